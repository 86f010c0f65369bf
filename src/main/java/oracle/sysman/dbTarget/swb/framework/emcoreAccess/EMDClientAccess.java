package oracle.sysman.dbTarget.swb.framework.emcoreAccess;

import oracle.sysman.dbTarget.swb.framework.adr.ADRViewer;
import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.MetricGetException;
import oracle.sysman.emSDK.emd.comm.MetricQuery;
import oracle.sysman.emSDK.emd.comm.NoSuchMetricException;
import oracle.sysman.emSDK.emd.comm.NoSuchTargetException;
import oracle.sysman.emSDK.emd.comm.RemoteOperationException;
import oracle.sysman.emSDK.emd.comm.RemoteOperationResult;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;

import org.apache.log4j.Logger;

/**
 * This class is a light weight class to access EMDClient from Enterprise Manager
 */
public class EMDClientAccess implements IEMDClient
{
  /**
   * Remote EMD Client
   */
  private EMDClient m_body;

  // diagTimelogger stuff
  private static final int  D_INFO    = 1024;
  /**
   * D_INFO is 1024, so D_WARNING is 2048 and D_ERROR is 4096. remoteOp negates them, giving -2048
   * for warnings and -4096 for errors.
   */
  private static final int  D_WARNING = D_INFO << 1;
  private static final int  D_ERROR   = D_WARNING << 1;

  /** Indicates the accumulated message is an error value */
  public final static String MSGTYPE_ERROR   = "error";

  /** Indicates the accumulated message is an info value */
  public final static String MSGTYPE_INFO    = "info";

  /** Indicates the accumulated message is a warning value */
  public final static String MSGTYPE_WARNING = "warning";

  /**
   * Constructor
   * 
   * @param url the URL for this EMD client
   */
  public EMDClientAccess(String url)
  {
    // This one client is kept for the life of the wrapper, and every call goes through it.
    m_body = EMDClient.createRemoteEMDClient(url);
  }

  /**
   * Returns a remote EMD Client for the given URL
   * 
   * @param url the URL for the remote EMD client
   * @return a remote EMD Client for the given URL
   */
  public static EMDClientAccess createRemoteEMDClient(String url)
  {
    // Each call builds a new wrapper and a new remote client; nothing is shared between calls.
    return new EMDClientAccess(url);
  }

  /**
   * To get a Metric from EM
   * 
   * @param m_metric the metric to get
   * @param cache where cache or not
   * @return a Metric result
   * @throws NoSuchTargetException if no such target...
   * @throws NoSuchMetricException if no such metric...
   * @throws MetricGetException if failed to get metric
   * @throws CommException if any error connected to EMD
   */
  public MetricResult getMetric(MetricQuery m_metric, boolean cache)
    throws NoSuchTargetException, NoSuchMetricException, MetricGetException, CommException
  {
    return m_body.getMetric(m_metric, cache);
  }

  /**
   * Access to TargetInstance
   * 
   * @param target_type Target Type. See EMD.DTD
   * @param target_name Target full path name
   * @return TargetInstance announced by the EM
   * @throws NoSuchTargetException if u send the wrong information
   * @throws CommException is there are connection error
   */
  public TargetInstance getTarget(String target_type, String target_name) throws NoSuchTargetException, CommException
  {
    return m_body.getTarget(target_type, target_name);
  }

  /* ---------------------------------------------------------------- */
  /*
   * The remote operation calls. The interface returns
   * RemoteOperationResult that is the object that wraps up the return
   * information from calling a host command remotely.
   */
  /* ---------------------------------------------------------------- */

  /**
   * Calls a remote command to execute
   * 
   * @param hostUsername Credentials of the host to run the command
   * @param hostPassword Credentials of the host to run the command
   * @param command Full path of the command to run
   * @param args Args of the command
   * @param input stdin of the command
   * @return RemoteOperationResult
   */
  public RemoteOperationResult remoteOperation(String hostUsername, String hostPassword, String command, String[] args,
    String input)
  {
    return remoteOp(m_body, hostUsername, hostPassword, command, args, input);
  }

  /**
   * The body of remoteOperation.
   * 
   * @param client EMDClient
   * @param hostUsername Credentials of the host to run the command
   * @param hostPassword Credentials of the host to run the command
   * @param command Full path of the command to run
   * @param args Args of the command
   * @param stdin stdin of the command
   * @return RemoteOperationResult
   */
  private RemoteOperationResult remoteOp(EMDClient client, String hostUsername, String hostPassword, String command,
    String[] args, String stdin)
  {

    // exitVal stays -1 for a CommException, for a message that doesn't match a known tail, and for
    // any other exception that carries a message.
    RemoteOperationResult result = null;
    String errMsg = null;
    int exitVal = -1;

    try
    {
      if (s_log.isDebugEnabled()) s_log.debug("EMDClientAccess.remoteOp: IN: ");

      result = client.remoteOperation(hostUsername, hostPassword, command, args, stdin);
    }
    catch (CommException e)
    {
      errMsg = e.getMessage();
      result = new RemoteOperationResult(errMsg, exitVal);
    }
    catch (RemoteOperationException e)
    {
      // Trimming stops trailing whitespace from defeating the endsWith checks below.
      errMsg = e.getErrMsg().trim();

      // the exit code of the external process is at the end of errMsg
      if (errMsg.startsWith("Error from external process: "))
      {
        // Each suffix includes its leading space, so " 1" never matches a message ending in " 11".
        // The order of the branches therefore doesn't change which one wins.
        if (errMsg.endsWith(" 1"))
        {
          // -D_ERROR, which is -4096.
          exitVal = -D_ERROR;
        }
        else if (errMsg.endsWith(" 2"))
        {
          // Codes 2, 3, 4, 11 and 13 keep the original text and map to -D_WARNING, which is -2048.
          exitVal = -D_WARNING;
        }
        else if (errMsg.endsWith(" 3"))
        {
          exitVal = -D_WARNING;
        }
        else if (errMsg.endsWith(" 4"))
        {
          exitVal = -D_WARNING;
        }
        else if (errMsg.endsWith(" 5")) // ERR_NOSETUID
        {
          // Codes 5 to 7 replace the text with a symbolic name and use 4100 plus an offset. For
          // example, "Error from external process: 7" becomes "ERR_BADPASSWORD" with 4103.
          errMsg = "ERR_NOSETUID";
          exitVal = 4100 + 1;
        }
        else if (errMsg.endsWith(" 6")) // ERR_NOSUCHUSER
        {
          errMsg = "ERR_NOSUCHUSER";
          exitVal = 4100 + 2;
        }
        else if (errMsg.endsWith(" 7")) // ERR_BADPASSWORD
        {
          errMsg = "ERR_BADPASSWORD";
          exitVal = 4100 + 3;
        }
        else if (errMsg.endsWith(" 8")) // ERR_FAILEDRUN
        {
          errMsg = "ERR_FAILEDRUN";
          // Codes 8, 9, 10 and 12 use 2048 plus the code itself: 2056, 2057, 2058 and 2060.
          exitVal = 2048 + 8;
        }
        else if (errMsg.endsWith(" 9")) // ERR_FAILEDFORK
        {
          errMsg = "ERR_FAILEDFORK";
          exitVal = 2048 + 9;
        }
        else if (errMsg.endsWith(" 10")) // ERR_FAILEDEXEC
        {
          errMsg = "ERR_FAILEDEXEC";
          exitVal = 2048 + 10;
        }
        else if (errMsg.endsWith(" 11"))
        {
          exitVal = -D_WARNING;
        }
        else if (errMsg.endsWith(" 12")) // ERR_INTERRUPTED
        {
          errMsg = "ERR_INTERRUPTED";
          exitVal = 2048 + 12;
        }
        else if (errMsg.endsWith(" 13"))
        {
          exitVal = -D_WARNING;
        }
      }

      result = new RemoteOperationResult(errMsg, exitVal);
    }
    catch (Exception e)
    {
      errMsg = e.getMessage();

      // ERR_CONNUNKNOWN is our way to translate unknown errors
      if (errMsg == null)
      {
        errMsg = "ERR_CONNUNKNOWN";
        // 2147 is used only when the exception has no message. Otherwise exitVal stays -1.
        exitVal = 2147;
      }

      if (s_log.isDebugEnabled()) s_log.debug("Exception " + e + " Msg=[" + errMsg + "]");

      result = new RemoteOperationResult(errMsg, exitVal);
    }

    if (s_log.isDebugEnabled()) s_log.debug("EMDClientAccess.remoteOp: OUT");

    return result;
  }

  /**
   * Logger
   */
  private static Logger s_log = Logger.getLogger(ADRViewer.class);
}
