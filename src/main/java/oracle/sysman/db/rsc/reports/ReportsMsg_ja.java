/*
 * Gives the Japanese report labels; getBundle selects it through the _ja suffix and sends keys it
 * lacks to ReportsMsg.
 */
package oracle.sysman.db.rsc.reports;

import java.util.ListResourceBundle;

public class ReportsMsg_ja extends ListResourceBundle
{
	/**
	 * The text uses non-ASCII characters, so the source must be compiled with an encoding that
	 * matches the file, or the labels come out garbled.
	 */
	static final Object[][] contents = {
			{ ReportsMsgID.PREF_CREDS_NOT_SET,	"ターゲットの優先資格証明が設定されていません。" },
			{ ReportsMsgID.NO_TARGET,			"ターゲットが指定されていません。" },
			{ ReportsMsgID.SEVERITY,			"重大度" },
			{ ReportsMsgID.ALERT_TRIGGERED,		"アラート・トリガー" },
			{ ReportsMsgID.COLUMN_NAME,			"名前" },
			{ ReportsMsgID.MESSAGE,				"メッセージ" },
			{ ReportsMsgID.DAYS_OPEN,			"開いている日数" },
			{ ReportsMsgID.SEGMENTS,			"セグメント" },
			{ ReportsMsgID.SEGMENT_COUNT,		"セグメント数" },
			{ ReportsMsgID.TABLESPACE,			"表領域" },
			{ ReportsMsgID.USED_PERCENT,		"使用済領域(%)" },
			{ ReportsMsgID.FREE_BYTES,			"空き領域(MB)" },
			{ ReportsMsgID.AVERAGE,				"平均" },
			{ ReportsMsgID.MAXIMUM,				"最大" },
			{ ReportsMsgID.MINIMUM,				"最小" },
			{ ReportsMsgID.EMPTY,				" " },
	};

	@Override
        public Object[][] getContents() {
		return contents;
	}
}
