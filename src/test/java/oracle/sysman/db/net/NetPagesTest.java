package oracle.sysman.db.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;

import oracle.sysman.emSDK.svlt.ConsoleLauncher;

import org.eclipse.jetty.server.Server;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The Net Services pages through the running console: the page map sends net/... paths to
 * NetControllerResolver, which names the page's controller.
 */
public class NetPagesTest
{
  private static Server s_server;
  private static int s_port;

  @BeforeClass
  public static void startConsole() throws Exception
  {
    ServerSocket s = new ServerSocket(0);
    s_port = s.getLocalPort();
    s.close();
    s_server = ConsoleLauncher.start(s_port);
  }

  @AfterClass
  public static void stopConsole() throws Exception
  {
    s_server.stop();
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
  public void sessionTimeoutPageSendsBackToTheDatabaseHome() throws Exception
  {
    String page = get("net/sessionTimeout");
    assertTrue(page, page.contains("/net/sessionTimeout"));
    assertTrue(page, page.contains("/console/database/home"));
    assertTrue(page, page.contains("NET_SESSION_TIMEOUT"));
  }
}
