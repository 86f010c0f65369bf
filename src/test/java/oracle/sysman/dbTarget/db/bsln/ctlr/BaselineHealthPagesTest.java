package oracle.sysman.dbTarget.db.bsln.ctlr;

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
import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

import oracle.sysman.emSDK.svlt.ConsoleLauncher;

import org.eclipse.jetty.server.Server;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The metric baseline and health pages through the running console (page map, the controllers over
 * the database replacement), after a login as SYSTEM.
 */
public class BaselineHealthPagesTest
{
  private static final String TARGET = "target=orcl&type=oracle_database";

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
    logIn();
  }

  private static void logIn() throws Exception
  {
    // the home page sends a new session to the login page
    HttpURLConnection home = open("database/home", "en");
    home.setInstanceFollowRedirects(true);
    read(home);
    HttpURLConnection c = open("database/login", "en");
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

  private static HttpURLConnection open(String path, String language) throws Exception
  {
    HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + s_port + "/console/" + path)
                                                .openConnection();
    c.setInstanceFollowRedirects(false);
    c.setRequestProperty("Accept-Language", language);
    return c;
  }

  private static String read(HttpURLConnection c) throws Exception
  {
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
  public void healthPageShowsItsChartsAndItsIconTheDiagnosticMonitorsFindings()
    throws Exception
  {
    String page = read(open("database/hm/DBHealth?event=doLoad&" + TARGET, "en"));
    assertTrue(page, page.contains("<h1 class=\"view\">database/hm/DBHealth</h1>"));
    assertTrue(page, page.contains("<h2>DBHealthPageView</h2>"));
    assertTrue(page, page.contains("<h2>waitsBean</h2>"));
    // the alert chart: the repository's stateless alerts (alert log errors) and the server's own
    // (the recovery area's free space, from its creation to its clearing and outstanding now), by hour
    String alerts = page.substring(page.indexOf("alertChartDataSource"), page.indexOf("alertGraphWidth"));
    assertTrue(alerts, alerts.matches("(?s).*>Alert Log</span></li>\\s*<li>[^\\n]*</li>\\s*<li><span class=\"value\">1<.*")
               && alerts.matches("(?s).*>Recovery Area Free Space \\(%\\)</span></li>\\s*<li>[^\\n]*</li>\\s*<li><span class=\"value\">1<.*"));

    // the last day's waits chart: User I/O and Application from yesterday's last snapshot to the one
    // taken as the diagnostic monitor ran, whose icon goes to that run's findings
    String day = page.substring(page.indexOf("<h2>waitsBean</h2>")).replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ");
    assertTrue(day, day.matches(".*User I/O [^:]*:\\d\\d:\\d\\d UTC \\d+ 0\\.0[12]\\d*.*")
               && day.matches(".*Application [^:]*:\\d\\d:\\d\\d UTC \\d+ 0\\.00[12]\\d*.*")
               && day.contains("iconTypes /images/hdmRun.gif"));
    HttpURLConnection c = open("database/hm/DBHealth?event=iconClicked&iconIndex=0&pageName=&" + TARGET, "en");
    assertEquals(302, c.getResponseCode());
    String location = c.getHeaderField("Location");
    assertTrue(location, location.contains("/console/database/instance/hdm?") && location.contains("task_id=101"));
    page = read(open(location.substring(location.indexOf("/console/") + "/console/".length()), "en"));
    assertTrue(page, page.contains("<h2>hdmFindings</h2>"));
    assertTrue(page, page.contains("Top SQL Statements") && page.contains("CPU Usage"));

    // a task by its id (Advisor Central's view), and one that no longer stands
    page = read(open("database/instance/hdm?event=view&task_id=101&dbPageNum=1&" + TARGET, "en"));
    assertTrue(page, page.contains("Top SQL Statements"));
    page = read(open("database/instance/hdm?event=view&task_id=999&dbPageNum=1&" + TARGET, "en"));
    assertTrue(page, page.contains("INVALID_HDM_TASK") && !page.contains("Top SQL Statements"));

    // the week's range (a new session's first chart): the waits by class over the snapshots, User I/O
    // (db file sequential read) 0.005 to 0.015 active sessions, each snapshot's period kept in the sum
    CookieHandler.setDefault(new CookieManager());
    logIn();
    page = read(open("database/hm/DBHealth?event=doLoad&invl=7&" + TARGET, "en"));
    String waits = page.substring(page.indexOf("<h2>waitsBean</h2>")).replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ");
    assertTrue(waits, waits.matches(".*User I/O [^:]*:00:00 UTC \\d+ 0\\.0049999.*")
               && waits.matches(".*User I/O [^:]*:00:00 UTC \\d+ 0\\.0149999.*"));
  }

  @Test
  public void theIncidentChartsLegendHoldsOneEntryPerProblem() throws Exception
  {
    // one problem's incidents over several hours: one legend entry, none left empty
    String page = read(open("database/hm/DBHealth?event=doLoad&" + TARGET, "en"));
    int at = page.indexOf("<th>legendItems</th>");
    String legend = page.substring(at, page.indexOf("</ol>", at));
    assertTrue(legend, legend.contains("EmChartImageMapItem") && !legend.contains("(none)"));
  }

  /** Posts an action of the baseline pages and reads the page it reports on. */
  private static String act(String form) throws Exception
  {
    HttpURLConnection c = open("database/bsln", "en");
    c.setDoOutput(true);
    c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
    OutputStream out = c.getOutputStream();
    out.write((form + "&" + TARGET).getBytes("UTF-8"));
    out.close();
    assertEquals(302, c.getResponseCode());
    String location = c.getHeaderField("Location");
    return read(open(location.substring(location.indexOf("/console/") + "/console/".length()), "en"));
  }

  @Test
  public void baselineThresholdsAreListedEditedAndSetByAProfile() throws Exception
  {
    // a database's standard baseline page is its AWR baseline page
    HttpURLConnection c = open("database/baselines/alertConfiguration?" + TARGET, "en");
    assertEquals(302, c.getResponseCode());
    assertTrue(c.getHeaderField("Location"),
               c.getHeaderField("Location").contains("/console/database/awrbaselines/alertConfiguration?"));

    // the thresholds in force: from the moving window and a fixed one, with the week's alerts
    String page = read(open("database/awrbaselines/alertConfiguration?" + TARGET, "en"));
    assertTrue(page, page.contains("Average Active Sessions"));
    assertTrue(page, page.contains("SYSTEM_MOVING_WINDOW"));
    assertTrue(page, page.contains("Logons Per Sec"));
    assertTrue(page, !page.contains("MESSAGE_ERROR"));

    // a metric's edit page with its week's calendar of hourly maxima
    page = read(open("database/awrbaselines/editThresholds?mtrc=2018&" + TARGET, "en"));
    assertTrue(page, page.contains("<th>firstDay</th>") && !page.contains("MESSAGE_ERROR"));

    // a metric's fixed thresholds changed, then a wrong number of occurrences refused
    page = act("event=applySettings&mtrc=2018&mthd=ABSVAL&wprm=60&cprm=120&occs=2");
    assertTrue(page, page.contains("MESSAGE_CONF_APPLYSETTINGS"));
    assertTrue(page, page.replaceAll("<[^>]*>", " ").matches("(?s).*warningLabel\\s+60\\s.*criticalLabel\\s+120\\s.*"));
    page = act("event=applySettings&mtrc=2075&mthd=PCTMAX&wprm=90&cprm=&occs=abc");
    assertTrue(page, page.contains("MESSAGE_ERROR_INVALIDSETTINGS"));
    assertTrue(page, page.contains("occsMsg"));

    // the OLTP profile: its metrics' thresholds from the moving window, the fixed one cleared
    page = act("event=quickConfig&prof=OLTP");
    assertTrue(page, page.contains("MESSAGE_CONF_QUICKCONFIG"));
    assertTrue(page, page.contains("Response Time Per Txn"));
    assertTrue(page, !page.contains("Logons Per Sec"));
  }

  @Test
  public void theWeekCalendarOfASaturdayStartsOnThatSaturday() throws Exception
  {
    // the calendar's weeks run from Saturday to Friday; 12/19/26 is a Saturday
    String page = read(open("database/awrbaselines/editThresholds?mtrc=2018&stdt=12/19/26&" + TARGET, "en"))
      .replaceAll("<[^>]*>", " ");
    assertTrue(page, page.matches("(?s).*firstDay\\s+2026-12-19 00:00:00\\.0\\s+lastDay\\s+2026-12-26 .*"));
  }

  @Test
  public void metricAnalysisShowsTheTrendsOfTheChosenMetricsAndRefusesAFutureTime() throws Exception
  {
    // the trends of the metrics chosen (a bound collection of metric objects read as a table)
    String analysis = "database/awrbaselines/metricAnalysis?anmd=advanced&mtrx=2018%2B2075&"
      + "bsln=B5110000000000000000000000000000&" + TARGET;
    String page = read(open(analysis + "&event=add&mtrc=2147", "en")).replaceAll("<[^>]*>", " ");
    assertTrue(page, page.matches("(?s).*empty\\s+false\\s+maximumObservation\\s+[\\d.]+\\s+metric\\s+2018:.*")
               && page.matches("(?s).*empty\\s+false\\s+maximumObservation\\s+[\\d.]+\\s+metric\\s+2075:.*")
               && page.matches("(?s).*empty\\s+false\\s+maximumObservation\\s+[\\d.]+\\s+metric\\s+2147:.*"));

    // a reference time to come: the page's own error
    String tomorrow = DateFormat.getDateInstance(DateFormat.SHORT, Locale.US)
      .format(new Date(System.currentTimeMillis() + 86400000L));
    page = read(open(analysis + "&stdt=" + tomorrow + "&sthr=9&stmn=0&stap=0", "en"));
    assertTrue(page, page.contains("MESSAGE_ERROR_PASTDATESONLY"));
  }

  @Test
  public void aStaticBaselinesStatisticsAreComputedByTheJobItsSchedulePageSubmits() throws Exception
  {
    String page = read(open("database/awrbaselines/scheduleCompute?bsln=1&" + TARGET, "en"));
    assertTrue(page, page.contains("MORNING_PEAK") && page.contains("event=scheduleStats"));

    // a baseline that does not stand, then MORNING_PEAK's computation now
    page = act("event=scheduleStats&bsln=99&stdt=");
    assertTrue(page, page.contains("MESSAGE_ERROR_NOSUCHBASELINEID"));
    page = act("event=scheduleStats&bsln=1&stdt=");
    assertTrue(page, page.contains("MESSAGE_CONF_SCHEDULESTATS"));

    // computed: the schedule page refuses another, the analysis has its compute date
    HttpURLConnection c = open("database/awrbaselines/scheduleCompute?bsln=1&" + TARGET, "en");
    assertEquals(302, c.getResponseCode());
    String location = c.getHeaderField("Location");
    page = read(open(location.substring(location.indexOf("/console/") + "/console/".length()), "en"));
    assertTrue(page, page.contains("MESSAGE_ERROR_COMPUTEFINISHED"));
    page = read(open("database/awrbaselines/metricAnalysis?anmd=advanced&mtrx=2018&"
                     + "bsln=B5110000000000000000000000000001&" + TARGET, "en")).replaceAll("<[^>]*>", " ");
    assertTrue(page, page.matches("(?s).*lastComputeDate\\s+20\\d\\d-.*\\s+name\\s+MORNING_PEAK.*"));
  }

  @Test
  public void quickConfigurationWithoutAProfileReportsItsErrorOnTheAlertConfigurationPage()
    throws Exception
  {
    HttpURLConnection c = open("database/bsln?event=quickConfig&prof=&" + TARGET, "de");
    assertEquals(302, c.getResponseCode());
    String location = c.getHeaderField("Location");
    assertTrue(location, location.contains("/console/database/awrbaselines/alertConfiguration?"));
    String page = read(open(location.substring(location.indexOf("/console/") + "/console/".length()), "de"));
    assertTrue(page, page.contains("<h1 class=\"view\">database/baselines/alertConfiguration</h1>"));
    assertTrue(page, page.contains("Die angegebenen Schwellenwerteinstellungen sind nicht"));
    assertTrue(page, page.contains("profMsg"));
  }

  @Test
  public void allMetricsListsTheTargetsMetricsWithTheirThresholdsAndRefusesAnUnknownTarget()
    throws Exception
  {
    String page = read(open("database/metrics/allMetrics?event=expandAll&" + TARGET, "en"));
    assertTrue(page, page.contains("Tablespaces Full"));
    assertTrue(page, page.contains("Tablespace Space Used (%)"));
    assertTrue(page, page.contains("Archive Area"));
    assertTrue(page, page.contains("Not Set"));

    // a target the repository has not: the page's error node, no metrics
    page = read(open("database/metrics/allMetrics?target=nodb&type=oracle_database", "en"));
    assertTrue(page, page.contains("errNode"));
    assertTrue(page, !page.contains("Tablespaces Full"));
  }
}
