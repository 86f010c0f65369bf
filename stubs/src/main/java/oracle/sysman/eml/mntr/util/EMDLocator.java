/* Stand-in for oracle.sysman.eml.mntr.util.EMDLocator: finds the address of the management agent
   that monitors a target, as the repository records it (mgmt_targets.emd_url). */
package oracle.sysman.eml.mntr.util;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;

import org.apache.log4j.Logger;

public class EMDLocator
{
  private static final Logger s_log = Logger.getLogger(EMDLocator.class);

  private static final String EMD_URL_QUERY =
    "select emd_url from mgmt_targets where target_type = ? and target_name = ?";

  private EMDLocator()
  {
  }

  /** The agent's address, or null when the target is not known or the repository cannot be read. */
  public static String locateEMD(ServletContext context, HttpServletRequest request, String targetName,
                                 String targetType)
  {
    ConnectionService connSrv =
      (ConnectionService)ServiceUtil.getService(context, ConnectionService.class.getName());
    Connection conn = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      conn = connSrv.getConnection(request);
      stmt = conn.prepareStatement(EMD_URL_QUERY);
      stmt.setString(1, targetType);
      stmt.setString(2, targetName);
      rs = stmt.executeQuery();
      return rs.next() ? rs.getString(1) : null;
    }
    catch (SQLException e)
    {
      s_log.error("The agent of " + targetType + " " + targetName + " could not be found", e);
      return null;
    }
    finally
    {
      close(rs, stmt, conn);
    }
  }

  private static void close(ResultSet rs, PreparedStatement stmt, Connection conn)
  {
    try
    {
      if (rs != null)
        rs.close();
      if (stmt != null)
        stmt.close();
      if (conn != null)
        conn.close();
    }
    catch (SQLException e)
    {
      s_log.debug("close", e);
    }
  }
}
