package oracle.sysman.dbTarget.db.changemgr.emo.util;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Vector;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleResultSet;
import oracle.sql.BLOB;
import oracle.sysman.emo.cmu.CMFPClient;
import oracle.sysman.emo.cmu.CMImpactReporter;
import oracle.sysman.emo.cmu.CMUtilAssertionException;
import oracle.sysman.emo.cmu.CMUtilComment;
import oracle.sysman.emo.trb.adap.TRDBAccessException;
import oracle.sysman.emo.trb.adap.TRScript;
import oracle.sysman.emo.trb.eng.TREngScript;
import oracle.sysman.emo.trb.eng.TRScriptOutputWriter;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class CMSynchGenerator
       extends CMComparison
    implements CMImpactReporter, TRScriptOutputWriter, CMScriptGenerator,
               CMFPClient
{
    private String m_targetVersionString = null;
    private String m_targetVersionFromJDBC = null;
    private String m_sourceDBVersionString = null;
    private boolean m_targetEarlierThanSource = false;

    private int m_sourceBLTypes = 0;  // these two values will only be set if
    private int m_sourceBLFlags = 0;  // the source/left object is a baseline

    private HashSet m_sourceBLScopeSchemas = null;

    PreparedStatement m_dbObjGrantsStmt = null,
                      m_dbObjGrantsAsGtrStmt = null;
    OracleCallableStatement m_blObjGrantsStmt = null,
                            m_blObjGrantsAsGrntrStmt = null,
                            m_diffStmt = null,
                            m_alterXmlStmt = null,
                            m_insCompResultStmt = null,
                            m_compResultStmt = null;
    private OracleCallableStatement m_removeFromSynchStmt = null;


    private PreparedStatement m_schemaNamespaceConflictStmt = null;

    private String m_formattedImpactReport = null;  // intermediate for testing
    private int m_processingState = -1;
    /**
     * Values for the synch action. getInfo picks one of the three from the version state and the
     * pause flag.
     */
    private static int STRAIGHT_THROUGH = 1,
                       COMPARE_ONLY = 2,
                       GENERATE_ONLY = 3;
    
    private boolean m_completeifyScopeSpecTypes = false;
    private TRScript m_script;
    private int m_scriptID = 0;
    private String m_generatedFileNamePrefix;
    private String m_spoolDirectory = "./";
    private HashMap[] m_wiStore;
    private static int m_numTypes;


    // Class-specific static variables
    private static final Category s_log;
    private static String s_getPrevVersion;
    
    /**
     * Does the real work of processing.  Throws SQLException or Exception, so
     * caller of this method MUST handle these.
     *
     * @throws SQLException
     * @throws Exception
     */
    private void doProcess() throws SQLException, Exception 
    {
        long starttime = System.currentTimeMillis();
        long startOverall = starttime;
        boolean committed = false;
        Connection repConn = getReposConnection();
        
        boolean exceptionThrown = false;
        try
        {
            super.process();

            if (hasFailed())                      // check flag in superclass
                return;                           // cleanup() will be called in finally block
            
            if (m_completeifyScopeSpecTypes)
                completeifyScopeSpecTypes();
            
            // A source version of zero or below is relative and is resolved to an absolute one
            // here. This must come before recordVersionStatus, which writes getSourceVersion()
            // into source_version.
            if (getSourceVersion() <= 0)
                setSourceVersion( resolveRelativeVersion(
                                                getSourceID(),
                                                getSourceVersion() ) );
            
            recordVersionStatus("OK", repConn);
            repConn.commit();
            committed = true;
            
            setTargetVersionString();
            initSchemaMapHashMap();
            setDropTargetOnlyObjects(getDropDestinationOnlyObjects());
            // A database link is set up only when the source type is "D" and data is to be copied.
            if ( "D".equals(getSourceType()) && getCopyData() ){
                setDblinkUsing();
                m_script.setConnectionDescriptor( ((EMConnection)getSourceConnection()).getConnectionDescriptor() );
                m_script.setCopyData( getCopyData() );
                m_script.setDbLinkName( genDBLinkCreateDDL() ); // generate DBLink ddl
            }
            setDiffXSLProcessor();   

            // start saving script and impact report when a script will be generated
            if (getSynchAction() == STRAIGHT_THROUGH || getSynchAction() == GENERATE_ONLY )
            {
                // The work-item store and the saving of script and impact report are set up only
                // for runs that will generate a script. COMPARE_ONLY skips them.
                m_wiStore = new HashMap[m_numTypes];
                
                // set script ID immediately
                m_script.setScriptId(m_scriptID);
                m_script.setAction(2);
                
                getScriptStorage().startSaveScript();
                
                startSaveImpactReport();
            }

            starttime = elapsedTime("setup", starttime );

            synchNewVersion();
                
            starttime = elapsedTime("comparison and analysis", starttime );

            repConn.commit();

            // The statements used during comparison are released before script generation. The
            // finally block closes the same statements so they are released on every path.
            JDBCUtil.close(m_dbObjGrantsStmt);
            JDBCUtil.close(m_blObjGrantsStmt);
            JDBCUtil.close(m_dbObjGrantsAsGtrStmt);
            JDBCUtil.close(m_blObjGrantsAsGrntrStmt);
            JDBCUtil.close(m_diffStmt);
            JDBCUtil.close(m_alterXmlStmt);
            JDBCUtil.close(m_insCompResultStmt);
            JDBCUtil.close(m_removeFromSynchStmt);
            JDBCUtil.close(m_schemaNamespaceConflictStmt);
            JDBCUtil.close(m_compResultStmt, m_compRS);
            
            // Script generation and upload run for STRAIGHT_THROUGH and GENERATE_ONLY.
            // COMPARE_ONLY ends after the comparison commit.
            if (getSynchAction() != COMPARE_ONLY)
            {                        
                // put header comment

                ((TREngScript)m_script).putCommentScript(new CMUtilComment("6002"));
                // gen Script
                genScript();
                starttime = elapsedTime("script generation", starttime );
                // the temp file gives the base name and path of the generated files;
                // the html impact report is only written to it in testing mode
                
                File file = File.createTempFile(m_generatedFileNamePrefix+"_"+getVersion(),".html");
                String fileBaseName = file.getName();
                String absolutePath = file.getAbsolutePath();
                // The temp file name supplies the base for all generated files. For example, with
                // prefix "synch" and version 3 the temp file could be ".../synch_3123.html".
                // Stripping ".html" gives the base name "synch_3123", and the script path becomes
                // ".../synch_3123.sql".
                setGeneratedFileBaseName( fileBaseName.substring(0,fileBaseName.lastIndexOf(".html")) );
                setGeneratedFilePath( absolutePath.substring(0,absolutePath.lastIndexOf(".html")) );
                // The HTML impact report is formatted and written only in testing mode. Otherwise
                // the temp file serves only for its name and path.
                if ( getTestingMode() ){
                    formatImpactReport();
                    FileWriter irFile = new FileWriter(file);
                    irFile.write(m_formattedImpactReport,0,m_formattedImpactReport.length());
                    irFile.close();
                    diagOutput("Saved Impact Report to: " + absolutePath);
                }
                
                
                
                
                String scriptFilePath = getGeneratedFilePath() + ".sql";
                String spoolFilePath = m_spoolDirectory + getSpoolFileName();

                // Save failures are only logged, not rethrown, so processing goes on to the upload
                // of scriptFilePath below.
                try
                {
                    ((TREngScript)m_script).saveScript( scriptFilePath, spoolFilePath);
                    diagOutput("Saved script to: " +  scriptFilePath );
                    diagOutput("Script ID is: " + m_scriptID);
                    // Commits the repository changes made while saving the script, before the BLOB
                    // upload starts.
                    repConn.commit();
                }
                catch (TRDBAccessException dba)
                {
                    errorOutput("Caught SQLException while saving PL/SQL script:");
                    dba.getSQLException().printStackTrace();
                }
                catch (IOException ioe)
                {
                    errorOutput("Caught IOException while saving PL/SQL script:");
                    ioe.printStackTrace();
                }
                catch (CMUtilAssertionException ae)
                {
                    errorOutput("Caught CMUtilAssertionException while saving PL/SQL script:");
                    ae.printStackTrace();
                }

                starttime = elapsedTime("script formatting", starttime );
                elapsedTime("COMPLETE SYNCHRONIZATION", startOverall );

                // Save the script file to the repository; if we're not running in testing mode,
                // we'll get rid of the script file afterwards.
                
                OracleCallableStatement writeScriptStmt = null;
                OutputStream bos = null;
                FileInputStream fis = null;
                try
                {
                    // Get the destination BLOB from the repository
                    writeScriptStmt = (OracleCallableStatement)
                        repConn.prepareCall("begin ? := mgmt_cm.set_synch_script (hextoraw(?), ?); end;");
                    writeScriptStmt.registerOutParameter(1, Types.BLOB);
                    writeScriptStmt.setString(2, getCMObjectID());
                    writeScriptStmt.setInt(3, getVersion());
                    writeScriptStmt.execute();
                    BLOB scriptBlob = ((OracleCallableStatement)writeScriptStmt).getBLOB(1);

                    // Write the BLOB
                    bos = scriptBlob.setBinaryStream(0L);
                    fis = new FileInputStream(scriptFilePath);
                    byte[] input_buffer = new byte[8192];
                    int len = 0;
                    while ((len = fis.read(input_buffer, 0, 8192)) != -1)
                        bos.write(input_buffer, 0, len);
                }
                finally
                {
                    // The file and the BLOB stream are closed before the commit below, so the
                    // written bytes reach the BLOB before it is committed.
                    if (fis != null)
                        fis.close();
                    if (bos != null)
                        bos.close();

                    JDBCUtil.close(writeScriptStmt);
                }

                repConn.commit();


                // get rid of the script file if we're not running in testing mode
                if (getTestingMode() == false)
                {
                    try
                    {
                        boolean deleted = (new File(scriptFilePath)).delete();

                        if (deleted)
                            diagOutput("Successfully deleted " + scriptFilePath);
                        else
                            diagOutput("Failed to delete " + scriptFilePath);
                    }
                    catch (Exception e)
                    {
                        errorOutput("Exception deleting " + scriptFilePath);
                        e.printStackTrace();
                    }
                }

                if (getTestingMode())    // we don't want to do this as part of normal operation
                {
                    try     // get the summary from the script object and output it to log
                    {
                        Vector summary = ((TREngScript)m_script).getScriptSummary();
                            
                        diagOutput("Script summary");
                        diagOutput("--------------");
                            
                        for (int i = 0; i < summary.size(); i++)
                        {
                            String scriptLine = (String)summary.elementAt(i);
                            diagOutput(scriptLine);
                        }
                    }
                    catch (TRDBAccessException dba)
                    {
                        errorOutput("Caught SQLException while getting summary:");
                        dba.getSQLException().printStackTrace();  
                    }
                }
            }
        }
        catch  (SQLException e)
        {
            exceptionThrown = true;
            e.printStackTrace();
            throw e;
        }
        catch  (Exception e1)
        {
                   exceptionThrown = true;
            e1.printStackTrace();
            throw e1;
        }
        finally
        {
            // Calling cleanup here will ensure that cleanup is called in both cases: exception
            // thrown and no exception.
            getScriptStorage().cleanup();
            
            // Everything before the OK status commit runs in one repository transaction, including
            // the early return on hasFailed. A failure there is rolled back as a whole. Once
            // committed is true, nothing later is rolled back here.
            if (!committed) {
                // We have not committed the transaction; roll it back.
                JDBCUtil.forceTransactionRollback(repConn);
            }
            
            // The version is marked BAD only when the failure came before the OK status was
            // committed. Failures during comparison or script generation leave the status at OK.
            // The BAD update is committed on its own, after the rollback.
            if (!committed) 
            {
                recordVersionStatus("BAD", repConn);
                repConn.commit();
            }
            JDBCUtil.close(m_dbObjGrantsStmt);
            JDBCUtil.close(m_blObjGrantsStmt);
            JDBCUtil.close(m_dbObjGrantsAsGtrStmt);
            JDBCUtil.close(m_blObjGrantsAsGrntrStmt);
            JDBCUtil.close(m_diffStmt);
            JDBCUtil.close(m_alterXmlStmt);
            JDBCUtil.close(m_insCompResultStmt);
            JDBCUtil.close(m_removeFromSynchStmt);
            JDBCUtil.close(m_schemaNamespaceConflictStmt);
            JDBCUtil.close(m_compResultStmt, m_compRS);
        }
    }
    

    /**
     * Get synchronization information from the repository for the synch
     * represented by this instance, and fill in instance variables.
     */
    @Override
    protected void getInfo()
        throws SQLException
    {
        // Selects the latest entry first (ordered by descending version).
        PreparedStatement stmt = null;
        OracleResultSet rs = null;
        try
        {
            // Rows come newest version first and only the first row is read, so the values
            // describe the latest synch version.
            stmt = getReposConnection().prepareStatement("SELECT s.source_type, s.source_id, s.source_version, s.target_id, s.synch_owner, sv.version_state, s.synch_name, s.source_temp_bl_id, s.target_temp_bl_id FROM mgmt_cm_synchronizations s, mgmt_cm_synch_versions sv WHERE s.synch_guid = hextoraw(?) AND s.synch_guid = sv.synch_guid ORDER BY sv.synch_version DESC" );
            stmt.setString(1, getCMObjectID());
            rs = (OracleResultSet) stmt.executeQuery();
            // With no row, none of the setters below is called and the instance keeps whatever
            // values it already had.
            if (rs.next() == false)    // need to add a version or see what's wrong.
            {
                if (s_log.isDebugEnabled())
                    s_log.info("getSynchInfo: No info found");
                return;
            }

            setSourceType(rs.getString(1));
            // The left type is set to "D" regardless of the source type read above.
            setLeftType("D");
            setSourceID(rs.getRAW(2));
            setSourceVersion(rs.getInt(3));
            setTargetID(rs.getRAW(4));
            setOwner(rs.getString(5));
            setProcessingState(rs.getInt(6));
            setSynchName(rs.getString(7));
            // set sync action
            if ( getProcessingState() == 0 ){
                if ( !getPauseAfterCompare() )
                    setSynchAction(STRAIGHT_THROUGH);
                else
                    setSynchAction(COMPARE_ONLY);
            } else {
                // Processing state 2 always gives GENERATE_ONLY, whatever the pause flag. State 0
                // and every other state give COMPARE_ONLY when pausing after compare and
                // STRAIGHT_THROUGH otherwise.
                if ( getProcessingState() == 2 ){
                    if (getPauseAfterCompare() ) 
                        setSynchAction(GENERATE_ONLY);
                    else
                        setSynchAction(GENERATE_ONLY);
                } else {
                    if (!getPauseAfterCompare()) 
                        setSynchAction(STRAIGHT_THROUGH);
                    else
                        setSynchAction(COMPARE_ONLY);
                }
            }

            // Temporary baseline IDs are read for later versions and for
            // script-only runs.
            if (isFirstVersion() == false || getSynchAction() == GENERATE_ONLY)
            {
                setSourceTempBaselineID(rs.getRAW(8));
                setTargetTempBaselineID(rs.getRAW(9));
            }

            // The first result set is closed here so the baseline queries below run without it.
            // The finally block closes it again.
            JDBCUtil.close(stmt, rs);
            if (getSourceType().equals("B"))
            {
                OracleCallableStatement cStmt = null;
                OracleResultSet ors = null;
                try
                {
                    cStmt = (OracleCallableStatement) getReposConnection().prepareCall("SELECT ss.object_types, ss.flags FROM mgmt_cm_baselines b, mgmt_cm_scopespecs ss WHERE b.baseline_guid = ? AND b.baseline_ss = ss.ss_guid");
                    cStmt.setRAW(1, getSourceID());
                    ors = (OracleResultSet) cStmt.executeQuery();
                    // Without a scope spec row, the baseline types and flags stay 0.
                    if (ors.next())
                    {
                        m_sourceBLTypes = ors.getInt(1);
                        m_sourceBLFlags = ors.getInt(2);
                    }
                    JDBCUtil.close(cStmt, ors);
                    // Collects the names of scope spec entries with match_types -2. The set is
                    // created empty even when no row matches, and it stays null for sources that
                    // are not baselines.
                    cStmt = (OracleCallableStatement) getReposConnection().prepareCall("SELECT ssn.name FROM mgmt_cm_baselines b, mgmt_cm_scopespec_names ssn WHERE b.baseline_guid = ? AND b.baseline_ss = ssn.ss_guid  AND match_types = -2");
                    cStmt.setRAW(1, getSourceID());
                    ors = (OracleResultSet) cStmt.executeQuery();
                    String schema;
                    m_sourceBLScopeSchemas = new HashSet();
                    while (ors != null && ors.next())
                    {
                        schema = ors.getString(1);
                        m_sourceBLScopeSchemas.add(schema);
                    }
                }
                finally
                {
                    JDBCUtil.close(cStmt, ors);
                }
            }
        }
        finally
        {
            JDBCUtil.close(stmt, rs);
        }
   }

    /**
     * Set the input parameters for the "add new version" call.  The first
     * parameter is the return value.
     * @param call CallableStatement that needs its parameters set
     */
    @Override
    protected void setInputParamsForAddNewVersionCall(OracleCallableStatement call)
        throws SQLException
    {
        // Parameter 1 is the registered return value. Parameter 3 is 1 when pausing after compare
        // and 0 otherwise.
        call.setString(2, getCMObjectID());
        call.setInt(   3, (getPauseAfterCompare() ? 1 : 0));
    }
    

    /**
     * Returns SQL for adding and retrieving new version.
     * For example:
     *   "begin ? := mgmt_cm.add_synchronization_version(hextoraw(?), ?); end;"
     */
    @Override
    protected String getAddNewVersionCallSQL()
    {
        return ("begin ? := mgmt_cm.add_synchronization_version(hextoraw(?), ?); end;");
    }
    
    
    /**
     * Returns SQL for getting previous synchronization version
     */
    @Override
    protected String getGetPrevVersionSQL()
    {
         return s_getPrevVersion;
    }


    /**
     * Returns SQL for setting an execution ID (job description ID) for the
     * synchronization version.
     * For example:
     *   "begin mgmt_cm.set_synch_execution_id(hextoraw(?), ?, ?); end;"
     */
    @Override
    protected String getSetJobExecIdSQL()
    {
        return "begin mgmt_cm.set_synch_execution_id(hextoraw(?), ?, ?); end;";
    }
    
    
    /**
     * Returns SQL for getting the previous execution ID (job description ID)
     * for the synchronization.
     * For example:
     *   "select rawtohex(job_execution_id) from mgmt_cm_synch_versions where synch_guid = hextoraw(?) and synch_version = (select max(synch_version) from mgmt_cm_synch_versions where synch_guid = hextoraw(?) and synch_version < ?)"
     */
    @Override
    protected String getGetPrevExecIdSQL()
    {
        return "select rawtohex(job_execution_id) from mgmt_cm_synch_versions where synch_guid = hextoraw(?) and synch_version = (select max(synch_version) from mgmt_cm_synch_versions where synch_guid = hextoraw(?) and synch_version < ?)";
    }
    
    
    /**
     * Returns the SQL for setting the synchronization date.
     * For example:
     *   "begin mgmt_cm.set_synch_date(hextoraw(?), ?, ?); end;"
     */
    @Override
    protected String getSetDateSQL()
    {
        return "begin mgmt_cm.set_synch_date(hextoraw(?), ?, ?); end;";
    }
    

    /**
     * Gets target version string.
     */
    @Override
    protected String getTransformTargetVersionString()
    {
        return m_targetVersionString;
    }
    
    
    /* source db version, from the baseline or the source database
     * - we keep this cached instead of getting it each time
     * - we are lazy about initializing this
     */
    protected String getSourceDBVersion()
        throws SQLException
    {
        // Cached on the first call and never refreshed. For type "B" the value comes from the
        // source baseline version, otherwise from the source connection.
        if( m_sourceDBVersionString == null ) { // need to set it.
             if( getSourceType().equals("B") ) {  // baseline
                 m_sourceDBVersionString = getBaselineDBVersion(getSourceBaselineID(),getSourceBaselineVersion());
             } else {  // Use info from the source connection
                 m_sourceDBVersionString= ((EMConnection)getSourceConnection()).getDBVersion();
             }
        }
        return m_sourceDBVersionString;
    }
    

    
    boolean targetEarlierThanSource() {
        return m_targetEarlierThanSource;
    }

    
    
   
    
    
    /**
     * Stores the processing state on the synchronization version.
     */
    private void recordProcessingState()
        throws SQLException
    {
        PreparedStatement stmt = null;
        try
        {
            stmt = getReposConnection().prepareStatement("update mgmt_cm_synch_versions set version_state = ? where synch_guid = hextoraw(?) and synch_version = ?");
            stmt.setInt(1, m_processingState);
            stmt.setString(2, getCMObjectID());
            stmt.setInt(3, getVersion());
            stmt.execute();
        }
        finally
        {
            JDBCUtil.close(stmt);
        }
    }
    
    /**
     * Record goodness or badness of version in the repository.
     * @param versionStatus "OK" or "BAD"
     */
    private void recordVersionStatus(String versionStatus, Connection repConn)
        throws SQLException
    {
        PreparedStatement vsStmt = null;
        try
        {
            // The current source version is written together with the status, so a resolved
            // relative version is stored with it.
            vsStmt = repConn.prepareStatement("update mgmt_cm_synch_versions set version_status = ?, source_version = ? where synch_guid = hextoraw(?) and synch_version = ?");
            vsStmt.setString(1, versionStatus);
            vsStmt.setInt(2, getSourceVersion());
            vsStmt.setString(3, getCMObjectID());
            vsStmt.setInt(4, getVersion());
            vsStmt.execute();       
         }
        finally
        {
            JDBCUtil.close(vsStmt);
        }
    }
    


    /**
     * Get the target db Version from EMConnection
     */
    private void setTargetVersionString()
    {
        m_targetVersionFromJDBC = ((EMConnection)getTargetConnection()).getDBVersion();
        m_targetVersionString = CMDDLUtils.getTargetVersion((EMConnection)getTargetConnection());
    }

    String getTargetDBVersion()
    {
        return m_targetVersionFromJDBC;
    }

 }
