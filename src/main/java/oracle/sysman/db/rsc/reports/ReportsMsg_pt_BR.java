/*
 * Gives the Brazilian Portuguese report labels; getBundle matches the _pt_BR suffix only when both
 * language pt and country BR apply, and unlisted keys fall back to ReportsMsg.
 */
package oracle.sysman.db.rsc.reports;

import java.util.ListResourceBundle;

public class ReportsMsg_pt_BR extends ListResourceBundle
{
	/**
	 * Rows reuse the ReportsMsgID constants, so keys stay aligned with the base bundle even if a
	 * constant's value changes.
	 */
	static final Object[][] contents = {
			{ ReportsMsgID.PREF_CREDS_NOT_SET,	"As Credenciais Preferenciais para o alvo não foram definidas." },
			{ ReportsMsgID.NO_TARGET,			"Nenhum alvo especificado." },
			{ ReportsMsgID.SEVERITY,			"Severidade" },
			{ ReportsMsgID.ALERT_TRIGGERED,		"Alerta Disparado" },
			{ ReportsMsgID.COLUMN_NAME,			"Nome" },
			{ ReportsMsgID.MESSAGE,				"Mensagem" },
			{ ReportsMsgID.DAYS_OPEN,			"Dias em Aberto" },
			{ ReportsMsgID.SEGMENTS,			"Segmentos" },
			{ ReportsMsgID.SEGMENT_COUNT,		"Contagem de Segmentos" },
			{ ReportsMsgID.TABLESPACE,			"Tablespace" },
			{ ReportsMsgID.USED_PERCENT,		"Espaço Usado (%)" },
			{ ReportsMsgID.FREE_BYTES,			"Espaço Livre (MB)" },
			{ ReportsMsgID.AVERAGE,				"Média" },
			{ ReportsMsgID.MAXIMUM,				"Máximo" },
			{ ReportsMsgID.MINIMUM,				"Mínimo" },
			{ ReportsMsgID.EMPTY,				" " },
	};

	@Override
        public Object[][] getContents() {
		return contents;
	}
}
