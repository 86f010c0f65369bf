package oracle.sysman.dbTarget.metrics.bsln.model;

/**
 * Statements of the database's standard baselines: the target properties kept in the console's
 * repository, and on the target the values of the metrics registered as baseline data sources
 * (DBSNMP.BSLN_DATASOURCES) from the system metrics of the last minute or hour.
 */
public class RdbmsBaselineSQLList
{
    private RdbmsBaselineSQLList()
    {
    }

    /** (target name, target type, property name) -> property value */
    public static final String CMD_TARGETPROPERTY =
        "select p.property_value from sysman.mgmt_targets t, sysman.mgmt_target_properties p " +
        "where t.target_name = ? and t.target_type = ? and p.target_guid = t.target_guid " +
        "and p.property_name = ?";

    /**
     * -> data source guid, value, time, metric id, key of the minute, code of its time group
     * (day and hour) for each registered data source in the current minute
     */
    public static final String CMD_DB_DS_LAST_MINUTE =
        "select rawtohex(d.datasource_guid), m.value, m.end_time, m.metric_id, " +
        "to_char(m.end_time, 'YYYYMMDDHH24MI'), to_char(m.end_time, 'D:HH24') " +
        "from v$sysmetric m, dbsnmp.bsln_datasources d " +
        "where m.metric_id = d.metric_id and m.group_id = 2";

    /** the same columns for the last hour, in time order */
    public static final String CMD_DB_DS_LAST_HOUR =
        "select rawtohex(d.datasource_guid), m.value, m.end_time, m.metric_id, " +
        "to_char(m.end_time, 'YYYYMMDDHH24MI'), to_char(m.end_time, 'D:HH24') " +
        "from v$sysmetric_history m, dbsnmp.bsln_datasources d " +
        "where m.metric_id = d.metric_id and m.group_id = 2 and m.end_time > sysdate - 1/24 " +
        "order by m.end_time";
}
