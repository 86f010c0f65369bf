/*
 * Stands in for the repository's server package EMD_DATABASE (the database home and site map's
 * data): its aliases in the database replacement (seed files: CREATE ALIAS EMD_DATABASE.<NAME>).
 * As the package of its owner SYSMAN, it reads with its owner's rights, whoever calls it (DBSNMP
 * reads no repository table): on a session of the replacement's owner.
 */
package oracle.jdbc.server;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import oracle.jdbc.ReplacementDatabase;
import oracle.sql.STRUCT;

public class EmdDatabase
{
  private EmdDatabase()
  {
  }

  /**
   * getDBSiteMapInfo(target name, type, OUT SMP_EMD_DBSITEMAP_OBJ): the site map's object of 39
   * attributes, of which the repository gives the target's type display name (0), instance name
   * (its SID, 6), version (8), Oracle home (9) and host (23); the others stay null (the page keeps
   * its own defaults). A target the repository does not hold is refused, as the server refuses it.
   */
  public static Object[] getDBSiteMapInfo(Connection conn, String name, String type, Object info)
    throws SQLException
  {
    Object[] attrs = new Object[39];
    Connection own = ReplacementDatabase.ownerConnection();
    PreparedStatement st = own.prepareStatement(
      "SELECT T.TYPE_DISPLAY_NAME, T.HOST_NAME, P.PROPERTY_NAME, P.PROPERTY_VALUE FROM SYSMAN.MGMT_TARGETS T "
      + "LEFT JOIN SYSMAN.MGMT_TARGET_PROPERTIES P ON P.TARGET_GUID = T.TARGET_GUID "
      + "AND P.PROPERTY_NAME IN ('SID', 'Version', 'OracleHome') WHERE T.TARGET_NAME = ? AND T.TARGET_TYPE = ?");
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
        else if ("Version".equals(property))
          attrs[8] = rs.getString(4);
        else if ("OracleHome".equals(property))
          attrs[9] = rs.getString(4);
      }
    }
    finally
    {
      own.close();
    }
    if (!found)
      throw new SQLException("ORA-20206: Target does not exist: " + name + " (" + type + ")", "72000", 20206);
    return new Object[] { new STRUCT(null, conn, attrs) };
  }

  /**
   * getDBSiteMapCommonInfo(target name, type, OUT SMP_EMD_DBSITEMAP_COMMON_OBJ): the home page's
   * object of 13 attributes: the target's guid (0), the size of its data files in MB (1), its last
   * backup's status and start (5, 6), the recovery area's reclaimable percent (8) and place (9), the
   * log mode (10) and flashback logging (11), read from the repository's target and the
   * database's views; the Data Guard role, primary and cell count (2-4, 7, 12) stay null, as for a
   * database in no Data Guard configuration. A target the repository does not hold is refused.
   */
  public static Object[] getDBSiteMapCommonInfo(Connection conn, String name, String type, Object info)
    throws SQLException
  {
    Object[] attrs = new Object[13];
    Connection own = ReplacementDatabase.ownerConnection();
    PreparedStatement st = own.prepareStatement(
      "SELECT RAWTOHEX(T.TARGET_GUID), (SELECT SUM(BYTES) / 1048576 FROM DBA_DATA_FILES), "
      + "(SELECT STATUS FROM V$RMAN_BACKUP_JOB_DETAILS ORDER BY START_TIME DESC FETCH FIRST 1 ROW ONLY), "
      + "(SELECT MAX(START_TIME) FROM V$RMAN_BACKUP_JOB_DETAILS), "
      + "(SELECT 100 * SPACE_RECLAIMABLE / SPACE_LIMIT FROM V$RECOVERY_FILE_DEST), "
      + "(SELECT VALUE FROM V$PARAMETER WHERE NAME = 'db_recovery_file_dest'), D.LOG_MODE, D.FLASHBACK_ON "
      + "FROM SYSMAN.MGMT_TARGETS T, V$DATABASE D WHERE T.TARGET_NAME = ? AND T.TARGET_TYPE = ?");
    try
    {
      st.setString(1, name);
      st.setString(2, type);
      ResultSet rs = st.executeQuery();
      if (!rs.next())
        throw new SQLException("ORA-20206: Target does not exist: " + name + " (" + type + ")", "72000", 20206);
      attrs[0] = rs.getString(1);
      attrs[1] = rs.getBigDecimal(2);
      attrs[5] = rs.getString(3);
      attrs[6] = rs.getTimestamp(4);
      attrs[8] = rs.getBigDecimal(5);
      attrs[9] = rs.getString(6);
      attrs[10] = rs.getString(7);
      attrs[11] = rs.getString(8);
    }
    finally
    {
      own.close();
    }
    return new Object[] { new STRUCT(null, conn, attrs) };
  }
  /**
   * extract_alertLog_timestamp(key value): the time of an alert log entry, the part of its key
   * "<time>/<line>" before the '/', written as the alert log writes it ("Thu Dec 17 10:15:02 2026");
   * null where the key has no such time.
   */
  public static Timestamp extractAlertLogTimestamp(String keyValue)
  {
    int slash = keyValue == null ? -1 : keyValue.indexOf('/');
    if (slash < 0)
      return null;
    try
    {
      return new Timestamp(new SimpleDateFormat("EEE MMM dd HH:mm:ss yyyy", Locale.ENGLISH)
        .parse(keyValue.substring(0, slash).trim()).getTime());
    }
    catch (ParseException e)
    {
      return null;
    }
  }

  /**
   * to_tz(time, offset, delta): a time of the zone offset minutes from UTC as the time of the zone
   * delta minutes from UTC (a target's timezone_delta).
   */
  public static Timestamp toTz(Timestamp time, int offset, int delta)
  {
    return time == null ? null : new Timestamp(time.getTime() + (delta - offset) * 60000L);
  }
}
