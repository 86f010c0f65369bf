package oracle.sysman.db.util;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.ServletRenderingContext;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Utility class to obtain the emd_url from the repository.
 * The emd_url may be obtained using the Http servlet request object
 * or the <code>ConnectionService</code> object from within the OMS or the plugin connection
 * from outside the OMS, in which case it acccesses the repository directly.
 */
public class EMDLocator
{
  /**
   * Obtains the emd_url of a target in the repository.
   * @param baja the {@link BajaContext} object
   * @param target the target name
   * @param type the target type
   * @return the emd_url of the target or null, if it was not found
   */
  public static String locateEMD(BajaContext baja,
                                 String target,
                                 String type)
  {
    ServletContext sc = (ServletContext) baja.getService(ServletContext.class, null);
    HttpServletRequest req = baja.getServletRequest();
    
    ConnectionService connSrv = (ConnectionService) ServiceUtil.getService(baja, ConnectionService.class.getName());
    // Passing the request makes _locateEMD use the request's connection rather than a private one.
    return _locateEMD(req, connSrv, target, type);
  }

  /**
   * Obtains the emd_url of a target in the repository.
   * @param rc the {@link RenderingContext} object
   * @param target the target name
   * @param type the target type
   * @return the emd_url of the target or null, if it was not found
   */
  public static String locateEMD(RenderingContext rc, 
                                 String target, 
                                 String type)
  {
    ServletContext sc = ServletRenderingContext.getServletContext(rc);
    HttpServletRequest req = (HttpServletRequest) ServletRenderingContext.getServletRequest(rc);
    return locateEMD(sc, req, target, type);
  }

  /**
   * Obtains the emd_url of a target in the repository.
   * @param ctx the {@link ServletContext} object
   * @param req the {@link HttpServletRequest} object
   * @param target the target name
   * @param type the target type
   * @return the emd_url of the target or null, if it was not found
   */
  public static String locateEMD(ServletContext ctx, 
                                 HttpServletRequest req, 
                                 String target, 
                                 String type)
  {
    ConnectionService connSrv = 
      (ConnectionService) ServiceUtil.getService(ctx, ConnectionService.class.getName());
    return _locateEMD(req, connSrv, target, type);
  }
  
  /**
   * Obtains the emd_url of a target in the repository.
   * @param connSvc the connection service to the repository
   * @param target the target name
   * @param type the target type
   * @return the emd_url of the target or null, if it was not found
   */
  public static String locateEMD(ConnectionService connSvc, 
                                 String target,  
                                 String type)
  {
    // A null request makes _locateEMD take a private connection.
    return _locateEMD(null, connSvc, target, type);
  }

  /**
   * Obtains the emd_url of a target in the repository.
   * @param conn a database connection to the repository
   * @param target the target name
   * @param type the target type
   * @return the emd_url of the target or null, if it was not found
   */
  public static String locateEMD(Connection conn, 
                                 String target,  
                                 String type)
  {
    // The caller keeps ownership of conn. This path closes only the statement and result set,
    // never the connection.
    return _getEMDFromDB(conn, target, type);
  }
  
  // Returns the EMD from the repository, if it exists, else returns null.
  private static String _locateEMD(HttpServletRequest req,
                                   ConnectionService connSrv,
                                   String target,
                                   String type)
  {
    String emd = null;

    Connection conn = null;
    try
    {      
      // Whichever connection is used, it is closed in the finally block. Errors are logged and
      // give null, the same result as "not found".
      if (req == null)
        conn = connSrv.getPrivateConnection();
      else
        conn = connSrv.getConnection(req);
      emd = _getEMDFromDB(conn, target, type);
    }
    catch (Exception e)
    {
      m_log.error(e.getMessage(), e);
    }
    finally
    {
      JDBCUtil.close(conn);
    }
      
    return emd;
  }

  // Queries the MGMT_TARGETS table to fetch the emd_url.
  // Returns null if no value found.
  private static String _getEMDFromDB(Connection conn, 
                                      String target,
                                      String type)
  {
    // Returns null without querying when either key is missing.
    if (target == null || type == null)
      return null;
    PreparedStatement stmt = null;
    ResultSet result = null;
    String emd = null;
    
    try
    {
      stmt = conn.prepareStatement("select emd_url " +
                                   " from mgmt_targets" +
                                   " where " +
                                   " target_name= ? and target_type=? ");
      stmt.setString(1, target);
      stmt.setString(2, type);
      result = stmt.executeQuery();
      // Only the first matching row is read. Without ORDER BY, which row that is is not defined if
      // several rows match.
      if (result.next()) 
        emd = result.getString(1);
    }
    catch (Exception e)
    {
      m_log.error(e.getMessage(), e);
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }
    return emd;
  }

  private static final Category m_log =
    Category.getInstance(EMDLocator.class);
  
}
