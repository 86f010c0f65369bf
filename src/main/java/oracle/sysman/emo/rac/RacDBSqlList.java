/*
 * Holds the SQL queries and PL/SQL call blocks that RAC database and cluster monitoring code runs
 * against the management repository and the v$/gv$ views, all as public string constants. There
 * are no methods and no state, so nothing depends on call order. Callers bind the ? placeholders
 * by position, in the order they appear in each string. The strings in "begin ... end;" form are
 * anonymous PL/SQL blocks, which JDBC runs through a CallableStatement rather than a query.
 */
package oracle.sysman.emo.rac;

/**
 * Only static final strings live here, so the class is never needed as an instance.
 */
public class RacDBSqlList
{
	/**
	 * Takes 19 positional parameters, 10 on the first concatenated piece and 9 on the second.
	 * Adding or removing one changes the index of every later binding.
	 */
	public static final String RAC_GET_OVERVIEW =
	 "begin emd_rac.get_db_overview_info(?,?,?,?,?,?,?,?,?,?," + 
      "?,?,?,?,?,?,?,?,?); end;";
   	/**
   	 * Three parameters, the same shape as the listener and cell alert calls on the next two lines.
   	 */
   	public static final String RAC_GET_ALERTS = "begin emd_rac.get_alerts_info(?,?,?); end;";
	public static final String RAC_GET_LISTENER_ALERTS="begin emd_rac.get_listener_alerts_info(?,?,?); end;";
	public static final String RAC_GET_CELL_ALERTS="begin emd_rac.get_cell_alerts_info(?,?,?); end;";


   	/**
   	 * Eight positional parameters for the group member call.
   	 */
   	public static final String RAC_GET_COMPONENTS = 
   	 "begin emd_mntr_host.getTypedGroupMembersInfo(?,?,?,?,?,?,?,?); end;";
   	/**
   	 * Reads only the instance the connection is attached to and needs no binds. Callers reading by
   	 * position rely on the column order status, startup_time, instance_name, version, host_name.
   	 */
   	public static final String RAC_GET_INSTANCE = 
   	 "select status,startup_time,instance_name,version, host_name from v$instance";
   	/**
   	 * Returns a single row for the connected database and needs no binds.
   	 */
   	public static final String RAC_GET_DB = 
   	 "select log_mode from v$database";
   	/**
   	 * gv$instance returns one row per running instance of the cluster database, unlike v$instance
   	 * above.
   	 */
   	public static final String RAC_GET_INST_LIST = 
   	 "select instance_name, status, host_name, startup_time from gv$instance";
	/**
	 * Eight parameters for the cluster overview call.
	 */
	public static final String CLUSTER_GET_OVERVIEW = "begin emd_rac.get_overview_info(?,?,?,?,?,?,?,?); end;";

	/**
	 * Get the archive log mode of a target
	 */
	public static final String RAC_GET_ARCHIVELOGMODE =
   	"SELECT log_mode FROM MGMT$HA_INFO WHERE target_guid = ?";
    /**
     * Counts every row of gv$instance, with no filter on the status column.
     */
    public static final String RAC_GET_UP_INSTANCES =  "SELECT COUNT(*) FROM gv$instance";
    /**
     * Returns status next to each name, so callers can tell the state of each instance.
     */
    public static final String RAC_GET_UP_INSTANCE_NAMES = "SELECT instance_name, status FROM gv$instance";
    
    /**
     * One bind, the database target name. It returns no row when that target has no SID property,
     * and one row per match otherwise.
     */
    public static final String GET_SID_PROP = "SELECT property_value " +
    		                                   "FROM mgmt_targets t, mgmt_target_properties p " +
    		                                   "WHERE t.target_guid = p.target_guid " +
    		                                   "AND target_type = 'oracle_database' " +
    		                                   "AND target_name = ? " +
    		                                   "AND property_name = 'SID'";
    
    
	// get target status, #critical alerts, #warnings
    
    public static final String CLUSTER_GET_OSM_TARGET_INFO = "select target_name, "  + 
    		"mgmt_target.get_avail_current_status(t.target_guid) as current_status, " +
    		"sum(decode(sev.severity_code,25,1,0)) AS critical_count, "  + 
    		"sum(decode(sev.severity_code,20,1,0)) AS warning_count " + 
    		"from   mgmt_targets t, " + 
    		" mgmt_current_severity sev " + 
    		"where t.target_type    = 'osm_instance' and " +
    		"  t.host_name = ? and "
                + "  t.target_guid = sev.target_guid (+) " +
                "group by t.target_guid, t.target_name";
    		
    
    /**
     * Both binds take the database target name: the first finds its OSMInstance property, the
     * second its host. Each subquery is compared with =, so each must yield at most one row. SID
     * matching ignores case through upper(), and a blank ' ' OSMInstance value is excluded. The
     * (+) outer join keeps ASM instances that have no current severity, giving counts of 0. decode
     * counts code 25 as critical and 20 as warning, so a target with severities 25, 20, 20 gives 1
     * and 2.
     */
    public static final String RAC_GET_OSM_TARGET_INFO = "select target_name, " + 
    		"       mgmt_target.get_avail_current_status(t.target_guid) as current_status, " + 
    		"       sum(decode(sev.severity_code,25,1,0)) AS critical_count," + 
    		"       sum(decode(sev.severity_code,20,1,0)) AS warning_count " + 
    		"from   mgmt_targets t, mgmt_target_properties p, " + 
    		"       mgmt_current_severity sev " + 
    		"where t.target_type    = 'osm_instance' and " +
    		"  p.property_name  = 'SID' and " +
    		"  t.target_guid    = p.target_guid and " +
    		"  upper(p.property_value) = (select upper(property_value) " + 
    		"                                 from   mgmt$target_properties " + 
    		"                                 where  property_name = 'OSMInstance' " +
    		"                                 and    target_name = ? " +
    		"                                 and  target_type = 'oracle_database' " +
    		"                                 and property_value != ' ') and " + 
    		"  t.host_name = (select host_name from mgmt_targets " + 
    		"                      where  target_name = ? " +
    		"                      and    target_type = 'oracle_database') and " +
    		"  t.target_guid = sev.target_guid (+) " +
    		"group by t.target_guid, t.target_name";
    
    /**
     * One bind, the ASM instance target name. It returns that target's Status property value, or
     * no row if the property is absent.
     */
    public static final String RAC_GET_OSM_TARGET_STATUS = "select p.property_value " +
    		"from mgmt_targets t, mgmt_target_properties p " +  
    		"where t.target_name = ? " +
    		"and t.target_type = 'osm_instance' " +
    		"and t.target_guid = p.target_guid " +
    		"and p.property_name = 'Status'";
    
    /**
     * Has no ? placeholders; the name filter is the literal text 'ASM_INST_LIST'. The (+) joins to
     * current metrics keep alerts that have no current value row, leaving the d columns null. A
     * category_prop of ' ' on the metric matches any target value. ORDER BY 1 desc puts the
     * highest severity_code first, and '' impact yields an empty (NULL in Oracle) column.
     */
    public static final String RAC_GET_OSM_RELATED_ALERTS = "select severity_code, message, b.collection_timestamp, d.value, d.collection_timestamp, " +
    		"metric_name, metric_column, " +
    		"b.key_value, c.metric_label, c.column_label, " +
    		"a.target_name, b.message_nlsid, b.message_params, " +
    		"'' impact, c.metric_label_nlsid, c.column_label_nlsid " +
    		"from mgmt_targets a, mgmt_current_severity b, mgmt_metrics c, mgmt_current_metrics d " +
    		"where a.target_guid = b.target_guid " +
    		"and b.metric_guid = c.metric_guid " +
    		"and b.metric_guid = d.metric_guid(+) " +
    		"and b.target_guid = d.target_guid(+) " +
    		"and b.key_value = d.key_value(+) " +
    		"and a.target_name in ('ASM_INST_LIST')  " +
    		"and a.target_type = 'osm_instance' " +
    		"AND c.type_meta_ver = a.type_meta_ver " +
    		"AND (c.category_prop_1 = a.category_prop_1 OR "+ 
    		"          c.category_prop_1 = ' ') " + 		
       	    "     AND (c.category_prop_2 = a.category_prop_2 OR " + 
       	   "           c.category_prop_2 = ' ') " + 
       	   "     AND (c.category_prop_3 = a.category_prop_3 OR " + 
       	   "           c.category_prop_3 = ' ') " + 
       	   "     AND (c.category_prop_4 = a.category_prop_4 OR " + 
       	   "           c.category_prop_4 = ' ') " + 
       	   "     AND (c.category_prop_5 = a.category_prop_5 OR " + 
       	   "           c.category_prop_5 = ' ') " +
    		"ORDER BY 1 desc";
           
    
    /**
     * One bind, passed to the EMD_RAC.CLS_INTERCONNECTS table function. Rows come sorted by host
     * and then by interface name.
     */
    public static final String CLUSTER_GET_INTERCONNECTS = "select host_name, if_name, if_subnet, if_public, totrate_5min, toterr_5min, inrate_5min, latest_collection_timestamp, host_status from TABLE ( EMD_RAC.CLS_INTERCONNECTS(?) ) order by host_name, if_name";

/**
 * One bind, passed to the RACDB_INTERCONNECTS table function. Rows are sorted by database name and
 * then by SID.
 */
public static final String CLUSTER_GET_DB_INTERCONNECTS = "select db_name, sid, if_name, host_name, if_ip, if_public, if_source, xferrate_5min, db_target, instance_target, latest_collection_timestamp, instance_status from TABLE ( EMD_RAC.RACDB_INTERCONNECTS(?) ) order by db_name, sid";

/**
 * Binds the composite type and then the composite name. Matching either the composite or a member
 * guid takes the maximum load time over the composite and all its members.
 */
public static final String GET_LATEST_LOAD_TIME = "select max(last_load_time) from mgmt_targets a, mgmt_target_memberships b where composite_target_type=? and composite_target_name=? and (a.target_guid = b.composite_target_guid or a.target_guid = b.member_target_guid) ";

/**
 * Both binds take the cluster name. The first branch covers RAC databases whose host_name is a
 * member of the cluster, and the second covers the cluster and its own members. The aliases
 * last_load lets callers read the result by name.
 */
public static final String GET_LATEST_LOAD_TIME_CLUSTER = "select max(last_load_time) last_load from mgmt_targets a, mgmt_target_memberships b where (composite_target_type='rac_database' and composite_target_name in (select target_name from mgmt_targets where target_type='rac_database' and host_name in (select member_target_name from mgmt_target_memberships where composite_target_name=? and composite_target_type='cluster')) and (a.target_guid = b.composite_target_guid or a.target_guid = b.member_target_guid)) or (composite_target_type='cluster' and composite_target_name=? and (a.target_guid = b.composite_target_guid or a.target_guid = b.member_target_guid))";

/**
 * Both binds take the RAC database name. The second branch finds the cluster that contains the
 * database's host, so the result also covers cluster members. That subquery is compared with =, so
 * it must yield at most one row.
 */
public static final String GET_LATEST_LOAD_TIME_RACDB = "select max(last_load_time) last_load from mgmt_targets a, mgmt_target_memberships b where (composite_target_type='rac_database' and composite_target_name=? and (a.target_guid = b.composite_target_guid or a.target_guid = b.member_target_guid)) or (composite_target_type='cluster' and composite_target_name=(select composite_target_name from mgmt_target_memberships where composite_target_type='cluster' and member_target_name=(select host_name from mgmt_targets where target_name=? and target_type='rac_database')) and (a.target_guid = b.composite_target_guid or a.target_guid = b.member_target_guid))";

/**
 * Three parameters for the cluster-wide alert call.
 */
public static final String GET_ALERTS_IN_CLUSTER = "begin emd_rac.get_all_alerts_in_cluster(?,?,?); end;";

   /**
    * One bind, the cluster name. Rows cover the Network totalRate and totalErrorRate thresholds of
    * each cluster member that has a current severity row. NVL maps a null severity to 0.
    */
   public static final String CLUSTER_HOSTS_INTERCONN_SEVERITY_CODES = "SELECT thr.target_guid, " +
    		"t2.member_target_name target_name, " +
    	    "thr.metric_guid, metric_name, metric_column, sev.key_value, " + 
    		"NVL(sev.severity_code,0) severity_code " +
    		"FROM mgmt_metric_thresholds thr, mgmt_current_severity sev, " +
    		"( select metric_guid, metric_name, metric_column " +
    		"from mgmt_metrics " +
    		"where (metric_name, metric_column) in " +
    		"( ('Network', 'totalRate'), ('Network', 'totalErrorRate') ) " +
    		") t1, " +
    		"mgmt_target_memberships t2 " +
    		"where thr.target_guid = sev.target_guid " +
    		"AND thr.metric_guid = sev.metric_guid " +
    		"AND thr.metric_guid = t1.metric_guid " +
    		"AND thr.target_guid = t2.member_target_guid " +
    		"AND t2.composite_target_type = 'cluster' " +
    		"AND t2.composite_target_name = ? ";

    
	/**
	 * One bind, the cluster name. It selects the interconnect traffic and type metrics of members
	 * of every rac_database whose host_name is a host member of that cluster.
	 */
	public static final String CLUSTER_RACDB_INTERCONN_SEVERITY_CODES = "SELECT thr.target_guid, " + 
			"t2.member_target_name target_name, " + 
			"thr.metric_guid, " + 
			"metric_name, " + 
			"metric_column, " + 
			"sev.key_value, " + 
			"NVL(sev.severity_code,0) severity_code " + 
			"FROM mgmt_metric_thresholds thr, " + 
			"mgmt_current_severity sev, " + 
			"( select metric_guid, metric_name, metric_column " + 
			"from mgmt_metrics " + 
			"where (metric_name, metric_column) in " + 
			"( ('ha_rac_intrconn_traffic', 'interconnect_rate'), ('ha_rac_intrconn_type', 'if_type') ) " + 
			") t1, " + 
			"mgmt_target_memberships t2 " + 
			"where thr.target_guid = sev.target_guid " + 
			"AND thr.metric_guid = sev.metric_guid " +
			"AND thr.metric_guid = t1.metric_guid " +
			"AND thr.target_guid = t2.member_target_guid " +
			"AND composite_target_guid in " + 
			"( select target_guid from mgmt_targets " + 
			"where target_type = 'rac_database' " +
			"and host_name in " + 
			"(select member_target_name " + 
			"from mgmt_target_memberships " +
			"where member_target_type = 'host' " +
			"and composite_target_type = 'cluster' " +
			"and composite_target_name=? " +
			"))";
	
	/**
	 * Binds the composite type and then the name. It keeps only severities of 20 or more, so with
	 * codes 20 and 25 it returns 25 and a count of 2. When nothing matches it still returns one
	 * row, with a count of 0 and a null maximum. NVL inside MAX does not turn an empty set into 0.
	 */
	public static final String RACDB_INTERCONN_SEVERITY_CODE = "SELECT  " + 
			"MAX(NVL(sev.severity_code,0)) severity_code, " + 
			"count (*) " + 
			"FROM mgmt_current_severity sev, " + 
			"( select t.target_guid, m.metric_guid " + 
			"from mgmt_metrics m, mgmt_targets t " + 
			"where (m.metric_name, m.metric_column) in " + 
			"( ('ha_rac_intrconn_traffic', 'interconnect_rate'), " + 
			"('ha_rac_intrconn_type', 'if_type') ) " + 
			"AND m.type_meta_ver = t.type_meta_ver " + 
			"AND t.target_guid in " + 
			"( select member_target_guid " + 
			"from mgmt_target_memberships " + 
			"where composite_target_type = ? " + 
			"and composite_target_name = ? " +
			") " + 
			"AND (m.category_prop_1 = t.category_prop_1 " + 
			"OR  m.category_prop_1 = ' ') " + 
			"AND (m.category_prop_2 = t.category_prop_2 " + 
			"OR  m.category_prop_2 = ' ') " + 
			"AND (m.category_prop_3 = t.category_prop_3 " + 
			"OR  m.category_prop_3 = ' ') " + 
			"AND (m.category_prop_4 = t.category_prop_4 " + 
			"OR  m.category_prop_4 = ' ') " + 
			"AND (m.category_prop_5 = t.category_prop_5 " + 
			"OR  m.category_prop_5 = ' ') " + 
			") t1  " +
			"where sev.target_guid = t1.target_guid " + 
			"AND sev.metric_guid = t1.metric_guid " + 
			"AND sev.severity_code >= 20";

	//SEVERITY: cluster, rac_database, rac_instance
	public static final String CLUSTER_INTERCONN_SEVERITY_CODE = " SELECT MAX(NVL(severity_code,0)) severity_code," +
		" count (*) FROM  ( " +
		" SELECT sev.severity_code severity_code " + 
		"  from   mgmt_current_severity sev,   ( " + 
		" select m.metric_guid, m.metric_name, m.metric_column, t.target_guid " + 
		" from mgmt_metrics m, mgmt_targets t  " + 
		" where (metric_name, metric_column) in  " + 
		" ( ('ha_rac_intrconn_traffic', 'interconnect_rate'), " +
		"('ha_rac_intrconn_type', 'if_type') )  " +
		" AND m.type_meta_ver = t.type_meta_ver AND " + 
		"  (m.category_prop_1 = t.category_prop_1 OR  m.category_prop_1 = ' ') AND " + 
		"  (m.category_prop_2 = t.category_prop_2 OR  m.category_prop_2 = ' ') AND " + 
		"  (m.category_prop_3 = t.category_prop_3 OR  m.category_prop_3 = ' ') AND " + 
		"  (m.category_prop_4 = t.category_prop_4 OR  m.category_prop_4 = ' ') AND " + 
		"  (m.category_prop_5 = t.category_prop_5 OR  m.category_prop_5 = ' ') " +
		" AND t.target_guid in ( " + 
		"  select member_target_guid " +
		" from mgmt_target_memberships, mgmt_target_properties " + 
		" where composite_target_type = 'rac_database'  " + 
		" AND composite_target_guid=target_guid " +
		" AND property_name='ClusterName'  " +
		" AND property_value= ? " +
		" )  " + 
		") t1  " + 
		"where  sev.metric_guid = t1.metric_guid  " + 
		"  AND sev.target_guid = t1.target_guid  " + 
		"  AND sev.severity_code >= 20" + 
		"    UNION ALL " + 
		"  SELECT sev.severity_code severity_code  " + 
		" FROM  (  " + 
		" select metric_guid from mgmt_metrics  " + 
		" where (metric_name, metric_column) in  " + 
		" ( ('Network', 'totalRate'), ('Network', 'totalErrorRate') )  " + 
		" ) t1,  " + 
		" mgmt_current_severity sev " + 
		" where  t1.metric_guid = sev.metric_guid  " + 
		" AND sev.target_guid in  " +
		" (  " + 
		"select member_target_guid from mgmt_target_memberships  " + 
		" where composite_target_type = 'cluster'  " +
		" and composite_target_name = ?  " +
		")  " + 
		"and sev.severity_code >= 20" + 
		"  ) ";

	/**
	 * Returns one row per instance, with the job_queue_processes setting of each, and needs no
	 * binds.
	 */
	public static final String CHECK_JOB_QUEUE = "select inst_id, value from gv$parameter where name = 'job_queue_processes'";
	/**
	 * user_jobs lists only the connected schema's jobs. The trailing % matches any job whose what
	 * text starts with that procedure prefix.
	 */
	public static final String CHECK_JOB_STATUS = "select job, broken, what from  user_jobs where what like 'EMD_MAINTENANCE.EXECUTE_EM_DBMS_JOB_PROCS%'";
	
	/**
	 * One bind, passed to the CLUSTERWARE_STATUS table function. It returns the name, type and
	 * status of each clusterware target.
	 */
	public static final String GET_CRS_STATUS = "SELECT a.target_name, " + 
			"      a.target_type, " + 
			"      a.status " + 
			"       FROM TABLE( EMD_RAC.CLUSTERWARE_STATUS(?)) a ";

	/**
	 * One bind, the cluster name. It pairs each database target with the ASM instance whose SID
	 * equals its OSMInstance property, ignoring case. Only databases on hosts linked to the
	 * cluster by a 'contains' association with a blank scope type are kept.
	 */
	public static final String GET_ASM_DB_MAP = "select db.target_name, osm.target_name, upper(db.property_value) " + 
			"from mgmt$target_properties db, mgmt$target_properties osm, mgmt_targets t " + 
			"where db.property_name = 'OSMInstance' " + 
			"and db.target_type = 'oracle_database' " +
			"and upper(db.property_value) = upper(osm.property_value) " + 
			"and osm.property_name='SID' " +
			"and osm.target_type='osm_instance'  " +
			"and db.property_value != ' ' " +
			"and t.target_guid=db.target_guid " +
			"and      (t.host_name IN " +
			"     (SELECT mt.host_name host_name " +
			"      FROM mgmt_target_assocs a, mgmt_target_assoc_defs d, " +
			"         mgmt_targets ct, mgmt_targets mt " +
			"         WHERE d.assoc_def_name = 'contains' " +
			"         AND d.scope_target_type = ' ' " +
			"         AND a.assoc_guid = d.assoc_guid " + 
			"         AND ct.target_guid = a.source_target_guid " + 
			"         AND mt.target_guid = a.assoc_target_guid " + 
			"         AND ct.target_name = ? and ct.target_type='cluster')" +
			")";

	/**
	 * Binds the target name and then the type. It returns the Version property of each oracle_emd
	 * target on the same host, so two agents on that host would give two rows.
	 */
	public static final String GET_TARGET_EMD_VERSION = "select property_value from mgmt_targets t1, mgmt_targets t2, mgmt_target_properties p " +
			                                               "where t1.target_name=? " +
   			                                               "and t1.target_type=? " +
			                                               "and t1.host_name = t2.host_name " +
			                                               "and t2.target_type='oracle_emd' " +
		                                                "and t2.target_guid = p.target_guid " +
		                                                "and p.property_name='Version' "; 
	/**
	 * Binds the target name and then the type. The inner = subquery must find at most one target.
	 * It returns no row when the target has no TargetDeleteTimestamp property.
	 */
	public static final String markedForDeleted = "SELECT PROPERTY_VALUE " +
                                               "FROM MGMT_TARGET_PROPERTIES " +
                                               "WHERE TARGET_GUID = (SELECT TARGET_GUID " +
                                                                    "FROM MGMT_TARGETS " +
                                                                    "WHERE TARGET_NAME = ? "+
                                                                    "AND TARGET_TYPE = ?) "+                                                 
                                                 "AND PROPERTY_NAME = 'TargetDeleteTimestamp'";

	/**
	 * Three parameters for the problem services call.
	 */
	public static final String GET_PROBLEM_SERVICES = "begin emd_rac.get_problem_services_for_db(?,?,?);end;";


} // end of class RacDBSqlList
