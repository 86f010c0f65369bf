/*
 * Supplies the English display text for resource plan management pages, keyed by fixed string
 * identifiers, as a Java resource bundle. Callers obtain it through ResourceBundle.getBundle and
 * look up labels, titles, instructions, tips and validation messages by key. ListResourceBundle
 * reads the key/value pairs from getContents the first time a key is requested and answers later
 * lookups from its own map. Two values contain a {0} placeholder that the caller must fill in with
 * MessageFormat. All other values are used as plain text.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 *   Resource Plan Messages
 */

public class RsrcPlanMsg extends ListResourceBundle {
    /**
     * ResourceBundle.getBundle creates bundle classes by reflection, so this public no-argument
     * constructor must stay. When getBundle is asked for a locale with no more specific
     * RsrcPlanMsg class, it falls back to this class as the base bundle.
     */
    public RsrcPlanMsg() {
    }

    /**
    * Returns the contents of this <code>ListResourceBundle</code>.
    * <p>
    *
    * @return The contents of this <code>ListResourceBundle</code>.
    */
    public Object[][] getContents() {
        // Returns the shared static array itself, not a copy. ListResourceBundle calls this when
        // it builds its lookup map, and then answers getString and getObject calls from that map.
        // It throws NullPointerException there if any key or value in the array is null.
        return contents;
    }

    static final Object[][] contents = {
        {"RSRC_PLAN_MGMT",                      "Resource Plan Management"},
        {"GENERAL",                             "General"},
        {"PARALLELISM",                         "Parallelism"},
        {"SESSION_POOL",                        "Session Pool"},
        {"UNDO_POOL",                           "Undo Pool"},
   	{"EXECUTION_TIME",                      "Maximum Execution Time"},
	{"LIMIT",                               "Limit"},
	{"GROUP_SWITCHING",                     "Consumer Group Switching"},
	{"THRESHOLD",                           "Threshold"},
	{"IDLE_TIME",                           "Idle Time"},
        {"CPU_RSRC_ALLOC",                      "CPU Resource Allocation"},
        {"PLAN_NAME",                           "Plan Name"},
        {"PLAN_PROMPT",                         "Plan"},
        {"DESCRIPTION_PROMPT",                  "Description"},
        {"ACTIVATE_PLAN_PROMPT",                "Activate this plan"},
        {"ACTIVE_STATUS_PROMPT",                "Status"},
	{"ACTIVE",                              "Active"},
	{"NOTACTIVE",                           "Not Active"},
        {"CPU_METHOD_PROMPT",                   "CPU Method"},
        {"ACTIVE_SESSION_POOL_METHOD_PROMPT",   "Active Session Pool Method"},
        {"AUTO_PLAN_SWITCH_ENABLED",            "Automatic Plan Switching Enabled"},
	{"GROUP",                               "Group"},
	{"GROUP_SUBPLAN",                       "Group/Subplan"},
	{"GROUP_SUBPLAN_TABLE",                 "Group/Subplan Table"},
        {"CPU_LEVEL",                           "CPU{0} (%)"},
	{"LEVEL1",                              "Level 1"},
        {"LEVEL2",                              "Level 2"},
        {"LEVEL3",                              "Level 3"},
        {"LEVEL4",                              "Level 4"},
        {"LEVEL5",                              "Level 5"},
        {"LEVEL6",                              "Level 6"},
        {"LEVEL7",                              "Level 7"},
        {"LEVEL8",                              "Level 8"},
        {"IO_BATCH_SIZE",                       "I/O Batch Size"},
        {"DIRECTIVE_VALUES_TABLE",              "Directive Values"},
        {"GROUP_SWITCHING_TABLE",               "Consumer Group Switching"},
        {"GROUP_DIRECTIVE",                     "Group Directive"},
        {"GROUP_DIRECTIVES",                    "Group Directives"},
        {"ADVANCED_FEATURES",                   "Advanced Features"},
        {"GROUP_PRIVATE_MEMORY_TARGET",         "Private Memory Target (%)"},
        {"GROUP_UNDO_QUOTA",                    "Undo Quota (%)"},
        {"EST_EXEC_TIME",                       "Maximum Estimated Execution Time (sec)"},
        {"EXEC_TIME",                           "Execution Time (sec)"},
        {"SWITCH_TO_GROUP",                     "Switch to group"},
        {"USE_ESTIMATE_QUESTION",               "Use estimate?"}, 
        {"MAX_DEGREE_PARALLELISM",              "Maximum Degree of Parallelism"},
        {"MAX_NUM_SESSIONS",                    "Maximum Number of Active Sessions"},
        {"TIMEOUT",                             "Activation Queue Timeout (sec)"},
        {"MAX_UNDO_SPACE",                      "Maximum Undo Space (KB)"},
        {"SESSIONS_PER_USER",                   "Concurrent Sessions (Per User)"},
        {"CPU_PER_STATEMENT",                   "CPU Per Statement (Sec./100)"},
        {"SHARED_SERVER_MAX",                   "Private SGA (KB)"},
        {"MAX_IDLE_TIME",                       "Max Idle Time (sec)"},
        {"MAX_IDLE_BLOCKER_TIME",               "Max Idle Time if Blocking Another Session (sec)"},
        {"SWITCH_BACK_AT_CALL_END",             "Switch Back at Call End"},
        {"SWITCH_BACK_AT_CALL_END_QUESTION",    "Switch back at call end?"},
        {"AVAILABLE_GROUPS_SUBPLANS",           "Available Groups/Subplans"},
        {"SELECTED_GROUPS_SUBPLANS",            "Resource Allocations"},
        {"SELECT_GROUPS_SUBPLANS_HDR",          "Select Groups/Subplans"},
        {"SELECT",                              "Select"},
        {"MODIFY",                              "Modify"},

        // Error messages
        {"NAME_ERROR",                          "A plan name must be specified."},
        {"NAME_SPACE_ERROR",                    "The plan name may not contain spaces."},
        {"NAME_QUOTE_ERROR",                    "The plan name may not contain single quotes."},
        {"NAME_LEAD_NUMBER_ERROR",              "The plan name may not start with a number."},
        {"LEVEL_TOTAL_ERROR",                   "Level column totals may not exceed 100."},
        {"NONZERO_LEVEL_ERROR",                 "A level column totaling 0, can offer no resources to higher levels."},
        {"OTHER_GROUPS_ERROR",                  "Plan must include the consumer group 'OTHER_GROUPS'."},
        {"DUP_NAME_ERROR",                      "A plan with this name already exists."},
        {"PLAN_DELETE_ERROR",                   "A plan that is owned by a plan cannot be deleted." },
        {"PLAN_MODIFIED_MSG",                   "The resource plan has been modified successfully." },

        // Titles
        {"RSRC_PLAN_SELECT_GROUPS_TITLE",       "Oracle Enterprise Manager - Resource Plan Select Groups/Subplans"},
        {"RSRC_PLAN_GENERAL_TITLE",             "Oracle Enterprise Manager - Resource Plan General"},
        {"RSRC_PLAN_GROUP_DIRECTIVES_TITLE",    "Oracle Enterprise Manager - Resource Plan Group Directives"},
        {"RSRC_PLAN_ADVANCED_FEATURES_TITLE",   "Oracle Enterprise Manager - Resource Plan Advanced Features"},
        {"RSRC_PLAN_PARALLELISM_TITLE",         "Oracle Enterprise Manager - Resource Plan Parallelism"},
        {"RSRC_PLAN_SESSION_POOL_TITLE",        "Oracle Enterprise Manager - Resource Plan Session Pool"},
        {"RSRC_PLAN_UNDO_POOL_TITLE",           "Oracle Enterprise Manager - Resource Plan Undo Pool"},
        {"RSRC_PLAN_EXECUTION_TIME_TITLE",      "Oracle Enterprise Manager - Resource Plan Maximum Execution Time"},
        {"RSRC_PLAN_GROUP_SWITCHING_TITLE",     "Oracle Enterprise Manager - Resource Plan Group Switching"},
        {"RSRC_PLAN_DETAILS_TITLE",             "Oracle Enterprise Manager - Resource Plan Details"},
        {"RSRC_PLAN_DATABASE_SERVICES_TITLE",   "Oracle Enterprise Manager - Resource Plan Database Services"},
        {"RSRC_PLAN_VIEW_TITLE",                "Oracle Enterprise Manager - Resource Plan View"},

	{"CPU_ALLOCATION_METHOD",               "CPU Allocation Method"},
	{"EMPHASIS",                            "Emphasis"},
	{"RATIO",                               "Ratio"},
	{"PRIORITY",                            "Priority"},
	{"MAX_ACTIVE_SESSIONS",                 "Maximum number of active sessions"},
	{"ACTIVATION_QUEUE",                    "Activation Queue Timeout (sec)"},
	{"EXEC_TIME_IN_GROUP",                  "Maximum Execution Time in Group (sec)"},
	{"EXEC_TIME_IN_CALL",                   "Maximum Execution Time in Call (sec)"},
	{"KILL_SESSION",                        "Kill This Session"},
	{"CANCEL_SQL",                          "Cancel SQL"},
	{"ACTION_TO_TAKE",                      "Action To Take"},
	{"SWITCH_TO_GROUP_FMT",                 "Switch to Group {0}"},
	{"USE_EST_TIME",                        "Use estimated time?"},
	{"SWITCH_BACK_AFTER_CALL",              "Switch back to original group after call?"},
	{"SWITCH_BACK_ERROR_MSG",               "A finite value for the Maximum Execution Time must be specified in order to switch back to the original group after the call."},
        {"ACTION_TO_TAKE_ERROR_MSG",            "When the Maximum Execution Time is not unlimited, please specify an Action To Take."},
	{"MAX_EXEC_TIME",                       "Maximum Execution Time (sec)"},
	{"MAX_EST_EXEC_TIME_TIP",               "Specify a maximum estimated execution time. If the database estimates that the SQL will exceed the limit specified, the SQL will not be executed and an error will be returned."},
	{"MAX_EST_EXEC_TIME",                   "Maximum Estimated Execution Time (sec)"},
        {"RSRC_PLAN_TYPE_INSTR",                "Select a plan type to specify how much CPU is assigned to each consumer group or subplan."},
	{"RSRC_EXECUTION_TIME_INSTR",           "Specify the maximum estimated execution time.  If the database estimates that the SQL will exceed the limit specified, the SQL will not be executed and an error will be returned."},
	{"RSRC_GROUP_SWITCHING_10G_INSTR",      "Specify the maximum time that a session can execute in a consumer group before a selected action is taken.  To select the action taken, you may choose to kill the session, or to cancel the current SQL operation, or to switch to another consumer group.  If you choose to switch to another consumer group, specify whether to switch back at the end of the call by using the 'switch back to original group after call' checkbox.  Choosing to switch back to the original group after a call is useful for 3-tier applications where the middle tier server is using session pooling."},
        {"RSRC_GROUP_SWITCHING_11G_INSTR",      "Specify the time duration or the resource limits under which a session can execute in a consumer group. If any of the limits are exceeded, the session can be switched to another consumer group, the session's SQL operation can be canceled, or the session can be killed."},
        {"RSRC_GROUP_SWITCHING_11G_TIP",        "If you choose to switch to another consumer group, specify whether to switch back to the original consumer group at the end of the call by using the 'Revert after call' checkbox.  Choosing to switch back to the original group after a call is useful for 3-tier applications where the middle tier server is using session pooling."},
	{"RSRC_GROUP_SWITCHING_INSTR",          "Specify the maximum time that a session can execute before an action is taken."},
	{"RSRC_IDLE_TIME_INSTR",                "Specify the maximum time a session in the consumer group can be idle."},
	{"RSRC_PARALLELISM_INSTR",              "Specify a limit on the degree of parallelism for any operation issued by this consumer group."},
	{"RSRC_SESSION_POOL_INSTR",             "Specify a limit on the maximum number of concurrently active sessions for a consumer group.  All other sessions will wait in an activation queue."},
	{"RSRC_UNDO_POOL_INSTR",                "Specify the maximum amount of undo that can be active and uncommitted for a consumer group."},
        {"EXEC_TIME_IN_CALL_TIP",               "When the 'Maximum Execution Time in Call' is exceeded, a session will be switched back to the consumer group that it was in at login time."},

        // Resource Plan Group Directive page
        {"EXEC_TIME_LIMIT",                     "Execution Time Limit (Sec)"},
        {"IO_LIMIT",                            "I/O Limit (MB)"},
        {"IO_REQ_LIMIT",                        "I/O Request Limit (Requests)"},
        {"PREV_ACTION",                         "Preventive Action"},
        {"CORRT_ACTION",                        "Action"},
        {"REVERT_CALL",                         "Revert after call?"},
        {"NO_OPERATION",                        "Do not start the operation"},
        {"INVALID_NUMBER",                      "Please enter a valid number"},
        {"VALIDATION_ERROR",                    "Validation error"},

        // Resource Plan Advanced Features page
        {"ADVANCED",                            "Advanced"},
        {"PERCENTAGE",                          "Percentage"},
        {"IOPS",                                "Maximum I/O Requests per Second"},
        {"MBPS",                                "Maximum Megabytes of I/O per Second"},
        {"SUBPLAN",                             "Is Subplan"},
        {"RSRC_CONFIG",                         "Resource Configuration"},
        {"ENABLE_IO_RESOURCE",                  "Enable I/O Resource Management with"},
        {"IO_CONFIG_TIP",                       "I/O Resource Management is enabled by setting 'Type of Resource Management' in Resource Configuration page to 'Shared' in "},
        {"IO_CONFIG_LINK",                      "Resource Configuration page."},
        {"TIP1",                                "The I/O calibration tool on the Resource Monitor page or the I/O performance statistics in the Performance UI can assist in determining these limits.  In Dedicated Storage mode, critical background I/Os will not be throttled by these I/O limits."},
        {"TIP2",                                "In general, OLTP workloads are affected by the I/O Requests per Second limit and batch workloads are affected by the Megabytes of I/O per Second limit.  In Dedicated Storage mode, the interference of batch workloads on OLTP workloads can be reduced by specifying a Maximum Megabytes of I/O per Second limit."},

        {"ASSOCIATED_WINDOW",                   "Associated Scheduler Window(s)"},
        {"RSRC_GEN_INSTR",                      "A Resource Plan contains directives that specify how resources are allocated to Consumer Groups. For each Consumer Group, a directive specifies the amount of CPU resources are allocated. It also specifies limits,such as the maximum degree of parallelism, execution time, and amount of I/O, that each session in the Consumer Group can consume. You can enable a Resource Plan manually or automatically, using Scheduler Windows."},
        {"MODE",                                "Mode:"},
        {"INTERNAL",                            "Internal"},
        {"VALIDATE_NUMBER",                     "Please enter a valid number"},
   };

}
