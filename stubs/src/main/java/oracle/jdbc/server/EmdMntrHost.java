/*
 * Stands in for the repository's server package EMD_MNTR_HOST (a group's members and their summary
 * metrics): its alias in the database replacement (seed file seed/rac.sql).
 */
package oracle.jdbc.server;

import java.sql.Connection;
import java.sql.SQLException;

public class EmdMntrHost
{
  private EmdMntrHost()
  {
  }

  private static final String MEMBERS = "(SELECT M.MEMBER_TARGET_GUID FROM SYSMAN.MGMT_TARGET_MEMBERSHIPS M "
    + "WHERE M.COMPOSITE_TARGET_NAME = ? AND M.COMPOSITE_TARGET_TYPE = ? AND M.MEMBER_TARGET_TYPE = ?)";

  /**
   * getTypedGroupMembersInfo(group, type, member type, OUT -, OUT columns, OUT values, OUT severities,
   * OUT members): the members' summary metrics (the Load metric's columns they have current values
   * of: metric, column, short name, -), their values and severities (member GUID, short name, -,
   * value or severity), and the members (name, type, GUID, type's name, status, warning and critical
   * alerts, host, policy violations: none kept, compliance: none).
   */
  public static Object[] getTypedGroupMembersInfo(Connection c, String group, String type, String memberType,
    Object unused, Object cols, Object vals, Object sevs, Object members) throws SQLException
  {
    String current = "FROM SYSMAN.MGMT$METRIC_CURRENT C WHERE C.METRIC_NAME = 'Load' AND C.TARGET_GUID IN " + MEMBERS;
    return new Object[] { null,
      MgmtDbnet.query(c, "SELECT DISTINCT C.METRIC_NAME, C.METRIC_COLUMN, C.METRIC_COLUMN, CAST(NULL AS VARCHAR2(64)) "
        + current, group, type, memberType),
      MgmtDbnet.query(c, "SELECT RAWTOHEX(C.TARGET_GUID), C.METRIC_COLUMN, NULL, C.VALUE " + current, group, type,
        memberType),
      MgmtDbnet.query(c, "SELECT RAWTOHEX(S.TARGET_GUID), C.METRIC_COLUMN, NULL, S.SEVERITY_CODE FROM "
        + "SYSMAN.MGMT_CURRENT_SEVERITY S, SYSMAN.MGMT_METRICS C WHERE S.METRIC_GUID = C.METRIC_GUID AND "
        + "C.METRIC_NAME = 'Load' AND S.TARGET_GUID IN " + MEMBERS, group, type, memberType),
      MgmtDbnet.query(c, "SELECT T.TARGET_NAME, T.TARGET_TYPE, RAWTOHEX(T.TARGET_GUID), T.TYPE_DISPLAY_NAME, "
        + "A.CURRENT_STATUS, (SELECT COUNT(*) FROM SYSMAN.MGMT$ALERT_CURRENT L WHERE L.TARGET_NAME = T.TARGET_NAME "
        + "AND L.TARGET_TYPE = T.TARGET_TYPE AND L.VIOLATION_LEVEL = 20), (SELECT COUNT(*) FROM "
        + "SYSMAN.MGMT$ALERT_CURRENT L WHERE L.TARGET_NAME = T.TARGET_NAME AND L.TARGET_TYPE = T.TARGET_TYPE "
        + "AND L.VIOLATION_LEVEL = 25), T.HOST_NAME, 0, 0, 0, CAST(NULL AS NUMBER) FROM SYSMAN.MGMT_TARGETS T "
        + "LEFT JOIN SYSMAN.MGMT_CURRENT_AVAILABILITY A ON A.TARGET_GUID = T.TARGET_GUID WHERE T.TARGET_GUID IN "
        + MEMBERS + " ORDER BY T.TARGET_NAME", group, type, memberType) };
  }
}
