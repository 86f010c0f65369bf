package oracle.sysman.emo.perf.bean.spia.xml;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import oracle.sysman.emo.perf.bean.xml.XmlParseable;

import org.apache.log4j.Category;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * XML data structure for SPIA statements object.
 */
public class Statements
    implements XmlParseable
{
    private static final Category m_log = Category.getInstance("emo.perf.bean.spia.xml");

    static final String TAGNAME    = "statements";

    static final String ATTR_TYPE  = "type";
    static final String ATTR_ORDER_BY  = "order_by";

    private String m_type;
    private String m_orderBy;
    private ArrayList m_objects;


    public Statements()
    {
        m_type = null;
        m_objects = new ArrayList();
        m_orderBy = null;
    }

    /**
     * Initializes the Statements instance with attributes of the statements element.
     * @param atts The attributes associated with the element
     */
    public void init(Attributes atts)
        throws SAXException
    {
        // Neither attribute is required; either field may end up null.
        setType(atts.getValue(ATTR_TYPE));
        setOrderBy(atts.getValue(ATTR_ORDER_BY));
    }

    /**
     * Sets the type.
     * @param type
     */
    public void setType(String type)
    {
        m_type = type;
    }

    /**
     * Returns the type.
     * @return type
     */
    public String getType()
    {
        return m_type;
    }

    /**
     * Sets the orderBy string.
     * @param orderBy
     */
    public void setOrderBy(String orderBy)
    {
        m_orderBy = orderBy;
    }

    /**
     * Returns the orderBy.
     * @return orderBy
     */
    public String getOrderBy()
    {
        return m_orderBy;
    }
    /**
     * Adds an object.
     * @param object
     */
    public void addObject(Object object)
    {
        // Objects are kept in the order they are added, duplicates included.
        m_objects.add(object);
    }

    /**
     * Returns a list of objects.
     * @return m_objects array list containing the objects.
     */
    public ArrayList getObjects()
    {
        // Returns the live list, so changes made through it are seen by this object.
        return m_objects;
    }

    public String getTagName()
    {
        return TAGNAME;
    }

    public Map childTypes()
    {
        HashMap ctmap = new HashMap();
        ctmap.put("object","oracle.sysman.emo.perf.bean.spia.xml.Object");
        return ctmap;
    }

    public void addSubElement(XmlParseable child)
            throws SAXException
    {
        // If this package declares a class named Object, it shadows java.lang.Object here. The
        // test and cast then refer to the class named in childTypes.
        if (child instanceof Object) {
            addObject((Object)child);
        }
        else {
            m_log.warn("Cannot add object of type "
                           + child.getClass().getName()
                           + "under " + TAGNAME);
        }
    }
    public void characters(char[] ch,int start,int length)
        throws SAXException
    {
    }
}
