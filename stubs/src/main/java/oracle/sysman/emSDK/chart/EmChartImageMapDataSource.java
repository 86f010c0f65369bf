/* Stand-in for oracle.sysman.emSDK.chart.EmChartImageMapDataSource: what the parts of a chart say and link to: its data items (by row and column), legend items and axis items. */
package oracle.sysman.emSDK.chart;

public class EmChartImageMapDataSource
{
  private EmChartImageMapItem[][] m_dataItems;
  private EmChartImageMapItem[] m_legendItems;
  private EmChartImageMapItem[] m_axisItems;

  public EmChartImageMapDataSource()
  {
    this(null, null, null);
  }

  public EmChartImageMapDataSource(EmChartImageMapItem[][] dataItems)
  {
    this(dataItems, null, null);
  }

  public EmChartImageMapDataSource(EmChartImageMapItem[][] dataItems, EmChartImageMapItem[] legendItems,
                                   EmChartImageMapItem[] axisItems)
  {
    m_dataItems = dataItems;
    m_legendItems = legendItems;
    m_axisItems = axisItems;
  }

  public EmChartImageMapItem[][] getDataItems()
  {
    return m_dataItems;
  }

  public void setDataItems(EmChartImageMapItem[][] dataItems)
  {
    m_dataItems = dataItems;
  }

  public EmChartImageMapItem[] getLegendItems()
  {
    return m_legendItems;
  }

  public void setLegendItems(EmChartImageMapItem[] legendItems)
  {
    m_legendItems = legendItems;
  }

  public EmChartImageMapItem[] getAxisItems()
  {
    return m_axisItems;
  }
}
