/* Stand-in for oracle.sysman.emSDK.chart.EmChartTimebandDataSource: the bands of time (EmChartTimebandItem) marked on a time chart. */
package oracle.sysman.emSDK.chart;

public class EmChartTimebandDataSource
{
  private EmChartTimebandItem[] m_items = new EmChartTimebandItem[0];

  public EmChartTimebandDataSource()
  {
  }

  public EmChartTimebandItem[] getDataItems()
  {
    return m_items;
  }

  public void setDataItems(EmChartTimebandItem[] items)
  {
    m_items = (items == null) ? new EmChartTimebandItem[0] : items;
  }
}
