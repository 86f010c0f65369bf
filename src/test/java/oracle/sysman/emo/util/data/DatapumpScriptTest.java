package oracle.sysman.emo.util.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Locale;

import oracle.sysman.emo.util.lm.LogMinerUtil;

import org.junit.Test;

/**
 * The export and import wizards' "show PL/SQL" script: the Data Pump calls printed without a
 * connection, with the job handle shown as h1 and the values the user left out dropped from the
 * call; and the hour list of their schedule, which follows the locale's clock.
 */
public class DatapumpScriptTest
{
  private static final int HANDLE = Integer.parseInt(OracleCallableStatementDP.HANDLE_STRING);

  @Test
  public void openPrintsTheHandleAndLeavesOutAnEmptyDatabaseLink() throws Exception
  {
    String open = DatapumpPLSQLGenerator.openStmt(null, "EXPORT", "SCHEMA",
        DatapumpConstants.DP_NULL_STRING, "EXPORT_JOB_1", true).toString();
    assertEquals("  begin \n     h1 := dbms_datapump.open (operation => 'EXPORT', job_mode => 'SCHEMA',"
                 + " job_name => 'EXPORT_JOB_1', version => 'COMPATIBLE'); \n  end;", open);
  }

  @Test
  public void aDumpFileWithoutSizeHasNoFilesizeArgument() throws Exception
  {
    String add = DatapumpPLSQLGenerator.addFileStmt(null, HANDLE, "exp%U.dmp", "DATA_PUMP_DIR", "", 1, true)
                                       .toString();
    assertTrue(add, add.contains("add_file(handle => h1, filename => 'exp%U.dmp', directory => 'DATA_PUMP_DIR',"
                                 + " filetype => 1)"));
  }

  @Test
  public void startAndWaitPollsTheSameJobUntilItCompletes() throws Exception
  {
    String run = DatapumpPLSQLGenerator.startJobWaitJobStmt(null, HANDLE, 0, "COMPLETED", true).toString();
    assertTrue(run, run.contains("start_job(handle => h1, skip_current => 0, abort_step => 0)"));
    assertTrue(run, run.contains("get_status(handle => h1, mask => 4, timeout => -1"));
    assertTrue(run, run.contains("EXIT WHEN job_state = 'COMPLETED'"));
  }

  @Test
  public void scheduleHoursFollowTheLocalesClock()
  {
    assertEquals(1212, LogMinerUtil.getStartHour(Locale.US));
    assertEquals(2400, LogMinerUtil.getStartHour(Locale.GERMANY));
  }
}
