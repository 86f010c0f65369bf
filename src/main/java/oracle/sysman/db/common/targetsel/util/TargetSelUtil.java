package oracle.sysman.db.common.targetsel.util;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.util.jdk.URLUtil;

import org.apache.log4j.Category;

/**
 * Helpers shared by the target selection page segment and its DAO: the repository connection,
 * console page URLs and error logging.
 */
public class TargetSelUtil
{
    private static final Category s_logger = Category.getInstance("db.common.TargetSelector");

    private TargetSelUtil()
    {
    }

    /**
     * Gets a connection through the connection service. A SQLException is logged and null is
     * returned.
     */
    public static Connection getConnection(HttpServletRequest request)
    {
        Connection conn = null;
        HttpSession session = request.getSession();
        ServletContext context = session.getServletContext();
        ConnectionService connDataSrv =
            (ConnectionService) ServiceUtil.getService(context, ConnectionService.class.getName());
        try
        {
            conn = connDataSrv.getConnection(request);
        }
        catch (SQLException se)
        {
            logError("TargetSelUtil.getConnection: ", se);
        }
        return conn;
    }

    /**
     * URL of a console page, with its properties and parameters.
     */
    public static String getURL(HttpServletRequest request, String pageName, Map props, Map params)
    {
        String cPath = request.getContextPath() + request.getServletPath() + "/";
        return cPath + URLUtil.getURL(pageName, props, params);
    }

    public static void logError(String msg, Exception e)
    {
        s_logger.error(msg, e);
    }
}
