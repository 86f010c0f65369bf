/*
 * Gives the French report labels; getBundle picks this class for a French locale from its _fr
 * suffix, and unlisted keys resolve through the parent ReportsMsg.
 */
package oracle.sysman.db.rsc.reports;

import java.util.ListResourceBundle;

public class ReportsMsg_fr extends ListResourceBundle
{
	/**
	 * FREE_BYTES uses the French unit Mo where the base uses MB; the other keys keep the base
	 * bundle's meaning, with EMPTY a single space.
	 */
	static final Object[][] contents = {
			{ ReportsMsgID.PREF_CREDS_NOT_SET,	"Les informations d'identification et de connexion préférées de la cible ne sont pas définies." },
			{ ReportsMsgID.NO_TARGET,						"Aucune cible n'est indiquée." },
			{ ReportsMsgID.SEVERITY,						"Gravité" },
			{ ReportsMsgID.ALERT_TRIGGERED,			"Alerte déclenchée" },
			{ ReportsMsgID.COLUMN_NAME,					"Nom" },
			{ ReportsMsgID.MESSAGE,							"Message" },
			{ ReportsMsgID.DAYS_OPEN, 					"Jours d'ouverture" },
			{ ReportsMsgID.SEGMENTS,						"Segments" },
			{ ReportsMsgID.SEGMENT_COUNT,				"Nombre de segments" },
			{ ReportsMsgID.TABLESPACE,					"Tablespace" },
			{ ReportsMsgID.USED_PERCENT,				"Espace utilisé (%)" },
			{ ReportsMsgID.FREE_BYTES,					"Espace libre (Mo)" },
			{ ReportsMsgID.AVERAGE,							"Moyenne" },
			{ ReportsMsgID.MAXIMUM,							"Maximum" },
			{ ReportsMsgID.MINIMUM,							"Minimum" },
			{ ReportsMsgID.EMPTY,								" " },
	};

	@Override
        public Object[][] getContents() {
		return contents;
	}
}
