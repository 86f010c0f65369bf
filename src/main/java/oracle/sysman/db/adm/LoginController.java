/*
 * Handles database login for the console: it builds a login bean for each target, caches it in the
 * HTTP session, runs the login when the form is applied, and hands the resulting connections to
 * other pages by session key. getLoginBean creates the bean and fills in its address, either from
 * the repository's target properties or from the configured repository settings, and rewrites
 * cluster instance targets to their cluster target. doLogin then connects, stores the bean and
 * connection under the final target name and type, records a page forward in the request and tunes
 * the new session. getEMConnection later finds connections under keys built by joining a prefix,
 * the target name, the type and an optional consumer number, so every method must build those keys
 * the same way.
 */
package oracle.sysman.db.adm;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.inst.RepDownController;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.conn.DBMetaConnection;
import oracle.sysman.db.conn.DBMetaConnectionMgr;
import oracle.sysman.db.rac.util.ClusterUtil;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.rsc.LoginResource;
import oracle.sysman.db.rsc.osm.OsmObjectMsg;
import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.sec.auth.OSSOLogin;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.LoginBean;
import oracle.sysman.emo.adm.OurBajaContext;
import oracle.sysman.resources.eml.creds.PrefCredsMsg;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class LoginController extends DBController {

  /**
   * Prefix for session keys that hold connections. The full key is this class name plus target
   * name plus type, plus the consumer number when it is not 0, so target db1 of type
   * oracle_database for consumer 1 is stored under this prefix followed by "db1oracle_database1".
   */
  static final String EMCONNECTION_ATTR = EMConnection.class.getName();
  static Category s_log = Category.getInstance(LoginController.class);

  /**
   * Configuration property read by setAdminStmtCacheSize; when it is absent the size passed to the
   * connection is 0.
   */
  private static final String ADMIN_STMT_CACHE_SIZE_PROP =
    "oracle.sysman.db.adm.conn.statementCacheSize";

  // The minimum value that Admin session_cached_cursors should be set to.
  private static final int s_ADMIN_SESSION_CACHED_CURSORS = 100;

  // The property that indicates if we should enable extended SQL trace
  private static final String TARGET_EXTENDED_SQL_TRACE =
      "em.eml.targetExtendedSQLTrace";

  //Get from cache if cached, or create a new one, and cache it
  @Override
  protected Object getBean(PageInfo pageInfo) {
    // Delegates to getLoginBean, which returns the bean cached in the session for the request's
    // target and type, or creates and caches a new one.
    return getLoginBean(pageInfo);
  }

   
  /**
   * Takes target and type from the request parameters, falls back to the session's "target" and
   * "type" attributes when a parameter is missing or empty, then delegates to the three-argument
   * form.
   */
  public static Object getLoginBean(PageInfo pageInfo) {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    String target = request.getParameter("target");
    String type = request.getParameter("type");
     if ( (target == null) || (target.equals("")) ) {
      target = (String)session.getAttribute("target");
    } 
    if ( (type == null) || (type.equals("")) ) { 
      type = (String)session.getAttribute("type");
    }

    return getLoginBean(pageInfo, target, type);
  }

  /**
   * Returns the bean cached under "loginBean" + target + type, creating it when absent. A new bean
   * is stored under the key built from the arguments as passed, before any cluster rewrite. After
   * that, for a cluster instance, only the address steps use the cluster name and "rac_database".
   * Because the key is built by string concatenation, a null target or type appears in it as the
   * text null, for example "loginBeannulloracle_database".
   */
  public static Object getLoginBean(PageInfo pageInfo,
                                        String target,
                                        String type) {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);    
    s_log.info( "## (LoginController) target is:" + target + " type is:" + type);        
    // Turn on extended SQL trace only once for a target
    if ( !m_extendedSQLTraceChecked ) {
          ConfigManager mgr = ConfigManager.getInstance(pageInfo.getServletContext());         
          DBMetaConnection.m_extendedSQLTraceON  = mgr.getBooleanProperty(TARGET_EXTENDED_SQL_TRACE, Boolean.FALSE);
          m_extendedSQLTraceChecked = true;
          if(s_log.isDebugEnabled()) {  
            s_log.debug("Enabling extended SQL trace for target Connection");
          }
    }
    // A cached bean is returned as it is; none of the initialisation or address steps below run
    // again for it.
    LoginBean loginBean = (LoginBean) session.getAttribute( "loginBean" + target + type );
    boolean needNewBean = (loginBean == null);
    if( needNewBean ) {   
      loginBean = new LoginBean(pageInfo, target, type);
      if ("osm_instance".equals(type)) {
         loginBean.setShowNormal(false);
         // For osm_instance beans the 11g flag comes from the is11gAsm parameter when that is
         // true. Otherwise it comes from the value remembered in the session for this target and
         // type, and the value found is remembered again. When neither source gives a value the
         // flag is set to false.
         Boolean b11gAsm = Boolean.valueOf(request.getParameter("is11gAsm"));
         if (b11gAsm == null || !b11gAsm ) b11gAsm = (Boolean)session.getAttribute("is11gAsm" + target + type );       
         if (b11gAsm != null) {
          session.setAttribute( "is11gAsm" + target + type, b11gAsm); 
          loginBean.setIs11gTarget(b11gAsm);
         }
         else {
          loginBean.setIs11gTarget(false);
         }
      }
      // URL prefix, default controller URL and help destination are all built from the servlet
      // context path. For example, context path /em gives the controller
      // /em/console/database/login.
      loginBean.setURLPrefix(request.getContextPath());
      
      loginBean.setDefaultControllerURL( request.getContextPath() +
                                       "/console/database/login" );
      loginBean.setLocale( NLSUtil.getClientLocale( request ) );

      String base = EMServletUtil.getConsoleServletPath(pageInfo.getServletContext());
      
      loginBean.setHelpDestination( base + "/help");

      // Caches the bean now, under the original target and type key, so that later steps and
      // requests find it.
      _setLoginState(request, loginBean, target, type );

      // When the context is configured to reuse the logon password, the logon user name, password
      // and role are copied into the bean, except for osm_instance targets. Name and password are
      // copied only when both are present, and the role only when it is non-null.
      boolean reuseLogonPassword = OSSOLogin.isReuseLogonPassword(pageInfo.getServletContext());
      if (reuseLogonPassword && !"osm_instance".equals(type)) {
         String userName = OSSOLogin.getLogonUsername(request);
         String password = OSSOLogin.getLogonPassword(request);
         String role = LoginUtil.getLogonRole(request);
         if( s_log.isDebugEnabled() ) s_log.debug( "getBean:userName=" + userName );
         if (userName != null && password != null) {
            loginBean.setUserName(userName);
            loginBean.setPassword(password);
            if (role != null) loginBean.setRole(role);
         }
      } 
   } //finish initialize login bean

    
    // prepareRacTarget returns a non-null name only for a cluster instance target. In that case
    // the address steps below use the cluster target name and type "rac_database".
    if (needNewBean) {
      if( type != null && loginBean != null ) {
          String racTargetName = 
            prepareRacTarget( pageInfo, target, type, loginBean );
          if ( racTargetName != null ) {
            target = racTargetName;
            type = "rac_database";
          }
      }
  } 

  if (needNewBean) {
    // get address info for target if not running as DB admin only
    boolean standalone = LoginUtil.isDBAdminOnly(pageInfo.getServletContext(), request);



    if( target == null || type == null || standalone )  {
      // Only in embedded console mode is the bean pointed at the repository database. The
      // configured connect descriptor is used as it is, or, when it is empty, it is joined as
      // host:port:SID; for example, h, p and s give h:p:s. In other modes the bean keeps no
      // address here.
      if( EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext())) {
        ServletContext context = pageInfo.getServletContext();
        ConfigManager mgr = ConfigManager.getInstance(context);
        String repConnectDescriptor = mgr.getProperty("oracle.sysman.eml.mntr.emdRepConnectDescriptor");
	if( (repConnectDescriptor == null) || repConnectDescriptor.equals("")) {
	  String repHost  = mgr.getProperty("oracle.sysman.eml.mntr.emdRepServer");
	  String repPort  = mgr.getProperty("oracle.sysman.eml.mntr.emdRepPort");
          String repSid   = mgr.getProperty("oracle.sysman.eml.mntr.emdRepSID");
           
	  repConnectDescriptor = repHost+":"+repPort+":"+repSid;	  
           }
         //Make sure type != null
         if (type == null) {
          type = "oracle_database";
         }
	loginBean.setTargetInfo(repConnectDescriptor, type);
      }
    }   
    else {      
      // Otherwise the address comes from the repository's target properties. When that lookup
      // finds nothing and the repository-down links feature is on, the configured repository
      // address is used instead.
      DBMetaConnection metaConn = loginBean.getMetaConnection();
      if( !_setAddress(pageInfo,target, type, metaConn) ) {
        if( RepDownController.isRepDownLinksFeature(pageInfo) )
          _setAddressFromFile(pageInfo, target, type, loginBean);
      }      
    }  }
    return loginBean;  
  }

  public static EMConnection getEMConnection(HttpServletRequest request) {
    // Uses the default consumer 0, whose key has no numeric suffix.
    return getEMConnection(request, 0);
  }

  public static EMConnection getEMConnection(HttpServletRequest request, int consumerType) {
    // Same lookup, with target and type read from the request parameters.
    String targetName = request.getParameter("target");
    String targetType = request.getParameter("type");
    return getEMConnection(request, targetName, targetType, consumerType);    
  }
  
  public static EMConnection getEMConnection( HttpServletRequest request, String targetName, String targetType) 
  {
	  return getEMConnection(request, targetName, targetType, 0);
  }

  /**
   * Finds the session connection for a target. With no bean cached for the target, a cluster
   * instance borrows its cluster's cached bean, opens a connection to the instance and caches both
   * under the instance's keys; any other target has its bean key removed and gets null. With a
   * cached bean, the stored connection is used, and consumer 1 gets a connection of its own when
   * none is stored. The result is always re-read from the session by key.
   */
  public static EMConnection getEMConnection( HttpServletRequest request, String targetName, String targetType, int consumerType ) 
  {
    HttpSession session = request.getSession(true);
    ServletContext svltContext = session.getServletContext();     
    EMConnection conn = null;

    if(targetName != null ) {
      // check in loginBean cache
      LoginBean loginBean = (LoginBean) session.getAttribute( "loginBean" + targetName + targetType );
      if( loginBean == null ) {
        // check if rac and try with rac instance
        if( RacTargetUtil.isRac(svltContext, request, targetName, targetType, false) ) {
          String racTargetName = RacTargetUtil.getRacTargetName(
                                svltContext, request, targetName, targetType, false);
          String instName = RacTargetUtil.getRacInstName(
                              svltContext, request, targetName, targetType, false);
          loginBean = (LoginBean) session.getAttribute( "loginBean" + racTargetName + "rac_database" );
          if( loginBean == null ) {
            // No bean for the cluster means it was never logged in. The request's bean key is
            // removed and null returned, so the caller must send the user to the login page.
            _resetLoginState(request);
            return null;
          }
          conn = null;
    
          //try with priviledged user first
          try {   
            loginBean.setInstName(instName);
            loginBean.setInstDownConn(false);
            conn = (EMConnection) loginBean.getMetaConnection().getDBConnection(instName, false,consumerType);        
          } catch(Exception e) {
            s_log.info(e);
            conn = null;
          }finally{
            // if connecting with SYSDBA, wee need to try Normal 
            try {
              if (conn == null && loginBean.getRole().equalsIgnoreCase("SYSDBA" )) {
                conn = (EMConnection) loginBean.getMetaConnection().getDBConnection(instName, true,consumerType);
              }
            }catch (Exception e) {
              //try without instance name
              s_log.info(e);
              conn = null;
              try {
                loginBean.setInstName(null);
                loginBean.setInstDownConn(true);
                conn = (EMConnection) loginBean.getMetaConnection().getDBConnection(null, false,consumerType);
              }catch (Exception e2){
                // Do nothing
              }
            }
          }
          
	  
          // When every attempt failed, the bean's read-only flag is cleared and null is returned;
          // nothing is cached for the instance.
          if (conn == null) {
              loginBean.setReadOnly(false);
              return null;
          }

          // Caches the new connection and the cluster's bean under the instance's own keys, so the
          // next call for this instance takes the cached-bean branch.
          session.setAttribute(EMCONNECTION_ATTR + targetName + targetType 
                               + (consumerType == 0 ? "" : String.valueOf(consumerType)), conn);
          _setLoginState(request, loginBean, targetName, targetType);
          
        } else {
          _resetLoginState(request);
          return null;
        }
      } else {
	    // Storing the bean again keeps the session attribute for this key pointing at this bean.
	    _setLoginState(request, loginBean, targetName, targetType);
	    // get an existing connection
	    conn = (EMConnection) session.getAttribute( EMCONNECTION_ATTR + targetName + targetType 
                                                    + (consumerType == 0 ? "" : String.valueOf(consumerType)) );
        // Only consumer 1 without a stored connection gets a new one here; any other consumer with
        // no stored connection ends with null.
        if( conn == null && 1 == consumerType ) {
           // sql worksheet need to save autocommit settings so create a new connection for it if one does not exist
           Hashtable errors = new Hashtable();
           conn = loginBean.loginForSQLWorksheet( errors );
           // The worksheet connection is cached only when loginForSQLWorksheet reports no errors.
           // It is then tagged with its own module name and has auto-commit turned off. A failure
           // to change auto-commit is logged only at debug level, and the connection stays cached.
           if( errors == null || errors.isEmpty() ) {
               session.setAttribute(EMCONNECTION_ATTR + targetName + targetType 
                                    + (consumerType == 0 ? "" : String.valueOf(consumerType)), conn);
               
               LoginController.setAdminE2E(request, conn, "SQL Worksheet Connection");
               try
               {
                   conn.setAutoCommit(false);
               } 
               catch(SQLException e) 
               {
                   if(s_log.isDebugEnabled()) 
                   {
                       s_log.debug(e, e);
                   }            
               }
           } 
        }
      }
    }
       
    // The final lookup uses the same key scheme. With a null target the key is just the prefix
    // plus the optional consumer number, which matches what doLogin stores when it has no target
    // name.
    EMConnection connection= null;
    if(targetName!=null) {
    	connection=
        (EMConnection) session.getAttribute( EMCONNECTION_ATTR + targetName + targetType 
                                             + (consumerType == 0 ? "" : String.valueOf(consumerType)) );
    }
    else {
    	connection =(EMConnection) session.getAttribute(EMCONNECTION_ATTR 
                                                      + (consumerType == 0 ? "" : String.valueOf(consumerType)));
    }
   return connection;
  }

  /**
   * Removes only the cached bean; connections stored under the connection keys stay in the
   * session.
   */
  public static void resetLoginState(HttpServletRequest request,String targetName,String targetType) {
    HttpSession session = request.getSession(true);
    session.removeAttribute("loginBean" + targetName + targetType);        
  }

  /**
   * Uses the raw request parameters, so the key cleared is the one for the requested target, not
   * for any cluster name it maps to.
   */
  private static void _resetLoginState(HttpServletRequest request) {
    String targetName = request.getParameter("target");
    String targetType = request.getParameter("type");
    resetLoginState(request, targetName, targetType);    
  }

  /**
   * Stores the bean under "loginBean" + target + type, replacing any bean already cached for that
   * key.
   */
  private static void
    _setLoginState(HttpServletRequest request, LoginBean loginBean, String targetName, String targetType) {

    HttpSession session = request.getSession(true);
    session.setAttribute("loginBean" + targetName + targetType, loginBean);

  }


  /**
   * Sets all fields which may be required on the next page by
   * setting objects to their request attributes
   * @param pageInfo the pageInfo object
   */
  protected void setRequestAttributes(PageInfo pageInfo) {

    // The base class attributes are set first; the message bundles and login attributes below are
    // added on top of them.
    super.setRequestAttributes(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();    
    //Set default message bundle
    request.setAttribute("defaultMsgBundle", LoginResource.class.getName());
    request.setAttribute("uixdefaultMsgBundle", new BundleDataObject(NLSUtil.getBundle(LoginResource.class.getName(), request)));
    request.setAttribute("osmMsgBundle", OsmObjectMsg.class.getName());
    request.setAttribute("credsMsgBundle", PrefCredsMsg.class.getName());
    // get the version of svg we expect
    request.setAttribute( "versionsvg", request.getContextPath() + "/database/svgversion.svg" );       
    // get the target and type
    String target = request.getParameter("target");
    // Missing target or type become empty strings, so pages always find both attributes and the
    // osm_instance check below never sees null.
    if( target ==null ){
      target="";
    }
    String type = request.getParameter("type");        
    if( type == null ) {
      type = "";
    }
    // set the target and type as attributes
    request.setAttribute("target", target );
    request.setAttribute("type", type );

    //add cancel url
    if (request.getParameter("cancelURL")!=null) {
       request.setAttribute("cancelURL",request.getParameter("cancelURL"));
    }
    
    // add referer so we can return and preserve any state
    if (request.getParameter(LOGIN_REFERER_ATTR) != null) {
      request.setAttribute(LOGIN_REFERER_ATTR, request.getParameter(LOGIN_REFERER_ATTR));
    }
  
    // The normal role option is hidden for osm_instance targets, matching the setting getLoginBean
    // makes on the bean.
    String showNormal = "true";
    if (type.equals("osm_instance")) showNormal = "false";
    request.setAttribute("showNormalRole", showNormal);
  }

  protected Hashtable onSubmitForm( PageInfo pageInfo ) {
      HttpServletRequest request = pageInfo.getServletRequest();
      HttpSession session = request.getSession(true);

      // Stores the svgVersion parameter in the session when it is given.
      String svgVersion = request.getParameter( "svgVersion" );
      if (svgVersion != null) {
        session.setAttribute( "svgVersion", svgVersion );
      }
      
      // An HTML checkbox that is not checked sends no value, so an absent savePrefCreds parameter
      // turns off saving preferred credentials on the bean.
      String saveprefcreds = request.getParameter("savePrefCreds");
      LoginBean loginbean = (LoginBean) getLoginBean( pageInfo );
      if( saveprefcreds == null && loginbean != null ) {
          loginbean.setSavePrefCreds(false);
      }
      // The base class then processes the form, with null as its second argument.
      return super.onSubmitForm( pageInfo, null );

  }
  
  /**
   * Initialize the Baja Context
   * @param pageInfo page info object
   * @return baja context
   */
  protected static OurBajaContext getBajaContext(PageInfo pageInfo) {
    ServletContext context = pageInfo.getServletContext();
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpServletResponse response = pageInfo.getServletResponse();    
    // A new context is built for each call from the current servlet context, request and response;
    // nothing is cached.
    return new OurBajaContext(context, null, request, response);

  }
  
  
  /**
   * Overwriting the base method to do the actual work
   * @param pageInfo is the pageInfo object
   * @return Hashtable containing the errors(if any)
   * @exception ServletException gets thrown by doLogin(pageInfo)
   * @exception IOException gets thrown by doLogin(pageInfo)
   */
  protected Hashtable onApply(PageInfo pageInfo) throws ServletException, IOException {
      return doLogin(pageInfo);
  }
  
  /**
   * Resolves target and type the same way getLoginBean does and logs in through the bean. On
   * success it stores the bean and connection in the session under the final target name and type,
   * records the forward to the referer and tunes the session. On failure it may forward back to
   * recovery or backup pages. Errors from the login are returned in the table, which is empty when
   * nothing was reported.
   */
  public static Hashtable doLogin (PageInfo pageInfo) throws ServletException, IOException {
      HttpServletRequest request = pageInfo.getServletRequest();
      
      // Get the login bean from the cache
      LoginBean loginBean = (LoginBean) getLoginBean(pageInfo);
      Hashtable errors = new Hashtable();
      HttpSession session = request.getSession(true); 
      String targetName = request.getParameter("target");
      String targetType = request.getParameter("type");
      if ( (targetName == null) || (targetName.equals("")) ) {
        targetName = (String)session.getAttribute("target");
      }
      if ( (targetType == null) || (targetType.equals("")) ) { 
        targetType = (String)session.getAttribute("type");
      }

      // redirect is set only when running as DB admin only with no target. It later causes the
      // target to be named after the connected database and the referer to point at the cluster
      // sitemap.
      boolean redirect = false;
      if (LoginUtil.isDBAdminOnly(pageInfo)) {
        if ((targetName==null) || (targetName.equals("")) ) {
          redirect = true;
        }
      }
      
      // In standalone mode with no target, the connect string typed on the form becomes the target
      // name; for example, a connect string h:p:s makes the bean's target h:p:s.
      if (EMServletUtil.isDBStandaloneMode(pageInfo.getServletContext()) &&
          (targetName == null || targetName.equals(""))) {
        targetName = request.getParameter("connectString");
        loginBean.setTargetInfo(targetName, targetType != null ? targetType : "oracle_database");
      }

      // If there is still no target, the bean's connect string serves as its name, and a missing
      // type defaults to oracle_database.
      if (targetName == null) 
	targetName = loginBean.getConnectString();

      if (targetType == null)
        targetType = "oracle_database";

      // check if rac instance
      boolean override = false;
      // Cluster handling is skipped when the bean's connect string is read-only. For a cluster
      // instance, the bean is also cached under the cluster name and "rac_database", and override
      // makes a successful login return right after recording the forward.
      if( loginBean != null && loginBean.getMetaConnection() != null && !loginBean.isConnectStringReadOnly() ) {
           String racTargetName = 
                prepareRacTarget( pageInfo, targetName, targetType, loginBean);
           if ( racTargetName != null ) {
             targetName = racTargetName;
             targetType = "rac_database";
             override = true;
             _setLoginState(request, loginBean, targetName, targetType); 
           }
      }
        
    // A null connection means the login failed; the details are in errors.
    EMConnection connection = loginBean.login( errors, pageInfo, true );
    if( connection != null ) { 
      connection.setLocale( NLSUtil.getClientLocale( request ) );
      // now our connection bean is ready for use so set it as a request attribute 
      // That way it can be retrieved in other request submitted from the browser
      String refererUrl = getRefererUrl(pageInfo);
      // we have a successful connection, return to the referer
      if (override==true) {
        setPageForwardStatic(pageInfo, new PageForward(refererUrl, true));
        return errors;
      }
      
   
    
      // This branch depends on option 2 of the connection and is skipped for osm_instance targets.
      // When it is not taken in standalone mode, target and type are added to the referer as URL
      // parameters instead.
      if( connection.isOptionSupported((short) 2) && targetType != null &&
        !targetType.equals("osm_instance") ) {
            if( LoginUtil.isDBAdminOnly(pageInfo) ) {
              // if login as DBAdmin, we are not login against any target
              session.setAttribute("db.adm.ConsoleMode", "dbStandalone");
              String descriptor = loginBean.getMetaConnection().getDescriptor();
              // With redirect, the target is named after the repository database in embedded mode.
              // Otherwise it is the connected database's name plus "_[CONN]" and the connect
              // string, so database d1 reached through h:p:s becomes d1_[CONN]h:p:s. The referer
              // becomes the cluster sitemap for that name.
              if( redirect ) {
                String dbName = RacTargetUtil.getRACDBName(connection);
               
                if (EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
                   targetName = DatabaseHomeController.getRepositoryDatabaseName(pageInfo);
                else
                   targetName = dbName + "_" + "[CONN]" + targetName;
                
                targetType = "rac_database";
                refererUrl = request.getContextPath()
                            + request.getServletPath()
                            + "/rac/racSitemap"
                            + "?target=" + targetName
                            + "&type=" + targetType;
              }
              
              // The target becomes its cluster name and the session's current target and type. The
              // bean gets the default descriptor plus one descriptor for each instance returned by
              // getDescriptors, so that instance connections can be opened later.
              if( descriptor != null && targetName != null ) {
                targetName = RacTargetUtil.getRacTargetName(pageInfo.getServletContext(), 
                                                             request, targetName, targetType, false);
                targetType = "rac_database";
                session.setAttribute("target", targetName);
                session.setAttribute("type", targetType);
                loginBean.setInstName(null);
                loginBean.setTargetInfo(targetName, targetType);
                loginBean.getMetaConnection().setDescriptor(null, descriptor);
                Hashtable despTable = RacTargetUtil.getDescriptors(descriptor, connection);
                if ( despTable != null ) {
                  String inst;
                  String desp;
                  for( Enumeration keys = despTable.keys(); keys.hasMoreElements(); ){
		    inst = (String) keys.nextElement();
                    desp = (String) despTable.get(inst);
		    loginBean.getMetaConnection().setDescriptor(inst, desp);
		  }
                }
              }        
            } else {
              // set connection attribute
              session.setAttribute(EMCONNECTION_ATTR + targetName + targetType, connection);
	      session.setAttribute(EMCONNECTION_ATTR + targetName + targetType + String.valueOf(1), null);
              // we need to convert it to rac task
              String racTargetName = 
                RacTargetUtil.getRacTargetName(pageInfo.getServletContext(), 
                                                             request, targetName, targetType, false);
              String instName = RacTargetUtil.getRacInstName(pageInfo.getServletContext(), 
                                                             request, targetName, targetType, false);
              if( racTargetName != null ) {
                targetName = racTargetName;
              }
              targetType = "rac_database";              
              loginBean.setTargetInfo(targetName, targetType);
              loginBean.setInstName(instName);
            }
    }
    else if (EMServletUtil.isDBStandaloneMode(pageInfo.getServletContext())) {
        // Target and type are added to the referer URL as parameters, so the page returned to
        // knows which database was logged in.
        HashMap propMap = new HashMap();
        propMap.put("target", targetName);
        propMap.put("type", targetType);
        refererUrl = URLUtil.getURL(refererUrl, propMap);
    }
     
      // Set the bean for the request and session
      // we should add it to cache; otherwise if another browser comes in,
      // it would be the older bean and not the newer one, if there was a change in instance
      // or target level credential
      _setLoginState(request, loginBean, targetName, targetType );
      // set the connection as a session attribute with the right naming convention
      if (targetName != null) {
	// Stores the connection under the final target and type and clears the consumer 1 key, so the
	// next worksheet request opens a new connection from this login. Without a target, the bare
	// prefix is used.
	session.setAttribute(EMCONNECTION_ATTR +
                                                  targetName + targetType, connection);
	session.setAttribute(EMCONNECTION_ATTR +
                                                  targetName + targetType + String.valueOf(1), null);
      } else {
	session.setAttribute(EMCONNECTION_ATTR, connection);
	session.setAttribute(EMCONNECTION_ATTR+String.valueOf(1), null);
      }
      
      // If we are good redirect to the referer url
      if ((refererUrl == null)) {
        // A missing referer becomes the root path.
        refererUrl = "/";
      }
      // In embedded mode as DB admin only, a connection without option 2 is stored again under the
      // repository database name and no forward is recorded; with option 2 the forward is
      // recorded. Elsewhere in embedded mode the forward is recorded only when the repository-down
      // property is set, and outside embedded mode it is always recorded. Recording only sets a
      // request attribute, so the steps after it still run.
      if (EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext())) {
        // We come here only when dbStandalone or database configuration tasks 
        // needs to be performed

        if( LoginUtil.isDBAdminOnly(pageInfo.getServletContext(), request) ) {
          if (!connection.isOptionSupported((short) 2)) {
            // if login as DBAdmin, we are not login against any target
            DBMetaConnection metaConn = loginBean.getMetaConnection();

           //set the descriptor for metaConnection
            metaConn.setDescriptor(targetName);
            String databaseName = DatabaseHomeController.getRepositoryDatabaseName(pageInfo);
            loginBean.setTargetInfo(databaseName, targetType);

            //Set the loginBean with new target
            _setLoginState(request, loginBean, databaseName, targetType );

            //Set the lconnection with new key
            session.setAttribute(EMCONNECTION_ATTR +
                                                  databaseName + targetType, connection);
	    session.setAttribute(EMCONNECTION_ATTR +
                                                  databaseName + targetType + String.valueOf(1), null);


          } else {
            setPageForwardStatic(pageInfo, new PageForward(refererUrl, true));
          }
        } else {
          if( RepDownController.isRepDownProperty(pageInfo) )
            setPageForwardStatic(pageInfo, new PageForward(refererUrl, true));
        } }
      else
        setPageForwardStatic(pageInfo, new PageForward(refererUrl, true));
    
      // 
      // check for system privileges only when not in enterprise mode
      // 
      if (!EMServletUtil.isEnterpriseMode(pageInfo.getServletContext())) {        
      // Outside enterprise mode, the session attribute hasPrivs holds the string "true" or "false"
      // from checkSysPrivs. A SQLException from the check is logged and counts as "false".
      boolean hasPrivs = false;
      if (!hasPrivs) {        
        try {
          hasPrivs = connection.checkSysPrivs();
        } catch (SQLException ee) {
          logException(ee);
          hasPrivs = false;
        }
        }
        // we need a session attribute here                    
        if (!hasPrivs) {
          session.setAttribute("hasPrivs", "false");
        } else {
        session.setAttribute("hasPrivs", "true");
      } }

      //get statistics_level and timed_statistics values and set them in session
      saveStatisticsLevels(pageInfo, connection, loginBean);   

      // osm_instance connections skip E2E tagging and statement cache tuning.
      if (targetType == null || !targetType.equals("osm_instance")) {
        // Set E2E metrics and statement cache size for the admin connection
        setAdminE2E(pageInfo, connection);
        setAdminStmtCacheSize(pageInfo, connection);
      }

      // Set licensing flag
      if (connection.isVersionEqualOrHigher("11.1")) {
        // For databases at version 11.1 or higher, the licensing value is read from the
        // connection, with the second argument telling whether the target is a cluster. It is
        // stored through the bean only when the value, the type and the name are all non-null.
        String initLicense = null;
        if (RacTargetUtil.isRac(pageInfo.getServletContext(), request, targetName, targetType,false)) {
          initLicense = loginBean.getLicensingInitOra(connection, true);
        } else {
          initLicense = loginBean.getLicensingInitOra(connection, false);   
        }     
    
        if (initLicense != null && targetType!= null && targetName != null) {
          loginBean.setLicensingFlag(request, initLicense, targetType, targetName);
        }
      }
    } else {
      // Unsuccessful login
      if (EMServletUtil.isDBStandaloneMode(pageInfo.getServletContext())) {
         // In standalone mode, a failed login clears the bean's read-only flag.
         loginBean.setReadOnly(false);
      }           
      
      String refererUrl = getRefererUrl(pageInfo);

      // mainText is the main error message from the login. The forwards below happen only when it
      // does not contain the text 01017.
      String mainText = (String) errors.get("mainText");          
      String loginRole = loginBean.getRole();

      // For an unset or SYSDBA role coming from a recovery page, or any role coming from a mnt or
      // bkpMgmt page, the user is sent back with ignoreRelogin=true appended once. For example,
      // ".../rec/recovery?x=1" becomes ".../rec/recovery?x=1&ignoreRelogin=true". Otherwise no
      // forward is recorded.
      if ((loginRole == null || loginRole.toUpperCase().equals("SYSDBA")) &&
          refererUrl != null && refererUrl.indexOf("rec/recovery?") >= 0 && 
          mainText.indexOf("01017") == -1) {

          //redirect back to recovery page if not invalid user error
          if (refererUrl.indexOf("ignoreRelogin=true") == -1)
              refererUrl += "&ignoreRelogin=true";         
          setPageForwardStatic(pageInfo, new PageForward(refererUrl, true));
       //if login as normal
       }else if(refererUrl != null && 
                (refererUrl.indexOf("rec/mnt?") >= 0 || refererUrl.indexOf("rec/bkpMgmt?") >= 0)            
          && mainText.indexOf("01017") == -1){
             //redirect back to mnt page if not invalid user error
            if (refererUrl.indexOf("ignoreRelogin=true") == -1)
               refererUrl += "&ignoreRelogin=true";         
            setPageForwardStatic(pageInfo, new PageForward(refererUrl, true));
       }         

    }
    return errors;
  }

  /**
   * Set E2E metrics for the admin connection.
   */
  protected static void setAdminE2E(PageInfo pageInfo, EMConnection conn) {
      HttpServletRequest request = pageInfo.getServletRequest();
      // Tags the connection with the module name "Admin Connection".
      setAdminE2E(request, conn, "Admin Connection");
  }

  /**
   * Set E2E metrics for the admin connection.
   */
  protected static void setAdminE2E(HttpServletRequest request, EMConnection conn, String moduleName) {
      // A null connection is ignored. The array holds the module name, two entries left unchanged
      // through E2E_METRIC_NOCHANGE, and the client id LoginUtil returns for this request.
      if(conn != null) {     
          String[] e2eMetrics = {
              moduleName,
              EMConnection.E2E_METRIC_NOCHANGE,
              EMConnection.E2E_METRIC_NOCHANGE,
              LoginUtil.getClientId(request)
          };
          conn.setE2EMetrics( e2eMetrics ); 
      }
  }

  /**
   * Set Statement Cache Size for the admin connection. 
   */
  protected static void setAdminStmtCacheSize(PageInfo pageInfo, EMConnection conn) {
      // Nothing happens for a null connection, so callers can pass the login result without
      // checking it.
      if (conn == null) return;
      ServletContext context = pageInfo.getServletContext();
      ConfigManager mgr = ConfigManager.getInstance(context);
      int stmtCacheSize =  mgr.getIntProperty( ADMIN_STMT_CACHE_SIZE_PROP, 0);
      try {
        // The configured size, 0 when the property is absent, is passed with true as the second
        // argument.
        conn.setStmtCacheSize(stmtCacheSize, true);
        if(s_log.isDebugEnabled()) {
          s_log.debug("Admin Connection Statement Cache Size = " +
                           conn.getStmtCacheSize() );
        }
        // session_cached_cursors is raised to 100 when it is below 100 or cannot be read; 50
        // becomes 100, while 300 stays. A SQLException is logged only at debug level, so tuning
        // problems never fail the login.
        Integer cursorInt = conn.getDatabaseParameterInt("session_cached_cursors");
        if (cursorInt == null || cursorInt.intValue() < s_ADMIN_SESSION_CACHED_CURSORS)
          conn.setSessionParameter("session_cached_cursors", 
                               String.valueOf(LoginController.s_ADMIN_SESSION_CACHED_CURSORS));
        if(s_log.isDebugEnabled()) {
          s_log.debug("Admin session_cached_cursors = " +
                           conn.getDatabaseParameterInt("session_cached_cursors") ); 
        }
      } catch( SQLException e ) { 
        if(s_log.isDebugEnabled())
        {
            s_log.debug(e, e);
        }
      }
  }

  /**
   * get statistics_level and timed_statistics values and set them in session
   */
  static void saveStatisticsLevels(PageInfo pageInfo, EMConnection connection, LoginBean loginBean) { 
   
    // Records whether statistics_level is BASIC and whether timed_statistics is off.
    // statistics_level is read only for versions 10.1 and later, so older databases never count as
    // BASIC.
    HashMap gmap = new HashMap();     
    boolean statLevelBasic = false;
    boolean timedStatsOff = false;
    try {
      if (connection.isVersionEqualOrHigher("10.1")) {
        String statLevel = connection.getDatabaseParameter("statistics_level");
        if ("BASIC".equalsIgnoreCase(statLevel)) {
          statLevelBasic = true;
        }
      } 
      
      if (!connection.getDatabaseParameterBoolean("timed_statistics")) {
        timedStatsOff = true;
      }
      
    } catch (SQLException e) {
      s_log.error(e, e);
    } 

    HttpSession session = pageInfo.getServletRequest().getSession(true);
    // Keys are "STAT_LEVEL_OFF" or "TIMED_STATS_OFF" plus "@@", the target name, "@@" and the
    // credential type. Each key is set to TRUE or removed by setting null. After a SQLException,
    // each flag keeps what was found before the failure, and a flag left false removes its
    // attribute.
    String keyPart =  "@@" + loginBean.getTargetName() + "@@" +
                        loginBean.getCredType();
   
    if (statLevelBasic) {
      session.setAttribute("STAT_LEVEL_OFF"+keyPart, Boolean.TRUE);
    } else {
      session.setAttribute("STAT_LEVEL_OFF"+keyPart, null);
    }
    if (timedStatsOff) {
      session.setAttribute("TIMED_STATS_OFF"+keyPart, Boolean.TRUE);
    } else {
      session.setAttribute("TIMED_STATS_OFF"+keyPart, null);
    }
    
  }
  
  /**
   * Returns the user name of the meta connection for the request's target, using the cluster
   * target for a cluster instance. The result is null when the manager has no meta connection for
   * it.
   */
  static String  getLoggedinUserName(PageInfo pageInfo) {  
    String username = null;
      
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    String targetName = request.getParameter("target");
    String targetType = request.getParameter("type");
    // get the current logged on username
    ServletContext svltContext = pageInfo.getServletContext();
    // rac, get rac db name
    if( RacTargetUtil.isRac(svltContext, request, targetName,
                            targetType, false) ) {
      targetName = RacTargetUtil.getRacTargetName( svltContext, request, targetName,
                                              targetType, false );
      targetType = "rac_database";
    }
    DBMetaConnectionMgr mgr = DBMetaConnectionMgr.getMetaConnectionMgr( session );
    DBMetaConnection metaConn = mgr.getMetaConnection( targetName, targetType );
    if ( metaConn != null ) {
      username = metaConn.getUsername();
    }      
    return username;
  }
   
  /**
   * Acts only when redirectTarget names a cluster. The first member after the current target that
   * differs from it replaces the target parameter of the referer URL. For example, with members
   * i1, i2, i3 and target i1, the forward goes to the referer with target=i2. Null is returned
   * when the member list is missing, when the target is not in it, or when the target is the last
   * member.
   */
  protected PageForward redirectIfNotLoggedIn(PageInfo pageInfo) throws ServletException, IOException {
    HttpServletRequest request = pageInfo.getServletRequest();
    String racRedirect = request.getParameter("redirectTarget");
    if(  racRedirect!= null && !racRedirect.equals("") ) {  
      String target = request.getParameter("target");
      String url = null;
      String member = "";

      Vector instances = ClusterUtil.getMembers(pageInfo, racRedirect, "rac_database");
      if (instances != null) {
        int ind = instances.indexOf(target);
        //If it is the last member, throw it back to base class
        if (ind != -1 && ind < instances.size() - 1 ) {
            for (int i=ind+1; i< instances.size(); ++i) {
                member = (String)instances.elementAt(i);
                if (member != null && !member.equals(target))
                    break;
            }
            //redirect to member, replace the target parameter in url
            url = getRefererUrl(pageInfo);
            HashMap props = new HashMap();
            props.put("target", member);
            url = RacTargetUtil.replaceUrl(url, props);            
                  
            if(s_log.isDebugEnabled()) {
                s_log.debug("LoginController:redirectIfNotLoggedIn, redirect URL is:" + url);
            }
           return new PageForward(url, true);
        }
        else return null;
      }              
      return null;
    }

    return null;
  }

  /**
   * Takes the referer from the request parameter, or else from the controller cache, and drops it
   * unless isLocalUrl accepts it. Without a referer, it builds a sitemap URL with event=doLoad,
   * target and type. oracle_database uses the instance sitemap, with the instance target name when
   * the database is a cluster; rac_database uses the cluster sitemap; both add pageNum=1.
   * osm_instance uses the osm sitemap, and any other type gives "/".
   */
  protected static String getRefererUrl(PageInfo pageInfo) {
    ServletContext svltContext = pageInfo.getServletContext();
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);        
    // get the referer and place it in our request
    // the referer is the page from which we are redirected to login
    // we need to return back to that page
    String referer = request.getParameter(LOGIN_REFERER_ATTR);
    // if referer is null, check in the cache object
    if( referer == null ) {
        referer = (String)getCachedObject(pageInfo, DBController.class.getName(), LOGIN_REFERER_ATTR );
    }
    if( referer != null && !isLocalUrl(request, referer) ) {
        referer = null;
    }
      

    //Referer might be cached, so we can't trust the URL parameters to be table name and
    // target name as before. Check here whether it is vanilla database under cluster and
    // do the right thing 

    if( referer== null )    {
        // First get all parameters of interest
        String target = request.getParameter("target");
        String type = request.getParameter("type");

       //vanilla database under cluster, if RAC, we want an rac instance name, not db name
        if (type!= null && type.equals("oracle_database")) {
          if (RacTargetUtil.isRac(svltContext, request, target, type, false)) {
            target = RacTargetUtil.getRacInstTargetName(pageInfo, target, type);
            
          } 
          HashMap propMap = new HashMap();
          propMap.put("event", "doLoad");
          propMap.put("target", target);
          propMap.put("type", type);
          propMap.put("pageNum", "1");
          referer = URLUtil.getURL(request.getContextPath() + "/console/database/instance/sitemap", propMap);    
        }        
        
        else if (type!= null && type.equals("rac_database") ) {
          HashMap propMap = new HashMap();
          propMap.put("event", "doLoad");
          propMap.put("target", target);
          propMap.put("type", type);
          propMap.put("pageNum", "1");
          referer = URLUtil.getURL(request.getContextPath() + "/console/rac/racSitemap", propMap);    
        }
        else if (type !=null && type.equals("osm_instance")) {
          HashMap propMap = new HashMap();
          propMap.put("event", "doLoad");
          propMap.put("target", target);
          propMap.put("type", type);
          referer = URLUtil.getURL(request.getContextPath() + "/console/database/osm/osmSitemap", propMap);    
        }
        else {
            referer = "/";
        }
        
    }
    return referer;
  }

  /**
   * Checks that a URL points to this server: either a relative URL or an
   * absolute http(s) URL whose host is the host of the current request.
   */
  private static boolean isLocalUrl(HttpServletRequest request, String url) {
    // Any control character rejects the URL outright.
    for (int i = 0; i < url.length(); i++) {
      if (url.charAt(i) < ' ') return false;
    }
    // Backslashes are treated as slashes, so a value starting with two slashes or two backslashes
    // is rejected as naming another host.
    String u = url.trim().replace('\\', '/');
    if (u.startsWith("//")) return false;
    // A colon before the first '/', '?' or '#' marks a scheme. Without one the URL is relative and
    // accepted; for example, "/console/x?a=b:c" has its colon after the first slash.
    int colon = u.indexOf(':');
    int end = u.length();
    char[] delims = {'/', '?', '#'};
    for (int i = 0; i < delims.length; i++) {
      int idx = u.indexOf(delims[i]);
      if (idx >= 0 && idx < end) end = idx;
    }
    if (colon < 0 || colon > end) return true;
    try {
      URI uri = new URI(url.trim());
      String scheme = uri.getScheme();
      String host = uri.getHost();
      return ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))
          && host != null && host.equalsIgnoreCase(request.getServerName());
    } catch (URISyntaxException e) {
      return false;
    }
  }

  /** Set default Page.
   * @return the default controller url prefix
   */
  protected String getDefaultPage() {
    return "/database/login";
  }
  
  /**
   * @return the navigation link path
   */
  public Link[] getNavigatorPath(PageInfo pageInfo) {
    return null;
  }

  /**
   * For rac_database, the address is set through RacTargetUtil and success is always reported.
   * Otherwise the repository is asked for the target's MachineName, Port and SID properties. An
   * address is added to the meta connection, and true returned, only when all three are found. A
   * SQLException is logged at info level and yields false.
   */
  protected static boolean _setAddress(PageInfo pageInfo, String target, String type, DBMetaConnection metaConn) {
    boolean set = false;
    if( type.equals("rac_database") ) {
      RacTargetUtil.setRacAddress(pageInfo, target, type, metaConn);  
      set = true;
    } else {
      ConnectionService connSrv =  (ConnectionService) ServiceUtil.getService(pageInfo.getServletContext(), ConnectionService.class.getName());

      String host = null;
      String port = null;
      String sid = null;
      String tnsAddress = null;
      Connection conn = null;
      PreparedStatement stmt = null;
      ResultSet result = null; 
      try {
        conn = connSrv.getConnection(pageInfo.getServletRequest());
	// Target name and type are bound as parameters, and only the three property names are
	// selected.
	stmt = conn.prepareStatement(
  	 "select prop.property_name, prop.property_value " +
	 "from mgmt_target_properties prop, mgmt_targets tgt where " +
	 " tgt.target_name = ? and tgt.target_type = ? and " +
	 " tgt.target_guid = prop.target_guid and " +
	 " prop.property_name in ('MachineName','Port','SID') ");
         stmt.setString(1, target);
	 stmt.setString(2, type);
	 result = stmt.executeQuery();
	 while( result.next() ) {
	   String prop = result.getString(1);
	   if( prop.equals("MachineName")) {
  	     host = result.getString(2);
	   } else if( prop.equals("Port")) {
  	     port = result.getString(2);
	   } else if( prop.equals("SID")) {
  	     sid = result.getString(2);
           }
	 }
       } catch( SQLException e ) { s_log.info(e); }
       finally{ JDBCUtil.close(conn,stmt,result); }

       if(host != null && port != null && sid != null) {
	set = true;
	metaConn.addAddressList(host, port, sid);
       } else {
	 if(s_log.isDebugEnabled()) {
           s_log.debug("LoginController.setAddress: ERROR! unable to get TNS info!" );        
         }
       }
    }
    return set;
  }

  /**
   * Acts only in embedded console mode, pointing the bean at the repository database through the
   * same descriptor rules as getLoginBean, and returns true only then.
   */
  private static boolean _setAddressFromFile(
    PageInfo pageInfo, String targetName, String targetType, LoginBean loginBean ) {

    boolean set = false;
    if( EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()) ) {
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);        
        ServletContext context = pageInfo.getServletContext();
        ConfigManager mgr = ConfigManager.getInstance(context);
        String repConnectDescriptor = mgr.getProperty("oracle.sysman.eml.mntr.emdRepConnectDescriptor");
	if( repConnectDescriptor == null || repConnectDescriptor.equals("") ) {
	  String repHost  = mgr.getProperty("oracle.sysman.eml.mntr.emdRepServer");
	  String repPort  = mgr.getProperty("oracle.sysman.eml.mntr.emdRepPort");
          String repSid   = mgr.getProperty("oracle.sysman.eml.mntr.emdRepSID");
	  repConnectDescriptor = repHost+":"+repPort+":"+repSid;	  
        }

	loginBean.setTargetInfo(repConnectDescriptor, targetType);
	set = true;
    }
    return set;
  }

  /**
   * Only records the forward in the request attribute fwdRqd. No forward happens here, so callers
   * keep running after they call it.
   */
  protected static void setPageForwardStatic(PageInfo pageInfo, PageForward pageFwd)
  {
      HttpServletRequest request = pageInfo.getServletRequest();
      request.setAttribute("fwdRqd",pageFwd);
  }

  /**
   * Returns null when the target is not a cluster instance. Otherwise it sets the bean's default
   * descriptor from the cluster connection string when that is non-empty. A non-empty
   * connectString parameter becomes the descriptor for the instance. The bean is pointed at the
   * cluster target, and the cluster name is returned, or the original target when that name is
   * empty.
   */
  private static String prepareRacTarget( 
    PageInfo pageInfo, String target, String type, LoginBean loginBean ) {
    HttpServletRequest request = pageInfo.getServletRequest();
    if( RacTargetUtil.isRac(pageInfo.getServletContext(), request,
                            target, type, false) ) { 
      String racTargetName = 
        RacTargetUtil.getRacTargetName(pageInfo.getServletContext(), 
                                        request,target,type, false);
      String instName = RacTargetUtil.getRacInstName(pageInfo.getServletContext(), 
                                                     request, target,type, false);
      String descriptor = RacTargetUtil.getConnectionString(pageInfo, target);
      if (descriptor != null && !descriptor.equals("") )
        loginBean.getMetaConnection().setDescriptor(null, descriptor);
      loginBean.setInstName(instName);
      descriptor = request.getParameter("connectString");
      if( descriptor != null && !descriptor.equals("") ) {
        loginBean.getMetaConnection().setDescriptor(instName,descriptor);
      }

      if( racTargetName != null && !racTargetName.equals("") ) {
        loginBean.setTargetInfo(racTargetName, "rac_database");
        target = racTargetName;
      }
      return target;
    } 
    return null;
  }


  
  /**
   * Overriding the onEvent definition in the base class
   * @param event the string that defines the actual command
   * @param pageInfo the pageInfo object
   * @return a string identifying the next page to go to
   * @exception ServletException gets thrown by the base class
   * @exception IOException gets thrown by doLogin(pageInfo)
   */
  protected String onEvent( String event, PageInfo pageInfo ) throws ServletException, IOException {
    // The role-switch flag is cleared at the start of every event, so it stays set only within a
    // role-switch request.
    LoginBean bean = (LoginBean)getLoginBean(pageInfo);
    bean.setRoleSwitch(false);
    HttpServletRequest request = pageInfo.getServletRequest();
    // A role switch copies the request parameters onto the bean and reloads credentials only when
    // the copy reported no errors.
    if(event.equalsIgnoreCase("roleSwitch")) {
      Hashtable errors = new Hashtable();
      BeanUtils.setPropertiesFromRequest(
	bean, request, errors);        
      if( errors.isEmpty() ) bean.reloadCreds(pageInfo);
    } 
    else if ( event.equalsIgnoreCase("") && 
              !LoginUtil.isDBAdminOnly(pageInfo) && 
              !EMServletUtil.isEm2goApp(request) &&
              !ConfigManager.getInstance(pageInfo.getServletContext()).getBooleanProperty("oracle.sysman.eml.creds.noSaveMode", new Boolean("false"))
               ) {
      //if no event was called from encontroller, then the event caller
      //has to be the login page. So check if preferred creds
      //exists and if so login
      try { 
        // With an empty event, and when not DB admin only, not the em2go app and not in no-save
        // mode, the login runs at once if preferred credentials exist. A SQLException from the
        // check leaves the page to render without logging in.
        if (bean.getIsPrefCreds(pageInfo)) {
          doLogin(pageInfo);
        }
      } catch (SQLException e) {}
    }
    else if ( event.equalsIgnoreCase("reconnect")) { // the button is "Connect Now"
        // Connect Now drops the stored referer from both the session and the controller cache, so
        // getRefererUrl builds the default sitemap URL after the next login.
        HttpSession session = request.getSession(true);        
        session.removeAttribute(LOGIN_REFERER_ATTR);
        removeCachedObject(pageInfo, DBController.class.getName(), LOGIN_REFERER_ATTR);

        
    } 
    
    // Every event returns null as the next page.
    return null;
  }
 
  
  /**
   * Overriding the onCancel definition in the base class
   * @param pageInfo the pageInfo object
   * @return a string identifying the next page to go to
   */
  protected String onCancel(PageInfo pageInfo) {
    HttpServletRequest request =  pageInfo.getServletRequest();
    // Removes the cached bean for the request's target and type before the base class handles the
    // cancel; stored connections stay in the session.
    _resetLoginState(request);
    //  let the base class handle the rest of the cancel
    return super.onCancel(pageInfo);   
  }

  /**
   * Static and shared by every session. The first call to getLoginBean sets it after reading the
   * trace property, and it is never reset.
   */
  private static boolean m_extendedSQLTraceChecked = false;

}
