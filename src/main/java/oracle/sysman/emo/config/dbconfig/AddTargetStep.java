/*
 * Registers a monitored target in the repository from the job's command parameters, then reports
 * the outcome through writeOutput instead of throwing. In the usual case execute passes the given
 * name, type, SID, port, home and monitoring credentials to addTarget. When the host is a cluster
 * and the SID is "+ASM", addASMClusterTargets runs a Perl script on the host to list the ASM
 * instances and registers one osm_instance target per instance and node. Each target is saved
 * through the repository connection together with the EMD URL of the agent on that target's host.
 */
package oracle.sysman.emo.config.dbconfig;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.ResourceBundle;

import oracle.sysman.db.conf.DBConfigObject;
import oracle.sysman.db.rsc.config.ASMConfigMsg;
import oracle.sysman.db.rsc.rec.TestDBMsg;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.RemoteOperationResult;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetProperties;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.config.ConfigContext;
import oracle.sysman.emo.config.ConfigException;
import oracle.sysman.emo.config.util.ConfigUtil;
import oracle.sysman.emo.util.DBVerify;
import oracle.sysman.emo.util.rec.RecUtils;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

public class AddTargetStep extends DBConfigStep
{
  private static final Category s_log = Category.getInstance(AddTargetStep.class);

  /**
   * File name of the Perl script that is read from the directory named by omsPerlPath, in its
   * config subdirectory.
   */
  private static final String ASM_CONFIG_PL = "asmConfig.pl";

  /**
   * Builds a Perl program out of the script's text, an $oracle_home assignment and a call to
   * getASMInstances, and runs it on targetHost with the host credentials. It then splits the
   * output into instance and node pairs and registers each pair. A failure on one target is
   * reported and the loop goes on. Any other exception ends the method with ASM_TARGETS_ADD_FAIL
   * and nothing is thrown.
   */
  private void addASMClusterTargets(ConfigContext context, String targetHost, String hostUsername, String hostPassword, String omsPerlPath, String targetPort, String targetOracleHome, String monUsername,
                                    String monPassword, String monRole)
  {
    ResourceBundle asmRb = NLSUtil.getBundle(ASMConfigMsg.class.getName(), null);

    try
    {
      EMDClient client = null;
      client = DBVerify.createRemoteEMDClient(context.getCommandManager().getConnection(), targetHost, "host");
      String command = "%perlbin%/perl";
      String[] arguments = null;
      // The path joins the parts with the platform separator, e.g.
      // omsPerlPath/config/asmConfig.pl. The script's text is sent as standard input, not as a
      // file path.
      String asm_config_pl = DBVerify.getFileContent(omsPerlPath + System.getProperty("file.separator") + "config" + System.getProperty("file.separator") + ASM_CONFIG_PL);
      StringBuffer input = new StringBuffer();
      input.append(asm_config_pl);
      // The home is escaped for Perl because it sits inside a double-quoted Perl literal.
      input.append("my $oracle_home = \"" + RecUtils.getEscapedOutputForPerl(targetOracleHome) + "\"; \n");
      input.append("print getASMInstances($oracle_home); \n");
      input.append("exit 0; \n");

      // With no arguments perl reads its program from standard input, which is the text built
      // above.
      RemoteOperationResult result = ConfigUtil.executeRemoteOp(client, hostUsername, hostPassword, command, arguments, input.toString(),null);

      int exitVal = result.getExitVal();
      String outputDelimiter = ",";
      // A nonzero exit adds no targets and writes one general failure message; the output is only
      // logged.
      if (exitVal != 0)
      {
        String errMsg = result.getOutput();

        if (s_log.isDebugEnabled())
          s_log.debug("Error executing srvctl " + errMsg);

        writeOutput(asmRb.getString("ASM_TARGETS_ADD_FAIL"), context.getCommandManager());
        return;
      }

      result.getOutput();
      ArrayList retVals = new ArrayList();


      if (s_log.isDebugEnabled())
        s_log.debug(": Output: " + result.getOutput());
      // The output is expected as comma-separated "instance:node" entries, e.g.
      // "+ASM1:node1,+ASM2:node2".
      retVals = DBVerify.getTokens(result.getOutput(), outputDelimiter);

      // The domain is everything after the first dot of the host name and is reused for every
      // node. For example, "node1.example.com" gives "example.com", so node "node2" becomes
      // "node2.example.com". A host name without a dot gives no domain, so node names are used
      // as they are.
      String domainName = targetHost.indexOf(".") < 0 ? "" : targetHost.substring(targetHost.indexOf(".") + 1);
      for (int i = 0; i < retVals.size(); i++)
      {
        String retVal = (String) retVals.get(i);

        ArrayList al = new ArrayList();
        al = DBVerify.getTokens(retVal, ":");
        // These lookups sit outside the per-target try, so an entry with fewer than two tokens
        // throws into the outer catch and stops the remaining entries.
        String asmInstance = (String) al.get(0);
        String nodeName = (String) al.get(1);
        String targetHostName = domainName.length() == 0 ? nodeName : nodeName + "." + domainName;
        // For example "+ASM1" on node "node1" with domain "example.com" gives
        // "+ASM1_node1.example.com".
        String targetName = asmInstance + "_" + targetHostName;

        try
        {
          // Each instance is registered against its own node host with its instance name as SID.
          // Port, home and monitoring credentials are shared by all of them.
          addTarget(context, targetHostName, targetName, "osm_instance", targetPort, asmInstance, targetOracleHome, monUsername, monPassword, monRole);
          if (s_log.isDebugEnabled())
            s_log.debug("ASM instance target : " + targetName + " added successfully.");

          MessageFormat msgFmt = new MessageFormat(asmRb.getString("ASM_TARGET_ADD_SUC"));
          Object[] arg = { targetName };
          String msg = msgFmt.format(arg);
          writeOutput(msg, context.getCommandManager());

        }
        catch (Exception ex)
        {
          if (s_log.isDebugEnabled())
            s_log.debug("Error while adding asm instance target: " + targetName + "\n" + ex.toString());

          MessageFormat msgFmt = new MessageFormat(asmRb.getString("ASM_TARGET_ADD_FAIL"));
          Object[] arg = { targetName };
          String msg = msgFmt.format(arg);
          writeOutput(msg, context.getCommandManager());
        }
      }
    }
    catch (Exception e)
    {
      if (s_log.isDebugEnabled())
        s_log.debug("Error while adding asm cluster targets " + e.toString());

      writeOutput(asmRb.getString("ASM_TARGETS_ADD_FAIL") + ":\n" + e.getMessage(), context.getCommandManager());
    }
  }


  /**
   * Builds a TargetInstance of the given type and name, fills in its connection and monitoring
   * properties, and saves it with the EMD URL of the agent on targetHost. Any failure is rethrown
   * as a ConfigException that keeps only the original message.
   */
  private void addTarget(ConfigContext context, String targetHost, String targetName, String targetType, String targetPort, String targetSID, String targetOracleHome, String monUsername, String monPassword,
                         String monRole) throws Exception
  {
    NLSUtil.getBundle(TestDBMsg.class.getName(), null);

    try
    {
      // Create the EMDClient in the remote machine.
      EMDClient destEmdClient = DBVerify.createRemoteEMDClient(context.getCommandManager().getConnection(), targetHost, "host");

      // Create the Target
      TargetInstance targetInst = new TargetInstance(targetType, targetName);
      TargetProperties props = targetInst.getProperties();

      props.setValue("MachineName", targetHost);
      props.setValue("Port", targetPort);
      props.setValue("SID", targetSID);
      props.setValue("OracleHome", targetOracleHome);
      props.setValue("UserName", monUsername);
      props.setValue("password", monPassword, true);
      props.setValue("Role", monRole);

      // Now save the target to the EM Repository.
      DBConfigObject.saveTargetInst((EMConnection) (context.getCommandManager().getConnection()), destEmdClient.getEMDUrl(), targetInst);
    }

    catch (Exception ie)
    {
      throw new ConfigException(ie.getMessage());
    }
  }

  /**
   * Reads the job parameters and chooses between the ASM cluster path and a single target.
   * Failures in either path are written as messages, so this method always returns 0.
   */
  public int execute(ConfigContext context) throws ConfigException
  {
    ResourceBundle testRb = NLSUtil.getBundle(TestDBMsg.class.getName(), null);

    String targetType = context.getJobCmdParam("JOB_PARAM_NEW_EM_TARGET_TYPE");
    String targetName = context.getJobCmdParam("JOB_PARAM_NEW_EM_TARGET_NAME");
    String monUsername = context.getJobCmdParam("JOB_PARAM_TARGET_MON_USERNAME");
    String monPassword = context.getJobCmdParam("JOB_PARAM_TARGET_MON_PASSWORD");
    String monRole = context.getJobCmdParam("JOB_PARAM_TARGET_MON_ROLE");
    String targetHost = context.getJobCmdParam("targetHost");
    String hostUserName = context.getJobCmdParam("targetHostUser");
    String hostPassword = context.getJobCmdParam("targetHostPassword");
    String targetOracleHome = context.getJobCmdParam("targetOracleHome");
    String targetSID = context.getJobCmdParam("targetSID");
    String targetPort = context.getJobCmdParam("targetPort");
    String hostTargetType = context.getJobCmdParam("hostTargetType");
    String omsPerlPath = context.getJobCmdParam("omsPerlPath");

    // In the ASM path JOB_PARAM_NEW_EM_TARGET_NAME and JOB_PARAM_NEW_EM_TARGET_TYPE are not used,
    // because names and type come from the discovered instances.
    if (hostTargetType != null && hostTargetType.equals("Cluster") && targetSID.equals("+ASM"))
    {
      addASMClusterTargets(context, targetHost, hostUserName, hostPassword, omsPerlPath, targetPort, targetOracleHome, monUsername, monPassword, monRole);
    }
    else
    {
      // Create the Target
      try
      {
        addTarget(context, targetHost, targetName, targetType, targetPort, targetSID, targetOracleHome, monUsername, monPassword, monRole);
        MessageFormat msgFmt = new MessageFormat(testRb.getString("TARGET_CREATE_SUC"));
        Object[] arg = { targetName };
        String msg = msgFmt.format(arg);
        writeOutput(msg, context.getCommandManager());
      }
      catch (Exception e)
      {
        // The failure text is the bundle message followed by the exception message on a new line.
        writeOutput(testRb.getString("TARGET_CREATE_FAIL") + ":\n" + e.getMessage(), context.getCommandManager());
      }
    }

    return 0;
  }

  /**
   * Fixed identifier returned for this step.
   */
  public String getConfigStepID()
  {
    return "ADD_EM_TARGET_STEP_ID";
  }

}
