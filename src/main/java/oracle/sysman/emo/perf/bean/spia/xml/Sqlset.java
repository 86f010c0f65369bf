/*
 * Holds one parsed sqlset element: its required id attribute and its property children. init reads
 * the id from the element's attributes, childTypes tells which class to build for each child tag,
 * and addSubElement stores each built child. getPropertyValue then looks up a property by name,
 * for example with the SQLSET_PROPERTY_* keys.
 */
package oracle.sysman.emo.perf.bean.spia.xml;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import oracle.sysman.emo.perf.bean.xml.XmlParseable;

import org.apache.log4j.Category;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * XML data structure for SPIA sqlset object.
 */
public class Sqlset
    implements XmlParseable
{
    private static final Category m_log = Category.getInstance("emo.perf.bean.spia.xml");

    static final String TAGNAME    = "sqlset";

    private static final String ATTR_ID     = "id";

    private String m_id;
    private ArrayList m_properties;


    public static final String SQLSET_PROPERTY_NAME    = "name";
    public static final String SQLSET_PROPERTY_OWNER   = "owner";
    public static final String SQLSET_PROPERTY_SQLCOUNT = "sql_count";

    public Sqlset()
    {
        m_id = null;
        m_properties = new ArrayList();
    }

    /**
     * Initializes the Sqlset instance with attributes of the sqlset element.
     * @param atts The attributes associated with the element
     */
    public void init(Attributes atts)
        throws SAXException
    {
        // A missing id attribute makes getValue return null, which setId rejects, so a sqlset
        // element without an id ends the parse with a SAXException.
        setId(atts.getValue(ATTR_ID));
    }

    /**
     * Sets the id.
     * @param id
     */
    public void setId(String id)
        throws SAXException
    {
        // Both null and the empty string are refused; any other value is stored exactly as given,
        // with no trimming.
        if (id == null || id.equals(""))
            throw new SAXException("Invalid value for id in sqlset");
        m_id = id;
    }

    /**
     * Returns the id.
     * @return id
     */
    public String getId()
    {
        return m_id;
    }

    /**
     * Adds a property.
     * @param property
     */
    public void addProperty(Property property)
    {
        m_properties.add(property);
    }

    /**
     * Returns a list of properties.
     * @return m_properties array list containing the properties.
     */
    public ArrayList getProperties()
    {
        return m_properties;
    }

    public String getPropertyValue(String name)
    {
        Property p;
        // Properties are scanned in insertion order and names are compared ignoring case, so the
        // first match wins: with properties name=A and NAME=B added in that order, asking for
        // "name" returns A.
        Iterator itr = m_properties.iterator();
        while(itr.hasNext())
        {
            p = (Property)itr.next();
            if (p.getName().equalsIgnoreCase(name))
                return p.getValue();
        }
        // Reached when no property name matches, which includes an empty list.
        return null;
    }
    public String getTagName()
    {
        return TAGNAME;
    }

    public Map childTypes()
    {
        HashMap ctmap = new HashMap();
        // The key is the child tag name and the value is the fully qualified class to build for
        // it; property is the only child mapped here.
        ctmap.put("property","oracle.sysman.emo.perf.bean.spia.xml.Property");
        return ctmap;
    }

    public void addSubElement(XmlParseable child)
            throws SAXException
    {
        if (child instanceof Property) {
            addProperty((Property)child);
        }
        else {
            // A child of any other type is logged and dropped rather than rejected, so parsing
            // goes on.
            m_log.warn("Cannot add object of type "
                           + child.getClass().getName()
                           + "under " + TAGNAME);
        }
    }


    /**
     * Text content inside the element is ignored.
     */
    public void characters(char[] ch,int start,int length)
        throws SAXException
    {
    }
}
