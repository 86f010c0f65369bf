/*
 * Stands in for the repository's server package HAPAGE_DATABASE (the availability page's figures):
 * its aliases in the database replacement (seed file seed/dist-dg.sql). An object the package gives
 * (MGMT_HAPAGE_AVAIL_OBJ) is handed back as the driver's STRUCT, in one column of a result.
 */
package oracle.jdbc.server;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;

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
}
