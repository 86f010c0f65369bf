/*
 * Builds two VIEW definitions that differ in their QUERY, runs CMDiff over them and parses its
 * written difference back into a Document. TreeAdaptor turns that Document into rows and supplies
 * the DDL lines. A text Diff over those lines then feeds SQLDiffGUI, which pairs left and right
 * lines into SAME, CHANGED and RIGHT_ONLY rows. The second test shows the adaptor's third argument
 * deciding whether queries that differ only in case and blanks count as a source difference.
 */
package oracle.sysman.dbTarget.db.changemgr.emo.xdiffer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.StringReader;
import java.util.List;
import java.util.Locale;

import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMXMLUtils;
import oracle.sysman.emSDK.util.diff.Diff;

import org.junit.Test;
import org.w3c.dom.Document;

/**
 * The difference viewer's rows from the differ's output: the tree of a changed view (TreeAdaptor)
 * and its side by side SQL (SQLDiffGUI over the text differ's blocks).
 */
public class DiffViewerRowsTest
{
  private static Document doc(String xml) throws Exception
  {
    return CMXMLUtils.parseXMLDocument(new StringReader(xml));
  }

  /**
   * The written difference is parsed back because TreeAdaptor takes a Document; the two views
   * differ only in QUERY and the DDLs given.
   */
  private static Document diffOf(String query1, String query2, String ddl1, String ddl2)
    throws Exception
  {
    CMDiff differ = new CMDiff();
    differ.setDocuments(doc("<VIEW><NAME>V1</NAME><QUERY>" + query1 + "</QUERY></VIEW>"),
                        doc("<VIEW><NAME>V1</NAME><QUERY>" + query2 + "</QUERY></VIEW>"));
    differ.setDDLs(ddl1, ddl2);
    differ.diff();
    ByteArrayOutputStream os = new ByteArrayOutputStream();
    differ.writeDiffXML(1, os);
    return CMXMLUtils.parseXMLDocument(new ByteArrayInputStream(os.toByteArray()));
  }

  @Test
  public void aChangedQueryGivesItsTreeRowAndPairedSqlLines() throws Exception
  {
    String ddl1 = "CREATE VIEW V1 AS\nselect a\nfrom t";
    String ddl2 = "CREATE VIEW V1 AS\nselect b\nfrom t\nwhere b > 0";
    TreeAdaptor ta = new TreeAdaptor(Locale.ENGLISH,
                                     diffOf("select a from t", "select b from t where b > 0",
                                            ddl1, ddl2), false);
    DataObject root = ta.adapt();
    DataObjectList nodes = (DataObjectList)root.selectValue(null, "nodes");
    assertEquals(1, nodes.getLength()); // the query alone; the DDLs are no rows
    DataObject query = nodes.getItem(0);
    assertEquals("CHANGED", query.selectValue(null, "diffType"));
    // leftValue holds the first document's query.
    assertEquals("select a from t", query.selectValue(null, "leftValue"));
    assertTrue(ta.hasSourceDiffs());
    assertEquals("QUERY", ta.getSourceTypeName());

    // The text differ compares the DDL lines, and SQLDiffGUI pairs rows from its positions.
    Diff differ = new Diff(ta.getLeftSrcStrings(), ta.getRightSrcStrings());
    SQLDiffGUI gui = new SQLDiffGUI(ta.getLeftLines(), ta.getRightLines());
    List rows = gui.pairRows(differ.getMasterDiffPosition());
    // The left DDL has three lines and the right four: CREATE VIEW V1 AS same, select a against
    // select b changed, from t same, and where b > 0 on the right only.
    String[] changes = { "SAME", "CHANGED", "SAME", "RIGHT_ONLY" };
    assertEquals(changes.length, rows.size());
    for (int i = 0; i < changes.length; i++)
      assertEquals(changes[i], ((SQLDiffGUI.Row)rows.get(i)).change);
    // rightPos 4 is the fourth right line, and leftPos 0 since the left DDL has no line there.
    assertEquals(4, ((SQLDiffGUI.Row)rows.get(3)).rightPos);
    assertEquals(0, ((SQLDiffGUI.Row)rows.get(3)).leftPos);

    gui.setShowLinesOption("CHANGED_LINES");
    gui.initSQLDiffGUI(differ.getMasterDiffPosition(), "db1", "db2", null);
    // With only changed lines shown, the two rows that are not SAME remain.
    assertEquals(2, gui.getRowLayoutMaxDataSize());
  }

  @Test
  public void aQueryAlikeLogicallyIsNoSourceDifference() throws Exception
  {
    String ddl1 = "CREATE VIEW V1 AS select a from t";
    String ddl2 = "create view v1 as SELECT A FROM T";
    Document diff = diffOf("select a from t", "SELECT A  FROM T", ddl1, ddl2);
    // With true, the queries, which differ only in case and blanks, count as no source difference;
    // with false they count as one.
    TreeAdaptor ta = new TreeAdaptor(Locale.ENGLISH, diff, true);
    ta.adapt();
    assertFalse(ta.hasSourceDiffs());
    ta = new TreeAdaptor(Locale.ENGLISH, diff, false);
    ta.adapt();
    assertTrue(ta.hasSourceDiffs());
  }
}
