/*
 * Drives the running console over HTTP and checks the Streams pages and the replication wizards
 * through the HTML they return. The class setup picks a free port, starts the console there, and
 * installs one JVM-wide CookieManager so that every later request shares the session its login
 * opens; the class teardown stops the server and removes the handler. Pages are fetched through
 * get, which requires status 200 and returns the body as UTF-8, and post, which follows a 302 by
 * passing the Location to get. Tests that edit rows through a direct JDBC connection put them back
 * in finally blocks, and tests that need a second login swap in a fresh CookieManager and restore
 * the shared one afterwards.
 */
package oracle.sysman.db.adm.dist.streams;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;

import oracle.sysman.db.LoggedErrors;
import oracle.sysman.emSDK.svlt.ConsoleLauncher;

import org.eclipse.jetty.server.Server;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The Streams pages through the running console: the database administration integration
 * registers their resolver under database/dist/streams, behind the database login to orcl; the
 * seed's Streams configuration (two captures, propagations and applies) is what they show; and
 * the replication wizards below database/dist/advRepl.
 */
public class StreamsPagesTest
{
  /**
   * Query string naming the orcl database target. It is appended to the login form and to the page
   * requests, and the pages act on the target it names.
   */
  private static final String TARGET = "target=orcl&type=oracle_database";

  /**
   * Started once for the whole class and shared by every test; stopped in stopConsole.
   */
  private static Server s_server;
  /**
   * Port the console listens on; get and post build every URL from it.
   */
  private static int s_port;

  /**
   * Runs once before any test, so all tests reuse the session this login opens unless they install
   * their own cookie handler.
   */
  @BeforeClass
  public static void startConsoleAndLogIn() throws Exception
  {
    // Binding port 0 lets the operating system choose a free port. Closing the socket releases
    // that port so the console can bind it.
    ServerSocket s = new ServerSocket(0);
    s_port = s.getLocalPort();
    s.close();
    s_server = ConsoleLauncher.start(s_port);
    // A default CookieManager makes every HttpURLConnection in the JVM store and resend cookies,
    // so the session opened by the login below reaches the later get and post calls. It has to be
    // installed before the first request.
    CookieHandler.setDefault(new CookieManager());
    get("");
    // Posted by hand rather than through post, because the test needs the login's own status code,
    // not the page it redirects to.
    HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + s_port + "/console/database/login")
                                                .openConnection();
    // With redirects left off, getResponseCode reports the login's 302 instead of the status of
    // the page it points to.
    c.setInstanceFollowRedirects(false);
    // Turns the request into a POST that carries the form below as its body.
    c.setDoOutput(true);
    // The connect string is percent-encoded, so localhost%3A1521%3Aorcl reaches the server as
    // localhost:1521:orcl.
    c.getOutputStream().write(("event=apply&userName=SYSTEM&password=welcome1&connectString=localhost%3A1521%3Aorcl&"
                                + TARGET).getBytes("UTF-8"));
    // The tests treat a redirect as a successful login; any other status fails the whole class
    // before a single test runs.
    assertEquals(302, c.getResponseCode());
  }

  @AfterClass
  public static void stopConsole() throws Exception
  {
    // Stops the console started in startConsoleAndLogIn; s_server is never null here, because a
    // failed start also keeps the tests from running.
    s_server.stop();
    // Removes the JVM-wide cookie handler, so code that runs later in the same JVM does not
    // inherit this class's session cookies.
    CookieHandler.setDefault(null);
  }

  private static String get(String pathAndQuery) throws Exception
  {
    // a path of its own (a link the page built) as it is, else one below /console/
    HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + s_port + (pathAndQuery.startsWith("/") ? "" : "/console/")
                                                      + pathAndQuery).openConnection();
    // Checked before the body is read; for a status of 400 or above, getInputStream would throw
    // instead of showing the code.
    assertEquals(200, c.getResponseCode());
    InputStream in = c.getInputStream();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buf = new byte[8192];
    // read returns -1 at the end of the stream, which ends the loop. Each chunk is copied with its
    // real length n, not the size of the buffer.
    for (int n = in.read(buf); n > 0; n = in.read(buf))
      out.write(buf, 0, n);
    in.close();
    // The whole body is decoded at once, after all reads, so a multi-byte UTF-8 character split
    // across two reads is still decoded correctly.
    return out.toString("UTF-8");
  }

  @Test
  public void homeShowsTheOverviewOfTheProcesses() throws Exception
  {
    // Without an event parameter, the Streams entry point lands on the overview view.
    String page = get("database/dist/streams?" + TARGET);
    // The console writes the view's name into an h1 of class view; the tests here use that heading
    // to tell which page a request reached.
    assertTrue(page, page.contains("<h1 class=\"view\">/database/dist/streams/streamsOverview</h1>"));
    // Value 2 matches the seed's two captures, CAPTURE_HR and CAPTURE_SALES, which the capture
    // list below shows.
    assertTrue(page, page.contains("captureProcs</th><td><span class=\"value\">2<"));
    assertTrue(page, page.contains("isStreamsSetup</th><td><span class=\"value\">true<"));
  }

  @Test
  public void captureListsTheCaptureProcesses() throws Exception
  {
    // Opens a capture of logged errors around the page request; assertNone at the end fails the
    // test if the render logged any, even though the page still answered 200.
    LoggedErrors errors = LoggedErrors.start();
    String page = get("database/dist/streams/capture?event=captureMain&" + TARGET);
    assertTrue(page, page.contains("CAPTURE_HR"));
    // the aborted capture, which has no process row, with its error
    assertTrue(page, page.contains("CAPTURE_SALES"));
    // The error number of CAPTURE_SALES, shown on its row although the capture has no process row.
    assertTrue(page, page.contains("1291"));
    // the running capture's latency and throughput as the agent recollects them; it and the
    // propagation split off it are marked split (Streams' split and merge)
    String cell = "</span></td><td><span class=\"value\">";
    // Name, type, status and state columns, then latency 2.0 and throughput 80.0, all in one row.
    assertTrue(page, page.contains("CAPTURE_HR" + cell + "capture" + cell + "ENABLED" + cell + "CAPTURING CHANGES" + cell
                                   + "2.0" + cell + "80.0"));
    // cell with "value" replaced by "null" is the markup of a cell with class null, which the page
    // fills with "(none)". The row ends with the split mark Y.
    assertTrue(page, page.contains("TNS:no listener" + cell.replace("value", "null") + "(none)" + cell.replace("value", "null")
                                   + "(none)" + cell + "Y</span></td></tr>"));
    errors.stop();
    errors.assertNone(); // the split status and the agent's metric read
  }

  @Test
  public void setupOptionsLeadToTheAdministratorsCreationOnTheChosenDatabases() throws Exception
  {
    // Reached from the setup main page, as previousPage tells it.
    String page = get("database/dist/streams/setup?event=showOptions&previousPage=setupMain&" + TARGET);
    assertTrue(page, page.contains("/database/dist/streams/setup/showSetupOptions</h1>"));
    // The options page must render without the name DBA_RECOVERABLE_SCRIPT anywhere in it.
    assertTrue(page, !page.contains("DBA_RECOVERABLE_SCRIPT"));
    page = get("database/dist/streams/setup?event=createStrmAdmin&previousPage=setupMain&" + TARGET);
    assertTrue(page, page.contains("/database/dist/streams/setup/createStrmAdmin</h1>"));
    // strm_user is sent empty, so validation answers on the same request, before any user is
    // created.
    page = get("database/dist/streams/setup?event=confCreateStrmAdmn&pageName=/database/dist/streams/setup/"
               + "createStrmAdmin&sys_user=sys&sys_pwd=welcome1&strm_pwd=welcome1&strm_user=&" + TARGET);
    assertTrue(page, page.contains("Streams Administrator User or Password field cannot be blank"));
    // the databases chosen from the list of targets (orcl and racdb, which the replacement serves
    // from one database: there the user exists already), then the administrator created
    String admin = "database/dist/streams/setup?pageName=/database/dist/streams/setup/createStrmAdmin&" + TARGET;
    // The target list opens as a list-of-values page, from which indexes 0 and 1 are chosen by the
    // next request.
    assertTrue(get(admin + "&event=showTargetDBs").contains("/database/dist/streams/setup/targetListLOV</h1>"));
    get(admin + "&event=targetSelected&ToBeAddedSubComponentsIndexes=0,1");
    // The status page holds one row per chosen database: orcl reports the user created, and the
    // other database reports ORA-01920 because it serves the same users.
    page = get(admin + "&event=confCreateStrmAdmn&sys_user=sys&sys_pwd=welcome1&strm_user=STRM_T&strm_pwd=welcome1");
    assertTrue(page, page.contains("/database/dist/streams/setup/streamsAdminStatus</h1>"));
    assertTrue(page, page.contains("<tr><th>orcl</th><td><span class=\"value\">Streams Administrator &quot;STRM_T&quot; "
                                   + "created successfully."));
    assertTrue(page, page.contains("ORA-01920"));
    // Drops the user so a later run can create STRM_T again. It runs only if every assertion above
    // passed.
    oracle.jdbc.ReplacementDatabase.connect("SYSTEM", "welcome1", null).createStatement()
      .execute("DROP USER STRM_T CASCADE");
  }

  @Test
  public void downstreamCaptureSetupSubmitsItsJob() throws Exception
  {
    // Base URL of the setup wizard; each request adds its own event and page fields.
    String setup = "database/dist/streams/setup?" + TARGET;
    get(setup + "&event=showOptions&previousPage=setupMain");
    // Continues from the options page with downstream capture and the host credentials, whose
    // password is appended by each call.
    String options = setup + "&event=continue&setup_type=downstream&pageName=/database/dist/streams/setup/"
                     + "showSetupOptions&userName=oracle&password=";
    // A wrong host password keeps the wizard on the options page with this message.
    assertTrue(get(options + "wrong").contains("The host user name or password is not valid."));
    assertTrue(get(options + "welcome1").contains("/database/dist/streams/setup/configdownstream</h1>"));
    // the source database racdb_racdb1 ships its redo to this one, captured by DOWN_CAP
    String ok = setup + "&event=okDownstream&pageName=/database/dist/streams/setup/configdownstream&dwnmode="
                + "realtime&dwnsrctarget=racdb_racdb1&dwnsrcuser=sys&dwnsrcpass=welcome1&capture_name=DOWN_CAP&redofileloc=";
    // redofileloc is empty at the end of ok, so the standby redo location check refuses it.
    assertTrue(get(ok).contains("Standby Redo Log file Location cannot be blank"));
    // The same request with a location filled in moves on to the schedule page.
    assertTrue(get(ok + "/u01/app/oracle/stby_redo").contains("/database/dist/streams/setup/schedule</h1>"));
    // Finish submits the job, and the confirmation page shows its generated name, which starts
    // with Stream Setup Job_.
    String page = get(setup + "&event=finish&pageName=/database/dist/streams/setup/schedule");
    assertTrue(page, page.contains("/database/dist/streams/setup/confirmation</h1>"));
    assertTrue(page, page.contains("Stream Setup Job_"));
  }

  @Test
  public void administrationShowsTheParametersStreamsDependsOn() throws Exception
  {
    // the AdministrationURL of the capture page
    String page = get("database/dist/streams/administration?event=redisplay&backURL=captureMain&" + TARGET);
    assertTrue(page, page.contains("<h1 class=\"view\">/database/dist/streams/administration</h1>"));
    // The seed's setting for this Streams-related parameter.
    assertTrue(page, page.contains("aqTmProcessesValue</th><td><span class=\"value\">1<"));
    assertTrue(page, page.contains("jobQueueProcessesValue</th><td><span class=\"value\">10<"));
    // The backURL=captureMain parameter becomes a link back to the capture page.
    assertTrue(page, page.contains("/console/database/dist/streams/capture?"));
  }

  /**
   * The queue list of the schema objects for orcl; tests add sname and oname to name one queue,
   * and an event to act on it.
   */
  private static final String QUEUES = "database/dist/streams/queue?otype=schema&objectType=QUEUE&" + TARGET;

  /**
   * The queues page of the Streams pages' messaging link and of the messaging setup: the list, a
   * queue created in a queue table, a name in use refused, the queue changed, then dropped.
   */
  @Test
  public void queuesPageListsCreatesChangesAndDropsQueues() throws Exception
  {
    String page = get(QUEUES);
    // The queue list is rendered by the generic database object list view.
    assertTrue(page, page.contains("<h1 class=\"view\">/database/dbObjectsList</h1>"));
    // The seed's queue table and its exception queue, AQ$_ followed by the table name and _E.
    assertTrue(page, page.contains("STREAMS_QUEUE_TABLE") && page.contains("AQ$_STREAMS_QUEUE_TABLE_E"));
    get("database/dist/streams/setup?event=continue&setup_type=createq&" + TARGET);
    // Creates T_ORDERS_Q in STRMADMIN in ORDERS_QT, a queue table of the seed.
    String create = QUEUES + "&event=apply&name=T_ORDERS_Q&schema=STRMADMIN&queueTable=ORDERS_QT";
    assertTrue(get(create).contains("CONFIRMATION"));
    get(QUEUES + "&event=create");
    // The form is reopened with event=create first; applying the same name a second time shows
    // ORA-24006 instead of a confirmation.
    assertTrue(get(create).contains("ORA-24006"));
    // Names the new queue by owner and name for the edit and drop requests.
    String queue = QUEUES + "&sname=STRMADMIN&oname=T_ORDERS_Q";
    get(queue + "&event=edit");
    // The edit form is opened first, and apply saves the change; the page then echoes maxRetries
    // 10.
    page = get(queue + "&event=apply&maxRetries=10&enqueueEnabled=false");
    assertTrue(page, page.contains("maxRetries</th><td><span class=\"value\">10<"));
    // One list row, cell by cell: the queue, its table, its owner, its type, then NO as set by
    // enqueueEnabled=false, then YES.
    assertTrue(get(QUEUES).contains("T_ORDERS_Q</span></td><td><span class=\"value\">ORDERS_QT</span></td><td>"
                                    + "<span class=\"value\">STRMADMIN</span></td><td><span class=\"value\">NORMAL_QUEUE"
                                    + "</span></td><td><span class=\"value\">NO</span></td><td><span class=\"value\">YES<"));
    get(queue + "&event=doDelete");
    // After doDelete the list holds no row of the queue.
    assertTrue(!get(QUEUES).contains("T_ORDERS_Q"));
  }

  /** The queue tables page of the administration page's link: the list, one shown, created, refused, dropped. */
  @Test
  public void queueTablesPageListsShowsCreatesAndDropsQueueTables() throws Exception
  {
    // The queue table list; create, view and drop all go through this same URL with other
    // parameters.
    String tables = "database/dist/streams/queueTable?otype=schema&objectType=QTABLE&" + TARGET;
    String page = get(tables);
    assertTrue(page, page.contains("ORDERS_QT") && page.contains("STREAMS_QUEUE_TABLE"));
    // the list's row link names no owner
    page = get(tables + "&oname=STREAMS_QUEUE_TABLE&event=view");
    assertTrue(page, page.contains("/database/dist/streams/queueTable/viewPage</h1>"));
    // The seed's queue table carries SYS.ANYDATA messages.
    assertTrue(page, page.contains("payloadType</th><td><span class=\"value\">SYS.ANYDATA<"));
    get(tables + "&event=create");
    String create = tables + "&event=apply&name=T_INVOICES_QT&schema=STRMADMIN&payloadType=SYS.ANYDATA&comment=invoices";
    // Creates T_INVOICES_QT with an ANYDATA payload and a comment.
    assertTrue(get(create).contains("CONFIRMATION"));
    get(tables + "&event=create");
    // Reopening the form and creating the same name again shows ORA-24001.
    assertTrue(get(create).contains("ORA-24001"));
    // with its exception queue
    assertTrue(get(QUEUES).contains("AQ$_T_INVOICES_QT_E"));
    get(tables + "&sname=STRMADMIN&oname=T_INVOICES_QT&event=doDelete");
    // The drop removes the table and also its exception queue from the queue list.
    assertTrue(!get(tables).contains("T_INVOICES_QT") && !get(QUEUES).contains("AQ$_T_INVOICES_QT_E"));
  }

  @Test
  public void transformationsPageListsCreatesModifiesAndDropsTransformations() throws Exception
  {
    // The transformation list, also the base for create, edit and drop.
    String list = "database/dist/streams/transformation?otype=schema&objectType=TRANSFORMATION&" + TARGET;
    String page = get(list);
    // Expressions of the seed's transformations, shown in the list.
    assertTrue(page, page.contains("source.user_data.order_id") && page.contains("source.user_data.customer"));
    get(list + "&event=create");
    // Creates a transformation from SALES.ORDER_T to SYS.XMLTYPE with the expression
    // XMLTYPE(source.user_data).
    String create = list + "&event=apply&name=T_ORDER_TO_XML&schema=STRMADMIN&fromType=SALES.ORDER_T&toType=SYS.XMLTYPE"
                    + "&expression=XMLTYPE(source.user_data)";
    assertTrue(get(create).contains("CONFIRMATION"));
    get(list + "&event=create");
    // A second create of the same name shows ORA-24184.
    assertTrue(get(create).contains("ORA-24184"));
    // Names the created transformation for edit, apply and drop.
    String one = list + "&sname=STRMADMIN&oname=T_ORDER_TO_XML";
    get(one + "&event=edit");
    get(one + "&event=apply&expression=XMLTYPE(source.user_data.order_id)");
    // The row after the change: the target type, a 0 column, then the new expression.
    assertTrue(get(list).contains("SYS.XMLTYPE</span></td><td><span class=\"value\">0</span></td><td><span "
                                  + "class=\"value\">XMLTYPE(source.user_data.order_id)<"));
    get(one + "&event=doDelete");
    // After doDelete the list holds no row of the transformation.
    assertTrue(!get(list).contains("T_ORDER_TO_XML"));
  }

  @Test
  public void propagationListsThePropagationsWithTheirErrors() throws Exception
  {
    // the list itself: the page's version lookup compares the repository's RAW target_guid
    LoggedErrors errors = LoggedErrors.start();
    // The propagation list is served by the generic components view, not a view of its own.
    String page = get("database/dist/streams/propagate?event=propagateMain&" + TARGET);
    assertTrue(page, page.contains("/database/dist/streams/streamsComponents</h1>"));
    assertTrue(page, page.contains("PROP_SALES"));
    // The number of the error that the queue errors page shows in full as ORA-12541.
    assertTrue(page, page.contains("12541"));
    errors.stop();
    errors.assertNone();
  }

  @Test
  public void propagationScheduleShowsANoonStartAsAfternoon() throws Exception
  {
    // Direct JDBC connection to the database the console reads, used to set up the row this test
    // needs.
    java.sql.Connection db = oracle.jdbc.ReplacementDatabase.connect("SYSTEM", "welcome1", null);
    // Picks the schedule of STREAMS_QUEUE to the REMOTE.EXAMPLE.COM destination, the one the
    // PROP_HR schedule page shows.
    String where = " WHERE QNAME = 'STREAMS_QUEUE' AND DESTINATION LIKE '%REMOTE.EXAMPLE.COM'";
    // 12:30:00 in 24-hour time is a case where a 12-hour reading can wrongly give AM.
    db.createStatement().execute("UPDATE PUBLIC.DBA_QUEUE_SCHEDULES SET START_TIME = '12:30:00'" + where);
    try
    {
      String page = get("database/dist/streams/propagate?event=propagateSchedule&propagateName=PROP_HR&" + TARGET);
      // half past noon, not half past midnight
      assertTrue(page, page.contains("12:30:00 PM</span>"));
      // The separate AM/PM field of the schedule must also read PM.
      assertTrue(page, page.contains("<h2>AMPM</h2>\n<span class=\"value\">PM<"));
    }
    finally
    {
      // Written back in finally, even when an assertion failed, so later tests see the 08:00:00
      // start time.
      db.createStatement().execute("UPDATE PUBLIC.DBA_QUEUE_SCHEDULES SET START_TIME = '08:00:00'" + where);
      db.close();
    }
  }

  @Test
  public void applyListsTheApplyProcesses() throws Exception
  {
    LoggedErrors errors = LoggedErrors.start();
    // The apply list; APPLY_SALES is the seed's aborted apply.
    String page = get("database/dist/streams/apply?event=applyMain&" + TARGET);
    assertTrue(page, page.contains("APPLY_SALES"));
    // APPLY_SALES is listed with the ABORTED status.
    assertTrue(page, page.contains("ABORTED"));
    errors.stop();
    errors.assertNone();
  }

  /**
   * The lists' start and stop: the aborted capture and apply started from their lists run, their
   * errors cleared, the capture stopped from its confirmation's yes link, the aborted propagation
   * started; a running process started again is left alone (ALREADY_RUNNING).
   */
  @Test
  public void listsStartAndStopTheirProcesses() throws Exception
  {
    // Every table whose rows a start or stop changes; each is copied below and restored in
    // finally.
    String[] tables = { "DBA_CAPTURE", "DBA_APPLY", "DBA_PROPAGATION", "DBA_QUEUE_SCHEDULES", "GV$STREAMS_CAPTURE",
                        "GV$STREAMS_APPLY_COORDINATOR", "GV$STREAMS_APPLY_READER", "GV$STREAMS_APPLY_SERVER" };
    // A JDBC connection used only to copy and restore those tables.
    java.sql.Connection db = oracle.jdbc.ReplacementDatabase.connect("SYSTEM", "welcome1", null);
    java.sql.Statement st = db.createStatement();
    // SAVED_i holds a copy of tables[i]; the same index pairs each table with its copy when the
    // rows are put back.
    for (int i = 0; i < tables.length; i++)
      st.execute("CREATE TABLE PUBLIC.SAVED_" + i + " AS SELECT * FROM PUBLIC." + tables[i]);
    try
    {
      String cell = "</span></td><td><span class=\"value\">";
      // The request for CAPTURE_SALES; each call appends the event to send.
      String capture = "database/dist/streams/capture?" + TARGET + "&captureName=CAPTURE_SALES&event=";
      // Starts the aborted capture from its list.
      String page = get(capture + "startCapture");
      // The start clears the error 1291 and shows the capture row as CAPTURING CHANGES and
      // ENABLED.
      assertTrue(page, page.contains("STARTED_CAPTURE") && !page.contains("1291")
                 && page.contains("CAPTURE_SALES" + cell + "ORCL" + cell + "RULESET$_9" + cell + "n/a" + cell
                                  + "STREAMS_QUEUE" + cell + "CAPTURING CHANGES" + cell + "ENABLED"));
      // Starting a capture that is already running changes nothing and reports ALREADY_RUNNING.
      assertTrue(get(capture + "startCapture").contains("ALREADY_RUNNING"));
      // Asks for the stop confirmation; the stop itself happens only when the page's yes link is
      // followed.
      page = get(capture + "stopCaptureConfirm");
      // The greedy .* jumps to the last YES heading, and the lazy .*? then takes the first value
      // cell after it, which holds the link. The link is HTML-escaped, so &amp; turns back into &.
      // A link starting with / is fetched as written, any other below /console/.
      page = get(page.replaceFirst("(?s).*<h2>YES</h2>.*?\"value\">([^<]*)<.*", "$1").replace("&amp;", "&"));
      // After the stop, the row shows DISABLED with n/a in the column before it.
      assertTrue(page, page.contains("STOPPED_CAPTURE") && page.contains("STREAMS_QUEUE" + cell + "n/a" + cell + "DISABLED"));
      // Starts the aborted apply; the page reports STARTED_APPLY and shows the row as ENABLED and
      // DEQUEUE MESSAGES.
      page = get("database/dist/streams/apply?event=startApply&applyName=APPLY_SALES&" + TARGET);
      assertTrue(page, page.contains("STARTED_APPLY") && page.contains("RULESET$_15" + cell + "n/a" + cell + "STREAMS_QUEUE"
                 + cell + cell + "YES</span></td><td><span class=\"null\">(none)" + cell + "ENABLED" + cell + "DEQUEUE MESSAGES"));
      // Starting the aborted propagation shows it as Enabled, with 0 in the next cell.
      page = get("database/dist/streams/propagate?event=startPropagation&propagateName=PROP_SALES&" + TARGET);
      assertTrue(page, page.contains("SALES.EXAMPLE.COM" + cell + "Enabled" + cell + "0"));
    }
    finally
    {
      // Each table is emptied first and then refilled from its copy, so the restore gives back the
      // saved rows exactly, neither doubled nor mixed with new ones. The copy is dropped once its
      // table is restored.
      for (int i = 0; i < tables.length; i++)
      {
        st.execute("DELETE FROM PUBLIC." + tables[i]);
        st.execute("INSERT INTO PUBLIC." + tables[i] + " SELECT * FROM PUBLIC.SAVED_" + i);
        st.execute("DROP TABLE PUBLIC.SAVED_" + i);
      }
      // Closed only after every table is restored.
      db.close();
    }
  }

  @Test
  public void rulesPageShowsTheRuleSetOfAProcess() throws Exception
  {
    // the link of the apply list's positive rule set column
    String page = get("database/dist/streams/rules?event=viewRuleSet&stream_name=APPLY_SALES"
                      + "&stream_type=apply&rule_type=positive&ctxType=Databases&previousPage=applyMain&" + TARGET);
    assertTrue(page, page.contains("/database/dist/streams/rules/viewRuleSet</h1>"));
    // ORDERS10 is a rule of the set, RULESET$_15, which is the positive rule set of APPLY_SALES.
    assertTrue(page, page.contains("ORDERS10"));
    assertTrue(page, page.contains("RULESET$_15"));
  }

  @Test
  public void ruleEditKeepsItsPendingTransformationsWhileAnotherSessionOpensTheRule() throws Exception
  {
    // The rules pages for orcl; each request adds its event.
    String rules = "database/dist/streams/rules?" + TARGET;
    // Percent-encoded quotes, so the server reads the rule name as "STRMADMIN"."ORDERS10".
    String rule = "&rule_name=%22STRMADMIN%22.%22ORDERS10%22";
    get(rules + "&event=viewRuleSet&stream_name=APPLY_SALES&stream_type=apply&rule_type=positive&ctxType=Databases");
    get(rules + "&event=editRule&ruleName=ORDERS10&ownerName=STRMADMIN");
    // a rename of the table added to the rule's rename of the schema, pending until OK
    get(rules + "&event=action&actionType=RENAME_TABLE&condition=c1&trans=&pageName=/database/dist/streams/rules/editRule" + rule);
    // Adds a rename from SALES.ORDERS to SALES.ORDERS_A; it stays pending in this session until
    // OK.
    String page = get(rules + "&event=addDecTransformation&pageName=/database/dist/streams/rules/renameTable"
                      + "&fromTableName=SALES.ORDERS&toTableName=SALES.ORDERS_A" + rule);
    // The pending table rename ORDERS_A is shown beside the rule's stored schema rename to
    // SALES_COPY.
    assertTrue(page, page.contains("ORDERS_A") && page.contains("SALES_COPY"));
    // another session opens the same rule: its transformation alone
    CookieHandler own = CookieHandler.getDefault();
    // A fresh cookie manager gives the requests below a new session, with no pending edits of its
    // own.
    CookieHandler.setDefault(new CookieManager());
    try
    {
      get("database/home?" + TARGET);
      // The new session must log in before it may open the rule.
      post("database/login", "event=apply&userName=SYSTEM&password=welcome1&connectString=localhost%3A1521%3Aorcl&" + TARGET);
      // The second session must see only the stored SALES_COPY transformation, not the first
      // session's pending ORDERS_A.
      page = get(rules + "&event=editRule&ruleName=ORDERS10&ownerName=STRMADMIN");
      // Only the stored schema rename shows: pending edits stay in their own session.
      assertTrue(page, page.contains("SALES_COPY") && !page.contains("ORDERS_A"));
    }
    finally
    {
      // Puts the first session's cookie handler back, so the requests below act on its rule edit
      // again.
      CookieHandler.setDefault(own);
    }
    // back from a transformation page, this session's rename still pending
    page = get(rules + "&event=cancelAddDecTransformation&pageName=/database/dist/streams/rules/renameTable" + rule);
    // Back in the first session, after leaving the rename page, its pending ORDERS_A edit is still
    // there.
    assertTrue(page, page.contains("ORDERS_A") && page.contains("SALES_COPY"));
  }

  @Test
  public void templateWizardGoesFromItsNameAndOwnerToTheSubmittedJob() throws Exception
  {
    // The template wizard; each step sends goto with the number of the next page and the name of
    // the current one.
    String wizard = "database/dist/advRepl/createTemplate?" + TARGET;
    // configure opens the wizard on its general page.
    assertTrue(get(wizard + "&event=configure").contains("/database/dist/advRepl/template/general</h1>"));
    // Moves from the general page to step 2, the subsetting page, sending the fields of the
    // general page.
    String general = wizard + "&event=goto&value=2&pageName=/database/dist/advRepl/template/general";
    // the owner must be a user of the database
    String page = get(general + "&templateName=EMP_TMPL&templateOwner=NOBODY");
    // NOBODY is not a user of the database, so the wizard stays on the general page and shows
    // Invalid Schema.
    assertTrue(page, page.contains("Invalid Schema"));
    // With SYSTEM as the owner, the wizard goes on to the subsetting page.
    page = get(general + "&templateName=EMP_TMPL&templateOwner=SYSTEM&refreshGroupName=EMP_RG");
    assertTrue(page, page.contains("/database/dist/advRepl/template/subsetting</h1>"));
    get(wizard + "&event=goto&value=3&pageName=/database/dist/advRepl/template/subsetting");
    get(wizard + "&event=goto&value=4&pageName=/database/dist/advRepl/template/addTemplateParam");
    // Step 5 sends the job name and the host credentials; the password is appended by each call.
    String job = wizard + "&event=goto&value=5&pageName=/database/dist/advRepl/template/scheduleEMJob"
                 + "&jobName=EMP_TMPL_JOB&userName=oracle&password=";
    // A wrong host password keeps the wizard on the job page with this message.
    page = get(job + "wrong");
    assertTrue(page, page.contains("The host user name or password is not valid."));
    page = get(job + "welcome1");
    assertTrue(page, page.contains("/database/dist/advRepl/template/review</h1>"));
    assertTrue(page, page.contains("EMP_TMPL"));
    // Finish submits the job, and the confirmation page names the job.
    page = get(wizard + "&event=finish");
    assertTrue(page, page.contains("/database/dist/advRepl/template/confirmation</h1>"));
    assertTrue(page, page.contains("EMP_TMPL_JOB"));
    // the job's step made the template: listed on the template administration page, then dropped
    String admin = "database/dist/advRepl/templateAdmin?" + TARGET;
    String cell = "</span></td><td><span class=\"value\">";
    // The template is made by the job, which may still be running, so the list is polled up to 20
    // times at 250 ms apart, about 5 seconds. The assignment in the condition keeps the last page
    // for the assertion message.
    for (int i = 0; i < 20 && !(page = get(admin)).contains("EMP_TMPL" + cell); i++)
      Thread.sleep(250);
    // The template's row shows SYSTEM, the owner given on the general page.
    assertTrue(page, page.contains("EMP_TMPL" + cell + "SYSTEM"));
    // Drops the template made by the job; the page reports DELETED_SUCC.
    assertTrue(get(admin + "&oname=EMP_TMPL&otype=MVTEMPLATE&event=doDelete").contains("DELETED_SUCC"));
  }

  @Test
  public void templateWizardTakesBackTheUpdatableBoxOfAMaterializedView() throws Exception
  {
    // Same wizard as the previous test; p is the prefix of its page names.
    String wizard = "database/dist/advRepl/createTemplate?" + TARGET;
    String p = "&pageName=/database/dist/advRepl/template/";
    get(wizard + "&event=configure");
    // SCOTT.EMP added one by one, as a materialized view
    get(wizard + "&event=addObject" + p + "general");
    get(wizard + "&event=optionChanged" + p + "addObjects1&selectionOptions=option2");
    get(wizard + "&event=searchObjFromSchema" + p + "addObjects1&singleSchema=SCOTT&table=on");
    get(wizard + "&event=OK_addObjects1" + p + "addObjects1&table=on&selectedObjList:length=2"
        + "&selectedObjList:selected:1=on");
    get(wizard + "&event=goto&value=2" + p + "general&templateName=UPD_TMPL&templateOwner=SYSTEM"
        + "&refreshGroupName=UPD_RG");
    // The subsetting step for one object with no where clause. The updatable box is sent only when
    // checked, as an HTML form does, so this URL alone stands for the box left unchecked.
    String subsetting = wizard + "&event=goto&value=3" + p + "subsetting&rowObjectList:length=1&rowObjectList:where:0=";
    get(subsetting + "&rowObjectList:updatableCheck:0=on");
    // saveScript returns the SQL the wizard would run for its current state.
    String script = get(wizard + "&event=saveScript");
    // With the box checked, the materialized view is created FOR UPDATE.
    assertTrue(script, script.contains("SCOTT.EMP REFRESH FAST WITH PRIMARY KEY FOR UPDATE AS"));
    // back on the subsetting page, the box unchecked
    get(wizard + "&event=goto&value=2" + p + "addTemplateParam");
    get(subsetting);
    // The subsetting step is sent again, this time without the box's parameter.
    script = get(wizard + "&event=saveScript");
    // The same statement without FOR UPDATE shows that the unchecked box replaced the earlier
    // check.
    assertTrue(script, script.contains("SCOTT.EMP REFRESH FAST WITH PRIMARY KEY AS"));
    // the object taken out of the wizard again
    get(wizard + "&event=goto&value=1" + p + "addTemplateParam");
    get(wizard + "&event=remove" + p + "general&objectList:length=1&objectList:selected:0=on");
  }

  @Test
  public void replicationAdministrationShowsTheOverviewTheWizardsReturnTo() throws Exception
  {
    // the template wizard opened from the administration page goes back there on Cancel
    String page = get("database/dist/advRepl/createTemplate?event=configure&fromTempAdmin=true&" + TARGET);
    // Written as it appears escaped in the page, &amp; and all, because the assertion below
    // searches the raw HTML.
    String cancel = "database/dist/advRepl/advReplicationAdmin?target=orcl&amp;type=oracle_database";
    // The Cancel target, which the page shows because fromTempAdmin=true.
    assertTrue(page, page.contains("<span class=\"value\">/console/" + cancel + "</span>"));
    // The escaped & is turned back into a plain & before the link is requested.
    page = get(cancel.replace("&amp;", "&"));
    assertTrue(page, page.contains("/database/dist/advRepl/admin/overview</h1>"));
    // the master group, its deferred and failed transactions, the link's push; global_names
    assertTrue(page, page.contains("masterGroupsCount</th><td><span class=\"value\">1<"));
    assertTrue(page, page.contains("deferredTransactionsCount</th><td><span class=\"value\">2<"));
    assertTrue(page, page.contains("errorTransactionsCount</th><td><span class=\"value\">1<"));
    assertTrue(page, page.contains("scheduledLinksCount</th><td><span class=\"value\">1<"));
    // The global_names setting as the overview reads it.
    assertTrue(page, page.contains("globalNamesValue</th><td><span class=\"value\">TRUE<"));
  }

  @Test
  public void materializedViewGroupWizardChecksTheMasterSitesLink() throws Exception
  {
    String wizard = "database/dist/advRepl/createMVG?" + TARGET;
    get(wizard + "&event=configure");
    // The value of masterSite is appended by each call; here it is left empty.
    String next = wizard + "&event=goto&value=2&pageName=/database/dist/advRepl/setupmvg/general&masterSite=";
    // An empty link field is refused before the link is checked.
    assertTrue(get(next).contains("Link to Master Site field is empty."));
    // A link that does not exist is refused as an invalid database link.
    assertTrue(get(next + "NOSUCH.LINK").contains("Invalid database link"));
  }

  @Test
  public void pathsCaptureLinkOpensTheCapturesStatistics() throws Exception
  {
    // the advisor's link of the path's capture, built under /em/console
    String page = get("database/dist/streams/streamsOverview?event=showComponents&displayLevel=pathLevel&" + TARGET);
    // The lazy .*? finds the first name_url cell that holds a capture link under /em/console, and
    // the group takes the link up to the next <. If no such cell exists, replaceFirst returns the
    // whole page, and the assertion below fails on it.
    String link = page.replaceFirst("(?s).*?<th>name_url</th><td><span class=\"value\">(/em/console/database/dist/streams/capture\\?[^<]*)<.*", "$1");
    assertTrue(link, link.contains("captureName=CAPTURE_HR") && link.contains("event=viewCaptureStats"));
    // The link starts with /, so get fetches it as written, after &amp; is turned back into &.
    page = get(link.replace("&amp;", "&"));
    assertTrue(page, page.contains("<h1 class=\"view\">/database/dist/streams/capture/viewCaptureStats</h1>"));
    // The statistics page of the capture named in the link, with its captured SCN.
    assertTrue(page, page.contains("captureName</th><td><span class=\"value\">CAPTURE_HR<")
               && page.contains("capturedSCN</th><td><span class=\"value\">1298811<"));
    // its open transaction with the session that holds it, the split and merge list, no error
    assertTrue(page, page.contains("\">10.26.1234<") && page.contains("SID=53<") && page.contains("SPLIT DONE")
               && !page.contains("\">ERROR<"));
    // the transaction's session link names the session by SID alone (and no refresh choice): its
    // real-time details, of serial number 17
    LoggedErrors errors = LoggedErrors.start();
    // Extracts the session link that ends in SID=53, un-escapes it and follows it. If there is no
    // such link, the whole page would be requested as a path and get's status check would fail.
    page = get(page.replaceFirst("(?s).*?(/em/console/database/instance/sessionDetails\\?[^<]*SID=53)<.*", "$1").replace("&amp;", "&"));
    errors.stop();
    errors.assertNone();
    // The details of session 53 report serial number 17.
    assertTrue(page, page.contains("serialNumber</th><td><span class=\"value\">17<") && page.contains("SessionActivityBean<"));
  }

  @Test
  public void componentsActionWithNoRowChosenStaysOnTheComponents() throws Exception
  {
    // operation viewDetails is sent without any row chosen, so the page should stay where it is.
    String page = get("database/dist/streams/streamsOverview?event=action&operation=viewDetails&" + TARGET);
    // With no row chosen, the action leaves the user on the components view.
    assertTrue(page, page.contains("<h1 class=\"view\">/database/dist/streams/streamsComponents</h1>"));
  }

  @Test
  public void componentsApplyLinksOpenTheCoordinatorsAndReadersStatistics() throws Exception
  {
    // the advisor's link of an apply's transactions (ComponentsList.getTxnUrlAt), built under /em/console
    String page = get("/em/console/database/dist/streams/apply?applyName=APPLY_HR&type=oracle_database&event=coordStats&target=orcl");
    // That path starts with /, so get requests it below /em/console, not below /console.
    assertTrue(page, page.contains("<h1 class=\"view\">/database/dist/streams/apply/coordinator</h1>"));
    // The coordinator statistics of APPLY_HR: 3902 transactions applied, none unassigned.
    assertTrue(page, page.contains("txnApplied</th><td><span class=\"value\">3902<")
               && page.contains("txnUnassigned</th><td><span class=\"value\">0<"));
    // and of its spilled transactions (getSpillTxnUrlAt): the reader's statistics
    page = get("/em/console/database/dist/streams/apply?applyName=APPLY_HR&type=oracle_database&event=readerStats&target=orcl");
    // The reader statistics of APPLY_HR, including its last dequeued sequence number.
    assertTrue(page, page.contains("<h1 class=\"view\">/database/dist/streams/apply/reader</h1>")
               && page.contains("lastDeqSeqNo</th><td><span class=\"value\">41022<"));
  }

  @Test
  public void pathDetailsShowThePathItsComponentsAndTheQueuesLinks() throws Exception
  {
    // the components page at path level links the path to the performance advisor's page
    String page = get("database/dist/streams/streamsOverview?event=showComponents&displayLevel=pathLevel&" + TARGET);
    // the path whose advisor run found a bottleneck: counted once as a bottleneck, once as in error
    String value = "</th><td><span class=\"value\">";
    assertTrue(page, page.contains("bottleneckPathCount" + value + "1<"));
    // The path's name as ORCL=&gt;REMOTE.EXAMPLE.COM:1, with > escaped in the HTML.
    assertTrue(page, page.contains("bottleneckPaths" + value + "ORCL=&gt;REMOTE.EXAMPLE.COM:1<"));
    assertTrue(page, page.contains("errorPathCount" + value + "1<"));
    // Position of the advisor's link; -1 if it is missing, which the next assertion rejects before
    // substring can use it.
    int at = page.indexOf("/console/database/dist/streams/perfAdvisor?");
    assertTrue(page, at >= 0);
    // Cuts off the /console/ prefix and keeps the link up to the next <, un-escaped; get adds
    // /console/ again.
    String link = page.substring(at + "/console/".length(), page.indexOf('<', at)).replace("&amp;", "&");
    // The link asks for all details of path 1.
    assertTrue(link, link.contains("event=viewAllDetails") && link.contains("pathID=1"));
    page = get(link);
    assertTrue(page, page.contains("/database/dist/streams/perfadv/pathDetails</h1>"));
    assertTrue(page, page.contains("pathName</th><td><span class=\"value\">ORCL=&gt;REMOTE.EXAMPLE.COM:1<"));
    assertTrue(page, page.contains("pathLatency</th><td><span class=\"value\">5<"));
    // each component's statistics: the capture's rate, the sender's bandwidth, the apply's rates
    String cell = "</span></td><td><span class=\"value\">";
    // Cells of the PROP_HR row, in order: ORCL, 1, 3 and NO.
    assertTrue(page, page.contains("PROP_HR" + cell + "ORCL" + cell + "1" + cell + "3" + cell + "NO"));
    // The sender's row with 79 and 25600.
    assertTrue(page, page.contains("PROPAGATION SENDER" + cell + "79" + cell + "25600"));
    // The apply row with N/A in its first two columns, then 78 and 9.
    assertTrue(page, page.contains("APPLY" + cell + "N/A" + cell + "N/A" + cell + "78" + cell + "9"));
    // the queue's statistics link: each propagation from the queue with its statistics
    String queue = "database/dist/streams/queue?otype=schema&objectType=QUEUE&sname=STRMADMIN&oname=STREAMS_QUEUE&"
                   + TARGET;
    // The page name is percent-encoded, so %2F reaches the server as /.
    page = get(queue + "&event=refreshStatistics&pageName=%2Fdatabase%2Fdist%2Fstreams%2Fqueue%2FpropagationStats");
    assertTrue(page, page.contains("/database/dist/streams/queue/propagationStats</h1>"));
    assertTrue(page, page.contains("messagesPropagated</th><td><span class=\"value\">4790<"));
    // The title names PROP_SALES as the propagation the statistics belong to.
    assertTrue(page, page.contains("title</th><td><span class=\"value\">VIEW_PROP_STATS: PROP_SALES<"));
    // its errors: the propagation in error only
    page = get(queue + "&event=error");
    // The queue's errors page.
    assertTrue(page, page.contains("/database/dist/streams/queue/errors</h1>"));
    assertTrue(page, page.contains("ORA-12541: TNS:no listener"));
    assertTrue(page, page.contains("title</th><td><span class=\"value\">VIEW_PROP_DETAILS: PROP_SALES<"));
    // PROP_HR has no error, so no row names it.
    assertTrue(page, !page.contains("name</th><td><span class=\"value\">PROP_HR<"));
  }

  @Test
  public void templateAdministrationListsShowsAndDropsTheTemplates() throws Exception
  {
    // The template administration list; view, delete and doDelete all go through this URL.
    String admin = "database/dist/advRepl/templateAdmin?" + TARGET;
    String page = get(admin);
    String cell = "</span></td><td><span class=\"value\">";
    // Cells of the HR_TMPL row: owner SYSTEM, then YES and YES.
    assertTrue(page, page.contains("HR_TMPL" + cell + "SYSTEM" + cell + "YES" + cell + "YES"));
    // The SALES_TMPL row with NO and NO in the same columns.
    assertTrue(page, page.contains("SALES_TMPL" + cell + "SYSTEM" + cell + "NO" + cell + "NO"));
    // the list's row link: the template with its owner, refresh group and parameter
    page = get(admin + "&oname=HR_TMPL&objectType=MVTEMPLATE&otype=MVTEMPLATE&event=view");
    assertTrue(page, page.contains("/database/dist/advRepl/tempadmin/viewTemplate</h1>"));
    assertTrue(page, page.contains("templateRefreshGroup</th><td><span class=\"value\">HR_RG<"));
    // delete without oname refuses with NO_TEMPL_SEL.
    assertTrue(get(admin + "&event=delete").contains("NO_TEMPL_SEL"));
    // Opened before try, so the finally block can always restore the rows.
    java.sql.Connection db = oracle.jdbc.ReplacementDatabase.connect("SYSTEM", "welcome1", null);
    try
    {
      // delete first shows a confirmation, whose link carries the doDelete event.
      page = get(admin + "&oname=SALES_TMPL&otype=MVTEMPLATE&event=delete");
      assertTrue(page, page.contains("templateAdmin?event=doDelete&amp;"));
      // doDelete drops SALES_TMPL; the list shown then keeps HR_TMPL only.
      page = get(admin + "&oname=SALES_TMPL&otype=MVTEMPLATE&event=doDelete");
      assertTrue(page, page.contains("DELETED_SUCC"));
      assertTrue(page, page.contains("HR_TMPL") && !page.contains("SALES_TMPL"));
    }
    finally
    {
      // the dropped template's rows put back (its object, authorization and itself)
      java.sql.Statement st = db.createStatement();
      // The rows are deleted before being inserted, so nothing is doubled even if the drop never
      // ran because an assertion failed first.
      st.execute("DELETE FROM PUBLIC.DBA_REPCAT_REFRESH_TEMPLATES WHERE REFRESH_TEMPLATE_NAME = 'SALES_TMPL'");
      st.execute("DELETE FROM PUBLIC.DBA_REPCAT_USER_AUTHORIZATIONS WHERE REFRESH_TEMPLATE_NAME = 'SALES_TMPL'");
      st.execute("DELETE FROM PUBLIC.DBA_REPCAT_TEMPLATE_OBJECTS WHERE REFRESH_TEMPLATE_NAME = 'SALES_TMPL'");
      // The template's row is put back, with its owner SYSTEM and refresh group SALES_RG.
      st.execute("INSERT INTO PUBLIC.DBA_REPCAT_REFRESH_TEMPLATES VALUES ('SALES_TMPL', 'SYSTEM', 'SALES_RG', NULL, 'N')");
      // The template's authorization of SCOTT is put back.
      st.execute("INSERT INTO PUBLIC.DBA_REPCAT_USER_AUTHORIZATIONS VALUES ('SALES_TMPL', 'SYSTEM', 'SALES_RG', NULL, "
                 + "'N', 'SCOTT')");
      // The template's one object is put back with its creation statement.
      st.execute("INSERT INTO PUBLIC.DBA_REPCAT_TEMPLATE_OBJECTS VALUES ('SALES_TMPL', 'ORDERS_MV', 'SNAPSHOT', "
                 + "'CREATE MATERIALIZED VIEW SALES.ORDERS_MV AS SELECT * FROM SALES.ORDERS@ORCL', NULL, 'SALES', "
                 + "'ORDERS', NULL)");
      // Closed only after every insert has run.
      db.close();
    }
  }

  /**
   * The replication setup of tables, as SYS AS SYSDBA with the primary in ARCHIVELOG mode (the
   * recovery settings' restart switches it on, and always back): SCOTT's tables listed and two
   * chosen, the destination racdb (orcl itself refused), the options, schedule and summary, and
   * Finish submits the setup job, which succeeds.
   */
  @Test
  public void tableReplicationSetupSubmitsItsJobOnAnArchiveLogDatabase() throws Exception
  {
    // Saves the shared cookie handler so it can be restored once the SYS session is finished.
    CookieHandler own = CookieHandler.getDefault();
    // A new session, so the SYSDBA login below does not replace the class's SYSTEM session.
    CookieHandler.setDefault(new CookieManager());
    try
    {
      get("database/home?" + TARGET);
      // SYS with role=SYSDBA; the recovery settings and the restart in archiveLogMode need it.
      post("database/login", "event=apply&userName=SYS&password=welcome1&role=SYSDBA&connectString=localhost%3A1521%3Aorcl&"
           + TARGET);
      // Switches ARCHIVELOG mode on in the SYS session before the setup starts.
      archiveLogMode(true);
      // Ends in &, so each call appends its fields straight after it.
      String setup = "database/dist/streams/setup?" + TARGET + "&";
      String p = "/database/dist/streams/setup/";
      // Table replication, with the host credentials sent from the options page.
      String page = get(setup + "event=continue&setup_type=replication&repl_type=table&pageName=" + p
                        + "showSetupOptions&userName=oracle&password=welcome1");
      // The wizard's first page is the table rule page.
      assertTrue(page, page.contains(p + "tableRule</h1>"));
      get(setup + "event=selectTable&previousPage=setupMain");
      // An empty tableName searches every table of SCOTT.
      page = get(setup + "event=searchTables&schema=SCOTT&tableName=");
      String cell = "</span></td><td><span class=\"value\">";
      // EMP and DEPT are listed, each in a row with SCOTT in the column before it.
      assertTrue(page, page.contains("SCOTT" + cell + "EMP<") && page.contains("SCOTT" + cell + "DEPT<"));
      get(setup + "event=tableSelected&ToBeAddedSubComponentsIndexes=0,1&pageName=" + p + "tableRule");
      // Moves the wizard on; each call appends the current page and the step number.
      String next = setup + "event=goto&source=wizardNavigation&pageName=" + p;
      // Step 2 is the destination page, which finishReplicationSetup starts from.
      assertTrue(get(next + "tableRule&value=2").contains(p + "destDB</h1>"));
      // Both setup tests share the steps from the destination page to the job.
      finishReplicationSetup(setup);
    }
    finally
    {
      // Runs before the cookie handler is put back, so ARCHIVELOG mode is turned off in the SYS
      // session, even when the test fails.
      archiveLogMode(false);
      // The requests after this use the class's SYSTEM session again.
      CookieHandler.setDefault(own);
    }
  }

  @Test
  public void schemaReplicationSetupSubmitsItsJobOnAnArchiveLogDatabase() throws Exception
  {
    // Saves the shared handler so it can be restored after the SYS session.
    CookieHandler own = CookieHandler.getDefault();
    // A separate session for the SYSDBA login.
    CookieHandler.setDefault(new CookieManager());
    try
    {
      get("database/home?" + TARGET);
      // SYS as SYSDBA, the role needed to switch ARCHIVELOG mode.
      post("database/login", "event=apply&userName=SYS&password=welcome1&role=SYSDBA&connectString=localhost%3A1521%3Aorcl&"
           + TARGET);
      // Switches ARCHIVELOG mode on before the setup starts.
      archiveLogMode(true);
      // Ends in &, so each call appends its fields straight after it.
      String setup = "database/dist/streams/setup?" + TARGET + "&";
      // Prefix of this wizard's page names.
      String p = "/database/dist/streams/setup/";
      // Schema replication this time, with the same host credentials.
      String page = get(setup + "event=continue&setup_type=replication&repl_type=schema&pageName=" + p
                        + "showSetupOptions&userName=oracle&password=welcome1");
      // SCOTT already appears on the schema rule page.
      assertTrue(page, page.contains(p + "schemaRule</h1>") && page.contains("<span class=\"value\">SCOTT</span>"));
      // Step 2 from the schema rule page, at first with no schema chosen.
      String next = setup + "event=goto&source=wizardNavigation&pageName=" + p + "schemaRule&value=2";
      // With no schema chosen, the wizard stays on the schema rule page with this message.
      assertTrue(get(next).contains("requires selection of one or more schemas"));
      // SCOTT chosen by name: the list searched for it; its unsupported table is warned of once
      page = get(setup + "event=searchSchemas&searchSchemaName=SCOTT&pageName=" + p + "schemaRule");
      // Keeps only the part of the page from the schemaList heading to the first </div> after it.
      String list = page.replaceFirst("(?s).*<h2>schemaList</h2>(.*?)</div>.*", "$1");
      // The search by name lists SCOTT and not DVSYS.
      assertTrue(page, list.contains("<span class=\"value\">SCOTT</span>") && !list.contains(">DVSYS<"));
      // Chooses the list's row 0, the SCOTT row, for the steps below.
      next += "&schemaList:length=1&schemaList:selected:0=on";
      // The first attempt warns about SCOTT's table MLOG$_EMP and stays on the page.
      assertTrue(get(next).contains("MLOG$_EMP"));
      // The same request a second time goes on to the destination page.
      assertTrue(get(next).contains(p + "destDB</h1>"));
      // Both setup tests share the steps from the destination page to the job.
      finishReplicationSetup(setup);
    }
    finally
    {
      // Runs before the cookie handler is put back, so ARCHIVELOG mode is turned off as SYS, even
      // when the test fails.
      archiveLogMode(false);
      // The requests after this use the class's SYSTEM session again.
      CookieHandler.setDefault(own);
    }
  }

  /** From the destination page to the job: the destination, the options, the schedule and the summary. */
  private static void finishReplicationSetup(String setup) throws Exception
  {
    // Prefix of this wizard's page names.
    String p = "/database/dist/streams/setup/";
    // Each step appends the current page and the step number.
    String next = setup + "event=goto&source=wizardNavigation&pageName=" + p;
    // The Streams administrator and its password, with the target database appended by each call.
    String dest = next + "destDB&value=3&strm_admin=SYSTEM&strm_pwd=welcome1&tarDB=";
    // orcl is the source itself, so it is refused as the destination.
    assertTrue(get(dest + "orcl").contains("Destination database name can not be same as source."));
    // the typed Streams administrator's password stays out of the page (the request's parameters)
    String page = get(dest + "racdb");
    // The page echoes the request's parameters with strm_pwd masked, and the typed password
    // appears nowhere in the page.
    assertTrue(page, page.contains(p + "configRepln</h1>") && page.contains("strm_pwd=******") && !page.contains("welcome1"));
    // %24 decodes to $, so the names reach the server as ORCL$CAP, PROPAGATION$1 and
    // APPLY$_ORCL_1.
    page = get(next + "configRepln&value=4&src_dir_obj=/u01/app/oracle/admin/orcl/dpdump/&dest_dir_obj="
                      + "/u01/app/oracle/admin/racdb/dpdump/&dml_changes=on&ddl_changes=on&capture_name=ORCL%24CAP&"
                      + "prop_name=PROPAGATION%241&apply_name=APPLY%24_ORCL_1&capture_type=local");
    assertTrue(page, page.contains(p + "schedule</h1>"));
    // Step 5 leads to the summary.
    assertTrue(get(next + "schedule&value=5").contains(p + "summaryPage</h1>"));
    // Finish submits the setup job.
    page = get(setup + "event=finish&pageName=" + p + "summaryPage");
    assertTrue(page, page.contains(p + "confirmation</h1>"));
    // The greedy .* makes this take the last job name on the page: Stream Setup Job_ followed by
    // its digits.
    String job = page.replaceFirst("(?s).*(Stream Setup Job_\\d+).*", "$1");
    // The space in the job name is sent as + in the query.
    page = get("jobs/jobsTable?jobName=" + job.replace(' ', '+'));
    // The job's row must show its name, then SetupStreams, then Succeeded, in that order.
    assertTrue(page, page.matches("(?s).*" + job + ".*SetupStreams.*Succeeded.*"));
  }

  @Test
  public void masterSiteSetupSubmitsItsJob() throws Exception
  {
    String p = "/database/dist/advRepl/setup/";
    // Opens the master site wizard from the setup options with setupMS.
    String page = get("database/dist/advRepl/setup?event=continue&setupOptions=setupMS&pageName=" + p
                      + "showSetupOptions&" + TARGET);
    String cell = "</span></td><td><span class=\"value\">";
    // The orcl site row: name, SID, port 1521 and host localhost.
    assertTrue(page, page.contains("orcl_localhost" + cell + "orcl" + cell + "1521" + cell + "localhost"));
    assertTrue(page, page.contains("racdb1_localhost" + cell + "racdb1"));
    // Each step appends the current page and its step number.
    String next = "database/dist/advRepl/configureMS?" + TARGET + "&event=goto&pageName=" + p;
    // Four site rows, but only row 0 chosen, with its SYSTEM password.
    String sites = "masterSites&value=2&masterSiteList:length=4&masterSiteList:selected:0=on"
                   + "&masterSiteList:systemPasswd:0=welcome1";
    // With only the first row chosen, the wizard refuses with No master site selected.
    assertTrue(get(next + sites).contains("No master site selected"));
    // Adds row 1; its password is appended by each call.
    sites += "&masterSiteList:selected:1=on&masterSiteList:systemPasswd:1=";
    // A wrong SYSTEM password for the second site shows ORA-01017.
    assertTrue(get(next + sites + "wrong").contains("ORA-01017"));
    // The right password leads to the page where users are created.
    assertTrue(get(next + sites + "welcome1").contains(p + "createUsers</h1>"));
    // An empty administrator password is refused.
    assertTrue(get(next + "createUsers&value=3&adminName=repadmin&adminPasswd=").contains("Empty Administrator"));
    assertTrue(get(next + "createUsers&value=3&adminName=repadmin&adminPasswd=welcome1").contains(p + "scheduleJob</h1>"));
    // The job's name and host credentials lead to the review page.
    assertTrue(get(next + "scheduleJob&value=4&jobName=SETUP_MS_T&hostUsername=oracle&hostPasswd=welcome1")
               .contains(p + "review</h1>"));
    // Finish submits the job; the confirmation page names SETUP_MS_T.
    page = get("database/dist/advRepl/configureMS?" + TARGET + "&event=finish&pageName=" + p + "review");
    assertTrue(page, page.contains(p + "confirmation</h1>") && page.contains("SETUP_MS_T"));
    // The job's row must show SETUP_MS_T, then SetupMasterSites, then Succeeded, in that order.
    assertTrue(get("jobs/jobsTable?jobName=SETUP_MS_T").matches("(?s).*SETUP_MS_T.*SetupMasterSites.*Succeeded.*"));
  }

  @Test
  public void materializedViewSiteSetupTakesTheAdministratorForAnEmptyPropagator() throws Exception
  {
    // Prefix of this wizard's page names.
    String p = "/database/dist/advRepl/setupmv/";
    get("database/dist/advRepl/configureMV?" + TARGET + "&event=configure");
    // Each step appends the current page and its step number.
    String next = "database/dist/advRepl/configureMV?" + TARGET + "&event=goto&pageName=" + p;
    get(next + "sites&value=2&masterSiteList:length=3&masterSiteList:selected:0=on&masterSiteList:systemPasswd:0=welcome1"
        + "&mvSiteList:length=3&mvSiteList:selected:2=on&mvSiteList:systemPasswd:2=welcome1");
    // the site's propagator fields left empty
    get(next + "createUsers&value=3&adminName=mvadmin&adminPasswd=welcome1&proxyUsername=proxy&proxyPasswd=welcome1"
        + "&userList:length=1&userList:propagator:0=&userList:propagatorPasswd:0=");
    // The schedule step leads to the review page.
    String page = get(next + "scheduleJob&value=4&jobName=SETUP_MV_E&hostUsername=oracle&hostPasswd=welcome1");
    assertTrue(page, page.contains(p + "review</h1>"));
    // The review shows MVADMIN, from adminName, as the propagator of the site whose propagator
    // fields were left empty.
    assertTrue(page, page.contains("propagator</th><td><span class=\"value\">MVADMIN<"));
  }

  @Test
  public void materializedViewSiteSetupOffersEveryDatabaseOfTheRepository() throws Exception
  {
    // The opening page of the materialized view site wizard.
    String page = get("database/dist/advRepl/configureMV?" + TARGET + "&event=configure");
    // Keeps the page from the mvSiteList heading on; without the heading, indexOf gives -1 and
    // substring throws.
    String sites = page.substring(page.indexOf("<h2>mvSiteList</h2>"));
    String cell = "</span></td><td><span class=\"value\">";
    assertTrue(sites, sites.contains("racdb_racdb1" + cell + "racdb1"));
    // The second instance of racdb, on host node2, is also offered.
    assertTrue(sites, sites.contains("racdb_racdb2" + cell + "racdb2" + cell + "1521" + cell + "node2"));
  }

  @Test
  public void templateShowsItsAuthorizedUsersByName() throws Exception
  {
    // Direct JDBC connection, used to add one authorization and remove it again.
    java.sql.Connection db = oracle.jdbc.ReplacementDatabase.connect("SYSTEM", "welcome1", null);
    try
    {
      // Authorizes HR for SALES_TMPL next to the seed's SCOTT.
      db.createStatement().execute("INSERT INTO PUBLIC.DBA_REPCAT_USER_AUTHORIZATIONS VALUES ('SALES_TMPL', 'SYSTEM', "
                                   + "'SALES_RG', NULL, 'N', 'HR')");
      // The view page of SALES_TMPL.
      String page = get("database/dist/advRepl/templateAdmin?" + TARGET
                        + "&oname=SALES_TMPL&objectType=MVTEMPLATE&otype=MVTEMPLATE&event=view");
      // Cuts the page down to the authorized users list, which ends at the first </ol>.
      String users = page.substring(page.indexOf("<th>templateUsersList</th>"));
      users = users.substring(0, users.indexOf("</ol>"));
      // Both users are shown by name, HR before SCOTT.
      assertTrue(users, users.matches("(?s).*>HR<.*>SCOTT<.*"));
    }
    finally
    {
      // Removes only the row added here, so the seed's SCOTT authorization stays.
      db.createStatement().execute("DELETE FROM PUBLIC.DBA_REPCAT_USER_AUTHORIZATIONS WHERE REFRESH_TEMPLATE_NAME = "
                                   + "'SALES_TMPL' AND USER_NAME = 'HR'");
      db.close();
    }
  }

  /** The recovery settings' ARCHIVELOG mode, set by the restart on the state change page. */
  private static void archiveLogMode(boolean on) throws Exception
  {
    // The target parameters, each preceded by an &, for the form bodies below.
    String t = "&" + TARGET;
    get("database/instance/recovery?" + TARGET);
    // Sets the mode, confirms it, and asks for the restart that applies it; the order follows the
    // console's pages.
    post("database/instance/recovery", "event=apply&archiveLogMode=" + on + t);
    post("database/instance/recovery", "event=continueApply" + t);
    post("database/instance/recovery", "event=applyRestart" + t);
    // OS and database credentials for the restart on the state change page.
    post("database/instance/changeState", "event=specifyOperation&osUserName=oracle&osUserPassword=welcome1"
         + "&dbUserName=SYS&dbUserPassword=welcome1&dbUserRole=SYSDBA" + t);
    // finish starts the restart; the page names the process that runs it.
    String page = post("database/instance/changeState", "event=finish" + t);
    // Takes the digits of processId; if the field is missing the whole page is returned, and the
    // refresh below fails.
    String id = page.replaceFirst("(?s).*<th>processId</th><td><span class=\"value\">(\\d+).*", "$1");
    // Gives the restart time to run before its state is read.
    Thread.sleep(500);
    // Reads the restart's state by the process id taken above.
    page = get("database/instance/changeState?event=refresh&processId=" + id + t);
    // The value is concatenated as the text true or false, so the field must match the mode that
    // was asked for.
    assertTrue(page, page.contains("origArchiveLogMode</th><td><span class=\"value\">" + on));
  }

  /** An apply's details show its own state: the aborted APPLY_SALES has none, not APPLY_HR's. */
  @Test
  public void applyDetailsShowTheStateOfTheChosenApply() throws Exception
  {
    // Each call appends the apply's name.
    String details = "database/dist/streams/apply?event=applyDetails&" + TARGET + "&applyName=";
    String page = get(details + "APPLY_HR");
    // The running APPLY_HR shows its own state.
    assertTrue(page, page.contains("applyState</th><td><span class=\"value\">DEQUEUE MESSAGES<"));
    page = get(details + "APPLY_SALES");
    // The aborted APPLY_SALES shows an empty state, in a cell of class null, rather than the state
    // of APPLY_HR.
    assertTrue(page, page.contains("applyState</th><td><span class=\"null\">(none)<"));
  }

  /** A Streams administrator whose password holds a $ is created like any other. */
  @Test
  public void streamsAdministratorWithADollarInItsPasswordIsCreated() throws Exception
  {
    get("database/dist/streams/setup?event=createStrmAdmin&previousPage=setupMain&" + TARGET);
    // The wizard's create page for one chosen database.
    String admin = "database/dist/streams/setup?pageName=/database/dist/streams/setup/createStrmAdmin&" + TARGET;
    get(admin + "&event=showTargetDBs");
    get(admin + "&event=targetSelected&ToBeAddedSubComponentsIndexes=0");
    // %24 decodes to $, so the password holds a $ when it reaches the server.
    String page = get(admin + "&event=confCreateStrmAdmn&sys_user=sys&sys_pwd=welcome1&strm_user=STRM_D&strm_pwd=wel%24come1");
    assertTrue(page, page.contains("<tr><th>orcl</th><td><span class=\"value\">Streams Administrator &quot;STRM_D&quot; "
                                   + "created successfully."));
    // Drops the user so a later run can create STRM_D again; it runs only if the assertion passed.
    oracle.jdbc.ReplacementDatabase.connect("SYSTEM", "welcome1", null).createStatement()
      .execute("DROP USER STRM_D CASCADE");
  }

  /** A form posted, its redirect followed as the browser does. */
  private static String post(String path, String form) throws Exception
  {
    // The path is always put below /console/, unlike get, which also takes paths that start with
    // /.
    HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + s_port + "/console/" + path).openConnection();
    // Off, so a 302 can be handled below instead of being followed by the connection.
    c.setInstanceFollowRedirects(false);
    // Sends the form as the request's body, which makes the request a POST.
    c.setDoOutput(true);
    c.getOutputStream().write(form.getBytes("UTF-8"));
    if (c.getResponseCode() == 302)
      return get(c.getHeaderField("Location").replaceFirst(".*?/console/", ""));
    // Any status other than 302 is read without a check; for a status of 400 or above,
    // getInputStream throws, which fails the test.
    InputStream in = c.getInputStream();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buf = new byte[8192];
    // Reads until read returns -1, keeping each chunk's real length.
    for (int n = in.read(buf); n > 0; n = in.read(buf))
      out.write(buf, 0, n);
    in.close();
    // Decoded at once, so a UTF-8 character split across two reads stays whole.
    return out.toString("UTF-8");
  }
}
