/*
 * Runs the database startup step of a configuration job on a remote host and undoes it with an
 * abort shutdown. execute reads host credentials from the job parameters, reuses or creates the
 * DBConfigHelper shared through the context, asks it for a Perl script that starts the instance in
 * nomount mode, and runs that script remotely with the agent's Perl. undo builds its own helper
 * and runs an abort shutdown script the same way. Both write a success or failure message to the
 * job output and return the remote exit code.
 */
package oracle.sysman.emo.config.dbconfig;

import java.util.ResourceBundle;

import oracle.sysman.db.rsc.config.ConfigJobMsg;
import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.RemoteOperationException;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.config.ConfigContext;
import oracle.sysman.emo.config.ConfigException;
import oracle.sysman.emo.util.rec.RecUtils;

import org.apache.log4j.Category;

public class DBStartupStep extends DBConfigStep
{
  private static final Category s_log = Category.getInstance(DBStartupStep.class);

  public int execute(ConfigContext context) throws ConfigException
  {
    int retVal=0;

    ResourceBundle configRb = NLSUtil.getBundle(ConfigJobMsg.class.getName(), null);
    String destTargetName = context.getJobCmdParam("targetHost");
    String destUserName   = context.getJobCmdParam("targetHostUser");
    String destPassword   = context.getJobCmdParam("targetHostPassword");
    String destOracleHome = context.getJobCmdParam("targetOracleHome");
    String targetSid      = context.getJobCmdParam("targetSID");

    // The helper is cached in the context under the key "DBConfigHelper", so other steps that look
    // up the same key share this instance instead of rebuilding it.
    DBConfigHelper configHelper = (DBConfigHelper)context.getContextObject("DBConfigHelper");
    if (configHelper == null) {
      configHelper = new DBConfigHelper(context.getCommandParameters());
      context.setContextObject("DBConfigHelper",configHelper);
    }

    // Check if windows
    int index = RecUtils.findLastSeparator(destOracleHome);
    boolean isWindows = false;
    // A negative index means the Oracle home has no separator, and the host is then treated as
    // non-Windows. Example: the last separator in "C:\oracle\db" is a backslash, so isWindows
    // becomes true.
    if (index >= 0)
    {
      char delimiter = destOracleHome.charAt(index);
      if (delimiter == '\\')
      {
        isWindows = true;
      }
    }

    // On a Windows host the script is never run and the method returns 0.
    if (isWindows == false)
    {
      try
      {
        String[] output = new String[1];
        String script = configHelper.getDBStartupScript("nomount");
        // The returned int is the remote script's exit code and becomes the step's result;
        // output[0] is read below only to build the failure message.
        retVal = context.getCommandManager().executeRemoteCommand("%perlbin%/perl", new String[]{}, destTargetName,
                                                                  "host", destUserName, destPassword, script, output);
        if (retVal == 0)
        {
	  // A message configured on the step takes precedence over the default text from the resource
	  // bundle.
	  if (getExecuteSucMsg() != null)
             writeOutput(getExecuteSucMsg(), context.getCommandManager());
          else
             writeOutput(configRb.getString("DB_MOUNTED_SUC"), context.getCommandManager());
          if (s_log.isDebugEnabled())
            s_log.debug("DB mounted successfully");
        }
        else
        {
	  if (getExecuteFailMsg() != null)
             writeOutput(getExecuteFailMsg(), context.getCommandManager());
          else
             writeOutput(configRb.getString("DB_MOUNTED_FAIL") + " : " + output[0], context.getCommandManager());
          if (s_log.isDebugEnabled())
            s_log.debug("DB mount failed");
        }
      }
      catch (RemoteOperationException roe)
      {
        writeOutput(roe.getMessage(), context.getCommandManager());
        // The remote error is written to the job output first and then rethrown as a
        // ConfigException that carries only its message, so the original exception type and stack
        // trace are not kept.
        throw new ConfigException(roe.getMessage());
      }
      catch (CommException ce)
      {
        writeOutput(ce.getMessage(), context.getCommandManager());
        throw new ConfigException(ce.getMessage());
      }
    }
    return retVal;
  }
 
  // Undo shuts the database down with abort
  @Override
  public int undo(ConfigContext context) throws ConfigException
  {
    int retVal = 0;

    ResourceBundle configRb = NLSUtil.getBundle(ConfigJobMsg.class.getName(), null);

    String destTargetName = context.getJobCmdParam("targetHost");
    String destUserName   = context.getJobCmdParam("targetHostUser");
    String destPassword   = context.getJobCmdParam("targetHostPassword");

    // Unlike execute, undo always builds a fresh helper from the command parameters and does not
    // read the shared one from the context.
    DBConfigHelper configHelper = new DBConfigHelper(context.getCommandParameters());

    try
    {
        String[] output = new String[1];
        String script = configHelper.getShutdownDatabaseScript("abort");
        retVal = context.getCommandManager().executeRemoteCommand("%perlbin%/perl", new String[]{}, destTargetName,
                                                                  "host", destUserName, destPassword, script, output);
        if (retVal == 0)
        {
	  if (getUndoSucMsg() != null)
             writeOutput(getUndoSucMsg(), context.getCommandManager());
          else
             writeOutput(configRb.getString("DB_STOPPED_SUC"), context.getCommandManager());
          if (s_log.isDebugEnabled())
            s_log.debug("Database stopped successfully");
        }
        else
        {
	  // The default failure text puts the remote output on its own line after the bundled message.
	  if (getUndoFailMsg() != null)
             writeOutput(getUndoFailMsg(), context.getCommandManager());
          else
             writeOutput(configRb.getString("DB_STOPPED_FAIL") + " : \n" + output[0], context.getCommandManager());
          if (s_log.isDebugEnabled())
            s_log.debug("Stopping database failed: " + output[0]);
        }
    }
      catch (RemoteOperationException roe)
      {
        writeOutput(roe.getMessage(), context.getCommandManager());
        throw new ConfigException(roe.getMessage());
      }
      catch (CommException ce)
      {
        writeOutput(ce.getMessage(), context.getCommandManager());
        throw new ConfigException(ce.getMessage());
      }

    return(retVal);
  }

 
  public String getConfigStepID() 
  {
    // Fixed identifier returned for this step.
    return("STARTUP_DATABASE_STEP");
  }
}
