package oracle.sysman.dbTarget.swb.framework.emcoreAccess.job;

import java.sql.Connection;

import oracle.sysman.dbTarget.swb.framework.DiagException;

/**
 * DiagJobManager performs DIAG job operations using an interface
 * provided by the Enterprise Manager (EM) SDK.  These include
 * schedule, stop and remove job actions, as well as returning
 * any output from those jobs. Note: Calls must have a valid
 * DB Connection in order to succeed.
 */
public class DiagJobManager implements IDiagJobManager
{
  /**
   * Singleton instance 
   */
  private static DiagJobManager s_diagJobManager;

  /**
   * Constructor
   */
  private DiagJobManager() 
  {
    // do nothing
  }

  /**
   * Creates or returns an existing instance of DiagJobManager
   *
   * @return a reference to the (newly created) DiagJobManager
   */  
  public static DiagJobManager getInstance()
  {
    // Lazy singleton: the lock is taken only while the instance is still null.
    if (s_diagJobManager != null)
    { 
      // if it exists already, return it
      return s_diagJobManager;
    }

    // only at this point, synchronize   
    synchronized(DiagJobManager.class)
    {
      // do this check again here in the cast 2 threads call this method at the same time     
      // and the first one created this reference, exit the synchronized block and return 
      // the reference to the DiagJobManager instead of create a new one               
      if (s_diagJobManager == null)
      {   
        // create the DiagJobManager single instance
        s_diagJobManager = new DiagJobManager();
      }
    }
      
    // now return it
    return s_diagJobManager;
  }

  /**
   * Submits a SWB package job (scheduled or immediate) using the EM APIs.
   *
   * @param c the Connection for which the DB operation will be performed.
   * @param job the DIAG job to be submitted
   *
   * @return an handle (ID) for the submitted job execution
   *
   * @exception DiagException when the operation fails
   */
  public DiagJobExecutionHandle submitJob(Connection c, DiagJob job)
    throws DiagException
  {
    // Returns null for a null job or null connection. On success c is committed, which includes
    // any earlier uncommitted work on it; on failure that work is rolled back.
    return DiagJobEngine.getInstance().submitJob(c, job);
  }

  /**
   * Stops an existing SWB package job using the EM APIs.
   *
   * @param c the Connection for which the DB operation will be performed.
   * @param jobExecutionHandle the handle (id) for the job execution to be stopped
   *
   * @exception DiagException when the operation fails
   */
  public void stopJob(Connection c, DiagJobExecutionHandle jobExecutionHandle) 
    throws DiagException
  {
    // A null or offline handle is a no-op. Otherwise c is committed or rolled back as a whole.
    DiagJobEngine.getInstance().stopJob(c, jobExecutionHandle);
  }

  /**
   * Removes an existing SWB package job using the EM APIs.
   *
   * @param c the Connection for which the DB operation will be performed.
   * @param jobExecutionHandle the handle (id) for the job execution to be removed
   *
   * @exception DiagException when the operation fails
   */
  public void removeJob(Connection c, DiagJobExecutionHandle jobExecutionHandle) 
    throws DiagException
  {
    // Same transaction rules as stopJob: a null or offline handle does nothing, and c is committed
    // or rolled back as a whole.
    DiagJobEngine.getInstance().removeJob(c, jobExecutionHandle);
  }

  /**
   * Gets the output from an existing SWB package job.
   *
   * @param c the Connection for which the DB operation will be performed.
   * @param targetName the name of the target the job ran on
   * @param targetType the type of the target the job ran on
   * @param jobExecutionHandle the handle (id) for the job execution to get
   * @return the DiagJobExecution for jobExecutionHandle
   *
   * @exception DiagException when the operation fails
   */
  public DiagJobExecution getJobExecution(Connection c, String targetName, String targetType, 
                                          DiagJobExecutionHandle jobExecutionHandle)
    throws DiagException
  {
    // Gives null for null arguments, an offline handle, or no matching row.
    return DiagJobEngine.getInstance().getJobExecution(c, targetName, targetType, jobExecutionHandle);
  }

  /**
   * Gets the output from all existing SWB package jobs of the given types that ran on the target.
   *
   * @param c the Connection for which the DB operation will be performed.
   * @param targetName the name of the target the jobs ran on
   * @param targetType the type of the target the jobs ran on
   * @param jobTypes array of all possible job types that are to be included in the search
   * @return an array of DiagJobExecution matching the parameters
   *
   * @exception DiagException when the operation fails
   */
  public DiagJobExecution[] getJobExecutions(Connection c, String targetName, String targetType, 
                                             String[] jobTypes)
    throws DiagException
  {
    // Gives null rather than an empty array when there are no types, no connection or no matching
    // rows.
    return DiagJobEngine.getInstance().getJobExecutions(c, targetName, targetType, jobTypes);    
  }    
}
