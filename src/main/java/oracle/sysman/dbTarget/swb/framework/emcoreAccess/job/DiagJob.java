package oracle.sysman.dbTarget.swb.framework.emcoreAccess.job;

import oracle.sysman.emSDK.creds.JobCredRecord;
import oracle.sysman.emSDK.job.dtd.Parameter;
import oracle.sysman.emSDK.job.dtd.Target;
import oracle.sysman.emSDK.sch.Schedule;

/**
 * DiagJob specifies Job Type and parameters to create a diagnostic related
 * EM Job. It accepts and initializes JobType, Target, Properties, and
 * Schedule objects.
 */
public class DiagJob
{
  /**
   * The name of the Support Workbench job type.
   */
  public static final String DIAG_JOB_TYPE_SWB = "SupportWorkbench";

  /**
   * The name of the Support Workbench package job type.
   */
  public static final String DIAG_JOB_TYPE_PACKAGE = "SWBPackage";

  /**
   * The name of the DIAG job. This name must be unique across all jobs.
   */
  private String m_jobName;

  /**
   * The type of the DIAG job to be submitted
   */
  private String m_jobType;

  /**
   * The description of the DIAG job.
   */
  private String m_jobDescription;

  /**
   * The target on which the DIAG job will run.
   */
  private Target m_target;

  /**
   * The parameters for the DIAG job.
   */
  private Parameter[] m_parameters;

  /**
   * The schedule for the DIAG job.
   */
  private Schedule   m_schedule;

  /**
   * The array of credentials that are being overridden for this job
   * execution.
   */
  private JobCredRecord[] m_overriddenCredentials;

  /**
   * The default constructor for DiagJob.
   */
  public DiagJob()
  {
    // do nothing
  }

  /**
   * Constructs a DiagJob.
   * 
   * @param jobName the name of the DIAG job. This job name must be unique
   *          across all jobs.
   * @param jobType the type of the DIAG job to be submitted.
   * @param jobDescription the description of the DIAG job.
   * @param target the target on which the DIAG job will run.
   * @param parameters the parameters for the DIAG job.
   * @param schedule the schedule for the DIAG job.
   * @param overriddenCredentials the array of credentials that are being
   *          overridden for this job execution.
   */
  public DiagJob(String jobName, String jobType, String jobDescription, Target target, Parameter[] parameters,
    Schedule schedule, JobCredRecord[] overriddenCredentials)
  {
    // Nothing is validated here. The target must be non-null before submission, because
    // DiagJobEngine.submitJob reads its type.
    m_jobName = jobName;
    // The type is passed unchanged to JobManager; DIAG_JOB_TYPE_SWB and DIAG_JOB_TYPE_PACKAGE are
    // the names declared in this class.
    m_jobType = jobType;
    m_jobDescription = jobDescription;

    m_target = target;
    // The arrays are stored by reference, not copied, so later changes the caller makes to their
    // elements show up in this job.
    m_parameters = parameters;
    m_schedule = schedule;
    m_overriddenCredentials = overriddenCredentials;
  }

  /**
   * Gets the name of this DiagJob.
   * 
   * @return the name of this DiagJob.
   */
  public String getJobName()
  {
    return m_jobName;
  }

  /**
   * Gets the description of this DiagJob.
   * 
   * @return the description of this DiagJob.
   */
  public String getJobDescription()
  {
    return m_jobDescription;
  }

  /**
   * Gets the type of this DiagJob.
   * 
   * @return the type of this DiagJob.
   */
  public String getJobType()
  {
    return m_jobType;
  }

  /**
   * Gets the target of this DiagJob.
   * 
   * @return the target of this DiagJob.
   */
  public Target getTarget()
  {
    return m_target;
  }

  /**
   * Gets the parameters of this DiagJob.
   * 
   * @return the parameters of this DiagJob.
   */
  public Parameter[] getParameters()
  {
    // This returns the stored array itself, so changing its elements changes this job's
    // parameters.
    return m_parameters;
  }

  /**
   * Gets the schedule of this DiagJob.
   * 
   * @return the schedule of this DiagJob.
   */
  public Schedule getSchedule()
  {
    return m_schedule;
  }

  /**
   * Gets the credentials that are being overridden for this job
   * execution.
   * 
   * @return the credentials being overridden for this job execution.
   */
  public JobCredRecord[] getOverriddenCredentials()
  {
    return m_overriddenCredentials;
  }

  /**
   * Sets the name of this DiagJob.
   * 
   * @param jobName the name to be used for this DiagJob. This should be
   *          unique.
   */
  public void setJobName(String jobName)
  {
    // Uniqueness of the name is not checked by this class.
    m_jobName = jobName;
  }

  /**
   * Sets the type of this DiagJob.
   * 
   * @param jobType the type to be used for this DiagJob.
   */
  public void setJobType(String jobType)
  {
    m_jobType = jobType;
  }

  /**
   * Sets the description of this DiagJob.
   * 
   * @param jobDescription the description to be used for this DiagJob.
   */
  public void setJobDescription(String jobDescription)
  {
    m_jobDescription = jobDescription;
  }

  /** 
   * Sets the target of this DiagJob.
   *
   * @param target the target to be used for this DiagJob.
   */
  public void setTarget(Target target)
  {
    m_target = target;
  }
  
  /**
   * Sets the parameters of this DiagJob.
   * 
   * @param parameters the parameters to be used for this DiagJob.
   */
  public void setParameters(Parameter[] parameters)
  {
    m_parameters = parameters;
  }

  /**
   * Sets the schedule for this DiagJob.
   * 
   * @param schedule the schedule to be used for this DiagJob.
   */
  public void setSchedule(Schedule schedule)
  {
    m_schedule = schedule;
  }

  /**
   * Sets the credentials for this DiagJob.
   * 
   * @param overriddenCredentials the credentials being overridden for this
   *          job execution.
   */
  public void setOverriddenCredentials(JobCredRecord[] overriddenCredentials)
  {
    // Stored by reference, like the constructor's arrays.
    m_overriddenCredentials = overriddenCredentials;
  }
}
