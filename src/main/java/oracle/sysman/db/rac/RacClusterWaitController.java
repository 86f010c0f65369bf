package oracle.sysman.db.rac;

import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.BaseController;
import oracle.sysman.db.adm.inst.WaitDetailsController;
import oracle.sysman.db.rac.util.RacChartDataSource;
import oracle.sysman.db.rac.util.RacLinesSVGChart;
import oracle.sysman.db.rsc.rac.RacCommonMsg;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.model.OraInstance;
import oracle.sysman.emo.rac.RacHistPerfPageBean;
import oracle.sysman.emo.rac.perform.ClusterWaitDetails;
import oracle.sysman.emo.rac.perform.RacHistCCCBean;

import org.apache.log4j.Category;

/**
 * The cluster wait (cluster cache coherency) page of a cluster database: the wait details page of
 * the Cluster wait class over the samples of all instances (ClusterWaitDetails; RacHistCCCBean for
 * the historical refresh choice), with its three global cache charts (block access latency, block
 * transfers, average times).
 */
public class RacClusterWaitController extends WaitDetailsController
{
  private static Category s_log = Category.getInstance("db.rac");

  /** The chart key of the three global cache charts (cccTop3Page of RacFlexController). */
  public static final String TOP3_CHART = "top3chart";

  public String getDefaultPage(PageInfo pageInfo)
  {
    return "/rac/racClusterWait";
  }

  public Class getBeanClass(PageInfo pageInfo)
  {
    return _isHistorical(pageInfo) ? RacHistCCCBean.class : ClusterWaitDetails.class;
  }

  public String getDefaultBeanName(PageInfo pageInfo)
  {
    return (_isHistorical(pageInfo) ? "historical." : "current.") + "racClusterWaitBean";
  }

  static boolean _isHistorical(PageInfo pageInfo)
  {
    return "HIST_CUST".equals(pageInfo.getServletRequest().getParameter("refreshChoice"));
  }

  /**
   * Loads the wait details (historical: over the window of the link), then the three global cache
   * charts (historical: over the page's interval, read once here with the login's connection).
   */
  protected String onDoLoad(PageInfo pageInfo)
  {
    Object bean = getBean(pageInfo);
    if (bean instanceof RacHistCCCBean)
      ((RacHistCCCBean) bean).setMasterInterval(getLinkInterval(pageInfo));
    String page = super.onDoLoad(pageInfo);
    if (bean instanceof ClusterWaitDetails)
      updateChartData(pageInfo.getServletContext(), pageInfo.getServletRequest(),
                      (ClusterWaitDetails) bean, TOP3_CHART);
    return page;
  }

  /** Brings the page's wait chart up to date (it also sets the next update's time). */
  public static void updateChartData(ServletContext context, HttpServletRequest request,
                                     ClusterWaitDetails bean)
  {
    WaitDetailsController.updateChartData(context, request, bean);
  }

  /**
   * Brings one chart of the page up to date: the three global cache charts for TOP3_CHART (from
   * the cluster database's metric history), else the wait chart.
   */
  public static void updateChartData(ServletContext context, HttpServletRequest request,
                                     ClusterWaitDetails bean, String chartKey)
  {
    if (!TOP3_CHART.equals(chartKey))
    {
      updateChartData(context, request, bean);
      return;
    }
    try
    {
      if (bean instanceof RacHistCCCBean)
      {
        _setHistoricalCharts(request, (RacHistCCCBean) bean);
        return;
      }
      RacChartDataSource ds = new RacChartDataSource(bean.getTargetName(), bean.getTargetType(),
          new PageInfo(null, null, null, context, request, null));
      ds.setLocale(NLSUtil.getClientLocale(request));
      bean.setCoherencyChart(ds.getCoherencySVGChart(context, request, "coherency", null));
      bean.setAvgTimeChart(ds.getCoherencySVGChart(context, request, "avgTime", null));
      bean.setTransfersChart(ds.getCoherencySVGChart(context, request, "transfers", null));
    }
    catch (Exception e)
    {
      s_log.error("RacClusterWaitController.updateChartData: " + e, e);
    }
  }

  /**
   * The three charts of the historical page over its interval, from the workload repository's
   * snapshots of the login's instance (RacHistDetailCCC): the block access latency, the blocks
   * received per second, and the block transfers and physical reads against the logical reads (%).
   */
  private static void _setHistoricalCharts(HttpServletRequest request, RacHistCCCBean bean)
    throws Exception
  {
    OraInstance inst = BaseController.getInstance(request);
    Vector v = (Vector) inst.getHistoricalDataService().getData("RAC_HIST_DETAIL_CCC",
        new Integer(inst.getInstanceNumber()), inst.getDbId(), inst.getInstanceNumber(),
        bean.getTimeInterval().getInterval());
    ResourceBundle rb = NLSUtil.getBundle(RacCommonMsg.class.getName(), request);
    String[][] charts = { { "TIME_HEADER", "AVGCRTIME", "AVG_CR_BLOCK_REQUEST_TIME", "AVGCURTIME",
                            "AVG_CURRENT_BLOCK_REQUEST_TIME" },
                          { "TRANSFER_HEADER", "CRRATIO", "CR_BLOCKS_REQUESTED", "CURRATIO",
                            "CURRENT_BLOCKS_REQUESTED" },
                          { "RATIO_HEADER", "TOTAL", "TOTAL", "PHYSICAL", "PHYSICAL" } };
    RacLinesSVGChart[] filled = new RacLinesSVGChart[charts.length];
    for (int i = 0; i < charts.length; i++)
    {
      filled[i] = new RacLinesSVGChart(null, charts[i][1]);
      RacHistPerfPageBean.fillChart(filled[i], v, new String[] { charts[i][1], charts[i][3] },
          new String[] { rb.getString(charts[i][2]), rb.getString(charts[i][4]) });
      filled[i].setChartHeader(rb.getString(charts[i][0]));
    }
    bean.setAvgTimeChart(filled[0]);
    bean.setTransfersChart(filled[1]);
    bean.setCoherencyChart(filled[2]);
  }
}
