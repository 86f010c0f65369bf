/*
 * Supplies Korean text for the cluster database service pages: table headers, status advice,
 * dialog titles and descriptions, error titles and messages, progress and confirmation prompts,
 * and property labels. Each entry pairs a fixed key with its Korean string. The class exposes them
 * through the standard ListResourceBundle contract, and getContents is the only code it defines.
 * When ResourceBundle.getBundle is asked for this family with a Korean locale, it resolves to this
 * class by the _ko suffix on the base name. Any key it lacks is then searched for in the parent
 * bundles of the same family. Callers must use these exact, case-sensitive keys.
 */
package oracle.sysman.db.rsc.rac;

import java.util.ListResourceBundle;

/**
 * Subclasses ListResourceBundle, so all lookup logic is inherited and this class only supplies
 * data. The base class reads getContents when it builds its key-to-value map for the first lookup.
 * getString then returns the matching value. If neither this bundle nor any parent holds a key,
 * the lookup throws MissingResourceException. Every value here is a String, so getString never
 * meets a non-String value. Adding an entry whose value is not a String would make getString on
 * that key throw ClassCastException. Under the ListResourceBundle contract, a null key or value
 * would throw NullPointerException when that map is built.
 */
public class RacServicesMsg_ko extends ListResourceBundle
{
  /**
   * Each row must hold exactly two elements: the key first, then the localized value. Values
   * containing {0}, {1} or {2} are placeholders that callers fill by index, not by position in the
   * sentence. For example, in INSTANCE_ALREADY_ENABLED the text starts with {1} (the instance) and
   * only then names {0} (the service), because Korean word order differs. A caller still passes
   * the service as argument 0 and the instance as argument 1. Likewise, RELOCATE_SUCCESS_TEXT
   * expects the service as argument 0, the source instance as argument 1 and the target instance
   * as argument 2. Any new translation must keep the same indices as the other language bundles
   * for that key.
   */
  static final Object[][] contents = {
          // Table Headers
           { "SERVICENAME", "서비스 이름" },
           { "INSTANCENAME", "인스턴스 이름" },
           { "NODENAME", " 노드 이름" },
           { "RUNNING_INSTANCES", "실행 중인 인스턴스" },
           { "RUNNING_SERVERS", "실행 중인 서버" },
           { "SERVER_POOL", "서버 풀" },
           { "PREFERRED_INSTANCES", "선호 인스턴스" },
           { "AVAILABLE_INSTANCES", "사용 가능한 인스턴스" },
           { "SINGLETON", "SINGLETON" },
           { "UNIFORM", "UNIFORM" },
           { "CARDINALITY", "기수" },
           { "SERVICE_SERVER_POOL_TIP",
                          "UNIFORM 서비스는 서버 풀의 모든 활성 서버에서 실행됩니다. SINGLETON 서비스는 활성 서버 중 하나에서 실행됩니다." },
           { "TAF_POLICY", "TAF(투명한 응용 프로그램 복구) 정책" },
           { "STATUS", "상태" },
           { "SERVICE_STATUS", "서비스 상태" },
           { "SERVICE_STATUS_FORINST", "인스턴스에 대한 서비스 상태" },
           { "SERVICE_STATUS_FORNODE", "노드에 대한 서비스 상태" },
           { "INSTANCE_STATUS", "인스턴스 상태" },
           { "CONFIGURATION", "서비스 정책" },
           { "RESPONSE_TIME", "응답 시간(밀리초)" },
           { "RESPONSE_TIME_MICRO", "응답 시간(마이크로초)(최근 {0}분)" },
           { "PERCENTAGE_CPU_LOAD", "CPU 로드(%)" },
           { "INSTANCE_ALERTS", "모든 인스턴스에서 발생한 서비스 관련 경보" },
           { "RESPONSE_TIME_AND_CPU_LOAD_TOOLTIP", " \t응답 시간 및 CPU 로드(%) 데이터는 최근 5분 동안의 평균입니다." },
           { "ADVICE", "상태 세부 정보" },

           // Advice Messages
           { "ADVICE_MAIN_WARNING_SERVICE_DISABLED", "모든 인스턴스에서 서비스가 사용 안함으로 설정되었습니다." },
           { "ADVICE_MAIN_WARNING_SERVICE_DOWN", "서비스가 실행 중이 아닙니다." },
           { "ADVICE_MAIN_WARNING_SERVICE_RUNNING", "실행 중인 서비스에 경고가 있습니다." },
           { "ADVICE_MAIN_WARNING_PREFINST_PROBLEM", "하나 이상의 선호 인스턴스에서 서비스 작동이 중지되었습니다." },
           { "ADVICE_MAIN_WARNING_PREFAVAILINST_PROBLEM", "하나 이상의 선호 인스턴스와 하나 이상의 사용 가능한 인스턴스에서 서비스 작동이 중지되었습니다." },
           { "ADVICE_MAIN_WARNING_AVAILINST_PROBLEM", "하나 이상의 사용 가능한 인스턴스에 문제가 발생했습니다." },
           { "ADVICE_MAIN_SERVICE_UP", "모든 선호 인스턴스에서 서비스가 실행 중입니다." },

           { "ADVICE_MAIN_DEFAULT_SERVICE", "기본 데이터베이스 서비스가 실행 중입니다." },
           { "ADVICE_MAIN_SERVICE_SRVGRP", "서버 풀의 모든 서버에서 UNIFORM 서비스가 실행 중입니다." },
           { "ADVICE_MAIN_SERVICE_SINGLETON", "서버 풀의 한 서버에서 SINGLETON 서비스가 실행 중입니다." },
           { "ADVICE_MAIN_WARNING_SRVGRP_DISABLED",
                          "서버 풀의 모든 서버에서 서비스가 사용 안함으로 설정되어 있습니다." },
           { "ADVICE_MAIN_ERROR_SRVGRP_DOWN", "서비스가 실행 중이지 않습니다." },

           { "ADVICE_DETAIL_WARNING_PREFINST_DOWN",
                          "선호 인스턴스의 작동이 중지되었습니다." },
           { "ADVICE_DETAIL_WARNING_PREFINST_DISABLED",
                          "이 선호 인스턴스에서 서비스가 사용 안함으로 설정되었습니다." },
           { "ADVICE_DETAIL_WARNING_PREFINST_STOPPED",
                          "이 선호 인스턴스에서 서비스가 정지되었습니다." },
           { "ADVICE_DETAIL_WARNING_AVAILINST_DOWN",
                          "사용 가능한 인스턴스의 작동이 중지되었습니다." },
           { "ADVICE_DETAIL_WARNING_AVAILINST_DISABLED",
                          "이 사용 가능한 인스턴스에서 서비스가 사용 안함으로 설정되었습니다." },
           { "ADVICE_DETAIL_WARNING_INST_DOWN",
                          "인스턴스의 작동이 중지되었습니다." },
           { "ADVICE_DETAIL_WARNING_INST_DISABLED",
                          "인스턴스가 사용 안함으로 설정되었습니다." },
           { "ADVICE_DETAIL_WARNING_INST_STOPPED",
                          "서비스가 이 인스턴스에서 실행되고 있지 않습니다." },
           { "ADVICE_MAIN_WARNING_DOWNDISABLEDINST_SRVGRP",
                          "서버 풀에 있는 하나 이상의 인스턴스에서 서비스 작동이 중지 및/또는 사용 안함으로 설정되었습니다." },
           { "ADVICE_MAIN_WARNING_DOWNINST_SRVGRP",
                          "서버 풀의 일부 서버에서 UNIFORM 서비스가 실행되고 있지 않습니다." },
           { "ADVICE_MAIN_WARNING_DISABLEDINST_SRVGRP",
                          "서버 풀에 있는 하나 이상의 인스턴스에서 서비스가 사용 안함으로 설정되었습니다." },
           { "ADVICE_MAIN_WARNING_PARTIALINST_SRVGRP",
                          "서비스가 적은 수의 서버에서 실행 중입니다. 서비스의 최대 기수가 충족되지 않았습니다." },

           { "SERVICES_TITLE", "클러스터 관리 데이터베이스 서비스" },
           { "SERVICES_DESC", "다음은 현재 데이터베이스에 대해 정의된 모든 클러스터 관리 서비스의 상태를 보여줍니다. 해당 인스턴스의 상태를 관리할 서비스를 선택하십시오." },

           { "MANAGE_SERVICE", "관리" },
           { "START_SERVICE", "시작" },
           { "STOP_SERVICE", "정지" },
           { "ENABLE_SERVICE", "사용으로 설정" },
           { "DISABLE_SERVICE", "사용 안함으로 설정" },
           { "CREATE_SERVICE", "서비스 생성" },
           { "EDIT_SERVICE", "속성 편집" },
           { "DELETE_SERVICE", "삭제" },
           { "ENABLE", "사용으로 설정" },
           { "DISABLE", "사용 안함으로 설정" },
           { "STOP", "정지" },
           { "START", "시작" },
           { "RELOCATE", "재배치" },
           { "ENABLE_ALL", "모두 사용으로 설정" },
           { "DISABLE_ALL", "모두 사용 안함으로 설정" },
           { "STOP_ALL", "모두 정지" },
           { "START_ALL", "모두 시작" },
           { "SHOW_TNS_STR", "모든 TNS 문자열 표시" },
           { "SHOW_TNS_STR_TITLE", "서비스 TNS 문자열" },
           { "UPDATE_TNSNAMES_FILE", "로컬 이름 지정 매개변수(tnsnames.ora) 파일 갱신" },

           {
                          "SERVICE_DETAILS_TITLE",
                          "클러스터 관리 데이터베이스 서비스: {0}" },
           {
                          "SERVICE_DETAILS_DESC",
                          "서비스가 다음 인스턴스에서 실행되도록 구성되었습니다. 인스턴스 작동이 중지되었거나 서비스가 사용 안함으로 설정된 경우, 인스턴스에서 서비스가 정지되었을 수 있습니다. 작동이 중지된 인스턴스에서 서비스를 시작하면 작동이 중지된 인스턴스가 먼저 작동합니다." },
           { "OPERATION_DOALL_TEXT", "모든 인스턴스에서 작업 수행" },
           { "TIP_LABEL", "참고" },
           { "INSTANCE_HEADER", "인스턴스" },
           {
                          "TAF_NONE_TIP_TEXT",
                          "이 정책을 사용하면 서비스가 사용 가능한 인스턴스로 복구되지 않습니다." },
           {
                          "TAF_BASIC_TIP_TEXT",
                          "이 정책을 사용하면 서비스는 복구 시간에 설정된 접속을 통해 사용 가능한 인스턴스로 복구됩니다." },
           {
                          "TAF_PRECONNECT_TIP_TEXT",
                          "이 정책을 사용하면 서비스가 복구 시간 전에 설정된 접속을 통해 사용 가능한 인스턴스로 복구됩니다." },
           { "PAGE_REFRESHED", "페이지를 새로 고침" },
           { "PERF_PAGE_LINKTEXT", "서비스 성능" },
           { "TOP_CONSUMERS", "최상위 소비자" },

           { "DETAILS", "세부 정보" },
           { "EDIT", "편집" },

           { "SPECIFY_CREDENTIALS_HEADER", "클러스터 관리 데이터베이스 서비스: 클러스터 및 데이터베이스 로그인" },
           { "SPECIFY_CREDENTIALS_DESC", "클러스터 데이터베이스에 대한 서비스를 관리하려면 다음 인증서를 지정하십시오." },
           { "CLUSTER_USER_TEXT", "사용자 이름" },
           { "CLUSTER_PASS_TEXT", "비밀번호" },
           { "ACTIONS", "작업" },
           { "OK_BUTTON", "확인" },
           { "CANCEL_BUTTON", "취소" },
           { "LOGIN_BUTTON", "로그인" },
           { "GO_BUTTON", "실행" },
           { "REFRESH_BUTTON", "새로 고침" },

           // enable dialog
           { "ENABLE_TITLE", "서비스를 사용으로 설정" },
           { "ENABLE_DESC", "모든 선호 인스턴스와 사용 가능한 인스턴스 또는 특정 인스턴스에서 서비스를 사용으로 설정할 수 있습니다." },
           { "ENABLE_DOALL_TEXT", "모든 인스턴스에 대해 서비스를 사용으로 설정" },
           { "ENABLE_TABLE_DESC", "다음 인스턴스 중 하나 선택:" },

           // disable dialog
           { "DISABLE_TITLE", "서비스를 사용 안함으로 설정" },
           { "DISABLE_DESC", "정지된 모든 선호 인스턴스와 사용 가능한 인스턴스에서 서비스를 사용 안함으로 설정하거나 특정 인스턴스에서 서비스를 사용 안함으로 설정할 수 있습니다. 인스턴스에서 시작된 서비스를 사용 안함으로 설정하려면 먼저 서비스를 정지해야 합니다." },
           {
                          "DISABLE_DOALL_TEXT",
                          "정지된 모든 인스턴스에 대해 서비스를 사용 안함으로 설정" },
           { "DISABLE_TABLE_DESC", "다음 인스턴스 중 하나 선택:" },

           // start dialog
           { "START_TITLE", "서비스 시작" },
           {
                          "START_DESC",
                          "모든 선호 인스턴스나 특정 인스턴스에서 사용으로 설정된 인스턴스를 시작할 수 있습니다. 작동이 중지된 인스턴스에서는 서비스를 시작할 수 없습니다. 선호 인스턴스의 작동이 중지된 경우, 사용 가능한 인스턴스(정의된 경우)에서 서비스가 시작됩니다. 인스턴스에서 사용 안함으로 설정된 서비스를 시작하려면 먼저 서비스를 사용으로 설정해야 합니다." },
           { "START_DOALL_TEXT", "서비스 시작" },
           { "START_TABLE_DESC", "다음 인스턴스 중 하나 선택:" },

           // stop dialog
           { "STOP_TITLE", "서비스 정지" },
           {
                          "STOP_DESC",
                          "현재 시작된 모든 선호 인스턴스와 사용 가능한 인스턴스에서 서비스를 정지하거나 특정 인스턴스에서만 서비스를 정지할 수 있습니다." },
           { "STOP_DOALL_TEXT", "시작된 모든 인스턴스에 대해 서비스 정지" },
           { "STOP_TABLE_DESC", "다음 인스턴스 중 하나 선택:" },

           // relocate dialog
           {
                          "RELOCATE_TITLE", "인스턴스에서 서비스 재배치: {0}" },
           {
                          "RELOCATE_DESC",
                          "실행 중인 인스턴스의 서비스를 실행 중이 아닌 대상 인스턴스로 재배치할 수 있습니다. 서비스는 선호 인스턴스에서 사용 가능한 인스턴스로 재배치되어야 합니다." },
           { "RELOCATE_FROMTABLE_DESC", "서비스를 현재 실행 중인 다음 인스턴스 중 하나 선택:" },
           {
                          "RELOCATE_TARGETTABLE_DESC",
                          "특정 인스턴스의 서비스를 다른 인스턴스로 재배치하면 첫번째 인스턴스에서는 서비스가 정지되며 두번째 인스턴스에서는 서비스가 시작됩니다. 재배치 대상 인스턴스를 선택하십시오." },
           { "NO_SERVICES_FOUND", "서비스를 찾을 수 없습니다." },
           { "NO_INST_FOUND", "인스턴스를 찾을 수 없습니다." },
           {
                          "NO_ENABLED_INST_FOUND",
                          "모든 인스턴스가 사용 안함으로 설정되었습니다." },
           { "NO_STARTED_INST_FOUND", "시작된 인스턴스를 찾을 수 없습니다." },
           {
                          "NO_DISABLED_INST_FOUND",
                          "모든 인스턴스가 사용으로 설정되었습니다." },
           { "CONNECTION_ERROR", "접속 오류" },
           {
                          "NO_EMDS_FOUND",
                          "모든 EMD의 작동이 중지되었습니다. EMD가 성공적으로 시작되었는지 확인하십시오." },
           { "VALIDATION_ERROR", "검증 오류" },
           { "INVALID_LOGIN", "부적합한 로그인 인증서입니다." },
           { "STATUS_ERROR", "상태 수집 오류" },
           { "PROCESS_ERROR", "처리 오류" },
           {
                          "INVALID_CREDENTIALS_MSG",
                          "클러스터 데이터베이스를 호스트하는 노드에 대해 적합한 운영 체제 인증서를 입력하십시오." },
           { "INVALID_CRED_TITLE", "부적합한 OS 인증서" },

           {
                          "PARSE_ERROR_MSG",
                          "SRVCTL 출력 구문을 분석하는 중 오류가 발생했습니다. SRVCTL이 제대로 작동하는지 확인하십시오." },
           { "PARSE_ERROR_TITLE", "Srvctl 구문 분석 오류" },
           {
                          "SRVCTL_ERROR_MSG",
                          "{0} 호스트에서 SRVCTL 유틸리티를 호출하는 중 오류가 발생했습니다. CRS 프로세스 및 SRVCTL이 이 호스트에서 제대로 작동 중인지 확인하십시오. 다음 오류를 참조하십시오." },
           {
                          "SET_PROPS_SQL_ERROR_MSG",
                          "서비스 속성을 설정하는 중 다음 SQL 예외 사항 발생: {0}" },
           {
                          "GET_PROPS_SQL_ERROR_MSG",
                          "서비스 속성을 검색하는 중 다음 SQL 예외 사항 발생: {0}" },
           { "SQL_EXCEPTION_TITLE", "SQL 예외 사항" },
           {
                          "INVALID_PROP_ERROR",
                          "{0}  EM이 제대로 구성되었는지 확인하십시오." },
           { "INVALID_PROP_ERROR_TITLE", "구성 문제" },
           { "REMOTEOP_ERROR_TITLE", "작업 오류" },
           {
                          "SRVCTL_FROMOP_ERROR_MSG",
                          "작업을 실행하는 중 오류가 발생했습니다. CRS 프로세스 및 SRVCTL이 제대로 작동 중인지 확인하십시오. 현재 상태를 확인하려면 페이지를 새로 고치십시오. 다음 오류를 참조하십시오. " },
           { "SRVCTL_ERROR_TITLE", "Srvctl 오류" },
           { "UNKNOWN_ERROR_MSG", "서비스 데이터를 수집하는 중 알 수 없는 오류가 발생했습니다. CRS 프로세스 및 SRVCTL이 제대로 작동 중인지 확인하십시오." },
           { "UNKNOWN_ERROR_TITLE", "알 수 없는 오류" },

           { "ON_ALL_INSTANCES", "모든 인스턴스에서" },
           { "ON_ONE_INSTANCE", "인스턴스에서" },

           { "FROM_INSTANCE", "소스 인스턴스" },
           { "TO_INSTANCE", "대상 인스턴스" },
           { "SELECT_INSTANCE", "인스턴스를 선택하십시오." },

           { "ENABLE_ERROR", "서비스를 사용으로 설정: 오류" },
           { "ENABLE_INFO", "서비스를 사용으로 설정" },
           { "ENABLE_SUCCESS", "서비스를 사용으로 설정: 성공" },
           { "ENABLE_SUCCESS_TEXT", "서비스가 성공적으로 사용으로 설정됨" },
           {
                          "ENABLE_NOINSTANCES_TEXT",
                          "모든 선호 인스턴스 및 사용 가능한 인스턴스에서 {0} 서비스가 이미 사용으로 설정되었습니다." },
           {
                          "INSTANCE_ALREADY_ENABLED",
                          "{1} 인스턴스에서 {0} 서비스가 이미 사용으로 설정되었습니다." },
           {
                          "ENABLE_SUCCESS_ONE_INSTANCE",
                          "{1} 인스턴스에서 {0} 서비스가 성공적으로 사용으로 설정되었습니다." },
           {
                          "ENABLE_SUCCESS_ALL_INSTANCES",
                          "모든 인스턴스에서 {0} 서비스가 성공적으로 사용으로 설정되었습니다." },
           {
                          "ENABLE_SUCCESS_SERVICE",
                          "{0} 서비스가 성공적으로 사용으로 설정되었습니다." },
           {
                          "SERVICE_ALREADY_ENABLED",
                          "{0} 서비스가 이미 사용으로 설정되었습니다." },

           { "DISABLE_ERROR", "서비스를 사용 안함으로 설정: 오류" },
           { "DISABLE_INFO", "서비스를 사용 안함으로 설정" },
           { "DISABLE_SUCCESS", "서비스를 사용 안함으로 설정: 성공" },
           {
                          "DISABLE_SUCCESS_TEXT",
                          "서비스가 성공적으로 사용 안함으로 설정됨" },
           {
                          "DISABLE_NOINSTANCES_TEXT",
                          "{0} 서비스를 사용 안함으로 설정할 수 없습니다. 서비스가 모든 선호 인스턴스 및 사용 가능한 인스턴스에서 이미 사용 안함으로 설정되었거나 시작되었습니다. 인스턴스에서 시작된 서비스를 사용 안함으로 설정화하려면 먼저 서비스를 정지해야 합니다." },
           {
                          "INSTANCE_ALREADY_DISABLED",
                          "{1} 인스턴스에서 {0} 서비스가 이미 사용 안함으로 설정되었습니다." },
           {
                          "NODISABLE_INSTANCE_STARTED",
                          "{1} 인스턴스가 현재 시작되었으므로 해당 인스턴스에서 {0} 서비스를 사용 안함으로 설정할 수 없습니다. {1} 인스턴스에서 서비스를 사용 안함으로 설정하려면 먼저 서비스를 정지해야 합니다." },
           {
                          "DISABLE_SUCCESS_ONE_INSTANCE",
                          "{1} 인스턴스에서 {0} 서비스가 성공적으로 사용 안함으로 설정되었습니다." },
           {
                          "DISABLE_SUCCESS_ALL_INSTANCES",
                          "모든 인스턴스에서 {0} 서비스가 성공적으로 사용 안함으로 설정되었습니다." },
           {
                          "DISABLE_SUCCESS_SERVICE",
                          "{0} 서비스가 성공적으로 사용 안함으로 설정되었습니다." },
           {
                          "SERVICE_ALREADY_DISABLED",
                          "{0} 서비스가 이미 사용 안함으로 설정되었습니다." },
           {
                          "NODISABLE_SERVICE_STARTED",
                          "적어도 하나의 인스턴스에서 {0} 서비스가 실행 중이므로 해당 서비스를 사용 안함으로 설정할 수 없습니다. 서비스를 사용 안함으로 설정하려면 먼저 서비스를 정지하십시오." },
           {
                          "DEFAULT_SERVICE_OP_NOT_ALLOWED", "기본 데이터베이스 서비스에서는 관리 작업만 허용됩니다." },

           { "START_ERROR", "서비스 시작: 오류" },
           { "START_INFO", "서비스 시작" },
           { "START_SUCCESS", "서비스 시작: 성공" },
           { "START_SUCCESS_TEXT", "서비스가 성공적으로 시작됨" },
           {
                          "START_NOINSTANCES_TEXT",
                          "{0} 서비스를 시작할 수 없습니다. 서비스가 모든 선호 인스턴스 및 사용 가능한 인스턴스에서 이미 시작되었거나 사용 안함으로 설정되었습니다. 인스턴스에서 사용 안함으로 설정된 서비스를 시작하려면 먼저 서비스를 사용으로 설정해야 합니다." },
           {
                          "INSTANCE_ALREADY_STARTED",
                          "{1} 인스턴스에서 {0} 서비스가 이미 시작되었습니다." },
           {
                          "NOSTART_INSTANCE_DISABLED",
                          "{0} 서비스가 현재 사용 안함으로 설정되었으므로 {1} 인스턴스에서 해당 서비스를 시작할 수 없습니다. {1} 인스턴스에서 서비스를 시작하려면 먼저 서비스를 사용으로 설정해야 합니다." },
           {
                          "START_SUCCESS_ONE_INSTANCE",
                          "{1} 인스턴스에서 {0} 서비스가 성공적으로 시작되었습니다." },
           {
                          "START_SUCCESS_ALL_INSTANCES",
                          "모든 인스턴스에서 {0} 서비스가 성공적으로 시작되었습니다." },
           {
                          "START_SUCCESS_SERVICE",
                          "{0} 서비스가 성공적으로 시작되었습니다." },
           {
                          "SERVICE_ALREADY_STARTED",
                          "{0} 서비스가 이미 시작되었습니다." },
           {
                          "SERVICE_ALREADY_STARTED_SINGLETON",
                          "한 인스턴스에서 SINGLETON 서비스가 이미 시작되었습니다." },
           {
                          "SERVICE_ALREADY_STARTED_CARDINALITY",
                          "이 서비스에 대해 정의된 선호 인스턴스 수와 일치하는 {0}개의 인스턴스에서 서비스가 이미 시작되었습니다." },
           {
                          "NOSTART_SERVICE_DISABLED",
                          "{0} 서비스는 사용 안함으로 설정되었으므로 시작될 수 없습니다. 서비스를 시작하려면 먼저 사용으로 설정하십시오." },

           { "STOP_ERROR", "서비스 정지: 오류" },
           { "STOP_INFO", "서비스 정지" },
           { "STOP_SUCCESS", "서비스 정지: 성공" },
           { "STOP_SUCCESS_TEXT", "서비스가 성공적으로 정지됨" },
           {
                          "STOP_NOINSTANCES_TEXT",
                          "모든 선호 인스턴스 및 사용 가능한 인스턴스에서 {0} 서비스가 이미 정지되었습니다." },
           {
                          "INSTANCE_ALREADY_STOPPED",
                          "{1} 인스턴스에서 {0} 서비스가 이미 정지되었습니다." },
           {
                          "STOP_SUCCESS_ONE_INSTANCE",
                          "{1} 인스턴스에서 {0} 서비스가 성공적으로 정지되었습니다." },
           {
                          "STOP_SUCCESS_ALL_INSTANCES",
                          "모든 인스턴스에서 {0} 서비스가 성공적으로 정지되었습니다." },
           {
                          "STOP_SUCCESS_SERVICE",
                          "{0} 서비스가 성공적으로 정지되었습니다." },
           {
                          "SERVICE_ALREADY_STOPPED",
                          "{0} 서비스가 이미 정지되었습니다." },

           { "RELOCATE_ERROR", "서비스 재배치: 오류" },
           { "RELOCATE_INFO", "서비스 재배치" },
           { "RELOCATE_SUCCESS", "서비스 재배치: 성공" },
           {
                          "RELOCATE_SUCCESS_TEXT",
                          "{0} 서비스가 {1} 인스턴스에서 {2} 인스턴스로 성공적으로 재배치되었습니다." },
           {
                          "RELOCATE_NOINSTANCES_TEXT",
                          "선택한 서비스를 재배치할 수 없습니다. 인스턴스에서 서비스가 실행 중이지 않거나 사용 가능한 대상 인스턴스가 없습니다." },
           {
                          "RELOCATE_FROMINST_NOTSTARTED",
                          "{1} 인스턴스에서 {0} 서비스를 재배치할 수 없습니다. {1} 인스턴스에서 서비스가 현재 실행 중이지 않습니다. 재배치하려면 서비스가 실행 중인 인스턴스를 선택하십시오." },
           {
                          "RELOCATE_NOTARGETINST",
                          "{0} 서비스를 재배치할 수 없습니다. 재배치할 수 있는 대상 인스턴스가 없습니다. 재배치하려면 서비스가 적어도 하나의 인스턴스에서 정지된 다음 사용으로 설정되었는지 확인하십시오. 또한 재배치는 선호 인스턴스와 사용 가능한 인스턴스 간에 수행되어야 합니다." },
           {
                          "RELOCATE_NOTARGETINST_112",
                          "{0} 서비스를 재배치할 수 없습니다. 재배치할 수 있는 대상 인스턴스가 없습니다. 재배치하려면 서비스가 정지되어 있고 적어도 하나의 인스턴스에서 사용으로 설정되었는지 확인하십시오." },

           { "DISABLED_TEXT", "사용 안함으로 설정됨" },
           { "STOPPED_TEXT", "정지됨" },
           { "STARTED_TEXT", "실행 중" },
           { "UNKNOWN_TEXT", "알 수 없음" },
           { "PREFERRED_TEXT", "선호" },
           { "AVAILABLE_TEXT", "사용 가능" },

           { "NOT_USED_TEXT", "사용되지 않았습니다." },

           {
                          "PROCESS_START_SERVICE_TEXT",
                          "{0} 서비스 시작 중..." },
           {
                          "PROCESS_STOP_SERVICE_TEXT",
                          "{0} 서비스 정지 중..." },
           {
                          "PROCESS_ENABLE_SERVICE_TEXT",
                          "{0} 서비스를 사용으로 설정하는 중..." },
           {
                          "PROCESS_DISABLE_SERVICE_TEXT",
                          "{0} 서비스 비활성화 중..." },
           {
                          "PROCESS_CREATE_SERVICE_TEXT", "{0} 서비스 생성 중..." },
           {
                          "PROCESS_EDIT_SERVICE_TEXT", "{0} 서비스 편집 중..." },
           {
                          "PROCESS_DELETE_SERVICE_TEXT", "{0} 서비스 삭제 중..." },

           {
                          "PROCESS_START_TEXT",
                          "{1} 인스턴스에서 {0} 서비스 시작 중..." },
           {
                          "PROCESS_STOP_TEXT",
                          "{1} 인스턴스에서 {0} 서비스 정지 중..." },
           {
                          "PROCESS_ENABLE_TEXT",
                          "{1} 인스턴스에서 {0} 서비스를 사용으로 설정하는 중..." },
           {
                          "PROCESS_DISABLE_TEXT",
                          "{1} 인스턴스에서 {0} 서비스 비활성화 중..." },
           {
                          "PROCESS_RELOCATE_TEXT",
                          "{1} 인스턴스에서 {2} 인스턴스로 {0} 서비스 재배치 중..." },
           {
                          "PROCESS_PAGELOAD_TEXT",
                          "상태 정보 검색 중..." },
           {
                          "PROCESS_TNS_CREATE_SERVICE_TEXT",
                          "tnsnames.ora 파일에 서비스 별칭 {0}을(를) 생성하는 중..." },
           {
                          "PROCESS_TNS_EDIT_SERVICE_TEXT",
                          "tnsnames.ora 파일에서 서비스 별칭 {0}을(를) 편집하는 중..." },
           {
                          "PROCESS_TNS_DELETE_SERVICE_TEXT",
                          "tnsnames.ora 파일에서 서비스 별칭 {0}을(를) 삭제하는 중..." },
           { "CONFIRM_OP_HEADER", "확인" },
           {
                          "CONFIRM_DISABLE_SERVICE_TEXT",
                          "{0} 서비스를 사용 안함으로 설정하시겠습니까?" },
           {
                          "CONFIRM_STOP_SERVICE_TEXT",
                          "{0} 서비스를 정지하시겠습니까?" },
           {
                          "CONFIRM_DISABLE_TEXT",
                          "{1} 인스턴스에서 {0} 서비스를 사용 안함으로 설정하시겠습니까?" },
           {
                          "CONFIRM_STOP_TEXT",
                          "{1} 인스턴스에서 {0} 서비스를 정지하시겠습니까?" },

           { "NO_BUTTON", "아니오" },
           { "YES_BUTTON", "예" },

           { "CREATE_SERVICE_TITLE", "서비스 생성" },
           { "CREATE_SERVICE_DESC", "선호 인스턴스와 사용 가능한 인스턴스를 지정하여 가용성이 높은 서비스를 정의합니다. 서비스 속성을 지정하여 복구 방식을 사용자 정의하면서 임계값 및 리소스 관리를 모니터할 수도 있습니다." },
           {
                          "CREATE_SERVICE_POLICYDB_DESC",
                          "서버 풀과 서비스 기수를 지정하여 가용성이 높은 서비스를 정의합니다. 서비스 속성을 지정하여 복구 방식을 사용자 정의하면서 임계값 및 리소스 관리를 모니터할 수도 있습니다." },
           { "EDIT_SERVICE_TITLE", "서비스 편집: {0}" },
           {
                          "EDIT_SERVICE_DESC",
                          "선택한 클러스터 데이터베이스 관리 서비스에 대한 인스턴스 구성 및 속성을 편집합니다." },
           {
                          "EDIT_SERVICE_POLICYDB_DESC",
                          "선택한 클러스터 데이터베이스 관리 서비스에 대한 서비스 구성 및 속성을 편집합니다." },
           { "DELETE_SERVICE_TITLE", "서비스 삭제: {0}" },
           {
                          "DELETE_SERVICE_DESC",
                          "{0} 서비스를 삭제하시겠습니까? 제거되기 전에 서비스가 정지합니다." },

           { "TAF_NONE", "없음" },
           { "TAF_BASIC", "기본" },
           { "TAF_PRECONNECT", "사전 접속" },
           { "INSTANCE_CONFIGURATION", "고가용성 구성" },
           { "CREATE_SUCCESS", "서비스 생성: 성공" },
           {
                          "CREATE_SUCCESS_TEXT",
                          "{0} 서비스가 성공적으로 생성되었습니다." },
           { "CREATE_ERROR", "서비스 생성: 오류" },
           { "CREATE_INFO", "서비스 생성" },
           {
                          "UPDATE_TNS_SUCCESS_TEXT",
                          " 다음 호스트 {1}의 {0} 위치에 있는 tnsnames.ora 파일에서 서비스 별칭 {2}이(가) 갱신되었습니다." },
           {
                          "UPDATE_TNS_SUCCESS_SHARED_TEXT",
                          " 공유 위치 {0}에 있는 tnsnames.ora 파일에서 서비스 별칭 {1}이(가) 갱신되었습니다." },
           { "NO_UPDATE_TNS_TEXT", " tnsnames.ora 파일이 갱신되지 않았습니다." },
           { "EDIT_SUCCESS", "서비스 편집: 성공" },
           {
                          "EDIT_SUCCESS_TEXT",
                          "{0} 서비스가 성공적으로 수정되었습니다." },
           { "EDIT_ERROR", "서비스 편집: 오류" },
           { "EDIT_INFO", "서비스 편집" },
           { "DELETE_SUCCESS", "서비스 삭제: 성공" },
           {
                          "DELETE_SUCCESS_TEXT",
                          "{0} 서비스가 성공적으로 삭제되었습니다." },
           { "DELETE_ERROR", "서비스 삭제: 오류" },
           { "DELETE_INFO", "서비스 삭제" },
           {
                          "NO_PREF_INST_SELECTED",
                          "새 서비스에 대한 선호 인스턴스를 한 개 이상 선택하십시오." },
           { "SERVICE_EXISTS", "이름이 {0}인 서비스가 존재합니다." },
           {
                          "DTP_CARDINALITY_ONE",
                          "DTP(분산 트랜잭션 프로세싱)를 사용으로 설정하려면 정확히 하나의 선호 인스턴스를 선택하십시오." },
           { "DTP_SINGLETON", "SINGLETON 서비스에 대해서만 DTP(분산 트랜잭션 프로세싱)를 사용으로 설정할 수 있습니다." },
           { "DISCONNECT_EXISTING_SESSIONS", "기존 세션 접속 해제" },
           { "START_SERVICE_AFTER_ADD", "생성 후 서비스 시작" },
           { "INSTANCE_CONFIG_TABLE_TIP", "적어도 하나의 선호 인스턴스를 선택해야 합니다." },
           { "TEST_CONNECTION", "접속 테스트" },
           { "TEST_CONNECTION_SUCCESS", "{0} 서비스에 성공적으로 접속했습니다." },
           { "TEST_CONNECTION_ERROR", "{0} 서비스에 접속할 수 없음: {1}" },
           { "TEST_CONNECTION_SERVICE_DOWN", "접속을 테스트하기 전에 적어도 하나의 인스턴스에서 서비스를 시작하십시오." },
           { "SERVICE_PROPERTIES", "서비스 속성" },
           { "NOTIFICATION_PROPERTIES", "통지 속성" },
           { "RESOURCE_MGMT_PROPERTIES", "리소스 관리 속성" },
           { "ENABLE_METRICS_POSTING", "로드 밸런싱 권고를 사용으로 설정" },
           { "ENABLE_METRICS_POSTING_TIP", "서비스 품질에 준하여 로드 밸런싱에 대한 권고를 사용으로 설정합니다." },
           { "SERVICE_TIME", "서비스 시간" },
           { "VELOCITY", "처리량" },
           { "NOTIFICATIONS_DESC", "고가용성을 위해 다음 속성을 사용으로 설정합니다." },
           {
                          "ENABLE_AQ_HA_NOTIFICATIONS",
                          "OCI 및 ODP.NET 응용 프로그램에 대한 FAN(빠른 응용 프로그램 통지)을 사용으로 설정" },
           {
                          "ENABLE_AQ_HA_NOTIFICATIONS_TIP",
                          "OCI 응용 프로그램을 Streams 활성 대기열을 통한 HA 이벤트 통지에 등록하려면 사용으로 설정합니다." },
           {
                          "ENABLE_DTP",
                          "분산 트랜잭션 프로세싱을 사용으로 설정" },
           {
                          "ENABLE_DTP_TIP",
                          "XA, JTA를 포함한 모든 분산 트랜잭션에 대해 이 옵션을 선택하십시오. 정확하게 하나의 선호 인스턴스가 있는 서비스에서 사용으로 설정할 수 있습니다." },
           { "CLB", "접속 로드 밸런싱 목표" },
           { "CLB_TIP", "경과 시간(짧게) 또는 세션 수(길게)에 준하여 접속을 로드 밸런싱합니다." },
           { "CLB_LONG", "길게" },
           { "CLB_SHORT", "짧게" },
           { "SERVICE_THRESHOLD_LEVELS", "서비스 임계값 레벨" },
           {
                          "THRESHOLDS_DESC",
                          "임계값이 지정된 경우 서비스의 응답 시간이 경과했거나 CPU 시간이 임계값을 초과한 경우 경고가 게시됩니다." },
           { "ELAPSED_TIME", "경과 시간 임계값(밀리초)" },
           {
                          "ELAPSED_TIME_THRESH_WARNING",
                          "경과 시간 임계값(밀리초) 경고" },
           { "ELAPSED_TIME_THRESH_CRITICAL", "경과 시간 임계값(밀리초) 위기" },
           {
                          "ELAPSED_TIME_TIP",
                          "응답 경과 시간이 제공된 임계값을 초과하는 경우 AWR 서버 경보가 게시됩니다." },
           { "CPU_TIME", "CPU 시간 임계값(밀리초)" },
           {
                          "CPU_TIME_THRESH_WARNING",
                          "CPU 시간 임계값(밀리초) 경고" },
           {
                          "CPU_TIME_THRESH_CRITICAL",
                          "CPU 시간 임계값(밀리초) 위기" },
           {
                          "CPU_TIME_TIP",
                          "CPU 시간이 제공된 임계값을 초과하는 경우 AWR 서버 경보가 게시됩니다." },
           { "WARNING", "경고" },
           { "CRITICAL", "위기" },
           {
                          "RESOURCE_MGMT_DESC",
                          "이 서비스를 미리 정의된 소비자 그룹 또는 작업 클래스와 연관시킵니다." },
           {
                          "CONS_GROUP_LINK_TIP",
                          "하나 이상의 소비자 그룹과 서비스 연관을 편집하려면 다음 링크를 사용하십시오." },
           {
                          "JOB_CLASS_LINK_TIP",
                          "하나 이상의 작업 클래스와 서비스 연관을 편집하려면 다음 링크를 사용하십시오." },
           { "CONSUMER_GROUP_MAPPING", "소비자 그룹 매핑" },
           { "CONSUMER_GROUP_MAPPING_TIP", "현재 서비스에 매핑할 미리 정의된 소비자 그룹을 선택합니다." },
           { "JOB_SCHEDULER_MAPPING", "작업 스케줄러 매핑" },
           { "JOB_SCHEDULER_MAPPING_TIP", "현재 서비스에 매핑할 미리 정의된 작업 클래스를 선택하십시오." },
           { "SQL_ERROR", "SQL 오류" },

           { "NONE", "없음" },
           { "CLICK_HERE", "여기를 누르십시오." },

           // tooltips
           { "PROBLEM_SERVICE_ICON_TOOLTIP", "구성 또는 성능 문제가 있는 서비스의 수를 나타냅니다." },
           { "PERFORMANCE_PAGE_LINK", "서비스 성능" },
           { "MIN_RESPONSE_TIME_TOOLTIP", "최소 응답 시간을 갖는 인스턴스: {0}" },
           { "MAX_RESPONSE_TIME_TOOLTIP", "최대 응답 시간을 갖는 인스턴스: {0}" },
           { "AVG_RESPONSE_TIME_TOOLTIP", "모든 인스턴스의 평균 응답 시간" },
           {
                          "PERCENTAGE_CPU_LOAD_TOOLTIP",
                          "전체 클러스터에서 해당 서비스가 제공하는 CPU 로드 비율(%)" },
           { "CRITICAL_ALERTS_TOOLTIP", "모든 인스턴스에서 해당 서비스에 대해 발생한 위기 경보" },
           { "WARNING_ALERTS_TOOLTIP", "모든 인스턴스에서 해당 서비스에 대해 발생한 경고 경보" },
           {
                          "CPU_TIME_FORINST", "CPU 시간(사용자 호출당)(밀리초)" },
           {
                          "RESPONSE_TIME_FORINST",
                          "응답 시간(사용자 호출당)(밀리초)" },
           { "FAILOVER_METHOD", "복구 방법" },
           { "FAILOVER_TYPE", "복구 유형" },
           { "FAILOVER_DELAY", "복구 지연(밀리초)" },
           { "FAILOVER_RETRIES", "복구 재시도" },
           { "FAILOVER_TYPE_NONE", "없음" },
           { "FAILOVER_TYPE_SESSION", "세션" },
           { "FAILOVER_TYPE_SELECT", "선택" },
           { "FAILOVER_METHOD_NONE", "없음" },
           { "FAILOVER_METHOD_BASIC", "기본" },

           { "SERVICE_ROLES", "서비스 롤" },
           { "SERVICE_ROLES_PRIMARY", "기본" },
           { "SERVICE_ROLES_PHYSICAL_STANDBY", "물리적 대기" },
           { "SERVICE_ROLES_LOGICAL_STANDBY", "논리적 대기" },
           { "SERVICE_ROLES_SNAPSHOT_STANDBY", "스냅샷 대기" },
           {
                          "SERVICE_ROLES_DESC",
                          "이 데이터베이스가 Data Guard 구성의 일부인 경우 선택적으로 서비스에 대해 하나 이상의 롤을 지정할 수 있습니다. 서비스는 서비스에 지정된 롤로 데이터베이스를 열 때 시작됩니다. Oracle은 생성된 롤 기반 서비스를 Data Guard 구성의 모든 기타 데이터베이스에 대해서도 생성할 것을 권장합니다." } };

  /**
   * Implements the single abstract hook of ListResourceBundle, through which the base class
   * obtains the key/value pairs. It performs no filtering, sorting or locale logic of its own.
   * Choosing this class for a locale, and falling back to parent bundles, is done entirely by
   * ResourceBundle.getBundle and the inherited lookup code.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the static contents array itself, not a copy, so every call and every instance of
    // this bundle receives the same array object.
    return contents;
  }
}
