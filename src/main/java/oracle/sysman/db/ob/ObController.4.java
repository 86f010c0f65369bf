package oracle.sysman.db.ob;

import java.io.IOException;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.ob.TargetObject;
import oracle.sysman.emo.ob.UserObject;
import oracle.sysman.emo.util.EMLogger;

import org.apache.log4j.Category;

/**
 * Page handler for the Oracle Secure Backup pages. Incoming request events
 * are routed to the matching page or action handler.
 */
public class ObController extends PageHandler
{

  //-------------------------------------------------------------------------------------
  // D A T A   M E M B E R S
  //-------------------------------------------------------------------------------------

  // Logger for the "em.ob" category.
  //
  private static final Category m_logger =
                                       Category.getInstance("em.ob");


  // -------------------------------------------------------------------------------------
  //
  // o n  E v e n t (String, PageInfo)
  //
  //   Prepares the bean and credentials, then maps the event to the
  //   page or action handler that produces the response.
  //
  // -------------------------------------------------------------------------------------
  protected String onEvent (String event, PageInfo pageinfo)
    throws ServletException, IOException
  {
    ResourceBundle obBundle = updateResourceBundle (pageinfo);

    HttpServletRequest request = pageinfo.getServletRequest();
    HttpSession        session = request.getSession(true);
    String t_old_admin = "";

    Hashtable t_errors = new Hashtable();
    int            f_dbc = 0;
    boolean        f_have_as = false;
    ObUtil         obUtil = new ObUtil();
    ObBean         obBean = (ObBean)getBean(pageinfo);
    boolean        f_ok_creds = false;
    String         returnUrl =(String)request.getParameter("returnUrl");

    obBean.setRepConn(ObUtil.getRepositoryConnection(pageinfo));
    if (obBean.getObVersion()== null)
       obBean.setObVersion(TargetObject.getTargetInstanceProperty(obBean.getRepConn(),
                                                   request.getParameter("target"),
                                                   "osb_server",
                                                   "version",
                                                   new EMLogger("em.ob")));

    String obType   = (String)request.getParameter("obtype");
    String dbTarget = (String)request.getParameter("target");

    request.setAttribute("returnUrl",returnUrl);
    		
    if (obType != null)
    {
      obBean.setObType(obType);

      if (obType.equals("1") &&

          EMServletUtil.isEmbeddedDBConsoleMode(pageinfo.getServletContext()))
      {
        String osbTarget = getStringSQLQuery(pageinfo,
                                             "select target_name from mgmt_targets where target_type=?",
                                             "osb_server");
        if (osbTarget != null && osbTarget.length() > 0)
        {
          return getDefaultPage(pageinfo, osbTarget);
        }
        else
          {
            if (request.getParameter("srcpage") != null &&
                request.getParameter("srcpage")
                .equals("addtarget"))
            {
              setPageForward(pageinfo,new PageForward(obUtil.getDBAvailabilityTab(pageinfo), true));
              return null;
            }
            else
              return getAddOsbTargetPage(pageinfo);
          }
      }
      else if (obType.equals("2"))
      {
        String osbTargetHost = getStringSQLQuery(pageinfo,
                    "select host_name FROM mgmt_targets where target_name=?",
                    dbTarget);
        return osbTargetHost;
      }
    }

    obBean.setRealPath(pageinfo.getServletContext().getRealPath(""));
    obBean.setRepConn(ObUtil.getRepositoryConnection(pageinfo));

    if (event != null && (event.equals("dbtab") ||
        event.equals("dbcreds")))
        {
      return getDBAdminServerSelectionPage(pageinfo);
    }

    else if (event != null && event.equals("addAdmin"))
    {
      String r_url = (String)request.getParameter("returnUrl");
      StringBuffer t_url = new StringBuffer ();
      t_url.append(request.getContextPath());
      t_url.append("/console/admin/rep/emdConfig/targetAddSelectHost")
        .append("?type=osb_server&");
      t_url.append("tgtCacheReq")
        .append("=").append("n")
        .append("&returnUrl=").append(URLUtil.encode(r_url));

      setPageForward(pageinfo,new PageForward(t_url.toString(), true));
      return null;
    }

    else if (event != null && event.equals("setDBAH"))
    {
      return setDBAH(pageinfo);
    }

    obBean.setAdminHost(request.getParameter("target"));

    if (obBean.getObVersion()== null)
       obBean.setObVersion(TargetObject.getTargetInstanceProperty(obBean.getRepConn(),
                                                   request.getParameter("target"),
                                                   "osb_server",
                                                   "version",
                                                   new EMLogger("em.ob")));

    //This is BR Status page.
    if (event.equals("brjobs")
        && request.getParameter("viewOptions") != null)
    {
      obBean.setSwitch((String)request
                       .getParameter("viewOptions"));
    }

    //This is Cancel Credential Page.

    if (event.equals("cancelObCred"))
    {
      StringBuffer t_url = new StringBuffer();
      t_url.append(request.getContextPath());
      if (request.getParameter("oldEvent") != null && request
          .getParameter("oldEvent")
          .equals("brjobs"))
        t_url.append("/console/database/ob/osbHome?type=osb_server&target=");
      else if (request.getParameter("oldEvent") != null &&
               (request.getParameter("oldEvent")
                .equals("manageVolumes") ||
                request.getParameter("oldEvent")
                .equals("manageJobs") ||
                request.getParameter("oldEvent")
                .equals("gotoFSBkprpt") ||
                request.getParameter("oldEvent")
                .equals("gotoRstWizard") ||
                request.getParameter("oldEvent")
                .equals("gotoBkpWizard")))
        t_url.append("/console/database/ob/osbManageLinks?type=osb_server&target=");
      else
        t_url.append("/console/database/ob/osbAdminLinks?type=osb_server&target=");

      t_url.append(request.getParameter("target"));
      setPageForward(pageinfo,new PageForward(t_url.toString(), true));
      return null;
    }

    // A volume command from the volumes page replaces the event,
    // unless the event is one that must be handled as is.
    if (request.getParameter("volumeCommand")
        != null
        && !event.equals("manageVolumes")
        && !event.equals("sort")
        && !event.equals("refresh")
        && !event.equals("gotoFSBkprpt")
        && !event.equals("goto"))
    {
      event = (String)request.getParameter("volumeCommand");
    }

    if (event.equals("dbreports"))
    {
      if (request.getParameter("database") != null)
        obBean.setDatabaseName((String)request.getParameter("database"));
      if (request.getParameter("dbtype") != null)
        obBean.setDatabaseType((String)request.getParameter("dbtype"));
      if (request.getParameter("dbevent") != null)
        obBean.setDBEvent((String)request.getParameter("dbevent"));
      if (request.getParameter("objtype") != null)
        obBean.setDBObjType((String)request
                            .getParameter("objtype"));
      else
        obBean.setDBObjType("jobs");
      if (request.getParameter("skey") != null)
        obBean.setDBSKey((String)request.getParameter("skey"));
      if (request.getParameter("jobName") != null)
        obBean.setOcn((String)request.getParameter("jobName"));
      if (request.getParameter("section") != null)
        obBean.setSection((String)request.getParameter("section"));
    }


    if (event.equals("okCred"))
    {
      f_ok_creds = true;
      event = (String)request.getParameter("oldEvent");
    }

    // ---------------------------------------------------------------------
    // Dispatch to the appropriate method handler, for this "event", based
    // on the current request.
    // ---------------------------------------------------------------------

    m_logger.debug("ObController: OSB: onEvent:\t"+event);

    String lrgCheck = (String)request.getParameter("setPreauths");
    if (lrgCheck != null && lrgCheck.equals("yes"))
    {
      UserObject userObject = new UserObject(obBean.getRepConn(),
                                             obBundle,
                                             obBean.getAdminHost(),
                                             obBean.getAdminHostOSUser(),
                                             obBean.getAdminHostOSPass(),
                                             getOSBUsername(pageinfo,
                                                       obBean.getOsbCredsBean()),
                                             getOSBPassword(pageinfo,
                                                       obBean.getOsbCredsBean()),
                                             obBean.getRealPath(),
                                             new EMLogger("em.ob"));

      userObject.addPreauth("admin", "*", "*", "*", "yes","yes");
    }

    String pageNum = (String)request.getParameter("pageNum");
    if (pageNum != null)
    {
      obBean.setLastPageNum(pageNum);
    }
    else
      pageNum = "";

    if (event.equals("confirmYes"))
    {
      event = (String)request.getParameter("caction");
    }
    else if (event.equals("redisplay"))
    {
      event = (String)request.getParameter("baction");
    }
    else if (event.equals("deviceAction"))
    {
      event = (String)request.getParameter("deviceAction");
    }
    else if (event.equals("deviceAction2"))
    {
      event = (String)request.getParameter("deviceAction2");
    }
    else if (event.equals("msActions"))
    {
      event = (String)request.getParameter("msActions");
    }
    else if (event.equals("doLoad"))
    {
      return onDoLoad(pageinfo);
    }

    // Sort and goto on page number 37 are dispatched before the credentials check.
    if (event.equals("sort") && pageNum.equals("37"))
    {
      return handleSort(pageinfo);
    }
    if (event.equals("goto") && pageNum.equals("37"))
    {
      return handleGoto(pageinfo);
    }

    //This important check is for BR Jobs links as it has type,target in the request.
    if (request.getParameter("type") != null &&
        request.getParameter("type").equals("osb_server"))
    {
      obBean.setAdminHost(request.getParameter("target"));
      obBean.setAdminNameShort(request.getParameter("target"));
    }

    // Show the credentials page when no credentials bean exists yet for
    // this session (and no credentials were just confirmed), or when the
    // admin host credentials do not validate.
    //
    OSBCredsBean osbCreds = (OSBCredsBean) session.getAttribute(
                                               "osbCredsBean");
    if (osbCreds == null && !f_ok_creds
        || !validateAdminHostCredentials(pageinfo,
                                         (String) request.getParameter("target"),
                                         t_errors))
    {
        if (osbCreds == null)
        {
          osbCreds = new OSBCredsBean();
          session.setAttribute("osbCredsBean",
                                                        osbCreds);
        }

        if (request.getParameter("event") != null &&
            request.getParameter("event").equals("okCred"))
        {
          obBean.setOldEvent(event);
        }
        else
          obBean.setOldEvent((String) request.getParameter(
                             "event"));

        setCachedObject(pageinfo,"obBean",obBean);
        obBean.setAdminSelection(request.getParameter("optionChoice"));
        setCachedObject(pageinfo,"obBean",obBean);
        Help.setHelpTopic(request,"oembkup_cs_oracle_backup_host_credentials_page");
        obBean.setCurrentPage("obAdminCredentials");
        String sArgs = null;
        if(request.getParameter("hargs") != null)
        {
          String lar = (String)request.getParameter("hargs");
          String[] ar = lar.split(":");
          if(ar != null)
          {
            for(int i=0; i<ar.length; i++)
            {
              if (i == 0 || i%2 == 0)
              {
                if(sArgs == null)
                  sArgs = ar[i]+"="+ar[i+1];
                else
                  sArgs += "&"+ar[i]+"="+ar[i+1];
              }
            }
          }
        }

        returnUrl = null;

        if (request.getParameter("event") != null &&
            !request.getParameter("event").equals("okCred"))
        {
          if(sArgs != null)
            returnUrl = ObUtil
              .appendParams(getControllerURI(pageinfo)+"?event="+event+"&"+ sArgs,
                            "target,type",pageinfo
                            .getServletRequest());
          else
            returnUrl = request.getRequestURI().toString()+"?"
              +request.getQueryString();
          obBean.setReturnUrl(returnUrl);
        }
        if (request.getParameter("adminSelection") != null)
          setAdminSelection(pageinfo);

        return "database/ob/obAdminCredentials.jsp";
    }

    if (obBean.getReturnUrl() != null)
    {
      setPageForward(pageinfo,new PageForward(obBean.getReturnUrl(), true));
      obBean.setReturnUrl(null);
      return null;
    }
    else
       obBean.setReturnUrl(null);

    // All of the event handlers for the subtabs are merged in at this point.
    if (event.equals("show") || event.equals("hide"))
    {
     return handleOptions(pageinfo,event, null);
    }
    else if (event.equals("goto") ||
        event.equals("next") ||
        event.equals("previous"))
    {
       return handleGoto(pageinfo);
    }
    else if (event.equals("sort"))
    {
       return handleSort(pageinfo);
    }
    //Manage Backup Wizard.
    else if (event.equals("gotoBkpWizard"))
    {
      StringBuffer bw_url = new StringBuffer ();
      bw_url.append(request.getContextPath());
      bw_url.append("/console/database/ob/fsbackup?event=start&type=osb_server&target=")
        .append(request.getParameter("target"));
      setPageForward(pageinfo,new PageForward(bw_url.toString(), true));
      return null;

    }
    //Restore Wizard.
    else if (event.equals("gotoRstWizard"))
    {
      StringBuffer bw_url = new StringBuffer ();
      bw_url.append(request.getContextPath());
      bw_url.append("/console/database/ob/fsrestore?event=start&type=osb_server&target=")
        .append(request.getParameter("target"));
      setPageForward(pageinfo,new PageForward(bw_url.toString(), true));
      return null;
    }
    else if (event.equals("confirmRemoveDevice"))
    {
       return getRemoveDevicePage(pageinfo);
    }
    else if (event.equals("confirmRemoveMediafamily"))
    {
       return getRemoveMediaFamilyPage(pageinfo);
    }
    else if (event.equals("confirmRemoveMediaserver"))
    {
       return getConfirmRemoveMediaserverPage(pageinfo);
    }
    else if (event.equals("addAttachments"))
    {
       return getAttachmentsPage(pageinfo);
    }
    else if (event.equals("refresh"))
    {
       return onRefresh(pageinfo);
    }
    else if (event.equals("removeAttachments"))
    {
       return getRemoveAttachmentsPage(pageinfo);
    }
    else if (event.equals("releaseVolume"))
    {
       return releaseVolume(pageinfo);
    }
    else
    if (event.equals("recall")             ||
        event.equals("editvol")               ||
        event.equals("duplicate"))
    {
       return volumeOps(pageinfo);
    }
    else if (event.equals("recallVolume"))
    {
       return recallVolume(pageinfo);
    }
    else if (event.equals("editVolume"))
    {
       return editVolume(pageinfo);
    }
    else if (event.equals("duplicateVolume"))
    {
       return duplicateVolume(pageinfo);
    }
    else if (event.equals("canelAttachments"))
    {
      return onCancelAttachments(pageinfo);
    }
    else if (event.equals("submitAttachments"))
    {
       return getSubmitAttachmentsPage(pageinfo);
    }
    else if (event.equals("confMediaserver"))
    {
       return getMediaServersPage(pageinfo);
    }
    else if (event.equals("showDeviceOutput") ||
             event.equals("clearLog"))
    {
       return getDeviceOutputPage(pageinfo);
    }
    else if (event.equals("deviceCommand"))
    {
       return getDeviceCommandPage(pageinfo);
    }
    else if (event.equals("pingdev"))
    {
       return onPingDev(pageinfo);
    }
    else if (event.equals("showDeviceList"))
    {
       return getDeviceListPage(pageinfo);
    }
    else if (event.equals("confMediafamily"))
    {
       return getMediaFamilyPage(pageinfo);
    }
    else if (event.equals("createMS"))
    {
       return getCreateMediaServersPage(pageinfo);
    }
    else if (event.equals("returnDBR"))
    {
      return onReturnDBReports(pageinfo);
    }
    else if (event.equals("dbVolumes"))
    {
      return onDBVolumes(pageinfo);
    }
    else if (event.equals("dbreports"))
    {
      return getDBReportsPage(pageinfo);
    }
    else if (event.equals("editMediaserver"))
    {
      return getCreateMediaServersPage(pageinfo);
    }
    else
    if (event.equals("addMSVarRow")            ||
        event.equals("deleteMSVarRow"))
    {
       return onProcessMSVars(pageinfo);
    }
    else
    if (event.equals("reuse")          ||
        event.equals("clean")       ||
        event.equals("borrow")         ||
        event.equals("exportvol")   ||
        event.equals("extractvol")  ||
        event.equals("identifyvol") ||
        event.equals("importvol")   ||
        event.equals("insertvol")   ||
        event.equals("mountdev")       ||
        event.equals("unmountdev")     ||
        event.equals("labelvol")       ||
        event.equals("loadvol")     ||
        event.equals("movevol")        ||
        event.equals("unlabelvol")     ||
        event.equals("return")      ||
        event.equals("unloadvol")      ||
        event.equals("inventory"))
    {
      return getDeviceActionPage(pageinfo);
    }
    else if (event.equals("discoverDevices"))
    {
       return getDiscoverDevicesPage(pageinfo);
    }
    else if (event.equals("audms"))
    {
       return getConfDiscDevicesPage(pageinfo);
    }
    else if (event.equals("previousMSDev"))
    {
      return handlePreviousMSDev(pageinfo);
    }
    else if (event.equals("finishMSDev"))
    {
      return handleFinishMSDev(pageinfo);
    }
    else if (event.equals("cancelMSDev"))
    {
      return handleCancelMSDev(pageinfo);
    }
    else if (event.equals("nextMSDev"))
    {
      return handleNextMSDev(pageinfo);
    }
    else if (event.equals("pingHost") ||
             event.equals("updateHost"))
    {
       return onMSActions(pageinfo);
    }
    else if (event.equals("removeDevice"))
    {
      return onRemoveDevice(pageinfo);
    }
    else if (event.equals("removeMediafamily"))
    {
      return onRemoveMediaFamily(pageinfo);
    }
    else if (event.equals("removeMediaserver"))
    {
      return getRemoveMediaServerPage(pageinfo);
    }
    else if (event.equals("createMF"))
    {
       return getCreateMediaFamilyPage(pageinfo);
    }
    else if (event.equals("createLib") ||
             event.equals("createDrive"))
    {
      obBean.setAdvancedOptions(false);
      obBean.getDevicesBean().setAttachmentsDataSource(null);
      setCachedObject(pageinfo,"attachmentsDataSourceBean",null);
      return getCreateDevicePage(pageinfo);
    }
    else if (event.equals("editMediafamily"))
    {
      return getCreateMediaFamilyPage(pageinfo);
    }
    else if (event.equals("editDevice"))
    {
      obBean.getDevicesBean().setAttachmentsDataSource(null);
      setCachedObject(pageinfo,"attachmentsDataSourceBean",null);
      return getCreateDevicePage(pageinfo);
    }
    else if (event.equals("submitDev"))
    {
      return getSubmitDevicePage(pageinfo);
    }
    else if (event.equals("submitMS"))
    {
      return getSubmitMediaServersPage(pageinfo);
    }
    else if (event.equals("submitMF"))
    {
       return getSubmitMediaFamiliesPage(pageinfo);
    }
    else if (event.equals("cancelMS"))
    {
      return getMediaServersPage(pageinfo);
    }
    else if (event.equals("cancelMF"))
    {
      return getMediaFamilyPage(pageinfo);
    }
    else if (event.equals("cancelDev"))
    {
      return getDevicesPage(pageinfo);
    }
    else if (event.equals("manageVolumes"))
    {
      return getVolumesPage(pageinfo);
    }
    else if (event.equals("manageSections"))
    {
      return getSectionsPage(pageinfo);
    }
    else if (event.equals("manageDevices"))
    {
      return getDevicesPage(pageinfo);
    }
    else
    if (event.equals("manageScans"))
    {
      return getScansPage(pageinfo);
    }
    else if (event.equals("createScan"))
    {
      return getCreateScanPage(pageinfo);
    }
    else if (event.equals("editScan"))
    {
      return getEditScanPage(pageinfo);
    }
    else if (event.equals("submitTrigger"))
    {
      return onSubmitTrigger(pageinfo);
    }
    else if (event.equals("addWeeklyTrigger") ||
             event.equals("addMonthlyTrigger"))
    {
      return onAddTrigger(pageinfo);
    }
    else if (event.equals("removeTrigger"))
    {
      return onRemoveTrigger(pageinfo);
    }
    else if (event.equals("cancelScan"))
    {
      return onCancelScan(pageinfo);
    }
    else if (event.equals("submitScan"))
    {
      return onSubmitScan(pageinfo);
    }
    else if (event.equals("confirmRemoveScan"))
    {
      return getRemoveScanPage(pageinfo);
    }
    else if (event.equals("removeScan"))
    {
      return onRemoveScan(pageinfo);
    }
    else if (event.equals("okTranscript"))
    {
      return onOkTranscript(pageinfo);
    }
    else if (event.equals("viewTranscript"))
    {
      return onViewTranscript(pageinfo);
    }
    else if (event.equals("distReport") ||
             event.equals("pickReport"))
    {
      return onViewReport(pageinfo);
    }
    else if (event.equals("runJob"))
    {
      return onRunJob(pageinfo);
    }
    else if (event.equals("doRunJob"))
    {
      return onDoRunJob(pageinfo);
    }
    else if (event.equals("brjobs"))
    {
      return onBRJobs(pageinfo);
    }
    else if (event.equals("manageJobs"))
    {
      return getJobsPage(pageinfo);
    }
    else if (event.equals("confirmRemoveJob"))
    {
      return getConfirmRemoveJobPage(pageinfo);
    }
    else if (event.equals("removeJob"))
    {
      return onRemoveJob(pageinfo);
    }
    else if (event.equals("cancelJob"))
    {
      return onCancelJob(pageinfo);
    }
    else if (event.equals("manageDuplications"))
    {
      return getDuplicationsPage(pageinfo);
    }
    else if (event.equals("createDuplication"))
    {
      return getCreateDuplicationPage(pageinfo);
    }
    else if (event.equals("confirmRemoveDuplication"))
    {
      return getRemoveDuplicationPage(pageinfo);
    }
    else if (event.equals("removeDuplication"))
    {
      return onRemoveDuplication(pageinfo);
    }
    else if (event.equals("assignDuplication"))
    {
      return onAssignDuplication(pageinfo);
    }
    else if (event.equals("createDuplication"))
    {
      return getCreateDuplicationPage(pageinfo);
    }
    else if (event.equals("editDuplication"))
    {
      return getEditDuplicationPage(pageinfo);
    }
    else if (event.equals("cancelDuplication"))
    {
      return onCancelDuplication(pageinfo);
    }
    else if (event.equals("submitDuplication"))
    {
      return onSubmitDuplication(pageinfo);
    }
    else if (event.equals("submitDupRule"))
    {
      return onSubmitDupRule(pageinfo);
    }
    else if (event.equals("removeDupRule"))
    {
      return onRemoveDupRule(pageinfo);
    }
    else if (event.equals("addDupRule"))
    {
      return onAddDupRule(pageinfo);
    }
    else if (event.equals("manageRotations"))
    {
      return getRotationsPage(pageinfo);
    }
    else if (event.equals("createRotation"))
    {
      return getCreateRotationPage(pageinfo);
    }
    else if (event.equals("editRotation"))
    {
      return getEditRotationPage(pageinfo);
    }
    else if (event.equals("submitRotation"))
    {
      return getSubmitRotationPage(pageinfo);
    }
    else if (event.equals("confirmRemoveRotation"))
    {
      return getRemoveRotationPage(pageinfo);
    }
    else if (event.equals("removeRotation"))
    {
      return onRemoveRotation(pageinfo);
    }
    else if (event.equals("cancelRotation"))
    {
      return onCancelRotation(pageinfo);
    }
    else if (event.equals("cancelTrigger"))
    {
      return onNavTrigger(pageinfo);
    }
    else if (event.equals("cancelDupRule"))
    {
      return onNavDupRule(pageinfo);
    }
    else if (event.equals("cancelRule"))
    {
      return onNavRule(pageinfo);
    }
    else if (event.equals("addRule"))
    {
      return onAddRule(pageinfo);
    }
    else if (event.equals("submitRule"))
    {
      return onSubmitRule(pageinfo);
    }
    else if (event.equals("removeRule"))
    {
      return onRemoveRule(pageinfo);
    }
    else if (event.equals("assignRotation"))
    {
      return onAssignRotation(pageinfo);
    }
    else if (event.equals("manageLocations") ||
             event.equals("cancelLocation"))
    {
      return getLocationsPage(pageinfo);
    }
    else if (event.equals("createLocation") ||
             event.equals("editLocation"))
    {
      return getCreateLocationPage(pageinfo);
    }
    else if (event.equals("submitLocation"))
    {
      return getSubmitLocationPage(pageinfo);
    }
    else if (event.equals("confirmRemoveLocation"))
    {
      return getRemoveLocationPage(pageinfo);
    }
    else if (event.equals("removeLocation"))
    {
      return onRemoveLocation(pageinfo);
    }
    else if (event.equals("locationReport"))
    {
      return onLocationReport(pageinfo);
    }
    else if (event.equals("collapseAll")     ||
             event.equals("expandAll")       ||
             event.equals("expand") ||
             event.equals("focus"))
    {
      return getDisplayPage(pageinfo);
    }
    else // Business Process Events
    if (event.equals("gotoFSBkprpt"))
    {
      return handleBackupReportsPage(pageinfo);
    }
    else if (event.equals("filterBackups"))
    {
      return handleFilterBackups(pageinfo);
    }
    else if ("lovFilter".equalsIgnoreCase(event))
    {
      return onLOVFilter(pageinfo);
    }
    else if ("lovSelect".equalsIgnoreCase(event))
    {
      return onLOVSelect(pageinfo);
    }
    else if ("lovUpdate".equalsIgnoreCase(event))
    {
      return onLOVUpdate(pageinfo);
    }
    else
    //        Begin: Backup content browsing events
    //
    if (event.equals("browseBackup"))
    {
      return onBrowseBackupContents(pageinfo);
    }
    else if (event.equals("fetchFolderContents"))
    {
      return onBrowseFetchFolderContents(pageinfo);
    }
    else if (event.equals("navigateOut"))
    {
      return onBrowseNavigateOut(pageinfo);
    }
    else if (event.equals("filterCatalogFiles"))
    {
      return onBrowseFilterFiles(pageinfo);
    }
    else if (event.equals("openFolder"))
    {
      return onBrowseOpenFolder(pageinfo);
    }
    else if (event.equals("refreshFolder"))
    {
      return onBrowseRefreshFolder(pageinfo);
    }
    //
    //        :End  Backup content browsing events
    else
    {
       return getDefaultPage(pageinfo);
    }
  }
  
}
