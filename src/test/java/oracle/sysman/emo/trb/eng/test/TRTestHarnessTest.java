/*
 * One test runs TRTestHarness directly on a spec file in a temporary directory and reads the log
 * it writes there. The other two drive the wizards over HTTP against a console started once for
 * the class. Setup picks a free port, starts the console, installs a default cookie manager so the
 * login's session rides on every later request, and logs in; teardown stops the server and clears
 * the handler. All wizard steps post to one URL and name their page in a pageName field. Scripts
 * that a job wrote are read back from the host through the agent's remote get.
 */
package oracle.sysman.emo.trb.eng.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.sysman.db.LoggedErrors;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.svlt.ConsoleLauncher;

import org.eclipse.jetty.server.Server;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The reorganization test harness run as its command line runs it (spec, user, password, connect
 * string, results directory): the script it logs moves each table of the spec to its tablespace,
 * or keeps it in its own (the dictionary's), and rebuilds the tables' indexes. The reorganization
 * wizards from the maintenance tab's links on the running console, logged in as SYSTEM, through
 * the engine's script to the job that ReorgJobObject submits.
 */
public class TRTestHarnessTest
{
  /**
   * This query names the database target, and it is appended to the login and to every wizard
   * request.
   */
  private static final String TARGET = "target=orcl&type=oracle_database";
  /**
   * Every wizard step posts to this path, and the page within the wizard is picked by the pageName
   * field that step adds.
   */
  private static final String WIZARD = "database/reorg/reorg";

  /**
   * Both fields are set once in startConsoleAndLogIn and shared by every test and helper.
   */
  private static Server s_server;
  private static int s_port;

  @BeforeClass
  public static void startConsoleAndLogIn() throws Exception
  {
    // Binding port 0 lets the system pick a free port, and the socket is closed again so the
    // console can bind that port.
    ServerSocket s = new ServerSocket(0);
    s_port = s.getLocalPort();
    s.close();
    s_server = ConsoleLauncher.start(s_port);
    // The handler must be installed before the first request: HttpURLConnection keeps cookies only
    // through the default handler, so without it the login's session would not reach later
    // requests.
    CookieHandler.setDefault(new CookieManager());
    get("database/home?" + TARGET);
    // The home page is requested first and then the login is posted. Since post does not follow
    // redirects, the test expects the login's 302 itself rather than the page it points to.
    assertEquals(302, post("database/login", TARGET
        + "&event=apply&userName=SYSTEM&password=welcome1&connectString=localhost%3A1521%3Aorcl").getResponseCode());
  }

  @AfterClass
  public static void stopConsole() throws Exception
  {
    s_server.stop();
    // The handler is process-wide, so it is cleared to keep this class's session cookies away from
    // later test classes.
    CookieHandler.setDefault(null);
  }

  /**
   * Reads the whole body and decodes it as UTF-8, and the loop ends when read returns -1 at the
   * end of the stream.
   */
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
    // Redirects are followed by default here, so this is the status of the final page, and any
    // other status fails the test before the body is read.
    assertEquals(200, c.getResponseCode());
    return read(c);
  }

  private static HttpURLConnection post(String path, String form) throws Exception
  {
    HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + s_port + "/console/" + path)
                                                .openConnection();
    // Redirects are left to the caller so the login's 302 can be checked, while the wizard steps
    // answer with their next page directly.
    c.setInstanceFollowRedirects(false);
    c.setDoOutput(true);
    c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
    // Writing the body makes the request a POST, and the response is fetched only when the caller
    // asks for the code or the stream.
    OutputStream out = c.getOutputStream();
    out.write(form.getBytes("UTF-8"));
    out.close();
    return c;
  }

  private static String step(String page, String form) throws Exception
  {
    // The page name goes first and TARGET last; for example step("reorgObjects", "event=next")
    // posts pageName=/database/reorg/reorgObjects&event=next&target=orcl&type=oracle_database.
    return read(post(WIZARD, "pageName=/database/reorg/" + page + "&" + form + "&" + TARGET));
  }

  /** The maintenance tab's link of the attribute, as the site map sets it. */
  private static String maintenanceLink(String attribute) throws Exception
  {
    // pageNum=5 picks the site map page that holds the maintenance links. A link comes back as a
    // /console/ path with escaped ampersands, so the prefix is cut off and the ampersands are
    // restored before get adds its own base.
    String tab = get("database/instance/sitemap?event=doLoad&pageNum=5&" + TARGET);
    return attribute(tab, attribute).substring("/console/".length()).replace("&amp;", "&");
  }

  /** The value of the page's attribute. */
  private static String attribute(String page, String name)
  {
    // Each attribute is rendered as an h2 holding its name followed by a value span, and the group
    // captures the text up to the next tag. The name is put into the pattern as it is, so the
    // callers pass plain words.
    Matcher m = Pattern.compile("<h2>" + name + "</h2>\\s*<span class=\"value\">([^<]*)<").matcher(page);
    // The whole page is the failure message, so a missing attribute shows what was rendered
    // instead.
    assertTrue(page, m.find());
    return m.group(1);
  }

  /** The script the job put on the database's host. */
  private static String hostFile(String path) throws Exception
  {
    // The file is fetched through the agent on the local host as the host user, after the job has
    // been submitted.
    InputStream in = EMDClient.createRemoteEMDClient("https://localhost:3938/emd/main/").remoteGet("oracle", "welcome1", path);
    return new String(in.readAllBytes(), "UTF-8");
  }

  @Test
  public void logsTheScriptOfTheSpecsMoves() throws Exception
  {
    // an engine object another test left behind drops the session table MGMT$REORG_OBJECTS when it
    // is finalized (the server refuses that while this run uses it, ORA-14452; the replacement not)
    System.gc();
    // gc only finds objects that are no longer reachable, and runFinalization then asks for their
    // pending finalizers to run, so the table is dropped before the harness starts instead of
    // during it.
    System.runFinalization();
    File dir = Files.createTempDirectory("trharness").toFile();
    File spec = new File(dir, "move.tst");
    FileWriter w = new FileWriter(spec);
    // The spec moves EMP to SYSAUX, names DEPT without a tablespace, and sets a parallel degree of
    // 2 that every statement asserted below carries as PARALLEL 2.
    w.write("DEFINE REORG \"move\"\nBEGIN OPTIONS\nPARALLEL DEGREE 2\nEND OPTIONS\nBEGIN OBJECTS\n"
            + "TABLE \"SCOTT\".\"EMP\" TABLESPACE \"SYSAUX\"\nTABLE \"SCOTT\".\"DEPT\"\nEND OBJECTS\nEND REORG \"move\"\n");
    w.close();
    // The log's name follows the spec file's name: move.tst logs to move.log in the results
    // directory.
    TRTestHarness.main(new String[] { spec.getPath(), "SYSTEM", "welcome1", "localhost:1521:orcl", dir.getPath() });
    String log = new String(Files.readAllBytes(new File(dir, "move.log").toPath()), "UTF-8");
    // Each statement is matched with its leading colon and trailing newline, so only a whole
    // logged line counts.
    assertTrue(log, log.contains(":ALTER TABLE \"SCOTT\".\"EMP\" MOVE TABLESPACE \"SYSAUX\" PARALLEL 2\n"));
    assertTrue(log, log.contains(":ALTER TABLE \"SCOTT\".\"DEPT\" MOVE TABLESPACE \"USERS\" PARALLEL 2\n"));
    // PK_EMP is not in the spec; its rebuild comes from moving EMP, and it is rebuilt in USERS
    // rather than following its table to SYSAUX.
    assertTrue(log, log.contains(":ALTER INDEX \"SCOTT\".\"PK_EMP\" REBUILD TABLESPACE \"USERS\" PARALLEL 2\n"));
  }

  @Test
  public void reorganizeObjectsWizardSubmitsTheScriptOfTheChosenTables() throws Exception
  {
    // The link from the site map carries its own query, and TARGET is appended as well.
    String page = get(maintenanceLink("reorganizeObjects") + "&" + TARGET);
    assertTrue(page, page.contains("<h1 class=\"view\">/database/reorg/reorgObjects</h1>"));
    // The search covers SCOTT's objects of every type, and an index such as PK_EMP in the results
    // shows that indexes are listed too.
    page = step("reorgObjects", "event=search&schema=scott&objName=&objType=ALL");
    assertTrue(page, page.contains("PK_EMP"));
    // The rows at indexes 0 and 1 of the results are added, and the check only asks that both DEPT
    // and EMP appear, not which row is which.
    page = step("reorgObjects", "event=add&selected=0&selected=1");
    assertTrue(page, page.contains("DEPT") && page.contains("EMP"));
    assertTrue(step("reorgObjects", "event=next").contains("/database/reorg/reorgOptions"));
    // a sample size of the statistics out of 1..99: the engine's refusal (8010), the options again
    page = step("reorgOptions", "event=next&scratchTablespace=&parallelDegree=2&statsPercent=150");
    // The options page comes back carrying the engine's code, so the bad sample size never reaches
    // the script page.
    assertTrue(page, page.contains("<h1 class=\"view\">/database/reorg/reorgOptions</h1>") && page.contains("8010"));

    // Captures errors logged while the valid options and the finish are posted; stop runs in
    // finally even if a step throws, and assertNone checks the capture afterwards.
    LoggedErrors logged = LoggedErrors.start();
    try
    {
      // An empty sample size is accepted, and the reply is the script page, where the SQL's double
      // quotes appear escaped as &quot;.
      page = step("reorgOptions", "event=next&scratchTablespace=&parallelDegree=2&statsPercent=");
      assertTrue(page, page.contains("ALTER TABLE &quot;SCOTT&quot;.&quot;DEPT&quot; MOVE TABLESPACE &quot;USERS&quot; PARALLEL 2"));
      assertTrue(page, page.contains("ALTER INDEX &quot;SCOTT&quot;.&quot;PK_EMP&quot; REBUILD TABLESPACE &quot;USERS&quot; PARALLEL 2"));
      // The finish step names the host path of the script, the job name and the host login that
      // the job is submitted with.
      page = step("reorgScript", "event=finish&scriptName=/u01/app/oracle/reorg_scott.sql&jobName=REORG_SCOTT_TABLES"
                  + "&hostUsername=oracle&hostPassword=welcome1");
    }
    finally
    {
      logged.stop();
    }
    logged.assertNone();
    assertTrue(page, page.contains("<h1 class=\"view\">/database/reorg/reorgConfirmation</h1>"));
    assertEquals("REORG_SCOTT_TABLES", attribute(page, "jobName"));
    // jobStatus is compared as the text the confirmation page renders.
    assertEquals("5", attribute(page, "jobStatus"));
    // The script on the host moves EMP to USERS, because unlike the harness spec the wizard was
    // given no tablespace for it.
    String script = hostFile("/u01/app/oracle/reorg_scott.sql");
    assertTrue(script, script.contains("ALTER TABLE \"SCOTT\".\"EMP\" MOVE TABLESPACE \"USERS\" PARALLEL 2"));
  }

  @Test
  public void makeLocalWizardSubmitsTheConversionOfTheDictionaryManagedTablespaces() throws Exception
  {
    String page = get(maintenanceLink("locallyManageTablespaces") + "&" + TARGET);
    assertTrue(page, page.contains("<h1 class=\"view\">/database/reorg/cnvrtTablespace</h1>"));
    // Both tablespaces that the dictionary manages are listed as rows to choose from.
    assertTrue(page, page.contains("ARCH_DATA") && page.contains("ARCH_INDX"));
    assertTrue(step("cnvrtTablespace", "event=next&selected=0&selected=1").contains("/database/reorg/reorgOptions"));
    // The users tablespace is given as the scratch tablespace, while the parallel degree and the
    // sample size are left empty.
    page = step("reorgOptions", "event=next&scratchTablespace=users&parallelDegree=&statsPercent=");
    // The generated script recreates ARCH_INDX as locally managed, reusing its data file at the
    // same size, with the quotes escaped in the HTML.
    assertTrue(page, page.contains("CREATE TABLESPACE &quot;ARCH_INDX&quot; DATAFILE &#39;/u01/app/oracle/oradata/orcl/"
                                   + "arch_indx01.dbf&#39; SIZE 5120K REUSE EXTENT MANAGEMENT LOCAL AUTOALLOCATE"));
    // a wrong host password: the host's refusal, the script page again
    page = step("reorgScript", "event=finish&scriptName=/u01/app/oracle/make_local.sql&jobName=MAKE_ARCH_LOCAL"
                + "&hostUsername=oracle&hostPassword=wrong");
    // A refused host login leads back to the script page, so the same form can be posted again.
    assertTrue(page, page.contains("<h1 class=\"view\">/database/reorg/reorgScript</h1>") && page.contains("refuses the login"));
    // The form is sent again with only the password changed.
    page = step("reorgScript", "event=finish&scriptName=/u01/app/oracle/make_local.sql&jobName=MAKE_ARCH_LOCAL"
                + "&hostUsername=oracle&hostPassword=welcome1");
    assertEquals("5", attribute(page, "jobStatus"));
    String script = hostFile("/u01/app/oracle/make_local.sql");
    // The script written on the host drops ARCH_DATA as part of converting it.
    assertTrue(script, script.contains("DROP TABLESPACE \"ARCH_DATA\""));
  }
}
