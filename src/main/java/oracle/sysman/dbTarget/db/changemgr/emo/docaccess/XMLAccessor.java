package oracle.sysman.dbTarget.db.changemgr.emo.docaccess;

import oracle.sysman.dbTarget.db.changemgr.emo.util.CMProcessor;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMXMLUtils;
import oracle.xml.parser.v2.XMLNode;

/**
 * Superclass of all the xml accessor classes, that are basically
 * classes that provide a meta api on top of XMLNode. There will
 * be a subclass for each object type. The subclass should have
 * all the xml accessor methods that specific to that type of
 * object. For example, the subclass XMLtableAccessor should
 * have all the methods that will assist in getting to the
 * elements and attributes that significant to a table object.
 **/
public abstract class XMLAccessor
{
  private XMLNode m_xmlNode = null;
  
  public XMLAccessor(XMLNode xmlDoc)
  {
    m_xmlNode = xmlDoc;
  }
  
  /**
   * Given an MDAPI Object type, return an instance of the
   * XML accessor class for this object type. This is a
   * factory method.
   **/
  public static XMLAccessor getXMLAccessorForType(int type, XMLNode xmlNode)
  {
    XMLAccessor xa = null;
    // Returns null for any type without a case, for example 13. Callers must check for null.
    switch (type)
    {
      case 0:
        xa = new XMLTableAccessor(xmlNode);
        break;
      case 1:
        xa = new XMLIndexAccessor(xmlNode);
        break;
      case 2:
        xa = new XMLViewAccessor(xmlNode);
        break;
      case 3:
        xa = new XMLTriggerAccessor(xmlNode);
        break;
      case 4:
        xa = new XMLSynonymAccessor(xmlNode);
        break;
      case 5:
      // Types 5 to 8 all share XMLProcAccessor.
      case 6:
      case 7:
      case 8:
        xa = new XMLProcAccessor(xmlNode);
        break;
      case 9:
        xa = new XMLSequenceAccessor(xmlNode);
        break;
      case 10:
        xa = new XMLDbLinkAccessor(xmlNode);
        break;
      case 11:
        xa = new XMLMViewAccessor(xmlNode);
        break;
      case 12:
        xa = new XMLMViewLogAccessor(xmlNode);
        break;
      case 14:
        xa = new XMLTablespaceAccessor(xmlNode);
        break;
      case 15:
        xa = new XMLRbSegmentAccessor(xmlNode);
        break;
      case 16:
        xa = new XMLUserAccessor(xmlNode);
        break;
      case 17:
        xa = new XMLRoleAccessor(xmlNode);
        break;
      case 18:
        xa = new XMLProfileAccessor(xmlNode);
        break;
      
      // Types 100 and above are dependent parts of an object rather than top-level object types.
      case 100:
        xa = new XMLTableColumnsAccessor(xmlNode);
        break;
      case 101:
        xa = new XMLTableSegmentAccessor(xmlNode);
        break;
      case 102:
        xa = new XMLTableConstraintsAccessor(xmlNode);
        break;
      case 103:
        xa = new XMLTableIOTAccessor(xmlNode);
        break;
      case 104:
        xa = new XMLTSDatafileAccessor(xmlNode);
        break;
      case 200:
        xa = new XMLPartitionsAccessor(xmlNode);
        break;
        
      // This is not exactly a dependent object type. But we need to know the 
      // elements and attributes underneath the INDEX_COLUMNS stuff.    
      case 300:
        xa = new XMLIndexColumnsAccessor(xmlNode);
        break;
      case 301:
        xa = new XMLIndexSegmentAccessor(xmlNode);
        break;
        
      // Only prints a message; xa stays null.
      default:
        System.out.println("No XML Accessor yet for type " + CMProcessor.intTypeToMDAPIType(type));
    }
    
    return xa;
  }
  
 
  /**
   * @return The xml object (assuming for now XMLNode) that
   * is managed by this class.
   **/
  protected final XMLNode getXmlNode()
  {
    return m_xmlNode;
  }
  
  /**
   * Sets the document that is being managed by this class
   * NOTE: Use only when actually changing the reference
   * of the document.
   **/
  public void setXmlDoc(XMLNode xmlDoc)
  {
    // All getters read from the new node from this point on.
    m_xmlNode = xmlDoc;
  }
  
  
  // Now the methods to get data from the xml document. The
  // methods in this base type will be common to all objects.
  // Specific methods will be in the subclasses.
  
  /**
   * @return The path element of the element that represents
   *   the specific type for which this accessor was created.
   **/
  protected abstract String getTypePathElement();
  
  /**
   * @return The name of the current object.
   **/
  public String getName()
  {
    String name = CMXMLUtils.selectTextValue(getXmlNode(), getNamePath());
    return name; 
  }
  
  private String getNamePath()
  {
    // For example, "DBLINK" gives "DBLINK/NAME", a path relative to the held node.
    return getTypePathElement() + "/NAME";
  }
  
  /**
   * Placeholder returned by nin for null.
   */
  private static String NONE = "*none*";
  
  /**
   * NULL Is Nothing: returns a placeholder text for null.
   **/
  protected String nin(String s)
  {
    return s == null ? NONE : s;
  }
  
  public String toString()
  {
    // Each call runs a fresh XPath query for the name.
    return getTypePathElement() + ":\n" + 
             "  Name: " + getName() + "\n";
  }
}
