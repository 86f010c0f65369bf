/*
 * Runs a post-create script for an ASM instance on a remote host as one step of a configuration
 * job. execute reads its settings from the job command parameters of the ConfigContext and reuses
 * the DBConfigHelper stored in the context, creating it if absent. For a cluster host it first
 * works out the node's ASM SID by running asmConfig.pl remotely through
 * getASMInstanceForLocalNode; otherwise the SID stays "+ASM". If postCreateScriptExist is "yes",
 * the helper builds the script for that SID and it is fed to a remote perl. Remote, communication,
 * IO and SQL failures are written to the step output and rethrown as ConfigException.
 */
package oracle.sysman.emo.config.dbconfig;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.config.ASMConfigMsg;
import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.RemoteOperationException;
import oracle.sysman.emSDK.emd.comm.RemoteOperationResult;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.config.ConfigContext;
import oracle.sysman.emo.config.ConfigException;
import oracle.sysman.emo.config.util.ConfigUtil;
import oracle.sysman.emo.util.DBVerify;
import oracle.sysman.emo.util.rec.RecUtils;

import org.apache.log4j.Category;

public class ExecuteASMSQLStep extends DBConfigStep
{
  private static final Category s_log = Category.getInstance(ExecuteASMSQLStep.class);
  // Perl script providing getASMInstances()
  private static final String ASM_CONFIG_PL               = "asmConfig.pl";

  /**
   * Appends two lines to the asmConfig.pl text: one sets $oracle_home and one prints
   * getASMInstances for it. The result is sent as standard input to perl on targetHost. The output
   * is read as a comma-separated list of "instance:node" entries. The method returns the instance
   * of the first entry whose node matches targetHost, or null if no entry matches.
   */
  private String getASMInstanceForLocalNode(ConfigContext context,
                                            String        targetHost,
                                            String        hostUsername,
                                            String        hostPassword,
                                            String        omsPerlPath,
                                            String        targetOracleHome
                                           ) throws Exception
  {
    String asmInstance = null;

    try
    {
      EMDClient client = DBVerify.createRemoteEMDClient(context.getCommandManager().getConnection(), targetHost, "host");
      String command = "%perlbin%/perl";
      String[] arguments = null;

      //read asmConfig.pl
      String asm_config_pl = DBVerify.getFileContent(omsPerlPath + System.getProperty("file.separator") + "config" + System.getProperty("file.separator") + ASM_CONFIG_PL);

      StringBuffer input = new StringBuffer();
      input.append(asm_config_pl);
      // The Oracle home passes through the Perl escaping helper before it is placed inside a
      // double-quoted Perl string literal.
      input.append("my $oracle_home = \"" + RecUtils.getEscapedOutputForPerl(targetOracleHome) + "\"; \n" );
      input.append("print getASMInstances($oracle_home); \n");
      input.append("exit 0; \n");

      RemoteOperationResult result = ConfigUtil.executeRemoteOp(client, hostUsername, hostPassword, command, arguments, input.toString(), null);

      int exitVal = result.getExitVal();

      String outputDelimiter = ",";

      // On a non-zero exit the script output becomes the exception message; the catch below logs
      // it and rethrows it unchanged.
      if(exitVal != 0)
      {
        String errMsg = result.getOutput();

        if (s_log.isDebugEnabled())
        {
          s_log.debug("Error executing srvctl " + errMsg);
        }

        throw new Exception(errMsg);
      }

      String output = result.getOutput();

      ArrayList retVals = new ArrayList();

      if (s_log.isDebugEnabled())
        s_log.debug(": Output: " + result.getOutput());

      retVals = DBVerify.getTokens(result.getOutput(), outputDelimiter);

      String domainName = targetHost.substring(targetHost.indexOf(".")+1);

      for(int i = 0; i < retVals.size(); i++)
      {
        String retVal = (String)retVals.get(i);

        ArrayList al = new ArrayList();

        al = DBVerify.getTokens(retVal, ":");

        // Each entry needs at least two colon-separated parts; otherwise get(1) throws, and the
        // catch below logs and rethrows the error.
        asmInstance = (String)al.get(0);

        String nodeName = (String)al.get(1);

        // The domain is added only when targetHost is fully qualified. For example, the entry
        // "+ASM2:a" with targetHost "a.b.c" gives "a.b.c", which matches and returns "+ASM2".
        String targetHostName = (targetHost.indexOf(".") < 0) ? nodeName : nodeName + "." + domainName;

        if(targetHostName.equals(targetHost)) return asmInstance;
      }

    }
    catch (Exception e)
    {
      if (s_log.isDebugEnabled())
        s_log.debug("Error while getting asm instance name for host " + targetHost +
                    "\n" + e.toString());

      throw e;
    }

    return null;
  }

  public int execute(ConfigContext context) throws ConfigException
  {
    ResourceBundle asmRb = NLSUtil.getBundle(ASMConfigMsg.class.getName(), null);
    int retVal=0;

    // Set up the helper
    DBConfigHelper configHelper = (DBConfigHelper)context.getContextObject("DBConfigHelper");

    // The helper is cached in the context so that other steps using the same context share one
    // instance.
    if (configHelper == null) {
      configHelper = new DBConfigHelper(context.getCommandParameters());
      context.setContextObject("DBConfigHelper",configHelper);
    }

    String targetName = context.getJobCmdParam("targetHost");
    String userName   = context.getJobCmdParam("targetHostUser");
    String password   = context.getJobCmdParam("targetHostPassword");
    String postCreateScriptExist = context.getJobCmdParam("postCreateScriptExist");
    String hostTargetType = context.getJobCmdParam("hostTargetType");
    String omsPerlPath = context.getJobCmdParam("omsPerlPath");
    String targetOracleHome = context.getJobCmdParam("targetOracleHome");

    // for cluster target, determine asm instance name for the node
    String asmSid = "+ASM";
    if(hostTargetType != null && hostTargetType.equals("Cluster"))
    {
      try
      {
        asmSid = getASMInstanceForLocalNode(context, targetName,
                                            userName, password,
                                            omsPerlPath, targetOracleHome);
        if(asmSid == null)
        {
          throw new ConfigException(asmRb.getString("ERROR_FINDING_ASM_SID"));
        }
      }
      catch (Exception e)
      {
        // Every failure here, including the ConfigException thrown above for a null SID, is
        // wrapped again using its toString text.
        throw new ConfigException(e.toString());
      }

    }

    try
    {
      String[] output = new String[1];
      // Only the exact value "yes" runs the script; any other value, or null, skips it and the
      // step returns 0.
      if (postCreateScriptExist != null &&
          postCreateScriptExist.equals("yes"))
      {
        String script = configHelper.getPostAsmCreateScript(context.getCommandManager().getJobId(),
							 context.getCommandManager().getExecutionId(),
							 context.getCommandManager().getJobOwnerConnection(),
                                                         asmSid);
	// getBytes can throw UnsupportedEncodingException, which is an IOException and is handled by
	// the IOException catch.
	ByteArrayInputStream is = new ByteArrayInputStream(script.getBytes("UTF8"));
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
    // Always 0 here; every failure leaves the method as a ConfigException instead.
    return retVal;
  }
 
  public String getConfigStepID() 
  {
    // This fixed identifier names this step, whatever the host type or script flag.
    return("POST_ASM_CREATE_SQL_STEP_ID");
  }
}
