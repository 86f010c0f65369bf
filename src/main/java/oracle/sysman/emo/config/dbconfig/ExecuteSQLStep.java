/*
 * Runs the post-creation SQL script of a database configuration job on the target host. It reuses
 * or creates the DBConfigHelper shared through the context. Only when the job parameter
 * postCreateScriptExist is "yes" does it build the script for the current job and execution with
 * the job owner connection and submit it as UTF-8 input to the agent's Perl on that host. Any
 * failure is written to the job output and rethrown as ConfigException.
 */
package oracle.sysman.emo.config.dbconfig;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.sql.SQLException;

import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.RemoteOperationException;
import oracle.sysman.emo.config.ConfigContext;
import oracle.sysman.emo.config.ConfigException;

import org.apache.log4j.Category;

public class ExecuteSQLStep extends DBConfigStep
{
  private static final Category s_log = Category.getInstance(ExecuteSQLStep.class);
  public int execute(ConfigContext context) throws ConfigException
  {
    int retVal=0;

    // Set up the helper
    DBConfigHelper configHelper = (DBConfigHelper)context.getContextObject("DBConfigHelper");

    if (configHelper == null) {
      configHelper = new DBConfigHelper(context.getCommandParameters());
      context.setContextObject("DBConfigHelper",configHelper);
    }

    String targetName = context.getJobCmdParam("targetHost");
    String userName   = context.getJobCmdParam("targetHostUser");
    String password   = context.getJobCmdParam("targetHostPassword");
    String postCreateScriptExist = context.getJobCmdParam("postCreateScriptExist");

    try
    {
      String[] output = new String[1];
      // Any other value, including a missing parameter, skips the script and the step returns 0.
      if (postCreateScriptExist != null &&
          postCreateScriptExist.equals("yes"))
      {
        String script = configHelper.getPostCreateScript(context.getCommandManager().getJobId(),
							 context.getCommandManager().getExecutionId(),
							 context.getCommandManager().getJobOwnerConnection());
	ByteArrayInputStream is = new ByteArrayInputStream(script.getBytes("UTF8"));
	// The submission's outcome is not read here, so retVal stays 0 once the request is accepted
	// without an exception.
	context.getCommandManager().requestRemoteCommand("%perlbin%/perl", new String[] {}, is,
							 targetName, "host", userName, password,
							 "normal");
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
      writeOutput(ie.getMessage(), context.getCommandManager());
      throw new ConfigException(ie.getMessage());
    }
    catch (SQLException sqle)
    {
      writeOutput(sqle.getMessage(), context.getCommandManager());
      throw new ConfigException(sqle.getMessage());
    }
    return retVal;
  }
 
  public String getConfigStepID() 
  {
    return("POST_CREATE_SQL_STEP_ID");
  }
}
