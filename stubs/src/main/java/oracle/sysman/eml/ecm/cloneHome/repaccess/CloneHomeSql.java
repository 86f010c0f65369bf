/* Stand-in for oracle.sysman.eml.ecm.cloneHome.repaccess.CloneHomeSql: repository look-ups of the
   Oracle home cloning pages. A target's home is its OracleHome property and its host the target's
   host_name. Whether a home can be cloned is decided by the cloning pages of the management
   service, which are not part of this console: no home is. */
package oracle.sysman.eml.ecm.cloneHome.repaccess;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;

public class CloneHomeSql
{
  private static final String HOME_QUERY =
    "select tgt.host_name, prop.property_value from mgmt_targets tgt, mgmt_target_properties prop"
    + " where tgt.target_name = ? and tgt.target_type = ? and tgt.target_guid = prop.target_guid"
    + " and prop.property_name = 'OracleHome'";

  private CloneHomeSql()
  {
  }

  /** "HostName" and "Location" of the target's Oracle home, or null when not recorded. */
  public static HashMap getHostHomeforTarget(Connection conn, String targetName, String targetType)
    throws SQLException
  {
    PreparedStatement stmt = conn.prepareStatement(HOME_QUERY);
    try
    {
      stmt.setString(1, targetName);
      stmt.setString(2, targetType);
      ResultSet rs = stmt.executeQuery();
      if (!rs.next())
        return null;
      HashMap hm = new HashMap();
      hm.put("HostName", rs.getString(1));
      hm.put("Location", rs.getString(2));
      return hm;
    }
    finally
    {
      stmt.close();
    }
  }

  public static boolean isHomeClonable(Connection conn, String homeLocation, String hostName)
    throws SQLException
  {
    return false;
  }
}
