/*
 * Supplies the Simplified Chinese (zh_CN) text for the high-availability console pages as a
 * ResourceBundle. ResourceBundle.getBundle finds this class by its base name plus the _zh_CN
 * suffix when the requested locale matches. ResourceBundle then calls getContents once and builds
 * a key-to-text lookup table from the shared contents array. Callers look up entries by string key
 * with getString or getObject. Keys are shared across locales, so each key here must match the
 * spelling used by callers and by any sibling bundles.
 */
package oracle.sysman.db.rsc.ha;

import java.util.ListResourceBundle;

/**
 * Gets all of its lookup behaviour from ListResourceBundle, so the only duty here is to hand back
 * the key/value array. On first use, ResourceBundle reads every pair and throws
 * NullPointerException if any key or value is null. When a key appears twice, the later pair
 * replaces the earlier one in the lookup table, as happens with DG_PRIMARY, whose two entries hold
 * the same text. A key missing here is looked up in the parent bundle if one is set. If no bundle
 * has the key, the lookup throws MissingResourceException, so adding a key only in other locales
 * makes it fail here.
 */
public class HAPageMsg_zh_CN extends ListResourceBundle {
    /**
     * Returns the static contents array itself rather than a copy, so each call shares one array.
     * ResourceBundle reads this array only once, when it builds its lookup table, and later
     * lookups use that table instead. Because of this, changes made to the array after the first
     * lookup do not appear in the results. This also means a new entry must be added to the array
     * literal itself, not at run time. The method needs no locale check because ResourceBundle has
     * already chosen this class by its _zh_CN suffix before the method is called.
     */
    public Object[][] getContents() {return contents;}
    /**
     * Each row is a two-element pair holding a String key and its display text. Every value is a
     * String, so both getString and getObject work for every key. Some values contain numbered
     * placeholders such as {0} and {1}, for example PAGE_HEADER, OVERALL_AVAIL_DESC and
     * AGENT_BLOCKED, and the caller must supply the arguments. Leading spaces in values such as
     * REFRESH_AG and MAA_DESC are part of the text. Several long entries are joined from pieces
     * with + and contain \n line breaks. Row order matters only for duplicate keys, where the last
     * row wins.
     */
    static final Object[][] contents = {
            {"SUMMARY","\u53ef\u7528\u6027\u6982\u8981"},  // "Availability Summary",
            {"AVAIL_HISTORY","\u5386\u53f2\u8bb0\u5f55"}, // History
            {"OVERVIEW","\u6982\u89c8"}, // "Overview",
            {"DATA_GUARD","Data Guard"}, // Data Guard
            {"BR","\u5907\u4efd/\u6062\u590d\u8bbe\u7f6e"},
            {"ORACLE_BACKUP","Oracle Secure Backup \u8bbe\u5907\u548c\u4ecb\u8d28"},
            {"AVAIL_EVENTS","\u53ef\u7528\u6027\u4e8b\u4ef6"}, // "Availability Events",
            {"FRA","\u5feb\u901f\u6062\u590d\u533a"}, // "Fast Recovery Area",
            {"CLUSTER_SERVICES","\u96c6\u7fa4\u7ba1\u7406\u7684\u6570\u636e\u5e93\u670d\u52a1"}, // Clusterware Managed Database Services
            {"DB_SERVICES","\u6570\u636e\u5e93\u670d\u52a1"}, // "Database Services",
            {"LAST_BACKUP","\u4e0a\u6b21\u5907\u4efd"}, // "Last Backup:",
            {"START_TIME","\u5f00\u59cb\u65f6\u95f4"}, // "Start Time:",
            {"END_TIME","\u7ed3\u675f\u65f6\u95f4"}, // "End Time:",
            {"NEXT_SCHEDULED","\u4e0b\u6b21\u5907\u4efd"}, // "Next Scheduled Backup:",
            {"BACKUP_TIME","\u7528\u65f6"}, // "Elapsed Time:",
            {"BACKUP_TYPE","\u5907\u4efd\u7c7b\u578b"}, // "Backup Type:",
            {"BACKUP_RATE","\u5907\u4efd\u901f\u7387 (\u6bcf\u79d2)"}, // "Backup Rate",
            {"BACKUP_SIZE","\u5907\u4efd\u5927\u5c0f"}, // "Backup Size",
            {"INPUT_SIZE","\u8f93\u5165\u5927\u5c0f"}, // "Input Size",
            {"OUTPUT_SIZE","\u8f93\u51fa\u5927\u5c0f"}, // "Output Size",
            {"MB","MB"}, // "MB",
            {"KB","KB"}, // "KB",
            {"GB","GB"}, // "GB",
            {"SEC","\u79d2"}, // "sec",
            {"MIN","\u5206\u949f"}, // "min",
            {"HRS","\u5c0f\u65f6"}, // "hrs",
            {"FULL","\u5b8c\u5168"}, // "Full",
            {"INCREMENTAL","\u589e\u91cf"}, // "Incremental",
            {"RECOVERY_TIME","\u5b9e\u4f8b\u6062\u590d\u65f6\u95f4"}, // "Estimated Instance Recovery Time:",
            {"LAST_FLASHBACK","\u6700\u65e9\u95ea\u56de\u65f6\u95f4"}, // "Oldest Flashback Time:",
            {"DATABASE","\u6570\u636e\u5e93"}, // "Database",
            {"HOST","\u4e3b\u673a"}, // "Host",
            {"HOST_CLUSTER","\u4e3b\u673a/\u96c6\u7fa4"}, // "Host/Cluster",
            {"ROLE","\u89d2\u8272"}, // "Role",
            {"APPLY_LAG","\u5e94\u7528\u6ede\u540e"}, // "Apply Lag",
            {"TRANSPORT_LAG","\u4f20\u8f93\u6ede\u540e"}, // "Transport Lag",
            {"DATA_GUARD_STATUS","Data Guard \u72b6\u6001"}, // Data Guard Status
            {"PRIMARY_DATABASE","\u4e3b\u6570\u636e\u5e93"}, // "Primary Database",
            {"STANDBY_DATABASES","\u5907\u7528\u6570\u636e\u5e93"}, // "Standby Database(s)",
            {"REDO_RATE_TITLE","\u4e3b\u91cd\u505a\u751f\u6210\u901f\u7387"}, // "Primary Redo Generation Rate"
            {"REDO_RATE_UNITS","KB/\u79d2"}, // KB/Sec
            {"CURRENT_REDO_RATE","\u5f53\u524d\u91cd\u505a\u751f\u6210\u901f\u7387"}, // "Current Redo Generation Rate"

            // constants
            {"PRIMARY","\u4e3b"},                    // Primary
            {"PHYSICAL_STANDBY","\u7269\u7406\u5907\u7528"},  // Physical Standby
            {"LOGICAL_STANDBY","\u903b\u8f91\u5907\u7528"},  // Logical Standby
            {"SNAPSHOT_STANDBY","\u5feb\u7167\u5907\u7528"}, // Snapshot Standby
            {"DATA_GUARD_UNAVAILABLE","\u901a\u8fc7\u6dfb\u52a0\u5907\u7528\u6570\u636e\u5e93\u6765\u914d\u7f6e Data Guard\u3002"}, // "Configure Data Guard by adding a standby database."
            {"FAST_START_FAILOVER","\u5feb\u901f\u542f\u52a8\u6545\u969c\u8f6c\u79fb"}, // Fast-Start Failover
            {"PROTECTION_MODE","\u4fdd\u62a4\u6a21\u5f0f"}, // Protection Mode
            {"DISABLED","\u5df2\u7981\u7528"},    // Disabled
            {"ENABLED","ENABLED"},    // Enabled
            {"ENABLED_TO","\u5df2\u542f\u7528"},
            {"MAX_PROT","\u6700\u5927\u4fdd\u62a4"},    // "Maximum Protection",
            {"MAX_AVAIL","\u6700\u9ad8\u53ef\u7528\u6027"},   // "Maximum Availability",
            {"MAX_PERF","\u6700\u9ad8\u6027\u80fd"},    // "Maximum Performance",
            {"USE_BROKER","\u4f7f\u7528 Data Guard \u4e2d\u4ecb"}, // "Use Data Guard Broker",
            {"NAME","\u540d\u79f0"}, // "Name",
            {"SVC_RUNNING_INSTS","\u8fd0\u884c\u7684\u5b9e\u4f8b"}, // "Running Instances",
            {"SVC_AVG_RESP_UNITS","\u5e73\u5747\u54cd\u5e94 (\u6beb\u79d2)"}, // "Avg Resp / Call (ms)",
            {"SVC_AVG_RESP","\u5e73\u5747\u54cd\u5e94\u65f6\u95f4"}, // "Avg Response Time",
            {"SVC_TPUT","CPU \u8d1f\u8f7d\u767e\u5206\u6bd4"}, // "CPU Load %",
            {"SVC_ALERTS","\u9884\u8b66"}, // "Alerts",
            {"SVC_SUMMARY","\u670d\u52a1\u6982\u8981"}, // "Services Summary",
            {"SVC_TOP5","\u9876\u7ea7\u670d\u52a1"}, // "Top Services",
            {"SVC_TOTAL","\u603b\u670d\u52a1\u6570: "}, // "Total Services: ",
            {"SVC_NO_DATA","(\u65e0\u670d\u52a1)"}, // "No Services",
            {"SVC_RESP_YAXIS_UNITS","\u6beb\u79d2/\u8c03\u7528"}, // "MS/CALL",

            {"SVC_UP","\u542f\u52a8"}, // "Up",
            {"SVC_DOWN","\u5173\u95ed"}, // "Down",

            {"SEVERITY","\u4e25\u91cd\u6027"}, // Severity
            {"METRIC","\u5ea6\u91cf"}, // Metric
            {"MESSAGE","\u6d88\u606f"}, // Message
            {"TARGET","\u76ee\u6807"}, // Target,
            {"TIME","\u65f6\u95f4"}, // Time
            {"NO_ALERTS","(\u65e0\u4e8b\u4ef6)"}, // No Events
            {"SHOW_ALERTS","\u4ec5\u9884\u8b66"}, // Show Alerts Only
            {"SHOW_ALL","\u4e8b\u4ef6"}, // Show All Events
            {"SHOW","\u663e\u793a"}, // Show
            {"LAST_ALL","\u5168\u90e8"}, // All
            {"LAST_DAY","\u8fc7\u53bb 24 \u5c0f\u65f6"}, // Last 24 hours
            {"LAST_7_DAYS","\u8fc7\u53bb 7 \u5929"}, // Last 7 days
            {"LAST_31_DAYS","\u8fc7\u53bb 31 \u5929"}, // Last 31 days
            {"IGNORE","\u5ffd\u7565"}, // Ignore
            {"CLEAR","\u6e05\u9664\u4e8b\u4ef6..."}, // Clear Events...
            {"ALL_EVENTS","\u6240\u6709\u6253\u5f00\u7684\u4e8b\u4ef6"}, // All Open Events
            {"CRITICAL_EVENTS","\u4e25\u91cd\u4e8b\u4ef6"}, // Critical Events
            {"WARNING_EVENTS","\u8b66\u544a\u4e8b\u4ef6"}, // Warning Events
            {"INFO_EVENTS","\u4fe1\u606f\u6027\u4e8b\u4ef6"}, // Informative Events
            {"FRA_YAXIS","\u4f7f\u7528\u7387 %"}, // % Used"
            {"CURRENT_TOTAL","\u5f53\u524d\u603b\u6570"}, // Total
            {"CURRENT_USABLE","\u53ef\u7528\u5feb\u901f\u6062\u590d\u533a"}, // Usable FRA
            {"CURRENT_UNUSED","\u672a\u4f7f\u7528"}, // Unused
            {"CURRENT_RECLAIMABLE","\u5df2\u7528 (\u53ef\u56de\u6536)"}, // Used (Reclaimable)
            {"CURRENT_NONRECLAIMABLE","\u5df2\u7528 (\u4e0d\u53ef\u56de\u6536)"}, // Used (Nonreclaimable)
            {"FRA_NOT_SET","\u672a\u4f7f\u7528\u5feb\u901f\u6062\u590d\u533a\u914d\u7f6e\u8be5\u6570\u636e\u5e93\u3002"}, // "This database is not configured with a Fast Recovery Area."
            {"FRA_SET_LINK","\u8bbe\u7f6e\u5feb\u901f\u6062\u590d\u533a"}, // "Set Up your FRA"
            {"LOCATION","\u4f4d\u7f6e"}, // Location
            {"NA","N/A"}, // N/A
            {"STATUS","\u72b6\u6001"}, // Status

            // page related
            {"PAGE_TITLE","\u9ad8\u53ef\u7528\u6027"}, // Availability
            {"PAGE_HEADER","{0}: {1}"},
            {"DAY","\u5929"}, // "Day",
            {"WEEK","\u5468"}, // "Week",
            {"MONTH","\u6708"}, // "Month",
            {"UP_SINCE","\u5f00\u59cb\u8fd0\u884c\u65f6\u95f4"}, // "Up Since:",
            {"INSTANCES","\u5b9e\u4f8b"}, // " Instances",
            {"OVERALL_AVAIL","\u603b\u4f53\u53ef\u7528\u6027"}, // "Overall Availability:",
            {"SHOW_BEST_PRACTICE_REC","\u663e\u793a\u6700\u4f18\u65b9\u6cd5\u5efa\u8bae"}, // "Show Best Practice Recommendations",
            {"HIDE_BEST_PRACTICE_REC","\u9690\u85cf\u6700\u4f18\u65b9\u6cd5\u5efa\u8bae"}, // "Hide Best Practice Recommendations",
            {"BEST_PRACTICE_REC","\u914d\u7f6e\u5efa\u8bae"}, // "Configuration Advice",
            {"BEST_PRACTICES","\u6700\u4f18\u65b9\u6cd5"}, // "Best Practices",
            {"POLICY_REC","\u7b56\u7565\u5efa\u8bae"}, // "Policy Recommendation",
            {"FLASH_LOGGING","\u95ea\u56de\u4e8b\u4ef6\u8bb0\u5f55"}, // "Flashback Logging",
            {"FLASHBACK_DATABASE","\u95ea\u56de\u6570\u636e\u5e93"}, // "Flashback Database",
            {"SUPP_LOGGING","\u8865\u5145\u4e8b\u4ef6\u8bb0\u5f55 (\u6700\u5c11)"}, // "Supplemental Logging (Minimal)",
            {"FORCE_LOGGING","\u5f3a\u5236\u4e8b\u4ef6\u8bb0\u5f55"}, // "Force Logging",
            {"LOG_MODE","\u65e5\u5fd7\u6a21\u5f0f"}, // "Log Mode",
            {"NO_DATA","\u65e0\u53ef\u7528\u6570\u636e"}, // "No Data Available",
            {"VALUE","\u5f53\u524d\u503c"}, // "Current Value",
            {"LOGGING_TYPE","\u8bbe\u7f6e"}, // "Setting",
            {"REC_VALUE","\u5efa\u8bae\u503c"}, // "Recommended Value",
            {"POLICY","\u7b56\u7565"}, // "Policy",
            {"DESCRIPTION","\u8bf4\u660e"}, // "Description",
            {"NORMAL","\u6b63\u5e38"}, // "Normal",
            {"ERROR","\u9519\u8bef"}, // Error
            {"WARNING","\u8b66\u544a"}, // "Warning",
            {"RECOMMENDATION","\u5efa\u8bae"}, // "Recommendation",
            {"STANDARD","\u6807\u51c6\u540d\u79f0"}, // "Standard",
            {"TOOLS","\u64cd\u4f5c"},
            {"BACKUP_SETTINGS","\u5907\u4efd\u8bbe\u7f6e"}, // backup settings
            {"RECOVERY_SETTINGS","\u6062\u590d\u8bbe\u7f6e"}, // recovery settings
            {"RECOVERY_CAT_SETTINGS","\u6062\u590d\u76ee\u5f55\u8bbe\u7f6e"}, // recovery catalog settings
            {"SCHEDULE_BACKUP","\u8c03\u5ea6\u5907\u4efd"}, // "Schedule Backup",
            {"PERFORM_RECOVERY","\u6267\u884c\u6062\u590d"}, // "Perform Recovery",
            {"LOGMINER","\u67e5\u770b\u548c\u7ba1\u7406\u4e8b\u52a1\u5904\u7406"}, // "View and Manage Transactions",
            {"MANAGE_BACKUPS","\u7ba1\u7406\u5f53\u524d\u5907\u4efd"}, // "Manage Current Backups",
            {"MANAGE_RESTORE_POINTS","\u7ba1\u7406\u8fd8\u539f\u70b9"}, // "Manage Restore Points",
            {"BACKUP_REPORTS","\u5907\u4efd\u62a5\u544a"}, // "Backup Reports",
            {"DG_ADD_STANDBY","\u6dfb\u52a0\u5907\u7528\u6570\u636e\u5e93"}, // "Add Standby Database",
            {"DG_ADMIN","\u7ba1\u7406"}, // "Administration",
            {"DG_PERF","\u6027\u80fd"}, // "Performance",
            {"DG_VERIFY","\u9a8c\u8bc1\u914d\u7f6e"}, // "Verify Configuration",
            {"STARTUP","\u542f\u52a8"},
            {"SHUTDOWN","\u5173\u95ed"},
            {"STARTUP_SHUTDOWN","\u542f\u52a8/\u5173\u95ed"},
            {"BLACKOUT","\u5c01\u9501"},
            {"HA_SETTINGS","\u9ad8\u53ef\u7528\u6027\u8bbe\u7f6e"},
            {"INTERNAL_ERROR","\u5185\u90e8\u9519\u8bef"},
            {"NEED_REFRESH","\u68c0\u6d4b\u5230\u8fc7\u65f6\u7684\u6570\u636e\u3002\u8bf7\u4f7f\u7528\u201c\u9875\u5237\u65b0\u201d\u6309\u94ae\u5237\u65b0\u3002"},
            {"AVAIL_TIME","\u81ea\u4ece\u4e3b\u6570\u636e\u5e93\u5728 Data Guard \u914d\u7f6e\u4e2d\u53ef\u7528\u4ee5\u6765\u7684\u65f6\u95f4\u3002"},
            {"AVAIL_START","\u6b64\u6570\u636e\u5e93\u4e0a\u6b21\u542f\u52a8\u7684\u65f6\u95f4\u3002"},
            {"AVAIL_DGTIME","\u4e3b\u6570\u636e\u5e93\u5728 Data Guard \u914d\u7f6e\u4e2d\u53ef\u7528\u7684\u65f6\u95f4\u767e\u5206\u6bd4 (\u4ece\u542f\u52a8 Enterprise Manager \u76d1\u89c6\u5f00\u59cb), \u6db5\u76d6\u6240\u6709\u89d2\u8272\u66f4\u6539\u3002"},
            {"AVAIL_DBTIME","\u6b64\u6570\u636e\u5e93\u53ef\u7528\u7684\u65f6\u95f4\u767e\u5206\u6bd4 (\u4ece\u542f\u52a8 Enterprise Manager \u76d1\u89c6\u5f00\u59cb)\u3002"},
            {"VIEW_LOGGING","\u67e5\u770b\u4e8b\u4ef6\u8bb0\u5f55\u8bbe\u7f6e"},
            {"NO_SERVICES","\u672a\u627e\u5230\u670d\u52a1\u3002"},
            {"CONFIGURE_SERVICES","\u521b\u5efa\u96c6\u7fa4\u7ba1\u7406\u7684\u6570\u636e\u5e93\u670d\u52a1"},
            {"UNK_FRA","\u5feb\u901f\u6062\u590d\u533a\u56fe\u8868\u4e0d\u53ef\u7528\u3002"},
            {"UNK_DG","\u65e0\u6cd5\u786e\u5b9a Data Guard \u4fe1\u606f\u3002"},
            {"FRA_SUM","\u672a\u4f7f\u7528\u548c\u53ef\u56de\u6536\u7684\u5feb\u901f\u6062\u590d\u533a\u7684\u603b\u548c"},
            {"INFORMATION","\u4fe1\u606f"},
            {"GO","\u5f00\u59cb"},
            {"BACKUP_REC","\u5907\u4efd/\u6062\u590d"},
            {"DOWN_SINCE","\u5173\u95ed\u65f6\u95f4"},
            {"AVAIL_UNK","\u672a\u77e5"},
            {"ERR_SINCE","\u51fa\u73b0\u9519\u8bef\u65f6\u95f4"},
            {"SINCE","\u59cb\u81ea"},
            {"CREATE_STANDBY","\u6dfb\u52a0\u5907\u7528\u6570\u636e\u5e93"},
            {"CURRENT_SPACE","\u503c"},
            {"UNUSED","\u672a\u4f7f\u7528"},
            {"RECLAIMABLE","\u53ef\u56de\u6536"},
            {"USED","\u5df2\u7528"},
            {"AVG_RESP_FULL","\u5e73\u5747\u54cd\u5e94\u65f6\u95f4 (\u8fc7\u53bb 5 \u5206\u949f\u5185\u7684\u6beb\u79d2/\u8c03\u7528)"},
            {"CPU_FULL","CPU \u65f6\u95f4\u8d1f\u8f7d\u767e\u5206\u6bd4 (\u8fc7\u53bb 5 \u5206\u949f)"},
            {"CURRENT_RATE","\u901f\u7387"},
            {"CONFIG_ADVISOR","\u914d\u7f6e\u6307\u5bfc"},
            {"CONFIG_ADVISOR_SM","MAA \u6307\u5bfc"},
            {"CONFIG_ADVISOR_DESC","\u6700\u9ad8\u53ef\u7528\u6027\u4f53\u7cfb\u7ed3\u6784 (MAA) \u6307\u5bfc"},
            {"RECOVERY_TIME_SM","\u6062\u590d\u65f6\u95f4"},
            {"RECOVERY_TIME_DESC","\u6267\u884c\u5b9e\u4f8b\u6062\u590d\u6240\u9700\u7684\u65f6\u95f4 (\u79d2)"},
            {"LAST_FLASHBACK_SM","\u95ea\u56de\u65f6\u95f4"},
            {"OVERALL_AVAIL_SM","\u53ef\u7528\u6027"},
            {"OVERALL_AVAIL_DESC","{0} \u7684\u603b\u4f53\u53ef\u7528\u6027 (\u8fc7\u53bb 31 \u5929)"},
            {"COLLECTED_AT","\u6536\u96c6\u4f4d\u7f6e"},
            {"COMPLETED","\u5df2\u5b8c\u6210"},
            {"BASIC_VIEW","\u57fa\u672c\u89c6\u56fe"},
            {"ADV_VIEW","\u9ad8\u7ea7\u89c6\u56fe"},
            {"HIST_VIEW","\u5386\u53f2\u89c6\u56fe"},
            {"DETAILS","\u8be6\u7ec6\u8d44\u6599"},
            {"REFRESHING","\u6b63\u5728\u5237\u65b0"},
            {"REFRESH_AG"," (\u6b63\u5728\u68c0\u67e5\u4ee3\u7406)"},
            {"REFRESH_DP"," (\u52a8\u6001\u5c5e\u6027)"},
            {"REFRESH_SM"," (\u72b6\u6001\u5ea6\u91cf)"},
            {"REFRESH_DG"," (Data Guard)"},
            {"REFRESH_CO"," (\u5df2\u5b8c\u6210)"},
            {"REFRESH_IN"," ({1} \u7684\u5b9e\u4f8b {0})"},
            {"DG_SUMMARY","Data Guard \u6982\u8981"},
            {"DG_STATUS","\u603b\u4f53\u72b6\u6001"},
            {"DG_PRIMARY_RR","\u4e3b\u91cd\u505a\u901f\u7387"},
            {"DG_PRIMARY","\u4e3b\u6570\u636e\u5e93"},
            {"DG_PRIMARY_RR_HDR","\u4e3b\u6570\u636e\u5e93\u91cd\u505a\u901f\u7387"},
            {"DG_STANDBY_DB_HDR","\u5907\u7528\u6570\u636e\u5e93"},
            {"DG_PRIMARY","\u4e3b\u6570\u636e\u5e93"},
            {"FRA_USAGE","\u5feb\u901f\u6062\u590d\u533a\u4f7f\u7528\u60c5\u51b5"},
            {"FRA_SPACE_HDR","\u5df2\u7528 (\u4e0d\u53ef\u56de\u6536) \u7684\u5feb\u901f\u6062\u590d\u533a (%)"},
            {"BR_SUMM","\u5907\u4efd/\u6062\u590d\u6982\u8981"},
            {"CS_HDR","\u670d\u52a1\u8be6\u7ec6\u8d44\u6599"},
            {"CS_SUMMARY","\u670d\u52a1\u6982\u8981"},
            {"CS_UNK","\u65e0\u6cd5\u786e\u5b9a\u670d\u52a1\u4fe1\u606f\u3002"},
            {"CS_PROB","\u95ee\u9898\u670d\u52a1"},
            {"CS_NO_PROB","\u6ca1\u6709\u95ee\u9898\u670d\u52a1"},
            {"CRS_STATUS","\u96c6\u7fa4\u4ef6\u72b6\u6001"},
            {"CRS_VERSION","\u96c6\u7fa4\u4ef6\u7248\u672c"},
            {"HA_CONSOLE","\u9ad8\u53ef\u7528\u6027\u63a7\u5236\u53f0"},
            {"CUSTOMIZE","\u5b9a\u5236"},
            {"SWITCH_TO","\u5207\u6362\u5230"},
            {"HA_HISTORY","\u53ef\u7528\u6027\u5386\u53f2\u8bb0\u5f55"},
            {"HA_LINKS","\u5176\u4ed6\u94fe\u63a5"},
            {"HA_OPS","\u9ad8\u53ef\u7528\u6027\u64cd\u4f5c"},
            {"REFRESH_DESC","\u901a\u8fc7\u4ee3\u7406\u76f4\u63a5\u4ece\u6570\u636e\u5e93\u66f4\u65b0\u72b6\u6001\u4fe1\u606f"},
            {"REFRESH_5MIN","\u81ea\u52a8 (5 \u5206\u949f)"}, // Refresh Seconds
            {"OK","\u786e\u5b9a"}, // OK
            {"OPT_TITLE","\u5b9a\u5236\u9ad8\u53ef\u7528\u6027\u63a7\u5236\u53f0"},
            {"OPT_HEADER","\u9ad8\u53ef\u7528\u6027\u63a7\u5236\u53f0\u9009\u9879"},
            {"OPT_EVENT","\u53ef\u7528\u6027\u4e8b\u4ef6\u9009\u9879"},
            {"OPT_IG_ACK","\u5ffd\u7565\u786e\u8ba4\u7684\u9884\u8b66"},
            {"OPT_SHOW","\u663e\u793a"},
            {"OPT_HIGH","\u7a81\u51fa\u663e\u793a\u6807\u9898\u680f"},
            {"OPT_HIGH_DESC","\u5982\u679c\u9875\u4e0a\u663e\u793a\u8b66\u544a\u6216\u4e25\u91cd\u9519\u8bef, \u5c06\u7a81\u51fa\u663e\u793a\u6807\u9898\u680f"},
            {"OPT_REFRESH","\u5237\u65b0\u9009\u9879"},
            {"OPT_REFRESH_S","\u4ec5\u5237\u65b0\u72b6\u6001\u5ea6\u91cf"},
            {"OPT_REFRESH_ALL","\u5237\u65b0\u6240\u6709\u5ea6\u91cf"},
            {"OPT_HIST","\u663e\u793a\u5386\u53f2\u56fe\u8868"},
            {"OPT_HIST_NONE","\u65e0\u56fe\u8868"},
            {"OPT_HIST_2HR","2 \u5c0f\u65f6\u56fe\u8868"},
            {"OPT_HIST_10HR","10 \u5c0f\u65f6\u56fe\u8868"},
            {"OPT_CS","\u96c6\u7fa4\u670d\u52a1\u56fe\u8868"},
            {"OPT_SHOW_LINE","\u663e\u793a\u7ebf\u5f62\u56fe"},
            {"OPT_SHOW_DESC","\u670d\u52a1\u5fc5\u987b\u5177\u6709\u8981\u663e\u793a\u5728\u9762\u79ef\u56fe\u4e2d\u7684\u6574\u4e2a\u65f6\u6bb5\u7684\u6570\u636e\u3002"},
            {"OPT_REFRESH_D1","\u5237\u65b0\u72b6\u6001\u5ea6\u91cf\u6570\u636e, \u5305\u62ec\u54cd\u5e94, Data Guard \u548c\u670d\u52a1\u5ea6\u91cf\u3002"},
            {"OPT_REFRESH_D2","\u5237\u65b0\u52a8\u6001\u5c5e\u6027, \u901a\u5e38\u5728 Data Guard \u89d2\u8272\u53d1\u751f\u66f4\u6539\u540e\u4f7f\u7528\u3002"},
            {"NONRECLAIMABLE","\u4e0d\u53ef\u56de\u6536"},
            {"NO_EVENTS","\u65e0\u4e8b\u4ef6"},
            {"TARGET_STATES","\u6301\u7eed\u65f6\u95f4\u5c11\u4e8e {0} \u5206\u949f\u7684\u76ee\u6807\u72b6\u6001\u5c06\u4e0d\u4f1a\u5728\u56fe\u8868\u4e2d\u663e\u793a"},
            {"FLASH_DISABLED","\u672a\u542f\u7528\u95ea\u56de\u6570\u636e\u5e93"},
            {"FLASHBACK_SM","\u95ea\u56de"},
            {"CRITICAL","\u4e25\u91cd"},
            {"INFO","\u4fe1\u606f"},
            {"REFRESH_1MIN","\u81ea\u52a8 (60 \u79d2)"}, // Refresh Seconds
            {"REDO_RATE_UNITS_MB","MB/\u79d2"},
            {"TOP_ACTIVITY","\u9876\u7ea7\u6d3b\u52a8"},
            {"COMPUTER_FAILURES","\u8ba1\u7b97\u673a\u6545\u969c"},
            {"CONFIG_RAC","\u914d\u7f6e Oracle Real Application Clusters \u548c Oracle Clusterware"},
            {"CONFIG_RAC_DESC","\u81ea\u52a8\u6062\u590d\u5931\u8d25\u7684\u8282\u70b9\u548c\u5b9e\u4f8b\u3002\u4f7f\u7528\u96c6\u6210 Oracle \u5ba2\u6237\u673a\u6545\u969c\u8f6c\u79fb\u7684\u5feb\u901f\u5e94\u7528\u7a0b\u5e8f\u901a\u77e5\u3002"},
            {"CONFIG_DG","\u914d\u7f6e Oracle Data Guard"},
            {"CONFIG_DG_DESC","\u4f7f\u7528\u96c6\u6210 Oracle \u5ba2\u6237\u673a\u7684\u5feb\u901f\u542f\u52a8\u6545\u969c\u8f6c\u79fb\u548c\u5feb\u901f\u5e94\u7528\u7a0b\u5e8f\u901a\u77e5\u3002"},
            {"CONFIG_STREAMS","\u914d\u7f6e Oracle Streams"},
            {"CONFIG_STREAMS_DESC","\u8054\u673a\u526f\u672c\u6570\u636e\u5e93\u6062\u590d\u5904\u7406\u3002\u5efa\u8bae\u6267\u884c\u6574\u4e2a\u6570\u636e\u5e93\u590d\u5236\u4ee5\u4fdd\u62a4\u6570\u636e\u3002"},
            {"STORAGE_FAILURES","\u5b58\u50a8\u6545\u969c"},
            {"CONFIG_ASM","\u5c06\u5b58\u50a8\u79fb\u690d\u5230\u81ea\u52a8\u5b58\u50a8\u7ba1\u7406"},
            {"CONFIG_ASM_DESC","ASM \u5197\u4f59\u529f\u80fd\u53ef\u5141\u8bb8\u8de8\u4e0d\u540c\u78c1\u76d8, \u63a7\u5236\u5668\u6216\u5b58\u50a8\u9635\u5217\u6765\u5b58\u50a8\u5355\u72ec\u6545\u969c\u7ec4\u4e2d\u6570\u636e\u7684\u5197\u4f59\u526f\u672c\u3002\u81ea\u52a8\u8054\u673a\u91cd\u65b0\u5e73\u8861\u529f\u80fd\u53ef\u4f7f\u505c\u673a\u65f6\u95f4\u4e3a\u96f6\u3002"},
            {"CONFIG_BR","\u8c03\u5ea6\u5907\u4efd"},
            {"CONFIG_BR_DESC","\u5168\u9762\u7ba1\u7406\u7684\u6570\u636e\u5e93\u6062\u590d\u548c\u57fa\u4e8e\u78c1\u76d8\u7684\u5907\u4efd\u3002"},
            {"CONFIG_BR_DESC2","Recovery Manager \u5168\u9762\u7ba1\u7406\u6570\u636e\u5e93\u6062\u590d\u548c\u57fa\u4e8e\u78c1\u76d8\u7684\u53d7\u7ba1\u5907\u4efd\u3002\n" +
    "\u6570\u636e\u6062\u590d\u6307\u5bfc\u81ea\u52a8\u68c0\u6d4b\u6570\u636e\u635f\u574f\u5e76\u5c31\u6700\u4f73\u6062\u590d\u8ba1\u5212\u63d0\u4f9b\u5efa\u8bae\u3002\n" +
    "\u5728 Oracle Database 11g \u4e2d, Recovery Manager \u7684\u8054\u673a\u5757\u4ecb\u8d28\u6062\u590d\u65f6\u95f4\u66f4\u5feb, \u56e0\u4e3a\u95ea\u56de\u65e5\u5fd7\u53ef\u7528\u4e8e\u8fd8\u539f\u8981\u6062\u590d\u7684\u6570\u636e\u5757\u7684\u8f83\u65b0\u526f\u672c\u3002"},
            {"HUMAN_ERRORS","\u4eba\u4e3a\u9519\u8bef"},
            {"CONFIG_SUPP","\u542f\u7528\u8865\u5145\u4e8b\u4ef6\u8bb0\u5f55"},
            {"CONFIG_SUPP_DESC","\u63d0\u4f9b\u6309\u65f6\u95f4\u8303\u56f4\u6216 SCN \u8303\u56f4\u6d4f\u89c8\u4e8b\u52a1\u5904\u7406\u7684\u529f\u80fd\u3002"},
            {"CONFIG_FRA","\u914d\u7f6e\u5feb\u901f\u6062\u590d\u533a\u5e76\u542f\u7528\u95ea\u56de\u6570\u636e\u5e93"},
            {"CONFIG_FRA_DESC","\u7ec6\u7c92\u5ea6\u7684, \u6570\u636e\u5e93\u8303\u56f4\u7684\u56de\u7ed5\u529f\u80fd\u3002"},
            {"DATA_CORRUPTIONS","\u6570\u636e\u635f\u574f"},
            {"CONFIG_HARD","\u4f7f\u7528\u7b26\u5408\u786c\u4ef6\u8f85\u52a9\u590d\u539f\u6570\u636e (HARD) \u8ba1\u5212\u7684\u5b58\u50a8\u3002"},
            {"CONFIG_HARD_DESC","\u5b58\u50a8\u9635\u5217\u4e2d\u7684\u635f\u574f\u9884\u9632\u3002"},
            {"CONFIG_DB_BLOCK","\u914d\u7f6e DB_BLOCK_CHECKING \u548c DB_BLOCK_CHECKSUM \u521d\u59cb\u5316\u53c2\u6570"},
            {"CONFIG_DB_BLOCK_DESC","\u5168\u9762\u7684\u6570\u636e\u5e93\u5757\u635f\u574f\u9884\u9632\u548c\u68c0\u6d4b\u3002"},
            {"LOST_WRITES","\u5199\u5165\u4e22\u5931"},
            {"SITE_FAILURES","\u7ad9\u70b9\u6545\u969c"},
            {"CONFIG_HARD_DESC2","\u68c0\u6d4b\u5e76\u9884\u9632\u56e0\u8bef\u5199\u6216\u5199\u5165\u5730\u5740\u9519\u8bef\u6240\u5bfc\u81f4\u7684\u5199\u5165\u4e22\u5931\u3002\u53c2\u4e0e HARD \u8ba1\u5212\u7684\u67d0\u4e9b\u4f9b\u5e94\u5546\u5c1a\u672a\u5b9e\u65bd\u8fd9\u79cd\u9644\u52a0\u7684\u4fdd\u62a4\u529f\u80fd\u3002\n" +
    "\u4e3a\u4e86\u83b7\u5f97\u6700\u5168\u9762\u7684\u5199\u5165\u4e22\u5931\u9632\u62a4, \u8bf7\u4f7f\u7528 Oracle Data Guard, \u5e76\u5728\u4e3b\u6570\u636e\u5e93\u548c\u5907\u7528\u6570\u636e\u5e93\u4e0a\u5747\u8bbe\u7f6e DB_LOST_WRITE_PROTECT \u53c2\u6570 (\u4e3a TYPICAL \u6216 FULL)\u3002"},
            {"CONFIG_OSM","\u914d\u7f6e Oracle Secure Backup, \u914d\u7f6e Recovery Manager"},
            {"CONFIG_OSM_DESC","\u5168\u9762\u7ba1\u7406\u7684\u6570\u636e\u5e93\u6062\u590d\u4ee5\u53ca\u4e0e Oracle Secure Backup \u7684\u96c6\u6210\u3002"},
            {"CONFIG_DG_PLUS","\u914d\u7f6e Oracle Data Guard, \u8c03\u5ea6\u5907\u4efd, \u5e76\u914d\u7f6e DB_LOST_WRITE_PROTECT \u521d\u59cb\u5316\u53c2\u6570\u3002"},
            {"CONFIG_DG_PLUS_DESC","DB_LOST_WRITE_PROTECT \u521d\u59cb\u5316\u53c2\u6570\u7528\u4e8e\u68c0\u6d4b\u5199\u5165\u4e22\u5931\u3002\n" +
    "\u5982\u679c\u7531\u7269\u7406\u5907\u7528\u6570\u636e\u5e93\u6216\u5728\u4e3b\u6570\u636e\u5e93\u7684\u4ecb\u8d28\u6062\u590d\u671f\u95f4\u5728\u4e3b\u6570\u636e\u5e93\u4e0a\u68c0\u6d4b\u5230\u5199\u5165\u4e22\u5931, \u5c06\u4f1a\u505c\u6b62\u6062\u590d\u4ee5\u4fdd\u6301\u6570\u636e\u5e93\u7684\u4e00\u81f4\u6027\u3002\u4f46\u662f, \u9884\u671f\u4f1a\u53d1\u751f\u6570\u636e\u4e22\u5931\u3002\n" +
    "\u5982\u679c\u5728\u5907\u7528\u6570\u636e\u5e93\u4e0a\u68c0\u6d4b\u5230\u5199\u5165\u4e22\u5931, \u53ef\u4ee5\u5728\u9694\u79bb\u5199\u5165\u4e22\u5931\u5e76\u66f4\u6b63\u786c\u4ef6\u95ee\u9898\u7684\u60c5\u51b5\u4e0b\u8fd8\u539f\u53d7\u5f71\u54cd\u7684\u6587\u4ef6\u5e76\u91cd\u65b0\u542f\u52a8\u53d7\u7ba1\u6062\u590d\u3002\n" +
    "\u6ce8: \u5199\u5165\u4e22\u5931\u53ef\u80fd\u4f1a\u4f7f\u6574\u4e2a\u6570\u636e\u5e93\u635f\u574f\u3002\u5728\u5f88\u591a\u60c5\u51b5\u4e0b, \u60a8\u9700\u8981\u5148\u89e3\u51b3\u786c\u4ef6\u95ee\u9898, \u7136\u540e\u518d\u91cd\u5efa\u53d7\u5f71\u54cd\u7684\u6570\u636e\u5e93\u3002"},
            {"CONFIG_ARCHLOG","\u914d\u7f6e ARCHIVELOG \u6a21\u5f0f"},
            {"CONFIG_ARCHLOG_DESC","\u542f\u7528\u8054\u673a\u6570\u636e\u5e93\u5907\u4efd, \u5e76\u4e14\u5fc5\u987b\u5c06\u6570\u636e\u5e93\u6062\u590d\u5230\u665a\u4e8e\u5df2\u8fd8\u539f\u5bf9\u8c61\u7684\u65f6\u95f4\u70b9\u3002Oracle Data Guard \u7b49\u529f\u80fd\u8981\u6c42\u751f\u4ea7\u6570\u636e\u5e93\u5728 ARCHIVELOG \u6a21\u5f0f\u4e0b\u8fd0\u884c\u3002"},
            {"OUTAGE_TYPE","\u6545\u969c\u7c7b\u578b"},
            {"ORACLE_SOLUTION","Oracle \u89e3\u51b3\u65b9\u6848"},
            {"BENEFITS","\u4f18\u70b9"},
            {"TIME_PERIOD","\u65f6\u6bb5"},
            {"CONFIGURATION_STATUS","\u914d\u7f6e\u72b6\u6001"},
            {"LAUNCH_HA_CONSOLE","\u542f\u52a8\u9ad8\u53ef\u7528\u6027\u63a7\u5236\u53f0"},
            {"FORMATTING_OPTIONS","\u683c\u5f0f\u5316\u9009\u9879"},
            {"PERFORMED_ON","\u5df2\u4ece\u4ee5\u4e0b\u5bf9\u8c61\u6267\u884c"},
            {"SHORT_NAMES","\u5bf9\u76ee\u6807\u548c\u4e3b\u673a (\u4f4d\u4e8e\u8868\u4e2d) \u4f7f\u7528\u77ed\u540d\u79f0"},
            {"SHORT_NAMES_DESC","\u5c06\u4ece\u76ee\u6807\u540d\u622a\u65ad\u57df\u540d, \u6216\u5c06\u4e0d\u542b\u57df\u540d\u7684\u76ee\u6807\u622a\u65ad\u4e3a 20 \u4e2a\u5b57\u7b26\u3002"},
            {"REFRESH_DESC1","\u9ad8\u53ef\u7528\u6027\u63a7\u5236\u53f0\u4e0a\u663e\u793a\u7684\u6570\u636e\u662f\u6839\u636e\u4ee5\u7279\u5b9a\u65f6\u95f4\u95f4\u9694 (\u901a\u5e38\u4e3a 5 \u5206\u949f) \u8fd0\u884c\u7684\u5ea6\u91cf\u6536\u96c6\u7684\u3002\u5982\u679c\u9700\u8981\u67e5\u770b\u5373\u65f6\u7ed3\u679c, \u53ef\u4ee5\u4f7f\u7528\u4ee5\u4e0b\u9009\u9879\u4e4b\u4e00\u6765\u5237\u65b0\u8be5\u9875\u3002\u6267\u884c\u540e\u7eed\u5237\u65b0\u65f6\u5c06\u5728\u540e\u53f0\u6536\u96c6\u8fd9\u4e9b\u5ea6\u91cf\u3002"},
            {"REFRESH_NONE","\u6ca1\u6709\u5ea6\u91cf\u5237\u65b0"},
            {"REFRESH_NONE_DESC","\u663e\u793a\u8d44\u6599\u6863\u6848\u5e93\u4e2d\u5df2\u6536\u96c6\u7684\u6570\u636e\u3002"},
            {"BACKUP_STATUS","\u5907\u4efd\u72b6\u6001"},
            {"MOST_RECENT","\u6700\u8fd1"},
            {"STANDBY_BACKUP","\u5907\u7528\u6570\u636e\u5e93\u5907\u4efd"},
            {"ASM_INSTANCE","ASM \u5b9e\u4f8b"},
            {"RAC_ASM_INSTANCE","ASM \u5b9e\u4f8b"},
            {"USED_FRA","\u5df2\u4f7f\u7528\u7684\u5feb\u901f\u6062\u590d\u533a"},
            {"USED_FRA_SM","\u5df2\u4f7f\u7528\u7684 FRA"},
            {"STBY_APPLY_LAG","\u5907\u7528\u6570\u636e\u5e93\u5e94\u7528\u6ede\u540e"},
            {"NO_PING","\u4ee3\u7406 {0} \u65e0\u6cd5\u8bbf\u95ee\u3002"},
            {"AGENT_BLOCKED","\u5df2\u963b\u585e\u4ee3\u7406 {0} (\u67d0\u4e9b\u6570\u636e\u53ef\u80fd\u5df2\u8fc7\u65f6)\u3002\u539f\u56e0: {1}"},
            {"BLOCKED_AGENTS","\u5df2\u963b\u585e\u4ee3\u7406"},
            {"ALL_METRICS","\u6240\u6709\u5ea6\u91cf"},
            {"METRIC_SETTINGS","\u5ea6\u91cf\u548c\u7b56\u7565\u8bbe\u7f6e"},
            {"SHOW_THRESHOLDS","\u5728\u56fe\u8868\u4e2d\u663e\u793a\u8b66\u544a\u9608\u503c\u548c\u4e25\u91cd\u9608\u503c"},
            {"CONFIGURED","\u5df2\u914d\u7f6e"},
            {"NOT_CONFIGURED","\u672a\u914d\u7f6e"},
            {"RTQ","\u5b9e\u65f6\u67e5\u8be2"},
            {"RTQ_SM","RTQ"},
            {"RTQ_ENABLED","\u5df2\u542f\u7528\u5b9e\u65f6\u67e5\u8be2"},
            {"RTQ_DISABLED","\u5df2\u7981\u7528\u5b9e\u65f6\u67e5\u8be2"},
            {"REFRESH_ADVISOR","\u5355\u51fb\u201c\u5237\u65b0\u201d\u6309\u94ae\u53ef\u66f4\u65b0\u6b64\u9875\u4e0a\u663e\u793a\u7684\u5ea6\u91cf\u6570\u636e\u3002\u201c\u63a7\u5236\u53f0\u201d\u9875\u4e0a\u7684\u5237\u65b0\u5b8c\u6210\u4e4b\u540e, \u8bf7\u5355\u51fb\u201cMAA \u6307\u5bfc\u201d\u94fe\u63a5\u4ee5\u67e5\u770b\u66f4\u65b0\u540e\u7684\u503c\u3002"},
            {"HA_CONSOLE_DG","\u9ad8\u53ef\u7528\u6027\u63a7\u5236\u53f0 ({0} - \u4e3b\u6570\u636e\u5e93)"},
            {"SWITCH_VIEW_TO","\u5c06\u89c6\u56fe\u5207\u6362\u5230"},
            {"CURRENT_VIEW","\u5f53\u524d\u89c6\u56fe:"},
            {"CONFIG_ADVISOR_DESC_DG","\u6700\u9ad8\u53ef\u7528\u6027\u4f53\u7cfb\u7ed3\u6784 (MAA) \u6307\u5bfc ({0} - \u4e3b\u6570\u636e\u5e93)"},
            {"OPT_HEADER_DG","\u9ad8\u53ef\u7528\u6027\u63a7\u5236\u53f0\u9009\u9879 ({0} - \u4e3b\u6570\u636e\u5e93)"},
            {"CONFIG_BR_DESC_PS","\u5168\u9762\u7ba1\u7406\u7684\u6570\u636e\u5e93\u6062\u590d\u548c\u57fa\u4e8e\u78c1\u76d8\u7684\u5907\u4efd\u53ef\u4ee5\u8f6c\u79fb\u5230\u7269\u7406\u5907\u7528\u6570\u636e\u5e93\u4e0a\u3002"},
            {"HUMAN_ERRORS_DB","\u4eba\u4e3a\u9519\u8bef - \u6570\u636e\u5e93\u8303\u56f4\u7684\u5f71\u54cd"},
            {"HUMAN_ERRORS_DB_LINK","\u914d\u7f6e\u95ea\u56de\u6570\u636e\u5e93"},
            {"HUMAN_ERRORS_DB_DESC","\u5230\u8fc7\u53bb\u67d0\u4e2a\u65f6\u95f4\u70b9\u7684\u6570\u636e\u5e93\u8303\u56f4\u7684\u56de\u7ed5\u3002"},
            {"HUMAN_ERRORS_DT","\u4eba\u4e3a\u9519\u8bef - \u5df2\u610f\u5916\u5220\u9664\u7684\u8868"},
            {"HUMAN_ERRORS_DT_LINK","\u914d\u7f6e\u95ea\u56de\u5220\u9664"},
            {"HUMAN_ERRORS_DT_DESC","\u53ef\u5feb\u901f\u8fd8\u539f\u5df2\u5220\u9664\u7684\u8868\u3002"},
            {"HUMAN_ERRORS_ET","\u4eba\u4e3a\u9519\u8bef - \u9519\u8bef\u7684\u4e8b\u52a1\u5904\u7406"},
            {"HUMAN_ERRORS_ET_LINK","\u914d\u7f6e\u95ea\u56de\u67e5\u8be2, \u95ea\u56de\u4e8b\u52a1\u5904\u7406\u6216\u95ea\u56de\u8868"},
            {"HUMAN_ERRORS_ET_DESC","\u7ec6\u7c92\u5ea6\u67e5\u8be2\u6216\u8005\u7279\u5b9a\u4e8b\u52a1\u5904\u7406\u6216\u8868\u7684\u56de\u7ed5\u3002\u5fc5\u987b\u542f\u7528\u8865\u5145\u4e8b\u4ef6\u8bb0\u5f55\u529f\u80fd\u3002"},
            {"ALL_FAILURES","\u6240\u6709\u6545\u969c"},
            {"DATA_CORRUPTIONS_PS","\u7269\u7406\u5907\u7528\u6570\u636e\u5e93"},
            {"ULTRA_SAFE","\u914d\u7f6e DB_ULTRA_SAFE \u521d\u59cb\u5316\u53c2\u6570"},
            {"CONFIG_DB_BLOCK_CHECKSUM","\u914d\u7f6e DB_BLOCK_CHECKSUM \u521d\u59cb\u5316\u53c2\u6570"},
            {"MAA","\u6700\u9ad8\u53ef\u7528\u6027\u4f53\u7cfb\u7ed3\u6784 (MAA)"},
            {"MAA_DESC"," \u662f Oracle \u7684\u9ad8\u53ef\u7528\u6027 (HA) \u84dd\u56fe\u3002MAA \u63d0\u4f9b\u4e86\u5168\u9762\u96c6\u6210\u4e14\u7ecf\u8fc7\u9a8c\u8bc1\u7684 HA \u4f53\u7cfb\u7ed3\u6784, \u4ee5\u53ca\u907f\u514d\u6216\u51cf\u5c11\u505c\u673a\u7684\u6700\u4f73\u64cd\u4f5c\u548c\u914d\u7f6e\u5b9e\u8df5\u3002"},
            {"MAA_DESC2"," \u6b64\u8868\u9488\u5bf9\u6bcf\u79cd\u505c\u673a\u7c7b\u578b\u8bf4\u660e\u4e86\u5404\u79cd HA \u89e3\u51b3\u65b9\u6848\u7684\u914d\u7f6e\u72b6\u6001\u548c Enterprise Manager \u94fe\u63a5\u3002"},
            {"HA_OPS_SM","HA \u64cd\u4f5c"},
            {"HIGH","\u9ad8"},
            {"MEDIUM","\u4e2d"},
            {"VLOW","\u5f88\u4f4e"},
            {"LOW","\u4f4e"},
            {"NONE","\u65e0"},
            {"PRIORITY","\u5efa\u8bae\u6848\u7ea7\u522b"}, // Suggestion Priority
            {"CURRENT_MAA_LEVEL","\u5f53\u524d MAA \u7ea7\u522b"},
            {"MAA_RECOMMENDATION","\u4e3a\u6bcf\u4e2a\u6545\u969c\u7c7b\u578b\u81f3\u5c11\u914d\u7f6e\u4e00\u4e2a\u5efa\u8bae\u7684\u89e3\u51b3\u65b9\u6848, \u4ee5\u786e\u4fdd\u6700\u9ad8\u53ef\u7528\u6027"},
            {"MAA_HIGH_RECOMMEND","\u6b64\u914d\u7f6e\u5b9e\u65bd Oracle \u5efa\u8bae\u7684 MAA \u89e3\u51b3\u65b9\u6848"},
            {"RETURN","\u8fd4\u56de"},
            {"DONE","\u5b8c\u6210"},
            {"UNK_TARGET","\u627e\u4e0d\u5230\u76ee\u6807 ({0})\u3002\u8bf7\u786e\u4fdd\u5df2\u641c\u7d22\u5230\u76ee\u6807\u3002"},
            {"BROKEN_TARGET","\u76ee\u6807 ({0}) \u5904\u4e8e\u4e2d\u65ad\u72b6\u6001\u3002\u539f\u56e0 - "},
            {"MAA_SUMMARY","MAA \u6982\u8981"},
            {"MAA_SUMMARY_DESC","\u5bf9\u4e8e\u67d0\u4e9b\u6545\u969c\u7c7b\u578b, \u6b64\u914d\u7f6e\u4e0d\u53d7\u4fdd\u62a4: "},
            {"STREAMS_SUMMARY","\u6d41\u6982\u8981"},
            {"PROT_HUMAN_FAILURES","\u4eba\u4e3a\u9519\u8bef"},
            {"ARCHLOG","ARCHIVELOG \u6a21\u5f0f"},
            {"BACKUPS","\u5907\u4efd"},
            {"HUMAN_ERRORS_ET_LINK_10","\u914d\u7f6e\u95ea\u56de\u67e5\u8be2\u6216\u95ea\u56de\u8868"},
            {"HUMAN_ERRORS_ET_DESC_10","\u7ec6\u7c92\u5ea6\u7684\u67e5\u8be2\u6216\u7279\u5b9a\u8868\u7684\u56de\u7ed5\u3002"},
            {"NO_DG","\u672a\u5728\u6b64\u6570\u636e\u5e93\u4e2d\u914d\u7f6e Oracle Data Guard\u3002"},
            {"REFRESH_ADVISOR_STBY"," \u6ce8: \u9664\u975e\u4ee5\u53ea\u8bfb\u65b9\u5f0f\u5c06\u7269\u7406\u5907\u7528\u6570\u636e\u5e93\u4e2d\u7684\u67d0\u4e9b\u8bbe\u7f6e\u6253\u5f00, \u5426\u5219\u65e0\u6cd5\u5237\u65b0\u8fd9\u4e9b\u8bbe\u7f6e\u3002"},
            {"ALL_DB_CONFIGURED","\u6240\u6709\u5df2\u914d\u7f6e\u7684\u6570\u636e\u5e93"},
            {"RECOMMENDATIONS_ONLY","\u4ec5\u9650\u5efa\u8bae\u6848"},
            {"ALL_SOLUTIONS","\u6240\u6709\u89e3\u51b3\u65b9\u6848"},
            {"RECOMMENDATIONS_ONLYP","\u4ec5\u9650\u4e3b\u6570\u636e\u5e93\u5efa\u8bae\u6848"},
            {"PRIMARY_ONLY","\u6240\u6709\u4e3b\u6570\u636e\u5e93\u89e3\u51b3\u65b9\u6848"},
            {"ALL_DATABASES","\u6240\u6709\u6570\u636e\u5e93\u89e3\u51b3\u65b9\u6848 (\u5305\u62ec\u5907\u7528\u6570\u636e\u5e93)"},
            {"MAA_DESC3","  \u9ed8\u8ba4\u60c5\u51b5\u4e0b\u4f1a\u663e\u793a\u5efa\u8bae\u7684\u89e3\u51b3\u65b9\u6848, \u4f46\u4e5f\u53ef\u4ee5\u663e\u793a\u6240\u6709 Enterprise Manager HA \u89e3\u51b3\u65b9\u6848\u7684\u914d\u7f6e\u72b6\u6001\u3002"},
            {"TARGET_NAME_ROLE","\u76ee\u6807\u540d\u79f0: \u89d2\u8272"},
            {"NO_RECOMMENDATIONS","\u6240\u6709\u5efa\u8bae\u6848\u5747\u5df2\u5b9e\u65bd\u3002"},
            {"MOUNTED_STBY","\u53ea\u6709\u5728\u4ee5\u53ea\u8bfb\u65b9\u5f0f\u6253\u5f00\u5907\u7528\u6570\u636e\u5e93\u4e4b\u540e, Enterprise Manager \u624d\u80fd\u786e\u5b9a\u6b64\u8bbe\u7f6e\u3002"},
            {"INDICATES","\u6307\u793a "},
            {"FB_STBY_DESC","\u5feb\u901f\u542f\u52a8\u6545\u969c\u8f6c\u79fb\u6240\u5fc5\u9700\u3002"},
            {"CORR_STBY_DESC","\u5907\u7528\u6570\u636e\u5e93\u5757\u635f\u574f\u9884\u9632\u548c\u68c0\u6d4b\u3002"},
            };

}
