/*
 * Supplies the Korean display text for the resource monitor pages as a
 * java.util.ListResourceBundle. Each row of the table pairs a lookup key with its translated
 * string. ResourceBundle.getBundle picks this class for a Korean locale because of the _ko suffix
 * on the base name. Calls to getString then look up a key here and fall back to the parent bundle
 * for any key that is not listed.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * Only getContents is overridden; the inherited getString, getKeys and handleGetObject all work
 * from the map that ListResourceBundle builds out of that table.
 */
public class RsrcMonitorMsg_ko  extends ListResourceBundle
{
  /**
   * Each inner array is a key-value pair, key first. Keys are case-sensitive, so "refresh" would
   * not find REFRESH. A null key or value makes the lazy map load throw NullPointerException.
   * MONITOR_PERIOD ends in a space so that text appended after it stays separated.
   */
  static final Object[][] contents =
  {
    {"RSRC_MONITORS", "리소스 관리자 통계"},
    {"CONSUMER_GROUP_STATISTICS", "소비자 그룹 통계"},
    {"ACTIVE_PLAN_PROMPT", "활성 리소스 계획"},
    {"AVAILABLE_PLANS_PROMPT", "사용 가능한 리소스 계획"},
    {"CONSUMER_GROUP", "소비자 그룹"},
    {"ACTIVE_SESSIONS", "활성 세션"},
    {"SESSIONS_WAITING", "대기 중인 세션"},
    {"REQUESTS", "요청"},
    {"CPU_WAIT_TIME", "CPU 대기 시간(밀리초)"},
    {"CPU_WAITS", "CPU 대기"},
    {"CONSUMED_CPU_TIME", "CPU 소비 시간(밀리초)"},
    {"YIELDS", "산출"},
    {"REL_CPU_TIME_CONSUMED", "CPU 소비 시간"},
    {"ACTIVATE", "선택한 리소스 계획 활성화"},
    {"EDIT", "편집"},
    {"REFRESH", "새로 고침"},
    {"RESET", "재설정"},
    {"SHOW_ELAPSED_STATISTICS", "경과된 통계 표시"},
    {"LAST_RESET_PROMPT", "경과된 통계 시작 시간"},
    {"NOT_RESET", "(재설정되지 않음)"},
    {"AUTOMATICALLY_30SEC", "자동(30초)"},
    {"AUTOMATICALLY_60SEC", "자동(60초)"},
    {"MANUALLY", "수동"},
    {"NO_ITEMS_FOUND", "항목을 찾을 수 없음"},
    {"NO_ACTIVE_PLAN_NAME", "<활성 계획 없음>"},
    {"NO_ACTIVE_PLAN", "활성 계획 없음"},
    {"NO_ACTIVE_PLAN_EDIT_ERROR", "편집할 계획을 선택해야 합니다."},
    {"PLAN_ACTIVATED_MSG", "리소스 계획이 성공적으로 활성화되었습니다."},
    {"PLAN_DEACTIVATED_MSG", "리소스 계획이 성공적으로 비활성화되었습니다."},
    {"OTHER_GROUPS_EDIT_MSG", "OTHER_GROUPS 소비자 그룹은 편집할 수 없습니다."},
    {"RSRC_MONITORS_TITLE", "Oracle Enterprise Manager - 리소스 모니터"},
    {"VIEW", "선택한 리소스 계획 보기"},
    {"CALIBRATE_IO", "I/O 조정"},
    {"CALIBRATE_MSG", "I/O 조정이 성공적으로 시작되었습니다."},
    {"MONITOR_PERIOD", "모니터 기간: "},
    {"REAL_TIME", "실시간"},
    {"CPU_SCHEDULING", "리소스 사용량"},
    {"TOTAL_CPU_WAIT_TIME", "CPU 대기"},
    {"IO_SCHEDULING", "리소스 관리자가 유발한 대기"},
    {"BYTES_IO_ISSUED", "초당 실행된 I/O MB"},
    {"BYTES_IO", "I/O (MB)"},
    {"BYTES_IO_ISSUED_UNIT", "실행된 I/O MB"},
    {"NUMBER_IO_REQUESTS_ISSUED", "초당 실행된 I/O 요청"},
    {"IO_REQUESTS_ISSUED", "I/O 요청"},
    {"IO_WAIT_TIME", "I/O 대기"},
    {"QUEUED_SESSIONS", "대기열에 있는 세션"},
    {"MAX_RUN_SESSIONS", "활성 세션 제한"},
    {"QUEUE_TIMEOUT", "대기열의 최대 시간(초)"},
    {"CURRENT_QUEUED_SESSIONS", "현재 대기열에 있는 세션"},
    {"MAX_QUEUED_SESSIONS", "대기열에 있는 최대 세션"},
    {"TOTAL_QUEUED_SESSIONS", "대기열에 있는 총 세션"},
    {"TIME_IN_QUEUE", "대기열의 시간(초)"},
    {"QUEUE_TIMEOUTS", "대기열 시간 초과"},
    {"THRESHOLDS", "자동 우선순위 재지정"},
    {"SWITCH_TIME", "CPU 시간 제한(밀리초)"},
    {"MAX_EST_EXEC_TIME", "최대 예상 실행 시간"},
    {"SWITCH_INTO_GROUP", "그룹으로 전환"},
    {"SWITCH_OUT_GROUP", "그룹에서 전환"},
    {"CALL_CANCELLED", "취소된 호출"},
    {"ACTIVE_SESSIONS_KILLED", "종료된 활성 세션"},
    {"IDLE", "유휴"},
    {"MAX_IDLE_TIME", "최대 유휴 시간(초)"},
    {"IDLE_SESSIONS_KILLED", "종료된 유휴 세션"},
    {"MAX_IDLE_BLOCKER_TIME", "최대 유휴 차단 시간(초)"},
    {"BLOCKER_SESSIONS_KILLED", "종료된 차단 세션"},
    {"IO_CALIBRATION", "I/O 조정"},
    {"STATUS", "상태"},
    {"START_DATE", "시작 날짜"},
    {"END_DATE", "종료 날짜"},
    {"MAX_IOPS", "최대 IOPS"},
    {"MAX_MBPS", "최대 MBPS"},
    {"IO_REQUEST_LIMIT", "I/O 요청 제한"},
    {"IO_MEGABYTES_LIMIT", "I/O MB 제한"},
    {"NUM_DISKS", "디스크 수"},
    {"MAX_IO_LATENCY", "최대 I/O 대기 시간"},
    {"CALIB_TIP", "I/O 조정을 사용하여 저장 시스템의 최대 I/O 비율을 결정할 수 있습니다. 조정에 앞서 데이터베이스를 정지해야 합니다. 조정을 선택하면 I/O 리소스 관리자가 관리하는 모든 파일에 대해 읽기 I/O가 실행됩니다. 이 작업을 완료하려면 몇 분 정도 걸립니다."},
    {"TYPE_OF_IO", "I/O 리소스 관리 유형"},
    {"CONFIGURED_LIMITS", "구성된 제한"},
    {"STATISTICS", "통계"},
    {"IDLE_BLOCKER_LIMIT", "유휴 차단 제한"},
    {"IDLE_LIMIT", "유휴 제한"},
    {"PAGE_REFRESHED_TIME", "페이지 새로 고침 시간"},
    {"VIEW_DATA", "데이터 보기"},
    {"SCRIPT_INJECT_HEADER", "오류"},
    {"SCRIPT_INJECT_MSG", "부적합한 매개변수가 지정되었습니다."}
  };

  /**
   * ListResourceBundle calls this the first time a key is looked up, not page code directly. A key
   * missing from every bundle in the chain makes getString throw MissingResourceException.
   */
  public Object[][] getContents()
  {
      // Returns the shared static array itself rather than a copy.
      return contents;
  }

}
