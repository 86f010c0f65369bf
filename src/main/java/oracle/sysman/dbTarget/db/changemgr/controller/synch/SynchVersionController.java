package oracle.sysman.dbTarget.db.changemgr.controller.synch;

import java.io.IOException;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.dbTarget.db.changemgr.controller.CMObjectListController;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.ListComm;
import oracle.sysman.dbTarget.db.changemgr.emo.synch.SynchObjectList;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMLinkUtils;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMUIUtils;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Category;

public abstract class SynchVersionController extends CMObjectListController
{ 
  @Override
  protected void setRequestAttributes( PageInfo pageInfo )
  {
    super.setRequestAttributes( pageInfo );
    HttpServletRequest request = pageInfo.getServletRequest();
    ListComm listCommBean = getVersionBean( pageInfo ); 
    if (listCommBean != null)
      request.setAttribute( ListComm.s_beanKey, 
                            listCommBean );
 
    // set common attributes in request for view and continue pages
    String baseUrl = request.getContextPath() + "/console"; 
    // Tab list sent in request assumes that the parameters present will be propagated to the child tabs.
		String copyParams = "specType,name,guid,version,target,type";
    request.setAttribute( "tabObjects",
                          ParamUtil.appendParams(baseUrl+"/database/changemgr/synch/synchObjectList",
                                                 copyParams, request));
    request.setAttribute( "tabImpactReport",
                          ParamUtil.appendParams(baseUrl+"/database/changemgr/synch/synchImpactReport",
                          												copyParams, request));
    request.setAttribute( "tabScript",
                          ParamUtil.appendParams(baseUrl+"/database/changemgr/synch/synchScript",
                          copyParams, request));
    request.setAttribute( "synchVersionSubTabIndex",
                          new Integer( getSubTabIndex() ) );
    
    // set tab enabled/disabled properties
    if (listCommBean != null && listCommBean.isGenerationOK() )
    {
    	request.setAttribute( "tabImpactReportDisabled", "false" );
      request.setAttribute( "tabScriptDisabled", "false" );
    }
    else
    {
      request.setAttribute( "tabImpactReportDisabled", "true" );
      request.setAttribute( "tabScriptDisabled", "true" );
    } 
  } 

  /*
   * Overriding method should return the index of their "highlighted 
   * sub tab".  setRequestAttributes sets it as a request attribute.
   */
   protected abstract int getSubTabIndex();

  /*
   * Overriding method should do whatever is needed to get
   * the ListComm instance that manages this version
   */
  protected abstract ListComm getVersionBean( PageInfo pageInfo );
  
  /**
   * Disallows the event if the version is deleted, its metadata
   * cannot be viewed or it is incomplete.
   *
   * @param event
   * @param pageInfo 
   * @return true if the event may proceed
   */
  protected boolean allowEvent( String event,
                                PageInfo pageInfo )
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb = ResourceBundle.getBundle( "oracle.sysman.db.rsc.cm.ChangeMgrCommonMsg",
                                                  request.getLocale() );
    ListComm versionBean = getVersionBean( pageInfo ); 
                                             
    if ( versionBean != null )
    {
      versionBean.refreshJobStatus();
    }
    
    if ( versionBean.isVersionDeleted() )
    {
      CMUIUtils.setupMessaging( request,
                                rb,
                                "error", 
                                null, 
                                "ERR_NOSUCH_VERSION_MAIN" );
      return false;
    }
    
    if ( ! versionBean.canViewMetadata() )
    {
      CMUIUtils.setupMessaging( request,
                                rb,
                                "error",
                                "ERR_INSUFFICIENT_PRIVS",
                                "ERR_INSUFFICIENT_VIEWMD_MAIN" );
      return false;
    }

    if ( ! versionBean.isVersionOK() )
    {
      CMUIUtils.setupMessaging( request,
                                rb,
                                "error",                                                                   "ERR_INCOMPLETE_VERSION",
                                "ERR_INCOMPLETE_VERSION_MAIN" );
      return false;
    }

    return true;
  }

  @Override
  protected String onEvent( String event,
                            PageInfo pageInfo )
    throws ServletException, IOException
  {
    String result = super.onEvent( event, pageInfo ); 
    HttpServletRequest request = pageInfo.getServletRequest();

    //If the job submission was successful, display message in the UI and provide a link to the job details page.
    String info = getInfoFromCache(pageInfo);
    
    if("SUBMIT_JOB_SUCC".equals(info))
    {
    	ResourceBundle rb = ResourceBundle.getBundle( "oracle.sysman.db.rsc.cm.ChangeMgrCommonMsg",request.getLocale() );
    	Hashtable msgs = CMUIUtils.setupMessaging(request, rb, "confirmation", info, "SUBMIT_JOB_SUCC_DETAIL");
      String url = getFromCache(pageInfo, "oracle.sysman.dbTarget.db.changemgr.controller.JOBNAME");
      if (msgs != null && url != null)
      {
      	Hashtable urls = new Hashtable( 1, 1 );
        urls.put(rb.getString("VIEW_JOB_DETAILS"),url);
        msgs.put(rb.getString("VIEW_JOB_DETAILS"),"");
        request.setAttribute("messageUrls",urls);
        removeFromCache(pageInfo, "oracle.sysman.dbTarget.db.changemgr.controller.JOBNAME");
      }
    }
    removeInfoFromCache(pageInfo);
    return result;
  }

  /**
   * Sets the cancel URL and the tab URLs used by the pages
   * of a continued execution step.
   */
  public void setRequestAttributesForExecution( PageInfo pageInfo )
  {
    HttpServletRequest request = pageInfo.getServletRequest();
  
    String cancelURL = CMUIUtils.getParameterValue( request,
                                                    "cancelURL" );
    if ( cancelURL != null )
      request.setAttribute( "cancelURL", cancelURL );

    String baseUrl = request.getContextPath() + "/console";
		String copyParams = "specType,name,guid,version,cancelURL,target,type";

    request.setAttribute( "tabImpactReport",
                          ParamUtil.appendParams(baseUrl+"/database/changemgr/synch/synchContinueExecutionImpactReport",
                          copyParams, request));
    request.setAttribute( "tabScript",
                          ParamUtil.appendParams(baseUrl+"/database/changemgr/synch/synchContinueExecutionScript",
                          copyParams, request));
  }

  /**
   * Sets the cancel URL and the tab URLs used by the pages
   * of a continued regeneration step.
   */
  public void setRequestAttributesForRegeneration( PageInfo pageInfo )
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    
    String cancelURL = CMUIUtils.getParameterValue( request,
                                                    "cancelURL" );
    if ( cancelURL != null )
      request.setAttribute( "cancelURL", cancelURL );
  
    String baseUrl = request.getContextPath() + "/console";
		String copyParams = "specType,name,guid,version,actionCtx,cancelURL,target,type";

    request.setAttribute( "tabObjects",
                          ParamUtil.appendParams(baseUrl+"/database/changemgr/synch/synchContinueRegenerationObjectList",
                          copyParams, request));
    request.setAttribute( "tabImpactReport",
                          ParamUtil.appendParams(baseUrl+"/database/changemgr/synch/synchContinueRegenerationImpactReport",
                          copyParams, request));
    request.setAttribute( "tabScript",
                          ParamUtil.appendParams(baseUrl+"/database/changemgr/synch/synchContinueRegenerationScript",
                          copyParams, request));
  }

  /**
   * Initializes the search filters of the version and the
   * show option of the object list from the request parameters.
   *
   * @param pageInfo         page context object.
   * @param synchObjectList  the object list to set the show option on
   */  
  protected void initSearchFromRequest( PageInfo pageInfo, SynchObjectList synchObjectList )
  {
    ListComm listComm = null;
    
    listComm = getVersionBean( pageInfo ); 
    
    String param = null;
    if ( ( param = CMUIUtils.getParameterValue( pageInfo,
                                                "searchSchema" ) ) != null )
    {
      listComm.setSearchSchema( param );
    }
    if ( ( param = CMUIUtils.getParameterValue( pageInfo,
                                                "searchObjectName" ) ) != null )
    {
      listComm.setSearchObjectName( param );
    }
    if ( ( param = CMUIUtils.getParameterValue( pageInfo,
                                                "searchType" ) ) != null )
    {
      listComm.setSearchType( param );
    }
    if ( ( param = CMUIUtils.getParameterValue( pageInfo,
                                                "showOption" ) ) != null )
    {
      synchObjectList.setShowOption( param );
    }
    
  }
  

  /** 
   * Performs the following for Continue Execution:
   *    1. passes cmCtxType and the other parameters along in the redirect
   *    2. forwards redirection to the synch step page 
   *
   * @param pageInfo       page context object.
   * @param actionContext  the requested action
   * @return null
   */
  protected String handleContinueContinueExecution( PageInfo pageInfo, String actionContext )
  {
    HttpServletRequest request = pageInfo.getServletRequest(); 
    ServletContext context = pageInfo.getServletContext(); 
    ListComm listComm = getVersionBean( pageInfo ); 
    String ctx = CMUIUtils.getParameterValue( request, 
                                              "cmCtxType" ); 
    String target = CMUIUtils.getParameterValue( pageInfo,
                                                 "target" );
    String targetType = CMUIUtils.getParameterValue( pageInfo,
                                                     "type" );
    String cancelURL = CMUIUtils.getParameterValue( request,
                                                    "cancelURL" );
    String backURL = CMLinkUtils.getSynchContinueToExecuteImpactReportURL( context,
                                                                   listComm.getGuid(),
                                                                   Integer.parseInt(
                                                                         listComm.getVersion() ),
                                                                   ctx, cancelURL, target, targetType );
    String fwdUrl = CMLinkUtils.getSynchStepURL( context,
                                 listComm.getGuid(),
                                 Integer.parseInt( listComm.getVersion() ),
                                 ctx,
                                 actionContext,
                                 cancelURL,
                                 backURL, target, targetType );
    
    if ( fwdUrl != null )
      setPageForward( pageInfo,
                      new PageForward( fwdUrl,
                                 true ) );
    return null;
    
  }
  
  /** 
   * Initializes the search filters of the synch object list.
   *
   * @param pageInfo         page context object.
   * @param synchObjectList  the synch object list of the page
   * @return null
   */
  protected String handleInitContinueRegeneration( PageInfo pageInfo, SynchObjectList synchObjectList )
  {
    // just initialize the search filters in the list 
    // no other things to process here.
    initSearchFromRequest( pageInfo, synchObjectList );
    return null;
  }

  /**
   * Performs the following for Continue Regeneration:
   *    1. passes cmCtxType and the other parameters along in the redirect
   *    2. forwards redirection to the synch step page 
   *
   * @param pageInfo         page context object.
   * @param actionContext    the requested action
   * @return null
   */
  protected String handleContinueContinueRegeneration( PageInfo pageInfo, String actionContext )
  {
    HttpServletRequest request = pageInfo.getServletRequest(); 
    ServletContext context = pageInfo.getServletContext(); 
    ListComm listComm = getVersionBean( pageInfo ); 
    String ctx = CMUIUtils.getParameterValue( request, 
                                              "cmCtxType" ); 
    String target = CMUIUtils.getParameterValue( pageInfo,
                                                 "target" );
    String targetType = CMUIUtils.getParameterValue( pageInfo,
                                                     "type" );
    String cancelURL = CMUIUtils.getParameterValue( request,
                                                    "cancelURL" );
    String backURL = CMLinkUtils.getSynchContinueToRegenerateImpactReportURL( context,
                                                                   listComm.getGuid(),
                                                                   Integer.parseInt(
                                                                         listComm.getVersion() ),
                                                                   listComm.getName(),
                                                                   listComm.getSpecGuid(),
                                                                   ctx,
                                                                   actionContext,
                                                                   cancelURL );
    String fwdUrl = CMLinkUtils.getSynchStepURL( context,
                                 listComm.getGuid(),
                                 Integer.parseInt( listComm.getVersion() ),
                                 ctx,
                                 actionContext,
                                 cancelURL,
                                 backURL, target, targetType );
    
    if ( fwdUrl != null )
      setPageForward( pageInfo,
                      new PageForward( fwdUrl,
                                 true ) );
    return null;
  }

  /**
   * Returns the synch page the request's URI names (a version page, or its continued
   * generation, execution or regeneration page), else the given page.
   */
  protected String getRequestedPage( PageInfo pageInfo, String defaultPage )
  {
    String uri = pageInfo.getServletRequest().getRequestURI();
    int idx = ( uri == null ) ? -1 : uri.indexOf( "/database/changemgr/synch/" );
    return ( idx == -1 ) ? defaultPage : uri.substring( idx );
  }

  /**
   * Returns the page's bean of the version: the one cached under getDefaultCMBeanName(),
   * once renewBean has made it current for the request, else the one newBean builds for the
   * request's guid and version (then cached); null if none can be built.
   */
  @Override
  protected Object getBean( PageInfo pageInfo )
  {
    Object bean = getCachedObject( pageInfo, getDefaultCMBeanName() );
    if ( renewBean( bean, pageInfo ) )
      return bean;
    bean = null;
    try
    {
      String guid = CMUIUtils.getParameterValue( pageInfo, "guid" );
      int version = Integer.parseInt( CMUIUtils.getParameterValue( pageInfo, "version" ) );
      bean = newBean( pageInfo, guid, version );
    }
    catch ( Throwable t )
    {
      if ( Category.getInstance( getClass() ).isDebugEnabled() )
        t.printStackTrace();
    }
    if ( bean != null )
      setCachedObject( pageInfo, getDefaultCMBeanName(), bean );
    return bean;
  }

  /*
   * Makes a cached bean current for the request; false if it is not this page's bean.
   */
  protected boolean renewBean( Object bean, PageInfo pageInfo )
  {
    return false;
  }

  /*
   * Builds this page's bean of the given version.
   */
  protected Object newBean( PageInfo pageInfo, String guid, int version )
    throws Exception
  {
    return null;
  }

  /*
   * Starts an event of the version page: a new view (no event) or a new step (the given
   * init event, initContinueRegeneration) starts from a new bean. True if the page's bean
   * is there and allowEvent allows the event.
   */
  protected boolean startVersionEvent( String event, PageInfo pageInfo, String initEvent )
  {
    if ( event == null ||
         initEvent.equals( event ) ||
         "initContinueRegeneration".equals( event ) )
    {
      removeCachedObject( pageInfo, getDefaultCMBeanName() );
    }

    if ( ! hasVersionBean( pageInfo ) )
    {
      // no bean available
      return false;
    }
    return allowEvent( event, pageInfo );
  }

  /*
   * Whether the page's bean of the version is there.
   */
  protected boolean hasVersionBean( PageInfo pageInfo )
  {
    return getVersionBean( pageInfo ) != null;
  }

  /*
   * The version pages keep their beans per guid and version.
   */
  @Override
  protected String getCMCompartmentKey( PageInfo pageInfo )
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    return CMUIUtils.getParameterValue( request, "guid" ) +
      ":" +
      CMUIUtils.getParameterValue( request, "version" );
  }
}
