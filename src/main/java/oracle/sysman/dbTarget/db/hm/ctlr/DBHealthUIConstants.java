/*
 * Holds the shared keys, page view paths and option values of the DBHealth pages; DBHealthPageView
 * uses PARAM_ID to put a problem's ID into each chart link.
 */
package oracle.sysman.dbTarget.db.hm.ctlr;

public class DBHealthUIConstants {

    public static final String DB_HEALTH_BASE = "database/hm/DBHealth"; 

    /* Attribute */
    public static final String ATTR_DB_HEALTH_PAGE_VIEW = "DBHealthPageView";
    public static final String ATTR_DB_WAITS_BEAN = "waitsBean";

    public static final String ATTR_HDM_MSG_BUNDLE = "HDMMsgBundle";
	 
    public static final String ATTR_RESULTDATA = "resultData";

    public static final String ATTR_PAGE_FORWARD = "fwdRqd";


    /* Page View Names */
    public static final String DB_HEALTH_PAGE = DB_HEALTH_BASE;   
	 
    public static final String PROBLEM_DETAIL_PAGE = "swb/prbIncidents";


    public static final String SWB_HOME_PAGE = "swb/homeProblems";

    public static final String PERFORMANCE_PAGE = "database/instance/sitemap";

    /* Constants */
    public static final String KEY_ERRORS = "errors"; 
    /**
     * Interval tab values for the 24-hour, 7-day and custom options; the first two equal their day
     * counts.
     */
    public static final int VALUE_LAST_24_HOURS = 1; 
    public static final int VALUE_LAST_7_DAYS = 7;
    public static final int VALUE_CUSTOM = 0;
    public static final String KEY_VALUE = "value";

    /* Page parameters */
    /* interval: tab option */
    public static final String PARAM_INTERVAL = "invl";
    /* Problem ID to view details */
    public static final String PARAM_ID = "id";

     /* cache keys for tracking last request result */
    public static final String WAITS_BEAN_CACHE_KEY = "createWaitsBean";
}
