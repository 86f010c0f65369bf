/*
 * Drives the console's provisioning pages over HTTP: patch target search, schedule, feature patch
 * recommendations, support site search and readme, the patch wizard, cluster extension and node
 * deletion, against a console started once on a free port with one session logged in as SYSTEM.
 * Requests go through open, which does not follow redirects, so post returns a form's Location;
 * get and postPage instead assert a 200 answer and return the body, and page turns an absolute
 * Location back into a path for get. The wizard and cluster tests open each step before posting
 * its form, as a browser would, and several of them open the cluster extension page first to set
 * the session's page. Some tests capture System.out or the LoggedErrors log to check what the
 * console prints, and one inserts a second cluster into the repository and deletes it in finally.
 */
package oracle.sysman.db.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.sql.Connection;
import java.sql.Statement;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.jdbc.ReplacementDatabase;
import oracle.sysman.db.LoggedErrors;
import oracle.sysman.emSDK.svlt.ConsoleLauncher;

import org.eclipse.jetty.server.Server;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The provisioning pages through the running console, as the patching and node deletion
 * integrations register them, behind the database login.
 */
public class ProvisioningPagesTest
{
  /**
   * Kept for stopConsole; s_port is read by open and get for every request URL.
   */
  private static Server s_server;
  private static int s_port;

  @BeforeClass
  public static void startConsoleAndLogIn() throws Exception
  {
    // Binding port 0 lets the system pick a free port; the socket is closed so the console can
    // bind it.
    ServerSocket s = new ServerSocket(0);
    s_port = s.getLocalPort();
    s.close();
    s_server = ConsoleLauncher.start(s_port);
    // Installed before any request, so that the session cookie of the root page goes with the
    // login and every later request; without it each request would be a new session that is not
    // logged in.
    CookieHandler.setDefault(new CookieManager());
    get("");
    // The login is posted to the session that the root page just opened.
    HttpURLConnection c = open("database/login");
    c.setDoOutput(true);
    c.getOutputStream().write("event=apply&userName=SYSTEM&password=welcome1&connectString=localhost%3A1521%3Aorcl"
                                .getBytes("UTF-8"));
    // A successful login answers with a redirect, which is not followed.
    assertEquals(302, c.getResponseCode());
  }

  @AfterClass
  public static void stopConsole() throws Exception
  {
    // Stops the console and clears the default cookie handler so a later class in the same JVM
    // does not reuse this session.
    s_server.stop();
    CookieHandler.setDefault(null);
  }

  /**
   * Redirects are not followed, so callers can read the status and Location of a form post or a
   * link that forwards.
   */
  private static HttpURLConnection open(String pathAndQuery) throws Exception
  {
    HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + s_port + "/console/"
                                                      + pathAndQuery).openConnection();
    c.setInstanceFollowRedirects(false);
    return c;
  }

  /**
   * Unlike open, this connection follows redirects, so a link that forwards returns the page it
   * forwards to; the final status must be 200.
   */
  private static String get(String pathAndQuery) throws Exception
  {
    HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + s_port + "/console/"
                                                      + pathAndQuery).openConnection();
    // Asserting the status before reading gives an assertion failure instead of the IOException
    // getInputStream throws on an error status.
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
  public void searchTargetPageRefusesToSelectNoTarget() throws Exception
  {
    // event=select with no target chosen stays on the search page with its message.
    String page = get("database/pa/targetSel/searchTarget?target=orcl&type=oracle_database&event=select");
    assertTrue(page, page.contains("No Target Selected."));
  }

  @Test
  public void patchingSchedulePageGivesTheScheduleSegmentItsBean() throws Exception
  {
    // The schedule page's output names the segment it renders, which it does only when the segment
    // gets its bean.
    String page = get("database/pa/schedule?target=orcl&type=oracle_database");
    assertTrue(page, page.contains("segment SCHEDULE_SEGMENT"));
  }

  @Test
  public void deleteNodeWithoutProcedureGoesToTheProvisioningAdvisor() throws Exception
  {
    // Without a procedure parameter the node deletion page forwards to the provisioning advisor
    // instead of showing its form.
    HttpURLConnection c = open("database/dbdn/DeleteNode?target=orcl&type=oracle_database");
    assertEquals(302, c.getResponseCode());
    assertTrue(c.getHeaderField("Location"), c.getHeaderField("Location").contains("/paf/provisioningAdvisor"));
  }

  /**
   * The database is named by its connect string, together with the host and the home location
   * whose patches are compared with the recommendations.
   */
  private static final String FEATURE_PATCHES = "database/featurePatches/featurePatches?target=localhost%3A1521%3Aorcl"
    + "&type=oracle_database&fp_target=localhost&fp_oh_location=/u01/app/oracle/product/db_1";

  @Test
  public void featurePatchesRecommendTheUsedFeaturesPatchesOrAllNotInstalled() throws Exception
  {
    // the seed's streams patch touches an unused feature, the patch set update is installed
    String used = get(FEATURE_PATCHES);
    // The default list keeps to the patches of used features: two numbers must appear and 8974084
    // must not.
    assertTrue(used, used.contains("9654983") && used.contains("9165206") && !used.contains("8974084"));
    // isUsed=false widens the list, which now must show 8974084 while 9352237 is still left out.
    String all = get(FEATURE_PATCHES + "&isUsed=false");
    assertTrue(all, all.contains("8974084") && !all.contains("9352237"));
    // the choice is the request's own: the next request without it filters again
    assertTrue(!get(FEATURE_PATCHES).contains("8974084"));
  }

  @Test
  public void applyingChosenFeaturePatchesStartsThePatchWizard() throws Exception
  {
    get(FEATURE_PATCHES);
    // recoTable:selected:N=on marks row N of the recommendations table; the page was loaded just
    // before so the indices refer to the rows it listed.
    HttpURLConnection c = open("database/featurePatches/featurePatches");
    c.setDoOutput(true);
    c.getOutputStream().write(("event=applyPatch&pageName=/database/featurePatches/featurePatches"
      + "&recoTable:selected:0=on&recoTable:selected:1=on&target=localhost%3A1521%3Aorcl&type=oracle_database")
                                .getBytes("UTF-8"));
    // The chosen patches lead to the wizard's first step, with bFeature=true marking the feature
    // patch route.
    assertEquals(302, c.getResponseCode());
    assertTrue(c.getHeaderField("Location"),
               c.getHeaderField("Location").contains("/console/database/pa/selUpdtComponent?bFeature=true"));
  }

  @Test
  public void supportSiteSearchListsThePatchOfThePlatformAndShowsItsReadme() throws Exception
  {
    get("database/pa/searchSoftComp?target=orcl&type=oracle_database");
    // The go event runs the search with every criterion at Any except the patch number and
    // platform 226.
    String page = get("database/pa/searchSoftComp?target=orcl&type=oracle_database&event=go"
      + "&metalinkOrLibrary=metalink&patchNumber=6880880&prodFamily=Any&product=Any&release=Any"
      + "&patchType=Any&platform=226&language=Any");
    // Only the patch file built for the requested platform is listed: the name with _226_ appears
    // and the one with _46_ does not.
    assertTrue(page, page.contains("p6880880_11.2.0.1.0_226_") && !page.contains("p6880880_11.2.0.1.0_46_"));
    // The readme of that patch and platform is shown as its own page.
    page = get("database/pa/ReadMe?product=1745&release=11.2.0.1.0&PatchID=6880880&type=Patch&platform=226");
    assertTrue(page, page.contains("Requires Perl 5.8."));
  }

  /** Posts the form to the page; the page it sends the browser to (its Location), or null. */
  private static String post(String path, String form) throws Exception
  {
    HttpURLConnection c = open(path);
    c.setDoOutput(true);
    c.getOutputStream().write(form.getBytes("UTF-8"));
    // getResponseCode sends the body and waits for the answer, whose body is never read; the
    // Location header is null when the form stays on its page, which the wizard test uses to
    // detect a step that does not move on.
    c.getResponseCode();
    return c.getHeaderField("Location");
  }

  @Test
  public void patchWizardFromAFeaturePatchRunsThePatchingProcedureOnTheDatabasesHost() throws Exception
  {
    // Collects what the console logs as errors from here on, so that every step of the wizard, not
    // only its final page, is checked at the end.
    LoggedErrors logged = LoggedErrors.start();
    get(FEATURE_PATCHES);
    // the post names no home, so its rows, in the page's order, are 9352237, 9165206, 9654983
    String next = post("database/featurePatches/featurePatches", "event=applyPatch"
      + "&pageName=/database/featurePatches/featurePatches&recoTable:selected:1=on"
      + "&target=localhost%3A1521%3Aorcl&type=oracle_database");
    // next is an absolute URL; the text after "/console/", which is 9 characters long, is the path
    // get takes.
    String page = get(next.substring(next.indexOf("/console/") + 9));
    // The wizard's first page names the procedure and the file of the chosen patch, row 1 of the
    // post above.
    assertTrue(page, page.contains("Patch Oracle Database") && page.contains("p9165206_11.2.0.1.0_226_9480"));
    // no stage directory: the step says so and stays
    assertEquals(null, post("database/pa/selUpdtComponent", "event=next&applyDefaultSql=on"));
    // The step that stayed shows why when opened again.
    assertTrue(get("database/pa/selUpdtComponent").contains("Stage directory location not provided."));
    // With a stage directory the step moves on; the loop then opens each redirect in turn without
    // following it until the Location ends at the credentials step.
    next = post("database/pa/selUpdtComponent", "event=next&applyDefaultSql=on&stageDirLoc=%2Ftmp%2Fstage");
    while (!next.endsWith("/credentials"))
      next = open(next.substring(next.indexOf("/console/") + 9)).getHeaderField("Location");
    get("database/pa/credentials");
    // startType=now on the credentials step leads on to the review.
    assertTrue(post("database/pa/credentials", "event=next&startType=now").endsWith("/database/pa/review"));
    get("database/pa/review");
    // Finishing the review submits the procedure and forwards to its status page, identified by a
    // guid.
    next = post("database/pa/review", "event=finish");
    assertTrue(next, next.contains("/console/paf/procedureStatus?guid="));
    page = get(next.substring(next.indexOf("/console/") + 9));
    // The status page must show the procedure, its success and the host it ran on.
    assertTrue(page, page.contains("Patch Oracle Database") && page.contains("Succeeded") && page.contains("localhost"));
    logged.stop();
    // Fails when any error was logged while the wizard ran.
    logged.assertNone();
  }

  @Test
  public void patchingTargetSearchFindsTheDatabaseByItsCriteria() throws Exception
  {
    // Searches databases whose name matches OR on the local host; the platform and version are
    // appended by each call.
    String search = "database/pa/targetSel/searchTarget?target=orcl&type=oracle_database&event=search"
      + "&targetType=oracle_database&targetName=OR&onHost=local&platform=";
    // Platform 226 and version 11.2 match orcl, which the result lists by its TARGET_NAME.
    String page = get(search + "226&version=11.2");
    assertTrue(page, page.contains("TARGET_NAME</th><td><span class=\"value\">orcl<"));
    // Platform -1 and version 10.2 match no database, and the page says so.
    assertTrue(get(search + "-1&version=10.2").contains("No Target Found."));
  }

  /** The page a posted form stays on. */
  private static String postPage(String path, String form) throws Exception
  {
    // A form that fails its checks answers with its own page, so 200 is asserted and the body
    // returned instead of a Location.
    HttpURLConnection c = open(path);
    c.setDoOutput(true);
    c.getOutputStream().write(form.getBytes("UTF-8"));
    assertEquals(200, c.getResponseCode());
    return new String(c.getInputStream().readAllBytes(), "UTF-8");
  }

  private static String page(String location) throws Exception
  {
    return get(location.substring(location.indexOf("/console/") + 9));
  }

  @Test
  public void clusterExtensionAddsAReachableNodeAndRunsItsProcedure() throws Exception
  {
    // Starts collecting logged errors; the test later checks only that none of them mentions the
    // work folder.
    LoggedErrors logged = LoggedErrors.start();
    // Dummy with procType=DBEC forwards to the cluster extension's first page, which shows the
    // grid home of racdb's cluster.
    String page = page(open("database/dbec/Dummy?procType=DBEC&target=racdb&type=rac_database").getHeaderField("Location"));
    assertTrue(page, page.contains("Grid Infrastructure to extend") && page.contains("/u01/app/grid"));
    // One host row, index 0, with its addresses, temporary folder and credentials; the form ends
    // with the empty pubHostName:0= so each post appends the host name and its VIP name.
    String node = "hostTable:length=1&hostTable:privHostIp:0=10.0.0.3&hostTable:vipHostIp:0=192.168.1.103"
      + "&hostTable:tmpDir:0=%2Ftmp&usernameDBEC_PAGE_SEGMENT_TYPE_PROV_CREDS=oracle"
      + "&passwordDBEC_PAGE_SEGMENT_TYPE_PROV_CREDS=welcome1&event=clickedReview&hostTable:pubHostName:0=";
    // a node name that does not resolve is refused
    page = postPage("database/dbec/ExtendCluster", node + "nonode3&hostTable:vipHostname:0=nonode3-vip");
    // The message the page shows when a new node's name does not resolve.
    assertTrue(page, page.contains("One or more of the selected targets are not reachable"));
    // The local machine's own name resolves, so the reachability check lets it through.
    String host = InetAddress.getLocalHost().getHostName();
    // The same row with a resolving host moves on to the review step.
    String next = post("database/dbec/ExtendCluster", node + host + "&hostTable:vipHostname:0=" + host + "-vipx");
    assertTrue(next, next.endsWith("/database/dbec/ExtendClusterReview"));
    page = page(next);
    // The review lists the new node under HOST_NAME.
    assertTrue(page, page.contains("HOST_NAME</th><td><span class=\"value\">" + host + "<"));
    // Submitting the review runs the procedure and forwards to its status page.
    next = post("database/dbec/ExtendClusterReview", "event=clickedSubmit");
    page = page(next);
    assertTrue(page, page.contains("Extends a cluster") && page.contains("Succeeded"));
    // stop returns the logged errors as a list whose text is searched below.
    List<String> errors = logged.stop();
    // the new node's work folder is the procedure's for the reference host's platform
    assertTrue(errors.toString(), errors.toString().indexOf("work dir") < 0);
  }

  @Test
  public void clusterExtensionsJobDataTakesNoVipNameForTheVipAddress() throws Exception
  {
    // Opens the extension page so the posted form belongs to it.
    page(open("database/dbec/Dummy?procType=DBEC&target=racdb&type=rac_database").getHeaderField("Location"));
    String host = InetAddress.getLocalHost().getHostName();
    // System.out is replaced by a UTF-8 capture stream with autoflush, and put back in finally so
    // later tests and the runner print to the real output again.
    PrintStream out = System.out;
    ByteArrayOutputStream written = new ByteArrayOutputStream();
    System.setOut(new PrintStream(written, true, "UTF-8"));
    try
    {
      // This row has a VIP host name but no private or VIP address, and still must lead to the
      // review.
      assertTrue(post("database/dbec/ExtendCluster", "hostTable:length=1&hostTable:tmpDir:0=%2Ftmp"
        + "&usernameDBEC_PAGE_SEGMENT_TYPE_PROV_CREDS=oracle&passwordDBEC_PAGE_SEGMENT_TYPE_PROV_CREDS=welcome1"
        + "&event=clickedReview&hostTable:pubHostName:0=" + host + "&hostTable:vipHostname:0=" + host + "-vipx")
                   .endsWith("/database/dbec/ExtendClusterReview"));
    }
    finally
    {
      System.setOut(out);
    }
    // the job's data of the new node, as the review prints it: its VIP name, and no address for it
    String text = written.toString("UTF-8");
    // The review prints the job's data as "key : value" lines: the VIP name must appear as
    // vipNodeName and never as vipInetAddress.
    assertTrue(text.contains("vipNodeName : " + host + "-vipx") && !text.contains("vipInetAddress : " + host + "-vipx"));
  }

  @Test
  public void clusterExtensionShowsTheClusterDatabasesNodesOncePerInstance() throws Exception
  {
    // racdb's two instances run on localhost and node2; the other databases are not its instances
    String page = page(open("database/dbec/Dummy?procType=DBEC&target=racdb&type=rac_database").getHeaderField("Location"));
    // The two hosts are listed once each, joined by a comma, in that order.
    assertTrue(page, page.contains("selectedRACHosts</th><td><span class=\"value\">localhost, node2<"));
  }

  @Test
  public void clusterExtensionTakesTheDHCPSettingOfTheClusterItExtends() throws Exception
  {
    // a second registered cluster, of its own grid home, whose addresses come from DHCP (its
    // grid naming service runs); racdb's cluster crs does not use DHCP
    Connection c = ReplacementDatabase.connect("SYSMAN", "welcome1", null);
    // The inserts below register cluster crs_dhcp with its own GUID on localhost, give it its own
    // grid home as CRSHome and OracleHome, an inventory home at that location, and an online
    // ora.gns resource.
    Statement st = c.createStatement();
    st.execute("INSERT INTO SYSMAN.MGMT_TARGETS (TARGET_NAME, TARGET_TYPE, TARGET_GUID, HOST_NAME) "
      + "VALUES ('crs_dhcp', 'cluster', HEXTORAW('2A5A00000000400080000000000000C9'), 'localhost')");
    st.execute("INSERT INTO SYSMAN.MGMT_TARGET_PROPERTIES VALUES (HEXTORAW('2A5A00000000400080000000000000C9'), "
      + "'CRSHome', 'INSTANCE', '/u01/app/grid2'), (HEXTORAW('2A5A00000000400080000000000000C9'), "
      + "'OracleHome', 'INSTANCE', '/u01/app/grid2')");
    st.execute("INSERT INTO SYSMAN.MGMT_INV_CONTAINER VALUES (HEXTORAW('8E1A0C2B3D4E4F5061728394A5B6C7C9'), "
      + "HEXTORAW('8E1A0C2B3D4E4F5061728394A5B6C7D8'), 'O', 'OraGI11g_home2', '/u01/app/grid2', 226)");
    st.execute("INSERT INTO SYSMAN.REPLACEMENT_METRIC_ROWS (TARGET_NAME, TARGET_TYPE, METRIC_NAME, COLUMN_VALUES) "
      + "VALUES ('crs_dhcp', 'cluster', 'resource_status', 'ora.gns|ONLINE')");
    try
    {
      String page = page(open("database/dbec/Dummy?procType=DBEC&target=racdb&type=rac_database").getHeaderField("Location"));
      // racdb's extension still shows DHCP as off, so the setting comes from the cluster racdb
      // belongs to, not from another registered cluster.
      assertTrue(page, page.contains("DHCPEnabledCluster</th><td><span class=\"value\">false<"));
    }
    finally
    {
      // The rows are deleted in the reverse order of their inserts, even when the assertion fails,
      // so the repository is left as the other cluster tests expect.
      st.execute("DELETE FROM SYSMAN.REPLACEMENT_METRIC_ROWS WHERE TARGET_NAME = 'crs_dhcp'");
      st.execute("DELETE FROM SYSMAN.MGMT_INV_CONTAINER WHERE CONTAINER_GUID = HEXTORAW('8E1A0C2B3D4E4F5061728394A5B6C7C9')");
      st.execute("DELETE FROM SYSMAN.MGMT_TARGET_PROPERTIES WHERE TARGET_GUID = HEXTORAW('2A5A00000000400080000000000000C9')");
      st.execute("DELETE FROM SYSMAN.MGMT_TARGETS WHERE TARGET_NAME = 'crs_dhcp'");
      // Closes the SYSMAN connection opened for the setup.
      c.close();
    }
  }

  @Test
  public void clusterExtensionSkipsTheBlankRowsAboveItsNewNode() throws Exception
  {
    // The extension page is opened first so the row additions apply to its table.
    page(open("database/dbec/Dummy?procType=DBEC&target=racdb&type=rac_database").getHeaderField("Location"));
    // Each clickedAddRows post stays on the page and adds a blank row; two of them, with the row
    // already there, make the three rows the next post names.
    postPage("database/dbec/ExtendCluster", "event=clickedAddRows");
    postPage("database/dbec/ExtendCluster", "event=clickedAddRows");
    String host = InetAddress.getLocalHost().getHostName();
    // Only row 2 is filled; rows 0 and 1 are sent with no fields at all.
    String next = post("database/dbec/ExtendCluster", "hostTable:length=3&hostTable:pubHostName:2=" + host
      + "&hostTable:vipHostname:2=" + host + "-vipx&hostTable:privHostIp:2=10.0.0.3&hostTable:vipHostIp:2=192.168.1.103"
      + "&hostTable:tmpDir:2=%2Ftmp&usernameDBEC_PAGE_SEGMENT_TYPE_PROV_CREDS=oracle"
      + "&passwordDBEC_PAGE_SEGMENT_TYPE_PROV_CREDS=welcome1&event=clickedReview");
    // next is checked for null first, since post returns null when the page stays, as it would if
    // the blank rows were refused.
    assertTrue(next, next != null && next.endsWith("/database/dbec/ExtendClusterReview"));
  }

  @Test
  public void clusterExtensionTakesAHideOfDetailsThatNoMessageShowed() throws Exception
  {
    page(open("database/dbec/Dummy?procType=DBEC&target=racdb&type=rac_database").getHeaderField("Location"));
    // A hide event from the details toggle while no message was shown must still render the
    // extension page.
    String page = postPage("database/dbec/ExtendCluster", "event=hide&source=detailErrMsgHideShow");
    assertTrue(page, page.contains("Grid Infrastructure to extend"));
  }

  @Test
  public void nodeDeletionRemovesTheChosenNodeByItsProcedure() throws Exception
  {
    // Dummy with a procedure GUID instead of procType forwards to node deletion's first page.
    String next = open("database/dbec/Dummy?proc_guid=5C83CA67B606A008E040578C060B1CC6&target=racdb&type=rac_database")
                    .getHeaderField("Location");
    String page = page(next);
    // The page shows the grid home and node2 as the node that can be removed.
    assertTrue(page, page.contains("HOME_LOC</th><td><span class=\"value\">/u01/app/grid")
               && page.contains("avlNodeVal</th><td><span class=\"value\">node2<"));
    // no node chosen: the page says so
    page = postPage("database/dbdn/DeleteNode", "event=clickedReview&shuttleNodes:leading:items=node2"
                                               + "&shuttleNodes:trailing:items=");
    // The message, as the page spells it, when the chosen list is empty.
    assertTrue(page, page.contains("Atleast one node must be selected"));
    // node2 is moved from the leading to the trailing list, which makes it the chosen node, and
    // the credentials are posted with it.
    next = post("database/dbdn/DeleteNode", "event=clickedReview&shuttleNodes:leading:items="
                                            + "&shuttleNodes:trailing:items=node2&usernameDBEC_PAGE_SEGMENT_TYPE_PROV_CREDS=oracle"
                                            + "&passwordDBEC_PAGE_SEGMENT_TYPE_PROV_CREDS=welcome1");
    page = page(next);
    // The review lists node2 as the chosen node.
    assertTrue(page, page.contains("selNodeVal</th><td><span class=\"value\">node2<"));
    // Submitting the review runs the procedure; its status page must show the procedure and its
    // success.
    page = page(post("database/dbdn/DeleteNodeReview", "event=clickedSubmit"));
    assertTrue(page, page.contains("Removes nodes from a cluster") && page.contains("Succeeded"));
  }

  @Test
  public void nodeDeletionWritesNoPostedPasswordToTheConsoleOutput() throws Exception
  {
    // System.out is captured for the whole deletion flow and restored in finally, even when a step
    // fails.
    PrintStream out = System.out;
    ByteArrayOutputStream written = new ByteArrayOutputStream();
    System.setOut(new PrintStream(written, true, "UTF-8"));
    try
    {
      page(open("database/dbec/Dummy?proc_guid=5C83CA67B606A008E040578C060B1CC6&target=racdb&type=rac_database")
             .getHeaderField("Location"));
      page(post("database/dbdn/DeleteNode", "event=clickedReview&shuttleNodes:leading:items="
                + "&shuttleNodes:trailing:items=node2&usernameDBEC_PAGE_SEGMENT_TYPE_PROV_CREDS=oracle"
                + "&passwordDBEC_PAGE_SEGMENT_TYPE_PROV_CREDS=welcome1"));
      assertTrue(page(post("database/dbdn/DeleteNodeReview", "event=clickedSubmit")).contains("Succeeded"));
    }
    finally
    {
      System.setOut(out);
    }
    // Everything the console printed while the deletion ran.
    String text = written.toString("UTF-8");
    // the posted form and the procedure's submission are printed, with no value
    assertTrue(text.contains("Begin Print of Query Params") && text.contains("Starting the print of the Runtime Data"));
    // The posted password never appears in that output.
    assertTrue(!text.contains("welcome1"));
  }

  /** The upload page's form with the file's text as its ccfFileUpload. */
  private static String uploadCCF(String text) throws Exception
  {
    // The body is built by hand as multipart/form-data with boundary XB: an event part and a file
    // part named ccfFileUpload, each opened by --XB and CRLF, the whole closed by --XB--.
    HttpURLConnection c = open("database/common/ccf/ProvCCFUpload");
    c.setDoOutput(true);
    c.setRequestProperty("Content-Type", "multipart/form-data; boundary=XB");
    c.getOutputStream().write(("--XB\r\nContent-Disposition: form-data; name=\"event\"\r\n\r\nuploadCCF\r\n--XB\r\n"
      + "Content-Disposition: form-data; name=\"ccfFileUpload\"; filename=\"ccf.txt\"\r\n"
      + "Content-Type: text/plain\r\n\r\n" + text + "\r\n--XB--\r\n").getBytes("UTF-8"));
    // The upload answers with a page, not a redirect, whether the file is refused or taken.
    assertEquals(200, c.getResponseCode());
    return new String(c.getInputStream().readAllBytes(), "UTF-8");
  }

  @Test
  public void clusterConfigurationFileFillsTheExtensionsNewNodes() throws Exception
  {
    // Opens the extension page; the next line follows its upload link to the upload page.
    page(open("database/dbec/Dummy?procType=DBEC&target=racdb&type=rac_database").getHeaderField("Location"));
    get(open("database/dbec/ExtendCluster?event=clickedUploadCCF").getHeaderField("Location").replaceFirst(".*/console/", ""));
    // A line with a third field is refused with the message about blank public and VIP names; the
    // & appears HTML-escaped as &amp;.
    assertTrue(uploadCCF("nodex nodex-vip extra").contains("Make sure the Public &amp; VIP name are NOT left BLANK"));
    // A comment line starting with # and two lines of public and VIP names.
    String page = uploadCCF("# public vip\nnodex nodex-vip\nnodey nodey-vip");
    // The answer page links back to the extension page with event uploadCCF and an ipmId; the
    // group captures that path after /console/, with its & still HTML-escaped.
    Matcher m = Pattern.compile("/console/(database/dbec/ExtendCluster\\?event=uploadCCF&amp;ipmId=\\w+)")
      .matcher(page);
    assertTrue(page, m.find());
    // The &amp; is turned back into & before the link is opened.
    page = get(m.group(1).replace("&amp;", "&"));
    // Each node of the file becomes a row with its own remove control.
    assertTrue(page, page.contains("removeThisHost_nodex") && page.contains("removeThisHost_nodey"));
  }

  @Test
  public void extensionsNewNodesAreListedByHostName() throws Exception
  {
    page(open("database/dbec/Dummy?procType=DBEC&target=racdb&type=rac_database").getHeaderField("Location"));
    get(open("database/dbec/ExtendCluster?event=clickedUploadCCF").getHeaderField("Location").replaceFirst(".*/console/", ""));
    // The file lists nodez before nodea.
    Matcher m = Pattern.compile("/console/(database/dbec/ExtendCluster\\?event=uploadCCF&amp;ipmId=\\w+)")
      .matcher(uploadCCF("nodez nodez-vip\nnodea nodea-vip"));
    assertTrue(m.find());
    String page = get(m.group(1).replace("&amp;", "&"));
    // nodea's row must come before nodez's, so the page orders new nodes by host name rather than
    // by their order in the file.
    assertTrue(page, page.indexOf("removeThisHost_nodea") >= 0
               && page.indexOf("removeThisHost_nodea") < page.indexOf("removeThisHost_nodez"));
  }
}
