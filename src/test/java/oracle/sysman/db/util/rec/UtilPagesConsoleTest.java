/*
 * Drives the database utility pages of a console started inside the same JVM over plain HTTP, and
 * checks each page by its view heading and the named values it renders. The class setup picks a
 * free port, starts the console, installs a process-wide cookie manager and logs in as SYSTEM, so
 * every later get and post carries that one session. Tests whose pages change what a session
 * keeps, or that need another login, swap in their own cookie manager and put the shared one back
 * in a finally block. The helpers build on get, which follows redirects and demands a 200, and
 * post, which leaves the response and any redirect to the caller. Where a test changes data, it
 * undoes the change over a direct JDBC connection in a finally block, and LoggedErrors brackets
 * the requests whose pages must log nothing.
 */
package oracle.sysman.db.util.rec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;

import oracle.sysman.db.LoggedErrors;
import oracle.sysman.emSDK.svlt.ConsoleLauncher;

import org.eclipse.jetty.server.Server;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Database utility pages through the running console (UtilIntegration's registration of the
 * utility paths, UtilControllerResolver, the page's controller over the database replacement),
 * after a login as SYSTEM: the optimizer statistics page, the restore points pages, the transport tablespaces and
 * load wizards (which stop at the host credentials), the LogMiner query and the flashback
 * transaction's requirements, manage current backups (its schedule segment's bean), and the SQL
 * Access Advisor's tasks and a task's recommendations.
 */
public class UtilPagesConsoleTest
{
  /**
   * Query string naming the target and its type. Every request appends it, so each page resolves
   * the same database, orcl, that the class setup logged in to.
   */
  private static final String TARGET = "target=orcl&type=oracle_database";

  /**
   * The console started by the class setup, kept only so that it can be stopped after the last
   * test.
   */
  private static Server s_server;
  /**
   * The port the console listens on. get, post and the tests that open their own connections build
   * every URL from it.
   */
  private static int s_port;

  /**
   * Runs once before any test of the class. Every test depends on the logged-in session this
   * method leaves in the default cookie handler.
   */
  @BeforeClass
  public static void startConsoleAndLogIn() throws Exception
  {
    // Port 0 makes the system choose an unused port. Its number is read and the socket closed so
    // that the console can bind that number, which is known to be free only at that moment.
    ServerSocket s = new ServerSocket(0);
    s_port = s.getLocalPort();
    s.close();
    s_server = ConsoleLauncher.start(s_port);
    // A process-wide CookieManager makes every HttpURLConnection send back the session cookie the
    // console sets, so the login below holds for all later requests until a test installs another
    // handler.
    CookieHandler.setDefault(new CookieManager());
    get("database/home?" + TARGET);
    // The home page is fetched first in this cookie session, then the login form is posted with
    // the apply event and a connect string for orcl. post does not follow redirects, so a 302
    // answer is taken as the sign that the login was accepted.
    HttpURLConnection c = post("database/login", TARGET
        + "&event=apply&userName=SYSTEM&password=welcome1&connectString=localhost%3A1521%3Aorcl");
    assertEquals(302, c.getResponseCode());
  }

  /**
   * Runs once after the last test and shuts the console down.
   */
  @AfterClass
  public static void stopConsole() throws Exception
  {
    s_server.stop();
    // Resetting the default handler to null drops the shared session, so nothing run later in the
    // JVM inherits its cookies.
    CookieHandler.setDefault(null);
  }

  /**
   * Reads the whole response body in 8 KB chunks and decodes it as UTF-8. With a non-empty buffer,
   * InputStream.read returns -1 only at the end of the stream, so the n > 0 test ends the loop
   * there. getInputStream throws an IOException for statuses of 400 and above, so a failing page
   * surfaces as an exception rather than as text.
   */
  private static String read(HttpURLConnection c) throws Exception
  {
    InputStream in = c.getInputStream();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buf = new byte[8192];
    for (int n = in.read(buf); n > 0; n = in.read(buf))
      out.write(buf, 0, n);
    in.close();
    return out.toString("UTF-8");
  }

  /**
   * Sends a GET under /console/ with an English Accept-Language header, so the messages the tests
   * search for come out in English. HttpURLConnection follows redirects by default, so the status
   * checked is that of the final page. Any status other than 200 fails the test at once.
   */
  private static String get(String path) throws Exception
  {
    HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + s_port + "/console/" + path)
                                                .openConnection();
    c.setRequestProperty("Accept-Language", "en");
    assertEquals(200, c.getResponseCode());
    return read(c);
  }

  /**
   * Sends a form-encoded POST and returns the connection unread, so the caller can check the
   * status, follow a redirect or read the body. The written body is buffered and goes out only
   * when the response is first asked for, which is why some steps call getResponseCode and discard
   * its result.
   */
  private static HttpURLConnection post(String path, String form) throws Exception
  {
    HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + s_port + "/console/" + path)
                                                .openConnection();
    // Redirects are left unfollowed because many steps answer with a 302, and the tests check that
    // status or take the next page from its Location header.
    c.setInstanceFollowRedirects(false);
    c.setRequestProperty("Accept-Language", "en");
    // setDoOutput lets the connection carry a body, which makes HttpURLConnection use POST. The
    // content type tells the console to parse that body as form fields.
    c.setDoOutput(true);
    c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
    OutputStream out = c.getOutputStream();
    out.write(form.getBytes("UTF-8"));
    out.close();
    return c;
  }

  /**
   * The list of objects under automatic gathering and the main page are both fetched inside the
   * capture. stop runs in the finally block so the capture ends even if a request throws.
   * assertNone is checked only after that, and the page's own assertions follow it.
   */
  @Test
  public void statisticsPageOffersItsOperations() throws Exception
  {
    // the page and the list of objects the automatic gathering holds log no error (two-argument
    // REGEXP_REPLACE; the list's columns of SYS.STATS_TARGET$)
    LoggedErrors logged = LoggedErrors.start();
    String page;
    try
    {
      // The automatic gathering event must answer with a page naming the objects-analyzed view.
      assertTrue(get("database/stats/stats?event=viewAutoObjProc&" + TARGET).contains("/database/stats/objectsAnalyzed.jsp"));
      page = get("database/stats/stats?event=start&" + TARGET);
    }
    finally
    {
      logged.stop();
    }
    logged.assertNone();
    assertTrue(page, page.contains("<h1 class=\"view\">/database/stats/stats.jsp</h1>"));
    // The gather wizard's launch link appears HTML-escaped, with its ampersand written as &amp;,
    // which is why the expected text holds the entity.
    assertTrue(page, page.contains("/console/database/stats/stats?event=launch&amp;actionType=gather"));
    assertTrue(page, page.contains("<h2>statsGatherOptionsBean</h2>"));
  }

  /**
   * Steps through creating a restore point: the list, an empty name, a valid name up to the
   * confirmation, the confirmed creation, and then the same name again, which the database
   * refuses.
   */
  @Test
  public void restorePointNeedsAName() throws Exception
  {
    String page = get("database/rec/restorePoint?event=start&" + TARGET);
    assertTrue(page, page.contains("<h1 class=\"view\">database/rec/restorePoint/restorePointMgmt.jsp</h1>"));

    // An empty name keeps the flow on the create page with the name error instead of moving on to
    // the confirmation.
    HttpURLConnection c = post("database/rec/restorePoint", "event=continueRestorePoint&restorePointName=&" + TARGET);
    assertEquals(200, c.getResponseCode());
    page = read(c);
    assertTrue(page, page.contains("<h1 class=\"view\">database/rec/restorePoint/restorePointCreate.jsp</h1>"));
    assertTrue(page, page.contains("RP_NAME_ERROR"));

    // A valid name moves on to the confirmation page, whose pending action is createRestorePoint.
    c = post("database/rec/restorePoint", "event=continueRestorePoint&restorePointName=BEFORE_UPGRADE&" + TARGET);
    page = read(c);
    assertTrue(page, page.contains("<h1 class=\"view\">database/rec/restorePoint/restorePointConfirm.jsp</h1>"));
    assertTrue(page, page.contains("createRestorePoint"));

    // confirmed: the list shows the new restore point beside the seeded one
    page = read(post("database/rec/restorePoint", "event=confirmYes&confirmAction=createRestorePoint&" + TARGET));
    assertTrue(page, page.contains("<h1 class=\"view\">database/rec/restorePoint/restorePointMgmt.jsp</h1>"));
    assertTrue(page, page.contains("BEFORE_UPGRADE") && page.contains("BEFORE_APP_UPGRADE"));

    // the same name again: the database refuses it
    get("database/rec/restorePoint?event=create&" + TARGET);
    // getResponseCode is called only to send the name before the confirmation that follows. The
    // page itself is not needed.
    post("database/rec/restorePoint", "event=continueRestorePoint&restorePointName=BEFORE_UPGRADE&" + TARGET).getResponseCode();
    page = read(post("database/rec/restorePoint", "event=confirmYes&confirmAction=createRestorePoint&" + TARGET));
    // The second creation under the same name reaches the database, whose error code the page
    // shows.
    assertTrue(page, page.contains("ORA-38778"));
  }

  /**
   * Runs the gather wizard from its scope page through schema selection and the schedule to the
   * review and the finish. It then checks that the review's script names each chosen schema and
   * that the redirect after finish lands on a page with the job confirmation.
   */
  @Test
  public void statisticsGatherWizardSubmitsAJobForTheChosenSchemas() throws Exception
  {
    String stats = "database/stats/stats";
    get(stats + "?event=start&" + TARGET);
    String page = get(stats + "?event=launch&actionType=gather&" + TARGET);
    assertTrue(page, page.contains("<h1 class=\"view\">/database/stats/statsScope.jsp</h1>"));
    // The goto event with value 2 and pageSeq 1 leaves the scope page. With launchType schema and
    // the recommended options, the next view is the schema selection page.
    page = read(post(stats, "event=goto&source=tableNav&value=2&pageSeq=1&pageName=/database/stats/statsScope.jsp"
                     + "&launchType=schema&showOptions=oracleRecommendedOptions&" + TARGET));
    assertTrue(page, page.contains("<h1 class=\"view\">/database/stats/selectedSchemas.jsp</h1>"));
    post(stats, "event=addSchema&pageName=/database/stats/selectedSchemas.jsp&" + TARGET).getResponseCode();
    // The search with no key returns the schemas offered by the add page, rendered as an ordered
    // list under the statsSchemaBean heading.
    page = read(post(stats, "event=addSchemaSearch&pageName=/database/stats/addSchemas.jsp&" + TARGET));
    // Parses the offered names in page order. The part between the heading and the first </ol> is
    // kept, and replaceAll turns everything up to and including each <li><span
    // class="value">[NAME]</span></li> into "NAME,". Two rows, DBSNMP and SYSTEM, thus become
    // "DBSNMP,SYSTEM," plus the text after the last item. After the split, a name's index is its
    // row number in tableList.
    java.util.List<String> schemas = java.util.Arrays.asList(
      page.substring(page.indexOf("<h2>statsSchemaBean</h2>")).split("</ol>")[0]
          .replaceAll("(?s).*?<li><span class=\"value\">\\[([^\\]]*)\\]</span></li>", "$1,").split(","));
    assertTrue(page, schemas.contains("DBSNMP") && schemas.contains("SYSTEM"));
    // tableList:length tells the page how many rows the form covers. It is the split list's size
    // without its final element, the text left after the last item.
    String rows = "&tableList:length=" + (schemas.size() - 1);

    // nothing selected: the page says so
    page = read(post(stats, "event=addSchemaOk&pageName=/database/stats/addSchemas.jsp" + rows + "&" + TARGET));
    assertTrue(page, page.contains("No schemas have been selected"));

    // Each chosen row is flagged by its index as tableList:selected:N=on. indexOf supplies the
    // rows of DBSNMP and SYSTEM in the order the page listed them.
    page = read(post(stats, "event=addSchemaOk&pageName=/database/stats/addSchemas.jsp" + rows + "&tableList:selected:"
                     + schemas.indexOf("DBSNMP") + "=on&tableList:selected:" + schemas.indexOf("SYSTEM") + "=on&" + TARGET));
    assertTrue(page, page.contains("<h1 class=\"view\">/database/stats/selectedSchemas.jsp</h1>"));
    post(stats, "event=goto&source=tableNav&value=3&pageSeq=2&pageName=/database/stats/selectedSchemas.jsp&" + TARGET)
      .getResponseCode();
    // From the schedule page, goto with value 5 reaches the review. Its script shows each schema
    // as an ownname argument, HTML-escaped: quotes appear as &quot; and apostrophes as &#39;.
    page = read(post(stats, "event=goto&source=tableNav&value=5&pageSeq=4&pageName=/database/stats/schedule.jsp&" + TARGET));
    assertTrue(page, page.contains("<h1 class=\"view\">/database/stats/review.jsp</h1>"));
    assertTrue(page, page.contains("ownname=&gt; &#39;&quot;DBSNMP&quot;&#39;"));
    assertTrue(page, page.contains("ownname=&gt; &#39;&quot;SYSTEM&quot;&#39;"));

    // finish answers with a redirect back to the statistics page. Its Location is absolute, so the
    // scheme, host and /console/ prefix are cut off before get fetches it.
    HttpURLConnection c = post(stats, "event=finish&pageName=/database/stats/review.jsp&" + TARGET);
    assertEquals(302, c.getResponseCode());
    assertTrue(c.getHeaderField("Location"), c.getHeaderField("Location").contains("/console/database/stats/stats"));
    page = get(c.getHeaderField("Location").replaceFirst("^http://[^/]+/console/", ""));
    assertTrue(page, page.contains("The Gather Optimizer Statistics job has been successfully submitted."));
  }

  /**
   * An estimate typed as "abc" is sent from the wizard's custom options step and again from the
   * preferences page. Each must stay on its own view and show the range warning instead of moving
   * on.
   */
  @Test
  public void statisticsOptionsThatAreNoNumberGetTheRangeWarning() throws Exception
  {
    // the gather wizard's custom options and the preferences: an estimate typed as text
    String stats = "database/stats/stats", warning = "Estimate is a percentage and must be between 0 and 100.";
    get(stats + "?event=start&" + TARGET);
    get(stats + "?event=launch&actionType=gather&" + TARGET);
    // customizeOptions makes the options page a step of the wizard, reached after the schema
    // selection.
    post(stats, "event=goto&source=tableNav&value=2&pageSeq=1&pageName=/database/stats/statsScope.jsp"
         + "&launchType=schema&showOptions=customizeOptions&" + TARGET).getResponseCode();
    post(stats, "event=addSchema&pageName=/database/stats/selectedSchemas.jsp&" + TARGET).getResponseCode();
    // Only SCOTT is searched for, so row 0, selected in the next post, is that schema.
    read(post(stats, "event=addSchemaSearch&pageName=/database/stats/addSchemas.jsp&searchSchema=SCOTT&" + TARGET));
    post(stats, "event=addSchemaOk&pageName=/database/stats/addSchemas.jsp&tableList:length=1&tableList:selected:0=on&" + TARGET)
      .getResponseCode();
    String page = read(post(stats, "event=goto&source=tableNav&value=3&pageSeq=2&pageName=/database/stats/selectedSchemas.jsp&" + TARGET));
    assertTrue(page, page.contains("<h1 class=\"view\">/database/stats/options.jsp</h1>"));
    // The estimate method is chosen together with a non-numeric estimate. The goto to step 4 must
    // leave the options view in place with the warning.
    page = read(post(stats, "event=goto&source=tableNav&value=4&pageSeq=3&pageName=/database/stats/options.jsp"
                     + "&percentageMethod=estimatePercentage&currentEstimate=abc&" + TARGET));
    assertTrue(page, page.contains("<h1 class=\"view\">/database/stats/options.jsp</h1>") && page.contains(warning));
    get(stats + "?event=editPreferences&" + TARGET);
    // editOk on the global options page takes the same invalid estimate and must be refused the
    // same way.
    page = read(post(stats, "event=editOk&pageName=/database/stats/globalOptions.jsp&percentageMethod=estimatePercentage"
                     + "&currentEstimate=abc&" + TARGET));
    assertTrue(page, page.contains("<h1 class=\"view\">/database/stats/globalOptions.jsp</h1>") && page.contains(warning));
  }

  /**
   * Posts a changed search key on the add schemas page with no event. The controller must
   * redisplay that page with a list holding SYSTEM and not DBSNMP.
   */
  @Test
  public void statisticsSchemaSearchKeySentWithoutAnEventShowsTheMatchingSchemas() throws Exception
  {
    // the add schemas page sends a changed search key with no event
    String stats = "database/stats/stats";
    get(stats + "?event=start&" + TARGET);
    get(stats + "?event=launch&actionType=gather&" + TARGET);
    post(stats, "event=goto&source=tableNav&value=2&pageSeq=1&pageName=/database/stats/statsScope.jsp"
         + "&launchType=schema&showOptions=oracleRecommendedOptions&" + TARGET).getResponseCode();
    post(stats, "event=addSchema&pageName=/database/stats/selectedSchemas.jsp&" + TARGET).getResponseCode();
    String page = read(post(stats, "pageName=/database/stats/addSchemas.jsp&searchSchema=SYS&" + TARGET));
    assertTrue(page, page.contains("<h1 class=\"view\">/database/stats/addSchemas.jsp</h1>"));
    // The check is limited to the statsSchemaBean list, up to its closing </ol>, so names shown
    // elsewhere on the page do not count.
    page = page.substring(page.indexOf("<h2>statsSchemaBean</h2>")).split("</ol>")[0];
    assertTrue(page, page.contains("[SYSTEM]") && !page.contains("[DBSNMP]"));
  }

  /** The statistics wizard's search of SCOTT's tables or indexes: its rows, each with its lock. */
  private static String[] searchStatsObjects(String action, String type, String addPage) throws Exception
  {
    // Each call restarts the wizard with the given action and object type, so one test can search
    // more than once, for tables and then for indexes, without carrying over the earlier state.
    String stats = "database/stats/stats";
    get(stats + "?event=start&" + TARGET);
    get(stats + "?event=launch&actionType=" + action + "&" + TARGET);
    post(stats, "event=goto&source=tableNav&value=2&pageSeq=1&pageName=/database/stats/statsScope.jsp&launchType=" + type
         + "&showOptions=oracleRecommendedOptions&" + TARGET).getResponseCode();
    post(stats, "event=addSchemaObjects&pageName=/database/stats/selectedObjects.jsp&" + TARGET).getResponseCode();
    // The search covers every object of the given type in SCOTT; the empty object name sets no
    // filter by name.
    String page = read(post(stats, "event=addSchemaObjectsSearch&pageName=" + addPage + "&searchType=" + type
                            + "&searchSchema=SCOTT&searchObjectName=&" + TARGET));
    // Splitting on <li> leaves the text between the heading and the first item as element 0, so
    // the object in form row N is element N+1. Quotes are stripped, so rows read like SCOTT.DEPT,
    // Table, NO, NO, and callers subtract one from an element's index to get its form row.
    return page.substring(page.indexOf("<h2>statsSchemaObjectsBean</h2>")).split("</ol>")[0].replace("&quot;", "").split("<li>");
  }

  /**
   * Locks DEPT and EMP through the lock wizard. It then checks that the scheduler history's newest
   * run succeeded and that a second search shows both tables and their primary key indexes as
   * locked. The finally block unlocks the tables, so later tests find them unlocked even if an
   * assertion fails.
   */
  @Test
  public void statisticsLockWizardLocksTheChosenTablesAndTheirIndexes() throws Exception
  {
    String stats = "database/stats/stats", add = "/database/stats/addObjectsLock.jsp";
    LoggedErrors logged = LoggedErrors.start();
    try
    {
      java.util.List<String> rows = java.util.Arrays.asList(searchStatsObjects("lock", "tables", add));
      // The shared form for the add step. Its length is one less than the number of elements,
      // because element 0 is not a row. For elements [heading, DEPT, EMP] that gives a length of
      // 2.
      String ok = "event=addSchemaObjectsOk&pageName=" + add + "&tableList:length=" + (rows.size() - 1) + "&" + TARGET;
      // Sending that form with no row flagged must draw the message that no schema objects were
      // selected.
      assertTrue(read(post(stats, ok)).contains("No schema objects have been selected"));
      // Matching "NO, NO," picks the unlocked table row. Subtracting one turns the element index
      // into the form row, so a DEPT in element 1 is posted as row 0.
      int dept = rows.indexOf(rows.stream().filter(r -> r.contains("SCOTT.DEPT, Table, NO, NO,")).findFirst().get()) - 1;
      int emp = rows.indexOf(rows.stream().filter(r -> r.contains("SCOTT.EMP, Table, NO, NO,")).findFirst().get()) - 1;
      post(stats, ok + "&tableList:selected:" + dept + "=on&tableList:selected:" + emp + "=on").getResponseCode();
      post(stats, "event=goto&source=tableNav&value=3&pageSeq=2&pageName=/database/stats/selectedObjects.jsp&" + TARGET).getResponseCode();
      // Finishing redirects to a page that carries the submission message. That page is fetched
      // through its Location, with the host part removed.
      HttpURLConnection c = post(stats, "event=finish&pageName=/database/stats/review.jsp&" + TARGET);
      String page = get(c.getHeaderField("Location").replaceFirst("^http://[^/]+/console/", ""));
      assertTrue(page, page.contains("The Lock Optimizer Statistics job has been successfully submitted."));
      // its run, the newest in the scheduler's history: the row's status link shows the run's details
      page = get("database/instance/schr/jobs?pageName=history&" + TARGET).split("<th>statusDest</th><td><span class=\"value\">/console/")[1];
      // The link's text up to the next '<', with &amp; turned back into &, is the path of the
      // run's status page. That page must show SUCCEEDED.
      page = get(page.substring(0, page.indexOf('<')).replace("&amp;", "&"));
      assertTrue(page, page.contains("/database/instance/schr/jobStatus") && page.contains("<th>status</th><td><span class=\"value\">SUCCEEDED<"));
      // the second search: the job locked the two tables, and so their indexes
      String found = String.join("", searchStatsObjects("lock", "tables", add))
        + String.join("", searchStatsObjects("gather", "indexes", "/database/stats/addObjects.jsp"));
      // The lock column now reads YES for both tables and their primary key indexes. The view
      // DEPT_SAL_MV, which was not chosen, still reads NO.
      for (String row : new String[] { "DEPT, Table, NO, YES,", "EMP, Table, NO, YES,", "DEPT_SAL_MV, Table, NO, NO,",
                                       "PK_DEPT, Index, NO, YES,", "PK_EMP, Index, NO, YES," })
        assertTrue(found, found.contains("SCOTT." + row));
    }
    finally
    {
      logged.stop();
      // A direct connection unlocks both tables after the capture is stopped. This runs whether
      // the steps above passed or failed.
      java.sql.Connection db = oracle.jdbc.ReplacementDatabase.connect("SYSTEM", "welcome1", null);
      db.prepareCall("BEGIN dbms_stats.unlock_table_stats('SCOTT', 'DEPT'); dbms_stats.unlock_table_stats('SCOTT', 'EMP'); END;").execute();
      db.close();
    }
    logged.assertNone();
  }

  /**
   * Gathers statistics on DEPT and EMP through the wizard, then searches the object statistics
   * report for SCOTT's objects analyzed in the last hour. Each table and primary key index must
   * show as analyzed with a sample of 100.0.
   */
  @Test
  public void statisticsGatherWizardGathersTheChosenTablesAndTheirIndexes() throws Exception
  {
    String stats = "database/stats/stats", add = "/database/stats/addObjects.jsp";
    LoggedErrors logged = LoggedErrors.start();
    String page;
    try
    {
      java.util.List<String> rows = java.util.Arrays.asList(searchStatsObjects("gather", "tables", add));
      String ok = "event=addSchemaObjectsOk&pageName=" + add + "&tableList:length=" + (rows.size() - 1) + "&" + TARGET;
      // The name is matched with its trailing comma, so "SCOTT.DEPT," finds the DEPT row and not
      // "SCOTT.DEPT_SAL_MV,". The minus one again turns the element index into the form row.
      for (String table : new String[] { "DEPT", "EMP" })
        ok += "&tableList:selected:" + (rows.indexOf(rows.stream().filter(r -> r.contains("SCOTT." + table + ",")).findFirst().get()) - 1) + "=on";
      post(stats, ok).getResponseCode();
      post(stats, "event=goto&source=tableNav&value=3&pageSeq=2&pageName=/database/stats/selectedObjects.jsp&" + TARGET).getResponseCode();
      post(stats, "event=goto&source=tableNav&value=5&pageSeq=4&pageName=/database/stats/schedule.jsp&" + TARGET).getResponseCode();
      // The getResponseCode calls only send the navigation and finish steps. The result is checked
      // through the report below, not through these pages.
      post(stats, "event=finish&pageName=/database/stats/review.jsp&" + TARGET).getResponseCode();
      // the object statistics report: the job analyzed the two tables and their indexes, all rows sampled
      get(stats + "?event=viewReportObjectsAnalyzed&" + TARGET);
      // The report covers objects of all types whose status is analyzed within the last hour.
      // Quotes are stripped so the rows can be matched as plain text.
      page = read(post(stats, "event=objectsSearch&pageName=/database/stats/objectStatistics.jsp&searchSchema=SCOTT&searchObjectName="
                       + "&searchType=all&objectStatus=analyzed&reportLast=1&reportLastUnit=hours&" + TARGET)).replace("&quot;", "");
    }
    finally
    {
      logged.stop();
      java.sql.Connection db = oracle.jdbc.ReplacementDatabase.connect("SYSTEM", "welcome1", null);
      // Resets both tables' last analysis to a day back and clears their sample size, so this
      // run's gathering no longer falls within a one-hour report. The indexes get the same date
      // reset.
      db.createStatement().executeUpdate("UPDATE DBA_TABLES SET LAST_ANALYZED = SYSDATE - 1, SAMPLE_SIZE = NULL WHERE OWNER = 'SCOTT' AND TABLE_NAME IN ('DEPT', 'EMP')");
      db.createStatement().executeUpdate("UPDATE DBA_INDEXES SET LAST_ANALYZED = SYSDATE - 1 WHERE OWNER = 'SCOTT' AND INDEX_NAME IN ('PK_DEPT', 'PK_EMP')");
      db.close();
    }
    logged.assertNone();
    // Each expected row must read its type and name, then CURRENT, Analyzed and NO, one more field
    // of any value, and 100.0 before the closing bracket.
    for (String row : new String[] { "Table, SCOTT.DEPT,", "Table, SCOTT.EMP,", "Index, SCOTT.PK_DEPT,", "Index, SCOTT.PK_EMP," })
      assertTrue(page, page.matches("(?s).*\\[" + row + " CURRENT, Analyzed, NO, [^\\]]*, 100\\.0\\].*"));
    assertTrue(page, !page.contains("DEPT_SAL_MV"));
  }

  /**
   * Creates a table through the SQL worksheet, gathers its statistics there, and checks that the
   * gather reports no error. It then checks that a gather on a table that does not exist reports
   * ORA-20000 with the table's name. The table is dropped in the finally block.
   */
  @Test
  public void statisticsGatherFindsATableMadeAfterTheSeed() throws Exception
  {
    // a table that the replacement holds and DBA_TABLES does not list (as the masking test main's
    // setup makes and gathers its DEPT) is gathered; one that does not exist gives ORA-20000
    String gather = java.net.URLEncoder.encode("BEGIN DBMS_STATS.GATHER_TABLE_STATS('SYSTEM', 'STATS_NEW', "
                                                + "estimate_percent=>DBMS_STATS.AUTO_SAMPLE_SIZE); END;", "UTF-8");
    // URLEncoder form-encodes the PL/SQL call once, so it can be passed to worksheet, which
    // expects already-encoded text.
    try
    {
      // The statement is hand-encoded: + stands for a space, and %28 and %29 for the parentheses.
      worksheet("CREATE+TABLE+STATS_NEW+%28N+NUMBER%29");
      String page = worksheet(gather);
      // An empty errorMessage cell is how the worksheet shows that the call succeeded.
      assertTrue(page, page.contains("<th>errorMessage</th><td><span class=\"value\"></span>"));
      // Replacing the name in the encoded text works because the table names hold only letters and
      // underscores, which URL encoding leaves unchanged.
      page = worksheet(gather.replace("STATS_NEW", "STATS_NONE"));
      assertTrue(page, page.contains("ORA-20000: TABLE &quot;SYSTEM&quot;.&quot;STATS_NONE&quot; does not exist"));
    }
    finally
    {
      worksheet("DROP+TABLE+STATS_NEW");
    }
  }

  /** The console link a page shows under the name (its attribute or its row's column), after /console/. */
  private static String shown(String page, String name)
  {
    // Cuts the page at the heading or table cell with the given name; the optional /console/
    // prefix is part of the separator. Element 1 then starts with the value, and the text up to
    // the next '<', with &amp; unescaped, is returned. A cell reading /console/jobs?a=1&amp;b=2
    // gives jobs?a=1&b=2.
    page = page.split("(<h2>|<th>)" + name + "(</h2>\n|</th><td>)<span class=\"value\">(/console/)?")[1];
    return page.substring(0, page.indexOf('<')).replace("&amp;", "&");
  }

  /**
   * Opens the statistics page through the Server tab's link and opens both wizard links, then runs
   * a lock of EMP. It checks that the run's link leads to a job whose script locks EMP's
   * statistics. The finally block unlocks EMP.
   */
  @Test
  public void statisticsWizardOpenedFromThePagesOwnLinkDoesItsOwnAction() throws Exception
  {
    // the Server tab's link, the statistics page's wizard links and the run's link to its job carry
    // the page's target: without it they went through the login to a target named by the connect
    // string, while the wizard's steps went on in orcl's wizard, a gather
    String stats = "database/stats/stats", add = "/database/stats/addObjectsLock.jsp";
    // Page 4 of the site map carries statsLink. Following it gives the statistics page, whose own
    // gather and lock links are then followed.
    String page = get(shown(get("database/instance/sitemap?event=doLoad&pageNum=4&" + TARGET), "statsLink"));
    get(shown(page, "gatherStatsLink"));
    // The lock link is opened after the gather link, and the wizard must show lock as its action.
    // The last link opened sets the wizard's action.
    assertTrue(get(shown(page, "lockStatsLink")).contains("<th>actionType</th><td><span class=\"value\">lock<"));
    try
    {
      post(stats, "event=goto&source=tableNav&value=2&pageSeq=1&pageName=/database/stats/statsScope.jsp&launchType=tables&" + TARGET).getResponseCode();
      post(stats, "event=addSchemaObjects&pageName=/database/stats/selectedObjects.jsp&" + TARGET).getResponseCode();
      // Searching for EMP alone leaves one row, so row 0 is selected below with a length of 1.
      page = read(post(stats, "event=addSchemaObjectsSearch&pageName=" + add + "&searchType=tables&searchSchema=SCOTT&searchObjectName=EMP&" + TARGET));
      assertTrue(page, page.contains("<li><span class=\"value\">[&quot;SCOTT&quot;.&quot;EMP&quot;, Table, NO, NO,"));
      post(stats, "event=addSchemaObjectsOk&pageName=" + add + "&tableList:length=1&tableList:selected:0=on&" + TARGET).getResponseCode();
      post(stats, "event=goto&source=tableNav&value=3&pageSeq=2&pageName=/database/stats/selectedObjects.jsp&" + TARGET).getResponseCode();
      // finish must redirect (302). Its target is not needed, because the run is found through the
      // scheduler's history.
      assertEquals(302, post(stats, "event=finish&pageName=/database/stats/review.jsp&" + TARGET).getResponseCode());
      // The history's statusDest link for the newest run leads to the run's status page.
      String run = get(shown(get("database/instance/schr/jobs?pageName=history&" + TARGET), "statusDest"));
      assertTrue(run, run.contains("<th>status</th><td><span class=\"value\">SUCCEEDED<"));
      // The run's dest link is relative to the scheduler path, so it is joined to
      // database/instance/schr/.
      page = get("database/instance/schr/" + shown(run, "dest"));
      assertTrue(page, page.contains("schr/jobView</h1>") && page.contains("lock_table_stats(") && page.contains("EMP"));
    }
    finally
    {
      // Unlocks EMP directly, whatever the outcome, so other tests see it unlocked.
      java.sql.Connection db = oracle.jdbc.ReplacementDatabase.connect("SYSTEM", "welcome1", null);
      db.prepareCall("BEGIN dbms_stats.unlock_table_stats('SCOTT', 'EMP'); END;").execute();
      db.close();
    }
  }

  /**
   * Loads the backup settings inside a LoggedErrors capture, then checks the encryption and
   * compression values shown and the backup flag. It next tests the disk backup with a wrong and
   * then a right host password.
   */
  @Test
  public void backupSettingsTestTheDiskBackupAsTheHostUser() throws Exception
  {
    // the settings log no error: the database's archive destinations, compression and encryption
    // algorithms and its tape media manager (the host's secure backup) are read
    LoggedErrors logged = LoggedErrors.start();
    String page;
    try
    {
      page = get("database/rec/config?event=start&" + TARGET);
    }
    finally
    {
      logged.stop();
    }
    logged.assertNone();
    // The algorithm and compression level must be read from the database and shown as values.
    assertTrue(page, page.contains("<span class=\"value\">AES256</span>") && page.contains("<span class=\"value\">HIGH</span>"));
    // The (?s) flag lets '.' span lines, so the whole multi-line page can be matched.
    assertTrue(page, page.matches("(?s).*<th>oracleBackup</th><td><span class=\"value\">true</span>.*"));
    // A wrong host password keeps the settings page in place with the credential message.
    page = read(post("database/rec/config", "event=testDiskConnection&userName=oracle&password=wrong&" + TARGET));
    assertTrue(page, page.contains("The host user name or password is not valid."));
    // The right password redirects to the device configuration view, whose page must carry the
    // disk backup success key.
    HttpURLConnection c = post("database/rec/config", "event=testDiskConnection&userName=oracle&password=welcome1&" + TARGET);
    assertEquals(302, c.getResponseCode());
    page = get(c.getHeaderField("Location").replaceFirst("^http://[^/]+/console/", ""));
    assertTrue(page, page.contains("<h1 class=\"view\">database/rec/config/configDevice.jsp</h1>"));
    assertTrue(page, page.contains("DISK_BACKUP_SUCCESS"));
  }
  /**
   * Adds a storage selector whose name holds a space and double quotes. It then checks, in the
   * console's record of remote operations, that the host command received the name in single
   * quotes with its double quotes escaped.
   */
  @Test
  public void backupSettingsOverrideReachesTheSecureBackupToolUnderItsNameWithItsQuotes() throws Exception
  {
    // Runs in its own login because these pages change what the session keeps; the shared cookies
    // are restored in the finally block.
    CookieHandler shared = ownSession();
    try
    {
      get("database/rec/config?event=start&" + TARGET);
      get("database/rec/config?event=oconfSettings&" + TARGET);
      // Posting the host and administrator credentials with the oconfSettings event must lead to
      // the page listing storage selectors.
      String page = read(post("database/rec/config", "event=oconfSettings&userName=oracle&secretPassword=welcome1"
                              + "&adminUserName=admin&adminUserPassword=welcome1&" + TARGET));
      assertTrue(page, page.contains("<h1 class=\"view\">database/rec/config/configObOconf.jsp</h1>"));
      read(post("database/rec/config", "event=addOconf&" + TARGET));
      // The name is sent form-encoded as weekly+%22full%22, that is weekly "full", with the
      // RMAN-DEFAULT media family and one copy.
      page = read(post("database/rec/config", "event=submitOconf&oldEvent=addOconf&ocn=weekly+%22full%22"
                       + "&mf=RMAN-DEFAULT&copynum=1&rwt=&crwt=0&" + TARGET));
      assertTrue(page, page.contains("Storage Selector Added"));
      // the name in single quotes, which the host's shell passes on as it was typed (the staged
      // script escapes its double quotes for Perl)
      java.sql.Connection c = oracle.jdbc.ReplacementDatabase.connect("SYSMAN", "welcome1", null);
      java.sql.PreparedStatement ps = c.prepareStatement("SELECT COUNT(*) FROM SYSMAN.REPLACEMENT_REMOTE_OPERATIONS"
                                                         + " WHERE LOCATE(?, INPUT) > 0");
      // In Java source, \\\" yields a backslash followed by a quote. The text searched for is
      // therefore 'weekly \"full\"', with the empty restrict value as \"\" and the other options
      // each single-quoted.
      ps.setString(1, "--copynum '1'  -f 'RMAN-DEFAULT'  --restrict \\\"\\\" --waittime 'forever'   'weekly \\\"full\\\"'");
      java.sql.ResultSet rs = ps.executeQuery();
      rs.next();
      // At least one recorded remote operation must contain that exact command fragment.
      assertTrue(rs.getInt(1) > 0);
      c.close();
    }
    finally
    {
      CookieHandler.setDefault(shared);
    }
  }

  /**
   * With PLUG_OUT chosen and empty host credentials, the transport wizard stays on its type page
   * and shows the host user name error.
   */
  @Test
  public void transportWizardChecksTheHostCredentials() throws Exception
  {
    String page = get("database/data/tTS?event=tts&" + TARGET);
    assertTrue(page, page.contains("<h1 class=\"view\">/database/data/transportType"));

    HttpURLConnection c = post("database/data/tTS",
        "event=transportContinue&transportTablespaceType=PLUG_OUT&userName=&password=&" + TARGET);
    page = read(c);
    assertTrue(page, page.contains("<h1 class=\"view\">/database/data/transportType"));
    assertTrue(page, page.contains("HOST_USER_NAME_ERROR"));
  }

  /**
   * Creating a control file with empty host credentials keeps the load wizard on its type page
   * with the execute permission error.
   */
  @Test
  public void loadWizardChecksTheHostCredentials() throws Exception
  {
    String page = get("database/data/load?event=load&" + TARGET);
    assertTrue(page, page.contains("<h1 class=\"view\">/database/data/loadType"));

    HttpURLConnection c = post("database/data/load",
        "event=continue&pageName=/database/data/loadType&controlFileType=CREATE_CONTROL_FILE&userName=&password=&" + TARGET);
    page = read(c);
    assertTrue(page, page.contains("<h1 class=\"view\">/database/data/loadType"));
    assertTrue(page, page.contains("NO_EXECUTE_PERMISSION"));
  }

  /**
   * Runs the integration wizard in its own login and restores the shared cookies in the finally
   * block, so the steps' changes to session state do not reach other tests.
   */
  @Test
  public void transportWizardSubmitsTheIntegrationOfTheDumpFilesTablespaces() throws Exception
  {
    CookieHandler shared = ownSession();
    try
    {
      transportWizardSubmitsTheIntegration();
    }
    finally
    {
      CookieHandler.setDefault(shared);
    }
  }

  private void transportWizardSubmitsTheIntegration() throws Exception
  {
    String tts = "database/data/integrateTTS";
    get("database/data/tTS?event=tts&" + TARGET);
    // PLUG_IN with valid host credentials redirects (302). The integration wizard is then started
    // at its own path.
    assertEquals(302, post("database/data/tTS", "event=transportContinue&transportTablespaceType=PLUG_IN"
                           + "&userName=oracle&password=welcome1&" + TARGET).getResponseCode());
    get(tts + "?event=integratetts&" + TARGET);
    // the datafiles of the host's directory
    String page = read(post(tts, "event=populateFiles&pageName=/database/data/ttsIntegrateFiles"
                            + "&directoryName=/u01/app/oracle/tts/*.dbf&" + TARGET));
    assertTrue(page, page.contains("/u01/app/oracle/tts/sales_ts01.dbf"));
    // Shared goto to step 2 from the files page. Only the dump file name differs between the two
    // posts.
    String files = "event=goto&source=tableNav&value=2&pageName=/database/data/ttsIntegrateFiles&" + TARGET;
    // no dump file: the page's own message
    page = read(post(tts, files + "&dumpFileName="));
    assertTrue(page, page.contains("<h1 class=\"view\">/database/data/ttsIntegrateFiles") && page.contains("No dumpfile name specified."));
    page = read(post(tts, files + "&dumpFileName=/u01/app/oracle/tts/SALES_TTS.DMP"));
    // Polls the processing page while the dump file is read: at most 50 refreshes, 200 ms apart,
    // about ten seconds of waiting. Each refresh names the previous page and the next page.
    for (int i = 0; i < 50 && page.contains("<h1 class=\"view\">/database/data/ttsProcessing"); i++)
    {
      Thread.sleep(200);
      page = read(post(tts, "event=refresh&pageName=/database/data/ttsProcessing&prevPage=/database/data/ttsIntegrateFiles"
                       + "&nextPage=/database/data/ttsIntegrateDatafileCopy&" + TARGET));
    }
    // the dump file read through its master table: schema SALES, written by 10.2.0.4.0
    assertTrue(page, page.contains("<h1 class=\"view\">/database/data/ttsIntegrateDatafileCopy"));
    assertTrue(page, page.contains(">SALES<") && page.contains("10.2.0.4.0"));
    // populateDfDir with COPY fills in each datafile's target path under the given default
    // directory.
    page = read(post(tts, "event=populateDfDir&pageName=/database/data/ttsIntegrateDatafileCopy&copyDatafileOnIntegrate=COPY"
                     + "&defaultDatafileDir=/u01/app/oracle/oradata/orcl/&" + TARGET));
    assertTrue(page, page.contains("/u01/app/oracle/oradata/orcl/sales_ts01.dbf"));
    // Walks the three pages in order. Page i is left with goto value i + 3, so the copy page posts
    // 3, the options page 4 and the schedule page 5.
    String[] pages = { "ttsIntegrateDatafileCopy", "ttsIntegrateOptions", "ttsIntegrateSchedule" };
    // the options page's check of the schemas, all the dump file's own, logs no error
    LoggedErrors logged = LoggedErrors.start();
    for (int i = 0; i < pages.length; i++)
      page = read(post(tts, "event=goto&source=tableNav&value=" + (i + 3) + "&pageName=/database/data/" + pages[i] + "&" + TARGET));
    logged.stop();
    logged.assertNone();
    assertTrue(page, page.contains("<h1 class=\"view\">/database/data/ttsIntegrateReview"));
    // Submitting from the review must redirect. The jobs table is then checked instead of the page
    // that follows.
    assertEquals(302, post(tts, "event=submitIntegrateJob&pageName=/database/data/ttsIntegrateReview&" + TARGET).getResponseCode());
    page = get("jobs/jobsTable?" + TARGET);
    // The job's name is INTEGRATETTS_ORCL_ plus digits and its type is IntegrateTTS. The row right
    // after it must show the status Succeeded.
    assertTrue(page, page.matches("(?s).*>INTEGRATETTS_ORCL_\\d+<.*?>IntegrateTTS</span></td></tr>\\s*"
                                  + "<tr><th>status</th><td><span class=\"value\">Succeeded<.*"));
  }

  /**
   * Runs the load wizard in its own login and restores the shared cookies in the finally block.
   */
  @Test
  public void loadWizardSubmitsTheLoadOfTheHostsDataFileIntoTheChosenTable() throws Exception
  {
    CookieHandler shared = ownSession();
    try
    {
      loadWizardSubmitsTheLoad();
    }
    finally
    {
      CookieHandler.setDefault(shared);
    }
  }

  private void loadWizardSubmitsTheLoad() throws Exception
  {
    String load = "database/data/load";
    get(load + "?event=load&" + TARGET);
    read(post(load, "event=continue&pageName=/database/data/loadType&controlFileType=CREATE_CONTROL_FILE"
              + "&userName=oracle&password=welcome1&" + TARGET));
    // The data file lies on the target host; goto with value 2 leaves the files page for the file
    // format page.
    String page = read(post(load, "event=goto&value=2&pageName=/database/data/loadFiles&dataFileLocation=DATA_FILE_LOCATED_ON_TARGET"
                            + "&dataFileOnServer=/u01/app/oracle/load/emp.dat&defaultTargetDir=/tmp&" + TARGET));
    assertTrue(page, page.contains("<h1 class=\"view\">/database/data/loadFileFormat"));
    // no table: the page's own message
    page = read(post(load, "event=goto&value=3&pageName=/database/data/loadFileFormat&loadTable=&" + TARGET));
    assertTrue(page, page.contains("<h1 class=\"view\">/database/data/loadFileFormat") && page.contains("LOAD_TABLE_ERROR"));
    page = read(post(load, "event=goto&value=3&pageName=/database/data/loadFileFormat&loadTable=SCOTT.EMP&" + TARGET));
    assertTrue(page, page.contains("<h1 class=\"view\">/database/data/loadFileAttributes"));
    // Walks the remaining pages in order; page i posts goto value i + 4, so 4 to 7, ending at the
    // review.
    String[] pages = { "loadFileAttributes", "loadMethod", "loadAdvanced", "loadSchedule" };
    for (int i = 0; i < pages.length; i++)
      page = read(post(load, "event=goto&value=" + (i + 4) + "&pageName=/database/data/" + pages[i] + "&" + TARGET));
    assertTrue(page, page.contains("<h1 class=\"view\">/database/data/loadReview"));
    // The generated control file must load into SCOTT.EMP and give HIREDATE the DATE type.
    assertTrue(page, page.contains("INTO TABLE SCOTT.EMP") && page.contains(" HIREDATE DATE,"));
    // Submitting redirects to a page stating that the LOAD_ORCL_ job was created and its status.
    HttpURLConnection c = post(load, "event=submit&pageName=/database/data/loadReview&" + TARGET);
    assertEquals(302, c.getResponseCode());
    page = get(c.getHeaderField("Location").replaceFirst("^http://[^/]+/console/", ""));
    assertTrue(page, page.matches("(?s).*The job LOAD_ORCL_\\d+ has been created successfully. Status: Succeeded.*"));
  }

  /**
   * An empty time range is refused with the required-value key. A range covering the last hour
   * must list the two committed transactions of the redo and not the uncommitted one.
   */
  @Test
  public void logMinerQueryNeedsATimeRange() throws Exception
  {
    String page = get("database/lm/logminer?event=start&" + TARGET);
    assertTrue(page, page.contains("<h1 class=\"view\">/database/lm/logminer"));

    HttpURLConnection c = post("database/lm/logminer", "event=search&queryType=TIME_RANGE&startTime=&endTime=&" + TARGET);
    page = read(c);
    assertTrue(page, page.contains("VALUE_REQUIRED"));

    // the last hour: the two committed transactions of the redo, not the uncommitted one
    java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd+HH:mm:ss");
    // The window runs from 3600000 ms, one hour, before now up to now. The '+' in the date pattern
    // is the form encoding of a space, so the console receives a date and a time separated by a
    // space.
    long now = System.currentTimeMillis();
    c = post("database/lm/logminer", "event=search&queryType=TIME_RANGE&startTime=" + f.format(new java.util.Date(now - 3600000))
             + "&endTime=" + f.format(new java.util.Date(now)) + "&" + TARGET);
    page = read(c);
    assertTrue(page, page.contains("<h1 class=\"view\">/database/lm/logminerResults"));
    assertTrue(page, page.contains("0A001F00B2030000") && page.contains("0B0012004C040000"));
    assertTrue(page, !page.contains("0C000A0011050000"));
  }
  /**
   * Without ARCHIVELOG mode and supplemental logging, opening the flashback transaction wizard
   * leads to its error page, which lists both requirements.
   */
  @Test
  public void flashbackTransactionChecksTheDatabasesRequirements() throws Exception
  {
    String page = get("database/rec/ftx?event=recoverObject&cancelURL=%2Fconsole%2Fdatabase%2Fhome&" + TARGET);
    assertTrue(page, page.contains("<h1 class=\"view\">/database/rec/ftx/ftxError"));
    assertTrue(page, page.contains("FTX_ERR2_ARCHIVELOG"));
    assertTrue(page, page.contains("FTX_ERR2_SUPPLEMENTAL_LOG"));
  }
  /**
   * Turns on ARCHIVELOG mode and primary key supplemental logging, backs out a transaction of
   * OE.ORDERS through the wizard, and checks the restored row. It then drops the logging again to
   * see the wizard's complaint. The finally block undoes every change, in the database and in the
   * archiving mode.
   */
  @Test
  public void flashbackTransactionBacksOutTheChosenTransaction() throws Exception
  {
    CookieHandler shared = CookieHandler.getDefault();
    // Its own cookie session, because the wizard needs a SYSDBA login.
    CookieHandler.setDefault(new CookieManager());
    // The direct SYSDBA connection records the supplemental logging flags before the test changes
    // them, and the finally block writes them back.
    java.sql.Connection sys = oracle.jdbc.ReplacementDatabase.connect("SYS", "welcome1", "SYSDBA");
    java.sql.ResultSet rs = sys.createStatement().executeQuery(
      "SELECT SUPPLEMENTAL_LOG_DATA_MIN, SUPPLEMENTAL_LOG_DATA_PK FROM V$DATABASE");
    rs.next();
    String min = rs.getString(1), pk = rs.getString(2);
    try
    {
      // the requirements: ARCHIVELOG through the recovery settings' restart, primary key supplemental logging
      get("database/home?" + TARGET);
      // Logs in as SYS with the SYSDBA role, which the archiving mode change through the instance
      // restart needs.
      post("database/login", TARGET + "&event=apply&userName=SYS&password=welcome1&role=SYSDBA"
           + "&connectString=localhost%3A1521%3Aorcl").getResponseCode();
      archiveLogMode(true);
      // in the SQL worksheet, whose session the wizard's does not share: the statement commits
      worksheet("ALTER+DATABASE+ADD+SUPPLEMENTAL+LOG+DATA+%28PRIMARY+KEY%29+COLUMNS");
      String ftx = "database/rec/ftx", p = "&pageName=/database/rec/ftx/";
      String start = ftx + "?event=recoverObject&cancelURL=%2Fconsole%2Fdatabase%2Fhome&" + TARGET;
      String page = get(start);
      assertTrue(page, page.contains("<h1 class=\"view\">/database/rec/ftx/ftxQuery"));
      // Querying OE.ORDERS with the show-all option lists its transactions, one of which must be
      // the transaction id the later steps act on.
      page = read(post(ftx, "event=next" + p + "ftxQuery&selectTableName=OE.ORDERS&txQueryOption=showall&" + TARGET));
      assertTrue(page, page.contains("<h1 class=\"view\">/database/rec/ftx/ftxSelectTx") && page.contains("05001A00B7040000"));
      // the orders' insert: the cancellation changed its row again, so it is refused in NOCASCADE mode
      page = read(post(ftx, "event=next" + p + "ftxSelectTx&selectTable:selected=0&recoveryOption=nocascade&" + TARGET));
      assertTrue(page, page.contains("<h1 class=\"view\">/database/rec/ftx/ftxError") && page.contains("ORA-55504"));
      // with cascade: the cancellation that depends on it is listed, and the option shown is cascade
      page = read(post(ftx, "event=next" + p + "ftxSelectTx&selectTable:selected=0&recoveryOption=cascade&" + TARGET));
      assertTrue(page, page.contains("05001A00B7040000") && page.contains("Option</th><td><span class=\"value\">FTX_CASCADE<"));
      // Row 2 in NOCASCADE mode reaches the review, and commit must then redirect.
      page = read(post(ftx, "event=next" + p + "ftxSelectTx&selectTable:selected=2&recoveryOption=nocascade&" + TARGET));
      assertTrue(page, page.contains("<h1 class=\"view\">/database/rec/ftx/ftxReview"));
      assertEquals(302, post(ftx, "event=commit" + p + "ftxReview&" + TARGET).getResponseCode());
      rs = sys.createStatement().executeQuery("SELECT ORDER_STATUS, ORDER_TOTAL FROM OE.ORDERS WHERE ORDER_ID = 2458");
      assertTrue(rs.next());
      // Order 2458 must now read status NEW and total 5310, joined here into one string.
      assertEquals("NEW 5310", rs.getString(1) + " " + rs.getInt(2));
      // With primary key supplemental logging dropped, restarting the wizard must name the missing
      // primary key logging.
      worksheet("ALTER+DATABASE+DROP+SUPPLEMENTAL+LOG+DATA+%28PRIMARY+KEY%29+COLUMNS");
      page = get(start);
      assertTrue(page, page.contains("FTX_ERR2_SUPPLEMENTAL_LOG_PK"));
    }
    finally
    {
      // The cleanup runs even after a failure. It restores the shared cookies and resets order
      // 2458, then removes the compensating versions recorded in the transaction state. It reopens
      // the original version and clears the state table before writing back the saved flags.
      CookieHandler.setDefault(shared);
      sys.createStatement().execute("UPDATE OE.ORDERS SET ORDER_STATUS = 'CANCELLED', ORDER_TOTAL = 0 WHERE ORDER_ID = 2458");
      sys.createStatement().execute("DELETE FROM OE.ORDERS$VERSIONS WHERE VERSIONS_XID IN"
                                    + " (SELECT COMPENSATING_XID FROM DBA_FLASHBACK_TXN_STATE)");
      sys.createStatement().execute("UPDATE OE.ORDERS$VERSIONS SET VERSIONS_ENDSCN = NULL, VERSIONS_ENDTIME = NULL"
                                    + " WHERE VERSIONS_XID = '05001A00B7040000'");
      sys.createStatement().execute("DELETE FROM DBA_FLASHBACK_TXN_STATE");
      java.sql.PreparedStatement ps = sys.prepareStatement(
        "UPDATE V$DATABASE SET SUPPLEMENTAL_LOG_DATA_MIN = ?, SUPPLEMENTAL_LOG_DATA_PK = ?");
      ps.setString(1, min);
      ps.setString(2, pk);
      ps.execute();
      sys.close();
      // Switching archiving back off needs a SYSDBA login again, so a fresh cookie session logs in
      // before archiveLogMode(false). The shared cookies are restored afterwards.
      CookieHandler.setDefault(new CookieManager());
      get("database/home?" + TARGET);
      post("database/login", TARGET + "&event=apply&userName=SYS&password=welcome1&role=SYSDBA"
           + "&connectString=localhost%3A1521%3Aorcl").getResponseCode();
      archiveLogMode(false);
      CookieHandler.setDefault(shared);
    }
  }

  /**
   * Runs the clone wizard through ten posts, each with the view it must lead to and any error it
   * must show. It then checks that the CLONE_ORCLDEV job succeeded.
   */
  @Test
  public void cloneWizardSubmitsTheCloneJob() throws Exception
  {
    String clone = "database/dbclone/dBClone", v = "<h1 class=\"view\">database/dbclone/dbClone_";
    String page = get(clone + "?event=reset&" + TARGET);
    assertTrue(page, page.contains(v + "StartingPage"));
    // The staging location and the goto from the archiving mode page, shared by several steps.
    String source = "&srcBsLocation=%2Fu01%2Fapp%2Foracle%2Fclone_stage", pfile = "event=goto&value=2&archMode=NOARCHIVELOG";
    // The steps in the order they are posted. The second repeats the login without a password, and
    // the sixth keeps the source directories, which the page refuses before the OFA conversion is
    // tried.
    String[] steps = { "event=continueEvent&bsUsage=NEW_BS&bsDelete=DELETE_BS",
      "event=goto&value=1&userName=oracle&password=" + source,
      "event=goto&value=1&userName=oracle&password=welcome1" + source,
      pfile + "&srcPfile=%2Fu01%2Fapp%2Foracle%2Fproduct%2Fdb_1%2Fdbs%2Finitorcl.ora",
      "event=goto&value=3&selectDestTable:selected=0&userName=oracle&password=welcome1&destGlobalDbName=orcldev&destSid=orcldev",
      "event=goto&value=4&allDir=KEEP_SOURCE_DIR", "event=goto&value=4&allDir=CONVERT_OFA_DIR",
      "event=goto&value=5&listenerOracleHome=%2Fu01%2Fapp%2Foracle%2Fproduct%2Fdb_1",
      "event=goto&value=6&jobName=CLONE_ORCLDEV", "event=submitCloneJob" };
    // the seed's NOARCHIVELOG database: its archiving mode page; the host password left out, then the
    // source's own files kept: refused with the pages' messages
    String[] shown = { "SourceOptions", "SourceOptions", "ArchivingMode", "SelectDest", "DestOptions", "DestOptions",
      "DestConfig", "Schedule", "Review", "Confirm" };
    // Parallel to steps and to the expected views. An entry that is not null marks a step that
    // must show an errors section containing that text, and a null entry marks one that must show
    // none.
    String[] says = { null, "A host password must be specified.", null, null, null,
      "The following files would overwrite the source database files", null, null, null, null };
    for (int i = 0; i < steps.length; i++)
    {
      page = read(post(clone, steps[i] + "&" + TARGET));
      assertTrue(steps[i] + page, page.contains(v + shown[i] + "</h1>"));
      // A step's errors heading must be present exactly when an expected message is set for it, so
      // an unexpected error also fails the test.
      assertEquals(steps[i], says[i] != null, page.contains("<h2>errors</h2>"));
      assertTrue(page, says[i] == null || page.contains(says[i]));
    }
    page = get("jobs/jobsTable?" + TARGET);
    assertTrue(page, page.matches("(?s).*CLONE_ORCLDEV.*?DBClone.*?Succeeded.*"));
  }

  @Test
  public void migrationToAsmSubmitsTheMigrationJob() throws Exception
  {
    // Page 5 of the site map carries the link to the migration wizard.
    String tab = get("database/instance/sitemap?event=doLoad&pageNum=5&" + TARGET);
    // The capture group keeps the link's path after /console/, up to the next tag.
    String link = tab.replaceFirst("(?s).*<h2>convert</h2>\\s*<span class=\"value\">/console/([^<]*)</span>.*", "$1");
    String convert = "database/convert/convert", v = "<h1 class=\"view\">database/convert/convert_";
    LoggedErrors logged = LoggedErrors.start();
    try
    {
      // The extracted link already carries a query string, so the target is added with '&'.
      String page = get(link + "&" + TARGET);
      assertTrue(page, page.contains(v + "StartingPage"));
      // Credentials first, then a step with no file type chosen, the choice of both file types,
      // the disk groups, the job name and the submission.
      String[] steps = { "event=continueEvent&secretSysPassword=welcome1&userName=oracle&secretPassword=welcome1",
        "event=goto&value=1&parallelizationDegree=1",
        "event=goto&value=1&convertDatabaseFiles=true&convertRecoveryAreaFiles=true&parallelizationDegree=2",
        "event=goto&value=2&diskGroupForDF=DATA&diskGroupForRF=FRA&recoveryAreaSize=4096",
        "event=goto&value=3&jobName=ASM_MIGRATE_ORCL", "event=submitJob" };
      // no file type chosen: refused with the page's message; the storage options offer DATA and FRA
      String[] shown = { "SourceOptions", "SourceOptions", "DestOptions", "Schedule", "Review", "Confirm" };
      // Entries 2 and 4 are values the pages must show, not errors. Only step 1, with no file type
      // chosen, must show an errors section.
      String[] says = { null, "No file type is chosen for migration.", "diskGroupForRF</th><td><span class=\"value\">FRA",
        null, "diskGroupForDFForBackend</th><td><span class=\"value\">+DATA", null };
      for (int i = 0; i < steps.length; i++)
      {
        page = read(post(convert, steps[i] + "&" + TARGET));
        assertTrue(steps[i] + page, page.contains(v + shown[i] + "</h1>"));
        assertEquals(steps[i], i == 1, page.contains("<h2>errors</h2>"));
        assertTrue(page, says[i] == null || page.contains(says[i]));
      }
    }
    finally
    {
      logged.stop();
    }
    logged.assertNone();
    String page = get("jobs/jobsTable?" + TARGET);
    assertTrue(page, page.matches("(?s).*ASM_MIGRATE_ORCL.*?ConvertToASM.*?Succeeded.*"));
  }

  /** The recovery settings' ARCHIVELOG mode, set by the restart on the state change page (SYSDBA). */
  private static void archiveLogMode(boolean on) throws Exception
  {
    get("database/instance/recovery?" + TARGET);
    String[] steps = { "event=apply&archiveLogMode=" + on, "event=continueApply", "event=applyRestart" };
    for (String step : steps)
      followed("database/instance/recovery", step + "&" + TARGET);
    followed("database/instance/changeState", "event=specifyOperation&osUserName=oracle&osUserPassword=welcome1"
             + "&dbUserName=SYS&dbUserPassword=welcome1&dbUserRole=SYSDBA&" + TARGET);
    String page = followed("database/instance/changeState", "event=finish&" + TARGET);
    // The regex keeps the digits after the processId heading. The refresh uses them to find the
    // restart's process.
    String id = page.replaceFirst("(?s).*<th>processId</th><td><span class=\"value\">(\\d+).*", "$1");
    // The wait gives the restart time before its state is read.
    Thread.sleep(500);
    page = get("database/instance/changeState?event=refresh&processId=" + id + "&" + TARGET);
    assertTrue(page, page.contains("origArchiveLogMode</th><td><span class=\"value\">" + on));
  }

  /** Runs the statement (form-encoded) in the SQL worksheet of the session: the page after. */
  private static String worksheet(String sql) throws Exception
  {
    get("database/instance/sqlWorksheet?event=doLoad&" + TARGET);
    // The statement, already form-encoded by the caller, is sent both as the text box and as the
    // selection, with no SQL id or plan hash. The worksheet page is loaded first in the same
    // session.
    return followed("database/instance/sqlWorksheet", "event=executeSelectedSQL&sql_id=-1&planHashValue=-1&SQLTextInTextBox="
             + sql + "&selectedSQLText=" + sql + "&" + TARGET);
  }

  /** A post whose redirect is followed, as the browser does. */
  private static String followed(String path, String form) throws Exception
  {
    HttpURLConnection c = post(path, form);
    // A 302 is followed by cutting the Location up to its first /console/, so both absolute and
    // relative locations work. Any other status returns the body as it stands.
    return (c.getResponseCode() == 302) ? get(c.getHeaderField("Location").replaceFirst(".*?/console/", "")) : read(c);
  }

  /**
   * Filters the backups, crosschecks row 0 with a wrong and then a right host password, and
   * confirms the crosscheck. It then checks the result page's success key.
   */
  @Test
  public void manageCurrentBackupsCrosschecksTheChosenBackupSet() throws Exception
  {
    String page = get("database/rec/mnt?event=start&" + TARGET);
    assertTrue(page, page.contains("<h1 class=\"view\">/database/rec/mnt/mnt.jsp"));
    // The filter form, reused by every post: the backup management view with datafiles, control
    // file and spfile selected.
    String form = "pageName=database/rec/mnt/mntBackupMgt.jsp&datafileSelected=true&controlFileSelected=true"
                  + "&spfileSelected=true&" + TARGET;
    page = read(post("database/rec/mnt", "event=filter&" + form));
    assertTrue(page, page.contains("TAG20261214T010000"));
    page = read(post("database/rec/mnt", "event=crosscheck&rmanTwoDUIDataSource:selected:0=on&userName=oracle&password=wrong&" + form));
    assertTrue(page, page.contains("The host user name or password is not valid."));
    // With valid credentials the page shows the RMAN command for backup set 1, waiting for
    // confirmation.
    page = read(post("database/rec/mnt", "event=crosscheck&rmanTwoDUIDataSource:selected:0=on&userName=oracle&password=welcome1&" + form));
    assertTrue(page, page.contains("CROSSCHECK BACKUPSET 1;"));
    // confirmYes with the crosscheck action redirects to the page reporting the result.
    HttpURLConnection c = post("database/rec/mnt", "event=confirmYes&confirmAction=crosscheck&" + TARGET);
    assertEquals(302, c.getResponseCode());
    page = get(c.getHeaderField("Location").replaceFirst("^http://[^/]+/console/", ""));
    assertTrue(page, page.contains("TSUC_CMD_EXEC"));
  }

  /**
   * Lists the backup jobs inside a LoggedErrors capture, shows a failed job's RMAN error, and asks
   * for a report without a job. It then compares the reports of two jobs, chosen by their start
   * times.
   */
  @Test
  public void backupReportsListJobsAndNeedAJobForAReport() throws Exception
  {
    // the list logs no error (the plain renderer logged on to the recovery catalog, which has no login)
    LoggedErrors logged = LoggedErrors.start();
    String page;
    try
    {
      page = get("database/rec/bkpMgmt?event=startSearchJob&objType=jobs&" + TARGET);
    }
    finally
    {
      logged.stop();
    }
    logged.assertNone();
    assertTrue(page, page.contains("<h1 class=\"view\">/database/rec/bkpMgmt/bkpMgmtJobs.jsp"));
    assertTrue(page, page.contains("<h2>jobsTable</h2>"));
    assertTrue(page, page.contains("COMPLETED") && page.contains("FAILED"));
    // Job key 14's details must show the RMAN error the failed job recorded.
    page = get("database/rec/bkpMgmt?event=showJobDet&skey=14&" + TARGET);
    assertTrue(page, page.contains("RMAN-06059: expected archived log not found"));
    // With no job given, the report page shows the no-job-selected key.
    page = get("database/rec/bkpMgmt?event=reportByJob&objType=jobRpt&" + TARGET);
    assertTrue(page, page.contains("<h1 class=\"view\">/database/rec/bkpMgmt/bkpMgmtJobReport.jsp"));
    assertTrue(page, page.contains("INPUT_ERR_NO_JOB_SELECTED"));
    // the report of the full backup: its datafiles and its backup piece; the failed job wrote none
    page = get("database/rec/bkpMgmt?event=reportByJob&objType=jobRpt&jobDesc=2026-12-14T01:00:00.12&" + TARGET);
    assertTrue(page, page.contains("users01.dbf") && page.contains("o1_mf_nnndf_TAG20261214T010000_1.bkp"));
    // The other job's report must not list that piece.
    page = get("database/rec/bkpMgmt?event=reportByJob&objType=jobRpt&jobDesc=2026-12-15T01:00:00.14&" + TARGET);
    assertTrue(page, !page.contains("o1_mf_nnndf_TAG20261214T010000_1.bkp"));
  }

  /**
   * The task list must hold the advisor's task and not the segment advisor's. Task 104's result
   * must show the recommended index.
   */
  @Test
  public void sqlAccessAdvisorListsItsTasksAndShowsAResult() throws Exception
  {
    String page = get("database/sqlaccess/sqlAccess?event=load&" + TARGET);
    assertTrue(page, page.contains("<h1 class=\"view\">/database/sqlaccess/tasks</h1>"));
    assertTrue(page, page.contains("TASK_4521807"));
    assertTrue(page, !page.contains("SEGMENTADV_1"));
    page = get("database/sqlaccess/sqlAccess?event=view_result&task_id=104&taskName=TASK_4521807&" + TARGET);
    assertTrue(page, page.contains("<h1 class=\"view\">/database/sqlaccess/results</h1>"));
    assertTrue(page, page.contains("EMP_IDX$$_00680000"));
    // a task that is no SQL Access Advisor task: back to the list, nothing selected
    page = get("database/sqlaccess/sqlAccess?event=view&task_id=103&" + TARGET);
    assertTrue(page, page.contains("<h1 class=\"view\">/database/sqlaccess/tasks</h1>"));
    assertTrue(page, page.contains("No task selected"));
  }

  /**
   * Lists the Data Pump jobs inside a LoggedErrors capture, then deletes row 0 through the
   * confirmation page. A delete with no row chosen must stay on the list.
   */
  @Test
  public void dataPumpJobsAreListedAndTheChosenOneDeleted() throws Exception
  {
    // the list logs no error (each job's execution by the job system, if it submitted it)
    LoggedErrors logged = LoggedErrors.start();
    String page;
    try
    {
      page = get("database/data/monitorJobs?event=monitorJobs&" + TARGET);
    }
    finally
    {
      logged.stop();
    }
    logged.assertNone();
    assertTrue(page, page.contains("<h1 class=\"view\">/database/data/monitorJobs"));
    assertTrue(page, page.contains("SYS_EXPORT_SCHEMA_01") && page.contains("EXECUTING"));
    assertTrue(page, page.contains("IMPORT_SALES_TABLES") && page.contains("NOT RUNNING"));
    page = read(post("database/data/monitorJobs", "event=deleteJob&" + TARGET));
    assertTrue(page, page.contains("<h1 class=\"view\">/database/data/monitorJobs</h1>"));
    // With row 0 selected, the delete event leads to the confirmation view.
    page = read(post("database/data/monitorJobs", "event=deleteJob&monitorJobsTableUI:selected=0&" + TARGET));
    assertTrue(page, page.contains("<h1 class=\"view\">/database/data/monitorJobsConfirmDelete"));
    page = read(post("database/data/monitorJobs", "event=confirmDeleteOK&" + TARGET));
    // After confirming, the page must carry the success key and SYS_EXPORT_SCHEMA_01, and
    // IMPORT_SALES_TABLES must no longer appear on it.
    assertTrue(page, page.contains("SUCCESS_DEL_OBJ_WITH_ARGS") && page.contains("SYS_EXPORT_SCHEMA_01"));
    assertTrue(page, !page.contains("IMPORT_SALES_TABLES"));
  }

  /**
   * Opens the remote browser: bad host credentials keep the credentials view with an error. Good
   * ones allow listing a directory and then one of its subdirectories.
   */
  @Test
  public void remoteFileBrowserListsTheHostsFolders() throws Exception
  {
    String rb = "database/remoteBrowser/remoteBrowser";
    String page = get(rb + "?event=rbLaunchWindow&" + TARGET);
    assertTrue(page, page.contains("<h1 class=\"view\">/database/remoteBrowser/remoteBrowserCred"));
    page = read(post(rb, "event=rbTestConnection&userName=oracle&password=wrong&" + TARGET));
    assertTrue(page, page.contains("<h1 class=\"view\">/database/remoteBrowser/remoteBrowserCred"));
    assertTrue(page, page.contains("ERR_BAD_CREDS"));
    post(rb, "event=rbTestConnection&userName=oracle&password=welcome1&" + TARGET).getResponseCode();
    // Going to the Oracle home lists its files and folders, among them root.sh and network.
    page = read(post(rb, "event=rbGotoDirectory&rbDirectoryText=/u01/app/oracle/product/db_1&rbTblSearchText=&" + TARGET));
    assertTrue(page, page.contains("root.sh") && page.contains("network"));
    // Entering dbs must list that folder's spfile and no longer the home's root.sh.
    page = read(post(rb, "event=rbGotoSubDirectory&rbTblSubDirName=dbs&" + TARGET));
    assertTrue(page, page.contains("spfileorcl.ora") && !page.contains("root.sh"));
  }

  /**
   * Opening the browser with an empty custom folder delimiter must still reach the credentials
   * view. It runs in its own session so the browser's preferences do not carry over to other
   * tests.
   */
  @Test
  public void remoteFileBrowserOpensWithAnEmptyDelimiterAndNoCustomFolder() throws Exception
  {
    CookieHandler shared = ownSession();
    try
    {
      String page = get("database/remoteBrowser/remoteBrowser?event=rbLaunchWindow&rbCustomDirDelimiter=&" + TARGET);
      assertTrue(page, page.contains("<h1 class=\"view\">/database/remoteBrowser/remoteBrowserCred"));
    }
    finally
    {
      CookieHandler.setDefault(shared);
    }
  }

  @Test
  public void dataRecoveryAdvisorListsTheFailures() throws Exception
  {
    // The repair page must list the missing-datafile failure and the file's path. The path's
    // apostrophe appears as &#39;.
    String page = get("database/rec/idr/idr?event=idrDataRepair&" + TARGET);
    assertTrue(page, page.contains("<h1 class=\"view\">/database/rec/idr/idrFailures"));
    assertTrue(page, page.contains("One or more non-system datafiles are missing"));
    assertTrue(page, page.contains("/u01/app/oracle/oradata/orcl/users01.dbf&#39; is missing"));
  }

  /**
   * Asks for repair advice with no host login, which redirects back to the failures view with an
   * error. With a host login it redirects to the repair options, which must restore datafile 4.
   */
  @Test
  public void dataRecoveryAdvisorAdvisesTheRepairOfTheMissingDatafile() throws Exception
  {
    // A separate session logged in as SYSDBA, which the advice requires.
    CookieHandler own = ownSession("userName=SYS&password=welcome1&role=SYSDBA");
    try
    {
      // the advice asks for a SYSDBA login: its own session
      String idr = "database/rec/idr/idr";
      get(idr + "?event=idrDataRepair&" + TARGET);
      // the high failures chosen, no host login: the page's own messages
      HttpURLConnection c = post(idr, "event=adviseRepair&hostUserName=&hostPassword=&" + TARGET);
      // adviseRepair always answers with a redirect here. Each page is fetched from the Location
      // with the host part removed.
      assertEquals(302, c.getResponseCode());
      String page = get(c.getHeaderField("Location").replaceFirst("^http://[^/]+/console/", ""));
      assertTrue(page, page.contains("<h1 class=\"view\">/database/rec/idr/idrFailures") && page.contains("HOST_USER_NAME_ERROR"));
      c = post(idr, "event=adviseRepair&hostUserName=oracle&hostPassword=welcome1&" + TARGET);
      assertEquals(302, c.getResponseCode());
      page = get(c.getHeaderField("Location").replaceFirst("^http://[^/]+/console/", ""));
      assertTrue(page, page.contains("<h1 class=\"view\">/database/rec/idr/idrRepairOptions"));
      assertTrue(page, page.contains("Restore and recover datafile 4") && page.contains("restore datafile 4;"));
    }
    finally
    {
      CookieHandler.setDefault(own);
    }
  }

  /**
   * Runs addCatalog inside a LoggedErrors capture and checks, after the capture stops, that
   * nothing was logged.
   */
  @Test
  public void recoveryCatalogIsAddedWithItsOwner() throws Exception
  {
    // the wizard's pages log no error (the plain renderer read the database's backup scope, which
    // the catalog's pages do not show, before the database's login was given)
    LoggedErrors logged = LoggedErrors.start();
    try
    {
      addCatalog();
    }
    finally
    {
      logged.stop();
    }
    logged.assertNone();
  }

  /**
   * Adds orcl as a recovery catalog owned by RMAN. The discovered database is chosen first, empty
   * host credentials are refused, and host plus SYSDBA credentials are given before the owner. The
   * review leads to addFinish, and the refreshed page must report success and list RMAN.
   */
  private void addCatalog() throws Exception
  {
    String item = "database/rec/catalogItem";
    String page = get(item + "?event=add&" + TARGET);
    assertTrue(page, page.contains("<h1 class=\"view\">/database/rec/catalog/catalogTarget.jsp</h1>"));
    // rcDiscovered=true selects the database from the discovered list by its form-encoded label.
    page = read(post(item, "event=addNext&rcDiscovered=true&rcDatabase=orcl+%28Database+Instance%29&" + TARGET));
    assertTrue(page, page.contains("<h1 class=\"view\">/database/rec/catalog/catalogCredentials.jsp</h1>"));
    page = read(post(item, "event=goto&source=tableNav&value=2&pageSeq=1&hostUserName=&hostPassword=&" + TARGET));
    assertTrue(page, page.contains("HOST_USER_NAME_ERROR") && page.contains("HOST_PASSWORD_ERROR"));
    post(item, "event=goto&source=tableNav&value=2&pageSeq=1&hostUserName=oracle&hostPassword=welcome1"
         + "&targetUserName=SYS&targetPassword=welcome1&targetRole=SYSDBA&" + TARGET).getResponseCode();
    // The catalog owner's name and password take the wizard to the review.
    page = read(post(item, "event=goto&source=tableNav&value=3&pageSeq=2&rcUsername=RMAN&rcPassword=welcome1&" + TARGET));
    assertTrue(page, page.contains("<h1 class=\"view\">/database/rec/catalog/catalogReview.jsp</h1>"));
    assertEquals(302, post(item, "event=addFinish&" + TARGET).getResponseCode());
    // After the processing step the wizard is refreshed without a new login, and op_type tells the
    // page which operation's outcome to show.
    page = get(item + "?event=refreshAfterProcessingPage&ignoreRelogin=true&op_type=add&" + TARGET);
    assertTrue(page, page.contains("ADD_SUCCESS"));
    assertTrue(page, page.contains("<span class=\"value\">RMAN</span>"));
  }

  /**
   * Naming SYSTEM, a user who owns no catalog, with a host, port and SID given by hand, is refused
   * with the catalog user error.
   */
  @Test
  public void anExistingCatalogIsNotTakenFromAUserWhoOwnsNone() throws Exception
  {
    String item = "database/rec/catalogItem";
    get(item + "?event=add&" + TARGET);
    String page = read(post(item, "event=addNext&rcDiscovered=false&rcHost=localhost&rcPort=1521&rcSID=orcl"
                            + "&rcUsername=SYSTEM&rcPassword=welcome1&" + TARGET));
    assertTrue(page, page.contains("NOT_BASE_CATALOG_USER_ERROR"));
  }

  /** A catalog add whose owner cannot be granted the catalog role is refused and keeps no repository session open. */
  @Test
  public void aCatalogAddRefusedAtTheGrantKeepsNoRepositorySession() throws Exception
  {
    String item = "database/rec/catalogItem";
    get(item + "?event=add&" + TARGET);
    post(item, "event=addNext&rcDiscovered=true&rcDatabase=orcl+%28Database+Instance%29&" + TARGET).getResponseCode();
    post(item, "event=goto&source=tableNav&value=2&pageSeq=1&hostUserName=oracle&hostPassword=welcome1"
         + "&targetUserName=SYS&targetPassword=welcome1&targetRole=SYSDBA&" + TARGET).getResponseCode();
    // SCOTT passes the owner step and reaches the review. The refusal happens only at the grant,
    // which comes with addFinish.
    String page = read(post(item, "event=goto&source=tableNav&value=3&pageSeq=2&rcUsername=SCOTT&rcPassword=tiger&" + TARGET));
    assertTrue(page, page.contains("<h1 class=\"view\">/database/rec/catalog/catalogReview.jsp</h1>"));
    // The owner connection of the database replacement can read its INFORMATION_SCHEMA.SESSIONS,
    // where the repository sessions are counted by user name.
    java.sql.Connection db = oracle.jdbc.ReplacementDatabase.ownerConnection();
    String sessions = "SELECT COUNT(*) FROM INFORMATION_SCHEMA.SESSIONS WHERE USER_NAME = 'SYSMAN'";
    try
    {
      java.sql.ResultSet rs = db.createStatement().executeQuery(sessions);
      rs.next();
      int before = rs.getInt(1);
      assertEquals(302, post(item, "event=addFinish&" + TARGET).getResponseCode());
      rs = db.createStatement().executeQuery(sessions);
      rs.next();
      // The SYSMAN session count after the refused add must equal the count before it.
      assertEquals(before, rs.getInt(1));
    }
    finally
    {
      db.close();
    }
    page = get("database/rec/catalogList?event=redisplay&" + TARGET);
    // The list must report the add error and must not list SCOTT as a catalog owner.
    assertTrue(page, page.contains("ADD_ERROR") && !page.contains("<span class=\"value\">SCOTT</span>"));
  }

  @Test
  public void catalogListAsksForARowWhenNoneIsSelected() throws Exception
  {
    get("database/rec/catalogList?event=start&" + TARGET);
    // An edit with no row selected keeps the list view in place with a no-row message.
    String page = read(post("database/rec/catalogList", "event=edit&" + TARGET));
    assertTrue(page, page.contains("<h1 class=\"view\">/database/rec/catalog/catalogList.jsp") && page.contains("No row selected"));
  }

  /**
   * The catalog owner grants SCOTT access to both databases in the catalog and the right to
   * register databases. SCOTT then creates his virtual private catalog, which is listed with its
   * version, its edit page finds the database among the discovered ones, and it is removed again.
   */
  @Test
  public void virtualPrivateCatalogIsGrantedCreatedAndRemoved() throws Exception
  {
    // JUnit fixes no order of tests, so the RMAN catalog is added here if the list does not show
    // it yet.
    if (!get("database/rec/catalogList?event=start&" + TARGET).contains("<span class=\"value\">RMAN</span>"))
      recoveryCatalogIsAddedWithItsOwner();
    String vpc = "database/rec/vpc";
    // the catalog owner grants SCOTT both databases of the catalog and their registration
    post("database/rec/catalogList", "event=addVpc&catalogListTable:selected=1&" + TARGET).getResponseCode();
    get(vpc + "?event=addVpc&" + TARGET);
    // The owner's role, with SCOTT as the user to grant to.
    post(vpc, "event=continueAdd&taskRole=cataOwner&vpcUsername=SCOTT&" + TARGET).getResponseCode();
    // A wrong owner password gives no connection, and the page shows the null-connection key.
    String page = read(post(vpc, "event=cataOwnerLogin&catalogOwnerPassword=wrong&" + TARGET));
    assertTrue(page, page.contains("CONNECTION_NULL"));
    // the grant logs no error (its pages read no check that the catalog owner's login makes)
    LoggedErrors logged = LoggedErrors.start();
    try
    {
      page = read(post(vpc, "event=cataOwnerLogin&catalogOwnerPassword=welcome1&" + TARGET));
      // With the right password the grant page lists both databases of the catalog.
      assertTrue(page, page.contains(">ORCL<") && page.contains(">RACDB<"));
      // Both rows of the grant table are selected along with the registration of new databases.
      // Their values are the row numbers, 0 and 1.
      post(vpc, "event=applyEdit&registerNewDb=on&addTableData:length=2&addTableData:selected:0=0"
           + "&addTableData:selected:1=1&" + TARGET).getResponseCode();
      page = get(vpc + "?event=refreshAfterProcessingPage&ignoreRelogin=true&opType=grantRegisterDatabaseAndCatalog&" + TARGET);
    }
    finally
    {
      logged.stop();
    }
    logged.assertNone();
    assertTrue(page, page.contains("VPC_GRANT_METADATA_ACCESS_SUCCESSFUL"));
    // SCOTT creates his virtual catalog: listed under the catalog with its version (read by SCOTT
    // from the RCVER of his virtual catalog), logging no error, then removed
    post("database/rec/catalogList", "event=addVpc&catalogListTable:selected=1&" + TARGET).getResponseCode();
    get(vpc + "?event=addVpc&" + TARGET);
    // Now in the virtual catalog user's role. SCOTT's password is given at the creation below.
    post(vpc, "event=continueAdd&taskRole=vpcUser&" + TARGET).getResponseCode();
    logged = LoggedErrors.start();
    try
    {
      post(vpc, "event=applyCreateVpc&pageFunction=createVpc&vpcUsername=SCOTT&vpcUserPassword=tiger&" + TARGET).getResponseCode();
      page = get(vpc + "?event=refreshAfterProcessingPage&ignoreRelogin=true&opType=createVpc&" + TARGET);
    }
    finally
    {
      logged.stop();
    }
    logged.assertNone();
    // The new catalog's row must show SCOTT next to the version read from his catalog.
    assertTrue(page, page.contains("VPC_CREATE_CATALOG_SUCCESSFUL")
                     && page.contains("<span class=\"value\">SCOTT</span></td><td><span class=\"value\">11.02.00.01</span>"));
    // its edit page finds the catalog's database among the discovered ones, as the add page does
    post("database/rec/catalogList", "event=edit&catalogListTable:selected=2&" + TARGET).getResponseCode();
    page = get(vpc + "?event=edit&" + TARGET);
    assertTrue(page, page.contains("<th>rcDiscovered</th><td><span class=\"value\">true<"));
    post("database/rec/catalogList", "event=remove&catalogListTable:selected=2&" + TARGET).getResponseCode();
    get(vpc + "?event=remove&" + TARGET);
    post(vpc, "event=applyDropVpc&vpcUserPassword=tiger&" + TARGET).getResponseCode();
    page = get(vpc + "?event=refreshAfterProcessingPage&ignoreRelogin=true&opType=removeVpc&" + TARGET);
    // After the drop the list must show its view without SCOTT's row.
    assertTrue(page, page.contains("catalogList.jsp") && !page.contains("<span class=\"value\">SCOTT</span>"));
  }

  /**
   * Makes orcl use RMAN's catalog through a row added to the repository, then resyncs. A wrong
   * catalog password gets a 200 with an error and the right one a redirect, and the refreshed page
   * must report success. The row is deleted in the finally block.
   */
  @Test
  public void catalogResyncTakesTheCatalogOwnersPasswordOnly() throws Exception
  {
    // Adds the catalog if an earlier test has not, for the same reason as in the virtual catalog
    // test.
    if (!get("database/rec/catalogList?event=start&" + TARGET).contains("<span class=\"value\">RMAN</span>"))
      addCatalog();
    // the database uses RMAN's catalog (put back)
    java.sql.Connection db = oracle.jdbc.ReplacementDatabase.connect("SYSMAN", "welcome1", null);
    // The shared ending that selects RMAN's catalog, used by the insert and by the delete in the
    // finally block.
    String uses = " FROM MGMT_RCVCAT_CONFIG WHERE RCVCAT_USERNAME = 'RMAN'";
    // Adds one row linking SYSTEM and orcl's target id to each configuration row of RMAN's
    // catalog.
    db.createStatement().execute("INSERT INTO MGMT_RCVCAT_REPOS SELECT 'YES', RCVCAT_GUID, 'SYSTEM', (SELECT TARGET_GUID"
                                 + " FROM MGMT_TARGETS WHERE TARGET_NAME = 'orcl' AND TARGET_TYPE = 'oracle_database')" + uses);
    try
    {
      String catalog = "database/rec/catalog";
      get(catalog + "?event=start&" + TARGET);
      get(catalog + "?event=resync&" + TARGET);
      // The resync form with host credentials and RMAN as the catalog login. Only the catalog
      // password differs between the two posts.
      String form = "event=okFunction&userName=oracle&password=welcome1&rcLoginUsername=RMAN&" + TARGET;
      HttpURLConnection c = post(catalog, form + "&rcLoginSecretPassword=wrong");
      assertEquals(200, c.getResponseCode());
      String page = read(c);
      assertTrue(page, page.contains("INCORRECT_USERNAME_ERROR"));
      assertEquals(302, post(catalog, form + "&rcLoginSecretPassword=welcome1").getResponseCode());
      page = get(catalog + "?event=refreshAfterProcessingPage&ignoreRelogin=true&" + TARGET);
      assertTrue(page, page.contains("RESYNC_SUCCESS"));
    }
    finally
    {
      db.createStatement().execute("DELETE FROM MGMT_RCVCAT_REPOS WHERE EM_USER = 'SYSTEM' AND RCVCAT_GUID IN (SELECT RCVCAT_GUID" + uses + ")");
      db.close();
    }
  }

  /**
   * Picks a capture directory for a replay. An empty name must be refused. CAPTURE_DIR must show
   * its capture and replay, and must not show a capture from elsewhere.
   */
  @Test
  public void replayShowsTheCaptureOfTheChosenDirectoryAndItsReplays() throws Exception
  {
    // the pages log no error (the session's time zone, the divergences' headings)
    LoggedErrors logged = LoggedErrors.start();
    String page;
    try
    {
      get("database/workload/replay?event=start&" + TARGET);
      // Both posts pick from the replay options page; only the directory value differs.
      String form = "event=pickedDirectory&pageName=/database/workload/replayOptions.jsp&" + TARGET;
      page = read(post("database/workload/replay", form + "&pickDirectory="));
      assertTrue(page, page.contains("Directory Object must not contain an empty value."));
      page = read(post("database/workload/replay", form + "&pickDirectory=CAPTURE_DIR"));
    }
    finally
    {
      logged.stop();
    }
    assertTrue(page, page.contains("<h1 class=\"view\">/database/workload/pickDirectory.jsp</h1>"));
    assertTrue(page, page.contains("ORDER_ENTRY_PEAK") && page.contains("REPLAY_ORDER_ENTRY_1"));
    assertTrue(page, !page.contains("NIGHTLY_BATCH"));
    // The page assertions come first, after the capture has stopped, and assertNone last.
    logged.assertNone();
  }

  /**
   * SYSTEM opens a Data Pump job directly. The replay page must then still read the captures in a
   * session of its own. The finally block drops the job's table, deletes its rows from the three
   * replacement tables, and drops the SYSTEM schema only if it was not there before.
   */
  @Test
  public void replayReadsTheCapturesAfterADataPumpJobOfTheUser() throws Exception
  {
    // a Data Pump job of SYSTEM's makes SYSTEM's own schema, in which SYSTEM's later logins start
    java.sql.Connection sys = oracle.jdbc.ReplacementDatabase.connect("SYS", "welcome1", "SYSDBA");
    java.sql.ResultSet rs = sys.createStatement().executeQuery(
      "SELECT COUNT(*) FROM INFORMATION_SCHEMA.SCHEMATA WHERE SCHEMA_NAME = 'SYSTEM'");
    rs.next();
    // Records whether the schema already existed, so the cleanup drops it only if this test
    // created it.
    boolean schemaStood = rs.getInt(1) > 0;
    java.sql.Connection system = oracle.jdbc.ReplacementDatabase.connect("SYSTEM", "welcome1", null);
    // dbms_datapump.open returns the job's handle through the first parameter, registered here as
    // NUMERIC.
    java.sql.CallableStatement open = system.prepareCall(
      "begin ? := dbms_datapump.open('EXPORT', 'SCHEMA', NULL, 'EXPORT_BEFORE_REPLAY', NULL); end;");
    open.registerOutParameter(1, java.sql.Types.NUMERIC);
    open.execute();
    system.close();
    CookieHandler shared = ownSession();
    try
    {
      get("database/workload/replay?event=start&" + TARGET);
      String page = read(post("database/workload/replay", "event=pickedDirectory&pageName=/database/workload/replayOptions.jsp"
                              + "&pickDirectory=CAPTURE_DIR&" + TARGET));
      assertTrue(page, page.contains("ORDER_ENTRY_PEAK") && page.contains("REPLAY_ORDER_ENTRY_1"));
    }
    finally
    {
      CookieHandler.setDefault(shared);
      // The job name also names the table the job created in SYSTEM, which is dropped first.
      sys.createStatement().execute("DROP TABLE SYSTEM.EXPORT_BEFORE_REPLAY");
      for (String t : new String[] { "JOBS", "SETTINGS", "HANDLES" })
        sys.createStatement().execute("DELETE FROM PUBLIC.REPLACEMENT_DATAPUMP_" + t + " WHERE JOB_NAME = 'EXPORT_BEFORE_REPLAY'");
      if (!schemaStood)
        sys.createStatement().execute("DROP SCHEMA SYSTEM");
      sys.close();
    }
  }

  @Test
  public void preprocessingShowsTheChosenCaptureInTheUsersLanguage() throws Exception
  {
    CookieHandler shared = ownSession();
    try
    {
      // The connection is opened directly instead of through get, which would force English. A
      // German Accept-Language header must render the status in German.
      HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + s_port + "/console/database/workload/preprocess?"
          + "captureDirectory=CAPTURE_DIR&event=start&" + TARGET).openConnection();
      c.setRequestProperty("Accept-Language", "de");
      String page = read(c);
      assertTrue(page, page.contains("<th>statusFormatted</th><td><span class=\"value\">Abgeschlossen</span>"));
    }
    finally
    {
      CookieHandler.setDefault(shared);
    }
  }

  @Test
  public void replayDetailsShowTheCapturedConnectionWhereNoReplayValueWasSet() throws Exception
  {
    get("database/workload/replay?event=start&" + TARGET);
    // Replay 1's details must show the captured connection string where no replay value was set.
    String page = get("database/workload/replay?event=viewReplayDetails&replayId=1&" + TARGET);
    // The connection values are cut out between their bean's heading and the parameters bean's
    // heading, so a match elsewhere on the page does not count.
    String connections = page.substring(page.indexOf("<h2>replayInfoConnectionsBean</h2>"),
                                        page.indexOf("<h2>replayInfoParametersBean</h2>"));
    assertTrue(connections, connections.contains("<th>text</th><td><span class=\"value\">localhost:1521/orcl</span>"));
  }

  @Test
  public void replayDivergencesGroupedCountNoErrorWhereNoneWasObserved() throws Exception
  {
    // replay 1's one divergence, a DML one with observed error 0: one call, no error, no distinct error
    for (String groupBy : new String[] { "session", "module" })
    {
      String page = read(post("database/workload/replay", "event=queryDivergenceDetails&divergenceGroupBy=" + groupBy
                              + "&replayId=1&" + TARGET));
      // The cells in order: one call, no error, two empty columns shown as (none), and no distinct
      // error.
      assertTrue(page, page.contains("<td><span class=\"value\">1</span></td><td><span class=\"value\">0</span></td>"
          + "<td><span class=\"null\">(none)</span></td><td><span class=\"null\">(none)</span></td><td><span class=\"value\">0</span></td>"));
    }
  }

  @Test
  public void comparisonVersionsObjectsAreSavedAsCSV() throws Exception
  {
    String page = get("database/changemgr/cmObjectList?event=filterResults&guid=8D3F5B2E4C604D7F9BAC1D2E3F405B6C"
                      + "&version=1&specType=COMPARISONS&cmCtxType=central&name=DICT_VS_SYSMAN&showOption=5&" + TARGET);
    // The link is taken from the page's path after /console/ up to the first '<' or quote, and its
    // &amp; entities are unescaped before use.
    java.util.regex.Matcher link = java.util.regex.Pattern.compile("/console/(database/exportToCSV\\?[^<\"]*)").matcher(page);
    assertTrue(page, link.find());
    HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + s_port + "/console/"
                                                      + link.group(1).replace("&amp;", "&")).openConnection();
    assertEquals(200, c.getResponseCode());
    // The download is an attachment named after the comparison and its version.
    assertTrue(c.getHeaderField("Content-Disposition"), c.getHeaderField("Content-Disposition").startsWith("attachment;filename=DICT_VS_SYSMAN_1_"));
    String csv = read(c);
    // The first line is the quoted header row, and one row must show MGMT_TARGETS as not
    // identical.
    assertTrue(csv, csv.startsWith("\"SCHEMA\",\"NAME\",\"RESULT\",\"TYPE\""));
    assertTrue(csv, csv.contains("\"SYSMAN\",\"MGMT_TARGETS\",\"Not Identical\",\"TABLE\""));
  }

  /**
   * Walks the backup wizard with a customized strategy. An empty host user is refused. Then a full
   * offline backup to disk runs through the options, settings and schedule, and the submission
   * must report a BACKUP_ORCL_ job.
   */
  @Test
  public void backupWizardSubmitsAFullBackupJob() throws Exception
  {
    String backup = "database/rec/backup";
    get(backup + "?event=start&" + TARGET);
    // The strategy form; only the host credentials differ between the two posts.
    String strategy = "event=scheduleCustomized&pageName=/database/rec/backup/backupStrategy.jsp&objectType=database"
                      + "&backupStrategy=customized&" + TARGET;
    String page = read(post(backup, strategy + "&userName=&password="));
    assertTrue(page, page.contains("A user name is required."));
    page = read(post(backup, strategy + "&userName=oracle&password=welcome1"));
    assertTrue(page, page.contains("<h1 class=\"view\">/database/rec/backup/backupOptions.jsp</h1>"));
    post(backup, "event=goto&source=tableNav&value=2&pageSeq=1&pageName=/database/rec/backup/backupOptions.jsp"
         + "&backupType=full&backupMode=offline&" + TARGET).getResponseCode();
    post(backup, "event=goto&source=tableNav&value=3&pageSeq=2&pageName=/database/rec/backup/backupSettings.jsp"
         + "&deviceType=disk&" + TARGET).getResponseCode();
    page = read(post(backup, "event=goto&source=tableNav&value=4&pageSeq=3&pageName=/database/rec/backup/backupSchedule.jsp&" + TARGET));
    assertTrue(page, page.contains("<h1 class=\"view\">/database/rec/backup/backupReview.jsp</h1>"));
    page = read(post(backup, "event=submitJob&pageName=/database/rec/backup/backupReview.jsp&" + TARGET));
    assertTrue(page, page.contains("<h1 class=\"view\">/database/rec/backup/backupJobSubmitted.jsp</h1>"));
    assertTrue(page, page.contains("JOB_SUCCESS") && page.contains("BACKUP_ORCL_"));
  }

  /**
   * Restores and recovers a datafile through the recovery wizard. An empty host user is refused,
   * the file is chosen from the available ones, and the review's script must offline, restore and
   * recover datafile 4 before the submission reports a RECOVERY_ORCL_ job.
   */
  @Test
  public void recoveryWizardRestoresAndRecoversTheChosenDatafile() throws Exception
  {
    String rec = "database/rec/recovery";
    String page = get(rec + "?event=start&" + TARGET);
    assertTrue(page, page.contains("<h1 class=\"view\">/database/rec/recovery/recoveryType.jsp</h1>"));
    // Datafiles with restore and recovery; only the host credentials differ between the two posts.
    String type = "event=recoverObject&pageName=/database/rec/recovery/recoveryType.jsp&objectType=datafiles"
                  + "&operationType=restore_recover&" + TARGET;
    page = read(post(rec, type + "&userName=&password="));
    assertTrue(page, page.contains("A user name is required."));
    page = read(post(rec, type + "&userName=oracle&password=welcome1"));
    assertTrue(page, page.contains("<h1 class=\"view\">/database/rec/recovery/datafiles.jsp</h1>"));
    page = read(post(rec, "event=addDatafiles&pageName=/database/rec/recovery/datafiles.jsp&" + TARGET));
    assertTrue(page, page.contains("/u01/app/oracle/oradata/orcl/users01.dbf"));
    // the database is open: the files that can be restored while it is (sysaux01.dbf, users01.dbf)
    post(rec, "event=selectDatafiles&pageName=/database/rec/recovery/availableDatafiles.jsp&datafilesUI:length=2"
         + "&datafilesUI:selected:1=on&" + TARGET).getResponseCode();
    post(rec, "event=goto&source=tableNav&value=2&pageSeq=1&pageName=/database/rec/recovery/datafiles.jsp&" + TARGET)
      .getResponseCode();
    post(rec, "event=goto&source=tableNav&value=3&pageSeq=2&pageName=/database/rec/recovery/rename.jsp&" + TARGET)
      .getResponseCode();
    page = read(post(rec, "event=goto&source=tableNav&value=4&pageSeq=3&pageName=/database/rec/recovery/schedule.jsp&" + TARGET));
    assertTrue(page, page.contains("<h1 class=\"view\">/database/rec/recovery/review.jsp</h1>"));
    assertTrue(page, page.contains("alter database datafile 4 offline") && page.contains("restore datafile 4;")
                     && page.contains("recover datafile 4;"));
    page = read(post(rec, "event=submitJob&pageName=/database/rec/recovery/review.jsp&" + TARGET));
    assertTrue(page, page.contains("JOB_SUCCESS") && page.contains("RECOVERY_ORCL_"));
  }

  /**
   * A restore-only recovery of the same datafile from a chosen backup tag. The backup page must
   * offer the tag, and the review's script must restore from it.
   */
  @Test
  public void recoveryWizardRestoresTheChosenDatafileFromTheChosenBackupTag() throws Exception
  {
    // page is the prefix naming each wizard view, joined with the view's name in every post.
    String rec = "database/rec/recovery", page = "&pageName=/database/rec/recovery/";
    get(rec + "?event=start&" + TARGET);
    post(rec, "event=recoverObject" + page + "recoveryType.jsp&objectType=datafiles&operationType=restore_only"
         + "&userName=oracle&password=welcome1&" + TARGET).getResponseCode();
    post(rec, "event=addDatafiles" + page + "datafiles.jsp&" + TARGET).getResponseCode();
    post(rec, "event=selectDatafiles" + page + "availableDatafiles.jsp&datafilesUI:length=2&datafilesUI:selected:1=on&"
         + TARGET).getResponseCode();
    // the backup page offers the tags of the backups
    String shown = read(post(rec, "event=goto&source=tableNav&value=2&pageSeq=1" + page + "datafiles.jsp&" + TARGET));
    assertTrue(shown, shown.contains("<h1 class=\"view\">/database/rec/recovery/backup.jsp</h1>")
                      && shown.contains("<li><span class=\"value\">TAG20261214T010000</span></li>"));
    // pitrType tag together with the tag sent as backupTag makes the restore use that backup.
    post(rec, "event=goto&source=tableNav&value=3&pageSeq=2" + page + "backup.jsp&pitrType=tag"
         + "&backupTag=TAG20261214T010000&" + TARGET).getResponseCode();
    post(rec, "event=goto&source=tableNav&value=4&pageSeq=3" + page + "rename.jsp&" + TARGET).getResponseCode();
    shown = read(post(rec, "event=goto&source=tableNav&value=5&pageSeq=4" + page + "schedule.jsp&" + TARGET));
    // The apostrophes around the tag appear as &#39; in the page.
    assertTrue(shown, shown.contains("restore datafile 4 from tag &#39;TAG20261214T010000&#39;;"));
    shown = read(post(rec, "event=submitJob" + page + "review.jsp&" + TARGET));
    assertTrue(shown, shown.contains("JOB_SUCCESS") && shown.contains("RECOVERY_ORCL_"));
  }

  /**
   * Logs in as SYSTEM in a session of its own, for a wizard whose pages change what the session
   * keeps for other pages (the host browser's preferences); gives back the shared session's cookies.
   */
  private static CookieHandler ownSession() throws Exception
  {
    // The SYSTEM login, used where a test needs a separate session but no other user or role.
    return ownSession("userName=SYSTEM&password=welcome1");
  }

  /** Logs in with the login form's user, password (and role) in a session of its own; gives back the shared session's cookies. */
  private static CookieHandler ownSession(String login) throws Exception
  {
    // Saves the current handler, installs a fresh CookieManager, opens the home page and posts the
    // login with the given fields. The login's status is read only to send the request and is not
    // checked. Callers must pass the returned handler back to CookieHandler.setDefault, or later
    // tests stay in this session.
    CookieHandler shared = CookieHandler.getDefault();
    CookieHandler.setDefault(new CookieManager());
    get("database/home?" + TARGET);
    post("database/login", TARGET + "&event=apply&" + login + "&connectString=localhost%3A1521%3Aorcl").getResponseCode();
    return shared;
  }

  /** Polls a wizard's processing page until it leaves it: the page then shown, or where it redirects. */
  private static String refreshUntilDone(String path, String processingPage) throws Exception
  {
    // Refreshes the processing page up to 50 times, 200 ms apart. A redirect is returned as
    // "Location: " plus its target, which callers check with startsWith and strip before get. A
    // page whose view is no longer the processing page is returned as it is. After 50 tries an
    // AssertionError ends the test.
    for (int i = 0; i < 50; i++)
    {
      HttpURLConnection c = post(path, "event=refresh&pageName=" + processingPage + "&" + TARGET);
      if (c.getResponseCode() == 302)
        return "Location: " + c.getHeaderField("Location");
      String page = read(c);
      if (!page.contains("<h1 class=\"view\">" + processingPage))
        return page;
      Thread.sleep(200);
    }
    throw new AssertionError("still processing");
  }

  /**
   * Walks the export wizard for two users inside a LoggedErrors capture. A filter's table list
   * must offer SCOTT's EMP, and the review's script must name both schemas. The processing page
   * must redirect to a job that succeeded.
   */
  @Test
  public void exportWizardSubmitsASchemaExportOfTheChosenUsers() throws Exception
  {
    // the wizard's pages log no error (their job object's script asks the host's platform at submit)
    LoggedErrors logged = LoggedErrors.start();
    try
    {
      String exp = "database/data/export";
      String page = get(exp + "?event=export&" + TARGET);
      assertTrue(page, page.contains("<h1 class=\"view\">/database/data/exportType"));
      // A schema export with host credentials leads to the user selection page.
      page = read(post(exp, "event=continue&pageName=/database/data/exportType&exportType=USER&hostUserName=oracle"
                       + "&hostPassword=welcome1&" + TARGET));
      assertTrue(page, page.contains("<h1 class=\"view\">/database/data/exportSelectUsers"));
      // no schema chosen: the page says so
      page = read(post(exp, "event=goto&value=2&pageName=/database/data/exportSelectUsers&" + TARGET));
      assertTrue(page, page.contains("<h1 class=\"view\">/database/data/exportSelectUsers") && page.contains("SELECT_USER_ERROR"));
      post(exp, "event=addItems&pageName=/database/data/exportSelectUsers&" + TARGET).getResponseCode();
      // Both available users are selected. The values posted are their row numbers, 0 and 1.
      post(exp, "event=selectItems&pageName=/database/data/exportAvailableUsers&availUserTable:length=2"
           + "&availUserTable:selected:0=0&availUserTable:selected:1=1&" + TARGET).getResponseCode();
      // a data filter's table list offers the chosen users' tables (those not in the recycle bin)
      read(post(exp, "event=goto&value=2&pageName=/database/data/exportSelectUsers&" + TARGET));
      read(post(exp, "event=addFilterData&pageName=/database/data/exportAdvanced10i&" + TARGET));
      page = get(exp + "?event=selectFilterTable&pageName=/database/data/exportFilterEdit&" + TARGET);
      // The lookahead keeps the match inside the availTableTable's nested table, up to its closing
      // tag, where a cell must read SCOTT followed by EMP.
      assertTrue(page, page.matches("(?s).*availTableTable</th><td><table[^>]*>((?!</table>).)*"
                                    + ">SCOTT</span></td><td><span class=\"value\">EMP<.*"));
      // Page i is left with goto value i + 3, so the options, files and schedule pages post 3 to
      // 5.
      String[] pages = { "exportAdvanced10i", "exportFiles", "exportSchedule" };
      for (int i = 0; i < pages.length; i++)
        page = read(post(exp, "event=goto&value=" + (i + 3) + "&pageName=/database/data/" + pages[i] + "&" + TARGET));
      assertTrue(page, page.contains("<h1 class=\"view\">/database/data/exportReview"));
      assertTrue(page, page.contains("name =&gt; &#39;SCHEMA_EXPR&#39;, value =&gt; &#39;SCOTT,SYSMAN&#39;"));
      read(post(exp, "event=submit&pageName=/database/data/exportReview&" + TARGET));
      page = refreshUntilDone(exp, "/database/data/exportProcessing");
      // The redirect carries the created job's name, which starts with EXPORT0.
      assertTrue(page, page.startsWith("Location: ") && page.contains("action=jobCreated$jobName=EXPORT0"));
      // the job system's job list: the job ran to its end
      page = get(page.replaceFirst("^Location: http://[^/]+/console/", ""));
      assertTrue(page, page.matches("(?s).*The job EXPORT0\\d+ has been created successfully. Status: Succeeded.*"));
    }
    finally
    {
      logged.stop();
    }
    logged.assertNone();
  }

  /** The export wizard for SCOTT and SYSMAN, up to its options page. */
  private static String exportOptionsPage(String exp) throws Exception
  {
    get(exp + "?event=export&" + TARGET);
    // Same steps as the export test, up to the options page: a schema export with host credentials
    // and both available users selected.
    read(post(exp, "event=continue&pageName=/database/data/exportType&exportType=USER&hostUserName=oracle"
              + "&hostPassword=welcome1&" + TARGET));
    post(exp, "event=addItems&pageName=/database/data/exportSelectUsers&" + TARGET).getResponseCode();
    post(exp, "event=selectItems&pageName=/database/data/exportAvailableUsers&availUserTable:length=2"
         + "&availUserTable:selected:0=0&availUserTable:selected:1=1&" + TARGET).getResponseCode();
    // Returns the options page reached by leaving the user selection with goto value 2.
    return read(post(exp, "event=goto&value=2&pageName=/database/data/exportSelectUsers&" + TARGET));
  }

  @Test
  public void exportFlashbackTimeOfTwelvePmIsNoon() throws Exception
  {
    String exp = "database/data/export";
    String page = exportOptionsPage(exp);
    // the minutes offered run from 00 to 55
    assertTrue(page, page.matches("(?s).*minuteBasedOnLocale</th><td><ol class=\"rows\">\\s*<li><span class=\"value\">00<"
                                  + "((?!</ol>).)*>55</span></li>\\s*</ol>.*"));
    // 12:30 PM on the options page must become 12.30 in the script: the twelve o'clock hour after
    // noon stays 12 and does not become 0 or 24.
    read(post(exp, "event=goto&value=3&pageName=/database/data/exportAdvanced10i&readConsistent=true"
              + "&exportConsistentType=FLASHBACK_TIME&flashbackTimeDate=December+1%2C+2026&flashbackTimeHour=12"
              + "&flashbackTimeMinute=30&flashbackTimeAmPm=PM&" + TARGET));
    read(post(exp, "event=goto&value=4&pageName=/database/data/exportFiles&" + TARGET));
    page = read(post(exp, "event=goto&value=5&pageName=/database/data/exportSchedule&" + TARGET));
    assertTrue(page, page.contains("FLASHBACK_TIME&#39;, value =&gt; &#39;2026-12-01 12.30&#39;"));
  }

  @Test
  public void exportFlashbackScnBeyondTheIntegerRangeIsKeptWhole() throws Exception
  {
    String exp = "database/data/export";
    exportOptionsPage(exp);
    // 5000000000 is above the int limit of 2147483647, so the SCN only reaches the script
    // unchanged if it is kept as a larger number.
    read(post(exp, "event=goto&value=3&pageName=/database/data/exportAdvanced10i&readConsistent=true"
              + "&exportConsistentType=FLASHBACK_SCN&flashbackScn=5000000000&" + TARGET));
    read(post(exp, "event=goto&value=4&pageName=/database/data/exportFiles&" + TARGET));
    String page = read(post(exp, "event=goto&value=5&pageName=/database/data/exportSchedule&" + TARGET));
    assertTrue(page, page.contains("FLASHBACK_SCN&#39;, value =&gt; 5000000000)"));
  }

  @Test
  public void exportThatTheDatabaseRefusesLeavesNoDataPumpJob() throws Exception
  {
    String exp = "database/data/export";
    exportOptionsPage(exp);
    // a degree of 0: the page takes it, the database refuses it
    read(post(exp, "event=goto&value=3&pageName=/database/data/exportAdvanced10i&parallelism=0&" + TARGET));
    read(post(exp, "event=goto&value=4&pageName=/database/data/exportFiles&" + TARGET));
    String page = read(post(exp, "event=goto&value=5&pageName=/database/data/exportSchedule&" + TARGET));
    // The job's name is read from the schedule page so that the monitoring list can be searched
    // for it afterwards.
    String job = page.replaceFirst("(?s).*<th>jobName</th><td><span class=\"value\">(\\w+)<.*", "$1");
    read(post(exp, "event=submit&pageName=/database/data/exportReview&" + TARGET));
    page = refreshUntilDone(exp, "/database/data/exportProcessing");
    // The refusal sends the wizard back to the review with the database's error code.
    assertTrue(page, page.contains("<h1 class=\"view\">/database/data/exportReview") && page.contains("ORA-39001"));
    page = get("database/data/monitorJobs?event=monitorJobs&" + TARGET);
    // The monitoring list must still show the seeded job, and must show no job under the refused
    // job's name.
    assertTrue(page, page.contains("SYS_EXPORT_SCHEMA_01") && !page.contains(">" + job + "<"));
  }

  /**
   * Runs the generation wizard in its own login and restores the shared cookies in the finally
   * block.
   */
  @Test
  public void transportWizardSubmitsTheGenerationOfTheChosenTablespacesSet() throws Exception
  {
    CookieHandler shared = ownSession();
    try
    {
      transportWizardSubmitsTheGeneration();
    }
    finally
    {
      CookieHandler.setDefault(shared);
    }
  }

  private void transportWizardSubmitsTheGeneration() throws Exception
  {
    String tts = "database/data/generateTTS";
    get("database/data/tTS?event=tts&" + TARGET);
    // PLUG_OUT with valid host credentials must redirect before the generation wizard starts at
    // its own path.
    HttpURLConnection c = post("database/data/tTS",
        "event=transportContinue&transportTablespaceType=PLUG_OUT&userName=oracle&password=welcome1&" + TARGET);
    assertEquals(302, c.getResponseCode());
    get(tts + "?event=generatetts&" + TARGET);
    read(post(tts, "event=addItems&pageName=/database/data/ttsGenerateSelectTablespaces&" + TARGET));
    // USERS, after the dictionary-managed ARCH_DATA and ARCH_INDX
    read(post(tts, "event=selectItems&pageName=/database/data/ttsGenerateAvailTablespaces&availTablespaceTable:length=1"
              + "&availTablespaceTable:selected:0=2&" + TARGET));
    // the containment check of USERS (its tables, indexes and constraints) finds no violation
    String page = read(post(tts, "event=goto&source=tableNav&value=2&pageName=/database/data/ttsGenerateSelectTablespaces"
                            + "&includeConstraints=true&" + TARGET));
    // Polls the processing page during the containment check, at most 50 times, 200 ms apart,
    // until the options page replaces it.
    for (int i = 0; i < 50 && page.contains("<h1 class=\"view\">/database/data/ttsProcessing"); i++)
    {
      Thread.sleep(200);
      page = read(post(tts, "event=refresh&pageName=/database/data/ttsProcessing&prevPage=/database/data/ttsGenerateSelectTablespaces"
                       + "&nextPage=/database/data/ttsGenerateOptions&" + TARGET));
    }
    assertTrue(page, page.contains("<h1 class=\"view\">/database/data/ttsGenerateOptions"));
    // The target platform and its national character set are fixed, and only the database
    // character set changes between the two posts.
    String options = "event=goto&source=tableNav&value=3&pageName=/database/data/ttsGenerateOptions"
      + "&toPlatform=Linux+IA+(32-bit)&toPlatformNCharSet=AL16UTF16&characterSetCompatible=true&" + TARGET;
    // WE8ISO8859P1 is refused as incompatible, and AL32UTF8 moves on to the files page.
    page = read(post(tts, options + "&toPlatformCharSet=WE8ISO8859P1"));
    assertTrue(page, page.contains("character sets are not compatible"));
    page = read(post(tts, options + "&toPlatformCharSet=AL32UTF8"));
    assertTrue(page, page.contains("<h1 class=\"view\">/database/data/ttsGenerateFiles"));
    read(post(tts, "event=goto&source=tableNav&value=5&pageName=/database/data/ttsGenerateFiles&dumpFileName=USERS.DMP&" + TARGET));
    page = read(post(tts, "event=goto&source=tableNav&value=6&pageName=/database/data/ttsGenerateSchedule&" + TARGET));
    // The review must list USERS' datafile. The submission must then redirect, and the jobs table
    // must show the GENERATETTS_ORCL_ job as succeeded.
    assertTrue(page, page.contains("<h1 class=\"view\">/database/data/ttsGenerateReview") && page.contains("users01.dbf"));
    c = post(tts, "event=submitGenerateJob&pageName=/database/data/ttsGenerateReview&" + TARGET);
    assertEquals(302, c.getResponseCode());
    page = get("jobs/jobsTable?" + TARGET);
    assertTrue(page, page.matches("(?s).*>GENERATETTS_ORCL_\\d+<.*?>GenerateTTS</span></td></tr>\\s*"
                                  + "<tr><th>status</th><td><span class=\"value\">Succeeded<.*"));
  }

  @Test
  public void importWizardReadsTheDumpFileAndSubmitsTheImport() throws Exception
  {
    String imp = "database/data/import";
    String page = get(imp + "?event=import&" + TARGET);
    assertTrue(page, page.contains("<h1 class=\"view\">/database/data/importFiles"));
    // The form ends with the empty importFileArray field, so each post appends the file name to
    // it.
    String files = "event=continue&pageName=/database/data/importFiles&importType=USER&hostUserName=oracle"
      + "&hostPassword=welcome1&fileDirectoryObjects=DATA_PUMP_DIR&" + TARGET + "&importFileArray=";
    // a file the directory does not hold: the database's refusal
    read(post(imp, files + "NOSUCH.DMP"));
    // A file the directory does not hold comes back, after processing, to the files page with the
    // database's error.
    page = refreshUntilDone(imp, "/database/data/importReadProcessing");
    assertTrue(page, page.contains("<h1 class=\"view\">/database/data/importFiles") && page.contains("ORA-31640"));
    // the read logs no error (its job's master table dropped, then the views of it)
    LoggedErrors logged = LoggedErrors.start();
    try
    {
      // %25 is the encoded '%', so the console receives EXPDAT%U.DMP, a Data Pump file name with
      // the %U substitution.
      read(post(imp, files + "EXPDAT%25U.DMP"));
      page = refreshUntilDone(imp, "/database/data/importReadProcessing");
    }
    finally
    {
      logged.stop();
    }
    logged.assertNone();
    // The read succeeds, and the user selection page reports it.
    assertTrue(page, page.contains("<h1 class=\"view\">/database/data/importSelectUsers") && page.contains("READ_SUCCESS_MSG"));
    page = read(post(imp, "event=addItems&pageName=/database/data/importSelectUsers&" + TARGET));
    assertTrue(page, page.contains("HR") && page.contains("SCOTT"));
    // Both offered users, HR and SCOTT, are selected by their row numbers.
    post(imp, "event=selectItems&pageName=/database/data/importAvailableUsers&availUserTable:length=2"
         + "&availUserTable:selected:0=0&availUserTable:selected:1=1&" + TARGET).getResponseCode();
    String[] pages = { "importSelectUsers", "importAdvanced10i", "importSchedule" };
    for (int i = 0; i < pages.length; i++)
      page = read(post(imp, "event=goto&value=" + (i + 3) + "&pageName=/database/data/" + pages[i] + "&" + TARGET));
    assertTrue(page, page.contains("<h1 class=\"view\">/database/data/importReview"));
    // The review's schema filter must list HR and SCOTT, and the submission must redirect to a
    // created IMPORT0 job.
    assertTrue(page, page.contains("value =&gt; &#39;HR,SCOTT&#39;"));
    read(post(imp, "event=submit&pageName=/database/data/importReview&" + TARGET));
    page = refreshUntilDone(imp, "/database/data/importProcessing");
    assertTrue(page, page.startsWith("Location: ") && page.contains("action=jobCreated$jobName=IMPORT0"));
  }

  @Test
  public void importFromADatabaseReadsItsSchemasOverTheLinkAndSubmitsTheImport() throws Exception
  {
    CookieHandler shared = ownSession();
    try
    {
      // the link, made on the database link page, which the import's files page opens
      get("database/schema/dbLink?event=create&otype=DATABASE_LINK&" + TARGET);
      // Creates the database link ORCL_LOOP with a fixed user on the orcl service. The import's
      // files page offers it, and the finally block drops it.
      read(post("database/schema/dbLink", "event=apply&otype=DATABASE_LINK&name=ORCL_LOOP&m_linkUserName=fixedUser"
                + "&m_fixedUserUsername=SYSTEM&m_fixedUserPassword=welcome1&m_linkServiceName=orcl&" + TARGET));
      String imp = "database/data/import";
      // The network import's files page must list the new link by name.
      String page = get(imp + "?event=network&" + TARGET);
      assertTrue(page, page.contains("<h1 class=\"view\">/database/data/importFiles") && page.contains(">ORCL_LOOP<"));
      String files = "event=continue&pageName=/database/data/importFiles&importType=USER&hostUserName=oracle"
        + "&hostPassword=welcome1&" + TARGET + "&databaseLink=";
      // An unknown link name keeps the files page in place with the link error.
      page = read(post(imp, files + "NOSUCH"));
      assertTrue(page, page.contains("<h1 class=\"view\">/database/data/importFiles") && page.contains("DATABASE_LINK_NOT_VALID"));
      read(post(imp, files + "ORCL_LOOP"));
      page = refreshUntilDone(imp, "/database/data/importReadProcessing");
      assertTrue(page, page.contains("<h1 class=\"view\">/database/data/importSelectUsers") && page.contains("NETWORK_READ_SUCCESS_MSG"));
      page = read(post(imp, "event=addItems&pageName=/database/data/importSelectUsers&" + TARGET));
      assertTrue(page, page.contains(">SYSMAN<") && page.contains(">SYSTEM<"));
      post(imp, "event=selectItems&pageName=/database/data/importAvailableUsers&availUserTable:length=2"
           + "&availUserTable:selected:0=0&availUserTable:selected:1=1&" + TARGET).getResponseCode();
      String[] pages = { "importSelectUsers", "importAdvanced10i", "importSchedule" };
      for (int i = 0; i < pages.length; i++)
        page = read(post(imp, "event=goto&value=" + (i + 3) + "&pageName=/database/data/" + pages[i] + "&" + TARGET));
      // the first two users offered (SYSMAN with SYSTEM, or a user of another page's objects before them)
      assertTrue(page, page.contains("remote_link =&gt; &#39;ORCL_LOOP&#39;")
                 && page.matches("(?s).*name =&gt; &#39;SCHEMA_EXPR&#39;, value =&gt; &#39;[A-Z]+,SYS[A-Z]+&#39;.*"));
      read(post(imp, "event=submit&pageName=/database/data/importReview&" + TARGET));
      page = refreshUntilDone(imp, "/database/data/importProcessing");
      assertTrue(page, page.startsWith("Location: ") && page.contains("action=jobCreated$jobName=IMPORT0"));
      page = get(page.replaceFirst("^Location: http://[^/]+/console/", ""));
      // The jobs page reached through the redirect must report the created IMPORT0 job as
      // succeeded.
      assertTrue(page, page.matches("(?s).*The job IMPORT0\\d+ has been created successfully. Status: Succeeded.*"));
    }
    finally
    {
      CookieHandler.setDefault(shared);
      java.sql.Connection system = oracle.jdbc.ReplacementDatabase.connect("SYSTEM", "welcome1", null);
      system.createStatement().execute("DROP DATABASE LINK ORCL_LOOP");
      system.close();
    }
  }

  @Test
  public void testDatabaseWizardListsTheBackupsAndSubmitsTheClone() throws Exception
  {
    CookieHandler shared = ownSession("userName=SYS&password=welcome1&role=SYSDBA");
    try
    {
      // tdb is the wizard's path, and p is the prefix of its views, joined with each view's name.
      String tdb = "database/testdb", p = "&pageName=/database/rec/config/testdb/";
      String page = get(tdb + "?event=start&" + TARGET);
      // The launch page must not carry a mainText section.
      assertTrue(page, page.contains("<h1 class=\"view\">/database/rec/config/testdb/launch") && !page.contains("mainText"));
      read(post(tdb, "event=continue" + p + "launch&userName=oracle&password=welcome1&" + TARGET));
      // the backups usable to restore the database now (DBMS_RCVMAN's listing): none is missing
      page = read(post(tdb, "event=goto&value=2" + p + "backupAndTimeOptions&" + TARGET));
      assertTrue(page, page.contains("<h1 class=\"view\">/database/rec/config/testdb/selectDest"));
      // The destination form; only the instance name differs between the two posts.
      String dest = "event=goto&value=3" + p + "selectDest&testDBHost=localhost&testDBOracleHome=/u01/app/oracle/product/db_1"
        + "&userName=oracle&password=welcome1&testGlobalDbName=torcl&testDbUniqueName=&parallelism=4&" + TARGET;
      // The source's own instance name, orcl, is refused as already in use, while torcl moves on
      // to the configuration settings.
      page = read(post(tdb, dest + "&testDbInstName=orcl"));
      assertTrue(page, page.contains("The specified instance name is already in use"));
      page = read(post(tdb, dest + "&testDbInstName=torcl"));
      assertTrue(page, page.contains("<h1 class=\"view\">/database/rec/config/testdb/destConfigurationSettings"));
      read(post(tdb, "event=goto&value=4" + p + "destConfigurationSettings&" + TARGET));
      page = read(post(tdb, "event=goto&value=5" + p + "destStorageOptions&databaseStorageLoc=/u01/app/oracle/oradata"
                       + "&diagAudFileBaseLoc=/u01/app/oracle&flashRecStorageLoc=/u01/app/oracle/flash_recovery_area"
                       + "&flashRecAreaSize=2048&destStageLoc=/u01/app/oracle/product/db_1/dbs"
                       + "&srcStageLoc=/u01/app/oracle/product/db_1/dbs&" + TARGET));
      assertTrue(page, page.contains("<h1 class=\"view\">/database/rec/config/testdb/scheduleJob"));
      page = read(post(tdb, "event=goto&value=6" + p + "scheduleJob&" + TARGET));
      assertTrue(page, page.contains("<h1 class=\"view\">/database/rec/config/testdb/review"));
      page = read(post(tdb, "event=apply" + p + "review&" + TARGET));
      // The job name, CONFIG_CLONEDB followed by digits, is read from the confirmation page and
      // then looked for in the jobs table with the status Succeeded.
      java.util.regex.Matcher job = java.util.regex.Pattern.compile("CONFIG_CLONEDB\\d+").matcher(page);
      assertTrue(page, page.contains("<h1 class=\"view\">/database/rec/config/testdb/confirmation") && job.find());
      page = get("jobs/jobsTable?" + TARGET);
      assertTrue(page, page.matches("(?s).*>" + job.group() + "<.*?<th>status</th><td><span class=\"value\">Succeeded<.*"));
    }
    finally
    {
      CookieHandler.setDefault(shared);
    }
  }

  @Test
  public void testDatabaseWizardListsTheBackupsOfAPointInTime() throws Exception
  {
    CookieHandler shared = ownSession("userName=SYS&password=welcome1&role=SYSDBA");
    try
    {
      // Point-in-time options need ARCHIVELOG mode. It is switched on here and back off in the
      // finally block.
      archiveLogMode(true);
      String tdb = "database/testdb", p = "&pageName=/database/rec/config/testdb/";
      get(tdb + "?event=start&" + TARGET);
      read(post(tdb, "event=continue" + p + "launch&userName=oracle&password=welcome1&" + TARGET));
      String pitr = "event=goto&value=2" + p + "backupAndTimeOptions&" + TARGET;
      // An SCN of "abc" is refused with the format message.
      String page = read(post(tdb, pitr + "&pitrType=2&pitrScn=abc"));
      assertTrue(page, page.contains("Specify SCN in correct format"));
      // a time six hours ago, after the backup (a day before the start): each datafile made before it has one
      java.util.Calendar t = java.util.Calendar.getInstance();
      // The time sent is six hours back, with the minutes posted as 0. If it is now 14:20, t is
      // 08:20, so HOUR gives 8 and AM_PM gives 0, and the form carries 8, 0 and AM true: 08:00 on
      // that day.
      t.add(java.util.Calendar.HOUR_OF_DAY, -6);
      String date = java.text.DateFormat.getDateInstance(java.text.DateFormat.MEDIUM).format(t.getTime());
      page = read(post(tdb, pitr + "&pitrType=1&pitrDateString=" + java.net.URLEncoder.encode(date, "UTF-8") + "&pitrHour="
                       + t.get(java.util.Calendar.HOUR) + "&pitrMin=0&pitrTimeAM=" + (t.get(java.util.Calendar.AM_PM) == 0)));
      assertTrue(page, page.contains("<h1 class=\"view\">/database/rec/config/testdb/selectDest"));
      // each datafile made before the SCN has a backup: backup set 1's piece restores it
      page = read(post(tdb, pitr + "&pitrType=2&pitrScn=1520394"));
      assertTrue(page, page.contains("<h1 class=\"view\">/database/rec/config/testdb/selectDest"));
      read(post(tdb, "event=goto&value=3" + p + "selectDest&testDBHost=localhost&testDBOracleHome=/u01/app/oracle/product/db_1"
                + "&userName=oracle&password=welcome1&testGlobalDbName=tscn&testDbInstName=tscn&parallelism=4&" + TARGET));
      read(post(tdb, "event=goto&value=4" + p + "destConfigurationSettings&" + TARGET));
      // The custom storage page must list the backup piece that restores the datafiles.
      page = read(post(tdb, "event=showCustomStorage" + p + "destStorageOptions&" + TARGET));
      assertTrue(page, page.contains("o1_mf_nnndf_TAG20261214T010000_1.bkp"));
      // on to the job
      read(post(tdb, "event=cancel" + p + "customStoragePage&" + TARGET));
      read(post(tdb, "event=goto&value=5" + p + "destStorageOptions&databaseStorageLoc=/u01/app/oracle/oradata"
                + "&diagAudFileBaseLoc=/u01/app/oracle&flashRecStorageLoc=/u01/app/oracle/flash_recovery_area"
                + "&flashRecAreaSize=2048&destStageLoc=/u01/app/oracle/product/db_1/dbs"
                + "&srcStageLoc=/u01/app/oracle/product/db_1/dbs&" + TARGET));
      read(post(tdb, "event=goto&value=6" + p + "scheduleJob&" + TARGET));
      page = read(post(tdb, "event=apply" + p + "review&" + TARGET));
      java.util.regex.Matcher job = java.util.regex.Pattern.compile("CONFIG_CLONEDB\\d+").matcher(page);
      assertTrue(page, page.contains("<h1 class=\"view\">/database/rec/config/testdb/confirmation") && job.find());
      page = get("jobs/jobsTable?" + TARGET);
      assertTrue(page, page.matches("(?s).*>" + job.group() + "<.*?<th>status</th><td><span class=\"value\">Succeeded<.*"));
    }
    finally
    {
      archiveLogMode(false);
      CookieHandler.setDefault(shared);
    }
  }

  @Test
  public void instanceIsAddedToTheClusterDatabaseOnTheChosenNode() throws Exception
  {
    // Adding an instance: the empty name is refused with its message. Then an instance on host row
    // 1 is added, and the submitted page must name the ADDINSTANCE_RACDB_ job.
    String page = clusterInstanceWizard("addinstance", "hostListUI:selected=1&newInstanceName=",
                                        "Database instance name cannot be null.", "hostListUI:selected=1&newInstanceName=racdb3");
    assertTrue(page, page.contains("ADDINSTANCE_RACDB_"));
  }

  @Test
  public void instanceIsDeletedFromTheClusterDatabase() throws Exception
  {
    // Deleting an instance: posting only the list's length, with no instance selected, is refused.
    // Then row 1 is selected, and the page must name the DELETEINSTANCE_RACDB_ job.
    String page = clusterInstanceWizard("deleteinstance", "hostListUI:length=2",
                                        "Select the database instance to be deleted.", "hostListUI:selected=1");
    assertTrue(page, page.contains("DELETEINSTANCE_RACDB_"));
  }

  /**
   * The add or delete instance wizard of the cluster database racdb (the cluster topology's link),
   * logged in at its instance racdb1: the credentials, the node page (a mistake, then the choice),
   * the review and the job's submission; the page that follows it.
   */
  private static String clusterInstanceWizard(String wizard, String mistake, String message, String choice)
    throws Exception
  {
    // Its own cookie session logged in at racdb1 of the cluster database; the shared session is
    // restored in the finally block.
    CookieHandler shared = CookieHandler.getDefault();
    CookieHandler.setDefault(new CookieManager());
    try
    {
      String rac = "target=racdb&type=rac_database", w = "database/rconfig/" + wizard;
      get("database/home?" + rac);
      post("database/login", rac + "&event=apply&userName=SYSTEM&password=welcome1"
           + "&connectString=localhost%3A1521%3Aracdb1").getResponseCode();
      String page = get(w + "?event=start&" + rac);
      // The credentials page must open without the message that the target is not a cluster
      // database.
      assertTrue(page, page.contains("<h1 class=\"view\">/database/rconfig/credentials.jsp") && !page.contains("not a cluster database"));
      String[] steps = { "hostUserName=oracle&hostSecretPassword=welcome1&userName=SYS&secretPassword=welcome1", mistake, choice };
      String[] next = { "hostSelection", "hostSelection", "review" };
      for (int i = 0; i < steps.length; i++)
      {
        // The credentials step leaves with goto value 2 and pageSeq 1, and both node steps with
        // value 3 and pageSeq 2. The page reached comes either from a redirect, followed by hand,
        // or from the body itself.
        HttpURLConnection c = post(w, "event=goto&source=tableNav&value=" + (i == 0 ? 2 : 3) + "&pageSeq=" + (i == 0 ? 1 : 2)
                                   + "&" + steps[i] + "&" + rac);
        page = (c.getResponseCode() == 302) ? get(c.getHeaderField("Location").replaceFirst("^http://[^/]+/console/", "")) : read(c);
        assertTrue(i + page, page.contains("<h1 class=\"view\">/database/rconfig/" + next[i] + ".jsp"));
        // Only the mistaken node step, i == 1, must show the given message.
        if (i == 1)
          assertTrue(page, page.contains(message));
      }
      page = read(post(w, "event=submitJob&pageName=/database/rconfig/review.jsp&" + rac));
      assertTrue(page, page.contains("<h1 class=\"view\">/database/rconfig/jobSubmitted.jsp"));
      return page;
    }
    finally
    {
      CookieHandler.setDefault(shared);
      // Deletes the key files the wizard's steps write, even after a failure.
      removeKeyFiles();
    }
  }

  /** The key files that the cluster conversion's steps write into the working folder. */
  private static void removeKeyFiles()
  {
    // Paths are resolved against user.dir, the working directory. A file that is absent makes
    // delete return false, which is ignored.
    for (String key : new String[] { "rconfig.key", "rconfig_asm.key", "rconfig_dbmon.key" })
      new File(System.getProperty("user.dir"), key).delete();
  }

  @Test
  public void conversionToAClusterDatabaseSubmitsItsJobForTheChosenNodes() throws Exception
  {
    // The conversion asks for SYSDBA, so it runs in its own login, and the shared cookies are
    // restored in the finally block.
    CookieHandler own = ownSession("userName=SYS&password=welcome1&role=SYSDBA");
    try
    {
      // the conversion asks for a SYSDBA login: its own session
      String rc = "database/rconfig/rconvert";
      // its credentials page logs no error (the cluster's hosts are read on the host selection page)
      LoggedErrors logged = LoggedErrors.start();
      // Only the opening of the credentials page runs inside the capture.
      String page = get(rc + "?event=start&" + TARGET);
      logged.stop();
      logged.assertNone();
      assertTrue(page, page.contains("<h1 class=\"view\">/database/rconfig/credentials.jsp"));
      String[] steps = { "hostUserName=oracle&hostSecretPassword=welcome1&userName=SYS&secretPassword=welcome1",
                         "hostListUI:selected=0&hostListUI:selected=1", "lsnrType=new&listenerPort=1521&instancePrefix=orcl",
                         "dbAreaType=new&databaseArea=%2BDATA&recoveryAreaType=new&recoveryArea=%2BFRA" };
      String[] next = { "hostSelection", "options", "sharedStorage", "review" };
      for (int i = 0; i < steps.length; i++)
      {
        // Before the host step, posting only host row 1 leaves out the local node, and the page
        // must refuse that with its message.
        if (i == 1)
        {
          // the node the database runs on left out: the page's own message
          page = read(post(rc, "event=goto&source=tableNav&value=3&pageSeq=2&hostListUI:selected=1&" + TARGET));
          assertTrue(page, page.contains("Local host must be selected."));
        }
        // Step i leaves with goto value i + 2 and pageSeq i + 1, so the credentials post 2 and 1
        // and the storage step posts 5 and 4. Each step must redirect to the next view.
        HttpURLConnection c = post(rc, "event=goto&source=tableNav&value=" + (i + 2) + "&pageSeq=" + (i + 1) + "&"
                                   + steps[i] + "&" + TARGET);
        assertEquals(302, c.getResponseCode());
        page = get(c.getHeaderField("Location").replaceFirst("^http://[^/]+/console/", ""));
        assertTrue(page, page.contains("<h1 class=\"view\">/database/rconfig/" + next[i] + ".jsp"));
      }
      // The review must show the +DATA disk group and the second node.
      assertTrue(page, page.contains("+DATA") && page.contains("node2"));
      page = read(post(rc, "event=submitJob&pageName=/database/rconfig/review.jsp&" + TARGET));
      assertTrue(page, page.contains("<h1 class=\"view\">/database/rconfig/jobSubmitted.jsp")
                 && page.contains("You can view the status of the job"));
    }
    finally
    {
      CookieHandler.setDefault(own);
      removeKeyFiles();
    }
  }

  @Test
  public void invalidObjectsOfTheSchemaAreRecompiled() throws Exception
  {
    // SYSTEM's invalid objects must include a procedure and a package body.
    String page = get("database/invalidObj/invalidObj?event=launch&sname=SYSTEM&" + TARGET);
    assertTrue(page, page.contains("PURGE_AUDIT_ROWS") && page.contains("PACKAGE BODY"));
    String form = "event=recompile&pageName=/database/invalidObj/invalidObjectsPage&sname=SYSTEM&" + TARGET;
    // Recompiling with no row chosen is refused with the selection error.
    page = read(post("database/invalidObj/invalidObj", form));
    assertTrue(page, page.contains("ERROR_SELECT_VALUES"));
    page = read(post("database/invalidObj/invalidObj", form + "&invalidObjTable:selected:0=on&invalidObjTable:selected:1=on"));
    assertTrue(page, page.contains("INVALID_OBJECTS_COMPILED_SUCCESSFULLY"));
    // The compiled list names each object by type and name, and a package body is written with an
    // underscore. The list must hold both objects, and the page no longer shows the spaced type.
    assertTrue(page, page.contains("PROCEDURE SYSTEM.PURGE_AUDIT_ROWS, PACKAGE_BODY SYSTEM.ORDER_API") && !page.contains("PACKAGE BODY"));
  }

  /**
   * In its own session, submits a workload capture to DATA_PUMP_DIR. It stops the capture from the
   * home page and checks that the history lists it as completed. Then it preprocesses the capture
   * in CAPTURE_DIR, which must refuse mismatched passwords before creating its job.
   */
  @Test
  public void workloadCaptureIsSubmittedToTheChosenDirectory() throws Exception
  {
    CookieHandler own = CookieHandler.getDefault();
    CookieHandler.setDefault(new CookieManager());
    // the pages log no error (the repository session's time zone, the script's ASCII names)
    LoggedErrors logged = LoggedErrors.start();
    try
    {
      // the login form's role choice (Normal), which the capture's credentials take
      get("database/home?" + TARGET);
      // selectedRole=0 is the login form's normal role, which the capture's credentials take over.
      post("database/login", TARGET + "&event=apply&userName=SYSTEM&password=welcome1&selectedRole=0"
           + "&connectString=localhost%3A1521%3Aorcl").getResponseCode();
      String w = "database/workload/", p = "&pageName=/database/workload/";
      assertEquals(302, post(w + "captureReplay", "event=goto&operationType=CAPTURE" + p + "captureReplay.jsp&" + TARGET).getResponseCode());
      get(w + "capture?" + TARGET);
      // nav is the shared goto prefix, completed by the view's name and the step's value.
      String nav = "event=goto&source=tableNav&" + TARGET + p;
      read(post(w + "capture", nav + "capturePlan.jsp&value=2"));
      read(post(w + "capture", nav + "capturePlan.jsp&value=2"));
      read(post(w + "capture", nav + "captureOptions.jsp&value=3"));
      // An empty capture name is refused, and the second post names the capture MONDAY_PEAK.
      String page = read(post(w + "capture", nav + "captureParameters.jsp&value=4&captureName=&captureDirectory=DATA_PUMP_DIR"));
      assertTrue(page, page.contains("Capture Name must not contain an empty value."));
      page = read(post(w + "capture", nav + "captureParameters.jsp&value=4&captureName=MONDAY_PEAK&captureDirectory=DATA_PUMP_DIR"));
      page = read(post(w + "capture", nav + "captureSchedule.jsp&value=5&scheduleTypeSB=now&hostUserName=oracle"
                       + "&hostSecretPassword=welcome1&hostSecretPasswordConfirmed=welcome1"));
      assertTrue(page, page.contains("<h1 class=\"view\">/database/workload/captureReview.jsp") && page.contains("MONDAY_PEAK"));
      page = read(post(w + "capture", "event=submit" + p + "captureReview.jsp&" + TARGET));
      assertTrue(page, page.contains("<h1 class=\"view\">/database/workload/processing.jsp"));
      // The jobs table is asked for without a target, and must list a job of the WorkloadCapture
      // type.
      page = get("jobs/jobsTable");
      assertTrue(page, page.contains("<span class=\"value\">WorkloadCapture</span>"));
      // the job's script started the capture: the home's active capture; stopped from there, the history lists it
      page = get(w + "captureReplay?" + TARGET);
      assertTrue(page, page.contains("<td><span class=\"value\">MONDAY_PEAK</span></td><td><span class=\"value\">Capture</span>"));
      // Stopping the selected active capture redirects to a page asking to confirm the stop.
      HttpURLConnection c = post(w + "captureReplay", "event=stopOperation&activeOperationUIDataSource:selected=0" + p
                                 + "captureReplay.jsp&" + TARGET);
      assertTrue(get(c.getHeaderField("Location").replaceFirst("^http://[^/]+/console/", "")).contains("stop the current capture?"));
      get(w + "capture?callback=stopCapture&event=stopCapture&" + TARGET);
      // Polls the home page every 200 ms, at most 50 times, until the capture is no longer listed
      // as active.
      for (int i = 0; i < 50 && get(w + "captureReplay?" + TARGET).contains(">MONDAY_PEAK<"); i++)
        Thread.sleep(200);
      c = post(w + "captureReplay", "event=goto&operationType=VIEW_CAPTURE_HISTORY" + p + "captureReplay.jsp&" + TARGET);
      page = get(c.getHeaderField("Location").replaceFirst("^http://[^/]+/console/", ""));
      // In the history, MONDAY_PEAK's row must be followed by the status Completed and the
      // directory DATA_PUMP_DIR.
      assertTrue(page, page.contains(">MONDAY_PEAK</span></td></tr>\n</table>\n</td><td><span class=\"value\">Completed</span></td>"
                                     + "<td><span class=\"value\">DATA_PUMP_DIR"));

      // the preprocessing of the capture in CAPTURE_DIR
      post(w + "captureReplay", "event=goto&operationType=PREPROCESS" + p + "captureReplay.jsp&" + TARGET).getResponseCode();
      get(w + "capture?event=pickDirectory&" + TARGET);
      // Picking CAPTURE_DIR must offer the link that starts preprocessing for that directory.
      page = read(post(w + "capture", "event=pickedDirectory&pickDirectory=CAPTURE_DIR" + p + "pickDirectory.jsp&" + TARGET));
      assertTrue(page, page.contains("/console/database/workload/preprocess?captureDirectory=CAPTURE_DIR"));
      get(w + "preprocess?captureDirectory=CAPTURE_DIR&event=start&" + TARGET);
      read(post(w + "preprocess", nav + "preprocess.jsp&value=2"));
      String creds = nav + "preprocessOptions.jsp&value=3&scheduleTypeSB=now&hostUserName=oracle&hostSecretPassword=welcome1";
      // A confirmation that differs from the password is refused; the matching one lets the
      // submission redirect.
      page = read(post(w + "preprocess", creds + "&hostSecretPasswordConfirmed=other"));
      assertTrue(page, page.contains("Passwords entered do not match."));
      read(post(w + "preprocess", creds + "&hostSecretPasswordConfirmed=welcome1"));
      c = post(w + "preprocess", "event=submit" + p + "preprocessReview.jsp&" + TARGET);
      assertEquals(302, c.getResponseCode());
      page = get(c.getHeaderField("Location").replaceFirst("^http://[^/]+/console/", ""));
      assertTrue(page, page.contains("to prepare the workload has been created successfully."));
      logged.assertNone();
    }
    finally
    {
      // Stops the capture and restores the shared cookies, whatever happened in the steps above.
      logged.stop();
      CookieHandler.setDefault(own);
    }
  }
}
