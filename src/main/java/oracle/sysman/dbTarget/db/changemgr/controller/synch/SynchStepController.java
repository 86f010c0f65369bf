/*
 * Drives the synchronization step page for one version, identified by the guid and version request
 * parameters. A SynchStep bean is cached under "synchStepBean" and reused by every getBean call,
 * so all handlers of a request work on the same bean. onEvent runs the checks in canContinue,
 * which may record an error message and stop processing. It then copies request parameters onto
 * the bean, its schedule and its host credentials, and dispatches: init may show a confirmation
 * page before executing a script, and submit validates the step, submits the next synch job and
 * redirects. setRequestAttributes exposes the bean to the page, with cancel and back URLs only
 * when isLocalURL accepts them.
 */
package oracle.sysman.dbTarget.db.changemgr.controller.synch;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.sql.Connection;
import java.util.Hashtable;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.dbTarget.db.changemgr.controller.CMBaseController;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.CMCommandHandler;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.CMConfirm;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.ListComm;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.SpecType;
import oracle.sysman.dbTarget.db.changemgr.emo.synch.SynchStep;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMLinkUtils;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMUIUtils;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.BeanUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class SynchStepController extends CMBaseController
{
  @Override
  protected String getDefaultCMBeanName()
  {
    // Serves both as the cache key and as the request attribute name; onEvent removes the cached
    // bean by the literal "synchStepBean", so the two must stay equal.
    return "synchStepBean";
  }
  
  /**
   * Returns the default page.
   * @param pageInfo The context object that contains request, response, and servlet context.
   * @return Default page
   */
  @Override
  protected String getDefaultPage( PageInfo pageInfo )
  {
    // handleInitSynchStep passes the same path to CMConfirm, so a change here should be made there
    // too.
    return "/database/changemgr/synch/synchStep";
  }
  
  /**
   * Returns the action context of this page.
   * 
   * @param pageInfo         - The page context object.
   * @return the action context.
   */
  protected String getActionContext( PageInfo pageInfo )
  {
    // Fixed value that ignores the request; the checks in onEvent use the bean's own action
    // context, which comes from the actionCtx parameter instead.
    return "REGENERATE_SCRIPT";
  }

  /**
   * Returns the CM Java Bean instance.
   * @param pageInfo page context object.
   * @return SynchStep bean instance.
   */
  @Override
  protected Object getBean( PageInfo pageInfo )
  {
    Object synchStepBean = null;

    // look it up in the cache first
    synchStepBean = getCachedObject( pageInfo, 
                                     getDefaultCMBeanName() );
    // The instanceof test also rules out null, so a missing or foreign cached object falls through
    // to building a new bean.
    if ( synchStepBean != null &&
         synchStepBean instanceof SynchStep )
    {
      // refresh the request and context held by the cached bean
      ( (SynchStep)synchStepBean ).updateRequestAndContext( pageInfo );
    }
    else
    {
      // Integer.parseInt throws NumberFormatException when version is missing or not numeric; that
      // failure, and any failure in the constructor, is swallowed and leaves the bean null, so
      // every caller must handle null.
      try
      {
        String guid = CMUIUtils.getParameterValue( pageInfo, "guid" );
        int version = Integer.parseInt( CMUIUtils.getParameterValue( pageInfo, 
                                                                     "version" ) );
        String actionCtx = CMUIUtils.getParameterValue( pageInfo, 
                                                        "actionCtx" );
        synchStepBean = new SynchStep( pageInfo, guid, version, actionCtx );
      }
      catch ( Throwable t )
      {
        // The stack trace is printed only when debug logging is on for s_log; otherwise the
        // failure leaves no trace.
        if ( s_log.isDebugEnabled() )
          t.printStackTrace();
      }
      // Only a bean that was actually built is cached, so the next call tries construction again
      // rather than reusing a failure.
      if (synchStepBean != null)
        setCachedObject( pageInfo, getDefaultCMBeanName(), synchStepBean );
    }
    
    return synchStepBean;
  }
  
  @Override
  protected void setRequestAttributes( PageInfo pageInfo )
  {
    super.setRequestAttributes( pageInfo );
    HttpServletRequest request = pageInfo.getServletRequest();
    Object stepBean = getBean( pageInfo );
    
    // Without a bean the page gets only the attributes set by the superclass.
    if ( ! ( stepBean instanceof SynchStep ) )
    {
      return;
    }
    
    ListComm listCommBean = ( (SynchStep)stepBean ).getListComm(); 
    if (listCommBean != null)
      request.setAttribute( ListComm.s_beanKey, listCommBean );

    request.setAttribute( "synchStepBean", stepBean );
    
    ScheduleBean scheduleBean = ((SynchStep) stepBean).getSynchStepSchedule();
    // The schedule's locale follows the client; the attribute is still set, possibly to null, so
    // the page must allow a missing schedule.
    if (scheduleBean != null)
      scheduleBean.setLocale(NLSUtil.getClientLocale(request));
    request.setAttribute( "scheduleBean", scheduleBean );
    request.setAttribute( "synchHostCredsBean",
                           ((SynchStep)stepBean).getDestinationHostCredsBean() );
    
    // set the cancelURL and backURL parameters
    String cancelURL = CMUIUtils.getParameterValue( request,
                                                    "cancelURL" );
    if ( cancelURL != null && isLocalURL( request, cancelURL ) )
      request.setAttribute( "cancelURL", cancelURL );
    
    String backURL = CMUIUtils.getParameterValue( request,
                                                  "backURL" );
    
    if ( backURL != null && isLocalURL( request, backURL ) )
      request.setAttribute( "backURL", backURL );
  }
  
  @Override
  protected String onEvent( String event,
                            PageInfo pageInfo )
    throws ServletException, IOException
  {
    // Dropping the cached bean before getBean makes a new step start from a bean rebuilt from
    // guid, version and actionCtx; every other event reuses the cached one.
    if ( "initSynchStep".equals( event ) )
    {
      removeCachedObject( pageInfo,
                          "synchStepBean" );
    }
      
    Object bean = getBean( pageInfo );
    if ( ! ( bean instanceof SynchStep ) )
    {
      // no bean available
      return null;
    }
    
    // checks whether the context is valid and populates the error msgs if necessary
    ListComm listComm = ((SynchStep)bean).getListComm();
    // canContinue refreshes the version's job status and records the error message; returning null
    // leaves the default page to show that message.
    if ( ! canContinue( pageInfo, 
                        listComm, 
                        ( (SynchStep)bean ).getActionContext() ) )
    {
      return null;
    }
   
    // Form values are bound before dispatch so the submit handler validates and submits what the
    // user entered; events other than the two below just re-render the default page.
    handleBeanProperties( pageInfo );

    if ( "initSynchStep".equals( event ) )
    {
      return handleInitSynchStep( pageInfo );
    }
    else if ( "submitContinueSynchStep".equals( event ) )
    {
      return handleSubmitContinueSynchStep( pageInfo );
    }
    
    return null;
  }
  
  /**
   * Initialize the page.  Shows the confirmation page for user confirmation.
   */
  private String handleInitSynchStep( PageInfo pageInfo )
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ServletContext context = pageInfo.getServletContext();

    Object bean = getBean( pageInfo ); 
    if ( ! ( bean instanceof SynchStep ) )
    {
      // no bean available
      return null;
    }

    SynchStep stepBean = (SynchStep)bean;
    ListComm listComm = stepBean.getListComm();

    //Check if the action is "execute" and status is "GENERATED_WITH_CONTINUABLE_ERRORS"
    if (  "EXECUTE_SCRIPT".equals( stepBean.getActionContext() ) &&
        "GENERATED_WITH_CONTINUABLE_ERRORS".equals(listComm.getStatus()))
    {
      CMConfirm confirmBean =
        new CMConfirm( request, 
                       context,
                       null, // key
                       null, // yesButtonLabel
                       null, // noButtonLabel
                       null, // warnings
                       "EXECUTE_SCRIPT",
                       "/database/changemgr/synch/synchStep"
                     );
      String backURL = CMUIUtils.getParameterValue( request,
                                                "backURL" );
      String cancelURL = CMUIUtils.getParameterValue( request,
                                                "cancelURL" );

      String ctx = CMUIUtils.getParameterValue( request,
                                                "cmCtxType" );

      // The "no" destination prefers the back URL, then the cancel URL, each only if local; if
      // neither qualifies it is null.
      if ( backURL!= null && isLocalURL( request, backURL ))
	confirmBean.setActNoDest( backURL );
      else
        confirmBean.setActNoDest( cancelURL != null && isLocalURL( request, cancelURL ) ? cancelURL : null );
      
      String target = CMUIUtils.getParameterValue( pageInfo,
                                                   "target" );
      
      String targetType = CMUIUtils.getParameterValue( pageInfo,
                                                       "type" );
      
      // The "yes" URL leads back to this page for the same guid and version with EXECUTE_SCRIPT,
      // carrying "initSynchStepConfirmed" instead of "initSynchStep", together with the original
      // cancel URL, back URL, target and type.
      String yesUrl = CMLinkUtils.getSynchStepURL( context,
                                      stepBean.getGuid(),
                                      stepBean.getVersion(),
                                      ctx,
                                      "EXECUTE_SCRIPT",
                                      "initSynchStepConfirmed",
                                      cancelURL,
                                      backURL,
                                      target,
                                      targetType);
      
      confirmBean.setActYesDest( yesUrl );
      request.setAttribute( "cmConfirmBean",
                        confirmBean );
      // The confirmation page reads its settings from the cmConfirmBean request attribute set just
      // above.
      return "/database/changemgr/cmConfirm";
    }
    else
    {
      return null;
    }
   
  }
  
  /**
   * Runs five checks in order and stops at the first failure, recording an error message from the
   * ChangeMgrCommonMsg bundle in the request locale and returning false; true means every check
   * that applies to the action context passed.
   */
  protected static boolean canContinue( PageInfo pageInfo,
                                        ListComm listComm,
                                        String actionContext )
  {
    HttpServletRequest request = pageInfo.getServletRequest(); 
    ServletContext context = pageInfo.getServletContext();
    ResourceBundle rb = ResourceBundle.getBundle( "oracle.sysman.db.rsc.cm.ChangeMgrCommonMsg",
						  request.getLocale() ); 
    
    // 1. User has the right privileges?
    boolean canContinue = CMCommandHandler.canCreateNewVersion( pageInfo, 
                                                                listComm.getGuid(), 
                                                                "S" ); 
    if ( ! canContinue )
    {
      CMUIUtils.setupMessaging( request,
                                rb,
                                "error",
                                "ERR_INSUFFICIENT_PRIVS",
                                "ERR_INSUFFICIENT_PRIVS_MAIN" );
      return false;
    }
    
    // check 2. whether the synch version job exists
    canContinue = CMCommandHandler.versionJobExists( request,
                                                     context,
                                                     listComm.getGuid(),
                                                     Integer.parseInt( listComm.getVersion() ),
                                                     SpecType.SYNCHRONIZATIONS );
    
    if ( ! canContinue )
    {
      // display message saying this synch version no longer exists
      CMUIUtils.setupMessaging( request,
                                rb,
                                "error", 
                                null, 
                                "ERR_VERSION_JOB_NOT_EXIST" );
      return false;
    }

    // grab the latest status of the version
    listComm.refreshJobStatus(); 
    String mostRecentStatus = listComm.getStatus();

    // check 3: is this actually the most recent synch version?
    if ( ! "VIEW".equals( actionContext ) &&
         ! listComm.isMostRecentSynchVersion() )
    {
      CMUIUtils.setupMessaging( request,
                                rb,
                                "error", 
                                null, 
                                "ERR_NOT_MOST_RECENT_SYNCH_VERSION" );
      return false;
    }
    
    // check 4: is the status of the synch version "uncontinuable"?
    if ( ! "VIEW".equals( actionContext ) &&
       ( "COMPARISON_SCHEDULED".equals( mostRecentStatus ) ||
         "GENERATION_SCHEDULED".equals( mostRecentStatus ) ||
         "EXECUTION_SCHEDULED".equals( mostRecentStatus ) ||
         "COMPARING_SOURCE_AND_DESTINATION".equals( mostRecentStatus ) ||
         "GENERATING_SCRIPT".equals( mostRecentStatus ) ||
         "EXECUTING_SCRIPT".equals( mostRecentStatus ) ||
         "EXECUTION_SUCCEEDED".equals( mostRecentStatus ) ||
         "STATUS_UNKNOWN".equals( mostRecentStatus ) ||
         mostRecentStatus == null ) )
    {
      CMUIUtils.setupMessaging( request,
                                rb,
                                "error",
                                null,
                                "ERR_UNCONTINUABLE_SYNCH_STATUS",
                                new String[] { CMUIUtils.getDisplayString( rb,
                                                                       mostRecentStatus ) } );
      return false;
    }
    
    // check 5: given this synch version's status, is it okay to
    // proceed with the requested action?
    List validActions = listComm.getPendingActions(); 
    if ( ! "VIEW".equals( actionContext ) &&
         ! validActions.contains( actionContext ))
    {
      CMUIUtils.setupMessaging( request,
                                rb,
                                "error", 
                                null, 
                                "ERR_INVALID_ACTION",
                                new String[] { CMUIUtils.getDisplayString( rb, 
                                                                           actionContext ),
                                               CMUIUtils.getDisplayString( rb, 
                                                                           mostRecentStatus ) } );
      return false;
    }

    return true;
  }
  
  /**
   * Populates the step bean, its schedule and its destination host credentials from request
   * parameters of the same request, in that order.
   */
  private void handleBeanProperties( PageInfo pageInfo )
  {
    Object bean = getBean( pageInfo ); 
    if ( ! ( bean instanceof SynchStep ) )
    {
      // no bean available
      return;
    }
    SynchStep stepBean = (SynchStep)bean;

    Hashtable errors = new Hashtable( 1, 1 );

    BeanUtil.setPropertiesFromRequest( stepBean, 
                                       pageInfo.getServletRequest(), 
                                       errors );
    BeanUtil.setPropertiesFromRequest( stepBean.getSynchStepSchedule(), 
                                       pageInfo.getServletRequest(), 
                                       errors );
    BeanUtil.setPropertiesFromRequest( stepBean.getDestinationHostCredsBean(), 
                                       pageInfo.getServletRequest(), 
                                       errors );
  }
  
  /*
   * Validate and submit the next synch step
   */
  private String handleSubmitContinueSynchStep( PageInfo pageInfo )
  {
    HttpServletRequest request = pageInfo.getServletRequest(); 

    Object bean = getBean( pageInfo );//retrieving synchronize step bean from cache
    
    if ( ! ( bean instanceof SynchStep ) )
    {
      // no bean available
      return null;
    }
    
    SynchStep stepBean = (SynchStep)bean;

    if ( stepBean != null )
    {
      Connection repConn = null;
      String submittedJobStep = null;             
      try
      {
        // When validation fails, null keeps the user on the default page.
        if ( ! stepBean.validated( request, pageInfo.getServletContext() ) ) 
        {                         
          // validation failed - return to the page and display error message
          return null ;               
        }
         
        // The returned step name decides the redirect below; null means the submission failed and
        // the page is shown again.
        submittedJobStep = stepBean.submitNextSynchStepJob( pageInfo );
              
        if ( submittedJobStep == null )              
        {
          // job submission failed - display failure message
          return null ;                
        }

        ListComm listComm = stepBean.getListComm(); 
        if ( listComm != null )             
        {          
          // Refreshing here lets the next page see the state of the job that was just submitted.
          listComm.refreshJobStatus();
        }
        //saving the information about successful job submission
        saveInfoIntoCache(pageInfo,"SUBMIT_JOB_SUCC");
        
        String jobName = CMLinkUtils.getCMJobNameURL( pageInfo.getServletContext(),
                                                   stepBean.getExecID(),
                                                   stepBean.getJobName() );

        saveIntoCache( pageInfo, "oracle.sysman.dbTarget.db.changemgr.controller.JOBNAME", jobName );
                                
        // Done with processing.  Now for the redirection!
        if ( submittedJobStep.equals( "SynchScriptExecution" ) )
        {
          // issue a pagenav redir towards the synchronization spec list
          String ctx = CMUIUtils.getParameterValue(request,
                                                   "cmCtxType" );
          boolean fromCentral = "central".equals( ctx );
          String target = null;
          String targetType = null;
          
          // In the central context target and type stay null, so the spec list URL is not scoped
          // to a target.
          if ( ! fromCentral )
          {
            target = CMUIUtils.getParameterValue( request,
                                                  "target" );
            targetType = CMUIUtils.getParameterValue( request,
                                                      "type" );
          }
          // appendParams carries the request's target and type parameters over onto the spec list
          // URL.
          String url = ParamUtil.appendParams(CMLinkUtils.getSpecListURL( pageInfo.getServletContext(),
                                                                          target, 
                                                                          targetType,
                                                                          ctx,
                                                                          SpecType.SYNCHRONIZATIONS,
                                                                          "refreshSpec" ),
          							              "target,type",
                                      pageInfo);
          setPageForward( pageInfo,
                          new PageForward( url,
                                           true ) );
        }
        else if ( submittedJobStep.equals( "SynchScriptGeneration" ) )
        {
          // issue a pagenav redir towards the cancel URL
          String cancelURL =
            CMUIUtils.getParameterValue( request,
                                         "cancelURL" );
          // A missing or non-local cancel URL leaves no forward, so the default page is shown.
          if (cancelURL != null && isLocalURL( request, cancelURL ))
          {
            setPageForward( pageInfo, 
                            new PageForward( cancelURL, 
                                             true ) );
          }
        }
      }
      catch( Throwable t )
      {
        t.printStackTrace();
      }
      finally
      {                   
        JDBCUtil.close( repConn );
      }
    }
    return null ;
  }
  
  /*
   * Returns true if the URL is relative to this server or names this
   * server as its host.
   */
  private static boolean isLocalURL( HttpServletRequest request, String url )
  {
    try
    {
      URI uri = new URI( url.trim() );
      if ( uri.getScheme() == null && uri.getRawAuthority() == null )
        return true;
      String scheme = uri.getScheme();
      return ( "http".equalsIgnoreCase( scheme ) ||
               "https".equalsIgnoreCase( scheme ) ) &&
             uri.getHost() != null &&
             uri.getHost().equalsIgnoreCase( request.getServerName() );
    }
    catch ( URISyntaxException e )
    {
      // An unparseable URL is treated as not local.
      return false;
    }
  }

  /**
   * Builds the key "guid:version", for example "ABC" and "3" give "ABC:3"; a missing parameter
   * becomes the text "null".
   */
  @Override
  protected String getCMCompartmentKey( PageInfo pageInfo )
  {
    return CMUIUtils.getParameterValue( pageInfo.getServletRequest(),
                                        "guid" ) +
      ":" +
      CMUIUtils.getParameterValue( pageInfo.getServletRequest(),
                                   "version" ); 
  }
  

  /*
  * Returns the Tab information for the synch step
  */
  @Override
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    // addTabsInfo fills the Vector with the tab links, which are then copied in order into an
    // array of exactly that size.
    Vector links = new Vector();
    DBObjectLinkFactory.addTabsInfo(pageInfo,links);
    
    Link[] path = new Link[links.size()];
    // Transfer all the links to the array that will be
    // returned.
    links.copyInto(path);
    
    return path;

  } 

  /**
   * Always returns null.
   */
  @Override
  protected PageForward redirectIfNotLoggedIn( PageInfo pageInfo )
      throws ServletException, IOException
  {
      return null;
  }

  /**
   * Used only by getBean, to decide whether a failure to build the bean is printed.
   */
  private static Category s_log =  Category.getInstance(SynchStepController.class); 
  
}
