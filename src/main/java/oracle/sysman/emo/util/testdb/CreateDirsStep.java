/*
 * Creates directories on remote hosts by running a small Perl program once per directory through
 * the command manager. If the source and target hosts differ, it first creates the source work
 * directory on the source host. It then adds the destination work directory to the front of the
 * target list. It also builds a TestDBConfigHelper from the command parameters and stores it in
 * the context under "TestDBConfigHelper", where RestoreDatabaseStep and RestoreSPFileStep look it
 * up, so this step has to run before them. Each result is written as a localized message, and the
 * first failed directory ends the step with its exit code.
 */
package oracle.sysman.emo.util.testdb;

import java.text.MessageFormat;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.rec.TestDBMsg;
import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.RemoteOperationException;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.config.ConfigContext;
import oracle.sysman.emo.config.ConfigException;

import org.apache.log4j.Category;

public class CreateDirsStep extends TestDBConfigStep
{
  /**
   * Perl line placed at the top of each generated program so that mkDir is defined; the path is
   * built from the EMDROOT environment variable on the remote host.
   */
  private static final String DB_COMMON_PL = 
  "require \"$ENV{EMDROOT}/sysman/admin/scripts/db/db_common.pl\";\n" ;

  private static final Category s_log = Category.getInstance(CreateDirsStep.class);
  
  public int execute(ConfigContext ctx)
    throws ConfigException
  {
    int retVal = 0;
    ResourceBundle testRb = NLSUtil.getBundle(TestDBMsg.class.getName(), null);
    TestDBConfigHelper configHelper = new TestDBConfigHelper();
    configHelper.initialize(ctx.getCommandParameters());
    // Later steps read this helper back with getContextObject, and they throw ConfigException when
    // it is absent.
    ctx.setContextObject("TestDBConfigHelper", configHelper);
    
    String targetName = ctx.getJobCmdParam("targetHost");
    String userName = ctx.getJobCmdParam("targetHostUser");
    String password = ctx.getJobCmdParam("targetHostPassword");
    String[] targetDirs = 
      (String[]) ctx.getJobCmdParamObject("targetCreateDirs");
    String	targetHost = ctx.getJobCmdParam("targetHost");
    String	host = ctx.getJobCmdParam("sourceHost");

    String	dirs[] = null;
    String  sourceWorkDir = null;

    // Example: with sourceHost "a", targetHost "b" and targetDirs {x, y}, dirs becomes
    // {destWorkDir, x, y} and sourceWorkDir is set. When both hosts match, dirs is targetDirs and
    // sourceWorkDir stays null, so the source-host block below is skipped.
    if (host.equals(targetHost) == false) 
    {
      dirs = new String[targetDirs.length + 1];
      dirs[0] = ctx.getJobCmdParam("destWorkDir");
      System.arraycopy(targetDirs, 0, dirs, 1, targetDirs.length);
      sourceWorkDir = ctx.getJobCmdParam("sourceWorkDir");
    }
    else dirs = targetDirs;

    String[] output = new String[1];
    // Perl reads its program from stdin because the first argument is "-". The directory arrives
    // as $ARGV[0]; the script prints mkDir's result and exits 1 unless it is OK.
    String  stdin = 
      DB_COMMON_PL + 
      "$dirName    = $ARGV[0];\n" +
      "$retVal = mkDir($dirName);\n" +
      "print \"$retVal\";\n" +
      "exit(($retVal eq \"OK\") ? 0 : 1);\n";
            
    try
    {
      // The source work directory is created before anything on the target host; if it fails the
      // method returns at once, so no target directory is attempted.
      if (sourceWorkDir != null)
      {
        String sourceHost = ctx.getJobCmdParam("sourceHost");
        String sourceUserName = ctx.getJobCmdParam("sourceHostUser");
        String sourcePassword = 
          ctx.getJobCmdParam("sourceHostPassword");
        String[] args = { "-", sourceWorkDir };
        retVal = ctx.getCommandManager().executeRemoteCommand("%perlbin%/perl",
          args, sourceHost, "host", sourceUserName, sourcePassword,
          stdin, output);
        if (s_log.isDebugEnabled())
        {
          s_log.debug("Return code for creating directory" + sourceWorkDir +
            "is " + retVal);
        }
        if (retVal != 0)
        {
          MessageFormat msgFmt = new MessageFormat(testRb.getString("DIR_CREATE_FAIL"));
          Object[] arg = { sourceWorkDir, sourceHost };
          String msg = msgFmt.format(arg);
          
          writeOutput(msg,  ctx.getCommandManager());
          return retVal;
        }  
        MessageFormat msgFmt = new MessageFormat(testRb.getString("DIR_CREATE_SUC"));
        Object[] arg = { sourceWorkDir, sourceHost };
        String msg = msgFmt.format(arg);

  
        writeOutput(msg,  ctx.getCommandManager());         
      }
      
      // A failure breaks out of the loop with its nonzero code still in retVal; directories
      // created earlier in the list are left in place.
      for (int i = 0 ; i < dirs.length ; i++)
      {
        String[] args = { "-", dirs[i] };

        retVal = ctx.getCommandManager().executeRemoteCommand("%perlbin%/perl",
          args, targetName, "host", userName, password, stdin, output);

        if (s_log.isDebugEnabled())
        {
          s_log.debug("Return code for creating directory" + dirs[i] + 
            "is " + retVal);
        }

        if (retVal == 0)
        {
          MessageFormat msgFmt = new MessageFormat(testRb.getString("DIR_CREATE_SUC"));
          Object[] arg = { dirs[i], targetName };
          String msg = msgFmt.format(arg);
  
          writeOutput(msg,  ctx.getCommandManager());
        }
        else
        {
          MessageFormat msgFmt = new MessageFormat(testRb.getString("DIR_CREATE_FAIL"));
          Object[] arg = { dirs[i], targetName };
          String msg = msgFmt.format(arg);

 
          writeOutput(msg,  ctx.getCommandManager());
        break;
        }
      }
      // retVal holds the code of the last remote call made, so zero here means every attempted
      // directory was created, or that there was nothing to create.
      if (retVal == 0)
      {
        if (s_log.isDebugEnabled())
        {
          s_log.debug("Directories created successfully");
        }
      }
    }
    catch(RemoteOperationException ex)
    {
      // Remote and communication failures are written to the job output first, then rethrown as
      // ConfigException, which carries only the message text.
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
      throw new ConfigException(ex.getMessage());
    }
      
    return retVal;
  }

  /**
   * Get the unique ID for this TestDB configuration step
   */
  public String getConfigStepID()
  {
    return "CREATEDIRS_STEP_ID"; 
  }   
}
