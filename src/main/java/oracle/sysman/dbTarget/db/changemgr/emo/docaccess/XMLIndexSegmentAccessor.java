package oracle.sysman.dbTarget.db.changemgr.emo.docaccess;

import oracle.sysman.dbTarget.db.changemgr.emo.util.CMXMLUtils;
import oracle.xml.parser.v2.XMLNode;

/**  A XMLIndexSegmentAccessor provides easy access to essential information about a Index storage info 
 * as stored in an XML schema doc. */
public class XMLIndexSegmentAccessor extends XMLSchemaObjAccessor
{
    //----------------------------------------------------------------------
    ///////////////////////////////////////////////////////////////////////
    ////  Constants.
    ///////////////////////////////////////////////////////////////////////
    //----------------------------------------------------------------------

    /** XPath references to index segment info. */
    private static String INDEX          = "INDEX";
    private static String PHYSICAL_PROPERTIES = "PHYSICAL_PROPERTIES";
    private static String INDEX_ATTRIBUTES = "INDEX_ATTRIBUTES";
    private static String STORAGE        = "STORAGE";
        
    //----------------------------------------------------------------------
    ///////////////////////////////////////////////////////////////////////
    ////  Business Methods.
    ///////////////////////////////////////////////////////////////////////
    //----------------------------------------------------------------------

    //----------------------------------------------------------------------
    ////  Constructors.
    //----------------------------------------------------------------------

    public XMLIndexSegmentAccessor(XMLNode xmlNode)
    {
        super(xmlNode);
    }

    //----------------------------------------------------------------------
    ////  Instance methods.
    //----------------------------------------------------------------------
    
    /** Gets the tablespace name of this index. */
    public String getTblspcName()
    {   
        // Values are returned as raw text; numeric settings such as PCTFREE or INITIAL are not
        // parsed.
        String      value =  CMXMLUtils.selectTextValue(getXmlNode(), 
                                         XMLIndexSegmentAccessor.X_TABLESPACE);
        return value;
    }   
    
    /** Gets the pctfree of this index. */
    public String getPctFree()
    {   
        String value =  CMXMLUtils.selectTextValue(getXmlNode(), 
                                         XMLIndexSegmentAccessor.X_PCTFREE);
        
        return value;
    }
    
    /** Gets the initrans of this index. */
    public String getInitTrans()
    {   
        String value =  CMXMLUtils.selectTextValue(getXmlNode(), 
                                         XMLIndexSegmentAccessor.X_INITRANS);
        return value;
    }
    
    /** Gets the maxtrans of this index. */
    public String getMaxTrans()
    {   
        String value =  CMXMLUtils.selectTextValue(getXmlNode(), 
                                         XMLIndexSegmentAccessor.X_MAXTRANS);
        return value;
    }
    
    /** Gets the initial extent of this index. */
    public String getInitExt()
    {   
        String value =  CMXMLUtils.selectTextValue(getXmlNode(), 
                                         XMLIndexSegmentAccessor.X_INITEXT);
        return value;
    }
    
    /** Gets the next extent of this index. */
    public String getNextExt()
    {   
        String value =  CMXMLUtils.selectTextValue(getXmlNode(), 
                                         XMLIndexSegmentAccessor.X_NEXT);
        return value;
    }
    
    /** Gets the minimum extent of this index. */
    public String getMinExt()
    {   
        String value =  CMXMLUtils.selectTextValue(getXmlNode(), 
                                         XMLIndexSegmentAccessor.X_MINEXT);
        return value;
    }
    
    /** Gets the maximum extent of this index. */
    public String getMaxExt()
    {   
        String value =  CMXMLUtils.selectTextValue(getXmlNode(), 
                                         XMLIndexSegmentAccessor.X_MAXEXT);
        return value;
    }
    
    /** Gets the percent increase of this index. */
    public String getPctInc()
    {   
        String value =  CMXMLUtils.selectTextValue(getXmlNode(), 
                                         XMLIndexSegmentAccessor.X_PCTINC);
        return value;
    }
    
    /** Gets the freelists of this index. */
    public String getLists()
    {   
        String value =  CMXMLUtils.selectTextValue(getXmlNode(), 
                                         XMLIndexSegmentAccessor.X_FREELISTS);
        return value;
    }
    
    /** Gets the freelist groups of this index. */
    public String getGroups()
    {   
        String value =  CMXMLUtils.selectTextValue(getXmlNode(), 
                                         XMLIndexSegmentAccessor.X_GROUPS);
        return value;
    }
    
    /** Gets the buffer_pool of this index. */
    public String getBufferPool()
    {   
        String value =  CMXMLUtils.selectTextValue(getXmlNode(), 
                                         XMLIndexSegmentAccessor.X_BUFFER_POOL);
        return value;
    }
    
    /** Gets the logging of this index. return 1 for logging, 0 for non_logging */
    public int getLogging()
    {   
    	int logging = -1;
        String value =  CMXMLUtils.selectTextValue(getXmlNode(), 
                                         XMLIndexSegmentAccessor.X_LOGGING);
        // Only "Y" gives 1. A missing element and any other text both give 0, so a caller cannot
        // tell them apart, and the initial -1 is never returned.
        if(value != null && value.equals("Y"))
        	logging = 1;
        else
        	logging = 0;
        
        return logging;
    }

    /** Returns the name of the root element indicating type of DB object. */
    @Override
    protected String getTypePathElement()
    {
        // Reports INDEX_ATTRIBUTES as the type, even though the paths below start one level
        // higher, at INDEX.
        return XMLIndexSegmentAccessor.INDEX_ATTRIBUTES;
    }
    
    //----------------------------------------------------------------------
    /////  Constants
    //----------------------------------------------------------------------
    
    private static String X_BASE         = XMLIndexSegmentAccessor.INDEX + "/" + XMLIndexSegmentAccessor.INDEX_ATTRIBUTES + "/";
    /**
     * Worked example: X_STORAGE_BASE is "INDEX/INDEX_ATTRIBUTES/STORAGE/", so X_INITEXT becomes
     * "INDEX/INDEX_ATTRIBUTES/STORAGE/INITIAL". These paths are relative and begin with an INDEX
     * step, so they resolve only when the held node has INDEX as a child.
     */
    private static String X_STORAGE_BASE = XMLIndexSegmentAccessor.INDEX + "/" + XMLIndexSegmentAccessor.INDEX_ATTRIBUTES + "/" + XMLIndexSegmentAccessor.STORAGE + "/";

    /**
     * Static initializers run in textual order. Qualified names such as
     * XMLIndexSegmentAccessor.X_BASE compile even before their declaration, but they then read
     * null. If these lines were moved above INDEX, INDEX_ATTRIBUTES or X_BASE, they would silently
     * build paths starting with "null".
     */
    private static String X_TABLESPACE   = XMLIndexSegmentAccessor.X_BASE + "TABLESPACE";
    private static String X_PCTFREE      = XMLIndexSegmentAccessor.X_BASE + "PCTFREE";
    private static String X_INITRANS     = XMLIndexSegmentAccessor.X_BASE + "INITRANS";
    private static String X_MAXTRANS     = XMLIndexSegmentAccessor.X_BASE + "MAXTRANS";
    /**
     * Extent, free-list and buffer pool settings live under STORAGE, while tablespace, PCTFREE,
     * INITRANS, MAXTRANS and LOGGING sit directly under INDEX_ATTRIBUTES.
     */
    private static String X_INITEXT      = XMLIndexSegmentAccessor.X_STORAGE_BASE + "INITIAL";
    private static String X_NEXT         = XMLIndexSegmentAccessor.X_STORAGE_BASE + "NEXT";
    private static String X_MINEXT       = XMLIndexSegmentAccessor.X_STORAGE_BASE + "MINEXTENTS";
    private static String X_MAXEXT       = XMLIndexSegmentAccessor.X_STORAGE_BASE + "MAXEXTENTS";
    private static String X_PCTINC       = XMLIndexSegmentAccessor.X_STORAGE_BASE + "PCTINCREASE";
    private static String X_FREELISTS    = XMLIndexSegmentAccessor.X_STORAGE_BASE + "FREELISTS";
    private static String X_GROUPS       = XMLIndexSegmentAccessor.X_STORAGE_BASE + "FREELIST_GROUPS";
    private static String X_BUFFER_POOL  = XMLIndexSegmentAccessor.X_STORAGE_BASE + "BUFFER_POOL";
    private static String X_LOGGING      = XMLIndexSegmentAccessor.X_BASE + "LOGGING";

    //----------------------------------------------------------------------
    ///////////////////////////////////////////////////////////////////////
    ////  HELPER METHODS.
    ///////////////////////////////////////////////////////////////////////
    //----------------------------------------------------------------------
    
    /** Returns a String representation of this accessor. */
    @Override
    public String toString()
    {
        return super.toString() + " Indexspace Name: " + getTblspcName() + "\n  ";
    }
}
