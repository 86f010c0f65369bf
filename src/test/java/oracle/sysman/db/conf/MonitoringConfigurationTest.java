/*
 * Drives the console's database configuration pages end to end over HTTP. Class setup starts the
 * console on a free port, installs a process-wide cookie store and logs in once, so every test
 * shares that one session. Each test sends page events through request, which posts a form when
 * one is given and fails on any status but 200. Background steps are polled by requesting again
 * every 100 ms, up to 50 times (about five seconds). The monitoring-password test also reads and
 * rewrites targets through the agent client and resets the database user directly, putting both
 * back in a finally block.
 */
package oracle.sysman.db.conf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.net.URLEncoder;
import java.sql.Connection;

import oracle.jdbc.ReplacementDatabase;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.svlt.ConsoleLauncher;

import org.eclipse.jetty.server.Server;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The database's monitoring configuration through the running console (the database home's
 * configure link): its properties from the agent's metadata of the target type and the target's
 * values, checked, tested and saved.
 */
public class MonitoringConfigurationTest
{
  /**
   * Edit mode of the orcl database's configuration, used by the first test and again by the
   * monitoring-password test to reopen orcl's properties.
   */
  private static final String CONFIG = "database/config?target=orcl&type=oracle_database&ctxType=Databases&mode=edit";

  /**
   * Set once by the class setup and stopped after all tests have run.
   */
  private static Server s_server;
  private static int s_port;

  @BeforeClass
  public static void startConsoleAndLogIn() throws Exception
  {
    // Binding port 0 lets the system pick a free port; the socket is closed at once so the console
    // can bind that same number.
    ServerSocket s = new ServerSocket(0);
    s_port = s.getLocalPort();
    s.close();
    s_server = ConsoleLauncher.start(s_port);
    // HttpURLConnection keeps the session cookie only through the default CookieHandler, so
    // without this line each request would arrive without a session and the login below would not
    // carry over to the tests.
    CookieHandler.setDefault(new CookieManager());
    request("database/home?target=orcl&type=oracle_database", null);
    // The connect string is URL-encoded: each %3A decodes to a colon, giving localhost:1521:orcl.
    request("database/login?target=orcl&type=oracle_database",
            "event=apply&userName=SYSTEM&password=welcome1&connectString=localhost%3A1521%3Aorcl");
  }

  @AfterClass
  public static void stopConsole() throws Exception
  {
    s_server.stop();
    // Clears the process-wide cookie store so later test classes in the same JVM do not inherit
    // this session.
    CookieHandler.setDefault(null);
  }

  /**
   * Returns the response body as text; a null form sends a plain request, while a form, already
   * URL-encoded by the caller, is written as the body.
   */
  private static String request(String pathAndQuery, String form) throws Exception
  {
    HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + s_port + "/console/"
                                                      + pathAndQuery).openConnection();
    if (form != null)
    {
      // Enabling output makes HttpURLConnection send a POST instead of a GET.
      c.setDoOutput(true);
      c.getOutputStream().write(form.getBytes("UTF-8"));
    }
    // Checked before the body is read, so an error status fails here with its code.
    assertEquals(200, c.getResponseCode());
    InputStream in = c.getInputStream();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buf = new byte[8192];
    // read returns -1 at end of stream, which ends the loop; it never returns 0 here because the
    // buffer is not empty.
    for (int n = in.read(buf); n > 0; n = in.read(buf))
      out.write(buf, 0, n);
    in.close();
    return out.toString("UTF-8");
  }

  /**
   * Builds the eight-row property table that the configuration page posts, with rows 0 to 7 and
   * :length matching that count. Only the port (row 5) and the connect string (row 7) vary. For
   * example, properties("1521", "localhost%3A1521%3Aorcl") sends row 7 as localhost:1521:orcl once
   * decoded, while empty arguments leave both rows blank.
   */
  private static String properties(String port, String connectString)
  {
    return "pageName=properties&:length=8&:propTab:0=%2Fu01%2Fapp%2Foracle%2Fproduct%2Fdb_1&:propTab:1=dbsnmp"
      + "&:propTab:2=welcome1&:propTab:3=NORMAL&:propTab:4=localhost&:propTab:5=" + port
      + "&:propTab:6=orcl&:propTab:7=" + connectString;
  }

  @Test
  public void propertiesAreCheckedTestedAndSaved() throws Exception
  {
    // Opens the target's instance and then moves to step 1, the properties page, whose content the
    // asserts below check.
    request(CONFIG + "&event=gotoInst", null);
    String page = request(CONFIG + "&event=goto&value=1&pageName=packages", null);
    assertTrue(page, page.contains("<h1 class=\"view\">database/config/properties</h1>"));
    assertTrue(page, page.contains("Database SID"));
    assertTrue(page, page.contains("/u01/app/oracle/product/db_1"));

    // Blank port and connect string make the connection test fail validation before any connection
    // is attempted.
    page = request(CONFIG, "event=testConn&" + properties("", ""));
    assertTrue(page, page.contains("This property must be specified"));
    page = request(CONFIG, "event=testConn&" + properties("1521", "localhost%3A1521%3Aorcl"));
    assertTrue(page, page.contains("The connection test was successful."));

    // The finish response is discarded, and page still holds the connection-test result, so the
    // loop asks for the saving progress until the progress view appears.
    request(CONFIG, "event=finish&" + properties("1521", "localhost%3A1521%3Aorcl"));
    for (int i = 0; i < 50 && !page.contains("<h1 class=\"view\">database/config/progress</h1>"); i++)
    {
      Thread.sleep(100);
      page = request(CONFIG, "event=refresh&pageName=savingProgress");
    }
    assertTrue(page, page.contains("<tr><th>committed</th><td><span class=\"value\">true</span>"));
    // Reopening the properties after the commit shows that the connect string was actually stored.
    request(CONFIG + "&event=gotoInst", null);
    page = request(CONFIG + "&event=goto&value=1&pageName=packages", null);
    assertTrue(page, page.contains("Preferred Connect String</span></td></tr>\n"
                                   + "<tr><th>propValue</th><td><span class=\"value\">localhost:1521:orcl</span>"));
  }

  /**
   * The ASM instance row of the host's discovery, whose target holds no password: a password given
   * without its confirmation is refused with the page's message.
   */
  @Test
  public void anAsmPasswordWithoutItsConfirmationIsRefused() throws Exception
  {
    String add = "database/config?mode=add&target=localhost&type=host&ctxType=Databases"
      + "&emdUrl=https%3A%2F%2Flocalhost%3A3938%2Femd%2Fmain%2F";
    request(add, null);
    // Discovery runs in the background, so the next view is polled until the discover page
    // appears.
    String page = request(add, "pageName=cluster&event=discover&scope=local");
    for (int i = 0; i < 50 && !page.contains("<h1 class=\"view\">database/config/discover</h1>"); i++)
    {
      Thread.sleep(100);
      page = request(add + "&pageName=discoveryProgress", null);
    }
    // Event a0 picks the first discovered row, which this setup expects to be the ASM instance.
    page = request(add, "pageName=discover&event=a0");
    assertTrue(page, page.contains("<h1 class=\"view\">database/config/asmConfig</h1>"));
    page = request(add, "pageName=asmConfig&event=ok&monitorUserPassword=welcome1");
    assertTrue(page, page.contains("Confirm Password is different from password"));
  }

  /** A cluster database's instance: its properties hold the monitoring credentials its agent keeps. */
  @Test
  public void aClusterInstancesPropertiesHoldItsAgentsMonitoringUser() throws Exception
  {
    String config = "database/config?target=racdb_racdb2&type=oracle_database&ctxType=Databases&mode=edit";
    request(config + "&event=gotoInst", null);
    String page = request(config + "&event=goto&value=1&pageName=packages", null);
    assertTrue(page, page.contains("<span class=\"value\">UserName</span></td></tr>\n"
                                   + "<tr><th>isReadOnly</th><td><span class=\"value\">true</span></td></tr>\n"
                                   + "<tr><th>propValue</th><td><span class=\"value\">dbsnmp</span>"));
    assertTrue(page, page.contains("<span class=\"value\">Role</span></td></tr>\n"
                                   + "<tr><th>propValue</th><td><span class=\"value\">NORMAL</span>"));
  }

  /**
   * A run refused for a wrong confirmation, with its results to be saved in a new file, leaves
   * that file uncreated, so the corrected run is not refused for an existing file.
   */
  @Test
  public void aRefusedMonitoringPasswordRunLeavesTheResultsFileFree() throws Exception
  {
    String pwd = "database/config/monpwd/multiMonPwd?ctxType=Databases&event=";
    request(pwd + "launch&executeApp=executeSQL&returnUrl=%2Fconsole%2Ftargets", null);
    request(pwd + "initializeTargetSelection", null);
    request("tgt/targetSelection", "event=select&target=oracle_database%3Aorcl");
    // The port in the name keeps the file apart from other runs' files, and deleting it first
    // makes sure the file does not exist yet.
    File file = new File(System.getProperty("java.io.tmpdir"), "monpwd-results-" + s_port + ".html");
    file.delete();
    String form = "pageName=database/config/monpwd/multiMonPwd&ctxType=Databases&prefCredOption=OVERRIDE_PREF_CRED"
      + "&databaseUsername=SYS&databasePasswordSecret=welcome1&databaseRole=SYSDBA&newDbsnmpPassword=Mon1"
      + "&saveResultsInOMSFile=true&file=" + URLEncoder.encode(file.getPath(), "UTF-8") + "&confirmNewDbsnmpPassword=";
    try
    {
      assertTrue(request(pwd + "execute", form + "Mon2").contains("Confirmation password does not match"));
      // A second refused run with the same file; if the first run had created the file, this page
      // would report that it already exists.
      String page = request(pwd + "execute", form + "Mon3");
      assertTrue(page, page.contains("Confirmation password does not match"));
      assertFalse(page, page.contains("The file already exists."));
    }
    finally
    {
      file.delete();
    }
  }

  /**
   * The monitoring password of two databases (the Databases page's link): both chosen in the target
   * selector, the new password refused when its confirmation differs or a results table has no
   * schema, then set in each database and in the agent that monitors it. The agent's passwords and the user's are put back afterwards.
   */
  @Test
  public void monitoringPasswordIsChangedForTwoChosenDatabases() throws Exception
  {
    String pwd = "database/config/monpwd/multiMonPwd?ctxType=Databases&event=";
    request(pwd + "launch&executeApp=executeSQL&returnUrl=%2Fconsole%2Ftargets", null);
    String page = request(pwd + "initializeTargetSelection", null);
    assertTrue(page, page.contains("oracle_database:orcl_sby") && page.contains("oracle_database:racdb_racdb1"));
    page = request("tgt/targetSelection", "event=select&target=oracle_database%3Aorcl&target=oracle_database%3Aorcl_sby");
    // "0 of 2" shows that both chosen databases are counted and none has been processed yet.
    assertTrue(page, page.contains("0 of 2"));

    String form = "pageName=database/config/monpwd/multiMonPwd&ctxType=Databases&prefCredOption=OVERRIDE_PREF_CRED"
      + "&databaseUsername=SYS&databasePasswordSecret=welcome1&databaseRole=SYSDBA&newDbsnmpPassword=Mon1&confirmNewDbsnmpPassword=";
    assertTrue(request(pwd + "execute", form + "Mon2").contains("Confirmation password does not match"));
    assertTrue(request(pwd + "execute", form + "Mon1&saveResultsInTable=true&schema=&tableName=RESULTS")
               .contains("A schema must be specified."));
    EMDClient agent = EMDClient.createRemoteEMDClient("https://localhost:3938/emd/main/");
    String[] names = { "orcl", "orcl_sby" };
    // The agent's current passwords, kept so that the finally block can put them back whether or
    // not the asserts pass.
    String[] before = new String[2];
    for (int i = 0; i < 2; i++)
      before[i] = agent.getTarget("oracle_database", names[i]).getProperties().getValue("password");
    try
    {
      page = request(pwd + "execute", form + "Mon1&saveResultsInTable=false");
      // Execution runs in the background. The processing page is refreshed until the view returns
      // to the password page, which then carries the result.
      for (int i = 0; i < 50 && !page.contains("<h1 class=\"view\">database/config/monpwd/multiMonPwd</h1>"); i++)
      {
        Thread.sleep(100);
        page = request(pwd + "refresh&pageName=database/config/monpwd/multiMonPwdProcessing", null);
      }
      assertTrue(page, page.contains("The DBSNMP user password is now changed for the target databases"));
      assertTrue(page, page.contains("numSucceeded</th><td><span class=\"value\">2<"));
      // the saved results list each target with its status, and the history opens
      page = request(pwd + "saveResults", null);
      assertTrue(page, page.contains("Target: orcl_sby</span>") && page.trim().endsWith("</html>"));
      // Two Succeeded entries split the page into three pieces. The page ends with </html>, so no
      // trailing empty piece is dropped.
      assertEquals(page, 3, page.split("<span class=value>Succeeded</span>").length);
      assertTrue(request(pwd + "history", null).contains("Execution History"));
      for (int i = 0; i < 2; i++)
        assertEquals("Mon1", agent.getTarget("oracle_database", names[i]).getProperties().getValue("password"));
      // orcl's configuration page, opened again, shows the agent's new password (the repository
      // keeps no monitoring credentials)
      request(CONFIG + "&event=doLoad", null);
      page = request(CONFIG + "&event=goto&value=1&pageName=packages", null);
      assertTrue(page, page.contains("<span class=\"value\">password</span></td></tr>\n"
                                     + "<tr><th>isSecret</th><td><span class=\"value\">true</span></td></tr>\n"
                                     + "<tr><th>propValue</th><td><span class=\"value\">Mon1</span>"));
      // and the database takes it
      page = request(CONFIG, "event=testConn&" + properties("1521", "localhost%3A1521%3Aorcl").replace("welcome1", "Mon1"));
      assertTrue(page, page.contains("The connection test was successful."));
      // and refuses the old one, which the test (nothing saved) leaves out of the agent
      page = request(CONFIG, "event=testConn&" + properties("1521", "localhost%3A1521%3Aorcl"));
      assertTrue(page, page.contains("ORA-01017"));
      // Reloaded after a test that saves nothing, the agent still holds Mon1, which shows the
      // failed test with the old password left the agent unchanged.
      request(CONFIG + "&event=doLoad", null);
      page = request(CONFIG + "&event=goto&value=1&pageName=packages", null);
      assertTrue(page, page.contains("<span class=\"value\">password</span></td></tr>\n"
                                     + "<tr><th>isSecret</th><td><span class=\"value\">true</span></td></tr>\n"
                                     + "<tr><th>propValue</th><td><span class=\"value\">Mon1</span>"));
    }
    finally
    {
      for (int i = 0; i < 2; i++)
      {
        // Each target is fetched again so the restored password is written over the agent's
        // current copy.
        TargetInstance t = agent.getTarget("oracle_database", names[i]);
        t.getProperties().setValue("password", before[i], true);
        agent.saveTarget(t, false);
      }
      // and the monitoring user's own (both databases' sessions are the replacement's)
      Connection c = ReplacementDatabase.connect("SYSTEM", "welcome1", null);
      // Resets the monitoring user so that later runs can log in with the original password again.
      c.createStatement().execute("ALTER USER DBSNMP IDENTIFIED BY welcome1");
      c.close();
    }
  }
}
