/*
 * Supplies the default English text for the alert log viewing and searching pages as a
 * java.util.ListResourceBundle whose table pairs each key constant from AdrAlertLogMsgID with its
 * display string. ResourceBundle.getBundle loads it by this class's fully qualified name, and it
 * becomes the parent that locale tables such as AdrAlertLogMsg_de fall back to for any key they do
 * not define. Callers never read the array directly: ListResourceBundle calls getContents, copies
 * the pairs into a map on first use and answers getString from that map.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * Base bundle of the family, used when no locale-specific class matches either the requested
 * locale or the JVM default locale. Any key a page asks for must appear here, or getString throws
 * MissingResourceException whenever a locale table lacks it too.
 */
public class AdrAlertLogMsg extends ListResourceBundle
{  

  /**
   * Returns the static table itself. ListResourceBundle reads it once, when building its lookup
   * map, and a null key or value in any row makes that build throw NullPointerException.
   */
  @Override
  public Object[][] getContents( )
  {
    // Adding a message means adding a constant to AdrAlertLogMsgID and a row here. A key added
    // only to a locale table leaves every other locale, and this base, without it.
    return contents;
  }
  
  /**
   * Each row is a two-element pair: first the key constant, then the English text. Row order and
   * the grouping comments only aid reading, because lookup goes through a map; if a key appeared
   * twice, the later row would replace the earlier one. A {0} in a value, as in LAST_N and
   * MESSAGE_DATE_EXAMPLE, is an argument slot the caller fills, so if 50 is supplied, LAST_N reads
   * "Last 50". Translations have to keep the same slot.
   */
  static final Object[][] contents =
  {   
    // page titles    
    { AdrAlertLogMsgID.TITLE_ALERT_LOG_VIEWER,    "View Alert Log Contents" },
    { AdrAlertLogMsgID.TITLE_ALERT_LOG_SEARCH,    "Search Alert Log Contents" },
    { AdrAlertLogMsgID.TITLE_ALERT_LOG_TASK_PROCESSING, "Processing: Reading Alert Log" },
    
    // table headers for selecting log location
    { AdrAlertLogMsgID.LOG_LOCATION,              "Log Location" },
    { AdrAlertLogMsgID.TARGET_NAME,               "Target Name" },
    { AdrAlertLogMsgID.TARGET_TYPE,               "Target Type" },
    { AdrAlertLogMsgID.MODIFIED,                  "Modified" },
    { AdrAlertLogMsgID.SIZE,                      "Size (MB)" },
    { AdrAlertLogMsgID.LOG_LOCATION_OPTIONAL,     "Log location for the current target is optional" },
    { AdrAlertLogMsgID.CUSTOM_LOG_LOCATION,       "Custom Log Location" },

    // table headers for viewing log file contents
    { AdrAlertLogMsgID.NO_DATA_RETRIEVED,         "(No data retrieved)" },
    { AdrAlertLogMsgID.NO_SEARCH_CONDUCTED,       "(No search conducted)" },
    { AdrAlertLogMsgID.LOG_FILE_CONTENTS,         "Log File Contents" },    
    { AdrAlertLogMsgID.RESULTS,                   "Results" },
    { AdrAlertLogMsgID.LOG_ENTRIES_DISPLAYED,     "View Entries" },
    { AdrAlertLogMsgID.LAST_N,                    "Last {0}" },
    { AdrAlertLogMsgID.MESSAGE_ID,                "Message ID" },
    { AdrAlertLogMsgID.LEVEL,                     "Level" },
    { AdrAlertLogMsgID.TYPE,                      "Type" },
    { AdrAlertLogMsgID.GROUP,                     "Group" },
    { AdrAlertLogMsgID.TIMESTAMP,                 "Timestamp" },
    { AdrAlertLogMsgID.INCIDENT,                  "Incident ID" },
    { AdrAlertLogMsgID.MESSAGE_TEXT,              "Message Text" },

    // table headers for searching log file contents
    { AdrAlertLogMsgID.SEARCH_CRITERIA,           "Search Criteria" },
    { AdrAlertLogMsgID.DATE_RANGE,                "Date Range" },
    { AdrAlertLogMsgID.MESSAGE_TYPES,             "Message Types" },
    { AdrAlertLogMsgID.ADVANCED_SEARCH_OPTIONS,   "Advanced Search Options: Filter By Log Message Fields" },
    { AdrAlertLogMsgID.MOST_RECENT,               "Most Recent" },
    { AdrAlertLogMsgID.TIME_INTERVAL,             "Time Interval" },
    { AdrAlertLogMsgID.INCIDENT_ERROR,            "Incident Error" },
    { AdrAlertLogMsgID.INTERNAL_ERROR,            "Internal Error" },
    { AdrAlertLogMsgID.WARNING,                   "Warning" },
    { AdrAlertLogMsgID.TRACE,                     "Trace" },
    { AdrAlertLogMsgID.ERROR,                     "Error" },
    { AdrAlertLogMsgID.NOTIFICATION,              "Notification" },
    { AdrAlertLogMsgID.UNKNOWN,                   "Unknown" },
    { AdrAlertLogMsgID.REGULAR_EXPRESSION,        "Regular Expression" },
    { AdrAlertLogMsgID.MAXIMUM_ENTRIES_RETRIEVED, "Maximum Entries Retrieved" },
    { AdrAlertLogMsgID.ENTRIES_PER_PAGE,          "Entries Per Page" },
    { AdrAlertLogMsgID.MESSAGE_DATE_EXAMPLE,      "(Example: {0})" },
    { AdrAlertLogMsgID.COMPONENT_ID,              "Component ID" },
    { AdrAlertLogMsgID.DETAIL_LOCATION,           "Detail Location" },
    { AdrAlertLogMsgID.DOWNSTREAM_COMPONENT_ID,   "Downstream Component ID" },
    { AdrAlertLogMsgID.ERROR_SEQ,                 "Error Sequence" },
    { AdrAlertLogMsgID.ERROR_UNIQUE_ID,           "Error ID" },
    { AdrAlertLogMsgID.EXEC_CONTEXT_SEQ,          "Execution Context Sequence" },
    { AdrAlertLogMsgID.EXEC_CONTEXT_UNIQUE_ID,    "Execution Context ID" },
    { AdrAlertLogMsgID.HOST_ID,                   "Host Name" },
    { AdrAlertLogMsgID.HOST_NWADDR,               "Host Network Address" }, 
    { AdrAlertLogMsgID.HOSTING_CLIENT_ID,         "Host Client ID" },
    { AdrAlertLogMsgID.INSTANCE_ID,               "Instance Name" },
    { AdrAlertLogMsgID.MESSAGE_GROUP,             "Message Group" },
    { AdrAlertLogMsgID.MESSAGE_LEVEL,             "Message Level" },
    { AdrAlertLogMsgID.MODULE_ID,                 "Module ID" },
    { AdrAlertLogMsgID.ORGANIZATION_ID,           "Organization ID" },
    { AdrAlertLogMsgID.PROCESS_ID,                "Process ID" },
    { AdrAlertLogMsgID.SUPPL_DETAIL,              "Supplemental Detail" },
    { AdrAlertLogMsgID.THREAD_ID,                 "Thread ID" },
    { AdrAlertLogMsgID.UPSTREAM_COMPONENT_ID,     "Upstream Component ID" },
    { AdrAlertLogMsgID.USER_ID,                   "User ID" },
    { AdrAlertLogMsgID.LOG_MESSAGE_FIELD,         "Log Message Field" },
    { AdrAlertLogMsgID.FIELD,                     "Field" },
    { AdrAlertLogMsgID.VALUE,                     "Value" },
    { AdrAlertLogMsgID.REMOVE,                    "Remove" },
    { AdrAlertLogMsgID.ADD_ROW,                   "Add Filter" },
    
    // error messages   
    { AdrAlertLogMsgID.ERROR_GET_TARGET_INFO,     "Failed to get target information." },    
    { AdrAlertLogMsgID.ERROR_SUBMIT_LOG_ACCESS_TASK, "Failed to submit log access task." },
    { AdrAlertLogMsgID.ERROR_NO_CONTENT_COLUMN,   "Failed to get content metric column." },
    { AdrAlertLogMsgID.ERROR_GET_LOG_CONTENT,     "Failed to get log content." },

    // task processing pages    
    { AdrAlertLogMsgID.LOG_TASK_STATUS,           "The system is processing the request to access the alert log. " },      
    { AdrAlertLogMsgID.CANCEL_OPERATION,          "To cancel the process select the \"Cancel\" button." },
    { AdrAlertLogMsgID.LOG_TASK_RUNNING,          "Retrieving alert log entries." },
    { AdrAlertLogMsgID.PROMPT_OPERATION_CONTINUE, "This operation will continue even if this browser window is closed." },    
    
    // messages
    { AdrAlertLogMsgID.MINUTES,                   "Minutes" },
    { AdrAlertLogMsgID.HOURS,                     "Hours" },
    { AdrAlertLogMsgID.DAYS,                      "Days" },
    { AdrAlertLogMsgID.WEEKS,                     "Weeks" },
    { AdrAlertLogMsgID.ALERT_LOG_CONTENTS,        "Alert Log Contents" },
    { AdrAlertLogMsgID.VIEW_ALERT_LOG_CONTENT,    "View Alert Log Content" },  
    { AdrAlertLogMsgID.SEARCH_ALERT_LOG_CONTENT,  "Search Alert Log Content" },
    { AdrAlertLogMsgID.GO_TO_VIEW,                "Go To View" },
    { AdrAlertLogMsgID.GO_TO_SEARCH,              "Go To Search" },
    { AdrAlertLogMsgID.GET_LOG_ENTRIES,           "Get Log Entries" },
    { AdrAlertLogMsgID.FILTER_BY_LOG_MESSAGE_FIELDS, "Filter By Log Message Fields" },

  };  
        
}
