/*
 * Supplies the English display text for a high availability console: tab titles, table headers,
 * units, tooltips, refresh messages and best-practice recommendation wording. The class is a
 * list-backed resource bundle, so callers never read the table directly. They ask the bundle for a
 * key. On the first lookup, the standard ListResourceBundle machinery calls getContents once,
 * copies every key/value pair into its own lookup map, and answers every later request from that
 * map. The static contents array is shared by every instance, and all of its values are plain
 * strings.
 */
package oracle.sysman.db.rsc.ha;

import java.util.ListResourceBundle;

/**
 * As a ListResourceBundle subclass, the class only has to supply the key/value table; lookup, key
 * listing and fallback to a parent bundle come from the superclass. Every value here is a String,
 * so getString works for every key without a ClassCastException. A key absent from this table, and
 * from any parent bundle, makes getString and getObject throw MissingResourceException.
 * Locale-specific variants found by ResourceBundle.getBundle must reuse these exact key strings,
 * because matching is by key, not by position in the array.
 */
public class HAPageMsg extends ListResourceBundle
  {

    /**
     * ResourceBundle.getBundle creates bundle classes reflectively, so the class needs a public
     * no-argument constructor. The constructor is empty because the text lives in the static
     * table, not in instance state.
     */
    public HAPageMsg()
    {
    }

    /**
     * The superclass calls this method to build its lookup map, on first use per instance rather
     * than on every lookup. Each row must be a two-element array: the key String first, then the
     * value. A null key or value in any row would make the superclass throw NullPointerException
     * while building the map.
     */
    public Object[][] getContents()
    {
      // This returns the shared static array itself, not a copy. Because that array is static,
      // every instance and every caller of this method sees the same rows. Changing a row would
      // affect any bundle instance whose lookup map has not been built yet.
      return contents;
    }

    /**
     * Each inner array is one {key, display text} pair. The superclass stores them in a map, so
     * row order does not affect lookups. When a key is repeated, the later row replaces the
     * earlier one. DG_PRIMARY appears twice with the identical text "Primary Database", so its
     * lookups give the same result either way. Some values hold numbered placeholders such as {0}
     * and {1} (for example PAGE_HEADER, REFRESH_IN and AGENT_BLOCKED), and the bundle returns them
     * unfilled. Leading and trailing spaces are part of the text, as in " (checking agent)" and
     * "Collected at ". Embedded \n breaks split the longer recommendation texts into lines.
     */
    static final Object contents[][] = {
      {                           // LOCALIZE THIS
        "SUMMARY",                // DO NOT TRANSLATE THIS
        "Availability Summary"
      },
      {
        "AVAIL_HISTORY",
        "History"
      },
      {
        "OVERVIEW",
        "Overview"
      },
      {
        "DATA_GUARD",
        "Data Guard"
      },
      {
        "BR",
        "Backup/Recovery Settings"
      },
      {
        "ORACLE_BACKUP",
        "Oracle Secure Backup Device and Media"
      },
      {
        "AVAIL_EVENTS",
        "Availability Events"
      },
      {
        "FRA",
        "Flash Recovery Area"
      },
      {
        "CLUSTER_SERVICES",
        "Cluster Managed Database Services"
      },
      {
        "DB_SERVICES",
        "Database Services"
      },
      {
        "LAST_BACKUP",
        "Last Backup"
      },
      {
        "START_TIME",
        "Start Time"
      },
      {
        "END_TIME",
        "End Time"
      },
      {
        "NEXT_SCHEDULED",
        "Next Backup"
      },
      {
        "BACKUP_TIME",
        "Elapsed Time"
      },
      {
        "BACKUP_TYPE",
        "Backup Type"
      },
      {
        "BACKUP_RATE",
        "Backup Rate (per sec)"
      },
      {
        "BACKUP_SIZE",
        "Backup Size"
      },
      {
        "INPUT_SIZE",
        "Input Size"
      },
      {
        "OUTPUT_SIZE",
        "Output Size"
      },
      {
        "MB",
        "MB"
      },
      {
        "KB",
        "KB"
      },
      {
        "GB",
        "GB"
      },
      {
        "SEC",
        "sec"
      },
      {
        "MIN",
        "min"
      },
      {
        "HRS",
        "hrs"
      },
      {
        "FULL",
        "Full"
      },
      {
        "INCREMENTAL",
        "Incremental"
      },
      {
        "RECOVERY_TIME",
        "Instance Recovery Time"
      },
      {
        "LAST_FLASHBACK",
        "Oldest Flashback Time"
      },
      {
        "DATABASE",
        "Database"
      },
      {
        "HOST",
        "Host"
      },
      {
        "HOST_CLUSTER",
        "Host/Cluster"
      },
      {
        "ROLE",
        "Role"
      },
      {
        "APPLY_LAG",
        "Apply Lag"
      },
      {
        "TRANSPORT_LAG",
        "Transport Lag"
      },
      {
        "DATA_GUARD_STATUS",
        "Data Guard Status"
      },
      {
        "PRIMARY_DATABASE",
        "Primary Database"
      },
      {
        "STANDBY_DATABASES",
        "Standby Databases"
      },
      {
        "REDO_RATE_TITLE",
        "Primary Redo Generation Rate"
      },
      {
        "REDO_RATE_UNITS",
        "KB/sec"
      },
      {
        "CURRENT_REDO_RATE",
        "Current Redo Generation Rate"
      },
      {
        "PRIMARY",
        "Primary"
      },
      {
        "PHYSICAL_STANDBY",
        "Physical Standby"
      },
      {
        "LOGICAL_STANDBY",
        "Logical Standby"
      },
      {
        "SNAPSHOT_STANDBY",
        "Snapshot Standby"
      },
      {
        "DATA_GUARD_UNAVAILABLE",
        "Configure Data Guard by adding a standby database."
      },
      {
        "FAST_START_FAILOVER",
        "Fast-Start Failover"
      },
      {
        "PROTECTION_MODE",
        "Protection Mode"
      },
      {
        "DISABLED",
        "Disabled"
      },
      {
        "ENABLED",
        "ENABLED" // DO NOT TRANSLATE THIS
      },
      {
        "ENABLED_TO",
        "Enabled to"
      },
      {
        "MAX_PROT",
        "Maximum Protection"
      },
      {
        "MAX_AVAIL",
        "Maximum Availability"
      },
      {
        "MAX_PERF",
        "Maximum Performance"
      },
      {
        "USE_BROKER",
        "Use Data Guard Broker"
      },
      {
        "NAME",
        "Name"
      },
      {
        "SVC_RUNNING_INSTS",
        "Running Instances"
      },
      {
        "SVC_AVG_RESP_UNITS",
        "Average Response (ms)"
      },
      {
        "SVC_AVG_RESP",
        "Average Response Time"
      },
      {
        "SVC_TPUT",
        "% CPU Load"
      },
      {
        "SVC_ALERTS",
        "Alerts"
      },
      {
        "SVC_SUMMARY",
        "Service Summary"
      },
      {
        "SVC_TOP5",
        "Top Services"
      },
      {
        "SVC_TOTAL",
        "Total Services: "
      },
      {
        "SVC_NO_DATA",
        "(No Services)"
      },
      {
        "SVC_RESP_YAXIS_UNITS",
        "msec/call"
      },
      {
        "SVC_UP",
        "Up"
      },
      {
        "SVC_DOWN",
        "Down"
      },
      {
        "SEVERITY",
        "Severity"
      },
      {
        "METRIC",
        "Metric"
      },
      {
        "MESSAGE",
        "Message"
      },
      {
        "TARGET",
        "Target"
      },
      {
        "TIME",
        "Time"
      },
      {
        "NO_ALERTS",
        "(No Events)"
      },
      {
        "SHOW_ALERTS",
        "Alerts Only"
      },
      {
        "SHOW_ALL",
        "Events"
      },
      {
        "SHOW",
        "Show"
      },
      {
        "LAST_ALL",
        "All"
      },
      {
        "LAST_DAY",
        "Last 24 Hours"
      },
      {
        "LAST_7_DAYS",
        "Last 7 Days"
      },
      {
        "LAST_31_DAYS",
        "Last 31 Days"
      },
      {
        "IGNORE",
        "Ignore"
      },
      {
        "CLEAR",
        "Clear Event..."
      },
      {
        "ALL_EVENTS",
        "All Open Events"
      },
      {
        "CRITICAL_EVENTS",
        "Critical Events"
      },
      {
        "WARNING_EVENTS",
        "Warning Events"
      },
      {
        "INFO_EVENTS",
        "Informational Events"
      },
      {
        "FRA_YAXIS",
        "Usage %"
      },
      {
        "CURRENT_TOTAL",
        "Current Total"
      },
      {
        "CURRENT_USABLE",
        "Usable Flash Recovery Area"
      },
      {
        "CURRENT_UNUSED",
        "Unused"
      },
      {
        "CURRENT_RECLAIMABLE",
        "Used (Reclaimable)"
      },
      {
        "CURRENT_NONRECLAIMABLE",
        "Used (Non-reclaimable)"
      },
      {
        "FRA_NOT_SET",
        "The database is not configured with a flash recovery area."
      },
      {
        "FRA_SET_LINK",
        "Setup Flash Recovery Area"
      },
      {
        "LOCATION",
        "Location"
      },
      {
        "NA",
        "N/A"
      },
      {
        "STATUS",
        "Status"
      },
      {
        "PAGE_TITLE",
        "High Availability"
      },
      {
        "PAGE_HEADER",
        "{0}: {1}"  // name, set of variables
      },
      {
        "DAY",
        "Day"
      },
      {
        "WEEK",
        "Week"
      },
      {
        "MONTH",
        "Month"
      },
      {
        "UP_SINCE",
        "Up Since"
      },
      {
        "INSTANCES",
        "Instances"
      },  // total instances
      {
        "OVERALL_AVAIL",
        "Overall Availability"
      },
      {
        "SHOW_BEST_PRACTICE_REC",
        "Show Best Practice Recommendations"
      },
      {
        "HIDE_BEST_PRACTICE_REC",
        "Hide Best Practice Recommendations"
      },
      {
        "BEST_PRACTICE_REC",
        "Configuration Recommendations"
      },
      {
        "BEST_PRACTICES",
        "Best Practices"
      },
      {
        "POLICY_REC",
        "Policy Recommendations"
      },
      {
        "FLASH_LOGGING",
        "Flashback Logging"
      },
      {
        "FLASHBACK_DATABASE",
        "Flashback Database"
      },
      {
        "SUPP_LOGGING",
        "Supplemental Logging (Minimal)"
      },
      {
        "FORCE_LOGGING",
        "Force Logging"
      },
      {
        "LOG_MODE",
        "Log Mode"
      },
      {
        "NO_DATA",
        "No Data Available"
      },
      {
        "VALUE",
        "Current Value"
      },  // table column label
      {
        "LOGGING_TYPE",
        "Setting"
      },  //table column label
      {
        "REC_VALUE",
        "Recommended Value"
      },
      {
        "POLICY",
        "Policy"
      },
      {
        "DESCRIPTION",
        "Description"
      },
      {
        "NORMAL",
        "Normal"
      },
      {
        "ERROR",
        "Error"
      },
      {
        "WARNING",
        "Warning"
      },
      {
        "RECOMMENDATION",
        "Recommendation"
      },
      {
        "STANDARD",
        "Standard Name"
      },
      {
        "TOOLS",
        "Actions"
      },
      {
        "BACKUP_SETTINGS",
        "Backup Settings"
      },
      {
        "RECOVERY_SETTINGS",
        "Recovery Settings"
      },
      {
        "RECOVERY_CAT_SETTINGS",
        "Recovery Catalog Settings"
      },
      {
        "SCHEDULE_BACKUP",
        "Schedule Backup"
      }, //backup
      {
        "PERFORM_RECOVERY",
        "Perform Recovery"
      }, //backup
      {
        "LOGMINER",
        "View and Manage Transactions"
      },
      {
        "MANAGE_BACKUPS",
        "Manage Current Backups"
      },
      {
        "MANAGE_RESTORE_POINTS",
        "Manage Restore Points"
      },
      {
        "BACKUP_REPORTS",
        "Backup Reports"
      },
      {
        "DG_ADD_STANDBY",
        "Add Standby Database"
      },
      {
        "DG_ADMIN",
        "Administration"
      },
      {
        "DG_PERF",
        "Performance"
      },
      {
        "DG_VERIFY",
        "Verify Configuration"
      },
      {
        "STARTUP",
        "Startup"
      },
      {
        "SHUTDOWN",
        "Shutdown"
      },
      {
        "STARTUP_SHUTDOWN",
        "Startup/Shutdown"
      },
      {
        "BLACKOUT",
        "Blackout"
      },
      {
        "HA_SETTINGS",
        "High Availability Settings"
      }  //policy link
      ,
      {
        "INTERNAL_ERROR",
        "Internal Error"
      },
      {
        "NEED_REFRESH",
        "Stale data detected. Please refresh using the page refresh button."
      },
      {
        "AVAIL_TIME",
        "The time since a primary database has been available in the Data Guard configuration."
      }  //tooltip
      ,
      {
        "AVAIL_START",
        "The time this database was last started."
      }  //tooltip
      ,
      {
        "AVAIL_DGTIME",
        "The percentage of time (from the start of Enterprise Manager monitoring) a primary database has been available in the Data Guard configuration, across all role changes."
      }  //tooltip
      ,
      {
        "AVAIL_DBTIME",
        "The percentage of time (from the start of Enterprise Manager monitoring) this database has been available."
      }  //tooltip
      ,
      {
        "VIEW_LOGGING",
        "View Logging Settings"
      }  //force logging
      ,
      {
        "NO_SERVICES",
        "No services found."
      }  //overview
      ,
      {
        "CONFIGURE_SERVICES",
        "Create Cluster Managed Database Services"
      }  //overview
      ,
      {
        "UNK_FRA",
        "The flash recovery area chart is not available."
      }  //fra
      ,
      {
        "UNK_DG",
        "Unable to determine Data Guard information."
      }  //dg
      ,
      {
        "FRA_SUM",
        "Sum of unused and reclaimable Flash Recovery Area"
      }  //fra tooltip
      ,
      {
        "INFORMATION",
        "Information"
      },  //recommended solution
      {
        "GO",
        "Go"
      }  //button
      ,
      {
        "BACKUP_REC",
        "Backup/Recovery"
      },  //button
      {
        "DOWN_SINCE",
        "Down Since"
      }  //overview
      ,
      {
        "AVAIL_UNK",
        "Unknown"
      }  //overview availability
      ,
      {
        "ERR_SINCE",
        "In Error Since"
      }  //overview
      ,
      {
        "SINCE",
        "Since"
      }  //dg
      ,
      {
        "CREATE_STANDBY",
        "Add Standby Database"
      }  //dg link
      ,
      {
        "CURRENT_SPACE",
        "Value"
      }  //fra
      ,
      {
        "UNUSED",
        "Unused"
      }  //fra
      ,
      {
        "RECLAIMABLE",
        "Reclaimable"
      }  //fra
      ,
      {
        "USED",
        "Used"
      }  //fra
      ,
      {
        "AVG_RESP_FULL",
        "Average Response Time (ms/call in last 5 min)"
      }  //overview
      ,
      {
        "CPU_FULL",
        "% CPU Time Load (in last 5 min)"
      }  //overview
      ,
      {
        "CURRENT_RATE",
        "Rate"
      }  //out of band, recommended settings, FRA
      ,
      {
        "CONFIG_ADVISOR",
        "Configuration Advisor"
      }  //out of band configuration advisor link
      ,
      {
        "CONFIG_ADVISOR_SM",
        "MAA Advisor"
      },  //shortened label
      {
        "CONFIG_ADVISOR_DESC",
        "Maximum Availability Architecture (MAA) Advisor"
      },  //description
      {
        "RECOVERY_TIME_SM",
        "Recovery Time"
      }  //shortened label
      ,
      {
        "RECOVERY_TIME_DESC",
        "Time (in seconds) required to perform Instance Recovery"
      }  //description
      ,
      {
        "LAST_FLASHBACK_SM",
        "Flashback Time"
      }  //shortened label
      ,
      {
        "OVERALL_AVAIL_SM",
        "Availability"
      }  //shortened label
      ,
      {
        "OVERALL_AVAIL_DESC",
        "Overall Availability for {0} (last 31 days)"
      }  //description of overall availability with name/role
      ,
      {
        "COLLECTED_AT",
        "Collected at "
      }  //data collected at
      ,
      {
        "COMPLETED",
        "Completed"
      }  //refreshing page
      ,
      {
        "BASIC_VIEW",
        "Basic View"
      }  //refereshing
      ,
      {
        "ADV_VIEW",
        "Advanced View"
      }  //refereshing
      ,
      {
        "HIST_VIEW",
        "Historical View"
      }  //refereshing
      ,
      {
        "DETAILS",
        "Details"
      }  //orig collected
      ,
      {
        "REFRESHING",
        "Refreshing"
      }  //refreshing
      ,
      {
        "REFRESH_AG",
        " (checking agent)"
      }  //refreshing
      ,
      {
        "REFRESH_DP",
        " (dynamic properties)"
      }  //refreshing
      ,
      {
        "REFRESH_SM",
        " (status metrics)"
      }  //refreshing
      ,
      {
        "REFRESH_DG",
        " (Data Guard)"
      }  //refreshing
      ,
      {
        "REFRESH_CO",
        " (completed)"
      }  //refreshing
      ,
      {
        "REFRESH_IN",
        " (instance {0} of {1})"
      }  //refreshing
      ,
      {
        "DG_SUMMARY",
        "Data Guard Summary"
      } //dgdetail
      ,
      {
        "DG_STATUS",
        "Overall Status"
      } //dgdetail
      ,
      {
        "DG_PRIMARY_RR",
        "Primary Redo Rate"
      } //dgdetail
      ,
      {
        "DG_PRIMARY",
        "Primary Database"
      } //dgdetail
      ,
      {
        "DG_PRIMARY_RR_HDR",
        "Primary Database Redo Rate "
      } //dgdetail
      ,
      {
        "DG_STANDBY_DB_HDR",
        "Standby Databases"
      } //dgdetail
      ,
      {
        "DG_PRIMARY",
        "Primary Database"
      } //dgdetail
      ,
      {
        "FRA_USAGE",
        "Flash Recovery Area Usage"
      } //frainfo
      ,
      {
        "FRA_SPACE_HDR",
        "Used (Non-reclaimable) Flash Recovery Area (%)"
      } //frainfo
      ,
      {
        "BR_SUMM",
        "Backup/Recovery Summary"
      } //backup page
      ,
      {
        "CS_HDR",
        "Services Details"
      } //rac cluster services page
      ,
      {
        "CS_SUMMARY",
        "Services Summary"
      } //rac cluster services page
      ,
      {
        "CS_UNK",
        "Unable to determine services information."
      } //rac cluster services page
      ,
      {
        "CS_PROB",
        "Problem Services"
      } //rac cluster services page
      ,
      {
        "CS_NO_PROB",
        "No Problem Services"
      } //rac cluster services page
      ,
      {
        "CRS_STATUS",
        "Clusterware Status"
      } //rac cluster services page
      ,
      {
        "CRS_VERSION",
        "Clusterware Version"
      } //rac cluster services page
      ,
      {
        "HA_CONSOLE",
        "High Availability Console"
      } //title
      ,
      {
        "CUSTOMIZE",
        "Customize"
      } //page refresh popup button
      ,
      {
        "SWITCH_TO",
        "Switch To"
      } //page refresh popup button
      ,
      {
        "HA_HISTORY",
        "Availability History"
      } //popup
      ,
      {
        "HA_LINKS",
        "Additional Links"
      } //popup
      ,
      {
        "HA_OPS",
        "High Availability Operations"
      } //popup
      ,
      {
        "REFRESH_DESC",
        "Updates status information directly from database via the agent" //popup
      }
      ,
      {
        "REFRESH_5MIN",
        "Auto (5 min)"
      }  //popup
      ,
      {
        "OK",
        "OK"
      }  //popup
      ,
      {
        "OPT_TITLE",
        "Customize High Availability Console"
      }  //options popup
      ,
      {
        "OPT_HEADER",
        "High Availability Console Options"
      }  //options popup
      ,
      {
        "OPT_EVENT",
        "Availability Event Options"
      }  //options popup
      ,
      {
        "OPT_IG_ACK",
        "Ignore Acknowledged Alerts"
      }  //options popup
      ,
      {
        "OPT_SHOW",
        "Show"
      }  //options popup
      ,
      {
        "OPT_HIGH",
        "Highlight Header Bar"
      }  //options popup
      ,
      {
        "OPT_HIGH_DESC",
        "Highlight Header Bar if warnings or critical errors appear on page"
      }  //options popup
      ,
      {
        "OPT_REFRESH",
        "Refresh Options"
      }  //options popup
      ,
      {
        "OPT_REFRESH_S",
        "Refresh Status Metrics Only"
      }  //options popup
      ,
      {
        "OPT_REFRESH_ALL",
        "Refresh All Metrics"
      }  //options popup
      ,
      {
        "OPT_HIST",
        "Show Historical Charts"
      }  //options popup
      ,
      {
        "OPT_HIST_NONE",
        "No Charts"
      }  //options popup
      ,
      {
        "OPT_HIST_2HR",
        "2 Hour Charts"
      }  //options popup
      ,
      {
        "OPT_HIST_10HR",
        "10 Hour Charts"
      }  //options popup
      ,
      {
        "OPT_CS",
        "Cluster Services Chart"
      }  //options popup
      ,
      {
        "OPT_SHOW_LINE",
        "Show Line Chart"
      }  //options popup
      ,
      {
        "OPT_SHOW_DESC",
        "Services must have data for the entire time period to be shown in the area chart."
      }  //options popup
      ,
      {
        "OPT_REFRESH_D1",
        "Refreshes status metric data including the Response, Data Guard, and Services metrics."
      }  //options popup
      ,
      {
        "OPT_REFRESH_D2",
        "Refreshes dynamic properties and is typically used after a Data Guard role change."
      }  //options popup
      ,
      {
        "NONRECLAIMABLE",
        "Non-reclaimable"
      }  //fra tooltip
      ,
      {
        "NO_EVENTS",
        "No Events"
      }  //service event
      ,
      {
        "TARGET_STATES",
        "Target states with duration less than {0} minutes will not appear on the chart"
      },  //service event
      {
        "FLASH_DISABLED",
        "Flashback Database is not enabled"
      }  //flash recovery
      ,
      {
        "FLASHBACK_SM",
        "Flashback"
      },  //flashback -shortname
      {
        "CRITICAL",
        "Critical"
      },  //event
      {
        "INFO",
        "Informational"
      },  //event
      {
        "REFRESH_1MIN",
        "Auto (60 sec)"
      }  //refresh rate
      ,
      {
        "REDO_RATE_UNITS_MB",
        "MB/sec"
      }  //redo rate
      ,
      {
        "TOP_ACTIVITY",
        "Top Activity"
      }  //recommendations
      ,
      {
        "COMPUTER_FAILURES",
        "Computer Failures"
      }  //recommendations
      ,
      {
        "CONFIG_RAC",
        "Configure Oracle Real Application Clusters and Oracle Clusterware"
      }  //recommendations
      ,
      {
        "CONFIG_RAC_DESC",
        "Automatic recovery of failed nodes and instances. Fast application notification with integrated Oracle client failover."
      }  //recommendations
      ,
      {
        "CONFIG_DG",
        "Configure Oracle Data Guard"
      }  //recommendations
      ,
      {
        "CONFIG_DG_DESC",
        "Fast-start Failover and fast application notification with integrated Oracle clients."
      }  //recommendations
      ,
      {
        "CONFIG_STREAMS",
        "Configure Oracle Streams"
      }  //recommendations
      ,
      {
        "CONFIG_STREAMS_DESC",
        "Online replica database resumes processing. Whole database replication is recommended for protection."
      }  //recommendations
      ,
      {
        "STORAGE_FAILURES",
        "Storage Failures"
      }  //recommendations
      ,
      {
        "CONFIG_ASM",
        "Migrate Storage to Automatic Storage Management"
      }  //recommendations
      ,
      {
        "CONFIG_ASM_DESC",
        "ASM redundancy allows for redundant copies of the data in separate failure groups spanning different disk, controllers or storage arrays.  Automatic, online rebalancing provides zero downtime."
      }  //recommendations
      ,
      {
        "CONFIG_BR",
        "Schedule Backups"
      }  //recommendations
      ,
      {
        "CONFIG_BR_DESC",
        "Fully managed database recovery and disk-based backups."
      }  //recommendations
      ,
      {
        "CONFIG_BR_DESC2",
        "Recovery Manager fully manages database recovery and managed disk-based backups.\nData Recovery Advisor automatically detects data corruptions and advises on the best recovery plan.\nRecovery Manager online block-media recovery time in Oracle Database 11g is faster, as flashback logs can be used to restore a more current copy of the data block for recovery."
      }  //recommendations
      ,
      {
        "HUMAN_ERRORS",
        "Human Errors"
      }  //recommendations
      ,
      {
        "CONFIG_SUPP",
        "Enable Supplemental Logging"
      }  //recommendations
      ,
      {
        "CONFIG_SUPP_DESC",
        "Provides ability to browse transactions by time or SCN range."
      }  //recommendations
      ,
      {
        "CONFIG_FRA",
        "Configure Flash Recovery Area and Enable Flashback Database"
      }  //recommendations
      ,
      {
        "CONFIG_FRA_DESC",
        "Fine-grained and database-wide rewind capability."
      }  //recommendations
      ,
      {
        "DATA_CORRUPTIONS",
        "Data Corruptions"
      }  //recommendations
      ,
      {
        "CONFIG_HARD",
        "Use storage compliant with Hardware Assisted Resilient Data (HARD) Initiative."
      }  //recommendations
      ,
      {
        "CONFIG_HARD_DESC",
        "Corruption prevention within a storage array."
      }  //recommendations
      ,
      {
        "CONFIG_DB_BLOCK",
        "Configure DB_BLOCK_CHECKING and DB_BLOCK_CHECKSUM Initialization Parameters"
      }  //recommendations
      ,
      {
        "CONFIG_DB_BLOCK_DESC",
        "Comprehensive database block corruption prevention and detection."
      }  //recommendations
      ,
      {
        "LOST_WRITES",
        "Lost Writes"
      }  //recommendations
      ,
      {
        "SITE_FAILURES",
        "Site Failures"
      }  //recommendations
      ,
      {
        "CONFIG_HARD_DESC2",
        "Detection and prevention of lost writes resulting from stray or misdirected writes. Some vendors in the HARD program have not implemented this additional protection.\nFor the most comprehensive lost write protection, use Oracle Data Guard and set the DB_LOST_WRITE_PROTECT parameter (to TYPICAL or FULL) on both the primary and standby databases."
      }  //recommendations
      ,
      {
        "CONFIG_OSM",
        "Configure Oracle Secure Backup, Configure Recovery Manager"
      }  //recommendations
      ,
      {
        "CONFIG_OSM_DESC",
        "Fully managed database recovery and integration with Oracle Secure Backup."
      }  //recommendations
      ,
      {
        "CONFIG_DG_PLUS",
        "Configure Oracle Data Guard, schedule backups, and configure DB_LOST_WRITE_PROTECT initialization parameter."
      }  //recommendations
      ,
      {
        "CONFIG_DG_PLUS_DESC",
        "The DB_LOST_WRITE_PROTECT initialization parameter provides lost write detection.\nIf a lost write is detected on the primary database either by the physical standby database or during media recovery of the primary database, recovery is stopped to preserve the consistency of the database. However, data loss is expected.\nIf a lost write is detected on the standby database, you can restore the affected file and restart managed recovery if the lost write is isolated and the hardware problem is corrected.\nNote: Lost writes can corrupt the entire database. In many cases, you need to rebuild the affected database after resolving the hardware issue."
      }  //recommendations
      ,
      {
        "CONFIG_ARCHLOG",
        "Configure ARCHIVELOG Mode"
      }  //recommendations
      ,
      {
        "CONFIG_ARCHLOG_DESC",
        "Enables online database backup and is necessary to recover the database to a point in time later than what has already been restored. Features such as Oracle Data Guard require that the production database run in ARCHIVELOG mode."
      }  //Recommendations
      ,
      {
        "OUTAGE_TYPE",
        "Outage Type"
      }  //Recommendations
      ,
      {
        "ORACLE_SOLUTION",
        "Oracle Solution"
      }  // column label meaning what all is required to achieve the solution
      ,
      {
        "BENEFITS",
        "Benefits"
      }  //Recommendations
      ,
      {
        "TIME_PERIOD",
        "for Time Period"
      }  //Recommendations
      ,
      {
        "CONFIGURATION_STATUS",
        "Configuration Status"
      }  //Recommendations
      ,
      {
        "LAUNCH_HA_CONSOLE",
        "Launch High Availability Console"
      }  //Recommendations
      ,
      {
        "FORMATTING_OPTIONS",
        "Formatting Options"
      }  //Recommendations
      ,
      {
        "PERFORMED_ON",
        "Performed From"
      }  //rac
      ,
      {
        "SHORT_NAMES",
        "Use short names for targets and hosts (in tables)"
      }  //short names
      ,
      {
        "SHORT_NAMES_DESC",
        "Domain names will be truncated from target names or targets without domain names will be truncated to 20 characters."
      }  //short names
      ,
      {
        "REFRESH_DESC1",
        "The data shown on the High Availability Console is collected by metrics that run at certain intervals (typically 5 minutes). If you need to see immediate results, you can refresh the page using one of the options below. The metrics will be collected in the background on subsequent refreshes."
      }  //refresh
      ,
      {
        "REFRESH_NONE",
        "No Metric Refresh"
      }  //refresh
      ,
      {
        "REFRESH_NONE_DESC",
        "Shows data from the repository that has already been collected."
      }  //refresh
      ,
      {
        "BACKUP_STATUS",
        "Backup Status"
      }  //dataguard
      ,
      {
        "MOST_RECENT",
        "Most Recent"
      }  //dataguard
      ,
      {
        "STANDBY_BACKUP",
        "Standby Database Backup"
      }
      ,
      {
        "ASM_INSTANCE",
        "ASM Instance"
      }  //rac asm
      ,
      {
        "RAC_ASM_INSTANCE",
        "ASM Instances"
      }  //rac asm
      , {
        "USED_FRA",
        "Used Flash Recovery Area"
      }  //sized orange/critical
      , {
        "USED_FRA_SM",
        "Used FRA"
      }  //sized orange/critical -short name
      , {
        "STBY_APPLY_LAG",
        "Standby Database Apply Lag"
      }, {
        "NO_PING",
        "Agent {0} is unreachable."
      }, {
        "AGENT_BLOCKED",
        "Agent {0} is blocked (some data may be stale). Reason: {1}"
      },   // agent name, metric collection error
      {
        "BLOCKED_AGENTS",
        "Blocked Agents"
      }, {
        "ALL_METRICS",
        "All Metrics"
      }, {
        "METRIC_SETTINGS",
        "Metric and Policy Settings"
      }, {
        "SHOW_THRESHOLDS",
        "Show warning and critical thresholds on charts"
      }, {
        "CONFIGURED",
        "Configured"
      }, {
        "NOT_CONFIGURED",
        "Not Configured"
      }, {
        "RTQ",
        "Real-time Query"
      }, {
        "RTQ_SM",
        "RTQ"
      }, {
        "RTQ_ENABLED",
        "Real-time Query Enabled"
      }, {
        "RTQ_DISABLED",
        "Real-time Query Disabled"
      }, {
        "REFRESH_ADVISOR",
        "Click the Refresh button to update the metric data shown on this page. Once the refresh completes on the Console page, click on the MAA Advisor link to see the updated values."
      }, {
        "HA_CONSOLE_DG",
        "High Availability Console ({0} - Primary Database)"
      },  //dg
      {
        "SWITCH_VIEW_TO",
        "Switch View To"
      },  //dg
      {
        "CURRENT_VIEW",
        "Current View:"
      },  //dg
      {
        "CONFIG_ADVISOR_DESC_DG",
        "Maximum Availability Architecture (MAA) Advisor ({0} - Primary Database)"
      },  //dg
      {
        "OPT_HEADER_DG",
        "High Availability Console Options ({0} - Primary Database)"
      },  //dg
      {
        "CONFIG_BR_DESC_PS",
        "Fully managed database recovery and disk-based backups can be offloaded onto a physical standby database."
      },  //recommendations
      {
        "HUMAN_ERRORS_DB",
        "Human Errors - Database Wide Impact"
      },  //recommendations
      {
        "HUMAN_ERRORS_DB_LINK",
        "Configure Flashback Database"
      },  //recommendations
      {
        "HUMAN_ERRORS_DB_DESC",
        "Database-wide rewind to a point-in-time in the past."
      },  //recommendations
      {
        "HUMAN_ERRORS_DT",
        "Human Errors - Accidentally Dropped Tables"
      },  //recommendations
      {
        "HUMAN_ERRORS_DT_LINK",
        "Configure Flashback Drop"
      },  //recommendations
      {
        "HUMAN_ERRORS_DT_DESC",
        "Ability to quickly restore a dropped table."
      },  //recommendations
      {
        "HUMAN_ERRORS_ET",
        "Human Errors - Erroneous Transactions"
      },  //recommendations
      {
        "HUMAN_ERRORS_ET_LINK",
        "Configure Flashback Query, Flashback Transaction, or Flashback Table"
      },  //recommendations
      {
        "HUMAN_ERRORS_ET_DESC",
        "Fine-grained query or rewind of specific transactions or tables. Supplemental logging must be enabled."
      },  //recommendations
      {
        "ALL_FAILURES",
        "All Failures"
      },  //recommendations
      {
        "DATA_CORRUPTIONS_PS",
        "Physical Standby Databases"
      },  //recommendations
      {
        "ULTRA_SAFE",
        "Configure DB_ULTRA_SAFE Initialization Parameter"
      },  //recommendations
      {
        "CONFIG_DB_BLOCK_CHECKSUM",
        "Configure DB_BLOCK_CHECKSUM Initialization Parameters"
      },  //recommendations
      {
        "MAA",
        "Maximum Availability Architecture (MAA)"
      },  //header
      {
        "MAA_DESC",
        " is Oracle's High Availability (HA) blueprint. MAA provides a fully integrated and validated HA architecture with operational and configuration best practices that eliminate or reduce downtime."
      },  //header
      {
        "MAA_DESC2",
        " This table describes the configuration status and Enterprise Manager link for various HA solutions for each outage type."
      },  //header
      {
        "HA_OPS_SM",
        "HA Operations"
      },  //header
      {
        "HIGH",
        "High"
      },  //maa level
      {
        "MEDIUM",
        "Medium"
      },  //maa level
      {
        "VLOW",
        "Very Low"
      },  //maa level
      {
        "LOW",
        "Low"
      },  //maa level
      {
        "NONE",
        "None"
      },  //maa level
      {
        "PRIORITY",
        "Recommendation Level"
      },  //column header
      {
        "CURRENT_MAA_LEVEL",
        "Current MAA Level"
      },  //column header
      {
        "MAA_RECOMMENDATION",
        "Configure at least one recommended solution for each outage type to ensure maximum availability"
      },  //solution to achieve high MAA level
      {
        "MAA_HIGH_RECOMMEND",
        "This configuration implements Oracle Recommended MAA Solutions"
      },  //solution to achieve high MAA level
      {
        "RETURN",
        "Return"
      },  //breadcrumb
      {
        "DONE",
        "Done"
      },  //breadcrumb
      {
        "UNK_TARGET",
        "Target ({0}) not found. Please ensure the target is discovered."
      },  //general messages
      {
        "BROKEN_TARGET",
        "Target ({0}) is in broken state. Reason - "
      },  //data guard messages
      {
        "MAA_SUMMARY",
        "MAA Summary"
      },  //summary label for MAA popup window, maa link
      {
        "MAA_SUMMARY_DESC",
        "This configuration is not protected for some outage types: "
      },  //explains the level of MAA achived, MAA link
      {
        "STREAMS_SUMMARY",
        "Streams Summary"
      },  //streams related messages
      {
        "PROT_HUMAN_FAILURES",
        "Human Errors"
      },  //outagetype, maa link
      {
        "ARCHLOG",
        "ARCHIVELOG Mode"
      },  //solution
      {
        "BACKUPS",
        "Backups"
      },  //solution
      {
        "HUMAN_ERRORS_ET_LINK_10",
        "Configure Flashback Query or Flashback Table"
      },  //human errors 10g
      {
        "HUMAN_ERRORS_ET_DESC_10",
        "Fine-grained query or rewind of specific tables."
      },  //human errors 10g
      {
        "NO_DG",
        "Oracle Data Guard is not configured on this database."
      },  //MAA advisor page for dg
      {
        "REFRESH_ADVISOR_STBY",
        " Note: some settings from a physical standby database cannot be refreshed unless it is opened read only."
      },  //config advisor refresh tooltip
      {
        "ALL_DB_CONFIGURED",
        "All Databases Configured"
      }  //MAA advisor labels
      ,
      {
        "RECOMMENDATIONS_ONLY",
        "Recommendations Only"
      } //MAA advisor labels
      ,
      {
        "ALL_SOLUTIONS",
        "All Solutions"
      } //MAA advisor labels
      ,
      {
        "RECOMMENDATIONS_ONLYP",
        "Primary Database Recommendations Only"
      } //MAA advisor labels
      ,
      {
        "PRIMARY_ONLY",
        "All Primary Database Solutions"
      } //MAA advisor labels
      ,
      {
        "ALL_DATABASES",
        "All Database Solutions (including standbys)"
      } //MAA advisor labels
      ,
      {
        "MAA_DESC3",
        "  The recommended solutions are shown by default but you can also show the configuration status of all Enterprise Manager HA solutions."
      } //MAA advisor labels
      ,
      {
        "TARGET_NAME_ROLE",
        "Target Name:Role"
      }, //MAA advisor columns
      {
        "NO_RECOMMENDATIONS",
        "All recommendations are implemented."
      }, //MAA advisor header
      {
        "MOUNTED_STBY",
        "Enterprise Manager cannot determine this setting until the standby database is opened read only."
      }, //MAA advisor header
      {
        "INDICATES",
        "Indicates "
      } //MAA advisor header
      ,
      {
        "FB_STBY_DESC",
        "Required for Fast-start Failover."
      } //MAA advisor recommendation description
      ,
      {
        "CORR_STBY_DESC",
        "Standby database block corruption prevention and detection."
      } //MAA advisor recommendation, description
    };
  }
