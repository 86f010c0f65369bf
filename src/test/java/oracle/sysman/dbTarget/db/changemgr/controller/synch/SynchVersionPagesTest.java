/*
 * Starts its own console on a free port inside its single test, and stops it together with the
 * cookie handler in finally so that neither outlives a failing assertion. After a login as SYSTEM
 * it opens the three synchronization tabs in turn. For each one it checks the page path, the sub
 * tab index and the disabled script flag in the rendered page, with tags stripped.
 */
package oracle.sysman.dbTarget.db.changemgr.controller.synch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.ServerSocket;

import oracle.sysman.emSDK.svlt.ConsoleLauncher;

import org.eclipse.jetty.server.Server;
import org.junit.Test;

/**
 * A synchronization version's tabs (objects, impact report, script in the page map) through the
 * running console after a login as SYSTEM: each opens on its own page with its sub tab, and a
 * request without the version's guid has no version, so the impact report and script tabs stay
 * disabled.
 */
public class SynchVersionPagesTest
{
  /**
   * Query fragment naming the database target, appended to every request and to the login form.
   */
  private static final String TARGET = "target=orcl&type=oracle_database";

  @Test
  public void versionTabsOpenWithoutAVersion() throws Exception
  {
    ServerSocket s = new ServerSocket(0);
    int port = s.getLocalPort();
    s.close();
    Server server = ConsoleLauncher.start(port);
    CookieHandler.setDefault(new CookieManager());
    try
    {
      String base = "http://localhost:" + port + "/console/";
      // This request only needs to start a session; read checks no status here, so a redirect's
      // body is accepted too.
      read(open(base + "database/home?" + TARGET));
      HttpURLConnection login = open(base + "database/login");
      login.setDoOutput(true);
      OutputStream out = login.getOutputStream();
      out.write(("event=apply&userName=SYSTEM&password=welcome1&connectString=localhost%3A1521%3Aorcl&"
                 + TARGET).getBytes("UTF-8"));
      out.close();
      // A good login answers with a redirect, visible because open turns redirects off.
      assertEquals(302, login.getResponseCode());

      // Array order sets each tab's expected sub tab index: synchObjectList 0, synchImpactReport
      // 1, synchScript 2.
      String[] pages = { "synchObjectList", "synchImpactReport", "synchScript" };
      for (int i = 0; i < pages.length; i++)
      {
        String page = read(open(base + "database/changemgr/synch/" + pages[i] + "?version=1&" + TARGET));
        assertTrue(page, page.contains("/database/changemgr/synch/" + pages[i]));
        // Tags become spaces and whitespace runs collapse, so cells such as
        // <th>synchVersionSubTabIndex</th><td>1</td> read "synchVersionSubTabIndex 1 "; the
        // trailing space keeps 1 from matching 10.
        assertTrue(page, page.replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ")
                             .contains("synchVersionSubTabIndex " + i + " "));
        assertTrue(page, page.replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ")
                             .contains("tabScriptDisabled true"));
      }
    }
    finally
    {
      server.stop();
      CookieHandler.setDefault(null);
    }
  }

  private static HttpURLConnection open(String url) throws Exception
  {
    HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
    c.setInstanceFollowRedirects(false);
    c.setRequestProperty("Accept-Language", "en");
    return c;
  }

  private static String read(HttpURLConnection c) throws Exception
  {
    // Without a status check, a 3xx body is read as well, since HttpURLConnection's getInputStream
    // throws only for error codes.
    InputStream in = c.getInputStream();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buf = new byte[8192];
    for (int n = in.read(buf); n > 0; n = in.read(buf))
      out.write(buf, 0, n);
    in.close();
    return out.toString("UTF-8");
  }
}
