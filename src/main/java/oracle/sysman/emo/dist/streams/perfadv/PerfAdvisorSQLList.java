/*
 * Holds, as public string constants, the SQL that the Streams performance advisor runs against the
 * DBA_STREAMS_TP_* topology and statistics views, the Enterprise Manager repository tables and the
 * session views. Each constant is either a query or a PL/SQL block with positional ? placeholders,
 * so a caller must bind values in the order they appear in the text. Most statistics queries limit
 * themselves to the newest advisor run through a max(ADVISOR_RUN_ID) subquery, so their results
 * reflect only the latest analysis. The class holds only these constants.
 */
package oracle.sysman.emo.dist.streams.perfadv;

/**
 *	This class contains all the SQLs to be used throughout the advisor
 */
public class PerfAdvisorSQLList {

	/**
	 * One bind, the user name; a returned row means the name is listed in
	 * DBA_STREAMS_ADMINISTRATOR, and no rows means it is not.
	 */
	public static final String IS_STREAMS_ADMIN =
							"select username from DBA_STREAMS_ADMINISTRATOR where username=?";
	/**
	 * Three binds, in order: source database pattern, destination database pattern and path id
	 * pattern, all compared with LIKE so '%' matches everything. The link table is joined to
	 * itself, with l1 pinned to the lowest position of its path and l2 to the highest, giving each
	 * path's first source database and last destination database. Example: for a path whose links
	 * sit at positions 1, 2 and 3, l1 is the position 1 link and l2 the position 3 link.
	 */
	public static final String GET_STREAMS_LIST =
							" select l1.path_id, l1.source_component_db, l2.destination_component_db " +
							" from dba_streams_tp_component_link l1, dba_streams_tp_component_link l2 " +
							" where l1.path_id=l2.path_id and " +
							" l1.source_component_db like ? and l1.position=(select min(position) from dba_streams_tp_component_link where path_id=l1.path_id) and " +
							"  l2.destination_component_db like ? and l2.position=(select max(position) from dba_streams_tp_component_link where path_id=l2.path_id) " +
							" and l1.path_id like ? "+
							" order by l1.path_id, l1.position ";

	/**
	 * Same filters and the same three binds as GET_STREAMS_LIST, but returns only the count of
	 * distinct path ids as path_count; the two texts must change together for the count to agree
	 * with the list.
	 */
	public static final String GET_STREAMS_PATH_COUNT =
							" select count(distinct l1.path_id) path_count " +
							" from dba_streams_tp_component_link l1, dba_streams_tp_component_link l2 " +
							" where l1.path_id=l2.path_id and " +
							" l1.source_component_db like ? and l1.position=(select min(position) from dba_streams_tp_component_link where path_id=l1.path_id) and " +
							"  l2.destination_component_db like ? and l2.position=(select max(position) from dba_streams_tp_component_link where path_id=l2.path_id) " +
							" and l1.path_id like ? ";

	/**
	 * Two binds, both the path id pattern, normally given the same value. Each link contributes
	 * its source component, while destinations are added only when they are of type APPLY. The
	 * final ORDER BY sorts the whole union by position, and UNION drops rows that are exact
	 * duplicates.
	 */
	public static final String GET_PATH_COMPONENTS =
							" select source_component_name compName, source_component_type compType, source_component_db compDB, position " +
							" from dba_streams_tp_component_link " +
							" where path_id like ? " +
							" union " +
							" select destination_component_name compName, destination_component_type compType, destination_component_db compDB, position " +
							" from dba_streams_tp_component_link " +
							" where path_id like ? and destination_component_type='APPLY'"+
							" order by position ";

	/**
	 * No binds. Pairs each component with every link where it is either the source or the
	 * destination, so one component can appear once per path. The bottleneck flag is taken from
	 * the run with the highest ADVISOR_RUN_ID in DBA_STREAMS_TP_COMPONENT_STAT. Rows are ordered
	 * by path id.
	 */
	public static final String GET_COMPONENTS_LIST =
							"select c.component_name, c.component_type,  l.path_id, c.component_db, b.BOTTLENECK_IDENTIFIED "+
							"from DBA_STREAMS_TP_COMPONENT c, DBA_STREAMS_TP_COMPONENT_LINK l, DBA_STREAMS_TP_PATH_BOTTLENECK b  "+
							"where  "+
							"b.advisor_run_id = (select max(ADVISOR_RUN_ID) from DBA_STREAMS_TP_COMPONENT_STAT) "+
							" and (c.component_id=l.SOURCE_COMPONENT_ID or c.component_id=l.destination_component_id) order by l.path_id";

	/**
	 * Same as GET_COMPONENTS_LIST, but keeps only components whose database equals the global name
	 * of the connected database.
	 */
	public static final String GET_COMPONENTS_LIST_DB =
							"select c.component_name, c.component_type,  l.path_id, c.component_db, b.BOTTLENECK_IDENTIFIED "+
							"from DBA_STREAMS_TP_COMPONENT c, DBA_STREAMS_TP_COMPONENT_LINK l, DBA_STREAMS_TP_PATH_BOTTLENECK b  "+
							"where  "+
							"c.component_db=(select global_name from global_name) and  "+
							"b.advisor_run_id = (select max(ADVISOR_RUN_ID) from DBA_STREAMS_TP_COMPONENT_STAT) "+
							" and (c.component_id=l.SOURCE_COMPONENT_ID or c.component_id=l.destination_component_id) order by l.path_id";

	/**
	 * Three binds, in order: component type, name and database, each compared for equality. Only
	 * rows with a null SESSION_ID and SESSION_SERIAL# are read, meaning component-level rows
	 * rather than per-session rows. The query is limited to five latency and rate statistics, and
	 * each value is rounded to two decimals.
	 */
	public static final String GET_COMP_LATENCY_THROUGHT =
							" SELECT COMPONENT_NAME, COMPONENT_DB, COMPONENT_TYPE,STATISTIC_NAME, ROUND(STATISTIC_VALUE, 2) "+
							"  FROM DBA_STREAMS_TP_COMPONENT_STAT "+
							" WHERE "+
							" COMPONENT_TYPE=? AND COMPONENT_NAME=? AND COMPONENT_DB=? AND "+
							" ADVISOR_RUN_ID = (select max(ADVISOR_RUN_ID) from DBA_STREAMS_TP_COMPONENT_STAT) AND "+
							" STATISTIC_NAME IN ('LATENCY', 'CAPTURE RATE', 'SEND RATE', 'MESSAGE APPLY RATE', 'ENQUEUE RATE') "+
							" AND SESSION_ID IS NULL AND SESSION_SERIAL# IS NULL "+
							" ORDER BY COMPONENT_ID, COMPONENT_NAME, COMPONENT_TYPE, STATISTIC_NAME ";

	/**
	 * One bind, the exact path id. The path's MESSAGE RATE is returned as throughput and an APPLY
	 * component's LATENCY as latency, both from the same run. That run is the newest one in
	 * DBA_STREAMS_TP_PATH_STAT, and UNIQUE drops repeated rows.
	 */
	public static final String GET_PATH_LATENCY_THROUGHT =
							" SELECT unique p1.PATH_ID, ROUND(p1.STATISTIC_VALUE, 2) PATH_THROUGHPUT, ROUND(s.STATISTIC_VALUE, 2) PATH_LATENCY "+
							" FROM DBA_STREAMS_TP_PATH_STAT p1, DBA_STREAMS_TP_COMPONENT_STAT s "+
							" WHERE "+
							" p1.PATH_ID=? "+
							" AND p1.advisor_run_id=s.advisor_run_id "+
							" and p1.ADVISOR_RUN_ID = (select max(ADVISOR_RUN_ID) from DBA_STREAMS_TP_PATH_STAT) "+
							" and p1.statistic_name='MESSAGE RATE' "+
							" and s.component_type='APPLY' and s.STATISTIC_NAME='LATENCY' ";

	/**
	 * One bind, a path id pattern for LIKE. The rows come from the newest run as measured in
	 * DBA_STREAMS_TP_COMPONENT_STAT.
	 */
	public static final String GET_PATH_BOTTLENECK_STATUS =
							" select path_id, bottleneck_identified, component_name, component_type, component_db " +
							" from dba_streams_tp_path_bottleneck " +
							" where path_id like ? " +
							" and advisor_run_id = (select max(ADVISOR_RUN_ID) from DBA_STREAMS_TP_COMPONENT_STAT) ";

	/**
	 * Anonymous PL/SQL block that calls DBMS_STREAMS_ADVISOR_ADM.ANALYZE_CURRENT_PERFORMANCE with
	 * named arguments. The binds go in the order name, database, type, which differs from the
	 * type, name, database order of GET_COMP_LATENCY_THROUGHT, so values must not be reused
	 * positionally between the two.
	 */
	public static final String ANALYZE_CURRENT_PERFORMANCE =
							"BEGIN \n  "+
							"DBMS_STREAMS_ADVISOR_ADM.ANALYZE_CURRENT_PERFORMANCE( \n     "+
							"component_name\t=> ?,   \n    "+
							"component_db      => ?,   \n    "+
							"component_type    => ?);  \n"+
							"END; ";

	/**
	 * Four LIKE binds, in order: component type, name, database and path id. Only component-level
	 * rows with null session columns are read, each is matched to any link where the component is
	 * the source or the destination, and DISTINCT removes repeats. Values are rounded to two
	 * decimals.
	 */
	public static final String GET_COMPONENT_INFO = " select distinct l.path_id, s.component_name, s.component_db, s.component_type, s.statistic_name, ROUND(s.statistic_value , 2) "+
			" from DBA_STREAMS_TP_COMPONENT_STAT s, DBA_STREAMS_TP_COMPONENT_LINK l "+
			" where s.component_type like ? and s.component_name like ? and s.component_db like ? and l.path_id like ? and "+
			" ADVISOR_RUN_ID = (select max(ADVISOR_RUN_ID) from DBA_STREAMS_TP_COMPONENT_STAT) and "+
			" s.SESSION_ID IS NULL AND "+
			" s.SESSION_SERIAL# IS NULL AND "+
			" (s.COMPONENT_ID = l.SOURCE_COMPONENT_ID or s.COMPONENT_ID = l.DESTINATION_COMPONENT_ID) "+
			" ORDER BY l.PATH_ID, s.COMPONENT_NAME, s.COMPONENT_TYPE, s.STATISTIC_NAME";

	/**
	 * Four LIKE binds in the same order as GET_COMPONENT_INFO: type, name, database, path id.
	 * Unlike most queries here, the newest run is taken from DBA_STREAMS_TP_PATH_BOTTLENECK
	 * itself.
	 */
	public static final String GET_COMPONENT_BOTTLENECK_INFO = " select bottleneck_identified from DBA_STREAMS_TP_PATH_BOTTLENECK " +
			" where "+
			" ADVISOR_RUN_ID = (select max(ADVISOR_RUN_ID) from DBA_STREAMS_TP_PATH_BOTTLENECK) and "+
			" component_type like ? and component_name like ? and component_db like ? and path_id like ? ";

	/**
	 * Two binds, capture name then database. The statistics view is joined five times on
	 * COMPONENT_ID, with each alias fixed to one statistic name, which turns five statistic rows
	 * into columns of a single row. Because these are inner joins, a capture missing any one of
	 * the five statistics returns no row. These values are not rounded.
	 */
	public static final String GET_CAPTURE_COMPONENT_INFO = " SELECT S1.COMPONENT_NAME ,S1.COMPONENT_DB, b.path_id, b.BOTTLENECK_IDENTIFIED,  "+
			" S1.STATISTIC_VALUE LATENCY, "+
			"S2.STATISTIC_VALUE CAPTURE_RATE, "+
			"S3.STATISTIC_VALUE ENQUEUE_RATE, "+
			"S4.STATISTIC_VALUE SEND_RATE, "+
			"S5.STATISTIC_VALUE BYTES_SENT "+
			" from DBA_STREAMS_TP_COMPONENT_STAT S1,DBA_STREAMS_TP_COMPONENT_STAT S2,DBA_STREAMS_TP_COMPONENT_STAT S3,DBA_STREAMS_TP_COMPONENT_STAT S4, "+
			"DBA_STREAMS_TP_COMPONENT_STAT S5, DBA_STREAMS_TP_PATH_BOTTLENECK b "+
			" where "+
			" b.ADVISOR_RUN_ID = (select max(ADVISOR_RUN_ID) from DBA_STREAMS_TP_COMPONENT_STAT)  "+
			" and S1.COMPONENT_TYPE='CAPTURE' and s1.component_name=? and s1.component_db=? "+
			" and S1.COMPONENT_ID=S2.COMPONENT_ID and S1.COMPONENT_ID=S3.COMPONENT_ID and S1.COMPONENT_ID=S4.COMPONENT_ID and S1.COMPONENT_ID=S5.COMPONENT_ID "+
			" and s1.STATISTIC_NAME='LATENCY' "+
			" and s2.STATISTIC_NAME='CAPTURE RATE' "+
			" and s3.STATISTIC_NAME='ENQUEUE RATE' "+
			" and s4.STATISTIC_NAME='SEND RATE TO APPLY' "+
			" and s5.STATISTIC_NAME='BYTES SENT VIA SQL*NET TO DBLINK' "+
			"";

	/**
	 * Two binds, capture name then database. Returns per-session rows with the sub-component type,
	 * session id and serial. The statistics are FLOW CONTROL, IDLE and every statistic whose name
	 * starts with EVENT, all from the newest run and rounded to two decimals.
	 */
	public static final String GET_CAPTURE_COMPONENT_SESSION_INFO = " SELECT COMPONENT_NAME, COMPONENT_DB, COMPONENT_TYPE, SUB_COMPONENT_TYPE, SESSION_ID, SESSION_SERIAL#, STATISTIC_NAME, ROUND(STATISTIC_VALUE, 2) "+
		    " FROM DBA_STREAMS_TP_COMPONENT_STAT "+
		    " WHERE COMPONENT_TYPE='CAPTURE' AND COMPONENT_NAME=? AND COMPONENT_DB=? AND "+
		    " ADVISOR_RUN_ID = (select max(ADVISOR_RUN_ID) from DBA_STREAMS_TP_COMPONENT_STAT) AND "+
		    " ( STATISTIC_NAME IN ('FLOW CONTROL', 'IDLE') OR STATISTIC_NAME LIKE 'EVENT%' "+
		    " ) "+
		    " ORDER BY COMPONENT_NAME, SUB_COMPONENT_TYPE ";

	/**
	 * Same five-way pivot as GET_CAPTURE_COMPONENT_INFO, with no binds, covering every capture
	 * component. Rows are ordered by name, database and bottleneck flag.
	 */
	public static final String GET_ALL_CAPTURE_COMPONENT_INFO = " SELECT S1.COMPONENT_NAME ,S1.COMPONENT_DB, b.path_id, b.BOTTLENECK_IDENTIFIED,  "+
			" S1.STATISTIC_VALUE LATENCY, "+
			"S2.STATISTIC_VALUE CAPTURE_RATE, "+
			"S3.STATISTIC_VALUE ENQUEUE_RATE, "+
			"S4.STATISTIC_VALUE SEND_RATE, "+
			"S5.STATISTIC_VALUE BYTES_SENT "+
			" from DBA_STREAMS_TP_COMPONENT_STAT S1,DBA_STREAMS_TP_COMPONENT_STAT S2,DBA_STREAMS_TP_COMPONENT_STAT S3,DBA_STREAMS_TP_COMPONENT_STAT S4, "+
			"DBA_STREAMS_TP_COMPONENT_STAT S5, DBA_STREAMS_TP_PATH_BOTTLENECK b "+
			" where "+
			" b.ADVISOR_RUN_ID = (select max(ADVISOR_RUN_ID) from DBA_STREAMS_TP_COMPONENT_STAT)  "+
			" and S1.COMPONENT_TYPE='CAPTURE' "+
			" and S1.COMPONENT_ID=S2.COMPONENT_ID and S1.COMPONENT_ID=S3.COMPONENT_ID and S1.COMPONENT_ID=S4.COMPONENT_ID and S1.COMPONENT_ID=S5.COMPONENT_ID "+
			" and s1.STATISTIC_NAME='LATENCY' "+
			" and s2.STATISTIC_NAME='CAPTURE RATE' "+
			" and s3.STATISTIC_NAME='ENQUEUE RATE' "+
			" and s4.STATISTIC_NAME='SEND RATE TO APPLY' "+
			" and s5.STATISTIC_NAME='BYTES SENT VIA SQL*NET TO DBLINK' "+
			" ORDER BY S1.COMPONENT_NAME, S1.COMPONENT_DB,b.BOTTLENECK_IDENTIFIED";

	/**
	 * Same as GET_CAPTURE_COMPONENT_SESSION_INFO, with no binds, covering every capture component.
	 */
	public static final String GET_ALL_CAPTURE_COMPONENT_SESSION_INFO = " SELECT COMPONENT_NAME, COMPONENT_DB, COMPONENT_TYPE, SUB_COMPONENT_TYPE, SESSION_ID, SESSION_SERIAL#, STATISTIC_NAME, ROUND(STATISTIC_VALUE, 2) "+
		    " FROM DBA_STREAMS_TP_COMPONENT_STAT "+
		    " WHERE COMPONENT_TYPE='CAPTURE' AND "+
		    " ADVISOR_RUN_ID = (select max(ADVISOR_RUN_ID) from DBA_STREAMS_TP_COMPONENT_STAT) AND "+
		    " ( STATISTIC_NAME IN ('FLOW CONTROL', 'IDLE') OR STATISTIC_NAME LIKE 'EVENT%' "+
		    " ) "+
		    " ORDER BY COMPONENT_NAME, SUB_COMPONENT_TYPE ";

	/**
	 * Two binds, propagation sender name then database. Three joins of the statistics view pivot
	 * LATENCY, SEND RATE and BANDWIDTH into columns, so a sender missing any of the three returns
	 * no row.
	 */
	public static final String GET_PROPSENDER_COMPONENT_INFO = " SELECT S1.COMPONENT_NAME, S1.component_type, S1.COMPONENT_DB, b.path_id, b.BOTTLENECK_IDENTIFIED, "+
			" S1.STATISTIC_VALUE LATENCY, "+
			"S2.STATISTIC_VALUE SEND_RATE, "+
			"S3.STATISTIC_VALUE BANDWIDTH "+
			" from DBA_STREAMS_TP_COMPONENT_STAT S1,DBA_STREAMS_TP_COMPONENT_STAT S2,DBA_STREAMS_TP_COMPONENT_STAT S3, DBA_STREAMS_TP_PATH_BOTTLENECK b "+
			" where "+
			" b.ADVISOR_RUN_ID = (select max(ADVISOR_RUN_ID) from DBA_STREAMS_TP_COMPONENT_STAT)  "+
			" and S1.COMPONENT_TYPE='PROPAGATION SENDER' and s1.component_name=? and s1.component_db=? "+
			" and S1.COMPONENT_ID=S2.COMPONENT_ID and S1.COMPONENT_ID=S3.COMPONENT_ID "+
			" and s1.STATISTIC_NAME='LATENCY' "+
			" and s2.STATISTIC_NAME='SEND RATE' "+
			" and s3.STATISTIC_NAME='BANDWIDTH' "+
			" ORDER BY S1.COMPONENT_NAME, S1.COMPONENT_DB,b.BOTTLENECK_IDENTIFIED";
	/**
	 * Same three-way pivot as GET_PROPSENDER_COMPONENT_INFO, with no binds, covering every
	 * propagation sender.
	 */
	public static final String GET_ALL_PROPSENDER_COMPONENT_INFO = " SELECT S1.COMPONENT_NAME, S1.component_type, S1.COMPONENT_DB, b.path_id, b.BOTTLENECK_IDENTIFIED, "+
			" S1.STATISTIC_VALUE LATENCY, "+
			"S2.STATISTIC_VALUE SEND_RATE, "+
			"S3.STATISTIC_VALUE BANDWIDTH "+
			" from DBA_STREAMS_TP_COMPONENT_STAT S1,DBA_STREAMS_TP_COMPONENT_STAT S2,DBA_STREAMS_TP_COMPONENT_STAT S3, DBA_STREAMS_TP_PATH_BOTTLENECK b "+
			" where "+
			" b.ADVISOR_RUN_ID = (select max(ADVISOR_RUN_ID) from DBA_STREAMS_TP_COMPONENT_STAT)  "+
			" and S1.COMPONENT_TYPE='PROPAGATION SENDER' "+
			" and S1.COMPONENT_ID=S2.COMPONENT_ID and S1.COMPONENT_ID=S3.COMPONENT_ID "+
			" and s1.STATISTIC_NAME='LATENCY' "+
			" and s2.STATISTIC_NAME='SEND RATE' "+
			" and s3.STATISTIC_NAME='BANDWIDTH' "+
			" ORDER BY S1.COMPONENT_NAME, S1.COMPONENT_DB,b.BOTTLENECK_IDENTIFIED";

	/**
	 * Two binds, sender name then database. Returns per-session FLOW CONTROL, IDLE and EVENT%
	 * statistics from the newest run, rounded to two decimals.
	 */
	public static final String GET_PROPSENDER_COMPONENT_SESSION_INFO = " SELECT COMPONENT_NAME, COMPONENT_DB, COMPONENT_TYPE, SUB_COMPONENT_TYPE, SESSION_ID, SESSION_SERIAL#, STATISTIC_NAME, ROUND(STATISTIC_VALUE, 2) "+
		    " FROM DBA_STREAMS_TP_COMPONENT_STAT "+
		    " WHERE COMPONENT_TYPE='PROPAGATION SENDER' AND COMPONENT_NAME=? AND COMPONENT_DB=? AND "+
		    " ADVISOR_RUN_ID = (select max(ADVISOR_RUN_ID) from DBA_STREAMS_TP_COMPONENT_STAT) AND "+
		    " ( STATISTIC_NAME IN ('FLOW CONTROL', 'IDLE') OR STATISTIC_NAME LIKE 'EVENT%' "+
		    " ) "+
		    " ORDER BY COMPONENT_NAME, SUB_COMPONENT_TYPE ";

	/**
	 * Same as GET_PROPSENDER_COMPONENT_SESSION_INFO, with no binds, covering every propagation
	 * sender.
	 */
	public static final String GET_ALL_PROPSENDER_COMPONENT_SESSION_INFO = " SELECT COMPONENT_NAME, COMPONENT_DB, COMPONENT_TYPE, SUB_COMPONENT_TYPE, SESSION_ID, SESSION_SERIAL#, STATISTIC_NAME, ROUND(STATISTIC_VALUE, 2) "+
		    " FROM DBA_STREAMS_TP_COMPONENT_STAT "+
		    " WHERE COMPONENT_TYPE='PROPAGATION SENDER' AND "+
		    " ADVISOR_RUN_ID = (select max(ADVISOR_RUN_ID) from DBA_STREAMS_TP_COMPONENT_STAT) AND "+
		    " ( STATISTIC_NAME IN ('FLOW CONTROL', 'IDLE') OR STATISTIC_NAME LIKE 'EVENT%' "+
		    " ) "+
		    " ORDER BY COMPONENT_NAME, SUB_COMPONENT_TYPE ";

	/**
	 * Two binds, receiver name then database. Returns the same per-session statistic set as the
	 * sender version, but for PROPAGATION RECEIVER rows.
	 */
	public static final String GET_PROPRECEIVER_COMPONENT_SESSION_INFO = " SELECT COMPONENT_NAME, COMPONENT_DB, COMPONENT_TYPE, SUB_COMPONENT_TYPE, SESSION_ID, SESSION_SERIAL#, STATISTIC_NAME, ROUND(STATISTIC_VALUE, 2) "+
		    " FROM DBA_STREAMS_TP_COMPONENT_STAT "+
		    " WHERE COMPONENT_TYPE='PROPAGATION RECEIVER' AND COMPONENT_NAME=? AND COMPONENT_DB=? AND "+
		    " ADVISOR_RUN_ID = (select max(ADVISOR_RUN_ID) from DBA_STREAMS_TP_COMPONENT_STAT) AND "+
		    " ( STATISTIC_NAME IN ('FLOW CONTROL', 'IDLE') OR STATISTIC_NAME LIKE 'EVENT%' "+
		    " ) "+
		    " ORDER BY COMPONENT_NAME, SUB_COMPONENT_TYPE ";

	/**
	 * Same as GET_PROPRECEIVER_COMPONENT_SESSION_INFO, with no binds, covering every propagation
	 * receiver.
	 */
	public static final String GET_ALL_PROPRECEIVER_COMPONENT_SESSION_INFO =  " SELECT COMPONENT_NAME, COMPONENT_DB, COMPONENT_TYPE, SUB_COMPONENT_TYPE, SESSION_ID, SESSION_SERIAL#, STATISTIC_NAME, ROUND(STATISTIC_VALUE, 2) "+
		    " FROM DBA_STREAMS_TP_COMPONENT_STAT "+
		    " WHERE COMPONENT_TYPE='PROPAGATION RECEIVER' AND "+
		    " ADVISOR_RUN_ID = (select max(ADVISOR_RUN_ID) from DBA_STREAMS_TP_COMPONENT_STAT) AND "+
		    " ( STATISTIC_NAME IN ('FLOW CONTROL', 'IDLE') OR STATISTIC_NAME LIKE 'EVENT%' "+
		    " ) "+
		    " ORDER BY COMPONENT_NAME, SUB_COMPONENT_TYPE ";

	/**
	 * No binds. Reads both sender and receiver session rows in one pass, and because it orders
	 * only by name and sub-component type, rows of the two types can interleave when names sort
	 * together.
	 */
	public static final String GET_COMBINED_PROP_SESSION_INFO = " SELECT COMPONENT_NAME, COMPONENT_DB, COMPONENT_TYPE, SUB_COMPONENT_TYPE, SESSION_ID, SESSION_SERIAL#, STATISTIC_NAME, ROUND(STATISTIC_VALUE, 2) "+
		    " FROM DBA_STREAMS_TP_COMPONENT_STAT "+
		    " WHERE (COMPONENT_TYPE='PROPAGATION RECEIVER' OR COMPONENT_TYPE='PROPAGATION SENDER') AND "+
		    " ADVISOR_RUN_ID = (select max(ADVISOR_RUN_ID) from DBA_STREAMS_TP_COMPONENT_STAT) AND "+
		    " ( STATISTIC_NAME IN ('FLOW CONTROL', 'IDLE') OR STATISTIC_NAME LIKE 'EVENT%' "+
		    " ) "+
		    " ORDER BY COMPONENT_NAME, SUB_COMPONENT_TYPE ";

	/**
	 * Two binds, apply name then database. Three joins pivot LATENCY, MESSAGE APPLY RATE and
	 * TRANSACTION APPLY RATE into columns, so an apply component missing any of the three returns
	 * no row.
	 */
	public static final String GET_APPLY_COMPONENT_INFO = " SELECT S1.COMPONENT_NAME ,S1.COMPONENT_DB, b.path_id, b.BOTTLENECK_IDENTIFIED, "+
			" S1.STATISTIC_VALUE LATENCY, "+
			"S2.STATISTIC_VALUE MSG_APPLY_RATE, "+
			"S3.STATISTIC_VALUE TXN_APPLY_RATE "+
			" from DBA_STREAMS_TP_COMPONENT_STAT S1,DBA_STREAMS_TP_COMPONENT_STAT S2,DBA_STREAMS_TP_COMPONENT_STAT S3, DBA_STREAMS_TP_PATH_BOTTLENECK b "+
			" where "+
			" b.ADVISOR_RUN_ID = (select max(ADVISOR_RUN_ID) from DBA_STREAMS_TP_COMPONENT_STAT)  "+
			" and S1.COMPONENT_TYPE='APPLY' and s1.component_name=? and s1.component_db=? "+
			" and S1.COMPONENT_ID=S2.COMPONENT_ID and S1.COMPONENT_ID=S3.COMPONENT_ID "+
			" and s1.STATISTIC_NAME='LATENCY' "+
			" and s2.STATISTIC_NAME='MESSAGE APPLY RATE' "+
			" and s3.STATISTIC_NAME='TRANSACTION APPLY RATE' "+
			" ORDER BY S1.COMPONENT_NAME, S1.COMPONENT_DB,b.BOTTLENECK_IDENTIFIED";

	/**
	 * Same three-way pivot as GET_APPLY_COMPONENT_INFO, with no binds, covering every apply
	 * component.
	 */
	public static final String GET_ALL_APPLY_COMPONENT_INFO = " SELECT S1.COMPONENT_NAME ,S1.COMPONENT_DB, b.path_id, b.BOTTLENECK_IDENTIFIED, "+
			" S1.STATISTIC_VALUE LATENCY, "+
			"S2.STATISTIC_VALUE MSG_APPLY_RATE, "+
			"S3.STATISTIC_VALUE TXN_APPLY_RATE "+
			" from DBA_STREAMS_TP_COMPONENT_STAT S1,DBA_STREAMS_TP_COMPONENT_STAT S2,DBA_STREAMS_TP_COMPONENT_STAT S3, DBA_STREAMS_TP_PATH_BOTTLENECK b "+
			" where "+
			" b.ADVISOR_RUN_ID = (select max(ADVISOR_RUN_ID) from DBA_STREAMS_TP_COMPONENT_STAT)  "+
			" and S1.COMPONENT_TYPE='APPLY' "+
			" and S1.COMPONENT_ID=S2.COMPONENT_ID and S1.COMPONENT_ID=S3.COMPONENT_ID "+
			" and s1.STATISTIC_NAME='LATENCY' "+
			" and s2.STATISTIC_NAME='MESSAGE APPLY RATE' "+
			" and s3.STATISTIC_NAME='TRANSACTION APPLY RATE' "+
			" ORDER BY S1.COMPONENT_NAME, S1.COMPONENT_DB,b.BOTTLENECK_IDENTIFIED";

	/**
	 * Two binds, apply name then database. Returns per-session FLOW CONTROL, IDLE and EVENT%
	 * statistics from the newest run, rounded to two decimals.
	 */
	public static final String GET_APPLY_COMPONENT_SESSION_INFO = " SELECT COMPONENT_NAME, COMPONENT_DB, COMPONENT_TYPE, SUB_COMPONENT_TYPE, SESSION_ID, SESSION_SERIAL#, STATISTIC_NAME, ROUND(STATISTIC_VALUE, 2) "+
         " FROM DBA_STREAMS_TP_COMPONENT_STAT "+
         " WHERE COMPONENT_TYPE='APPLY' AND COMPONENT_NAME=? AND COMPONENT_DB=? AND "+
         " ADVISOR_RUN_ID = (select max(ADVISOR_RUN_ID) from DBA_STREAMS_TP_COMPONENT_STAT) AND "+
         " ( STATISTIC_NAME IN ('FLOW CONTROL', 'IDLE') OR STATISTIC_NAME LIKE 'EVENT%' "+
         " ) "+
         " ORDER BY COMPONENT_NAME, SUB_COMPONENT_TYPE ";

	/**
	 * Same as GET_APPLY_COMPONENT_SESSION_INFO, with no binds, covering every apply component.
	 */
	public static final String GET_ALL_APPLY_COMPONENT_SESSION_INFO = " SELECT COMPONENT_NAME, COMPONENT_DB, COMPONENT_TYPE, SUB_COMPONENT_TYPE, SESSION_ID, SESSION_SERIAL#, STATISTIC_NAME, ROUND(STATISTIC_VALUE, 2) "+
      " FROM DBA_STREAMS_TP_COMPONENT_STAT "+
      " WHERE COMPONENT_TYPE='APPLY' AND "+
      " ADVISOR_RUN_ID = (select max(ADVISOR_RUN_ID) from DBA_STREAMS_TP_COMPONENT_STAT) AND "+
      " ( STATISTIC_NAME IN ('FLOW CONTROL', 'IDLE') OR STATISTIC_NAME LIKE 'EVENT%' "+
      " ) "+
      " ORDER BY COMPONENT_NAME, SUB_COMPONENT_TYPE ";

	/**
	 * Two binds, queue name then database. Three joins pivot ENQUEUE RATE, SPILL RATE and CURRENT
	 * QUEUE SIZE into columns, so a queue missing any of the three returns no row.
	 */
	public static final String GET_QUEUE_COMPONENT_INFO = " select S1.COMPONENT_NAME ,S1.COMPONENT_DB, b.path_id, b.BOTTLENECK_IDENTIFIED, "+
			" S1.STATISTIC_VALUE ENQUEUE_RATE, "+
			"S2.STATISTIC_VALUE SPILL_RATE, "+
			"S3.STATISTIC_VALUE CURR_QUEUE_SIZE  "+
			" from DBA_STREAMS_TP_COMPONENT_STAT S1,DBA_STREAMS_TP_COMPONENT_STAT S2,DBA_STREAMS_TP_COMPONENT_STAT S3, DBA_STREAMS_TP_PATH_BOTTLENECK b "+
			" where "+
			" b.ADVISOR_RUN_ID = (select max(ADVISOR_RUN_ID) from DBA_STREAMS_TP_COMPONENT_STAT)  "+
			" and S1.COMPONENT_TYPE='QUEUE' and s1.component_name=? and s1.component_db=? "+
			" and S1.COMPONENT_ID=S2.COMPONENT_ID and S1.COMPONENT_ID=S3.COMPONENT_ID "+
			" and s1.STATISTIC_NAME='ENQUEUE RATE' "+
			" and s2.STATISTIC_NAME='SPILL RATE' "+
			" and s3.STATISTIC_NAME='CURRENT QUEUE SIZE' "+ 
			" ORDER BY S1.COMPONENT_NAME, S1.COMPONENT_DB,b.BOTTLENECK_IDENTIFIED";
	/**
	 * Same three-way pivot as GET_QUEUE_COMPONENT_INFO, with no binds, covering every queue.
	 */
	public static final String GET_ALL_QUEUE_COMPONENT_INFO = " select S1.COMPONENT_NAME ,S1.COMPONENT_DB, b.path_id, b.BOTTLENECK_IDENTIFIED, "+
			" S1.STATISTIC_VALUE ENQUEUE_RATE, "+
			"S2.STATISTIC_VALUE SPILL_RATE, "+
			"S3.STATISTIC_VALUE CURR_QUEUE_SIZE  "+
			" from DBA_STREAMS_TP_COMPONENT_STAT S1,DBA_STREAMS_TP_COMPONENT_STAT S2,DBA_STREAMS_TP_COMPONENT_STAT S3, DBA_STREAMS_TP_PATH_BOTTLENECK b "+
			" where "+
			" b.ADVISOR_RUN_ID = (select max(ADVISOR_RUN_ID) from DBA_STREAMS_TP_COMPONENT_STAT)  "+
			" and S1.COMPONENT_TYPE='QUEUE' "+
			" and S1.COMPONENT_ID=S2.COMPONENT_ID and S1.COMPONENT_ID=S3.COMPONENT_ID "+
			" and s1.STATISTIC_NAME='ENQUEUE RATE' "+
			" and s2.STATISTIC_NAME='SPILL RATE' "+
			" and s3.STATISTIC_NAME='CURRENT QUEUE SIZE' "+ 
			" ORDER BY S1.COMPONENT_NAME, S1.COMPONENT_DB,b.BOTTLENECK_IDENTIFIED";

	/**
	 * Two binds, database name then domain. Each is passed through LOWER before comparison, so the
	 * caller's case does not matter, but a stored property value holding uppercase letters never
	 * matches. The self-join requires both properties to belong to the same target guid.
	 */
	public static final String GET_EM_TARGETNAME_TYPE = 
							" select target_name, target_type from mgmt_targets " +
							" where target_guid in " +
							" (select unique a.target_guid " +
							" from mgmt_target_properties a, mgmt_target_properties b " +
							" where (a.property_name='DBName' and a.property_value=LOWER(?)) and "  +
							"\t  (b.property_name='DBDomain' and b.property_value=LOWER(?)) and a.target_guid=b.target_guid )"+
							" order by target_name ";

	/**
	 * No binds. Returns the global name of the connected database, the same value
	 * GET_COMPONENTS_LIST_DB filters on.
	 */
	public static final String GET_CURRENT_GLOBAL_NAME =
							"SELECT global_name from global_name";

	/**
	 * One bind, a global name compared for equality. The CARDINALITY hint tells the optimizer to
	 * expect about 2 rows from dbi. Sorting target_type in descending order puts 'rac_database'
	 * before 'oracle_database', since 'r' sorts after 'o'.
	 */
	public static final String GET_EM_TARGETNAME_TYPE_FROM_GLOBAL_NAME =
							" select /*+CARDINALITY(dbi 2) */ tgt.target_name, tgt.target_type, tgt.target_guid " +
							" from mgmt_targets tgt, "+
							" mgmt_db_dbNInstanceInfo_ecm dbi, "+
							" mgmt_ecm_gen_snapshot snap "+
							" where "+
							" snap.target_type in ('rac_database', 'oracle_database') "+
							" and  dbi.global_name = ? "+
							" and dbi.ecm_snapshot_id = snap.snapshot_guid "+
							" and snap.target_name = tgt.target_name "+
							" and snap.target_type = tgt.target_type "+
							" order by tgt.target_type desc ";

	  /**
	   * Five binds, in order: target type, target name, metric guid, key part 1 and key part 2.
	   * The target guid subquery is compared with =, so it must return at most one row or Oracle
	   * raises an error at run time.
	   */
	  public static final String GET_METRIC_KEYVALUE =
			  " select b.composite_key " +
			  " from mgmt_metrics_composite_keys b,   mgmt_current_metrics c "+
			  " where " +
			  " c.target_guid=(select target_guid from mgmt_targets where target_type=? and target_name=?) "  +
			  " and c.metric_guid  = ? "+
			  " and  c.key_value =b.composite_key " +
			  " and c.target_guid = b.target_guid "  +
			  " and b.KEY_PART1_VALUE = ? " +
			  " and b.KEY_PART2_VALUE=? ";

	  /**
	   * Five binds, in order: target name, target type, metric column, key value and key value 2.
	   * The metric name is fixed to streams_latency_throughput, and only rows whose violation
	   * level is 20 or 25 are returned.
	   */
	  public static final String GET_COMPONENT_ALERT_STATUS =
							  " select metric_name, metric_column, violation_level, key_value, key_value2 " +
							  " from mgmt$alert_current " +
							  " where target_name = ? " +
							  " and   target_type = ? " +
							  " and   metric_name  = 'streams_latency_throughput' "+
							  " and   metric_column = ? " +
							  " and   key_value = ? and key_value2 = ? " +
							  " and   violation_level in ( 20, 25) " ;

	/**
	 * No binds. v$mystat holds rows for the current session only, so rownum = 1 picks that
	 * session's sid, and the query returns the connected user name, sid and serial#.
	 */
	public static final String GET_DB_SESSION_TEST =
							" select username, sid, serial# from v$session "+
							" where sid = (select sid from v$mystat where rownum = 1)";

	/**
	 * One bind, the capture name; returns that capture's capture_type from dba_capture, or no rows
	 * if the name is unknown.
	 */
	public static final String GET_CAPTURE_TYPE =
							"select capture_type from dba_capture where capture_name = ?";
}
