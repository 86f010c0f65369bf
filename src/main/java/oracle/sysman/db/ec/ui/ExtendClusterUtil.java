/*
 * Static helpers that build console URLs, load the extend-cluster resource bundle, get a database
 * connection, and check for a RAC launch, all from the current HttpServletRequest. Both
 * getConnection and isRacLaunch reach the ServletContext through request.getSession(), which
 * creates a session if the request has none.
 */
package oracle.sysman.db.ec.ui;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Map;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.db.common.ui.ProvCommonUtil;
import oracle.sysman.db.ec.ui.rb.ExtendClusterRB;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;

/**
 * It extends ProvCommonUtil, so that class's accessible static helpers can also be called through
 * this class name.
 */
public class ExtendClusterUtil extends ProvCommonUtil
{
    /**
     * The constructor is private, so the class cannot be instantiated and only its static methods
     * are used.
     */
    private ExtendClusterUtil()
    {
    }

    /***************************************************************************
     * Return the Application's Console Path
     * 
     * @param request
     *            The HttpServletRequest
     *@return the Application's Console Path
     */
    public static String getConsolePath(HttpServletRequest request)
    {
        String contextPath = request.getContextPath();
        String servletPath = request.getServletPath();
        String cPath = contextPath + servletPath + "/";
        return cPath;
    }

    /***************************************************************************
     * Return a ResourceBundle for the application
     * 
     * @param request
     *            The HttpServletRequest
     *@return the application's ResourceBundle
     */
    public static ResourceBundle getResourceBundle(HttpServletRequest request)
    {
        // The base name comes from the bundle class's fully qualified name, so it follows any
        // rename or package move of ExtendClusterRB.
        String baseName = ExtendClusterRB.class.getName();
        ResourceBundle hpRB = NLSUtil.getBundle(baseName, request);
        return hpRB;
    }

    public static String getURL(HttpServletRequest request, String pageName, Map props, Map params)
    {
        String cPath = getConsolePath(request);
        // The page part is appended directly after getConsolePath's trailing slash.
        String pageURL = cPath + URLUtil.getURL(pageName, props, params);
        return pageURL;
    }

    public static Connection getConnection(HttpServletRequest        request)
    {
         Connection        conn;

         // The null here is what the method returns when getConnection throws SQLException, so
         // callers must check for null.
         conn = null;
         HttpSession session = request.getSession();
         ServletContext context = session.getServletContext();
         String serviceName = ConnectionService.class.getName();
         ConnectionService connDataSrv = (ConnectionService) ServiceUtil.getService(context, serviceName);
         try
         {
             conn = connDataSrv.getConnection(request);
         }
         catch (SQLException se)
         {
             // The exception is only printed and not rethrown.
             se.printStackTrace();
         }
        
         return conn;
    }
    
     public static boolean isRacLaunch(HttpServletRequest        request)
     {
          boolean bResult;

          HttpSession session = request.getSession();
          ServletContext context = session.getServletContext();
          // Delegates the decision to RacTargetUtil, using the servlet context taken from the
          // session.
          bResult = RacTargetUtil.isLaunchedFromRac(context, request);
          return bResult;
     }


}
