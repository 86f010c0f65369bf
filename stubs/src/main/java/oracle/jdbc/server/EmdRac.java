/*
 * Stands in for the repository's server package EMD_RAC (the cluster databases of the repository):
 * its aliases in the database replacement (seed file seed/rac.sql).
 */
package oracle.jdbc.server;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class EmdRac
{
  private EmdRac()
  {
  }

  /**
   * get_dbname(target name, type, OUT name, OUT domain): the cluster database's name (its DBName
   * property) and domain (what its ServiceName property holds after the name's first dot, or none).
   */
  public static String[] getDbname(Connection conn, String name, String type, String dbName,
                                   String domain) throws SQLException
  {
    PreparedStatement st = conn.prepareStatement("SELECT P.PROPERTY_NAME, P.PROPERTY_VALUE "
      + "FROM SYSMAN.MGMT_TARGETS T, SYSMAN.MGMT_TARGET_PROPERTIES P WHERE P.TARGET_GUID = T.TARGET_GUID "
      + "AND T.TARGET_NAME = ? AND T.TARGET_TYPE = ? AND P.PROPERTY_NAME IN ('DBName', 'ServiceName')");
    String[] out = new String[2];
    try
    {
      st.setString(1, name);
      st.setString(2, type);
      ResultSet rs = st.executeQuery();
      while (rs.next())
        if (rs.getString(1).equals("DBName"))
          out[0] = rs.getString(2);
        else if (rs.getString(2) != null && rs.getString(2).indexOf('.') > 0)
          out[1] = rs.getString(2).substring(rs.getString(2).indexOf('.') + 1);
    }
    finally
    {
      st.close();
    }
    return out;
  }
}
