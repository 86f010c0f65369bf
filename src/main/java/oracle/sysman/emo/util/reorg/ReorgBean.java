package oracle.sysman.emo.util.reorg;

import java.sql.Connection;
import java.util.Calendar;
import java.util.Locale;

/**
 * What a reorganization job (ReorgJobObject) reads of the wizard that prepared it: the database
 * and its host with their credentials, the generated script and where it is saved, and the job's
 * name, description and schedule.
 */
public interface ReorgBean
{
  Locale getLocale();

  Connection getRepConnection();

  String getTargetDBName();

  String getTargetType();

  String getOracleHome();

  String getOracleSid();

  String getTNS();

  String getDbUsername();

  String getDbPassword();

  String getRole();

  String getHostUsername();

  String getHostPassword();

  String getScriptName();

  String getSpoolName();

  /** Writes the generated script to the file. */
  void saveScript(String filePath) throws Exception;

  String getJobName();

  String getJobDescription();

  String getScheduleType();

  Calendar getStartDate();
}
