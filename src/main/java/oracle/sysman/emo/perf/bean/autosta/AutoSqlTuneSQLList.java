/*
 * Holds the SQL and PL/SQL text used for the automatic SQL tuning task: status, time windows,
 * workload counts, per-SQL results, reports, execution boundaries, task parameters and SQL profile
 * acceptance. Most statements use JDBC ? binds whose order the caller must match exactly.
 * setTaskParam and startEndTime instead hold %s slots that are filled as text before execution.
 */
package oracle.sysman.emo.perf.bean.autosta;

/**
 * This class holds the sql statements for the AutoSqlTune feature.
 *
 *
 */
public class AutoSqlTuneSQLList
{
  
   /**
    * The one bind is the autotask client name.
    */
   public  static final String autoSqlTuneStatus = "SELECT status FROM dba_autotask_client WHERE client_name=?";

   /**
    * Returns the database time zone offset as TZH:TZM along with the current timestamp.
    */
   public static final String timeZone = "SELECT to_char(systimestamp, 'TZH:TZM'), systimestamp FROM dual ";
   /**
    * The %s is spliced in as text and subtracted from systimestamp. For example, 7 gives a window
    * starting seven days before now.
    */
   public static final String startEndTime = "SELECT systimestamp-%s, systimestamp, to_char(systimestamp, 'TZH:TZM') FROM dual ";

   /**
    * Returns the window from the start of the task's last execution to now, but only if that
    * execution is COMPLETED or INTERRUPTED.
    */
   public static final String startEndTimeLastRun = 
	"SELECT e.execution_start, systimestamp, to_char(systimestamp, 'TZH:TZM') FROM dba_advisor_tasks t, dba_advisor_executions e " +
		"WHERE t.task_name='SYS_AUTO_SQL_TUNING_TASK' AND  e.task_name='SYS_AUTO_SQL_TUNING_TASK' " +
		"AND e.status IN ('COMPLETED', 'INTERRUPTED') " +
	        "AND t.last_execution = e.execution_name";
   /**
    * NVL makes the window start at now when the task has no executions yet.
    */
   public static final String startEndTimeAll =
	"SELECT NVL(min(execution_start), systimestamp), systimestamp, to_char(systimestamp, 'TZH:TZM') FROM dba_advisor_executions WHERE task_name='SYS_AUTO_SQL_TUNING_TASK'";

   public static final String getTaskId = "SELECT task_id FROM dba_advisor_tasks WHERE task_name='SYS_AUTO_SQL_TUNING_TASK'";

   /**
    * Binds, in order: task id, window start, window end. The query sums attr1 over the workload
    * objects of executions that started in the window.
    */
   public static final String totalSQLs =
	"SELECT sum(attr1) FROM dba_advisor_objects o, "
	+ " dba_advisor_executions e "
	+ "WHERE o.task_id=1 AND o.task_name='SYS_AUTO_SQL_TUNING_TASK' "
	+ "AND o.TYPE='AUTOMATIC SQL WORKLOAD' " 
	+ "AND e.task_name='SYS_AUTO_SQL_TUNING_TASK' AND e.task_id=?" 
	+ " AND o.execution_name=e.execution_name "
	+ "AND e.execution_start >= ? AND e.execution_start <= ?";


   /**
    * Uses the same three binds as totalSQLs, but counts SQL-type objects instead of summing the
    * workload.
    */
   public static final String tunedSQLs =
	"SELECT count(1) FROM dba_advisor_objects o, "
	+ " dba_advisor_executions e "
	+ "WHERE o.task_id=1 AND o.task_name='SYS_AUTO_SQL_TUNING_TASK' AND o.TYPE='SQL' " 
	+ "AND e.task_name='SYS_AUTO_SQL_TUNING_TASK' AND e.task_id=?" 
	+ " AND o.execution_name=e.execution_name "
	+ "AND e.execution_start >= ? AND e.execution_start <= ?";


   public static final String getDBId = "SELECT dbid FROM v$database";

   /**
    * The one bind is an advisor object id; the statement's text is fetched from dba_hist_sqltext
    * by the id held in attr1.
    */
   public static final String getIDText =
	"SELECT attr1, sql_text, execution_start FROM dba_advisor_objects o, dba_hist_sqltext h, " 
	+ "dba_advisor_executions e "
	+ "WHERE o.object_id = ? AND h.sql_id = o.attr1 AND o.task_name = 'SYS_AUTO_SQL_TUNING_TASK'"
	+ " AND o.owner = 'SYS' AND o.execution_name = e.execution_name AND o.task_id = e.task_id" ;

  /**
   * Eight binds, in order: findings task id, objects task id, executions task id, window start,
   * window end, recommendations task id, dbid, profiles task id. The outer joins keep SQL with no
   * finding, recommendation or profile. In those rows the benefit is -1 and the profile type is
   * null.
   */
  public static final String results =
	"SELECT x.attr1, x.execution_start, x.type, p.type, x.flag, x.bene, x.sql_text, x.attr3, x.object_id, x.finding_id "
	+ "FROM (SELECT b.attr1, b.execution_start, NVL(t.type, b.type) type, bitand(t.flags, 1) flag, NVL(t.benefit, -1) bene, "  
	+ " h.sql_text, b.attr3, b.object_id, b.finding_id FROM "
	+ "(SELECT  a.attr1, a.attr3, f.finding_id, a.object_id, a.execution_start, a.execution_name, f.type  "
	+ "FROM (select * from dba_advisor_findings where task_id=?) f, (SELECT object_id, attr1, attr3, " 
	+ " e.execution_start, e.execution_name FROM dba_advisor_objects o, " 
	+ " dba_advisor_executions e WHERE o.task_id=? AND o.task_name='SYS_AUTO_SQL_TUNING_TASK' " 
	+ "AND o.TYPE='SQL' AND e.task_id=? AND e.task_name='SYS_AUTO_SQL_TUNING_TASK' "
	+ " AND o.execution_name=e.execution_name AND e.execution_start >= ? " 
	+ " AND e.execution_start <= ? ) " 
	+ " a WHERE  f.object_id(+)= a.object_id ) " 
	+ "  b,  (select * from dba_advisor_recommendations u WHERE u.task_id=? AND u.task_name='SYS_AUTO_SQL_TUNING_TASK' ) t , "
	+ "dba_hist_sqltext h WHERE b.finding_id=t.finding_id(+) AND " 
	+ " h.sql_id=b.attr1 AND h.dbid=?) x, (SELECT * FROM dba_sql_profiles WHERE task_id=?) p "
	+ "WHERE x.finding_id=p.task_fnd_id(+) AND x.object_id=p.task_obj_id(+) ";

 
  /**
   * Binds: begin execution id, end execution id, then an output parameter that receives the
   * report.
   */
  public static final String getReport =
	"declare\n " // tuning task results
	+ "rref VARCHAR2(4000); \nbegin \n "
 	+ " rref := dbms_report.build_report_reference_varg(" 
    	+ "          'sqltune', 'auto_summary', " 
	+ "          'begin_exec_id', ?, " 
	+ "           'end_exec_id', ?); \n " 
	+ "    ? := dbms_report.get_report(rref); \nend;\n";


  /**
   * Binds: task id, then an output parameter that receives the summary report.
   */
  public static final String getManualReport =
	"declare\n " // manual task results
	+ "rref VARCHAR2(4000); \nbegin \n "
 	+ " rref := dbms_report.build_report_reference_varg(" 
    	+ "          'sqltune', 'summary', " 
	+ "          'task_id', ?); \n " 
	+ "   ? := dbms_report.get_report(rref); \nend;\n";

  /**
   * Twelve binds, in order: NLS date format, task id, finding filter, order by, order, result
   * limit, starting with, stats hash filter, index hash filter, begin execution id, end execution
   * id, output report. The names match SqlTableAttributes keys.
   */
  public static final String getDetail = 
	"declare \n " 
	+ "rref VARCHAR2(4000); \nbegin " 
	+ "\ndbms_session.set_nls('nls_date_format',?); \n "
	+ " rref := dbms_report.build_report_reference_varg(" 
	+ "          'sqltune', 'sql_table', "
	+ "          'task_id', ?, " 
	+ "           'finding_filter', ?, "
	+ "          'order_by', ?, "
	+ "          'order', ?, "
	+ "          'result_limit', ?, "
	+ "          'starting_with', ?, " 
       	+ "          'stats_hash_filter',?, "
       	+ "         'index_hash_filter',?, "
       	+ "         'begin_exec_id',?, "
       	+ "         'end_exec_id',?); \n "
	+ "   ? := dbms_report.get_report(rref); \nend;\n";


  /**
   * Binds: task id, window start, window end. It returns the ids of the earliest and latest
   * qualifying executions, ordered by start, so the first row is the begin id. If only one
   * execution qualifies, one row comes back. If none do, no rows come back.
   */
  public static final String getExecId =
	"with t as (SELECT  e.execution_start, e.execution_id "
	+ "FROM dba_advisor_executions e WHERE e.task_id=? " 
	+ "AND e.task_name='SYS_AUTO_SQL_TUNING_TASK' " 
	+ "AND e.status IN ('COMPLETED', 'INTERRUPTED') "
	+ "AND e.execution_start >= ?  AND e.execution_start <= ?) "
	+ "SELECT execution_id FROM t e,  (select max(execution_start) a, min(execution_start) bb from t) b " 
	+ "where e.execution_start = b.a or e.execution_start = b.bb order by e.execution_start ";

  /**
   * Same as getExecId, but it returns execution names instead of ids.
   */
  public static final String getExecName =
	"with t as (SELECT  e.execution_start, e.execution_name "
	+ "FROM dba_advisor_executions e WHERE e.task_id=? " 
	+ "AND e.task_name='SYS_AUTO_SQL_TUNING_TASK' " 
	+ "AND e.status IN ('COMPLETED', 'INTERRUPTED') "
	+ "AND e.execution_start >= ?  AND e.execution_start <= ?) "
	+ "SELECT execution_name FROM t e,  (select max(execution_start) a, min(execution_start) bb from t) b " 
	+ "where e.execution_start = b.a or e.execution_start = b.bb order by e.execution_start ";

  /**
   * Read by AutoSqlTuneInitializer; its four names match the fields that method fills.
   */
  public static final String getParams = 
	"SELECT parameter_name, parameter_value " 
	+ " FROM dba_advisor_parameters WHERE task_name='SYS_AUTO_SQL_TUNING_TASK' AND parameter_name in " 
        + "('LOCAL_TIME_LIMIT', 'ACCEPT_SQL_PROFILES', 'MAX_SQL_PROFILES_PER_EXEC', 'MAX_AUTO_SQL_PROFILES')";

  /**
   * The trailing ";\n" lets several calls be concatenated inside one BEGIN/END block, as
   * AutoSqlTuneSQLGenerator does.
   */
  public static final String setTaskParam = "dbms_sqltune.set_auto_tuning_task_parameter( '%s', %s);\n";

  /**
   * Returns only the ACCEPT_SQL_PROFILES value of the task.
   */
  public static final String getProfileParam = 
	"SELECT parameter_value " 
	+ " FROM dba_advisor_parameters WHERE task_name='SYS_AUTO_SQL_TUNING_TASK' AND parameter_name ='ACCEPT_SQL_PROFILES'";

  /**
   * Takes the window start and end as positional :1 and :2 binds. It selects SQL objects from the
   * task that have at least one SQL PROFILE recommendation in the same execution.
   */
  public final static String getAllProfilesObjects = "select object_id from dba_advisor_objects o, dba_advisor_executions e " +
          "where e.task_name = 'SYS_AUTO_SQL_TUNING_TASK' " +
          "and e.owner = 'SYS' " +
          "and o.task_id = e.task_id " +
          "and e.execution_start between :1 " +
          "and :2 " +
          "and o.execution_name = e.execution_name " +
          "and e.status# in (3,4) " +
          "and o.type = 'SQL' " +
          "and exists (select 1 from dba_advisor_findings f, dba_advisor_recommendations r where f.task_id = o.task_id and r.task_id = f.task_id " +
          "and f.execution_name = r.execution_name and f.execution_name = o.execution_name " +
          "and r.type = 'SQL PROFILE' " +
          "and f.object_id = o.object_id " +
          "and f.finding_id = r.finding_id)";

  /**
   * Binds: output result, task name, object id, task owner. With replace => TRUE, an existing
   * profile for the statement is overwritten.
   */
  public final static String implementProfile = "BEGIN ? := dbms_sqltune.accept_sql_profile(task_name => ?, object_id => ?, task_owner => ?, replace => TRUE); END;";

  /**
   * Same binds as implementProfile, plus force_match => TRUE.
   */
  public final static String implementProfileForceMatch = "BEGIN ? := dbms_sqltune.accept_sql_profile(task_name => ?, object_id => ?, task_owner => ?, replace => TRUE, force_match => TRUE); END;";

  /**
   * Takes no binds; it turns on automatic profile acceptance for the task.
   */
  public final static String enableAutoImplement = "BEGIN dbms_sqltune.set_auto_tuning_task_parameter( 'ACCEPT_SQL_PROFILES', 'TRUE'); END;";
}
