/*
 * Runs the password-file creation step of a database configuration job: it reads the target host
 * and its credentials from the job command parameters, gets a command from the DBConfigHelper
 * shared in the context, and runs it on the remote host with the perl interpreter through the
 * context's command manager. A zero result writes a success message. A nonzero result writes a
 * failure message followed by the remote output, and the exit code is returned unchanged. Remote,
 * communication and I/O exceptions are written to the job output and rethrown as ConfigException.
 */
package oracle.sysman.emo.config.dbconfig;

import java.io.IOException;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.rec.TestDBMsg;
import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.RemoteOperationException;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.config.ConfigContext;
import oracle.sysman.emo.config.ConfigException;

import org.apache.log4j.Category;

/**
 * Creates the password file of a database
 */
public class CreatePwdFileStep extends DBConfigStep
{
  /**
   * Logger for this class
   */
  private static final Category s_log = Category.getInstance(CreatePwdFileStep.class);


  /**
   * Handles the execution of creating password file for target database on target host.
   */
  public int execute(ConfigContext context) throws ConfigException
  {
    int retVal = 0;
    ResourceBundle testRb = NLSUtil.getBundle(TestDBMsg.class.getName(), null);
    String destTargetName = context.getJobCmdParam("targetHost");
    String destUserName = context.getJobCmdParam("targetHostUser");
    String destPassword = context.getJobCmdParam("targetHostPassword");
    String destOracleHome = context.getJobCmdParam("targetOracleHome");
    String destSID = context.getJobCmdParam(DBConfig.JOB_PARAM_TARGET_SID);

    // The helper is shared through the context under DB_CONFIG_HELPER, so the first step that
    // needs it creates and stores it from the command parameters, and later steps reuse that same
    // instance.
    DBConfigHelper configHelper = (DBConfigHelper)context.getContextObject(DBConfig.DB_CONFIG_HELPER);
    if(configHelper == null) {
        configHelper = new DBConfigHelper(context.getCommandParameters());
        context.setContextObject(DBConfig.DB_CONFIG_HELPER, configHelper);
    }

    try
    {
      // One-element holder passed to executeRemoteCommand for the remote output; element 0 is
      // appended to the failure message.
      String[] output = new String[1];
      String orapwdCmd = configHelper.getCreatePasswordFileCommand();

       // create password file for the target database
      retVal = context.getCommandManager().executeRemoteCommand("%perlbin%/perl", new String[]{}, destTargetName,
                                                                "host", destUserName,
                                                                destPassword, orapwdCmd, output);

      if (retVal == 0)
      {
        writeOutput(testRb.getString("PWDFILE_CREATE_SUC"),context.getCommandManager());
        if (s_log.isDebugEnabled())
          s_log.debug("Password file created successfully");
      }
      else
      {
        writeOutput(testRb.getString("PWDFILE_CREATE_FAIL")+": \n" + output[0], context.getCommandManager());
      }
    }

    catch (RemoteOperationException roe)
    {
      writeOutput(roe.getMessage(), context.getCommandManager());
      // Each exception's message is written to the job output before it is wrapped, so the output
      // shows the cause while the ConfigException carries only the message text.
      throw new ConfigException(roe.getMessage());
    }
    catch (CommException ce)
    {
      writeOutput(ce.getMessage(), context.getCommandManager());
      throw new ConfigException(ce.getMessage());
    }
    catch (IOException ie)
    {
      writeOutput(ie.getMessage(), context.getCommandManager());
      throw new ConfigException(ie.getMessage());
    }
    return retVal;
  }

  /**
   * Returns identifier for this step
   * @return String
   */
  public String getConfigStepID()
  {
    return DBConfig.CREATE_PWD_FILE_STEP_ID;
  }	
}
