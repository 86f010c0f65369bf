package oracle.sysman.db.dn.ui;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Map;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.db.common.ui.ProvCommonUtil;
import oracle.sysman.db.dn.ui.rb.DeleteNodeRB;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * This class defines a few useful methods
 *
 */

public class DeleteNodeUtil extends ProvCommonUtil
{

	/**
	 * Private constructor as this class only provides static methods.
	 *
	 */
	private DeleteNodeUtil()
	{

	}

	/**
	 * This method returns the name of current EM user.
	 *
	 * @param conn
	 * @return
	 */
	public static String getEMUser(Connection conn) {
		// Returns null when the query yields no row or throws. The exception is printed, not
		// rethrown. The statement and result set are closed here, but the connection is left open
		// for the caller.
		String retVal = null;
		PreparedStatement pStmt = null;
		ResultSet rs = null;
		try {
			pStmt = conn.prepareStatement("SELECT mgmt_user.get_current_em_user( ) FROM DUAL");
			pStmt.clearParameters();
			rs = pStmt.executeQuery();

			if (rs.next()) {
				retVal = rs.getString(1);
			}

		}
		catch (SQLException e) {
			e.printStackTrace();
		}
		finally {
			JDBCUtil.close(pStmt, rs);
		}

		return retVal;
	}

	/**
	 * Returns the context path followed by the servlet path.
	 *
	 * @param request
	 *            - ServletRequest object
	 * @return The console path.
	 */
	public static String getConsolePath(HttpServletRequest request) {
		String contextPath = request.getContextPath();
		String servletPath = request.getServletPath();
		// Example: context "/em" and servlet "/console" give "/em/console/". The trailing slash
		// lets getURL append a page name directly.
		String cPath = contextPath + servletPath + "/";
		return cPath;
	}

	/**
	 * Get the ResourceBundle for DeleteNodeRB class.
	 *
	 * @param request
	 * @return An instance of DeleteNodeRB Resource Bundle.
	 */
	public static ResourceBundle getResourceBundle(HttpServletRequest request)
	{
		// The bundle's base name is the fully qualified class name, resolved against the request.
		String baseName = DeleteNodeRB.class.getName();
		ResourceBundle hpRB = NLSUtil.getBundle(baseName, request);
		return hpRB;
	}

	/**
	 * Constructs the URL with the specific query parameters. This method
	 * depends on URLUtil.getURL(url, properties, queryParameters) to process
	 * the query parameters.
	 *
	 * @param request
	 *            - HttpServletRequest object from which context-path and
	 *            servlet-path are retrieved.
	 * @param pageName
	 *            - The page to be forwarded
	 * @param props
	 *            - This map contains the query parameter names and their values
	 * @param params
	 *            - This map contains the query parameters
	 * @return A String representing the URL with query parameters.
	 */
	public static String getURL(HttpServletRequest request, String pageName,
			Map props, Map params) {
		String cPath = getConsolePath(request);
		// Example: console path "/em/console/" plus the URL built from page "p" and its
		// parameters.
		String pageURL = cPath + URLUtil.getURL(pageName, props, params);
		return pageURL;
	}

	/**
	 * Obtains a database connection from the ConnectionService.
	 *
	 * @param request
	 *            - HttpServletRequest object
	 * @return The Connection object, or null if it could not be obtained.
	 */
	public static Connection getConnection(HttpServletRequest request) {
		// Returns null when the connection service throws SQLException. The exception is printed
		// only.
		Connection conn = null;
		// getSession() creates a session if none exists.
		HttpSession session = request.getSession();
		ServletContext context = session.getServletContext();
		String serviceName = ConnectionService.class.getName();
		ConnectionService connDataSrv = (ConnectionService) ServiceUtil
				.getService(context, serviceName);

		try {
			conn = connDataSrv.getConnection(request);
		}
		catch (SQLException se) {
			se.printStackTrace();
		}

		return conn;
	}

}
