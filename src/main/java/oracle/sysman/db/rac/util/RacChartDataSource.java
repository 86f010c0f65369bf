package oracle.sysman.db.rac.util;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Locale;
import java.util.TreeMap;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rac.RacConstants;
import oracle.sysman.db.uix.DBUtil;
import oracle.sysman.db.util.EMDLocator;
import oracle.sysman.emSDK.chart.EmChartImageMapDataSource;
import oracle.sysman.emSDK.chart.EmChartImageMapItem;
import oracle.sysman.emSDK.chart.SimpleChartDataSource;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.perf.metric.eng.MetricCollectorTarget;
import oracle.sysman.emo.perf.metric.eng.MetricCollectorTimeoutException;
import oracle.sysman.emo.perf.metric.rt.DbMetricCollectorTarget;
import oracle.sysman.emo.rac.RacDB;
import oracle.sysman.emo.rac.perform.metric.rt.RacInstsInfo;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * The performance charts of a cluster database, built from the history of its real-time metrics
 * (the RAC metrics of its collector target, see RacMetricCollectorTarget): throughput, waits by
 * class, cache coherency, hosts, I/O, parallel execution, services and instances. Each chart comes
 * as an SVG chart (drawn in the browser; the ones of the database's home page are also handed to
 * its bean) or as an image chart's data source with its image map. The data source also tells how
 * many instances are up and the CPUs of the hosts.
 */
public class RacChartDataSource
{
  /** Metric ids (RacMetricsConstants) and the columns of their results. */
  public static final String RAC_DB_THROUGH_PUT = "RAC_DB_THROUGH_PUT";
  public static final String RAC_WAIT = "RAC_WAIT";
  public static final String RAC_WAIT112 = "RAC_WAIT112";
  public static final String RAC_HOSTS = "RAC_HOSTS";
  public static final String RAC_IO_FUNCTION = "RAC_IO_FUNCTION";
  public static final String RAC_IO_CG = "RAC_IO_CG";
  public static final String RAC_PQ = "RAC_PQ";
  public static final String RAC_SERVICE_SUMMARY = "RAC_SERVICE_SUMMARY";
  public static final String RAC_INSTANCE_SUMMARY = "RAC_INSTANCE_SUMMARY";
  public static final String RAC_CACHE_COHERENCY_BY_INST = "RAC_CACHE_COHERENCY_BY_INST";

  public static final String STAT_NAME = "statName";
  public static final String WAIT_NAME = "waitName";
  public static final String WAIT_TIME = "waitTime";
  public static final String INST_NAME = "instName";
  public static final String HOST_NAME = "hostName";
  public static final String CPU_COUNT = "cpuCount";
  public static final String HAS_LOAD = "hasLoad";
  public static final String IO_NAME = "ioName";
  public static final String IO_MBPS = "ioMbps";
  public static final String IO_REQS = "ioReqs";
  public static final String IO_LATENCY = "ioLatency";
  public static final String IO_KIND = "ioKind";
  public static final String PQ_NAME = "pqName";
  public static final String PQ_VALUE = "pqValue";
  public static final String SERV_NAME = "servName";
  public static final String SERV_TIME = "servTime";
  public static final String ACTIVE_SESSIONS = "activeSessions";
  public static final String CCC_NAME = "ratioName";
  public static final String CCC_VALUE = "ratioValue";

  /** The statistics of the throughput charts: counts and blocks. */
  private static final String[] COUNT_STATS = { "logons cumulative", "user commits" };
  private static final String[] BLOCK_STATS = { "physical reads", "redo size" };
  /** The block receive times (ms) of the coherency chart. */
  private static final String[] COHERENCY_TIMES = { "AVGCRTIME", "AVGCURTIME" };
  /** The parallel execution statistics of each chart. */
  private static final String[] PQ_SERIAL_PARALLEL = { "serialSessions", "parallelSessions" };
  private static final String[] PQ_QC_SLAVE = { "queryCoordinators", "parallelSlaves" };
  private static final String[] PQ_DDL_DML = { "ddlParallelized", "dmlParallelized", "queriesParallelized" };
  private static final String[] PQ_DOWNGRADES = { "serialized", "downgraded100", "downgraded75",
                                                  "downgraded50", "downgraded25" };

  public RacChartDataSource(String targetName, String targetType, PageInfo pageInfo)
  {
    m_targetName = targetName;
    m_targetType = targetType;
    m_pageInfo = pageInfo;
  }

  ///////////////////////////////////////////////////////
  // Settings.
  ///////////////////////////////////////////////////////

  public String getRacTargetName()
  {
    return m_targetName;
  }

  public String getRacTargetType()
  {
    return m_targetType;
  }

  public Locale getLocale()
  {
    return m_locale;
  }

  public void setLocale(Locale locale)
  {
    m_locale = locale;
  }

  /** Whether the charts are those of the cluster database's home page. */
  public void setOnSitemap(boolean onSitemap)
  {
    m_onSitemap = onSitemap;
  }

  /** The number of instances (services) the top charts show. */
  public void setInstNum(int instNum)
  {
    m_instNum = (instNum > 0) ? instNum : RacConstants.DEFAULT_NUM;
  }

  /** The wait class of a wait details chart. */
  public String getMetricName()
  {
    return m_metricName;
  }

  public void setMetricName(String metricName)
  {
    m_metricName = metricName;
  }

  /** The wait event of a cluster cache coherency drill down. */
  public String getEvent()
  {
    return m_event;
  }

  public void setEvent(String event)
  {
    m_event = event;
  }

  ///////////////////////////////////////////////////////
  // Instances and hosts.
  ///////////////////////////////////////////////////////

  /** The instances of the last throughput sample (null before one was read). */
  public RacInstsInfo getInstsInfo()
  {
    if (m_instsInfo == null)
      history(RAC_DB_THROUGH_PUT);
    return m_instsInfo;
  }

  /** The number of instances of the database (from the connection, else the last sample). */
  public int getTotalInsts(Connection conn)
  {
    try
    {
      if (conn != null)
        return RacTargetUtil.getTotalInsts(conn);
    }
    catch (Exception e)
    {
      s_log.error("RacChartDataSource.getTotalInsts: " + e);
    }
    RacInstsInfo info = getInstsInfo();
    return (info == null) ? 0 : info.getTotalInsts();
  }

  /** "up of total" instances, null before a sample was read. */
  public String getCurrentUpInsts()
  {
    RacInstsInfo info = getInstsInfo();
    if (info == null)
      return null;
    return info.getUpInsts() + "/" + info.getTotalInsts();
  }

  /** "up/total" instances, also kept in the bean; null before a sample was read. */
  public String getCurrentUpInsts(RacDB racBean)
  {
    RacInstsInfo info = getInstsInfo();
    if (info == null)
      return null;
    if (racBean != null)
    {
      racBean.m_upInstCount = info.getUpInsts();
      racBean.m_totalInstCount = info.getTotalInsts();
    }
    return getCurrentUpInsts();
  }

  /** The CPUs of all hosts at the last sample, -1 when unknown. */
  public int getMaxCpu()
  {
    hostsHistory();
    return m_maxCpu;
  }

  /** The CPUs of all hosts by sample time (Long ms). */
  public TreeMap getMaxCpus()
  {
    hostsHistory();
    return m_maxCpus;
  }

  /** The number of hosts (instances) that reported at the last sample. */
  public int getActiveInsts()
  {
    hostsHistory();
    return m_activeInsts;
  }

  /** Whether the hosts report their load average (else the CPU utilization is charted). */
  public boolean hasLoad()
  {
    hostsHistory();
    return m_hasLoad;
  }

  /** The connection of the metric collector of the target. */
  public EMConnection getRTConnection(ServletContext context, HttpServletRequest request,
                                      String target, String type)
  {
    try
    {
      MetricCollectorTarget collector = DBUtil.getCollectorTarget(request, target, type);
      if (collector instanceof DbMetricCollectorTarget)
        return (EMConnection) ((DbMetricCollectorTarget) collector).getConnection(null);
    }
    catch (Exception e)
    {
      s_log.error("RacChartDataSource.getRTConnection: " + e);
    }
    return null;
  }

  ///////////////////////////////////////////////////////
  // SVG charts.
  ///////////////////////////////////////////////////////

  /** Throughput: "count" (logons, transactions) or "block" (physical reads, redo size). */
  public RacLinesSVGChart getThruputSVGChart(ServletContext context, HttpServletRequest request,
                                             String rateType, String kind, RacDB racBean)
  {
    onRequest(request);
    RacLinesSVGChart chart = new RacLinesSVGChart(this, kind);
    chart.m_rateType = rateType;
    fill(chart, RAC_DB_THROUGH_PUT, STAT_NAME, rateColumn(rateType),
         "count".equals(kind) ? COUNT_STATS : BLOCK_STATS, false);
    if (racBean != null)
    {
      if ("count".equals(kind))
        racBean.setCountChart(chart);
      else
        racBean.setBlockChart(chart);
    }
    return chart;
  }

  /** The rate of a throughput statistic (a curve of the throughput charts) of each instance. */
  public RacLinesSVGChart getThruputDetailsSVGChart(HttpServletRequest request, String rateType,
                                                    String stat)
  {
    onRequest(request);
    RacLinesSVGChart chart = new RacLinesSVGChart(this, stat);
    chart.m_rateType = rateType;
    chart.m_details = true;
    fillByInstance(chart, RAC_DB_THROUGH_PUT, STAT_NAME, stat, rateColumn(rateType));
    return chart;
  }

  /** Average active sessions by wait class. */
  public RacWaitsSVGChart getWaitsSVGChart(ServletContext context, HttpServletRequest request,
                                           RacDB racBean)
  {
    onRequest(request);
    RacWaitsSVGChart chart = new RacWaitsSVGChart(racBean, this, RacWaitsSVGChart.WAIT_CHART);
    fill(chart, waitMetric(racBean), WAIT_NAME, WAIT_TIME, null, false);
    return chart;
  }

  /** The active sessions of each instance waiting in the wait class of the details. */
  public RacWaitsSVGChart getWaitDetailsSVGChart(ServletContext context, HttpServletRequest request,
                                                 RacDB racBean)
  {
    onRequest(request);
    RacWaitsSVGChart chart = new RacWaitsSVGChart(racBean, this, RacWaitsSVGChart.WAIT_DETAIL_CHART);
    fillByInstance(chart, waitMetric(racBean), WAIT_NAME, m_metricName, WAIT_TIME);
    return chart;
  }

  /** The smallest, average and largest active sessions of the instances in the wait class. */
  public RacWaitsSVGChart getWaitDetailsMinMaxAvgSVGChart()
  {
    RacWaitsSVGChart detail = new RacWaitsSVGChart(this, RacWaitsSVGChart.WAIT_DETAIL_CHART);
    fillByInstance(detail, waitMetric(null), WAIT_NAME, m_metricName, WAIT_TIME);
    RacWaitsSVGChart chart = new RacWaitsSVGChart(this, RacWaitsSVGChart.WAIT_DETAIL_MINMAXAVG_CHART);
    rollUp(detail, chart);
    return chart;
  }

  /** The largest, average and smallest value of a details chart's curves at each time. */
  public RacGenericChart getMinMaxAvgSVGChart(RacGenericChart details)
  {
    RacGenericChart chart = new RacGenericChart(this, "mma");
    chart.m_rollUpOf = details;
    rollUp(details, chart);
    return chart;
  }

  /** The instances' active sessions waiting on the cluster wait event of the drill down. */
  public RacWaitsSVGChart getClusterDrillDownSVGChart(ServletContext context,
                                                      HttpServletRequest request)
  {
    onRequest(request);
    RacWaitsSVGChart chart = new RacWaitsSVGChart(this, RacWaitsSVGChart.CCC_DRILL_DOWN);
    fillByInstance(chart, waitMetric(null), WAIT_NAME, m_event, WAIT_TIME);
    return chart;
  }

  /** Global cache block access latency: the average CR and current block receive times. */
  public RacLinesSVGChart getCoherencySVGChart(ServletContext context, HttpServletRequest request,
                                               String type, RacDB racBean)
  {
    onRequest(request);
    RacLinesSVGChart chart = new RacLinesSVGChart(this, type);
    chart.m_coherency = true;
    fill(chart, RAC_CACHE_COHERENCY_BY_INST, CCC_NAME, CCC_VALUE, COHERENCY_TIMES, false);
    return chart;
  }

  /** The largest, average and smallest block receive time (CR and current) of the instances. */
  public RacLinesSVGChart getCoherencyMinMaxAvgSVGChart()
  {
    RacLinesSVGChart detail = new RacLinesSVGChart(this, "cohe");
    for (int i = 0; i < COHERENCY_TIMES.length; i++)
      fillByInstance(detail, RAC_CACHE_COHERENCY_BY_INST, CCC_NAME, COHERENCY_TIMES[i], CCC_VALUE);
    RacLinesSVGChart chart = new RacLinesSVGChart(this, "mma");
    rollUp(detail, chart);
    return chart;
  }

  /** The load (cpuLoad) and paging (pgScanRate) charts of the instances' hosts. */
  public Hashtable getInstsSVGChart(ServletContext context, HttpServletRequest request,
                                    RacDB racBean)
  {
    onRequest(request);
    Hashtable charts = new Hashtable();
    String[] metrics = { "cpuLoad", "pgScanRate" };
    for (int i = 0; i < metrics.length; i++)
    {
      RacHostsSVGChart chart = new RacHostsSVGChart(this, metrics[i], racBean);
      fill(chart, RAC_HOSTS, HOST_NAME, metrics[i], null, false);
      top(chart);
      charts.put(metrics[i], chart);
    }
    return charts;
  }

  /** The largest, average and smallest load of the hosts ("ROLLUP"). */
  public Hashtable getRollUpInstsSVGChart(ServletContext context, HttpServletRequest request,
                                          RacDB racBean)
  {
    onRequest(request);
    RacHostsSVGChart hosts = new RacHostsSVGChart(this, "cpuLoad", racBean);
    fill(hosts, RAC_HOSTS, HOST_NAME, "cpuLoad", null, false);
    RacHostsSVGChart chart = new RacHostsSVGChart(this, "ROLLUP", racBean);
    rollUp(hosts, chart);
    Hashtable charts = new Hashtable();
    charts.put("ROLLUP", chart);
    return charts;
  }

  /**
   * One host metric (cpuUtil, memUsedPct, totIO, cpuLoad, pgScanRate) of each host, read on the
   * request given (the charts' feed's, which outlives the page's: the histories are read again on
   * it); thrown when the hosts' collector has no data yet.
   */
  public RacHostsSVGChart getHostsSVGChartByMetric(ServletContext context,
                                                   HttpServletRequest request, String metric)
    throws MetricCollectorTimeoutException
  {
    onRequest(request);
    history(RAC_HOSTS, true);
    RacHostsSVGChart chart = new RacHostsSVGChart(this, metric);
    fill(chart, RAC_HOSTS, HOST_NAME, metric, null, false);
    return chart;
  }

  /** Single block read latency of each instance. */
  public RacIOSVGChart getIOLatencySVGChart(ServletContext context, HttpServletRequest request,
                                            String rateType, RacDB racBean)
  {
    onRequest(request);
    RacIOSVGChart chart = new RacIOSVGChart(this, rateType, racBean);
    fillIO(chart, RAC_IO_FUNCTION, null, IO_LATENCY, true);
    if (racBean != null)
      racBean.setLatencySVGChart(chart);
    return chart;
  }

  public RacIOSVGChart getIOFunctionThroughputSVGChart(ServletContext context,
      HttpServletRequest request, String rateType, RacDB racBean)
  {
    return ioChart(request, RAC_IO_FUNCTION, "function", IO_MBPS, rateType, racBean, true);
  }

  public RacIOSVGChart getIOFunctionRateSVGChart(ServletContext context,
      HttpServletRequest request, String rateType, RacDB racBean)
  {
    return ioChart(request, RAC_IO_FUNCTION, "function", IO_REQS, rateType, racBean, false);
  }

  public RacIOSVGChart getIOTypeThroughputSVGChart(ServletContext context,
      HttpServletRequest request, String rateType, RacDB racBean)
  {
    return ioChart(request, RAC_IO_FUNCTION, "type", IO_MBPS, rateType, racBean, true);
  }

  public RacIOSVGChart getIOTypeRateSVGChart(ServletContext context,
      HttpServletRequest request, String rateType, RacDB racBean)
  {
    return ioChart(request, RAC_IO_FUNCTION, "type", IO_REQS, rateType, racBean, false);
  }

  public RacIOSVGChart getIOCGThroughputSVGChart(ServletContext context,
      HttpServletRequest request, String rateType, RacDB racBean)
  {
    return ioChart(request, RAC_IO_CG, null, IO_MBPS, rateType, racBean, true);
  }

  public RacIOSVGChart getIOCGRateSVGChart(ServletContext context,
      HttpServletRequest request, String rateType, RacDB racBean)
  {
    return ioChart(request, RAC_IO_CG, null, IO_REQS, rateType, racBean, false);
  }

  /**
   * The I/O details chart of a tab's I/O type (0 function, 1 I/O type, 2 consumer group): the
   * latency (latPoint), throughput (iotPoint, the default) or requests (iorPoint).
   */
  public RacIOSVGChart getIODetailsSVGChart(ServletContext context, HttpServletRequest request,
                                            String metric, String ioType)
  {
    boolean rate = "iorPoint".equals(metric);
    RacIOSVGChart chart = "latPoint".equals(metric) ? getIOLatencySVGChart(context, request, ioType, null)
      : "1".equals(ioType) ? (rate ? getIOTypeRateSVGChart(context, request, ioType, null)
                                   : getIOTypeThroughputSVGChart(context, request, ioType, null))
      : "2".equals(ioType) ? (rate ? getIOCGRateSVGChart(context, request, ioType, null)
                                   : getIOCGThroughputSVGChart(context, request, ioType, null))
      : rate ? getIOFunctionRateSVGChart(context, request, "0", null)
             : getIOFunctionThroughputSVGChart(context, request, "0", null);
    chart.m_ioMetric = (metric == null) ? "iotPoint" : metric;
    return chart;
  }

  /** The parallel execution details chart: parSess (the default), pqQC, ddlDml or pqDown. */
  public RacPQSVGChart getPQDetailsSVGChart(ServletContext context, HttpServletRequest request,
                                            String pq)
  {
    RacPQSVGChart chart = "pqQC".equals(pq) ? getPQQCSlaveSVGChart(context, request, null)
                        : "ddlDml".equals(pq) ? getPQDdlDmlSVGChart(context, request, null)
                        : "pqDown".equals(pq) ? getPQDowngradesSVGChart(context, request, null)
                        : getPQSerialParallelSVGChart(context, request, null);
    chart.m_pq = (pq == null) ? "parSess" : pq;
    return chart;
  }

  public RacPQSVGChart getPQSerialParallelSVGChart(ServletContext context,
      HttpServletRequest request, RacDB racBean)
  {
    onRequest(request);
    RacPQSVGChart chart = pqChart(PQ_SERIAL_PARALLEL);
    if (racBean != null)
      racBean.setPQParrSessChart(chart);
    return chart;
  }

  public RacPQSVGChart getPQQCSlaveSVGChart(ServletContext context, HttpServletRequest request,
                                            RacDB racBean)
  {
    onRequest(request);
    RacPQSVGChart chart = pqChart(PQ_QC_SLAVE);
    if (racBean != null)
      racBean.setPQQCSlavesChart(chart);
    return chart;
  }

  public RacPQSVGChart getPQDdlDmlSVGChart(ServletContext context, HttpServletRequest request,
                                           RacDB racBean)
  {
    onRequest(request);
    RacPQSVGChart chart = pqChart(PQ_DDL_DML);
    if (racBean != null)
      racBean.setPQDdlDmlChart(chart);
    return chart;
  }

  public RacPQSVGChart getPQDowngradesSVGChart(ServletContext context,
      HttpServletRequest request, RacDB racBean)
  {
    onRequest(request);
    RacPQSVGChart chart = pqChart(PQ_DOWNGRADES);
    if (racBean != null)
      racBean.setPQDowngradesChart(chart);
    return chart;
  }

  /** The active sessions of the busiest services. */
  public RacServiceSVGChart getServiceSummarySVGChart(ServletContext context,
      HttpServletRequest request, RacDB racBean)
  {
    onRequest(request);
    RacServiceSVGChart chart = new RacServiceSVGChart(this, "service");
    fill(chart, RAC_SERVICE_SUMMARY, SERV_NAME, SERV_TIME, null, false);
    top(chart);
    if (racBean != null)
      racBean.setServiceChart(chart);
    return chart;
  }

  /** The active sessions of the busiest instances. */
  public RacInstanceSVGChart getInstanceSummarySVGChart(ServletContext context,
      HttpServletRequest request, RacDB racBean)
  {
    onRequest(request);
    RacInstanceSVGChart chart = new RacInstanceSVGChart(this, "instance");
    fill(chart, RAC_INSTANCE_SUMMARY, INST_NAME, ACTIVE_SESSIONS, null, false);
    top(chart);
    if (racBean != null)
      racBean.setInstanceSVGChart(chart);
    return chart;
  }

  ///////////////////////////////////////////////////////
  // Image charts: the same data as rows of (time, value of each curve).
  ///////////////////////////////////////////////////////

  public SimpleChartDataSource getThruputDataSource(String rateType, String kind)
  {
    return toChartData(getThruputSVGChart(null, request(), rateType, kind, null));
  }

  public EmChartImageMapDataSource getThruputImgMapDataSource(ServletContext context,
      HttpServletRequest request, String kind, String rateType)
  {
    return toImageMap(getThruputSVGChart(context, request, rateType, kind, null));
  }

  public SimpleChartDataSource getWaitDataSource(boolean gte112)
  {
    return toChartData(waitChart(gte112));
  }

  public EmChartImageMapDataSource getWaitImgMapDataSource(ServletContext context,
      HttpServletRequest request, boolean gte112)
  {
    return toImageMap(waitChart(gte112));
  }

  public SimpleChartDataSource getCoherencyDataSource(String type)
  {
    return toChartData(getCoherencySVGChart(null, request(), type, null));
  }

  public EmChartImageMapDataSource getCoherencyImgMapDataSource(ServletContext context,
      HttpServletRequest request, String type)
  {
    return toImageMap(getCoherencySVGChart(context, request, type, null));
  }

  /** The host charts (cpuLoad, pgScanRate) as image chart data. */
  public Hashtable getInstsDataSource()
  {
    return toChartData(getInstsSVGChart(null, request(), null));
  }

  public EmChartImageMapDataSource getInstsHostImgMapDataSource(ServletContext context,
      HttpServletRequest request)
  {
    return toImageMap((RacGenericChart) getInstsSVGChart(context, request, null).get("cpuLoad"));
  }

  /** The host load roll up ("ROLLUP") as image chart data. */
  public Hashtable getRollUpInstsDataSource()
  {
    return toChartData(getRollUpInstsSVGChart(null, request(), null));
  }

  public EmChartImageMapDataSource getRollUpInstsImgMapDataSource(ServletContext context,
      HttpServletRequest request)
  {
    return toImageMap((RacGenericChart) getRollUpInstsSVGChart(context, request, null).get("ROLLUP"));
  }

  public SimpleChartDataSource getIOLatencyDataSource()
  {
    return toChartData(getIOLatencySVGChart(null, request(), "0", null));
  }

  public EmChartImageMapDataSource getIOLatencyImgMapDataSource(ServletContext context,
      HttpServletRequest request, String rateType)
  {
    return toImageMap(getIOLatencySVGChart(context, request, rateType, null));
  }

  public SimpleChartDataSource getIOFunctionThroughputDataSource()
  {
    return toChartData(getIOFunctionThroughputSVGChart(null, request(), "0", null));
  }

  public SimpleChartDataSource getIOFunctionRateDataSource()
  {
    return toChartData(getIOFunctionRateSVGChart(null, request(), "0", null));
  }

  /** kind: "THROUGHPUT" or "RATE". */
  public EmChartImageMapDataSource getIOFunctionImgMapDataSource(ServletContext context,
      HttpServletRequest request, String rateType, String kind)
  {
    return toImageMap("RATE".equals(kind)
                      ? getIOFunctionRateSVGChart(context, request, rateType, null)
                      : getIOFunctionThroughputSVGChart(context, request, rateType, null));
  }

  public SimpleChartDataSource getIOTypeThroughputDataSource()
  {
    return toChartData(getIOTypeThroughputSVGChart(null, request(), "1", null));
  }

  public SimpleChartDataSource getIOTypeRateDataSource()
  {
    return toChartData(getIOTypeRateSVGChart(null, request(), "1", null));
  }

  public EmChartImageMapDataSource getIOTypeImgMapDataSource(ServletContext context,
      HttpServletRequest request, String rateType, String kind)
  {
    return toImageMap("RATE".equals(kind)
                      ? getIOTypeRateSVGChart(context, request, rateType, null)
                      : getIOTypeThroughputSVGChart(context, request, rateType, null));
  }

  public SimpleChartDataSource getIOConsumerGroupThroughputDataSource()
  {
    return toChartData(getIOCGThroughputSVGChart(null, request(), "2", null));
  }

  public SimpleChartDataSource getIOConsumerGroupRateDataSource()
  {
    return toChartData(getIOCGRateSVGChart(null, request(), "2", null));
  }

  public EmChartImageMapDataSource getIOConsumerGroupImgMapDataSource(ServletContext context,
      HttpServletRequest request, String rateType, String kind)
  {
    return toImageMap("RATE".equals(kind)
                      ? getIOCGRateSVGChart(context, request, rateType, null)
                      : getIOCGThroughputSVGChart(context, request, rateType, null));
  }

  public SimpleChartDataSource getPQSerialParallelDataSource()
  {
    return toChartData(pqChart(PQ_SERIAL_PARALLEL));
  }

  public EmChartImageMapDataSource getPQSerialParallelImgMapDataSource(ServletContext context,
      HttpServletRequest request)
  {
    return toImageMap(pqChart(PQ_SERIAL_PARALLEL));
  }

  public SimpleChartDataSource getPQQCSlaveDataSource()
  {
    return toChartData(pqChart(PQ_QC_SLAVE));
  }

  public EmChartImageMapDataSource getPQQCSlaveImgMapDataSource(ServletContext context,
      HttpServletRequest request)
  {
    return toImageMap(pqChart(PQ_QC_SLAVE));
  }

  public SimpleChartDataSource getPQDdlDmlDataSource()
  {
    return toChartData(pqChart(PQ_DDL_DML));
  }

  public EmChartImageMapDataSource getPQDdlDmlImgMapDataSource(ServletContext context,
      HttpServletRequest request)
  {
    return toImageMap(pqChart(PQ_DDL_DML));
  }

  public SimpleChartDataSource getPQDowngradesDataSource()
  {
    return toChartData(pqChart(PQ_DOWNGRADES));
  }

  public EmChartImageMapDataSource getPQDowngradesImgMapDataSource(ServletContext context,
      HttpServletRequest request)
  {
    return toImageMap(pqChart(PQ_DOWNGRADES));
  }

  public SimpleChartDataSource getServiceSummaryDataSource()
  {
    return toChartData(getServiceSummarySVGChart(null, request(), null));
  }

  public EmChartImageMapDataSource getServiceSummaryImgMapDataSource(ServletContext context,
      HttpServletRequest request)
  {
    return toImageMap(getServiceSummarySVGChart(context, request, null));
  }

  public SimpleChartDataSource getInstanceSummaryDataSource()
  {
    return toChartData(getInstanceSummarySVGChart(null, request(), null));
  }

  public EmChartImageMapDataSource getInstanceSummaryImgMapDataSource(ServletContext context,
      HttpServletRequest request)
  {
    return toImageMap(getInstanceSummarySVGChart(context, request, null));
  }

  ///////////////////////////////////////////////////////
  // Private.
  ///////////////////////////////////////////////////////

  /**
   * Takes the request that a chart is read on: another request than the last one (the charts'
   * feed's, which outlives the page's) reads the histories again, so that each request of the
   * feed gives the newest points.
   */
  private void onRequest(HttpServletRequest request)
  {
    if (request != null && request != request())
    {
      m_request = request;
      m_histories.clear();
      m_instsInfo = null;
    }
  }

  private HttpServletRequest request()
  {
    if (m_request != null)
      return m_request;
    return (m_pageInfo == null) ? null : m_pageInfo.getServletRequest();
  }

  private Locale locale()
  {
    if (m_locale != null)
      return m_locale;
    return NLSUtil.getClientLocale(request());
  }

  /** The history of a metric of the cluster database (empty when it cannot be had). */
  private Vector history(String metricId)
  {
    try
    {
      return history(metricId, false);
    }
    catch (MetricCollectorTimeoutException e)
    {
      return new Vector(); // not thrown when not asked for
    }
  }

  /**
   * The history of the metric (read once a request); with timeouts a collector that has no data
   * yet is thrown to the caller (and nothing is kept, so that a retry reads again), else it gives
   * an empty history like any other failure. A cluster's hosts (RAC_HOSTS) are read with the
   * cluster's host list and agent, which its load metric asks the agent for.
   */
  private Vector history(String metricId, boolean timeouts) throws MetricCollectorTimeoutException
  {
    Vector results = (Vector) m_histories.get(metricId);
    if (results != null)
      return results;
    results = new Vector();
    try
    {
      Vector v = (RAC_HOSTS.equals(metricId) && "cluster".equals(m_targetType))
        ? DBUtil.getMetricHistory(request(), m_targetName, m_targetType, metricId, null, clusterHosts(), false)
        : DBUtil.getMetricHistory(request(), m_targetName, m_targetType, metricId);
      if (v != null)
        results = v;
    }
    catch (MetricCollectorTimeoutException e)
    {
      if (timeouts)
        throw e;
      s_log.error("RacChartDataSource: no history of " + metricId + " for " + m_targetName + ": " + e);
    }
    catch (Exception e)
    {
      s_log.error("RacChartDataSource: no history of " + metricId + " for " + m_targetName + ": " + e);
    }
    m_histories.put(metricId, results);
    for (int i = results.size() - 1; i >= 0 && m_instsInfo == null && RAC_DB_THROUGH_PUT.equals(metricId); i--)
    {
      Object data = ((MetricResult) results.get(i)).getDataObject();
      if (data instanceof RacInstsInfo)
        m_instsInfo = (RacInstsInfo) data;
    }
    return results;
  }

  /** The cluster's hosts (joined by ',') and its agent's URL. */
  private String[] clusterHosts() throws Exception
  {
    ServletContext context = request().getSession(true).getServletContext();
    Vector hosts = ClusterUtil.getMembers(context, request(), m_targetName, m_targetType);
    return new String[] { (hosts == null) ? "" : String.join(",", hosts),
                          EMDLocator.locateEMD(context, request(), m_targetName, m_targetType) };
  }

  /** Reads the CPUs and load of the hosts from the hosts metric (once). */
  private void hostsHistory()
  {
    if (m_hostsRead)
      return;
    m_hostsRead = true;
    Vector v = history(RAC_HOSTS);
    for (int i = 0; i < v.size(); i++)
    {
      MetricResult res = (MetricResult) v.get(i);
      int cpus = 0;
      int hosts = 0;
      Vector rows = res.getValueRows();
      for (int r = 0; rows != null && r < rows.size(); r++)
      {
        ValueRow row = (ValueRow) rows.get(r);
        float c = number(row, CPU_COUNT);
        if (!Float.isNaN(c))
          cpus += (int) c;
        hosts++;
        if (number(row, HAS_LOAD) > 0)
          m_hasLoad = true;
      }
      if (hosts > 0)
      {
        m_maxCpus.put(new Long(res.getComputeTime()), new Integer(cpus));
        m_maxCpu = cpus;
        m_activeInsts = hosts;
      }
    }
  }

  private static float number(ValueRow row, String column)
  {
    try
    {
      String v = row.getValue(column);
      return (v == null || v.length() == 0) ? Float.NaN : Float.parseFloat(v);
    }
    catch (Exception e)
    {
      return Float.NaN;
    }
  }

  private static String text(ValueRow row, String column)
  {
    try
    {
      return row.getValue(column);
    }
    catch (Exception e)
    {
      return null;
    }
  }

  private static String rateColumn(String rateType)
  {
    return "statPerTran".equals(rateType) ? "statPerTran" : "statPerSec";
  }

  private String waitMetric(RacDB racBean)
  {
    return (racBean != null && racBean.getInstanceVersion_gte112()) ? RAC_WAIT112 : RAC_WAIT;
  }

  private RacWaitsSVGChart waitChart(boolean gte112)
  {
    RacWaitsSVGChart chart = new RacWaitsSVGChart(this, RacWaitsSVGChart.WAIT_CHART);
    fill(chart, gte112 ? RAC_WAIT112 : RAC_WAIT, WAIT_NAME, WAIT_TIME, null, false);
    return chart;
  }

  /**
   * One curve a value of the name column (only the given names, when there are); with byInstance
   * the rows of the instances ("name:instance") are the curves, else only the cluster's rows are.
   */
  private void fill(RacGenericChart chart, String metricId, String nameCol, String valueCol,
                    String[] names, boolean byInstance)
  {
    Vector v = history(metricId);
    if (names != null)
      for (int i = 0; i < names.length; i++)
        chart.m_cNames.add(names[i]);
    for (int i = 0; i < v.size(); i++)
    {
      MetricResult res = (MetricResult) v.get(i);
      Long time = new Long(res.getComputeTime());
      Vector rows = res.getValueRows();
      for (int r = 0; rows != null && r < rows.size(); r++)
      {
        ValueRow row = (ValueRow) rows.get(r);
        String name = text(row, nameCol);
        if (name == null)
          continue;
        boolean instRow = name.indexOf(':') > 0;
        if (instRow != byInstance)
          continue;
        if (names != null && !contains(names, name))
          continue;
        float value = number(row, valueCol);
        if (Float.isNaN(value))
          continue;
        if (names != null && chart.m_xTimes.get(name) == null)
        {
          chart.m_cNames.remove(name);
        }
        chart.addPoint(name, time, new Float(value));
      }
    }
    // the given names stay in their order, also without points
    if (names != null)
    {
      ArrayList ordered = new ArrayList();
      for (int i = 0; i < names.length; i++)
        if (chart.m_xTimes.get(names[i]) != null)
          ordered.add(names[i]);
      chart.m_cNames.clear();
      chart.m_cNames.addAll(ordered);
    }
  }

  /** One curve an instance: the rows "name:instance" of the given name. */
  private void fillByInstance(RacGenericChart chart, String metricId, String nameCol, String name,
                              String valueCol)
  {
    Vector v = history(metricId);
    for (int i = 0; name != null && i < v.size(); i++)
    {
      MetricResult res = (MetricResult) v.get(i);
      Vector rows = res.getValueRows();
      for (int r = 0; rows != null && r < rows.size(); r++)
      {
        ValueRow row = (ValueRow) rows.get(r);
        String rowName = text(row, nameCol);
        if (rowName == null || !rowName.startsWith(name + ":"))
          continue;
        float value = number(row, valueCol);
        if (!Float.isNaN(value))
          chart.addPoint(rowName.substring(name.length() + 1), new Long(res.getComputeTime()),
                         new Float(value));
      }
    }
  }

  /** I/O rows of the kind (function, type, or all for consumer groups), one curve an I/O name. */
  private void fillIO(RacGenericChart chart, String metricId, String kind, String valueCol,
                      boolean perInstance)
  {
    Vector v = history(metricId);
    for (int i = 0; i < v.size(); i++)
    {
      MetricResult res = (MetricResult) v.get(i);
      Vector rows = res.getValueRows();
      for (int r = 0; rows != null && r < rows.size(); r++)
      {
        ValueRow row = (ValueRow) rows.get(r);
        if (kind != null && !kind.equals(text(row, IO_KIND)))
          continue;
        String name = text(row, perInstance && kind == null ? INST_NAME : IO_NAME);
        float value = number(row, valueCol);
        if (name != null && !Float.isNaN(value))
          chart.addPoint(name, new Long(res.getComputeTime()), new Float(value));
      }
    }
  }

  private RacIOSVGChart ioChart(HttpServletRequest request, String metricId, String kind,
                                String valueCol, String rateType, RacDB racBean, boolean throughput)
  {
    onRequest(request);
    RacIOSVGChart chart = new RacIOSVGChart(this, rateType, racBean);
    fillIO(chart, metricId, kind, valueCol, false);
    if (racBean != null)
    {
      if (throughput)
        racBean.setIOThroughputChart(chart);
      else
        racBean.setIORateChart(chart);
    }
    return chart;
  }

  private RacPQSVGChart pqChart(String[] stats)
  {
    RacPQSVGChart chart = new RacPQSVGChart(this, stats[0]);
    fill(chart, RAC_PQ, PQ_NAME, PQ_VALUE, stats, false);
    return chart;
  }

  /** Keeps the m_instNum curves with the largest last values. */
  private void top(RacGenericChart chart)
  {
    int n = (m_instNum > 0) ? m_instNum : RacConstants.DEFAULT_NUM;
    while (chart.m_cNames.size() > n)
    {
      int smallest = 0;
      double min = Double.MAX_VALUE;
      for (int c = 0; c < chart.m_cNames.size(); c++)
      {
        double last = lastValue(chart, c);
        if (last < min)
        {
          min = last;
          smallest = c;
        }
      }
      Object name = chart.m_cNames.remove(smallest);
      chart.m_xTimes.remove(name);
      chart.m_yValues.remove(name);
    }
  }

  private static double lastValue(RacGenericChart chart, int curve)
  {
    int n = chart.getPointCount(curve);
    Object y = (n == 0) ? null : chart.getCurvePointY(curve, n - 1);
    return (y instanceof Number) ? ((Number) y).doubleValue() : 0;
  }

  /** The largest ("MAX"), average ("AVG") and smallest ("MIN") value of the curves at each time. */
  private static void rollUp(RacGenericChart from, RacGenericChart to)
  {
    TreeMap byTime = new TreeMap();
    for (int c = 0; c < from.getCurveCount(); c++)
      for (int p = 0; p < from.getPointCount(c); p++)
      {
        Object y = from.getCurvePointY(c, p);
        if (!(y instanceof Number))
          continue;
        Object t = from.getCurvePointX(c, p);
        ArrayList values = (ArrayList) byTime.get(t);
        if (values == null)
          byTime.put(t, values = new ArrayList());
        values.add(y);
      }
    java.util.Iterator it = byTime.keySet().iterator();
    while (it.hasNext())
    {
      Long t = (Long) it.next();
      ArrayList values = (ArrayList) byTime.get(t);
      double max = -Double.MAX_VALUE, min = Double.MAX_VALUE, sum = 0;
      for (int i = 0; i < values.size(); i++)
      {
        double d = ((Number) values.get(i)).doubleValue();
        max = Math.max(max, d);
        min = Math.min(min, d);
        sum += d;
      }
      to.addPoint("MAX", t, new Float(max));
      to.addPoint("AVG", t, new Float(sum / values.size()));
      to.addPoint("MIN", t, new Float(min));
    }
  }

  private static boolean contains(String[] names, String name)
  {
    for (int i = 0; i < names.length; i++)
      if (names[i].equals(name))
        return true;
    return false;
  }

  /** Rows of the image chart: the time of a point, then the value of each curve at it. */
  private static SimpleChartDataSource toChartData(RacGenericChart chart)
  {
    ArrayList rows = new ArrayList();
    int points = chart.getPointCount();
    for (int p = 0; p < points; p++)
    {
      Object[] row = new Object[chart.getCurveCount() + 1];
      Object t = null;
      for (int c = 0; c < chart.getCurveCount(); c++)
      {
        if (t == null)
          t = chart.getCurvePointX(c, p);
        row[c + 1] = chart.getCurvePointY(c, p);
      }
      row[0] = (t == null) ? null : new Date(((Long) t).longValue());
      rows.add(row);
    }
    SimpleChartDataSource ds = new SimpleChartDataSource(rows);
    ds.setTimeSeriesColumn(0, "time", "time", null);
    for (int c = 0; c < chart.getCurveCount(); c++)
      ds.addColumn(c + 1, chart.getCurveLegend(c), "line", chart.getCurveColor(c));
    return ds;
  }

  private static Hashtable toChartData(Hashtable charts)
  {
    Hashtable data = new Hashtable();
    java.util.Enumeration keys = charts.keys();
    while (keys.hasMoreElements())
    {
      Object key = keys.nextElement();
      data.put(key, toChartData((RacGenericChart) charts.get(key)));
    }
    return data;
  }

  /** The legend of the image chart and where each curve leads. */
  private static EmChartImageMapDataSource toImageMap(RacGenericChart chart)
  {
    EmChartImageMapItem[] legend = new EmChartImageMapItem[chart.getCurveCount()];
    for (int c = 0; c < legend.length; c++)
      legend[c] = new EmChartImageMapItem(chart.getCurveLegend(c), chart.getCurveLegendURL(c));
    return new EmChartImageMapDataSource(null, legend, null);
  }

  private String m_targetName;
  private String m_targetType;
  private PageInfo m_pageInfo;
  private HttpServletRequest m_request;
  private Locale m_locale;
  private boolean m_onSitemap;
  private int m_instNum = RacConstants.DEFAULT_NUM;
  private String m_metricName;
  private String m_event;

  private Hashtable m_histories = new Hashtable();
  private RacInstsInfo m_instsInfo;
  private boolean m_hostsRead;
  private int m_maxCpu = -1;
  private TreeMap m_maxCpus = new TreeMap();
  private int m_activeInsts;
  private boolean m_hasLoad;

  private static Category s_log = Category.getInstance("db.rac");
}
