/*
 * Reads one table-level constraint element from the wrapped XML node, mostly through relative
 * lookups with CMXMLUtils.selectTextValue. Getters that take a constraint type string read their
 * child element only when that string is "CHECK" or "FOREIGN" and otherwise return null or false.
 * Flag getters count only an exact "Y" as set. Callers get column items from getConstraintColumns
 * and pass each one to the static getColumnName and getColumnID.
 */
package oracle.sysman.dbTarget.db.changemgr.emo.docaccess;

import oracle.sysman.dbTarget.db.changemgr.emo.util.CMXMLUtils;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * XMLTableConstraintsAccessor is the class for accessing the constraint node
 * in the document if the constraint is at table level.
 */
public class XMLTableConstraintsAccessor extends XMLSchemaObjAccessor
{

  private static String TABLE = "TABLE";

  public XMLTableConstraintsAccessor(XMLNode xmlNode)
  {
    super(xmlNode);
  }

  public String getConstraintName()
  {
    // The cast needs the wrapped node to be an element, and NAME is read as an attribute of it,
    // not as a child element.
    XMLElement xe = (XMLElement)getXmlNode();
    String conName = xe.getAttribute("NAME");
    return conName;
  }

  public String getCheckCondition(String conType)
  {
    String sn = null;
    // conType must not be null because equals is called on it; any other type, for example
    // "FOREIGN", returns null without reading CONDITION.
    if(conType.equals("CHECK"))
      sn = CMXMLUtils.selectTextValue(getXmlNode(),"CONDITION");
    return sn;
  }


  public String getRefdSchema(String conType)
  {
    String sn  = null;
    if(conType.equals("FOREIGN"))
      sn = CMXMLUtils.selectTextValue(getXmlNode(),"REFERENCE/SCHEMA");
    return sn;
  }

  public String getRefdConsName(String conType)
  {

    String sn  = null;
    if(conType.equals("FOREIGN"))
    {
    }
    return sn;
  }

  public boolean getCascadeOnDelete(String conType)
  {

    String sn = null;
    if(conType.equals("FOREIGN"))
      sn = CMXMLUtils.selectTextValue(getXmlNode(),"ON_DELETE");
    // Only the exact text DELETE gives true, so a missing ON_DELETE or any other value gives
    // false.
    if(sn!=null && sn.equals("DELETE"))
      return true;
    return false;
  }

  public boolean getDisable()
  {
    String sn = CMXMLUtils.selectTextValue(getXmlNode(),"ENABLE");
    // The result is inverted: only ENABLE equal to "Y" gives false, while a missing element or "N"
    // both report the constraint as disabled.
    if(sn!=null&&sn.equals("Y"))
      return false;
    return true;
  }


  public boolean getDeferrable()
  {
    String sn = CMXMLUtils.selectTextValue(getXmlNode(),"DEFERRABLE");
    if(sn!=null&&sn.equals("Y"))
      return true;
    return false;
 }

  public boolean getDeferred()
  {
    String sn = CMXMLUtils.selectTextValue(getXmlNode(),"DEFERRED");
    if(sn!=null&&sn.equals("Y"))
      return true;
    return false;
  }

  public boolean getValidate()
  {
    String sn = CMXMLUtils.selectTextValue(getXmlNode(),"VALIDATE");
    if(sn!=null&&sn.equals("Y"))
      return true;
    return false;
  }

  public boolean getEnforceConstraint()
  {
    String sn = CMXMLUtils.selectTextValue(getXmlNode(),"RELY");
    if(sn!=null&&sn.equals("Y"))
      return true;
    return false;
  }


  public boolean getGeneratedName()
  {
    return false;
  }

  public long getRefConstraintId(String conType)
  {

    long sn  = 0;
    if(conType.equals("FOREIGN"))
    {
    }
    return sn;
  }

  public boolean getColumnLevelConstraint()
  {
    return false;
  }

  public String getRefdTableName()
  {
    String sn  = null;
    // The constraint type is not checked here, so any constraint with a REFERENCE/NAME child
    // returns it.
    sn = CMXMLUtils.selectTextValue(getXmlNode(),"REFERENCE/NAME");
    return sn;
  }

  public NodeList getConstraintColumns()
  {
    try
    {
      // On any failure this returns null instead of throwing, so callers must check for null
      // before iterating.
      return getXmlNode().selectNodes("COL_LIST/COL_LIST_ITEM");
    }
    catch(Throwable t)
    {
      return null;
    }
  }

  public static String getColumnName(Node col)
  {
    try
    {
      // Works on a single COL_LIST_ITEM node and returns null if the node is not an XMLNode or the
      // lookup fails.
      return CMXMLUtils.selectTextValue((XMLNode)col,"NAME");
    }
    catch(Throwable t)
    {
      return null;
    }
  }

  public static String getColumnID(Node col)
  {
    try
    {
      return CMXMLUtils.selectTextValue((XMLNode)col,"COL_NUM");
    }
    catch(Throwable t)
    {
      return null;
    }
  }

  protected String getTypePathElement()
  {
    return "CONSTRAINTS";
  }

  public String toString()
  {
    return super.toString()+ "  "+
      "Constraint Name: "    +getConstraintName()      +"\n  ";
  }
}
