package oracle.sysman.db.rac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.net.URLEncoder;
import java.sql.Connection;
import java.sql.ResultSet;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.jdbc.ReplacementDatabase;
import oracle.sysman.db.LoggedErrors;
import oracle.sysman.emSDK.svlt.ConsoleLauncher;
import oracle.sysman.emo.rac.perform.bean.wait.ClusterWaitDetailsSessionTable;

import org.apache.log4j.Logger;
import org.eclipse.jetty.server.Server;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The cluster's pages (rac/cluster/racClusterSitemap) and the removal of a cluster target through
 * the running console, in the mode with a repository (dbconsole), where the cluster database's
 * home page links to them.
 */
public class RacClusterPagesTest
{
  private static final String MODE = "oracle.sysman.emSDK.svlt.ConsoleMode";
  private static final String REP_RAC = "oracle.sysman.eml.mntr.emdRepRAC";
  private static final String REP_DB = "oracle.sysman.eml.mntr.emdRepDBName";
  private static final String REP_SID = "oracle.sysman.eml.mntr.emdRepSID";
  private static Server s_server;
  private static int s_port;

  @BeforeClass
  public static void startConsole() throws Exception
  {
    System.setProperty(MODE, "dbconsole");
    // a console whose repository database is the cluster database (its Cluster tab)
    System.setProperty(REP_RAC, "true");
    System.setProperty(REP_DB, "racdb");
    System.setProperty(REP_SID, "racdb1");
    ServerSocket s = new ServerSocket(0);
    s_port = s.getLocalPort();
    s.close();
    s_server = ConsoleLauncher.start(s_port);
    // the console's first page, its start page, in a session of its own: the cluster database's home before any login
    CookieHandler.setDefault(new CookieManager());
    LoggedErrors errors = LoggedErrors.start();
    s_startPage = get("/console/");
    s_startPageErrors = errors.stop();
    CookieHandler.setDefault(new CookieManager());
  }

  private static String s_startPage;
  private static List<String> s_startPageErrors;

  /** The monitoring user's login at racdb1 lands on the cluster database's home, which reads the user's performance page choices. */
  @Test
  public void theMonitoringUsersLoginAtRacdb1LandsOnTheClusterDatabasesHome() throws Exception
  {
    CookieHandler kept = CookieHandler.getDefault();
    CookieHandler.setDefault(new CookieManager());
    LoggedErrors errors = LoggedErrors.start();
    try
    {
      String page = get(loginAtRacdb1("target=racdb&type=rac_database", "DBSNMP"));
      assertTrue(page, page.contains("<h1 class=\"view\">/rac/overview</h1>"));
    }
    finally
    {
      errors.stop();
      CookieHandler.setDefault(kept);
    }
    errors.assertNone();
  }

  /**
   * After the login at racdb1, the cluster database's cache coherency page (the performance tab's
   * link) reads the cluster database's overview as its home does, and the home's tabs, opened from
   * the home's links afterwards, show theirs: nothing is logged as an error.
   */
  @Test
  public void theCacheCoherencyPageAndTheHomesTabsAfterTheLoginAtRacdb1LogNoError() throws Exception
  {
    CookieHandler kept = CookieHandler.getDefault();
    CookieHandler.setDefault(new CookieManager());
    LoggedErrors errors = LoggedErrors.start();
    try
    {
      String home = get(loginAtRacdb1("target=racdb&type=rac_database"));
      Matcher m = Pattern.compile("(/console/rac/racSitemap\\?[^\"<]*pageNum=2[^\"<]*)").matcher(home);
      assertTrue(home, m.find());
      String perf = get(m.group(1).replace("&amp;", "&"));
      m = Pattern.compile("(/console/rac/racHealth\\?viewChoice=CHART[^\"<]*)").matcher(perf);
      assertTrue(perf, m.find());
      String page = get(m.group(1).replace("&amp;", "&"));
      assertTrue(page, page.contains(value("totalTransfer", "3.01")) && page.contains(value("clusterName", "crs")));
      m = Pattern.compile("/console/rac/racSitemap\\?type=rac_database&amp;pageNum=([1-8])[^\"<]*").matcher(home);
      String tabs = "";
      while (m.find())
      {
        page = get(m.group().replace("&amp;", "&"));
        assertTrue(page, page.contains(value("upInsts", "1/2")));
        tabs += m.group(1);
      }
      for (char tab : "345678".toCharArray())
        assertTrue(tabs, tabs.indexOf(tab) >= 0);
    }
    finally
    {
      errors.stop();
      CookieHandler.setDefault(kept);
    }
    errors.assertNone();
  }

  /**
   * The cache coherency page's charts feed (pageId CCCDetailsPage), after the page is opened from
   * the performance tab's link: the headers of the block access latency chart and of the
   * instances' maximum, average and minimum chart, their points, and a newer point on a later
   * request; nothing logged.
   */
  @Test
  public void theCacheCoherencyFeedGivesItsChartsAndANewerPointOnALaterRequest() throws Exception
  {
    CookieHandler kept = CookieHandler.getDefault();
    CookieHandler.setDefault(new CookieManager());
    LoggedErrors errors = LoggedErrors.start();
    String meta, first, later;
    try
    {
      String home = get(loginAtRacdb1("target=racdb&type=rac_database"));
      Matcher m = Pattern.compile("(/console/rac/racSitemap\\?[^\"<]*pageNum=2[^\"<]*)").matcher(home);
      assertTrue(home, m.find());
      m = Pattern.compile("(/console/rac/racHealth\\?viewChoice=CHART[^\"<]*)").matcher(get(m.group(1).replace("&amp;", "&")));
      assertTrue(m.find());
      assertTrue(get(m.group(1).replace("&amp;", "&")).contains("racHealthBean@@racdb"));
      String feed = "/console/rac/util/racFlex?pageId=CCCDetailsPage&beanKey=racHealthBean@@racdb";
      meta = get(feed + "&doMeta=true");
      first = get(feed);
      Thread.sleep(16000);
      later = get(feed);
    }
    finally
    {
      errors.stop();
      CookieHandler.setDefault(kept);
    }
    assertTrue(meta, meta.contains("<sumHeader>Global Cache Block Access Latency</sumHeader>")
                     && meta.contains("<mmaHeader>Maximum, Average, Minimum</mmaHeader>"));
    String flat = first.replaceAll("\\s+", "");
    assertTrue(first, flat.matches(".*<sum><time>\\d+</time><a>0.40</a><b>0.60</b></sum>.*"));
    assertTrue(first, flat.matches(".*<mma><time>\\d+</time><a>0.60</a><b>0.50</b><c>0.40</c></mma>.*"));
    assertTrue(later, lastTime(later, "sum") > lastTime(first, "sum"));
    errors.assertNone();
  }

  /** The time of the last point under the tag. */
  private static long lastTime(String feed, String tag)
  {
    Matcher m = Pattern.compile("<" + tag + ">\\s*<time>(\\d+)</time>").matcher(feed);
    long last = -1;
    while (m.find())
      last = Long.parseLong(m.group(1));
    return last;
  }

  /**
   * The cluster database's performance page from its home's link takes its graphical charts with
   * the cluster database's version (11.2.0.1.0: the ADDM button, 10g and later); the charts' feed
   * gives the page's charts, a newer point of them on a request 16 s later, and the I/O tab's
   * charts once the tab is chosen; the throughput, I/O and parallel execution details' feeds,
   * their pages opened before the wait (physical reads, latency, 0.05 parallel sessions), give a
   * newer point after it, as does their maximum, average and minimum chart; nothing logged.
   */
  @Test
  public void theClusterDatabasesPerformanceFeedGivesItsChartsAndANewerPointOnALaterRequest() throws Exception
  {
    CookieHandler kept = CookieHandler.getDefault();
    CookieHandler.setDefault(new CookieManager());
    LoggedErrors errors = LoggedErrors.start();
    String page, meta, first, later, io;
    String[] details = { "thruput&throughPut=physical%20reads", "racThruputDetailsPage",
                         "io&ioMetric=latPoint", "racIODetailsPage", "pq&pq=parSess", "racPQDetailsPage" };
    List<String> detailsFeeds = new ArrayList<String>(), detailsFirst = new ArrayList<String>(),
                 detailsLater = new ArrayList<String>();
    try
    {
      String home = get(loginAtRacdb1("target=racdb&type=rac_database"));
      Matcher m = Pattern.compile("(/console/rac/racSitemap\\?[^\"<]*pageNum=2[^\"<]*)").matcher(home);
      assertTrue(home, m.find());
      page = get(m.group(1).replace("&amp;", "&"));
      m = Pattern.compile("<h2>performChartsFlex</h2>\\s*<span class=\"value\">([^<]*)").matcher(page);
      assertTrue(page, m.find());
      String feed = "/console/rac/util/racFlex?pageId=racperformancePage&beanKey=racDBBean@@racdb"
                    + m.group(1).replace("&amp;", "&");
      meta = get(feed + "&doMeta=true");
      first = get(feed);
      for (int i = 0; i < details.length; i += 2)
      {
        m = Pattern.compile("<h2>lineGraphChartKeys</h2>\\s*<span class=\"value\">([^<]*)")
          .matcher(get("/em/console/rac/racPerfDetails?target=racdb&type=rac_database&event=doLoad&drillDown=" + details[i]));
        assertTrue(m.find());
        detailsFeeds.add("/console/rac/util/racFlex?beanKey=racDBBean@@racdb&pageId=" + details[i + 1]
                         + "&lineGraphChartKeys=" + m.group(1));
      }
      for (String f : detailsFeeds)
        detailsFirst.add(get(f));
      Thread.sleep(16000);
      later = get(feed);
      for (String f : detailsFeeds)
        detailsLater.add(get(f));
      get("/console/rac/racSitemap?event=flexEvent&tabID=IO&target=racdb&type=rac_database");
      io = get(feed + "&tabDataOnly=true");
    }
    finally
    {
      errors.stop();
      CookieHandler.setDefault(kept);
    }
    assertTrue(page, page.contains(value("dbVersion", "11.2.0.1.0")));
    assertTrue(meta, meta.contains("<linkID>RUN_ADDM</linkID>") && meta.contains("<is10gOrUp>true</is10gOrUp>"));
    String flat = first.replaceAll("\\s+", "");
    assertTrue(first, flat.matches(".*<host><time>\\d+</time><a>24.50</a><b>24.50</b><c>24.50</c></host>.*"));
    assertTrue(first, flat.matches(".*<cohe><time>\\d+</time><a>0.40</a><b>0.60</b></cohe>.*"));
    Matcher times = Pattern.compile("<host>\\s*<time>(\\d+)</time>").matcher(first + later);
    long last = 0;
    while (times.find())
      last = Math.max(last, Long.parseLong(times.group(1)));
    assertTrue(later, !first.contains("<time>" + last + "</time>"));
    flat = io.replaceAll("\\s+", "");
    assertTrue(io, flat.matches(".*<latPoint><time>\\d+</time><a>4.00</a></latPoint>.*")
                   && flat.contains("<curvelegend=\"racdb1\"") && flat.contains("<a>12.50</a>"));
    String[] values = { "<a>341606.41</a>", "<a>4.00</a>", "<b>0.05</b>" };
    for (int i = 0; i < values.length; i++)
    {
      assertTrue(detailsFirst.get(i), detailsFirst.get(i).contains(values[i]));
      assertTrue(detailsLater.get(i), lastTime(detailsLater.get(i), "sum") > lastTime(detailsFirst.get(i), "sum"));
    }
    // the maximum, average and minimum chart of the last details page opened
    assertTrue(detailsLater.get(2), lastTime(detailsLater.get(2), "mma") > lastTime(detailsFirst.get(2), "mma"));
    errors.assertNone();
  }

  /**
   * The performance page's historical view (its link with the HIST_CUST choice) charts the
   * workload repository's snapshots of racdb1: its host's load, the global cache latency, each I/O
   * choice, parallel execution and the instances; its cache coherency link's top charts too.
   */
  @Test
  public void theClusterDatabasesHistoricalViewChartsItsSnapshots() throws Exception
  {
    CookieHandler kept = CookieHandler.getDefault();
    CookieHandler.setDefault(new CookieManager());
    LoggedErrors errors = LoggedErrors.start();
    String target = "target=racdb&type=rac_database", feed = "/console/rac/util/racFlex?pageId=racHistoricalPerfPage"
                    + "&beanKey=historicalBean@@racdb", tab = "/console/rac/racSitemap?event=flexHistEvent&" + target;
    String page, meta, first, top3;
    List<String> tabs = new ArrayList<String>();
    try
    {
      String home = get(loginAtRacdb1(target));
      Matcher m = Pattern.compile("(/console/rac/racSitemap\\?[^\"<]*pageNum=2[^\"<]*)").matcher(home);
      assertTrue(home, m.find());
      page = get(m.group(1).replace("&amp;", "&").replace("RT_15", "HIST_CUST"));
      meta = get(feed + "&doMeta=true");
      first = get(feed);
      String[] tabIds = { "IO&perfRadioButtonSelection=0", "IO&perfRadioButtonSelection=1",
                          "IO&perfRadioButtonSelection=2", "PQ", "INSTANCES" };
      for (String t : tabIds)
      {
        get(tab + "&tabID=" + t);
        tabs.add(get(feed + "&tabDataOnly=true").replaceAll("\\s+", ""));
      }
      errors.stop();
      m = Pattern.compile("(/console/rac/racClusterWait\\?[^\"<]*HIST_CUST[^\"<]*)").matcher(page);
      assertTrue(page, m.find());
      get(m.group(1).replace("&amp;", "&"));
      top3 = get("/console/rac/util/racFlex?pageId=cccTop3Page&beanKey=racTopActivityBean@@racdb&refreshChoice=HIST_CUST");
    }
    finally
    {
      errors.stop();
      CookieHandler.setDefault(kept);
    }
    assertTrue(meta, meta.contains("<hostLabel>localhost (racdb1)</hostLabel>")
                     && meta.contains("<coheHeader>Global Cache Block Access Latency</coheHeader>"));
    String flat = first.replaceAll("\\s+", "");
    assertTrue(first, flat.matches(".*<host><time>\\d+</time><a>1.75</a></host>.*")
                      && flat.matches(".*<cohe><time>\\d+</time><a>0.40</a><b>0.60</b></cohe>.*"));
    String[] values = { "<latPoint><time>\\d+</time><a>4.00</a>", "<iotPoint><time>\\d+</time><a>0.11</a>",
                        "<iotPoint><time>\\d+</time><a>0.14</a>", "<iotPoint><time>\\d+</time><a>0.10</a><b>0.03</b>",
                        "<parSess><time>\\d+</time><a>0.05</a>", "<instancePoint><time>\\d+</time><a>0.13</a>" };
    int[] tabOf = { 0, 0, 1, 2, 3, 4 };
    for (int i = 0; i < values.length; i++)
      assertTrue(tabs.get(tabOf[i]), tabs.get(tabOf[i]).matches(".*" + values[i] + ".*"));
    assertTrue(tabs.get(4), tabs.get(4).contains("<map><it>racdb_racdb1</it><dn>racdb1</dn></map>"));
    flat = top3.replaceAll("\\s+", "");
    assertTrue(top3, flat.matches(".*<sd><time>\\d+</time><a>3.18</a><b>2.25</b>.*<av><time>\\d+</time><a>0.40</a>"
                                  + "<b>0.60</b>.*<tr><time>\\d+</time><a>37.50</a><b>21.30</b>.*"));
    errors.assertNone();
  }

  /**
   * The historical view with the background (includeBg=1) adds the background's CPU to the
   * foreground's, and its waits: the seed's waits are all in the foreground, so User I/O stays.
   */
  @Test
  public void theClusterDatabasesHistoricalViewWithTheBackgroundCountsEachWaitOnce() throws Exception
  {
    CookieHandler kept = CookieHandler.getDefault();
    CookieHandler.setDefault(new CookieManager());
    List<String> feeds = new ArrayList<String>();
    try
    {
      String home = get(loginAtRacdb1("target=racdb&type=rac_database"));
      Matcher m = Pattern.compile("(/console/rac/racSitemap\\?[^\"<]*pageNum=2[^\"<]*)").matcher(home);
      assertTrue(home, m.find());
      for (String bg : new String[] { "includeBg=0", "includeBg=1" })
      {
        get(m.group(1).replace("&amp;", "&").replace("RT_15", "HIST_CUST").replace("includeBg=0", bg));
        feeds.add(get("/console/rac/util/racFlex?pageId=racHistoricalPerfPage&beanKey=historicalBean@@racdb"));
      }
    }
    finally
    {
      CookieHandler.setDefault(kept);
    }
    // each snapshot's CPU (a) and User I/O (c): the background adds its CPU to an hourly one's 0.11, no User I/O
    List<String> points = new ArrayList<String>();
    for (String feed : feeds)
    {
      String io = "";
      for (Matcher m = Pattern.compile("<actSess><time>\\d+</time><a>([^<]*)</a><w>[^<]*</w><b>[^<]*</b><c>([^<]*)<")
                             .matcher(feed.replaceAll("\\s+", "")); m.find();)
        io += m.group(1) + "/" + m.group(2) + " ";
      points.add(io);
    }
    assertEquals(points.get(0).replace("0.11/", "0.13/"), points.get(1));
    assertTrue(points.get(1), points.get(1).contains("0.13/0.01"));
  }

  /**
   * The historical view scrolls as freshly opened (its slider at the chart's first point) and after
   * the slider, and goes to the first and the last snapshot's day as it shows dates; a day that no
   * calendar has leaves it as it is.
   */
  @Test
  public void theClusterDatabasesHistoricalViewScrollsAndGoesToTheDateItShows() throws Exception
  {
    CookieHandler kept = CookieHandler.getDefault();
    CookieHandler.setDefault(new CookieManager());
    LoggedErrors errors = LoggedErrors.start();
    String view = "/console/rac/racSitemap?pageNum=2&refreshChoice=HIST_CUST&target=racdb&type=rac_database&event=",
           feed = "/console/rac/util/racFlex?pageId=racHistoricalPerfPage&beanKey=historicalBean@@racdb";
    String scrolled, slid, scrolledAfter, dated, refused, lastDay;
    long last;
    try
    {
      String home = get(loginAtRacdb1("target=racdb&type=rac_database"));
      Matcher m = Pattern.compile("(/console/rac/racSitemap\\?[^\"<]*pageNum=2[^\"<]*)").matcher(home);
      assertTrue(home, m.find());
      get(m.group(1).replace("&amp;", "&").replace("RT_15", "HIST_CUST"));
      get(view + "scrollChart&direction=left");
      scrolled = get(feed);
      // the first snapshot's day as the page shows dates (the page's own date is its second
      // snapshot's, another day when the first is the day's last hour)
      String date = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.ENGLISH).format(
        new Date(Long.parseLong(scrolled.replaceFirst("(?s).*<firstAvailableDate>(\\d+)<.*", "$1"))));
      m = Pattern.compile("<bwc>\\s*<time>(\\d+)<").matcher(scrolled);
      assertTrue(scrolled, m.find() && m.find());
      String left = m.group(1);
      assertTrue(scrolled, m.find());
      get(view + "sliderChanged&startLong=" + left + "&endLong=" + m.group(1));
      slid = get(feed);
      get(view + "scrollChart&direction=right");
      scrolledAfter = get(feed);
      get(view + "gotoSelectedDate&selectedDate=" + URLEncoder.encode(date, "UTF-8"));
      dated = get(feed);
      get(view + "gotoSelectedDate&selectedDate=" + URLEncoder.encode(date.replaceFirst("\\d+,", "32,"), "UTF-8"));
      refused = get(feed);
      // the last snapshot's day as the page shows it
      last = Long.parseLong(dated.replaceFirst("(?s).*<lastAvailableDate>(\\d+)<.*", "$1"));
      get(view + "gotoSelectedDate&selectedDate="
          + URLEncoder.encode(DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.ENGLISH).format(new Date(last)), "UTF-8"));
      lastDay = get(feed);
    }
    finally
    {
      errors.stop();
      CookieHandler.setDefault(kept);
    }
    assertTrue(scrolled, !scrolled.contains("<sliderRight>null<"));
    assertTrue(slid + scrolledAfter, slider(scrolledAfter, "Left") > slider(slid, "Left"));
    // the first snapshot's day: the slider starts at the first snapshot
    assertEquals(dated, dated.replaceFirst("(?s).*<firstAvailableDate>(\\d+)<.*", "$1"), "" + slider(dated, "Left"));
    assertEquals(slider(dated, "Left"), slider(refused, "Left"));
    assertEquals(slider(dated, "Right"), slider(refused, "Right"));
    // the scroll right and the last snapshot's day end with the last snapshot, whose time has seconds
    assertTrue(scrolledAfter, slider(scrolledAfter, "Right") >= last && slider(lastDay, "Right") >= last);
    assertTrue(lastDay, slider(lastDay, "Left") > last - 86400000L - 60000L);
    errors.assertNone();
  }

  private static long slider(String feed, String edge)
  {
    return Long.parseLong(feed.replaceFirst("(?s).*<slider" + edge + ">(\\d+)<.*", "$1"));
  }

  /**
   * The historical view's cache coherency and top activity links, as the view opens them and after
   * its slider, chart the samples that the workload repository kept over the link's window (to the
   * minute after its end), and a service's historical activity the service's only, an unknown
   * service's none; nothing logged.
   */
  @Test
  public void theHistoricalActivityPagesChartTheWorkloadRepositoryOverTheirRange() throws Exception
  {
    CookieHandler kept = CookieHandler.getDefault();
    CookieHandler.setDefault(new CookieManager());
    LoggedErrors errors = LoggedErrors.start();
    String feed = "/console/rac/util/racFlex?beanKey=racTopActivityBean@@racdb&pageId=";
    List<String> feeds = new ArrayList<String>();
    List<long[]> windows = new ArrayList<long[]>();
    try
    {
      String home = get(loginAtRacdb1("target=racdb&type=rac_database"));
      Matcher m = Pattern.compile("(/console/rac/racSitemap\\?[^\"<]*pageNum=2[^\"<]*)").matcher(home);
      assertTrue(home, m.find());
      String page = get(m.group(1).replace("&amp;", "&").replace("RT_15", "HIST_CUST"));
      for (int slid = 0; slid < 2; slid++)
      {
        for (String link : new String[] { "racClusterWait", "racHistActivity" })
        {
          m = Pattern.compile("(/console/rac/" + link + "\\?[^\"<]*HIST_CUST[^\"<]*)").matcher(page);
          assertTrue(page, m.find());
          String url = m.group(1).replace("&amp;", "&");
          windows.add(new long[] { Long.parseLong(url.replaceFirst(".*startLong=(\\d+).*", "$1")),
                                   Long.parseLong(url.replaceFirst(".*endLong=(\\d+).*", "$1")) });
          get(url);
          feeds.add(get(feed + (link.equals("racClusterWait") ? "clusterWaitHistCCCPage" : "racTopActivityHistoricalPage")));
        }
        // the view's slider over its chart's last two points
        String view = get("/console/rac/util/racFlex?pageId=racHistoricalPerfPage&beanKey=historicalBean@@racdb");
        List<String> points = new ArrayList<String>();
        for (m = Pattern.compile("<bwc>\\s*<time>(\\d+)<").matcher(view); m.find();)
          points.add(m.group(1));
        page = get("/console/rac/racSitemap?pageNum=2&refreshChoice=HIST_CUST&target=racdb&type=rac_database"
                   + "&event=sliderChanged&startLong=" + points.get(points.size() - 2) + "&endLong=" + points.get(points.size() - 1));
      }
      // the top activity page's own slider over the half hour to its last point: its tables over it
      long point = Long.parseLong(feeds.get(3).replaceFirst("(?s).*<time>(\\d+)<.*", "$1"));
      String moved = get("/console/rac/racHistActivity?event=moveSlider&waitClass=Overview&refreshChoice=HIST_CUST"
                         + "&target=racdb&type=rac_database&leftEdge=" + (point - 1800000) + "&rightEdge=" + point);
      assertTrue(moved, moved.contains("<tr><th>sliderLeft</th><td><span class=\"value\">" + (point - 1800000) + "<")
                        && moved.matches("(?s).*<th>sampleCount</th><td><span class=\"value\">[1-9].*"));
      for (String service : new String[] { "SYS$USERS", "NOSUCHSVC" })
      {
        get(ClusterWaitDetailsSessionTable.getServiceDrilldownURL("racdb", "rac_database", service, "", "HIST_CUST"));
        feeds.add(get(feed + "racConsumerActivityHistoricalPage"));
      }
    }
    finally
    {
      errors.stop();
      CookieHandler.setDefault(kept);
    }
    for (int i = 0; i < windows.size(); i++)
    {
      assertEquals(feeds.get(i), windows.get(i)[0], interval(feeds.get(i), "Left"));
      assertEquals(feeds.get(i), (windows.get(i)[1] + 59999) / 60000 * 60000, interval(feeds.get(i), "Right"));
    }
    assertTrue(windows.get(2)[0] > windows.get(0)[0]);
    // the view's window ends now, as does a service's last day: the last point is the window's last
    for (int i : new int[] { 0, 1, 4 })
    {
      long end = interval(feeds.get(i), "Right");
      long last = Long.parseLong(feeds.get(i).replaceFirst("(?s).*<time>(\\d+)<.*", "$1"));
      assertTrue(feeds.get(i), last <= end && end - last <= 360000);
    }
    // after the slider the window ends at the last snapshot, whose samples lie before its end: the
    // last point is the six minutes that hold the end, not the request's time
    for (int i : new int[] { 2, 3 })
    {
      long last = Long.parseLong(feeds.get(i).replaceFirst("(?s).*<time>(\\d+)<.*", "$1"));
      assertTrue(feeds.get(i), last < interval(feeds.get(i), "Right") + 360000 && feeds.get(i).contains("<a>0.03</a>"));
    }
    assertTrue(feeds.get(0), feeds.get(0).contains("<a>0.03</a>") && feeds.get(0).contains("<curve legend=\"gc cr block 2-way\""));
    // the samples on CPU: session 47's of the service orcl too in the top activity, not in SYS$USERS's
    assertTrue(feeds.get(4), cpu(feeds.get(4)) > 0 && cpu(feeds.get(4)) < cpu(feeds.get(1)));
    assertTrue(feeds.get(5), !feeds.get(5).contains("<sd>") && !feeds.get(5).contains("<curve"));
    errors.assertNone();
  }

  private static long interval(String feed, String edge)
  {
    return Long.parseLong(feed.replaceFirst("(?s).*<interval" + edge + ">(\\d+)<.*", "$1"));
  }

  /** The sum of a feed's first curve (CPU) over its points. */
  private static double cpu(String feed)
  {
    double sum = 0;
    for (Matcher m = Pattern.compile("<sd>\\s*<time>\\d+</time>\\s*<a>([\\d.]+)<").matcher(feed); m.find();)
      sum += Double.parseDouble(m.group(1));
    return sum;
  }

  /** The start page's home reads the agent's figures of the cluster database with its monitoring credentials. */
  @Test
  public void theStartPageShowsTheClusterDatabasesHomeBeforeAnyLogin() throws Exception
  {
    assertTrue(s_startPage, s_startPage.contains("<h1 class=\"view\">/rac/overview</h1>"));
    assertTrue(s_startPage, s_startPage.contains(value("runQueue", "0.42")));
    assertTrue(s_startPageErrors.toString(), s_startPageErrors.isEmpty());
  }

  @AfterClass
  public static void stopConsole() throws Exception
  {
    s_server.stop();
    CookieHandler.setDefault(null);
    // the console's tracking of its agents' URLs, which runs in this mode alone, ends with it
    for (Thread t : Thread.getAllStackTraces().keySet())
      if ("EMD_URL Monitor".equals(t.getName()))
        t.interrupt();
    System.clearProperty(MODE);
    System.clearProperty(REP_RAC);
    System.clearProperty(REP_DB);
    System.clearProperty(REP_SID);
  }

  private static String get(String path) throws Exception
  {
    HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + s_port + path).openConnection();
    c.setRequestProperty("Accept-Language", "en");
    assertEquals(200, c.getResponseCode());
    InputStream in = "gzip".equals(c.getHeaderField("Content-Encoding"))
                     ? new java.util.zip.GZIPInputStream(c.getInputStream()) : c.getInputStream();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buf = new byte[8192];
    for (int n = in.read(buf); n > 0; n = in.read(buf))
      out.write(buf, 0, n);
    in.close();
    return out.toString("UTF-8");
  }

  /** Logs in as SYSTEM at racdb1 to the target given ("target=...&type=..."): the path the login leads to. */
  private static String loginAtRacdb1(String target) throws Exception
  {
    return loginAtRacdb1(target, "SYSTEM");
  }

  private static String loginAtRacdb1(String target, String user) throws Exception
  {
    HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + s_port + "/console/database/login?"
                                                       + target).openConnection();
    c.setInstanceFollowRedirects(false);
    c.setDoOutput(true);
    c.getOutputStream().write(("event=apply&userName=" + user + "&password=welcome1&connectString=localhost%3A1521%3Aracdb1")
                              .getBytes("UTF-8"));
    assertEquals(302, c.getResponseCode());
    return c.getHeaderField("Location").replaceFirst("^http://[^/]*", "");
  }

  private static String value(String name, String value)
  {
    return "<tr><th>" + name + "</th><td><span class=\"value\">" + value + "</span>";
  }

  /**
   * The service activity of the cluster database's services, logged in at racdb1, on a user's way:
   * the cluster home, the services page (host and SYSDBA login), a service's detail page and its
   * link (no wait class): each service's own sessions, also in a console that has run for an hour
   * (the services' sessions sampled again each minute since), and nothing logged as an error.
   */
  @Test
  public void eachServiceOfTheClusterDatabaseShowsItsOwnSessions() throws Exception
  {
    Connection sys = ReplacementDatabase.connect("SYS", "welcome1", "SYSDBA");
    // racdb's first samples of its services an hour before, as in a console started then
    sys.createStatement().executeUpdate("UPDATE GV$ACTIVE_SESSION_HISTORY_RACDB SET SAMPLE_TIME = SAMPLE_TIME - INTERVAL '1' HOUR");
    List<String> errors = new ArrayList<String>();
    LoggedErrors appender = new LoggedErrors(errors);
    Logger.getRootLogger().addAppender(appender);
    CookieHandler kept = CookieHandler.getDefault();
    CookieHandler.setDefault(new CookieManager());
    try
    {
      String target = "target=racdb&type=rac_database";
      get(loginAtRacdb1(target));
      String services = "/console/rac/racServices?" + target;
      get(services + "&clusterName=crs");
      processed(get(services + "&event=loadMain&hostUserName=oracle&hostSecretPassword=welcome1&userName=SYS"
                    + "&secretPassword=welcome1&role=SYSDBA"));
      String sessions = sessionTable(get(perfLink(processed(get(services + "&event=loadDetails&detailCallPage=main"
                                                                         + "&service=RACSVC")))));
      assertTrue(sessions, sessions.contains(">72<") && sessions.contains(">74<") && sessions.contains(">RACSVC<"));
      assertTrue(sessions, !sessions.contains(">53<") && !sessions.contains(">85<"));
      sessions = sessionTable(get(perfLink(processed(get(services + "&event=loadDetails&detailCallPage=main"
                                                         + "&service=BATCHSVC")))));
      assertTrue(sessions, sessions.contains(">85<") && sessions.contains(">oracle@localhost (J001)<"));
      assertTrue(sessions, !sessions.contains(">72<") && !sessions.contains(">53<"));
      assertTrue(errors.toString(), errors.isEmpty());
    }
    finally
    {
      Logger.getRootLogger().removeAppender(appender);
      CookieHandler.setDefault(kept);
      sys.createStatement().executeUpdate("UPDATE GV$ACTIVE_SESSION_HISTORY_RACDB SET SAMPLE_TIME = SAMPLE_TIME + INTERVAL '1' HOUR");
      sys.close();
    }
  }

  /** The page a services page's processing ends on (it reads srvctl's answer on a thread of its own). */
  private static String processed(String page) throws Exception
  {
    Matcher m = Pattern.compile("<h2>processId</h2>\\s*<span class=\"value\">(\\d+)").matcher(page);
    if (!m.find())
      return page;
    String process = "/console/rac/racServices?target=racdb&type=rac_database&processId=" + m.group(1);
    for (int i = 0; i < 50 && !page.contains("/rac/services/redirect"); i++)
    {
      Thread.sleep(100);
      page = get(process + "&event=refresh&pageName=/rac/services/processingPage");
    }
    return get(process + "&event=endProcess");
  }

  /** The link of a service's detail page to the service's activity. */
  private static String perfLink(String page)
  {
    Matcher m = Pattern.compile("<h2>perfPageURL</h2>\\s*<span class=\"value\">([^<]*)").matcher(page);
    assertTrue(page, m.find());
    return m.group(1).replace("&amp;", "&");
  }

  private static String sessionTable(String page)
  {
    Matcher m = Pattern.compile("<th>sessionTable</th>.*?</table>", Pattern.DOTALL).matcher(page);
    assertTrue(page, m.find());
    return m.group();
  }

  /**
   * The monitoring configuration of racdb_racdb1 (the cluster database with its instances), saved:
   * the cluster database's agents keep its monitoring credentials, so the configuration of each
   * instance, opened again, checks its packages as dbsnmp and nothing is logged as an error.
   */
  @Test
  public void theClusterDatabasesSavedMonitoringConfigurationKeepsItsCredentials() throws Exception
  {
    CookieHandler kept = CookieHandler.getDefault();
    CookieHandler.setDefault(new CookieManager());
    List<String> errors = new ArrayList<String>();
    LoggedErrors appender = new LoggedErrors(errors);
    try
    {
      loginAtRacdb1("target=racdb_racdb1&type=oracle_database");
      String config = "/console/database/config?type=oracle_database&ctxType=Databases&mode=edit&target=";
      get(config + "racdb_racdb1&event=gotoInst");
      get(config + "racdb_racdb1&event=goto&value=1&pageName=packages");
      String page = get(config + "racdb_racdb1&event=finish&pageName=properties&:length=8&:propTab:0=%2Fu01%2Fapp"
                        + "%2Foracle%2Fproduct%2Fdb_1&:propTab:1=dbsnmp&:propTab:2=welcome1&:propTab:3=NORMAL"
                        + "&:propTab:4=crs&:propTab:5=racdb&:propTab:6=racdb&:propTab:7=");
      for (int i = 0; i < 50 && !page.contains("<h1 class=\"view\">database/config/progress</h1>"); i++)
      {
        Thread.sleep(100);
        page = get(config + "racdb_racdb1&event=refresh&pageName=savingProgress");
      }
      assertTrue(page, page.contains(value("committed", "true")));
      Logger.getRootLogger().addAppender(appender);
      for (String instance : new String[] { "racdb_racdb1", "racdb_racdb2" })
      {
        get(config + instance + "&event=gotoInst");
        page = get(config + instance + "&event=goto&value=1&pageName=packages");
        assertTrue(page, page.contains(value("monUserName", "dbsnmp")));
      }
      assertTrue(errors.toString(), errors.isEmpty());
    }
    finally
    {
      Logger.getRootLogger().removeAppender(appender);
      CookieHandler.setDefault(kept);
    }
  }

  @Test
  public void anInstancesPackageListsItsCorrelatedPackageOfTheOtherInstance() throws Exception
  {
    CookieHandler kept = CookieHandler.getDefault();
    CookieHandler.setDefault(new CookieManager());
    try
    {
      loginAtRacdb1("target=racdb_racdb1&type=oracle_database");
      // the support workbench of racdb1 (its own ADR): its package and the package of racdb2 correlated with it,
      // once the console's monitor of the instances' agents has read them from the repository (a thread of its start)
      String pkg = "/console/swb/pkgRemotePackages?id=1&target=racdb_racdb1&type=oracle_database";
      for (int i = 0; i < 40 && ((HttpURLConnection) new URL("http://localhost:" + s_port + pkg).openConnection())
                                  .getResponseCode() != 200; i++)
        Thread.sleep(250);
      String page = get(pkg);
      assertTrue(page, page.contains("Correlated Packages of Package: ORA600_kjbm_racdb1"));
      assertTrue(page, page.contains(value("InstanceName", "racdb_racdb2")));
      assertTrue(page, page.contains("/console/swb/pkgIncidents?id=1&amp;type=oracle_database&amp;target=racdb_racdb2"));
      // created already: the page's own refusal
      page = get("/console/swb/pkgRemotePackages?id=1&target=racdb_racdb1&type=oracle_database"
                 + "&event=createRemotePackages&remotePkgsTbl:selected=0");
      assertTrue(page, page.contains("One or more of the selected correlated packages is already created."));
    }
    finally
    {
      CookieHandler.setDefault(kept);
    }
  }

  @Test
  public void clusterHomeFromTheClusterDatabasesLinkItsInterconnectsAndTargets() throws Exception
  {
    String home = get("/console/rac/racSitemap?event=doLoad&target=racdb&type=rac_database&pageNum=1");
    Matcher m = Pattern.compile("(/console/rac/cluster/racClusterSitemap\\?[^\"<#]*pageNum=1[^\"<#]*)").matcher(home);
    assertTrue(home, m.find());
    String page = get(m.group(1).replace("&amp;", "&"));
    assertTrue(page, page.contains("<h1 class=\"view\">/rac/cluster/home</h1>"));
    assertTrue(page, page.contains(value("clusterName", "crs")));
    assertTrue(page, page.contains(value("upNodes", "2/2")));
    assertTrue(page, page.contains(value("CRSVersion", "11.2.0.1.0")));
    assertTrue(page, page.contains("racSitemap?type=rac_database&amp;event=doLoad&amp;target=racdb"));
    assertTrue(page, page.contains("CRS-1615"));
    // the cluster database's link to the interconnects its instances use
    m = Pattern.compile("(/console/rac/cluster/racClusterSitemap\\?[^\"<#]*pageNum=4[^\"<#]*)").matcher(home);
    assertTrue(home, m.find());
    page = get(m.group(1).replace("&amp;", "&"));
    assertTrue(page, page.contains("<td><span class=\"value\">node2</span></td><td><span class=\"value\">eth1</span>"));
    assertTrue(page, page.contains("<td><span class=\"value\">racdb2</span></td><td><span class=\"value\">eth1</span>"));
    assertTrue(page, page.contains(value("privateInterconnectTraffic", "4")));
    page = get("/console/rac/cluster/racClusterSitemap?event=doLoad&type=cluster&target=crs&pageNum=3");
    assertTrue(page, page.contains("<td><span class=\"value\">racdb_racdb2</span></td><td><span class=\"value\">node2"));
    assertTrue(page, page.contains("<td><span class=\"value\">+ASM_localhost</span>"));
    // the topology maps orcl, on the cluster's host localhost, to its ASM instance; the performance
    // tab, whose charts its feed draws, reads no cluster database's charts
    LoggedErrors errors = LoggedErrors.start();
    page = get("/console/rac/cluster/racClusterSitemap?event=doLoad&type=cluster&target=crs&pageNum=5");
    String perf = get("/console/rac/cluster/racClusterSitemap?event=doLoad&type=cluster&target=crs&pageNum=2");
    List<String> logged = errors.stop();
    assertTrue(page, page.contains("<tr><th>ASMTarget</th><td><span class=\"value\">+ASM_localhost</span>"));
    assertTrue(perf, perf.contains("<h1 class=\"view\">/rac/cluster/performance</h1>"));
    assertTrue(logged.toString(), logged.isEmpty());
  }

  /**
   * The cluster home's tree of cluster databases keeps racdb with its services while a service has
   * an alert (a warning on RACSVC's response time at racdb1), and counts that warning at RACSVC.
   */
  @Test
  public void theClusterHomeListsTheServicesOfAClusterDatabaseWithAServiceAlert() throws Exception
  {
    Connection c = ReplacementDatabase.connect("SYSMAN", "welcome1", null);
    c.createStatement().execute("INSERT INTO SYSMAN.MGMT$ALERT_CURRENT (TARGET_NAME, TARGET_TYPE, METRIC_NAME, "
      + "METRIC_COLUMN, KEY_VALUE, VIOLATION_LEVEL, VALUE, COLLECTION_TIMESTAMP, LOAD_TIMESTAMP) VALUES ('racdb_racdb1', "
      + "'oracle_database', 'service', 'elapsed_cs', 'RACSVC', 20, 1.25, CURRENT_TIMESTAMP, CURRENT_TIMESTAMP)");
    String page;
    try
    {
      page = get("/console/rac/cluster/racClusterSitemap?event=doLoad&type=cluster&target=crs&pageNum=1");
    }
    finally
    {
      c.createStatement().execute("DELETE FROM SYSMAN.MGMT$ALERT_CURRENT WHERE TARGET_NAME = 'racdb_racdb1' "
        + "AND METRIC_NAME = 'service'");
      c.close();
    }
    assertTrue(page, page.contains("racDBsTree"));
    String tree = page.substring(page.indexOf("racDBsTree"));
    assertTrue(tree, tree.contains("/console/rac/racSitemap?type=rac_database&amp;event=doLoad&amp;target=racdb<"));
    assertTrue(tree, tree.contains("service=BATCHSVC&amp;"));
    assertTrue(tree, tree.contains("service=RACSVC&amp;"));
    String racsvc = tree.substring(tree.indexOf("service=RACSVC&amp;"));
    racsvc = racsvc.substring(0, racsvc.indexOf("policy_violations"));
    assertTrue(racsvc, racsvc.contains("&lt;link text=&quot;1&quot; inlineStyle=&quot;color:#ff9900;&quot;"));
  }

  /**
   * The charts' feed of the cluster's performance tab gives each host's CPU, memory and disk I/O,
   * which the cluster's load metric computes from the growth of the agent's host counters between
   * two collections (localhost's CPUs 24.5 % busy, node2's 91.5 %), each curve with its host's
   * link, on each request of the feed; nothing logged.
   */
  @Test
  public void theClusterPerformanceFeedGivesEachHostsCpuMemoryAndDiskIo() throws Exception
  {
    LoggedErrors errors = LoggedErrors.start();
    List<String> feeds = new ArrayList<String>();
    try
    {
      get("/console/rac/cluster/racClusterSitemap?event=doLoad&type=cluster&target=crs&pageNum=2");
      for (int i = 0; i < 3; i++)
        feeds.add(get("/console/rac/util/racFlex?pageId=clusterPerfPage&beanKey=racClusterBean@@crs&type=cluster&target=crs"));
    }
    finally
    {
      errors.stop();
    }
    for (String feed : feeds)
    {
      String flat = feed.replaceAll("\\s+", "");
      assertTrue(feed, flat.matches(".*<cpu><time>\\d+</time><a>24.50</a><b>91.50</b></cpu>.*"));
      assertTrue(feed, flat.matches(".*<mem><time>\\d+</time><a>62.50</a><b>75.00</b></mem>.*"));
      assertTrue(feed, flat.matches(".*<disk><time>\\d+</time><a>18.00</a><b>2.00</b></disk>.*"));
      assertTrue(feed, feed.contains("<curve legend=\"node2\" color=\"808080\" url=\"/em/console/monitoring/hostSummary"
                                     + "?pageType=current&amp;type=host&amp;target=node2\"/>"));
    }
    errors.assertNone();
  }

  @Test
  public void theClusterDatabasesHomeShowsItsInstancesStatusFromItsGvInstance() throws Exception
  {
    CookieHandler kept = CookieHandler.getDefault();
    CookieHandler.setDefault(new CookieManager());
    List<String> errors = new ArrayList<String>();
    LoggedErrors appender = new LoggedErrors(errors);
    Logger.getRootLogger().addAppender(appender);
    try
    {
      // logged in at racdb1, as the console's login leads to the cluster database's home
      loginAtRacdb1("target=racdb&type=rac_database");
      // racdb1 open on localhost, racdb2 on node2 down: one of the two threads' instances up
      String home = get("/console/rac/racSitemap?event=doLoad&target=racdb&type=rac_database&pageNum=1");
      assertTrue(home, home.contains(value("upInsts", "1/2")));
      assertTrue(home, home.contains("<tr><td><span class=\"value\">racdb_racdb1</span></td><td><span class=\"value\">1</span>"));
      assertTrue(home, home.contains("<tr><td><span class=\"value\">racdb_racdb2</span></td><td><span class=\"value\">0</span>"));
      assertTrue(errors.toString(), errors.isEmpty());
    }
    finally
    {
      Logger.getRootLogger().removeAppender(appender);
      CookieHandler.setDefault(kept);
    }
  }

  /**
   * The cluster database's Advisor Central (the home's related link): the ADDM task of instance 1
   * and the SQL tuning task (of the connection's instance) open on the instance's target in the
   * same login, with the task's findings and its statement; the performance analyzer's task on the
   * cluster database; nothing logged.
   */
  @Test
  public void advisorCentralOpensAnInstancesTaskOnTheInstancesTarget() throws Exception
  {
    CookieHandler kept = CookieHandler.getDefault();
    CookieHandler.setDefault(new CookieManager());
    LoggedErrors errors = LoggedErrors.start();
    try
    {
      String home = get(loginAtRacdb1("target=racdb&type=rac_database"));
      Matcher m = Pattern.compile("/console/rac/racAdvisorTasks\\?[^\"<]*").matcher(home);
      assertTrue(home, m.find());
      get(m.group().replace("&amp;", "&"));
      String[] target = { "type=oracle_database&target=racdb_racdb1", "type=oracle_database&target=racdb_racdb1",
                          "type=rac_database&target=racdb" };
      String[] result = { "Top SQL Statements", "<span class=\"value\">7b2twsn8vgfsc</span>" };
      for (int i = 0; i < target.length; i++)
      {
        HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + s_port + "/console/rac/racAdvisorTasks?"
          + "event=viewTask&advisorTasksUIDS%3Aselected=" + i + "&target=racdb&type=rac_database").openConnection();
        c.setInstanceFollowRedirects(false);
        assertEquals(302, c.getResponseCode());
        String location = c.getHeaderField("Location");
        assertTrue(location, location.endsWith(target[i]));
        if (i < result.length)
          assertTrue(location, get(location.replaceFirst("^http://[^/]*", "")).contains(result[i]));
      }
    }
    finally
    {
      errors.stop();
      CookieHandler.setDefault(kept);
    }
    errors.assertNone();
  }

  @Test
  public void theClusterTabForwardsToTheRepositoryDatabasesCluster() throws Exception
  {
    String page = get("/console/cluster/home?tabType=cluster");
    assertTrue(page, page.contains("<h1 class=\"view\">/rac/cluster/home</h1>"));
    assertTrue(page, page.contains(value("clusterName", "crs")));
  }

  @Test
  public void aClusterTheRepositoryHasNotShowsNoHosts() throws Exception
  {
    String page = get("/console/rac/cluster/racClusterSitemap?event=doLoad&type=cluster&target=nocluster&pageNum=1");
    assertTrue(page, page.contains(value("upNodes", "0/0")));
    assertTrue(page, page.contains(value("clusterName", "UNAVAILABLE")));
  }

  @Test
  public void aClusterDatabaseIsRemovedWithItsInstancesAndAClusterWithHostsIsNot() throws Exception
  {
    // a cluster database of its own, so that the others' pages keep theirs
    Connection c = ReplacementDatabase.connect("SYSMAN", "welcome1", null);
    c.createStatement().execute("INSERT INTO SYSMAN.MGMT_TARGETS (TARGET_NAME, TARGET_TYPE, TARGET_GUID, HOST_NAME) "
      + "VALUES ('testrac', 'rac_database', X'7E570000000000000000000000000001', 'localhost'), "
      + "('testrac_testrac1', 'oracle_database', X'7E570000000000000000000000000002', 'localhost');"
      + "INSERT INTO SYSMAN.MGMT_TARGET_MEMBERSHIPS (COMPOSITE_TARGET_NAME, COMPOSITE_TARGET_TYPE, "
      + "COMPOSITE_TARGET_GUID, MEMBER_TARGET_NAME, MEMBER_TARGET_TYPE, MEMBER_TARGET_GUID) VALUES ('testrac', "
      + "'rac_database', X'7E570000000000000000000000000001', 'testrac_testrac1', 'oracle_database', "
      + "X'7E570000000000000000000000000002')");
    String page = get("/console/rac/conf/racTargetDelete?target=testrac&type=rac_database"
                      + "&returnUrl=rac%2Fcluster%2FracClusterSitemap%3Ftarget%3Dcrs%26type%3Dcluster");
    assertTrue(page, page.contains("You are about to delete cluster database testrac") && page.contains("testrac_testrac1"));
    get("/console/rac/conf/racTargetDelete?target=testrac&type=rac_database&event=continue");
    ResultSet rs = c.createStatement().executeQuery("SELECT COUNT(*) FROM SYSMAN.MGMT_TARGETS WHERE TARGET_NAME LIKE 'testrac%'");
    rs.next();
    assertEquals(0, rs.getInt(1));
    c.close();
    page = get("/console/rac/conf/racTargetDelete?target=crs&type=cluster");
    assertTrue(page, page.contains("Remove the host targets that are members of the cluster"));
  }

  @Test
  public void theClustersConfigurationIsSavedToItsHostsAgentsAndAHostWithInstancesIsKept() throws Exception
  {
    String cfg = "/console/rac/racClusterConfig?type=cluster&target=crs&clusterName=crs&CRSHome=%2Fu01%2Fapp%2Fgrid"
      + "&ScanName=crs-scan&ScanPort=1521&EONSPort=&event=";
    String page = get(cfg + "load");
    // the cluster's hosts, without the cluster database on them
    assertTrue(page, page.contains(value("scanName", "crs-scan")) && page.contains("<li><span class=\"value\">node2</span>")
                     && !page.contains("<li><span class=\"value\">racdb</span>"));
    // node2 left out: its instance of racdb keeps it in the cluster
    page = get(cfg + "apply&hostList%3Aleading%3Aitems=node2&hostList%3Atrailing%3Aitems=localhost");
    assertTrue(page, page.contains("cluster database instances are on the host ( racdb_racdb2 )"));
    // the cluster's members are its two hosts, whose agents discover the cluster: saved with no warning
    page = saved(get(cfg + "apply&hostList%3Aleading%3Aitems=&hostList%3Atrailing%3Aitems=localhost%3Bnode2"));
    assertTrue(page, page.contains("to host &lt;b&gt;localhost&lt;/b&gt; ... Saved.")
                     && page.contains("to host &lt;b&gt;node2&lt;/b&gt; ... Saved.") && page.contains("Finished."));
  }

  /** The page the cluster configuration's saving thread ends on. */
  private static String saved(String page) throws Exception
  {
    for (int i = 0; i < 50 && page.contains("clusterSaveProgress.jsp"); i++)
    {
      Thread.sleep(200);
      page = get("/console/rac/racClusterConfig?event=refresh&type=cluster&target=crs");
    }
    return page;
  }

  @Test
  public void theDatabasesServerPoolsAreReadFromTheClustersHostAndChanged() throws Exception
  {
    String sp = "/console/rac/racDBServerPools?target=racdb&type=rac_database&";
    assertTrue(get(sp + "event=doLoad").contains("/rac/credentials"));
    // after the cluster's host login, the pools of its clusterware that can host the database
    String page = get(sp + "procCredInput=true&event=credsOk&userName=oracle&password=welcome1");
    assertTrue(page, page.contains("<li><span class=\"value\">ora.batchpool</span></li>\n<li><span class=\"value\">ora.webpool"));
    String pools = "&srvPoolList%3Aleading%3Aitems=ora.webpool&srvPoolList%3Atrailing%3Aitems=";
    assertTrue(get(sp + "event=apply" + pools).contains("selected server pool list can not be empty"));
    assertTrue(get(sp + "event=apply" + pools + "ora.batchpool").contains("Are you sure you want to change Database Server Pools"));
    assertTrue(get(sp + "event=confirmationYes" + pools + "ora.batchpool").contains("rac/dbPoolChangeFinish"));
    Connection c = ReplacementDatabase.connect("SYSMAN", "welcome1", null);
    ResultSet rs = c.createStatement().executeQuery("SELECT COUNT(*) FROM SYSMAN.REPLACEMENT_REMOTE_OPERATIONS "
      + "WHERE INPUT LIKE '%do_change_db_srv_pools_assoc(%''racdb'',''ora.batchpool'');%'");
    rs.next();
    assertTrue(rs.getInt(1) > 0);
    c.close();
  }

  /** With the repository down the host names the database's pools: a name with its ora. prefix keeps it. */
  @Test
  public void withTheRepositoryDownTheDatabasesPoolsAreReadFromTheClustersHost() throws Exception
  {
    String sp = "/console/rac/racDBServerPools?target=racdb&type=rac_database&isRepDown=true&";
    get(sp + "event=doLoad");
    String page = get(sp + "procCredInput=true&event=credsOk&userName=oracle&password=welcome1");
    assertTrue(page, page.contains("<li><span class=\"value\">ora.webpool</span></li>") && !page.contains("ora.ora.webpool"));
  }

  @Test
  public void aHostOfTheClusterIsConfiguredFromItsReconfigurationActivity() throws Exception
  {
    String page = get("/console/rac/reconfigActivities?event=doLoad&target=crs&type=cluster");
    Matcher m = Pattern.compile("(/console/rac/configHost\\?[^\"<]*nodeName=node2)").matcher(page);
    assertTrue(page, m.find());
    assertTrue(get(m.group(1).replace("&amp;", "&")).contains("/rac/credentials"));
    String ch = "/console/rac/configHost?type=cluster&target=crs&procCredInput=true&event=credsOk&userName=oracle&password=";
    assertTrue(get(ch + "wrong").contains("The host user name or password is not valid."));
    assertTrue(get(ch + "welcome1").contains("Do you want to configure Enterprise Manager on node node2?"));
    page = get("/console/rac/configHost?type=cluster&target=crs&event=confirmationYes");
    assertTrue(page, page.contains("Database Control of racdb configured on node2."));
  }

  /** Opened without a host, the page takes the cluster's one host to configure after the host login. */
  @Test
  public void theHostToConfigureIsChosenAfterTheHostLogin() throws Exception
  {
    CookieHandler kept = CookieHandler.getDefault();
    CookieHandler.setDefault(new CookieManager());
    try
    {
      String ch = "/console/rac/configHost?type=cluster&target=crs&event=";
      assertTrue(get(ch + "doLoad").contains("/rac/credentials"));
      String page = get(ch + "credsOk&procCredInput=true&userName=oracle&password=welcome1");
      assertTrue(page, page.contains("Do you want to configure Enterprise Manager on node node2?"));
    }
    finally
    {
      CookieHandler.setDefault(kept);
    }
  }

  @Test
  public void anInstancesRelocationShowsInItsHistoryAndTheClusterDatabasesActivities() throws Exception
  {
    String page = get("/console/rac/relocationHistory?event=doLoad&target=racdb_racdb1&type=oracle_database");
    assertTrue(page, page.contains("<td><span class=\"value\">node2</span></td><td><span class=\"value\">localhost</span>"));
    page = get("/console/rac/reconfigActivities?event=doLoad&target=racdb&type=rac_database");
    assertTrue(page, page.contains(value("configMsg", "Relocate Instance")) && page.contains(value("instanceName", "racdb1")));
    // filtered by a status no activity has
    page = get("/console/rac/reconfigActivities?event=filterActivities&activityStatusFilter=105&target=racdb&type=rac_database");
    assertTrue(page, page.contains(value("activityStatusFilter", "105")) && !page.contains("Relocate Instance"));
  }

  /** The failed addition of an instance, whose target the repository has not, is among the cluster database's activities. */
  @Test
  public void anInstancesFailedAdditionShowsInTheClusterDatabasesActivities() throws Exception
  {
    String page = get("/console/rac/reconfigActivities?event=doLoad&target=racdb&type=rac_database");
    assertTrue(page, page.contains(value("configMsg", "Add Instance")) && page.contains(value("instanceName", "racdb3")));
    assertTrue(page, page.contains(value("status", "Failed: Could not process target to agent")));
  }

  /**
   * The details pages that the cluster database's performance charts link (the hosts chart's
   * legend, a wait class of the waits chart, the customize event) build their charts, which their
   * feeds give, also the CPU's when the current wait classes' interval began a second after the
   * system metrics' (as the seed may write them); nothing logged.
   */
  @Test
  public void thePerformanceDetailsPagesFeedTheirCharts() throws Exception
  {
    CookieHandler kept = CookieHandler.getDefault();
    CookieHandler.setDefault(new CookieManager());
    Connection sys = ReplacementDatabase.connect("SYS", "welcome1", "SYSDBA");
    sys.createStatement().executeUpdate("UPDATE V$WAITCLASSMETRIC SET BEGIN_TIME = BEGIN_TIME + 1.0/86400");
    LoggedErrors errors = LoggedErrors.start();
    try
    {
      String home = get(loginAtRacdb1("target=racdb&type=rac_database"));
      Matcher m = Pattern.compile("(/console/rac/racSitemap\\?[^\"<]*pageNum=2[^\"<]*)").matcher(home);
      assertTrue(home, m.find());
      get(m.group(1).replace("&amp;", "&"));
      String details = "/em/console/rac/racPerfDetails?target=racdb&type=rac_database&event=doLoad&drillDown=";
      String feed = "/console/rac/util/racFlex?beanKey=racDBBean@@racdb&target=racdb&type=rac_database&pageId=";
      assertTrue(get(details + "host").contains("<h1 class=\"view\">/rac/racPerfDetails</h1>"));
      String xml = get(feed + "racHostsDetailsPage").replaceAll("\\s+", "");
      assertTrue(xml, xml.matches(".*<sum><time>\\d+</time><a>24.50</a></sum>.*<it>localhost</it>.*"));
      for (String wait : new String[] { "User%20I/O", "CPU" })
      {
        get(details + "wait&wait=" + wait);
        xml = get(feed + "racWaitDetailsPage").replaceAll("\\s+", "");
        assertTrue(xml, xml.matches(".*<sum><time>\\d+</time><a>[0-9.]+</a>.*<legend>racdb1</legend>.*<legend>MAX</legend>.*"));
      }
      // the customize event forwards to the details page, which lists the hosts chart's hosts
      String page = get("/console/rac/racSitemap?event=customize&target=racdb&type=rac_database&pageNum=2");
      assertTrue(page, page.contains("<tr><td><span class=\"value\">localhost (racdb1)</span></td><td><span class=\"value\">24.5<"));
    }
    finally
    {
      errors.stop();
      CookieHandler.setDefault(kept);
      sys.createStatement().executeUpdate("UPDATE V$WAITCLASSMETRIC SET BEGIN_TIME = BEGIN_TIME - 1.0/86400");
      sys.close();
    }
    errors.assertNone();
  }

  @Test
  public void theCustomizedPerformancePageOfTheClusterDatabaseIsShownAlsoAfterANewLogin() throws Exception
  {
    CookieHandler kept = CookieHandler.getDefault();
    String target = "target=racdb&type=rac_database";
    LoggedErrors errors = LoggedErrors.start();
    try
    {
      for (int login = 0; login < 2; login++)
      {
        CookieHandler.setDefault(new CookieManager());
        // the new session's start page (the cluster database's home, which needs no login) and its
        // performance tab's link, which asks for the login
        String perf = get("/console/").replaceFirst("(?s).*<h2>healthDest</h2>\\s*<span class=\"value\">([^<]*)<.*", "$1")
          .replace("&amp;", "&");
        get(perf);
        loginAtRacdb1(target);
        if (login == 0)
        {
          get(perf);
          get("/console/rac/racCustPerfPage?event=doLoad&" + target);
          get("/console/rac/racCustPerfPage?event=apply&tab=1&throughputTab=0&ioTab=1&baselinePref=1&" + target);
        }
        // the I/O tab with its second choice and the moving window baseline
        String page = get(perf);
        assertTrue(page, page.contains(value("tabSelection", "1")) && page.contains(value("racIOType", "1")));
        assertTrue(page, page.contains(value("baselineName", "SYSTEM_MOVING_WINDOW")));
      }
    }
    finally
    {
      errors.stop();
      CookieHandler.setDefault(kept);
      Connection sys = ReplacementDatabase.connect("SYS", "welcome1", "SYSDBA");
      sys.createStatement().executeUpdate("DELETE FROM SYSMAN.DB_USER_PREFERENCES WHERE TARGET_NAME = 'racdb'");
      sys.close();
    }
    errors.assertNone();
  }
}
