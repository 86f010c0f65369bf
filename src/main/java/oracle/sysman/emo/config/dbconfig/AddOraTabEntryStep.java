/*
 * Registers the target SID in the oratab file on the target host by running Perl there, and on
 * undo comments that entry out. In execute, the SID "+ASM" takes its script from DBConfigHelper
 * and passes only "-". Any other SID gets an inline script that loads two helper Perl files, sets
 * the environment from the home and SID arguments, adds the entry and runs oradim. A nonzero
 * return code is reported and returned. Caught exceptions are written to output and rethrown as
 * ConfigException. execute shares the DBConfigHelper through the context, and undo does not use
 * it.
 */
package oracle.sysman.emo.config.dbconfig;

import java.util.ResourceBundle;

import oracle.sysman.db.rsc.rec.TestDBMsg;
import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.RemoteOperationException;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.config.ConfigContext;
import oracle.sysman.emo.config.ConfigException;

import org.apache.log4j.Category;

/**
 * This class adds an oratab entry in the clone host for the cloned database
 */
public class AddOraTabEntryStep extends DBConfigStep
{
  /**
   * These require lines are prepended to inline scripts; each path is built from the EMDROOT
   * environment variable, so it resolves on the remote host.
   */
  private static final String DB_CLONE_PL = "require \"$ENV{EMDROOT}/sysman/admin/scripts/db/dbclone/db_clone.pl\";\n";
  private static final String CLONE_UTIL_PL = "require \"$ENV{EMDROOT}/sysman/admin/scripts/db/dbclone/clone_util.pl\";\n";

  private static final Category s_log = Category.getInstance(AddOraTabEntryStep.class);
  
  /**
   * Adds the oratab entry for the cloned db
   */
  public int execute(ConfigContext configContext) throws ConfigException
  {
    int retVal = 0;
    ResourceBundle testRb = NLSUtil.getBundle(TestDBMsg.class.getName(), null);
    DBConfigHelper configHelper = (DBConfigHelper) configContext
        .getContextObject("DBConfigHelper");
    if (configHelper == null)
    {
      configHelper = new DBConfigHelper(configContext.getCommandParameters());
      configContext.setContextObject("DBConfigHelper", configHelper);
    }
    String oracleHome = configContext.getJobCmdParam("targetOracleHome");
    String sid = configContext.getJobCmdParam("targetSID");
    String targetName = configContext.getJobCmdParam("targetHost");
    String userName = configContext.getJobCmdParam("targetHostUser");
    String password = configContext.getJobCmdParam("targetHostPassword");
    String perl = "%perlbin%/perl";
    // Filled by the remote run with the command's output, which is appended only to failure
    // messages.
    String output[] = new String[1];
    String stdin = null;
    String args[] = null;
    try
    {
      // A null targetSID throws NullPointerException here, which the final catch turns into
      // ConfigException.
      if (sid.equals("+ASM"))
      {
        stdin = configHelper.getAddAsmToOratabScript();
        // With "-", perl reads the program from stdin and takes any later arguments as @ARGV.
        args = new String[]{"-"};
      }
      else
      {
        stdin = DB_CLONE_PL + CLONE_UTIL_PL
            + "$oracle_home = $ARGV[0]; \n$oracle_sid = $ARGV[1]; \n"
            + "set_env($oracle_home, $oracle_sid); \n" + "addEntryToOratab();\n" + "runOradim();\n"
            + "`$exit`;\n";
        // For example, args {"-", "/u01/app/db", "orcl"} give the script $ARGV[0] = "/u01/app/db"
        // and $ARGV[1] = "orcl".
        args = new String[]
            {
            "-", oracleHome, sid
            };
      }
      retVal = configContext.getCommandManager().executeRemoteCommand(perl, args, targetName,
          "host", userName, password, stdin, output);
      if (s_log.isDebugEnabled())
      {
        s_log.debug("Return code for adding oratab entry is  " + retVal);
      }
      // Any nonzero code is reported with the output and returned, not thrown.
      if (retVal == 0)
      {
        if (s_log.isDebugEnabled())
        {
          s_log.debug("Oratab entry made successfully");
        }
        writeOutput(testRb.getString("ORATAB_ENTRY_SUC"), configContext
            .getCommandManager());
      }
      else
      {
        if (s_log.isDebugEnabled())
        {
          s_log.debug("Oratab entry failed");
        }
        writeOutput(testRb.getString("ORATAB_ENTRY_FAIL") + " : " + output[0],
            configContext.getCommandManager());
      }
    }
    catch (RemoteOperationException ex)
    {
      writeOutput(ex.getMessage(), configContext.getCommandManager());
      throw new ConfigException(ex.getMessage());
    }
    catch (CommException ex)
    {
      writeOutput(ex.getMessage(), configContext.getCommandManager());
      throw new ConfigException(ex.getMessage());
    }
    catch (Exception ex)
    {
      writeOutput(ex.getMessage(), configContext.getCommandManager());
      throw new ConfigException(ex.getMessage());
    }
    return retVal;
  }

  /**
   * Comments out the oratab entry for the cloned database 
   */
  @Override
  public int undo(ConfigContext configContext) throws ConfigException
  {
    // Unlike execute, undo builds its script inline for every SID, and only the SID argument
    // differs.
    int retVal = 0;
    String sid = configContext.getJobCmdParam("targetSID");
    String targetName = configContext.getJobCmdParam("targetHost");
    String userName = configContext.getJobCmdParam("targetHostUser");
    String password = configContext.getJobCmdParam("targetHostPassword");
    String perl = "%perlbin%/perl";
    String output[] = new String[1];
    // The script takes the instance name as its only argument, $ARGV[0].
    String stdin =
        DB_CLONE_PL + CLONE_UTIL_PL + "my $instanceName = $ARGV[0]; \n"
            + "commentOutEntryInOratab($instanceName);\n" + "`$exit`;\n";
    String args[] = null;
    ResourceBundle testRb = NLSUtil.getBundle(TestDBMsg.class.getName(), null);   
    try
    {
      // A null SID throws NullPointerException here, and this method has no catch for it, so it
      // propagates unchanged.
      if (sid.equals("+ASM"))
      {
        // The Java literal yields the text \+ASM, a backslash before the plus; only this SID is
        // changed before being passed.
        sid = "\\+ASM";
      }
      args = new String[]
          {
          "-", sid
          };

      retVal = configContext.getCommandManager().executeRemoteCommand(perl, args, targetName,
          "host", userName, password, stdin, output);
      if (s_log.isDebugEnabled())
      {
        s_log.debug("Return code for commenting oratab entry is  " + retVal);
      }
      if (retVal == 0)
      {
        if (s_log.isDebugEnabled())
        {
          s_log.debug("Oratab entry commented successfully");
        }
        writeOutput(testRb.getString("ORATAB_COMMENT_SUC"), configContext
            .getCommandManager());
      }
      else
      {
        if (s_log.isDebugEnabled())
        {
          s_log.debug("Commenting oratab entry failed");
        }
        writeOutput(testRb.getString("ORATAB_COMMENT_FAIL") + " : " + output[0],
            configContext.getCommandManager());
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
   * ASMConfig.getConfigUndoSteps returns this step alone when this ID fails, and includes it when
   * the spfile or password file steps fail.
   */
  public String getConfigStepID()
  {
    return "ADD_ORATAB_ENTRY_STEP_ID";
  }
}
