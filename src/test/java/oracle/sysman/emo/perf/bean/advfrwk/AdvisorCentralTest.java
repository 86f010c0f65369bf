package oracle.sysman.emo.perf.bean.advfrwk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.sql.SQLException;
import java.util.Locale;

import oracle.sysman.util.jdbc.ConnectionFactory;
import oracle.sysman.util.jdbc.EMConnection;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Advisor Central's tasks read from the database replacement: the runs filter, the name search,
 * the days left before a task expires, the advisor role, the pages of each advisor's tasks, and
 * the refusal of an expiration that is not a positive number.
 */
public class AdvisorCentralTest
{
  private static EMConnection s_conn;

  @BeforeClass
  public static void connect() throws Exception
  {
    s_conn = (EMConnection)ConnectionFactory.getSharedFactory().createConnection("localhost:1521:orcl", "SYSTEM",
                                                                                  "welcome1", null);
  }

  private static AdvisorTasksDataSource tasks(String runs, String type, String name) throws SQLException
  {
    AdvisorTasksObject bean = new AdvisorTasksObject(s_conn);
    bean.setLocale(Locale.ENGLISH);
    AdvisorTasksDataSource ds = bean.getAdvisorTasksDataSource();
    ds.setAdvisorRunsFilter(runs);
    ds.setAdvisoryTypeFilter(type);
    ds.setTaskNameFilter(name);
    bean.rePopulateAdvisorTasksDS(s_conn);
    return ds;
  }

  @Test
  public void runsFilterAndNameSearchSelectTheTasks() throws Exception
  {
    // the last 24 hours hold the ADDM run only; all runs hold the six tasks, newest first
    AdvisorTasksDataSource day = tasks("LAST_24_HOURS", AdvisorTasksDataSource.ALL_TYPES, null);
    assertEquals(1, day.getRowCount());
    assertEquals("ADDM", day.getAdvisoryType(0));
    assertEquals("1", day.getDataAt(0, AdvisorTasksDataSource.INST_NUM));
    AdvisorTasksDataSource all = tasks("ALL", AdvisorTasksDataSource.ALL_TYPES, null);
    assertEquals(6, all.getRowCount());
    assertEquals("SEGMENTADV_1", all.getTaskName(3));
    // the segment advisor's task has its job, names no instance and never expires
    assertEquals("SCHEDULED", all.getJobState(3));
    assertEquals(AdvisorTasksDataSource.UNUSED, all.getDataAt(3, AdvisorTasksDataSource.INST_NUM));
    assertEquals("UNLIMITED", all.getDataAt(3, AdvisorTasksDataSource.EXPIRES_IN));
    // 30 days to expire from a creation two days ago leave 28
    assertEquals("28", all.getDataAt(1, AdvisorTasksDataSource.EXPIRES_IN));
    assertEquals(2, all.getDaysCreated(1));
    // a name is matched in upper case as a prefix; in double quotes exactly
    assertEquals(1, tasks("ALL", AdvisorTasksDataSource.ALL_TYPES, "sql_").getRowCount());
    assertEquals(0, tasks("ALL", AdvisorTasksDataSource.ALL_TYPES, "\"sql_tuning_1\"").getRowCount());
    assertEquals(1, tasks("ALL", "Segment Advisor", null).getRowCount());
  }

  @Test
  public void advisorRoleAndTaskPages() throws Exception
  {
    assertTrue(new AdvisorTasksObject(s_conn).hasSufficientPrivs(s_conn));
    assertEquals("/console/database/instance/hdm", AdvisoryTypes.getTaskURI("ADDM", AdvisoryTypes.VIEW_RESULT));
    // ADDM tasks are not edited; the automatic tuning task has its own result page before 11.2
    assertNull(AdvisoryTypes.getTaskURI("ADDM", AdvisoryTypes.EDIT));
    assertEquals("/console/database/instance/autoSqlTune",
                 AdvisoryTypes.getTaskURI("Auto SQL Tuning Advisor", AdvisoryTypes.VIEW_RESULT));
    assertNull(AdvisoryTypes.getTaskURI112("Auto SQL Tuning Advisor", AdvisoryTypes.VIEW_RESULT));
  }

  @Test
  public void expirationMustBeAPositiveNumber() throws Exception
  {
    AdvisorTasksObject bean = new AdvisorTasksObject(s_conn);
    for (String bad : new String[] { "", "0", "-3", "ten" })
    {
      try
      {
        bean.changeExpiration("SQL_TUNING_1", bad, 2);
        fail("accepted " + bad);
      }
      catch (NumberFormatException expected)
      {
      }
    }
  }
}
