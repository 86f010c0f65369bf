package oracle.sysman.dbTarget.swb.framework.emcoreAccess.job;

import java.io.IOException;
import java.io.Reader;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.sysman.dbTarget.swb.framework.DiagErrCode;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.emSDK.job.JobManager;
import oracle.sysman.emSDK.job.dtd.Target;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Logger;

/**
 * DiagJobEngine performs DIAG job operations (submit, stop, remove and
 * query) using the EM job APIs and repository tables.
 */
public class DiagJobEngine
{
  private static Logger s_logger = Logger.getLogger( DiagJobEngine.class );  

  /**
   * The chucksize to be used when converting Clobs to String
   */  
  private static int CHUNK_SIZE = 1024; 
  
  /**
   * SQL to get the job summaries of a target: steps of type 1 with their
   * output, plus steps of type 8 of executions that have no output.
   */
  private static final String QUERY_JOB_SUMMARY_COMMON = 
    "SELECT jh.job_id, jh.execution_id, j.job_type, j.job_name, " 
    + "    j.job_description, j.job_owner, jh.step_status, jo.output" 
    + " FROM mgmt_job j, mgmt_job_history jh, mgmt_job_target jt," 
    + "     mgmt_job_output jo, mgmt_targets t" 
    + " WHERE j.job_id = jh.job_id" 
    + " AND jh.job_id = jt.job_id" 
    + " AND jh.execution_id = jt.execution_id" 
    + " AND jh.output_id = jo.output_id (+)" 
    + " AND jt.target_guid = t.target_guid" 
    + " AND jh.step_type = " + String.valueOf(1)
    + " AND t.target_name = ?"
    + " AND t.target_type = ?"
    
    // only return a summary row for jobs that do NOT produce output
    + " UNION ALL" 
    + " SELECT jh.job_id, jh.execution_id, j.job_type, j.job_name,"  
    + "     j.job_description, j.job_owner, jh.step_status, NULL"
    + " FROM mgmt_job j, mgmt_job_history jh, mgmt_job_target jt," 
    + "     mgmt_targets t"    
    + " WHERE j.job_id = jh.job_id"
    + " AND jh.job_id = jt.job_id" 
    + " AND jh.execution_id = jt.execution_id" 
    + " AND jt.target_guid = t.target_guid"    
    + " AND jh.step_type = " + String.valueOf(8)
    + " AND (jh.job_id, jh.execution_id) NOT IN "
    + "   (SELECT job_id, execution_id FROM mgmt_job_history"
    + "   WHERE output_id IS NOT NULL)"
    + " AND t.target_name = ?"
    + " AND t.target_type = ?";
             
  /**
   * SQL to get a Job summary by job id and execution id.
   */
  private static final String QUERY_JOB_SUMMARY_BY_ID = 
           "SELECT * FROM ("
    + QUERY_JOB_SUMMARY_COMMON + ")"
    + " WHERE job_id = HEXTORAW(?)" 
    + " AND execution_id = HEXTORAW(?)";
 
  /**
   * SQL to get a Job summary by job type.
   */
  private static final String QUERY_JOB_SUMMARY_BY_TYPE = 
           "SELECT * FROM ("
    + QUERY_JOB_SUMMARY_COMMON + ")"
    + " WHERE job_type IN ({0})";
 
  /**
   * Singleton instance 
   */
  private static DiagJobEngine s_diagJobEngine;

  /**
   * @param clob A Clob to either convert to a String or return null 
   * if the Clob does not exist or is invalid
   *
   * @return  The java.lang.String equivalent of the java.sql.Clob
   * 
   * @throws SQLException If an SQLException is caught while trying to convert the 
   * Clob to a String, the exception will propagate
   * @throws IOException If an IOException is caught while trying to convert the
   * Clob to a String, the exception will propagate
   */
  public static String clobToString(Clob clob) throws SQLException, IOException
  {
    // A null Clob or a null character stream yields null. An empty Clob yields "".
    String returnString = null;

    if ( clob == null )
    {
      return returnString;
    }

    Reader stream = clob.getCharacterStream();
    try
    {
    StringBuffer buffer = new StringBuffer();

    // A size of 0 returns null instead of looping, since reading into a zero-length array returns
    // 0 and never reaches -1.
    int chunkSize = CHUNK_SIZE;

    if ( ( stream == null ) || ( chunkSize == 0 ) )
    {
      return returnString;
    }

    char[] chunk = new char[chunkSize];
    
    int readSize = 0; 

    // read returns -1 only at end of stream. A read of 0 chars appends nothing and the loop
    // continues.
    while ( ( readSize = stream.read( chunk ) ) > -1 )
    {
      if ( readSize > 0 )
      {
        buffer.append(chunk, 0, readSize);
      }
    }

    // For example, a 2500-char Clob is read as 1024 + 1024 + 452 chars.
    returnString = buffer.toString();

    return returnString;
    }
    finally
    {
      if ( stream != null )
      {
        stream.close();
      }
    }
  }   
   
  /**
   * Constructor
   */
  private DiagJobEngine() 
  {
    // do nothing
  }

  /**
   * Creates or returns an existing instance of DiagJobEngine
   *
   * @return a reference to the (newly created) DiagJobEngine
   */  
  static DiagJobEngine getInstance()
  {
    // Lazy singleton: once the instance is set, callers return without taking the lock.
    if (s_diagJobEngine != null)
    { 
      // if it exists already, return it
      return s_diagJobEngine;
    }

    // only at this point, synchronize   
    synchronized(DiagJobEngine.class)
    {
      // do this check again here in the cast 2 threads call this method at the same time     
      // and the first one created this reference, exit the synchronized block and return 
      // the reference to the DiagJobEngine instead of create a new one               
      if (s_diagJobEngine == null)
      {   
        // create the DiagJobEngine single instance
        s_diagJobEngine = new DiagJobEngine();
      }
    }
      
    // now return it
    return s_diagJobEngine;
  }

  /**
   * Submits a DIAG job (scheduled or immediate) using the EM APIs.
   *
   * @param conn the Connection for which the DB operation will be performed.
   * @param job the DIAG job to be submitted
   *
   * @return an handle (ID) for the submitted jobexecution
   *
   * @exception DiagException when the operation fails
   */
  public DiagJobExecutionHandle submitJob(Connection conn, DiagJob job) throws DiagException
  {
    // check for null job 
    if (job == null)
    {
      // A null job returns null without touching the connection.
      return null;
    }

    String errorMessage = null;
    
    // A null connection also returns null, with no exception.
    if (conn != null)
    {
      // get an array of targets as required by the EM API
      Target[] targets = new Target[1];
      // The EM API takes an array, but a job here always has exactly one target. Its type also
      // supplies the job's target type.
      targets[0] = job.getTarget();
        
      // need to be careful with auto-commit
      boolean committed = false;

      try
      {
        // DiagJobExecutionHandle reads the job id from index 0 and the execution id from index 1
        // of this result.
        String[] jobExecutionIds = JobManager.instance().scheduleJob(conn, job.getJobName(),
                                                                     job.getJobType(), 
                                                                     job.getJobDescription(), 
                                                                     targets[0].getType(), targets, 
                                                                     job.getParameters(), 
                                                                     job.getSchedule(), 
                                                                     job.getOverriddenCredentials());

        // commit the jon
        conn.commit();

        // if got this far, means commited ok
        committed = true;

        // The finally block still runs after this return. committed is true by then, so nothing is
        // rolled back.
        return new DiagJobExecutionHandle(jobExecutionIds); 
      }
      catch (SQLException sqle)
      {
        // on error store error message
        errorMessage = sqle.getMessage();
      }
      finally
      {
        // Any failure before the commit, checked or unchecked, rolls back the whole transaction on
        // conn. That includes work the caller left uncommitted.
        if(!committed)
        {
          // if trxn has not committed, rollback
          JDBCUtil.forceTransactionRollback(conn);
        }
      }
    }

    // was there an error?
    if (errorMessage != null)
    {
      // Only an SQLException becomes a DiagException here. Other exceptions propagate after the
      // rollback.
      throw new DiagException(DiagErrCode.DIAG_JOB_OP, errorMessage);
    }

    // if did not fail, but there is no job info return null
    return null;
  }

  /**
   * Stops an existing DIAG job using the EM APIs.
   *
   * @param conn the Connection for which the DB operation will be performed.
   * @param jobExecutionHandle the handle (id) for the job execution to be stopped
   *
   * @exception DiagException when the operation fails
   */
  public void stopJob(Connection conn, DiagJobExecutionHandle jobExecutionHandle) throws DiagException
  {
    // A null handle is a no-op.
    if (jobExecutionHandle == null)
    {
      return;
    }
    else if (!jobExecutionHandle.isOffline())
    {
      // Reached only for handles not marked offline. Offline handles return without any EM call or
      // error.
      boolean committed = false;

      try
      {
        // stop the job
        JobManager.instance().stopJob(conn, jobExecutionHandle.getJobId());

        // commit the jon
        conn.commit();

        // if got this far, means commited ok
        committed = true;
      }
      catch (SQLException sqle)
      {
        // The finally block below still rolls back before this exception leaves the method.
        throw new DiagException(DiagErrCode.DIAG_JOB_OP, sqle.getMessage());
      }
      finally
      {
        if(!committed)
        {
          // if trxn has not committed, rollback
          JDBCUtil.forceTransactionRollback(conn);
        }
      }
    }
  }

  /**
   * Removes an existing DIAG job using the EM APIs.
   *
   * @param conn the Connection for which the DB operation will be performed.
   * @param jobExecutionHandle the handle (id) for the job execution to be removed
   *
   * @exception DiagException when the operation fails
   */
  public void removeJob(Connection conn, DiagJobExecutionHandle jobExecutionHandle) throws DiagException
  {
    if (jobExecutionHandle == null)
    {
      return;
    }
    else if (!jobExecutionHandle.isOffline())
    {
      // As in stopJob, offline handles are skipped silently.
      boolean committed = false;

      try
      {
        // remove the job
        JobManager.instance().deleteJob(conn, jobExecutionHandle.getJobId(), false);

        // commit the jon
        conn.commit();

        // if got this far, means commited ok
        committed = true;
      }
      catch (SQLException sqle)
      {
        throw new DiagException(DiagErrCode.DIAG_JOB_OP, sqle.getMessage());
      }
      finally
      {
        if(!committed)
        {
          // if trxn has not committed, rollback
          JDBCUtil.forceTransactionRollback(conn);
        }
      }
    }
  }

  /**
   * Gets the output from an existing DIAG job.
   *
   * @param conn the Connection for which the DB operation will be performed.
   * @param targetName the name of the target the job ran on
   * @param targetType the type of the target the job ran on
   * @param jobExecutionHandle the handle (id) for the job execution to get
   * @return the DiagJobExecution for jobExecutionHandle
   *
   * @exception DiagException when the operation fails
   */
  public DiagJobExecution getJobExecution(Connection conn, String targetName, String targetType, 
                                          DiagJobExecutionHandle jobExecutionHandle) 
    throws DiagException
  {
    // Null arguments, an offline handle, or no matching row all give null rather than an
    // exception.
    if ( (targetName == null) || (targetType == null) || (jobExecutionHandle == null) )
    {
      return null;
    }
    else if (!jobExecutionHandle.isOffline())
    {
      PreparedStatement stmt = null;

      try
      {
        // Bind order must follow the query text. Parameters 1-2 fill the first UNION branch, 3-4
        // the second, and 5-6 the outer HEXTORAW filters.
        stmt = conn.prepareStatement(QUERY_JOB_SUMMARY_BY_ID);

        stmt.setString(1, targetName);
        stmt.setString(2, targetType);
        stmt.setString(3, targetName);
        stmt.setString(4, targetType);
        // The ids are bound as hex strings because the query converts them with HEXTORAW.
        stmt.setString(5, jobExecutionHandle.getJobId());
        stmt.setString(6, jobExecutionHandle.getExecutionId());

        // now perform the query)
        return getJobExecution(stmt);
      }
      catch (SQLException sqle)
      {
        throw new DiagException(DiagErrCode.DIAG_JOB_OP, sqle.getMessage());
      }
      finally
      {
        JDBCUtil.close(stmt);
      }
    }

    return null;
  }
 
  /**
   * Gets the output from all existing DIAG jobs of the given types that ran on the target.
   *
   * @param conn the Connection for which the DB operation will be performed.
   * @param targetName the name of the target the jobs ran on
   * @param targetType the type of the target the jobs ran on
   * @param jobTypes array of all possible job types that are to be included in the search
   * @return an array of DiagJobExecution matching the parameters
   *
   * @exception DiagException when the operation fails
   */
  public DiagJobExecution[] getJobExecutions(Connection conn, String targetName, String targetType, 
                                                  String[] jobTypes) 
    throws DiagException
  {
    // Null or empty jobTypes gives null, not an empty array.
    if ( (targetName == null) || (targetType == null) || (jobTypes == null) || (jobTypes.length < 1) )
    {
      return null;
    }
    else if (conn != null)
    {
      PreparedStatement stmt = null;

      try
      {
        // one bind placeholder per job type
        StringBuffer typeBuffer = new StringBuffer(jobTypes.length * 2);
        // Builds one placeholder per type; 3 types give "?,?,?".
        for (int i=0; i<jobTypes.length; i++)
        {
          if (i>0) typeBuffer.append(",");

          typeBuffer.append("?");
        }

        // compose the query and create the prepared statement
        Object[] arguments = {typeBuffer.toString()};

        // MessageFormat treats single quotes as escapes. A quoted SQL literal added to these query
        // strings would therefore need its quotes doubled.
        String query = MessageFormat.format(QUERY_JOB_SUMMARY_BY_TYPE, arguments);

        stmt = conn.prepareStatement(query);

        stmt.setString(1, targetName);
        stmt.setString(2, targetType);
        stmt.setString(3, targetName);
        stmt.setString(4, targetType);
        for (int i=0; i<jobTypes.length; i++)
        {
          // Job types are bound from parameter 5 on, because the four target binds come first.
          stmt.setString(5 + i, jobTypes[i]);
        }

        // now perform the query)
        return getJobExecutions(stmt);
      }
      catch (SQLException sqle)
      {
        throw new DiagException(DiagErrCode.DIAG_JOB_OP, sqle.getMessage());
      }
      finally
      {
        JDBCUtil.close(stmt);
      }
    }

    return null;
  }

  /**
   * Gets job information from a single job table entry 
   *
   * @param stmt the prepared statement for the query
   * @return DiagJobExecution (job information)
   *
   * @exception SQLException if SQLException caught while trying to get job information
   */
  private DiagJobExecution getJobExecution(PreparedStatement stmt)
    throws SQLException

  {
    ResultSet result = null;
    DiagJobExecution jobExecution = null;
    
    try
    {
      // Only the first row is used; further matches are ignored.
      result = stmt.executeQuery();

      // now perform the query 
      if ( result.next() )
      {
        String output = null;

        // convert the job output using a convenience class-level method        
        try
        {
          // Column 8 is null for rows from the second UNION branch and for steps with no output
          // row, which makes output null.
          output = clobToString(result.getClob(8));
        }
        catch (IOException ioe)
        {
          // An IOException only drops the output; the row is still returned with null output.
          s_logger.error("Failed to get job output: " + ioe.getMessage());
        }
        
        // now save the job information        
        jobExecution = new DiagJobExecution(new DiagJobExecutionHandle(result.getString(1), result.getString(2)),
                                            result.getString(3), result.getString(4), result.getString(5),
                                            result.getString(6), result.getInt(7), output);
      }
    }
    catch (SQLException sqle)
    {
      throw sqle;
    }
    finally
    {
      JDBCUtil.close(result);
    }

    return jobExecution;
  }   
  
  /**
   * Gets job information from all table entries that meet the query requirements 
   *
   * @param stmt the prepared statement for the query
   * @return DiagJobExecution[] (array of job information)
   *
   * @exception SQLException if SQLException caught while trying to get job information
   */
  private DiagJobExecution[] getJobExecutions(PreparedStatement stmt)
    throws SQLException
  {
    ResultSet result = null;
    List<DiagJobExecution> resultList = new ArrayList<DiagJobExecution>();
    
    try
    {
      result = stmt.executeQuery();

      // now perform the query 
      while ( result.next() )
      {
        String output = null;

        // convert the job output using a convenience class-level method        
        try
        {
          // Same handling as the single-row case: a null or unreadable Clob leaves output null.
          output = clobToString( result.getClob(8) );
        }
        catch (IOException ioe)
        {
          s_logger.error("Failed to get job output: " + ioe.getMessage());
        }
        
        // now save the job information           
        resultList.add( new DiagJobExecution(new DiagJobExecutionHandle(result.getString(1), result.getString(2)),
                                             result.getString(3), result.getString(4), result.getString(5),
                                             result.getString(6), result.getInt(7), output) );
      }
    }
    catch (SQLException sqle)
    {
      throw sqle;
    }
    finally
    {
      JDBCUtil.close(result);
    } 

    // now compose an array of jobs to return
    int size = resultList.size();
    
    // verify array is not empty
    if (size < 1)
    {
      // No rows gives null, not an empty array; callers must check for null.
      return null;
    }
    
    DiagJobExecution[] jobExecutions = new DiagJobExecution[size];
    
    Iterator i = resultList.iterator();
    
    // Copies in query order.
    for (int n=0; (i.hasNext()) && (n<size); n++)
    {
      jobExecutions[n] = (DiagJobExecution)i.next();
    }
    
    return jobExecutions;
  }            
}
