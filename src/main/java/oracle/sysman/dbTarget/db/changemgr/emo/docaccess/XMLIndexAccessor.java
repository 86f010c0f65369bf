package oracle.sysman.dbTarget.db.changemgr.emo.docaccess;

import oracle.sysman.dbTarget.db.changemgr.emo.util.CMXMLUtils;
import oracle.xml.parser.v2.XMLNode;

import org.w3c.dom.Node;

/**  A XMLIndexAccessor provides easy access to essential information about a Index 
 * as stored in an XML schema doc. */
public class XMLIndexAccessor extends XMLSchemaObjAccessor
{	
	//----------------------------------------------------------------------
    ///////////////////////////////////////////////////////////////////////
    ////  Constants.
    ///////////////////////////////////////////////////////////////////////
    //----------------------------------------------------------------------
    
    /** XPath references to index info. */
    private static final String X_BASE                   = "/INDEX/";
    /**
     * All paths are absolute from the document root /INDEX, so they resolve the same way whichever
     * node of the document the accessor holds.
     */
    private static final String X_INDEX_ATTRIBUTES       = X_BASE + "INDEX_ATTRIBUTES/";

    private static final String X_ON_TABLE               = X_BASE + "ON_TABLE/";
    private static final String X_SCHEMA                 = X_ON_TABLE + "SCHEMA";
    private static final String X_NAME                   = X_ON_TABLE + "NAME";
    /**
     * No trailing slash, so this path selects the ON_CLUSTER element itself for the presence test;
     * the cluster paths below add their own separator.
     */
    private static final String X_ON_CLUSTER             = X_BASE + "ON_CLUSTER";
    private static final String X_CLUSTER_SCHEMA         = X_ON_CLUSTER + "/SCHEMA";
    private static final String X_CLUSTER_NAME           = X_ON_CLUSTER + "/NAME";
    private static final String X_UNIQUE                 = X_BASE + "UNIQUE";
    private static final String X_BITMAP                 = X_BASE + "BITMAP";
    private static final String X_STATUS                 = X_BASE + "STATUS";
    private static final String X_JOIN_TABLE_LIST        = X_BASE + "JOIN_TABLE_LIST";
    private static final String X_COMPRESS               = X_INDEX_ATTRIBUTES + "COMPRESS";
    private static final String X_FUNCTIONAL             = X_BASE + "FUNCTIONAL";
    private static final String X_FUNCTIONAL_ENABLED     = X_BASE + "FUNCTIONAL_ENABLED";
    private static final String X_GLOBAL_PARTITIONING    = X_BASE + "GLOBAL_PARTITIONING";
    private static final String X_LOCAL_PARTITIONING     = X_BASE + "LOCAL_PARTITIONING";
    private static final String X_REVERSE                = X_INDEX_ATTRIBUTES + "REVERSE";
    private static final String X_PARALLEL               = X_INDEX_ATTRIBUTES + "PARALLEL";
    private static final String X_STATS                  = X_BASE + "STATISTICS/";
    private static final String X_STATS_LASTANALYZED     = X_STATS + "ANALYZETIME";
    private static final String X_STATS_ROWCNT           = X_STATS + "ROWCNT";
    private static final String X_STATS_BLEVEL           = X_STATS + "BLEVEL";
    private static final String X_STATS_LEAFCNT          = X_STATS + "LEAFCNT";
    private static final String X_STATS_CLUFAC           = X_STATS + "CLUFAC";
    private static final String X_STATS_DISTKEY          = X_STATS + "DISTKEY";
    private static final String X_STATS_LBLKKEY          = X_STATS + "LBLKKEY";
    private static final String X_STATS_DBLKKEY          = X_STATS + "DBLKKEY";
    private static final String X_STATS_SAMPLESIZE       = X_STATS + "SAMPLESIZE";

    //----------------------------------------------------------------------
    ///////////////////////////////////////////////////////////////////////
    ////  Business Methods.
    ///////////////////////////////////////////////////////////////////////
    //----------------------------------------------------------------------

    //----------------------------------------------------------------------
    ////  Constructors.
    //----------------------------------------------------------------------
    
    public XMLIndexAccessor(XMLNode xmlNode)
    {
        super(xmlNode);
    }

    //----------------------------------------------------------------------
    ////  Instance methods.
    //----------------------------------------------------------------------
    
    /** Returns the name of the root element indicating type of DB object. */
    @Override
    protected String getTypePathElement()
    {
        // Matches the /INDEX root that every path in this class starts from.
        return "INDEX";
    }

    /** Gets the schema name of the table this index is on. */
    public String getSchemaName()
    {   
        // Schema and name come from ON_TABLE, the indexed table, not from the index itself; the
        // ON_CLUSTER getters read the cluster's names.
        String schemaName = CMXMLUtils.selectTextValue(getXmlNode(), XMLIndexAccessor.X_SCHEMA);
        return schemaName;
    }
    
    /** Gets the name of the table this index is on. */
    public String getObjectName()
    {   
        String objName = CMXMLUtils.selectTextValue(getXmlNode(), XMLIndexAccessor.X_NAME);
        return objName;
    }
    
    /** Gets the cluster schema name of this index. */
    public String getClusterSchemaName()
    {   
        String schemaName = CMXMLUtils.selectTextValue(getXmlNode(), XMLIndexAccessor.X_CLUSTER_SCHEMA);
        return schemaName;
    }
    
    /** Gets the cluster object name of this index. */
    public String getClusterObjectName()
    {   
        String objName = CMXMLUtils.selectTextValue(getXmlNode(), XMLIndexAccessor.X_CLUSTER_NAME);
        return objName;
    }
    
    /** Determines if this index is on a cluster or not, 
     *    (based on the existence of the 'ON_CLUSTER' element). */
    public boolean getIsOnCluster()
    {	
    	// The answer depends only on whether the element exists, not on its content. An error
    	// while evaluating the path is printed and reported as not on a cluster.
    	boolean isOnCluster = false;
    	XMLNode x = getXmlNode();
    	if(x == null) return false;

        Node node = null;
    	try
        {
    		node = x.selectSingleNode(XMLIndexAccessor.X_ON_CLUSTER);			
    		if (node == null)
    			isOnCluster = false;
    		else
    			isOnCluster = true;
        }
        catch (Throwable t) {t.printStackTrace(); }
        return isOnCluster;
    }
    
    /** Determines if the index is unique or not based on UNIQUE */
    public boolean getIsUnique()
    {
        String value = CMXMLUtils.selectTextValue(getXmlNode(), XMLIndexAccessor.X_UNIQUE);
        
        if (value == null)
             return false;
        // Only the exact text "Y" means true; absence, "N" or lowercase "y" all give false. The
        // other Y/N flags below follow the same rule.
        if ("Y".equals(value))
             return true;
        else
          return false;
    }
    
    /** Determines if the index is bitmap or not based on BITMAP */
    public boolean getIsBitmap()
    {
        String value = CMXMLUtils.selectTextValue(getXmlNode(), XMLIndexAccessor.X_BITMAP);
        
        if (value == null)
             return false;
        if ("Y".equals(value))
             return true;
        else
          return false;
    }

    /** Gets the valid status of the index from index metadata */
    public String getStatus()
    {   
        String status = CMXMLUtils.selectTextValue(getXmlNode(), XMLIndexAccessor.X_STATUS);
        return status;
    }
    
    /** Determines if the index is bitmap join or not based on JOIN_TABLE_LIST */
    public boolean getIsBitmapJoin()
    {
        String value = CMXMLUtils.selectTextValue(getXmlNode(), XMLIndexAccessor.X_JOIN_TABLE_LIST);
        
        if (value == null)
             return false;
        if ("Y".equals(value))
             return true;
        else
          return false;
    }
    
    /** Determines if this index is compressed or not, (based on COMPRESS element). */
    public boolean getIsCompress()
    {
    	String value = CMXMLUtils.selectTextValue(getXmlNode(), XMLIndexAccessor.X_COMPRESS);
        // Unlike the Y/N flags, this test is inverted: any COMPRESS text other than "N", such as a
        // prefix length "2", counts as compressed.
        if(value == null)
            return false;
        else if("N".equals(value))
            return false;
        else return true;
    }
    
    /** Determines if this index is a function based index or not, (based on FUNCTIONAL element). */
    public boolean getIsFunctional()
    {
        String value = CMXMLUtils.selectTextValue(getXmlNode(), XMLIndexAccessor.X_FUNCTIONAL);
        
        if (value == null)
             return false;
        if ("Y".equals(value))
             return true;
        else
          return false;
    }
    
    /** Determines if this index is enabled of function based index or not, (based on FUNCTIONAL_ENABLED element). */
    public boolean getIsFunctionalEnabled()
    {	
        // Unlike getIsFunctional, which needs the text "Y", this flag is set by the element merely
        // existing, even if it is empty.
        boolean isFunctionalEnabled = false;
        XMLNode x = getXmlNode();
        if(x == null) return false;

        Node node = null;
        try
        {
            node = x.selectSingleNode(XMLIndexAccessor.X_FUNCTIONAL_ENABLED);
            if (node == null)
                isFunctionalEnabled = false;
            else
                isFunctionalEnabled = true;
        }
        catch (Throwable t) {t.printStackTrace(); }
        return isFunctionalEnabled;
    }

    /** Determines if this index is a partioned index or not, 
     *    (based on the existence of the 'GLOBAL_PARTITIONING' or 'LOCAL_PARTITIONING' element). */
    public boolean getIsPartition()
    {	
        boolean isPartition = false;
        XMLNode x = getXmlNode();
        if (x == null) return false;

        Node globalNode = null;
        Node localNode  = null;
        try
        {
            globalNode = x.selectSingleNode(XMLIndexAccessor.X_GLOBAL_PARTITIONING);           
            localNode  = x.selectSingleNode(XMLIndexAccessor.X_LOCAL_PARTITIONING); 
            
            // Either kind of partitioning element is enough. Both queries run before this test, so
            // an error in the second query also discards a hit in the first, and the method
            // returns false.
            if (globalNode == null && localNode == null)
                isPartition = false;
            else
                isPartition = true;
        }
        catch (Throwable t) {t.printStackTrace(); }
        return isPartition;
    }
    
    /** Determines if the index is reverse or not based on REVERSE */
    public boolean getIsReverse()
    {
        String value = CMXMLUtils.selectTextValue(getXmlNode(), XMLIndexAccessor.X_REVERSE);
        
        if (value == null)
             return false;
        if ("Y".equals(value))
             return true;
        else
          return false;
    }

    /** Gets the key compression length of the index. */
    public String getKeyCompress()
    {   
        // Returns the same COMPRESS text as the length, so "2" gives "2", while "N" or a missing
        // element gives null, never "N".
        if(getIsCompress())
        {
            String keyCompress = CMXMLUtils.selectTextValue(getXmlNode(), 
                          XMLIndexAccessor.X_COMPRESS);
            return keyCompress;
        }
        else return null;
    }
    
    /** Indicate if the index is parallel or not based on PARALLEL */
    public boolean getParallel()
    {
        String parallel = CMXMLUtils.selectTextValue(getXmlNode(), 
                          XMLIndexAccessor.X_PARALLEL);
        
        // A missing, empty or "N" value means not parallel; any other text, numeric or "DEFAULT",
        // counts as parallel.
        if (parallel == null || parallel.length() <= 0 || parallel.equals("N"))
         	return false;
        else 
         	return true;
    }
    
    /** Indicate if degree is default or not based on PARALLEL */
    public boolean getDegreeDefault()
    {
        String parallel = CMXMLUtils.selectTextValue(getXmlNode(), 
                          XMLIndexAccessor.X_PARALLEL);
        
        if (parallel == null || parallel.length() <= 0)
        	return false;
        else if ("Y".equals(parallel) || "DEFAULT".equals(parallel))
	        return true;
        else 
	    	return false;
    }

    /** Gets the degree of parallelism, or -1 if it is not numeric. */
    public int getDegree()
    {   
        int degree = -1;
        try
        {
            String parallel = CMXMLUtils.selectTextValue(getXmlNode(), 
                          XMLIndexAccessor.X_PARALLEL);
            // Integer.parseInt throws NumberFormatException for null as well as for text such as
            // "DEFAULT", "Y" or "N", so a missing PARALLEL element also yields -1, while "4"
            // yields 4.
            degree = Integer.parseInt(parallel);
        }
        catch(NumberFormatException e) { degree = -1; }
        return degree;
    }
    
    /** Returns the last analyzed time of this index. */
    public String getLastAnalyzed()
    {
        return XMLTableAccessor.getSafeString(getXmlNode(), X_STATS_LASTANALYZED);
    }

    /**
     * These statistics getters return the raw text of the STATISTICS children; any numeric parsing
     * is left to the caller.
     */
    public String getBlevel()
    {
        return XMLTableAccessor.getSafeString(getXmlNode(), X_STATS_BLEVEL);
    }
    public String getDistinctKeys()
    {
        return XMLTableAccessor.getSafeString(getXmlNode(), X_STATS_DISTKEY);
    }
    public String getClusteringFactor()
    {
        return XMLTableAccessor.getSafeString(getXmlNode(), X_STATS_CLUFAC);
    }
    public String getLeafBlocks()
    {
        return XMLTableAccessor.getSafeString(getXmlNode(), X_STATS_LEAFCNT);
    }
    public String getAvgLeafBlocksPerKey()
    {
        return XMLTableAccessor.getSafeString(getXmlNode(), X_STATS_LBLKKEY);
    }
    public String getAvgDataBlocksPerKey()
    {
        return XMLTableAccessor.getSafeString(getXmlNode(), X_STATS_DBLKKEY);
    }
    public String getNumRows()
    {
        return XMLTableAccessor.getSafeString(getXmlNode(), X_STATS_ROWCNT);
    }
    public String getSampleSize()
    {
        return XMLTableAccessor.getSafeString(getXmlNode(), X_STATS_SAMPLESIZE);
    }
    
    /** Returns a String representation of this accessor. */
    @Override
    public String toString()
    {
        return super.toString();
    }
}
