/*
 * Holds the data behind the checker central page. That data is a table of checker runs wrapped in
 * a CheckerCentralTable, the list of checkers used for "run checker" links and for a checker-name
 * filter, and localized option lists for the status, run type and time filters. The constructor
 * builds the run table and records the current time. The controller then supplies URIs and filter
 * selections through setters, which the page reads back through getters. Index-based checker
 * getters return null past the end of the checker list, which is the same bound
 * isRunCheckerRendered uses.
 */
package oracle.sysman.dbTarget.swb.console.hm;

import java.text.DateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.cabo.ui.data.MessageData;
import oracle.sysman.dbTarget.swb.console.common.CheckerType;
import oracle.sysman.dbTarget.swb.objmanager.Checker;
import oracle.sysman.dbTarget.swb.objmanager.CheckerRun;
import oracle.sysman.emSDK.util.jdk.URLUtil;

/**
 * The view object to back the checker central page
 * 
 */
public class CheckerCentralPageView {
    /**
     * Checkers are read by position for the run-checker links and names, and in order for the name
     * filter. The list is used without a null check, so it must be non-null.
     */
    private List<Checker>  m_checkers;
    private Map<String, CheckerType> m_checkerTypes;
    private Locale m_locale;

    private String  m_checkerName;
    private String  m_runName;
    private String  m_runCheckerBaseURI;
    /**
     * A non-null link marks the page as opened from Advisor Central. That switches the title in
     * getPageTitle and the result of getHasAdvisorCentral.
     */
    private String  m_advisorCentralLink;
    private int     m_interval;
    private int     m_status;
    private int     m_runType;

    /**
     * Set once in the constructor, so getLastUpdatedTime reports when this view was built, not
     * when the page is rendered.
     */
    private Date m_lastUpdatedTime;
    private MessageData m_results;
    private CheckerCentralTable m_runTable;

    /**
     * Constructor
     */
    public CheckerCentralPageView(List<CheckerRun> checkerRuns, List<Checker> checkers,
        Map<String, CheckerType> checkerTypes, Locale locale, MessageData results)
    {
        m_locale = locale;
        m_checkers = checkers;
        m_checkerTypes = checkerTypes;
        m_results = results;
        m_lastUpdatedTime = new Date();
        
        // The run table gets the same types and locale. Its base URI for run-detail links is not
        // known yet; setRunDetailBaseURI forwards it later.
        m_runTable = new CheckerCentralTable(checkerRuns, checkerTypes, locale);
    }

    /**
     * @return - Advisor Central (AC) URL (if we have been invoked from AC)
     */
    public String getAdvisorCentralLink () {
        return m_advisorCentralLink;
    }
    
    public void setAdvisorCentralLink (String link) {
        m_advisorCentralLink = link;
    }
    
    /**
     * @return - true if we have a parental relationship with AC
     */
    public boolean getHasAdvisorCentral () {
        //If we have been invoked from AC, our page title will be different
        return m_advisorCentralLink != null;
    }
    
    /**
     * @return - the title to use for the checker central page
     */
    public String getPageTitle () {
        // The bundle is looked up on every call with the locale passed at construction, so the
        // title follows that locale.
        ResourceBundle bundle = ResourceBundle.getBundle(HMMsg.class.getName(), m_locale);
        
        if (m_advisorCentralLink != null) {
            return bundle.getString("TITLE_ADVISOR_CENTRAL_PAGE");
        }
        else {
            return bundle.getString("TITLE_CHECKER_CENTRAL_PAGE");
        }
    }
    
    /**
     * The URI is stored on the run table, not on this view. Until it is set, the table's getUrlAt
     * returns null and run names are not linked.
     */
    public void        setRunDetailBaseURI(String URI) {m_runTable.setBaseURI(URI);}
    /**
     * Base for the URLs built in getRunCheckerLink. It should be set before those links are
     * requested.
     */
    public void        setRunCheckerBaseURI(String URI) {m_runCheckerBaseURI = URI;}

    public String      getLastUpdatedTime() {
        // LONG date and LONG time in the page locale, applied to the construction timestamp.
        DateFormat df = DateFormat.getDateTimeInstance(
            DateFormat.LONG, DateFormat.LONG, m_locale);
        return df.format(m_lastUpdatedTime);
    }

    public MessageData  getResults() { return m_results;}
    public CheckerCentralTable getCheckerCentralTable() {return m_runTable;}

    public void         setStatus(int status) {m_status = status;}
    public void         setInterval(int interval) {m_interval = interval;}
    public void         setRunType(int runType) {m_runType = runType;}
    public void         setCheckerName(String checkerName) {m_checkerName = checkerName;}
    public void         setRunName(String runName) {m_runName = runName;}
    
    public int          getStatus() {return m_status;}
    public int          getInterval() {return m_interval;}
    public int          getRunType() {return m_runType;}
    public String       getCheckerName() {return m_checkerName;}
    public String       getRunName() {return m_runName;}
    
    /**
     * Builds the base URI with the checker id as an "id" query parameter. With three checkers,
     * index 3 or higher returns null instead of reading the list.
     */
    public String getRunCheckerLink(int index) {
        if (index >= m_checkers.size())
            return null;

        Checker checker = m_checkers.get(index);

        HashMap   props = new HashMap();

        // The id is turned into a decimal string through Long before it is put into the query
        // parameters.
        props.put("id", new Long(checker.getId()).toString());
        
        String url = URLUtil.appendQueryParams(m_runCheckerBaseURI, props);
        return url;
    }

    public String getRunCheckerName(int index) {
        if (index >= m_checkers.size())
            return null;

        Checker checker = m_checkers.get(index);

        return checker.getName();
    }

    /**
     * Uses the same bound as getRunCheckerLink and getRunCheckerName, so a slot is rendered
     * exactly when both of them return a value.
     */
    public boolean isRunCheckerRendered(int index) {
        return (index < m_checkers.size());
    }

    /**
     * Option values are status codes: 5 for all, 1 for running, 4 for error, 3 for completed.
     * CheckerCentralTable._convertStatus maps the same codes back to these labels. The options
     * appear in the order they are added, with "all" first.
     */
    public DataObjectList getStatusOptions() {
        ResourceBundle bundle = ResourceBundle.getBundle(HMMsg.class.getName(), m_locale);
        ListDataObjectList statusOptions = new ListDataObjectList();
        DictionaryData      oneStatus = new DictionaryData();
        
        oneStatus.put("text", bundle.getString("ATTRVAL_CHECKER_RUN_STATUS_ALL"));
        oneStatus.put("value", new Integer(5));
        statusOptions.addItem(oneStatus);
        
        oneStatus = new DictionaryData();
        oneStatus.put("text", bundle.getString("ATTRVAL_CHECKER_RUN_STATUS_RUNNING"));
        oneStatus.put("value", new Integer(1));
        statusOptions.addItem(oneStatus);
        
        oneStatus = new DictionaryData();
        oneStatus.put("text", bundle.getString("ATTRVAL_CHECKER_RUN_STATUS_ERROR"));
        oneStatus.put("value", new Integer(4));
        statusOptions.addItem(oneStatus);
        
        oneStatus = new DictionaryData();
        oneStatus.put("text", bundle.getString("ATTRVAL_CHECKER_RUN_STATUS_COMPLETED"));
        oneStatus.put("value", new Integer(3));
        statusOptions.addItem(oneStatus);

        return statusOptions;
    }

    /**
     * Option values are run-type codes: 4 for all, 3 for running, 2 for completed. These match the
     * codes CheckerCentralTable._convertRunType turns into labels.
     */
    public DataObjectList getRunTypeOptions() {
        ResourceBundle bundle = ResourceBundle.getBundle(HMMsg.class.getName(), m_locale);
        ListDataObjectList typeOptions = new ListDataObjectList();
        DictionaryData      oneType = new DictionaryData();

        oneType.put("text", bundle.getString("ATTRVAL_CHECKER_RUN_TYPE_ALL"));
        oneType.put("value", new Integer(4));
        typeOptions.addItem(oneType);

        oneType = new DictionaryData();
        oneType.put("text", bundle.getString("ATTRVAL_CHECKER_RUN_TYPE_RUNNING"));
        oneType.put("value", new Integer(3));
        typeOptions.addItem(oneType);

        oneType = new DictionaryData();

        oneType.put("text", bundle.getString("ATTRVAL_CHECKER_RUN_TYPE_COMPLETED"));
        oneType.put("value", new Integer(2));
        typeOptions.addItem(oneType);

        return typeOptions;
    }
    
    /**
     * The value -1 stands for all times. Every other value is a span in days, as the labels show:
     * 1 for the last 24 hours, 7 for seven days, 30 for thirty days.
     */
    public DataObjectList getTimeOptions() {
        ResourceBundle bundle = ResourceBundle.getBundle(HMMsg.class.getName(), m_locale);
        ListDataObjectList timeOptions = new ListDataObjectList();
        DictionaryData       oneTime = new DictionaryData();

        oneTime.put("text", bundle.getString("ATTRVAL_TIME_ALL"));
        oneTime.put("value", new Integer(-1));
        timeOptions.addItem(oneTime);

        oneTime = new DictionaryData();
        oneTime.put("text", bundle.getString("ATTRVAL_TIME_LAST_24_HOURS"));
        oneTime.put("value", new Integer(1));
        timeOptions.addItem(oneTime);

        oneTime = new DictionaryData();
        oneTime.put("text", bundle.getString("ATTRVAL_TIME_LAST_7_DAYS"));
        oneTime.put("value", new Integer(7));
        timeOptions.addItem(oneTime);

        oneTime = new DictionaryData();
        oneTime.put("text", bundle.getString("ATTRVAL_TIME_LAST_30_DAYS"));
        oneTime.put("value", new Integer(30));
        timeOptions.addItem(oneTime);

        return timeOptions;
    }
    
    /**
     * The first entry is "all" with an empty value. One entry per checker follows, in list order,
     * with the name used as both text and value, so duplicate checker names give duplicate
     * entries.
     */
    public DataObjectList getCheckerNameOptions() {
        ResourceBundle bundle = ResourceBundle.getBundle(HMMsg.class.getName(), m_locale);
        ListDataObjectList checkerNameOptions = new ListDataObjectList();
        DictionaryData checkerName = null;
        String checkerNameAll = bundle.getString("ATTRVAL_CHECKER_NAME_ALL");
        checkerName = new DictionaryData();
        checkerName.put("text", checkerNameAll);
        checkerName.put("value", "");
        checkerNameOptions.addItem(checkerName);
        {
            for (int i = 0; i < m_checkers.size(); i++) {
                Checker checker = m_checkers.get(i);
                String name = checker.getName();
                checkerName = new DictionaryData();
                checkerName.put("text", name);
                checkerName.put("value", name);
                checkerNameOptions.addItem(checkerName);
            }
        }
        return checkerNameOptions;
    }
}
