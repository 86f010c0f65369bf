/* Stand-in for oracle.sysman.emSDK.emd.dtd.ColType: a column of metric data: its name and type (one of Metric.TYPES). */
package oracle.sysman.emSDK.emd.dtd;

public class ColType
{
  private String m_name;
  private String m_type;

  public ColType(String name, String type)
  {
    m_name = name;
    m_type = type;
  }

  public String getName()
  {
    return m_name;
  }

  public String getType()
  {
    return m_type;
  }

  /** The position of the type in Metric.TYPES, or -1. */
  public int getTypeID()
  {
    for (int i = 0; i < Metric.TYPES.length; i++)
    {
      if (Metric.TYPES[i].equals(m_type))
        return i;
    }
    return -1;
  }
}
