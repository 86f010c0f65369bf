/*
 * Holds each alert log message key as a compile-time String constant, so callers pass a name the
 * compiler checks to getString instead of typing the key text. Each constant's value equals its
 * own name and matches a key row in AlertLogMsg.
 */
package oracle.sysman.db.rsc.inst;

/**
 *  Message IDs for AlertLogMsg
 */
public class AlertLogMsgID
{
  public final static String PROCESS_SEARCH_ALERTLOG                  = "PROCESS_SEARCH_ALERTLOG";
  public final static String PROC_ALERTLOG_WAIT_DATABASES             = "PROC_ALERTLOG_WAIT_DATABASES";
  public final static String PROC_ALERTLOG_CANCEL_DATABASES           = "PROC_ALERTLOG_CANCEL_DATABASES";
  public final static String DATABASES_CURR_EXECUTING                 = "DATABASES_CURR_EXECUTING";
  /**
   * Used for progress counts such as 2 of 5, where the caller supplies both numbers in that order.
   */
  public final static String M_OF_N                                   = "M_OF_N";

  // Error messages
  public final static String ALERT_LOG_CONTENT_ERR01                  = "ALERT_LOG_CONTENT_ERR01";
  public final static String ALERT_LOG_CONTENT_ERR02                  = "ALERT_LOG_CONTENT_ERR02";
  public final static String ALERT_LOG_CONTENT_ERR04                  = "ALERT_LOG_CONTENT_ERR04";
  public final static String ALERT_LOG_CONTENT_ERR05                  = "ALERT_LOG_CONTENT_ERR05";
  public final static String METRIC_COLUMN_NOT_FOUND                  = "METRIC_COLUMN_NOT_FOUND";
  public final static String LINES_RETURNED                           = "LINES_RETURNED";
  /**
   * These are static final String literals, so the compiler copies their values into the calling
   * classes. Changing a value here therefore needs those classes rebuilt as well.
   */
  public final static String SEARCH_DESCRIPTION                       = "SEARCH_DESCRIPTION";
}
