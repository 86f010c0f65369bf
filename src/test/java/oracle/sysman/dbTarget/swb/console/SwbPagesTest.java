package oracle.sysman.dbTarget.swb.console;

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
 * The workbench's pages through the running console: the front controller, the page map and the
 * workbench's page handlers, with one browser session. The pages of orcl read its diagnostic
 * repository through the agent's ADR metric, which answers from the seed (seed/swb.sql).
 */
public class SwbPagesTest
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
    CookieHandler.setDefault(new CookieManager());
    // the workbench's pages of a database are behind the database login
    get("");
    HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + s_port + "/console/database/login")
                                                .openConnection();
    c.setInstanceFollowRedirects(false);
    c.setDoOutput(true);
    c.getOutputStream().write(("event=apply&userName=SYSTEM&password=welcome1&connectString=localhost%3A1521%3Aorcl"
                                + "&target=orcl&type=oracle_database").getBytes("UTF-8"));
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
  public void advancedSearchShowsItsFilterAndResultTablesAndRefusesAnEmptyField() throws Exception
  {
    String page = get("swb/advsearch?target=orcl&type=oracle_database");
    assertTrue(page, page.contains("<h1 class=\"view\">swb/advsearch</h1>"));
    assertTrue(page, page.contains("Support Workbench: Advanced Search"));
    assertTrue(page, page.contains("<th>filterTbl</th>"));
    assertTrue(page, page.contains("<th>problemTbl</th>"));
    // the link to the page itself carries the target
    assertTrue(page, page.contains("/console/swb/advsearch?"));

    page = get("swb/advsearch?target=orcl&type=oracle_database&event=addFilter&filter=");
    assertTrue(page, page.contains("No field selected"));
  }

  @Test
  public void homeListsTheProblemsOfTheChosenPeriodAndSearchesThem() throws Exception
  {
    String home = "swb/homeProblems?target=orcl&type=oracle_database";
    String page = get(home);
    assertTrue(page, page.contains("ORA 600 [kcbgtcr_13]") && !page.contains("ORA 7445 [kghalo]"));
    page = get(home + "&event=search&view=all");
    assertTrue(page, page.contains("ORA 600 [kcbgtcr_13]") && page.contains("ORA 7445 [kghalo]"));
    page = get(home + "&event=search&view=all&searchtext=ORA%207445");
    assertTrue(page, !page.contains("ORA 600 [kcbgtcr_13]") && page.contains("ORA 7445 [kghalo]"));
    page = get(home + "&event=search&view=&searchtext=");
    assertTrue(page, page.contains("Empty search text used"));
  }

  @Test
  public void problemShowsItsIncidentsAndActivityLogAndRefusesAnEmptyComment() throws Exception
  {
    String page = get("swb/prbIncidents?id=1&target=orcl&type=oracle_database");
    assertTrue(page, page.contains("<th>Id</th><td><span class=\"value\">13")
                     && page.contains("<th>Id</th><td><span class=\"value\">11"));
    page = get("swb/prbActLogs?id=1&target=orcl&type=oracle_database");
    assertTrue(page, page.contains("Raised with the storage team"));
    page = get("swb/prbActLogs?id=1&target=orcl&type=oracle_database&event=addComment&commenttext=");
    assertTrue(page, page.contains("Empty comment cannot be used"));
  }

  @Test
  public void packagesAndPackagingSettingsShowTheRepositorys() throws Exception
  {
    String page = get("swb/homePackages?target=orcl&type=oracle_database");
    assertTrue(page, page.contains("ORA600_kcbgtcr_20261219") && page.contains("ORA7445_kghalo_20261213"));
    page = get("swb/ipsConfig?target=orcl&type=oracle_database");
    assertTrue(page, page.contains("/u01/app/oracle/diag/rdbms/orcl/orcl/trace/alert_orcl.log"));
  }

  @Test
  public void checkerFindingsAndADiagnosticJobShow() throws Exception
  {
    String page = get("swb/homeCheckers?target=orcl&type=oracle_database");
    assertTrue(page, page.contains("Data file 5 is missing") && page.contains("Block 130 of data file 4 is corrupt"));
    // the job's action comes from its activity log entry, found by the job's execution handle
    page = get("swb/job?id=D0B2C3D4E5F60718293A4B5C6D7E8F02%2CD1B2C3D4E5F60718293A4B5C6D7E8F02%2C0"
               + "&target=orcl&type=oracle_database");
    assertTrue(page, page.contains("Send to Oracle"));
  }

  @Test
  public void anIncidentShowsItsFilesAndAPackageItsIncidents() throws Exception
  {
    String page = get("swb/incDumps?id=13&target=orcl&type=oracle_database");
    assertTrue(page, page.contains("orcl_ora_4321_i13.trc") && page.contains("ProcId = 21.4321"));
    page = get("swb/pkgIncidents?id=1&target=orcl&type=oracle_database");
    assertTrue(page, page.contains("/console/swb/incDumps?id=13&amp;") && page.contains("/console/swb/incDumps?id=11&amp;"));
    assertTrue(page, page.contains("5 MB"));
  }

  @Test
  public void userReportedProblemListsTheIssueTypesAndNeedsOne() throws Exception
  {
    String page = get("swb/createUrp?target=orcl&type=oracle_database");
    assertTrue(page, page.contains("System Performance"));
    page = get("swb/createUrp?target=orcl&type=oracle_database&event=createUrp");
    assertTrue(page, page.contains("No selection is made."));
  }
}
