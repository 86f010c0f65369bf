/*
 * Drives the secure backup pages of a console started once per class on a free port, with a fresh
 * cookie session and database login before each test. Most tests first request an administration
 * event, which answers with the credentials form, then post okCred with the backup user's password
 * and the original event as oldEvent. After that, the session holds the domain credentials, so
 * later requests reach their pages directly. The helpers get, post and submit send requests under
 * /console/, and submit follows one redirect. step posts wizard goto events, row builds the
 * leading markup of a table row for contains checks, and ran looks up the commands recorded as
 * sent to the domain's host.
 */
package oracle.sysman.db.ob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Arrays;

import oracle.jdbc.ReplacementDatabase;
import oracle.sysman.emSDK.svlt.ConsoleLauncher;

import org.eclipse.jetty.server.Server;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Secure backup pages through the running console (ObIntegration's registrations), on the backup
 * domain osb_localhost of the seed, whose tool answers through its stand-in (ob_o.pl staged on the
 * domain's host, answered from the seed): the administration pages ask for the host login and the
 * domain's backup user, refuse a wrong password with the tool's message and then list the
 * domain's devices; the domain's home page shows its state, version and problem devices; the file
 * system backup wizard goes from a chosen dataset to its paths and its job, the restore wizard
 * from a chosen catalogued backup to the files it holds, or from the catalog's files to its job.
 */
public class ObPagesConsoleTest
{
  /**
   * Appended to nearly every request so the pages resolve the backup domain.
   */
  private static final String TARGET = "target=osb_localhost&type=osb_server";

  /**
   * Starts with & because callers put it right after adminUserPassword= and its value, so it
   * continues that form with the host login, the backup user name and the target.
   */
  private static final String CREDS = "&userName=oracle&secretPassword=welcome1&adminUserName=admin&" + TARGET;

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

  /** Each test in a session of its own (the domain's credentials are kept in the session). */
  @Before
  public void logIn() throws Exception
  {
    // A new CookieManager per test drops the previous test's session, including any domain
    // credentials kept in it.
    CookieHandler.setDefault(new CookieManager());
    get("database/home");
    // The home request before this gives the session its cookie; the login post then authenticates
    // that session and answers with a 302.
    HttpURLConnection c = post("database/login",
        "event=apply&userName=SYSTEM&password=welcome1&connectString=localhost%3A1521%3Aorcl");
    assertEquals(302, c.getResponseCode());
  }

  @AfterClass
  public static void stopConsole() throws Exception
  {
    s_server.stop();
    // Clears the JVM-wide cookie handler so it does not outlive this class.
    CookieHandler.setDefault(null);
  }

  private static String read(HttpURLConnection c) throws Exception
  {
    // getInputStream throws for an error status, so a failing page ends the test here rather than
    // returning its body.
    InputStream in = c.getInputStream();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buf = new byte[8192];
    // Reads until read returns -1 at the end of the stream, then decodes the collected bytes as
    // UTF-8.
    for (int n = in.read(buf); n > 0; n = in.read(buf))
      out.write(buf, 0, n);
    in.close();
    return out.toString("UTF-8");
  }

  private static String get(String path) throws Exception
  {
    // Takes a path relative to /console/ only; callers strip absolute redirect URLs down to that
    // part first.
    HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + s_port + "/console/" + path)
                                                .openConnection();
    c.setRequestProperty("Accept-Language", "en");
    assertEquals(200, c.getResponseCode());
    return read(c);
  }

  private static HttpURLConnection post(String path, String form) throws Exception
  {
    HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + s_port + "/console/" + path)
                                                .openConnection();
    // Redirects stay unfollowed so callers can assert the 302 and read its Location.
    c.setInstanceFollowRedirects(false);
    c.setRequestProperty("Accept-Language", "en");
    c.setDoOutput(true);
    // The explicit form content type makes the server parse the body as request parameters.
    c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
    OutputStream out = c.getOutputStream();
    out.write(form.getBytes("UTF-8"));
    out.close();
    return c;
  }

  /** The page of a posted form, following the console's redirects. */
  private static String submit(String path, String form) throws Exception
  {
    HttpURLConnection c = post(path, form);
    if (c.getResponseCode() == 302)
      return get(c.getHeaderField("Location").replaceFirst("^.*?/console/", ""));
    // Any answer other than 302 must be 200 before its body is read.
    assertEquals(200, c.getResponseCode());
    return read(c);
  }

  /** The page of the wizard's goto event to the page of sequence value, posted from page pageNum. */
  private static String step(String wizard, int value, int pageNum, String fields) throws Exception
  {
    // value is the sequence number of the page to go to and pageNum the page being left; for
    // example, step("fsbackup", 3, 81, "") moves from page 81 to step 3. A non-empty fields must
    // start with &.
    return submit("database/ob/" + wizard, "event=goto&source=tableNav&value=" + value + "&pageNum=" + pageNum
                  + fields + "&" + TARGET);
  }

  private static void assertView(String page, String view)
  {
    // The console writes the view name into an h1 heading, so this identifies which page answered.
    assertTrue(page, page.contains("<h1 class=\"view\">" + view + "</h1>"));
  }

  @Test
  public void administrationChecksTheBackupUserThenListsTheDevices() throws Exception
  {
    // Without domain credentials in the session, the devices event answers with the credentials
    // form instead of the device list.
    assertView(get("database/ob?event=manageDevices&" + TARGET), "database/ob/obAdminCredentials.jsp");
    // CREDS with its admin user name emptied, plus an empty password, keeps the form and shows a
    // validation error.
    String page = submit("database/ob", "event=okCred&oldEvent=manageDevices&adminUserPassword=" + CREDS
                         .replace("adminUserName=admin", "adminUserName="));
    assertView(page, "database/ob/obAdminCredentials.jsp");
    assertTrue(page, page.contains("Validation Error"));
    // A wrong password reaches the tool, and its login refusal is shown on the same credentials
    // form.
    page = submit("database/ob", "event=okCred&oldEvent=manageDevices&adminUserPassword=wrong" + CREDS);
    assertView(page, "database/ob/obAdminCredentials.jsp");
    assertTrue(page, page.contains("login failed - the user name or password is not valid in this domain"));

    // With the right password, the page for the event named in oldEvent is shown.
    page = submit("database/ob", "event=okCred&oldEvent=manageDevices&adminUserPassword=welcome1" + CREDS);
    assertView(page, "database/ob/obManageDevices.jsp");
    assertTrue(page, page.contains(row("tape1", "drive", "1", "In service")));
    assertTrue(page, page.contains(row("tape2", "drive", "2", "Not in service")));
  }

  @Test
  public void backupReportsLinkOpensTheDomainsReportsOfTheJobAfterTheLogin() throws Exception
  {
    // backup management's link of a job to the domain (BkpMgmtJobsDS.getUrlAt), built under /em/console
    String link = "/em/console/database/ob?refresh=true&target=osb_localhost&database=orcl&dbtype=oracle_database"
                  + "&section=&type=osb_server&event=dbreports&dbevent=startSearchJob&jobName=2026-12-14T01:00:00";
    // Opened with the link's full path rather than through get, because that path is not under
    // /console/; without credentials in the session it answers with the credentials form.
    HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + s_port + link).openConnection();
    assertView(read(c), "database/ob/obAdminCredentials.jsp");
    // The 302 after the login ends with the whole original link, so the job's query parameters
    // survive the credentials step.
    c = post("database/ob", "event=okCred&oldEvent=dbreports&adminUserPassword=welcome1" + CREDS);
    assertEquals(302, c.getResponseCode());
    assertTrue(c.getHeaderField("Location"), c.getHeaderField("Location").endsWith(link));
    // The same link, fetched again with credentials in the session, now opens the reports page.
    String page = read((HttpURLConnection) new URL("http://localhost:" + s_port + link).openConnection());
    assertView(page, "database/ob/obDBReports.jsp");
    // The jobName parameter of the link shows up as the page's ocn value.
    assertTrue(page, page.contains("<th>ocn</th><td><span class=\"value\">2026-12-14T01:00:00<"));
  }

  @Test
  public void administrationListsShowTheDomainsObjects() throws Exception
  {
    get("database/ob?event=manageDevices&" + TARGET);
    submit("database/ob", "event=okCred&oldEvent=manageDevices&adminUserPassword=welcome1" + CREDS);
    // Once credentials are in the session, each list event is a plain GET, and its table is
    // checked for one known row.
    assertTrue(get("database/ob?event=confMediafamily&" + TARGET)
               .contains(row("nightly-fs", "unique to this media family", "offsite-weekly", "copy-to-vault")));
    assertTrue(get("database/ob?event=manageLocations&" + TARGET).contains(row("offsite-vault", "passive", "2 days")));
    assertTrue(get("database/ob?event=manageRotations&" + TARGET).contains(row("offsite-weekly", "nightly-fs")));
    assertTrue(get("database/ob?event=manageDuplications&" + TARGET).contains(row("copy-to-vault", "firstwrite:1 day")));
    assertTrue(get("database/ob?event=manageScans&" + TARGET).contains(row("weekly-vaulting", "vaultingscan", "100")));
    assertTrue(get("database/ob?event=manageJobs&" + TARGET).contains(row("admin/7", "duplication")));
    get("database/ob?event=manageVolumes&searchCriteria=all&" + TARGET);
    // Only this second request's page is checked; the page from the first request is discarded.
    assertTrue(get("database/ob?event=manageVolumes&searchCriteria=all&" + TARGET).contains(row("VOL000002", "lib1")));
  }

  /** A volume search whose answer holds an untitled message of the tool: the volumes page shows an error. */
  @Test
  public void volumeSearchThatCannotBeReadShowsItsError() throws Exception
  {
    get("database/ob?event=manageVolumes&" + TARGET);
    submit("database/ob", "event=okCred&oldEvent=manageVolumes&adminUserPassword=welcome1" + CREDS);
    // Connects as SYSMAN to add a canned tool answer that exists only for this test.
    Connection c = ReplacementDatabase.connect("SYSMAN", "welcome1", null);
    try
    {
      // Row number -1 marks the added row so the finally block can delete exactly it; the canned
      // output holds a line with no title, which the page is expected to report as an error.
      c.createStatement().execute("INSERT INTO SYSMAN.REPLACEMENT_REMOTE_OUTPUTS (ROW_NO, COMMAND, INPUT, EXIT_VALUE, OUTPUT)"
        + " VALUES (-1, '%perl', '%obtool --gui --user admin lsvol --long --vid VOL000009%', 0,"
        + " 'Volume ID:              VOL000009\n    Barcode:            00000109\nlabel of VOL000009 not readable in tape1')");
      // The search posts by volume id and answers with a 302 whose target is read after the search
      // thread ends.
      HttpURLConnection run = post("database/ob", "event=manageVolumes&searchCriteria=vid&searchString=VOL000009&" + TARGET);
      assertEquals(302, run.getResponseCode());
      // the volumes are read by a thread of their own; its end is awaited as the progress page would
      for (int i = 0; i < 100 && Thread.getAllStackTraces().values().stream()
             .anyMatch(s -> Arrays.toString(s).contains("ObRemoteOpProcessBean$ProgressThread")); i++)
        Thread.sleep(100);
      String page = get(run.getHeaderField("Location").replaceFirst("^.*?/console/", ""));
      assertView(page, "database/ob/obManageVolumes.jsp");
      // The error shown on the volumes page names the exception raised while reading the answer.
      assertTrue(page, page.contains("StringIndexOutOfBoundsException"));
    }
    finally
    {
      // Deleted in finally so the canned answer does not reach other tests even when an assertion
      // fails.
      c.createStatement().execute("DELETE FROM SYSMAN.REPLACEMENT_REMOTE_OUTPUTS WHERE ROW_NO = -1");
      c.close();
    }
  }

  @Test
  public void jobTranscriptIsTheChosenJobsOrAsksForAJob() throws Exception
  {
    get("database/ob?event=manageJobs&" + TARGET);
    submit("database/ob", "event=okCred&oldEvent=manageJobs&adminUserPassword=welcome1" + CREDS);
    // Without a selected job row, the transcript event answers with a message instead of a
    // transcript.
    String page = submit("database/ob", "event=viewTranscript&prevpage=manageJobs&" + TARGET);
    assertTrue(page, page.contains("Job ID not selected."));
    // A selected row of the jobs table opens that job's transcript; here it is job admin/7.
    page = submit("database/ob", "event=viewTranscript&prevpage=manageJobs&jobUI:selected=1&" + TARGET);
    assertView(page, "database/ob/obViewTranscript.jsp");
    assertTrue(page, page.contains("Transcript for job admin/7 running on localhost"));
  }

  /**
   * Whether the domain's host was given a tool command line that holds the text, as the staged
   * script writes it (its double quotes escaped for Perl).
   */
  private static boolean ran(String text) throws Exception
  {
    Connection c = ReplacementDatabase.connect("SYSMAN", "welcome1", null);
    try
    {
      // LOCATE(?, INPUT) > 0 is a substring match, so text must equal part of the recorded command
      // line character for character, spacing included. Every operation recorded so far is
      // searched, not only this test's.
      PreparedStatement ps = c.prepareStatement("SELECT COUNT(*) FROM SYSMAN.REPLACEMENT_REMOTE_OPERATIONS"
                                                + " WHERE LOCATE(?, INPUT) > 0");
      ps.setString(1, text);
      ResultSet rs = ps.executeQuery();
      // COUNT(*) always yields one row, so next() is called without checking its result.
      rs.next();
      return rs.getInt(1) > 0;
    }
    finally
    {
      // Closed in finally so a failed query does not leave the connection open.
      c.close();
    }
  }

  @Test
  public void aReplyToAJobReachesTheToolAsOneWordWithItsQuotes() throws Exception
  {
    get("database/ob?event=manageJobs&" + TARGET);
    submit("database/ob", "event=okCred&oldEvent=manageJobs&adminUserPassword=welcome1" + CREDS);
    // The reply request carries no job id; the job it answers is the one whose transcript was
    // opened here.
    submit("database/ob", "event=viewTranscript&prevpage=manageJobs&jobUI:selected=1&" + TARGET);
    // The reply is the URL-encoded text load tape "B2", with + for spaces and %22 for the quotes.
    String page = submit("database/ob", "event=viewTranscript&level=4&reply=load+tape+%22B2%22&" + TARGET);
    assertTrue(page, page.contains("Transcript for job admin/7 running on localhost"));
    // in single quotes the host's shell passes the reply on as it was typed
    assertTrue(ran("rpyjob --reply 'load tape \\\"B2\\\"'  'admin/7'"));
  }

  @Test
  public void aJobRunAsSoonAsPossibleIsQueuedAndNotRunNow() throws Exception
  {
    get("database/ob?event=manageJobs&" + TARGET);
    submit("database/ob", "event=okCred&oldEvent=manageJobs&adminUserPassword=welcome1" + CREDS);
    // runJob opens the run form for the selected job; doRunJob then submits it as soon as possible
    // on drive tape1.
    submit("database/ob", "event=runJob&prevpage=manageJobs&jobUI:selected=1&" + TARGET);
    submit("database/ob", "event=doRunJob&runjob=asap&drive=tape1&" + TARGET);
    // The recorded command line must carry both the asap flag and the chosen device.
    assertTrue(ran("runjob --asap --device tape1"));
  }

  @Test
  public void aDuplicationPolicysCommentReachesTheToolAsOneWordWithItsQuotes() throws Exception
  {
    get("database/ob?event=manageDuplications&" + TARGET);
    submit("database/ob", "event=okCred&oldEvent=manageDuplications&adminUserPassword=welcome1" + CREDS);
    // The comment holds double quotes, and eventType, triggerUnits and triggerType combine into
    // the trigger firstwrite:1day.
    String page = submit("database/ob", "event=submitDuplication&pageOp=create&duplication=copy-weekly"
                         + "&comment=Vault+%22weekly%22+copy&eventType=firstwrite&triggerUnits=1&triggerType=day&" + TARGET);
    assertTrue(page, page.contains("Volume duplication policy successfully saved"));
    // In Java the \\\" sequences give \", the quote escaped for Perl, inside single quotes; the
    // spacing must match exactly because ran searches for a substring.
    assertTrue(ran("mkdup  --trigger 'firstwrite:1day'  --migrate no --rule '' --comment 'Vault \\\"weekly\\\" copy' 'copy-weekly'"));
  }

  @Test
  public void distributionReportListsTheMediaMovementsVolumesButNoneForADuplication() throws Exception
  {
    get("database/ob?event=manageJobs&" + TARGET);
    submit("database/ob", "event=okCred&oldEvent=manageJobs&adminUserPassword=welcome1" + CREDS);
    // Row 1 of the jobs list is a duplication job, for which the report event answers only with a
    // message.
    String page = submit("database/ob", "event=distReport&prevpage=manageJobs&jobUI:selected=1&" + TARGET);
    assertTrue(page, page.contains("Reports are not available for duplication jobs"));
    // Row 0 is a job whose distribution report opens and lists its volume movements.
    page = submit("database/ob", "event=distReport&prevpage=manageJobs&jobUI:selected=0&" + TARGET);
    assertView(page, "database/ob/obViewReport.jsp");
    assertTrue(page, page.contains(row("VOL000001", "2026/12/14.06:12", "offsite-vault", "BC000001")));
  }

  @Test
  public void locationReportListsTheChosenLocationsVolumesOrAsksForALocation() throws Exception
  {
    get("database/ob?event=manageLocations&" + TARGET);
    submit("database/ob", "event=okCred&oldEvent=manageLocations&adminUserPassword=welcome1" + CREDS);
    // With no location row selected, the report event answers with a message.
    assertTrue(submit("database/ob", "event=locationReport&" + TARGET).contains("Location not selected."));
    String page = submit("database/ob", "event=locationReport&locationUI:selected=0&" + TARGET);
    assertView(page, "database/ob/obLocationReport.jsp");
    assertTrue(page, page.contains(row("VOL000001", "offsite-vault", "2026/12/21.06:00")));
    assertTrue(page, page.contains(row("VOL000002", "offsite-vault", "2026/12/28.06:00")));
  }

  private static String row(String... cells)
  {
    // Builds only the leading cells of a row, with no closing </tr>. For example, row("a", "b")
    // gives <tr><td><span class="value">a</span></td><td><span class="value">b</span></td>, which
    // also matches a longer row that starts with these cells.
    StringBuilder b = new StringBuilder("<tr>");
    for (String cell : cells)
      b.append("<td><span class=\"value\">").append(cell).append("</span></td>");
    return b.toString();
  }

  @Test
  public void domainHomeShowsItsStateVersionAndDevices() throws Exception
  {
    // Without deviceListOptions, the home page lists only the problem devices.
    String page = get("database/ob/osbHome?event=doLoad&" + TARGET);
    assertView(page, "database/ob/osbHome");
    assertTrue(page, page.contains("In Service"));
    assertTrue(page, page.contains("10.3.0.1.0"));
    // the problem devices: the drive out of service, with its library
    assertTrue(page, page.contains(row("tape2", "drive", "2", "auto not in service")));
    // Because row("tape1") matches any row that starts with tape1, this proves no tape1 row is
    // listed at all.
    assertFalse(page, page.contains(row("tape1")));
    // deviceListOptions=allDevices widens the list to include devices that are in service.
    page = get("database/ob/osbHome?event=doLoad&deviceListOptions=allDevices&" + TARGET);
    assertTrue(page, page.contains(row("tape1", "drive", "1", "In service")));
    assertTrue(page, page.contains(row("diskpool1", "disk")));
  }

  @Test
  public void backupWizardGoesFromTheChosenDatasetToItsPaths() throws Exception
  {
    assertView(get("database/ob?event=gotoBkpWizard&" + TARGET), "database/ob/obAdminCredentials.jsp");
    String page = submit("database/ob", "event=okCred&oldEvent=gotoBkpWizard&adminUserPassword=welcome1" + CREDS);
    assertView(page, "database/ob/obBackupMode.jsp");
    assertTrue(page, page.contains(row("nightly.ds", "/")));
    assertTrue(page, page.contains(row("localhost_home.ds", "hosts")));

    // Choosing existing datasets without selecting one keeps the mode page and shows an error.
    page = step("fsbackup", 2, 80, "&backupMode=existingDS");
    assertView(page, "database/ob/obBackupMode.jsp");
    assertTrue(page, page.contains("No dataset selected"));
    // With a dataset selected, the wizard moves to the page listing its host, paths and
    // exclusions.
    page = step("fsbackup", 2, 80, "&backupMode=existingDS&datasetUI:selected=2");
    assertView(page, "database/ob/obBackupDatasets.jsp");
    assertTrue(page, page.contains(row("localhost", "/home/oracle,/etc", "/home/oracle/tmp")));
    // pageNum is 78 + value, so step 3 is posted from page 81 and step 6 from page 84, which ends
    // on the review page; submit then posts from page 84.
    for (int value = 3; value <= 6; value++)
      page = step("fsbackup", value, 78 + value, "");
    assertView(page, "database/ob/obBackupReview.jsp");
    page = submit("database/ob/fsbackup", "event=submit&pageNum=84&" + TARGET);
    assertView(page, "database/ob/obBackupJobConfirm.jsp");
    // The confirmation names the job; only its prefix is checked because the rest varies.
    assertTrue(page, page.contains("FSBACKUP_LOCALHOST_"));
  }

  @Test
  public void backupWizardOffersTheDomainsDrivesAndTheirHost() throws Exception
  {
    get("database/ob?event=gotoBkpWizard&" + TARGET);
    submit("database/ob", "event=okCred&oldEvent=gotoBkpWizard&adminUserPassword=welcome1" + CREDS);
    step("fsbackup", 2, 80, "&backupMode=existingDS&datasetUI:selected=2");
    step("fsbackup", 3, 81, "");
    // Step 4, posted from page 82 after steps 2 and 3, lands on the devices page.
    String page = step("fsbackup", 4, 82, "");
    assertView(page, "database/ob/obBackupDevices.jsp");
    // the domain's two drives, and any drive of the host they are attached to
    assertTrue(page, page.contains(row("tape1")));
    assertTrue(page, page.contains(row("tape2")));
    assertTrue(page, page.contains(row("@localhost")));
  }

  @Test
  public void restoreWizardGoesFromTheChosenBackupToItsFiles() throws Exception
  {
    assertView(get("database/ob?event=gotoRstWizard&" + TARGET), "database/ob/obAdminCredentials.jsp");
    String page = submit("database/ob", "event=okCred&oldEvent=gotoRstWizard&adminUserPassword=welcome1" + CREDS);
    assertView(page, "database/ob/obRestoreMode.jsp");

    // Restoring by backup lists the catalogued backups of the domain's host.
    page = step("fsrestore", 2, 90, "&restoreType=by_backup");
    assertView(page, "database/ob/obRestoreDataSelector.jsp");
    assertTrue(page, page.contains(row("localhost", "Thu Dec 17 02:00:00 UTC 2026", "0", "VOL000001", "tape1")));
    assertTrue(page, page.contains(row("localhost", "Fri Dec 18 02:00:00 UTC 2026", "1", "VOL000002", "tape1")));
    // Moving on without choosing a backup keeps the selector and shows a message.
    page = step("fsrestore", 3, 91, "");
    assertTrue(page, page.contains("No Backup Selected"));
    // Choosing the first listed backup opens the browse page with the paths it holds.
    page = step("fsrestore", 3, 91, "&bkprptUI:selected=0");
    assertView(page, "database/ob/obRestoreBrowse.jsp");
    assertTrue(page, page.contains(row("/home/oracle")));
    assertTrue(page, page.contains(row("/etc")));
  }

  @Test
  public void restoreWizardGoesFromTheCatalogsFilesToItsJob() throws Exception
  {
    get("database/ob?event=gotoRstWizard&" + TARGET);
    String page = submit("database/ob", "event=okCred&oldEvent=gotoRstWizard&adminUserPassword=welcome1" + CREDS);
    assertView(step("fsrestore", 2, 90, "&restoreType=by_catalog"), "database/ob/obRestoreDataSelector.jsp");
    // the page's date fields as it shows them (the bean's: now, and a month before), in its format
    java.text.DateFormat format = java.text.DateFormat.getDateInstance(java.text.DateFormat.MEDIUM, java.util.Locale.ENGLISH);
    String now = java.net.URLEncoder.encode(format.format(new java.util.Date()), "UTF-8");
    String latest = "&viewBy=latest&asofDate=" + now + "&fromDate="
      + java.net.URLEncoder.encode(format.format(new java.util.Date(System.currentTimeMillis() - 30L * 86400000)), "UTF-8")
      + "&toDate=" + now;
    // The latest view with no host selected stays on the selector with a message.
    assertTrue(step("fsrestore", 3, 91, latest).contains("No Host Selected"));
    page = step("fsrestore", 3, 91, latest + "&selectedHosts=localhost");
    assertView(page, "database/ob/obRestoreBrowse.jsp");
    assertTrue(page, page.contains(row("home/", "Fri Dec 18 02:00:00 UTC 2026")));
    // Folders are opened one level at a time, home/ and then oracle/, and the second answer lists
    // the files of that folder.
    submit("database/ob/fsrestore", "event=openFolder&foldername=home/&pageNum=92&" + TARGET);
    page = submit("database/ob/fsrestore", "event=openFolder&foldername=oracle/&pageNum=92&" + TARGET);
    assertTrue(page, page.contains(row("orders.csv", "Fri Dec 18 02:00:00 UTC 2026", "48")));
    // The two selected rows are added to the restore selection, which the page then lists by full
    // path.
    page = submit("database/ob/fsrestore", "event=addToSelection&browseCatalogUI:selected:0=0"
                  + "&browseCatalogUI:selected:1=1&pageNum=92&" + TARGET);
    assertTrue(page, page.contains(row("/home/oracle/notes.txt")));
    // pageNum is 88 + value, so step 4 is posted from page 92 and step 7 from page 95, which ends
    // on the review page; submit then posts from page 97.
    for (int value = 4; value <= 7; value++)
      page = step("fsrestore", value, 88 + value, "");
    assertView(page, "database/ob/obRestoreReview.jsp");
    page = submit("database/ob/fsrestore", "event=submit&pageNum=97&" + TARGET);
    assertView(page, "database/ob/obRestoreJobConfirm.jsp");
    assertTrue(page, page.contains("Restore Job Submitted"));
    assertTrue(page, page.contains("FSRESTORE_LOCALHOST_"));
  }

  @Test
  public void restoreScriptListsTheChosenBackupsRestoreCommands() throws Exception
  {
    get("database/ob?event=gotoRstWizard&" + TARGET);
    submit("database/ob", "event=okCred&oldEvent=gotoRstWizard&adminUserPassword=welcome1" + CREDS);
    step("fsrestore", 2, 90, "&restoreType=by_backup");
    String page = step("fsrestore", 3, 91, "&bkprptUI:selected=0");
    for (int value = 4; value <= 7; value++)
      page = step("fsrestore", value, 88 + value, "");
    // showscript, instead of submit, shows the restore commands built for the chosen backup.
    page = submit("database/ob/fsrestore", "event=showscript&pageNum=97&" + TARGET);
    assertView(page, "database/ob/obRestoreScript.jsp");
    assertTrue(page, page.contains("restore --unprivileged --keepexisting --keepinuse --priority 100 --select 1"));
  }

  @Test
  public void restoreByDateRangeReadsItsDatesWithoutAnAsOfDate() throws Exception
  {
    get("database/ob?event=gotoRstWizard&" + TARGET);
    submit("database/ob", "event=okCred&oldEvent=gotoRstWizard&adminUserPassword=welcome1" + CREDS);
    step("fsrestore", 2, 90, "&restoreType=by_catalog");
    // The date range has an empty as-of date and a from date later than its to date, so the wizard
    // stays on the selector and reports the order of the dates.
    String page = step("fsrestore", 3, 91, "&viewBy=daterange&asofDate=&fromDate=Dec+20%2C+2026"
                       + "&toDate=Dec+1%2C+2026&selectedHosts=localhost");
    assertView(page, "database/ob/obRestoreDataSelector.jsp");
    assertTrue(page, page.contains("From date is greater than To date."));
  }
}
