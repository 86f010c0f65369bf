/* Stand-in for oracle.sysman.emSDK.emd.dtd.TargetProperty: one property of a target instance: name, value, kind and flags. */
package oracle.sysman.emSDK.emd.dtd;

public class TargetProperty implements Cloneable
{
  private String m_name;
  private String m_value;
  private String m_type;
  private boolean m_encrypted;
  private boolean m_dynamic;

  public TargetProperty(String name, String value)
  {
    this(name, value, null);
  }

  /** type is the kind of property (for example "INSTANCE"). */
  public TargetProperty(String name, String value, String type)
  {
    m_name = name;
    m_value = value;
    m_type = type;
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

  public String getType()
  {
    return m_type;
  }

  public boolean isEncrypted()
  {
    return m_encrypted;
  }

  public void setEncrypted(boolean encrypted)
  {
    m_encrypted = encrypted;
  }

  public boolean isDynamic()
  {
    return m_dynamic;
  }

  public void setDynamic(boolean dynamic)
  {
    m_dynamic = dynamic;
  }

  public Object clone()
  {
    try
    {
      return super.clone();
    }
    catch (CloneNotSupportedException e)
    {
      throw new IllegalStateException(e);
    }
  }
}
