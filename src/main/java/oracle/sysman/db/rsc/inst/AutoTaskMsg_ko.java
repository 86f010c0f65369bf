/*
 * Holds the Korean display text for the automated maintenance task and scheduler pages as a
 * java.util.ListResourceBundle. ResourceBundle.getBundle selects this class for a Korean locale by
 * its _ko class-name suffix. The base class calls getContents to get the shared key/value table
 * and builds its lookup map from it on first use. A key not listed here falls through to the
 * parent bundle in the locale chain.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

public class AutoTaskMsg_ko extends ListResourceBundle
{
  public Object[][] getContents()
  {
    // Returns the static array itself, not a copy. The base class reads it once and caches the
    // pairs, so changes made later through this reference do not alter lookups that have already
    // been loaded.
    return contents;
  }

  /**
   * Each row is a key followed by its text. A null key or value makes the first lookup throw a
   * NullPointerException, and where a key appears twice the row listed later wins.
   */
  static final Object[][] contents={
    {"AUTOTASK","자동화된 유지 관리 작업"},
    {"AUTOTASK_STATUS","상태"},
    {"STATUS","상태"},
    {"ENABLED","사용으로 설정됨"},
    {"DISABLED","사용 안함으로 설정됨"},
    {"CONFIGURE","구성"},
    {"BEGIN_DATE","시작 날짜"},
    {"TIME","시간"},
    {"AM","오전"},
    {"PM","오후"},
    {"INTERVAL","간격"},
    {"HOURS_24"," 24시간"},
    {"DAYS_7"," 7일"},
    {"DAYS_31"," 31일"},
    {"GO","실행"},
    {"TASK_NAME","작업 이름"},
    {"OPT_STATS_GATHER","최적기 통계 수집"},
    {"HEALTH_MONITOR","상태 모니터"},
    {"SEGMENT_ADVISOR","세그먼트 권고자"},
    {"AUTO_SQL_TUNING","자동 SQL 튜닝"},
    {"STATUS_LEGEND","상태 범례"},
    {"SCHEDULED","일정이 잡힘"},
    {"RUNNING","실행 중"},
    {"EXECUTED","실행된 작업"},
    {"AUTO_TASK","자동 작업"},
    {"AUTOTASK_CONFIG","자동화된 유지 관리 작업 구성"},
    {"GLOBAL_SETTING","전역 상태"},
    {"TASK_LEVEL_SETTING","작업 설정"},
    {"MAIN_GRP_ASSIGN","유지 관리 창 그룹 지정"},
    {"WINDOW","창"},
    {"EDIT_WIN_GROUP","창 그룹 편집"},
    {"SELECT_ALL","모두 선택"},
    {"SELECT_NONE","선택 안함"},
    {"HIDE_ADV_OPTS","고급 옵션 숨기기"},
    {"SHOW_ADV_OPTS","고급 옵션 표시"},
    {"RESOURCES_PCT","리소스 %"},
    {"SERVICE_NAME","서비스 이름"},
    {"OK","확인"},
    {"CANCEL","취소"},
    {"SCHEDULER_CENTRAL","중앙 스케줄러"},
    {"SCHEDULERS","스케줄러"},
    {"SCHEDULER_NOTE","Oracle에서 제공하는 스케줄러 유형:"},
    {"ORACLE_SCHEDULER","Oracle Scheduler"},
    {"JOBS","작업"},
    {"AUTO_TASK_NOTE","데이터베이스 유지 관리를 위해 자동으로 실행되는 시스템 정의 작업"},
    {"ORACLE_SCHEDULER_NOTE","데이터베이스 서버에서 관리하는 사용자 정의 작업"},
    {"JOBS_NOTE","Enterprise Manager에서 관리하는 사용자 정의 작업"},
    {"REFRESH","새로 고침"},
    {"NAME","이름"},
    {"SCHEDULER_TASK","스케줄러 작업"},
    {"ALL","전체"},
    {"SCHEDULER_TYPE","스케줄러 유형"},
    {"SCHEMA","스키마"},
    {"TYPE","유형"},
    {"SCHEDULED_DATE","일정이 잡힌 날짜"},
    {"PREVIOUS","이전"},
    {"NEXT","다음"},
    {"ERROR","ERROR"},
    {"NO_ITEM_FOUND","항목을 찾을 수 없습니다."},
    {"WINDOW_NAME","창 이름:"},
    {"OPEN_AT","열기 위치:"},
    {"DURATION","기간(분):"},
    {"RSC_TOTAL","모든 클라이언트의 리소스 % 합계는 100 이하여야 합니다."},
    {"FAILED","실패"},
    {"SUCCEEDED","성공"},
    {"ELAPSED_WINDOW","과거 창"},
    {"SCHEDULED_WINDOW","미래 창"},
    {"NO_WINDOW","창 없음"},
    {"VIEW","보기"},
    {"COLLECTED_TARGET","대상에서 수집"},
    {"DISABLED_TIP","사용 안함으로 설정됨 상태일 경우 이후 창이 없습니다."},
    {"ENABLED_INSTR","이 작업은 사용 안함으로 설정된 상태입니다. [구성] 페이지로 이동하여 작업을 사용으로 설정하십시오."},
    {"KEY_SQL_PROFILE_ENABLE","자동 SQL 튜닝이 사용 안함으로 설정되어 있으므로 키 SQL 프로파일이 없습니다. 자동 SQL 튜닝을 설정하겠습니까?"},
    {"KEY_SQL_PROFILE_OK","자동 SQL 튜닝이 사용으로 설정되어 있습니다. 키 SQL 프로파일이 없습니다."}
  };
}
