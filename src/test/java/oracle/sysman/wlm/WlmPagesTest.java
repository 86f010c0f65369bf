package oracle.sysman.wlm;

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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.jdbc.ReplacementDatabase;
import oracle.sysman.emSDK.svlt.ConsoleLauncher;

import org.eclipse.jetty.server.Server;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The workload manager's recommendation and policy set pages of the cluster crs through the running
 * console, after the server login, on the client's local stub server and its example documents.
 */
public class WlmPagesTest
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
  }

  @AfterClass
  public static void stopConsole() throws Exception
  {
    s_server.stop();
    CookieHandler.setDefault(null);
  }

  @Before
  public void newBrowserSession() throws Exception
  {
    CookieHandler.setDefault(new CookieManager());
    post("database/login?target=orcl&type=oracle_database",
         "event=apply&userName=SYSTEM&password=welcome1&connectString=localhost%3A1521%3Aorcl").getResponseCode();
  }

  private static String read(HttpURLConnection c) throws Exception
  {
    assertEquals(200, c.getResponseCode());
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
    HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + s_port + path).openConnection();
    c.setRequestProperty("Accept-Language", "en");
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

  /** The cluster database home's QoS status link, then the server login (an empty password first). */
  private static String openRecommendations() throws Exception
  {
    String page = get("/console/wlm/wlmRecommendation?target=crs&type=cluster&event=doLoad&isRepDown=false"
                      + "&returnURL=/console/database/home?tabType=database");
    assertTrue(page, page.contains("/wlm/wlmcredentials.jsp"));
    // the login form posts to the page's own path
    assertTrue(page, page.contains(">/console/wlm/wlmRecommendation<"));
    String login = "event=loginSubmit&target=crs&type=cluster&userName=oracle&password=";
    assertTrue(read(post("wlm/wlmRecommendation", login)).contains("/wlm/wlmcredentials.jsp"));
    return read(post("wlm/wlmRecommendation", login + "welcome1"));
  }

  @Test
  public void recommendationsShowTheServersProblemAndItsProposal() throws Exception
  {
    String page = openRecommendations();
    assertTrue(page, page.contains("/wlm/recommend/perfOverview.jsp"));
    assertTrue(page, page.contains("sales_pc") && page.contains("hr_pc"));
    assertTrue(page, page.contains("Move CPU shares from sales_pc to hr_pc"));

    page = get("/console/wlm/wlmRecommendation?target=crs&type=cluster&event=recoDtls");
    assertTrue(page, page.contains("/wlm/recommend/recoDtls.jsp"));
    assertTrue(page, page.contains("Rank 1: Move CPU shares from sales_pc to hr_pc"));
    assertTrue(page, page.contains("sales_pc can give CPU"));
    assertTrue(page, page.contains("hr_pc meets its objective"));
    page = read(post("wlm/wlmRecommendation", "event=implementRecoDtl&target=crs&type=cluster"));
    assertTrue(page, page.contains("lastAction</th><td><span class=\"value\">Move CPU shares"));
  }

  @Test
  public void policySetEditorAddsAPolicyAndSavesTheSet() throws Exception
  {
    String page = openPolicyEditor();
    assertTrue(page, page.contains("/wlm/policy/perfclass") && page.contains("racpool"));

    String policy = "target=crs&type=cluster&event=";
    page = read(post("wlm/wlmpolicy", policy + "goto&value=4&prevPage=2"));
    assertTrue(page, page.contains("/wlm/policy/perfpolicy"));
    assertTrue(read(post("wlm/wlmpolicy", policy + "createpolicy")).contains("/wlm/policy/policydtl"));
    // an objective that is no number is refused before the policy is added
    page = read(post("wlm/wlmpolicy", policy + "addpolok&addpolicy=Peak&polDesc=Peak+hours&perfObjTab:length=1"
                     + "&perfObjTab:PERFOBJ_PERFCLASS_COL:0=sales_pc&perfObjTab:PERFOBJ_RANK_COL:0=High&perfObjTab:PERFOBJ_VAL_COL:0=fast"));
    assertTrue(page, page.contains("/wlm/policy/policydtl") && page.contains("mainText</th><td><span class=\"value\">Error<"));
    page = read(post("wlm/wlmpolicy", policy + "addpolok&addpolicy=Peak&polDesc=Peak+hours&perfObjTab:length=2"
                     + "&perfObjTab:PERFOBJ_PERFCLASS_COL:0=sales_pc&perfObjTab:PERFOBJ_RANK_COL:0=High"
                     + "&perfObjTab:PERFOBJ_VAL_COL:0=0.4&perfObjTab:PERFOBJ_PERFCLASS_COL:1=hr_pc"
                     + "&perfObjTab:PERFOBJ_RANK_COL:1=Low&perfObjTab:PERFOBJ_VAL_COL:1=2&perfObjTab:MEASURE_ONLY:1=on"));
    assertTrue(page, page.contains("/wlm/policy/perfpolicy") && page.contains("Peak hours"));
    // the new policy keeps its objectives
    page = read(post("wlm/wlmpolicy", policy + "editpolicy&policyTable:selected=1"));
    assertTrue(page, page.contains("Peak") && page.contains("0.4"));

    // the default policy is not edited: the page's own message
    page = read(post("wlm/wlmpolicy", policy + "editpolicy&policyTable:selected=0"));
    assertTrue(page, page.contains("Default Policy cannot be Edited or Deleted"));

    HttpURLConnection c = post("wlm/wlmpolicy", policy + "submitpoldoc");
    assertEquals(302, c.getResponseCode());
    String next = c.getHeaderField("Location");
    assertTrue(next, next.contains("/console/wlm/wlmRecommendation?") && next.contains("msg=PE_SAVE_SUCCESS"));
    page = get(next.substring(next.indexOf("/console/")));
    assertTrue(page, page.contains("Policy Set saved successfully"));
  }

  /**
   * The cluster database's enable QoS link (its site map's enableQOSURL): the cluster and database
   * login, then the APPQOSSYS password: two that differ are refused; the same twice add the wallet
   * through the cluster's control utility and go back to the site map, which says so; the page then
   * says it is enabled, and its disable locks the user again.
   */
  @Test
  public void configureEnablesQualityOfServiceManagementForTheClusterDatabase() throws Exception
  {
    String db = "target=crs&type=cluster&dbTargetName=racdb&dbTargetType=rac_database";
    // posted before the login: the login page
    assertTrue(read(post("wlm/wlmConfigure", "event=apply&" + db + "&secretPassword=Qos1&confirmPassword=Qos1"))
               .contains("/wlm/config/credentials.jsp"));
    assertTrue(get("/console/wlm/wlmConfigure?event=doLoad&" + db).contains("/wlm/config/credentials.jsp"));
    String page = read(post("wlm/wlmConfigure", "event=loginSubmit&" + db
                            + "&userName=SYS&secretPassword=welcome1&hostUserName=oracle&hostSecretPassword=welcome1"));
    assertTrue(page, page.contains("/wlm/config/configAppQos.jsp") && page.contains("Disabled"));
    page = read(post("wlm/wlmConfigure", "event=apply&" + db + "&secretPassword=Qos1&confirmPassword=Qos2"));
    assertTrue(page, page.contains("Passwords do not match"));
    java.sql.Connection sys = ReplacementDatabase.connect("SYS", "welcome1", "SYSDBA");
    java.sql.ResultSet plan = sys.createStatement().executeQuery(
      "SELECT VALUE FROM V$PARAMETER WHERE NAME = 'resource_manager_plan'");
    plan.next();
    String before = plan.getString(1);
    try
    {
      HttpURLConnection c = post("wlm/wlmConfigure", "event=apply&" + db + "&secretPassword=Qos1&confirmPassword=Qos1");
      assertEquals(302, c.getResponseCode());
      String next = c.getHeaderField("Location");
      assertTrue(next, next.contains("/console/rac/racSitemap?")
                 && next.contains("&msgBox=Quality+of+Service+Management+is+Successfully+enabled."));
      // APPQOSSYS unlocked (its EXECUTE IMMEDIATE block runs): enabled; disabled again, its lock runs
      page = get("/console/wlm/wlmConfigure?event=doLoad&" + db);
      assertTrue(page, page.contains("Quality of Service Management is already enabled."));
      assertTrue(read(post("wlm/wlmConfigure", "event=disable&" + db)).contains("/wlm/config/deleteConfirm.jsp"));
      page = read(post("wlm/wlmConfigure", "event=deleteYES&" + db));
      assertTrue(page, page.contains("Quality of Service Management is Disabled"));
    }
    finally
    {
      // the instance's plan as it was, for the pages of other tests
      sys.createStatement().execute("ALTER SYSTEM SET resource_manager_plan = '" + before + "'");
      // the database's quality of service user as the seed holds it, expired and locked
      sys.createStatement().execute("UPDATE PUBLIC.DBA_USERS SET ACCOUNT_STATUS = 'EXPIRED & LOCKED', "
                                    + "LOCK_DATE = NULL, EXPIRY_DATE = NULL WHERE USERNAME = 'APPQOSSYS'");
      sys.close();
    }
  }

  /** The users page after the cluster login: a user added is listed; the same name again is refused. */
  @Test
  public void manageUsersAddsAUserAndRefusesItsNameTwice() throws Exception
  {
    String db = "target=crs&type=cluster";
    // posted before the login: the login page
    assertTrue(read(post("wlm/wlmManageUsers", "event=addUser&" + db)).contains("/wlm/config/clustCredentials.jsp"));
    assertTrue(get("/console/wlm/wlmManageUsers?event=doLoad&" + db).contains("/wlm/config/clustCredentials.jsp"));
    String page = read(post("wlm/wlmManageUsers", "event=loginSubmit&" + db + "&userName=oracle&password=welcome1"));
    assertTrue(page, page.contains("/wlm/config/wlmManageUsers.jsp"));
    String add = "event=userOk&" + db + "&userName=qosadmin&secretPassword=Qos1&confirmPassword=Qos1";
    assertTrue(read(post("wlm/wlmManageUsers", "event=addUser&" + db)).contains("/wlm/config/addEditUser.jsp"));
    page = read(post("wlm/wlmManageUsers", add));
    assertTrue(page, page.contains("/wlm/config/wlmManageUsers.jsp") && page.contains("qosadmin"));
    read(post("wlm/wlmManageUsers", "event=addUser&" + db));
    assertTrue(read(post("wlm/wlmManageUsers", add)).contains("UserName already exists"));
    // a delete cancelled, then an edit saved with no user chosen: the page's message
    read(post("wlm/wlmManageUsers", "event=deleteNO&" + db));
    read(post("wlm/wlmManageUsers", "event=editUser&" + db));
    page = read(post("wlm/wlmManageUsers", "event=userOk&" + db + "&secretPassword=Qos2&confirmPassword=Qos2"));
    assertTrue(page, page.contains("UserName cannot be empty"));
  }

  /** The home's login form posts to the home's own path (it named /em/console, no page here). */
  @Test
  public void homeLoginFormPostsToTheHomeAndItsLoginOpensTheHome() throws Exception
  {
    String page = get("/console/wlm/wlmbase?event=doLoad&target=crs&type=cluster");
    assertTrue(page, page.contains("/wlm/wlmcredentials.jsp") && page.contains(">/console/wlm/wlmbase<"));
    page = read(post("wlm/wlmbase", "event=loginSubmit&target=crs&type=cluster&userName=oracle&password=welcome1"));
    assertTrue(page, page.contains("/wlm/wlmhome.jsp") && page.contains("Quality of Service Management Home Page"));
  }

  /**
   * The overview's class metrics link: each class's satisfaction (scaled to 100), demand and response
   * time from the server's historical data, with their minimum, maximum and average; a class chosen
   * adds its resource wait and usage.
   */
  @Test
  public void classMetricsChartTheHistoricalDataOfEachClass() throws Exception
  {
    Matcher m = Pattern.compile("/console/wlm/wlmMetrics\\?[^<\"#]*pcName=hr_pc").matcher(openRecommendations());
    assertTrue(m.find());
    String page = get("/console/wlm/wlmMetrics?target=crs&type=cluster&event=doload");
    assertTrue(page, page.contains("/wlm/metrics/pcMetrics.jsp") && page.contains("psmMin</th><td><span class=\"value\">20.0"));
    assertTrue(page, page.contains(">4.333333333333333<") && page.contains("artMax</th><td><span class=\"value\">1.2<"));
    page = get(m.group().replace("&amp;", "&"));
    assertTrue(page, page.contains("waitReqChart") && page.contains("-20.0") && !page.contains("40.0"));
  }

  /** The policy set editor by the overview's class link; the performance class page. */
  private static String openPolicyEditor() throws Exception
  {
    Matcher m = Pattern.compile("/console/wlm/wlmpolicy\\?[^<\"]*pcName=hr_pc").matcher(openRecommendations());
    assertTrue(m.find());
    return get(m.group().replace("&amp;", "&"));
  }

  /** The overview's class link before the server login: the cluster's home page. */
  @Test
  public void policyEditorBeforeTheLoginSendsToTheClusterHome() throws Exception
  {
    HttpURLConnection c = post("wlm/wlmpolicy", "target=crs&type=cluster&event=goto&value=2&pcName=hr_pc");
    assertEquals(302, c.getResponseCode());
    String next = c.getHeaderField("Location");
    assertTrue(next, next.contains("/console/rac/cluster/racClusterSitemap?") && next.contains("target=crs"));
  }

  /** The classifier order page's last and down with no row chosen stay on the page. */
  @Test
  public void classifierOrderLastAndDownWithNoRowChosenMoveNothing() throws Exception
  {
    openPolicyEditor();
    String order = "target=crs&type=cluster&event=";
    assertTrue(read(post("wlm/wlmpolicy", order + "goto&value=3")).contains("/wlm/policy/classifier"));
    assertTrue(read(post("wlm/wlmpolicy", order + "last")).contains("/wlm/policy/classifier"));
    assertTrue(read(post("wlm/wlmpolicy", order + "down")).contains("/wlm/policy/classifier"));
  }

  /** A class added with only its service posted is listed; its work request class again is refused. */
  @Test
  public void performanceClassAddedWithItsServiceOnlyThenItsWorkRequestClassRefusedTwice() throws Exception
  {
    openPolicyEditor();
    String add = "target=crs&type=cluster&event=addwrcok&perfCls=gold_pc&classifierTable:length=1"
                 + "&classifierTable:sername:0=gold&addwrc=";
    String page = read(post("wlm/wlmpolicy", add + "false"));
    assertTrue(page, page.contains("/wlm/policy/perfclass") && page.contains(">gold_pcgold_pc"));
    page = read(post("wlm/wlmpolicy", add + "true"));
    assertTrue(page, page.contains("Work Request Class name already exists for this performance class"));
  }

  /** A server pool chosen for metrics collection is refused, in each browser's own language. */
  @Test
  public void errorMessagesFollowEachBrowsersLanguage() throws Exception
  {
    String wrc = "event=enableWRC&target=crs&type=cluster&resourceBrk:length=1&resourceBrk:selected:0=on"
                 + "&resourceBrk:nodeNameValue:0=racpool";
    openRecommendations();
    HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + s_port + "/console/wlm/wlmRecommendation?"
                                                      + wrc).openConnection();
    c.setRequestProperty("Accept-Language", "de");
    String page = read(c);
    assertTrue(page, page.contains("QoS-Management konnte nicht aktiviert werden"));
    page = read(post("wlm/wlmRecommendation", wrc));
    assertTrue(page, page.contains("Failed to enable QoS Management"));
  }
}
