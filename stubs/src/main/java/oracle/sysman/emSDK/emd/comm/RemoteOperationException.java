/* Stand-in for oracle.sysman.emSDK.emd.comm.RemoteOperationException: a command, or a file transfer, on the agent's host failed. */
package oracle.sysman.emSDK.emd.comm;

public class RemoteOperationException extends AgentException
{
  public RemoteOperationException()
  {
    super();
  }

  public RemoteOperationException(String message)
  {
    super(message);
  }

  public RemoteOperationException(String message, String errorId)
  {
    super(message);
    m_errorId = errorId;
  }

  private String m_errorId;

  public String getErrorId()
  {
    return m_errorId;
  }
}
