package oracle.sysman.emo.perf.bean.spia.xml;

import java.util.HashMap;
import java.util.Map;

import oracle.sysman.emo.perf.bean.xml.XmlParseable;

import org.apache.log4j.Category;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * XML data structure for SPIA workload object.
 */
public class Workload
    implements XmlParseable
{
    private static final Category m_log = Category.getInstance("emo.perf.bean.spia.xml");

    static final String TAGNAME   = "workload";

    /**
     * Each is null until its child element is seen; a repeated a or b element replaces the earlier
     * one.
     */
    private A   m_a;
    private B   m_b;

    public Workload()
    {
        m_a  = null;
        m_b  = null;
    }
    /**
     * Initializes the workload object with attributes of the workload element.
     * @param atts The attributes associated with the workload element
     */
    public void init(Attributes atts)
        throws SAXException
    {
    }

    /**
     * Sets the a element.
     * @param a
     */
    public void setA(A a)
    {
        m_a = a;
    }

    /**
     * Returns an a element.
     * @return m_a A object
     */
    public A getA()
    {
        return m_a;
    }

    /**
     * Sets the b element.
     * @param b
     */
    public void setB(B b)
    {
        m_b = b;
    }

    /**
     * Returns the b element.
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
         * Only a and b children are accepted; the map is rebuilt on each call.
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
        if (child instanceof A) {
            setA((A)child);
        }
        else if (child instanceof B) {
            setB((B)child);
        }
        else {
            // Any other child is logged and ignored, not treated as an error.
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
