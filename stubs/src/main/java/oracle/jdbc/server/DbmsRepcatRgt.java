/*
 * Stands in for the database server's refresh template package (DBMS_REPCAT_RGT), as far as the
 * template administration calls it (its alias: seed/dist-dg.sql): a template is its row of the
 * seed's DBA_REPCAT_REFRESH_TEMPLATES with the rows of its sites, objects, parameters, authorized
 * users and user parameter values. The name is taken as the server takes it: in double quotes as
 * written, else in capitals.
 */
package oracle.jdbc.server;

import java.sql.Connection;
import java.sql.SQLException;

public class DbmsRepcatRgt
{
  private static final String[] TABLES = { "DBA_REPCAT_TEMPLATE_SITES", "DBA_REPCAT_TEMPLATE_OBJECTS",
    "DBA_REPCAT_TEMPLATE_PARMS", "DBA_REPCAT_USER_AUTHORIZATIONS", "DBA_REPCAT_USER_PARM_VALUES",
    "DBA_REPCAT_REFRESH_TEMPLATES" };

  private DbmsRepcatRgt()
  {
  }

  /** Drops the template and all that belongs to it; one that is not there is refused. */
  public static void dropRefreshTemplate(Connection conn, String name) throws SQLException
  {
    String template = (name != null && name.length() > 1 && name.startsWith("\"") && name.endsWith("\""))
                      ? name.substring(1, name.length() - 1) : String.valueOf(name).toUpperCase();
    if (DbmsAqadm.count(conn, "PUBLIC.DBA_REPCAT_REFRESH_TEMPLATES WHERE REFRESH_TEMPLATE_NAME = ?", template) == 0)
      throw new SQLException("refresh template \"" + template + "\" does not exist", "72000");
    for (String table : TABLES)
      DbmsAqadm.update(conn, "DELETE FROM PUBLIC." + table + " WHERE REFRESH_TEMPLATE_NAME = ?", template);
  }
}
