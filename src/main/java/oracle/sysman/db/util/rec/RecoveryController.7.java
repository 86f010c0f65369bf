package oracle.sysman.db.util.rec;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.ResourceBundle;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import oracle.sysman.db.util.DBJobController;
import oracle.sysman.db.util.DBJobParams;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.creds.DBHostCredsBean;
import oracle.sysman.emSDK.page.prog.ProcessBean;
import oracle.sysman.emSDK.page.prog.ProgressPageUtils;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * Page action handlers for the recovery wizard: tablespace and datafile
 * selection, restore of the spfile and controlfile, recovery catalog edits,
 * and datafile corruption or recovery views.
 */
public class RecoveryController extends DBJobController
{
  /**
   * A closed or started-only database keeps the user on page 66 with an empty script and the
   * spfile or controlfile help. Any other status reverts the script and shows the review page 60.
   */
  protected String onRevertScript(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);
    RecoveryBean obj = (RecoveryBean)getBean(pageInfo);

    String dbStatus = obj.getDbStatus();
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);

    if(dbStatus.equals("CLOSED"))
    {
      obj.setRmanScript("");
      Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_restore_spfile_page");
      session.setAttribute("returnUrl", null);
      setPageNameIndex(pageInfo, 66);
      return DBJobParams.pageNames[66];
    }
    else if(dbStatus.equals("STARTED"))
    {
      obj.setRmanScript("");
      Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_restore_controlfile_page");
      session.setAttribute("returnUrl", null);
      setPageNameIndex(pageInfo, 66);
      return DBJobParams.pageNames[66];
    }
    else
    {
      obj.revertRmanScript();
      Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_review_page");
      int pageNameIdx = 60;
      setPageNameIndex(pageInfo, pageNameIdx);
      return DBJobParams.pageNames[pageNameIdx];
    }
  }

  protected String onAddTablespaces(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);
    int currPageNameIdx = getPageNameIndex(pageInfo);
    // Only page 47 populates the "Recovery" tablespace set. Every other page index uses the
    // "tspitr" set.
    if ( currPageNameIdx == 47)
    {
      populateTablespacesDataSourceBean(pageInfo, false, "Recovery");
    }
    else
    {
      populateTablespacesDataSourceBean(pageInfo, false, "tspitr");  
    }
    HttpServletRequest request = pageInfo.getServletRequest();
    Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_available_tablespaces_page");
    // Page 42 is shown without updating the page name index. The select, remove and cancel
    // handlers can then read the originating page (47 or the point-in-time page) and return to it.
    return DBJobParams.pageNames[42];
  }

  protected String onRemoveTablespaces(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);
    int currPageNameIdx = getPageNameIndex(pageInfo);
    TablespacesDS obj = (TablespacesDS)getTablespacesDataSourceBean(pageInfo);
    // The flag is cleared before the list is rebuilt, so the rebuild reflects the removal.
    obj.setSelectedTablespaces(false);

    if ( currPageNameIdx == 47)
    {
      populateTablespacesDataSourceBean(pageInfo, true, "Recovery");
    }
    else
    {
      populateTablespacesDataSourceBean(pageInfo, true, "tspitr");  
    }
    
    return DBJobParams.pageNames[currPageNameIdx];
  }

  protected String onSelectTablespaces(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);
    TablespacesDS obj = (TablespacesDS)getTablespacesDataSourceBean(pageInfo);
    obj.setSelectedTablespaces(true);

    int currPageNameIdx = getPageNameIndex(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    if ( currPageNameIdx == 47)
    {
      Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_tablespaces_page");
      populateTablespacesDataSourceBean(pageInfo, true, "Recovery");
    }
    else
    {
      Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_tablespaces_for_pitr_page");
      populateTablespacesDataSourceBean(pageInfo, true, "tspitr");  
    }

    return DBJobParams.pageNames[currPageNameIdx];
  }

  protected String onAddDatafiles(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);
    RecoveryBean obj = (RecoveryBean)getBean(pageInfo);
    // Any operation type other than "recover_only" is treated as restore and recover.
    if ( obj.getOperationType().equals("recover_only"))
    {
      populateDatafilesDataSourceBean(pageInfo, false, "recover_only", false);
    }
    else
    {
      populateDatafilesDataSourceBean(pageInfo, false, "restore_recover", false);
    }

    HttpServletRequest request = pageInfo.getServletRequest();
    Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_available_datafiles_page");
    // As with tablespaces, page 64 keeps the caller's page name index, so select and cancel return
    // to the datafiles page they came from.
    return DBJobParams.pageNames[64];
  }

  protected String onRemoveDatafiles(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);
    DatafilesDS obj = (DatafilesDS)getDatafilesDataSourceBean(pageInfo);
    obj.setSelectedDatafiles(false);
    
    RecoveryBean recoveryBean = (RecoveryBean)getBean(pageInfo);

    if ( recoveryBean.getOperationType().equals("recover_only"))
    {
      populateDatafilesDataSourceBean(pageInfo, true, "recover_only", false);
    }
    else
    {
      populateDatafilesDataSourceBean(pageInfo, true, "restore_recover", false);
    }

    int currPageNameIdx = getPageNameIndex(pageInfo);
    return DBJobParams.pageNames[currPageNameIdx];
  }

  protected String onSelectDatafiles(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);
    DatafilesDS obj = (DatafilesDS)getDatafilesDataSourceBean(pageInfo);
    obj.setSelectedDatafiles(true);
      
    RecoveryBean recoveryBean = (RecoveryBean)getBean(pageInfo);

    if ( recoveryBean.getOperationType().equals("recover_only"))
    {
      populateDatafilesDataSourceBean(pageInfo, true, "recover_only", false);
    }
    else
    {
     populateDatafilesDataSourceBean(pageInfo, true, "restore_recover", false);
    }

    HttpServletRequest request = pageInfo.getServletRequest();
    Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_datafiles_page");
    int currPageNameIdx = getPageNameIndex(pageInfo);
    return DBJobParams.pageNames[currPageNameIdx];
  }

  /**
   * The page name index picks what to rebuild. 47 is tablespace recovery and 43 is point-in-time
   * tablespaces. Any other index is treated as the datafiles page.
   */
  protected String onCancelSelect(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);
    int currPageNameIdx = getPageNameIndex(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    if(currPageNameIdx == 47)
    {      
      Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_tablespaces_page");
      populateTablespacesDataSourceBean(pageInfo, true, "Recovery");
    }
    else if(currPageNameIdx == 43)
    {
      Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_tablespaces_for_pitr_page");
      populateTablespacesDataSourceBean(pageInfo, true, "tspitr");  
    }
    else 
    {      
      Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_datafiles_page");
      RecoveryBean obj = (RecoveryBean)getBean(pageInfo);
      if ( obj.getOperationType().equals("recover_only"))
      {
        populateDatafilesDataSourceBean(pageInfo, true, "recover_only", false);
      }
      else
      {
         populateDatafilesDataSourceBean(pageInfo, true, "restore_recover", false);
      }
    }
    return DBJobParams.pageNames[currPageNameIdx];
  }

  /**
   * The repository connection is only tested for presence. A separate private connection is what
   * the bean receives. Without a repository, the bean is set up for DB Control mode instead.
   */
  protected void preRestoreSpfile(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);
    RecoveryBean obj = (RecoveryBean)getBean(pageInfo);
    obj.setTargetRole("SYSDBA");
  
    EMConnection repConn = getRepositoryConnection(pageInfo);
    if (repConn != null)
    {
      obj.setRepositoryConnection(getPrivateRepConnection(pageInfo));
    }
    else
    {
      setOracleHomeSidUrlForDBControl(pageInfo, obj,false);
    }
  }   
  
  /**
   * Repeats the preRestoreSpfile setup before building the progress steps that run
   * restoreSpfileOps on the bean.
   */
  protected PageForward onRestoreSpfile(PageInfo pageInfo)
  {
     
    onSubmitForm(pageInfo);
    RecoveryBean obj = (RecoveryBean)getBean(pageInfo);
    obj.setTargetRole("SYSDBA");

    EMConnection repConn = getRepositoryConnection(pageInfo);
    if (repConn != null)
    {
      obj.setRepositoryConnection(getPrivateRepConnection(pageInfo));
    }
    else
    {
      setOracleHomeSidUrlForDBControl(pageInfo, obj,false);
    }

    ProcessBean pb = null;
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle recoveryBundle = getMsgBundle(pageInfo);
    ResourceBundle commonBundle = getCommonMsgBundle(pageInfo);

    pb = new ProcessBean();
    pb.setClientUpdatedStatus(true);
    pb.setProcessingObject(obj);
    pb.setMethodName("restoreSpfileOps");

    // Configuration runs first, and only for remote recovery or when a SYS password is needed. The
    // password file is created after the spfile restore and before the mount startup.
    if(obj.getRemoteRecovery() || obj.getSYSPasswordRequired() ) 
    {
      pb.addStep("configureRecovery", commonBundle.getString("STEP") + recoveryBundle.getString("CONFIGURE_RECOVERY"));
    }

    pb.addStep("restoreSpfile", commonBundle.getString("STEP") + recoveryBundle.getString("RESTORE_SPFILE"));

    if(obj.getSYSPasswordRequired() ) 
    {
      pb.addStep("createPasswordFile", commonBundle.getString("STEP") + recoveryBundle.getString("CREATE_PASSWORD_FILE"));
    }

    pb.addStep("startDbToMount", commonBundle.getString("STEP") + recoveryBundle.getString("STARTUP_DB"));

    pb.setPageHeader(recoveryBundle.getString("RECOVERY_RESTORE_SPFILE"));
    pb.setPrimaryMessage(recoveryBundle.getString("RESTORE_SPFILE"));
    pb.setSecondaryMessage("");
    
    // Returns to preCheckDbStatus rather than checkDbStatus, so exit value 254 from the spfile
    // operations is reported before the status check. The target and type parameters of this
    // request are copied onto the URL.
    String returnUrl = getControllerURI(pageInfo) + "?event=preCheckDbStatus&ignoreRelogin=true";
    returnUrl =  ParamUtil.appendParams(returnUrl, "target,type", pageInfo.getServletRequest());
    pb.setReturnURL(returnUrl);

    pb.setSelectedGlobalTabOrButton("targets");
    pb.setSelectedGlobalHeader("allTargets");
    pb.storeData(request);
    return ProgressPageUtils.getPageForwardForProgressPage(request, pb);
  }

  /**
   * Reached through the return URL of the spfile restore. A null result means no remote operation
   * result is recorded, so control goes straight to the status check. Otherwise the first element
   * must be the exit value as a String.
   */
  private String onPreCheckDbStatus(PageInfo pageInfo)
  {
    RecoveryBean obj = (RecoveryBean)getBean(pageInfo);
    ArrayList result = obj.getRemoteOpResult();
    String exitVal = null;
    String error = null; 
    String title = null;
    if(null != result)
    {
      exitVal = (String)result.get(0);
      // exit value 254 of the remote operation is reported as an audit file destination error
      if(exitVal.equals("254"))
      {
        HttpServletRequest request = pageInfo.getServletRequest();
        ResourceBundle recoveryBundle = getMsgBundle(pageInfo);
        error = recoveryBundle.getString("AUDIT_FILE_DEST_ERROR");
        title = getCommonMsgBundle(pageInfo).getString("ERROR");
        setRequestErrors(request, title, error); 
        
        return DBJobParams.pageNames[58];      
      }
    }
    return onCheckDbStatus(pageInfo,false);
  }
   
  protected PageForward onRestoreControlfile(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);
    RecoveryBean obj = (RecoveryBean)getBean(pageInfo);
    obj.setTargetRole("SYSDBA");

    EMConnection repConn = getRepositoryConnection(pageInfo);
    if (repConn != null)
    {
      obj.setRepositoryConnection(getPrivateRepConnection(pageInfo));
    }
    else
    {
      setOracleHomeSidUrlForDBControl(pageInfo, obj,false);
    }

    ProcessBean pb = null;
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle recoveryBundle = getMsgBundle(pageInfo);
    ResourceBundle commonBundle = getCommonMsgBundle(pageInfo);

    pb = new ProcessBean();
    pb.setProcessingObject(obj); 
    pb.setSecondaryMessage("");
    pb.setClientUpdatedStatus(true);
    pb.setMethodName("restoreControlfile");
    pb.addStep("restoreControlfileStep", commonBundle.getString("STEP") + recoveryBundle.getString("RESTORE_CONTROLFILE"));  
    pb.setPageHeader(recoveryBundle.getString("RECOVERY_RESTORE_CONTROLFILE"));
    pb.setPrimaryMessage(recoveryBundle.getString("RESTORE_CONTROLFILE"));

    // The controlfile restore goes straight back to the status check, with no exit value
    // screening.
    String returnUrl = getControllerURI(pageInfo) + "?event=checkDbStatus&ignoreRelogin=true";
    returnUrl =  ParamUtil.appendParams(returnUrl, "target,type", pageInfo.getServletRequest());
    pb.setReturnURL(returnUrl);
    
    pb.setSelectedGlobalTabOrButton("targets");
    pb.setSelectedGlobalHeader("allTargets");
    pb.storeData(request);
    return ProgressPageUtils.getPageForwardForProgressPage(request, pb);
  }  

  protected String onEditRC(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);
    RecoveryBean obj = (RecoveryBean)getBean(pageInfo);
    // A DBID of 0 counts as not entered. The user stays on page 54 with a validation message keyed
    // by the DBID label.
    if (obj.getDbid() == 0)
    {
      ResourceBundle commonBundle = getCommonMsgBundle(pageInfo);
      ResourceBundle recoveryBundle = getMsgBundle(pageInfo); 

      // the DBID is required before the recovery catalog can be edited
      Hashtable  errors = new Hashtable();
      errors.put("titleText", commonBundle.getString("ERROR_VALIDATION_TITLE"));
      errors.put("mainText", commonBundle.getString("ERROR_VALIDATION_TEXT"));
      errors.put(recoveryBundle.getString("DBID"), recoveryBundle.getString("DBID_REQUIRED"));
      HttpServletRequest request = pageInfo.getServletRequest();

      request.setAttribute("messageType", "error");
      request.setAttribute("msgBox", errors);

      return DBJobParams.pageNames[54];

    }
    // Discovered databases are loaded from the repository only outside embedded DB Console mode.
    if (!EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
    {
      obj.populateDiscoveredDatabases(getRepositoryConnection(pageInfo)); 
    }
    // The current catalog settings are saved so that onCancelRC can restore them.
    obj.saveOrigRCInfo();
    return DBJobParams.pageNames[65];
  }   

  protected String onCancelRC(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);
    RecoveryBean obj = (RecoveryBean)getBean(pageInfo);
    obj.revertToOrigRCInfo();
    return DBJobParams.pageNames[54];
  }
 
  protected String onSaveRC(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);
    RecoveryBean obj = (RecoveryBean)getBean(pageInfo);
    EMConnection repConn = getRepositoryConnection(pageInfo);

    // The target is checked only after the catalog schema passes. The catalog is enabled only when
    // both checks succeed. Otherwise the edit page 65 is shown again with the bean's error title
    // and message.
    if (obj.verifyRcvcatSchema(repConn) && obj.verifyTargetInRC(repConn))
    {
      obj.setUseRC(true);
      return DBJobParams.pageNames[54];
    }
    else
    {
      HttpServletRequest request =  pageInfo.getServletRequest();
      setRequestErrors(request, obj.getErrTitle(), obj.getErrMsg());
	    return DBJobParams.pageNames[65];
    }
  }

  protected String onViewDFCorrupted(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);

    RecoveryBean obj = (RecoveryBean)getBean(pageInfo);
    // Set the DBHostCreds information
    DBHostCredsBean hostCredsBean = (DBHostCredsBean)getCachedObject(pageInfo,"credsBean");
    if (hostCredsBean != null)
     obj.setDBHostCredsBean(hostCredsBean);

    HttpServletRequest request = pageInfo.getServletRequest();
    // On validation failure, the message and URL tables are read from the request, extended by
    // checkDBHealth, stored back, and page 41 is shown again.
    if(!validatePage(pageInfo,41))
    {
      Hashtable info = (Hashtable)request.getAttribute("msgBox");
      Hashtable urls = (Hashtable)request.getAttribute("msgUrls");
      ResourceBundle commonBundle = getCommonMsgBundle(pageInfo);
      checkDBHealth(info, urls, obj, commonBundle ,  pageInfo);
      request.setAttribute("msgBox", info);
      request.setAttribute("msgUrls", urls);
      return DBJobParams.pageNames[41];
    }

    obj.setObjectType("datafiles");
    obj.setOperationType("bmr");
    obj.setBmrType("corruption_list");

    // Page 51 is recorded under the current sequence number, and then the sequence advances. For
    // example, sequence 3 records 51 at 3 and leaves 4.
    int nextPageSeq = getPageSequence(pageInfo);
    addPageIntoPrevPageIndices(pageInfo, nextPageSeq, 51);
    nextPageSeq++;
    setPageSequence(pageInfo, nextPageSeq);

    int pageNameIdx = 52;
    setPageNameIndex(pageInfo, pageNameIdx);
    populateBmrDataSourceBean(pageInfo, "bmrDatafilesDataSource");

    Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_corrupted_blocks_page");

    obj.setRepositoryConnection(getRepositoryConnection(pageInfo));
    // The repository connection is set before the default unique job name is generated.
    obj.setDefaultUniqueJobName();
    return DBJobParams.pageNames[pageNameIdx];
  }

  protected String onViewDFNeedRecovery(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);

    RecoveryBean obj = (RecoveryBean)getBean(pageInfo);
    // Set the DBHostCreds information
    DBHostCredsBean hostCredsBean = (DBHostCredsBean)getCachedObject(pageInfo,"credsBean");
    if (hostCredsBean != null)
      obj.setDBHostCredsBean(hostCredsBean);

    HttpServletRequest request = pageInfo.getServletRequest();
    // Same validation and health message handling as onViewDFCorrupted.
    if(!validatePage(pageInfo,41))
    {
      Hashtable info = (Hashtable)request.getAttribute("msgBox");
      Hashtable urls = (Hashtable)request.getAttribute("msgUrls");
      ResourceBundle commonBundle = getCommonMsgBundle(pageInfo);
      checkDBHealth(info, urls, obj, commonBundle, pageInfo);
      request.setAttribute("msgBox", info);
      request.setAttribute("msgUrls", urls);
      return DBJobParams.pageNames[41];
    }

    obj.setObjectType("datafiles");  
    // Lists datafiles that need recovery only, on page 48.
    obj.setOperationType("recover_only");

    int pageNameIdx = 48;
    setPageNameIndex(pageInfo, pageNameIdx);
    populateDatafilesDataSourceBean(pageInfo, true, "recover_only", true);

    Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_datafiles_page");

    obj.setRepositoryConnection(getRepositoryConnection(pageInfo));
    obj.setDefaultUniqueJobName();
    return DBJobParams.pageNames[pageNameIdx];
  }  

  protected String onViewDFWithError(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);

    RecoveryBean obj = (RecoveryBean)getBean(pageInfo);
    // Set the DBHostCreds information
    DBHostCredsBean hostCredsBean = (DBHostCredsBean)getCachedObject(pageInfo,"credsBean");
    if (hostCredsBean != null)
      obj.setDBHostCredsBean(hostCredsBean);

    HttpServletRequest request = pageInfo.getServletRequest();
    // Same validation and health message handling as onViewDFCorrupted.
    if(!validatePage(pageInfo,41))
    {
      Hashtable info = (Hashtable)request.getAttribute("msgBox");
      Hashtable urls = (Hashtable)request.getAttribute("msgUrls");
      ResourceBundle commonBundle = getCommonMsgBundle(pageInfo);
      checkDBHealth(info, urls, obj, commonBundle, pageInfo);
      request.setAttribute("msgBox", info);
      request.setAttribute("msgUrls", urls);
      return DBJobParams.pageNames[41];
    }

    obj.setObjectType("datafiles");
    // Lists datafiles with errors for restore and recovery, on page 48.
    obj.setOperationType("restore_recover");

    int pageNameIdx = 48;
    setPageNameIndex(pageInfo, pageNameIdx);
    populateDatafilesDataSourceBean(pageInfo, true, "restore_recover", true);

    Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_datafiles_page");

    obj.setRepositoryConnection(getRepositoryConnection(pageInfo));
    obj.setDefaultUniqueJobName();
    return DBJobParams.pageNames[pageNameIdx];
  }
}
