package oracle.sysman.db.eusr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;

import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emSDK.svlt.ConsoleLauncher;

import org.eclipse.jetty.server.Server;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The enterprise user security pages through the running console: the front controller, the
 * pages EuserIntegration registers (euser/oid, euser/userAdmin, euser/serv, euser/enroll) and
 * their handlers, with the directory server that the launcher serves.
 */
public class EuserPagesTest
{
  private static Server s_server;
  private static int s_port;

  @BeforeClass
  public static void startConsole() throws Exception
  {
    ServerSocket s = new ServerSocket(0);
    s_port = s.getLocalPort();
    s.close();
    s_server = ConsoleLauncher.start(s_port);
    CookieHandler.setDefault(new CookieManager());
  }

  @AfterClass
  public static void stopConsole() throws Exception
  {
    s_server.stop();
    CookieHandler.setDefault(null);
  }

  private static String get(String pathAndQuery) throws Exception
  {
    HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + s_port + "/console/"
                                                      + pathAndQuery).openConnection();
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
  public void directoryServerHomeShowsItsAvailabilityInstancesAndEvents() throws Exception
  {
    String page = get("euser/oid/oidHome?target=oid_localhost&type=oracle_ldap");
    assertTrue(page, page.contains("OID: oid_localhost"));
    // up but for an hour of the week, and since then: the percent grows with the time the console runs
    assertTrue(page, page.matches("(?s).*<span class=\"value\">99\\.4[0-9]?%</span>.*"));
    assertTrue(page, page.contains("<span class=\"value\">running</span>"));
    assertTrue(page, page.contains("<span class=\"value\">stoped</span>"));
    // the last day's events of the chart's kinds: 2 binds, no compare, 1 password change, none refused
    assertTrue(page, page.replaceAll("\\s+", "").contains("TotalEvents</span></li><li><spanclass=\"value\">2.0"
      + "</span></li><li><spanclass=\"value\">0.0</span></li><li><spanclass=\"value\">1.0</span></li>"
      + "<li><spanclass=\"value\">0.0"));
    assertTrue(page, page.contains("/console/euser/userAdmin/euserAdmin?"));
  }

  /** An instance's link of the home's instances table: the chosen instance's configuration set. */
  @Test
  public void configurationSetOfTheChosenInstance() throws Exception
  {
    String page = get("euser/oid/oidConfigSet?target=oid_localhost&type=oracle_ldap&instanceNum=2&configSetNum=1");
    assertTrue(page, page.contains("Configuration Setting: Instance 2"));
    assertTrue(page, page.contains("<th>nonSSLPort</th><td><span class=\"value\">3061</span>"));
    assertTrue(page, page.contains("file:/u01/app/oracle/admin/oid/wallet"));
  }

  @Test
  public void securityEventsOfTheChosenPeriod() throws Exception
  {
    String target = "euser/oid/securityEvents?target=oid_localhost&type=oracle_ldap";
    String week = get(target + "&timeFrame=Last%207%20days");
    assertTrue(week, week.contains("Access Violation"));
    assertTrue(week, week.indexOf("Access Violation") < week.indexOf("Password Modify"));
    String day = get(target + "&timeFrame=Last%2024%20hour");
    assertTrue(day, day.contains("Password Modify") && !day.contains("Access Violation"));
    String realTime = get(target);
    assertTrue(realTime, realTime.contains("2026-12-19 08:01:40") && !realTime.contains("Password Modify"));
  }

  @Test
  public void userAdministrationLogsInToTheDirectorySearchesUsersAndShowsOne() throws Exception
  {
    // the directory session is the console's (a login of another page may have opened it)
    int port = ConfigManager.getInstance().getIntProperty(ConsoleLauncher.DIRECTORY_PORT_SETTING, 3060);
    String page = get("euser/userAdmin/euserAdmin?target=oid1&type=oracle_ldap&event=LDAP_LOGIN"
               + "&ldapHost=localhost&ldapPort=" + port + "&ldapUID=cn%3Dorcladmin&ldapPwd=welcome1");
    assertTrue(page, page.contains("cn=alice,cn=Users,dc=example,dc=com"));
    // the search key the page's links carry is kept as the page's property
    page = get("euser/userAdmin/euserAdmin?target=oid1&type=oracle_ldap&euserSearch=bob");
    assertTrue(page, page.contains("cn=bob,cn=Users") && !page.contains("cn=alice,cn=Users"));
    page = get("euser/userAdmin/euserAdmin?target=oid1&type=oracle_ldap&euserSearch=bob"
               + "&event=VIEW_USER_DETAIL&euserTable:selected=0");
    assertTrue(page, page.contains("euser/userAdmin/euserAdminView") && page.contains("Baker"));
    // bob is given the role hr_access, which alice keeps, and loses it again
    String bob = "euser/userAdmin/euserEditRole$euserName=bob$euserDN=cn=bob,cn=Users,dc=example,dc=com"
      + "$target=oid1$type=oracle_ldap";
    String alice = bob.replace("bob", "alice");
    assertTrue(!roles(bob).contains("hr_access"));
    get(bob + "?event=EDIT_USER_ROLES&shuttleEditRole:trailing:items=hr_access%3B");
    assertTrue(roles(bob).contains("hr_access") && roles(alice).contains("hr_access"));
    roles(bob);
    get(bob + "?event=EDIT_USER_ROLES&shuttleEditRole:trailing:items=");
    assertTrue(!roles(bob).contains("hr_access") && roles(alice).contains("hr_access"));
  }

  /** One administrator edits bob's roles while another opens alice's: bob gets the role he is given. */
  @Test
  public void rolesGivenToAUserWhileAnotherUsersRolesAreOpenReachHim() throws Exception
  {
    int port = ConfigManager.getInstance().getIntProperty(ConsoleLauncher.DIRECTORY_PORT_SETTING, 3060);
    get("euser/userAdmin/euserAdmin?target=oid1&type=oracle_ldap&event=LDAP_LOGIN"
        + "&ldapHost=localhost&ldapPort=" + port + "&ldapUID=cn%3Dorcladmin&ldapPwd=welcome1");
    String bob = "euser/userAdmin/euserEditRole$euserName=bob$euserDN=cn=bob,cn=Users,dc=example,dc=com"
      + "$target=oid1$type=oracle_ldap";
    String alice = bob.replace("bob", "alice");
    assertTrue(!roles(bob).contains("hr_access") && roles(alice).contains("hr_access"));
    try
    {
      get(bob + "?event=EDIT_USER_ROLES&shuttleEditRole:trailing:items=hr_access%3B");
      assertTrue(roles(bob).contains("hr_access") && roles(alice).contains("hr_access"));
    }
    finally
    {
      get(bob + "?event=EDIT_USER_ROLES&shuttleEditRole:trailing:items=");
    }
    assertTrue(!roles(bob).contains("hr_access") && roles(alice).contains("hr_access"));
  }

  /** The user's enterprise roles as the edit role page lists them. */
  private static String roles(String editRolePage) throws Exception
  {
    String page = get(editRolePage);
    return page.substring(page.indexOf("euserRoleNameList"));
  }

  @Test
  public void selfServiceLoginToAnAbsentDirectoryShowsTheFailure() throws Exception
  {
    String page = get("euser/serv/login");
    assertTrue(page, page.contains("Self Service Login"));
    page = get("euser/serv/login?event=servLogin&directoryHost=localhost&directoryPort=1"
               + "&directoryUser=cn%3Djdoe&directoryPasswd=");
    assertTrue(page, page.contains("euser/errorPage"));
    assertTrue(page, page.contains("Login failed"));
  }

  @Test
  public void enrollmentStartsWithTheCertificateAuthorityLogin() throws Exception
  {
    String page = get("euser/enroll/enrollLogin");
    assertTrue(page, page.contains("EnrollBean"));
    assertTrue(page, page.contains("CA Login"));
  }

  private static String selfServiceLogin(String password) throws Exception
  {
    int port = ConfigManager.getInstance().getIntProperty(ConsoleLauncher.DIRECTORY_PORT_SETTING, 3060);
    return get("euser/serv/login?event=servLogin&directoryHost=localhost&directoryPort=" + port
               + "&directoryUser=cn%3Darthur%2Ccn%3DUsers%2Cdc%3Dexample%2Cdc%3Dcom&directoryPasswd=" + password);
  }

  /** The passwords typed on the self service's and the enrolment's logins stay out of the pages, a wrong one too. */
  @Test
  public void loginPagesShowNoTypedPassword() throws Exception
  {
    assertTrue(selfServiceLogin("wrong1").contains("Login failed"));
    String page = selfServiceLogin("welcome1");
    assertTrue(page, page.contains("Login successful") && page.contains("<h2>directoryPasswd</h2>") && !page.contains("wrong1"));
    assertTrue(!get("euser/serv/login").contains("welcome1"));
    get("euser/enroll/enrollLogin?event=event_calogin&directoryHost=localhost&caUser=cn%3Dorcladmin&caPasswd=caSecret1");
    page = get("euser/enroll/enrollLogin");
    assertTrue(page, page.contains("<h2>caPasswd</h2>") && !page.contains("caSecret1"));
  }

  @Test
  public void selfServiceChangesTheUsersDirectoryPassword() throws Exception
  {
    assertTrue(selfServiceLogin("welcome1").contains("Login successful"));
    String page = get("euser/serv/changePasswd?event=changePasswd&oldPasswd=welcome1&newPasswd=welcome2"
                      + "&confirmPasswd=welcome2&passwdHint=two");
    assertTrue(page, page.contains("The password has been changed"));
    assertTrue(selfServiceLogin("welcome1").contains("Login failed"));
    assertTrue(selfServiceLogin("welcome2").contains("Login successful"));
    get("euser/serv/changePasswd?event=changePasswd&oldPasswd=welcome2&newPasswd=welcome1&confirmPasswd=welcome1");
  }

  /** A wrong old password, or a confirmation that differs, changes nothing: the password still logs in. */
  @Test
  public void selfServiceKeepsThePasswordOnAWrongOldPasswordOrConfirmation() throws Exception
  {
    assertTrue(selfServiceLogin("welcome1").contains("Login successful"));
    String change = "euser/serv/changePasswd?event=changePasswd&newPasswd=welcome3&passwdHint=three";
    assertTrue(get(change + "&oldPasswd=wrong1&confirmPasswd=welcome3").contains("Change password failed"));
    assertTrue(get(change + "&oldPasswd=welcome1&confirmPasswd=welcome4").contains("Change password failed"));
    assertTrue(selfServiceLogin("welcome1").contains("Login successful"));
  }

  /**
   * The self service's wallet download: the logged-in user's wallet, which the directory holds
   * (userPKCS12), is written where the download page's link serves it; it opens with the user's
   * key under its password. A wrong login password first gets the login's failure.
   */
  @Test
  public void selfServiceDownloadsTheUsersWallet() throws Exception
  {
    int port = ConfigManager.getInstance().getIntProperty(ConsoleLauncher.DIRECTORY_PORT_SETTING, 3060);
    String login = "euser/serv/login?event=servLogin&directoryHost=localhost&directoryPort=" + port
      + "&directoryUser=cn%3Dalice%2Ccn%3DUsers%2Cdc%3Dexample%2Cdc%3Dcom&directoryPasswd=";
    assertTrue(get(login + "wrong").contains("Login failed"));
    assertTrue(get(login + "welcome1").contains("Login successful"));
    String page = get("euser/serv/downloadWallet?event=downloadWallet&walletPasswd=welcome1");
    assertTrue(page, page.contains("euser/serv/downloadPage") && page.contains("Wallet download successful"));
    // another user's download, in a session of its own, links to a file of its own
    CookieHandler session = CookieHandler.getDefault();
    CookieHandler.setDefault(new CookieManager());
    String arthurPage;
    try
    {
      assertTrue(selfServiceLogin("welcome1").contains("Login successful"));
      arthurPage = get("euser/serv/downloadWallet?event=downloadWallet&walletPasswd=welcome1");
    }
    finally
    {
      CookieHandler.setDefault(session);
    }
    assertTrue(downloadedWallet(arthurPage).isKeyEntry("arthur"));
    java.security.KeyStore alice = downloadedWallet(page);
    assertTrue(alice.isKeyEntry("alice") && !alice.isKeyEntry("arthur"));
  }

  /** The wallet that the download page's link serves, opened with its password welcome1. */
  private static java.security.KeyStore downloadedWallet(String page) throws Exception
  {
    String attr = "<h2>download</h2>\n<span class=\"value\">";
    int at = page.indexOf(attr) + attr.length();
    String link = page.substring(at, page.indexOf('<', at));
    java.security.KeyStore wallet = java.security.KeyStore.getInstance("PKCS12");
    InputStream in = new URL("http://localhost:" + s_port + link).openStream();
    wallet.load(in, "welcome1".toCharArray());
    in.close();
    return wallet;
  }

  /** An enterprise role's global roles (the role table's edit link): listed, one added, then removed. */
  @Test
  public void enterpriseRolesGlobalRolesAreAddedAndRemoved() throws Exception
  {
    int port = ConfigManager.getInstance().getIntProperty(ConsoleLauncher.DIRECTORY_PORT_SETTING, 3060);
    get("euser/userAdmin/euserAdmin?target=oid1&type=oracle_ldap&event=LDAP_LOGIN"
        + "&ldapHost=localhost&ldapPort=" + port + "&ldapUID=cn%3Dorcladmin&ldapPwd=welcome1");
    String page = get("euser/userAdmin/euserAdmin?target=oid1&type=oracle_ldap&event=EDIT_GLOBAL_ROLES&eroleTable:selected=0");
    String row = "<span class=\"value\">%s</span></td><td><span class=\"value\">cn=orcl,cn=OracleContext,dc=example,dc=com</";
    assertTrue(page, page.contains(String.format(row, "HR_CLERK")));
    String role = "cn=hr_access,cn=OracleDefaultDomain,cn=OracleDBSecurity,cn=Products,cn=OracleContext";
    String edit = "euser/userAdmin/eroleEditGlobalRoles$eroleName=hr_access$eroleDN=" + role + "$target=oid1$type=oracle_ldap";
    get(edit + "?eroleDN=" + role + "&event=ADD_ROW");
    get(edit + "?eroleDN=" + role + "&event=EDIT_GROLE_OK&eroleGlobalRoleTable:length=2"
        + "&eroleGlobalRoleTable:0:1=HR_MANAGER&eroleGlobalRoleTable:1:1=cn=orcl,cn=OracleContext,dc=example,dc=com");
    assertTrue(get(edit).contains(String.format(row, "HR_MANAGER")));
    get(edit + "?eroleDN=" + role + "&event=REMOVE_GLOBAL_ROLE&eroleGlobalRoleTable:selected=1");
    get(edit + "?eroleDN=" + role + "&event=EDIT_GROLE_OK");
    page = get(edit);
    assertTrue(page, !page.contains("HR_MANAGER") && page.contains(String.format(row, "HR_CLERK")));
  }

  /** The default domain's application contexts after the directory login: all of them, and those a name pattern matches. */
  @Test
  public void applicationContextsOfTheDomainAreListedAllOrByPattern() throws Exception
  {
    String module = "/database/EntDBSec/AppCtxt";
    String target = "&target=orcl&type=oracle_database";
    get("database/EntDBSec?event=dbLogin&enterModule=" + module + target);
    get("database/EntDBSec?event=doDbLogin&OID_BIND_DN=cn%3Dorcladmin&OID_PASSWORD=welcome1&configuremodule=" + module + target);
    String search = "database/EntDBSec/AppCtxt?event=OID_APP_CTXT_SEARCH_CTXTS&OID_APP_CTXT_DOMAIN_NAME=OracleDefaultDomain" + target;
    String row = "<tr><td><span class=\"value\">hr_ctx</span></td><td><span class=\"value\">OracleDefaultDomain</span></td></tr>";
    String page = get(search);
    assertTrue(page, page.contains(row));
    page = get(search + "&OID_APP_CTXT_NAME=hr*");
    assertTrue(page, page.contains(row));
    assertTrue(!get(search + "&OID_APP_CTXT_NAME=pay*").contains("hr_ctx"));
  }
}
