/*
 * Stands in for the repository's server package PA_PKG (the patch wizard's look-ups): its aliases
 * in the database replacement (seed/prov.sql: CREATE ALIAS PA_PKG.<NAME>).
 */
package oracle.jdbc.server;

import java.sql.Array;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import org.h2.tools.SimpleResultSet;

public class PaPkg
{
  private PaPkg()
  {
  }

  /**
   * get_home_dir(target names, interview type): the Oracle home of each target, in the order of
   * the names (its OracleHome property; null for a target that has none).
   */
  public static ResultSet getHomeDir(Connection conn, Array targetNames, String interviewType) throws SQLException
  {
    Object[] names = (targetNames == null) ? null : (Object[]) targetNames.getArray();
    SimpleResultSet homes = new SimpleResultSet();
    homes.addColumn("HOME_DIR", Types.VARCHAR, 1024, 0);
    PreparedStatement st = conn.prepareStatement(
        "SELECT MAX(p.property_value) FROM mgmt_targets t, mgmt_target_properties p WHERE t.target_name = ? "
      + "AND p.target_guid = t.target_guid AND p.property_name = 'OracleHome'");
    try
    {
      for (int i = 0; names != null && i < names.length; i++)
      {
        st.setString(1, String.valueOf(names[i]));
        ResultSet rs = st.executeQuery();
        rs.next();
        homes.addRow(new Object[] { rs.getString(1) });
      }
    }
    finally
    {
      st.close();
    }
    return homes;
  }
}
