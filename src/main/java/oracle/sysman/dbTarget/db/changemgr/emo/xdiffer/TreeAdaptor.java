package oracle.sysman.dbTarget.db.changemgr.emo.xdiffer;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.rsc.cm.ChangeMgrCommonMsg;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.SpecType;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMUIUtils;
import oracle.sysman.eml.mntr.util.GenDataObjectList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Turns a compared object's diff document (as CMDiff writes it: the elements on the way to a
 * difference, DIFF="1"/"5" for a part only in the left (first) object, DIFF="2" for one only in
 * the right, DIFF="4" for a renamed part, a text followed by an INSERT or DELETE processing
 * instruction for a left-only or right-only value, an unmarked text for a changed value, and the
 * two MDAPIDDL elements with the left and right DDL) into the rows of the viewer's difference
 * tree and the left and right SQL lines of its side by side view.
 */
public class TreeAdaptor
{
  public TreeAdaptor(Locale locale, Document diffxml, boolean logicalSqlCompare)
  {
    this(locale, diffxml, logicalSqlCompare, SpecType.COMPARISONS, false);
  }

  /**
   * @param useSXML the document is SXML: its source texts stand in the SXML elements
   *                (WHEN_CONDITION, CALL_PROCEDURE, PLSQL_BLOCK, SUBQUERY, CONDITION)
   */
  public TreeAdaptor(Locale locale, Document diffxml, boolean logicalSqlCompare,
                     SpecType specType, boolean useSXML)
  {
    m_diffxml = diffxml;
    m_logicalSqlCompare = logicalSqlCompare;
    m_sourceTags = useSXML ? s_sxmlSourceTags : s_sourceTags;
    m_rb = ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName(),
                                    locale == null ? Locale.getDefault() : locale);
    readDDLs();
  }

  /**
   * The tree: a root row (the object's element) whose "nodes" are the rows of its parts that
   * differ or hold a difference. A row has "text" (the part's NAME, else its translated tag),
   * "diffType" (SAME, LEFT_ONLY, RIGHT_ONLY or CHANGED), the values of a leaf ("leftValue",
   * "rightValue") and its own "nodes". The DDLs are not rows.
   */
  public DataObject adapt()
  {
    Element root = (m_diffxml == null) ? null : m_diffxml.getDocumentElement();
    if (root == null)
      return null;
    return adaptElement(root, SAME);
  }

  /**
   * @param side LEFT_ONLY or RIGHT_ONLY inside a part that only one object has, else SAME
   */
  private DictionaryData adaptElement(Element e, String side)
  {
    DictionaryData row = new DictionaryData();
    String tag = localName(e.getTagName());
    String name = e.getAttribute("NAME");
    row.put("tag", tag);
    row.put("text", (name != null && name.length() > 0) ? name :
                    CMUIUtils.getDisplayString(m_rb, tag));
    String diffType = SAME.equals(side) ? diffType(e.getAttribute("DIFF")) : side;
    String childSide = (LEFT_ONLY.equals(diffType) || RIGHT_ONLY.equals(diffType)) ? diffType : SAME;

    GenDataObjectList children = new GenDataObjectList(false);
    StringBuffer left = null;
    StringBuffer right = null;
    boolean leftOnly = false, rightOnly = false, changed = false;
    NodeList nl = e.getChildNodes();
    for (int i = 0; i < nl.getLength(); i++)
    {
      Node n = nl.item(i);
      if (n.getNodeType() == Node.ELEMENT_NODE)
      {
        if (!s_ddlTag.equals(((Element)n).getTagName()))
          children.addItem(adaptElement((Element)n, childSide));
        continue;
      }
      if (n.getNodeType() != Node.TEXT_NODE && n.getNodeType() != Node.CDATA_SECTION_NODE)
        continue;
      String text = n.getNodeValue();
      if (text == null || text.trim().length() == 0)
        continue;
      String mark = textMark(n);
      if (RIGHT_ONLY.equals(childSide) || "DELETE".equals(mark))
      {
        right = append(right, text.trim());
        rightOnly = true;
      }
      else
      {
        // a left-only value, or a changed one (the document keeps its left value)
        left = append(left, text.trim());
        if ("INSERT".equals(mark))
          leftOnly = true;
        else
          changed = true;
      }
    }
    if (SAME.equals(diffType))
    {
      if (changed || (leftOnly && rightOnly))
        diffType = CHANGED;
      else if (leftOnly)
        diffType = LEFT_ONLY;
      else if (rightOnly)
        diffType = RIGHT_ONLY;
    }
    if (left != null)
      row.put("leftValue", left.toString());
    if (right != null)
      row.put("rightValue", right.toString());
    row.put("diffType", diffType);
    if (children.getLength() > 0)
      row.put("nodes", children);

    // the first source element that holds a difference names the source view
    if (m_sourceTypeName == null && isSourceTag(tag) &&
        (!SAME.equals(diffType) || children.getLength() > 0))
      m_sourceTypeName = tag;
    return row;
  }

  private static StringBuffer append(StringBuffer sb, String text)
  {
    if (sb == null)
      return new StringBuffer(text);
    return sb.append(' ').append(text);
  }

  /** The INSERT or DELETE mark written after a text, or null. */
  private static String textMark(Node text)
  {
    Node next = text.getNextSibling();
    if (next != null && next.getNodeType() == Node.PROCESSING_INSTRUCTION_NODE)
      return next.getNodeName();
    return null;
  }

  private static String diffType(String diff)
  {
    if ("1".equals(diff) || "5".equals(diff))
      return LEFT_ONLY;
    if ("2".equals(diff))
      return RIGHT_ONLY;
    if ("4".equals(diff))
      return CHANGED;
    return SAME;
  }

  private static String localName(String tag)
  {
    int colon = tag.indexOf(':');
    return (colon < 0) ? tag : tag.substring(colon + 1);
  }

  private boolean isSourceTag(String tag)
  {
    for (int i = 0; i < m_sourceTags.length; i++)
      if (m_sourceTags[i].equals(tag))
        return true;
    return false;
  }

  /** The two MDAPIDDL elements: the left DDL, then the right. */
  private void readDDLs()
  {
    if (m_diffxml == null)
      return;
    NodeList ddls = m_diffxml.getElementsByTagName(s_ddlTag);
    if (ddls == null || ddls.getLength() != 2)
      return;
    m_leftDDL = ddls.item(0).getTextContent();
    m_rightDDL = ddls.item(1).getTextContent();
  }

  /**
   * Whether the object's source text (PL/SQL source, view query, trigger body, condition)
   * differs: the tree marks a difference in a source element and the two DDLs differ (logically,
   * ignoring case and spacing outside quotes, when the comparison compares SQL logically). Read
   * after adapt.
   */
  public boolean hasSourceDiffs()
  {
    if (m_sourceTypeName == null || m_leftDDL == null || m_rightDDL == null)
      return false;
    if (m_logicalSqlCompare)
      return !VxxString.logicalSQLStringsEqual(m_leftDDL.trim(), m_rightDDL.trim());
    return !m_leftDDL.trim().equals(m_rightDDL.trim());
  }

  /** The tag of the differing source element (a message key: SOURCE, TEXT, QUERY, ...). */
  public String getSourceTypeName()
  {
    return m_sourceTypeName;
  }

  /** The left DDL's lines, compared by the text differ. */
  public String[] getLeftSrcStrings()
  {
    return getLeftLines();
  }

  public String[] getRightSrcStrings()
  {
    return getRightLines();
  }

  /** The left DDL's lines, as the side by side view shows them (the same lines the differ reads). */
  public String[] getLeftLines()
  {
    if (m_leftLines == null)
      m_leftLines = lines(m_leftDDL);
    return m_leftLines;
  }

  public String[] getRightLines()
  {
    if (m_rightLines == null)
      m_rightLines = lines(m_rightDDL);
    return m_rightLines;
  }

  private static String[] lines(String ddl)
  {
    if (ddl == null)
      return new String[0];
    String text = ddl.trim();
    if (text.length() == 0)
      return new String[0];
    List l = new ArrayList();
    String[] parts = text.split("\r?\n", -1);
    for (int i = 0; i < parts.length; i++)
      l.add(parts[i]);
    return (String[])l.toArray(new String[l.size()]);
  }

  static final String SAME = "SAME";
  static final String LEFT_ONLY = "LEFT_ONLY";
  static final String RIGHT_ONLY = "RIGHT_ONLY";
  static final String CHANGED = "CHANGED";

  private static final String s_ddlTag = "MDAPIDDL";
  private static final String[] s_sourceTags =
    { "SOURCE", "TEXT", "TRIGGER_BODY", "QUERY", "CONDITION" };
  private static final String[] s_sxmlSourceTags =
    { "WHEN_CONDITION", "CALL_PROCEDURE", "PLSQL_BLOCK", "SUBQUERY", "CONDITION" };

  private final Document m_diffxml;
  private final boolean m_logicalSqlCompare;
  private final String[] m_sourceTags;
  private final ResourceBundle m_rb;
  private String m_leftDDL;
  private String m_rightDDL;
  private String[] m_leftLines;
  private String[] m_rightLines;
  private String m_sourceTypeName;
}
