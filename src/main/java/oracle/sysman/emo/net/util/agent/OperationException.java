package oracle.sysman.emo.net.util.agent;

/**
 * Failure of an operation that Operation runs through the management agent on a host (reading or
 * saving a remote file, running a command, checking credentials). The message is the error text
 * that the agent or the check returned.
 */
public class OperationException extends Exception
{
  public OperationException(String message)
  {
    super(message);
  }
}
