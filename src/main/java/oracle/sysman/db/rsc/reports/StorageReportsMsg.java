/*
 * Supplies English labels, column headings and instruction paragraphs for the storage and
 * space-usage reports as a ListResourceBundle. Unlike ReportsMsg, its keys are string literals
 * rather than ReportsMsgID constants, so a caller must pass exactly the same text to getString; a
 * misspelled key fails only at lookup, with MissingResourceException. It is a separate bundle base
 * name with no parent link to ReportsMsg, which is why it carries its own TABLESPACE row even
 * though ReportsMsg has one.
 */
package oracle.sysman.db.rsc.reports;

import java.util.ListResourceBundle;

public class StorageReportsMsg extends ListResourceBundle
{
	/**
	 * Each row is {key, text}. The long instruction values are joined with + from string literals,
	 * which Java folds into one compile-time constant, so each key still maps to a single
	 * paragraph, with the spaces at each join kept. MONTHLY_TBSP_USAGE_BY_MONTH_HEADER is just
	 * {0}, a java.text.MessageFormat pattern: MessageFormat.format(pattern, "ABC") yields ABC,
	 * while getString alone returns the literal {0}. USED_PERCENT_LABEL and FREE_BYTES_LABEL end
	 * with a space, which stays in the returned text.
	 */
	static final Object[][] contents = {
		{ "TBSP_TOTAL_SIZE_GB", 	"Tablespaces Total Size (GB)" },
		{ "REDO_TOTAL_SIZE_GB", 	"Redo Logs Total Size (GB)" },
		{ "CF_TOTAL_SIZE_GB", 		"Control Files Total Size (GB)" },
		{ "TOTAL_SIZE_GB", 			"Total Size (GB)" },
		{ "TOTAL_USED_GB", 			"Total Used (GB)" },
		{ "TOTAL_FREE_GB", 			"Total Allocated Free Space (GB)" },
		{ "RA_LOCATION", 			"Recovery Area File Location" },
		{ "RA_SIZE", 				"Recovery Area Size (MB)" },
		{ "USED_PERCENT_LABEL",		"Space Used(%) " },
		{ "FREE_BYTES_LABEL",		"Free Space(MB) " },
		{ "TOTAL_ALLOCATED_GB",		"Total Allocated (GB)" },
		{ "ALLOCATED_GB", 			"Allocated (GB)" },
		{ "ALLOCATED_FREE_SPACE_GB", "Allocated Free Space (GB)" },
		{ "USED_GB", 				"Used (GB)" },
		{ "SIZE_GB", 				"Size (GB)" },
		{ "SIZE_MB", 				"Size (MB)" },
		{ "AVERAGE_SIZE_GB",		"Average Size (GB)" },
		{ "AVERAGE_USED_GB", 		"Average Used (GB)" },
		{ "CALENDAR_MONTH", 		"Calendar Month" },
		{ "AVERAGE_ALLOCATED", 		"Average Allocated" },
		{ "MAXIMUM_ALLOCATED", 		"Maximum Allocated" },
		{ "MINIMUM_ALLOCATED", 		"Minimum Allocated" },
		{ "FREE_GB", 				"Free (GB)" },
		{ "USED_PCT", 				"Used (%)" },
		{ "MONTHLY_TBSP_USAGE_BY_MONTH_HEADER",	"{0}" },
		{ "USED_MB", 				"Used (MB)" },
		{ "FREE_MB", 				"Free (MB)" },
		{ "TABLESPACE", 			"Tablespace" },

		{ "DB_GROUP_SPACE_USAGE_REPORT_INSTRUCTION",		"This report displays the cumulative space usage for the databases in the group. In addition, the detailed space usage of each database is " +
				"represented by the total space usage of all the tablespace in the database. Current space usage is based on the last time the space usage data was collected. " +
				"Historic trend is based on available data for selected time frame. Space usage data is only available for databases managed by agent of version 10.2 and above." },
		{ "DB_GROUP_SPACE_USAGE_TBSPFULL_ALERT_INSTRUCTION",		"This report displays the cumulative outstanding critical and warning tablespace full alert count for all the databases in the group. In addition, the details of tablespace " +
				"full alert count for each database in the group is displayed." },
		{ "DB_SPACE_USAGE_REPORT_INSTRUCTION",				"This report displays the space usage for the database represented by the total space usage of all the tablespaces in this database. " +
				"In addition, current space usage for tablespaces and datafiles are displayed. Current space usage is based on the last time the space usage data was collected. " +
				"Historic trend is based on available data for selected time frame. Space usage data is only available for databases managed by agent of version 10.2 and above." },
		{ "TBSP_MONTHLY_SPACE_USAGE_REPORT_INSTRUCTION",	"This report displays the monthly cumulative allocated space usage for all tablespaces in the database. In addition, the detailed monthly allocated space usage of each tablespace is " +
				"displayed for the selected time frame." },
		{ "DB_TBSP_USED_PCT_REPORT_INSTRUCTION", 			"This report displays outstanding Tablespace Space Used (%) alerts and alert history in the database. In addition, space usage percentage history is also " +
				"shown for tablespaces with outstanding alerts for the specified time period."},
		{ "DB_TBSP_FREE_MB_REPORT_INSTRUCTION", 			"This report displays outstanding Tablespace Free Space (MB) alerts and alert history in the database. In addition, space usage percentage history is also " +
				"shown for tablespaces with outstanding alerts for the specified time period."},
		{ "DB_TBSP_WITH_PROB_SEGS_REPORT_INSTRUCTION", 		"This report displays segment issues in dictionary managed tablespaces and locally managed tablespaces that were converted from dictionary managed." },
		{ "DB_TBSP_REC_SPACE_INSTR", 						"Oracle detects reclaimable space issues at regular intervals. The following table displays the minimum reclaimable space summary for the evaluated segments." },
		{ "DB_TBSP_UNUSED_SPACE_INSTR", 					"Oracle detects unused space issues at regular intervals. The following table displays the unused space below HWM for the evaluated segments." },
		{ "DB_TBSP_ROW_CHAIN_INSTR", 						"Oracle detects row chaining issues at regular intervals. The following table displays the percentage of row chaining for the evaluated segments." },
		{ "EARLEST_COLLECTION_TIMESTAMP", 					"Earliest Collection Time" },
		{ "LATEST_COLLECTION_TIMESTAMP",					"Latest Collection Time" },
	};

	/**
	 * ListResourceBundle calls this when it first builds its lookup table, and the array returned
	 * is the shared static one, so its rows are the single source for every lookup on this bundle.
	 */
	@Override
        public Object[][] getContents() {
		return contents;
	}
}
