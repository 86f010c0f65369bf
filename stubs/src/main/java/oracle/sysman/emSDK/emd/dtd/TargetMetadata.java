/* Stand-in for oracle.sysman.emSDK.emd.dtd.TargetMetadata: the metadata of a target type: its version, instance properties (InstanceProperty) and metrics (Metric). */
package oracle.sysman.emSDK.emd.dtd;

import java.util.Vector;

public class TargetMetadata
{
  private String m_metaVer;
  private Vector<InstanceProperty> m_instanceProperties = new Vector<InstanceProperty>();
  private Vector m_metrics = new Vector();

  public TargetMetadata(String metaVer)
  {
    m_metaVer = metaVer;
  }

  public String getMetaVer()
  {
    return m_metaVer;
  }

  public Vector<InstanceProperty> getInstanceProperties()
  {
    return m_instanceProperties;
  }

  /** The metrics (Metric). */
  public Vector getMetrics()
  {
    return m_metrics;
  }
}
