/*
 * Starts the console once per class on a free local port and drives its login flow with plain
 * HttpURLConnection requests. Before each test a new JVM-wide CookieManager is installed, so each
 * test begins as a new, logged-out browser session. get() follows redirects and requires a final
 * 200. post() does not follow redirects, so a test can read the 302 and its Location itself.
 * Assertions look for fragments of the rendered markup: the h1 view name and th/td value rows.
 */
package oracle.sysman.db.adm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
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
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The login to the database home page through the running console: the front controller, the
 * resolver, LoginController and DatabaseHomeController over the database replacement, with one
 * browser session per test.
 */
public class LoginToHomeTest
{
  /**
   * Set once in startConsole and shared by all tests.
   */
  private static Server s_server;
  private static int s_port;

  @BeforeClass
  public static void startConsole() throws Exception
  {
    // Port 0 lets the system pick a free port; its number is read and the socket released so
    // ConsoleLauncher can bind it.
    ServerSocket s = new ServerSocket(0);
    s_port = s.getLocalPort();
    s.close();
    s_server = ConsoleLauncher.start(s_port);
  }

  @AfterClass
  public static void stopConsole() throws Exception
  {
    s_server.stop();
    // Clears the JVM-wide cookie handler so the sessions of this class do not outlive it.
    CookieHandler.setDefault(null);
  }

  @Before
  public void newBrowserSession()
  {
    // HttpURLConnection uses this JVM-wide handler, so replacing it drops the previous test's
    // session cookie.
    CookieHandler.setDefault(new CookieManager());
  }

  private static String read(HttpURLConnection c) throws Exception
  {
    InputStream in = c.getInputStream();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buf = new byte[8192];
    // Reads until read returns -1. For a non-empty buffer read never returns 0, so n > 0 stops
    // only at the end of the stream.
    for (int n = in.read(buf); n > 0; n = in.read(buf))
      out.write(buf, 0, n);
    in.close();
    // Decoded as UTF-8, whatever charset the response declares.
    return out.toString("UTF-8");
  }

  private static String get(String url) throws Exception
  {
    // A relative path goes under /console/ on the test port. An address that already starts with
    // http:, such as a redirect's Location, is used unchanged.
    if (!url.startsWith("http:"))
      url = "http://localhost:" + s_port + "/console/" + url;
    HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
    c.setRequestProperty("Accept-Language", "en");
    // Redirects are followed by default, so this is the status of the final page.
    assertEquals(200, c.getResponseCode());
    return read(c);
  }

  private static HttpURLConnection post(String path, String form) throws Exception
  {
    HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + s_port + "/console/" + path)
                                                .openConnection();
    // The 302 and its Location stay visible to the caller.
    c.setInstanceFollowRedirects(false);
    c.setRequestProperty("Accept-Language", "en");
    c.setDoOutput(true);
    c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
    OutputStream out = c.getOutputStream();
    out.write(form.getBytes("UTF-8"));
    out.close();
    return c;
  }

  private static String login(String user, String password) throws Exception
  {
    // Values are concatenated without encoding, so a user or password containing & or = would
    // break the form. The connect string is already URL-encoded.
    return "event=apply&userName=" + user + "&password=" + password + "&connectString=localhost%3A1521%3Aorcl";
  }

  @Test
  public void loginLeadsToTheDatabaseHomeWithTheInstanceOfTheReplacement() throws Exception
  {
    // not logged in: the console's start page, the home page of the repository's database orcl,
    // sends the browser to the login page for orcl
    String page = get("");
    // The root request lands, after its redirects, on the login view.
    assertTrue(page, page.contains("<h1 class=\"view\">/database/login</h1>"));

    HttpURLConnection c = post("database/login?target=orcl&type=oracle_database", login("SYSTEM", "welcome1"));
    // A successful login redirects rather than rendering the home page.
    assertEquals(302, c.getResponseCode());
    String home = c.getHeaderField("Location");
    assertTrue(home, home.contains("/console/database/home?"));

    // This works only if the Location starts with http:; otherwise get would prefix /console/ a
    // second time.
    page = get(home);
    assertTrue(page, page.contains("<h1 class=\"view\">database/homePage</h1>"));
    assertTrue(page, page.contains("<tr><th>instanceName</th><td><span class=\"value\">orcl</span>"));
    assertTrue(page, page.contains("<tr><th>targetName</th><td><span class=\"value\">orcl</span>"));
    assertTrue(page, page.contains("<tr><th>status</th><td><span class=\"value\">OPEN</span>"));
    assertTrue(page, page.contains("<tr><th>version</th><td><span class=\"value\">11.2.0.1.0</span>"));
    assertTrue(page, page.contains("<tr><th>loginUserName</th><td><span class=\"value\">SYSTEM</span>"));
    // The posted password must not appear anywhere in the page.
    assertFalse(page, page.contains("welcome1"));
  }

  @Test
  public void theSiteMapOfTheMonitoringUserShowsTheSizeAndBackupOfTheRepositorysPackage() throws Exception
  {
    // the repository's package emd_database runs with its owner's rights: DBSNMP, who reads no
    // repository table, is shown what SYSTEM is shown; its SELECT ANY DICTIONARY reads the latest ADDM task
    get("");
    // As in the first test, the root was requested first; the DBSNMP login must then redirect.
    assertEquals(302, post("database/login?target=orcl&type=oracle_database", login("DBSNMP", "welcome1")).getResponseCode());
    // The appender is added only around the site map request, so errors logged during login are
    // not counted.
    LoggedErrors errors = LoggedErrors.start();
    String page = get("database/instance/sitemap?event=doLoad&target=orcl&type=oracle_database");
    // The appender is detached before the assertion, so a failing assertNone does not leave it on
    // the root logger.
    errors.stop();
    errors.assertNone();
    assertTrue(page, page.contains("<tr><th>DBSizeUI</th><td><span class=\"value\">1.343</span>"));
    assertTrue(page, page.contains("<tr><th>backupStatusShortDesc</th><td><span class=\"value\">Critical</span>"));
    assertTrue(page, page.contains("<tr><th>HDMRequestedAnalysis</th><td><span class=\"value\">INSTANCE</span>"));
  }

  @Test
  public void wrongPasswordAndEmptyUserStayOnTheLoginPageWithTheirErrors() throws Exception
  {
    get("database/home");

    // No target in the query. A wrong password is answered with 200 and the login page, not a
    // redirect.
    HttpURLConnection c = post("database/login", login("SYSTEM", "wrong"));
    assertEquals(200, c.getResponseCode());
    String page = read(c);
    assertTrue(page, page.contains("<h1 class=\"view\">/database/login</h1>"));
    // The database's error code is shown on the login page.
    assertTrue(page, page.contains("ORA-01017"));

    // An empty user name is refused by the page itself, with its userNameError key.
    c = post("database/login", login("", "welcome1"));
    assertEquals(200, c.getResponseCode());
    page = read(c);
    assertTrue(page, page.contains("<tr><th>userName</th><td><span class=\"value\">userNameError</span>"));

    // still not logged in
    page = get("database/home");
    // Neither refused post logged the session in, so the home page still leads to the login.
    assertTrue(page, page.contains("<h1 class=\"view\">/database/login</h1>"));
  }
}
