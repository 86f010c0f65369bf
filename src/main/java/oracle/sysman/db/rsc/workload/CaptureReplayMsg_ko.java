/*
 * Supplies the Korean text for the workload capture and replay screens as key/value rows.
 * ResourceBundle.getBundle finds these rows through the _ko suffix on the shared base name. The
 * keys cover a home title, an overview paragraph, two lists of steps, and a label with help text
 * for the capture, preprocess, replay, monitor and history tasks.
 */
package oracle.sysman.db.rsc.workload;

import java.util.ListResourceBundle;

/**
 * getBundle creates this class by reflection, so the class and its no-argument constructor must
 * stay public. A key missing here is looked up in whatever parent bundle getBundle chains in.
 */
public class CaptureReplayMsg_ko extends ListResourceBundle
{
	// a public constructor must exist
	public CaptureReplayMsg_ko() {
	}
	// override method getContents
	public Object[][] getContents()
	{
		// Hands back the shared static array itself, not a copy. ListResourceBundle throws
		// NullPointerException if any row has a null key or a null value when it builds its lookup
		// map.
		return contents;
	}
	// Define an array of text elements.
	//  Column 0 contains the names of the text elements.
	//  Column 1 is the string.
	static final Object[][] contents = {
		{"TITLE_HOME", "데이터베이스 재생"},
		{"PROMPT_OPERATION_TYPE", "데이터베이스 재생 작업 선택"},
		{"OVERVIEW_TITLE", "개요"},
		{"OVERVIEW_PARAGRAPH_1", "데이터베이스 재생을 통해 운용 시스템에서 작업 로드를 캡처하고 운용 데이터베이스의 테스트 사본에서 높은 신뢰성으로 재실행할 수 있습니다. 이를 통해 데이터베이스 소프트웨어 패치 또는 업그레이드 인스턴스에 대해 제안된 변경 사항이 운용 시스템에 미칠 수 있는 영향을 자세하게 분석할 수 있습니다."},
		{"OVERVIEW_PARAGRAPH_2", "다음은 데이터베이스 재생을 수행하는 일반적인 단계입니다."},
		{"OVERVIEW_BULLET_1", "데이터베이스에서 작업 로드 캡처(작업 1)"},
		{"OVERVIEW_BULLET_2", "필요에 따라 AWR 데이터 익스포트(작업 1)"},
		{"OVERVIEW_BULLET_3", "작업 로드 캡처 시작 시에 캡처 데이터베이스와 일치하도록 재생 데이터베이스를 테스트 시스템에 복원"},
		{"OVERVIEW_BULLET_4", "필요에 따라 테스트 시스템 변경(예: 업그레이드 수행)"},
		{"OVERVIEW_BULLET_5", "테스트 시스템에 캡처된 작업 로드 복사"},
		{"OVERVIEW_BULLET_6", "캡처된 작업 로드 선행 처리(작업 2)"},
		{"OVERVIEW_BULLET_7", "재생을 위한 테스트 시스템 구성"},
		{"OVERVIEW_BULLET_8", "복원된 데이터베이스에서 작업 로드 재생(작업 3)"},
		{"TEXT_CAPTURE_OPERATION", "작업 로드 캡처"},
		{"TEXT_PREPROCESS_OPERATION", "작업 로드 선행 처리"},
		{"TEXT_REPLAY_OPERATION", "작업 로드 재생"},
		{"TEXT_VIEW_CAPTURE_HISTORY", "작업 로드 캡처 내역 보기"},
		{"INFO_CAPTURE_OPERATION", "운용 환경에서 작업 로드를 캡처합니다. 원할 경우 데이터베이스 재시작에 맞추어 일정을 잡을 수 있습니다."},
		{"INFO_PREPROCESS_OPERATION", "선행 처리는 캡처된 작업 로드의 재생을 준비합니다. 이 작업은 캡처된 작업 로드마다 한 번씩 수행해야 합니다. 선행 처리는 테스트 데이터베이스에서 최상의 성능을 보입니다. 캡처된 작업 로드는 테스트 데이터베이스에서 액세스할 수 있어야 합니다."},
		{"INFO_REPLAY_OPERATION", "운용 데이터베이스의 테스트 사본에서 선행 처리된 작업 로드를 재생합니다."},
		{"ACTIVE_CAPTURE_REPLAY", "활성 캡처 및 재생"},
		{"TEXT_MONITOR_OPERATION", "활성 캡처 또는 재생 보기 또는 정지"},
		{"INFO_MONITOR_OPERATION", "활성 캡처 또는 재생을 보려면 이 옵션을 선택하십시오."},
		{"OVERVIEW_BULLET_1_NUMBERED", "1. 데이터베이스에서 작업 로드 캡처"},
		{"OVERVIEW_BULLET_2_NUMBERED", "2. 작업 로드 캡처 시작 시에 SCN으로 데이터베이스를 테스트 시스템에 복원"},
		{"OVERVIEW_BULLET_3_NUMBERED", "3. 업그레이드 수행 및 필요한 경우 테스트 시스템 변경"},
		{"OVERVIEW_BULLET_4_NUMBERED", "4. 테스트 시스템에 작업 로드 복사"},
		{"OVERVIEW_BULLET_5_NUMBERED", "5. 캡처된 작업 로드 선행 처리"},
		{"OVERVIEW_BULLET_6_NUMBERED", "6. 재생을 위한 테스트 시스템 구성"},
		{"OVERVIEW_BULLET_7_NUMBERED", "7. 복원된 데이터베이스에서 작업 로드 재생"},
		{"INFO_VIEW_CAPTURE_HISTORY", "이 데이터베이스에 대한 작업 로드 캡처 내역을 보려면 이 옵션을 선택하십시오."}
	};
};
