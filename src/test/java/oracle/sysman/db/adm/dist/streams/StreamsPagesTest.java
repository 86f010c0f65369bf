package oracle.sysman.db.adm.dist.streams;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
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
 * The Streams pages through the running console: the database administration integration
 * registers their resolver under database/dist/streams, behind the database login to orcl; the
 * seed's Streams configuration (two captures, propagations and applies) is what they show.
 */
public class StreamsPagesTest
{
  private static final String TARGET = "target=orcl&type=oracle_database";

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
    get("");
    HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + s_port + "/console/database/login")
                                                .openConnection();
    c.setInstanceFollowRedirects(false);
    c.setDoOutput(true);
    c.getOutputStream().write(("event=apply&userName=SYSTEM&password=welcome1&connectString=localhost%3A1521%3Aorcl&"
                                + TARGET).getBytes("UTF-8"));
    assertEquals(302, c.getResponseCode());
  }

  @AfterClass
  public static void stopConsole() throws Exception
  {
    s_server.stop();
    CookieHandler.setDefault(null);
  }

  private static String get(String pathAndQuery) throws Exception
  {
    HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + s_port + "/console/"
                                                      + pathAndQuery).openConnection();
    assertEquals(200, c.getResponseCode());
    InputStream in = c.getInputStream();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buf = new byte[8192];
    for (int n = in.read(buf); n > 0; n = in.read(buf))
      out.write(buf, 0, n);
    in.close();
    return out.toString("UTF-8");
  }

  @Test
  public void homeShowsTheOverviewOfTheProcesses() throws Exception
  {
    String page = get("database/dist/streams?" + TARGET);
    assertTrue(page, page.contains("<h1 class=\"view\">/database/dist/streams/streamsOverview</h1>"));
    assertTrue(page, page.contains("captureProcs</th><td><span class=\"value\">2<"));
    assertTrue(page, page.contains("isStreamsSetup</th><td><span class=\"value\">true<"));
  }

  @Test
  public void captureListsTheCaptureProcesses() throws Exception
  {
    String page = get("database/dist/streams/capture?event=captureMain&" + TARGET);
    assertTrue(page, page.contains("CAPTURE_HR"));
  }

  @Test
  public void propagationListsThePropagationsAndStopsAtItsOwnError() throws Exception
  {
    // the page's error page shows its error once instead of sending to itself again
    String page = get("database/dist/streams/propagate?event=propagateMain&" + TARGET);
    assertTrue(page, page.contains("PROP_SALES"));
    assertTrue(page, page.contains("12541"));
  }

  @Test
  public void applyListsTheApplyProcesses() throws Exception
  {
    String page = get("database/dist/streams/apply?event=applyMain&" + TARGET);
    assertTrue(page, page.contains("APPLY_SALES"));
    assertTrue(page, page.contains("ABORTED"));
  }
}
