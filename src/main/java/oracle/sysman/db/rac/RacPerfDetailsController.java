package oracle.sysman.db.rac;

import java.io.IOException;
import java.util.ArrayList;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.db.rac.util.RacChartDataSource;
import oracle.sysman.db.rac.util.RacCustomization;
import oracle.sysman.db.rac.util.RacGenericChart;
import oracle.sysman.db.rac.util.RacHostsSVGChart;
import oracle.sysman.db.rac.util.RacLinesSVGChart;
import oracle.sysman.db.rac.util.RacPQSVGChart;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.rac.util.RacWaitsSVGChart;
import oracle.sysman.db.rsc.rac.RacCommonMsg;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.rac.RacDB;

import org.apache.log4j.Category;

/**
 * The details pages of a cluster database's performance page (rac/racPerfDetails, as its charts
 * link them: the hosts chart's legend with drillDown=host, a wait class of the waits chart with
 * drillDown=wait and the class as "wait", the customize event with drillDown=customize; the tabs'
 * drill downs with drillDown=thruput, io or pq). The page's bean is the performance page's
 * RacDB, which the session keeps under "racDBBean@@<target>"; for the drill down the controller
 * builds the details chart and its min/max/avg chart from a chart data source of the database,
 * sets them on the bean, where the charts' data feed (RacFlexController, pageIds
 * racHostsDetailsPage, racWaitDetailsPage, racThruputDetailsPage, racIODetailsPage and
 * racPQDetailsPage) reads them, and keeps them in the session under their keys, listed in the
 * request's "lineGraphChartKeys". The throughput details show the statistic "throughPut" (a curve
 * of the throughput charts) of each instance; the I/O and parallel execution details the chart
 * named by its tag in the performance feed: "ioMetric" latPoint, iotPoint (default) or iorPoint,
 * "pq" parSess (default), pqQC, ddlDml or pqDown; the rate and I/O types are those the
 * performance page keeps on the bean. The customize page lists the hosts of the
 * hosts chart (name, last, average, largest and smallest value) for the choice of the charted
 * ones (event customizeInsts).
 */
public class RacPerfDetailsController extends RacBaseController
{
  private static Category s_log = Category.getInstance("db.rac");

  protected String getDefaultPage(PageInfo pageInfo)
  {
    return "/rac/racPerfDetails";
  }

  protected Class getBeanClass(PageInfo pageInfo)
  {
    return RacDB.class;
  }

  protected String getDefaultBeanName(PageInfo pageInfo)
  {
    return "racDBBean";
  }

  /**
   * The performance page's bean of the target, as the session keeps it for the charts' feed, with
   * this request's servlet objects.
   */
  protected Object getBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    RacDB s = (RacDB) request.getSession(true).getAttribute("racDBBean@@" + request.getParameter("target"));
    if (s != null)
      setCredentials(pageInfo, s);
    return s;
  }

  /** The doLoad event builds the drill down's charts on the bean. */
  protected String onDoLoad(PageInfo pageInfo)
  {
    RacDB s = (RacDB) getBean(pageInfo);
    if (s != null)
    {
      RacCustomization.initBCInfoFromRequest(pageInfo);
      setDetailsCharts(pageInfo, s);
    }
    return getDefaultPage(pageInfo);
  }

  /** The customize event's forward carries no event: it loads the page as doLoad does. */
  protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException
  {
    if ("".equals(event))
      return onDoLoad(pageInfo);
    return super.onEvent(event, pageInfo);
  }

  private void setDetailsCharts(PageInfo pageInfo, RacDB s)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ServletContext context = pageInfo.getServletContext();
    String drillDown = request.getParameter("drillDown");
    RacChartDataSource dds = new RacChartDataSource(s.getTargetName(), s.getTargetType(), pageInfo);
    dds.setLocale(NLSUtil.getClientLocale(request));
    RacGenericChart chart = null;
    RacGenericChart mma = null;
    try
    {
      if ("host".equals(drillDown) || "customize".equals(drillDown))
      {
        chart = dds.getHostsSVGChartByMetric(context, request, "cpuLoad");
        s.setHostsSVGDetailChart((RacHostsSVGChart) chart);
        if ("customize".equals(drillDown))
        {
          s.m_topNInstsList = getCurvesSummary(chart);
          setDefaultTopChart(s, RacConstants.DEFAULT_NUM);
        }
      }
      else if ("wait".equals(drillDown))
      {
        dds.setMetricName(request.getParameter("wait"));
        chart = dds.getWaitDetailsSVGChart(context, request, s);
        s.setWaitsSVGChart((RacWaitsSVGChart) chart);
        mma = dds.getWaitDetailsMinMaxAvgSVGChart();
      }
      else if ("thruput".equals(drillDown))
      {
        chart = dds.getThruputDetailsSVGChart(request, s.getRacRateType(), request.getParameter("throughPut"));
        s.setThruputDetailsSVGChart((RacLinesSVGChart) chart);
      }
      else if ("io".equals(drillDown))
      {
        chart = dds.getIODetailsSVGChart(context, request, request.getParameter("ioMetric"), s.getRacIOType());
        s.setIODetailsSVGChart(chart);
      }
      else if ("pq".equals(drillDown))
      {
        chart = dds.getPQDetailsSVGChart(context, request, request.getParameter("pq"));
        s.setPQDetailsSVGChart((RacPQSVGChart) chart);
      }
      if (chart == null)
        return;
      if (mma == null)
        mma = dds.getMinMaxAvgSVGChart(chart);
      s.setMinMaxAvgChart(mma);
      ResourceBundle racrb = NLSUtil.getBundle(RacCommonMsg.class.getName(), request);
      chart.setChartName("detailsChart");
      chart.setChartHeader(racrb.getString("TOP_CHART_HDR"));
      mma.setChartName("minMaxAvgChart");
      mma.setChartHeader(racrb.getString("MIN_MAX_AVG_HDR"));
      HttpSession session = request.getSession(true);
      session.setAttribute(chart.getKey(), chart);
      session.setAttribute(mma.getKey(), mma);
      request.setAttribute("lineGraphChartKeys", chart.getKey() + "," + mma.getKey());
      request.setAttribute("flexKey", s.getFlexKey());
    }
    catch (Exception e)
    {
      RacTargetUtil.logStackTrace(s_log, "ERROR in RacPerfDetailsController.setDetailsCharts(): " + e.toString(), e);
    }
  }

  /** One row a curve: its legend, last, average, largest and smallest value. */
  private static ArrayList getCurvesSummary(RacGenericChart chart)
  {
    ArrayList rows = new ArrayList();
    for (int c = 0; c < chart.getCurveCount(); c++)
    {
      double last = 0, sum = 0, max = -Double.MAX_VALUE, min = Double.MAX_VALUE;
      int n = chart.getPointCount(c);
      for (int p = 0; p < n; p++)
      {
        last = ((Number) chart.getCurvePointY(c, p)).doubleValue();
        sum += last;
        max = Math.max(max, last);
        min = Math.min(min, last);
      }
      if (n > 0)
        rows.add(new Object[] { chart.getCurveLegend(c), new Double(last), new Double(sum / n),
                                new Double(max), new Double(min) });
    }
    return rows;
  }
}
