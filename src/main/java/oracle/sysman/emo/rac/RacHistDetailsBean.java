package oracle.sysman.emo.rac;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.ResourceBundle;

import oracle.sysman.db.rac.util.RacGenericChart;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.rsc.rac.RacCommonMsg;
import oracle.sysman.db.uix.DBUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.perf.hist.Interval;
import oracle.sysman.emo.perf.metric.eng.MetricCollectorTarget;
import oracle.sysman.emo.perf.metric.rt.DbMetricCollectorTarget;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * The historical details of a cluster database's performance (RacDB.HISTORICAL_DETAILS_PATH): the
 * charts of the historical performance page (RacHistPerfPageBean), written for the charts' data
 * feed as the cluster cache coherency top chart ("cccTop3Page") or as the drilled metric's chart
 * by instance.
 */
public class RacHistDetailsBean extends RacHistPerfPageBean
{
  private static Category s_log = Category.getInstance("db.rac");

  /**
   * The load of each open instance's host at the end of each interval the workload repository
   * summed up (metric 2135 of the system metrics' summary, as the historical host load details
   * read it by instance, RacHistDetailHostLoadAvg), within the page's interval where it has one.
   */
  static final String INSTANCES_LOAD_SQL =
    "SELECT b.host_name, b.instance_name, a.end_time, a.average "
    + "FROM dba_hist_sysmetric_summary a, gv$instance b "
    + "WHERE a.dbid = (SELECT dbid FROM v$database) AND a.group_id = 2 AND a.metric_id = 2135 "
    + "AND a.instance_number = b.instance_number AND a.end_time BETWEEN ? AND ? "
    + "ORDER BY b.instance_name, a.end_time";

  public RacHistDetailsBean()
  {
  }

  /** Target name and type of the drill-down tile chart. */
  public String outputXMLMetadataForTileChart()
  {
    StringBuffer buf = new StringBuffer();
    buf.append("<data>\n");
    buf.append(" <target>" + getTargetName() + "</target>\n");
    buf.append(" <type>" + getTargetType() + "</type>\n");
    buf.append("</data>");
    return buf.toString();
  }

  /**
   * Target and chart headers of the cluster cache coherency top chart; the headers of the
   * average time and transfers charts, which the historical page does not chart, from the bundle.
   */
  public String outputTop3MetadataXML()
  {
    ResourceBundle rb = NLSUtil.getBundle(RacCommonMsg.class.getName(), getServletRequest());

    StringBuffer buf = new StringBuffer();
    buf.append("<data>\n");
    buf.append(" <target>" + getTargetName() + "</target>\n");
    buf.append(" <type>" + getTargetType() + "</type>\n");
    buf.append("<avgHeader>" + rb.getString("TIME_HEADER") + "</avgHeader>");
    buf.append("<traHeader>" + rb.getString("TRANSFER_HEADER") + "</traHeader>");
    String coheHeader = m_coherencySVGChart.getChartHeader();
    buf.append("<coheHeader>" + (coheHeader != null ? coheHeader : rb.getString("RATIO_HEADER"))
        + "</coheHeader>");
    buf.append("</data>");
    return buf.toString();
  }

  /**
   * The chart named by the key: "cccTop3Page" the coherency chart ("sd", as the current top
   * chart), any other key (the drilled metric) the chart by instance with its legend's map.
   */
  public String outputXML(String key)
  {
    StringBuffer buf = new StringBuffer();
    buf.append("<data>\n");
    if ("cccTop3Page".equals(key))
    {
      initCoherencyChart();
      m_coherencySVGChart.outputXML("sd", buf);
    }
    else
    {
      initInstancesChart();
      appendInstancesChartData(buf);
    }
    int offset = getTimeZoneOffset(getConnection());
    if (offset != -1)
      buf.append("<timezoneOffset>" + offset + "</timezoneOffset>");
    buf.append("</data>\n");
    return buf.toString();
  }

  /** The coherency chart over the page's interval, or the whole history when it has none. */
  void initCoherencyChart()
  {
    boolean interval = getTimeInterval() != null;
    try
    {
      initCoherencyChart(new Interval(
          new Timestamp(interval ? getTimeInterval().getBeginInterval().getTime() : 0),
          new Timestamp(interval ? getTimeInterval().getEndInterval().getTime() : System.currentTimeMillis())));
    }
    catch (Exception e)
    {
      s_log.error(e, e);
    }
  }

  /**
   * The chart by instance: a curve "host (instance)" an open instance, a point an interval of the
   * workload repository; the legend's map names each instance's target (RacTargetUtil). Read
   * over the connection of the target's metric collector, as the cluster's charts are (the page's
   * connection is closed by the time the charts' data feed asks).
   */
  void initInstancesChart()
  {
    m_instanceChart = new RacGenericChart();
    m_instTgtNames.clear();
    m_instDispNames.clear();
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      MetricCollectorTarget collector = DBUtil.getCollectorTarget(getServletRequest(), getTargetName(), getTargetType());
      EMConnection conn = (EMConnection) ((DbMetricCollectorTarget) collector).getConnection(null);
      stmt = conn.prepareStatement(INSTANCES_LOAD_SQL);
      boolean interval = getTimeInterval() != null;
      stmt.setTimestamp(1, new Timestamp(interval ? getTimeInterval().getBeginInterval().getTime() : 0));
      stmt.setTimestamp(2, new Timestamp(interval ? getTimeInterval().getEndInterval().getTime()
                                                  : System.currentTimeMillis()));
      rs = stmt.executeQuery();
      while (rs.next())
      {
        String instName = rs.getString(2);
        String curve = rs.getString(1) + " (" + instName + ")";
        if (m_instanceChart.getCurveCount() == 0
            || !curve.equals(m_instanceChart.getCurveLegend(m_instanceChart.getCurveCount() - 1)))
        {
          m_instTgtNames.add(RacTargetUtil.getRacInstTargetName(getServletContext(), getServletRequest(),
              getTargetName() + "_[INST]" + instName, "oracle_database"));
          m_instDispNames.add(instName);
        }
        m_instanceChart.addPoint(curve, new Long(rs.getTimestamp(3).getTime()), new Double(rs.getDouble(4)));
      }
    }
    catch (Exception e)
    {
      s_log.error(e, e);
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }
}
