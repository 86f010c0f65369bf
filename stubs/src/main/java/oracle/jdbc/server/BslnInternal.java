/*
 * Stands in for the database's adaptive threshold package DBSNMP.BSLN_INTERNAL (the job that the
 * metric baselines' schedule page submits): its alias in the database replacement
 * (seed/dbtarget.sql: CREATE ALIAS BSLN_INTERNAL.COMPUTE_STATISTICS), over the seed's DBSNMP.BSLN_*
 * tables and the workload repository's metric history.
 */
package oracle.jdbc.server;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

public class BslnInternal
{
  private BslnInternal()
  {
  }

  /**
   * compute_statistics(baseline id, instance name): the baseline's statistics computed anew, by
   * metric and by the time groups of its time grouping, over the metric history of its period (a
   * static baseline's snapshots; the moving window's last days), and its last compute date now.
   */
  public static void computeStatistics(Connection conn, String baselineId, String instance) throws SQLException
  {
    String baseline = "SELECT b.BSLN_GUID, b.TIMEGROUPING, b.LAST_COMPUTE_DATE C, NVL(w.START_SNAP_TIME, SYSDATE - w.MOVING_WINDOW_SIZE) S, "
      + "NVL(w.END_SNAP_TIME, SYSDATE) E FROM DBSNMP.BSLN_BASELINES b, DBA_HIST_BASELINE w "
      + "WHERE b.BASELINE_ID = ? AND b.INSTANCE_NAME = ? AND w.DBID = b.DBID AND w.BASELINE_ID = b.BASELINE_ID";
    String[] steps = {
      "UPDATE DBSNMP.BSLN_BASELINES SET LAST_COMPUTE_DATE = SYSDATE WHERE BASELINE_ID = ? AND INSTANCE_NAME = ?",
      "DELETE FROM DBSNMP.BSLN_STATISTICS WHERE BSLN_GUID IN (SELECT BSLN_GUID FROM DBSNMP.BSLN_BASELINES "
        + "WHERE BASELINE_ID = ? AND INSTANCE_NAME = ?)",
      "INSERT INTO DBSNMP.BSLN_STATISTICS SELECT BSLN_GUID, METRIC_ID, C, TIMEGROUPING, G, COUNT(*), AVG(VALUE), "
        + "MAX(VALUE), PERCENTILE_CONT(0.5) WITHIN GROUP (ORDER BY VALUE), PERCENTILE_CONT(0.9) WITHIN GROUP (ORDER BY "
        + "VALUE), PERCENTILE_CONT(0.95) WITHIN GROUP (ORDER BY VALUE), PERCENTILE_CONT(0.99) WITHIN GROUP (ORDER BY "
        + "VALUE), COUNT(*), ROUND(AVG(VALUE) / NULLIF(MAX(VALUE), 0), 3), MAX(VALUE) * 1.2, MAX(VALUE) * 1.5 "
        + "FROM (SELECT b.BSLN_GUID, h.METRIC_ID, b.C, b.TIMEGROUPING, h.VALUE, "
        + "BSLN.TIMEGROUP(b.TIMEGROUPING, MOD(ISO_DAY_OF_WEEK(h.END_TIME), 7) * 24 + HOUR(h.END_TIME)) G "
        + "FROM (" + baseline + ") b, DBA_HIST_SYSMETRIC_HISTORY h, V$INSTANCE i "
        + "WHERE h.END_TIME BETWEEN b.S AND b.E AND i.INSTANCE_NAME = ? AND h.INSTANCE_NUMBER = i.INSTANCE_NUMBER "
        + "AND h.GROUP_ID = 2) GROUP BY BSLN_GUID, METRIC_ID, C, TIMEGROUPING, G" };
    for (String step : steps)
    {
      PreparedStatement ps = conn.prepareStatement(step);
      try
      {
        ps.setInt(1, Integer.parseInt(baselineId.trim()));
        ps.setString(2, instance);
        if (step.startsWith("INSERT"))
          ps.setString(3, instance);
        ps.executeUpdate();
      }
      finally
      {
        ps.close();
      }
    }
  }
}
