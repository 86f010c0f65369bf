/*
 * Stands in for the repository's server package MGMT_AVAIL (a target's availability over a period):
 * its aliases in the database replacement (seed file seed/dist-dg.sql), over the repository's
 * availability periods (SYSMAN.MGMT_AVAILABILITY) and current status.
 */
package oracle.jdbc.server;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;

import org.h2.tools.SimpleResultSet;

public class MgmtAvail
{
  private static final long DAY = 24L * 3600 * 1000;

  private MgmtAvail()
  {
  }

  /**
   * get_avail_overview_details(target name, type, start, end, period in days, detail, OUT 7 to 19):
   * the OUT values in their order. Given: the current status (10), the period's start and end (12,
   * 13: the last period days up to now where start and end are null) and the states over the period
   * (17: a cursor of current_status, duration in seconds, start_timestamp, end_timestamp, each state
   * cut to the period; the current state has no end). The other OUT values are null.
   */
  public static Object[] getAvailOverviewDetails(Connection conn, String name, String type,
    Timestamp start, Timestamp end, Integer days, Integer detail, Object o7, Object o8, Object o9,
    Object o10, Object o11, Object o12, Object o13, Object o14, Object o15, Object o16, Object o17,
    Object o18, Object o19) throws SQLException
  {
    long to = (end == null) ? System.currentTimeMillis() : end.getTime();
    long from = (start == null) ? to - ((days == null) ? 1 : days.intValue()) * DAY : start.getTime();
    SimpleResultSet states = new SimpleResultSet();
    states.addColumn("CURRENT_STATUS", Types.INTEGER, 10, 0);
    states.addColumn("DURATION", Types.DOUBLE, 17, 0);
    states.addColumn("START_TIMESTAMP", Types.TIMESTAMP, 0, 0);
    states.addColumn("END_TIMESTAMP", Types.TIMESTAMP, 0, 0);
    Object status = null;
    PreparedStatement st = conn.prepareStatement("SELECT C.CURRENT_STATUS, A.START_COLLECTION_TIMESTAMP, "
      + "A.END_COLLECTION_TIMESTAMP, A.AVAILABILITY_STATUS FROM SYSMAN.MGMT_TARGETS T "
      + "JOIN SYSMAN.MGMT_CURRENT_AVAILABILITY C ON C.TARGET_GUID = T.TARGET_GUID "
      + "LEFT JOIN SYSMAN.MGMT_AVAILABILITY A ON A.TARGET_GUID = T.TARGET_GUID "
      + "AND A.START_COLLECTION_TIMESTAMP < ? "
      + "AND (A.END_COLLECTION_TIMESTAMP IS NULL OR A.END_COLLECTION_TIMESTAMP > ?) "
      + "WHERE T.TARGET_NAME = ? AND T.TARGET_TYPE = ? ORDER BY A.START_COLLECTION_TIMESTAMP");
    try
    {
      st.setTimestamp(1, new Timestamp(to));
      st.setTimestamp(2, new Timestamp(from));
      st.setString(3, name);
      st.setString(4, type);
      ResultSet r = st.executeQuery();
      while (r.next())
      {
        status = r.getObject(1);
        Timestamp s = r.getTimestamp(2);
        if (s == null)
          continue;
        Timestamp e = r.getTimestamp(3);
        long a = Math.max(s.getTime(), from);
        long b = (e == null) ? to : Math.min(e.getTime(), to);
        states.addRow(Integer.valueOf(r.getInt(4)), Double.valueOf((b - a) / 1000.0), new Timestamp(a),
                      (e == null) ? null : new Timestamp(b));
      }
    }
    finally
    {
      st.close();
    }
    if (status == null)
      throw new SQLException("ORA-20206: Target does not exist: " + name + " (" + type + ")", "72000", 20206);
    return new Object[] { null, null, null, status, null, new Timestamp(from), new Timestamp(to), null,
                          null, null, states, null, null };
  }
}
