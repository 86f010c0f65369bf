package oracle.sysman.emo.smap;

/**
 *  This class contains "constants" corresponding to indices of collected
 *  performance metrics and configurations.  
 */
public class DBInstanceSQLList
{
   /**
    * 1-based bind positions for queries whose first placeholder is the target name and second the
    * target type. This covers getDBConfigInfo, getDGInfo, getDVStatus, getAlertEntries,
    * checkMetric and the three repository data queries. In checkMetric and the three data queries,
    * metric name and column follow at 3 and 4. The data queries also take the low and high
    * timestamps at 5 and 6. getRacInstInterConn and getRacInstIntrconnSeverity bind type first and
    * name second, so these positions do not fit them. getListenerAlertEntries takes only a host
    * name at 1.
    */
   public static final int PARAM_TARGETNAME                       =  1;
   /**
    * Second bind position, always the target type in the queries listed for PARAM_TARGETNAME.
    */
   public static final int PARAM_TARGETTYPE                       =  2;

   //
   // Constants names for some parameter values returned by Query 7.
   //
   public static final int COLUMN_SEVERITY                        =  1;
   /**
    * These COLUMN_ values are 1-based JDBC column positions in the select list of getAlertEntries.
    * They run from COLUMN_SEVERITY = 1 (severity_code) to COLUMN_COLUMN_LABEL_NLSID = 16
    * (c.column_label_nlsid). getListenerAlertEntries and getCellAlertEntries select the same
    * columns in the same order, so one set of indices reads all three. Adding, removing or
    * reordering a select item in any of those queries shifts every index after it. All three sort
    * by column 1 descending, so rows with the highest severity_code come first.
    */
   public static final int COLUMN_MESSAGE                         =  2;
   /**
    * b.collection_timestamp, taken from the severity row itself, so it is present even when the
    * value and its load time are null.
    */
   public static final int COLUMN_TIMESTAMP                       =  3;
   /**
    * d.value comes from mgmt_current_metrics through outer joins on metric, target and key_value.
    * It is null when the alert has no current metric row to match, so readers must allow for a
    * missing value.
    */
   public static final int COLUMN_VALUE                           =  4;
   /**
    * d.collection_timestamp, from the same outer-joined current metric row as COLUMN_VALUE. It is
    * null exactly when that row is absent. It can differ from COLUMN_TIMESTAMP, which comes from
    * the severity row.
    */
   public static final int COLUMN_LOAD_TIME                       =  5;
   public static final int COLUMN_METRIC_NAME                     =  6;
   /**
    * metric_column is selected without a table alias; it resolves to mgmt_metrics because that is
    * the only joined table in these queries that has the column.
    */
   public static final int COLUMN_METRIC_COL                      =  7; 
   /**
    * b.key_value from the severity row; the same value is used to match the current metric row and
    * the impact lookup, so it is never null-extended like COLUMN_VALUE.
    */
   public static final int COLUMN_KEY_VAL                         =  8;
   public static final int COLUMN_METRIC_LABEL                    =  9;
   public static final int COLUMN_COLUMN_LABEL                    =  10;
   /**
    * For getListenerAlertEntries the rows cover every listener on the bound host. For
    * getCellAlertEntries there is no bind variable and rows cover every oracle_cell target. In
    * both cases this column is what tells the targets apart.
    */
   public static final int COLUMN_TARGET_NAME                     =  11;
   public static final int COLUMN_SIZE                            =  11;
   /**
    * b.message_nlsid from the severity row; it pairs with COLUMN_MESSAGE_PARAMS from the same row.
    */
   public static final int COLUMN_MESSAGE_NLSID                   =  12;
   public static final int COLUMN_MESSAGE_PARAMS                  =  13;
   /**
    * For the database and listener queries this is null unless the metric is
    * adrAlertLogIncidentError. It then holds the string value of that metric's 'impact' column for
    * the same target and key_value. The lookup is a scalar subquery, so more than one matching row
    * makes the statement fail rather than pick one. getCellAlertEntries returns a single space
    * here for every row.
    */
   public static final int COLUMN_IMPACT                          =  14;
   /**
    * In the database and listener queries this comes from the metric's own row in mgmt_metrics,
    * the one with metric_column = ' '. In getCellAlertEntries it comes from the alerted column's
    * row instead.
    */
   public static final int COLUMN_METRIC_LABEL_NLSID              =  15;
   /**
    * Taken from the alerted column's row in mgmt_metrics in all three alert queries.
    */
   public static final int COLUMN_COLUMN_LABEL_NLSID              =  16;

   public static final int TYPE_PLACE                             =  11; 


   //
   // This is Query 1, which determines if a database has configuration
   // errors
   //
   public static final String getDBConfigInfo                     =
    "select broken_reason from mgmt_targets where target_name  = ? and target_type = ? "
   +"and broken_reason > 0 and broken_reason != 256";

   //
   // This is Query 4, which retrieves a single string-valued config
   // item from the EMREP through emd_database.getDBSiteMapInfo.
   //
   public static final String getDBSiteMapInfo =
     "begin emd_database.getDBSiteMapInfo(?,?,?); end;"; 

   //
   //  This is Query 4, which retrieves the procedure ID
   //  from MGMT_FBP_PATCHING_GUIDS
   public static final String getDPGUID =
     "SELECT PROCEDURE_GUID from MGMT_FBP_PATCHING_GUIDS WHERE NAME = ?"; 

   //
   // This is Query 4', which retrieves a single string-valued common config
   // item from the EMREP through emd_database.getDBSiteMapCommonInfo.
   //
   public static final String getDBSiteMapCommonInfo =
     "begin emd_database.getDBSiteMapCommonInfo(?,?,?); end;"; 

   //
   // This query retrieves the O/S Bits
   // Input arguments: target name
   // Return: item value
   //
   public static final String getOSBits =
     "select a.address_length_in_bits from mgmt_hc_os_summary a, mgmt_ecm_snapshot b " +
      "where a.snapshot_guid = b.snapshot_guid " +
       "and b.target_name = ? and b.target_type = 'host' and b.snapshot_type = 'host_configuration'"; 

   //
   // This is Query 5, which retrieves DG info from the EMREP.
   // For this query, 
   //  o Input arguments: target name, target type.
   //  o Return: dg_status value.
   //
   public static final String getDGInfo =
     "select value from mgmt$metric_current where target_name  = ? and target_type = ? "
    +"and metric_name like 'dataguard%' and metric_column = 'dg_status' "; 

   //
   // This is Query 5a, which retrieves Database Vault status
   // Return: DV_STATUS_CODE value
   //
   public static final String getDVStatus =
      "SELECT DV_STATUS_CODE FROM MGMT_DB_DBNINSTANCEINFO_ECM where ecm_snapshot_id in " +
      "( select ecm_snapshot_id from mgmt$ecm_current_snapshots where target_name = ? and target_type = ? )";     

   //
   // Query 7. This is the query to fetch alert entries.
   //          For this query:
   //            o Input arguments: target_name, target_type of the database target
   //            o Return: the columns indexed by the COLUMN_ constants.
   //
   public static final String getAlertEntries =
           "select severity_code, message, b.collection_timestamp, d.value, d.collection_timestamp, " +
           "c.metric_name, metric_column, b.key_value, c.metric_label, c.column_label, " +
           "a.target_name, b.message_nlsid, b.message_params, " +
           "case when c.metric_name != 'adrAlertLogIncidentError' then NULL else " +
           "(select p.string_value from mgmt_current_metrics p, mgmt_metrics q " +
           "      where p.metric_guid = q.metric_guid and " +
           "            q.metric_name = 'adrAlertLogIncidentError' and " +
           "            q.metric_column = 'impact' and " +
           "            p.key_value = b.key_value and " +
           "            p.target_guid = b.target_guid and " +
           "            q.type_meta_ver = a.type_meta_ver and " +
           "            (q.category_prop_1 = a.category_prop_1 or " +
           "             q.category_prop_1 = ' ') and " +
           "            (q.category_prop_2 = a.category_prop_2 or " +
           "             q.category_prop_2 = ' ') and " +
           "            (q.category_prop_3 = a.category_prop_3 or " +
           "             q.category_prop_3 = ' ') and " +
           "            (q.category_prop_4 = a.category_prop_4 or " +
           "             q.category_prop_4 = ' ') and " +
           "            (q.category_prop_5 = a.category_prop_5 or " +
           "             q.category_prop_5 = ' ')) end as impact, e.metric_label_nlsid, " +
           "c.column_label_nlsid " +
           "from mgmt_targets a, mgmt_current_severity b, mgmt_metrics c, " +
           "mgmt_current_metrics d, " +
           "(select category_prop_1, category_prop_2, category_prop_3, " +
           " category_prop_4, category_prop_5,metric_name, target_type,  " +
           "type_meta_ver, metric_label_nlsid from mgmt_metrics " +
           "where metric_column = ' ') e " +
           "where a.target_guid = b.target_guid " +
           "and b.metric_guid = c.metric_guid " +
           "and b.metric_guid = d.metric_guid(+) " +
           "and b.target_guid = d.target_guid(+) " +
           "and e.target_type = a.target_type " +
           "and e.metric_name = c.metric_name " +
           "and b.key_value = d.key_value(+) " +
           "and a.target_name = ? " +
           "and a.target_type = ? " +
           "and c.type_meta_ver = e.type_meta_ver "+
           "AND c.type_meta_ver = a.type_meta_ver "+                                     
           "AND (c.category_prop_1 = a.category_prop_1 OR           "+                      
           "c.category_prop_1 = ' ')      "+                                     
           "AND (c.category_prop_2 = a.category_prop_2 OR            "+                     
           "c.category_prop_2 = ' ')      "+                                     
           "AND (c.category_prop_3 = a.category_prop_3 OR            "+                     
           "c.category_prop_3 = ' ')      "+                                     
           "AND (c.category_prop_4 = a.category_prop_4 OR            "+                     
           "c.category_prop_4 = ' ')      "+                                     
           "AND (c.category_prop_5 = a.category_prop_5 OR            "+                     
           "c.category_prop_5 = ' ') "+
           "AND (e.category_prop_1 = a.category_prop_1 OR          "+                      
           "e.category_prop_1 = ' ')     "+                                     
           "AND (e.category_prop_2 = a.category_prop_2 OR          "+                      
           "e.category_prop_2 = ' ')     "+                                     
           "AND (e.category_prop_3 = a.category_prop_3 OR          "+                      
           "e.category_prop_3 = ' ')     "+                                     
           "AND (e.category_prop_4 = a.category_prop_4 OR          "+                      
           "e.category_prop_4 = ' ')     "+                                     
           "AND (e.category_prop_5 = a.category_prop_5 OR          "+                      
           "e.category_prop_5 = ' ') "+
           "ORDER BY 1 desc";
 

   //
   //  Query 7.2  GET LISTENER ALERT ENTRIES
   //
   public static final String getListenerAlertEntries =
           "select severity_code, message, b.collection_timestamp, d.value, d.collection_timestamp, " +
           "c.metric_name, metric_column, b.key_value, c.metric_label, c.column_label, " +
           "a.target_name, b.message_nlsid, b.message_params, " +
           "case when c.metric_name != 'adrAlertLogIncidentError' then NULL else " +
           "(select p.string_value from mgmt_current_metrics p, mgmt_metrics q " +
           "      where p.metric_guid = q.metric_guid and " +
           "            q.metric_name = 'adrAlertLogIncidentError' and " +
           "            q.metric_column = 'impact' and " +
           "            p.key_value = b.key_value and " +
           "            p.target_guid = b.target_guid and " +
           "            q.type_meta_ver = a.type_meta_ver and " +
           "            (q.category_prop_1 = a.category_prop_1 or " +
           "             q.category_prop_1 = ' ') and " +
           "            (q.category_prop_2 = a.category_prop_2 or " +
           "             q.category_prop_2 = ' ') and " +
           "            (q.category_prop_3 = a.category_prop_3 or " +
           "             q.category_prop_3 = ' ') and " +
           "            (q.category_prop_4 = a.category_prop_4 or " +
           "             q.category_prop_4 = ' ') and " +
           "            (q.category_prop_5 = a.category_prop_5 or " +
           "             q.category_prop_5 = ' ')) end as impact, e.metric_label_nlsid, " +
           "c.column_label_nlsid " +
           "from mgmt_targets a, mgmt_current_severity b, mgmt_metrics c, " +
           "mgmt_current_metrics d, " +
           "(select category_prop_1, category_prop_2, category_prop_3, " +
           " category_prop_4, category_prop_5,metric_name, target_type,  " +
           "type_meta_ver, metric_label_nlsid from mgmt_metrics " +
           "where metric_column = ' '  and target_type = 'oracle_listener') e " +
           "where a.target_guid = b.target_guid " +
           "and b.metric_guid = c.metric_guid " +
           "and b.metric_guid = d.metric_guid(+) " +
           "and b.target_guid = d.target_guid(+) " +
           "and e.metric_name = c.metric_name " +
           "and b.key_value = d.key_value(+) " +
           "and a.host_name = ? " +
           "and a.target_type = 'oracle_listener' " +
           "and c.type_meta_ver = e.type_meta_ver "+
           "AND c.type_meta_ver = a.type_meta_ver "+                                     
           "AND (c.category_prop_1 = a.category_prop_1 OR           "+                      
           "c.category_prop_1 = ' ')      "+                                     
           "AND (c.category_prop_2 = a.category_prop_2 OR            "+                     
           "c.category_prop_2 = ' ')      "+                                     
           "AND (c.category_prop_3 = a.category_prop_3 OR            "+                     
           "c.category_prop_3 = ' ')      "+                                     
           "AND (c.category_prop_4 = a.category_prop_4 OR            "+                     
           "c.category_prop_4 = ' ')      "+                                     
           "AND (c.category_prop_5 = a.category_prop_5 OR            "+                     
           "c.category_prop_5 = ' ') "+
           "AND (e.category_prop_1 = a.category_prop_1 OR          "+                      
           "e.category_prop_1 = ' ')     "+                                     
           "AND (e.category_prop_2 = a.category_prop_2 OR          "+                      
           "e.category_prop_2 = ' ')     "+                                     
           "AND (e.category_prop_3 = a.category_prop_3 OR          "+                      
           "e.category_prop_3 = ' ')     "+                                     
           "AND (e.category_prop_4 = a.category_prop_4 OR          "+                      
           "e.category_prop_4 = ' ')     "+                                     
           "AND (e.category_prop_5 = a.category_prop_5 OR          "+                      
           "e.category_prop_5 = ' ') "+
           "ORDER BY 1 desc";
   
   //
   //  Query 7.2  GET CELL ALERT ENTRIES
   //
   public static final String getCellAlertEntries =
         "select severity_code, message, b.collection_timestamp, d.value, "+
         " d.collection_timestamp, c.metric_name, metric_column, b.key_value, "+
         " c.metric_label, c.column_label, a.target_name, b.message_nlsid, "+
         " b.message_params, ' ' as impact, "+
         "  c.metric_label_nlsid, c.column_label_nlsid "+
         " from mgmt_targets a, mgmt_current_severity b, "+
         " mgmt_metrics c, mgmt_current_metrics d "+
         " where "+
         " a.target_guid = b.target_guid and "+
         " b.metric_guid = c.metric_guid and "+
         " b.metric_guid = d.metric_guid(+) and "+
         " b.target_guid = d.target_guid(+) and "+
         " b.key_value = d.key_value(+) and "+
         " a.target_type = 'oracle_cell' and "+
         " c.type_meta_ver = a.type_meta_ver AND "+
         " (c.category_prop_1 = a.category_prop_1 OR "+
         "          c.category_prop_1 = ' ')      "+
         "AND (c.category_prop_2 = a.category_prop_2 OR "+
         "           c.category_prop_2 = ' ')      "+
         "AND (c.category_prop_3 = a.category_prop_3 OR "+
         "           c.category_prop_3 = ' ')      "+
         "AND (c.category_prop_4 = a.category_prop_4 OR "+
         "           c.category_prop_4 = ' ')      "+
         "AND (c.category_prop_5 = a.category_prop_5 OR "+
         "           c.category_prop_5 = ' ') "+
         "ORDER BY 1 desc";

   //
   // Fetches the timestamp and value of one metric row that can be found for the
   // target and metric. Used to see whether the metric rows exist at all, and
   // whether the cause is that no data is there or it is there, but the time
   // window might be wrong.
   //
   static final String checkMetric =
          "select data.collection_timestamp, data.value from "
        +"mgmt_targets tgt, mgmt_metrics met, "
        +"mgmt_metrics_raw data "
        +"where tgt.target_name = ? and tgt.target_type = ? "
        +"and tgt.target_type = met.target_type "
        +"and met.metric_name = ? "
        +"and met.metric_column = ? "
        +"and met.metric_guid = data.metric_guid "
        +"and tgt.target_guid = data.target_guid "
        +"  AND met.type_meta_ver = tgt.type_meta_ver "
        +"  AND (met.category_prop_1 = tgt.category_prop_1 OR "
        +"          met.category_prop_1 = ' ') "
        +"  AND (met.category_prop_2 = tgt.category_prop_2 OR "
        +"           met.category_prop_2 = ' ') "
        +"  AND (met.category_prop_3 = tgt.category_prop_3 OR "
        +"           met.category_prop_3 = ' ') "
        +"  AND (met.category_prop_4 = tgt.category_prop_4 OR "
        +"           met.category_prop_4 = ' ') "
        +"  AND (met.category_prop_5 = tgt.category_prop_5 OR "
        +"           met.category_prop_5 = ' ') "
        +"  AND rownum = 1";

    //
    // This is Query 8. This is the query to fetch data from the repository
    //                  It returns timestamp and data in repository
    //                  between timestamps.
    //                  For this query:
    //                    o Input arguments: target_name, target_type, metric_name,
    //                      metric_column, and low and high timestamps.
    //                    o Return: timestamps and data from mgmt_metrics_raw.
    //
    public static final String getRawRepositoryData =
        "select data.collection_timestamp, data.value from "
       +"mgmt_targets tgt, mgmt_metrics met, "
       +"mgmt_metrics_raw data "
       +"where tgt.target_name = ? and tgt.target_type = ? "
       +"and tgt.target_type = met.target_type "
       +"and met.metric_name = ? "
       +"and met.metric_column = ? "
       +"and met.metric_guid = data.metric_guid "
       +"and tgt.target_guid = data.target_guid "
       +"and data.collection_timestamp >= ? "
       +"and data.collection_timestamp <= ?  "
       +" AND met.type_meta_ver = tgt.type_meta_ver "
       +"  AND (met.category_prop_1 = tgt.category_prop_1 OR "
       +"          met.category_prop_1 = ' ') "
       +"  AND (met.category_prop_2 = tgt.category_prop_2 OR "
       +"           met.category_prop_2 = ' ') "
       +"  AND (met.category_prop_3 = tgt.category_prop_3 OR "
       +"           met.category_prop_3 = ' ') "
       +"  AND (met.category_prop_4 = tgt.category_prop_4 OR "
       +"           met.category_prop_4 = ' ') "
       +"  AND (met.category_prop_5 = tgt.category_prop_5 OR "
       +"           met.category_prop_5 = ' ') "
       +"order by tgt.target_name, data.key_value, data.collection_timestamp";


    //
    // This is Query 8. This is the query to fetch data from the repository
    //                  It returns timestamp and average value in repository
    //                  between timestamps.
    //                  For this query:
    //                    o Input arguments: target_name, target_type, metric_name,
    //                      metric_column, and low and high timestamps.
    //                    o Return: timestamps and data from mgmt_metrics_1hour.
    //
    public static final String get1HourRepositoryData  =
        "select data.rollup_timestamp, data.value_average from "
       +"mgmt_targets tgt, mgmt_metrics met, "
       +"mgmt_metrics_1hour data "
       +"where tgt.target_name = ? and tgt.target_type = ? "
       +"and tgt.target_type = met.target_type "
       +"and met.metric_name = ? "
       +"and met.metric_column = ? "
       +"and met.metric_guid = data.metric_guid "
       +"and tgt.target_guid = data.target_guid "
       +"and data.rollup_timestamp >= ? "
       +"and data.rollup_timestamp <= ?  "
       +" AND met.type_meta_ver = tgt.type_meta_ver "
       +"  AND (met.category_prop_1 = tgt.category_prop_1 OR "
       +"          met.category_prop_1 = ' ') "
       +"  AND (met.category_prop_2 = tgt.category_prop_2 OR "
       +"           met.category_prop_2 = ' ') "
       +"  AND (met.category_prop_3 = tgt.category_prop_3 OR "
       +"           met.category_prop_3 = ' ') "
       +"  AND (met.category_prop_4 = tgt.category_prop_4 OR "
       +"           met.category_prop_4 = ' ') "
       +"  AND (met.category_prop_5 = tgt.category_prop_5 OR "
       +"           met.category_prop_5 = ' ') "
       +"order by tgt.target_name, data.key_value, data.rollup_timestamp";


    //
    // This is Query 8. This is the query to fetch data from the repository
    //                  It returns timestamp and average value in repository
    //                  between timestamps.
    //                  For this query:
    //                    o Input arguments: target_name, target_type, metric_name,
    //                      metric_column, and low and high timestamps.
    //                    o Return: timestamps and data from mgmt_metrics_1day.
    //
    public static final String get1DayRepositoryData =
        "select data.rollup_timestamp, data.value_average from "
       +"mgmt_targets tgt, mgmt_metrics met, "
       +"mgmt_metrics_1day data "
       +"where tgt.target_name = ? and tgt.target_type = ? "
       +"and tgt.target_type = met.target_type "
       +"and met.metric_name = ? "
       +"and met.metric_column = ? "
       +"and met.metric_guid = data.metric_guid "
       +"and tgt.target_guid = data.target_guid "
       +"and data.rollup_timestamp >= ? "
       +"and data.rollup_timestamp <= ?  "
       +" AND met.type_meta_ver = tgt.type_meta_ver "
       +"  AND (met.category_prop_1 = tgt.category_prop_1 OR "
       +"          met.category_prop_1 = ' ') "
       +"  AND (met.category_prop_2 = tgt.category_prop_2 OR "
       +"           met.category_prop_2 = ' ') "
       +"  AND (met.category_prop_3 = tgt.category_prop_3 OR "
       +"           met.category_prop_3 = ' ') "
       +"  AND (met.category_prop_4 = tgt.category_prop_4 OR "
       +"           met.category_prop_4 = ' ') "
       +"  AND (met.category_prop_5 = tgt.category_prop_5 OR "
       +"           met.category_prop_5 = ' ') "
       +"order by tgt.target_name, data.key_value, data.rollup_timestamp";

    //
    // ADDM query - finds the ADDM tasks started after the given time whose
    //              END_TIME lies between the start and end times and which
    //              belong to the given instance and database id.
    //
    public static final String getAddmRuns =
         "SELECT /*+ NO_MERGE(t) USE_NL(t) USE_NL(p) ORDERED */ "
       +"       t.task_id, "
       +"       to_timestamp(p.parameter_value, 'MM-DD-YYYY HH24:MI:SS') "
       +"FROM   (SELECT task_id "
       +"         FROM   dba_advisor_tasks "
       +"        WHERE  advisor_id = 1 "
       +"       AND execution_start>= ? "
       +"      ) t, "
       +"       dba_advisor_parameters_proj p, "
       +"       dba_advisor_parameters_proj p1, "
       +"       dba_advisor_parameters_proj p2 "
       +"WHERE  p.task_id = t.task_id "
       +"  AND  p.parameter_name = 'END_TIME' "
       +"  AND  to_timestamp(decode(p.parameter_value, 'UNUSED', null, "
       +"              p.parameter_value), 'MM-DD-YYYY HH24:MI:SS') "
       +"              >= ? "
       +"  AND  to_timestamp(decode(p.parameter_value, 'UNUSED', null, "
       +"              p.parameter_value), 'MM-DD-YYYY HH24:MI:SS') "
       +"              <= ? "
       +"  AND  p1.task_id = t.task_id "
       +"  AND  p1.parameter_name = 'INSTANCE' "
       +"  AND  p1.parameter_value = to_char(?) "
       +"  AND  p2.task_id = t.task_id "
       +"  AND  p2.parameter_name = 'DB_ID' "
       +"  AND  p2.parameter_value = to_char(?)";


    //
    // ADDM query for 11g RAC - finds the automatic database-wide ADDM tasks
    //               within the snapshots between start & end times.
    //

    public static final String getAddmRuns11Rac = 
          "WITH snaps as (SELECT MIN(snap_id) as bid, MAX(snap_id) as eid "
                        +"FROM   DBA_HIST_SNAPSHOT "
                        +"WHERE  dbid = ? " // ** DATABASE ID PASSED BY CALLER
                        +"  AND  end_interval_time >= ? " //** ANALYSIS START PASSED BY CALLER
                        +"  AND  end_interval_time <= ? ) " //** ANALYSIS END PASSED BY CALLER
        
                        +"SELECT t.task_id, t.end_time as end_time "
                        +  "FROM   DBA_ADDM_TASKS t, snaps s "
                        +  "WHERE  t.dbid = ?"//** DATABASE ID (again) PASSED BY CALLER
                        +"  AND  t.begin_snap_id >= s.bid - 1"
                        +"  AND  t.begin_snap_id <  s.eid" 
                        +"  AND  t.how_created = 'AUTO'" 
                        +"  AND  t.requested_analysis = 'DATABASE'";
        /* Logic: first get all the AUTO tasks in current window from SYS Schema
           table DBA_ADDM_TASKS that are based on this database
        */
    
    

    //
    // ADDM query for 11g SI - the following query checks for the existence of ADDM runs
    //               between start & end times with regard to the SI
    //               instance being a member of the task
    //

    public static final String getAddmRuns11 =   
            "WITH snaps as (SELECT MIN(snap_id) as bid, MAX(snap_id) as eid"
                        +  "  FROM   DBA_HIST_SNAPSHOT"
                        +  "  WHERE  dbid = ?"//** DATABASE ID PASSED BY CALLER
                        +"    AND  end_interval_time >= ?"//** ANALYSIS START PASSED BY CALLER
                        +"    AND  end_interval_time <= ? )"//** ANALYSIS END PASSED BY CALLER
                        +" SELECT t.task_id, t.end_time as end_time"
                        +" FROM   DBA_ADDM_TASKS t, snaps s, DBA_ADDM_INSTANCES i"
                        +" WHERE  t.dbid = ?"//** DATABASE ID (again)PASSED BY CALLER
                        +"   AND  t.begin_snap_id >= s.bid - 1"
                        +"   AND  t.begin_snap_id <  s.eid"
                        +"   AND  t.how_created = 'AUTO'"
                        +"   AND  t.requested_analysis = 'INSTANCE'"
                        +"   AND  t.task_id = i.task_id"
                        +"   AND  i.instance_number = ?"; // ** instance number passed by caller
    /* This is the logic : take all AUTO tasks from SYS tables based on db being considered
       and which have actual analysis time between passed in time window
       then get the detail for the instance selected from DBA_ADDM_INSTANCES 
       and pick task IDs that are one and the same
    */

    //
    // This will fetch the log_mode and flashback_on columns from
    // the mgmt$ha_info view.
    //
    public static final String getLogModeAndFlashback =
      "select log_mode, flashback_on from MGMT$HA_INFO where target_guid = ?";

    //
    // This will fetch the log_mode and flashback_on columns from
    // the v$database view.
    //
    public static final String getLogModeAndFlashbackFromTarget =
      "select log_mode, flashback_on from v$database";
    
    //
    // Returns list of RAC instances for a rac_database
    // Pass in a member target name and target type
    // to get the complete list.
    //
    public static final String getRacInstanceList =
     "SELECT member_target_name FROM mgmt_target_memberships WHERE "
    +"composite_target_guid =  (SELECT composite_target_guid "
    +"FROM mgmt_target_memberships WHERE  composite_target_type = 'rac_database' "
    +"AND member_target_name = ? AND  member_target_type = ?) order by member_target_name";

   //
   // Returns the instance interconnect for this instance and the
   // cluster name and interconnect IP. The instance is as tracked by the ECM 
   // snapshot. The entity used for this is MGMT_HA_RAC_INTR_CONN
   //
   public static final String getRacInstInterConn =
     "SELECT t2.property_value, cluster_name, ic_ip "                                       +
     "FROM ( SELECT member_target_guid , property_value cluster_name, ic_ip "              +
     "FROM mgmt_target_memberships a, mgmt_target_properties b, mgmt_ha_rac_intr_conn c, "+
     "mgmt$ecm_current_snapshots d "                                                        +
     "WHERE member_target_type=? AND member_target_name=? AND "                             +
     "composite_target_type='rac_database' "                                                +
     "AND composite_target_guid = b.target_guid AND property_name = 'ClusterName' "         +
     "AND member_target_type = d.target_type AND member_target_name = d.target_name "       +
     "and snapshot_type = 'ha_rac_intrconn' AND d.ecm_snapshot_id = c.ecm_snapshot_id) t1, "+
     "mgmt_target_properties t2 "                                                           +
     "WHERE t1.member_target_guid = t2.target_guid AND t2.property_name='DBName'";

   //
   // Returns the highest severity code of the metrics for this instance for a RAC instance passed in
   // The interconnect_rate and if_type metric's severities are collected and 
   // the highest of this is returned
   // For Exadata instances, this is instance target_type, target_name
   //
   public static final String getRacInstIntrconnSeverity = 
     "SELECT NVL(MAX(sev.severity_code),0) severity_code, count(*) FROM mgmt_metric_thresholds thr, " +
     "mgmt_current_severity sev, "+
     "( select t.target_guid, m.metric_guid " +
     " from mgmt_metrics m, mgmt_targets t"+ 
     " where (m.metric_name, m.metric_column) in"+
     " ("+
     " ('ha_rac_intrconn_traffic', 'interconnect_rate'),"+
     " ('ha_rac_intrconn_type', 'if_type')"+
     " )"+
     " AND m.type_meta_ver = t.type_meta_ver"+
     " AND t.target_type = ?"+
     " AND t.target_name = ?"+
     " AND (m.category_prop_1 = t.category_prop_1 OR"+
     "  m.category_prop_1 = ' ')"+
     " AND (m.category_prop_2 = t.category_prop_2 OR"+
     "  m.category_prop_2 = ' ')"+
     " AND (m.category_prop_3 = t.category_prop_3 OR"+
     "  m.category_prop_3 = ' ')"+
     " AND (m.category_prop_4 = t.category_prop_4 OR"+
     "  m.category_prop_4 = ' ')"+
     " AND (m.category_prop_5 = t.category_prop_5 OR"+
     "  m.category_prop_5 = ' ')"+
     " ) t1 " +
     "where thr.target_guid = sev.target_guid AND thr.metric_guid = sev.metric_guid "+
     "AND thr.metric_guid = t1.metric_guid AND thr.target_guid = t1.target_guid";

   //
   // Check to see if the OS Load stats can be queried w/o error
   //
   static final String testLoad =
     "select * from v$osstat where stat_name = 'LOAD'";

   //
   // Checks whether the current user may read /xdbconfig.xml
   //
   public static final String xdbConfigReadPermission = 
      "SELECT DBMS_XDB.CheckPrivileges( '/xdbconfig.xml', "+
      "XMLType( '<privilege xmlns=\"http://xmlns.oracle.com/xdb/acl.xsd\" "+
      "xmlns:dav=\"DAV:\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" "+
      "xsi:schemaLocation=\"http://xmlns.oracle.com/xdb/acl.xsd http://xmlns.oracle.com/xdb/acl.xsd\"> "+
      "<read-properties/><read-contents/></privilege>') ) FROM DUAL";

   //
   // This queries to see if the LBACSYS schema exists for using in the OLS home
   // page
   //
   public static final String checkForOLS =
      "SELECT USERNAME FROM DBA_USERS WHERE USERNAME='LBACSYS'";

   //
   // Records a feature usage entry through dbsnmp.mgmt_update_db_feature_log
   //
   public static final String updateLog =
      "begin dbsnmp.mgmt_update_db_feature_log(?); end; ";

}
