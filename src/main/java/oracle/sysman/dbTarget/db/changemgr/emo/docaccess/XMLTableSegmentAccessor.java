/*
 * Reads table-style segment attributes relative to a container node found at
 * m_base/m_attsContainer, which defaults to TABLE/PHYSICAL_PROPERTIES. getBaseNode looks up that
 * container once and caches it in m_baseNode, and setBase and setAttsContainer clear the cache so
 * the next getter resolves the new path. Most paths are relative to the container:
 * SEGMENT_ATTRIBUTES/... for the core values and SEGMENT_ATTRIBUTES/STORAGE/... for extent values.
 * getIOTCompress and getIOTPctThreshold instead read fixed absolute paths from the wrapped node.
 * Only BUFFER_POOL and COMPRESS get defaults, "DEFAULT" and "0".
 */
package oracle.sysman.dbTarget.db.changemgr.emo.docaccess;

import oracle.sysman.dbTarget.db.changemgr.emo.util.CMXMLUtils;
import oracle.xml.parser.v2.XMLNode;

/**
 * Provides an accessor to the xml of a segment with table like storage attributes
 * tablespace name, pctfree, etc.
 *
 * The base element and the attributes container can be changed, so the
 * same accessor can read segment attributes below other elements.
 */
public class XMLTableSegmentAccessor extends XMLSchemaObjAccessor
{
    public XMLTableSegmentAccessor(XMLNode xmlNode)
    {
        super(xmlNode);
    }

    /**
     * Clearing m_baseNode is required: without it, getters would keep reading the container
     * resolved from the old path; for example, setBase("X") makes the next getter look up
     * "X/PHYSICAL_PROPERTIES".
     */
    public void setBase(String base)
    {
        m_base = base;
        m_baseNode = null;
    }

    /**
     * Also changes what getTypePathElement returns, and clears the cached container for the same
     * reason as setBase.
     */
    public void setAttsContainer(String attsCont)
    {
        m_attsContainer = attsCont;
        m_baseNode = null;
    }

    private XMLNode m_baseNode = null;
    /**
     * Resolves the container lazily; if CMXMLUtils.getNode returns null, the cache stays null and
     * every later call repeats the lookup.
     */
    private XMLNode getBaseNode()
    {
        if (m_baseNode == null)
        {
            // With the defaults this is "TABLE/PHYSICAL_PROPERTIES".
            String containerPath = m_base + "/" + m_attsContainer;
            m_baseNode = CMXMLUtils.getNode(getXmlNode(), containerPath);
        }
        return m_baseNode;
    }
    public String getTblspcName()
    {
        String value = CMXMLUtils.selectTextValue(getBaseNode(), X_TABLESPACE);
        return value;
    }

    public String getPctFree()
    {
        String value = CMXMLUtils.selectTextValue(getBaseNode(), X_PCTFREE);
        return value;
    }

    public String getPctUsed()
    {
        String value = CMXMLUtils.selectTextValue(getBaseNode(), X_PCTUSED);
        return value;
    }

    public String getInitTrans()
    {
        String value = CMXMLUtils.selectTextValue(getBaseNode(), X_INITRANS);
        return value;
    }

    public String getMaxTrans()
    {
        String value = CMXMLUtils.selectTextValue(getBaseNode(), X_MAXTRANS);
        return value;
    }

    public String getInitExt()
    {
        String value = CMXMLUtils.selectTextValue(getBaseNode(), X_INITEXT);
        return value;
    }

    public String getNextExt()
    {
        String value = CMXMLUtils.selectTextValue(getBaseNode(), X_NEXT);
        return value;
    }

    public String getMinExt()
    {
        String value = CMXMLUtils.selectTextValue(getBaseNode(), X_MINEXT);
        return value;
    }

    public String getMaxExt()
    {
        String value = CMXMLUtils.selectTextValue(getBaseNode(), X_MAXEXT);
        return value;
    }

    public String getPctInc()
    {
        String value = CMXMLUtils.selectTextValue(getBaseNode(), X_PCTINC);
        return value;
    }

    public String getLists()
    {
        String value = CMXMLUtils.selectTextValue(getBaseNode(), X_FREELISTS);
        return value;
    }

    public String getGroups()
    {
        String value = CMXMLUtils.selectTextValue(getBaseNode(), X_GROUPS);
        return value;
    }

    public String getBufferPool()
    {
        String value = CMXMLUtils.selectTextValue(getBaseNode(), X_BUFFER_POOL);
        // A missing buffer pool is reported as "DEFAULT" rather than null.
        return (value == null) ? "DEFAULT" : value;
    }

    /**
     * Exact, case-sensitive "Y" gives 1, and anything else, including a missing value, gives 0; -1
     * is never returned.
     */
    public int getLogging()
    {
        int logging = -1;

        String value = CMXMLUtils.selectTextValue(getBaseNode(), X_LOGGING);
        if (value != null && value.equals("Y"))
        {
            logging = 1;
        }
        else
        {
            logging = 0;
        }

        return logging;
    }

    /**
     * Returns the raw text, or "0" when absent, as a String rather than the int that
     * XMLTableIOTAccessor returns.
     */
    public String getCompress()
    {
        String value = CMXMLUtils.selectTextValue(getBaseNode(), X_COMPRESS);
        return value != null ? value : "0";
    }

    /**
     * Resolved against the container node, so the result depends on setBase and setAttsContainer.
     */
    public String getPctThreshold()
    {
        String value = CMXMLUtils.selectTextValue(getBaseNode(), X_PCTTHRESHOLD);
        return value;
    }
    
    /**
     * Reads the absolute path TABLE/PHYSICAL_PROPERTIES/COMPRESS from the wrapped node, so setBase
     * and setAttsContainer have no effect here; null becomes "0".
     */
    public String getIOTCompress()
    {
        String value = CMXMLUtils.selectTextValue(getXmlNode(), X_IOT_COMPRESS);
        return value != null ? value :  "0";
    }
    
    /**
     * Also absolute and unaffected by the container settings, but with no default, so null is
     * passed through.
     */
    public String getIOTPctThreshold()
    {
        String value = CMXMLUtils.selectTextValue(getXmlNode(), X_IOT_PCTTHRESHOLD);
        return value;
    }

    @Override
    protected String getTypePathElement()
    {
        // Follows the current container name, so a call to setAttsContainer changes it.
        return m_attsContainer;
    }

    /**
     * These instance fields may refer to the static constants declared below, because static
     * initialization finishes before any instance is built.
     */
    private String m_base = TABLE;
    private String m_attsContainer = PHYSICAL_PROPERTIES;

    private static String TABLE = "TABLE";
    private static String PHYSICAL_PROPERTIES = "PHYSICAL_PROPERTIES";
    private static String SEGMENT_ATTRIBUTES = "SEGMENT_ATTRIBUTES";
    private static String STORAGE = "STORAGE";
  
    // base path constants
    private static String X_SEGATT_BASE = SEGMENT_ATTRIBUTES + "/";
    /**
     * Evaluates to "SEGMENT_ATTRIBUTES/STORAGE/", so, for example, X_INITEXT becomes
     * "SEGMENT_ATTRIBUTES/STORAGE/INITIAL" relative to the container.
     */
    private static String X_STORAGE_BASE = X_SEGATT_BASE + STORAGE + "/";

    // Segment Attribute Constants
    private static String X_TABLESPACE = X_SEGATT_BASE + "TABLESPACE";
    private static String X_PCTFREE = X_SEGATT_BASE + "PCTFREE";
    private static String X_PCTUSED= X_SEGATT_BASE + "PCTUSED";

    private static String X_INITRANS = X_SEGATT_BASE + "INITRANS";
    private static String X_MAXTRANS = X_SEGATT_BASE + "MAXTRANS";
    private static String X_INITEXT = X_STORAGE_BASE + "INITIAL";
    private static String X_NEXT = X_STORAGE_BASE + "NEXT";
    private static String X_MINEXT = X_STORAGE_BASE + "MINEXTENTS";
    private static String X_MAXEXT = X_STORAGE_BASE + "MAXEXTENTS";
    private static String X_PCTINC = X_STORAGE_BASE + "PCTINCREASE";
    private static String X_FREELISTS = X_STORAGE_BASE + "FREELISTS";
    private static String X_GROUPS = X_STORAGE_BASE + "FREELIST_GROUPS";
    private static String X_BUFFER_POOL = X_STORAGE_BASE + "BUFFER_POOL";
    private static String X_LOGGING = X_SEGATT_BASE + "LOGGING";
    private static String X_COMPRESS = PHYSICAL_PROPERTIES + "/" + "COMPRESS";
    private static String X_PCTTHRESHOLD = PHYSICAL_PROPERTIES + "/"
                                    + "PCTTHRESHOLD";
    /**
     * Full paths starting at TABLE, meant for the wrapped node rather than the cached container.
     */
    private static String X_IOT_COMPRESS = TABLE + "/" + PHYSICAL_PROPERTIES + "/" + "COMPRESS";
    private static String X_IOT_PCTTHRESHOLD = TABLE + "/" + PHYSICAL_PROPERTIES + "/" + "PCTTHRESHOLD";

    

    public String toString()
    {
        return super.toString()
            + " Tablespace Name: " + getTblspcName() + "\n  ";            
    }
}//end class XMLTableSegmentAccessor
