/* Stand-in for oracle.sysman.emSDK.topo.TopoCommandResult: the result of a topology command: whether it succeeded. */
package oracle.sysman.emSDK.topo;

public class TopoCommandResult
{
  private boolean m_successful = true;

  public TopoCommandResult()
  {
  }

  public boolean isSuccessful()
  {
    return m_successful;
  }

  public void setSuccessful(boolean successful)
  {
    m_successful = successful;
  }
}
