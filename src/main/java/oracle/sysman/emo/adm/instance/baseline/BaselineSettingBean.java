package oracle.sysman.emo.adm.instance.baseline;

/**
 * The settings a new baseline is created with: its name (a single baseline or, for a repeating
 * one, the prefix of its baselines).
 */
public class BaselineSettingBean
{
  private String m_baselineName = "";

  public String getBaselineName()
  {
    return m_baselineName;
  }

  public void setBaselineName(String baselineName)
  {
    m_baselineName = baselineName;
  }
}
