/*
 * Runs the resource manager beans against a seeded database over one connection opened before any
 * test: plans with their directives and windows, consumer group mapping rules and the monitor's
 * figures. The plan helper reads a plan in edit mode. Tests change fields of the directive objects
 * that getSelDirectives returns in place, then check getEditSQLs, whose entries are maps holding a
 * "sql" block and its "args". They also check what validate puts in its error table and how the
 * group switching table sorts. directiveRules uses no connection at all.
 */
package oracle.sysman.emo.adm.rsrc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.emo.adm.instance.rsrcmap.RsrcmapBean;
import oracle.sysman.emo.adm.instance.rsrcmap.RsrcmapMapAttributes;
import oracle.sysman.emo.adm.instance.rsrcmap.RsrcmapMapRowAttributes;
import oracle.sysman.emo.adm.instance.rsrcmon.RsrcmonBean;
import oracle.sysman.emo.adm.instance.rsrcmon.RsrcmonMonitorBean;
import oracle.sysman.emo.adm.instance.rsrcmon.RsrcmonMonitorAttributes;
import oracle.sysman.emo.adm.instance.rsrcpln.RsrcplnBean;
import oracle.sysman.emo.adm.instance.rsrcpln.RsrcplnDirectiveAttributes;
import oracle.sysman.emo.adm.instance.rsrcpln.RsrcplnGroupSwitchingBean;
import oracle.sysman.emo.adm.instance.rsrcpln.RsrcplnGroupSwitchingUIDataSource;
import oracle.sysman.emo.adm.instance.rsrcpln.RsrcplnPlanAttributes;
import oracle.sysman.emo.adm.instance.rsrcpln.RsrcplnPlanBean;
import oracle.sysman.util.jdbc.ConnectionFactory;
import oracle.sysman.util.jdbc.EMConnection;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The resource manager's objects read from the database replacement (its seed's resource plans,
 * directives, consumer groups, mapping rules and figures): what each reads, the statements a
 * change makes, and the checks of a plan.
 */
public class ResourceManagerTest
{
  private static EMConnection s_conn;

  @BeforeClass
  public static void connect() throws Exception
  {
    s_conn = (EMConnection) ConnectionFactory.getSharedFactory().createConnection("localhost:1521:orcl", "SYSTEM",
                                                                                   "welcome1", null);
  }

  /**
   * Locale, connection, name and edit mode are set before initializeAll, which reads the named
   * plan.
   */
  private static RsrcplnBean plan(String name) throws Exception
  {
    RsrcplnBean bean = new RsrcplnBean();
    bean.setLocale(Locale.ENGLISH);
    bean.setEMConnection(s_conn);
    bean.setName(name);
    bean.setEditMode();
    bean.initializeAll();
    return bean;
  }

  @Test
  public void planIsReadWithDirectivesWindowsAndActivation() throws Exception
  {
    RsrcplnPlanBean night = plan("NIGHT_PLAN").getRsrcplnPlanBean();
    assertEquals("NIGHT_PLAN", night.getPlanName());
    assertEquals("Batch work at night", night.getDescription());
    // NIGHT_PLAN is not active; the last line of this test shows DEFAULT_PLAN is.
    assertFalse(night.getActivated());
    Vector directives = night.getSelDirectives();
    assertEquals(2, directives.size());
    RsrcplnDirectiveAttributes batch = (RsrcplnDirectiveAttributes) directives.get(0);
    assertEquals("BATCH_GROUP", batch.group_or_subplan);
    assertEquals(60, batch.cpu_p1);
    assertEquals(4, batch.parallel_degree_limit_p1);
    assertEquals("CANCEL_SQL", batch.switch_group);
    assertTrue(batch.switch_estimate.booleanValue());
    // An undo pool that is not set reads as -1.
    assertEquals(-1, batch.undo_pool);
    assertEquals("WEEKNIGHT_WINDOW", ((RsrcplnPlanAttributes) night.getCurrentAttributes()).windows.get(0));

    assertTrue(plan("DEFAULT_PLAN").getRsrcplnPlanBean().getActivated());
  }

  @Test
  public void changedDirectiveIsUpdatedInAPendingArea() throws Exception
  {
    RsrcplnBean bean = plan("NIGHT_PLAN");
    // An unchanged plan yields no statements.
    assertEquals(0, bean.getEditSQLs().size());
    RsrcplnDirectiveAttributes batch =
        (RsrcplnDirectiveAttributes) bean.getRsrcplnPlanBean().getSelDirectives().get(0);
    // Changing the directive object in place is enough: the next getEditSQLs sees the change.
    batch.cpu_p1 = 70;
    Vector sqls = bean.getEditSQLs();
    assertEquals(1, sqls.size());
    HashMap stmt = (HashMap) sqls.get(0);
    String sql = (String) stmt.get("sql");
    // The update is wrapped in the creation and submission of a pending area inside one "sql"
    // block.
    assertTrue(sql, sql.contains("dbms_resource_manager.create_pending_area();"));
    assertTrue(sql, sql.contains("dbms_resource_manager.update_plan_directive("));
    assertTrue(sql, sql.contains("dbms_resource_manager.submit_pending_area();"));
    Vector args = (Vector) stmt.get("args");
    // Bind values travel as strings, so the new CPU share appears as "70" beside the group's name.
    assertTrue(args.contains("70"));
    assertTrue(args.contains("BATCH_GROUP"));
  }

  @Test
  public void limitSetBackToUnlimitedIsUpdated() throws Exception
  {
    RsrcplnBean bean = plan("NIGHT_PLAN");
    RsrcplnDirectiveAttributes batch =
        (RsrcplnDirectiveAttributes) bean.getRsrcplnPlanBean().getSelDirectives().get(0);
    batch.parallel_degree_limit_p1 = -1;      // BATCH_GROUP's degree limit of 4 made unlimited
    Vector sqls = bean.getEditSQLs();
    assertEquals(1, sqls.size());
    Vector args = (Vector) ((HashMap) sqls.get(0)).get("args");
    // The unlimited value is passed as the string "-1".
    assertTrue(args.toString(), args.contains("-1"));
  }

  @Test
  public void planChecksNameAndCpuLevels() throws Exception
  {
    RsrcplnBean bean = plan("NIGHT_PLAN");
    RsrcplnPlanBean night = bean.getRsrcplnPlanBean();
    Hashtable errors = new Hashtable();
    // The same table is reused below; this first call must leave it empty for the later count to
    // be exact.
    night.validate(errors);
    assertTrue(errors.toString(), errors.isEmpty());

    RsrcplnDirectiveAttributes batch = (RsrcplnDirectiveAttributes) night.getSelDirectives().get(0);
    batch.cpu_p1 = 80;        // with OTHER_GROUPS' 40 the first level gets 120 percent
    night.setPlanName("BAD NAME");
    night.validate(errors);
    // Errors are keyed by the field's localized label, and the bad name maps to the localized
    // NAME_SPACE_ERROR message.
    assertEquals(bean.getString("NAME_SPACE_ERROR"), errors.get(bean.getString("PLAN_NAME")));
    // Two entries: one for the name with a space and one for the first CPU level that adds up to
    // more than 100.
    assertEquals(2, errors.size());
  }

  @Test
  public void groupSwitchingTableSortsByTheIoLimit() throws Exception
  {
    RsrcplnPlanBean night = plan("NIGHT_PLAN").getRsrcplnPlanBean();
    Vector directives = night.getSelDirectives();
    ((RsrcplnDirectiveAttributes) directives.get(0)).switch_io_megabytes = 500;   // BATCH_GROUP
    ((RsrcplnDirectiveAttributes) directives.get(1)).switch_io_megabytes = 100;   // OTHER_GROUPS
    // Gives a new switching bean the plan before the plan's group switching table is fetched and
    // checked.
    new RsrcplnGroupSwitchingBean().setPlanBean(night);
    RsrcplnGroupSwitchingUIDataSource table = night.getGroupSwitchingTable();
    assertEquals(7, table.getColumnCount());     // the 11 layout: the IO limit in megabytes is column 2
    // Sorting column 2 ascending puts OTHER_GROUPS (100) before BATCH_GROUP (500); the cell comes
    // back as the string "100".
    table.sort(2, true);
    assertEquals("OTHER_GROUPS", table.getDataAt(0, 0));
    assertEquals("100", table.getDataAt(0, 2));
  }

  @Test
  public void directiveRules()
  {
    Vector directives = new Vector();
    RsrcplnDirectiveAttributes.forceOtherGroups(directives, "P", true);
    // A second call does not add another OTHER_GROUPS directive, so the list still holds just one.
    RsrcplnDirectiveAttributes.forceOtherGroups(directives, "P", true);
    assertEquals(1, directives.size());
    RsrcplnDirectiveAttributes other = (RsrcplnDirectiveAttributes) directives.get(0);
    assertEquals(0, RsrcplnDirectiveAttributes.getDirectiveIndex(directives, "OTHER_GROUPS"));
    // For the directive made by forceOtherGroups, an empty or non-numeric string gives -1, while "
    // 10 " is trimmed and read as 10.
    assertEquals(-1, other.getStringAsInt(""));
    assertEquals(-1, other.getStringAsInt("ten"));
    assertEquals(10, other.getStringAsInt(" 10 "));
    // -1 turns back into an empty string.
    assertEquals("", other.getIntAsString(-1));
    // A directive built with false as its third argument maps unreadable text to 0 instead of -1.
    assertEquals(0, new RsrcplnDirectiveAttributes("P", "G", false).getStringAsInt("x"));
    RsrcplnDirectiveAttributes copy = (RsrcplnDirectiveAttributes) other.clone();
    // A fresh clone equals its source; setting cpu_p2 on the clone alone breaks that equality and
    // makes it report a further CPU level.
    assertEquals(other, copy);
    copy.cpu_p2 = 5;
    assertFalse(other.equals(copy));
    assertTrue(copy.hasMoreCPULevel());
  }

  @Test
  public void mappingRulesAreReadAndChangedRulesSetOrCleared() throws Exception
  {
    RsrcmapBean bean = new RsrcmapBean();
    bean.setLocale(Locale.ENGLISH);
    bean.setEMConnection(s_conn);
    bean.setEditMode();
    bean.initializeAll();
    // The mapping rules are grouped by attribute, and this looks up the group for Oracle user
    // rules.
    int users = RsrcmapMapAttributes.getMapIndex("ORACLE_USER");
    Vector rules = bean.getMapRows(users);
    assertEquals(2, rules.size());
    assertTrue(bean.getAvailGroupNames().contains("BATCH_GROUP"));
    // OTHER_GROUPS is not offered as a mapping target, while BATCH_GROUP is.
    assertFalse(bean.getAvailGroupNames().contains("OTHER_GROUPS"));
    // Unchanged rules give an empty string, not null.
    assertEquals("", bean.getEditSQL());

    // Removing SYSTEM's rule produces a mapping of 'SYSTEM' to NULL, which clears it; the new
    // SCOTT rule is set to 'BATCH_GROUP'.
    rules.remove(1);      // SYSTEM no longer mapped
    RsrcmapMapRowAttributes scott = new RsrcmapMapRowAttributes();
    scott.value = "SCOTT";
    scott.consumer_group = "BATCH_GROUP";
    rules.add(scott);
    String sql = bean.getEditSQL();
    assertTrue(sql, sql.contains("dbms_resource_manager.oracle_user,\n\t'SYSTEM',\n\tNULL"));
    assertTrue(sql, sql.contains("dbms_resource_manager.oracle_user,\n\t'SCOTT',\n\t'BATCH_GROUP'"));
  }

  @Test
  public void monitorReadsFiguresAndTheirDifferenceSinceAReset() throws Exception
  {
    RsrcmonBean bean = new RsrcmonBean();
    bean.setLocale(Locale.ENGLISH);
    bean.setEMConnection(s_conn);
    // Reads the active plan and the other plans available; the monitor is then built from this
    // bean.
    bean.initialize();
    assertEquals("DEFAULT_PLAN", bean.getActivePlan());
    assertEquals(1, bean.getAlternativePlans().size());
    RsrcmonMonitorBean monitor = new RsrcmonMonitorBean(bean);
    assertEquals("1900.0", monitor.getMaxRelCPUTimeConsumed());
    assertEquals(2, monitor.getStatisticsTableSize());
    assertNotNull(monitor.getStatisticsTable());

    // After the reset, figures are differences since it, so consumed CPU time is 0, while
    // active_sessions still reads 2.
    monitor.resetPlanStatistics(new java.sql.Timestamp(0));
    Vector since = monitor.getPlanStatistics();
    assertEquals(2, since.size());
    RsrcmonMonitorAttributes sys = (RsrcmonMonitorAttributes) since.get(0);
    assertEquals(0, sys.consumed_cpu_time);
    assertEquals(2, sys.active_sessions);
  }
}
