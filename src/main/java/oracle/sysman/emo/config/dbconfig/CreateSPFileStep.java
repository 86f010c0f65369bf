/*
 * Creates the server parameter file of a database instance on a remote host, and deletes it again
 * on undo. Both execute and undo build a Perl script from a DBConfigHelper and run it on the
 * target host through the context's command manager, using the job's host name and credentials.
 * Progress and errors are reported through writeOutput. Remote and communication failures are
 * written out and rethrown as ConfigException. A nonzero script status never fails execute, while
 * undo returns that status to its caller.
 */
package oracle.sysman.emo.config.dbconfig;

import java.io.IOException;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.config.ConfigJobMsg;
import oracle.sysman.db.rsc.rec.TestDBMsg;
import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.RemoteOperationException;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.config.ConfigContext;
import oracle.sysman.emo.config.ConfigException;

import org.apache.log4j.Category;

/**
 * To create spfile of a database instance
 */
public class CreateSPFileStep extends DBConfigStep
{
  /**
   * Logger for this class
   */
  private static final Category s_log = Category.getInstance(CreateSPFileStep.class);


  /**
   * Handles the execution of creating spfile for target database on target host.
   */
  public int execute(ConfigContext context) throws ConfigException
  {
    int retVal = 0;
    ResourceBundle testRb = NLSUtil.getBundle(TestDBMsg.class.getName(), null);
    ResourceBundle configRb = NLSUtil.getBundle(ConfigJobMsg.class.getName(), null);

    String destTargetName = context.getJobCmdParam("targetHost");
    String destUserName = context.getJobCmdParam("targetHostUser");
    String destPassword = context.getJobCmdParam("targetHostPassword");
    String destOracleHome = context.getJobCmdParam("targetOracleHome");
    String destSID = context.getJobCmdParam(DBConfig.JOB_PARAM_TARGET_SID);

    // The helper is shared with other steps through the context under DB_CONFIG_HELPER; it is
    // created from the command parameters and stored only when no earlier step has put one there.
    DBConfigHelper configHelper = (DBConfigHelper)context.getContextObject(DBConfig.DB_CONFIG_HELPER);
    if(configHelper == null) {
        configHelper = new DBConfigHelper(context.getCommandParameters());
        context.setContextObject(DBConfig.DB_CONFIG_HELPER, configHelper);
    }
    
    try
    {
      // The start message goes out before the remote call, so it is shown even if the call throws.
      writeOutput(configRb.getString("CREATING_SPFILE"), context.getCommandManager());

	    // This is a one-element holder passed to executeRemoteCommand; output[0] is read later as
	    // the script's output when the status is nonzero.
	    String[] output = new String[1];

	    // Create the script which create the spfile

      String script = configHelper.getCreateSPFileScript("open");

      // The script runs under the agent's Perl against the target as a "host" target, and the
      // returned status drives the branch below.
      retVal = context.getCommandManager().executeRemoteCommand("%perlbin%/perl", new String[]{}, destTargetName,
	                                                            "host", destUserName,
	                                                            destPassword, script, output);
	    if (retVal == 0)
	    {
        // A success message set on the step takes precedence over the bundle's default
        // SPFILE_RESTORE_SUC text.
        if (getExecuteSucMsg() != null)
          writeOutput(getExecuteSucMsg(),context.getCommandManager());
        else
	        writeOutput(testRb.getString("SPFILE_RESTORE_SUC"),context.getCommandManager());
		    if (s_log.isDebugEnabled())
		      s_log.debug("SPFile created successfully");
	    }
      else
      {
		    retVal = 0; // so that execute(context) success
        // Even on a failed run, a configured success message is shown instead of the script
        // output; output[0] is only written when no such message is set.
        if (getExecuteSucMsg() != null)
	        writeOutput(getExecuteSucMsg(),context.getCommandManager());
        else  
		      writeOutput(output[0], context.getCommandManager());
      }
    }
    catch (RemoteOperationException roe)
    {
      writeOutput(roe.getMessage(), context.getCommandManager());
      // Only the message text is carried into the ConfigException; the original exception is not
      // attached.
      throw new ConfigException(roe.getMessage());
    }
    catch (CommException ce)
    {
      writeOutput(ce.getMessage(), context.getCommandManager());
      throw new ConfigException(ce.getMessage());
    }

    return retVal;
  }

  /**
   * Deletes the spfile of the target database on target host.
   */
  @Override
  public int undo(ConfigContext context) throws ConfigException
  {
    int retVal = 0;
    ResourceBundle testRb = NLSUtil.getBundle(TestDBMsg.class.getName(), null);
    String destTargetName = context.getJobCmdParam("targetHost");
    String destUserName = context.getJobCmdParam("targetHostUser");
    String destPassword = context.getJobCmdParam("targetHostPassword");
    // Unlike execute, undo always builds a new helper and does not look up or store the one in the
    // context.
    DBConfigHelper configHelper = new DBConfigHelper(context.getCommandParameters());

    try
    {
	    String[] output = new String[1];
      String script = configHelper.getDeleteSpfileScript();

      retVal = context.getCommandManager().executeRemoteCommand("%perlbin%/perl", new String[]{}, destTargetName,
	                                                            "host", destUserName,
	                                                            destPassword, script, output);
	    // A status of 0 means deletion succeeded; any other value leaves it to the caller to
	    // react, since no exception is raised.
	    if (retVal == 0)
	    {
		    writeOutput(testRb.getString("SPFILE_DEL_SUC"),context.getCommandManager());
		    if (s_log.isDebugEnabled())
		      s_log.debug("SPFile deleted successfully");
	    }
      else
      {
			  writeOutput(output[0], context.getCommandManager());
	  	  if (s_log.isDebugEnabled())
		      s_log.debug("SPFile deletion failed: " + output[0]);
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
    catch (IOException ie)
    {
      // IOException is handled like the remote failures: its message is written out, then rethrown
      // as ConfigException.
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
    // The step is identified by the shared DBConfig constant rather than by a literal defined
    // here.
    return DBConfig.CREATE_SPFILE_STEP_ID;
  }

}
