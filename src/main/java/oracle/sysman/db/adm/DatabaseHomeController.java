package oracle.sysman.db.adm;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Hashtable;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.inst.ChangeStateController;
import oracle.sysman.db.rac.RacLinkFactory;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.util.DBLoginUtil;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.AdminObjectFactory;
import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.cache.CacheManager;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.DatabaseHome;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * Implements DBController Home Page.
 */
public class DatabaseHomeController extends DBController {

    public static final String DATABASEHOME_CLASS = DatabaseHome.class.getName();
    public static String DATABASEHOME_BEAN = "databaseHomeBean";

    // Set some images based upon status
    public static final String openStatusImage  = "images/trafficGreen.gif";
    public static final String mountedStatusImage  = "images/trafficYellow.gif";
    public static final String startedStatusImage = "images/trafficYellow.gif";
    public static final String downStatusImage =  "images/trafficRed.gif";
    private static Category s_log = Category.getInstance("em.db.perf.sitemap");
    
    public static final String DB_CONSOLE_MODE = "db.adm.ConsoleMode";
    public static final String MODE_DB_STANDALONE = "dbStandalone";
    public static final String MODE_EMBEDDED_DB = "embeddedDbConsole";

/**
 * Get the name of the default homePage
 *
 * @return java.lang.String
 */
protected String getDefaultPage() {

    // Return the name of the appropriate page
    return "database/homePage";
}

/**
 * Gets the Managed Object bean.
 *
 * @return java.lang.Object
 * @param pageInfo PageInfo
 */
protected Object getBean(PageInfo pageInfo) {

    // GET a Database Home bean
    HttpServletRequest request = pageInfo.getServletRequest();

    // Make sure a session exists
    request.getSession(true);

    // Get reference to the bean
    DatabaseHome bean = getDatabaseHomeBean(pageInfo);

    return bean;
}

/**
 * Get a reference to the Database Home Bean
 *
 * @return DatabaseHome
 */
private DatabaseHome getDatabaseHomeBean(PageInfo pageInfo) {

    // Get HttpServletRequest and HttpSession
    HttpServletRequest request = pageInfo.getServletRequest();
    // The target comes first from the request parameter, then the session "target", then the login
    // connect string.
    HttpSession session = request.getSession(true);
    CacheManager cacheMgr = (CacheManager)
        ServiceUtil.getService(pageInfo.getServletContext(),
            CacheManager.class.getName());

    // GET A DATABASE HOME BEAN
    DatabaseHome databaseHomeBean =
        (DatabaseHome) cacheMgr.getCachedObject(session,
        DATABASEHOME_BEAN);
    String targetName = request.getParameter("target");  // attempt to get target from request

    // If null, try to get it from session
    if (targetName == null)
        targetName = (String) session.getAttribute("target");

    // If null, try to get it from DBLoginUtil
    if (targetName == null)
        targetName = DBLoginUtil.getConnectString(request);

    // comparing match of different targets
    if (targetName != null && databaseHomeBean != null)
        if (!targetName.equals(databaseHomeBean.getTargetName()))
            databaseHomeBean = null;

    // See if the user clicked reload
    String event = request.getParameter("event");
    // event=reload, in any letter case, forces the bean to be rebuilt.
    if (event != null && event.equalsIgnoreCase("reload"))
        databaseHomeBean = null;

    if (databaseHomeBean == null) {

        try {
            AdminObjectContext ctx = new AdminObjectContext();
            databaseHomeBean =
                (DatabaseHome) AdminObjectFactory.getExistingObject(
                    DATABASEHOME_CLASS,
                    "",
                    ctx,
                    false);

            // set connection
            databaseHomeBean.setEMConnection(getEMConnection(pageInfo));
            databaseHomeBean.initialize();

            // Set cancel link in session
            session.setAttribute("cancelURL", getLocalUrl(request, request.getParameter("cancelURL")));

        } catch (AdminObjectException e) {
            // The exception is only logged. The bean stays null and is not cached.
            logStackTrace(e);
        } // end try/catch
    }

    // Long.MAX_VALUE is passed as the lifetime, and the bean is cached again on every call, even
    // when it came from the cache.
    if (databaseHomeBean != null)
        cacheMgr.setCachedObject(session,
            DATABASEHOME_BEAN,
            databaseHomeBean,
            Long.MAX_VALUE);
    else
        return null;

    // In embedded console mode a non-empty repository database name takes precedence over the
    // requested target.
    if(EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
    {
        String dbName = getRepositoryDatabaseName(pageInfo);
	    if(dbName != null && !dbName.equals(""))
	        databaseHomeBean.setTargetName(dbName);
	    else if (targetName != null)
	        databaseHomeBean.setTargetName(targetName);
    }
    else if (targetName != null)
        databaseHomeBean.setTargetName(targetName);

    String user = DBLoginUtil.getUsername(pageInfo);
    // Names not enclosed in double quotes are upper-cased: scott becomes SCOTT, while "Mixed"
    // stays as it is.
    user = (isDoubleQuoted(user)) ? (user) : (user.toUpperCase());  //$JL-EXC$
    databaseHomeBean.setLoginUserName(user);

    return databaseHomeBean;
}
/**
 * Returns the URL if it points into this server, otherwise null.
 * @return java.lang.String
 * @param url java.lang.String
 */
private static String getLocalUrl(HttpServletRequest request, String url) {

    // Keeps relative URLs such as "/console/home" or "home". Rejects scheme-less URLs with an
    // authority like "//other/x", and any scheme other than http or https. An http or https URL is
    // kept only if its host equals the request's server name, ignoring case and port. Unparseable
    // input gives null.
    if (url == null)
        return null;
    try {
        URI uri = new URI(url);
        String scheme = uri.getScheme();
        if (scheme == null)
            return (uri.getRawAuthority() == null) ? url : null;
        if (("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))
            && request.getServerName() != null
            && request.getServerName().equalsIgnoreCase(uri.getHost()))
            return url;
    } catch (URISyntaxException e) {
        return null;
    }
    return null;
}
/**
 * Checks whether the string is enclosed in double quotes.
 * @return boolean
 * @param str java.lang.String
 */
private boolean isDoubleQuoted(String str) {

    // A lone `"` counts as quoted, because it both starts and ends with a quote.
    if (str == null)
        return false;
    else if (str.equals(""))
        return false;
    else
 		if (!str.startsWith("\""))
 			return false;
 		else
 			if (!str.endsWith("\""))
 				return false;
 			else
 				return true;
}
/**
 * setRequestAttributes sets all of the request specific attributes
 * (that cannot change).  This method should be overridden to set the
 * page specific subclass attributes.
 *
 * @param pageInfo PageInfo
 */
protected void setRequestAttributes(PageInfo pageInfo)
{
   // Get request and set request attributes
    super.setRequestAttributes(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    request.setAttribute("controllerBean", this);    
    request.setAttribute("DBMsgBundle", new BundleDataObject(NLSUtil.getBundle(DBMsg.class.getName(),request)));
	// Get the Database Home Bean. This is where status, version, etc info resides
    DatabaseHome bean = getDatabaseHomeBean(pageInfo);

    String status = (bean != null) ? bean.getStatus() : null;
    String image = downStatusImage;

    // Any status other than OPEN, MOUNTED or STARTED shows the red image.
    if ("OPEN".equals(status))
        image = openStatusImage;
    else if ("MOUNTED".equals(status))
        image = mountedStatusImage;
    else if ("STARTED".equals(status))
        image = startedStatusImage;

    request.setAttribute("trafficImage", getImagePath(pageInfo, image));


    // Build Link to Endpoint for Health Checker
    String version = (bean != null) ? bean.getVersion() : null;
    String targetInfo = null, targetName = null;

    //Target name needs to be set here because we need to show on the Site Map page
    //for standalone database as well as embedded console for repository database
    if(EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
    {
        // In embedded mode only the request parameter and the repository name are consulted, not
        // the session or the connect string.
        targetName = request.getParameter("target");
        if(targetName == null)
	        targetName = getRepositoryDatabaseName(pageInfo);
    }
    else{
        targetName = request.getParameter("target");  // attempt to get target from request			  

        // If null, try to get it from session
        if (targetName == null)
          targetName = (String) session.getAttribute("target");

        // If null, try to get it from DBLoginUtil
        if (targetName == null)
          targetName = DBLoginUtil.getConnectString(request);
    }
    if(targetName != null)
        targetInfo = "&target=" + targetName + "&type=oracle_database";

    // Example: version 10.2.0 and target orcl give
    // "instance/sitemap?event=doLoad&instanceVersion=10.2.0&target=orcl&type=oracle_database&pageNum=".
    // "2" is then appended for health and "3" for admin.
    String info =  "instance/sitemap?event=doLoad&instanceVersion=" + version;
    if(targetInfo != null)
        info += targetInfo;
    info += "&pageNum=";

    request.setAttribute("healthDest", info+"2");
    request.setAttribute("adminDest", info+"3");

    request.setAttribute("refreshDest", "home?event=reload");
    request.setAttribute("refreshImage", getImagePath(pageInfo, "images/refresh.gif"));

        boolean isEmbeddedNonEMUser = (!LoginUtil.isEMRepositoryUser(request) && 
        EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()));
        request.setAttribute("isEmbeddedNonEMUser", String.valueOf(isEmbeddedNonEMUser));
        
        if(isEmbeddedNonEMUser)
        {
        	String changeStateUrl = "instance/changeState?event=changeState"  + targetInfo;
            request.setAttribute("changeStateUrl", changeStateUrl);
            
            String cancelUrl =  "";    
       		cancelUrl = request.getContextPath() + "/console/database/home";
       		// This replaces any cancelURL stored while the bean was being built.
       		session.setAttribute("cancelURL", cancelUrl);
       		
       		// if there is error during change state, display a change state detail page
       		String changeStateDetailsUrl = "instance/changeState?event=viewOperationDetails"  + targetInfo;            
            request.setAttribute("changeStateDetailsUrl", changeStateDetailsUrl);
          
            ChangeStateController.setupRequestToViewChangeStateResults(pageInfo, targetName, "oracle_database");
        }
    // Set the help. 
	Help.setHelpTopic(request, "oemdba_consens_oracle_standalone_database_home_page");	
    


}
/**
 * Builds the context-relative path of an image.
 * @return java.lang.String
 * @param image java.lang.String
 */
protected String getImagePath(PageInfo pageInfo, String image) {

    HttpServletRequest request = pageInfo.getServletRequest();
    return request.getContextPath() + "/" + image;
}
/**
 * Logs the stack trace of the throwable at error level.
 * @param t java.lang.Throwable
 */
public static final void logStackTrace(Throwable t) {

    // The trace is formatted only when ERROR is enabled. The 1000 passed to StringWriter is just
    // an initial buffer size.
    if (s_log.isEnabledFor(Priority.ERROR)) {

        StringWriter stack = new StringWriter(1000);

        t.printStackTrace(new PrintWriter(stack));
        s_log.error(stack.toString());

    }

}

/**
 * Returns the page header.
 * @return java.lang.String
 */
public String getHeader() {
    return "Database:";
}

/**
 * Handles page events, redirecting to the site map where appropriate.
 *
 * @return oracle.sysman.emSDK.svlt.PageForward
 * @param pageInfo oracle.sysman.emSDK.svlt.PageInfo
 */
protected PageForward handleEvent(PageInfo pageInfo) 
throws ServletException,IOException 
{    	  
    PageForward retPageForward = null;
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);    
    ServletContext context = pageInfo.getServletContext();
    String event = request.getParameter("event");
    String pageNum = request.getParameter("pageNum");
    EMConnection con = null;

    if(LoginUtil.isDBAdminOnly(pageInfo))
    {
        con = LoginController.getEMConnection(request);
        // Invalid connection - show the homepage
        if(con == null)
        {
          // super.handleEvent has already run here even if a later branch returns a redirect
          // instead.
          retPageForward = super.handleEvent(pageInfo);
        }
    }
    
    boolean hasPrivs = false;
    String hasPrivsFromSession = (String)session.getAttribute("hasPrivs");
    if( hasPrivsFromSession != null && hasPrivsFromSession.equals("true"))
      hasPrivs = true;
    else
      hasPrivs = false;

    String targetName = request.getParameter("target");  // attempt to get target from request
    
    // If null, try to get it from session
    if (targetName == null)
      targetName = (String) session.getAttribute("target");
  
    // If null, try to get it from DBLoginUtil
    if (targetName == null)
      targetName = DBLoginUtil.getConnectString(request);

    boolean isRAC = false;

    // A DB-admin-only doLoad with a page number redirects to that sitemap page. In embedded mode
    // the target is replaced by the repository name, even when that name is null.
    if(LoginUtil.isDBAdminOnly(pageInfo.getServletContext(), request) && 
        event != null && event.equals("doLoad") && pageNum != null)
    {
        // Get the Database Home Bean. This is where status, version, etc info resides
        DatabaseHome bean = getDatabaseHomeBean(pageInfo);
        String version = (bean != null) ? bean.getVersion() : null;
        String targetInfo = null;
        if(EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
            targetName = getRepositoryDatabaseName(pageInfo);

        if(targetName != null)
            targetInfo = "&target=" + targetName + "&type=oracle_database";

        session.setAttribute(DB_CONSOLE_MODE, MODE_DB_STANDALONE);
        String dbSitemapUrl =  "/database/instance/sitemap?event=doLoad&instanceVersion=" + version; 
        if(targetInfo != null)
            dbSitemapUrl += targetInfo;
        dbSitemapUrl += "&pageNum="+pageNum;

        return new PageForward (EMServletUtil.getConsoleServletPath(context)+dbSitemapUrl, true);
     }
     else if(EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()) && !LoginUtil.isDBAdminOnly(pageInfo.getServletContext(), request))
     {
        // With no repository connection the target is treated as non-RAC.
        EMConnection conn = RacTargetUtil.getRepConnection(pageInfo);
        if(conn != null) 
          isRAC = conn.isOptionSupported((short) 2);
       
        targetName = (String)session.getAttribute("ConsoleTarget");
        // The session's console target is used unless the database is RAC or no console target is
        // set.
        if(isRAC || targetName == null)
            targetName = getRepositoryDatabaseName(pageInfo);  //$JL-SER_ASSIGN$
        session.setAttribute(DB_CONSOLE_MODE, MODE_EMBEDDED_DB);
        String targetInfo = "&target=" + targetName + "&type=oracle_database";
	    String dbSitemapHomeUrl = "/database/instance/sitemap?event=doLoad"+targetInfo; 
		String redirectedPath = EMServletUtil.getConsoleServletPath(context) +dbSitemapHomeUrl;		
		if(isRAC)
		  redirectedPath = getRacSitemapUrl(pageInfo, targetName, pageNum);		  

    return new PageForward (redirectedPath, true);
   }
   else if (!EMServletUtil.isEnterpriseMode(pageInfo.getServletContext())) 
            session.setAttribute(DB_CONSOLE_MODE, MODE_DB_STANDALONE);
    if (retPageForward != null)
        return retPageForward;
    else
        return super.handleEvent(pageInfo);
}

public Link[] getNavigatorPath(PageInfo pageInfo)
{
	Vector links = new Vector();

    if(LoginUtil.isDBAdminOnly(pageInfo)){
  	RacLinkFactory.addCompositeLinks(pageInfo, links, 1);
    }
	
	// Returns an empty array, never null, when no links were added.
	Link[] path = new Link[links.size()];

	links.copyInto(path);

	return path;
}

/**
 * Returns null outside embedded console mode. A null config value is not kept in the session,
 * because setting a null attribute removes it, so the config is read again next time.
 */
public static String getRepositoryDatabaseName(PageInfo pageInfo)
{
    String dbName = null;
    if(EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);
        
        // Get the repository db name from cache if it's stored there
        dbName = (String) session.getAttribute("oracle.sysman.eml.mntr.emdRepDBName");
        
        if(dbName == null)
        {
            ConfigManager mgr = ConfigManager.getInstance(pageInfo.getServletContext());
            dbName = mgr.getProperty("oracle.sysman.eml.mntr.emdRepDBName");
            // Cache the name
            session.setAttribute("oracle.sysman.eml.mntr.emdRepDBName", dbName);
        }
    }
    return dbName;
}
private String getRacSitemapUrl(PageInfo pageInfo, String targetName, String pageNum)
{
    Hashtable params = new Hashtable();
    params.put("target", targetName);
	params.put("type", "rac_database");
	// Hashtable rejects null values, so pageNum is added only when present, and targetName must be
	// non-null here.
	if(pageNum != null)
	    params.put("pageNum", pageNum);
	params.put("event", "doLoad");
	
	String redirectedPath = URLUtil.getURL(EMServletUtil.getConsoleServletPath(pageInfo.getServletContext()) +
		"/rac/racSitemap", params);
	return redirectedPath;		  
}

}
