package oracle.sysman.db.dg;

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
import java.util.Collections;
import java.util.List;

import oracle.sysman.db.LoggedErrors;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.svlt.ConsoleLauncher;

import org.apache.log4j.Logger;
import org.eclipse.jetty.server.Server;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * The Data Guard pages, the standby creation wizard, the availability page and the clone wizard
 * through the running console (page map, the controllers over the database replacement), after a
 * login as SYSTEM to the target orcl. The tests run by name: the last one removes the standby
 * target that the others read, and puts it back.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class DataGuardConsoleTest
{
  private static final String TARGET = "target=orcl&type=oracle_database";

  private static Server s_server;
  private static int s_port;
  /** The agent's orcl and orcl_sby, whose monitoring users the switchover swaps: put back at the end. */
  private static final EMDClient s_agent = EMDClient.createRemoteEMDClient("https://localhost:3938/emd/main/");
  private static final List<TargetInstance> s_agentTargets = new ArrayList<TargetInstance>();

  /** The console's log events of level ERROR, cleared by a test before the steps it checks. */
  private static final List<String> s_errors = Collections.synchronizedList(new ArrayList<String>());
  private static final LoggedErrors s_appender = new LoggedErrors(s_errors);

  @BeforeClass
  public static void startConsoleAndLogIn() throws Exception
  {
    ServerSocket s = new ServerSocket(0);
    s_port = s.getLocalPort();
    s.close();
    s_server = ConsoleLauncher.start(s_port);
    for (String db : new String[] { "orcl", "orcl_sby" })
      s_agentTargets.add(s_agent.getTarget("oracle_database", db));
    Logger.getRootLogger().addAppender(s_appender);
    CookieHandler.setDefault(new CookieManager());
    get("database/home");
    HttpURLConnection c = post("database/login",
        "event=apply&userName=SYSTEM&password=welcome1&connectString=localhost%3A1521%3Aorcl&" + TARGET);
    assertEquals(302, c.getResponseCode());
  }

  @AfterClass
  public static void stopConsole() throws Exception
  {
    s_server.stop();
    for (TargetInstance t : s_agentTargets)
      s_agent.saveTarget(t, false);
    Logger.getRootLogger().removeAppender(s_appender);
    CookieHandler.setDefault(null);
  }

  private static String read(HttpURLConnection c) throws Exception
  {
    InputStream in = c.getInputStream();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buf = new byte[8192];
    for (int n = in.read(buf); n > 0; n = in.read(buf))
      out.write(buf, 0, n);
    in.close();
    return out.toString("UTF-8");
  }

  private static String get(String path) throws Exception
  {
    HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + s_port + "/console/" + path)
                                                .openConnection();
    c.setRequestProperty("Accept-Language", "en");
    assertEquals(200, c.getResponseCode());
    return read(c);
  }

  private static String postPage(String path, String form) throws Exception
  {
    HttpURLConnection c = post(path, form);
    assertEquals(200, c.getResponseCode());
    return read(c);
  }

  private static HttpURLConnection post(String path, String form) throws Exception
  {
    HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + s_port + "/console/" + path)
                                                .openConnection();
    c.setInstanceFollowRedirects(false);
    c.setRequestProperty("Accept-Language", "en");
    c.setDoOutput(true);
    c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
    OutputStream out = c.getOutputStream();
    out.write(form.getBytes("UTF-8"));
    out.close();
    return c;
  }

  @Test
  public void dataGuardPageShowsTheConfiguration() throws Exception
  {
    String page = get("database/dataguard?event=doLoad&" + TARGET);
    assertTrue(page, page.contains("<h1 class=\"view\">database/dataguard/dataguardConfig</h1>"));
    assertTrue(page, page.contains("<h2>configBean</h2>"));
    // the broker's configuration: the standby with its status and received and applied logs
    assertTrue(page, page.contains("orcl_sby"));
    assertTrue(page, page.contains("ORA-16809"));
    // the standby's last received and applied logs, from the broker's SbyLogInfo
    assertTrue(page, page.contains("lastReceivedLog</th><td><span class=\"value\">112<"));
    assertTrue(page, page.contains("lastAppliedLog</th><td><span class=\"value\">110<"));
    // the configuration's ID that the page reads back is the default configuration ID
    assertTrue(page, page.contains("<tr><th>UID</th><td><span class=\"value\">0<")
               && !page.contains("<tr><th>UID</th><td><span class=\"error\">"));
  }

  /**
   * The properties of each database: the broker answers all they read; the performance overview,
   * with no SYSDBA login to the standby, gives the primary's redo rate (logged no error).
   */
  @Test
  public void editDatabaseShowsTheStandbysProperties() throws Exception
  {
    s_errors.clear();
    get("database/dataguard?event=doLoad&" + TARGET);
    String perf = get("database/dataguard?event=perfOverview&" + TARGET);
    assertTrue(perf, perf.contains("primaryRedoRate</th><td><span class=\"value\">500<"));
    String page = get("database/dataguard?event=editDatabase&dbName=orcl_sby&" + TARGET);
    assertTrue(page, page.contains("<h1 class=\"view\">database/dataguard/editDatabase</h1>"));
    assertTrue(page, page.contains("LogXptMode</th><td><span class=\"value\">ASYNC<"));
    assertTrue(page, !page.contains("ORA-16606"));
    assertTrue(get("database/dataguard?event=editDatabase&dbName=orcl&" + TARGET).contains("dataguard/editDatabase</h1>"));
    assertEquals(Collections.emptyList(), s_errors);
  }

  @Test
  public void logSummaryShowsTheStandbysLogs() throws Exception
  {
    String page = get("database/dataguard?event=logSummary&" + TARGET);
    assertTrue(page, page.contains("<h1 class=\"view\">database/dataguard/logSummary</h1>"));
    assertTrue(page, page.contains("<td><span class=\"value\">112</span>"));
  }

  @Test
  public void standbyWizardChecksTheLoginAndThePrimary() throws Exception
  {
    String page = get("database/dataguard/create?" + TARGET);
    assertTrue(page, page.contains("<h1 class=\"view\">database/dataguard/createName</h1>"));

    String step = "event=goto&source=ctNav&value=1&DGpageName=database/dataguard/createName"
                  + "&userName=sys&createType=1&" + TARGET;
    page = postPage("database/dataguard/create", step + "&password=");
    assertTrue(page, page.contains("Please specify a password."));

    page = postPage("database/dataguard/create", step + "&password=welcome1");
    assertTrue(page, page.contains("<h1 class=\"view\">database/dataguard/createName</h1>"));
    assertTrue(page, page.contains("The primary database is currently in NOARCHIVELOG mode."));

    // a backup for a later standby needs no ARCHIVELOG primary: on to the source page
    s_errors.clear();
    page = postPage("database/dataguard/create", step.replace("createType=1", "role=SYSDBA&createTypeStr=3") + "&password=welcome1");
    assertTrue(page, page.contains("<h1 class=\"view\">database/dataguard/createSource</h1>"));
    assertTrue(page, page.contains("Supplemental logging will be activated on the primary database"));
    // the primary host's login, then the job's name: the summary of the backup job
    String next = "event=goto&source=ctNav&" + TARGET + "&DGpageName=database/dataguard/create";
    page = postPage("database/dataguard/create", next + "Source&value=2&userName=oracle&password=welcome1");
    assertTrue(page, page.contains("<h1 class=\"view\">database/dataguard/createSchedule</h1>"));
    page = postPage("database/dataguard/create", next + "Schedule&value=3&jobName=DG_BACKUP_ORCL");
    assertTrue(page, page.contains("<h1 class=\"view\">database/dataguard/createSummary</h1>"));
    assertTrue(page, page.contains("job &lt;b&gt;DG_BACKUP_ORCL&lt;/b&gt; will be submitted"));
    // Finish: the process hands the clone job the primary's files and submits it, which runs to its end
    try
    {
      page = postPage("database/dataguard/create", "event=Finish&" + TARGET);
      for (int i = 0; i < 30 && page.contains("database/dataguard/processing</h1>"); i++)
      {
        Thread.sleep(1000);
        page = postPage("database/dataguard/create", "event=refresh&" + TARGET);
      }
      assertTrue(page, page.contains("<h1 class=\"view\">database/dataguard/dgRedirect</h1>"));
      page = get("jobs/jobsTable?jobName=DG_BACKUP_ORCL");
      assertTrue(page, page.matches("(?s).*DG_BACKUP_ORCL.*DGBackup.*Succeeded.*"));
      assertEquals(Collections.emptyList(), s_errors);
    }
    finally // the primary's supplemental logging, which the process turned on, off again for the other tests
    {
      oracle.jdbc.ReplacementDatabase.connect("SYSTEM", "welcome1", null).createStatement().execute(
          "UPDATE V$DATABASE SET SUPPLEMENTAL_LOG_DATA_MIN = 'NO', SUPPLEMENTAL_LOG_DATA_PK = 'NO', SUPPLEMENTAL_LOG_DATA_UI = 'NO'");
    }
  }

  @Test
  public void standbyWizardCreatesAPhysicalStandbyOfAnArchiveLogPrimary() throws Exception
  {
    CookieHandler own = CookieHandler.getDefault();
    CookieHandler.setDefault(new CookieManager()); // the restart asks for a SYSDBA login: its own session
    java.sql.Connection db = oracle.jdbc.ReplacementDatabase.connect("SYSTEM", "welcome1", null);
    java.util.List<String[]> files = new java.util.ArrayList<String[]>();
    java.sql.ResultSet rs = db.createStatement().executeQuery("SELECT HOST_NAME, PATH, CONTENT FROM SYSMAN.REPLACEMENT_HOST_FILES");
    while (rs.next())
      files.add(new String[] { rs.getString(1), rs.getString(2), rs.getString(3) });
    rs = db.createStatement().executeQuery("SELECT COALESCE(MAX(GROUP#), 0) FROM V$STANDBY_LOG");
    rs.next();
    long logs = rs.getLong(1);
    try
    {
      get("database/home?" + TARGET);
      assertEquals(302, post("database/login", "event=apply&userName=SYS&password=welcome1&role=SYSDBA"
                             + "&connectString=localhost%3A1521%3Aorcl&" + TARGET).getResponseCode());
      archiveLogMode(true);
      get("database/dataguard?event=doLoad&" + TARGET);
      get("database/dataguard/create?" + TARGET);
      String next = "event=goto&source=ctNav&" + TARGET + "&DGpageName=database/dataguard/create";
      String page = postPage("database/dataguard/create", next + "Name&value=1&userName=sys&password=welcome1&role=SYSDBA&createTypeStr=1");
      assertTrue(page, page.contains("<h1 class=\"view\">database/dataguard/createBackup</h1>"));
      postPage("database/dataguard/create", next + "Backup&value=2");
      postPage("database/dataguard/create", next + "Source&value=3&userName=oracle&password=welcome1");
      page = postPage("database/dataguard/create", next + "Home&value=4&userName=oracle&password=welcome1");
      assertTrue(page, page.contains("<h1 class=\"view\">database/dataguard/createDest</h1>"));
      page = postPage("database/dataguard/create", next + "Dest&value=5&destSid=orcldg");
      assertTrue(page, page.contains("<h1 class=\"view\">database/dataguard/createOptions</h1>"));
      // a connect identifier of its own, with a quote: the tnsping that checks it on the primary's host
      // is given it as typed, once Perl and the shell of its backticks read it
      postPage("database/dataguard/create", next + "Options&value=6&spName=orcldg&stbyTargetName=orcldg&jobName=DG_CREATE_ORCLDG"
               + "&stbyDGAddressSelection=CUSTOM_CONNECT_IDENTIFIER&DGAddress=sby%22host%3A1521%2Forcldg");
      rs = db.createStatement().executeQuery("SELECT INPUT FROM SYSMAN.REPLACEMENT_REMOTE_OPERATIONS "
                                             + "WHERE INPUT LIKE '%tnsping%' ORDER BY OPERATION_ID DESC");
      assertTrue(rs.next());
      String script = rs.getString(1);
      // Perl's string holds sby\"host..., which the shell's double quotes read back as sby"host...
      assertTrue(script, script.contains("my $connectString = 'sby\\\\\"host:1521/orcldg';\n$r= `tnsping \"$connectString\"`;"));
      page = postPage("database/dataguard/create", next + "Options&value=6&spName=orcldg&stbyTargetName=orcldg&jobName=DG_CREATE_ORCLDG"
                      + "&stbyDGAddressSelection=EM_CONNECT_IDENTIFIER");
      assertTrue(page, page.contains("job &lt;b&gt;DG_CREATE_ORCLDG&lt;/b&gt; will create the standby database on host &lt;b&gt;localhost"));
      s_errors.clear();
      page = postPage("database/dataguard/create", "event=Finish&" + TARGET);
      for (int i = 0; i < 30 && page.contains("database/dataguard/processing</h1>"); i++)
      {
        Thread.sleep(1000);
        page = postPage("database/dataguard/create", "event=refresh&" + TARGET);
      }
      assertTrue(page, page.contains("<h1 class=\"view\">database/dataguard/dgRedirect</h1>"));
      assertTrue(get("jobs/jobsTable?jobName=DG_CREATE_ORCLDG").matches("(?s).*DG_CREATE_ORCLDG.*DGCreateStandby.*Succeeded.*"));
      page = get("database/dataguard?event=doLoad&" + TARGET);
      assertTrue(page, page.contains("<td><span class=\"value\">Physical Standby</span></td><td><span class=\"value\">orcldg</span>"));
      // the agent given orcldg's target uploads it: the page finds it and its lags, logging no error
      assertEquals(Collections.emptyList(), s_errors);
    }
    finally // the seed's NOARCHIVELOG primary, configuration, logs and host files for the other tests
    {
      archiveLogMode(false);
      CookieHandler.setDefault(own);
      db.createStatement().execute("DELETE FROM REPLACEMENT_DG_DATABASES WHERE NAME = 'orcldg'");
      String guid = "(SELECT TARGET_GUID FROM SYSMAN.MGMT_TARGETS WHERE TARGET_NAME = 'orcldg')";
      db.createStatement().execute("DELETE FROM SYSMAN.MGMT_CURRENT_METRICS WHERE TARGET_GUID = " + guid);
      db.createStatement().execute("DELETE FROM SYSMAN.MGMT_TARGET_PROPERTIES WHERE TARGET_GUID = " + guid);
      db.createStatement().execute("DELETE FROM SYSMAN.MGMT_TARGETS WHERE TARGET_NAME = 'orcldg'");
      db.createStatement().execute("DELETE FROM V$STANDBY_LOG WHERE GROUP# > " + logs);
      db.createStatement().execute("UPDATE V$DATABASE SET FORCE_LOGGING = 'NO', SUPPLEMENTAL_LOG_DATA_MIN = 'NO', "
                                   + "SUPPLEMENTAL_LOG_DATA_PK = 'NO', SUPPLEMENTAL_LOG_DATA_UI = 'NO'");
      db.createStatement().execute("DELETE FROM SYSMAN.REPLACEMENT_HOST_FILES");
      java.sql.PreparedStatement ps = db.prepareStatement("INSERT INTO SYSMAN.REPLACEMENT_HOST_FILES VALUES (?, ?, ?)");
      for (String[] f : files)
      {
        for (int i = 0; i < 3; i++)
          ps.setString(i + 1, f[i]);
        ps.execute();
      }
      db.close();
    }
  }

  /** The first value of the query's first row in the replacement, null where it gives no row. */
  private static Object firstValue(String sql) throws Exception
  {
    java.sql.Connection db = oracle.jdbc.ReplacementDatabase.connect("SYSTEM", "welcome1", null);
    try
    {
      java.sql.ResultSet rs = db.createStatement().executeQuery(sql);
      return rs.next() ? rs.getObject(1) : null;
    }
    finally
    {
      db.close();
    }
  }

  /**
   * The performance test of the primary, started and stopped as its page does: the user that owns
   * the test's objects is made with a locked account, which no one logs on to, and dropped at the stop.
   */
  @Test
  public void perfTestOfThePrimaryMakesItsObjectsOwnerALockedAccount() throws Exception
  {
    String account = "SELECT ACCOUNT_STATUS FROM DBA_USERS WHERE USERNAME = 'DGTEST'";
    String runs = "SELECT COUNT(*) FROM PUBLIC.REPLACEMENT_PLSQL_CALLS WHERE TEXT LIKE '%dgTest.dataguard_test%'";
    CookieHandler own = CookieHandler.getDefault();
    CookieHandler.setDefault(new CookieManager());
    try
    {
      get("database/home?" + TARGET);
      assertEquals(302, post("database/login", "event=apply&userName=SYS&password=welcome1&role=SYSDBA"
                             + "&connectString=localhost%3A1521%3Aorcl&" + TARGET).getResponseCode());
      get("database/dataguard?event=doLoad&" + TARGET);
      assertTrue(get("database/dataguard?event=verify&" + TARGET).contains("database/dataguard/dglogin</h1>"));
      assertEquals(302, post("database/dataguard", "event=applyConnect&userName=sys&role=SYSDBA&password=welcome1&"
                             + TARGET).getResponseCode());
      String page = get("database/dataguard?event=startTest&" + TARGET);
      assertTrue(page, page.contains("Test Application - In Progress"));
      // the test's load runs (a second after its objects are made) until the stop
      for (int i = 0; i < 50 && ((Number) firstValue(runs)).longValue() == 0; i++)
        Thread.sleep(100);
      assertEquals("LOCKED", firstValue(account));
    }
    finally // stopped: the user dropped; the load's recorded runs and the test's state property taken out again
    {
      get("database/dataguard?event=stopTest&" + TARGET);
      long last = -1, now = 0;
      for (int i = 0; i < 50 && (now != last || firstValue(account) != null); i++) // until the load has seen the stop
      {
        last = now;
        Thread.sleep(300);
        now = ((Number) firstValue(runs)).longValue();
      }
      java.sql.Connection db = oracle.jdbc.ReplacementDatabase.connect("SYSTEM", "welcome1", null);
      db.createStatement().execute("DELETE FROM PUBLIC.REPLACEMENT_PLSQL_CALLS WHERE TEXT LIKE '%dgTest.dataguard_test%'");
      db.createStatement().execute("DELETE FROM PUBLIC.REPLACEMENT_DG_PROPERTIES WHERE NAME = 'guiproperty3'");
      db.close();
      CookieHandler.setDefault(own);
    }
  }

  /** The recovery settings' ARCHIVELOG mode, set by the restart on the state change page. */
  private static void archiveLogMode(boolean on) throws Exception
  {
    get("database/instance/recovery?" + TARGET);
    followed("database/instance/recovery", "event=apply&archiveLogMode=" + on + "&" + TARGET);
    followed("database/instance/recovery", "event=continueApply&" + TARGET);
    followed("database/instance/recovery", "event=applyRestart&" + TARGET);
    followed("database/instance/changeState", "event=specifyOperation&osUserName=oracle&osUserPassword=welcome1"
             + "&dbUserName=SYS&dbUserPassword=welcome1&dbUserRole=SYSDBA&" + TARGET);
    String page = followed("database/instance/changeState", "event=finish&" + TARGET);
    String id = page.replaceFirst("(?s).*<th>processId</th><td><span class=\"value\">(\\d+).*", "$1");
    Thread.sleep(500);
    page = get("database/instance/changeState?event=refresh&processId=" + id + "&" + TARGET);
    assertTrue(page, page.contains("origArchiveLogMode</th><td><span class=\"value\">" + on));
  }

  /** A post whose redirect is followed, as the browser does. */
  private static String followed(String path, String form) throws Exception
  {
    HttpURLConnection c = post(path, form);
    return (c.getResponseCode() == 302) ? get(c.getHeaderField("Location").replaceFirst(".*?/console/", "")) : read(c);
  }

  @Test
  public void availabilityPageShowsTheDatabasesAvailability() throws Exception
  {
    String page = get("database/haConsole?" + TARGET);
    assertTrue(page, page.contains("<h1 class=\"view\">/database/ha/haConsole</h1>"));
    assertTrue(page, page.contains("<h2>haBean</h2>"));
    // up now; down two hours three days ago: 98.8 % of the last week, mean time to recover 70 min
    assertTrue(page, page.contains("availPctWeek</th><td><span class=\"value\">98.80%<"));
    assertTrue(page, page.contains("mttr</th><td><span class=\"value\">70<"));
    // the week's chart: up, down two hours three days ago, up again
    assertTrue(page, page.contains("chartLabel</th><td><span class=\"value\">Week<"));
    assertTrue(page, page.contains("shortDesc</th><td><span class=\"value\">Down<"));
    // the standby configuration's databases and the standby's event
    assertTrue(page, page.contains("Physical Standby"));
    assertTrue(page, page.contains("6.0 min"));
    assertTrue(page, page.contains("The Data Guard status of orcl_sby is Warning"));
  }

  @Test
  public void availabilityPageNamesTheConfigurationAdvisor() throws Exception
  {
    String page = get("database/haConsole?" + TARGET);
    assertTrue(page, page.contains("configAdvisorDesc</th><td><span class=\"value\">Maximum Availability Architecture (MAA) Advisor<"));
  }

  @Test
  public void verifyChecksTheConfigurationAfterTheSysdbaLogin() throws Exception
  {
    get("database/dataguard?event=doLoad&" + TARGET);
    assertTrue(get("database/dataguard?event=verify&" + TARGET).contains("database/dataguard/dglogin</h1>"));
    String login = "event=applyConnect&userName=sys&role=SYSDBA&" + TARGET + "&password=";
    assertTrue(postPage("database/dataguard", login + "wrong").contains("ORA-01017"));
    assertEquals(302, post("database/dataguard", login + "welcome1").getResponseCode());
    String page = get("database/dataguard?event=verify&" + TARGET);
    for (int i = 0; i < 30 && !page.contains("database/dataguard/confirmVerify</h1>"); i++)
    {
      Thread.sleep(2000);
      page = get("database/dataguard?event=refresh&pageName=verifyPage&" + TARGET);
    }
    assertTrue(page, page.contains("database/dataguard/confirmVerify</h1>"));
    assertTrue(page, page.contains("orcl_sby : ORA-16809"));
    assertTrue(page, page.contains("Processing completed."));
    assertTrue(page, !page.contains("not discovered") && !page.contains("X$RF"));
  }

  @Test
  public void cloneWizardStartsAfresh() throws Exception
  {
    String page = get("database/dbclone/dBClone?event=reset&" + TARGET);
    assertTrue(page, page.contains("<h1 class=\"view\">database/dbclone/dbClone_StartingPage</h1>"));
  }

  /** The protection mode's page: the same mode refused; Maximum Availability wants a standby in a normal state. */
  @Test
  public void withSysdbaTheProtectionModeNeedsANormalStandby() throws Exception
  {
    CookieHandler.setDefault(new CookieManager());
    get("database/home");
    post("database/login", "event=apply&userName=SYS&password=welcome1&role=SYSDBA&connectString=localhost%3A1521%3Aorcl&"
         + TARGET).getResponseCode();
    s_errors.clear();
    get("database/dataguard?event=doLoad&" + TARGET);
    assertTrue(get("database/dataguard?event=editProtMode&" + TARGET).contains("database/dataguard/editProtMode</h1>"));
    String page = postPage("database/dataguard", "event=editOK&protMode=3&" + TARGET);
    assertTrue(page, page.contains("You must select a protection mode different than the current mode."));
    assertEquals(302, post("database/dataguard", "event=editOK&protMode=2&" + TARGET).getResponseCode());
    HttpURLConnection c = post("database/dataguard", "event=applyConnect&userName=sys&password=welcome1&role=SYSDBA&" + TARGET);
    assertTrue(c.getHeaderField("Location"), c.getHeaderField("Location").contains("event=editConfig&"));
    page = get("database/dataguard?event=editConfig&" + TARGET);
    assertTrue(page, page.contains("database/dataguard/editProtSRL</h1>"));
    // the standby redo logs each database lacks, of the primary's online log size (50 MB), found
    // with the login just given, though the mode's page had shown the table before it
    String srl = "<tr><td><span class=\"value\">%s</span></td><td><span class=\"value\">1</span></td>"
                 + "<td><span class=\"value\">50</span></td>";
    assertTrue(page, page.contains(String.format(srl, "orcl_sby")) && page.contains(String.format(srl, "orcl")));
    page = postPage("database/dataguard", "event=editConfirmUpgrade&" + TARGET);
    assertTrue(page, page.contains("There are no standby databases that are capable of supporting the chosen protection"));
    assertEquals(Collections.emptyList(), s_errors); // the redo log table read with the logins given
  }

  @Test
  public void withSysdbaTheSwitchoverSwapsTheRoles() throws Exception
  {
    CookieHandler.setDefault(new CookieManager()); // a session of its own, logged in as SYS AS SYSDBA
    get("database/home");
    assertEquals(302, post("database/login", "event=apply&userName=SYS&password=welcome1&role=SYSDBA"
                           + "&connectString=localhost%3A1521%3Aorcl&" + TARGET).getResponseCode());
    get("database/dataguard?event=doLoad&" + TARGET);
    String so = "database/dataguard?event=switchover&" + TARGET;
    assertTrue(get(so + "&dbName=orcl_sby").contains("database/dataguard/dglogin</h1>"));
    String login = "event=applyConnect&userName=sys&role=SYSDBA&dbName=orcl_sby&" + TARGET + "&password=";
    assertTrue(postPage("database/dataguard", login + "wrong").contains("ORA-01017"));
    s_errors.clear();
    assertEquals(302, post("database/dataguard", login + "welcome1").getResponseCode());
    assertTrue(get(so).contains("database/dataguard/dglogin</h1>")); // the primary host's login
    assertEquals(302, post("database/dataguard", "event=applyCreds&userName=oracle&password=welcome1&dbName=orcl&"
                           + TARGET).getResponseCode());
    assertTrue(get(so).contains("database/dataguard/switchover</h1>"));
    String page = postPage("database/dataguard", "event=doSwitchover&" + TARGET);
    for (int i = 0; i < 30 && page.contains("database/dataguard/processing</h1>"); i++)
    {
      Thread.sleep(2000);
      page = get("database/dataguard?event=refresh&pageName=switchoverProcPage&" + TARGET);
    }
    page = get("database/dataguard?event=doLoad&" + TARGET);
    assertTrue(page, page.contains("Edit Primary Database Properties: orcl_sby"));
    // the lags of orcl, now the standby, from its performance metric
    assertTrue(page, page.matches("(?s).*<th>metricData</th><td><ol class=\"rows\">\\s*<li><ol class=\"rows\">"
                                  + "\\s*<li><span class=\"value\">orcl</span>.*"));
    // each database's properties, the primary orcl_sby's (warning) with its log transport's
    page = get("database/dataguard?event=perfOverview&" + TARGET);
    assertTrue(page, page.contains("primaryRedoRate</th><td><span class=\"value\">400<"));
    for (String db : new String[] { "orcl_sby", "orcl" })
      assertTrue(get("database/dataguard?event=editDatabase&dbName=" + db + "&" + TARGET).contains("dataguard/editDatabase</h1>"));
    assertEquals(Collections.emptyList(), s_errors);
  }

  /**
   * After the switchover the standby orcl is in a normal state: from orcl_sby's page the mode goes
   * to Maximum Availability (no standby chosen refused), adding the standby redo logs, and back to
   * Maximum Performance.
   */
  @Test
  public void withSysdbaTheSwitchoverSwapsTheRolesThenTheProtectionModeIsRaised() throws Exception
  {
    CookieHandler.setDefault(new CookieManager());
    String sby = "target=orcl_sby&type=oracle_database";
    java.sql.Statement db = oracle.jdbc.ReplacementDatabase.connect("SYSTEM", "welcome1", null).createStatement();
    java.sql.ResultSet rs = db.executeQuery("SELECT COALESCE(MAX(GROUP#), 0) FROM V$STANDBY_LOG");
    rs.next();
    long logs = rs.getLong(1);
    try
    {
      get("database/home");
      post("database/login", "event=apply&userName=SYS&password=welcome1&role=SYSDBA&connectString=localhost%3A1521%3A"
           + "orcl_sby&" + sby).getResponseCode();
      s_errors.clear();
      get("database/dataguard?event=doLoad&" + sby);
      get("database/dataguard?event=editProtMode&" + sby);
      post("database/dataguard", "event=editOK&protMode=2&" + sby).getResponseCode();
      post("database/dataguard", "event=applyConnect&userName=sys&password=welcome1&role=SYSDBA&" + sby).getResponseCode();
      get("database/dataguard?event=editConfig&" + sby);
      String confirm = "event=editConfirmUpgrade&pageEvent=editConfig&" + sby;
      assertTrue(postPage("database/dataguard", confirm).contains("You must select at least one standby database."));
      // the standby redo logs to add: their folders are checked on the hosts, through the host login
      HttpURLConnection c = post("database/dataguard", confirm + "&dataProtectionTable:length=1&dataProtectionTable:selected:0=0");
      assertTrue(c.getHeaderField("Location"), c.getHeaderField("Location").contains("event=dgConnect&"));
      assertTrue(get("database/dataguard?event=dgConnect&" + sby).contains("dataguard/dglogin</h1>"));
      post("database/dataguard", "event=applyCreds&userName=oracle&password=welcome1&" + sby).getResponseCode();
      assertTrue(get("database/dataguard?event=editConfirmUpgrade&" + sby).contains("editProtConfirmUpgrade</h1>"));
      String mode = "protectionModeString</th><td><span class=\"value\">Maximum ";
      assertTrue(changeMode("editUpgrade", sby).contains(mode + "Availability<"));
      rs = db.executeQuery("SELECT COUNT(*) FROM V$STANDBY_LOG WHERE GROUP# > " + logs);
      rs.next();
      assertEquals(6, rs.getInt(1)); // three a database
      get("database/dataguard?event=editProtMode&" + sby);
      assertTrue(postPage("database/dataguard", "event=editOK&protMode=3&" + sby).contains("editProtConfirmDowngrade</h1>"));
      assertTrue(changeMode("editDowngrade", sby).contains(mode + "Performance<"));
      assertEquals(Collections.emptyList(), s_errors); // each step of the raise and the way back
    }
    finally // the standby redo logs that the raise added
    {
      db.execute("DELETE FROM V$STANDBY_LOG WHERE GROUP# > " + logs);
    }
  }

  /** The mode's change run on the processing page to its end, then the Data Guard page. */
  private static String changeMode(String event, String target) throws Exception
  {
    String page = postPage("database/dataguard", "event=" + event + "&" + target);
    for (int i = 0; i < 30 && page.contains("database/dataguard/processing</h1>"); i++)
    {
      Thread.sleep(2000);
      page = get("database/dataguard?event=refresh&pageName=editProtPage&" + target);
    }
    return get("database/dataguard?event=doLoad&" + target);
  }

  /** After the switchover: orcl_sby is the primary; the failover to orcl from its page gives orcl the role back. */
  @Test
  public void withSysdbaThenTheFailoverGoesToTheStandbysOwnPage() throws Exception
  {
    CookieHandler.setDefault(new CookieManager());
    String sby = "target=orcl_sby&type=oracle_database", sys = "event=apply&userName=SYS&password=welcome1&role=SYSDBA";
    get("database/home");
    post("database/login", sys + "&connectString=localhost%3A1521%3Aorcl_sby&" + sby).getResponseCode();
    get("database/dataguard?event=doLoad&" + sby);
    assertTrue(get("database/dataguard?event=failover&dbName=orcl&" + sby).contains("dataguard/failoverRedirect</h1>"));
    HttpURLConnection c = post("database/dataguard", "event=redirectFailover&" + sby);
    assertTrue(c.getHeaderField("Location"), c.getHeaderField("Location").contains("event=failoverFromStandby&target=orcl&"));
    post("database/login", sys + "&connectString=localhost%3A1521%3Aorcl&" + TARGET).getResponseCode();
    assertTrue(get("database/dataguard?event=failoverFromStandby&dbName=orcl&" + TARGET).contains("dataguard/dglogin</h1>"));
    String login = "event=applyConnect&userName=sys&role=SYSDBA&dbName=orcl&" + TARGET + "&password=";
    assertTrue(postPage("database/dataguard", login + "wrong").contains("ORA-01017"));
    assertEquals(302, post("database/dataguard", login + "welcome1").getResponseCode());
    assertTrue(get("database/dataguard?event=failover&" + TARGET).contains("dataguard/dglogin</h1>")); // the host's login
    post("database/dataguard", "event=applyCreds&userName=oracle&password=welcome1&dbName=orcl&" + TARGET).getResponseCode();
    assertTrue(get("database/dataguard?event=failover&" + TARGET).contains("Are you sure you want to failover to orcl?"));
    String page = postPage("database/dataguard", "event=doFailover&failType=immediate&" + TARGET);
    for (int i = 0; i < 30 && page.contains("database/dataguard/processing</h1>"); i++)
    {
      Thread.sleep(2000);
      page = get("database/dataguard?event=refresh&pageName=failoverProcPage&" + TARGET);
    }
    page = get("database/dataguard?event=doLoad&" + TARGET);
    assertTrue(page, page.contains("Edit Primary Database Properties: orcl<"));
  }

  /** The configuration removed from its confirmation; the broker's rows are put back for the tests after it. */
  @Test
  public void zyWithSysdbaTheConfigurationIsRemoved() throws Exception
  {
    java.sql.Statement st = oracle.jdbc.ReplacementDatabase.connect("SYSTEM", "welcome1", null).createStatement();
    String[] kept = { "CONFIG", "DATABASES", "PROPERTIES" };
    for (String t : kept)
      st.execute("CREATE TABLE PUBLIC.KEPT_DG_" + t + " AS SELECT * FROM PUBLIC.REPLACEMENT_DG_" + t);
    try
    {
      CookieHandler.setDefault(new CookieManager());
      get("database/home");
      post("database/login", "event=apply&userName=SYS&password=welcome1&role=SYSDBA&connectString=localhost%3A1521%3Aorcl&"
           + TARGET).getResponseCode();
      get("database/dataguard?event=doLoad&" + TARGET);
      assertTrue(get("database/dataguard?event=confirmRemoveConfig&" + TARGET).contains("dataguard/removeObject</h1>"));
      s_errors.clear();
      String page = postPage("database/dataguard", "event=removeConfig&" + TARGET);
      assertTrue(page, page.contains("database/dataguard/processing</h1>"));
      assertEquals(Collections.emptyList(), s_errors); // the processing page reads no removed status report
      for (int i = 0; i < 30 && page.contains("database/dataguard/processing</h1>"); i++)
      {
        Thread.sleep(2000);
        page = get("database/dataguard?event=refresh&pageName=removeDBorConfig&" + TARGET);
      }
      page = get("database/dataguard?event=doLoad&" + TARGET);
      assertTrue(page, page.contains("The Data Guard configuration has been removed."));
      assertTrue(page, !page.contains("orcl_sby"));
      for (String e : s_errors) // the page logs the broker's answer, no configuration, and no redo log read
        assertTrue(e, e.contains("ORA-16532"));
      // the broker is stopped
      java.sql.ResultSet rs = st.executeQuery("SELECT VALUE FROM V$PARAMETER WHERE NAME = 'dg_broker_start'");
      assertTrue(rs.next());
      assertEquals("FALSE", rs.getString(1));
    }
    finally
    {
      st.execute("ALTER SYSTEM SET dg_broker_start = TRUE SCOPE=BOTH");
      for (String t : kept)
      {
        st.execute("INSERT INTO PUBLIC.REPLACEMENT_DG_" + t + " SELECT * FROM PUBLIC.KEPT_DG_" + t);
        st.execute("DROP TABLE PUBLIC.KEPT_DG_" + t);
      }
    }
  }

  @Test
  public void zzDgTestToolRemovesTheStandbyTargetFromTheRepository() throws Exception
  {
    // the target's rows are kept and put back at the end: other classes' tests read the standby
    java.sql.Statement st = oracle.jdbc.ReplacementDatabase.connect("SYSMAN", "welcome1", null).createStatement();
    String[] tables = { "MGMT_TARGETS", "MGMT_TARGET_PROPERTIES", "MGMT_CURRENT_AVAILABILITY", "MGMT_TARGET_MEMBERSHIPS" };
    String[] where = { "TARGET_NAME = 'orcl_sby'", "TARGET_GUID = %s", "TARGET_GUID = %s",
                       "MEMBER_TARGET_GUID = %s OR COMPOSITE_TARGET_GUID = %s" };
    String guid = "(SELECT TARGET_GUID FROM SYSMAN.MGMT_TARGETS WHERE TARGET_NAME = 'orcl_sby')";
    for (int i = tables.length - 1; i >= 0; i--)
      st.execute("CREATE TABLE SYSMAN.KEPT_" + tables[i] + " AS SELECT * FROM SYSMAN." + tables[i] + " WHERE "
                 + where[i].replace("%s", guid));
    try
    {
      DGTest.main(new String[] { "remove", "localhost", "1521", "orcl", "orcl_sby", "oracle_database",
                                 "orcl_sby", "localhost", "SYSMAN", "welcome1", "oracle", "welcome1",
                                 "SYSTEM" });
      java.sql.ResultSet rs = st.executeQuery("SELECT COUNT(*) FROM MGMT_TARGETS WHERE TARGET_NAME = 'orcl_sby'");
      rs.next();
      assertEquals(0, rs.getInt(1));
    }
    finally
    {
      for (int i = 0; i < tables.length; i++)
      {
        st.execute("DELETE FROM SYSMAN." + tables[i] + " WHERE " + where[i].replace("%s", guid));
        st.execute("INSERT INTO SYSMAN." + tables[i] + " SELECT * FROM SYSMAN.KEPT_" + tables[i]);
        st.execute("DROP TABLE SYSMAN.KEPT_" + tables[i]);
      }
    }
  }
}
