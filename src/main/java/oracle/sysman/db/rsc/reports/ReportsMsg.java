/*
 * Supplies the English report labels that form the default bundle for this base name;
 * ResourceBundle.getBundle makes it the parent of the suffixed locale classes, so any key a locale
 * class lacks is looked up here.
 */
package oracle.sysman.db.rsc.reports;

import java.util.ListResourceBundle;

/**
 * Base resource bundle of displayable strings for the reports.
 * 
 */
public class ReportsMsg extends ListResourceBundle
{
	/**
	 * Rows are {key, text} pairs keyed by ReportsMsgID constants, and EMPTY holds a single space
	 * so a blank cell label still resolves instead of throwing MissingResourceException.
	 */
	static final Object[][] contents = { 
			{ ReportsMsgID.PREF_CREDS_NOT_SET,	"Preferred Credentials for the target are not set." },
			{ ReportsMsgID.NO_TARGET,			"No target specified." },
			{ ReportsMsgID.SEVERITY,			"Severity" },
			{ ReportsMsgID.ALERT_TRIGGERED,		"Alert Triggered" },
			{ ReportsMsgID.COLUMN_NAME,			"Name" },
			{ ReportsMsgID.MESSAGE,				"Message" },
			{ ReportsMsgID.DAYS_OPEN,			"Days Open" },
			{ ReportsMsgID.SEGMENTS,			"Segments" },
			{ ReportsMsgID.SEGMENT_COUNT,		"Segment Count" },
			{ ReportsMsgID.TABLESPACE,			"Tablespace" },
			{ ReportsMsgID.USED_PERCENT,		"Space Used (%)" },
			{ ReportsMsgID.FREE_BYTES,			"Free Space (MB)" },
			{ ReportsMsgID.AVERAGE,				"Average" },
			{ ReportsMsgID.MAXIMUM,				"Maximum" },
			{ ReportsMsgID.MINIMUM,				"Minimum" },
			{ ReportsMsgID.EMPTY,				" " },
	};

	@Override
        public Object[][] getContents() {
		return contents;
	}
}
