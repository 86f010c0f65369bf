/*
 * Gives the Korean report labels, chosen by getBundle via the _ko suffix with ReportsMsg as the
 * fallback parent.
 */
package oracle.sysman.db.rsc.reports;

import java.util.ListResourceBundle;

public class ReportsMsg_ko extends ListResourceBundle
{
	/**
	 * Every ReportsMsgID key has one row here, matching the sixteen of the base bundle; a key
	 * added to ReportsMsgID needs a row here too, or Korean output shows the English text.
	 */
	static final Object[][] contents = {
			{ ReportsMsgID.PREF_CREDS_NOT_SET,	"대상에 대한 선호 인증서가 설정되어 있지 않습니다." },
			{ ReportsMsgID.NO_TARGET,			"지정된 대상이 없습니다." },
			{ ReportsMsgID.SEVERITY,			"심각도" },
			{ ReportsMsgID.ALERT_TRIGGERED,		"경보 트리거 시간" },
			{ ReportsMsgID.COLUMN_NAME,			"이름" },
			{ ReportsMsgID.MESSAGE,				"메시지" },
			{ ReportsMsgID.DAYS_OPEN,			"열린 기간(일)" },
			{ ReportsMsgID.SEGMENTS,			"세그먼트" },
			{ ReportsMsgID.SEGMENT_COUNT,		"세그먼트 수" },
			{ ReportsMsgID.TABLESPACE,			"테이블스페이스" },
			{ ReportsMsgID.USED_PERCENT,		"사용된 공간(%)" },
			{ ReportsMsgID.FREE_BYTES,			"사용 가능한 공간(MB)" },
			{ ReportsMsgID.AVERAGE,				"평균" },
			{ ReportsMsgID.MAXIMUM,				"최대" },
			{ ReportsMsgID.MINIMUM,				"최소" },
			{ ReportsMsgID.EMPTY,				" " },
	};

	@Override
        public Object[][] getContents() {
		return contents;
	}
}
