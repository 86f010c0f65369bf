/*
 * Collects what a conversion job is submitted with, through four setters that ConvertObject later
 * reads back through package-private getters. The target values and conversion options are kept in
 * arrays whose positions match the name arrays TARGET_PARAMS and OPTION_PARAMS, so a value is
 * paired with its parameter name only by index. The job's name, owner, description and schedule,
 * and the repository connection, are plain fields. Only the repository connection must be set
 * before submitConvertJob runs; any other value never set reads back as null.
 */
package oracle.sysman.emo.util.convert;

import oracle.jdbc.OracleConnection;
import oracle.sysman.emSDK.sch.Schedule;

/**
 * What a conversion job needs: the database and its host (with their credentials), the
 * conversion's options and the job's name, owner, description and schedule. The values are kept
 * as the job's parameters take them ("Y"/"N" flags, lists as in
 * ConvertUtil.convertStringArrayToString).
 */
public class ConvertAttributes
{
  /** The database and its host, in the order of setTargetAttributes. */
  static final String[] TARGET_PARAMS = {
    "hostName", "hostUsername", "hostPassword", "dbName", "dbUsername", "dbPassword",
    "oracleHome", "oracleSid", "dbVersion", "archiveMode", "changeTrackingFlag", "flashbackFlag",
    "targetName", "targetType", "dbInstancesArray", "asmInstancesArray" };

  /** The conversion's options, in the order of setConversionOptions. */
  static final String[] OPTION_PARAMS = {
    "isMigrateDBFiles", "isMigrateRecoveryFiles", "deleteArchLocation", "spfileUsed",
    "pfileFullName", "dbFilesLoc", "dbFileIDsArray", "dbFileLocsArray", "isMigrateSPFile",
    "uniqueSpfile", "isDeleteSourceDB", "multiplexLocsArray", "recoveryFilesLoc",
    "recoveryFilesSize", "isSetupRecoveryAreaOnly", "logBackupLoc", "hotMigration",
    "suspendSwitchDatabase", "isMigrateArchivedLogs", "parallelizeCopying", "parallelism",
    "asmTest", "notificationRecipient", "notificationSender", "notificationSubject",
    "notificationMessage", "option27", "option28", "option29", "option30", "option31",
    "option32", "option33" };

  /** The values whose parameters the job keeps encrypted. */
  static final String[] SECRET_PARAMS = { "hostPassword", "dbPassword" };

  /**
   * Starts as an array of nulls as long as TARGET_PARAMS, so getParameters can index it even when
   * setTargetAttributes is never called; each of those nulls is then sent as an empty string.
   */
  private String[] m_targetValues = new String[TARGET_PARAMS.length];
  /**
   * Kept outside the array because it has no entry in TARGET_PARAMS; ConvertObject sends it as the
   * asmTarget parameter only when it is not null.
   */
  private String m_asmTarget;
  /**
   * Sized to OPTION_PARAMS for the same reason as the target array, so unset options still yield
   * one empty parameter each.
   */
  private String[] m_optionValues = new String[OPTION_PARAMS.length];
  private String m_jobName;
  private String m_jobOwner;
  private String m_jobDescription;
  private Schedule m_schedule;
  /**
   * The one value submitConvertJob cannot do without: it throws an SQLException while this is
   * still null.
   */
  private OracleConnection m_repConn;

  public ConvertAttributes()
  {
  }

  public void setTargetAttributes(String hostName, String hostUsername, String hostPassword,
                                  String dbName, String dbUsername, String dbPassword,
                                  String oracleHome, String oracleSid, String dbVersion,
                                  String archiveMode, String changeTrackingFlag,
                                  String flashbackFlag, String targetName, String targetType,
                                  String dbInstancesArray, String asmInstancesArray,
                                  String asmTarget)
  {
    // These sixteen values must stay in the order of TARGET_PARAMS, because a value is matched to
    // its name only by index. A value added here without its name at the same position shifts
    // every later name, and a list shorter than the names would make getParameters index past the
    // end of the array.
    m_targetValues = new String[] { hostName, hostUsername, hostPassword, dbName, dbUsername,
                                     dbPassword, oracleHome, oracleSid, dbVersion, archiveMode,
                                     changeTrackingFlag, flashbackFlag, targetName, targetType,
                                     dbInstancesArray, asmInstancesArray };
    m_asmTarget = asmTarget;
  }

  public void setConversionOptions(String isMigrateDBFiles, String isMigrateRecoveryFiles,
                                   String deleteArchLocation, String spfileUsed,
                                   String pfileFullName, String dbFilesLoc, String dbFileIDsArray,
                                   String dbFileLocsArray, String isMigrateSPFile,
                                   String uniqueSpfile, String isDeleteSourceDB,
                                   String multiplexLocsArray, String recoveryFilesLoc,
                                   String recoveryFilesSize, String isSetupRecoveryAreaOnly,
                                   String logBackupLoc, String hotMigration,
                                   String suspendSwitchDatabase, String isMigrateArchivedLogs,
                                   String parallelizeCopying, String parallelism, String asmTest,
                                   String notificationRecipient, String notificationSender,
                                   String notificationSubject, String notificationMessage,
                                   String option27, String option28, String option29,
                                   String option30, String option31, String option32,
                                   String option33)
  {
    // The same index rule holds here over the thirty-three option names; option27 to option33 are
    // sent under those names as they stand.
    m_optionValues = new String[] {
      isMigrateDBFiles, isMigrateRecoveryFiles, deleteArchLocation, spfileUsed, pfileFullName,
      dbFilesLoc, dbFileIDsArray, dbFileLocsArray, isMigrateSPFile, uniqueSpfile,
      isDeleteSourceDB, multiplexLocsArray, recoveryFilesLoc, recoveryFilesSize,
      isSetupRecoveryAreaOnly, logBackupLoc, hotMigration, suspendSwitchDatabase,
      isMigrateArchivedLogs, parallelizeCopying, parallelism, asmTest, notificationRecipient,
      notificationSender, notificationSubject, notificationMessage, option27, option28, option29,
      option30, option31, option32, option33 };
  }

  public void setJobAttributes(String jobName, String jobOwner, String jobDescription,
                               Schedule schedule)
  {
    m_jobName = jobName;
    m_jobOwner = jobOwner;
    m_jobDescription = jobDescription;
    m_schedule = schedule;
  }

  public void setRepConnection(OracleConnection repConn)
  {
    m_repConn = repConn;
  }

  OracleConnection getRepConnection()
  {
    return m_repConn;
  }

  /**
   * Linear search by exact, case-sensitive name. A name not in TARGET_PARAMS, or a value never
   * set, gives null; for example, getTargetValue("hostName") before setTargetAttributes returns
   * null.
   */
  String getTargetValue(String name)
  {
    for (int i = 0; i < TARGET_PARAMS.length; i++)
    {
      if (TARGET_PARAMS[i].equals(name))
        return m_targetValues[i];
    }
    return null;
  }

  /**
   * Returns the field's array itself, indexed like TARGET_PARAMS.
   */
  String[] getTargetValues()
  {
    return m_targetValues;
  }

  String[] getOptionValues()
  {
    return m_optionValues;
  }

  String getAsmTarget()
  {
    return m_asmTarget;
  }

  String getJobName()
  {
    return m_jobName;
  }

  String getJobOwner()
  {
    return m_jobOwner;
  }

  String getJobDescription()
  {
    return m_jobDescription;
  }

  Schedule getSchedule()
  {
    return m_schedule;
  }
}
