/*
 * Supplies the Korean text for the workload replay screens as a Java resource bundle. A fixed
 * table maps string keys to display strings for wizard titles, setup prompts, replay options,
 * divergence filters and report labels. ResourceBundle loading selects this class for a Korean
 * locale by its _ko suffix. It then asks getContents for the table when it builds its key lookup.
 * Values are plain strings, several with numbered {n} placeholders that a caller fills in when
 * formatting. The table is static and final and is built once when the class is initialised, so
 * every lookup reads the same entries.
 */
package oracle.sysman.db.rsc.workload;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means that lookup by key, key enumeration and fallback to a parent
 * bundle are inherited, so this class only has to supply the table. A key not found here is
 * searched for in the parent chain that ResourceBundle.getBundle sets up, such as the base bundle
 * without a locale suffix. A key found in none of them ends in a MissingResourceException from
 * getString or getObject. A translated value therefore only has to be added here when the Korean
 * text should differ from what the parent bundle would supply.
 */
public class ReplayMsg_ko extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this when it first needs its lookup and copies the pairs into its own
   * key map. Each inner array must therefore hold a String key at index 0 and its value at index
   * 1, and neither may be null. Adding a message means adding one such pair to the table below. A
   * malformed row stops the whole bundle from loading, not just that one key, so every message for
   * this locale would be lost at once.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the shared static array itself, so every call yields the same object rather than a
    // fresh copy. Because contents is a static final field set during class initialisation, it is
    // already filled in by the time any instance exists and this method can be called.
    return contents;
  }

  /**
   * Rows are grouped by screen under the comment headings. The keys are what callers pass to
   * getString, and only the values are translated. When a value is formatted with
   * java.text.MessageFormat, {n} takes the n-th argument and a doubled quote yields one quote:
   * PROMPT_REVIEW with arguments X and DB gives "X 작업 로드가 'DB' 데이터베이스에서 재생됩니다." In
   * REPLAY_DIVERGING_STATEMENT_TITLE, {2} appears before {1}, so arguments are matched by number,
   * not by position. WARNING_ISOLATED_ENVIRONMENT is joined from two literals with +, and the
   * trailing space of the first separates its two sentences.
   */
  static final Object[][] contents = new Object[][] {
  // Titles
  { "TITLE_SUMMARY",				"작업 로드 재생" },
  { "TITLE_PREREQUISITES",			"작업 로드 재생: 필요 조건" },
  { "TITLE_INITIAL_OPTIONS",			"작업 로드 재생: 옵션 초기화" },
  { "TITLE_CUSTOMIZE_OPTIONS",			"작업 로드 재생: 옵션 사용자 정의" },
  { "TITLE_PREPARE_CLIENTS",			"작업 로드 재생: 재생 클라이언트 준비" },
  { "TITLE_WAIT_CLIENTS",			"작업 로드 재생: 클라이언트 접속 대기" },
  { "TITLE_REVIEW",				"작업 로드 재생: 검토" },
  { "TITLE_VIEW_CAPTURE_DETAILS",		"작업 로드 캡처 보기: {0}" },
  { "TITLE_VIEW_REPLAY_DETAILS",		"작업 로드 재생 보기: {0}" },
  { "TITLE_EXTERNAL_INTERACTION",		"작업 로드 재생: 외부 시스템 참조" },
  { "TITLE_SELECT_SCHEMA",			"스키마 선택" },
  { "TITLE_REPLAY_DIVERGENCE_DETAILS",		"재생 중 분기된 호출: {0}" },

  // Training Page
  { "TRAIN_LINK_INITIAL_OPTIONS",		"옵션 초기화" },
  { "TRAIN_LINK_CUSTOMIZE_OPTIONS",		"옵션 사용자 정의" },
  { "TRAIN_LINK_PREPARE_CLIENTS",		"재생 클라이언트 준비" },
  { "TRAIN_LINK_WAIT_CLIENTS",			"클라이언트 접속 대기" },
  { "TRAIN_LINK_REVIEW",			"검토" },
  
  // General reuse text
  { "SET_UP_REPLAY",				"재생 설정" },
  { "IDENTIFY_SOURCE",				"소스 식별" },
  { "PREVIOUS_REPLAY",				"이전 재생" },
  
  // Replay Setup pages
  { "PROMPT_INITIAL_OPTIONS",			"초기 재생 옵션을 선택하십시오." },
  
  { "PROMPT_REPLAY_INFO_CONNECTIONS",		"재생 클라이언트는 재생 데이터베이스에 대한 접속을 설정해야 합니다. 단일 접속 기술자 또는 네트 서비스 이름을 사용하여 재생 데이터베이스에 대한 접속 세부 정보를 지정하십시오. 필요에 따라 재생 데이터베이스에 대해 모든 캡처된 접속 기술자를 개별 접속 기술자 또는 네트 서비스 이름에 매핑할 수 있습니다." },
  { "CONNECT_TO_REPLAY_DATABASE",		"재생 성공을 위해서는 접속이 재생 데이터베이스를 가리켜야 합니다." },
  { "CONNECT_USING_SERVICE_NAME",		"모든 클라이언트 접속에 동일한 TNS 네트 서비스 이름을 사용하십시오." },
  { "CONNECT_USING_SINGLE_DESCRIPTOR",		"모든 클라이언트 접속에 동일한 접속 기술자를 사용하십시오." },
  { "CONNECT_USING_SEPARATE_DESCRIPTOR",	"작업 로드에서 캡처된 클라이언트 접속 기술자 각각에 대해 별도의 접속 기술자 또는 네트 서비스 이름을 사용하십시오." },
  { "RESOLVE_SERVICE_NAME",			"모든 재생 클라이언트는 로컬 tnsnames.ora 파일 등을 통해 네트 서비스 이름을 분석할 수 있어야 합니다." },
  { "NET_SERVICE_NAME",				"네트 서비스 이름" },
  { "CONNECT_DESCRIPTOR",			"접속 기술자" },
  { "PROMPT_REPLAY_INFO_PARAMETERS",		"일부 재생 매개변수를 수정하여 재생 동작을 변경할 수 있습니다." },
  { "TEXT_DEFAULT_INITIAL_OPTIONS",		"기본 재생 옵션 사용" },
  { "TEXT_PREVIOUS_INITIAL_OPTIONS",		"이전 재생의 재생 옵션 사용" },
  { "DEFAULT_REPLAY_NAME_PREFIX",		"REPLAY" },
  { "INFO_REPLAY_NAME",				"재생 이름은 재생 식별에 사용됩니다." },

  { "TEST_CONNECTIONS",				"접속 테스트" },
  { "TEST_CONNECTION",				"접속 테스트" },

  { "PROMPT_CLIENTS_SETUP",			"재생 클라이언트는 각 스레드가 캡처된 세션의 작업 로드를 제출하는 다중 스레드 프로그램(wrc라는 실행 파일)입니다. 이 프로그램은 표준 Oracle Client와 Oracle Instant Client의 일부로 사용할 수 있도록 설계되었습니다." },
  { "PROMPT_CLIENTS_START",			"재생 클라이언트를 시작할 준비가 되었으면 다음 단계로 진행한 다음 재생 클라이언트를 시작하십시오." },
  { "PROMPT_CLIENTS_START_NOW",			"데이터베이스에서 재생 클라이언트 접속을 기다리고 있습니다. 지금 재생 클라이언트를 시작하십시오." },
  { "PROMPT_CLIENTS_PROCEED",			"모든 재생 클라이언트가 접속되었으면 다음 단계로 진행하여 재생 설정을 계속하십시오." },
  { "PROMPT_CLIENTS_WAITING",			"데이터베이스에서 재생 클라이언트 접속을 기다리고 있습니다." },
  { "PROMPT_CLIENTS_CONTINUE",			"한 개 이상의 재생 클라이언트가 접속되어 있습니다. 더 많은 접속을 시작하거나 다음 단계로 이동할 수 있습니다." },
  { "PROMPT_REVIEW",				"{0} 작업 로드가 ''{1}'' 데이터베이스에서 재생됩니다." },
  { "CLIENT_CONNECTIONS",			"클라이언트 접속" },
  { "CONNECTED_REPLAY_CLIENTS",			"접속된 재생 클라이언트" },
  { "PROMPT_CLOCK_RESET_TIME",			"시계 재설정 시간: {0}." },
  { "PROMPT_CLOCK_RESET",			"데이터베이스 호스트 플랫폼의 시스템 시간을 캡처 시작 시간에 근사한 값으로 변경하는 것이 좋습니다. 이 작업은 재생이 시작되기 직전에 수행되어야 합니다. 그렇지 않으면 재생 시간에 크게 영향을 받는 작업 로드에 대해 부적합한 데이터 집합이 표시되어 데이터 차이가 발생할 수 있습니다. 예제에는 SYSDATE 및 SYSTIMESTAMP 함수를 사용하는 명령문이 포함되어 있습니다. 또한 시간을 재설정하면 재생과 캡처 간의 작업 일정 불일치가 최소화됩니다." },
  { "REPLAY_HISTORY",				"재생 내역" },


  { "STOP_REPLAY",				"재생 정지" },
  { "SURE_STOP_REPLAY",				"현재의 재생을 정지하겠습니까?" },
  { "PREVIOUS_REPLAY_NOT_FOUND",		"이전 재생을 찾을 수 없습니다." },

  // Replay Prerequisites
  { "PROMPT_PREREQUISITES",
    "재생을 설정하려면 다음 항목을 완료해야 합니다." },
  
  // Restore Database
  { "RESTORE_DATABASE",				"데이터베이스 복원" },
  
  { "PROMPT_RESTORE_DATABASE",
    "작업 로드 캡처 시작 시에 캡처 데이터베이스와 일치하도록 재생 데이터베이스를 복원하십시오. 작업 로드 재생의 성공 여부는, 응용 프로그램 트랜잭션이 캡처 시스템의 그것과 동일한 응용 프로그램 데이터에 액세스하느냐에 따라 결정됩니다. 응용 프로그램 데이터 상태를 복원하는 일반적인 방법으로는 적시 복구, 플래시백 및 임포트/익스포트가 있습니다." },
  // Perform system changes
  { "PERFORM_SYSTEM_CHANGES",			"시스템 변경 수행" },
  { "PROMPT_PERFORM_SYSTEM_CHANGES",
    "재생 전에 데이터베이스 또는 시스템 업그레이드를 포함하여 재생 시스템을 원하는 방식으로 변경해야 합니다. 데이터베이스 재생의 주요 목적은 시스템 변경 사항이 실제 캡처된 응용 프로그램 작업 로드에 미치는 영향을 테스트하는 것입니다. 따라서 캡처된 작업 로드와 함께 변경 사항에 따라 수행 중인 테스트가 정의됩니다." },
  // Resolve external system references
  { "RESOLVE_EXTERNAL_REFERENCES",		"외부 시스템 참조 수정" },
  { "PROMPT_RESOLVE_EXTERNAL_REFERENCES",
    "캡처된 작업 로드에는 캡처 환경에서만 유용한 외부 시스템 참조가 포함될 수 있습니다. 예를 들어, 캡처된 운용 환경의 데이터베이스 링크가 재생 중 참조되서는 안되는 외부 운용 데이터베이스를 참조할 수 있습니다. 이 경우 재생 중 운용 환경에 오류를 발생시킬 수 있는 외부 참조를 수정해야 합니다." },
  { "SET_UP_REPLAY_CLIENTS",			"재생 클라이언트 설치" },
  { "PROMPT_SET_UP_REPLAY_CLIENTS",
    "재생 클라이언트는 각 스레드가 캡처된 세션의 작업 로드를 제출하는 다중 스레드 프로그램(wrc라는 실행 파일)입니다. 이 프로그램은 표준 Oracle Client와 Oracle Instant Client의 일부로 사용할 수 있도록 설계되었습니다. 데이터베이스 호스트가 아닌 시스템에 재생 클라이언트를 하나 이상 설치해야 합니다. 또한 각 재생 클라이언트는 선행 처리된 작업 로드를 보유하는 디렉토리에 액세스할 수 있어야 합니다." },
  { "DOCUMENTATION_REPLAY_CLIENT",
    "재생 클라이언트 설정 및 시작 방법은 Oracle Real Application Testing 사용 설명서를 참조하십시오." },

  // Isolated environment
  { "ATTENTION_ISOLATED_ENVIRONMENT",		"주의: 재생은 완전히 분리된 테스트 환경에서 수행되어야 합니다." },
  { "PROMPT_ISOLATED_ENVIRONMENT",
    "캡처된 작업 로드에는 캡처 환경에만 필요한 외부 시스템 참조가 포함되어 있을 수 있습니다. 수정되지 않은 외부 시스템 참조가 있는 작업 로드를 수정하면 운용 환경에 예상치 않은 문제가 발생할 수 있습니다." },
  { "WARNING_ISOLATED_ENVIRONMENT",
    "완전히 분리된 테스트 환경(호스트, 네트워크, 전자 메일 서버, 저장 시스템 및 기타 장치를 포함할 수 있음)에서 재생을 수행해야 합니다. " +
    "작업 로드 재생이 운용 환경에 악영향을 주지 않도록 외부 시스템 참조가 모두 재생 환경에서 해결되었는지 확인하십시오." },

  // Link to related page
  { "PROMPT_EXTERNAL_INTERACTION",		"재생 중 외부 시스템 참조가 문제를 일으킬 수 있습니다." },
  { "PROMPT_EXTERNAL_INTERACTION_VERIFY",	"아래 링크를 사용하여 잠재적인 외부 시스템 참조를 확인하고 적합하지 않은 참조를 수정하십시오." },
  { "PROMPT_MORE_EXTERNAL_INTERACTIONS",	"위의 링크를 통해 발견된 것보다 외부 시스템 참조가 더 많을 수 있습니다." },
  { "PROMPT_LINK_OUTSIDE",			"이 링크를 누르면 데이터베이스 재생 프로세스를 벗어나게 됩니다." },
  { "PROMPT_PREPROCESSED_WORKLOAD",		"캡처된 작업 로드는 사전 처리하여 재생 시스템으로 복사했어야 합니다. 따라서 복사된 작업 로드가 있는 디렉토리의 디렉토리 객체는 재생 시스템에 있어야 합니다." },

  // Begin Replay pages
  { "PROMPT_REPLAY_ACTIVE",
    "시스템이 현재 작업 로드를 재생하고 있습니다. 한 번에 하나의 재생만 활성화할 수 있습니다." },
  
  { "PREPARE_TIME",				"준비 시간" },
  { "CLIENTS",					"클라이언트" },
  { "CLIENTS_FINISHED",				"완료된 클라이언트" },
  { "NETWORK_TIME",				"네트워크 시간(hh:mm:ss)" },
  { "THINK_TIME",				"유휴 시간(hh:mm:ss)" },
  { "SESSION_FAILURES",				"재생 중 발견된 세션 실패" },
  { "CAPTURE_ERRORS_NOT_IN_REPLAY",		"재생 중 더 이상 발견되지 않는 오류 " },
  { "CAPTURE_ERRORS_MUTATED_IN_REPLAY",		"재생 중 변형된 오류" },
  { "REPLAY_ERRORS_NOT_IN_CAPTURE",		"재생 중 발견된 새 오류" },
  { "SELECT_DIVERGENCE",			"인출된 행 수가 다른 SELECT" },
  { "DML_DIVERGENCE",				"수정된 행 수가 다른 DML" },

  { "ERROR_DIVERGENCE_SECTION",			"오류 차이:" },
  { "DATA_DIVERGENCE_SECTION",			"데이터 차이:" },

  { "SESSION_FAILURE",				"재생 중 발견된 세션 실패" },
  { "CAPTURE_ERROR_NOT_IN_REPLAY",		"재생 중 더 이상 발견되지 않는 오류 " },
  { "CAPTURE_ERROR_MUTATED_IN_REPLAY",		"재생 중 변형된 오류" },
  { "REPLAY_ERROR_NOT_IN_CAPTURE",		"재생 중 발견된 새 오류" },
  { "SELECT_DATA_DIVERGENCE",			"인출된 행 수가 다른 SELECT" },
  { "DML_DATA_DIVERGENCE",			"수정된 행 수가 다른 DML" },


  { "COMPARISON",				"비교" },
  { "DIVERGENCE",				"차이" },

  { "NO_PREVIOUS_STEP",
    "시스템이 재생 클라이언트 접속을 기다리고 있으므로 이전 단계로 돌아갈 수 없습니다." },
  { "REPLAY_ERROR_CODE",			"재생 오류 코드" },
  { "REPLAY_ERROR_MESSAGE",			"재생 오류 메시지" },
  { "TIP_WAIT_CLIENT",
    "이 작업을 완료하려면 약간의 시간이 걸릴 수 있습니다. 이 브라우저 창을 닫거나 다른 페이지로 이동할 경우 재생 프로세스의 현재 설정이 저장되지 않습니다." },
  { "REPLAY_STARTED",
    "작업 로드 재생이 시작되었습니다." },
  { "REPLAY_CONTINUE",
    "작업 로드 재생은 이 창이 닫혀도 계속됩니다." },
  { "ASSESSING_REPLAY",
    "재생 평가 중" },
  // Report Pages
  { "ELAPSED_TIME_CHART_OVERVIEW",
    "[경과 시간 비교] 차트는 재생된 작업 로드가 캡처된 것과 동일한 작업량을 수행하는 데 걸리는 시간을 보여줍니다." },
  { "ELAPSED_TIME_CHART_EXPLAINED",
    "재생 막대가 캡처 막대보다 짧을 경우 재생 환경이 캡처 환경보다 더 빨리 작업 로드를 처리합니다." },
  { "USER_CALL_CHART_OVERVIEW",
    "[사용자 호출 진행] 차트는 재생된 작업 로드가 캡처된 것과 동일한 작업량을 수행하는 데 걸리는 시간을 보여줍니다." },
  { "USER_CALL_CHART_EXPLAINED",
    "재생 행이 캡처 행 위에 있거나 왼쪽에 있는 경우 재생 환경이 캡처 환경보다 더 빨리 작업 로드를 처리합니다." },
  { "DIVERGENCE_TABLE_EXPLAINED",
    "차이 테이블에는 재생 품질 측정에 사용할 수 있는 재생 환경과 캡처 환경 간의 데이터 및 오류 불일치 정보가 표시됩니다." },

  { "REPLAY_OPTION_SYNCHRONIZATION",
    "이 매개변수는 작업 로드 재생 중 동기화 사용 여부를 결정합니다. 이 매개변수를 TRUE로 설정하면 재생 중 캡처된 작업 로드의 COMMIT 순서가 유지되며 종속 COMMIT 작업이 모두 완료된 후에만 모든 재생된 요청이 실행됩니다. 기본값은 TRUE입니다." },
  { "REPLAY_OPTION_SYNCHRONIZATION_11_2",
    "이 매개변수는 작업 로드 재생 중 사용할 동기화 유형을 결정합니다. 이 매개변수를 SCN으로 설정하면 재생 중 캡처된 작업 로드의 COMMIT 순서가 전역적으로 유지되며 적은 캡처 시간 SCN을 사용하는 COMMIT 작업이 모두 완료된 후에만 모든 재생된 요청이 실행됩니다. 이 매개변수가 OBJECT_ID로 설정되는 경우 재생된 호출 간의 종속성을 계산하기 위해 데이터베이스 객체뿐만 아니라 캡처 시간 SCN 값에 기반한 더 정밀한 동기화 방법이 사용됩니다. 기본값은 SCN입니다." },
  { "REPLAY_OPTION_CONNECT_TIME_SCALE",
    "이 매개변수는 작업 로드 캡처가 시작된 시간부터 세션이 지정된 값에 접속된 시간까지의 경과 시간을 조정하며 % 값으로 표시됩니다. 이 매개변수는 재생 중 작업에 대한 로그 비율을 제어합니다. 기본값은 100입니다." },
  { "REPLAY_OPTION_THINK_TIME_SCALE",
    "이 매개변수는 동일한 세션의 연속되는 두 사용자 호출 간의 경과 시간을 조정하며 % 값으로 표시됩니다. 이 매개변수는 재생된 요청 비율을 제어합니다. 따라서 이 매개변수를 0으로 설정하면 재생 중 최대한 빨리 데이터베이스에 사용자 호출이 전송됩니다. 기본값은 100입니다." },
  { "REPLAY_OPTION_THINK_TIME_AUTO_CORRECT",
    "이 매개변수는 캡처된 요청 비율을 유지 관리하려는 시도 중에 작업 로드 재생이 작업 로드 캡처보다 느리게 진행되는 경우 유휴 시간을 줄여줍니다. 이 매개변수를 TRUE로 설정하면 재생 중 사용자 호출 시간이 캡처 중보다 오래 걸리는 경우 시스템에서 호출 간 유휴 시간을 수정합니다(think_time_scale 매개변수에 기반). 기본값은 TRUE입니다." },

  { "REPLAY_CLIENT_RESOURCE_ALERT",		"재생 클라이언트가 요청된 속도로 캡처된 작업 로드를 처리할 수 없습니다." },

  // Divergence Detected
  { "REPLAY_DIVERGENCE_DETAILS_EXPLAINED",
    "캡처에서 분기된 재생된 호출 집합을 관심 항목만 남기고 모두 필터링하여 관련성이 높은 항목을 표시합니다. 많은 수의 호출이 관련될 수 있습니다. 그럴 경우, 공통된 속성값으로 호출을 그룹화하는 것이 좋습니다." },
  { "REPLAY_DIVERGENCE_CONDITIONS_HIDESHOW",	"분기된 호출 표시를 위한 조건" },
  { "REPLAY_DIVERGENCE_FILTER_HEADER",		"분기된 호출의 필터 조건" },
  { "REPLAY_DIVERGENCE_FILTER_EXPLAINED",
    "다음 필터 조건을 모두 충족하는 호출만 결과에 표시됩니다. 값이 비어 있는 조건은 필터링에 적용되지 않습니다." },
  { "REPLAY_DIVERGENCE_ALL_CALLS_FILTERED",
    "일치하는 분기된 호출이 없습니다." },
  { "SESSION_FAILURE_DETAIL",			"세션 실패" },
  { "EXPECTED_ERROR_DETAIL",			"예상 오류 번호: {0}" },
  { "NO_EXPECTED_ERROR_DETAIL",			"예상 오류 없음" },
  { "SELECT_DIVERGENCE_DETAIL",			"SELECT로 반환된 예상 행: {0}" },
  { "DML_DIVERGENCE_DETAIL",			"DML로 수정된 예상 행: {0}" },
  { "REPLAY_DIVERGENCE_GROUPBY_HEADER",		"필터링된 호출의 그룹화" },
  { "REPLAY_DIVERGENCE_GROUPBY_EXPLAINED",
    "다음 그룹화 중 하나를 사용하여 필터에서 표시된 분기된 호출을 요약합니다." },
  { "REPLAY_DIVERGENCE_TYPE",			"분기의 유형" },
  { "REPLAY_DIVERGENCE_DETAILS",		"분기 세부 정보" },
  { "REPLAY_DIVERGENCE_TYPE_TIP",		"유형별 필터링을 막으려면 빈 옵션을 선택하십시오." },
  { "REPLAY_DIVERGENCE_GROUPBY_ATTRIBUTE",	"그룹화 속성" },
  { "REPLAY_DIVERGENCE_GROUPBY_ATTRIBUTE_TIP",	"필터링된 속성에 대한 그룹화는 무시됩니다." },
  { "REPLAY_DIVERGENCE_GROUPBY_NONE",		"없음" },
  { "REPLAY_DIVERGENCE_ATTR_ERROR_OBSERVED",	"관찰된 오류" },
  { "REPLAY_DIVERGENCE_FILTER_ERROR_OBSERVED_TIP",	"오류 번호를 입력하십시오(예: 1401)." },
  { "REPLAY_DIVERGENCE_ATTR_ROWS_OBSERVED",	"관찰된 행" },
  { "REPLAY_DIVERGENCE_ATTR_SQL_ID",		"SQL ID" }, 
  { "REPLAY_DIVERGENCE_ATTR_SESSION",		"세션" },
  { "REPLAY_DIVERGENCE_ATTR_SERVICE",		"서비스" },
  { "REPLAY_DIVERGENCE_ATTR_MODULE",		"모듈" },
  { "REPLAY_DIVERGENCE_ATTR_ACTION",		"작업" },
  { "REPLAY_DIVERGENCE_ATTR_TIMESTAMP",		"시간 기록" },
  { "REPLAY_DIVERGENCE_PROMPT_SESSION",		"세션(ID:일련 번호)" },
  { "FETCH_DIVERGING_CALLS",			"분기된 호출 인출" },
  { "DIVERGING_CALLS_HEADER",			"분기된 호출" },
  { "REPLAY_GROUPED_DIVERGENCE_TABLE_EXPLAINED",
    "아래는 지정된 필터 조건과 일치하는 분기된 호출을 그룹화한 테이블입니다. 각 행은 해당 속성에 대한 공통 값을 지닌 그룹을 나타냅니다. 그룹의 개별 호출을 보려면 테이블 행을 확장하십시오." },
  { "REPLAY_DIVERGING_CALLS_TABLE_EXPLAINED",
    "아래는 지정된 필터 조건과 일치하는 분기된 호출의 테이블입니다." },
  { "REPLAY_DIVERGING_CALL_DRILLDOWN_TIP",
    "개별 호출의 SQL ID 링크를 드릴 다운하여 호출의 SQL 텍스트와 바인드 변수를 볼 수 있습니다. 호출 세부 정보가 아직 서버에 로드되지 않았을 경우 이 링크는 사용 안함으로 설정됩니다. 현재 표시된 각 호출에 대한 호출 세부 정보를 로드하려면 '보이는 호출 로드' 단추를 누르십시오." },
  { "NUMBER_OF_DIVERGING_CALLS_COLUMN_NAME",	"분기된 호출 수" },
  { "CALLS_WITH_ERRORS_COLUMN_NAME",		"오류 수" },
  { "DISTINCT_SESSIONS_COLUMN_NAME",		"고유 세션 수" },
  { "DISTINCT_ERRORS_COLUMN_NAME",		"고유 오류 수" },
  { "DML_DIVERGENCE_MAGNITUDE_COLUMN_NAME",	"평균 DML 분기 크기" },
  { "QUERY_DIVERGENCE_MAGNITUDE_COLUMN_NAME",	"평균 질의 분기 크기" },
  { "FIRST_ERROR_COLUMN_NAME",			"첫번째 오류 시간 기록" },
  { "LAST_ERROR_COLUMN_NAME",			"마지막 오류 시간 기록" },
  { "ERROR_MESSAGE_COLUMN_NAME",		"오류 메시지" },
  { "THREAD_FAILURE_COLUMN_NAME",		"실패 없이 완료됨" },
  { "THREAD_FAILED_DURING_REPLAY",		"재생 중 세션 실패" },
  { "THREAD_COMPLETED_REPLAY",			"실패 없이 세션 재생 완료" },
  { "DIVERGING_CALLS_IN_GROUP_SUMMARY",		"{0}(으)로 분기된 호출: {1}" },
  { "LOAD_VISIBLE_DIVERGING_CALLS",		"보이는 호출 로드" },

  // Detail page for a replayed call
  { "REPLAY_DIVERGING_STATEMENT_TITLE",
    "\"{0}\" 분기된 명령문 재생(호출 카운터: {2}, 스트림 ID: {1})" },
  { "REPLAY_DIVERGING_STATEMENT_PAGETITLE",
    "\"{0}\" 분기된 명령문 재생" },
  { "REPLAY_DIVERGING_STATEMENT_HEADER_CALL_ATTRIBUTES",
    "호출 속성" },
  { "REPLAY_DIVERGING_STATEMENT_HEADER_SQL_STATEMENT_TEXT",
    "SQL 문 텍스트" },
  { "REPLAY_DIVERGING_STATEMENT_HEADER_SQL_BIND_VARIABLES",
    "SQL 바인드 변수" },
  { "REPLAY_DIVERGENCE_NO_ERROR",
    "오류 없음" },
  { "ERROR_PARSING_GET_DIVERGING_STATEMENT",
    "dbms_workload_replay.get_diverging_statement의 XML 출력 구문을 분석할 수 없습니다. 바인드 변수 정보를 제공할 수 없습니다. 로그 파일에서 잘못된 형식의 XML을 확인하십시오." },
  { "EXECUTION_ITERATION",
    "실행 반복" },
  { "EXECUTION_ITERATION_OVERFLOW",
    "이 페이지는 제한된 실행 반복 횟수에 대한 바인드 변수만 표시합니다." },


  // Extra *ExternalInteraction* pages
  { "WARNING_RESOLVE_EXTERNAL_REFERENCES",	"수정되지 않은 외부 시스템 참조가 있는 작업 로드를 재생하면 운용 환경에 영향을 줄 수 있습니다." },
  { "LINK_CAPTURED_REFERENCES",			"수정 가능한 참조를 확인하십시오." },
  { "PROMPT_EXTERNAL_INTERACTION_CONNECTIONS",	"재생 설정 중 캡처 시스템에서 발견된 접속을 재생 시스템에 적합한 값으로 재매핑할 것인지 묻는 메시지가 표시됩니다." },
  { "PROMPT_EXTERNAL_INTERACTION_DATABASE_LINKS",	"정의된 데이터베이스 링크가 재생 시스템에 적합한지 확인하십시오." },
  { "PROMPT_EXTERNAL_INTERACTION_DIRECTORY_OBJECTS",	"정의된 디렉토리 객체가 재생 시스템에 적합한지 확인하십시오." },
  { "LINK_DATABASE_LINKS",			"데이터베이스 링크를 확인하십시오." },
  { "LINK_DIRECTORY_OBJECTS",			"디렉토리 객체를 확인하십시오." },

  { "PROMPT_REPLAY_NAME",
    "재생에 대한 이름 및 설명을 지정하십시오." },

  { "PREPARE_DATE",				"준비 날짜" },

  // Elapsed time chart
  { "ELAPSED_TIME_DIFF",			"경과 시간 차이" },

  // Divergence pages on report
  { "NEW_ERRORS",				"새 오류" },
  { "MUTATED_ERRORS",				"기존 오류" },
  { "QUERY_ROWS_FETCHED",			"인출된 질의 행" },
  { "DML_ROWS_MODIFIED",			"수정된 DML 행" },

  //Summary Overview diff
  { "NEW_REPLAY_ERRORS",			"새 재생 오류" },
  { "MUTATED_CAPTURE_ERRORS",			"기존 캡처 오류" },
  { "FIXED_CAPTURE_ERRORS",			"수정된 캡처 오류" },
  { "UNREPLAYED_CAPTURE_ERRORS",		"재생되지 않은 캡처 오류" },
  { "ERROR_RATE",				"오류율" },
  { "CAPTURE_ERRORS_NOT_REPLAYED",		"재생되지 않은 오류" },
  { "SESSION_DIVERGENCE",			"세션 차이" },
  { "ERROR_DIVERGENCE",				"오류 차이" },
  { "DATA_DIVERGENCE",				"데이터 차이" },


  // Start Replay
  { "HOW_IS_THE_REPLAY",			"재생 수행 방법을 선택하십시오." },
  { "REPLAY_PERFORMANCE",			"재생 성능" },
  { "INITIAL_OPTIONS",				"초기 옵션" },
};
}
