/*
 * Runs schema, security and storage admin objects against a seeded database over one connection,
 * which connect opens before any test runs. Most tests build a bean, either directly, through
 * AdminObjectFactory.getExistingObject or through the profile and table helpers. They give it the
 * connection, initialize it, and then check the values it read and the statements getEditSQLs
 * makes after a change. Other tests check the error raised or kept for a missing connection, a
 * missing profile, a redo group whose name is not a number, and a closed connection. The expected
 * counts and names come from the seeded rows.
 */
package oracle.sysman.emo.adm.objects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Locale;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.AdminObjectFactory;
import oracle.sysman.emo.adm.schema.ObjectPrivilegeBean;
import oracle.sysman.emo.adm.schema.OneObjPrivsRowAttributes;
import oracle.sysman.emo.adm.schema.spaceusage.SpaceUsage;
import oracle.sysman.emo.adm.schema.table.Table;
import oracle.sysman.emo.adm.schema.table.TableColumnDataSource;
import oracle.sysman.emo.adm.schema.table.TableIndexesDataSource;
import oracle.sysman.emo.adm.schema.utilities.RelatedSegmentsUI;
import oracle.sysman.emo.adm.security.profiles.ProfileBean;
import oracle.sysman.emo.adm.storage.redoLog.RedoLogAttributes;
import oracle.sysman.emo.adm.storage.redoLog.RedoLogBean;
import oracle.sysman.emo.adm.storage.redoLog.RedoLogObject;
import oracle.sysman.util.jdbc.ConnectionFactory;
import oracle.sysman.util.jdbc.EMConnection;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The schema, security and storage objects read from the database replacement (its seed's
 * dictionary views): what each reads, the statements it makes of a change, and the errors of a
 * missing object or connection.
 */
public class SchemaSecurityStorageObjectsTest
{
  private static EMConnection s_conn;

  @BeforeClass
  public static void connect() throws Exception
  {
    s_conn = (EMConnection)ConnectionFactory.getSharedFactory().createConnection("localhost:1521:orcl", "SYSTEM",
                                                                                  "welcome1", null);
  }

  @Test
  public void objectPrivilegesAreReadAndTheirChangesGrantedAndRevoked() throws Exception
  {
    ObjectPrivilegeBean bean = new ObjectPrivilegeBean("SYSMAN", "MGMT_TARGETS", "TABLE");
    // The connection has to be set before initialize; the next test shows initialize without it
    // throws with "No connection".
    bean.setEMConnection(s_conn);
    bean.initialize();
    // The seed has two grants on SYSMAN.MGMT_TARGETS, with DBSNMP's row first; an unchanged bean
    // reports no change and no SQL.
    assertEquals(2, bean.getNumRows());
    assertEquals("DBSNMP", bean.getRowAt(0).getGrantee());
    assertFalse(bean.privOptionsChanged());
    assertTrue(bean.getEditSQLs().isEmpty());

    // grant one more, take the DBSNMP one away
    Vector added = new Vector();
    // The final true shows as WITH GRANT OPTION in the GRANT statement expected below.
    added.add(new OneObjPrivsRowAttributes("INSERT", "SYSMAN", "SYSMAN", true));
    // Adding in front puts the INSERT row at index 0 and pushes DBSNMP's row to index 1, which is
    // the one removeRow(1) deletes.
    bean.addRowsInFront(added);
    bean.removeRow(1);
    assertTrue(bean.privOptionsChanged());
    Vector sqls = bean.getEditSQLs();
    assertEquals(2, sqls.size());
    // The REVOKE comes before the GRANT in the list of edit statements.
    assertEquals("REVOKE SELECT ON \"SYSMAN\".\"MGMT_TARGETS\" FROM \"DBSNMP\"", sqls.get(0));
    assertEquals("GRANT INSERT ON \"SYSMAN\".\"MGMT_TARGETS\" TO \"SYSMAN\" WITH GRANT OPTION", sqls.get(1));
    // a privilege already there is not added twice
    bean.addRowsInFront(added);
    assertEquals(2, bean.getNumRows());
  }

  @Test
  public void objectPrivilegesWithoutConnectionAreAnError()
  {
    ObjectPrivilegeBean bean = new ObjectPrivilegeBean("SYSMAN", "MGMT_TARGETS", "TABLE");
    try
    {
      bean.initialize();
      fail("read without a connection");
    }
    catch (AdminObjectException e)
    {
      assertTrue(e.getMessage(), e.getMessage().contains("No connection"));
    }
  }

  /**
   * Fetches the profile by name with a fresh context and sets the connection, but does not
   * initialize, so a test can catch the error initialize throws for a missing profile.
   */
  private static ProfileBean profile(String name) throws Exception
  {
    ProfileBean bean = (ProfileBean)AdminObjectFactory.getExistingObject(ProfileBean.class.getName(), name,
                                                                        new AdminObjectContext(), false);
    bean.setEMConnection(s_conn);
    return bean;
  }

  @Test
  public void profileLimitsAreReadAndAChangedLimitAltered() throws Exception
  {
    ProfileBean bean = profile("DEFAULT");
    bean.initialize();
    assertEquals("UNLIMITED", bean.getLimit("SESSIONS_PER_USER"));
    assertEquals("10", bean.getLimit("FAILED_LOGIN_ATTEMPTS"));
    assertTrue(bean.getEditSQLs().isEmpty());
    // The surrounding spaces are trimmed; the statement reads "5".
    bean.setLimit("FAILED_LOGIN_ATTEMPTS", " 5 ");
    assertEquals("ALTER PROFILE \"DEFAULT\" LIMIT FAILED_LOGIN_ATTEMPTS 5", bean.getEditSQLs().get(0));
  }

  @Test
  public void aLimitTakenFromAProfileGoesBackToTheDefault() throws Exception
  {
    ProfileBean bean = profile("MONITORING_PROFILE");
    bean.initialize();
    assertEquals("UNLIMITED", bean.getLimit("FAILED_LOGIN_ATTEMPTS"));
    // An empty limit becomes DEFAULT in the ALTER PROFILE statement.
    bean.setLimit("FAILED_LOGIN_ATTEMPTS", "");
    assertEquals("ALTER PROFILE \"MONITORING_PROFILE\" LIMIT FAILED_LOGIN_ATTEMPTS DEFAULT", bean.getEditSQLs().get(0));
  }

  @Test
  public void aProfileThatIsNotThereIsAnError() throws Exception
  {
    try
    {
      profile("NO_SUCH_PROFILE").initialize();
      fail("read a missing profile");
    }
    catch (AdminObjectException e)
    {
      assertTrue(e.getMessage(), e.getMessage().contains("not found"));
    }
  }

  @Test
  public void relatedSegmentsOfATableAreItsOwnAndItsIndexes() throws Exception
  {
    // The constructor reads the segments at once and keeps any failure instead of throwing; here
    // there is none, so the error is null.
    RelatedSegmentsUI ui = new RelatedSegmentsUI(Locale.ENGLISH, "SYSMAN", "MGMT_TARGETS", "TABLE", s_conn, true);
    assertEquals(null, ui.getInitFailedError());
    assertEquals(2, ui.getSegmentsCount());
    assertEquals("TABLE", ui.getObjectType(0));
    // initCap turns "TABLE" into "Table".
    assertEquals("Table", ui.initCap(ui.getObjectType(0)));
    // Segment 0 is the table itself and segment 1 its primary key index.
    assertEquals("MGMT_TARGETS_PK", ui.getSegment(1).getObjectName());
    assertEquals(64L, ui.getDataAt(1, 5));
  }

  @Test
  public void relatedSegmentsThatCannotBeReadKeepTheError() throws Exception
  {
    EMConnection closed = (EMConnection)ConnectionFactory.getSharedFactory().createConnection("localhost:1521:orcl",
                                                                                              "SYSTEM", "welcome1", null);
    closed.close();
    // Even with a closed connection the constructor does not throw; the failure is kept in
    // getInitFailedError and no segments are read.
    RelatedSegmentsUI ui = new RelatedSegmentsUI(Locale.ENGLISH, "SYSMAN", "MGMT_TARGETS", "TABLE", closed, true);
    assertNotNull(ui.getInitFailedError());
    assertEquals(0, ui.getSegmentsCount());
  }

  @Test
  public void spaceUsageDatesAreChecked()
  {
    // Checking dates needs no connection, so null is passed for it.
    SpaceUsage usage = new SpaceUsage(null, "SYSMAN", "MGMT_TARGETS", "TABLE", null);
    // With no dates set, nothing is invalid.
    assertFalse(usage.isDateInvalid());
    usage.setStartDate("2024-02-01");
    usage.setEndDate("2024-01-01");
    // A start date later than the end date is invalid.
    assertTrue(usage.isDateInvalid());
    usage.setEndDate("not a date");
    // An end date that cannot be parsed is also invalid.
    assertTrue(usage.isDateInvalid());
    usage.setEndDate("");
    // An empty end date counts as unset and is accepted again.
    assertFalse(usage.isDateInvalid());
  }

  @Test
  public void aRedoLogGroupIsReadWithItsMembers() throws Exception
  {
    // The group is named by its number as a string; the test below shows a name that is not a
    // number makes initialize fail.
    RedoLogObject group = (RedoLogObject)AdminObjectFactory.getExistingObject(RedoLogObject.class.getName(), "1",
                                                                              new AdminObjectContext(), false);
    group.setEMConnection(s_conn);
    group.initialize();
    // The read values come back through the current attributes, whose fields are read directly.
    RedoLogAttributes attrs = (RedoLogAttributes)group.getCurrentAttributes();
    assertEquals(1, group.getThreadNum());
    assertEquals(50, attrs.m_fileSize);
    assertEquals(3, attrs.m_fileSizeUnit);
    assertEquals(1, attrs.m_members.size());
  }

  @Test
  public void redoLogSizingAdviceIsReturned() throws Exception
  {
    RedoLogBean group = (RedoLogBean)AdminObjectFactory.getExistingObject(RedoLogBean.class.getName(), "1",
                                                                          new AdminObjectContext(), false);
    group.setEMConnection(s_conn);
    // The locale set here picks the language of the advice text checked below.
    group.setLocale(Locale.GERMAN);
    // the seed's log history switched days apart: too little activity to estimate
    String advice = group.getRedoLogsBean().changeRedologAction(3, s_conn);
    assertNotNull(advice);
    assertTrue(advice, advice.contains("nicht \u00FCber gen\u00FCgend Aktivit\u00E4ten"));
  }

  @Test
  public void aRedoLogGroupThatIsNotANumberIsAnError() throws Exception
  {
    // "first" is not a group number, so initialize throws, and the message names the value.
    RedoLogObject group = (RedoLogObject)AdminObjectFactory.getExistingObject(RedoLogObject.class.getName(), "first",
                                                                              new AdminObjectContext(), false);
    group.setEMConnection(s_conn);
    try
    {
      group.initialize();
      fail("read a group named by no number");
    }
    catch (AdminObjectException e)
    {
      assertTrue(e.getMessage(), e.getMessage().contains("first"));
    }
  }

  /**
   * The context needs schema, name and type set before getExistingObject. Unlike profile, this
   * helper also initializes the table before returning it.
   */
  private static Table table(String schema, String name) throws Exception
  {
    AdminObjectContext context = new AdminObjectContext();
    context.setContextAttribute("sname", schema);
    context.setContextAttribute("oname", name);
    context.setContextAttribute("otype", "TABLE");
    Table table = (Table)AdminObjectFactory.getExistingObject(Table.class.getName(), name, context, false);
    table.setEMConnection(s_conn);
    table.initialize();
    return table;
  }

  @Test
  public void aTablesIndexLinksOpenTheIndexByItsWholeName() throws Exception
  {
    // The extra index has '#' in its name; the finally block drops it so the seeded schema is the
    // same for the next run even when an assertion fails.
    s_conn.executeDDL("CREATE INDEX \"SCOTT\".\"DEPT#LOC_IX\" ON \"SCOTT\".\"DEPT\" (\"LOC\")");
    try
    {
      TableIndexesDataSource indexes = new TableIndexesDataSource(s_conn, "SCOTT", "DEPT", true);
      indexes.initialize(null);
      // DEPT then has two indexes: the new one, listed first, and PK_DEPT.
      assertEquals(2, indexes.getRowCount());
      assertEquals("DEPT#LOC_IX", indexes.getDataAt(0, TableIndexesDataSource.NAME_COL));
      // The '#' is percent-encoded as %23 in the link; left raw it would start a URL fragment and
      // cut the index name short.
      assertEquals("/console/database/schema/index?event=view&otype=INDEX&sname=SCOTT&oname=DEPT%23LOC_IX",
                   indexes.getDataAt(0, TableIndexesDataSource.LINK_COL));
      assertEquals("/console/database/schema/index?event=view&otype=INDEX&sname=SCOTT&oname=PK_DEPT",
                   indexes.getDataAt(1, TableIndexesDataSource.LINK_COL));
    }
    finally
    {
      s_conn.executeDDL("DROP INDEX \"SCOTT\".\"DEPT#LOC_IX\"");
    }
  }

  @Test
  public void aColumnEncryptedBesideAnotherChangeTakesTheAlgorithmQuotedForItsJob() throws Exception
  {
    Table dept = table("SCOTT", "DEPT");
    TableColumnDataSource columns = new TableColumnDataSource(dept.getTableColumns());
    // DNAME encrypted, LOC made longer: the encryption runs as a job, its literals quoted twice
    columns.setDataAt(1, TableColumnDataSource.ENCRYPTED_COL, Boolean.TRUE);
    columns.setDataAt(2, TableColumnDataSource.SIZE_COL, "20");
    String sql = dept.getTableColumns().getModifyColumnSQL();
    // Both columns fall in one MODIFY clause, and the algorithm appears as ''AES192'' with its
    // quotes doubled.
    assertTrue(sql, sql.matches(" MODIFY \\( \"DNAME\" +ENCRYPT USING ''AES192'', +\"LOC\" VARCHAR2\\(20\\) +\\) "));
  }
}
