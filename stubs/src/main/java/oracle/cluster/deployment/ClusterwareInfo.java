/* Stand-in for the clusterware's configuration query: whether the clusterware installed at a home
 * hands out its addresses by DHCP, which it does through its grid naming service. The clusterware
 * at the home is the repository's cluster of that clusterware home (CRSHome); it runs the naming
 * service where its resources, as the agent collects them (resource_status), hold ora.gns. A home
 * that is no cluster's is refused. */
package oracle.cluster.deployment;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.emSDK.svc.conn.ConnectionService;

public class ClusterwareInfo
{
  public boolean isDHCPServerConfigured(String clusterwareHome) throws SQLException
  {
    Connection conn = new ConnectionService().getConnection(null);
    try
    {
      PreparedStatement st = conn.prepareStatement(
        "SELECT T.TARGET_NAME, (SELECT COUNT(*) FROM SYSMAN.REPLACEMENT_METRIC_ROWS R WHERE R.TARGET_NAME = "
        + "T.TARGET_NAME AND R.TARGET_TYPE = 'cluster' AND R.METRIC_NAME = 'resource_status' AND "
        + "R.COLUMN_VALUES LIKE 'ora.gns|%') FROM SYSMAN.MGMT_TARGETS T JOIN SYSMAN.MGMT_TARGET_PROPERTIES P "
        + "ON P.TARGET_GUID = T.TARGET_GUID AND P.PROPERTY_NAME = 'CRSHome' WHERE T.TARGET_TYPE = 'cluster' "
        + "AND P.PROPERTY_VALUE = ?");
      st.setString(1, clusterwareHome);
      ResultSet rs = st.executeQuery();
      if (!rs.next())
        throw new IllegalStateException("no clusterware is installed at " + clusterwareHome);
      return rs.getInt(2) > 0;
    }
    finally
    {
      conn.close();
    }
  }
}
