/*
 * Stand-in for oracle.sysman.emSDK.job.JobManager: the client of the job system, which keeps jobs
 * in the repository and runs their steps on the targets' hosts. The job system is a server and is
 * not rebuilt: this stand-in keeps each submitted job (name, type, description, owner, targets,
 * parameters, schedule, credentials) with its ids and hands them back (getJobs lists them, large
 * parameters are kept as CLOBs); it runs no job. Stopping, restarting and deleting change the
 * kept job; corrective actions are kept the same way.
 */
package oracle.sysman.emSDK.job;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.servlet.http.HttpServletRequest;

import oracle.sql.CLOB;
import oracle.sysman.emSDK.creds.JobCredRecord;
import oracle.sysman.emSDK.job.dtd.Parameter;
import oracle.sysman.emSDK.job.dtd.Target;
import oracle.sysman.emSDK.sch.Schedule;

public class JobManager
{
  /** A kept job. */
  public static class Job
  {
    private final String m_jobId;
    private final List<String> m_executionIds = new ArrayList<String>();
    private final String m_scheduleId;
    private String m_name;
    private String m_type;
    private String m_description;
    private String m_owner;
    private String m_targetType;
    private Target[] m_targets;
    private Parameter[] m_parameters;
    private Schedule m_schedule;
    private JobCredRecord[] m_credentials;
    private String m_status = SCHEDULED;
    private boolean m_interactive;
    private String m_caTargetName;
    private String m_caTargetType;
    private final Map<String, Map<String, CLOB>> m_largeParams = new HashMap<String, Map<String, CLOB>>();

    Job(String name, String type, String description, String owner, String targetType, Target[] targets,
        Parameter[] parameters, Schedule schedule, JobCredRecord[] credentials)
    {
      m_jobId = newId();
      m_scheduleId = newId();
      m_name = name;
      m_type = type;
      m_description = description;
      m_owner = owner;
      m_targetType = targetType;
      m_targets = copy(targets);
      m_parameters = copy(parameters);
      m_schedule = schedule;
      m_credentials = copy(credentials);
      newExecution();
    }

    String newExecution()
    {
      String execId = newId();
      m_executionIds.add(execId);
      Map<String, CLOB> large = new HashMap<String, CLOB>();
      if (m_parameters != null)
      {
        for (Parameter p : m_parameters)
        {
          if (p != null && p.isLarge())
            large.put(p.getName(), new CLOB(null, ""));
        }
      }
      m_largeParams.put(execId, large);
      m_status = SCHEDULED;
      return execId;
    }

    public String getJobId()
    {
      return m_jobId;
    }

    /** The ids of the job's executions, the latest last. */
    public List<String> getExecutionIds()
    {
      return Collections.unmodifiableList(m_executionIds);
    }

    public String getScheduleId()
    {
      return m_scheduleId;
    }

    public String getName()
    {
      return m_name;
    }

    public String getType()
    {
      return m_type;
    }

    public String getDescription()
    {
      return m_description;
    }

    public String getOwner()
    {
      return m_owner;
    }

    public String getTargetType()
    {
      return m_targetType;
    }

    public Target[] getTargets()
    {
      return copy(m_targets);
    }

    public Parameter[] getParameters()
    {
      return copy(m_parameters);
    }

    public Schedule getSchedule()
    {
      return m_schedule;
    }

    public JobCredRecord[] getCredentials()
    {
      return copy(m_credentials);
    }

    /** SCHEDULED, STOPPED or DELETED: the job system would run the job and report more. */
    public String getStatus()
    {
      return m_status;
    }

    public boolean isInteractive()
    {
      return m_interactive;
    }

    /** For a corrective action: the target it belongs to. */
    public String getCaTargetName()
    {
      return m_caTargetName;
    }

    public String getCaTargetType()
    {
      return m_caTargetType;
    }

    public String toString()
    {
      return m_name + " (" + m_type + ", " + m_status + ", job " + m_jobId + ")";
    }

    private static <T> T[] copy(T[] a)
    {
      return (a == null) ? null : Arrays.copyOf(a, a.length);
    }
  }

  /** A corrective action's association with a metric of its target. */
  public static class MetricAssociation
  {
    public final String targetType;
    public final String targetName;
    public final String metricName;
    public final String metricColumn;
    public final String collectionName;
    public final String operator;
    public final int thresholdValue;
    public final int severity;
    public final String caName;

    MetricAssociation(String targetType, String targetName, String metricName, String metricColumn,
                      String collectionName, String operator, int thresholdValue, int severity, String caName)
    {
      this.targetType = targetType;
      this.targetName = targetName;
      this.metricName = metricName;
      this.metricColumn = metricColumn;
      this.collectionName = collectionName;
      this.operator = operator;
      this.thresholdValue = thresholdValue;
      this.severity = severity;
      this.caName = caName;
    }
  }

  public static final String SCHEDULED = "SCHEDULED";
  public static final String STOPPED = "STOPPED";

  private static final JobManager s_instance = new JobManager();

  private final Map<String, Job> m_jobs = new LinkedHashMap<String, Job>();
  private final List<MetricAssociation> m_caAssociations = new ArrayList<MetricAssociation>();

  private JobManager()
  {
  }

  public static JobManager instance()
  {
    return s_instance;
  }

  /** The kept jobs, in the order submitted. */
  public synchronized List<Job> getJobs()
  {
    return new ArrayList<Job>(m_jobs.values());
  }

  public synchronized List<MetricAssociation> getMetricAssociations()
  {
    return new ArrayList<MetricAssociation>(m_caAssociations);
  }

  // ------------------------------------------------------------------ submitting

  /** Keeps the job, to run now; returns its job id and execution id. */
  public String[] submitJob(Connection conn, String name, String type, String description, Target[] targets,
                            Parameter[] parameters)
    throws SQLException
  {
    return keep(name, type, description, null, null, targets, parameters, null, null).ids();
  }

  public String[] submitInteractiveJob(Connection conn, String name, String type, String description,
                                       String targetType, Target[] targets, Parameter[] parameters,
                                       JobCredRecord[] credentials, HttpServletRequest request)
    throws SQLException
  {
    Kept k = keep(name, type, description, null, targetType, targets, parameters, null, credentials);
    k.job.m_interactive = true;
    return k.ids();
  }

  /** Keeps the job with its schedule (null: now); returns its job id and execution id. */
  public String[] scheduleJob(Connection conn, String name, String type, String description, Target[] targets,
                              Parameter[] parameters, Schedule schedule)
    throws SQLException
  {
    return keep(name, type, description, null, null, targets, parameters, schedule, null).ids();
  }

  public String[] scheduleJob(Connection conn, String name, String type, String description, Target[] targets,
                              Parameter[] parameters, Schedule schedule, JobCredRecord[] credentials)
    throws SQLException
  {
    return keep(name, type, description, null, null, targets, parameters, schedule, credentials).ids();
  }

  public String[] scheduleJob(Connection conn, String name, String type, String description, String targetType,
                              Target[] targets, Parameter[] parameters, Schedule schedule,
                              JobCredRecord[] credentials)
    throws SQLException
  {
    return keep(name, type, description, null, targetType, targets, parameters, schedule, credentials).ids();
  }

  /** Replaces what is kept of the job of that name (and owner). */
  public void editJob(Connection conn, String name, boolean isLibraryJob, String owner, String description,
                      Parameter[] parameters, Target[] targets, Schedule schedule, JobCredRecord[] credentials)
    throws SQLException
  {
    synchronized (this)
    {
      Job job = findByName(name, owner);
      job.m_owner = owner;
      job.m_description = description;
      job.m_parameters = Job.copy(parameters);
      job.m_targets = Job.copy(targets);
      job.m_schedule = schedule;
      job.m_credentials = Job.copy(credentials);
    }
  }

  // ------------------------------------------------------------------ large parameters

  /** The value of the job execution's large parameter of that name, or null. */
  public synchronized CLOB getLargeParameter(Connection conn, String jobId, String executionId, String name)
    throws SQLException
  {
    Map<String, CLOB> large = job(jobId).m_largeParams.get(executionId);
    if (large == null)
      throw new SQLException("job " + jobId + " has no execution " + executionId);
    return large.get(name);
  }

  /** The same value, to be written. */
  public CLOB getLargeParameterForUpdate(Connection conn, String jobId, String executionId, String name)
    throws SQLException
  {
    return getLargeParameter(conn, jobId, executionId, name);
  }

  // ------------------------------------------------------------------ control

  public synchronized void stopJob(Connection conn, String jobId) throws SQLException
  {
    job(jobId).m_status = STOPPED;
  }

  public synchronized void stopJob(Connection conn, String name, String owner) throws SQLException
  {
    findByName(name, owner).m_status = STOPPED;
  }

  /** A new execution of the job; returns its id. */
  public synchronized String restartJob(Connection conn, String jobId) throws SQLException
  {
    return job(jobId).newExecution();
  }

  public synchronized void deleteJob(Connection conn, String jobId, boolean commit) throws SQLException
  {
    job(jobId);
    m_jobs.remove(jobId);
  }

  public synchronized void deleteJobExecution(Connection conn, String executionId) throws SQLException
  {
    for (Job job : m_jobs.values())
    {
      if (job.m_executionIds.remove(executionId))
      {
        job.m_largeParams.remove(executionId);
        if (job.m_executionIds.isEmpty())
          m_jobs.remove(job.m_jobId);
        return;
      }
    }
    throw new SQLException("no job execution " + executionId);
  }

  // ------------------------------------------------------------------ corrective actions

  /** Keeps a corrective action of the target; returns its job id. */
  public String createTargetCA(Connection conn, String name, String targetName, String targetType,
                               String description, String type, Parameter[] parameters, String owner,
                               JobCredRecord[] credentials)
    throws SQLException
  {
    Kept k = keep(name, type, description, owner, targetType,
                  new Target[] { new Target(targetName, targetType) }, parameters, null, credentials);
    k.job.m_caTargetName = targetName;
    k.job.m_caTargetType = targetType;
    return k.job.m_jobId;
  }

  public synchronized void deleteTargetCA(Connection conn, String name, String targetName, String targetType,
                                          boolean commit)
    throws SQLException
  {
    for (Job job : new ArrayList<Job>(m_jobs.values()))
    {
      if (name.equals(job.m_name) && targetName.equals(job.m_caTargetName) && targetType.equals(job.m_caTargetType))
      {
        m_jobs.remove(job.m_jobId);
        for (MetricAssociation a : new ArrayList<MetricAssociation>(m_caAssociations))
        {
          if (name.equals(a.caName) && targetName.equals(a.targetName) && targetType.equals(a.targetType))
            m_caAssociations.remove(a);
        }
        return;
      }
    }
    throw new SQLException("no corrective action " + name + " on " + targetName);
  }

  /** Runs the corrective action caName when the metric column compared (operator) with thresholdValue gives severity. */
  public synchronized void setTargetMetricAssocCA(Connection conn, String targetType, String targetName,
                                                  String metricName, String metricColumn, String collectionName,
                                                  String operator, int thresholdValue, int severity, String caName)
    throws SQLException
  {
    m_caAssociations.add(new MetricAssociation(targetType, targetName, metricName, metricColumn, collectionName,
                                               operator, thresholdValue, severity, caName));
  }

  // ------------------------------------------------------------------ lookups for the other stand-ins

  /** The schedule kept under that id, or null. */
  public synchronized Schedule getSchedule(String scheduleId)
  {
    for (Job job : m_jobs.values())
    {
      if (job.m_scheduleId.equals(scheduleId))
        return job.m_schedule;
    }
    return null;
  }

  /** The job of that name (and of that owner, where both are known), or null. */
  public synchronized Job getJob(String name, String owner)
  {
    for (Job job : m_jobs.values())
    {
      if (job.m_name != null && job.m_name.equals(name)
          && (owner == null || job.m_owner == null || owner.equals(job.m_owner)))
        return job;
    }
    return null;
  }

  // ------------------------------------------------------------------ helpers

  private static class Kept
  {
    final Job job;
    final String executionId;

    Kept(Job job, String executionId)
    {
      this.job = job;
      this.executionId = executionId;
    }

    String[] ids()
    {
      return new String[] { job.m_jobId, executionId };
    }
  }

  private synchronized Kept keep(String name, String type, String description, String owner, String targetType,
                                 Target[] targets, Parameter[] parameters, Schedule schedule,
                                 JobCredRecord[] credentials)
    throws SQLException
  {
    if (name == null || name.length() == 0)
      throw new SQLException("a job needs a name");
    if (getJob(name, owner) != null)
      throw new SQLException("a job named " + name + " exists");
    Job job = new Job(name, type, description, owner, targetType, targets, parameters, schedule, credentials);
    m_jobs.put(job.m_jobId, job);
    return new Kept(job, job.m_executionIds.get(0));
  }

  private Job job(String jobId) throws SQLException
  {
    Job job = m_jobs.get(jobId);
    if (job == null)
      throw new SQLException("no job " + jobId);
    return job;
  }

  private Job findByName(String name, String owner) throws SQLException
  {
    Job job = getJob(name, owner);
    if (job == null)
      throw new SQLException("no job " + name);
    return job;
  }

  private static String newId()
  {
    return UUID.randomUUID().toString().replace("-", "").toUpperCase();
  }
}
