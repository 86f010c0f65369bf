/*
 * Holds shared constants for the ADR alert log pages, which classes pick up by implementing this
 * interface, as LogAccessTaskBean does. They cover request and error map keys, page paths and help
 * topics, console destinations, event names, time-range choices, millisecond conversions and
 * limits for the task pool. LogAccessTaskBean stores submit errors under MAIN_TEXT and builds its
 * executor from the task limits.
 */
package oracle.sysman.emo.log.adr;

import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;

public interface AdrAlertLogConstants {

    static final String TITLE_TEXT = "titleText";
    static final String MAIN_TEXT = "mainText";
    static final String MESSAGE_TYPE = "messageType";
    static final String ERRORS = "errors";
    /**
     * Topic names are wrapped in this prefix and HELP_SUFFIX, so HELP_TOPIC_LOG_VIEWER becomes
     * "oemdba_consens_alert_log_contents_view_page".
     */
    static final String HELP_PREFIX = "oemdba_consens_";
    static final String HELP_SUFFIX = "_page";
    static final String DEFAULT_BUNDLE = "defaultBundle";
    static final String SDK_BUNDLE = "sdkBundle";

    /**
     * The trailing slash is needed because page names are appended directly, giving
     * "/database/instance/alertlog/adr/adrAlertLogViewer".
     */
    static final String PAGE_PATH_ADR_ALERT_LOG = "/database/instance/alertlog/adr/";
    static final String PAGE_ADR_ALERT_LOG_VIEWER = PAGE_PATH_ADR_ALERT_LOG
                    + "adrAlertLogViewer";
    static final String PAGE_ADR_ALERT_LOG_SEARCH = PAGE_PATH_ADR_ALERT_LOG
                    + "adrAlertLogSearch";
    static final String PAGE_ADR_ALERT_LOG_TASK_PROCESSING = PAGE_PATH_ADR_ALERT_LOG
                    + "adrAlertLogTaskProcessing";

    static final String HELP_TOPIC_LOG_VIEWER = HELP_PREFIX + "alert_log_contents_view"
                    + HELP_SUFFIX;
    static final String HELP_TOPIC_LOG_SEARCH = HELP_PREFIX + "alert_log_contents_search"
                    + HELP_SUFFIX;

    static final String ADR_ALERT_LOG_DEST = "/console/database/instance/adrAlertLogContent";
    static final String DB_SITEMAP_DEST = "/console/database/instance/sitemap";
    static final String RAC_SITEMAP_DEST = "/console/rac/racSitemap";
    /**
     * This is built by calling SwbUrlFactory, so it is not a compile-time constant and is computed
     * when the interface is initialized.
     */
    static final String PROBLEM_DETAIL_DEST = "/console/swb/"
                    + SwbUrlFactory.getPageDesc(SwbUrlFactory.PROBLEM_DETAIL).getUrl();

    public static final String IMAGE_REMOVE = "/images/remove_enabled.gif";

    static final String LOG_ENTRIES_BEAN = "logEntriesBean";
    static final String LOG_MESSAGE_FIELDS_BEAN = "logMessageFieldsBean";

    static final String EVENT_GOTO_VIEW = "gotoView";
    static final String EVENT_GOTO_SEARCH = "gotoSearch";
    static final String EVENT_VIEW_LOG = "viewLog";
    static final String EVENT_SEARCH_LOG = "searchLog";
    static final String EVENT_CANCEL_TASK = "cancelTask";
    static final String EVENT_REMOVE_ROW = "removeRow";
    static final String EVENT_CUSTOM_LOG_LOCATION = "customLogLocation";

    static final String MOST_RECENT = "MOST_RECENT";
    static final String TIME_INTERVAL = "TIME_INTERVAL";
    static final String MOST_RECENT_UNIT_MINUTES = "MINUTES";
    static final String MOST_RECENT_UNIT_HOURS = "HOURS";
    static final String MOST_RECENT_UNIT_DAYS = "DAYS";
    static final String MOST_RECENT_UNIT_WEEKS = "WEEKS";

    static final String AM_VALUE = "AM_VALUE";
    static final String PM_VALUE = "PM_VALUE";

    /**
     * The long literal 1000l makes the arithmetic long, so larger multiples of these values do not
     * overflow int. MILLIS_IN_WEEK is 604,800,000.
     */
    static final long MILLIS_IN_MINUTE = 60 * 1000l;
    static final long MILLIS_IN_HOUR = 60 * MILLIS_IN_MINUTE;
    static final long MILLIS_IN_DAY = 24 * MILLIS_IN_HOUR;
    static final long MILLIS_IN_WEEK = 7 * MILLIS_IN_DAY;

    public static final String TEXT_KEY = "textKey";
    public static final String VALUE_KEY = "valueKey";

    static final String ID_SEARCH_HEADER = "searchHeader";
    static final String ID_ADVANCED_SEARCH_HEADER = "advancedSearchHeader";

    /**
     * In MessageFormat syntax, doubled quotes give one quote and '{' and '}' give literal braces.
     * With "t1" and "3" the result is submitForm('form', true, { event: 'removeRow', source: 't1',
     * value: '3' }).
     */
    public static final String URL_REMOVE_ROW = "submitForm(''form'', true, '{'"
                    + " event: ''removeRow'', source: ''{0}'', value: ''{1}'' '}')";

    /**
     * These set the queue capacity and the maximum pool size. With a core size of 0, extra threads
     * start only once 1024 tasks are queued.
     */
    public static final int MAX_QUEUED_TASKS = 1024;
    public static final int MAX_RUNNING_TASKS = 5;

    /**
     * This is in seconds, since reset passes it to awaitTermination with TimeUnit.SECONDS.
     */
    public static final int EXECUTOR_SHUTDOWN_WAIT_TIME = 5;

}
