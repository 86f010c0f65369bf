package oracle.sysman.db.adm.inst;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;

import oracle.sysman.emSDK.svlt.ConsoleLauncher;

import org.eclipse.jetty.server.Server;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The instance administration pages through the running console, as the resolver's naming rule
 * reaches them after a login to the database replacement: the instance home page, Advisor
 * Central with the replacement's tasks and its refusal of an operation without a task, the SQL
 * tuning page, the cells and the workspaces pages, the undo management page.
 */
public class AdminPagesTest
{
  private static final String TARGET = "target=localhost%3A1521%3Aorcl&type=oracle_database";

  private static Server s_server;
  private static int s_port;

  @BeforeClass
  public static void startConsoleAndLogIn() throws Exception
  {
    ServerSocket s = new ServerSocket(0);
    s_port = s.getLocalPort();
    s.close();
    s_server = ConsoleLauncher.start(s_port);
    CookieHandler.setDefault(new CookieManager());
    get("database/home");
    HttpURLConnection c = (HttpURLConnection) new URL(url("database/login")).openConnection();
    c.setInstanceFollowRedirects(false);
    c.setDoOutput(true);
    c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
    OutputStream out = c.getOutputStream();
    out.write("event=apply&userName=SYSTEM&password=welcome1&connectString=localhost%3A1521%3Aorcl"
              .getBytes("UTF-8"));
    out.close();
    assertEquals(302, c.getResponseCode());
  }

  @AfterClass
  public static void stopConsole() throws Exception
  {
    s_server.stop();
    CookieHandler.setDefault(null);
  }

  private static String url(String path)
  {
    return "http://localhost:" + s_port + "/console/" + path;
  }

  private static String get(String path) throws Exception
  {
    HttpURLConnection c = (HttpURLConnection) new URL(url(path)).openConnection();
    c.setRequestProperty("Accept-Language", "en");
    assertEquals(200, c.getResponseCode());
    InputStream in = c.getInputStream();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buf = new byte[8192];
    for (int n = in.read(buf); n > 0; n = in.read(buf))
      out.write(buf, 0, n);
    in.close();
    return out.toString("UTF-8");
  }

  private static String post(String path, String form) throws Exception
  {
    HttpURLConnection c = (HttpURLConnection) new URL(url(path)).openConnection();
    c.setRequestProperty("Accept-Language", "en");
    c.setDoOutput(true);
    c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
    OutputStream out = c.getOutputStream();
    out.write((form + "&" + TARGET).getBytes("UTF-8"));
    out.close();
    assertEquals(200, c.getResponseCode());
    return new String(c.getInputStream().readAllBytes(), "UTF-8");
  }

  private static void assertShows(String page, String name, String value)
  {
    assertTrue(page, page.contains("<tr><th>" + name + "</th><td><span class=\"value\">" + value + "</span>"));
  }

  @Test
  public void instanceHomePage() throws Exception
  {
    // the home page's plain link (no event) loads it too
    String page = get("database/instance/sitemap?" + TARGET);
    assertTrue(page, page.contains("<h1 class=\"view\">/database/instance/sitemap/sitemap</h1>"));
    // the home tab's figures: sessions on CPU and the host's load
    assertShows(page, "cpuTime", "0.35");
    assertShows(page, "runQueue", "0.42");
    // the blackout link goes to the framework's page, back to this one after it
    assertTrue(page, page.contains("/console/admin/blackouts/create?from=homePage"));
    assertTrue(get("database/schema/table?event=view&sname=SYSMAN&oname=MGMT_TARGETS&otype=TABLE&" + TARGET).contains("TIMEZONE_REGION"));
  }

  @Test
  public void aTableOfNoEncryptedColumnsIsShownWithoutEncryption() throws Exception
  {
    get("database/schema/table?event=view&sname=SYSMAN&oname=MGMT_TARGETS&otype=TABLE&" + TARGET);
    String sql = get("database/schema/table?event=showSQL&sname=SYSMAN&oname=MGMT_TARGETS&otype=TABLE&" + TARGET);
    assertTrue(sql, sql.contains("&quot;TIMEZONE_REGION&quot; VARCHAR2(64))"));
    assertTrue(sql, !sql.contains("ENCRYPT"));
  }

  @Test
  public void advisorCentralListsTheTasksAndRefusesAnOperationWithoutATask() throws Exception
  {
    String page = get("database/instance/advisorTasks?event=doLoad&" + TARGET);
    assertTrue(page, page.contains("<h1 class=\"view\">/database/instance/advfrwk/advisorTasks.jsp</h1>"));
    assertTrue(page, page.contains("SQL_TUNING_1"));
    assertTrue(page, page.contains("SEGMENTADV_1"));
    // a search that finds no task, then an operation: no task is selected
    page = get("database/instance/advisorTasks?event=reload&taskNameFilter=NOPE&" + TARGET);
    assertTrue(page, !page.contains("SQL_TUNING_1"));
    page = get("database/instance/advisorTasks?event=viewTask&" + TARGET);
    assertTrue(page, page.contains("No task selected"));
  }

  @Test
  public void sqlTuningPage() throws Exception
  {
    String page = get("database/instance/sqltune?event=start&" + TARGET);
    assertTrue(page, page.contains("<h1 class=\"view\">/database/instance/sqltune/options.jsp</h1>"));
  }

  @Test
  public void cellsAndWorkspacesPages() throws Exception
  {
    String page = get("database/cell/cellList?event=doLoad&" + TARGET);
    assertTrue(page, page.contains("<h1 class=\"view\">/database/cell/cellList</h1>"));
    page = get("database/workspacemgr/workspaceHgrid?event=doLoad&" + TARGET);
    assertTrue(page, page.contains("<h1 class=\"view\">/database/workspace/allWorkspaces</h1>"));
  }

  @Test
  public void undoManagementPageShowsTheUndoSettingsAndTheDatabasesError() throws Exception
  {
    String page = get("database/instance/undoAdvisory?event=reset&id=2&" + TARGET);
    assertTrue(page, page.contains("<h1 class=\"view\">/database/instance/undo/undoAdv_Management.jsp</h1>"));
    assertTrue(page, page.contains("UNDO_MINUTES"));
    // the undo advisor's package is PL/SQL, which the replacement does not run: its error is shown
    assertTrue(page, page.contains("titleText"));
  }

  @Test
  public void memoryPageShowsTheTargetsAndRefusesASizeThatIsNoNumber() throws Exception
  {
    String page = get("database/instance/memory?" + TARGET);
    assertTrue(page, page.contains("<h1 class=\"view\">/database/instance/memory/memoryPageSGATab.jsp</h1>"));
    // the displayed sizes 600M, 300M, 200M read as bytes
    assertShows(page, "memoryTarget", "600");
    assertShows(page, "SGATargetSize", "300");
    assertShows(page, "dynamicSharedPoolSize", "128");
    page = get("database/instance/memory?event=pgaTab&" + TARGET);
    assertShows(page, "aggregatePGATarget", "200");
    page = post("database/instance/memory", "event=apply&aggregatePGATarget=abc&aggregatePGATargetUnit=MB");
    assertTrue(page, page.contains("<tr><th>aggregatePGATarget</th><td><span class=\"value\">Must be an integer"));
  }

  @Test
  public void sqlDetailsShowTheStatementAndItsExecutions() throws Exception
  {
    String page = get("database/instance/sqlDetail?event=doLoad&sql_id=7b2twsn8vgfsc&" + TARGET);
    assertShows(page, "sqlText", "SELECT ename FROM scott.emp WHERE deptno = :1");
    assertShows(page, "executions", "120");
  }

  @Test
  public void sqlWorksheetRunsThePostedStatement() throws Exception
  {
    get("database/instance/sqlWorksheet?event=doLoad&" + TARGET);
    String sql = "select+instance_name+from+v%24instance";
    String page = post("database/instance/sqlWorksheet",
                       "event=executeSelectedSQL&sql_id=-1&planHashValue=-1&SQLTextInTextBox=" + sql + "&selectedSQLText=" + sql);
    assertTrue(page, page.contains("<tr><th>INSTANCE_NAME</th></tr>\n<tr><td><span class=\"value\">orcl</span>"));
    page = post("database/instance/sqlWorksheet",
                "event=executeSelectedSQL&sql_id=-1&planHashValue=-1&SQLTextInTextBox=selec+1&selectedSQLText=selec+1");
    assertTrue(page, page.contains("Syntax error"));
  }

  @Test
  public void resourcePlanAndMonitorPages() throws Exception
  {
    String page = get("database/instance/rsrcpln?event=view&otype=RESOURCE_PLAN&oname=DEFAULT_PLAN&" + TARGET);
    assertTrue(page, page.contains("<h1 class=\"view\">/database/instance/rsrcpln/rsrcplnView</h1>"));
    assertShows(page, "rsrcplnName", "DEFAULT_PLAN");
    assertTrue(page, page.contains("SYS_GROUP"));
    page = get("database/instance/rsrcmon?" + TARGET);
    assertTrue(page, page.contains("<h1 class=\"view\">/database/instance/rsrcmon/rsrcmon</h1>"));
    assertShows(page, "activePlan", "DEFAULT_PLAN");
  }

  @Test
  public void autoSqlTuningConfigurationAndResultsPages() throws Exception
  {
    String page = get("database/instance/autoSqlTuneConfig?event=doLoad&" + TARGET);
    assertShows(page, "localTimeLimit", "1200");
    assertShows(page, "maxProfileExec", "20");
    page = get("database/instance/autoSqlTune?event=doLoad&" + TARGET);
    assertTrue(page, page.contains("<h1 class=\"view\">/database/instance/autosqltune/summary</h1>"));
  }

  @Test
  public void recoverySettingsAndSchedulerAttributes() throws Exception
  {
    String page = get("database/instance/recovery?setFocus=FRA&" + TARGET);
    assertShows(page, "DBRecoveryFileDest", "/u01/app/oracle/flash_recovery_area");
    page = get("database/instance/schr/attributes?event=doLoad&" + TARGET);
    assertTrue(page, page.contains("Europe/London"));
  }
}
