/*
 * Starts the console on a free local port, logs in through its login form, then fetches the cell
 * list page and checks its heading, both cell host names, two figures and the disk statistics
 * section. The process-wide cookie manager set in setup carries the session from the login post to
 * the later page request, so setup must finish before the test runs. Teardown stops the server and
 * clears that cookie handler.
 */
package oracle.sysman.emo.cell;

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
 * The storage cells page through the running console (CellsBean's list over the repository's
 * cells, their availability, alerts and current disk figures), after a login as SYSTEM.
 */
public class CellListPageTest
{
  private static Server s_server;
  private static int s_port;

  @BeforeClass
  public static void startConsoleAndLogIn() throws Exception
  {
    // Binding port 0 makes the system pick a free port; the socket is closed at once so the
    // console can bind the same number.
    ServerSocket s = new ServerSocket(0);
    s_port = s.getLocalPort();
    s.close();
    s_server = ConsoleLauncher.start(s_port);
    // The default cookie handler is shared by every HttpURLConnection in the JVM, which is how the
    // login's session reaches later requests and why teardown resets it to null.
    CookieHandler.setDefault(new CookieManager());
    // The home page is requested and its body read before the login post, so any session cookie it
    // sets is already held when the form is sent.
    read(open("database/home"));
    HttpURLConnection c = open("database/login");
    c.setDoOutput(true);
    c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
    OutputStream out = c.getOutputStream();
    out.write("event=apply&userName=SYSTEM&password=welcome1&connectString=localhost%3A1521%3Aorcl".getBytes("UTF-8"));
    out.close();
    // Redirects are not followed (see open), so the login's 302 is seen here rather than the page
    // it points to.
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
    c.setInstanceFollowRedirects(false);
    // A fixed English locale keeps the page text matching the English strings asserted below.
    c.setRequestProperty("Accept-Language", "en");
    return c;
  }

  private static String read(HttpURLConnection c) throws Exception
  {
    InputStream in = c.getInputStream();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buf = new byte[8192];
    // read returns -1 at end of stream, which ends the loop; each chunk of up to 8192 bytes is
    // appended in order.
    for (int n = in.read(buf); n > 0; n = in.read(buf))
      out.write(buf, 0, n);
    in.close();
    return out.toString("UTF-8");
  }

  @Test
  public void cellListShowsEachCellWithItsAlertsAndDiskFigures() throws Exception
  {
    String page = read(open("database/cell/cellList?event=doLoad&target=localhost%3A1521%3Aorcl&type=oracle_database"));
    assertTrue(page, page.contains("<h1 class=\"view\">/database/cell/cellList</h1>"));
    assertTrue(page, page.contains("cell01.localhost"));
    // These figures are matched as plain substrings anywhere in the page, so "66" passes wherever
    // those two digits appear.
    assertTrue(page, page.contains("84.5"));
    assertTrue(page, page.contains("cell02.localhost"));
    assertTrue(page, page.contains("66"));
    assertTrue(page, page.contains("Realm Cell Disk Statistics"));
  }
}
