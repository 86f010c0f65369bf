/*
 * Starts the web console once for the whole class on a free port, logs in as SYSTEM and then
 * drives the masking pages over plain HTTP. open builds a request for a console path that does not
 * follow redirects; post and postMultipart send form bodies; read requires a 200 status before
 * returning the body as UTF-8 text. The default CookieManager set before the login keeps the
 * session, which carries the login to every later request in every test. Data saved by one test,
 * such as the format FMT_CITY, stays in the library for the rest of the run. stopConsole stops the
 * server and clears the cookie handler after the last test.
 */
package oracle.sysman.dbTarget.db.masking.controller;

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

import oracle.sysman.emSDK.svlt.ConsoleLauncher;

import org.eclipse.jetty.server.Server;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The masking format page (database/masking/manageRuleTemplate, registered by MaskingIntegration)
 * through the running console after a login as SYSTEM: a new format opens empty, and saving it
 * without a name or an entry keeps the page with its messages; one with an entry is saved to the
 * library, and a second of its name is refused. The definitions list and the format library show
 * the seeded ones and search them, and a definition opens from the list; an imported definition
 * whose entry order is not a number is refused.
 */
public class MaskingFormatPageTest
{
  /**
   * Names the target database; every page request and form carries it.
   */
  private static final String TARGET = "target=orcl&type=oracle_database";

  private static Server s_server;
  /**
   * Set once at startup; open builds every URL from it.
   */
  private static int s_port;

  @BeforeClass
  public static void startConsoleAndLogIn() throws Exception
  {
    // Port 0 lets the system pick a free port, and the socket is closed so the console can bind
    // that port itself.
    ServerSocket s = new ServerSocket(0);
    s_port = s.getLocalPort();
    s.close();
    s_server = ConsoleLauncher.start(s_port);
    // Without a default cookie handler the session cookie would be dropped, and the tests would
    // run without the login.
    CookieHandler.setDefault(new CookieManager());
    // Home is read with redirects followed, so read checks the status of the final page, not of a
    // redirect.
    HttpURLConnection home = open("database/home");
    home.setInstanceFollowRedirects(true);
    read(home);
    HttpURLConnection c = post("database/login",
      "event=apply&userName=SYSTEM&password=welcome1&connectString=localhost%3A1521%3Aorcl&" + TARGET);
    // A successful login answers with a 302 redirect, which this connection does not follow.
    assertEquals(302, c.getResponseCode());
  }

  @AfterClass
  public static void stopConsole() throws Exception
  {
    s_server.stop();
    CookieHandler.setDefault(null);
  }

  /**
   * Redirects are not followed so tests can check a 302 and its Location themselves;
   * Accept-Language en fixes the language of the messages the assertions compare.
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
   * The form must already be URL-encoded; it is sent unchanged as the request body.
   */
  private static HttpURLConnection post(String path, String form) throws Exception
  {
    HttpURLConnection c = open(path);
    c.setDoOutput(true);
    c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
    OutputStream out = c.getOutputStream();
    out.write(form.getBytes("UTF-8"));
    out.close();
    return c;
  }

  private static String read(HttpURLConnection c) throws Exception
  {
    // Any other status, a redirect included, fails the test here, so a response expected to be 302
    // is checked with getResponseCode instead of read.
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
  public void newFormatOpensAndAnEmptyOneIsNotSaved() throws Exception
  {
    String page = read(open("database/masking/manageRuleTemplate?event=createTemplate&" + TARGET));
    assertTrue(page, page.contains("/database/masking/manageRuleTemplate"));
    assertTrue(page, page.contains("Create Format"));

    // Saving with an empty name and no entry stays on the same page and shows the missing-entry
    // message.
    page = read(post("database/masking/manageRuleTemplate", "event=ok&templateName=&" + TARGET));
    assertTrue(page, page.contains("/database/masking/manageRuleTemplate"));
    assertTrue(page, page.contains("Add at least one format entry."));
  }

  @Test
  public void aFormatWithAListEntryIsSavedListedAndNotSavedTwice() throws Exception
  {
    // The same format is built twice: the first save succeeds and the second, with the same name,
    // is refused. The test therefore needs FMT_CITY to be absent when it starts.
    String format = "database/masking/manageRuleTemplate";
    for (int i = 0; i < 2; i++)
    {
      read(open(format + "?event=createTemplate&" + TARGET));
      // addRuleEntry with the type ARRAY_LIST moves to the rule entry page; ruleEntryOk then posts
      // the list and returns to the format page with the entry on it.
      read(post(format, "event=addRuleEntry&pageName=/database/masking/manageRuleTemplate&ruleType=ARRAY_LIST&"
                        + TARGET));
      String page = read(post(format, "event=ruleEntryOk&pageName=/database/masking/ruleEntry"
                                      + "&firstInput=Paris,London,Rome&" + TARGET));
      assertTrue(page, page.contains("List of Values: Paris,London,Rome"));
      // its sample is drawn from the list (the engine's SQL over the type mgmt$mask_array_list)
      assertTrue(page, page.matches("(?s).*<th>newSample</th><td><span class=\"value\">(Paris|London|Rome)</span>.*"));
      HttpURLConnection c = post(format, "event=ok&pageName=/database/masking/manageRuleTemplate"
                                         + "&templateName=FMT_CITY&templateDesc=Cities&" + TARGET);
      if (i == 0)
      {
        // saved: the library lists it, and its page reads its entry back
        assertEquals(302, c.getResponseCode());
        page = read(open("database/masking/ruleTemplates?event=doLoad&" + TARGET));
        // Takes the first run of 32 upper-case hex digits after FMT_CITY; if none is found,
        // replaceAll leaves the whole page as the value.
        String guid = page.replaceAll("(?s).*FMT_CITY.*?([0-9A-F]{32}).*", "$1");
        page = read(open(format + "?event=viewTemplate&rule_guid=" + guid + "&" + TARGET));
        assertTrue(page, page.contains("View Format: FMT_CITY"));
        assertTrue(page, page.contains("List of Values: Paris,London,Rome"));
      }
      else
      {
        // The refused save answers 200 with the format page and its message rather than a
        // redirect.
        page = read(c);
        assertTrue(page, page.contains("Masking format name already exists."));
      }
    }
  }

  @Test
  public void aDefinitionIsViewedFromTheList() throws Exception
  {
    read(open("database/masking/definitions?event=init&" + TARGET)); // the whole list, not a search's
    // Selecting row 1 answers with a 302, and its Location holds the definition's page.
    HttpURLConnection c = open("database/masking/definitions?event=viewDefinition&definitionsTable:selected=1&"
                               + TARGET);
    assertEquals(302, c.getResponseCode());
    // Everything up to /console/ is cut off because open adds that prefix itself.
    String page = read(open(c.getHeaderField("Location").replaceFirst(".*/console/", "")));
    assertTrue(page, page.contains("View Masking Definition: DM_TARGETS"));
    assertTrue(page, page.contains("HOST_NAME") && page.contains("DISPLAY_NAME"));
    assertTrue(page, page.contains("DM_TARGETS_MASK"));
    assertTrue(page, page.contains("/console/database/masking/definitions?event=init"));
  }

  @Test
  public void aDefinitionsDependentColumnsAreFoundByItsDependencyAnalysis() throws Exception
  {
    // SCOTT_DEPARTMENTS masks DEPT.DEPTNO, which EMP.DEPTNO references; DM_TARGETS has no dependents
    for (int pass = 0; pass < 2; pass++)
    {
      // Tags become blanks so cells read as words, and the slice from dependentsTable to the next
      // "description" keeps only the dependents table.
      String page = read(open("database/masking/viewDefinition?event=doLoad&ss_guid=A1B2C3D4E5F60718293A4B5C6D7E8F03&"
                              + TARGET)).replaceAll("<[^>]*>", " ");
      String dependents = page.substring(page.indexOf("dependentsTable"),
                                         page.indexOf("description", page.indexOf("dependentsTable")));
      // One definition's table ends with a single row, SCOTT EMP DEPTNO under parent SCOTT DEPT
      // DEPTNO; the other's ends right after the header, so it has no rows.
      assertTrue(dependents, dependents.matches("(?s).*Parent Column\\s+SCOTT\\s+EMP\\s+DEPTNO\\s+SCOTT\\s+DEPT\\s+DEPTNO\\s+"));
      page = read(open("database/masking/viewDefinition?event=doLoad&ss_guid=A1B2C3D4E5F60718293A4B5C6D7E8F01&"
                       + TARGET)).replaceAll("<[^>]*>", " ");
      dependents = page.substring(page.indexOf("dependentsTable"),
                                         page.indexOf("description", page.indexOf("dependentsTable")));
      assertTrue(dependents, dependents.matches("(?s).*Parent Column\\s+"));
    }
  }

  /** Posts the export/import page's multipart form: its event and a file of the given text. */
  private static HttpURLConnection postMultipart(String event, String file) throws Exception
  {
    // Both parts use the fixed boundary XyZ, so the file text must not hold a line starting with
    // --XyZ; each part ends in CRLF, and the body ends with --XyZ--.
    HttpURLConnection c = open("database/masking/definitions?" + TARGET);
    c.setDoOutput(true);
    c.setRequestProperty("Content-Type", "multipart/form-data; boundary=XyZ");
    OutputStream out = c.getOutputStream();
    out.write(("--XyZ\r\nContent-Disposition: form-data; name=\"event\"\r\n\r\n" + event + "\r\n--XyZ\r\n"
               + "Content-Disposition: form-data; name=\"importFile\"; filename=\"def.xml\"\r\n"
               + "Content-Type: text/xml\r\n\r\n" + file + "\r\n--XyZ--\r\n").getBytes("UTF-8"));
    out.close();
    return c;
  }

  @Test
  public void aDefinitionIsExportedWithItsFormatsAndDependentsAndAnEmptyImportIsRefused() throws Exception
  {
    read(open("database/masking/definitions?event=init&" + TARGET)); // the whole list, not a search's
    // Row 2 of the full list is the definition exported; launchExport opens the dmImpExp page, and
    // the multipart post then answers its form.
    String page = read(open("database/masking/definitions?event=launchExport&definitionsTable:selected=2&" + TARGET));
    assertTrue(page, page.contains("<h1 class=\"view\">/database/masking/dmImpExp</h1>"));
    // Whitespace is stripped so the checks do not depend on the export's indentation.
    String xml = read(postMultipart("exportMetadata", "")).replaceAll("\\s+", "");
    assertTrue(xml, xml.contains("<DEFINITION_NAME>SCOTT_DEPARTMENTS</DEFINITION_NAME>")
               && xml.contains("<TABLE>DEPT</TABLE><COLUMN>DEPTNO</COLUMN>")
               && xml.contains("<TYPE>FN</TYPE><FIXED_NUMBER>99</FIXED_NUMBER>")
               && xml.contains("<DEPENDENT_COLUMN><OWNER>SCOTT</OWNER><TABLE>EMP</TABLE><COLUMN>DEPTNO</COLUMN>"));

    read(open("database/masking/definitions?event=launchImport&" + TARGET));
    // An empty import file is refused with the invalid-file message and a 200 status.
    page = read(postMultipart("importMetadata", ""));
    assertTrue(page, page.contains("The file you are trying to import is invalid."));
  }

  @Test
  public void anImportWhoseEntryOrderIsNotANumberIsRefused() throws Exception
  {
    read(open("database/masking/definitions?event=launchImport&" + TARGET));
    // This definition is well formed except for ORDER, which holds the word first instead of a
    // number, and it gets the same refusal as an empty file.
    String page = read(postMultipart("importMetadata",
      "<MASKING_DEFINITION META_VER=\"1.0\"><DEFINITION_NAME>SCOTT_DEPT_ORDER</DEFINITION_NAME>"
      + "<TARGET_NAME>orcl</TARGET_NAME><TARGET_TYPE>oracle_database</TARGET_TYPE><MASKING_COLUMNS><MASKING_COLUMN>"
      + "<OWNER>SCOTT</OWNER><TABLE>DEPT</TABLE><COLUMN>DEPTNO</COLUMN><COLUMN_GROUP>0</COLUMN_GROUP><FORMATS>"
      + "<FORMAT><RULE_ORDER>1</RULE_ORDER><FORMAT_ENTRY><ORDER>first</ORDER><TYPE>FN</TYPE>"
      + "<FIXED_NUMBER>99</FIXED_NUMBER></FORMAT_ENTRY></FORMAT></FORMATS></MASKING_COLUMN></MASKING_COLUMNS>"
      + "</MASKING_DEFINITION>"));
    assertTrue(page, page.contains("The file you are trying to import is invalid."));
  }

  @Test
  public void definitionsAndFormatsAreListedAndSearched() throws Exception
  {
    // With no event the list shows the seeded definitions and the status of their jobs.
    String page = read(open("database/masking/definitions?" + TARGET));
    assertTrue(page, page.contains("DM_TARGETS") && page.contains("Masking Job Succeeded")
                     && page.contains("DM_HOSTS"));
    // The search value DM_H matches DM_HOSTS but not DM_TARGETS; the format search below works the
    // same way on ZERO.
    page = read(open("database/masking/definitions?event=searchDefinitions&searchType=MASKING_DEFINITION"
                     + "&searchValue=DM_H&" + TARGET));
    assertTrue(page, page.contains("DM_HOSTS") && !page.contains("DM_TARGETS"));
    page = read(open("database/masking/ruleTemplates?event=searchTemplates&searchType=FORMAT&searchValue=ZERO&"
                     + TARGET));
    assertTrue(page, page.contains("ZERO_AMOUNT") && !page.contains("MASKED_NAME"));
  }
}
