/*
 * Holds, as string constants, the SQL that the report render beans pass to
 * Connection.prepareStatement, with '?' placeholders the caller binds by position. The metric
 * queries join one target row to the metric definitions of the same target type and metadata
 * version, then to that target's current or past severity rows. The version queries read one value
 * for a target picked by name and type; SQL_DATABASE_VERSION returns a single space through NVL
 * when the property is null, which TableDBVersionRenderBean trims and treats as no version.
 * Callers rely on both bind order and select-list order.
 */
package oracle.sysman.emo.util.reports;

/**
 * In the metric queries a category_prop holding a single space on the metric row matches any value
 * on the target, so a generic metric still joins. days_open is sysdate minus the collection time
 * in days, rounded to two places: an alert raised 36 hours ago gives 1.5. SQL_METRIC_ALERTS binds
 * target GUID, metric name and metric column in that order, and MESSAGE_PARAMS must stay last,
 * because MetricAlertsRenderBean leaves the last column out of the column names yet reads
 * message_params by name to fill the message's placeholders. The history query lists alerts by
 * tablespace, newest first.
 */
public class ReportsSQLList {
    /// Public constants
    /// ---------------------------------------------------------------
   
    ///
    /// SQL to determine the database version of a target
    ///
    public static final String SQL_DATABASE_VERSION = 
                                           "SELECT   NVL(property_value, ' ') " +
                                           " FROM sysman.mgmt_targets tg, sysman.mgmt_target_properties tgp "+
                                           " WHERE tg.target_name = ? and tg.target_type = ? "+
                                           " and tg.target_guid = tgp.target_guid "+
                                           " and tgp.property_type = 'INSTANCE' " +
                                           " and tgp.property_name = 'Version' ";

    //
    // SQL to determine the EMD URL of a target
    //
    public static final String SQL_AGENT_VERSION =
                                           "SELECT   tg.emd_url " +
                                           " FROM sysman.mgmt_targets tg " +
                                           " WHERE tg.target_name = ? and tg.target_type = ? ";

    //
    // SQL used to determine the metadata version of a target.
    //
    public static final String GET_META_DATA_VERSION = 
                                    "SELECT type_meta_ver FROM mgmt_targets t WHERE t.target_name = ? and target_type = ? ";

    //
    // SQL for the Metric Alerts Report
    //
    public static final String SQL_METRIC_ALERTS = " SELECT  cs.severity_code AS SEVERITY, "+ 
                                                   " cs.collection_timestamp AS ALERT_TRIGGERED, "+ 
                                                   " cs.message_nlsid AS MESSAGE, "+
                                                   "round(sysdate - cs.collection_timestamp,2) AS days_open, "+ 
                                                   " cs.message_params AS MESSAGE_PARAMS "+ 
                                                   " FROM "+ 
                                                   " mgmt_current_severity cs, "+ 
                                                   " mgmt_metrics m, "+ 
                                                   " mgmt_targets t "+ 
                                                   " WHERE "+ 
                                                   " t.target_guid = ? AND "+ 
                                                   " m.target_type = t.target_type AND "+ 
                                                   " m.type_meta_ver = t.type_meta_ver AND "+
                                                   " m.metric_name = ? AND "+ 
                                                   " m.metric_column = ? AND "+ 
                                                   " (m.category_prop_1 = t.category_prop_1 "+ 
                                                   " OR m.category_prop_1 = ' ' ) AND "+
                                                   " (m.category_prop_2 = t.category_prop_2 OR m.category_prop_2 = ' ' ) AND "+
                                                   " (m.category_prop_3 = t.category_prop_3 OR m.category_prop_3 = ' ' ) AND "+
                                                   " (m.category_prop_4 = t.category_prop_4 OR m.category_prop_4 = ' ' ) AND "+
                                                   " (m.category_prop_5 = t.category_prop_5 OR m.category_prop_5 = ' ' ) AND "+
                                                   " cs.target_guid = t.target_guid AND "+ 
                                                   " cs.metric_guid = m.metric_guid ";
    //
    // SQL for the Problem Tablespaces User Defined Metric Report (matching severities)
    //
    public static final String PROBLEM_TBSP_METRIC_ALERTS =  
                                                 "SELECT cs.violation_level AS severity, "+
                                                 "cs.message_nlsid AS message, "+       
                                                 "cs.collection_timestamp AS alert_triggered, "+
                                                 "round(sysdate - cs.collection_timestamp,2) AS days_open, "+
                                                 "cs.message_params AS message_params "+
                                                 "FROM mgmt_current_violation cs, mgmt_targets t, mgmt_metrics m "+
                                                 "WHERE t.target_guid=? "+
                                                 "AND m.target_type=t.target_type "+
                                                 "AND m.type_meta_ver=t.type_meta_ver "+
                                                 "AND (m.category_prop_1=t.category_prop_1 OR m.category_prop_1 = ' ') "+
                                                 "AND (m.category_prop_2=t.category_prop_2 OR m.category_prop_2 = ' ') "+
                                                 "AND (m.category_prop_3=t.category_prop_3 OR m.category_prop_3 = ' ') "+
                                                 "AND (m.category_prop_4=t.category_prop_4 OR m.category_prop_4 = ' ') "+
                                                 "AND (m.category_prop_5=t.category_prop_5 OR m.category_prop_5 = ' ') "+
                                                 "AND (m.metric_name='problemTbsp' OR m.metric_name='problemTbsp10iDct') "+
                                                 "AND m.metric_column=? "+
                                                 "AND cs.target_guid=t.target_guid "+
                                                 "AND cs.policy_guid=m.metric_guid";
    
    //
    // SQL for the Problem Tablespaces User Defined Metric History Report
    //
    public static final String PROBLEM_TBSP_METRIC_ALERTS_HISTORY=
                                           "SELECT "+ 
                                           " s.violation_level AS severity, "+ 
                                           " s.key_value AS tablespace, "+ 
                                           " s.message_nlsid AS message, "+ 
                                           " s.collection_timestamp AS alert_triggered, "+ 
                                           " round(s.violation_duration,2) AS days_open, "+ 
                                           " s.message_params AS message_params "+ 
                                           " FROM "+ 
                                           " mgmt_violations s, "+ 
                                           " mgmt_targets t, "+ 
                                           " mgmt_metrics m "+ 
                                           " WHERE "+ 
                                           " t.target_guid = ? AND "+ 
                                           " m.target_type=t.target_type AND "+ 
                                           " m.type_meta_ver=t.type_meta_ver AND "+ 
                                           " (m.category_prop_1=t.category_prop_1 OR m.category_prop_1 = ' ') AND "+ 
                                           " (m.category_prop_2=t.category_prop_2 OR m.category_prop_2 = ' ') AND "+ 
                                           " (m.category_prop_3=t.category_prop_3 OR m.category_prop_3 = ' ') AND "+ 
                                           " (m.category_prop_4=t.category_prop_4 OR m.category_prop_4 = ' ') AND "+ 
                                           " (m.category_prop_5=t.category_prop_5 OR m.category_prop_5 = ' ') AND "+ 
                                           " (m.metric_name='problemTbsp' OR m.metric_name='problemTbsp10iDct') AND "+ 
                                           " m.metric_column = ? AND "+ 
                                           " s.target_guid=t.target_guid AND "+ 
                                           " s.policy_guid=m.metric_guid "+ 
                                           " ORDER BY s.key_value, s.collection_timestamp DESC"; 
        

    //
    // SQL to determine if audit is enabled based on the parameter audit_trail in v$parameter
    //
    public static final String GET_AUDIT_TRAIL = 
                                    "SELECT value FROM v$parameter WHERE name='audit_trail'";
}
