/*
 * Holds the SQL queries and PL/SQL blocks that an administration screen runs against a database's
 * deferred-transaction queue, its push schedules, its replication groups and its error queue. The
 * class has only constants and no state, so each string is used on its own. Two placeholder styles
 * appear: %s is filled by String.format before execution, and ? is a JDBC bind parameter.
 * GET_DATA_TYPE mixes both, so it must be formatted first and then prepared with its one output
 * parameter registered.
 */
package oracle.sysman.emo.dist.advRepl.admin;

public class ARAdminSQLList
{
  /***
   * Admin Overview SQL commands
   */

public static final String GET_SCHEDULED_LINKS_COUNT =
                "SELECT count(s.dblink) " +
                        "FROM sys.defschedule s, sys.dba_jobs j " +
                        " WHERE s.dblink != (SELECT global_name FROM global_name) AND s.interval is not null AND s.job=j.job " +
                        " AND ((s.disabled != 'T') OR (s.disabled is NULL)) ";

/**
 * Returns one row per link: the count of distinct transaction ids queued for it, then the link
 * name. A link with nothing queued gives no row at all.
 */
public static final String GET_DEFERRED_TRANSACTIONS_COUNT =
                "SELECT count(distinct deferred_tran_id), dblink " +
                        "FROM sys.deftrandest " +
                        "group by dblink";

/**
 * Counts the error rows that have a non-null transaction id. The view is not qualified with sys,
 * so the session's name resolution decides which object is read.
 */
public static final String GET_ERROR_TRANSACTIONS_COUNT =
                "select count(DEFERRED_TRAN_ID) from deferror";

/**
 * Counts the groups that are marked master and for which the local site (my_dblink = 'Y') is also
 * listed as a master site.
 */
public static final String GET_MASTER_GROUPS_COUNT =
                "SELECT count(g.gname) " +
                        "FROM sys.dba_repgroup g, sys.dba_repsites s " +
                        "WHERE g.master = 'Y' AND s.master = 'Y' AND g.gname = s.gname AND s.my_dblink = 'Y'";

public static final String GET_MATERIALIZED_VIEW_LOGS_COUNT =
                "SELECT count(*) " +
                        "FROM sys.dba_snapshot_logs";

public static final String GET_TEMPLATES_COUNT =
                "SELECT count(*) " +
                        "FROM sys.dba_repcat_refresh_templates";

/**
 * The tab inside the literal only acts as whitespace in the SQL.
 */
public static final String GET_MATERIALIZED_VIEW_GROUPS_COUNT =
                "SELECT count(s.gname) FROM sys.dba_repsites s, sys.dba_repgroup g " +
                        "WHERE s.gname = g.gname AND " +
			"\ts.snapmaster = 'Y'";

public static final String GET_MATERIALIZED_VIEWS_COUNT =
                "SELECT count(*) FROM sys.dba_registered_mviews";

public static final String GET_REFRESH_GROUPS_COUNT =
                "SELECT count(*) FROM sys.dba_refresh";

/***
 * Scheduled Links SQL commands
 */

public static final String GET_SCHEDULED_LINK_STATISTICS_LIST =
                "SELECT dblink, " +
                        "NVL(total_round_trips, '0'),   " +
                        "NVL(decode(total_txn_count, 0, '0', round(total_round_trips/total_txn_count,1)), '0'),  " +
                        "NVL(total_txn_count, '0'),   " +
                        "NVL(total_error_count, '0'),   " +
                        "NVL(total_bytes_sent, '0'),  " +
                        "NVL(total_bytes_received, '0'),   " +
                        "NVL(total_admin_count, '0'),  " +
                        "NVL(decode(total_txn_count, 0, '0', round((total_bytes_sent+total_bytes_received)/total_txn_count, 1)), '0'),   " +
                        "NVL(avg_throughput, '0'),  " +
                        "NVL(avg_latency, '0'),  " +
                        "NVL(total_sleep_time, '0'),  " +
                        "NVL(decode(total_txn_count, 0, '0', round((total_sleep_time*avg_throughput/total_txn_count)*100,1)), '0')  " +
                        "FROM sys.defschedule s  " +
                        "WHERE s.dblink != (SELECT * FROM global_name) AND ((s.disabled != 'T') OR (s.disabled is NULL)) ";

/**
 * The first column is calls per transaction, with 0 transactions giving '0' so there is no
 * division by zero. The third column is transactions per second since instance startup: the date
 * difference is in days, and the factor 86400 turns it into seconds. For example, 2592
 * transactions over 1.5 days, which is 129600 s, gives 0.02.
 */
public static final String GET_TRANSACTION_QUEUE_STATISTICS =
                "SELECT decode(txns_enqueued, 0, '0', round(calls_enqueued/txns_enqueued,1)), calls_enqueued, " +
                        "\ttxns_enqueued/((sysdate-(SELECT startup_time FROM v$instance))*24*60*60), last_enqueue_time, " +
                        "\tlast_purge_time, txns_enqueued, txns_purged FROM v$replqueue ";

/**
 * The single %s is the link name and sits inside quotes.
 */
public static final String CLEAR_STATISTICS =
                "BEGIN DBMS_DEFER_SYS.CLEAR_PROP_STATISTICS (dblink => '%s'); end;";

public static final String GET_GLOBAL_NAME =
                "SELECT global_name from global_name";


/**
 * Scheduled SQL commands
 */

public static final String GET_SCHEDULED_LINKS_LIST =
                "SELECT s.dblink, " +
                        "NVL(to_char(j.job), ' '), NVL(j.log_user, ' '),  " +
                        "to_char(s.next_date, 'dd-Mon-yyyy HH:MI:SS AM'), to_char(s.last_date, 'dd-Mon-yyyy HH:MI:SS AM'),  " +
                        "NVL(j.what, ' '), s.interval, s.next_date  " +
                        "FROM sys.defschedule s, sys.dba_jobs j  " +
                        "WHERE s.dblink != ? and s.interval is not null and s.job = j.job ";

/**
 * The single %s is the link whose scheduled execution is removed.
 */
public static final String DO_NOT_SCHEDULE_PUSH =
                "BEGIN  DBMS_DEFER_SYS.UNSCHEDULE_EXECUTION (dblink => '%s');  END;";

/**
 * The six %s values are filled in this order: destination, next date, interval, delay, parallelism
 * and stop flag. Only destination and interval are quoted, so the other four must be given as
 * PL/SQL expressions or literals, such as SYSDATE or TRUE.
 */
public static final String SCHEDULE_PERIODIC_PUSH =
                "BEGIN DBMS_DEFER_SYS.SCHEDULE_PUSH ( destination => '%s',  " +
                        "next_date => %s,   " +
                        "interval => '%s',  " +
                        "delay_seconds => %s,  " +
                        "parallelism => %s,  " +
                        "stop_on_error => %s);  " +
                        "END;";

/**
 * The disabled argument is not quoted, so the caller supplies a PL/SQL boolean literal.
 */
public static final String DISABLE_PERIODIC_PUSH =
                "BEGIN DBMS_DEFER_SYS.SET_DISABLED ( destination => '%s',  disabled => %s);  END;";
/**
 * PUSH is a function, and PL/SQL cannot call a function as a statement, so its result is assigned
 * to the local temp. Parallelism, delay and stop flag are not quoted.
 */
public static final String PUSH_SCHEDULE_LINK =
                "DECLARE  temp INTEGER;  " +
                        "BEGIN  " +
                        "temp := DBMS_DEFER_SYS.PUSH ( destination => '%s',  " +
                        "parallelism => %s,  " +
                        "delay_seconds => %s,  " +
                        "stop_on_error => %s);  " +
                        "END;";
/**
 * Transactions SQL commands
 */

public static final String GET_DEFERRED_TRANSACTIONS_LIST =
                "SELECT t.deferred_tran_id, d.dblink, t.start_time, count(c.callno)  " +
                        "FROM sys.deftran t, sys.defcall c, sys.deftrandest d  " +
                        "WHERE  d.deferred_tran_id = t.deferred_tran_id AND c.deferred_tran_id = t.deferred_tran_id  " +
			"GROUP BY t.deferred_tran_id, t.start_time, d.dblink " +
			"ORDER BY 3 desc ";

/**
 * The inner join with defcall gives one row per call, and GROUP BY folds those back into one row
 * per error. An error with no calls drops out, and the rows are ordered by transaction id.
 */
public static final String GET_ERROR_TRANSACTIONS_LIST =
                "SELECT e.deferred_tran_id, e.destination, e.start_time, e.error_msg  " +
                        "FROM sys.deferror e, sys.defcall c " +
			"WHERE e.deferred_tran_id = c.deferred_tran_id  "+
			"GROUP BY e.deferred_tran_id, e.destination, e.start_time, e.error_msg " +
			"  ORDER BY 1 ";

/**
 * The two %s values are the transaction id and the destination, in that order. The two statements
 * that follow take the same arguments in the same order.
 */
public static final String REMOVE_DEFERRED_TRANSACTION =
                "BEGIN DBMS_DEFER_SYS.DELETE_TRAN ( deferred_tran_id  => '%s',  destination => '%s');  END;";

public static final String REMOVE_ERROR_TRANSACTION =
                "BEGIN DBMS_DEFER_SYS.DELETE_ERROR ( deferred_tran_id  => '%s',  destination => '%s');  END;";

public static final String RETRY_ERROR_TRANSACTION =
                "BEGIN DBMS_DEFER_SYS.EXECUTE_ERROR ( deferred_tran_id  => '%s',  destination => '%s');  END;";

/**
 * The one bind parameter is the transaction id, and the calls come back in call-number order.
 */
public static final String GET_TRANSACTION_RPC_LIST =
                " SELECT packagename, schemaname, procname, callno, argcount FROM defcall WHERE  deferred_tran_id = ? order by callno";


/***
 * Init parameters
 */
public static final String GET_AR_INIT_PARAMS =
	        "select name param_name, value param_value from "+
		" v$parameter where name in ('global_names', 'job_queue_processes')";

/***
 * Column details
 ***/

public static final String GET_CALL_INFO = "SELECT argcount, schemaname, packagename, procname FROM defcall WHERE  callno = ? and deferred_tran_id = ? ";

/**
 * Looks up the type of a replicated object by schema and name, limited to the four listed types.
 */
public static final String GET_OBJECT_TYPE = "SELECT type FROM dba_repobject WHERE sname = ? AND oname = ? AND type in ('TABLE', 'SNAPSHOT', 'PACKAGE', 'INTERNAL PACKAGE')";

/**
 * Looks up the base table or snapshot name behind a generated package.
 */
public static final String GET_TABLESNAPSHOT_NAME = "SELECT base_oname FROM DBA_REPGENOBJECTS WHERE sname = ? AND oname = ? AND type = 'PACKAGE' AND base_type IN ('TABLE', 'SNAPSHOT')";

/**
 * Returns the columns in position order and skips rows whose ID is null.
 */
public static final String GET_COLUMN_NAME_TYPE ="SELECT cname, ctype FROM dba_repcolumn WHERE sname = ? AND oname = ? AND type IN ('TABLE', 'SNAPSHOT') AND ID IS NOT NULL ORDER BY POS ";

/**
 * The argument number is substituted without quotes as a number, while the call number and
 * transaction id are quoted. The call number is then assigned to a NUMBER variable. The type code
 * and character-set form are then mapped to a name, and form 2 gives the national variant: code 1
 * with form 2 becomes 'NVARCHAR2'. Any code not listed gives 'UNKNOWN'. The only ? is the output
 * and must be registered before execution.
 */
public static final String GET_DATA_TYPE = "DECLARE\n"+
"  datatype        binary_integer;\n"+
"  csform          binary_integer;\n"+
"  datatype_name   varchar2(200);\n"+
"  arg_no                   NUMBER;\n"+
"  callno               NUMBER;\n"+
"  deferred_tran_id     VARCHAR2(22);\n"+
"begin\n"+
"    arg_no:=%s;\n"+
"    callno:='%s';\n"+
"    deferred_tran_id:='%s';\n"+
"  datatype := sys.dbms_defer_query.get_arg_type( \n"+
"                      callno => callno, arg_no => arg_no,\n"+
"                      deferred_tran_id => deferred_tran_id);\n"+
"  csform := sys.dbms_defer_query.get_arg_form(\n"+
"                      callno => callno, arg_no => arg_no,\n"+
"                      deferred_tran_id => deferred_tran_id);\n"+
"  if datatype = 1 and\n"+
"     csform = 1 then\n"+
"     datatype_name := 'VARCHAR2';\n"+
"  elsif datatype = 1 and\n"+
"        csform = 2 then\n"+
"    datatype_name := 'NVARCHAR2';\n"+
"  elsif datatype = 2 then\n"+
"    datatype_name := 'NUMBER';\n"+
"  elsif datatype = 11 then\n"+
"    datatype_name := 'ROWID';\n"+
"  elsif datatype = 12 then\n"+
"    datatype_name := 'DATE';\n"+
"  elsif datatype = 23 then\n"+
"    datatype_name := 'RAW';\n"+
"  elsif datatype = 96 and\n"+
"        csform = 1 then\n"+
"    datatype_name := 'CHAR';\n"+
"  elsif datatype = 96 and\n"+
"        csform = 2 then\n"+
"    datatype_name := 'NCHAR';\n"+
"  elsif datatype = 113 then\n"+
"    datatype_name := 'BLOB';\n"+
"  elsif datatype = 112 and\n"+
"        csform = 1 then\n"+
"    datatype_name := 'CLOB';\n"+
"  elsif datatype = 112 and\n"+
"        csform = 2 then\n"+
"    datatype_name := 'NCLOB';\n"+
"  elsif datatype = 178 then\n"+
"    datatype_name := 'TIME';\n"+
"  elsif datatype = 180 then\n"+
"    datatype_name := 'TIMESTAMP';\n"+
"  elsif datatype = 181 then\n"+
"    datatype_name := 'TIMESTAMP WITH TIMEZONE';\n"+
"  elsif datatype = 179 then\n"+
"    datatype_name := 'TIME WITH TIMEZONE';\n"+
"  elsif datatype = 182 then\n"+
"    datatype_name := 'INTERVAL YEAR TO MONTH';\n"+
"  elsif datatype = 183 then\n"+
"    datatype_name := 'INTERVAL DAY TO SECONDS';\n"+
"  else\n"+
"    datatype_name := 'UNKNOWN';\n"+
"  end if;\n"+
"    ? := datatype_name;\n"+
"END;";


/**
 * The binds are argument number, call number and transaction id, and the fourth ? is the text
 * output. National character values are translated into the database character set. Dates are
 * formatted as DD-MON-YYYY HH24:MI:SS and raw values as hex. Any other type, including codes that
 * GET_DATA_TYPE names, such as BLOB, returns '-Binary Value-'.
 */
public static final String GET_COLUMN_VALUE = "DECLARE\n"+
"       atype       INTEGER;\n"+
"       csform      NUMBER;\n"+
"       arg_no      NUMBER;\n"+
"       callno      NUMBER;\n"+
"       tid         VARCHAR2(22);\n"+
"       outval      VARCHAR2(2000);\n"+
"\tBEGIN\n"+
"    arg_no:= ?; \n"+
"    callno:= ?; \n"+
"    tid:= ?; \n"+
"    atype:=dbms_defer_query.get_arg_type(callno, arg_no, tid);\n"+
"    csform:=dbms_defer_query.get_arg_form(callno, arg_no, tid);\n"+
"    IF atype = 2 THEN \n"+
"      outval:=to_char(dbms_defer_query.get_number_arg(callno, arg_no, tid));\n"+
"    ELSIF atype = 96 and \n"+
"          csform = 1 THEN \n"+
"      outval:=dbms_defer_query.get_char_arg(callno, arg_no, tid);\n"+
"    ELSIF atype = 96 and \n"+
"          csform = 2 THEN \n"+
"      outval:=translate(dbms_defer_query.get_nchar_arg(callno, arg_no, tid) USING CHAR_CS);\n"+
"    ELSIF atype= 1 and \n"+
"          csform = 1 THEN \n"+
"      outval:=dbms_defer_query.get_varchar2_arg(callno, arg_no, tid);\n"+
"    ELSIF atype= 1 and \n"+
"              csform = 2 THEN \n"+
"      outval:=translate(dbms_defer_query.get_nvarchar2_arg(callno, arg_no, tid) USING CHAR_CS);\n"+
"    ELSIF atype = 12 THEN \n"+
"         outval:=to_char(dbms_defer_query.get_date_arg(callno, arg_no, tid), 'DD-MON-YYYY HH24:MI:SS');\n"+
"    ELSIF atype = 23 THEN \n"+
"         outval:=rawtohex(dbms_defer_query.get_raw_arg(callno, arg_no, tid));\n"+
"    ELSIF atype = 11 THEN \n"+
"         outval:=dbms_defer_query.get_rowid_arg(callno, arg_no, tid);\n"+
"    ELSE\n"+
"         outval:='-Binary Value-'; \n"+
"      -- RAISE NO_DATA_FOUND;\n"+
"    END IF; \n"+
"    ? := outval;\n"+
"\tEND;";
}
