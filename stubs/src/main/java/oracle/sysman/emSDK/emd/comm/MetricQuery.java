/* Stand-in for oracle.sysman.emSDK.emd.comm.MetricQuery: a request for one metric of one target, with the metric's parameters (NVProperty). */
package oracle.sysman.emSDK.emd.comm;

import java.util.Vector;

public class MetricQuery
{
  private String m_targetType;
  private String m_targetName;
  private String m_metricName;
  private Vector<NVProperty> m_properties = new Vector<NVProperty>();

  public MetricQuery(String targetType, String targetName, String metricName)
  {
    m_targetType = targetType;
    m_targetName = targetName;
    m_metricName = metricName;
  }

  public String getTargetType()
  {
    return m_targetType;
  }

  public String getTargetName()
  {
    return m_targetName;
  }

  public String getMetricName()
  {
    return m_metricName;
  }

  public void addNVProperty(NVProperty property)
  {
    m_properties.add(property);
  }

  /** The parameters, in the order given. */
  Vector<NVProperty> getNVProperties()
  {
    return m_properties;
  }

  /** The value given for the parameter of that name (the last one given), or null. */
  public String getOverRideValue(String name)
  {
    for (int i = m_properties.size() - 1; i >= 0; i--)
    {
      NVProperty p = m_properties.get(i);
      if (p.getName() != null && p.getName().equals(name))
        return p.getValue();
    }
    return null;
  }
}
