package oracle.sysman.emo.ob;

/**
 * The TargetItem holds the name of one host target known to the console.
 */
public class TargetItem
{
  private String m_target;

  public void setTarget(String target) { m_target = target; }
  public String getTarget() { return m_target; }
}
