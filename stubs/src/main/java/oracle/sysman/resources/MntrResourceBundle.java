/* Stand-in for oracle.sysman.resources.MntrResourceBundle: the messages of the monitoring pages. Holds the keys the console's own code reads. */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class MntrResourceBundle extends ListResourceBundle
{
  private static final Object[][] CONTENTS =
  {
    { "ADDITIONAL_ADVICE", "Additional Advice" },
    { "ADVICE", "Advice" },
    { "AGENT_DOWN_STATUS", "Agent Down" },
    { "ALERT_HISTORY", "Alert History" },
    { "ALERT_HISTORY_FOR_LAST_DAY", "Alert History for the Last 24 Hours" },
    { "ALERT_HISTORY_FOR_LAST_MONTH", "Alert History for the Last 31 Days" },
    { "ALERT_HISTORY_FOR_LAST_WEEK", "Alert History for the Last 7 Days" },
    { "ALERT_MANUALLY_CLEARED", "The alert was cleared by hand." },
    { "ALL_METRICS", "All Metrics" },
    { "AVG_LINE", "Average Value" },
    { "BLACKOUT_STATUS", "Blackout" },
    { "COLLECTION_STATUS", "Collection Status" },
    { "COLLECTION_TIMESTAMP", "Collection Timestamp" },
    { "COMMENT_IS_EMPTY", "The comment is empty." },
    { "COMMENT_TOO_LONG", "The comment is too long." },
    { "COMPARE_OBJECTS", "Compare {0}" },
    { "COMPARE_TARGETS", "Compare Targets" },
    { "CORRECT_ERRORS_MSG", "Correct the following errors." },
    { "DETAILS", "Details" },
    { "DOWN_STATUS", "Down" },
    { "ENTER_NEW_COMMENT", "Enter a new comment." },
    { "ENTER_NONEMPTY_COMMENT", "Enter a comment that is not empty." },
    { "ENTER_VALID_COMMENT", "Enter a valid comment." },
    { "ERROR_STATUS", "Metric Collection Error" },
    { "ERR_GET_DATA", "The data of target {0} could not be read: {1}" },
    { "ERR_GET_DATA_FROM_REPOS", "The data of target {0} could not be read from the repository: {1}" },
    { "ERR_TARGET_DOES_NOT_EXIST", "The target {0} does not exist." },
    { "LAST_COMMENT", "Last Comment" },
    { "LAST_DAY", "Last 24 Hours" },
    { "LAST_HOUR", "Last Hour" },
    { "LAST_MONTH", "Last 31 Days" },
    { "LAST_WEEK", "Last 7 Days" },
    { "MESSAGE", "Message" },
    { "METRIC_COLLECTION_ERR", "Metric Collection Error" },
    { "METRIC_INDEX", "Metric Index" },
    { "METRIC_UNAVAILABLE", "The metric is not available." },
    { "MIN_MAX_AVG_LINE", "Minimum, Maximum and Average Values" },
    { "NOT_APPLICABLE", "Not Applicable" },
    { "NOT_AVAILABLE", "Not Available" },
    { "NOT_DEFINED", "Not Defined" },
    { "NO_DATA_24_HOUR", "No data was collected in the last 24 hours." },
    { "NO_DATA_31_DAYS", "No data was collected in the last 31 days." },
    { "NO_DATA_7_DAYS", "No data was collected in the last 7 days." },
    { "NO_DATA_CUSTOM_DAYS", "No data was collected in the chosen period." },
    { "NO_DATA_STR", "No data" },
    { "RANGE_AVAILABLE_MSG", "Data is available from {0} to {1}." },
    { "SAVE_COMMENT_ERROR", "The comment could not be saved." },
    { "SEVERITY", "Severity" },
    { "STATISTICS", "Statistics" },
    { "STATISTICS_FOR_LAST_DAY", "Statistics for the Last 24 Hours" },
    { "STATISTICS_FOR_LAST_MONTH", "Statistics for the Last 31 Days" },
    { "STATISTICS_FOR_LAST_WEEK", "Statistics for the Last 7 Days" },
    { "STS_COLLECTION_ERROR", "Collection Error at {0}" },
    { "STS_LAST_COLLECTED", "Last Collected {0}" },
    { "STS_NOT_COLLECTED", "Not Collected" },
    { "TARGET_AVAIL_UNDETERMINED_MSG", "The availability of the target after {0} cannot be determined." },
    { "TARGET_NOT_MONITORED_MSG", "The target was not monitored before {0}." },
    { "TARGET_STATES_NOT_APPEAR_MSG", "States shorter than {0} percent of the period are not shown." },
    { "THRESHOLDS", "Thresholds" },
    { "THR_ALL", "All" },
    { "THR_NONE", "None" },
    { "THR_NOT_SET", "Not Set" },
    { "THR_SET", "Set" },
    { "THR_SOME", "Some" },
    { "TIMESERIES", "Time Series" },
    { "TIMESTAMP", "Timestamp" },
    { "TRY_AGAIN", "Try again." },
    { "UNKNOWN_STATUS", "Unknown" },
    { "UNREACHABLE_STATUS", "Unreachable" },
    { "UP_STATUS", "Up" },
    { "USERNAME", "User Name" },
    { "USER_DEFINED_METRICS", "User-Defined Metrics" },
    { "VALUE", "Value" }
  };

  protected Object[][] getContents()
  {
    return CONTENTS;
  }
}
