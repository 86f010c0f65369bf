/*
 * Starts the console once on a free port, installs one JVM-wide CookieManager and logs in as
 * SYSTEM, so every test shares that one session and any object-page state it keeps, unless a test
 * swaps the cookie handler. The helpers build console addresses with TARGET appended, read bodies
 * as UTF-8 and match markup fragments built by row(). Most tests open an object page (create, edit
 * or view), post its form, then check the lists, view pages or dictionary queries. Several drop
 * what they made, and direct database changes are undone in finally blocks. JUnit fixes no test
 * order, so the tests share this database and session in whatever order they run.
 */
package oracle.sysman.db.adm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import oracle.sysman.db.LoggedErrors;
import oracle.sysman.emSDK.job.JobManager;
import oracle.sysman.emSDK.job.dtd.Parameter;
import oracle.sysman.emSDK.svlt.ConsoleLauncher;
import oracle.sysman.emo.adm.DBObjectDescriptor;
import oracle.sysman.emo.adm.DBObjectDescriptors;
import oracle.sysman.util.jdbc.ConnectionFactory;
import oracle.sysman.util.jdbc.EMConnection;

import org.eclipse.jetty.server.Server;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The object search lists and the object pages they open, through the running console, logged in
 * as SYSTEM: DatabaseObjectsSearchController over DBObjectsDataSource and the types' descriptors,
 * the object pages' controllers over DBController and the types' models, on the replacement's
 * dictionary. The login posts the login form's default role (selectedRole 0, normal).
 */
public class ObjectPagesTest
{
  /**
   * The target as a URL-encoded connect string, always appended as the last parameters. A few
   * tests use the named target orcl instead.
   */
  private static final String TARGET = "&target=localhost%3A1521%3Aorcl&type=oracle_database";

  /**
   * Set once in startConsoleAndLogIn; used by every helper.
   */
  private static Server s_server;
  private static int s_port;

  @BeforeClass
  public static void startConsoleAndLogIn() throws Exception
  {
    // Port 0 lets the system pick a free port, which is read and released for ConsoleLauncher to
    // bind.
    ServerSocket s = new ServerSocket(0);
    s_port = s.getLocalPort();
    s.close();
    s_server = ConsoleLauncher.start(s_port);
    // One cookie manager for the whole class, so the SYSTEM login below becomes the session every
    // test shares.
    CookieHandler.setDefault(new CookieManager());
    get("database/home");
    // The session is opened by the page request just before this post, as in the login tests.
    HttpURLConnection c = post("database/login",
      "event=apply&userName=SYSTEM&password=welcome1&connectString=localhost%3A1521%3Aorcl&selectedRole=0");
    // A successful login answers 302; a refused one would render the login page with 200.
    assertEquals(302, c.getResponseCode());
  }

  @AfterClass
  public static void stopConsole() throws Exception
  {
    s_server.stop();
    // Clears the JVM-wide cookie handler so this class's session does not outlive it.
    CookieHandler.setDefault(null);
  }

  private static String read(HttpURLConnection c) throws Exception
  {
    InputStream in = c.getInputStream();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buf = new byte[8192];
    // Stops at end of stream (-1); read never returns 0 for a non-empty buffer.
    for (int n = in.read(buf); n > 0; n = in.read(buf))
      out.write(buf, 0, n);
    in.close();
    // Decoded as UTF-8, whatever charset the response declares.
    return out.toString("UTF-8");
  }

  private static String get(String path) throws Exception
  {
    HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + s_port + "/console/" + path)
                                                .openConnection();
    c.setRequestProperty("Accept-Language", "en");
    // Redirects are followed, so the 200 checked is that of the final page.
    assertEquals(200, c.getResponseCode());
    return read(c);
  }

  private static HttpURLConnection post(String path, String form) throws Exception
  {
    HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + s_port + "/console/" + path)
                                                .openConnection();
    // Callers can check the 302 and its Location themselves.
    c.setInstanceFollowRedirects(false);
    c.setRequestProperty("Accept-Language", "en");
    c.setDoOutput(true);
    c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
    OutputStream out = c.getOutputStream();
    // The body is sent as given, so callers URL-encode form values themselves.
    out.write(form.getBytes("UTF-8"));
    out.close();
    return c;
  }

  /** The list page of a search of the type with the posted search fields (as the form, all of them). */
  private static String search(String otype, String fields) throws Exception
  {
    // Example: search("TABLE", "&schemaName=SCOTT") sends &schemaName=SCOTT&objectName=, so every
    // search posts both fields as the form does.
    if (!fields.contains("schemaName="))
      fields += "&schemaName=";
    if (!fields.contains("objectName="))
      fields += "&objectName=";
    String page = get("database/databaseObjectsSearch?event=search&otype=" + otype + fields + TARGET);
    assertTrue(page, page.contains("<h1 class=\"view\">/database/dbObjectsList</h1>"));
    // A mainText row is where a page shows its message, which is what apply() reads. A list that
    // renders one is treated as a failed search.
    assertFalse(page, page.contains("mainText"));
    return page;
  }

  private static String row(String... cells)
  {
    // Only the leading cells are built and the row is left open. So row("SCOTT") matches any row
    // whose first cell is SCOTT, whatever cells follow.
    StringBuilder b = new StringBuilder("<tr>");
    for (String cell : cells)
      b.append("<td><span class=\"value\">").append(cell).append("</span></td>");
    return b.toString();
  }

  @Test
  public void objectListsShowTheDictionarysObjectsOfEachType() throws Exception
  {
    // Each list is checked by the leading cells of rows known to be in the dictionary.
    String page = search("USER", "");
    assertTrue(page, page.contains(row("DBSNMP", "OPEN")));
    assertTrue(page, page.contains(row("SYSMAN", "OPEN")));
    page = search("PROFILE", "");
    assertTrue(page, page.contains(row("DEFAULT", "UNLIMITED", "UNLIMITED")));
    assertTrue(page, page.contains(row("MONITORING_PROFILE", "DEFAULT", "DEFAULT")));
    // The search is limited to schema SCOTT, so the MGMT_TARGETS table must not appear.
    page = search("TABLE", "&schemaName=SCOTT");
    assertTrue(page, page.contains(row("SCOTT", "DEPT", "USERS", "NO", "4")));
    assertTrue(page, page.contains(row("SCOTT", "EMP", "USERS", "NO", "14")));
    assertFalse(page, page.contains("MGMT_TARGETS"));
    // The status filter is given as %, URL-encoded as %25.
    page = search("VIEW", "&selectedObjectStatus=%25");
    assertTrue(page, page.contains(row("SCOTT", "EMP_DEPT_V", "Valid")));
    page = search("SEQUENCE", "&schemaName=SCOTT");
    assertTrue(page, page.contains(row("SCOTT", "EMP_SEQ", "1", "999999999", "1", "N", "N", "20")));
    page = search("INDEX", "&schemaName=SCOTT");
    assertTrue(page, page.contains(row("SCOTT", "DEPT", "DEPTNO", "SCOTT", "PK_DEPT", "TABLE", "USERS")));
    assertTrue(page, page.contains(row("SCOTT", "EMP", "EMPNO", "SCOTT", "PK_EMP", "TABLE", "USERS")));
    page = search("DATAFILE", "");
    assertTrue(page, page.contains(row("/u01/app/oracle/oradata/orcl/users01.dbf", "USERS", "AVAILABLE",
                                       "5.000", "3.750", "75.00", "YES")));
    assertTrue(page, page.contains(row("/u01/app/oracle/oradata/orcl/temp01.dbf", "TEMP", "ONLINE")));
    page = search("TRIGGER", "&selectedObjectStatus=%25");
    assertTrue(page, page.contains(row("SCOTT", "EMP_AUDIT_TRG", "AFTER EACH ROW", "UPDATE", "TABLE", "SCOTT", "EMP", "VALID")));
    page = search("PROCEDURE", "&selectedObjectStatus=%25");
    assertTrue(page, page.contains(row("SCOTT", "RAISE_SALARY")));
    page = search("DIMENSION", "");
    assertTrue(page, page.contains(row("SCOTT", "EMP_DIM", "Y")));
    page = search("REDOLOG", "");
    // The size cell keeps its leading spaces, so the expected text has them too.
    assertTrue(page, page.contains(row("1", "Current", "1", "No", "    51200", "44")));
    assertTrue(page, page.contains(row("2", "Inactive", "1", "No", "    51200", "43")));
    page = search("RB_SEGMENT", "");
    assertTrue(page, page.contains(row("SYSTEM", "ONLINE", "SYSTEM", "6", "0.367")));
    assertTrue(page, page.contains(row("RBS01", "OFFLINE", "USERS")));
    assertTrue(search("OBJECTTYPE", "").contains(row("SCOTT", "PERSON_T", "NO", "2", "1")));
    assertTrue(search("ARRAYTYPE", "").contains(row("SCOTT", "PHONE_LIST_T", "5")));
    assertTrue(search("TABLETYPE", "").contains(row("SCOTT", "ADDRESS_TAB", "SCOTT", "ADDRESS_T")));
    assertTrue(search("JAVACLASS", "&selectedObjectStatus=%25").contains(row("SCOTT", "com/example/util/StringUtil")));
    // the logs archived before NOARCHIVELOG, newest first, and the temporary tablespace group
    page = search("ARCHIVELOG", "");
    assertTrue(page, page.contains(row("/u01/app/oracle/flash_recovery_area/ORCL/archivelog/1_42_702131622.dbf",
                                       "42", "1", "1", "1499100")));
    // The row check above already proves that sequence 42's file is listed. If 41's were missing,
    // indexOf would give -1 and this check would fail.
    assertTrue(page, page.indexOf("1_42_702131622") < page.indexOf("1_41_702131622"));
    assertTrue(search("TMPTBSGRP", "").contains(row("TEMP_GRP", "1")));
    // a name that no table has: the list is empty
    page = search("TABLE", "&schemaName=SCOTT&objectName=NO_SUCH");
    // row("SCOTT") matches any row led by SCOTT, so this asserts the list holds no rows of that
    // schema at all.
    assertFalse(page, page.contains(row("SCOTT")));
  }

  /** The page of an object as the list's View opens it (event view, its schema, name and type). */
  private static String view(String path, String sname, String oname, String otype) throws Exception
  {
    // sname is left out for objects without a schema, which callers mark by passing null.
    return get("database/" + path + "?event=view&otype=" + otype + "&oname=" + oname
               + (sname == null ? "" : "&sname=" + sname) + TARGET);
  }

  private static void assertShows(String page, String view, String text)
  {
    assertTrue(page, page.contains("<h1 class=\"view\">" + view + "</h1>"));
    assertTrue(page, page.contains(text));
  }

  @Test
  public void objectPagesShowTheObjectReadFromTheDictionary() throws Exception
  {
    // The DDL appears HTML-escaped, with double quotes as &quot;.
    String page = view("security/user", null, "SYSMAN", "USER");
    assertShows(page, "/database/security/user/viewPage",
                "CREATE USER &quot;SYSMAN&quot;  PROFILE &quot;DEFAULT&quot; IDENTIFIED BY &quot;&quot; DEFAULT TABLESPACE &quot;SYSAUX&quot;");
    assertTrue(page, page.contains("GRANT &quot;MGMT_USER&quot; TO &quot;SYSMAN&quot; WITH ADMIN OPTION"));
    assertShows(view("security/role", null, "DBA", "ROLE"), "/database/security/role/viewPage",
                "GRANT CREATE TABLESPACE TO &quot;DBA&quot; WITH ADMIN OPTION");
    assertShows(view("schema/view", "SCOTT", "EMP_DEPT_V", "VIEW"), "/database/schema/view/viewPage",
                "CREATE VIEW &quot;SCOTT&quot;.&quot;EMP_DEPT_V&quot; AS SELECT E.EMPNO");
    assertShows(view("schema/sequence", "SCOTT", "EMP_SEQ", "SEQUENCE"), "/database/schema/sequence/viewPage",
                "START WITH 8001");
    assertShows(view("schema/index", "SCOTT", "PK_EMP", "INDEX"), "/database/schema/index/viewPage",
                "CREATE UNIQUE  INDEX &quot;SCOTT&quot;.&quot;PK_EMP&quot; ON &quot;SCOTT&quot;.&quot;EMP&quot;  (&quot;EMPNO&quot;)");
    assertShows(view("security/dirObject", null, "DATA_PUMP_DIR", "DIRECTORY_OBJECT"),
                "/database/security/dirobject/viewPage", "GRANT READ ON DIRECTORY &quot;DATA_PUMP_DIR&quot; TO &quot;SYSMAN&quot;");
    // A data file's path is its object name, so its slashes are URL-encoded as %2F.
    assertShows(view("storage/datafile", null, "%2Fu01%2Fapp%2Foracle%2Foradata%2Forcl%2Fusers01.dbf", "DATAFILE"),
                "/database/storage/datafile/dbfView",
                "ALTER TABLESPACE &quot;USERS&quot; ADD DATAFILE  &#39;/u01/app/oracle/oradata/orcl/users01.dbf&#39; SIZE 5M");
    assertShows(view("olap/dimension", "SCOTT", "EMP_DIM", "DIMENSION"), "/database/olap/dimension/viewPage",
                "HIERARCHY ORG_ROLLUP (EMPLOYEE CHILD OF DEPARTMENT JOIN KEY EMP.DEPTNO REFERENCES DEPARTMENT)");
    assertShows(view("schema/packagebody", "SCOTT", "EMP_API", "PACKAGE_BODY"), "/database/schema/packagebody/viewPage",
                "CREATE OR REPLACE PACKAGE BODY &quot;SCOTT&quot;.&quot;EMP_API&quot; AS\n  PROCEDURE hire(");
    assertShows(view("schema/trigger", "SCOTT", "EMP_AUDIT_TRG", "TRIGGER"), "/database/schema/trigger/viewPage",
                "UPDATE OF &quot;SAL&quot; ON &quot;SCOTT&quot;.&quot;EMP&quot; REFERENCING OLD AS OLD NEW AS NEW FOR EACH ROW");
    assertShows(view("schema/objecttype", "SCOTT", "PERSON_T", "OBJECTTYPE"), "/database/schema/objecttype/viewPage",
                "CREATE OR REPLACE TYPE person_t AS OBJECT (name VARCHAR2(30), address address_t,");
    // a table with its primary key, a Java class with the source it is compiled from
    assertShows(view("schema/table", "SCOTT", "DEPT", "TABLE"), "/database/schema/table/viewTable",
                "CONSTRAINT &quot;PK_DEPT&quot; PRIMARY KEY (&quot;DEPTNO&quot;)");
    assertShows(view("schema/javaClass", "SCOTT", "Hello", "JAVACLASS"), "/database/schema/javaClass/viewPage",
                "CREATE OR REPLACE AND COMPILE JAVA SOURCE NAMED &quot;SCOTT&quot;.&quot;Hello&quot; AS public class Hello {");
    // The archived log's path is encoded the same way; in the page its single quotes appear as
    // &#39;.
    assertShows(view("storage/archivelog", null, "%2Fu01%2Fapp%2Foracle%2Fflash_recovery_area%2FORCL%2Farchivelog%2F"
                     + "1_41_702131622.dbf", "ARCHIVELOG"), "/database/storage/archivelog/viewPage",
                "ALTER DATABASE REGISTER LOGFILE &#39;/u01/app/oracle/flash_recovery_area/ORCL/archivelog/1_41_702131622.dbf");
    assertShows(view("storage/tmptbsgrp", null, "TEMP_GRP", "TMPTBSGRP"), "/database/storage/tmptbsgrp/viewPage",
                "ALTER TABLESPACE &quot;TEMP&quot; TABLESPACE GROUP &quot;TEMP_GRP&quot;");
    assertShows(view("schema/javaSource", "SCOTT", "Hello", "JAVASOURCE"), "/database/schema/javaSource/viewPage",
                "CREATE OR REPLACE AND COMPILE JAVA SOURCE NAMED &quot;SCOTT&quot;.&quot;Hello&quot; AS public class Hello {");
    // a user that is not there: the page's own message
    assertShows(view("security/user", null, "NOBODY", "USER"), "/database/sessionTimeout", "User NOBODY not found");
  }

  /** The object page's form applied (event apply): the page's message, a confirmation or the error. */
  private static String apply(String path, String form) throws Exception
  {
    // Posts event=apply with the form and TARGET. Redirects are not followed, so for a 302 the
    // redirect's own body is what gets searched.
    String page = read(post("database/" + path, "event=apply&" + form + TARGET));
    java.util.regex.Matcher m = java.util.regex.Pattern
      .compile("<tr><th>mainText</th><td><span class=\"value\">([^<]*)</span>").matcher(page);
    // With no mainText row the whole page is returned, so an equality check against DONE fails
    // with the page in its message.
    return m.find() ? m.group(1) : page;
  }

  /** The confirmed delete (event doDelete) of the object, back to its list. */
  private static void delete(String path, String otype, String sname, String oname) throws Exception
  {
    // A GET whose cancelURL points at the object search, which is where the 302 must lead.
    HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + s_port + "/console/database/" + path
      + "?event=doDelete&otype=" + otype + "&oname=" + oname + (sname == null ? "" : "&sname=" + sname)
      + "&cancelURL=%2Fconsole%2Fdatabase%2FdatabaseObjectsSearch" + TARGET).openConnection();
    c.setInstanceFollowRedirects(false);
    // Redirects are not followed here, so the delete's own 302 and Location are what is checked.
    assertEquals(302, c.getResponseCode());
    assertTrue(c.getHeaderField("Location"), c.getHeaderField("Location").contains("databaseObjectsSearch"));
  }

  /**
   * The message key that apply() returns after a change is committed.
   */
  private static final String DONE = "SUCCESS_MOD_OBJ_WITH_ARGS";

  @Test
  public void usersAreCreatedEditedAndDroppedFromTheirPages() throws Exception
  {
    get("database/security/user?event=create&otype=USER" + TARGET);
    // Each apply comes after a create or edit GET of the same page, which opens the object that
    // the posted form fills in.
    assertEquals(DONE, apply("security/user", "otype=USER&name=ALICE&password=secret1&defaulttablespace=USERS&temptablespace=TEMP"));
    assertTrue(search("USER", "").contains(row("ALICE", "OPEN")));
    // a second create starts a new user; the name is taken
    get("database/security/user?event=create&otype=USER" + TARGET);
    // The same name again is refused by the database, and apply() returns its ORA message behind
    // the page's prefix.
    assertEquals("Failed to commit: ORA-01920: user name &#39;ALICE&#39; conflicts with another user or role name",
                 apply("security/user", "otype=USER&name=ALICE&password=x"));
    get("database/security/user?event=edit&otype=USER&oname=ALICE" + TARGET);
    // An edit names the user by oname; name is posted only on create.
    assertEquals(DONE, apply("security/user", "otype=USER&oname=ALICE&status=LOCK&profileType=MONITORING_PROFILE"));
    // The view page's DDL shows the changed profile and the account lock, with the tablespaces set
    // at create.
    assertShows(view("security/user", null, "ALICE", "USER"), "/database/security/user/viewPage", "CREATE USER &quot;ALICE&quot;  "
                + "PROFILE &quot;MONITORING_PROFILE&quot; IDENTIFIED BY &quot;&quot; DEFAULT TABLESPACE &quot;USERS&quot; "
                + "TEMPORARY TABLESPACE &quot;TEMP&quot; ACCOUNT LOCK");
    // like SYSMAN: its role and privilege granted
    get("database/security/user?event=createLike&otype=USER&oname=SYSMAN" + TARGET);
    // createLike names the source user by oname and the new user by name; the next line checks
    // that CAROL received SYSMAN's role grant.
    assertEquals(DONE, apply("security/user", "otype=USER&oname=SYSMAN&name=CAROL&password=x"));
    assertTrue(view("security/user", null, "CAROL", "USER").contains("GRANT &quot;MGMT_USER&quot; TO &quot;CAROL&quot; WITH ADMIN OPTION"));
    delete("security/user", "USER", null, "ALICE");
    delete("security/user", "USER", null, "CAROL");
    // row("ALICE") matches any row led by ALICE, so the user must be gone from the list.
    assertFalse(search("USER", "").contains(row("ALICE")));
  }

  @Test
  public void rolesAndProfilesAreCreatedAndDropped() throws Exception
  {
    get("database/security/role?event=create&otype=ROLE" + TARGET);
    assertEquals(DONE, apply("security/role", "otype=ROLE&name=APP_READER"));
    assertTrue(search("ROLE", "").contains(row("APP_READER", "NO")));
    get("database/security/role?event=create&otype=ROLE" + TARGET);
    // DBA already exists as a role, so the create is refused with ORA-01921.
    assertEquals("Failed to commit: ORA-01921: role name &#39;DBA&#39; conflicts with another user or role name",
                 apply("security/role", "otype=ROLE&name=DBA"));
    delete("security/role", "ROLE", null, "APP_READER");
    assertFalse(search("ROLE", "").contains(row("APP_READER")));
    get("database/security/profile?event=create&otype=PROFILE" + TARGET);
    assertEquals(DONE, apply("security/profile", "otype=PROFILE&name=APP_PROFILE"));
    // The new profile's row shows DEFAULT in its next two cells, as MONITORING_PROFILE's does.
    assertTrue(search("PROFILE", "").contains(row("APP_PROFILE", "DEFAULT", "DEFAULT")));
    delete("security/profile", "PROFILE", null, "APP_PROFILE");
    assertFalse(search("PROFILE", "").contains(row("APP_PROFILE")));
  }

  @Test
  public void aRolesSystemPrivilegesAreChosenAndGranted() throws Exception
  {
    get("database/security/role?event=create&otype=ROLE" + TARGET);
    assertEquals(DONE, apply("security/role", "otype=ROLE&name=APP_ADMIN"));
    get("database/security/role?event=edit&otype=ROLE&oname=APP_ADMIN" + TARGET);
    // Every step on the sub tab posts the role's oname and TARGET again.
    String role = "otype=ROLE&oname=APP_ADMIN" + TARGET;
    // The sub tab's page is read and discarded before the privileges are added.
    read(post("database/security/role", "event=subTabSysPrivs&" + role));
    assertTrue(read(post("database/security/role", "event=addSysPrivs&" + role)).contains("ALTER SYSTEM"));
    // CREATE TABLE is not the login's to grant: left out
    String page = read(post("database/security/role", "event=finishAddSysPrivs&selectedSysPrivs=ALTER+SYSTEM"
                            + "&selectedSysPrivs=CREATE+TABLE&" + role));
    // ALTER SYSTEM's row is followed by the cell false, and CREATE TABLE must appear nowhere on
    // the page.
    assertTrue(page, page.contains(row("ALTER SYSTEM", "false")) && !page.contains("CREATE TABLE"));
    // Only this apply commits the chosen grant, which the view page then shows.
    assertEquals(DONE, apply("security/role", "otype=ROLE&oname=APP_ADMIN"));
    page = view("security/role", null, "APP_ADMIN", "ROLE");
    assertTrue(page, page.contains("GRANT ALTER SYSTEM TO &quot;APP_ADMIN&quot;") && !page.contains("CREATE TABLE TO"));
    delete("security/role", "ROLE", null, "APP_ADMIN");
  }

  @Test
  public void sequencesViewsAndSynonymsAreCreatedEditedAndDropped() throws Exception
  {
    get("database/schema/sequence?event=create&otype=SEQUENCE" + TARGET);
    // The sequence fields are posted under their m_ names: last 100, interval 5, maximum 100000.
    assertEquals(DONE, apply("schema/sequence", "otype=SEQUENCE&schemaName=SCOTT&name=ORDER_SEQ&m_last=100&m_interval=5"
                             + "&m_maxval=100000"));
    get("database/schema/sequence?event=edit&otype=SEQUENCE&sname=SCOTT&oname=ORDER_SEQ" + TARGET);
    String edit = "otype=SEQUENCE&sname=SCOTT&oname=ORDER_SEQ&m_interval=2&m_minval=";
    // A minimum of 500000 is above the maximum of 100000 set at create, so the database refuses it
    // with ORA-04450.
    assertEquals("Failed to commit: ORA-04450: MINVALUE must be less than MAXVALUE", apply("schema/sequence", edit + "500000"));
    // After minimum 1, interval 2 and cycle on, the list row shows 1, 100000, 2 and Y, the values
    // just applied.
    assertEquals(DONE, apply("schema/sequence", edit + "1&m_cycle=true"));
    assertTrue(search("SEQUENCE", "&schemaName=SCOTT").contains(row("SCOTT", "ORDER_SEQ", "1", "100000", "2", "Y", "N", "20")));
    delete("schema/sequence", "SEQUENCE", "SCOTT", "ORDER_SEQ");
    get("database/schema/view?event=create&otype=VIEW" + TARGET);
    String view = "otype=VIEW&schemaName=SCOTT&name=DEPT_V&m_queryText=";
    // An empty query text reaches the database and fails with ORA-00936.
    assertEquals("Failed to commit: ORA-00936: missing expression", apply("schema/view", view));
    // The query is URL-encoded; %2C is the comma.
    assertEquals(DONE, apply("schema/view", view + "SELECT+DEPTNO%2C+DNAME+FROM+SCOTT.DEPT"));
    assertTrue(search("VIEW", "&selectedObjectStatus=%25").contains(row("SCOTT", "DEPT_V", "Valid")));
    delete("schema/view", "VIEW", "SCOTT", "DEPT_V");
    get("database/schema/synonym?event=create&otype=SYNONYM" + TARGET);
    // A synonym SCOTT.DEPT_SYN for SCOTT.DEPT.
    assertEquals(DONE, apply("schema/synonym", "otype=SYNONYM&schemaName=SCOTT&name=DEPT_SYN&m_synSchemaName=SCOTT&m_synObjectName=DEPT"));
    get("database/schema/synonym?event=create&otype=SYNONYM" + TARGET);
    // A public synonym named EMP is refused with ORA-00955, and the list check then finds only
    // DEPT_SYN.
    assertEquals("Failed to commit: ORA-00955: name is already used by an existing object",
                 apply("schema/synonym", "otype=SYNONYM&name=EMP&m_isSynPublic=true&m_synSchemaName=SCOTT&m_synObjectName=EMP"));
    assertTrue(search("SYNONYM", "&selectedObjectStatus=%25").contains(row("SCOTT", "DEPT_SYN", "SCOTT", "DEPT")));
    delete("schema/synonym", "SYNONYM", "SCOTT", "DEPT_SYN");
    String page = search("SEQUENCE", "&schemaName=SCOTT") + search("VIEW", "&selectedObjectStatus=%25")
      + search("SYNONYM", "&selectedObjectStatus=%25");
    // Matching >NAME< takes whole cell values, so >DEPT_V< does not match SCOTT's EMP_DEPT_V,
    // which stays listed.
    assertFalse(page, page.contains(">ORDER_SEQ<") || page.contains(">DEPT_V<") || page.contains(">DEPT_SYN<"));
  }

  @Test
  public void aTableIsCreatedWithItsColumnsAndDroppedAndANameIsRequired() throws Exception
  {
    get("database/schema/table?event=create&otype=TABLE&cancelURL="
        + java.net.URLEncoder.encode("/console/database/databaseObjectsSearch?otype=TABLE" + TARGET, "UTF-8") + TARGET);
    // Column fields carry their row index after the last colon, so row 0 holds ENAME VARCHAR2(10).
    // The table name goes last so that it can be appended.
    String form = "otype=TABLE&pageName=/database/schema/table/generalPage&schemaName=SCOTT&tableColumnsUIBean:name:0=ENAME"
      + "&tableColumnsUIBean:dataType:0=VARCHAR2&tableColumnsUIBean:size:0=10&name=";
    // With the name empty, the statement has a zero-length identifier and fails with ORA-01741.
    assertEquals("Failed to commit: ORA-01741: illegal zero-length identifier", apply("schema/table", form));
    // a second row for a second column
    read(post("database/schema/table", "event=addRows&" + form + "BONUS" + TARGET));
    // The addRows post just before this gives the apply a row index 1 for COMM.
    HttpURLConnection c = post("database/schema/table", "event=apply&" + form + "BONUS&tableColumnsUIBean:name:1=COMM"
                               + "&tableColumnsUIBean:dataType:1=NUMBER" + TARGET);
    // A successful table create redirects with createOK=true instead of showing the DONE message.
    assertEquals(302, c.getResponseCode());
    assertTrue(c.getHeaderField("Location"), c.getHeaderField("Location").contains("createOK=true"));
    assertTrue(search("TABLE", "&schemaName=SCOTT").contains(row("SCOTT", "BONUS", "USERS", "NO")));
    // The two columns appear in row order in the table's DDL.
    assertTrue(view("schema/table", "SCOTT", "BONUS", "TABLE").contains("&quot;ENAME&quot; VARCHAR2(10),  &quot;COMM&quot; NUMBER"));
    // Dropped through the list's Delete, not through the object page.
    dropFromList("TABLE", "BONUS");
    assertFalse(search("TABLE", "&schemaName=SCOTT").contains("BONUS"));
  }

  @Test
  public void aTableBeingCreatedOpensTheSchemaObjectChoiceFromItsGeneralPage() throws Exception
  {
    get("database/schema/table?event=create&otype=TABLE&cancelURL="
        + java.net.URLEncoder.encode("/console/database/databaseObjectsSearch?otype=TABLE" + TARGET, "UTF-8") + TARGET);
    // The choice page is posted from the general page while the table is still being created.
    String page = read(post("database/schema/table", "event=selectSchemaAndObject&otype=TABLE"
                            + "&pageName=/database/schema/table/generalPage&schemaName=SCOTT" + TARGET));
    assertTrue(page, page.contains("<h1 class=\"view\">/database/schema/selectSchemaObjectPage</h1>"));
  }

  /** The list's Delete: its confirmation, then the drop, back on the list with its message. */
  private static void dropFromList(String otype, String oname) throws Exception
  {
    // sname is always SCOTT here.
    String args = "&otype=" + otype + "&sname=SCOTT&oname=" + oname + TARGET;
    // The first GET is the confirmation, whose page links to the doDelete that the second GET
    // sends.
    assertTrue(get("database/databaseObjectsSearch?event=delete" + args).contains("event=doDelete"));
    assertTrue(get("database/databaseObjectsSearch?event=doDelete" + args).contains("SUCCESS_DEL_OBJ_WITH_ARGS"));
  }

  @Test
  public void databaseLinksAreCreatedAndDropped() throws Exception
  {
    // A fixed-user link with user HR and service HRDB.
    String form = "otype=DATABASE_LINK&name=HR.EXAMPLE.COM&m_linkUserName=fixedUser&m_fixedUserUsername=HR"
      + "&m_fixedUserPassword=hr&m_linkServiceName=HRDB";
    get("database/schema/dbLink?event=create&otype=DATABASE_LINK" + TARGET);
    assertEquals(DONE, apply("schema/dbLink", form));
    // Created without a schema, the link belongs to the login SYSTEM, which is the row's first
    // cell.
    assertTrue(search("DATABASE_LINK", "").contains(row("SYSTEM", "HR.EXAMPLE.COM", "HR", "HRDB")));
    get("database/schema/dbLink?event=create&otype=DATABASE_LINK" + TARGET);
    // The same form again fails with ORA-02011, and the delete below names the link's owner SYSTEM
    // as sname.
    assertEquals("Failed to commit: ORA-02011: duplicate database link name", apply("schema/dbLink", form));
    delete("schema/dbLink", "DATABASE_LINK", "SYSTEM", "HR.EXAMPLE.COM");
    assertFalse(search("DATABASE_LINK", "").contains("HR.EXAMPLE.COM"));
  }

  @Test
  public void plsqlUnitsAreCreatedEditedAndDropped() throws Exception
  {
    get("database/schema/procedure?event=create&otype=PROCEDURE" + TARGET);
    String form = "otype=PROCEDURE&schemaName=SCOTT&name=LOG_MSG&sourceCode=";
    // An empty source is refused by the page with PLSQLOBJ_NEED_SOURCE_CODE rather than with a
    // database error.
    assertTrue(read(post("database/schema/procedure", "event=apply&" + form + TARGET)).contains("PLSQLOBJ_NEED_SOURCE_CODE"));
    get("database/schema/function?event=create&otype=FUNCTION" + TARGET);
    // The source is URL-encoded: %3B is the semicolon and %0A the line break.
    assertEquals(DONE, apply("schema/function", "otype=FUNCTION&schemaName=SCOTT&name=EMP_COUNT&sourceCode="
                             + "RETURN+NUMBER+AS+n+NUMBER%3B%0ABEGIN+SELECT+COUNT(*)+INTO+n+FROM+emp%3B+RETURN+n%3B+END%3B"));
    assertTrue(search("FUNCTION", "&schemaName=SCOTT&selectedObjectStatus=%25").contains(row("SCOTT", "EMP_COUNT")));
    get("database/schema/function?event=edit&otype=FUNCTION&sname=SCOTT&oname=EMP_COUNT" + TARGET);
    assertEquals(DONE, apply("schema/function", "otype=FUNCTION&sname=SCOTT&oname=EMP_COUNT&sourceCode="
                             + "RETURN+NUMBER+AS%0ABEGIN+RETURN+14%3B+END%3B"));
    // Example: RETURN+NUMBER+AS%0ABEGIN+RETURN+14%3B+END%3B comes back as RETURN NUMBER AS, a line
    // break, then BEGIN RETURN 14; END;.
    assertShows(view("schema/function", "SCOTT", "EMP_COUNT", "FUNCTION"), "/database/schema/function/viewPage",
                "CREATE OR REPLACE FUNCTION &quot;SCOTT&quot;.&quot;EMP_COUNT&quot; RETURN NUMBER AS\nBEGIN RETURN 14; END;");
    delete("schema/function", "FUNCTION", "SCOTT", "EMP_COUNT");
    assertFalse(search("FUNCTION", "&schemaName=SCOTT&selectedObjectStatus=%25").contains(">EMP_COUNT<"));
    // a trigger after inserts and updates of DEPT, each row; one with no event is refused
    String trigger = "otype=TRIGGER&schemaName=SCOTT&onSchema=SCOTT&onObject=DEPT&beforeAfterInsteadof=1"
      + "&forEachRow=true&triggerBody=BEGIN+NULL%3B+END%3B&name=DEPT_TRG";
    get("database/schema/trigger?event=create&otype=TRIGGER" + TARGET);
    // The form holds no events field yet, and the trigger is refused with ORA-04079.
    assertEquals("Failed to commit: ORA-04079: invalid trigger specification", apply("schema/trigger", trigger));
    assertEquals(DONE, apply("schema/trigger", trigger + "&events=INSERT&events=UPDATE"));
    // The two events are shown in the list joined by OR.
    assertTrue(search("TRIGGER", "&schemaName=SCOTT&selectedObjectStatus=%25")
               .contains(row("SCOTT", "DEPT_TRG", "AFTER EACH ROW", "INSERT OR UPDATE", "TABLE", "SCOTT", "DEPT", "VALID")));
    delete("schema/trigger", "TRIGGER", "SCOTT", "DEPT_TRG");
    assertFalse(search("TRIGGER", "&schemaName=SCOTT&selectedObjectStatus=%25").contains(">DEPT_TRG<"));
  }

  @Test
  public void tdeRegenerateOpensTheHostLoginWithTheDefaultWalletOption() throws Exception
  {
    // the credentials are reset before the host login, which asks for the migration's wallet option
    String page = get("database/security/tde?event=regenerate" + TARGET);
    assertTrue(page, page.contains("<tr><th>walletMgmtCreate</th><td><span class=\"value\">false</span>"));
  }

  @Test
  public void securityStorageAndWorkspacePagesShowTheirObjects() throws Exception
  {
    String page = get("database/security/vpd/policy?event=search" + TARGET);
    // The VPD policy list's row for EMP_BY_DEPT on SCOTT.EMP in group HR_GROUP.
    assertTrue(page, page.contains(row("EMP_BY_DEPT", "EMP", "SCOTT", "TABLE", "HR_GROUP", "1")));
    page = get("database/security/vpd/policyGroup?event=search" + TARGET);
    assertTrue(page, page.contains(row("HR_GROUP", "SCOTT", "DEPT")));
    page = get("database/security/vpd/appsContext?event=search" + TARGET);
    assertTrue(page, page.contains(row("HR_CTX", "SCOTT", "HR_SEC", "ACCESSED LOCALLY")));
    page = search("LSPOLICY", "");
    assertTrue(page, page.contains(row("HR_POL", "1", "HR_LABEL")));
    // The OLS policy page shows the call that would create the policy, escaped.
    assertShows(view("security/ols/policy", null, "HR_POL", "LSPOLICY"), "/database/security/ols/policy",
                "SA_SYSDBA.CREATE_POLICY(&#39;HR_POL&#39;, &#39;HR_LABEL&#39;, &#39;READ_CONTROL, WRITE_CONTROL&#39;)");
    page = get("database/security/tde?event=tdemain" + TARGET);
    assertTrue(page, page.contains("<tr><th>walletStatus</th><td><span class=\"value\">OPEN</span>"));
    page = get("database/workspacemgr/workspaceHgrid?" + TARGET);
    assertTrue(page, page.contains("<tr><th>workspace</th><td><span class=\"value\">DEV_PAYROLL</span>"));
    // a workspace chosen on it opens its page with its savepoints; none chosen: the page's message
    page = get("database/workspacemgr/workspaceHgrid?event=view&workspaces:selected=DEV_PAYROLL" + TARGET);
    // The chosen workspace is passed as workspaces:selected, and its page lists its savepoints.
    assertShows(page, "/database/workspace/viewWorkspace", "savepointName = BEFORE_RAISE, workspaceName = DEV_PAYROLL");
    // With no workspace chosen, the page's message key WORKSPACE_NAME_BLANK appears.
    assertTrue(get("database/workspacemgr/workspaceHgrid?event=view" + TARGET).contains("WORKSPACE_NAME_BLANK"));
    page = search("WORKSPACE_OBJECT", "");
    assertTrue(page, page.contains(row("LIVE")) && page.contains(row("DEV_PAYROLL")));
    // a workspace created under LIVE, listed, refused again, then removed through the workspaces page's action
    get("database/workspacemgr/workspace?event=create&otype=WORKSPACE_OBJECT" + TARGET);
    // A workspace named QA_TEST with a description; the list then shows LIVE beside it.
    assertEquals(DONE, apply("workspacemgr/workspace", "otype=WORKSPACE_OBJECT&name=QA_TEST&description=Test+cycle"));
    assertTrue(search("WORKSPACE_OBJECT", "").contains(row("QA_TEST", "LIVE")));
    get("database/workspacemgr/workspace?event=create&otype=WORKSPACE_OBJECT" + TARGET);
    // apply() returns the message, which contains already exists.
    assertTrue(apply("workspacemgr/workspace", "otype=WORKSPACE_OBJECT&name=QA_TEST").contains("already exists"));
    get("database/workspacemgr/workspaceHgrid?event=redisplay&otype=WORKSPACE_OBJECT" + TARGET);
    // operationsGo with delete chosen answers with the confirmation, which links to doDelete.
    assertTrue(get("database/workspacemgr/workspaceHgrid?event=operationsGo&selectedOperationChoice=delete"
                   + "&workspaces:selected=QA_TEST" + TARGET).contains("event=doDelete"));
    // removed, then the database's home page (the action's forward carries no way back)
    page = get("database/workspacemgr/workspace?event=doDelete&otype=WORKSPACE_OBJECT&oname=QA_TEST" + TARGET);
    // get follows the action's forward, so the final page checked is the database home page.
    assertTrue(page, page.contains("<h1 class=\"view\">database/homePage</h1>"));
    assertFalse(search("WORKSPACE_OBJECT", "").contains("QA_TEST"));
    // The object privileges of SYSMAN.MGMT_TARGETS list DBSNMP as a grantee.
    page = get("database/schema/objectPrivs?event=objectPrivilege&sname=SYSMAN&oname=MGMT_TARGETS&otype=TABLE" + TARGET);
    assertTrue(page, page.contains("<tr><th>grantee</th><td><span class=\"value\">DBSNMP</span>"));
    // segment shrink of a table is taken (a storage statement); a view has no segment to shrink
    String shrink = "database/schema/utilities/shrink?event=shrink&sname=SCOTT&oname=";
    // compact=true on the table EMP gets the update message as title.
    page = get(shrink + "EMP&otype=TABLE&compact=true" + TARGET);
    assertTrue(page, page.contains("<tr><th>titleText</th><td><span class=\"value\">UPDATE_MESSAGE</span>"));
    page = get(shrink + "EMP_DEPT_V&otype=VIEW" + TARGET);
    // The view gets the SEGMENT_SHRINK message instead.
    assertTrue(page, page.contains("<tr><th>mainText</th><td><span class=\"value\">SEGMENT_SHRINK</span>"));
    assertShows(view("schema/mView", "SCOTT", "DEPT_SAL_MV", "MATERIALIZED_VIEW"), "/database/schema/mView/generalPage",
                "REFRESH FAST ON DEMAND ENABLE QUERY REWRITE AS SELECT DEPTNO, SUM(SAL) SAL");
    page = get("database/osm/osmAdmin?" + TARGET);
    // Each disk group's row on the ASM admin page, as shown to the database's login.
    assertTrue(page, page.contains(row("DATA", "MOUNTED", "EXTERN", "20.0", "8.0")));
    assertTrue(page, page.contains(row("FRA", "MOUNTED", "NORMAL", "20.0", "5.0")));
    // a disk group's member disks, by failure group
    assertShows(get("database/osm/diskGroup?oname=FRA&event=edit" + TARGET), "/database/osm/memberDisks",
                row("FRA_0000", "FG1", "/dev/oracleasm/disks/DISK3"));
  }

  @Test
  public void theVirtualPrivateDatabaseListsAreSortedByTheirColumns() throws Exception
  {
    // the lists as their search opens them, with no page name
    get("database/security/vpd/policy?event=search" + TARGET);
    // The sort names the list in source and passes value=0.
    String page = get("database/security/vpd/policy?event=sort&source=policyList&value=0" + TARGET);
    assertTrue(page, page.contains(row("EMP_BY_DEPT", "EMP", "SCOTT", "TABLE", "HR_GROUP", "1")));
    get("database/security/vpd/appsContext?event=search" + TARGET);
    page = get("database/security/vpd/appsContext?event=sort&source=appsContextList&value=0" + TARGET);
    // After the sort, SALES_CTX's cell must come before HR_CTX's.
    assertTrue(page, page.contains(row("HR_CTX", "SCOTT", "HR_SEC", "ACCESSED LOCALLY"))
               && page.indexOf(">SALES_CTX<") < page.indexOf(">HR_CTX<"));
  }

  @Test
  public void aPolicyGroupOpenedByItsLinkOrNameListsThePoliciesOfItsObject() throws Exception
  {
    // HR_GROUP by its list's link on SCOTT.DEPT, then by its name alone: the policies of its object
    String group = "database/security/vpd/policyGroup?event=view&oname=HR_GROUP&otype=POLICY_GROUP"
      + "&objectType=POLICY_GROUP";
    get("database/security/vpd/policyGroup?event=search" + TARGET);
    // Given schemaName and objectName DEPT, the group's SQL covers DEPT_OWN and leaves out
    // EMP_BY_DEPT.
    String page = get(group + "&schemaName=SCOTT&objectName=DEPT" + TARGET);
    assertTrue(page, page.contains("object_name =&gt; &#39;DEPT&#39;, policy_group =&gt; &#39;HR_GROUP&#39;, "
                                   + "policy_name =&gt; &#39;DEPT_OWN&#39;") && !page.contains("EMP_BY_DEPT"));
    // By its name alone, the group's SQL covers EMP's policy and leaves out DEPT_OWN.
    page = get(group + TARGET);
    assertTrue(page, page.contains("object_name =&gt; &#39;EMP&#39;, policy_group =&gt; &#39;HR_GROUP&#39;, "
                                   + "policy_name =&gt; &#39;EMP_BY_DEPT&#39;") && !page.contains("DEPT_OWN"));
  }

  @Test
  public void aPolicyGroupsSQLAddsEachPolicyWithItsOwnType() throws Exception
  {
    // HR_GROUP's policy DEPT_OWN is dynamic, and the group's SQL adds it as such
    get("database/security/vpd/policyGroup?event=search" + TARGET);
    String page = get("database/security/vpd/policyGroup?event=view&oname=HR_GROUP&otype=POLICY_GROUP"
                      + "&objectType=POLICY_GROUP&schemaName=SCOTT&objectName=DEPT" + TARGET);
    // The page must not contain the static type anywhere.
    assertTrue(page, page.contains("policy_name =&gt; &#39;DEPT_OWN&#39;")
               && page.contains("policy_type =&gt; dbms_rls.DYNAMIC ,") && !page.contains("dbms_rls.STATIC"));
  }

  @Test
  public void analyzeWizardGathersTheChosenSchemasStatisticsAsAJob() throws Exception
  {
    // Every step of the wizard posts its page name after this prefix.
    String analyze = "database/util/analyze?pageName=/database/util/analyze/";
    // The wizard starts on step1 from its go event.
    assertShows(get("database/util/analyze?event=go&otype=0" + TARGET), "/database/util/analyze/step1", "step1");
    get(analyze + "step1&event=goto&source=&value=2" + TARGET);
    String page = get(analyze + "step2&event=search&findChoice=Schemas" + TARGET);
    // The schema search lists DBSNMP as a SCHEMA row on step3A.
    assertShows(page, "/database/util/analyze/step3A", row("DBSNMP", "SCHEMA"));
    // DBSNMP and SYSMAN (chosen by their rows) are added to the whole database's row, which is removed
    java.util.List<String> schemas = new java.util.ArrayList<String>();
    // Collects the names of the SCHEMA rows in page order, so a name's list index is its row
    // index.
    java.util.regex.Matcher m = java.util.regex.Pattern.compile("<tr><td><span class=\"value\">([^<]*)</span></td>"
                                                                + "<td><span class=\"value\">SCHEMA</span>").matcher(page);
    while (m.find())
      schemas.add(m.group(1));
    // Example: if DBSNMP is the second row, dbsnmp is 1 and the request carries
    // includeTableUI:selected:1=1, with length set to the number of rows.
    int dbsnmp = schemas.indexOf("DBSNMP"), sysman = schemas.indexOf("SYSMAN");
    get(analyze + "step3A&event=add&includeTableUI:length=" + schemas.size() + "&includeTableUI:selected:" + dbsnmp + "="
        + dbsnmp + "&includeTableUI:selected:" + sysman + "=" + sysman + TARGET);
    // Row 0 of the chosen objects is the one removed.
    page = get(analyze + "step3&event=delete&analyzeTableUI:selected=0" + TARGET);
    assertFalse(page, page.contains("All Objects in Database"));
    get(analyze + "step3&event=goto&source=&value=4" + TARGET);
    page = get(analyze + "step4_10G&event=goto&source=&value=5" + TARGET);
    // step5 shows one DBMS_STATS call per chosen schema, escaped.
    assertShows(page, "database/util/analyze/step5",
                "DBMS_STATS.GATHER_SCHEMA_STATS(ownname=&gt;&#39;DBSNMP&#39;, estimate_percent=&gt;NULL, options=&gt;&#39;GATHER AUTO&#39;");
    assertTrue(page, page.contains("GATHER_SCHEMA_STATS(ownname=&gt;&#39;SYSMAN&#39;"));
    // finish: the job is created and the scheduler's running jobs page says so
    assertShows(get(analyze + "step5&event=finish" + TARGET), "database/instance/scheduler/running",
                "SUCCESS_CREATE_OBJ_WITH_ARGS");
  }

  @Test
  public void analyzeWizardsSchemaSearchTakesItsOwnerWhenAnObjectNameIsAlsoGiven() throws Exception
  {
    // The same wizard path to step3A as in the test above.
    String analyze = "database/util/analyze?pageName=/database/util/analyze/";
    get("database/util/analyze?event=go&otype=0" + TARGET);
    get(analyze + "step1&event=goto&source=&value=2" + TARGET);
    get(analyze + "step2&event=search&findChoice=Schemas" + TARGET);
    // a schema has no object name: the name given is left out of the search, the owner kept
    String page = get(analyze + "step3A&event=search&objectOwnerQueried=DBS%25&objectNameQueried=EMP" + TARGET);
    // The owner pattern DBS% (sent as DBS%25) finds DBSNMP even though EMP is also given as object
    // name.
    assertShows(page, "/database/util/analyze/step3A", row("DBSNMP", "SCHEMA"));
    // SYSMAN does not match DBS%.
    assertFalse(page, page.contains(row("SYSMAN", "SCHEMA")));
  }

  @Test
  public void directoryObjectIsCreatedFromTheListAndANameIsRequired() throws Exception
  {
    // cancelURL, URL-encoded as a whole, leads back to the object search for directory objects.
    String create = "database/security/dirObject?event=create&otype=DIRECTORY_OBJECT&cancelURL="
      + java.net.URLEncoder.encode("/console/database/databaseObjectsSearch?otype=DIRECTORY_OBJECT" + TARGET, "UTF-8") + TARGET;
    String apply = "event=apply&otype=DIRECTORY_OBJECT&pageName=/database/security/dirobject/generalPage&doPath=/u01/exp" + TARGET;
    get(create);
    // A blank directory name is refused by the page without a redirect.
    assertTrue(read(post("database/security/dirObject", apply + "&doName=")).contains("Directory Name cannot be blank"));
    HttpURLConnection c = post("database/security/dirObject", apply + "&doName=EXP_DIR");
    // After a successful create the page redirects to the object search.
    assertEquals(302, c.getResponseCode());
    assertTrue(c.getHeaderField("Location"), c.getHeaderField("Location").contains("/console/database/databaseObjectsSearch?"));
    assertTrue(search("DIRECTORY_OBJECT", "").contains("EXP_DIR"));
  }

  @Test
  public void tablespaceListAndPageShowTheTablespacesFilesAndSpace() throws Exception
  {
    String page = search("TABLESPACE", "");
    // The USERS and TEMP rows: sizes, status, file count and types.
    assertTrue(page, page.contains(row("USERS", "5.0", "3.8", "75.0", "YES", "1.2", "ONLINE", "1", "PERMANENT", "LOCAL")));
    assertTrue(page, page.contains(row("TEMP", "29.0", "1.0", "3.4", "YES", "28.0", "ONLINE", "1", "TEMPORARY")));
    // The view page shows the tablespace's DDL with its data file.
    assertShows(view("storage/tablespace", null, "USERS", "TABLESPACE"), "/database/storage/tablespace/viewPage",
                "CREATE SMALLFILE TABLESPACE &quot;USERS&quot; DATAFILE &#39;/u01/app/oracle/oradata/orcl/users01.dbf&#39; SIZE 5M");
    // a new one: the general page, with no recursion through the page's header
    assertShows(get("database/storage/tablespace?event=create&otype=TABLESPACE" + TARGET),
                "/database/storage/tablespace/generalPage", "DBObjectBundle");
  }

  @Test
  public void enterpriseUserSecurityComponentsAreTheDirectorysEntries() throws Exception
  {
    // Every EUS step carries the module and TARGET.
    String eus = "&configuremodule=/database/EntDBSec/EUS/EUSComponents" + TARGET;
    get("database/EntDBSec?event=dbLogin&enterModule=/database/EntDBSec/EUS/EUSComponents" + TARGET);
    // a wrong directory password: the login page with the directory's refusal
    assertShows(get("database/EntDBSec?event=doDbLogin&OID_BIND_DN=cn%3Dorcladmin&OID_PASSWORD=wrong" + eus),
                "/database/security/common/dbLogin", "Invalid Credentials");
    // The right directory password lands on the EUS launch page.
    assertShows(get("database/EntDBSec?event=doDbLogin&OID_BIND_DN=cn%3Dorcladmin&OID_PASSWORD=welcome1" + eus),
                "/database/security/eus/euslaunchpage", "<tr><th>defaultDBToOIDAuthMechanism</th><td><span class=\"value\">PASSWORD</span>");
    String components = "database/EntDBSec/EUS/EUSComponents?event=EUS_COMPONENTS_MAIN_PAGE&EUS_COMPONENT_TYPE=";
    // EUS_COMPONENT_TYPE values 1 to 4 give the four component lists checked below.
    assertTrue(get(components + "1" + TARGET).contains(row("OracleDefaultDomain",
      "cn=OracleDefaultDomain,cn=OracleDBSecurity,cn=Products,cn=OracleContext,dc=example,dc=com")));
    assertTrue(get(components + "2" + TARGET).contains(row("orcl", "cn=orcl,cn=OracleContext,dc=example,dc=com")));
    String page = get(components + "3" + TARGET);
    assertTrue(page, page.contains(row("alice", "cn=alice,cn=Users,dc=example,dc=com")));
    assertTrue(page, page.contains(row("bob", "cn=bob,cn=Users,dc=example,dc=com")));
    assertTrue(get(components + "4" + TARGET).contains(row("analysts", "cn=analysts,cn=Groups,dc=example,dc=com", "Analysts")));
  }

  /** The list's Create link of the type: the object page's general page, back to the list. */
  private static void createFromList(String path, String otype) throws Exception
  {
    get("database/" + path + "?event=create&otype=" + otype + "&cancelURL="
        + java.net.URLEncoder.encode("/console/database/databaseObjectsSearch?otype=" + otype + TARGET, "UTF-8") + TARGET);
  }

  @Test
  public void anIndexIsCreatedOnTheColumnsChosenInOrderAndDroppedAndAColumnIsRequired() throws Exception
  {
    createFromList("schema/index", "INDEX");
    // An index on SCOTT.DEPT; the populate post below fills its columns table.
    String form = "otype=INDEX&pageName=/database/schema/index/generalPage&schemaName=SCOTT&name=DEPT_LOC_IX"
      + "&onSchemaName=SCOTT&onObjectName=DEPT";
    // the table's columns, in the columns table: DEPTNO, DNAME, LOC
    read(post("database/schema/index", "event=populate&" + form + TARGET));
    // The columns table holds three rows. With no order given for any of them, the apply is
    // refused with the page's message.
    form += "&columnsTableUI:length=3";
    assertTrue(read(post("database/schema/index", "event=apply&" + form + TARGET))
               .contains("<span class=\"value\">Select at least one column for the index.</span>"));
    // Example: LOC (row 2) gets order 1 and DNAME (row 1) gets order 2, so the index columns are
    // LOC, DNAME, as both the list and the DDL show.
    HttpURLConnection c = post("database/schema/index", "event=apply&" + form
                               + "&columnsTableUI:order:2=1&columnsTableUI:order:1=2" + TARGET);
    // A successful index create redirects with createOK=true.
    assertEquals(302, c.getResponseCode());
    assertTrue(c.getHeaderField("Location"), c.getHeaderField("Location").contains("createOK=true"));
    assertTrue(search("INDEX", "&schemaName=SCOTT").contains(row("SCOTT", "DEPT", "LOC, DNAME", "SCOTT", "DEPT_LOC_IX")));
    assertTrue(view("schema/index", "SCOTT", "DEPT_LOC_IX", "INDEX")
               .contains("ON &quot;SCOTT&quot;.&quot;DEPT&quot;  (&quot;LOC&quot;, &quot;DNAME&quot;) TABLESPACE &quot;USERS&quot;"));
    dropFromList("INDEX", "DEPT_LOC_IX");
    // A second drop fails with ORA-01418, which shows that the first drop went through.
    assertTrue(get("database/databaseObjectsSearch?event=doDelete&otype=INDEX&sname=SCOTT&oname=DEPT_LOC_IX" + TARGET)
               .contains("ORA-01418: specified index does not exist"));
  }

  @Test
  public void anIndexColumnsOrderThatIsNotANumberIsRefusedWithAMessage() throws Exception
  {
    createFromList("schema/index", "INDEX");
    String form = "otype=INDEX&pageName=/database/schema/index/generalPage&schemaName=SCOTT&name=DEPT_LOC_IX"
      + "&onSchemaName=SCOTT&onObjectName=DEPT";
    read(post("database/schema/index", "event=populate&" + form + TARGET));
    // DNAME's order is x, which the page refuses with its own message.
    String page = read(post("database/schema/index", "event=apply&" + form
                            + "&columnsTableUI:length=3&columnsTableUI:order:2=1&columnsTableUI:order:1=x" + TARGET));
    assertTrue(page, page.contains("<span class=\"value\">The order of a column is not a number.</span>"));
    // The refused apply created no index.
    assertFalse(search("INDEX", "&schemaName=SCOTT").contains("DEPT_LOC_IX"));
  }

  @Test
  public void anIndexBeingCreatedIsShownAgainByItsPageWithoutAnEvent() throws Exception
  {
    createFromList("schema/index", "INDEX");
    read(post("database/schema/index", "event=populate&otype=INDEX&pageName=/database/schema/index/generalPage"
              + "&schemaName=SCOTT&name=DEPT_LOC_IX&onSchemaName=SCOTT&onObjectName=DEPT" + TARGET));
    // the page's address opened again, with no event: the index kept for the session
    String page = get("database/schema/index?otype=INDEX" + TARGET);
    // With no event and no oname, the page shows the index still being made in the session.
    assertTrue(page, page.contains("<h1 class=\"view\">/database/schema/index/generalPage</h1>")
               && page.contains("INDEX &quot;SCOTT&quot;.&quot;DEPT_LOC_IX&quot; ON &quot;SCOTT&quot;.&quot;DEPT&quot;"));
  }

  @Test
  public void aTablespaceIsCreatedWithItsDataFilesAndANameIsRequired() throws Exception
  {
    createFromList("storage/tablespace", "TABLESPACE");
    String form = "otype=TABLESPACE&pageName=/database/storage/tablespace/generalPage&name=";
    // Each pass adds a data file row, then applies its directory, name and size.
    for (String file : new String[] { "app_data01.dbf&datafileSize=10", "app_data02.dbf&datafileSize=20" })
    {
      read(post("database/storage/tablespace", "event=addDatafile&" + form + "APP_DATA" + TARGET));
      read(post("database/storage/tablespace", "event=applyEditDatafile&otype=TABLESPACE&pageName=/database/storage/"
                + "tablespace/inlineDatafilePage&filepath=/u01/app/oracle/oradata/orcl/&filename=" + file + TARGET));
    }
    // The files are there but the name is empty, so the page refuses with
    // ERROR_NEED_TABLESPACE_NAME.
    assertTrue(read(post("database/storage/tablespace", "event=apply&" + form + TARGET)).contains("ERROR_NEED_TABLESPACE_NAME"));
    assertEquals(DONE, apply("storage/tablespace", form + "APP_DATA"));
    // Example: files of 10 and 20 make the list show 30.0 for APP_DATA.
    assertTrue(search("TABLESPACE", "").contains(row("APP_DATA", "30.0")));
    // a second create in the session starts from a new tablespace, not the one just made
    createFromList("storage/tablespace", "TABLESPACE");
    read(post("database/storage/tablespace", "event=addDatafile&" + form + "APP_IDX" + TARGET));
    read(post("database/storage/tablespace", "event=applyEditDatafile&otype=TABLESPACE&pageName=/database/storage/"
              + "tablespace/inlineDatafilePage&filepath=/u01/app/oracle/oradata/orcl/&filename=app_idx01.dbf&datafileSize=5" + TARGET));
    assertEquals(DONE, apply("storage/tablespace", form + "APP_IDX"));
    // APP_IDX shows 5.0, its own single file, so APP_DATA's files did not carry over into the
    // second create.
    assertTrue(search("TABLESPACE", "").contains(row("APP_IDX", "5.0")));
    String page = search("DATAFILE", "");
    assertTrue(page, page.contains("/u01/app/oracle/oradata/orcl/app_data02.dbf"));
    // Both files appear in APP_DATA's DDL with their sizes.
    assertTrue(view("storage/tablespace", null, "APP_DATA", "TABLESPACE").contains("app_data01.dbf&#39; SIZE 10M REUSE  , "
                                                                                  + "&#39;/u01/app/oracle/oradata/orcl/app_data02.dbf&#39; SIZE 20M"));
    // dropped with their files after the page's confirmation
    for (String name : new String[] { "APP_DATA", "APP_IDX" })
    {
      get("database/storage/tablespace?event=delete&otype=TABLESPACE&oname=" + name + TARGET);
      // The preceding delete GET opens the confirmation; this post confirms it, with cascadeDelete
      // for the files.
      HttpURLConnection c = post("database/storage/tablespace", "event=cascadeDeleteDatafiles&pageName=/database/storage/"
                                 + "tablespace/deleteConfirmation&otype=TABLESPACE&oname=" + name + "&cascadeDelete=true" + TARGET);
      // post does not follow redirects, so the message and the return to the object search are
      // read from the Location.
      assertTrue(c.getHeaderField("Location"), c.getHeaderField("Location").contains("SUCCESS_DEL_OBJ_WITH_ARGS"));
      assertTrue(c.getHeaderField("Location"), c.getHeaderField("Location").contains("/console/database/databaseObjectsSearch?"));
      assertFalse(search("TABLESPACE", "").contains(name));
    }
  }

  @Test
  public void eachDataFileOfATablespaceShowsItsOwnUsedSpace() throws Exception
  {
    // two files of 10 and 20 MB, all but their 64 KB headers free
    createFromList("storage/tablespace", "TABLESPACE");
    // Two files of different sizes, so each file's used space can be checked separately.
    String form = "otype=TABLESPACE&pageName=/database/storage/tablespace/generalPage&name=";
    for (String file : new String[] { "app_docs01.dbf&datafileSize=10", "app_docs02.dbf&datafileSize=20" })
    {
      read(post("database/storage/tablespace", "event=addDatafile&" + form + "APP_DOCS" + TARGET));
      read(post("database/storage/tablespace", "event=applyEditDatafile&otype=TABLESPACE&pageName=/database/storage/"
                + "tablespace/inlineDatafilePage&filepath=/u01/app/oracle/oradata/orcl/&filename=" + file + TARGET));
    }
    assertEquals(DONE, apply("storage/tablespace", form + "APP_DOCS"));
    // the tablespace page's data file link of each file: the file's used space, not the file less the tablespace's free space
    for (String row : new String[] { "0", "1" })
    {
      get("database/storage/tablespace?event=edit&otype=TABLESPACE&oname=APP_DOCS" + TARGET);
      // datafilesTable%3Aselected is datafilesTable:selected URL-encoded; the row index picks the
      // file.
      String page = get("database/storage/tablespace?event=dfEditLink&datafilesTable%3Aselected=" + row
                        + "&oname=APP_DOCS&otype=TABLESPACE&pageName=/database/storage/tablespace/generalPage" + TARGET);
      // Row 0 is app_docs01.dbf and row 1 is app_docs02.dbf.
      assertShows(page, "/database/storage/tablespace/inlineDatafilePage", "app_docs0" + (Integer.parseInt(row) + 1) + ".dbf");
      // 64 KB is 0.0625 MB, shown rounded to 0.063 for both the 10 MB and the 20 MB file.
      assertTrue(page, page.contains("<tr><th>datafileUsed</th><td><span class=\"value\">0.063<"));
    }
    get("database/storage/tablespace?event=delete&otype=TABLESPACE&oname=APP_DOCS" + TARGET);
    // The drop takes its files with it, so the two files do not linger into other tests.
    read(post("database/storage/tablespace", "event=cascadeDeleteDatafiles&pageName=/database/storage/tablespace/"
              + "deleteConfirmation&otype=TABLESPACE&oname=APP_DOCS&cascadeDelete=true" + TARGET));
    assertFalse(search("TABLESPACE", "").contains("APP_DOCS"));
  }

  @Test
  public void aDataFileThatIsNotThereIsAnError() throws Exception
  {
    // The path is passed unencoded here; the page's error names it.
    assertShows(view("storage/datafile", null, "/u01/app/oracle/oradata/orcl/nosuch01.dbf", "DATAFILE"),
                "/database/sessionTimeout", "Datafile not found: /u01/app/oracle/oradata/orcl/nosuch01.dbf");
  }

  @Test
  public void anAsmDataFilesAliasPathMayBeItsDiskGroupsRoot() throws Exception
  {
    // An ASM file name with its leading + encoded as %2B.
    String file = "&otype=DATAFILE&oname=%2BDATA%2Forcl%2Fdatafile%2Fweb_docs.258.801234580";
    get("database/storage/datafile?event=edit" + file + TARGET);
    // The disk group is chosen again with the alias path set to the group's root, +DATA.
    String page = read(post("database/storage/datafile", "event=reselectDiskGroup" + file + "&pageName=/database/storage/"
                            + "datafile/dbfGenPage&diskGroup=DATA&aliasPath=%2BDATA&aliasName=web_docs_a.dbf" + TARGET));
    // +DATA is kept as the alias path rather than refused.
    assertShows(page, "/database/storage/datafile/dbfGenPage", "<tr><th>aliasPath</th><td><span class=\"value\">+DATA<");
  }

  @Test
  public void refreshGroupsAreListedShownCreatedLikeAnotherAndDropped() throws Exception
  {
    String page = search("REFRESH_GROUP", "&schemaName=SCOTT");
    // SCOTT's refresh groups include HOURLY_GRP and an interval of TRUNC(SYSDATE) + 1.
    assertTrue(page, page.contains("TRUNC(SYSDATE) + 1") && page.contains("HOURLY_GRP"));
    assertTrue(view("schema/refGroup", "SCOTT", "SAL_GRP", "REFRESH_GROUP").contains("interval =&gt; &#39;TRUNC(SYSDATE) + 1&#39;"));
    createFromList("schema/refGroup", "REFRESH_GROUP");
    String form = "otype=REFRESH_GROUP&schemaName=SCOTT&name=WEEKLY_GRP&interval=SYSDATE+%2B+7";
    // The interval is SYSDATE + 7, URL-encoded.
    assertEquals(DONE, apply("schema/refGroup", form));
    assertTrue(search("REFRESH_GROUP", "&schemaName=SCOTT").contains(row("SCOTT", "WEEKLY_GRP", "NO")));
    createFromList("schema/refGroup", "REFRESH_GROUP");
    // The same group again is refused with ORA-23403.
    assertTrue(apply("schema/refGroup", form).contains("ORA-23403: refresh group &quot;SCOTT&quot;.&quot;WEEKLY_GRP&quot; already exists"));
    dropFromList("REFRESH_GROUP", "WEEKLY_GRP");
    // like SAL_GRP: its materialized view added to the new group (taken out of SAL_GRP), which then holds it
    get("database/schema/refGroup?event=createLike&otype=REFRESH_GROUP&sname=SCOTT&oname=SAL_GRP" + TARGET);
    // createLike names SAL_GRP by oname and the new group by name.
    assertEquals(DONE, apply("schema/refGroup", "otype=REFRESH_GROUP&sname=SCOTT&oname=SAL_GRP&name=NIGHTLY_GRP"));
    get("database/schema/refGroup?event=createLike&otype=REFRESH_GROUP&sname=SCOTT&oname=NIGHTLY_GRP" + TARGET);
    // showSql on NIGHTLY_GRP's createLike page shows the DBMS_REFRESH.ADD that lists DEPT_SAL_MV.
    page = read(post("database/schema/refGroup", "event=showSql&otype=REFRESH_GROUP&sname=SCOTT&oname=NIGHTLY_GRP" + TARGET));
    assertTrue(page, page.contains("DBMS_REFRESH.ADD(\n     name =&gt; &#39;&quot;SCOTT&quot;.&quot;NIGHTLY_GRP&quot;&#39;,\n"
                                   + "     list =&gt; &#39;&quot;SCOTT&quot;.&quot;DEPT_SAL_MV&quot;&#39;"));
    // Dropped through the list, leaving DEPT_SAL_MV in no group made here.
    dropFromList("REFRESH_GROUP", "NIGHTLY_GRP");
  }

  @Test
  public void aRefreshGroupsChangeKeepsTheDefaultRollbackSegmentAndAnEmptyInterval() throws Exception
  {
    // SAL_GRP uses the default rollback segment; HOURLY_GRP's interval is emptied
    get("database/schema/refGroup?event=edit&otype=REFRESH_GROUP&sname=SCOTT&oname=SAL_GRP" + TARGET);
    // An interval of SYSDATE + 2 posted on SAL_GRP's edit page.
    String page = read(post("database/schema/refGroup", "event=showSql&otype=REFRESH_GROUP&sname=SCOTT&oname=SAL_GRP"
                            + "&interval=SYSDATE+%2B+2" + TARGET));
    assertTrue(page, page.contains("interval =&gt; &#39;SYSDATE + 2&#39;,\n     implicit_destroy =&gt; FALSE,\n"
                                   + "     rollback_seg =&gt; NULL,"));
    get("database/schema/refGroup?event=edit&otype=REFRESH_GROUP&sname=SCOTT&oname=HOURLY_GRP" + TARGET);
    // An empty interval posted on HOURLY_GRP's edit page.
    page = read(post("database/schema/refGroup", "event=showSql&otype=REFRESH_GROUP&sname=SCOTT&oname=HOURLY_GRP"
                     + "&interval=" + TARGET));
    assertTrue(page, page.contains("DBMS_REFRESH.CHANGE(") && page.contains("interval =&gt; NULL,\n")
                     && page.contains("rollback_seg =&gt; &#39;RBS01&#39;,"));
  }

  @Test
  public void databaseVaultHomeCountsItsRealmsViolationsAndPolicyChangesAndShowsARealm() throws Exception
  {
    String page = get("database/security/dv/DV?event=reload&status=Disabled" + TARGET);
    assertTrue(page, page.contains("<tr><th>status</th><td><span class=\"value\">STATUS_DISABLED</span>"));
    // The home page's realm count row, rendered as 2/1.
    assertTrue(page, page.contains("<tr><th>realmCount</th><td><span class=\"value\">2/1</span>"));
    assertTrue(page, page.contains("<tr><th>violationsInLast</th><td><span class=\"value\">3</span>"));
    assertTrue(page, page.contains("<tr><th>policyChangesInLast</th><td><span class=\"value\">2</span>"));
    // The home page shows no message row.
    assertFalse(page, page.contains("mainText"));
    String realm = "database/security/dv/DVAdmin?event=VIEW_DV_COMPONENT&ComponentType=realm&ComponentID=";
    page = get(realm + "HR%20Data" + TARGET);
    assertTrue(page, page.contains(row("SCOTT", "DEPT", "TABLE")) && page.contains(row("SCOTT", "EMP", "TABLE")));
    // An unknown realm name gives the page's error row, not a failure status.
    page = get(realm + "Nope" + TARGET);
    assertTrue(page, page.contains("<tr><th>error</th><td><span class=\"value\">Realm Nope was not found</span>"));
  }

  @Test
  public void databaseVaultPolicyManagementPropagatesTheChosenPoliciesToTwoDatabasesByItsJob() throws Exception
  {
    // the administration page's bread crumb link, with the start page's target and its login
    String orcl = "&target=orcl&type=oracle_database";
    String path = "database/security/dv/DVPolicymgmt";
    // orcl.substring(1) drops the leading & so the target starts the query string.
    assertEquals(302, post("database/login?" + orcl.substring(1),
      "event=apply&userName=SYSTEM&password=welcome1&connectString=localhost%3A1521%3Aorcl&selectedRole=0").getResponseCode());
    // Errors are collected across the pages, the propagation and the job's creation.
    LoggedErrors errors = LoggedErrors.start();
    String page = get(path + "?event=POLICY_MGMT_PAGE" + orcl);
    assertTrue(page, page.contains("<tr><td><span class=\"value\">HR Data</span>")
               && page.contains("<tr><td><span class=\"value\">DROP TABLE</span>")
               && page.contains("<tr><td><span class=\"value\">HR_ADMIN</span>"));
    // The destination list shows racdb_racdb1 but not orcl, the database the policies come from.
    assertTrue(page, page.contains("<th>targetName</th><td><span class=\"value\">racdb_racdb1<")
               && !page.contains("<th>targetName</th><td><span class=\"value\">orcl<"));
    // Policy rows 0 and 2 are marked on.
    String chosen = "&availablePolicies:selected:0=on&availablePolicies:selected:2=on" + orcl;
    page = read(post(path, "event=PROPAGATE_POLICIES" + chosen));
    // Without destinations, the page asks for them.
    assertTrue(page, page.contains("Select destination databases to propagate policies."));
    read(post(path, "event=ADD_TARGETS&targetName=orcl_sby&targetName=racdb_racdb1" + chosen));
    String creds = "&destinations:dvOwnerUser:0=dvowner&destinations:dvOwnerPwd:0=welcome1&destinations:dvOwnerUser:1=dvowner";
    // The second destination's password is empty, so the page asks for the credentials.
    page = read(post(path, "event=PROPAGATE_POLICIES" + chosen + creds + "&destinations:dvOwnerPwd:1="));
    assertTrue(page, page.contains("Enter selected destination Database Vault Administrator credentials."));
    page = read(post(path, "event=PROPAGATE_POLICIES" + chosen + creds + "&destinations:dvOwnerPwd:1=welcome1"));
    assertTrue(page, page.contains("<h1 class=\"view\">/database/security/dv/dvPolicyMgmtConfirm</h1>")
               && page.contains("<tr><th>REALM</th><td><ol class=\"rows\">\n<li><span class=\"value\">HR Data<"));
    page = read(post(path, "event=CONFIRM_PROPAGATE_POLICIES" + orcl));
    assertTrue(page, page.contains("Database Vault Propagate Policies Job submitted successfully."));
    // Takes the text of the span after the jobName heading.
    String job = page.replaceFirst("(?s).*<h2>jobName</h2>\n<span class=\"value\">([^<]*)<.*", "$1");
    page = get("jobs/jobsTable?action=jobCreated&jobName=" + job);
    assertTrue(page, page.contains("The job " + job + " has been created successfully. Status: Succeeded"));
    errors.stop();
    errors.assertNone();
    // The job is read back through JobManager in this JVM, where the console also runs.
    JobManager.Job submitted = JobManager.instance().getJob(job, null);
    // The two destinations become the job's targets, in the order they were added.
    assertEquals("orcl_sby,racdb_racdb1", submitted.getTargets()[0].getName() + "," + submitted.getTargets()[1].getName());
    Map<String, String> lists = new HashMap<String, String>();
    // Each parameter with a vector value is joined with commas and kept by name.
    for (Parameter p : submitted.getParameters())
      if (p.getVectorValue() != null)
        lists.put(p.getName(), String.join(",", p.getVectorValue()));
    // Compares the four list parameters in one string, separated by /.
    assertEquals("5000/5000/-1/dvowner,dvowner", lists.get("dvRealmsList") + "/" + lists.get("dvCommandsList") + "/"
                 + lists.get("dvRolesList") + "/" + lists.get("dvOwnerUserNameList"));
    // The job is deleted so it does not stay behind for other tests.
    JobManager.instance().deleteJob(null, submitted.getJobId(), true);
  }

  @Test
  public void databaseVaultHomeSwitchesToTheTimeSeriesAndBackToTheChartViewByItsLink() throws Exception
  {
    // the view switch's link is built under /em/console
    String page = get("database/security/dv/DV?event=reload&status=Disabled" + TARGET);
    // Each pass reads the link from the page the previous pass loaded, switching to view 1 and
    // then back to 0.
    for (String view : new String[] { "1", "0" })
    {
      // .*? takes the first viewMsgLink row on the page.
      String link = page.replaceFirst("(?s).*?<th>viewMsgLink</th><td><span class=\"value\">([^<]*)<.*", "$1");
      assertTrue(link, link.startsWith("/em/console/database/security/dv/DV?event=changeView&amp;view=" + view));
      // The link is used as a path on the test port with &amp; unescaped; its status is not
      // checked before the page is read.
      HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + s_port + link.replace("&amp;", "&"))
                                                  .openConnection();
      c.setRequestProperty("Accept-Language", "en");
      page = read(c);
      assertTrue(page, page.contains("<h1 class=\"view\">/database/security/dv/dvHomePage</h1>")
                 && page.contains("<tr><th>view</th><td><span class=\"value\">" + view + "</span>"));
    }
    // After switching back to view 0, the link's label is Time Series.
    assertTrue(page, page.contains("<tr><th>viewMsg</th><td><span class=\"value\">Time Series</span>"));
  }

  @Test
  public void databaseVaultAdministratorUrlAlreadyGivenToAnotherDatabaseIsWarnedOfBeforeItIsSaved() throws Exception
  {
    // the standby's administrator URL in the repository; the same URL saved from this database's home
    java.sql.Connection rep = oracle.jdbc.ReplacementDatabase.connect("SYSMAN", "welcome1", null);
    // Stores the same administrator URL for orcl_sby that the post below saves for this database.
    rep.createStatement().execute("INSERT INTO SYSMAN.MGMT_TARGET_PROPERTIES SELECT TARGET_GUID, "
      + "'orcl_DatabaseVaultAdmin_URL', 'INSTANCE', 'https://localhost:1158/dva' FROM SYSMAN.MGMT_TARGETS "
      + "WHERE TARGET_NAME = 'orcl_sby'");
    try
    {
      get("database/security/dv/DV?event=reload&status=Disabled" + TARGET);
      // The save is answered with the prompt page that names orcl_sby, not with a save.
      String page = read(post("database/security/dv/DV", "event=saveDVAUrl&dvaURL=https%3A%2F%2Flocalhost%3A1158%2Fdva" + TARGET));
      assertTrue(page, page.contains("<h1 class=\"view\">/database/security/dv/dvaURLPromptPage</h1>")
                 && page.contains("configured for the target(s) &quot;orcl_sby&quot;.")
                 && page.contains("Clicking &#39;Save&#39; would save it anyway."));
    }
    finally
    {
      // Deletes every row of that property name, including any the save might have written.
      rep.createStatement().execute("DELETE FROM SYSMAN.MGMT_TARGET_PROPERTIES WHERE PROPERTY_NAME = 'orcl_DatabaseVaultAdmin_URL'");
      rep.close();
    }
  }

  /** The console path of a redirect's address. */
  private static String location(HttpURLConnection c) throws Exception
  {
    // location() requires a redirect before reading its target.
    assertEquals(302, c.getResponseCode());
    String to = c.getHeaderField("Location");
    return to.substring(to.indexOf("/console/") + "/console/".length());
  }

  @Test
  public void remoteFileViewerOpensAnAuditFileAfterTheHostLogin() throws Exception
  {
    // The launch request names the audit directory and the target database.
    HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + s_port + "/console/database/security/rfv"
      + "?event=launch&target=orcl&type=oracle_database&targetDB=orcl&targetDBType=oracle_database"
      + "&auditFileDest=/u01/app/oracle/admin/orcl/adump").openConnection();
    c.setInstanceFollowRedirects(false);
    // Not logged in on the host, the launch redirects to the host credentials page.
    String hcr = location(c);
    assertTrue(hcr, hcr.startsWith("database/security/rfv/hcr/hostCreds?"));
    // A wrong host password is refused on the same page.
    String page = read(post(hcr, "event=continue&hostUserName=oracle&hostPassword=wrong"));
    assertTrue(page, page.contains("The host user name or password is not valid."));
    // The right password redirects to the viewer, whose path is used for the open posts.
    String viewer = location(post(hcr, "event=continue&hostUserName=oracle&hostPassword=welcome1"));
    page = read(post(viewer, "event=open&fileName=/u01/app/oracle/admin/orcl/adump/ora_4242_1.aud"));
    assertTrue(page, page.contains("<tr><th>hostUser</th><td><span class=\"value\">oracle</span>"));
    assertTrue(page, page.contains("Instance name: orcl"));
    page = read(post(viewer, "event=open&fileName=/u01/app/oracle/admin/orcl/adump/nothere.aud"));
    // A file that is not there gives the NO_CREATE_PERMISSIONS text.
    assertTrue(page, page.contains("<tr><th>text</th><td><span class=\"value\">NO_CREATE_PERMISSIONS</span>"));
  }

  @Test
  public void asmInstancesConfigurationUsersPerformanceAndDiskGroupUsers() throws Exception
  {
    String asm = "target=%2BASM_localhost&type=osm_instance";
    // The ASM instance's own login, with selectedRole=2, redirects on success.
    assertEquals(302, post("database/login?" + asm, "event=apply&userName=SYS&password=welcome1"
                           + "&connectString=localhost%3A1521%3A%2BASM&selectedRole=2").getResponseCode());
    // configuration: the instance's parameters, a rebalance power set and put back, a word refused
    String page = get("database/osm/osmConfig?" + asm);
    assertTrue(page, page.contains("<tr><th>diskString</th><td><span class=\"value\">/dev/oracleasm/disks/*</span>"));
    // A rebalance power of 4 is applied and shown.
    page = read(post("database/osm/osmConfig?" + asm, "event=apply&rebalancePower=4"));
    assertTrue(page, page.contains("Changes have been applied successfully."));
    assertTrue(page, page.contains("<tr><th>rebalancePower</th><td><span class=\"value\">4</span>"));
    // A value that is not a number is refused with ORA-02017.
    assertTrue(read(post("database/osm/osmConfig?" + asm, "event=apply&rebalancePower=lots")).contains("ORA-02017"));
    // The page's revert, then a direct SYS update that sets the parameter row back to 1 and
    // default.
    read(post("database/osm/osmConfig?" + asm, "event=revert"));
    java.sql.Connection sys = oracle.jdbc.ReplacementDatabase.connect("SYS", "welcome1", "SYSDBA");
    sys.createStatement().execute("UPDATE V$PARAMETER SET VALUE = '1', DISPLAY_VALUE = '1', ISDEFAULT = 'TRUE' "
                                  + "WHERE NAME = 'asm_power_limit'");
    // performance: the disks' I/O by disk group
    page = get("database/osm/osmHealth?event=performanceTab&" + asm);
    // The disks' I/O, summed per disk group.
    assertTrue(page, page.contains("<tr><th>io</th><td><span class=\"value\">278556</span>"));
    // DATA's and the instance's throughput: their disks' bytes over the day since mount (0.1 and 0.12 MB/s)
    assertTrue(page, page.contains("<tr><th>throughput</th><td><span class=\"value\">0.1</span>")
               && page.contains("<tr><th>throughput</th><td><span class=\"value\">0.12</span>"));
    // users: the password file's; a new user (a confirmation that differs refused), none chosen to edit
    page = get("database/osm/UsersAdmin?" + asm);
    assertTrue(page, page.contains(row("ASMSNMP", "SYSDBA")));
    // The create action redirects to the user page, which is then opened.
    String user = location(post("database/osm/UsersAdmin?" + asm, "event=create"));
    get(user);
    // Later posts go to the page's path without its query string.
    user = user.substring(0, user.indexOf('?'));
    String form = "event=apply&userName=asmmon&password=secret1&oldPassword=welcome1&confirmPassword=secret";
    // Example: form + "2" makes confirmPassword secret2, which differs from the password secret1.
    assertTrue(read(post(user, form + "2")).contains("Password and the confirmed password should be equal"));
    // form + "1" matches, and the create redirects back to the users list.
    assertTrue(location(post(user, form + "1")).startsWith("database/osm/UsersAdmin"));
    try
    {
      assertTrue(get("database/osm/UsersAdmin?" + asm).contains("<td><span class=\"value\">ASMMON</span>"));
      // edit with no user chosen gets the page's message.
      assertTrue(read(post("database/osm/UsersAdmin?" + asm, "event=edit")).contains("No objects selected for operation."));
    }
    finally
    {
      // Removes ASMMON directly, even if an assertion above failed.
      sys.createStatement().execute("DELETE FROM V$PWFILE_USERS WHERE USERNAME = 'ASMMON'");
      sys.close();
    }
    // a disk group's operating system users: one added, then removed; a disk group that is not there
    String osUser = "database/osm/asmOSUser$type=osm*_instance$target=%2BASM*_localhost?oname=";
    get(osUser + "DATA&event=add");
    // location() requires the add to redirect.
    location(post(osUser + "DATA", "event=apply&pageName=/database/osm/addOsUser&osUsers=dba2&optionChoice=add"));
    assertTrue(get(osUser + "DATA&event=remove").contains("<tr><th>text</th><td><span class=\"value\">dba2</span>"));
    // The remove keeps grid and oracle in the leading list and moves dba2 to the trailing one.
    location(post(osUser + "DATA", "event=apply&pageName=/database/osm/removeOsUser&users:leading:items=grid;oracle"
                  + "&users:trailing:items=dba2&optionChoice=remove"));
    assertFalse(get(osUser + "DATA&event=remove").contains("dba2"));
    get(osUser + "NOPE&event=add");
    // A disk group that does not exist is refused with ORA-15001.
    assertTrue(read(post(osUser + "NOPE", "event=apply&pageName=/database/osm/addOsUser&osUsers=dba3&optionChoice=add"))
               .contains("ORA-15001: diskgroup &quot;NOPE&quot; does not exist or is not mounted"));
  }

  @Test
  public void asmFilePropertiesOpenFromTheDatafileAndTablespacePagesLinks() throws Exception
  {
    String orcl = "&target=orcl&type=oracle_database";
    // This test logs in again with the named target orcl, on the shared session.
    assertEquals(302, post("database/login?" + orcl.substring(1),
      "event=apply&userName=SYSTEM&password=welcome1&connectString=localhost%3A1521%3Aorcl&selectedRole=0").getResponseCode());
    // The appender is started before the links are followed; it is stopped only at the end.
    LoggedErrors errors = LoggedErrors.start();
    // the datafile page's link of WEB_DOCS's first file, read from the ASM instance's views
    String page = get(link(get("database/storage/datafile?event=view&otype=DATAFILE"
                               + "&oname=%2BDATA%2Forcl%2Fdatafile%2Fweb_docs.258.801234580" + orcl), "database/osm/asmFiles"));
    // The link from the data file page opens that file's properties, read from the ASM instance.
    assertShows(page, "/database/osm/fileProp", "<tr><th>fileNum</th><td><span class=\"value\">258<");
    assertTrue(page, page.contains("<tr><th>owner</th><td><span class=\"value\">oracle<")
               && page.contains("<tr><th>groupPermission</th><td><span class=\"value\">Read only<"));
    // the tablespace page's data file link of its second file, and its cancel back to that page
    String df = get("database/storage/tablespace?event=dfEditLink&datafilesTable%3Aselected=1&oname=WEB_DOCS&otype=TABLESPACE"
                    + "&pageName=/database/storage/tablespace/generalPage" + orcl);
    // The tablespace page's link for its second file (row 1) opens the properties of WEB_DOCS.259.
    page = get(link(df, "database/osm/asmFiles"));
    assertShows(page, "/database/osm/fileProp", "<tr><th>fileName</th><td><span class=\"value\">WEB_DOCS.259.801234581<");
    assertTrue(page, page.contains("<tr><th>owner</th><td><span class=\"value\">grid<")
               && page.contains("<tr><th>primaryExtentZone</th><td><span class=\"value\">HOT<"));
    // Takes the cancelURL text and unescapes &amp;, so it can be URL-encoded again for the cancel
    // post.
    String cancel = page.replaceFirst("(?s).*<h2>cancelURL</h2>\n<span class=\"value\">([^<]*)<.*", "$1").replace("&amp;", "&");
    // The cancel redirects back to the tablespace page.
    assertTrue(location(post("database/osm/asmFiles", "event=cancel&cancelURL=" + java.net.URLEncoder.encode(cancel, "UTF-8")
                             + orcl)).startsWith("database/storage/tablespace"));
    // Errors are checked here, before the request for a file number that is not there; that
    // request's logging is not asserted.
    errors.assertNone();
    // a file number that the disk group does not hold: the page's error, no properties
    page = get("database/osm/asmFiles?event=fileProp&oname=DATA&fileNum=999&mname=WEB_DOCS.999.1&otype=DATAFILE"
               + "&osmTarget=%2BASM_localhost" + orcl);
    // A missing file number gives No Data Found and no properties section.
    assertTrue(page, page.contains("No Data Found") && !page.contains("<h2>fileProp</h2>"));
    errors.stop();
  }

  /** The console path of the first link on the page that matches the pattern (its address unescaped). */
  private static String link(String page, String pattern)
  {
    // pattern is a regular expression, so callers escape ? and $. The match runs from /console/ up
    // to the first <, quote or whitespace.
    java.util.regex.Matcher m = java.util.regex.Pattern.compile("/console/(" + pattern + "[^<\"\\s]*)").matcher(page);
    assertTrue(page, m.find());
    // &amp; is unescaped so the result can be requested as is.
    return m.group(1).replace("&amp;", "&");
  }

  @Test
  public void diskGroupFilesTabListsExpandsAndChangesAliasesAndDirectories() throws Exception
  {
    // from the database's side: its disk groups on its ASM instance
    String asm = TARGET.substring(1);
    LoggedErrors errors = LoggedErrors.start();
    // A direct SYS connection, kept for the alias count below and the cleanup in finally.
    java.sql.Connection sys = oracle.jdbc.ReplacementDatabase.connect("SYS", "welcome1", "SYSDBA");
    try
    {
      // the disk group page's Files link: DATA's directory ORCL, expanded twice down to WEB_DOCS's files
      String page = get(link(get("database/osm/diskGroup?event=edit&oname=DATA&" + asm), "database/osm/filesAdmin"));
      // The Files link of DATA opens the files page at +DATA/ORCL.
      assertShows(page, "/database/osm/files", "<th>path</th><td><span class=\"value\">+DATA/ORCL<");
      String dg = "database/osm/diskGroup?" + asm, files = "&pageName=/database/osm/files&oname=DATA";
      read(post(dg, "event=expand&node=1" + files));
      page = read(post(dg, "event=expand&node=3" + files));
      // After the two expands, WEB_DOCS's file is listed.
      assertTrue(page, page.contains("+DATA/ORCL/DATAFILE/WEB_DOCS.258.801234580<"));
      // an alias of row 5's file: its page, an empty name and a name without '+' refused, then created, renamed and deleted
      page = read(post(dg, "event=go&optionChoice=createAlias&files:selected=5&files:isDir:5=N&files:isSystem:5=Y"
                       + "&files:path:5=%2BDATA/ORCL/DATAFILE/WEB_DOCS.258.801234580" + files));
      // Row 5 marked as a file that is not a directory and is system-made opens the alias page
      // with Create Alias.
      assertShows(page, "/database/osm/aliasPage", "Create Alias");
      // Takes the cancelURL without its /console/ prefix.
      String cancel = page.replaceFirst("(?s).*<h2>cancelURL</h2>\n<span class=\"value\">/console/([^<]*)<.*", "$1");
      assertShows(get(cancel.replace("&amp;", "&")), "/database/osm/files", "+DATA/ORCL/DATAFILE<");
      String alias = "event=doCommand&pageName=/database/osm/aliasPage&oname=DATA&index=5&newValue=";
      // An empty newValue is refused by the page.
      assertTrue(read(post(dg, alias + "&optionChoice=createAlias")).contains("Alias name must be specified."));
      page = read(post(dg, alias + "stray.log&optionChoice=createAlias&otype=FILE"
                       + "&mname=%2BDATA/ORCL/DATAFILE/WEB_DOCS.258.801234580"));
      // A name without the disk group prefix is refused by ASM with ORA-15120.
      assertTrue(page, page.contains("ORA-15120: ASM file name &#39;stray.log&#39; does not begin"));
      // The full alias name is created, and the redirect leads to the files page with its success
      // message.
      String done = location(post(dg, alias + "%2BDATA/ORCL/DATAFILE/web_a.dbf&optionChoice=createAlias&otype=FILE"
                                  + "&mname=%2BDATA/ORCL/DATAFILE/WEB_DOCS.258.801234580"));
      assertShows(get(done), "/database/osm/files", "+DATA/ORCL/DATAFILE/web_a.dbf has been created successfully");
      // The new alias is at row 7 and is renamed to web_b.dbf.
      location(post(dg, alias.replace("index=5", "index=7") + "%2BDATA/ORCL/DATAFILE/web_b.dbf&optionChoice=RENAME_ALIAS"
                    + "&otype=ALIAS&mname=%2BDATA/ORCL/DATAFILE/web_a.dbf"));
      assertTrue(get(done).contains("+DATA/ORCL/DATAFILE/web_b.dbf<"));
      // Deleting row 7 answers with the confirmation page, which links back to the files tab.
      page = read(post(dg, "event=delete&files:selected=7&files:isDir:7=N&files:isSystem:7=N"
                       + "&files:path:7=%2BDATA/ORCL/DATAFILE/web_b.dbf" + files));
      assertShows(page, "/database/osm/osmConfirmation", "event=filesTab");
      String delete = "event=doCommand&pageName=/database/osm/osmConfirmation&optionChoice=DELETE&oname=DATA&otype=";
      // The confirmed delete of the alias web_b.dbf.
      location(post(dg, delete + "ALIAS&mname=%2BDATA/ORCL/DATAFILE/web_b.dbf"));
      // a directory below ORCL: created, renamed and deleted
      String dir = "event=doCommand&pageName=/database/osm/aliasPage&oname=DATA&otype=DIRECTORY&index=1&optionChoice=";
      // A directory named stage is created under +DATA/ORCL, then renamed and deleted.
      assertShows(get(location(post(dg, dir + "CREATE_DIRECTORY&mname=%2BDATA/ORCL&newValue=stage"))),
                  "/database/osm/files", "+DATA/ORCL/stage has been created successfully");
      location(post(dg, dir + "RENAME_DIRECTORY&mname=%2BDATA/ORCL/stage&newValue=%2BDATA/ORCL/stage2"));
      assertShows(get(location(post(dg, delete + "DIRECTORY&mname=%2BDATA/ORCL/stage2"))),
                  "/database/osm/files", "+DATA/ORCL/stage2 have been deleted successfully");
      // After the deletes, no alias that was not system-made is left.
      java.sql.ResultSet rs = sys.createStatement().executeQuery("SELECT COUNT(*) FROM V$ASM_ALIAS WHERE SYSTEM_CREATED = 'N'");
      rs.next();
      assertEquals(0, rs.getInt(1));
      // FRA's tab
      page = get(link(get("database/osm/diskGroup?event=edit&oname=FRA&" + asm), "database/osm/filesAdmin"));
      // FRA's Files link opens at +FRA/ORCL.
      assertShows(page, "/database/osm/files", "<th>path</th><td><span class=\"value\">+FRA/ORCL<");
      // Checked inside try so a failure still runs the finally cleanup.
      errors.assertNone();
    }
    finally
    {
      errors.stop();
      // Removes any alias left by a failed step, so the count holds for later tests.
      sys.createStatement().execute("DELETE FROM V$ASM_ALIAS WHERE SYSTEM_CREATED = 'N'");
      sys.close();
    }
  }

  @Test
  public void asmAliasRenameThatFailsKeepsTheRenamePrompts() throws Exception
  {
    // a session of its own, so that the ASM login does not carry over to the other tests
    CookieHandler session = CookieHandler.getDefault();
    // A new cookie manager gives a new session; the shared one saved above is restored in finally.
    CookieHandler.setDefault(new CookieManager());
    try
    {
      String asm = "target=%2BASM_localhost&type=osm_instance";
      assertEquals(302, post("database/login?" + asm, "event=apply&userName=SYS&password=welcome1"
                             + "&connectString=localhost%3A1521%3A%2BASM&selectedRole=2").getResponseCode());
      // a system alias cannot be renamed: the alias page again, with the rename prompts
      get("database/osm/diskGroup?event=edit&oname=DATA&" + asm);
      String page = read(post("database/osm/diskGroup?" + asm, "event=doCommand&pageName=/database/osm/aliasPage"
                              + "&oname=DATA&index=5&newValue=%2BDATA/ORCL/DATAFILE/web_a.dbf&optionChoice=RENAME_ALIAS"
                              + "&otype=ALIAS&mname=%2BDATA/ORCL/DATAFILE/WEB_DOCS.258.801234580"));
      // A system alias cannot be renamed: ASM refuses with ORA-15177 and the alias page is shown
      // again.
      assertShows(page, "/database/osm/aliasPage", "ORA-15177: cannot operate on system aliases");
      // The page keeps its original prompt, Rename Alias.
      assertTrue(page, page.contains("<h2>originalPrompt</h2>\n<span class=\"value\">Rename Alias</span>"));
    }
    finally
    {
      // Restores the class's SYSTEM session for the other tests.
      CookieHandler.setDefault(session);
    }
  }

  @Test
  public void asmFileSystemSiteMapFromItsVolume() throws Exception
  {
    String asm = "target=%2BASM_localhost&type=osm_instance";
    // This ASM login happens on the shared session, with no swap of the cookie handler.
    assertEquals(302, post("database/login?" + asm, "event=apply&userName=SYS&password=welcome1"
                           + "&connectString=localhost%3A1521%3A%2BASM&selectedRole=2").getResponseCode());
    // the disk group's volumes (with the disk group's daily usage history), the volume's page, its
    // edit page, and the site map of the file system mounted on it
    String page = get("database/osm/diskGroup?event=volumesTab&oname=DATA&" + asm);
    // The volume's device name and a usage history value appear on the volumes tab.
    assertTrue(page, page.contains("/dev/asm/vol1-123") && page.contains("<span class=\"value\">0.7001953125</span>"));
    page = get("database/osm/ofs/volume?event=VIEW_VOLUME&diskGroup=DATA&volName=VOL1&" + asm);
    assertTrue(page, page.contains("<tr><th>mountPath</th><td><span class=\"value\">/u01/app/acfsmounts/vol1</span>"));
    // From the volume page, its edit link and then the site map link on the edit page.
    page = get(link(get(link(page, "database/osm/ofs/volume\\$[^<\"]*EVENT_EDIT_VOLUME")), "database/osm/ofs/ofsSitemap\\?"));
    assertTrue(page, page.contains("<h1 class=\"view\">/database/osm/ofs/ofsSitemap</h1>"));
    assertTrue(page, page.contains("<tr><th>volumeName</th><td><span class=\"value\">VOL1</span>"));
    assertTrue(page, page.contains("<tr><th>availOnHosts</th><td><span class=\"value\">1</span>"));
    assertTrue(page, page.contains("<tr><th>freeGB</th><td><span class=\"value\">0.2734</span>"));
    assertTrue(page, page.contains("<tr><th>state</th><td><span class=\"value\">MOUNTED</span>"));
    // The site map reports the file system as 72.66% used, above the 70% warning threshold.
    assertTrue(page, page.contains("is 72.66% used, above the warning threshold (70%)"));
    // a volume that is not there
    page = get("database/osm/ofs/volume?event=VIEW_VOLUME&diskGroup=DATA&volName=NOPE&" + asm);
    // A volume that is not there gives the page's message.
    assertTrue(page, page.contains("The volume does not exist."));
  }

  @Test
  public void asmInstanceHomeShowsItsIncidentsAndTheDatabasesOnItsDiskGroups() throws Exception
  {
    String asm = "target=%2BASM_localhost&type=osm_instance";
    String login = "event=apply&userName=SYS&connectString=localhost%3A1521%3A%2BASM&selectedRole=2&password=";
    // A wrong password is answered by the login page with ORA-01017.
    assertTrue(read(post("database/login?" + asm, login + "wrong")).contains("ORA-01017"));
    // where the login lands: the incident meter and the database that uses DATA and FRA
    LoggedErrors errors = LoggedErrors.start();
    // The successful login's redirect is followed to its home page.
    String page = get(location(post("database/login?" + asm, login + "welcome1")));
    assertTrue(page, page.contains("<tr><th>activeIncidentCount</th><td><span class=\"value\">2</span>"));
    assertTrue(page, page.contains("<tr><th>activeIncidentsSeverityShortDesc</th><td><span class=\"value\">SEV_CRITICAL<"));
    // The database orcl's row with the disk groups it uses.
    assertTrue(page, page.contains(row("orcl", "DATA, FRA", "4 (0 down)", "0.8", "1")));
    // its failure groups, by the row's link
    page = get(link(page, "database/osm/osmSitemap\\?[^<\"]*event=showFG"));
    // The failure groups page lists each disk with its disk group.
    assertTrue(page, page.contains("<td><span class=\"value\">DATA_0001</span></td><td><span class=\"value\">DATA<")
               && page.contains("<td><span class=\"value\">FG2</span></td><td><span class=\"value\">FRA<"));
    // Stopped before the assertion so a failure does not leave the appender attached.
    errors.stop();
    errors.assertNone();
  }

  @Test
  public void asmHomeMountOfAFileSystemWithNoRowChosenStaysWithAMessage() throws Exception
  {
    CookieHandler session = CookieHandler.getDefault();
    // A new cookie manager for this test; the saved session is restored in finally.
    CookieHandler.setDefault(new CookieManager());
    try
    {
      String asm = "target=%2BASM_localhost&type=osm_instance";
      assertEquals(302, post("database/login?" + asm, "event=apply&userName=SYS&password=welcome1"
                             + "&connectString=localhost%3A1521%3A%2BASM&selectedRole=2").getResponseCode());
      get("database/osm/osmSitemap?event=doLoad&" + asm);
      String page = read(post("database/osm/osmSitemap?" + asm, "event=MOUNT_OFS&pageName=/database/osm/osmSitemap"));
      // With no row chosen, the mount stays on the site map with the page's message.
      assertShows(page, "/database/osm/osmSitemap", "Cannot perform on the requesting operation");
    }
    finally
    {
      CookieHandler.setDefault(session);
    }
  }

  @Test
  public void olapCubeAndMeasureFolderPagesMakeTheirObjectFromTheLinksNames() throws Exception
  {
    // the invalid objects list's link of an OLAP object: event edit with its schema, name and type
    String cube = "database/olap/cube?event=edit&sname=SCOTT&oname=EMP_CUBE&otype=CUBE" + TARGET;
    // The cube page opens from its names alone.
    String page = get(cube);
    assertTrue(page, page.contains("<h1 class=\"view\">/database/olap/cube/cubeGeneral</h1>"));
    assertFalse(page, page.contains("mainText"));
    // the cube's measures (SAL, COMM), a row each
    page = get(cube.replace("event=edit", "event=MEASURE_PROPERTY"));
    // The cube's measures as two bean rows, no more.
    assertTrue(page, page.contains("<h2>cubeMeasureBean</h2>\n<ol class=\"rows\">\n"
      + "<li><span class=\"value\">oracle.sysman.emo.adm.olap.cube.CubeMeasureUIBean</span></li>\n"
      + "<li><span class=\"value\">oracle.sysman.emo.adm.olap.cube.CubeMeasureUIBean</span></li>\n</ol>"));
    page = get("database/olap/measfldr?event=edit&sname=SCOTT&oname=PAYROLL&otype=MEASFLDR" + TARGET);
    // The measure folder PAYROLL's general page, with no message row.
    assertTrue(page, page.contains("<h1 class=\"view\">/database/olap/measfldr/measureFolderGeneral</h1>"));
    assertFalse(page, page.contains("mainText"));
    // a new folder: its name is asked for, and one the catalog holds refused
    String folder = "database/olap/measfldr?sname=SCOTT&otype=MEASFLDR" + TARGET;
    get(folder + "&event=create");
    String form = "event=apply&pageName=/database/olap/measfldr/measureFolderGeneral&parentFolder=&measureFolderName=";
    // An empty folder name gets the page's error key.
    assertTrue(read(post(folder, form)).contains("ERROR_MSG_SPECIFIED_MEASURE_FOLDER_NAME"));
    // PAYROLL exists in the catalog, so it is refused as a duplicate.
    assertTrue(read(post(folder, form + "PAYROLL")).contains("ERROR_MSG_DUPLICATE_MEASURE_FOLDER_NAME"));
  }

  @Test
  public void aMeasureFolderIsMadeWithTheMeasuresChosenAndItsNameIsThenTaken() throws Exception
  {
    String folder = "database/olap/measfldr?otype=MEASFLDR" + TARGET;
    // the objects search's Create of a measure folder, whose return page is the list of folders
    String create = location(post("database/databaseObjectsSearch", "event=create&otype=MEASFLDR" + TARGET));
    // [^&]* stops at the next parameter, so the value stays URL-encoded and goes into the form
    // unchanged.
    String back = create.replaceFirst(".*cancelURL=([^&]*).*", "$1");
    String form = "pageName=/database/olap/measfldr/measureFolderGeneral&parentFolder=&description=Sales&cancelURL="
      + back + "&measureFolderName=";
    // A direct SYS connection, used for the catalog query and the cleanup in finally.
    java.sql.Connection sys = oracle.jdbc.ReplacementDatabase.connect("SYS", "welcome1", "SYSDBA");
    try
    {
      for (int i = 0; i < 2; i++)
      {
        // each create starts from a new folder, with none of the measures an earlier create chose
        get(create);
        // Each pass posts the add step, the schema search and the choice of the two measures
        // found.
        read(post(folder, "event=MEASURE_FOLDER_ADD&" + form + "SALES_FLDR"));
        read(post(folder, "event=MEASURE_FOLDER_ADD_GO&pageName=/database/olap/measfldr/measureFolderAdd&searchSchema=SCOTT"));
        // Both rows of the measure table are chosen, so the folder holds two measures.
        String page = read(post(folder, "event=MEASURE_FOLDER_ADD_OK&pageName=/database/olap/measfldr/measureFolderAdd"
                                + "&UITable:length=2&startIndex=1&UITable:selected:0=on&UITable:selected:1=on"));
        String item = "<li><span class=\"value\">oracle.sysman.emo.adm.olap.measfldr.MeasfldrBean</span></li>\n";
        // Exactly two measure rows in the folder bean list.
        assertTrue(page, page.contains("<h2>measureFolderBean</h2>\n<ol class=\"rows\">\n" + item + item + "</ol>"));
        if (i == 0)
        {
          // The first create redirects to the folder list, with createOK and the new name.
          String list = location(post(folder, "event=apply&" + form + "SALES_FLDR"));
          assertTrue(list, list.startsWith("database/databaseObjectsSearch?") && list.endsWith("&createOK=true&oname=SALES_FLDR"));
          page = get(list);
          // The new folder's row, with no parent shown as (none).
          assertTrue(page, page.contains("<tr><td><span class=\"value\">SALES_FLDR</span></td><td><span class=\"null\">(none)</span>"));
        }
        else
          assertTrue(read(post(folder, "event=apply&" + form + "SALES_FLDR")).contains("ERROR_MSG_DUPLICATE_MEASURE_FOLDER_NAME"));
      }
      // Top-level catalog SALES_FLDR with its entity uses, ordered by the measure name.
      java.sql.ResultSet rs = sys.createStatement().executeQuery("SELECT c.DESCRIPTION, u.ENTITY_NAME, u.CHILD_ENTITY_NAME "
        + "FROM DBA_OLAP_CATALOGS c JOIN DBA_OLAP_CATALOG_ENTITY_USES u ON u.CATALOG_ID = c.CATALOG_ID "
        + "WHERE c.CATALOG_NAME = 'SALES_FLDR' AND c.PARENT_CATALOG_ID IS NULL ORDER BY 3");
      for (String measure : new String[] { "COMM", "SAL" })
      {
        assertTrue(rs.next());
        // Example: the first row gives Sales EMP_CUBE COMM; the description Sales is the one
        // posted in the form.
        assertEquals("Sales EMP_CUBE " + measure, rs.getString(1) + " " + rs.getString(2) + " " + rs.getString(3));
      }
      // Only the two measures, so the second create added none.
      assertFalse(rs.next());
    }
    finally
    {
      // The entity uses are deleted before their catalog.
      sys.createStatement().execute("DELETE FROM DBA_OLAP_CATALOG_ENTITY_USES WHERE CATALOG_ID IN "
                                    + "(SELECT CATALOG_ID FROM DBA_OLAP_CATALOGS WHERE CATALOG_NAME = 'SALES_FLDR')");
      sys.createStatement().execute("DELETE FROM DBA_OLAP_CATALOGS WHERE CATALOG_NAME = 'SALES_FLDR'");
      sys.close();
    }
  }

  /**
   * Two sessions with different privileges look up the view list's descriptor one after the other:
   * each keeps the search that its own lookup chose (the dictionary reader's over sys.obj$, the
   * other's over dba_objects).
   */
  @Test
  public void eachSessionKeepsTheSearchOfItsOwnLookup() throws Exception
  {
    // Both connections come from the shared factory, one for each login.
    ConnectionFactory f = ConnectionFactory.getSharedFactory();
    EMConnection system =
      (EMConnection) f.createConnection("localhost:1521:orcl", "SYSTEM", "welcome1", null);
    EMConnection sysman =
      (EMConnection) f.createConnection("localhost:1521:orcl", "SYSMAN", "welcome1", null);
    try
    {
      // SYSTEM looks the descriptor up first, then SYSMAN.
      DBObjectDescriptor first = DBObjectDescriptors.getDescriptor("VIEW", system);
      DBObjectDescriptor second = DBObjectDescriptors.getDescriptor("VIEW", sysman);
      // SYSTEM's search reads sys.obj$, while SYSMAN's reads sys.dba_objects.
      assertTrue(first.getMCWInfo().getSQL(), first.getMCWInfo().getSQL().contains("sys.obj$"));
      assertTrue(second.getMCWInfo().getSQL(), second.getMCWInfo().getSQL().contains("sys.dba_objects"));
    }
    finally
    {
      // Both connections are closed even if an assertion fails.
      system.close();
      sysman.close();
    }
  }
}
