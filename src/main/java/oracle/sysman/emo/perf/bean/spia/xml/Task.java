/*
 * Holds one parsed task element: a required id attribute, any number of property children and at
 * most one execution child. init reads the id, childTypes maps the property and execution tags to
 * the classes to build, and addSubElement sends each built child to addProperty or setExecution by
 * its runtime type. Afterwards getPropertyValue looks up properties by name, for example with the
 * TASK_PROPERTY_* keys, and getExecution returns the stored execution.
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
 * XML data structure for SPIA task object.
 */
public class Task
    implements XmlParseable
{
    private static final Category m_log = Category.getInstance("emo.perf.bean.spia.xml");

    static final String TAGNAME   = "task";

    private static final String ATTR_ID    = "id";

    private String m_id;

    private ArrayList m_properties;


    /**
     * Not set in the constructor, so it stays null until an execution child arrives; callers of
     * getExecution must handle null.
     */
    private Execution m_execution;

    public static final String TASK_PROPERTY_NAME         = "name";
    public static final String TASK_PROPERTY_OWNER        = "owner";
    public static final String TASK_PROPERTY_STATUS       = "status";
    public static final String TASK_PROPERTY_DESC         = "desc";
    public static final String TASK_PROPERTY_LAST_EXEC    = "last_exec";
    public static final String TASK_PROPERTY_CREATED      = "created";
    public static final String TASK_PROPERTY_MODIF        = "modif";

    public Task()
    {
        m_id = null;
        m_properties = new ArrayList();
    }

    /**
     * Initializes the Task instance with attributes of the task element.
     * @param atts The attributes associated with the element
     */
    public void init(Attributes atts)
        throws SAXException
    {
        // With no id attribute, getValue returns null and setId throws, which stops the parse of
        // this task.
        setId(atts.getValue(ATTR_ID));
    }

    /**
     * Returns the id.
     * @return m_id id value
     */
    public String getId()
    {
        return m_id;
    }

    /**
     * Sets the id.
     * @param id id value
     */
    public void setId(String id)
       throws SAXException
    {
        // Null and "" are both rejected; any other string is kept unchanged.
        if (id == null || id.equals(""))
            throw new SAXException("Invalid value for id in task");
        m_id = id;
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
        // The scan runs in insertion order and ignores case, so a lookup of "STATUS" matches a
        // property named status, and the first match wins over any later duplicates.
        Iterator itr = m_properties.iterator();
        while(itr.hasNext())
        {
            p = (Property)itr.next();
            if (p.getName().equalsIgnoreCase(name))
                return p.getValue();
        }
        // Returned when nothing matches, including when no properties were added.
        return null;
    }

    /**
     * Sets the execution.
     * @param e execution object
     */
    public void setExecution(Execution e)
    {
        // Each call replaces the previous value, so if two execution children are parsed, only the
        // last is kept.
        m_execution = e;
    }

    /**
     * Returns execution.
     * @return m_execution execution object
     */
    public Execution getExecution()
    {
        return m_execution;
    }

    public String getTagName()
    {
        return TAGNAME;
    }

    public Map childTypes()
    {
        HashMap ctmap = new HashMap();
        ctmap.put("property","oracle.sysman.emo.perf.bean.spia.xml.Property");
        ctmap.put("execution","oracle.sysman.emo.perf.bean.spia.xml.Execution");
        return ctmap;
    }

    public void addSubElement(XmlParseable child)
            throws SAXException
    {
        // Properties accumulate in the list, while an execution is a single slot.
        if (child instanceof Property) {
            addProperty((Property)child);
        }
        else if (child instanceof Execution) {
            setExecution((Execution)child);
        }
        else {
            // An unexpected child type only logs a warning and is dropped; no exception is raised.
            m_log.warn("Cannot add object of type "
                           + child.getClass().getName()
                           + "under " + TAGNAME);
        }
    }

    /**
     * Character data inside the element is discarded.
     */
    public void characters(char[] ch,int start,int length)
        throws SAXException
    {
    }
}
