/*
 * Gives the Spanish report labels, found by getBundle through the _es suffix for a Spanish locale,
 * with ReportsMsg as the parent bundle for unlisted keys.
 */
package oracle.sysman.db.rsc.reports;

import java.util.ListResourceBundle;

public class ReportsMsg_es extends ListResourceBundle
{
	/**
	 * EMPTY stays a single space and TABLESPACE keeps the English term, so these two cells read
	 * the same as in the base bundle.
	 */
	static final Object[][] contents = {
		{ ReportsMsgID.PREF_CREDS_NOT_SET,	"No se han definido las credenciales preferidas del destino." },
		{ ReportsMsgID.NO_TARGET,						"No se ha especificado ningún destino." },
		{ ReportsMsgID.SEVERITY,						"Gravedad" },
		{ ReportsMsgID.ALERT_TRIGGERED,			"Alerta Disparada" },
		{ ReportsMsgID.COLUMN_NAME,					"Nombre" },
		{ ReportsMsgID.MESSAGE,							"Mensaje" },
		{ ReportsMsgID.DAYS_OPEN,						"Días Abiertos" },
		{ ReportsMsgID.SEGMENTS,						"Segmentos" },
		{ ReportsMsgID.SEGMENT_COUNT,				"Recuento de Segmentos" },
		{ ReportsMsgID.TABLESPACE,					"Tablespace" },
		{ ReportsMsgID.USED_PERCENT,				"Espacio Usado (%)" },
		{ ReportsMsgID.FREE_BYTES,					"Espacio Libre (MB)" },
		{ ReportsMsgID.AVERAGE,							"Media" },
		{ ReportsMsgID.MAXIMUM,							"Máximo" },
		{ ReportsMsgID.MINIMUM,							"Mínimo" },
		{ ReportsMsgID.EMPTY,								" " },
	};

	@Override
        public Object[][] getContents() {
		return contents;
	}
}
