/*
 * Stand-in for oracle.sysman.emdrep.jobs.JobEngine: the repository's job engine, for jobs the
 * console submits for itself. The engine is a server and is not rebuilt: the job is kept with the
 * others the job system stand-in keeps (JobManager).
 */
package oracle.sysman.emdrep.jobs;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.sysman.emSDK.creds.JobCredRecord;
import oracle.sysman.emSDK.job.JobManager;
import oracle.sysman.emSDK.job.dtd.Parameter;
import oracle.sysman.emSDK.job.dtd.Target;
import oracle.sysman.emSDK.sch.Schedule;

public class JobEngine
{
  private static final JobEngine s_instance = new JobEngine();

  private JobEngine()
  {
  }

  public static JobEngine instance()
  {
    return s_instance;
  }

  /**
   * Keeps the job (see JobManager.scheduleJob); owner and category are the engine's (null: the
   * repository user). Returns the job id and execution id.
   */
  public String[] scheduleJob(Connection conn, String name, String type, String description, String targetType,
                              Target[] targets, Parameter[] parameters, Schedule schedule,
                              JobCredRecord[] credentials, String owner, int category)
    throws SQLException
  {
    return JobManager.instance().scheduleJob(conn, name, type, description, targetType, targets, parameters,
                                             schedule, credentials);
  }
}
