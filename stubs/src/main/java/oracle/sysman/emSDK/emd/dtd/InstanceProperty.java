/* Stand-in for oracle.sysman.emSDK.emd.dtd.InstanceProperty: a property that a target type's metadata defines for its targets (name, label, default, flags). */
package oracle.sysman.emSDK.emd.dtd;

public class InstanceProperty
{
  private String m_name;
  private String m_displayLabel;
  private String m_displayLabelNLSID;
  private String m_defaultValue;
  private boolean m_computed;
  private boolean m_credential;
  private boolean m_optional;

  public InstanceProperty(String name, String displayLabel, String displayLabelNLSID, String defaultValue,
                          boolean computed, boolean credential, boolean optional)
  {
    m_name = name;
    m_displayLabel = displayLabel;
    m_displayLabelNLSID = displayLabelNLSID;
    m_defaultValue = defaultValue;
    m_computed = computed;
    m_credential = credential;
    m_optional = optional;
  }

  public String getName()
  {
    return m_name;
  }

  public String getDisplayLabel()
  {
    return m_displayLabel;
  }

  public String getDisplayLabelNLSID()
  {
    return m_displayLabelNLSID;
  }

  public String getdefaultValue()
  {
    return m_defaultValue;
  }

  public boolean isComputed()
  {
    return m_computed;
  }

  public boolean isCredential()
  {
    return m_credential;
  }

  public boolean isOptional()
  {
    return m_optional;
  }
}
