/*
 * Holds, as static string constants, the SQL queries and PL/SQL blocks that a statistics
 * management feature sends to an Oracle database and to the job repository's MGMT_ tables. One
 * group finds tables, indexes, partitions and subpartitions by LIKE patterns. Other groups report
 * on statistics state and on the automatic gathering job, check session privileges, and call
 * DBMS_STATS for monitoring, preferences, history retention and pending statistics. Callers bind
 * each '?' by position in the order it appears in the text, so reordering a predicate changes the
 * bind order every caller must follow. The class keeps no other state.
 */
package oracle.sysman.emo.util.stats;

public class StatsSQLList
{

  /**
   * Oracle TO_CHAR/TO_DATE model for a four-digit year, month, day, then 24-hour hours, minutes
   * and seconds; several queries below write this same pattern inline rather than using this
   * constant.
   */
  public static final String SQL_DATE_FORMAT  = "YYYY-MM-DD HH24:MI:SS";
  /**
   * SimpleDateFormat pattern with the same field layout as SQL_DATE_FORMAT, so text produced by
   * the SQL pattern parses with this one; HH is the 24-hour field, matching HH24.
   */
  public static final String JAVA_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

  /**
   * Binds a username LIKE pattern, then the maximum number of rows to return.
   */
  public static final String SQL_SCHEMA_LIST   =
                  " select username from dba_users where username like ? "+
                  " and rownum <= ? order by username";
                  
  /**
   * Each search query returns the same leading columns: a double-quoted qualified name, a literal
   * object-type label, a YES/NO partition flag and last_analyzed. The name is built by nested
   * concat, so owner SCOTT and table EMP yield "SCOTT"."EMP". Binds are owner pattern, name
   * pattern, then row limit.
   */
  public static final String SQL_SEARCH_TABLES   =
                  "select concat(concat('\"' || t.owner || '\"', '.'), '\"' || t.table_name || '\"'), 'Table', "+ 
                  " t.partitioned, t.last_analyzed from dba_tables t where t.owner like ? and t.table_name like ? AND rownum <= ? ";

  // 10i Only
  public static final String SQL_SEARCH_TABLES10i   =
                  "select unique concat(concat('\"' || t.owner || '\"', '.'), '\"' || t.table_name || '\"'), 'Table',  t.partitioned, "+
                  "t.last_analyzed, s.stattype_locked from dba_tables t, dba_tab_statistics s where t.owner like ? and t.table_name like ? "+
                  "and t.owner = s.owner and t.table_name = s.table_name AND rownum <= ? ";

  /**
   * The partition flag comes from dba_indexes.partitioned, and the binds follow the table search:
   * owner pattern, index name pattern, row limit.
   */
  public static final String SQL_SEARCH_INDEXES  =
                  "select concat(concat('\"' || i.owner || '\"', '.'), '\"' || i.index_name || '\"'), 'Index', i.partitioned, i.last_analyzed "+
                   " from dba_indexes i where i.owner like ? and i.index_name like ? AND rownum <= ? ";

  // 10i Only
  public static final String SQL_SEARCH_INDEXES10i  =
                  "select unique concat(concat('\"' || i.owner || '\"', '.'), '\"' || i.index_name || '\"'), 'Index', i.partitioned, i.last_analyzed, "+
                  "s.stattype_locked "+
                  " from dba_indexes i, dba_tab_statistics s where i.owner like ? and i.index_name like ? "+
                  "and i.table_owner = s.owner and i.table_name = s.table_name AND rownum <= ? ";

                
  /**
   * Returns partitions with no subpartitions and hard-codes 'NO' as the third column;
   * SQL_SEARCH_TABLE_PARTITIONS_WSUBPRTS returns the rest with 'YES'. Between them they cover
   * every partition, split on subpartition_count = 0 versus > 0. Binds are owner, table, partition
   * pattern, then row limit, and the name has three quoted parts, such as "SCOTT"."SALES"."P1".
   */
  public static final String SQL_SEARCH_TABLE_PARTITIONS_WOSUBPRTS =
                  "select concat(concat(concat(concat('\"' || p.table_owner || '\"', '.'), '\"' || p.table_name || '\"'), '.'), "+
                  " '\"' || p.partition_name || '\"'), 'Table Partition', 'NO', p.last_analyzed "+
                  " from dba_tab_partitions p where p.table_owner like ? and p.table_name like ? "+
                  "and p.partition_name like ? and p.subpartition_count = 0 AND rownum <= ? ";

  // 10i Only    
  public static final String SQL_SEARCH_TABLE_PARTITIONS_WOSUBPRTS10i =
                  "select unique concat(concat(concat(concat( '\"' || p.table_owner || '\"', '.'),  '\"' || p.table_name || '\"'), '.'), "+
                  "'\"' || p.partition_name || '\"'), 'Table Partition', 'NO', p.last_analyzed, s.stattype_locked "+
                  " from dba_tab_partitions p, dba_tab_statistics s "+
                  " where p.table_owner like ? and p.table_name like ? and p.partition_name like ? "+
                  "and p.table_owner = s.owner and p.table_name = s.table_name and "+
                  "p.partition_name = s.partition_name and p.subpartition_count = 0 AND rownum <= ? ";


  /**
   * The columns are unqualified because only dba_tab_partitions is read. Binds match the
   * subpartition-free variant: owner, table, partition pattern, row limit.
   */
  public static final String SQL_SEARCH_TABLE_PARTITIONS_WSUBPRTS =
                  "select concat(concat(concat(concat('\"' || table_owner || '\"', '.'), '\"' || table_name || '\"'), '.'), "+
                  "'\"' || partition_name || '\"'), 'Table Partition', 'YES', last_analyzed "+
                  " from dba_tab_partitions where table_owner like ? and table_name like ? "+
                  "and partition_name like ? and subpartition_count > 0 AND rownum <= ? ";

  //10i Only
  public static final String SQL_SEARCH_TABLE_PARTITIONS_WSUBPRTS10i =
                  "select unique concat(concat(concat(concat('\"' || p.table_owner || '\"', '.'), '\"' || p.table_name || '\"'), '.'), "+
                  " '\"' || p.partition_name || '\"'), 'Table Partition', 'YES', p.last_analyzed, s.stattype_locked "+
                  " from dba_tab_partitions p, dba_tab_statistics s "+
                  " where p.table_owner like ? and p.table_name like ? and p.partition_name like ? "+
                  "and p.table_owner = s.owner and p.table_name = s.table_name and "+
                  "p.partition_name = s.partition_name and p.subpartition_count > 0 AND rownum <= ? ";

  /**
   * Index partitions with subpartition_count = 0, flagged 'NO'. Binds are index owner, index name,
   * partition pattern, row limit.
   */
  public static final String SQL_SEARCH_INDEX_PARTITIONS_WOSUBPRTS =
                  "select concat(concat(concat(concat('\"' || p.index_owner || '\"', '.'), '\"' || p.index_name || '\"'), '.'), "+
                  "'\"' || p.partition_name || '\"'), 'Index Partition', 'NO', p.last_analyzed "+
                  " from dba_ind_partitions p where p.index_owner like ? and p.index_name like ? "+
                  "and p.partition_name like ? " +
                  " and subpartition_count = 0 AND rownum <= ? ";

  //10i Only
  public static final String SQL_SEARCH_INDEX_PARTITIONS_WOSUBPRTS10i =
                  "select unique concat(concat(concat(concat('\"' || p.index_owner || '\"', '.'), '\"' || p.index_name || '\"'), '.'), "+
                  "'\"' || p.partition_name || '\"'), 'Index Partition', 'NO', p.last_analyzed, s.stattype_locked "+
                  " from dba_ind_partitions p, dba_indexes i, dba_tab_statistics s "+
                  "  where p.index_owner like ? and p.index_name like ? and p.partition_name like ? "+
                  " and p.index_owner = i.owner and p.index_name = i.index_name "+
                  "and i.table_owner = s.owner and i.table_name = s.table_name "+ 
                  "and p.subpartition_count = 0 AND rownum <= ? ";
  
  /**
   * Counterpart for index partitions that have subpartitions, flagged 'YES'; it uses the same four
   * binds in the same order.
   */
  public static final String SQL_SEARCH_INDEX_PARTITIONS_WSUBPRTS =
                  "select concat(concat(concat(concat('\"' || index_owner || '\"', '.'), '\"' || index_name || '\"'), '.'), "+
                  "'\"' || partition_name || '\"'), 'Index Partition', 'YES', last_analyzed "+
                  " from dba_ind_partitions where index_owner like ? and index_name like ? "+
                  "and partition_name like ? " +
                  "and subpartition_count > 0 AND rownum <= ? ";

  /**
   * The lock column comes from dba_tab_statistics rows for the index's base table, found through
   * dba_indexes table_owner and table_name, because the join has no index-level statistics view.
   * UNIQUE collapses the rows repeated by that join.
   */
  public static final String SQL_SEARCH_INDEX_PARTITIONS_WSUBPRTS10i =
                  "select unique concat(concat(concat(concat('\"' || p.index_owner || '\"', '.'), '\"' || p.index_name || '\"'), '.'), "+
                  "'\"' || p.partition_name || '\"'), 'Index Partition', 'YES', p.last_analyzed, s.stattype_locked "+
                  " from dba_ind_partitions p, dba_indexes i, dba_tab_statistics s "+
                  "  where p.index_owner like ? and p.index_name like ? and p.partition_name like ? "+
                  "and p.index_owner = i.owner and p.index_name = i.index_name "+
                  "and i.table_owner = s.owner and i.table_name = s.table_name "+
                  " and p.subpartition_count > 0 AND rownum <= ? ";

  /**
   * The bind order differs from the partition queries: owner, table, subpartition pattern,
   * partition pattern, then row limit. The name has four quoted parts, and the third column is
   * always 'NO' because subpartitions do not split further.
   */
  public static final String SQL_SEARCH_TABLE_SUBPARTITIONS =
                  "select concat(concat(concat(concat(concat(concat('\"' || p.table_owner || '\"', '.'), "+
                  " '\"' || p.table_name || '\"'), '.'), '\"' || p.partition_name || '\"'), '.'), "+
                  "'\"' || p.subpartition_name || '\"'), 'Table Subpartition', 'NO', p.last_analyzed "+
                  " from dba_tab_subpartitions p where p.table_owner like ? and p.table_name like ? "+
                  "and p.subpartition_name like ? and p.partition_name like ? AND rownum <= ? ";

  //10i Only
  public static final String SQL_SEARCH_TABLE_SUBPARTITIONS10i =
                  "select unique concat(concat(concat(concat(concat(concat('\"' || p.table_owner || '\"', '.'), "+
                  "'\"' || p.table_name || '\"'), '.'), '\"' || p.partition_name || '\"'), '.'), "+
                  "'\"' || p.subpartition_name || '\"'), 'Table Subpartition', 'NO', p.last_analyzed, s.stattype_locked "+
                  " from dba_tab_subpartitions p, dba_tab_statistics s where p.table_owner like ? and p.table_name like ? "+
                  "and p.subpartition_name like ? and p.partition_name like ? and p.table_owner = s.owner and "+
                  "p.table_name = s.table_name and p.partition_name = s.partition_name and "+
                  "p.subpartition_name = s.subpartition_name AND rownum <= ? ";

  /**
   * Binds are index owner, index name, subpartition pattern, partition pattern, row limit. This is
   * the same order as the table subpartition search, with the subpartition pattern before the
   * partition pattern.
   */
  public static final String SQL_SEARCH_INDEX_SUBPARTITIONS =
                  "select concat(concat(concat(concat(concat(concat('\"' || p.index_owner || '\"', "+
                  " '.'), '\"' || p.index_name || '\"'), '.'), '\"' || p.partition_name || '\"'), '.'), "+
                  "'\"' || p.subpartition_name ||'\"'), 'Index Subpartition', 'NO', p.last_analyzed"+
                  " from dba_ind_subpartitions p where p.index_owner like ? and p.index_name like ? and p.subpartition_name like ? "+ 
                  " and p.partition_name like ? " +
                  "AND rownum <= ? ";

  //10i Only
  public static final String SQL_SEARCH_INDEX_SUBPARTITIONS10i =
                  "select unique concat(concat(concat(concat(concat(concat('\"' || p.index_owner || '\"', '.'), "+
                  "'\"' || p.index_name || '\"'), '.'), '\"' || p.partition_name || '\"'), '.'), "+
                  "'\"' || p.subpartition_name || '\"'), 'Index Subpartition', 'NO', p.last_analyzed, s.stattype_locked "+
                  " from dba_ind_subpartitions p, dba_indexes i, dba_tab_statistics s  "+ 
                  " where p.index_owner like ? and p.index_name like ? and p.subpartition_name like ? "+
                  " and p.partition_name like ? "+
                  "and p.index_owner = i.owner and p.index_name = i.index_name and "+
                  "i.table_owner = s.owner and i.table_name = s.table_name "+ 
                  " AND rownum <= ? ";

  /**
   * Lists table and index statistics in one shape so that a single reader can handle both.
   * missing_stats is 'YES' when last_analyzed is null. sample_pct is sample_size*100/num_rows, so
   * 500 sampled of 2000 rows gives 25, and zero rows gives 100 rather than a division error. The
   * trailing '0' marks published rows; the pending-statistics report returns '1' there. Index rows
   * are filtered by their base table through table_owner and table_name. The two binds are owner
   * pattern and object name pattern, applied to the outer select.
   */
  public static final   String  GET_REPORT_OBJECTS = 
  				       " select * from (" +
                  				"select 'TABLE' object_type, owner object_owner, table_name object_name, partition_name, subpartition_name, " +
                  				"owner table_owner, table_name, stattype_locked, nvl2(last_analyzed, 'NO','YES') missing_stats, stale_stats, last_analyzed, " +
                  				"decode(num_rows, 0, 100, sample_size*100/num_rows) sample_pct, '0' from dba_tab_statistics " +
                  				"union all " +
                  				"select 'INDEX' object_type, owner object_owner, index_name object_name, partition_name, subpartition_name, table_owner, " +
                  				"table_name, stattype_locked, nvl2(last_analyzed, 'NO','YES') missing_stats ,stale_stats, " +
                  				"last_analyzed, decode(num_rows, 0, 100, sample_size*100/num_rows) sample_pct, '0' " +
                  				"from dba_ind_statistics" +
                  			") st where not exists " + /* skip temporary, dropped, IOT mapping/overflow, text index and mview log tables */
                  			"(select /*+ unnest */ * from " +
                  				" (select tab.owner, tab.table_name from dba_tables tab" +
                  					" where tab.temporary = 'Y' or tab.dropped  = 'YES'" +
                  					" or tab.iot_type = 'IOT_MAPPING'" +
                  					" or tab.iot_type = 'IOT_OVERFLOW'" +
                  					" or tab.table_name like 'DR$%'" +
                  					" or tab.table_name like 'DR#%'" +
                  					" or (tab.owner = 'SYS' and tab.table_name = 'SUMDELTA$')" +
                  				" union all" +
                  				" select mowner, log from sys.mlog$ where mowner is not null" +
                  				" and log is not null" +
                  				" union all" +
                  				" select mowner, temp_log from sys.mlog$ where mowner is not null" +
                  				" and temp_log is not null" +
                  				") v" +
                  			" where st.table_owner = v.owner and st.table_name = v.table_name)" +
                  			" and object_owner LIKE ? and object_name LIKE ? ";

  /**
   * Lists objects targeted by the most recent GATHER_STATS_JOB run, using internal dictionary
   * tables. Object type codes in the first list report as INDEX and those in the second as TABLE.
   * For codes in the last pair of each list, PARTITION is the parent object's subname through
   * st.bo#. Status 3 becomes TIMEOUT when bit 8 of st.flags is set, otherwise ERROR, and rows with
   * status 4 are excluded. A staleness of -99 or lower reports MISSING. The session id is kept
   * only when it holds digits and commas alone; "123,4567" splits into sid 123 and serial# 4567.
   * Binds are owner pattern, then object name pattern.
   */
  public static final String GET_OBJ_PROC_LAST_RUN = 
	  " select * from (" +
	     "select /*+ dynamic_sampling(4) dynamic_sampling_est_cdn */ "	+
	     " case "+
	        " when o.type# in (1,20,35) then 'INDEX' "+
	        " when o.type# in (2,19,34) then 'TABLE' "+
	        " else 'UNKNOWN' " +
	   " end OBJECT_TYPE, " +
	   " u.name OWNER, " +
	   " o.name OBJECT_NAME, " +
	   " case " +	      
	        " when o.type# in (19,20) then o.subname " +
	        " when o.type# in (34,35) then " + 
	        " (select po.subname from sys.obj$ po where po.obj#=st.bo#) "+
	        " else null " +
	   " end PARTITION, " +
	   " case " +
	        " when o.type# in (34,35) then o.subname " +
	        " else null " +
	   " end SUBPARTITION, " +
	   " case st.status " +
	        " when 0 then 'PENDING' " +
	        " when 1 then 'BEING PROCESSED' " +
	        " when 2 then 'COMPLETED' " +	
	        " when 3 then decode(bitand(st.flags,8),8,'TIMEOUT','ERROR') " +	
	        " else null end STATUS, " +	
	    " case " +
	        " when st.staleness <= -99 then 'MISSING' " +	 
	        " else 'STALE' end REASON " +
	   " from " + 
	     " sys.stats_target$ st, sys.obj$ o, sys.user$ u " +
	  " where " + 
	     " st.obj# = o.obj# " +
	     " and o.owner# = u.user# "+
	     " and st.status != 4 " +
	     " and (st.sid, st.serial#) in "+
	       " (select /*+ no_unnest */ "+
	         " regexp_replace(session_id,',.*') sid, "+
	         " regexp_replace(session_id,'.*,') serial# " +
	         " from "+      /* session of the most recent GATHER_STATS_JOB run */
	         " (select " +
	           " case when " +
	             " regexp_replace(session_id,'[0-9,]') is null " +
	             " then session_id else null end session_id " + 
	           " from dba_scheduler_job_run_details " +
	           " where job_name='GATHER_STATS_JOB' "+
	           " order by actual_start_date desc) " +
	           " where rownum < 2)" +
	  ") " +
	  " where OWNER Like ? " +
	  " and OBJECT_NAME LIKE ? ";
  
  /**
   * Counts the same rows as GET_OBJ_PROC_LAST_RUN with the same run and status filters. It has no
   * owner or name predicate and no binds, so the count covers all owners.
   */
  public static final String GET_COUNT_OBJ_PROC_LAST_RUN = 
  	" select /*+ dynamic_sampling(4) dynamic_sampling_est_cdn */ "	+
     	" count(*) " +
    	" from " + 
     	" sys.stats_target$ st, sys.obj$ o, sys.user$ u " +
  	" where " + 
     	" st.obj# = o.obj# " +
     	" and o.owner# = u.user# "+
     	" and st.status != 4 " +
     	" and (st.sid, st.serial#) in "+
       " (select /*+ no_unnest */ "+
         " regexp_replace(session_id,',.*') sid, "+
         " regexp_replace(session_id,'.*,') serial# " +
         " from "+      /* session of the most recent GATHER_STATS_JOB run */
         " (select " +
           " case when " +
             " regexp_replace(session_id,'[0-9,]') is null " +
             " then session_id else null end session_id " +
           " from dba_scheduler_job_run_details " +
           " where job_name='GATHER_STATS_JOB' "+
           " order by actual_start_date desc) " +
         " where rownum < 2) ";

   /**
    * Binds the job execution id as a hex string, which HEXTORAW turns into a RAW. Only the target
    * at list index 1 is returned, and start and end times are rendered with TO_CHAR's default
    * format.
    */
   public static final String GET_JOB_TARGETS =
        "SELECT t.display_name, t.target_name, t.target_type,  "+
        " to_char(JobExec.display_start_time) start_time, to_char(JobExec.display_end_time) end_time,  "+ 
	" JobExec.STATUS  "+
        "FROM MGMT_TARGETS t, MGMT_JOB_TARGET jt, MGMT_JOB_EXEC_SUMMARY JobExec   "+
        "WHERE JobExec.execution_id = HEXTORAW(?)    "+
        " AND jt.target_name = t.target_name    "+
        " AND jt.job_id = JobExec.job_id     "+
        " AND jt.TARGET_LIST_INDEX = 1 ";

   /**
    * Returns the output of the step named 'Command' for the execution id bound as hex text.
    */
   public static final String GET_JOB_OUTPUT =
        "SELECT jo.output " +
        " FROM MGMT_JOB_OUTPUT jo, mgmt_job_history jh " +
        " WHERE jh.execution_id = HEXTORAW(?) and " +
        "       jh.step_name = 'Command' AND " +
        "       jo.output_id = jh.output_id";

  /**
   * Returns at most the advisor_task_name and advisor_task_id parameters, as name and value rows,
   * for the hex execution id bound.
   */
  public static final String GET_JOB_PARAMETERS =
        " select parameter_name, scalar_value from mgmt_job_parameter where "
        +"execution_id= HEXTORAW(?) and (parameter_name='advisor_task_name' "
        +"or parameter_name='advisor_task_id')";

  /**
   * The bound schema name is assigned to a VARCHAR2(100) local, so a longer value fails at that
   * assignment before DBMS_STATS is called.
   */
  public static final String ENABLE_SCHEMA_MONITORING =
        " DECLARE  schema_name VARCHAR2(100); BEGIN "+
        "schema_name := ?;"+
        "DBMS_STATS.ALTER_SCHEMA_TAB_MONITORING(ownname => schema_name); "+
        "END;";

  /**
   * sysobjs => TRUE includes system-owned objects when monitoring is enabled database-wide.
   */
  public static final String ENABLE_DATABASE_MONITORING_SYS =
        "BEGIN DBMS_STATS.ALTER_DATABASE_TAB_MONITORING(sysobjs => TRUE); END;";

  /**
   * Same call with sysobjs => FALSE, which leaves system-owned objects out.
   */
  public static final String ENABLE_DATABASE_MONITORING =
        "BEGIN DBMS_STATS.ALTER_DATABASE_TAB_MONITORING(sysobjs => FALSE); END;";

  /**
   * Fills eight OUT binds in the order listed: estimate_percent, degree, cascade, method_opt,
   * no_invalidate, granularity, autostats_target, then history retention. Callers must register
   * out parameters 1 to 8 in this order.
   */
  public static final String INITIALIZE_DEFAULT_PARAMETERS =
    "BEGIN " +
    " ? := dbms_stats.get_param('estimate_percent'); " +
    " ? := dbms_stats.get_param('degree'); " +
    " ? := dbms_stats.get_param('cascade'); " +
    " ? := dbms_stats.get_param('method_opt'); " +
    " ? := dbms_stats.get_param('no_invalidate'); " +
    " ? := dbms_stats.get_param('granularity'); " +
    " ? := dbms_stats.get_param('autostats_target'); " +
    " ? := dbms_stats.get_stats_history_retention(); " +
    "END;";

  /**
   * Uses get_prefs rather than get_param and fills eleven OUT binds. The first eight keep the
   * order of INITIALIZE_DEFAULT_PARAMETERS, followed by stale_percent, incremental and publish at
   * positions 9 to 11.
   */
  public static final String INITIALIZE_DEFAULT_PARAMETERS_11G =
    "BEGIN " +
    " ? := dbms_stats.get_prefs('estimate_percent'); " +
    " ? := dbms_stats.get_prefs('degree'); " +
    " ? := dbms_stats.get_prefs('cascade'); " +
    " ? := dbms_stats.get_prefs('method_opt'); " +
    " ? := dbms_stats.get_prefs('no_invalidate'); " +
    " ? := dbms_stats.get_prefs('granularity'); " +
    " ? := dbms_stats.get_prefs('autostats_target'); " +
    " ? := dbms_stats.get_stats_history_retention(); " +
    " ? := dbms_stats.get_prefs('stale_percent'); " +
    " ? := dbms_stats.get_prefs('incremental'); " +
    " ? := dbms_stats.get_prefs('publish'); " +
    "END;";

  /**
   * Takes no binds and restores the DBMS_STATS parameter defaults.
   */
  public static final String RESET_DEFAULT_PARAMETERS =
    "BEGIN dbms_stats.reset_param_defaults(); END; ";

  /**
   * Returns the enabled flag, the next run date in the SQL_DATE_FORMAT layout, the schedule name
   * and a schedule type decoded from flag bits. For example, bits 4096 and 2 set give
   * WINDOW_GROUP, and 1024 plus 1 gives NON_EXIST. Any other combination falls to the decode
   * default.
   */
  public static final String AUTO_JOB_ENABLED  =
         "select enabled, to_char(next_run_date, 'YYYY-MM-DD HH24:MI:SS' ), schedule_name, "+
         "DECODE(BITAND(flags,512+1024+2048+4096+8192+16384+2+1), "+
         "       512, 'PLSQL_EXPR', "+
         " 1024, 'NAMED', 1024+1, 'NON_EXIST', "+
         "       2048, 'CALENDAR_STRING', 4096, 'WINDOW', 4096+2, 'WINDOW_GROUP', "+
         "       8192, 'ONCE', 16384, 'NOW', '') schedule_type "+
         "from dba_scheduler_jobs where job_name='GATHER_STATS_JOB' and owner='SYS'";

  /**
   * Reads the status of the auto optimizer stats collection client from dba_autotask_client
   * instead of looking up a scheduler job.
   */
  public static final String AUTO_JOB_ENABLED11  =
         "SELECT status FROM dba_autotask_client WHERE client_name='auto optimizer stats collection'" ;

  /**
   * Lists each run of GATHER_STATS_JOB newest first, with run duration converted to minutes and
   * truncated to two decimals. For example, 1 hour 5 minutes 30 seconds gives 60 + 5 + 0.5 = 65.5.
   */
  public static final String AUTO_JOB_INFO  =
         "select l.status, to_char(l.log_date, 'YYYY-MM-DD HH24:MI:SS'), "+
         "TRUNC(EXTRACT(DAY FROM r.run_duration)*24*60+EXTRACT(HOUR FROM r.run_duration)*60+"+
         "EXTRACT(MINUTE FROM r.run_duration)+EXTRACT(SECOND FROM r.run_duration)/60, 2) "+
         "from dba_scheduler_job_log l, dba_scheduler_job_run_details r "+
         " where l.job_name='GATHER_STATS_JOB' and l.owner='SYS' and l.operation='RUN' "+
         "and l.log_id=r.log_id order by l.log_date desc ";

  /**
   * Binds a window group name and lists the next start dates of its member windows, earliest
   * first, so the first row is the soonest.
   */
  public static final String GET_NEXT_RUN_DATE_WINDOW_GROUP =
        "SELECT to_char(next_start_date, 'YYYY-MM-DD HH24:MI:SS' ) " +
 	" FROM dba_scheduler_windows w, dba_scheduler_wingroup_members m "+
        " WHERE window_group_name = ? AND w.window_name = m.window_name "+
        " ORDER BY next_start_date ";

  /**
   * Binds a single window name; the ordering means the first row holds the earliest start date.
   */
  public static final String GET_NEXT_RUN_DATE_WINDOW =
        "SELECT to_char(next_start_date, 'YYYY-MM-DD HH24:MI:SS' ) " +
        " FROM dba_scheduler_windows where window_name = ? "+
        " ORDER BY next_start_date ";

  /**
   * Counts the log entries matched by the same job, owner and RUN filter as AUTO_JOB_INFO.
   */
  public static final String AUTO_JOB_COUNT  =
         "select count(*) from dba_scheduler_job_log where job_name='GATHER_STATS_JOB' "+
         "and owner='SYS' and operation='RUN'";

  /**
   * One OUT bind receives the retention value returned by DBMS_STATS.
   */
  public static final String GET_STATS_HISTORY_RETENTION =
     "BEGIN  ? := dbms_stats.get_stats_history_retention(); END;";

  /**
   * One IN bind carries the new retention value to DBMS_STATS.
   */
  public static final String UPDATE_STATS_HISTORY_RETENTION =
     "BEGIN dbms_stats.alter_stats_history_retention(?); END;";

  /**
   * One OUT bind receives the oldest point from which statistics history is available.
   */
  public static final String GET_STATS_HISTORY_AVAILABILITY =
     "BEGIN ? := dbms_stats.get_stats_history_availability(); END;";


  /**
   * sign(count(*)) reduces the result to 1 when the session holds the privilege and 0 when it does
   * not; without wildcards, LIKE here acts as equality.
   */
  public static final   String  GET_ANALYZE_ANY_PRIVS =
     "SELECT sign(count(*)) from session_privs WHERE privilege LIKE 'ANALYZE ANY'";

  /**
   * Same 1-or-0 result for the dictionary analyze privilege.
   */
  public static final   String  GET_ANALYZE_ANY_DICT_PRIVS =
    "SELECT sign(count(*)) from session_privs WHERE privilege LIKE 'ANALYZE ANY DICTIONARY'";

  /**
   * Returns 1 when either of the two job privileges is held, and still 1 when both are.
   */
  public static final   String  GET_CREATE_JOB_PRIVS =
    "SELECT sign(count(*)) from session_privs WHERE privilege IN ('CREATE JOB', 'CREATE ANY JOB')";

  /**
   * Binds a grantee name and returns 1 or 0 depending on whether ALTER on SYS.GATHER_STATS_JOB has
   * been granted to it directly.
   */
  public static final   String  GET_ALTER_JOB_PRIVS =
    "SELECT sign(count(*)) from "+
    " dba_tab_privs WHERE privilege = 'ALTER' and owner = 'SYS' and table_name='GATHER_STATS_JOB'"+
    " and grantee = ? ";

  /**
   * Oracle treats substr position 0 as 1, so this returns at most the first 512 characters of the
   * parameter value.
   */
  public static final   String  GET_INIT_PARAMETER =	
    "SELECT substr(value, 0, 512) from v$parameter WHERE name LIKE 'O7_DICTIONARY_ACCESSIBILITY'";

  /**
   * Uses Oracle numbered placeholders instead of '?', bound by position: job name first, then
   * owner. A count above 0 means the job exists.
   */
  public static final   String  JOB_EXISTS =
    "SELECT count(*) from dba_scheduler_jobs "+
    " where job_name = :1 and owner = :2 ";


  /**
   * Binds target name, then target type; DISTINCT yields each timezone region once.
   */
  public static final String GET_TIMEZONES =
        "SELECT distinct timezone_region from mgmt_targets where target_name=? and target_type=? ";


/* Private (pending) statistics */


  public static final   String GET_PRIVATE_REPORT_OBJECTS =
				       " select * from (" +
                  				"select 'TABLE' object_type, p.owner object_owner, p.table_name object_name, p.partition_name, p.subpartition_name, " +
                  				"p.owner table_owner, p.table_name, s.stattype_locked, nvl2(p.last_analyzed, 'NO','YES') missing_stats, s.stale_stats, p.last_analyzed, " +
                  				"decode(p.num_rows, 0, 100, p.sample_size*100/p.num_rows) sample_pct, '1' from dba_tab_pending_stats p, " +
						"dba_tab_statistics s where p.owner=s.owner and p.table_name=s.table_name and (p.partition_name is null and " +
						"s.partition_name is null or p.partition_name = s.partition_name) " +
  						"and  (p.subpartition_name is null and s.subpartition_name is null or p.subpartition_name=s." +
   						" subpartition_name) " +
                  				"union all " +
                  				"select 'INDEX' object_type, owner object_owner, index_name object_name, partition_name, subpartition_name, table_owner, " +
                  				"table_name, null,  nvl2(last_analyzed, 'NO','YES') missing_stats ," +
  						" 'NO'  stale_stats,  last_analyzed, " +
                  				"decode(num_rows, 0, 100, sample_size*100/num_rows) sample_pct, '1' " +
                  				"from dba_ind_pending_stats" +
                  			") st where not exists " + /* skip temporary, dropped, IOT mapping/overflow, text index and mview log tables */
                  			"(select /*+ unnest */ * from " +
                  				" (select tab.owner, tab.table_name from dba_tables tab" +
                  					" where tab.temporary = 'Y' or tab.dropped  = 'YES'" +
                  					" or tab.iot_type = 'IOT_MAPPING'" +
                  					" or tab.iot_type = 'IOT_OVERFLOW'" +
                  					" or tab.table_name like 'DR$%'" +
                  					" or tab.table_name like 'DR#%'" +
                  					" or (tab.owner = 'SYS' and tab.table_name = 'SUMDELTA$')" +
                  				" union all" +
                  				" select mowner, log from sys.mlog$ where mowner is not null" +
                  				" and log is not null" +
                  				" union all" +
                  				" select mowner, temp_log from sys.mlog$ where mowner is not null" +
                  				" and temp_log is not null" +
                  				") v" +
                  			" where st.table_owner = v.owner and st.table_name = v.table_name)" +
                  			" and object_owner LIKE ? and object_name LIKE ? ";



   /**
    * Binds owner, then table name, as DBMS_STATS.DELETE_PENDING_STATS takes them.
    */
   public static final String DELETE_PRI_STATS  =  "BEGIN dbms_stats.delete_pending_stats(?,?); END;";



   /**
    * Binds owner, then table name, to make pending statistics for that table the published ones.
    */
   public static final String PUBLISH_PRI_STATS  =  "BEGIN dbms_stats.publish_pending_stats(?,?); END;";



   /**
    * Takes six binds. The first two are the statistics table owner and name, in that order, for
    * create_stat_table. Then come the owner and table whose pending statistics are exported,
    * followed by the statistics table name and its owner. The same table and owner are therefore
    * bound twice, in opposite orders.
    */
   public static final String CREATE_EXPORT_PRI_STATS  =  "BEGIN " +
							   "   dbms_stats.create_stat_table(?,?); " +
				       			"   dbms_stats.export_pending_stats(ownname=>?,tabname=>?,stattab=>?,statown=>?); END;";



   /**
    * Export-only form of CREATE_EXPORT_PRI_STATS for a statistics table that already exists, with
    * the same four named binds in the same order.
    */
   public static final String EXPORT_PRI_STATS  =  "BEGIN " +
				       			"   dbms_stats.export_pending_stats(ownname=>?,tabname=>?,stattab=>?,statown=>?); END;";

				       			
}
