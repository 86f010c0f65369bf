package oracle.sysman.dbTarget.swb.framework.emcoreAccess;

import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.MetricGetException;
import oracle.sysman.emSDK.emd.comm.MetricQuery;
import oracle.sysman.emSDK.emd.comm.NoSuchMetricException;
import oracle.sysman.emSDK.emd.comm.NoSuchTargetException;
import oracle.sysman.emSDK.emd.comm.RemoteOperationResult;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;

/**
 * This class wraps up all the EM Client related APIs.
 */
public interface IEMDClient
{
  /**
   * Return the metric value of specified metric. The type of value
   * returned depends on the metric. If cached flag is false call the
   * collector in real time and get the latest value back, if true get
   * agent side cached old value otherwise, the value may not be the
   * latest value
   * 
   * @param metric The metric to get
   * @param cached Whether to cache the return value
   * @return The MetricResult for metric
   * @exception NoSuchTargetException, NoSuchMetricException,
   *              MetricGetException, CommException
   */
  public MetricResult getMetric(MetricQuery metric, boolean cached) throws NoSuchTargetException,
    NoSuchMetricException, MetricGetException, CommException;

  /* ---------------------------------------------------------------- */
  /*
   * The remote operation calls. The interface returns
   * RemoteOperationResult that is the object that wraps up the return
   * information from calling a host command remotely.
   */
  /* ---------------------------------------------------------------- */

  /**
   * Submit a command for remote execution on the specified target.
   * 
   * @param hostUsername username to connect to the remote host
   * @param hostPassword password for this user
   * @param command to run (full path)
   * @param args commands arguments
   * @param stdin a single string is used for all input
   * @return A Result object containing stdin, stderr, and the return
   *         code
   */
  public RemoteOperationResult remoteOperation(String hostUsername, String hostPassword, String command,
    String[] args, String stdin);

  /**
   * The EM Target info wrapped up in the class of TargetInstance
   * 
   * @param target_type type of the target
   * @param target_name target name
   * @return TargetInstance
   * @exception NoSuchTargetException, CommException
   */
  public TargetInstance getTarget(String target_type, String target_name) throws NoSuchTargetException, CommException;
}
