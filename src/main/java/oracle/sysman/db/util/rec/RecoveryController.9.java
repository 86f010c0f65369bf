package oracle.sysman.db.util.rec;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import oracle.sysman.db.adm.LoginController;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.util.DBJobController;
import oracle.sysman.db.util.DBJobParams;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emSDK.creds.DBHostCredsBean;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.LoginBean;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class RecoveryController extends DBJobController
{

  private static final Category m_logger =
    Category.getInstance("em.jobs");

  /**
     * Get Oracle object ResourceBundle objects.
     */
  private ResourceBundle getDBMsgBundle(PageInfo pageInfo)
  {
    // Messages follow the locale of the client request.
    return ResourceBundle.getBundle(DBObjectMsg.class.getName (),
                                    NLSUtil.getClientLocale(pageInfo.getServletRequest ()));
    
  }

  /**
     * Get maintenance ResourceBundle objects.
     */
  private ResourceBundle getMaintenanceBundle(PageInfo pageInfo)
  {
    RecoveryBean obj = (RecoveryBean) getBean(pageInfo);
    ResourceBundle msg = obj.getMaintenanceBundle();
    return msg;
  }

  /**
     * Show or hide the encryption header.
     * 
     * @param pageInfo
     *          PageInfo object for current page
     * @param event
     *          The event triggering the method call. Possible values: show, hide.
     * @return String JSP page name for forward.
     */
  protected String onHideShowEncryptionHeader(PageInfo pageInfo, 
                                              String event)
  {
    // must submit to save current page
    onSubmitForm(pageInfo);

    RecoveryBean obj = (RecoveryBean) getBean(pageInfo);
    obj.setShowEncryptionHeader(event.equals("show"));

    int currPageNameIdx = getPageNameIndex(pageInfo);
    // Only page 66 redisplays itself. Any other index, including -1, goes to page 41, and the name
    // table is initialised first so that index resolves.
    if (currPageNameIdx >= 0 && currPageNameIdx == 66)
      return DBJobParams.pageNames[currPageNameIdx];
    else
    {
      // otherwise go to the default page
      DBJobParams.initPageNames();
      return DBJobParams.pageNames[41];
    }
  }

  /**
     * Validate current page.
     * @param pageInfo
     * @param pageIndex
     * @return boolean
     */
  protected boolean validatePage(PageInfo pageInfo, int pageIndex)
  {
    // Regular validation is never treated as a database repair.
    return validatePage(pageInfo, pageIndex, false);
  }

  /**
     * Validate current page.
     * @param pageInfo
     * @param pageIndex
     * @param isDatabaseRepair
     *          The job is for either Perform Recovery or Database Repair.
     * @return boolean
     */
  private boolean validatePage(PageInfo pageInfo, int pageIndex,
                               boolean isDatabaseRepair)
  {
    String error;
    HttpServletRequest request = pageInfo.getServletRequest();
    RecoveryBean obj = (RecoveryBean) getBean(pageInfo);
    ResourceBundle commonBundle = getCommonMsgBundle(pageInfo);
    ResourceBundle recoveryBundle = getMsgBundle(pageInfo);

    Hashtable errors = new Hashtable();
    Hashtable urls = new Hashtable();
    errors.put("titleText",
               commonBundle.getString("ERROR_VALIDATION_TITLE"));
    errors.put("mainText", 
               commonBundle.getString("ERROR_VALIDATION_TEXT"));

    // The message box is attached before any check runs and removed at the end if the page is
    // valid. Only pages 41 and 58 also attach the URL table.
    if (pageIndex != 41
        && pageIndex != 58)
    {
      request.setAttribute("messageType", "error");
      request.setAttribute("msgBox", errors);
    }
    else
    {
      request.setAttribute("messageType", "error");
      request.setAttribute("msgBox", errors);
      request.setAttribute("msgUrls", urls);
    }

    boolean valid = true;

    if (pageIndex == 41)
    {
      // Table objects skip all page checks unless the job is a database repair.
      if (! obj.getObjectType().equals("tables")
          || isDatabaseRepair == true)
      {
        // This check runs before credential validation, so failing credentials are neither
        // reported nor saved while SYSDBA is missing. The embedded console mode is exempt.
        if (obj.getObjectType().equals("database")
            && obj.getAlMode().equals("NOARCHIVELOG")
            && obj.getControlfileRestored() == false
            && ! obj.getTargetRole().toUpperCase().equals("SYSDBA")
            && ! EMServletUtil.isEmbeddedDBConsoleMode(pageInfo
                                                         .getServletContext()))
        {
          // SYSDBA login required if recovering whole database
          // and db is in NOARCHIVELOG mode and no controlfile restore.
          errors.put(commonBundle.getString("ERROR"), commonBundle
                     .getString("SYSDBA_REQUIRED"));
          urls.put(commonBundle.getString("ERROR"), "#");
          valid = false;
        }
        else
        if ((error = validateDBHostCredsBean(pageInfo, obj,
                                             recoveryBundle)) != null)
        {
          errors.put(commonBundle.getString("ERROR"), error);
          urls.put(commonBundle.getString("ERROR"), "#");
          valid = false;
        }
        else
        {
          if (obj.getObjectType().equals("database"))
          {
              EMConnection repConn = getRepositoryConnection(pageInfo);
              if (! EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext())
                  && isSameDatabase(getEMConnection(pageInfo), repConn))
              {
                // the whole database cannot be restored when it is the
                // repository database itself
                errors.put(obj.getTargetName(), recoveryBundle.getString
                           ("REP_WHOLEDB_RESTORE_MSG"));
                urls.put(obj.getTargetName(), "#");
                valid = false;
              }
          }
          
          // The encryption passwords are checked only when no earlier error was found on this
          // page, so one error is shown at a time.
          if (valid)
          {
            if (! validateRmanEncryption(pageInfo, errors))
            {
              valid = false;
              urls.put(commonBundle.getString("ERROR"), "#");
            }
          }
        }
      }
    }
    else
    if (pageIndex == 47)
    {
      TablespacesDS ds = (TablespacesDS) getTablespacesDataSourceBean(pageInfo);
      if (ds.getRowCount() == 0)
      {
        error = commonBundle.getString("NO_TABLESPACE_ERROR");
        errors.put(recoveryBundle.getString("TABLESPACES"), error);
        valid = false;
      }
    }
    else
    if (pageIndex == 48)
    {
      DatafilesDS ds = (DatafilesDS) getDatafilesDataSourceBean(pageInfo);
      if (ds.getRowCount() == 0)
      {
        error = commonBundle.getString("NO_DATAFILE_ERROR");
        errors.put(recoveryBundle.getString("DATAFILES"), error);
        valid = false;
      }
    }
    else
    if (pageIndex == 43)
    {
      if (obj.getAuxLocation().length() == 0)
      {
        error = recoveryBundle.getString("AUXILIARY_REQUIRED");
        errors.put(recoveryBundle.getString("AUXILIARY_LOCATION"), 
                   error);
        valid = false;
      }
      // check the tablespace point-in-time recovery dependencies
      else
        valid = checkDependency(pageInfo, errors);
    }
    else
    if (pageIndex == 46)
    {
      if (obj.getRenameType().equals("COMMON"))
      {
        if (obj.getCommonDir().length() == 0)
        {
          error = recoveryBundle.getString("RENAME_COMMON_DIR_ERROR");
          errors.put(recoveryBundle.getString("RENAME_COMMON_DIR"), 
                     error);
          valid = false;
        }
        else
        {  
            String commonDir = obj.getCommonDir();
            // Directories starting with "+" are not checked on the host.
            if (!commonDir.startsWith("+"))
            {
              EMConnection repConn = getRepositoryConnection(pageInfo);
              
              // Without a repository connection the existence check is skipped and the directory
              // is accepted.
              if (repConn == null) 
                ;//skip the dir checking in this case
              else 
              {
                obj.setRepositoryConnection(repConn);
  
                // The result list holds the exit code as a decimal string at index 0 and the
                // existence flag at index 3. A non-numeric exit code makes parseInt throw. A
                // nonzero exit code skips the flag check, so the page stays valid.
                ArrayList result = obj.dirExists(commonDir);
                String exitVal = (String) result.get(0);
                int errCode = Integer.parseInt(exitVal);
  
                if (errCode == 0)
                {
                  if ("NOK".equals(result.get(3)))
                  {
                    error = "The specified location does not exist.";
                    errors.put(recoveryBundle.getString("RENAME_COMMON_DIR"), 
                               error);
                    valid = false;
                  }
                }
              }
            }
          }
      }
    }
    else
    if (pageIndex == 51)
    {
      if (obj.getBmrType().equals("corruption_list"))
      {
        EMConnection repConn = getRepositoryConnection(pageInfo);
        // This reports an error when no datafile has recorded corruption, unless a repository
        // connection exists and database validation was requested. For example, with no repository
        // connection and zero corrupted datafiles, the page fails even if validation was
        // requested.
        if ((repConn != null && obj.getValidateDatabase()) == false
            && obj.getNumDFCorrupted() == 0)
        {
          errors.put(recoveryBundle.getString("CORRUPTION_LIST"), 
                     recoveryBundle.getString("NO_CORRUPTED_BLOCKS"));
          valid = false;
        }
      }
    }
    else
    if (pageIndex == 52)
    {
      if (obj.isBlockIdSpecified() == false)
      {
        errors.put(recoveryBundle.getString("CORRUPTED_BLOCKS"), 
                   recoveryBundle.getString("NO_CORRUPTED_BLOCKS_SPECIFIED"));
        valid = false;
      }
    }
    else
    if (pageIndex == 53)
    {
      if (obj.isDbaSpecified() == false)
      {
        errors.put(recoveryBundle.getString("CORRUPTED_BLOCKS"), 
                   recoveryBundle.getString("NO_CORRUPTED_BLOCKS_SPECIFIED"));
        valid = false;
      }
    }
    else
    if (pageIndex == 45)
    {
        boolean bIsRestore = "restore_recover".equals(obj.getOperationType());
        boolean bIsPITR = "point_in_time".equals(obj.getPitrType());
        boolean bUsable = obj.isFlashbackUsable();
        // The flashback range is tested only for a restore with point-in-time recovery when
        // flashback is usable.
        if (bIsRestore && bUsable && bIsPITR)
        {
            // This is called for its effect on the bean before the range test; the returned value
            // is not used.
            obj.getRestorePointAttr();
            if (! obj.isWithinFlashbackRange())
            {
                errors.put( recoveryBundle.getString("PITR")
                            , recoveryBundle.getString( "RECOVERY_PITR_OUT_RANGE") );
                valid = false;
            }        
        }
    }    

    // Only msgBox is cleared; messageType and any msgUrls stay on the request.
    if (valid == true)
      request.setAttribute("msgBox", null);

    return valid;
  }

  /**
     * Validate DBHostCredsBean.
     * 
     * @param obj
     *          RecoveryBean object.
     * @param recoveryBundle
     *          ResourceBundle object.
     * @return error: null if no error.
     */
  private String validateDBHostCredsBean(PageInfo pageInfo, 
                                         RecoveryBean obj, 
                                         ResourceBundle recoveryBundle)
  {
    return validateDBHostCredsBean(pageInfo, obj, 
                                   recoveryBundle, false);
  }

  /**
     * Validate DBHostCredsBean.
     * 
     * @param obj
     *          RecoveryBean object.
     * @param recoveryBundle
     *          ResourceBundle object.
     * @param validateDBA
     *          whether to validate the database user has DBA privilege.
     * @return error: null if no error.
     */
  private String validateDBHostCredsBean(
                                         PageInfo pageInfo, 
                                         RecoveryBean obj, 
                                         ResourceBundle recoveryBundle, 
                                         boolean validateDBA)
  {
    String error = null;
    DBHostCredsBean dbHostCredsBean = (DBHostCredsBean) 
      getDBHostCredsBean(pageInfo);
    // With no credentials bean, or for the "transactions" object type, nothing is checked and null
    // (no error) is returned.
    if (dbHostCredsBean != null 
        && ! "transactions".equals(obj.getObjectType()))
    {
      if ((error = dbHostCredsBean.validateCreds(pageInfo)) == null)
      {
        if (validateDBA == false)
        {
          // This returns before the preferred credentials are saved.
          if (obj.getTargetConnection() == null)
          {
            error = recoveryBundle.getString("UNABLE_CONNECT_DB");
            return error;
          }
          else
          {
            // The role is compared case-sensitively with lowercase "sysdba". A non-SYSDBA target
            // connection forces the DBA privilege check.
            if (! obj.getTargetConnection().getConnectingRole().equals("sysdba"))
              validateDBA = true;
          }
        }
        
        if (validateDBA)
        {
          error = dbHostCredsBean.verifyIsDBA();
        }
      }
      
      // Credentials are saved only after every check has passed.
      if (error != null)
        return error;

      // save new preferred creds
      dbHostCredsBean.saveCreds(pageInfo);
    }

    return error;
  }

  /**
     * Check that the encryption password and its confirmation match.
     */
  protected boolean validateRmanEncryption(PageInfo pageInfo, 
                                           Hashtable errors)
  {
    RecoveryBean obj = (RecoveryBean) getBean(pageInfo);
    ResourceBundle commonBundle = getCommonMsgBundle(pageInfo);
    ResourceBundle recoveryBundle = getMsgBundle(pageInfo);
    String error = null;
   
    /* if only one of encryptedPassword and confirmEncryptedPassword is given, report error */
    if ((obj.getEncryptedPassword() != null && obj.getEncryptedPassword().length() > 0
         && (obj.getConfirmEncryptedPassword() == null || obj.getConfirmEncryptedPassword()
             .length() == 0)) || ((obj.getEncryptedPassword() == null || obj.getEncryptedPassword()
                                   .length() == 0) && obj.getConfirmEncryptedPassword() != null
                                  && obj.getConfirmEncryptedPassword().length() > 0))
    {
      error = recoveryBundle.getString("ENCRYPT_MISMATCHPASSWORD_ERR");
      // Entries keyed by the localized ERROR text overwrite any earlier entry under that key in
      // the same map.
      errors.put(commonBundle.getString("ERROR"), error);
      return false;
    }
    /* if encryptedPassword and confirmEncryptedPassword are not equal, report error */
    if ((obj.getEncryptedPassword() != null && obj.getEncryptedPassword().length() > 0) && (obj
                                                                                              .getConfirmEncryptedPassword() != null && obj
                                                                                                                                          .getConfirmEncryptedPassword()
                                                                                                                                          .length() > 0) && ! obj
                                                                                                                                                                .getEncryptedPassword()
                                                                                                                                                                .equals(obj
                                                                                                                                                                              .getConfirmEncryptedPassword()))
    {
      error = recoveryBundle.getString("ENCRYPT_MISMATCHPASSWORD_ERR");
      errors.put(commonBundle.getString("ERROR"), error);
      return false;
    }

    return true;
  }

  /**
     * Check that tablespaces are selected and that the tablespace
     * point-in-time recovery dependencies are met.
     */
  private boolean checkDependency(PageInfo pageInfo, Hashtable errors)
  {
    ResourceBundle commonBundle = getCommonMsgBundle(pageInfo);
    TablespacesDS ds = (TablespacesDS) getTablespacesDataSourceBean(pageInfo);
    /* check if there are no tablespaces in the input list then return false*/ 
    if (ds.getRowCount() == 0)
    {
      String error = commonBundle.getString("NO_TABLESPACE_ERROR"); 
      errors.put("Tablespaces", error);       
      return false;
    } 

    RecoveryBean obj = (RecoveryBean) getBean(pageInfo);
    obj.checkTSPITRDependency(); 
    if (obj.getValidationErrors().size() > 0)
    {
      // validation errors are stored as key/message pairs
      Vector errVector = obj.getValidationErrors();
      // Validation errors come as alternating key and message entries, so the loop steps by two.
      // For example, [k1, m1, k2, m2] gives two entries. An odd-sized vector makes the final
      // elementAt(i + 1) throw. A repeated key keeps the last message.
      for (int i = 0; i < errVector.size(); i = i + 2)
      { 
        errors.put((String) errVector.elementAt(i), 
                   (String) errVector.elementAt(i + 1));
      }
      return false;
    } 

    return true;
  }

  /**
     * Set error messages.
     */
  private void setRequestErrors(PageInfo pageInfo, String title, 
                                String error)
  {
    Hashtable errors = new Hashtable();
    Hashtable errorUrls = new Hashtable();
    ResourceBundle commonBundle = getCommonMsgBundle(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();

    // title must be non-null, because Hashtable.put rejects null values.
    errors.put("titleText", commonBundle.getString("ERROR"));
    errors.put("mainText", title);
    errors.put(commonBundle.getString("VIEW_DETAILS"), "");
    errorUrls.put(commonBundle.getString("VIEW_DETAILS"), 
                  ParamUtil.appendParams(getControllerURI(pageInfo) + "?event=viewError&ignoreRelogin=true","target,type", request));

    request.setAttribute("messageType", "error");
    request.setAttribute("msgBox", errors);
    request.setAttribute("msgUrls", errorUrls);

    // setup to display details
    errorUrls.put("__ERR_MSG", error);
    errorUrls.put("__MSG_TYPE", "error");

    setCachedObject(pageInfo, "errorHashtable", errors);
    setCachedObject(pageInfo, "errorURLHashtable", errorUrls);
  }

  /**
     * Set info messages.
     */
  private void setRequestInfo(PageInfo pageInfo, String title, 
                              String info)
  {
    Hashtable errors = new Hashtable();
    Hashtable errorUrls = new Hashtable();
    ResourceBundle commonBundle = getCommonMsgBundle(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();

    errors.put("titleText", 
               commonBundle.getString("INFORMATION"));
    errors.put("mainText", title);
    errors.put(commonBundle.getString("VIEW_DETAILS"), "");
    errorUrls.put(commonBundle.getString("VIEW_DETAILS"), 
                  ParamUtil.appendParams(getControllerURI(pageInfo) + "?event=viewError&ignoreRelogin=true",
                                         "target,type", request));

    request.setAttribute("messageType", "info");
    request.setAttribute("msgBox", errors);
    request.setAttribute("msgUrls", errorUrls);

    // setup to display details
    errorUrls.put("__ERR_MSG", info);
    errorUrls.put("__MSG_TYPE", "info");

    setCachedObject(pageInfo, "errorHashtable", errors);
    setCachedObject(pageInfo, "errorURLHashtable", errorUrls);
  }

  /**
     * Display error messages.
     */
  private void setRequestErrors(HttpServletRequest req, String title, 
                                String error)
  {
    Hashtable errors = new Hashtable();
    // Both title and error must be non-null for Hashtable.put.
    errors.put("titleText", title);
    errors.put("mainText", error);
    req.setAttribute("msgBox", errors);
    req.setAttribute("messageType", "error");
  }

  /**
     * Display info messages.
     */
  private void setRequestInfo(HttpServletRequest req, String title, 
                              String msg)
  {
    Hashtable info = new Hashtable();
    info.put("titleText", title);
    info.put("mainText", msg);

    req.setAttribute("msgBox", info);
    req.setAttribute("messageType", "info");
  }

  private void setRequestWarnings(HttpServletRequest req, String title, 
                                  String warning)
  {
    Hashtable warnings = new Hashtable();
    warnings.put("titleText", title);
    warnings.put("mainText", warning);
    req.setAttribute("messageType", "warning");
    req.setAttribute("msgBox", warnings);
    // The same table is exposed under both msgBox and warnings.
    req.setAttribute("warnings", warnings);
  }

  /**
     * EMConnection attribute.
     */
  static final String EMCONNECTION_ATTR = EMConnection.class.getName();

    /**
     * This is the cache key for a repository connection that clearCachedObjects closes and
     * removes.
     */
    private static final String PRIVATE_REP_CONN = "PRIVATE_REP_CONN";
  
  /**
     * Refresh job connection if needed. Re-login if target connection is null.
     * 
     * @param pageInfo
     *          PageInfo holding current page context.
     * @param obj
     *          RecoveryBean object.
     * @return true if connection refresh is successful.
     */
  private boolean refreshTargetConnection(PageInfo pageInfo, 
                                          RecoveryBean obj)
  {
    EMConnection targetConn = getEMConnection(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();

    if (targetConn == null)
    {
      // get credentials from LoginBean; need to re-login
      String targetName = obj.getTargetName();
      String targetType = obj.getTargetType();
      LoginBean loginBean = (LoginBean) LoginController
        .getLoginBean(pageInfo, targetName, targetType);
      loginBean.setUserName(obj.getTargetUserName());
      loginBean.setPassword(obj.getTargetPassword());
      /* force sysdba */
      loginBean.setRole("SYSDBA");
      Hashtable errors = new Hashtable();
          // In embedded console mode the address comes from configuration plus the SID. The
          // descriptor is applied only when non-empty.
          if(EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
          {
              ConfigManager mgr = ConfigManager.getInstance(pageInfo.getServletContext());
            String descriptor = mgr.getProperty("oracle.sysman.eml.mntr.emdRepConnectDescriptor");
            String host = mgr.getProperty("oracle.sysman.eml.mntr.emdRepServer");
            String port = mgr.getProperty("oracle.sysman.eml.mntr.emdRepPort");
            String sid = obj.initSidForDBControl(pageInfo, false);
            if (descriptor != null && !descriptor.equals(""))
              loginBean.getMetaConnection().setDescriptor(descriptor);
            loginBean.getMetaConnection().addAddressList(host, port, sid);
     
          }
     
      // Saving preferred credentials is turned off for this login only. It is set back to true
      // afterward whether or not the login succeeded.
      loginBean.setSavePrefCreds(false);
      targetConn = loginBean.login(errors, pageInfo);
      m_logger.debug("RecoveryController.refreshTargetConnection login error: "+errors.get("mainText"));
      loginBean.setSavePrefCreds(true);
      if (targetConn == null)
      {
        pageInfo.getServletRequest().setAttribute("msgBox", errors);
        return false;
      }

      // keep the new connection in the session
      HttpSession session = pageInfo.getServletRequest().getSession(true);
      // The session key joins the attribute name, target name and type. For example, target "orcl"
      // of type "oracle_database" gives "oracle.sysman.util.jdbc.EMConnectionorcloracle_database".
      // Without a target name the bare attribute name is used.
      if (targetName != null)
        session.setAttribute(EMCONNECTION_ATTR + targetName + targetType, targetConn);
      else
        session.setAttribute(EMCONNECTION_ATTR, targetConn);
    }

    // The bean keeps this connection even if the refresh below fails and false is returned.
    obj.setTargetConnection(targetConn);

    // reset dependent data
    try
    {
      obj.refreshTargetConnection();
    }
    catch (SQLException e)
    {
      m_logger
        .error("RecoverObject.refreshTargetConnection() SQLException: "
               + e);
      Hashtable errors = new Hashtable();
      ResourceBundle recoveryBundle = getMsgBundle(pageInfo);
      errors.put("mainText", recoveryBundle
        .getString("CONN_REFRESH_FAIL_MSG")
                           + e.toString());
      request.setAttribute("msgBox", errors);
      return false;
    }
    return true;
  }

  /**
     * Redirect to the database login page.
     */
  protected void redirectToDBLoggedIn(PageInfo pageInfo, boolean init)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    RecoveryBean obj = (RecoveryBean) getBean(pageInfo);
    String target = obj.getTargetName();
    String type = obj.getTargetType();

    String refererUrl = request.getRequestURI();
    String event;
    if (init)
      event = "initDbStatus";
    else
      event = "checkDbStatus";

    // The init flag selects initDbStatus over checkDbStatus after login. ignoreRelogin=true is
    // passed on the return URL.
    refererUrl += "?event=" + event + "&ignoreRelogin=true" + "&target="
                  + target + "&type=" + type;
    setPostLoginRedirect(pageInfo, refererUrl);

    // compute cancel URL
    String cancelURL;
    // A null type falls through to the single-instance sitemap.
    if (type != null && type.equals("rac_database"))
    {
      cancelURL = request.getContextPath()
                  + "/console/rac/racSitemap" + "?event=doLoad" + "&target="
                  + target + "&type=" + type + "&pageNum=4";
    }
    else
    {
      cancelURL = request.getContextPath()
                  + "/console/database/instance/sitemap" + "?event=doLoad"
                  + "&target=" + target + "&type=" + type + "&pageNum=4";
    }
    session.setAttribute("cancelURL", cancelURL);

    String loginURL = request.getContextPath()
                      + "/console/database/login?" + "&target=" + target
                      + "&type=" + type;
    setPageForward(pageInfo, new PageForward(loginURL, true));
  }

    /**
     * Clear all cached objects
     */
    private void clearCachedObjects( PageInfo pageInfo )
    {
        // release previous saved connection
        if (getCachedObject(pageInfo, PRIVATE_REP_CONN) != null) {
            // The connection is closed before its cache entry is removed, so it cannot be dropped
            // while still open.
            JDBCUtil.close((EMConnection)getCachedObject(pageInfo, PRIVATE_REP_CONN));
            removeCachedObject(pageInfo, PRIVATE_REP_CONN);
        }       
    }
} // end of RecoveryController
