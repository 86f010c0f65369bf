/*
 * Holds the SQL text the target selector runs against the repository, as string constants for
 * callers to prepare. Two are PL/SQL blocks whose first ? is the function result, bound as an
 * output parameter, followed by five or seven inputs. Two instance queries each take one name
 * through a single ?. The last three are lookups with no binds. The instance queries outer-join
 * availability with (+), so a target that has no availability row still appears, with its status
 * given as 6 by NVL.
 */
package oracle.sysman.db.pa.ui.targetSel;

/**
 * Contains all the sql queries used in the target Selector framework.
 */
public interface TargetSelSQL
{
    /**
     * Simple Search Query, used while target search happens in Simple Search page.
     */
    public static final String SELECT_TARGETS_SIMPLE_SEARCH_QUERY =
        "BEGIN ? := MGMT_DBTS_PKG.get_dbtargets( ?, ?, ?, ?, ?);" +
        " END;";

    /**
     * Advanced Search Query.ADVANCED_SEARCH_QUERY is used while target search happens in Advanced Search page.
     */
    public static final String  SELECT_TARGETS_ADVANCED_SEARCH_QUERY =
        "BEGIN ? := MGMT_TS_PKG.get_targets_for_adv_search( ?,?,?,?,?,?,?); END;";


    /**
     * This SQL is used to load instances associated to Cluster Database.
     */
    public static final String SELECT_CLUSTER_INSTANCES_QUERY =
        "SELECT tgt.target_guid, " +
               "tgt.target_name, " +
               "tgt.target_type, " +
               "tgt.type_display_name, " +
               "tgt.display_name, " +
               "tgt.host_name, " +
               "tgt.emd_url, " +
               "tgt.timezone_region, " +
               "NVL( avail.current_status, 6) cur_status " +
           "FROM " +
                "MGMT_TARGETS  tgt, " +
                "MGMT$TARGET_ASSOCIATIONS assoc, " +
                "MGMT_CURRENT_AVAILABILITY avail " +
            "WHERE assoc.assoc_def_name = 'cluster_instance' AND " +
            "assoc.source_target_type = 'host' AND " +
            "assoc.assoc_target_name =? AND " +
            "assoc.assoc_target_type = 'cluster' AND " +
            "assoc.source_target_name = tgt.target_name AND " +
            "tgt.target_guid = avail.target_guid(+) ";

    /**
     * This SQL is used to load instances associated to RAC Database.
     */
    public static final String SELECT_RAC_INSTANCES_QUERY =
        "SELECT tgt.target_guid, " +
               "tgt.target_name, " +
               "tgt.target_type, " +
               "tgt.type_display_name, " +
               "tgt.display_name, " +
               "tgt.host_name, " +
               "tgt.emd_url, " +
               "tgt.timezone_region, " +
               "NVL( avail.current_status, 6) cur_status " +
           "FROM MGMT_TARGETS  tgt, " +
                "MGMT$TARGET_ASSOCIATIONS assoc, " +
                "MGMT_CURRENT_AVAILABILITY avail " +
            "WHERE assoc.assoc_def_name = 'contains' AND " +
            "assoc.source_target_type = 'rac_database' AND " +
            "assoc.source_target_name =? AND " +
            "assoc.assoc_target_type = 'oracle_database' AND " +
            "assoc.assoc_target_name = tgt.target_name AND " +
            "tgt.target_guid = avail.target_guid(+) ";

    /**
     * Interface fields are implicitly public, static and final, so these unmarked constants are as
     * public as the documented ones above. This one returns platform id and name pairs, sorted by
     * name.
     */
    static final String ALL_PLATFORMS_QUERY =
        "SELECT platform_id, platform_name FROM mgmt_aru_platforms ORDER BY platform_name";

    /**
     * DISTINCT applies to the pair, so a target type stored with two different display names
     * yields two rows. There is no ORDER BY, so row order is unspecified.
     */
    static final String ALL_TARGET_TYPES_QUERY =
        "SELECT distinct target_type, type_display_name FROM mgmt_targets";

    /**
     * The join repeats a type once for every matching target and composite row, and DISTINCT
     * collapses those repeats to one row per type and display name pair.
     */
    static final String COMPOSITE_TARGET_TYPES_QUERY =
        "SELECT distinct tgt.target_type, tgt.type_display_name " +
          "FROM mgmt_targets tgt, mgmt$target_composite comp " +
         "WHERE tgt.target_type = comp.composite_type";
}
