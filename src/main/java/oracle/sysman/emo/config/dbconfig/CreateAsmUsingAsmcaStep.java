/*
 * Creates ASM on a remote host by running rconfig with an XML request. First it copies two key
 * files to the host; the SYSASM key is always copied before the ASMSNMP key. The first copy that
 * returns nonzero stops the step with that code. Otherwise the step returns rconfig's exit code,
 * and communication or remote-operation failures are written to output and rethrown as
 * ConfigException.
 */
package oracle.sysman.emo.config.dbconfig;

import java.text.MessageFormat;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.config.ASMConfigMsg;
import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.RemoteOperationException;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.config.ConfigContext;
import oracle.sysman.emo.config.ConfigException;

import org.apache.log4j.Category;

public class CreateAsmUsingAsmcaStep extends DBConfigStep
{
  private static final Category s_log = Category.getInstance(CreateAsmUsingAsmcaStep.class);

  public int execute(ConfigContext context) throws ConfigException
  {
    int retVal = 0;

    ResourceBundle asmConfigRb = NLSUtil.getBundle(ASMConfigMsg.class.getName(), null);

    // A single DBConfigHelper is kept in the context under "DBConfigHelper". It is created from
    // the command parameters only when no earlier step has stored one.
    DBConfigHelper configHelper = (DBConfigHelper)context.getContextObject("DBConfigHelper");
    if(configHelper == null)
    {
      configHelper = new DBConfigHelper(context.getCommandParameters());
      context.setContextObject("DBConfigHelper", configHelper);
    }
    String oracleHome = context.getJobCmdParam("targetOracleHome");
    String targetName = context.getJobCmdParam("targetHost");
    String userName =
      context.getJobCmdParam("targetHostUser");
    String password =
      context.getJobCmdParam("targetHostPassword");
    
    // Each key pair is used with the L value as the local file path and the R value as the
    // destination path on the host.
    String sysasmPasswordLKey = context.getJobCmdParam("encrySysPasswordLKey");
    String asmsnmpPasswordLKey = context.getJobCmdParam("encryAsmsnmpPasswordLKey");
    
    String sysasmPasswordRKey = context.getJobCmdParam("encrySysPasswordRKey");
    String asmsnmpPasswordRKey = context.getJobCmdParam("encryAsmsnmpPasswordRKey");
    
    String rconfigInvoker =
      context.getJobCmdParam("rconfigInvoker");
    String rconfXml =
      context.getJobCmdParam("rconfigCreateAsmXML");

    String[] output = new String[1];
    String stdin = null;
    String[] args = null;

    try
    {
      retVal = copyKeyToRemoteNode(context,
     		 targetName,
     		 userName,
     		 password,
     		 sysasmPasswordLKey,
     		 sysasmPasswordRKey);
      // A nonzero code from putFile is returned as this step's result, so the rconfig run and the
      // second copy never happen.
      if(retVal != 0)
      {
    	  if (s_log.isDebugEnabled())
    		  s_log.debug("Error while transferring file "+ sysasmPasswordLKey +" to host target " + targetName );
    	  MessageFormat msgFmt = new MessageFormat(asmConfigRb.getString("RCONFIG_KEY_FILE_COPY_FAIL"));
    	  Object[] arg = {targetName};
    	  String msg = msgFmt.format(arg);
    	  writeOutput(msg, context.getCommandManager());
    	  return retVal; 
      }
      if (s_log.isDebugEnabled())
    	  s_log.debug("Sucessfully transferred file "+ sysasmPasswordLKey +" to host target " + targetName );

      retVal = copyKeyToRemoteNode(context,
     		 targetName,
     		 userName,
     		 password,
     		 asmsnmpPasswordLKey,
     		 asmsnmpPasswordRKey);
      if(retVal != 0)
      {
    	  if (s_log.isDebugEnabled())
    		  s_log.debug("Error while transferring file "+ asmsnmpPasswordLKey +" to host target " + asmsnmpPasswordRKey );
    	  MessageFormat msgFmt = new MessageFormat(asmConfigRb.getString("RCONFIG_KEY_FILE_COPY_FAIL"));
    	  Object[] arg = {targetName};
    	  String msg = msgFmt.format(arg);
    	  writeOutput(msg, context.getCommandManager());
    	  return retVal; 
      }
      if (s_log.isDebugEnabled())
    	  s_log.debug("Sucessfully transferred file "+ asmsnmpPasswordLKey +" to host target " + targetName );

      MessageFormat msgFmt = new MessageFormat(asmConfigRb.getString("RCONFIG_KEY_FILES_COPY_SUC"));
      Object[] arg = {targetName};
      String msg = msgFmt.format(arg);
      writeOutput(msg, context.getCommandManager());
      // The XML request goes to rconfig on stdin. The arguments mark an EM invocation for this
      // Oracle home, run as an asynchronous job.
      stdin = rconfXml;
      args = new String[]{"EMRCONFIG", oracleHome, "ASYNCJOB", rconfigInvoker};

      // The remote command's exit code becomes this step's return value, and output[0] receives
      // the command's output.
      retVal = context.getCommandManager().executeRemoteCommand(getRConfigCommand(oracleHome),
                                                                args,
                                                                targetName,
                                                                "host",
                                                                userName,
                                                                password,
                                                                stdin,
                                                                output);
      if (s_log.isDebugEnabled())
        s_log.debug("Return code for creating asm is  " + retVal);

      if (retVal == 0)
      {
        if (s_log.isDebugEnabled())
          s_log.debug("ASM Created successfully");
        writeOutput(asmConfigRb.getString("ASM_CONF_SUC"), context.getCommandManager());
          
      }
      else
      {
        if (s_log.isDebugEnabled())
          s_log.debug("ASM Creation failed");
        // The failure message is followed by the command output that was captured in output[0].
        writeOutput(asmConfigRb.getString("ASM_CONF_FAIL") + " : " + output[0], context.getCommandManager());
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
    return retVal;
  }
  
  /**
   * Copies one local file to the remote path on the host, authenticating with the host
   * credentials. It returns putFile's code, where 0 means success.
   */
  private int copyKeyToRemoteNode(ConfigContext context,
  		String targetName,
  		String userName,
  		String password,
  		String localKeyFile,
  		String remoteKeyFile) throws Exception
  {
	  int retCode = context.getCommandManager().putFile(targetName, "host", localKeyFile, remoteKeyFile, userName, password);
	  return retCode;
  }

  /**
   * A "/" anywhere in the home is taken to mean a Unix path. For example, "/u01/db" gives
   * "/u01/db/bin/rconfig", and a home without "/", such as "C:\db", gives "C:\db\bin\rconfig.bat".
   */
  private String getRConfigCommand(String oracleHome)
  {
    String command = oracleHome + "/bin/rconfig";
    String fileSeparator = null;
    if (oracleHome.indexOf("/") != -1)
    {
      fileSeparator = "/";
      command = oracleHome + fileSeparator + "bin" + fileSeparator + "rconfig";
    }
    else
    {
      fileSeparator = "\\";
      command = oracleHome + fileSeparator + "bin" + fileSeparator + "rconfig.bat";
    }
    return command;
  }

  public String getConfigStepID()
  {
    return "CREATEASM_USING_ASMCA_STEP_ID";
  }

}
