/* Stand-in for the cluster management library: whether a path is shared among the cluster's nodes.
 * The nodes' shared storage is the cluster's ASM cluster file systems that the seed holds
 * (V$ASM_FILESYSTEM, mounted on every node): a path on one of them is shared, any other path lies
 * on each node's own disks. */
package oracle.ops.mgmt.cluster;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.emSDK.svc.conn.ConnectionService;

public class Cluster
{
  public static boolean isSharedPath(String path, String[] nodes, String localNode) throws SQLException
  {
    Connection conn = new ConnectionService().getConnection(null);
    try
    {
      PreparedStatement st = conn.prepareStatement(
        "SELECT COUNT(*) FROM V$ASM_FILESYSTEM WHERE ? = FS_NAME OR ? LIKE FS_NAME || '/%'");
      st.setString(1, path);
      st.setString(2, path);
      ResultSet rs = st.executeQuery();
      rs.next();
      return rs.getInt(1) > 0;
    }
    finally
    {
      conn.close();
    }
  }
}
