/*
 * Stand-in for the server's resource manager package (DBMS_RESOURCE_MANAGER) as far as the consumer
 * group mappings page calls it (seed/inst.sql declares the aliases): a mapping set in the pending
 * area is a row of DBA_RSRC_GROUP_MAPPINGS with status PENDING (its group null to clear it), which
 * the pending area's submit puts in place of the attribute's and value's mapping; clearing the
 * pending area drops its rows. The attribute constants give their own names.
 */
package oracle.jdbc.server;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

public class DbmsResourceManager
{
  private static void run(Connection conn, String sql, String... args) throws SQLException
  {
    try (PreparedStatement ps = conn.prepareStatement(sql))
    {
      for (int i = 0; i < args.length; i++)
        ps.setString(i + 1, args[i]);
      ps.executeUpdate();
    }
  }

  public static void clearPendingArea(Connection conn) throws SQLException
  {
    run(conn, "DELETE FROM PUBLIC.DBA_RSRC_GROUP_MAPPINGS WHERE STATUS = 'PENDING'");
  }

  public static void createPendingArea(Connection conn)
  {
  }

  public static void setConsumerGroupMapping(Connection conn, String attribute, String value, String group)
    throws SQLException
  {
    run(conn, "DELETE FROM PUBLIC.DBA_RSRC_GROUP_MAPPINGS WHERE STATUS = 'PENDING' AND ATTRIBUTE = ? AND VALUE = ?",
        attribute, value);
    run(conn, "INSERT INTO PUBLIC.DBA_RSRC_GROUP_MAPPINGS VALUES (?, ?, ?, 'PENDING')", attribute, value, group);
  }

  public static void submitPendingArea(Connection conn) throws SQLException
  {
    run(conn, "DELETE FROM PUBLIC.DBA_RSRC_GROUP_MAPPINGS M WHERE STATUS IS NULL AND EXISTS (SELECT 1 FROM "
        + "PUBLIC.DBA_RSRC_GROUP_MAPPINGS P WHERE P.STATUS = 'PENDING' AND P.ATTRIBUTE = M.ATTRIBUTE AND P.VALUE = M.VALUE)");
    run(conn, "DELETE FROM PUBLIC.DBA_RSRC_GROUP_MAPPINGS WHERE STATUS = 'PENDING' AND CONSUMER_GROUP IS NULL");
    run(conn, "UPDATE PUBLIC.DBA_RSRC_GROUP_MAPPINGS SET STATUS = NULL WHERE STATUS = 'PENDING'");
  }

  public static String oracleUser() { return "ORACLE_USER"; }
  public static String clientOsUser() { return "CLIENT_OS_USER"; }
  public static String clientProgram() { return "CLIENT_PROGRAM"; }
  public static String clientMachine() { return "CLIENT_MACHINE"; }
  public static String serviceName() { return "SERVICE_NAME"; }
  public static String moduleName() { return "MODULE_NAME"; }
  public static String moduleNameAction() { return "MODULE_NAME_ACTION"; }
  public static String serviceModule() { return "SERVICE_MODULE"; }
  public static String serviceModuleAction() { return "SERVICE_MODULE_ACTION"; }
}
