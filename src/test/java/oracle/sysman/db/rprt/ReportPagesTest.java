/*
 * Exercises the console's configuration reports over HTTP against a console started once for the
 * class. The class setup picks a free port, starts the console, installs a JVM-wide cookie manager
 * and logs in, so every later request in these tests carries that login's session cookie. The
 * helper get follows redirects and requires a 200 page, open leaves redirects unfollowed, and post
 * returns the redirect target as a path that get accepts. The comparison tests walk the reports
 * page's two steps, first database then second, choosing rows by their index in the listed
 * databases.
 */
package oracle.sysman.db.rprt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;

import oracle.sysman.emSDK.svlt.ConsoleLauncher;

import org.eclipse.jetty.server.Server;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The configuration reports through the running console, behind the database login: each report
 * reads the repository's collection of the database's configuration.
 */
public class ReportPagesTest
{
  private static Server s_server;
  private static int s_port;

  @BeforeClass
  public static void startConsoleAndLogIn() throws Exception
  {
    // Port 0 lets the system choose a free port, and the socket is closed so the console can bind
    // that same number.
    ServerSocket s = new ServerSocket(0);
    s_port = s.getLocalPort();
    s.close();
    s_server = ConsoleLauncher.start(s_port);
    // The default cookie handler serves every HttpURLConnection in the JVM, so it has to be
    // installed before the first request for the session cookie to be kept and sent by the later
    // calls.
    CookieHandler.setDefault(new CookieManager());
    get("");
    HttpURLConnection c = open("database/login");
    c.setDoOutput(true);
    c.getOutputStream().write("event=apply&userName=SYSTEM&password=welcome1&connectString=localhost%3A1521%3Aorcl"
                                .getBytes("UTF-8"));
    // getResponseCode sends the request, and the login is expected to answer with a redirect
    // rather than a page.
    assertEquals(302, c.getResponseCode());
  }

  @AfterClass
  public static void stopConsole() throws Exception
  {
    s_server.stop();
    // Clearing the default handler keeps this session's cookies away from test classes that run
    // later in the same JVM.
    CookieHandler.setDefault(null);
  }

  private static HttpURLConnection open(String pathAndQuery) throws Exception
  {
    HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + s_port + "/console/"
                                                      + pathAndQuery).openConnection();
    // Redirects are left unfollowed so callers can read the 302 and its Location header, as post
    // does.
    c.setInstanceFollowRedirects(false);
    return c;
  }

  private static String get(String pathAndQuery) throws Exception
  {
    // Unlike open, this connection follows redirects, so the 200 check applies to the final page.
    HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + s_port + "/console/"
                                                      + pathAndQuery).openConnection();
    assertEquals(200, c.getResponseCode());
    InputStream in = c.getInputStream();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buf = new byte[8192];
    // The loop ends when read returns -1 at the end of the stream.
    for (int n = in.read(buf); n > 0; n = in.read(buf))
      out.write(buf, 0, n);
    in.close();
    return out.toString("UTF-8");
  }

  private static String report(String type) throws Exception
  {
    // The type is inserted as written, so a caller can append further query parameters to it, as
    // in "datafiles&target=sales".
    return get("database/reports/reports?reportType=" + type + "&target=orcl&type=oracle_database");
  }

  @Test
  public void configurationReportsShowTheDatabasesCollectedConfiguration() throws Exception
  {
    String page = report("dbNInstanceInfo");
    assertTrue(page, page.contains("Archive Log Mode") && page.contains("Release 11.2.0.1.0"));
    page = report("initParams");
    assertTrue(page, page.contains("db_block_size") && page.contains("8192"));
    page = report("datafiles");
    assertTrue(page, page.contains("/u01/app/oracle/oradata/orcl/system01.dbf"));
    page = report("redoLogs");
    assertTrue(page, page.contains("/u01/app/oracle/oradata/orcl/redo02.log"));
    assertTrue(report("tablespaces").contains("UNDOTBS1"));
    assertTrue(report("controlfiles").contains("control02.ctl"));
    assertTrue(report("sga").contains("Database Buffers"));
  }

  /** The text of the report's row whose first cell is the given value, its cells one space apart. */
  private static String row(String page, String first)
  {
    int i = page.indexOf("<tr><td><span class=\"value\">" + first + "</span>");
    assertTrue(page, i >= 0);
    // For example, a row holding the cells TEMP and 29.000 becomes "TEMP 29.000", because tags
    // turn into spaces and runs of whitespace collapse to one.
    return page.substring(i, page.indexOf("</tr>", i)).replaceAll("<[^>]*>", " ").trim().replaceAll("\\s+", " ");
  }

  @Test
  public void tablespacesAndDatafilesReportsSizeEachTablespaceByItsDataAndTemporaryFiles() throws Exception
  {
    String page = report("tablespaces");
    // Spaces on both sides of the number mean it has to be a whole cell with another cell after
    // it, not merely a prefix of a longer value.
    assertTrue(row(page, "ARCH_DATA"), row(page, "ARCH_DATA").contains(" 10.000 "));
    assertTrue(row(page, "ARCH_INDX"), row(page, "ARCH_INDX").contains(" 5.000 "));
    assertTrue(row(page, "WEB_DOCS"), row(page, "WEB_DOCS").contains(" 0.250 "));
    assertTrue(row(page, "TEMP"), row(page, "TEMP").contains(" 29.000 "));
    page = report("datafiles");
    assertTrue(page, row(page, "/u01/app/oracle/oradata/orcl/arch_data01.dbf").contains(" ARCH_DATA 10.000 ")
                     && row(page, "+DATA/orcl/datafile/web_docs.259.801234581").contains(" WEB_DOCS 0.125 "));
    // each file's growth as the database's file views hold it: increment in blocks, maximum in bytes
    assertTrue(page, row(page, "/u01/app/oracle/oradata/orcl/system01.dbf").endsWith(" YES 1280.000 32767.984")
                     && row(page, "/u01/app/oracle/oradata/orcl/temp01.dbf").endsWith(" YES 80.000 32767.984")
                     && row(page, "/u01/app/oracle/oradata/orcl/arch_data01.dbf").endsWith(" NO 0.000 UNLIMITED"));
  }

  @Test
  public void aDatabaseTheRepositoryDoesNotHoldHasNoCollection() throws Exception
  {
    // The query then carries both target=sales and the target=orcl that report appends.
    String page = report("datafiles&target=sales");
    assertTrue(page, !page.contains("system01.dbf") && page.contains("Unavailable"));
  }

  /** Posts the form to the reports page; the page it sends the browser to. */
  private static String post(String form) throws Exception
  {
    HttpURLConnection c = open("database/reports/reports");
    c.setDoOutput(true);
    c.getOutputStream().write(form.getBytes("UTF-8"));
    // Reading the status sends the form, and only after that is the Location header available.
    c.getResponseCode();
    String next = c.getHeaderField("Location");
    return (next == null) ? null : next.substring(next.indexOf("/console/") + 9);
  }

  @Test
  public void comparingTwoDatabasesShowsTheirConfigurationsSideBySide() throws Exception
  {
    String page = get("database/reports/reports?reportType=dblist&target=orcl&type=oracle_database"
                      + "&list_dbname=all_databases");
    // the rows of the list, in its order
    String[] rows = page.substring(page.indexOf("<th>dbList</th>"), page.indexOf("</table>", page.indexOf("<th>dbList</th>")))
                        .split("<tr><td>");
    // Splitting on "<tr><td>" leaves the header in element 0, so element i is list row i-1, the
    // index sent as reportTable:selected. A later match overwrites an earlier one, and -1 remains
    // when a name is absent.
    int orcl = -1, racdb2 = -1;
    for (int i = 1; i < rows.length; i++)
    {
      orcl = rows[i].contains(">orcl<") ? i - 1 : orcl;
      racdb2 = rows[i].contains(">racdb_racdb2<") ? i - 1 : racdb2;
    }
    assertTrue(page, orcl >= 0 && racdb2 >= 0);
    // no database chosen: no second step
    assertEquals(null, post("event=gotoSecond&reportType=dblist&target=orcl&type=oracle_database"));
    String second = post("event=gotoSecond&reportType=dblist&target=orcl&type=oracle_database"
                         + "&list_dbname=all_databases&reportTable:selected=" + orcl);
    get(second);
    page = get(post("event=compare_configuration&reportType=second_dblist&firstSelectedDb=orcl"
                    + "&firstCompareTarget=localhost&target=orcl&type=oracle_database&reportTable:selected=" + racdb2));
    // the host differs, the rest of the two collections is the same
    assertTrue(page, page.replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ")
                         .contains("Different Host Name localhost node2"));
    // the comparison's report table is its difference table (a compared report type has no query
    // of one database's report; it ran none and stayed empty)
    assertTrue(page, !page.contains("<th>reportTable</th><td><table class=\"datasource\" border=\"1\">\n<tr></tr>"));
  }

  @Test
  public void aQuotedDatabaseNameWithSpacesAroundItListsThatDatabase() throws Exception
  {
    String page = get("database/reports/reports?reportType=dblist&target=orcl&type=oracle_database"
                      + "&list_dbname=%20%22orcl%22%20");
    page = page.substring(page.indexOf("<th>dbList</th>"), page.indexOf("</table>", page.indexOf("<th>dbList</th>")));
    assertTrue(page, page.contains(">orcl<") && !page.contains(">orcl_sby<"));
  }

  /** The comparison of orcl with the listed database, as its table opens without options. */
  private static String comparisonWithoutOptions(String second) throws Exception
  {
    String page = get("database/reports/reports?reportType=dblist&target=orcl&type=oracle_database"
                      + "&list_dbname=all_databases");
    String[] rows = page.substring(page.indexOf("<th>dbList</th>"), page.indexOf("</table>", page.indexOf("<th>dbList</th>")))
                        .split("<tr><td>");
    int orcl = -1, other = -1;
    for (int i = 1; i < rows.length; i++)
    {
      orcl = rows[i].contains(">orcl<") ? i - 1 : orcl;
      // Rows are indexed the same way as in the comparison test: element i of the split is list
      // row i-1.
      other = rows[i].contains(">" + second + "<") ? i - 1 : other;
    }
    get(post("event=gotoSecond&reportType=dblist&target=orcl&type=oracle_database"
             + "&list_dbname=all_databases&reportTable:selected=" + orcl));
    page = get(post("event=compare_configuration&reportType=second_dblist&firstSelectedDb=orcl"
                    + "&firstCompareTarget=localhost&target=orcl&type=oracle_database&reportTable:selected=" + other));
    // The index lands just past "/console/" in the first link after the reportDiffTableDestination
    // header, and that link runs up to the next "<".
    int i = page.indexOf("/console/", page.indexOf("<th>reportDiffTableDestination</th>")) + 9;
    // The link is unescaped from its HTML form ("&amp;") before it is requested.
    return get(page.substring(i, page.indexOf("<", i)).replace("&amp;", "&"));
  }

  @Test
  public void comparisonOpenedWithoutOptionsShowsTheLatestPairCompared() throws Exception
  {
    String page = comparisonWithoutOptions("racdb_racdb2");
    assertTrue(page, page.contains("node2"));
    // The second comparison, with racdb_racdb1, must replace the first one, so the node2 host of
    // the earlier pair no longer appears.
    page = comparisonWithoutOptions("racdb_racdb1");
    assertTrue(page, page.contains("racdb_racdb1") && !page.contains("node2"));
  }
}
