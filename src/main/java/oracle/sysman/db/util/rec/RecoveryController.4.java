package oracle.sysman.db.util.rec;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.ResourceBundle;
import javax.servlet.http.HttpServletRequest;
import oracle.sysman.db.adm.LoginController;
import oracle.sysman.db.rsc.rec.CommonMsg;
import oracle.sysman.db.rsc.rec.RecoveryMsg;
import oracle.sysman.db.util.DBJobController;
import oracle.sysman.db.util.DBJobParams;
import oracle.sysman.db.util.DBLoginUtil;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emSDK.creds.DBHostCredsBean;
import oracle.sysman.emSDK.page.prog.ProcessBean;
import oracle.sysman.emSDK.page.prog.ProgressPageUtils;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.LoginBean;
import oracle.sysman.emo.util.DBVerify;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

public class RecoveryController extends DBJobController
{
  private static final Category m_logger = Category.getInstance("em.jobs");

  /**
   * This method handle request from the Restore Spfile Page.
   */
  protected String getRestoreSpfilePage(PageInfo pageInfo, boolean init) {

    String strRetPage;
    
    Hashtable info = new Hashtable();
    Hashtable infoUrls = new Hashtable();

    HttpServletRequest request = pageInfo.getServletRequest();
    Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_restore_spfile_page");

    RecoveryBean obj =  (RecoveryBean)getBean(pageInfo);
    ResourceBundle rb = NLSUtil.getBundle(RecoveryMsg.class.getName(), request);
    ResourceBundle commonBundle = NLSUtil.getBundle(CommonMsg.class.getName(), request);
    String exitVal; 
    String errMsg;
    String title;
    int errCode;
    
    if (!init) {

     /*
      *  Handle request from host verification tool.
      */
      
      ArrayList result = obj.getRemoteOpResult();

      exitVal   = (String)result.get(0);
      errMsg =  (String)result.get(1);
      // The result list must hold at least two entries: the exit code as a decimal string, then
      // the message. A non-numeric exit code throws NumberFormatException.
      errCode = Integer.parseInt(exitVal);

      if (errCode != 0) {
        // Restore Spfile error
        title = rb.getString("RESTORE_SPFILE_ERROR");
       
        setRequestErrors(pageInfo, title, errMsg);
        setCachedObject(pageInfo, "returnURL", DBJobParams.pageNames[54]);
        obj.setRmanScript("");
        Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_restore_spfile_page");
        
        strRetPage = DBJobParams.pageNames[54];
        return strRetPage;
      }
      else
        strRetPage = DBJobParams.pageNames[54];
        // This return runs on every non-init path, so both outcomes of the host verification end
        // on the same page. Only the error path records errors, a return URL and an empty RMAN
        // script.
        return strRetPage;
    }
    

    // First time in, show appropriate info message
    obj.setOperationType("restore_only");
    obj.initFromRC();
    // With a startup parameter only the closed-database info is shown. Otherwise a link to the
    // database home page is offered so the database can be started.
    if (request.getParameter("startup") != null)
        info.put("mainText", rb.getString("DB_CLOSED_INFO"));
    else {
      info.put("mainText", rb.getString("DB_CLOSED_INFO_STARTUP"));

      info.put(rb.getString("STARTUP_DB"), "");
      infoUrls.put(rb.getString("STARTUP_DB"), getDBHomeUrl(pageInfo)); 
    }

    obj.setObjectType("spfile");
    obj.initSpfileName();
    // This must follow initSpfileName so the saved original is the initial spfile name.
    obj.saveOrigSpfileName();

    request.setAttribute("messageType", "info");
    request.setAttribute("msgBox", info);
    request.setAttribute("msgUrls", infoUrls);

    // Embedded mode
    if (EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
    {       
      // Recovery catalog checks are skipped in embedded mode and when no recovery catalog is used.
      strRetPage = DBJobParams.pageNames[54];
      return strRetPage;
    }

    if (!obj.getUseRC()) {
      strRetPage = DBJobParams.pageNames[54];
      return strRetPage;
    }
    else {

      EMConnection repConn = getRepositoryConnection(pageInfo);
      obj.populateDiscoveredDatabases(repConn);
      // The target check runs only if the catalog schema verifies. info is already published as
      // msgBox, so entries added here still reach the page.
      if ((!obj.verifyRcvcatSchema(repConn)) || (!obj.verifyTargetInRC(repConn))) {
        info.put(commonBundle.getString("RC_ERROR_TITLE"), obj.getErrMsg());
        infoUrls.put(commonBundle.getString("RC_ERROR_TITLE"), "");
      }
    }

    Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_restore_spfile_page");
    
    strRetPage = DBJobParams.pageNames[54]; 
    
    return strRetPage;
  }

  /**
   * This method handle request from the Restore Control File Page.
   */

  protected String getRestoreControlfilePage(PageInfo pageInfo, boolean init) {
    
    Hashtable info = new Hashtable();
    Hashtable infoUrls = new Hashtable();
    String strRetPage;
    
    HttpServletRequest request = pageInfo.getServletRequest();
    RecoveryBean obj =  (RecoveryBean)getBean(pageInfo);
    ResourceBundle rb = NLSUtil.getBundle(RecoveryMsg.class.getName(), request);
    ResourceBundle commonBundle = NLSUtil.getBundle(CommonMsg.class.getName(), request);
    
    String errMsg;
    String title;
    
    Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_restore_controlfile_page");

    if (!init) {      
      // Host verify request: return message from host verify tool is in the ArrayList
      obj.setRmanScript("");
      ArrayList result = obj.getRemoteOpResult();
      result.get(0);
      errMsg = (String)result.get(1);
      
      // The object type tells which step just ran. "controlfile" means the control file restore
      // failed. "spfile" means the spfile restore succeeded, so the flow moves on to control file
      // restore on page 66. Any other type is reset to a fresh control file restore.
      if (obj.getObjectType().equals("controlfile")) {
        // Restore control file error
        title = rb.getString("RESTORE_CONTROLFILE_ERROR");
        setRequestErrors(pageInfo, title, errMsg);
        setCachedObject(pageInfo, "returnURL", DBJobParams.pageNames[54]);
        strRetPage = DBJobParams.pageNames[54];
        return strRetPage;
      }
      else if (obj.getObjectType().equals("spfile")) {
        // Restore spfile success
        title = rb.getString("RESTORE_SPFILE_SUCCESS2");
        setRequestErrors(pageInfo, title, errMsg);
        setCachedObject(pageInfo, "returnURL", DBJobParams.pageNames[66]);
        obj.setObjectType("controlfile");
        obj.setOperationType("restore_only");
        obj.initCfNames();
        setPageNameIndex(pageInfo, 66);
        strRetPage = DBJobParams.pageNames[66];
        return strRetPage;
      }
      else {
        obj.setObjectType("controlfile");
        obj.setOperationType("restore_only");
        if (obj.getTargetUserName() != null)
          refreshTargetConnection(pageInfo, obj);
        obj.initCfNames();
        strRetPage = DBJobParams.pageNames[54];
        return strRetPage;
      }
    }
    
    obj.setShowRemoteRecovery(false);
    obj.setOperationType("restore_only");
    obj.initFromRC();
    // Both the message text and the message type depend on this check, so they stay consistent.
    if (obj.checkDbForDummyInstance()) {
        info.put("mainText", rb.getString("DUMMY_INSTANCE_MESSAGE"));
    } else {
        info.put("mainText", rb.getString("DB_NOMOUNT_INFO"));        
    }    
    obj.setObjectType("controlfile");
    obj.initCfNames();
    
    if (obj.checkDbForDummyInstance())
        request.setAttribute("messageType", "warning");
    else
        request.setAttribute("messageType", "info");
    request.setAttribute("msgBox", info);
    request.setAttribute("msgUrls", infoUrls);

    // Embedded mode
    if (EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
    {      
      strRetPage = DBJobParams.pageNames[54];
      return strRetPage;
    }

    if (!obj.getUseRC()) {
      strRetPage = DBJobParams.pageNames[54];
      return strRetPage;
    }
    else {
      EMConnection repConn = getRepositoryConnection(pageInfo);
      obj.populateDiscoveredDatabases(repConn);
      if ((!obj.verifyRcvcatSchema(repConn)) || (!obj.verifyTargetInRC(repConn))) {
        //Set the error message
        info.put(commonBundle.getString("RC_ERROR_TITLE"), obj.getErrMsg());
        infoUrls.put(commonBundle.getString("RC_ERROR_TITLE"), "");
      }
    }

    strRetPage = DBJobParams.pageNames[54];
    return strRetPage;
  }

  /**
   * This method handle request from the Recovery Type Page.
   */

  protected String getRecoveryTypePage(PageInfo pageInfo, boolean init) {

    String strRetPage;
    Hashtable infoUrls = new Hashtable();

    HttpServletRequest request = pageInfo.getServletRequest();
    RecoveryBean obj =  (RecoveryBean)getBean(pageInfo);
    ResourceBundle rb = NLSUtil.getBundle(RecoveryMsg.class.getName(), request);
    ResourceBundle commonBundle = NLSUtil.getBundle(CommonMsg.class.getName(), request);

    ArrayList result;
    String    errMsg;
    String    title;
    String    parameter;
    
    // An msgBox already on the request may carry a database error. If its titleText equals
    // DB_ERROR, mainText is kept so it can be re-added under that title. When no msgBox exists,
    // dbErr and dbErrTitle stay null and are never used.
    Hashtable info = (Hashtable) request.getAttribute("msgBox");
    String dbErr = null;
    String dbErrTitle = null;

    if (info == null) {
      info = new Hashtable();
    }
    else {
      dbErrTitle = getDBMsgBundle(pageInfo).getString("DB_ERROR");
      if (dbErrTitle.equals(info.get("titleText"))) {
        dbErr  = (String)info.get("mainText");
      }
    }

    if (!init) {
      
      result = obj.getRemoteOpResult();

      if (obj.getDbStatus().equals("MOUNTED")) {
        if (obj.getObjectType().equals("controlfile")) {
          title = rb.getString("RESTORE_CONTROLFILE_SUCCESS");
          info.put("mainText", title);
        }
        request.setAttribute("messageType", "info");
      }
      else {
        if (obj.getObjectType().equals("spfile")) {
          title = rb.getString("RESTORE_SPFILE_SUCCESS");
        }
        request.setAttribute("messageType", "info");
      }

      if (dbErr != null)
        info.put(dbErrTitle, dbErr);
      
      if (result != null) {
        errMsg = (String)result.get(1);
        
        info.put(commonBundle.getString("VIEW_DETAILS"),"");
        // Without a target connection the details link carries ignoreRelogin=true.
        if (obj.getTargetConnection() == null) {
           infoUrls.put(commonBundle.getString("VIEW_DETAILS"),
                     ParamUtil.appendParams(getControllerURI(pageInfo) + "?event=viewError&ignoreRelogin=true",
                      "target,type",request));
        }else{
           infoUrls.put(commonBundle.getString("VIEW_DETAILS"),
                      ParamUtil.appendParams(getControllerURI(pageInfo) + "?event=viewError",
                      "target,type",request));
        }
        // The same Hashtable objects are published before the entries below are added, so those
        // later puts are visible to the page. Hashtable.put throws NullPointerException on a null
        // value, so errMsg must be non-null. messageType is always set above.
        request.setAttribute("msgBox",info);
        request.setAttribute("msgUrls", infoUrls);
        infoUrls.put("__ERR_MSG", errMsg);
        infoUrls.put("__MSG_TYPE", request.getAttribute("messageType"));
        if (dbErr != null)
           infoUrls.put(dbErrTitle, "");

        setCachedObject(pageInfo, "errorHashtable", info);
        setCachedObject(pageInfo, "errorURLHashtable", infoUrls);
        setCachedObject(pageInfo, "returnURL", DBJobParams.pageNames[41]);
      }
    }
    
    // In ARCHIVELOG mode the scope parameter picks the object type. A missing, empty or unknown
    // scope gives "database", and the operation is restore_recover. Otherwise only restore is
    // possible, and the type is forced to "database" only on 10g or higher.
    if (obj.getAlMode().equals("ARCHIVELOG")) {

      parameter = request.getParameter("scope");
      if ((parameter != null) && (!parameter.equals("")))
      {
          String objectType = "database";
          
          if (parameter.equals("DATAFILES"))
          {
            objectType = "datafiles";
          }
          else if (parameter.equals("TABLESPACES"))
          {
            objectType = "tablespaces";
          }
          else if (parameter.equals("ARCHIVED_LOGS"))
          {
            objectType = "archivelogs";
          }
          else if (parameter.equals("TABLES"))
          {
            objectType = "tables";
          }
          else if (parameter.equals("TRANSACTIONS"))
          {
             objectType = "transactions";
          }

          obj.setObjectType(objectType);
      }
      else
      {
        obj.setObjectType("database");
      }
      obj.setDBOperationType("restore_recover");
    }
    else  {
      if (obj.isDB10orHigher())
        obj.setObjectType("database");
      obj.setDBOperationType("restore_only");
    }

    checkDBHealth(info, infoUrls, obj, commonBundle, pageInfo);
    
    obj.setRmanScript("");

    // msgBox and msgUrls are republished only when checkDBHealth or the result handling added
    // URLs.
    if (!infoUrls.isEmpty()) {
        request.setAttribute("msgBox", info);
        request.setAttribute("msgUrls", infoUrls);
     }

    Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_type_page");

    strRetPage = DBJobParams.pageNames[41];
    setPageNameIndex(pageInfo, 41);
    return strRetPage;
  }

  
  /**
   * Build the path of the clone_util_10_2.pl script used for host
   * credentials validation from the OMS perl path.
   * @param pageInfo
   *
   * @return String omsPerlPathForHostCredsValidation 
   */
  public String retrieveOMSPerlPathForHostCredsValidation(PageInfo pageInfo)
  {
     String realPath = DBVerify.getOMSPerlPath(pageInfo,null);
     // For example, a Perl path "/oms/perl" on a "/" separator system gives
     // "/oms/perl/clone_util_10_2.pl".
     String clone_util_10_2 = realPath + System.getProperty("file.separator") + "clone_util_10_2.pl";
     return clone_util_10_2;
  } 

/**
   * This method handle request from the Recover Database Summary Page. 
   * After that do a case by case to determine next page.
   */

  protected String onCheckDbStatus(PageInfo pageInfo, boolean init) {

    return onCheckDbStatus(pageInfo, init, true);

  }


  private String onCheckDbStatus(PageInfo pageInfo, boolean init, boolean executeRemoteOp) {
    onSubmitForm(pageInfo);
    String strRetPage;
    
    HttpServletRequest request = pageInfo.getServletRequest();
    RecoveryBean obj = (RecoveryBean)getBean(pageInfo);
    String title;

    ResourceBundle commonBundle;

    EMConnection repConn = getRepositoryConnection(pageInfo);
    // Without a repository connection the Oracle home and SID URL are set up for Database Control.
    if (repConn == null)
        setOracleHomeSidUrlForDBControl(pageInfo, obj, true);
     
    boolean forceRemoteRecovery = obj.getForceRemoteRecovery();
    String remote_error = obj.getRemoteOpMsg();
    if (executeRemoteOp) {
      obj.setInit(init);
      obj.setRepositoryConnection(getPrivateRepConnection(pageInfo));

      obj.setOMSPerlPathForHostCredsValidation(retrieveOMSPerlPathForHostCredsValidation(pageInfo));
      obj.setEMUserName(LoginUtil.getUserName(request));

      // Run the remote operations behind a progress page
      if ((remote_error == null) && !forceRemoteRecovery){
        ProcessBean pb = null;
        pb = new ProcessBean();
        ResourceBundle mantBundle =  getMaintenanceBundle(pageInfo);
        
        pb.setProcessingObject(obj);
        pb.addStep("performRecoveryRemoteOps", mantBundle.getString("PROCESSING_MSG"));
        pb.setPageHeader(mantBundle.getString("PROCESSING_TITLE"));
        pb.setPrimaryMessage("");
        pb.setSecondaryMessage("");

        String event = init?"?event=noRemoteOp":"?event=noRemoteOpNoInit";
        String returnUrl = ParamUtil.appendParams(getControllerURI(pageInfo)+event+"&ignoreRelogin=true",
                                                  "target,type",
                                                  pageInfo.getServletRequest());

        
        pb.setReturnURL(returnUrl);
        pb.setSelectedGlobalTabOrButton("targets");
        pb.setSelectedGlobalHeader("allTargets");
        pb.storeData(request);

        setPageForward(pageInfo, ProgressPageUtils.getPageForwardForProgressPage(request, pb));
        return null;

      }

      // Otherwise the remote operations run synchronously, and the resulting message is re-read
      // for the dispatch below.
      obj.performRecoveryRemoteOps();
      remote_error = obj.getRemoteOpMsg();
     }

    commonBundle = getCommonMsgBundle(pageInfo);
    title = commonBundle.getString("ERROR"); // set a generic error message
    
    // remote_error must be non-null here. When executeRemoteOp is false it comes straight from the
    // bean. Every handled message is reset to null so the next pass runs the remote operations
    // again. "finishRemoteOps" and any unrecognised value fall through to the status check below.
    if (!remote_error.equals("finishRemoteOps")) {
      if (remote_error.equals("CredsError")) {
        request.setAttribute("messageType", "error");
        request.setAttribute("msgBox", obj.getRemoteErrors());
        obj.setRemoteOpMsg(null);
        return DBJobParams.pageNames[58];
      }
      else if (remote_error.equals("CredsOpError")) {
        obj.setRemoteOpMsg(null);
        Hashtable errors = obj.getRemoteErrors();

        // If the page table is absent, the user is forwarded to the recovery URL instead of the
        // credentials page.
        if (DBJobParams.pageNames != null) {
            request.setAttribute("messageType", "errors");
            request.setAttribute("msgBox", errors);
            return DBJobParams.pageNames[58];
        }
        else {

          String url = getRecoveryURL(pageInfo);
          setPageForward(pageInfo, new PageForward(url, true));
          return null;
        }
      }
      else if (remote_error.equals("restoreSpfilePage")) {
        obj.setRemoteOpMsg(null);
        strRetPage = getRestoreSpfilePage(pageInfo, init);
        return strRetPage;
      }
      else if (remote_error.equals("OracleHomeError")) {
        setRequestErrors(pageInfo, title, obj.getErrMsg());
        setCachedObject(pageInfo, "returnURL", DBJobParams.pageNames[58]);
        obj.setRemoteOpMsg(null);
        return DBJobParams.pageNames[58];

      }
      else if (remote_error.equals("OracleHomeSuccess")){
        Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_restore_spfile_page");
        // This overload takes the request directly and caches no return URL.
        setRequestErrors(request, title, obj.getErrMsg());
        obj.setRemoteOpMsg(null);
        return DBJobParams.pageNames[54];
      }
      else if (remote_error.equals("dbStatusError")) {
        setRequestErrors(pageInfo, title, obj.getErrMsg());
        setCachedObject(pageInfo, "returnURL", DBJobParams.pageNames[58]);
        obj.setRemoteOpMsg(null);
        return DBJobParams.pageNames[58];
      }
    }
  
    ConfigManager mgr = null;
    if (repConn == null) {
      mgr = ConfigManager.getInstance(pageInfo.getServletContext());

      // A DBID that does not parse is logged and skipped, leaving the bean's DBID unchanged.
      String dbid =  mgr.getProperty("oracle.sysman.eml.mntr.emdRepDBID");
      if ((dbid != null) && (dbid.length() > 0)) {
        try{
          obj.setDbid(Long.parseLong(dbid));
        }catch(NumberFormatException e){
           m_logger.error("RecoveryController.onCheckDbStatus: "+e);
        }
      }

      // getDbUniqueName() must be non-null, and the emdRepDBName property must be set when it is
      // empty. For example, "orcl.example.com" gives "orcl", and a name without a dot is used
      // whole.
      if (obj.getDbUniqueName().length() == 0) {
        String dbName = mgr.getProperty("oracle.sysman.eml.mntr.emdRepDBName");

        if (dbName.indexOf(".") != -1)
          obj.setDbUniqueName(dbName.substring(0, dbName.indexOf(".")));
        else
          obj.setDbUniqueName(dbName);
      }
    }

    if (repConn != null) {
        obj.setRepositoryConnection(repConn);

        DBHostCredsBean dbHostCredsBean = (DBHostCredsBean)getDBHostCredsBean(pageInfo);
        if (dbHostCredsBean != null)
          dbHostCredsBean.saveCreds(pageInfo);

    }
    else
        setOracleHomeSidUrlForDBControl(pageInfo, obj, true);
    
    // Target name and type from the request are used only when the bean has none yet.
    if (obj.getTargetName() == null)
        obj.setTargetName(request.getParameter("target"));
    if (obj.getTargetType() == null)
        obj.setTargetType(request.getParameter("type"));

    /*
     *  Check the database status and take appropriate action.
     */

    String dbStatus = obj.getDbStatus();

    if (m_logger.isDebugEnabled()) {
      m_logger.debug("RecoveryController onCheckDbStatus dbStatus: "+dbStatus);
    }
    // A closed database goes to spfile restore. The original Oracle home and spfile name are saved
    // before that page is built.
    if (dbStatus.equals("CLOSED")) {
      // db not started, go to restore spfile
      obj.saveOrigOracleHome();
      obj.initSpfileName();
      obj.saveOrigSpfileName();
      obj.initDbName(repConn);
      strRetPage = getRestoreSpfilePage(pageInfo, init);
      return strRetPage;
    }
    else {
      /*
       * We have a started database
       * 
       * Credentials will be required for further manipulation of the database.
       */

          /*
           * If we get back here from a target relogin failure
           * obj.getTargetConnection() will be non null.
           */

          if (obj.getTargetConnection() == null) {
            // perform a target login 

            String dbUserName = DBLoginUtil.getUsername(pageInfo);
            String dbPassword = DBLoginUtil.getPassword(pageInfo);
            String role = DBLoginUtil.getRole(pageInfo);
            
            m_logger.debug("RecoveryController.onCheckDbStatus dbUserName: "+dbUserName);
            
            // Without session credentials the user is sent to the database login page and null is
            // returned. In embedded mode the connection address is first taken from the server
            // configuration, and a connect descriptor is set only when it is non-empty.
            if (dbUserName == null)
              {
        
                LoginBean loginBean = (LoginBean)LoginController.getLoginBean(pageInfo);

                
                // Database Session Credentials are missing

                if (EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
                  {
                    // In Embedded Mode, take the connection address from the server config.
                    if (mgr == null)
                      mgr = ConfigManager.getInstance(pageInfo.getServletContext());

                    String descriptor = mgr.getProperty("oracle.sysman.eml.mntr.emdRepConnectDescriptor");

                    String host = mgr.getProperty("oracle.sysman.eml.mntr.emdRepServer");
           
                    String port = mgr.getProperty("oracle.sysman.eml.mntr.emdRepPort");
            
                    String sid = obj.initSidForDBControl(pageInfo, false);
                    if ((descriptor != null) && (!descriptor.equals(""))) {
                      loginBean.getMetaConnection().setDescriptor(descriptor);
                    }
                    loginBean.getMetaConnection().addAddressList(host, port, sid);
      
                  }

                redirectToDBLoggedIn(pageInfo, init);

              return null;
              }
            else
              {
                // Credentials are copied only once. The role defaults to sysdba when none was
                // given, and ignoreRelogin is set.
                if (obj.getTargetUserName() == null) {
                  obj.setTargetUserName(dbUserName);
                  obj.setTargetPassword(dbPassword);
                  if (role == null)
                    role = "sysdba";
                  obj.setTargetRole(role);
                  obj.setIgnoreRelogin(true);
                }
              }
          }


    // "STARTED" means started but not mounted. Control file restore follows unless IDR failure
    // detection supplies its own page forward.
    if (dbStatus.equals("STARTED")) {

      // db started, not mounted
      refreshTargetConnection(pageInfo, obj);

      PageForward pageForward = detectIdrFailures(pageInfo);
      
      if (pageForward != null)
        {
          setPageForward(pageInfo, pageForward);
          return null;
        }
      else
        {
         strRetPage = getRestoreControlfilePage(pageInfo, init);
         return strRetPage;
        }
    }
    else {
      // db is open or mounted, get log/controlfile info
      // need to refresh target connection here
      
      refreshTargetConnection(pageInfo, obj);
      obj.getDbLogAndCFTypeRemoteOp();
      
      // An spfile object type here means the spfile was restored and the database is now mounted
      // or open. The intro text depends on whether an open with resetlogs is required.
      if (obj.getObjectType().equals("spfile")) {
        ResourceBundle rb = NLSUtil.getBundle(RecoveryMsg.class.getName(), request);
        if (obj.isOpenResetlogsRequired())
          title = rb.getString("RESTORE_SPFILE_SUCCESS4");
        else
          title = rb.getString("RESTORE_SPFILE_SUCCESS3");
        request.setAttribute("pageIntro", title);

        strRetPage = DBJobParams.pageNames[62];
        
        return strRetPage;
      }
      strRetPage = getRecoveryTypePage(pageInfo, init);
      return strRetPage;
    }
  }

  
}
}
