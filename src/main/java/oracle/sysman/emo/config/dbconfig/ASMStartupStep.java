/*
 * Starts the ASM instance in nomount mode on the target host by running a Perl script there, and
 * on undo stops it with the abort option. Both directions read the host and its login from job
 * command parameters, get the script from DBConfigHelper and run it through the context's command
 * manager. They then write a success or failure line, preferring the step's own configured message
 * over the bundle default. A nonzero script return code is reported and returned, not thrown;
 * remote and communication exceptions are written out and rethrown as ConfigException.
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

/**
 * This class brings up the ASM instance with nomount option and
 * shuts it down on undo.
 */
public class ASMStartupStep extends DBConfigStep
{

  /**
   * Debug lines are written only when debug logging is enabled for this class.
   */
  private static final Category s_log = Category.getInstance(ASMStartupStep.class);

  /**
   * Brings up the instance with NOMOUNT option
   */
  public int execute(ConfigContext configContext) throws ConfigException
  {
    // Stays 0 when startup is skipped on Windows, so execute then reports success without running
    // anything.
    int retVal = 0;
    ResourceBundle configRb = NLSUtil.getBundle(ConfigJobMsg.class.getName(), null);
    String script = null;
    String destTargetName = configContext.getJobCmdParam("targetHost");
    String destUserName = configContext.getJobCmdParam("targetHostUser");
    String destPassword = configContext.getJobCmdParam("targetHostPassword");
    String destOracleHome = configContext.getJobCmdParam("targetOracleHome");
    configContext.getJobCmdParam("targetSID");
    // The helper is shared through the context: the first step to need it creates and stores it,
    // and later steps reuse that instance.
    DBConfigHelper configHelper = (DBConfigHelper) configContext.getContextObject("DBConfigHelper");
    if (configHelper == null)
    {
      configHelper = new DBConfigHelper(configContext.getCommandParameters());
      configContext.setContextObject("DBConfigHelper", configHelper);
    }
    boolean isWindows = false;
    // The kind of the last path separator decides the platform. For example, "C:\app\asm" ends its
    // last segment after '\', so isWindows becomes true, while "/u01/app/asm" gives '/'. A
    // negative index, meaning no separator was found, leaves isWindows false.
    int index = RecUtils.findLastSeparator(destOracleHome);
    if (index >= 0)
    {
      char delimiter = destOracleHome.charAt(index);
      if (delimiter == '\\')
      {
        isWindows = true;
      }
    }
    /*
     * The startup of the instance is skipped on Windows
     */
    if (!isWindows)
    {
      try
      {
        // The one-slot array receives the remote command's output, which is appended only to
        // failure messages.
        String output[] = new String[1];
        script = configHelper.getASMStartupScript("nomount");
        // The script text goes in the stdin position with an empty argument list, and the return
        // code of the remote run becomes this step's result.
        retVal = configContext.getCommandManager().executeRemoteCommand("%perlbin%/perl", new String[]
            {}, destTargetName, "host", destUserName, destPassword, script, output);
        if (retVal == 0)
        {
          if (getExecuteSucMsg() != null)
          {
            writeOutput(getExecuteSucMsg(), configContext.getCommandManager());
          }
          else
          {
            writeOutput(configRb.getString("DB_MOUNTED_SUC"), configContext
                .getCommandManager());
          }
          if (s_log.isDebugEnabled())
          {
            s_log.debug("DB mounted successfully");
          }
        }
        else
        {
          // On a nonzero code the output is appended after a colon, and the code is returned for
          // the caller to act on instead of being thrown.
          if (getExecuteFailMsg() != null)
          {
            writeOutput(getExecuteFailMsg() + ":" + output[0], configContext.getCommandManager());
          }
          else
          {
            writeOutput(configRb.getString("DB_MOUNTED_FAIL") + ":" + output[0],
                configContext.getCommandManager());
          }
          if (s_log.isDebugEnabled())
          {
            s_log.debug("DB mount failed");
          }
        }
      }
      catch (RemoteOperationException roe)
      {
        writeOutput(roe.getMessage(), configContext.getCommandManager());
        throw new ConfigException(roe.getMessage());
      }
      catch (CommException ce)
      {
        writeOutput(ce.getMessage(), configContext.getCommandManager());
        throw new ConfigException(ce.getMessage());
      }
    }
    return retVal;
  }

  /**
   * Shuts down the instance with the abort option.
   */
  @Override
  public int undo(ConfigContext configContext) throws ConfigException
  {
    // ASMConfig lists this step among the undo steps when CREATE_SPFILE_STEP_ID fails.
    int retVal = 0;
    ResourceBundle configRb = NLSUtil.getBundle(ConfigJobMsg.class.getName(), null);
    String script = null;
    String perl = "%perlbin%/perl";
    String destTargetName = configContext.getJobCmdParam("targetHost");
    String destUserName = configContext.getJobCmdParam("targetHostUser");
    String destPassword = configContext.getJobCmdParam("targetHostPassword");
    // Unlike execute, undo always builds a new helper from the command parameters and does not
    // read or store the shared one.
    DBConfigHelper configHelper = new DBConfigHelper(configContext.getCommandParameters());
    try
    {
      String output[] = new String[1];
      script = configHelper.getShutdownDatabaseScript("abort");
      retVal = configContext.getCommandManager().executeRemoteCommand(perl, new String[]
          {}, destTargetName, "host", destUserName, destPassword, script, output);
      if (retVal == 0)
      {
        if (getUndoSucMsg() != null)
        {
          writeOutput(getUndoSucMsg(), configContext.getCommandManager());
        }
        else
        {
          writeOutput(configRb.getString("DB_STOPPED_SUC"), configContext
              .getCommandManager());
        }
        if (s_log.isDebugEnabled())
        {
          s_log.debug("Database stopped successfully");
        }
      }
      else
      {
        // The custom failure message is written alone, while the bundle default has output[0]
        // appended on a new line.
        if (getUndoFailMsg() != null)
        {
          writeOutput(getUndoFailMsg(), configContext.getCommandManager());
        }
        else
        {
          writeOutput(configRb.getString("DB_STOPPED_FAIL") + " : \n"
              + output[0], configContext.getCommandManager());
        }
        if (s_log.isDebugEnabled())
        {
          s_log.debug("Stopping database failed: " + output[0]);
        }
      }
    }
    catch (RemoteOperationException roe)
    {
      writeOutput(roe.getMessage(), configContext.getCommandManager());
      throw new ConfigException(roe.getMessage());
    }
    catch (CommException ce)
    {
      writeOutput(ce.getMessage(), configContext.getCommandManager());
      throw new ConfigException(ce.getMessage());
    }
    return retVal;
  }

  /**
   * ASMConfig's undo selection does not match on this ID; it adds the step by type.
   */
  public String getConfigStepID()
  {
    return "STARTUP_ASM_STEP";
  }
}
