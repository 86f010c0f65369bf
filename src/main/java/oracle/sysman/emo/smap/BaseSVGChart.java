package oracle.sysman.emo.smap;

import java.awt.Color;
import java.text.DecimalFormat;
import java.text.Format;
import java.util.ArrayList;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.util.AreaChartDataSource3;

/**
 * The data of a chart that the performance pages draw in the browser (SVG): its curves (a legend
 * and points each), its maximum levels (flat or per point), icons at positions on the time axis,
 * and the XML the page's script reads it from. Subclasses supply the curves and what the page
 * shows with them. The page keeps it in the session under its key, and the charts' feed fills it
 * again (populate) on each request for fresh data.
 */
public abstract class BaseSVGChart extends AreaChartDataSource3
{
  public abstract int getCurveCount();

  public abstract String getCurveLegend(int curveIndex);

  public abstract int getPointCount(int curveIndex);

  public abstract Object getCurvePointX(int curveIndex, int pointIndex);

  public abstract Object getCurvePointY(int curveIndex, int pointIndex);

  /** Fills the chart's data for the request; by default the data is set from outside. */
  public void populate(ServletContext context, HttpServletRequest request) throws Exception
  {
  }

  /** The legends of all curves, or null when the chart has none yet. */
  public ArrayList getChartLegend()
  {
    if (getCurveCount() == 0)
      return null;
    ArrayList legend = new ArrayList(getCurveCount());
    for (int i = 0; i < getCurveCount(); i++)
      legend.add(getCurveLegend(i));
    return legend;
  }

  public String getChartHeader()
  {
    return null;
  }

  public String getYAxisTitle()
  {
    return null;
  }

  public Format getYAxisLabelFormat()
  {
    return new DecimalFormat("#0.##");
  }

  public String getCurveURL(int curveIndex)
  {
    return null;
  }

  public Color getCurveColor(int curveIndex)
  {
    return Color.gray;
  }

  public Object getMaxLevelValue()
  {
    return null;
  }

  public String getMaxLevelLabel()
  {
    return null;
  }

  public Object getMaxLevel2Value()
  {
    return null;
  }

  public String getMaxLevel2Label()
  {
    return null;
  }

  public Color getMaxLevelColor()
  {
    return Color.red;
  }

  /** The value of a per-point maximum level curve, or null. */
  public Object getMaxLevelPointY(int curveIndex, int pointIndex)
  {
    return null;
  }

  public Color getDynamicMaxLevelColor(int dataIndex)
  {
    return getMaxLevelColor();
  }

  /** Whether the flat maximum level is left out of the chart. */
  public boolean hideMaxLevel()
  {
    return false;
  }

  public int getLeftMargin()
  {
    return 50;
  }

  public int getRightMargin()
  {
    return 200;
  }

  public String[] getIconURLs()
  {
    return m_iconURLs;
  }

  public void setIconURLs(String[] urls)
  {
    m_iconURLs = urls;
  }

  public Object[] getIconPositions()
  {
    return m_iconPositionsBase;
  }

  public void setIconPositions(Long[] positions)
  {
    m_iconPositionsBase = positions;
  }

  public String[] getIconTypes()
  {
    return null;
  }

  public String[] getActionIconURLs()
  {
    return null;
  }

  public String[] getActionIconTypes()
  {
    return null;
  }

  public String[] getActionIconTips()
  {
    return null;
  }

  /** A number with two decimals ("" for none). */
  protected String _format2Dec(Number value)
  {
    if (value == null || Double.isNaN(value.doubleValue()))
      return "";
    synchronized (s_2dec)
    {
      return s_2dec.format(value.doubleValue());
    }
  }

  /**
   * One element per point of curve 0: its time and, per curve, the value under a letter ('a' for
   * curve 0); then the metadata.
   */
  public void outputXML(String tag, StringBuffer sb)
  {
    int points = (getCurveCount() == 0) ? 0 : getPointCount(0);
    for (int i = 0; i < points; i++)
    {
      sb.append(" <").append(tag).append(">\n");
      sb.append("  <time>").append(getCurvePointX(0, i)).append("</time>\n");
      for (int c = 0; c < getCurveCount(); c++)
      {
        char letter = (char) ('a' + c);
        Object y = getCurvePointY(c, i);
        sb.append("  <").append(letter).append(">")
          .append((y instanceof Number) ? _format2Dec((Number) y) : String.valueOf(y))
          .append("</").append(letter).append(">\n");
      }
      Object level = getMaxLevelPointY(0, i);
      if (level instanceof Number && !Double.isNaN(((Number) level).doubleValue()))
        sb.append("  <y>").append(_format2Dec((Number) level)).append("</y>\n");
      sb.append(" </").append(tag).append(">\n");
    }
    if (points > 0)
      outputXMLMetadata(tag, sb);
  }

  /** The legend, colors and links of the curves, and the maximum level. */
  protected void outputXMLMetadata(String tag, StringBuffer sb)
  {
    sb.append(" <").append(tag).append("Meta>\n");
    for (int c = 0; c < getCurveCount(); c++)
    {
      Color color = getCurveColor(c);
      sb.append("  <curve legend=\"").append(_xml(getCurveLegend(c))).append("\"");
      if (color != null)
        sb.append(" color=\"").append(Integer.toHexString(color.getRGB() & 0xffffff)).append("\"");
      if (getCurveURL(c) != null)
        sb.append(" url=\"").append(_xml(getCurveURL(c))).append("\"");
      sb.append("/>\n");
    }
    if (!hideMaxLevel() && getMaxLevelLabel() != null && getMaxLevelValue() != null)
      sb.append("  <maxLevel label=\"").append(_xml(getMaxLevelLabel())).append("\" value=\"")
        .append(getMaxLevelValue()).append("\"/>\n");
    sb.append(" </").append(tag).append("Meta>\n");
  }

  private static String _xml(String s)
  {
    return (s == null) ? "" : s.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;");
  }

  private static final DecimalFormat s_2dec = new DecimalFormat("0.00");

  private String[] m_iconURLs;
  private Long[] m_iconPositionsBase;
}
