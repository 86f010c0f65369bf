/*
 * The console is started once on a free port and logged in to the database as SYSTEM before any
 * test runs, with a default cookie manager carrying that session through every request. Each
 * cluster page asks for a host login the first time, and the session keeps it, so later tests log
 * in only if a credentials page comes back. Nearly all requests go through request, which posts
 * when given a form and fails on any status but 200. Commands the agent ran are checked by reading
 * the recorded remote operations from the repository with SQL. The quoting tests compare the
 * command on the confirmation page, in HTML escapes, with its quoted form in the script.
 */
package oracle.sysman.has.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.sql.Connection;
import java.sql.ResultSet;

import oracle.jdbc.ReplacementDatabase;
import oracle.sysman.emSDK.svlt.ConsoleLauncher;

import org.eclipse.jetty.server.Server;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The cluster's resources, resource types, server pools and state change pages through the running
 * console (the cluster home's links): the host login, then the resources that the cluster's
 * configuration lists, each with its instances' states, the resource types registered by users,
 * the pools, the nodes.
 */
public class ResourcesPageTest
{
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
    // The handler is installed before the first request so that the login's session cookie is kept
    // for every later request in all tests.
    CookieHandler.setDefault(new CookieManager());
    // The home page is requested before the login is posted, and both only have to end in a 200
    // page, since redirects are followed.
    request("database/home?target=orcl&type=oracle_database", null);
    request("database/login?target=orcl&type=oracle_database",
            "event=apply&userName=SYSTEM&password=welcome1&connectString=localhost%3A1521%3Aorcl");
  }

  @AfterClass
  public static void stopConsole() throws Exception
  {
    s_server.stop();
    // Clears the process-wide handler so later test classes do not inherit this session.
    CookieHandler.setDefault(null);
  }

  private static String request(String pathAndQuery, String form) throws Exception
  {
    HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + s_port + "/console/"
                                                      + pathAndQuery).openConnection();
    // With a form, output is enabled and the body is written, which makes HttpURLConnection send a
    // POST; with null the request stays a GET.
    if (form != null)
    {
      c.setDoOutput(true);
      c.getOutputStream().write(form.getBytes("UTF-8"));
    }
    // Redirects are followed by default, so this is the status of the final page, and an error
    // status fails here before the body is read.
    assertEquals(200, c.getResponseCode());
    InputStream in = c.getInputStream();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buf = new byte[8192];
    for (int n = in.read(buf); n > 0; n = in.read(buf))
      out.write(buf, 0, n);
    in.close();
    return out.toString("UTF-8");
  }

  /** The path the page's form posts to (its destination), under the console. */
  private static String destination(String page)
  {
    // The (?s) flag lets .* run across lines so the whole page is replaced by the captured path.
    // When no destination is present, replaceAll finds no match and returns the page unchanged.
    return page.replaceAll("(?s).*<h2>destination</h2>\\s*<span class=\"value\">/console/([^<]*)</span>.*", "$1");
  }

  private static String row(String... cells)
  {
    // Builds the opening of a table row as the page renders it; row("localhost") gives
    // <tr><td><span class="value">localhost</span></td> with no closing tr, so it matches any row
    // whose first cells are these.
    StringBuilder b = new StringBuilder("<tr>");
    for (String cell : cells)
      b.append("<td><span class=\"value\">").append(cell).append("</span></td>");
    return b.toString();
  }

  @Test
  public void resourcesAndTheirTypesAreListedAfterTheHostLogin() throws Exception
  {
    // With no host login in the session, the resources page answers with the credentials page.
    String page = request("has/resources?event=doLoad&target=crs&type=cluster&crsHome=%2Fu01%2Fapp%2Fgrid", null);
    assertTrue(page, page.contains("<h1 class=\"view\">/has/credentials.jsp</h1>"));
    String login = "event=loginSubmit&target=crs&type=cluster&userName=oracle&password=";
    // The login is posted to the destination of the credentials page, and each retry posts to the
    // destination of the reply before it.
    page = request(destination(page), login + "wrong");
    assertTrue(page, page.contains("The host user name or password is not valid."));
    page = request(destination(page), login + "welcome1");
    assertTrue(page, page.contains("<h1 class=\"view\">/has/resources/viewResources.jsp</h1>"));
    assertTrue(page, page.contains(row("ora.racdb.db", "2", "PARTIALLY_ONLINE", "ONLINE", "localhost", "ora.database.type")));
    // An empty cell is matched as an empty value span, so appvip's fifth cell must be blank.
    assertTrue(page, page.contains(row("appvip", "1", "OFFLINE", "OFFLINE", "", "app.appvip.type")));

    // the resource types page, with the host login the session keeps
    page = request("has/resourceTypes?event=doLoad&target=crs&type=cluster&crsHome=%2Fu01%2Fapp%2Fgrid", null);
    assertTrue(page, page.contains("<h1 class=\"view\">/has/resourceTypes/viewResTypes.jsp</h1>"));
    assertTrue(page, page.contains(row("app.appvip.type", "cluster_resource")));
    // The negative check uses the same row prefix, so it fails only if that exact pair of cells
    // starts some row.
    assertTrue(page, !page.contains(row("ora.database.type", "cluster_resource")));

    // the server pools page: the database's pool, its importance, sizes and active servers
    page = request("has/serverGroups?event=doLoad&target=crs&type=cluster&crsHome=%2Fu01%2Fapp%2Fgrid", null);
    assertTrue(page, page.contains("<h1 class=\"view\">/has/serverGroups/listSG.jsp</h1>"));
    assertTrue(page, page.contains(row("ora.racdb", "10", "1", "2", "2")));

    // the state change page: the cluster's nodes
    page = request("has/stateChange?event=doLoad&target=crs&type=cluster&crsHome=%2Fu01%2Fapp%2Fgrid", null);
    assertTrue(page, page.contains("<h1 class=\"view\">/has/statechange/crsStatus.jsp</h1>"));
    // A one-cell row matches any row whose first cell is that node name.
    assertTrue(page, page.contains(row("localhost")) && page.contains(row("node2")));
  }

  /** The instance site map's Oracle Restart link: host login, the command confirmed, run, back to the site map. */
  @Test
  public void siteMapsRegisterLinkRegistersTheDatabaseWithOracleRestart() throws Exception
  {
    String page = request("database/instance/sitemap?event=doLoad&target=orcl&type=oracle_database&pageNum=1", null);
    // The link's text runs from the /console/ prefix up to the next tag, and its escaped
    // ampersands are restored afterwards.
    int at = page.indexOf("/console/has/siha?");
    String link = page.substring(at + "/console/".length(), page.indexOf('<', at)).replace("&amp;", "&");
    assertTrue(link, link.contains("target=localhost") && link.contains("dbHome=%2Fu01%2Fapp%2Foracle%2Fproduct%2Fdb_1"));
    assertTrue(request(link, null).contains("<h1 class=\"view\">/has/credentials.jsp</h1>"));
    // The register link's query is reused as the login form, with its event switched to
    // loginSubmit and the host user appended; each try then adds its own password.
    String form = link.substring(link.indexOf('?') + 1).replace("event=register", "event=loginSubmit")
      + "&userName=oracle&password=";
    assertTrue(request("has/siha", form + "wrong").contains("The host user name or password is not valid."));
    page = request("has/siha", form + "welcome1");
    assertTrue(page, page.contains("srvctl add database -d  orcl -o /u01/app/oracle/product/db_1"));
    // The finishregister event runs the command that was shown and leads back to the site map.
    page = request("has/siha", form.replace("event=loginSubmit", "event=finishregister"));
    assertTrue(page, page.contains("<h1 class=\"view\">/database/instance/sitemap/sitemap</h1>"));
  }

  /** The resource types page's add of a resource of the chosen type, through its confirmation's host login. */
  @Test
  public void aResourceOfTheChosenTypeIsAdded() throws Exception
  {
    String q = "target=crs&type=cluster&crsHome=%2Fu01%2Fapp%2Fgrid";
    String page = request("has/resourceTypes?event=doLoad&" + q, null);
    // JUnit fixes no test order, so the host login may already be in the session; a login is
    // posted only when a credentials page comes back.
    if (page.contains("/has/credentials.jsp"))
      request(destination(page), "event=loginSubmit&target=crs&type=cluster&userName=oracle&password=welcome1");
    // The table's length and selected fields pick its first row as the type for the new resource.
    page = request("has/resourceTypes", "event=addResOfType&" + q + "&resourceTypesTable:length=1&resourceTypesTable:selected:0=0");
    assertTrue(page, page.contains("<h1 class=\"view\">/has/resources/addEditBegin.jsp</h1>"));
    // An empty name is refused on the add page before any host login is asked for.
    assertTrue(request("has/resources", "event=finishAdd&" + q + "&name=").contains("Name can not be empty"));
    page = request("has/resources", "event=finishAdd&" + q + "&name=myvip");
    // The add goes through a confirmation whose form asks for the host login and posts to its
    // destination.
    page = request(destination(page), "event=confirmAdd&" + q + "&userName=oracle&password=welcome1");
    assertTrue(page, page.contains("<h1 class=\"view\">/has/resources/viewResources.jsp</h1>"));
    Connection c = ReplacementDatabase.connect("SYSMAN", "welcome1", null);
    // The recorded operations are matched by the command's text, and exactly one of them must hold
    // it.
    ResultSet rs = c.createStatement().executeQuery("SELECT COUNT(*) FROM SYSMAN.REPLACEMENT_REMOTE_OPERATIONS "
      + "WHERE INPUT LIKE '%crsctl add resource myvip -type app.appvip.type%'");
    rs.next();
    assertEquals(1, rs.getInt(1));
    c.close();
  }

  /** The script that the agent ran last whose text holds the given text. */
  private static String lastScriptWith(String text) throws Exception
  {
    Connection c = ReplacementDatabase.connect("SYSMAN", "welcome1", null);
    try
    {
      // Rows are ordered by OPERATION_ID, newest first, so the first row is the latest script that
      // holds the text.
      java.sql.PreparedStatement ps = c.prepareStatement("SELECT INPUT FROM SYSMAN.REPLACEMENT_REMOTE_OPERATIONS "
        + "WHERE INPUT LIKE ? ORDER BY OPERATION_ID DESC");
      ps.setString(1, "%" + text + "%");
      ResultSet rs = ps.executeQuery();
      // If no script matches, the test fails with the searched text as the message.
      assertTrue(text, rs.next());
      return rs.getString(1);
    }
    finally
    {
      c.close();
    }
  }

  /**
   * A resource type added with a description that holds a quote: the command reaches the cluster's
   * script as the confirmation shows it (the quote kept for Perl's single-quoted string).
   */
  @Test
  public void aResourceTypeWhoseDescriptionHoldsAQuoteIsAddedAsTyped() throws Exception
  {
    String q = "target=crs&type=cluster&crsHome=%2Fu01%2Fapp%2Fgrid";
    String page = request("has/resourceTypes?event=doLoad&" + q, null);
    if (page.contains("/has/credentials.jsp"))
      request(destination(page), "event=loginSubmit&target=crs&type=cluster&userName=oracle&password=welcome1");
    // The add-type form is opened in the session before its finish is posted.
    request("has/resourceTypes?event=add&" + q, null);
    // %27 is the URL-encoded apostrophe, and + stands for a space in form encoding.
    page = request("has/resourceTypes", "event=finishAdd&" + q + "&name=billing&baseType=cluster_resource"
                   + "&description=Bob%27s+app");
    String command = "crsctl add type billing -basetype cluster_resource -attr  \"ATTRIBUTE=DESCRIPTION, "
                     + "TYPE=string, DEFAULT_VALUE=Bob's app, FLAGS=CONFIG\"";
    // The confirmation page escapes double quotes as &quot; and the apostrophe as &#39;, so the
    // expected command is escaped the same way before the match.
    assertTrue(page, page.contains(command.replace("\"", "&quot;").replace("'", "&#39;")));
    page = request("has/resourceTypes", "event=confirmAdd&" + q + "&userName=oracle&password=welcome1");
    assertTrue(page, page.contains("<h1 class=\"view\">/has/resourceTypes/viewResTypes.jsp</h1>"));
    // In the script the command sits inside a single-quoted string with a backslash before each
    // apostrophe, so the description's apostrophe appears there as \'.
    assertTrue(lastScriptWith("add type billing").contains("'" + command.replace("'", "\\'") + "'"));
  }

  /**
   * A server pool added with a name that holds a quote: the command reaches the cluster's script
   * with the name as one quoted word of the shell, read back as typed.
   */
  @Test
  public void aServerPoolWhoseNameHoldsAQuoteIsAddedAsTyped() throws Exception
  {
    String q = "target=crs&type=cluster&crsHome=%2Fu01%2Fapp%2Fgrid";
    String page = request("has/serverGroups?event=doLoad&" + q, null);
    if (page.contains("/has/credentials.jsp"))
      request(destination(page), "event=loginSubmit&target=crs&type=cluster&userName=oracle&password=welcome1");
    request("has/serverGroups?event=addSP&" + q, null);
    // The pool name holds an apostrophe, while the minimum, maximum and importance are plain
    // numbers.
    page = request("has/serverGroups", "event=addFinish&" + q + "&serverGroupName=bob%27s&minSize=0&maxSize=2&importance=3");
    // The name stays one shell word: the single-quoted part is closed, a backslash-escaped
    // apostrophe follows, and the quoting reopens for the rest.
    String command = "crsctl add serverpool 'bob'\\''s' -attr \"MIN_SIZE=0,MAX_SIZE=2,IMPORTANCE=3\"";
    assertTrue(page, page.contains(command.replace("\"", "&quot;").replace("'", "&#39;")));
    page = request("has/serverGroups", "event=confirmedAdd&" + q + "&userName=oracle&password=welcome1");
    assertTrue(page, page.contains("<h1 class=\"view\">/has/serverGroups/listSG.jsp</h1>"));
    // For the script, backslashes are doubled first and only then does each apostrophe get a
    // backslash; the reverse order would double the backslashes just added.
    String perl = "'" + command.replace("\\", "\\\\").replace("'", "\\'") + "'";
    assertTrue(perl, lastScriptWith("add serverpool").contains(perl));
  }

  /** The reload that ends an operation, in a session that holds no page bean (a new login). */
  @Test
  public void theReloadAfterAnOperationOpensInANewSession() throws Exception
  {
    // The class's cookie handler is saved and an empty one installed, so the requests below run in
    // a new session without the host login or page bean of the others.
    CookieHandler cookies = CookieHandler.getDefault();
    CookieHandler.setDefault(new CookieManager());
    try
    {
      request("database/home?target=orcl&type=oracle_database", null);
      request("database/login?target=orcl&type=oracle_database",
              "event=apply&userName=SYSTEM&password=welcome1&connectString=localhost%3A1521%3Aorcl");
      // In a session holding no page bean, the reload after an operation leads to the credentials
      // page.
      String page = request("has/resourceTypes?event=doLoadAfterOperation&target=crs&type=cluster&crsHome=%2Fu01%2Fapp%2Fgrid", null);
      assertTrue(page, page.contains("<h1 class=\"view\">/has/credentials.jsp</h1>"));
    }
    finally
    {
      // Restores the shared session for the other tests whatever happened above.
      CookieHandler.setDefault(cookies);
    }
  }
}
