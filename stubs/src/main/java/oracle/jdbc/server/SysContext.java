/*
 * Stands in for the database server's function SYS_CONTEXT of the namespace USERENV (the session's
 * environment): its alias in the database replacement (seed/admin.sql: CREATE ALIAS SYS_CONTEXT).
 * OS_USER is the operating system user of the session's client (the console's process), INSTANCE
 * the instance number (1), SESSION_USER, CURRENT_USER and CURRENT_SCHEMA the session's user. Other
 * namespaces are not kept by the replacement.
 */
package oracle.jdbc.server;

import java.sql.Connection;
import java.sql.SQLException;

public class SysContext
{
  private SysContext()
  {
  }

  public static String sysContext(Connection conn, String namespace, String parameter) throws SQLException
  {
    if (namespace == null || !namespace.equalsIgnoreCase("USERENV"))
      throw new SQLException("ORA-00904: \"SYS_CONTEXT\": invalid identifier", "42000", 904);
    String p = (parameter == null) ? "" : parameter.toUpperCase();
    if (p.equals("OS_USER"))
      return System.getProperty("user.name");
    if (p.equals("INSTANCE"))
      return "1";
    if (p.equals("SESSION_USER") || p.equals("CURRENT_USER") || p.equals("CURRENT_SCHEMA"))
      return conn.getMetaData().getUserName().toUpperCase();
    throw new SQLException("ORA-02003: invalid USERENV parameter", "HY000", 2003);
  }
}
