/* Stand-in for oracle.sysman.emSDK.tgt.sel.SelectedTarget: a target chosen in the target selector. */
package oracle.sysman.emSDK.tgt.sel;

public class SelectedTarget
{
  private String m_targetName;
  private String m_targetType;

  public SelectedTarget(String targetName, String targetType)
  {
    m_targetName = targetName;
    m_targetType = targetType;
  }

  public String getTargetName()
  {
    return m_targetName;
  }

  public String getTargetType()
  {
    return m_targetType;
  }
}
