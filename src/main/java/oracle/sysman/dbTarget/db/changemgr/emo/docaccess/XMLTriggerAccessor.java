/*
 * Reads one trigger's properties out of an XML node held by the superclass. Each getter looks up
 * text at a fixed path under "TRIGGER/" and does the lookup again on every call, since this class
 * keeps no cached values. A few text values are turned into booleans or a small numeric code. The
 * type element is handed to the superclass through getTypePathElement, and toString adds the owner
 * and name of the object the trigger is on.
 */
package oracle.sysman.dbTarget.db.changemgr.emo.docaccess;

import oracle.sysman.dbTarget.db.changemgr.emo.util.CMXMLUtils;
import oracle.xml.parser.v2.XMLNode;

/**
 * Provides access to the xml representation of a trigger
 */
public class XMLTriggerAccessor extends XMLSchemaObjAccessor
{
    /**
     * Stores nothing of its own; every getter below reads from this node through getXmlNode.
     */
    public XMLTriggerAccessor(XMLNode xmlNode)
    {
        super(xmlNode);
    }    

    public String getObjectName()
    {
        return CMXMLUtils.selectTextValue(getXmlNode(), X_NAME);
    }

    public String getSchemaName()
    {
        return CMXMLUtils.selectTextValue(getXmlNode(), X_SCHEMA);
    }

    public String getOnSchema()
    {
        return CMXMLUtils.selectTextValue(getXmlNode(), X_OBJECT_OWNER);
    }

    public String getOnObject()
    {
        return CMXMLUtils.selectTextValue(getXmlNode(), X_OBJECT_NAME);
    }

    public String getOnObjectType()
    {
        return CMXMLUtils.selectTextValue(getXmlNode(), X_OBJECT_TYPE);
    }

    public boolean isEnable()
    {
        String value = CMXMLUtils.selectTextValue(getXmlNode(), X_ENABLED);
        // The check is case-sensitive, so only exactly "TRUE" or "YES" gives true, while "true",
        // "Y" or a null lookup give false.
        return ("TRUE".equals(value) || "YES".equals(value));
    }

    /**
     * Any failure of the lookup is propagated. A null from the lookup is passed through.
     */
    public String getTriggerBody()
    {
        return CMXMLUtils.selectTextValue(getXmlNode(), X_TRIGGER_BODY);
    }

    /**
     * @return 0 for BEFORE, 1 for AFTER, 2 for INSTEAD OF, -1 otherwise
     */
    public short getBeforeAfterInsteadof()
    {
        // Every branch below overwrites this starting value, so an unknown or null trigger type
        // gives -1, not 2.
        short ret = 2;
        String value = CMXMLUtils.selectTextValue(getXmlNode(), X_TRIGGER_TYPE);
        if ("BEFORE".equals(value))
        {
            ret = 0;
        }
        else if ("AFTER".equals(value))
        {
            ret = 1;
        }
        else if ("INSTEAD OF".equals(value))
        {
            ret = 2;
        }
        else
        {
            // For example "after" in lower case ends here with -1, because equals is
            // case-sensitive.
            ret = -1;
        }
        
        return ret;
    }

    public String getSource()
    {
        return CMXMLUtils.selectTextValue(getXmlNode(), X_SOURCE);
    }

    public boolean isForEachRow()
    {
        String value = CMXMLUtils.selectTextValue(getXmlNode(), X_FOR_EACH_ROW);
        // Unlike isEnable, case is ignored here, so "yes" or "True" give true; a null value gives
        // false.
        return ("TRUE".equalsIgnoreCase(value) || "YES".equalsIgnoreCase(value));
    }

    public String getOldRef()
    {
        return CMXMLUtils.selectTextValue(getXmlNode(), X_OLD_REFERENCE);
    }

    public String getNewRef()
    {
        return CMXMLUtils.selectTextValue(getXmlNode(), X_NEW_REFERENCE);
    }

    public String getCondition()
    {
        return CMXMLUtils.selectTextValue(getXmlNode(), X_CONDITION);
    }

    public String getUpdateInsertDelete()
    {
        return CMXMLUtils.selectTextValue(getXmlNode(), X_ACTION);
    }


    public String getColumnList()
    {
        return CMXMLUtils.selectTextValue(getXmlNode(), X_COL_LIST);
    }

    @Override
        protected String getTypePathElement()
    {
        // The same string is the first step of every lookup path declared below.
        return TRIGGER;
    }

    private static String TRIGGER = "TRIGGER";
    /**
     * Each path is relative to the wrapped node, so the node is expected to contain the TRIGGER
     * element; the trigger's own name is the one value nested under SCHEMA_OBJ.
     */
    private static String X_BASE = TRIGGER +"/";
    private static String X_SCHEMA = X_BASE + "SCHEMA";
    private static String X_NAME = X_BASE +"SCHEMA_OBJ/NAME";
    private static String X_OBJECT_NAME = X_BASE + "OBJECT_NAME";
    private static String X_OBJECT_OWNER = X_BASE + "OBJECT_OWNER";
    private static String X_OBJECT_TYPE = X_BASE + "OBJECT_TYPE";
    private static String X_ACTION = X_BASE + "ACTION";
    private static String X_TRIGGER_BODY = X_BASE + "TRIGGER_BODY";
    private static String X_TRIGGER_TYPE = X_BASE + "TRIGGER_TYPE";
    private static String X_DEFINITION = X_BASE + "DEFINITION";
    private static String X_CONDITION = X_BASE + "CONDITION";
    private static String X_FOR_EACH_ROW = X_BASE + "FOR_EACH_ROW";
    private static String X_ENABLED = X_BASE + "ENABLED";
    private static String X_OLD_REFERENCE = X_BASE + "OLD_REFERENCE";
    private static String X_NEW_REFERENCE = X_BASE + "NEW_REFERENCE";
    private static String X_SOURCE = X_BASE + "SOURCE";
    private static String X_COL_LIST = X_BASE + "COL_LIST";


    public String toString()
    {
        // Calls getOnSchema and getOnObject, so each toString runs two more lookups against the
        // node.
        return super.toString()
            + "  OnObject Schema: " + getOnSchema() + "\n  "
            + "OnObject Name: " + getOnObject() + "\n  ";
    }
}
