/* Stand-in for oracle.sysman.emSDK.emd.comm.NoSuchTargetException: the management agent does not know the target. */
package oracle.sysman.emSDK.emd.comm;

public class NoSuchTargetException extends AgentException
{
  public NoSuchTargetException()
  {
    super();
  }

  public NoSuchTargetException(String message)
  {
    super(message);
  }
}
