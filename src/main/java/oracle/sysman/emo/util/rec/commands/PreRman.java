/*
 * Prepares a job run for a recovery-script step. It reads the command parameters and writes
 * recovery-catalog and connect-string settings back as job parameters. It rebuilds the
 * modified-script large parameter by putting two Perl files in front of the original script, and
 * it can also create a blackout. executeCommand drives the sequence: it gets the job owner
 * connection, validates parameters into instance fields, then calls updateParameters,
 * updateLargeInputParameter and, when do_blackout is YES, startBlackout. Those steps share m_conn
 * and the fields set during validation, so validation has to run first.
 */
package oracle.sysman.emo.util.rec.commands;

import java.io.CharArrayReader;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;

import oracle.jdbc.OracleCallableStatement;
import oracle.sql.CLOB;
import oracle.sysman.db.rsc.rec.BackupJobMsg;
import oracle.sysman.emSDK.job.CommandExecutor;
import oracle.sysman.emSDK.job.CommandManager;
import oracle.sysman.emSDK.job.JobManager;
import oracle.sysman.emSDK.job.LongRunningCommand;
import oracle.sysman.emSDK.job.dtd.Parameter;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emdrep.jobs.commands.CommandHelper;
import oracle.sysman.emo.util.DBStateUtil;
import oracle.sysman.emo.util.DBVerify;
import oracle.sysman.emo.util.rec.RmanObject;
import oracle.sysman.util.jdbc.ConnectionFactory;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Keeps each run's parameters in instance fields, which executeCommand overwrites on every call.
 */
public class PreRman implements CommandExecutor, LongRunningCommand
{
  // Configuration
  static private final Category s_log = Category.getInstance("em.jobs");

  /**
   * Keys looked up in the command parameter map by validateRuntimeParameters; the blackout, job
   * and date keys are read only when do_blackout is YES.
   */
  static private final String TARGETNAME_PARAM = "targetName";
  static private final String TARGETTYPE_PARAM = "targetType";
  static private final String DOBLACKOUT_PARAM = "do_blackout";
  static private final String BLACKOUT_TARGET_NAME_PARAM = "blackout_target_name";
  static private final String BLACKOUT_TARGET_TYPE_PARAM = "blackout_target_type";
  static private final String JOB_NAME_PARAM = "job_name";
  static private final String JOB_ID_PARAM = "job_id";
  static private final String JOB_EXEC_ID_PARAM = "job_execution_id";
  static private final String CURR_DATE_PARAM = "curr_date";
  private static final String DB_CONNECT_STRING_PARAM = "db_connect_string";

  /**
   * YES and NO are compared case-insensitively against do_blackout and are written as the value of
   * the use_rcvcat job parameter.
   */
  static private final String YES = "YES";
  static private final String NO = "NO";
  /**
   * Names of the job parameters that updateParameters writes back.
   */
  static private final String USE_RCVCAT = "use_rcvcat";
  static private final String RCVCAT_USERNAME = "rcvcat_username";
  static private final String RCVCAT_PASSWORD = "rcvcat_password";
  static private final String RCVCAT_CONNECT_STRING = "rcvcat_connect_string";

  /**
   * The values under these keys are themselves the names of the large job parameters that hold the
   * script text.
   */
  static private final String ORIGINAL_LARGE_INPUT_PARAM = "originalScript";
  static private final String MODIFIED_LARGE_INPUT_PARAM = "modifiedScript";
  private static final String JOB_TYPE_PARAM = "job_type";    
  /**
   * job_type values that change behaviour: Backup adds a target connection and a connect-string
   * parameter, and RMANScript wraps the script in Perl.
   */
  private static final String RMAN_SCRIPT_JOB_TYPE = "RMANScript";
  private static final String BACKUP_JOB_TYPE = "Backup";

  private CommandManager m_manager = null;
  /**
   * Job owner connection, set at the start of executeCommand and closed in its finally block;
   * writeOutput commits on it after each message.
   */
  private Connection m_conn = null;
  private ConnectionFactory s_connFactory =  new ConnectionFactory();
  /**
   * Connection to the target database, opened only for Backup jobs and closed right after
   * RmanObject is initialized.
   */
  private EMConnection targetConn = null;
  private ResourceBundle m_bundle = NLSUtil.getBundle(BackupJobMsg.class.getName(), null);

  private String m_targetName = null;
  private String m_targetType = null;

  private String m_doBlackout = null;
  private String m_blackoutTargetName = null;
  private String m_blackoutTargetType = null;
  private String m_jobName = null;
  private String m_jobID = null;
  private String m_jobExecID = null;
  private String m_currDate = null;
  private String m_originalScriptParamName = null;
  private String m_modifiedScriptParamName = null;
  private String m_jobType = null;
  private String m_dbUser = null;
  private String m_dbPassword = null;
  private String m_dbRole = null;
  private String m_dbConnectString = null;
  /**
   * PL/SQL block with six placeholders. The target name and type become the blackout target, and
   * the job name and current date are joined with an underscore as the blackout name. The job id
   * and execution id receive the blackout guid as job parameter blackout_guid. After committing,
   * it checks the blackout status up to five times with a 60-second sleep after each miss and
   * returns once it reads started. The call can therefore block for about five minutes.
   */
  private static final String s_startBlackout =
                    "BEGIN \n" +
                    "DECLARE \n" +
                    "l_schedule MGMT_BLACKOUT_SCHEDULE_RECORD; \n" +
                    "l_targets MGMT_BLACKOUT_TARGET_LIST := MGMT_BLACKOUT_TARGET_LIST(); \n" +
                    "l_guid RAW(16); \n" +
                    "l_param_list MGMT_JOB_PARAM_LIST := MGMT_JOB_PARAM_LIST(); \n" +
                    "l_blackout_status NUMBER(2); \n" +
                    "l_blackout_name VARCHAR(256); \n" +
                    "BEGIN \n" +
                    "    l_targets.extend(1); \n" +
                    "    l_targets(1) := MGMT_BLACKOUT_TARGET_RECORD(?,?,1); \n" +
                    "    l_schedule := MGMT_BLACKOUT_SCHEDULE_RECORD(1, SYSDATE, null, 0, 0, -1, null, null, -1, 1, 0, null); \n" +
                    "    l_blackout_name := ? || '_' || ?; \n" +
                    "    l_guid := MGMT_BLACKOUT.create_blackout(l_blackout_name, \n" +
                    "              'Blackout for offline Backup', l_schedule, \n" +
                    "              'Added via emctl utility', 1, l_targets); \n" +
                    "    l_param_list.extend(1); \n" +
                    "    l_param_list(1) := MGMT_JOB_PARAM_RECORD('blackout_guid', 1, l_guid, null); \n" +
                    "    MGMT_JOBS.add_job_parameters(?, ?, l_param_list); \n" +
                    "    DBMS_OUTPUT.put_line('Created blackout ' || l_guid); \n" +
                    "    COMMIT; \n" +
                    "    FOR i IN 1..5 LOOP \n" +
                    "        DBMS_OUTPUT.put_line('Loop ' || i); \n" +
                    "        SELECT blackout_status INTO l_blackout_status FROM mgmt_blackouts where blackout_guid = l_guid; \n" +
                    "        IF l_blackout_status = MGMT_BLACKOUT.BLK_STATE_STARTED THEN RETURN; \n" +
                    "        ELSE \n" +
                    "            DBMS_OUTPUT.put_line('Start sleep ' || i); \n" +
                    "            DBMS_LOCK.sleep(60); \n" +
                    "            DBMS_OUTPUT.put_line('Finish sleep ' || i); \n" +
                    "        END IF; \n" +
                    "    END LOOP; \n" +
                    "END; \n" +
                    "END;";

  // CommandExecutor interface implementation
  public int[] executeCommand(String commandName, HashMap commandParameters,
                               CommandManager manager)
  {
    if(s_log.isDebugEnabled())
    {
      s_log.debug("PreRman.executeCommand()");
    }

    m_manager = manager; 

    try
    {
      // The connection is taken before validation because writeOutput, used for the failure
      // message below, writes and commits through it.
      m_conn = m_manager.getJobOwnerConnection();

      String[] output = new String[1];
      int errCode = validateRuntimeParameters(commandParameters, output);

      // errCode is 1 whenever a required parameter is missing, and output[0] holds whatever
      // CommandHelper left in the array.
      if (errCode > 0)
      {
        writeOutput(output[0]);

        if(s_log.isInfoEnabled())
        {
          s_log.info("PreRman.executeCommand() Aborting," +
                     " insufficient params");
        }

        // Every failure result starts with 3; the second element separates validation (1),
        // SQLException (7) and any other exception (5).
        return new int[] {3, errCode};
      }
        
      // Job parameters are written before the script is rebuilt and the blackout is created last,
      // so an exception in an earlier step skips the later ones.
      updateParameters();
      updateLargeInputParameter();

      // m_doBlackout cannot be null here because validation defaults it to NO.
      if (m_doBlackout.equalsIgnoreCase(YES))
      {
        startBlackout();
      }

    }
    catch (SQLException ex)
    {
      if(s_log.isInfoEnabled())
      {
        s_log.info("PreRman.executeCommand()", ex);
      }
      writeOutput(ex.getMessage());

      return new int[] { 3, 7 };
    }
    catch (Exception ex)
    {
      if(s_log.isInfoEnabled())
      {
        s_log.info("PreRman.executeCommand()", ex);
      }
      writeOutput(ex.getMessage());

      return new int[] { 3, 5 };
    } finally {
    	// Runs on every path, including the early return for missing parameters.
    	JDBCUtil.close(m_conn);
    }

    // Reached only when every step above finished without an exception.
    return new int[] { 5, 0 };
  }

  /**
   * Asks RmanObject for recovery-catalog and connect-string settings and stores them as job
   * parameters through the manager.
   */
  private void updateParameters() throws SQLException
  {
    if (s_log.isDebugEnabled())
    {
      s_log.debug("PreRman updateParameters()");
    }

    // Written before any connection work, so the job output shows the check even if a later step
    // throws.
    writeOutput(m_bundle.getString("CATALOG_CHECK"));
    if(m_jobType!=null && m_jobType.equals(BACKUP_JOB_TYPE))
    {
      try
      {
        // A failed connect is only logged; targetConn then stays null and is passed that way to
        // initialize.
        targetConn = (EMConnection) s_connFactory.createConnection(
                        m_dbConnectString, m_dbUser, m_dbPassword, m_dbRole);
      }
      catch(Exception e)
      {
        if(s_log.isDebugEnabled())
        {
          s_log.debug("Exception getting Target connection Backup Job");
        }
      }
    }
    RmanObject rmanObject = null;
    try
    {
      rmanObject = new RmanObject();
      rmanObject.setEMUserName(m_manager.getJobOwner());
      rmanObject.initialize(targetConn, (EMConnection)m_conn,
                            m_targetName, m_targetType);
    }
    finally
    {
      // Closed whether or not initialize throws; the target connection is not used after this
      // point.
      if(targetConn != null)
      {
        JDBCUtil.close(targetConn);
      }
    }
    // Array size is worked out first: 1 for use_rcvcat, or 4 when a catalog is used (adding
    // username, password and connect string), plus 1 for a Backup job with a non-empty connect
    // string. Example: catalog in use and a Backup job with a connect string gives 4 + 1 = 5.
    int paramCount = 1;
    // if we use recovery catalog we will need to update 
    // parameters with parameters needed to connect
    // to recovery catalog.

    if (rmanObject.getUseRC())
    {
      paramCount = 4;
    }

    // If this is a backup job, also update the db connect string.
    boolean updateDBConnectString = false;
    String dbConnectString = null;
    if(m_jobType!=null && m_jobType.equals(BACKUP_JOB_TYPE))
    {
      dbConnectString = rmanObject.getDbConnectString();
      if(dbConnectString != null && dbConnectString.length() > 0)
      {
        if(s_log.isDebugEnabled())
        {
          s_log.debug("PreRman.updateParameters() Update the db connect string parameter");
        }
        paramCount++;
        updateDBConnectString = true;
      }
    }
    Parameter[] params = new Parameter[paramCount];

    // The fill order follows the size computed above, so i ends equal to paramCount.
    int i = 0;
    params[i++] = new Parameter(USE_RCVCAT, rmanObject.getUseRC() ? YES : NO);

    if (rmanObject.getUseRC())
    {
      params[i++] = new Parameter(RCVCAT_USERNAME, rmanObject.getRcUsername());
      params[i++] = new Parameter(RCVCAT_PASSWORD, rmanObject.getRcPassword());
      params[i++] = new Parameter(RCVCAT_CONNECT_STRING,
                                  rmanObject.getRcConnStr());
    }
    if(updateDBConnectString)
    {
      params[i++] = new Parameter(DB_CONNECT_STRING_PARAM, dbConnectString);
    }

    addJobParams(params);
  }

  /**
   * Rewrites the modified-script large parameter as the rman Perl file, then the dbstate Perl
   * file, then the original script (wrapped for RMANScript jobs), in one transaction on m_conn.
   * Nothing is written if the original-script name, servlet context, Perl path, job id, execution
   * id or either CLOB is missing.
   */
  private void updateLargeInputParameter() throws IOException, SQLException, Exception
  {
    if (s_log.isDebugEnabled())
    {
      s_log.debug("PreRman.updateLargeInputParameter()");
    }

    boolean isCommitted = false;
    Reader instream = null;
    Writer outstream = null;
    try
    {
      if ((m_originalScriptParamName != null))
      {
        ServletContext context = m_manager.getServletContext();

        if(context != null)
        {
          String omsPerlPath = DBVerify.getOMSPerlPath(context, null);

          if(omsPerlPath != null)
          {
            String rman_pl = DBVerify.getFileContent(RmanObject.getOMSRMANPerlPath(omsPerlPath));
            String dbstate_pl = DBVerify.getFileContent(DBStateUtil.getOMSDBStatePerlPath(omsPerlPath));
            // Auto-commit is switched off so the truncate and writes below land in one
            // transaction; the finally block rolls back unless the commit was reached.
            m_conn.setAutoCommit(false);
            String jobID = m_manager.getJobId();
            String executionID = m_manager.getExecutionId();

            if (jobID != null && executionID != null)
            {
              CLOB originalClob = JobManager.instance().getLargeParameter(m_conn, jobID, executionID, m_originalScriptParamName);
              // The modified CLOB is fetched for update so it can be truncated and rewritten in
              // place.
              CLOB modifiedClob = JobManager.instance().getLargeParameterForUpdate(m_conn, jobID, executionID, m_modifiedScriptParamName);
              if(originalClob != null && modifiedClob != null)
              {
                instream = originalClob.getCharacterStream();
                // The chunk size only sets the read buffer length; a chunk size of 0 makes
                // readDataFromClob return an empty string.
                String originalScript = readDataFromClob(instream, (int)originalClob.getChunkSize());
                // This is an RMAN Script job. Add Backup Job wrapper logic
                if(m_jobType != null && m_jobType.equals(RMAN_SCRIPT_JOB_TYPE))
                {
                  originalScript = addPerlWrapperForRmanScriptJob(originalScript);

                }
                // Clean the modified clob before writing the data.
                modifiedClob.truncate(0);
                // Truncating to zero first stops old text from outliving a shorter new script;
                // writing starts at position 1, the first CLOB character.
                outstream = modifiedClob.setCharacterStream(1);
                if(outstream != null)
                {
                  //Write the rman and dbstate perl script first followed by original script
                  int chunkSize = (int)modifiedClob.getChunkSize();
                  // Null or empty pieces are skipped, and the ones present keep the order rman,
                  // dbstate, script.
                  if(rman_pl != null && rman_pl.length() > 0)
                  {
                    writeDataToClob(outstream, chunkSize, rman_pl);
                  }
                  if(dbstate_pl != null && dbstate_pl.length() > 0)
                  {
                    writeDataToClob(outstream, chunkSize, dbstate_pl);
                  }
                  if(originalScript != null && originalScript.length() > 0)
                  {
                    writeDataToClob(outstream, chunkSize, originalScript);
                  }
                  m_conn.commit();
                  isCommitted = true;
                }
              }
            }
          }
        }
      }
    }
    catch (Exception e)
    {
      throw e;
    }
    finally
    {
      if(instream != null)
      {
        instream.close();
      }
      if(outstream != null)
      {
        outstream.close();
      }
      // Rolls back whenever the commit was not reached, including the quiet paths where a context,
      // path, id or CLOB was missing.
      if (!isCommitted)
      {
        JDBCUtil.forceTransactionRollback(m_conn);
      }
    }
  }

  /**
   * Reads the stream to its end using a buffer of chunkSize characters; returns an empty string
   * for a null stream or a chunkSize of 0.
   */
  private String readDataFromClob(Reader instream, int chunkSize) throws IOException
  {
    if (s_log.isDebugEnabled())
    {
      s_log.debug("PreRman.readDataFromClob()");
    }

    StringBuffer data = new StringBuffer("");
    if(instream != null && chunkSize != 0)
    {
      char[] buffer = new char[chunkSize];
      int nRead = 0;

      while( (nRead = instream.read(buffer)) != -1)
      {
        String tmpStr = new String(buffer, 0, nRead);
        data.append(tmpStr);
      }
    }
    return (data.toString());
  }
 
  /**
   * Copies data to the writer in pieces of at most chunkSize characters and flushes after each
   * piece. For example, 10 characters with chunkSize 4 are written as 4, 4 and 2. Nothing is
   * written for a null writer, null data or a chunkSize of 0.
   */
  private void writeDataToClob(Writer outstream, int chunkSize, String data) throws IOException
  {
    if (s_log.isDebugEnabled())
    {
      s_log.debug("PreRman.writeDataToClob()");
    }

    if(outstream != null && chunkSize != 0 && data != null)
    {
      char[] buffer = new char[chunkSize];
      int nRead = 0;

      CharArrayReader instream = new CharArrayReader(data.toCharArray());
      if(instream != null)
      {
        while ((nRead = instream.read(buffer, 0, buffer.length)) > 0)
        {
          outstream.write(buffer, 0, nRead);
          outstream.flush();
        }
      }
    }
  }

  private void startBlackout() throws SQLException
  {
    // The message is written and committed before the blackout call, which may block while it
    // polls.
    writeOutput(m_bundle.getString("BLACKOUT_START"));
    OracleCallableStatement cstmt = null;
    try
    {
      if(s_log.isDebugEnabled())
      {
        s_log.debug("PreRman.startBlackout: creating blackout");
      }

      cstmt = (OracleCallableStatement) m_conn.prepareCall(s_startBlackout);

      // Binds follow the placeholder order of s_startBlackout: positions 3 and 4 form the name
      // jobName_currDate, and 5 and 6 name the execution that receives blackout_guid.
      cstmt.setString(1, m_blackoutTargetName);
      cstmt.setString(2, m_blackoutTargetType);
      cstmt.setString(3, m_jobName);
      cstmt.setString(4, m_currDate);
      cstmt.setString(5, m_jobID);
      cstmt.setString(6, m_jobExecID);

      cstmt.execute();

      if(s_log.isDebugEnabled())
      {
        s_log.debug("PreRman.startBlackout: successfully created blackout");
      }
    }
    finally
    {
      JDBCUtil.close(cstmt);
    }
  }

  /**
   * Copies parameters into fields and returns 1 at the first missing required one, otherwise 0.
   * targetName and targetType are always required, and the six blackout and job keys only when
   * do_blackout is YES. Every key read after that block may be null.
   */
  private int validateRuntimeParameters(HashMap commandParameters,
                                        String[] output)
  {
    if ((m_targetName = CommandHelper.getStringParam(commandParameters, TARGETNAME_PARAM, output)) == null)
    {
      return 1;
    }

    if ((m_targetType = CommandHelper.getStringParam(commandParameters, TARGETTYPE_PARAM, output)) == null)
    {
      return 1;
    }

    if((m_doBlackout = CommandHelper.getStringParam(commandParameters, DOBLACKOUT_PARAM, output)) == null)
    {
      // An absent do_blackout means no blackout, which also skips the six keys below.
      m_doBlackout = NO;
    }
    
    if (m_doBlackout.equalsIgnoreCase(YES))
    {
	    if ((m_blackoutTargetName = CommandHelper.getStringParam(commandParameters, BLACKOUT_TARGET_NAME_PARAM, output)) == null)
	    {
	      return 1;
	    }
	
	    if ((m_blackoutTargetType = CommandHelper.getStringParam(commandParameters, BLACKOUT_TARGET_TYPE_PARAM, output)) == null)
	    {
	      return 1;
	    }
	
	    if ((m_jobName = CommandHelper.getStringParam(commandParameters, JOB_NAME_PARAM, output)) == null)
	    {
	      return 1;
	    }
	
	    if ((m_jobID = CommandHelper.getStringParam(commandParameters, JOB_ID_PARAM, output)) == null)
	    {
	      return 1;
	    }
	
	    if ((m_jobExecID = CommandHelper.getStringParam(commandParameters, JOB_EXEC_ID_PARAM, output)) == null)
	    {
	      return 1;
	    }
	
	    if ((m_currDate = CommandHelper.getStringParam(commandParameters, CURR_DATE_PARAM, output)) == null)
	    {
	      return 1;
	    }
    }

    m_jobType = CommandHelper.getStringParam(commandParameters, JOB_TYPE_PARAM, output);
    // Read straight from the map; a null original-script name makes updateLargeInputParameter do
    // nothing.
    m_originalScriptParamName = (String)commandParameters.get(ORIGINAL_LARGE_INPUT_PARAM);
    m_modifiedScriptParamName = (String)commandParameters.get(MODIFIED_LARGE_INPUT_PARAM);
    m_dbUser = CommandHelper.getStringParam(commandParameters, "db_username", output);
    m_dbPassword = CommandHelper.getStringParam(commandParameters, "db_password", output);
    m_dbRole = CommandHelper.getStringParam(commandParameters, "db_role", output);
    m_dbConnectString = CommandHelper.getStringParam(commandParameters, DB_CONNECT_STRING_PARAM, output);
    return 0;
  }

  /**
   * Writes one line to the job output and commits m_conn so the line is stored. Every error is
   * swallowed, so output trouble never changes the command's result.
   */
  private void writeOutput(String text)
  {
    Writer writer= null;
    try
    {
      writer = m_manager.getOutputWriter(m_conn);
      writer.write( text + '\n');
    }
    catch (Throwable ignore){}
    finally
    {
      try
      {
        if (writer != null)
        {
          writer.flush();
          writer.close();
        }
      }
      catch (Throwable ignore){}
      try
      {
        if(m_conn != null)
        {
          m_conn.commit();
        }
      }
      catch (Throwable ignore){}
    }
  }

  private void addJobParams(Parameter[] params) throws SQLException
  {
    // With no manager the parameters are dropped; executeCommand sets m_manager before any caller
    // of this method runs.
    if(m_manager != null)
    {
      m_manager.addJobParams(params);
    }
  }

  /**
   * Puts the script into Perl variable $rman_script as a q^...^ string and appends a call to
   * &br_run_rman whose result becomes the exit code. Example: "backup database;" yields
   * $rman_script=q^backup database;\n^; followed by the two call lines. A null or empty script
   * skips the assignment line.
   */
  private static String addPerlWrapperForRmanScriptJob( String rmanScript)
  {
    StringBuffer perlScript = new StringBuffer();

    if ((rmanScript != null) && (rmanScript.length() > 0))
    {
      perlScript.append("$rman_script=q^").append(rmanScript).append("\n^;\n");
    }

    perlScript.append("my $result = &br_run_rman();\n")
              .append("exit($result);\n");

    return perlScript.toString();
  }
}
