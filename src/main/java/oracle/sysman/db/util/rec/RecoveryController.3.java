package oracle.sysman.db.util.rec;

import java.io.IOException;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.util.DBJobController;
import oracle.sysman.db.util.DBJobParams;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.db.util.rec.ftb.FlashbackBean;
import oracle.sysman.emSDK.creds.DBHostCredsBean;
import oracle.sysman.emSDK.page.prog.ProcessBean;
import oracle.sysman.emSDK.page.prog.ProgressPageUtils;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emo.smap.SitemapConstants;
import oracle.sysman.emo.util.rec.idr.IdrFilter;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * This is the controller for the recovery wizard pages. It routes events, handles tabular
 * navigation on the tablespace and datafile shuttle pages, and submits recovery jobs either
 * directly or through a progress page.
 */
public class RecoveryController extends DBJobController 
{

    protected void onGoto(PageInfo pageInfo) throws ServletException, IOException
  {

    pageInfo.getServletRequest();
    RecoveryBean obj = (RecoveryBean) getBean(pageInfo);

    int pageNameIdx = getPageNameIndex(pageInfo);

    // Only this page index is redirected, chosen by object type. The object type must be non-null,
    // and any other value leaves the index as it is.
    if ( pageNameIdx == 71 )
    {
      String objectType = obj.getObjectType();

      if ( objectType.equals("database") )
        setPageNameIndex(pageInfo, 45);
      else if ( objectType.equals("datafiles") )
        setPageNameIndex(pageInfo, 48);
      else if ( objectType.equals("tablespaces") )
      {
        // ensure we go to the right TS shuttle page
        if ( obj.isDB10orHigher() )
          setPageNameIndex(pageInfo, 44);
        else
          setPageNameIndex(pageInfo, 47);
      }
      else if ( objectType.equals("archivelogs") )
        setPageNameIndex(pageInfo, 50);
    }
  }

    protected String handleSort(PageInfo pageInfo) throws ServletException, IOException
    {
        // The superclass sort always runs first, even when its page name is then overridden below.
        String defaultPage = super.handleSort( pageInfo );

        HttpServletRequest request = pageInfo.getServletRequest();

        // sorting requests from availableTS and availableDF will override the pageName parameter, as they should
        // If pageSource is null, we came to this method via pageName, so just return defaultPage.
        if ( request.getParameter("pageSource") != null )
        {
          String pageSource = (String) request.getParameter("pageSource");

          if ( pageSource.equals("availableTS") )
            return DBJobParams.pageNames[42];
          else if (pageSource.equals("availableDF") )
            return DBJobParams.pageNames[64];
        }

        return defaultPage;
    }

  protected String handleGoto(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String source     = (String) request.getParameter("source");

    // This expects the request to carry a "source" parameter; equals is called on it directly.
    if (source.equals("tableNav")) // Coming from Flashback due to Tabular Navigation
    {
      // RecoveryBeans being reused between Flashback & B&R since both derive from 
      // RMANBean - the requirement is to transfer the selected objectType from the
      // outgoing to the incoming bean 

      Object oldBean = getCachedObject(pageInfo, "defaultBean");
      // Only a FlashbackBean hands over its object type and operation type. Any other cached bean
      // leaves this bean untouched and falls through to the default goto handling.
      if ((oldBean != null) && (oldBean instanceof FlashbackBean)      )
      {
        RecoveryBean bean = (RecoveryBean) getBean(pageInfo);
        bean.setObjectType( ((FlashbackBean) oldBean).getObjectType()    );
        bean.setOperationType(((FlashbackBean) oldBean).getOperationType());
       
        // After the types are carried over, the page sequence restarts and back-navigation indices
        // are cleared, so this wizard starts fresh from the copied selection.
        resetPageSequence(pageInfo);
        clearPrevPageIndices(pageInfo);
      }
    }
    else
    {
      // This is a tabular nav request, save current page uiobject info and go to target page
      onSubmitForm(pageInfo);

      // Any failure looking up the source object is rethrown as a ServletException that carries
      // only the original exception's toString text.
      Object sourceObject = null;
      try
      {
        sourceObject = getSourceObject(pageInfo, source);
      }
      catch(Exception e)
      {
        e.printStackTrace();
        throw new ServletException(e.toString());
      }

      // Without a source object there is nothing to position, so no page name is returned.
      if (sourceObject == null)
        return null;

      String value = request.getParameter("value");

      // the separate TS/datafiles shuttle pages have a single uiobject so the tabular
      // navigation math produces strange results.  Separate page sources from the datafiles shuttle pages
      if ( request.getParameter("pageSource") != null )
      {
        String pageSource = (String) request.getParameter("pageSource");

        if ( pageSource.equals("availableTS") )
        {
          TablespacesUI tablespacesUI = (TablespacesUI) sourceObject;

          if ( value != null && !value.equals("") )
          {
            // The value parameter is a 1-based row number, while the UI object's first visible row
            // is 0-based. For example, value "11" makes row index 10 the first row shown.
            int rowIndex = Integer.parseInt(value) - 1;
            tablespacesUI.setIndexOfFirstVisibleRow(rowIndex);
          }

          return DBJobParams.pageNames[42];
        }
        else if ( pageSource.equals("availableDF") )
        {
          DatafilesUI datafilesUI = (DatafilesUI) sourceObject;

          if ( value != null && !value.equals("") )
          {
            int rowIndex = Integer.parseInt(value) - 1;
            datafilesUI.setIndexOfFirstVisibleRow(rowIndex);
          }

          return DBJobParams.pageNames[64];
        }
      }
    }

    return super.handleGoto(pageInfo);
  }

  protected String onShowScript(PageInfo pageInfo) throws ServletException, IOException
  {
    // The form is submitted first so the bean reflects the page's current values before the
    // database status is read.
    onSubmitForm(pageInfo);
    // Create a Recoverybean object from the bean stored in the session.
    RecoveryBean obj = (RecoveryBean)getBean(pageInfo);
    
    String dbStatus = obj.getDbStatus();

    HttpServletRequest req = pageInfo.getServletRequest();
    HttpSession session = req.getSession(true);
    // An OPEN or MOUNTED database goes straight to its script page. No repository connection is
    // set and no script is generated on this path.
    if ( dbStatus.equals("OPEN") || dbStatus.equals("MOUNTED") )
    {
      session.setAttribute("returnUrl", DBJobParams.pageNames[61]);
      Help.setHelpTopic(req, "oembkup_cs_recovery_wizard_rman_script_page");
      return DBJobParams.pageNames[61];
    }

    /* Open a repository connection and set it in the bean. */
    EMConnection repConn = getRepositoryConnection(pageInfo); 
    obj.setRepositoryConnection(repConn);

    if ( obj.getDbStatus().equals("STARTED") )
      setControlfileNames(req, obj);

    obj.generateRmanScript();
   
    // The return URL stored in the session always matches the page returned.
    session.setAttribute("returnUrl", DBJobParams.pageNames[59]);
    Help.setHelpTopic(req, "oembkup_cs_recovery_wizard_rman_script_page");
    return DBJobParams.pageNames[59];
  }

  protected String onSubmitJob(PageInfo pageInfo) throws ServletException, IOException
  {

    onSubmitForm(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();

    RecoveryBean obj = (RecoveryBean)getBean(pageInfo);
    Hashtable errors = new Hashtable();
    
    ResourceBundle recoveryBundle = getMsgBundle(pageInfo);
    ResourceBundle commonBundle = getCommonMsgBundle(pageInfo);
    

    /* Open a repository connection and set it in the bean. */
    EMConnection repConn = getRepositoryConnection(pageInfo); 
    // The repository connection is set before branching. In the remote branch, its nullness
    // decides the OMS case, where it is replaced by a private connection, versus the DB Control
    // case.
    obj.setRepositoryConnection(repConn);
    
    if (obj.getShowJob())
    {
        Exception saveException = null;
      //Submits the RMAN recovery jobs here
        try {
            obj.submitJob();
        } catch (Exception e) {
            saveException = e;
        }
        if (saveException != null)
        {
            errors.put("titleText", commonBundle.getString("JOB_FAILURE"));
            errors.put("mainText", saveException.getMessage());
            request.setAttribute("messageType", "error");
            request.setAttribute("msgBox", errors);
            return DBJobParams.pageNames[63];
        }
        
        errors.put("titleText", commonBundle.getString("JOB_SUCCESS"));
        // Hashtable does not accept null values, so the success box gets an empty main text rather
        // than none.
        errors.put("mainText", "");    
        request.setAttribute("messageType", "info");
        request.setAttribute("msgBox", errors);       
        return DBJobParams.pageNames[62];
        
    }
    else // remote OP      
    {
        
        if (repConn != null ) // OMS case.
        {
            obj.setRepositoryConnection(getPrivateRepConnection(pageInfo));
        }
        else // Dbconsole case
        {
            setOracleHomeSidUrlForDBControl(pageInfo,obj,false);
            obj.setTargetRole("SYSDBA");
        }
        
        ProcessBean pb = null;
        pb = new ProcessBean();
        pb.setProcessingObject(obj);
        
        if(obj.getObjectType().equals("database")) {
            pb.addStep("recoveryRemoteOp", commonBundle.getString("STEP")+recoveryBundle.getString("PERFORM_RECOVERY_DB"));
            pb.setPageHeader(recoveryBundle.getString("PERFORM_RECOVERY_DB"));
            pb.setPrimaryMessage(recoveryBundle.getString("PERFORM_RECOVERY_DB"));
        }
        else {
            pb.addStep("recoveryRemoteOp", commonBundle.getString("STEP")+recoveryBundle.getString("PERFORM_RECOVERY_OBJ"));
            pb.setPageHeader(recoveryBundle.getString("PERFORM_RECOVERY_OBJ"));
            pb.setPrimaryMessage(recoveryBundle.getString("PERFORM_RECOVERY_OBJ"));
        }
                
        pb.setSecondaryMessage("");

        // The progress page returns to this controller with event recoveryRemoteOp, which onEvent
        // routes to onRecoveryRemoteOp. The target and type request parameters are appended so the
        // return reaches the same target.
        String returnUrl = getControllerURI (pageInfo)+"?event=recoveryRemoteOp&ignoreRelogin=true";
        
        returnUrl =  ParamUtil.appendParams(returnUrl,
        "target,type",
        pageInfo.getServletRequest());
        pb.setReturnURL(returnUrl);
        
        pb.setSelectedGlobalTabOrButton("targets");
        pb.setSelectedGlobalHeader("allTargets");
        
        pb.storeData(request);
        setPageForward(pageInfo, ProgressPageUtils.getPageForwardForProgressPage
                       (request, pb));    
        
        // Navigation happens through the page forward set above, so no page name is returned.
        return null;
    }
    
  }

  protected Hashtable onSubmitForm(PageInfo pageInfo)
    {  
        Hashtable errors = super.onSubmitForm(pageInfo);
        
        // The data source bean is fetched whether or not validation failed.
        getBmrDataSourceBean(pageInfo,"bmrDatafilesDataSource");
        
        
        // Validation errors from the superclass end processing here, before any credentials are
        // read.
        if (errors != null && !errors.isEmpty())
        {
            return errors;
        }
        
        HttpServletRequest request = pageInfo.getServletRequest();    
        String pageName = request.getParameter("pageName");                
        RecoveryBean obj = (RecoveryBean) getBean(pageInfo);        
        if (DBJobParams.pageNames[58].equals(pageName)) 
        {
            DBHostCredsBean dbHostCredsBean = (DBHostCredsBean) getDBHostCredsBean(pageInfo);
            if(dbHostCredsBean != null) 
            {                
                // On the credentials page, the returned table holds only the errors from copying
                // request values into the credentials bean. If that bean is absent, the superclass
                // result is returned unchanged.
                errors = new Hashtable();                
                BeanUtils.setPropertiesFromRequest(dbHostCredsBean, request, errors);
            }
        }  
        
        return errors;
    }
    
    protected PageForward getPageForwardForProgressPage(PageInfo pageInfo, String event) 
    {
        PageForward pageForward = null;
        if(event.equals("restoreSpfile") )
        {
            return onRestoreSpfile(pageInfo);
        }
        else if(event.equals("restoreControlfile"))
        {
            return onRestoreControlfile(pageInfo);
        }
        // Events other than the two restore events produce no forward (null).
        return pageForward;
    }

  /**
   * Events are dispatched by name, and an unknown event falls back to the default page. Some
   * events clear cached objects before their handler runs, so cached message tables from earlier
   * steps are not reused.
   */
  protected String onEvent(String event, PageInfo pageInfo)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    request.getParameter("pageName");

    if (event.equals("cancel"))
    {
	    return onCancel(pageInfo);
    }
  	else if (event.equals("viewDFCorrupted"))
    {
	    return onViewDFCorrupted(pageInfo);
    }
  	else if (event.equals("viewDFNeedRecovery"))
    {
	    return onViewDFNeedRecovery(pageInfo);
    }
  	else if (event.equals("viewDFWithError"))
    {
	    return onViewDFWithError(pageInfo);
    }
  	else if (event.equals("recoverDatabaseToRestorePoint"))
    {
	    return onRecoverDatabaseToRestorePoint(pageInfo);
    }
  	else if (event.equals("selectRestorePointLov"))
    {
	    return onSelectRestorePointLov(pageInfo);
    }
    else if (event.equals("showScript"))
    {
      clearCachedObjects(pageInfo);
	    return onShowScript(pageInfo);
    }
  	else if (event.equals("submitJob"))
    {
	    return onSubmitJob(pageInfo);
    }
    else if(event.equals("switchObject"))
    {
      return onSwitchObject(pageInfo);
    }
    else if(event.equals("switchDisablePitr"))
    {
      return onSwitchDisablePitr(pageInfo);
    }
    else if(event.equals("switchEnablePitr"))
    {
      return onSwitchEnablePitr(pageInfo);
    }
    else if (event.equals("recoverDatabase"))
    {
  	  return onRecoverDatabase(pageInfo);
    }
    else if (event.equals("recoverObject"))
    {
	    return onRecoverObject(pageInfo);
    }
    else if (event.equals("databaseRepair"))
    {
	    return onDatabaseRepair(pageInfo, null);  // Default behaviour (no priority filtering)
    }
    else if (event.equals("databaseRepairCritical"))
    {
	    return onDatabaseRepair(pageInfo, IdrFilter.PRIORITY_CRITICAL);
    }
    else if (event.equals("databaseRepairHigh"))
    {
	    return onDatabaseRepair(pageInfo, IdrFilter.PRIORITY_HIGH);
    }
    else if (event.equals("databaseRepairLow"))
    {
	    return onDatabaseRepair(pageInfo, IdrFilter.PRIORITY_LOW);
    }
    else if (event.equals("restart"))
    {
	    return onRestart(pageInfo);
    }
    else if (event.equals("checkDependency"))
    {
      return onCheckDependency(pageInfo);
    }
    else if (event.equals("revertScript"))
    {
      return onRevertScript(pageInfo);
    }
    else if (event.equals("addTablespaces"))
    {
      return onAddTablespaces(pageInfo);
    }
    else if (event.equals("removeTablespaces"))
    {
      return onRemoveTablespaces(pageInfo);
    }
    else if (event.equals("selectTablespaces"))
    {
      return onSelectTablespaces(pageInfo);
    }
    else if (event.equals("addDatafiles"))
    {
      return onAddDatafiles(pageInfo);
    }
    else if (event.equals("removeDatafiles"))
    {
      return onRemoveDatafiles(pageInfo);
    }
    else if (event.equals("selectDatafiles"))
    {
      return onSelectDatafiles(pageInfo);
    }
    else if (event.equals("cancelSelect"))
    {
      return onCancelSelect(pageInfo);
    }
    else if (event.equals("editRC"))
    {
      return onEditRC(pageInfo);
    }
    else if (event.equals("cancelRC"))
    {
      return onCancelRC(pageInfo);
    }
    else if (event.equals("saveRC"))
    {
      return onSaveRC(pageInfo);
    }
    else if (event.equals("initDbStatus"))
    {
      return onCheckDbStatus(pageInfo, true);
    }
    else if (event.equals("checkDbStatus"))
    {
	    return onCheckDbStatus(pageInfo, false);
    }
    else if (event.equals("preCheckDbStatus"))
    {
	    return onPreCheckDbStatus(pageInfo);
    }
    else if (event.equals("noRemoteOp"))
    {
      // The third argument is false for both noRemoteOp events. They differ only in the second
      // argument.
      return onCheckDbStatus(pageInfo, true, false);
    }
    else if (event.equals("noRemoteOpNoInit"))
    {
      return onCheckDbStatus(pageInfo, false, false);
    }
    else if (event.equals("restoreControlfileOptions"))
    {
      clearCachedObjects(pageInfo);
      return onRestoreControlfileOptions(pageInfo);
    }
    else if (event.equals("backToFilePage"))
    {
      clearCachedObjects(pageInfo);
      return onBackToFilePage(pageInfo);
    }
    else if (event.equals("show"))
    {
      // A show or hide request from the encryption header toggles that header. Any other source is
      // passed on as the name of the advanced section.
      String src = (String) request.getParameter("source");
      if(src.equals("hideShowEncryptionHeader"))
        return onHideShowEncryptionHeader(pageInfo,event); 
      else
        return onShowAdvancedOptions(pageInfo, src);
    }
    else if (event.equals("hide"))
    {
      String src = (String) request.getParameter("source");
      if(src.equals("hideShowEncryptionHeader"))
        return onHideShowEncryptionHeader(pageInfo,event);              
      else
        return onHideAdvancedOptions(pageInfo, src);
    }
    else if (event.equals("restoreConfirm"))
    {
      clearCachedObjects(pageInfo);
      return onRestoreConfirm(pageInfo);
    }
    else if (event.equals("restoreConfirmScript"))
    {
      return onRestoreConfirmScript(pageInfo);
    }
    else if (event.equals("cancelConfirm"))
    {
      return onCancelConfirm(pageInfo);
    }
    else if (event.equals("viewError"))
    {
      return onViewError(pageInfo);
    }
    else if (event.equals("redisplayWithError"))
    {
	    return onRedisplayWithError(pageInfo);
    }
    else if (event.equals("refreshRestoreFilePage"))
    {
      onSubmitForm(pageInfo);
      RecoveryBean obj = (RecoveryBean) getBean(pageInfo);
      
      // The warning appears only when the file source is the recovery catalog but the catalog is
      // not in use. The restore file page is redisplayed either way.
      if ( obj.getFileSrc().equals("recoveryCatalog") && !obj.getUseRC() )
	    { 
	      setRequestWarnings(request,obj.getErrTitle(),obj.getErrMsg());
      }

      return DBJobParams.pageNames[54];
    }
    else if (event.equals("validateDatabase"))
    {
      return onValidateDatabase(pageInfo);
    }
    else if (event.equals("bounceDb"))
    {
      return onBounceDb(pageInfo);
    }
    else if (event.equals("recoveryRemoteOp"))
    {
      return onRecoveryRemoteOp(pageInfo);
    }    
    else if (event.equals("openDb"))
    {
      return onOpenDb(pageInfo);
    }
    else if (event.equals("openDbResetlogs"))
    {
      return onOpenDbResetlogs(pageInfo);
    }    
    else if (event.equals("changeRenameType"))
    {
      onSubmitForm(pageInfo);

      return DBJobParams.pageNames[46];
    }
    else if (event.equals("viewJob"))
    {
      return onViewJob(pageInfo);
    }
    
    return getDefaultPage();
  }

   
  protected String onViewJob(PageInfo pageInfo)
  {
    RecoveryBean recBean = (RecoveryBean)getBean(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    // The job summary path is made absolute with the context path. The bean is reset only after
    // the forward has been built from it.
    PageForward jobSummaryPage = new PageForward(request.getContextPath()+recBean.getJobSummary(), true);    
    setPageForward(pageInfo, jobSummaryPage);
    resetBean(pageInfo);
    return null;
  }
  protected String onCancel(PageInfo pageInfo)
  {
    resetBean(pageInfo);
    PageForward dbMntPage = new PageForward(getCancelURL(pageInfo), true);
    setPageForward(pageInfo, dbMntPage);
    
    return null;
  }
  protected String getSitemapPageNum()
  {
    return SitemapConstants.AVAILABILITY_STR;
  }

  protected String onSwitchObject(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);
    
    RecoveryBean obj = (RecoveryBean)getBean(pageInfo);

    // tablespaces & datafiles share an inner object.  get objectType from the request
    // rather than obj since it loses state between shuttles. 
    HttpServletRequest request = pageInfo.getServletRequest();

    String objectType = request.getParameter("objectType");
    obj.setObjectType(objectType);

    // when coming from other pages to here, set message area
    Hashtable errors = (Hashtable)getCachedObject(pageInfo, "errorHashtable");
    Hashtable errorUrls = (Hashtable)getCachedObject(pageInfo, "errorURLHashtable");
    String returnURL = (String)getCachedObject(pageInfo, "returnURL");
    // Errors are set first and info second. When both are cached, the info table replaces the
    // message type, box and URLs.
    if (errors != null)
    {
      request.setAttribute("messageType", "error");
      request.setAttribute("msgBox", errors);
   	  request.setAttribute("msgUrls", errorUrls);
    }
    Hashtable info = (Hashtable)getCachedObject(pageInfo, "infoHashtable");
    Hashtable infoUrls = (Hashtable)getCachedObject(pageInfo, "infoURLHashtable");
    if (info != null)
    {
      request.setAttribute("messageType", "info");
      request.setAttribute("msgBox", info);
   	  request.setAttribute("msgUrls", infoUrls);
    }

    return DBJobParams.pageNames[41];
  }

  protected String onSwitchDisablePitr(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);
    
    RecoveryBean obj = (RecoveryBean)getBean(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();

    // The PITR type is taken from the request.
    String pitrType = request.getParameter("pitrType");
    obj.setPitrType(pitrType);

    // when coming from other pages to here, set message area
    Hashtable errors = (Hashtable)getCachedObject(pageInfo, "errorHashtable");
    Hashtable errorUrls = (Hashtable)getCachedObject(pageInfo, "errorURLHashtable");
    String returnURL = (String)getCachedObject(pageInfo, "returnURL");
    if (errors != null)
    {
      request.setAttribute("messageType", "error");
      request.setAttribute("msgBox", errors);
   	  request.setAttribute("msgUrls", errorUrls);
    }

    // The current page is redisplayed with the new PITR type.
    int currPageNameIdx = getPageNameIndex(pageInfo);
      return DBJobParams.pageNames[currPageNameIdx];
  }

  protected String onSwitchEnablePitr(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);
    
    RecoveryBean obj = (RecoveryBean)getBean(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();

    // This mirrors the disable handler: it sets the PITR type from the request and redisplays the
    // current page.
    String pitrType = request.getParameter("pitrType");
    obj.setPitrType(pitrType);

    // when coming from other pages to here, set message area
    Hashtable errors = (Hashtable)getCachedObject(pageInfo, "errorHashtable");
    Hashtable errorUrls = (Hashtable)getCachedObject(pageInfo, "errorURLHashtable");
    String returnURL = (String)getCachedObject(pageInfo, "returnURL");
    if (errors != null)
    {
      request.setAttribute("messageType", "error");
      request.setAttribute("msgBox", errors);
   	  request.setAttribute("msgUrls", errorUrls);
    }

    int currPageNameIdx = getPageNameIndex(pageInfo);
      return DBJobParams.pageNames[currPageNameIdx];
  }

}
