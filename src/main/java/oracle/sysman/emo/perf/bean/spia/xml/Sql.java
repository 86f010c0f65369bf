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
 * XML data structure for SPIA Sql object.
 */
public class Sql
    implements XmlParseable
{
    private static final Category m_log = Category.getInstance("emo.perf.bean.spia.xml");

    static final String TAGNAME   = "sql";

    static final String ATTR_ID   = "id";

    private String m_id;
    private ArrayList m_properties;


    public static final String SQL_PROPERTY_SCHEMA    = "schema";
    public static final String SQL_PROPERTY_TEXT      = "text";
    public static final String SQL_PROPERTY_FREQUENCY = "frequency";

    /**
     * Starts with no id and an empty property list, so getProperties never returns null.
     */
    public Sql()
    {
        m_id = null;
        m_properties = new ArrayList();
    }
    /**
     * Initializes the Sql instance with attributes of the sql element.
     * @param atts The attributes associated with the element
     */
    public void init(Attributes atts)
        throws SAXException
    {
        // A missing id attribute leaves the id null; unlike Sqlset and Task, no value is rejected
        // here.
        setId(atts.getValue(ATTR_ID));
    }

    /**
     * Sets the id.
     * @param id
     */
    public void setId(String id)
    {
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
        // Returns the live list, not a copy; changes made through it affect this object.
        return m_properties;
    }

    /**
     * Looks up a property by name ignoring case. The first match in list order wins, and null
     * comes back when nothing matches or name is null.
     */
    public String getPropertyValue(String name)
    {
        Property p;
        Iterator itr = m_properties.iterator();
        while(itr.hasNext())
        {
            p = (Property)itr.next();
            if (p.getName().equalsIgnoreCase(name))
                return p.getValue();
        }
        return null;
    }

    public String getTagName()
    {
        return TAGNAME;
    }

    /**
     * Maps each accepted child tag name to its class name; a new map is built on every call.
     */
    public Map childTypes()
    {
        HashMap ctmap = new HashMap();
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
                // Children of any other type are logged and dropped rather than failing the parse.
                m_log.warn("Cannot add object of type "
                           + child.getClass().getName()
                           + "under " + TAGNAME);
            }
        }

    /**
     * Text inside the sql element is ignored; only the id and property children are kept.
     */
    public void characters(char[] ch,int start,int length)
        throws SAXException
    {
    }
}
