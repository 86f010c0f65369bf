/* Stand-in for oracle.sysman.eml.rsc.target.MultiTargetMsg: the messages of the framework's pages that act on several targets at once (execute SQL, execute host command). Holds the keys the console's own code reads. */
package oracle.sysman.eml.rsc.target;

import java.util.ListResourceBundle;

public class MultiTargetMsg extends ListResourceBundle
{
  private static final Object[][] CONTENTS =
  {
    { "EXAMINE_AND_CORRECT", "Examine and correct the following errors, then retry the operation:" },
    { "EXECUTE_SQL_CRUMB", "Execute SQL" },
    { "EXECUTION_STATUS_GOOD", "Succeeded" },
    { "EXECUTION_STATUS_BAD", "Failed" },
    { "EXECUTION_STATUS", "Execution Status" },
    { "EXECUTION_RESULTS", "Execution Results" },
    { "EXECUTION_SUMMARY", "Execution Summary" },
    { "EXECUTED", "Executed" },
    { "SUCCEEDED", "Succeeded" },
    { "FAILED", "Failed" },
    { "TARGET", "Target" },
    { "TARGETS", "Targets" },
    { "TARGETS_TABLE", "Targets" },
    { "TARGETS_TABLE_EMPTY", "At least one target must be added." },
    { "SQL", "SQL" },
    { "COMMAND", "Command" },
    { "HOST_COMMAND", "Host Command" },
    { "SQL_HISTORY", "SQL History" },
    { "COMMAND_HISTORY", "Command History" },
    { "HISTORY_TIP_SQL", "The SQL run earlier can be loaded from the history." },
    { "HISTORY_TIP_CMD", "The commands run earlier can be loaded from the history." },
    { "LOAD_FROM_FILE", "Load From File" },
    { "LOAD_OS_SCRIPT", "Load OS Script" },
    { "LOAD_FROM_JOB_LIBRARY_TIP_SQL", "SQL kept in the job library can be loaded." },
    { "LOAD_FROM_JOB_LIBRARY_TIP_CMD", "Commands kept in the job library can be loaded." },
    { "HOST_CREDS", "Host Credentials" },
    { "DATABASE_HOST_CREDS", "Database and Host Credentials" },
    { "CREDS_MISSING", "Credentials are missing for one or more targets." },
    { "DB_CREDS_MISSING", "Database credentials are missing." },
    { "HOST_CREDS_MISSING", "Host credentials are missing." },
    { "DB_HOST_CREDS_MISSING", "Database and host credentials are missing." },
    { "WILL_BE_EXECUTED_DB", "The SQL will be executed on the following databases." },
    { "WILL_BE_EXECUTED_DB_HOST", "The command will be executed on the hosts of the following databases." },
    { "WILL_BE_EXECUTED_HOST", "The command will be executed on the following hosts." },
    { "DATABASES_CURR_EXECUTING", "Databases currently executing" },
    { "DB_HOSTS_CURR_EXECUTING", "Database hosts currently executing" },
    { "HOSTS_CURR_EXECUTING", "Hosts currently executing" },
    { "M_OF_N", "{0} of {1}" },
    { "SEARCH_AND_SELECT_HOST", "Search and Select: Host" },
    { "UNKNOWN_HOST", "Unknown host" },
    { "NO_RESULTS_AVAILABLE", "No results available" },
    { "INV_TARGET_PROPERTY", "A property of the target is not valid: {0}" }
  };

  protected Object[][] getContents()
  {
    return CONTENTS;
  }
}
