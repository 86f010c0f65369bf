/*
 * Stand-in for oracle.sysman.emSDK.chart.StackedCigar: a "cigar" chart: each row a bar of segments
 * (values), with the segments' color chips and descriptions, the columns (legend entries), the
 * width and the legend label. getCigar gives a row as the renderer draws it (a flow layout node
 * whose attributes are the row's values).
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
  private final List m_rows;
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
