/* Stand-in for oracle.sysman.emSDK.emd.dtd.CollectionItem: a named group of metric collections (MetricColl) that the agent collects together. */
package oracle.sysman.emSDK.emd.dtd;

import java.util.Enumeration;
import java.util.Vector;

public class CollectionItem
{
  private String m_collName;
  private Vector m_metricColls = new Vector();

  public CollectionItem(String collName)
  {
    m_collName = collName;
  }

  public String getCollName()
  {
    return m_collName;
  }

  /** The metric collections (MetricColl). */
  public Enumeration getMetricCollsEn()
  {
    return m_metricColls.elements();
  }

  /** The collection of the metric of that name, or null. */
  public MetricColl getMetricColl(String metricName)
  {
    for (int i = 0; i < m_metricColls.size(); i++)
    {
      MetricColl c = (MetricColl) m_metricColls.elementAt(i);
      if (c.getMetricName() != null && c.getMetricName().equals(metricName))
        return c;
    }
    return null;
  }
}
