/*
 * Holds SQL text constants for target selection: a stored function call, two queries listing the
 * members of a named cluster or rac_database target, and platform and target type lookups that
 * repeat the ones in TargetSelDAO.
 */
package oracle.sysman.db.common.targetsel.db;

/**
 * SELECT_TARGETS_QUERY is an anonymous block whose first placeholder receives the stored
 * function's return value and whose other seven carry its inputs. The cluster query returns hosts
 * linked to the bound cluster name by a cluster_instance association, and the rac_database query
 * returns the oracle_database targets that the bound name contains. Both outer-join availability
 * so targets without a status row still appear, with cur_status set to 6, and their column names
 * match the constants that TargetSelDAO maps.
 */
public interface TargetSelSQL
{
	/**
 	 * Selects the Targets <br>
 	 */
        public static final String SELECT_TARGETS_QUERY = "BEGIN ? := MGMT_ASPROV_TS_PKG.get_targets( ?, ?, ?, ?, ?, ?, ?); END;";

        /*
         * SELECT Query for getting cluster instances
         */
        public static final String SELECT_CLUSTER_INSTANCES_QUERY = "SELECT tgt.target_guid, tgt.target_name, tgt.target_type, tgt.type_display_name, tgt.display_name, tgt.host_name, tgt.emd_url, tgt.timezone_region, NVL( avail.current_status, 6) cur_status FROM MGMT_TARGETS  tgt, MGMT$TARGET_ASSOCIATIONS assoc, MGMT_CURRENT_AVAILABILITY avail "+
                                                                     "WHERE assoc.assoc_def_name = 'cluster_instance' " +
                                                                          "AND assoc.source_target_type = 'host' " +
                                                                          "AND assoc.assoc_target_name =? " +
                                                                          "AND assoc.assoc_target_type = 'cluster' " +
                                                                          "AND assoc.source_target_name = tgt.target_name " +
                                                                          "AND tgt.target_guid = avail.target_guid(+) ";

        /*
         * SELECT Query for getting RAC instances
         */
        public static final String SELECT_RAC_INSTANCES_QUERY = "SELECT tgt.target_guid, tgt.target_name, tgt.target_type, tgt.type_display_name, tgt.display_name, tgt.host_name, tgt.emd_url, tgt.timezone_region, NVL( avail.current_status, 6) cur_status FROM MGMT_TARGETS  tgt, MGMT$TARGET_ASSOCIATIONS assoc, MGMT_CURRENT_AVAILABILITY avail "+
                                                                     "WHERE assoc.assoc_def_name = 'contains' " +
                                                                          "AND assoc.source_target_type = 'rac_database' " +
                                                                          "AND assoc.source_target_name =? " +
                                                                          "AND assoc.assoc_target_type = 'oracle_database' " +
                                                                          "AND assoc.assoc_target_name = tgt.target_name " +
                                                                          "AND tgt.target_guid = avail.target_guid(+) ";

        /**
         * Lists every platform, ordered by name.
         */
        public static final String ALL_PLATFORMS_QUERY = "SELECT platform_id, platform_name FROM mgmt_aru_platforms ORDER BY platform_name";
        /**
         * {0} must be replaced with a comma-separated id list before use, since it is not a bind
         * placeholder.
         */
        public static final String PLATFORMS_QUERY = "SELECT platform_id, platform_name FROM mgmt_aru_platforms WHERE platform_id IN ({0}) ORDER BY platform_name";
        /**
         * Returns platform id, platform name, OS vendor and base version for hosts; the aliases
         * tgt_platform_id, tgt_platform and tgt_version match TargetSelDAO column constants, while
         * tgt_vendor matches none of them.
         */
        public static final String TARGET_PLATFORMS_QUERY = "SELECT DISTINCT aru_plat.platform_id tgt_platform_id, aru_plat.platform_name tgt_platform, os_summ.vendor_name tgt_vendor, os_summ.base_version tgt_version FROM MGMT_TARGETS host_tgt, MGMT_ECM_SNAPSHOT snap, MGMT_HC_OS_SUMMARY os_summ, MGMT_ARU_PLATFORMS aru_plat, MGMT_TARGET_PROPERTIES host_tgt_prop WHERE host_tgt.target_type = 'host' AND host_tgt.target_type = 'host' AND host_tgt.target_name = snap.target_name AND snap.snapshot_type = 'host_configuration' AND snap.target_type = 'host' AND snap.is_current = 'Y' AND snap.snapshot_guid = os_summ.snapshot_guid AND host_tgt_prop.target_guid = host_tgt.target_guid AND host_tgt_prop.property_name = 'OS' AND aru_plat.em_os_name = host_tgt_prop.property_value AND os_summ.address_length_in_bits LIKE aru_plat.em_os_bitlength || '%'";
        /**
         * Lists each target type with its display name, skipping rows whose is_group is 1;
         * DISTINCT collapses the many targets that share one type.
         */
        public static final String ALL_TARGET_TYPES_QUERY = "SELECT distinct target_type, type_display_name FROM mgmt_targets WHERE is_group != 1";
        
}
