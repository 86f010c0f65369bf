/*
 * Gives the German report labels; ResourceBundle.getBundle selects this class for a German locale
 * by its _de suffix and falls back to ReportsMsg for any key absent here.
 */
package oracle.sysman.db.rsc.reports;

import java.util.ListResourceBundle;

public class ReportsMsg_de extends ListResourceBundle
{
	/**
	 * Keys match the base bundle row for row; a key left out here would show the English text from
	 * ReportsMsg instead of failing the lookup.
	 */
	static final Object[][] contents = {
			{ ReportsMsgID.PREF_CREDS_NOT_SET,	"Bevorzugte ID-Daten für das Ziel sind nicht festgelegt." },
			{ ReportsMsgID.NO_TARGET,						"Kein Ziel angegeben." },
			{ ReportsMsgID.SEVERITY,						"Dringlichkeit" },
			{ ReportsMsgID.ALERT_TRIGGERED,			"Alert ausgelöst" },
			{ ReportsMsgID.COLUMN_NAME,					"Name" },
			{ ReportsMsgID.MESSAGE,							"Meldung" },
			{ ReportsMsgID.DAYS_OPEN,						"Tage geöffnet" },
			{ ReportsMsgID.SEGMENTS,						"Segmente" },
			{ ReportsMsgID.SEGMENT_COUNT,				"Anzahl von Segmenten" },
			{ ReportsMsgID.TABLESPACE, 					"Tablespace" },
			{ ReportsMsgID.USED_PERCENT,				"Belegter Speicherplatz (%)" },
			{ ReportsMsgID.FREE_BYTES,					"Freier Speicherplatz (MB)" },
			{ ReportsMsgID.AVERAGE,							"Durchschnitt" },
			{ ReportsMsgID.MAXIMUM,							"Maximum" },
			{ ReportsMsgID.MINIMUM,							"Minimum" },
			{ ReportsMsgID.EMPTY,								" " },
	};

	@Override
        public Object[][] getContents() {
		return contents;
	}
}
