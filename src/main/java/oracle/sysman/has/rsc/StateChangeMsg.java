/*
 * Holds the default English texts for the pages that start and stop clusterware across the cluster
 * or on selected hosts, served as a ListResourceBundle. Because its name has no locale suffix, it
 * is the base bundle for that name. It is used when no locale-specific variant matches, and as the
 * last fallback for keys such variants lack.
 */
package oracle.sysman.has.rsc;

import java.util.ListResourceBundle;

/**
 * Lookup, caching and fallback come from ListResourceBundle; this class only provides the table.
 */
public class StateChangeMsg extends ListResourceBundle
{
  /**
   * Hands back the shared static table, which ListResourceBundle reads once into its key map on
   * the first lookup.
   */
  public Object[][] getContents()
  {
    // The array itself is returned, not a copy.
    return contents;
  }
  
  /**
   * Rows follow the same {key, text} shape as the server pool bundle in this package, with
   * non-null String keys. CONFIRMATION_MSG_START and CONFIRMATION_MSG_STOP carry a {0} where the
   * text names the host(s), while their _ALL forms take no argument. The trailing comma after the
   * last row is legal in a Java array initializer and adds no empty row.
   */
  static final Object[][] contents =
    {
      {"CRS_STATE_CHANGE_HEADER",            "Startup/Shutdown: Select Operation"},
      {"CRS_STATE_CHANGE_INTRO",             "Startup or shutdown clusterware across the cluster or on selected hosts only."},
      {"CRS_STATE_CHANGE_STARTUP_ALL",       "Startup All"},
      {"CRS_STATE_CHANGE_SHUTDOWN_ALL",      "Shutdown All"},
      {"CRS_STATE_CHANGE_STARTUP",           "Startup"},
      {"CRS_STATE_CHANGE_SHUTDOWN",          "Shutdown"},
      {"CONFIRMATION_MSG_START",             "Are you sure you want to start clusterware on host(s) {0}?"},
      {"CONFIRMATION_MSG_START_ALL",         "Are you sure you want to start clusterware?"},
      {"CONFIRMATION_MSG_STOP",              "Are you sure you want to stop clusterware on host(s) {0}?  This operation will bring down databases and other resources on these hosts."},
      {"CONFIRMATION_MSG_STOP_ALL",          "Are you sure you want to stop clusterware? This operation will shutdown databases and other resources, including this database."},
      {"CONFIRM_STARTSHUT_HEADER",           "Startup/Shutdown: Confirmation"},
      {"NO_COMPS_ALT",                       "No Components"},
      {"SPECIFY_CLUSTER_CREDENTIALS_DESC",   "Specify Cluster Host Credentials to view the status of clusterware on different hosts of the cluster. If you intend to start or stop clusterware, ensure you have host superuser privileges."},
      {"VIEW_RESOURCES",                     "View Resources"},
      {"RESOURCES_ON",                       "Resources On"},
      {"RESOURCES_ON_INTRO",                 "Resources running on the host are"},
      {"HOST_NAME",                          "Host Name"},
      {"HOST_STATUS",                        "Host Status"},
      {"CLUSTERWARE_STATUS",                 "Clusterware Status"},
      {"RUNNING_RESOURCES",                  "Current Running Resources"},
      // Load clusterware status page
      {"LOAD_PP_HEADER",         "Load Clusterware Status"},
      {"LOAD_PP_MSG",            "Loading clusterware status"},
      {"LOAD_PP_STEP",           "Loading Clusterware Status"},
      // Starting Clusterware
      {"STARTUP_PP_HEADER",      "Start Clusterware"},
      {"STARTUP_PP_MSG",         "Starting clusterware on the selected host(s)"},
      {"STARTUP_PP_STEP",        "Starting Clusterware"},     
      {"STARTUPALL_PP_HEADER",   "Start Clusterware"},
      {"STARTUPALL_PP_MSG",      "Starting clusterware on all hosts of the cluster"},
      {"STARTUPALL_PP_STEP",     "Starting Clusterware"},     
      // Stopping Clusterware
      {"SHUTDOWN_PP_HEADER",     "Stop Clusterware"},
      {"SHUTDOWN_PP_MSG",        "Stopping clusterware on the selected host(s)"},
      {"SHUTDOWN_PP_STEP",       "Stopping Clusterware"},     
      {"SHUTDOWNALL_PP_HEADER",     "Stop Clusterware"},
      {"SHUTDOWNALL_PP_MSG",        "Stopping clusterware on all hosts of the cluster"},
      {"SHUTDOWNALL_PP_STEP",       "Stopping Clusterware"},     

      {"NO_SELECTION",           "No hosts are selected."},
      {"ALL_REPOSITORY_DB_HOSTS_SELECTION", "The selection contains all the hosts on which the repository database instances are running. The Stop operation will shutdown all the instances of the repository database. For Enterprise Manager to be up and running at least one instance of repository database is required.  Hence this operation is not permitted."},
      {"TRANSITION_PAGE_HEADER",       "Clusterware Shutdown: Activity Information"},
      {"TRANSITION_PAGE_MESSAGE",      "The clusterware is currently being shutdown. This operation will bring down all the resources including databases managed by this clusterware and may restart the Database Control that you are connected to as well. This operation may take some time. Once this operation is complete you can press refresh and be returned to Database Control."},

  };
}
