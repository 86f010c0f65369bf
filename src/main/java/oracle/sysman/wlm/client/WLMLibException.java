package oracle.sysman.wlm.client;

/**
 * A failure of the workload management client: of the server's operations, of its documents or of
 * their reading and writing.
 */
public class WLMLibException extends Exception
{
  public WLMLibException(String message)
  {
    super(message);
  }

  public WLMLibException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
