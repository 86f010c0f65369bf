package oracle.sysman.emo.perf.metric.eng;

import oracle.sysman.emSDK.emd.comm.EMDClient;

/**
 * A target whose metrics are read from its management agent instead of a database: the first
 * credential is the agent's URL, and the thread's connection is a client of that agent.
 */
public class EmdTarget extends MetricCollectorTarget
{
  public Object getConnection(MetricCollectorThread thread) throws Exception
  {
    String[] credentials = getCredentials();
    if (credentials == null || credentials[0] == null)
      throw new Exception("No agent is known for " + getTargetName());
    return EMDClient.createRemoteEMDClient(credentials[0]);
  }

  public String getDefaultThreadId()
  {
    return "EMDCOLL";
  }
}
