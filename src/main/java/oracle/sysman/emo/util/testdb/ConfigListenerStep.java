/*
 * Makes sure an Oracle listener is running on the target host during the test-database setup,
 * either by creating and then starting it or, for an existing listener, by starting it only when
 * it is stopped. All target details come from job command parameters, and the remote work goes
 * through an EMDClient bound to the target host and the EMDNetContextProvider calls. The step
 * needs the shared TestDBConfigHelper to be in the context already, and it turns every remote
 * failure into a ConfigException after echoing the message to the command output.
 */
package oracle.sysman.emo.util.testdb;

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

public class ConfigListenerStep extends TestDBConfigStep
{
  private static final Category s_log = Category.getInstance(ConfigListenerStep.class);

  public int execute(ConfigContext ctx)
    throws ConfigException
  {
    // Nothing in this method changes retVal, so a normal return is always 0; failures are reported
    // only as ConfigException.
    int retVal = 0;
    ResourceBundle testRb = NLSUtil.getBundle(TestDBMsg.class.getName(), null);

    // The helper is not used further here; the lookup only checks that an earlier step, such as
    // CreateDirsStep, stored one under this key in the same context.
    TestDBConfigHelper configHelper = (TestDBConfigHelper) ctx.getContextObject("TestDBConfigHelper");
    
    if (configHelper == null)
    {
      // This throw is outside the try blocks, so it reaches the caller directly without being
      // written to the command output.
      throw new ConfigException("Could not get the TestDBConfigHelper instance");      
    }  
    
    String targetName = ctx.getJobCmdParam("targetHost");
    String userName = ctx.getJobCmdParam("targetHostUser");
    String password = ctx.getJobCmdParam("targetHostPassword");

    String oracleHome = ctx.getJobCmdParam("targetOracleHome");
    String listenerName = ctx.getJobCmdParam("targetListener");
    String port = ctx.getJobCmdParam("targetPort");
    String sid = ctx.getJobCmdParam("targetSID");
    String isCreate = ctx.getJobCmdParam("targetListenerIsCreate");
    String omsPerlPath = ctx.getJobCmdParam("omsPerlPath");
    String destPdpEnabled  = ctx.getJobCmdParam("destHostPdpEnabled");    

    String tnsAdmin = ctx.getJobCmdParam("targetTnsAdmin");
    String fileSeparator = null;
    
    // Only the exact value "true" selects the create path; any other value takes the start-only
    // path below.
    if (isCreate.equals("true"))
    {      
      String[] output = new String[1];
      try
      {
        // The EMDClient is built from the command manager's connection and addressed to the target
        // host as a "host" target; both create and start use it.
        EMDClient client = DBVerify.createRemoteEMDClient(ctx.getCommandManager().getConnection(), targetName, "host");
        PDPRuntime pdpRuntime=null;
        if (destPdpEnabled !=null && destPdpEnabled.equals("yes"))
        {
          /* no PDP runtime is set up, pdpRuntime stays null */
        }

        /* create the listener */        
        EMDNetContextProvider.createListener(client, targetName, userName, password, tnsAdmin, listenerName, port,omsPerlPath,pdpRuntime);
        
        /* start the listener */
        EMDNetContextProvider.startListener(client, userName, password, oracleHome, sid, listenerName, tnsAdmin, omsPerlPath, pdpRuntime);

        /* print the message on the console */
        MessageFormat msgFmt = new MessageFormat(testRb.getString("LIST_CREATE_SUC"));       

        // The listener name fills argument index 0 of the localized LIST_CREATE_SUC pattern before
        // the text is written to the job output.
        Object[] arg = { listenerName };
        String msg = msgFmt.format(arg);
           
        writeOutput(msg, ctx.getCommandManager());

        if (s_log.isDebugEnabled())
        {
          s_log.debug("Listener created and started successfully");
        }
      }
      catch(RemoteOperationException ex)
      {
        // The specific remote and communication exceptions are echoed and rethrown with the same
        // message; only the generic catch below also logs to the error log.
        writeOutput(ex.getMessage(), ctx.getCommandManager());
        throw new ConfigException(ex.getMessage());
      }
      catch(CommException ex)
      {
        writeOutput(ex.getMessage(), ctx.getCommandManager());
        throw new ConfigException(ex.getMessage());
      }
      catch(Exception ex)
      {
        writeOutput(ex.getMessage(), ctx.getCommandManager());
        s_log.error(ex);
        throw new ConfigException(ex.getMessage());
      }
    }
    else
    {
      try
      {
        // This branch assumes the listener is already configured, so it only checks its state and
        // never creates it.
        EMDClient client = DBVerify.createRemoteEMDClient(ctx.getCommandManager().getConnection(), targetName, "host");
        PDPRuntime pdpRuntime=null;
        if (destPdpEnabled !=null && destPdpEnabled.equals("yes"))
        {
          /* no PDP runtime is set up, pdpRuntime stays null */
        }

        /* start the listener if it is not running */
        boolean isRunning = EMDNetContextProvider.isListenerRunning(client, userName, password, oracleHome, listenerName, tnsAdmin,omsPerlPath,pdpRuntime);
              
        // An already running listener is left alone and produces no console message, which keeps
        // this path harmless to repeat.
        if (!isRunning)
        {
          EMDNetContextProvider.startListener(client, userName, password, oracleHome, sid, listenerName, tnsAdmin, omsPerlPath, pdpRuntime);

          /* print the message on the console */
          MessageFormat msgFmt = new MessageFormat(testRb.getString("LIST_START_SUC"));

          // Same formatting as the create path, but with the LIST_START_SUC pattern.
          Object[] arg = { listenerName };
          String msg = msgFmt.format(arg);
           
          writeOutput(msg, ctx.getCommandManager());

          if (s_log.isDebugEnabled())
          {
            s_log.debug("Listener started successfully");
          }
        }   
      }
      catch(RemoteOperationException ex)
      {
        writeOutput(ex.getMessage(), ctx.getCommandManager());
        throw new ConfigException(ex.getMessage());
      }
      catch(CommException ex)
      {
        writeOutput(ex.getMessage(), ctx.getCommandManager());
        throw new ConfigException(ex.getMessage());
      }
      catch(Exception ex)
      {
        writeOutput(ex.getMessage(), ctx.getCommandManager());
        s_log.error(ex);
        throw new ConfigException(ex.getMessage());
      }
    }

    return retVal;
  }

  /**
   * Get the unique ID for this TestDB configuration step
   */
  public String getConfigStepID()
  {
    // The step ID is a fixed string that tells this step apart from the other TestDB steps.
    return "CONFIG_LISTENER_STEP_ID"; 
  }
}
