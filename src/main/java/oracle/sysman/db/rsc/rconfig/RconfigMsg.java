/*
 * Supplies the English texts for wizards that convert a single-instance database to a cluster
 * database and that add or delete a cluster database instance, as a Java resource bundle. The code
 * holds a single static key/value table, and the inherited ListResourceBundle machinery reads it
 * through getContents. That machinery builds a lookup map from the table the first time any key is
 * requested, so getString and getKeys work from that map and not from the array. Callers fetch
 * texts by key, and a few texts carry a {0} slot that the caller fills in before showing them.
 */
package oracle.sysman.db.rsc.rconfig;

import java.util.ListResourceBundle;

/**
 * Because the class is public and declares no constructor, it gets the public no-argument
 * constructor that ResourceBundle.getBundle needs to create it by name. A locale-specific subclass
 * would take the usual suffixed class name, and keys it lacks would fall back to this bundle as
 * parent. A key found in neither throws MissingResourceException from getString.
 */
public class RconfigMsg extends ListResourceBundle
{
  static final Object[][] contents =
  { { "RCONVERT_INTRO",
      " This wizard guides you through the steps required to convert a single-instance database to a cluster database. This process will configure shared storage, add listeners, add database instances and configure related targets in Enterprise Manager. At each step, checks are performed to ensure all prerequisites are satisfied for the conversion procedure to complete successfully."
    },
    { "ADD_INTRO",
      " This wizard guides you through the steps required to add a database instance to the cluster database. This process will extend listener and ASM (if applicable) to the added host. At each step, checks are performed to ensure all prerequisites are satisfied for database instance to be added successfully."
    },
    { "DELETE_INTRO",
      "This wizard guides you through the steps required to delete a database instance from the cluster database. At each step, checks are performed to ensure all prerequisites are satisfied for database instance to be deleted successfully."
    },
    { "RCONVERT_WIZARD", "Cluster Database Conversion Wizard" }, { "ADD_WIZARD", "Add Database Instance Wizard" }, { "DELETE_WIZARD", "Delete Database Instance Wizard" },
    { "SPECIFY_CREDENTIALS", "Cluster Credentials" }, { "HOST_SELECTION", "Hosts" }, { "OPTIONS", "Options" },
    { "SPECIFY_SHARED_STORAGE", "Shared Storage" }, { "SINGLE_HOST_SELECTION", "Host" }, { "INSTANCE_SELECTION", "Database Instance" },
    { "REVIEW", "Review" }, { "SPECIFY_CREDENTIALS_CONVERT", "Convert to Cluster Database: Cluster Credentials" },
    { "HOST_SELECTION_CONVERT", "Convert to Cluster Database: Hosts" },
    { "OPTIONS_CONVERT", "Convert to Cluster Database: Options" },
    { "SPECIFY_SHARED_STORAGE_CONVERT", "Convert to Cluster Database: Shared Storage" },
    { "REVIEW_CONVERT", "Convert to Cluster Database: Review" },
    { "SPECIFY_CREDENTIALS_ADD", "Add Instance: Cluster Credentials" },
    { "HOST_SELECTION_ADD", "Add Instance: Host" },
    { "REVIEW_ADD", "Add Instance: Review" },
    { "SPECIFY_CREDENTIALS_DELETE", "Delete Instance: Cluster Credentials" },
    { "HOST_SELECTION_DELETE", "Delete Instance: Database Instance" },
    { "REVIEW_DELETE", "Delete Instance: Review" },
    { "NEW_INST_NAME", "Name of the database instance to be added" },
    { "STANDBY_NOT_SUPPORTED", "Standby databases are not supported." },
    { "DATABASE_ALREADY_RAC", "This database is already a clustered database. Conversion is not required." },
    { "VERSION_NOT_SUPPORTED", "Only databases of version 10gR2 or above are supported." }, { "PERFORM_BACKUP", "Perform Backup" },
    { "PERFORM_BACKUP_TEXT", "A complete database backup is recommended before attempting this conversion." },
    { "NOT_CLUSTER", "This host is not part of a cluster. The conversion operation is supported only on clustered hosts." },
    { "INSTANCE_NAME_ERROR", "The database instance name has an error" },
    { "INSTANCE_NAME_EMPTY",
      "Database instance name cannot be null. Please specify the name for the new instance you want to add."
    },
    { "HOST_CREDENTIALS", "Cluster Credentials" },
    { "HOST_USERNAME", "Cluster User Name" },
    { "OS_CREDENTIALS_RCONVERT",
      "Enter the host credentials for the install owner of the Oracle Home from where cluster database instances are to be configured."
    },
    { "OS_CREDENTIALS_ADD_DELETE",
      "Enter the cluster credentials for the install owner of the Oracle Home from which the cluster database instances are running."
    },
    { "ASM_USERNAME", "ASM User Name" }, { "ASM_CREDENTIALS", "ASM Credentials" },
    { "ASM_CREDENTIALS_RCONVERT", "\nEnter the credentials of the SYSDBA user running the asm instance.\n\n" },
    { "HOST_SELECTION_INTRO_RCONVERT",
      "Select the hosts on which you want to run the cluster database instances. The table below lists all the hosts in the cluster along with the information on whether applicable database software is installed at the target Oracle Home."
    },
    { "HOST_SELECTION_INTRO_ADD",
      "\nThe following list of hosts have database software installed and are currently configured for this cluster. Select a host to which you want to add a database instance. This host should have access to the shared storage used by this database."
    },
    { "HOST_SELECTION_INTRO_DELETE",
      "\nThe following list of database instances are currently part of this cluster database. Select the database instance to delete. All the files related to this database instance will be deleted."
    },
    { "HOST_NAME", "Host" },
    { "IS_SOFTWARE_INSTALLED", "Database Software Installed" },
    { "STATUS", "Status" },
    { "SELECT", "Select" },
    { "HOST_SELECTION_ERROR", "Host Selection Error" }, { "INSTANCE_SELECTION_ERROR", "Database " + "Instance selection error" },
    { "NO_HOST_SELECTED", "At least one host must be selected." }, { "LOCALHOST_NOT_SELECTED", "Local host must be selected." },
    { "LISTENER_CONFIGURED",
      "All nodes have listener running. You can choose to use existing listener or create a new listener on all nodes of the cluster. The clustered database will be registered with new listeners on each host."
    },
    { "CONFIGURE_LISTENER",
      "A listener needs to be configured for cluster database. Specify a port number to be used for new listener."
    },
    { "LSNR_EXIST_TIP", "This option configures listener at port {0} on hosts where there is no listener." },
    { "LSNR_NEW_TIP", "This option creates listeners at specified port on all hosts where database instances will be created." },
    { "DATA_EXIST_TIP", "This option uses exisiting storage for database files {0}" },
    { "DATA_NEW_TIP", "This option will create new storage by copying database files from current location." },
    { "RECOVERY_EXIST_TIP", "This option uses exisiting storage for flash recovery files at {0}" },
    { "RECOVERY_NEW_TIP", "This option will create new storage by copying flash recovery files from current location." },
    { "LISTENER_CONFIG_INTRO",
      "Select a listener configuration option. You can either use existing listeners or create new listeners. If you select existing listener option, Oracle will extend listener to hosts where it is not already configured."
    },
    { "LSNR_EXISTING", "Use Existing Listener" }, { "LSNR_NEW", "Create New Listener" }, { "LISTENER_PORT", "Listener Port" },
    { "INSTANCE_PREFIX", "Prefix for cluster database instances" },
    { "INSTANCE_PREFIX_INTRO",
      "\nSpecify a prefix to be used to name the clustered database instances. The instance number will be concatenated to this prefix."
    },
    { "LISTENER_PORT_ERROR", "Listener Port Error" },
    { "INVALID_LISTENER_PORT", "Invalid Listener Port" },
    { "INSTANCE_PREFIX_ERROR", "Instance Prefix Error" },
    { "INSTANCE_PREFIX_EMPTY", "Instance Prefix is empty." },
    { "SPECIFY_SHARED_STORAGE_INTRO_DATA_NOT_SH",
      "\nThe current database files are not accessible from all nodes. Specify a new shared storage location where these files will be copied."
    },
    { "SPECIFY_SHARED_STORAGE_INTRO_DATA",
      "The current database files are located on shared storage. You can choose to use the existing database files for the cluster database, or you can specify a different location, causing the current database files to be copied and then used for the cluster database. Choosing this option will configure your storage to use Oracle-Managed Files (OMF), using the new directory as the Database Area."
    },
    { "SPECIFY_SHARED_STORAGE_INTRO_RECOVERY_NOT_SH",
      "\nThe current storage for Flash Recovery Area is not accessible from all hosts. Specify a shared storage that is accessible from all hosts. Flash Recovery Area for the cluster database will be created at this location."
    },
    { "SPECIFY_SHARED_STORAGE_INTRO_RECOVERY",
      "The current storage for Flash Recovery Area is accessible from all hosts. You can choose to use the existing flash recovery area for the cluster database, or you can specify a different location, causing the current recovery files to be copied and then used for the cluster database. Choosing this option will configure your storage to use Oracle-Managed Files (OMF), using the new directory as the Flash Recovery Area."
    },
    { "DBAREA_EXISTING", "Use Existing Database Files" }, { "DBAREA_NEW", "Specify New Location" },
    { "DATABASE_AREA", "Database Area" }, { "RECOVERY_AREA_EXISTING", "Use Existing Flash Recovery Area" },
    { "RECOVERY_AREA_NEW", "Create New Flash Recovery Area" }, { "RECOVERY_AREA", "Flash Recovery Area" },
    { "DATABASE_AREA_ERROR", "Database Area Error" },
    { "DATABASE_AREA_ERROR_TEXT", "A database area must be provided." },
    { "ASM_DG_ERROR_TEXT", "\nThe current database uses ASM Storage. Please specify a valid disk group name that begins with '+'." },
    { "RECOVERY_AREA_ERROR", "Error specifying Flash Recovery Area" },
    { "RECOVERY_AREA_ERROR_TEXT", "A Flash Recovery Area must be provided." }, { "RCONVERT_HOSTS", "Hosts" },
    { "RCONVERT_INSTANCE_PREFIX", "Prefix for cluster database instances" },
    { "RCONVERT_DATABASE_AREA", "Storage for Database Files" },
    { "RCONVERT_RECOVERY_AREA", "Storage for Flash Recovery Area" },
    { "ADD_NODE_NAME", "Host" },
    { "INSTANCE_NAME_ADD", "Name of the cluster database instance" },
    { "INSTANCE_NAME_DELETE", "Database Instance being deleted" },
    { "DELETE_NODE_NAME", "Host" }, { "FINISH", "Finish" },
    { "JOB_SUCCESS", "The job has been successfully submitted." },
    { "JOB_FAILURE", "The job submission has failed." },
    { "VIEW_JOB", "You can view the status of the job by clicking on the View Job button." },
    { "SUBMIT_JOB", "Submit Job" },
    { "JOBS", "View Job" },
    { "OK", "OK" },
    { "DATABASE_NOT_RAC",
      "This is not a cluster database. The Add Instance and Delete Instance operations can be performed only on cluster databases."
    }, { "CANCEL", "Cancel" }, { "YES", "Yes" }, { "NO", "No" }, { "ERROR", "Error" }, { "VALIDATION_ERROR", "Validation Error" },
    { "VALIDATION_WARNING", "Validation Warning" }, { "VALIDATION_INFO", "Validation Info" },
    { "STORAGE_IS_SHARED",
      "\nThe current storage for a single-instance database is shared across all nodes. \nYou can use the same storage for the cluster database or specify a different storage."
    },
    { "ERROR_GETTING_RETURN_VALUE", "Error getting a return value: " },
    { "JOB_DESC_RCONVERT", "Convert to a cluster database" },
    { "JOB_DESC_ADD", "Add Database Instance" },
    { "JOB_DESC_DELETE", "Delete Database Instance" },
    { "INSTANCE", "Database Instance" },
    { "INSTANCES", "Existing Database Instances" }, { "ONLY_ONE_HOST", "Only one host can be selected for adding a database instance." },
    { "SELECT_A_HOST", "Select a host for adding a database instance." },
    { "SELECT_AN_INSTANCE", "Select the database instance to be deleted." },
    { "ONLY_ONE_INSTANCE", "Only one database instance can be selected for deletion." }, { "NODE_NAME", "Host Name" },
    { "INSTANCE_NAME", "Database Instance Name" },
    { "INSTANCE_NAME_DELETE", "Database Instance being deleted" }, { "CLUSTER_USERNAME", "Cluster User Name" },
    { "ORAHOME_ERROR", "Ensure that Oracle Home is properly configured for this database." },
    { "SAME_STORAGE", "same as current storage for single-instance database" },
    { "SAME_LISTENER", "same as existing Listener" },
    { "CONVERT_SUBMIT_JOB", "Convert to Cluster Database job has been successfully submitted." },
    { "ADD_SUBMIT_JOB", "Add Instance to Cluster Database job has been successfully submitted." },
    { "DELETE_SUBMIT_JOB", "Delete Instance from Cluster Database job has been successfully submitted." },
    { "DETAILS", "Details" },
    { "HOSTLIST_INTRO_RCONVERT",
      "Select the hosts on which you want to run the cluster database instances. The cluster database will be configured to run from the Oracle Home you specify. You can provide an alternative Oracle Home for this cluster database. Details column shows the reason if a database instance can not be added on that host. Validation is done for proper Clusterware configuration and presence of applicable database software."
    },
    { "HOSTLIST_INTRO_ADD",
      "The following hosts are configured for this cluster. Details column shows the reason if a database instance can not be added on that host. Validation is done for proper Clusterware configuration and presence of applicable database software. Select a host to which you want to add a database instance. This host should have access to the shared storage used by this database."
    },
    { "ADD_RAW",
      "This cluster database uses raw device storage. Before submitting the job, specify raw device mapping at the following location:" },
    { "DBCONSOLE_RECONFIGURED",
      "Deleting this instance will require database console to be reconfigured. Database console will be unavailable during this job. See the following file for new URL:"
    },
    { "VALIDATE_CREDENTIALS", "Validating Cluster Credentials" }, { "VALIDATE_HOSTS", "Validating Hosts" },
    { "VALIDATE_OPTIONS", "Validating Options" }, { "VALIDATE_SHARED_STORAGE", "Validating Shared Storage" },
    { "ORACLE_HOME_INST_TEXT", "You can clone an Oracle Home to a host where database software is not installed." },
    { "CLONE_ORACLE_HOME", "Clone Oracle Home" }, { "TARGET_ORACLE_HOME", "Oracle Home" },
    { "INSTANCE_PREFIX_LENGTH_ERROR", "Length of Instance Prefix should be between 1 to 8 chars" },
    { "TARGET_ORACLE_HOME_ERROR", "Please specify Oracle Home for the cluster database" },
    { "TARGET_ORACLE_HOME_TIP",
      "This Oracle Home can be different from the current Oracle Home. Cluster Database will be configured to run from this Oracle Home."
    },
    { "COMPATIBILITY_ERROR", "Oracle Home of target database is not compatible." },
    { "POLICY_MANAGED_DB_ADD", "Add Instance" }, { "POLICY_MANAGED_DB_DELETE", "Delete Instance" },
    { "POLICY_MANAGED_DB_DESC", "This is a policy managed database running on server pool(s) :" },
    { "POLICY_MANAGED_DB_DESC_ADD", "New instance(s) can be added to this database by increasing the maximum size of the server pool(s)." },
    { "POLICY_MANAGED_DB_DESC_DELETE", "Instance(s) can be deleted by decreasing the maximum size of the server pool(s)." }
  };

  /**
   * ListResourceBundle calls this method itself when it first needs its lookup map. The map is
   * built at most once per bundle instance, and getContents is not called again for later lookups.
   * The result must not be null, since the map is filled by iterating over the returned rows. Code
   * that needs a single text should use getString on the bundle rather than scanning this array,
   * because getString also searches parent bundles and returns a value for a repeated key
   * consistently.
   */
  public Object[][] getContents()
  {
    // The shared static array itself is returned rather than a copy, so every instance of this
    // bundle, and any caller of this method, sees the same row objects. Keeping the table in a
    // static field means the string literals are created once when the class is initialized, not
    // per bundle instance.
    return contents;
  }
}
