/* Stand-in for oracle.sysman.emSDK.emd.dtd.DiscoveryWarning: a warning of an agent discovery script. */
package oracle.sysman.emSDK.emd.dtd;

public class DiscoveryWarning
{
  private String m_scriptName;
  private String m_warning;

  public DiscoveryWarning(String scriptName, String warning)
  {
    m_scriptName = scriptName;
    m_warning = warning;
  }

  public String getScriptName()
  {
    return m_scriptName;
  }

  public String getWarning()
  {
    return m_warning;
  }
}
