/*
 * Starts the console on a free local port, logs in as SYSTEM through the login form, and drives
 * the top sessions and search sessions pages by query events, reading pages with get and following
 * redirects with followRedirect. The process-wide cookie manager carries the login session to
 * every request, and teardown stops the server and clears it. The SQL trace test also opens its
 * own connection to the replacement database to read, and then delete, the enabled traces. The
 * last test builds kill statements with TopSessions directly, with no server.
 */
package oracle.sysman.emo.perf.bean.sesn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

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
 * The top sessions and search sessions pages through the running console (DBControllerResolver's
 * convention, their controllers over TopSessions, SearchSessionsBean and the database
 * replacement's sessions), after a login as SYSTEM; and the rules of the statement that kills a
 * session.
 */
public class TopSessionsPageTest
{
  /**
   * Appended to every request: the URL-encoded connect string and the target type the pages are
   * loaded for.
   */
  private static final String TARGET = "target=localhost%3A1521%3Aorcl&type=oracle_database";

  private static Server s_server;
  private static int s_port;

  @BeforeClass
  public static void startConsoleAndLogIn() throws Exception
  {
    // Port 0 lets the system pick a free port; closing the socket at once frees that number for
    // the console to bind.
    ServerSocket s = new ServerSocket(0);
    s_port = s.getLocalPort();
    s.close();
    s_server = ConsoleLauncher.start(s_port);
    // Shared by all connections in the JVM, so the login's session cookie reaches every later
    // request.
    CookieHandler.setDefault(new CookieManager());
    // getResponseCode sends the home request without reading its body, so any session cookie it
    // sets is held before the login post.
    open("database/home").getResponseCode();
    HttpURLConnection c = open("database/login");
    c.setDoOutput(true);
    c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
    OutputStream out = c.getOutputStream();
    out.write("event=apply&userName=SYSTEM&password=welcome1&connectString=localhost%3A1521%3Aorcl"
              .getBytes("UTF-8"));
    out.close();
    // 302 is the login's redirect, seen because open does not follow redirects.
    assertEquals(302, c.getResponseCode());
  }

  @AfterClass
  public static void stopConsole() throws Exception
  {
    s_server.stop();
    CookieHandler.setDefault(null);
  }

  private static HttpURLConnection open(String path) throws Exception
  {
    HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + s_port + "/console/" + path)
                                                .openConnection();
    // Redirects stay visible so tests can assert 302 and read the Location header themselves.
    c.setInstanceFollowRedirects(false);
    // English is requested so the page text matches the asserted strings.
    c.setRequestProperty("Accept-Language", "en");
    return c;
  }

  private static String get(String path) throws Exception
  {
    HttpURLConnection c = open(path);
    // Any status other than 200, a redirect included, fails the test at this call before the body
    // is read.
    assertEquals(200, c.getResponseCode());
    InputStream in = c.getInputStream();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buf = new byte[8192];
    // read returns -1 at end of stream, which stops the loop.
    for (int n = in.read(buf); n > 0; n = in.read(buf))
      out.write(buf, 0, n);
    in.close();
    return out.toString("UTF-8");
  }

  @Test
  public void listsTheSessionsByTheChosenStatisticAndConfirmsAKill() throws Exception
  {
    // With no statistic named, the list shows CPU used by this session.
    String page = get("database/instance/topSessions?event=doLoad&" + TARGET);
    assertTrue(page, page.contains("<h1 class=\"view\">/database/instance/session/topSessions10i"));
    assertTrue(page, page.contains("<th>CPU used by this session</th>"));
    assertTrue(page, page.contains("<span class=\"value\">SYSTEM</span>"));

    // tsvb picks the statistic the sessions are ranked by; "+" is a form-encoded space.
    page = get("database/instance/topSessions?event=doLoad&tsvb=physical+reads&" + TARGET);
    assertTrue(page, page.contains("<th>physical reads</th>"));

    // Selecting row 0 for loadKillSession opens the kill confirmation page for the list's first
    // session.
    page = get("database/instance/topSessions?event=loadKillSession&twoDUIDataSource:selected=0&" + TARGET);
    assertTrue(page, page.contains("<h1 class=\"view\">/database/instance/session/killSess"));
    assertTrue(page, page.contains("killSessDBUser"));
  }

  /**
   * SQL trace of the list's first session (SID 47, serial 3): its page, then the trace enabled,
   * which the list, reloaded, confirms and the database's enabled traces hold; a serial number that
   * is not the session's gets the database's refusal on the list.
   */
  @Test
  public void sqlTraceOfTheChosenSessionIsEnabledAndConfirmed() throws Exception
  {
    get("database/instance/topSessions?event=doLoad&" + TARGET);
    // The list must already be loaded (the request above), since row 0 is resolved against it.
    String page = get("database/instance/topSessions?event=enableSQLTrace&twoDUIDataSource:selected=0"
                      + "&refreshChoice=RT_MAN&" + TARGET);
    assertTrue(page, page.contains("<h1 class=\"view\">/database/instance/session/enableSQLTrace"));
    assertTrue(page, page.contains("<h2>sid</h2>\n<span class=\"value\">47</span>")
                     && page.contains("<h2>selectedSerial</h2>\n<span class=\"value\">3</span>"));
    // Each use appends a serial number after selectedSerial=; cancelURL is encoded because its own
    // "&" and "=" would otherwise split it into top-level parameters.
    String trace = "database/instance/topSessions?event=doEnableSQLTrace&sid=47&waits=true&binds=false&cancelURL="
      + java.net.URLEncoder.encode("/console/database/instance/topSessions?event=reload&refreshChoice=RT_MAN&"
                                   + TARGET, "UTF-8") + "&" + TARGET + "&selectedSerial=";
    // A separate SYSDBA connection reads the enabled traces straight from the database rather than
    // through the console.
    java.sql.Connection sys = oracle.jdbc.ReplacementDatabase.connect("SYS", "welcome1", "SYSDBA");
    try
    {
      // Serial 9 is not the session's, so the list it returns to shows the failure key together
      // with the database's error.
      page = followRedirect(trace + "9");
      assertTrue(page, page.contains("SESSION_FAILED_TO_ENABLE_SQL_TRACE") && page.contains("ORA-00030"));
      page = followRedirect(trace + "3");
      assertTrue(page, page.contains("<h2>info</h2>") && page.contains("SESSION_SUCCEED_TO_ENABLE_SQL_TRACE"));
      java.sql.ResultSet rs = sys.createStatement().executeQuery("SELECT PRIMARY_ID, QUALIFIER_ID1, WAITS, BINDS "
        + "FROM PUBLIC.DBA_ENABLED_TRACES WHERE TRACE_TYPE = 'SESSION'");
      // Exactly the session trace is expected; only its first row is read.
      assertTrue(rs.next());
      assertEquals("47 3 TRUE FALSE", rs.getString(1) + " " + rs.getString(2) + " " + rs.getString(3) + " "
                   + rs.getString(4));
    }
    finally
    {
      // Session traces are removed even when an assertion fails, so a rerun starts without them.
      sys.createStatement().execute("DELETE FROM PUBLIC.DBA_ENABLED_TRACES WHERE TRACE_TYPE = 'SESSION'");
      sys.close();
    }
  }

  /** The page a request forwards to (302), as the browser follows it. */
  private static String followRedirect(String path) throws Exception
  {
    HttpURLConnection c = open(path);
    assertEquals(302, c.getResponseCode());
    String next = c.getHeaderField("Location");
    // Everything up to and including "/console/" (9 characters) is dropped because open adds it
    // again; e.g. "/console/database/instance/topSessions?event=reload" becomes
    // "database/instance/topSessions?event=reload".
    return get(next.substring(next.indexOf("/console/") + 9));
  }

  @Test
  public void searchSessionsFindsTheLoggedInSession() throws Exception
  {
    get("database/instance/searchSessions?event=doLoad&" + TARGET);
    // An empty WHERE clause searches all sessions, which includes the logged-in SYSTEM one.
    String page = get("database/instance/searchSessions?event=search&whereClause=&" + TARGET);
    assertTrue(page, page.contains("<h1 class=\"view\">/database/instance/searchsess/searchsess"));
    assertTrue(page, page.contains("<th>TS_DBUSER</th>"));
    assertTrue(page, page.contains("<span class=\"value\">SYSTEM</span>"));
  }

  /**
   * The search sessions' client column (LinkingUtil.getClientDetailsURL, the link of its data
   * source): each client's statistics at the link's refresh choice; a client the database has no
   * statistics of: the page's empty table. Nothing is logged as an error.
   */
  @Test
  public void clientLinksShowTheClientsStatistics() throws Exception
  {
    get("database/instance/searchSessions?event=doLoad&" + TARGET);
    // The WHERE clause keeps the list to the client sessions, whatever other sessions are open.
    String page = get("database/instance/searchSessions?event=search&searchWhereClause=CLIENT_INFO+IS+NOT+NULL&"
                      + TARGET);
    assertTrue(page, page.contains("load</span></td><td><span class=\"value\">client1</span>"));
    assertTrue(page, page.contains("nightly</span></td><td><span class=\"value\">nightly_batch</span>"));
    // Pairs of a client name and text its details page must hold; the last client has no
    // statistics, so its table ends right after the header row.
    String[] clients = {"client1", "DB time</span></td><td><span class=\"value\">5300000",
                        "nightly_batch", "DB time</span></td><td><span class=\"value\">98400000",
                        "no_such_client", "<th>VALUE</th></tr>\n</table>"};
    // Capture starts before the first request and is stopped in finally so it ends even on
    // failure; assertNone then checks what was captured.
    oracle.sysman.db.LoggedErrors errors = oracle.sysman.db.LoggedErrors.start();
    try
    {
      for (int i = 0; i < clients.length; i += 2)
      {
        page = get(oracle.sysman.db.adm.LinkingUtil.getClientDetailsURL(
          "", "doLoad", "localhost:1521:orcl", "oracle_database", clients[i], "-1").substring("/console/".length()));
        assertTrue(page, page.contains("<h1 class=\"view\">/database/instance/cnsmr/clientDetails"));
        assertTrue(page, page.contains(clients[i + 1]));
        assertTrue(page, page.contains("<tr><th>refreshChoice</th><td><span class=\"value\">-1</span>"));
      }
    }
    finally
    {
      errors.stop();
    }
    errors.assertNone();
  }

  @Test
  public void aKillOfNoSessionReturnsToThePage() throws Exception
  {
    // An empty SID still redirects back to the list's reload with the manual refresh choice kept.
    HttpURLConnection c = open("database/instance/topSessions?event=killSession&SID=&serialNum=1"
                               + "&immedRadio=immediate&refreshChoice=RT_MAN&" + TARGET);
    assertEquals(302, c.getResponseCode());
    assertTrue(c.getHeaderField("Location"),
               c.getHeaderField("Location").contains("topSessions?event=reload&refreshChoice=RT_MAN"));
  }

  @Test
  public void killStatementNamesTheSessionByItsNumbersOnly()
  {
    TopSessions bean = new TopSessions();
    // The serial " 34" yields '12,34': both numbers are parsed, so the space is dropped.
    bean.updateKillSessionSQL("12", " 34", "immediate");
    assertEquals("ALTER SYSTEM KILL SESSION '12,34' IMMEDIATE", bean.getSqlList().get(0));
    // postTransaction gives a DISCONNECT with POST_TRANSACTION; item 0 of the list holds the
    // latest call's statement.
    bean.updateKillSessionSQL("12", "34", "postTransaction");
    assertEquals("ALTER SYSTEM DISCONNECT SESSION '12,34' POST_TRANSACTION", bean.getSqlList().get(0));
    try
    {
      // A session given as text that is not a number is refused with NumberFormatException, so no
      // statement is built from it.
      bean.updateKillSessionSQL("12' IMMEDIATE --", "34", "immediate");
      fail("a session named by text is not killed");
    }
    catch (NumberFormatException expected)
    {
    }
  }
}
