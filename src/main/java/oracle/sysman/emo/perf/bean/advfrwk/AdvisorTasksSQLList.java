/*
 * Supplies the SQL queries and PL/SQL blocks used to list advisor tasks, act on tasks and
 * scheduler jobs, and read or change advisor defaults, all with positional ? binds. Three listings
 * (last run per advisor, all tasks, tasks started within a time window) are each split into
 * numbered fragments, and each has a BETA twin that reads execution data from dba_advisor_log
 * instead of dba_advisor_tasks. No fragment is valid SQL alone: the text parses only when
 * fragments are joined in numeric order, and the AND-only fragments slot in where the previous
 * piece leaves a WHERE clause open. Bind values must follow the order in which the ? marks appear
 * in the joined text.
 */
package oracle.sysman.emo.perf.bean.advfrwk;

/**
 * Holds only static final String constants, with no state or methods. Every listing query selects
 * the same 17 columns in the same order, so column positions match across them. In
 * getDBALastRunAdvisorTasks, p1 and p2 name INSTANCE and DB_ID inside subquery mt, and _3 filters
 * on those. _4 then reuses the aliases p1 and p2 for DAYS_TO_EXPIRE and INSTANCE in an outer
 * scope, so a predicate added to either fragment must match the aliases in force there.
 */
public class AdvisorTasksSQLList
{
  // 1. task name
    public static final String getDBALastRunAdvisorTasks_1 = 
      "SELECT a.advisor_name, a.task_name, a.inst_id," +
      " a.description, a.owner, a.status," +
      " a.execution_start, a.execution_end," +
      " trunc(a.created)-trunc(sysdate)+a.days_to_expire_num, a.task_id," +
      " a.recommendation_count, a.state, jl.status," +
      " cast(nvl(a.start_date,a.last_start_date) as TIMESTAMP)," +
      " a.created, trunc(sysdate)-trunc(a.created), a.days_to_expire" + 
      " FROM   " +
      "(SELECT b.*, j.state as state, j.start_date as start_date," +
      " j.last_start_date as last_start_date" +
      " FROM " +
      "(SELECT /*+ NO_MERGE(mt) ORDERED */ t.advisor_name as advisor_name," +
      " t.task_name as task_name," +
      " t.description as description," +
      " t.owner as owner, t.created as created," +
      " t.status as status," +
      " t.execution_start as execution_start," +
      " t.execution_end as execution_end," +
      " t.task_id as task_id," +
      " t.recommendation_count as recommendation_count," +
      " mt.exec_time as max_execution_time," +
      " p1.parameter_value as days_to_expire," +
      " replace(p1.parameter_value, 'UNLIMITED', '-1') as days_to_expire_num," +
      " p2.parameter_value as inst_id" +
      " FROM " +
      " (SELECT /*+ ORDERED */ p1.parameter_value as inst_id, t.advisor_id," +
      " max(t.execution_start) as exec_time" +
      " FROM " +
      "  dba_advisor_tasks t, " +
      " (SELECT task_id, parameter_value FROM " +
      "  dba_advisor_parameters_proj " +
      "WHERE " +
      "  parameter_name = 'INSTANCE') p1," +
      " (SELECT task_id, parameter_value FROM " +
      "  dba_advisor_parameters_proj " +
      "WHERE " +
      "  parameter_name = 'DB_ID') p2 " +
      "WHERE " +
      " task_name like ? AND t.task_id=p1.task_id AND t.task_id=p2.task_id(+) ";
            
     // 1. status
    public static final String getDBALastRunAdvisorTasks_2 = 
        "AND status = ? ";
    
     // 1. instance_id
     // 2. db_id
     public static final String getDBALastRunAdvisorTasks_3 =
     "AND (p1.parameter_value='UNUSED' or (p1.parameter_value=to_char(?) AND (p2.parameter_value is null or p2.parameter_value = to_char(?))))";
    
     // 1. advisor name
    public static final String getDBALastRunAdvisorTasks_4 = 
      "GROUP BY p1.parameter_value, t.advisor_id" +
      " ) mt," +
      " dba_advisor_tasks t," +
      " dba_advisor_parameters_proj p1, dba_advisor_parameters_proj p2 " +
      "WHERE " +
      "t.advisor_id = mt.advisor_id AND t.execution_start = mt.exec_time" +
      " AND mt.inst_id = p2.parameter_value " +
      "AND t.advisor_name like ? AND p1.task_id=t.task_id AND p1.parameter_name='DAYS_TO_EXPIRE' " +
      "AND p2.task_id=t.task_id AND " +
      "p2.parameter_name='INSTANCE' ) b," +
      " dba_scheduler_jobs j" +
      " WHERE " +
      "CONCAT('ADV_', b.task_name)=j.job_name (+)" +
      " AND b.owner=j.owner (+)" +
      " ) a," +
      " (SELECT job_name, operation, status, owner" +
      " FROM   " +
      "dba_scheduler_job_log" +
      " WHERE  " +
      "operation='RUN' AND  " +
      "log_id IN (SELECT UNIQUE MAX(log_id) OVER (PARTITION BY job_name)" +
      " FROM   " +
      "dba_scheduler_job_log" +
      " WHERE  " +
      "operation='RUN')" +
      " ) jl " +
      "WHERE  " +
      "CONCAT('ADV_', a.task_name)=jl.job_name(+)" +
      " AND  " +
      "a.owner=jl.owner (+)";
      
                         
       // 1. waiting 
       // 2. completed     
       public static final String getDBALastRunAdvisorTasks_5 = 
            " AND ((a.state = ? and a.status = 'INITIAL') or (jl.status = ?))";   

    /**
     * Opens the BETA last-run listing. Unlike getDBALastRunAdvisorTasks_1, it binds advisor name
     * first and task name second, both as LIKE patterns, and takes status, times and
     * recommendation count from each dba_advisor_log row. The analytic max partitioned by
     * advisor_name is computed after this subquery's WHERE, so a BETA_2 status predicate narrows
     * the rows before the latest start is found. BETA_3 then applies the instance and database
     * filters. Column 9 is days left: a task created three days ago with DAYS_TO_EXPIRE 30 gives
     * -3 + 30 = 27, while UNLIMITED becomes -1 and gives -4.
     */
    public static final String getDBALastRunAdvisorTasksBETA_1 = 
    "select       a.advisor_name, a.task_name, a.inst_id,"+
    "       a.description, a.owner, a.status,"+
    "       a.execution_start, a.execution_end,"+
    "       trunc(a.created)-trunc(sysdate)+a.days_to_expire_num, a.task_id,"+
    "       a.recommendation_count, a.state, jl.status,"+
    "       cast(nvl(a.start_date,a.last_start_date) as TIMESTAMP),"+
    "       a.created, trunc(sysdate)-trunc(a.created), a.days_to_expire from"+
    "       (select b.*, j.state as state, j.start_date as start_date,"+
    "        j.last_start_date as last_start_date"+
    "        from"+
    "             (select c.*, p1.parameter_value as days_to_expire,"+
    "              replace(p1.parameter_value, 'UNLIMITED', '-1') as days_to_expire_num,"+
    "              p2.parameter_value as inst_id"+
    "              from"+
    "                   (select /*+ all_rows ordered no_merge(t)*/"+
    "                         t.advisor_name as advisor_name,"+
    "                         t.task_name as task_name,"+
    "                         t.description as description,"+
    "                         t.owner as owner, t.created as created,"+
    "                         l.status as status,"+
    "                         l.execution_start"+
    "                              as execution_start,"+
    "                         l.execution_end as execution_end,"+
    "                         t.task_id as task_id,"+
    "                         l.recommendation_count as recommendation_count,"+
    "                         max(l.execution_start) over"+
    "                               (partition by t.advisor_name) as max_execution_start"+
    "                    from"+
    "                         dba_advisor_log l, dba_advisor_tasks t"+
    "                    where"+
    "                         t.task_id=l.task_id"+
    "                         and t.advisor_name like ? and t.task_name like ?  ";
    
    /**
     * Extra exact-match predicate on the log row's status, with one bind; it fits only between
     * BETA_1 and BETA_3, while subquery c's WHERE is still open.
     */
    public static final String getDBALastRunAdvisorTasksBETA_2 =
    "AND l.status = ? ";
    
    /**
     * Closes subquery c and keeps only rows whose start equals the per-advisor maximum. It joins
     * the DAYS_TO_EXPIRE, INSTANCE and DB_ID parameters by task id with inner joins, so a task
     * missing any of the three drops out. It binds instance then database id, each passed through
     * to_char to compare with the text parameter_value. It then outer-joins the scheduler job
     * named 'ADV_' plus task name under the same owner, and the RUN log entry with the highest
     * log_id per job name, so tasks with no job still appear with null state and run status.
     */
    public static final String getDBALastRunAdvisorTasksBETA_3 =
    "                  ) c,"+
    "                   (select task_id, parameter_value"+
    "                   from dba_advisor_parameters"+
    "                   where parameter_name='DAYS_TO_EXPIRE') p1,"+
    "                   (select task_id, parameter_value"+
    "                   from dba_advisor_parameters"+
    "                   where parameter_name='INSTANCE') p2,"+
    "                   (select task_id, parameter_value"+
    "                    from dba_advisor_parameters"+
    "                    where parameter_name='DB_ID') p3"+
    "             where"+
    "                   p1.task_id=c.task_id and p2.task_id=c.task_id"+
    "                   and p3.task_id=c.task_id"+
    "                   and p2.parameter_value=to_char(?)"+
    "                   and p3.parameter_value=to_char(?)"+
    "                   and c.execution_start=c.max_execution_start"+
    "             ) b,"+
    "            dba_scheduler_jobs j"+
    "       where"+
    "             concat('ADV_', b.task_name)=j.job_name (+)"+
    "             and b.owner=j.owner (+)) a,"+
    "       (select job_name, operation, status, owner"+
    "        from dba_scheduler_job_log"+
    "        where operation='RUN' and log_id in"+
    "             (select unique max(log_id) over (partition by job_name)"+
    "              from dba_scheduler_job_log"+
    "              where operation='RUN')"+
    "       ) jl where"+
    "       concat('ADV_', a.task_name)=jl.job_name(+)"+
    "       and a.owner=jl.owner (+) ";
    
    /**
     * Trailing filter with two binds. It keeps a row when its job state equals the first bind
     * while the task status is still 'INITIAL', or when its last RUN log status equals the second.
     * Rows whose outer-joined job columns are null satisfy neither branch. It must come last,
     * after BETA_3 leaves the outer WHERE open.
     */
    public static final String getDBALastRunAdvisorTasksBETA_4 = 
    " AND ((a.state = ? and a.status = 'INITIAL') or (jl.status = ?))";

  // 1. advisor name
  // 2. task name
    public static final String getDBAAllAdvisorTasks_1 = 
    "SELECT a.advisor_name, a.task_name, a.inst_id, a.description, a.owner, a.status, a.execution_start, a.execution_end, " +
    "trunc(a.created) -trunc(sysdate) + a.days_to_expire_num, a.task_id, a.recommendation_count, a.state, jl.status, " +
    "cast(nvl(a.start_date, a.last_start_date) as TIMESTAMP), a.created, trunc(sysdate) - trunc(a.created), a.days_to_expire " +
    "FROM   " +
    "(SELECT b.*, j.state as state, j.start_date as start_date, j.last_start_date as last_start_date " +
    "FROM   " +
    "(SELECT c.*, p1.parameter_value as days_to_expire, " +
    "replace(p1.parameter_value, 'UNLIMITED', '-1') as days_to_expire_num, " +
    "        p2.parameter_value as inst_id " +
    "FROM   " +
    "(SELECT /*+ all_rows ordered no_merge(t)*/ t.advisor_name as advisor_name, " +
    "t.task_name as task_name, t.description as description, " +
    "t.owner as owner, t.created as created, t.status as status, " +
    "t.execution_start as execution_start, t.execution_end as execution_end, " +  
    "t.task_id as task_id, t.recommendation_count as recommendation_count " +
    "FROM   " +
    "dba_advisor_tasks t " +
    "WHERE  " +
    "t.advisor_name like ? AND  " +
    "t.task_name like ?  ";

    // 1. status1
    public static final String getDBAAllAdvisorTasks_2 =
    "AND status = ? ";
    
    /**
     * Takes no binds. It closes subquery c and joins the three task parameters from
     * dba_advisor_parameters_proj, with DB_ID outer-joined through (+) so tasks lacking it stay.
     * The WHERE is left open for getDBAAllAdvisorTasks_4, which must follow directly because _5
     * starts by closing subquery b.
     */
    public static final String getDBAAllAdvisorTasks_3 = 
    ") c, " +
    "(SELECT task_id, parameter_value " +
    "FROM   " +
    "dba_advisor_parameters_proj " +
    "WHERE  " +
    "parameter_name = 'DAYS_TO_EXPIRE') p1, " +
    "(SELECT task_id, parameter_value " +
    "FROM   dba_advisor_parameters_proj " +
    "WHERE  parameter_name = 'INSTANCE') p2, " +
    "(SELECT task_id, parameter_value " +
    "FROM   dba_advisor_parameters_proj " +
    "WHERE  parameter_name = 'DB_ID') p3 " +
    "WHERE  " +
    "p1.task_id = c.task_id AND  " +
    "p2.task_id = c.task_id AND  " +
    "p3.task_id(+) = c.task_id ";

    /**
     * Binds instance id then database id. A task whose INSTANCE parameter is the literal 'UNUSED'
     * passes regardless. Otherwise its instance must equal the first bind, and its DB_ID must be
     * null from the outer join or equal the second. Example: binds 1 and 42 keep a task with
     * INSTANCE '1' and no DB_ID, but drop one with INSTANCE '2'.
     */
    public static final String getDBAAllAdvisorTasks_4 = 
    "AND (p2.parameter_value='UNUSED' or (p2.parameter_value=to_char(?) AND (p3.parameter_value is null or p3.parameter_value = to_char(?))))" ;

    /**
     * Takes no binds. It closes b and outer-joins the 'ADV_'-prefixed scheduler job by owner. It
     * then outer-joins the newest RUN log entry per job name, chosen as the highest log_id through
     * an analytic max that UNIQUE reduces to one value per job. It ends with an open WHERE so
     * getDBAAllAdvisorTasks_6 can append its filter.
     */
    public static final String getDBAAllAdvisorTasks_5 = 
    ") b, dba_scheduler_jobs j " +
    "WHERE  " +
    "concat('ADV_', b.task_name) = j.job_name (+) AND  " +
    "b.owner = j.owner (+) " +
    ") a, " +
    "(SELECT job_name, " +  
    "operation, status, owner " +
    "FROM   " +
    "dba_scheduler_job_log " +
    "WHERE  " +
    "operation = 'RUN' AND  " +
    "log_id in (SELECT unique max(log_id) over" +
    " (partition by job_name) " +
    "FROM   " +
    "dba_scheduler_job_log " +
    "WHERE  " +
    "operation = 'RUN') ) jl " +
    "WHERE  " +
    "concat('ADV_', a.task_name) = jl.job_name(+) AND  " +
    "a.owner=jl.owner(+) ";

    /**
     * Same job-state or last-run-status filter as the other listings, with two binds, appended
     * last. Because it tests outer-joined columns, tasks with no scheduler job or no RUN log are
     * excluded whenever it is used.
     */
    public static final String getDBAAllAdvisorTasks_6 = 
        " AND ((a.state = ? and a.status = 'INITIAL') or (jl.status = ?))";   
  
    /**
     * Starts the BETA all-tasks listing. It binds advisor name then task name as LIKE patterns and
     * yields one row per dba_advisor_log entry joined to its task, with status, times and
     * recommendation count taken from the log. With no analytic max, every logged execution that
     * passes the later filters is listed, not just the latest.
     */
    public static final String getDBAAllAdvisorTasksBETA_1 = 
    "select       a.advisor_name, a.task_name, a.inst_id,"+
    "       a.description, a.owner, a.status,"+
    "       a.execution_start, a.execution_end,"+
    "       trunc(a.created)-trunc(sysdate)+a.days_to_expire_num, a.task_id,"+
    "       a.recommendation_count, a.state, jl.status,"+
    "       cast(nvl(a.start_date,a.last_start_date) as TIMESTAMP),"+
    "       a.created, trunc(sysdate)-trunc(a.created), a.days_to_expire from"+
    "       (select b.*, j.state as state, j.start_date as start_date,"+
    "        j.last_start_date as last_start_date"+
    "        from"+
    "             (select c.*, p1.parameter_value as days_to_expire,"+
    "              replace(p1.parameter_value, 'UNLIMITED', '-1') as days_to_expire_num,"+
    "              p2.parameter_value as inst_id"+
    "              from"+
    "                   (select /*+ all_rows ordered no_merge(t)*/"+
    "                         t.advisor_name as advisor_name,"+
    "                         t.task_name as task_name,"+
    "                         t.description as description,"+
    "                         t.owner as owner, t.created as created,"+
    "                         l.status as status,"+
    "                         l.execution_start "+
    "                              as execution_start,"+
    "                         l.execution_end as execution_end,"+
    "                         t.task_id as task_id,"+
    "                         l.recommendation_count as recommendation_count"+
    "                   from"+
    "                        dba_advisor_log l, dba_advisor_tasks t"+
    "                   where"+
    "                        t.task_id=l.task_id"+
    "                        and t.advisor_name like ? and t.task_name like ? ";
    
    
    /**
     * Exact-match status predicate on the log row, with one bind, placed between BETA_1 and BETA_3
     * while subquery c's WHERE is still open.
     */
    public static final String getDBAAllAdvisorTasksBETA_2 =
    "AND l.status = ? ";

    /**
     * Works like the last-run BETA_3 but without the execution_start = max test. It inner-joins
     * DAYS_TO_EXPIRE, INSTANCE and DB_ID from dba_advisor_parameters and binds instance then
     * database id via to_char. There is no 'UNUSED' escape, so a task must carry both parameters
     * with matching values. It then outer-joins the ADV_ job and its highest-log_id RUN entry and
     * leaves the outer WHERE open for BETA_4.
     */
    public static final String getDBAAllAdvisorTasksBETA_3 =
    "                 ) c,"+
    "                  (select task_id, parameter_value"+
    "                   from dba_advisor_parameters"+
    "                   where parameter_name='DAYS_TO_EXPIRE') p1,"+
    "                  (select task_id, parameter_value"+
    "                   from dba_advisor_parameters"+
    "                   where parameter_name='INSTANCE') p2,"+
    "                  (select task_id, parameter_value"+
    "                   from dba_advisor_parameters"+
    "                   where parameter_name='DB_ID') p3"+
    "             where"+
    "                  p1.task_id=c.task_id and p2.task_id=c.task_id"+
    "                   and p3.task_id=c.task_id"+
    "                   and p2.parameter_value=to_char(?)"+
    "                   and p3.parameter_value=to_char(?)"+
    "             ) b,"+
    "             dba_scheduler_jobs j"+
    "       where"+
    "             concat('ADV_', b.task_name)=j.job_name (+)"+
    "             and b.owner=j.owner (+)) a,"+
    "       (select job_name, operation, status, owner"+
    "        from dba_scheduler_job_log"+
    "        where operation='RUN' and log_id in"+
    "             (select unique max(log_id) over (partition by job_name)"+
    "              from dba_scheduler_job_log"+
    "              where operation='RUN')"+
    "       ) jl where"+
    "       concat('ADV_', a.task_name)=jl.job_name(+)"+
    "       and a.owner=jl.owner(+) ";

    /**
     * Two-bind job-state or run-status filter, appended after BETA_3; since BETA_3 already ends in
     * a complete WHERE, the query parses without it and then lists rows regardless of scheduler
     * state.
     */
    public static final String getDBAAllAdvisorTasksBETA_4 =
    " AND ((a.state = ? and a.status = 'INITIAL') or (jl.status = ?))";

 
  // 1. advisor name
  // 2. task name
    public static final String getDBALastTimeIntervalAdvisorTasks_1 = 
    "SELECT a.advisor_name, a.task_name, a.inst_id, a.description, a.owner, a.status, " + 
    "a.execution_start, a.execution_end, trunc(a.created) - trunc(sysdate) + a.days_to_expire_num, " +  
    "a.task_id, a.recommendation_count, a.state, jl.status, cast(nvl(a.start_date, a.last_start_date) as TIMESTAMP), " +  
    "a.created, trunc(sysdate)-trunc(a.created), a.days_to_expire FROM   " +  
      "(SELECT b.*, j.state as state, j.start_date as start_date, j.last_start_date as last_start_date FROM   " +   
          "(SELECT c.*, p1.parameter_value as days_to_expire, replace(p1.parameter_value, 'UNLIMITED', '-1') as days_to_expire_num, " +  
      "p2.parameter_value as inst_id FROM   " +  
          "(SELECT /*+ all_rows ordered no_merge(t)*/ t.advisor_name as advisor_name, t.task_name as task_name, t.description as description, " +  
              "t.owner as owner, t.created as created, t.status as status, " +  
              "t.execution_start as execution_start, t.execution_end as execution_end, t.task_id as task_id, " +  
              "t.recommendation_count as recommendation_count FROM   " +  
          "dba_advisor_tasks t WHERE  " + 
          "t.advisor_name like ? AND  " +  
              "t.task_name like ?  ";
 
    // 1. status1
    public static final String getDBALastTimeIntervalAdvisorTasks_2 =
            "AND status like ? ";

    /**
     * Binds a number of days: execution_start > sysdate - ? keeps tasks started after that point.
     * Because Oracle date arithmetic counts in days, 7 means the last seven days and 0.5 the last
     * twelve hours; tasks with a null execution_start fail the test. Its leading AND and closing
     * parenthesis mean it must follow _1 or _2 directly. The rest matches the all-tasks parameter
     * joins, with DB_ID outer-joined and the WHERE left open for _4.
     */
    public static final String getDBALastTimeIntervalAdvisorTasks_3 =
            "AND  t.execution_start > sysdate - ? ) c," +
            " (SELECT task_id, parameter_value FROM   dba_advisor_parameters_proj WHERE  parameter_name = 'DAYS_TO_EXPIRE') p1, " +
            "(SELECT task_id, parameter_value FROM   dba_advisor_parameters_proj WHERE  parameter_name = 'INSTANCE') p2, " +
            "(SELECT task_id, parameter_value FROM   dba_advisor_parameters_proj WHERE  parameter_name = 'DB_ID') p3 WHERE  " +
            "p1.task_id = c.task_id AND  p2.task_id = c.task_id AND  p3.task_id(+) = c.task_id ";

    /**
     * Same instance and database filter as getDBAAllAdvisorTasks_4: it binds instance then
     * database id, lets an INSTANCE of 'UNUSED' pass, and accepts a missing DB_ID.
     */
    public static final String getDBALastTimeIntervalAdvisorTasks_4 = 
    "AND (p2.parameter_value='UNUSED' or (p2.parameter_value=to_char(?) AND (p3.parameter_value is null or p3.parameter_value = to_char(?))))" ;

    /**
     * Closes b and attaches the ADV_ job and its highest-log_id RUN entry as outer joins. Because
     * jl.operation(+)='RUN' carries the (+), it constrains only the joined log row and never
     * removes a task that has no log. The WHERE is left open for _6.
     */
    public static final String getDBALastTimeIntervalAdvisorTasks_5 = 
    ") b, dba_scheduler_jobs j " +  
    "WHERE  concat('ADV_', b.task_name) = j.job_name (+) AND  b.owner = j.owner (+) " + 
    ") a, (SELECT job_name, " +  
    "operation, status, owner " +  
    "FROM   " +  
    "dba_scheduler_job_log " +  
    "WHERE  " +  
    "operation = 'RUN' AND  " + 
    "log_id in (SELECT unique max(log_id) over (partition by job_name) " +
    "FROM   dba_scheduler_job_log " +  
    "WHERE  " +  
    "operation = 'RUN') ) jl " +  
    "WHERE   " +  
    "concat('ADV_', a.task_name) = jl.job_name (+) AND   " +  
    "jl.operation(+)='RUN' AND   " +  
    "a.owner=jl.owner (+) " ;  

 /**
  * Final two-bind filter, on job state with task status 'INITIAL' or on last run status; it has to
  * be the last fragment because it only extends the open outer WHERE.
  */
 public static final String getDBALastTimeIntervalAdvisorTasks_6 = 
    " AND ((a.state = ? and a.status = 'INITIAL') or (jl.status = ?))";   
  
        
    /**
     * Starts the BETA time-window listing, binding advisor name then task name patterns and
     * returning one row per log entry of a matching task. Column 16 is the age in whole days,
     * trunc(sysdate) - trunc(created). Because both sides are cut to midnight, a task created late
     * yesterday counts as 1 even if it is only an hour old.
     */
    public static final String getDBALastTimeIntervalAdvisorTasksBETA_1 = 
     "select       a.advisor_name, a.task_name, a.inst_id,"+
    "       a.description, a.owner, a.status,"+
    "       a.execution_start, a.execution_end,"+
    "       trunc(a.created)-trunc(sysdate)+a.days_to_expire_num,"+
    " a.task_id,"+
    "       a.recommendation_count, a.state, jl.status,"+
    "       cast(nvl(a.start_date,a.last_start_date) as TIMESTAMP),"+
    "       a.created, trunc(sysdate)-trunc(a.created), a.days_to_expire from"+
    "       (select b.*, j.state as state, j.start_date as start_date,"+
    "        j.last_start_date as last_start_date"+
    "        from"+
    "             (select c.*, p1.parameter_value as days_to_expire,"+
    "              replace(p1.parameter_value, 'UNLIMITED', '-1') as days_to_expire_num,"+
    "              p2.parameter_value as inst_id"+
    "              from"+
    "                   (select /*+ all_rows ordered no_merge(t)*/"+
    "                         t.advisor_name as advisor_name,"+
    "                         t.task_name as task_name,"+
    "                         t.description as description,"+
    "                         t.owner as owner, t.created as created,"+
    "                         l.status as status,"+
    "                         l.execution_start"+
    "                               as execution_start,"+
    "                         l.execution_end as execution_end,"+
    "                         t.task_id as task_id,"+
    "                         l.recommendation_count as recommendation_count"+
    "                   from"+
    "                        dba_advisor_log l, dba_advisor_tasks t"+
    "                   where"+
    "                        t.task_id=l.task_id"+
    "                        and t.advisor_name like ? and t.task_name like ?  ";
    
    /**
     * Status predicate with one bind that uses LIKE rather than equality, so a pattern such as '%'
     * matches every status; it sits between BETA_1 and BETA_3.
     */
    public static final String getDBALastTimeIntervalAdvisorTasksBETA_2 =
    " AND l.status like ? ";
    
    /**
     * Opens with the day-window bind on the log's execution_start, so the window applies to each
     * logged execution rather than to the task's own start. It then closes c, inner-joins the
     * three parameters, and binds instance and database id. The job and last RUN log are attached
     * by outer join, including the (+) operation test. Bind order after BETA_2 is days, instance,
     * database id.
     */
    public static final String getDBALastTimeIntervalAdvisorTasksBETA_3 =
    "                       and l.execution_start > sysdate - ?"+
    "                  ) c,"+
    "                  (select task_id, parameter_value"+
    "                   from dba_advisor_parameters"+
    "                   where parameter_name='DAYS_TO_EXPIRE') p1,"+
    "                  (select task_id, parameter_value"+
    "                   from dba_advisor_parameters"+
    "                   where parameter_name='INSTANCE') p2,"+
    "                  (select task_id, parameter_value"+
    "                    from dba_advisor_parameters"+
    "                    where parameter_name='DB_ID') p3"+
    "             where"+
    "                 p1.task_id=c.task_id and p2.task_id=c.task_id"+
    "                   and p3.task_id=c.task_id"+
    "                   and p2.parameter_value=to_char(?)"+
    "                   and p3.parameter_value=to_char(?)"+
    "             ) b,"+
    "             dba_scheduler_jobs j"+
    "       where"+
    "             concat('ADV_', b.task_name)=j.job_name (+)"+
    "             and b.owner=j.owner (+)) a,"+
    "       (select job_name, operation, status, owner"+
    "        from dba_scheduler_job_log"+
    "        where operation='RUN' and log_id in"+
    "             (select unique max(log_id) over (partition by job_name)"+
    "              from dba_scheduler_job_log"+
    "              where operation='RUN')"+
    "       ) jl where"+
    "       concat('ADV_', a.task_name)=jl.job_name (+)"+
    "       and jl.operation(+)='RUN'"+
    "       and a.owner=jl.owner (+) ";
    
    /**
     * Closing two-bind job-state or run-status filter, with the same meaning as in the other
     * listings; the state bind comes first, then the run status.
     */
    public static final String getDBALastTimeIntervalAdvisorTasksBETA_4 = 
    " AND ((a.state = ? and a.status = 'INITIAL') or (jl.status = ?))";


    // 1. task name
    public static final String deleteTask = 
                  "begin" +
        "   sys.dbms_advisor.delete_task(?); end; " ;
  
  // 1. workload name
    public static final String deleteWorkload = 
                "begin   sys.dbms_advisor.delete_sqlwkld(?); end; " ;
      
  // 1. task name
    public static final String interruptTask = 
                "begin   sys.dbms_advisor.interrupt_task(?); end; " ; 
  
  // 1. task name
    public static final String cancelTask = 
                "begin   sys.dbms_advisor.cancel_task(?); end; " ;
      
// 1. task name
    public static final String resetTask = 
                "begin   sys.dbms_advisor.reset_task(?); end; " ;  
  
  // 1. jobOwner
  // 2. task name
    public static final String getJobStartDate = 
                "select nvl(start_date, last_start_date) " +
                "from dba_scheduler_jobs " +
                "where owner=? and job_name=concat('ADV_', ?)";

  
    
  // 1. jobOwner
  // 2. jobname
    public static final String doesJobExist = 
                "select job_name " +
                "from dba_scheduler_jobs " +
                "where owner=? and job_name=?";
  
  
  
   // 1. task name
   // 2. days to expire
    public static final String changeExpiration = 
                "begin "+
                "  sys.dbms_advisor.set_task_parameter(?, 'DAYS_TO_EXPIRE', ?); end; " ;
                
    
    
    /**
     * Takes no binds and returns value then name for the DAYS_TO_EXPIRE and DBIO_EXPECTED
     * defaults. Rows are ordered by name, so a DAYS_TO_EXPIRE row always comes before a
     * DBIO_EXPECTED row.
     */
    public static final String getDefaultParameters = 
    	"select parameter_value,parameter_name from dba_advisor_def_parameters " +
    	"where parameter_name = 'DAYS_TO_EXPIRE' OR parameter_name = 'DBIO_EXPECTED' ORDER by parameter_name";


    
    /**
     * Takes one bind, the new default DAYS_TO_EXPIRE, and sets it on 'Default Advisor' through
     * dbms_advisor.set_default_task_parameter; changeExpiration above changes a single task
     * instead.
     */
    public static final String changeDefaultExpiration = 
                "begin   " +
                "sys.dbms_advisor.set_default_task_parameter( 'Default Advisor', 'DAYS_TO_EXPIRE', ?); end; " ;
                

    
  // 1. job name
    public static final String dropJob = 
                "begin" +
                "   sys.dbms_scheduler.drop_job(job_name => ?, force => TRUE); end; " ;


    
  // 1. recurring job name
    public static final String stopJob = 
                "begin" +
                "   sys.dbms_scheduler.stop_job(job_name => ?); end; " ;
    



    
    /**
     * Lists advisor names from dba_advisor_definitions, leaving out 'SQL Workload Manager' and
     * 'Tune MView'.
     */
    public static final String getAdvisoryTypes =
                "select advisor_name from dba_advisor_definitions " +
                "where advisor_name != 'SQL Workload Manager' and advisor_name != 'Tune MView'";
    /**
     * Uses the same exclusions as getAdvisoryTypes, further limited to advisors whose property
     * value has the bit with value 32 set. bitand returns either 32 or 0 here, so > 0 acts as a
     * set-bit test.
     */
    public static final String getMultiExecuteAdvisoryTypes =
                "select advisor_name from dba_advisor_definitions " +
                "where advisor_name != 'SQL Workload Manager' and advisor_name != 'Tune MView' and bitand(property, 32) > 0";


   /**
    * Takes two binds, parameter name then value, applied as a default for the ADDM advisor;
    * because the name is bound, one statement serves any ADDM parameter.
    */
   public static final String changeDefaultADDMParameters = 
                "begin   " +
                "sys.dbms_advisor.set_default_task_parameter( 'ADDM', ?, ?); end; " ;
                
  // 1. task name
    public static final String getSAAWorkloadNamesFromTaskName =
                "SELECT workload_name FROM sys.dba_advisor_sqla_wk_map WHERE task_name = ?";

    /**
     * Returns only those of the three listed privileges that the current session holds, in
     * alphabetical order: ADMINISTER SQL TUNING SET, ADVISOR, CREATE JOB. A missing row means that
     * privilege is absent, and an empty result means none is held.
     */
    public static final String checkPrivileges = 
                "select privilege from session_privs " +
                "where privilege in ('ADVISOR', 'CREATE JOB', 'ADMINISTER SQL TUNING SET') " +
                "order by privilege";
}
