package oracle.sysman.emo.perf.bean.spia.xml;

import java.util.HashMap;
import java.util.Map;

import oracle.sysman.emo.perf.bean.xml.XmlParseable;

import org.apache.log4j.Category;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Holds one stat element: three attribute values kept as raw strings, and at most one A and one B
 * child.
 */
public class Stat
    implements XmlParseable
{
    private static final Category m_log = Category.getInstance("emo.perf.bean.spia.xml");

    static final String TAGNAME = "stat";

    private static final String ATTR_NAME = "name";
    private static final String ATTR_SIMP = "sImp";
    private static final String ATTR_WIMP = "wImp";

    private String m_name;
    private String m_sImp;
    private String m_wImp;

    private A m_a;
    private B m_b;

    public Stat()
    {
        m_name = null;
        m_sImp = null;
        m_wImp = null;

        m_a = null;
        m_b = null;
    }

    /**
     * Initializes the Stat instance with attributes of the stat element.
     * @param atts The attributes associated with the element
     */
    public void init(Attributes atts)
        throws SAXException
    {
        // None of these setters checks its value, so an absent attribute simply leaves its field
        // null.
        setName(atts.getValue(ATTR_NAME));
                setSImp(atts.getValue(ATTR_SIMP));
                setWImp(atts.getValue(ATTR_WIMP));
    }

    /**
     * Returns the value of the name attribute.
     *
     * @return name The name value
     */
    public String getName() {
        return m_name;
    }

    /**
     * Sets the value of the name attribute.
     * @param name The name value
     */
    public void setName(String name) {
        m_name = name;
    }

        /**
     * Returns the value of the sImp attribute.
     * @return sImp sImp value
     */
        public String getSImp() {
                return m_sImp;
        }

        /**
     * Sets the value of the sImp attribute.
     * @param sImp sImp value
     */
        public void setSImp(String sImp)
                throws SAXException
        {
        // Stored as given, with no parsing or range check, although the method declares
        // SAXException.
        m_sImp = sImp;
        }

        /**
     * Returns the value of the wImp attribute.
     * @return wImp wImp value
     */
        public String getWImp() {
                return m_wImp;
        }

        /**
     * Sets the value of the wImp attribute.
     * @param wImp wImp value
     */
        public void setWImp(String wImp)
       throws SAXException
        {
        m_wImp = wImp;
    }


    /**
     * Sets the A child element.
     * @param a A object
     */
    public void setA(A a)
    {
        // A later a element replaces an earlier one; only the last is kept.
        m_a = a;
    }

    /**
     * Returns A child element.
     * @return m_a A object
     */
    public A getA()
    {
        return m_a;
    }

    /**
     * Sets the B child element.
     * @param b B object
     */
    public void setB(B b)
    {
        m_b = b;
    }

    /**
     * Returns B child element.
     * @return m_b B object
     */
    public B getB()
    {
        return m_b;
    }


        public String getTagName()
        {
                return TAGNAME;
    }

        /**
         * Tag names map to fully qualified class names; the map is rebuilt on each call.
         */
        public Map childTypes()
        {
        HashMap ctmap = new HashMap();
        ctmap.put("a","oracle.sysman.emo.perf.bean.spia.xml.A");
        ctmap.put("b","oracle.sysman.emo.perf.bean.spia.xml.B");
        return ctmap;
    }

    public void addSubElement(XmlParseable child)
        throws SAXException
    {
        // A and B are tested in turn; any other child is logged and discarded.
        if (child instanceof A) {
            setA((A)child);
        }
        else if (child instanceof B) {
            setB((B)child);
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
