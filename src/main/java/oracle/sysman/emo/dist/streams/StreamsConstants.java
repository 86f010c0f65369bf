/*
 * Gathers the string keys and literal values the streams pages share: request attribute names for
 * beans, page and table parameter names, metric column names, streams role values, component list
 * sources and archive destination names. Values are compared as exact strings, so
 * StreamsOverviewBean's role checks, for example, depend on the role values below staying exactly
 * as written.
 */
package oracle.sysman.emo.dist.streams;

/******************************************************************
 *
 * <b>
 *
 *   Implements constants used by all portions of the streams deployment
 *   section
 *  
 ******************************************************************/

public class StreamsConstants {

	// for storing the bean in the request
	public static final String STREAM_BEAN		   = "STREAM_BEAN";
	/**
	 * Together with STREAM_BEAN above, names a request attribute; each value is the same text as
	 * its constant name.
	 */
	public static final String STREAM_SETUP_BEAN  = "STREAM_SETUP_BEAN";

	// for alert page title and content
	public static final String TITLE_TEXT = "titleText";
	public static final String MAIN_TEXT = "mainText";

	//for errors table key
	public static final String ERROR_TABLE_KEY = "errors";

	//for message display type
	public static final String MSG_TYPE = "messageType";

	//for table display properties
	public static final String NUM_ROWS   = "numRows";
	/**
	 * The value is "blockTab", not "blockSize"; StreamsErrorsList answers a literal "blockSize"
	 * select key, so this constant does not name that key.
	 */
	public static final String BLOCK_SIZE = "blockTab";
	public static final String START_INDEX= "startIndex";

	public static final String SELECTED = "selected";
	public static final String SEL_COND = "selCond";
	
	//for inbound condition
	public static final String INVOCATION_PAGE     = "invocationPage";
	public static final String SOURCE_PAGE         = "sourcePage";
	//this defines the state, i.e tab, within the streams address pages.
	public static final String STREAMS_TOPO_PAGE_TYPE  = "streamsTopoPageType";

	/**
	 * These upper-case values spell their constant names exactly, unlike lower-case keys such as
	 * PROPAGATION_PERSQ_PROP below.
	 */
	public static final String TOTAL_NUMBER   = "TOTAL_NUMBER";
	public static final String KBYTES = "KBYTES";
	public static final String READY  = "READY";
	public static final String WAITING = "WAITING";

	//for tab iteration
	public static final String PROPAGATION_PERSQ_PROP = "propagation_persq_prop";
	public static final String PROPAGATION_PERSQ_MSG = "propagation_persq_msg";
	public static final String PROPAGATION_BUFFQ_PROP = "propagation_buffq_prop";
	public static final String PROPAGATION_BUFFQ_MSG = "propagation_buffq_msg";
	public static final String TOTAL_MESSAGES_DEQUEUED = "TOTAL_MESSAGES_DEQUEUED";

	public static final String APPLY_READER = "apply_reader";
	public static final String TOTAL_RECEIVED = "TOTAL_RECEIVED";
	public static final String TOTAL_ASSIGNED = "TOTAL_ASSIGNED";
	public static final String TOTAL_APPLIED = "TOTAL_APPLIED";

	public static final String APPLY_COORD = "apply_coord";
	public static final String NUM_MSGS = "NUM_MSGS";
	public static final String SPILL_MSGS = "SPILL_MSGS";

	public static final String APPLY_QUEUE_PERSQ = "apply_queue_persq";
	public static final String APPLY_QUEUE_BUFFQ = "apply_queue_buffq";

	//for dashboard
	public static final String STREAMS_ROLE_CRIPPLED = "CRIPPLED";
	/**
	 * With CRIPPLED above, these are the roles StreamsOverviewBean tests with a case-sensitive
	 * equals, starting from CRIPPLED, so a role spelled in another case matches none of them.
	 */
	public static final String STREAMS_ROLE_MONITORED = "MONITORED";
	public static final String STREAMS_ROLE_DESIGNATED = "DESIGNATED";
		
	public static final String STREAMS_COMPLIST_SRC_DB = "DB";
	public static final String STREAMS_COMPLIST_SRC_PERFADV = "PERFADV";

	// dest_name
	public static final String LOG_ARCHIVE_DEST_1  = "LOG_ARCHIVE_DEST_1";
	/**
	 * With LOG_ARCHIVE_DEST_1 above, ten destination names numbered 1 through 10, each spelled
	 * exactly as its constant.
	 */
	public static final String LOG_ARCHIVE_DEST_2  = "LOG_ARCHIVE_DEST_2";
	public static final String LOG_ARCHIVE_DEST_3  = "LOG_ARCHIVE_DEST_3";
	public static final String LOG_ARCHIVE_DEST_4  = "LOG_ARCHIVE_DEST_4";
	public static final String LOG_ARCHIVE_DEST_5  = "LOG_ARCHIVE_DEST_5";
	public static final String LOG_ARCHIVE_DEST_6  = "LOG_ARCHIVE_DEST_6";
	public static final String LOG_ARCHIVE_DEST_7  = "LOG_ARCHIVE_DEST_7";
	public static final String LOG_ARCHIVE_DEST_8  = "LOG_ARCHIVE_DEST_8";
	public static final String LOG_ARCHIVE_DEST_9  = "LOG_ARCHIVE_DEST_9";
	public static final String LOG_ARCHIVE_DEST_10 = "LOG_ARCHIVE_DEST_10";
	
	/**
	 * SYSDATE and SYSTIMESTAMP are the names of Oracle SQL's current date and current timestamp
	 * functions.
	 */
	public static final String SYSDATE = "SYSDATE";
	public static final String SYSTIMESTAMP = "SYSTIMESTAMP";
	
	// col_name
	public static final String colNameKey = "colNameKey";
}
