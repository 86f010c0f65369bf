/*
 * Keeps the repository SQL used by this package as string constants with positional ? markers, so
 * each caller must bind values in the order the markers appear. The statements fall into these
 * groups: upkeep of the MGMT_OB_ADMIN_CLIENT_DB table, which links an osb_server target to client
 * hosts and their target GUIDs; lookups of names, hosts, GUIDs and properties in MGMT_TARGETS and
 * MGMT_TARGET_PROPERTIES; current metric values; and mapping of OBtool job ids to EM job runs. The
 * job-mapping statement's {0} and {1} are text placeholders, not bind markers, and must be
 * replaced with the IN-list values before it is prepared; each of its halves also binds a
 * parameter name.
 */
package oracle.sysman.emo.ob;

/////      Class object for SQL Statements


public class ObSQLList  {

	// HA SQL statements
	
	public static final String getAdminHostList = 
		"SELECT TARGET_NAME FROM MGMT_TARGETS WHERE TARGET_TYPE = 'osb_server' ";

	/**
	 * Binds, in order: the admin target GUID, the client host name, then the client's target GUID.
	 */
	public static final String addACDBHost =
		"INSERT INTO MGMT_OB_ADMIN_CLIENT_DB (OB_ADMIN_TARGET_GUID, OB_CLIENT_HOST, OB_TARGET_GUID) values (?,?,?)";

	/**
	 * Binds the admin target GUID, then the client's target GUID.
	 */
	public static final String deleteACDBHost = 
		"DELETE FROM MGMT_OB_ADMIN_CLIENT_DB WHERE OB_ADMIN_TARGET_GUID = ? AND OB_TARGET_GUID = ?";

	/**
	 * The first two binds are new values for the admin GUID and client host, and the third selects
	 * rows by the client's target GUID, so one call can move a client under another admin.
	 */
	public static final String updateACDBHost = 
		"UPDATE MGMT_OB_ADMIN_CLIENT_DB set OB_ADMIN_TARGET_GUID = ?, OB_CLIENT_HOST = ? WHERE OB_TARGET_GUID = ?";

	/**
	 * Binds a client's target GUID and returns the name of the admin it is linked to, found by
	 * joining the admin GUID with MGMT_TARGETS.
	 */
	public static final String getAdminHostFromDBClient = 
		"SELECT TARGET_NAME FROM MGMT_OB_ADMIN_CLIENT_DB, MGMT_TARGETS WHERE " +
		"(OB_TARGET_GUID = ? AND OB_ADMIN_TARGET_GUID = TARGET_GUID)";

	/**
	 * Binds an admin target name and removes every link row of that osb_server, whatever the
	 * client.
	 */
	public static final String deleteAdminHostFromDBClient = 
		"DELETE FROM MGMT_OB_ADMIN_CLIENT_DB WHERE OB_ADMIN_TARGET_GUID = " +
		"(SELECT TARGET_GUID FROM MGMT_TARGETS WHERE TARGET_NAME = ? AND TARGET_TYPE = 'osb_server')";

	/**
	 * Binds the client host name, then the admin target GUID.
	 */
	public static final String deleteClientHostFromDBClient =
		"DELETE FROM MGMT_OB_ADMIN_CLIENT_DB WHERE OB_CLIENT_HOST = ? and OB_ADMIN_TARGET_GUID = ?";

	/**
	 * Binds the client host name, then the admin target name; the admin is found by name only,
	 * with no type filter.
	 */
	public static final String lookupTargetGUIDFromDBClient =
		"SELECT OB_TARGET_GUID FROM MGMT_OB_ADMIN_CLIENT_DB, MGMT_TARGETS " +
		"WHERE OB_CLIENT_HOST = ? and OB_ADMIN_TARGET_GUID = TARGET_GUID AND TARGET_NAME = ?";

	/**
	 * Binds the admin target name and returns, for each linked client, the host of its target and
	 * the stored client host name.
	 */
	public static final String lookupTargetHostsFromDBClient =
		"SELECT HOST_NAME, OB_CLIENT_HOST FROM MGMT_OB_ADMIN_CLIENT_DB, MGMT_TARGETS " +
		"WHERE OB_TARGET_GUID=TARGET_GUID AND OB_ADMIN_TARGET_GUID = " +
		"(SELECT TARGET_GUID FROM MGMT_TARGETS WHERE TARGET_NAME = ?)";

	/**
	 * Binds the new client host, the old client host and the admin target name, so the rename
	 * touches only that admin's rows.
	 */
	public static final String updateClientHostInDBClient = 
		"UPDATE MGMT_OB_ADMIN_CLIENT_DB set OB_CLIENT_HOST = ? WHERE OB_CLIENT_HOST = ? AND OB_ADMIN_TARGET_GUID = " +
		"(SELECT TARGET_GUID FROM MGMT_TARGETS WHERE TARGET_NAME = ?)";

	/**
	 * Binds an admin target name and returns host targets not yet linked to that admin.
	 */
	public static final String lookupHostsUnusedInDBClient = 
		"SELECT TARGET_NAME FROM MGMT_TARGETS WHERE TARGET_TYPE = 'host' AND " +
		"TARGET_GUID NOT IN (SELECT OB_TARGET_GUID FROM MGMT_OB_ADMIN_CLIENT_DB, " +
		"MGMT_TARGETS WHERE OB_ADMIN_TARGET_GUID = TARGET_GUID AND TARGET_NAME = ?)";

	/**
	 * Binds a target name and returns the host it runs on; no type filter is applied.
	 */
	public static final String getTargetHostname =
		"select host_name FROM mgmt_targets where target_name=?";


	/**
	 * Binds a host name and returns any osb_server target on that host.
	 */
	public static final String getTargetNameFromTypeHost =
		"select target_name FROM mgmt_targets where target_type = 'osb_server' and host_name=?";

	public static final String getDiscoveredHosts =
		"select target_name FROM mgmt_targets where target_type = 'host'";

	/**
	 * Binds a target name and returns its type; no row means no target has that name.
	 */
	public static final String getDiscoveredHost =
		"select target_type FROM mgmt_targets where target_name=?";

	/**
	 * Binds a LIKE pattern, so the caller supplies any % or _ wildcards; only host targets match.
	 */
	public static final String searchDiscoveredHosts =
		"select target_name FROM mgmt_targets where target_type = 'host' and target_name like ?";

	/**
	 * Has no filter or binds and returns the type of every target, so any selection happens in the
	 * caller.
	 */
	public static final String lookForRacDBs = 
		"select target_type FROM mgmt_targets";

	/**
	 * Binds a target name with no type filter.
	 */
	public static final String getTargetGUID =
		"select target_GUID from mgmt_targets where target_name=?";

	public static final String getDbHostFromGUID =
		"select host_name from mgmt_targets where target_guid=?";

	/**
	 * Binds a target GUID; the instance name comes from the InstanceName property.
	 */
	public static final String getSIDFromGUID =
		"select property_value from mgmt_target_properties where property_name = 'InstanceName' and target_guid=?";

	/**
	 * Reads the DBID from MGMT_BACKUP_CONFIGURATION rather than from the target tables.
	 */
	public static final String getDBIDFromGUID =
		"select dbid from mgmt_backup_configuration where target_guid=?";

	
	/**
	 * Binds target name, target type and property name; any property can be read this way, since
	 * the third bind chooses it.
	 */
	public static final String getTargetOS =
		"SELECT property_value " +
		" FROM mgmt_targets, mgmt_target_properties " +
		"WHERE mgmt_targets.TARGET_GUID=mgmt_target_properties.TARGET_GUID " +
		"AND target_name = ? AND target_type = ? AND property_name = ?"; 
	
	// EM SQL statements
	
	public static final String getAllInstanceProps =
		"select property_name, property_value  " +
		"from mgmt_targets,  mgmt_target_properties " +
		"where target_name = ? and " +
		"      target_type = ? and " +
		"       mgmt_targets.target_guid = mgmt_target_properties.target_guid"; 

	/**
	 * Binds target name, target type and one property name, and returns that property's value.
	 */
	public static final String getInstanceProperty =
		"select property_value  " +
		"from mgmt_targets,  mgmt_target_properties " +
		"where target_name = ? and " +
		"      target_type = ? and " +
		"       property_name = ? and " +
		"       mgmt_targets.target_guid = mgmt_target_properties.target_guid";

	/**
	 * Binds target name, target type and metric name. Each row is key, column and value. The value
	 * concatenates the numeric and string columns, and Oracle treats a null operand of || as
	 * empty, so whichever one is set comes through. Rows are sorted by key, then by column.
	 */
	public static final String getMetricValues =
		"select cm.key_value key, metric_column col, cm.value||cm.string_value value " + 
		 "from mgmt_targets t, " + 
		 "mgmt_metrics m, " +
		 "mgmt_current_metrics cm " + 
		 "where t.target_guid = cm.target_guid and " + 	
		 "      m.target_type = t.target_type and " +
		 "      m.type_meta_ver = t.type_meta_ver and " +
		 "      m.metric_guid = cm.metric_guid(+) and " +

		 // Category properties may (or not) be present for the em metric
         //  would have been present if metric data had come from an em agent 
         //  In case em metric is created by ob job system we set the
         //  category properties to ' '
		 "   (m.category_prop_1 = t.category_prop_1 OR m.category_prop_1 = ' ') and " +
      	 "   (m.category_prop_2 = t.category_prop_2 OR m.category_prop_2 = ' ') and " +
	     "   (m.category_prop_3 = t.category_prop_3 OR m.category_prop_3 = ' ') and " +
    	 "   (m.category_prop_4 = t.category_prop_4 OR m.category_prop_4 = ' ') and " +
	     "   (m.category_prop_5 = t.category_prop_5 OR m.category_prop_5 = ' ') and " +
		 
		 "      t.target_name = ? and " +
		 "      t.target_type = ? and " +
		 "      m.metric_name = ?  " + 
		 "order by key, col";

	// This gets key, count(key) of by value of a particular column string 
	//  for a metric
	public static final String getKeyCountValueOnMetricColumn = 
		"select count(key), value from (" +
		"select cm.key_value key, cm.value||cm.string_value value " + // should always have a
		 // single value for every key  
		 "from mgmt_targets t, " + 
		 "mgmt_metrics m, " +
		 "mgmt_current_metrics cm " + 
		 "where t.target_guid = cm.target_guid and " + 	
		 "      m.target_type = t.target_type and " +
		 "      m.type_meta_ver = t.type_meta_ver and " +
		 "      m.metric_guid = cm.metric_guid(+) and " +

		 // Category properties may (or not) be present for the em metric
         //  would have been present if metric data had come from an em agent
         //  In case em metric is created by ob job system we set the
         //  category properties to ' '		 		 
		 "   (m.category_prop_1 = t.category_prop_1 OR m.category_prop_1 = ' ') and " +
      	 "   (m.category_prop_2 = t.category_prop_2 OR m.category_prop_2 = ' ') and " +
	     "   (m.category_prop_3 = t.category_prop_3 OR m.category_prop_3 = ' ') and " +
    	 "   (m.category_prop_4 = t.category_prop_4 OR m.category_prop_4 = ' ') and " +
	     "   (m.category_prop_5 = t.category_prop_5 OR m.category_prop_5 = ' ') and " +

		 "      t.target_name = ? and " +
		 "      t.target_type = ? and " +
		 "      m.metric_name = ? and " + 
		 "      m.metric_column = ? )" + 
		 " group by value";
		 

	// Maps OBtool job ids (job parameter values matched by PARAMETER_NAME)
	// to EM job executions; child jobs report the parent job's name.
   public static final String getObtoolJobEMJobMapping =
	  "(SELECT DISTINCT SCALAR_VALUE obtool_job_id, P.EXECUTION_ID job_exec_id, " +
	  "J.JOB_NAME job_name FROM MGMT_JOB_PARAMETER P, MGMT_JOB_HISTORY H, " +
	  "MGMT_JOB J WHERE P.EXECUTION_ID = H.EXECUTION_ID AND P.JOB_ID = H.JOB_ID " +
	  "AND P.JOB_ID = J.JOB_ID AND P.PARAMETER_NAME = ? AND SCALAR_VALUE IN " +
	  "({0}) AND J.PARENT_JOB_ID IS NULL) " +
	  "UNION " +
	  "(SELECT DISTINCT SCALAR_VALUE obtool_job_id, P.EXECUTION_ID job_exec_id, K.JOB_NAME job_name " +
	   "FROM MGMT_JOB_PARAMETER P, MGMT_JOB_HISTORY H, MGMT_JOB J, MGMT_JOB K " +
	   "WHERE P.EXECUTION_ID = H.EXECUTION_ID AND P.JOB_ID = H.JOB_ID " +
	   "AND P.JOB_ID = J.JOB_ID AND P.PARAMETER_NAME = ? AND SCALAR_VALUE IN ({1}) " +
	   "AND J.PARENT_JOB_ID IS NOT NULL AND J.PARENT_JOB_ID = K.JOB_ID)";
	
	/**
	 * Binds a target type and returns the names of all targets of that type.
	 */
	public static final String getTargetNameForType =
		"select target_name from mgmt_targets where target_type=?";

}
