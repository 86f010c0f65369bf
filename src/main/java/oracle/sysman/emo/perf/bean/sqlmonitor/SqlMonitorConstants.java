/*
 * Holds the shared string constants for the SQL monitor code: a base page path and page names,
 * request parameter names and the values compared against them, report level strings, page
 * identifiers, and keys for the mail and data-sending feature. The class has only public static
 * final String fields and no methods, so callers read them directly, as in
 * SqlMonitorConstants.SQL_ID.
 */
package oracle.sysman.emo.perf.bean.sqlmonitor;

/**
 * 	SqlMonitorConstants defines all constants used in SqlMonitor code
 **/
public class SqlMonitorConstants
{
	//page URL 
	public static final String PAGE_PATH = 
		"database/instance/sqlmonitor/";
	/**
	 * Page names carry no file extension; each trailing comment gives the JSP file that the name
	 * goes with.
	 */
	public static final String SQLMONTOR_JSP_PAGE =            				// sqlmonitor.jsp
			"sqlmonitor";
	public static final String SQLMONTOR_DETAIL_JSP_PAGE =     				// sqlmonitorDetail.jsp
			"sqlmonitorDetail";
	public static final String SQLMONTOR_DETAIL_TEXT_JSP_PAGE =    		// sqlmonitorDetailText.jsp
			"sqlmonitorDetailText";
	/**
	 * This value differs from SQLMONTOR_DETAIL_JSP_PAGE only in letter case, and String.equals is
	 * case-sensitive, so the two constants cannot be swapped for one another.
	 */
	public static final String SQLMONITOR_DETAIL_URL = 
			"sqlMonitorDetail";

	// parameter names
	public static final String SQLMONTOR = 
			"sqlmonitor";
	public static final String SOURCE = "source";
	public static final String LIST = "list";
	public static final String DETAIL = "detail";
	public static final String SQL_ID = "sqlId";
	public static final String START = "start";
	public static final String EXEC_ID = "execId";
	public static final String PLAN_LOADED = "planLoaded";
	public static final String FORMAT = "format";
	public static final String TEXT = "text";
	/**
	 * The value case is mixed here: TEXT and HTML are lower case while XML and HTML_TEXT are upper
	 * case, so any exact comparison against them must match that case.
	 */
	public static final String HTML = "html";
	public static final String XML = "XML";
	public static final String HTML_TEXT = "HTML_TEXT";
	public static final String EM = "EM";
	public static final String BACK_URL = "backURL";
	public static final String TARGET = "target";
	public static final String TYPE = "type";
	public static final String EXEC = "EXEC";
	public static final String DONE = "DONE";
	public static final String EVENT = "event";
	public static final String KILL_SESSION = "killSession";
	public static final String SID = "sid";
	public static final String SERIAL = "serial";
	public static final String ERROR = "error";
	public static final String SUCCEED = "succeed";
	/**
	 * Unlike the other constants, this one is a readable phrase with a space rather than a single
	 * token.
	 */
	public static final String INVALID_PARAM = "Invalid Parameter";
	public static final String PAGE_ID = "pageId";
	public static final String FORMAT_SQL = "formatSQL";
	public static final String SQL_TEXT = "sqlText";
	public static final String LAST_REFRESH = "lastRefresh";
	public static final String INST_ID = "instId";
	public static final String TEXT_REPORT = "textReport";
	public static final String END = "end";
	public static final String CHART = "chart";
	public static final String INTERVAL = "interval";
	public static final String DOP = "dop";
	public static final String INST = "inst";
	/**
	 * This is the text "true", so it is matched as a string and not as a boolean.
	 */
	public static final String TRUE = "true";
	public static final String LEVEL = "level";
	public static final String ALL = "all";
	public static final String PLAN = "plan";
	public static final String PARALLEL = "parallel";
	public static final String BASIC = "basic";
	public static final String ACTIVITY = "activity";
	/**
	 * These two begin with '+', the same separator the level strings below use, so they can be
	 * appended to one of them; for example, BASIC_LEVEL + ACT_LEVEL gives "basic+activity".
	 */
	public static final String EM_LEVEL = "+em";
	public static final String ACT_LEVEL = "+activity";
	public static final String ALL_LEVEL2 = 
			"basic+plan+sql_fulltext+parallel+histogram+binds";
	/**
	 * This is the only level string that contains a '-' item as well as '+' items.
	 */
	public static final String ACTIVITY_LEVEL = 
			"basic+histogram-plan_histogram";
	public static final String ALL_LEVEL = 
			"basic+plan+sql_text+parallel";
	public static final String PLAN_LEVEL = 
			"basic+plan";
	public static final String PARALLEL_LEVEL = 
			"basic+parallel";
	/**
	 * This has the same value as BASIC, and every multi-part level string above also starts with
	 * "basic".
	 */
	public static final String BASIC_LEVEL = "basic";
	
	// page ids
	public static final String SQL_MONITOR_PAGE = 
		"sqlMonitorPage";
	public static final String SQL_DETAIL_MONITOR_PAGE =
		"sqlDetailMonitorPage";
	public static final String SESS_MONITOR_PAGE = 
			"sessMonitorPage";
	public static final String SQL_MONITOR_DETAIL_PAGE = 
			"sqlMonitorDetailPage";
	
	// send mail names
	public static final String STATUS = "status";
	public static final String REPORT = "report";
	public static final String SEND_MAIL = "sendMail";
	public static final String SEND_DATA = "sendData";
	public static final String FROM = "from";
	public static final String TO = "to";
	public static final String TLS = "tls";
	public static final String SSL = "ssl";
	public static final String CHECK_SMTP = "checkSmtp";
	public static final String GC_VERSION = "gc_version";
	public static final String DB_VERSION = "db_version";
	public static final String EM_LOCALE = "em_locale";
	public static final String ORA_DATABASE = "oracle_database";
	public static final String RAC_DATABASE = "rac_database";
	public static final String DATA = "data";
	public static final String BASE_PATH = "basePath";
	/**
	 * The value ends in '/', so a file name can be appended directly without adding a separator.
	 */
	public static final String OTN_PATH =
		"http://download.oracle.com/otn_software/";
	
	public static final String TEST11 = "test11";
}
