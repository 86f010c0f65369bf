/*
 * Creates each directory named in the targetCreateDirs job parameter on the target host. For each
 * one it runs a small Perl program over the command manager with the host credentials, writes a
 * success or failure message, and stops at the first failure. The method returns the last exit
 * code, so 0 means every directory was created. Remote, communication and other exceptions are
 * written out and rethrown as ConfigException.
 */
package oracle.sysman.emo.config.dbconfig;

import java.text.MessageFormat;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.rec.TestDBMsg;
import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.RemoteOperationException;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.config.ConfigContext;
import oracle.sysman.emo.config.ConfigException;

import org.apache.log4j.Category;

public class CreateDirsStep extends DBConfigStep
{
  /**
   * The program below calls mkDir, which it does not define itself, so it loads this file from the
   * agent's EMDROOT.
   */
  private static final String DB_COMMON_PL =
    "require \"$ENV{EMDROOT}/sysman/admin/scripts/db/db_common.pl\";\n";

  private static final Category s_log = Category.getInstance(CreateDirsStep.class);
  
  public int execute(ConfigContext context) throws ConfigException
  {
    int retVal = 0;
    ResourceBundle testRb = NLSUtil.getBundle(TestDBMsg.class.getName(), null);

    // The helper is cached in the context under "DBConfigHelper". On first use it is built from
    // the command parameters, so a later lookup under the same key returns the same object.
    DBConfigHelper configHelper = (DBConfigHelper)context.getContextObject("DBConfigHelper");
    if (configHelper == null)
    {
      configHelper = new DBConfigHelper(context.getCommandParameters());     
      context.setContextObject("DBConfigHelper", configHelper);
    }
    // This holds the host name that the commands run on.
    String targetName = context.getJobCmdParam("targetHost");
    String userName =
      context.getJobCmdParam("targetHostUser");
    String password =
      context.getJobCmdParam("targetHostPassword");
    String[] dirs =
      (String[])context.getJobCmdParamObject("targetCreateDirs");

    String[] output = new String[1];
    // The program takes the directory from $ARGV[0] and prints mkDir's result. It exits with 0
    // only when that result is "OK".
    String stdin = DB_COMMON_PL+
    "$dirName    = $ARGV[0];\n" +
    "$retVal = mkDir($dirName);\n"+
    "print \"$retVal\";\n"+
    "exit(($retVal eq \"OK\") ? 0 : 1);\n";
    try
    {
      for (int i = 0; i < dirs.length; i++)
      {
        // The "-" makes perl read the program from standard input, so dirs[i] becomes $ARGV[0].
        String[] args = { "-", dirs[i] };
        retVal = context.getCommandManager().executeRemoteCommand("%perlbin%/perl",
                                                  args,
                                                  targetName,
                                                  "host",
                                                  userName,
                                                  password,
                                                  stdin,
                                                  output);
        if(s_log.isDebugEnabled())
        {
          s_log.debug("Return code for creating directory " + dirs[i] + "is " + retVal);
        }

        if(retVal == 0)
        {
          MessageFormat msgFmt = new MessageFormat(testRb.getString("DIR_CREATE_SUC"));
          Object[] arg = {dirs[i], targetName};
          String msg = msgFmt.format(arg);
          writeOutput(msg, context.getCommandManager());
        }
        else
        {
          MessageFormat msgFmt = new MessageFormat(testRb.getString("DIR_CREATE_FAIL"));
          Object[] arg = {dirs[i], targetName};
          String msg = msgFmt.format(arg);
          writeOutput(msg, context.getCommandManager());
          // Stopping here leaves retVal at the failing exit code, and that code is returned.
          break;
        }

      }
      // retVal is also 0 when the array is empty, because the loop never runs.
      if(retVal == 0)
      {
        if (s_log.isDebugEnabled())
          s_log.debug("Directories created successfully");
      }
    }
    catch (RemoteOperationException ex)
    {
      writeOutput(ex.getMessage(),context.getCommandManager());
      throw new ConfigException(ex.getMessage());
    }
    
    catch (CommException ex)
    {
      writeOutput(ex.getMessage(),context.getCommandManager());
      throw new ConfigException(ex.getMessage());

    }
    catch (Exception ex)
    {
      writeOutput(ex.getMessage(),context.getCommandManager());
      throw new ConfigException(ex.getMessage());
    }
    // This is 0 when every directory was created or none were listed; otherwise it is the exit
    // code of the first failure.
    return retVal;
  }

  public String getConfigStepID()
  {
    return "CREATEDIRS_STEP_ID";
  }

}
