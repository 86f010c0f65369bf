/*
 * Holds, as string constants, the SQL text for reading repository data about targets, hosts, jobs,
 * credentials and agent URLs; nothing here runs a query. Every placeholder is positional, so
 * callers supply bind values in the order the ? marks appear. Job queries take the job id as a hex
 * string that HEXTORAW converts. HOSTS compares the upper-cased target name with LIKE, so a
 * pattern matches only if it is written in upper case with its own wildcards. The two privilege
 * checks are PL/SQL blocks whose first placeholder receives the has_priv result.
 */
package oracle.sysman.db.conf.monpwd;

/**
 * Both group queries take three binds: the group name, the group type, then the group name again
 * for the subquery, which treats that name as a 'composite' target regardless of the second bind.
 * GROUP_HOST_DATA returns 8 columns for the hosts and clusters in the group, ending with the OS or
 * OSInfo value and the target type. It leaves out hosts that belong to a cluster also in that
 * composite. GROUP_DATABASE_DATA returns 9 columns, with OracleHome before SID, for
 * single-instance and RAC databases. It leaves out instances of a RAC database in the composite. A
 * target holding both OS and OSInfo gives one row per property.
 */
public class MultiMonPwdSQLList
{
    //-- get host data
    public static final String GROUP_HOST_DATA = "select t.target_name,  t.host_name, t.emd_url, t.timezone_region, t.target_guid,  "
            + "a.current_status, o.property_value,t.target_type from mgmt_flat_target_assoc f,  "
            + "mgmt_targets g, mgmt_targets t,  mgmt_current_availability a,  "
            + "mgmt_target_properties o where f.is_membership=1 and g.target_name=? "
            + "and g.target_type=? and (t.target_type='host' OR t.target_type='cluster') "
            + "and t.target_name NOT IN ( select member_target_name from sysman.mgmt_target_memberships where composite_target_type='cluster' "
            + "and composite_target_name IN (select t.target_name from sysman.mgmt_flat_target_assoc f,sysman.mgmt_targets g,sysman.mgmt_targets t "
            + "where f.source_target_guid=g.target_guid and f.assoc_target_guid=t.target_guid and g.target_name=? and g.target_type='composite' )) " 
            + "and (o.property_name='OS' OR o.property_name='OSInfo') "
            + "and f.source_target_guid=g.target_guid and f.assoc_target_guid=t.target_guid and f.assoc_target_guid=a.target_guid "
            + "and f.assoc_target_guid=o.target_guid";

    //-- get database data
    public static final String GROUP_DATABASE_DATA = "select t.target_name,  t.host_name, t.emd_url, t.timezone_region, t.target_guid,  "
            + "a.current_status, h.property_value, s.property_value,t.target_type from mgmt_flat_target_assoc f,  "
            + "mgmt_targets g, mgmt_targets t,  mgmt_current_availability a,  "
            + "mgmt_target_properties h, mgmt_target_properties s "
            + "where f.is_membership=1 and g.target_name=? and g.target_type=? "
            + "and (t.target_type='oracle_database' OR t.target_type='rac_database') "
            + "and t.target_name NOT IN ( select member_target_name from sysman.mgmt_target_memberships "
            + "where composite_target_type='rac_database' and composite_target_name IN (select t.target_name from sysman.mgmt_flat_target_assoc f,sysman.mgmt_targets g,sysman.mgmt_targets t "
            + "where f.source_target_guid=g.target_guid and f.assoc_target_guid=t.target_guid and g.target_name=? "
            + "and g.target_type='composite' )) " 
            + "and h.property_name='OracleHome' and s.property_name='SID' "
            + "and f.source_target_guid=g.target_guid and f.assoc_target_guid=t.target_guid "
            + "and f.assoc_target_guid=a.target_guid and f.assoc_target_guid=h.target_guid "
            + "and f.assoc_target_guid=s.target_guid";

    /**
     * Looks up a single host, binding target name then target type. It returns 6 columns: host
     * name, agent URL, time zone, GUID, availability and the OS value, but not the target name the
     * caller already has. With no availability row or no OS/OSInfo property, the inner joins yield
     * no row at all. A host having both properties yields two rows.
     */
    public static final String SINGLE_HOST_DATA = "select t.host_name, t.emd_url, t.timezone_region, t.target_guid,  "
            + "a.current_status, o.property_value from mgmt_targets t, mgmt_current_availability a,  "
            + "mgmt_target_properties o where t.target_name=? and t.target_type=? "
            + "and (o.property_name='OS' OR o.property_name='OSInfo') "
            + "and t.target_guid=a.target_guid "
            + "and t.target_guid=o.target_guid";

    /**
     * Database counterpart of SINGLE_HOST_DATA with the same two binds. It returns 7 columns, with
     * the OracleHome value before the SID value, each taken from its own alias of the property
     * table. The _CLI variants below are identical except that they leave out target_guid, so
     * every column after the time zone sits one position earlier. For example, availability is
     * column 4 there and column 5 here.
     */
    public static final String SINGLE_DATABASE_DATA = "select t.host_name, t.emd_url, t.timezone_region, t.target_guid,  "
            + "a.current_status, h.property_value, s.property_value from mgmt_targets t, mgmt_current_availability a,  "
            + "mgmt_target_properties h, mgmt_target_properties s "
            + "where t.target_name=? and t.target_type=? "
            + "and h.property_name='OracleHome' and s.property_name='SID' "
            + "and t.target_guid=a.target_guid and t.target_guid=h.target_guid "
            + "and t.target_guid=s.target_guid";

    //-- get database data
    public static final String SINGLE_DATABASE_DATA_CLI = "select t.host_name, t.emd_url, t.timezone_region,  "
            + "a.current_status, h.property_value, s.property_value from mgmt_targets t, mgmt_current_availability a,  "
            + "mgmt_target_properties h, mgmt_target_properties s "
            + "where t.target_name=? and t.target_type=? "
            + "and h.property_name='OracleHome' and s.property_name='SID' "
            + "and t.target_guid=a.target_guid and t.target_guid=h.target_guid "
            + "and t.target_guid=s.target_guid";

    //-- get host data
    public static final String SINGLE_HOST_DATA_CLI = "select t.host_name, t.emd_url, t.timezone_region, a.current_status, "
            + "o.property_value from mgmt_targets t, mgmt_current_availability a,  "
            + "mgmt_target_properties o where t.target_name=? and t.target_type=? "
            + "and (o.property_name='OS' OR o.property_name='OSInfo') "
            + "and t.target_guid=a.target_guid "
            + "and t.target_guid=o.target_guid";

    /**
     * Returns the same 5 columns as SINGLE_HOST_DATA_CLI for a host named by target name and type;
     * the two texts differ only in whitespace.
     */
    public static final String CLI_EXECUTE_CMD_HOST_DATA = "select t.host_name, t.emd_url, t.timezone_region,  "
            + "a.current_status, o.property_value from mgmt_targets t,  "
            + "mgmt_current_availability a,  mgmt_target_properties o "
            + "where t.target_name=? and t.target_type=?  "
            + "and (o.property_name='OS' OR o.property_name='OSInfo')  "
            + "and t.target_guid=a.target_guid  "
            + "and t.target_guid=o.target_guid";

    /**
     * Resolves the bound target to any 'host' target with the same host name. Column 1 is the
     * bound target's host name, and the agent URL, time zone, availability and OS value come from
     * that host target. The result therefore has the same 5-column shape as
     * CLI_EXECUTE_CMD_HOST_DATA. If no 'host' target shares the host name, no row comes back.
     */
    public static final String CLI_EXECUTE_CMD_DATABASE_DATA = "select d.host_name, t.emd_url, t.timezone_region,  "
            + "a.current_status, o.property_value from mgmt_targets d, mgmt_targets t,  "
            + "mgmt_current_availability a,  mgmt_target_properties o "
            + "where d.target_name=? and d.target_type=?  "
            + "and t.host_name=d.host_name and t.target_type='host'  "
            + "and (o.property_name='OS' OR o.property_name='OSInfo')  "
            + "and t.target_guid=a.target_guid  "
            + "and t.target_guid=o.target_guid";

    //-- get host name
    public static final String DATABASE_HOST = "select t.host_name from mgmt_targets t where t.target_name=? and t.target_type=?";

	//-- get list of hosts whose names match a pattern
    public static final String HOSTS = "select target_name "
                                        + "from mgmt_targets "
                                        + "where target_type='host' "
                                        + "and UPPER(target_name) like ? "
                                        + "order by target_name";


    //-- get job target type
    public static final String JOB_TARGET_TYPE = "select target_type "
                           + "from mgmt_job "
                           + "where job_id=HEXTORAW(?)";

    //-- get job targets
    public static final String JOB_TARGETS_INFO = "select t.target_name, j.target_type, e.scheduled_time,  "
                      + "e.status, e.start_time, e.end_time, o.output, t.host_name from mgmt_job j, mgmt_job_target jt,  " 
                      + "mgmt_job_exec_summary e, mgmt_targets t,  "
                      + "mgmt_job_history h, mgmt_job_output o where j.job_id=HEXTORAW(?)  "
                      + "and j.job_id=e.job_id and e.job_id=jt.job_id  "
                      + "and e.execution_id=jt.execution_id  "
                      + "and jt.target_guid=t.target_guid  "
                      + "and h.execution_id=jt.execution_id  "
                      + "and h.step_type=1 and h.output_id=o.output_id (+)";

    //-- retrieve library job parameters	
    public static final String LIBRARY_JOB_PARAMS_SQL = "SELECT parameter_name, scalar_value "
                            + "FROM sysman.mgmt_job_parameter "
                            + "WHERE job_id=HEXTORAW(?) and parameter_name='sql_script' "
                            + "and created_at_submit=1";

    //-- retrieve library job parameters	
    public static final String LIBRARY_JOB_PARAMS_CMD = "SELECT parameter_name, scalar_value "
                            + "FROM sysman.mgmt_job_parameter "
                            + "WHERE job_id=HEXTORAW(?) and created_at_submit=1 "
                            + "and (parameter_name='user_command' or parameter_name='args' "
                            + "or parameter_name='os_script')";


    //-- retrieve target info for targets in library job 
    public static final String LIBRARY_JOB_TARGETS = "SELECT t.target_name, t.target_type "
                                               + "FROM sysman.mgmt_targets t, sysman.mgmt_job_target j "
                                               + "WHERE j.job_id=HEXTORAW(?) and j.target_guid=t.target_guid";


	//-- retrieve names of command execution jobs
	public static final String COMMAND_EXECUTION_JOBS = "SELECT unique(j.job_name), j.job_id, e.start_time, e.timezone_region, j.system_job "
																						+ "FROM sysman.mgmt_job j, sysman.mgmt_job_exec_summary e "
																						+ "WHERE j.job_name like ? and j.job_owner=? "
																						+ "and j.job_type=? and j.job_id=e.job_id "
																						+ "ORDER BY e.start_time desc";

	//-- retrieve Job library contents
	public static final String LIBRARY_JOBS = "SELECT j.job_name, j.job_type, j.target_type, j.job_id, '0' "
							+ "FROM sysman.mgmt_job j "
							+ "WHERE j.job_name like ? and j.job_owner=? "
							+ "and j.job_type=? and j.is_library=1 "
							+ "ORDER BY j.job_name";

				

	//-- count the targets of a job
	public static final String NUM_JOB_TARGETS = "SELECT count(*) "
						 + "FROM sysman.mgmt_job_target "
						 + "WHERE job_id=HEXTORAW(?)";

    //-- get override credential set name for this job 
    public static final String GET_OVERRIDE_CREDS_FOR_JOB = "SELECT c1.credential_set_name, c2.credential_set_column, "
                              + "decrypt(c2.credential_value) "
                              + "FROM sysman.mgmt_job j, sysman.mgmt_job_credentials c1, "
                              + "sysman.mgmt_credentials2 c2 "
                              + "WHERE j.job_id=HEXTORAW(?) and j.job_id=c1.job_id "
                              + "and c1.credential_guid=c2.credential_guid ";

    //-- get preferred credential set (from job parameter) 
    public static final String GET_PREFERRED_CREDS_FOR_JOB = "SELECT p.scalar_value "
                              + "FROM sysman.mgmt_job j, sysman.mgmt_job_parameter p "
                              + "WHERE j.job_id=HEXTORAW(?) and j.job_id=p.job_id and p.parameter_name " 
                              + "='credential_set_name' ";
  
     // check to see if current user has privilege to target 
    public static final String CHECK_PRIV_FOR_SINGLE_TARGET = "begin ? := mgmt_user.has_priv(mgmt_user.get_current_em_user(),'OPERATOR_TARGET',?,?); end;";
  
	// check to see if current user has privilege to every member of array of targets 
    public static final String CHECK_PRIV_FOR_MULTIPLE_TARGETS = "begin ? := mgmt_user.has_priv(mgmt_user.get_current_em_user(),'OPERATOR_TARGET',?); end;";
  
    //-- retrieve agent url for target database
    public static final String DB_TARGET_AGENT_URL = "SELECT DISTINCT agent.emd_url as emd_url "
                                               + "FROM  mgmt_targets agent, "
                                               + " mgmt_targets database "
                                               + "WHERE  agent.target_type = 'oracle_emd' "
                                               + " and agent.emd_url = database.emd_url "
                                               + " and database.target_name = ? and database.target_type = ? ";

}
