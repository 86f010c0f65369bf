/*
 * Stands in for the repository's server package MGMT_TARGET (a target's registration as the
 * monitoring configuration reads it): its aliases in the database replacement (seed file
 * seed/net-conf.sql). A procedure gives its OUT values as Object[] in the order of the call's OUT
 * binds; a cursor is a result set over the repository's tables.
 */
package oracle.jdbc.server;

import java.sql.Connection;
import java.sql.SQLException;

public class MgmtTarget
{
  private MgmtTarget()
  {
  }

  /**
   * get_target_info(name, type, OUT target, properties, -, members, -): the target's row (with its
   * agent URL and type display name), its instance properties and its member targets with their
   * agents. The two cursors that no caller reads stay closed (null).
   */
  public static Object[] getTargetInfo(Connection c, String name, String type, Object target,
    Object properties, Object unused1, Object members, Object unused2) throws SQLException
  {
    return new Object[] {
      MgmtDbnet.query(c, "SELECT T.TARGET_NAME, T.TARGET_TYPE, T.TARGET_GUID, T.EMD_URL, T.DISPLAY_NAME, "
        + "T.HOST_NAME, T.TIMEZONE_REGION, Y.TYPE_DISPLAY_NAME FROM SYSMAN.MGMT_TARGETS T "
        + "LEFT JOIN SYSMAN.MGMT_TARGET_TYPES Y ON Y.TARGET_TYPE = T.TARGET_TYPE "
        + "WHERE T.TARGET_NAME = ? AND T.TARGET_TYPE = ?", name, type),
      MgmtDbnet.query(c, "SELECT P.PROPERTY_NAME, P.PROPERTY_TYPE, P.PROPERTY_VALUE FROM SYSMAN.MGMT_TARGETS T, "
        + "SYSMAN.MGMT_TARGET_PROPERTIES P WHERE T.TARGET_NAME = ? AND T.TARGET_TYPE = ? "
        + "AND P.TARGET_GUID = T.TARGET_GUID ORDER BY P.PROPERTY_NAME", name, type),
      null,
      MgmtDbnet.query(c, "SELECT M.MEMBER_TARGET_NAME, M.MEMBER_TARGET_TYPE, T.EMD_URL "
        + "FROM SYSMAN.MGMT_TARGET_MEMBERSHIPS M, SYSMAN.MGMT_TARGETS T WHERE M.COMPOSITE_TARGET_NAME = ? "
        + "AND M.COMPOSITE_TARGET_TYPE = ? AND T.TARGET_GUID = M.MEMBER_TARGET_GUID "
        + "ORDER BY M.MEMBER_TARGET_NAME", name, type),
      null };
  }

  /** get_avail_current_status(guid): the target's current availability status (null if none). */
  public static Integer getAvailCurrentStatus(Connection c, byte[] guid) throws SQLException
  {
    java.sql.ResultSet rs = MgmtDbnet.query(c, "SELECT CURRENT_STATUS FROM SYSMAN.MGMT_CURRENT_AVAILABILITY "
      + "WHERE TARGET_GUID = ?", guid);
    return rs.next() ? Integer.valueOf(rs.getInt(1)) : null;
  }
}
