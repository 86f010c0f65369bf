/* Stand-in for oracle.sysman.emSDK.emd.comm.MetricGetException: the management agent could not get the metric data. */
package oracle.sysman.emSDK.emd.comm;

public class MetricGetException extends AgentException
{
  public MetricGetException()
  {
    super();
  }

  public MetricGetException(String message)
  {
    super(message);
  }
}
