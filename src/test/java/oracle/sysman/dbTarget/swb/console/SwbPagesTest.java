/*
 * End-to-end tests drive the workbench pages over plain HTTP against a console started once for
 * the class on a free port. All requests share one JVM-wide cookie store, so the database login
 * made in the setup holds for every test. get demands a 200 and returns the body as UTF-8 text,
 * and location demands a 302 and returns the redirect target. The tests then look for text in the
 * rendered HTML, using row and rowIndex to find table rows and to build the selection index a
 * page's event expects. All tests share one server and one repository, so a change a test makes
 * stays visible to the others unless its finally block undoes it with SQL run as SYS.
 */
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
 * workbench's page handlers, with one browser session. The pages of orcl read and change its
 * diagnostic repository through the agent's ADR metric (the ADR script's stand-in over the seed's
 * ADR relations, seed/swb.sql). Tests that change the ADR use problem 2 and its packages; the
 * others read problem 1.
 */
public class SwbPagesTest
{
  /**
   * The running console, kept so stopConsole can stop it after the last test.
   */
  private static Server s_server;
  /**
   * The port picked in startConsole; get and location build every URL from it.
   */
  private static int s_port;

  /**
   * Runs once before any test: starts the console, installs cookie handling, then logs into orcl
   * so later requests reach pages behind the database login.
   */
  @BeforeClass
  public static void startConsole() throws Exception
  {
    // Binding port 0 lets the operating system choose a free port; the probe socket is closed so
    // the console can bind that same port.
    ServerSocket s = new ServerSocket(0);
    s_port = s.getLocalPort();
    s.close();
    s_server = ConsoleLauncher.start(s_port);
    // A default CookieManager makes every HttpURLConnection in this JVM store and resend the
    // console's session cookie, which carries the login below into each test's requests.
    CookieHandler.setDefault(new CookieManager());
    // the workbench's pages of a database are behind the database login
    get("");
    // After a first fetch of the console root, the login form is posted by hand rather than
    // through get, because its answer is a redirect that get would follow.
    HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + s_port + "/console/database/login")
                                                .openConnection();
    // Redirects are not followed here, so the 302 itself can be asserted.
    c.setInstanceFollowRedirects(false);
    // Turning output on makes the request a POST whose body is the form written next.
    c.setDoOutput(true);
    // The body is form-encoded; %3A is an encoded colon, giving a host:port:sid connect string.
    c.getOutputStream().write(("event=apply&userName=SYSTEM&password=welcome1&connectString=localhost%3A1521%3Aorcl"
                                + "&role=NORMAL&target=orcl&type=oracle_database").getBytes("UTF-8"));
    // getResponseCode sends the request and reads the status; the setup fails unless the login
    // answers with a redirect.
    assertEquals(302, c.getResponseCode());
  }

  /**
   * Stops the server and clears the default cookie handler, so the logged-in session does not
   * reach other test classes run in the same JVM.
   */
  @AfterClass
  public static void stopConsole() throws Exception
  {
    s_server.stop();
    CookieHandler.setDefault(null);
  }

  /**
   * Fetches a path under /console/ with the session's cookies and returns the whole body decoded
   * as UTF-8. HttpURLConnection follows redirects by default, so the 200 checked is the final
   * page's status.
   */
  private static String get(String pathAndQuery) throws Exception
  {
    HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + s_port + "/console/"
                                                      + pathAndQuery).openConnection();
    assertEquals(200, c.getResponseCode());
    InputStream in = c.getInputStream();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buf = new byte[8192];
    // read returns -1 at end of stream and otherwise at least one byte for a non-empty buffer, so
    // n > 0 ends the loop exactly at the end.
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

    // The empty filter value must produce the page's own validation message in a normal 200 page.
    page = get("swb/advsearch?target=orcl&type=oracle_database&event=addFilter&filter=");
    assertTrue(page, page.contains("No field selected"));
  }

  @Test
  public void homeListsTheProblemsOfTheChosenPeriodAndSearchesThem() throws Exception
  {
    String home = "swb/homeProblems?target=orcl&type=oracle_database";
    // The view parameter selects the period: with 24h only the ORA 600 problem is listed, while
    // all adds the ORA 7445 one.
    String page = get(home + "&event=search&view=24h");
    assertTrue(page, page.contains("ORA 600 [kcbgtcr_13]") && !page.contains("ORA 7445 [kghalo]"));
    page = get(home + "&event=search&view=all");
    assertTrue(page, page.contains("ORA 600 [kcbgtcr_13]") && page.contains("ORA 7445 [kghalo]"));
    // %20 decodes to a space, so the search text ORA 7445 keeps only the second problem.
    page = get(home + "&event=search&view=all&searchtext=ORA%207445");
    assertTrue(page, !page.contains("ORA 600 [kcbgtcr_13]") && page.contains("ORA 7445 [kghalo]"));
    // An empty view and empty search text give a message in the page rather than an error status.
    page = get(home + "&event=search&view=&searchtext=");
    assertTrue(page, page.contains("Empty search text used"));
  }

  @Test
  public void problemShowsItsIncidentsAndActivityLogAndRefusesAnEmptyComment() throws Exception
  {
    // Problem 1's incidents page must show both incident 13 and incident 11 in Id cells.
    String page = get("swb/prbIncidents?id=1&target=orcl&type=oracle_database");
    assertTrue(page, page.contains("<th>Id</th><td><span class=\"value\">13")
                     && page.contains("<th>Id</th><td><span class=\"value\">11"));
    page = get("swb/prbActLogs?id=1&target=orcl&type=oracle_database");
    assertTrue(page, page.contains("Raised with the storage team"));
    // An empty commenttext must be refused with a message instead of adding a log entry.
    page = get("swb/prbActLogs?id=1&target=orcl&type=oracle_database&event=addComment&commenttext=");
    assertTrue(page, page.contains("Empty comment cannot be used"));
  }

  @Test
  public void aQuotedProblemIdOpensThatProblem() throws Exception
  {
    // %22 is a double quote, so the id sent is "1" in quotes, and the page must still open problem
    // 1's activity log.
    String page = get("swb/prbActLogs?id=%221%22&target=orcl&type=oracle_database");
    assertTrue(page, page.contains("Raised with the storage team"));
  }

  @Test
  public void packagesAndPackagingSettingsShowTheRepositorys() throws Exception
  {
    // The returnurl is a percent-encoded path back to problem 2's incidents page (%2F is /, %3F is
    // ?, %3D is =, %26 is &); the package selection page must list problem 2's package.
    assertTrue(get("swb/prbSelPkg?id=2&target=orcl&type=oracle_database&returnurl=%2Fconsole%2Fswb%2FprbIncidents"
                   + "%3Fid%3D2%26type%3Doracle_database%26target%3Dorcl").contains("ORA7445_kghalo_20261213"));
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
    // The job id sent above is three values joined by %2C, an encoded comma; the page passes when
    // the action text read from the activity log appears.
    assertTrue(page, page.contains("Send to Oracle"));
  }

  @Test
  public void anIncidentShowsItsFilesAndAPackageItsIncidents() throws Exception
  {
    String page = get("swb/incDumps?id=13&target=orcl&type=oracle_database");
    // The incident's files page must name its trace file and show the process id line from it.
    assertTrue(page, page.contains("orcl_ora_4321_i13.trc") && page.contains("ProcId = 21.4321"));
    page = get("swb/pkgIncidents?id=1&target=orcl&type=oracle_database");
    // Links in the HTML escape & as &amp;, so each check includes it; the trailing &amp; also
    // keeps id=13 from matching a longer id such as 130.
    assertTrue(page, page.contains("/console/swb/incDumps?id=13&amp;") && page.contains("/console/swb/incDumps?id=11&amp;"));
    // The package's size is shown formatted in megabytes.
    assertTrue(page, page.contains("5.27 MB"));
  }

  @Test
  public void userReportedProblemListsTheIssueTypesAndNeedsOne() throws Exception
  {
    String page = get("swb/createUrp?target=orcl&type=oracle_database");
    assertTrue(page, page.contains("System Performance"));
    // Sending createUrp with no issue type chosen must return the page with a selection message.
    page = get("swb/createUrp?target=orcl&type=oracle_database&event=createUrp");
    assertTrue(page, page.contains("No selection is made."));
  }

  @Test
  public void relatedProblemsShowTheIncidentChosenOnTheirPage() throws Exception
  {
    // the choice of a page whose view is no longer kept (as after its expiry) reaches a new view:
    // the first of the problem's three incidents
    String page = get("swb/prbRelatedProblems?id=1&target=orcl&type=oracle_database&event=changeIncident&incident=11");
    // The cell shows the selected incident option as index 0, the first of the problem's
    // incidents, not incident 11.
    assertTrue(page, page.contains("<th>incidentOptionSel</th><td><span class=\"value\">0<"));
  }

  @Test
  public void theAdditionalDumpsPageSwitchesToTheRecommendedActions() throws Exception
  {
    String dumps = "swb/prbAdditionalDumps?id=1&target=orcl&type=oracle_database";
    String page = get(dumps);
    assertTrue(page, page.contains("<th>currentView</th><td><span class=\"value\">all<")
                     && page.contains("Dump the buffer cache headers"));
    // The chosen view is kept between requests. The refresh that follows therefore lists only
    // recommended actions, and the test then switches back to all, the view the first fetch
    // showed.
    page = get(dumps + "&event=changeView&selectedView=recommended");
    assertTrue(page, page.contains("<th>currentView</th><td><span class=\"value\">recommended<"));
    // the next fetch lists the recommended actions alone: none of problem 1's
    assertTrue(!get(dumps + "&event=refresh").contains("Dump the buffer cache headers"));
    get(dumps + "&event=changeView&selectedView=all");
  }

  @Test
  public void thePageOfAPackageThatIsGoneShowsNoPackage() throws Exception
  {
    // Package 99 does not exist, yet the request must answer 200 and render the package detail
    // view.
    String page = get("swb/pkgIncidents?id=99&target=orcl&type=oracle_database");
    assertTrue(page, page.contains("<h1 class=\"view\">swb/packageDetail</h1>"));
  }

  /** Whether one row of the page's tables shows both texts. */
  private static boolean row(String page, String a, String b)
  {
    // Splitting on <li> makes each list item one row, so both texts must lie between the same two
    // <li> tags; the text before the first <li> is checked as a row too.
    for (String r : page.split("<li>"))
      if (r.contains(a) && r.contains(b))
        return true;
    return false;
  }

  /** The index of the row of the page's table that shows the text. */
  private static int rowIndex(String page, String table, String text)
  {
    // The page is cut at the named table's heading so rows of earlier tables are skipped; if the
    // heading is absent, indexOf gives -1 and substring throws.
    String data = page.substring(page.indexOf("<th>" + table + "</th>"));
    // Splitting on each row's opening map table leaves rows[0] as the text before the first row,
    // so the table's row i is rows[i + 1].
    String[] rows = data.substring(data.indexOf("<th>tableData</th>")).split("<li><table class=\"map\"");
    // Starting at 1 skips that prefix, and subtracting 1 at the end gives the zero-based index
    // that the pages' selected parameters take. For example, text in rows[3] yields 2. If no row
    // holds the text, the loop runs off the array and throws ArrayIndexOutOfBoundsException.
    int row = 1;
    while (!rows[row].contains(text))
      row++;
    return row - 1;
  }

  /**
   * Like get, but it does not follow the redirect: it requires a 302 and returns the Location
   * header. Callers cut that header at "/console/" plus its 9 characters to pass the rest back to
   * get.
   */
  private static String location(String pathAndQuery) throws Exception
  {
    HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + s_port + "/console/"
                                                      + pathAndQuery).openConnection();
    c.setInstanceFollowRedirects(false);
    assertEquals(302, c.getResponseCode());
    return c.getHeaderField("Location");
  }

  @Test
  public void aCommentOnAProblemShowsInItsActivityLog() throws Exception
  {
    String page = get("swb/prbActLogs?id=2&target=orcl&type=oracle_database");
    // The comment must be absent before it is added, so the later check proves the add.
    assertTrue(page, !page.contains("Patch 12345 applied"));
    get("swb/prbActLogs?id=2&target=orcl&type=oracle_database&event=addComment&commenttext=Patch%2012345%20applied");
    page = get("swb/prbActLogs?id=2&target=orcl&type=oracle_database");
    assertTrue(page, page.contains("Patch 12345 applied"));
  }

  @Test
  public void aPackagesCommentKeepsItsQuotesAndCommas() throws Exception
  {
    // The log page is fetched once before its event is sent, as the other tests here also open a
    // page before posting to it.
    String logs = "swb/pkgActLogs?id=2&target=orcl&type=oracle_database";
    get(logs);
    // A direct SYS connection is opened before the change so the finally block can remove the
    // comment's row whatever the assertions do.
    java.sql.Connection sys = oracle.jdbc.ReplacementDatabase.connect("SYS", "welcome1", "SYSDBA");
    try
    {
      get(logs + "&event=addComment&commenttext=Sent%20as%20%22urgent%22%2C%20with%20the%20alert%20log");
      // The comment sent above has %22 and %2C, a quote and a comma; the page must show them back
      // unchanged, with the quotes HTML-escaped as &quot;.
      String page = get(logs);
      assertTrue(page, page.contains("<th>Detail</th><td><span class=\"value\">Sent as &quot;urgent&quot;, with the alert log<"));
    }
    finally
    {
      // The DELETE matches only details starting with "Sent as ", so other activity entries of
      // that parent stay.
      sys.createStatement().execute("DELETE FROM ADR.EM_USER_ACTIVITY WHERE PARENT_TYPE = 2 AND PARENT_ID = 2"
                                    + " AND DETAIL LIKE 'Sent as %'");
      sys.close();
    }
  }

  @Test
  public void closingProblemsClosesTheirIncidents() throws Exception
  {
    // The id holds two problems joined by an encoded comma, 3 and 2, closed together.
    String close = "swb/prbClose?src=problem&id=3%2C2&target=orcl&type=oracle_database"
                   + "&returnurl=%2Fconsole%2Fswb%2FhomeProblems%3Ftype%3Doracle_database%26target%3Dorcl";
    // Without an event the page only asks for confirmation, naming both problems.
    String page = get(close);
    assertTrue(page, page.contains("close the problem: ") && page.contains("ORA 4031 [shared pool]")
                     && page.contains("ORA 7445 [kghalo]"));
    // Before the close, incident 32 of problem 3 is shown Ready in one row.
    assertTrue(row(get("swb/prbIncidents?id=3&target=orcl&type=oracle_database"), "incDumps?id=32", "Ready"));
    // Confirming with a comment redirects to the returnurl, the problems home page.
    assertTrue(location(close + "&event=ok&commenttext=Pool%20resized").contains("/console/swb/homeProblems?"));
    page = get("swb/prbIncidents?id=3&target=orcl&type=oracle_database");
    // After the close, no row shows incident 32 as Ready any longer.
    assertTrue(page, !row(page, "incDumps?id=32", "Ready"));
    assertTrue(get("swb/prbActLogs?id=3&target=orcl&type=oracle_database").contains("Pool resized"));
  }

  @Test
  public void quickPackagingPackagesAProblemAndGeneratesItsUploadFile() throws Exception
  {
    String wizard = "swb/quickPackage?id=2&target=orcl&type=oracle_database"
                    + "&returnurl=%2Fconsole%2Fswb%2FprbIncidents%3Fid%3D2%26type%3Doracle_database%26target%3Dorcl";
    get(wizard);
    get(wizard + "&event=noUpload");
    // Moving to step 2 with an empty package name keeps the wizard on its page with a message.
    assertTrue(get(wizard + "&event=goto&source=trainNav&value=2&pkgName=&pkgDesc=").contains("Empty package name"));
    // With a name, the same step redirects to the contents page, whose path is cut out of the
    // Location header next.
    String contents = location(wizard + "&event=goto&source=trainNav&value=2&pkgName=ORA7445_quick&pkgDesc=Both%20incidents");
    String page = get(contents.substring(contents.indexOf("/console/") + 9));
    // The contents page must list incidents 21 and 22 of problem 2.
    assertTrue(page, page.contains("Quick Packaging: View Contents") && page.contains("<span class=\"value\">21")
                     && page.contains("<span class=\"value\">22"));
    get(wizard + "&event=goto&source=trainNav&value=4");
    // Finishing the wizard and generating immediately must end in a redirect.
    location(wizard + "&event=ok&scheduleTypeSB=immediately");
    page = get("swb/homePackages?target=orcl&type=oracle_database");
    // The new package's row must show that its upload file was generated.
    assertTrue(page, row(page, "ORA7445_quick", "Upload File Generated"));
  }

  @Test
  public void aGeneratedUploadFileIsSentToOracleUnderItsServiceRequest() throws Exception
  {
    String upload = "swb/pkgUpload?files=ORA600kcb_20261219061200_COM_1.zip&id=1&target=orcl&type=oracle_database"
                    + "&returnurl=%2Fconsole%2Fswb%2FpkgPhysicalFiles%3Fid%3D1%26type%3Doracle_database%26target%3Dorcl";
    // The upload page, opened for one of package 1's files, shows its send action.
    assertTrue(get(upload).contains("Send to Oracle"));
    get(upload + "&event=enterSR");
    String send = upload + "&event=ok&scheduleTypeSB=immediately&username=dba%40example.com&password=secret"
                  + "&csi=1234567&countrycode=840";
    // An empty SR and SR choice answer 200 with a message instead of redirecting.
    assertTrue(get(send + "&sr=&srsel=").contains("Invalid SR"));
    // A filled SR number sends the file and redirects.
    location(send + "&sr=3-2223334&srsel=3-2223334");
    String page = get("swb/homePackages?target=orcl&type=oracle_database");
    // The package's row on the packages home page now shows it as sent.
    assertTrue(page, row(page, "ORA600_kcbgtcr_20261219", "Sent to Oracle"));
    // The SR number becomes visible on problem 1's incidents page.
    assertTrue(get("swb/prbIncidents?id=1&target=orcl&type=oracle_database").contains("3-2223334"));
  }

  @Test
  public void theTraceViewerShowsATraceFilesMapAndSectionsAfterTheHostLogin() throws Exception
  {
    // The trace file path is percent-encoded; src and id name incident 13, whose files page is the
    // returnurl.
    String args = "trace=%2Fu01%2Fapp%2Foracle%2Fdiag%2Frdbms%2Forcl%2Forcl%2Fincident%2Fincdir_13%2Forcl_ora_4321_i13.trc"
                  + "&src=incident&id=13&target=orcl&type=oracle_database"
                  + "&returnurl=%2Fconsole%2Fswb%2FincDumps%3Fid%3D13%26type%3Doracle_database%26target%3Dorcl";
    // Before the host login, the trace page redirects to the host login page for trace checks.
    String login = location("swb/trace?" + args);
    assertTrue(login, login.contains("/console/swb/hostLogin?checkType=trace"));
    String hostLogin = login.substring(login.indexOf("/console/") + 9);
    get(hostLogin);
    // Wrong host credentials leave the browser on the host login page.
    assertTrue(get(hostLogin + "&event=hostLogin&sgaUser=oracle&sgaPasswd=wrong").contains("swb/hostLogin"));
    // Right credentials redirect back to the trace page.
    assertTrue(location(hostLogin + "&event=hostLogin&sgaUser=oracle&sgaPasswd=welcome1").contains("/console/swb/trace?"));
    String page = get("swb/trace?" + args);
    // The trace page then shows the file's map of sections.
    assertTrue(page, page.contains("Incident 13 created:ORA-00600 [kcbgtcr_13]") && page.contains("Buffer Dump:file 4 block 1043"));
    // pos selects a section of the map and shows its detail; an empty pos is refused below.
    page = get("swb/trace?" + args + "&event=showDetail&pos=10.2");
    assertTrue(page, page.contains("rdba: 0x01000413 (4/1043)"));
    assertTrue(get("swb/trace?" + args + "&event=showDetail&pos=").contains("Invalid position"));
  }

  @Test
  public void aUserReportedProblemIsCreatedOfTheChosenIssueType() throws Exception
  {
    String urp = "swb/createUrp?target=orcl&type=oracle_database";
    String page = get(urp);
    assertTrue(page, page.contains("System Performance") && page.contains("Query Performance"));
    // The issue table's selection index is zero-based, so 1 picks the second row; the redirect
    // names the new problem's incidents page.
    String problem = location(urp + "&event=createUrp&issueTbl:selected=1");
    assertTrue(problem, problem.contains("/console/swb/prbIncidents?id=4"));
    page = get("swb/homeProblems?target=orcl&type=oracle_database&event=search&view=all");
    // The new problem appears in the all view under its issue type's key.
    assertTrue(page, page.contains("QUERY_PERFORMANCE"));
  }

  @Test
  public void thePackagingSettingsAreEdited() throws Exception
  {
    String edit = "swb/editIpsConfig?target=orcl&type=oracle_database"
                  + "&returnurl=%2Fconsole%2Fswb%2FipsConfig%3Ftype%3Doracle_database%26target%3Dorcl";
    assertTrue(get(edit).contains("Leading Incidents Count"));
    // A non-numeric leading incidents count must be refused with a message.
    assertTrue(get(edit + "&event=edit&leadInc=abc").contains("Invalid parameters"));
    // A valid edit redirects; the cutooffAge parameter name is used as the page reads it.
    location(edit + "&event=edit&metaRetention=4380&dataRetention=360&cutooffAge=60&leadInc=2&trailInc=3"
             + "&corrTime=45&contentTime=4");
    String page = get("swb/ipsConfig?target=orcl&type=oracle_database");
    // The settings page must show the new cut-off age and trailing incident count.
    assertTrue(page, page.contains("<th>IPSCutOffAge</th><td><span class=\"value\">60")
                     && page.contains("<th>IPSTrailingIncCount</th><td><span class=\"value\">3"));
  }

  @Test
  public void anIncidentLeftOutOfAPackageIsAddedBack() throws Exception
  {
    String add = "swb/pkgAddIncidents?id=3&target=orcl&type=oracle_database&returnurl=%2Fconsole%2Fswb"
                 + "%2FpkgIncidents%3Fid%3D3%26type%3Doracle_database%26target%3Dorcl";
    // Incident 21 is left out of package 3 and is offered on the add page.
    assertTrue(get(add).contains("incDumps?id=21&"));
    // Confirming without a selection gives a message.
    assertTrue(get(add + "&event=ok").contains("No incidents selected"));
    try
    {
      // Row 0 of the left-out incidents table is incident 21, the one offered above.
      String back = location(add + "&event=ok&oincidentsTbl:selected=0");
      String page = get(back.substring(back.indexOf("/console/") + 9));
      // The package's incidents page, reached through the redirect, reports the add and lists
      // incidents 21 and 22.
      assertTrue(page, page.contains("Incidents(21) have been added back successfully."));
      assertTrue(page, page.contains("incDumps?id=21&") && page.contains("incDumps?id=22&"));
    }
    finally
    {
      // Whatever the assertions do, EXCLUDE is set to 2 again, leaving incident 21 out of package
      // 3 for the other tests.
      java.sql.Connection sys = oracle.jdbc.ReplacementDatabase.connect("SYS", "welcome1", "SYSDBA");
      sys.createStatement().executeUpdate("UPDATE ADR.IPS_PACKAGE_INCIDENT SET EXCLUDE = 2"
                                          + " WHERE PACKAGE_ID = 3 AND INCIDENT_ID = 21");
      sys.close();
    }
  }

  @Test
  public void anIncidentRemovedFromAPackageIsOfferedAgainAndAddedBack() throws Exception
  {
    String incidents = "swb/pkgIncidents?id=3&target=orcl&type=oracle_database";
    String add = "swb/pkgAddIncidents?id=3&target=orcl&type=oracle_database&returnurl=%2Fconsole%2Fswb"
                 + "%2FpkgIncidents%3Fid%3D3%26type%3Doracle_database%26target%3Dorcl";
    try
    {
      // A refresh makes the page read its incidents again, so rowIndex finds incident 22's current
      // row.
      String page = get(incidents + "&event=refresh");
      get(incidents + "&event=removeIncidents&incidentTbl:selected=" + rowIndex(page, "incidentTbl", "incDumps?id=22&"));
      // After its removal, incident 22 is no longer listed.
      assertTrue(!get(incidents + "&event=refresh").contains("incDumps?id=22&"));
      // excluded by the user, it is offered among the excluded incidents
      page = get(add);
      // The removed incident is chosen from the user-excluded table by its row, which rowIndex
      // finds again on the add page.
      String back = location(add + "&event=ok&xincidentsTbl:selected=" + rowIndex(page, "xincidentsTbl", "incDumps?id=22&"));
      page = get(back.substring(back.indexOf("/console/") + 9));
      assertTrue(page, page.contains("Incidents(22) have been added back successfully."));
      assertTrue(page, page.contains("incDumps?id=22&"));
    }
    finally
    {
      // The MERGE inserts or updates the row keyed by package and incident, restoring incident 22
      // to package 3 with EXCLUDE 0 whichever step failed.
      java.sql.Connection sys = oracle.jdbc.ReplacementDatabase.connect("SYS", "welcome1", "SYSDBA");
      sys.createStatement().executeUpdate("MERGE INTO ADR.IPS_PACKAGE_INCIDENT (PACKAGE_ID, PROBLEM_ID, INCIDENT_ID,"
                                          + " TYPE, EXCLUDE) KEY (PACKAGE_ID, INCIDENT_ID) VALUES (3, 2, 22, 0, 0)");
      sys.close();
    }
  }

  @Test
  public void aPackageIsDeletedAfterItsConfirmation() throws Exception
  {
    String home = "swb/homePackages?target=orcl&type=oracle_database";
    String page = get(home);
    assertTrue(page, page.contains("ORA7445_kghalo_20261212"));
    // Deleting redirects to a confirmation page that names the chosen package.
    String confirm = location(home + "&event=deletePackages&packageTbl:selected="
                              + rowIndex(page, "packageTbl", "ORA7445_kghalo_20261212"));
    page = get(confirm.substring(confirm.indexOf("/console/") + 9));
    assertTrue(page, page.contains("Are you sure you want to delete the packages: ORA7445_kghalo_20261212"));
    get(home + "&event=deletePackagesYes&" + confirm.substring(confirm.indexOf("ipmId=")));
    // After the yes event the package is gone from the list.
    assertTrue(!get(home).contains("ORA7445_kghalo_20261212"));
  }

  @Test
  public void customPackagingCreatesAPackageAndAddsAnotherProblem() throws Exception
  {
    String custom = "swb/prbAdvPackage?id=3&target=orcl&type=oracle_database"
                    + "&returnurl=%2Fconsole%2Fswb%2FprbIncidents%3Fid%3D3%26type%3Doracle_database%26target%3Dorcl";
    assertTrue(get(custom).contains("Custom Packaging : Select Package"));
    // Creating a package with an empty name is refused with a message.
    assertTrue(get(custom + "&event=ok&pkgMode=create&pkgName=&pkgDesc=").contains("Empty package name"));
    String pkg = location(custom + "&event=ok&pkgMode=create&pkgName=ORA4031_custom&pkgDesc=Shared%20pool");
    // The new package's id sits between "?id=" (4 characters) and the first &, so it relies on id
    // being the first parameter.
    String id = pkg.substring(pkg.indexOf("?id=") + 4, pkg.indexOf('&'));
    String page = get("swb/pkgIncidents?id=" + id + "&custom=1&target=orcl&type=oracle_database");
    // The customize view of the new package holds problem 3's incident 31, but not problem 1's
    // incident 13.
    assertTrue(page, page.contains("Customize Package: ORA4031_custom") && page.contains("incDumps?id=31&")
                     && !page.contains("incDumps?id=13&"));
    String add = "swb/pkgAddProblems?id=" + id + "&target=orcl&type=oracle_database&returnurl=%2Fconsole%2Fswb"
                 + "%2FpkgIncidents%3Fid%3D" + id + "%26type%3Doracle_database%26target%3Dorcl";
    page = get(add);
    // Selecting problem 1 by its row adds its incidents to the package.
    location(add + "&event=ok&problemTbl:selected=" + rowIndex(page, "problemTbl", "ORA 600 [kcbgtcr_13]"));
    // Incident 13 is now part of the new package.
    assertTrue(get("swb/pkgIncidents?id=" + id + "&target=orcl&type=oracle_database").contains("incDumps?id=13&"));
  }

  @Test
  public void anUploadFileGeneratedLaterIsGeneratedByTheWorkbenchsJob() throws Exception
  {
    String generate = "swb/pkgGenerate?id=3&target=orcl&type=oracle_database"
                      + "&returnurl=%2Fconsole%2Fswb%2FpkgIncidents%3Fid%3D3%26type%3Doracle_database%26target%3Dorcl";
    assertTrue(get(generate).contains("Generate Upload File: ORA7445_kghalo_20261213"));
    // The schedule is one day ahead: 86400000 ms is 24 hours, formatted MM-dd-yyyy as the page
    // reads it.
    String later = generate + "&event=ok&pkgType=0&scheduleTypeSB=later&hostUserName=oracle&hostSecretPassword=welcome1"
                   + "&startHourSB=1&startMinuteSB=00&startAmPmSB=AM&startTzSB=UTC&startDateSB="
                   + new java.text.SimpleDateFormat("MM-dd-yyyy").format(new java.util.Date(System.currentTimeMillis() + 86400000L));
    // Putting x before the date makes it unreadable, and the page answers with an invalid interval
    // message.
    assertTrue(get(later.replace("startDateSB=", "startDateSB=x")).contains("Invalid time interval."));
    String done = location(later);
    // The valid schedule redirects to a page that reports the submission.
    assertTrue(get(done.substring(done.indexOf("/console/") + 9)).contains("has been successfully submitted"));
    // the page keeps the package it showed; its refresh reads the package's files again
    String files = "swb/pkgPhysicalFiles?id=3&target=orcl&type=oracle_database";
    get(files);
    // Refreshing the files page must list the generated upload file.
    assertTrue(get(files + "&event=refresh").contains("ORA7445kghalo20261213_COM_1.zip"));
  }

  @Test
  public void aUserActionOfAnIncidentRunsAndAddsItsDump() throws Exception
  {
    String actions = "swb/incUserActions?id=13&target=orcl&type=oracle_database";
    String page = get(actions);
    // Before the run, the incident's user action is listed but not yet completed.
    assertTrue(page, page.contains("Dump the buffer cache headers") && !page.contains("Completed User Action."));
    // Running with nothing selected gives a message.
    assertTrue(get(actions + "&event=run").contains("No user action is selected"));
    // The run's requests are bracketed by LoggedErrors start and stop, and assertNone then
    // requires nothing recorded between them.
    oracle.sysman.db.LoggedErrors logged = oracle.sysman.db.LoggedErrors.start();
    // Row 0 selects the first user action; its Location header leads to the run's page.
    String run = location(actions + "&event=run&userActionsTbl:selected=0");
    run = run.substring(run.indexOf("/console/") + 9);
    get(run);
    get(run + "&event=next");
    // Scheduling the run immediately must end in a redirect.
    location(run + "&event=ok&scheduleTypeSB=immediately");
    logged.stop();
    // the run's id is the action's name, which the page's title takes no number from
    logged.assertNone();
    // After the run, the action shows as completed and the incident gains the action's dump file.
    assertTrue(get(actions + "&event=refresh").contains("Completed User Action."));
    assertTrue(get("swb/incDumps?id=13&target=orcl&type=oracle_database&event=refresh")
               .contains("orcl_dump_buffer_cache_1.trc"));
  }

  @Test
  public void aHostFileIsAddedToAPackageAndItsFilesCopiedOut() throws Exception
  {
    // The shared suffix names the target and a returnurl back to package 1's files page.
    String back = "&target=orcl&type=oracle_database"
                  + "&returnurl=%2Fconsole%2Fswb%2FpkgDumps%3Fid%3D1%26type%3Doracle_database%26target%3Dorcl";
    String add = "swb/pkgAddExtFile?id=1" + back;
    get(add);
    // A host file that does not exist is refused with a message naming the path.
    assertTrue(get(add + "&event=ok&fileName=%2Ftmp%2Fnofile.log").contains("/tmp/nofile.log does not exist"));
    // An existing host file is added and the page redirects.
    location(add + "&event=ok&fileName=%2Fu01%2Fapp%2Foracle%2Fdiag%2Frdbms%2Forcl%2Forcl%2Ftrace%2Falert_orcl.log");
    assertTrue(get("swb/pkgDumps?id=1&target=orcl&type=oracle_database&event=refresh").contains("alert_orcl.log"));
    String copyOut = "swb/pkgCopyOut?id=1" + back;
    String page = get(copyOut);
    // The copy-out table's row for incident 13's trace file is found once and reused in both
    // requests.
    int row = rowIndex(page, "filesTbl", "orcl_ora_4321_i13.trc");
    // An empty destination folder is refused with a message.
    assertTrue(get(copyOut + "&event=ok&fileName=&filesTbl:selected=" + row).contains("Destination Folder cannot be empty."));
    location(copyOut + "&event=ok&fileName=%2Fhome%2Foracle%2Fsr&filesTbl:selected=" + row);
    page = get("swb/pkgCopyIn?id=1" + back);
    // The copy-in page lists the copied file together with its destination folder in one row.
    assertTrue(page, row(page, "/home/oracle/sr", "orcl_ora_4321_i13.trc"));
  }

  @Test
  public void advancedSearchFindsProblemsOfTheLastDaysAndIncidentsByTheirErrorArguments() throws Exception
  {
    String search = "swb/advsearch?target=orcl&type=oracle_database";
    get(search + "&event=searchProblem");
    get(search + "&event=addFilter&filter=problem_key");
    // The search form's value 0 fills the first filter row, the problem_key filter added above; a
    // last value of 0 is outside 1 to 500 and is refused.
    String page = get(search + "&event=search&scheduleTypeSB=last&scheduleLast=0&scheduleLastUnit=days"
                      + "&filterTbl:value:0=ORA");
    assertTrue(page, page.contains("Invalid last value: It should be between 1 and 500."));
    // With the last 3 days, only the ORA 4031 problem is found.
    page = get(search + "&event=search&scheduleTypeSB=last&scheduleLast=3&scheduleLastUnit=days&filterTbl:value:0=ORA");
    assertTrue(page, page.contains("ORA 4031 [shared pool]") && !page.contains("ORA 7445 [kghalo]"));
    // an incident's error argument is its own field, not the error number before it
    get(search + "&event=searchIncident");
    get(search + "&event=addFilter&filter=error_arg1");
    // Filtering incidents on error_arg1 finds incidents 21 and 22, but not 13.
    page = get(search + "&event=search&scheduleTypeSB=all&filterTbl:value:0=kghalo");
    assertTrue(page, page.contains("incDumps?id=21&") && page.contains("incDumps?id=22&")
                     && !page.contains("incDumps?id=13&"));
  }

  @Test
  public void aCheckerRunFromCheckerCentralIsListedWithItsRuns() throws Exception
  {
    String central = "swb/hm/checkerCentral?target=orcl&type=oracle_database";
    // Checker central lists the dictionary checker.
    assertTrue(get(central).contains("Dictionary Integrity Check"));
    String run = "swb/hm/runChecker?id=3&target=orcl&type=oracle_database";
    get(run + "&event=doLoad");
    // %3A is an encoded colon, so the parameters are :length and :paramValue:N; value 1 comes last
    // so each request appends its own value.
    String values = "&event=runChecker&%3Alength=3&%3AparamValue%3A0=DICT_RUN_1&%3AparamValue%3A2=ALL&%3AparamValue%3A1=";
    // A non-integer value redirects back to a page that shows an integer message.
    String back = location(run + values + "abc");
    assertTrue(get(back.substring(back.indexOf("/console/") + 9)).contains("Must be an integer"));
    // An empty value lets the run proceed; the page reached through the redirect reports it and
    // lists it as manual and completed.
    back = location(run + values);
    String page = get(back.substring(back.indexOf("/console/") + 9));
    assertTrue(page, page.contains("Dictionary Integrity Check: DICT_RUN_1 ran successfully.")
                     && page.contains("DICT_RUN_1</span></td><td><span class=\"value\">Manual</span></td>"
                                      + "<td><span class=\"value\">Completed"));
  }

  @Test
  public void aPackagesFileIsExcludedAndIncludedAgain() throws Exception
  {
    String dumps = "swb/pkgDumps?id=1&target=orcl&type=oracle_database";
    // Package 1's files page shows its dump table.
    assertTrue(get(dumps).contains("<th>dumpTbl</th>"));
    get(dumps + "&event=removeFiles&dumpTbl:selected=0");
    String page = get("swb/pkgIncidents?id=1&target=orcl&type=oracle_database&event=refresh");
    // (?s) lets . match newlines, so the excluded files count may lie up to 200 characters after
    // its label; one file is now excluded.
    assertTrue(page, page.matches("(?s).*Files Excluded by User.{0,200}<th>val</th><td><span class=\"value\">1<.*"));
    String add = "swb/pkgAddFiles?id=1&target=orcl&type=oracle_database"
                 + "&returnurl=%2Fconsole%2Fswb%2FpkgDumps%3Fid%3D1%26type%3Doracle_database%26target%3Dorcl";
    get(add + "&event=refresh");
    // Row 0 of the user-excluded files table is the file removed above, and confirming it includes
    // it again.
    location(add + "&event=ok&xfilesTbl:selected=0");
    page = get("swb/pkgIncidents?id=1&target=orcl&type=oracle_database&event=refresh");
    // The excluded files count is back to 0.
    assertTrue(page, page.matches("(?s).*Files Excluded by User.{0,200}<th>val</th><td><span class=\"value\">0<.*"));
  }

  @Test
  public void aCheckerRunsReportShowsItsParametersAndFindings() throws Exception
  {
    // checker central's link to the run, then its runs tab
    String findings = get("swb/hm/runDetailFindings?event=doLoad&runId=1&target=orcl&type=oracle_database");
    // The findings page links to the same run's runs tab, with & escaped as &amp;.
    assertTrue(findings, findings.contains("/console/swb/hm/runDetailRuns?runId=1&amp;event=doLoad&amp;"));
    String runs = get("swb/hm/runDetailRuns?event=doLoad&runId=1&target=orcl&type=oracle_database");
    assertTrue(runs, runs.contains("/console/swb/hm/report?"));
    String page = get("swb/hm/report?event=doLoad&runId=1&target=orcl&type=oracle_database");
    // The report shows the run's parameters and its finding.
    assertTrue(page, page.contains("BLOCK_NUMBER = 130") && page.contains("Block 130 of data file 4 is corrupt"));
  }

  @Test
  public void aProblemsServiceRequestAndBugNumberAreRecorded() throws Exception
  {
    String problem = "swb/prbIncidents?id=3&target=orcl&type=oracle_database";
    get(problem);
    get(problem + "&event=setsr&value=3-5556667");
    get(problem + "&event=setbugno&value=8765432");
    String page = get(problem + "&event=refresh");
    // After a refresh, the SR and bug number both show on the problem's page.
    assertTrue(page, page.contains("3-5556667") && page.contains("8765432"));
    // The SR number is also recorded in the problem's activity log.
    assertTrue(get("swb/prbActLogs?id=3&target=orcl&type=oracle_database").contains("3-5556667"));
  }
}
