/*
 * Starts the console on a free local port, opens a page and logs in as SYSTEM through the login
 * form once per class, relying on a JVM-wide cookie manager to keep that session for every test.
 * Each test opens a utility page with an event and the target parameters, then posts form
 * submissions and checks which view the response names and which message key or generated text it
 * holds. post does not follow redirects and returns the connection unread, so a test can check the
 * status before read takes the body. All tests share one session, so state that one test leaves in
 * it can be seen by later ones.
 */
package oracle.sysman.db.util.rec;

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
   * The target is the connect string with %3A for each colon, of type oracle_database.
   */
  private static final String TARGET = "target=localhost%3A1521%3Aorcl&type=oracle_database";

  private static Server s_server;
  private static int s_port;

  @BeforeClass
  public static void startConsoleAndLogIn() throws Exception
  {
    // Binding port 0 lets the system pick a free port, which is released again for the console.
    ServerSocket s = new ServerSocket(0);
    s_port = s.getLocalPort();
    s.close();
    s_server = ConsoleLauncher.start(s_port);
    // Once the console runs, the JVM-wide cookie manager keeps the login session for every request
    // of every test.
    CookieHandler.setDefault(new CookieManager());
    get("database/home");
    HttpURLConnection c = post("database/login",
        "event=apply&userName=SYSTEM&password=welcome1&connectString=localhost%3A1521%3Aorcl");
    // A successful login answers with a 302 redirect; post does not follow it, so that status is
    // visible.
    assertEquals(302, c.getResponseCode());
  }

  @AfterClass
  public static void stopConsole() throws Exception
  {
    s_server.stop();
    CookieHandler.setDefault(null);
  }

  private static String read(HttpURLConnection c) throws Exception
  {
    InputStream in = c.getInputStream();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buf = new byte[8192];
    // The loop ends only at end of stream, since read on a non-empty buffer blocks until at least
    // one byte arrives.
    for (int n = in.read(buf); n > 0; n = in.read(buf))
      out.write(buf, 0, n);
    in.close();
    return out.toString("UTF-8");
  }

  private static String get(String path) throws Exception
  {
    HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + s_port + "/console/" + path)
                                                .openConnection();
    c.setRequestProperty("Accept-Language", "en");
    // Any status but 200 fails the test here, before the body is read.
    assertEquals(200, c.getResponseCode());
    return read(c);
  }

  private static HttpURLConnection post(String path, String form) throws Exception
  {
    HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + s_port + "/console/" + path)
                                                .openConnection();
    c.setInstanceFollowRedirects(false);
    c.setRequestProperty("Accept-Language", "en");
    c.setDoOutput(true);
    // setDoOutput makes the request a POST; the form is written and the stream closed before the
    // caller asks for the status.
    c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
    OutputStream out = c.getOutputStream();
    out.write(form.getBytes("UTF-8"));
    out.close();
    return c;
  }

  @Test
  public void statisticsPageOffersItsOperations() throws Exception
  {
    String page = get("database/stats/stats?event=start&" + TARGET);
    assertTrue(page, page.contains("<h1 class=\"view\">/database/stats/stats.jsp</h1>"));
    // &amp; appears because the link is HTML-escaped in the page.
    assertTrue(page, page.contains("/console/database/stats/stats?event=launch&amp;actionType=gather"));
    assertTrue(page, page.contains("<h2>statsGatherOptionsBean</h2>"));
  }

  @Test
  public void restorePointNeedsAName() throws Exception
  {
    String page = get("database/rec/restorePoint?event=start&" + TARGET);
    assertTrue(page, page.contains("<h1 class=\"view\">database/rec/restorePoint/restorePointMgmt.jsp</h1>"));

    // An empty name is refused on the create view, to which the flow has moved, with the
    // RP_NAME_ERROR key.
    HttpURLConnection c = post("database/rec/restorePoint", "event=continueRestorePoint&restorePointName=&" + TARGET);
    assertEquals(200, c.getResponseCode());
    page = read(c);
    assertTrue(page, page.contains("<h1 class=\"view\">database/rec/restorePoint/restorePointCreate.jsp</h1>"));
    assertTrue(page, page.contains("RP_NAME_ERROR"));

    // With a name, the flow reaches the confirm view, which names the createRestorePoint step.
    c = post("database/rec/restorePoint", "event=continueRestorePoint&restorePointName=BEFORE_UPGRADE&" + TARGET);
    page = read(c);
    assertTrue(page, page.contains("<h1 class=\"view\">database/rec/restorePoint/restorePointConfirm.jsp</h1>"));
    assertTrue(page, page.contains("createRestorePoint"));
  }
  @Test
  public void transportWizardChecksTheHostCredentials() throws Exception
  {
    String page = get("database/data/tTS?event=tts&" + TARGET);
    assertTrue(page, page.contains("<h1 class=\"view\">/database/data/transportType"));

    // Empty host credentials keep the transport type view and report HOST_USER_NAME_ERROR.
    HttpURLConnection c = post("database/data/tTS",
        "event=transportContinue&transportTablespaceType=PLUG_OUT&userName=&password=&" + TARGET);
    page = read(c);
    assertTrue(page, page.contains("<h1 class=\"view\">/database/data/transportType"));
    assertTrue(page, page.contains("HOST_USER_NAME_ERROR"));
  }

  @Test
  public void loadWizardChecksTheHostCredentials() throws Exception
  {
    String page = get("database/data/load?event=load&" + TARGET);
    assertTrue(page, page.contains("<h1 class=\"view\">/database/data/loadType"));

    // For the load wizard, empty credentials give NO_EXECUTE_PERMISSION rather than a missing-name
    // error.
    HttpURLConnection c = post("database/data/load",
        "event=continue&pageName=/database/data/loadType&controlFileType=CREATE_CONTROL_FILE&userName=&password=&" + TARGET);
    page = read(c);
    assertTrue(page, page.contains("<h1 class=\"view\">/database/data/loadType"));
    assertTrue(page, page.contains("NO_EXECUTE_PERMISSION"));
  }

  @Test
  public void logMinerQueryNeedsATimeRange() throws Exception
  {
    String page = get("database/lm/logminer?event=start&" + TARGET);
    assertTrue(page, page.contains("<h1 class=\"view\">/database/lm/logminer"));

    // Empty start and end times give VALUE_REQUIRED.
    HttpURLConnection c = post("database/lm/logminer", "event=search&queryType=TIME_RANGE&startTime=&endTime=&" + TARGET);
    page = read(c);
    assertTrue(page, page.contains("VALUE_REQUIRED"));

    // In form encoding, + stands for a space; with both times set, the page shows the generated
    // dbms_logmnr.start_logmnr call.
    c = post("database/lm/logminer",
        "event=search&queryType=TIME_RANGE&startTime=2026-12-15+03:00:00&endTime=2026-12-15+04:00:00&" + TARGET);
    page = read(c);
    assertTrue(page, page.contains("<h1 class=\"view\">/database/lm/logminer"));
    assertTrue(page, page.contains("dbms_logmnr.start_logmnr"));
  }
  @Test
  public void flashbackTransactionChecksTheDatabasesRequirements() throws Exception
  {
    // cancelURL is /console/database/home percent-encoded; the error view lists both the
    // archivelog and the supplemental logging requirements as unmet.
    String page = get("database/rec/ftx?event=recoverObject&cancelURL=%2Fconsole%2Fdatabase%2Fhome&" + TARGET);
    assertTrue(page, page.contains("<h1 class=\"view\">/database/rec/ftx/ftxError"));
    assertTrue(page, page.contains("FTX_ERR2_ARCHIVELOG"));
    assertTrue(page, page.contains("FTX_ERR2_SUPPLEMENTAL_LOG"));
  }
  @Test
  public void manageCurrentBackupsPageShows() throws Exception
  {
    // The page is checked only for its view and for the formName text.
    String page = get("database/rec/mnt?event=start&" + TARGET);
    assertTrue(page, page.contains("<h1 class=\"view\">/database/rec/mnt/mnt.jsp"));
    assertTrue(page, page.contains("formName"));
  }

  @Test
  public void backupReportsListJobsAndNeedAJobForAReport() throws Exception
  {
    // The jobs search lists jobs in jobsTable; asking for a job report with no job chosen gives
    // INPUT_ERR_NO_JOB_SELECTED.
    String page = get("database/rec/bkpMgmt?event=startSearchJob&objType=jobs&" + TARGET);
    assertTrue(page, page.contains("<h1 class=\"view\">/database/rec/bkpMgmt/bkpMgmtJobs.jsp"));
    assertTrue(page, page.contains("<h2>jobsTable</h2>"));
    page = get("database/rec/bkpMgmt?event=reportByJob&objType=jobRpt&" + TARGET);
    assertTrue(page, page.contains("<h1 class=\"view\">/database/rec/bkpMgmt/bkpMgmtJobReport.jsp"));
    assertTrue(page, page.contains("INPUT_ERR_NO_JOB_SELECTED"));
  }

  @Test
  public void sqlAccessAdvisorListsItsTasksAndShowsAResult() throws Exception
  {
    String page = get("database/sqlaccess/sqlAccess?event=load&" + TARGET);
    assertTrue(page, page.contains("<h1 class=\"view\">/database/sqlaccess/tasks</h1>"));
    assertTrue(page, page.contains("TASK_4521807"));
    assertTrue(page, !page.contains("SEGMENTADV_1"));
    // view_result for task 104 opens the results view, which lists the recommended index
    // EMP_IDX$$_00680000.
    page = get("database/sqlaccess/sqlAccess?event=view_result&task_id=104&taskName=TASK_4521807&" + TARGET);
    assertTrue(page, page.contains("<h1 class=\"view\">/database/sqlaccess/results</h1>"));
    assertTrue(page, page.contains("EMP_IDX$$_00680000"));
    // a task that is no SQL Access Advisor task: back to the list, nothing selected
    page = get("database/sqlaccess/sqlAccess?event=view&task_id=103&" + TARGET);
    assertTrue(page, page.contains("<h1 class=\"view\">/database/sqlaccess/tasks</h1>"));
    assertTrue(page, page.contains("No task selected"));
  }
}
