/*
 * Stand-in for oracle.sysman.emSDK.job.JobManager: the client of the job system, which keeps jobs
 * in the repository and runs their steps on the targets' hosts. The job system is a server and is
 * not rebuilt: this stand-in keeps each submitted job (name, type, description, owner, targets,
 * parameters, schedule, credentials) with its ids and hands them back (getJobs lists them, large
 * parameters are kept as CLOBs, their text goes to the command's input after the scalars' and the
 * vectors', a vector's values one after the other), and
 * runs each execution at once to its end, whatever its schedule (an execution with large parameters
 * once those handed out to be written are written, as the job system runs it after the submitter
 * has written them, or a second after its submission where none is written):
 * its command step runs on each target's host through the management agent stand-in (EMDClient,
 * which answers with the seed's output), as the job's host user (its credentials, else the host's
 * one login); the execution is written to the repository's job tables (MGMT_JOB, MGMT_JOB_TARGET,
 * MGMT_JOB_PARAMETER, MGMT_JOB_EXEC_SUMMARY, MGMT_JOB_HISTORY, MGMT_JOB_OUTPUT; seed/hosts.sql) as
 * succeeded (status 5), or failed (4) where a step failed. Stopping, restarting and deleting change
 * the kept job (deleting also drops its rows); corrective actions are kept the same way.
 */
package oracle.sysman.emSDK.job;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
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
import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emSDK.creds.CredsBean;
import oracle.sysman.emSDK.creds.JobCredRecord;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.RemoteOperationResult;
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
            large.put(p.getName(), new LargeParameter(this, execId));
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

  /**
   * A large parameter of an execution: a write runs the execution once each of its large parameters
   * that the job system has handed out is written.
   */
  private static class LargeParameter extends CLOB
  {
    private final Job m_job;
    private final String m_execId;
    private boolean m_handedOut;
    private boolean m_written;

    LargeParameter(Job job, String execId)
    {
      super(null, "");
      m_job = job;
      m_execId = execId;
    }

    public int putString(long pos, String str) throws SQLException
    {
      int n = super.putString(pos, str);
      m_written = true;
      Map<String, CLOB> large = m_job.m_largeParams.get(m_execId);
      for (CLOB c : (large == null) ? new ArrayList<CLOB>() : large.values())
      {
        if (((LargeParameter) c).m_handedOut && !((LargeParameter) c).m_written)
          return n;
      }
      s_instance.runPending(m_job, m_execId);
      return n;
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
  /** The type a corrective action is kept under until its own type is set: it runs when its metric fires, not now. */
  private static final String CORRECTIVE_ACTION = "CorrectiveAction";

  private static final JobManager s_instance = new JobManager();

  private final Map<String, Job> m_jobs = new LinkedHashMap<String, Job>();
  private final List<MetricAssociation> m_caAssociations = new ArrayList<MetricAssociation>();
  /** The executions that wait for their large parameters to be written. */
  private final java.util.Set<String> m_pending = new java.util.HashSet<String>();
  private final java.util.Timer m_timer = new java.util.Timer("job system stand-in", true);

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
    return keep(conn, name, type, description, null, null, targets, parameters, null, null).ids();
  }

  public String[] submitInteractiveJob(Connection conn, String name, String type, String description,
                                       String targetType, Target[] targets, Parameter[] parameters,
                                       JobCredRecord[] credentials, HttpServletRequest request)
    throws SQLException
  {
    Kept k = keep(conn, name, type, description, null, targetType, targets, parameters, null, credentials);
    k.job.m_interactive = true;
    return k.ids();
  }

  /** Keeps the job with its schedule (null: now); returns its job id and execution id. */
  public String[] scheduleJob(Connection conn, String name, String type, String description, Target[] targets,
                              Parameter[] parameters, Schedule schedule)
    throws SQLException
  {
    return keep(conn, name, type, description, null, null, targets, parameters, schedule, null).ids();
  }

  public String[] scheduleJob(Connection conn, String name, String type, String description, Target[] targets,
                              Parameter[] parameters, Schedule schedule, JobCredRecord[] credentials)
    throws SQLException
  {
    return keep(conn, name, type, description, null, null, targets, parameters, schedule, credentials).ids();
  }

  public String[] scheduleJob(Connection conn, String name, String type, String description, String targetType,
                              Target[] targets, Parameter[] parameters, Schedule schedule,
                              JobCredRecord[] credentials)
    throws SQLException
  {
    return keep(conn, name, type, description, null, targetType, targets, parameters, schedule, credentials).ids();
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
    if (large.get(name) != null)
      ((LargeParameter) large.get(name)).m_handedOut = true;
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

  /** A new execution of the job, run at once; returns its id. */
  public synchronized String restartJob(Connection conn, String jobId) throws SQLException
  {
    Job job = job(jobId);
    String execId = job.newExecution();
    start(job, execId);
    return execId;
  }

  /** Deletes the job and its executions' rows in the repository's job tables. */
  public synchronized void deleteJob(Connection conn, String jobId, boolean commit) throws SQLException
  {
    job(jobId);
    m_jobs.remove(jobId);
    deleteRows("JOB_ID", jobId);
  }

  public synchronized void deleteJobExecution(Connection conn, String executionId) throws SQLException
  {
    for (Job job : m_jobs.values())
    {
      if (job.m_executionIds.remove(executionId))
      {
        job.m_largeParams.remove(executionId);
        deleteRows("EXECUTION_ID", executionId);
        if (job.m_executionIds.isEmpty())
        {
          m_jobs.remove(job.m_jobId);
          deleteRows("JOB_ID", job.m_jobId);
        }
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
    Kept k = keep(conn, name, CORRECTIVE_ACTION, description, owner, targetType,
                  new Target[] { new Target(targetName, targetType) }, parameters, null, credentials);
    k.job.m_type = type;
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

  private synchronized Kept keep(Connection conn, String name, String type, String description, String owner, String targetType,
                                 Target[] targets, Parameter[] parameters, Schedule schedule,
                                 JobCredRecord[] credentials)
    throws SQLException
  {
    if (name == null || name.length() == 0)
      throw new SQLException("a job needs a name");
    if (getJob(name, owner) != null)
      throw new SQLException("a job named " + name + " exists");
    if (owner == null)
      owner = consoleUser(conn);
    Job job = new Job(name, type, description, owner, targetType, targets, parameters, schedule, credentials);
    m_jobs.put(job.m_jobId, job);
    if (type == null || !type.equals(CORRECTIVE_ACTION))
      start(job, job.m_executionIds.get(0));
    return new Kept(job, job.m_executionIds.get(0));
  }

  /** Runs the execution now, or, where it has large parameters, once they are written (at the latest a second later). */
  private void start(final Job job, final String execId) throws SQLException
  {
    if (job.m_largeParams.get(execId).isEmpty())
    {
      run(job, execId);
      return;
    }
    m_pending.add(execId);
    m_timer.schedule(new java.util.TimerTask()
    {
      public void run()
      {
        try
        {
          runPending(job, execId);
        }
        catch (SQLException e)
        {
          // the execution's rows stay unwritten, as where its submission failed
        }
      }
    }, 1000);
  }

  /** Runs the execution if it still waits for its large parameters and its job is kept. */
  private synchronized void runPending(Job job, String execId) throws SQLException
  {
    if (m_pending.remove(execId) && m_jobs.get(job.m_jobId) == job && job.m_executionIds.contains(execId))
      run(job, execId);
  }

  /** The console user the connection works for (its variable @EM_USER), else its database user. */
  private static String consoleUser(Connection conn) throws SQLException
  {
    if (conn == null)
      return null;
    Statement st = conn.createStatement();
    try
    {
      ResultSet rs = st.executeQuery("SELECT @EM_USER");
      String user = rs.next() ? rs.getString(1) : null;
      return (user != null) ? user : conn.getMetaData().getUserName();
    }
    finally
    {
      st.close();
    }
  }

  /**
   * Runs the execution at once: its command step on each target's host (on none: once), through
   * the agent of the target's host, and writes the execution to the repository's job tables.
   */
  private void run(Job job, String execId) throws SQLException
  {
    Connection repo = new oracle.sysman.emSDK.svc.conn.ConnectionService().getPrivateConnection();
    try
    {
      repo.setAutoCommit(true);
      Timestamp start = new Timestamp(System.currentTimeMillis());
      if (count(repo, "SELECT COUNT(*) FROM SYSMAN.MGMT_JOB WHERE JOB_ID = HEXTORAW(?)", job.m_jobId) == 0)
        update(repo, "INSERT INTO SYSMAN.MGMT_JOB (JOB_ID, JOB_NAME, JOB_OWNER, JOB_DESCRIPTION, JOB_TYPE, TARGET_TYPE,"
               + " IS_CORRECTIVE_ACTION) VALUES (HEXTORAW(?), ?, ?, ?, ?, ?, ?)",
               job.m_jobId, job.m_name, job.m_owner, job.m_description, job.m_type, job.m_targetType,
               (job.m_caTargetName != null) ? 1 : 0);
      if (job.m_parameters != null)
      {
        for (Parameter p : job.m_parameters)
        {
          if (p != null)
            update(repo, "INSERT INTO SYSMAN.MGMT_JOB_PARAMETER VALUES (HEXTORAW(?), HEXTORAW(?), ?, ?, ?)",
                   job.m_jobId, execId, p.getName(), p.isScalar() ? 0 : 1,
                   p.isScalar() ? p.getScalarValue()
                   : (p.getVectorValue() == null) ? null : String.join(",", p.getVectorValue()));
        }
      }
      Target[] targets = (job.m_targets == null || job.m_targets.length == 0) ? new Target[] { null } : job.m_targets;
      boolean succeeded = true;
      for (int i = 0; i < targets.length; i++)
      {
        String guid = null;
        String emdUrl = null;
        if (targets[i] != null)
        {
          PreparedStatement ps = repo.prepareStatement(
            "SELECT RAWTOHEX(T.TARGET_GUID), NVL(T.EMD_URL, (SELECT MAX(H.EMD_URL) FROM SYSMAN.MGMT_TARGETS H"
            + " WHERE H.TARGET_TYPE = 'host' AND H.TARGET_NAME = T.HOST_NAME)) FROM SYSMAN.MGMT_TARGETS T"
            + " WHERE T.TARGET_NAME = ? AND T.TARGET_TYPE = ?");
          ps.setString(1, targets[i].getName());
          ps.setString(2, targets[i].getType());
          ResultSet rs = ps.executeQuery();
          if (rs.next())
          {
            guid = rs.getString(1);
            emdUrl = rs.getString(2);
          }
          rs.close();
          ps.close();
          update(repo, "INSERT INTO SYSMAN.MGMT_JOB_TARGET VALUES (HEXTORAW(?), HEXTORAW(?), HEXTORAW(?), ?, ?, ?)",
                 job.m_jobId, execId, guid, i + 1, targets[i].getName(), targets[i].getType());
        }
        Timestamp stepStart = new Timestamp(System.currentTimeMillis());
        String output;
        int status = 5;
        try
        {
          output = runCommand(job, execId, targets[i], emdUrl);
        }
        catch (Exception e)
        {
          output = e.getMessage();
          status = 4;
          succeeded = false;
        }
        String outputId = newId();
        update(repo, "INSERT INTO SYSMAN.MGMT_JOB_OUTPUT VALUES (HEXTORAW(?), ?)", outputId, output);
        update(repo, "INSERT INTO SYSMAN.MGMT_JOB_HISTORY VALUES (HEXTORAW(?), HEXTORAW(?), ?, 'Command', 1, ?, ?, ?,"
               + " HEXTORAW(?))", job.m_jobId, execId, i + 1, status, stepStart,
               new Timestamp(System.currentTimeMillis()), outputId);
      }
      int status = succeeded ? 5 : 4;
      update(repo, "INSERT INTO SYSMAN.MGMT_JOB_EXEC_SUMMARY (JOB_ID, EXECUTION_ID, SCHEDULED_TIME, START_TIME,"
             + " END_TIME, TIMEZONE_REGION, STATUS, STATUS_BUCKET, STATUS_CODE) VALUES (HEXTORAW(?), HEXTORAW(?),"
             + " ?, ?, ?, 'UTC', ?, ?, ?)", job.m_jobId, execId, start, start,
             new Timestamp(System.currentTimeMillis()), status, status, status);
    }
    finally
    {
      repo.close();
    }
  }

  /**
   * Runs the job's command on the target's host through its agent, as the job's host user (its
   * credentials for the host, else the host's one login); returns the output. A command that exits
   * with another value than 0 fails the step with its output.
   */
  private static String runCommand(Job job, String execId, Target target, String emdUrl) throws Exception
  {
    String command = scalar(job, "command");
    if (command == null)
      command = job.m_type;
    String[] args = (scalar(job, "args") == null) ? new String[0] : new String[] { scalar(job, "args") };
    String input = scalar(job, "os_script");
    if (input == null)
    {
      StringBuilder b = new StringBuilder();
      for (Parameter p : (job.m_parameters == null) ? new Parameter[0] : job.m_parameters)
      {
        if (p != null && p.isScalar() && !p.getName().equals("command") && !p.getName().equals("args"))
          b.append(p.getName()).append('=').append(p.getScalarValue()).append('\n');
        else if (p != null && !p.isScalar() && p.getVectorValue() != null)
          b.append(p.getName()).append('=').append(String.join("\n", p.getVectorValue())).append('\n');
      }
      input = b.toString();
    }
    for (Map.Entry<String, CLOB> p : job.m_largeParams.get(execId).entrySet())
    {
      if (p.getValue().length() > 0)
        input += p.getKey() + '=' + p.getValue().stringValue() + '\n';
    }
    ConfigManager settings = ConfigManager.getInstance();
    String user = settings.getProperty(CredsBean.HOST_USER_SETTING);
    String password = settings.getProperty(CredsBean.HOST_PASSWORD_SETTING);
    for (JobCredRecord c : (job.m_credentials == null) ? new JobCredRecord[0] : job.m_credentials)
    {
      if (c != null && c.getValue("username") != null
          && (c.getTargetType() == null || c.getTargetType().equals("host")))
      {
        user = c.getValue("username");
        password = c.getValue("password");
      }
    }
    if (emdUrl == null)
      emdUrl = "https://localhost:3938/emd/main/";
    RemoteOperationResult r = EMDClient.createRemoteEMDClient(emdUrl).remoteOperation(user, password, command, args,
                                                                                      input);
    if (r.getExitVal() != 0)
      throw new Exception(r.getOutput());
    return r.getOutput();
  }

  /** Deletes the job tables' rows whose column (JOB_ID or EXECUTION_ID) holds the id. */
  private static void deleteRows(String column, String id) throws SQLException
  {
    Connection repo = new oracle.sysman.emSDK.svc.conn.ConnectionService().getPrivateConnection();
    try
    {
      repo.setAutoCommit(true);
      update(repo, "DELETE FROM SYSMAN.MGMT_JOB_OUTPUT WHERE OUTPUT_ID IN (SELECT OUTPUT_ID FROM SYSMAN.MGMT_JOB_HISTORY"
             + " WHERE " + column + " = HEXTORAW(?))", id);
      for (String table : new String[] { "MGMT_JOB_HISTORY", "MGMT_JOB_EXEC_SUMMARY", "MGMT_JOB_TARGET",
                                         "MGMT_JOB_PARAMETER" })
        update(repo, "DELETE FROM SYSMAN." + table + " WHERE " + column + " = HEXTORAW(?)", id);
      if (column.equals("JOB_ID"))
        update(repo, "DELETE FROM SYSMAN.MGMT_JOB WHERE JOB_ID = HEXTORAW(?)", id);
    }
    finally
    {
      repo.close();
    }
  }

  private static String scalar(Job job, String name)
  {
    for (Parameter p : (job.m_parameters == null) ? new Parameter[0] : job.m_parameters)
    {
      if (p != null && p.isScalar() && name.equals(p.getName()))
        return p.getScalarValue();
    }
    return null;
  }

  private static int count(Connection conn, String sql, String arg) throws SQLException
  {
    PreparedStatement ps = conn.prepareStatement(sql);
    try
    {
      ps.setString(1, arg);
      ResultSet rs = ps.executeQuery();
      rs.next();
      return rs.getInt(1);
    }
    finally
    {
      ps.close();
    }
  }

  private static void update(Connection conn, String sql, Object... args) throws SQLException
  {
    PreparedStatement ps = conn.prepareStatement(sql);
    try
    {
      for (int i = 0; i < args.length; i++)
        ps.setObject(i + 1, args[i]);
      ps.executeUpdate();
    }
    finally
    {
      ps.close();
    }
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
