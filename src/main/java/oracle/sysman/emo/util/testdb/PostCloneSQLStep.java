/*
 * Performs the work that follows a test-database clone on the target host. It first runs the
 * helper's post-clone Perl script, then deletes the source and destination work directories, and
 * finally, if asked, submits a user-supplied script. That user script is stored as a large job
 * parameter. A fresh TestDBConfigHelper is built from the command parameters and replaces the
 * context object. Synchronous calls use executeRemoteCommand and echo output[0], while the user
 * script is submitted with requestRemoteCommand as a UTF-8 stream. Caught failures are written out
 * and rethrown as ConfigException.
 */
package oracle.sysman.emo.util.testdb;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.Reader;
import java.sql.Connection;
import java.sql.SQLException;

import oracle.sql.CLOB;
import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.RemoteOperationException;
import oracle.sysman.emSDK.job.JobManager;
import oracle.sysman.emo.config.ConfigContext;
import oracle.sysman.emo.config.ConfigException;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class PostCloneSQLStep extends TestDBConfigStep
{
  private static final Category s_log = Category.getInstance(PostCloneSQLStep.class);
  
  public int execute(ConfigContext ctx)
    throws ConfigException
  {
    int retVal = 0;

    TestDBConfigHelper configHelper = new TestDBConfigHelper();
    configHelper.initialize(ctx.getCommandParameters());
    // Overwrites any helper that an earlier step stored under the same key.
    ctx.setContextObject("TestDBConfigHelper", configHelper);

    
    String targetName = ctx.getJobCmdParam("targetHost");
    String userName = ctx.getJobCmdParam("targetHostUser");
    String password = ctx.getJobCmdParam("targetHostPassword");
    
    String postCloneScriptExist = ctx.getJobCmdParam("postCloneScriptExist");
    String postCloneIsScriptFile = ctx.getJobCmdParam("postCloneIsScriptFile");
    String postCloneScriptFile = ctx.getJobCmdParam("postCloneScriptFile"); 

    String	sourceHost = ctx.getJobCmdParam("sourceHost");
    String  sourceHostUsername = ctx.getJobCmdParam("sourceHostUser");
    String  sourceHostPassword = ctx.getJobCmdParam("sourceHostPassword");
    String  sourceWorkDir = ctx.getJobCmdParam("sourceWorkDir");
    String  destWorkDir = ctx.getJobCmdParam("destWorkDir");
    
    try
    {
      String script = configHelper.getPostCloneScript();
      String[] output = new String[1];

      // output[0] receives the remote output; the cleanup calls below reuse the same holder, and
      // each call's output is written before the next call overwrites it.
      ctx.getCommandManager().executeRemoteCommand(
        "%perlbin%/perl", new String[0], targetName, "host", userName,
        password, script, output);

      writeOutput(output[0], ctx.getCommandManager());

      /* cleanup created directories */
      if (sourceWorkDir != null)
      {
        // A null sourceWorkDir parameter skips source-host cleanup; CreateDirsStep only creates
        // that directory when the source and target hosts differ.
        ctx.getCommandManager().executeRemoteCommand("%perlbin%/perl", 
          new String[0], sourceHost, "host", sourceHostUsername, 
          sourceHostPassword, configHelper.getDeleteWorkDirScript(sourceWorkDir),
          output);
        writeOutput(output[0], ctx.getCommandManager());
      }
      
      if (destWorkDir != null)
      {
        ctx.getCommandManager().executeRemoteCommand("%perlbin%/perl", 
          new String[0], targetName, "host", userName, password,
          configHelper.getDeleteWorkDirScript(destWorkDir), output);
        writeOutput(output[0], ctx.getCommandManager());
      }

      // Only the exact, case-sensitive value "yes" runs the user script; any other value skips it.
      if (postCloneScriptExist.equals("yes"))
      {
        // Must run before getCustomerPostCloneScript, because it is what loads the stored script
        // text into the helper through setPostCloneScript.
        extractLargeParam(ctx, configHelper);
        String custScript = configHelper.getCustomerPostCloneScript();
        ByteArrayInputStream is = 
          new ByteArrayInputStream(custScript.getBytes("UTF8"));

        // The script reaches Perl on stdin as UTF-8 bytes instead of as a String.
        ctx.getCommandManager().requestRemoteCommand("%perlbin%/perl", new String[0], is,
         targetName, "host", userName, password, "normal");
      }
    }
    catch(RemoteOperationException roe)
    {
      writeOutput(roe.getMessage(), ctx.getCommandManager());
      throw new ConfigException(roe.getMessage());
    }
    catch(SQLException sqe)
    {
      writeOutput(sqe.getMessage(), ctx.getCommandManager());
      throw new ConfigException(sqe.getMessage());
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
   * Extract the post clone script passed as a large job parameter
   */
  private void extractLargeParam(ConfigContext ctx, TestDBConfigHelper helper)
    throws IOException, SQLException
  {

    // The large parameter is looked up by job and execution id; if either is null, nothing is
    // loaded and the helper keeps whatever script it already had.
    String jobID = ctx.getCommandManager().getJobId();
    String executionID = ctx.getCommandManager().getExecutionId();
    if ((jobID != null) && (executionID != null))
    {
      Connection conn = ctx.getCommandManager().getJobOwnerConnection();
      CLOB postSqlScriptClob = null;
      try
      {
        postSqlScriptClob = JobManager.instance().getLargeParameter(conn, jobID, 
          executionID, "postCloneScript");
      }
      finally
      {
        // The connection is closed even when getLargeParameter throws.
        JDBCUtil.close(conn);
      }    
      // A null CLOB means no large parameter was found, and the helper is left unchanged.
      if (postSqlScriptClob != null)
      {
        Reader instream = postSqlScriptClob.getCharacterStream();
        try
        {
          String script = readDataFromClob(instream, postSqlScriptClob.getChunkSize());
          helper.setPostCloneScript(script);        
        }
        finally
        {
          if (instream != null)
          {
            // The reader is closed even if reading the CLOB throws.
            instream.close();
          }
        }
      }
    }                           
  }
  
  /**
   * Reads the whole stream into one string, chunkSize characters at a time, until read returns -1.
   * Example: a 10-character CLOB with chunkSize 4 is read as 4, 4 and 2 characters, then -1 ends
   * the loop.
   */
  private String readDataFromClob(Reader instream, int chunkSize)
    throws IOException
  {
    if (s_log.isDebugEnabled()) 
    {
      s_log.debug("PostCloneSQLStep .readDataFromClob()");
    }

    StringBuffer data = new StringBuffer("");
    
    // A zero chunk size would create an empty buffer, and read on an empty buffer returns 0 rather
    // than -1, so the loop would never end; returning "" avoids that.
    if ((null == instream) || (chunkSize == 0)) 
    {
      return data.toString();
    }
    
    char[] buffer = new char[chunkSize];
    int nRead = 0;
    while ( (nRead = instream.read(buffer)) != -1) 
    {    	
      // Only the first nRead characters are appended, because the rest of the buffer still holds
      // characters from the previous read.
      String tmpStr = new String(buffer, 0, nRead);
      data.append(tmpStr);      
    }
    
    return data.toString(); 
  }
    
  /**
   * Get the unique ID for this TestDB configuration step
   */
  public String getConfigStepID()
  {
    return "POST_CLONE_SQL_STEP_ID"; 
  }  
}
