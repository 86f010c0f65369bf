package oracle.sysman.emo.perf.bean.spia.xml;

import java.util.HashMap;
import java.util.Map;

import oracle.sysman.emo.perf.bean.xml.XmlParseable;

import org.apache.log4j.Category;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * XML data structure for SPIA summary object.
 */
public class Summary
    implements XmlParseable
{
    private static final Category m_log = Category.getInstance("emo.perf.bean.spia.xml");

    static final String TAGNAME = "summary";

    /**
     * Each section holds at most one child, and a repeated tag replaces the earlier one. Any
     * section whose tag never appears stays null, so callers must check each getter.
     */
    private Workload   m_workload;
    private Impacts   m_impacts;
    private Histograms   m_histograms;
    private Statements   m_statements;
    private Errors  m_errors;

    /**
     * m_errors is not assigned here, but as a field it already starts null like the others.
     */
    public Summary()
    {
        m_workload  = null;
        m_impacts   = null;
        m_histograms  = null;
        m_statements = null;
    }

    /**
     * Initializes the summary object with attributes of the summary element.
     * @param atts The attributes associated with the summary element
     */
    public void init(Attributes atts)
        throws SAXException
    {
    }

    /**
     * Sets the workload element.
     * @param workload
     */
    public void setWorkload(Workload workload)
    {
        m_workload = workload;
    }

    /**
     * Returns workload.
     * @return m_workload workload
     */
    public Workload getWorkload()
    {
        return m_workload;
    }

    /**
     * Sets the impacts element.
     * @param impacts
     */
    public void setImpacts(Impacts impacts)
    {
        m_impacts = impacts;
    }

    /**
     * Returns impacts.
     * @return m_impacts impacts
     */
     public Impacts getImpacts()
     {
         return m_impacts;
     }

    /**
     * Sets the histograms element.
     * @param histograms
     */
    public void setHistograms(Histograms histograms)
    {
        m_histograms = histograms;
    }

    /**
     * Returns histograms.
     * @return m_histograms histograms
     */
     public Histograms getHistograms()
     {
         return m_histograms;
     }

    /**
     * Sets the statements element.
     * @param statements
     */
    public void setStatements(Statements statements)
    {
        m_statements = statements;
    }

    /**
     * Returns statements.
     * @return m_statements statements
     */
     public Statements getStatements()
     {
         return m_statements;
     }

    /**
     * Sets the errors element.
     * @param errors
     */
    public void setErrors(Errors errors)
    {
        m_errors = errors;
    }

    /**
     * Returns errors element.
     * @return m_errors errors
     */
     public Errors getErrors()
     {
         return m_errors;
     }

    public String getTagName()
    {
        return TAGNAME;
    }

        /**
         * Five child tags are accepted. The map is new on every call, so a caller changing it
         * affects no later call.
         */
        public Map childTypes()
        {
                HashMap ctmap = new HashMap();
        ctmap.put("workload","oracle.sysman.emo.perf.bean.spia.xml.Workload");
        ctmap.put("impacts","oracle.sysman.emo.perf.bean.spia.xml.Impacts");
        ctmap.put("histograms","oracle.sysman.emo.perf.bean.spia.xml.Histograms");
        ctmap.put("statements","oracle.sysman.emo.perf.bean.spia.xml.Statements");
        ctmap.put("errors","oracle.sysman.emo.perf.bean.spia.xml.Errors");

        return ctmap;
    }

       public void addSubElement(XmlParseable child)
            throws SAXException
    {
        // Each branch overwrites the matching field, so only the last of a repeated section is
        // kept.
        if (child instanceof Workload) {
            setWorkload((Workload)child);
        }
        else if (child instanceof Impacts) {
            setImpacts((Impacts)child);
        }
        else if (child instanceof Histograms) {
            setHistograms((Histograms)child);
        }
        else if (child instanceof Statements) {
            setStatements((Statements)child);
        }
        else if (child instanceof Errors) {
            setErrors((Errors)child);
        }
        else {
            // Other child types are logged and dropped.
            m_log.warn("Cannot add object of type "
                           + child.getClass().getName()
                           + "under " + TAGNAME);
        }
    }

    /**
     * Text content directly inside summary is ignored.
     */
    public void characters(char[] ch,int start,int length)
        throws SAXException
    {
    }
}
