/* Stand-in for oracle.sysman.emSDK.emd.comm.PDPException: the privilege delegation settings of a host operation are not valid. */
package oracle.sysman.emSDK.emd.comm;

public class PDPException extends AgentException
{
  public PDPException()
  {
    super();
  }

  public PDPException(String message)
  {
    super(message);
  }
}
