package oracle.sysman.emo.rac;

import java.util.ArrayList;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rac.util.RacGenericChart;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.rsc.rac.RacCommonMsg;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.perf.hist.HistoricalDataService;
import oracle.sysman.emo.perf.hist.Interval;
import oracle.sysman.emo.rac.perform.metric.hist.RacHistDetailHostLoadAvg;
import oracle.sysman.emo.smap.DBInstanceInitializer;
import oracle.sysman.emo.smap.HistPerfPageBean;

import org.apache.log4j.Category;

/**
 * The historical performance page of a cluster database: the page of a single instance
 * (HistPerfPageBean) with the cluster's global cache coherency chart beside the host chart, and an
 * Instances tab charting each instance of the cluster, read from the workload repository with the
 * page's other charts (doGetData).
 */
public class RacHistPerfPageBean extends HistPerfPageBean
{
  public RacHistPerfPageBean()
  {
  }

  /** True while the Instances tab is selected. */
  public boolean getOnInstancesTab()
  {
    return RacDB.TAB_INSTANCES.equals(getTabSelection());
  }

  /**
   * Writes the instances chart's points, then the map of the instances' target names to their
   * display names as the chart's legend shows them.
   */
  public void appendInstancesChartData(StringBuffer buf)
  {
    m_instanceChart.outputXML("instancePoint", buf);
    buf.append("<map>\n");
    for (int i = 0; i < m_instTgtNames.size(); i++)
      buf.append("<it>" + m_instTgtNames.get(i) + "</it>\n");
    for (int i = 0; i < m_instDispNames.size(); i++)
      buf.append("<dn>" + m_instDispNames.get(i) + "</dn>\n");
    buf.append("</map>\n");
  }

  /**
   * The page's charts over its interval, then the cluster's: the load of each instance's host
   * (RacHistDetailHostLoadAvg), the global cache block access latency of the instance the page reads
   * (RacHistDetailCCC) and, on the Instances tab, each instance's active sessions
   * (RacHistPerfInstance), at each snapshot.
   */
  public void doGetData() throws Exception
  {
    super.doGetData();
    if (!getShowData() || m_startTimestamp == null)
      return;
    HistoricalDataService ds = getInstance().getHistoricalDataService();
    Interval interval = new Interval(m_startTimestamp, m_endTimestamp);
    long dbId = getInstance().getDbId();
    int instNum = getInstance().getInstanceNumber();
    try
    {
      RacGenericChart hosts = fillChart(new RacGenericChart(), (Vector) ds.getData(
          "RAC_HIST_DETAIL_HOST_LOAD_AVG", Boolean.valueOf(hasLoad()), dbId, instNum, interval), null, null);
      ArrayList names = new ArrayList(), times = new ArrayList(), values = new ArrayList();
      for (int c = 0; c < hosts.getCurveCount(); c++)
        names.add(hosts.getCurveLegend(c));
      for (int p = 0; hosts.getCurveCount() > 0 && p < hosts.getPointCount(0); p++)
      {
        times.add(hosts.getCurvePointX(0, p));
        for (int c = 0; c < hosts.getCurveCount(); c++)
          values.add(new Float(((Number) hosts.getCurvePointY(c, p)).floatValue()));
      }
      m_hostChartRunQueue.setNames(names);
      m_hostChartRunQueue.setCurveCount(names.size());
      m_hostChartRunQueue.setTimes(times);
      m_hostChartRunQueue.setValues(values);
      m_hostChartRunQueue.setMaxValue(hosts.getMaxValue());
      m_hostChartRunQueue.setChartName(DBInstanceInitializer.CHART_NAME_CPU);

      initCoherencyChart(interval);

      if (getOnInstancesTab())
      {
        m_instanceChart = fillChart(new RacGenericChart(), (Vector) ds.getData(
            "RAC_HIST_PERF_INSTANCE", null, dbId, instNum, interval), null, null);
        m_instDispNames.clear();
        for (int c = 0; c < m_instanceChart.getCurveCount(); c++)
          m_instDispNames.add(m_instanceChart.getCurveLegend(c));
        m_instTgtNames.clear();
      }
    }
    catch (Exception e)
    {
      s_log.error(e, e);
    }
  }

  /**
   * The global cache block access latency (CR and current) of the instance the page reads at each
   * snapshot of the interval (RacHistDetailCCC).
   */
  protected void initCoherencyChart(Interval interval) throws Exception
  {
    int instNum = getInstance().getInstanceNumber();
    ResourceBundle rb = ResourceBundle.getBundle(RacCommonMsg.class.getName(), getLocale());
    m_coherencySVGChart = fillChart(new RacGenericChart(),
        (Vector) getInstance().getHistoricalDataService().getData("RAC_HIST_DETAIL_CCC",
            new Integer(instNum), getInstance().getDbId(), instNum, interval),
        new String[] { "AVGCRTIME", "AVGCURTIME" },
        new String[] { rb.getString("AVG_CR_BLOCK_REQUEST_TIME"),
                       rb.getString("AVG_CURRENT_BLOCK_REQUEST_TIME") });
    m_coherencySVGChart.setChartHeader(rb.getString("TIME_HEADER"));
  }

  /**
   * Fills the chart with the samples: with columns, a curve a column (named by the legends), else a
   * curve a row, named by its name (RacHistDetailHostLoadAvg's rows).
   */
  public static RacGenericChart fillChart(RacGenericChart chart, Vector samples, String[] columns,
                                          String[] legends)
  {
    for (int i = 0; samples != null && i < samples.size(); i++)
    {
      MetricResult sample = (MetricResult) samples.elementAt(i);
      if (sample == null)
        continue;
      Long time = new Long(sample.getComputeTime());
      Vector rows = sample.getValueRows();
      for (int r = 0; r < rows.size(); r++)
      {
        ValueRow row = (ValueRow) rows.elementAt(r);
        if (columns == null)
          chart.addPoint(row.getValue(RacHistDetailHostLoadAvg.NAME).toString(), time,
                         new Float(row.getNumValue(RacHistDetailHostLoadAvg.VALUE)));
        for (int c = 0; columns != null && c < columns.length; c++)
          chart.addPoint(legends[c], time, new Float(row.getNumValue(columns[c])));
      }
    }
    return chart;
  }

  /** The instances' targets (RacTargetUtil), looked up for the request that the chart is written for. */
  private void _mapInstanceTargets()
  {
    for (int i = m_instTgtNames.size(); i < m_instDispNames.size(); i++)
      m_instTgtNames.add(RacTargetUtil.getRacInstTargetName(getServletContext(), getServletRequest(),
          getTargetName() + "_[INST]" + m_instDispNames.get(i), "oracle_database"));
  }

  /** The request the cached bean serves now (its context, request and response). */
  public void setPageInfo(PageInfo pageInfo)
  {
    setCredentials(new Object[] { pageInfo.getServletContext(), pageInfo.getServletRequest(),
                                  pageInfo.getServletResponse() });
  }

  /** The page's charts as XML, for the request of the charts' data feed. */
  public String outputXML(ServletContext context, HttpServletRequest request)
  {
    setCredentials(new Object[] { context, request, null });
    _mapInstanceTargets();
    return outputXML();
  }

  /** The selected tab's charts as XML, for the request of the charts' data feed. */
  public String outputTabXML(ServletContext context, HttpServletRequest request)
  {
    setCredentials(new Object[] { context, request, null });
    _mapInstanceTargets();
    return outputTabXML();
  }

  /** The cluster database's bean, which keeps the rate and I/O type of the cluster's charts. */
  public void setRacDBBean(RacDB racDB)
  {
    m_racDB = racDB;
  }

  /** The rate of the throughput charts (statPerSec, statPerTran), set on the cluster's bean. */
  public void setRacRateType(String rateType)
  {
    if (m_racDB != null)
      m_racDB.setRacRateType(rateType);
  }

  /** The I/O type of the I/O charts, set on the cluster's bean. */
  public void setRacIOType(String ioType)
  {
    if (m_racDB != null)
      m_racDB.setRacIOType(ioType);
  }

  private RacDB m_racDB;

  private static Category s_log = Category.getInstance("db.rac");

  /** Global cache block access latency over the interval. */
  public RacGenericChart m_coherencySVGChart = new RacGenericChart();

  /** One curve an instance of the cluster. */
  public RacGenericChart m_instanceChart = new RacGenericChart();

  /** Target names of the instances charted, in legend order. */
  public ArrayList m_instTgtNames = new ArrayList();

  /** Display names of the instances charted, in legend order. */
  public ArrayList m_instDispNames = new ArrayList();
}
