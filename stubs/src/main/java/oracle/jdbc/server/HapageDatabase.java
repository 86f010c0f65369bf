/*
 * Stands in for the repository's server package HAPAGE_DATABASE (the availability page's figures):
 * its aliases in the database replacement (seed file seed/dist-dg.sql). An object the package gives
 * (MGMT_HAPAGE_AVAIL_OBJ) is handed back as the driver's STRUCT, in one column of a result; a list of
 * objects (MGMT_HAPAGE_DG_LIST, MGMT_HAPAGE_EVENT_LIST) as the driver's ARRAY of STRUCTs.
 */
package oracle.jdbc.server;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;

import oracle.sql.ARRAY;
import oracle.sql.STRUCT;

import org.h2.tools.SimpleResultSet;

public class HapageDatabase
{
  private static final long DAY = 24L * 3600 * 1000;

  private HapageDatabase()
  {
  }

  /**
   * get_avail_info(target name, type, OUT avail object): the target's availability from the
   * repository's availability periods (SYSMAN.MGMT_AVAILABILITY: status 1 up, 0 down) and current
   * status: last update, status, percent of the time up overall and over the last day, week and
   * month, the current status's start, the instance's name and start time, and the mean time to
   * recover (the down periods' mean length in minutes).
   */
  public static ResultSet getAvailInfo(Connection conn, String name, String type, Object availObj)
    throws SQLException
  {
    SimpleResultSet rs = new SimpleResultSet();
    rs.addColumn("AVAIL_OBJ", Types.JAVA_OBJECT, 0, 0);
    if (conn.getMetaData().getURL().startsWith("jdbc:columnlist:"))
      return rs; // H2 asks for the columns only
    long now = System.currentTimeMillis();
    Object status = null;
    Timestamp statusStart = null;
    long first = now;
    long downTotal = 0;
    int downs = 0;
    double[] windows = { 0, DAY, 7 * DAY, 30 * DAY };
    double[] up = new double[4];
    double[] all = new double[4];
    PreparedStatement st = conn.prepareStatement("SELECT A.START_COLLECTION_TIMESTAMP, "
      + "A.END_COLLECTION_TIMESTAMP, A.AVAILABILITY_STATUS, C.CURRENT_STATUS FROM SYSMAN.MGMT_TARGETS T "
      + "JOIN SYSMAN.MGMT_CURRENT_AVAILABILITY C ON C.TARGET_GUID = T.TARGET_GUID "
      + "LEFT JOIN SYSMAN.MGMT_AVAILABILITY A ON A.TARGET_GUID = T.TARGET_GUID "
      + "WHERE T.TARGET_NAME = ? AND T.TARGET_TYPE = ? ORDER BY A.START_COLLECTION_TIMESTAMP");
    try
    {
      st.setString(1, name);
      st.setString(2, type);
      ResultSet r = st.executeQuery();
      while (r.next())
      {
        status = r.getObject(4);
        Timestamp start = r.getTimestamp(1);
        if (start == null)
          continue;
        Timestamp end = r.getTimestamp(2);
        long to = (end == null) ? now : end.getTime();
        if (end == null)
          statusStart = start;
        first = Math.min(first, start.getTime());
        boolean isUp = r.getInt(3) == 1;
        if (!isUp && end != null)
        {
          downTotal += to - start.getTime();
          downs++;
        }
        for (int i = 0; i < windows.length; i++)
        {
          long from = (windows[i] == 0) ? start.getTime() : Math.max(start.getTime(), now - (long) windows[i]);
          double part = Math.max(0, to - from);
          all[i] += part;
          if (isUp)
            up[i] += part;
        }
      }
    }
    finally
    {
      st.close();
    }
    if (status == null)
      throw new SQLException("ORA-20206: Target does not exist: " + name + " (" + type + ")", "72000", 20206);
    Object[] attrs = new Object[10];
    attrs[0] = new Timestamp(now);
    attrs[1] = status;
    for (int i = 0; i < 4; i++)
      attrs[2 + i] = (all[i] == 0) ? null : Double.valueOf(Math.round(1000 * up[i] / all[i]) / 10.0);
    attrs[6] = statusStart;
    st = conn.prepareStatement("SELECT INSTANCE_NAME, STARTUP_TIME FROM V$INSTANCE");
    try
    {
      ResultSet r = st.executeQuery();
      if (r.next())
      {
        attrs[7] = r.getString(1);
        attrs[8] = r.getTimestamp(2);
      }
    }
    finally
    {
      st.close();
    }
    attrs[9] = (downs == 0) ? null : Integer.valueOf((int) (downTotal / downs / 60000));
    rs.addRow(new STRUCT(null, conn, attrs));
    return rs;
  }

  /**
   * get_dg_info(target name, type, OUT list): the databases of the target's standby configuration
   * as the agent collected it from the broker (REPLACEMENT_DG_DATABASES), each the repository's
   * target of that database name (property DBName): name, type, host, role, status, transport and
   * apply lag in seconds as text (current metric dataguard_sperf: dg_pdl, dg_lag; N/A where none)
   * and their collection time; cluster, switcher name and real-time query are not collected
   * (null). A target in no configuration gets an empty list.
   */
  public static Object[] getDgInfo(Connection conn, String name, String type, Object list)
    throws SQLException
  {
    java.util.List<STRUCT> members = new java.util.ArrayList<STRUCT>();
    PreparedStatement st = conn.prepareStatement("SELECT T.TARGET_NAME, T.TARGET_TYPE, T.HOST_NAME, "
      + "D.ROLE, D.STATUS, D.STATUS_TEXT, "
      + "(SELECT MAX(M.VALUE) FROM SYSMAN.MGMT$METRIC_CURRENT M WHERE M.TARGET_GUID = T.TARGET_GUID "
      + "AND M.METRIC_NAME = 'dataguard_sperf' AND M.METRIC_COLUMN = 'dg_pdl'), "
      + "(SELECT MAX(M.VALUE) FROM SYSMAN.MGMT$METRIC_CURRENT M WHERE M.TARGET_GUID = T.TARGET_GUID "
      + "AND M.METRIC_NAME = 'dataguard_sperf' AND M.METRIC_COLUMN = 'dg_lag'), "
      + "(SELECT MAX(M.COLLECTION_TIMESTAMP) FROM SYSMAN.MGMT$METRIC_CURRENT M "
      + "WHERE M.TARGET_GUID = T.TARGET_GUID AND M.METRIC_NAME = 'dataguard_sperf') "
      + "FROM PUBLIC.REPLACEMENT_DG_DATABASES D JOIN SYSMAN.MGMT_TARGET_PROPERTIES P "
      + "ON P.PROPERTY_NAME = 'DBName' AND UPPER(P.PROPERTY_VALUE) = UPPER(D.NAME) "
      + "JOIN SYSMAN.MGMT_TARGETS T ON T.TARGET_GUID = P.TARGET_GUID AND T.TARGET_TYPE = 'oracle_database' "
      + "WHERE EXISTS (SELECT 1 FROM PUBLIC.REPLACEMENT_DG_DATABASES D2 JOIN SYSMAN.MGMT_TARGET_PROPERTIES P2 "
      + "ON P2.PROPERTY_NAME = 'DBName' AND UPPER(P2.PROPERTY_VALUE) = UPPER(D2.NAME) "
      + "JOIN SYSMAN.MGMT_TARGETS T2 ON T2.TARGET_GUID = P2.TARGET_GUID "
      + "WHERE T2.TARGET_NAME = ? AND T2.TARGET_TYPE = ?) ORDER BY D.ROLE DESC, T.TARGET_NAME");
    try
    {
      st.setString(1, name);
      st.setString(2, type);
      ResultSet r = st.executeQuery();
      while (r.next())
      {
        String status = r.getString(5);
        String text = "SUCCESS".equals(status) ? "Normal"
          : status.charAt(0) + status.substring(1).toLowerCase() + ": " + r.getString(6);
        Timestamp ts = r.getTimestamp(9);
        Object[] attrs = { r.getString(1), r.getString(2), r.getString(3), r.getString(4), text,
                           lag(r.getString(7)), lag(r.getString(8)), null, null, null,
                           (ts == null) ? null : ts.toString() };
        members.add(new STRUCT(null, conn, attrs));
      }
    }
    finally
    {
      st.close();
    }
    return new Object[] { new ARRAY(null, conn, members.toArray()) };
  }

  /** A lag as text: its seconds, or N/A where the metric was not collected (the primary). */
  private static String lag(String seconds)
  {
    return (seconds == null) ? "N/A" : seconds;
  }

  /** The page target's databases of its standby configuration (get_dg_info's join), in SQL. */
  private static final String DG_MEMBERS = "SELECT T.TARGET_NAME FROM PUBLIC.REPLACEMENT_DG_DATABASES D "
    + "JOIN SYSMAN.MGMT_TARGET_PROPERTIES P ON P.PROPERTY_NAME = 'DBName' AND UPPER(P.PROPERTY_VALUE) = UPPER(D.NAME) "
    + "JOIN SYSMAN.MGMT_TARGETS T ON T.TARGET_GUID = P.TARGET_GUID AND T.TARGET_TYPE = 'oracle_database'";

  /**
   * get_ha_events_targets(target name, type, critical, warning and informational severity or 0 for
   * none, days, OUT target guids, OUT event list): the repository's current alerts
   * (MGMT$ALERT_CURRENT) of the target and of the other databases of its standby configuration
   * raised in the last days at one of the severities asked for: target name, type, severity,
   * message, time, message id, message parameters, acknowledged (0). The guids are not given.
   */
  public static Object[] getHaEventsTargets(Connection conn, String name, String type, Integer critical,
    Integer warning, Integer info, Integer days, Object guids, Object events) throws SQLException
  {
    java.util.List<STRUCT> list = new java.util.ArrayList<STRUCT>();
    PreparedStatement st = conn.prepareStatement("SELECT A.TARGET_NAME, A.TARGET_TYPE, A.VIOLATION_LEVEL, "
      + "A.MESSAGE, A.COLLECTION_TIMESTAMP, A.MESSAGE_NLSID, A.MESSAGE_PARAMS FROM SYSMAN.MGMT$ALERT_CURRENT A "
      + "WHERE ((A.TARGET_NAME = ? AND A.TARGET_TYPE = ?) OR (A.TARGET_TYPE = 'oracle_database' "
      + "AND ? IN (" + DG_MEMBERS + ") AND A.TARGET_NAME IN (" + DG_MEMBERS + "))) "
      + "AND A.VIOLATION_LEVEL IN (?, ?, ?) AND A.COLLECTION_TIMESTAMP > ? ORDER BY A.COLLECTION_TIMESTAMP DESC");
    try
    {
      st.setString(1, name);
      st.setString(2, type);
      st.setString(3, name);
      st.setInt(4, critical.intValue());
      st.setInt(5, warning.intValue());
      st.setInt(6, info.intValue());
      st.setTimestamp(7, new Timestamp(System.currentTimeMillis() - days.intValue() * DAY));
      ResultSet r = st.executeQuery();
      while (r.next())
        list.add(new STRUCT(null, conn, new Object[] { r.getString(1), r.getString(2), r.getBigDecimal(3),
          r.getString(4), r.getTimestamp(5), r.getString(6), r.getString(7), java.math.BigDecimal.ZERO }));
    }
    finally
    {
      st.close();
    }
    return new Object[] { null, new ARRAY(null, conn, list.toArray()) };
  }

  /**
   * get_backup_info(target name, type, OUT backup object): the target database's last backup job
   * (V$RMAN_BACKUP_JOB_DETAILS: start time, status, input type), its severity (25 failed, 20 ended
   * with warnings or errors, else 0) and the recovery area's non-reclaimable and reclaimable shares
   * in percent (V$RECOVERY_FILE_DEST). Only the replacement's own database (the target whose
   * property DBName is V$DATABASE's name) has these; another target's object is empty.
   */
  public static ResultSet getBackupInfo(Connection conn, String name, String type, Object backupObj)
    throws SQLException
  {
    SimpleResultSet rs = new SimpleResultSet();
    rs.addColumn("BACKUP_OBJ", Types.JAVA_OBJECT, 0, 0);
    if (conn.getMetaData().getURL().startsWith("jdbc:columnlist:"))
      return rs; // H2 asks for the columns only
    Object[] attrs = new Object[6];
    PreparedStatement st = conn.prepareStatement("SELECT J.START_TIME, J.STATUS, J.INPUT_TYPE, "
      + "(SELECT 100 * (F.SPACE_USED - F.SPACE_RECLAIMABLE) / F.SPACE_LIMIT FROM V$RECOVERY_FILE_DEST F), "
      + "(SELECT 100 * F.SPACE_RECLAIMABLE / F.SPACE_LIMIT FROM V$RECOVERY_FILE_DEST F) "
      + "FROM SYSMAN.MGMT_TARGETS T JOIN SYSMAN.MGMT_TARGET_PROPERTIES P ON P.TARGET_GUID = T.TARGET_GUID "
      + "AND P.PROPERTY_NAME = 'DBName' JOIN V$DATABASE D ON UPPER(D.NAME) = UPPER(P.PROPERTY_VALUE) "
      + "LEFT JOIN V$RMAN_BACKUP_JOB_DETAILS J ON J.START_TIME = (SELECT MAX(START_TIME) FROM V$RMAN_BACKUP_JOB_DETAILS) "
      + "WHERE T.TARGET_NAME = ? AND T.TARGET_TYPE = ?");
    try
    {
      st.setString(1, name);
      st.setString(2, type);
      ResultSet r = st.executeQuery();
      if (r.next())
      {
        String status = r.getString(2);
        attrs[0] = r.getTimestamp(1);
        attrs[1] = status;
        attrs[2] = r.getString(3);
        attrs[3] = Integer.valueOf((status == null) ? 0 : status.startsWith("FAILED") ? 25
                                   : (status.indexOf("WARNING") >= 0 || status.indexOf("ERROR") >= 0) ? 20 : 0);
        attrs[4] = r.getObject(4);
        attrs[5] = r.getObject(5);
      }
    }
    finally
    {
      st.close();
    }
    rs.addRow(new STRUCT(null, conn, attrs));
    return rs;
  }
}
