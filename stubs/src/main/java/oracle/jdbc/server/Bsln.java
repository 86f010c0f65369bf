/*
 * Stands in for the database's adaptive threshold package DBSNMP.BSLN (the metric baseline
 * pages): its aliases in the database replacement (seed/dbtarget.sql: CREATE ALIAS BSLN.<NAME>),
 * over the seed's DBSNMP.BSLN_* tables. A baseline's thresholds of a metric are a row of
 * BSLN_THRESHOLD_PARAMS; its statistics (BSLN_STATISTICS) are grouped by the time groups that
 * timegroup gives an hour of the week.
 */
package oracle.jdbc.server;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Calendar;

public class Bsln
{
  /** The signal quality from which a metric signals strongly, and above which it signals. */
  private static final double HIGH = 0.9;
  private static final double MEDIUM = 0.6;

  private Bsln()
  {
  }

  /**
   * timegroup(time grouping, hour of the week): the time group of the hour (0 is Sunday 0:00) in
   * the grouping, whose first letter groups the hours of a day (X all, N day 7:00-19:00 and night,
   * H each hour) and the second the days (X all, W weekdays and the weekend, D each day).
   */
  public static String timegroup(String grouping, int hourOfWeek)
  {
    int day = hourOfWeek / 24;
    int hour = hourOfWeek % 24;
    String hours;
    switch (grouping.charAt(0))
    {
      case 'N': hours = (hour >= 7 && hour < 19) ? "D" : "N"; break;
      case 'H': hours = (hour < 10 ? "0" : "") + hour; break;
      default: hours = "X";
    }
    String days;
    switch (grouping.charAt(1))
    {
      case 'W': days = (day == 0 || day == 6) ? "E" : "W"; break;
      case 'D': days = Integer.toString(day); break;
      default: days = "X";
    }
    return hours + days;
  }

  /**
   * set_threshold_params(baseline guid, metric id, method, warning, critical, occurrences, fail
   * action): the metric's thresholds from the baseline, in effect in place of those of the
   * instance's other baselines.
   */
  public static void setThresholdParams(Connection conn, byte[] guid, int metricId, String method,
                                        Double warning, Double critical, Integer occurrences,
                                        String failAction) throws SQLException
  {
    PreparedStatement st = conn.prepareStatement(
        "DELETE FROM DBSNMP.BSLN_THRESHOLD_PARAMS WHERE METRIC_ID = ? AND BSLN_GUID IN (SELECT "
      + "o.BSLN_GUID FROM DBSNMP.BSLN_BASELINES o, DBSNMP.BSLN_BASELINES b WHERE "
      + "o.INSTANCE_NAME = b.INSTANCE_NAME AND b.BSLN_GUID = ?)");
    st.setInt(1, metricId);
    st.setBytes(2, guid);
    st.executeUpdate();
    st.close();
    st = conn.prepareStatement("INSERT INTO DBSNMP.BSLN_THRESHOLD_PARAMS (BSLN_GUID, METRIC_ID, "
      + "THRESHOLD_METHOD, WARNING_PARAM, CRITICAL_PARAM, NUM_OCCURRENCES, FAIL_ACTION, IN_EFFECT) "
      + "SELECT BSLN_GUID, ?, ?, ?, ?, ?, ?, 'Y' FROM DBSNMP.BSLN_BASELINES WHERE BSLN_GUID = ?");
    st.setInt(1, metricId);
    st.setString(2, method);
    st.setObject(3, warning);
    st.setObject(4, critical);
    st.setObject(5, occurrences);
    st.setString(6, failAction);
    st.setBytes(7, guid);
    if (st.executeUpdate() == 0)
      throw new SQLException("ORA-20101: baseline not found", "72000", 20101);
    st.close();
  }

  /**
   * unset_threshold_params(instance name, metrics): clears the thresholds of the metrics (objects
   * of id and status) on the instance, those from its baselines and the fixed ones.
   */
  public static void unsetThresholdParams(Connection conn, String instance, Object[] metrics)
    throws SQLException
  {
    PreparedStatement params = conn.prepareStatement(
        "DELETE FROM DBSNMP.BSLN_THRESHOLD_PARAMS WHERE METRIC_ID = ? AND BSLN_GUID IN "
      + "(SELECT BSLN_GUID FROM DBSNMP.BSLN_BASELINES WHERE INSTANCE_NAME = ?)");
    PreparedStatement fixed = conn.prepareStatement(
        "DELETE FROM DBA_THRESHOLDS WHERE INSTANCE_NAME = ? AND OBJECT_TYPE = 'SYSTEM' AND "
      + "METRICS_NAME IN (SELECT METRIC_NAME FROM V$METRICNAME WHERE METRIC_ID = ? AND GROUP_ID = 2)");
    for (Object m : metrics)
    {
      Object[] attributes = (m instanceof Object[]) ? (Object[]) m : ((java.sql.Struct) m).getAttributes();
      int id = ((Number) attributes[0]).intValue();
      params.setInt(1, id);
      params.setString(2, instance);
      params.executeUpdate();
      fixed.setString(1, instance);
      fixed.setInt(2, id);
      fixed.executeUpdate();
    }
    params.close();
    fixed.close();
  }

  /**
   * find_signals(baseline guid, OUT high bound, OUT medium bound, OUT cursor, reference time): the
   * bounds of a strong and of a plain signal, and for each metric of the baseline's last
   * statistics the quality of its signal in the time group of the reference time (the fit quality
   * of the group's estimate), best first.
   */
  public static Object[] findSignals(Connection conn, byte[] guid, Object high, Object medium,
                                     Object cursor, Timestamp refTime) throws SQLException
  {
    Calendar c = Calendar.getInstance();
    c.setTimeInMillis(refTime.getTime());
    int hourOfWeek = (c.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY) * 24 + c.get(Calendar.HOUR_OF_DAY);
    PreparedStatement st = conn.prepareStatement(
        "SELECT RAWTOHEX(b.BSLN_GUID), s.METRIC_ID, s.EST_FIT_QUALITY FROM DBSNMP.BSLN_BASELINES b, "
      + "DBSNMP.BSLN_STATISTICS s WHERE b.BSLN_GUID = ? AND s.BSLN_GUID = b.BSLN_GUID AND "
      + "s.COMPUTE_DATE = b.LAST_COMPUTE_DATE AND s.TIMEGROUPING = b.TIMEGROUPING AND "
      + "s.TIMEGROUP = BSLN.TIMEGROUP(b.TIMEGROUPING, ?) ORDER BY s.EST_FIT_QUALITY DESC");
    st.setBytes(1, guid);
    st.setInt(2, hourOfWeek);
    ResultSet rs = st.executeQuery();
    return new Object[] { Double.valueOf(HIGH), Double.valueOf(MEDIUM), rs };
  }
}
