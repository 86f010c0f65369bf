/*
 * Starts database recovery on the target host by sending the recovery Perl script from the
 * TestDBConfigHelper that an earlier step left in the context. The script is submitted with
 * requestRemoteCommand as a UTF-8 stream instead of being run synchronously, so execute returns 0
 * once the request is made. Caught failures are written out and rethrown as ConfigException. undo
 * rolls nothing back and reports success.
 */
package oracle.sysman.emo.util.testdb;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.RemoteOperationException;
import oracle.sysman.emo.config.ConfigContext;
import oracle.sysman.emo.config.ConfigException;

import org.apache.log4j.Category;

public class RestoreDatabaseStep extends TestDBConfigStep
{
  private static final Category s_log = Category.getInstance(RestoreDatabaseStep.class);
  private static final String DB_CLONE_PL =
    "require \"$ENV{EMDROOT}/sysman/admin/scripts/db/dbclone/db_clone.pl\";\n" ;
  private static final String CLONE_UTIL_PL = 
    "require \"$ENV{EMDROOT}/sysman/admin/scripts/db/dbclone/clone_util.pl\";\n";

  public int execute (ConfigContext ctx) throws ConfigException
  {
    int retVal = 0;

    TestDBConfigHelper configHelper = (TestDBConfigHelper) ctx.getContextObject("TestDBConfigHelper");
    
    // The helper is created by an earlier step; without it there is no recovery script, so the
    // step fails instead of sending nothing.
    if (configHelper == null)
    {
      throw new ConfigException("Could not get the TestDBConfigHelper instance");      
    }  
    
    String targetName = ctx.getJobCmdParam("targetHost");
    String userName = ctx.getJobCmdParam("targetHostUser");
    String password = ctx.getJobCmdParam("targetHostPassword");

    try
    {
      String script = configHelper.getRecoveryPerlScript();

      String[] output = new String[1];

      // Converting the script to UTF-8 bytes can raise an IOException subtype, which is caught
      // below.
      ByteArrayInputStream is = new ByteArrayInputStream(script.getBytes("UTF8"));
      
      ctx.getCommandManager().requestRemoteCommand(
        "%perlbin%/perl", new String[0], is, targetName, "host", userName,
        password, "normal");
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
   * Undo the RestoreDatabaseStep
   */
  @Override
  public int undo (ConfigContext ctx) throws ConfigException
  {
    // Undo performs no remote work and always reports 0.
    return 0;
  }


  /**
   * Get the unique ID for this TestDB configuration step
   */
  public String getConfigStepID()
  {
    return "RESTORE_DATABASE_STEP_ID"; 
  }
}
