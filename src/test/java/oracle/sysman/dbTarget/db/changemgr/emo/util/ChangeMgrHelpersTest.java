/*
 * Calls the change manager's utility classes directly, with no server or database. It covers
 * parsing object definitions into XML documents and reading or setting their text by XPath, plain
 * or under the sxml prefix. It also checks the page-input helpers of CMUIUtils and CMPatternUtils,
 * CMIOUtils key encoding and the ordering of CMDBObjID. Each test builds its input inline, so the
 * tests share no state and can run in any order.
 */
package oracle.sysman.dbTarget.db.changemgr.emo.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.StringReader;

import oracle.sysman.dbTarget.db.changemgr.emo.docaccess.XMLAccessor;
import oracle.sysman.dbTarget.db.changemgr.emo.docaccess.XMLDbLinkAccessor;
import oracle.xml.parser.v2.XMLDocument;

import org.junit.Test;

/**
 * The change manager's reading of object definitions (plain and SXML documents) and the rules of
 * its pages' input: baseline version names, exact-match searches, name prefixes, definition keys;
 * the order of object grants.
 */
public class ChangeMgrHelpersTest
{
  @Test
  public void definitionsAreReadByPathPlainOrInTheSxmlNamespace() throws Exception
  {
    // The DBLINK document has no namespace; the accessor reads HR, REMOTE and Y from it, and the
    // user name, which has no element here, comes back as null.
    XMLDocument link = (XMLDocument) CMXMLUtils.parseXMLDocument(new StringReader(
      "<DBLINK><SCHEMA>HR</SCHEMA><NAME>REMOTE</NAME><PUBLIC>Y</PUBLIC><HOST>db2</HOST></DBLINK>"));
    // The cast holds only if the type code passed selects the db link accessor; any other accessor
    // would fail here with a ClassCastException.
    XMLDbLinkAccessor a = (XMLDbLinkAccessor) XMLAccessor.getXMLAccessorForType(10, link);
    assertEquals("HR", a.getSchemaName());
    assertEquals("REMOTE", a.getObjectName());
    assertTrue(a.getPublic());
    assertNull(a.getUserName());

    // This document declares a default namespace, so its elements are found only through the sxml
    // prefix; the unprefixed path below matches nothing and gives null.
    XMLDocument ts = (XMLDocument) CMXMLUtils.parseXMLDocument(new StringReader(
      "<TABLESPACE xmlns=\"http://xmlns.oracle.com/ku\"><NAME>USERS</NAME><DATAFILE_LIST>"
      + "<DATAFILE_LIST_ITEM><NAME>/u01/users01.dbf</NAME></DATAFILE_LIST_ITEM>"
      + "<DATAFILE_LIST_ITEM><NAME>/u01/users02.dbf</NAME></DATAFILE_LIST_ITEM>"
      + "</DATAFILE_LIST></TABLESPACE>"));
    assertEquals("USERS", CMXMLUtils.selectTextValue(ts, "/sxml:TABLESPACE/sxml:NAME"));
    assertNull(CMXMLUtils.selectTextValue(ts, "/TABLESPACE/NAME"));   // no namespace, no match
    assertEquals(2, CMXMLUtils.selectTextValues(ts, "//sxml:DATAFILE_LIST_ITEM/sxml:NAME").length);
    // getNode returns the first DATAFILE_LIST_ITEM, and the relative path sets its NAME; reading
    // the first match back shows the new text with its quotes kept as written.
    CMXMLUtils.setRelativeTextNodeValue(CMXMLUtils.getNode(ts, "//sxml:DATAFILE_LIST_ITEM"),
                                        "sxml:NAME", "'users01.dbf'");
    assertEquals("'users01.dbf'", CMXMLUtils.selectTextValue(ts, "//sxml:DATAFILE_LIST_ITEM/sxml:NAME"));
    // Malformed input gives null instead of an exception, so callers have to check the result.
    assertNull(CMXMLUtils.parseXMLDocument(new StringReader("<unclosed>")));
  }

  @Test
  public void pageInputRules() throws Exception
  {
    // The joined display name splits back into name and version even though the name itself holds
    // blanks and parentheses.
    String full = CMUIUtils.getNameWithVersion("NIGHTLY (HR)", 3);
    assertEquals("NIGHTLY (HR)", CMUIUtils.getNameFromFullName(full));
    assertEquals("3", CMUIUtils.getVersionDisplayFromFullName(full));
    assertTrue(CMUIUtils.isRelativeVersion(0));
    assertTrue(CMUIUtils.isRelativeVersion("-1"));
    assertFalse(CMUIUtils.isRelativeVersion("3"));

    // Outer blanks are trimmed and a double-quoted value binds without its quotes; a value with
    // the % wildcard has no exact binding and gives null.
    assertEquals("EMP", CMUIUtils.getExactMatchBinding(" \"EMP\" "));
    assertNull(CMUIUtils.getExactMatchBinding("EMP%"));
    // Items are split on commas and trimmed, and empty ones are dropped, so " EMP, ,DEPT_ " gives
    // two prefixes; input with only blanks and commas gives null, not an empty array.
    assertArrayEquals(new String[] { "EMP", "DEPT_" }, CMUIUtils.getPrefixArray(" EMP, ,DEPT_ "));
    assertNull(CMUIUtils.getPrefixArray(" , "));
    assertTrue(CMPatternUtils.isSecureNamePattern("DEPT_$1"));
    assertFalse(CMPatternUtils.isSecureNamePattern("X' OR '1'='1"));
    // A blank is added after each separator that lacks one, and an existing blank is not doubled,
    // so "a,b, c" becomes "a, b, c".
    assertEquals("a, b, c", CMUIUtils.hyphenate("a,b, c", ","));

    // equal definitions give equal keys
    assertEquals(CMIOUtils.getEncodedKey("CREATE TABLE T (A NUMBER)"),
                 CMIOUtils.getEncodedKey("CREATE TABLE T (A NUMBER)"));
    assertNotEquals(CMIOUtils.getEncodedKey("CREATE TABLE T (A NUMBER)"),
                    CMIOUtils.getEncodedKey("CREATE TABLE T (A DATE)"));
  }

  @Test
  public void columnGrantsOfOneColumnDifferByPrivilegeAndGrantor()
  {
    // Three cases are checked. With the sixth field the same, UPDATE sorts after INSERT. With the
    // privilege the same, HR in the sixth field sorts before SYSTEM. All seven fields equal gives
    // 0.
    CMDBObjID update = new CMDBObjID(null, "SCOTT", "HR", "EMP", "SAL", "HR", "UPDATE");
    assertTrue(update.compareTo(new CMDBObjID(null, "SCOTT", "HR", "EMP", "SAL", "HR", "INSERT")) > 0);
    assertTrue(update.compareTo(new CMDBObjID(null, "SCOTT", "HR", "EMP", "SAL", "SYSTEM", "UPDATE")) < 0);
    assertEquals(0, update.compareTo(new CMDBObjID(null, "SCOTT", "HR", "EMP", "SAL", "HR", "UPDATE")));
  }
}
