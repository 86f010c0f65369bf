/*
 * Runs as a long-running job command that either prepares an observer restart or polls the target
 * until its fast-start failover observer reports healthy. executeCommand picks the step from the
 * parameters. When debug is supplied, it validates the inputs and looks up the target's TNS
 * address. It then publishes that address back as the dbAddr job parameter and writes a generated
 * Perl script into the job's large parameter CLOB. Otherwise the suspend-and-retry step connects
 * to the target database and checks the observer, sleeping between attempts. Both steps share the
 * fields filled by validateRuntimeParameters, and each call returns a {status, statusCode} pair to
 * the job system.
 */
package oracle.sysman.db.dg.util;

import java.io.CharArrayReader;
import java.io.IOException;
import java.io.Writer;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;
import java.util.HashMap;

import javax.servlet.ServletContext;

import oracle.jdbc.OracleCallableStatement;
import oracle.sql.CLOB;
import oracle.sysman.emSDK.job.CommandExecutor;
import oracle.sysman.emSDK.job.CommandManager;
import oracle.sysman.emSDK.job.JobManager;
import oracle.sysman.emSDK.job.LongRunningCommand;
import oracle.sysman.emSDK.job.dtd.Parameter;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emdrep.jobs.commands.CommandHelper;
import oracle.sysman.eml.creds.CredsUtil;
import oracle.sysman.emo.util.DBVerify;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class PrepareRestartInput implements CommandExecutor, 
   LongRunningCommand
{
   private static final Category s_log = Category.getInstance("em.jobs");
   /**
    * Name of the command parameter whose value is passed to JobManager.getLargeParameterForUpdate
    * to locate the CLOB that receives the generated script.
    */
   private static final String INPUT_PARAM = "restartScript";

   /**
    * checkObserver sets these to 3 and 7 when the target connection or the observer query fails;
    * otherwise they keep these initial values.
    */
   private int m_stepStatus = 5;
   private int m_statusCode = 0;
  
   private CommandManager m_manager = null;
   private Connection m_conn = null;
   private String m_restartInput;
   
   protected static final String TARGET_NAME_PARAM="targetName";
   protected static final String TARGET_TYPE_PARAM="targetType";
   protected static final String USERNAME_PARAM="db_username";
   protected static final String PASSWORD_PARAM="db_password";
   protected static final String ROLE_PARAM="db_role";
   protected static final String DEBUG_PARAM="debug";
   protected static final String SUSPEND_STEP_PARAM = "suspendStep";

   /**
    * Anonymous PL/SQL block that sets its single OUT bind to 0 when the observer looks healthy and
    * to 1 otherwise. The version is left-padded to ten characters so a string comparison orders
    * releases: for example, '9.2.0.8.0' becomes '09.2.0.8.0' and sorts below '11.1.0.0.0'. From
    * that release on, a primary whose FS_FAILOVER_STATUS is not DISABLED reports the ObserverHB
    * property (0 means healthy), and any other database yields 1. Earlier releases count as
    * healthy when fs_failover_observer_present is 'YES'.
    */
   private static final String getFsfoObserverSql =
       " declare \n" +
       "l_valid_count number; \n" +
       "l_observer_status number; \n" +
       "l_db_version VARCHAR2(12); \n" +
       "db_version_11 CONSTANT VARCHAR2(10) := '11.1.0.0.0'; \n" +
       "observer_present CONSTANT VARCHAR2(7) := 'YES'; \n" +
       "l_observer_present varchar2(7); \n" +
       "\n" +
       "begin \n" +
       "l_valid_count := 1; \n" +
       "select LPAD(version, 10, '0') into l_db_version from v$instance; \n" +
       "if(l_db_version >= db_version_11) then \n" +
       "select count(1) into l_valid_count from v$database where database_role='PRIMARY' and FS_FAILOVER_STATUS !='DISABLED'; \n" +
       "\n" +
       "if l_valid_count > 0 then \n" +
       "l_valid_count := sys.dbms_drs.get_property_obj(0, 'ObserverHB');\n" +
       "else \n" +
       "l_valid_count := 1; \n" +
       "end if; \n" +
       "else \n" +
       "select fs_failover_observer_present into l_observer_present from v$database; \n" +
       "if(l_observer_present = observer_present) then \n" +
       "l_valid_count := 0; \n" +
       "else \n" +
       "l_valid_count := 1; \n" +
       "end if; \n" +
       "end if; \n" +
       "if l_valid_count = 0 then \n" +
       " l_observer_status := 0 ;-- normal \n" +
       " else \n" +
       " l_observer_status := 1; -- error \n" +
       " end if; \n" +
       "  ? := l_observer_status;\n" +
       "end; \n " ;
   

    protected static final String DB_ADDRESS_PARAM="dbAddr";
    /**
     * Values returned by getJobStep and switched on in executeCommand.
     */
    private static final int PREPARE_JOB_STEP = 0;
    private static final int SUSPEND_STEP = 1;

    private String m_targetName = null;
    private String m_targetType = null;
    private String m_username = null;
    private String m_password = null;
    private String m_role = null;
    private String m_dbAddr = null;
    private String m_debug = null;
    private String m_suspendStep = null;  

    public PrepareRestartInput() {
    }
  
    public int[] executeCommand(String commandName, HashMap commandParameters,
             CommandManager manager) 
    {
        // Single-slot holder handed to every CommandHelper.getStringParam call; processPrepareStep
        // writes output[0] to the job output when validation fails.
        String[] output = new String[1];
        // Stored before either step runs, because writeOutput, addJobParams and
        // updateLargeInputParameter read the field rather than the argument.
        m_manager = manager;
        if (s_log.isInfoEnabled()) {
            s_log.info("PrepareRestartInput.executeCommand():stepId" + 
                       m_manager.getStepId());

        }

        // Also fills m_debug, and fills m_suspendStep only when debug is absent.
        int jobStep = getJobStep(manager, commandParameters, output);
    
  //write the status and statusCode as int[] { status, statusCode }
        switch(jobStep) {
        case SUSPEND_STEP: return (processSuspendAndRetryStep(
                               manager, commandParameters,  output));
        default:
            return processPrepareStep(manager, commandParameters, output);
        }
    }

    private int[] processSuspendAndRetryStep(CommandManager manager,
                                    HashMap commandParameters, String[] output)
    {
        if (s_log.isInfoEnabled()) { 
            s_log.info("PrepareRestartInput.processSuspendAndRetryStep()" + 
                       m_suspendStep);
        }

        // The return value is ignored here; the call matters because it fills the target name,
        // target type, credentials, role and m_dbAddr that isObserverPresent relies on.
        validateRuntimeParameters(manager, commandParameters, output);
   
        // Example: suspendStep "1" returns {5, 0} without contacting the target. "3" with no
        // observer sleeps 300000 ms and then returns {5, 0}. "7" with no observer returns {4, 0}
        // at once.
        if (Integer.parseInt(m_suspendStep) > 1) {
            try {
                if (! isObserverPresent(manager)) {
                    //give up once the last suspend step is reached
                    if (Integer.parseInt(m_suspendStep) == 7)
                        return new int[] {
                            4, 0};                
                    Thread.sleep(300000); //Wait for observer
                    return new int[] { 5, 0 };
                }
                else {
                    return  new int[] { 5, 0 };
                }
            }
            catch (InterruptedException e) {
            }
            catch (NumberFormatException e) {
            }
            // Reached only when the sleep is interrupted or a NumberFormatException is caught
            // inside the try.
            return  new int[] { 4, 0 };
        }
        return  new int[] { 5, 0 };
    }

    private int getJobStep(CommandManager manager, HashMap commandParameters,
                           String[] output)
    {
         m_debug = CommandHelper.getStringParam(commandParameters, 
                                                DEBUG_PARAM, output);
         
         if (s_log.isDebugEnabled()) { 
             s_log.debug("PrepareRestartInput.getJobStep():m_debug: " + 
                         m_debug );
         }
       
//Only for prepare step debug will not be null
         if (m_debug != null)
             return PREPARE_JOB_STEP;
            
         // Read only when debug is absent, so the prepare step never sets m_suspendStep here.
         m_suspendStep = CommandHelper.getStringParam(commandParameters, 
                                                      SUSPEND_STEP_PARAM, 
                                                      output);

         if (s_log.isDebugEnabled()) { 
             s_log.debug("PrepareRestartInput.getJobStep(): m_suspendStep: " + 
                         m_suspendStep);
         }
       
         return SUSPEND_STEP;
    }

    private int[] processPrepareStep(CommandManager manager,
                                     HashMap commandParameters, 
                                     String[] output)
    {
        int errCode = validateRuntimeParameters(manager, commandParameters,
                                                  output);
        // validateRuntimeParameters returns 1 for a missing required parameter, so this yields {3,
        // 1}.
        if (errCode > 0) {
            CommandHelper.writeOutput(manager, output[0]); 
            return new int[] { 3, errCode };
        }
    
        try {
            m_conn = m_manager.getJobOwnerConnection();
            m_restartInput = (String)commandParameters.get(INPUT_PARAM);
            // Must run before updateLargeInputParameter, because it can replace m_dbAddr with the
            // repository's address, and that address is then embedded in the script.
            updateTnsAddr(manager);
            updateLargeInputParameter();

        }
        catch(SQLException ex) {
            if (s_log.isInfoEnabled()) {
                s_log.info("PrepareRestartInput.executeCommand()", ex);
            }
            // writeOutput commits m_conn, and it runs before the finally block closes that
            // connection.
            writeOutput(ex.getMessage());
            return new int[] { 3,
                               7};
        }
        catch(Exception ex) {
        if (s_log.isInfoEnabled()) {
            s_log.info("PrepareRestartInput.executeCommand()", ex);
        }
        writeOutput(ex.getMessage());
        return new int[] { 3, 5};
        }
        finally {
            // Closes the job owner connection after success and after either exception.
            JDBCUtil.close(m_conn);
        }
    
        return new int[] { 5, 0 };
    }
  
    private void updateLargeInputParameter() throws 
        IOException, SQLException, Exception
    {
        if (s_log.isDebugEnabled()) {
            s_log.debug("PrepareRestartInput.updateLargeInputParameter()");
        }
      
        // Stays false unless the CLOB write and commit complete. The finally block therefore rolls
        // back any partial change, and also rolls back when a guard below skips the work.
        boolean isCommitted=false;
        Writer outstream=null;

        try
        {
      
            // A null parameter value, servlet context, Perl path, job ID or execution ID skips the
            // update, and the method returns normally.
            if (m_restartInput != null)
            {
                ServletContext context = m_manager.getServletContext();

                if (context != null)
                {
                    String[] comps = {"db", 
                                      "dg"};
                    
                    String omsPerlPath = DBVerify.getOMSPerlPath(context, comps);
                    if (omsPerlPath != null)
                    {
                        
                        StringBuffer buf = new StringBuffer(
                                DBVerify.getFileContent(omsPerlPath + 
                                                        System.getProperty("file.separator") + 
                                                        "dgutil_o.pl"));

                        buf.append("\n");
                        // Values are escaped to fit inside Perl single-quoted literals; with
                        // m_debug of "0" this appends my $debug = '0';.
                        buf.append("my $debug = '").append(
                            escapePerlSingleQuoted(m_debug)).append("';\n");

                        buf.append("my $dbAddr = '").append(
                            escapePerlSingleQuoted(m_dbAddr)).append("';\n");

                        buf.append("DGrestartObserver($db_username, " +
                                   "$db_password, $dbAddr,  $dbOhome, $debug);\n");
                        String dgutil_pl = buf.toString();
                        
                        
                        // Auto-commit is turned off so the truncate and the write form one
                        // transaction, committed below.
                        m_conn.setAutoCommit(false);
                        
                        String jobID = m_manager.getJobId();
                        String executionID = m_manager.getExecutionId();
                        
                        if (jobID != null && executionID != null)
                        {
                            CLOB modifiedClob = JobManager.instance().
                                        getLargeParameterForUpdate(m_conn, jobID, executionID, m_restartInput);
                            // clean up whatever's in it now
                            modifiedClob.truncate(0);
              
              
                            // CLOB positions start at 1, so the stream writes from the beginning
                            // of the now-empty value.
                            outstream = modifiedClob.setCharacterStream(1);

                            if (outstream != null)
                            {
                                int chunkSize;
//set up the buffer for the data we'll write
                                chunkSize = modifiedClob.getChunkSize();
              
//write script contents to clob
                                if (dgutil_pl != null && dgutil_pl.length() > 0)
                                    writeDataToClob(outstream, chunkSize, dgutil_pl);
//commit the changes
                                m_conn.commit();
                                isCommitted=true;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
        // Rethrown unchanged, after the finally block closes the stream and rolls back if needed.
        // processPrepareStep then maps it to {3, 7} for SQLException or {3, 5} otherwise.
        throw e;
        }
        finally
        {
            if (outstream != null)
                outstream.close();
            
            if (! isCommitted)
                JDBCUtil.forceTransactionRollback(m_conn);
        }
    }

    //------------------------------------------------------------------------
    /**
     * Write the string data to Writer outstream
     * @param outstream    the output stream
     * @param chunkSize    the size for read/write in characters
     * @param data         the text to write
     * @throws IOException
     */
    //------------------------------------------------------------------------
    
    public static void writeDataToClob(Writer outstream, int chunkSize,
                                       String data)
        throws IOException
    {
        if (s_log.isDebugEnabled()) {
            s_log.debug("PrepareRestartInput.writeDataToClob()");
        }
        
        // Returns without writing for a null stream, null data or a zero chunk size.
        if ((outstream == null) || (chunkSize == 0) || (data == null))
            return;
        char buffer[] = new char[chunkSize];
        int  nRead    = 0;
        
        CharArrayReader instream = new CharArrayReader(data.toCharArray());
        if (instream != null)
        {
            // Copies in chunkSize pieces, flushing after each: 10000 characters with a chunk size
            // of 8132 are written as 8132 and then 1868. read returns -1 at the end, which stops
            // the loop.
            while((nRead = instream.read(buffer, 0, buffer.length)) > 0) 
            {
                outstream.write(buffer, 0, nRead);
                outstream.flush();
            }
        }
    }
    
    /**
     * Puts a backslash before each backslash and single quote, so it's becomes it\'s. A null input
     * returns null, which StringBuffer.append then writes as the text null.
     */
    private static String escapePerlSingleQuoted(String value)
    {
        if (value == null)
            return null;
        StringBuffer sb = new StringBuffer(value.length() + 8);
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c == '\\' || c == '\'')
                sb.append('\\');
            sb.append(c);
        }
        return sb.toString();
    }

    private void writeOutput(String text)
    {
        Writer writer = null;
        try {
            // Every failure while writing is swallowed, so reporting an error never throws to the
            // caller.
            writer = m_manager.getOutputWriter(m_conn);
            writer.write(text + "\n");
        }
        catch(Throwable e) {
        }
        finally {
            try {
                if (writer != null) {
                    writer.flush();
                    writer.close();
                }
            }
            catch(Throwable ignore) {
            }
            // Commits m_conn so the written text persists; the commit is attempted even when the
            // write failed.
            try {
                if (m_conn != null)
                    m_conn.commit();
            }
            catch(Throwable ignore) {
            }
        }
    }
    
    private void updateTnsAddr(CommandManager manager) throws SQLException
    {
        manager.getServletContext();
        // Replaces m_dbAddr only when the lookup finds an address; otherwise the value from the
        // parameters is kept and sent back.
        getTnsAddress(manager.getConnection());
    
        //Send the database address back as a job parameter.
        Parameter[] param = new Parameter[1];
        param[0] =  new Parameter(DB_ADDRESS_PARAM, m_dbAddr);
        addJobParams(param);
    }
  
    private void addJobParams(Parameter[] params) throws SQLException
    {
    
        if (m_manager != null)
        {
            m_manager.addJobParams(params);
        }

    }
  
    /**
     * Reads parameters in a fixed order and returns 1 at the first missing required one (target
     * name, target type, username, password, dbAddr), leaving later fields untouched. Role
     * defaults to SYSDBA and debug to "0"; 0 means every required value is present.
     */
    protected int validateRuntimeParameters(CommandManager manager,
                                          HashMap commandParameters,
                                          String[] output)
    {
        if (( m_targetName=CommandHelper.getStringParam(commandParameters,
                                                        TARGET_NAME_PARAM, output)) == null)
            return 1;
    
        if ((m_targetType = CommandHelper.getStringParam(commandParameters,
                                                         TARGET_TYPE_PARAM,output)) == null)
            return 1;
    
        if ((m_username = CommandHelper.getStringParam(commandParameters,
                                                       USERNAME_PARAM, output)) == null)
            return 1;
        
        if ((m_password = CommandHelper.getStringParam(commandParameters,
                                                       PASSWORD_PARAM, output)) == null)
            return 1;
        if ((m_role = CommandHelper.getStringParam(commandParameters,
                                                   ROLE_PARAM, output)) == null)
            m_role ="SYSDBA";
        if ((m_dbAddr = CommandHelper.getStringParam(commandParameters,
                                                     DB_ADDRESS_PARAM, output)) == null)
            return 1;
        
        if ((m_debug = CommandHelper.getStringParam(commandParameters,
                                                    DEBUG_PARAM, output)) == null)
            m_debug= "0";
        
        return 0;
    }
    
    private boolean isObserverPresent(CommandManager manager)
    {
        try {
            // Refreshes m_dbAddr first, so the target connection uses the repository's current
            // address. A SQLException while obtaining the repository connection is reported as no
            // observer.
            getTnsAddress(manager.getConnection());
            return checkObserver(manager);
        }
        catch(SQLException e) {
            s_log.error("PrepareRestartInput: isObserverUpCaught SQLException {" 
                        + e + "}");

            return false;
        }
    }

    private void getTnsAddress(Connection repConn)
    {
        try {
            String tnsAddr = null;
            // RAC targets use a separate lookup by name alone, others use name and type. Lookup
            // errors are only logged, which keeps the previous m_dbAddr.
            if (m_targetType.equals("rac_database"))
                tnsAddr = CredsUtil.getRacTNSAddr(repConn, m_targetName);
            else
                tnsAddr = CredsUtil.getTNSAddr(repConn, m_targetName, 
                                               m_targetType);
            if (tnsAddr != null)
                m_dbAddr = tnsAddr;          
        }
        catch(SQLException e) {
            s_log.error("PrepareRestartInput: Caught SQLException getTnsAddress {"
                        + e + "}");
        }
    }

    private boolean checkObserver(CommandManager manager)
    {
        OracleCallableStatement stmt = null;
        String name = null;
        ServletContext servletContext =  manager.getServletContext();
        ConnectionService connSrv = (ConnectionService) 
                ServiceUtil.getService(servletContext,
                                       oracle.sysman.emSDK.svc.conn.ConnectionService.class.getName());

        Connection targetConn = null;
        try {
            // Connects directly to the target database with the job's credentials and role, using
            // a descriptor built from m_dbAddr.
            targetConn = connSrv.createConnection(CredsUtil.formDescriptor(m_dbAddr), 
                                                  m_username, 
                                                  m_password, m_role, false);
      
            stmt = (OracleCallableStatement)
                    targetConn.prepareCall(getFsfoObserverSql);
      
            // The block's only bind placeholder is its OUT status, which is read back after
            // execution.
            stmt.registerOutParameter(1,Types.INTEGER);

//executing query
            stmt.executeQuery();
            int result = 1;
            result = stmt.getInt(1);

            // Any non-zero status from the block counts as no healthy observer.
            if (result != 0)
                return false;
      
            return true;
        }
        catch(SQLException e) {
            s_log.error("PrepareRestartInput: Caught exception when opening connection to DB: {"
                        + e + "}");
            m_stepStatus = 3;
            m_statusCode = 7;
            return false;
        }
        finally {
            JDBCUtil.close(targetConn, stmt);
        }
    }

}
