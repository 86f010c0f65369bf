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
  private static final String TARGET = "target=orcl&type=oracle_database";

  private static Server s_server;

  /** Starts the console and logs in as SYSTEM; returns the console's base URL. */
  private static String startAndLogIn() throws Exception
  {
    ServerSocket s = new ServerSocket(0);
    int port = s.getLocalPort();
    s.close();
    s_server = ConsoleLauncher.start(port);
    CookieHandler.setDefault(new CookieManager());
    String base = "http://localhost:" + port + "/console/";
    read(open(base + "database/home?" + TARGET));
    HttpURLConnection login = open(base + "database/login");
    login.setDoOutput(true);
    OutputStream out = login.getOutputStream();
    out.write(("event=apply&userName=SYSTEM&password=welcome1&connectString=localhost%3A1521%3Aorcl&"
               + TARGET).getBytes("UTF-8"));
    out.close();
    assertEquals(302, login.getResponseCode());
    return base;
  }

  /**
   * The seeded synchronization RESTORE_SYSMAN's version 1, generated with a warning by its job: the
   * objects tab enables the other two; the impact report gives the most severe message, the job's
   * status and the report's object types; the script tab's line 2 is the altered table's statement;
   * a version that does not stand gets the page's message.
   */
  @Test
  public void generatedVersionsImpactReportAndScriptTabs() throws Exception
  {
    String base = startAndLogIn();
    try
    {
      String version = "specType=SYNCHRONIZATIONS&name=RESTORE_SYSMAN&guid=9E406C3F5D714E80ABCD2E3F40516C7D&"
        + TARGET + "&version=";
      String page = text(read(open(base + "database/changemgr/synch/synchObjectList?" + version + "1")));
      assertTrue(page, page.contains("tabImpactReportDisabled false") && page.contains("tabScriptDisabled false"));
      page = text(read(open(base + "database/changemgr/synch/synchImpactReport?" + version + "1")));
      assertTrue(page, page.contains("mostSevereMessageText Warning")
                 && page.contains("jobStatusLinkText Generated With Warnings")
                 && page.contains("searchTypes text ALL_SCHEMA_TYPES value ALL_SCHEMA_TYPES text TABLE value 0"));
      page = text(read(open(base + "database/changemgr/synch/synchScriptLine?" + version + "1&scriptLineNo=2")));
      assertTrue(page, page.contains("scriptLine ALTER TABLE \"SYSMAN\".\"MGMT_TARGETS\" MODIFY (\"TARGET_TYPE\" VARCHAR2(64))"));
      page = text(read(open(base + "database/changemgr/synch/synchImpactReport?" + version + "7")));
      assertTrue(page, page.contains("The version does not exist."));
    }
    finally
    {
      s_server.stop();
      CookieHandler.setDefault(null);
    }
  }

  /** A synchronization whose scope includes initialization parameters lists its objects too. */
  @Test
  public void aVersionWhoseScopeHasInitParametersListsItsObjects() throws Exception
  {
    String base = startAndLogIn();
    java.sql.Connection sys = oracle.jdbc.ReplacementDatabase.connect("SYS", "welcome1", "SYSDBA");
    String scope = "SS_GUID = HEXTORAW('5C0E0000000000000000000000000001')";
    java.sql.ResultSet rs = sys.createStatement().executeQuery(
      "SELECT FLAGS FROM SYSMAN.MGMT_CM_SCOPESPECS WHERE " + scope);
    rs.next();
    int flags = rs.getInt(1);
    rs.close();
    try
    {
      sys.createStatement().execute("UPDATE SYSMAN.MGMT_CM_SCOPESPECS SET FLAGS = " + (flags | 1024)
                                    + " WHERE " + scope);
      String page = text(read(open(base + "database/changemgr/synch/synchObjectList?specType=SYNCHRONIZATIONS"
        + "&name=RESTORE_SYSMAN&guid=9E406C3F5D714E80ABCD2E3F40516C7D&" + TARGET + "&version=1")));
      assertTrue(page, page.contains("MGMT_CM_BASELINES Left Only") && page.contains("tabScriptDisabled false"));
    }
    finally
    {
      sys.createStatement().execute("UPDATE SYSMAN.MGMT_CM_SCOPESPECS SET FLAGS = " + flags + " WHERE " + scope);
      sys.close();
      s_server.stop();
      CookieHandler.setDefault(null);
    }
  }

  private static String text(String page)
  {
    return page.replaceAll("<[^>]*>", " ").replaceAll("&quot;", "\"").replaceAll("\\s+", " ");
  }

  @Test
  public void versionTabsOpenWithoutAVersion() throws Exception
  {
    String base = startAndLogIn();
    try
    {
      String[] pages = { "synchObjectList", "synchImpactReport", "synchScript" };
      for (int i = 0; i < pages.length; i++)
      {
        String page = read(open(base + "database/changemgr/synch/" + pages[i] + "?version=1&" + TARGET));
        assertTrue(page, page.contains("/database/changemgr/synch/" + pages[i]));
        assertTrue(page, page.replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ")
                             .contains("synchVersionSubTabIndex " + i + " "));
        assertTrue(page, page.replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ")
                             .contains("tabScriptDisabled true"));
      }
    }
    finally
    {
      s_server.stop();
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
    InputStream in = c.getInputStream();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buf = new byte[8192];
    for (int n = in.read(buf); n > 0; n = in.read(buf))
      out.write(buf, 0, n);
    in.close();
    return out.toString("UTF-8");
  }
}
