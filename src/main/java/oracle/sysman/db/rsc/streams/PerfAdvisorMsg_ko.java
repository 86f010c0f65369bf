/*
 * Supplies the Korean display text for the Streams performance advisor pages as a Java resource
 * bundle, where each row pairs a lookup key with its text. ResourceBundle.getBundle picks this
 * class when the requested locale is Korean. The inherited getString and getObject call
 * getContents once, cache the rows in a map and answer all later lookups from that map.
 */
package oracle.sysman.db.rsc.streams;

import java.util.ListResourceBundle;

/**
 * The ko suffix of the class name is what ties it to the Korean locale, so renaming the class or
 * moving its package stops getBundle from finding it for that locale.
 */
public class PerfAdvisorMsg_ko extends ListResourceBundle
{
  /**
   * Returns the static array itself. ListResourceBundle copies its rows into a map on first use,
   * so a key absent here falls through to a parent bundle if getBundle linked one, and a null key
   * or value would throw NullPointerException at that point.
   */
  public Object[][] getContents() {
    return contents;
  }
  /**
   * Each row is {key, text}, and keys must match exactly what callers ask for. If a key appeared
   * twice, the later row would overwrite the earlier one when the map is built. Keys such as
   * SETUP_PROPAGATION are used as they stand, whatever text they carry.
   */
  static final Object[][] contents = { 
    { "SETUP_PROPAGATION", "Streams 성능 권고자"},
    { "STREAMS_COMPONENTS", "Streams 구성 요소"},
    { "STREAMS_PERF_ADVISOR_TEXT", "Streams 성능 권고자는 Streams 기반 구조에 있는 각 구성 요소의 성능을 정확히 설명해 주고 전체 Streams 성능을 개선할 수 있는 방법을 권고해 줍니다. 여기에는 각 구성 요소에 대한 처리량과 대기 시간 측정 제공뿐 아니라, 구성 요소가 토폴로지 스트림의 병목인지, 구성 요소에 흐름 제어가 있는지 또는 구성 요소가 중단되었는지 여부와 같은 각 구성 요소에 대한 통계를 제공해 줍니다."},
    { "COMPONENTS_LIST_TEXT", "다음 테이블에는 이 데이터베이스 및 기타 관련 데이터베이스의 Streams 구성에 속하는 Streams 구성 요소가 나열되어 있습니다. Streams 구성 요소를 선택하고 ''세부 정보 보기''를 눌러 해당 구성 요소에 대한 성능 분석을 보거나, ''전체 세부 정보 보기''를 눌러 이 데이터베이스가 속하는 전체 Streams 구성에 대한 세부 정보를 봅니다."},
    { "NO_COMPONENTS_FOUND", "Streams 구성 요소가 없습니다. 문제가 있다고 판단될 경우 모든 관련 데이터베이스에 대한 적합한 데이터베이스 링크가 현재 로그인한 사용자(Streams 관리자)에게 있는지 확인하십시오. "},
    { "COMPONENTS_LIST_TABLE", "Streams 구성 요소 테이블"},
    { "ADVISOR_CENTRAL", "중앙 권고자"},
    { "NAME", "이름"},
    { "PATH_NAME", "경로/구성 요소 이름"},
    { "TYPE", "유형"},
    { "STREAMS_PATH_ID", "경로 ID"},
    { "COMPONENT_DB", "구성 요소 데이터베이스"},
    { "BOTTLENECK", "병목"},
    { "LATENCY", "대기 시간(초)"},
    { "THROUGHPUT", "처리량(메시지/초)"},
    { "TABLE_SELECTION", "객체를 선택하려면 누르십시오."},
    { "VIEW_DETAILS", "세부 정보 보기"},
    { "VIEW_ALL_DETAILS", "전체 세부 정보 보기"},
    { "PREREQUISITE_CHECK_FAIL", "필요 조건 확인을 실패했습니다. 현재 로그인 사용자가 Streams 관리자가 아닙니다."},
    { "PAGE_REFRESHED", "페이지 새로 고침"},
    { "MANUAL_REFRESH", "수동 새로 고침"},
    { "AUTOMATIC_REFRESH", "자동(60초)"},

    { "CAPTURE", "캡처"},
    { "PROPAGATION", "전달"},
    { "APPLY", "적용"},
    { "QUEUE", "대기열"},
    { "CAPTURE_RATE", "캡처 비율(메시지/초)"},
    { "ENQUEUE_RATE", "대기열 비율(메시지/초)"},
    { "BYTES_SEND", "SQL*Net을 통해 DBLink로 전송된 바이트"},
    { "SEND_RATE_TO_APPLY", "적용할 전송률(바이트/초)"},
    { "SEND_RATE", "전송률(메시지/초)"},
    { "BANDWIDTH", "대역폭(바이트/초)"},
    { "MESSAGE_APPLY_RATE", "메시지 적용률(메시지/초)"},
    { "TRANSACTION_APPLY_RATE", "트랜잭션 적용률(트랜잭션/초)"},
    { "SPILL_RATE", "넘침 비율(메시지/초)"},
    { "CURRENT_QUEUE_SIZE", "현재 대기열 크기(메시지 수)"},
    { "COMPONENT_LEVEL_STATISTICS", "구성 요소 레벨 통계"},
    { "SESSION_LEVEL_STATISTICS", "세션 레벨 통계"},
    { "SUB_COMPONENT_TYPE", "부분 구성 요소 유형"},
    { "SESSION_ID", "세션 ID"},
    { "SESSION_SERIAL_NUM", "세션 일련 번호"},
    { "IDLE", "유휴(%)"},
    { "FLOW_CONTROL", "흐름 제어(%)"},
    { "TOP_WAIT_EVENT", "최상위 대기 이벤트(%)"},
    { "TOP_WAIT_EVENT_I", "I"},
    { "TOP_WAIT_EVENT_II", "II"},
    { "TOP_WAIT_EVENT_III", "III"},
    { "PATH_IDS", "경로명"},
    { "COMPONENT_LEVEL", "구성 요소 레벨"},
    { "PATH_LEVEL", "경로 레벨"},
    { "STATUS", "상태"},
    { "STATE", "상태"},
    { "PATH_KEY", "경로 키"},
    { "ERROR", "오류"},
    { "TXNCOUNT", "현재 트랜잭션"},
    { "TXNCOUNT_ACTIVE", "활성"},
    { "TXNCOUNT_SPILLED", "넘침"},
    { "COMPONENT_SPLIT", "프로세스 분할 상태"},
    { "COMPONENT_SPLIT_TIP", "프로세스 분할/병합 세부 정보"},
    { "LATENCY_ALERT_STATUS", "이 구성 요소의 대기 시간이 설정된 임계값을 초과합니다."},
    { "THROUGHPUT_ALERT_STATUS", "이 구성 요소의 처리량이 설정된 임계값 미만입니다."},
    { "COMPONENT_ALERT_STATUS", "구성 요소 경고 상태"},
    { "COMPONENT_ALERT_MESSAGE", "이 구성 요소에 대해 보류 중인 경고 메시지가 있습니다."}
  };
}
