/*
 * Reads SQL tuning sets from a seeded database and checks the in-memory rules of a set's
 * statements table. The first test opens its own connection, lists the sets through
 * SqlTuningSetCollection and reads one set again by id through SqlSet. The second builds a table
 * from SqlEntity rows without any database and checks sorting by elapsed time and row selection
 * after that sort.
 */
package oracle.sysman.emo.adm.sqlset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Locale;

import oracle.sysman.emo.adm.instance.sqlset.STSContentDataSource;
import oracle.sysman.emo.adm.instance.sqlset.SqlSet;
import oracle.sysman.emo.adm.instance.sqlset.SqlTuningSetCollection;
import oracle.sysman.emo.perf.bean.sql.SqlEntity;
import oracle.sysman.util.jdbc.ConnectionFactory;
import oracle.sysman.util.jdbc.EMConnection;

import org.junit.Test;

/**
 * The SQL tuning sets read from the database replacement (its seed's sets), and the rules of a
 * set's statements table: values for sorting, selection.
 */
public class SqlTuningSetsTest
{
  /**
   * Opens a new connection on each call; this class keeps no shared one.
   */
  private static EMConnection connect() throws Exception
  {
    return (EMConnection) ConnectionFactory.getSharedFactory().createConnection("localhost:1521:orcl", "SYSTEM",
                                                                                 "welcome1", null);
  }

  @Test
  public void setsAreListedAndASetIsReadByItsId() throws Exception
  {
    EMConnection conn = connect();
    SqlTuningSetCollection sets = new SqlTuningSetCollection();
    sets.init(conn);
    // Looks up a set by id among those that init listed.
    SqlSet top = sets.findStsById(1);
    assertNotNull(top);
    assertEquals("TOP_SQL_1", top.getName());
    assertEquals(2, top.getSqlCount());
    // A set without a description gives an empty string, not null.
    assertEquals("", sets.findStsById(2).getDescription());

    SqlSet byId = new SqlSet(1);
    // The locale is set before init, which reads the set with that id.
    byId.setLocale(Locale.ENGLISH);
    byId.init(conn);
    assertEquals("SYSTEM", byId.getOwner());
    assertEquals("Top statements of the last day", byId.getDescription());
    // the set's statement, read over the statements' outer join
    assertEquals(1, byId.getSTSContentUIDataSource().getRowCount());
    // With nothing selected, the selected texts are null rather than empty.
    assertEquals(null, byId.getSelectedSqlTexts());
  }

  private static SqlEntity sql(String id, String text, float elapsed)
  {
    SqlEntity sql = new SqlEntity();
    sql.setSqlId(id);
    sql.setSqlText(text);
    sql.setElapsedTime(elapsed);
    return sql;
  }

  @Test
  public void statementsTableSortsOnValuesAndKeepsTheSelection()
  {
    ArrayList rows = new ArrayList();
    rows.add(sql("a1", "select 1 from dual", 2.5f));
    rows.add(sql("b2", "update t set c = 1 where id = 2 and name = 'a long statement text here'", 0.5f));
    STSContentDataSource ds = new STSContentDataSource(rows);
    ds.setLocale(Locale.ENGLISH);
    assertFalse(ds.getHasSelection());
    // Ascending by elapsed time puts b2 (0.5) before a1 (2.5).
    ds.sort(5, true);        // elapsed time
    assertEquals("b2", ds.getObjectAt(0).getSqlId());
    // Selection uses the sorted row index, so index 1 is now a1, the only row selected.
    ds.setRowSelected(1, true);
    ds.setRowSelected(5, true);   // past the rows: ignored
    assertTrue(ds.getHasSelection());
    assertEquals(1, ds.getSelectedRows().size());
    assertEquals("a1", ((SqlEntity) ds.getSelectedRows().get(0)).getSqlId());
  }
}
