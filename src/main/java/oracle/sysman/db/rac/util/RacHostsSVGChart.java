/*
 * Builds SVG charts of host CPU, memory, IO, load and rollup data for a cluster database: a
 * RacChartDataSource supplies the chart object and its data, and this class labels it and supplies
 * legends, links and a max-level line. getChart picks the data-source method from the chart type,
 * copies the type onto the returned chart and sets its Y-axis title. It also keeps the servlet
 * context and request on this object, where the legend and URL methods use them to choose locales
 * and build links. Legend and curve links point to a rac performance drill-down for rollup charts
 * and to a host summary page otherwise.
 */
package oracle.sysman.db.rac.util;

import java.awt.Color;
import java.text.DecimalFormat;
import java.text.Format;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.rac.RacCommonMsg;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.rac.RacDB;
import oracle.sysman.util.cabo.PageUtil;

/**
 * Extention of <code>RacGenericChart</code> to create SVG charts for CPU, Memory, and IO utilization
 */
public class RacHostsSVGChart extends RacGenericChart {
  /**
   * Set only by the three-argument constructor; otherwise null. It is passed to the data source
   * and read for its hyperthreaded flag in getMaxLevelLabel.
   */
  private RacDB m_racDBBean;

  public RacHostsSVGChart(RacChartDataSource ds, String hostChartType) {
    m_chartDS = ds;
    m_hostChartType = hostChartType;
  }

  /**
   * Constructor b
   * @param ds data source
   * @param hostChartType chart type
   * @param s rac database bean
   */
  public RacHostsSVGChart(RacChartDataSource ds, String hostChartType, RacDB s) {
    m_chartDS = ds;
    m_hostChartType = hostChartType;
    m_racDBBean = s;
  }

  /**
   * Constructor c
   * @param ds data source
   */
  public RacHostsSVGChart(RacChartDataSource ds) {

    // The chart type stays at its field default "cpuLoad" here.
    m_chartDS = ds;
  }

  /*
       * Constructs the host chart
       * @param context
       * @param request
       */
  @Override
  public RacGenericChart getChart(ServletContext context, HttpServletRequest request) throws
      Exception {
    m_context = context;
    m_request = request;
    RacHostsSVGChart chart;
    ResourceBundle racrb = NLSUtil.getBundle(RacCommonMsg.class.getName(), request);
    // These two types come from a table keyed by chart type, so the table must hold an entry under
    // that exact key and its value must be a RacHostsSVGChart, or the cast fails.
    if (m_hostChartType.equals("pgScanRate") || m_hostChartType.equals("cpuLoad")) {
      Hashtable charts = m_chartDS.getInstsSVGChart(context, request, m_racDBBean);
      chart = (RacHostsSVGChart) charts.get(m_hostChartType);
      chart.setChartHeader(racrb.getString("TOP_CHART_HDR"));
    }
    else if (m_hostChartType.equals("ROLLUP")) {
      Hashtable charts = m_chartDS.getRollUpInstsSVGChart(context, request, m_racDBBean);
      chart = (RacHostsSVGChart) charts.get(m_hostChartType);
    }
    else {
      chart = m_chartDS.getHostsSVGChartByMetric(context, request,
          m_hostChartType);
    }

    // The chart returned is a separate object, so only the type is copied here; the context and
    // request stay on this object.
    chart.setHostChartType(m_hostChartType);

    if ("cpuUtil".equals(m_hostChartType)) {
      chart.setYAxisTitle(racrb.getString("CPU_UTIL_UNIT"));
    }
    else if ("memUsedPct".equals(m_hostChartType)) {
      chart.setYAxisTitle(racrb.getString("MEM_UTIL_UNIT"));
    }
    else if ("totIO".equals(m_hostChartType)) {
      chart.setYAxisTitle(racrb.getString("IO_UTIL_UNIT"));
    }

    // For ROLLUP and cpuLoad this replaces any title set above: it reads runnable processes when
    // the data source has load data and percent otherwise.
    if (m_hostChartType.equals("ROLLUP") ||
        m_hostChartType.equals("cpuLoad")) {
      Locale locale = m_chartDS.getLocale();
      if (locale == null) {
        locale = NLSUtil.getClientLocale(request);
      }

      ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), locale);
      chart.setYAxisTitle(m_chartDS.hasLoad() ? rb.getString("RUNNABLE_PROCESSES") :
                          rb.getString("PERCENT"));
    }

    return chart;
  }

  /**
   * Gets the host name by curve index for the SVG chart.
   * @param curveIndex curve #
   * @return SVG chart curve at <tt>curveIndex</tt>
   */
  @Override
  public String getCurveLegend(int curveIndex) {
    // An empty name list yields an empty legend; otherwise curveIndex must be within the list.
    if (m_cNames.size() == 0) {
      return "";
    }
    String targetName = (String) m_cNames.get(curveIndex);
    if (m_hostChartType.equals("ROLLUP")) {
      Locale locale = m_chartDS.getLocale();
      if (locale == null) {
        locale = NLSUtil.getClientLocale(m_request);
      }
      ResourceBundle racrb = ResourceBundle.getBundle(RacCommonMsg.class.getName(), locale);
      // Rollup curve names are passed through a localized lookup rather than shown raw.
      return RacTargetUtil.getNLSHosts(racrb, (String) m_cNames.get(curveIndex));
    }
    else {
      return targetName;
    }
  } //end of getCurveLegend

  /**
   * Gets the host legend URL for a curve in the SVG chart.
   * @param curveIndex curve #
   * @return SVG legend URL
   */
  @Override
  public String getCurveLegendURL(int curveIndex) {
    String url = null;
    if (m_hostChartType.equals("ROLLUP")) {
      Hashtable params = new Hashtable();
      String target = m_chartDS.getRacTargetName();
      String type = m_chartDS.getRacTargetType();
      params.put("target", target);
      params.put("type", type);
      params.put("drillDown", "host");
      params.put("event", "doLoad");
      // Without a request the link falls back to the "/em" context path; the same fallback is used
      // for host links below.
      if (m_request != null) {
        url = URLUtil.getURL(m_request.getContextPath() + "/console/rac/racPerfDetails", params);
      }
      else {
        url = URLUtil.getURL("/em/console/rac/racPerfDetails", params);
      }
    }
    else
    {
      String targetName = (String) m_cNames.get(curveIndex);

      Locale locale = m_chartDS.getLocale();
      if (locale == null) {
        locale = NLSUtil.getClientLocale(m_request);
      }

      ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), locale);
      String allOthers = rb.getString("ALL_OTHERS");

      // The aggregated "all others" curve has no single host, so it gets no link.
      if (targetName.equals(allOthers))
        return null;

      // For rac_database sources the curve name is turned into a host target through
      // RacTargetUtil: the servlet-based lookup runs only when both context and request are set,
      // else a plain text split of the name is used.
      if (m_chartDS.getRacTargetType() != null &&
          m_chartDS.getRacTargetType().equals("rac_database")) {
        if (m_context != null && m_request != null) {
          targetName =
              RacTargetUtil.getHostTargetFromInstName(m_context, m_request, m_chartDS.getRacTargetName(),
                                                      m_chartDS.getRacTargetType(),
                                                      RacTargetUtil.getInBracket(targetName));
        }
        else
          targetName = RacTargetUtil.getOutBracket(targetName);
      }

      String pageName = "monitoring/hostSummary";
      Hashtable properties = new Hashtable();
      Hashtable events = new Hashtable();
      properties.put("pageType", "current");
      properties.put("target", targetName);
      properties.put("type", "host");

      if (m_request != null)
        url = PageUtil.getDestination(m_request.getContextPath() + "/console/" + pageName,
                                      properties, events);
      else
        url = PageUtil.getDestination("/em/console/" + pageName, properties, events);
    } //end of if-else

    return url;
  } //end of getCurveLegendURL

  /**
   * Gets URL for curve specified by curve index for the SVG chart.
   * @param curveIndex curve #
   * @return string URL is returned
   */
  @Override
  public String getCurveURL(int curveIndex) {
    return getCurveLegendURL(curveIndex);
  } //end of getCurveURL

  /**
   * Set the type of host chart
   *
   * @param hostChartType type of this host chart
   */
  public void setHostChartType(String hostChartType) {
    m_hostChartType = hostChartType;
  } //end of setHostChartType

  @Override
  public Format getYAxisLabelFormat() {
    // Y labels always show two decimals, e.g. 3 becomes "3.00".
    return new DecimalFormat("0.00");
  } //end of getYAxisLabelFormat

  @Override
  public Object getMaxLevelValue() {
    // A max level set in the superclass takes precedence over the derived one.
    if (super.getMaxLevelValue() != null)
      return super.getMaxLevelValue();
    else {
      if (m_hostChartType.equals("ROLLUP") && m_chartDS.hasLoad()) {
        int averageCpu = 1;
        if (m_chartDS != null && m_chartDS.getActiveInsts() != 0) {
          // Integer division: a max CPU of 16 over 4 active instances gives 4, and 10 over 4 gives
          // 2; with no active instances the value stays 1.
          averageCpu = m_chartDS.getMaxCpu() / m_chartDS.getActiveInsts();
        }
        return new Integer(averageCpu);
      }

      return null;
    }
  } //end of getMaxLevelValue

  @Override
  public Object getMaxLevelPointY(int curveIndex, int pointIndex) {
    // Every point returns the same value, so the max level draws as a flat line.
    return getMaxLevelValue();
  } //end of getMaxLevelPointY

  @Override
  public String getMaxLevelLabel() {
    // Uses the same condition as getMaxLevelValue, so a label appears only when a max value is
    // derived or set; with hyperthreading the value is appended, as in "( 4 )".
    if (m_hostChartType.equals("ROLLUP") && m_chartDS.hasLoad()) {
      Locale locale = m_chartDS.getLocale();
      if (locale == null) {
        locale = NLSUtil.getClientLocale(null);
      }
      ResourceBundle racrb = ResourceBundle.getBundle(RacCommonMsg.class.getName(), locale);
      if (m_racDBBean != null && m_racDBBean.m_hyperThreaded) {
        return racrb.getString("AVERAGE_CPU_CORES") + " ( " + getMaxLevelValue() + " )";
      }
      else {
        return racrb.getString("AVERAGE_CPU");
      }
    }

    return null;
  } //end of getMaxLevelLabel

  @Override
  public Color getMaxLevelColor() {
    return Color.red;
  } //end of getMaxLevelColor

  /**
   * Default type used when a constructor does not set one; getChart and the legend methods branch
   * on it.
   */
  private String m_hostChartType = "cpuLoad";
  private ServletContext m_context;
  private HttpServletRequest m_request;
} // end of RacHostsSVGChart
