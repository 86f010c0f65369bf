/*
 * Holds the SQL and PL/SQL text used to read and drive ADDM advisor tasks. It covers task and
 * finding lists, recommendations and actions, run history, report text and directives, read either
 * from the database's advisor views or from repository tables keyed by target_guid. Most members
 * are finished statements whose '?' or ':n' placeholders the caller binds in textual order. Some
 * members are fragments that callers join in a fixed order. The three builder methods splice a
 * parenthesized numeric id list into a fixed prefix and suffix through the private helper
 * appendNumericList.
 */
package oracle.sysman.emo.perf.bean.hdm;

public class HDMSQLList
{
	/**
	 * Binds task id, then finding id, and returns one row per action of each recommendation for
	 * that finding, highest benefit first. Grouping by every selected column collapses identical
	 * joined rows the way DISTINCT would.
	 */
	public static final String REC_DETAILS_FOR_FINDING_SQL = "SELECT a.action_id, r.rec_id, " +
		"a.message, r.benefit, r.type,'', a.command, a.command_id, " +
		"a.object_id, a.attr1, a.attr2, a.attr3 " +
		" FROM dba_advisor_recommendations r, " +
        " dba_advisor_actions a " +
		" WHERE r.task_id=? AND r.rec_id=a.rec_id " +
		"AND r.task_id=a.task_id AND r.finding_id=? " +
		" GROUP BY a.action_id,r.rec_id, a.message, r.benefit, r.type, a.command," +
		"a.command_id, a.object_id,a.attr1, a.attr2, a.attr3 ORDER BY " +
		"r.benefit DESC";

	/**
	 * Same bind order and columns as REC_DETAILS_FOR_FINDING_SQL, plus the recommendation's and
	 * the action's filtered flags as columns 13 and 14, which are also added to the GROUP BY.
	 */
	public static final String REC_DETAILS_FOR_FINDING_SQL_11g = "SELECT a.action_id, r.rec_id, " +
		"a.message, r.benefit, r.type,'', a.command, a.command_id, " +
		"a.object_id, a.attr1, a.attr2, a.attr3,r.filtered, a.filtered " +
		" FROM dba_advisor_recommendations r, " +
        " dba_advisor_actions a " +
		" WHERE r.task_id=? AND r.rec_id=a.rec_id " +
		"AND r.task_id=a.task_id AND r.finding_id=? " +
		" GROUP BY a.action_id,r.rec_id, a.message, r.benefit, r.type, a.command," +
		"a.command_id, a.object_id,a.attr1, a.attr2, a.attr3,r.filtered, a.filtered ORDER BY " +
		"r.benefit DESC";

	/**
	 * Binds task id for the recommendation summary first, then task id for the findings. Only
	 * top-level findings (parent=0) that are neither INFORMATION nor WARNING are kept. The (+)
	 * outer join keeps findings with no recommendations, giving a null type and count. Grouping by
	 * finding and type means a finding whose recommendations have two types comes back as two
	 * rows.
	 */
	public static final String FINDINGS_LIST_SQL = "SELECT f.finding_id," +
		"f.message,  f.impact,  recInfo.type, recInfo.recCount" +
		" FROM dba_advisor_findings f," +
		"(SELECT finding_id, count(r.rec_id) recCount,r.type" +
	    " FROM dba_advisor_recommendations r WHERE task_id=? " +
        "GROUP BY r.finding_id, r.type) recInfo " +
		"WHERE f.task_id=? AND f.type<>'INFORMATION' " +
		"AND f.type<>'WARNING' AND f.parent=0 AND " +
		" f.finding_id=recInfo.finding_id (+) " +
		" ORDER BY f.finding_id";

	/**
	 * Repository form of the findings list, with one bind, target_guid. Its five columns line up
	 * by position with FINDINGS_LIST_SQL: id, message, impact, recommendation type and
	 * recommendation count.
	 */
	public static final String REP_FINDINGS_LIST_SQL = "SELECT finding_id,message,"
			+ "  impact_pct, rec_type,rec_count" 
			+ " FROM   mgmt_db_latest_hdm_findings "
			+ "WHERE target_guid=?  ORDER BY finding_id";		

    /**
     * Binds four values: task id for recommendations, task id for current messages, the instance
     * number as text, then task id for the findings. History counts the tasks ending within the
     * last day of sysdate, on that instance, that report a finding with the same message text.
     */
    public static final String FINDINGS_LIST_SQL_11g_OLD =
			"SELECT f.finding_id,f.message,  f.impact,  recInfo.type,"
		+   " recInfo.recCount,history.finding_count "
		+   " FROM dba_advisor_findings f,"
		+   "(SELECT finding_id, count(r.rec_id) recCount,r.type"
	    +   " FROM dba_advisor_recommendations r WHERE task_id=? "
		+   "GROUP BY r.finding_id, r.type) recInfo, "
		+   "(SELECT count(f_all.task_id) finding_count, f_curr.message "
        +   "FROM (SELECT message FROM dba_advisor_findings WHERE task_id=?) "
        +   "f_curr,(SELECT task_id,execution_end  FROM dba_advisor_tasks "
        +   "WHERE execution_end>sysdate -1)  tasks,"
        +   "(SELECT task_id FROM dba_advisor_parameters "
        +   "WHERE parameter_name='INSTANCE' and parameter_value=to_char(?) ) parameters,"
        +   "dba_advisor_findings f_all "
        +   "WHERE tasks.task_id=parameters.task_id "
        +   " AND f_all.task_id=tasks.task_id AND f_all.message=f_curr.message "
        +		"GROUP BY f_curr.message) history "
		+   "WHERE f.task_id=? AND f.type<>'INFORMATION' " 
		+	"AND f.type<>'WARNING' AND f.parent=0 AND " 
		+	" f.finding_id=recInfo.finding_id (+) AND\tf.message=history.message(+) "
		+   " ORDER BY f.finding_id";

	/**
	 * Binds four values in order: task id (findings), task id (recommendations), the reference
	 * task id (fixed), and the instance number. The NO_MERGE hints keep each inline view evaluated
	 * on its own rather than merged into the outer join. Both outer joins keep a finding even when
	 * it has no recommendations or no history row.
	 */
	public static final String FINDINGS_LIST_SQL_11g =
		"SELECT f.finding_id,f.finding_name, f.impact, recInfo.type, " +
		"recInfo.recCount, history.finding_count,"+
		" f.message,"+
		" f.active_sessions, f.filtered " +
		"FROM   " +
		"(SELECT /*+ NO_MERGE */ finding_id, " +
		"finding_name, " +
		"impact, message, active_sessions," +
		" filtered " +
		"FROM   dba_addm_findings " +
		"WHERE  type not in('INFORMATION', 'WARNING')  " +
		"AND  parent = 0 " +
		"AND  task_id =  ? ) f, " +
		"(SELECT /*+ NO_MERGE */ finding_id, " +
		"count(r.rec_id) recCount," +
		" r.type " +
		"FROM   dba_advisor_recommendations r " +
		"WHERE  task_id= ? " +
		"GROUP BY r.finding_id, r.type ) recInfo, " +
		// historical finding_occurance count - beg
		"(SELECT /*+ NO_MERGE */ finding_name, count(task_id) as finding_count " +
		"FROM   (SELECT /*+ NO_MERGE */ task_id, finding_name " +
		"FROM   dba_advisor_findings " +
		"WHERE  type not in('INFORMATION', 'WARNING') " +
		"AND  parent = 0 " +
		"AND  task_id in " +
		"(SELECT t.task_id FROM   DBA_ADDM_TASKS t, " +
		"dba_addm_tasks fixed, " +
		"DBA_ADDM_INSTANCES i " +
		"WHERE  t.end_time  >fixed.end_time - 1 " +
		"AND t.end_time         <=fixed.end_time " +
		"AND  t.how_created = 'AUTO' AND  " +
		"t.REQUESTED_ANALYSIS = 'INSTANCE' AND  " +
		"t.task_id = i.task_id AND fixed.task_id       =? " +
		"AND  i.instance_number = ?) ) GROUP BY finding_name ) history " +
		// historical finding_occurance count - end
		"WHERE  f.finding_id = recInfo.finding_id (+) " +
		"AND  f.finding_name = history.finding_name (+)  ORDER BY f.finding_id ";

   /**
    * Binds five values in order: task id (findings), task id (recommendations), reference task id
    * (history window), task id (f1), and task id (breakdown). History here counts AUTO tasks with
    * DATABASE analysis and has no instance filter. The instances view adds, per finding, the
    * number of rows in dba_addm_fdg_breakdown, which is returned as instance_count.
    */
   public static final String RAC_FINDINGS_LIST_SQL_11g =
   	 "SELECT f.finding_id,f.finding_name, f.impact, recInfo.type, " +
	 "recInfo.recCount, history.finding_count," +
	" f.message," +
	" f.active_sessions," +
	"  f.filtered," +
	"instances.instance_count " +
	" FROM   " +
	"(SELECT /*+ NO_MERGE */ task_id,finding_id, finding_name, " +
	"impact, message, active_sessions," +
	" filtered " +
	"FROM   dba_addm_findings " +
	"WHERE  type not in('INFORMATION', 'WARNING') " +
	"AND  parent = 0 " +
	"AND  task_id =  ? ) f, " +
	"(SELECT /*+ NO_MERGE */ finding_id, count(r.rec_id) recCount, " +
	"r.type " +
	"FROM   dba_advisor_recommendations r " +
	"WHERE  task_id= ?  " +
	"GROUP BY r.finding_id, r.type ) recInfo,  " +
	"(SELECT /*+ NO_MERGE */ finding_name, count(task_id) as finding_count " +
	"FROM   (SELECT /*+ NO_MERGE */ task_id, finding_name " +
	"FROM   dba_advisor_findings " +
	"WHERE  type not in('INFORMATION', 'WARNING') " +
	"AND  parent = 0 " +
	"AND  task_id in " +
 	"(SELECT t.task_id FROM   DBA_ADDM_TASKS t , " +
    "dba_addm_tasks fixed " +
	"WHERE  t.end_time > fixed.end_time - 1 " +
	" AND t.end_time         <=fixed.end_time " +
	"AND fixed.task_id       =? " +
	"AND  t.how_created = 'AUTO' " +
	"AND  t.REQUESTED_ANALYSIS = 'DATABASE' ) ) GROUP BY finding_name ) history , " +
	"(SELECT f1.task_id task_id ,f1.finding_id finding_id, count(b.instance_number) instance_count " +
	"FROM dba_addm_fdg_breakdown b, " +
	"(SELECT /*+ NO_MERGE */ finding_id,task_id " +
	"FROM   dba_addm_findings " +
	"WHERE  type not in('INFORMATION', 'WARNING')  " +
	"AND  parent = 0 " +
	"AND  task_id =  ?  ) f1 " +
	"WHERE b.task_id=?  AND b.finding_id =f1.finding_id  " +
	"GROUP BY f1.finding_id, f1.task_id ORDER BY f1.finding_id) instances " +
	"WHERE  f.finding_id = recInfo.finding_id " +
	" (+) AND  f.finding_name = history.finding_name (+) " +
	"AND  f.task_id=instances.task_id(+) AND f.finding_id=instances.finding_id (+)ORDER BY f.finding_id ";

	/**
	 * Repository counterpart of the finding lists, with one bind, target_guid. Columns one to
	 * eight match FINDINGS_LIST_SQL_11g by position. The ninth is instance_count, where the
	 * database query returns filtered.
	 */
	public static final String REP_FINDINGS_LIST_SQL_11g =
		"SELECT finding_id,finding_name,  impact_pct, rec_type,rec_count" +
		",finding_count,message,active_sessions,instance_count " +
		" FROM   mgmt_db_latest_hdm_findings " +
		"WHERE target_guid=?  ORDER BY finding_id";

	/**
	 * Binds target name, then target type, to resolve the target_guid that the repository queries
	 * take as their only bind.
	 */
	public static final String getTargetGuid = "SELECT"
		                                         +" target_guid"
		                                         +" FROM mgmt_targets"
		                                         +" WHERE"
		                                         +" target_name = ?"
		                                         +" AND"
		                                         +" target_type = ?";
	/**
	 * Binds task id. Ordering by name fixes the row order to DB_ELAPSED_TIME, END_SNAPSHOT,
	 * END_TIME, START_SNAPSHOT, START_TIME, so a reader can rely on position when a parameter row
	 * exists. A missing parameter shifts every later row up by one.
	 */
	public static final String PARAM_INFO_SQL = "SELECT parameter_value,parameter_name " +
		"FROM dba_advisor_parameters_proj " +
		"WHERE task_id=? AND (parameter_name='START_SNAPSHOT' " +
		"OR parameter_name='END_SNAPSHOT' OR parameter_name='DB_ELAPSED_TIME' " +
		"OR parameter_name='START_TIME' OR parameter_name='END_TIME')" +
		" ORDER BY parameter_name";

	/**
	 * Same five parameters and order as PARAM_INFO_SQL, read from dba_advisor_parameters instead
	 * of dba_advisor_parameters_proj.
	 */
	public static final String PARAM_INFO_SQL_BETA = "SELECT parameter_value,parameter_name " +
		"FROM dba_advisor_parameters " +
		"WHERE task_id=? AND (parameter_name='START_SNAPSHOT' " +
		"OR parameter_name='END_SNAPSHOT' OR parameter_name='DB_ELAPSED_TIME' " +
		"OR parameter_name='START_TIME' OR parameter_name='END_TIME')" +
		" ORDER BY parameter_name";

	public static final String STATUS_SQL = "SELECT owner, task_name, status,error_message " +
		"FROM dba_advisor_tasks WHERE task_id=?";

	public static final String STATUS_SQL_BETA = "SELECT owner, task_name, status,error_message " +
		"FROM dba_advisor_log WHERE task_id=?";
    /**
     * Same columns as STATUS_SQL but read from dba_addm_tasks, with requested_analysis as a fifth
     * column for telling INSTANCE tasks from others.
     */
    public static final String STATUS_SQL_11g = "SELECT owner, task_name, status,error_message,requested_analysis " +
		"FROM dba_addm_tasks WHERE task_id=?";

	/**
	 * Returns the distinct messages of exactly the INFORMATION and WARNING findings that the
	 * findings lists leave out.
	 */
	public static final String NON_PROBLEM_SQL = "SELECT distinct message FROM dba_advisor_findings " +
		"WHERE task_id=? AND type in " +
		"('INFORMATION', 'WARNING')";

	public static final String FINDING_ADDITIONAL_INFO_SQL =	"SELECT more_info FROM dba_advisor_findings " +
		"WHERE task_id=? AND finding_id=?";

	/**
	 * Package-private, unlike its neighbours. Both placeholders are passed straight to
	 * dbms_addm.get_ash_query, and the result is read as a single value from dual.
	 */
	static final String GET_ASH_QUERY = "SELECT dbms_addm.get_ash_query(?, ?) from dual";

	/**
	 * Binds task id. The (+) joins keep rationales that point at no advisor object, giving null
	 * type_id and attributes. Rows are ordered by recommendation so a caller can group them per
	 * rec_id in one pass.
	 */
	public static final String RATIONALE_SQL = "SELECT r.message,r.object_id,r.rec_id,o.type_id, " +
		"o.attr1, o.attr2, o.attr3, o.attr4 " +
		"FROM dba_advisor_rationale r, dba_advisor_objects o " +
		"WHERE r.task_id=? AND r.message IS NOT NULL " +
		"AND r.task_id=o.task_id(+) AND r.object_id =o.object_id(+) " +
		"ORDER BY r.task_id,r.rec_id";
	/**
	 * Binds task id, then the root finding id. The inner view limits rows to one task before
	 * CONNECT BY runs, so the walk never crosses into other tasks' findings. LEVEL is 1 for the
	 * root, 2 for its children, and so on.
	 */
	public static final String FINDING_TREE_SQL = "SELECT " +
		" finding_id,parent,message, impact,level,more_info " +
		"FROM (SELECT finding_id,parent,message, impact,more_info " +
		"FROM dba_advisor_findings WHERE task_id=?)X START WITH finding_id=?" +
		"  CONNECT BY parent=PRIOR finding_id";

   /**
    * Binds target_guid and returns one row per task time range, with the count of distinct
    * findings stored for it in the repository.
    */
   public static final String TASK_INFO_FROM_REPOSITORY =
	   "SELECT distinct task_id, start_time, end_time, count(distinct finding_id) " +
	   "FROM mgmt_db_latest_hdm_findings " +
	   " WHERE target_guid=? GROUP BY task_id, start_time, end_time";

   /**
    * Binds target_guid. A row is returned only when task_available is not -1, so an empty result
    * means no usable run is recorded.
    */
   public static final String HDMRUN_EXISTS_FROM_REPOSITORY =
	   "SELECT task_available FROM MGMT_DB_HDM_METRIC_HELPER " +
	   "WHERE target_guid=? AND task_available!=-1";

   public static final String GET_TASK_NAME =
	   "SELECT task_name FROM dba_advisor_tasks " +
	   "WHERE task_id=?";

   public static final String GET_TASK_ID = "SELECT task_id FROM dba_advisor_tasks " +
	   "WHERE task_name=?";

   /**
    * Binds task id. Ordering by name returns END_TIME before START_TIME.
    */
   public static final String GET_TASK_TIME_PERIOD =
	   "SELECT parameter_value,parameter_name " +
	   "FROM dba_advisor_parameters_proj WHERE " +
	   "task_id=? AND (parameter_name='START_TIME' OR parameter_name='END_TIME') " +
	   "ORDER BY parameter_name";

   public static final String GET_TASK_TIME_PERIOD_BETA =
	   "SELECT parameter_value,parameter_name " +
	   "FROM dba_advisor_parameters WHERE " +
	   "task_id=? AND (parameter_name='START_TIME' OR parameter_name='END_TIME') " +
	   "ORDER BY parameter_name";
   /**
    * Binds task id. Descending name order puts END_TIME before END_SNAPSHOT, because 'T' sorts
    * after 'S'. Values equal to 'UNUSED' are dropped, so when END_TIME is unused the first row is
    * END_SNAPSHOT.
    */
   public static final String GET_TASK_END_TIME =
        "SELECT parameter_value,parameter_name FROM dba_advisor_parameters_proj WHERE task_id=? " +
        "AND parameter_name in ('END_TIME', 'END_SNAPSHOT') AND parameter_value!='UNUSED' " +
        "order by parameter_name desc";

   public static final String GET_TASK_END_TIME_BETA =
        "SELECT parameter_value,parameter_name FROM dba_advisor_parameters WHERE task_id=? " +
        "AND parameter_name in ('END_TIME', 'END_SNAPSHOT') AND parameter_value!='UNUSED' " +
        "order by parameter_name desc";

	/**
	 * PL/SQL block for a callable statement. The advisor name is fixed to 'ADDM', and the two
	 * placeholders are the next two create_task arguments. A task must exist before
	 * SET_TASK_PARAMETER or EXECUTE_TASK can name it.
	 */
	public static final String CREATE_HDM_TASK =
	   "begin " +
	   "  sys.dbms_advisor.create_task('ADDM', ?, ?, NULL, NULL); " +
	   "end; ";

   public static final String RESET_TASK =
	   "begin " +
	   "  sys.dbms_advisor.reset_task(?); " +
	   "end; ";

	/**
	 * Three placeholders: task name, parameter name, and value. Parameters are set before
	 * EXECUTE_TASK runs, so they apply to that run.
	 */
	public static final String SET_TASK_PARAMETER =
	   "begin " +
	   "  sys.dbms_advisor.set_task_parameter(?, ?, ?); " +
	   "end; ";

	public static final String EXECUTE_TASK =
	   "begin " +
	   "  sys.dbms_advisor.execute_task(?); " +
	   "end; ";

	/**
	 * Binds four values: lower time, upper time, instance number, and dbid. The decode turns
	 * 'UNUSED' into null before to_timestamp, so such rows fail the range test instead of raising
	 * a format error. to_char lets numeric binds compare with the text parameter_value. The hints
	 * fix the join order and force nested-loop joins from the ADDM task list outward.
	 */
	public static final String GET_RUNS_TIME =
	   "SELECT /*+ NO_MERGE(t) USE_NL(t) USE_NL(p) ORDERED */ " +
	   "        t.task_id, t.task_name, " +
	   "       to_timestamp(p.parameter_value, 'MM-DD-YYYY HH24:MI:SS')" +
	   "FROM   ( SELECT task_id, task_name " +
	   "        FROM   dba_advisor_tasks " +
	   "        WHERE  advisor_id = 1 " +
	   "       ) t, " +
	   "       dba_advisor_parameters_proj p, " +
	   "       dba_advisor_parameters_proj p1, " +
	   "       dba_advisor_parameters_proj p2 " +
	   "WHERE  p.task_id = t.task_id " +
	   "  AND  p.parameter_name = 'END_TIME' " +
	   "  AND  to_timestamp(decode(p.parameter_value, 'UNUSED', null, " +
	   "              p.parameter_value), 'MM-DD-YYYY HH24:MI:SS') " +
	   "              >= ? " +
	   "  AND  to_timestamp(decode(p.parameter_value, 'UNUSED', null, " +
	   "              p.parameter_value), 'MM-DD-YYYY HH24:MI:SS') " +
	   "              <= ? " +
	   "  AND  p1.task_id = t.task_id " +
	   "  AND  p1.parameter_name = 'INSTANCE' " +
	   "  AND  p1.parameter_value = to_char(?) " +// pass instance#
	   "  AND  p2.task_id = t.task_id " +
	   "  AND  p2.parameter_name = 'DB_ID' " +
	   "  AND  p2.parameter_value = to_char(?) " ;// pass dbid


    /**
     * Binds eight values: dbid, start, end, dbid, start, end, dbid, and instance number. Tasks are
     * chosen by begin_snap_id lying from the smallest up to, but not including, the largest
     * snapshot id that ended in the window. If snapshots 100 to 104 ended inside it, tasks
     * beginning at snapshots 100 to 103 qualify.
     */
    public static final String GET_RUNS_TIME_11 =
       "SELECT t.task_id, t.task_name, t.end_time as end_time FROM (" +
	   "SELECT task_id, task_name, end_time " +
	   "FROM DBA_ADDM_TASKS WHERE  "+
	   "begin_snap_id >= (SELECT MIN(snap_id) " +
	   " FROM DBA_HIST_SNAPSHOT WHERE dbid = ? AND end_interval_time >= ? " +
	   "AND end_interval_time <= ?) " +
	   "AND begin_snap_id < (SELECT MAX(snap_id) " +
	   " FROM DBA_HIST_SNAPSHOT WHERE dbid = ? " +
	   "AND end_interval_time >= ? " +
	   "AND end_interval_time <= ?) " +
	   "AND how_created = 'AUTO' AND "+
	   " dbid = ? "+
	   "AND requested_analysis = 'INSTANCE') t, "+
	   "DBA_ADDM_INSTANCES i "+
	   "WHERE t.task_id = i.task_id "+
	   "     AND i.instance_number = ? ";

	/**
	 * Same snapshot range as GET_RUNS_TIME_11, with seven binds and no instance join, limited to
	 * DATABASE analysis tasks.
	 */
	public static final String GET_RUNS_TIME_11_RAC =
	   "SELECT task_id, task_name, end_time " +
	   "FROM DBA_ADDM_TASKS WHERE  "+
	   "begin_snap_id >= (SELECT MIN(snap_id) " +
	   " FROM DBA_HIST_SNAPSHOT WHERE dbid = ? AND end_interval_time >= ? " +
	   "AND end_interval_time <= ?) " +
	   "AND begin_snap_id < (SELECT MAX(snap_id) " +
	   " FROM DBA_HIST_SNAPSHOT WHERE dbid = ? " +
	   "AND end_interval_time >= ? " +
	   "AND end_interval_time <= ?) " +
	   "AND how_created = 'AUTO' AND "+
	   " dbid = ? "+
	   "AND requested_analysis = 'DATABASE' ";

   /**
    * Prefix ending at "task_id in ". getNumFindingsCmd appends a parenthesized id list and then
    * GET_NUM_FINDINGS_2, which starts with a space.
    */
   public static final String GET_NUM_FINDINGS_1 =
            "SELECT task_id, COUNT(finding_id) from dba_advisor_findings " +
            "WHERE  type<>'INFORMATION' AND type<>'WARNING' AND task_id in ";
   public static final String GET_NUM_FINDINGS_2 =
            " GROUP BY task_id";

    /**
     * Binds start, end, start, end. Keeps task ids from the smallest up to, but not including, the
     * largest id among tasks whose END_TIME lies in the window. Unused END_TIME values become null
     * and are ignored by MIN and MAX.
     */
    public static final String taskRangeClause = 
	"WHERE  task_id >= (SELECT MIN(task_id) FROM dba_advisor_parameters_proj "
	+" WHERE parameter_name = 'END_TIME' AND to_timestamp(decode(parameter_value, 'UNUSED', null, parameter_value)," 
   +" 'MM-DD-YYYY HH24:MI:SS') >= ? AND to_timestamp(decode(parameter_value, 'UNUSED', null, parameter_value)," 
   +" 'MM-DD-YYYY HH24:MI:SS') <= ?)"
   +"AND task_id<(SELECT MAX(task_id) FROM dba_advisor_parameters_proj "
   +" WHERE parameter_name = 'END_TIME' AND to_timestamp(decode(parameter_value, 'UNUSED', null, parameter_value),"
   +" 'MM-DD-YYYY HH24:MI:SS') >= ? AND to_timestamp(decode(parameter_value, 'UNUSED', null, parameter_value),"
   +" 'MM-DD-YYYY HH24:MI:SS') <= ?)";
			
		
	/**
	 * Each of the four WITH subqueries repeats the task id range and needs its own start and end
	 * pair twice. The eighteen binds go in order: four range values (tasks), four (snapshots),
	 * four plus dbid, four plus instance number. It returns each FATAL ERROR task of advisor_id 1
	 * in the range with its END_SNAPSHOT value.
	 */
	public static final String GET_ERROR_RUNS = 
	"WITH"
    +" taskquery AS (SELECT  task_id, task_name,status,advisor_id"
    +" FROM dba_advisor_tasks"
    +" WHERE  task_id >= (SELECT MIN(task_id) FROM dba_advisor_parameters_proj "
    +" WHERE parameter_name = 'END_TIME' AND to_timestamp(decode(parameter_value, 'UNUSED', null, parameter_value),"
    +" 'MM-DD-YYYY HH24:MI:SS') >= ? AND to_timestamp(decode(parameter_value, 'UNUSED', null, parameter_value),"
    +" 'MM-DD-YYYY HH24:MI:SS') <= ?)"
    +"AND task_id<(SELECT MAX(task_id) FROM dba_advisor_parameters_proj "
    +" WHERE parameter_name = 'END_TIME' AND to_timestamp(decode(parameter_value, 'UNUSED', null, parameter_value),"
    +" 'MM-DD-YYYY HH24:MI:SS') >= ? AND to_timestamp(decode(parameter_value, 'UNUSED', null, parameter_value),"
    +" 'MM-DD-YYYY HH24:MI:SS') <= ?)"
    +"AND advisor_id=1 and status='FATAL ERROR'),"
    +"snapshotquery AS (SELECT task_id, parameter_name, parameter_value"
    +" FROM dba_advisor_parameters_proj"
    +" WHERE  task_id >= (SELECT MIN(task_id) FROM dba_advisor_parameters_proj "
    +" WHERE parameter_name = 'END_TIME' AND to_timestamp(decode(parameter_value, 'UNUSED', null, parameter_value)," 
    +" 'MM-DD-YYYY HH24:MI:SS') >= ? AND to_timestamp(decode(parameter_value, 'UNUSED', null, parameter_value),"
    +" 'MM-DD-YYYY HH24:MI:SS') <= ?)"
    +"AND task_id<(SELECT MAX(task_id) FROM dba_advisor_parameters_proj "
    +" WHERE parameter_name = 'END_TIME' AND to_timestamp(decode(parameter_value, 'UNUSED', null, parameter_value),"
    +" 'MM-DD-YYYY HH24:MI:SS') >= ? AND to_timestamp(decode(parameter_value, 'UNUSED', null, parameter_value),"
    +" 'MM-DD-YYYY HH24:MI:SS') <= ?)"
    +"AND parameter_name='END_SNAPSHOT' ),"
    +"dbidquery AS (SELECT task_id, parameter_name, parameter_value "
    +"FROM dba_advisor_parameters_proj "
    +" WHERE  task_id >= (SELECT MIN(task_id) FROM dba_advisor_parameters_proj "
    +" WHERE parameter_name = 'END_TIME' AND to_timestamp(decode(parameter_value, 'UNUSED', null, parameter_value),"
    +" 'MM-DD-YYYY HH24:MI:SS') >= ? AND to_timestamp(decode(parameter_value, 'UNUSED', null, parameter_value), "
    +"'MM-DD-YYYY HH24:MI:SS') <= ?)"
    +"AND task_id<(SELECT MAX(task_id) FROM dba_advisor_parameters_proj  "
    +"WHERE parameter_name = 'END_TIME' AND to_timestamp(decode(parameter_value, 'UNUSED', null, parameter_value)," 
    +" 'MM-DD-YYYY HH24:MI:SS') >= ? AND to_timestamp(decode(parameter_value, 'UNUSED', null, parameter_value),"
    +" 'MM-DD-YYYY HH24:MI:SS') <= ?)"
    +"AND parameter_name='DB_ID'  AND parameter_value=to_char(?)),"
    +"instancequery AS (SELECT task_id, parameter_name, parameter_value"
    +" FROM dba_advisor_parameters_proj "
    +" WHERE  task_id >= (SELECT MIN(task_id) FROM dba_advisor_parameters_proj  "
    +"WHERE parameter_name = 'END_TIME' AND to_timestamp(decode(parameter_value, 'UNUSED', null, parameter_value)," 
    +" 'MM-DD-YYYY HH24:MI:SS') >= ? AND to_timestamp(decode(parameter_value, 'UNUSED', null, parameter_value),"
    +" 'MM-DD-YYYY HH24:MI:SS') <= ?)"
    +"AND task_id<(SELECT MAX(task_id) FROM dba_advisor_parameters_proj "
    +" WHERE parameter_name = 'END_TIME' AND to_timestamp(decode(parameter_value, 'UNUSED', null, parameter_value),"
    +" 'MM-DD-YYYY HH24:MI:SS') >= ? AND to_timestamp(decode(parameter_value, 'UNUSED', null, parameter_value),"
    +" 'MM-DD-YYYY HH24:MI:SS') <= ?)"
    +"AND parameter_name='INSTANCE' AND parameter_value=to_char(?))"    
    +" SELECT t.task_id, t.task_name, p1.parameter_value"
    +" FROM taskquery t, snapshotquery  p1,dbidquery  p2, instancequery p3"
    +" WHERE t.task_id=p1.task_id and t.task_id=p2.task_id and t.task_id=p3.task_id";
			
	/**
	 * Binds only dbid, then instance number, with no time range. The error status comes from
	 * dba_advisor_log and the advisor is matched by name.
	 */
	public static final String GET_ERROR_RUNS_BETA = 
	"SELECT t.task_id, t.task_name, p1.parameter_value"
    +" FROM dba_advisor_tasks t, dba_advisor_log l,dba_advisor_parameters p1, dba_advisor_parameters p2"
    +", dba_advisor_parameters p3"
	+" WHERE t.task_id=l.task_id and t.task_id=p1.task_id and t.task_id=p2.task_id and t.task_id=p3.task_id"
	+" and t.advisor_name='ADDM' and l.status='FATAL ERROR' and p1.parameter_name='END_SNAPSHOT'"
	+" and p2.parameter_name='DB_ID' and p2.parameter_value=to_char(?)"
	+" and p3.parameter_name='INSTANCE' and p3.parameter_value=to_char(?)";

	/**
	 * Binds dbid, instance number, and snapshot id, in that order.
	 */
	public static final String GET_SNAPSHOT_TIME =
			"SELECT end_interval_time from dba_hist_snapshot where " +
					"dbid=? and instance_number=? and snap_id=? ";

    /**
     * Binds task id (objects), task id (recommendations), then finding id. It returns the object
     * attributes behind each action of the finding's recommendations, ordered by recommendation.
     */
    public static final String SQL_TEXT_FOR_ACTION = "SELECT o.object_id, o.attr1," 
        + "o.attr2, o.attr4,o.type_id,act.rec_id, " 
		+ "act.action_id, act.command_id " 
		+ "FROM (SELECT  task_id, object_id, attr1,attr2, " 
		+ "attr4,type_id "  
		+ "FROM dba_advisor_objects  " 
		+ "WHERE task_id=?) o,"  
		+ "(SELECT a.task_id,a.rec_id,a.action_id,a.command_id," 
		+ " a.object_id  " 
		+ "FROM dba_advisor_actions a,dba_advisor_recommendations r " 
		+ "WHERE r.task_id=? AND r.finding_id=? " 
		+ "AND r.task_id=a.task_id AND r.rec_id=a.rec_id) act WHERE " 
		+ "o.task_id=act.task_id AND o.object_id=act.object_id ORDER BY " 
		+ "act.rec_id"; 
        
    /**
     * Binds snapshot id, task id three times, then finding id in that order. For each sql_id in
     * the snapshot, the highest PLAN_HASH_VALUE is taken, so one plan hash is returned per SQL
     * object.
     */
    public static final String TEMP_SQL_TEXT_FOR_ACTION = "SELECT object_id, attr1,"
		+ "sqlhist.plan_hash , attr4 "
		+ "FROM dba_advisor_objects o,"
		+ "(SELECT sql_id, MAX(PLAN_HASH_VALUE) plan_hash "
		+ "FROM dba_hist_sqlstat WHERE snap_id=? GROUP BY sql_id) sqlhist "
		+ "WHERE task_id=? AND object_id IN "
		+ "(SELECT object_id FROM dba_advisor_actions "
		+ "WHERE task_id=? AND command_id=1 AND rec_id IN "
		+ "(SELECT rec_id FROM dba_advisor_recommendations "
		+ "WHERE task_id=? AND finding_id=?))"
		+ "AND o.attr1=sqlhist.sql_id";
	/**
	 * Binds end snapshot, start snapshot, instance number, and dbid. The two snapshot ids are
	 * compared directly with parameter_value, while the last two go through to_char first.
	 */
	public static final String TASKID_FROM_ENDSNAPSHOT_SQL =
			"SELECT pend.task_id FROM " +
				"  dba_advisor_parameters_proj pend," +
				"        dba_advisor_parameters_proj pstart," +
				"        dba_advisor_parameters_proj p1," +
				"        dba_advisor_parameters_proj p2 " +
				"WHERE  pend.task_id = pstart.task_id " +
				"  AND  pend.task_id = p1.task_id " +
				"  AND  pend.task_id = p2.task_id " +
				"  AND  pend.parameter_name = 'END_SNAPSHOT' " +
				"  AND  pend.parameter_value = ? " +
				"  AND  pstart.parameter_name = 'START_SNAPSHOT' " +
				"  AND  pstart.parameter_value = ? " +
				"  AND  p1.parameter_name = 'INSTANCE' " +
				"  AND  p1.parameter_value = to_char(?) " + // pass instance#
				"  AND  p2.parameter_name = 'DB_ID' " +
				"  AND  p2.parameter_value = to_char(?)";// pass dbid

	/**
	 * Same four binds and logic as TASKID_FROM_ENDSNAPSHOT_SQL, read from dba_advisor_parameters.
	 */
	public static final String TASKID_FROM_ENDSNAPSHOT_SQL_BETA =
			"SELECT pend.task_id FROM " +
				"  dba_advisor_parameters pend," +
				"        dba_advisor_parameters pstart," +
				"        dba_advisor_parameters p1," +
				"        dba_advisor_parameters p2 " +
				"WHERE  pend.task_id = pstart.task_id " +
				"  AND  pend.task_id = p1.task_id " +
				"  AND  pend.task_id = p2.task_id " +
				"  AND  pend.parameter_name = 'END_SNAPSHOT' " +
				"  AND  pend.parameter_value = ? " +
				"  AND  pstart.parameter_name = 'START_SNAPSHOT' " +
				"  AND  pstart.parameter_value = ? " +
				"  AND  p1.parameter_name = 'INSTANCE' " +
				"  AND  p1.parameter_value = to_char(?) " + // pass instance#
				"  AND  p2.parameter_name = 'DB_ID' " +
				"  AND  p2.parameter_value = to_char(?)";// pass dbid

	/**
	 * Binds a time, the instance number, and dbid. It returns tasks whose END_TIME is at or after
	 * that time, in ascending id, so the first row is the lowest such id.
	 */
	public static final String TASKID_FROM_TIMECONTEXT_SQL =
			"SELECT p.task_id  FROM " +
				"  dba_advisor_parameters_proj p," +
				" dba_advisor_parameters_proj p1," +
				" dba_advisor_parameters_proj p2 "+
				"WHERE p.parameter_name = 'END_TIME' "+
				"AND to_timestamp(decode(p.parameter_value, 'UNUSED', null,"+
				"p.parameter_value), 'MM-DD-YYYY HH24:MI:SS') >= ? "+
				"  AND  p1.task_id = p.task_id " +
				"  AND  p1.parameter_name = 'INSTANCE' " +
				"  AND  p1.parameter_value = to_char(?) " + // pass instance#
				"  AND  p2.task_id = p.task_id " +
				"  AND  p2.parameter_name = 'DB_ID' " +
				"  AND  p2.parameter_value = to_char(?)" + // pass dbid
				" ORDER BY p.task_id";

	public static final String TASKID_FROM_TIMECONTEXT_SQL_BETA =
			"SELECT p.task_id  FROM " +
				"  dba_advisor_parameters p," +
				" dba_advisor_parameters p1," +
				" dba_advisor_parameters p2 "+
				"WHERE p.parameter_name = 'END_TIME' "+
				"AND to_timestamp(decode(p.parameter_value, 'UNUSED', null,"+
				"p.parameter_value), 'MM-DD-YYYY HH24:MI:SS') >= ? "+
				"  AND  p1.task_id = p.task_id " +
				"  AND  p1.parameter_name = 'INSTANCE' " +
				"  AND  p1.parameter_value = to_char(?) " + // pass instance#
				"  AND  p2.task_id = p.task_id " +
				"  AND  p2.parameter_name = 'DB_ID' " +
				"  AND  p2.parameter_value = to_char(?)" + // pass dbid
				" ORDER BY p.task_id";

	/**
	 * rownum = 1 is applied to the already sorted inline view, so it yields the most recently
	 * created COMPLETED ADDM task for the session's own instance. If no such task exists, no row
	 * is returned.
	 */
	public static final String LATEST_TASK_ID_SQL =
		"SELECT task_list.task_id "
		+"FROM (SELECT  t.task_id, t.created "
		+"FROM dba_advisor_tasks t, dba_advisor_parameters p, dba_advisor_log l "
		+"WHERE t.advisor_name='ADDM' AND t.task_id = p.task_id AND t.task_id = l.task_id AND t.owner = p.owner "
		+"AND t.owner = l.owner AND l.status = 'COMPLETED' "
		+"AND p.parameter_name = 'INSTANCE' AND p.parameter_value = sys_context('USERENV','INSTANCE') " 
		+"ORDER BY t.created DESC)  task_list where rownum = 1 ";

	/**
	 * Same selection as LATEST_TASK_ID_SQL but matching tasks whose INSTANCE parameter is 'UNUSED'
	 * rather than the session's instance.
	 */
	public static final String RAC_LATEST_TASK_ID_SQL =
		"SELECT task_list.task_id "
		+"FROM (SELECT  t.task_id, t.created "
		+"FROM dba_advisor_tasks t, dba_advisor_parameters p, dba_advisor_log l "
		+"WHERE t.advisor_name='ADDM' AND t.task_id = p.task_id AND t.task_id = l.task_id AND t.owner = p.owner "
		+"AND t.owner = l.owner AND l.status = 'COMPLETED' "
		+"AND p.parameter_name = 'INSTANCE' AND p.parameter_value = 'UNUSED' " 
		+"ORDER BY t.created DESC)  task_list where rownum = 1 ";
	
    public static final String OBJECT_DETAILS_SQL = 
		"SELECT owner, object_name, object_type from dba_objects " +
		" WHERE object_id=?";

	/**
	 * The first placeholder must be registered as an output parameter and receives the report
	 * text. The second is the task name.
	 */
	public static final String HDM_REPORT_SQL_BETA = 
		"begin ? := dbms_advisor.get_task_report(?,'TEXT','TYPICAL');  end;";

	/**
	 * Like HDM_REPORT_SQL_BETA, plus section 'ALL', with the third placeholder passed as
	 * get_task_report's fifth argument.
	 */
	public static final String HDM_REPORT_SQL = 
		"begin ? := dbms_advisor.get_task_report(?,'TEXT','TYPICAL','ALL',?);  end;";

	public static final String GET_CURRENT_PARAM_VALUE = "SELECT value FROM v$system_parameter " +
		"WHERE name=?";

	public static final String GET_SQL_TUNING_HISTORY_AVAILABLE = "SELECT o.attr1 FROM dba_advisor_log l," +
		" dba_advisor_objects o, dba_advisor_tasks t " +
		"WHERE t.advisor_id=4 AND l.task_id=t.task_id AND l.status='COMPLETED'" +
		" AND o.task_id=t.task_id AND o.type='SQL'";

	/**
	 * Prefix ending at "t.task_id IN  ". A parenthesized task id list must follow, then a PART2
	 * string. The fifth column divides impact by 60,000,000, so an impact of 120,000,000 becomes
	 * 2.
	 */
	public static final String FINDING_HISTORY_ACTION_LIST_PART1 =
		"SELECT t.task_name, f.finding_id, r.rec_id, a.action_id,"
		+"f.impact/(1000000*60),to_timestamp(endTime.parameter_value, 'MM-DD-YYYY HH24:MI:SS'),"
		+"to_timestamp(startTime.parameter_value, 'MM-DD-YYYY HH24:MI:SS'),"
        +"a.message, a.command, a.command_id, a.object_id, a.attr1, a.attr2, a.attr3 " 
        +",t.task_id "
        +"FROM dba_advisor_recommendations r, dba_advisor_actions a, dba_advisor_findings f," 
        +"dba_advisor_tasks t "
		+",(SELECT task_id,parameter_value FROM  dba_advisor_parameters p"
		+" WHERE parameter_name='START_TIME') startTime,"
		+"(SELECT task_id,parameter_value FROM dba_advisor_parameters p"
		+" WHERE parameter_name='END_TIME') endTime "
		+"WHERE t.task_id IN  ";

	/**
	 * Suffix with inner joins matching on the finding message. A finding with no recommendation or
	 * action produces no row.
	 */
	public static final String FINDING_HISTORY_ACTION_LIST_PART2_OLD =
		" AND f.task_id=r.task_id  AND t.task_id=f.task_id "
		+"AND endTime.task_id=f.task_id AND startTime.task_id=f.task_id AND " 
		+" f.message=?  AND r.rec_id=a.rec_id "
		+"AND r.task_id=a.task_id " 
		+" AND f.finding_id=r.finding_id "
		+"ORDER BY r.task_id";

	/**
	 * Suffix matching on finding_name with outer joins. A matching finding with no recommendation
	 * or action still returns a row, with null action columns.
	 */
	public static final String FINDING_HISTORY_ACTION_LIST_PART2 =
		" AND f.task_id=r.task_id (+) AND t.task_id=f.task_id "
		+"AND endTime.task_id=f.task_id AND startTime.task_id=f.task_id AND " 
		+" f.finding_name=?  AND r.rec_id=a.rec_id (+) "
		+"AND r.task_id=a.task_id (+) " 
		+"AND f.finding_id=r.finding_id (+) "
		+"ORDER BY t.task_id";

	public static final String REP_TASK_COUNT_SQL = "SELECT task_count,requested_analysis FROM "
		+"mgmt_db_hdm_metric_helper WHERE target_guid=?";

	/**
	 * First of three fragments joined as TASK_COUNT_SQL_1, then one of the two WHERE fragments
	 * below, then TASK_COUNT_SQL_3. The combined text has one bind, the reference task id.
	 */
	public static final String TASK_COUNT_SQL_1 = "SELECT count(t.task_id) "
		+"FROM dba_addm_tasks t,"
		+"dba_addm_tasks fixed ";

	public static final String TASK_COUNT_SQL_2_RAC = 
					"WHERE t.requested_analysis<>'INSTANCE' ";
	
	public static final String TASK_COUNT_SQL_2_INST = 
					"WHERE t.requested_analysis='INSTANCE' ";

	/**
	 * Counts tasks ending in the one-day window up to and including the reference task's end_time,
	 * so the reference task itself is counted when it passes the analysis filter.
	 */
	public static final String TASK_COUNT_SQL_3 =
		"    AND fixed.task_id       = ? "
		+"    AND t.end_time          >fixed.end_time - 1 "
		+"    AND t.end_time         <=fixed.end_time " ;

	/**
	 * Single-statement instance form of the count. It binds the reference task id, then the
	 * instance number.
	 */
	public static final String TASK_COUNT_SQL_INST = "SELECT count(t.task_id) "
		+"FROM dba_addm_tasks t," 
		+"dba_addm_tasks fixed, "
		+"dba_addm_instances i "
		+"WHERE t.requested_analysis='INSTANCE' "
        +"    AND fixed.task_id       = ? "
		+"    AND t.end_time          >fixed.end_time - 1 "
		+"    AND t.end_time         <=fixed.end_time "
		+"  AND i.instance_number=?"
		+"  AND t.task_id=i.task_id" ;

	/**
	 * Prefix ending at "task_id in ". The meter level is mapped to a number: null→0, RED→1,
	 * YELLOW→2, GREEN→3, and any other text→4.
	 */
	public static final String GET_TASKS_METER_STATUS_1 = "SELECT task_id,"
		+"DECODE(meter_level,null,0," 
        +"  DECODE(meter_level,'GREEN',3,"
		+" DECODE(meter_level,'YELLOW',2,DECODE(meter_level,'RED',1,4))))" 
		+" FROM dba_addm_task_info WHERE  task_id in ";

	public static final String GET_TASKS_METER_STATUS_2 =   " ORDER BY task_id";

	/**
	 * Every id is parsed as a BigDecimal, so only numeric text is spliced into the SQL. Anything
	 * else throws NumberFormatException before the statement is built. toPlainString avoids
	 * exponent form, so " 1E3" becomes 1000 and "007" becomes 7. An empty array yields just "()".
	 * A null array or null element throws NullPointerException.
	 */
	private static void appendNumericList(StringBuffer cmd, String[] ids)
	{
		cmd.append('(');

		for (int i=0; i<ids.length;i++)
		{
			// The comma is written before every id except the first, so {"5","6","7"} gives
			// "(5,6,7)" with no trailing comma.
			if (i!=0) cmd.append(',');
			cmd.append( new java.math.BigDecimal(ids[i].trim()).toPlainString() );
		}

		cmd.append(')');
	}

	/**
	 * For {"12"," 15"} the result ends "task_id in (12,15) GROUP BY task_id", returning one
	 * finding count per task that has non-INFORMATION, non-WARNING findings. Tasks without such
	 * findings return no row.
	 */
	public static final String getNumFindingsCmd(String[] taskIds)
	{
		StringBuffer cmd = new StringBuffer(GET_NUM_FINDINGS_1);
		appendNumericList(cmd, taskIds);

		cmd.append( GET_NUM_FINDINGS_2 );

		return cmd.toString();
	}

	/**
	 * The result takes dbid and instance number as its two binds, followed by the inlined list,
	 * for example "snap_id in (100,101)".
	 */
	public static final String getSnapshotTimesCmd(String[] snapIds)
    {
		StringBuffer cmd = new StringBuffer("SELECT snap_id, end_interval_time from dba_hist_snapshot ");
		cmd.append("where dbid=? and " +
			"instance_number=? and " +
			"snap_id in ");
        appendNumericList(cmd, snapIds);

		return cmd.toString();
	}

	/**
	 * The result has no binds. Rows come back in ascending task id, each with the numeric meter
	 * code from GET_TASKS_METER_STATUS_1.
	 */
	public static final String getTasksMeterStatusSql(String[] taskIds)
	{
		StringBuffer cmd = new StringBuffer(GET_TASKS_METER_STATUS_1);
		appendNumericList(cmd, taskIds);

		cmd.append( GET_TASKS_METER_STATUS_2 );

		return cmd.toString();
	}

	/**
	 * Binds the task id and lists each instance's meter level, active-session percentage, status,
	 * and local task id.
	 */
	public static String INSTANCE_METER_STATUS =
		"SELECT instance_name,meter_level,PERC_ACTIVE_SESS,status,local_task_id " +
		" FROM dba_addm_instances WHERE task_id=?";

	/**
	 * Binds task id, then finding id. It gives each instance's share of active sessions for that
	 * finding, ordered by local task id.
	 */
	public static String INSTANCE_FINDING_BREAKDOWN =
		"SELECT i.instance_name,b.perc_active_sessions,i.local_task_id " +
		" FROM dba_addm_fdg_breakdown b,dba_addm_instances i " +
		"WHERE b.task_id=? AND b.task_id=i.task_id " +
		"AND b.instance_number=i.instance_number AND b.finding_id=? " +
		"ORDER BY i.local_task_id";

	/**
	 * First of three fragments. The text ends at "task_id IN" with no space, so a parenthesized
	 * task id list goes next. PART2's " ) o," closes the inline view opened here.
	 */
	public static final String  FINDING_HISTORY_OBJECTS_LIST_PART1 =
		"SELECT o.object_id, o.attr1,o.attr2, "
        +"o.attr4,o.type_id,act.rec_id, act.action_id, act.command_id,o.task_id  " 
       +" FROM (SELECT task_id, object_id, attr1,attr2, attr4,type_id " 
       +" FROM dba_advisor_objects WHERE task_id IN";

	/**
	 * Ends at "r.task_id IN ". A second task id list goes here, followed directly by PART3, which
	 * begins with "AND" and no leading space.
	 */
	public static final String  FINDING_HISTORY_OBJECTS_LIST_PART2 =
		" ) o,"
		+"(SELECT a.task_id,a.rec_id,a.action_id,a.command_id, a.object_id "
		+"FROM dba_advisor_actions a,dba_advisor_recommendations r,  dba_advisor_findings f "
		+"WHERE r.task_id IN ";

	public static final String  FINDING_HISTORY_OBJECTS_LIST_PART3_OLD =
		"AND r.task_id=f.task_id "
		+"AND r.finding_id=f.finding_id AND f.message=? "
		+"AND r.task_id=a.task_id AND r.rec_id=a.rec_id) act WHERE o.task_id=act.task_id " 
        + " AND o.object_id=act.object_id ORDER BY "
		+"o.task_id,act.rec_id";
	
	/**
	 * Binds the finding name. The object and action views join on task and object id, ordered by
	 * task, then recommendation.
	 */
	public static final String  FINDING_HISTORY_OBJECTS_LIST_PART3 =
		"AND r.task_id=f.task_id "
		+"AND r.finding_id=f.finding_id AND f.finding_name=? "
		+"AND r.task_id=a.task_id AND r.rec_id=a.rec_id) act WHERE o.task_id=act.task_id " 
	    + " AND o.object_id=act.object_id ORDER BY "
		+"o.task_id,act.rec_id";

	/**
	 * ORDER BY 1 sorts by the first selected column, finding_name.
	 */
	public static final String  FINDING_NAMES_LIST =
		"SELECT finding_name" +
		" FROM  dba_advisor_finding_names " +
		"WHERE  advisor_name='ADDM' ORDER by 1";

	/**
	 * Binds composite target name, then type, and counts member targets.
	 */
	public static final String  REP_RAC_INSTANCE_COUNT_SQL =
		"SELECT count(*) FROM mgmt_target_memberships " +
		"WHERE composite_target_name=? AND  composite_target_type=?";

	/**
	 * Reads directive parameters out of each instance's XML data with extractvalue. A parameter
	 * absent from the XML gives a null column.
	 */
	public static final String DIRECTIVES_SQL =
		"SELECT instance_name,extractvalue(xmltype(data),  " +
		"'//parameter[@name=\"FINDING_NAME\"]/value/text()') as fn,  " +
		"extractvalue(xmltype(data),'//parameter[@name=\"ACTIVE_SESSIONS\"]/value/text()') " +
		"as act_sessions, extractvalue(xmltype(data),'//parameter[@name=\"PERC_ACTIVE_SESSIONS\"]/value/text()') " +
		"as perc_act_sess " +
		" FROM   dba_advisor_dir_instances " +
		" WHERE  directive_id = 1";

    /**
     * The column aliased perc_act_sess carries the RESPONSE_TIME value here, and fn carries
     * SQL_ID.
     */
    public static final String ALL_SQL_DIRECTIVES_SQL = 
        "SELECT instance_name,extractvalue(xmltype(data),  " +
        "'//parameter[@name=\"SQL_ID\"]/value/text()') as fn,  " +
        "extractvalue(xmltype(data),'//parameter[@name=\"ACTIVE_SESSIONS\"]/value/text()') " +
        "as act_sessions, extractvalue(xmltype(data),'//parameter[@name=\"RESPONSE_TIME\"]/value/text()') " +
        "as perc_act_sess " +
        " FROM   dba_advisor_dir_instances " +
        " WHERE  directive_id IN " +
        " (SELECT id FROM  dba_advisor_dir_definitions WHERE advisor_name='ADDM' AND directive_name='SQL Filter')";

	/**
	 * Returns instance name, object number, owner name, and object name, in that order, for every
	 * Segment Filter directive instance.
	 */
	public static final String ALL_SEGMENT_DIRECTIVES_SQL =
		"SELECT instance_name,extractvalue(xmltype(data),  " +
		"'//parameter[@name=\"OBJECT_NUMBER\"]/value/text()'), " +
		" extractvalue(xmltype(data),  " +
		"'//parameter[@name=\"OWNER_NAME\"]/value/text()'), " +
		" extractvalue(xmltype(data),  " +
		"'//parameter[@name=\"OBJECT_NAME\"]/value/text()')  " + 
		" FROM   dba_advisor_dir_instances " +
		" WHERE  directive_id IN " +
		" (SELECT id FROM  dba_advisor_dir_definitions WHERE advisor_name='ADDM' AND directive_name='Segment Filter')";

	public static final String ALL_PARAMETERS_DIRECTIVES_SQL =
		"SELECT instance_name,extractvalue(xmltype(data),  " +
		"'//parameter[@name=\"PARAMETER_NAME\"]/value/text()') as fn " +
		" FROM   dba_advisor_dir_instances " +
		" WHERE  directive_id IN " +
		" (SELECT id FROM  dba_advisor_dir_definitions WHERE advisor_name='ADDM' AND directive_name='Parameter Filter')";

	/**
	 * Same columns as DIRECTIVES_SQL, restricted to one bound finding name.
	 */
	public static final String FINDING_DIRECTIVES_SQL =
		"SELECT instance_name,extractvalue(xmltype(data),  " +
		"'//parameter[@name=\"FINDING_NAME\"]/value/text()') as fn,  " +
		"extractvalue(xmltype(data),'//parameter[@name=\"ACTIVE_SESSIONS\"]/value/text()') " +
		"as act_sessions, extractvalue(xmltype(data),'//parameter[@name=\"PERC_ACTIVE_SESSIONS\"]/value/text()') " +
		"as perc_act_sess " +
		" FROM   dba_advisor_dir_instances " +
		" WHERE  directive_id = 1" +
		" AND extractvalue(xmltype(data),  " +
		"'//parameter[@name=\"FINDING_NAME\"]/value/text()')=?";

	/**
	 * Each of these clauses is appended to the matching directive query and adds exactly one bind,
	 * except the segment clause.
	 */
	public static final String FINDING_DIRECTIVES_CLAUSE =	" AND extractvalue(xmltype(data),  " +
		"'//parameter[@name=\"FINDING_NAME\"]/value/text()')=?";

   public static final String SQL_DIRECTIVES_CLAUSE = " AND extractvalue(xmltype(data),  " +
        "'//parameter[@name=\"SQL_ID\"]/value/text()')=?";

	/**
	 * Adds three binds: object number, owner pattern, and name pattern. A row matches on the
	 * object number, or on both owner and name. The lower() calls make the LIKE case-insensitive,
	 * so the patterns may use % wildcards.
	 */
	public static final String SEGMENT_DIRECTIVES_CLAUSE = "  AND (extractvalue(xmltype(data),  " +
		"'//parameter[@name=\"OBJECT_NUMBER\"]/value/text()')=? OR " +
		"( lower(extractvalue(xmltype(data),  " +
		"'//parameter[@name=\"OWNER_NAME\"]/value/text()')) LIKE lower(?) " +
		"AND lower(extractvalue(xmltype(data),  " +
		"'//parameter[@name=\"OBJECT_NAME\"]/value/text()')) LIKE lower(?) )" +
		")";

	public static final String PARAMETERS_DIRECTIVES_CLAUSE = " AND extractvalue(xmltype(data),  " +
		"'//parameter[@name=\"PARAMETER_NAME\"]/value/text()')=?";

	/**
	 * Uses numbered binds :1 to :4. The first argument of the DBMS_ADDM call is always the literal
	 * NULL.
	 */
	public static final String CREATE_FINDING_DIRECTIVE_SQL =
		"BEGIN DBMS_ADDM.insert_finding_directive(NULL,:1,:2,:3,:4);END;";

	public static final String DELETE_DIRECTIVE_SQL =
		"BEGIN DBMS_ADDM.delete_finding_directive(NULL,:1);END;";
		
	public static final String CREATE_SQL_DIRECTIVE_SQL =
		"BEGIN DBMS_ADDM.insert_sql_directive(NULL,:1,:2,:3,:4);END;";
		
    public static final String DELETE_SQL_DIRECTIVE_SQL = 
                "BEGIN DBMS_ADDM.delete_sql_directive(NULL,:1);END;";

	public static final String CREATE_PARAMETER_DIRECTIVE_SQL =
		"BEGIN DBMS_ADDM.insert_parameter_directive(NULL,:1,:2);END;";

	public static final String DELETE_PARAMETER_DIRECTIVE_SQL =
		"BEGIN DBMS_ADDM.delete_parameter_directive(NULL,:1);END;";

	/**
	 * Same text as CREATE_SEGMENT_OBJNO_DIRECTIVE_SQL. Both pass two binds after the NULL, while
	 * CREATE_SEGMENT_DIRECTIVE_SQL passes three.
	 */
	public static final String CREATE_SEGMENT_SCHEMA_DIRECTIVE_SQL =
		"BEGIN DBMS_ADDM.insert_segment_directive(NULL,:1,:2);END;";

	public static final String CREATE_SEGMENT_DIRECTIVE_SQL =
		"BEGIN DBMS_ADDM.insert_segment_directive(NULL,:1,:2,:3);END;";

	public static final String CREATE_SEGMENT_OBJNO_DIRECTIVE_SQL =
		"BEGIN DBMS_ADDM.insert_segment_directive(NULL,:1,:2);END;";

	public static final String DELETE_SEGMENT_DIRECTIVE_SQL =
		"BEGIN DBMS_ADDM.delete_segment_directive(NULL,:1);END;";

	
	/**
	 * Binds a local task id and returns the name and id of the task whose instance rows list it.
	 */
	public static String GLOBAL_ADDM_TASKNAME =
		"SELECT t.task_name,t.task_id from dba_addm_tasks t, dba_addm_instances i " +
		"WHERE  i.local_task_id=? AND t.task_id=i.task_id";

	/**
	 * Prefix ending at "task_id IN". A parenthesized task id list must follow, then
	 * INSTANCE_FINDING_ID_PART2, which begins with "AND" and binds a finding name. The DECODE
	 * returns -1 in place of a null finding_id.
	 */
	public static String INSTANCE_FINDING_ID_PART1 =
		"SELECT task_id, DECODE(finding_id,null,-1,finding_id)  " +
		" FROM dba_addm_findings " +
        " WHERE task_id IN";

	public static String INSTANCE_FINDING_ID_PART2 =
		"AND finding_name=? ORDER BY task_id";
	
	
}
