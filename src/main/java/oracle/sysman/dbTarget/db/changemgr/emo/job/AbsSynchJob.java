package oracle.sysman.dbTarget.db.changemgr.emo.job;

import java.io.InputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;
import java.util.HashMap;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;

import oracle.jdbc.OracleCallableStatement;
import oracle.sql.BLOB;
import oracle.sysman.db.rsc.cm.ChangeMgrCommonMsg;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMSynchGenerator;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.job.CommandManager;
import oracle.sysman.emSDK.job.dtd.Parameter;
import oracle.sysman.emdrep.jobs.commands.RemoteOp;
import oracle.sysman.emo.trb.adap.TRDBResultSet;
import oracle.sysman.emo.util.DBVerify;
import oracle.sysman.emo.util.reorg.ReorgUtil;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
* Abstract job definition for synchronizing a database with another database or deployment profile.
*/
public abstract class AbsSynchJob extends ChangeMgrJob
{
    protected String m_sourceTargetName;
    protected String m_sourceTargetType;
    protected String m_sourceUsername;
    protected String m_sourcePassword;
    protected String m_sourceRole;
    protected String m_destinationTargetName;
    protected String m_destinationTargetType;
    protected String m_destinationUsername;
    protected String m_destinationPassword;
    protected String m_destinationRole;
    protected String m_destinationHostUsername;
    protected String m_destinationHostPassword;
    protected String m_destinationOracleHome;
    protected String m_destinationOracleSID;
    protected String m_synchID;
    protected int m_synchVersion;
    protected String m_sourceKind;
    protected boolean m_regenerate;
    protected String m_jobName;

    /**
     * Returns the mode of processing.
     * Used to determine if SynchJobs should be paused after comparison (mode 1).
     * @return The mode of processing.
     */
    protected abstract int getProcessingMode();


    // parameter names
    protected static final String STEPID_PARAM = "stepID";
    protected static final String SOURCETARGETNAME_PARAM = "sourceTargetName";
    protected static final String SOURCETARGETTYPE_PARAM = "sourceTargetType";
    protected static final String SOURCEUSERNAME_PARAM = "sourceUsername";
    protected static final String SOURCEPASSWORD_PARAM = "sourcePassword";
    protected static final String SOURCEROLE_PARAM = "sourceRole";
    protected static final String DESTINATIONTARGETNAME_PARAM = "destinationTargetName";
    protected static final String DESTINATIONTARGETTYPE_PARAM = "destinationTargetType";
    protected static final String DESTINATIONUSERNAME_PARAM = "destinationUsername";
    protected static final String DESTINATIONPASSWORD_PARAM = "destinationPassword";
    protected static final String DESTINATIONROLE_PARAM = "destinationRole";
    protected static final String DESTINATIONHOSTUSERNAME_PARAM = "destinationHostUsername";
    protected static final String DESTINATIONHOSTPASSWORD_PARAM = "destinationHostPassword";
    protected static final String DESTINATIONORACLEHOME_PARAM = "destinationOracleHome";
    protected static final String DESTINATIONORACLESID_PARAM = "destinationOracleSID";


    // SQL statements
    private static final String s_getSynchName =
                    "select synch_name " +
                    "from mgmt_cm_synchronizations " +
                    "where synch_guid = hextoraw(?) ";


    private static final String s_getSynchVersionState =
                    "select version_state " +
                    "from mgmt_cm_synch_versions " +
                    "where job_execution_id = hextoraw(?) ";


    private static final String s_setSynchVersionState =
                    "update mgmt_cm_synch_versions " +
                    "set version_state = ? " +
                    "where job_execution_id = hextoraw(?) ";

    private static final String s_setMaxImpactReportSeveritySummaryColumn =
                    "update mgmt_cm_synch_versions " +
                    "set max_ir_severity = ? " +
                    "where job_execution_id = hextoraw(?) ";

    private static final String s_setSynchVersionExecutionTimeToCurrentTime =
                    "update mgmt_cm_synch_versions " +
                    "set execution_time = sysdate " +
                    "where job_execution_id = hextoraw(?) ";


    /**
     * Removes the report rows for every (synch_guid, synch_version) pair whose version row carries
     * this execution id. The version rows themselves are kept.
     */
    private static final String s_deleteImpactReport =
                    "delete mgmt_cm_synch_impact_reports " +
                    "where " +
                    " (synch_guid, synch_version) in " +
                    "(select synch_guid, synch_version " +
                    "from mgmt_cm_synch_versions " +
                    "where job_execution_id = hextoraw(?)) ";

    private static final String s_deleteScript =
                    "delete mgmt_cm_synch_scripts " +
                    "where " +
                    " (synch_guid, synch_version) in " +
                    "(select synch_guid, synch_version " +
                    "from mgmt_cm_synch_versions " +
                    "where job_execution_id = hextoraw(?)) ";


    /**
     * Clears the per-version summary together with the deleted rows. Otherwise max_ir_severity
     * would still reflect the previous generation.
     */
    private static final String s_setNullImpactReportAndScript =
                    "update mgmt_cm_synch_versions " +
                    "set impact_report=null, max_ir_severity=null, script=null " +
                    "where job_execution_id = hextoraw(?) ";

    private static final String s_getMaxImpactReportSeverity =
                    "select max(message_severity)" +
                    "from mgmt_cm_synch_versions v, mgmt_cm_synch_impact_reports i " +
                    "where v.job_execution_id = hextoraw(?) " +
                    "and v.synch_guid = i.synch_guid " +
                    "and v.synch_version = i.synch_version ";


    /**
     * Runs the synchronization comparison. All connections are closed when done.
     *
     *
     * @param manager command manager
     * @param servletContext servlet context
     * @throws java.sql.SQLException
     * @throws java.lang.Exception
     */
    protected void synchCompare( CommandManager manager, ServletContext servletContext ) throws SQLException, Exception
    {
        Connection repConn = manager.getConnection();
        String execID = manager.getExecutionId();
        Connection sourceConnection = null;
        Connection destConn = null;

        String msgout = "SynchComparison: IN executeCommand...";

        if ( s_log.isInfoEnabled() )
            s_log.info( "SynchComparison: validated parameters" );
        msgout += "\n\n SynchComparison: validated parameters.";
        msgout += "\n\n Starting SynchComparisonjob testing...";
        msgout += "\n\n m_username : " + ( m_sourceUsername != null ? m_sourceUsername : " " );
        // Passwords are masked in the diagnostic text; it shows only whether one was supplied.
        msgout += "\n m_password : " + ( m_sourcePassword != null ? "******" : " " );
        msgout += "\n\n m_role : " + ( m_sourceRole != null ? m_sourceRole : " " );
        msgout += "\n\n m_targetName : " + ( m_sourceTargetName != null ? m_sourceTargetName : " " );
        msgout += "\n\n m_targetType : " + ( m_sourceTargetType != null ? m_sourceTargetType : " " );
        msgout += "\n\n m_destinationUsername : " + ( m_destinationUsername != null ? m_destinationUsername : " " );
        msgout += "\n m_destinationPassword : " + ( m_destinationPassword != null ? "******" : " " );
        msgout += "\n\n m_destinationRole : " + ( m_destinationRole != null ? m_destinationRole : " " );
        msgout += "\n\n m_destinationTargetName : " + ( m_destinationTargetName != null ? m_destinationTargetName : " " );
        msgout += "\n\n m_destinationTargetType : " + ( m_destinationTargetType != null ? m_destinationTargetType : " " );
        msgout += "\n\n m_synchid : " + ( m_synchID != null ? m_synchID : " " );
        msgout += "\n\n m_sourceKind : " + ( m_sourceKind != null ? m_sourceKind : " " );

        long start = new Date().getTime();

        try
        {
            // m_sourceKind must be non-null here even though the diagnostics above tolerate null.
            // A source connection is opened only for "SOURCE_DB"; otherwise the generator receives
            // a null source connection.
            if ( m_sourceKind.equals( "SOURCE_DB" ) )
            {
                sourceConnection = getTargetConnection( repConn, servletContext, m_sourceTargetType, m_sourceTargetName, m_sourceUsername, m_sourcePassword, m_sourceRole );
                msgout += "\n \n - open source connection ";
            }

            destConn = getTargetConnection( repConn, servletContext, m_destinationTargetType, m_destinationTargetName, m_destinationUsername, m_destinationPassword, m_destinationRole );

            CMSynchGenerator sg = createSynchGenerator( servletContext, repConn, execID, sourceConnection, destConn );


            sg.setJob( this );
            // processing mode 1 pauses after comparison
            sg.setPauseAfterCompare( getProcessingMode() == 1 );
            sg.process();

            // Read only after process(), since this version later selects the script blob and
            // names the remote .sql and .log files.
            m_synchVersion = sg.getVersion();
            msgout += "\n\n  Synch version. ";

            msgout += logTime( "synch @ " + m_sourceTargetName + " " + m_destinationTargetName + " user " + m_sourceUsername, ( new Date() ).getTime() - start );
        }
        finally
        {
            // close the connections
            JDBCUtil.close( sourceConnection );
            JDBCUtil.close( destConn );
            JDBCUtil.close( repConn );
            addDiagMessage( msgout );
        }
    }


    /**
    * Runs Synchronization (compare and generate script). All connections are closed when done.
    *
    *
    * @param manager command manager
    * @param servletContext servlet context
    * @throws java.sql.SQLException
    * @throws java.lang.Exception
    */
    protected void generateSynchScript( CommandManager manager, ServletContext servletContext ) throws SQLException, Exception
    {
        Connection repConn = manager.getConnection();
        String execID = manager.getExecutionId();

        Connection sourceConnection = null;
        Connection destConn = null;

        String msgout = "Synchronization: IN generateSynchScript...";

        if ( s_log.isInfoEnabled() )
            s_log.info( "Synchronization: validated parameters" );
        msgout += "\n\n Synchronization: validated parameters.";
        msgout += "\n\n Starting Synchronizationjob testing...";
        msgout += "\n\n m_username : " + ( m_sourceUsername != null ? m_sourceUsername : " " );
        msgout += "\n m_password : " + ( m_sourcePassword != null ? "******" : " " );
        msgout += "\n\n m_role : " + ( m_sourceRole != null ? m_sourceRole : " " );
        msgout += "\n\n m_targetName : " + ( m_sourceTargetName != null ? m_sourceTargetName : " " );
        msgout += "\n\n m_targetType : " + ( m_sourceTargetType != null ? m_sourceTargetType : " " );
        msgout += "\n\n m_destinationUsername : " + ( m_destinationUsername != null ? m_destinationUsername : " " );
        msgout += "\n m_destinationPassword : " + ( m_destinationPassword != null ? "******" : " " );
        msgout += "\n\n m_destinationRole : " + ( m_destinationRole != null ? m_destinationRole : " " );
        msgout += "\n\n m_destinationTargetName : " + ( m_destinationTargetName != null ? m_destinationTargetName : " " );
        msgout += "\n\n m_destinationTargetType : " + ( m_destinationTargetType != null ? m_destinationTargetType : " " );
        msgout += "\n\n m_synchid : " + ( m_synchID != null ? m_synchID : " " );
        msgout += "\n\n m_synchflag : " + ( m_sourceKind != null ? m_sourceKind : " " );

        long start = new Date().getTime();

        try
        {
            if ( m_sourceKind.equals( "SOURCE_DB" ) )
            {
                sourceConnection = getTargetConnection( repConn, servletContext, m_sourceTargetType, m_sourceTargetName, m_sourceUsername, m_sourcePassword, m_sourceRole );
                msgout += "\n \n - open source connection ";
            }

            destConn = getTargetConnection( repConn, servletContext, m_destinationTargetType, m_destinationTargetName, m_destinationUsername, m_destinationPassword, m_destinationRole );
            msgout += "\n \n - open dest connection ";
            CMSynchGenerator sg = createSynchGenerator( servletContext, repConn, execID, sourceConnection, destConn );
            sg.setJob( this );
            // processing mode 1 pauses after comparison
            sg.setPauseAfterCompare( getProcessingMode() == 1 );

            sg.setGeneratedFileNamePrefix( getGeneratedFileNamePrefix( manager ) );
            sg.setSpoolDirectory( getRemoteDirectory() );
            // Drawn from db_job_sequence on every generation, so a regeneration gets a new script
            // id.
            int scriptID = createScriptID( repConn );
            sg.setScriptID( scriptID );
            sg.process();

            m_synchVersion = sg.getVersion();

            msgout += "\n\n  Synch version " + m_synchVersion;

            msgout += logTime( "synch @ " + m_sourceTargetName + " " + m_destinationTargetName + " user " + m_sourceUsername, ( new Date() ).getTime() - start );

            // check severity of impact report messages. If any severity num >= 5,
            // let's fail the Synch Job w/ error
            int maxImpactReportSeverity = getMaxImpactReportSeverity( manager.getExecutionId(), repConn );
            // set max_ir_severity summary column in MGMT_CM_SYNCH_VERSIONS
            setMaxImpactReportSeveritySummary( maxImpactReportSeverity, manager.getExecutionId(), repConn );

            // The summary column is written before this check, so a failing severity is still
            // recorded. The early return skips addOutputParam, so a failed job never gets a
            // synchVersion output parameter. The finally block still closes the connections.
            if ( maxImpactReportSeverity >= 5 )
            {
                setFailure( 21 );
                setFailureMessage( "Error-severity message(s) found in impact report. Synch Job will be failed. Max Severity=" + maxImpactReportSeverity );
                ResourceBundle rb = ResourceBundle.getBundle( ChangeMgrCommonMsg.class.getName(), getLocale() );
                setJobOutputMessage( rb.getString( "GENERATED_WITH_ERRORS_JOB_OUTPUT" ) );
                return;
            }


            // if synch script was generated with no error: produce output parameter - synchVersion -
            addOutputParam( manager, "synchVersion", m_synchVersion + "" );
        }
        finally
        {
            // close the connections
            JDBCUtil.close( sourceConnection );
            JDBCUtil.close( destConn );
            JDBCUtil.close( repConn );
            addDiagMessage( msgout );
        }
    }


    /**
     * Create and configure synch generator
     *
     * @param servletContext
     * @param repConn
     * @param execID
     * @param sourceConnection
     * @param destConn
     *
     * @return Virgin instance of CMSynchGenerator
     */
    protected CMSynchGenerator createSynchGenerator( ServletContext servletContext, Connection repConn, String execID, Connection sourceConnection, Connection destConn )
    {
        CMSynchGenerator sg = new CMSynchGenerator( m_synchID, execID, repConn, sourceConnection, destConn, servletContext, getLocale() );
        sg.setJob( this );
        return sg;

    }


    /**
    * Runs the synch script through EMDClient on destination host. EMDClient puts the script file in destination host,
    * and a remote perl call to runSynchScriptFile runs the sql script.
    *
    *
    * @param manager command manager
    * @param servletContext servlet context
    * @throws java.lang.Exception
    */
    protected void executeSynchScript( CommandManager manager, ServletContext servletContext ) throws Exception
    {
        Connection repConn = manager.getConnection();
        // This state is committed before the script is copied, so the repository shows the run in
        // progress even if the copy fails. The finally block always overwrites it.
        try
        {
            recordVersionState( 7, manager.getExecutionId(), repConn, true );
        }
        catch ( SQLException e )
        {
            JDBCUtil.close( repConn );
            throw e;
        }
        // Needed because getStepStatus() is set only after executeRemoteOp returns. When an
        // earlier step throws, it still holds whatever value it had before, which could match the
        // success check.
        boolean exceptionThrown = false;
        try
        {
            // put script file to destination target using EMDClient
            putScriptFileToDestination( manager, repConn );

            // The execution time is committed once the script file is in place and before the
            // remote run starts. A failure during the copy leaves the previous time unchanged.
            setSynchVersionExecutionTimeToCurrentTime( manager.getExecutionId(), repConn );

            String remoteCommand = "%perlbin%/perl";

            StringBuffer input = new StringBuffer();
            input.append( "require \"$ENV{EMDROOT}/sysman/admin/scripts/db/reorg/reorganize.pl\";\n" );

            // destination database credentials for the perl script
            input.append( "setSrcDBCredential('" );
            input.append( escapePerlSingleQuoted( m_destinationUsername ) );
            input.append( "', '" );
            input.append( escapePerlSingleQuoted( m_destinationPassword ) );
            input.append( "', '" );
            // A role of "normal", in any letter case, is sent as '0'. Any other role, or null, is
            // escaped and passed as text.
            if ( m_destinationRole != null && m_destinationRole.equalsIgnoreCase( "normal" ) )
            {
                input.append( "0" );
            }
            else
            {
                input.append( escapePerlSingleQuoted( m_destinationRole ) );
            }
            input.append( "', '" );
            // no clusterdatabase setting for synch job destination
            input.append( "0" );
            input.append( "');\n" );

            // Calling the internal PERL method runSynchScriptFile
            input.append( "runSynchScriptFile($ARGV[0], $ARGV[1], $ARGV[2], $ARGV[3] ,$ARGV[4] ,$ARGV[5]);\n" );

            StringBuffer args = new StringBuffer();
            // With perl, "-" makes it read the program from standard input, so the text in input
            // becomes the script. The remaining values are then read as $ARGV[0] to $ARGV[5].
            args.append( "-, " );
            args.append( m_destinationOracleHome );
            args.append( ", " );
            args.append( m_destinationOracleSID );
            args.append( ", " );
            args.append( getRemoteScriptFilePath() );
            args.append( ", " );
            args.append( getRemoteSpoolFilePath() );
            args.append( ", " );
            args.append( m_sourceUsername );
            args.append( ", " );
            args.append( m_sourcePassword );

            // Runs asynchronously (executeSynchronous is false). The returned pair is stored as
            // the step status and the status code in that order.
            int[] result = executeRemoteOp( m_destinationTargetName, m_destinationTargetType, m_destinationHostUsername, m_destinationHostPassword, false, remoteCommand, input.toString(), args.toString(), manager );
            setStepStatus( result[0] );
            setStatusCode( result[1] );
        }
        catch ( Exception e )
        {
            exceptionThrown = true;
            throw e;
        }
        finally
        {
            // set status flag in repository - mgmt_cm_synch_versions
            // 1. Finished with no error
            // 2. Failed
            if ( ( getStepStatus() == -1 || getStepStatus() == 5 ) && !exceptionThrown )
                recordVersionState( 8, manager.getExecutionId(), repConn, true );
            else
                recordVersionState( 9, manager.getExecutionId(), repConn, true );

            JDBCUtil.close( repConn );
        }
    }


    /**
     * Escapes a value for use inside a single-quoted Perl string literal.
     *
     * @param value the value to escape
     * @return the escaped value
     */
    private static String escapePerlSingleQuoted( String value )
    {
        // String.valueOf turns a null credential into the text "null" instead of failing.
        // Backslashes must be escaped before quotes; in the other order, the backslash added
        // before each quote would be doubled again. Example: a'b\c becomes a\'b\\c.
        String v = String.valueOf( value );
        return v.replace( "\\", "\\\\" ).replace( "'", "\\'" );
    }


    /**
     * EMDClient puts the script file in destination host. The connection to the repository is
     * needed to obtain the blob containing the script.
     *
     *
     * @param manager
     * @param repConn
     * @throws java.lang.Exception
     */
    private void putScriptFileToDestination( CommandManager manager, Connection repConn ) throws Exception
    {
        TRDBResultSet trdbrs = null;
        ResultSet rs = null;
        OracleCallableStatement getScriptStmt = null;
        try
        {
            // The script is looked up by synch guid and m_synchVersion rather than by execution
            // id. The version must already be set, or version 0 is queried.
            getScriptStmt = (OracleCallableStatement) repConn.prepareCall(
                                "select script " +
                                "from mgmt_cm_synch_versions " +
                                "where synch_guid = hextoraw(?) and synch_version = ? ");
            getScriptStmt.setString(1, getSynchID() );
            getScriptStmt.setInt( 2, getSynchVersion() );
            rs = getScriptStmt.executeQuery();
            trdbrs = new TRDBResultSet( rs );
            // With no script row, nothing is copied and no exception is raised. The caller carries
            // on and starts the remote run anyway.
            if ( rs.next() )
            {
                BLOB scriptBlob = trdbrs.getBlob( 1 );
                InputStream is = scriptBlob.getBinaryStream();
                try
                {
                    EMDClient client = DBVerify.createRemoteEMDClient( repConn, getDestinationTargetName(), getDestinationTargetType() );
                    // The blob length is passed together with the stream so the full script is sent.
                    client.remotePut( getDestinationHostUsername(), getDestinationHostPassword(), is, scriptBlob.length(), getRemoteScriptFilePath() );
                }
                finally
                {
                    is.close();
                }
            }
            else
            {
                if ( s_log.isDebugEnabled() )
                    s_log.info( "putFileToDestination: No synch script found in repository" );
            }
        }
        catch ( Exception e )
        {

            // Any failure while reading or copying sets PUT_SCRIPT_ERROR as the job output and is
            // rethrown. executeSynchScript then records the failure state.
            ResourceBundle rb = ResourceBundle.getBundle( ChangeMgrCommonMsg.class.getName(), getLocale() );
            setJobOutputMessage( rb.getString( "PUT_SCRIPT_ERROR" ) );
            throw e;
        }
        finally
        {
            JDBCUtil.close( rs );
            JDBCUtil.close( getScriptStmt );
        }
    }





    /**
     * Execute the given command as a remoteOp
     *
     *
     * @param targetName
     * @param targetType
     * @param username
     * @param password
     * @param executeSynchronous
     * @param remoteCommand
     * @param input
     * @param args
     * @param manager
     * @return result of the remote operation (step status, status code)
     */
    protected int[] executeRemoteOp(String targetName, String targetType, String username, String password,
                                    boolean executeSynchronous, String remoteCommand, String input, String args, CommandManager manager)
    {
        HashMap commandParams = new HashMap();
        commandParams.put( "targetName", targetName );
        commandParams.put( "targetType", targetType );
        commandParams.put( "username", username );
        commandParams.put( "password", password );
        // The flag is passed as the text "true" or "false", since all command parameters are
        // strings.
        commandParams.put( "executeSynchronous", Boolean.toString( executeSynchronous ) );
        commandParams.put( "remoteCommand", remoteCommand );
        commandParams.put( "input", input );
        commandParams.put( "args", args );

        RemoteOp remoteOp = new RemoteOp();
        return   remoteOp.executeCommand( "Synchronization", commandParams, manager );

    }

    /**
     * Add a job parameter
     *
     * @param manager command manager
     * @param paramName parameter name
     * @param paramValue parameter value
     * @throws java.lang.Exception on error
     */
    protected void addOutputParam( CommandManager manager, String paramName, String paramValue ) throws Exception
    {
        Parameter p = new Parameter( paramName, paramValue );
        // Runs inside the callers' try block, before their finally closes the repository
        // connection.
        manager.addJobParams( manager.getConnection(), new Parameter[]
                              { p } );

    }


    /**
     * Get the version_state from mgmt_cm_synch_versions table
     *
     * @param execId job execution id
     * @param repConn repository connection
     * @return version state. Returns -1 if no row in table.
     * @throws java.sql.SQLException on error
     */

    protected int getVersionState( String execId, Connection repConn ) throws SQLException
    {
        PreparedStatement stmt = null;
        ResultSet rs = null;

        try
        {
            stmt = repConn.prepareStatement( s_getSynchVersionState );
            stmt.setString( 1, execId );
            rs = stmt.executeQuery();
            // -1 means no version row exists for this execution id.
            if ( !rs.next() )
                return -1; // if no row in mgmt_cm_synch_versions table
            else
                return rs.getInt( 1 );
        }
        finally
        {
            JDBCUtil.close( stmt, rs );
        }
    }

    /**
     * Reset for regeneration. Sets version state to 2. Clear impact report and script.
     * Issues commit and rollback appropriately to account for exceptions.
     * @param execId
     * @param repConn
     * @throws java.sql.SQLException
     */
    protected void resetForRegeneration( String execId, Connection repConn ) throws SQLException
    {
        try
        {
            // Commit is false here so that the state change and the clearing commit together. The
            // rollback below undoes both on an SQLException.
            recordVersionState( 2, execId, repConn, false );
            clearImpactReportAndScript( execId, repConn );
            repConn.commit();
        }
        catch ( SQLException e )
        {
            // Only SQLException is rolled back. Other exceptions leave the uncommitted changes
            // pending on repConn.
            repConn.rollback();
            throw e;

        }
    }


    /**
     * Delete the impact report messages from table mgmt_cm_synch_impact_reports.
     * Also clear script and impact_report and max_ir_severity summary columns in table MGMT_CM_SYNCH_VERSIONS.
     * This is actually used when regenerating synch script.
     *
     * @param execId execution id
     * @param repConn repository connection
     * @throws java.sql.SQLException
     */
    protected void clearImpactReportAndScript( String execId, Connection repConn ) throws SQLException
    {
        PreparedStatement stmt = null;


        try
        {
            // delete old impact_reports
            stmt = repConn.prepareStatement( s_deleteImpactReport );
            stmt.setString( 1, execId );
            stmt.execute();
            JDBCUtil.close( stmt );

            // delete old script
            stmt = repConn.prepareStatement( s_deleteScript );
            stmt.setString( 1, execId );
            stmt.execute();
            JDBCUtil.close( stmt );

            // set impactReport and max_ir_severity and script to null in table MGMT_CM_SYNCH_VERSIONS
            stmt = repConn.prepareStatement( s_setNullImpactReportAndScript );
            stmt.setString( 1, execId );
            stmt.execute();
        }
        finally
        {
            JDBCUtil.close( stmt );
        }
    }


    /**
     * Set the state of the synch script execution:
     *
     * @param state
     * @param execId
     * @param repConn
     * @param commit whether to commit or not
     * @throws java.sql.SQLException
     */
    protected void recordVersionState( int state, String execId, Connection repConn,
                                       boolean commit ) throws SQLException
    {
        PreparedStatement stmt = null;

        try
        {
            stmt = repConn.prepareStatement( s_setSynchVersionState );
            stmt.setInt( 1, state );
            stmt.setString( 2, execId );
            stmt.execute();
            // Passing false lets a caller group this update with further statements in one
            // transaction.
            if ( commit )
                repConn.commit();
        }
        finally
        {
            JDBCUtil.close( stmt );
        }
    }


    protected void setSynchVersionExecutionTimeToCurrentTime( String execId, Connection repConn ) throws SQLException
    {
        PreparedStatement stmt = null;

        try
        {
            stmt = repConn.prepareStatement( s_setSynchVersionExecutionTimeToCurrentTime );
            stmt.setString( 1, execId );
            stmt.execute();
            // Commits everything pending on repConn, not just this update.
            repConn.commit();
        }
        finally
        {
            JDBCUtil.close( stmt );
        }
    }


    // Set max_ir_severity summary column in MGMT_CM_SYNCH_VERSIONS table
    /**
     *
     * @param severity
     * @param execId
     * @param repConn
     * @throws java.sql.SQLException
     */
    protected void setMaxImpactReportSeveritySummary( int severity, String execId, Connection repConn ) throws SQLException
    {
        PreparedStatement stmt = null;

        try
        {
            stmt = repConn.prepareStatement( s_setMaxImpactReportSeveritySummaryColumn );
            stmt.setInt( 1, severity );
            stmt.setString( 2, execId );
            stmt.execute();
            // Commits everything pending on repConn, not just this update.
            repConn.commit();
        }
        finally
        {
            JDBCUtil.close( stmt );
        }
    }


    /**
     * get max of impact report severity. Returns 0 if recordset for query returns no row. Returns 0 if
     * max severity in rs is NULL.
     *
     *
     * @param execId
     * @param repConn
     * @throws java.sql.SQLException
     *
     * @return max impact report severity
     */
    protected int getMaxImpactReportSeverity( String execId, Connection repConn ) throws SQLException
    {
        PreparedStatement stmt = null;
        ResultSet rs = null;

        try
        {
            stmt = repConn.prepareStatement( s_getMaxImpactReportSeverity );
            stmt.setString( 1, execId );
            rs = stmt.executeQuery();
            // An aggregate query without GROUP BY returns exactly one row. A NULL maximum reaches
            // the caller as 0 through getInt.
            if ( !rs.next() )
                return 0; // if no row in recordset
            else
                return rs.getInt( 1 );
        }
        finally
        {
            JDBCUtil.close( stmt, rs );
        }
    }


    /**
     * Get the filename prefix for the generated synch script file. Default implementation
     * returns SYNCH_&lt;synch guid&gt;. Can be overridden for additional suffix
     *
     * @param manager
     * @return The filename prefix for the generated synch script file.
     */
    protected String getGeneratedFileNamePrefix( CommandManager manager )
    {
        // Example: guid G gives "SYNCH_G". Subclasses may append to it.
        return "SYNCH_" + m_synchID;
    }


    /**
     * Get the directory for the remote operation
     * @return remote directory
     */
    protected String getRemoteDirectory()
    {
        return ReorgUtil.getDBPath( m_destinationOracleHome );
    }

    /**
     * Get the path of remote script file
     * @return remote file path of remote script
     */
    protected String getRemoteScriptFilePath()
    {
        // The directory is concatenated directly, so it must already end with a separator.
        // Example: directory D, guid G, version 3 gives D + "SYNCH_G_3.sql".
        return getRemoteDirectory() + "SYNCH_" + m_synchID + "_" + m_synchVersion + ".sql";
    }

    /**
     * Get the path of remote spool file.
     * @return remote file path of remote spool file
     */
    protected String getRemoteSpoolFilePath()
    {
        // Same base name as the script file, so for version 3 the spool is D + "SYNCH_G_3.log".
        return getRemoteDirectory() + "SYNCH_" + m_synchID + "_" + m_synchVersion + ".log";
    }



    /**
     * Create a scriptID
     *
     * @param repConn
     *      The repository connection
     * @return script ID
     * @throws java.sql.SQLException
     */
    protected int createScriptID( Connection repConn ) throws SQLException
    {
        int scriptID = 0;

        Statement idStmt = repConn.createStatement();
        ResultSet idRs = null;
        try
        {
            idRs = idStmt.executeQuery( "select db_job_sequence.nextval from dual" );
            // If the sequence query returns no row, the script id stays 0.
            if ( idRs.next() )
                scriptID = idRs.getInt( 1 );
        }
        finally
        {
            JDBCUtil.close( idStmt, idRs );
        }

        return scriptID;
    }




    /**
     * Gets Synchronization name which identifies Synchronization objet.
     *
     *
     * @param repConn repository connection
     * @return synch name
     * @throws java.sql.SQLException on error
     */
    protected String getSynchName( Connection repConn ) throws SQLException
    {
        PreparedStatement stmt = null;
        ResultSet rs = null;

        try
        {
            stmt = repConn.prepareStatement( s_getSynchName );
            stmt.setString( 1, getSynchID() );
            rs = stmt.executeQuery();
            // null means no synchronization row matches the guid.
            if ( !rs.next() )
                return null; // if no row in mgmt_cm_synchronizations table
            else
                return rs.getString( 1 );
        }
        finally
        {
            // close the resultset and statement
            JDBCUtil.close( stmt, rs );
        }
    }



    /**
     * Puts file to remote host via EMDClient.remotePut()
     *
     * @param repConn
     * @param targetName
     * @param targetType
     * @param hostUsername
     * @param hostPassword
     * @param file
     * @param destFilePath
     * @exception java.lang.Exception
     */
    public void putFileToDestination( Connection repConn, String targetName, String targetType, String hostUsername, String hostPassword, String file, String destFilePath ) throws Exception
    {
        // A missing connection or target is only logged; the method returns normally, so callers
        // cannot tell that no file was sent.
        if ( repConn == null )
        {
            s_log.error( "SynchronizationJob.putFileToDestination(): No repository connection!" );
            return;
        }

        if ( targetName != null && targetType != null )
        {
            try
            {

                if ( s_log.isDebugEnabled() )
                {
                    s_log.debug( "SynchronizationJob.putFileToDestination(): File Path on Destination: " + destFilePath );
                }

                EMDClient client = DBVerify.createRemoteEMDClient( repConn, targetName, targetType );
                client.remotePut( hostUsername, hostPassword, file, destFilePath );
            }
            catch ( Exception e )
            {
                s_log.error( "SynchronizationJob.putFileToDestination(): Exception: " + e.toString() );
                throw e;
            }
        }
        else
        { // if no target specified:
            s_log.error( "SynchronizationJob.putFileToDestination(): No target specified!" );
        }
    }

    /**
     * Get the password used to log into the target machine for the remotePut operations.
     * @return  The password used to log into the target machine for the remotePut operations.
     */
    public String getDestinationHostPassword()
    {
        return m_destinationHostPassword;
    }

    /**
     * Get the username used to log into the target machine for the remotePut operations.
     * @return The username used to log into the target machine for the remotePut operations.
     */
    public String getDestinationHostUsername()
    {
        return m_destinationHostUsername;
    }

    /**
     * Get the Oracle home of the destination Oracle database
     * @return The Oracle home of the destination Oracle database
     */
    public String getDestinationOracleHome()
    {
        return m_destinationOracleHome;
    }

    /**
     * Get the SID of the destination Oracle database
     * @return The SID of the destination Oracle database
     */
    public String getDestinationOracleSID()
    {
        return m_destinationOracleSID;
    }

    /**
     * Get the password used to log into the destination database
     * @return The password used to log into the destination database
     */
    public String getDestinationPassword()
    {
        return m_destinationPassword;
    }

    /**
     * Get the role used to log into the destination database (i.e. SYSDBA, NORMAL, etc.)
     * @return The role used to log into the destination database (i.e. SYSDBA, NORMAL, etc.)
     */
    public String getDestinationRole()
    {
        return m_destinationRole;
    }

    /**
     * Get the destination target name
     * @return destination target name
     */
    public String getDestinationTargetName()
    {
        return m_destinationTargetName;
    }

    /**
     * Get the destination target type
     * @return The destination target type
     */
    public String getDestinationTargetType()
    {
        return m_destinationTargetType;
    }

    /**
     * Get the username used to log into the destination database
     * @return The username used to log into the destination database
     */
    public String getDestinationUsername()
    {
        return m_destinationUsername;
    }

    /**
     * Get the GUID of the synchronization object.
     * @return GUID of the synchronization object.
     */
    public String getSynchID()
    {
        return m_synchID;
    }

    /**
     * Get the version of the synchronization script.
     * @return The version of the synchronization script.
     */
    public int getSynchVersion()
    {
        return m_synchVersion;
    }


    private static final Category s_log = Category.getInstance( AbsSynchJob.class );

}
