/*
 * Base for accessors of schema objects whose XML node wraps one element named for the object type.
 * The type is taken from that element's name at construction and again whenever setXmlDoc replaces
 * the node, and getSchema then reads the SCHEMA text under that element.
 */
package oracle.sysman.dbTarget.db.changemgr.emo.docaccess;

import oracle.sysman.dbTarget.db.changemgr.emo.util.CMXMLUtils;
import oracle.xml.parser.v2.XMLNode;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public abstract class XMLSchemaObjAccessor extends XMLAccessor
{
  protected String m_type = "";
  
  public XMLSchemaObjAccessor(XMLNode xmlNode)
  {
    super(xmlNode);
    setObjType(xmlNode);
  }
  
  @Override
  public void setXmlDoc(XMLNode xmlDoc)
  {
      super.setXmlDoc(xmlDoc);
      // Re-derived so that getSchema looks under the new node's type element.
      setObjType(xmlDoc);  
  }
  
  
  /**
   * Take the object type from the name of the first element child
   */
  private void setObjType(XMLNode xmlNode)
  {
      // A null node, or one with no element children, leaves m_type as it was, which is the empty
      // string on first use.
      if(xmlNode != null)
      {
          NodeList children = xmlNode.getChildNodes();
          int length = children.getLength();
      
          for (int i=0; i < length; i++) 
          {
              XMLNode currentNode = (XMLNode) children.item(i);

              if (currentNode.getNodeType() == Node.ELEMENT_NODE)
              {
                  m_type = currentNode.getNodeName();
                  return;
              }
          }
          return;
      }
  }


  public String getSchema()
  {
    String schema = CMXMLUtils.selectTextValue(getXmlNode(), getSchemaPath());
    return schema;
  }


  private String getNamePath()
  {
    return "ROWSET/ROW/" + m_type + "/SCHEMA_OBJ/NAME";
  }


  private String getSchemaPath()
  {
    // With type FUNCTION this gives FUNCTION/SCHEMA; with an empty type it becomes /SCHEMA.
    return m_type + "/SCHEMA";
  }

  @Override
  public String toString()
  {
    return super.toString()
               + "  Schema: " + getSchema() + "\n";
  }
}
