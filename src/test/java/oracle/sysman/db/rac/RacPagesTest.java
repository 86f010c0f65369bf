package oracle.sysman.db.rac;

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
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

import oracle.sysman.db.LoggedErrors;
import oracle.sysman.emSDK.svlt.ConsoleLauncher;

import org.apache.log4j.Logger;
import org.eclipse.jetty.server.Server;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The cluster database pages through the running console, as RacIntegration's page handler
 * reaches them below /console/rac/ after a login: the cluster database's home page, the
 * startup/shutdown page's status load (on a
 * background thread, stopping at the host, whose agent is not rebuilt) and its refusal without a
 * host user, the recovery settings' refusal of a database that is not clustered, and the
 * topology legend.
 */
public class RacPagesTest
{
  private static final String TARGET = "target=racdb&type=rac_database";

  private static Server s_server;
  private static int s_port;

  @BeforeClass
  public static void startConsoleAndLogIn() throws Exception
  {
    ServerSocket s = new ServerSocket(0);
    s_port = s.getLocalPort();
    s.close();
    s_server = ConsoleLauncher.start(s_port);
    CookieHandler.setDefault(new CookieManager());
    HttpURLConnection c = (HttpURLConnection) new URL(url("database/login")).openConnection();
    c.setInstanceFollowRedirects(false);
    c.setDoOutput(true);
    c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
    OutputStream out = c.getOutputStream();
    out.write(("event=apply&userName=SYSTEM&password=welcome1&connectString=localhost%3A1521%3Aorcl&" + TARGET)
              .getBytes("UTF-8"));
    out.close();
    assertEquals(302, c.getResponseCode());
  }

  @AfterClass
  public static void stopConsole() throws Exception
  {
    s_server.stop();
    CookieHandler.setDefault(null);
  }

  private static String url(String path)
  {
    return "http://localhost:" + s_port + "/console/" + path;
  }

  private static String get(String path) throws Exception
  {
    HttpURLConnection c = (HttpURLConnection) new URL(url(path)).openConnection();
    c.setRequestProperty("Accept-Language", "en");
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
  public void clusterDatabaseHomePage() throws Exception
  {
    String page = get("rac/racSitemap?event=doLoad&" + TARGET);
    assertTrue(page, page.contains("<h1 class=\"view\">/rac/home</h1>"));
    assertTrue(page, page.contains("oracle.sysman.emo.rac.RacDB"));
    assertTrue(page, page.contains("/console/rac/racCustPerfPage?event=doLoad"));
  }

  @Test
  public void startupShutdownLoadsTheInstancesStatusInTheBackground() throws Exception
  {
    List<String> errors = new ArrayList<String>();
    LoggedErrors appender = new LoggedErrors(errors);
    Logger.getRootLogger().addAppender(appender);
    // the page first asks for the host's credentials
    assertTrue(get("rac/racState?" + TARGET).contains("/rac/credentials"));
    String page = get("rac/racState?event=loadStatus&userName=oracle&password=welcome1&" + TARGET);
    assertTrue(page, page.contains("/rac/state/processingPage"));
    Matcher m = Pattern.compile("<h2>processId</h2>\\s*<span class=\"value\">(\\d+)").matcher(page);
    assertTrue(page, m.find());
    String processId = m.group(1);
    for (int i = 0; i < 50 && !page.contains("/rac/state/redirect"); i++)
    {
      Thread.sleep(100);
      page = get("rac/racState?event=refresh&pageName=/rac/state/processingPage&processId=" + processId + "&"
                 + TARGET);
    }
    assertTrue(page, page.contains("/rac/state/redirect"));
    // the hosts' answer to the status command: racdb1 on localhost up, racdb2 on node2 down
    page = get("rac/racState?event=endProcess&processId=" + processId + "&" + TARGET);
    assertTrue(page, page.contains("<tr><td><span class=\"value\">racdb1</span></td><td><span class=\"value\">"
                                   + "localhost</span></td><td><span class=\"value\">1</span>"));
    assertTrue(page, page.contains("<tr><td><span class=\"value\">racdb2</span></td><td><span class=\"value\">"
                                   + "node2</span></td><td><span class=\"value\">0</span>"));
    Logger.getRootLogger().removeAppender(appender);
    // each page's bean reads the database credentials through its own request
    assertTrue(errors.toString(), errors.toString().indexOf("No SessionManager") < 0);
  }

  @Test
  public void startupShutdownWithoutHostUserAsksForIt() throws Exception
  {
    get("rac/racState?" + TARGET);
    String page = get("rac/racState?event=loadStatus&userName=&password=&" + TARGET);
    assertTrue(page, page.contains("/rac/credentials"));
    assertTrue(page, page.contains("Must be specified"));
  }

  @Test
  public void servicesListTheClusterDatabasesServicesAfterTheCredentials() throws Exception
  {
    // as the cluster database's home links it (servicesPageURL): with the name of its cluster, whose
    // services the page has the agent collect again while it loads
    LoggedErrors errors = LoggedErrors.start();
    assertTrue(get("rac/racServices?clusterName=crs&" + TARGET).contains("/rac/credentials"));
    String page = get("rac/racServices?event=loadMain&hostUserName=oracle&hostSecretPassword=welcome1"
                      + "&userName=SYS&secretPassword=welcome1&role=SYSDBA&" + TARGET);
    // the host login is the host's user (not the database's), the services those of srvctl on the
    // host, their response times and CPU load those of the hosts' performance query
    page = ended(page);
    assertTrue(page, page.contains("/rac/services/servicesMain"));
    assertTrue(page, page.replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ")
                         .contains("RACSVC racdb1 12.00"));
    // the agent recollected the cluster's services (a recollection of a cluster with no name failed);
    // the standalone console's login reads the server pools over no repository connection, as written
    String logged = errors.stop().toString();
    assertTrue(logged, !logged.contains("Metric Recollection failed"));
  }

  /** The page a services page's background process ends on. */
  private static String ended(String page) throws Exception
  {
    Matcher m = Pattern.compile("<h2>processId</h2>\\s*<span class=\"value\">(\\d+)").matcher(page);
    assertTrue(page, m.find());
    for (int i = 0; i < 50 && !page.contains("/rac/services/redirect"); i++)
    {
      Thread.sleep(100);
      page = get("rac/racServices?event=refresh&pageName=/rac/services/processingPage&processId=" + m.group(1) + "&" + TARGET);
    }
    return get("rac/racServices?event=endProcess&processId=" + m.group(1) + "&" + TARGET);
  }

  @Test
  public void aServiceIsNotRelocatedToAnInstanceWhereItIsDisabled() throws Exception
  {
    // the host answers RACSVC disabled on racdb2, its available instance, where it is stopped
    java.sql.Connection sysman = oracle.jdbc.ReplacementDatabase.connect("SYSMAN", "welcome1", null);
    String status = "UPDATE SYSMAN.REPLACEMENT_REMOTE_OUTPUTS SET OUTPUT = ? WHERE ROW_NO = 7104";
    java.sql.ResultSet rs = sysman.createStatement().executeQuery("SELECT OUTPUT FROM SYSMAN.REPLACEMENT_REMOTE_OUTPUTS WHERE ROW_NO = 7104");
    rs.next();
    String output = rs.getString(1);
    java.sql.PreparedStatement ps = sysman.prepareStatement(status);
    ps.setString(1, output + "\n#@=result name={RACSVC} inst={racdb2} up={false} enabled={false}");
    ps.executeUpdate();
    CookieHandler kept = CookieHandler.getDefault();
    CookieHandler.setDefault(new CookieManager());
    try
    {
      post("database/login", "event=apply&userName=SYSTEM&password=welcome1&connectString=localhost%3A1521%3Aorcl");
      get("rac/racServices?clusterName=crs&" + TARGET);
      ended(get("rac/racServices?event=loadMain&hostUserName=oracle&hostSecretPassword=welcome1"
                + "&userName=SYS&secretPassword=welcome1&role=SYSDBA&" + TARGET));
      ended(get("rac/racServices?event=handleDetails&servicesDataSource:selected=1&" + TARGET));
      // relocated from racdb1: no instance to take it
      String page = get("rac/racServices?event=beginRelocate&serviceDetailDataSource:selected=0"
                        + "&serviceDetailDataSource:instid:0=racdb1&" + TARGET);
      assertTrue(page, !page.contains("/rac/services/servicesRelocate") && page.contains("RELOCATE_NOTARGETINST"));
    }
    finally
    {
      CookieHandler.setDefault(kept);
      ps.setString(1, output);
      ps.executeUpdate();
      sysman.close();
    }
  }

  @Test
  public void recoverySettingsOfADatabaseThatIsNotClusteredAreRefused() throws Exception
  {
    String page = get("rac/racRecovery?" + TARGET);
    assertTrue(page, page.contains("Real Application Clusters is not supported in this database."));
  }

  @Test
  public void topologyLegendShowsTheClusterIcons() throws Exception
  {
    LoggedErrors errors = LoggedErrors.start();
    String page = get("rac/racTopoLegend?" + TARGET);
    assertTrue(page, page.contains("/rac/topoLegend"));
    assertTrue(page, page.contains("database_Cluster.gif"));
    // the legend's cluster bean, read on the session's login, leaves that login open for the next page
    page = get("rac/racSitemap?event=doLoad&" + TARGET);
    assertTrue(page, page.contains("oracle.sysman.emo.rac.RacDB"));
    errors.stop();
    errors.assertNone();
  }

  @Test
  public void clusterWaitPageShowsTheClusterSamplesOfTheInstances() throws Exception
  {
    // the replacement's active session history holds two Cluster waits of instance 1 (orcl),
    // seeded at its start: they are dated again 30 and 40 seconds ago, as the page shows the last
    // five minutes and a long test run may start this test later
    java.sql.Connection sys = oracle.jdbc.ReplacementDatabase.connect("SYS", "welcome1", "SYSDBA");
    sys.createStatement().executeUpdate("UPDATE GV$ACTIVE_SESSION_HISTORY_ROWS SET SAMPLE_TIME = SAMPLE_TIME"
      + " + (LOCALTIMESTAMP - (SELECT MAX(SAMPLE_TIME) FROM GV$ACTIVE_SESSION_HISTORY_ROWS)) - INTERVAL '30' SECOND");
    sys.close();
    String page = get("rac/racClusterWait?event=doLoad&waitClass=Cluster&viewChoice=CHART&" + TARGET);
    assertTrue(page, page.contains("<h1 class=\"view\">/rac/racClusterWait</h1>"));
    assertTrue(page, page.contains("oracle.sysman.emo.rac.perform.ClusterWaitDetails"));
    Matcher m = Pattern.compile("<th>instanceTable</th>.*?</table>", Pattern.DOTALL).matcher(page);
    assertTrue(page, m.find());
    assertTrue(m.group(), m.group().contains("orcl"));
  }

  @Test
  public void consumerActivityPageIsScopedToTheRequestedService() throws Exception
  {
    String page = get("rac/racConsumerDetails?event=doLoad&waitClass=Overview&pageKey=4&pageNum=2"
                      + "&refreshChoice=15&service=SYS%24USERS&module=&action=&client=&" + TARGET);
    assertTrue(page, page.contains("<h1 class=\"view\">/rac/racConsumerDetails</h1>"));
    assertTrue(page, page.contains("<tr><th>serviceName</th><td><span class=\"value\">SYS$USERS</span>"));
    // another service's link in the same session shows that service, not the one kept before
    page = get("rac/racConsumerDetails?event=doLoad&waitClass=Overview&pageKey=4&pageNum=2"
               + "&refreshChoice=15&service=orcl&module=&action=&client=&" + TARGET);
    assertTrue(page, page.contains("<tr><th>serviceName</th><td><span class=\"value\">orcl</span>"));
  }

  @Test
  public void consumerActivityOfAServiceTheDatabaseHasNotShowsNoSessions() throws Exception
  {
    String page = get("rac/racConsumerDetails?event=doLoad&waitClass=Overview&pageKey=4&pageNum=2"
                      + "&refreshChoice=15&service=NOSUCHSVC&module=&action=&client=&" + TARGET);
    assertTrue(page, page.contains("<tr><th>serviceName</th><td><span class=\"value\">NOSUCHSVC</span>"));
    // none of the other services' modules
    assertTrue(page, !page.contains("<span class=\"value\">SQL*Plus</span>"));
  }

  @Test
  public void recoverySettingsOfTheClusterDatabaseLoggedInAtItsInstance() throws Exception
  {
    CookieHandler kept = CookieHandler.getDefault();
    CookieHandler.setDefault(new CookieManager());
    try
    {
      HttpURLConnection c = (HttpURLConnection) new URL(url("database/login")).openConnection();
      c.setInstanceFollowRedirects(false);
      c.setDoOutput(true);
      OutputStream out = c.getOutputStream();
      out.write(("event=apply&userName=SYSTEM&password=welcome1&connectString=localhost%3A1521%3Aracdb1&"
                 + TARGET).getBytes("UTF-8"));
      out.close();
      assertEquals(302, c.getResponseCode());
      String page = get("rac/racRecovery?" + TARGET);
      assertTrue(page, page.contains("<h1 class=\"view\">/database/instance/recovery/recoveryPage.jsp</h1>"));
      assertTrue(page, page.contains("oracle.sysman.emo.rac.recovery.RacRecovery"));
      assertTrue(page, page.contains("<tr><th>currentMTTR</th><td><span class=\"value\">14</span>"));
    }
    finally
    {
      CookieHandler.setDefault(kept);
    }
  }

  @Test
  public void advisorCentralAndTopSessionsFromTheClusterDatabasesHome() throws Exception
  {
    CookieHandler kept = CookieHandler.getDefault();
    CookieHandler.setDefault(new CookieManager());
    try
    {
      HttpURLConnection c = (HttpURLConnection) new URL(url("database/login")).openConnection();
      c.setInstanceFollowRedirects(false);
      c.setDoOutput(true);
      OutputStream out = c.getOutputStream();
      out.write(("event=apply&userName=SYSTEM&password=welcome1&connectString=localhost%3A1521%3Aracdb1&"
                 + TARGET).getBytes("UTF-8"));
      out.close();
      assertEquals(302, c.getResponseCode());
      String home = get("rac/racSitemap?event=doLoad&" + TARGET);
      Matcher m = Pattern.compile("/console/(rac/racAdvisorTasks\\?[^\"<]*)").matcher(home);
      assertTrue(home, m.find());
      String page = get(m.group(1).replace("&amp;", "&"));
      // the cluster's bean, its tasks and its open instance
      assertTrue(page, page.contains("oracle.sysman.emo.rac.advfrwk.RacAdvisorTasksObject"));
      assertTrue(page, page.contains("<td><span class=\"value\">ADDM:1229390655_1_106</span>"));
      assertTrue(page, page.contains("<tr><td><span class=\"value\">racdb1</span></td><td><span class=\"value\">1</span>"
                                     + "</td><td><span class=\"value\">localhost</span>"));
      // the ADDM task of instance 1 opens on that instance (its target in RacClusterPagesTest's console)
      c = (HttpURLConnection) new URL(url("rac/racAdvisorTasks?event=viewTask&advisorTasksUIDS%3Aselected=0&"
                                          + TARGET)).openConnection();
      c.setInstanceFollowRedirects(false);
      assertEquals(302, c.getResponseCode());
      String location = c.getHeaderField("Location");
      assertTrue(location, location.contains("/hdm?task_id=101&event=view") && location.contains("type=oracle_database"));
      m = Pattern.compile("/console/(rac/racTopSessions\\?[^\"<]*)").matcher(home);
      assertTrue(home, m.find());
      page = get(m.group(1).replace("&amp;", "&"));
      assertTrue(page, page.contains("<td><span class=\"value\">SCOTT</span>"));
    }
    finally
    {
      CookieHandler.setDefault(kept);
    }
  }

  @Test
  public void clusterDatabaseRecoverySettingsChangeIsAppliedAndReadBack() throws Exception
  {
    CookieHandler kept = CookieHandler.getDefault();
    CookieHandler.setDefault(new CookieManager());
    try
    {
      post("database/login", "event=apply&userName=SYSTEM&password=welcome1&connectString=localhost%3A1521%3Aracdb1");
      get("rac/racRecovery?" + TARGET);
      String page = post("rac/racRecovery", "event=apply&desiredMTTR=abc&desiredMTTRUnit=0");
      assertTrue(page, page.contains("<tr><th>desiredMTTR</th><td><span class=\"value\">Must be a non-negative integer."));
      // 60 seconds and a 3 GB recovery area: its directory checked on the hosts, the warning passed
      post("rac/racRecovery", "event=apply&desiredMTTR=60&desiredMTTRUnit=0&DBRecoveryFileDestSize=3&DBRecoveryFileDestSizeUnit=3");
      page = post("rac/racRecovery", "event=setHostCredential&userName=oracle&password=welcome1");
      assertTrue(page, page.contains("/database/instance/recovery/recoveryWarning.jsp"));
      page = post("rac/racRecovery", "event=continueApply");
      assertTrue(page, page.contains("The changes have been successfully applied."));
      page = get("rac/racRecovery?" + TARGET);
      assertTrue(page, page.contains("fast_start_mttr_target = 60&lt;br&gt;db_recovery_file_dest_size = 3221225472"));
      assertTrue(page, page.contains("<tr><th>DBRecoveryFileDestSize</th><td><span class=\"value\">3</span>"));
    }
    finally
    {
      CookieHandler.setDefault(kept);
      java.sql.Connection sys = oracle.jdbc.ReplacementDatabase.connect("SYS", "welcome1", "SYSDBA");
      sys.createStatement().executeUpdate("UPDATE V$PARAMETER SET VALUE = '0', DISPLAY_VALUE = '0', ISDEFAULT = 'TRUE' "
                                          + "WHERE NAME = 'fast_start_mttr_target'");
      sys.createStatement().executeUpdate("UPDATE V$PARAMETER SET VALUE = '2147483648', DISPLAY_VALUE = '2G' "
                                          + "WHERE NAME = 'db_recovery_file_dest_size'");
      sys.close();
    }
  }

  private static String post(String path, String form) throws Exception
  {
    HttpURLConnection c = (HttpURLConnection) new URL(url(path)).openConnection();
    c.setRequestProperty("Accept-Language", "en");
    c.setDoOutput(true);
    OutputStream out = c.getOutputStream();
    out.write((form + "&" + TARGET).getBytes("UTF-8"));
    out.close();
    return new String(c.getInputStream().readAllBytes(), "UTF-8");
  }

  @Test
  public void clusterWaitEventDrillDownShowsItsBean() throws Exception
  {
    String page = get("rac/racClusterDrillDown?event=doLoad&waitEvent=gc%20cr%20block%202-way&drillDown=wait"
                      + "&wait=Cluster&waitClass=Cluster&" + TARGET);
    assertTrue(page, page.contains("<h1 class=\"view\">/rac/racClusterDrillDown</h1>"));
    assertTrue(page, page.contains("<caption>oracle.sysman.emo.rac.perform.ClusterWaitDtlDrill</caption>"));
    // the drill-down metric's active sessions of instance 1 (one sample in 15 seconds)
    assertTrue(page, page.contains("<tr><th>actualMaxValue</th><td><span class=\"value\">0.06666667</span>"));
    assertTrue(page, page.contains("<tr><th>chartLegend</th><td><ol class=\"rows\">\n<li><span class=\"value\">orcl</span>"));
    // an event of the class that no sample waited on
    page = get("rac/racClusterDrillDown?event=doLoad&waitEvent=gc%20current%20block%202-way&drillDown=wait"
               + "&wait=Cluster&waitClass=Cluster&" + TARGET);
    assertTrue(page, page.contains("<tr><th>actualMaxValue</th><td><span class=\"value\">0.0</span>"));
  }

  @Test
  public void historicalClusterWaitsFromTheWorkloadRepository() throws Exception
  {
    String page = get("rac/racClusterWait?event=doLoad&waitClass=Cluster&viewChoice=CHART&refreshChoice=HIST_CUST&"
                      + TARGET);
    assertTrue(page, page.contains("<caption>oracle.sysman.emo.perf.bean.wait.WaitDetailsSqlPie</caption>"));
    // the slider over the half hour up to the chart's point of the last snapshot's two cluster
    // waits: those two, not the CPU sample
    String xml = feed("pageId=clusterWaitHistCCCPage&beanKey=racTopActivityBean%40%40racdb");
    Matcher m = Pattern.compile("<time>(\\d+)</time>\\s*<a>0.03</a>\\s*<b>0.03</b>").matcher(xml);
    assertTrue(xml, m.find());
    long point = Long.parseLong(m.group(1));
    page = get("rac/racClusterWait?event=moveSlider&waitClass=Cluster&viewChoice=CHART&refreshChoice=HIST_CUST&"
               + TARGET + "&leftEdge=" + (point - 1800000) + "&rightEdge=" + point);
    assertTrue(page, page.contains("<li><span class=\"value\">7b2twsn8vgfsc</span></li>\n</ol>\n</td></tr>\n"
                                   + "<tr><th>otherSamples</th><td><span class=\"value\">0.0</span></td></tr>\n"
                                   + "<tr><th>sampleCount</th><td><span class=\"value\">2</span>"));
    // the historical top activity: all the samples, at that point the CPU ones too (sessions 53 and 61)
    page = get("rac/racHistActivity?event=doLoad&refreshChoice=HIST_CUST&waitClass=Overview&" + TARGET);
    assertTrue(page, page.contains("<h2>historical.racTopActivityBean</h2>"));
    xml = feed("pageId=racTopActivityHistoricalPage&beanKey=racTopActivityBean%40%40racdb");
    assertTrue(xml, xml.contains("<time>" + point + "</time>\n  <a>0.06</a>"));
  }

  @Test
  public void cacheCoherencyFromTheClusterDatabasesLink() throws Exception
  {
    String home = get("rac/racSitemap?event=doLoad&" + TARGET);
    Matcher m = Pattern.compile("/console/(rac/racHealth\\?viewChoice=CHART[^\"<]*)").matcher(home);
    assertTrue(home, m.find());
    String page = get(m.group(1).replace("&amp;", "&"));
    assertTrue(page, page.contains("<h1 class=\"view\">/rac/racHealth</h1>"));
    // the instance's transfers, its converts and gets, and the database's sums of them
    assertTrue(page, page.contains("<tr><td><span class=\"value\">orcl</span></td><td><span class=\"value\">58.80</span>"));
    assertTrue(page, page.contains("<tr><td><span class=\"value\">orcl</span></td><td><span class=\"value\">2.75</span></td>"
                                   + "<td><span class=\"value\">400.00</span>"));
    assertTrue(page, page.contains("<tr><th>converts</th><td><span class=\"value\">400.00</span>"));
    assertTrue(page, page.contains("<tr><th>avgGetTime</th><td><span class=\"value\">2.00</span>"));
    // the global cache's average times of a consistent read and of a current block request
    assertTrue(page, page.contains("<tr><th>CRRequestTime</th><td><span class=\"value\">0.40</span>"));
    assertTrue(page, page.contains("<tr><th>requestTime</th><td><span class=\"value\">0.60</span>"));
    // its cache transfer tab: the blocks received from the other instance by class
    page = get(m.group(1).replace("&amp;", "&") + "&tabType=cacheTransfer");
    assertTrue(page, page.contains("<td><span class=\"value\">data block</span></td><td><span class=\"value\">5,200.00</span>"));
    // its segment statistics tab: SCOTT's segments, not SYS's
    page = get(m.group(1).replace("&amp;", "&") + "&tabType=segStats");
    assertTrue(page, page.contains("<td><span class=\"value\">EMP</span></td><td><span class=\"value\">TABLE</span></td>"
                                   + "<td><span class=\"value\">420.00</span>"));
    assertTrue(page, !page.contains("<span class=\"value\">OBJ$</span>"));
  }

  @Test
  public void cacheLockTablesFromTheAdvancedLink() throws Exception
  {
    String home = get("rac/racSitemap?event=doLoad&" + TARGET);
    Matcher m = Pattern.compile("/console/(rac/racHealth\\?[^\"<]*advanced=true)").matcher(home);
    assertTrue(home, m.find());
    String page = get(m.group(1).replace("&amp;", "&"));
    // the top 5 namespaces by requests (SCHEMA, the sixth, left out; SQL AREA had none)
    assertTrue(page, page.contains("<tr><th>Name Space</th><th>GES Enqueue Requests</th>"));
    assertTrue(page, page.contains("<td><span class=\"value\">CLUSTER</span></td><td><span class=\"value\">60.00</span>"));
    assertTrue(page, !page.contains("<span class=\"value\">SCHEMA</span>") && !page.contains(">SQL AREA<"));
    // the row cache's conflicts as a share of the requests, by parameter and by instance
    assertTrue(page, page.contains("<td><span class=\"value\">dc_sequences</span></td><td><span class=\"value\">1,500.00</span>"
                                   + "</td><td><span class=\"value\">150.00</span></td><td><span class=\"value\">10.00</span>"));
    assertTrue(page, page.contains("<td><span class=\"value\">orcl</span></td><td><span class=\"value\">5,900.00</span>"
                                   + "</td><td><span class=\"value\">207.00</span></td><td><span class=\"value\">3.51</span>"));
  }

  /** The charts' data feed's gzipped answer to the query. */
  private static String feed(String query) throws Exception
  {
    HttpURLConnection c = (HttpURLConnection) new URL(url("rac/util/racFlex?" + query)).openConnection();
    assertEquals(200, c.getResponseCode());
    assertEquals("gzip", c.getHeaderField("Content-Encoding"));
    InputStream in = new GZIPInputStream(c.getInputStream());
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buf = new byte[8192];
    for (int n = in.read(buf); n > 0; n = in.read(buf))
      out.write(buf, 0, n);
    in.close();
    return out.toString("UTF-8");
  }

  @Test
  public void chartsDataFeedWritesTheClusterWaitPageTopChartsFromTheInstancesMetrics() throws Exception
  {
    get("rac/racClusterWait?event=doLoad&waitClass=Cluster&viewChoice=CHART&" + TARGET);
    String xml = feed("pageId=cccTop3Page&doMeta=true&beanKey=racTopActivityBean%40%40racdb&" + TARGET);
    assertTrue(xml, xml.contains("<target>racdb</target>"));
    assertTrue(xml, xml.contains("<type>rac_database</type>"));
    // the global cache CR and current block get times of the instances' last minute
    xml = feed("pageId=cccTop3Page&beanKey=racTopActivityBean%40%40racdb&" + TARGET);
    assertTrue(xml, xml.contains("<a>0.40</a>"));
    assertTrue(xml, xml.contains("<b>0.60</b>"));
  }

  @Test
  public void historicalDetailsPageKeepsItsBeanForTheChartsDataFeed() throws Exception
  {
    String page = get("rac/racHistDetails?event=doLoad&" + TARGET);
    assertTrue(page, page.contains("<h1 class=\"view\">/rac/racHistDetails</h1>"));
    assertTrue(page, page.contains("racHistDetailsBean@@racdb"));
    String xml = feed("pageId=racHistDetailsPage&doMeta=true&beanKey=racHistDetailsBean%40%40racdb");
    assertTrue(xml, xml.contains("<target>racdb</target>"));
    // the chart by instance: the load of the open instance's host at the end of each snapshot
    xml = feed("pageId=racHistDetailsPage&beanKey=racHistDetailsBean%40%40racdb");
    assertTrue(xml, xml.contains("<curve legend=\"localhost (orcl)\"") && xml.contains("<a>1.75</a>"));
  }
}
