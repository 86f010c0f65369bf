/*
 * Starts the console on a free port once for the class and logs in to the database through the
 * login form. A process-wide cookie manager lets every later request share that session. The test
 * then drives the listener segment with run, which sends a launch GET, an execute POST with host
 * credentials and a refresh GET, in that order. The single test reuses the one session for start,
 * stop and a start with a wrong password.
 */
package oracle.sysman.db.net.listener;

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
 * The listener operations of a group of listeners through the running console, logged in from the
 * start page to the repository's database orcl: each operation is a host command job that the job
 * system runs at once on the listener's host, and the page follows it in the repository's job
 * tables until it ends.
 */
public class ListenerStartStopJobTest
{
  private static Server s_server;
  private static int s_port;

  @BeforeClass
  public static void startConsoleAndLogIn() throws Exception
  {
    // Binding port 0 lets the OS pick a free port; it is closed again so the console can bind it.
    ServerSocket s = new ServerSocket(0);
    s_port = s.getLocalPort();
    s.close();
    s_server = ConsoleLauncher.start(s_port);
    // Without a default CookieManager, HttpURLConnection would not keep the session cookie, and
    // each request would reach the console logged out.
    CookieHandler.setDefault(new CookieManager());
    String login = get("");
    assertTrue(login, login.contains("<h1 class=\"view\">/database/login</h1>"));
    // post does not follow redirects, so the 302 can be asserted and its Location fetched with
    // get, which accepts a full http: URL unchanged.
    HttpURLConnection c = post("database/login?target=orcl&type=oracle_database",
                               "event=apply&userName=SYSTEM&password=welcome1&connectString=localhost%3A1521%3Aorcl");
    assertEquals(302, c.getResponseCode());
    String home = get(c.getHeaderField("Location"));
    assertTrue(home, home.contains("<tr><th>targetName</th><td><span class=\"value\">orcl</span>"));
  }

  @AfterClass
  public static void stopConsole() throws Exception
  {
    s_server.stop();
    // Clears the JVM-wide cookie handler so later test classes in the same JVM do not inherit this
    // session.
    CookieHandler.setDefault(null);
  }

  private static String get(String url) throws Exception
  {
    // Relative paths are placed under /console/ on the chosen port; absolute URLs such as a
    // redirect's Location pass through as they are.
    if (!url.startsWith("http:"))
      url = "http://localhost:" + s_port + "/console/" + url;
    HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
    c.setRequestProperty("Accept-Language", "en");
    assertEquals(200, c.getResponseCode());
    InputStream in = c.getInputStream();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buf = new byte[8192];
    // Copies until read returns -1 at the end of the stream.
    for (int n = in.read(buf); n > 0; n = in.read(buf))
      out.write(buf, 0, n);
    in.close();
    return out.toString("UTF-8");
  }

  private static HttpURLConnection post(String path, String form) throws Exception
  {
    HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + s_port + "/console/" + path)
                                                .openConnection();
    c.setInstanceFollowRedirects(false);
    c.setRequestProperty("Accept-Language", "en");
    c.setDoOutput(true);
    OutputStream out = c.getOutputStream();
    out.write(form.getBytes("UTF-8"));
    out.close();
    return c;
  }

  /** Launches the action on the group's listeners, runs it as the host user and follows its jobs. */
  private static String run(String action, String hostPassword) throws Exception
  {
    get("net/listener/lsnrSegment?event=launch&target=listeners&type=composite&lsnrAction=" + action);
    // Posted after the launch request in the same session; the execute form carries the host user
    // and password that override preferred credentials.
    HttpURLConnection c = post("net/listener/lsnrSegment",
                               "event=execute&prefCredOption=OVERRIDE&username=oracle&password=" + hostPassword);
    assertEquals(200, c.getResponseCode());
    return get("net/listener/lsnrSegment?event=refresh");
  }

  @Test
  public void startAndStopRunAsHostJobsAndAWrongHostPasswordFailsTheJob() throws Exception
  {
    String page = run("start", "welcome1");
    assertTrue(page, page.contains("<h1 class=\"view\">/net/listener/lsnrSegmentResults</h1>"));
    assertTrue(page, page.contains("numSucceeded</th><td><span class=\"value\">1</span>"));
    assertTrue(page, page.contains("LISTENER_STATUS_STARTED"));
    assertTrue(page, page.contains("The command completed successfully"));

    page = run("stop", "welcome1");
    assertTrue(page, page.contains("LISTENER_STATUS_STOPPED"));

    // The same action with a wrong host password still runs as a job, and its failure is counted
    // in numFailed with the host's refusal text.
    page = run("start", "wrong");
    assertTrue(page, page.contains("numFailed</th><td><span class=\"value\">1</span>"));
    assertTrue(page, page.contains("refuses the login of user oracle"));
  }
}
