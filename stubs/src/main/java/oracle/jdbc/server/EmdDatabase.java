/*
 * Stands in for the repository's server package EMD_DATABASE (the database home and site map's
 * data): its aliases in the database replacement (seed files: CREATE ALIAS EMD_DATABASE.<NAME>).
 */
package oracle.jdbc.server;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sql.STRUCT;

public class EmdDatabase
{
  private EmdDatabase()
  {
  }

  /**
   * getDBSiteMapInfo(target name, type, OUT SMP_EMD_DBSITEMAP_OBJ): the site map's object of 39
   * attributes, of which the repository gives the target's type display name (0), instance name
   * (its SID, 6), Oracle home (9) and host (23); the others stay null (the page keeps its own
   * defaults). A target the repository does not hold is refused, as the server refuses it.
   */
  public static Object[] getDBSiteMapInfo(Connection conn, String name, String type, Object info)
    throws SQLException
  {
    Object[] attrs = new Object[39];
    PreparedStatement st = conn.prepareStatement(
      "SELECT T.TYPE_DISPLAY_NAME, T.HOST_NAME, P.PROPERTY_NAME, P.PROPERTY_VALUE FROM SYSMAN.MGMT_TARGETS T "
      + "LEFT JOIN SYSMAN.MGMT_TARGET_PROPERTIES P ON P.TARGET_GUID = T.TARGET_GUID "
      + "AND P.PROPERTY_NAME IN ('SID', 'OracleHome') WHERE T.TARGET_NAME = ? AND T.TARGET_TYPE = ?");
    boolean found = false;
    try
    {
      st.setString(1, name);
      st.setString(2, type);
      ResultSet rs = st.executeQuery();
      while (rs.next())
      {
        found = true;
        attrs[0] = rs.getString(1);
        attrs[23] = rs.getString(2);
        String property = rs.getString(3);
        if ("SID".equals(property))
          attrs[6] = rs.getString(4);
        else if ("OracleHome".equals(property))
          attrs[9] = rs.getString(4);
      }
    }
    finally
    {
      st.close();
    }
    if (!found)
      throw new SQLException("ORA-20206: Target does not exist: " + name + " (" + type + ")", "72000", 20206);
    return new Object[] { new STRUCT(null, conn, attrs) };
  }
}
