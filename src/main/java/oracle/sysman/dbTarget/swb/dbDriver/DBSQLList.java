/*
 * SQL text and JDBC positions that the driver uses against the v$hm_* views, plus PL/SQL blocks
 * that call dbms_hm. Queries are built by concatenation: a base select whose where clause is
 * already open, then any of the matching "and ..." filter fragments, then an order-by fragment.
 * Every fragment ends with a space so the pieces join without merging words. Placeholders are
 * bound in the order their fragments were appended. OUT_ constants are 1-based ResultSet column
 * positions that must track each select list, and IN_ constants are bind positions.
 */
package oracle.sysman.dbTarget.swb.dbDriver;

public class DBSQLList
{
    /**
     * SQL command to list findings.
     */
    public static String CMD_FINDINGS =  "select f.finding_id, f.run_id, f.name, f.parent_id, f.child_count, f.class_name, "
                                            + "f.time_detected, f.modified, f.priority, f.status, f.type, f.description, "
                                            + "f.damage_description, r.src_incident from v$hm_finding f, v$hm_run r "
                                            + "where f.run_id = r.run_id (+) "
                                            + "and f.name!='HMFDG' "
                                            + "and f.type='FAILURE' ";

    /**
     * CMD_FINDINGS outer-joins the run with (+) on r, so a finding with no matching run still
     * appears with a null src_incident. It keeps only FAILURE rows not named HMFDG. These two
     * filters lower both sides, so matching ignores case. No % is added, so any wildcard must be
     * in the bound value, e.g. '%block%'.
     */
    public static String CMD_FINDINGS_DESCRIPTION =  "and lower(f.description) like lower(?) ";
    public static String CMD_FINDINGS_DAMAGE =  "and lower(f.damage_description) like lower(?) ";
    /**
     * Binds status text such as 'OPEN', not the numeric codes DBFinding derives from it.
     */
    public static String CMD_FINDINGS_STATUS = "and f.status = ? ";
    public static String CMD_FINDINGS_PRIORITY = "and f.priority = ? ";
    /**
     * Two binds, start then end, both inclusive.
     */
    public static String CMD_FINDINGS_TIME = "and f.time_detected between ? and ? ";
    /**
     * Each of these three fragments stops at "in", so the caller must append a parenthesized list,
     * e.g. "(101, 102) ". The incident and problem filters test the joined run row, so findings
     * without a run never pass them.
     */
    public static String CMD_FINDINGS_INCIDENTS = "and r.src_incident in ";
    public static String CMD_FINDINGS_PROBLEMS = "and r.problem_id in ";
    public static String CMD_FINDINGS_CHECKER_RUN = "and f.run_id in ";

    /**
     * Sorted as text, descending status puts OPEN before CLOSED, and ascending priority gives
     * CRITICAL, HIGH, LOW.
     */
    public static String CMD_FINDINGS_ORDER = "order by status desc, priority ";

    /**
     * Positions follow the CMD_FINDINGS select list; 14 is r.src_incident from the joined run.
     */
    public static final int OUT_FINDINGS_FINDING_ID = 1;
    public static final int OUT_FINDINGS_RUN_ID = 2;
    public static final int OUT_FINDINGS_NAME = 3;
    public static final int OUT_FINDINGS_PARENT_ID = 4;
    public static final int OUT_FINDINGS_CHILD_COUNT = 5;
    public static final int OUT_FINDINGS_CLASS_NAME = 6;
    public static final int OUT_FINDINGS_TIME_DETECTED = 7;
    public static final int OUT_FINDINGS_MODIFIED = 8;
    public static final int OUT_FINDINGS_PRIORITY = 9;
    public static final int OUT_FINDINGS_STATUS = 10;
    public static final int OUT_FINDINGS_TYPE = 11;
    public static final int OUT_FINDINGS_DESCRIPTION = 12;
    public static final int OUT_FINDINGS_DAMAGE_DESCRIPTION = 13;
    public static final int OUT_FINDINGS_INCIDENT_ID = 14;

    /**
     * Uses the alias c, so it only fits queries that name v$hm_check as c, such as
     * CMD_CHECKER_LIST. It drops checkers whose clsid is 3.
     */
    public static String DB_CHECKER_FILTER = "and c.clsid <> 3 ";

    /**
     * SQL command to list all frontend checkers.
     */
    public static String CMD_CHECKER_LIST = "select c.id, c.name, c.name_nls, c.clsid, c.cls_name, c.flags, "
                                            + "c.offline_capable, c.description "
                                            + "from v$hm_check c "
                                            + "where lower(c.internal_check)='n' ";
    /**
     * CMD_CHECKER_LIST keeps checkers whose internal_check is 'n' in either case. These positions
     * follow its eight columns.
     */
    public static final int OUT_CHECKER_LIST_ID = 1;
    public static final int OUT_CHECKER_LIST_NAME = 2;
    public static final int OUT_CHECKER_LIST_NAME_NLS = 3;
    public static final int OUT_CHECKER_LIST_CLSID = 4;
    public static final int OUT_CHECKER_LIST_CLS_NAME = 5;
    public static final int OUT_CHECKER_LIST_FLAGS = 6;
    public static final int OUT_CHECKER_LIST_OFFLINE = 7;
    public static final int OUT_CHECKER_LIST_DESCRIPTION = 8;

    /**
     * SQL command to list parameter definitions for all frontend checkers.
     */
    public static String CMD_CHECKER_PARAMS = "select p.id, p.name, p.check_id, p.type, p.default_value, p.flags, "
                                            + "p.description "
                                            + "from v$hm_check_param p, v$hm_check c "
                                            + "where p.check_id=c.id and lower(c.internal_check)='n' ";

    /**
     * CMD_CHECKER_PARAMS applies the same internal_check test through the join, so it returns
     * parameters only for listed checkers. OUT_CHECKER_PARAM_CHECK_ID links a row to
     * OUT_CHECKER_LIST_ID.
     */
    public static final int OUT_CHECKER_PARAM_ID = 1;
    public static final int OUT_CHECKER_PARAM_NAME = 2;
    public static final int OUT_CHECKER_PARAM_CHECK_ID = 3;
    public static final int OUT_CHECKER_PARAM_TYPE = 4;
    public static final int OUT_CHECKER_PARAM_DEFAULT_VALUE = 5;
    public static final int OUT_CHECKER_PARAM_FLAGS = 6;
    public static final int OUT_CHECKER_PARAM_DESCRIPTION = 7;

    /**
     * SQL command to list all checker runs
     */
    public static String CMD_CHECKER_RUNS = "select r.run_id, r.name, r.check_name, r.run_mode, r.timeout,  "
                                        + "r.start_time, r.last_resume_time, r.end_time, r.modified_time,  "
                                        + "r.status, r.src_incident, r.num_incident, c.id, nvl(f.finding_count,0) as finding_count "
                                        + "from v$hm_run r, v$hm_check c, "
                                        + " (select count(finding_id) as finding_count, run_id from v$hm_finding "
                                        + " where status = 'OPEN' and name!= 'HMFDG'"
                                        + " and type='FAILURE' group by run_id) f "
                                        + "where r.check_name = c.name and lower(c.internal_check)='n' "
                                        + " and r.run_id = f.run_id(+) ";
    /**
     * In CMD_CHECKER_RUNS, the inline view counts each run's OPEN FAILURE findings not named
     * HMFDG. The outer join and nvl give 0 instead of null for runs without such findings: a run
     * with two open and one closed failure gets 2. These "in" fragments also need a
     * caller-appended list.
     */
    public static String CMD_CHECKER_RUNS_INCIDENTS = "and r.src_incident in ";
    public static String CMD_CHECKER_RUNS_PROBLEMS = "and r.problem_id in ";
    public static String CMD_CHECKER_RUNS_RUN_IDS = "and r.run_id in ";

    /**
     * Newest runs first.
     */
    public static String CMD_CHECKER_RUNS_ORDER = "order by r.start_time desc ";

    /**
     * 13 is the checker id c.id, and 14 is the computed finding_count.
     */
    public static final int OUT_CHECK_RUNS_ID = 1;
    public static final int OUT_CHECK_RUNS_NAME = 2;
    public static final int OUT_CHECK_RUNS_CHECK_NAME = 3;
    public static final int OUT_CHECK_RUNS_RUN_MODE = 4;
    public static final int OUT_CHECK_RUNS_TIMEOUT = 5;
    public static final int OUT_CHECK_RUNS_START_TIME = 6;
    public static final int OUT_CHECK_RUNS_LAST_RESUME_TIME = 7;
    public static final int OUT_CHECK_RUNS_END_TIME = 8;
    public static final int OUT_CHECK_RUNS_MODIFIED_TIME = 9;
    public static final int OUT_CHECK_RUNS_STATUS = 10;
    public static final int OUT_CHECK_RUNS_SRC_INCIDENT = 11;
    public static final int OUT_CHECK_RUNS_NUM_INCIDENT = 12;
    public static final int OUT_CHECK_RUNS_CHECK_ID = 13;
    public static final int OUT_CHECK_RUNS_NUM_FINDINGS = 14;

    /**
     * SQL command to list all checker runs with specified filters
     */
    public static String CMD_SEARCH_CHECKER_RUNS = "select r.run_id, r.name, r.check_name, r.run_mode, r.timeout,  "
                                            + "r.start_time, r.last_resume_time, r.end_time, r.modified_time,  "
                                            + "r.status, r.src_incident, r.num_incident, c.id, nvl(f.finding_count,0) as finding_count "
                                            + "from v$hm_run r, v$hm_check c, "
                                            + " (select count(finding_id) as finding_count, run_id from v$hm_finding "
                                            + " where status = 'OPEN' "
                                            + " and name!= 'HMFDG'"
                                            + " and type='FAILURE' group by run_id) f "
                                            + "where r.check_name = c.name and lower(c.internal_check)='n' "
                                            + " and r.run_id = f.run_id(+) ";

    /**
     * CMD_SEARCH_CHECKER_RUNS has the same base text as CMD_CHECKER_RUNS. These name filters match
     * case-insensitively and need wildcards in the bound value.
     */
    public static String CMD_SEARCH_CHECKER_RUNS_CHECK_NAME = "and lower(r.check_name) like lower(?) ";
    public static String CMD_SEARCH_CHECKER_RUNS_NAME = "and lower(r.name) like lower(?) ";
    /**
     * Run mode and status are compared exactly, so the bound value must match the stored text.
     */
    public static String CMD_SEARCH_CHECKER_RUNS_RUN_TYPE = "and r.run_mode = ? ";
    public static String CMD_SEARCH_CHECKER_RUNS_STATUS = "and r.status = ? ";
    /**
     * Two binds, start then end, inclusive.
     */
    public static String CMD_SEARCH_CHECKER_RUNS_TIME = "and r.start_time between ? and ? ";
    public static String CMD_SEARCH_CHECKER_RUNS_ORDER = "order by r.start_time desc ";

    /**
     * Same positions as the OUT_CHECK_RUNS constants, since the select lists are identical.
     */
    public static final int OUT_SEARCH_CHECK_RUNS_ID = 1;
    public static final int OUT_SEARCH_CHECK_RUNS_NAME = 2;
    public static final int OUT_SEARCH_CHECK_RUNS_CHECK_NAME = 3;
    public static final int OUT_SEARCH_CHECK_RUNS_RUN_MODE = 4;
    public static final int OUT_SEARCH_CHECK_RUNS_TIMEOUT = 5;
    public static final int OUT_SEARCH_CHECK_RUNS_START_TIME = 6;
    public static final int OUT_SEARCH_CHECK_RUNS_LAST_RESUME_TIME = 7;
    public static final int OUT_SEARCH_CHECK_RUNS_END_TIME = 8;
    public static final int OUT_SEARCH_CHECK_RUNS_MODIFIED_TIME = 9;
    public static final int OUT_SEARCH_CHECK_RUNS_STATUS = 10;
    public static final int OUT_SEARCH_CHECK_RUNS_SRC_INCIDENT = 11;
    public static final int OUT_SEARCH_CHECK_RUNS_NUM_INCIDENT = 12;
    public static final int OUT_SEARCH_CHECK_RUNS_CHECK_ID = 13;
    public static final int OUT_SEARCH_CHECK_RUNS_NUM_FINDINGS = 14;

    /**
     * SQL commands to run a checker.
     */
    public static final String CMD_RUN_CHECKER = "begin dbms_hm.run_check(check_name=> ? ";
    /**
     * The call is assembled from CMD_RUN_CHECKER, any of these named-argument fragments, then
     * CMD_RUN_CHECKER_END. With only the timeout it reads "begin dbms_hm.run_check(check_name=> ?
     * , timeout => ? ); end; " with two binds: name, then timeout.
     */
    public static final String CMD_RUN_CHECKER_RUN_NAME = ", run_name => ? ";
    public static final String CMD_RUN_CHECKER_TIMEOUT = ", timeout => ? ";
    public static final String CMD_RUN_CHECKER_PARAMS = ", input_params => ? ";
    /**
     * Closes both the call and the block, so it must be appended last.
     */
    public static final String CMD_RUN_CHECKER_END = "); end; ";

    /**
     * SQL command to list summary of findings
     */
    public static final String CMD_FINDING_SUMMARY = "select class_name, count(*) from v$hm_finding "
                                                    + "where status= 'OPEN' and name!= 'HMFDG' "
                                                    + "and type='FAILURE' group by class_name  order by class_name ";

    /**
     * CMD_FINDING_SUMMARY returns one row per class_name, ordered by name, with the count of its
     * OPEN FAILURE findings not named HMFDG.
     */
    public static final int OUT_FINDING_SUMMARY_NAME = 1;
    public static final int OUT_FINDING_SUMMARY_COUNT = 2;

    /**
     * Command Used to the get a checker's run param values.
     */
    public static int IN_CHECKER_RUN_PARAMS;
    public static String CMD_CHECKER_RUN_PARAMS = "select p.id, p.name, p.check_id, p.type, p.default_value, p.flags, "
                                            + "p.description, i.value, i.id from v$hm_check_param p, v$hm_info i, v$hm_run r, v$hm_check c "
                                            + "where i.type='RUN' and i.id=r.run_id and r.check_name = c.name and c.id = p.check_id and p.name = i.name ";

    /**
     * The caller appends a parenthesized run-id list. The join makes i.id equal r.run_id, and only
     * i.type='RUN' rows are read.
     */
    public static String CMD_CHECKER_RUN_PARAMS_IDS = " and i.id in ";
    /**
     * Groups each run's parameter rows together.
     */
    public static String CMD_CHECKER_RUN_PARAMS_ORDER = "order by i.id ";

    /**
     * Each row pairs a parameter definition with the value recorded for one run. 5 is the
     * definition's default, 8 is the value used in that run, and 9 is the run id.
     */
    public static final int OUT_CHECKER_RUN_PARAM_ID = 1;
    public static final int OUT_CHECKER_RUN_PARAM_NAME = 2;
    public static final int OUT_CHECKER_RUN_PARAM_CHECK_ID = 3;
    public static final int OUT_CHECKER_RUN_PARAM_TYPE = 4;
    public static final int OUT_CHECKER_RUN_PARAM_DEFAULT_VALUE = 5;
    public static final int OUT_CHECKER_RUN_PARAM_FLAGS = 6;
    public static final int OUT_CHECKER_RUN_PARAM_DESCRIPTION = 7;
    public static final int OUT_CHECKER_RUN_PARAM_VALUE = 8;
    public static final int OUT_CHECKER_RUN_PARAM_RUN_ID = 9;

    /**
     * Default command to get report associated with checker run.
     */
    public static final int IN_CHECKER_RUN_REPORT_RUN_ID = 1;
    /**
     * Bind 1 is the run id. The block looks up the run name, and its select into raises an error
     * if no run has that id. It then asks dbms_hm.get_run_report for an HTML report, returned
     * through bind 2, which must be registered as an out parameter.
     */
    public static final String CMD_CHECKER_RUN_REPORT = "declare l_run_name varchar2(30); begin select name into l_run_name from v$hm_run "
                                    + "where run_id=?; select dbms_hm.get_run_report(l_run_name, 'HTML') into ? from dual; end; ";
    public static final int OUT_CHECKER_RUN_REPORT_REPORT = 2;
}
