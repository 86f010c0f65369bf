/* Stand-in for the clusterware's database registry: the databases registered with the seed's
 * clusterware are its database resources ora.<name>.db, as the agent collects the cluster's
 * resources (resource_status); another name is not registered and its lookup is refused. A
 * registered database runs in no server pool: the seed's cluster databases are
 * administrator-managed. */
package oracle.cluster.database;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.emSDK.svc.conn.ConnectionService;

public class DatabaseFactory
{
  private static final DatabaseFactory INSTANCE = new DatabaseFactory();

  public static DatabaseFactory getInstance()
  {
    return INSTANCE;
  }

  /** The registered cluster database of that name. */
  public Database getDatabase(String name) throws SQLException
  {
    Connection conn = new ConnectionService().getConnection(null);
    try
    {
      PreparedStatement st = conn.prepareStatement("SELECT COUNT(*) FROM SYSMAN.REPLACEMENT_METRIC_ROWS "
        + "WHERE TARGET_TYPE = 'cluster' AND METRIC_NAME = 'resource_status' AND COLUMN_VALUES LIKE ?");
      st.setString(1, "ora." + name + ".db|%");
      ResultSet rs = st.executeQuery();
      rs.next();
      if (rs.getInt(1) == 0)
        throw new IllegalStateException("database " + name + " is not registered with the clusterware");
      return new Database();
    }
    finally
    {
      conn.close();
    }
  }
}
