/* Stand-in for oracle.sysman.emSDK.chart.ChartLegendEntry: an entry of a chart legend: its label, color chip and link. */
package oracle.sysman.emSDK.chart;

public class ChartLegendEntry
{
  private String m_label;
  private String m_colorChip;
  private String m_destination;

  public ChartLegendEntry(String label, String colorChip, String destination)
  {
    m_label = label;
    m_colorChip = colorChip;
    m_destination = destination;
  }

  public String getLabel()
  {
    return m_label;
  }

  public String getColorChip()
  {
    return m_colorChip;
  }

  public String getDestination()
  {
    return m_destination;
  }
}
