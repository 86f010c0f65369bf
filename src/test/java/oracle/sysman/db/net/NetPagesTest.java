/*
 * Drives the Net Services pages of a console started in-process on a free port, over HTTP with one
 * cookie store, so every request runs in the session that setup logs into the database. get and
 * post fetch a page under /console/, require status 200 and return the body as UTF-8 text. Tests
 * assert on the rendered page and follow links they cut out of it. Because the session is shared,
 * some tests meet the host login page only when no earlier test has passed it, and handle both
 * cases. Tests that change listener settings save them back at their end.
 */
package oracle.sysman.db.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;

import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.svlt.ConsoleLauncher;

import org.eclipse.jetty.server.Server;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The Net Services pages through the running console: NetAdminIntegration sends net/... paths to
 * NetControllerResolver, which names the page's controller, and registers the listener operations
 * page of a group.
 */
public class NetPagesTest
{
  /**
   * The console started once for the class and stopped after its last test.
   */
  private static Server s_server;
  /**
   * The free port chosen in setup; get and post build every URL on it.
   */
  private static int s_port;

  @BeforeClass
  public static void startConsole() throws Exception
  {
    // Binding port 0 lets the system pick a free port, which is released so the console can take
    // it.
    ServerSocket s = new ServerSocket(0);
    s_port = s.getLocalPort();
    s.close();
    s_server = ConsoleLauncher.start(s_port);
    // All requests of the class share this cookie store, so the session logged in below carries
    // into every test.
    CookieHandler.setDefault(new CookieManager());
    get("database/home");
    // The home page is fetched just before, so any session cookie it sets goes along with this
    // login post.
    HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + s_port + "/console/database/login")
      .openConnection();
    // Redirects are not followed, so the test checks the 302 the login answers with rather than
    // the page it points to.
    c.setInstanceFollowRedirects(false);
    c.setDoOutput(true);
    c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
    OutputStream out = c.getOutputStream();
    out.write("event=apply&userName=SYSTEM&password=welcome1&connectString=localhost%3A1521%3Aorcl"
              .getBytes("UTF-8"));
    out.close();
    assertEquals(302, c.getResponseCode());
  }

  @AfterClass
  public static void stopConsole() throws Exception
  {
    // Clearing the default cookie handler keeps this session out of other test classes run in the
    // same JVM.
    s_server.stop();
    CookieHandler.setDefault(null);
  }

  /**
   * Any answer other than 200 fails the test before the body is read; the body is then read to the
   * end of the stream.
   */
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
    // Bytes are gathered first and decoded once, so a character split across two reads still
    // decodes whole.
    return out.toString("UTF-8");
  }

  @Test
  public void sessionTimeoutPageSendsBackToTheDatabaseHome() throws Exception
  {
    // The timeout page is rendered under its own path with a link back to the database home and
    // its message key.
    String page = get("net/sessionTimeout");
    assertTrue(page, page.contains("/net/sessionTimeout"));
    assertTrue(page, page.contains("/console/database/home"));
    assertTrue(page, page.contains("NET_SESSION_TIMEOUT"));
  }

  @Test
  public void netServiceWizardStartsAtTheNamePageAndAsksForAName() throws Exception
  {
    String target = "&target=localhost%3A1521%3Aorcl&type=oracle_database";
    String page = get("net/srvc/netServiceWizard?event=create" + target);
    assertTrue(page, page.contains("<h1 class=\"view\">/net/srvc/wizNetServiceName</h1>"));
    // The name field is empty here because target starts with &, so the wizard stays on the name
    // step and shows the field's message key.
    page = get("net/srvc/netServiceWizard?event=finish&pageName=/net/srvc/wizNetServiceName&navValue=1&name="
               + target);
    assertTrue(page, page.contains("NET_SERVICE_NAME_FIELD"));
  }

  @Test
  public void listenerOperationsListTheGroupsListeners() throws Exception
  {
    // A composite target named listeners stands for the group; the page must list the group's
    // listener and its network admin directory.
    String page = get("net/listener/lsnrSegment?event=launch&target=listeners&type=composite&lsnrAction=start");
    assertTrue(page, page.contains("LISTENER_localhost"));
    assertTrue(page, page.contains("/u01/app/oracle/product/db_1/network/admin"));
  }

  @Test
  public void listenerHomeShowsItsMetricsAndTheDatabasesItServesSorted() throws Exception
  {
    String target = "target=LISTENER_localhost&type=oracle_listener";
    String page = get("net/lsnr/home?" + target);
    assertTrue(page, page.contains("<span class=\"value\">1842</span>"));
    assertTrue(page, page.contains("(ADDRESS=(PROTOCOL=TCP)(HOST=localhost)(PORT=1521))"));
    assertTrue(page, page.contains("<span class=\"value\">10</span>"));
    // The sort event with value 0 reorders the registered databases; racdb > 0 proves racdb_racdb1
    // was found, and orcl > racdb that orcl comes after it.
    page = get("net/lsnr/databasesSubTab?" + target + "&source=registeredDBUI&event=sort&value=0");
    int orcl = page.indexOf(">orcl<");
    int racdb = page.indexOf(">racdb_racdb1<");
    assertTrue(page, racdb > 0 && orcl > racdb);
  }

  /**
   * The handheld listener home (mgmt_dbnet.get_lsnr_homepage_info) and its databases sub tab by
   * the home's link; a listener the repository does not hold is refused with the page's message.
   */
  @Test
  public void handheldListenerHomeShowsConnectionsAndRegisteredDatabases() throws Exception
  {
    String page = get("net/lsnr/em2go/home?ctxType=All%20Targets&type=oracle_listener&target=LISTENER_localhost");
    assertTrue(page, page.contains("<tr><th>estConns</th><td><span class=\"value\">1842</span>"));
    assertTrue(page, page.contains("<tr><th>refConns</th><td><span class=\"value\">3</span>"));
    assertTrue(page, page.contains("<tr><th>tnsPing</th><td><span class=\"value\">10</span>"));
    // The sub tab link is cut from the page up to the next '<'. It loses its /console/ prefix,
    // which get adds again, and its &amp; is unescaped.
    int at = page.indexOf("/console/net/lsnr/em2go/databasesSubTab?");
    page = get(page.substring(at + "/console/".length(), page.indexOf('<', at)).replace("&amp;", "&"));
    assertTrue(page, page.contains("<h1 class=\"view\">net/lsnr/em2go/databasesSubTab"));
    assertTrue(page, page.contains("<td><span class=\"value\">orcl</span>")
               && page.contains("<td><span class=\"value\">racdb_racdb1</span>"));
    // A listener name the repository lacks gets the not-exist message key instead of the
    // listener's data.
    page = get("net/lsnr/em2go/home?ctxType=All%20Targets&type=oracle_listener&target=LISTENER_nowhere");
    assertTrue(page, page.contains("<span class=\"value\">ERR_TARGET_DOES_NOT_EXIST</span>"));
  }

  /**
   * The listener home's alerts and, the listener not being registered with Oracle Restart (the
   * repository's isHasManaged), its registration link: the host login (a wrong password refused),
   * the srvctl command confirmed, run, and back to the listener's home.
   */
  @Test
  public void listenerHomeRegistersTheListenerWithOracleRestart() throws Exception
  {
    String page = get("net/lsnr/home?target=LISTENER_localhost&type=oracle_listener");
    assertTrue(page, page.contains("Response time is 10 msec"));
    // The registration link leads to the host credentials page before any command runs.
    int at = page.indexOf("/console/has/siha?");
    String link = page.substring(at + "/console/".length(), page.indexOf('<', at)).replace("&amp;", "&");
    assertTrue(link, link.contains("event=registerListener") && link.contains("lsnrName=LISTENER"));
    assertTrue(get(link).contains("<h1 class=\"view\">/has/credentials.jsp</h1>"));
    // The login form is the link's own query with the event swapped to loginSubmit and the host
    // user appended; each post adds its password after it.
    String form = link.substring(link.indexOf('?') + 1).replace("event=registerListener", "event=loginSubmit")
      + "&userName=oracle&password=";
    assertTrue(post("has/siha", form + "wrong").contains("The host user name or password is not valid."));
    page = post("has/siha", form + "welcome1");
    assertTrue(page, page.contains("srvctl add listener -l LISTENER -p TCP:1521 -o /u01/app/oracle/product/db_1"));
    // The same form with the finish event runs the confirmed command and returns to the listener
    // home.
    page = post("has/siha", form.replace("event=loginSubmit", "event=finishregisterListener") + "welcome1");
    assertTrue(page, page.contains("<h1 class=\"view\">net/lsnr/home"));
  }

  /**
   * Sends form as the body of a POST without setting a content type, and reads the answer the same
   * way get does.
   */
  private static String post(String path, String form) throws Exception
  {
    HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + s_port + "/console/" + path)
      .openConnection();
    c.setDoOutput(true);
    c.getOutputStream().write(form.getBytes("UTF-8"));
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
  public void localNamingListsTheHomesServicesAndTheWizardSavesOneWithItsAddress() throws Exception
  {
    // Listing the host's homes shows both the database home and the grid home.
    String page = get("net/administration?host=localhost&event=admin");
    assertTrue(page, page.contains("/u01/app/oracle/product/db_1/network/admin"));
    assertTrue(page, page.contains("/u01/app/grid"));
    // Picks the listed home at index 1 and the local naming option, which first asks for a host
    // login.
    page = get("net/administration?event=go&selected=1&onetOtionChoice=LOCAL_NAMING");
    assertTrue(page, page.contains("<h1 class=\"view\">/net/login</h1>"));
    page = post("net/login", "event=apply&pageName=/net/login&userName=oracle&password=wrong");
    assertTrue(page, page.contains("refuses the login of user oracle"));
    page = post("net/login", "event=apply&pageName=/net/login&userName=oracle&password=welcome1");
    assertTrue(page, page.contains("<h1 class=\"view\">/net/srvc/localServices</h1>"));
    // SALES must be absent before the wizard adds it below.
    assertTrue(page, page.contains("ORCL") && page.contains("RACDB") && !page.contains("SALES"));

    page = get("net/srvc/localServices?event=create");
    assertTrue(page, page.contains("<h1 class=\"view\">/net/srvc/wizNetServiceName</h1>"));
    String wizard = "net/srvc/netServiceWizard";
    // Each post sends the fields of one wizard step; the finish post saves the entry and returns
    // to the service list.
    post(wizard, "event=goto&pageName=/net/srvc/wizProtocol&name=SALES");
    post(wizard, "event=goto&pageName=/net/srvc/wizProtocolDetails&selectedProtocol=TCP_PROTOCOL");
    post(wizard, "event=goto&pageName=/net/srvc/wizService&HOST=salesdb&PORT=1522");
    page = post(wizard, "event=finish&pageName=/net/srvc/wizService&serviceName=sales.example.com");
    assertTrue(page, page.contains("<h1 class=\"view\">/net/srvc/localServices</h1>"));
    assertTrue(page, page.contains("SALES"));
    // Reads tnsnames.ora back through the agent's remote client to see the saved entry; spaces are
    // removed so the check ignores the file's formatting.
    InputStream saved = EMDClient.createRemoteEMDClient("https://localhost:3938/emd/main/")
      .remoteGet("oracle", "welcome1", "/u01/app/oracle/product/db_1/network/admin/tnsnames.ora");
    String file = new String(saved.readAllBytes(), "UTF-8").replace(" ", "");
    assertTrue(file, file.contains("(HOST=salesdb)(PORT=1522)"));
    assertTrue(file, file.contains("(SERVICE_NAME=sales.example.com)"));
  }

  @Test
  public void listenersOfTheHomeAreListedAfterTheHostLogin() throws Exception
  {
    get("net/administration?host=localhost&event=admin");
    String page = get("net/administration?event=go&selected=1&onetOtionChoice=LISTENER");
    assertTrue(page, page.contains("<h1 class=\"view\">/net/login</h1>"));
    page = post("net/login", "event=apply&pageName=/net/login&userName=oracle&password=welcome1");
    assertTrue(page, page.contains("<h1 class=\"view\">/net/listener</h1>"));
    assertTrue(page, page.contains("EXTPROC1521"));
    assertTrue(page, page.contains("LISTENER_APPS"));
    assertTrue(page, page.contains("LISTENER_localhost"));
  }

  @Test
  public void listenerHomesStopButtonStopsTheListenerAndTheHomeSaysSo() throws Exception
  {
    String home = get("net/lsnr/home?target=LISTENER_localhost&type=oracle_listener");
    // The character class stops at '<' or a quote, so the match is just the stop link's URL.
    java.util.regex.Matcher m = java.util.regex.Pattern.compile("net/listener/listener\\?[^<\"]*event=lsnTStateChange[^<\"]*")
      .matcher(home);
    assertTrue(home, m.find());
    String page = get(m.group().replace("&amp;", "&"));
    // The host login appears only if no earlier test in the session has passed it, so both paths
    // lead to the listener home.
    if (page.contains("<h1 class=\"view\">/net/login</h1>"))
      page = post("net/login", "event=apply&pageName=/net/login&userName=oracle&password=welcome1");
    assertTrue(page, page.contains("<h1 class=\"view\">net/lsnr/home</h1>"));
    assertTrue(page, page.contains("LISTENER_STATUS_STOPPED"));
  }

  /**
   * Opens the listener home's link for the given event, passing the host login when asked; event
   * goes into the regex unquoted, so it must hold no pattern characters.
   */
  private static String openFromHome(String event) throws Exception
  {
    String home = get("net/lsnr/home?target=LISTENER_localhost&type=oracle_listener");
    java.util.regex.Matcher m = java.util.regex.Pattern.compile("net/listener/listener\\?[^<\"]*event=" + event + "[^<\"]*")
      .matcher(home);
    assertTrue(home, m.find());
    String page = get(m.group().replace("&amp;", "&"));
    if (page.contains("<h1 class=\"view\">/net/login</h1>"))
      page = post("net/login", "event=apply&pageName=/net/login&userName=oracle&password=welcome1");
    return page;
  }

  @Test
  public void listenerHomesEditButtonSavesLoggingAndTraceLevelIntoListenerOra() throws Exception
  {
    String page = openFromHome("lsnTAdmin");
    assertTrue(page, page.contains("<th>traceLevel</th><td><span class=\"value\">OFF</span>"));
    page = post("net/listener/listener", "event=save&logging=OFF&traceLevel=TRACE_LEVEL_ADMIN");
    assertTrue(page, page.contains("LSN_SUC_UPDATE_MSG"));
    page = openFromHome("lsnTAdmin");
    // Logging OFF shows as false and TRACE_LEVEL_ADMIN as ADMIN.
    assertTrue(page, page.contains("<th>loggingStatus</th><td><span class=\"value\">false</span>"));
    assertTrue(page, page.contains("<th>traceLevel</th><td><span class=\"value\">ADMIN</span>"));
    // Puts back logging ON and trace OFF, the trace level found at the start, for the tests that
    // follow.
    post("net/listener/listener", "event=save&logging=ON&traceLevel=TRACE_LEVEL_OFF");
  }

  @Test
  public void listenerDetailsShowItsAddressesAndTheControlUtilitysStatus() throws Exception
  {
    get("net/lsnr/home?target=LISTENER_localhost&type=oracle_listener");
    // The plain home is fetched first; the viewDetail event then opens the listener's details.
    String page = get("net/lsnr/home?target=LISTENER_localhost&type=oracle_listener&event=viewDetail"
                      + "&lsnTName=LISTENER_localhost&lsnTType=oracle_listener");
    if (page.contains("<h1 class=\"view\">/net/login</h1>"))
      page = post("net/login", "event=apply&pageName=/net/login&userName=oracle&password=welcome1");
    // The detail page shows the best TCP port and the listener control utility's status output.
    assertTrue(page, page.contains("<th>bestTCPPort</th><td><span class=\"value\">1521</span>"));
    assertTrue(page, page.contains("STATUS of the LISTENER"));
  }

  @Test
  public void listenersPagesListenerNameOpensItsEditPageAndSavesItsTraceLevel() throws Exception
  {
    get("net/administration?host=localhost&event=admin");
    String page = get("net/administration?event=go&selected=1&onetOtionChoice=LISTENER");
    if (page.contains("<h1 class=\"view\">/net/login</h1>"))
      page = post("net/login", "event=apply&pageName=/net/login&userName=oracle&password=welcome1");
    page = get("net/listener/listener?id=LISTENER_APPS&event=edit");
    assertTrue(page, page.contains("<th>port</th><td><span class=\"value\">1526</span>"));
    // Saving from the listeners page returns to the listener list, not to the home as the home's
    // edit button does.
    page = post("net/listener/listener", "event=save&logging=ON&traceLevel=TRACE_LEVEL_SUPPORT");
    assertTrue(page, page.contains("<h1 class=\"view\">/net/listener</h1>"));
    page = get("net/listener/listener?id=LISTENER_APPS&event=edit");
    assertTrue(page, page.contains("<th>traceLevel</th><td><span class=\"value\">SUPPORT</span>"));
    // Puts back the trace level OFF after the check.
    post("net/listener/listener", "event=save&logging=ON&traceLevel=TRACE_LEVEL_OFF");
  }
}
