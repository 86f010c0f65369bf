/* Stand-in for oracle.sysman.emSDK.chart.EmChartImageMapItem: what a part of a chart (a bar, a slice, a legend entry) says and links to. */
package oracle.sysman.emSDK.chart;

public class EmChartImageMapItem
{
  private String m_description;
  private String m_destination;

  public EmChartImageMapItem(String description)
  {
    this(description, null);
  }

  public EmChartImageMapItem(String description, String destination)
  {
    m_description = description;
    m_destination = destination;
  }

  public String getDescription()
  {
    return m_description;
  }

  public void setDescription(String description)
  {
    m_description = description;
  }

  public String getDestination()
  {
    return m_destination;
  }

  public void setDestination(String destination)
  {
    m_destination = destination;
  }
}
