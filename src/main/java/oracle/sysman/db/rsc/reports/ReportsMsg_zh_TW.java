/*
 * Gives the Traditional Chinese report labels for a zh_TW locale, selected by getBundle from the
 * country suffix, which keeps them apart from the zh_CN set.
 */
package oracle.sysman.db.rsc.reports;

import java.util.ListResourceBundle;

public class ReportsMsg_zh_TW extends ListResourceBundle
{
	/**
	 * Keys mirror the base bundle one to one, and getString returns each value unchanged,
	 * punctuation included.
	 */
	static final Object[][] contents = {
			{ ReportsMsgID.PREF_CREDS_NOT_SET,	"未設定目標的「偏好證明資料」." },
			{ ReportsMsgID.NO_TARGET,			"未指定目標." },
			{ ReportsMsgID.SEVERITY,			"嚴重度" },
			{ ReportsMsgID.ALERT_TRIGGERED,		"觸發警示的時間" },
			{ ReportsMsgID.COLUMN_NAME,			"名稱" },
			{ ReportsMsgID.MESSAGE,				"訊息" },
			{ ReportsMsgID.DAYS_OPEN,			"開啟的天數" },
			{ ReportsMsgID.SEGMENTS,			"區段" },
			{ ReportsMsgID.SEGMENT_COUNT,		"區段計數" },
			{ ReportsMsgID.TABLESPACE,			"表格空間" },
			{ ReportsMsgID.USED_PERCENT,		"使用空間 (%)" },
			{ ReportsMsgID.FREE_BYTES,			"可用空間 (MB)" },
			{ ReportsMsgID.AVERAGE,				"平均值" },
			{ ReportsMsgID.MAXIMUM,				"最大值" },
			{ ReportsMsgID.MINIMUM,				"最小值" },
			{ ReportsMsgID.EMPTY,				" " },
	};

	@Override
        public Object[][] getContents() {
		return contents;
	}
}
