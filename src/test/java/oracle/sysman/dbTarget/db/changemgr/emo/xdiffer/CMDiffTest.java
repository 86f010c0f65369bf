/*
 * Runs CMDiff on small hand-built XML documents and checks whether diff() reports a difference and
 * what writeDiffXML writes. The helper doc parses a string, and table builds a T1 table with an ID
 * column and an optional second column. Within a test one CMDiff is reused, and init() is called
 * before the next pair of documents is set.
 */
package oracle.sysman.dbTarget.db.changemgr.emo.xdiffer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.StringReader;

import oracle.sysman.dbTarget.db.changemgr.emo.util.CMXMLUtils;

import org.junit.Test;
import org.w3c.dom.Document;

/**
 * The comparison rules of the change manager's differ (CMDiff over CMXMLDiff), which the
 * comparison and synchronization jobs rest on: what counts as a difference, and how the difference
 * is written.
 */
public class CMDiffTest
{
  private static Document doc(String xml) throws Exception
  {
    return CMXMLUtils.parseXMLDocument(new StringReader(xml));
  }

  /**
   * With col2 null the second COL_LIST_ITEM is left out entirely and type2 is ignored, giving a
   * one-column table.
   */
  private static String table(String col2, String type2)
  {
    return "<TABLE><NAME>T1</NAME><COL_LIST>" +
           "<COL_LIST_ITEM><NAME>ID</NAME><DATATYPE>NUMBER</DATATYPE></COL_LIST_ITEM>" +
           (col2 == null ? "" : "<COL_LIST_ITEM><NAME>" + col2 + "</NAME><DATATYPE>" + type2 +
                                "</DATATYPE></COL_LIST_ITEM>") +
           "</COL_LIST></TABLE>";
  }

  @Test
  public void alikeDefinitionsHaveNoDifferenceAndAChangedTypeIsModified() throws Exception
  {
    CMDiff differ = new CMDiff();
    differ.setDocuments(doc(table("C2", "DATE")), doc(table("C2", "DATE")));
    assertFalse(differ.diff());

    differ.init();
    // Only the datatype of C2 differs, VARCHAR2 against DATE, so diff() reports true.
    differ.setDocuments(doc(table("C2", "VARCHAR2")), doc(table("C2", "DATE")));
    differ.setDDLs("CREATE TABLE T1 (ID NUMBER, C2 VARCHAR2)", "CREATE TABLE T1 (ID NUMBER, C2 DATE)");
    assertTrue(differ.diff());
    ByteArrayOutputStream os = new ByteArrayOutputStream();
    // In the expected output, the unchanged NAME and the ID item are left out, the value written
    // is the first document's VARCHAR2, and the two DDLs follow in the order passed to setDDLs.
    differ.writeDiffXML(1, os);
    // only the path to the changed text is written; the DDLs end the root element
    assertEquals("<TABLE><COL_LIST><COL_LIST_ITEM><DATATYPE>VARCHAR2</DATATYPE></COL_LIST_ITEM>" +
                 "</COL_LIST><MDAPIDDL><![CDATA[CREATE TABLE T1 (ID NUMBER, C2 VARCHAR2)]]></MDAPIDDL>" +
                 "<MDAPIDDL><![CDATA[CREATE TABLE T1 (ID NUMBER, C2 DATE)]]></MDAPIDDL></TABLE>",
                 os.toString("UTF-8"));
  }

  @Test
  public void aColumnOfOneSideOnlyIsInsertedOrDeleted() throws Exception
  {
    CMDiff differ = new CMDiff();
    // The first document alone has C2, so its item and name are marked DIFF="1" with an INSERT
    // instruction; with the documents swapped below, the same column gets DIFF="2" and DELETE.
    differ.setDocuments(doc(table("C2", "DATE")), doc(table(null, null)));
    assertTrue(differ.diff());
    ByteArrayOutputStream os = new ByteArrayOutputStream();
    differ.writeDiffXML(1, os);
    assertTrue(os.toString("UTF-8"), os.toString("UTF-8").contains(
      "<COL_LIST_ITEM DIFF=\"1\"><NAME DIFF=\"1\">C2<?INSERT ?></NAME>"));

    differ.init();
    differ.setDocuments(doc(table(null, null)), doc(table("C2", "DATE")));
    assertTrue(differ.diff());
    os = new ByteArrayOutputStream();
    differ.writeDiffXML(1, os);
    assertTrue(os.toString("UTF-8"), os.toString("UTF-8").contains(
      "<COL_LIST_ITEM DIFF=\"2\"><NAME DIFF=\"2\">C2<?DELETE ?></NAME>"));
  }

  /**
   * The timeout turns a diff that never ends on this mixed content into a failure rather than a
   * hung build.
   */
  @Test(timeout = 10000)
  public void aTextBesideAnElementOfOneSideIsInsertedAndTheDiffEnds() throws Exception
  {
    CMDiff differ = new CMDiff();
    // The first VIEW has the loose text "note" between NAME and QUERY, which the second lacks, and
    // the written difference must carry it.
    differ.setDocuments(doc("<VIEW><NAME>V1</NAME>note<QUERY>select a from t</QUERY></VIEW>"),
                        doc("<VIEW><NAME>V1</NAME><QUERY>select a from t</QUERY></VIEW>"));
    assertTrue(differ.diff());
    ByteArrayOutputStream os = new ByteArrayOutputStream();
    differ.writeDiffXML(1, os);
    assertTrue(os.toString("UTF-8"), os.toString("UTF-8").contains("note"));
  }

  @Test
  public void logicalCompareIgnoresCaseAndBlanksOfSqlButNotOfLiterals()
  {
    // Keywords and names compare without regard to case, and blanks around commas and '=' do not
    // count, but the literal 'a' still differs from 'A'.
    assertTrue(VxxString.logicalSQLStringsEqual("select a ,b from  t where x='A'",
                                                "SELECT A,B FROM T WHERE X = 'A'"));
    assertFalse(VxxString.logicalSQLStringsEqual("select a from t where x='a'",
                                                 "select a from t where x='A'"));
    // The newline and runs of blanks fold to single spaces, the ends are trimmed and the text is
    // upper-cased.
    assertEquals("SELECT A FROM T", VxxString.logicalSQLString("  select\n a   from t "));
  }
}
