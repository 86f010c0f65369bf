/*
 * Gives the Italian report labels, resolved by getBundle through the _it suffix for an Italian
 * locale, with ReportsMsg as fallback for missing keys.
 */
package oracle.sysman.db.rsc.reports;

import java.util.ListResourceBundle;

public class ReportsMsg_it extends ListResourceBundle
{
	/**
	 * Contains the same sixteen keys as the base bundle, so a lookup for an Italian locale never
	 * falls back to English for these labels.
	 */
	static final Object[][] contents = {
		{ ReportsMsgID.PREF_CREDS_NOT_SET,	"Le credenziali preferenziali per la destinazione non sono impostate." },
		{ ReportsMsgID.NO_TARGET,						"Nessuna destinazione specificata." },
		{ ReportsMsgID.SEVERITY,						"Severità" },
		{ ReportsMsgID.ALERT_TRIGGERED,			"Alert attivato" },
		{ ReportsMsgID.COLUMN_NAME,					"Nome" },
		{ ReportsMsgID.MESSAGE,							"Messaggio" },
		{ ReportsMsgID.DAYS_OPEN,						"Giorni liberi" },
		{ ReportsMsgID.SEGMENTS,						"Segmenti" },
		{ ReportsMsgID.SEGMENT_COUNT,				"Conteggio segmenti" },
		{ ReportsMsgID.TABLESPACE,					"Tablespace" },
		{ ReportsMsgID.USED_PERCENT,				"Spazio usato (%)" },
		{ ReportsMsgID.FREE_BYTES,					"Spazio libero (MB)" },
		{ ReportsMsgID.AVERAGE,							"Media" },
		{ ReportsMsgID.MAXIMUM,							"Massimo" },
		{ ReportsMsgID.MINIMUM,							"Minima" },
		{ ReportsMsgID.EMPTY,								" " },
	};

	@Override
        public Object[][] getContents() {
		return contents;
	}
}
