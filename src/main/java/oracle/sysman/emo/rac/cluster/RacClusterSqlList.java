/*
 * Holds the SQL text used to fetch cluster, service and disk-group data as string constants, for
 * other code to prepare and run. Most are anonymous PL/SQL blocks that call procedures of the
 * emd_rac package. One is a plain SELECT that joins two inline views. Every ? is a positional
 * placeholder, and the caller must set or register them in order; the number of placeholders
 * differs per constant.
 */
package oracle.sysman.emo.rac.cluster;

public class RacClusterSqlList {

	/**
	 * Block with two placeholders, bound in position order.
	 */
	public static final String  GET_SERVICES_FOR_DB =
			"begin emd_rac.get_services_for_db(?,?); end;" ;
	
	public static final String  GET_SERVICES_PERFORMANCE_INFO_FOR_DB =
			"begin emd_rac.get_service_performance_info(?,?); end;" ;
	
	/**
	 * Takes three placeholders, one more than the plain services call above.
	 */
	public static final String  GET_PROBLEM_SERVICES_FOR_DB =
			"begin emd_rac.get_problem_services_for_db(?,?,?); end;" ;
  
  /**
   * Takes four placeholders, so the caller must set or register all four in order.
   */
  public static final String  GET_PROBLEM_SERVPERF_FOR_DB =
      "begin emd_rac.get_problemsrv_srvperf_for_db(?,?,?,?); end;" ;
  
  /**
   * Both inline views read the DiskGroup_Usage metric for osm_instance targets, one for the
   * total_mb column and one for free_mb, and are joined on key_value, so each row gives key, total
   * and free. Both ? take the target name, so the same name is bound at index 1 and 2. NVL turns a
   * missing value into 0 and TO_CHAR returns it as text. A category_prop of ' ' on the metric
   * matches any target. A key with only one of the two columns drops out of the inner join.
   */
  public static final String  GET_DISKGROUPS_FOR_ASM =
    " select dg_total.key_value, dg_total.total_mb, dg_free.free_mb " +
    " FROM" +
    " ( select key_value , TO_CHAR(NVL(value,0)) AS total_mb " +
    " from mgmt_metrics m1 , mgmt_current_metrics m2, mgmt_targets t " +
    " where m1.metric_guid =  m2.metric_guid  " +
    " and m2.target_guid = t.target_guid " + 
    " and m1.metric_name = 'DiskGroup_Usage' " +
    " and m1.metric_column = 'total_mb' " +
    " and m1.target_type = 'osm_instance'  " + 
    " AND m1.type_meta_ver = t.type_meta_ver  " +
    " AND (m1.category_prop_1 = t.category_prop_1 OR " +
    " m1.category_prop_1 = ' ') " +
    " AND (m1.category_prop_2 = t.category_prop_2 OR  " +
    " m1.category_prop_2 = ' ')  " +
    " AND (m1.category_prop_3 = t.category_prop_3 OR  " +
    " m1.category_prop_3 = ' ') " +
    " AND (m1.category_prop_4 = t.category_prop_4 OR  " +
    " m1.category_prop_4 = ' ')  " +
    " AND (m1.category_prop_5 = t.category_prop_5 OR " +
    " m1.category_prop_5 = ' ')  " +
    " AND t.target_name = ? " +
    " AND t.target_type = m1.target_type " +
    " ) dg_total, " +
    " ( select key_value , TO_CHAR(NVL(value,0)) AS free_mb  " +
    " from mgmt_metrics m1 , mgmt_current_metrics m2, mgmt_targets t  " +
    " where m1.metric_guid =  m2.metric_guid  " +
    " and m2.target_guid = t.target_guid " +
    " and m1.metric_name = 'DiskGroup_Usage'  " +
    " and m1.metric_column = 'free_mb'  " +
    " and m1.target_type = 'osm_instance'  " +
    " AND m1.type_meta_ver = t.type_meta_ver  " +
    " AND (m1.category_prop_1 = t.category_prop_1 OR  " +
    " m1.category_prop_1 = ' ')  " +
    " AND (m1.category_prop_2 = t.category_prop_2 OR  " +
    " m1.category_prop_2 = ' ') " +
    " AND (m1.category_prop_3 = t.category_prop_3 OR  " +
    " m1.category_prop_3 = ' ')  " +
    " AND (m1.category_prop_4 = t.category_prop_4 OR  " +
    " m1.category_prop_4 = ' ')  " +
    " AND (m1.category_prop_5 = t.category_prop_5 OR  " +
    " m1.category_prop_5 = ' ') " +
    " AND t.target_name = ?  " +
    " AND t.target_type = m1.target_type " +
    " ) dg_free  " +
    " where dg_total.key_value = dg_free.key_value";    
    
    

	/**
	 * This and the next two blocks each take two placeholders.
	 */
	public static final String  GET_CLUSTER_RESOURCES_SUMMARY =
        "begin emd_rac.get_cluster_resources_summary(?,?); end;" ;

	public static final String  GET_CLUSTER_RESOURCES =
        "begin emd_rac.get_cluster_resources(?,?); end;" ;

	public static final String  GET_CLUSTER_RESOURCE_INSTANCES =
        "begin emd_rac.get_cluster_resource_instances(?,?); end;" ;
}
