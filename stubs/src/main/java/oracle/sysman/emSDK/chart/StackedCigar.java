/*
 * Stand-in for oracle.sysman.emSDK.chart.StackedCigar: a "cigar" chart: each row a bar of segments
 * (values), with the segments' color chips and descriptions, the columns (legend entries), the
 * width and the legend label. getCigar gives a row as the renderer draws it (a flow layout node
 * whose attributes are the row's values).
 * It also draws a single bar of states over time (availability): elements (a state's color chip,
 * label and length of time) laid along a bar of a width in pixels that stands for a length of time;
 * getChartData gives each drawn segment as a map of its image "source", "width", "height" (pixels)
 * and "shortDesc"; states shorter than one pixel are not drawn. getTimeLineBarInstance gives a
 * time line bar of equal segments under it.
 */
package oracle.sysman.emSDK.chart;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.beans.layout.FlowLayoutBean;

public class StackedCigar
{
  /** The color chips of the availability states. */
  public static final String IMAGE_UP = "images/availUp.gif";
  public static final String IMAGE_DOWN = "images/availDown.gif";
  public static final String IMAGE_ERROR = "images/availError.gif";
  public static final String IMAGE_UNMONITORED = "images/availUnmonitored.gif";
  public static final String IMAGE_UNKNOWN = "images/availUnknown.gif";
  public static final String IMAGE_BLACKOUT = "images/availBlackout.gif";
  public static final String IMAGE_EMPTY = "images/availEmpty.gif";
  /** The time line's segment image. */
  public static final String IMAGE_TIMELINE = "images/timeLine.gif";
  private static final String BAR_HEIGHT = "12";

  /** A state along the bar: its color chip, its label and its length of time. */
  public static class CigarElement
  {
    private final String m_colorChip;
    private final String m_label;
    private final double m_length;

    public CigarElement(String colorChip, String label, double length)
    {
      m_colorChip = colorChip;
      m_label = label;
      m_length = length;
    }

    public String getColorChip()
    {
      return m_colorChip;
    }

    public String getLabel()
    {
      return m_label;
    }

    public double getLength()
    {
      return m_length;
    }
  }

  private final List m_rows;
  private final List m_elements = new ArrayList();
  private int m_widthInPixel = 100;
  private double m_widthNotInPixel = 1;
  private String m_lastColorChip = IMAGE_EMPTY;

  /** An empty bar of states. */
  public StackedCigar()
  {
    m_rows = new ArrayList();
  }

  public void setWidthInPixel(int width)
  {
    m_widthInPixel = width;
  }

  /** The length of time the whole bar stands for. */
  public void setWidthNotInPixel(double width)
  {
    m_widthNotInPixel = width;
  }

  /** The chip that fills the bar after the last state (the present state). */
  public void setLastColorChipFileName(String colorChip)
  {
    m_lastColorChip = colorChip;
  }

  public void addElement(CigarElement element)
  {
    m_elements.add(element);
  }

  /** The shortest length of time that is drawn (one pixel). */
  public double getMinVisibleWidth()
  {
    return (m_widthInPixel <= 0) ? m_widthNotInPixel : m_widthNotInPixel / m_widthInPixel;
  }

  private static Map segment(String source, int width, String shortDesc)
  {
    Map m = new HashMap();
    m.put("source", source);
    m.put("width", String.valueOf(width));
    m.put("height", BAR_HEIGHT);
    m.put("shortDesc", shortDesc);
    return m;
  }

  /**
   * The drawn segments, left to right: each state of at least one pixel, then the rest of the
   * bar in the last color chip.
   */
  public List getChartData()
  {
    List data = new ArrayList();
    int used = 0;
    for (int i = 0; i < m_elements.size(); i++)
    {
      CigarElement e = (CigarElement) m_elements.get(i);
      int width = (m_widthNotInPixel <= 0) ? 0
                  : (int) Math.round(e.getLength() / m_widthNotInPixel * m_widthInPixel);
      width = Math.min(width, m_widthInPixel - used);
      if (width < 1)
        continue;
      data.add(segment(e.getColorChip(), width, e.getLabel()));
      used += width;
    }
    if (used < m_widthInPixel)
      data.add(segment(m_lastColorChip, m_widthInPixel - used, ""));
    return data;
  }

  /** A time line bar of the width, cut into that many equal segments (the last takes the rest). */
  public static StackedCigar getTimeLineBarInstance(int widthInPixel, int segments)
  {
    StackedCigar bar = new StackedCigar();
    bar.setWidthInPixel(widthInPixel);
    int n = Math.max(1, segments);
    bar.setWidthNotInPixel(n);
    bar.setLastColorChipFileName(IMAGE_TIMELINE);
    for (int i = 0; i < n; i++)
      bar.addElement(new CigarElement(IMAGE_TIMELINE, "", 1));
    return bar;
  }
  private ArrayList m_columns = new ArrayList();
  private int m_columnWidth;
  private String m_legendLabel;
  private String[] m_segmentColorChips;
  private EmChartImageMapItem[][] m_segmentDescriptors;

  /** rows: each a double[] of segment values. */
  public StackedCigar(List rows)
  {
    m_rows = (rows == null) ? new ArrayList() : rows;
  }

  public void setColumns(ArrayList columns)
  {
    m_columns = columns;
  }

  public void setColumnWidth(int width)
  {
    m_columnWidth = width;
  }

  public void setLegendLabel(String label)
  {
    m_legendLabel = label;
  }

  public void setSegmentColorChips(String[] colorChips)
  {
    m_segmentColorChips = colorChips;
  }

  public void setSegmentDescriptors(EmChartImageMapItem[][] descriptors)
  {
    m_segmentDescriptors = descriptors;
  }

  /** Row i: its "values", "colorChips", "descriptors", "width", "columns" and "legendLabel". */
  public FlowLayoutBean getCigar(int i)
  {
    Map m = new HashMap();
    m.put("values", m_rows.get(i));
    m.put("colorChips", m_segmentColorChips);
    m.put("descriptors", (m_segmentDescriptors != null && i < m_segmentDescriptors.length)
                         ? m_segmentDescriptors[i] : null);
    m.put("width", Integer.valueOf(m_columnWidth));
    m.put("columns", m_columns);
    m.put("legendLabel", m_legendLabel);
    FlowLayoutBean bean = new FlowLayoutBean();
    for (Object key : m.keySet())
      bean.setAttributeValue(AttributeKey.getAttributeKey((String)key), m.get(key));
    return bean;
  }
}
