/*
 * Makes sure a named listener is running on a remote host through the host agent. When
 * targetListenerIsCreate is "true", it creates the listener and then starts it. Otherwise it
 * starts the listener only if it is not already running. A success message goes to the command
 * output, and any failure is both written to output and rethrown as a ConfigException.
 */
package oracle.sysman.emo.config.dbconfig;

import java.text.MessageFormat;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.rec.TestDBMsg;
import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.PDPRuntime;
import oracle.sysman.emSDK.emd.comm.RemoteOperationException;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.config.ConfigContext;
import oracle.sysman.emo.config.ConfigException;
import oracle.sysman.emo.config.netconfig.EMDNetContextProvider;
import oracle.sysman.emo.util.DBVerify;

import org.apache.log4j.Category;

public class ConfigListenerStep extends DBConfigStep
{
  private static final Category s_log = Category.getInstance(ConfigListenerStep.class);

  /**
   * Returns 0 whenever no exception is raised. Every failure leaves the method as a
   * ConfigException that carries the cause's message.
   */
  public int execute(ConfigContext context) throws ConfigException
  {
    int retVal = 0;
    ResourceBundle testRb = NLSUtil.getBundle(TestDBMsg.class.getName(), null);
    String targetName = context.getJobCmdParam("targetHost");
    String userName = context.getJobCmdParam("targetHostUser");
    String password = context.getJobCmdParam("targetHostPassword");
    String oracleHome = context.getJobCmdParam("targetOracleHome");
    String listenerName = context.getJobCmdParam("targetListener");
    String port = context.getJobCmdParam("targetPort");
    String sid = context.getJobCmdParam("targetSID");
    String isCreate = context.getJobCmdParam("targetListenerIsCreate");
    String omsPerlPath = context.getJobCmdParam("omsPerlPath");
    String destPdpEnabled = context.getJobCmdParam("targetHostPdpEnabled");
    String tnsAdmin = context.getJobCmdParam("targetTnsAdmin");

    String fileSeparator = null;
    PDPRuntime pdpRuntime = null;
    String[] output = new String[1];

    // targetListenerIsCreate must be non-null. Any value other than "true" takes the
    // check-and-start path.
    if (isCreate.equals("true"))
    {
      try
      {
        EMDClient client = null;
        client = DBVerify.createRemoteEMDClient(context.getCommandManager().getConnection(), targetName,
          "host");
        if (destPdpEnabled != null && destPdpEnabled.equals("yes"))
        {
          // No PDP runtime is set up; pdpRuntime stays null.
        }
        // The listener is created before it is started, because startListener needs the listener
        // to exist. Both calls pass the same tnsAdmin and Perl path.
        EMDNetContextProvider.createListener(client, targetName, userName, password, tnsAdmin, listenerName,
          port, omsPerlPath, pdpRuntime);

        EMDNetContextProvider.startListener(client, userName, password, oracleHome, sid, listenerName, tnsAdmin,
          omsPerlPath, pdpRuntime);

        MessageFormat msgFmt = new MessageFormat(testRb.getString("LIST_CREATE_SUC"));
        Object[] arg = { listenerName };
        String msg = msgFmt.format(arg);
        writeOutput(msg, context.getCommandManager());
        if (s_log.isDebugEnabled())
          s_log.debug("Listener created and started successfully");
      }
      catch (RemoteOperationException ex)
      {
        writeOutput(ex.getMessage(), context.getCommandManager());
        throw new ConfigException(ex.getMessage());
      }
      catch (CommException ex)
      {
        writeOutput(ex.getMessage(), context.getCommandManager());
        throw new ConfigException(ex.getMessage());
      }
      catch (Exception ex)
      {
        // Only exceptions that are neither remote-operation nor communication failures are also
        // logged at error level.
        writeOutput(ex.getMessage(), context.getCommandManager());
        s_log.error(ex);
        throw new ConfigException(ex.getMessage());
      }
    }
    else
    {
      try
      {
        EMDClient client = null;
        client = DBVerify.createRemoteEMDClient(context.getCommandManager().getConnection(), targetName,
          "host");
        if (destPdpEnabled != null && destPdpEnabled.equals("yes"))
        {
          // No PDP runtime is set up; pdpRuntime stays null.
        }

        // The listener's running state decides whether a start is needed.
        boolean isRunning = EMDNetContextProvider.isListenerRunning(client, userName, password, oracleHome,
          listenerName, tnsAdmin, omsPerlPath, pdpRuntime);
        // When the listener is already running, no message is written and the step still returns
        // 0.
        if (!isRunning)
        {
          EMDNetContextProvider.startListener(client, userName, password, oracleHome, sid, listenerName, tnsAdmin,
            omsPerlPath, pdpRuntime);

          MessageFormat msgFmt = new MessageFormat(testRb.getString("LIST_START_SUC"));
          Object[] arg = { listenerName };
          String msg = msgFmt.format(arg);
          writeOutput(msg, context.getCommandManager());
          if (s_log.isDebugEnabled())
            s_log.debug("Listener started successfully");
        }
      }
      catch (RemoteOperationException ex)
      {
        writeOutput(ex.getMessage(), context.getCommandManager());
        throw new ConfigException(ex.getMessage());
      }
      catch (CommException ex)
      {
        writeOutput(ex.getMessage(), context.getCommandManager());
        throw new ConfigException(ex.getMessage());
      }
      catch (Exception ex)
      {

        writeOutput(ex.getMessage(), context.getCommandManager());
        s_log.error(ex);
        throw new ConfigException(ex.getMessage());
      }

    }
    return retVal;
  }

  public String getConfigStepID()
  {
    return "CONFIG_LISTENER_STEP_ID";
  }

}
