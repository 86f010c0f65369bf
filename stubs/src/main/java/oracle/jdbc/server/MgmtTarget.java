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
   * agents. The two cursors that no caller reads stay closed (null). The repository keeps no
   * monitoring credentials (the properties its type defines as credentials are the agent's): the
   * rows of the seed that give the agent its credentials are left out.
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
        + "AND P.TARGET_GUID = T.TARGET_GUID AND NOT EXISTS (SELECT 1 FROM SYSMAN.REPLACEMENT_TYPE_PROPERTIES R "
        + "WHERE R.TARGET_TYPE = T.TARGET_TYPE AND R.PROPERTY_NAME = P.PROPERTY_NAME AND R.CREDENTIAL = 1) "
        + "ORDER BY P.PROPERTY_NAME", name, type),
      null,
      MgmtDbnet.query(c, "SELECT M.MEMBER_TARGET_NAME, M.MEMBER_TARGET_TYPE, T.EMD_URL "
        + "FROM SYSMAN.MGMT_TARGET_MEMBERSHIPS M, SYSMAN.MGMT_TARGETS T WHERE M.COMPOSITE_TARGET_NAME = ? "
        + "AND M.COMPOSITE_TARGET_TYPE = ? AND T.TARGET_GUID = M.MEMBER_TARGET_GUID "
        + "ORDER BY M.MEMBER_TARGET_NAME", name, type),
      null };
  }

  /**
   * get_target_info(name, type, OUT target, properties, -, members, -, -): the form with six OUT
   * cursors, whose properties cursor gives each property's name and value (the replication
   * setup's list of master sites reads the SID, port and host so).
   */
  public static Object[] getTargetInfo(Connection c, String name, String type, Object target,
    Object properties, Object unused1, Object members, Object unused2, Object unused3) throws SQLException
  {
    Object[] info = getTargetInfo(c, name, type, target, properties, unused1, members, unused2);
    info[1] = MgmtDbnet.query(c, "SELECT P.PROPERTY_NAME, P.PROPERTY_VALUE FROM SYSMAN.MGMT_TARGETS T, "
      + "SYSMAN.MGMT_TARGET_PROPERTIES P WHERE T.TARGET_NAME = ? AND T.TARGET_TYPE = ? "
      + "AND P.TARGET_GUID = T.TARGET_GUID ORDER BY P.PROPERTY_NAME", name, type);
    return new Object[] { info[0], info[1], null, info[3], null, null };
  }

  /** get_target_guid(name, type): the target's GUID (null for a target the repository has not). */
  public static byte[] getTargetGuid(Connection c, String name, String type) throws SQLException
  {
    java.sql.ResultSet rs = MgmtDbnet.query(c, "SELECT TARGET_GUID FROM SYSMAN.MGMT_TARGETS WHERE TARGET_NAME = ? "
      + "AND TARGET_TYPE = ?", name, type);
    return rs.next() ? rs.getBytes(1) : null;
  }

  /** get_avail_current_status(guid): the target's current availability status (null if none). */
  public static Integer getAvailCurrentStatus(Connection c, byte[] guid) throws SQLException
  {
    java.sql.ResultSet rs = MgmtDbnet.query(c, "SELECT CURRENT_STATUS FROM SYSMAN.MGMT_CURRENT_AVAILABILITY "
      + "WHERE TARGET_GUID = ?", guid);
    return rs.next() ? Integer.valueOf(rs.getInt(1)) : null;
  }

  /**
   * add_target(name, type, host, properties, groups, members, credentials, display name, agent URL):
   * registers the target, or for one the repository holds already, sets its display name and
   * agent and replaces the properties given (objects of name, type and value); a new target's host
   * is the one given, else its agent's.
   */
  public static void addTarget(Connection c, String name, String type, String host, Object[] properties,
    Object groups, Object members, Object credentials, String displayName, String agentUrl) throws SQLException
  {
    java.sql.ResultSet rs = MgmtDbnet.query(c, "SELECT TARGET_GUID FROM SYSMAN.MGMT_TARGETS WHERE TARGET_NAME = ? "
      + "AND TARGET_TYPE = ?", name, type);
    byte[] guid;
    if (rs.next())
    {
      guid = rs.getBytes(1);
      update(c, "UPDATE SYSMAN.MGMT_TARGETS SET DISPLAY_NAME = NVL(?, DISPLAY_NAME), EMD_URL = NVL(?, EMD_URL) "
        + "WHERE TARGET_GUID = ?", displayName, agentUrl, guid);
    }
    else
    {
      guid = new byte[16];
      new java.util.Random().nextBytes(guid);
      if (host == null && agentUrl != null)
        host = agentUrl.replaceFirst("^[a-z]+://", "").replaceFirst("[:/].*$", "");
      update(c, "INSERT INTO SYSMAN.MGMT_TARGETS (TARGET_NAME, TARGET_TYPE, TARGET_GUID, HOST_NAME, DISPLAY_NAME, "
        + "EMD_URL) VALUES (?, ?, ?, ?, ?, ?)", name, type, guid, host, displayName == null ? name : displayName, agentUrl);
    }
    for (int i = 0; properties != null && i < properties.length; i++)
    {
      Object[] p = (properties[i] instanceof Object[]) ? (Object[]) properties[i]
                                                       : ((java.sql.Struct) properties[i]).getAttributes();
      update(c, "DELETE FROM SYSMAN.MGMT_TARGET_PROPERTIES WHERE TARGET_GUID = ? AND PROPERTY_NAME = ?", guid, p[0]);
      update(c, "INSERT INTO SYSMAN.MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_TYPE, PROPERTY_VALUE) "
        + "VALUES (?, ?, ?, ?)", guid, p[0], p[1], p[2]);
    }
  }

  private static void update(Connection c, String sql, Object... values) throws SQLException
  {
    java.sql.PreparedStatement st = c.prepareStatement(sql);
    for (int i = 0; i < values.length; i++)
      st.setObject(i + 1, values[i]);
    st.executeUpdate();
    st.close();
  }
}
