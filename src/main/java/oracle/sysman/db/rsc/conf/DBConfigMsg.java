/*
 * Supplies the English text for a database instance configuration and target discovery wizard as a
 * Java resource bundle. Each entry pairs a string key with the text shown for it: page titles,
 * field labels, help paragraphs, validation errors, job step names and progress messages. The
 * class keeps no state beyond one static table. The ResourceBundle machinery calls getContents,
 * indexes the pairs by key, and then answers getString and getKeys from that index. Some entries
 * are plain labels. Others are patterns with numbered placeholders such as {0}, which a caller
 * fills in before the text is displayed.
 */
package oracle.sysman.db.rsc.conf;

import java.util.ListResourceBundle;

/**
 * Because the class extends ListResourceBundle, only getContents has to be written; key lookup,
 * key enumeration and parent fallback come from the base class. Under the standard getBundle
 * naming rule, a class whose name has no locale suffix is the base bundle for that name. A bundle
 * for a specific locale, named with a suffix such as _fr, would fall back to this one for any key
 * it lacks. A key found in no bundle of the chain makes getString throw MissingResourceException
 * rather than return null.
 */
public class DBConfigMsg extends ListResourceBundle
{

	/**
	 * Returns the shared static table itself rather than a copy, so every call yields the same
	 * array. ListResourceBundle reads it once, on the first lookup or key enumeration, and copies
	 * each pair into its own map. Later changes to the array are therefore not seen by lookups.
	 * During that load a null key or value raises NullPointerException. If a key appeared twice,
	 * the later pair would replace the earlier one.
	 */
	public Object[][] getContents()
	{
		// Every value in the table is a String literal or a compile-time concatenation of
		// literals. So getString, which casts the looked-up value to String, succeeds for every
		// key listed, and getObject returns the same text.
		return contents;
	}

	/**
	 * Each inner array is a two-element pair: index 0 is the key a caller asks for and index 1 is
	 * the text returned. Keys match exactly and case-sensitively, so StatspackPurge_StatspackPurge
	 * must be requested in that mixed case. Pair order does not affect lookup. Entries holding {0}
	 * or {1} follow java.text.MessageFormat pattern syntax, where a doubled apostrophe, as in
	 * ''{0}'', prints one apostrophe. For example, CHANGE_MON_LEVEL formatted with Minimum and
	 * Complete reads "Change monitoring level from Minimum to Complete". Leading and trailing
	 * spaces, as in FINISHED or TEST_CONN_ERR_MSG, are kept verbatim so the text can sit beside
	 * other text.
	 */
	static final Object[][] contents = 
	{

		// localize these
		{"DB_CONFIG", "Database Instance Configuration"},
		{"PROPERTIES", "Properties"},
		{"LOGIN", "Credentials"},
		{"PACKAGES", "Install Packages"},
		{"PARAMETERS", "Parameters"},
		{"SUMMARY", "Review"},
		{"PROGRESS", "Database Instance Configuration Result"},
		{"TEST_CONN", "Test Connection"},
		{"NAME", "Name"},
		{"TYPE", "Type"},
		{"DATABASE", "Database Instance"},
		{"VALUE", "Value"},
		{"SUCCESS", "Success"},	
		{"CONN_SUC", "The connection test was successful."},	
		{"FAIL", "Failed"},	
		{"FAIL_MSG", "The connection test failed."},	
		{"ERROR", "Error"},	
		{"NO_PROPS", "No properties"},	
		{"MONITORING", "Monitoring"},	
		{"MONITOR_DESC", "Oracle has provided the following default monitoring " +
		 "levels. Select the one best suited for your environment. You can " + 
		 "later change the default metric alert thresholds from the " +
		 "target's homepage."},	
		{"MINIMUM", "Minimum"},	
		{"ORACLE_RECOMMEND", "Recommended"},	
		{"COMPLETE", "Complete"},
		{"MINIMUM_DESC", "Monitor target availability and critical " + 
		  "performance indicators."},	
		{"ORA_RECOMMEND_DESC", "Monitor target availability, comprehensive " + 
		  "performance indicators and overall target health."},	
		{"COMPLETE_DESC", "Monitor target availability, comprehensive " + 
		  "performance indicators, overall target health and traditional " +
		  "hit ratios."},	
		{"VIEW_MIN_METRICS", "Show Minimum Metrics"},	
		{"VIEW_REC_METRICS", "Show Recommended Metrics"},	
		{"VIEW_COMP_METRICS", "Show Complete Metrics"},
		{"DB_LOGIN", "Database Login"},
		{"USER_NAME", "User Name"},
		{"PASSWORD", "Password"},
		{"CONNECT_AS", "Connect As"},
		{"NORMAL", "Normal"},
		{"SYSOPER", "SYSOPER"},
		{"SYSDBA", "SYSDBA"},
		{"CANCEL", "Cancel"},
		{"LOGIN_DESC", "You must be logged in as SYS in order to install and configure Statspack."}, 
		{"LOGIN9_DESC", "You must be logged in as SYS and connected as SYSDBA in order to install " + 
		 "and configure Statspack."}, 
		{"PACKAGES_DESC", "To enable the following metrics, Oracle Statspack and some additional Oracle " + 
          "Enterprise Manager tables, object types, and packages must be installed in this database. " + 
	  "If these objects are not available and configured in the database, these metrics will be disabled."},
		{"SQL_RESPONSE", "SQL Response Time"},
		{"SQL_RESPONSE_DESC", "Database response time as tracked using representative SQL Statements"},
		{"TOP_SQL", "Top SQL Report"},
		{"TOP_SQL_DESC", "24-hour Top SQL Report based on Statspack collection."},
		{"DUP_SQL", "Duplicate SQL Report"},
		{"DUP_SQL_DESC", "24-hour report of duplicate SQL statements"},
		{"PACKAGES_DESC1", "What do you want to do?"},
		{"INSTALL", "Install database objects and configure the database to " + 
		  "enable these metrics."},
		{"BASIC_INSTALL", "Install and configure DBSNMP user."},
		{"ADVANCED_INSTALL", "Install statspack and configure database to enable the above metrics."},
		{"LONG_REINSTALL_PROMPT", "Reinstall and configure DBSNMP user."},
		{"NOT_INSTALL", "Do not install database objects, these metrics may be disabled."},
		{"METRIC_NAME", "Metric Name"},
		{"METRIC_DESC", "Metric Description"},
		{"DB_MONITOR_USER", "Install Monitor Objects"},
		{"DEFAULT_TABLESPACE", "Default Tablespace"},
		{"TEMP_TABLESPACE", "Temporary Tablespace"},
		{"STATSPACK_USER", "Statspack User"},
		{"STATSPACK_COLLECT", "Statspack Collection"},
		{"SNAP_COL_LEVEL", "Snapshot Collection Level"},
		{"SNAP_COL_INTERVAL", "Snapshot Collection Interval (hours)"},
		{"PURGE_SNAP", "Purge Snapshots Older Than (days)"},
		{"SNAP_COL_INTERVAL_E", "Snapshot Collection Interval"},
		{"PURGE_SNAP_E", "Purge Snapshots Older Than"},
		{"DB_OBJ_EXIST", "Oracle Enterprise Manager tables, object types " + 
		  "and packages already exist. Check this box to reinstall objects."},
		{"STATSPACK_EXIST", "Statspack is already installed."},
		{"HOST_CRED", "Host Credentials"},
		{"STATSPACK", "Statspack"},
		{"SP_CUR_LEVEL", "The current level is {0} and we need 6 minimum."},
		{"FINISH", "Submit"},
		{"JOB_DETAIL", "Job {0} has been submitted to complete the configuration " + 
		  "operation. Select \"View Job\"  or go to the Jobs tab to see the job details."},
		{"VIEW_JOB", "View Job"},
		{"JOB_DESC", "Database Instance Configuration"},
		{"STEP1_DESC", "Configure Database for Monitoring"},
		{"STEP1_DESC_1", "Grant additional privileges and OEM_MONITOR role to DBSNMP"},
		{"STEP2_DESC", "Install Database Monitoring Objects"},
		{"STEP2_DESC_1", "Populate database objects under DBSNMP"},
		{"STEP3_DESC", "Install Statspack"},
		{"STEP3_DESC_1", "Create User" },
		{"STEP3_DESC_2", "Populate Statspack objects"},
		{"STEP4_DESC", "Configure Statspack"},
		{"UPDATE_PROPS", "Update database properties"},
		{"UPDATE_PROPS_DONE", "Properties for instance {0} have been updated."},
		{"ADD_PROPS", "Add new database properties"},
		{"MODIFY_PROPS", "Modify existing database properties"},
		{"CHANGE_MON_LEVEL", "Change monitoring level from {0} to {1}"},
		{"REMOVE_METRICS", "The following metrics collection(s) will be removed"},
		{"MON_LEVEL", "Monitoring level: {0}"},
		{"SUMMARY_DESC", "Review this information and press Finish to execute the operation."},
		{"VALIDATE_ERROR", "Validation Error"},
		{"CORRECT_ERRORS", "Please correct the following error(s)."},
		{"PWD_SPECIFIED", "Password must be specified"},
		{"PWD_DIFF", "Confirm Password is different from password"},
		{"DEF_TBSP_SPECIFIED", "Default Tablespace must be specified"},
		{"TMP_TBSP_SPECIFIED", "Temporary Tablespace must be specified"},
		{"USER_SPECIFIED", "User Name must be specified"},
		{"COLLECT_SPECIFIED", "Collection Interval must be specified"},
		{"PURGE_SPECIFIED", "Purge Interval must be specified"},
		{"PROP_SPECIFIED", "This property must be specified"},
		{"NAME_SPECIFIED", "Name must be specified"},
		{"INVALID_PASSWORD", "Specified dbsnmp password are not valid."},
		{"METRIC_THRESHOLDS", "Metric Thresholds"},
		{"METRIC_THRES_DESC", "The following metrics are enabled at the \"{0}\" " +
		 "level. To get alerts on any metric, you need to set its thresholds." + 
		 " You can set or modify the thresholds from \"Edit Metric Thresholds\" " +
		 "link in the database homepage once the target has been added."},
		{"OK", "OK"},
		{"METRICS_ALT_TEXT", "No metrics found"},
		{"METRICS_SUMMARY", "Metrics Table"},
		{"METRICS", "Metrics"},
		{"COMP_OP", "Comparison Operator"},
		{"WARN_THRE", "Warning Threshold"},
		{"CRIT_THRE", "Critical Threshold"},
		{"CONTAINS", "contains"},
		{"MATCHES", "matches"},
		{"SELECT_TBSP", "Select Tablespace"},
		{"SELECT", "Select"},
		{"TABLESPACE", "Tablespace"},
		{"NO_ITEM_FOUND", "No items found"},
		{"CONTENTS", "Contents"},
		{"DISCOVER_TARGET", "Targets Discovered on Host: {0}"},
		{"MONITOR_LEVEL", "Monitoring Level"},
		{"DETAILS", "Details"},
		{"CONFIGURE", "Configure"},
		{"MANUAL_CONF", "Manually Configure"},
		{"MANUAL_ADD", "Manually Add"},
		{"CONFIGURE_DB", "Configure Database Instance"}, 
		{"CONFIGURE_DB_TIP", "Configuration changes will only take effect for those "  +  
                  "databases that are added as targets."},
		{"SKIP_STEPS", "You will skip the remaining steps."},
		{"SKIP_PARAMS", "You will skip Parameters step."},
		{"SAVE", "Apply"},
		{"ADD", "All selected targets have been added and configured. Select \"View " + 
        	  "Job\"  or go to the Jobs tab to see the job details."},
		{"DUPL_TARGET", "Duplicate target name exist."},
		{"DISCOVER_DESC", "The following databases have been discovered on this host. " + 
		 "A database that has not been discovered can be added manually. A " +
		 "database may be further configured by clicking the associated " + 
		 "\"Configure\" button."},
		{"REVIEW_DESC", "Review the changes made below for this database. Select " +
		 "\"OK\" when you are done, or select \"Back\" to edit the changes."},
		{"REVIEW_DESC_EDIT", "Review the changes made below for this database. Select " + 
		 "\"Submit\" when you are done, or select \"Back\" to edit the changes."},
		{"LISTENER_HOST", "Listeners on Host: {0}"},
		{"SHOW_METRICS", "Show Metrics"},
		{"ADD_LBL", "Add"},	
		{"LISTEN_ADD", "Listener {0} has been added."},
		{"LISTEN_DESC", "The following listeners have been discovered on this host."},
		{"CONFIRM_PASSWORD", "Confirm Password"},
		{"LSNRNAME", "Listener Name"},
		{"ORACLE_HOME", "Oracle Home"},
		{"PORT", "Port"},
		{"LISTENER_ORA_DIR", "Listener Directory"},
		{"TEST_CONN_ERR_MSG", "Failed to connect to the database: "},
		{"TEST_CONN_ADVICE", "In order to add database, the database must be up and running."},
		{"FAIL_TARGET", "Failed to add target"},
		{"PRIV_CHECK", "User {0} does not have privileges to monitor this database. " + 
		 "Provide SYS credentials so that monitoring privileges can be granted."},
		{"PRIV_CHECK1", "User {0} does not have privileges to monitor this database."},
		{"TGT_NO_PRIV", "You must have OPERATOR TARGET privilege to perform this operation."},
		{"TGT_NO_CREATE_PRIV", "You must have CREATE TARGET privilege to perform this operation."},
		{"NO_PURGE", "Click Help for details on purging collected data."},
		{"CONTINUE", "Continue"},
		{"CONFIRMATION", "Confirmation"},
		{"SCOPE_ALL", "on all hosts in the cluster"},
		{"INSTANCES", "Instances"},
		{"ERR_LOCATEAGENT", "Cannot locate the agent on host {0}."},
		{"DISCOVERY_PARTIAL_SUCCESS", "The following errors ocurred during the discovery. The discovery only " + 
		 "partially succeeded."},
		{"CLUSTERDBS", "Cluster Databases"},
		{"SINGLEDBS", "Single Instance Databases"},
		{"DB_IN_CLS_TITLE", "Targets Discovered on Cluster: {0}"},
		{"LSNR_IN_CLS_TITLE", "Listeners on Cluster: {0}"},
		{"CLS_FOUND_MSG", "The host ''{0}'' is a member of the cluster ''{1}''. This cluster has the following members: "},
		{"HOST_ONLY_OPT", "only on the host"},
		{"CLSDB_WZD_HD", "Configure Cluster Database"},
		{"TARGETS", "Targets"},
		{"ERR_NO_INST", "Cannot save a cluster database that has no instances"},
		{"CLSDBINST_WZD_HD", "Configure Cluster Database Instance"},
		{"HOST_COL", "Host"},
		{"SID_COL", "SID"},
		{"ERR_DEL_EXISTING_INST", "To delete an existing cluster database instance, you have to go to the All Targets folder and do it there."},
		{"SEL_OPT", "Where would you like to look for databases to add to Enterprise Manager?"},
		{"DISCOVER_DESC_CLS","The following databases have been discovered on this cluster. " + 
		 "A database that has not been discovered can be added manually. A " +
		 "database may be further configured by clicking the associated " + 
		 "\"Configure\" button."},
		{"LISTEN_DESC_CLS", "The following listeners have been discovered on this cluster."},
		{"HOST_ONLY_OPT_DESC", "Only single instance databases and listeners on the host will be discovered."},
		{"SCOPE_ALL_OPT_DESC", "All cluster databases, single instance databases and listeners on the cluster will be discovered."},
		{"SERVICE_NAME_DESC", "Service Name is used to establish the cluster database connection. It should be one of the service names the cluster database registers with the listeners."},
                {"EDIT_LBL", "Edit"},
		{"DELETE_LBL", "Remove"},
		{"CLUSTER_FOUND_TITLE", "Add Database: Specify Source"},
                {"DISCOVERY_TITLE", "Add Database: Targets"},
		{"SEL_HOST_TITLE", "Add Target: Database"},
		{"ADD_INST_TITLE", "Properties: Add Instance"},
		{"EDIT_INST_TITLE", "Properties: Edit Instance"},
		{"OSM_DESC", "The following Automatic Storage Management instances have been discovered on this host."},
	  	{"OSM_ON_HOST", "Automatic Storage Management on Host: {0}"},
                {"OSM_ADD", "Automatic Storage Management {0} has been added."},
		{"OSM_IN_CLS", "Automatic Storage Management on Cluster: {0}"},
		{"OSM_DESC_CLS", "The following Automatic Storage Management instances have been discovered on this cluster."},
  		{"ASM_CONFIG_HDR", "Configure Automatic Storage Management Instance Password: {0}"},
		{"ASM_CONNECTION_FAILURE", "Unable to connect (the password may be incorrect)."},
		{"ASM_CONFIG_INST", "Enter the current Monitoring User password in order to provide the agent with " +
		 "access for monitoring this Automatic Storage Management instance."},
		{"CONFIGURE_ASM_TIP", "This change will only take effect when this instance is added as a target."},
		{"CONFIGURE_ASM_TBL_TIP", "Configuration changes will only take effect for those instances that are added " + 
                  "as targets."},
		{"PARAMS_DESC", "The following changes will be made in order to complete the configuration."},
		{"JOB_PARAMS", "Parameter job_queue_processes"},
		{"COL_LEVEL", "Statspack Collection Level"},
		{"COL_INTERVAL", "Statspack Collection Interval"},
		{"STAT_USER", "Statspack User PERFSTAT"},
		{"CHANGE_VAL", "Value will be changed from {0} to {1}"},
		{"COL_INTERVAL_VAL", "1 hour"},		
		{"STAT_USER_VAL", "PERFSTAT will be created"},		
		{"DESCRIPTION", "Description"},		
		{"DBSNMP_DESC", "Specify password for DBSNMP user who would be the owner of these objects."}, 
		{"HOST_CRED_DESC", "Specify the OS credentials of the owner of Oracle home. This is used " + 
		  "in order to run the job which will install or uninstall objects."},
		{"REINSTALL", "Reinstall objects."},
		{"NOT_REINSTALL", "Not reinstall objects."},
		{"BAD_SQL", "Bad SQL"},
		{"BAD_SQL_DESC", "24-hour Bad SQL assessments based on Statspack collection."},
		{"GRANT_PRIV", "This user must have {0} privilege in order to monitor the database. " + 
		  "Click Configure button to configure this database for monitoring."},
		{"JOB_ADVICE", "The job_queue_processes value has been changed in the memory only. If you " + 
		  "shut down the database, the value will revert. In order for the new value to persist, you " + 
		  "must set job_queue_processes = 2 in your initialization parameter (init.ora) file."},
		{"DATABASES", "Databases"},
		{"LISTENERS", "Listeners"},
		{"OSM_INSTANCES", "Automatic Storage Management Instances"},
                {"MONITOR_USERNAME", "Monitor Username"},
                {"MONITOR_PASSWORD", "Monitor Password"},
                {"MONITOR_ROLE", "Monitor Role"},
		{"SKIP", "Skip these steps. These metrics will remain disabled."},
		{"COMPLETE_CONFIG", "The database is configured to enable the following metrics. "},
		{"SKIP_COMPLETE", "Skip these steps. These metrics will remain enabled."},
		{"UNINSTALL", "Uninstall Oracle Statspack and Oracle Enterprise Manager objects. This will" +
		 " disable the metrics and result in removal of data."},
		{"LOGIN_UNINST_DESC", "You must be logged in as SYS to uninstall the database content."},
		{"CONNECT_FAIL_FIREWALL", "Connection failure may be due to a slow network, or to the " +
		 "presence of an intervening firewall."},
		{"CONNECT_FAIL_INSTR", "Enterprise Manager was unable to establish a connection "+
                     "using the specified properties.  For additional details, select 'No' "+
                     "and click on the the 'Test Connection' button.  If you choose to continue, "+
                     "you will not be able to use the real-time monitoring and administration "+
                     "features."},
		{"CONFIRM_CONTINUE", "Do you wish to continue?"},
		{"MAY_TAKE_SEVERAL_MIN", "This operation may take several minutes.  This page "+
		        "will automatically forward to the next page when done."},
		{"OPERATION_CANNOT_BE_CANCELLED", "This operation cannot be cancelled.  It "+
		        "will continue even if the browser window is closed."},
		
		{"PROGRESS_DESCRIPTION_SHORT", "Target discovery is in progress."},
		{"PROGRESS_DESCRIPTION_LONG",  "Target discovery is in progress.  This may "+
			"take several minutes."},
		{"AGENT_EXCEPTION", "its agent ''{0}'' threw an exception: "},
		{"UNABLE_MODIFY_INST", "Instance ''{0}'' cannot be modified since its "+
			"agent ''{1}'' returned an error during the page initialization."},
		{"SAVING_INST_TO_REP_AGNET",  "Saving instance {0} to repository and agent {1}..."},
		{"SAVE_MEMSHIP_ERROR", "-- exception caught when adding the instance's membership: "},
		{"SAVE_RACDB_TO_AGENT_ERR", "-- exception caught when saving the rac db to agent "},
		{"FINISHED", " ... finished."},
		{"SAVING", "Saving {0} ..."},
		{"SAVING_PROGRESS_DESCRIPTION_SHORT", "Target saving is in progress."},
		{"SAVING_PROGRESS_DESCRIPTION_LONG",  "Target saving is in progress. "+
			"This may take several minutes."},
		{"DISCOVERY_WARNINGS", "Discovery Warnings"},
		{"DISCOVERY_WARNINGS_MSG", "The database discovery finished with some warnings. "+
			"If your database is not discovered you can add it by clicking the "+
			"''{0}'' button. "},
		{"VIEW_WARNINGS", "View Discovery Warnings"},
		{"NO_AGENT_AVAILABLE", "There is no agent currently available in the cluster. "+
			"Please check the discovery warnings."},
		{"EXISTING_INST_TIP", "* indicates that the instance is already discovered as an Enterprise Manager target."},
		{"EMPTY_INST_ERR", "At least one instance must be specified in the Instances table."},
		{"CLUSTER_FOUND_WARN", "The host is found in a cluster which is not discovered as an Enterprise Manager target. To discover cluster database targets you must first add the cluster target."},
		{"ADD_CLUSTER_TARGET", "Add Cluster Target"},
		{"RELATED_LINKS", "Related Links"},
		{"NOT_RAC_INST", "The instance is not a cluster database instance."},
		{"NOT_SAME_RACDB", "The instance is NOT part of the database ''{0}''. "+
        		   "Instead, the instance is part of a database named ''{1}''."},
		{"DEL_RAC_INST",  "Deleting instance {0}..."},
		{"PREFERRED_CONN_STR", "Preferred Connect String"},
		{"PREFERRED_CONN_STR_HINT", 
			"Enter the connection string that OMS should use when " +
			"connecting to the target database.  If blank, the OMS would " +
			"automatically construct one using the host, port, SID provided above."},
		{"SNAPSHOT_RETENTION", "Snapshot Retention (days)"},
		{"SNAPSHOT_RETENTION_TIP", "Any statspack snapshots older than the retention days will be purged." },
		{"SPPURGE_NOTE", "You must provide the PERFSTAT credential for the statspack purge job. " +
			"Please click the Credentials link to set up the credentials." },
		{"StatspackPurge_StatspackPurge", "Statspack Purge"}
	};
}
