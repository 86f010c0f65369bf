package oracle.sysman.db.dg;

import java.io.IOException;
import java.io.Writer;
import java.sql.Connection;
import java.sql.SQLException;

import oracle.jdbc.OracleConnection;
import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.OracleResultSet;
import oracle.sql.CLOB;
import oracle.sysman.db.dg.util.PrepareRestartInput;
import oracle.sysman.db.dg.util.StandbyTargetInfo;
import oracle.sysman.db.dg.util.StandbyUtil;
import oracle.sysman.emSDK.creds.JobCredRecord;
import oracle.sysman.emSDK.job.JobManager;
import oracle.sysman.emSDK.job.dtd.Parameter;
import oracle.sysman.emSDK.job.dtd.Target;
import oracle.sysman.emo.util.DBVerify;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Builds the "DGCheckObserver" job that restarts the observer. The job is either registered as a
 * corrective action on an observer metric (createCA) or scheduled at once (submitJob).
 */
public class RestartObserverObject 
{
    /**
     * The type of the job
     */
    public static final String JOBTYPE = "DGCheckObserver";

    /**
     * The query to return the next job sequence item
     */
    public static final String NEXT_JOB_SEQUENCE = "SELECT db_job_sequence.nextval FROM dual";

    /**
     * The name of the metric that contains the ob_status column
     */
    public static final String METRICNAME = "observer";
    /**
     * The short deleteCA and installCA overloads use this metric by default.
     */
    public static final String METRICNAME_11G = "observer_11g";

    /**
     * The name of the metric collection attribute
     */
    public static final String METRICCOL = "ob_status";

    private String m_restartInput = "";
    private StandbyTargetInfo jobTargetInfo;
    private StandbyTargetInfo standbyTargetInfo;
    private String perlPath;
    private String jobOwner;
    private String jobDescription;
    private String metricName;
    private String obsHost[];
    private String obsOhome[] = null;
    private OracleConnection repConn;


    /**
     *  Object used to kickoff job that will bounce the observer
     */
    public RestartObserverObject (OracleConnection conn, 
                                 StandbyTargetInfo info,
                                 StandbyTargetInfo standbyTargetInfo,
                                 String host[], 
                                 String home[],
                                 String path,
                                 String owner, 
                                 String descrip,
                                 String mtrcNm)
    {
        jobTargetInfo = info;
        obsHost = host;
        obsOhome = home;
        jobOwner = owner;
        perlPath = path;
        repConn = conn;
        jobDescription = descrip;
        this.standbyTargetInfo = standbyTargetInfo;
        metricName = mtrcNm;
    }

    /**
     * Returns the restart input.
     *
     * @return the restart input
     */
    private String getRestartInput() 
    {
        return(m_restartInput);
    }

    /**
     * Reads dgutil_o.pl from the perlPath directory into m_restartInput. Any IOException from the
     * read propagates, so getParameters and both createCA and submitJob fail before touching the
     * repository.
     */
    private void setRestartInput() throws IOException
    {
        StringBuffer input = new StringBuffer();
        String dgutil_pl = DBVerify.getFileContent(perlPath+
                System.getProperty("file.separator") +
                "dgutil_o.pl");

        // add dgutil.pl to input
        input.append(dgutil_pl);

        m_restartInput = input.toString();
    }

    /**
     * Builds the seven job parameters. numParams must equal the number of params[index++]
     * assignments; adding one without raising it throws ArrayIndexOutOfBoundsException.
     * "restartInput" is a large parameter with no value here; its CLOB is filled by
     * prepareLargeParams after the job exists.
     */
    public Parameter[] getParameters() throws IOException
    {
        int numParams = 7;
        Parameter[] params = new Parameter[numParams];
        int index         = 0;

        setRestartInput();

        // obsHost must not be null. Type and count arrays are built parallel to it; for example,
        // two observer hosts give {"host","host"} and {"1","1"}.
        int obsCount = obsHost.length;
        String obsHostTypeArray[] = new String[obsCount];
        String obsCountArray[] = new String[obsCount];

        for (int i=0;i<obsCount;i++)
        {
            obsHostTypeArray[i] = "host";
            obsCountArray[i] = "1";
        }

        params[index++] = new Parameter("obsCountArray", obsCountArray);
        params[index++] = new Parameter("dbAddr", jobTargetInfo.TNSAddress);
        params[index++] = new Parameter("obsOhomeArray", obsOhome);
        params[index++] = new Parameter("obsHostArray", obsHost);
        params[index++] = new Parameter("obsHostTypeArray", obsHostTypeArray);

        // -- Large params
        params[index++] = new Parameter("restartInput");


        // The job receives "1" only when StandbyUtil debug mode is on, otherwise "0".
        String debug = "0";
        if (StandbyUtil.getDebugMode())
        {
            debug = "1";
        }
        params[index++] = new Parameter("debug", debug);

        return(params);
    }

    /**
     * Fills the "restartInput" CLOB of an already created job, so it must run after createTargetCA
     * or scheduleJob. Commit and rollback act on the whole connection, so the job rows created
     * just before on repConn are committed or discarded together with the CLOB.
     */
    protected static void prepareLargeParams (OracleConnection repConn, 
                                              String jobId, 
                                              String execId) 
        throws SQLException, IOException
    {

        Writer outstream = null;
        try 
        {
 
            // -------------------- Restart input
            CLOB input = 
                JobManager.instance().getLargeParameter(repConn, jobId,
                                                        execId, 
                                                        "restartInput");
            // CLOB positions are 1-based; writing starts at the first character.
            outstream = input.setCharacterStream(1);
            int chunksize = input.getChunkSize();
            PrepareRestartInput.writeDataToClob(outstream, chunksize, " ");


            // commit the parameter contents to the db
            repConn.commit(); 

        } 
        finally 
        {
            // After a successful commit the rollback has nothing to undo; on failure it discards
            // the partial write. Errors here are swallowed so they cannot replace the exception
            // already in flight.
            try 
            {
                if (outstream != null)
                {
                    outstream.close();
                }
                if (repConn != null)
                {
                    repConn.rollback();
                }
            }
            catch (Exception ex)
            {
            }
        }
    }

    /**
     * Delete the corrective action using the default instance
     * metric.
     * 
     * @param repConn connection object to perform this deletion
     * @param targetName target name of the instance that contains the corrective action to be removed
     * @param targetType target type of the instance
     * 
     * @throws SQLException
     * @throws IOException
     */
    public static void deleteCA (OracleConnection repConn, String targetName, 
                                 String targetType) throws SQLException, IOException
    { 
        // Uses METRICNAME_11G as the metric collection.
        deleteCA(repConn, targetName, 
                 targetType, METRICNAME_11G);
    }


    /**
     * Delete corrective action. This method will remove 
     * the corrective action associated with the metric 
     * and target specified in the parameters.
     * 
     * @param repConn the connection object that may be used to 
     * perform this deletion
     * @param targetName target name of the instance that contains the 
     * corrective action to be removed
     * @param targetType target type of the instance
     * 
     * 
     * @throws SQLException
     * @throws IOException
     */
    public static void deleteCA (OracleConnection repConn, 
                                 String targetName, 
                                 String targetType, 
                                 String metricName) throws SQLException, IOException
    {
        // Deletes the restart job bound as critical action to the given collection on the target.
        // Only the first matching row is deleted. With no match nothing is deleted and nothing is
        // committed.
        OraclePreparedStatement pstmt = null;
        OracleResultSet rset          = null;
        String query                  =  "select j.job_name, j.job_id from mgmt_job j, " +
                                         "mgmt_corrective_action c, mgmt_policy_assoc_cfg p, mgmt_targets t " +
                                         "where j.job_id = c.job_id and c.job_id = p.CRIT_ACTION_JOB_ID " +
                                         "and p.object_guid = t.target_guid " + 
                                         "and p.coll_name = ? and j.job_name like 'DGCHECKOBSERVER%' and " +
                                         "t.target_name = ? and t.target_type = ?" ;
        String name                   = null;
        
        
        if (StandbyUtil.logger.isDebugEnabled())
        {
            StandbyUtil.logger.debug("RestartObserverObject.deleteCA()");
        }
        
        try
        {
            // Autocommit is off so the commit and the finally rollback decide the outcome of the
            // deletion.
            repConn.setAutoCommit(false);
            pstmt = (OraclePreparedStatement)repConn.prepareStatement(query);
            pstmt.setString(1, metricName);
            pstmt.setString(2, targetName);
            pstmt.setString(3, targetType); 

            rset = (OracleResultSet)pstmt.executeQuery();

            // Further matching jobs, if any, are left in place.
            if (rset.next())
            {
                name = rset.getString(1);
            }

            if (name != null)
            {
                JobManager.instance().deleteTargetCA (repConn, name, targetName, targetType, true);
                repConn.commit();
            }                
        }
        finally
        {
            JDBCUtil.close(pstmt,rset);
            
            if (repConn != null)
            {
                // No-op after a successful commit; otherwise undoes any partial deletion and any
                // other uncommitted work on repConn.
                repConn.rollback();
            }
        }
        
    }



    /**
     * Install the restart job as a corrective action on the default
     * observer metric.
     * 
     * @param conn the connection object to perform this action
     * @param caname the corrective action name
     * @param targetName the instance target name
     * @param targetType the instance target type
     * 
     * @throws SQLException
     */
    public static void installCA (OracleConnection conn, String caname, 
                                  String targetName, String targetType) throws SQLException
    {
        // Uses METRICNAME_11G as the metric.
        installCA(conn, caname, targetName, targetType, METRICNAME_11G);    
    }


    /**
     * Install the restart job as a corrective action on the
     * specified metric. 
     * 
     * @param conn the connection object to perform this action
     * @param caname the corrective action name
     * @param targetName the instance target name
     * @param targetType the instance target type
     * @param metricName the metricname on which this CA will be applied
     * 
     * @throws SQLException
     */
    public static void installCA(OracleConnection conn, String caname, 
                                 String targetName, String targetType,
                                 String metricName) throws SQLException
    {
        // Does not commit; the caller must, as createCA does after this call.
        if (StandbyUtil.logger.isDebugEnabled())
        {
            StandbyUtil.logger.debug("RestartObserverObject.installCA: "+caname +
                                     " ON: "+ targetName);
        }

        // metricName is passed both as metric and as collection name. deleteCA finds the job
        // through coll_name = metricName, so both must stay the same value.
        JobManager.instance().setTargetMetricAssocCA(conn, targetType, 
                                     targetName,
                                     metricName, 
                                     METRICCOL, 
                                     metricName, 
                                     " ", // operator like 
                                     0,   // thresholdvalue 
                                     25,
                                     caname 
                );
    }

    /**
     * Reads the script and builds the parameters before delegating, so a missing script file
     * aborts before any repository change.
     */
    public String createCA(JobCredRecord[] overridecreds, 
                             String targetName, 
                             String targetType)
     throws SQLException, IOException
    {
        Parameter[] params = getParameters();
        return(createCA(repConn, overridecreds, targetName, targetType, params, jobOwner, metricName, jobDescription));
    }

    /**
     * Order matters: remove the old job, create the new one, fill its large parameter (this
     * commits), then attach it to the metric and commit. Because prepareLargeParams has already
     * committed, a failure in installCA leaves the job stored without its metric association.
     * Returns the job id.
     */
    public static String createCA(OracleConnection conn, 
                                    JobCredRecord[] overridecreds, 
                                    String targetName, 
                                    String targetType,
                                    Parameter[] params,
                                    String owner, 
                                    String metricName, 
                                    String jobDesc)
                                    throws SQLException, IOException
    {
        String jobId      = null;
        String execId     = null;
        String[] jobExecIds = null;

        try 
        {
            conn.setAutoCommit(false);

            // -- clean up the old job if it exists
            // -- SQL exceptions are ignored.
            try
            {
                // Only SQLExceptions from the cleanup are swallowed; an IOException still aborts
                // createCA.
                RestartObserverObject.deleteCA(conn, 
                                 targetName, 
                                 targetType, metricName); 
            }
            catch(SQLException ex)
            {
                if (StandbyUtil.logger.isDebugEnabled())
                {
                    StandbyUtil.logger.debug (
                        "RestartObserverObject.createCA() " + ex.getMessage());
                }
            }

            /*
             * Create a job to restart the observer
             */
            String name =   JOBTYPE + 
                            RestartObserverObject.getUniqueSequence(conn);

            // create the job as a target corrective action
            jobId = JobManager.instance().createTargetCA(
                    conn, 
                    name,   // job name
                    targetName, targetType,
                    jobDesc,
                    JOBTYPE, // jobtype
                    params,
                    owner, // OMS user
                    overridecreds); 

            // No execution id exists for a corrective-action job, so null is passed.
            prepareLargeParams(conn, jobId, null);
            

            if (StandbyUtil.logger.isDebugEnabled())
            {
                StandbyUtil.logger.debug ("RestartObserverObject.createCA() : TargetCA created successfully : job name: "+
                            name +" :job id:"+ jobId); 
            }

            /*
             * install this new job as a corrective action
             */
            RestartObserverObject.installCA(conn, name, 
                                           targetName, targetType, metricName);


            conn.commit();  
            
        }
        finally 
        {
            if (conn != null)
            {
                conn.rollback();
            }
        }

        return(jobId);
    }

    /**
     * Schedules the restart job once on a single target and returns the execution id, not the job
     * id.
     */
    public String submitJob(JobCredRecord[] overridecreds, 
                             String targetName, 
                             String targetType)
     throws SQLException, IOException
    { 
        String jobId      = null;
        String execId     = null;
        String[] jobExecIds = null;

        try 
        {
            repConn.setAutoCommit(false);

            Target[] targets = new Target[1];
            targets[0] = new Target(targetName, targetType);
            Parameter[] params = getParameters();
     
            // use job type as the job tag
            jobExecIds = JobManager.instance().scheduleJob (
                    repConn, JOBTYPE + getUniqueSequence(), 
                    JOBTYPE, jobDescription,
                    targets, params, null, overridecreds); 

            // scheduleJob returns the job id at index 0 and the execution id at index 1.
            jobId = jobExecIds[0];
            execId = jobExecIds[1];

            prepareLargeParams(repConn, jobId, null);
            repConn.commit();
        } 
        finally 
        {
            if (repConn != null)
            {
                repConn.rollback();
            }
        }
        return(execId);
    }    

    /**
     * Obtain the next job sequence for uniqueness
     * 
     * @return the value of the next job sequence, or a random 
     * value on error
    */
    private String getUniqueSequence()
    {
        return( getUniqueSequence ( repConn ) );
    }


    /**
     * Obtain the next job sequence for uniqueness
     * 
     * @return the value of the next job sequence, or a random 
     * value on error
    */
    public static String getUniqueSequence(Connection conn)
    {
        // Fallback suffix when the sequence cannot be read: Math.random()*99 truncated gives
        // 0..98, so 0.5 yields "49". Such suffixes can repeat.
        int count       = (int)(Math.random()*99);
        String ret      = Integer.toString(count);

        try 
        {
            // conn must be an EMConnection; a ClassCastException is not caught here. The sequence
            // value is used only when exactly one non-null value comes back.
            String[] res = StandbyUtil.executeQuery((EMConnection)conn, NEXT_JOB_SEQUENCE);
            if (res != null && res.length == 1 && res[0] != null)
            {
                ret = res[0];
            }
        } 
        catch (SQLException e) 
        {
            if (StandbyUtil.logger.isDebugEnabled())
            {
                StandbyUtil.logger.debug("RestartObserverObject.getUniqueSequence() "+ e.getMessage());
            }
        }
     
        return(ret);
    }
}
