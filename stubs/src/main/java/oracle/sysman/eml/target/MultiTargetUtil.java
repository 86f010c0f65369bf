/*
 * Stand-in for oracle.sysman.eml.target.MultiTargetUtil: the URL of the framework's Execute SQL page
 * for a target within its context type (such as "Databases"), which belongs to the framework and is
 * not served by this console; and the repository connection of a request, from the connection
 * service (null, with the error logged, when it cannot be had).
 */
package oracle.sysman.eml.target;

import java.sql.SQLException;
import java.util.Hashtable;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svc.ServiceUtil;

import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

public class MultiTargetUtil
{
  public static final String EXECUTE_SQL_PATH = "/console/target/executeSql";

  public static String getExecuteSQLURL(HttpServletRequest request, String targetName, String targetType,
                                        String ctxType)
  {
    Hashtable props = new Hashtable();
    if (targetName != null)
      props.put("target", targetName);
    if (targetType != null)
      props.put("type", targetType);
    if (ctxType != null)
      props.put("ctxType", ctxType);
    return URLUtil.getURL(request.getContextPath() + EXECUTE_SQL_PATH, props);
  }

  public static String getExecuteSQLURL(PageInfo pageInfo, String targetName, String targetType, String ctxType)
  {
    return getExecuteSQLURL(pageInfo.getServletRequest(), targetName, targetType, ctxType);
  }

  private static final Category s_log = Category.getInstance("eml.target.MultiTargetUtil");

  public static EMConnection getRepositoryConnection(ServletContext context, HttpServletRequest request)
  {
    ConnectionService connSrv =
      (ConnectionService) ServiceUtil.getService(context, ConnectionService.class.getName());
    try
    {
      return connSrv.getConnection(request);
    }
    catch (SQLException e)
    {
      s_log.error(e.getMessage(), e);
      return null;
    }
  }

  public static EMConnection getRepositoryConnection(PageInfo pageInfo)
  {
    return getRepositoryConnection(pageInfo.getServletContext(), pageInfo.getServletRequest());
  }
}
