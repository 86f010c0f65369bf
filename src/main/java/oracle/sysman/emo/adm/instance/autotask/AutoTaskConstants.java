/*
 * Shared string and int constants for the automatic maintenance task pages: page paths, request
 * and data-object keys, image locations, and values compared with database rows. The initializer
 * uses the row-key and status constants to fill its window and option lists. The image factory
 * reads INTERVAL and BEGIN_TIME from its properties and compares the interval with the BY_ values.
 * Every comparison shown uses String.equals, so case and exact spelling matter.
 */
package oracle.sysman.emo.adm.instance.autotask;

/**
 * 
 * This class defines numerous constants used by the classes in this package.
 * Most of these are names of emo pages or of elements within data objects.
 *
 */
public class AutoTaskConstants
{
    //used for the source for forwarding to another j2ee page
    //the scheduler window/windowgroup pages
    public static final String PAGE_PATH                = "database/instance/autotask/";
    public static final String AUTOTASK_PAGE            = "database/instance/autoTask";
    public static final String ORA_SCHEDULER_PAGE       = "database/instance/schr/jobs"; // starting page for emrep scheduler
    public static final String EM_JOBS_PAGE             = "jobs/jobsTable";

    public static final String AUTOTASK_URL = "autoTask"; // for the backUrl in autoTask pages
    
    public static final String AUTOTASK_JSP_PAGE = "autotask"; // source for autoTaskConfigSource.xml
    public static final String CONFIG_JSP_PAGE = "config";       // source for the config page
    public static final String SCHEDULER_JSP_PAGE = "scheduler"; // source for autoTaskSchedulerSource.xml


    /**
     * Unlike AUTOTASK_PAGE and the other page paths, this one starts with a slash; without it, it
     * equals PAGE_PATH plus CONFIG_JSP_PAGE, "database/instance/autotask/" + "config".
     */
    public static final String CONFIG_PAGE_NAME = "/database/instance/autotask/config";

    //the true/false setting
    public static final String TRUE = "TRUE";
    /**
     * Flags are stored as these upper-case strings rather than booleans. The initializer writes
     * them into attribute fields and list rows, so code reading those flags has to compare with
     * equals against TRUE or FALSE.
     */
    public static final String FALSE = "FALSE";

    //key for source and dest
    public static final String TASK_NAME         = "task_name";
    public static final String TIME               = "time";
    public static final String TASK_DEST         = "taskDest";
   
    /**
     * The image factory compares the interval property with these. "7" gives a 7-day range and
     * "31" a 31-day range. Any other value, "24" or none included, gives a 24-hour range, but only
     * an exact "24" picks the hourly axis.
     */
    public static final String BY_24_HOURS = "24";
    public static final String BY_7_DAYS = "7";
    public static final String BY_31_DAYS = "31";


    //for the period
    public static final String INTERVAL         = "interval";
    /**
     * Read by the image factory as the chart start. It must parse with the pattern d-M-y H:m:s;
     * otherwise the error is logged and the chart starts at the current time.
     */
    public static final String BEGIN_TIME       = "beginTime";
    public static final String CURRENT_TIME     = "currentTime";

    //for the about page
    public static final String EDIT_PREF        = "editPreferences";
    public static final String CANCEL_URL       = "cancelURL";

    //view resources page
    public static final String STATS_PAGE       = "database/stats/stats";
    public static final String SEG_PAGE         = "database/shrinkAdv/shrinkAdv";
    public static final String VIEW_REP_OBJ     = "viewReportObjectsAnalyzed";

    //for the timeline image
    public static final String TIME_LINE        = "timeLine";
    public static final String LEFT_IMAGE       = "leftImage";
    public static final String RIGHT_IMAGE      = "rightImage";
    //locations of the images
    public static final String LEFT_LOC         = "/images/database/autotask/datepick_left.gif";
    public static final String RIGHT_LOC        = "/images/database/autotask/datepick_right.gif";
    public static final String PREV             = "prev";
    public static final String NEXT             = "next";

    /**
     * Each *_IMAGE key pairs with the *_LOC path of the same prefix below.
     */
    public static final String SUCCEEDED_IMAGE  = "succeededImage";
    public static final String FAILED_IMAGE     = "failedImage";
    public static final String EXECUTED_IMAGE   = "executedImage";
    public static final String SCHEDULED_IMAGE  = "scheduledImage";
    //locations of the images
    public static final String SUCCEEDED_LOC    = "/images/database/autotask/succeeded.gif";
    public static final String FAILED_LOC       = "/images/database/autotask/failed.gif";
    public static final String EXECUTED_LOC     = "/images/database/autotask/exec.gif";
    public static final String SCHEDULED_LOC    = "/images/database/autotask/sched.gif";

    //to load the first page
    public static final String DO_LOAD          = "doLoad";
    public static final String DO_CONFIG        = "doConfig";
    public static final String CONFIGURE        = "configure";
    public static final String PAGENAME         = "pageName";


    //the edit window
    public static final String WIN_EDIT         = "winEdit";
    public static final String SHOW             = "show";
    public static final String HIDE             = "hide";
    public static final String OPT_LINK         = "optLink";
    public static final String HEALTH_LINK      = "healthLink";
    public static final String SEG_LINK         = "segLink";
    public static final String SQL_LINK         = "sqlLink";
    /**
     * Key of the window name in each window-list row. The first row the initializer adds has an
     * empty name and SHOW_LINK TRUE; each later row has a scheduler window name and SHOW_LINK
     * FALSE.
     */
    public static final String WINDOW           = "window";
    public static final String WINDOW_DEST      = "windowDest";
    /**
     * Keys of the per-window client flags. Each holds FALSE when the matching view column is
     * DISABLED, and TRUE for any other value, null included.
     */
    public static final String OPT              = "opt";
    public static final String HEALTH           = "health";
    public static final String SEG              = "seg";
    public static final String SQL              = "sql";

    // for option.xml
    public static final String SHOW_LINK        = "showLink";
    public static final String TITLE            = "title";
    /**
     * In the option list, TRUE marks the resource-percentage row and FALSE the service-name row.
     * The initializer adds them in that order.
     */
    public static final String SHOW_RESOURCE    = "showResource";
    /**
     * The *_RSC keys appear only on the resource row and the *_SERVICE keys only on the service
     * row. Each holds an empty string when the client has no row or a null value.
     */
    public static final String OPT_RSC          = "optRsc";
    public static final String OPT_SERVICE      = "optService";
    public static final String HEALTH_RSC       = "healthRsc";
    public static final String HEALTH_SERVICE   = "healthService";
    public static final String SEG_RSC          = "segRsc";
    public static final String SEG_SERVICE      = "segService";
    public static final String SQL_RSC          = "sqlRsc";
    public static final String SQL_SERVICE      = "sqlService";

    //for calling the window/windowGroup page
    public static final String WIN_PAGE         = "database/instance/schr/window";
    public static final String WINGROUP_PAGE    = "database/instance/schr/windowGroup";
    public static final String EDIT      = "edit";
    public static final String ONAME            = "oname";
    public static final String MAINTENANCE_WINDOW_GROUP = "MAINTENANCE_WINDOW_GROUP";
    public static final String WINGROUP_URL          = "wingrpUrl";
    public static final String OK                  = "ok";
    public static final String CANCEL_CONFIG       = "cancelConfig"; 

    public static final String AUTO_DEST        = "autoDest";
    public static final String SCHEDULER_DEST   = "schedulerDest";
    public static final String JOB_DEST   = "jobDest";

    //resources page
    public static final String STEXT            = "stext";
    public static final String SVAL             = "sval";

    //the auto task types
    public static final String ALL_TYPE = "0";
    public static final String AUTOTASK_TYPE       = "1";
    public static final String SCHEDULER_TYPE      = "2";
    public static final String EMJOB_TYPE          = "3";
    
    public static final String NAME = "name";
    public static final String OWNER = "owner";
	public static final String SCHEDULED_DATE = "scheduledDate";
	public static final String SCHEDULED_DATE_TS = "scheduledDateTS";
	public static final String TYPE = "type";
	public static final String VIEW = "view";
	public static final String SNAME = "sname";
	
    //the real scheduler types
    public static final String WIN = "WINDOW";
    public static final String WIN_GROUP = "WINDOW_GROUP";

    // for pagination
    public static final int BLOCK_SIZE = 25;
    public static final String GOTO = "goto";
    public static final String VALUE = "value";
    public static final String CHANGE_TYPE = "changeType";
    public static final String TITLE_TEXT = "titleText"; // where to put empty text
    public static final String MSG_TEXT = "mainText"; // where to put empty text
    public static final String ERRORS = "errors"; 
    public static final String INFO = "info";

    

    //keys in window portion
    public static final String WIN_LEN         = "window:length";
    public static final String WIN_OPT         = "window:opt:";
    public static final String WIN_HEALTH      = "window:health:";
    public static final String WIN_SEG         = "window:seg:";
    public static final String WIN_SQL         = "window:sql:";

    //keys in option portion
    public static final String OPTION_LEN            = "option:length";
    public static final String OPTION_OPT_RSC        = "option:optRsc:";
    public static final String OPTION_HEALTH_RSC     = "option:healthRsc:";
    public static final String OPTION_SEG_RSC        = "option:segRsc:";
    public static final String OPTION_SQL_RSC        = "option:sqlRsc:";
    public static final String OPTION_OPT_SERVICE    = "option:optService:";
    public static final String OPTION_HEALTH_SERVICE = "option:healthService:";
    public static final String OPTION_SEG_SERVICE    = "option:segService:";
    public static final String OPTION_SQL_SERVICE    = "option:sqlService:";

    //pages
    //destination after clicking
    public static final String TARGET               = "target";
    public static final String WIN_LINK             = "winLink";
    
    
    // run or executions
    public static final String EVENT = "event";
    public static final String RUN_EXEC = "runsOrExecutionsChoice"; // for the radio button
    public static final String RUN = "run";
    public static final String EXECID = "execId";
    public static final String JOBNAME = "jobName";
    public static final String STATE = "state";
    
    public static final String GO = "go";

    //message archive
    public static final String BUNDLE             = "bundle";

    //task names for fetching data
    //values from database
    public static final String OPTIMIZER_STATS =
            "auto optimizer stats collection";
        /**
         * These four names are matched with case-sensitive equals against client_name from
         * dba_autotask_client. A client whose name matches none of them is ignored, which leaves
         * its flag TRUE and its resource and service empty.
         */
        public static final String SEGMENT_ADVISOR =
            "auto space advisor";
        public static final String SQL_TUNE_ADVISOR =
            "sql tuning advisor";
        public static final String HEALTH_MONITOR =
            "Test Client 1";
        
        //auto task status
        public static final String ENABLED = "ENABLED";
        public static final String DISABLED = "DISABLED";
        public static final String COMPLETED = "COMPLETED";
        public static final String SUCCEEDED = "SUCCEEDED";
        
        public static final int NO_ERROR = 0;
        public static final int ERROR = 1;
        
    //show disabled attribute
        public static final  String SHOW_DISABLED = "showDisabled";
        public static final String DISABLED_IMAGE    = "disabledImage";
        public static final String DISABLED_LOC      = "/images/database/autotask/disabled.gif";
        public static final String CONFIRMATIONPROMPT = "confirmationPrompt";
        public static final String CLARIFICATION = "clarification";
        public static final String CONFIRMATIONYES = "confirmationYes";
}
