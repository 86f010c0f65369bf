/*
 * Reads the overflow-segment storage settings of an index-organized table from an XML node, using
 * fixed paths under TABLE/PHYSICAL_PROPERTIES/OVERFLOW. Each getter passes its path to
 * CMXMLUtils.selectTextValue on the wrapped node and returns that text unchanged, with three
 * exceptions: PCTUSED falls back to "40", and LOGGING and COMPRESS are turned into 1 or 0.
 * INCLUDING is read directly below OVERFLOW, while every other value is read below its
 * SEGMENT_ATTRIBUTES child.
 */
package oracle.sysman.dbTarget.db.changemgr.emo.docaccess;

import oracle.sysman.dbTarget.db.changemgr.emo.util.CMXMLUtils;
import oracle.xml.parser.v2.XMLNode;

/**
 * Provides access to the overflow segment attributes of an index-organized table.
 */
public class XMLTableIOTAccessor extends XMLSchemaObjAccessor
{
    public XMLTableIOTAccessor(XMLNode xmlNode)
    {
        super(xmlNode);
    }

    public String getTblspcName()
    {
        String value = CMXMLUtils.selectTextValue(getXmlNode(), X_TABLESPACE);
        return value;
    }

    public String getPctFree()
    {
        String value = CMXMLUtils.selectTextValue(getXmlNode(), X_PCTFREE);
        return value;
    }

    /**
     * A null lookup result becomes the string "40"; any non-null text, even an empty string, is
     * returned as found.
     */
    public String getPctUsed()
    {
        String value = CMXMLUtils.selectTextValue(getXmlNode(), X_PCTUSED);
        if (value != null)
        {
            return value;
        }
        else
        {
            return "40";
        }
    }

    public String getInitTrans()
    {
        String value = CMXMLUtils.selectTextValue(getXmlNode(), X_INITRANS);
        return value;
    }

    public String getMaxTrans()
    {
        String value = CMXMLUtils.selectTextValue(getXmlNode(), X_MAXTRANS);
        return value;
    }

    public String getInitExt()
    {
        String value = CMXMLUtils.selectTextValue(getXmlNode(), X_INITEXT);
        return value;
    }

    public String getNextExt()
    {
        String value = CMXMLUtils.selectTextValue(getXmlNode(), X_NEXT);
        return value;
    }

    public String getMinExt()
    {
        String value = CMXMLUtils.selectTextValue(getXmlNode(), X_MINEXT);
        return value;
    }

    public String getMaxExt()
    {
        String value = CMXMLUtils.selectTextValue(getXmlNode(), X_MAXEXT);
        return value;
    }

    public String getPctInc()
    {
        String value = CMXMLUtils.selectTextValue(getXmlNode(), X_PCTINC);
        return value;
    }

    public String getLists()
    {
        String value = CMXMLUtils.selectTextValue(getXmlNode(), X_FREELISTS);
        return value;
    }

    public String getGroups()
    {
        String value = CMXMLUtils.selectTextValue(getXmlNode(), X_GROUPS);
        return value;
    }

    public String getBufferPool()
    {
        String value = CMXMLUtils.selectTextValue(getXmlNode(), X_BUFFER_POOL);
        return value;
    }

    /**
     * Returns 1 only for the exact, case-sensitive text "Y", so "N", "y" and a missing element all
     * give 0; both branches overwrite the starting -1, so -1 is never returned.
     */
    public int getLogging()
    {
        int logging = -1;

        String value = CMXMLUtils.selectTextValue(getXmlNode(), X_LOGGING);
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
     * Uses the same rule as getLogging: exact "Y" gives 1, and anything else, including null,
     * gives 0.
     */
    public int getCompress()
    {
        int compress = -1;

        String value = CMXMLUtils.selectTextValue(getXmlNode(), X_COMPRESS);
        if (value != null && value.equals("Y"))
        {
            compress = 1;
        }
        else
        {
            compress = 0;
        }

        return compress;
    }

    /**
     * Uses X_BASE rather than X_IOV_BASE, so the path is
     * TABLE/PHYSICAL_PROPERTIES/OVERFLOW/INCLUDING.
     */
    public String getIncluding()
    {
        String value = CMXMLUtils.selectTextValue(getXmlNode(), X_INCLUDING);
        return value;
    }

    /**
     * Returns PHYSICAL_PROPERTIES, not OVERFLOW, even though every getter here reads below
     * OVERFLOW.
     */
    @Override
        protected String getTypePathElement()
    {
        return PHYSICAL_PROPERTIES;
    }

    /**
     * These element names must stay above X_BASE and X_IOV_BASE, because static initializers run
     * in textual order and a forward reference to them would not compile.
     */
    private static String TABLE = "TABLE";
    private static String PHYSICAL_PROPERTIES = "PHYSICAL_PROPERTIES";
    private static String SEGMENT_ATTRIBUTES = "SEGMENT_ATTRIBUTES";
    private static String OVERFLOW = "OVERFLOW";

    /**
     * Evaluates to "TABLE/PHYSICAL_PROPERTIES/OVERFLOW/", with a trailing slash so element names
     * can be appended directly.
     */
    private static String X_BASE = TABLE + "/" + PHYSICAL_PROPERTIES + "/" + OVERFLOW + "/";
    /**
     * Evaluates to "TABLE/PHYSICAL_PROPERTIES/OVERFLOW/SEGMENT_ATTRIBUTES/", so X_TABLESPACE
     * becomes ".../SEGMENT_ATTRIBUTES/TABLESPACE".
     */
    private static String X_IOV_BASE = TABLE + "/" + PHYSICAL_PROPERTIES + "/" + OVERFLOW + "/" + SEGMENT_ATTRIBUTES + "/";

    private static String X_TABLESPACE = X_IOV_BASE + "TABLESPACE";
    private static String X_PCTFREE = X_IOV_BASE + "PCTFREE";
    private static String X_PCTUSED= X_IOV_BASE + "PCTUSED";

    private static String X_INITRANS = X_IOV_BASE + "INITRANS";
    private static String X_MAXTRANS = X_IOV_BASE + "MAXTRANS";
    /**
     * The element is named INITIAL, and the extent values below sit directly under
     * SEGMENT_ATTRIBUTES with no STORAGE level, unlike the paths in XMLTableSegmentAccessor.
     */
    private static String X_INITEXT = X_IOV_BASE + "INITIAL";
    private static String X_NEXT = X_IOV_BASE + "NEXT";
    private static String X_MINEXT = X_IOV_BASE + "MINEXTENTS";
    private static String X_MAXEXT = X_IOV_BASE + "MAXEXTENTS";
    private static String X_PCTINC = X_IOV_BASE + "PCTINCREASE";
    private static String X_FREELISTS = X_IOV_BASE + "FREELISTS";
    private static String X_GROUPS = X_IOV_BASE + "FREELIST_GROUPS";
    private static String X_BUFFER_POOL = X_IOV_BASE + "BUFFER_POOL";
    private static String X_LOGGING = X_IOV_BASE + "LOGGING";
    private static String X_COMPRESS = X_IOV_BASE + "COMPRESS";
    private static String X_INCLUDING = X_BASE + "INCLUDING";

    /**
     * Calling this runs a tablespace lookup, so a missing element shows up as "null" in the text.
     */
    public String toString()
    {
        return super.toString()
            + " Tablespace Name: " + getTblspcName() + "\n  ";
    }
}
