package oracle.sysman.db.adm.sec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;

import oracle.sysman.db.LoggedErrors;
import oracle.sysman.dbTarget.swb.framework.dbAccess.target.ConfigFileTargetAccess;
import oracle.sysman.emSDK.svlt.ConsoleLauncher;

import org.eclipse.jetty.server.Server;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The password expiry page as the embedded console (dbconsole) forwards to it: RootController's
 * check of the logged-in, repository and monitoring users' passwords at a session's first page,
 * ModifyUserPwdExpiryController's list and change of the passwords; the performance tab of a
 * session that opened the home, which needs no login there, before its login.
 */
public class PasswordExpiryForwardTest
{
  private static final String MODE = "oracle.sysman.emSDK.svlt.ConsoleMode";
  private static final String TARGET = "target=orcl&type=oracle_database";
  private static final String PWD = "USER_PWD_EXPIRY_OBJECT_LIST_DS:USER_PWD_EXPIRY_OBJECT_";

  private static Server s_server;
  private static int s_port;

  @BeforeClass
  public static void startConsole() throws Exception
  {
    System.setProperty(MODE, "dbconsole");
    ServerSocket s = new ServerSocket(0);
    s_port = s.getLocalPort();
    s.close();
    s_server = ConsoleLauncher.start(s_port);
  }

  @AfterClass
  public static void stopConsole() throws Exception
  {
    s_server.stop();
    CookieHandler.setDefault(null);
    System.clearProperty(MODE);
    // the embedded console's start read the setting of a cluster repository database (none: a
    // single instance) into the process-wide flag of its target access, which keeps the first
    // value read; the next embedded console reads its own again
    Field rac = ConfigFileTargetAccess.class.getDeclaredField("s_isRac");
    rac.setAccessible(true);
    rac.set(null, null);
  }

  private static HttpURLConnection open(String path, String form) throws Exception
  {
    HttpURLConnection c = (HttpURLConnection) new URL(path.startsWith("http") ? path
                                                      : "http://localhost:" + s_port + "/console/" + path).openConnection();
    c.setInstanceFollowRedirects(false);
    c.setRequestProperty("Accept-Language", "en");
    if (form != null)
    {
      c.setDoOutput(true);
      OutputStream out = c.getOutputStream();
      out.write(form.getBytes("UTF-8"));
      out.close();
    }
    return c;
  }

  private static String read(HttpURLConnection c) throws Exception
  {
    InputStream in = "gzip".equals(c.getHeaderField("Content-Encoding"))
                     ? new java.util.zip.GZIPInputStream(c.getInputStream()) : c.getInputStream();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buf = new byte[8192];
    for (int n = in.read(buf); n > 0; n = in.read(buf))
      out.write(buf, 0, n);
    in.close();
    return out.toString("UTF-8");
  }

  /** A new session logged in as SYSTEM: where its first page leads. */
  private static String logIn() throws Exception
  {
    CookieHandler.setDefault(new CookieManager());
    read(open("database/home?" + TARGET, null));
    HttpURLConnection c = open("database/login?" + TARGET,
      "event=apply&userName=SYSTEM&password=welcome1&connectString=localhost%3A1521%3Aorcl&selectedRole=0");
    assertEquals(302, c.getResponseCode());
    c = open(c.getHeaderField("Location"), null);
    if (c.getResponseCode() == 302)
      return c.getHeaderField("Location");
    // the page read to its end, so that the console has rendered it before the test goes on or stops it
    read(c);
    return null;
  }

  @Test
  public void anExpiredMonitoringPasswordLeadsToItsChangeAtTheNextLogin() throws Exception
  {
    assertEquals(null, logIn());
    read(open("database/security/user?event=edit&otype=USER&oname=DBSNMP&" + TARGET, null));
    assertTrue(read(open("database/security/user", "event=apply&otype=USER&oname=DBSNMP&expirepassword=EXPIRE&" + TARGET))
               .contains("SUCCESS_MOD_OBJ_WITH_ARGS"));
    String page = logIn();
    assertTrue(page, page.contains("/console/database/security/advanced/pwdexpiry") && page.contains("event=listusers"));
    assertTrue(read(open(page, null)).contains("<td><span class=\"value\">DBSNMP</span></td>"));
    String change = page.substring(0, page.indexOf('?'));
    assertTrue(read(open(change, "event=commitmodifyuserspassword&" + PWD + "NEW_PWD:0=welcome1&" + PWD + "CONFIRM_PWD:0=other"))
               .contains("Password and the confirmed password should be equal"));
    HttpURLConnection c = open(change, "event=commitmodifyuserspassword&" + PWD + "NEW_PWD:0=welcome1&" + PWD + "CONFIRM_PWD:0=welcome1");
    assertEquals(302, c.getResponseCode());
    assertTrue(c.getHeaderField("Location"), c.getHeaderField("Location").contains("/console/database/instance/sitemap"));
    // the password now expires in the profile's life time: no forward
    assertFalse(String.valueOf(logIn()).contains("pwdexpiry"));
  }

  /** The statements of a user's edit as its Show SQL lists them. */
  private static String editSqls(String user, String form) throws Exception
  {
    read(open("database/security/user?event=edit&otype=USER&oname=" + user + "&" + TARGET, null));
    String page = read(open("database/security/user", "event=showSql&otype=USER&oname=" + user + "&" + form + "&" + TARGET));
    int start = page.indexOf("<th>editSQLs</th>");
    return page.substring(start, page.indexOf("</td>", start));
  }

  /** An expired and locked user unlocked, its expiry posted as it is: the password is not expired again. */
  @Test
  public void unlockingAnExpiredUserLeavesItsPasswordExpiryAlone() throws Exception
  {
    logIn();
    String sqls = editSqls("DVSYS", "status=UNLOCK&expirepassword=EXPIRE");
    assertTrue(sqls, sqls.contains("ALTER USER &quot;DVSYS&quot;  ACCOUNT UNLOCK<") && !sqls.contains("PASSWORD EXPIRE"));
  }

  @Test
  public void thePasswordExpiryPageOfASessionWithoutLoginLeadsToTheLogin() throws Exception
  {
    CookieHandler.setDefault(new CookieManager());
    HttpURLConnection c = open("database/security/advanced/pwdexpiry?event=listusers&" + TARGET, null);
    assertEquals(302, c.getResponseCode());
    assertTrue(c.getHeaderField("Location"), c.getHeaderField("Location").contains("/console/database/login"));
  }

  @Test
  public void thePerformanceTabAfterTheHomeAndTheLoginGivesItsTabsData() throws Exception
  {
    CookieHandler.setDefault(new CookieManager());
    read(open("database/instance/sitemap?event=doLoad&pageNum=1&" + TARGET, null));
    HttpURLConnection c = open("database/instance/sitemap?event=doLoad&instanceVersion=11.2.0.1.0&pageNum=2&" + TARGET, null);
    assertTrue(c.getHeaderField("Location"), c.getHeaderField("Location").contains("/console/database/login"));
    c = open("database/login?" + TARGET,
      "event=apply&userName=SYSTEM&password=welcome1&connectString=localhost%3A1521%3Aorcl&selectedRole=0");
    LoggedErrors errors = LoggedErrors.start();
    try
    {
      // the login leads back to the tab; the charts' tab switch reads the user's choices over its connection
      read(open(c.getHeaderField("Location"), null));
      read(open("database/instance/sitemap?event=flexEvent&tabID=IO&" + TARGET, null));
      String xml = read(open("database/util/flex?pageId=performancePage&beanKey=instanceBean%40%40orcl&tabDataOnly=true", null));
      assertTrue(xml, xml.contains("<iotPoint>") && xml.contains("<latPoint>"));
    }
    finally
    {
      errors.stop();
    }
    errors.assertNone();
  }
}
