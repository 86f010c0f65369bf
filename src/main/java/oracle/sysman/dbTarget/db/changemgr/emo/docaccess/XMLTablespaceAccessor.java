/*
 * Reads tablespace properties from an XML node; each getter runs one fixed path under TABLESPACE
 * through CMXMLUtils.selectTextValue on the wrapped node. Values come back as raw text, with no
 * defaults and no conversion, so a missing element passes through as whatever the lookup returns.
 * Extent sizing values sit under TABLESPACE/STORAGE, and the rest are direct children of
 * TABLESPACE. Unlike the schema-object accessors, it extends XMLAccessor, and it overrides getName
 * to read TABLESPACE/NAME.
 */
package oracle.sysman.dbTarget.db.changemgr.emo.docaccess;

import oracle.sysman.dbTarget.db.changemgr.emo.util.CMXMLUtils;
import oracle.xml.parser.v2.XMLNode;

/**
 * Provides basic access from  an xml document to XMLTablespace
 */
public class XMLTablespaceAccessor extends XMLAccessor
{
    public XMLTablespaceAccessor(XMLNode xmlNode)
    {
        super(xmlNode);
    }    

    /**
     * Get the name of the tablespace.
     * @return the tablespace name
     */
    @Override
        public String getName()
    {
        return CMXMLUtils.selectTextValue(getXmlNode(), X_NAME);
    }

    public String getStatus()
    {
        return CMXMLUtils.selectTextValue(getXmlNode(), X_STATUS);
    }

    public String getBlockSize()
    {
        return CMXMLUtils.selectTextValue(getXmlNode(), X_BLOCKSIZE);
    }

    public String getType()
    {
        return CMXMLUtils.selectTextValue(getXmlNode(), X_TYPE);
    }

    public String getAllocationType()
    {
        return CMXMLUtils.selectTextValue(getXmlNode(), X_ALLOCATION_TYPE);
    }

    /**
     * Reads the element named SIZE, not ALLOCATION_SIZE.
     */
    public String getAllocationSize()
    {
        return CMXMLUtils.selectTextValue(getXmlNode(), X_ALLOCATION_SIZE);
    }

    public String getExtentManagement()
    {
        return CMXMLUtils.selectTextValue(getXmlNode(), X_EXTENT_MANAGEMENT);
    }

    /**
     * Returns the logging text unchanged, rather than mapping it to 1 or 0 as the table accessors
     * do.
     */
    public String getLogging()
    {
        return CMXMLUtils.selectTextValue(getXmlNode(), X_LOGGING);
    }

    public String getSegmentSpaceManagement()
    {
        return CMXMLUtils.selectTextValue(getXmlNode(), X_SEGMENT_SPACE_MANAGEMENT);
    }

    public String getInitialSize()
    {
        return CMXMLUtils.selectTextValue(getXmlNode(), X_INITIAL_SIZE);
    }

    public String getNextSize()
    {
        return CMXMLUtils.selectTextValue(getXmlNode(), X_NEXT_SIZE);
    }

    public String getMinimumExtent()
    {
        return CMXMLUtils.selectTextValue(getXmlNode(), X_MINIMUM_EXTENT);
    }

    public String getMaximumExtent()
    {
        return CMXMLUtils.selectTextValue(getXmlNode(), X_MAXIMUM_EXTENT);
    }

    public String getPctIncrease()
    {
        return CMXMLUtils.selectTextValue(getXmlNode(), X_PCT_INCREASE);
    }

    /**
     * Returns the same root element that begins every path through X_BASE.
     */
    @Override
        public String getTypePathElement()
    {
        return TABLESPACE;
    }

    private static String TABLESPACE = "TABLESPACE";
    private static String X_BASE = TABLESPACE + "/";
    private static String X_NAME = X_BASE + "NAME";
    private static String X_TYPE = X_BASE + "TYPE";
    private static String X_EXTENT_MANAGEMENT = X_BASE + "EXTENT_MANAGEMENT";
    private static String X_ALLOCATION_TYPE = X_BASE + "ALLOCATION_TYPE";
    private static String X_ALLOCATION_SIZE = X_BASE + "SIZE";
    private static String X_BLOCKSIZE = X_BASE + "BLOCKSIZE";
    private static String X_STATUS = X_BASE + "STATUS";
    private static String X_LOGGING = X_BASE + "LOGGING";
    private static String X_SEGMENT_SPACE_MANAGEMENT = X_BASE + "SEGMENT_SPACE_MANAGEMENT";
    /**
     * Evaluates to "TABLESPACE/STORAGE/INITIAL"; the next four paths follow the same STORAGE
     * pattern.
     */
    private static String X_INITIAL_SIZE = X_BASE + "STORAGE" + "/"
        + "INITIAL";
    private static String X_NEXT_SIZE = X_BASE + "STORAGE" + "/"
        + "NEXT";
    private static String X_MINIMUM_EXTENT = X_BASE + "STORAGE" + "/"
        + "MINEXTENTS";
    private static String X_MAXIMUM_EXTENT = X_BASE + "STORAGE" + "/"
        + "MAXEXTENTS";
    private static String X_PCT_INCREASE = X_BASE + "STORAGE" + "/"
        + "PCTINCREASE";

    /**
     * Runs a name lookup each time it is called.
     */
    public String toString()
    {
        return super.toString()
            + "  Name: " + getName() + "\n";
    }
}
