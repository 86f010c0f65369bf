package oracle.sysman.emo.adm.instance.autotask;

/**
 * SQL list for Automatic Maintenance Task classes
 */
public class AutoTaskSQLList
{

    // Scheduled Jobs

    public static final String scheduledJobs =     
        "SELECT job_name, owner, " +
            "CAST(next_run_date AS TIMESTAMP), " +
            "to_char(next_run_date, 'TZH:TZM'), " +
            "schedule_name, schedule_type, 1 " +
            "FROM dba_scheduler_jobs " +
            "where state='SCHEDULED' " +
            "UNION " +
            "SELECT j.job_name, j.owner, " +
            "CAST(j.last_start_date AS TIMESTAMP), " +
            "to_char(last_start_date, 'TZH:TZM'), " +
            " 'NULL', 'NULL', 2 " +
            "FROM all_scheduler_jobs j, all_scheduler_running_jobs r " +
            "WHERE (j.state = 'RUNNING' OR j.state = 'CHAIN_STALLED') " +
            "AND j.job_subname is NULL " +
            "AND r.job_subname is NULL " +
            "AND j.job_name = r.job_name(+) " +
            "AND j.owner = r.owner(+) "; 

    // Scheduled EM jobs

    public static final String scheduledEMJobs =   
        "select distinct j.job_name, j.job_owner, s.scheduled_time, s.timezone_region, e.execution_id, s.status from mgmt_job j, mgmt_job_exec_summary s, mgmt_job_ext_targets e " +
            "where j.job_id = s.job_id " +
            " and s.execution_id = e.execution_id " +
            "and s.status in (1,2) " +
            "and e.target_guid = (select target_guid from mgmt_targets where target_name=? and target_type=?)";

    // Server date/time
    public static final String currentTime =       
        "SELECT systimestamp, to_char(systimestamp, 'TZH:TZM') FROM dual ";

    // Get Automatic Maintenance Task Status
    public static final String autotaskStatus =    
        "SELECT distinct autotask_status FROM dba_autotask_window_clients";

    // Get Automatic Task Clients
    public static final String clientStatus =      
        "SELECT client_name, status, resource_percentage, service_name FROM dba_autotask_client";

    // Get Automatic Task Windows
    public static final String autotaskWindow =    
        "SELECT c.window_name, optimizer_stats, segment_advisor, sql_tune_advisor, health_monitor "+
            "FROM dba_autotask_window_clients  c, dba_scheduler_windows w " +
            "WHERE c.window_name = w.window_name ORDER BY w.next_start_date";

    // Get resorce allocation among groups
    public static final String getP1Resources =    
        "BEGIN \n"+
            "  dbms_auto_task_admin.get_p1_resources("+
            "stats_group_pct => ?, seg_group_pct => ?, tune_group_pct => ?, health_group_pct => ?); \n" +
            "END;\n";

    // Get Autotask Client attributes
    public static final String getClientAttributes =
        "BEGIN \n"+
            "  dbms_auto_task_admin.get_client_attributes(client_name => 'OPTIMIZER_STATS', service_name => ?, window_group => ?); \n" +
            "  dbms_auto_task_admin.get_client_attributes(client_name => 'SEGMENT_ADVISOR', service_name => ?, window_group => ?); \n" +
            "  dbms_auto_task_admin.get_client_attributes(client_name => 'SQL_TUNE_ADVISOR', service_name => ?, window_group => ?); \n" +
            "  dbms_auto_task_admin.get_client_attributes(client_name => 'HEALTH_MONITOR', service_name => ?, window_group => ?); \n" +
            "END;\n";

    // Disable the scheduler and individual automated maintenance task clients from running during any maintenance window
    public static final String disable =           
        "dbms_auto_task_admin.disable();\n";

    // Disable the individual automated maintenance task client from running during any maintenance window
    public static final String disableClient =     
        "dbms_auto_task_admin.disable(client_name => '%s', operation => NULL, window_name => NULL);\n";

    // Disable the individual automated maintenance task client from running during a particular maintenance window
    public static final String disableClientWindow = 
        "dbms_auto_task_admin.disable(client_name => '%s', operation => NULL, window_name => '%s');\n";

    // Enable the scheduler and individual automated maintenance task clients to run during any maintenance window
    public static final String enable =  
        "dbms_auto_task_admin.enable();\n";

    // Enable the individual automated maintenance task client to run during any maintenance window
    public static final String enableClient = 
        "dbms_auto_task_admin.enable(client_name => '%s', operation => NULL, window_name => NULL);\n";
        
    // Enable the individual automated maintenance task client to run during a particular maintenance window
    public static final String enableClientWindow = 
        "dbms_auto_task_admin.enable(client_name => '%s', operation => NULL, window_name => '%s');\n";

    // Set the service under which a maintenance task will run
    public static final String setClientService =  
        "dbms_auto_task_admin.set_client_service(client_name => '%s', service_name => '%s');\n";

    // Set percentage of resources to be allocated to each group
    public static final String setP1Resources =    
        "dbms_auto_task_admin.set_p1_resources("+
            "stats_group_pct => %s, seg_group_pct => %s, tune_group_pct => %s, health_group_pct => %s);\n";

    // Get history for all clients
    public static final String clientHistory =     
        "SELECT h.client_name, h.window_start_time, h.window_name, "+
            "NVL(EXTRACT(DAY FROM h.window_duration)*24*60*60+EXTRACT(HOUR FROM h.window_duration)*60*60+EXTRACT(MINUTE FROM h.window_duration)*60+EXTRACT(SECOND FROM h.window_duration),-1), "+
            "NVL(EXTRACT(DAY FROM w.duration)*24*60*60+EXTRACT(HOUR FROM w.duration)*60*60+EXTRACT(MINUTE FROM w.duration)*60+EXTRACT(SECOND FROM w.duration),-1) "+
            "FROM dba_autotask_client_history h, dba_scheduler_windows w "+
            "WHERE h.window_name = w.window_name AND jobs_created <> 0";

    // Get the start/end date of next maintenance window for specified maintenance
    public static final String getScheduleDate = 
        "declare \n" +
            " task_name VARCHAR2(64) := ?; \n" +
            " start_date timestamp with local time zone := ?; \n" + 
            " end_date timestamp with local time zone := ?; \n" +
            " begin \n" + 
            "    dbms_auto_task.get_schedule_date(task_name, start_date, end_date, ?); \n" +
            " end; \n";                                                                                      

    // Get Automatic Maintenance Task Schedule
    public static final String autotaskWindowSchedule =
        "SELECT window_name, CAST(window_next_time AS TIMESTAMP), "+
            "to_char(window_next_time, 'TZH:TZM'), optimizer_stats, segment_advisor, sql_tune_advisor, health_monitor "+
            "FROM dba_autotask_window_clients WHERE window_active = 'FALSE' AND window_next_time > SYSDATE";   

    // Get MAX window duration 
    public static final String maxWindowDuration   =
        "SELECT MAX(NVL(EXTRACT(DAY FROM w.duration)*24*60*60+EXTRACT(HOUR FROM w.duration)*60*60+EXTRACT(MINUTE FROM w.duration)*60+EXTRACT(SECOND FROM w.duration),0)) "+
            "FROM dba_autotask_client_history h, dba_scheduler_windows w WHERE h.window_name = w.window_name ";

    // Get current active maintenance windows
    public static final String curActiveWindow =   
        "select a.window_name, CAST(a.window_next_time AS TIMESTAMP), NVL(EXTRACT(DAY FROM w.duration)*24*60*60+" +
            "EXTRACT(HOUR FROM w.duration)*60*60+" +
            "EXTRACT(MINUTE FROM w.duration)*60+" +
            "EXTRACT(SECOND FROM w.duration),-1), " +
            "a.optimizer_stats, a.segment_advisor, a.sql_tune_advisor, a.health_monitor " +
            "from dba_autotask_window_clients a, dba_scheduler_windows w "+ 
            "where a.window_active = 'TRUE'  AND w.window_name = a.window_name";

    // Get automated maintenance task job history
    public static final String getJobHist =        
        "select client_name, window_name, window_start_time, job_start_time, job_start_time+job_duration, job_status "+  
            "from sys.dba_autotask_job_history "; 

    /**
     * Unlike the enable and disable fragments above, which have no BEGIN/END and carry %s
     * placeholders, this is a complete anonymous PL/SQL block with the client name fixed, so it
     * can be executed as it stands. The name 'sql tuning advisor' must match the one
     * autotuneStatus filters on; change both together. The argument list is the same as in
     * enableClient.
     */
    public static final String enableAutoSqlTune = "BEGIN "+          
        "dbms_auto_task_admin.enable(client_name => 'sql tuning advisor', operation => NULL, window_name => NULL); "+
            " END;";

    // Get Autotask SQL Tuning Advisor status
    public static final String autotuneStatus = 
        "SELECT status FROM dba_autotask_client WHERE client_name = 'sql tuning advisor'";
}
