/*
 * Supplies the Korean display text for the network configuration screens: labels, buttons, page
 * and table descriptions, search and action results, and validation and error messages. Java's
 * ResourceBundle lookup picks this class by its _ko suffix when a Korean locale is requested for
 * the base name oracle.sysman.db.rsc.net.NetMsg. It then calls getContents to read the key and
 * value pairs. The one static table is all the state there is; it is built once when the class
 * loads and is never changed here. Callers fetch text by key string, and some values carry
 * numbered brace slots for the caller's arguments.
 */
package oracle.sysman.db.rsc.net;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, so getContents is the only method to supply. The superclass turns
 * the returned pairs into its key lookup and provides handleGetObject and getKeys. A key that is
 * not found here falls through to whatever parent bundle getBundle attached, and if none has it
 * the lookup throws MissingResourceException.
 */
public class NetMsg_ko extends ListResourceBundle
{
	
    /**
     * Each row is a pair: index 0 is the String key and index 1 the Korean String value. A brace
     * number marks a positional argument slot. For example, NO_OHOME takes one value in {0},
     * SURE_DELETE takes two in {0} and {1}, and ACTION_UPDATE takes four, {0} through {3}.
     * NOT_SUPP_CONFIG uses slots {0}, {1} and {2}, where {1} is an Oracle home and {2} a
     * configuration location. The escaped \" sequences put literal double quotes into the text.
     * The doubled backslashes in WIN_CONFIG_LOC_1 each become one, so that value reads
     * <ORACLE_HOME>\network\admin. NET_SESSION_TIMEOUT holds two newline characters that make a
     * blank line before its last sentence.
     */
    static final Object[][] contents = new Object[][]{
    	//generic messages
    	{"VALIDATION_ERROR" , "검증 오류"},
		{"PLEASE_CORRECT_ERROR" , "다음 오류를 검사하고 수정한 다음 작업을 재시도하십시오."},
		{"NO_OHOME" , "Oracle 홈 \"{0}\"은(는) 존재하지 않습니다."},
		{"NO_CONFIG_LOC" , "지정된 네트워크 구성 위치 \"{0}\"은(는) 존재하지 않습니다. 기존 위치를 제공하십시오."},
		{"ORACLE_HOME" , "Oracle 홈"},
		{"CONFIG_LOC" , "구성 파일 위치"},
		{"NO_CONFIG_LOC" , "구성 파일 위치는 비워 둘 수 없습니다."},
		{"CONFIG_LOC_DESC" , "Oracle 홈에 대한 파일 위치를 지정하십시오. 이 위치는 네트워크 구성 파일(.ora 파일)이 있는 위치입니다. 아래 목록은 Oracle이 구성 파일(.ora 파일)을 찾을 것으로 예상하는 순서 및 위치를 설명합니다."},
		{"UNIX_CONFIG_LOC_1" , "<ORACLE_HOME>/network/admin"},
		{"UNIX_CONFIG_LOC_2" , "/var/opt/oracle"},
		{"UNIX_CONFIG_LOC_3" , "홈 디렉토리에 있습니다."},
		{"UNIX_CONFIG_LOC_4" , "TNS_ADMIN 환경 변수에 의해 지정된 디렉토리에 있습니다."},
		{"WIN_CONFIG_LOC_1" , "<ORACLE_HOME>\\network\\admin"},
		{"WIN_CONFIG_LOC_2" , "TNS_ADMIN 환경 변수 또는 레지스트리 설정에 의해 지정된 디렉토리에 있습니다."},
		{"NET_SERVICE_ADMIN_HDR" , "네트 서비스 관리"},
		{"NET_SERVICE_ADMIN_DESC" , "네트 서비스 관리를 사용하면 다음 네트워크 구성 요소를 구성하거나 관리할 수 있습니다."},
		{"LSNR_DESC" , "리스너: 리스너에서 구성 및 관리 기능을 허용합니다."},
		{"DIR_NAMING_DESC" , "디렉토리 이름 지정: 디렉토리 서버에서 네트 서비스 이름의 구성 및 관리를 허용합니다."},
		{"LOCAL_NAMING_DESC" , "로컬 이름 지정: 클라이언트의 tnsnames.ora 파일에서 네트 서비스 이름의 구성 및 관리를 허용합니다."},
		{"PROFILE_DESC" , "네트워크 프로파일: 클라이언트 또는 서버에서 Oracle Net Service 기능에 대한 환경설정 구성을 허용합니다."},
		{"FILE_LOC_DESC" , "파일 위치: Oracle 홈에 대한 구성 파일 위치의 지정을 허용합니다."},
		{"NET_ADMIN_END_DESC" , "구성 파일 위치를 선택한 다음 관리하려는 기능을 선택하고 '실행'을 누르십시오."},
		{"LISTENER" , "리스너"},
		{"LDAP" , "디렉토리 이름 지정"},
		{"LOCAL_NAMING" , "로컬 이름 지정"},
		{"PROFILE" , "네트워크 프로파일"},
		{"CONFIG_FILE_LOC" , "파일 위치"},
		{"ACTIONS" , "작업"},
		{"LOGIN" , "로그인"},
		{"CREATE" , "생성"},
		{"CREATE_LIKE" , "다음과 같이 생성"},
		{"ADD" , "추가"},
		{"EDIT" , "편집"},
		{"STOP" , "정지"},
		{"START" , "시작"},
		{"RESTART" , "재시작"},
		{"GO" , "실행"},
		{"FINISH" , "완료"},
		{"SAVE_TO_REMOTE_HOST" , "원격 호스트에 변경 사항 저장"},
		{"SAVE_TO_FILE" , "파일에 결과 저장"},
		{"SAVE" , "저장"},
		{"OK" , "확인"},
		{"CANCEL" , "취소"},
		{"APPLY" , "적용"},
		{"DELETE" , "삭제"},
		{"ADMINISTER" , "관리"},
		{"NO" , "아니오"},
		{"YES" , "예"},
		{"REMOVE" , "제거"},
		{"SEARCH" , "검색"},
		{"CLEAR" , "지우기"},
		{"CLEAR" , "지우기"},
		{"CHANGE_CONFIG_LOCATION" , "위치 변경"},
		{"CHANGE_CONFIG_LOC_TITLE" , "파일 위치"},
		{"NAME_FIELD" , "이름"},
		{"PROTOCOL_FIELD" , "프로토콜"},
		{"NAME_ALREADY_EXISTS" , "\"{0}\" 이름은 존재합니다. 다른 이름을 선택하십시오."},
		{"NAME_INVALID_CHARS" , "\"{0}\" 이름에 부적합한 문자가 있습니다. 다른 이름을 선택하십시오."},
		{"CONFIRMATION" , "확인"},
		{"SURE_DELETE" , "{0} {1}을(를) 삭제하겠습니까?"},
		{"APPLY_ERROR" , "변경 사항을 적용하는 중 오류 발생"},
		{"CREATE_ERROR" , "생성 오류"},
		{"SAVE_MSG" , "메시지 저장"},
		{"ADD_ANOTHER_ROW" , "다른 행 추가"},
		{"NET_LOGIN_TITLE" , "네트 서비스 관리: 호스트 로그인"},
		{"NET_LOGIN_DESC" , "사용자 이름 및 비밀번호를 지정하여 호스트 컴퓨터에 로그인하십시오."},
		{"NET_LOGIN_USERNAME" , "사용자 이름"},
		{"NO_NAME" , "이 필드는 비워 둘 수 없습니다."},
		{"NET_LOGIN_PSWD" , "비밀번호"},
		{"NO_NET_LOGIN_USERNAME" , "사용자 이름을 지정해야 함"},
		{"NO_NET_LOGIN_PSWD" , "비밀번호를 지정해야 합니다."},
		{"CANNOT_EXEC" , "\"{0}\"을(를) 실행할 수 없습니다. 원인: \"{1}\"."},
		{"DELETE_ERROR" , "삭제 오류"},
		{"ERROR_TITLE" , "오류 메시지"},
		{"INFO_TITLE" , "정보"},
		{"NO_ORACLE_HOME" , "Oracle 홈 \"{0}\"이(가) 존재하지 않습니다!"},
		{"NO_TNS_ADMIN" , "구성 위치 \"{0}\"이(가) 존재하지 않습니다!"},
		{"REMOTE_OP_ERROR" , "원격 작업 오류 발생. 원인: \"{0}\""},
		{"ERR_TARGET_DOES_NOT_EXIST" , "저장소에서 {0} 대상을 찾는 중 오류가 발생했습니다. 대상이 존재하지 않거나 대상에 대한 액세스 권한이 없을 수 있습니다."},
		{"ERR_GET_DATA_FROM_REPOS" , "저장소에서 {0} 대상에 대한 데이터를 가져오는 중 오류가 발생했습니다. 예외 사항: {1}"},
		{"NOT_SUPP_CONFIG" , "Oracle 홈 {1} 및 구성 위치 {2}에 대해 {0} 관리가 불가능합니다. 존재하지 않는 구성 파일이 필요할 수도 있습니다."},
		{"NO_SEARCH_RES" , "(검색 결과가 없습니다.)"},
		{"NO_SEARCH_CONDUCTED" , "(수행된 검색 없음)"},
		{"NO_ITEMS_FOUND" , "(항목을 찾을 수 없습니다.)"},
		{"NO_OHS_FOUND" , "(Oracle 홈을 찾을 수 없습니다. 이 호스트가 임의의 Oracle 홈을 가지는지 확인하십시오.)"},
		{"NET_SESSION_TIMEOUT_TITLE" , "세션 정보를 사용할 수 없음"},
		{"NET_SESSION_TIMEOUT" , "Enterprise Manager를 계속할 수 없습니다. 주요 원인은 브라우저 세션 시간이 초과되었거나 EM에서 사용자가 호출한 책갈피를 처리할 수 없기 때문입니다.\n\n[확인]을 눌러 EM 홈 페이지로 이동하십시오."},
		{"SEARCH_CRITERIA" , "검색 조건"},
		{"SIMPLE_SEARCH" , "단순 검색"},
		{"ADVANCED_SEARCH" , "고급 검색"},
		{"SEARCH_RESULTS" , "결과"},
		{"CTRL_CHANGE_EVENT_HINT" , "선택 사항을 변경할 때 아래 컨트롤을 갱신하려면 \"실행\"을 누르십시오."},
		{"OID_USER" , "사용자 DN"},
		{"RELATED_LINK" , "관련 링크"},
		{"ACTION_NAME" , "작업"},
		{"OLD_STATUS" , "이전 상태"},
		{"OPERATION" , "작업"},
		{"VIEW_DETAILS_HDR" , "작업 세부 정보"},
		{"ACTION_UPDATE" , "{0} {1}. {2} {3}"},
		{"SEE_DETAILS_MSG" , "세부 정보를 보려면 \"{0}\"을(를) 누르십시오."},
		{"ACTION_SUCC" , "성공적으로 수행됨"},
		{"ACTION_FAIL" , "실패함"},
		{"ACTION_ACTIVITY_HEADER" , "작업 정보"},
		{"NO_RESULT_TO_SAVE" , "[검색]을 눌러 결과 테이블을 채운 다음 {0}을(를) 누르십시오."},
		{"HOST_CONTEXT" , "호스트"},
		{"ACTION_RESULT_TITLE" , "{0} 결과"},
		{"ACTION_RESULT_SUCC_MSG" , "{0}이(가) 성공적으로 완료되었습니다."},
		{"ACTION_RESULT_FAIL_MSG" , "{0}을(를) 실패했습니다. {1}"},
		{"CANNOT_CANCEL_TIP" , "이 작업은 취소할 수 없으므로 브라우저 창이 닫혀도 계속됩니다."},
		{"PROCESSING_HDR" , "처리 중: {0}"},
		{"MAY_TAKE_SOME_TIME" , "약간의 시간이 소요될 수 있습니다."},
		{"PROGRESSING_MSG" , "{0}이(가) 진행 중입니다."},
		{"LOG_OUTPUT_HDR" , "로그"},
		{"LAST_UNKNOWN_LABEL" , "관련 링크"},
		{"LSNRORA_NOT_FOUND" , "\"{0}\"에서 \"{1}\" 리스너에 대한 listener.ora 파일을 찾을 수 없음"},
		{"ENV_VAR_LIST" , "이 테이블은 환경 변수 목록을 보여줍니다."},
		{"OTHER_SERVICES_LIST" , "이 테이블은 기타 서비스 목록을 보여줍니다."},
		{"SERVICED_DATABASES_LIST" , "이 테이블은 제공된 데이터베이스 목록을 보여줍니다."},
		{"ORACLE_HOME_LIST" , "이 테이블은 Oracle 홈 목록을 보여줍니다."},
		{"NET_SERVICES_LIST" , "이 테이블은 네트 서비스 목록을 보여줍니다."},
		{"SERVICES_LIST" , "이 테이블은 서비스 목록을 보여줍니다."},
		{"CONNECT_DATAS_LIST" , "이 테이블은 데이터 접속 목록을 보여줍니다."},
		{"ALERTS_LIST" , "이 테이블은 경보 목록을 보여줍니다."},
		{"RELATED_ALERTS_LIST" , "이 테이블은 관련 경보 목록을 보여줍니다."},
		{"OUTPUT" , "마지막 작업의 출력이 수행되었습니다."},
		{"NO_DIRECTORY" , "\"{0}\" 디렉토리가 존재하지 않습니다."},
		{"NO_CHANGE_MADE" , "현재 속성 시트에 대한 변경 사항이 없습니다."},
		{"SUB_EDIT_TIP" , "여기서 변경한 사항은 \"{1}\" 페이지에서 \"{0}\"을(를) 눌러야 적용됩니다."},
		{"ADDRESS" , "주소"},
		{"SUB_EDIT_CHANGED" , "{0}이(가) 변경되었습니다."},
		{"SUB_EDIT_ADDED" , "{0}이(가) 추가되었습니다."},
		{"INVALID_INPUT_SPECIAL_CHARS_FOUND" , "'#','&','.','@', '(',')','+' 또는 '=' 같은 특수 문자는 허용되지 않습니다."},
		{"SUB_EDIT_INFORMATION" , "{0} 이 변경 사항은 이 페이지에서 \"{1}\"을(를) 눌러야 적용됩니다."},
		{"VIEW_CONF_DETAILS" , "구성 세부 정보 보기"}	
    };
    
    /**
     * Returns the shared static array itself, with no copy. The superclass reads it when it builds
     * the lookup on first use, and from then on answers from that lookup instead of from this
     * array.
     */
    @Override
    public Object[][] getContents() { return contents; }
}
