package oracle.sysman.dbTarget.swb.framework.emcoreAccess.job;

/**
 * DiagJobExecutionHandle is based upon the original execution of
 * DIAG job and contains id and execution information
 * for the job.  It can be used to uniquely identify the job
 * across executions.
 */
public class DiagJobExecutionHandle
{
  /**
   * The handle (ID) for this job.
   */
  protected String m_jobId;

  /**
   * The handle (ID) for this execution.
   */
  protected String m_executionId; 

  /**
   * Indicates that the execution was performed
   * asynchronously/offline and is not guaranteed
   * to be complete.
   */
  protected boolean m_offline;


  /**
   * The default constructor for DiagJobExecutionHandle.
   */
  public DiagJobExecutionHandle()
  {
    // do nothing
  }

  /**
   * Constructs a DiagJobExecutionHandle.
   *
   * @param jobId the job id
   * @param executionId the execution id
   */
  public DiagJobExecutionHandle(String jobId, String executionId)                                   
  {
    // offline stays false, so DiagJobEngine will act on this handle.
    m_jobId = jobId;
    m_executionId = executionId;
  }  

  /**
   * Constructs a DiagJobExecutionHandle.
   *
   * @param jobExecutionIds a array containing the job id in position 0 and the execution id in position 1
   */
  public DiagJobExecutionHandle(String[] jobExecutionIds)                                   
  {
    // A null array leaves both ids null and offline false.
    if (jobExecutionIds == null)
    {
      return;
    }

    // The array needs at least two elements. Index 1 is read unconditionally, so a shorter array
    // throws ArrayIndexOutOfBoundsException.
    m_jobId = jobExecutionIds[0];
    m_executionId = jobExecutionIds[1];
  }

  /**
   * Constructs a DiagJobExecutionHandle.
   *
   * @param jobId the job id
   * @param executionId the execution id
   * @param offline true if the execution was performed asynchronously/offline; false otherwise
   */
  public DiagJobExecutionHandle(String jobId, String executionId, boolean offline)                                   
  {
    m_jobId = jobId;
    m_executionId = executionId;
    m_offline = offline;
  }

  /**
   * Constructs a DiagJobExecutionHandle.
   *
   * @param jobExecutionIds a array containing the job id in position 0 and the execution id in position 1
   * @param offline true if the execution was performed asynchronously/offline; false otherwise
   */
  public DiagJobExecutionHandle(String[] jobExecutionIds, boolean offline)                                   
  {
    if (jobExecutionIds == null)
    {
      // With a null array the offline argument is not stored either, so the flag stays false.
      return;
    }

    m_jobId = jobExecutionIds[0];
    m_executionId = jobExecutionIds[1];
    m_offline = offline;
  }

  /**
   * Gets the job id associated with this DiagJobExecutionHandle.
   *
   * @return the job id associated with this DiagJobExecutionHandle.
   */
  public String getJobId()
  {
    return m_jobId;
  }

  /**
   * Gets the execution id associated with this DiagJobExecutionHandle.
   *
   * @return the execution id associated with this DiagJobExecutionHandle.
   */
  public String getExecutionId()
  {
    return m_executionId;
  }

  /**
   * Indicates if the execution was performed
   * asynchronously/offline and is not guaranteed to be complete.
   *
   * @return true if it was performed asynchronously/offline; false otherwise 
   */
  public boolean isOffline()
  {
    // When true, DiagJobEngine's stop, remove and single-execution lookup skip this handle.
    return m_offline;
  }  

  /**
   * Specifies if the execution was performed
   * asynchronously/offline and is not guaranteed to be complete.
   *
   * @param offline set to true if the execution was asynchronous/offline; false otherwise 
   */
  void setOffline(boolean offline)
  {
    // Package-private: only classes in this package can change the flag.
    m_offline = offline;
  }                                    
}
