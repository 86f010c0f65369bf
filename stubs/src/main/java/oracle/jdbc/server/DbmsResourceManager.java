/*
 * Stand-in for the server's resource manager package (DBMS_RESOURCE_MANAGER) as far as the consumer
 * group mappings page calls it (seed/inst.sql declares the aliases): a mapping set in the pending
 * area is a row of DBA_RSRC_GROUP_MAPPINGS with status PENDING (its group null to clear it), which
 * the pending area's submit puts in place of the attribute's and value's mapping; clearing the
 * pending area drops its rows. The attributes' priorities set in the pending area
 * (set_consumer_group_mapping_pri, whose calls name their arguments) are rows of
 * DBA_RSRC_MAPPING_PRIORITY with status PENDING, which the submit puts in place of the attributes'.
 * The attribute constants give their own names.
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
    run(conn, "DELETE FROM PUBLIC.DBA_RSRC_MAPPING_PRIORITY WHERE STATUS = 'PENDING'");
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

  /** The arguments of set_consumer_group_mapping_pri, in their order (the calls name them). */
  public static final String[] SET_CONSUMER_GROUP_MAPPING_PRI_ARGUMENTS = { "EXPLICIT", "ORACLE_USER",
    "SERVICE_NAME", "CLIENT_OS_USER", "CLIENT_PROGRAM", "CLIENT_MACHINE", "MODULE_NAME", "MODULE_NAME_ACTION",
    "SERVICE_MODULE", "SERVICE_MODULE_ACTION" };

  /** Each attribute's priority in the pending area (an argument not given keeps the attribute's). */
  public static void setConsumerGroupMappingPri(Connection conn, Integer explicit, Integer oracleUser,
    Integer serviceName, Integer clientOsUser, Integer clientProgram, Integer clientMachine, Integer moduleName,
    Integer moduleNameAction, Integer serviceModule, Integer serviceModuleAction) throws SQLException
  {
    Integer[] priorities = { explicit, oracleUser, serviceName, clientOsUser, clientProgram, clientMachine,
      moduleName, moduleNameAction, serviceModule, serviceModuleAction };
    run(conn, "DELETE FROM PUBLIC.DBA_RSRC_MAPPING_PRIORITY WHERE STATUS = 'PENDING'");
    for (int i = 0; i < priorities.length; i++)
      run(conn, "INSERT INTO PUBLIC.DBA_RSRC_MAPPING_PRIORITY SELECT ATTRIBUTE, COALESCE(CAST(? AS INT), PRIORITY),"
          + " 'PENDING' FROM PUBLIC.DBA_RSRC_MAPPING_PRIORITY WHERE ATTRIBUTE = ? AND STATUS IS NULL",
          priorities[i] == null ? null : priorities[i].toString(), SET_CONSUMER_GROUP_MAPPING_PRI_ARGUMENTS[i]);
  }

  public static void submitPendingArea(Connection conn) throws SQLException
  {
    run(conn, "DELETE FROM PUBLIC.DBA_RSRC_MAPPING_PRIORITY M WHERE STATUS IS NULL AND EXISTS (SELECT 1 FROM "
        + "PUBLIC.DBA_RSRC_MAPPING_PRIORITY P WHERE P.STATUS = 'PENDING' AND P.ATTRIBUTE = M.ATTRIBUTE)");
    run(conn, "UPDATE PUBLIC.DBA_RSRC_MAPPING_PRIORITY SET STATUS = NULL WHERE STATUS = 'PENDING'");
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
