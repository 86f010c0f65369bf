package oracle.sysman.emo.perf.bean.spia.xml;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import oracle.sysman.emo.perf.bean.xml.XmlParseable;

import org.apache.log4j.Category;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Holds one stats element: a required type, its stat children in order, and at most one notes
 * child.
 */
public class Stats
    implements XmlParseable
{
    private static final Category m_log = Category.getInstance("emo.perf.bean.spia.xml");

    static final String TAGNAME = "stats";

    private static final String ATTR_TYPE = "type";

    private String m_type;

    private ArrayList m_stats;
    private Notes m_notes;

    public Stats()
    {
        m_type = null;
        m_stats = new ArrayList();
        m_notes = null;
    }

    /**
     * Initializes the Stats instance with attributes of the stats element.
     * @param atts The attributes associated with the element
     */
    public void init(Attributes atts)
        throws SAXException
    {
        // setType throws for a missing or empty type, so such a stats element fails here.
        setType(atts.getValue(ATTR_TYPE));
    }

    /**
     * Returns the value of the type attribute.
     * @return m_type type value
     */
    public String getType()
    {
        return m_type;
    }

    /**
     * Sets the value of type attribute.
     * @param type type value
     */
    public void setType(String type)
        throws SAXException
    {
        // On failure m_type is left unchanged.
        if (type == null || type.equals(""))
            throw new SAXException("Invalid value for type in stats");
        m_type = type;
    }


    /**
     * Adds a stat.
     * @param stat
     */
    public void addStat(Stat stat)
    {
        // Stats are kept in the order added; duplicates are not merged.
        m_stats.add(stat);
    }

    /**
     * Returns a list of stats.
     * @return m_stats array list containing the stats.
     */
    public ArrayList getStats()
    {
        return m_stats;
    }

    /**
     * Sets the notes child element.
     * @param notes Notes object
     */
    public void setNotes(Notes notes)
    {
        // A second notes child replaces the first.
        m_notes = notes;
    }

    /**
     * Returns notes child element.
     * @return m_notes Notes object
     */
    public Notes getNotes()
    {
        return m_notes;
    }


        public String getTagName()
        {
                return TAGNAME;
    }

        public Map childTypes()
        {
                HashMap ctmap = new HashMap();
        ctmap.put("stat","oracle.sysman.emo.perf.bean.spia.xml.Stat");
        ctmap.put("notes","oracle.sysman.emo.perf.bean.spia.xml.Notes");

        return ctmap;
    }

    public void addSubElement(XmlParseable child)
        throws SAXException
    {
        if (child instanceof Stat) {
            addStat((Stat)child);
        }
        else if (child instanceof Notes) {
            setNotes((Notes)child);
        }
        else {
            // Unexpected children are logged and otherwise ignored.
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
