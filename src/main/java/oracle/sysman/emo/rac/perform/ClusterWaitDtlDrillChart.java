/*
 * Turns the drill-down metric history into two charts and a table. updateWaitAreaChart hands each
 * request to _updateWaitAreaChart10i. For every sample time, that method adds up the counts of the
 * chosen wait state's events by instance. It feeds every instance's total into loadTableData, and
 * keeps a curve only for the instances getSelInstNames returns. The instance name table is read
 * once and then reused. tableDataMap and m_tableSums are cleared on each update, so
 * getRacBaseTopNInstsDS gives the rows of the last update only.
 */
package oracle.sysman.emo.rac.perform;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.ResourceBundle;
import java.util.TreeMap;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.rsc.rac.RacCommonMsg;
import oracle.sysman.db.uix.DBUtil;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.bean.wait.ClusterWaitEventChart;
import oracle.sysman.emo.perf.bean.wait.WaitEventAreaChart;
import oracle.sysman.emo.perf.metric.ash.AshHelper;
import oracle.sysman.emo.perf.metric.rt.DbAshWaitEvents;
import oracle.sysman.emo.rac.RacBaseDataSource;
import oracle.sysman.emo.rac.RacCCCTopInstDS;
import oracle.sysman.emo.rac.perform.bean.wait.ClusterWaitDetailsInstanceTable;
import oracle.sysman.emo.util.NLSUtil;

import org.apache.log4j.Category;

/**
 * The chart of a drill-down of the cluster wait details page: active sessions by instance (of the
 * request's wait class, or of its wait event), with a second chart of the maximum, average and
 * minimum over the instances at each point, and a table of the instances' figures.
 */
public class ClusterWaitDtlDrillChart extends ClusterWaitDetailsChart
{
  private static Category s_log = Category.getInstance("db.rac");

  /** The real-time metric of the drill-down (RacMetricsConstants.CCC_WAIT_DRILL). */
  public static final String CCC_WAIT_DRILL = "CCC_WAIT_DRILL";

  /** The active sessions of one instance at each of the chart's times. */
  public static class EventObj
  {
    public EventObj(int instId, int pointCount)
    {
      m_instId = instId;
      // One slot per sample time, so the time index addresses it directly; a time at which the
      // instance had no count keeps 0.
      m_countArr = new float[pointCount];
    }

    public int m_instId;
    public float[] m_countArr;
  }

  public ClusterWaitDtlDrillChart(DBMonitoringObject parentBean)
  {
    super(parentBean);
    // Built here so getMinMaxAvgChart returns the chart that _updateWaitAreaChart10i later fills.
    m_minMaxAvgChart = createMinMaxAvgChart();
  }

  /** The maximum, average and minimum chart, made with the chart. */
  protected WaitEventAreaChart createMinMaxAvgChart()
  {
    return new ClusterWaitEventChart(this);
  }

  public WaitEventAreaChart getMinMaxAvgChart()
  {
    return m_minMaxAvgChart;
  }

  /** Rows { series, time, value } of the maximum, average and minimum chart of the last update. */
  public Vector _updateMinMaxAvgChart()
  {
    return m_minMaxAvgData;
  }

  public void updateWaitAreaChart(ServletContext context, HttpServletRequest request)
  {
    _updateWaitAreaChart10i(context, request);
  }

  /**
   * Reads the drill-down metric's history and charts the active sessions of each chosen instance
   * in the request's wait class ("wait", else the last one; only the "waitEvent" when given),
   * their maximum, average and minimum, and the instances' table. A failure is logged and leaves
   * what was set before it.
   */
  protected void _updateWaitAreaChart10i(ServletContext context, HttpServletRequest request)
  {
    try
    {
      // The name table is read on the first update only; if reading it throws, the catch below
      // records the error.
      if (m_instsNameTable == null)
        populateInstTable();
      m_parentBean.setCredentials(new Object[] { context, request, null });

      // A request without "wait" reuses the class kept from an earlier request; a request with it
      // replaces the kept class.
      String wait = request.getParameter("wait");
      if (wait == null)
        wait = m_waitClass;
      else
        m_waitClass = wait;
      int waitStateIdx = AshHelper.getWaitStateIndexForClass(wait);
      String waitEvent = request.getParameter("waitEvent");
      // An empty "waitEvent" counts as absent, so every event of the wait state is counted.
      if (waitEvent != null && waitEvent.length() == 0)
        waitEvent = null;

      Vector metricHist = DBUtil.getMetricHistory(request, m_parentBean.getTargetName(),
                                                  m_parentBean.getTargetType(), CCC_WAIT_DRILL);
      // A null history gives zero points, empty charts and m_showChart false.
      int numDataPoints = (metricHist == null) ? 0 : metricHist.size();
      ArrayList selInstNames = getSelInstNames(request);
      // Cleared so the table holds only this update's figures.
      tableDataMap.clear();
      m_tableSums.clear();

      ArrayList times = new ArrayList();
      LinkedHashMap eventHash = new LinkedHashMap();
      ArrayList minMaxAvgValues = new ArrayList();
      Vector minMaxAvgData = new Vector();
      ArrayList minMaxAvgKeys = new ArrayList();
      // Series keys in the same order as the { max, avg, min } array built for each time.
      minMaxAvgKeys.add(RacTargetUtil.getNLSHosts(request, "MAX"));
      minMaxAvgKeys.add(RacTargetUtil.getNLSHosts(request, "AVG"));
      minMaxAvgKeys.add(RacTargetUtil.getNLSHosts(request, "MIN"));

      for (int timeIdx = 0; timeIdx < numDataPoints; timeIdx++)
      {
        MetricResult metricRes = (MetricResult) metricHist.elementAt(timeIdx);
        times.add(new Long(metricRes.getComputeTime()));
        Object data = metricRes.getDataObject();
        // A sample of another data type still adds its time, with no counts.
        ArrayList events = (data instanceof DbAshWaitEvents.WaitStateCount)
          ? ((DbAshWaitEvents.WaitStateCount) data).getEventsForWaitState(waitStateIdx) : null;

        // the instances' active sessions at this time
        TreeMap byInst = new TreeMap();
        for (int j = 0; events != null && j < events.size(); j++)
        {
          DbAshWaitEvents.EventCount ec = (DbAshWaitEvents.EventCount) events.get(j);
          // Instance 0 is skipped, and so is any event other than the requested one. Several
          // events of one instance are summed: counts 1.5 and 2 for instance 1 give 3.5.
          if (ec.getInstId() == 0 || (waitEvent != null && !waitEvent.equals(ec.getEventName())))
            continue;
          Integer instId = new Integer(ec.getInstId());
          Float old = (Float) byInst.get(instId);
          byInst.put(instId, new Float(ec.getCount() + ((old == null) ? 0f : old.floatValue())));
        }

        float min = 0, max = 0, sum = 0;
        int selected = 0;
        for (Iterator it = byInst.keySet().iterator(); it.hasNext(); )
        {
          Integer instId = (Integer) it.next();
          float count = ((Float) byInst.get(instId)).floatValue();
          // Every instance with a count gets a table row, whether or not it is charted.
          loadTableData(instId.intValue(), count);
          if (!selInstNames.contains(m_instsNameTable.get(instId)))
            continue;
          EventObj eventObj = (EventObj) eventHash.get(instId);
          if (eventObj == null)
          {
            eventObj = new EventObj(instId.intValue(), numDataPoints);
            eventHash.put(instId, eventObj);
          }
          // The array starts at zero, and each instance appears once per time in the TreeMap, so
          // this stores the summed count.
          eventObj.m_countArr[timeIdx] += count;
          // The first charted instance seeds both max and min.
          max = (selected == 0) ? count : Math.max(max, count);
          min = (selected == 0) ? count : Math.min(min, count);
          sum += count;
          selected++;
        }
        // Selected instances with no count at this time count as zero. With 3 selected names and
        // counts 2 and 4, chosen is 3: min becomes 0 and avg is 6/3 = 2.
        int chosen = Math.max(selected, selInstNames.size());
        if (selected < chosen)
          min = 0;
        float avg = (chosen == 0) ? 0f : sum / chosen;
        float[] mma = { max, avg, min };
        for (int k = 0; k < 3; k++)
        {
          // Three values per time, in time order, matching the three curves.
          minMaxAvgValues.add(new Float(mma[k]));
          minMaxAvgData.add(new Object[] { minMaxAvgKeys.get(k), new Date(metricRes.getComputeTime()),
                                           new Float(mma[k]) });
        }
      }

      // one curve an instance; values time-major
      ArrayList names = new ArrayList();
      ArrayList values = new ArrayList();
      // Curves follow the order in which instances first showed up: the first time each appeared,
      // and by instance id within one time.
      ArrayList objs = new ArrayList(eventHash.values());
      for (int i = 0; i < objs.size(); i++)
        names.add(m_instsNameTable.get(new Integer(((EventObj) objs.get(i)).m_instId)));
      float maxVal = 0;
      // Values go time-major: one value per curve for each time. maxVal is the largest stacked
      // total; curves of 1 and 3 at one time stack to 4.
      for (int t = 0; t < numDataPoints; t++)
      {
        float stacked = 0;
        for (int i = 0; i < objs.size(); i++)
        {
          float v = ((EventObj) objs.get(i)).m_countArr[t];
          values.add(new Float(v));
          stacked += v;
        }
        maxVal = Math.max(maxVal, stacked);
      }

      WaitEventAreaChart chart = getWaitAreaChart();
      chart.setNames(names);
      chart.setTimes(times);
      chart.setCurveCount(names.size());
      chart.setValues(values);
      chart.setHistorical(false);
      chart.setErrors(null);
      m_minMaxAvgChart.setNames(minMaxAvgKeys);
      // A separate copy of the times list.
      m_minMaxAvgChart.setTimes(new ArrayList(times));
      m_minMaxAvgChart.setCurveCount(3);
      m_minMaxAvgChart.setValues(minMaxAvgValues);
      m_minMaxAvgChart.setHistorical(false);
      m_minMaxAvgData = minMaxAvgData;

      ResourceBundle racrb = NLSUtil.getBundle(RacCommonMsg.class.getName(), request);
      // Headers are set only when a chart is a RacTopActivityDrillEventChart; a
      // ClusterWaitEventChart made here gets none.
      if (chart instanceof RacTopActivityDrillEventChart)
        ((RacTopActivityDrillEventChart) chart).setChartHeader(racrb.getString("TOP_CHART_HDR"));
      if (m_minMaxAvgChart instanceof RacTopActivityDrillEventChart)
        ((RacTopActivityDrillEventChart) m_minMaxAvgChart).setChartHeader(racrb.getString("MIN_MAX_AVG_HDR"));

      m_showChart = names.size() != 0;
      setActualMaxValue(maxVal);
      m_instNames = names;
    }
    catch (Exception e)
    {
      // The exception's text goes to the chart as its single "error" entry; data set before the
      // failure stays.
      getWaitAreaChart().setErrors(new Hashtable(Collections.singletonMap("error", String.valueOf(e))));
      logStackTrace(e);
    }
  }

  /** Reads the cluster's instance numbers and names. */
  protected void populateInstTable() throws Exception
  {
    m_instsNameTable = ClusterWaitDetailsInstanceTable.readInstsNameTable(m_parentBean);
  }

  /** The instances the chart shows: all instances of the cluster. */
  protected ArrayList getSelInstNames(HttpServletRequest request)
  {
    // All instance names of the cluster, or none while the name table is unread.
    return (m_instsNameTable == null) ? new ArrayList() : new ArrayList(m_instsNameTable.values());
  }

  /**
   * Adds an instance's active sessions at one time to its table row { instance, last, average,
   * largest, smallest }.
   */
  protected void loadTableData(int instId, float count)
  {
    // An instance missing from the name table is labeled by its number.
    String instName = (String) m_instsNameTable.get(new Integer(instId));
    if (instName == null)
      instName = String.valueOf(instId);
    Object[] row = (Object[]) tableDataMap.get(instName);
    float[] sums = (float[]) m_tableSums.get(instName);
    if (row == null)
    {
      // The first count sets the last, average, largest and smallest values; sums holds { total,
      // samples }.
      row = new Object[] { instName, new Float(count), new Float(count), new Float(count), new Float(count) };
      sums = new float[] { 0f, 0f };
      tableDataMap.put(instName, row);
      m_tableSums.put(instName, sums);
    }
    sums[0] += count;
    sums[1] += 1;
    row[1] = new Float(count);
    // The average covers only the times at which the instance had a count: counts 2 and 4 give 3.
    row[2] = new Float(sums[0] / sums[1]);
    row[3] = new Float(Math.max(((Float) row[3]).floatValue(), count));
    row[4] = new Float(Math.min(((Float) row[4]).floatValue(), count));
  }

  /** The instances' rows of the last update. */
  public RacBaseDataSource getRacBaseTopNInstsDS()
  {
    // Rows are copied in the order instances first reached the table.
    return new RacCCCTopInstDS(new ArrayList(tableDataMap.values()));
  }

  public RacBaseDataSource getBaseTable()
  {
    return getRacBaseTopNInstsDS();
  }

  public boolean getShowChart()
  {
    return m_showChart;
  }

  public void setActualMaxValue(float maxValue)
  {
    m_actualMaxValue = maxValue;
  }

  protected void logStackTrace(Exception e)
  {
    RacTargetUtil.logStackTrace(s_log, getClass().getName() + ": " + e, e);
  }

  protected Hashtable m_instsNameTable = null;
  /**
   * Keyed by instance name, in insertion order, so table rows keep that order.
   */
  protected HashMap tableDataMap = new LinkedHashMap();
  /**
   * Per instance name: the running total and the number of counts, for the table's average.
   */
  private final HashMap m_tableSums = new HashMap();
  protected WaitEventAreaChart m_minMaxAvgChart;
  protected Vector m_minMaxAvgData = new Vector();
  protected boolean m_showChart = false;
  protected ArrayList m_instNames = new ArrayList();
}
