/*
 * Drives the recovery settings pages of a cluster database console on top of the single-instance
 * recovery controller, and routes cluster-only events while handing the rest to the parent. When
 * changed settings need SQL run in mount state, it shows a credentials page, checks the host and
 * database credentials against the repository, and may disable the Data Guard broker. It then
 * starts a background remote restart process and stores it in a session-scoped process table under
 * its id. Later refresh requests poll that table, report the result, refresh the target
 * connection, and re-enable the broker from SQL left in the session. The session attributes
 * msgBox, messageType, cancelURL, the process table and the broker enable SQL carry state between
 * these requests.
 */
package oracle.sysman.db.rac;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.inst.RecoveryController;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rac.util.RacLinkingUtil;
import oracle.sysman.db.rsc.inst.ChangeStateMsg;
import oracle.sysman.db.rsc.inst.InitParametersMsg;
import oracle.sysman.db.rsc.inst.RecoveryMsg;
import oracle.sysman.db.rsc.rac.RacCommonMsg;
import oracle.sysman.db.util.DBJobObjectLinkFactory;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.AdminObjectFactory;
import oracle.sysman.emSDK.creds.DBComboCredsBean;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.instance.initparam.InitParamSqlList;
import oracle.sysman.emo.adm.instance.recovery.LogArchiveDestDS;
import oracle.sysman.emo.adm.instance.recovery.Recovery;
import oracle.sysman.emo.adm.instance.recovery.RecoveryAttributes;
import oracle.sysman.emo.adm.instance.recovery.RecoveryPageBean;
import oracle.sysman.emo.rac.mbrfrsh.MemberRefreshREPUtil;
import oracle.sysman.emo.rac.recovery.RacLogArchiveDestDS;
import oracle.sysman.emo.rac.recovery.RacRecovery;
import oracle.sysman.emo.rac.recovery.RacRemoteOpProcessBean;
import oracle.sysman.emo.util.DBStateUtil;
import oracle.sysman.emo.util.DBVerify;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public class RacRecoveryController extends RecoveryController{

    /**
     * Appended to the servlet context path by getControllerURI, which builds form targets, the
     * cancel URL and the breadcrumb link.
     */
    public final static String controllerPath="/console/rac/racRecovery";

    public final static String RACStateControllerPath="/console/rac/racState";
    /**
     * Serves as the view name returned by several handlers. It is also compared with the page file
     * name, or with the pageName parameter in saveChanges, to choose credential-page behaviour.
     */
    public final static String credentialPage="/database/instance/recovery/credentials.jsp";
     /**
      * Returned instead of the process page when the console runs in embedded DB console mode,
      * after the remote restart process has started.
      */
     public final static String webBounceWarningPage ="/database/instance/changeState/webBounceWarningPage";

    public final static String DB_NAME_PARAM="db_name";
    public final static String INSTANCE_NAME_PARAM="instance_name";
    public final static String ENCRYPT_PWD="********";
    /**
     * Property names read from the repository TargetInstance in onChangeDatabaseInMountMode to get
     * the Oracle home and SID for the remote process.
     */
    public final static String ORACLE_HOME_ATTR = "OracleHome";
    public final static String SID_ATTR = "SID";
    public final static String DB_NAME_ATTR = "DBName";
    public final static String DB_UNIQUE_NAME_PARAM="db_unique_name";

    /**
     * Both names are returned, in this order, by getCollectionNames.
     */
    protected final static String COLLECTION_ORACLE_RACCONFIG = "oracle_racconfig";
    protected final static String COLLECTION_HACONFIG3        = "haconfig3_collection";


   
   

    //checks the event name that may be unique from some pages and calls parent onEvent for other requests
    protected String onEvent(String eventName,PageInfo pgInfo) throws ServletException{
    
        // Only this event name is matched without regard to case; refresh and roleSwitch below
        // must match exactly.
        if (eventName.equalsIgnoreCase("changeDBInMountMode"))
            return onChangeDatabaseInMountMode(pgInfo);

	    // Handled here so that polling of a running remote restart process never reaches the
	    // parent controller.
	    if (eventName.equals("refresh"))
            return onRefresh(pgInfo);

	    if (eventName.equals("roleSwitch")) {
	        // Stored credentials are reloaded into the page bean first, so the credential page
	        // opens with them filled in.
	        DBComboCredsBean.reloadCreds(pgInfo, getPageBean(pgInfo));
	        return credentialPage;
	    }

        // Every event not matched above gets the parent's handling.
        return super.onEvent(eventName,pgInfo);

	}
 
    //returns the instance of RacRecovery
    protected Recovery getRecoveryObject()  throws AdminObjectException{

        // The existing admin object is fetched rather than created, and it is cast to RacRecovery.
        // This matches saveChanges and setLogArchiveDestDSData, which cast the recovery object to
        // RacRecovery as well.
        RacRecovery bean = (RacRecovery) AdminObjectFactory.getExistingObject(RacRecovery.class.getName(),"",new AdminObjectContext(),false);
        return bean;

    }

    //check if database is on a RAC Installation and then initialize recovery container bean
    protected void initializeRecoveryObject(Recovery param, boolean bCollectArchiveLogDestProps, EMConnection connection) throws AdminObjectException {
        // A null connection is treated like an unsupported option: both throw, and the parent
        // initialisation runs only when the connection reports the option as supported.
        if (connection != null && connection.isOptionSupported((short) 2))
            super.initializeRecoveryObject(param, bCollectArchiveLogDestProps, connection);
        else{
            //handle exception: not a RAC
            throw new AdminObjectException("Real Application Clusters is not supported in this database.");
        }
    }


    //sets current controller, help topic and any common request attributes to be used by recoveryController
    protected void setRequestAttributes(PageInfo pageInfo){
      
        HttpServletRequest request = pageInfo.getServletRequest();
        
        // Set on every request whatever the page, before the page-specific branch below.
        request.setAttribute("isRac", "true");
        // Overrides any controller path so that pages post back to this controller's URI.
        request.setAttribute( "controllerPath", getControllerURI( pageInfo ) );


        final String pageFileName = pageInfo.getFileName();
        
        // There are three cases. The credential page and the process page each get their own help
        // topic and bundles without the parent's attributes. Every other page gets the parent's
        // attributes plus the change-state bundle.
        if(credentialPage.equals(pageFileName))
        {
            Help.setHelpTopic(request, "oembkup_cs_recovery_settings_page");
            
            BundleDataObject bundle = new BundleDataObject(NLSUtil.getBundle(ChangeStateMsg.class.getName(), request));
            
            request.setAttribute("DBMsgBundle", bundle);
            
            BundleDataObject racBundle = new BundleDataObject(NLSUtil.getBundle(RacCommonMsg.class.getName(), request));
            
            request.setAttribute("racMsgBundle", racBundle);
            
            // Only the credential page needs the credentials bean bound to the current target and
            // type.
            setRequestAttForCredentialPage(pageInfo);
            
        }
        else if("/database/instance/recovery/processPage.jsp".equals(pageInfo.getFileName()))
        {
            Help.setHelpTopic(request, "oembkup_cs_recovery_settings_page");
            
            BundleDataObject recoveryMsgBundle = new BundleDataObject(NLSUtil.getBundle(RecoveryMsg.class.getName(), request));;
            
            request.setAttribute("recoveryMsgBundle", recoveryMsgBundle);
        }
        else
        {
            // Only in this branch does the parent set its own request attributes.
            super.setRequestAttributes(pageInfo);
        
            BundleDataObject changeStateBundle = new BundleDataObject(NLSUtil.getBundle(ChangeStateMsg.class.getName(), request));
             request.setAttribute("ChangeStateMsgBundle", changeStateBundle);
        }
    
    }

    //returns the URI of the corresponding controller Servlet
    protected String getControllerURI( PageInfo pageInfo ){
       HttpServletRequest request = pageInfo.getServletRequest();
       String contextPath = request.getContextPath();
       // For example, a context path of /em yields /em/console/rac/racRecovery.
       return contextPath + controllerPath;
	}



    //constructs the LogArchiveDestDS bean with the message bundle
    protected LogArchiveDestDS constructLogArchiveDestDS(Recovery obj, ResourceBundle msgBundle){
        RecoveryAttributes curAtt = (RecoveryAttributes) obj.getCurrentAttributes();
        // Only the archive version from the current attributes and the message bundle are passed;
        // the three middle arguments are null.
        return new RacLogArchiveDestDS(curAtt.m_oracleVersionForArchive, null , null , null , msgBundle);
    }

    protected void setLogArchiveDestDSData(LogArchiveDestDS ds, Recovery obj){
        // The parent fills the common destination data first, and the two arrays from the
        // RacRecovery object are attached afterwards. For that reason the data source must be the
        // RacLogArchiveDestDS built by constructLogArchiveDestDS.
        super.setLogArchiveDestDSData(ds, obj);
        ((RacLogArchiveDestDS)ds).setDifs(((RacRecovery)obj).getLADValuesDifAry(), ((RacRecovery)obj).getLADQuotaDifAry());
    }


    //validates the fields added on the RAC CredentialPage 
    protected Hashtable saveChanges(PageInfo pageInfo){
       
       // The posted pageName parameter decides the branch here, not the file name used by
       // setRequestAttributes.
       String pageName = pageInfo.getServletRequest().getParameter("pageName");
       
       if(credentialPage.equals(pageName))
       {
	                HttpServletRequest request = pageInfo.getServletRequest();
                    RecoveryPageBean pageBean = getPageBean(pageInfo);
                    Hashtable errors = new Hashtable();
                    // On the credential page only the page bean is bound from the request, and the
                    // recovery object is left unchanged.
                    BeanUtils.setPropertiesFromRequest(pageBean,request, errors);
                    return errors;
        }

        // non rac related properties
        RacRecovery recoveryObj = (RacRecovery) getRecovery(pageInfo);
        // When getAAMValuesDif is false the parent's save logic applies unchanged; the code below
        // runs only when it is true.
        if (!recoveryObj.getAAMValuesDif())
            return super.saveChanges(pageInfo);

        //archiving and flashback attributes have altered : they are to be comitted only on RAC instance


        boolean archiveLogReadOnly = recoveryObj.getIsArchiveLogModeReadOnly();
        boolean archiveLogCompressionReadOnly = recoveryObj.getIsArchiveLogCompressionReadOnly();
        boolean flashbackOnReadOnly = recoveryObj.getIsFlashbackOnReadOnly();

        boolean archiveMode, archiveCompression, flashbackOn;

        // The current values are kept so that the read-only ones can be put back after the request
        // is bound.
        archiveMode = recoveryObj.getArchiveLogMode();
        archiveCompression = recoveryObj.getArchiveLogCompression();
        flashbackOn = recoveryObj.getFlashbackOn();

        // Cleared before binding so that each editable flag ends up with the value bound from the
        // request rather than with its earlier state.
        recoveryObj.setArchiveLogMode(false);
        recoveryObj.setArchiveLogCompression(false);
        recoveryObj.setFlashbackOn(false);

        HttpServletRequest request = pageInfo.getServletRequest();
        Hashtable errors = new Hashtable();
        // Errors from both bindings go into one table, which is returned to the caller.
        BeanUtils.setPropertiesFromRequest(recoveryObj,request, errors);


        RecoveryPageBean pageBean = getPageBean(pageInfo);

        // The same clear-then-bind pattern is used for the SPFILE-only flag on the page bean.
        pageBean.setApplyToSPFILEOnly(false);
        BeanUtils.setPropertiesFromRequest(pageBean,request, errors);


        // Restores read-only flags so the request cannot change them. For example, if flashback is
        // read-only and was true, it is cleared above, bound, and then set back to true here.
        if (archiveLogReadOnly)
            recoveryObj.setArchiveLogMode(archiveMode);
        if (archiveLogCompressionReadOnly)
            recoveryObj.setArchiveLogCompression(archiveCompression);
        if (flashbackOnReadOnly)
            recoveryObj.setFlashbackOn(flashbackOn);


        // This path never calls the parent's saveChanges; only binding errors are reported.
        return errors;


    }

        //sets the DB restart mmessage box with the message stored in the session during redirecting for DBUser and DBHostUser credential checking
    protected void setAfterRestartDBMessageBox(PageInfo pageInfo){
        HttpServletRequest request = pageInfo.getServletRequest();
        // The session is created if absent. Both values may be null, for instance after
        // clearDBRestartMessage has run.
        HttpSession session = request.getSession(true);

        request.setAttribute("msgBox", session.getAttribute("msgBox"));
        request.setAttribute("messageType", session.getAttribute("messageType"));
    }

    //sets the database error message box, keeping any message left by a preceding DB restart
    protected String setDBErrorMessageBox(PageInfo pageInfo,String event, Exception e){
        HttpServletRequest request = pageInfo.getServletRequest();
        ResourceBundle msgBundle = ResourceBundle.getBundle( InitParametersMsg.class.getName(), request.getLocale() );
        Hashtable errors=null;

        // Only for the afterRestartDB event is the request's msgBox reused. That msgBox is the one
        // setAfterRestartDBMessageBox copies from the session.
        if (event.equalsIgnoreCase("afterRestartDB"))
            errors = (Hashtable)request.getAttribute("msgBox");
        String restartMsg  = null;


        // When an earlier message exists, its mainText is taken out so that it can be shown under
        // its own prompt below.
        if (errors==null)
            errors = new Hashtable();
        else { //previous message was there, which may have come after a DB restart
            restartMsg = (String)errors.get("mainText");
            errors.remove("mainText");
        }

        // The title is always replaced with the database error title, even when an earlier box had
        // one.
        errors.put("titleText", msgBundle.getString("DATABASEERROR"));

        // With no restart message, the exception text becomes mainText. Otherwise two entries
        // keyed by localised prompts hold the restart text and the exception text side by side.
        if (restartMsg==null)
            errors.put("mainText",e.toString());
        else {
            errors.put(msgBundle.getString("DBRESTARTPROMPT"), restartMsg);
            errors.put(msgBundle.getString("DBEXCEPTIONPROMPT"), e.toString());

        }

        request.setAttribute("msgBox",errors);
        request.setAttribute("messageType", "error");
        // The error view is returned together with a page title set for it.
        setPageTitle(pageInfo, (short) 3);
        return "/database/instance/initparam/dbError.jsp";
    }


 //on clicking Apply button from recovery page, called on 'applyAndRestartDB' event
    protected String onApplyRestartDB(PageInfo pageInfo) throws AdminObjectException
    {
        Recovery bean=getRecovery(pageInfo);
        Vector mountSqls = bean.getSqlsInMountState();

        // Any SQL that needs mount state sends the user to the credential page. The
        // changeDBInMountMode event from there runs onChangeDatabaseInMountMode.
        if (mountSqls.size() > 0) //if startup option alterations are there
            return credentialPage;

        	HttpServletRequest request = pageInfo.getServletRequest();
        	HttpSession session = request.getSession(true);
		//the cancel URL is written to the session on every call of this method
		session.setAttribute("cancelURL",
            				ParamUtil.appendParams(getControllerURI(pageInfo) + "?event=afterRestartDB", "target,type", request )); 
        String target = request.getParameter("target");
        String type = request.getParameter("type");

        // When the SPFILE is used, all instances are restarted without confirmation through the
        // cluster state URL. The session restart message is cleared first, so no stale message is
        // shown.
        if (  useSPFile(pageInfo))
        {
            String racStateUrl = RacLinkingUtil.getStateURL( request.getContextPath(),"doRestartAllNoConfirm",
	            				target,type );
            clearDBRestartMessage(pageInfo);
	        setPageForward( pageInfo, new PageForward( racStateUrl, true ) );
            
        }

        // Null is returned in both cases; when a forward was set on pageInfo, that forward does
        // the navigation.
        return null;
    }


    protected void clearDBRestartMessage(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);
        
        // Nulls the two session values that setAfterRestartDBMessageBox copies into the request.
        session.setAttribute("msgBox", null);
        session.setAttribute("messageType", null);
    }


    protected Hashtable validateCredentials(PageInfo pageInfo){
        HttpServletRequest request = pageInfo.getServletRequest();
        request.getSession(true);
        Hashtable errors = new Hashtable();  // error table to be returned
        ResourceBundle msgBundle = getMsgBundle(pageInfo);
        String emptyErr = msgBundle.getString("ERROR_EMPTY");

        RecoveryPageBean pageBean = getPageBean(pageInfo);
        // Credentials are saved into the page bean before being read back for checking.
        pageBean.saveCreds(pageInfo);

        String osUserName = pageBean.getHostUserName();
        String osUserPass = pageBean.getHostSecretPassword();
        String dbUserName = pageBean.getUserName();
        String dbUserPass = pageBean.getSecretPassword();

        //Test and enter the error fields
        if (osUserName==null||osUserName.trim().equals(""))
            errors.put("hostUserName", emptyErr);
        if (osUserPass==null||osUserPass.trim().equals(""))
            errors.put("hostPassword", emptyErr);
        if (dbUserName==null||dbUserName.trim().equals(""))
            errors.put("dbUserName", emptyErr);
        if (dbUserPass==null||dbUserPass.trim().equals(""))
            errors.put("dbPassword", emptyErr);

        return errors;

    }

    protected String onChangeDatabaseInMountMode(PageInfo pageInfo){
        // The table returned by onSubmitForm is reused to collect every later error in this
        // method.
        Hashtable errors = onSubmitForm(pageInfo); //to update the fields in the page Bean with the field values of the form
        Hashtable loginErrs = validateCredentials(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();

	    // When any credential field is empty, the page is shown again with those errors and
	    // nothing is executed.
	    if ( loginErrs.size() > 0 )
	    {
		    request.setAttribute( "msgBox", loginErrs );
		    request.setAttribute( "messageType", "error" );
		    return credentialPage;
	    }


        ResourceBundle msgBundle = getMsgBundle(pageInfo);
        Recovery bean = getRecovery(pageInfo);
        Vector mountSqls = bean.getSqlsInMountState();
        EMConnection repconn = null;

        //Process sqls in mount mode remotely
        try{
            //get rep connection
            ConnectionService connSrv = (ConnectionService)ServiceUtil.getService( pageInfo.getServletContext(), ConnectionService.class.getName() );
            // A private repository connection is used. It is closed on each error path before
            // returning the credential page, and on success it is handed to the remote process
            // bean.
            repconn = (EMConnection) connSrv.getPrivateConnection(request);

            HttpSession session = request.getSession(true);
            //get target info: ohome & SID
            String target = request.getParameter("target");
            String type = request.getParameter("type");

            String SID = null;
            String ohome = null;
            try {
                // Looks up the target in the repository; failing to read it aborts with the
                // repository error shown.
                TargetInstance tgt = MemberRefreshREPUtil.getTargetFromRep(repconn, type, target,
                    true, false);
                ohome = tgt.getProperty(ORACLE_HOME_ATTR);
                SID = tgt.getProperty(SID_ATTR);
            } catch (Exception e) {
                String msg = msgBundle.getString("ERROR_REP")+e.toString();
                errors.put("mainText", msg); 
                request.setAttribute("msgBox", errors);
                request.setAttribute( "messageType", "error" );
                try{
		            repconn.close();
                    return credentialPage;
                } catch (Exception exed_repconn) {
                    return credentialPage;
                }
            }


            //when a cluster database has never been started up yet,
            //SID is null, so we get SID from db instead of doing above
            if (SID==null)
                try {
                    // Falls back to the instance_name parameter read through the target connection
                    // by getParameterValue.
                    SID = getParameterValue(pageInfo, INSTANCE_NAME_PARAM);
                }catch (SQLException e){
                     //return error message
                     String msg = msgBundle.getString("ERROR_DB");
                     // The parameter name is substituted into the ERROR_DB pattern, and the
                     // exception text is appended after it.
                     errors.put("mainText", MessageFormat.format( msg, new String[]{INSTANCE_NAME_PARAM})+ e.toString()); 
                     request.setAttribute("msgBox", errors);
                     request.setAttribute( "messageType", "error" );
                     try{
		                repconn.close();
                        return credentialPage; 
                    } catch (Exception exed_repconn) {
                        return credentialPage;                         
                    }
                }

             //get credentials: osuser,ospw,dbuser,dbpw
             RecoveryPageBean pageBean = getPageBean(pageInfo);
             // These getters differ from the ones used by validateCredentials; the values read
             // here are the ones handed to verification and to the remote process.
             String osuser = pageBean.getHostUserName();
             String ospw = pageBean.getHostPassword();
             String dbuser = pageBean.getUserName();
             String dbpw = pageBean.getPassword();


             //if DBCreds is not registered, values of pageBean.getUserName()...
             //are null, in that condition, they should be set as "".
             if (dbuser==null)
                 dbuser="";
             if (dbpw==null)
                 dbpw="";


	    // Element 2 of the result holds an error message, and an empty string means the host
	    // credentials passed.
	    ArrayList result = DBVerify.verifyCredentials(repconn,osuser,ospw,target,type,
		request.getLocale());
	    String errMsg = (String)(result.get(2));
            if (errMsg.length() !=0) {
                errors.put("mainText",errMsg); 
	    }
	    else{
                // When either database credential is blank, the host user must instead be reported
                // as a DBA member. A null or NOK value at element 3 is an error.
                if (dbuser.equals("") || dbpw.equals("")){
                    // If no DB creds available, check for DBA member
                    result = DBVerify.isDBAMember(repconn,target,type,osuser,ospw,request.getLocale());
                    String isDBA = (String)(result.get(3));
                    if (isDBA==null ||isDBA.equals("NOK"))
                        errors.put("mainText", msgBundle.getString("ERROR_NOTDBA")); 
                }
		
	    }

        // Any error collected so far, including those from onSubmitForm, stops the flow before any
        // SQL is run.
        if (errors.size()>0) {
            request.setAttribute("msgBox", errors);
            request.setAttribute( "messageType", "error" );
             try{
		        repconn.close();
                return credentialPage;
            } catch (Exception exed_repconn) {
                return credentialPage;
            } 
        }

	    // The mount SQLs are copied into a new vector, so appending the broker SQL below leaves
	    // the bean's vector unchanged.
	    Vector racSqls = new Vector();
        racSqls.addAll(mountSqls);
            
            /***********      START: Disable DG Broker before shutdown
             * and Enable DGBroker   *******************/

             /****************************************************
             * 1- Check if DG Borker configuration exist at all.
             * 2- Check if DG Broker is enabled.
             *****************************************************/
             EMConnection dbConn = getEMConnection(pageInfo);
             // Broker handling applies only when the target is version 9.2 or higher and a broker
             // configuration exists.
             boolean DGBrokerConfig92Above =  (dbConn.isVersionEqualOrHigher("9.2") && DBStateUtil.isDGBrokerConfig(dbConn));
             String broker_sql[] = null ;
             //Get the local Broker SQLs and DB Version, if there is a broker and it's database version is above 92
             if (DGBrokerConfig92Above){
                 // From the returned array, element 0 runs now, element 1 is saved for after the
                 // restart, and element 3 is added to the SQLs for the remote process.
                 broker_sql = DBStateUtil.getBrokerRestartSQL(dbConn);
        	    //#####   Disable Broker ######
        	    getEMConnection(pageInfo).executeDDL(broker_sql[0]);

                //#####   Enable Broker ######
                //set  broker_sql[1] in session; onRefresh executes it after the restart and then clears this session attr.
                session.setAttribute(getSessionKey(pageInfo, "RAC.DG_BROKER_ENABLE_SQL"),broker_sql[1]);
                racSqls.addElement(broker_sql[3]);
             }
            /***********      END: Disable DG Broker before shutdown and Enable DGBroker   *******************/

             String startupOption = (!bean.isMount() && (!DGBrokerConfig92Above))?"OPEN":"MOUNT";
            String omsPerlPath = DBVerify.getOMSPerlPath(pageInfo,null);
            // Hands the repository connection, home, SID, both credential pairs, SQLs, locale,
            // startup option, Perl path and the console user name to the process bean.
            RacRemoteOpProcessBean processBean = new RacRemoteOpProcessBean(repconn, ohome, SID, osuser,
            ospw, dbuser, dbpw, target, type, racSqls, msgBundle, request.getLocale(), startupOption,
            omsPerlPath, LoginUtil.getUserName( pageInfo.getServletRequest()));

            // The bean is started first and then registered under its id in the session process
            // table, where onRefresh looks it up.
            processBean.startProcessing();

	        Hashtable processTable = getProcessTable( pageInfo );

	        processTable.put( processBean.getProcessId(), processBean );

            // The page uses this id in its refresh requests so that onRefresh can find the
            // process.
            request.setAttribute( "processId", processBean.getProcessId() );

            // Outside embedded DB console mode the process page is shown; in that mode a restart
            // warning page with localised texts is returned instead.
            if( !EMServletUtil.isEmbeddedDBConsoleMode( pageInfo.getServletContext() ) )
            {
                /*If EM is running in agent mode */
                return "/database/instance/recovery/processPage.jsp";
            }

            ResourceBundle rb = ResourceBundle.getBundle( ChangeStateMsg.class.getName(),
                    NLSUtil.getClientLocale( request ) );
            String webBounceWarningMsg = rb.getString( "DB_CONSOLE_RESTART_DB_LABEL" ); 

            ResourceBundle recBundle = ResourceBundle.getBundle( RecoveryMsg.class.getName(),
                NLSUtil.getClientLocale( request ) );
                            
            request.setAttribute( "webBounceWarningMsg", webBounceWarningMsg );                
            
            request.setAttribute( "currentOperationHeader", recBundle.getString( "PROCECCING_HD" ) );

            // The warning page refreshes to the bare context path.
            request.setAttribute( "refreshUrl",  request.getContextPath());
            
            return webBounceWarningPage;
        }
        catch( Exception e )
        {
            // Any other failure is logged and shown on the credential page. If the repository
            // connection was never obtained, the close attempt fails inside its own try and is
            // ignored.
            String msg = msgBundle.getString("ERROR_ROP")+e.toString();
            errors.put("mainText", msg); 
            request.setAttribute("msgBox", errors);
            request.setAttribute("messageType", "error");
            s_log.error(e, e);
            try{
		        repconn.close();
            } catch (Exception exed_repconn) {
                //do nothing
            }     
            return credentialPage;
        }

    }

    protected String getParameterValue(PageInfo pageInfo, String param) throws SQLException{
        PreparedStatement stmt = null;
        ResultSet result = null;
        String rst = null;
        EMConnection con = getEMConnection(pageInfo);
        try {
            // The SQL text comes from InitParamSqlList, and the parameter name is bound to its
            // single placeholder.
            stmt = con.prepareStatement(InitParamSqlList.getSQLItem("GetParameterValueFromv$parameter"));
            stmt.setString(1,param);
            result  = stmt.executeQuery();
            // Only the first row's first column is used; with no row the method returns null.
            if (result.next())
                rst = result.getString(1);
        }finally{
            // The statement and result set are closed even when the query throws; the connection
            // belongs to the page and stays open.
            JDBCUtil.close(stmt,result);
        }
        return rst;

    }


    protected void setRequestAttForCredentialPage(PageInfo pageInfo){
        HttpServletRequest request = pageInfo.getServletRequest();
        // The session is created before the credentials bean is set up.
        request.getSession(true);
        // sets up credBean connected with target
        RecoveryPageBean pageBean = getPageBean(pageInfo);
        String target = request.getParameter("target");
        String type = request.getParameter("type");
        // Credentials are initialised for the target and type from the request, under the given
        // credential set name.
        pageBean.initCreds(pageInfo, target, type,
            "DBCredsSYSDBA");
        // The page reads its credential fields from the page bean through this attribute.
        request.setAttribute("credsBean",pageBean);
    }


    protected String getPageHeader(PageInfo pageInfo){
        String fileName = pageInfo.getFileName();

        // The credential page takes its header from the cluster bundle and the process page from
        // this controller's bundle; other pages use the parent's header.
        if (credentialPage.equals(fileName)){
            HttpServletRequest request = pageInfo.getServletRequest();
            ResourceBundle msgBundle = ResourceBundle.getBundle( RacCommonMsg.class.getName(), request.getLocale() );
            return msgBundle.getString("SPECIFY_CREDENTIALS_HEADER");
        } else if ("/database/instance/recovery/processPage.jsp".equals(fileName)){
            ResourceBundle msgBundle = getMsgBundle(pageInfo);
            return msgBundle.getString("PROCECCING_HD");
        } else
            return super.getPageHeader(pageInfo);
    }

    public Link[] getNavigatorPath( PageInfo pageInfo )
    {
        String fileName = pageInfo.getFileName();

        // The credential page breadcrumb is the target links, then a recovery link that redisplays
        // this controller with target and type, then the page header as a final entry with no
        // destination.
        if( credentialPage.equals( fileName ) )
        {
            Vector links = new Vector();

            DBJobObjectLinkFactory.addTargetLinks( pageInfo, links );

            Link tmplink = new Link();

            tmplink.setName( "recovery" );
            tmplink.setDestination( ParamUtil.appendParams( getControllerURI(pageInfo)+"?event=redisplay", "target,type", pageInfo.getServletRequest() ) );
            
            ResourceBundle msgBundle = getMsgBundle(pageInfo);
            tmplink.setText( msgBundle.getString("MAINTITLE") );
            links.addElement( tmplink );

            tmplink = new Link();
            tmplink.setText( getPageHeader( pageInfo ) );
            links.addElement( tmplink );

            // For example, two target links give a path of four entries.
            Link[] path = new Link[links.size()];
            links.copyInto( path );
            return path;
        }
        else if ("/database/instance/recovery/processPage.jsp".equals(fileName) || webBounceWarningPage.equals(fileName) )
                return null;

        return super.getNavigatorPath( pageInfo );
    }



    protected Hashtable refreshTargetConnection( PageInfo pageInfo )
    {
        Hashtable errors = new Hashtable();
        EMConnection conn = getEMConnection( pageInfo );

        try
        {
            // Any SQLException is logged and recorded under the key SQLException; an empty table
            // means the refresh worked.
            conn.refresh();
        }
        catch( SQLException e)
        {
            errors.put( "SQLException", e.toString() );
            s_log.error( e, e );
        }

        return errors;
    }



    protected Hashtable getProcessTable( PageInfo pageInfo )
    {
        HttpServletRequest request = pageInfo.getServletRequest();

        HttpSession session = request.getSession( true );

        // The table lives in the session under a key built by getSessionKey, so process beans
        // survive across polling requests.
        Hashtable processTable =
            (Hashtable) session.getAttribute(
			getSessionKey( pageInfo, "RacRecoveryController.processTable" ) );

        // Created lazily on first use and stored at once, so later calls in the same session share
        // it.
        if( processTable == null )
        {
            processTable = new Hashtable();

            session.setAttribute(
	            getSessionKey( pageInfo, "RacRecoveryController.processTable" ),
	            processTable);
        }
	
        return processTable;
    }



    public String onRefresh( PageInfo pageInfo )
    {
        HttpServletRequest request = pageInfo.getServletRequest();

        /* This boolean check is done to refresh the page, after the process
        * related to this
        * page is completed.
        */

        String processId = request.getParameter( "processId" );

        RacRemoteOpProcessBean processBean = null;

        Hashtable processTable = getProcessTable( pageInfo );

        // An unknown id leaves processBean null; a known, unfinished process shows the process
        // page again.
        if( processId != null )
        {
            if( (processBean= (RacRemoteOpProcessBean) processTable.get(processId)) != null )
            {
                if(!processBean.processingDone())
                {
		            return "/database/instance/recovery/processPage.jsp";
                }
            }
        }

    	String pageName = request.getParameter("pageName");

        // A request from the process page whose process has finished, or is unknown, is sent on to
        // the redirect page.
        if( "/database/instance/recovery/processPage.jsp".equals( pageName ) )
	    {
            return "/database/instance/recovery/redirect.jsp";
        }

        Hashtable errors = new Hashtable();
        Hashtable remoteOpErrors = new Hashtable();
        ResourceBundle msgBundle = getMsgBundle( pageInfo );

        if( processBean != null )
        {
            // The finished process is removed from the table, so its result is reported only once.
            processTable.remove( processId );
            remoteOpErrors = processBean.getResult();
            // Errors from the remote process fill the error box; otherwise an update message
            // confirms the change.
            if( remoteOpErrors.size() > 0 )
            {
                request.setAttribute( "msgBox",
                                      remoteOpErrors );
                request.setAttribute( "messageType", "error" );
            }
	        else
            {
                Hashtable info = new Hashtable();

                info.put( "titleText", msgBundle.getString("UPDATE") );
                info.put( "mainText", msgBundle.getString("CHANGEMADEMSG") );
                request.setAttribute( "msgBox", info );
                request.setAttribute( "messageType", "info" );
            }
        }

        // The target connection is refreshed after the restart, before the recovery data is
        // reloaded.
        errors = refreshTargetConnection( pageInfo );

        if( errors.size() > 0)
        {
            // Errors from the remote process take precedence, so the connection message is shown
            // only when there were none.
            if(remoteOpErrors.size() == 0)
            {
                String mainStr = (String)errors.get("mainText");

                mainStr = (mainStr == null)?"" : mainStr;

                mainStr = msgBundle.getString("ERROR_RFRSH_CON") + mainStr;
                errors.put("mainText", mainStr);

                request.setAttribute("msgBox",errors);

                request.setAttribute("messageType", "error");
            }

            setPageTitle( pageInfo, (short) 3 );

            return "/database/instance/initparam/dbError.jsp";
        }

        // Runs only after the connection refresh succeeded.
        reevaluateCollections( pageInfo );

        
	    /******************* START : Enable DG BROKER after instance restart **********************/
		    HttpSession session = request.getSession(true);
		    //Retrieve the broker sql from session if there is any.
           String dgSql = (String)session.getAttribute(getSessionKey(pageInfo, "RAC.DG_BROKER_ENABLE_SQL"));
           // clear the session variable immediately.
           session.setAttribute(getSessionKey(pageInfo, "RAC.DG_BROKER_ENABLE_SQL"), null);
           
            //If attribute present then Execute it.
            if ( dgSql != null){
		        try{
				    EMConnection con = getEMConnection(pageInfo);
                    // A failure to re-enable the broker is only logged, and page loading
                    // continues.
                    if (con != null) 		  
                         con.executeDDL(dgSql);
		        }catch (SQLException e) {   
		            s_log.error(e, e);	  
		        }
            }
       /******************* END : Enable DG  BROKER after instance restart **********************/   


        try
        {
            // Session attributes are reset before the recovery data is loaded again for display.
            resetSessionAttributes( pageInfo );
            return setRecovery( pageInfo );
        }
        catch( Exception e )
        {
            if( remoteOpErrors.size() == 0)
            {
                /*The errors related to the remote restart operation are more important, *so
                *if they occur then the errors related to any other cause such as
                * update of the backend format cannot be considered, and if the
                * errors related to remote operation does not occur, then the user
                * needs to be sent to this error page.
                */

		        errors.put( "mainText", msgBundle.getString("ERROR_RFRSH_REC_DATA") + e.toString() );

                request.setAttribute( "msgBox", errors );

                request.setAttribute( "messageType", "error" );
            }

            // Whichever message ended up in the request, the error view gets its title here.
            setPageTitle( pageInfo, (short) 3 );

            return "/database/instance/initparam/dbError.jsp";
        }
    }

    protected Vector getCollectionNames()
    {
        // Holds the cluster configuration collections in a fixed order.
        Vector collectionList = new Vector();
        collectionList.addElement( COLLECTION_ORACLE_RACCONFIG );
        collectionList.addElement( COLLECTION_HACONFIG3 );
        return collectionList;
    }


    //intentionally does nothing for RAC
    protected void setMTTRAdviceAvailability(PageInfo pageInfo) {
    }

}
