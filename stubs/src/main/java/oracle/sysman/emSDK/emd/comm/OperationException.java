/* Stand-in for oracle.sysman.emSDK.emd.comm.OperationException: the management agent refused or failed an operation on its targets. */
package oracle.sysman.emSDK.emd.comm;

public class OperationException extends AgentException
{
  public OperationException()
  {
    super();
  }

  public OperationException(String message)
  {
    super(message);
  }
}
