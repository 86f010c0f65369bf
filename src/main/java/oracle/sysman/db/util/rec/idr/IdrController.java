package oracle.sysman.db.util.rec.idr;

import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.tree.ClientStateHGridDataProxy;
import oracle.cabo.ui.data.tree.HGridDataProxy;
import oracle.sysman.db.adm.LoginController;
import oracle.sysman.db.adm.RootController;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.dg.rsc.DGMsg;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.rec.CommonMsg;
import oracle.sysman.db.rsc.rec.IdrMsg;
import oracle.sysman.db.rsc.rec.RecoveryMsg;
import oracle.sysman.db.util.DBJobController;
import oracle.sysman.db.util.DBJobObjectLinkFactory;
import oracle.sysman.db.util.DBJobParams;
import oracle.sysman.db.util.DBLoginUtil;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emSDK.creds.DBHostCredsBean;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.page.prog.ProcessBean;
import oracle.sysman.emSDK.page.prog.ProgressPageUtils;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.util.DBJobObject;
import oracle.sysman.emo.util.rec.idr.IdrBean;
import oracle.sysman.emo.util.rec.idr.IdrException;
import oracle.sysman.emo.util.rec.idr.IdrFilter;
import oracle.sysman.emo.util.rec.idr.IdrRepair;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.servlet.ServletUtil;

import org.apache.log4j.Category;

public class IdrController extends DBJobController
{
  private static final Category m_logger = Category.getInstance("em.jobs.idr");

  private static final String SESSION_ID = "idrUIBean";
  private static final String BACKEND_SESSION_ID = "backendIdrBean";
  private static final String IDR_FAILURES_PAGE =
    "/database/rec/idr/idrFailures";
  private static final String IDR_SELECTED_FAILURES_PAGE =
    "/database/rec/idr/idrSelectedFailures";
  private static final String IDR_CHECK_LIST_PAGE =
    "/database/rec/idr/idrCheckList";
  private static final String IDR_REPAIR_OPTIONS_PAGE =
    "/database/rec/idr/idrRepairOptions";
  private static final String IDR_REVIEW_PAGE =
    "/database/rec/idr/idrReview";
  private static final String IDR_JOB_RESULTS_PAGE =
    "/database/rec/idr/idrJobResults";
  private static final String PG_RESTORE_RC_INFO =
    "/database/rec/recovery/restoreRCInfo";
  private static final String CHECKER_CENTRAL_DEST =
    "/console/swb/hm/checkerCentral";
  private static final String ADVISORY_CENTRAL_URL =
    "advisoryCentralURL";
  private static final String IDR_PROXY_FAILURES    = "idrProxyFailures";
  private static final String IDR_PROXY_FIXED       = "idrProxyFixed";
  private static final String IDR_PROXY_NOT_FIXED   = "idrProxyNotFixed";
  private static final String IDR_PROXY_MMA  =        "idrProxyMma";
  private static final String ERROR_HASHTABLE  =        "errorHashtable";
  private static final String ERROR_URL_HASHTABLE  =    "errorURLHashtable";
  private static final String RETURN_URL  =    "returnURL";



  /**
   * This is the main callback method from EM Framework to let the
   * implementer process the event and decide what to do next.
   * @param event
   *        The event name
   * @param pageInfo
   *        pageInfo class handle that captures all the required states
   *        corresponding to a call of this method.
   * @return String 
   *         The path to next page or null.
   * @exception ServletException
   * @exception IOException
   */
  protected String onEvent(String event, PageInfo pageInfo) throws
    ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");
    IdrUIBean idrUIBean;


    if ((event == null) || (event.equals("")))
    {
      return "";
    }

    try
    {
      if (event.equals("idrDataRepair"))
      {
        pageName = IDR_FAILURES_PAGE;
        IdrBean idrBean = getIdrBean(pageInfo);
        IdrUIBean uIBean = getIdrUIBean(pageInfo, idrBean);

        String role = idrBean.getTargetRole();

        // Requires SYSDBA and an 11g or higher database
        if (!"SYSDBA".equalsIgnoreCase(role))
        {
          reportValidationError(request, "SYSDBA_ROLE_ERROR");
          return pageName;
        }

        if (!idrBean.isDB11orHigher())
        {
          reportValidationError(request, "PRIOR_TO_11G_ERROR");
          return pageName;
        }

        // Physical repair type
        uIBean.setRepairType("IDR_REPAIR_TYPE_PHYSICAL");  

        Hgrid hgrid = uIBean.getHgrid();
        hgrid.getFailureTreeData(true);
        return pageName;
      }
      else if (event.equals("listFailuresDeferred"))
      {
        // Same as idrDataRepair, but with the intent of returning to the caller
        pageName = IDR_FAILURES_PAGE;
        IdrBean idrBean = (IdrBean)
          RootController.getCachedObject(pageInfo,
          IdrController.class.getName(), BACKEND_SESSION_ID);
        if (idrBean == null)
        {
          idrBean = getIdrBean(pageInfo);
        }
        IdrUIBean uIBean = getIdrUIBean(pageInfo, idrBean);

        // Physical repair type
        uIBean.setRepairType("IDR_REPAIR_TYPE_PHYSICAL");  
        uIBean.setDeferred(true);

        String source = request.getParameter("source");

        // This is needed so we can return to the correct place.
        if (null != source && !source.equals(""))
        {
          uIBean.setCallingSource(source);

          // Coming from restore control file: show the intro text and
          // return to the recovery page afterwards
          if (source.equals("restoreControlfile"))
          {
            uIBean.setShowIntro(true);
            HashMap props = new HashMap();
            props.put("event", "initDbStatus");
            props.put("source", "idrReturn");
            String url = request.getContextPath()+"/console/database/rec/recovery";
            url = URLUtil.getURL(url, props);
            url = ParamUtil.appendParams(url, "target,type", request);
            uIBean.setCallingSourceDest(url);
          }
        }

        // Filter on open failures of the given priority, if one is passed
        String priorityStr = request.getParameter("priority");
        if (null != priorityStr && !priorityStr.equals(""))
        {
          IdrFilter.Priority priority =
            IdrFilter.Priority.getPriority(priorityStr);
          if (null != priority)
          {
            IdrBean.FilterList filterList = new IdrBean.FilterList();
            filterList.add(priority);
            filterList.add(IdrFilter.STATUS_OPEN);
            idrBean.setFilterList(filterList);
          }
        }

        Hgrid hgrid = uIBean.getHgrid();
        hgrid.getFailureTreeData(true);
        return pageName;
      }

      idrUIBean = getIdrUIBean(pageInfo);

      // REFRESH BUTTON
      if (event.equals("idrRefresh"))
      {
        pageName = IDR_FAILURES_PAGE;
      }
      // Reports the status of the last close/change priority operation
      else if (event.equals("idrReinitialize"))
      {
        pageName = IDR_FAILURES_PAGE;

        String status = idrUIBean.getStatus();
        if (null != status)
        {
          String title = "";
          String mainText = "";
          String msgType = "";
          Hashtable errors = new Hashtable();
          ResourceBundle rb =
            ResourceBundle.getBundle(IdrMsg.class.getName(),
            NLSUtil.getClientLocale(request));

          // Set status and errors if necessary
          if (status.equals("closeFailuresFailure"))
          {
            errors = idrUIBean.getStatusErrors();
            title = rb.getString("IDR_CLOSE_FAILURES_FAILURE_TITLE");
            mainText = rb.getString("IDR_CLOSE_FAILURES_FAILURE_TEXT");
            msgType = "error";
          }
          else if (status.equals("closeFailuresSuccess"))
          {
            title = rb.getString("IDR_CLOSE_FAILURES_SUCCESS_TITLE");
            mainText = rb.getString("IDR_CLOSE_FAILURES_SUCCESS_TEXT");
            msgType = "confirmation";
          }
          else if (status.equals("changePriorityFailure"))
          {
            errors = idrUIBean.getStatusErrors();
            title = rb.getString("IDR_CHANGE_PRIORITY_FAILURE_TITLE");
            mainText = rb.getString("IDR_CHANGE_PRIORITY_FAILURE_TEXT");
            msgType = "error";
          }
          else if (status.equals("changePrioritySuccess"))
          {
            title = rb.getString("IDR_CHANGE_PRIORITY_SUCCESS_TITLE");
            mainText = rb.getString("IDR_CHANGE_PRIORITY_SUCCESS_TEXT");
            msgType = "confirmation";
          }

          // Set the request attributes using these strings and hashtables
          errors.put("titleText", title);
          errors.put("mainText", mainText);
          request.setAttribute("messageType", msgType);
          request.setAttribute("errors", errors);
        }

        idrUIBean.reinit();
      }
      // Also resets the calling source and intro flag
      else if (event.equals("idrReinitialize2"))
      {
        pageName = IDR_FAILURES_PAGE;
        idrUIBean.setCallingSource("");
        idrUIBean.setShowIntro(false);
        idrUIBean.reinit();
      }
      // REPAIR SEARCH BUTTON
      else if (event.equals("repairSearch"))
      {
        onSubmitForm(pageInfo);
        setPageForward(pageInfo, "idrReinitialize");
        pageName = null;
        return pageName;
      }

      // Advise menu selections
      // Change Priority->High
      else if (event.equals("changePriorityHigh"))
      {
        return (onChangePriority(pageInfo, pageName, idrUIBean,
          "IDR_PRIORITY_CHOICE_HIGH"));
      }
      // Change Priority->Low
      else if (event.equals("changePriorityLow"))
      {
        return (onChangePriority(pageInfo, pageName, idrUIBean,
          "IDR_PRIORITY_CHOICE_LOW"));
      }
      // Change Priority without a given priority
      else if (event.equals("changePriority"))
      {
        return (onChangePriority(pageInfo, pageName, idrUIBean, null));
      }

      // Close Failure - Advise menu selection
      else if (event.equals("closeFailure"))
      {
        onSubmitForm(pageInfo);
        Hgrid hgrid = idrUIBean.getHgrid();

        DataObject treeData = hgrid.getFailureTreeData();
        Hgrid.GridList list = hgrid.getSelectedItems(treeData);

        // No need to go any further unless at least one event is selected
        if ((null != list) && (!list.isEmpty()))
        {
          boolean noClosed = hgrid.noClosed(list);
          if (!noClosed)
          {
            reportValidationError(request, "IDR_OPERATE_ON_CLOSE_ERROR");
            return pageName;
          }

          // Fire off the close!
          Hashtable errors = new Hashtable();
          idrUIBean.closeFailures(errors);

          // Did it work?
          if (errors.isEmpty())
          {
            idrUIBean.setStatus("closeFailuresSuccess");
            idrUIBean.setStatusErrors(null);
          }
          // Close of our failures failed
          else
          {
            idrUIBean.setStatus("closeFailuresFailure");
            idrUIBean.setStatusErrors(errors);
          }

          setPageForward(pageInfo, "idrReinitialize");
          pageName = null;
          return pageName;

        }
        // None selected, put out error message
        else
        {
          reportValidationError(request, "IDR_NO_FAILURES_SELECTED_ERROR");
        }
      }

      // Advise Repair
      else if (event.equals("adviseRepair"))
      {
        onSubmitForm(pageInfo);
        IdrBean idrBean = idrUIBean.getBackendBean();


        // Without a repository connection, fall back to the local
        // configuration for Oracle home, SID and EMD URL

        EMConnection repConn = null;
        try
        {
          repConn = getRepositoryConnection(pageInfo);
        }
        catch (Exception e)
        {
          repConn = null;
        }
        if (null == repConn)
        {
          ServletContext context = pageInfo.getServletContext();
          ConfigManager mgr = ConfigManager.getInstance(context);
          String oracleSid = mgr.getProperty(
            "oracle.sysman.eml.mntr.emdRepSID");   
          String oracleHome = System.getProperty(
            "ORACLE_HOME");
          String emdUrl = mgr.getProperty(
            "EMD_URL");
          idrBean.setOracleHomeSidUrl(oracleHome, oracleSid, emdUrl);
        }

        repConn = null;
        try
        {
          repConn = getPrivateRepConnection(pageInfo);
        }
        catch (Exception e)
        {
          repConn = null;
        }

        removeCachedObject(pageInfo, ERROR_HASHTABLE);
        removeCachedObject(pageInfo, ERROR_URL_HASHTABLE);

        idrBean.setRepositoryConnection(repConn);

        Hgrid hgrid = idrUIBean.getHgrid();
        DataObject treeData = hgrid.getFailureTreeData();
        Hgrid.GridList list = hgrid.getSelectedItems(treeData);

        // No need to go any further unless at least one event is selected
        if ((null != list) && (!list.isEmpty()))
        {
          boolean noClosed = hgrid.noClosed(list);
          if (!noClosed)
          {
            reportValidationError(request, "IDR_OPERATE_ON_CLOSE_ERROR");
            idrBean.closeRepConnection();
            return pageName;
          }

          boolean allCriticalsSelected = hgrid.allCriticalsSelected(treeData);
          if (!allCriticalsSelected)
          {
            reportValidationError(request, "IDR_ADVISE_NO_CRITICAL_ERROR");
            idrBean.closeRepConnection();
            return pageName;
          }

          ResourceBundle cb =
            ResourceBundle.getBundle(CommonMsg.class.getName(),
            NLSUtil.getClientLocale(request));

          ResourceBundle rb =
            ResourceBundle.getBundle(IdrMsg.class.getName(),
            NLSUtil.getClientLocale(request));

          String msg = rb.getString("IDR_ADVISE_REPAIR");
          ProcessBean pb = new ProcessBean();
          pb.setProcessingObject(idrUIBean); 
          pb.setPageHeader(msg); 
          pb.setPrimaryMessage(msg);
          pb.setSecondaryMessage("");

          String returnUrl = getControllerURI(pageInfo) +  "?event=" +
            "adviseRepairDone" +  "&ignoreRelogin=true";
          returnUrl = ParamUtil.appendParams(returnUrl, "target,type",
            pageInfo.getServletRequest());
          pb.setReturnURL(returnUrl);
          pb.setSelectedGlobalTabOrButton("targets"); 
          pb.setSelectedGlobalHeader("allTargets"); 
          pb.storeData(request); 

          setPageForward(pageInfo,
            ProgressPageUtils.getPageForwardForProgressPage(request, pb)); 
          pb.addStep("adviseProcess", cb.getString("STEP") +msg);
          return null;
        }

        else
        {
          reportValidationError(request, "IDR_NO_FAILURES_SELECTED_ERROR");
          idrBean.closeRepConnection();
        }
      }

      // DOWNSTREAM EVENTS FROM ADVISE CALLS
      else if (event.equals("adviseRepairDone"))
      {
        pageName = IDR_FAILURES_PAGE;
        IdrBean idrBean = idrUIBean.getBackendBean();
        idrBean.closeRepConnection();
        EMConnection repConn = getRepositoryConnection(pageInfo);
        idrBean.setRepositoryConnection(repConn);
        Hashtable errors = idrUIBean.getAdviseProcessErrors();
        if (!errors.isEmpty())
        {
          String errMsg = idrUIBean.getAdviseProcessErrMsg();
          if (null != errMsg && !errMsg.equals(""))
          {
            String title = (String)errors.get("RMAN");
            setRequestErrors(pageInfo, title, errMsg);
            setCachedObject(pageInfo, RETURN_URL, IDR_FAILURES_PAGE);
            return pageName;
          }
          else
          {
            reportValidationError(request, errors);
            return pageName;
          }
        }

        Hgrid hgrid = idrUIBean.getHgrid();
        // Go to IDR Selected Failures if failures are not fixable
        if (hgrid.isDisplayNotFixed())
        {
          reportInformational(request, "IDR_RESOLVE_FAILURES_FAILURE_TEXT");
          pageName = IDR_SELECTED_FAILURES_PAGE;
        }
        else
        {
          if (idrUIBean.displayManualChecksPage())
          {
            pageName = IDR_CHECK_LIST_PAGE;
          }
          else
          {
            pageName = getRepairOptionsPage(request, idrUIBean);
          }
        }
      }

      // REPAIR BUTTON - show Repair Review page
      else if (event.equals("repair"))
      {
        onSubmitForm(pageInfo);
        pageName = IDR_REVIEW_PAGE;
      }

      // SUBMIT REPAIR BUTTON from the Repair Review page
      else if (event.equals("submitRepair"))
      {
        onSubmitForm(pageInfo);
        ProcessBean pb = null ;
        ResourceBundle cb =
          ResourceBundle.getBundle(CommonMsg.class.getName(),
          NLSUtil.getClientLocale(request));

        ResourceBundle rb =
          ResourceBundle.getBundle(IdrMsg.class.getName(),
          NLSUtil.getClientLocale(request));

        boolean openDatabaseOnRepair =
          idrUIBean.isOpenDatabaseOnRepair();

        IdrBean idrBean = idrUIBean.getBackendBean();

        // Extract selected repair from Repair Options page
        RepairOptionsTableDS tableDS = idrUIBean.getRepairOptionsTableDS();
        IdrRepair repair = tableDS.getSelectedRepair();


        idrBean.getJobScheduleBean();
        idrBean.setRepairToSubmit(repair);

        // Flag whether or not DB is to be opened on successful repair
        idrBean.setOpenDatabase(openDatabaseOnRepair);

        // Synchronous repair runs directly; otherwise a job is submitted
        boolean synchronousRepair =
          idrUIBean.isSynchronousRepair();

        String msg = "";
        if (synchronousRepair)
          msg = rb.getString("IDR_SUBMIT_REPAIR_BUTTON2");
        else
          msg = rb.getString("IDR_SUBMIT_REPAIR_BUTTON");
        pb = new ProcessBean();
        pb.setProcessingObject(idrBean); 
        pb.setPageHeader(msg); 
        pb.setPrimaryMessage(msg);
        pb.setSecondaryMessage("");
        String returnUrl = getControllerURI(pageInfo) +  "?event=" +
          "submitRepairDone" +  "&ignoreRelogin=true";
        returnUrl = ParamUtil.appendParams(returnUrl, "target,type",
          pageInfo.getServletRequest());
        pb.setReturnURL(returnUrl);
        pb.setSelectedGlobalTabOrButton("targets"); 
        pb.setSelectedGlobalHeader("allTargets"); 
        pb.storeData(request); 

        // forward to processBean page
        setPageForward(pageInfo,
          ProgressPageUtils.getPageForwardForProgressPage(request, pb)); 
        EMConnection conn = getPrivateRepConnection(pageInfo);
        idrBean.setRepositoryConnection(conn);

        if (!synchronousRepair)
          pb.addStep("submitJobProcess", cb.getString("STEP") +msg);
        else
          pb.addStep("repairProcess", cb.getString("STEP") +msg);
        return null;
      }

      // DOWNSTREAM EVENTS FROM SUBMIT REPAIR
      else if (event.equals("submitRepairDone"))
      {
        onSubmitForm(pageInfo);
        IdrBean idrBean = idrUIBean.getBackendBean();
        idrBean.closeRepConnection();
        EMConnection repConn = getRepositoryConnection(pageInfo);
        idrBean.setRepositoryConnection(repConn);

        boolean synchronousRepair =
          idrUIBean.isSynchronousRepair();

        // The repair was submitted as a job, so go to job activity
        if (!synchronousRepair)
        {
          // jump to job activity page
          String execId = idrBean.getExecId();

          Hashtable props = new Hashtable();
          props.put("jobName", idrBean.getJobName());
          props.put("execId", execId);
          props.put("action", "jobCreated");
          String dest = ServletUtil.getServletContextPath(request, "jobs/jobsTable");
          String url1 = URLUtil.getURL(dest, props, null);
          String url2 = ParamUtil.appendParams(url1, "target,type",
            request);
          PageForward pf = new PageForward(url2, true);
          setPageForward(pageInfo, pf);
          removeCachedObject(pageInfo, "cancelURL");
          return null;
        }
        else
        {
          // Synchronous repair: report the RMAN results

          idrUIBean.reinit();
          Hashtable errors = new Hashtable();
          int exitVal = idrBean.getExitVal();
          String rmanResults = idrBean.getJobResult();
          idrUIBean.setRmanResults(rmanResults);
          ResourceBundle rb =
            ResourceBundle.getBundle(IdrMsg.class.getName(),
            NLSUtil.getClientLocale(request));
          if (exitVal != 0)
          {
            MessageFormat msgFmt = new MessageFormat(
              rb.getString("IDR_RMAN_EXIT_ERROR"));
            Object[] args = new Object[] {String.valueOf(exitVal)};    
            String error = msgFmt.format(args);
            errors.put("RMAN", error);
          }
          if (errors.isEmpty())
          {
            String title = rb.getString("IDR_SUBMIT_REPAIR_SUCCESS_TITLE");
            String mainText = rb.getString("IDR_SUBMIT_REPAIR_SUCCESS_TEXT");
            errors.put("titleText", title);
            errors.put("mainText", mainText);
            request.setAttribute("messageType",
              "confirmation");
            request.setAttribute("errors", errors);
          }
          else
          {
            String title = rb.getString("IDR_SUBMIT_REPAIR_FAILURE_TITLE");
            String mainText = rb.getString("IDR_SUBMIT_REPAIR_FAILURE_TEXT");
            errors.put("titleText", title);
            errors.put("mainText", mainText);
            request.setAttribute("messageType",
              "error");
            request.setAttribute("errors", errors);
          }

          // Refresh log and control file info only while mounted
          String dbStatus = idrBean.getDbStatus();
          boolean mounted = ("MOUNTED".equals(dbStatus));
          if (mounted) {
            idrBean.getDbLogAndCFTypeRemoteOp();
          }

          pageName = IDR_JOB_RESULTS_PAGE;
        }
      }

      // Dismiss from results page
      else if (event.equals("resultsOK"))
      {
        String cancelURL = getCancelURL(pageInfo);
        setPageForward(pageInfo, new PageForward(cancelURL, true));
        return null;
      }

      // Open DB button from results page
      else if (event.equals("openDb"))
      {
        onOpenDb(pageInfo, false);
        pageName = IDR_JOB_RESULTS_PAGE;
      }

      // Open DB with RESETLOGS button from results page
      else if (event.equals("openDbResetlogs"))
      {
        onOpenDb(pageInfo, true);
        pageName = IDR_JOB_RESULTS_PAGE;
      }

      // Go back to failure selection
      else if (event.equals("reselectFailures"))
      {
        if (idrUIBean.getDeferred())
        {
          if (idrUIBean.getReturnOnReselect())
          {
            String cancelURL = getCancelURL(pageInfo);
            cancelURL = appendURLParam(cancelURL, "status", "reselectFailures");
            setPageForward(pageInfo, new PageForward(cancelURL, true));
            pageName = null;
          }
          else
          {
            pageName = IDR_FAILURES_PAGE;
          }
        }
        else
        {
          pageName = IDR_FAILURES_PAGE;
        }
        return pageName;
      }

      // Continue button from Selected Failures page
      else if (event.equals("selectFailuresContinue"))
      {
        if (idrUIBean.displayManualChecksPage())
        {
          pageName = IDR_CHECK_LIST_PAGE;
        }
        else
        {
          pageName = getRepairOptionsPage(request, idrUIBean);
        }
      }

      // Continue button from the check list page
      else if (event.equals("checkListContinue"))
      {
        onSubmitForm(pageInfo);
        pageName = getRepairOptionsPage(request, idrUIBean);
      }

      // Re-evaluate button from the check list page
      else if (event.equals("checkListReevaluate"))
      {
        onSubmitForm(pageInfo);

        if (idrUIBean.getDeferred())
        {
          if (idrUIBean.getReturnOnReselect())
          {
            String cancelURL = getCancelURL(pageInfo);
            cancelURL = appendURLParam(cancelURL, "status", "checkListReevaluate");
            setPageForward(pageInfo, new PageForward(cancelURL, true));
          }
          else
          {
            setPageForward(pageInfo, "idrReinitialize");
          }
        }
        else
        {
          setPageForward(pageInfo, "idrReinitialize");
        }
        pageName = null;
        return pageName;
      }

      // Go to Data Guard button from the Repair Options page
      else if (event.equals("gotoDataGuard"))
      {
        String dataGuardUrl = getDataGuardUrl(pageInfo);
        setPageForward(pageInfo, new PageForward(dataGuardUrl, true));
        return null;
      }

      else if (event.equals("performRecovery"))
      {
        String recoveryUrl = getRecoveryUrl(pageInfo);
        setPageForward(pageInfo, new PageForward(recoveryUrl, true));
        return null;
      }

      // this is a generic onsubmitform event
      else if (event.equals("failureSelectRow"))
      {
        onSubmitForm(pageInfo);
      }

      // this is a generic onsubmitform event
      // Selects a repair option from the Repair Options table
      else if (event.equals("repairSelectRow"))
      {
        onSubmitForm(pageInfo);
      }

      else if (event.equals("editRC"))
      {
        pageName = onEditRC(pageInfo);
      }
      else if (event.equals("cancelRC"))
      {
        pageName = IDR_FAILURES_PAGE;
      }
      else if (event.equals("saveRC"))
      {
        pageName = onSaveRC(pageInfo);
      }
      else if (event.equals("viewError"))
      {
        return onViewError(pageInfo);
      }
      else if (event.equals("redisplayWithError"))
      {
        return onRedisplayWithError(pageInfo);
      }
    }


    catch (IdrException ie)
    {
      reportException(request, ie);
    }
    catch (Exception e)
    {
      reportException(request, e);
    } 
    finally
    {
      handleHgridEvent(pageInfo, pageName);
    }

    return pageName;
  }

  /**
   * Edit recovery catalog info from the failures page
   * @param PageInfo
   */
  protected String onEditRC(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);

    IdrUIBean uIBean = (IdrUIBean)getBean(pageInfo);
    IdrBean idrBean = uIBean.getBackendBean();

    boolean needDbid = 
      idrBean.getDbStatus().equals("STARTED");


    // A dbid is required when the database is only started

    if (needDbid && (0 == idrBean.getDbid()))
    {
       HttpServletRequest request = pageInfo.getServletRequest();
       ResourceBundle commonBundle =
          ResourceBundle.getBundle(CommonMsg.class.getName(),
          NLSUtil.getClientLocale(request));
       ResourceBundle recoveryBundle =
          ResourceBundle.getBundle(RecoveryMsg.class.getName(),
          NLSUtil.getClientLocale(request));

       Hashtable errors = new Hashtable();
       errors.put("titleText",
          commonBundle.getString("ERROR_VALIDATION_TITLE"));
       errors.put("mainText",
          commonBundle.getString("ERROR_VALIDATION_TEXT"));
       errors.put(recoveryBundle.getString("DBID"),
          recoveryBundle.getString("DBID_REQUIRED"));
       request.setAttribute("messageType",
          "error");
       request.setAttribute("errors", errors);

       return IDR_FAILURES_PAGE;
    }

    /*
     * Discovered databases are not listed in embedded mode
     */
    if (!EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
    {
      idrBean.populateDiscoveredDatabases(getRepositoryConnection(pageInfo));
    }
    idrBean.saveOrigRCInfo();

    return PG_RESTORE_RC_INFO;
  }

  /**
   * Save new recovery catalog info off of Recovery Catalog Credentials
   * page
   * @param PageInfo
   */
  protected String onSaveRC(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);
    IdrUIBean uIBean = (IdrUIBean)getBean(pageInfo);
    IdrBean idrBean = uIBean.getBackendBean();
    EMConnection repConn = getRepositoryConnection(pageInfo);

    if (idrBean.verifyRcvcatSchema(repConn) &&
        idrBean.verifyTargetInRC(repConn))
    {
      idrBean.setUseRC(true);

      return IDR_FAILURES_PAGE;
    }
    else
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      Hashtable errors = new Hashtable();
      errors.put("titleText", idrBean.getErrTitle());
      errors.put("mainText", idrBean.getErrMsg());
      request.setAttribute("messageType",
        "error");
      request.setAttribute("errors", errors);
      return PG_RESTORE_RC_INFO;
    }
  }

  /**
   * Attempts to open the database after repair, with or without RESETLOGS
   * @parm PageInfo
   * @param boolean indicating if we're RESETLOGS-ing or not
   * @returns the error message of the open operation
   */
  public String onOpenDb(PageInfo pageInfo, boolean resetlogs)
  {
    onSubmitForm(pageInfo);
    IdrUIBean idrUIBean = getIdrUIBean(pageInfo);
    idrUIBean.setShowJob(false);
    IdrBean idrBean = idrUIBean.getBackendBean();
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle recoveryBundle =
      ResourceBundle.getBundle(RecoveryMsg.class.getName(),
      NLSUtil.getClientLocale(request));

    String title = "";

    EMConnection repConn = getRepositoryConnection(pageInfo);
    boolean isRAC = false;
    if (null != repConn)
    {
      idrBean.setRepositoryConnection(repConn);
    }

    boolean openStatus = idrBean.openDb(resetlogs, isRAC);

    // list of results is <statusCode, errmsg> 
    ArrayList result = idrBean.getRemoteOpResult();
    String errMsg = (String)result.get(1);
    idrBean.setErrMsg(errMsg);

    if (openStatus)
    {
      idrBean.getDbStatusRemoteOp();
      title = recoveryBundle.getString("OPEN_DB_SUCCESS");
      reportInformational(request, title, "");
    }
    else
    {
      title = recoveryBundle.getString("OPEN_DB_FAILURE");
      reportError(request, title, "");
    }
    return errMsg;
  }

  private String onChangePriority(PageInfo pageInfo, String pageName,
    IdrUIBean idrUIBean, String priority)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    onSubmitForm(pageInfo);
    Hgrid hgrid = idrUIBean.getHgrid();

    DataObject treeData = null;
    try
    {
      treeData = hgrid.getFailureTreeData();
    }
    catch (IdrException ie)
    {
      reportException(request, ie);
      return pageName;
    }

    Hgrid.GridList list = hgrid.getSelectedItems(treeData);
    // No need to go any further unless at least one event is selected
    if ((null != list) && (!list.isEmpty()))
    {
      boolean noCriticals = hgrid.noCriticals(list);
      if (!noCriticals)
      {
        reportValidationError(request, "IDR_CHANGE_CRITICAL_PRIORITY_ERROR");
        return pageName;
      }
      boolean noClosed = hgrid.noClosed(list);
      if (!noClosed)
      {
        reportValidationError(request, "IDR_OPERATE_ON_CLOSE_ERROR");
        return pageName;
      }
      Hashtable errors = new Hashtable();

      try
      {
        idrUIBean.changePriority(priority, errors);
      }
      catch (IdrException ie)
      {
        reportException(request, ie);
        return pageName;
      }

      // Did it work?
      if (errors.isEmpty())
      {
        idrUIBean.setStatus("changePrioritySuccess");
        idrUIBean.setStatusErrors(null);
      }
      // Change priority of our failures failed
      else
      {
        idrUIBean.setStatus("changePriorityFailure");
        idrUIBean.setStatusErrors(errors);
      }

      setPageForward(pageInfo, "idrReinitialize");
      pageName = null;
      return pageName;
    }
    // None selected, put out error message
    else
    {
      reportValidationError(request, "IDR_NO_FAILURES_SELECTED_ERROR");
    }
    return pageName;
  }

  /**
   * Returns the repair options page. When Data Guard is enabled, an
   * informational message with a link to Data Guard is added.
   * @params HttpServletRequest
   * @params IdrUIBean
   */
  private String getRepairOptionsPage(HttpServletRequest request,
    IdrUIBean idrUIBean)
  {
    if (idrUIBean.getDataGuardEnabled())
    {
      ResourceBundle dbRb = ResourceBundle.getBundle(
        DBObjectMsg.class.getName(),
        NLSUtil.getClientLocale(request));
      String title = dbRb.getString("INFORMATION");

      ResourceBundle rb =
        ResourceBundle.getBundle(IdrMsg.class.getName(),
        NLSUtil.getClientLocale(request));
      String mainText = rb.getString("IDR_REPAIR_OPTIONS_TEXT");
      Hashtable errors = new Hashtable();
      errors.put("titleText", title);
      errors.put("mainText", mainText);

      ResourceBundle dgRb = ResourceBundle.getBundle(
        DGMsg.class.getName(),
        NLSUtil.getClientLocale(request));

      Hashtable urls = new Hashtable();
      urls.put(dgRb.getString("DATA_GUARD"),
        "javascript:submitForm('idrForm', true, {'event':'gotoDataGuard'})");
      errors.put(dgRb.getString("DATA_GUARD"), "");
      request.setAttribute("messageType",
        "info");
      request.setAttribute("errors", errors);
      request.setAttribute("errorUrls", urls);
    }
    return IDR_REPAIR_OPTIONS_PAGE;
  }

  /**
   * Print a stack trace and a standard "error" (as opposed to a validation
   * error) message for an exception.
   */
  private static void reportException(HttpServletRequest request, Exception e)
  {
    e.printStackTrace();
    ResourceBundle rb =
      ResourceBundle.getBundle(IdrMsg.class.getName(),
      NLSUtil.getClientLocale(request));
    String title = rb.getString("IDR_ERROR_TITLE");
    String error = e.getMessage();
    if (null == error)
    {
      error = rb.getString("IDR_ERROR_MESSAGE");
    }
    Hashtable errors = new Hashtable();
    errors.put("titleText", title);
    errors.put("mainText", error);
    request.setAttribute("messageType",
      "error");
    request.setAttribute("errors", errors);
  }

  /**
   * Report an "error" (as opposed to a validation error) message over a
   * passed errors hashtable.
   */
  private static void reportException(HttpServletRequest request,
    Hashtable errors)
  {
    ResourceBundle rb =
      ResourceBundle.getBundle(IdrMsg.class.getName(),
      NLSUtil.getClientLocale(request));
    String title = rb.getString("IDR_ERROR_TITLE");
    errors.put("titleText", title);
    errors.put("mainText", title);
    request.setAttribute("messageType",
      "error");
    request.setAttribute("errors", errors);
  }

  /**
   * Report a validation error based on a stored message.
   */
  private static void reportValidationError(HttpServletRequest request,
    String msgID)
  {
    Hashtable errors = new Hashtable();

    ResourceBundle rb =
      ResourceBundle.getBundle(IdrMsg.class.getName(),
      NLSUtil.getClientLocale(request));

    String msg = rb.getString(msgID);
    errors.put("", msg);
    reportValidationError(request, errors);
  }

  /**
   * Report a validation error over a passed errors hashtable.
   */
  private static void reportValidationError(HttpServletRequest request,
    Hashtable errors)
  {

    ResourceBundle rb =
      ResourceBundle.getBundle(IdrMsg.class.getName(),
      NLSUtil.getClientLocale(request));
    String mainText = rb.getString("ERROR_VALIDATION_TEXT");
    errors.put("mainText", mainText);

    // For emDBO resource bundle
    ResourceBundle dboBundle = ResourceBundle.getBundle(
      DBObjectMsg.class.getName(),
      NLSUtil.getClientLocale(request));

    String title = dboBundle.getString("VALIDATION_ERROR");
    reportError(request, title, errors);
  }

  /**
   * Report an "error" (as opposed to a validation error) message with
   * the given title and text.
   */
  private static void reportError(HttpServletRequest request,
    String title, String msg)
  {
    Hashtable errors = new Hashtable();
    errors.put("mainText", msg);
    reportError(request, title, errors);
  }

  /**
   * Report an error over a passed errors hashtable.
   */
  private static void reportError(HttpServletRequest request,
    String title, Hashtable errors)
  {
    errors.put("titleText", title);
    request.setAttribute("messageType",
      "error");
    request.setAttribute("errors", errors);
  }

  /**
   * Report an informational message based on a stored message.
   */
  private static void reportInformational(HttpServletRequest request,
    String msgID)
  {
    ResourceBundle rb =
      ResourceBundle.getBundle(IdrMsg.class.getName(),
      NLSUtil.getClientLocale(request));
    String title = rb.getString("IDR_INFO_TITLE");
    String msg = rb.getString(msgID);
    reportInformational(request, title, msg);
  }

  /**
   * Report an informational message with the given title and text.
   */
  private static void reportInformational(HttpServletRequest request,
    String title, String msg)
  {
    Hashtable errors = new Hashtable();
    errors.put("titleText", title);
    errors.put("mainText", msg);
    request.setAttribute("messageType",
      "info");
    request.setAttribute("errors", errors);
  }

  /**
   * Copies the request parameters of the submitted page into the
   * matching beans and returns any errors.
   */
  protected Hashtable onSubmitForm(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");
    IdrUIBean idrUIBean = getIdrUIBean(pageInfo);
    Vector checkboxes = new Vector();

    if (IDR_REPAIR_OPTIONS_PAGE.equals(pageName))
    {
      String indexString = request.getParameter("repairOptionsTableUI:selected");
      try
      {
        if (indexString != null && !indexString.equals(""))
        {
          int selectedIndex = Integer.parseInt(indexString);
          RepairOptionsTableDS tableBean =
            idrUIBean.getRepairOptionsTableDS();
          tableBean.setSelectedIndex(selectedIndex);
        }
      }
      catch (IdrException ie)
      {
        reportException(request, ie);
      }
    }

    else if (PG_RESTORE_RC_INFO.equals(pageName))
    {
      IdrBean idrBean = idrUIBean.getBackendBean();
      Hashtable errors = new Hashtable();
      BeanUtils.setPropertiesFromRequest(idrBean, request, errors);
      if (!errors.isEmpty())
      {
        return errors;
      }
    }

    else if (IDR_FAILURES_PAGE.equals(pageName))
    {
      Hgrid hgrid = idrUIBean.getHgrid();
      Hashtable errors = new Hashtable();

      BeanUtils.setPropertiesFromRequest(hgrid, request, errors);
      if (null != errors && !errors.isEmpty())
      {
        reportException(request, errors);
        return errors;
      }

      IdrBean idrBean = idrUIBean.getBackendBean();

      // The fromRC checkbox is read when the recovery catalog is displayed
      Vector checkbox = null;
      if (idrUIBean.getDisplayRecoveryCatalog())
      {
        checkbox = new Vector();
        checkbox.add("fromRC");
      }

      if (idrBean.useBackupDbidAndLocation() || (null != checkbox))
      {
        if (null == checkbox)
        {
          BeanUtils.setPropertiesFromRequest(idrBean, request, errors);
        }
        else
        {
          BeanUtils.setPropertiesFromRequest(idrBean, request, errors, checkbox);
        }
        if (!errors.isEmpty())
        {
          return errors;
        }
      }

      if (idrUIBean.getUseHostCredentials())
      {
        DBHostCredsBean dbHostCredsBean = idrUIBean.getDBHostCredsBean(pageInfo);
        if (null != dbHostCredsBean)
        {
          errors = new Hashtable();
          BeanUtils.setPropertiesFromRequest(dbHostCredsBean, request, errors);

          idrUIBean.setHostUserName(dbHostCredsBean.getUserName());
          idrUIBean.setHostPassword(dbHostCredsBean.getPassword());

          if (null != errors && !errors.isEmpty())
          {
            reportException(request, errors);
            return errors;
          }
        }
      }

      // set selected failures in Hgrid Failures Tree
      try
      {
        String output = null;
        String source = "failures";
        Vector selectedRows = getSelectedRows(request, source);

        DataObject treeData = hgrid.getFailureTreeData();
        hgrid.selectVisibleItems(treeData, selectedRows);
      }
      catch (IdrException ie)
      {
        reportException(request, ie);
      }
    }

    else if (IDR_CHECK_LIST_PAGE.equals(pageName))
    {
      checkboxes.add("manualCheckChangesMade");
    }
    else if (IDR_REVIEW_PAGE.equals(pageName))
    {
      checkboxes.add("openDatabaseOnRepair");
    }

    if (!checkboxes.isEmpty())
    {
      Hashtable errors = new Hashtable();
      BeanUtils.setPropertiesFromRequest(idrUIBean, request, errors,
        checkboxes);
      if (!errors.isEmpty())
      {
        return errors;
      }
    }
    return super.onSubmitForm(pageInfo);
  }

  /**
   * setPageForward invokes getPageForward to encapsulate the various
   * fields which help set up a PageForward class
   * @param PageInfo passed in from onEvent
   * @param event string passed in based on button or link click
   */
  private void setPageForward(PageInfo pageInfo, String event)
  {
    PageForward pageForward = getPageForward(pageInfo, event, null);
    setPageForward(pageInfo, pageForward);
  }

  /**
   * Returns a redirecting PageForward to the IDR URL for the given event.
   * @param PageInfo passed in from onEvent
   * @param event string passed in from GetIdrUrl
   */
  public static PageForward getPageForward(PageInfo pageInfo,
    String event, HashMap parameters)
  {
    String idrUrl = getIdrUrl(pageInfo, event, parameters);
    PageForward pageForward = new PageForward(idrUrl, true);
    return pageForward;
  }


  /**
   * Statically returns IDR Url based on passed in parameters
   * @param PageInfo passed in from onEvent
   */
  public static String getIdrUrl(PageInfo pageInfo)
  {
    return(getIdrUrl(pageInfo, "idrDataRepair", null));
  }


  /**
   * returns IDR Url based on passed in parameters
   * @param PageInfo passed in from onEvent
   * @param event string
   */
  private static String getIdrUrl(PageInfo pageInfo,
    String event, HashMap parameters)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HashMap props = new HashMap();
    if (null != parameters)
      props.putAll(parameters);
    props.put("event", event);

    String idrUrl = request.getContextPath() + 
      "/console/database/rec/idr/idr";

    idrUrl = URLUtil.getURL(idrUrl, props);

    // For maintaining target/type context
    idrUrl = ParamUtil.appendParams(idrUrl, "target,type", request);

    return idrUrl; 
  }


  /*
   * Returns Data Guard Url based on passed in parameters
   * @param PageInfo parameters
   */
  private static String getDataGuardUrl(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HashMap props = new HashMap();
    props.put("event", "doLoad");
    props.put("redirect", "true");

    String dataGuardUrl = request.getContextPath() +
      "/console/database/dataguard";

    dataGuardUrl = URLUtil.getURL(dataGuardUrl, props);
    dataGuardUrl = ParamUtil.appendParams(dataGuardUrl, "target,type", request);
    return dataGuardUrl;
  }

  /*
   * Returns Recovery Url based on passed in parameters
   * @param PageInfo parameters
   */
  private static String getRecoveryUrl(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HashMap props = new HashMap();
    props.put("event", "start");
    props.put("idrShow", "false");

    String recoveryUrl = request.getContextPath() +
      "/console/database/rec/recovery";

    recoveryUrl = URLUtil.getURL(recoveryUrl, props);
    recoveryUrl = ParamUtil.appendParams(recoveryUrl, "target,type", request);
    return recoveryUrl;
  }

  /**
   * Used to store a list of selected Hgrid items
   * @param HttpServletRequest
   * @param String key (length, selected, etc.)
   */
  private Vector getSelectedRows(HttpServletRequest request, String source)
  {
    Vector selectedRows = new Vector();
    String lengthParam = request.getParameter(source + ":length");
    int length = 0;

    if (null != lengthParam)
    {
      length = Integer.parseInt(lengthParam);
    }
    Enumeration e = request.getParameterNames();

    while (e.hasMoreElements())
    {
      String name = (String) e.nextElement();
      StringTokenizer tokenizer = new StringTokenizer(name, ":");
      if (source.equals(tokenizer.nextToken()))
      {
        if ("selected".equals(tokenizer.nextToken()))
        {
          String index = request.getParameter(name);
          if (!selectedRows.contains(index))
          {
            selectedRows.addElement(index);
          }
        }
      }
    }
    return selectedRows;
  }

  /**
   * This implements the superclass method and returns the
   * IdrUIBean class associated with this controller
   * @param PageInfo object that captures the required state information
   *        for a call to this method.
   * @return Object
   */
  public Object getBean(PageInfo pageInfo)
  {
    return getIdrUIBean(pageInfo);
  }

  /**
   * Returns the cached IdrUIBean, creating it if necessary
   */
  private IdrUIBean getIdrUIBean(PageInfo pageInfo)
  {
    return (getIdrUIBean(pageInfo, null));
  }

  private IdrUIBean getIdrUIBean(PageInfo pageInfo, IdrBean idrBean)
  {
    IdrUIBean idrUIBean = (IdrUIBean)getCachedObject(pageInfo, SESSION_ID);

    // A supplied backend bean always forces a fresh UI bean
    if (null != idrBean)
    {
      idrUIBean = null;
    }

    if (null == idrUIBean)
    {
      idrUIBean = new IdrUIBean(pageInfo);
      setCachedObject(pageInfo, SESSION_ID, idrUIBean);

      if (null == idrBean)
      {
        idrBean = getIdrBean(pageInfo);
      }
      idrUIBean.setBackendBean(idrBean);

      String refreshUrl = getIdrUrl(pageInfo, "idrReinitialize", null);
      // set URL only on construction
      idrUIBean.setRefreshDestination(refreshUrl);

      HttpServletRequest request = pageInfo.getServletRequest();

      String url = request.getContextPath() + CHECKER_CENTRAL_DEST;
      url = ParamUtil.appendParams(url, "target,type", request);
      idrUIBean.setCheckerCentralDest(url);
    }
    idrUIBean.setPageInfo(pageInfo);
    return idrUIBean;
  }

  /**
   * Handles expand, focus, expandAll and collapseAll actions on the Hgrid
   * and sets the matching data proxies on the request.
   * @param PageInfo passed in from onEvent
   * @param pageName passed in from onEvent
   */
  private void handleHgridEvent(PageInfo pageInfo, String pageName)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    String source = request.getParameter("source");
    String event  = request.getParameter("event");
    String state  = request.getParameter("state");
    String root   = request.getParameter("root");
    String node   = request.getParameter("node");

    if (null == root)
    {
      root   = request.getParameter("_root");
    }

    boolean isFailures = false;
    boolean isFailuresFixed = false;
    boolean isFailuresNotFixed = false;
    boolean isFailuresMma = false;

    if ("failures".equals(source))
    {
      isFailures = true;
    }
    else if ("failuresFixed".equals(source))
    {
      isFailuresFixed = true;
    }
    else if ("failuresNotFixed".equals(source))
    {
      isFailuresNotFixed = true;
    }
    else if ("failuresMMA".equals(source))
    {
      isFailuresMma = true;
    }
    // Without a source, decide by the page name
    else if (null != pageName && !pageName.equals(""))
    {
      isFailures = IDR_FAILURES_PAGE.equals(pageName);
      isFailuresFixed = !isFailures;
      isFailuresNotFixed = !isFailures;
      isFailuresMma = !isFailures;
    }

    try
    {
      IdrUIBean idrUIBean = getIdrUIBean(pageInfo);
      Hgrid hgrid = idrUIBean.getHgrid();
      HGridDataProxy proxy;

      if ("expand".equals(event))
      {
        onSubmitForm(pageInfo);
        proxy = new ClientStateHGridDataProxy(state, root, node);
        DataObject treeData = hgrid.getTreeData(source);
        hgrid.expand(treeData, node);
      }
      else if ("focus".equals(event))
      {
        onSubmitForm(pageInfo);
        proxy = new ClientStateHGridDataProxy(state, root);
      }
      else if ("expandAll".equals(event))
      {
        onSubmitForm(pageInfo);
        proxy = new ClientStateHGridDataProxy(state, root, true);
        DataObject treeData = hgrid.getTreeData(source);
        hgrid.expandAll(treeData);
      }
      else if ("collapseAll".equals(event))
      {
        onSubmitForm(pageInfo);
        proxy = new ClientStateHGridDataProxy(state, root, false);
        DataObject treeData = hgrid.getTreeData(source);
        hgrid.collapseAll(treeData);
      }
      else
      {
        // No action
        proxy = new ClientStateHGridDataProxy();
      }

      ((ClientStateHGridDataProxy)proxy).setBreadCrumbsEnabled(false);

      if (isFailures)
      {
        request.setAttribute(IDR_PROXY_FAILURES, proxy);
      }
      else if (isFailuresFixed)
      {
        request.setAttribute(IDR_PROXY_FIXED, proxy);

        proxy = new ClientStateHGridDataProxy();
        ((ClientStateHGridDataProxy)proxy).setBreadCrumbsEnabled(false);
        request.setAttribute(IDR_PROXY_NOT_FIXED, proxy);
      }
      else if (isFailuresNotFixed)
      {
        request.setAttribute(IDR_PROXY_NOT_FIXED, proxy);

        // Supply a fresh proxy to the other half of the forked Hgrid
        proxy = new ClientStateHGridDataProxy();
        ((ClientStateHGridDataProxy)proxy).setBreadCrumbsEnabled(false);
        request.setAttribute(IDR_PROXY_FIXED, proxy);
      }
      else if (isFailuresMma)
      {
        request.setAttribute(IDR_PROXY_MMA, proxy);
      }
    }
    catch (IdrException ie)
    {
      reportException(request, ie);
    }
  }

  /**
   * @param PageInfo is the class that captures the current state of the page.
   *        pageInfo is used to retrieve information from an existing http
   *        request and initialize the new request with relevant runtime information.
   */
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    super.setRequestAttributes(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    IdrUIBean idrUIBean = getIdrUIBean(pageInfo);
    request.setAttribute(SESSION_ID, idrUIBean);

    if (idrUIBean.getUseHostCredentials())
    {
      DBHostCredsBean dbHostCredsBean = idrUIBean.getDBHostCredsBean(pageInfo);
      request.setAttribute("credsBean", dbHostCredsBean);
    }

    IdrBean idrBean = idrUIBean.getBackendBean();
    request.setAttribute("defaultBean", idrBean);
    request.setAttribute("recoveryBundle", 
       new BundleDataObject(NLSUtil.getBundle(RecoveryMsg.class.getName(), request)));
    request.setAttribute("commonBundle",
       new BundleDataObject(NLSUtil.getBundle(CommonMsg.class.getName(), request)));
  }

  /**
   * Returns the cancel URL, falling back to the advisory central URL and
   * then to the superclass
   * @params HttpServletRequest
   */
  protected String getCancelURL(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String cancelURL = request.getParameter("cancelURL");
    if (null == cancelURL || cancelURL.equals(""))
    {
      cancelURL = request.getParameter(ADVISORY_CENTRAL_URL);
    }

    if (null != cancelURL && !cancelURL.equals(""))
    {
      return URLUtil.encode(cancelURL);
    }

    if (null == cancelURL || cancelURL.equals(""))
    {
      cancelURL = super.getCancelURL(pageInfo);
    }

    return cancelURL;
  }

  /**
   * Implement the super's abstract function in order to get the Advisor
   * link to show up in the String of breadcrumbs
   */
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    Vector links = new Vector();
    DBJobObjectLinkFactory.addTargetLinks(pageInfo, links, 3);
    addIdrLink(pageInfo, links);
    Link[] path;
    path = new Link[links.size()];
    links.copyInto(path);
    return path;
  }

  private void addIdrLink(PageInfo pageInfo, Vector links)
  {
    Link link = new Link();
    link.setName("Data Repair Advisor");
    link.setDestination(""); // current path
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb = ResourceBundle.getBundle(IdrMsg.class.getName(), 
       NLSUtil.getClientLocale(request));

         String linkText = rb.getString("IDR_DATA_TITLE");
    link.setText(linkText);
    links.addElement(link);
  }

  /**
   * Override the superclass method to set the page title
   * @param pageInfo
   */
  protected String getPageHeader(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb = ResourceBundle.getBundle(IdrMsg.class.getName(),
       NLSUtil.getClientLocale(request));
    String fileName = pageInfo.getFileName();
    String header = "";


    if (IDR_FAILURES_PAGE.equals(fileName))
    {
      header = rb.getString("IDR_TITLE");
    }
    else if (IDR_SELECTED_FAILURES_PAGE.equals(fileName))
    {
      header = rb.getString("IDR_SELECTED_FAILURES");
    }
    else if (IDR_CHECK_LIST_PAGE.equals(fileName))
    {
      header = rb.getString("MANUAL_CHECK_TITLE");
    }
    else if (IDR_REPAIR_OPTIONS_PAGE.equals(fileName))
    {
      header = rb.getString("IDR_REPAIR_OPTIONS");
    }
    else if (IDR_REVIEW_PAGE.equals(fileName))
    {
      header = rb.getString("IDR_REVIEW_TITLE");
    }
    else if (IDR_JOB_RESULTS_PAGE.equals(fileName))
    {
      header = rb.getString("IDR_REPAIR_RESULTS_TITLE");
    }
    else if (PG_RESTORE_RC_INFO.equals(fileName))
    {
      header = rb.getString("IDR_TITLE");
    }
    return header;
  }

  /**
   * Sets the help topic before preparing the page data.
   * @param PageInfo is the class that captures the current state of the page.
   * @throws IOException
   * @throws ServletException
   * @return PageForward from the superclass
   */
  protected PageForward prepareData(PageInfo pageInfo)
    throws IOException, ServletException
  {
    setHelpTopic(pageInfo);
    return super.prepareData(pageInfo);
  }

  /**
   * Set HelpTopic based on filename
   */
  protected void setHelpTopic(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String fileName = pageInfo.getFileName();
    String helpTopic = "oembkup_cs_recovery_wizard_intelligent_repair_page";

    if (IDR_SELECTED_FAILURES_PAGE.equals(fileName))
      helpTopic = "oembkup_cs_recovery_wizard_intelligent_repair_selected_failures_page";
    else if (IDR_JOB_RESULTS_PAGE.equals(fileName))
      helpTopic = "oembkup_cs_recovery_wizard_intelligent_repair_repair_results_page";
    else if (IDR_CHECK_LIST_PAGE.equals(fileName))
      helpTopic = "oembkup_cs_recovery_wizard_intelligent_repair_manual_checks_page";
    else if (IDR_REPAIR_OPTIONS_PAGE.equals(fileName))
      helpTopic = "oembkup_cs_recovery_wizard_intelligent_repair_repair_options_page";
    else if (IDR_REVIEW_PAGE.equals(fileName))
      helpTopic = "oembkup_cs_recovery_wizard_intelligent_repair_review_page";

    Help.setHelpTopic(request, helpTopic);
  }

  private void setRequestErrors(PageInfo pageInfo,  String title, String error)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Hashtable errors = new Hashtable();
    Hashtable errorUrls = new Hashtable();

    ResourceBundle commonBundle = ResourceBundle.getBundle(CommonMsg.class.getName(),
      NLSUtil.getClientLocale(request));

    errors.put("titleText", commonBundle.getString("ERROR"));
    errors.put("mainText", title);
    errors.put(commonBundle.getString("VIEW_DETAILS"), "");

    errorUrls.put(commonBundle.getString("VIEW_DETAILS"), 
        ParamUtil.appendParams(  
         getControllerURI(pageInfo) +  "?event=" +
         "viewError" +  "&ignoreRelogin=true", 
          "target,type", request));

    request.setAttribute("messageType",
      "error");
    request.setAttribute("errors", errors);
    request.setAttribute("errorUrls", errorUrls);
    errorUrls.put("__ERR_MSG", error);
    errorUrls.put("__MSG_TYPE", "error");
    setCachedObject(pageInfo, ERROR_HASHTABLE, errors);
    setCachedObject(pageInfo, ERROR_URL_HASHTABLE, errorUrls);
  }

  private String getControllerURI(PageInfo pageInfo)
  { 
    String contextPath = pageInfo.getServletRequest()
      .getContextPath();
    return contextPath + "/console/database/rec/idr/idr";
  }

  public String onViewError(PageInfo pageInfo)
  {
    DBJobParams.initPageNames();

    Hashtable errorUrls = (Hashtable)getCachedObject(pageInfo,
      ERROR_URL_HASHTABLE);

    HttpServletRequest request = pageInfo.getServletRequest();
    request.setAttribute("errorMsg", errorUrls.get("__ERR_MSG"));
    request.setAttribute("messageType",
      errorUrls.get("__MSG_TYPE"));

    request.setAttribute("okUrl", 
      ParamUtil.appendParams(  
       getControllerURI(pageInfo) +  "?event=" +
       "redisplayWithError" +  "&ignoreRelogin=true", 
        "target,type", pageInfo.getServletRequest()));

    return DBJobParams.pageNames[68];
  }

  public String onRedisplayWithError(PageInfo pageInfo)
  {
    Hashtable errors = (Hashtable)getCachedObject(pageInfo,
      ERROR_HASHTABLE);

    Hashtable errorUrls = (Hashtable)getCachedObject(pageInfo,
      ERROR_URL_HASHTABLE);

    String returnURL = (String)getCachedObject(pageInfo, RETURN_URL);

    if (null != errors)
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      request.setAttribute("messageType",
        "error");
      request.setAttribute("errors", errors);
      request.setAttribute("errorUrls", errorUrls);
    }

    return returnURL;
  }

  /**
   * Skips the login redirect when the ignoreRelogin parameter is present.
   */
  protected PageForward redirectIfNotLoggedIn(PageInfo pageInfo)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    if (null == request.getParameter("ignoreRelogin"))
    {
      return (super.redirectIfNotLoggedIn(pageInfo));
    }
    return null;
  }

  /**
   * static methods for use with advisor central invoke sequence
   */
  public static IdrBean getIdrBean(PageInfo pageInfo)
  {
    IdrBean idrBean = new IdrBean();
    initializeDBJobObjectBean(idrBean, pageInfo);
    idrBean.setEmbeddedDBConsoleMode(EMServletUtil.isEmbeddedDBConsoleMode(
                    pageInfo.getServletContext()));

    // IDR is shown only for a reachable 11g or higher database that is
    // neither RAC nor a physical standby
    EMConnection targetConn = idrBean.getTargetConnection();
    if (null != targetConn && !idrBean.getDbStatus().equals("DOWN") &&
        idrBean.isDB11orHigher())
    {
      boolean isRac = RacTargetUtil.isRac(pageInfo, false);
      if (isRac)
      {
        idrBean.setShowIdr(false);
        return idrBean;
      }

      idrBean.setShowIdr(!idrBean.isPhysicalStandby());
      return idrBean;
    }

    idrBean.setShowIdr(false);
    return idrBean;
  }

  /** 
   * Caches the backend bean and returns a forward to the failures page.
   * @param pageInfo the originating page
   * @param parameters The parameters to use when creating the destination URL
   */
  public static PageForward listFailures(PageInfo pageInfo, IdrBean idrBean,
    HashMap parameters) throws IdrException
  {
    String role = idrBean.getTargetRole();

    // Requires SYSDBA and an 11g or higher database
    if (!"SYSDBA".equalsIgnoreCase(role))
    {
      throw new IdrException(1,"SYSDBA role required");
    }

    if (!idrBean.isDB11orHigher())
    {
      throw new IdrException(3,"Data Repair Advisor is only supported "+
       "in Oracle 11g and later versions of the database");
    }

    RootController.setCachedObject(pageInfo,
        IdrController.class.getName(), BACKEND_SESSION_ID, idrBean);

    Connection repConn = idrBean.getRepConnection();
    if (null == repConn)
    {
      // Without a repository connection, skip the relogin check
      HashMap newParameters = (null == parameters) ? new HashMap()
        : new HashMap(parameters);
      newParameters.put("ignoreRelogin", "true");
      parameters = newParameters;
    }

    PageForward pageForward = getPageForward(pageInfo, "listFailuresDeferred",
      parameters);
    return pageForward;
  }

  /** 
   * Same checks as listFailures(), but returns the URL of the failures
   * page instead of a PageForward
   */
  public static String listFailuresUrl(PageInfo pageInfo, IdrBean idrBean,
    HashMap parameters) throws IdrException
  {
    String role = idrBean.getTargetRole();

    // Requires SYSDBA and an 11g or higher database
    if (!"SYSDBA".equalsIgnoreCase(role))
    {
      throw new IdrException(1,"SYSDBA role required");
    }

    if (!idrBean.isDB11orHigher())
    {
      throw new IdrException(3,"Data Repair Advisor is only supported "+
       "in Oracle 11g and later versions of the database");
    }

    RootController.setCachedObject(pageInfo,
        IdrController.class.getName(), BACKEND_SESSION_ID, idrBean);

    Connection repConn = idrBean.getRepConnection();
    if (null == repConn)
    {

      if (null == parameters)
      {
        parameters = new HashMap();
      }
      parameters.put("ignoreRelogin", "true");
    }

    String idrUrl = getIdrUrl(pageInfo, "listFailuresDeferred",
      parameters);
    return idrUrl;
  }

  /**
   * Initializes the bean with the target and repository connections,
   * the target and the login credentials of the request.
   */
  public static void initializeDBJobObjectBean(DBJobObject bean, PageInfo pageInfo)
  {
    EMConnection con = s_getEMConnection(pageInfo);
    EMConnection repConn = s_getRepositoryConnection(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    String targetName = request.getParameter("target");
    String targetType = request.getParameter("type");
    String dbUserName = DBLoginUtil.getUsername(pageInfo);
    String dbPassword = DBLoginUtil.getPassword(pageInfo);
    String role = DBLoginUtil.getRole(pageInfo);
    if (role == null)
      role = "sysdba";
    bean.initialize(con, repConn, targetName, targetType);
    bean.setTargetUserName(dbUserName);
    bean.setTargetPassword(dbPassword);
    bean.setTargetRole(role);
    bean.setEMUserName(LoginUtil.getUserName(request));
    bean.setOMSPerlPath(pageInfo);
  }

  private static EMConnection s_getRepositoryConnection(PageInfo pageInfo)
  {
    ConnectionService connSrv = (ConnectionService)ServiceUtil.
      getService(pageInfo.getServletContext(), ConnectionService.class.getName());

    EMConnection conn = null;

    try
    {
      conn = (EMConnection)connSrv.getConnection(pageInfo.getServletRequest());
    }
    catch (SQLException se)
    {
    }

    return conn;
  }

  private static EMConnection s_getEMConnection(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    return LoginController.getEMConnection(request);
  }

}
