/*
 * Creates the SPFile on the target host by running the helper's create-SPFile Perl script
 * synchronously; undo deletes it with the helper's delete-SPFile script. execute needs the helper
 * that an earlier step stored in the context. undo instead builds a fresh helper from the command
 * parameters. Both methods return the remote exit code: a nonzero code is reported through
 * writeOutput, not thrown. Remote and communication exceptions become ConfigException.
 */
package oracle.sysman.emo.util.testdb;

import java.io.IOException;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.rec.TestDBMsg;
import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.RemoteOperationException;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.config.ConfigContext;
import oracle.sysman.emo.config.ConfigException;

import org.apache.log4j.Category;

public class RestoreSPFileStep extends TestDBConfigStep
{
  private static final Category s_log = Category.getInstance(RestoreSPFileStep.class);
 
  public int execute(ConfigContext ctx)
    throws ConfigException
  {
    int retVal = 0;

    ResourceBundle testRb = NLSUtil.getBundle(TestDBMsg.class.getName(), null);

    String destTargetName = ctx.getJobCmdParam("targetHost");
    String destUserName = ctx.getJobCmdParam("targetHostUser");
    String destPassword = ctx.getJobCmdParam("targetHostPassword");
    
    String destOracleHome = ctx.getJobCmdParam("targetOracleHome");
    String destSID = ctx.getJobCmdParam("targetSID");
    String sourceSID = ctx.getJobCmdParam("sourceSID");

    TestDBConfigHelper configHelper = (TestDBConfigHelper) ctx.getContextObject("TestDBConfigHelper");
    
    // The helper is put in the context by an earlier step such as CreateDirsStep; without it there
    // is no script to run.
    if (configHelper == null)
    {
      throw new ConfigException("Could not get the TestDBConfigHelper instance");      
    }   
    
    try
    {
      String[] output = new String[1]; 

      String script = configHelper.getCreateSPFileScript();
      
      // retVal is the exit code of the remote Perl run, and 0 means the SPFile was created.
      retVal = ctx.getCommandManager().executeRemoteCommand("%perlbin%/perl",
          new String[0], destTargetName, "host", destUserName,
          destPassword, script, output);

      if (retVal == 0)
      {
        writeOutput(testRb.getString("SPFILE_RESTORE_SUC"), ctx.getCommandManager());

        if (s_log.isDebugEnabled())
        {
          s_log.debug("SPFile created successfully");
        }
      }
      else
      {
        // On failure the raw remote output is shown instead of a localized message, and the
        // nonzero code is returned to the caller.
        writeOutput(output[0], ctx.getCommandManager());
      }
    }
    catch(RemoteOperationException roe)
    {
      writeOutput(roe.getMessage(), ctx.getCommandManager());
      throw new ConfigException(roe.getMessage());
    }
    catch(CommException ce)
    {
      writeOutput(ce.getMessage(), ctx.getCommandManager());
      throw new ConfigException(ce.getMessage());
    }     
    return retVal;
  }

  /**
   * Undo the RestoreSPFileStep
   */
  @Override
  public int undo(ConfigContext ctx) throws ConfigException
  {
    int retVal = 0;

    ResourceBundle testRb = NLSUtil.getBundle(TestDBMsg.class.getName(), null);
    String destTargetName = ctx.getJobCmdParam("targetHost");
    String destUserName = ctx.getJobCmdParam("targetHostUser");
    String destPassword = ctx.getJobCmdParam("targetHostPassword");

    // undo builds its own helper from the command parameters, so it does not depend on the context
    // object that execute requires.
    TestDBConfigHelper configHelper = new TestDBConfigHelper();
    configHelper.initialize(ctx.getCommandParameters());

    try
    {
      String[] output = new String[1];

      String script = configHelper.getDeleteSpfileScript();

      retVal = ctx.getCommandManager().executeRemoteCommand("%perlbin%/perl",
          new String[0], destTargetName, "host", destUserName,
          destPassword, script, output);
     
      // As in execute, a nonzero exit code is reported and returned rather than thrown.
      if (retVal == 0)
      {
        writeOutput(testRb.getString("SPFILE_DEL_SUC"), ctx.getCommandManager());
        if (s_log.isDebugEnabled())
        {
          s_log.debug("SPFile deleted successfully");
        }
      }
      else
      {
        // The message joins the localized failure text and the remote output, as "<SPFILE_DEL_FAIL
        // text>: <output[0]>".
        writeOutput(testRb.getString("SPFILE_DEL_FAIL")+ ": " + output[0],
          ctx.getCommandManager());
        if (s_log.isDebugEnabled())
        {
          s_log.debug("SPFile deletion failed: " + output[0]);
        }
      }
    }
    catch(RemoteOperationException roe)
    {
      writeOutput(roe.getMessage(), ctx.getCommandManager());
      throw new ConfigException(roe.getMessage());
    }
    catch(CommException ce)
    {
      writeOutput(ce.getMessage(), ctx.getCommandManager());
      throw new ConfigException(ce.getMessage());
    }  
    catch(IOException ie)
    {
      writeOutput(ie.getMessage(), ctx.getCommandManager());
      throw new ConfigException(ie.getMessage());
    }
    return retVal;  
  }


  /**
   * Get the unique ID for this TestDB configuration step
   */
  public String getConfigStepID()
  {
    // Fixed identifier that distinguishes this step from the other TestDB configuration steps.
    return "RESTORE_SPFILE_STEP_ID"; 
  }
}
