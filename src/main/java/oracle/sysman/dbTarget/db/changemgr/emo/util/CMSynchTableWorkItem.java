package oracle.sysman.dbTarget.db.changemgr.emo.util;

import java.sql.SQLException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Vector;

import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLNode;
import oracle.xml.parser.v2.XSLException;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * <code>CMSynchTableWorkItem</code> is the work item of a table. Besides the table's own DDL it
 * keeps the table's key constraints (primary and unique keys, read from its document with the
 * side each is on) and the foreign keys of tables outside the synchronization that refer to
 * them: a key that is dropped takes those foreign keys with it, so they are dropped before the
 * table's left side and, where the key comes back, added again after its right side.
 */
public class CMSynchTableWorkItem extends CMSynchSchemaWorkItem
{
  private Vector  m_keyConstraints  = null;
  private Vector  m_referringFKs    = new Vector();
  private boolean m_referringFKsPut = false;

  private static final String s_keyConstraintsXPath =
    "//sxml:PRIMARY_KEY_CONSTRAINT_LIST_ITEM | //sxml:UNIQUE_KEY_CONSTRAINT_LIST_ITEM";

  protected String getTypeName()
  {
    return "TABLE";
  }

  /**
   * The key constraints are read while the document is at hand.
   */
  protected void initFromXML()
  {
    super.initFromXML();
    getKeyConstraints();
  }

  /**
   * The table's primary and unique key constraints, each with its side, its columns on each
   * side, and its state as the table's state makes it.
   */
  Vector getKeyConstraints()
  {
    if (m_keyConstraints != null)
      return m_keyConstraints;
    m_keyConstraints = new Vector();

    XMLDocument doc = getDocument();
    if (doc == null && getCompResult() != null)
      doc = getCompResult().getDocument();
    if (doc == null)
      return m_keyConstraints;

    NodeList items;
    try
    {
      items = doc.selectNodes(s_keyConstraintsXPath, CMXMLUtils.getSXMLResolver());
    }
    catch (XSLException e)
    {
      errorOutput("Cannot read the key constraints of table " + getFullName() + ": " + e);
      return m_keyConstraints;
    }

    for (int i = 0; i < items.getLength(); i++)
    {
      XMLNode item = (XMLNode) items.item(i);
      CMSynchColumnConstraint cons = new CMSynchColumnConstraint(this, item);
      cons.setName(CMXMLUtils.getRelativeTextNodeValue(item, "sxml:NAME"));
      cons.setSide(sideOf(item));

      NodeList cols = null;
      try
      {
        cols = item.selectNodes("sxml:COL_LIST/sxml:COL_LIST_ITEM", CMXMLUtils.getSXMLResolver());
      }
      catch (XSLException e)
      {
        errorOutput("Cannot read the columns of constraint " + cons.getName() + ": " + e);
      }
      for (int j = 0; cols != null && j < cols.getLength(); j++)
      {
        XMLNode col = (XMLNode) cols.item(j);
        XMLNode nameNode = CMXMLUtils.getNode(col, "sxml:NAME");
        if (nameNode == null)
          continue;
        String name = nameNode.getText().trim();
        int colSide = sideOf(col);
        if (colSide != 2)
        {
          String value1 = (nameNode instanceof Element)
                          ? ((Element) nameNode).getAttribute("value1") : null;
          cons.addColumn(1, (value1 != null && value1.length() > 0) ? value1 : name);
        }
        if (colSide != 1)
          cons.addColumn(2, name);
      }
      cons.setState(getConstraintState(cons));
      m_keyConstraints.addElement(cons);
    }
    return m_keyConstraints;
  }

  /** The side an element of a difference document is on: its src attribute, else both (3). */
  private static int sideOf(XMLNode node)
  {
    String src = (node instanceof Element) ? ((Element) node).getAttribute("src") : null;
    if ("1".equals(src))
      return 1;
    if ("2".equals(src))
      return 2;
    return 3;
  }

  /**
   * A key goes with its table when the table is dropped or created again; when the table is
   * altered, a key of the destination only is dropped, one of the source only created, and one
   * whose columns differ dropped and created again.
   */
  private int getConstraintState(CMSynchColumnConstraint cons)
  {
    switch (getState())
    {
      case CMSynchGenerator.DROP:
      case CMSynchGenerator.DROP_CREATE:
      case CMSynchGenerator.CREATE:
        return getState();
      case CMSynchGenerator.ALTER:
        if (cons.getSide() == 1)
          return CMSynchGenerator.DROP;
        if (cons.getSide() == 2)
          return CMSynchGenerator.CREATE;
        return cons.getColumns(1).equals(cons.getColumns(2)) ? CMSynchGenerator.NO_OP
                                                             : CMSynchGenerator.DROP_CREATE;
      default:
        return CMSynchGenerator.NO_OP;
    }
  }

  /**
   * The key constraint on that side whose columns are those (in any order).
   */
  CMSynchColumnConstraint findKeyConstraint(int side, Vector columns)
  {
    HashSet wanted = new HashSet(columns);
    for (Iterator i = getKeyConstraints().iterator(); i.hasNext(); )
    {
      CMSynchColumnConstraint cons = (CMSynchColumnConstraint) i.next();
      if ((cons.getSide() == side || cons.getSide() == 3)
          && new HashSet(cons.getColumns(side)).equals(wanted)
          && cons.getColumns(side).size() == columns.size())
        return cons;
    }
    return null;
  }

  /**
   * A foreign key of another table that refers to this one, matched to the key it refers to.
   */
  void addReferringFKConstraint(CMSynchForeignKeyConstraint fk, int side)
  {
    fk.setRefConstraint(side, findKeyConstraint(side, fk.getReferencedColumns(side)));
    m_referringFKs.addElement(fk);
  }

  Vector getReferringFKConstraints()
  {
    return m_referringFKs;
  }

  private static boolean keyGoes(int state)
  {
    return state == CMSynchGenerator.DROP_CREATE || state == CMSynchGenerator.DROP;
  }

  /**
   * The referring foreign keys of a key that goes are dropped first.
   */
  public void genLeft() throws SQLException, Exception
  {
    if (getGenLeftDone())
      return;
    for (Iterator i = m_referringFKs.iterator(); i.hasNext(); )
    {
      CMSynchForeignKeyConstraint fk = (CMSynchForeignKeyConstraint) i.next();
      if (keyGoes(fk.getState()))
        getSynchGen().putStep(fk.getDropDDL(), 0, fk.getOwnerSchema(), fk.getOwnerName());
    }
    super.genLeft();
  }

  /**
   * After the table, the referring foreign keys of a key that came back are added again.
   */
  public void genRight() throws SQLException, Exception
  {
    super.genRight();
    if (m_referringFKsPut)
      return;
    m_referringFKsPut = true;
    for (Iterator i = m_referringFKs.iterator(); i.hasNext(); )
    {
      CMSynchForeignKeyConstraint fk = (CMSynchForeignKeyConstraint) i.next();
      if (fk.getState() == CMSynchGenerator.DROP_CREATE && fk.getCreateDDL() != null)
        getSynchGen().putStep(fk.getCreateDDL(), 0, fk.getOwnerSchema(), fk.getOwnerName());
    }
  }
}
