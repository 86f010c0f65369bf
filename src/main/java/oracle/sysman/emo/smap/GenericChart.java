package oracle.sysman.emo.smap;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Date;

import oracle.sysman.emo.perf.metric.rt.PerfColorUtil;

/**
 * A time chart of the performance pages, filled from outside: the curve names, the times of the
 * points (Long, ms) and the values (Float), one value per curve for each time in turn; the maximum
 * value; optional maximum level curves (baselines) with labels; and the text (and link) shown when
 * there is no data. The page finds the chart in the session under its key.
 */
public class GenericChart extends BaseSVGChart
{
  /** The colors of the curves, by index. */
  public static ArrayList defaultTable = new ArrayList();

  /** The color of the database time level. */
  public static Color m_dbTimeColor = new Color(0x66, 0x66, 0x66);

  /** The icon type of an ADDM run on the time axis. */
  public static final String ICON_HDM_RUN = "/images/hdmRun.gif";

  static
  {
    int[] rgb = {
      0x33cc00, 0x0066cc, 0x66ccff, 0xcc3300, 0x996633, 0xff9900, 0x5c2e00, 0x993366,
      0xcc99cc, 0x666666, 0xff6666, 0x9999ff, 0x336699, 0x99cc00, 0xffcc00, 0x006666,
      0x663399, 0xcccc99, 0x99ccff, 0x669933, 0xcc6600, 0x3399cc, 0xff99cc, 0x999933,
      0x6699cc, 0xcc9966, 0x339966, 0x9966cc, 0xcccccc, 0x333399, 0xcc3366, 0x66cc99 };
    for (int i = 0; i < rgb.length; i++)
      defaultTable.add(new Color(rgb[i]));
  }

  /** The colors of the chart's time picker. */
  public static ArrayList getPickerColors()
  {
    return PerfColorUtil.getPickerColors();
  }

  /** The colors of the chart's time picker, for a page that reads them from the chart. */
  public ArrayList getNonStaticPickerColors()
  {
    return getPickerColors();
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

  public int getCurveCount()
  {
    return m_curveCount;
  }

  public void setCurveCount(int count)
  {
    m_curveCount = count;
  }

  public void setNames(ArrayList names)
  {
    m_names = names;
  }

  public void setTimes(ArrayList times)
  {
    m_times = times;
  }

  public void setValues(ArrayList values)
  {
    m_values = values;
  }

  public String getCurveLegend(int curveIndex)
  {
    return (m_names == null || curveIndex >= m_names.size()) ? null : (String) m_names.get(curveIndex);
  }

  public ArrayList getChartLegend()
  {
    return m_names;
  }

  public int getPointCount(int curveIndex)
  {
    return (m_times == null) ? 0 : m_times.size();
  }

  /** The time (ms) of the first point, 0 without points. */
  public long getBeginTime()
  {
    return (getPointCount(0) == 0) ? 0L : ((Long) m_times.get(0)).longValue();
  }

  /** The time (ms) of the last point, 0 without points. */
  public long getEndTime()
  {
    return (getPointCount(0) == 0) ? 0L : ((Long) m_times.get(m_times.size() - 1)).longValue();
  }

  public Object getCurvePointX(int curveIndex, int pointIndex)
  {
    return m_times.get(pointIndex);
  }

  /** The value of the curve at the point: the values hold all curves of a point together. */
  public Object getCurvePointY(int curveIndex, int pointIndex)
  {
    return m_values.get(pointIndex * m_curveCount + curveIndex);
  }

  public Color getCurveColor(int curveIndex)
  {
    return (Color) defaultTable.get(curveIndex % defaultTable.size());
  }

  public float getMaxValue()
  {
    return m_maxValue;
  }

  public void setMaxValue(float maxValue)
  {
    m_maxValue = maxValue;
  }

  public void setMaxValue(double maxValue)
  {
    m_maxValue = (float) maxValue;
  }

  /** The maximum value as the axis shows it (the longest label of the axis). */
  public String getMaxValueString()
  {
    return getYAxisLabelFormat().format(new Double(Math.max(m_maxValue, 0f)));
  }

  public void setMaxLevels(ArrayList levels)
  {
    m_maxLevels = levels;
  }

  public void setMaxLevelLabels(ArrayList labels)
  {
    m_maxLevelLabels = labels;
  }

  public String getMaxLevelLabel()
  {
    return (m_maxLevelLabels == null || m_maxLevelLabels.isEmpty()) ? null : (String) m_maxLevelLabels.get(0);
  }

  public Object getMaxLevelPointY(int curveIndex, int pointIndex)
  {
    if (m_maxLevels == null || curveIndex >= m_maxLevels.size())
      return null;
    ArrayList level = (ArrayList) m_maxLevels.get(curveIndex);
    return (pointIndex < level.size()) ? level.get(pointIndex) : null;
  }

  public String getNoDataAltText()
  {
    return m_noDataAltText;
  }

  public void setNoDataAltText(String text)
  {
    m_noDataAltText = text;
  }

  public String getNoDataAltLink()
  {
    return m_noDataAltLink;
  }

  public void setNoDataAltLink(String link)
  {
    m_noDataAltLink = link;
  }

  /**
   * Adds the chart's points to the rows of an image chart ({ curve legend, time, value } each) and
   * returns the largest value.
   */
  public float getSDKChartData(ArrayList results)
  {
    float max = 0f;
    for (int p = 0; p < getPointCount(0); p++)
    {
      for (int c = 0; c < getCurveCount(); c++)
      {
        Object y = getCurvePointY(c, p);
        float v = (y instanceof Number) ? ((Number) y).floatValue() : 0f;
        results.add(new Object[] { getCurveLegend(c), new Date(((Long) getCurvePointX(c, p)).longValue()),
                                   new Float(v) });
        max = Math.max(max, v);
      }
    }
    return max;
  }

  protected DBInstance m_instance;
  protected ArrayList m_names;
  protected ArrayList m_times;
  protected ArrayList m_values;
  private int m_curveCount;
  private float m_maxValue;
  private String m_chartName;
  private ArrayList m_maxLevels;
  private ArrayList m_maxLevelLabels;
  private String m_noDataAltText;
  private String m_noDataAltLink;

}
