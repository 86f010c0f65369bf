/*
 * Gathers the names and values the alert log pages share: string keys for data fields and page
 * elements, pagination numbers, parsing and display formats, a byte limit, the table of selectable
 * time intervals, and keys for a begin and end date filter. The interface extends Constants and
 * holds no code. Classes that implement it, such as AlertLogTimeContextChoice, can use every name
 * here and in Constants without qualifying it.
 */
package oracle.sysman.db.uix.log;

import oracle.sysman.db.uix.Constants;

public interface AlertLogConstants extends Constants
{
  // Define keys which will be used as local identifiers for specific UI elements
  public static final String PAGE_HEADER_KEY                    = "header";
  public static final String HAS_ANY_ENTRY_KEY                  = "hasLogEntries";
  /**
   * String forms of the two booleans, so they compare equal to the text that Boolean.toString
   * produces.
   */
  public static final String HAS_NO_ENTRY_VALUE                 = "false";
  public static final String HAS_ENTRY_VALUE                    = "true";
  public static final String ALERT_LOG_ENTRY_KEY                = "alertLogEntry";
  public static final String ENTRY_LINE_NUMBER_KEY              = "lineNumber";
  public static final String ENTRY_LINE_ALERTTRIGGER_KEY        = "alertTrigger";
  public static final String ENTRY_LINE_CONTENT_KEY             = "lineContent";
  public static final String ENTRY_KEY                          = "row";
  public static final String TIMESTAMP_KEY                      = "timestamp";
  public static final String TIMESTAMP_DATE_KEY                 = "timestamp_date";
  public static final String METRICNAME_KEY                     = "metric_name";
  public static final String METRICCOLUMN_KEY                   = "metric_column";
  public static final String CATEGORY_KEY                       = "category";
  public static final String SEVERITY_CODE_KEY                  = "severityCode";
  public static final String HAS_TRACE_FILE_KEY                 = "hasTraceFile";
  public static final String TRACE_FILE_NAME_KEY                = "traceFileName";
  public static final String SEVERITY_KEY                       = "severityFlag";
  public static final String SEVERITY_VALUE_KEY                 = "severityValue";
  public static final String NOTE_KEY                           = "note";
  public static final String TIMECONTEXTS_KEY                   = "timeContexts";
  public static final String CURRENT_KEY                        = "current";
  public static final String TIMELABEL_KEY                      = "timeLabel";
  public static final String TIMEINTERVAL_KEY                   = "timeInterval";
  public static final String VIEWLOG_KEY                        = "viewLog";
  public static final String ALERT_LOG_DEST_KEY                 = "alertLogDest";
  public static final String ALERT_LOG_CONTENT_DEST_KEY         = "alertLogContentDest";
  public static final String ALERT_LOG_CONTENT_KEY              = "alertLogContent";
  public static final String ALERT_LOG_CONFIG_DEST_KEY          = "alertLogConfigDest";
  public static final String EDIT_METRIC_THRESHOLDS_DEST_KEY    = "editMetricThresholdsDest";
  public static final String LOG_CONTENT_KEY                    = "logContent";
  public static final String CONTENTDESC_KEY                    = "logContentDesc";
  public static final String CONTENTLINES_KEY                   = "logContentLines";
  public static final String RETURNURL_KEY                      = "returnURL";
  public static final String KEYVALUE_KEY                       = "key_value";
  public static final String COLLECTIONTIMESTAMP_KEY            = "collection_timestamp";
  public static final String TRIGGEREDTIMESTAMP_KEY             = "triggered_timestamp";
  public static final String TRIGGEREDTIMESTAMP_DATE_KEY        = "triggered_timestamp_date";
  public static final String ALERTLOG_CONFIG_RENDERED_KEY       = "alertLogConfigRendered";
  public static final String ALERTLOG_ENTRIES_HEADER_KEY        = "alertLogEntriesHeader";

  // static int for the alertlog pagination, for a start value and for the block size
  public static final Integer ALERT_ENTRIES_MINVALUE     = new Integer (1);
  public static final Integer ALERT_ENTRIES_INITIALVALUE = new Integer (1);
  /**
   * These are Integer objects rather than int, so they can be passed wherever an Object is
   * expected without boxing.
   */
  public static final Integer ALERT_ENTRIES_BLOCKSIZE    = new Integer (25);

  // Define the alert log entries table name
  public static final String ALERTLOGENTRIES_TABLENAME = "alertLogEntries";

  // Define the alert log entry parsing constants
  public static final String ALERT_LOG_LINE_DELIMITER      = "~";
  // Timestamp format shown on the UI
  public static final String ALERT_LOG_TIMESTAMP_FORMAT    = "DY MON DD HH24:MI:SS YYYY";
  // maximum number of bytes to be retrieved from alert logs
  public static final long   ALERT_LOG_CONTENT_BYTES       = 100000L;

  /**
   * Sits in the time column of the last interval row in place of a day count.
   */
  public static final String ALERT_LOG_ALL_INTERVAL        = "all";
  /**
   * Each row pairs a time value with a message key. The time values are the day counts 1, 7 and 31
   * as strings, built with Integer.toString, followed by the "all" marker.
   * AlertLogTimeContextChoice looks up the message keys in the DBMsg resource bundle for the page
   * locale.
   */
  public static final String ALERT_LOG_INTERVALS[][] =
    {
      {new Integer(1).toString(), "HIST_24_HOURS"},
      {new Integer(7).toString(), "HIST_7_DAYS" },
      {new Integer(31).toString(), "HIST_31_DAYS"},
      {ALERT_LOG_ALL_INTERVAL,     "ALL_DAYS"   }
    };
  /**
   * Column indexes into each ALERT_LOG_INTERVALS row: 0 is the time value and 1 is the label key.
   */
  public static final int    ALERT_LOG_INTERVAL_TIMEDIM = 0;
  public static final int    ALERT_LOG_INTERVAL_LABELDIM= 1;
  /**
   * The row marked current when the choice list is built. Index 3 is the "all" row. The value must
   * stay below the number of rows, or the AlertLogTimeContextChoice constructor throws
   * ArrayIndexOutOfBoundsException. If rows are added or reordered, this index must be updated
   * with them.
   */
  public static final int    ALERT_LOG_INTERVAL_DEFAULT = 3;

  /**
   * The b-prefixed and e-prefixed keys form matching sets for the begin and end of a date range:
   * date, hour, minute, time, inline message, message type and anchor.
   */
  public static final String DATETIP_KEY                        = "dateTip";
  public static final String BDATE_INLINE_MSG_KEY               = "bdateInlineMsg";
  public static final String BDATE_MSG_TYPE_KEY                 = "bdateMsgType";
  public static final String BDATE_KEY                          = "bDate";
  public static final String BHOUR_KEY                          = "bHour";
  public static final String BMIN_KEY                           = "bMin";
  public static final String BTIME_KEY                          = "bTime";
  public static final String BDATE_ANCHOR_KEY                   = "bdateAnchor";
  public static final String EDATE_INLINE_MSG_KEY               = "edateInlineMsg";
  public static final String EDATE_MSG_TYPE_KEY                 = "edateMsgType";
  public static final String EDATE_KEY                          = "eDate";
  public static final String EHOUR_KEY                          = "eHour";
  public static final String EMIN_KEY                           = "eMin";
  public static final String ETIME_KEY                          = "eTime";
  public static final String EDATE_ANCHOR_KEY                   = "edateAnchor";
  /**
   * Lowercase values for the half-day part of the begin and end times.
   */
  public static final String AM_VALUE                           = "am";
  public static final String PM_VALUE                           = "pm";
  public static final String ERROR_OCCURRED                     = "errorOccurred";
  public static final String ERROR_DATA                         = "errorData";
  /**
   * Key for the error about a range whose end comes before its begin, kept with the other error
   * keys.
   */
  public static final String END_BEFORE_BEGIN_ERR               = "endBeforeBeginErr";
  public static final String BEGIN_DATE_FILTER                  = "beginDateFilter";
  public static final String END_DATE_FILTER                    = "endDateFilter";
  public static final String BEGIN_DATE_CAL                     = "beginDateCal";
  public static final String END_DATE_CAL                       = "endDateCal";
  
  /**
   * Path of the page that shows the raw alert log content, relative to the application's page
   * root.
   */
  public static final String ALERTLOG_CONTENT_PAGE              = "database/monitoring/alertLogContent";

}
