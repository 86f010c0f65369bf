/*
 * Holds the SQL text and the one-based bind and column positions that the alert log pages use
 * against the repository tables. The metric and column name constants are joined into the query
 * strings when the class loads, so a renamed column only needs changing here. The four public
 * builders differ in two ways: whether a time window bound at :3 is added, and whether severities
 * are outer-joined (all entries) or inner-joined (open entries only). Callers must bind values and
 * read columns at exactly the PARAM_* and COLUMN_* positions given, because those numbers are tied
 * to the :N placeholders and SELECT lists below.
 */
package oracle.sysman.db.uix.log;

public class AlertLogMntrSql
{
  // the metric names for the Target Metric Catalog
  public static final String METRIC_NAME_ALERT_LOG          = "alertLog";
  /**
   * Together with METRIC_NAME_ALERT_LOG these make up the four metrics whose rows the entry
   * queries read.
   */
  public static final String METRIC_NAME_ADR_ALERT_LOG_INCIDENT_ERROR  = "adrAlertLogIncidentError";

  public static final String METRIC_NAME_ADR_ALERT_LOG_OPERATIONAL_ERROR  = "adrAlertLogOperationalError";
  public static final String METRIC_NAME_ADR_ALERT_LOG_DATA_FAILURE       = "adrAlertLogDataFailure";

  // Generic error stack column of the alertLog metric
  public static final String COLUMN_NAME_ALERT_LOG_ENTRY    = "genericErrStack";

  // Further metric columns of the alertLog metric
  public static final String COLUMN_NAME_ALERT_LOG_ARCHIVEHUNG    = "archiveHungErrStack";
  /**
   * The archive hung, block corrupt and media failure values match the ADR operational column
   * values, and the session terminate value matches the ADR incident column. The queries keep them
   * apart by always pairing a column with its metric name.
   */
  public static final String COLUMN_NAME_ALERT_LOG_BLOCKCORRUPT   = "blockCorruptErrStack";
  public static final String COLUMN_NAME_ALERT_LOG_SESSTERMINATE  = "sessTerminateErrStack";
  public static final String COLUMN_NAME_ALERT_LOG_MEDIAFAILURE   = "mediaFailureErrStack";

  // Metric columns of the adrAlertLogIncidentError metric
  public static final String COLUMN_NAME_ADR_ALERT_LOG_GENERICINCIDENT    = "genericIncidentErrStack";
  public static final String COLUMN_NAME_ADR_ALERT_LOG_GENERICINTERNAL    = "genericInternalErrStack";
  public static final String COLUMN_NAME_ADR_ALERT_LOG_SESSTERMINATE      = "sessTerminateErrStack";
  public static final String COLUMN_NAME_ADR_ALERT_LOG_INTERNALSQL        = "internalSqlErrStack";
  public static final String COLUMN_NAME_ADR_ALERT_LOG_ACCESSVIOLATION    = "accessViolationErrStack";
  public static final String COLUMN_NAME_ADR_ALERT_LOG_REDOLOGCORRUPT     = "redoLogCorruptErrStack";
  public static final String COLUMN_NAME_ADR_ALERT_LOG_FILEACCESS         = "fileAccessErrStack";
  public static final String COLUMN_NAME_ADR_ALERT_LOG_INCONSISTENTDBSTATE= "inconsistentDbStateErrStack";
  public static final String COLUMN_NAME_ADR_ALERT_LOG_ORABLOCKCORRUPT    = "oraBlockCorruptErrStack";
  public static final String COLUMN_NAME_ADR_ALERT_LOG_DEADLOCK           = "deadlockErrStack";
  public static final String COLUMN_NAME_ADR_ALERT_LOG_OUTOFMEMORY        = "outOfMemoryErrStack";
  public static final String COLUMN_NAME_ADR_ALERT_LOG_CLUSTER            = "clusterErrStack";

  // Metric columns of the adrAlertLogOperationalError and adrAlertLogDataFailure metrics
  public static final String COLUMN_NAME_ADR_ALERT_LOG_GENERICOPERATIONAL = "genericOperationalErrStack";
  public static final String COLUMN_NAME_ADR_ALERT_LOG_ARCHIVEHUNG        = "archiveHungErrStack";
  public static final String COLUMN_NAME_ADR_ALERT_LOG_BLOCKCORRUPT       = "blockCorruptErrStack";
  public static final String COLUMN_NAME_ADR_ALERT_LOG_MEDIAFAILURE       = "mediaFailureErrStack";
  public static final String COLUMN_NAME_ADR_ALERT_LOG_DATAFAILURE        = "dataFailureErrStack";

  /**
   * Appears in every metric's IN list except the data failure one. The entry queries use DECODE to
   * split these rows from the error stack rows, then fold them back onto the same entry as its
   * trace file name.
   */
  public static final String COLUMN_NAME_TRACE_FILE = "traceFileName";
  
  /**
   * Splits a history key_value into its timestamp part, before the first "/", and its line part,
   * after it. For "ts/42", SUBSTR up to INSTR-1 gives "ts" and the remainder gives "42". If a key
   * has no "/", INSTR returns 0: the timestamp part becomes SUBSTR(k,1,-1), which is null, and the
   * line part becomes the whole key.
   */
  public static final String KEY_COLUMN_SEPARATOR = "/";

  // Define parameters used for View Alert Log for a specific target alertLogEntries
  public static final int PARAM_TARGETNAME                        = 1;
  /**
   * :1 and :2 are bound in every entry query. :3 exists only in the recent queries. There it is
   * subtracted from a date, so a numeric value counts days: 7 keeps the rows collected in the last
   * seven days.
   */
  public static final int PARAM_TARGETTYPE                        = 2;
  public static final int PARAM_INTERVAL                          = 3;

  // Defines column index for alert entries retrieved by the alert log entries query
  public static final int COLUMN_TIMESTAMP                        = 1;
  public static final int COLUMN_LINE                             = 2;
  public static final int COLUMN_METRIC_NAME                      = 3;
  public static final int COLUMN_METRIC_COLUMN                    = 4;
  public static final int COLUMN_ERROR_STACK                      = 5;
  public static final int COLUMN_TRACE_FILE                       = 6;
  public static final int COLUMN_SEVERITY                         = 7;
  public static final int COLUMN_COLLECTION_TIMESTAMP             = 8;
  public static final int COLUMN_TRIGGER_TIMESTAMP                = 9;
  public static final int COLUMN_KEY_VALUE                        = 10;

  // Define columns retrieved from getCriticalCondition query
  public static final int COLUMN_CRITICAL_OPERATOR                = 1;
  public static final int COLUMN_CRITICAL_THRESHOLD               = 2;
  public static final int COLUMN_WARNING_OPERATOR                 = 3;
  public static final int COLUMN_WARNING_THRESHOLD                = 4;

  /**
   * Reads threshold operators and values for the target bound at :1 and :2. It takes either the
   * alertLog metric restricted to its generic error stack column, or any column of the ADR
   * incident metric, so the result can hold more than one row. A metric row applies when its
   * type_meta_ver equals the target's and each category_prop equals the target's or is a single
   * space. A single space acts as a wildcard here and in every query below.
   */
  public static final String getCriticalCondition =
    "SELECT mt.critical_operator, " +
           "mt.critical_threshold, " +
           "mt.warning_operator, " +
           "mt.warning_threshold " +
    "FROM mgmt_targets t, " +
         "mgmt_metric_thresholds mt, " +
         "mgmt_metrics m " +
    "WHERE t.target_name = :1 " +
      "AND t.target_type = :2 " +
      "AND t.target_guid = mt.target_guid " +
      "AND mt.metric_guid = m.metric_guid " +
      "AND ((m.metric_name= '" + METRIC_NAME_ALERT_LOG + "' " +
            "AND m.metric_column = '" + COLUMN_NAME_ALERT_LOG_ENTRY + "') OR m.metric_name= '" + METRIC_NAME_ADR_ALERT_LOG_INCIDENT_ERROR+ "') " +
      " AND m.type_meta_ver = t.type_meta_ver " +
      "  AND (m.category_prop_1 = t.category_prop_1 OR " +
      "          m.category_prop_1 = ' ') " +
      "  AND (m.category_prop_2 = t.category_prop_2 OR " +
      "           m.category_prop_2 = ' ') " +
      "  AND (m.category_prop_3 = t.category_prop_3 OR " +
      "           m.category_prop_3 = ' ') " +
      "  AND (m.category_prop_4 = t.category_prop_4 OR " +
      "           m.category_prop_4 = ' ') " +
      "  AND (m.category_prop_5 = t.category_prop_5 OR " +
      "           m.category_prop_5 = ' ')";

  // Define columns retrieved from getTargetProperties query
  public static final int COLUMN_EXTTARGETNAME   = 1;
  public static final int COLUMN_EXTTARGETTYPE   = 2;
  public static final int COLUMN_EMDURL          = 3;

  /**
   * Returns the target's display name, type display name and emd_url, read at
   * COLUMN_EXTTARGETNAME, COLUMN_EXTTARGETTYPE and COLUMN_EMDURL. Binds :1 to the target name and
   * :2 to the target type.
   */
  public static final String getTargetProperties =
    "SELECT display_name, " +
           "type_display_name, " +
           "emd_url " +
    "FROM mgmt_targets " +
    "WHERE target_name = :1 AND target_type = :2";

  // Define parameters used for Clear operation
  public static final int PARAM_CLEAR_TARGETNAME                  = 1;
  /**
   * Positions :1 to :8 of the clearGenericAlertLogEntry call, in the order the call's argument
   * list expects.
   */
  public static final int PARAM_CLEAR_TARGETTYPE                  = 2;
  public static final int PARAM_CLEAR_METRICNAME                  = 3;
  public static final int PARAM_CLEAR_METRICCOLUMN                = 4;
  public static final int PARAM_CLEAR_KEYVALUE                    = 5;
  public static final int PARAM_CLEAR_SEVERITY_TYPE               = 6;
  public static final int PARAM_CLEAR_ANNOTATION                  = 7;
  public static final int PARAM_CLEAR_MESSAGE                     = 8;

  /**
   * Builds the query behind both getAll and getRecent. The timeCondition text is spliced into the
   * inner WHERE just before GROUP BY. It must be empty or begin with "AND" and end with a space,
   * otherwise the SQL runs into GROUP BY and fails to parse. It may use the aliases t, m and d.
   */
  private static String getAlertLogEntries(String timeCondition)
  {
    StringBuilder query = new StringBuilder();

    // The inner select groups history rows by key_value, target and collection time, so an entry's
    // error stack row and its trace file row collapse into one row. DECODE nulls the trace row in
    // the error columns and nulls the other rows in traceFileName, then MAX keeps the non-null
    // value. For example, a genericErrStack row with stack S and a traceFileName row with file F
    // become one row with column genericErrStack, errStack S and traceFileName F. The (+) marks
    // outer-join mgmt_current_severity on all four keys, so entries with no severity row still
    // appear. Rows sort newest timestamp first, then by numeric line, highest first.
    query.append("SELECT emd_database.extract_alertLog_timestamp(data.key_value), data.line, data.metric_name, data.metric_column, data.errStack, data.traceFileName, " +
                        "NVL(errs.severity_code, 15), TO_CHAR(data.collection_timestamp, 'DD-MON-YYYY HH24:MI:SS'), errs.collection_timestamp, data.key_value " +
          "FROM (SELECT d.key_value, d.target_guid, d.collection_timestamp, " +
                        "MAX(DECODE(m.metric_column, 'traceFileName', null, m.metric_name)) metric_name, " +
                        "MAX(DECODE(m.metric_column, 'traceFileName', null, m.metric_column)) metric_column, " +
                        "MAX(DECODE(m.metric_column, 'traceFileName', null, m.metric_guid)) metric_guid, " +
                        "MAX(DECODE(m.metric_column, 'traceFileName', null, d.string_value)) errStack, " +
                        "MAX(DECODE(m.metric_column, 'traceFileName', d.string_value, null)) traceFileName, " +
                        "SUBSTR(d.key_value, 1, INSTR(d.key_value, '" + KEY_COLUMN_SEPARATOR + "') - 1) timestamp, " +
                        "SUBSTR(d.key_value, INSTR(d.key_value, '" + KEY_COLUMN_SEPARATOR + "') + 1) line " +
                 "FROM mgmt_targets t, " +
                      "mgmt_metrics m, " +
                      "mgmt_string_metric_history d " +
                 "WHERE t.target_name = :1 " +
                   "AND t.target_type = :2 " +
                   "AND m.target_type = t.target_type " +
                   "AND ((m.metric_name = '" + METRIC_NAME_ALERT_LOG + "' " +
                          "AND m.metric_column IN ('" + COLUMN_NAME_ALERT_LOG_ENTRY + "', " +
                                                   "'" + COLUMN_NAME_ALERT_LOG_ARCHIVEHUNG + "', " +
                                                   "'" + COLUMN_NAME_ALERT_LOG_BLOCKCORRUPT + "', " +
                                                   "'" + COLUMN_NAME_ALERT_LOG_SESSTERMINATE + "', " +
                                                   "'" + COLUMN_NAME_ALERT_LOG_MEDIAFAILURE + "', " +
                                                   "'" + COLUMN_NAME_TRACE_FILE + "')) " +
                  "OR (m.metric_name = '" + METRIC_NAME_ADR_ALERT_LOG_INCIDENT_ERROR + "' " +
                      "AND m.metric_column IN ('" + COLUMN_NAME_ADR_ALERT_LOG_GENERICINCIDENT + "', " +
                                               "'" + COLUMN_NAME_ADR_ALERT_LOG_GENERICINTERNAL + "', " +
                                               "'" + COLUMN_NAME_ADR_ALERT_LOG_SESSTERMINATE + "', " +
                                               "'" + COLUMN_NAME_ADR_ALERT_LOG_INTERNALSQL + "', " +
                                               "'" + COLUMN_NAME_ADR_ALERT_LOG_ACCESSVIOLATION + "', " +
                                               "'" + COLUMN_NAME_ADR_ALERT_LOG_REDOLOGCORRUPT + "', " +
                                               "'" + COLUMN_NAME_ADR_ALERT_LOG_FILEACCESS + "', " +
                                               "'" + COLUMN_NAME_ADR_ALERT_LOG_INCONSISTENTDBSTATE + "', " +
                                               "'" + COLUMN_NAME_ADR_ALERT_LOG_ORABLOCKCORRUPT + "', " +
                                               "'" + COLUMN_NAME_ADR_ALERT_LOG_DEADLOCK + "', " +
                                               "'" + COLUMN_NAME_ADR_ALERT_LOG_OUTOFMEMORY + "', " +
                                               "'" + COLUMN_NAME_ADR_ALERT_LOG_CLUSTER + "', " +
                                               "'" + COLUMN_NAME_TRACE_FILE + "')) " +
                  "OR (m.metric_name = '" + METRIC_NAME_ADR_ALERT_LOG_OPERATIONAL_ERROR + "' " +
                      "AND m.metric_column IN ('" + COLUMN_NAME_ADR_ALERT_LOG_GENERICOPERATIONAL + "', " +
                                               "'" + COLUMN_NAME_ADR_ALERT_LOG_ARCHIVEHUNG + "', " +
                                               "'" + COLUMN_NAME_ADR_ALERT_LOG_BLOCKCORRUPT + "', " +
                                               "'" + COLUMN_NAME_ADR_ALERT_LOG_MEDIAFAILURE + "', " +
                                               "'" + COLUMN_NAME_TRACE_FILE + "')) " +
                  "OR (m.metric_name = '" + METRIC_NAME_ADR_ALERT_LOG_DATA_FAILURE + "' " +
                      "AND m.metric_column = '" + COLUMN_NAME_ADR_ALERT_LOG_DATAFAILURE + "')) " +
                   "AND m.type_meta_ver = t.type_meta_ver " +
                     "AND (m.category_prop_1 = t.category_prop_1 OR m.category_prop_1 = ' ') " +
                     "AND (m.category_prop_2 = t.category_prop_2 OR m.category_prop_2 = ' ') " +
                     "AND (m.category_prop_3 = t.category_prop_3 OR m.category_prop_3 = ' ') " +
                     "AND (m.category_prop_4 = t.category_prop_4 OR m.category_prop_4 = ' ') " +
                     "AND (m.category_prop_5 = t.category_prop_5 OR m.category_prop_5 = ' ') " +
                   "AND d.target_guid = t.target_guid " +
                   "AND d.metric_guid = m.metric_guid " +
                   timeCondition +
                 "GROUP BY d.key_value, d.target_guid, d.collection_timestamp) data, " +
               "mgmt_current_severity errs " +
          "WHERE errs.target_guid(+) = data.target_guid " +
            "AND errs.metric_guid(+) = data.metric_guid " +
            "AND errs.collection_timestamp(+) = data.collection_timestamp " +
            "AND errs.key_value(+) = data.key_value " +
          "ORDER BY emd_database.extract_alertLog_timestamp(data.key_value) DESC, " +
                   "TO_NUMBER(data.line) DESC");

    return query.toString();
  }

  /**
   * Same inner select as getAlertLogEntries. The join to mgmt_current_severity is a plain join,
   * though, so an entry is returned only if a severity row has the same target, metric, collection
   * time and key. The sort reads errs.key_value, which the join makes equal to data.key_value.
   */
  private static String getOpenAlertLogEntries(String timeCondition)
  {
    StringBuilder query = new StringBuilder();

    query.append("SELECT emd_database.extract_alertLog_timestamp(data.key_value), data.line, data.metric_name, data.metric_column, data.errStack, data.traceFileName, " +
                        "NVL(errs.severity_code, 15), TO_CHAR(data.collection_timestamp, 'DD-MON-YYYY HH24:MI:SS'), errs.collection_timestamp, data.key_value " +
          "FROM (SELECT d.key_value, d.target_guid, d.collection_timestamp, " +
                        "MAX(DECODE(m.metric_column, 'traceFileName', null, m.metric_name)) metric_name, " +
                        "MAX(DECODE(m.metric_column, 'traceFileName', null, m.metric_column)) metric_column, " +
                        "MAX(DECODE(m.metric_column, 'traceFileName', null, m.metric_guid)) metric_guid, " +
                        "MAX(DECODE(m.metric_column, 'traceFileName', null, d.string_value)) errStack, " +
                        "MAX(DECODE(m.metric_column, 'traceFileName', d.string_value, null)) traceFileName, " +
                        "SUBSTR(d.key_value, 1, INSTR(d.key_value, '" + KEY_COLUMN_SEPARATOR + "') - 1) timestamp, " +
                        "SUBSTR(d.key_value, INSTR(d.key_value, '" + KEY_COLUMN_SEPARATOR + "') + 1) line " +
                 "FROM mgmt_targets t, " +
                      "mgmt_metrics m, " +
                      "mgmt_string_metric_history d " +
                 "WHERE t.target_name = :1 " +
                   "AND t.target_type = :2 " +
                   "AND m.target_type = t.target_type " +
                   "AND ((m.metric_name = '" + METRIC_NAME_ALERT_LOG + "' " +
                          "AND m.metric_column IN ('" + COLUMN_NAME_ALERT_LOG_ENTRY + "', " +
                                                   "'" + COLUMN_NAME_ALERT_LOG_ARCHIVEHUNG + "', " +
                                                   "'" + COLUMN_NAME_ALERT_LOG_BLOCKCORRUPT + "', " +
                                                   "'" + COLUMN_NAME_ALERT_LOG_SESSTERMINATE + "', " +
                                                   "'" + COLUMN_NAME_ALERT_LOG_MEDIAFAILURE + "', " +
                                                   "'" + COLUMN_NAME_TRACE_FILE + "')) " +
                  "OR (m.metric_name = '" + METRIC_NAME_ADR_ALERT_LOG_INCIDENT_ERROR + "' " +
                      "AND m.metric_column IN ('" + COLUMN_NAME_ADR_ALERT_LOG_GENERICINCIDENT + "', " +
                                               "'" + COLUMN_NAME_ADR_ALERT_LOG_GENERICINTERNAL + "', " +
                                               "'" + COLUMN_NAME_ADR_ALERT_LOG_SESSTERMINATE + "', " +
                                               "'" + COLUMN_NAME_ADR_ALERT_LOG_INTERNALSQL + "', " +
                                               "'" + COLUMN_NAME_ADR_ALERT_LOG_ACCESSVIOLATION + "', " +
                                               "'" + COLUMN_NAME_ADR_ALERT_LOG_REDOLOGCORRUPT + "', " +
                                               "'" + COLUMN_NAME_ADR_ALERT_LOG_FILEACCESS + "', " +
                                               "'" + COLUMN_NAME_ADR_ALERT_LOG_INCONSISTENTDBSTATE + "', " +
                                               "'" + COLUMN_NAME_ADR_ALERT_LOG_ORABLOCKCORRUPT + "', " +
                                               "'" + COLUMN_NAME_ADR_ALERT_LOG_DEADLOCK + "', " +
                                               "'" + COLUMN_NAME_ADR_ALERT_LOG_OUTOFMEMORY + "', " +
                                               "'" + COLUMN_NAME_ADR_ALERT_LOG_CLUSTER + "', " +
                                               "'" + COLUMN_NAME_TRACE_FILE + "')) " +
                  "OR (m.metric_name = '" + METRIC_NAME_ADR_ALERT_LOG_OPERATIONAL_ERROR + "' " +
                      "AND m.metric_column IN ('" + COLUMN_NAME_ADR_ALERT_LOG_GENERICOPERATIONAL + "', " +
                                               "'" + COLUMN_NAME_ADR_ALERT_LOG_ARCHIVEHUNG + "', " +
                                               "'" + COLUMN_NAME_ADR_ALERT_LOG_BLOCKCORRUPT + "', " +
                                               "'" + COLUMN_NAME_ADR_ALERT_LOG_MEDIAFAILURE + "', " +
                                               "'" + COLUMN_NAME_TRACE_FILE + "')) " +
                  "OR (m.metric_name = '" + METRIC_NAME_ADR_ALERT_LOG_DATA_FAILURE + "' " +
                      "AND m.metric_column = '" + COLUMN_NAME_ADR_ALERT_LOG_DATAFAILURE + "')) " +
                   "AND m.type_meta_ver = t.type_meta_ver " +
                     "AND (m.category_prop_1 = t.category_prop_1 OR m.category_prop_1 = ' ') " +
                     "AND (m.category_prop_2 = t.category_prop_2 OR m.category_prop_2 = ' ') " +
                     "AND (m.category_prop_3 = t.category_prop_3 OR m.category_prop_3 = ' ') " +
                     "AND (m.category_prop_4 = t.category_prop_4 OR m.category_prop_4 = ' ') " +
                     "AND (m.category_prop_5 = t.category_prop_5 OR m.category_prop_5 = ' ') " +
                   "AND d.target_guid = t.target_guid " +
                   "AND d.metric_guid = m.metric_guid " +
                   timeCondition +
                 "GROUP BY d.key_value, d.target_guid, d.collection_timestamp) data, " +
               "mgmt_current_severity errs " +
          "WHERE errs.target_guid = data.target_guid " +
            "AND errs.metric_guid = data.metric_guid " +
            "AND errs.collection_timestamp = data.collection_timestamp " +
            "AND errs.key_value = data.key_value " +
          "ORDER BY emd_database.extract_alertLog_timestamp(errs.key_value) DESC, " +
                   "TO_NUMBER(data.line) DESC");

    return query.toString();
  }

  /**
   * No time predicate, so only :1 and :2 are bound and every stored entry of the listed metrics is
   * returned.
   */
  public static String getAllAlertLogEntries()
  {
    return(getAlertLogEntries(""));
  }

  /**
   * Open-only counterpart of getAllAlertLogEntries, also bound at :1 and :2 only.
   */
  public static String getAllOpenAlertLogEntries()
  {
    return(getOpenAlertLogEntries(""));
  }

  /**
   * Keeps rows collected after the current time minus :3. SYSDATE is passed to emd_database.to_tz
   * along with the database's hour offset in minutes and the target's timezone_delta. An offset of
   * TZH '+05' becomes 300, and '-08' becomes -480. The trailing space keeps the fragment apart
   * from the GROUP BY that follows.
   */
  public static String getRecentAlertLogEntries()
  {
    String timeCondition = "AND d.collection_timestamp > emd_database.to_tz(SYSDATE, " +
                             "TO_NUMBER(TO_CHAR(SYSTIMESTAMP, 'TZH')) * 60, " +
                             "t.timezone_delta) - :3 ";

    return(getAlertLogEntries(timeCondition));    
  }

  /**
   * Same time window as getRecentAlertLogEntries, applied to the open-only query. :3 must be bound
   * as well as :1 and :2.
   */
  public static String getRecentOpenAlertLogEntries()
  {
    String timeCondition = "AND d.collection_timestamp > emd_database.to_tz(SYSDATE, " +
                             "TO_NUMBER(TO_CHAR(SYSTIMESTAMP, 'TZH')) * 60, " +
                             "t.timezone_delta) - :3 ";

    return(getOpenAlertLogEntries(timeCondition));    
  }

  /**
   * Eight placeholders, bound at the PARAM_CLEAR_* positions: target name and type, metric name
   * and column, key value, severity type, annotation and message.
   */
  public static final String clearGenericAlertLogEntry =
    "CALL emd_schema.add_severity_clear(:1, :2, :3, :4, :5, :6, :7, :8)";

  // Define parameters used for Purge operation
  public static final int PARAM_PURGE_KEYVALUE                    = 1;
  /**
   * Positions in removeGenericAlertLogEntry. :2 is parsed with the same 'DD-MON-YYYY HH24:MI:SS'
   * format that column 8 of the entry queries produces, so that text can be bound back unchanged.
   */
  public static final int PARAM_PURGE_COLLECTIONTIMESTAMP         = 2;
  public static final int PARAM_PURGE_TARGETNAME                  = 3;
  public static final int PARAM_PURGE_TARGETTYPE                  = 4;
  public static final int PARAM_PURGE_METRICNAME                  = 5;

  /**
   * Deletes history rows whose target, metric guid, key_value and collection time match. The
   * subquery resolves a guid for each metric row of the named metric, with no column filter. So
   * every column row of that metric stored under the same key and time is removed, such as an
   * error stack row and its traceFileName row. If no target or metric matches the binds, the
   * subquery is empty and nothing is deleted.
   */
  public static final String removeGenericAlertLogEntry =
    "DELETE FROM mgmt_string_metric_history h " +
    "WHERE (h.target_guid, h.metric_guid, h.key_value, h.collection_timestamp) IN " +
    "(SELECT t.target_guid, m.metric_guid, :1, " +
           "TO_DATE(:2, 'DD-MON-YYYY HH24:MI:SS') " +
    "FROM mgmt_targets t, " +
         "mgmt_metrics m " +
    "WHERE t.target_name = :3 " +
      "AND t.target_type = :4 " +
      "AND m.target_type = t.target_type " +
      "AND m.metric_name = :5 " +
      "AND m.type_meta_ver = t.type_meta_ver " +
      "AND (m.category_prop_1 = t.category_prop_1 OR m.category_prop_1 = ' ') " +
      "AND (m.category_prop_2 = t.category_prop_2 OR m.category_prop_2 = ' ') " +
      "AND (m.category_prop_3 = t.category_prop_3 OR m.category_prop_3 = ' ') " +
      "AND (m.category_prop_4 = t.category_prop_4 OR m.category_prop_4 = ' ') " +
      "AND (m.category_prop_5 = t.category_prop_5 OR m.category_prop_5 = ' '))";

}
