/*
 * Drives the web pages that manage a database's encryption wallet: opening and closing it,
 * regenerating the master key, changing its password, choosing an auto-login option and migrating
 * keys to an HSM. Each request names an event that onEvent dispatches on. The database work is
 * delegated to a TDEBean cached through getCachedObject, while host and wallet credentials live in
 * a TDECredsBean kept in the HTTP session. Actions that need host credentials run in two passes: a
 * first event records the follow-up event name on the credentials bean and sends the user to the
 * host login page, and that follow-up event later validates the credentials and does the work.
 * Outcomes reach the page as "info" or "errors" request attributes, each a Hashtable holding
 * "titleText" and "mainText".
 */
package oracle.sysman.db.adm.sec.tde;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.jdbc.OracleConnection;
import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.sec.tde.TDEMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.sec.auth.OSSOLogin;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.security.tde.RacTDEBean;
import oracle.sysman.emo.adm.security.tde.TDEBean;
import oracle.sysman.emo.adm.security.tde.TDECredsBean;
import oracle.sysman.emo.dist.streams.StreamSetupCommandHandler;
import oracle.sysman.emo.util.DBVerify;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Controller for both the single-instance and the RAC variants of the TDE pages. The "type"
 * request parameter selects the variant, and it is read again by several methods below.
 */
public class TDEController extends DBController
{
    /**
     * Serves three purposes: it is the cache key for a Boolean that records whether the advanced
     * options region is expanded, the value that the "source" parameter must match in the hide and
     * show events, and the request attribute name used in setRequestAttributes.
     */
    static final String ADVANCE_OPTIONS_STATE = "advOptionsState";
    /**
     * Returned by most events as the page to render; getBean and getHelpTopic also compare the
     * pageName or file name against it.
     */
    protected static final String MAIN_PAGE = "/database/security/tde/TDEPage";
    /**
     * Shown whenever host or wallet credentials must be entered or re-entered; onEvent skips the
     * TDEBean lookup when pageName equals this path.
     */
    protected static final String HOST_LOGIN_PAGE = "/database/security/tde/login";
    protected static final String RAC_MAIN_PAGE = "/database/security/tde/TDERacPage"; 
    /**
     * Operation ids passed to parseOrapkiOutput and getParsedOrapkiOutput, which use them only to
     * pick the success message key.
     */
    protected static final int CREATE_SSO_OPID = 1;
    protected static final int CHANGE_PWD_OPID = 2;
    protected static final int CREATE_LOCAL_SSO_OPID = 3;
   /**
    * Used only for debug logging in the two orapki output parsers, and each call is guarded by
    * isDebugEnabled.
    */
   static Category cat = Category.getInstance("oracle.sysman.db.adm.sec.tde");
       

    /**
     * Handles one named event and returns the page path to render. The result is null when the
     * event only sets a PageForward (OK, changeLoc) or when the event name is not recognised.
     * Several branches follow the convention that a bean method returning the string "false" means
     * success, while any other string is error text to show.
     */
    protected String onEvent(String event, PageInfo pageInfo)
		throws ServletException, IOException
    {
        // Stays null unless a branch assigns it; a null return relies on a forward set by that
        // branch.
        String page = null;
        Hashtable errors = new Hashtable();

        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession();
        String targetType = request.getParameter("type");
        String targetName = request.getParameter("target");
        String pageName = request.getParameter("pageName");
        TDEBean tdebean = null;
        RacTDEBean ractdeBean = null;

        // A rac_database target gets a RacTDEBean and leaves tdebean null. Otherwise a TDEBean is
        // fetched unless the request comes from the host login page, which has no TDEBean of its
        // own.
        if ((targetType != null) && targetType.equals("rac_database")) 
          ractdeBean = (RacTDEBean)getBean(pageInfo, pageName);
        else if ((pageName == null) || (!(pageName.equals(HOST_LOGIN_PAGE)))) 
          tdebean = (TDEBean)getBean(pageInfo, pageName);

        // The session "infoMessage" is a one-shot message: it is moved into the request and
        // removed, so it appears on one render only.
        if (event.equals("tdemain"))
        {
            page = MAIN_PAGE;
            request.setAttribute("tdeBean", tdebean);
            if (session.getAttribute("infoMessage") != null) {
              request.setAttribute("info", session.getAttribute("infoMessage"));
              session.removeAttribute("infoMessage");
            }
            // This null check covers the RAC path, where tdebean was not set above.
            if (tdebean != null)
              tdebean.setLocale(NLSUtil.getClientLocale(request));
        } 
        else if (event.equals("hostlogon"))
        {
            page = HOST_LOGIN_PAGE;
        } 
        else if (event.equals("back"))
        {
            // Leaving a sub-view also collapses the advanced options region on the main page.
            setCachedObject(pageInfo, ADVANCE_OPTIONS_STATE, new Boolean(false));
            page = MAIN_PAGE;
        }
        else if (event.equals("open"))
        {
            Hashtable error = new Hashtable();
            Hashtable info  = new Hashtable();
            // The cached TDEBean is fetched again directly, so this branch does not depend on the
            // pageName-based lookup above.
            tdebean = getTDEBean(pageInfo);
            tdebean.reset();

            // A blank password is ignored, so a stored password on the bean is not replaced by an
            // empty one.
            if (!(request.getParameter("walletPasswd").trim().equals(""))) {
                tdebean.setWalletPasswd(request.getParameter("walletPasswd"));
            }

            // The wallet is opened only when it is reported closed and a non-blank password was
            // typed; otherwise the main page is simply redisplayed with no message.
            if ((tdebean.isWalletClose()) && (!(request.getParameter("walletPasswd").trim().equals("")))) {
                ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
                String result = tdebean.openWallet(pageInfo);
                String Wmsg = getWalletOpenMsg(pageInfo);
                // openWallet returns "false" on success, which produces an info box with
                // WALLET_OPEN_MSG. Any other return value is the SQL error text, shown under the
                // SQL_ERROR title.
                if (result.equals("false")) {
                    info.put("titleText", rb.getString("UPDATE_MESSAGE"));
                    info.put("mainText",  Wmsg);
                    request.setAttribute("info", info);
                } else {
                    error.put("titleText", rb.getString("SQL_ERROR"));
                    error.put("mainText", result);
                    request.setAttribute("errors", error);
                }
            }
            page = MAIN_PAGE;
        }
        else if (event.equals("regenerate"))
        {
            // No key is changed here. The branch stores "regenerateOk" as the pending event,
            // clears earlier input, and copies the HSM open status so the login page can adapt to
            // it.
            TDECredsBean credsBean = getTDECredsBean(pageInfo);
            credsBean.setTdeEvent("regenerateOk");
            credsBean.reset();
            tdebean = getTDEBean(pageInfo);
            credsBean.setHSMStatus( tdebean.isHSMOpen() );
            page = HOST_LOGIN_PAGE;
        }
        else if (event.equals("close"))
        {
            // Same two-pass pattern as regenerate, with "closeit" as the pending event.
            TDECredsBean credsBean = getTDECredsBean(pageInfo);
            credsBean.setTdeEvent("closeit");
            credsBean.reset();
            tdebean = getTDEBean(pageInfo);
            credsBean.setHSMStatus( tdebean.isHSMOpen() );
            page = HOST_LOGIN_PAGE;
        }
        else if (event.equals("regenerateOk"))
        {
            // Second pass of regenerate. The credentials are validated first, and a validation
            // message keeps the user on the login page under the VALIDATE_ERROR title.
            tdebean = getTDEBean(pageInfo);
            TDECredsBean credsBean = getTDECredsBean(pageInfo);
            credsBean.reset();
            if ((request.getParameter("walletPasswdSec") != null) && !(request.getParameter("walletPasswdSec").trim().equals(""))) {
              credsBean.setWalletPasswd(request.getParameter("walletPasswdSec"));
            }
            String error = credsBean.validateTDECreds(pageInfo);

            if (error != null) {
                ResourceBundle rb = NLSUtil.getBundle(TDEMsg.class.getName(), request);
                errors = new Hashtable();
                errors.put("titleText",rb.getString("VALIDATE_ERROR"));
                errors.put("mainText", error);
                request.setAttribute("errors",errors);
                page = HOST_LOGIN_PAGE;
            } else {
                   Hashtable info  = new Hashtable();
                   Hashtable error1 = new Hashtable();
                   ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
                   tdebean = getTDEBean(pageInfo);

                   // The password is also copied onto the TDEBean because setMasterKey takes no
                   // credentials argument and works from the bean's own state.
                   if ((request.getParameter("walletPasswdSec") != null) && !(request.getParameter("walletPasswdSec").trim().equals(""))) {
                       tdebean.setWalletPasswd(request.getParameter("walletPasswdSec"));
                   } 

                   // Same "false" means success convention as openWallet; on success the info text
                   // comes from the KEY_UPDATE_MSG key.
                   String result = tdebean.setMasterKey();
                   String msg2 = getKeyUpdateMsg(pageInfo, "KEY_UPDATE_MSG");
                   if (result.equals("false")) {
                       info.put("titleText", rb.getString("UPDATE_MESSAGE"));
                       info.put("mainText", msg2);
                       request.setAttribute("info", info);
                   } else {
                       error1.put("titleText", rb.getString("SQL_ERROR"));
                       error1.put("mainText", result);
                       request.setAttribute("errors", error1);
                   }
                   page = MAIN_PAGE;
              } 
        }
        else if (event.equals("Migrate"))
        {
            // First pass of migration: it records "MigrateOk" as pending and redirects to the
            // hostlogon event. The target and type are URL-encoded, and set=HostCreds is passed
            // along.
            String target = request.getParameter("target");
            String type = request.getParameter("type");
            TDECredsBean credsBean = getTDECredsBean(pageInfo);
            credsBean.setTdeEvent("MigrateOk");
            credsBean.reset();

            String url = request.getContextPath() + "/console/database/security/tde?event=hostlogon" 
                + "&target=" + encodeParam(target) + "&type=" +  encodeParam(type) +  "&set=HostCreds"; 
            setPageForward(pageInfo, new PageForward( url, true));

            page = HOST_LOGIN_PAGE;
        }
        else if (event.equals("MigrateOk"))
        {
            // Second pass of migration, run with the host credentials, wallet password, HSM
            // password and the chosen wallet option from the login form.
            tdebean = getTDEBean(pageInfo);
            TDECredsBean credsBean = getTDECredsBean(pageInfo);
            credsBean.reset();
            if ((request.getParameter("migrateWalletOption") != null) && !(request.getParameter("migrateWalletOption").trim().equals(""))) 
              credsBean.setMigrateWalletOption( request.getParameter("migrateWalletOption"));

            if ((request.getParameter("walletPasswdSec") != null) && !(request.getParameter("walletPasswdSec").trim().equals(""))) {
              credsBean.setWalletPasswd(request.getParameter("walletPasswdSec"));
            }

            if ((request.getParameter("hsmPasswd") != null) && !(request.getParameter("hsmPasswd").trim().equals(""))) 
              credsBean.setHsmPasswd(request.getParameter("hsmPasswd"));

            // Both the new wallet password and its confirmation receive the raw hsmPasswd
            // parameter, even when it is blank or null. This makes the pair identical before
            // validateTDECreds runs.
            credsBean.setNewWalletPasswd(request.getParameter("hsmPasswd")); 
            credsBean.setConfirmNewWalletPasswd(request.getParameter("hsmPasswd")); 
            String error = credsBean.validateTDECreds(pageInfo);

            if (error != null)
            {
                ResourceBundle rb = NLSUtil.getBundle(TDEMsg.class.getName(), request);
                errors = new Hashtable();
                errors.put("titleText",rb.getString("VALIDATE_ERROR"));
                errors.put("mainText", error);
                request.setAttribute("errors",errors);
                page = HOST_LOGIN_PAGE;
            } else {
                OracleConnection repconn = null; 
                EMDClient client = null; 
                try
                {   
                    // The repository connection and a remote agent client for the target are
                    // needed to inspect and edit files on the database host. A SQLException here
                    // ends the event at once with an error on the main page.
                    ConnectionService connSrv = (ConnectionService)ServiceUtil.getService(pageInfo.getServletContext(), ConnectionService.class.getName());
                    repconn = (oracle.jdbc.OracleConnection) connSrv.getConnection( request );
                    client = DBVerify.createRemoteEMDClient(repconn, targetName, targetType);
                }
                catch (SQLException sq)
                {
                    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
                    errors.put("titleText", rb.getString("SQL_ERROR"));
                    errors.put("mainText", sq.toString());
                    request.setAttribute("errors", errors);
                    return MAIN_PAGE;
                }

                Hashtable info  = new Hashtable();
                Hashtable error1 = new Hashtable();
                ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
                // The checkbox is treated as ticked whenever the parameter is present at all,
                // whatever its value.
                if ((request.getParameter("savePrefCreds") != null) )
                    credsBean.saveCreds(pageInfo);
                   
                 String orcl_home = tdebean.getOracleHome(repconn, targetName.trim(), targetType.trim());
                 String host = tdebean.getHostName(repconn, targetName.trim(), targetType.trim());
                 String res = null;
                 String walletMsg = null;
                 boolean skipWallMgmt = false;
                 String fileSep = "/";
                 boolean doMigFlag = false;
                 // The file separator is inferred from ORACLE_HOME. For example, "/u01/db" yields
                 // "/u01/db/network/admin/sqlnet.ora", while "C:\db" contains no "/" and yields
                 // "C:\db\network\admin\sqlnet.ora".
                 if ( orcl_home.indexOf("/") != -1) {
                   fileSep = "/";
                 } else {
                   fileSep = "\\"; 
                 }
                 
                 String sqlnet = orcl_home + fileSep + "network" + fileSep + "admin" + fileSep + "sqlnet.ora";
                 // Host OS credentials, as user name and password, are used for the remote file
                 // check through the agent.
                 String hostCreds[] = new String[2];
                 hostCreds[0] = credsBean.getUserName();
                 hostCreds[1] = credsBean.getPassword();

                 boolean sqlnetOraExists = tdebean.fileExists( pageInfo, client, host, sqlnet, hostCreds);
                 // Migration runs only when sqlnet.ora exists and its method is not already HSM.
                 // In every other case res becomes "false", so the outcome is reported as info,
                 // not as an error.
                 if (sqlnetOraExists && !(tdebean.isMethodHSM( pageInfo, orcl_home, host, credsBean))) { 
                   doMigFlag = true;
                   skipWallMgmt = false;
                   // The wallet is closed and sqlnet.ora is switched from the file method to HSM
                   // before migrateToHSM runs against the database.
                   tdebean.closeWallet();
                   tdebean.changeMethodFileToHsmSqlnet( pageInfo, orcl_home, host, credsBean);
                   // The target database connection uses the console login name and single sign-on
                   // password, and is closed in the finally block whatever the outcome.
                   String target_user = oracle.sysman.emSDK.sec.auth.LoginUtil.getUserName(request);
                   String target_passwd = oracle.sysman.emSDK.sec.auth.OSSOLogin.getLogonPassword(request);
                   EMConnection pconn = null;
                   try{
                     StreamSetupCommandHandler handler = StreamSetupCommandHandler.getInstance();
                     pconn = handler.getConnection( pageInfo, targetName, targetType, target_user, target_passwd);
                     res = tdebean.migrateToHSM(credsBean, pconn);
                    // After migration the wallet is handled according to the chosen option:
                    // "createsso" applies the sso option, "createssolocal" applies the localsso
                    // option, and any other value changes the wallet password. walletMsg receives
                    // the raw orapki output.
                    if (credsBean.getMigrateWalletOption().equals("createsso")) {
                       tdebean.setWalletOption("sso"); 
                       walletMsg = tdebean.applyWalletOption(pageInfo, repconn, client, credsBean, targetName, targetType);
                   } else if (credsBean.getMigrateWalletOption().equals("createssolocal")) {
                       tdebean.setWalletOption("localsso"); 
                       walletMsg = tdebean.applyWalletOption(pageInfo, repconn, client, credsBean, targetName, targetType);
                   } else {
                       walletMsg = tdebean.changeWalletPassword(repconn, client, credsBean, targetName, targetType);
                    }
                  } catch(SQLException | AdminObjectException e) {
                     // A SQL or object failure puts the exception text in res. It also sets
                     // skipWallMgmt, so no orapki output is appended to the message.
                     res = e.toString();
                     skipWallMgmt = true; 
                  } finally{
                     JDBCUtil.close(pconn);
                  }
             } else {
                  res = "false"; 
               }

                rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
                info  = new Hashtable();
                error1 = new Hashtable();
                String migrateMsg = "";
        
                // For a migration the message is MIGRATE_UPDATE_MESSAGE followed by the parsed
                // orapki result, and the opID is picked from the same option as above. When an
                // exception occurred, only the base message is kept.
                if (doMigFlag) {
                     migrateMsg = getKeyUpdateMsg(pageInfo, "MIGRATE_UPDATE_MESSAGE");
             if (!skipWallMgmt) {
                  if (credsBean.getMigrateWalletOption().equals("createsso")) {
                  migrateMsg = migrateMsg + getParsedOrapkiOutput(pageInfo, walletMsg, CREATE_SSO_OPID); 
                } else if ( credsBean.getMigrateWalletOption().equals("createssolocal") ) {
                  migrateMsg = migrateMsg + getParsedOrapkiOutput(pageInfo, walletMsg, CREATE_LOCAL_SSO_OPID); 
                 } else {
                  migrateMsg = migrateMsg + getParsedOrapkiOutput(pageInfo, walletMsg, CHANGE_PWD_OPID); 
                 } 
               } 
               } else {
                    // When no migration ran, the message explains why: sqlnet.ora exists and
                    // already uses HSM, or sqlnet.ora was not found.
                    if (sqlnetOraExists)
                      migrateMsg =  getKeyUpdateMsg(pageInfo, "NO_NEED_MIGRATE_UPDATE_MESSAGE");
                    else
                      migrateMsg =  getKeyUpdateMsg(pageInfo, "NO_SQLNET_MESSAGE");
                 }
                 // Only res decides whether the message is shown as info or as an error; the
                 // wallet step's outcome is already folded into migrateMsg.
                 if (res.equals("false")) {
                    info.put("titleText", rb.getString("UPDATE_MESSAGE"));
                    info.put("mainText", migrateMsg);
                    request.setAttribute("info", info);
                 } else { 
                     // On failure after sqlnet.ora was switched, the method is switched back to
                     // file and RELOGIN_TOVIEW is appended to the error text.
                     if (doMigFlag) {
                         tdebean.changeMethodHsmToFileSqlnet( pageInfo, orcl_home, host, credsBean);
                         String alertFileMsg = getKeyUpdateMsg(pageInfo, "RELOGIN_TOVIEW");
                         res = res + alertFileMsg;
                     } 
                    error1.put("titleText", rb.getString("SQL_ERROR"));
                    error1.put("mainText", res); 
                    request.setAttribute("errors", error1);
                }
                page = MAIN_PAGE;
            } 
        }
        else if (event.equals("submit"))
        {
            // Applies the wallet option chosen in applywo, after the credentials have been
            // entered. The wallet password and its retyped copy are each set only when non-blank.
            tdebean = getTDEBean(pageInfo);
            TDECredsBean credsBean = getTDECredsBean(pageInfo);
            credsBean.reset();
            if ((request.getParameter("walletPasswdSec") != null) && !(request.getParameter("walletPasswdSec").trim().equals(""))) {
              credsBean.setWalletPasswd(request.getParameter("walletPasswdSec"));
            }

            if ((request.getParameter("walletPasswdSec1") != null) && !(request.getParameter("walletPasswdSec1").trim().equals(""))) {
              credsBean.setRetypeWalletPasswd(request.getParameter("walletPasswdSec1"));
            }

            String error = credsBean.validateTDECreds(pageInfo);

            if (error != null)
            {
                ResourceBundle rb = NLSUtil.getBundle(TDEMsg.class.getName(), request);
                errors = new Hashtable();
                errors.put("titleText",rb.getString("VALIDATE_ERROR"));
                errors.put("mainText", error);
                request.setAttribute("errors",errors);
                page = HOST_LOGIN_PAGE;
            } else {

                OracleConnection conn = null; 
                EMDClient client = null; 
                try
                {
                    ConnectionService connSrv = (ConnectionService)ServiceUtil.getService(pageInfo.getServletContext(), ConnectionService.class.getName());
                    conn = (oracle.jdbc.OracleConnection) connSrv.getConnection( request );
                    client = DBVerify.createRemoteEMDClient(conn, targetName, targetType);
                }
                catch (SQLException sq)
                { }

                 ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
                 ResourceBundle rb1 = NLSUtil.getBundle(TDEMsg.class.getName(), request);

               if ((request.getParameter("savePrefCreds") != null) )
                    credsBean.saveCreds(pageInfo);

                String flag = null;
                 // applyWalletOption reads the option that applywo stored on the cached TDEBean.
                 String result = tdebean.applyWalletOption(pageInfo, conn, client, credsBean, targetName, targetType);

                // With the "encrypt" option the result is shown as info verbatim. "sso" output is
                // parsed as a create-SSO operation, and any other option as a create-local-SSO
                // operation.
                if (tdebean.getWalletOption().equals("encrypt")) {
                  errors = new Hashtable();
                  errors.put("titleText",rb.getString("UPDATE_MESSAGE"));
                  errors.put("mainText", result );
                  request.setAttribute("info",errors);
                } else {
               if (tdebean.getWalletOption().equals("sso")) {
                   parseOrapkiOutput(pageInfo, result, CREATE_SSO_OPID);
               }else {
                   parseOrapkiOutput(pageInfo, result, CREATE_LOCAL_SSO_OPID);
                }
             }
               page = MAIN_PAGE;
            }

        }
        else if (event.equals("changePwd"))
        {
            // First pass of the password change: it records "changeit" as pending and redirects to
            // the host login with the encoded target and type.
            tdebean = (TDEBean) getBean(pageInfo, pageName);
            tdebean.reset();

            String target = request.getParameter("target");
            String type = request.getParameter("type");

            String url = request.getContextPath() + "/console/database/security/tde?event=hostlogon" 
                         + "&target=" + encodeParam(target) + "&type=" +  encodeParam(type) +  "&set=HostCreds"; 

            setPageForward(pageInfo, new PageForward( url, true));

            TDECredsBean credsBean = getTDECredsBean(pageInfo);
            credsBean.setTdeEvent("changeit");
            credsBean.reset(); 
            page = HOST_LOGIN_PAGE;
        }
        else if (event.equals("changeit"))
        {
            // Second pass of the password change. The current, new and confirmed wallet passwords
            // are each copied only when non-blank, then validated together.
            TDECredsBean credsBean = getTDECredsBean(pageInfo);
            credsBean.reset();
            tdebean = getTDEBean(pageInfo);
            if ((request.getParameter("walletPasswdSec") != null) && !(request.getParameter("walletPasswdSec").trim().equals(""))) {
              credsBean.setWalletPasswd(request.getParameter("walletPasswdSec"));
            }

            if ((request.getParameter("walletPasswdNew") != null) && !(request.getParameter("walletPasswdNew").trim().equals(""))) {
              credsBean.setNewWalletPasswd(request.getParameter("walletPasswdNew"));
            }

            if ((request.getParameter("walletPasswdNewConf") != null) && !(request.getParameter("walletPasswdNewConf").trim().equals(""))) {
              credsBean.setConfirmNewWalletPasswd(request.getParameter("walletPasswdNewConf"));
            }

            String error = credsBean.validateTDECreds(pageInfo);
            if (error != null)
            {
                ResourceBundle rb = NLSUtil.getBundle(TDEMsg.class.getName(), request);
                errors = new Hashtable();
                errors.put("titleText",rb.getString("VALIDATE_ERROR"));
                errors.put("mainText", error);
                request.setAttribute("errors",errors);
                page = HOST_LOGIN_PAGE;
            } else {

                 OracleConnection conn = null; 
                 EMDClient client = null; 
                 try
                 {   
                     ConnectionService connSrv = (ConnectionService)ServiceUtil.getService(pageInfo.getServletContext(), ConnectionService.class.getName());
                     conn = (oracle.jdbc.OracleConnection) connSrv.getConnection( request );
                     client = DBVerify.createRemoteEMDClient(conn, targetName, targetType);
                 }
                 catch (SQLException sq)
                 { }

                 Hashtable info  = new Hashtable();
                 Hashtable error1 = new Hashtable();
                 ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
                if ((request.getParameter("savePrefCreds") != null) )
                    credsBean.saveCreds(pageInfo);

                 String flag = null;
                 // changeWalletPassword returns orapki output, not "false". parseOrapkiOutput
                 // therefore decides success from the line count and sets the info or errors
                 // attribute itself.
                 String result = tdebean.changeWalletPassword(conn, client, credsBean, targetName, targetType);
                 parseOrapkiOutput(pageInfo, result, CHANGE_PWD_OPID);
                  page = MAIN_PAGE;
            }
        }
        else if (event.equals("applywo"))
        {
            // Saves the chosen walletOption on the TDEBean before the redirect, so the later
            // "submit" pass finds it on the cached bean.
            tdebean = (TDEBean) getBean(pageInfo, pageName);
            tdebean.reset();
            if ((request.getParameter("walletOption") != null) && !(request.getParameter("walletOption").trim().equals("")))
              tdebean.setWalletOption(request.getParameter("walletOption"));

            String target = request.getParameter("target");
            String type = request.getParameter("type");

            String url = request.getContextPath() + "/console/database/security/tde?event=hostlogon" 
                         + "&target=" + encodeParam(target) + "&type=" +  encodeParam(type) +  "&set=HostCreds"; 

            setPageForward(pageInfo, new PageForward( url, true));

            TDECredsBean credsBean = getTDECredsBean(pageInfo);
            credsBean.setTdeEvent("submit");
            // The option is also copied to the credentials bean so the login step knows which
            // option is pending.
            credsBean.setWalletOption(tdebean.getWalletOption());
            credsBean.reset(); 
            page = HOST_LOGIN_PAGE;
        }
        else if (event.equals("closeit"))
        {
            // Second pass of close: it validates the credentials, then closes the wallet using the
            // password copied onto the TDEBean.
            tdebean = getTDEBean(pageInfo);
            TDECredsBean credsBean = getTDECredsBean(pageInfo);
            credsBean.reset();

            if ((request.getParameter("walletPasswdSec") != null) && !(request.getParameter("walletPasswdSec").trim().equals(""))) {
              credsBean.setWalletPasswd(request.getParameter("walletPasswdSec"));
            }

            String error = credsBean.validateTDECreds(pageInfo);
            if (error != null)
            {
                ResourceBundle rb = NLSUtil.getBundle(TDEMsg.class.getName(), request);
                errors = new Hashtable();
                errors.put("titleText",rb.getString("VALIDATE_ERROR"));
                errors.put("mainText", error);
                request.setAttribute("errors",errors);
                page = HOST_LOGIN_PAGE;
            } else {
                Hashtable info  = new Hashtable();
                Hashtable error1 = new Hashtable();
                ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
                tdebean = getTDEBean(pageInfo);

                if ((request.getParameter("walletPasswdSec") != null) && !(request.getParameter("walletPasswdSec").trim().equals(""))) {
                    tdebean.setWalletPasswd(request.getParameter("walletPasswdSec"));
              }
                // closeWallet returns "false" on success, which produces an info box with
                // WALLET_CLOSE_MSG; any other string is shown as a SQL error.
                String result = tdebean.closeWallet();
                String msg2 = getWalletCloseMsg(pageInfo);

                if (result.equals("false")){
                   info.put("titleText", rb.getString("UPDATE_MESSAGE"));
                    info.put("mainText", msg2);
                    request.setAttribute("info", info);
                } else {
                    error1.put("titleText", rb.getString("SQL_ERROR"));
                    error1.put("mainText", result);
                    request.setAttribute("errors", error1);
                }
                 page = MAIN_PAGE;
            } 
        }
        else if (event.equals("OK"))
        {
            // Naming "makelocal" lets onSubmitForm treat that checkbox as unchecked when the
            // browser omits it from the request.
            Vector checkBoxNames = new Vector();
            checkBoxNames.add("makelocal");

            // updating all the inputs from previous page
             tdebean = (TDEBean) getBean(pageInfo, pageName);
             // The bean is reset before onSubmitForm re-applies the form values, so stale fields
             // from an earlier request do not survive.
             tdebean.reset();
            onSubmitForm(pageInfo, checkBoxNames);
             TDEBean bean = (TDEBean) getBean(pageInfo, pageName);
                 Hashtable info  = new Hashtable();
                 Hashtable error1 = new Hashtable();
                 ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);

        int pageFwd = 0;
        // When the wallet is closed and no password was typed, the user stays on the main page. In
        // every other case the browser is forwarded to the instance sitemap with pageNum=4.
        if (bean.isWalletClose()) {
                if (request.getParameter("walletPasswd").trim().equals("")) {
                     pageFwd = 1;
                    } 
                 }

          if (pageFwd == 0)
            {
                String target = request.getParameter("target");
                String type = request.getParameter("type");
                String url = request.getContextPath() + "/console/database/instance/sitemap?event=doLoad" + "&target=" + encodeParam(target) + "&type=" +  encodeParam(type) +  "&pageNum=4"; 

                setPageForward(pageInfo, new PageForward( url, true));
            }else {
	        page = MAIN_PAGE;
             }
        }
        else if (event.equals("hide"))
        {
            // Hide and show change the cached state only when source names the advanced options
            // region; any other source just redisplays the main page.
            String id = request.getParameter("source");
            if (id != null)
            {
                if (id.equals(ADVANCE_OPTIONS_STATE))
                {
                    setCachedObject(pageInfo, ADVANCE_OPTIONS_STATE, new Boolean(false));
                   }
            }
            page = MAIN_PAGE;
        }
        else if (event.equals("show"))
        {
            String id = request.getParameter("source");
            if (id != null)
            {
                if (id.equals(ADVANCE_OPTIONS_STATE))
                {
                    setCachedObject(pageInfo, ADVANCE_OPTIONS_STATE, new Boolean(true));
                }
            }
           page = MAIN_PAGE;
        }
        else if (event.equals("changeLoc"))
        {
            // Collects the target's host and ORACLE_HOME, passes them to the network
            // administration pages through session attributes, and redirects there.
            OracleConnection repConn = null;
            ServletContext ctx = pageInfo.getServletContext();
            try
            {
                ConnectionService connSrvc = (ConnectionService)ServiceUtil.getService(ctx, ConnectionService.class.getName());
                repConn = (oracle.jdbc.OracleConnection)connSrvc.getConnection( request );
            } catch (SQLException sq)
            {
                sq.printStackTrace();
            }
            String target = request.getParameter("target");
            String type = request.getParameter("type");
            String host = tdebean.getHostName(repConn, target.trim(), type.trim());
            String oracleHome = tdebean.getOracleHome(repConn, target.trim(), type.trim());
            String tnsAdmin = oracleHome + "/network/admin";
       
            String url = request.getContextPath() + "/console/net/administration?" + "host=" + encodeParam(host) + "&event=configure";
            session.setAttribute("tdeParam", "on");
            session.setAttribute("host", host);
            session.setAttribute("tnsAdmin", tnsAdmin );
            session.setAttribute("oracleHome", oracleHome);
            session.setAttribute("dbtarget", target);
            // Dropping the cached bean forces getTDEBean to build a new TDEBean on the next TDE
            // request, so it picks up any sqlnet.ora change made meanwhile.
            removeCachedObject(pageInfo, "TDE_BEAN_CACHE_KEY");
            setPageForward(pageInfo, new PageForward( url, true));
         }
        return page;

    }
    // end onEvent method

    /**
     * @see oracle.sysman.db.adm.DBController#getBean(oracle.sysman.emSDK.svlt.PageInfo)
    **/
	protected Object getBean(PageInfo pageInfo)
    {
         // Uses the pageName request parameter, which may be null; the two-argument form supplies
         // a default in that case.
         HttpServletRequest request = pageInfo.getServletRequest();
         String pageName = request.getParameter("pageName");
		 return getBean(pageInfo, pageName);
    }
    
	/**
	 * Maps a page name to its bean. When pageName is null it defaults to "racTDEMain" for
	 * rac_database targets and to "TDEMain" otherwise. "TDEMain" or MAIN_PAGE give the cached
	 * TDEBean, "racTDEMain" gives the RacTDEBean, and the literal "HOST_LOGIN_PAGE" gives the
	 * credentials bean. Any other name gets a plain Object. For example, type=rac_database with no
	 * pageName returns the RacTDEBean.
	 */
	protected Object getBean(PageInfo pageInfo, String pageName)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        String targetType = request.getParameter("type");
        Object bean = null;
        if ((targetType != null) && targetType.equals("rac_database")) {
          if (pageName == null) 
            pageName = "racTDEMain";
        } else 
          if (pageName == null) 
            pageName = "TDEMain";
       
        if (pageName.equals("TDEMain")) 
        {
            bean = getTDEBean(pageInfo);
        }  
        else if (pageName.equals(MAIN_PAGE)) {
                bean = getTDEBean(pageInfo);
        } 
        else if (pageName.equals("racTDEMain"))
        {
            bean = getRacTDEBean(pageInfo);
        }
        else if (pageName.equals("HOST_LOGIN_PAGE")) {
            bean =  getTDECredsBean(pageInfo);
            }
         else
        {
              bean = new Object();
        }
        return bean;
    }
    // end getBean method

    private TDECredsBean getTDECredsBean(PageInfo pageInfo) {
        // Keeps one credentials bean per HTTP session under "PJTDECredsBean" and creates it on
        // first use with that request's target name and type. Every call also publishes it as the
        // "credsBean" request attribute for the page.
        HttpServletRequest request = pageInfo.getServletRequest();
        String targetType = request.getParameter("type");
        String targetName = request.getParameter("target");
        TDECredsBean credsBean = (TDECredsBean) request.getSession().getAttribute("PJTDECredsBean");

        if (credsBean == null) {
            credsBean = new TDECredsBean(pageInfo, targetName, targetType);
            request.getSession().setAttribute("PJTDECredsBean", credsBean);
        }
        request.setAttribute("credsBean", credsBean);
        return (credsBean);
    }

    /**
     * Returns the RacTDEBean cached under "RACTDE_BEAN_CACHE_KEY", building it from the EM
     * connection on first use. Construction errors are only printed, and the result is cached
     * either way.
     */
    private RacTDEBean getRacTDEBean(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        RacTDEBean racTDEBean = (RacTDEBean)getCachedObject(pageInfo, "RACTDE_BEAN_CACHE_KEY");
        if (racTDEBean == null)
        {
            try
            {
                racTDEBean = new RacTDEBean(getEMConnection(pageInfo));
            } catch (Exception e)
            {
                e.printStackTrace();
            }
            setCachedObject(pageInfo, "RACTDE_BEAN_CACHE_KEY", racTDEBean);
        }
        racTDEBean.setLocale(NLSUtil.getClientLocale(request));
        return racTDEBean;
    }

    /**
     * Same caching scheme as getRacTDEBean, under "TDE_BEAN_CACHE_KEY". The locale is set again on
     * every call so the bean's text follows the current client locale.
     */
    private TDEBean getTDEBean(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        TDEBean tdeBean = (TDEBean)getCachedObject(pageInfo, "TDE_BEAN_CACHE_KEY");
        if (tdeBean == null)
        {
            try
            {
                tdeBean = new TDEBean(getEMConnection(pageInfo));
            } catch (Exception e)
            {
                e.printStackTrace();
            }
            setCachedObject(pageInfo, "TDE_BEAN_CACHE_KEY", tdeBean);
        }
        tdeBean.setLocale(NLSUtil.getClientLocale(request));
        return tdeBean;
    }
    // end getTDEBean method
    /**
      * Sets the bean properties from the form input
	  **/
	public void onSubmitForm(PageInfo pageInfo, Hashtable errors)
	{
        // Acts only for the "TDEMain" page, which is also the default when pageName is missing. It
        // copies matching request parameters onto the TDEBean's properties through BeanUtils.
        HttpServletRequest request = pageInfo.getServletRequest();
        String pageName = request.getParameter("pageName");
        if (pageName == null) {
            pageName = "TDEMain";
        }

        if (pageName.equals("TDEMain"))
        {
            TDEBean bean = (TDEBean) getBean(pageInfo, pageName);
            if (bean != null)
            {
                BeanUtils.setPropertiesFromRequest(bean, request, null);
            }
        }

    }
    
    /***
     * Override method to find out which checkboxes were _not_ checked.
     ***/
    protected Hashtable onSubmitForm(PageInfo pageInfo, Vector checkboxNames)
    {
        // The wallet state picks which password field is read: "walletPasswd" when the wallet is
        // closed, "walletPasswdSec" when it is open. The method returns null when no bean is
        // found, and otherwise the error table filled by BeanUtils, which is empty when nothing
        // failed.
        HttpServletRequest request = pageInfo.getServletRequest();
        String pageName = request.getParameter("pageName");
        TDEBean bean = null;
        
        bean = (TDEBean)getBean(pageInfo, pageName);
        
        if (bean == null)
        return null;
        
        Hashtable errors = new Hashtable();
        
        if(bean.isWalletClose()) {
            if (!(request.getParameter("walletPasswd").trim().equals(""))) {
              bean.setWalletPasswd(request.getParameter("walletPasswd"));
            }
        } else {
            if ((request.getParameter("walletPasswdSec") != null) && !(request.getParameter("walletPasswdSec").trim().equals(""))) {
              bean.setWalletPasswd(request.getParameter("walletPasswdSec"));
            }
        }
        
        // With a checkbox list, BeanUtils is given the names so that absent checkboxes can be
        // handled; otherwise only the parameters present are copied.
        if (null != checkboxNames)
            BeanUtils.setPropertiesFromRequest(bean, request, errors, checkboxNames);
        else
            BeanUtils.setPropertiesFromRequest(bean, request, errors);
        
        if((errors!=null) && !(errors.isEmpty()))
        {
            return errors;
        }
        else
        {           
            return errors;                           
        }
    }
    // end onSubmitForm method    
    private String getHeader(PageInfo pageInfo)
    {
        // Loads TDEMsg for the client locale on each call; used for the page header, the window
        // title and the breadcrumb label.
        String header = null;
        ResourceBundle tdeRb = ResourceBundle.getBundle(TDEMsg.class.getName(), NLSUtil.getClientLocale(pageInfo.getServletRequest()));
        header = tdeRb.getString("HEADER");
        return header;
    }
    // end getHeader() method

    private String getKeyUpdateMsg(PageInfo pageInfo, String key)
    {
        // Looks up any TDEMsg key for the client locale. As with any ResourceBundle, a missing key
        // raises MissingResourceException.
        String header = null;
        ResourceBundle tdeRb = ResourceBundle.getBundle(TDEMsg.class.getName(), NLSUtil.getClientLocale(pageInfo.getServletRequest()));
        header = tdeRb.getString(key);
        return header;
    }///end getKeyUpdateMsg

    /**
     * Text shown after a successful wallet open.
     */
    private String getWalletOpenMsg(PageInfo pageInfo)
    {
        String header = null;
        ResourceBundle tdeRb = ResourceBundle.getBundle(TDEMsg.class.getName(), NLSUtil.getClientLocale(pageInfo.getServletRequest()));
        header = tdeRb.getString("WALLET_OPEN_MSG");
        return header;
    }

    /**
     * Text shown after a successful wallet close.
     */
    private String getWalletCloseMsg(PageInfo pageInfo)
    {
        String header = null;
        ResourceBundle tdeRb = ResourceBundle.getBundle(TDEMsg.class.getName(), NLSUtil.getClientLocale(pageInfo.getServletRequest()));
        header = tdeRb.getString("WALLET_CLOSE_MSG");
        return header;
    }

    /**
     * Form-encodes a value as UTF-8 for use in redirect URLs; for example, "orcl db" becomes
     * "orcl+db". A null input returns null, and string concatenation then writes "null" into the
     * URL.
     */
    private static String encodeParam(String value)
    {
        if (value == null)
            return null;
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }

    /** 
     * @see oracle.sysman.db.adm.DBController#setRequestAttributes(oracle.sysman.emSDK.svlt.PageInfo)
    */
    public void setRequestAttributes(PageInfo pageInfo)
	{
        // Prepares the attributes the JSP needs, chosen by the file being rendered, which defaults
        // to MAIN_PAGE. The login page gets host and ORACLE_HOME filled in on the credentials
        // bean; every other page gets the bean, the options state, the header, the title and the
        // navigation links.
        HttpServletRequest request = pageInfo.getServletRequest();
        String pageName = pageInfo.getFileName();
        String targetType = request.getParameter("type");
        String targetName = request.getParameter("target");
        if (pageName == null)
              pageName = TDEController.MAIN_PAGE;
        if (pageName.equals(HOST_LOGIN_PAGE)) {
          OracleConnection repConn = null;
          ServletContext ctx = pageInfo.getServletContext();
            try 
            {
                ConnectionService connSrvc = (ConnectionService)ServiceUtil.getService(ctx, ConnectionService.class.getName());
                repConn = (oracle.jdbc.OracleConnection)connSrvc.getConnection( request ); 
            } catch (SQLException sq)
            {
                sq.printStackTrace();
            }
          // The host name and ORACLE_HOME are looked up through the repository connection so the
          // login page can show which host the credentials are for.
          TDEBean tdebean = getTDEBean(pageInfo);
          String host = tdebean.getHostName(repConn, targetName.trim(), targetType.trim());
          String oracleHome = tdebean.getOracleHome(repConn, targetName.trim(), targetType.trim());

          TDECredsBean credsBean = getTDECredsBean(pageInfo);
          credsBean.setOracleHome( oracleHome );
          credsBean.setHostName( host );
        } else {
          TDEBean TDEBean = (TDEBean) getBean(pageInfo, pageName);
          request.setAttribute("tdeBean", TDEBean);
          // This is null until hide, show or back has stored a value in the cache.
          request.setAttribute("advOptionsState", (Boolean) getCachedObject(pageInfo, ADVANCE_OPTIONS_STATE));
          request.setAttribute("header", getHeader(pageInfo));
          request.setAttribute("title", getWindowTitleText(pageInfo) + getHeader(pageInfo) );
        
          // Target and type are encoded once and reused in all three links.
          String target = encodeParam(request.getParameter("target"));
          String type = encodeParam(request.getParameter("type"));

          String impExpLink = request.getContextPath() + "/console/database/instance/sitemap?event=doLoad" 
                    + "&target=" + target + "&type=" +  type +  "&pageNum=7"; 
          String tblLink = request.getContextPath() + "/console/database/databaseObjectsSearch?event=noSearch&otype=schema&objectType=TABLE" 
                    + "&target=" + target + "&type=" +  type +  "&pageNum=5";
          String tblspLink = request.getContextPath() + "/console/database/databaseObjectsSearch?event=search&otype=TABLESPACE" 
                   + "&target=" + target + "&type=" +  type +  "&pageNum=4";
          request.setAttribute("tblspLink", tblspLink) ;
          request.setAttribute("tblLink", tblLink) ;
          request.setAttribute("impExpLink", impExpLink) ;
      }    
    }
    // end setRequestAttributes() method

    protected String getWindowTitleText(PageInfo pageInfo)
    {
        // Formats the "OEM" message with the logged-in user name as its first argument.
        HttpServletRequest request = pageInfo.getServletRequest();
        ResourceBundle rb = NLSUtil.getBundle(TDEMsg.class.getName(), request);
        MessageFormat msgFmt = new MessageFormat(rb.getString("OEM"));
        Object[] args = {LoginUtil.getUserName(request)};
        String msg = msgFmt.format(args);
        return msg;
    }
    
    // end getWindowTitleText method

    /**
     * @see oracle.sysman.db.adm.DBController#getNavigatorPath(oracle.sysman.emSDK.svlt.PageInfo)
    */
	public Link[] getNavigatorPath(PageInfo pageInfo)
	{
        // Builds the breadcrumb: target links from the factory at level 4, then one link to the
        // current path labelled with the TDE header.
        String pageName = pageInfo.getFileName();
		Vector links = new Vector();
        DBObjectLinkFactory.addTargetLinks(pageInfo,links, 4);
        DBObjectLinkFactory.addLink(pageInfo.getServletRequest(), links, pageInfo.getPath(), "www", null, null, getHeader(pageInfo));
        Link[] path = new Link[links.size()];
        links.copyInto(path);
        return path;
    }
    // end getNavigatorPath method

    /**
     * @see oracle.sysman.db.adm.DBController#getHelpTopic(oracle.sysman.emSDK.svlt.PageInfo)
    */
	public String getHelpTopic(PageInfo pageInfo)
	{
        // The main page has its own help topic; every other page falls back to the superclass
        // topic.
        String pageName = pageInfo.getFileName();
        String topic = null;
   
    if (pageName.equals(MAIN_PAGE))
    topic = "oemsecurity_cs_tde";
      else topic = super.getHelpTopic(pageInfo); 
    return topic;
    }
    // end getHelpTopic method

    /**
     * @see oracle.sysman.db.adm.DBController#onCancel(oracle.sysman.emSDK.svlt.PageInfo)
    */
	public String onCancel(PageInfo pageInfo)
	{
        // Forwards to the instance sitemap with pageNum=4 and the encoded target and type, then
        // returns null so the forward takes effect.
        HttpServletRequest request = pageInfo.getServletRequest();
        String url = (String) getCachedObject(pageInfo, "cancelURL");

          String target = request.getParameter("target");
          String type = request.getParameter("type");
          url = request.getContextPath() + "/console/database/instance/sitemap?event=doLoad" + "&target=" + encodeParam(target) + "&type=" +  encodeParam(type) +  "&pageNum=4"; 
         setPageForward(pageInfo, new PageForward( url, true));

        return null;
    }
    // end onCancel method

    /**
     * Parses the orapki command output
     */
    public void parseOrapkiOutput(PageInfo pageInfo, String result, int opID) {
        // Decides success from the number of non-empty lines in the orapki output: exactly 3 on
        // Windows and exactly 2 elsewhere. On success it sets "info" with the message chosen by
        // opID. On failure it sets "errors" with the remaining lines under the ERROR title.
        String flag = null;
	String outResult = new String(" ");
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession sess = request.getSession();
        String targetType = request.getParameter("type");
        String targetName = request.getParameter("target");
	  if (cat.isDebugEnabled()) {
         cat.debug("parseOrapkiOutput result = " + result);
	  }

        OracleConnection repconn = null; 
        try
        {   
            ConnectionService connSrv = (ConnectionService)ServiceUtil.getService(pageInfo.getServletContext(), ConnectionService.class.getName());
            repconn = (oracle.jdbc.OracleConnection) connSrv.getConnection( request );
       }
        catch (SQLException sq)
        { }
          ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), NLSUtil.getClientLocale(pageInfo.getServletRequest()));
          Hashtable error = new Hashtable();
          int thresholdToken = 0;
          TDEBean tdebean = getTDEBean(pageInfo);
          // The target's OS name is read through the repository connection because the expected
          // line count differs by platform.
          String osName = tdebean.getOSName(repconn, targetName, targetType);
	  if (cat.isDebugEnabled()) {
         cat.debug("parseOrapkiOutput osName = " + osName);
	  }
          if (osName.equalsIgnoreCase("Windows"))
            thresholdToken = 3;
        else 
            thresholdToken = 2;

        // StringTokenizer merges consecutive newlines, so blank lines are not counted. For
        // example, "a\n\nb" on a non-Windows host gives 2 tokens and counts as success.
        StringTokenizer st = new StringTokenizer(result, "\n");
	  int numberOfTokens = st.countTokens();
	  if (cat.isDebugEnabled()) {
         cat.debug("parseOrapkiOutput numberOfTokens = " + numberOfTokens);
	  }
      if (numberOfTokens == thresholdToken)
	    flag = "success";
        else
	    flag = "fail";

        if (flag.equals("fail"))
        {
            // On failure the first two lines are skipped and the rest are joined with no separator
            // after a leading space. For example, "h1\nh2\nERR1\nERR2" becomes " ERR1ERR2".
            for(int i =0; i < 2; i++)
              if (st.hasMoreTokens()) st.nextToken();

            while (st.hasMoreTokens())
               outResult = outResult + st.nextToken();
            error.put("titleText",rb.getString("ERROR"));
            error.put("mainText", outResult );
            request.setAttribute("errors",error);
        }
        else
        {
          String msg = null;
	    if (CREATE_SSO_OPID == opID)
              msg = getKeyUpdateMsg(pageInfo, "CREATESSO_SUCCESS_MESG");
          else if (CREATE_LOCAL_SSO_OPID == opID)
              msg = getKeyUpdateMsg(pageInfo, "CREATE_LOCAL_SSO_SUCCESS_MESG");
          else if (CHANGE_PWD_OPID == opID)
              msg = getKeyUpdateMsg(pageInfo, "CHANGE_PWD_SUCCESS_MESG");


            error.put("titleText",rb.getString("UPDATE_MESSAGE"));
            error.put("mainText", msg);
            request.setAttribute("info",error);

       }
    }

     /**
      * Same line-count rule as parseOrapkiOutput, but it returns text instead of setting request
      * attributes, so the caller can append it to a larger message. An opID outside the three
      * known values leaves the success result as a single space.
      */
     public String getParsedOrapkiOutput(PageInfo pageInfo, String result, int opID) {
        String flag = null;
         String output = new String(" ");
         HttpServletRequest request = pageInfo.getServletRequest();
         HttpSession sess = request.getSession();
         String targetType = request.getParameter("type");
         String targetName = request.getParameter("target");
	  if (cat.isDebugEnabled()) {
         cat.debug("parseOrapkiOutput result = " + result);
	  }
        OracleConnection repconn = null; 
        try
        {   
            ConnectionService connSrv = (ConnectionService)ServiceUtil.getService(pageInfo.getServletContext(), ConnectionService.class.getName());
            repconn = (oracle.jdbc.OracleConnection) connSrv.getConnection( request );
       }
        catch (SQLException sq)
        { }
          ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), NLSUtil.getClientLocale(pageInfo.getServletRequest()));
          int thresholdToken = 0;
          TDEBean tdebean = getTDEBean(pageInfo);
          String osName = tdebean.getOSName(repconn, targetName, targetType);
	  if (cat.isDebugEnabled()) {
         cat.debug("parseOrapkiOutput osName = " + osName);
	  }
        if (osName.equalsIgnoreCase("Windows"))
            thresholdToken = 3;
        else 
            thresholdToken = 2;
         StringTokenizer st = new StringTokenizer(result, "\n");
         int numberOfTokens = st.countTokens();
        if (numberOfTokens == thresholdToken)
        flag = "success";
        else
        flag = "fail";

        // Failure text keeps the leading space, which separates it from the message it is appended
        // to in MigrateOk.
        if (flag.equals("fail")) {
          for(int i =0; i < 2; i++)
            if (st.hasMoreTokens()) st.nextToken();
           while (st.hasMoreTokens())
             output = output + st.nextToken();          
        }
        else {
          String msg = null;
          if (CREATE_SSO_OPID == opID)
            output = getKeyUpdateMsg(pageInfo, "CREATESSO_SUCCESS_MESG");
          else if (CHANGE_PWD_OPID == opID)
            output = getKeyUpdateMsg(pageInfo, "CHANGE_PWD_SUCCESS_MESG");
          else if (CREATE_LOCAL_SSO_OPID == opID)
            output = getKeyUpdateMsg(pageInfo, "CREATE_LOCAL_SSO_SUCCESS_MESG");
        }
        return output;
      }
}
