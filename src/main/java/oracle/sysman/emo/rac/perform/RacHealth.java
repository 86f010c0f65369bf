package oracle.sysman.emo.rac.perform;

import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rac.util.RacChartDataSource;
import oracle.sysman.db.rac.util.RacLinesSVGChart;
import oracle.sysman.db.rsc.rac.RacCommonMsg;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.rac.RacDB;
import oracle.sysman.emo.rac.perform.metric.rt.RacMetricsConstants;
import oracle.sysman.emo.smap.BaseSVGChart;

/**
 * The bean of the cluster cache coherency page of a cluster database (RacHealthInitializer fills
 * it): the block transfer, block request and convert figures of the whole database, its tables by
 * instance (transfers, current and CR block requests, converts, cache transfers, segment
 * statistics) and, in advanced mode, the library and row cache lock tables; the coherency chart
 * and its maximum, average and minimum chart of the instances with the cluster database's charts.
 */
public class RacHealth extends RacDB
{
  // tables of the default tab
  public RacHealthMetricTable m_totalTransferByInst =
    new RacHealthMetricTable(this, RacMetricsConstants.RAC_TOTAL_TRANSFER_BY_INST);
  public RacHealthMetricTable m_cacheConvertByInst =
    new RacHealthMetricTable(this, RacMetricsConstants.RAC_CACHE_CONVERT_BY_INST);
  public RacHealthMetricTable m_curBlkRequestByInst =
    new RacHealthMetricTable(this, RacMetricsConstants.RAC_CACHE_CURBLK_REQUEST_BY_INST);
  public RacHealthMetricTable m_CRBlkRequestByInst =
    new RacHealthMetricTable(this, RacMetricsConstants.RAC_CACHE_CRBLK_REQUEST_BY_INST);
  // tables of the cache transfer and segment statistics tabs
  public RacHealthMetricTable m_cacheTransferByInst =
    new RacHealthMetricTable(this, RacMetricsConstants.RAC_CACHE_TRANSFER_BY_INST);
  public RacHealthMetricTable m_segStatsByInst =
    new RacHealthMetricTable(this, RacMetricsConstants.RAC_SEG_STATS_BY_INST);
  // lock tables of the advanced mode
  public RacHealthMetricTable m_topLibCacheLock =
    new RacHealthMetricTable(this, RacMetricsConstants.TOP_RAC_LIBRARY_CACHE);
  public RacHealthMetricTable m_topRowCacheLock =
    new RacHealthMetricTable(this, RacMetricsConstants.TOP_RAC_ROW_CACHE);
  public RacHealthMetricTable m_libCacheLock =
    new RacHealthMetricTable(this, RacMetricsConstants.RAC_LIBRARY_CACHE);
  public RacHealthMetricTable m_rowCacheLock =
    new RacHealthMetricTable(this, RacMetricsConstants.RAC_ROW_CACHE);

  // the database's figures (formatted)
  public String m_totalTransfer;
  public String m_logicalReads;
  public String m_physicalReads;
  public String m_requestTime;
  public String m_CRRequestTime;
  public String m_curRequests;
  public String m_CRRequests;
  public String m_avgConvertTime;
  public String m_converts;
  public String m_avgGetTime;
  public String m_gets;

  /** The tables of the default, cache transfer and segment statistics tabs and the database's figures. */
  public RacHealthMetricTable getTotalTransferByInst() { return m_totalTransferByInst; }
  public RacHealthMetricTable getCurBlkRequestByInst() { return m_curBlkRequestByInst; }
  public RacHealthMetricTable getCRBlkRequestByInst() { return m_CRBlkRequestByInst; }
  public RacHealthMetricTable getCacheConvertByInst() { return m_cacheConvertByInst; }
  public RacHealthMetricTable getCacheTransferByInst() { return m_cacheTransferByInst; }
  public RacHealthMetricTable getSegStatsByInst() { return m_segStatsByInst; }
  /** The lock tables of the advanced mode. */
  public RacHealthMetricTable getTopLibCacheLock() { return m_topLibCacheLock; }
  public RacHealthMetricTable getTopRowCacheLock() { return m_topRowCacheLock; }
  public RacHealthMetricTable getLibCacheLock() { return m_libCacheLock; }
  public RacHealthMetricTable getRowCacheLock() { return m_rowCacheLock; }
  public String getTotalTransfer() { return m_totalTransfer; }
  public String getLogicalReads() { return m_logicalReads; }
  public String getPhysicalReads() { return m_physicalReads; }
  public String getRequestTime() { return m_requestTime; }
  public String getCRRequestTime() { return m_CRRequestTime; }
  public String getCurRequests() { return m_curRequests; }
  public String getCRRequests() { return m_CRRequests; }
  public String getAvgConvertTime() { return m_avgConvertTime; }
  public String getConverts() { return m_converts; }
  public String getAvgGetTime() { return m_avgGetTime; }
  public String getGets() { return m_gets; }

  /** The advanced mode (the request's "advanced" is "true"): the lock tables. */
  public boolean getAdvanced()
  {
    HttpServletRequest request = getServletRequest();
    return request != null && "true".equals(request.getParameter("advanced"));
  }

  /**
   * The coherency chart (block receive times) from the cluster database's metric history; read
   * again on another request than the one it was read on.
   */
  public RacLinesSVGChart getCoheDetailChart()
  {
    if (m_coheDetailChart == null || getServletRequest() != m_chartRequest)
      readCharts();
    return m_coheDetailChart;
  }

  /** The maximum, average and minimum block receive time of the instances, read with the coherency chart. */
  public BaseSVGChart getMinMaxAvgChart()
  {
    getCoheDetailChart();
    return super.getMinMaxAvgChart();
  }

  public String outputXMLMetadata()
  {
    return RacHealthInitializer.outputXMLMetadata(this);
  }

  /**
   * The coherency chart ("sum") and the maximum, average and minimum chart ("mma"), read on the
   * feed's request (getCoheDetailChart), so that each request gives the points collected until then.
   */
  public String outputXML()
  {
    StringBuffer buf = new StringBuffer();
    buf.append("<data>\n");
    getCoheDetailChart().outputXML("sum", buf);
    getMinMaxAvgChart().outputXML("mma", buf);
    int offset = getTimeZoneOffset(getTargetDBConnection());
    if (offset != -1)
      buf.append("<timezoneOffset>" + offset + "</timezoneOffset>");
    buf.append("</data>\n");
    return buf.toString();
  }

  /** Reads the coherency chart and its maximum, average and minimum chart on the bean's request. */
  private void readCharts()
  {
    HttpServletRequest request = getServletRequest();
    RacChartDataSource ds = new RacChartDataSource(getTargetName(), getTargetType(),
        new PageInfo(null, null, null, getServletContext(), request, null));
    Locale locale = NLSUtil.getClientLocale(request);
    ds.setLocale(locale);
    ResourceBundle racrb = ResourceBundle.getBundle(RacCommonMsg.class.getName(), locale);
    m_coheDetailChart = ds.getCoherencySVGChart(getServletContext(), request, "cohe", this);
    m_coheDetailChart.setChartHeader(racrb.getString("TIME_HEADER"));
    RacLinesSVGChart mma = ds.getCoherencyMinMaxAvgSVGChart();
    mma.setChartHeader(racrb.getString("MIN_MAX_AVG_HDR"));
    setMinMaxAvgChart(mma);
    m_chartRequest = request;
  }

  public String outputXMLMetadataForTilechart()
  {
    return RacHealthInitializer.outputXMLMetadataForTilechart(this);
  }

  public String outputDrillDownTileChartXML()
  {
    return RacHealthInitializer.outputDrillDownTileChartXML(this);
  }

  private RacLinesSVGChart m_coheDetailChart = null;
  private HttpServletRequest m_chartRequest = null;
}
