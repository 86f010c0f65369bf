package oracle.sysman.db.adm.inst;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

import oracle.sysman.emSDK.svlt.ConsoleLauncher;

import org.eclipse.jetty.server.Server;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The session details page (the wait details' session link), and the service and module activity
 * pages, through the running console: their activity charts, as the charts' data feed gives them,
 * drawn from the samples of the session (service, module), and the details of the samples under the
 * chart's slider.
 */
public class SessionDetailsTest
{
  private static final String TARGET = "target=localhost%3A1521%3Aorcl&type=oracle_database";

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
    get("database/home");
    HttpURLConnection c = (HttpURLConnection) new URL(url("database/login")).openConnection();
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
    InputStream in = "gzip".equals(c.getHeaderField("Content-Encoding"))
                     ? new GZIPInputStream(c.getInputStream()) : c.getInputStream();
    String page = new String(in.readAllBytes(), "UTF-8");
    // the connection is closed: the next request comes on another, as a browser's may
    c.disconnect();
    return page;
  }

  @Test
  public void activityChartShowsTheSessionsClusterWaitSamplesAndScrollsNoFurtherThanTheLastSnapshot()
    throws Exception
  {
    String link = "database/instance/sessionDetails?event=doLoad&" + TARGET
                  + "&SID=53&serialNum=17&source=waitDetails&pageNum=2&refreshChoice=HIST_CUST";
    String page = get(link);
    String key = page.replaceFirst("(?s).*<h2>beanKey</h2>\\s*<span class=\"value\">([^<]*)<.*", "$1");
    String xml = get("database/util/flex?pageId=sessDetailsHistPage&beanKey=" + key.replace("@", "%40"));
    assertTrue(xml, xml.contains("<curve legend=\"Cluster\""));
    // the last day's chart: the session's samples before the last snapshot's end, 10 s each of the
    // point's 360 s: on CPU (1st curve) with its two Cluster waits (12th) in one point, then a single
    // block read (User I/O, 3rd), then on CPU at the end; the other session's sample on CPU, at
    // the second Cluster wait's time, is not the session's
    ArrayList values = new ArrayList();
    Matcher m = Pattern.compile("<([a-m])>([0-9.]+)</").matcher(xml);
    while (m.find())
      if (!"0.00".equals(m.group(2)))
        values.add(m.group(1) + "=" + m.group(2));
    assertEquals(xml, "[a=0.03, l=0.06, c=0.03, a=0.03]", values.toString());
    // the details under the chart's slider (the range's last 30 minutes): the samples up to the
    // point at its right edge, by statement and event
    assertTrue(page, page.contains("<td><span class=\"value\">7b2twsn8vgfsc</span></td><td><span class=\"value\">"
                                   + "1388734953</span></td><td><span class=\"value\">CPU</span></td><td><span "
                                   + "class=\"value\">40.0</span>"));
    assertTrue(page, page.contains("db file sequential read</span></td><td><span class=\"value\">20.0</span>"));
    // the slider ending 3 minutes after the single block read's point: that point's read and the
    // samples before it, not the CPU of the next point, which starts after the slider's end
    String move = "database/instance/sessionDetails?event=moveSlider&refreshChoice=HIST_CUST&" + TARGET
                  + "&SID=53&serialNum=17&leftEdge=";
    m = Pattern.compile("<time>(\\d+)</time>((?!</sd>).)*<c>0.03</c>", Pattern.DOTALL).matcher(xml);
    assertTrue(xml, m.find());
    long read = Long.parseLong(m.group(1));
    page = get(move + (read - 1620000) + "&rightEdge=" + (read + 180000));
    assertTrue(page, page.contains("CPU</span></td><td><span class=\"value\">25.0</span>"));
    assertTrue(page, page.contains("db file sequential read</span></td><td><span class=\"value\">25.0</span>"));
    // the slider moved over the chart's point of the two Cluster waits (and the CPU sample before
    // them), its end past the point
    m = Pattern.compile("<time>(\\d+)</time>((?!</sd>).)*<l>0.06</l>", Pattern.DOTALL).matcher(xml);
    assertTrue(xml, m.find());
    long point = Long.parseLong(m.group(1));
    page = get(move + (point - 600000) + "&rightEdge=" + (point + 300000));
    assertTrue(page, page.contains("gc cr block 2-way</span></td><td><span class=\"value\">33.33</span>"));
    assertTrue(page, page.contains("gc current block busy</span></td><td><span class=\"value\">33.33</span>"));
    // an edge that is no time leaves the slider where it was
    page = get(move + "abc&rightEdge=" + point);
    assertTrue(page, page.contains("gc current block busy</span></td><td><span class=\"value\">33.33</span>"));
    // the range already ends at the last snapshot: no scroll further (an information)
    page = get("database/instance/sessionDetails?event=scrollChart&direction=right&refreshChoice=HIST_CUST&"
               + TARGET + "&SID=53&serialNum=17");
    assertTrue(page, page.contains("<tr><th>message</th><td><span class=\"value\">NO_SCROLL_RIGHT</span>"));
  }

  @Test
  public void realTimeLinkChartsTheSessionsSamplesAndTheirDetails() throws Exception
  {
    // the real-time page's feed: the session's two Cluster waits (12th curve) in one group of 15
    // samples, the other session's CPU sample not; the slider over them gives their events
    String link = "database/instance/sessionDetails?event=doLoad&" + TARGET
                  + "&SID=53&serialNum=17&source=waitDetails&pageNum=2&refreshChoice=RT_15";
    String page = get(link);
    String xml = get("database/util/flex?pageId=sessDetailsRTPage&doInit=true&beanKey="
                     + shown(page, "beanKey").replace("@", "%40").replace(":", "%3A"));
    Matcher m = Pattern.compile("<time>(\\d+)</time>\\s*<a>0.00</a>((?!</sd>).)*<l>0.13</l>", Pattern.DOTALL)
                       .matcher(xml);
    assertTrue(xml, m.find());
    long point = Long.parseLong(m.group(1));
    page = get("database/instance/sessionDetails?event=moveSlider&" + TARGET + "&SID=53&serialNum=17&leftEdge="
               + (point - 240000) + "&rightEdge=" + (point + 60000));
    assertTrue(page, page.contains("gc cr block 2-way</span></td><td><span class=\"value\">50.0</span>"));
  }

  @Test
  public void switchingTheRefreshChoiceGivesTheBeanOfTheChosenOne() throws Exception
  {
    // real time, then historical: the historical feed (a ClassCastException before) and its scroll
    String page = "database/instance/sessionDetails?" + TARGET + "&SID=53&serialNum=17&refreshChoice=";
    String key = shown(get(page + "RT_15&event=doLoad&source=waitDetails&pageNum=2"), "beanKey")
                 .replace("@", "%40").replace(":", "%3A");
    get(page + "HIST_CUST&event=changeRefreshChoice");
    String xml = get("database/util/flex?pageId=sessDetailsHistPage&beanKey=" + key);
    assertTrue(xml, xml.contains("<l>0.06</l>"));
    assertTrue(get(page + "HIST_CUST&event=scrollChart&direction=right")
               .contains("<tr><th>message</th><td><span class=\"value\">NO_SCROLL_RIGHT</span>"));
    // and back: the real-time feed again
    get(page + "RT_15&event=changeRefreshChoice");
    xml = get("database/util/flex?pageId=sessDetailsRTPage&doInit=true&beanKey=" + key);
    assertTrue(xml, xml.contains("<l>0.13</l>"));
  }

  @Test
  public void waitDetailsOverviewFeedHasNoClusterClassForATargetThatIsNoCluster() throws Exception
  {
    String page = get("database/instance/waitDetails?event=doLoad&waitClass=Overview&" + TARGET);
    String xml = get("database/util/flex?pageId=waitDetailsPage&doInit=true&beanKey="
                     + shown(page, "flexKey").replace("@", "%40").replace(":", "%3A"));
    assertEquals(xml, 12, xml.split("<curve legend=").length - 1);
    assertTrue(xml, xml.contains("<curve legend=\"CPU + CPU Wait\"") && !xml.contains("\"Cluster\""));
  }

  private static String shown(String page, String name)
  {
    return page.replaceFirst("(?s).*?<(?:th|h2)>" + name + "</(?:th|h2)>\\s*(?:<td>)?<span class=\"value\">([^<]*)<.*", "$1");
  }

  @Test
  public void waitDetailsSessionLinkOpensTheSessionsClusterWaits() throws Exception
  {
    // another session's details first; then the performance page's Cluster link, its chart's
    // slider moved over the session's waits, and the session tab
    String page = get("database/instance/sessionDetails?event=doLoad&" + TARGET + "&SID=4&serialNum=1&source=topSessions&pageNum=2");
    assertTrue(page, page.contains("<tr><th>sid</th><td><span class=\"value\">4</span>"));
    page = get("database/instance/waitDetails?event=doLoad&waitClass=Cluster&" + TARGET);
    String xml = get("database/util/flex?pageId=waitDetailsPage&doInit=true&beanKey="
                     + shown(page, "flexKey").replace("@", "%40").replace(":", "%3A"));
    Matcher m = Pattern.compile("<time>(\\d+)</time>\\s*<a>0.0[1-9]").matcher(xml);
    assertTrue(xml, m.find());
    long point = Long.parseLong(m.group(1));
    page = get("database/instance/waitDetails?event=moveSlider&waitClass=Cluster&" + TARGET + "&leftEdge="
               + (point - 240000) + "&rightEdge=" + (point + 60000));
    page = get(shown(page, "sessionTabDest").replace("&amp;", "&").substring("/console/".length()));
    assertTrue(page, page.contains("<td><span class=\"value\">53</span></td><td><span class=\"value\"></span></td>"
                                   + "<td><span class=\"value\">SYSTEM</span>"));
    // the row's link (WaitDetailsSessionTable): the session's details over the slider's edges,
    // which lie past the session's history; its last point, its Cluster waits, ends the slider
    String link = oracle.sysman.db.adm.LinkingUtil.getSessionDetailsURL(
      "", "/console/database/instance/sessionDetails", "doLoad", "localhost:1521:orcl", "oracle_database", "53",
      "17", "waitDetails", "2", shown(page, "refreshChoiceSelected"), shown(page, "sliderLeft"),
      shown(page, "sliderRight"));
    page = get(link.substring("/console/".length()));
    assertTrue(page, page.contains("gc cr block 2-way</span></td><td><span class=\"value\">50.0</span>"));
    assertTrue(page, page.contains("gc current block busy</span></td><td><span class=\"value\">50.0</span>"));
  }

  /** The points' values that are not 0 (curve letter = value), in the feed's order. */
  private static String values(String xml)
  {
    ArrayList values = new ArrayList();
    Matcher m = Pattern.compile("<([a-m])>([0-9.]+)</").matcher(xml);
    while (m.find())
      if (!"0.00".equals(m.group(2)))
        values.add(m.group(1) + "=" + m.group(2));
    return values.toString();
  }

  @Test
  public void serviceLinksChartTheServicesSamplesByWaitClass() throws Exception
  {
    String service = "database/instance/serviceDetails?service=orcl&waitClass=Overview&" + TARGET;
    oracle.sysman.db.LoggedErrors errors = oracle.sysman.db.LoggedErrors.start();
    try
    {
      // the search sessions' service column (orcl, session 47's): its samples on CPU (1st curve)
      // and on a single block read (User I/O, 3rd) in one group of 15; the slider over them
      String page = get(oracle.sysman.db.adm.LinkingUtil.getServiceDetailsURL(
        "", "doLoad", "localhost:1521:orcl", "oracle_database", "orcl", "1", "-1").substring("/console/".length()));
      String key = shown(page, "beanKey").replace("@", "%40").replace(":", "%3A");
      String xml = get("database/util/flex?pageId=serviceDetailsRTPage&doInit=true&beanKey=" + key);
      Matcher m = Pattern.compile("<time>(\\d+)</time>\\s*<a>0.07</a>\\s*<b>0.00</b>\\s*<c>0.07</c>").matcher(xml);
      assertTrue(xml, m.find());
      long point = Long.parseLong(m.group(1));
      page = get(service + "&event=moveSlider&refreshChoice=-1&leftEdge=" + (point - 240000) + "&rightEdge=" + (point + 60000));
      assertTrue(page, page.contains("9babjv8yq8ru3</span></td><td><span class=\"value\">0</span></td><td><span "
                                     + "class=\"value\">CPU</span></td><td><span class=\"value\">50.0</span>"));
      assertTrue(page, page.contains("db file sequential read</span></td><td><span class=\"value\">50.0</span>"));
      // switched to the history: the last snapshot's samples, on CPU, then the read; its sessions
      page = get(service + "&event=changeRefreshChoice&refreshChoice=HIST_CUST");
      xml = get("database/util/flex?pageId=serviceDetailsHistPage&beanKey=" + key);
      assertEquals(xml, "[a=0.03, c=0.03]", values(xml));
      assertTrue(page, page.contains("<span class=\"value\">47</span></td><td><span class=\"value\">SYSTEM</span>"));
      // the history's CPU curve link (its legend "CPU + CPU Wait", over the slider): the class's statement
      page = get(oracle.sysman.db.adm.LinkingUtil.getServiceActivityURL(
        "", "localhost:1521:orcl", "oracle_database", "CPU + CPU Wait", "orcl", null, "HIST_CUST",
        xml.replaceFirst("(?s).*<sliderLeft>(\\d+)<.*", "$1"), xml.replaceFirst("(?s).*<sliderRight>(\\d+)<.*", "$1"))
        .substring("/console/".length()));
      assertTrue(page, page.contains("9babjv8yq8ru3</span></td><td><span class=\"value\">PL/SQL EXECUTE"));
      // the performance page's services curve of SYS$USERS: sessions 53's Cluster waits and 61's CPU
      get(oracle.sysman.db.adm.LinkingUtil.getServiceActivityURL(
        "", "localhost:1521:orcl", "oracle_database", "Overview", "SYS$USERS").substring("/console/".length()));
      xml = get("database/util/flex?pageId=serviceDetailsRTPage&doInit=true&beanKey=" + key);
      assertTrue(xml, Pattern.compile("<a>0.07</a>((?!</sd>).)*<l>0.13</l>", Pattern.DOTALL).matcher(xml).find());
    }
    finally
    {
      errors.stop();
    }
    errors.assertNone();
  }

  @Test
  public void moduleLinksChartTheModulesSamples() throws Exception
  {
    // the search sessions' module column (SYS$USERS's DBMS_SCHEDULER, session 61): its sample on CPU
    String page = get(oracle.sysman.db.adm.LinkingUtil.getSMDetailsURL(
      "", "doLoad", "localhost:1521:orcl", "oracle_database", "SYS$USERS", "DBMS_SCHEDULER", "1", "-1")
      .substring("/console/".length()));
    String key = shown(page, "beanKey").replace("@", "%40").replace(":", "%3A");
    String xml = get("database/util/flex?pageId=SMDetailsRTPage&doInit=true&beanKey=" + key);
    assertEquals(xml, "[a=0.07]", values(xml));
    // the ADDM findings' module link (historical, the slider from the finding's start): orcl's
    // batch, session 47's samples of the last snapshot and their statements
    page = get(oracle.sysman.db.adm.LinkingUtil.getSMActivityURL(
      "", "localhost:1521:orcl", "oracle_database", "orcl", "batch", "overview", "HIST_CUST",
      String.valueOf(System.currentTimeMillis() - 2400000), null).substring("/console/".length()));
    xml = get("database/util/flex?pageId=SMDetailsHistPage&beanKey=" + key);
    assertEquals(xml, "[a=0.03, c=0.03]", values(xml));
    assertTrue(page, page.contains("9babjv8yq8ru3</span></td><td><span class=\"value\">PL/SQL EXECUTE"));
  }
}
