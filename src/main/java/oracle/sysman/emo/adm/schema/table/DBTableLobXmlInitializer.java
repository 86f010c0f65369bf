package oracle.sysman.emo.adm.schema.table;

import oracle.sysman.dbTarget.db.changemgr.emo.docaccess.XMLAccessor;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectXmlInitializer;
import oracle.sysman.emo.adm.schema.SchemaAttributes;
import oracle.sysman.emo.adm.schema.SchemaObjectSegment;
import oracle.sysman.emo.adm.schema.SchemaObjectSegmentAttributes;
import oracle.sysman.emo.adm.schema.utilities.LobSegmentAttributes;
import oracle.xml.parser.v2.XMLNode;

import org.w3c.dom.Node;

/**
 * Reads a table's LOB segment attributes from XML.
 */
public class DBTableLobXmlInitializer extends EMObjectXmlInitializer
{
  /**
   * Singleton pattern and instance() method for global access to the Singleton instance.
   */
  private static DBTableLobXmlInitializer s_instance = null;
  /**
   * Creates the single instance on the first call and returns it afterwards.
   */
  public static DBTableLobXmlInitializer instance()
  {
    if (s_instance == null)
    {
      s_instance = new DBTableLobXmlInitializer();
    }
    return s_instance;
  }
  /**
   * Private, so instances come only from instance().
   */
  private DBTableLobXmlInitializer()
  {
  }

  /**
   * Initialize the Table's LOB attributes from xml.
   *
   * @param attributes The attributes to set.
   * @param xml The xml to initialize from.
   * @exception AdminObjectException When the xml or its accessor is null, or initialization fails.
   */
  public void initialize(Attributes attributes, Node xml)
    throws AdminObjectException
  {
    // Null XML is rejected before any accessor lookup.
    if (xml == null)
      throw new AdminObjectException("Invalid (null) xml for table initialization.");

    // Accessor that initializes/retrieves the table data from the xml.
    XMLAccessor accessor = XMLAccessor.getXMLAccessorForType(103, (XMLNode)xml);
    // An unknown node type can yield no accessor.
    if (accessor == null)
      throw new AdminObjectException("Invalid (null) Table IOT Accessor.");

    // Initialize the DB Table Object Segment Attributes:
    initSegmentAttributes((SchemaAttributes)attributes, accessor, xml);
  }

  /**
   * Initializes the DB Table Object Segment Attributes.
   *
   * @param objectAttrs Identifies the table.
   * @param accessor The accessor for the xml.
   * @param xml The xml to initialize from.
   */
  protected void initSegmentAttributes(SchemaAttributes objectAttrs, XMLAccessor accessor, Node xml)
    throws AdminObjectException
  {
    // With no segment set, or no current attributes, nothing is initialized.
    LobSegmentAttributes curr = null;

    if (m_segment != null)
    {
      curr = (LobSegmentAttributes)m_segment.getCurrentAttributes();
    }
    if (curr != null)
    {
      try
      {
        // Only the identifying values are read; no storage attributes are taken from the xml.
        String owner = objectAttrs.getSchemaName();
        String name = objectAttrs.name;
        String lobItem = curr.getLobItem();
      }
      catch(Exception e)
      {
        throw new AdminObjectException(e.getMessage());
      }
    }
  }

  /**
   * initialize the default storage flags.
   */
  public final void setStorageFlags(Attributes attrs, SchemaObjectSegmentAttributes currSegAttrs)
  {
    // NOTE: LOB Attributes should not have the segment name or extent attributes :
    currSegAttrs.setExtAttrsAvailable(false);
  }

  /**
   * setSegment must be called before initialize for any attributes to be touched.
   */
  public SchemaObjectSegment getSegment()
  {
    return m_segment;
  }

  public void setSegment(SchemaObjectSegment seg)
  {
    m_segment = seg;
  }

  // Inner LOB segment:
  private SchemaObjectSegment m_segment = null;
}
