package oracle.sysman.dbTarget.swb.framework.emcoreAccess.job;

/**
 * DiagJobExecution is based upon the original execution of
 * DIAG job and contains information about the job: type, name,
 * description, job owner, and its job execution handle.  
 * The handle can be used to uniquely identify the same job
 * across executions.
 */
public class DiagJobExecution
{
  /**
   * The handle (ID) for this job execution
   */
  protected DiagJobExecutionHandle m_jobExecutionHandle;

  /**
   * The type of the DIAG job 
   */
  protected String m_jobType;

  /**
   * The name of the DIAG job. 
   */
  protected String m_jobName;

  /**
   * The description of the DIAG job.
   */
  protected String m_jobDescription;

  /**
   * The job owner.
   */
  protected String m_jobOwner;

  /**
   * An integer indicating the step status
   */
  protected int m_jobStatusIndex;

  /**
   * Job output
   */
  protected String m_jobOutput;
  
  /**
   * The default constructor for a DiagJobExecution.
   */
  public DiagJobExecution()
  {
    // do nothing
  }

  /**
   * Constructs a DiagJobExecution.
   *
   * @param jobExecutionHandle the handle (ID) for this job execution
   * @param jobType the type of the DIAG job
   * @param jobName the name of the DIAG job
   * @param jobDescription the description of the DIAG job
   * @param jobOwner the job owner
   * @param jobStatusIndex the index for the job step status
   * @param jobOutput any output
   */
  public DiagJobExecution(DiagJobExecutionHandle jobExecutionHandle,
                          String jobType, String jobName,
                          String jobDescription, String jobOwner, int jobStatusIndex,
                          String jobOutput)
  {
    // Values are stored as given, with no checks. The default constructor leaves every field null
    // or 0.
    m_jobExecutionHandle = jobExecutionHandle;
    m_jobType = jobType;
    m_jobName = jobName;
    m_jobDescription = jobDescription;
    m_jobOwner = jobOwner;
    // Holds jh.step_status as read by DiagJobEngine; getInt yields 0 when that column is NULL.
    m_jobStatusIndex = jobStatusIndex;
    // Null when the execution produced no output, since the second query branch selects NULL.
    m_jobOutput = jobOutput;
  }

  /**
   * Gets the handle (ID) for the job execution.
   *
   * @return the handle (ID) for the job execution.
   */
  public DiagJobExecutionHandle getJobExecutionHandle()
  {
    return m_jobExecutionHandle;
  }

  /**
   * Gets the type of this DiagJobExecution.
   *
   * @return the type of this DiagJobExecution.
   */
  public String getJobType()
  {
    return m_jobType;
  }

  /**
   * Gets the name of this DiagJobExecution.
   *
   * @return the name of this DiagJobExecution.
   */
  public String getJobName()
  {
    return m_jobName;
  }

  /**
   * Gets the description of this DiagJobExecution.
   *
   * @return the description of this DiagJobExecution.
   */
  public String getJobDescription()
  {
    return m_jobDescription;
  }

  /**
   * Gets the job owner of this DiagJobExecution.
   *
   * @return the job owner of this DiagJobExecution.
   */
  public String getJobOwner()
  {
    return m_jobOwner;
  }

  /**
   * Gets the integer for the step status of this DiagJobExecution.
   *
   * @return the integer for the step status of this DiagJobExecution.
   */
  public int getJobStatusIndex()
  {
    return m_jobStatusIndex;
  }
  
  /**
   * Gets the output of this DiagJobExecution.
   *
   * @return the output of this DiagJobExecution.
   */
  public String getJobOutput()
  {
    return m_jobOutput;
  }
}
