/*
 * Provides the English texts for the alert log search pages, keyed by the same names that
 * AlertLogMsgID holds as constants. getContents passes this table to the resource bundle lookup.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * This is the base bundle, with no locale suffix. It serves any locale that has no bundle of its
 * own, and it is the parent that the de and es bundles fall back to for any key they lack.
 */
public class AlertLogMsg extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * M_OF_N fills {0} and {1} in order, so 3 and 10 give "3 of 10". A key that is given twice keeps
   * the value from its later row. The trailing comma after the last row is allowed in a Java array
   * initializer.
   */
  static final Object[][] contents = {
      { "PROCESS_SEARCH_ALERTLOG",                  "Processing: Searching Alert Log"  },
      { "PROC_ALERTLOG_WAIT_DATABASES",             "Searching alert log on the specified databases."              },
      { "PROC_ALERTLOG_CANCEL_DATABASES",           "Click the Cancel button to cancel processing for all databases on which searching alert log has not yet started." },
      { "DATABASES_CURR_EXECUTING",                 "Databases Currently Executing "   },
      { "M_OF_N",                                   "{0} of {1}"                       },
      { "M_OF_N",                                   "{0} of {1}"                       },
      { "ALERT_LOG_CONTENT_ERR01",                  "Error: Failed to open the following alert log file."   },
      { "ALERT_LOG_CONTENT_ERR02",                  "Error occurred while reading the following alert log." },
      { "ALERT_LOG_CONTENT_ERR04",                  "Error: Null handle to the log content."   },
      { "ALERT_LOG_CONTENT_ERR05",                  "Error: Empty alert log content retrieved."  },
      { "METRIC_COLUMN_NOT_FOUND",                  "All required columns not found in metric result." },
      { "LINES_RETURNED",                           "Number of Lines Returned:"        },
      { "SEARCH_DESCRIPTION",                       "This searches the last 100,000 bytes of the alert log. The log is constantly growing, so click the Go button to see the most recent log entries."},   
  };
}
