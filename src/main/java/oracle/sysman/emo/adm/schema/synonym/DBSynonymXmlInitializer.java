/*
 * Fills SynonymAttributes from an XML node instead of the database. It reads the synonym owner,
 * target owner, target name and database link through a synonym accessor obtained for the node.
 * The object type is not read from the XML and is set to an empty string.
 */
package oracle.sysman.emo.adm.schema.synonym;

import oracle.sysman.dbTarget.db.changemgr.emo.docaccess.XMLAccessor;
import oracle.sysman.dbTarget.db.changemgr.emo.docaccess.XMLSynonymAccessor;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectXmlInitializer;
import oracle.xml.parser.v2.XMLNode;

import org.w3c.dom.Node;

public class DBSynonymXmlInitializer extends EMObjectXmlInitializer
{
  private static DBSynonymXmlInitializer s_instance = null;

  public static DBSynonymXmlInitializer instance()
  {
    if (s_instance == null)
    {
      s_instance = new DBSynonymXmlInitializer();
    }
    return s_instance;
  }

  @Override
  public void initialize(Attributes attributes, Node xml) throws AdminObjectException
  {
    if (xml == null)
    {
      throw new AdminObjectException("Invalid xml initialize for synonym");
    }
    // The node must be an XMLNode for this cast. A null accessor for type code 4 is rejected with
    // AdminObjectException.
    XMLAccessor accessor = XMLAccessor.getXMLAccessorForType(4, (XMLNode) xml);
    if (accessor == null)
    {
      throw new AdminObjectException("Invalid Synonym Accessor.");
    }

    initializeGeneral(attributes, accessor);
  }

  private void initializeGeneral(Attributes attribute, XMLAccessor accessor) throws AdminObjectException
  {
    // Assumes the accessor returned for type code 4 is an XMLSynonymAccessor; otherwise the cast
    // throws.
    XMLSynonymAccessor synAccessor = (XMLSynonymAccessor) accessor;
    SynonymAttributes synAtt = (SynonymAttributes) attribute;
    //
    // Synonym general attributes.
    //
    synAtt.m_synSchemaName = synAccessor.getDestSchemaName();
    synAtt.m_synObjectName = synAccessor.getDestObjectName();
    String schemaName = synAccessor.getSchema();
    synAtt.m_schemaName = schemaName;
    // A null schema gives a non-public synonym; the comparison ignores case.
    if (schemaName != null && schemaName.equalsIgnoreCase("PUBLIC"))
    {
      synAtt.m_isSynPublic = true;
    } else
    {
      synAtt.m_isSynPublic = false;
    }
    String dblink = synAccessor.getDestDBLink();
    // A link that is null, empty or only whitespace (for example "  ") counts as local and is
    // stored as "", as the database path does for a null link.
    if (null != dblink && !dblink.trim().equals(""))
    {
      synAtt.m_synDBLink = dblink;
      synAtt.m_bLocalDatabase = false;
    } else
    {
      synAtt.m_bLocalDatabase = true;
      synAtt.m_synDBLink = "";
    }

    //
    // Synonym type attribute.
    //
    synAtt.m_synObjectType = "";

  }
}
