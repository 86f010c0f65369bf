/* Stand-in for oracle.sysman.emSDK.emd.comm.NVProperty: a name/value property of a metric query (a metric's parameter). */
package oracle.sysman.emSDK.emd.comm;

public class NVProperty
{
  private String m_name;
  private String m_value;
  private boolean m_encrypted;

  public NVProperty(String name, String value)
  {
    m_name = name;
    m_value = value;
  }

  public String getName()
  {
    return m_name;
  }

  public String getValue()
  {
    return m_value;
  }

  public void setValue(String value)
  {
    m_value = value;
  }

  public boolean isEncrypted()
  {
    return m_encrypted;
  }

  public void setEncrypted(boolean encrypted)
  {
    m_encrypted = encrypted;
  }
}
