/* Stand-in for oracle.sysman.emSDK.emd.comm.NoSuchMetricException: the target has no such metric. */
package oracle.sysman.emSDK.emd.comm;

public class NoSuchMetricException extends AgentException
{
  public NoSuchMetricException()
  {
    super();
  }

  public NoSuchMetricException(String message)
  {
    super(message);
  }
}
