/*
 * Reads the properties of a database that its conversion to ASM storage needs, and submits that
 * conversion as a ConvertToASM job. getTargetAttributes first queries the repository connection
 * for the host, home and SID, then queries the database's own connection for its version, files
 * and space, and fills a TargetAttributes. Every query goes through ConvertUtil.executeQuery,
 * whose data rows start at RESULT_ARRAYLIST_OFFSET. submitConvertJob turns the held
 * ConvertAttributes into job parameters and submits or schedules the job in one transaction on the
 * repository connection.
 */
package oracle.sysman.emo.util.convert;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;

import oracle.jdbc.OracleConnection;
import oracle.sysman.emSDK.job.JobManager;
import oracle.sysman.emSDK.job.dtd.Parameter;
import oracle.sysman.emSDK.job.dtd.Target;
import oracle.sysman.emSDK.sch.Schedule;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * The conversion of a database's files to ASM storage: reads what the conversion wizard shows of
 * the database (getTargetAttributes), and submits the conversion as a job of the job system on
 * the database's host, with the values of a ConvertAttributes as its parameters.
 */
public class ConvertObject
{
  private static final Category m_logger = Category.getInstance("em.jobs.convert");

  /**
   * The same constant is passed to the job manager as the job type and returned by getJobType, so
   * the two agree.
   */
  private static final String JOB_TYPE = "ConvertToASM";

  private ConvertAttributes m_convertAttributes;

  public ConvertObject(ConvertAttributes convertAttributes)
  {
    m_convertAttributes = convertAttributes;
  }

  /** The instance's status, for example OPEN or MOUNTED; null without a connection. */
  public static String getDBOpenMode(EMConnection conn) throws SQLException
  {
    String[] row = firstRow(conn, ConvertSQLList.DB_OPEN_MODE_SQL, null);
    // No data row gives null here, unlike firstValue, which gives an empty string.
    return (row == null) ? null : row[0];
  }

  /**
   * Reads the database's properties from the repository (its host, home and SID) and from the
   * database itself (version, name, files and the space they need). Without the database open only
   * its mounted views are read: the tablespaces then stay unknown.
   */
  public static TargetAttributes getTargetAttributes(OracleConnection repConn,
                                                     OracleConnection emConn,
                                                     String targetName, String targetType,
                                                     boolean isDatabaseOpen)
    throws SQLException
  {
    TargetAttributes attr = new TargetAttributes();
    TargetAttributes.Common comm = attr.commAttr;
    String[] binds = new String[] { targetType, targetName };

    String[] row = firstRow(repConn, ConvertSQLList.SRC_OS_PROPERTIES_SQL, binds);
    if (row != null)
    {
      comm.osName = row[0];
      comm.osVersion = row[1];
    }
    row = firstRow(repConn, ConvertSQLList.SRC_DB_PROPERTIES_SQL, binds);
    if (row != null)
    {
      comm.hostName = row[0];
      comm.oracleHome = row[1];
      comm.oracleSid = row[2];
    }
    // Only a cluster database looks up its instance target. This query binds the host name found
    // just above, which is still the empty default of Common when the previous query returned no
    // row.
    if ("rac_database".equals(targetType))
    {
      row = firstRow(repConn, ConvertSQLList.GET_RACDB_INST_TARGET_NAME,
                     new String[] { targetName, comm.hostName });
      if (row != null)
        comm.targetDbName = row[0];
    }

    // Each of these gives an empty string when the query has no row or a null first column, so
    // none of these Common fields is ever null.
    comm.dbVersion = firstValue(emConn, ConvertSQLList.DB_VERSION_SQL);
    comm.dbName = firstValue(emConn, ConvertSQLList.DB_NAME_SQL);
    comm.spFile = firstValue(emConn, ConvertSQLList.SPFILE_SQL);
    comm.archLogMode = firstValue(emConn, ConvertSQLList.ARCHIVE_LOG_MODE_SQL);
    comm.changeTrackingFile = firstValue(emConn, ConvertSQLList.BLOCK_CHANGE_TRACKING_SQL);
    comm.flashbackLogfile = firstValue(emConn, ConvertSQLList.FLASHBACK_LOGFILE_SQL);
    comm.databaseSpace = firstValue(emConn, ConvertSQLList.DB_FILE_TOTAL_SIZE_SQL);
    comm.recoverySpace = firstValue(emConn, ConvertSQLList.RECOVERY_FILE_TOTAL_SIZE_SQL);

    // executeQuery may return null, and the loop guards against that. It starts past the header
    // entries and keeps only non-empty first-column values, so a blank archive destination is not
    // listed.
    ArrayList locs = ConvertUtil.executeQuery(emConn, ConvertSQLList.ARCHIVE_LOG_LOCATIONS_SQL, null);
    ArrayList archiveLocs = new ArrayList();
    for (int i = ConvertUtil.RESULT_ARRAYLIST_OFFSET; locs != null && i < locs.size(); i++)
    {
      String loc = ((String[])locs.get(i))[0];
      if (loc != null && loc.length() > 0)
        archiveLocs.add(loc);
    }
    comm.archiveLocs = (String[])archiveLocs.toArray(new String[archiveLocs.size()]);

    // When the database is not open, tablespaceList stays null rather than an empty list.
    if (isDatabaseOpen)
      attr.tablespaceList = ConvertUtil.executeQuery(emConn, ConvertSQLList.TABLESAPCE_LIST_SQL,
                                                     new String[] { "%" });
    attr.controlFileList = ConvertUtil.executeQuery(emConn, ConvertSQLList.CONTROLFILE_LIST_SQL, null);
    attr.logFileList = ConvertUtil.executeQuery(emConn, ConvertSQLList.LOGFILE_LIST_SQL, null);
    attr.tempFileList = ConvertUtil.executeQuery(emConn, ConvertSQLList.TEMPFILE_LIST_SQL, null);
    attr.recoveryFileList = ConvertUtil.executeQuery(emConn, ConvertSQLList.RECOVERY_FILE_NAMES_SQL,
                                                     null);
    return attr;
  }

  public String getJobType()
  {
    return JOB_TYPE;
  }

  /**
   * Submits the conversion job on the database's host, or schedules it when the attributes carry a
   * schedule; returns the job's execution id. The job is committed on the repository connection of
   * the attributes.
   */
  public String submitConvertJob() throws Exception
  {
    Connection repConn = m_convertAttributes.getRepConnection();
    if (repConn == null)
      throw new SQLException("No repository connection to submit the conversion job");

    Target[] targets = new Target[] {
      new Target(m_convertAttributes.getTargetValue("hostName"), "host") };
    Parameter[] params = getParameters();
    String jobName = m_convertAttributes.getJobName();
    String description = m_convertAttributes.getJobDescription();
    Schedule schedule = m_convertAttributes.getSchedule();

    // The caller's auto-commit setting is saved so the finally block can restore it whether the
    // submission succeeds or fails. Turning auto-commit off makes the job manager's work on this
    // connection one transaction, which is committed below or rolled back.
    boolean autoCommit = repConn.getAutoCommit();
    try
    {
      repConn.setAutoCommit(false);
      String[] jobExecIds;
      // With no schedule, submitJob is used; otherwise scheduleJob gets the schedule. Both return
      // an array whose entry 0 is logged as the job id and whose entry 1 is logged and returned as
      // the execution id.
      if (schedule == null)
        jobExecIds = JobManager.instance().submitJob(repConn, jobName, JOB_TYPE, description,
                                                     targets, params);
      else
        jobExecIds = JobManager.instance().scheduleJob(repConn, jobName, JOB_TYPE, description,
                                                       targets, params, schedule);
      repConn.commit();
      m_logger.info("ConvertObject.submitConvertJob(): job " + jobName + ": id " + jobExecIds[0]
                    + ", execution " + jobExecIds[1]);
      return jobExecIds[1];
    }
    catch (Exception e)
    {
      // Any failure, including one from commit, is logged and rolled back, then rethrown
      // unchanged.
      m_logger.error("ConvertObject.submitConvertJob(): " + e.getMessage(), e);
      repConn.rollback();
      throw e;
    }
    finally
    {
      repConn.setAutoCommit(autoCommit);
    }
  }

  /** The job's parameters: the database, its host and the options; credentials encrypted. */
  private Parameter[] getParameters()
  {
    // Parameters come in a fixed order: the 16 target values, then asmTarget if it is set, the 33
    // options, then jobOwner if it is set. With both optional values present, that gives 16 + 1 +
    // 33 + 1 = 51 parameters.
    ArrayList params = new ArrayList();
    String[] values = m_convertAttributes.getTargetValues();
    for (int i = 0; i < ConvertAttributes.TARGET_PARAMS.length; i++)
    {
      String name = ConvertAttributes.TARGET_PARAMS[i];
      // The secret flag is passed only here, so among all the parameters only hostPassword and
      // dbPassword are flagged; a null value is sent as an empty string.
      params.add(new Parameter(name, nvl(values[i]), isSecret(name)));
    }
    // Unlike the array values, asmTarget and jobOwner are left out entirely when null instead of
    // being sent empty.
    if (m_convertAttributes.getAsmTarget() != null)
      params.add(new Parameter("asmTarget", m_convertAttributes.getAsmTarget()));
    values = m_convertAttributes.getOptionValues();
    for (int i = 0; i < ConvertAttributes.OPTION_PARAMS.length; i++)
      params.add(new Parameter(ConvertAttributes.OPTION_PARAMS[i], nvl(values[i])));
    if (m_convertAttributes.getJobOwner() != null)
      params.add(new Parameter("jobOwner", m_convertAttributes.getJobOwner()));
    return (Parameter[])params.toArray(new Parameter[params.size()]);
  }

  private static boolean isSecret(String name)
  {
    // The match is exact and case-sensitive, so a name is flagged only when it is spelled in
    // SECRET_PARAMS exactly as in TARGET_PARAMS.
    for (int i = 0; i < ConvertAttributes.SECRET_PARAMS.length; i++)
    {
      if (ConvertAttributes.SECRET_PARAMS[i].equals(name))
        return true;
    }
    return false;
  }

  private static String nvl(String s)
  {
    return (s == null) ? "" : s;
  }

  private static String firstValue(OracleConnection conn, String sql) throws SQLException
  {
    String[] row = firstRow(conn, sql, null);
    return (row == null || row[0] == null) ? "" : row[0];
  }

  private static String[] firstRow(OracleConnection conn, String sql, String[] binds)
    throws SQLException
  {
    ArrayList list = ConvertUtil.executeQuery(conn, sql, binds);
    // A null list, or one with nothing past the header entries, counts as no row; otherwise the
    // first data row is returned whole.
    if (list == null || list.size() <= ConvertUtil.RESULT_ARRAYLIST_OFFSET)
      return null;
    return (String[])list.get(ConvertUtil.RESULT_ARRAYLIST_OFFSET);
  }
}
