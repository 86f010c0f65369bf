/*
 * Drives the change-management pages of a console started in-process over real HTTP. Setup picks a
 * free port, starts the console there and logs in once, and a JVM-wide cookie manager carries that
 * session to every request of every test. Requests never follow redirects unless told to, so a
 * test can assert the 302 and its Location before reading the target, and read fails any reply
 * that is not 200. All tests share one server and one session.
 */
package oracle.sysman.dbTarget.db.changemgr.controller.capture;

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
 * The baseline capture wizard (database/changemgr/capture/capture in the page map) through the
 * running console after a login as SYSTEM: it opens on its source step, and the step does not
 * move on without a baseline name. A comparison version's objects (database/changemgr/cmObjectList)
 * and the difference viewer of one of them (database/changemgr/diffViewer) open from the links the
 * lists build. The lists of
 * baselines and comparisons (database/changemgr/specList) show the seeded ones, search them, and
 * delete one after its confirmation.
 */
public class CapturePageTest
{
  private static final String TARGET = "target=orcl&type=oracle_database";
  private static final String PAGE = "database/changemgr/capture/capture";

  private static Server s_server;
  private static int s_port;

  @BeforeClass
  public static void startConsoleAndLogIn() throws Exception
  {
    // Port 0 lets the OS choose a free port; the socket is closed before the console starts so the
    // console can bind that port.
    ServerSocket s = new ServerSocket(0);
    s_port = s.getLocalPort();
    s.close();
    s_server = ConsoleLauncher.start(s_port);
    // Set before the first request so the session cookie that the home page issues is stored and
    // sent with the login post that follows.
    CookieHandler.setDefault(new CookieManager());
    // Redirects are followed here only, because a new session is sent on to the login page and
    // read needs the final 200.
    HttpURLConnection home = open("database/home");
    home.setInstanceFollowRedirects(true);
    read(home);
    HttpURLConnection c = post("database/login",
      "event=apply&userName=SYSTEM&password=welcome1&connectString=localhost%3A1521%3Aorcl&" + TARGET);
    assertEquals(302, c.getResponseCode());
  }

  @AfterClass
  public static void stopConsole() throws Exception
  {
    s_server.stop();
    // Clearing the default keeps this class's session cookies out of any later tests in the same
    // JVM.
    CookieHandler.setDefault(null);
  }

  private static HttpURLConnection open(String path) throws Exception
  {
    HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + s_port + "/console/" + path)
                                                .openConnection();
    // Tests check the 302 and the Location header themselves.
    c.setInstanceFollowRedirects(false);
    // The assertions match English message text.
    c.setRequestProperty("Accept-Language", "en");
    return c;
  }

  private static HttpURLConnection post(String path, String form) throws Exception
  {
    HttpURLConnection c = open(path);
    // Turning on output makes HttpURLConnection send a POST; the form must arrive already
    // URL-encoded.
    c.setDoOutput(true);
    c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
    OutputStream out = c.getOutputStream();
    out.write(form.getBytes("UTF-8"));
    out.close();
    return c;
  }

  private static String read(HttpURLConnection c) throws Exception
  {
    // getResponseCode sends the request, so this check runs before any body is read.
    assertEquals(200, c.getResponseCode());
    InputStream in = c.getInputStream();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buf = new byte[8192];
    // The loop ends when read returns -1 at end of stream.
    for (int n = in.read(buf); n > 0; n = in.read(buf))
      out.write(buf, 0, n);
    in.close();
    return out.toString("UTF-8");
  }

  @Test
  public void wizardOpensAndNeedsABaselineName() throws Exception
  {
    String page = read(open(PAGE + "?event=launchCapture&cmCtxType=instance&" + TARGET));
    assertTrue(page, page.contains("/database/changemgr/capture/captureWizSource"));

    // value=2 asks to move past the source step with an empty newName; the reply stays on that
    // step and shows the name error.
    page = read(post(PAGE, "event=goto&source=captureNav&value=2&newName=&"
                     + "pageName=%2Fdatabase%2Fchangemgr%2Fcapture%2FcaptureWizSource&" + TARGET));
    assertTrue(page, page.contains("/database/changemgr/capture/captureWizSource"));
    assertTrue(page, page.contains("The name is either invalid or already being used."));
  }

  @Test
  public void aComparisonVersionListsItsObjectsAndTheViewerShowsAnObjectsDifferences() throws Exception
  {
    // the comparison list's version link: the objects that are not identical
    String list = "database/changemgr/cmObjectList?event=filterResults&guid=8D3F5B2E4C604D7F9BAC1D2E3F405B6C"
      + "&version=1&specType=COMPARISONS&cmCtxType=central&name=DICT_VS_SYSMAN&" + TARGET;
    // showOption=5 lists the objects that are not identical, so the identical
    // MGMT_TARGET_PROPERTIES is absent.
    String page = read(open(list + "&showOption=5"));
    assertTrue(page, page.contains("Comparison: DICT_VS_SYSMAN (1)"));
    assertTrue(page, page.contains("MGMT_TARGETS") && page.contains("MGMT_CM_BASELINES"));
    assertTrue(page, !page.contains("MGMT_TARGET_PROPERTIES"));
    // showOption=0 with searchName MGMT_TARGET%25 (decoded: MGMT_TARGET%) uses % as a wildcard, so
    // MGMT_TARGET_PROPERTIES matches and MGMT_CM_BASELINES does not.
    page = read(open(list + "&showOption=0&searchName=MGMT_TARGET%25"));
    assertTrue(page, page.contains("MGMT_TARGET_PROPERTIES") && !page.contains("MGMT_CM_BASELINES"));
    // a synchronization's version: the objects to create and to alter
    page = read(open(list.replace("8D3F5B2E4C604D7F9BAC1D2E3F405B6C", "9ED1415B250B6A945CDAEBE8D6BD8343")
                         .replace("COMPARISONS", "SYNCHRONIZATIONS") + "&showOption=5"));
    // The same list query with the synchronization's guid and SYNCHRONIZATIONS as its type.
    assertTrue(page, page.contains("View Synchronization: RESTORE_SYSMAN (1)"));
    assertTrue(page, page.replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ").contains("MGMT_CM_BASELINES Left Only"));

    // the differing table's link: its changed and added columns, its comment, the two DDLs
    String link = "database/changemgr/diffViewer?guid=8D3F5B2E4C604D7F9BAC1D2E3F405B6C&version=1"
      + "&objectSchema=SYSMAN&objectName=MGMT_TARGETS&objectType=0&container=central&specType=COMPARISONS"
      + "&cancelURL=%2Fconsole%2Fdatabase%2Fchangemgr%2FspecList&" + TARGET;
    // Tags become spaces and whitespace runs collapse, so a bean's properties read as name/value
    // pairs such as "leftValue 64 diffType CHANGED".
    page = read(open(link)).replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ");
    assertTrue(page, page.contains("View Differences: MGMT_TARGETS"));
    assertTrue(page, page.contains("leftValue 64 diffType CHANGED"));
    assertTrue(page, page.contains("rightValue TIMEZONE_REGION diffType RIGHT_ONLY"));
    assertTrue(page, page.contains("The timezone column was added by the upgrade"));
    assertTrue(page, page.contains("leftDisclosed false"));
    // event=show with source=leftDDL discloses the left DDL, turning leftDisclosed from false to
    // true.
    page = read(open(link + "&event=show&source=leftDDL")).replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ");
    assertTrue(page, page.contains("leftDisclosed true"));

    // Cancel redirects to the decoded cancelURL, /console/database/changemgr/specList.
    HttpURLConnection c = open(link + "&event=cancel");
    assertEquals(302, c.getResponseCode());
    assertTrue(c.getHeaderField("Location"), c.getHeaderField("Location").endsWith("/console/database/changemgr/specList"));
  }

  @Test
  public void comparisonsOfTheTargetIncludeThoseOfItsBaselines() throws Exception
  {
    // the list under the target searches its database: DICT_VS_SYSMAN compares two of its baselines
    String page = read(open("database/changemgr/specList?" + TARGET + "&specType=COMPARISONS"
                            + "&event=searchSpec&searchType=SOURCE_DATABASE&searchValue=%22orcl%22"));
    assertTrue(page, page.contains("DICT_VS_SYSMAN"));
    page = read(open("database/changemgr/specList?" + TARGET + "&specType=COMPARISONS"
                     + "&event=searchSpec&searchType=SOURCE_DATABASE&searchValue=%22racdb%22"));
    assertTrue(page, !page.contains("DICT_VS_SYSMAN"));
  }

  @Test
  public void specListsSearchAndDeleteWithConfirmation() throws Exception
  {
    String list = "database/changemgr/specList?" + TARGET + "&specType=";
    String page = read(open(list + "BASELINES&event=searchSpec&searchType=OWNER&searchValue=SYS"));
    assertTrue(page, page.contains("ORCL_DICTIONARY") && page.contains("ORCL_SYSMAN"));
    // An unquoted partial name matches: ORCL_SYSM finds ORCL_SYSMAN but not ORCL_DICTIONARY.
    page = read(open(list + "BASELINES&event=searchSpec&searchType=NAME&searchValue=ORCL_SYSM"));
    assertTrue(page, page.contains("ORCL_SYSMAN") && !page.contains("ORCL_DICTIONARY"));
    // The quoted "ORCL" matches neither baseline, though both names start with ORCL.
    page = read(open(list + "BASELINES&event=searchSpec&searchType=NAME&searchValue=%22ORCL%22"));
    assertTrue(page, !page.contains("ORCL_SYSMAN") && !page.contains("ORCL_DICTIONARY"));

    // An empty search value lists every comparison.
    page = read(open(list + "COMPARISONS&event=searchSpec&searchType=NAME&searchValue="));
    assertTrue(page, page.contains("DICT_VS_SYSMAN") && page.contains("SYSMAN_DRIFT"));
    // Selecting row index 1 only asks for confirmation; the message shows that row is
    // SYSMAN_DRIFT.
    page = read(open(list + "COMPARISONS&event=deleteSpec&specListTable:selected=1"));
    assertTrue(page, page.contains("Are you sure you want to delete Comparison SYSMAN_DRIFT and all its versions?"));
    HttpURLConnection c = open(list + "COMPARISONS&event=deleteSpecConfirmed&nameOperated=SYSMAN_DRIFT"
                               + "&guidOperated=8D3F5B2E4C604D7F9BAC1D2E3F405B6D");
    // The confirmed delete answers with a redirect back to the list.
    assertEquals(302, c.getResponseCode());
    // Everything up to and including /console/ is stripped because open adds that prefix itself.
    page = read(open(c.getHeaderField("Location").replaceFirst(".*/console/", "")));
    assertTrue(page, page.contains("Comparison SYSMAN_DRIFT was deleted successfully."));
    // The deleted comparison's guid is gone, while DICT_VS_SYSMAN is still listed.
    assertTrue(page, !page.contains("8D3F5B2E4C604D7F9BAC1D2E3F405B6D") && page.contains("DICT_VS_SYSMAN"));
  }
}
