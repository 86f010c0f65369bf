/*
 * Exercises the instance administration pages of a running console over HTTP and checks the HTML
 * each page renders. Before any test, the console is started on a free port and one login is made,
 * and the JVM-wide cookie handler carries that session into every later request. Every test goes
 * through get and post, which build the address from the shared port and add the target's query.
 * Tests that need their own session swap the default cookie handler and put the class's handler
 * back afterwards. Tests that change seeded rows through a direct SYS connection undo the change
 * in finally, because other tests read those values.
 */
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
import java.net.URLEncoder;
import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

import oracle.sysman.db.LoggedErrors;
import oracle.sysman.emSDK.svlt.ConsoleLauncher;
import oracle.sysman.emo.perf.bean.spia.Summary;
import oracle.sysman.emo.perf.bean.spia.SummaryTableUIDataSource;
import oracle.sysman.util.jdbc.ConnectionFactory;
import oracle.sysman.util.jdbc.EMConnection;

import org.eclipse.jetty.server.Server;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The instance administration pages through the running console, as the resolver's naming rule
 * reaches them after a login to the database replacement: the instance home page, Advisor
 * Central with the replacement's tasks and its refusal of an operation without a task, the SQL
 * tuning page, the cells and the workspaces pages, the undo advisor's analysis.
 */
public class AdminPagesTest
{
  /**
   * The target's name and type. Callers append it to each query string, and post adds it to each
   * form body, so forms built by the tests leave it out. Tests that use another target write their
   * own target and type instead.
   */
  private static final String TARGET = "target=orcl&type=oracle_database";

  /**
   * Created in startConsoleAndLogIn and stopped in stopConsole. All tests in the class share this
   * one server.
   */
  private static Server s_server;
  /**
   * The port the console listens on, chosen once at startup. url builds every request address from
   * it.
   */
  private static int s_port;

  /**
   * Runs once before the first test. The login it ends with sets up the session that most tests
   * use.
   */
  @BeforeClass
  public static void startConsoleAndLogIn() throws Exception
  {
    // Binding port 0 asks the operating system for a free port. The socket is closed straight away
    // so that the console can bind the same number.
    ServerSocket s = new ServerSocket(0);
    s_port = s.getLocalPort();
    s.close();
    // ConsoleLauncher.start is given the chosen port. The Server it returns is kept for
    // stopConsole.
    s_server = ConsoleLauncher.start(s_port);
    // The login has to come after start, because url needs s_port and a listening server.
    logIn();
  }

  /** A new session: the start page leads to the login of its database target orcl. */
  private static void logIn() throws Exception
  {
    // Installing a new CookieManager as the JVM default makes every later HttpURLConnection store
    // and send the session cookie. Calling logIn again therefore starts a fresh session.
    CookieHandler.setDefault(new CookieManager());
    get("");
    // The login is posted on its own connection, not through post, because post expects a 200
    // response. Here the status is checked directly.
    HttpURLConnection c = (HttpURLConnection) new URL(url("database/login")).openConnection();
    // Redirects are turned off so the 302 the login answers with is seen as it is. Following it
    // would report the status of the next page instead.
    c.setInstanceFollowRedirects(false);
    c.setDoOutput(true);
    c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
    OutputStream out = c.getOutputStream();
    // The login form's fields, with %3A encoding each colon of the connect string. The target
    // query is added at the end, just as post would add it.
    out.write(("event=apply&userName=SYSTEM&password=welcome1&connectString=localhost%3A1521%3Aorcl&" + TARGET)
              .getBytes("UTF-8"));
    out.close();
    // A 302 answer is the only status this check accepts as a successful login.
    assertEquals(302, c.getResponseCode());
  }

  /**
   * Runs once after the last test.
   */
  @AfterClass
  public static void stopConsole() throws Exception
  {
    s_server.stop();
    // Resets the JVM-wide cookie handler so the session does not carry over to other test classes
    // run in the same JVM.
    CookieHandler.setDefault(null);
  }

  private static String url(String path)
  {
    // Every page path is relative to the console's context, for example "database/login" becomes
    // .../console/database/login on the chosen port.
    return "http://localhost:" + s_port + "/console/" + path;
  }

  /**
   * Fetches a page, checks that its status is 200 and returns the body decoded as UTF-8. Any other
   * status fails the calling test at this point.
   */
  private static String get(String path) throws Exception
  {
    HttpURLConnection c = (HttpURLConnection) new URL(url(path)).openConnection();
    // English is requested so the message texts the tests look for are the English ones.
    c.setRequestProperty("Accept-Language", "en");
    assertEquals(200, c.getResponseCode());
    // The body is decompressed only when the response says it is gzip-encoded. Otherwise the raw
    // stream is read.
    InputStream in = "gzip".equals(c.getHeaderField("Content-Encoding"))
                     ? new java.util.zip.GZIPInputStream(c.getInputStream()) : c.getInputStream();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buf = new byte[8192];
    // read returns -1 at the end of the stream, which ends the loop. Each chunk read is copied
    // into the buffer stream.
    for (int n = in.read(buf); n > 0; n = in.read(buf))
      out.write(buf, 0, n);
    in.close();
    // The collected bytes are decoded as UTF-8 in one step, so a multi-byte character split across
    // two reads still decodes correctly.
    return out.toString("UTF-8");
  }

  /**
   * Posts a form and returns the page that answers it. The form never needs the target, because it
   * is appended here.
   */
  private static String post(String path, String form) throws Exception
  {
    HttpURLConnection c = (HttpURLConnection) new URL(url(path)).openConnection();
    c.setRequestProperty("Accept-Language", "en");
    c.setDoOutput(true);
    c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
    OutputStream out = c.getOutputStream();
    // For example, the form "event=finish" is sent as "event=finish&" followed by the target
    // query.
    out.write((form + "&" + TARGET).getBytes("UTF-8"));
    out.close();
    // The answer must be 200. The form is sent with the session cookie through the default
    // handler.
    assertEquals(200, c.getResponseCode());
    // Unlike get, this method does not check for gzip encoding before reading the body.
    return new String(c.getInputStream().readAllBytes(), "UTF-8");
  }

  /**
   * Checks that a page's field shows a value. The check matches the row markup these pages render
   * for one field.
   */
  private static void assertShows(String page, String name, String value)
  {
    // Because the closing span follows the value, the value must match in full. For example,
    // "0.35" does not match a field showing "0.350". The whole page is the failure message, so a
    // failing test shows what was rendered.
    assertTrue(page, page.contains("<tr><th>" + name + "</th><td><span class=\"value\">" + value + "</span>"));
  }

  /**
   * Opens the home page through its plain link and checks the figures of its home tab and the
   * blackout link.
   */
  @Test
  public void instanceHomePage() throws Exception
  {
    // the home page's plain link (no event) loads it too
    String page = get("database/instance/sitemap?" + TARGET);
    // Each page names its view in an h1 element, which is how the tests tell which page answered.
    assertTrue(page, page.contains("<h1 class=\"view\">/database/instance/sitemap/sitemap</h1>"));
    // the home tab's figures: sessions on CPU and the host's load
    assertShows(page, "cpuTime", "0.35");
    assertShows(page, "runQueue", "0.42");
    // the blackout link goes to the framework's page, back to this one after it
    assertTrue(page, page.contains("/console/admin/blackouts/create?from=homePage"));
    // A table page of another schema object reached in the same session. It lists the column named
    // in the check.
    assertTrue(get("database/schema/table?event=view&sname=SYSMAN&oname=MGMT_TARGETS&otype=TABLE&" + TARGET).contains("TIMEZONE_REGION"));
  }

  /**
   * Checks the home tab in a session whose first site map page was the performance tab.
   */
  @Test
  public void homeTabAfterThePerformanceTabShowsItsFigures() throws Exception
  {
    // a session whose first site map page is the performance tab (the home's link), then the home tab
    CookieHandler session = CookieHandler.getDefault();
    // The try restores the class's session in finally, even when an assertion fails.
    try
    {
      // logIn installs a new CookieManager, so the requests that follow run in a session of their
      // own.
      logIn();
      get("database/instance/sitemap?event=doLoad&instanceVersion=11.2.0.1.0&pageNum=2&" + TARGET);
      // pageNum=1 is the home tab, loaded here after pageNum=2 in the same session.
      String page = get("database/instance/sitemap?event=doLoad&pageNum=1&" + TARGET);
      assertShows(page, "cpuTime", "0.35");
      // The database size figure of the home tab, as the seeded data gives it.
      assertShows(page, "DBSizeUI", "1.343");
    }
    finally
    {
      // Puts back the handler holding the class's session, so later tests keep using it.
      CookieHandler.setDefault(session);
    }
  }

  /**
   * Follows three metric links found on the home tab and checks what each page shows.
   */
  @Test
  public void homeMetricLinksShowTheTablespaceAlertsAndTheArchiveAndDumpAreas() throws Exception
  {
    // The home tab whose link headings are read below.
    String home = get("database/instance/sitemap?event=doLoad&pageNum=1&" + TARGET);
    // pages[i] holds the page reached by links[i], so index 0 is the tablespace link, 1 the
    // archive link and 2 the dump link.
    String[] pages = new String[3];
    String[] links = { "problemTbspLink", "archUsageLink", "dumpUsageLink" };
    for (int i = 0; i < links.length; i++)
    {
      // Captures the path after /console/ in the value that follows each link's heading. It stops
      // at the next '<'.
      java.util.regex.Matcher m = java.util.regex.Pattern.compile("<h2>" + links[i]
        + "</h2>\\s*<span class=\"value\">/console/([^<]*)</span>").matcher(home);
      // A missing link fails here, with the home page as the message.
      assertTrue(home, m.find());
      // Links are HTML-escaped in the page, so &amp; is turned back into & before the request.
      pages[i] = get(m.group(1).replace("&amp;", "&"));
    }
    // The tablespace page shows the seeded alert text for the USERS tablespace.
    assertTrue(pages[0], pages[0].contains("Tablespace [USERS] is [87 percent] full"));
    // The archive page shows the archive log mode field and a false value.
    assertTrue(pages[1], pages[1].contains("inArchiveLogMode") && pages[1].contains("false"));
    // The dump page shows the core dump directory of the instance.
    assertTrue(pages[2], pages[2].contains("/u01/app/oracle/diag/rdbms/orcl/orcl/cdump"));
    // the link's target without its type: the page's own check
    assertTrue(get("database/monitoring/archiveFull$target=orcl?event=doLoad")
                 .contains("The required parameter type is missing."));
  }

  /**
   * Opens the archive area page for a different target, one that has no collection yet.
   */
  @Test
  public void archiveAreaOfAnInstanceWithNoCollectionYetShowsItsTable() throws Exception
  {
    // This request names its own target and type instead of using TARGET.
    String page = get("database/monitoring/archiveFull?event=doLoad&target=racdb_racdb1&type=oracle_database");
    // Even with no data, the table's header row names its columns.
    assertTrue(page, page.contains("<th>inArchiveLogMode</th>") && page.contains("<th>row</th>"));
  }

  /**
   * Checks the generated table SQL for a table that has no encrypted columns.
   */
  @Test
  public void aTableOfNoEncryptedColumnsIsShownWithoutEncryption() throws Exception
  {
    get("database/schema/table?event=view&sname=SYSMAN&oname=MGMT_TARGETS&otype=TABLE&" + TARGET);
    // showSQL asks for the table's DDL, after the table was first opened with view in the same
    // session.
    String sql = get("database/schema/table?event=showSQL&sname=SYSMAN&oname=MGMT_TARGETS&otype=TABLE&" + TARGET);
    // The quotes around the column name arrive as &quot; entities, because the SQL is shown inside
    // HTML.
    assertTrue(sql, sql.contains("&quot;TIMEZONE_REGION&quot; VARCHAR2(64))"));
    // With no encrypted column, the DDL carries no ENCRYPT clause anywhere.
    assertTrue(sql, !sql.contains("ENCRYPT"));
  }

  /**
   * Checks that Advisor Central lists the seeded tasks, and refuses to view a task when none is
   * selected.
   */
  @Test
  public void advisorCentralListsTheTasksAndRefusesAnOperationWithoutATask() throws Exception
  {
    // doLoad fills the task list for the session.
    String page = get("database/instance/advisorTasks?event=doLoad&" + TARGET);
    assertTrue(page, page.contains("<h1 class=\"view\">/database/instance/advfrwk/advisorTasks.jsp</h1>"));
    assertTrue(page, page.contains("SQL_TUNING_1"));
    assertTrue(page, page.contains("SEGMENTADV_1"));
    // a search that finds no task, then an operation: no task is selected
    page = get("database/instance/advisorTasks?event=reload&taskNameFilter=NOPE&" + TARGET);
    // After the reload with filter NOPE, the list no longer holds the seeded SQL tuning task.
    assertTrue(page, !page.contains("SQL_TUNING_1"));
    // viewTask is sent with no row selected, which produces the refusal message.
    page = get("database/instance/advisorTasks?event=viewTask&" + TARGET);
    assertTrue(page, page.contains("No task selected"));
  }

  /**
   * Checks that a task can be deleted only by its owner and only after a confirmation.
   */
  @Test
  public void advisorCentralDeletesTheUsersTaskAfterItsConfirmationAndNoOtherUsers() throws Exception
  {
    // a task of the user, the newest (the first row)
    EMConnection conn = (EMConnection) ConnectionFactory.getSharedFactory()
      .createConnection("localhost:1521:orcl", "SYSTEM", "welcome1", null);
    // Inserts a task owned by the logged-in user, created now. The newest task heads the list, so
    // it is row 0.
    conn.createStatement().execute("INSERT INTO DBA_ADVISOR_TASKS (TASK_ID, OWNER, TASK_NAME, ADVISOR_NAME, CREATED, "
                                   + "STATUS, ADVISOR_ID) VALUES (107, 'SYSTEM', 'SEGMENTADV_SALES', 'Segment Advisor', "
                                   + "SYSDATE, 'INITIAL', 5)");
    // The connection is closed before the page is loaded, so the insert is already in place when
    // doLoad reads the list.
    conn.close();
    get("database/instance/advisorTasks?event=doLoad&" + TARGET);
    // Row 1 is a task of another user, so deleting it is refused.
    String page = post("database/instance/advisorTasks", "event=deleteTask&advisorTasksUIDS:selected=1");
    assertTrue(page, page.contains("You can only delete your own task"));
    // Row 0 is the inserted task. Deleting it first asks for confirmation.
    page = post("database/instance/advisorTasks", "event=deleteTask&advisorTasksUIDS:selected=0");
    assertTrue(page, page.contains("Are you sure you want to delete task SEGMENTADV_SALES"));
    // The confirmed delete is sent as a GET without naming the task. The page uses the selection
    // the session kept from the post above.
    page = get("database/instance/advisorTasks?event=doDeleteTask&" + TARGET);
    assertTrue(page, page.contains("The task SEGMENTADV_SALES has been deleted successfully"));
    // A fresh load no longer lists the deleted task.
    assertTrue(page, !get("database/instance/advisorTasks?event=doLoad&" + TARGET).contains("SEGMENTADV_SALES"));
  }

  @Test
  public void sqlTuningPage() throws Exception
  {
    // Opens the SQL tuning page and expects its options view.
    String page = get("database/instance/sqltune?event=start&" + TARGET);
    assertTrue(page, page.contains("<h1 class=\"view\">/database/instance/sqltune/options.jsp</h1>"));
  }

  @Test
  public void cellsAndWorkspacesPages() throws Exception
  {
    // The cell list page, opened for the database target.
    String page = get("database/cell/cellList?event=doLoad&" + TARGET);
    assertTrue(page, page.contains("<h1 class=\"view\">/database/cell/cellList</h1>"));
    // The workspace page's view name differs from its request path: workspacemgr is requested, and
    // allWorkspaces is the view that answers.
    page = get("database/workspacemgr/workspaceHgrid?event=doLoad&" + TARGET);
    assertTrue(page, page.contains("<h1 class=\"view\">/database/workspace/allWorkspaces</h1>"));
  }

  /**
   * Checks the undo advisor's analysis against the seeded undo figures.
   */
  @Test
  public void undoAdvisorFindsTheUndoTablespaceTooSmallForTheLongestQuery() throws Exception
  {
    // reset with id=2 opens the advisor's management page, which shows the analysis.
    String page = get("database/instance/undoAdvisory?event=reset&id=2&" + TARGET);
    assertTrue(page, page.contains("<h1 class=\"view\">/database/instance/undo/undoAdv_Management.jsp</h1>"));
    assertShows(page, "undoTableSpace", "UNDOTBS1");
    // The longest query, in seconds, taken from the seeded statistics.
    assertShows(page, "longestQuery", "1800");
    // 1 800 s at the peak of 7 blocks a second need 99 MB; UNDOTBS1 has 95 MB
    assertShows(page, "recommendation", "Size undo tablespace to 99 MB.");
    // The recommended size in MB, matching the number given in the recommendation text.
    assertShows(page, "recommendedTbsSize", "99");
    // the graph of the undo each retention needs: 180 s need 10 MB at that peak
    assertTrue(page, page.contains("<th>graphUndoSizes</th><td><ol class=\"rows\">\n<li><span class=\"value\">10<"));
    // A retention that is not a number. The field then shows an error key in place of its value.
    page = post("database/instance/undoAdvisory", "event=updateRetention&currundoret=ten");
    assertShows(page, "currundoret", "RETENTION_FORMAT_ERROR");
  }

  /**
   * Checks the undo advisor in a fresh session, where the advisor page is the first undo page
   * opened.
   */
  @Test
  public void undoAdvisorOpensFirstInASessionAndClaimsNoChangeForNoRecommendedRetention() throws Exception
  {
    // Saved so that finally can put the class's session back.
    CookieHandler session = CookieHandler.getDefault();
    try
    {
      // the advisor page's reset as the session's first undo page: the management page, whose
      // analysis the advisor reads
      logIn();
      // reset with id=1 as the session's first undo request. It still ends on the management page.
      String page = get("database/instance/undoAdvisory?event=reset&id=1&" + TARGET);
      assertTrue(page, page.contains("<h1 class=\"view\">/database/instance/undo/undoAdv_Management.jsp</h1>"));
      // No retention is recommended, so the value offered for applying is 0.
      assertShows(page, "recommendedRetentionForApply", "0");
      // no retention is recommended, so applying it sets nothing and reports no success
      page = post("database/instance/undoAdvisory", "event=applyRecommend");
      // Applying keeps the user on the management page.
      assertTrue(page, page.contains("<h1 class=\"view\">/database/instance/undo/undoAdv_Management.jsp</h1>"));
      // There is no info heading, so no success message was rendered.
      assertTrue(page, !page.contains("<h2>info</h2>"));
    }
    finally
    {
      // Puts back the class's session after the fresh one logIn created.
      CookieHandler.setDefault(session);
    }
  }

  /**
   * Checks the memory page's SGA and PGA tabs and its check that a size is a number.
   */
  @Test
  public void memoryPageShowsTheTargetsAndRefusesASizeThatIsNoNumber() throws Exception
  {
    // Without an event, the request opens the SGA tab.
    String page = get("database/instance/memory?" + TARGET);
    assertTrue(page, page.contains("<h1 class=\"view\">/database/instance/memory/memoryPageSGATab.jsp</h1>"));
    // the displayed sizes 600M, 300M, 200M read as bytes
    assertShows(page, "memoryTarget", "600");
    assertShows(page, "SGATargetSize", "300");
    // The shared pool figure, shown as the page reads it.
    assertShows(page, "dynamicSharedPoolSize", "128");
    // pgaTab switches to the PGA tab in the same session.
    page = get("database/instance/memory?event=pgaTab&" + TARGET);
    assertShows(page, "aggregatePGATarget", "200");
    // abc in place of a size. The page shows its integer message in the field's value cell, which
    // the next check matches.
    page = post("database/instance/memory", "event=apply&aggregatePGATarget=abc&aggregatePGATargetUnit=MB");
    assertTrue(page, page.contains("<tr><th>aggregatePGATarget</th><td><span class=\"value\">Must be an integer"));
  }

  @Test
  public void sqlDetailsShowTheStatementAndItsExecutions() throws Exception
  {
    // Loads a statement's details by its sql_id and checks its text and execution count.
    String page = get("database/instance/sqlDetail?event=doLoad&sql_id=7b2twsn8vgfsc&" + TARGET);
    assertShows(page, "sqlText", "SELECT ename FROM scott.emp WHERE deptno = :1");
    assertShows(page, "executions", "120");
  }

  /**
   * Checks the plan tab reached three ways: from the statement's details, from a historical view,
   * and for a procedural call that has no plan.
   */
  @Test
  public void sqlDetailsPlanTabShowsThePlanSteps() throws Exception
  {
    // the statement's plan tab link (plnDest), also from the historical wait details' link (the
    // plan its last snapshot captured); a PL/SQL call has no plan
    String tab = "(?s).*<h2>plnDest</h2>\\s*<span class=\"value\">/console/([^<]*).*";
    // The end of the historical window below. Its start is seven days earlier.
    long now = System.currentTimeMillis();
    String page;
    String hist;
    String none;
    // Opened before the requests. It is stopped in finally, and assertNone is checked only after
    // that.
    LoggedErrors errors = LoggedErrors.start();
    try
    {
      page = get("database/instance/sqlDetail?event=doLoad&sql_id=7b2twsn8vgfsc&" + TARGET);
      // The plan tab's link, unescaped and requested. If the link were absent, replaceFirst would
      // leave the page unchanged.
      page = get(page.replaceFirst(tab, "$1").replace("&amp;", "&"));
      // 604800000 ms is 7 × 86400000, so the window covers the last seven days. planHashValue=-1
      // does not pick a plan, and pageNum=2 is passed.
      hist = get("database/instance/sqlDetail?event=doLoad&" + TARGET + "&sql_id=7b2twsn8vgfsc&planHashValue=-1"
                 + "&refreshChoice=HIST_CUST&beginTimestamp=" + (now - 604800000L) + "&endTimestamp=" + now + "&pageNum=2");
      hist = get(hist.replaceFirst(tab, "$1").replace("&amp;", "&"));
      // A second statement, the call, whose plan tab shows that it has no plan.
      none = get("database/instance/sqlDetail?event=doLoad&sql_id=9babjv8yq8ru3&" + TARGET);
      none = get(none.replaceFirst(tab, "$1").replace("&amp;", "&"));
    }
    finally
    {
      // Stopped in finally, so the window is closed even when a request throws.
      errors.stop();
    }
    errors.assertNone();
    // The flag's heading and its value are separated by a line break in the rendered markup.
    assertTrue(page, page.contains("<h2>hasPlan</h2>\n<span class=\"value\">true"));
    assertTrue(page, page.contains("<li><span class=\"value\">XP_OPERATION</span></li>"));
    assertTrue(page, page.contains("<tr><th>object</th><td><span class=\"value\">SCOTT.EMP</span>"));
    assertTrue(hist, hist.contains("<tr><th>object</th><td><span class=\"value\">SCOTT.EMP</span>"));
    // The historical plan comes from snapshot 105.
    assertTrue(hist, hist.contains("<tr><th>snapId</th><td><span class=\"value\">105</span>"));
    // The call's plan tab reports that there is no plan.
    assertTrue(none, none.contains("<h2>hasPlan</h2>\n<span class=\"value\">false"));
  }

  /**
   * Runs a posted statement in the SQL worksheet and checks the result, and also a statement with
   * a syntax error.
   */
  @Test
  public void sqlWorksheetRunsThePostedStatement() throws Exception
  {
    get("database/instance/sqlWorksheet?event=doLoad&" + TARGET);
    // The statement already URL-encoded. + is a space and %24 is the $ in the view's name.
    String sql = "select+instance_name+from+v%24instance";
    // Both the text box and the selected text carry the statement. The event runs the selected
    // text.
    String page = post("database/instance/sqlWorksheet",
                       "event=executeSelectedSQL&sql_id=-1&planHashValue=-1&SQLTextInTextBox=" + sql + "&selectedSQLText=" + sql);
    // The result table has its column header row, then a row with the instance name.
    assertTrue(page, page.contains("<tr><th>INSTANCE_NAME</th></tr>\n<tr><td><span class=\"value\">orcl</span>"));
    // A misspelled keyword makes the database report a syntax error, which the page shows.
    page = post("database/instance/sqlWorksheet",
                "event=executeSelectedSQL&sql_id=-1&planHashValue=-1&SQLTextInTextBox=selec+1&selectedSQLText=selec+1");
    assertTrue(page, page.contains("Syntax error"));
  }

  /**
   * Views a resource plan and then the resource monitor.
   */
  @Test
  public void resourcePlanAndMonitorPages() throws Exception
  {
    // view opens the plan named by oname, whose type is given by otype.
    String page = get("database/instance/rsrcpln?event=view&otype=RESOURCE_PLAN&oname=DEFAULT_PLAN&" + TARGET);
    assertTrue(page, page.contains("<h1 class=\"view\">/database/instance/rsrcpln/rsrcplnView</h1>"));
    assertShows(page, "rsrcplnName", "DEFAULT_PLAN");
    // One of the plan's consumer groups.
    assertTrue(page, page.contains("SYS_GROUP"));
    page = get("database/instance/rsrcmon?" + TARGET);
    assertTrue(page, page.contains("<h1 class=\"view\">/database/instance/rsrcmon/rsrcmon</h1>"));
    // The monitor shows the plan that is active, as seeded.
    assertShows(page, "activePlan", "DEFAULT_PLAN");
  }

  /**
   * Activates another plan, refuses a plan name that is not a plain name, and then restores the
   * default plan.
   */
  @Test
  public void resourceManagerSettingsActivateTheChosenPlanAndRefuseANameThatIsNoPlainName() throws Exception
  {
    // The settings page shows the default plan active before any change.
    assertShows(get("database/instance/rsrcconfig?event=edit&otype=RESOURCE_GROUP&" + TARGET), "activePlan", "DEFAULT_PLAN");
    // The answer to apply already shows the new plan active.
    assertShows(post("database/instance/rsrcconfig", "event=apply&selectedPlan=NIGHT_PLAN"), "activePlan", "NIGHT_PLAN");
    // %3B encodes a semicolon, so the posted name is NIGHT_PLAN followed by ;drop.
    String page = post("database/instance/rsrcconfig", "event=apply&selectedPlan=NIGHT_PLAN%3Bdrop");
    // The refusal is reported with the SCRIPT_INJECT_MSG key.
    assertTrue(page, page.contains("SCRIPT_INJECT_MSG"));
    // Restores the default plan, which the resource monitor tests expect to be active.
    assertShows(post("database/instance/rsrcconfig", "event=apply&selectedPlan=DEFAULT_PLAN"), "activePlan", "DEFAULT_PLAN");
  }

  /**
   * Adds client program mappings, refuses a duplicate value, and then removes the mappings again.
   */
  @Test
  public void consumerGroupMappingsAreSavedAndReadBackButNotARepeatedValue() throws Exception
  {
    // The mapping table's header row. The checks below expect the rows to follow it directly.
    String rules = "<tr><th>Client Program</th><th>Consumer Group</th></tr>\n";
    // The mapping page lists a seeded mapping for the SYSTEM value.
    assertTrue(get("database/instance/rsrcmap?" + TARGET).contains("<tr><td><span class=\"value\">SYSTEM</span></td>"));
    // The first addRow adds an empty row 0.
    post("database/instance/rsrcmap", "event=addRow&mapType=CLIENT_PROGRAM");
    // This addRow fills row 0 with sqlplus and BATCH_GROUP and adds row 1.
    post("database/instance/rsrcmap", "event=addRow&mapType=CLIENT_PROGRAM&CLIENT_PROGRAM:value:0=sqlplus&CLIENT_PROGRAM:group:0=BATCH_GROUP");
    // Row 1 repeats sqlplus, so apply is refused.
    String page = post("database/instance/rsrcmap", "event=apply&CLIENT_PROGRAM:value:1=sqlplus&CLIENT_PROGRAM:group:1=SYS_GROUP");
    assertTrue(page, page.contains("Client Program column cannot contain duplicate values."));
    // With rman in row 1, the rows are saved. They are read back in the order shown in the next
    // check.
    page = post("database/instance/rsrcmap", "event=apply&CLIENT_PROGRAM:value:1=rman&CLIENT_PROGRAM:group:1=SYS_GROUP");
    assertTrue(page, page.contains(rules + "<tr><td><span class=\"value\">sqlplus</span></td><td><span class=\"value\">BATCH_GROUP"
                                   + "</span></td></tr>\n<tr><td><span class=\"value\">rman</span></td><td><span class=\"value\">SYS_GROUP"));
    // Row 1 is removed before row 0. Removing row 0 first would shift rman to index 0, and
    // selectedRow=1 would then point at nothing.
    post("database/instance/rsrcmap", "event=removeRow&mapType=CLIENT_PROGRAM&selectedRow=1");
    post("database/instance/rsrcmap", "event=removeRow&mapType=CLIENT_PROGRAM&selectedRow=0");
    // An apply with no rows left saves the empty mapping.
    page = post("database/instance/rsrcmap", "event=apply");
    // The header row followed straight by the end of the table means no client program mapping is
    // left.
    assertTrue(page, page.contains(rules + "</table>"));
  }

  /**
   * Posts a new order of mapping priorities, reads it back, and then posts the seeded order again.
   */
  @Test
  public void consumerGroupMappingPrioritiesAreReorderedAndReadBack() throws Exception
  {
    // The seeded order of six attributes, one name per space.
    String seeded = "SERVICE_MODULE_ACTION SERVICE_MODULE MODULE_NAME_ACTION MODULE_NAME SERVICE_NAME ORACLE_USER";
    // The new order: ORACLE_USER first, then CLIENT_PROGRAM, then the seeded rest.
    String reordered = "ORACLE_USER CLIENT_PROGRAM SERVICE_MODULE_ACTION SERVICE_MODULE MODULE_NAME_ACTION MODULE_NAME SERVICE_NAME";
    get("database/instance/rsrcmap?" + TARGET);
    // Each space becomes &mapPriorities=, which repeats the parameter once per name. For example,
    // "A B" becomes "mapPriorities=A&mapPriorities=B". The two client attributes are posted after
    // the others.
    String page = post("database/instance/rsrcmap", "event=apply&mapPriorities="
                       + (reordered + " CLIENT_OS_USER CLIENT_MACHINE").replace(" ", "&mapPriorities="));
    // The expected list is built the same way. Because it starts right after the list's opening
    // tag, the read-back order must begin with ORACLE_USER.
    assertTrue(page, page.contains("<h2>mapPriorities</h2>\n<ol class=\"rows\">\n<li><span class=\"value\">"
                                   + reordered.replace(" ", "</span></li>\n<li><span class=\"value\">")));
    // Posts the seeded order again, with the three client attributes after it.
    page = post("database/instance/rsrcmap", "event=apply&mapPriorities="
                + (seeded + " CLIENT_PROGRAM CLIENT_OS_USER CLIENT_MACHINE").replace(" ", "&mapPriorities="));
    // This check is not tied to the start of the list. It needs only the six seeded names in a
    // row.
    assertTrue(page, page.contains("<li><span class=\"value\">" + seeded.replace(" ", "</span></li>\n<li><span class=\"value\">")));
  }

  /**
   * Checks the last I/O calibration shown, the scheduling of a new one, and the refusal of a disk
   * count that is not a number.
   */
  @Test
  public void ioCalibrationShowsTheLastOneAndSchedulesOneButNotForADiskCountThatIsNoNumber() throws Exception
  {
    String page = get("database/instance/rsrccalibration?" + TARGET);
    // The maximum IOPS of the last calibration, as seeded.
    assertShows(page, "maxIOPS", "1850");
    assertShows(page, "status", "READY");
    // Four disks and a latency of 10 schedule a calibration.
    page = post("database/instance/rsrccalibration", "event=calibrate&physicalDisksCount=4&maxTolLatency=10");
    assertTrue(page, page.contains("I/O Calibration successfully initiated"));
    // four cannot be parsed as an integer.
    page = post("database/instance/rsrccalibration", "event=calibrate&physicalDisksCount=four&maxTolLatency=10");
    // The page shows the parse exception's message, "For input string", with the input in escaped
    // quotes.
    assertTrue(page, page.contains("For input string: &quot;four&quot;"));
  }

  /**
   * Searches the SQL tuning sets by name.
   */
  @Test
  public void sqlTuningSetsAreSearchedByName() throws Exception
  {
    get("database/instance/sqlSet?event=doLoad&" + TARGET);
    // The regex keeps only the table that follows the set list's header, up to its first </table>.
    // Set names elsewhere in the page are not counted.
    String sets = get("database/instance/sqlSet?event=search&searchName=top&" + TARGET)
      .replaceFirst("(?s).*<th>sqlSetUIDataSource</th>(.*?)</table>.*", "$1");
    // A search for top matches TOP_SQL_1 and leaves BATCH_SQL out.
    assertTrue(sets, sets.contains("TOP_SQL_1") && !sets.contains("BATCH_SQL"));
  }

  /**
   * Clears the SQL history when clear is the first request the session makes to the history page.
   */
  @Test
  public void sqlHistoryIsClearedWhenClearIsItsFirstRequest() throws Exception
  {
    // the page's clear button before anything else of the page in the session: the history emptied
    String page = get("database/instance/sqlHistory?event=clear&" + TARGET);
    // clear still renders the history page.
    assertTrue(page, page.contains("<h1 class=\"view\">/database/instance/sqlhist/sqlHistory</h1>"));
    // The data source's header row is followed straight by </table>, so the history holds no rows.
    assertTrue(page, page.contains("<tr><th>sqlHistoryDataSource</th><td><table class=\"datasource\" border=\"1\">\n"
                                   + "<tr><th>SQL</th><th>SPOT_SQL_DETAIL_TEXT</th><th>DURATION</th><th>URL</th></tr>\n</table>"));
  }

  /**
   * Checks the wait histogram of one event.
   */
  @Test
  public void waitHistogramCountsTheEventsWaitsByDuration() throws Exception
  {
    // The event name is URL-encoded: %3A is a colon and %20 a space. Line breaks are removed so
    // that neighbouring list items can be matched as one string.
    String page = get("database/instance/waitHistogram?event=doLoad&waitClass=Application"
                      + "&waitEvent=enq%3A%20TX%20-%20row%20lock%20contention&" + TARGET).replace("\n", "");
    // the waits of each duration within the sampled interval: the seed's counts (512: 3, 4K: 1
    // since startup) do not change, so none
    assertTrue(page, page.contains("value\">512</span></li><li><span class=\"value\">0</span>"));
    // Each bucket's label is followed by its count, which is 0 for both buckets checked.
    assertTrue(page, page.contains("value\">4K</span></li><li><span class=\"value\">0</span>"));
  }

  /**
   * Reads the last alert log entries from the agent, and refuses a count that is not a number.
   */
  @Test
  public void alertLogShowsItsLastEntriesFromTheAgentAndRefusesACountThatIsNoNumber() throws Exception
  {
    // The same target as TARGET, written out in full.
    String orcl = "target=orcl&type=oracle_database";
    // viewLog starts the read. While it runs, the processing page answers.
    String page = get("database/instance/adrAlertLogContent?event=viewLog&" + orcl);
    // Polls at most 40 times with 250 ms between polls, about 10 seconds, while the processing
    // view is still shown.
    for (int i = 0; i < 40 && page.contains("adrAlertLogTaskProcessing</h1>"); i++)
    {
      Thread.sleep(250);
      // refresh names the processing page, so the page can tell whether its task has ended.
      page = get("database/instance/adrAlertLogContent?event=refresh"
                 + "&pageName=/database/instance/alertlog/adr/adrAlertLogTaskProcessing&" + orcl);
    }
    // The seeded entries include an ORA-00600 error.
    assertTrue(page, page.contains("<span class=\"value\">ORA-00600</span>"));
    // The process number from the seeded entries.
    assertTrue(page, page.contains("<span class=\"value\">6121</span>"));
    // entriesDisplayed=abc is refused at once, with the parse message.
    page = get("database/instance/adrAlertLogContent?event=viewLog&entriesDisplayed=abc"
               + "&pageName=/database/instance/alertlog/adr/adrAlertLogViewer&" + orcl);
    assertTrue(page, page.contains("For input string: &quot;abc&quot;"));
  }

  /**
   * Searches the alert log by message type, by time range and by text, and refuses a maximum that
   * is not a number.
   */
  @Test
  public void alertLogIsSearchedByTypeTimeAndTextButNotForAMaximumThatIsNoNumber() throws Exception
  {
    // The prefix ends with & so each search can add its own fields.
    String search = "database/instance/adrAlertLogContent?event=searchLog"
      + "&pageName=/database/instance/alertlog/adr/adrAlertLogSearch&target=orcl&type=oracle_database&";
    get("database/instance/adrAlertLogContent?event=gotoSearch&target=orcl&type=oracle_database");
    // Incident errors from the most recent day.
    String page = alertLogEntries(search + "messageTypeIncidentError=1&mostRecentNumber=1&mostRecentUnit=DAYS");
    // Only the incident error is found. The other error and the log switch text fall outside the
    // type filter.
    assertTrue(page, page.contains("ORA-00600") && !page.contains("ORA-01555") && !page.contains("log&amp;nbsp;sequence"));
    // Dates in the medium English style the search form reads. They are URL-encoded because they
    // contain spaces and a comma.
    DateFormat day = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.ENGLISH);
    // The reference point for the range below.
    long now = System.currentTimeMillis();
    // 86400000 ms is one day. The range runs from 12:00 AM four days ago to 11:59 PM two days ago,
    // for entries containing snapshot.
    page = alertLogEntries(search + "dateRangeType=TIME_INTERVAL&startDate="
                           + URLEncoder.encode(day.format(new Date(now - 4 * 86400000L)), "UTF-8")
                           + "&startTimeHour=0&startAmPm=AM_VALUE&endDate="
                           + URLEncoder.encode(day.format(new Date(now - 2 * 86400000L)), "UTF-8")
                           + "&endTimeHour=11&endTimeMinute=59&endAmPm=PM_VALUE&messageText=snapshot");
    // Only the older error falls in that range and matches the text.
    assertTrue(page, page.contains("ORA-01555") && !page.contains("ORA-00600"));
    // Sent with get and not through alertLogEntries, because the refusal answers at once and no
    // processing page is shown.
    page = get(search + "maximumEntriesRetrieved=abc");
    assertTrue(page, page.contains("For input string: &quot;abc&quot;"));
  }

  /**
   * Follows the home page's alert log link for a period of errors, and the alert log link of the
   * ASM instance.
   */
  @Test
  public void homeAlertLogLinksReachTheErrorsOfAPeriodAndTheAsmContent() throws Exception
  {
    // The home page that holds the links.
    String home = get("database/instance/sitemap?event=doLoad&" + TARGET);
    // Matches either the monitoring entries page or the instance content page. Group 1 is the path
    // after /console/, and group 2 is its part after database/.
    java.util.regex.Matcher link = java.util.regex.Pattern.compile(
      "/console/(database/(monitoring/alertLogEntries|instance/alertLogContent)[^<]*)").matcher(home);
    // The first link found must be the monitoring one.
    assertTrue(home, link.find() && link.group(2).startsWith("monitoring"));
    // The link is used as captured, and the time intervals are appended to it.
    String errors = link.group(1);
    String page = get(errors);
    // Without an interval, the page shows the errors including the block corruption error and its
    // trace file.
    assertTrue(page, page.contains("[kdsgrp1]") && page.contains("orcl_ora_6121.trc") && page.contains("ORA-01578"));
    // timeInterval=7 keeps the ORA-01555 entry and drops the two other errors.
    page = get(errors + "&timeInterval=7");
    assertTrue(page, page.contains("ORA-01555") && !page.contains("ORA-00257") && !page.contains("ORA-01578"));
    // The week interval shows the corruption error again.
    assertTrue(get(errors + "&timeInterval=week").contains("ORA-01578"));
    // The ASM instance's target name, with %2B encoding a plus sign.
    String asm = get("database/osm/osmSitemap?event=doLoad&target=%2BASM_localhost&type=osm_instance");
    // The ASM home links to the instance alert log content page.
    link = java.util.regex.Pattern.compile("/console/(database/instance/alertLogContent[^<]*)").matcher(asm);
    assertTrue(asm, link.find());
    page = get(link.group(1).replace("&amp;", "&"));
    // The link leads to the log viewer.
    assertTrue(page, page.contains("adrAlertLogViewer</h1>"));
  }

  /**
   * Reads and searches the standby's alert log through its agent.
   */
  @Test
  public void standbyAlertLogContentIsReadFromItsAgentAndSearched() throws Exception
  {
    // The path carries the type and the target in $-separated segments, so TARGET is not appended.
    // The event follows the question mark.
    String standby = "database/monitoring/alertLogContent$type=oracle*_database$target=orcl*_sby?event=";
    // doLoad shows the entries and the row count.
    String page = get(standby + "doLoad");
    assertTrue(page, page.contains("ORA-16401: archivelog rejected by RFS") && page.contains("rowCount"));
    // The search text media matches 3 entries.
    assertShows(get(standby + "searchAlertLog&searchText=media"), "rowCount", "3");
    // + decodes to a single space, and the search for it counts 9 rows.
    assertShows(get(standby + "searchAlertLog&searchText=+"), "rowCount", "9");
  }

  /** The log entries of the alert log's search, once its processing page has its result. */
  private static String alertLogEntries(String search) throws Exception
  {
    // Starts the search. The first answer may be the processing page.
    String page = get(search);
    // Polls at most 40 times with 250 ms between polls while the processing view is shown. After
    // that, the last page is used.
    for (int i = 0; i < 40 && page.contains("adrAlertLogTaskProcessing</h1>"); i++)
    {
      Thread.sleep(250);
      // refresh names the processing page, so the page reports whether the search task has ended.
      page = get("database/instance/adrAlertLogContent?event=refresh&target=orcl&type=oracle_database"
                 + "&pageName=/database/instance/alertlog/adr/adrAlertLogTaskProcessing");
    }
    // Keeps the text between the entries heading and its first </table>. If the heading is
    // missing, replaceFirst returns the whole page.
    return page.replaceFirst("(?s).*<h2>logEntriesBean</h2>(.*?)</table>.*", "$1");
  }

  /**
   * Checks that a purge job is refused for an age that is not a number, and is submitted for the
   * alert log and for trace files.
   */
  @Test
  public void alertLogAndTraceFilesArePurgedByAJobButNotForAnAgeThatIsNoNumber() throws Exception
  {
    // Starts with & because it is appended directly after each event.
    String orcl = "&target=orcl&type=oracle_database";
    // The job form, with host credentials. It ends with JobName= so each submission appends its
    // own job name.
    String job = "event=ok&jobDescr=weekly&credType=1&sourceHostCredType=1&overriddenUserId=oracle&overriddenPassword=welcome1"
      + orcl + "&JobName=";
    get("database/instance/archivePurgeAlertLog?event=load" + orcl);
    // abc as the purge age is refused, with the key as the page spells it.
    String page = get("database/instance/archivePurgeAlertLog?event=purge&archivePurgeAge=abc" + orcl);
    assertTrue(page, page.contains("INVALID_ARCIVE_PURGE_AGE"));
    get("database/instance/archivePurgeAlertLog?event=purge&archivePurgeAge=7" + orcl);
    // Submits the job for an age of 7, after the purge request above was accepted.
    page = post("database/instance/archivePurgeAlertLog", job + "PURGE_ALERT_TEST");
    // The success view and the key of the submitted job.
    assertTrue(page, page.contains("archivePurgeAlertLogSuccess</h1>") && page.contains("PURGE_JOB_SUBMITTED"));
    get("database/instance/archivePurgeTraceFile?event=load" + orcl);
    get("database/instance/archivePurgeTraceFile?event=purge&archivePurgeAge=7&filepattern=*.trc&directoryName=0" + orcl);
    // The trace file purge job, for *.trc files in directory 0, submitted the same way.
    page = post("database/instance/archivePurgeTraceFile", job + "PURGE_TRACE_TEST");
    assertTrue(page, page.contains("archivePurgeTraceFileSuccess</h1>"));
  }

  /**
   * Checks that a negative age is refused for both kinds of purge.
   */
  @Test
  public void alertLogAndTraceFilesAreNotPurgedForANegativeAge() throws Exception
  {
    String orcl = "&target=orcl&type=oracle_database";
    get("database/instance/archivePurgeAlertLog?event=load" + orcl);
    // -7 is refused even though it parses as a number.
    String page = get("database/instance/archivePurgeAlertLog?event=purge&archivePurgeAge=-7" + orcl);
    // The page stays on the purge view, whose name is spelled as the page spells it, and shows the
    // error.
    assertTrue(page, page.contains("INVALID_ARCIVE_PURGE_AGE") && page.contains("archivePurgeAletLog</h1>"));
    get("database/instance/archivePurgeTraceFile?event=load" + orcl);
    // The same check for trace files, with a file pattern and a directory given.
    page = get("database/instance/archivePurgeTraceFile?event=purge&archivePurgeAge=-7&filepattern=*.trc&directoryName=0" + orcl);
    assertTrue(page, page.contains("INVALID_ARCIVE_PURGE_AGE") && page.contains("archivePurgeTraceFile</h1>"));
  }

  /**
   * Shows the automatic SQL tuning configuration and its results summary.
   */
  @Test
  public void autoSqlTuningConfigurationAndResultsPages() throws Exception
  {
    String page = get("database/instance/autoSqlTuneConfig?event=doLoad&" + TARGET);
    // The local time limit, as seeded.
    assertShows(page, "localTimeLimit", "1200");
    assertShows(page, "maxProfileExec", "20");
    page = get("database/instance/autoSqlTune?event=doLoad&" + TARGET);
    assertTrue(page, page.contains("<h1 class=\"view\">/database/instance/autosqltune/summary</h1>"));
  }

  /**
   * Shows the result of a task that has a summary report, and of a task name that no task has.
   */
  @Test
  public void automaticTuningResultOfATaskWithoutAReportShowsNoOtherTasksReport() throws Exception
  {
    // SQL_TUNING_1's result carries its summary report; a task name that no task has, next, none
    String page = get("database/instance/autoSqlTune?event=view_result&taskName=SQL_TUNING_1&taskUser=SYSTEM"
                      + "&task_id=102&" + TARGET);
    // The seeded task's result links to its summary by task_id 102.
    assertTrue(page, page.contains("sqltune/summary?task_id=102"));
    // With an unknown task name, the summary view still answers, but without another task's
    // report.
    page = get("database/instance/autoSqlTune?event=view_result&taskName=NO_SUCH_TASK&taskUser=SYSTEM&" + TARGET);
    assertTrue(page, page.contains("<h1 class=\"view\">/database/instance/autosqltune/summary</h1>")
                     && !page.contains("sqltune/summary?task_id=102"));
  }

  /**
   * Shows the recovery settings with the FRA section in focus, and the scheduler's attributes.
   */
  @Test
  public void recoverySettingsAndSchedulerAttributes() throws Exception
  {
    String page = get("database/instance/recovery?setFocus=FRA&" + TARGET);
    // The recovery area destination, as seeded.
    assertShows(page, "DBRecoveryFileDest", "/u01/app/oracle/flash_recovery_area");
    page = get("database/instance/schr/attributes?event=doLoad&" + TARGET);
    // The scheduler's time zone, as seeded.
    assertTrue(page, page.contains("Europe/London"));
  }

  /**
   * Applies a mean time to recover, checks it in the database, reads it back, and restores the
   * seeded value.
   */
  @Test
  public void recoverySettingsChangeIsAppliedAndReadBackButNotAValueThatIsNoNumber() throws Exception
  {
    get("database/instance/recovery?" + TARGET);
    // abc in the seconds unit (0) is refused.
    String page = post("database/instance/recovery", "event=apply&desiredMTTR=abc&desiredMTTRUnit=0");
    assertShows(page, "desiredMTTR", "Must be a non-negative integer.");
    // 60 seconds: the warning that the database runs from no SPFILE, then the change
    assertTrue(post("database/instance/recovery", "event=apply&desiredMTTR=60&desiredMTTRUnit=0").contains("PFILE"));
    // continueApply carries the change past the warning that the previous post showed.
    page = post("database/instance/recovery", "event=continueApply");
    assertTrue(page, page.contains("The changes have been successfully applied."));
    // A SYS connection straight to the database, used to check the parameter's stored value.
    java.sql.Connection sys = oracle.jdbc.ReplacementDatabase.connect("SYS", "welcome1", "SYSDBA");
    try
    {
      java.sql.ResultSet rs = sys.createStatement().executeQuery(
        "SELECT VALUE FROM V$PARAMETER WHERE NAME = 'fast_start_mttr_target'");
      assertTrue(rs.next());
      // The parameter holds 60, in seconds.
      assertEquals("60", rs.getString(1));
      // opened again: one minute
      page = get("database/instance/recovery?" + TARGET);
      // Read back as 1 in unit 1. The posted 60 in unit 0 is shown as one minute.
      assertShows(page, "desiredMTTR", "1");
      assertShows(page, "desiredMTTRUnit", "1");
    }
    finally
    {
      // Restores the seeded value 0 as the default, whatever the checks above did.
      sys.createStatement().executeUpdate("UPDATE V$PARAMETER SET VALUE = '0', DISPLAY_VALUE = '0', ISDEFAULT = 'TRUE' "
                                          + "WHERE NAME = 'fast_start_mttr_target'");
      sys.close();
    }
  }

  /** The page a report process sends the user to once it ends (it runs on its own thread). */
  private static String reportWhenDone(String path, String form, String shows) throws Exception
  {
    // The post starts the process. Its answer is not checked here.
    post(path, form);
    // Empty at the start, so the loop runs at least once.
    String page = "";
    // Polls at most 50 times with 100 ms between polls, about 5 seconds.
    for (int i = 0; i < 50 && !page.contains(shows); i++)
    {
      Thread.sleep(100);
      // viewReport shows the report of the session's process.
      page = get(path + "?event=viewReport&" + TARGET);
    }
    // If the text never appeared, the last page is returned, and the caller's checks fail on it.
    return page;
  }

  /**
   * Shows the workload repository's settings, refuses a retention that is not a number, and then
   * changes the settings.
   */
  @Test
  public void workloadRepositoryShowsItsSettingsAndChangesThem() throws Exception
  {
    String page = get("database/instance/workloadRepos?event=doLoad&" + TARGET);
    // The number of snapshots, as seeded.
    assertShows(page, "snapshotCount", "6");
    assertShows(page, "retentionTimeForDisplay", "8");
    // abc as the retention is refused, and the refusal is reported in mainText.
    page = post("database/instance/workloadRepos", "event=apply&purgingChoice=1&retentionTimeForSetting=abc"
                + "&collectionChoice=1&snapIntervalForSetting=30");
    assertTrue(page, page.contains("<th>mainText</th><td><span class=\"value\">CORRECT_ERROR"));
    // 14 as the retention and 30 as the snapshot interval are accepted and shown back.
    page = post("database/instance/workloadRepos", "event=apply&purgingChoice=1&retentionTimeForSetting=14"
                + "&collectionChoice=1&snapIntervalForSetting=30");
    assertShows(page, "retentionTimeForDisplay", "14");
    assertShows(page, "snapIntervalForDisplay", "30");
  }

  /**
   * Switches snapshot collection off with the interval at 0, then restores the settings read at
   * the start.
   */
  @Test
  public void workloadRepositoryCollectionTurnedOffWithItsIntervalAtZero() throws Exception
  {
    String page = get("database/instance/workloadRepos?event=doLoad&" + TARGET);
    // Captures the shown retention digits. If the field is absent, replaceFirst leaves the whole
    // page.
    String retention = page.replaceFirst("(?s).*<th>retentionTimeForDisplay</th><td><span class=\"value\">(\\d+)<.*", "$1");
    // The shown interval, captured the same way.
    String interval = page.replaceFirst("(?s).*<th>snapIntervalForDisplay</th><td><span class=\"value\">(\\d+)<.*", "$1");
    try
    {
      // collection switched off, its interval field at 0: the snapshots stop
      page = post("database/instance/workloadRepos", "event=apply&purgingChoice=1&retentionTimeForSetting=" + retention
                  + "&collectionChoice=0&snapIntervalForSetting=0");
      // With collection off, the interval field shows a key and not a number.
      assertShows(page, "snapIntervalForDisplay", "COLL_IS_OFF");
    }
    finally
    {
      // Reposts the captured retention and interval with collection on, even when the check above
      // failed.
      post("database/instance/workloadRepos", "event=apply&purgingChoice=1&retentionTimeForSetting=" + retention
           + "&collectionChoice=1&snapIntervalForSetting=" + interval);
    }
  }

  /**
   * Lists, searches, opens and changes the workload baselines, then restores them in the database.
   */
  @Test
  public void awrBaselinesListedFoundByNameOpenedAndChanged() throws Exception
  {
    String page = get("database/instance/workloadRepos?event=doLoad&" + TARGET);
    // The baselines page is reached through the link the repository page gives.
    String link = page.replaceFirst("(?s).*<h2>baselinesLink</h2>\\s*<span class=\"value\">/console/([^<]*)<.*", "$1");
    page = get(link.replace("&amp;", "&"));
    // Every check below looks only after the table's heading.
    String table = "(?s).*<h2>baselinesUIDataSource</h2>.*?";
    // The moving window comes first, with its size of 8, and the static baseline follows.
    assertTrue(page, page.matches(table + "SYSTEM_MOVING_WINDOW.*?MOVING_WINDOW \\(8 .*MORNING_PEAK.*?STATIC.*"));
    // Searching for MORNING keeps the static baseline and drops the moving window.
    page = post("database/instance/awrBaselines", "event=search&baselineNameLike=MORNING");
    assertTrue(page, page.matches(table + "MORNING_PEAK.*") && !page.matches(table + "SYSTEM_MOVING_WINDOW.*"));
    // an empty name lists them all again
    page = post("database/instance/awrBaselines", "event=search&baselineNameLike=");
    // An empty search name brings both baselines back.
    assertTrue(page, page.matches(table + "SYSTEM_MOVING_WINDOW.*MORNING_PEAK.*"));
    // each row's link: the baseline's id, and the moving window's size
    page = get("database/instance/awrBaseline?event=view&" + TARGET + "&oid=SYSTEM_MOVING_WINDOW");
    // The moving window is baseline 0.
    assertShows(page, "baselineIDString", "0");
    assertShows(page, "MWSize", "8");
    page = get("database/instance/awrBaseline?event=view&" + TARGET + "&oid=MORNING_PEAK");
    // The static baseline is baseline 1.
    assertShows(page, "baselineIDString", "1");
    try
    {
      // the static baseline renamed (not to an empty name), the moving window resized within retention
      get("database/instance/awrBaseline?event=edit&" + TARGET + "&oid=MORNING_PEAK");
      // An empty name is refused. The database's message names it as ().
      page = post("database/instance/awrBaseline", "event=apply&baselineName=");
      assertTrue(page, page.contains("ORA-13528: name () is already used"));
      // The rename is accepted and shown back.
      page = post("database/instance/awrBaseline", "event=apply&baselineName=MORNING_RUSH");
      assertShows(page, "baselineName", "MORNING_RUSH");
      // A search for the new name finds it.
      assertTrue(post("database/instance/awrBaselines", "event=search&baselineNameLike=RUSH").matches(table + "MORNING_RUSH.*"));
      get("database/instance/awrBaseline?event=edit&" + TARGET + "&oid=SYSTEM_MOVING_WINDOW");
      // 10 days is 10 × 86400 = 864000 seconds, more than the retention, so it is refused.
      page = post("database/instance/awrBaseline", "event=apply&MWSize=10");
      assertTrue(page, page.contains("ORA-13541: system moving window baseline size (864000) greater than retention"));
      // 7 days is accepted.
      assertShows(post("database/instance/awrBaseline", "event=apply&MWSize=7"), "MWSize", "7");
    }
    finally
    {
      // The page's changes are stored, so the name and size are set back directly. This runs even
      // when a check above failed.
      java.sql.Connection sys = oracle.jdbc.ReplacementDatabase.connect("SYS", "welcome1", "SYSDBA");
      sys.createStatement().executeUpdate("UPDATE DBA_HIST_BASELINE SET BASELINE_NAME = 'MORNING_PEAK' WHERE BASELINE_ID = 1");
      sys.createStatement().executeUpdate("UPDATE DBA_HIST_BASELINE SET MOVING_WINDOW_SIZE = 8 WHERE BASELINE_ID = 0");
      sys.close();
    }
  }

  /**
   * Generates a workload report over a snapshot range and over a baseline, and refuses a reversed
   * range.
   */
  @Test
  public void awrReportOverTheChosenSnapshotsOrBaselineAndItsRefusalOfAReversedRange() throws Exception
  {
    get("database/instance/globalAwrReport?event=doLoad&" + TARGET);
    // inputType=1 takes the snapshot range 101 to 104. The report is HTML escaped inside the page,
    // so the wait is for the escaped end snapshot cell.
    String page = reportWhenDone("database/instance/globalAwrReport",
                                 "event=generateReport&inputType=1&beginSS=101&endSS=104", "104&lt;/td");
    assertTrue(page, page.contains("End Snap:&lt;/td&gt;&lt;td&gt;104"));
    // The seeded wait event with its count in the report.
    assertTrue(page, page.contains("db file sequential read&lt;/td&gt;&lt;td&gt;22500"));
    // inputType=0 takes the baseline, whose range ends at snapshot 103.
    page = reportWhenDone("database/instance/globalAwrReport",
                          "event=generateReport&inputType=0&baseline=MORNING_PEAK", "103&lt;/td");
    assertTrue(page, page.contains("End Snap:&lt;/td&gt;&lt;td&gt;103"));
    // 104 to 102 is reversed. It is posted directly, so that the process id can be read from the
    // answer.
    String processing = post("database/instance/globalAwrReport", "event=generateReport&inputType=1&beginSS=104&endSS=102");
    // Captures the digits of the process id field.
    String id = processing.replaceFirst("(?s).*<th>processId</th><td><span class=\"value\">(\\d+).*", "$1");
    // A fixed pause and then a single refresh, without polling.
    Thread.sleep(500);
    page = get("database/instance/globalAwrReport?event=refresh&processId=" + id + "&" + TARGET);
    assertTrue(page, page.contains("ORA-20200: End Snapshot Id 102 must be greater than Begin Snapshot Id 104"));
  }

  /**
   * Takes a snapshot, makes a baseline from it, refuses a second baseline with the same name, and
   * deletes the snapshot.
   */
  @Test
  public void snapshotsPageTakesASnapshotMakesABaselineOfItAndDeletesIt() throws Exception
  {
    String page = get("database/instance/swrfSnapshots?event=doLoad&" + TARGET);
    // Snapshot 105 is in the list before the new snapshot is taken.
    assertTrue(page, page.contains("<td><span class=\"value\">105</span>"));
    page = post("database/instance/swrfSnapshots", "event=createSnapshot");
    // The new snapshot appears as 107.
    assertTrue(page, page.contains("<td><span class=\"value\">107</span>"));
    // A baseline from snapshot 104 to the new snapshot, named EVENING.
    String baseline = "event=createBaseline&beginSnapshotID=104&endSnapshotID=107&baselineName=EVENING";
    page = post("database/instance/swrfSnapshots", baseline);
    // The first creation shows no database error.
    assertTrue(page, !page.contains("ORA-"));
    page = post("database/instance/swrfSnapshots", baseline);
    // The same name is refused the second time.
    assertTrue(page, page.contains("ORA-13528: name (EVENING) is already used by an existing baseline"));
    // A range from 107 to 107 deletes only the new snapshot.
    page = post("database/instance/swrfSnapshots", "event=deleteSnapshots&beginSnapshotID=107&endSnapshotID=107");
    assertTrue(page, !page.contains("<td><span class=\"value\">107</span>"));
  }

  /**
   * Lists the scheduler jobs, asks to confirm a delete, refuses to delete a running job, and
   * deletes another job.
   */
  @Test
  public void schedulerJobsListedAndOneDeletedButNotARunningOne() throws Exception
  {
    String page = get("database/instance/schr/jobs?event=refresh&pageName=scheduled&" + TARGET);
    assertShows(page, "name", "REFRESH_SALES_MV");
    // Row 1 of the scheduled list is chosen for deletion.
    page = post("database/instance/schr/jobs", "event=delete&pageName=scheduled&scheduled:selected=1");
    // The answer asks for confirmation by naming doDelete as the next event.
    assertTrue(page, page.contains("<h2>forceEvent</h2>\n<span class=\"value\">doDelete"));
    // The job to be confirmed is passed on as oname.
    assertTrue(page, page.contains("<h2>oname</h2>\n<span class=\"value\">REFRESH_SALES_MV"));
    // The running job is refused.
    page = post("database/instance/schr/jobs", "event=doDelete&pageName=scheduled&sname=SYSTEM&oname=NIGHTLY_BATCH");
    assertTrue(page, page.contains("ORA-27478: job &quot;SYSTEM&quot;.&quot;NIGHTLY_BATCH&quot; is running"));
    // The confirmed delete of the job that is not running.
    page = post("database/instance/schr/jobs", "event=doDelete&pageName=scheduled&sname=SYSTEM&oname=REFRESH_SALES_MV");
    // The list keeps the running job and drops the deleted one.
    assertTrue(page, !page.contains("REFRESH_SALES_MV") && page.contains("NIGHTLY_BATCH"));
  }

  /**
   * Shuts the database down from the home page's state button, through host and database
   * credentials, and checks the message on return.
   */
  @Test
  public void shutdownFromTheHomePageRunsOnTheHostAndReturnsWithItsMessage() throws Exception
  {
    // Stopped in finally. assertNone runs after that.
    LoggedErrors errors = LoggedErrors.start();
    try
    {
      // the home's state button, as the home links it
      String home = get("database/instance/sitemap?event=doLoad&pageNum=1&" + TARGET);
      get(home.replaceFirst("(?s).*/console/(database/instance/changeState\\?event=changeState[^<]*).*", "$1")
          .replace("&amp;", "&"));
      // The database credentials of the form. Each post adds its own host password.
      String creds = "event=specifyOperation&osUserName=oracle&dbUserName=SYS&dbUserPassword=welcome1&dbUserRole=SYSDBA";
      // A wrong host password is refused at the host login.
      String page = post("database/instance/changeState", creds + "&osUserPassword=wrong");
      assertTrue(page, page.contains("refuses the login of user oracle"));
      // With the right password, the page shows the change from open to shutdown.
      page = post("database/instance/changeState", creds + "&osUserPassword=welcome1");
      assertShows(page, "currentStatus", "open");
      assertShows(page, "toState", "shutdown");
      // finish starts the operation as a process.
      page = post("database/instance/changeState", "event=finish");
      // Captures the digits of the process id field.
      String id = page.replaceFirst("(?s).*<th>processId</th><td><span class=\"value\">(\\d+).*", "$1");
      // A fixed pause before the single refresh.
      Thread.sleep(500);
      // The refresh returns to the home page once the process has ended.
      page = get("database/instance/changeState?event=refresh&processId=" + id + "&" + TARGET);
      // The view that answers is the home page.
      assertTrue(page, page.contains("<h1 class=\"view\">/database/instance/sitemap/sitemap</h1>"));
      // The home page carries the state change's message key.
      assertTrue(page, page.contains("CHANGE_STATE_UPDATE_MESSAGE_TEXT"));
    }
    finally
    {
      errors.stop();
    }
    errors.assertNone();
  }

  /**
   * Turns archive log mode on through a restart and then off again, in a SYSDBA session of its
   * own.
   */
  @Test
  public void archiveLogModeIsSwitchedByTheRestartAndBack() throws Exception
  {
    // Kept so that finally can put back the class's session.
    CookieHandler own = CookieHandler.getDefault();
    // A new CookieManager starts a session without a login.
    CookieHandler.setDefault(new CookieManager());
    try
    {
      // the restart asks for a SYSDBA login: its own session
      get("database/home?" + TARGET);
      // A SYSDBA login, which the restart asks for.
      post("database/login", "event=apply&userName=SYS&password=welcome1&role=SYSDBA&connectString=localhost%3A1521%3Aorcl");
      // The page that follows the restart shows true as the original mode.
      assertShows(restartInArchiveLogMode(true), "origArchiveLogMode", "true");
      // back to the seed's NOARCHIVELOG, which other pages read
      assertShows(restartInArchiveLogMode(false), "origArchiveLogMode", "false");
    }
    finally
    {
      // Puts back the class's session.
      CookieHandler.setDefault(own);
    }
  }

  /** Recovery settings: the mode applied, its warnings passed, the restart run on the host; the page it ends on. */
  private static String restartInArchiveLogMode(boolean on) throws Exception
  {
    get("database/instance/recovery?" + TARGET);
    // The mode to apply, posted as true or false.
    post("database/instance/recovery", "event=apply&archiveLogMode=" + on);
    // continueApply gets past the warnings the apply raised.
    post("database/instance/recovery", "event=continueApply");
    // applyRestart shows the statement that the restart will run.
    String page = post("database/instance/recovery", "event=applyRestart");
    // For on, the statement ends ARCHIVELOG. For off, it ends NOARCHIVELOG.
    assertTrue(page, page.contains("ALTER DATABASE " + (on ? "" : "NO") + "ARCHIVELOG"));
    // Host and SYSDBA credentials for the restart.
    post("database/instance/changeState", "event=specifyOperation&osUserName=oracle&osUserPassword=welcome1"
         + "&dbUserName=SYS&dbUserPassword=welcome1&dbUserRole=SYSDBA");
    // finish starts the restart as a process.
    page = post("database/instance/changeState", "event=finish");
    // Captures the digits of the process id field.
    String id = page.replaceFirst("(?s).*<th>processId</th><td><span class=\"value\">(\\d+).*", "$1");
    // A fixed pause before the single refresh.
    Thread.sleep(500);
    page = get("database/instance/changeState?event=refresh&processId=" + id + "&" + TARGET);
    // Once the restart is done, the recovery page answers again.
    assertTrue(page, page.contains("<h1 class=\"view\">/database/instance/recovery/recoveryPage.jsp</h1>"));
    // The recovery page carries the restart's message key.
    assertTrue(page, page.contains("RESTART_DB_UPDATE_MESSAGE_TEXT"));
    return page;
  }

  /**
   * Compares two snapshot ranges in a difference report.
   */
  @Test
  public void awrDiffReportComparesTwoPeriods() throws Exception
  {
    get("database/instance/globalAwrDiffReport?event=doLoad&" + TARGET);
    // The first period is snapshots 101 to 102 and the second is 103 to 105. The wait ends when
    // the report text contains Second period.
    String page = reportWhenDone("database/instance/globalAwrDiffReport", "event=generateReport&inputType=1"
                                 + "&beginSS=101&endSS=102&inputType2=1&beginSS2=103&endSS2=105", "Second period");
    // The escaped end snapshot cell of the second period.
    assertTrue(page, page.contains("End Snap:&lt;/td&gt;&lt;td&gt;105"));
  }

  /**
   * Follows the statement's report link to the snapshots page, then generates the statement's
   * report over a range.
   */
  @Test
  public void awrSqlReportOfAStatement() throws Exception
  {
    // the statement details' link to its report (LinkingUtil.getSqlReportURL): the snapshots page,
    // then the report of the range chosen there
    String page;
    // Stopped in finally. assertNone runs after the report check.
    LoggedErrors errors = LoggedErrors.start();
    try
    {
      get("database/instance/swrfSnapshots?event=runSQLReport&" + TARGET + "&sqlID=7b2twsn8vgfsc&cancelURL="
          + URLEncoder.encode("/console/database/instance/sqlDetail?event=doLoad&" + TARGET + "&sql_id=7b2twsn8vgfsc", "UTF-8"));
      // The report of the statement over snapshots 101 to 104. The wait ends when the report text
      // contains SQL ID.
      page = reportWhenDone("database/instance/sqlReport",
                            "event=createReport&sqlID=7b2twsn8vgfsc&startID=101&endID=104", "SQL ID");
    }
    finally
    {
      // Closes the error window, even when the wait throws.
      errors.stop();
    }
    // The escaped report row: the statement id, then its plan hash value, then 180.
    assertTrue(page, page.contains("7b2twsn8vgfsc&lt;/td&gt;&lt;td&gt;3956160932&lt;/td&gt;&lt;td&gt;180"));
    errors.assertNone();
  }

  /**
   * Checks that a snapshot id that is not a number leaves the report form in place.
   */
  @Test
  public void awrSqlReportKeepsTheFormWhenASnapshotIdIsNoNumber() throws Exception
  {
    get("database/instance/swrfSnapshots?event=runSQLReport&" + TARGET + "&sqlID=7b2twsn8vgfsc");
    // 1o1 has a letter o in place of the zero, so the start id fails to parse.
    String page = post("database/instance/sqlReport", "event=createReport&sqlID=7b2twsn8vgfsc&startID=1o1&endID=104");
    // The form's view answers again, without a report.
    assertTrue(page, page.contains("<h1 class=\"view\">/database/instance/swrf/sqlReport</h1>"));
    // The start id field shows the parse message.
    assertTrue(page, page.contains("<tr><th>startID</th><td><span class=\"value\">For input string: &quot;1o1&quot;"));
  }

  /**
   * Checks the SQL monitor's executions and the sessions shown by a wait class drill-down.
   */
  @Test
  public void sqlMonitorAndWaitDrillDownShowTheSessionsWork() throws Exception
  {
    String page = get("database/instance/sqlMonitor?event=doLoad&" + TARGET);
    // Two monitored executions.
    assertShows(page, "executionCount", "2");
    // One execution is done, with all rows fetched.
    assertTrue(page, page.contains("DONE (ALL ROWS)"));
    page = get("database/instance/waitDrilldown?event=doLoad&waitClass=Application&" + TARGET);
    // The Application wait class shows the row lock wait.
    assertTrue(page, page.contains("enq: TX - row lock contention"));
    // The Application drill-down leaves out the I/O wait, which belongs to another class.
    assertTrue(page, !page.contains("db file sequential read"));
  }

  /**
   * Gets the text report of each monitored execution, and of an execution that is not monitored.
   */
  @Test
  public void sqlMonitorTextReportOfEachMonitoredExecutionButNoneForAnExecutionNotMonitored() throws Exception
  {
    // The list whose start values monitorText reads.
    String list = get("database/instance/sqlMonitor?event=doLoad&" + TARGET);
    String query;
    String call;
    String none;
    // Stopped in finally. assertNone runs after the content checks.
    LoggedErrors errors = LoggedErrors.start();
    try
    {
      // The done query, with its plan loaded.
      query = monitorText(list, "7b2twsn8vgfsc", "16777216", "1");
      // The running call, with no plan loaded.
      call = monitorText(list, "9babjv8yq8ru3", "16777217", "0");
      // An execution id the list does not have, so it gets an empty report.
      none = monitorText(list, "7b2twsn8vgfsc", "16777299", "1");
    }
    finally
    {
      // Closes the error window, even when a request throws.
      errors.stop();
    }
    // the done query with its plan lines and rows, the running call with none
    assertTrue(query, query.contains("DONE (ALL ROWS)") && query.contains("SELECT ename FROM scott.emp"));
    // The plan line for the full scan, with spaces padding its columns of counts.
    assertTrue(query, query.matches("(?s).*TABLE ACCESS FULL +\\| EMP +\\| +5 \\| +3 \\| +1 \\| +5 \\|.*"));
    // The call is still executing, shows its session, and has no plan section.
    assertTrue(call, call.contains("EXECUTING") && call.contains("SYSTEM (47:3)") && !call.contains("Plan Monitoring"));
    // The report field renders empty.
    assertTrue(none, none.contains("<h2>textReport</h2>\n<span class=\"value\"></span>"));
    errors.assertNone();
  }

  /** The text format of the monitor list's detail link of an execution (its start as the list gives it). */
  private static String monitorText(String list, String sqlId, String execId, String planLoaded) throws Exception
  {
    // Finds the statement id in the list, then the first start value after it. The lazy .*? picks
    // the nearest start field.
    String start = list.replaceFirst("(?s).*>" + sqlId + "<.*?<th>start</th><td><span class=\"value\">([0-9.]+)<.*", "$1");
    // format=text asks for the plain text report. planLoaded is passed on as the caller gives it.
    return get("database/instance/sqlMonitorDetail?sqlId=" + sqlId + "&start=" + start + "&execId=" + execId
               + "&planLoaded=" + planLoaded + "&format=text&" + TARGET);
  }

  /**
   * Opens the report of the first SQL Performance Analyzer comparison, and lists its improved
   * statements.
   */
  @Test
  public void sqlPerformanceAnalyzerReportComparesTheTrials() throws Exception
  {
    get("database/instance/SPIASummary?event=refresh&" + TARGET);
    // Row 0 of the summary table is the task that is viewed.
    String page = get("database/instance/SPIASummary?event=viewReport&summaryTableUIDataSource:selected=0&" + TARGET);
    assertTrue(page, page.contains("<h1 class=\"view\">/database/instance/spia/overallReport</h1>"));
    // The overall impact and the regression impact, as seeded.
    assertShows(page, "overallImpact", "3%");
    assertShows(page, "regressionImpact", "-32%");
    // the comparison's tuning task, from the task's map of comparisons to tuning tasks
    assertShows(page, "hasTuningTask", "true");
    // The tuning task's name, owner first.
    assertShows(page, "fullTuningTaskNameForDisplay", "SYSTEM.SQL_TUNING_1");
    // the improved statements: the query of the new plan, not the regressed sysdate call
    page = get("database/instance/SPIAReport?event=showSQLStmts&SQLStmtType=1&SPIAComparisonName=COMPARE_1"
               + "&SPIATaskOwner=SYSTEM&SPIATaskName=SPA_UPGRADE_1&" + TARGET);
    // SQLStmtType=1 lists the improved statements. The statement id of the regressed call is
    // absent.
    assertTrue(page, page.contains("sql_id=7b2twsn8vgfsc") && !page.contains("sql_id=7h35uxf5uhmm1"));
  }

  /**
   * Follows the report's statement link to the statement's details in the comparison, and opens
   * the regressed call's details.
   */
  @Test
  public void sqlPerformanceAnalyzerStatementDetailsFromTheReportsStatementLinks() throws Exception
  {
    String page;
    // Stopped in finally. assertNone comes before the last request, which falls outside the
    // window.
    LoggedErrors errors = LoggedErrors.start();
    try
    {
      // the improved statements' link of the report opens the statement's details in the comparison
      page = get("database/instance/SPIAReport?event=showSQLStmts&SQLStmtType=1&SPIAComparisonName=COMPARE_1"
                 + "&SPIATaskOwner=SYSTEM&SPIATaskName=SPA_UPGRADE_1&" + TARGET);
      // Keeps the first statement detail link, from its name up to a quote or '<', and unescapes
      // &amp;.
      String link = page.replaceFirst("(?s).*(SPIASqlDetail\\?[^<\"]*).*", "$1").replace("&amp;", "&");
      // The link is relative to database/instance/.
      page = get("database/instance/" + link);
      assertTrue(page, page.contains("<h1 class=\"view\">/database/instance/spia/sqlDetail</h1>"));
      assertShows(page, "informationFindings", "The performance of this SQL has improved.");
      assertShows(page, "planHashValueBefore", "3956160932");
      // The plan hash values before and after the change.
      assertShows(page, "planHashValueAfter", "2749145836");
      // The value before, as formatted with thousands separators and three decimals.
      assertTrue(page, page.contains("valueBefore</th><td><span class=\"value\">20,000.000"));
      // the regressed call, twelve executions in the tuning set
      page = get("database/instance/SPIASqlDetail?event=doLoad&sql_id=7h35uxf5uhmm1&objectId=2&SPIATaskName=SPA_UPGRADE_1"
                 + "&SPIATaskOwner=SYSTEM&SPIAComparisonName=COMPARE_1&" + TARGET);
      // The regressed call, opened by its object id 2.
      assertShows(page, "informationFindings", "The performance of this SQL has regressed.");
      // Twelve executions in the tuning set.
      assertShows(page, "execFrequency", "12");
    }
    finally
    {
      // Closes the window before the last request.
      errors.stop();
    }
    // The window covered every request except the object id that follows.
    errors.assertNone();
    // a statement the comparison has not
    page = get("database/instance/SPIASqlDetail?event=doLoad&sql_id=7h35uxf5uhmm1&objectId=99&SPIATaskName=SPA_UPGRADE_1"
               + "&SPIATaskOwner=SYSTEM&SPIAComparisonName=COMPARE_1&" + TARGET);
    // Object id 99 is not in the comparison, so the session timeout page answers.
    assertTrue(page, page.contains("/database/sessionTimeout</h1>"));
  }

  /**
   * Walks a new task through the guided workflow and the task page, then deletes it from the
   * summary.
   */
  @Test
  public void sqlPerformanceAnalyzerGuidedWorkflowAndTaskPageRunAndCompareTrials() throws Exception
  {
    // The checklist's path, to which each step appends its event.
    String checklist = "database/instance/SPIAChecklist?";
    // The task page's path, already naming the task.
    String edit = "database/instance/SPIAEdit?SPIATaskName=SPA_GUIDED&SPIATaskOwner=SYSTEM&";
    // Stopped in finally, before the task's rows are dropped.
    LoggedErrors errors = LoggedErrors.start();
    try
    {
      // the summary's create page leads to the checklist of the new task
      String page = get("database/instance/SPIASummary?event=doCreate&pageName=/database/instance/spia/createAnalysis"
                        + "&analysisName=SPA_GUIDED&owner=SYSTEM&description=guided&" + TARGET);
      // Creating the task leads to its checklist.
      assertTrue(page, page.contains("<h1 class=\"view\">/database/instance/spia/checklist</h1>"));
      // The header names the task, owner first.
      assertShows(page, "header", "Guided Workflow: SYSTEM.SPA_GUIDED");
      // its first step: no name, a tuning set the database has not, then TOP_SQL_1
      page = get(checklist + "event=doSelectSTS&taskName=&stsName=TOP_SQL_1&" + TARGET);
      // An empty task name keeps the set selection page and shows ENTER_VALID_NAME.
      assertTrue(page, page.contains("spia/selectSts</h1>") && page.contains("ENTER_VALID_NAME"));
      page = get(checklist + "event=doSelectSTS&taskName=SPA_GUIDED&stsName=NO_SUCH_SET&" + TARGET);
      // A tuning set the database does not have is refused with ORA-13754.
      assertTrue(page, page.contains("ORA-13754"));
      page = get(checklist + "event=doSelectSTS&taskName=SPA_GUIDED&stsName=TOP_SQL_1&stsOwner=SYSTEM&" + TARGET);
      // With an owner given, the set is recorded by its full name.
      assertShows(page, "stsQualifiedName", "SYSTEM.TOP_SQL_1");
      // the trials before and after the change (the steps' links), and their comparison
      get(checklist + "event=collectPerfBeforeChange&SPIATaskName=SPA_GUIDED&SPIATaskOwner=SYSTEM&beforeChange=true&"
          + TARGET);
      // The trial before the change, made from the tuning set. Its job is named after the task
      // with an _E1 suffix.
      page = get(checklist + "event=doCreateTrial&executionName=before&creationMethodSelected=FROM_STS&" + TARGET);
      assertTrue(page, page.contains("A job SPA_GUIDED_E1 to create SQL trial BEFORE was created successfully"));
      get(checklist + "event=collectPerfAfterChange&SPIATaskName=SPA_GUIDED&SPIATaskOwner=SYSTEM&beforeChange=false&"
          + TARGET);
      get(checklist + "event=doCreateTrial&executionName=after&creationMethodSelected=EXECUTE_LOCAL&" + TARGET);
      // compare shows the trials that can be compared.
      page = get(checklist + "event=compare&SPIATaskName=SPA_GUIDED&SPIATaskOwner=SYSTEM&" + TARGET);
      // The trial table's content, up to its first </table>.
      String trials = page.replaceFirst("(?s).*<th>trialToBeAnalyzedTableUIDataSource</th>(.*?)</table>.*", "$1");
      // Both trials are listed, and BEFORE comes first. indexOf > 0 also rules out -1.
      assertTrue(trials, trials.indexOf(">BEFORE<") > 0 && trials.indexOf(">BEFORE<") < trials.indexOf(">AFTER<"));
      // The comparison by buffer gets. Its job is named with an _EA suffix.
      page = get(checklist + "event=doCompare&selectedComparisonMetric=BUFFER_GETS&" + TARGET);
      assertTrue(page, page.contains("A job SPA_GUIDED_EA to compare two selected SQL trials"));
      page = get(checklist + "event=viewAnalysisResult&SPIATaskName=SPA_GUIDED&SPIATaskOwner=SYSTEM&" + TARGET);
      assertTrue(page, page.contains("/database/instance/spia/overallReport</h1>"));
      // Both trials give the same result, so the impact is 0%.
      assertShows(page, "overallImpact", "0%");
      // the summary's link of a task that has run opens its task page: a plan trial, compared with the first
      page = get("database/instance/SPIASummary?event=view&SPIATaskName=SPA_GUIDED&SPIATaskOwner=SYSTEM&" + TARGET);
      // A task that has run opens its task page, not the checklist.
      assertTrue(page, page.contains("<h1 class=\"view\">/database/instance/spia/edit</h1>"));
      assertTrue(page, page.contains("<h2>pageHeader</h2>\n<span class=\"value\">SQL Performance Analyzer Task: SYSTEM.SPA_GUIDED<"));
      assertShows(page, "beforeTrialName", "BEFORE");
      assertShows(page, "afterTrialName", "AFTER");
      // A plan-only trial, made locally, is listed with its explain plan method.
      page = get(edit + "event=doCreateTrial&executionName=plans&creationMethodSelected=PLAN_LOCAL&" + TARGET);
      assertTrue(page, page.contains(">EXPLAIN PLAN<"));
      // Rows 0 and 2 of the trial table are compared by optimizer cost.
      page = get(edit + "event=doCompare&selectedComparisonMetric=OPTIMIZER_COST&sqlReplayUIDataSource:selected=0"
                 + "&sqlReplayUIDataSource:selected=2&" + TARGET);
      // The report table holds both comparisons.
      String reports = page.replaceFirst("(?s).*<th>reportTableUIDataSource</th>(.*?)</table>.*", "$1");
      assertTrue(reports, reports.contains("Buffer Gets") && reports.contains("Optimizer Cost"));
      // the summary: the statements the task processed, and its latest report: the set's statement's optimizer
      // cost in the set's plan and in the plan trial
      page = get("database/instance/SPIASummary?event=refresh&" + TARGET);
      // The task's row shows Completed, then 1 of 1 statements processed.
      assertTrue(page, page.matches("(?s).*>SPA_GUIDED<.*?>Completed</span></li>\\s*<li><span class=\"value\">1 of 1<"
                                    + ".*"));
      // The status icon read from the summary bean. It is not taken from the page.
      assertEquals("/images/completeind_status.gif", summaryCell("SPA_GUIDED", true));
      // Row 0 is now this task, the newest, and its latest report is opened.
      page = get("database/instance/SPIASummary?event=viewReport&summaryTableUIDataSource:selected=0&" + TARGET);
      // The optimizer cost is 2 both before and after.
      assertShows(page, "valueBefore", "2");
      assertShows(page, "valueAfter", "2");
      // the summary's delete of the task, the newest
      get("database/instance/SPIASummary?event=refresh&" + TARGET);
      // delete on row 0 asks for confirmation and names the task.
      page = get("database/instance/SPIASummary?event=delete&summaryTableUIDataSource:selected=0&" + TARGET);
      assertTrue(page, page.contains("delete SQL Performance Analyzer task SYSTEM.SPA_GUIDED?"));
      // doDelete carries out the confirmed delete.
      page = get("database/instance/SPIASummary?event=doDelete&" + TARGET);
      // Keeps the analyses cell, up to its closing tags.
      String tasks = page.replaceFirst("(?s).*<th>analyses</th>(.*?)</td></tr>.*", "$1");
      // The guided task is gone, and the seeded task remains.
      assertTrue(tasks, !tasks.contains("SPA_GUIDED") && tasks.contains("SPA_UPGRADE_1"));
    }
    finally
    {
      // Closed before the rows are dropped, so the drop is outside the window.
      errors.stop();
      // The rows are dropped even when the page deleted the task, or when a check failed first.
      dropAnalysisTask("SPA_GUIDED");
    }
    // Checked after the finally block, so the window covers the whole walk through the pages.
    errors.assertNone();
  }

  /**
   * Checks that the seeded task's page lists its comparison once, even while another task has a
   * trial with the comparison's name.
   */
  @Test
  public void sqlPerformanceAnalyzerTaskPageListsEachComparisonOnceBesideAnotherTasksTrialOfItsName() throws Exception
  {
    // The checklist's path, to which each step appends its event.
    String checklist = "database/instance/SPIAChecklist?";
    try
    {
      // another task's trial named as SPA_UPGRADE_1's comparison
      get("database/instance/SPIASummary?event=doCreate&pageName=/database/instance/spia/createAnalysis"
          + "&analysisName=SPA_NAMESAKE&owner=SYSTEM&description=namesake&" + TARGET);
      get(checklist + "event=doSelectSTS&taskName=SPA_NAMESAKE&stsName=TOP_SQL_1&stsOwner=SYSTEM&" + TARGET);
      get(checklist + "event=collectPerfBeforeChange&SPIATaskName=SPA_NAMESAKE&SPIATaskOwner=SYSTEM&beforeChange=true&"
          + TARGET);
      // A trial named COMPARE_1 in the other task.
      String page = get(checklist + "event=doCreateTrial&executionName=COMPARE_1&creationMethodSelected=FROM_STS&" + TARGET);
      // The trial's job is named after the other task.
      assertTrue(page, page.contains("A job SPA_NAMESAKE_E1 to create SQL trial COMPARE_1"));
      // The seeded task's page, whose report table is counted.
      page = get("database/instance/SPIASummary?event=view&SPIATaskName=SPA_UPGRADE_1&SPIATaskOwner=SYSTEM&" + TARGET);
      // The report table's content, up to its first </table>.
      String reports = page.replaceFirst("(?s).*<th>reportTableUIDataSource</th>(.*?)</table>.*", "$1");
      // The -1 limit keeps trailing empty parts, so the number of parts minus one is the number of
      // matches. For example, "a>COMPARE_1<b" splits into 2 parts, which gives 1.
      assertEquals(reports, 1, reports.split(">COMPARE_1<", -1).length - 1);
    }
    finally
    {
      // The other task's rows are dropped, even when a check failed.
      dropAnalysisTask("SPA_NAMESAKE");
    }
  }

  /** The analysis task's rows and its jobs' out of the replacement. */
  private static void dropAnalysisTask(String task) throws Exception
  {
    java.sql.Connection sys = oracle.jdbc.ReplacementDatabase.connect("SYS", "welcome1", "SYSDBA");
    // The job log and the run details come before ALL_SCHEDULER_JOBS. Each of these deletes finds
    // its job names in that table, so deleting the jobs first would leave nothing to match.
    for (String table : new String[] { "ALL_SCHEDULER_JOB_LOG", "ALL_SCHEDULER_JOB_RUN_DETAILS", "ALL_SCHEDULER_JOBS" })
      sys.createStatement().executeUpdate("DELETE FROM " + table + " WHERE JOB_NAME IN (SELECT JOB_NAME FROM "
                                          + "ALL_SCHEDULER_JOBS WHERE COMMENTS = '" + task + "')");
    // The progress rows go before the task rows, because their subquery finds the task id through
    // DBA_ADVISOR_TASKS.
    sys.createStatement().executeUpdate("DELETE FROM V$ADVISOR_PROGRESS WHERE TASK_ID IN (SELECT TASK_ID FROM "
                                        + "DBA_ADVISOR_TASKS WHERE TASK_NAME = '" + task + "')");
    // The other views are matched by task name. TASKS comes last in the list.
    for (String view : new String[] { "SQLSTATS", "EXEC_PARAMETERS", "EXECUTIONS", "OBJECTS", "PARAMETERS", "TASKS" })
      sys.createStatement().executeUpdate("DELETE FROM DBA_ADVISOR_" + view + " WHERE TASK_NAME = '" + task + "'");
    // The connection is closed only after every delete.
    sys.close();
  }

  /**
   * Runs a parameter change task and a storage cell simulation task, checks their input checks,
   * and drops both tasks at the end.
   */
  @Test
  public void sqlPerformanceAnalyzerParameterChangeAndExadataSimulationRunTheirTrials() throws Exception
  {
    // The submit request for optimizer_mode, from ALL_ROWS to FIRST_ROWS_10. It ends with & so the
    // task name can be appended.
    String change = "database/instance/SPIAParameterChange?event=submit&stsName=TOP_SQL_1&stsOwner=SYSTEM"
                    + "&parameterName=optimizer_mode&baseValue=ALL_ROWS&changedValue=FIRST_ROWS_10&";
    // Stopped in finally, before both tasks are dropped.
    LoggedErrors errors = LoggedErrors.start();
    try
    {
      // the summary's links
      String page = get("database/instance/SPIAParameterChange?event=doLoad&" + TARGET);
      // The parameter change page, reached through the summary's link.
      assertTrue(page, page.contains("<h1 class=\"view\">/database/instance/spia/parameterChange</h1>"));
      page = get("database/instance/SPIAParameterChange?event=changeParameter&parameterName=optimizer_mode&" + TARGET);
      // Choosing the parameter offers FIRST_ROWS_10. The quotes are escaped in the page.
      assertTrue(page, page.contains("text=&quot;FIRST_ROWS_10&quot;"));
      page = get(change + "taskName=&" + TARGET);
      // An empty task name is refused.
      assertTrue(page, page.contains("Enter a valid task name."));
      page = get(change.replace("optimizer_mode", "no_such_parameter") + "taskName=PC_MODE&" + TARGET);
      // An unknown parameter name is refused.
      assertTrue(page, page.contains("The parameter name is invalid."));
      // the job's trials at each value and their comparison: the summary lists the task compared
      page = get(change + "taskName=PC_MODE&selectedComparisonMetric=BUFFER_GETS&" + TARGET);
      // A valid submission starts the task's job.
      assertTrue(page, page.contains("A job PC_MODE to measure parameter change effects"));
      // Keeps the analyses cell, up to its closing tags.
      String tasks = page.replaceFirst("(?s).*<th>analyses</th>(.*?)</td></tr>.*", "$1");
      // The summary shows the task, then a Compare step, then Completed.
      assertTrue(tasks, tasks.matches("(?s).*PC_MODE</span></li>.*?Compare.*?Completed.*"));
      page = get("database/instance/SPIASummary?event=view&SPIATaskName=PC_MODE&SPIATaskOwner=SYSTEM&" + TARGET);
      // The apostrophes in the description may be rendered escaped or plain, so either form is
      // accepted.
      assertTrue(page, page.contains("parameter optimizer_mode set to &#39;FIRST_ROWS_10&#39;")
                       || page.contains("parameter optimizer_mode set to 'FIRST_ROWS_10'"));
      // the Exadata simulation: its trials without and with the cells' simulation
      page = get("database/instance/SPIAExadata?event=submit&taskName=SAGE_SIM&stsName=&" + TARGET);
      // An empty set name is refused.
      assertTrue(page, page.contains("Select a SQL Tuning Set name."));
      // With a set given, the simulation task's job starts.
      page = get("database/instance/SPIAExadata?event=submit&taskName=SAGE_SIM&stsName=TOP_SQL_1&stsOwner=SYSTEM&"
                 + TARGET);
      assertTrue(page, page.contains("A job SAGE_SIM to simulate Exadata Storage Server"));
      page = get("database/instance/SPIASummary?event=view&SPIATaskName=SAGE_SIM&SPIATaskOwner=SYSTEM&" + TARGET);
      // The task page reports that the simulation was enabled.
      assertTrue(page, page.contains("Exadata Storage Server simulation enabled"));
    }
    finally
    {
      // Closed before the tasks are dropped.
      errors.stop();
      dropAnalysisTask("PC_MODE");
      dropAnalysisTask("SAGE_SIM");
    }
    errors.assertNone();
  }

  /**
   * Runs an upgrade task's first trial, refuses the second trial until the upgrade is confirmed,
   * and then runs it.
   */
  @Test
  public void sqlPerformanceAnalyzerUpgradeRunsItsSecondTrialOnceTheUpgradeIsConfirmed() throws Exception
  {
    LoggedErrors errors = LoggedErrors.start();
    try
    {
      // higher=true offers the newer version as the changed value.
      String page = get("database/instance/SPIAUpgrade?higher=true&event=doLoad&" + TARGET);
      assertShows(page, "changedValue", "11.2.0.1");
      // The versions before and after are passed with the tuning set.
      page = get("database/instance/SPIAUpgrade?event=submit&taskName=UPG_TEST&stsName=TOP_SQL_1&stsOwner=SYSTEM"
                 + "&baseValue=10.2.0.4&changedValue=11.2.0.1&" + TARGET);
      // The first trial's job has an _E1 suffix.
      assertTrue(page, page.contains("A job UPG_TEST_E1 to measure database upgrade effects"));
      // the first trial done: the task's link in the summary leads to the page after the upgrade from 10.2
      page = get(summaryCell("UPG_TEST", false).substring("/console/".length()));
      // The task's link leads to the page shown after the upgrade.
      assertTrue(page, page.contains("<h1 class=\"view\">/database/instance/spia/postUpgrade</h1>"));
      assertTrue(page, page.contains("<h2>pageHeader</h2>\n<span class=\"value\">Upgrade from 10.2 or 11g<"));
      // The doPostUpgrade request without a target. The calls below add the rest.
      String post = "database/instance/SPIAUpgrade?event=doPostUpgrade&SPIATaskName=UPG_TEST&SPIATaskOwner=SYSTEM&";
      // Without confirmUpgrade, the page asks for the confirmation box.
      page = get(post + TARGET);
      assertTrue(page, page.contains("You need to upgrade the database and check the confirmation box"));
      // With the confirmation, the second trial's job starts, with an _E2 suffix.
      page = get(post + "confirmUpgrade=true&" + TARGET);
      assertTrue(page, page.contains("A job UPG_TEST_E2 to complete SQL Performance Analyzer task SYSTEM.UPG_TEST"));
      page = get("database/instance/SPIASummary?event=view&SPIATaskName=UPG_TEST&SPIATaskOwner=SYSTEM&" + TARGET);
      // The trial table's content, up to its first </table>.
      String trials = page.replaceFirst("(?s).*<th>sqlReplayUIDataSource</th>(.*?)</table>.*", "$1");
      // Both version trials are listed.
      assertTrue(trials, trials.contains("VERSION_1") && trials.contains("VERSION_2"));
    }
    finally
    {
      errors.stop();
      // The task's rows are dropped, even when a check failed.
      dropAnalysisTask("UPG_TEST");
    }
    errors.assertNone();
  }

  /** The summary's link of the task, or its status icon, as its view renders the task's row. */
  private static String summaryCell(String task, boolean icon) throws Exception
  {
    // A connection of the bean's own, opened apart from the console's session.
    EMConnection conn = (EMConnection) ConnectionFactory.getSharedFactory()
      .createConnection("localhost:1521:orcl", "SYSTEM", "welcome1", null);
    Summary summary = new Summary();
    summary.setLocale(Locale.ENGLISH);
    // The context path is set to an empty string before the bean reads its rows.
    summary.setContextPath("");
    summary.setTargetName("orcl");
    summary.setTargetType("oracle_database");
    // initialize reads with the connection. The rows are read after the connection closes on the
    // next line.
    summary.initialize(conn);
    conn.close();
    SummaryTableUIDataSource rows = summary.getSummaryTableUIDataSource();
    // The first row whose column 0 equals the task name is used. Column 5 holds the status icon,
    // and column 0 holds the link.
    for (int r = 0; r < rows.getRowCount(); r++)
      if (task.equals(rows.getDataAt(r, 0)))
        return icon ? rows.getImageAt(r, 5) : rows.getUrlAt(r, 0);
    // null when no row matches.
    return null;
  }

  /**
   * Tunes a statement with the SQL tuning advisor, follows the index finding, and refuses a second
   * task with the same name.
   */
  @Test
  public void sqlTuningAdvisorTunesAStatementAndRefusesANameInUse() throws Exception
  {
    // planHashValue=-1 does not pick a plan of the statement.
    String stmt = "sql_id=7b2twsn8vgfsc&planHashValue=-1";
    // A comprehensive scope with a 30-minute limit. The task name is reused by the second run.
    String options = "event=acceptOptions&" + stmt + "&taskName=TUNE_EMP&scope=COMPREHENSIVE&timeLimitedMinutes=30";
    get("database/instance/sqltune?event=tunesql&" + stmt + "&" + TARGET);
    // The options are accepted and the tuning process starts.
    String page = post("database/instance/sqltune", options);
    // Captures the digits of the process id field.
    String id = page.replaceFirst("(?s).*<th>processId</th><td><span class=\"value\">(\\d+).*", "$1");
    // run now: the task's result, its summary of the index finding on SCOTT.EMP's filter column
    page = tuningWhenDone(id, stmt);
    // The finished process ends on the results summary.
    assertTrue(page, page.contains("<h1 class=\"view\">/database/instance/autosqltune/summary</h1>"));
    assertShows(page, "table_name", "EMP");
    // The finding is for an index on the EMP table's DEPTNO column.
    assertShows(page, "columns", "DEPTNO");
    // the index finding's statements, the summary's link: the statement with its benefit
    page = get("database/instance/autoSqlTune?"
               + page.replaceFirst("(?s).*/autoSqlTune\\?(index_idx[^<\"]*).*", "$1").replace("&amp;", "&"));
    // The finding's statement, reached through the summary's link.
    assertShows(page, "sqlId", "7b2twsn8vgfsc");
    // The benefit, in brackets as the page shows it.
    assertShows(page, "ibenefit", "(67%)");
    get("database/instance/sqltune?event=tunesql&" + stmt + "&" + TARGET);
    // The same task name again.
    page = post("database/instance/sqltune", options);
    // Captures the process id and waits until the process has ended.
    page = tuningWhenDone(page.replaceFirst("(?s).*<th>processId</th><td><span class=\"value\">(\\d+).*", "$1"), stmt);
    // The second task is refused because the name is in use.
    assertTrue(page, page.contains("ORA-13607: The specified task or object TUNE_EMP already exists"));
    // the task goes again: other tests count the advisor's tasks of the last day
    dropTuningTask("TUNE_EMP");
  }

  /** The tuning task's rows out of the replacement (a later task takes its id). */
  private static void dropTuningTask(String task) throws Exception
  {
    java.sql.Connection sys = oracle.jdbc.ReplacementDatabase.connect("SYS", "welcome1", "SYSDBA");
    // DBA_ADVISOR_TASKS comes last, because every delete finds its task id through it. Deleting it
    // first would leave the others with nothing to match.
    for (String view : new String[] { "DBA_ADVISOR_OBJECTS", "DBA_ADVISOR_PARAMETERS", "DBA_ADVISOR_EXECUTIONS",
                                      "DBA_ADVISOR_FINDINGS", "DBA_ADVISOR_RECOMMENDATIONS", "DBA_ADVISOR_ACTIONS",
                                      "DBA_ADVISOR_RATIONALE", "DBA_ADVISOR_SQLPLANS", "V$ADVISOR_PROGRESS", "DBA_ADVISOR_TASKS" })
      sys.createStatement().executeUpdate("DELETE FROM " + view + " WHERE TASK_ID IN (SELECT TASK_ID FROM DBA_ADVISOR_TASKS "
                                          + "WHERE TASK_NAME = '" + task + "')");
    // The connection is closed only after every delete.
    sys.close();
  }

  /**
   * Repairs a statement from its details with the SQL repair advisor, shows the patch, handles a
   * call with no plan, and refuses a repeated task name.
   */
  @Test
  public void sqlRepairAdvisorRepairsAStatementOfItsDetailsAndShowsTheResult() throws Exception
  {
    // Stopped early, before the runs that are expected to fail, and again in finally.
    LoggedErrors errors = LoggedErrors.start();
    try
    {
      // the SQL details' repair link: the task's options for the statement, then its result
      String page = get("database/instance/sqlDetail?event=sqlDiag&sql_id=7b2twsn8vgfsc&planHashValue=-1&" + TARGET);
      // The repair link opens the advisor's options page.
      assertTrue(page, page.contains("<h1 class=\"view\">/database/instance/sqldiag/options</h1>"));
      // The options page shows the statement's text.
      assertShows(page, "sqlText", "SELECT ename FROM scott.emp WHERE deptno = :1");
      // The problem type comes last, so each post appends its value.
      String repair = "event=acceptOptions&planHashValue=-1&description=&problemType=";
      // Problem type 1 for the query, under its own task name.
      page = post("database/instance/sqldiag", repair + "1&sql_id=7b2twsn8vgfsc&taskName=REPAIR_EMP");
      // the patch that takes the full scan of SCOTT.EMP off: 5 rows an execution, 20 ms before, 7 after
      assertTrue(page, page.contains("ACCEPT SQL PATCH") && page.contains("TABLE ACCESS FULL of &quot;SCOTT&quot;"));
      // The statement's figures before the patch.
      assertShows(page, "rowsBefore", "5");
      assertShows(page, "execBefore", "20");
      // The execution time after the patch.
      assertShows(page, "execAfter", "7");
      // a statement with no plan in the cursor cache, the task named by the advisor
      page = post("database/instance/sqldiag", repair + "4&sql_id=9babjv8yq8ru3&taskName=");
      // The call gets no recommendation, and the advisor names the task itself, with a TASK_
      // prefix.
      assertTrue(page, page.contains("There is no recommendation.") && page.contains("<span class=\"value\">TASK_"));
      // The window is closed here, so the duplicate's reported error and the lookup of a missing
      // task that follow fall outside it.
      errors.stop();
      errors.assertNone();
      // The same task name again.
      page = post("database/instance/sqldiag", repair + "1&sql_id=7b2twsn8vgfsc&taskName=REPAIR_EMP");
      assertTrue(page, page.contains("ORA-13607: The specified task or object REPAIR_EMP already exists"));
      // Advisor Central's result link of a task that does not exist
      page = get("database/instance/sqldiag?event=view_result&task_id=9999&" + TARGET);
      // A task id that no task has.
      assertTrue(page, page.contains("Task does not exist"));
    }
    finally
    {
      // A second stop, for runs that ended before the stop inside the try.
      errors.stop();
      java.sql.Connection sys = oracle.jdbc.ReplacementDatabase.connect("SYS", "welcome1", "SYSDBA");
      // The rows of every repair advisor task are removed, including the task the advisor named.
      // TASKS is last, because each delete's subquery reads it.
      for (String view : new String[] { "OBJECTS", "PARAMETERS", "FINDINGS", "RECOMMENDATIONS", "ACTIONS", "RATIONALE",
                                        "TASKS" })
        sys.createStatement().executeUpdate("DELETE FROM DBA_ADVISOR_" + view + " WHERE TASK_ID IN (SELECT TASK_ID FROM "
                                            + "DBA_ADVISOR_TASKS WHERE ADVISOR_NAME = 'SQL Repair Advisor')");
      // The connection is closed only after every delete.
      sys.close();
    }
  }

  /**
   * Runs a tuning task and compares the original plan, the plan with the recommended index, and
   * the original plan shown for that comparison.
   */
  @Test
  public void sqlTuningResultsShowTheOriginalPlanAndThePlanWithTheRecommendedIndex() throws Exception
  {
    // planHashValue=-1 does not pick a plan of the statement.
    String stmt = "sql_id=7b2twsn8vgfsc&planHashValue=-1";
    get("database/instance/sqltune?event=tunesql&" + stmt + "&" + TARGET);
    // A comprehensive tuning task named TUNE_PLANS.
    String page = post("database/instance/sqltune", "event=acceptOptions&" + stmt + "&taskName=TUNE_PLANS&scope=COMPREHENSIVE"
                       + "&timeLimitedMinutes=30");
    // Waits only until the process ends. The page is not kept.
    tuningWhenDone(page.replaceFirst("(?s).*<th>processId</th><td><span class=\"value\">(\\d+).*", "$1"), stmt);
    String task;
    String original;
    String indexed;
    String compared;
    // Stopped in finally, before the task's rows are dropped.
    LoggedErrors errors = LoggedErrors.start();
    try
    {
      // the SQL details' tuning history: the task's row (object and task id), which links to its results
      page = get("database/instance/sqlDetail?event=doLoad&" + stmt + "&refreshChoice=RT_MAN&pageNum=5&" + TARGET);
      // In the tuning history, this takes the task's row and its last two numbers. $1 is the
      // object id and $2 the task id, and they are turned into a query suffix that ends with the
      // target.
      task = page.replaceFirst("(?s).*<th>tuningRecommsTableUIDS</th>.*?TUNE_PLANS.*?<span class=\"value\">(\\d+)</span>"
                               + "</td><td><span class=\"value\">(\\d+)</span></td></tr>.*", "&task_id=$2&objectId=$1&" + TARGET);
      // The task's results, opened with that suffix.
      page = get("database/instance/sqltune?event=view" + task);
      // The results page names the task.
      assertTrue(page, page.contains("SQL Tuning Results:TUNE_PLANS"));
      get("database/instance/sqltune?event=viewstmt&planHashValue=3956160932" + task);
      // the original plan's link without its plan type forwards with it
      original = get("database/instance/sqltune?event=origPlan&taskName=TUNE_PLANS&taskUser=SYSTEM" + task);
      // The plan with the index.
      indexed = get("database/instance/sqltune?event=showIndexPlan&planType=indexPlan" + task);
      // The original plan, as shown beside the index plan.
      compared = get("database/instance/sqltune?event=origPlanForIndexCompare&planType=originalPlanInFrameForIndexCompare"
                     + task);
    }
    finally
    {
      // Closed before the drop.
      errors.stop();
      // Dropped even when a request threw.
      dropTuningTask("TUNE_PLANS");
    }
    // Every plan check looks only after the plan tree's heading.
    String plan = "(?s).*<h2>execPlanTreeData</h2>.*";
    // The original plan is a full scan of the table.
    assertTrue(original, original.matches(plan + "FULL.*TABLE ACCESS.*SCOTT\\.EMP.*")
               && !original.contains("RANGE SCAN"));
    // The original plan keeps its hash value.
    assertTrue(original, original.contains("<h2>origPlanHashValue</h2>\n<span class=\"value\">3956160932<"));
    // A range scan of an index whose name starts with IDX$$_, then access by rowid. The $ signs
    // are escaped for the regex.
    assertTrue(indexed, indexed.matches(plan + "RANGE SCAN.*INDEX.*SCOTT\\.IDX\\$\\$_.*BY INDEX ROWID.*"));
    // The compared original plan is also a full scan.
    assertTrue(compared, compared.matches(plan + "FULL.*TABLE ACCESS.*") && !compared.contains("RANGE SCAN"));
    errors.assertNone();
  }

  /**
   * Lists, filters and changes initialization parameters, then repeats the changes for an instance
   * started from a server parameter file.
   */
  @Test
  public void initParametersListedFilteredAndADynamicOneChangedButNotToAValueOfTheWrongKind() throws Exception
  {
    // redisplay lists the parameters.
    String page = get("database/instance/initParameters?event=redisplay&" + TARGET);
    assertTrue(page, page.contains("job_queue_processes") && page.contains("undo_retention"));
    // each parameter whose name holds the text, wherever the list puts it (modified, basic, the rest)
    page = get("database/instance/initParameters?event=search&initParamName=undo&" + TARGET);
    // The current parameters section, up to the next heading.
    String shown = page.replaceFirst("(?s).*<h2>currentParameters</h2>(.*?)<h2>.*", "$1");
    // Every parameter whose name holds undo is listed.
    assertTrue(page, shown.contains("undo_management") && shown.contains("undo_retention")
                     && shown.contains("undo_tablespace"));
    // A narrower filter, which the session keeps for the applies below.
    page = get("database/instance/initParameters?event=search&initParamName=undo_ret&" + TARGET);
    shown = page.replaceFirst("(?s).*<h2>currentParameters</h2>(.*?)<h2>.*", "$1");
    assertTrue(page, shown.contains("undo_retention") && !shown.contains("job_queue_processes"));
    // Row 0 of the filtered current tab is undo_retention, and it is set to 1200.
    page = post("database/instance/initParameters", "event=apply&tab=current&current:value:0=1200");
    assertTrue(page, page.contains("The changes have been made successfully"));
    // abc is refused with the database's message, which names the parameter.
    page = post("database/instance/initParameters", "event=apply&tab=current&current:value:0=abc");
    assertTrue(page, page.contains("undo_retention: ORA-02017: integer value required"));
    // findParameter shows the value that was set.
    page = get("database/instance/initParameters?event=findParameter&initParamName=undo_retention&" + TARGET);
    assertShows(page, "value", "1200");
    // an instance started from a server parameter file: the file's entries are listed and changed,
    // the running value (1200, set in memory only) and the file's each read back as set
    java.sql.Connection sys = oracle.jdbc.ReplacementDatabase.connect("SYS", "welcome1", "SYSDBA");
    // Storing a server parameter file path makes the instance read as started from that file.
    sys.createStatement().executeUpdate("UPDATE V$PARAMETER SET VALUE = '/u01/app/oracle/dbs/spfileorcl.ora' "
                                        + "WHERE NAME = 'spfile'");
    try
    {
      get("database/instance/initParameters?event=redisplay&" + TARGET);
      get("database/instance/initParameters?event=findParameter&initParamName=undo_retention&" + TARGET);
      // The file's entry is set to 1500.
      page = post("database/instance/initParameters", "event=apply&tab=spfile&spfile:value:0=1500");
      // The statement the page ran, with its quotes escaped.
      assertTrue(page, page.contains("ALTER SYSTEM SET undo_retention=1500 SCOPE=SPFILE SID=&#39;*&#39;"));
      get("database/instance/initParameters?event=redisplay&" + TARGET);
      page = get("database/instance/initParameters?event=findParameter&initParamName=undo_retention&" + TARGET);
      // Captures the digits of the value after a section's heading. %s is filled with the section
      // name.
      String value = "(?s).*<h2>%s</h2>.*?<th>value</th><td><span class=\"value\">(\\d*)<.*";
      // The running value stays 1200 while the file holds 1500.
      assertEquals("1200 1500", page.replaceFirst(String.format(value, "currentParameters"), "$1") + " "
                                + page.replaceFirst(String.format(value, "spfileParameters"), "$1"));
      // in memory only (the file keeps 1500), then to both modes (SCOPE=BOTH)
      String[] applied = { "current:value:0=1300", "current:value:0=1400&applyToBothModes=true" };
      // read[i] is the pair expected after applied[i]. Memory changes to 1300 while the file keeps
      // 1500, and then both become 1400.
      String[] read = { "1300 1500", "1400 1400" };
      for (int i = 0; i < 2; i++)
      {
        // Each apply goes through the current tab.
        post("database/instance/initParameters", "event=apply&tab=current&" + applied[i]);
        get("database/instance/initParameters?event=redisplay&" + TARGET);
        page = get("database/instance/initParameters?event=findParameter&initParamName=undo_retention&" + TARGET);
        // The running value and then the file's value, separated by a space.
        assertEquals(read[i], page.replaceFirst(String.format(value, "currentParameters"), "$1") + " "
                              + page.replaceFirst(String.format(value, "spfileParameters"), "$1"));
      }
    }
    finally
    {
      // Clears the file path, so the instance reads as it was seeded.
      sys.createStatement().executeUpdate("UPDATE V$PARAMETER SET VALUE = NULL WHERE NAME = 'spfile'");
      // the seed's value again: other pages read it
      sys.createStatement().executeUpdate("UPDATE V$PARAMETER SET VALUE = '900', DISPLAY_VALUE = '900', "
                                          + "ISDEFAULT = 'TRUE' WHERE NAME = 'undo_retention'");
      // Removes the file's entry that the test added.
      sys.createStatement().executeUpdate("DELETE FROM REPLACEMENT_SPFILE WHERE NAME = 'undo_retention'");
      // The connection is closed only after every restore.
      sys.close();
    }
  }

  /**
   * Stores customized performance page settings, checks them on the page, and then checks the
   * historical throughput figures.
   */
  @Test
  public void customizedPerformancePageSettingsAreStoredAndShown() throws Exception
  {
    get("database/instance/sitemap?event=doLoad&pageNum=2&" + TARGET);
    get("database/instance/customizePerfPage?event=doLoad&" + TARGET);
    // The tab settings and the baseline preference to store.
    post("database/instance/customizePerfPage", "event=apply&tab=1&throughputTab=1&ioTab=2&baselinePref=1");
    // The performance page shows the stored tab and radio selections.
    String page = get("database/instance/sitemap?event=flexEvent&pageNum=2&" + TARGET);
    assertTrue(page, page.contains("<h2>perfTabSelection</h2>\n<span class=\"value\">1"));
    assertTrue(page, page.contains("<h2>radioButtonSelection</h2>\n<span class=\"value\">2"));
    // The baseline shown is the moving window.
    assertShows(page, "baselineName", "SYSTEM_MOVING_WINDOW");
    // The customization page reads back the stored I/O tab.
    assertShows(get("database/instance/customizePerfPage?event=doLoad&" + TARGET), "ioTab", "2");
    java.sql.Connection sys = oracle.jdbc.ReplacementDatabase.connect("SYS", "welcome1", "SYSDBA");
    // Clears the stored preferences, so later pages start from no settings.
    sys.createStatement().executeUpdate("DELETE FROM SYSMAN.DB_USER_PREFERENCES");
    sys.close();
    // the historical view's throughput tab: the redo size in blocks, by db_block_size at the snapshots
    LoggedErrors errors = LoggedErrors.start();
    try
    {
      // The historical view over a custom range, on the throughput tab.
      page = get("database/instance/sitemap?event=doLoad&pageNum=2&refreshChoice=HIST_CUST&tabID=THROUGHPUT&" + TARGET);
      // The redo size label of the throughput tab.
      assertTrue(page, page.contains("SP_LP_REDO_SIZE_KB"));
      // per transaction (throughputTab=1): the redo curve's first point is its own first hour's
      // 1152 blocks over 1862 transactions, not the reads curve's last point
      String xml = get("database/util/flex?pageId=historicalPerfPage&tabDataOnly=true&beanKey=historicalBean%40%40orcl");
      // The first <b> of the first point. 1152 / 1862 = 0.6187, which the check expects as 0.62.
      assertEquals(xml, "0.62", xml.replaceFirst("(?s).*?<sbPoint>.*?<b>([^<]*)</b>.*", "$1"));
    }
    finally
    {
      errors.stop();
    }
    errors.assertNone();
  }

  /**
   * Checks the performance feed's diagnostic run icon, then follows the search sessions link.
   */
  @Test
  public void performanceTabFeedShowsTheAddmRunsIconAndItsSearchSessionsLinkOpens() throws Exception
  {
    // Captures the text that follows a heading's value span. %s is the heading.
    String value = "(?s).*<h2>%s</h2>\\s*<span class=\"value\">([^<]*)<.*";
    // the home tab, then the performance tab by the home's link to it (healthDest)
    get("database/instance/sitemap?" + TARGET);
    // The home page's healthDest value is the path of the performance tab, relative to database/.
    String page = get("database/home?" + TARGET).replaceFirst(String.format(value, "healthDest"), "$1");
    // The feed of the performance page. %40%40 encodes @@ in the bean key.
    String feed = "database/util/flex?pageId=performancePage&beanKey=instanceBean%40%40orcl";
    // an automatic diagnostic run of the last minute, its snapshot within the real-time chart's
    // samples (from two minutes before the start on); the icons' query joins its instance
    java.sql.Connection sys = oracle.jdbc.ReplacementDatabase.connect("SYS", "welcome1", "SYSDBA");
    // Snapshot 107 is copied from 106. It begins at 106's end and ends one minute ago.
    sys.createStatement().executeUpdate("INSERT INTO DBA_HIST_SNAPSHOT (SNAP_ID, DBID, INSTANCE_NUMBER, "
      + "STARTUP_TIME, BEGIN_INTERVAL_TIME, END_INTERVAL_TIME) SELECT 107, DBID, INSTANCE_NUMBER, STARTUP_TIME, "
      + "END_INTERVAL_TIME, DATEADD('MINUTE', -1, LOCALTIMESTAMP) FROM DBA_HIST_SNAPSHOT WHERE SNAP_ID = 106");
    // A diagnostic task covering 106 to 107, made 1/1440 of a day, one minute, ago.
    sys.createStatement().executeUpdate("INSERT INTO DBA_ADDM_TASKS VALUES (107, 1229390655, 106, 107, 'AUTO', "
                                        + "'INSTANCE', SYSDATE - 1.0/1440)");
    // The task's instance row, which the icons' query joins.
    sys.createStatement().executeUpdate("INSERT INTO DBA_ADDM_INSTANCES VALUES (107, 1, 'orcl')");
    // Stopped in finally. assertNone runs after the rows are deleted.
    LoggedErrors errors = LoggedErrors.start();
    try
    {
      // Opens the performance tab, escapes removed.
      page = get("database/" + page.replace("&amp;", "&"));
      String xml = get(feed + "&doMeta=true");
      // The feed's metadata names the diagnostic run link.
      assertTrue(xml, xml.contains("<linkID>RUN_ADDM</linkID>"));
      xml = get(feed);
      // An icon for task 107 and none for task 101.
      assertTrue(xml, xml.matches("(?s).*<addmIcon time=\"\\d+\" value=\"1\" task_id=\"107\"/>.*")
                 && !xml.contains("task_id=\"101\""));
      get("database/instance/sitemap?event=flexEvent&pageNum=2&tabID=SERVICES&" + TARGET);
      // The services tab's data points.
      assertTrue(get(feed + "&tabDataOnly=true").contains("<servicePoint>"));
    }
    finally
    {
      errors.stop();
      // The instance rows, then the task, then the snapshot. Each entry ends with its key column,
      // so " = 107" completes each delete.
      for (String table : new String[] { "DBA_ADDM_INSTANCES WHERE TASK_ID", "DBA_ADDM_TASKS WHERE TASK_ID",
                                         "DBA_HIST_SNAPSHOT WHERE SNAP_ID" })
        sys.createStatement().executeUpdate("DELETE FROM " + table + " = 107");
      // The connection is closed after the three deletes.
      sys.close();
    }
    errors.assertNone();
    // the search sessions link (it named database/instance/allSessions, which nothing serves)
    page = get(page.replaceFirst(String.format(value, "searchSessionsLink"), "$1").replace("&amp;", "&").substring(9));
    // The search sessions link leads to its page. substring(9) drops the /console/ prefix.
    assertTrue(page, page.contains("<h1 class=\"view\">/database/instance/searchsess/searchsess</h1>"));
  }

  /**
   * Checks that the resource monitor shows a plan that was activated after the monitor was opened.
   */
  @Test
  public void resourceMonitorShowsThePlanActivatedSinceItWasOpened() throws Exception
  {
    // The default plan is active before the change.
    assertShows(get("database/instance/rsrcmon?" + TARGET), "activePlan", "DEFAULT_PLAN");
    post("database/instance/rsrcconfig", "event=apply&selectedPlan=NIGHT_PLAN");
    // The monitor opened again shows the new plan.
    assertShows(get("database/instance/rsrcmon?" + TARGET), "activePlan", "NIGHT_PLAN");
    // The default plan is set back.
    post("database/instance/rsrcconfig", "event=apply&selectedPlan=DEFAULT_PLAN");
    // A refresh shows the default plan again.
    assertShows(get("database/instance/rsrcmon?event=refresh&" + TARGET), "activePlan", "DEFAULT_PLAN");
  }

  /**
   * Follows the running list's run link to the job.
   */
  @Test
  public void runningJobsRunLinkShowsTheRunningJob() throws Exception
  {
    // the running list links each run to its job (viewRun); it ended on the session timeout page
    String page = get("database/instance/schr/jobs?pageName=running&" + TARGET).split("<th>runDest</th><td><span class=\"value\">/console/")[1];
    // The link without its end, escapes removed.
    page = get(page.substring(0, page.indexOf('<')).replace("&amp;", "&"));
    assertTrue(page, page.contains("<h1 class=\"view\">/database/instance/schr/jobView</h1>"));
    // The job's comment, as seeded.
    assertShows(page, "comment", "batch load");
  }

  /**
   * Shows a job, creates one, refuses a duplicate, changes the comment and deletes the job.
   */
  @Test
  public void schedulerJobShownCreatedChangedAndDropped() throws Exception
  {
    // A seeded job, opened from the scheduled list.
    String page = get("database/instance/schr/job?event=view&fromPage=scheduled&sname=SYS&oname=PURGE_LOG&" + TARGET);
    assertShows(page, "comment", "purge log program");
    get("database/instance/schr/job?event=do_create&" + TARGET);
    // The procedural block is URL-encoded, with its quotes and semicolons.
    String job = "event=apply&jobName=NIGHTLY_STATS&comment=gather+the+statistics&plsql="
      + URLEncoder.encode("begin dbms_stats.gather_schema_stats('SCOTT'); end;", "UTF-8");
    // The new job appears in the page.
    page = post("database/instance/schr/job", job);
    assertTrue(page, page.contains("NIGHTLY_STATS"));
    get("database/instance/schr/job?event=do_create&" + TARGET);
    // The same job again, refused by its full name.
    page = post("database/instance/schr/job", job);
    assertTrue(page, page.contains("ORA-27477: &quot;SYSTEM.NIGHTLY_STATS&quot; already exists"));
    get("database/instance/schr/job?event=edit&sname=SYSTEM&oname=NIGHTLY_STATS&" + TARGET);
    // Only the comment is changed.
    page = post("database/instance/schr/job", "event=apply&sname=SYSTEM&oname=NIGHTLY_STATS&comment=nightly+statistics");
    assertShows(page, "comment", "nightly statistics");
    // The block is kept, with its apostrophes escaped.
    assertShows(page, "plsql", "begin dbms_stats.gather_schema_stats(&#39;SCOTT&#39;); end;");
    page = post("database/instance/schr/job", "event=doDelete&sname=SYSTEM&oname=NIGHTLY_STATS");
    // The list keeps the seeded job and drops the deleted one.
    assertTrue(page, page.contains("PURGE_LOG") && !page.contains("NIGHTLY_STATS"));
  }

  /** The tuning process page refreshed until the process is done. */
  private static String tuningWhenDone(String id, String stmt) throws Exception
  {
    // null, so the loop's first request always happens.
    String page = null;
    // At most 40 polls, 250 ms apart, about 10 seconds. The pause comes before each request.
    for (int i = 0; i < 40 && (page == null || page.contains("sqltune/process.jsp</h1>")); i++)
    {
      Thread.sleep(250);
      // refresh with the process id. The statement and the target are passed again.
      page = get("database/instance/sqltune?event=refresh&processId=" + id + "&" + stmt + "&" + TARGET);
    }
    // If the process never ended, the last process page is returned.
    return page;
  }

  /**
   * Follows the home page's response time links to show, edit and reset the reference collection,
   * and restores the seeded rows.
   */
  @Test
  public void responseTimeLinksOfTheHomeShowEditAndResetTheReferenceCollection() throws Exception
  {
    // The home page that holds the response time links.
    String home = get("database/instance/sitemap?event=doLoad&" + TARGET);
    // Group 2 is the event name, and group 1 the path after /console/.
    java.util.regex.Matcher link = java.util.regex.Pattern.compile(
      "/console/(database/instance/response\\?event=(\\w+)[^<]*)").matcher(home);
    // Keyed by event. A later link with the same event replaces an earlier one.
    java.util.Map<String, String> links = new java.util.HashMap<String, String>();
    while (link.find())
      links.put(link.group(2), link.group(1).replace("&amp;", "&"));
    // The markup between two cells of a row, so a row can be matched as one string.
    String row = "</span></td><td><span class=\"value\">";
    // Stopped inside the try after the last check, and again in finally.
    LoggedErrors errors = LoggedErrors.start();
    try
    {
      // the reference collection's statements beside the latest collection's, and its response time
      String page = get(links.get("doLoad"));
      // The statement's row: the reference figures 100 and 18000, the latest 120 and 20000, then
      // 111.11.
      assertTrue(page, page.contains("7b2twsn8vgfsc" + row + "100" + row + "18000" + row + "120" + row + "20000" + row + "111.11"));
      assertTrue(page, page.contains("Relative SQL Response Time (%)" + row + "116.17"));
      // two statements deleted from it, read back
      assertTrue(get(links.get("editBaseline")).contains("g4y6nw3tts7cc"));
      // Deleting two statements first asks for confirmation.
      page = post("database/instance/response", "event=deleteSQL&sqlId=7b2twsn8vgfsc&sqlId=g4y6nw3tts7cc");
      assertTrue(page, page.contains("<h2>confirmEvent</h2>\n<span class=\"value\">confirmDeleteSQL<"));
      // The confirmed delete of both statements.
      page = post("database/instance/response", "event=confirmDeleteSQL&sqlId=7b2twsn8vgfsc&sqlId=g4y6nw3tts7cc");
      // The edit table's part, from its heading up to the next data source's heading.
      String edited = page.substring(page.indexOf("<th>editBaselineDataSource"), page.indexOf("<th>generalDataSource"));
      // The third statement remains, and the two deleted ones are gone.
      assertTrue(page, edited.contains("9babjv8yq8ru3") && !edited.contains("7b2twsn8vgfsc") && !edited.contains("g4y6nw3tts7cc"));
      // a statement deleted once more: not in the reference collection any more
      page = post("database/instance/response", "event=confirmDeleteSQL&sqlId=7b2twsn8vgfsc");
      // The statement is no longer there, so the database's error is shown. The remaining
      // statement is still listed.
      assertTrue(page, page.contains("ORA-20101") && page.contains("9babjv8yq8ru3"));
      // the latest collection made the reference: its figures, at 100 %
      page = get(links.get("resetBaselineFromDBHome"));
      // The reset asks for confirmation first.
      assertTrue(page, page.contains("<h2>confirmEvent</h2>\n<span class=\"value\">resetBaseline<"));
      page = post("database/instance/response", "event=resetBaseline");
      assertTrue(page, page.contains("Reference collection reset successfully"));
      // The reference now equals the latest figures, so this statement's relative value is 100.0.
      assertTrue(page, page.contains("g4y6nw3tts7cc" + row + "50" + row + "12000" + row + "50" + row + "12000" + row + "100.0"));
      // The '<' makes sure the total is exactly 100.
      assertTrue(page, page.contains("Relative SQL Response Time (%)" + row + "100<"));
      // Checked inside the try, so the restore in finally runs after the check.
      errors.stop();
      errors.assertNone();
    }
    finally
    {
      errors.stop();
      java.sql.Connection sys = oracle.jdbc.ReplacementDatabase.connect("SYS", "welcome1", "SYSDBA");
      // Empties the reference table before the seeded rows are put back.
      sys.createStatement().executeUpdate("DELETE FROM DBSNMP.MGMT_RESPONSE_BASELINE");
      // The three seeded statements, each with its text and its reference figures.
      sys.createStatement().executeUpdate("INSERT INTO DBSNMP.MGMT_RESPONSE_BASELINE VALUES "
        + "('7b2twsn8vgfsc', 'SELECT ename FROM scott.emp WHERE deptno = :1', 100, 18000), "
        + "('9babjv8yq8ru3', 'BEGIN DBMS_OUTPUT.GET_LINES(:LINES, :NUMLINES); END;', 40, 250), "
        + "('g4y6nw3tts7cc', 'UPDATE scott.emp SET sal = sal * 1.1 WHERE empno = :1', 60, 9000)");
      // The connection is closed after the restore.
      sys.close();
    }
  }
}
