/*
 * Gives the Simplified Chinese report labels, which getBundle picks for a zh_CN locale by its
 * language and country suffix, with ReportsMsg behind it for absent keys.
 */
package oracle.sysman.db.rsc.reports;

import java.util.ListResourceBundle;

public class ReportsMsg_zh_CN extends ListResourceBundle
{
	/**
	 * All sixteen base keys are present, and the values hold no MessageFormat placeholders, so
	 * getString output can be shown directly.
	 */
	static final Object[][] contents = {
			{ ReportsMsgID.PREF_CREDS_NOT_SET,	"未设置目标的首选身份证明。" },
			{ ReportsMsgID.NO_TARGET,			"未指定目标。" },
			{ ReportsMsgID.SEVERITY,			"严重性" },
			{ ReportsMsgID.ALERT_TRIGGERED,		"预警触发时间" },
			{ ReportsMsgID.COLUMN_NAME,			"名称" },
			{ ReportsMsgID.MESSAGE,				"消息" },
			{ ReportsMsgID.DAYS_OPEN,			"打开的天数" },
			{ ReportsMsgID.SEGMENTS,			"段" },
			{ ReportsMsgID.SEGMENT_COUNT,		"段计数" },
			{ ReportsMsgID.TABLESPACE,			"表空间" },
			{ ReportsMsgID.USED_PERCENT,		"已用空间百分比 (%)"},
			{ ReportsMsgID.FREE_BYTES,			"空闲空间 (MB)" },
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
