/* Stand-in for oracle.sysman.emSDK.emd.dtd.MetricValue: one value of metric data, as text. */
package oracle.sysman.emSDK.emd.dtd;

public class MetricValue
{
  private String m_contents;

  public MetricValue(String contents)
  {
    m_contents = contents;
  }

  public String getContents()
  {
    return m_contents;
  }

  public void setContents(String contents)
  {
    m_contents = contents;
  }

  public String toString()
  {
    return m_contents;
  }
}
