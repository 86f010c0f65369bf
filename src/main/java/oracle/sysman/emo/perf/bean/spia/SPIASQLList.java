/*
 * Holds SQL queries and PL/SQL blocks as string constants for the advisor, scheduler, SQL tuning
 * set and SQL tuning views and packages. Callers bind each ? (or :n) by position, so the order of
 * placeholders in each string is the calling contract. Blocks that return a value start with "?
 * :=", so bind index 1 is the output. Some constants share state through advisor task parameters.
 * ORA_EM_PARAM1 is written by createAnalysisTask and read by getCreationType. ORA_EM_PARAM2 is
 * written by createTuningTaskForRegressedSQLs and parsed by getAnalysisReports, getTuningTask and
 * getTuningTasksParam.
 */
package oracle.sysman.emo.perf.bean.spia;

/**
 * This class contains SQL statement strings which are used for analysis tasks, executions, sqlsets, reports and tuning tasks.
 */
public class SPIASQLList {
    /*
     * Execution plans for SQL details
     */
    public static final String getSQLDetailExecPlan =
            "SELECT id, parent_id, operation, options, nvl(cost, -1), nvl(cardinality, -1), object_owner, object_name, access_predicates "
                    + "FROM dba_sqltune_plans WHERE task_id = :1 and plan_id = :2 and plan_hash_value = :3 " + "ORDER BY id";

    /**
     * Takes the same three binds as the plan query above, but reads dba_sqlset_plans keyed by
     * sqlset_id and sql_id. It also omits object_owner, so it returns eight columns and
     * access_predicates is column 8, not 9. Both queries map a null cost or cardinality to -1.
     */
    public static final String getSQLDetailExecPlanFromSTS = "SELECT id, parent_id, operation, options, nvl(cost, -1), nvl(cardinality, -1), object_name, access_predicates "
            + "FROM dba_sqlset_plans WHERE sqlset_id = :1 and sql_id = :2 and plan_hash_value = :3 " + "ORDER BY id";
    // Get the analysis tasks
    public static final String getAnalysisTasks112 =
            "SELECT t.task_name, t.owner, t.last_modified, t.last_execution, t.EXECUTION_TYPE, t.status, t.task_id, j.job_name, e.execution_type#,j.state "
                    + "FROM dba_advisor_tasks t,  dba_advisor_executions e, (select job_name, comments, owner,state  from dba_scheduler_jobs j2  where last_start_date in  (select unique max(j3.last_start_date) "
                    + " from dba_scheduler_jobs j3  where j3.comments = j2.comments  and j3.owner = j2.owner)  ) j   WHERE t.advisor_name = ? and t.task_name = j.comments(+)  "
                    + "and t.owner = j.owner(+) and t.task_id=e.task_id(+) and t.last_execution=e.execution_name(+)";
    // Get the number of executions per task
    public static final String getAnalysisExecution112 = "select task_id, count(task_id) from dba_advisor_executions  where advisor_name=?  group by task_id";
    // Get the execution's progress information.
    public static final String getAnalysisProgress112 = "select task_id, SOFAR,TOTALWORK from v$advisor_progress a  where advisor_name=? and start_time=(select max(start_time) from v$advisor_progress b where a.task_id=b.task_id)";

    /**
     * Pairs each task of the bound advisor with its most recently started scheduler job. The
     * correlated subquery keeps, per (comments, owner), only the job whose last_start_date equals
     * the maximum. The job is matched by comments equal to the task name. The (+) outer joins keep
     * tasks that have no such job, leaving job_name null.
     */
    public static final String getAnalysisTasks =
            "SELECT t.task_name, t.owner, t.description, t.status, t.created, t.last_modified, t.task_id, j.job_name "
                    + "FROM dba_advisor_tasks t, (select job_name, comments, owner from dba_scheduler_jobs j2 where last_start_date in "
                    + "(select unique max(j3.last_start_date) from dba_scheduler_jobs j3 where j3.comments = j2.comments and j3.owner = j2.owner) ) j WHERE t.advisor_name = ? and t.task_name = j.comments(+) and t.owner = j.owner(+)";

    /**
     * Looks up name and owner for one task_id; returns no row if the id is unknown.
     */
    public static final String getTaskNameAndOwner = "SELECT task_name, owner from dba_advisor_tasks where task_id = ?";
    // Get analysis task information based on a task id
    public static final String getAnalysisTaskInfo =
            "SELECT t.task_name, t.owner, t.description, e.execution_name FROM dba_advisor_tasks t, dba_advisor_executions e " + "WHERE t.task_id = ? and t.task_id = e.task_id and e.execution_type = 'COMPARE PERFORMANCE' and e.status = 'COMPLETED' "
                    + "order by e.execution_end desc";

    /**
     * Binds owner first, then task name. The inner join keeps only completed COMPARE PERFORMANCE
     * executions, newest end first, so a task without one returns no rows.
     */
    public static final String getAnalysisTaskInfoByName = "SELECT t.task_name, t.owner, t.description, e.execution_name FROM dba_advisor_tasks t, dba_advisor_executions e "
            + "WHERE t.owner = ? and t.task_name = ? and t.task_id = e.task_id and e.execution_type = 'COMPARE PERFORMANCE' and e.status = 'COMPLETED' " + "order by e.execution_end desc";
    // Execution related queries
    public static final String getExecutionInforForTasks = "SELECT task_id, execution_type, count(*) num, max(execution_start) start_time, max(status) FROM dba_advisor_executions "
            + "WHERE advisor_name = ? group by task_id, execution_type order by task_id, start_time desc";

    /**
     * Takes four binds: advisor, task name, owner and execution type. Counts executions whose type
     * equals the bound type.
     */
    public static final String getAnalyzeExecutionNumber =
            "SELECT count(*) num FROM dba_advisor_executions WHERE advisor_name = ? and task_name = ? and owner = ? and execution_type = ?";
    /**
     * Uses the same four binds but counts every other type. Rows with a null execution_type fall
     * in neither count, because both = and <> are unknown on null.
     */
    public static final String getNonAnalyzeExecutionNumber =
            "SELECT count(*) num FROM dba_advisor_executions WHERE advisor_name = ? and task_name = ? and owner = ? and execution_type <> ?";

    // creation type information for an existing task
    public static final String getCreationType = "SELECT parameter_value FROM dba_advisor_parameters WHERE task_name = ? and owner = ? and parameter_name = 'ORA_EM_PARAM1'";

    /**
     * Create SPA task
     */
    public static final String createAnalysisTask = "BEGIN  ? := dbms_sqlpa.create_analysis_task(sqlset_name => ?, sqlset_owner => ?, task_name => ?, description => ?); dbms_sqlpa.set_analysis_task_parameter(task_name => ?, parameter => 'ORA_EM_PARAM1', value => ?); END;";
    /**
     * Takes three job names and then the owner. Start dates sort descending, so the first row is
     * the latest-started of the three jobs.
     */
    public static final String getSchedulerJobForExecution =
            "SELECT job_name, state, start_date from dba_scheduler_jobs WHERE job_name in (?, ?, ?) and owner = ? ORDER BY start_date desc";
    /**
     * Unlike the query above, this sorts start_date ascending, so with several rows the earliest
     * comes first.
     */
    public static final String getOneSchedulerJob = "SELECT state, start_date from dba_scheduler_jobs WHERE job_name = ? and owner = ? ORDER BY start_date";

    /**
     * Joins each execution to its LOCAL_TIME_LIMIT execution parameter with an inner join. An
     * execution lacking that parameter row is dropped, and the rest are listed newest first.
     */
    public static final String getAnalysisExecutions =
            "SELECT e.execution_name, e.description, e.execution_type,  e.execution_start, e.execution_last_modified, e.execution_end, e.status, p.parameter_value "
                    + "FROM dba_advisor_executions e, dba_advisor_exec_parameters p "
                    + "Where e.task_name = ? and e.owner = ? and p.task_id = e.task_id and e.execution_name=p.execution_name and p.parameter_name='LOCAL_TIME_LIMIT' "
                    + "ORDER BY execution_start desc";
    /**
     * Returns CELL_SIMULATION_ENABLED for each execution of the task, newest execution first. The
     * first row therefore reflects the latest run.
     */
    public static final String isExadataSim = "SELECT p.parameter_value FROM dba_advisor_executions e, dba_advisor_exec_parameters p "
            + "Where e.task_name = ? and e.owner = ? and p.task_id = e.task_id and e.execution_name=p.execution_name and p.parameter_name='CELL_SIMULATION_ENABLED' "
            + "ORDER BY execution_start desc";
    /**
     * Takes eight binds in order: task name, owner (tuning subquery); task name, owner, execution
     * type; then three parameter names for p1, p2 and p3. ORA_EM_PARAM2 holds XML shaped as
     * maps/map/exec plus task. The decode turns 'UNUSED' into '<map></map>', which parses but
     * yields no /maps/map rows. The outer join then leaves tuning.task_name null for executions
     * with no tuning task. Results run oldest first.
     */
    public static final String getAnalysisReports =
            "SELECT e.execution_name, e.description, e.execution_type, e.execution_start, e.execution_last_modified, e.execution_end, "
                    + " e.status, p0.parameter_value, p1.parameter_value, p2.parameter_value, p3.parameter_value, tuning.task_name "
                    + "FROM dba_advisor_executions e, dba_advisor_exec_parameters p0, dba_advisor_exec_parameters p1, dba_advisor_exec_parameters p2, dba_advisor_exec_parameters p3, "
                    + "(select extractvalue(value(t), '/map/exec') exec_name, " + " extractvalue(value(t), '/map/task') task_name " + " from dba_advisor_parameters p, "
                    + " table(xmlsequence(extract(xmltype(decode(p.parameter_value, 'UNUSED', '<map></map>', p.parameter_value)), '/maps/map'))) t "
                    + " where task_name = ? and owner = ? " + "and parameter_name = 'ORA_EM_PARAM2') tuning "
                    + "Where e.task_name = ? and e.owner = ? and e.task_id=p0.task_id and e.task_id = p1.task_id and e.task_id = p2.task_id and e.task_id = p3.task_id and e.execution_type = ? "
                    + "and p0.parameter_name='LOCAL_TIME_LIMIT' and p1.parameter_name = ? and p2.parameter_name = ? and p3.parameter_name = ? "
                    + "and e.execution_name = p0.execution_name and e.execution_name = p1.execution_name and e.execution_name = p2.execution_name and e.execution_name = p3.execution_name "
                    + "and e.execution_name = tuning.exec_name(+) " + "ORDER BY e.execution_start";

    /**
     * Reads the tuning set owner from attr3 and its name from attr1 of the task's advisor objects
     * of the bound type. The third bind is that object type.
     */
    public static final String getStsInfo =
            "SELECT o.attr3 owner, o.attr1 stsname, t.created FROM dba_advisor_objects o, dba_advisor_tasks t "
                    + "WHERE o.task_name = ? and o.owner = ? and t.task_name = o.task_name and t.owner = o.owner and o.type = ?";

    /**
     * Lists every execution of one task, most recently modified first.
     */
    public static final String getCheckListInformation = "SELECT e.execution_name, e.description, e.execution_type,  e.execution_last_modified, e.status "
            + "FROM dba_advisor_executions e " + "Where task_name = ? and owner = ? " + "ORDER BY execution_last_modified desc";
    /**
     * Run SPA tasks
     */
    public static final String runAnalysisExecution =
            "begin dbms_sqlpa.execute_analysis_task(task_name => ?, execution_type => ?, execution_name => ?, execution_desc => ?, execution_params => dbms_advisor.arglist(?, ?, ?, ?)); end;";
    /**
     * Same call as runAnalysisExecution but with six arglist slots, so it takes ten binds instead
     * of eight.
     */
    public static final String runAnalysisExecutionNew =
            "begin dbms_sqlpa.execute_analysis_task(task_name => ?, execution_type => ?, execution_name => ?, execution_desc => ?, execution_params => dbms_advisor.arglist(?, ?, ?, ?, ?, ?)); end;";
    /**
     * Run an analyze performance execution
     */
    public static final String runAnalyzePerformanceExecution =
            "begin dbms_sqlpa.execute_analysis_task(task_name => ?, execution_type => ?, execution_name => ?, execution_desc => ?, execution_params => dbms_advisor.arglist(?, ?, ?, ?)); end;";

    /**
     * Passes no execution_desc. The binds are task name, type and execution name, then eight
     * arglist values, eleven in all.
     */
    public static final String compareAnyTwoSqlReplays =
            "begin dbms_sqlpa.execute_analysis_task(task_name => ?, execution_type => ?, execution_name => ?, execution_params => dbms_advisor.arglist(?, ?, ?, ?, ?, ?, ?, ?)); end;";
    /**
     * Delete SPA tasks
     */
    public static final String deleteAnalysis = "begin dbms_sqlpa.drop_analysis_task(task_name => ?); end;";
    /**
     * Clean up
     */
    public static final String existingJobs = "select job_name from dba_scheduler_jobs where owner=? and job_name like ?";
    /**
     * Drops one scheduler job per call; force => TRUE drops it even if it is currently running.
     */
    public static final String dropJobs = "begin sys.dbms_scheduler.drop_job(job_name => ?, force => TRUE); end; ";

    /**
     * Report operations - report all executions
     */
    public static final String reportTuningTask = "BEGIN ? := dbms_sqlpa.report_analysis_task(task_owner => ?, task_name => ?, type => ?, level => ?, section => ?); END;";
    /**
     * Report operations - report one execution
     */
    public static final String reportTuningTaskWithExecution =
            "BEGIN ? := dbms_sqlpa.report_analysis_task(task_owner => ?, task_name => ?, type => ?, level => ?, section => ?, execution_name =>?); END;";
    /**
     * Report operations - front reports
     */
    public static final String reportTuningTaskFront = "BEGIN ? := dbms_sqlpa.report_analysis_task(task_owner => ?, task_name => ?, type => ?, level => ?, section => ?, top_sql => '10'); END;";
    /**
     * Front-report variant fixes top_sql at '10' as a literal. Seven binds: output first, then
     * owner, name, type, level, section and, last, execution_name.
     */
    public static final String reportTuningTaskWithExecutionFront =
            "BEGIN ? := dbms_sqlpa.report_analysis_task(task_owner => ?, task_name => ?, type => ?, level => ?, section => ?, top_sql => '10', execution_name =>?); END;";

    /**
     * Report operations - report "SQL detail"
     */
    public static final String reportSQLDetail = "BEGIN ? := dbms_sqlpa.report_analysis_task(task_owner => ?, task_name => ?, type => ?, object_id => ?); END;";
    /**
     * Report operations - report "SQL detail" with execution name
     */
    public static final String reportSQLDetailWithExecution = "BEGIN ? := dbms_sqlpa.report_analysis_task(task_owner => ?, task_name => ?, type => ?, object_id => ?, execution_name =>?); END;";

    /**
     * Query Impact Threshold
     */
    public static final String getImpactThreshold = "SELECT parameter_value from dba_advisor_exec_parameters WHERE owner = ? and task_name = ? and execution_name = ? and parameter_name in ('GLOBAL_IMPACT_THRESHOLD', 'WORKLOAD_IMPACT_THRESHOLD')";

    /**
     * Tuning task lookups
     */
    public static final String getTuningTask =
            "SELECT task_name FROM (select extractvalue(value(t), '/map/exec') exec_name, " + "              extractvalue(value(t), '/map/task') task_name " + "       from dba_advisor_parameters p, "
                    + "           table(xmlsequence(extract(xmltype(decode(p.parameter_value, 'UNUSED', '<map></map>', p.parameter_value)), '/maps/map'))) t "
                    + "           where task_name = ? and owner = ? " + "                 and parameter_name = 'ORA_EM_PARAM2') WHERE exec_name = ?";
    /**
     * Returns the id of the task with the given name and owner, or no row if none exists.
     */
    public static final String getTuningTaskId = "SELECT task_id FROM dba_advisor_tasks WHERE task_name = ? and owner = ?";
    /**
     * Returns the raw ORA_EM_PARAM2 text without parsing it, unlike getTuningTask.
     */
    public static final String getTuningTasksParam = "SELECT parameter_value from dba_advisor_parameters WHERE task_name = ? and owner = ? and parameter_name = 'ORA_EM_PARAM2'";

    public static final String appendChildXML = "SELECT appendChildXML(xmltype(?), '/*', xmltype(?)).getstringval() FROM dual";

    /**
     * Runs as one block, so if the tuning task creation raises an error the parameter updates that
     * follow it do not run. Nine binds: output, SPA task name, owner and compare execution, tuning
     * task name and description. Then come the SPA task name again and the new ORA_EM_PARAM2
     * value, and the tuning task name once more for DAYS_TO_EXPIRE.
     */
    public static final String createTuningTaskForRegressedSQLs =
            "BEGIN ? := dbms_sqltune.create_tuning_task(spa_task_name => ?, spa_task_owner => ?, spa_compare_exec => ?, task_name => ?, description => ?); dbms_sqlpa.set_analysis_task_parameter(task_name => ?, parameter => 'ORA_EM_PARAM2', value => ?); dbms_advisor.set_task_parameter(?, 'DAYS_TO_EXPIRE', 'UNLIMITED'); END;";

    /**
     * Creates a tuning task over a tuning set filtered by basic_filter, then sets DAYS_TO_EXPIRE
     * to UNLIMITED. Seven binds; the last repeats the task name.
     */
    public static final String createTuningTask = "BEGIN ? := dbms_sqltune.create_tuning_task(sqlset_name => ?, sqlset_owner => ?, basic_filter => ?, task_name => ?, description => ?); dbms_advisor.set_task_parameter(?, 'DAYS_TO_EXPIRE', 'UNLIMITED'); END;";

    /**
     * Returns one row per logged RUN of the job, with no ORDER BY, so a job that ran several times
     * yields several statuses in no fixed order.
     */
    public static String getJobStatus = "SELECT status " + "  FROM dba_scheduler_job_log " + " WHERE operation='RUN' and job_name = ?";
    /**
     * Returns the status of one named execution; no row if that execution does not exist.
     */
    public static final String getExecutionStatus = "SELECT status FROM dba_advisor_executions Where task_name = ? and owner = ? and execution_name = ?";
    public static final String cancelTask = "begin dbms_sqltune.cancel_tuning_task(task_name => ?); end;";
    /**
     * Lists the allowed values of the named initialization parameter; parameters without a fixed
     * value list return no rows.
     */
    public static final String getInitParamValueList = "SELECT value FROM v$parameter_valid_values WHERE name = ?";
    /**
     * Returns the parameter's type code and whether it can be changed at session level.
     */
    public static final String getParamInfo = "SELECT type, isses_modifiable FROM v$parameter WHERE name = ?";
    /**
     * Matches with LIKE, so the bound value may contain % or _ wildcards and can return several
     * links.
     */
    public static final String validateDbLink = "SELECT db_link FROM sys.dba_db_links WHERE db_link LIKE ?";
}
