/*
 * Starts the console once for the class on a free local port, logs in through the login form and
 * keeps that session in a JVM-wide cookie manager, then drives the backup pages over plain HTTP
 * and checks the view markers and texts in the returned HTML. get requires a 200 and returns the
 * body. post sends a URL-encoded form, follows no redirect and hands back the connection, so the
 * caller checks the status before read pulls the body. All tests share the one server and the one
 * logged-in session.
 */
package oracle.sysman.db.ob;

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
 * Secure backup pages through the running console (ObIntegration's registrations): the
 * administration pages ask for the backup domain's credentials first, and stop at the host's
 * management agent when they are given; the backup domain's home page shows its devices; the file
 * system backup and restore wizards, reached through the credentials page, start at their mode
 * pages.
 */
public class ObPagesConsoleTest
{
  /**
   * Appended to every page request so each page gets the same target name and type.
   */
  private static final String TARGET = "target=orcl&type=osb_server";

  private static Server s_server;
  private static int s_port;

  @BeforeClass
  public static void startConsoleAndLogIn() throws Exception
  {
    // Port 0 makes the system pick a free port; the socket is closed again so the console can bind
    // that port.
    ServerSocket s = new ServerSocket(0);
    s_port = s.getLocalPort();
    s.close();
    s_server = ConsoleLauncher.start(s_port);
    // With a default CookieManager, every later HttpURLConnection in this JVM sends back the
    // session cookie, which is how the tests stay logged in.
    CookieHandler.setDefault(new CookieManager());
    get("database/home");
    HttpURLConnection c = post("database/login",
        "event=apply&userName=SYSTEM&password=welcome1&connectString=localhost%3A1521%3Aorcl");
    // The login answers with a redirect rather than a page; post leaves redirects unfollowed so
    // this 302 can be seen.
    assertEquals(302, c.getResponseCode());
  }

  @AfterClass
  public static void stopConsole() throws Exception
  {
    s_server.stop();
    // Clearing the default handler keeps this session's cookies away from test classes that run
    // later in the same JVM.
    CookieHandler.setDefault(null);
  }

  private static String read(HttpURLConnection c) throws Exception
  {
    InputStream in = c.getInputStream();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buf = new byte[8192];
    // read blocks until at least one byte is there or the stream ends, so the loop stops only at
    // the end-of-stream -1.
    for (int n = in.read(buf); n > 0; n = in.read(buf))
      out.write(buf, 0, n);
    in.close();
    return out.toString("UTF-8");
  }

  private static String get(String path) throws Exception
  {
    HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + s_port + "/console/" + path)
                                                .openConnection();
    // English is asked for because the assertions match English texts such as "Validation Error".
    c.setRequestProperty("Accept-Language", "en");
    // getResponseCode sends the request; any status but 200 fails here, before the body is read.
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
    c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
    OutputStream out = c.getOutputStream();
    out.write(form.getBytes("UTF-8"));
    out.close();
    return c;
  }

  @Test
  public void administrationAsksForTheDomainCredentials() throws Exception
  {
    String page = get("database/ob?event=manageDevices&" + TARGET);
    assertTrue(page, page.contains("<h1 class=\"view\">database/ob/obAdminCredentials.jsp</h1>"));

    // Submits the domain user's credentials for the manageDevices event with empty admin fields;
    // the response stays on the credentials view and carries a validation error.
    HttpURLConnection c = post("database/ob", "event=okCred&oldEvent=manageDevices&userName=oracle"
        + "&secretPassword=welcome1&adminUserName=&adminUserPassword=&" + TARGET);
    assertEquals(200, c.getResponseCode());
    page = read(c);
    assertTrue(page, page.contains("<h1 class=\"view\">database/ob/obAdminCredentials.jsp</h1>"));
    assertTrue(page, page.contains("Validation Error"));
  }

  @Test
  public void domainHomeShowsItsDevices() throws Exception
  {
    String page = get("database/ob/osbHome?event=doLoad&" + TARGET);
    assertTrue(page, page.contains("<h1 class=\"view\">database/ob/osbHome</h1>"));
    assertTrue(page, page.contains("<h2>devicesDataSourceBeanHome</h2>"));
    assertTrue(page, page.contains("Drive Number"));
  }

  @Test
  public void backupAndRestoreWizardsStartAtTheirModePages() throws Exception
  {
    // The wizards are reached through the credentials page, which keeps the session's credentials.
    String page = get("database/ob?event=gotoBkpWizard&" + TARGET);
    assertTrue(page, page.contains("<h1 class=\"view\">database/ob/obAdminCredentials.jsp</h1>"));

    page = get("database/ob/fsbackup?" + TARGET);
    assertTrue(page, page.contains("<h1 class=\"view\">database/ob/obBackupMode.jsp</h1>"));
    assertTrue(page, page.contains("Dataset Name"));

    page = get("database/ob/fsrestore?" + TARGET);
    assertTrue(page, page.contains("<h1 class=\"view\">database/ob/obRestoreMode.jsp</h1>"));
  }
}
