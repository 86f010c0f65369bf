package oracle.sysman.db.util.rec;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.ResourceBundle;
import javax.servlet.http.HttpServletRequest;
import oracle.sysman.db.rsc.rec.RecoveryMsg;
import oracle.sysman.db.util.DBJobController;
import oracle.sysman.db.util.DBJobParams;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.db.util.rec.ftb.FlashbackBean;
import oracle.sysman.db.util.rec.idr.IdrController;
import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.util.rec.idr.IdrBean;
import oracle.sysman.emo.util.rec.idr.IdrException;
import oracle.sysman.emo.util.rec.idr.IdrFilter;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class RecoveryController extends DBJobController
{
  private static final Category m_logger = Category.getInstance("em.jobs");

  /**
   * Event handler for the result of a finished remote recovery operation.
   */
  public String onRecoveryRemoteOp(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    RecoveryBean obj = (RecoveryBean) getBean(pageInfo);
    ResourceBundle    recoveryBundle  = getMsgBundle(pageInfo);
    ArrayList result = obj.getRemoteOpResult();
    // Index 0 of the remote result holds the exit value as a string and index 1 holds the error
    // message. A non-numeric exit value makes parseInt throw.
    String exitVal = (String)result.get(0);
    String errMsg = (String)result.get(1);
    obj.setErrMsg(errMsg);
    int errCode = Integer.parseInt(exitVal);
    // Exit codes 0 and 1 both count as success. Any other code shows the failure page 63.
    if ((errCode == 0) || (errCode == 1))
    {
      String title = recoveryBundle.getString("OPERATION_SUCCESS");
      setRequestInfo(request, title, "");
      String pageIntroVal = null;
      // In the mounted state the log and controlfile types are read again to decide whether the
      // open must use resetlogs.
      if( obj.getDbStatus().equals("MOUNTED") )
      {
        obj.getDbLogAndCFTypeRemoteOp();
        if ( obj.isOpenResetlogsRequired() )
        {
          pageIntroVal = recoveryBundle.getString("DETAILS_OPEN_DB_RESETLOGS");
        }
        else
        {
          pageIntroVal = recoveryBundle.getString("DETAILS_OPEN_DB");
        }
      }
      else
      {
        pageIntroVal = recoveryBundle.getString("DETAILS");
      }
      request.setAttribute("pageIntro", pageIntroVal);
      return DBJobParams.pageNames[62];
    }
    else
    {
      String title = recoveryBundle.getString("OPERATION_FAILURE");
      setRequestErrors(request, title, "");
      request.setAttribute("pageIntro", recoveryBundle.getString("DETAILS"));
      return DBJobParams.pageNames[63];
    }
  }

  /**
   * Handle "Open Database" button after recovery operation is finished,
   *        without reset logs option
   *
   * @return the next page name
   */
  public String onOpenDb(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);
    RecoveryBean obj = (RecoveryBean) getBean(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle  recoveryBundle  = getMsgBundle(pageInfo);
    String          title           = "";
    EMConnection repConn = getRepositoryConnection(pageInfo);
    boolean isRAC = false;
    if (repConn != null)
    {
      obj.setRepositoryConnection(repConn);
    }
    else
    {
      // check if the repository is rac
      ConfigManager mgr = ConfigManager.getInstance(pageInfo.getServletContext());
      // The RAC flag is read only when no repository connection exists. It is true only for the
      // value TRUE in any letter case.
      String emdRepRAC = mgr.getProperty("oracle.sysman.eml.mntr.emdRepRAC");
      if ((emdRepRAC != null) && (emdRepRAC.equalsIgnoreCase("TRUE")))
        isRAC = true;
    }
    // false means open without resetlogs, which is the only difference from onOpenDbResetlogs.
    boolean openStatus = obj.openDb(false, isRAC);
    ArrayList result = obj.getRemoteOpResult();
    // The remote message is stored whether the open succeeded or not.
    String errMsg = (String)result.get(1);
    obj.setErrMsg(errMsg);
    if (openStatus)
    {
      // The status is refreshed so the result page shows the state after opening.
      obj.getDbStatusRemoteOp();
      title = recoveryBundle.getString("OPEN_DB_SUCCESS");
      setRequestInfo(request, title, "");
      return DBJobParams.pageNames[62];
    }
    title = recoveryBundle.getString("OPEN_DB_FAILURE");
    setRequestErrors(request, title, "");
    // bring up the recovery type page for spfile
    // in case of open db fail
    if (obj.getObjectType().equals("spfile"))
    {
      return getRecoveryTypePage(pageInfo, false);
    }
    return DBJobParams.pageNames[63];
  }

  /**
   * Same as onOpenDb, but opens the database with reset logs
   */
  public String onOpenDbResetlogs(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);
    RecoveryBean obj = (RecoveryBean) getBean(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle  recoveryBundle  = getMsgBundle(pageInfo);
    String          title           = "";
    EMConnection repConn = getRepositoryConnection(pageInfo);
    boolean isRAC = false;
    if (repConn != null)
    {
      obj.setRepositoryConnection(repConn);
    }
    else
    {
      // check if the repository is rac
      ConfigManager mgr = ConfigManager.getInstance(pageInfo.getServletContext());
      String emdRepRAC = mgr.getProperty("oracle.sysman.eml.mntr.emdRepRAC");
      if ((emdRepRAC != null) && (emdRepRAC.equalsIgnoreCase("TRUE")))
        isRAC = true;
    }
    boolean openStatus = obj.openDb(true, isRAC);
    ArrayList result = obj.getRemoteOpResult();
    String errMsg = (String)result.get(1);
    obj.setErrMsg(errMsg);
    if (openStatus)
    {
      obj.getDbStatusRemoteOp();
      title = recoveryBundle.getString("OPEN_DB_SUCCESS");
      setRequestInfo(request, title, "");
      return DBJobParams.pageNames[62];
    }
    title = recoveryBundle.getString("OPEN_DB_FAILURE");
    setRequestErrors(request, title, "");
    if (obj.getObjectType().equals("spfile"))
    {
      // Go back to recovery type page in case of spfile objecttype.
      return getRecoveryTypePage(pageInfo, false);
    }
    return DBJobParams.pageNames[63];
  }



  /**
   * Returns true only when both connections are present and both report the same non-zero dbid. A
   * SQL error is logged and leaves that dbid at 0, so the result is false rather than an
   * exception.
   */
  public static boolean isSameDatabase(EMConnection conn, EMConnection repConn)
  {

    long repDBID = 0, targetDBID = 0;
    if (repConn != null && conn != null)
    {
      PreparedStatement stmt = null;
      ResultSet rs = null;
      try{
        stmt = repConn.prepareStatement("SELECT dbid FROM v$database");
         rs = stmt.executeQuery();
        if (rs.next())
          repDBID = rs.getLong(1);
      }catch (SQLException e){
        m_logger.error(e,e);
      }
      finally {
        JDBCUtil.close(stmt, rs);
      }
      // The target is queried only after the repository dbid was read, because a zero repository
      // dbid already forces false.
      if (repDBID != 0)
      {
        try{
        stmt = conn.prepareStatement("SELECT dbid FROM v$database");
         rs = stmt.executeQuery();
        if (rs.next())
          targetDBID = rs.getLong(1);
        }catch (SQLException e){
          m_logger.error(e,e);
        }
        finally {
          JDBCUtil.close(stmt, rs);
        }
      }
    }
    // Zero stands for "not read", so two unread dbids never count as a match.
    return (repDBID != 0 && repDBID == targetDBID);
  }

  /**
   * Handles recovery of the whole database and decides which
   *        wizard page to show next.
   */
  protected String onRecoverDatabase(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);
    RecoveryBean    obj = (RecoveryBean)getBean(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();

    // validate current page
    String objType = obj.getObjectType();
    String opType = obj.getOperationType();
    obj.setObjectType("database");
    obj.setOperationType(obj.getDBOperationType());
    // Validation is skipped when there is no target connection.
    if (obj.getTargetConnection() != null && !validatePage(pageInfo, 41))
    {
      obj.setObjectType(objType);
      obj.setOperationType(opType);
      return DBJobParams.pageNames[41];
    }
    EMConnection repConn = getRepositoryConnection(pageInfo);
    obj.setRepositoryConnection(repConn);


    // determine page to show next
    String              logMode          = obj.getAlMode();
    int                 pageIdx         = 0;

    removeCachedObject(pageInfo, "errorHashtable");
    removeCachedObject(pageInfo, "errorURLHashtable");
    removeCachedObject(pageInfo, "infoHashtable");
    removeCachedObject(pageInfo, "infoURLHashtable");

    // NOARCHIVELOG mode
    if ( logMode.equals("NOARCHIVELOG") && !obj.getControlfileRestored())
      return DBJobParams.pageNames[67];

    // open DB & ARCHIVELOG mode in embedded mode
    if ( obj.getDbStatus().equals("OPEN") && obj.getAlMode().equals("ARCHIVELOG") && EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()) )
      return DBJobParams.pageNames[67];

    if (obj.getOperationType().equals("restore_only"))
    {
      if(obj.getAlMode().equals("ARCHIVELOG"))
      {
        Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_backup_page");
        obj.getBackupTags();
        pageIdx = 49;
      }
      else
      {
        Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_rename_page");
        pageIdx = 46;
      }
    }
    else // restore_recover case
    {
      // Only restore_recover initializes the flashback range. Any other non-restore_only type
      // still reaches the point-in-time page 45.
      if (obj.getOperationType().equals("restore_recover"))
      {
        // initialize flashback range if flashback is on and
        // the controlfile has not been restored
        if ((obj.getFlashbackOn()) && (!obj.getControlfileRestored()))
        {
          obj.initializeFlashbackRange();
        }
      }
      Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_database_pointintime_page");
      pageIdx = 45;
    }
    // The index is recorded before returning so that the page sequence matches the page shown.
    setPageNameIndex(pageInfo, pageIdx);
    return DBJobParams.pageNames[pageIdx];
  }
  protected String onDatabaseRepair(PageInfo pageInfo, IdrFilter.Priority priority)
  {
    onSubmitForm(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();

    // On failed validation the health check adds its entries to the request's existing message
    // tables before page 41 is shown again.
    if (!this.validatePage(pageInfo, 41, true))
    {
      RecoveryBean    obj = (RecoveryBean)getBean(pageInfo);
      Hashtable info = (Hashtable) request.getAttribute("msgBox");
      Hashtable urls = (Hashtable)request.getAttribute("msgUrls");
      ResourceBundle commonBundle      = this.getCommonMsgBundle(pageInfo);
      checkDBHealth(info, urls, obj, commonBundle, pageInfo);
      request.setAttribute("msgBox", info);
      request.setAttribute("msgUrls", urls);
      return DBJobParams.pageNames[41];
    }

    removeCachedObject(pageInfo, "errorHashtable");
    removeCachedObject(pageInfo, "errorURLHashtable");
    removeCachedObject(pageInfo, "infoHashtable");
    removeCachedObject(pageInfo, "infoURLHashtable");

    // props stays null when there is neither a cancel URL nor a priority.
    HashMap <String, String> props = null;
    String cancelURL = getCancelURL(pageInfo);

    if (cancelURL != null)
    {
      props = new HashMap <String, String>();
      props.put("cancelURL", cancelURL);
    }



    if (priority != null)
    {
      if (props == null)
      {
        props = new HashMap <String, String>();
      }
      props.put("priority", priority.getIdStr());
    }

    PageForward pageForward = this.getIdrPageForward(pageInfo, props);
    setPageForward(pageInfo, pageForward);
    // null is returned because navigation happens through the page forward.
    return null;
  }

  private PageForward getIdrPageForward(PageInfo pageInfo)
  {
    return getIdrPageForward(pageInfo, null);
  }

  private PageForward getIdrPageForward(PageInfo pageInfo, HashMap parameters)
  {
    RecoveryBean    obj = (RecoveryBean)getBean(pageInfo);
    IdrBean idrBean = obj.getIdrBean(pageInfo);
    // The dbid and autobackup location are copied only when the IDR bean asks for them. A null
    // location leaves the bean's value unchanged.
    if (idrBean.useBackupDbidAndLocation())
    {
      long dbid = obj.getDbid();
      idrBean.setDbid(dbid);
    String recoveryArea = obj.getAutoBackupLocation();
    if (recoveryArea != null)
      idrBean.setAutoBackupLocation(recoveryArea);
    }

    PageForward pageForward = null;
    try
    {
          pageForward = IdrController.listFailures(pageInfo, idrBean, parameters);
          obj.getFailureInfo(pageInfo);
    }
    catch (IdrException ie)
    {
      pageForward = null;
    }

    return pageForward;
  }

  //returns the idr list failures page, unless such a redirection is undesirable, such as when
  //it is known that there are no critical adr failures
  private PageForward detectIdrFailures(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String source = request.getParameter("source");
    // Returning from the IDR pages must not redirect back to them.
    if ((source != null)&&
        (source.equals("idrReturn")))
      {
        return null;
      }
    RecoveryBean    obj = (RecoveryBean)getBean(pageInfo);

    if (!obj.getShowDatabaseRepairAdvisor(pageInfo))
    {
      return null;
    }

    Object failureInfoObj = obj.getFailureInfo(pageInfo);
    if (failureInfoObj == null)
    {
      return null;
    }
    IdrBean.IdrFailureInfo failureInfo = (IdrBean.IdrFailureInfo)failureInfoObj;

    // The method redirects only for critical failures. Every other outcome returns null, and the
    // caller continues the normal flow.
    if (!failureInfo.hasCriticalFailures())
    {
      return null;
    }
    HashMap props = new HashMap();
    String cancelURL = getCancelURL(pageInfo);
    if (cancelURL != null)
    {
      props.put("cancelURL", cancelURL);
    }
    // The source value marks the origin of the redirect for the IDR pages.
    props.put("source", "restoreControlfile");
    return getIdrPageForward(pageInfo, props);
  }





  /**
   * Handler for onChoosePage (Next) button
   */
  protected String onRecoverObject(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);

    RecoveryBean    obj = (RecoveryBean)getBean(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();

    removeCachedObject(pageInfo, "errorHashtable");
    removeCachedObject(pageInfo, "errorURLHashtable");
    removeCachedObject(pageInfo, "infoHashtable");
    removeCachedObject(pageInfo, "infoURLHashtable");

    String objectType = obj.getObjectType();
    // Database recovery is delegated before page validation because onRecoverDatabase validates
    // page 41 with the type set to "database".
    if( objectType.equals("database") )
      return onRecoverDatabase(pageInfo);
    else
    {
      if (!validatePage(pageInfo, 41))
        return DBJobParams.pageNames[41];
      int pageIdx = 0;
      if (objectType.equals("datafiles"))
      {
        // determine if page shown is block recovery page or datafiles page
        String operationType = obj.getOperationType();
        if (operationType.equals("bmr"))
        {
          Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_block_recovery_page");
          pageIdx = 51;
        }
        else
        {
          Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_datafiles_page");
          pageIdx = 48;
          // Every operation type except recover_only is passed as restore_recover.
          if( operationType.equals("recover_only") )
            populateDatafilesDataSourceBean(pageInfo, true, "recover_only", true);
          else // restore_recover case
            populateDatafilesDataSourceBean(pageInfo, true, "restore_recover", true);
        }
      }
      else
      {
        if( objectType.equals("tablespaces") )
        {
          // decide on whether to show tablespaces or point in time page
          if (obj.getDbStatus().equals("OPEN")
              && obj.getOperationType().equals("restore_recover")
              && !obj.isTSPITRSupported() && obj.isDB10orHigher())
          {
            // show point in time page since tablespace PITR is not supported
            // for the tablespace selected.
            Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_pointintime_page");
            pageIdx = 44;

          }
          else
          {
            Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_tablespaces_page");
            pageIdx = 47;
            populateTablespacesDataSourceBean(pageInfo, true, "Recovery");
          }

        }
        else if (objectType.equals("archivelogs"))
        {
          Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_range_page");
          pageIdx = 50;
        }
        else if (objectType.equals("transactions"))
        {
          String opType = obj.getOperationType();
          if (m_logger.isDebugEnabled())
          {
            m_logger.debug("opType=" + opType);
          }
          // getFtxPage sets a page forward and returns 71. An unexpected opType is logged but does
          // not change the page.
          pageIdx = getFtxPage(pageInfo);

          if (!"flashback_txn".equals(opType))
          {
            m_logger.error("operation type not supported:" + opType);
          }
        }
        else
        {
          // Need to check if user has 'flashback any table' priv to perform
          // any flashback operation.
          obj.getOperationType();
          // Every remaining object type is a flashback operation. Without the privilege the wizard
          // stays on page 41 with an error.
          if (!FlashbackBean.hasFlashbackPriv(obj.getTargetConnection()))
          {
            ResourceBundle rb = NLSUtil.
                                getBundle(RecoveryMsg.class.getName(), request);
            FlashbackController.setError(rb.getString(
                "INSUFFICIENT_PRIVILEGE"),
                                         pageInfo);
            Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_type_page");
            pageIdx = 41;
          }
          else
          {
            pageIdx = selectObjectType(pageInfo, "tables");
          }
        }
      }

      setPageNameIndex(pageInfo, pageIdx);
      return DBJobParams.pageNames[pageIdx];
    }
  }

  protected String getRestartUrl(PageInfo pageInfo)
  {
    HttpServletRequest request  = pageInfo.getServletRequest();
    String contextPath  = request.getContextPath();
    String servletPath = request.getServletPath();
    String filename     = pageInfo.getFileName();
    // This builds a URL that restarts this page with objectType tables and event start.
    String pathname = contextPath + servletPath + "/" + filename;
    Map  props = new HashMap ();
    props.put("objectType", "tables");
    props.put("event", "start");
    return URLUtil.getURL(pathname, props);
  }

  protected int getFtxPage(PageInfo pageInfo)
  {
    String cancelUrl  = getCancelURL(pageInfo);
    HttpServletRequest request  = pageInfo.getServletRequest();
    HashMap  props = new HashMap ();
    props.put("cancelURL", cancelUrl);
    props.put("restartUrl", getRestartUrl(pageInfo));
    props.put("event", "recoverObject");
    String url = request.getContextPath() +
    "/console/database/rec/ftx";
    url =URLUtil.getURL(url, props);
    // The target and type request parameters are carried over so the flashback transaction pages
    // address the same target.
    url = ParamUtil.appendParams(url,
                                 "target,type",
                                 request);

    if (m_logger.isDebugEnabled())
      m_logger.debug("url=" + url);
    PageForward newPage = new PageForward(url, true);


    setPageForward(pageInfo, newPage);
    // 71 is returned as the page index, while the forward set above does the navigation.
    return 71;
  }

  private class BounceDBProcessThread implements Runnable
  {
    RecoveryBean m_recBean;

    boolean m_bounceToMount = true;

    public BounceDBProcessThread(RecoveryBean recBean, boolean bounceToMount)
    {
      m_recBean = recBean;
      m_bounceToMount = bounceToMount;
    }

    public void run()
    {
      // Anything other than mount bounces to nomount.
      if (m_bounceToMount)
        m_recBean.bounceDb("mount");
      else
        m_recBean.bounceDb("nomount");
      // The repository connection is closed only after the bounce finishes.
      m_recBean.closeRepConnection();
    }
  }

  /**
   * Called for Restart buttons on all wizard pages.
   */
  protected String onRestart(PageInfo pageInfo)
  {
    RecoveryBean    obj = (RecoveryBean)getBean(pageInfo);
    onSubmitForm(pageInfo);
    resetPageSequence(pageInfo);
    clearPrevPageIndices(pageInfo);
    HttpServletRequest request = 
      pageInfo.getServletRequest();
    Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_type_page");

    // Every restart returns to page 41 with a reset page sequence.
    int firstPageNameIdx = 41;
    setPageNameIndex(pageInfo, firstPageNameIdx);

    // A database selection is replaced on restart with datafiles for ARCHIVELOG, or with tables on
    // 10 or higher. Otherwise it stays database.
    if( obj.getObjectType().equals("database") )
    {
      if( obj.getAlMode().equals("ARCHIVELOG") )
        obj.setObjectType("datafiles");

      else if( obj.isDB10orHigher() )
        obj.setObjectType("tables");
    }

    return DBJobParams.pageNames[firstPageNameIdx];
  }

  /**
   * Checks the dependencies of the chosen tablespaces for point-in-time recovery
   */
  protected String onCheckDependency(PageInfo pageInfo)
  {
    // The errors table comes from form submission and is filled by checkDependency when
    // dependencies fail.
    Hashtable errors = onSubmitForm(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    if( checkDependency(pageInfo,errors))
    {
      ResourceBundle  recoveryBundle  = getMsgBundle(pageInfo);
      setRequestInfo(request, recoveryBundle.getString("RECOVERY_SET_SUCCESS"), "");
    }
    else
    {
      //put the error hash table into the request
      ResourceBundle  commonBundle      = getCommonMsgBundle(pageInfo);
      errors.put("titleText", commonBundle.getString("ERROR_VALIDATION_TITLE"));
      errors.put("mainText", commonBundle.getString("ERROR_VALIDATION_TEXT"));
      request.setAttribute("messageType", "error");
      request.setAttribute("msgBox", errors);
    }
    Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_tablespaces_for_pitr_page");
    // Page 43 is shown whether or not the check passed.
    return DBJobParams.pageNames[43];
  }

}
