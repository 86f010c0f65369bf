/*
 * Holds SQL text and metric id constants as static fields of a class that cannot be instantiated.
 * The queries use positional bind parameters. The repository queries read target names, properties
 * and raw host Load metrics from the mgmt_* tables. The v$sysmetric queries read host metrics from
 * the database instance, using a single metric id per query or, for the "112" variants, all four
 * historical host metric ids embedded as literals.
 */
package oracle.sysman.emo.perf.metric.rt;

public class TargetSQLList
{
    /**
     * The private constructor means only the static members are used.
     */
    private TargetSQLList()
    {
    }

    /**
     * Binds: target name, then target type.
     */
    static final String getHostSql = "select host_name from mgmt_targets where target_name = ? and target_type = ?";

    /**
     * The property name is fixed to 'Version'; binds are target name, then target type.
     */
    public static final String getVersionFromRepository = "select a.property_value from mgmt_target_properties a, mgmt_targets b "+
                                                           "where a.target_guid = b.target_guid and a.property_name = 'Version' and b.target_name = ? and b.target_type = ?";

    /**
     * Binds in order: property name, target name, target type.
     */
    public static final String getTargetPropertyFromRepository = "select a.property_value from mgmt_target_properties a, mgmt_targets b "+
                                                                  "where a.target_guid = b.target_guid and a.property_name = ? and b.target_name = ? and b.target_type = ?";

    /**
     * Binds: target name, target type, an exclusive lower and an inclusive upper collection
     * timestamp. A metric definition matches the target when type_meta_ver is equal and each
     * category property either equals the target's or is ' ', which matches any value. Rows are
     * ordered by timestamp, then column, so the cpuLoad, cpuLoad_1min and cpuUtil values of one
     * sample are adjacent.
     */
    public static final String getHistoricalHostLoadSql = "select r.collection_timestamp, r.value, m.metric_column from mgmt_metrics_raw r,"+
                                                          "      (select target_name, target_type, target_guid, timezone_delta,"+
                                                          "              TYPE_META_VER, CATEGORY_PROP_1, CATEGORY_PROP_2, CATEGORY_PROP_3,"+
                                                          "             CATEGORY_PROP_4, CATEGORY_PROP_5"+
                                                          "       from mgmt_targets"+
                                                          "       where target_name = ? and"+
                                                          "             target_type = ?) t,"+
                                                          "      (select metric_column,metric_guid,"+
                                                          "              TYPE_META_VER, CATEGORY_PROP_1, CATEGORY_PROP_2, CATEGORY_PROP_3,"+
                                                          "             CATEGORY_PROP_4, CATEGORY_PROP_5"+
                                                          "       from mgmt_metrics"+
                                                          "       where target_type = 'host' and"+
                                                          "       metric_name = 'Load' and"+
                                                          "       metric_column in ('cpuLoad','cpuLoad_1min','cpuUtil')) m"+
                                                          " where r.target_guid = t.target_guid and"+
                                                          "       r.metric_guid = m.metric_guid and"+
                                                          "       r.collection_timestamp > ? and"+
                                                          "       r.collection_timestamp <= ? and "+
                                                          "        m.type_meta_ver = t.type_meta_ver "+
                                                          "        AND (m.category_prop_1 = t.category_prop_1 OR "+
                                                          "                m.category_prop_1 = ' ') "+
                                                          "        AND (m.category_prop_2 = t.category_prop_2 OR "+
                                                          "                m.category_prop_2 = ' ') "+
                                                          "        AND (m.category_prop_3 = t.category_prop_3 OR "+
                                                          "                m.category_prop_3 = ' ') "+
                                                          "        AND (m.category_prop_4 = t.category_prop_4 OR "+
                                                          "                m.category_prop_4 = ' ') "+
                                                          "        AND (m.category_prop_5 = t.category_prop_5 OR "+
                                                          "                m.category_prop_5 = ' ') "+
                                                          "order by r.collection_timestamp, m.metric_column";

    /**
     * Binds: target name, then target type.
     */
    static final String getTargetMetadataVersionFromRepository  = "select type_meta_ver from mgmt_targets where target_name = ? and target_type = ?";

    /**
     * One bind, the metric id; group_id is fixed at 2.
     */
    static final String getHostMetrics = "select value from v$sysmetric where group_id = 2 and "+
                                         "      metric_id = ?";

    /**
     * Ids combined into HISTORICAL_HOST_METRIC_ID; that array's order sets the order of the
     * in-lists below.
     */
    public static final int RUNQUEUE_METRICID = 2135;
    public static final int NON_DB_HOST_CPU_METRICID = 2155;
    public static final int BACKGROUND_CPU_METRICID = 2153;
    public static final int FOREGROUND_CPU_METRICID = 2075;

    /**
     * The SQL strings below index elements 0 to 3 of this array while the class initializes, so it
     * must keep at least four elements and stay declared above them; Java rejects a forward
     * reference to it by simple name. Each Integer is rendered as its decimal text, giving
     * "metric_id in (2135, 2155, 2153, 2075)".
     */
    public static final Integer[] HISTORICAL_HOST_METRIC_ID =
    { new Integer(RUNQUEUE_METRICID),
      new Integer(NON_DB_HOST_CPU_METRICID),
      new Integer(BACKGROUND_CPU_METRICID),
      new Integer(FOREGROUND_CPU_METRICID),
    };

    /**
     * No binds; metric_id is returned with each value, so one query covers all four ids.
     */
    static final String getHostMetrics112 = "select metric_id, value from v$sysmetric where intsize_csec > 5900 and group_id = 2 and "+
                                            "       metric_id in (" + HISTORICAL_HOST_METRIC_ID[0] + ", " +
                                            "                    " + HISTORICAL_HOST_METRIC_ID[1] + ", " +
                                            "                    " + HISTORICAL_HOST_METRIC_ID[2] + ", " +
                                            "                    " + HISTORICAL_HOST_METRIC_ID[3] + ") ";

    /**
     * Ordering by end_time, then metric_id, keeps the four values of one interval adjacent.
     */
    static final String getHistoricalHostMetrics112 = "select end_time, metric_id, value from v$sysmetric_history where intsize_csec > 5900 and "+
                                                      "       group_id = 2 and "+
                                                      "       metric_id in (" + HISTORICAL_HOST_METRIC_ID[0] + ", " +
                                                      "                    " + HISTORICAL_HOST_METRIC_ID[1] + ", " +
                                                      "                    " + HISTORICAL_HOST_METRIC_ID[2] + ", " +
                                                      "                    " + HISTORICAL_HOST_METRIC_ID[3] + ") " +
                                                      "order by end_time, metric_id";

    /**
     * Single-id form of the history query; the one bind is the metric id.
     */
    static final String getHistoricalHostMetrics = "select end_time, value from v$sysmetric_history where intsize_csec > 5900 and "+
                                                   "       group_id = 2 and "+
                                                   "       metric_id = ? order by end_time";

    // checks whether the LOAD statistic is available
    static final String testLoad = "select * from v$osstat where stat_name = 'LOAD'";
}
