/*
 * Holds the default English texts for the OID monitoring pages: instance status, configuration
 * settings, security events and performance views. ListResourceBundle reads the table from
 * getContents once and answers getString from the map it builds. Because this is the base bundle
 * of the OidMsg family, it is the final fallback for the locale subclasses. For example, a German
 * bundle that lacks a key is resolved against this table, and OidMsg_en inherits the table
 * unchanged.
 */
package oracle.sysman.db.eusr.rsc;

import java.util.ListResourceBundle;

/**
 * <p>OidMsg holds the messages of the OID tool. It inherits from ListResourceBundle,
 * therefore a user can call its getString() method as objName.getString(msgName)
 * to get the corresponding message text.</p>
 */
public class OidMsg extends ListResourceBundle implements OidMsgID
{
  /**
   * Invoked by ListResourceBundle when it builds its lookup map. It returns the static array
   * directly rather than a copy, so all instances share one table, including instances of the
   * subclass that inherits this method.
   */
  public Object[][] getContents()
  {
    // Returning the same array each time means the pairs below are the only source of these texts;
    // no other source is merged in.
    return contents;
  }

  /**
   * Each row is {key, English text}, and getString matches the key exactly. For example,
   * getString("LABEL_BYWEEK") returns "Last 7 days". A key not listed here has no further parent
   * in this family, so getString ends in MissingResourceException.
   */
  static final Object[][] contents = {
    /* labels */
    {"LABEL_STOP",             "Stop"},
    {"LABEL_RESTART",          "Restart"}, 

    {"LABEL_OID",              "OID"}, 
    {"LABEL_EUS",              "Euser Admin"},
    {"LABEL_RELATED",          "Related Links"}, 
    
    {"LABEL_GENERAL",                  "General"},
    {"LABEL_LAST_REFRESHED",           "Refreshed at"}, 
    {"LABEL_CURRENT_AVAIL_STATUS",     "Available Status"},
    {"LABEL_STATE",                    "State"}, 
    {"LABEL_NEW_INSTANCE",             "New Instance"}, 
    {"LABEL_SERVER_INSTANCE",          "Server Instances"},
    {"LABEL_REAL_TIME",                "(Real Time)"}, 
    {"LABEL_VERSION",                  "Version"}, 
    {"LABEL_TOTAL_MEMORY_USAGE",       "Total Memory Usage"}, 
    {"LABEL_REPOSITORY",               "OID Repository"}, 
    {"LABEL_TOTAL_ALERTS",             "Total Alerts"},
    {"LABEL_CRITICAL_ALERTS",          "Critical Alerts"}, 
    {"LABEL_INSTANCE_NUMBER",          "Instance Number"}, 
    {"LABEL_HOST_NAME",                "Host Name"},
    {"LABEL_PORT_NUMBER",              "Port Number"},
    {"LABEL_UP_SINCE",                 "Up Since"},
    {"LABEL_DOWNTIME_COUNT",           "Downtime Count"},
    {"LABEL_CONFIG_SET_NUMBER",        "Configuration Set Number"},
    {"LABEL_LAST_LOAD_TIME",           "Last Load Time"}, 
    {"LABEL_ALL_METRICS",              "All Metrics"}, 
    {"LABEL_CURRENT_STATUS",           "Current Status"}, 
    {"LABEL_NA",                       "NA"},
    {"LABEL_STOP_ALL_INST",            "Stop All"}, 
    {"LABEL_START_FIRST_INST",         "Start First Instance"}, 
    
    {"LABEL_HOME",                     "Home"},
    {"LABEL_PERFORMANCE",              "Performance"},
    {"LABEL_UNDER_CONSTRUCTION",       "feature under construction"},
    {"LABEL_CONFIG_SET",               "Configuration Setting"},
    
    {"LABEL_INSTANCE",                 "Instance"}, 
    {"LABEL_MAX_NUM_DB_CONNECT",       "Max. Number of DB Connections"}, 
    {"LABEL_NUM_SERVER_PROCESS",       "Number of Server Processes"}, 
    {"LABEL_NON_SSL_PORT",             "Non SSL Port"}, 
    {"LABEL_SSL_ENABLE",               "SSL Enable"}, 
    {"LABEL_SSL_PORT",                 "SSL Port"},
    {"LABEL_SSL_WALLET_URL",           "SSL Wallet URL"}, 
    {"LABEL_SSL_VERSION",              "SSL Version"}, 
    {"LABEL_SSL_AUTHENTICATION_TYPE",  "SSL Authentication Type"}, 

    /* real time monitoring, event monitoring */
    {"LABEL_OID_STATUS",     "Current OID Status"}, 

    {"LABEL_SECURITY_EVENT", "Security Events"}, 
    {"LABEL_SECURITY_EVENT_DETAIL", "Security Event Detail"},
    {"LABEL_TOTAL_EVENTS",   "Total Events"},
    {"LABEL_EVENT_NAME",     "Event Name"}, 
    {"LABEL_EVENT_TIME",     "Event Time"}, 
    {"LABEL_EVENT_RESULT",   "Event Result"}, 
    {"LABEL_USER_DN",        "User DN"},
    
    {"LABEL_REALTIME",       "Real Time"}, 
    {"LABEL_BYDAY",          "Last 24 hour"}, 
    {"LABEL_BYWEEK",         "Last 7 days"}, 
    {"LABEL_BYMONTH",        "Last 31 days"},     
    {"LABEL_VIEW_DATA",      "View Data:"},

    {"LABEL_OID_PERFORMANCE", "OID Performance"},
    {"LABEL_CPU_USAGE",       "CPU Usage"}, 
    {"LABEL_MEMORY_USAGE",    "Memory Usage"}, 

    {"LABEL_GETMETRIC_ERR",   "Retrive Config Set Error: "}
    
  };
}
