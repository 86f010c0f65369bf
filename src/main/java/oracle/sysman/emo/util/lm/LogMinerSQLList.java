/*
 * Holds the SQL and PL/SQL text that LogMiner work runs against the instance's v$ views and the
 * dbms_logmnr package, as constants shared by callers. Each question mark is a JDBC bind
 * placeholder, so callers must prepare these strings and bind values in the order the placeholders
 * appear.
 */
package oracle.sysman.emo.util.lm;

/**
 * This class contains all needed LogMiner related PL/SQL statements. 
 */
public class LogMinerSQLList {
    public final static String    getTimeNow="select sysdate from dual";
    
    /**
     * Binds are sid then serial#, and the result is the latest start time of a LogMiner contents
     * scan for that session.
     */
    public final static String    getLastTimeRemaining=
        "select max(start_time) from v$session_longops where "+
        "opname='select from v$logmnr_contents' and sid=? and serial#=?" ;
    
    /**
     * The correlated subquery keeps only the row whose start_time is the latest for the same
     * operation and session, so progress reflects the most recent scan rather than earlier ones;
     * binds are sid then serial#.
     */
    public final static String    getTimeRemaining= "select time_remaining,sofar,totalwork from v$session_longops l " + 
        " where opname='select from v$logmnr_contents' and sid=? and serial#=? and start_time=(select max(start_time) from v$session_longops where "+
        "opname=l.opname and sid=l.sid and serial#=l.serial#)";
    
    public final static String    getDBStatus= "select status, instance_name, version from v$instance";
    public final static String    getDatabaseMode= "select log_mode, SUPPLEMENTAL_LOG_DATA_MIN, dbid, name, flashback_on, controlfile_type, db_unique_name from v$database";
    /**
     * Date arithmetic is in days, so sysdate-1/24 is one hour ago; it returns that time, its SCN
     * and the current SCN.
     */
    public final static String    getStartTime= "select sysdate-1/24,timestamp_to_scn(sysdate-1/24),d.current_scn from dual,v$database d";
    /**
     * Cross-joins two single-row subqueries: the first covers only archived logs not marked
     * deleted, the second takes the lowest first_change# over every archived log.
     */
    public final static String    getEarliestStartTime= 
	" SELECT * from (select CAST(min(first_time) AS TIMESTAMP),min(first_change#) from v$archived_log  WHERE deleted='NO') ,(SELECT min(first_change#) from v$archived_log)";
    public final static String    endLogMiner="begin dbms_logmnr.end_logmnr; end;";   
    
    /**
     * The start bound is a time, while the end time is converted to an SCN before mining.
     */
    public final static String    continuousMineSCN_TS=
        "begin dbms_logmnr.start_logmnr(starttime => ?, endscn => timestamp_to_scn(?), "+
        "options => dbms_logmnr.dict_from_online_catalog + \n dbms_logmnr.continuous_mine + "+
        "dbms_logmnr.print_pretty_sql + dbms_logmnr.committed_data_only); end; ";  
    
    public final static String    continuousMineSCN=
        "begin dbms_logmnr.start_logmnr(startscn => ?, endscn => ?, "+
        "options => dbms_logmnr.dict_from_online_catalog + \n dbms_logmnr.continuous_mine + "+
        "dbms_logmnr.print_pretty_sql + dbms_logmnr.committed_data_only); end; ";

    /**
     * Differs from continuousMineSCN only by omitting committed_data_only, so uncommitted changes
     * are returned too.
     */
    public final static String    continuousMineSCN_uncommitted=
	"begin dbms_logmnr.start_logmnr(startscn => ?, endscn => ?, "+
        "options => dbms_logmnr.dict_from_online_catalog + \n dbms_logmnr.continuous_mine + "+
        "dbms_logmnr.print_pretty_sql ); end; ";    
    
    public final static String    continuousMine=
        "begin dbms_logmnr.start_logmnr(starttime => ?, endtime => ?, "+
        "options => dbms_logmnr.dict_from_online_catalog + \n dbms_logmnr.continuous_mine + "+
        "dbms_logmnr.print_pretty_sql + dbms_logmnr.committed_data_only); end; "; 

    public final static String    addTableIncRule=
        "begin dbms_logmnr_internal.add_table_inclusion_rule(schema_name => ?, table_name => ?); end;";
 
    public final static String    getDDLInfo ="select xid, commit_timestamp, username, operation, seg_owner, table_name, redo_value  from v$logmnr_contents "; 
    public final static String    getTxnInfo ="select xid,  timestamp, username, operation, seg_owner, table_name, sql_redo, session_info, scn, start_scn, commit_scn, start_timestamp, commit_timestamp from v$logmnr_contents ";    
    public final static String    getMinMaxLogs ="select min(log_Id),  max(Log_id) from v$Logmnr_logs"; 
    public final static String    getLogMinerLogs ="select filename, log_id, status from v$logmnr_logs"; 
    /**
     * The casts return the start and end dates as TIMESTAMP values.
     */
    public final static String    getLogMinerParams 	=       "select CAST(start_date AS TIMESTAMP), CAST(end_date AS TIMESTAMP) from v$Logmnr_parameters";
    public final static String    getLastSCNTime    = "select scn_to_timestamp(current_scn) from v$database";
    

}
