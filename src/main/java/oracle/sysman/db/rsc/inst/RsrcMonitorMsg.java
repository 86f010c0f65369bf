/*
 * Supplies the default English display text for the resource monitor screens as a Java resource
 * bundle. Each pair links a key constant from RsrcMonitorMsgID to its text.
 * ResourceBundle.getBundle loads this class under its fully qualified name, and callers fetch text
 * with getString(key). For a German locale, getBundle links the German class in this package to
 * this one as its parent, so any key missing there is answered here.
 */
package oracle.sysman.db.rsc.inst;

import static oracle.sysman.db.rsc.inst.RsrcMonitorMsgID.*;

import java.util.ListResourceBundle;

/**
 * Must stay public with the implicit public no-argument constructor, because getBundle creates it
 * by reflection. As the bundle with no locale suffix, it is the last one consulted for this base
 * name. A key absent both here and in the locale bundle therefore ends in
 * MissingResourceException.
 */
public class RsrcMonitorMsg extends ListResourceBundle {
	/**
	 * ListResourceBundle calls this on the first lookup and copies the pairs into its own hash
	 * map, so later getString calls do not read the array again. A null key or null text in any
	 * pair makes that copy throw NullPointerException. A repeated key keeps only the text of its
	 * later pair.
	 */
	public  Object[][] getContents() {
		// Returns the shared static array itself, so every instance of this bundle sees the same
		// pairs.
		return contents;
	}

	/**
	 * Each inner array is {key, text}. The key is a RsrcMonitorMsgID constant, and the text must
	 * be a String, because getString casts the value and would throw ClassCastException otherwise.
	 * Pair order has no effect on lookup; for example, getString(ACTIVE_SESSIONS) returns Active
	 * Sessions wherever that pair sits. Text is returned exactly as written, so trailing
	 * characters count: MONITOR_PERIOD maps to a prompt that ends with a colon and a space. A new
	 * key needs a constant in RsrcMonitorMsgID and a pair here. The German table can add it later,
	 * since lookups fall back to this one. The comma after the last pair is legal in a Java array
	 * initializer.
	 */
	static final Object[][] contents = {

	{ RSRC_MONITORS, 
                  "Resource Manager Statistics" },

	{ CONSUMER_GROUP_STATISTICS, 
                  "Consumer Group Statistics" },

	{ ACTIVE_PLAN_PROMPT, 
                  "Active Resource Plan" },

	{ AVAILABLE_PLANS_PROMPT, 
                  "Available Resource Plans" },

	{ CONSUMER_GROUP, 
                  "Consumer Group" },

	{ ACTIVE_SESSIONS, 
                  "Active Sessions" },

	{ SESSIONS_WAITING, 
                  "Sessions Waiting" },

	{ REQUESTS, 
                  "Requests" },

	{ CPU_WAIT_TIME, 
                  "CPU Wait Time (ms)" },

	{ CPU_WAITS, 
                  "CPU Waits" },

	{ CONSUMED_CPU_TIME, 
                  "Consumed CPU Time (ms)" },

	{ YIELDS, 
                  "Yields" },

	{ REL_CPU_TIME_CONSUMED, 
                  "CPU Consumed" },

	{ ACTIVATE, 
                  "Activate selected Resource Plan" },

	{ EDIT, 
                  "Edit" },

	{ REFRESH, 
                  "Refresh" },

	{ RESET, 
                  "Reset" },

	{ SHOW_ELAPSED_STATISTICS, 
                  "Show Elapsed Statistics" },

	{ LAST_RESET_PROMPT, 
                  "Elapsed Statistics Start Time" },

	{ NOT_RESET, 
                  "(not reset)" },

	{ AUTOMATICALLY_30SEC,
                  "Automatically (30 sec)" },

	{ AUTOMATICALLY_60SEC, 
                  "Automatically (60 sec)" },

	{ MANUALLY, 
                  "Manually" },

	{ NO_ITEMS_FOUND, 
                  "No items found" },

	{ NO_ACTIVE_PLAN_NAME, 
                  "<No Active Plan>" },

	{ NO_ACTIVE_PLAN, 
                  "No Active Plan" },

	{ NO_ACTIVE_PLAN_EDIT_ERROR, 
                  "Must select a plan to edit." },

	{ PLAN_ACTIVATED_MSG, 
                  "The resource plan has been activated successfully." },

	{ PLAN_DEACTIVATED_MSG, 
                  "The resource plan has been deactivated successfully." },

	{ OTHER_GROUPS_EDIT_MSG, 
                  "The OTHER_GROUPS consumer group cannot be edited." },

        { RSRC_MONITORS_TITLE,
                  "Oracle Enterprise Manager - Resource Monitors" },

        { VIEW,
                  "View selected Resource Plan" },

        { CALIBRATE_IO,
                  "Calibrate I/O" },

        { CALIBRATE_MSG,
                  "I/O Calibration successfully initiated" },

        { MONITOR_PERIOD,
                  "Monitor Period: "},

        { REAL_TIME,
                  "Real Time" },

	{ CPU_SCHEDULING,
                  "Resource Usage" },

	{ TOTAL_CPU_WAIT_TIME,
                  "Waits for CPU" },

	{ IO_SCHEDULING,
                  "Resource Manager Induced Waits" },

	{ BYTES_IO_ISSUED,
                  "Megabytes of I/O Issued per Second" },

        { BYTES_IO,
                  "I/O (MB)" },

	{ BYTES_IO_ISSUED_UNIT,
                  "I/O Issued(MB)" },				  

	{ NUMBER_IO_REQUESTS_ISSUED,
                  "I/O Requests Issued per Second" },

	{ IO_REQUESTS_ISSUED,
                  "I/O Requests" },

	{ IO_WAIT_TIME,
                  "Waits for I/O" },

	{ QUEUED_SESSIONS,
                  "Queued Sessions" },

	{ MAX_RUN_SESSIONS,
                  "Active Session Limit" },

	{ QUEUE_TIMEOUT,
                  "Maximum Time in Queue (sec)" },

	{ CURRENT_QUEUED_SESSIONS,
                  "Current Queued Sessions" },

	{ MAX_QUEUED_SESSIONS,
                  "Maximum Queued Sessions" },

	{ TOTAL_QUEUED_SESSIONS,
                  "Total Queued Sessions" },

	{ TIME_IN_QUEUE,
                  "Time in Queue (sec)" },

	{ QUEUE_TIMEOUTS,
                  "Queue Time Outs" },

	{ THRESHOLDS,
                  "Automatic Reprioritization" },

	{ SWITCH_TIME,
                  "CPU Time Limit (ms)" },

	{ MAX_EST_EXEC_TIME,
                  "Maximum estimated Execution Time" },

	{ SWITCH_INTO_GROUP,
                  "Switch into Group" },

	{ SWITCH_OUT_GROUP,
                  "Switch out of the Group" },

	{ CALL_CANCELLED,
                  "Calls Cancelled" },

	{ ACTIVE_SESSIONS_KILLED,
                  "Active Sessions Killed" },

	{ IDLE,
                  "Idle" },

	{ MAX_IDLE_TIME,
                  "Maximum Idle Time (sec)" },

	{ IDLE_SESSIONS_KILLED,
                  "Idle Sessions Killed" },

	{ MAX_IDLE_BLOCKER_TIME,
                  "Maximum Idle Blocker Time (sec)" },

	{ BLOCKER_SESSIONS_KILLED,
                  "Blocker Sessions Killed" },

	{ IO_CALIBRATION,
                  "I/O Calibration" },

	{ STATUS,
                  "Status" },

	{ START_DATE,
                  "Start Date" },

	{ END_DATE,
                  "End Date" },

	{ MAX_IOPS,
                  "Maximum IOPS" },

	{ MAX_MBPS,
                  "Maximum MBPS" },

	{ IO_REQUEST_LIMIT,
                  "I/O Request Limit" },

	{ IO_MEGABYTES_LIMIT,
                  "I/O Megabytes Limit" },

	{ NUM_DISKS,
                  "Number of Disks" },

	{ MAX_IO_LATENCY,
                  "Maximum I/O Latency" },

	{ CALIB_TIP,
                  "Use I/O calibration to determine the maximum I/O rates for your storage system.  You must first quiesce the database before calibrating.  The calibration will issue read I/Os to all files managed by I/O Resource Manager.  This operation takes several minutes to complete." },

	{ TYPE_OF_IO,
                  "Type of I/O Resource Management" },

	{ CONFIGURED_LIMITS,
                  "Configured Limits" },

	{ STATISTICS,
                  "Statistics" },

	{ IDLE_BLOCKER_LIMIT,
                  "Idle Blocker Limit" },

	{ IDLE_LIMIT,
                  "Idle Limit" },

	{ PAGE_REFRESHED_TIME,
                  "Page Refreshed" },

	{ VIEW_DATA,
                  "View Data" },

   { SCRIPT_INJECT_HEADER,
       "Error" }, 

   { SCRIPT_INJECT_MSG,
       "Invalid parameter specified" }, 

	};
}
