/*
 * Drives the synchronization wizard and the synchronize-again flow as a servlet controller built
 * on the two-source wizard base class. Each request enters through onEvent, which first lets the
 * base class handle common wizard events and otherwise dispatches the synchronization-specific
 * launch, continue, back, finish, cancel and init-parameter events to private handlers. All
 * handlers share one Synch bean kept in the controller's object cache under the default bean name.
 * getBean creates that bean on first use and afterwards only refreshes its request and context, so
 * the launch handlers remove the cached bean first to start from a new one. Step navigation maps
 * step values 1 to 7 onto wizard pages. Finishing submits a job, caches a success or error
 * message, drops the bean and forwards to the synchronization spec list.
 */
package oracle.sysman.dbTarget.db.changemgr.controller.synch;

import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.dbTarget.db.changemgr.controller.AbsTwoSourceWizController;
import oracle.sysman.dbTarget.db.changemgr.controller.SpecListController;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.AbsTwoSourceWizBean;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.CMCreds;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.CMWizBean;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.SpecType;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.SpecifyScope;
import oracle.sysman.dbTarget.db.changemgr.emo.synch.Synch;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMDBUtils;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMLinkUtils;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMUIUtils;
import oracle.sysman.emSDK.creds.DBHostCredsBean;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.BeanUtil;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Controller for the synchronization wizard and the synchronize-again flow.
 */
public class SynchController extends AbsTwoSourceWizController
{
  /**
   * Shared logger; debug messages are guarded by isDebugEnabled, while initialization and
   * add-items failures are logged as errors unconditionally.
   */
  private static final Category s_log = Category.getInstance(SynchController.class);

  /**
   * Sets version_state on the newest version of one synchronization: the subquery picks the
   * maximum synch_version for the synch_guid given as a hex string through hextoraw, and the outer
   * where matches exactly that guid and version pair. Parameter 1 is the state, parameter 2 the
   * guid.
   */
  private static final String s_setSynchState = "update mgmt_cm_synch_versions " +
                                                "set version_state = ? " +
                                                "where (synch_guid, synch_version) = " +
                                                "(select synch_guid, max(synch_version) " +
                                                "from mgmt_cm_synch_versions " +
                                                "where synch_guid= hextoraw(?) " + 
                                                "group by synch_guid) ";
  /*************************************
   * CUSTOMIZATION POINT #1:
   * the following methods are defined by the sub class
   *************************************/
  /**
   * gets the generated default cm bean name.
   */
  protected String getDefaultCMBeanName()
  {
    // Cache key for the Synch bean; getBean and every removeCachedObject call here use it, so all
    // lookups and removals follow any change to it together.
    return "synchBean";
  }

  /**
   * Returns the cached Synch bean, creating and caching one when the cache holds anything else. A
   * new bean gets the enterprise-mode flag and a cancel URL pointing at the synchronization spec
   * list, built from the target, type and cmCtxType request parameters. An existing bean only has
   * its request and context swapped for the current ones, so all wizard state carries over between
   * requests.
   */
  protected Object getBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ServletContext context = pageInfo.getServletContext();

    Object synchBean = getCachedObject(pageInfo, getDefaultCMBeanName());
    // The instanceof test is also false for null, so an empty cache slot leads to construction.
    if (!(synchBean instanceof Synch))  //not instantiated yet.
    {
      try
      {
        synchBean = new Synch(request, context);
        ((AbsTwoSourceWizBean)synchBean).setEnterpriseMode(isMultipleInstancesEnv(pageInfo));

        // set whatever necessary initialization params
        String cmTarget = CMUIUtils.getParameterValue(pageInfo, "target");
        String cmTargetType = CMUIUtils.getParameterValue(pageInfo, "type");
        String cmCtxType = CMUIUtils.getParameterValue(pageInfo, "cmCtxType");
        ((AbsTwoSourceWizBean)synchBean).setLaunchCancelURL(CMLinkUtils.getSpecListURL(context, cmTarget, cmTargetType, cmCtxType,
                                                                                       SpecType.SYNCHRONIZATIONS, null));
      }
      catch (SQLException e)
      {
        // If construction throws SQLException, synchBean keeps whatever the cache returned, so the
        // result is null when nothing was cached and callers have to check for it.
        if (s_log.isDebugEnabled())
        {
          s_log.debug("~~ Unable to instantiate synchBean, encountering SQLException:" + e.getMessage());
        }

      }

      // Only a non-null result is cached, so a failed construction is attempted again on the next
      // call.
      if (synchBean != null)
      {
        // cache the bean for future retrieval.
        setCachedObject(pageInfo, getDefaultCMBeanName(), synchBean);
      }
    }
    else
    {
      // just update the request and context combination

      ((AbsTwoSourceWizBean)synchBean).updateRequest(request);
      ((AbsTwoSourceWizBean)synchBean).updateContext(context);
    }

    return synchBean;
  }


  /**
   * CUSTOMIZATION POINT #2: 
   * 1) add other event handling 
   * 2) perform additional logic for the returned page
   */
  protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException
  {
    // The base class gets the first chance at every event; a non-null page means it handled the
    // event, and the synchronization dispatch below is skipped.
    String newPage = super.onEvent(event, pageInfo);
    if (newPage != null)
    {
      // Whenever the next page is the objects page, the bean rescopes its spec contents for
      // warnings, whether that page came from the base class here or from a handler below.
      if (getWizObjectPage().equals(newPage))
        // calling this method to scope spec contents ui caching
      {
        Object bean = getBean(pageInfo);
        if (bean instanceof Synch)
        {
          ((Synch)bean).scopeSpecValidatedForWarnings();
        }
      }
      return newPage;
    }

    // handling Synch event specific here

    if ("launchSynchronize".equals(event))
    {
      newPage = handleLaunchSynchronize(pageInfo);
    }
    else if ("launchSynchronizeLike".equals(event))
    {
        newPage = handleLaunchSynchronizeLike(pageInfo);
    }
    else if ("launchSynchronizeFromComparison".equals(event))
    {
      newPage = handleLaunchSynchronizeFromComparison(pageInfo);
    }
    else if ("launchSynchronizeAgain".equals(event))
    {
      newPage = handleLaunchSynchronizeAgain(pageInfo);
    }
    else if ("continueSynchronizeAgain".equals(event))
    {
      newPage = handleContinueSynchronizeAgain(pageInfo);
    }
    else if ("backSynchronizeAgain".equals(event))
    {
      newPage = handleBackSynchronizeAgain(pageInfo);
    }
    else if ("finishSynchronizeAgain".equals(event))
    {
      newPage = handleFinishSynchronizeAgain(pageInfo);
    }
    else if ("cancelSynchronize".equals(event))
    {
      newPage = handleCancelSynchronize(pageInfo);
    }
    else if ("finishSynchronize".equals(event))
    {
      newPage = handleFinish(pageInfo);
    }
    else if ("addInitParams".equals(event))
    {
    	newPage = handleAddInitParams(pageInfo);
    }
    else if (s_log.isDebugEnabled())
    {
      // Unknown events leave newPage null; the object-page check below is then false and null is
      // returned.
      s_log.debug("~ Unexpected event: " + event);
    }

    if (getWizObjectPage().equals(newPage))
      // calling this method to scope spec contents ui caching
    {
      Object bean = getBean(pageInfo);
      if (bean instanceof Synch)
      {
        ((Synch)bean).scopeSpecValidatedForWarnings();
      }
    }

    return newPage;
  }

  /*************************************
   * CUSTOMIZATION POINT #4: 
   * provide one or more of the following methods if the wizard's 
   * UI is not generic.
   *************************************/
  /**
   * overriding to support selecting a BaseLine.
   */
  public String handleLovUpdate(PageInfo pageInfo)
  {
    // check step value

    Synch bean = (Synch)getBean(pageInfo);
    // Only the source and destination steps (baseline selection) and the objects step (schema
    // selection) have list-of-values handling; any other step, or a null bean, yields null.
    if (bean != null)
    {
      // synch wizard, source steps
      if (bean.getStepValue() == Synch.SOURCE_STEP
          || bean.getStepValue() == Synch.DESTINATION_STEP)
        return handleSelectBLLovUpdate(bean, pageInfo);
      else if (bean.getStepValue() == Synch.OBJECTS_STEP) // synch wizard, objects step
        return handleSelectSchemaLovUpdate(bean, pageInfo);
    }

    return null;
  }

  /**
   * Applies a baseline picked on the selection page: the chosen full name and owner are read from
   * the cache, the submitted form is applied, and owner and name are then set on the bean last, so
   * they replace anything the form submission put there. Always returns to the source page.
   */
  protected String handleSelectBLLovUpdate(Synch bean, PageInfo pageInfo)
  {
    String fullBLName = getFromCache(pageInfo, "selectedBLVersionFullName");
    String owner = getFromCache(pageInfo, "selectedBLVersionOwner");
    onSubmitForm(pageInfo);

    bean.setSourceBLOwner(owner);
    bean.setSourceBLName(fullBLName);

    return "/database/changemgr/synch/synchWizSource";
  }

  /**
   * overriding to support goto other step from the map schemas table.
   */
  protected String handleGoto(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    String source = CMUIUtils.getParameterValue(request, "source");
    // Only navigation triggered inside the map schemas table lets the bean record the table
    // navigation; every goto, from there or elsewhere, then continues through the base class.
    if ("mapSchemasTable".equals(source)) // navigation inside the map schemas table
    {
      AbsTwoSourceWizBean bean = (AbsTwoSourceWizBean)getBean(pageInfo);
      if (bean != null)
      {
        bean.handleMapSchemasTableNav(pageInfo, source);
      }
    }

    return super.handleGoto(pageInfo);
  }

  /*************************************
   * Local Methods
  *************************************/


  // overriding the forward method.
  protected void handleForward(PageInfo pageInfo, Synch synchBean, int toStep)
  {
    if (synchBean == null)
    {
      return;
    }

    // Runs the setup needed before entering step toStep on a forward move. Cases 2 and 3 have no
    // break, so entering step 2 sets the source connection, then the destination connection and
    // scope, then the copy-data check; entering step 3 does all of that except the source
    // connection.
    switch (toStep)
    {
      case 2:
        // init the sourceTgt/SSConn conn from global
        synchBean.setSourceTgtConnection(getEMConnection(pageInfo));
      case 3:
        // init the destTgt/SSConn conn from global
        synchBean.setDestTgtConnection(getEMConnection(pageInfo));

        // ss is set in the synchBean (see synchBean.initSpecifyScope)
        synchBean.setSpecifyScope();
      case 4:
        // Forces the copy-data option off whenever canCopyData is false, whatever value the option
        // held before.
        if (!synchBean.canCopyData()) 
        {
            synchBean.setCopyDataOption(false);
        }
        break;
      case 5:
        // The host credentials bean is created on entering the mode step and is also exposed as a
        // request attribute so the page can render it.
        synchBean.initDestinationHostCredsBean(pageInfo);
        // set the request attribute so we can get it from jsp
        pageInfo.getServletRequest().setAttribute("synchHostCredsBean", synchBean.getDestinationHostCredsBean());         
        break;
      case 6:
        // Outside interactive mode, the destination host credentials are saved before the CM
        // credentials and schedule beans for the job options page are built.
        if (!synchBean.getInteractiveMode())
        {
          // save host credentials here
          synchBean.getDestinationHostCredsBean().saveCreds(pageInfo);
        }
        synchBean.initCMCredsBean();
        synchBean.initScheduleBean();
        break;
      default:
        break;
    }
  }

  /**
   * After the base attributes, publishes the destination host credentials bean for the page again
   * on each request, since request attributes do not carry over between requests.
   */
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    super.setRequestAttributes(pageInfo);

    if (!(getBean(pageInfo) instanceof Synch))
     // in case bean has been removed, eg: cancelSynchronize
    {
      return;
    }

    HttpServletRequest request = pageInfo.getServletRequest();

    // set the hostCredsBean from synchBean.
    Synch bean = (Synch)getBean(pageInfo);
    if (bean.getDestinationHostCredsBean() != null) // when interactive mode is disabled, it returns null. Dont set it.
    {
      request.setAttribute("synchHostCredsBean", bean.getDestinationHostCredsBean());
    }
  }

  /**
   * Starts a new wizard from the current target; the cached bean is removed first so that the next
   * getBean builds a new one.
   */
  private String handleLaunchSynchronize(PageInfo pageInfo)
  {
    // reset bean
    removeCachedObject(pageInfo, getDefaultCMBeanName());

    HttpServletRequest request = pageInfo.getServletRequest();
    ServletContext context = pageInfo.getServletContext();
    String cmCtxType = CMUIUtils.getParameterValue(request, "cmCtxType");
    String target = null;
    String type = null;
    // set host name properly for later consumption.
    if ("instance".equals(cmCtxType) || !isMultipleInstancesEnv(pageInfo))
    {
      target = CMUIUtils.getParameterValue(request, "target");
      type = CMUIUtils.getParameterValue(request, "type");
      if (!isMultipleInstancesEnv(pageInfo) && (target == null || type == null || target.equals("") || type.equals("")))
      {
        String[] satarget = getSATargetInfo(pageInfo); // from connection
        // The fallback is used only when it returns exactly two elements, the target name first
        // and the type second.
        if (satarget != null && satarget.length == 2)
        {
          target = satarget[0];
          type = satarget[1];
        }
      }
      // Only an oracle_database target prefills the bean: it becomes the source database, and in a
      // single-instance environment also the destination. The bean is removed once more just
      // before so that the prefilled bean is a newly built one.
      if (target != null && "oracle_database".equals(type))
      {
        // reset bean
        removeCachedObject(pageInfo, getDefaultCMBeanName());

        Object bean = getBean(pageInfo);
        if (bean != null && bean instanceof Synch)
        {
          ((Synch)bean).setSourceDBName(target);

          if (!isMultipleInstancesEnv(pageInfo))
          {
            ((Synch)bean).setDestinationDBName(target);
          }
        }
      }
    }

    Object bean = getBean(pageInfo);
    if (bean instanceof Synch)
     // just pop-up any error/warning, [this won't change the current page forward]
    {
      ((Synch)bean).launchValidatedForWarnings(request, context);
    }
    return "/database/changemgr/synch/synchWizSource";
  }

  /**
   * Starts the wizard from an existing comparison named by the guid and specGuid parameters; if
   * either is missing, the source page opens on a newly built bean with only its defaults. In a
   * single-instance environment the target from the request, or from getSATargetInfo, becomes both
   * source and destination database, with no check of its type. A SQLException is logged and the
   * source page is still returned.
   */
  private String handleLaunchSynchronizeFromComparison(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ServletContext context = pageInfo.getServletContext();
    
    removeCachedObject(pageInfo, getDefaultCMBeanName());
    
    String compGuid = CMUIUtils.getParameterValue(request, "guid");
    String specGuid = CMUIUtils.getParameterValue(request, "specGuid");
    
    Object bean = getBean(pageInfo);
    String target = null;
    String type = null;
    if (bean != null && bean instanceof Synch && compGuid != null && specGuid != null)
    {
      try
      {
        ((Synch)bean).initFromComparisonGuid(request, context, compGuid, specGuid);

        ((Synch)bean).launchValidatedForWarnings(request, context);
        
        // set host name
        if (!isMultipleInstancesEnv(pageInfo))
        {

          target = CMUIUtils.getParameterValue(request, "target");
          type = CMUIUtils.getParameterValue(request, "type");
          if (target == null || type == null ||
              target.equals("") || type.equals(""))
          {
            String[] satarget = getSATargetInfo(pageInfo); // from connection
            if (satarget != null && satarget.length == 2)
            {
              target = satarget[0];
              type = satarget[1];
            }
          }
          if (target != null && type != null)
          {             
              ((Synch)bean).setSourceDBName(target);
              ((Synch)bean).setDestinationDBName(target);
          }
        }

      }
      catch (SQLException e)
      {
        s_log.error("Unable to initialize synchBean from comparison: " + e.getMessage(), e);
      }
    }

    return "/database/changemgr/synch/synchWizSource";
  }
  
  /**
   * Same flow as launching from a comparison, except that the bean is initialized through
   * initCreateLike from guid and specGuid, so the new wizard starts as a copy of an existing
   * synchronization.
   */
  private String handleLaunchSynchronizeLike(PageInfo pageInfo)
  {
      HttpServletRequest request = pageInfo.getServletRequest();
      ServletContext context = pageInfo.getServletContext();
      
      removeCachedObject(pageInfo, getDefaultCMBeanName());
      
      String compGuid = CMUIUtils.getParameterValue(request, "guid");
      String specGuid = CMUIUtils.getParameterValue(request, "specGuid");
      
      Object bean = getBean(pageInfo);
      String target = null;
      String type = null;
      if (   bean != null
          && bean instanceof Synch
          && compGuid != null
          && specGuid != null)
      {
        try
        {
          ((Synch)bean).initCreateLike(request, context, compGuid, specGuid);

          ((Synch)bean).launchValidatedForWarnings(request, context);
          
          // set host name
          if (!isMultipleInstancesEnv(pageInfo))
          {
  
            target = CMUIUtils.getParameterValue(request, "target");
            type = CMUIUtils.getParameterValue(request, "type");
            if (target == null || type == null ||
                target.equals("") || type.equals(""))
            {
              String[] satarget = getSATargetInfo(pageInfo); // from connection
              if (satarget != null && satarget.length == 2)
              {
                target = satarget[0];
                type = satarget[1];
              }
            }
            if (target != null && type != null)
            {             
                ((Synch)bean).setSourceDBName(target);
                ((Synch)bean).setDestinationDBName(target);
            }
          }
  
        }
        catch (SQLException e)
        {
          s_log.error("Unable to initialize synchBean as a copy of a synchronization: " + e.getMessage(), e);
        }
      }
  
      return "/database/changemgr/synch/synchWizSource";
  }

  /**
   * Prepares synchronize-again for the synchronization named by guid. The status of its most
   * recent version is read and compared with two status names, each tied to its own state value
   * passed to setMostRecentVersionState, and then initSynchAgain loads the bean. The mode page is
   * returned even when a parameter is missing or a SQLException was logged.
   */
  private String handleLaunchSynchronizeAgain(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    
    removeCachedObject(pageInfo, getDefaultCMBeanName());
    
    String guid = CMUIUtils.getParameterValue(request, "guid");
    String specGuid = CMUIUtils.getParameterValue(request, "specGuid");
    
    Object bean = getBean(pageInfo);
    if (bean != null && bean instanceof Synch && guid != null && specGuid != null)
    {
      try
      {
        
        String status = SpecListController.getMostRecentSynchVersionStatus(pageInfo, guid);
        if (status == "COMPARISON_SUCCEEDED") // change the status back to comparison succeeded for synchAgain
        {
          setMostRecentVersionState(10, pageInfo, guid);
        }
        else if (status == "GENERATION_SUCCEEDED")
        {
          setMostRecentVersionState(11, pageInfo, guid);
        }
        ((Synch)bean).initSynchAgain(pageInfo, guid, specGuid);
      }
      catch (SQLException e)
      {
        s_log.error("Unable to initialize synchBean for synchronize again: " + e.getMessage(), e);
      }
    } 
    return "/database/changemgr/synch/synchAgainMode";
  }

  /**
   * sets the state of the most recent version for passed in synch guid to the passed in state.
   * @param state
   * @param pageInfo
   * @param guid
   * @throws SQLException
   */
  private void setMostRecentVersionState(int state, PageInfo pageInfo, String guid) throws SQLException
  {
    // Opens its own repository connection, runs the update and commits it; the finally block
    // closes connection and statement whether or not the update or the commit throws, and any
    // SQLException propagates to the caller.
    Connection repConn = null;
    PreparedStatement stmt = null;
    try
    {
      repConn = CMDBUtils.getRepConnection(pageInfo.getServletRequest(), pageInfo.getServletContext());
      stmt = repConn.prepareStatement(s_setSynchState);
      stmt.setInt(1, state);
      // The guid is bound as a string and converted by hextoraw in the SQL, so it has to be a hex
      // string.
      stmt.setString(2, guid);
      stmt.execute();
      repConn.commit();
    }
    finally
    {
      JDBCUtil.close(repConn, stmt);
    }
  }

  /**
   * Leaves the synchronize-again mode page: form values are applied, and only if the bean
   * validates are host credentials saved (outside interactive mode), the step moved to JOB_STEP
   * and the job page shown; otherwise the mode page is shown again. A missing bean gives null.
   */
  private String handleContinueSynchronizeAgain(PageInfo pageInfo)
  {
    if (!(getBean(pageInfo) instanceof Synch))
    {
      return null;
    }
    
    onSubmitForm(pageInfo);
    
    Synch synchBean = (Synch)getBean(pageInfo);
    
    if (synchBean.validated(pageInfo.getServletRequest(), pageInfo.getServletContext()))
    {
        if (!synchBean.getInteractiveMode())
        {
            // save host credentials here
            synchBean.getDestinationHostCredsBean().saveCreds(pageInfo);
        }
        synchBean.setStepValue(Synch.JOB_STEP);
        return "/database/changemgr/synch/synchAgainJob";
    }
    else
    {
      return "/database/changemgr/synch/synchAgainMode";
    }
  }
  
  private String handleBackSynchronizeAgain(PageInfo pageInfo)
  {
    Object bean = getBean(pageInfo);
    if (!(bean instanceof Synch))
    {
      return null;
    }
    // Submitted values are kept in the bean before moving back from the job page to the mode step.
    onSubmitForm(pageInfo);
    
    ((Synch)bean).setStepValue(Synch.MODE_STEP);
    return "/database/changemgr/synch/synchAgainMode";
  }

  // handles both back and cancel in wizard
  private String handleCancelSynchronize(PageInfo pageInfo)
  {
    // The cancel URL is read before resetBean so the value is still at hand after the reset; null
    // is returned because navigation goes through the page forward set here rather than through a
    // page name.
    AbsTwoSourceWizBean bean = (AbsTwoSourceWizBean)getBean(pageInfo);

    String newPage = null;
    if (bean != null)
    {
      // get the cancelPage and initialization parameters from bean if any
      newPage = bean.getLaunchCancelURL();
    }

    resetBean(pageInfo);

    // forward to the page saved in the bean.
    setPageForward(pageInfo, new PageForward(newPage, true));

    return null;
  }

  /**
   * Branches into the add-initialization-parameters page. It needs a CMWizBean with a specify
   * scope, which is initialized with the bean's spec connection, guid and version. Any exception
   * from that initialization is logged and gives null, and the branched-step flag is set only on
   * success.
   */
  protected String handleAddInitParams(PageInfo pageInfo) 
  {
      Object bean = getBean(pageInfo);
      if (!(bean instanceof CMWizBean))
      {
        return null;
      }
      
      SpecifyScope ss = ((CMWizBean)bean).getSpecifyScope();
      
      if (ss == null)
        return null;
      
      try
      {        
          ss.initAddItems(pageInfo.getServletRequest(), pageInfo.getServletContext(), ((CMWizBean)bean).getSSConnection(), ((CMWizBean)bean).getGuid(), ((CMWizBean)bean).getVersion());
      }
      catch (Exception e)
      {
          s_log.error("Unable to initialize add items: " + e.getMessage(), e);
          return null;
      }
      
      ((CMWizBean)bean).setIsBranchedStep(true);
      
      return getWizAddInitParamPage();
  }

  
  /**
   * Finishes the main wizard. A missing bean falls back to cancel, and a bean failing
   * submitValidated keeps the user on the page named by the pageName parameter. Any Throwable from
   * job submission becomes the SYNCH_JOB_ERROR message id, which is cached for the spec list page
   * before the wizard is cancelled; a successful submit goes through onSynchronizeCompleted.
   */
  private String handleFinish(PageInfo pageInfo)
  {
    String errMsgId = null;
    
    Object bean = getBean(pageInfo);
    if (bean == null || !(bean instanceof Synch))
    {
      if (s_log.isDebugEnabled())
      {
        s_log.debug("Invalid synch bean on finish.");
      }
      return handleCancelSynchronize(pageInfo);
    }

    // validate the bean prior to finish.
    if (!((Synch)bean).submitValidated(pageInfo.getServletRequest(), pageInfo.getServletContext()))
    {
      String curpage = CMUIUtils.getParameterValue(pageInfo.getServletRequest(), "pageName");
      return curpage;
    }

    // submit the synch job
    try
    {
      ((Synch)bean).doSubmitSynchJob(pageInfo);
    }
    catch(Throwable e)
    {
      errMsgId = "SYNCH_JOB_ERROR";      
    }

    if (errMsgId != null && !errMsgId.equals(""))
    {
      // set the errMsgId in cache for rendering in specListPage.
      saveInfoIntoCache(pageInfo, errMsgId);
      
      // Since we have finished the synch wizard, go back to specListPage to display error
      return handleCancelSynchronize(pageInfo);
    }
    
    // success message to display in spec list page after finishing
    return onSynchronizeCompleted(pageInfo);
    
    
  }
  
  /**
   * Finishes synchronize-again. Credential and schedule fields from the job page are copied from
   * the request into their beans before validation, each with a throwaway error table. Both
   * validated and submitValidated must pass, and the && skips submitValidated once validated
   * fails; any failure returns to the job page. Submission errors and success are then handled as
   * in handleFinish.
   */
  private String handleFinishSynchronizeAgain(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Object bean = getBean(pageInfo);
    if (!(bean instanceof Synch))
    {
      if (s_log.isDebugEnabled())
      {
        s_log.debug("Invalid synch bean on finish synch again.");
      }
      return handleCancelSynchronize(pageInfo);
    }
    
    Synch synchBean = (Synch)bean;
    String errMsgId = null;
    CMCreds cmCreds = synchBean.getCMCreds();
    if(cmCreds != null)
    {
      BeanUtil.setPropertiesFromRequest(cmCreds, pageInfo.getServletRequest(), new Hashtable(1,1.0f));    
    }

    ScheduleBean sch = synchBean.getScheduleBean();
    if (sch != null)
    {
      BeanUtil.setPropertiesFromRequest(sch, pageInfo.getServletRequest(), new Hashtable(1,1.0f));
    }

    // validate the bean prior to finish.
    if (synchBean.validated(request, pageInfo.getServletContext()) && synchBean.submitValidated(request, pageInfo.getServletContext()))
    {
      try 
      {
        synchBean.submitJob();
      }
      catch (Throwable e)
      {
        errMsgId = "SYNCH_JOB_ERROR";
      }

        if (errMsgId != null && !errMsgId.equals(""))
        {
          // set the errMsgId in cache for rendering in specListPage.
          saveInfoIntoCache(pageInfo, errMsgId);
          
          // Since we have finished synch again the specListPage to display error
          return handleCancelSynchronize(pageInfo);
        }
        return onSynchronizeCompleted(pageInfo);
    }
    return "/database/changemgr/synch/synchAgainJob";
  }

  private String onSynchronizeCompleted(PageInfo pageInfo)
  {
    AbsTwoSourceWizBean bean = (AbsTwoSourceWizBean)getBean(pageInfo);
    if (bean != null)
    {
      // Job name and execution id are read before resetBean at the end drops the bean; they become
      // a job link cached next to the success message for the spec list page.
      String jobName = bean.getJobName();
      String jobExecId = bean.getExecId();
      // save the jobName into cache for rendering in specListPage.
      String cmJobNameURL = CMLinkUtils.getCMJobNameURL(pageInfo.getServletContext(), jobExecId, jobName);
      saveInfoIntoCache(pageInfo, "SUBMIT_JOB_SUCC");
      saveIntoCache(pageInfo, "oracle.sysman.dbTarget.db.changemgr.controller.JOBNAME", cmJobNameURL);      

      // set page forward to specList
      HttpServletRequest request = pageInfo.getServletRequest();
      String cmCtxType = CMUIUtils.getParameterValue(request, "cmCtxType");
      String target = null;
      String type = null;
      // Target and type are taken unless this is a central context in a multi-instance
      // environment. For example, cmCtxType central with multiple instances skips the block, so
      // both stay null and the spec list URL is built without a target.
      if (!"central".equals(cmCtxType) || !isMultipleInstancesEnv(pageInfo))
      {
        target = CMUIUtils.getParameterValue(request, "target");
        type = CMUIUtils.getParameterValue(request, "type");
        if (!isMultipleInstancesEnv(pageInfo) && ( target == null || type == null ||
                                                   target.equals("") || type.equals("")))
        {
            
          String[] satarget = getSATargetInfo(pageInfo); // from connection
          if (satarget != null && satarget.length == 2)
          {
            target = satarget[0];
            type = satarget[1];
          }
        }
      }
      String newPage = CMLinkUtils.getSpecListURL(pageInfo.getServletContext(), target, type, cmCtxType, SpecType.SYNCHRONIZATIONS, "refreshSpec");
      setPageForward(pageInfo, new PageForward(newPage, true));
    }
    // The bean is dropped in every case; null is returned, and the page forward set above, present
    // only when a bean existed, decides the next page.
    resetBean(pageInfo); // remove from cache the synchBean

    return null;
  }

  /**
   * Tells the base class whether a target login can be skipped for this event. Only goto events
   * can require a login, and only on a forward move from the source page with a non-baseline
   * database source, or from the destination page with a destination database set. For example,
   * current step 2 and value 1 is a backward move, so the answer is true; an unparsable value
   * leaves toStep at -1, which also counts as backward.
   */
  protected boolean tgtLoginNotRequired(String event, String pageName, PageInfo pageInfo)
  {
    if ("goto".equals(event))
    // in case we need to jump to regenerate page which we may need login to dest tgt, if it's forwarding from objPage.
    {
      Synch synchBean = (Synch)getBean(pageInfo);
      int curStep = synchBean.getStepValue();
      int toStep = -1;
      try
      {
        toStep = Integer.parseInt(CMUIUtils.getParameterValue(pageInfo.getServletRequest(), "value"));
      }
      catch (NumberFormatException e)
      {}
      if (toStep <= curStep) // for back button behavior 
      {
        return true;
      }

      // when doing forward, tgt logins are required for page Source/Dest. 
      // need to check the dbName. since creds are saved in hidden fields but is never NULL.

      if ("/database/changemgr/synch/synchWizSource".equals(pageName))
      {
        // The form is applied before the name check, so the check reads the bean as updated by
        // this submission.
        onSubmitForm(pageInfo);
        if (!synchBean.isSourceBaseline() && synchBean.getSourceDBName() != null && !synchBean.getSourceDBName().equals(""))
         // source is a database, login is required.
        {
          return false;
        }

      }
      else if ("/database/changemgr/synch/synchWizDestination".equals(pageName))
      {
        onSubmitForm(pageInfo);
        if ( synchBean.getDestinationDBName() != null && !synchBean.getDestinationDBName().equals("") )
         // destination database is set, login is required.
        {
          return false;
        }
      }
    }
    return true;

  }

  /**
   * add security check and move checkbox values from request to bean.
   */
  protected String handleWizardNav(PageInfo pageInfo, Object bean, int curStepValue, int newStepValue)
  {
    // Only steps 1 to 7 are handled; other values or a non-Synch bean give null. A forward move
    // must validate first, and on failure the current page from the pageName parameter is returned
    // with the step unchanged. For example, going from step 2 to 4 validates, runs handleForward
    // case 4 only, sets the step to 4 and returns the rules page. Equal steps run neither the
    // forward nor the back handling.
    if (bean != null && bean instanceof Synch && newStepValue <= 7 && newStepValue >= 1)
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      Synch synchBean = (Synch)bean;

      if (curStepValue < newStepValue) // for forwards: 
      {
        if (!synchBean.validated(request, pageInfo.getServletContext())) //insure input is valid
        {
          String curpage = CMUIUtils.getParameterValue(request, "pageName");
          return curpage;
        }
        handleForward(pageInfo, synchBean, newStepValue); // else Handle any needed intializations/processing
      } 
      else if (curStepValue > newStepValue)// nav backward
      {
        handleBack(pageInfo, synchBean, newStepValue); // Handle any needed intializations/processing
      }

      synchBean.setStepValue(newStepValue);
      if (newStepValue == 1)
      {
        return "/database/changemgr/synch/synchWizSource";
      }
      else if (newStepValue == 2)
      {
        return "/database/changemgr/synch/synchWizDestination";
      }
      else if (newStepValue == 3)
      {
        return getWizObjectPage();       
      }
      else if (newStepValue == 4)
      {
        return "/database/changemgr/synch/synchWizRules";
      }
      else if (newStepValue == 5)
      {
        return "/database/changemgr/synch/synchWizMode";
      }
      else if (newStepValue == 6)
      {
        return getWizJobOptPage();
      }
      else if (newStepValue == 7)
      {
        return "/database/changemgr/synch/synchWizReview";
      }
    }
    return null;

  }

  /**
   * override this method to fill in the CM property setting logic.
   *
   */
  protected void handleCMCheckBoxes(PageInfo pageInfo, String pageName)
  {
    // After the base handling, only the rules page and the source page copy checkbox values into
    // the bean, each limited to its own list of property names; on any other page the list stays
    // null and nothing more is set.
    super.handleCMCheckBoxes(pageInfo, pageName);

    Object bean = getBean(pageInfo);
    if (bean != null && bean instanceof Synch)
    {
      Vector ckBoxAttrList = null;
      if ("/database/changemgr/synch/synchWizRules".equals(pageName))
      {
        int len = Synch.S_SYNCH_OPTION_CKBOXNAMES.length;
        ckBoxAttrList = new Vector(len);// store the checkbox attrNames which should be considered here
        for (int i = 0; i < len; i++)
        {
          ckBoxAttrList.add(Synch.S_SYNCH_OPTION_CKBOXNAMES[i]);
        }
      }
      else if ("/database/changemgr/synch/synchWizSource".equals(pageName))
      {
        ckBoxAttrList = new Vector(1);// store the checkbox attrNames which should be considered here
        ckBoxAttrList.add("sourceCaptureFirst");
      }

        if (ckBoxAttrList != null)
          BeanUtil.setPropertiesFromRequest(((Synch)bean), pageInfo.getServletRequest(), new Hashtable(1, 1.0f), ckBoxAttrList);
    }

  }

  public boolean isSelectBLEvent(String source, String pageName)
  {
    // Treats an event as baseline selection when it comes from the sourceBLName field or from the
    // baseline-version selection page.
    return "sourceBLName".equals(source) || "/database/changemgr/selectBLVersion".equals(pageName);
  }

  /**
   * After the base class sets sub-bean properties, the objects page refreshes the schema map from
   * the request, and both mode pages, of the wizard and of synchronize-again, copy host credential
   * fields into the destination host credentials bean.
   */
  protected void handleSetSubBeanProperties(PageInfo pageInfo, String page)
  {
    super.handleSetSubBeanProperties(pageInfo, page);

    if (getWizObjectPage().equals(page))
    {
      AbsTwoSourceWizBean bean = (AbsTwoSourceWizBean)getBean(pageInfo);
      if (bean != null)
      {
        bean.updateSchemaMap(pageInfo.getServletRequest());
      }
    }
    else if ("/database/changemgr/synch/synchWizMode".equals(page) ||
             "/database/changemgr/synch/synchAgainMode".equals(page))
    {
      if (getBean(pageInfo) != null)
      {
        // hostcreds bean attrs are not set from request automaticly
        updateHostCredsBeanFromRequest(pageInfo);
      }
    }
  }

  protected void updateHostCredsBeanFromRequest(PageInfo pageInfo)
  {
    // the host creds bean page is composite part of the synch page, so not setting attrs automaticly 
    Synch bean = (Synch)getBean(pageInfo);
    // Nothing is copied when the Synch bean has no destination host credentials bean.
    DBHostCredsBean hostCredsBean = bean.getDestinationHostCredsBean();
    if (hostCredsBean != null)
    {
      Hashtable errors = new Hashtable(1, 1.0f); // not used here.
      BeanUtil.setPropertiesFromRequest(hostCredsBean, pageInfo.getServletRequest(), errors);
    }
  }

  // CUSTOMIZATION POINT #5: 
  // indicate the wizard's pages and page navigation properties.
  protected String getNavSourceName()
  {
    return "synchNav";
  }


  /**
   * Compared by string equality in onEvent and handleSetSubBeanProperties to trigger rescoping and
   * schema map updates, and returned by handleWizardNav for step 3.
   */
  public String getWizObjectPage()
  {
    return  "/database/changemgr/synch/synchWizObjects";
  }

  protected String getWizAddItemPage()
  {
    return "/database/changemgr/synch/synchWizAddScopeItems";
  }
  
  protected String getWizAddInitParamPage()
  {
	  // Returned by handleAddInitParams once the scope's add items are initialized.
	  return "/database/changemgr/synch/synchWizAddInitParams";
  }

  protected String getWizJobOptPage()
  {
    // Returned by handleWizardNav for step 6, the job options step.
    return  "/database/changemgr/synch/synchWizJob";
  }  
}
