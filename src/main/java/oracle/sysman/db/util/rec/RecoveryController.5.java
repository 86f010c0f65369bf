package oracle.sysman.db.util.rec;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import oracle.sysman.db.util.DBJobController;
import oracle.sysman.db.util.DBJobParams;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.page.prog.ProcessBean;
import oracle.sysman.emSDK.page.prog.ProgressPageUtils;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emo.util.DBVerify;
import oracle.sysman.util.jdbc.EMConnection;

public class RecoveryController extends DBJobController
{
	/**
	 * Runs a database bounce on its own thread, so the request can return the waiting page at once
	 * instead of blocking until the bounce completes.
	 */
	private class BounceDBProcessThread implements Runnable
	{
		RecoveryBean m_recBean;
        boolean m_bounceToMount = true;

		// Constructor
		public BounceDBProcessThread(RecoveryBean recBean, boolean bounceToMount)
		{
			m_recBean = recBean;
            m_bounceToMount = bounceToMount;
		}

		public void run()
		{
            if (m_bounceToMount)
              m_recBean.bounceDb("mount");
            else
              m_recBean.bounceDb("nomount");
            // The repository connection is closed after either bounce mode. A bean passed here
            // should not be reused for repository work without a new connection.
            m_recBean.closeRepConnection();
		}
	}

	/**
	 * Validates the restore-controlfile options. On success it goes to page 66, otherwise back to
	 * page 54 with the errors. Each failed check adds its own entry, so several fields can be
	 * reported at once.
	 */
	public String onRestoreControlfileOptions(PageInfo pageInfo)
		throws ServletException
	{
		onSubmitForm(pageInfo);
    	HttpServletRequest request = pageInfo.getServletRequest();

		// Initialize Page names array
		DBJobParams.initPageNames();

 	    RecoveryBean obj = (RecoveryBean)getBean(pageInfo);
		ResourceBundle recoveryBundle = getMsgBundle(pageInfo);
		ResourceBundle commonBundle   = getCommonMsgBundle(pageInfo);

		boolean validated = true;
		Hashtable errors = new Hashtable();

		ArrayList result = null;
		if ( obj.getShowOracleHome() )
		{
			EMConnection repConn = getRepositoryConnection(pageInfo);
			// With no repository connection the check is skipped and does not fail validation.
			if ( repConn != null )
			{
				obj.setRepositoryConnection(repConn);
				// The remote-op result list holds the exit code as a numeric string at index 0,
				// the error text at index 2 and "OK" at index 3 on success. A non-numeric exit
				// code makes parseInt throw NumberFormatException.
				result = obj.oracleHomeExists();
				String exitVal = (String)result.get(0);
				int errCode = Integer.parseInt(exitVal);
				if ( errCode != 0 )
				{
					String errMsg = (String)result.get(2);
					errors.put(recoveryBundle.getString("ORACLE_HOME"), errMsg);
					validated = false;
				}
				else
				{
					String retVal = (String)result.get(3);
					if ( !retVal.equals("OK") )
					{
						errors.put(recoveryBundle.getString("ORACLE_HOME"), recoveryBundle.getString("ORACLE_HOME_ERROR"));
						validated = false;
					}
				}
			}
		}

		// check if the specified recovery area exists in target host
		String ra = obj.getRecoveryArea();
		if ( ra != null && ra.length() > 0 )
		{
			EMConnection repConn = getRepositoryConnection(pageInfo);
			if ( repConn != null )
			{
				obj.setRepositoryConnection(repConn);
				result = obj.dirExists(ra);
				String exitVal = (String)result.get(0);
				int errCode = Integer.parseInt(exitVal);
				if ( errCode != 0 )
				{
					String errMsg = (String)result.get(2);
					errors.put(recoveryBundle.getString("RECOVERY_AREA"), errMsg);
					validated = false;
				}
				else
				{
					String retVal = (String)result.get(3);
					if ( !retVal.equals("OK") )
					{
						errors.put(recoveryBundle.getString("RECOVERY_AREA"), "The specified location does not exist. Specify a valid location or leave it empty.");
						validated = false;
					}
				}
			}
		}

		// getFromRC() and getFromAutoBackup() are compared as the string "true" and must not
		// return null.
		if ( obj.getFromRC().equals("true") )
		{
			String errMsg;
			if ( obj.getUseRC() )
			{
				errMsg = obj.getErrMsg();
			}
			else
			{
				errMsg = commonBundle.getString("RC_ERROR_TITLE");
			}

			if ( errMsg != null && errMsg.length() > 0 )
			{
				errors.put(commonBundle.getString("RC_DB"), errMsg);
				validated = false;
			}
			else
			{ // RC available, but the target DB is not registered in RC
				if ( !obj.getTargetRegistered() )
				{
					errors.put(commonBundle.getString("RC_DB"), recoveryBundle.getString("TARGET_NOT_IN_RC"));
				}
			}
		}
		else if ( obj.getFromAutoBackup().equals("true") )
		{
			if ( obj.isDB10orHigher() )
			{ // For 10g or higher, DBID is not required for 'From autobackup'
				// A DBID of 0 means none was given. 10g and later can then find the autobackup
				// only if both the unique database name and the recovery area are set.
				if ( obj.getDbid() == 0 )
				{ // DBID was not specified
					String dbName = obj.getDbUniqueName();
					String area = obj.getRecoveryArea();
					if ( dbName == null || dbName.length() == 0 || area == null || area.length() == 0 )
					{
						errors.put(recoveryBundle.getString("DBID"), recoveryBundle.getString("AUTOBACKUP_REQUIRED_INFO"));
						validated = false;
					}
				}
			}
			else
			{ // For pre10g, DBID is required
				if ( obj.getDbid() == 0 )
				{
					errors.put(recoveryBundle.getString("DBID"), recoveryBundle.getString("DBID_REQUIRED"));
					validated = false;
				}
			}
		}
		else
		{
			if ( obj.getDbid() == 0 )
			{
				errors.put(recoveryBundle.getString("DBID"), recoveryBundle.getString("DBID_REQUIRED"));
				validated = false;
			}
		}

		if ( validated )
		{
			if ( obj.getFromRC().equals("true") )
			{
				obj.getBackupTags();
			}

			if ( obj.getShowOracleHome() )
			{
				obj.initSpfileName();
			}

			if ( obj.getDbStatus().equals("CLOSED") )
			{
				Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_restore_spfile_page");
			}
			else
			{
				Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_restore_controlfile_page");
			}
			setPageNameIndex(pageInfo, 66);
			return DBJobParams.pageNames[66];
		}
		else
		{ // display validation error
			// The title and main text share the table with the per-field errors shown in the
			// message box.
			errors.put("titleText", commonBundle.getString("ERROR_VALIDATION_TITLE"));
			errors.put("mainText", commonBundle.getString("ERROR_VALIDATION_TEXT"));
			request.setAttribute("messageType", "error");
			request.setAttribute("msgBox", errors);

			return DBJobParams.pageNames[54];
		}
	}

	public String onBackToFilePage(PageInfo pageInfo)
	{
		onSubmitForm(pageInfo);
    	HttpServletRequest request = pageInfo.getServletRequest();
		RecoveryBean obj = (RecoveryBean)getBean(pageInfo);

		if ( obj.getDbStatus().equals("CLOSED") )
		{ // The path is from restore spfile
			Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_restore_spfile_page");
		}
		else
		{ // The path is from restore controlfile
			Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_restore_controlfile_page");
		}

		return DBJobParams.pageNames[54];
	}

	public String onShowAdvancedOptions(PageInfo pageInfo, String src)
	{
		onSubmitForm(pageInfo);
		RecoveryBean obj = (RecoveryBean)getBean(pageInfo);

		if ( "hideShowBS".equals(src) )
		{ // Show Backup Selection Options
			obj.setShowAdvBackupSelection(true);
		}
		else
		{ // Show All Advanced Options
			obj.setShowAdvAltName(true);
		}

		setPageNameIndex(pageInfo, 66);
		return DBJobParams.pageNames[66];
	}

	public String onHideAdvancedOptions(PageInfo pageInfo, String src)
	{
		onSubmitForm(pageInfo);
		RecoveryBean obj = (RecoveryBean)getBean(pageInfo);
		if ( "hideShowBS".equals(src) )
		{ // Hide Backup Selection Options
			obj.setShowAdvBackupSelection(false);
		}
		else
		{ // Hide all Advanced Options under Advanced panel
			obj.setShowAdvAltName(false);
		}

		setPageNameIndex(pageInfo, 66);
		return DBJobParams.pageNames[66];
	}

	/**
	 * Writes the control file names into the array returned by getControlfiles(). With advanced
	 * naming shown, request fields controlfile0, controlfile1, … are read, and a blank field
	 * becomes "". Otherwise the original names are copied back, so getOrigCFs() must hold at least
	 * as many entries.
	 */
	private void setControlfileNames(HttpServletRequest request, RecoveryBean obj)
	{
		String[] cfs = obj.getControlfiles();
		String[] orig_cfs = obj.getOrigCFs();
		if ( cfs != null )
		{
			for ( int i=0; i<cfs.length; i++ )
			{
				if ( obj.getShowAdvAltName() )
				{
					String cfName = request.getParameter("controlfile"+i);
					if ( cfName != null && cfName.length() != 0 )
					{
						cfs[i] = cfName;
					}
					else
					{
						cfs[i] = "";
					}
				}
				else
				{
					cfs[i] = orig_cfs[i];
				}
			}
		}
	}

	public String onRestoreConfirm(PageInfo pageInfo)
	{
		onSubmitForm(pageInfo);
 	    RecoveryBean obj = (RecoveryBean)getBean(pageInfo);
		HttpServletRequest request = pageInfo.getServletRequest();
		HttpSession session = request.getSession(true);

		String errMsg = null;
		Hashtable errors = new Hashtable();
		EMConnection repConn = getRepositoryConnection(pageInfo);

		// Check if instance is in STARTED state
		if(obj.getDbStatus().equals("STARTED"))
		{
			// onCancelConfirm reads this to decide where Cancel goes.
			session.setAttribute("returnUrl", DBJobParams.pageNames[66]);
			// Initialize the controlfile names
			setControlfileNames(request, obj);

			obj.setRepositoryConnection(repConn);
			obj.generateRmanScript();

			return DBJobParams.pageNames[67];
		}
		// Check validity of SYS password	
		if(obj.getSYSPasswordRequired())
		{
			String sysPassword = obj.getSysPassword();
			String sysPassword2 = obj.getSysPassword2();
			ResourceBundle recoveryBundle = getMsgBundle(pageInfo);

			// check sys password
			if ( sysPassword == null || sysPassword.trim().equals("") )
			{
				errors.put(recoveryBundle.getString("PROVIDE_SYS_PASSWORD"), recoveryBundle.getString("SYS_PASSWORD_EMPTY"));
			}
			else
			{
				// check confirm password
				if ( sysPassword2 == null || sysPassword2.trim().equals("") )
				{
					errors.put(recoveryBundle.getString("CONFIRM_SYS_PASSWORD"), recoveryBundle.getString("SYS_PASSWORD2_EMPTY"));
				}
				else
				{
					if( !obj.isSysPasswordMatch() )
					{
						errors.put(recoveryBundle.getString("PROVIDE_SYS_PASSWORD"), recoveryBundle.getString("SYS_PASSWORD_MISMATCH"));
					}
				}
			}
		}
		if( !errors.isEmpty() )
		{
        	request.setAttribute("titleText", getCommonMsgBundle(pageInfo).getString("ERROR"));
        	request.setAttribute("messageType", "error");
        	request.setAttribute("msgBox", errors);
        	setPageNameIndex(pageInfo, 66);
			return DBJobParams.pageNames[66];
		}

		session.setAttribute("returnUrl", DBJobParams.pageNames[66]);
		// Without advanced naming the spfile name is reset to its default. Otherwise the name
		// entered by the user is kept.
		if (!obj.getShowAdvAltName())
		{ // Generate the default spfile name
			obj.initSpfileName();
		}

		return DBJobParams.pageNames[67];
	}

	public String onRestoreConfirmScript(PageInfo pageInfo)
	{
		onSubmitForm(pageInfo);
    	HttpServletRequest request = pageInfo.getServletRequest();
		HttpSession session = request.getSession(true);
		// Cancel from the script view returns to page 59.
		session.setAttribute("returnUrl", DBJobParams.pageNames[59]);
		RecoveryBean obj = (RecoveryBean)getBean(pageInfo);

		obj.getRmanScript();
		request.setAttribute("dispCmd", obj.getRmanScriptForDisplay());

		return DBJobParams.pageNames[67];
	}

    /**
     * Decides whether the database must be bounced before the restore. In embedded console mode
     * the bounce runs on a background thread behind a waiting page, otherwise through a progress
     * page.
     */
    public String onBounceDb(PageInfo pageInfo)
    {
        onSubmitForm(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();

        RecoveryBean obj = (RecoveryBean)getBean(pageInfo);
        String logMode = obj.getAlMode();
        // Only a NOARCHIVELOG database whose control file has not been restored yet is bounced to
        // NOMOUNT here. getAlMode() must not return null, or equals throws.
        if(logMode.equals("NOARCHIVELOG") && !obj.getControlfileRestored()){
            if ( EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()) ) 
            {
                EMConnection privConn = getPrivateRepConnection(pageInfo);
                if(privConn != null){
                    obj.setRepositoryConnection(privConn);
                    ConfigManager mgr = ConfigManager.getInstance(pageInfo.getServletContext());
                    String emdRepRAC = mgr.getProperty("oracle.sysman.eml.mntr.emdRepRAC");
                    if(emdRepRAC!=null && emdRepRAC.equalsIgnoreCase("TRUE"))
                    {
                       String consoleHost = mgr.getProperty("oracle.sysman.emSDK.svlt.ConsoleServerHost");

                       EMDClient client = null;
                       try{
                          client = DBVerify.createRemoteEMDClient(privConn, consoleHost, "host");
                       }catch(SQLException sqle){
                       }

                       if( client != null){
                           // A RAC repository needs an agent client created through the console
                           // host. A SQLException leaves client null, so the bean keeps whatever
                           // client it already had and nothing else changes.
                           setOracleHomeSidUrlForDBControl(pageInfo, obj, true);
                           obj.setSaveEMDClient(true);
                           obj.setEMDClient( client );
                       }
                    }
                }

 
                // Multi threading bounce db
                Thread bounceThread = new Thread( new BounceDBProcessThread(obj, false) );
                // false bounces to NOMOUNT. The thread closes the bean's repository connection
                // when done.
                bounceThread.start();
                
                 // show the waiting page
                String webBounceWarningMsg = "";
                webBounceWarningMsg = getCommonMsgBundle(pageInfo).getString("BOUNCE_DB_DBCONTROL");
                request.setAttribute("webBounceWarningMsg", webBounceWarningMsg);
                request.setAttribute("currentOperationHeader", getMsgBundle(pageInfo).getString("RECOVERY_WIZARD"));
                request.setAttribute("refreshUrl", getCancelURL(pageInfo));

                return "/database/instance/changeState/webBounceWarningPage";
            }else{
                obj.setRepositoryConnection(getPrivateRepConnection(pageInfo));


                ResourceBundle commonBundle   = getCommonMsgBundle(pageInfo);
                ResourceBundle recoveryBundle = getMsgBundle(pageInfo);
                ProcessBean pb = null;
                pb = new ProcessBean();
                pb.setProcessingObject(obj);
                // The step name is the operation the progress page runs on the bean. Its return
                // URL fires checkDbStatus once the step finishes.
                pb.addStep("bounceDbToNomountRemoteOp",commonBundle.getString("STEP") + recoveryBundle.getString("CHANGE_DB_STATE"));

                pb.setPageHeader(recoveryBundle.getString("PERFORM_RECOVERY_DB"));
                pb.setPrimaryMessage(recoveryBundle.getString("PERFORM_RECOVERY_DB"));
                pb.setSecondaryMessage("");

                String returnUrl = ParamUtil.appendParams( getControllerURI(pageInfo) + "?event=checkDbStatus&ignoreRelogin=true",
                                  "target,type",
                                  pageInfo.getServletRequest() );
                pb.setReturnURL(returnUrl);

                pb.setSelectedGlobalTabOrButton("targets");
                pb.setSelectedGlobalHeader("allTargets");
                pb.storeData(request);
                // No return here. logMode is NOARCHIVELOG on this path, so the ARCHIVELOG check
                // below fails and the method reaches the final return.
                setPageForward(pageInfo, ProgressPageUtils.getPageForwardForProgressPage(request, pb));
            }
        }
        
        
        // An open ARCHIVELOG database is bounced to MOUNT, but only in embedded DB Console mode.
        // In any other mode this case goes straight to the final return.
        if( obj.getDbStatus().equals("OPEN") && obj.getAlMode().equals("ARCHIVELOG") &&  EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
        {
             EMConnection privConn = getPrivateRepConnection(pageInfo);
             if(privConn != null) {
                  obj.setRepositoryConnection(privConn);
                  ConfigManager mgr = ConfigManager.getInstance(pageInfo.getServletContext());
                  String emdRepRAC = mgr.getProperty("oracle.sysman.eml.mntr.emdRepRAC");
                  if(emdRepRAC!=null && emdRepRAC.equalsIgnoreCase("TRUE"))
                  {
                     String consoleHost = mgr.getProperty("oracle.sysman.emSDK.svlt.ConsoleServerHost");

                     EMDClient client = null;
                     try{
                         client = DBVerify.createRemoteEMDClient(privConn, consoleHost, "host");
                     }catch(SQLException sqle){
                     }
                     
                     if( client != null){
                         setOracleHomeSidUrlForDBControl(pageInfo, obj, true);
                         obj.setSaveEMDClient(true);
                         obj.setEMDClient( client );
                     }
                  }
              }
            // Multi threading bounce db
            Thread bounceThread = new Thread( new BounceDBProcessThread(obj, true) );
            bounceThread.start();
             // show the waiting page
            String webBounceWarningMsg = "";
            webBounceWarningMsg = getCommonMsgBundle(pageInfo).getString("BOUNCE_DB_DBCONTROL");
            request.setAttribute("webBounceWarningMsg", webBounceWarningMsg);
            request.setAttribute("currentOperationHeader", getMsgBundle(pageInfo).getString("RECOVERY_WIZARD"));
            request.setAttribute("refreshUrl", getCancelURL(pageInfo));

            return "/database/instance/changeState/webBounceWarningPage";
        }

        return DBJobParams.pageNames[67];
    }

	public String onCancelConfirm(PageInfo pageInfo)
	{
		onSubmitForm(pageInfo);
    	HttpServletRequest request = pageInfo.getServletRequest();
		RecoveryBean obj = (RecoveryBean)getBean(pageInfo);

    	String status = obj.getDbStatus();
		// For an OPEN or MOUNTED database, Cancel goes to the recovery type page. The object type
		// is forced to "database" for ARCHIVELOG mode or 10g and later, and left unchanged
		// otherwise.
		if ( status.equals("OPEN") || status.equals("MOUNTED") )
		{
			Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_type_page");

			if ( obj.getAlMode().equals("ARCHIVELOG") )
			{
				obj.setObjectType("database");
			}
			else
			{
				if ( obj.isDB10orHigher() )
				{
					obj.setObjectType("database");
				}
			}
			return DBJobParams.pageNames[41];
		}
		else
		{
			HttpSession session = request.getSession(true);
			// The stored return page is used once and then cleared. When none is stored, the page
			// at index 54 is the default.
			String retPage = (String)session.getAttribute("returnUrl");
			if ( retPage == null || retPage.length() == 0 )
			{
				return DBJobParams.pageNames[54];
			}
			else
			{
				session.setAttribute("returnUrl", null);
				return retPage;
			}
		}
	}

	// Displays the job error page.
	public String onViewError(PageInfo pageInfo)
	{
		// Expects errorURLHashtable to be cached already. A missing entry makes the get calls
		// below throw NullPointerException.
		Hashtable errorUrls = (Hashtable)getCachedObject(pageInfo, "errorURLHashtable");
    	HttpServletRequest request = pageInfo.getServletRequest();
		request.setAttribute("errorMsg", errorUrls.get("__ERR_MSG"));
		request.setAttribute("messageType", errorUrls.get("__MSG_TYPE"));

		// OK leads to onRedisplayWithError, which shows the cached errors on the cached return
		// page.
		request.setAttribute("okUrl", ParamUtil.appendParams( getControllerURI(pageInfo) + "?event=redisplayWithError&ignoreRelogin=true",
														   "target,type",
														   pageInfo.getServletRequest() ) );
		return DBJobParams.pageNames[68];
	}

	public String onRedisplayWithError(PageInfo pageInfo)
	{
		Hashtable errors = (Hashtable)getCachedObject(pageInfo, "errorHashtable");
		Hashtable errorUrls = (Hashtable)getCachedObject(pageInfo, "errorURLHashtable");
		String returnURL = (String)getCachedObject(pageInfo, "returnURL");
		if (errors != null)
	    {
	    	HttpServletRequest request = pageInfo.getServletRequest();
		    request.setAttribute("messageType", "error");
			request.setAttribute("msgBox", errors);
			request.setAttribute("msgUrls", errorUrls);
		}
		// May return null when no returnURL was cached.
		return returnURL;
	}

	// Handles the result of the database validation: on error or when no
	// corrupted blocks were found the error is shown, otherwise the page
	// listing the corrupted blocks is displayed.
	public String onValidateDatabase(PageInfo pageInfo)
	{
		Hashtable errors = new Hashtable();
		RecoveryBean obj = (RecoveryBean)getBean(pageInfo);
		ArrayList result = obj.getRemoteOpResult();
    	HttpServletRequest request = pageInfo.getServletRequest();
		ResourceBundle recoveryBundle = getMsgBundle(pageInfo);

		if ( result != null )
		{
			String exitVal = (String)result.get(0);
			String errMsg  = (String)result.get(1);

			int errCode = Integer.parseInt(exitVal);
			// Exit code 0 means success and 1 a warning. Any other value is an error and shows
			// page 51.
			if ( errCode != 0 && errCode != 1 )
			{
				errors.put(recoveryBundle.getString("VALIDATE_DATABASE"), errMsg);
				setRequestErrors(request, recoveryBundle.getString("ERROR_TITLE"), errMsg);

        		return DBJobParams.pageNames[51];
			}
			else if ( errCode == 1 )
			{ // Warning
				errors.put(recoveryBundle.getString("VALIDATE_DATABASE"), errMsg);
			}
		}

		// If warning or no error
		obj.initializeNumDFCorrupted();
		int numDFCorrupted = obj.getNumDFCorrupted();

		// Finding no corrupted blocks is reported like an error and stays on page 51.
		if ( numDFCorrupted == 0 )
		{
			setRequestErrors(request, recoveryBundle.getString("ERROR_TITLE"), recoveryBundle.getString("NO_CORRUPTED_BLOCKS"));
       		return DBJobParams.pageNames[51];
		}

		// If there are some corrupted blocks, populate the bean and continue to the
		// next page
		populateBmrDataSourceBean(pageInfo, "bmrDatafilesDataSource");
		Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_corrupted_blocks_page");
		// Add current page to the "prevPageIndices" map
		int pageSeq = getPageSequence(pageInfo);
		addPageIntoPrevPageIndices(pageInfo, pageSeq, 51);
		pageSeq ++;
		setPageSequence(pageInfo, pageSeq);

		setPageNameIndex(pageInfo, 52);
		return DBJobParams.pageNames[52];
	}
}
