/*
 * Drives the console's XML DB pages over HTTP against a console started once for the class on a
 * free local port, with one session logged in as SYSTEM whose cookie the process-wide
 * CookieManager sends with every later request. Each test builds requests with open, which does
 * not follow redirects, so 302 answers and their Location can be asserted, and reads bodies with
 * read or post. Two tests change the database and undo it: one edits a repository resource through
 * a separate owner connection and restores it in finally, and the schema tests register schemas
 * under SCOTT and delete them again. All tests share the one session, so a page opened by one test
 * can still be the session's current page when the next begins.
 */
package oracle.sysman.db.adm.xdb;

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
import java.sql.Connection;
import java.sql.PreparedStatement;

import oracle.jdbc.ReplacementDatabase;
import oracle.sysman.emSDK.svlt.ConsoleLauncher;

import org.eclipse.jetty.server.Server;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The XML DB pages through the running console, after a login as SYSTEM: the repository events
 * page (EventsController over RepositoryEvents), the object search's lists of XML schemas, ACLs
 * and resources (XMLType extract in their queries) and an XML schema's page (XMLSchemaController),
 * which registers and deletes schemas.
 */
public class XmlDbPagesTest
{
  /**
   * The database is named by its connect string, URL-encoded with %3A for the colon, matching the
   * connectString the login posts, so every page resolves to the logged-in database;
   * aDatabaseNotLoggedInToGoesToTheLoginPage uses another target name to get the login redirect
   * instead.
   */
  private static final String TARGET = "target=localhost%3A1521%3Aorcl&type=oracle_database";

  /**
   * Kept for stopConsole; s_port is the port found below and is read by open for every request
   * URL.
   */
  private static Server s_server;
  private static int s_port;

  @BeforeClass
  public static void startConsoleAndLogIn() throws Exception
  {
    // Binding port 0 lets the system pick a free port; the socket is closed again so the console
    // can bind that port itself.
    ServerSocket s = new ServerSocket(0);
    s_port = s.getLocalPort();
    s.close();
    s_server = ConsoleLauncher.start(s_port);
    // The cookie manager has to be installed before the first request, so that the session cookie
    // set by the home page goes with the login and with every test's request; without it each
    // request would start a new session that is not logged in.
    CookieHandler.setDefault(new CookieManager());
    // Opening the home first gives the session that the login post then logs in.
    read(open("database/home"));
    HttpURLConnection c = open("database/login");
    c.setDoOutput(true);
    // The login body is sent as an urlencoded form, the form the console's request parameters are
    // read from.
    c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
    OutputStream out = c.getOutputStream();
    out.write("event=apply&userName=SYSTEM&password=welcome1&connectString=localhost%3A1521%3Aorcl".getBytes("UTF-8"));
    out.close();
    // A successful login answers with a redirect rather than a page; the redirect is not followed,
    // since only the session's login matters here.
    assertEquals(302, c.getResponseCode());
  }

  @AfterClass
  public static void stopConsole() throws Exception
  {
    // Stops the console; the default cookie handler is then cleared so that a later class in the
    // same JVM does not send this session's cookie.
    s_server.stop();
    CookieHandler.setDefault(null);
  }

  /**
   * Builds the URL under /console/ for a relative path, with redirects left to the test;
   * Accept-Language en fixes the language of the texts asserted, and a test can still override it
   * before the request is sent.
   */
  private static HttpURLConnection open(String path) throws Exception
  {
    HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + s_port + "/console/" + path)
                                                .openConnection();
    c.setInstanceFollowRedirects(false);
    c.setRequestProperty("Accept-Language", "en");
    return c;
  }

  /**
   * getInputStream sends the request if it has not been sent yet and throws an IOException on an
   * error status, so a failing page fails the test; the body is copied in 8 KB chunks until read
   * returns -1 and decoded as UTF-8.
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

  @Test
  public void eventsPageShowsTheRepositoryEventsAndSortsThem() throws Exception
  {
    HttpURLConnection c = open("database/xdb/events?event=doLoad&" + TARGET);
    assertEquals(200, c.getResponseCode());
    String page = read(c);
    assertTrue(page, page.contains("<h1 class=\"view\">/database/xdb/events/repository</h1>"));
    // row gives the leading cells of a table row, so the resource path and its handler must appear
    // side by side in that order.
    assertTrue(page, page.contains(row("/sys/resconfig/audit_rc.xml", "XDB_AUDIT_HANDLER")));
    assertTrue(page, page.contains("oracle.xdb.demo.VersionHandler"));

    // sorting the events table keeps the page and hands the events over as the object bean
    c = open("database/xdb/events?event=sort&source=eventDataSourceUI&" + TARGET);
    page = read(c);
    assertTrue(page, page.contains("<h1 class=\"view\">/database/xdb/events/repository</h1>"));
    // Sorting hands the events over as the page's object bean, which the page shows under that
    // heading.
    assertTrue(page, page.contains("<h2>objectBean</h2>"));
  }

  @Test
  public void eventsPageReadsTheEventsAgainWhenItIsOpenedAgain() throws Exception
  {
    // The first load puts the events into the session; the reload after the change must show the
    // new text, which holds only if each doLoad reads the events again rather than reusing the
    // session's copy.
    read(open("database/xdb/events?event=doLoad&" + TARGET));
    // A connection of its own, outside the console's session, so the change is made as the console
    // would not make it.
    Connection owner = ReplacementDatabase.ownerConnection();
    // REPLACE with bind variables changes only the given phrase in the one resource; the asserted
    // sentence is the old text with "a" turned into "one".
    PreparedStatement ps = owner.prepareStatement(
      "UPDATE RESOURCE_VIEW SET RES = REPLACE(RES, ?, ?) WHERE ANY_PATH = '/sys/resconfig/version_rc.xml'");
    try
    {
      ps.setString(1, "Keeps a version");
      ps.setString(2, "Keeps one version");
      ps.execute();
      String page = read(open("database/xdb/events?event=doLoad&" + TARGET));
      assertTrue(page, page.contains("Keeps one version of each changed document"));
    }
    finally
    {
      // The arguments are swapped back so the resource's text returns to its old wording even when
      // the assertion fails, leaving the events as the other events tests expect them.
      ps.setString(1, "Keeps one version");
      ps.setString(2, "Keeps a version");
      ps.execute();
      owner.close();
    }
  }

  @Test
  public void eventsTableHeadersFollowEachRequestsLanguage() throws Exception
  {
    // Each pair is a language tag and a column header in that language.
    for (String[] lang : new String[][] { { "de", "Beschreibung" }, { "fr", "Langue" } })
    {
      HttpURLConnection c = open("database/xdb/events?event=doLoad&" + TARGET);
      // Setting the header after open replaces the en that open set, since the request has not
      // been sent yet; the headers must follow each request's own language, not the session's
      // first one.
      c.setRequestProperty("Accept-Language", lang[0]);
      String page = read(c);
      assertTrue(page, page.contains("<th>" + lang[1] + "</th>"));
    }
  }

  /**
   * With cells SYS and public it gives <tr> followed by <td><span
   * class="value">SYS</span></td><td><span class="value">public</span></td>; it has no closing
   * </tr>, so it also matches the start of a row that has more columns.
   */
  private static String row(String... cells)
  {
    StringBuilder b = new StringBuilder("<tr>");
    for (String cell : cells)
      b.append("<td><span class=\"value\">").append(cell).append("</span></td>");
    return b.toString();
  }

  /**
   * Both the schema and the object name are %25, the URL-encoded %, which matches any name, so
   * every object of the given type is listed.
   */
  private static String search(String otype) throws Exception
  {
    return read(open("database/databaseObjectsSearch?event=search&otype=" + otype
                     + "&schema=%25&objectName=%25&" + TARGET));
  }

  @Test
  public void listsShowTheSchemasAclsAndResources() throws Exception
  {
    String page = search("XMLSCHEMA");
    assertTrue(page, page.contains(row("SCOTT", "http://localhost/scott/purchaseOrder.xsd", "NO", "CLOB")));
    assertTrue(page, page.contains(row("XDB", "http://xmlns.oracle.com/xdb/acl.xsd", "YES", "CLOB / OBJECT-RELATIONAL")));
    page = search("XDBACL");
    assertTrue(page, page.contains(row("SCOTT", "/home/SCOTT/acls/hr_docs_acl.xml")));
    assertTrue(page, page.contains(row("SYS", "/sys/acls/bootstrap_acl.xml")));
    page = search("XDBRESOURCE");
    assertTrue(page, page.contains(row("SYS", "public")));
  }

  @Test
  public void schemaPageShowsTheSchemaOrThatItIsMissing() throws Exception
  {
    // The common query of both views: the object type, the owner and the URL-encoded prefix of the
    // schema's URL, to which the file name is appended.
    String schema = "&otype=XMLSCHEMA&sname=SCOTT&oname=http%3A%2F%2Flocalhost%2Fscott%2F";
    String page = read(open("database/xdb/XMLSchema?event=view" + schema + "purchaseOrder.xsd&" + TARGET));
    assertTrue(page, page.contains("<h1 class=\"view\">/database/xdb/XMLSchema/viewPage</h1>"));
    assertTrue(page, page.contains("<tr><th>resScope</th><td><span class=\"value\">PRIVATE</span>"));
    assertTrue(page, page.contains("name=&quot;PurchaseOrder&quot;"));

    HttpURLConnection c = open("database/xdb/XMLSchema?event=view" + schema + "none.xsd&" + TARGET);
    // A schema that is not there answers with a redirect to a page showing the message, not with
    // an error status.
    assertEquals(302, c.getResponseCode());
    // The Location is an absolute URL; the lazy match strips everything up to and including
    // /console/ so the rest can go through open, which adds host and port again.
    page = read(open(c.getHeaderField("Location").replaceFirst("^.*?/console/", "")));
    assertTrue(page, page.contains("The XML schema http://localhost/scott/none.xsd of SCOTT was not found"));
  }

  @Test
  public void aclAndResourcePagesShowTheirDocumentsOrThatOneIsMissing() throws Exception
  {
    // The ACL view's query up to the folder of its path; the file name that follows picks the ACL.
    String acl = "database/xdb/XDBACL?event=view&otype=XDBACL&sname=SCOTT&oname=%2Fhome%2FSCOTT%2Facls%2F";
    String page = read(open(acl + "hr_docs_acl.xml&" + TARGET));
    assertTrue(page, page.contains("<h1 class=\"view\">/database/xdb/XDBACL/viewPage</h1>"));
    assertTrue(page, page.contains("<tr><th>owner</th><td><span class=\"value\">SCOTT</span>"));
    assertTrue(page, page.contains("&lt;principal&gt;HR_CLERK&lt;/principal&gt;"));
    HttpURLConnection c = open(acl + "none.xml&" + TARGET);
    assertEquals(302, c.getResponseCode());
    page = read(open(c.getHeaderField("Location").replaceFirst("^.*?/console/", "")));
    assertTrue(page, page.contains("The ACL /home/SCOTT/acls/none.xml was not found"));

    page = read(open("database/xdb/XDBResource?event=view&otype=XDBRESOURCE&sname=SYS&oname=public&" + TARGET));
    assertTrue(page, page.contains("<tr><th>container</th><td><span class=\"value\">true</span>"));
    assertTrue(page, page.contains("<tr><th>modified</th><td><span class=\"value\">2026-12-10T09:30:00.000000</span>"));
  }

  /**
   * setDoOutput makes the connection a POST, whose body is the urlencoded form; the answer is read
   * as a page, so a redirect comes back as an empty or short body rather than the next page.
   */
  private static String post(String path, String form) throws Exception
  {
    HttpURLConnection c = open(path);
    c.setDoOutput(true);
    c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
    OutputStream out = c.getOutputStream();
    out.write(form.getBytes("UTF-8"));
    out.close();
    return read(c);
  }

  /** Registers a schema of SCOTT from the list's create link, with the document given. */
  private static String register(String name, String doc) throws Exception
  {
    // The list's create link answers with a redirect to the schema's create page, which is opened
    // before the apply is posted, as a browser would do.
    HttpURLConnection c = open("database/databaseObjectsSearch?event=create&otype=XMLSCHEMA&" + TARGET);
    assertEquals(302, c.getResponseCode());
    read(open(c.getHeaderField("Location").replaceFirst("^.*?/console/", "")));
    // USERSOURCE posts the document text itself in resContents, URL-encoded; the schema's URL is
    // the fixed prefix plus the given name.
    return post("database/xdb/XMLSchema", "event=apply&otype=XMLSCHEMA&" + TARGET
                + "&schemaName=SCOTT&resSource=USERSOURCE&resScope=PRIVATE&resURLName=http%3A%2F%2Flocalhost%2Fscott%2F"
                + name + "&resContents=" + java.net.URLEncoder.encode(doc, "UTF-8"));
  }

  /**
   * Returns the page so a refused delete can be checked for its message.
   */
  private static String delete(String name) throws Exception
  {
    return read(open("database/xdb/XMLSchema?event=doDelete&otype=XMLSCHEMA&sname=SCOTT&oname="
                     + "http%3A%2F%2Flocalhost%2Fscott%2F" + name + "&" + TARGET));
  }

  @Test
  public void schemasAreRegisteredAndDeletedButNotOneInUse() throws Exception
  {
    // The opening tag with the XML Schema namespace; each document closes it itself.
    String xs = "<schema xmlns=\"http://www.w3.org/2001/XMLSchema\">";
    // An empty document is refused with the message key for missing contents, and nothing is
    // registered, so the next call can register the same name.
    assertTrue(register("order.xsd", "").contains("XMLSCHEMACONTENTS_MUST_SPECIFY"));
    assertTrue(register("order.xsd", xs + "<element name=\"Order\" type=\"string\"/></schema>")
                 .contains("SUCCESS_MOD_OBJ_WITH_ARGS"));
    // item.xsd includes order.xsd by its URL, which puts order.xsd in use.
    assertTrue(register("item.xsd", xs + "<include schemaLocation=\"http://localhost/scott/order.xsd\"/></schema>")
                 .contains("SUCCESS_MOD_OBJ_WITH_ARGS"));
    assertTrue(search("XMLSCHEMA").contains(row("SCOTT", "http://localhost/scott/item.xsd", "NO", "CLOB / OBJECT-RELATIONAL")));

    // Deleting the included schema first is refused with ORA-31088 naming item.xsd, the schema
    // that uses it, so order.xsd stays registered.
    String page = delete("order.xsd");
    assertTrue(page, page.contains("ORA-31088: object &quot;SCOTT&quot;.&quot;http://localhost/scott/item.xsd&quot;"));
    // Deleting in the order dependent first, then the one it includes, removes both, as the search
    // below checks.
    delete("item.xsd");
    delete("order.xsd");
    page = search("XMLSCHEMA");
    assertTrue(page, !page.contains("scott/order.xsd") && !page.contains("scott/item.xsd"));
  }

  @Test
  public void aSchemaIsRegisteredFromAUrlWhoseTagsSpanLines() throws Exception
  {
    // A temporary file whose file: URI is posted as resURL with URLSOURCE, so the console reads
    // the document from that URL; the document breaks lines inside its schema and element tags.
    java.io.File doc = java.io.File.createTempFile("lines", ".xsd");
    try
    {
      java.nio.file.Files.write(doc.toPath(), ("<schema\nxmlns=\"http://www.w3.org/2001/XMLSchema\">\n"
                                               + "<element name=\"Lines\"\ntype=\"string\"/></schema>\n").getBytes("UTF-8"));
      // The create link's redirect is followed as in register, though here its 302 is not
      // asserted.
      HttpURLConnection c = open("database/databaseObjectsSearch?event=create&otype=XMLSCHEMA&" + TARGET);
      read(open(c.getHeaderField("Location").replaceFirst("^.*?/console/", "")));
      String page = post("database/xdb/XMLSchema", "event=apply&otype=XMLSCHEMA&" + TARGET
                         + "&schemaName=SCOTT&resSource=URLSOURCE&resScope=PRIVATE&resURLName=http%3A%2F%2Flocalhost%2Fscott%2F"
                         + "lines.xsd&resURL=" + java.net.URLEncoder.encode(doc.toURI().toString(), "UTF-8"));
      assertTrue(page, page.contains("SUCCESS_MOD_OBJ_WITH_ARGS"));
    }
    finally
    {
      // Runs even when registration failed, so the delete's answer is not checked; the temporary
      // file is removed as well.
      delete("lines.xsd");
      doc.delete();
    }
  }

  @Test
  public void aDatabaseNotLoggedInToGoesToTheLoginPage() throws Exception
  {
    // target=other is a database this session has not logged in to, so the console sends the
    // request to its login page even though the session is logged in to orcl.
    HttpURLConnection c = open("database/xdb/events?event=doLoad&target=other&type=oracle_database");
    assertEquals(302, c.getResponseCode());
    assertTrue(c.getHeaderField("Location"), c.getHeaderField("Location").contains("/console/database/login"));
  }
}
