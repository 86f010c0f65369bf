package oracle.sysman.db.rac.util;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Hashtable;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emo.smap.BaseSVGChart;

/**
 * A time chart of the cluster database pages, drawn in the browser (SVG): one curve a name
 * (m_cNames), each with its own times (m_xTimes, Long ms) and values (m_yValues, Number) by curve
 * name. The chart data source (RacChartDataSource) fills it from the metric history of the cluster
 * database; m_type tells a subclass which variant it is.
 */
public class RacGenericChart extends BaseSVGChart
{
  /** The icon type of an ADDM run on the time axis. */
  public static final String ICON_HDM_RUN = "/images/hdmRun.gif";

  public RacGenericChart()
  {
  }

  public RacGenericChart(RacChartDataSource ds, String type)
  {
    m_chartDS = ds;
    m_type = type;
  }

  /**
   * The chart to show for the request; a subclass asks its data source for it. A maximum, average
   * and minimum chart is made again from its details chart's for the request.
   */
  public RacGenericChart getChart(ServletContext context, HttpServletRequest request)
      throws Exception
  {
    if (m_rollUpOf != null)
      return m_chartDS.getMinMaxAvgSVGChart(m_rollUpOf.getChart(context, request));
    return this;
  }

  /**
   * Reads the chart's data again on the request: the curves of the chart that getChart gives for
   * it take the place of this chart's.
   */
  public void populate(ServletContext context, HttpServletRequest request) throws Exception
  {
    RacGenericChart chart = getChart(context, request);
    if (chart == null || chart == this)
      return;
    m_cNames = chart.m_cNames;
    m_xTimes = chart.m_xTimes;
    m_yValues = chart.m_yValues;
  }

  /** Adds a point to the named curve (the curve is added when it is new). */
  public void addPoint(String curveName, Long time, Number value)
  {
    ArrayList times = (ArrayList) m_xTimes.get(curveName);
    if (times == null)
    {
      m_cNames.add(curveName);
      times = new ArrayList();
      m_xTimes.put(curveName, times);
      m_yValues.put(curveName, new ArrayList());
    }
    times.add(time);
    ((ArrayList) m_yValues.get(curveName)).add(value);
  }

  public int getCurveCount()
  {
    return m_cNames.size();
  }

  public String getCurveLegend(int curveIndex)
  {
    if (curveIndex < 0 || curveIndex >= m_cNames.size())
      return null;
    return (String) m_cNames.get(curveIndex);
  }

  public String getCurveLegendURL(int curveIndex)
  {
    return null;
  }

  public int getPointCount(int curveIndex)
  {
    ArrayList times = times(curveIndex);
    return (times == null) ? 0 : times.size();
  }

  /** The number of points of the longest curve. */
  public int getPointCount()
  {
    int max = 0;
    for (int i = 0; i < getCurveCount(); i++)
      max = Math.max(max, getPointCount(i));
    return max;
  }

  public Object getCurvePointX(int curveIndex, int pointIndex)
  {
    ArrayList times = times(curveIndex);
    return (times == null || pointIndex >= times.size()) ? null : times.get(pointIndex);
  }

  public Object getCurvePointY(int curveIndex, int pointIndex)
  {
    if (curveIndex < 0 || curveIndex >= m_cNames.size())
      return null;
    ArrayList values = (ArrayList) m_yValues.get(m_cNames.get(curveIndex));
    return (values == null || pointIndex >= values.size()) ? null : values.get(pointIndex);
  }

  /** The largest value of all curves (0 without points). */
  public double getMaxValue()
  {
    double max = 0;
    for (int c = 0; c < getCurveCount(); c++)
      for (int p = 0; p < getPointCount(c); p++)
      {
        Object y = getCurvePointY(c, p);
        if (y instanceof Number)
          max = Math.max(max, ((Number) y).doubleValue());
      }
    return max;
  }

  /** The key under which the page finds the chart (unique for each chart). */
  public String getKey()
  {
    return "svgChart." + getChartName() + "." + Integer.toHexString(System.identityHashCode(this));
  }

  public String getChartName()
  {
    return m_chartName;
  }

  public void setChartName(String name)
  {
    m_chartName = name;
  }

  public String getChartHeader()
  {
    return m_chartHeader;
  }

  public void setChartHeader(String header)
  {
    m_chartHeader = header;
  }

  public String getYAxisTitle()
  {
    return m_yAxisTitle;
  }

  public void setYAxisTitle(String title)
  {
    m_yAxisTitle = title;
  }

  public void setShowYAxisTitle(boolean show)
  {
    m_showYAxisTitle = show;
  }

  /** A maximum level set from outside; a subclass computes one when none is set. */
  public Object getMaxLevelValue()
  {
    return m_maxLevelValue;
  }

  public void setMaxLevelValue(Object value)
  {
    m_maxLevelValue = value;
  }

  public Color getMaxLevel2Color()
  {
    return Color.blue;
  }

  /** The color as the chart's script reads it: "0x" and six hex digits. */
  protected String _getFlexColor(Color color)
  {
    if (color == null)
      return "";
    String hex = Integer.toHexString(color.getRGB() & 0xffffff);
    while (hex.length() < 6)
      hex = "0" + hex;
    return "0x" + hex;
  }

  /**
   * Writes the tile charts of a drill down (one chart an instance or host), each curve's points
   * under the tag with the chart's index, then their legends and the common maximum of the y axis.
   */
  public void outputXMLForTilechart(String tag, StringBuffer buf, ArrayList charts, double maxValue)
  {
    for (int i = 0; i < charts.size(); i++)
    {
      BaseSVGChart chart = (BaseSVGChart) charts.get(i);
      int points = (chart.getCurveCount() == 0) ? 0 : chart.getPointCount(0);
      for (int p = 0; p < points; p++)
      {
        buf.append(" <").append(tag).append(" chart=\"").append(i).append("\">\n");
        buf.append("  <time>").append(chart.getCurvePointX(0, p)).append("</time>\n");
        Object y = chart.getCurvePointY(0, p);
        buf.append("  <a>").append((y instanceof Number) ? _format2Dec((Number) y) : "").append("</a>\n");
        buf.append(" </").append(tag).append(">\n");
      }
    }
    buf.append(" <").append(tag).append("Metadata>\n");
    for (int i = 0; i < charts.size(); i++)
    {
      BaseSVGChart chart = (BaseSVGChart) charts.get(i);
      String legend = chart.getCurveLegend(0);
      buf.append("  <legend>").append(legend == null ? "" : legend).append("</legend>\n");
    }
    buf.append("  <maxVal>").append(maxValue).append("</maxVal>\n");
    buf.append(" </").append(tag).append("Metadata>\n");
  }

  private ArrayList times(int curveIndex)
  {
    if (curveIndex < 0 || curveIndex >= m_cNames.size())
      return null;
    return (ArrayList) m_xTimes.get(m_cNames.get(curveIndex));
  }

  protected RacChartDataSource m_chartDS;
  protected String m_type;
  protected ArrayList m_cNames = new ArrayList();
  protected Hashtable m_xTimes = new Hashtable();
  protected Hashtable m_yValues = new Hashtable();
  protected boolean m_showYAxisTitle = true;
  /** The details chart whose curves' maximum, average and minimum this chart shows. */
  RacGenericChart m_rollUpOf;

  private String m_chartName;
  private String m_chartHeader;
  private String m_yAxisTitle;
  private Object m_maxLevelValue;
}
