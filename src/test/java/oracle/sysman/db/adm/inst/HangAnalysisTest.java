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
import java.net.URLEncoder;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

import oracle.sysman.db.LoggedErrors;
import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.emSDK.svlt.ConsoleLauncher;

import org.apache.log4j.Logger;
import org.eclipse.jetty.server.Server;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The instance pages of the repository's database target orcl, after the login from the start page
 * (login?target=orcl): the home page, Advisor Central, the undo advisor, the automatic SQL tuning
 * settings, the wait details, the performance tab's historical charts and the repository-down
 * home; hang analysis and emergency traces
 * through the agent: the SYSDBA login each asks for, then the wait map of the blocked session and
 * the traces the agent writes.
 */
public class HangAnalysisTest
{
  private static final String TARGET = "target=orcl&type=oracle_database";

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

  /** Each test in its own session, which holds the SYSDBA login once given. */
  @Before
  public void logIn() throws Exception
  {
    CookieHandler.setDefault(new CookieManager());
    request("database/login?" + TARGET, "event=apply&userName=SYSTEM&password=welcome1"
            + "&connectString=localhost%3A1521%3Aorcl", 302);
  }

  @AfterClass
  public static void stopConsole() throws Exception
  {
    s_server.stop();
    CookieHandler.setDefault(null);
  }

  private static String request(String path, String form, int status) throws Exception
  {
    HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + s_port + "/console/" + path).openConnection();
    c.setInstanceFollowRedirects(false);
    c.setRequestProperty("Accept-Language", "en");
    if (form != null)
    {
      c.setDoOutput(true);
      c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
      OutputStream out = c.getOutputStream();
      out.write(form.getBytes("UTF-8"));
      out.close();
    }
    assertEquals(status, c.getResponseCode());
    if (status != 200)
      return null;
    InputStream in = "gzip".equals(c.getHeaderField("Content-Encoding"))
                     ? new GZIPInputStream(c.getInputStream()) : c.getInputStream();
    return new String(in.readAllBytes(), "UTF-8");
  }

  private static void assertShows(String page, String name, String value)
  {
    assertTrue(page, page.contains("<tr><th>" + name + "</th><td><span class=\"value\">" + value + "</span>"));
  }

  /**
   * Opens the pages (a form after '|' is posted) and returns their last page; the errors the
   * console logged meanwhile go to errors.
   */
  private static String open(List<String> errors, String... pages) throws Exception
  {
    LoggedErrors appender = new LoggedErrors(errors);
    Logger.getRootLogger().addAppender(appender);
    try
    {
      String page = null;
      for (String p : pages)
      {
        int form = p.indexOf('|');
        page = request(form < 0 ? p : p.substring(0, form), form < 0 ? null : p.substring(form + 1), 200);
      }
      return page;
    }
    finally
    {
      Logger.getRootLogger().removeAppender(appender);
    }
  }

  @Test
  public void homePageReadsTheVersionTheIncidentsTheDatabasesSizeAndItsStreams() throws Exception
  {
    List<String> errors = new ArrayList<String>();
    String page = open(errors, "database/instance/sitemap?event=doLoad&" + TARGET);
    assertShows(page, "instanceVersion_gte11", "true");
    // the incident meter of 11g: v$incmeter_summary's warning
    assertShows(page, "incidentCount", "1");
    // the data files' 1 360 MB in GB, and the last backup's (failed) status
    assertShows(page, "DBSizeUI", "1.343");
    assertShows(page, "backupStatusShortDesc", "Critical");
    // the repository's status of the six Streams processes, the three aborted ones critical
    assertShows(page, "componentCount", "6");
    assertShows(page, "critCompCount", "3");
    assertEquals("[]", errors.toString());
  }

  @Test
  public void advisorCentralAndTheUndoAdvisorsShowSqlLogNoError() throws Exception
  {
    List<String> errors = new ArrayList<String>();
    String page = open(errors, "database/instance/advisorTasks?event=doLoad&" + TARGET);
    assertTrue(page, page.contains("SQL_TUNING_1"));
    page = open(errors, "database/instance/undoAdvisory?event=reset&id=2&" + TARGET,
                "database/instance/undoAdvisory|event=showSql&currundoret=30&currunit=minutes&" + TARGET);
    assertTrue(page, page.contains("ALTER SYSTEM SET UNDO_RETENTION = 1800"));
    assertEquals("[]", errors.toString());
  }

  @Test
  public void automaticSqlTuningSettingsAreSavedButNotATimeLimitThatIsNoNumber() throws Exception
  {
    String path = "database/instance/autoSqlTuneConfig";
    request(path + "?event=doLoad&" + TARGET, null, 200);
    request(path, "event=apply&localTimeLimit=900&maxProfileExec=15&" + TARGET, 200);
    String page = request(path + "?event=doLoad&" + TARGET, null, 200);
    assertShows(page, "localTimeLimit", "900");
    assertShows(page, "maxProfileExec", "15");
    page = request(path, "event=apply&localTimeLimit=abc&" + TARGET, 200);
    assertTrue(page, page.contains("ORA-01722: invalid number"));
    request(path + "?event=doLoad&" + TARGET, null, 200);
    request(path, "event=apply&localTimeLimit=1200&maxProfileExec=20&" + TARGET, 200);
    assertShows(request(path + "?event=doLoad&" + TARGET, null, 200), "localTimeLimit", "1200");
  }

  @Test
  public void waitDetailsChartGivesEachEventOfTheClassItsColor() throws Exception
  {
    for (String waitClass : new String[] { "Cluster", "Application" })
    {
      List<String> errors = new ArrayList<String>();
      String page = open(errors, "database/instance/waitDetails?event=doLoad&waitClass=" + waitClass + "&" + TARGET);
      String curves = page.replaceFirst("(?s).*<th>curveCount</th><td><span class=\"value\">(\\d+)<.*", "$1");
      String colors = page.replaceFirst("(?s).*?<th>waitColorsTable</th><td><ol class=\"rows\">(.*?)</ol>.*", "$1");
      assertEquals(page, Integer.parseInt(curves), colors.split("<li>").length - 1);
      assertEquals("[]", errors.toString());
    }
  }

  @Test
  public void historicalWaitDetailsOfTheWaitsChartsClassesLogNothing() throws Exception
  {
    // the historical view's link to the wait details carries its range, which ends now, after the
    // last snapshot; the waits chart's curves link to the same page with their class
    String page = request("database/instance/sitemap?event=doLoad&pageNum=2&refreshChoice=HIST_CUST&" + TARGET, null, 200);
    String link = page.replaceFirst("(?s).*?/console/(database/instance/waitDetails\\?[^\"<]*).*", "$1").replace("&amp;", "&");
    List<String> errors = new ArrayList<String>();
    page = open(errors, link.replace("waitClass=Overview", "waitClass=User+I%2FO"));
    assertTrue(page, page.contains("users01.dbf (100%)"));
    assertTrue(page, page.contains("7b2twsn8vgfsc</span></td><td><span class=\"value\">SELECT"));
    // the sessions by their users' names (user 5 of the samples), at a class's events as in the overview
    assertTrue(page, page.contains("53</span></td><td><span class=\"value\">SYSTEM</span>"));
    // CPU Used: the samples on CPU (the CPU query), their sessions and statements
    page = open(errors, link.replace("waitClass=Overview", "waitClass=CPU+Used"));
    assertTrue(page, page.contains("61</span></td><td><span class=\"value\">SYS</span>"));
    assertTrue(page, page.contains("9babjv8yq8ru3</span></td><td><span class=\"value\">PL/SQL EXECUTE"));
    open(errors, link);
    assertEquals("[]", errors.toString());
  }

  @Test
  public void historicalPerformanceFeedGivesTheSnapshotsActiveSessionsAndTabs() throws Exception
  {
    // the performance tab's historical view, its charts' feed over the workload repository's
    // snapshots: the active sessions by wait class (CPU Used a, User I/O c) at each snapshot
    List<String> errors = new ArrayList<String>();
    String feed = "database/util/flex?pageId=historicalPerfPage&beanKey=historicalBean%40%40orcl";
    String page = "database/instance/sitemap?pageNum=2&refreshChoice=HIST_CUST&" + TARGET + "&event=";
    String xml = open(errors, page + "doLoad", feed);
    List<String> times = new ArrayList<String>();
    for (Matcher m = Pattern.compile("<actSess>\\s*<time>(\\d+)<").matcher(xml); m.find();)
      times.add(m.group(1));
    assertTrue(xml, times.size() >= 5 && xml.matches("(?s).*<actSess>\\s*<time>\\d+</time>\\s*<a>0\\.11</a>.*<c>0\\.01</c>.*"));
    // each class curve's link, the historical wait details of its class (orcl's classes, no Cluster)
    for (Matcher m = Pattern.compile("url=\"/console/(database/instance/waitDetails[^\"]*)\"").matcher(xml); m.find();)
      open(errors, m.group(1).replace("&amp;", "&"));
    // the slider over the second to the fourth snapshot: their three points
    xml = open(errors, page + "sliderChanged&startLong=" + times.get(1) + "&endLong=" + times.get(3), feed);
    assertEquals(xml, 3, xml.split("<actSess>").length - 1);
    // the tabs: single block reads' latency and the functions' requests, parallel execution, services
    xml = open(errors, page + "flexHistEvent&tabID=IO", feed + "&tabDataOnly=true");
    assertTrue(xml, xml.matches("(?s)<data>\\s*<latPoint>\\s*<time>" + times.get(2) + "</time>\\s*<a>4\\.00</a>.*"
                                + "<iorPoint>\\s*<time>" + times.get(2) + "</time>\\s*<a>14\\.44</a>.*Buffer Cache Reads.*"));
    xml = open(errors, page + "flexHistEvent&tabID=PQ", feed + "&tabDataOnly=true");
    assertTrue(xml, xml.contains("<pqQC>\n  <time>" + times.get(2) + "</time>\n  <a>4.00</a>\n  <b>1.00</b>"));
    xml = open(errors, page + "flexHistEvent&tabID=SERVICES", feed + "&tabDataOnly=true");
    assertTrue(xml, xml.matches("(?s).*<servicePoint>\\s*<time>" + times.get(3) + "</time>.*<curve legend=\"orcl\".*"));
    // the slider over the last three snapshots, the last one's time in seconds: their points
    String last = times.get(times.size() - 1);
    xml = open(errors, page + "sliderChanged&startLong=" + times.get(times.size() - 3) + "&endLong=" + last, feed);
    assertTrue(xml, xml.split("<actSess>").length == 4 && xml.contains("<actSess>\n  <time>" + last + "<"));
    // the I/O chart's function link (getIoDrilldownImageMap): the log writer's wait per snapshot
    String link = LinkingUtil.getIoDrilldownHistoricalURL("", "orcl", "oracle_database", "LGWR", "RATE",
                                                          Long.parseLong(times.get(1)), Long.parseLong(last));
    String io = open(errors, link.substring("/console/".length()));
    assertTrue(io, io.contains("<span class=\"value\">1.5") && io.contains("<span class=\"value\">41.25"));
    assertEquals("[]", errors.toString());
  }

  @Test
  public void ioDrilldownOverARangeWithoutSnapshotsShowsEmptyCharts() throws Exception
  {
    // a function's link over a day long before the first snapshot: no data read, the charts empty
    List<String> errors = new ArrayList<String>();
    long start = System.currentTimeMillis() - 400 * 86400000L;
    String link = LinkingUtil.getIoDrilldownHistoricalURL("", "orcl", "oracle_database", "LGWR", "RATE",
                                                          start, start + 86400000L);
    String io = open(errors, link.substring("/console/".length()));
    assertTrue(io, io.contains("<tr><th>masterGIF</th><td><table") && !io.contains("IndexOutOfBounds"));
    assertEquals("[]", errors.toString());
  }

  @Test
  public void historicalPerformancePageGoesToTheDateItShows() throws Exception
  {
    // the date as the historical view shows it (the first snapshot's day): the slider from the
    // first snapshot; a day that no calendar has: the view loaded again, with no slider
    List<String> errors = new ArrayList<String>();
    String feed = "database/util/flex?pageId=historicalPerfPage&beanKey=historicalBean%40%40orcl";
    String page = "database/instance/sitemap?pageNum=2&refreshChoice=HIST_CUST&" + TARGET + "&event=";
    String date = open(errors, page + "doLoad")
      .replaceFirst("(?s).*<th>selectedDate</th><td><span class=\"value\">([^<]*)<.*", "$1");
    String xml = open(errors, page + "gotoSelectedHistoricalPerfDate&selectedDate=" + URLEncoder.encode(date, "UTF-8"), feed);
    assertEquals(xml, xml.replaceFirst("(?s).*<firstAvailableDate>(\\d+)<.*", "$1"),
                 xml.replaceFirst("(?s).*<sliderLeft>(\\d+)<.*", "$1"));
    xml = open(errors, page + "gotoSelectedHistoricalPerfDate&selectedDate="
               + URLEncoder.encode(date.replaceFirst("\\d+,", "32,"), "UTF-8"), feed);
    assertTrue(xml, xml.contains("<sliderRight>null</sliderRight>"));
    assertEquals("[]", errors.toString());
  }

  @Test
  public void historicalPerformancePageScrollsAndGoesToTheLastSnapshotsDay() throws Exception
  {
    // after the slider, a scroll right and the last snapshot's day as the page shows it: the
    // charts reach the last snapshot, whose time has seconds
    List<String> errors = new ArrayList<String>();
    String feed = "database/util/flex?pageId=historicalPerfPage&beanKey=historicalBean%40%40orcl";
    String page = "database/instance/sitemap?pageNum=2&refreshChoice=HIST_CUST&" + TARGET + "&event=";
    String xml = open(errors, page + "doLoad", feed);
    String last = xml.replaceFirst("(?s).*<lastAvailableDate>(\\d+)<.*", "$1");
    Matcher m = Pattern.compile("<actSess>\\s*<time>(\\d+)<").matcher(xml);
    assertTrue(xml, m.find() && m.find());
    String left = m.group(1);
    assertTrue(xml, m.find() && m.find());
    open(errors, page + "sliderChanged&startLong=" + left + "&endLong=" + m.group(1));
    String day = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.ENGLISH).format(new Date(Long.parseLong(last)));
    for (String event : new String[] { "scrollChart&direction=right",
                                       "gotoSelectedHistoricalPerfDate&selectedDate=" + URLEncoder.encode(day, "UTF-8") })
    {
      String view = open(errors, page + event);
      assertTrue(view, !view.contains("INTERVAL_INVALID_SNAP_NUM"));
      xml = open(errors, feed);
      assertTrue(event + xml, xml.contains("<actSess>\n  <time>" + last + "<"));
    }
    assertEquals("[]", errors.toString());
  }

  @Test
  public void repositoryDownHomeShowsTheAgentsHealthCheckAndTheListener() throws Exception
  {
    String page = request("database/instance/repDown?event=doLoad&" + TARGET, null, 200);
    assertShows(page, "healthCheckState", "OPEN");
    assertShows(page, "responseStatus", "SUCCEEDED");
    assertShows(page, "listenerResponseStatus", "UP");
  }

  @Test
  public void hangAnalysisShowsTheBlockedSessionAfterTheSysdbaLogin() throws Exception
  {
    List<String> errors = new ArrayList<String>();
    String page = open(errors, "database/instance/hangDrilldown?event=doLoad&clickid=47&" + TARGET);
    assertTrue(page, page.contains("/database/instance/session/hangSysdbaLogin"));
    // a wrong SYSDBA password: the agent answers no wait chain
    page = request("database/instance/hangDrilldown?event=sysdbaLogin&clickid=47&" + TARGET,
                   "userName=SYS&password=nope", 200);
    assertTrue(page, page.contains("messageType</th><td><span class=\"value\">error"));
    page = open(errors, "database/instance/hangDrilldown?event=sysdbaLogin&clickid=47&" + TARGET
                + "|userName=SYS&password=welcome1");
    assertTrue(page, page.contains("<tr><th>blockerSid</th><td><span class=\"value\">53</span>"));
    assertTrue(page, page.contains("<tr><th>eventName</th><td><span class=\"value\">enq: TX - row lock contention</span>"));
    assertEquals("[]", errors.toString());
    // the drill-down's link to the hang analysis page: one blocker, one blocked of 4 sessions
    page = request("database/instance/hangAnalysis?event=doLoad&" + TARGET, null, 200);
    assertTrue(page, page.contains("<h1 class=\"view\">/database/instance/session/hangAnalysis</h1>"));
    assertTrue(page, page.contains("<tr><th>totalSessions</th><td><span class=\"value\">4</span>"));
    assertTrue(page, page.contains("<tr><th>blocked</th><td><span class=\"value\">1</span>"));
  }

  @Test
  public void emergencyTracesAreWrittenAfterTheSysdbaLogin() throws Exception
  {
    String page = request("database/instance/lastWillOps?event=generateTraces&" + TARGET, null, 200);
    assertTrue(page, page.contains("/database/instance/session/hangSysdbaLogin"));
    // a wrong SYSDBA password: the agent writes no trace
    request("database/instance/lastWillOps?event=sysdbaLogin&" + TARGET, "userName=SYS&password=nope", 200);
    page = traces();
    assertTrue(page, page.contains("<tr><th>hasEmergencyTraces</th><td><span class=\"value\">false</span>"));
    request("database/instance/lastWillOps?event=sysdbaLogin&" + TARGET, "userName=SYS&password=welcome1", 200);
    for (int i = 0; i < 40 && !page.contains("orcl_ora_6047.trc"); i++)
    {
      Thread.sleep(250);
      page = traces();
    }
    assertTrue(page, page.contains("orcl_ora_6047.trc"));
  }

  /** The emergency traces page, as the processing page's return link opens it. */
  private static String traces() throws Exception
  {
    return request("database/instance/lastWillOps?" + TARGET, null, 200);
  }
}
