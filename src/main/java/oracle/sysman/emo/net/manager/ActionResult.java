package oracle.sysman.emo.net.manager;

/**
 * The outcome of a listener operation run on the host (start, stop, status, trace and log
 * changes): the command's output, whether it succeeded, and whether the operation itself could
 * not be run.
 */
public class ActionResult
{
  private final String m_output;
  private final boolean m_successful;
  private boolean m_operationError = false;

  public ActionResult(String output, boolean successful)
  {
    m_output = output;
    m_successful = successful;
  }

  public String getOutput()
  {
    return m_output;
  }

  public boolean wasSuccessful()
  {
    return m_successful;
  }

  public void setOperationError(boolean operationError)
  {
    m_operationError = operationError;
  }
}
