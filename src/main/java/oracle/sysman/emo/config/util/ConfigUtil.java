/*
 * Wraps three remote calls on an EMDClient behind static methods that share one pattern: fetching
 * a file, sending a local file, and running a command. Each method logs at debug level and picks
 * the client overload that takes a PDPRuntime only when one is supplied. It returns the client's
 * result unchanged. Failures are logged with the exception message and rethrown as they are, so
 * callers see the same exception the client raised. The methods keep no state beyond the shared
 * logger and can be called in any order.
 */
package oracle.sysman.emo.config.util;

import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.PDPRuntime;
import oracle.sysman.emSDK.emd.comm.RemoteOperationInputStream;
import oracle.sysman.emSDK.emd.comm.RemoteOperationResult;

import org.apache.log4j.Category;

/*
  Helper functions for remote file get/put and remote operations
  through an EMDClient, with or without a PDPRuntime.
 */

public class ConfigUtil {
  /**
   * Shared class-level logger; every message is guarded by isDebugEnabled, so the string
   * concatenation is skipped when debug output is off.
   */
  private static final Category s_log =
      Category.getInstance(ConfigUtil.class);

  public static RemoteOperationInputStream getRemoteFile(EMDClient client,
                                                         String username,
                                                         String password,
                                                         String remoteFile,
                                                         PDPRuntime pdpRuntime) throws Exception {
    RemoteOperationInputStream roiStream = null;

    if (s_log.isDebugEnabled())
    {
      s_log.debug("Getting File = "+remoteFile);
    }
    try
    {
      // A null pdpRuntime selects the three-argument overload; a non-null runtime goes to the
      // five-argument form, which also passes a fixed false flag.
      if(pdpRuntime == null)
      {
        roiStream = client.remoteGet(username, password, remoteFile);
      }
      else
      {
        roiStream = client.remoteGet(username, password, remoteFile, false, pdpRuntime);
      }
      return roiStream;
    }
    catch(Exception e)
    {
      if (s_log.isDebugEnabled())
      {
        s_log.debug("Exception while getting File = "+
                        remoteFile+": "+e.getMessage());
      }
      // Rethrowing the original exception keeps its type and stack trace; the log entry only adds
      // the file path.
      throw e;
    }

  }

  public static RemoteOperationInputStream putRemoteFile(EMDClient client,
                                                         String username,
                                                         String password,
                                                         String localPath,
                                                         String remotePath,
                                                         PDPRuntime pdpRuntime) throws Exception {
    RemoteOperationInputStream roiStream = null;

    if (s_log.isDebugEnabled()) {
        // Only localPath is logged; remotePath appears in neither the debug message nor the error
        // message.
        s_log.debug("Putting File = " + localPath);
    }
    try {
        if (pdpRuntime == null) {
            roiStream = client.remotePut(username, password, localPath, remotePath);
        } else {
            roiStream = client.remotePut(username, password, localPath, remotePath, pdpRuntime);
        }
        return roiStream;
    } catch(Exception e) {
        if (s_log.isDebugEnabled())
        {
            s_log.debug("Exception while putting File = " + localPath + ": " + e.getMessage());
        }
        throw e;
    }

  }

  public static RemoteOperationResult executeRemoteOp(EMDClient client,
                                                      String username,
                                                      String password,
                                                      String command,
                                                      String[] args,
                                                      String stdin,
                                                      PDPRuntime pdpRuntime) throws Exception {
    RemoteOperationResult ror = null;

    if (s_log.isDebugEnabled()) {
      s_log.debug("Executing remote operation ");
    }
    try {
      // Same null check as the file methods: without a runtime, the call carries only the
      // credentials, command, args and stdin.
      if (pdpRuntime == null) {
          ror = client.remoteOperation(username, password, command, args,
                                       stdin);
      } else {
          ror = client.remoteOperation(username, password, command, args,
                                       stdin, pdpRuntime);
      }
      return ror;
    } catch (Exception e) {
      if (s_log.isDebugEnabled())
      {
        // The message carries only the exception text, not the command or args.
        s_log.debug("Exception while doing remote operation : "+
                        e.getMessage());
      }
      throw e;
    }

  }
}
