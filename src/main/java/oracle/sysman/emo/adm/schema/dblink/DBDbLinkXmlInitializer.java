package oracle.sysman.emo.adm.schema.dblink;

import oracle.sysman.dbTarget.db.changemgr.emo.docaccess.XMLAccessor;
import oracle.sysman.dbTarget.db.changemgr.emo.docaccess.XMLDbLinkAccessor;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectXmlInitializer;
import oracle.xml.parser.v2.XMLNode;

import org.w3c.dom.Node;

/**
 * This XML initializer initializes the DbLink object type.
 */
public class DBDbLinkXmlInitializer extends EMObjectXmlInitializer
{
    //-------------------------------------------------------------------------
    // variables
    //-------------------------------------------------------------------------
    
    /**
     * The singleton instance of this class. Since this object does not contain
     * any instance data, there is really only one object used for multiple
     * initializations. The construction is lazy - it is not created until
     * needed.
     */
    private static DBDbLinkXmlInitializer s_instance = null;
    
    //-------------------------------------------------------------------------
    // constructors and public interfaces
    //-------------------------------------------------------------------------
    
    /**
     * This method returns the singleton instance of this initializer. The
     * real constructor is declared private.
     */
    public static DBDbLinkXmlInitializer instance()
    {
        // Created on first use. This check is not synchronized.
        if (s_instance == null)
        {
            s_instance = new DBDbLinkXmlInitializer();
        }
        return s_instance;
    }
        
    /**
     * This constructor is declared private because this class follows the
     * singleton pattern.
     */
    private DBDbLinkXmlInitializer()
    {
    }
    
    //-------------------------------------------------------------------------
    // public methods
    //-------------------------------------------------------------------------
    
    /**
     * This method performs the XML to object conversion.
     */
    public void initialize(Attributes attributes, Node xml)
        throws  AdminObjectException
    {
        DbLinkAttributes dblinkAttr;
        XMLAccessor accessor;
        
        // Rejected before the accessor lookup so that a null node never reaches the cast to
        // XMLNode.
        if (xml == null)
        {
            throw new AdminObjectException
                              ("Invalid (null) xml for dblink" + 
                               " initialization.");
        }
        
        // 10 is the accessor type for database links
        accessor = XMLAccessor.getXMLAccessorForType
                                  (10, (XMLNode) xml);
        // A null accessor means no accessor was returned for this node.
        if (accessor == null)
        {
            throw new AdminObjectException
                              ("Invalid (null) DbLink Accessor.");
        }
        
        // Throws ClassCastException if the attributes are not DbLinkAttributes.
        dblinkAttr = (DbLinkAttributes)attributes;
         
        initializeGeneral(dblinkAttr, accessor);
    }
    
    //-------------------------------------------------------------------------
    // private methods
    //-------------------------------------------------------------------------
    
    private void initializeGeneral(DbLinkAttributes dblinkAttr, 
                                   XMLAccessor      accessor)
        throws AdminObjectException
    {
        // Assumes the type 10 lookup always returns an XMLDbLinkAccessor.
        XMLDbLinkAccessor dblinkAcc = (XMLDbLinkAccessor)accessor;
        
        dblinkAttr.m_schemaName = dblinkAcc.getSchemaName();
        dblinkAttr.name         = dblinkAcc.getObjectName();
        // A PUBLIC owner forces the public flag whatever the XML says. A null schema name throws
        // NullPointerException here.
        if (dblinkAttr.m_schemaName.equals("PUBLIC"))
        {
            dblinkAttr.m_isPublic = true;
        }
        else
        {
            dblinkAttr.m_isPublic = dblinkAcc.getPublic();
        }
        String theUser = dblinkAcc.getUserName();
        // Same mapping as the database initializer, except that an explicit CONNECTED_USER is also
        // treated as connected-user mode.
        if ((theUser == null) ||
            theUser.equals("") ||  theUser.equals("CONNECTED_USER"))
        {
            dblinkAttr.m_linkUserName = "connectedUser";
        }
        else if (theUser.equals("CURRENT_USER"))
        {
            dblinkAttr.m_linkUserName = "currentUser";
        }
        else
        {
            dblinkAttr.m_linkUserName  = "fixedUser" ;
            // The fixed user name is set only in this branch; other modes leave any earlier value
            // in place.
            dblinkAttr.m_fixedUserUsername = theUser;
        }

        dblinkAttr.m_linkServiceName = dblinkAcc.getHost();
        // A null host is stored as "", matching the database initializer.
        if (dblinkAttr.m_linkServiceName == null)
        {
            dblinkAttr.m_linkServiceName = "";
        }
    }
}
