/*
 * Each test opens its own TRDBAccess over a connection from the shared factory and drives it with
 * statements whose parameters are bound by call order. Rows are read through the one-based getters
 * of TRDBResultSet. The DDL case creates its table and drops it in a finally block, so the next
 * run can create it again. The error cases check the kind code on TRDBAccessException, and whether
 * it holds a SQLException whose code and message it repeats. The last case needs no connection:
 * TRIndexAdapter edits the column attributes of an Index, which the test holds directly.
 */
package oracle.sysman.emo.trb.adap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import oracle.sysman.emo.adm.schema.index.Index;
import oracle.sysman.emo.adm.schema.index.IndexAttributes;
import oracle.sysman.emo.adm.schema.index.IndexColumnsAttributes;
import oracle.sysman.emo.adm.schema.index.OneIndexColumnAttributes;
import oracle.sysman.util.jdbc.ConnectionFactory;
import oracle.sysman.util.jdbc.EMConnection;

import org.junit.Test;

/**
 * The masking and reorganization engine's access to the target database (TRDBAccess over the
 * database replacement): statements bound in order, rows read, and the errors the engine tells
 * apart (a database error of kind 1 with its code and reason, any other failure of kind 2); the
 * index adapter's renaming of a bitmap join index's dependent table.
 */
public class TRDBAccessTest
{
  /**
   * Each call asks the shared factory for a new connection to the local orcl SID as SYSTEM and
   * wraps it.
   */
  private static TRDBAccess access() throws Exception
  {
    EMConnection conn = (EMConnection) ConnectionFactory.getSharedFactory().createConnection(
        "localhost:1521:orcl", "SYSTEM", "welcome1", null);
    // The cast to EMConnection throws ClassCastException if the factory hands back another
    // Connection type.
    return new TRDBAccess(conn);
  }

  @Test
  public void boundQueryReadsTheRowsAndRebindsAfterClearing() throws Exception
  {
    TRDBAccess dba = access();
    // The two placeholders are filled by the next two bindParameter calls in the order they are
    // made: the string goes to username and the int to user_id.
    TRDBStatement stmt = dba.createStatement(
        "SELECT username, user_id FROM dba_users WHERE username = ? AND user_id >= ?");
    stmt.bindParameter("SYS");
    stmt.bindParameter(0);
    TRDBResultSet rs = dba.executeQuery(stmt);
    // Exactly one row is expected: SYS with user_id 0, which also meets user_id >= 0.
    assertTrue(rs.next());
    assertEquals("SYS", rs.getString(1));
    assertEquals(0, rs.getInt(2));
    assertFalse(rs.next());
    rs.close();

    // after clearing, binding starts again at the first placeholder
    stmt.clearParameters();
    // The same statement object is reused without a new createStatement, and an unknown user name
    // yields no row.
    stmt.bindParameter("NO_SUCH_USER");
    stmt.bindParameter(0);
    rs = dba.executeQuery(stmt);
    assertFalse(rs.next());
    rs.close();
    // The statement is closed only after its last result set has been closed.
    stmt.close();
  }

  @Test
  public void tableOfATablespaceIsFilledWithRandomText() throws Exception
  {
    // as the masking engine's test setup makes and fills its first tables (TREngMaskingTest.setupTest)
    TRDBAccess dba = access();
    // The finally block below drops this table, so the create succeeds on the next run even if an
    // assertion fails.
    dba.executeDDL("create table TRDB_SUBST (fn varchar2(10), ln varchar2(10)) tablespace users");
    try
    {
      // The rownum < 4 condition caps the copy at three rows of dba_objects, and only the values'
      // shapes are checked afterwards.
      dba.executeDML(dba.createStatement("insert into TRDB_SUBST select dbms_random.string('x', 6), "
                                         + "dbms_random.string(4, 7) from dba_objects where rownum < 4"));
      TRDBResultSet rs = dba.executeQuery(dba.createStatement("select fn, ln from TRDB_SUBST"));
      // No ORDER BY is used, but every row is checked against the same two patterns, so row order
      // does not matter.
      for (int i = 0; i < 3; i++)
      {
        assertTrue(rs.next());
        // The generated value is passed as the failure message, so a mismatch shows the text that
        // was produced.
        assertTrue(rs.getString(1), rs.getString(1).matches("[A-Z0-9]{6}"));
        assertTrue(rs.getString(2), rs.getString(2).matches("[A-Z]{7}"));
      }
      assertFalse(rs.next());
      rs.close();
    }
    finally
    {
      dba.executeDDL("drop table TRDB_SUBST");
    }
  }

  @Test
  public void databaseErrorIsKindOneWithItsCodeAndReason() throws Exception
  {
    TRDBAccess dba = access();
    try
    {
      // the replacement refuses the statement as it is prepared
      dba.executeQuery(dba.createStatement("SELECT * FROM no_such_table_of_the_engine"));
      // This line is reached only if executeQuery returns without throwing.
      fail("a query of a missing table must fail");
    }
    catch (TRDBAccessException e)
    {
      // Kind 1 is the database case, and the wrapped SQLException is what getOracleError and
      // getReason are compared against.
      assertEquals(1, e.getExceptionType());
      assertNotNull(e.getSQLException());
      assertEquals(e.getSQLException().getErrorCode(), e.getOracleError());
      assertEquals(e.getSQLException().getMessage(), e.getReason());
    }
  }

  @Test
  public void otherFailureIsKindTwo()
  {
    try
    {
      // throwAccessException is static and needs no connection; for a cause that is not a SQL
      // error, that cause's message becomes the exception's message.
      TRDBAccess.throwAccessException(new IllegalStateException("no session"));
      fail("throwAccessException always throws");
    }
    catch (TRDBAccessException e)
    {
      assertEquals(2, e.getExceptionType());
      assertEquals("no session", e.getMessage());
      // No SQLException is attached when the cause is not a database error.
      assertEquals(null, e.getSQLException());
    }
  }

  @Test
  public void renamingTheDependentTableOfABitmapJoinIndexRenamesEachOfItsColumns() throws Exception
  {
    Index index = new Index();
    // These attributes are taken before the adapter is attached, so the assertions read the same
    // objects that the adapter changes.
    IndexColumnsAttributes cols = ((IndexAttributes) index.getCurrentAttributes()).m_indColAttr;
    // Each column name is qualified as schema.table.column, and the rename rewrites only the table
    // part.
    cols.m_columnList.addElement(new OneIndexColumnAttributes("SCOTT.DEPT.DNAME", "VARCHAR2", 1, false));
    cols.m_columnList.addElement(new OneIndexColumnAttributes("SCOTT.DEPT.LOC", "VARCHAR2", 2, false));
    // Listing SCOTT.DEPT as a dependent table of the bitmap join is what gives the rename an entry
    // to replace.
    cols.getBitmapJoinDependTables().addElement("SCOTT.DEPT");
    TRIndexAdapter adapter = new TRIndexAdapter();
    adapter.setEmoObj(index);
    // The arguments are the schema, the old table and the new table, so each SCOTT.DEPT prefix and
    // the dependent-table entry become SCOTT.DEPT_NEW while the column parts stay.
    adapter.setOuterJoinTableName("SCOTT", "DEPT", "DEPT_NEW");
    assertEquals("SCOTT.DEPT_NEW.DNAME", ((OneIndexColumnAttributes) cols.m_columnList.elementAt(0)).m_name);
    assertEquals("SCOTT.DEPT_NEW.LOC", ((OneIndexColumnAttributes) cols.m_columnList.elementAt(1)).m_name);
    assertEquals("SCOTT.DEPT_NEW", cols.getBitmapJoinDependTables().elementAt(0));
  }
}
