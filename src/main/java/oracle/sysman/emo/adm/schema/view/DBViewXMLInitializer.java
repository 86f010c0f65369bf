/*
 * Fills a ViewAttributes object from an XML node instead of the database, reading each value
 * through an XMLViewAccessor obtained for the node. The view text loses trailing NUL characters
 * and is split by DBViewInitializer.parseViewQuery, so both initializers share one parsing rule.
 * XMLTYPE views go through initializeXmlType, which sets the same storage fields as the database
 * path but with an empty element collection and the type schema as the schema owner.
 */
package oracle.sysman.emo.adm.schema.view;

import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.dbTarget.db.changemgr.emo.docaccess.XMLAccessor;
import oracle.sysman.dbTarget.db.changemgr.emo.docaccess.XMLViewAccessor;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectXmlInitializer;
import oracle.sysman.emo.adm.schema.table.XmlTypeConstants;
import oracle.xml.parser.v2.XMLNode;

import org.w3c.dom.Node;

/*
 *********************************************************************
 ** FUNCTION (brief)
 **   DBViewXMLInitializer instantiates objects of View type from xml document.
 **
 **********************************************************************
 */

public class DBViewXMLInitializer extends EMObjectXmlInitializer
   implements XmlTypeConstants
{
  /**
   * Single shared instance, created on the first call to instance().
   */
  private static DBViewXMLInitializer s_instance = null;

  static public DBViewXMLInitializer instance()
  {
    if (s_instance == null)
    {
      s_instance = new DBViewXMLInitializer();
    }
    return s_instance;
  }

   @Override
   public void initialize(Attributes attribute, Node node ) throws AdminObjectException
  {
    // A null node and a node with no matching accessor both raise AdminObjectException; the node
    // must be an XMLNode for the cast to succeed.
    if (node == null)
    {
      throw new AdminObjectException("Invalid xml initialize for view");
    }
    XMLAccessor accessor = XMLAccessor.getXMLAccessorForType(2, (XMLNode) node);
    if ( accessor == null )
    {
      throw new AdminObjectException("Invalid View Accessor.");
    }

    initializeGeneral(attribute, accessor);

  }

  private void initializeGeneral(Attributes attribute, XMLAccessor accessor) throws AdminObjectException
  {
    // The accessor must be an XMLViewAccessor, or this cast throws.
    XMLViewAccessor viewAccessor = (XMLViewAccessor) accessor;

    ViewAttributes     viewAtt = (ViewAttributes)attribute;

    viewAtt.m_schemaName = viewAccessor.getSchemaName();
    viewAtt.name = viewAccessor.getName();

    String text= viewAccessor.getText();
    int       index;
    // Strips trailing NUL characters the same way as DBViewInitializer.
    for (index = text.length(); index > 0 && text.charAt(index - 1) == '\0'; index--);
    if (index > 0) text = text.substring(0, index);
    DBViewInitializer.parseViewQuery( viewAtt, text );

    viewAtt.m_status = viewAccessor.getStatus();
    viewAtt.m_constraint = viewAccessor.getConstraint();

    String objectTypeSchema = viewAccessor.getObjectTypeSchema();
    // A null type schema or name becomes "", so the equals checks below and later code can compare
    // without null checks.
    if (objectTypeSchema == null)  objectTypeSchema = "";
    viewAtt.m_objectTypeSchema = objectTypeSchema;

    String objectTypeName = viewAccessor.getObjectTypeName();
    if (objectTypeName == null) objectTypeName = "";
    viewAtt.m_objectTypeName = objectTypeName;

    String oid = viewAccessor.getObjectIdentifier();
    if (oid == null) oid = "";
    oid = oid.trim();

    if( viewAtt.m_objectTypeName.equals("XMLTYPE"))
     {
    	 initializeXmlType( oid ,viewAtt, viewAccessor);
     }
    else
    {
      // Unlike the database path, "DEFAULT" matches in any case, and the list is not cleared
      // first. Listed attributes are split on commas and trimmed but keep their quotes and case;
      // for example, "\"Id\", name" gives ["Id", name].
      if (oid.equalsIgnoreCase("DEFAULT")) {
        viewAtt.m_bUseOID = true;
        viewAtt.m_bObjectIDDefault = true;
      } else if (!oid.equals("")) {
        viewAtt.m_bUseOID = true;

        StringTokenizer st = new StringTokenizer(oid, ",");
        while (st.hasMoreTokens())
        {
          String elem = (String)st.nextElement();
          if (elem != null)
            {
              viewAtt.m_objectIDAttrList.addElement(elem.trim());
            }
         }
      }
    }
    // Aliases are copied only when present and non-empty; otherwise any existing value stays.
    String aliases = viewAccessor.getAlias();
    if (aliases != null && aliases.length() > 0)
    {
      viewAtt.m_aliases = aliases;
    }
  }

//Exclusive method for Xml storage options
  private void initializeXmlType(String xPathQuery, ViewAttributes viewAtt, XMLViewAccessor viewAccessor) {
	    XmlTypeViewAttributes xmlAttribs = viewAtt.getXmlViewAttribs();
	    if( xPathQuery.length() > 0 )
	    {
	    	if (xPathQuery.equals("DEFAULT")){
	    		xmlAttribs.setObjectIdentifier(false);
	    	}
	    	else{
	        	xmlAttribs.setXpathQuery(xPathQuery);
	        	xmlAttribs.setObjectIdentifier(true);
	    	}
	    }
	    else
	    	xmlAttribs.setObjectIdentifier(false);
	    String schemaURL  = viewAccessor.getSchemaURL();
	    // The schema owner is taken from the view's object type schema.
	    String schemaOwner = viewAtt.m_objectTypeSchema;
	    String element    = viewAccessor.getElement();
	    Vector elemCollection=new Vector();
	    if( schemaURL != null && schemaURL.trim().length() > 0 ){
	    	   xmlAttribs.setXmlSchemaType("one");
	    	   xmlAttribs.setSchemaURL(schemaURL);
	    	   xmlAttribs.setSchemaOwner(schemaOwner);
	    	   xmlAttribs.setSchemaElement(element);
	    	   xmlAttribs.setElementCollection(elemCollection);
	    	   xmlAttribs.setShowStorageOptionsToggle("yes");
	    	   xmlAttribs.setCompleteXmlSchema(xmlAttribs.getSchemaOwner()+"."+xmlAttribs.getSchemaURL());
	    	}
	    	else{
	    		xmlAttribs.setXmlSchemaType("none");
	    	}
	        // Define-type 2 is set for every XMLTYPE view here, even without a schema URL, while
	        // the database path sets it only when a dba_xml_views row is found.
	        viewAtt.setDefineTypeUsing(2);
	  }

}
