package oracle.sysman.db.adm.inst;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.OutputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;

import oracle.sysman.emSDK.svlt.ConsoleLauncher;

import org.eclipse.jetty.server.Server;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Hang analysis and emergency traces of the repository's database target orcl through the agent,
 * after the login from the start page (login?target=orcl): the SYSDBA login each asks for, then the wait map of the
 * blocked session and the traces the agent writes.
 */
public class HangAnalysisTest
{
  private static final String TARGET = "target=orcl&type=oracle_database";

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

  /** Each test in its own session, which holds the SYSDBA login once given. */
  @Before
  public void logIn() throws Exception
  {
    CookieHandler.setDefault(new CookieManager());
    request("database/login?" + TARGET, "event=apply&userName=SYSTEM&password=welcome1"
            + "&connectString=localhost%3A1521%3Aorcl", 302);
  }

  @AfterClass
  public static void stopConsole() throws Exception
  {
    s_server.stop();
    CookieHandler.setDefault(null);
  }

  private static String request(String path, String form, int status) throws Exception
  {
    HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + s_port + "/console/" + path).openConnection();
    c.setInstanceFollowRedirects(false);
    c.setRequestProperty("Accept-Language", "en");
    if (form != null)
    {
      c.setDoOutput(true);
      c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
      OutputStream out = c.getOutputStream();
      out.write(form.getBytes("UTF-8"));
      out.close();
    }
    assertEquals(status, c.getResponseCode());
    return status == 200 ? new String(c.getInputStream().readAllBytes(), "UTF-8") : null;
  }

  @Test
  public void hangAnalysisShowsTheBlockedSessionAfterTheSysdbaLogin() throws Exception
  {
    String page = request("database/instance/hangDrilldown?event=doLoad&clickid=47&" + TARGET, null, 200);
    assertTrue(page, page.contains("/database/instance/session/hangSysdbaLogin"));
    // a wrong SYSDBA password: the agent answers no wait chain
    page = request("database/instance/hangDrilldown?event=sysdbaLogin&clickid=47&" + TARGET,
                   "userName=SYS&password=nope", 200);
    assertTrue(page, page.contains("messageType</th><td><span class=\"value\">error"));
    page = request("database/instance/hangDrilldown?event=sysdbaLogin&clickid=47&" + TARGET,
                   "userName=SYS&password=welcome1", 200);
    assertTrue(page, page.contains("<tr><th>blockerSid</th><td><span class=\"value\">53</span>"));
    assertTrue(page, page.contains("<tr><th>eventName</th><td><span class=\"value\">enq: TX - row lock contention</span>"));
    // the drill-down's link to the hang analysis page: one blocker, one blocked of 4 sessions
    page = request("database/instance/hangAnalysis?event=doLoad&" + TARGET, null, 200);
    assertTrue(page, page.contains("<h1 class=\"view\">/database/instance/session/hangAnalysis</h1>"));
    assertTrue(page, page.contains("<tr><th>totalSessions</th><td><span class=\"value\">4</span>"));
    assertTrue(page, page.contains("<tr><th>blocked</th><td><span class=\"value\">1</span>"));
  }

  @Test
  public void emergencyTracesAreWrittenAfterTheSysdbaLogin() throws Exception
  {
    String page = request("database/instance/lastWillOps?event=generateTraces&" + TARGET, null, 200);
    assertTrue(page, page.contains("/database/instance/session/hangSysdbaLogin"));
    // a wrong SYSDBA password: the agent writes no trace
    request("database/instance/lastWillOps?event=sysdbaLogin&" + TARGET, "userName=SYS&password=nope", 200);
    page = traces();
    assertTrue(page, page.contains("<tr><th>hasEmergencyTraces</th><td><span class=\"value\">false</span>"));
    request("database/instance/lastWillOps?event=sysdbaLogin&" + TARGET, "userName=SYS&password=welcome1", 200);
    for (int i = 0; i < 40 && !page.contains("orcl_ora_6047.trc"); i++)
    {
      Thread.sleep(250);
      page = traces();
    }
    assertTrue(page, page.contains("orcl_ora_6047.trc"));
  }

  /** The emergency traces page, as the processing page's return link opens it. */
  private static String traces() throws Exception
  {
    return request("database/instance/lastWillOps?" + TARGET, null, 200);
  }
}
