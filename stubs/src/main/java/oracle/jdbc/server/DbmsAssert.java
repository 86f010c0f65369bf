/*
 * Stands in for the server package DBMS_ASSERT: its aliases in the database replacement (seed file
 * seed/net-conf.sql).
 */
package oracle.jdbc.server;

import java.sql.Connection;

public class DbmsAssert
{
  /** The name as a quoted identifier: in capitals where asked, its double quotes doubled. */
  public static String enquoteName(Connection conn, String str, Boolean capitalize)
  {
    if (str == null)
      return null;
    String name = (capitalize == null || capitalize.booleanValue()) ? str.toUpperCase() : str;
    return "\"" + name.replace("\"", "\"\"") + "\"";
  }
}
