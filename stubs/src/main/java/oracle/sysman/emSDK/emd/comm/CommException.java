/* Stand-in for oracle.sysman.emSDK.emd.comm.CommException: the management agent could not be reached or did not answer. */
package oracle.sysman.emSDK.emd.comm;

public class CommException extends AgentException
{
  public CommException()
  {
    super();
  }

  public CommException(String message)
  {
    super(message);
  }

  public CommException(String message, int errorCode)
  {
    super(message);
    m_errorCode = errorCode;
  }

  private int m_errorCode;

  public int getErrorCode()
  {
    return m_errorCode;
  }
}
