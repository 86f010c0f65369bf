/* Stand-in for oracle.sysman.emSDK.emd.dtd.MetricColl: the collection settings of one metric: its conditions (Condition) and properties (ItemProperty). */
package oracle.sysman.emSDK.emd.dtd;

import java.util.Vector;

public class MetricColl
{
  private String m_metricName;
  private String m_collName;
  private Vector m_conditions = new Vector();
  private Vector m_itemProperties = new Vector();

  public MetricColl(String metricName, String collName)
  {
    m_metricName = metricName;
    m_collName = collName;
  }

  public String getMetricName()
  {
    return m_metricName;
  }

  public String getCollName()
  {
    return m_collName;
  }

  /** The conditions (Condition). */
  public Vector getConditions()
  {
    return m_conditions;
  }

  /** The properties (ItemProperty). */
  public Vector getItemProperties()
  {
    return m_itemProperties;
  }

  public void addItemProperty(ItemProperty property)
  {
    m_itemProperties.add(property);
  }

  /** The property of that name, or null. */
  public ItemProperty getItemProperty(String name)
  {
    for (int i = 0; i < m_itemProperties.size(); i++)
    {
      ItemProperty p = (ItemProperty) m_itemProperties.elementAt(i);
      if (p.getName() != null && p.getName().equals(name))
        return p;
    }
    return null;
  }
}
