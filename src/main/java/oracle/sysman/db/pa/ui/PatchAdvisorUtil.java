package oracle.sysman.db.pa.ui;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Map;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.db.pa.ui.rb.PatchAdvisorRB;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/** This is a utility class for patch advisor UI.
 */

public class PatchAdvisorUtil {

  /**
   * Shared by logError, logMsg and getConnection, all logging under the "db.PatchAdvisor"
   * category.
   */
  private static final Category s_logger = Category.getInstance(PatchAdvisorUIConstants.LOGGING_CATEGORY);


  /**
   * The constructor -- private since this class does not need to be
   * instantiated and users should call the static methods below.
   */
  
  private PatchAdvisorUtil() {
  }

 
  /**
   *  This method returns the console path
   *  @param  request  HTTP request object
   *  @return  A string representation of the console path
   */
  public static String getConsolePath(HttpServletRequest request) {
    String contextPath = request.getContextPath();
    String servletPath = request.getServletPath();
    // Example: context "/em" and servlet "/console" give "/em/console/". The trailing slash lets
    // page names be appended without a leading slash. A root context "" gives "/console/".
    String cPath = contextPath + servletPath + '/';
    return cPath;
  }


  /**
   *  This method returns the Patch Advisor JSP context path
   *  @param  request  HTTP request object
   *  @return A string representation of the context path
   */
  public static String getContextPath(HttpServletRequest request) {
    // Example: context "/em" gives "/em/"; a root context gives "/".
    String contextPath = request.getContextPath() + '/';
    return contextPath;
  }


  /**
   *  This method returns the Localizable Strings Resource Bundle for PatchAdvisor
   *  @param request  HTTP request object
   *  @return The Localizable Strings Resource Bundle for PatchAdvisor
   */
  public static ResourceBundle getResourceBundle(HttpServletRequest request) {
    // The bundle base name is the fully qualified class name.
    String baseName = (PatchAdvisorRB.class).getName();
    ResourceBundle hpRB = NLSUtil.getBundle(baseName, request);
    return hpRB;
  }

  /**
   *  This method returns the Localizable Strings Resource Bundle for Partner Portal
   *  @param request  HTTP request object
   *  @return The Localizable Strings Resource Bundle for Partner portal
   */
  public static ResourceBundle getPPResourceBundle(HttpServletRequest request){
    // Fully qualified because the imported PatchAdvisorRB in another package has the same simple
    // name.
    String baseName = (oracle.sysman.pp.pa.ui.rb.PatchAdvisorRB.class).getName();
    ResourceBundle hpPPRB = NLSUtil.getBundle(baseName, request);
    return hpPPRB;
  }

  /**
   *  This method retreives the URL to a servlet (page)
   *  @param request HTTP request object
   *  @param pageName The name of the page
   *  @return A string representation of the Entry Point URL 
   */
  public static String getURL(HttpServletRequest request, String pageName) {
    String cPath = getConsolePath(request);
    // The result is the console path followed by whatever URLUtil builds from the page name.
    String pageURL = cPath + URLUtil.getURL(pageName, null);
    return pageURL;
  }


  /**
   *  This method retreives the URL to a servlet (page) with 
   *  parameters attached.
   *  @param request HTTP request object
   *  @param pageName The name of the page
   *  @param props The parameters (properties)
   *  @return A string representation of the URL that 
   *  corresponds to page name with the parameters attached. 
   */
  public static String getURL(HttpServletRequest request, 
	  String pageName, Map props) {
    String cPath = getConsolePath(request);
    String pageURL = cPath + URLUtil.getURL(pageName, props);
    return pageURL;
  }


  /**
   *  This method retrieves the URL to a servlet (page) with parameters 
   *  attached and shares other properties
   *  @param request HTTP request object
   *  @param pageName The name of the page
   *  @param props The parameters (properties)
   *  @param params  map with the request
   *  @return A string representation of the URL that 
   *  corresponds to the page name with the parameters and properties stored
   *  attached 
   */
  public static String getURL(HttpServletRequest request, 
	  String pageName, Map props, Map params) {
    String cPath = getConsolePath(request);
    String pageURL = cPath + URLUtil.getURL(pageName, props, params);
    return pageURL;
  }

  /**
   *  This method stores object in &quot;session&quot; associated with HTTP request
   *  @param request HTTP request object
   *  @param label Unique identifier to find the object in session
   *  @param data Object to be stored in the session
   */
  public static void setInSession(HttpServletRequest request, 
	  String label, Object data) {
    // getSession() creates a session if none exists, so the data is always stored.
    HttpSession session = request.getSession();
    session.setAttribute(label, data);
  }


  /**
   *  This method retrieves data from &quot;session&quot; associated with HTTP request
   *  @param request HTTP request object
   *  @param label Unique identifier to find the object in session
   *  @return Object associated with the label
   */
  public static Object getFromSession(HttpServletRequest request, String label) {
    // This also creates a session when none exists. On a fresh session it then returns null.
    HttpSession session = request.getSession();
    Object theData = session.getAttribute(label);
    return theData;
  }


  /**
   *  This method returns a <code>Connection</code> by using the <code>ConnectionService</code> from the ServletContext
   *  @param  request     HTTP request object
   *  @return A <code>Connection</code>, or null if it could not be obtained
   */
  public static Connection getConnection(HttpServletRequest request) {
    Connection conn = null;
    HttpSession session = request.getSession();
    ServletContext context = session.getServletContext();
    // Obtain a database connection
    String serviceName = ConnectionService.class.getName();
    ConnectionService connDataSrv = (ConnectionService) ServiceUtil.getService(context, 
										    serviceName);
    // A SQLException is logged and swallowed, so callers must handle a null connection.
    try {
      conn = connDataSrv.getConnection(request);
    }
    catch (SQLException se) {
      s_logger.error("PatchAdvisorUtil.getConnection: ", se);
    }
    return conn;
  }


  /**
   *  This method returns the user name associated with the Connection
   *  @param conn the Connection object
   *  @return A <code>String</code> representation of the use name
   *  @throws <code>SQLException</code>
   */
  public static String getEMUser(Connection conn) 
    throws SQLException {
    String retVal = null;
    PreparedStatement pStmt = null;
    ResultSet rs = null;
    try {
      // A single-row query over DUAL that returns the current user name.
      pStmt = conn.prepareStatement(
				    "SELECT mgmt_user.get_current_em_user( ) FROM DUAL");
      pStmt.clearParameters();
      rs = pStmt.executeQuery();
      // retVal stays null if the query returns no row.
      if (rs.next()) {
	retVal = rs.getString(1);
      }
    }
    finally {
      // The statement and result set are closed even on exception. The connection belongs to the
      // caller and stays open.
      JDBCUtil.close(pStmt, rs);
    }
    return retVal;
  }
  
  /**
   *  This method returns the Stack Trace from the Exception
   *  @param e the Exception object
   *  @return A <code>String</code> representation of the Stack trace
   *
   */
  public static String getStackTrace(Exception e) {
    StringWriter sw = new StringWriter();
    PrintWriter pw = new PrintWriter(sw);
    // PrintWriter over a Writer adds no buffer, so the whole trace is already in sw without a
    // flush.
    e.printStackTrace(pw);
    return sw.toString();
  }
  
  /**
   *  This method logs a string message and a stack trace for an Exception to the log category
   *  @param msg String representation of the message 
   *  @param e the Exception object
   */
  public static void logError(String msg, Exception e) {
    // Logs at error level together with the exception's stack trace.
    s_logger.error(msg, e);
  }

  /**
   *  This method logs a debug string message to the log category
   *  @param msg String representation of the message 
   */
  public static void logMsg(String msg) {
    // Emitted only when the category is enabled for debug.
    s_logger.debug(msg);
  }
}
