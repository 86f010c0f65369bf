/*
 * Holds, as string constants, the SQL queries and PL/SQL blocks used to read and manage capture
 * processes through DBA_CAPTURE, the streams rule views, the V$ and GV$ views and
 * DBMS_CAPTURE_ADM. Every statement uses JDBC-style ? placeholders that callers bind by position,
 * so the order of the ? marks in each string is the contract with its caller. Several statements
 * come in _102, _101 and _92 forms, or in plain and RAC forms, that return different column sets.
 * A caller must use the form that matches its code path and read columns at that form's positions.
 * The class holds no state.
 */
package oracle.sysman.emo.dist.streams.capture;

public class CaptureSQLList
{

	/**
	 * STATUS_CHANGE_TIME comes back as formatted text with a 12-hour clock, not as a date value,
	 * so callers cannot compare or sort it as a time.
	 */
	public static final String VIEW_GEN = " SELECT CAPTURE_NAME, QUEUE_NAME, QUEUE_OWNER, STATUS, ERROR_NUMBER, " +
		         "to_char(STATUS_CHANGE_TIME,'Mon DD, YYYY HH12:MI:SS AM') FROM DBA_CAPTURE WHERE CAPTURE_NAME = ? ";

	public static final String VIEW_DB = " SELECT SOURCE_DATABASE, SOURCE_DBID, CAPTURE_TYPE, USE_DATABASE_LINK, " +
		         "LOGFILE_ASSIGNMENT, LOGMINER_ID FROM DBA_CAPTURE  WHERE CAPTURE_NAME = ?";

	/**
	 * NVL turns a missing rule set or owner into the literal 'n/a', so a capture with no negative
	 * rule set still returns one row, and callers must test for 'n/a' rather than null.
	 */
	public static final String VIEW_RULES = " SELECT NVL(RULE_SET_NAME,'n/a'), NVL(RULE_SET_OWNER,'n/a'), " +
		         "NVL(NEGATIVE_RULE_SET_NAME,'n/a'), NVL(NEGATIVE_RULE_SET_OWNER,'n/a') FROM DBA_CAPTURE WHERE CAPTURE_NAME =? ";

	/**
	 * Returns seven columns. VIEW_SCN_101 drops CHECKPOINT_RETENTION_TIME and returns six.
	 * VIEW_SCN_92 has no FIRST_SCN, so START_SCN moves to column 1 there.
	 */
	public static final String VIEW_SCN_102 = " SELECT FIRST_SCN, START_SCN, CAPTURED_SCN, APPLIED_SCN, " +
		         "MAX_CHECKPOINT_SCN,REQUIRED_CHECKPOINT_SCN,CHECKPOINT_RETENTION_TIME " +
		         "FROM DBA_CAPTURE WHERE CAPTURE_NAME = ?";

	public static final String VIEW_SCN_101 = " SELECT FIRST_SCN, START_SCN, CAPTURED_SCN, APPLIED_SCN, " +
	         	 "MAX_CHECKPOINT_SCN,REQUIRED_CHECKPOINT_SCN FROM DBA_CAPTURE WHERE CAPTURE_NAME = ?";
	
	public static final String VIEW_SCN_92 = " SELECT START_SCN, CAPTURED_SCN, APPLIED_SCN FROM DBA_CAPTURE WHERE CAPTURE_NAME = ?";

	/**
	 * Returns 19 columns, one row for each instance running the capture, joined on INST_ID.
	 * STARTUP_TIME is qualified with the view name because the column name alone would be
	 * ambiguous in this join. The casts make the date columns come back as timestamps.
	 */
	public static final String VIEW_STATS1 = " SELECT cast(CAPTURE_TIME as TIMESTAMP),cast(ENQUEUE_TIME as TIMESTAMP) , " +
					          "cast(GV$STREAMS_CAPTURE.STARTUP_TIME as TIMESTAMP), ELAPSED_CAPTURE_TIME, " +
					  	      "ELAPSED_RULE_TIME, " +
					          "ELAPSED_LCR_TIME, SID, SERIAL#, CAPTURE#,TOTAL_MESSAGES_CAPTURED, " +
					          "CAPTURE_MESSAGE_NUMBER,  cast(CAPTURE_MESSAGE_CREATE_TIME as TIMESTAMP) , " +
					          "AVAILABLE_MESSAGE_NUMBER, cast(AVAILABLE_MESSAGE_CREATE_TIME as TIMESTAMP), "+
					          "TOTAL_MESSAGES_ENQUEUED, ENQUEUE_MESSAGE_NUMBER, " +
					          "cast(ENQUEUE_MESSAGE_CREATE_TIME as TIMESTAMP),STATE, INSTANCE_NAME " +
					          "FROM gv$streams_capture, GV$INSTANCE WHERE capture_name = ? and GV$STREAMS_CAPTURE.INST_ID=GV$INSTANCE.INST_ID";
	
	/**
	 * Same as VIEW_STATS1 without AVAILABLE_MESSAGE_NUMBER and AVAILABLE_MESSAGE_CREATE_TIME, so
	 * it returns 17 columns. Every column after CAPTURE_MESSAGE_CREATE_TIME shifts left by two;
	 * for example, STATE is column 16 here and column 18 there.
	 */
	public static final String VIEW_STATS_92 = " SELECT cast(CAPTURE_TIME as TIMESTAMP),cast(ENQUEUE_TIME as TIMESTAMP) , " +
					          "cast(GV$STREAMS_CAPTURE.STARTUP_TIME as TIMESTAMP), ELAPSED_CAPTURE_TIME, " +
					  	      "ELAPSED_RULE_TIME, " +
					          "ELAPSED_LCR_TIME, SID, SERIAL#, CAPTURE#,TOTAL_MESSAGES_CAPTURED, " +
					          "CAPTURE_MESSAGE_NUMBER,  cast(CAPTURE_MESSAGE_CREATE_TIME as TIMESTAMP) ," +
					          "TOTAL_MESSAGES_ENQUEUED, ENQUEUE_MESSAGE_NUMBER, "+ 
					          "cast(ENQUEUE_MESSAGE_CREATE_TIME as TIMESTAMP),STATE,INSTANCE_NAME " +
					          "FROM gv$streams_capture, GV$INSTANCE WHERE capture_name = ?  and GV$STREAMS_CAPTURE.INST_ID=GV$INSTANCE.INST_ID";
	
	/**
	 * Binds in order: capture name, parameter name, value. The value goes in as a bound string.
	 */
	public static final String UPDATE_PARAM = " BEGIN \n DBMS_CAPTURE_ADM.SET_PARAMETER(" +
										   "    capture_name  => ? , " +
						                   "   parameter   => ? , " +
										   "   value   => ? " +
						                   "); " +
						                   " END; \n";

	/**
	 * Both calls run in one anonymous block, so if CREATE_RULE_SET raises an error, ALTER_CAPTURE
	 * never runs. There are three binds: rule set name, capture name and negative rule set name.
	 * To attach the set just created, the caller must pass the same name for the first and third.
	 */
	public static final String CREATE_CAPTURE_RULESET = " BEGIN \n DBMS_RULE_ADM.CREATE_RULE_SET(" +
        									       "    rule_set_name  => ? " +
        									       "); " +
        									       "\n  DBMS_CAPTURE_ADM.ALTER_CAPTURE(" +
        									       "    capture_name           => ? , " +
        									       "   negative_rule_set_name => ? " +
        									       "); " +
        									       "\n  END; \n";
	
	public static final String SELECT_PARAM = " SELECT PARAMETER, VALUE, SET_BY_USER FROM DBA_CAPTURE_PARAMETERS WHERE CAPTURE_NAME = ?";

	/**
	 * The second bind is a LIKE pattern, so the caller supplies any wildcards, such as %ORD%. The
	 * _NOCRIT forms drop that condition and take only the streams name.
	 */
	public static final String SEARCH_POSITIVE = " SELECT SCHEMA_NAME, OBJECT_NAME, RULE_SET_TYPE, RULE_TYPE, RULE_OWNER, RULE_NAME, STREAMS_RULE_TYPE, SAME_RULE_CONDITION FROM ALL_STREAMS_RULES WHERE  RULE_SET_TYPE = 'POSITIVE' AND STREAMS_TYPE = 'CAPTURE' AND STREAMS_NAME = ? AND RULE_NAME LIKE ?";

	public static final String SEARCH_NEGATIVE = " SELECT SCHEMA_NAME, OBJECT_NAME, RULE_SET_TYPE, RULE_TYPE, RULE_OWNER, RULE_NAME, STREAMS_RULE_TYPE, SAME_RULE_CONDITION FROM ALL_STREAMS_RULES WHERE  RULE_SET_TYPE = 'NEGATIVE' AND STREAMS_TYPE = 'CAPTURE' AND STREAMS_NAME = ? AND RULE_NAME LIKE ?";
	
	public static final String SEARCH_POSITIVE_NOCRIT = " SELECT SCHEMA_NAME, OBJECT_NAME, RULE_SET_TYPE, RULE_TYPE, RULE_OWNER, RULE_NAME, STREAMS_RULE_TYPE, SAME_RULE_CONDITION FROM ALL_STREAMS_RULES WHERE  RULE_SET_TYPE = 'POSITIVE' AND STREAMS_TYPE = 'CAPTURE' AND STREAMS_NAME = ?";

	public static final String SEARCH_NEGATIVE_NOCRIT = " SELECT SCHEMA_NAME, OBJECT_NAME, RULE_SET_TYPE, RULE_TYPE, RULE_OWNER, RULE_NAME, STREAMS_RULE_TYPE, SAME_RULE_CONDITION FROM ALL_STREAMS_RULES WHERE  RULE_SET_TYPE = 'NEGATIVE' AND STREAMS_TYPE = 'CAPTURE' AND STREAMS_NAME = ?";

	/**
	 * The bind order is reversed compared with the other searches: the streams rule type comes
	 * first, then the streams name.
	 */
	public static final String SEARCH_CAPTURE_OBJECTS_STREAMS_RULE_TYPE = " SELECT SCHEMA_NAME, OBJECT_NAME, RULE_SET_TYPE, RULE_TYPE, RULE_OWNER, RULE_NAME, STREAMS_RULE_TYPE, SAME_RULE_CONDITION FROM ALL_STREAMS_RULES WHERE  STREAMS_RULE_TYPE = ? AND STREAMS_TYPE = 'CAPTURE' AND STREAMS_NAME = ? ";
	
	/**
	 * Same columns as the rule-type search with no type filter, so it takes only the streams name.
	 */
	public static final String SEARCH_CAPTURE_OBJECTS_STREAMS_RULE_TYPE_ALL = " SELECT SCHEMA_NAME, OBJECT_NAME, RULE_SET_TYPE, RULE_TYPE, RULE_OWNER, RULE_NAME, STREAMS_RULE_TYPE, SAME_RULE_CONDITION FROM ALL_STREAMS_RULES WHERE  STREAMS_TYPE = 'CAPTURE' AND STREAMS_NAME = ? ";

	/**
	 * RULE_TYPE is bound first, then the streams name.
	 */
	public static final String SEARCH_CAPTURE_OBJECTS_CHANGE_TYPE = " SELECT SCHEMA_NAME, OBJECT_NAME, RULE_SET_TYPE, RULE_TYPE, RULE_OWNER,RULE_NAME, STREAMS_RULE_TYPE, SAME_RULE_CONDITION FROM ALL_STREAMS_RULES WHERE  RULE_TYPE = ? AND STREAMS_TYPE = 'CAPTURE' AND STREAMS_NAME = ? ";

	/**
	 * The change type is aliased CHANGE_TYPE, and the literal 'TABLE' is returned under the name
	 * RULE_TYPE. In these _92 queries, the RULE_TYPE column therefore holds the rule level, not
	 * the change type it holds in ALL_STREAMS_RULES. This query returns 6 columns, the schema
	 * query 5 and the global query 4.
	 */
	public static final String SEARCH_TABLE_RULES_92 =  " SELECT TABLE_OWNER,TABLE_NAME , RULE_TYPE CHANGE_TYPE, RULE_OWNER, RULE_NAME, 'TABLE' RULE_TYPE  FROM DBA_STREAMS_TABLE_RULES WHERE STREAMS_NAME=? AND STREAMS_TYPE='CAPTURE'";
	
	public static final String SEARCH_SCHEMA_RULES_92 = " SELECT SCHEMA_NAME , RULE_TYPE CHANGE_TYPE, RULE_OWNER, RULE_NAME, 'SCHEMA' RULE_TYPE  FROM DBA_STREAMS_SCHEMA_RULES WHERE STREAMS_NAME= ? AND STREAMS_TYPE='CAPTURE'";
	
	public static final String SEARCH_GLOBAL_RULES_92 = " SELECT RULE_TYPE CHANGE_TYPE, RULE_OWNER, RULE_NAME, 'GLOBAL' RULE_TYPE  FROM DBA_STREAMS_GLOBAL_RULES WHERE STREAMS_NAME= ? AND STREAMS_TYPE='CAPTURE'";
	
	/**
	 * Each UNION branch is padded to the six columns of the table branch. Takes nine binds in
	 * three groups, one group per branch: streams name, rule-type LIKE pattern, rule-name LIKE
	 * pattern. The caller repeats the same three values three times. UNION also removes duplicate
	 * rows.
	 */
	public static final String SEARCH_ALL_RULES_92 = " SELECT TABLE_OWNER,TABLE_NAME , RULE_TYPE CHANGE_TYPE, RULE_OWNER, RULE_NAME, 'TABLE' RULE_TYPE  FROM DBA_STREAMS_TABLE_RULES WHERE STREAMS_NAME=? AND STREAMS_TYPE='CAPTURE' AND RULE_TYPE LIKE ? AND RULE_NAME LIKE ? " +
														"UNION SELECT SCHEMA_NAME,'' , RULE_TYPE CHANGE_TYPE, RULE_OWNER, RULE_NAME, 'SCHEMA' RULE_TYPE  FROM DBA_STREAMS_SCHEMA_RULES WHERE STREAMS_NAME=? AND STREAMS_TYPE='CAPTURE' AND RULE_TYPE LIKE ? AND RULE_NAME LIKE ? " +
														"UNION SELECT '','' , RULE_TYPE CHANGE_TYPE, RULE_OWNER, RULE_NAME, 'GLOBAL' RULE_TYPE  FROM DBA_STREAMS_GLOBAL_RULES WHERE STREAMS_NAME=? AND STREAMS_TYPE='CAPTURE' AND RULE_TYPE LIKE ? AND RULE_NAME LIKE ?";
	
	/**
	 * Both binds are the capture name, resolving the queue name and owner through DBA_CAPTURE. The
	 * second column is the count not spilled; for example, NUM_MSGS 100 with SPILL_MSGS 30 gives
	 * 30 and 70. If no queue row matches, the aggregates still return one row, with both values
	 * null.
	 */
	public static final String QUEUE_STATS =  " SELECT SUM(SPILL_MSGS),SUM(NUM_MSGS)-SUM(SPILL_MSGS) FROM V$BUFFERED_QUEUES WHERE QUEUE_NAME = " +
									   "(SELECT QUEUE_NAME FROM DBA_CAPTURE WHERE CAPTURE_NAME = ?) AND " +
									   "QUEUE_SCHEMA = (SELECT QUEUE_OWNER FROM DBA_CAPTURE WHERE CAPTURE_NAME = ?)";
	
	
	/**
	 * DUAL has exactly one row, so joining it leaves the row count unchanged. The database clock
	 * comes back as text next to the two message counters.
	 */
	public static final String MSG_STATS = " SELECT to_char(SYSDATE,'DD/MM/YYYY HH24:MI AM'), TOTAL_MESSAGES_CAPTURED,  "+
											"TOTAL_MESSAGES_ENQUEUED FROM V$STREAMS_CAPTURE , DUAL WHERE CAPTURE_NAME = ? ";
	
	/**
	 * Returns one VALUE row for each of the two parameters. The parameter name is not selected, so
	 * the rows carry no label.
	 */
	public static final String PARALLEL_MAX_SERVERS = "SELECT VALUE FROM v$parameter WHERE NAME='parallel_max_servers' OR NAME='processes'";					
		
	
	/**
	 * Takes no binds. The (+) outer join keeps captures with no V$STREAMS_CAPTURE row, and their
	 * STATE comes back null. Returns 12 columns; the _92 form returns 7 in a different order.
	 */
	public static final String CAPTURE_MAIN = " SELECT DBA_CAPTURE.CAPTURE_NAME, SOURCE_DATABASE, " +
			 							"RULE_SET_NAME, NEGATIVE_RULE_SET_NAME, QUEUE_NAME, STATUS, FIRST_SCN, START_SCN, " +
			 							"CAPTURE_TYPE, ERROR_NUMBER,QUEUE_OWNER, STATE FROM DBA_CAPTURE , V$STREAMS_CAPTURE " +
			 							"WHERE V$STREAMS_CAPTURE.CAPTURE_NAME (+)= DBA_CAPTURE.CAPTURE_NAME";
	
	public static final String CAPTURE_MAIN_STATE = " SELECT STATE FROM V$STREAMS_CAPTURE WHERE CAPTURE_NAME = ?";
	
	public static final String CAPTURE_MAIN_92 = " SELECT DBA_CAPTURE.CAPTURE_NAME, " +
			 							"RULE_SET_NAME, QUEUE_NAME, STATUS, START_SCN, QUEUE_OWNER, STATE " +
			 							"FROM DBA_CAPTURE, V$STREAMS_CAPTURE " +
			 							"WHERE V$STREAMS_CAPTURE.CAPTURE_NAME (+)= DBA_CAPTURE.CAPTURE_NAME";
	
	/**
	 * Keeps only captures whose queue's queue table has OWNER_INSTANCE equal to the number of the
	 * instance named by the bind. It selects no STATE, so callers fetch state per capture with
	 * CAPTURE_MAIN_RAC_STATE.
	 */
	public static final String CAPTURE_MAIN_RAC = " SELECT C.CAPTURE_NAME, SOURCE_DATABASE, " +
			 							"RULE_SET_NAME,NEGATIVE_RULE_SET_NAME, QUEUE_NAME, STATUS, FIRST_SCN, START_SCN, " +
			 							"CAPTURE_TYPE, ERROR_NUMBER,QUEUE_OWNER FROM DBA_CAPTURE C, DBA_QUEUE_TABLES T, DBA_QUEUES Q " +
			 							"WHERE C.QUEUE_OWNER = Q.OWNER AND C.QUEUE_NAME = Q.NAME " +
			 							"AND Q.QUEUE_TABLE = T.QUEUE_TABLE AND Q.OWNER = T.OWNER " +
			 							"AND T.OWNER_INSTANCE = (SELECT INSTANCE_NUMBER FROM GV$INSTANCE WHERE INSTANCE_NAME = ?)";
	
	/**
	 * Unlike CAPTURE_MAIN_RAC, this outer-joins GV$STREAMS_CAPTURE, so STATE is the seventh column
	 * and is null for a capture with no row there.
	 */
	public static final String CAPTURE_MAIN_92RAC = " SELECT C.CAPTURE_NAME, " +
														"RULE_SET_NAME, QUEUE_NAME, STATUS, START_SCN, QUEUE_OWNER, STATE " +
														"FROM DBA_CAPTURE C, GV$STREAMS_CAPTURE  V, DBA_QUEUE_TABLES T, DBA_QUEUES Q " +
														"WHERE C.QUEUE_OWNER = Q.OWNER AND C.QUEUE_NAME = Q.NAME " +
														"AND Q.QUEUE_TABLE = T.QUEUE_TABLE AND Q.OWNER = T.OWNER "+
														"AND T.OWNER_INSTANCE = (SELECT INSTANCE_NUMBER FROM GV$INSTANCE WHERE INSTANCE_NAME = ?) "+
														"AND V.CAPTURE_NAME (+)=C.CAPTURE_NAME";
	
	/**
	 * Binds in order: instance name, then capture name. NVL covers only a null STATE; if the
	 * capture has no row on that instance, the query returns no row at all rather than 'n/a'.
	 */
	public static final String CAPTURE_MAIN_RAC_STATE = "SELECT NVL(GV$STREAMS_CAPTURE.STATE,'n/a') FROM GV$STREAMS_CAPTURE, GV$INSTANCE " +
														   "WHERE GV$STREAMS_CAPTURE.INST_ID=GV$INSTANCE.INST_ID " +
														   "AND GV$INSTANCE.INSTANCE_NAME =? " +
														   "AND CAPTURE_NAME = ? ";
	

	/**
	 * Four binds: capture name, start SCN, first SCN, retention time. The _INF form takes only the
	 * first three.
	 */
	public static final String UPDATE_SCN_102 = " BEGIN\n DBMS_CAPTURE_ADM.ALTER_CAPTURE( " +
												     "  capture_name => ?, " +
												     "  start_scn    => ?, " +
												     "  first_scn    => ?, " +
												     "  checkpoint_retention_time  => ?" +
												     "); " +
												     "END; \n";	

	
	// checkpoint retention set to DBMS_CAPTURE_ADM.INFINITE
	public static final String UPDATE_SCN_102_INF = " BEGIN\n DBMS_CAPTURE_ADM.ALTER_CAPTURE( " +
	  											  	   "  capture_name => ?, " +
	  											  	   "  start_scn    => ?, " +
	  											  	   "  first_scn    => ?, " +
	  											  	   "  checkpoint_retention_time  => DBMS_CAPTURE_ADM.INFINITE" +
	  											  	   "); " +
	  											  	   "END; \n";	

	/**
	 * Three binds: capture name, start SCN, first SCN. UPDATE_SCN_92 takes only the first two.
	 */
	public static final String UPDATE_SCN_101 = " BEGIN\n DBMS_CAPTURE_ADM.ALTER_CAPTURE( " +
												   	 "  capture_name => ?, " +
												   	 "  start_scn    => ?, "+
												   	 "  first_scn    => ?" +						  				  	 
							          			   "); "+
							          			   "END; \n";

	public static final String UPDATE_SCN_92 = " BEGIN\n DBMS_CAPTURE_ADM.ALTER_CAPTURE( " +
												     "  capture_name => ?, " +
												     "  start_scn    => ?" +						  				  	 
							          				 "); "+
							          				 "END; \n";

	public static final String CAPTURE_STATUS = "SELECT STATUS FROM DBA_CAPTURE WHERE CAPTURE_NAME = ?";

	public static final String START_CAPTURE = " BEGIN\n DBMS_CAPTURE_ADM.START_CAPTURE( " +
												  "  capture_name => ?);\n" +
												  " END; \n";

	public static final String STOP_CAPTURE = " BEGIN\n DBMS_CAPTURE_ADM.STOP_CAPTURE( " +
												 "  capture_name => ?);\n" +
												 " END; \n";
	
    
	/**
	 * Passes drop_unused_rule_sets => true, so the package also drops the capture's rule sets when
	 * it finds them unused. DELETE_CAPTURE_92 omits this argument, so the package default applies.
	 */
	public static final String DELETE_CAPTURE = " BEGIN\n  DBMS_CAPTURE_ADM.DROP_CAPTURE( " +
                                                   "    capture_name          => ?, " +
                                                   "    drop_unused_rule_sets => true);\n " +
                                                   " END;";
	
	public static final String DELETE_CAPTURE_92 = " BEGIN\n  DBMS_CAPTURE_ADM.DROP_CAPTURE( " +
                                               "    capture_name          => ?);\n " +
                                               " END;";

	
	/**
	 * Returns 25 columns. VIEW_CAPTURE_DETAILS_101 has the same first 22 and stops after
	 * REQUIRED_CHECKPOINT_SCN. STATUS_CHANGE_TIME is cast to a timestamp here, unlike the
	 * formatted text in VIEW_GEN.
	 */
	public static final String VIEW_CAPTURE_DETAILS_102 = " SELECT CAPTURE_NAME, QUEUE_NAME, QUEUE_OWNER, STATUS, " +
									  "ERROR_MESSAGE, cast(STATUS_CHANGE_TIME as TIMESTAMP), SOURCE_DATABASE, SOURCE_DBID, CAPTURE_TYPE, " +
									  "USE_DATABASE_LINK, LOGFILE_ASSIGNMENT, LOGMINER_ID, " +
									  "NVL(RULE_SET_NAME, 'n/a' ), NVL(RULE_SET_OWNER, 'n/a' ), " +
									  "NVL(NEGATIVE_RULE_SET_NAME, 'n/a' ), NVL(NEGATIVE_RULE_SET_OWNER, 'n/a' )," +
									  "FIRST_SCN, START_SCN, CAPTURED_SCN, APPLIED_SCN, MAX_CHECKPOINT_SCN," +
		  				              "REQUIRED_CHECKPOINT_SCN,CHECKPOINT_RETENTION_TIME,  VERSION, LAST_ENQUEUED_SCN " +
									  "FROM DBA_CAPTURE WHERE CAPTURE_NAME = ?";
	
	public static final String VIEW_CAPTURE_DETAILS_101 = " SELECT CAPTURE_NAME, QUEUE_NAME, QUEUE_OWNER, STATUS, " +
							  "ERROR_MESSAGE, cast(STATUS_CHANGE_TIME as TIMESTAMP), SOURCE_DATABASE, SOURCE_DBID, CAPTURE_TYPE, " +
							  "USE_DATABASE_LINK, LOGFILE_ASSIGNMENT, LOGMINER_ID, " +
							  "NVL(RULE_SET_NAME, 'n/a' ), NVL(RULE_SET_OWNER, 'n/a' ), " +
							  "NVL(NEGATIVE_RULE_SET_NAME, 'n/a' ), NVL(NEGATIVE_RULE_SET_OWNER, 'n/a' )," +
							  "FIRST_SCN, START_SCN, CAPTURED_SCN, APPLIED_SCN, MAX_CHECKPOINT_SCN," +
	  				          "REQUIRED_CHECKPOINT_SCN " +
	 				          "FROM DBA_CAPTURE WHERE CAPTURE_NAME = ?";

	
	/**
	 * Returns only 9 columns, in a different order from the other details queries. Here
	 * RULE_SET_NAME is column 5 and START_SCN is column 7.
	 */
	public static final String VIEW_CAPTURE_DETAILS_92 = " SELECT CAPTURE_NAME, QUEUE_NAME, QUEUE_OWNER, STATUS, " +
	                                                     			  "NVL(RULE_SET_NAME, 'n/a' ), NVL(RULE_SET_OWNER, 'n/a' ), " +
									  							      "START_SCN, CAPTURED_SCN, APPLIED_SCN FROM DBA_CAPTURE " +
								  							          "WHERE CAPTURE_NAME = ?";
	
	/**
	 * All three binds are the capture name. UNION yields one row for each distinct source database
	 * across the three rule views, and rules with no source database show 'n/a'.
	 */
	public static final String SRCDB_92 =  " SELECT NVL(SOURCE_DATABASE,'n/a') FROM DBA_STREAMS_SCHEMA_RULES WHERE " +
			 	"STREAMS_NAME = ? AND STREAMS_TYPE = 'CAPTURE' " +
			 	"UNION SELECT NVL(SOURCE_DATABASE,'n/a') FROM DBA_STREAMS_TABLE_RULES WHERE " +
			 	"STREAMS_NAME = ? AND STREAMS_TYPE = 'CAPTURE' " +
			 	"UNION SELECT NVL(SOURCE_DATABASE,'n/a') FROM DBA_STREAMS_GLOBAL_RULES WHERE " +
			  	"STREAMS_NAME = ? AND STREAMS_TYPE = 'CAPTURE'";
	
	public static final String CAPTURE_ERROR =  " SELECT ERROR_NUMBER, NVL(ERROR_MESSAGE,'n/a') FROM SYS.DBA_CAPTURE WHERE CAPTURE_NAME = ?";
	
	/**
	 * Reads from the GV$ view, so one row can come back for each instance that reports the
	 * capture.
	 */
	public static final String APPLY_DETAILS = "SELECT APPLY_NAME, APPLY_DBLINK, APPLY_MESSAGES_SENT, APPLY_BYTES_SENT FROM " +
												  "GV$STREAMS_CAPTURE WHERE CAPTURE_NAME = ?";
	
	/**
	 * Two binds: streams name, then streams type. TXNID joins the three undo identifiers with
	 * dots, so 5, 12 and 3401 become 5.12.3401. Subtracting two dates gives days, and ACTIVE_SINCE
	 * multiplies that by 86400 to get seconds; for example, 0.01 days becomes 864.00. The filter
	 * 1/(60*24) days equals one minute, so only transactions whose first message is over 60
	 * seconds old appear. The (+) and LEFT OUTER joins keep a transaction that has no matching
	 * session, transaction or instance row, and SID and INSTANCE_NAME are null for it. Rows are
	 * ordered oldest first.
	 */
	public static final String ACTIVE_TXN_LIST = " SELECT A.TXNID, A.TOTAL_MESSAGE_COUNT, A.CUMULATIVE_MESSAGE_COUNT,  " +
			"A.FIRST_MESSAGE_NUMBER, A.FIRST_MESSAGE_TIME, A.LAST_MESSAGE_NUMBER,  " +
			" A.ACTIVE_SINCE , A.SID, I.INSTANCE_NAME " +
			" FROM   ( SELECT ST.XIDUSN || '.' || ST.XIDSLT || '.' || ST.XIDSQN TXNID,    " +
			" ST.TOTAL_MESSAGE_COUNT, ST.CUMULATIVE_MESSAGE_COUNT, ST.FIRST_MESSAGE_NUMBER,  " +
			" ST.FIRST_MESSAGE_TIME, ST.LAST_MESSAGE_NUMBER,  " +
			" ROUND( (ABS(SYSDATE - ST.FIRST_MESSAGE_TIME))*24*60*60, 2) ACTIVE_SINCE , " +
			" S.SID, T.INST_ID instid " +
			" FROM GV$STREAMS_TRANSACTION ST, GV$SESSION S, GV$TRANSACTION T  " +
			" WHERE ST.STREAMS_NAME = ? AND ST.STREAMS_TYPE = ? " +
			" AND ABS(SYSDATE - ST.FIRST_MESSAGE_TIME) > 1/(60*24)  " +
			" AND S.SADDR (+) = T.SES_ADDR   " +
			" AND ST.XIDUSN = T.XIDUSN (+) " +
			" AND ST.XIDSLT = T.XIDSLOT (+) AND ST.XIDSQN = T.XIDSQN (+)  " +
			" ) A  " +
			"LEFT OUTER JOIN GV$INSTANCE I " +
			" ON A.instid = I.inst_id  " +
			" ORDER BY A.FIRST_MESSAGE_TIME ";

	public static final String CAPTURE_TYPE = "SELECT CAPTURE_TYPE FROM DBA_CAPTURE WHERE CAPTURE_NAME=?";
}
