/*
 * Supplies Korean display text for list-of-values search-and-select dialogs as a
 * ListResourceBundle: window titles, column headers, button labels, search instructions and hints,
 * and a few error messages. ResourceBundle.getBundle picks this class by its _ko suffix when the
 * requested locale is Korean, and creates it through the public no-argument constructor. On the
 * first key lookup the bundle calls getContents and builds a key-to-value map from the returned
 * rows. Every later getString or getObject call on that instance is answered from that map,
 * without touching the array again.
 */
package oracle.sysman.db.rsc;

import java.util.ListResourceBundle;

/**
 * Korean LOV resource strings.
 *
 */
public class LovMsg_ko extends ListResourceBundle
implements LovMsgID
{
    /**
     * Must stay public and take no arguments, because ResourceBundle.getBundle creates bundle
     * classes reflectively through exactly this kind of constructor. A constructor with parameters
     * or narrower access would stop getBundle from creating this Korean bundle, so callers asking
     * for Korean text would not get these entries.
     */
    public LovMsg_ko ()
    {
        // Only delegates to ListResourceBundle and loads no data itself. The lookup map is built
        // lazily from getContents on the first key request, so creating an instance does not read
        // the table, and nothing here needs to run in a particular order before lookups.
        super();
    }

    /**
     * Returns the table that ListResourceBundle turns into its lookup map. Each row must be a
     * two-element array holding a non-null String key first and a non-null value second. A null in
     * either slot makes the map build throw NullPointerException on the first lookup rather than
     * at class load. A key that is not in the table is searched for in the parent bundle, and
     * getString throws MissingResourceException when no bundle in the chain has it.
     */
    public Object[][] getContents ()
    {
        // Hands back the static array itself rather than a copy, so every instance of this class
        // shares one table. Row order has no effect on results, because lookups go through the map
        // by exact, case-sensitive key. For example, asking for "button_go" misses even though
        // "BUTTON_GO" is present.
        return contents;
    }

    /**
     * Each row is {key, Korean text}. The keys are the identifiers callers pass to getString, so
     * renaming a key here without changing its callers makes that lookup miss and fall through to
     * the parent chain. Every value is a String, which getString casts to String; a value of
     * another type would throw ClassCastException there. Some values contain escaped double
     * quotes, and the last one ends with a newline; both reach the caller unchanged. If a key
     * appeared twice, the later row would replace the earlier one in the map. The comment lines
     * only group rows for readers and do not affect lookups. The comma after the final row is
     * legal in a Java array initializer.
     */
    static final Object[][] contents =
    {

        // LOV titles
        {"TITLE_GENERIC", "검색 및 선택"},
        {"TITLE_DIMENSION_OBJECT", "검색 및 선택: 차원 객체"},
        {"TITLE_DIMENSION_OWNER", "검색 및 선택: 차원 소유자"},
        {"TITLE_FACT_SCHEMA", "검색 및 선택: 사실 값 스키마"},
        {"TITLE_FACT_TABLE", "검색 및 선택: 사실 값 테이블"},
        {"TITLE_SCHEMA", "검색 및 선택: 스키마"},
        {"TITLE_SCHEMA_TABLE", "검색 및 선택: 스키마 및 테이블"},
        {"TITLE_USER_OPEN", "검색 및 선택: 사용자"},
        {"TITLE_RESTORE_POINT", "검색 및 선택: 복원 지점"},
        {"TITLE_TAG", "검색 및 선택: 태그"},
        {"TITLE_PROGRAM_UNIT", "검색 및 선택: 프로그램 단위"},
        {"TITLE_LEVELS", "검색 및 선택: 레벨"},
        {"TITLE_BACKUP_JOB", "검색 및 선택: 백업 작업"},
        {"TITLE_TABLESPACE", "검색 및 선택: 테이블스페이스"},
        {"TITLE_SCHEMA_TRANSFORMATION", "검색 및 선택: 변환"},
        {"TITLE_SCHEMA_DBLINK", "검색 및 선택: 데이터베이스 링크"},
        {"TITLE_SCHEMA_DB_OBJECT", "검색 및 선택: 객체"},
        {"TITLE_VPD_FUNCTION", "검색 및 선택: 함수"},
        {"OBJECT_TYPE", "객체 유형"},
        {"TITLE_SCHEMA_QTABLE", "검색 및 선택: 대기열 테이블"},
        {"TITLE_QUEUE", "검색 및 선택: 대기열"},

        {"TITLE_PROXY_USER", "검색 및 선택: 프록시 사용자"},
        {"TITLE_DIRECTORY", "검색 및 선택: 디렉토리"},
        {"TITLE_TABLE", "검색 및 선택: 테이블"},
        {"TITLE_CONTEXT", "검색 및 선택: 컨텍스트"},
        {"TITLE_VIEW", "검색 및 선택: 뷰"},
        {"TITLE_SEQUENCE", "검색 및 선택: 시퀀스"},
        {"TITLE_PROCEDURE", "검색 및 선택: 프로시저"},
        {"TITLE_FUNCTION", "검색 및 선택: 함수"},
        {"TITLE_PACKAGE", "검색 및 선택: 패키지"},
        {"TITLE_MVIEW", "검색 및 선택: 구체화된 뷰"},
        {"TITLE_LIBRARY", "검색 및 선택: 라이브러리"},
        {"TITLE_OBJECTTYPE", "검색 및 선택: 객체 유형"},
        {"TITLE_SYNONYM", "검색 및 선택: 동의어"},
        {"TITLE_TABLE_SYNONYM", "검색 및 선택: 테이블에 대한 동의어"},
        {"TITLE_VIEW_SYNONYM", "검색 및 선택: 뷰에 대한 동의어"},
        {"TITLE_SEQUENCE_SYNONYM", "검색 및 선택: 시퀀스에 대한 동의어"},
        {"TITLE_PROCEDURE_SYNONYM", "검색 및 선택: 프로시저에 대한 동의어"},
        {"TITLE_FUNCTION_SYNONYM", "검색 및 선택: 함수에 대한 동의어"},
        {"TITLE_PACKAGE_SYNONYM", "검색 및 선택: 패키지에 대한 동의어"},
        {"TITLE_MVIEW_SYNONYM", "검색 및 선택: 구체화된 뷰에 대한 동의어"},
        {"TITLE_ARRAYTYPE_SYNONYM", "검색 및 선택: 배열 유형에 대한 동의어"},
        {"TITLE_OBJECTTYPE_SYNONYM", "검색 및 선택: 객체 유형에 대한 동의어"},
        {"TITLE_TABLETYPE_SYNONYM", "검색 및 선택: 테이블 유형에 대한 동의어"},
        {"TITLE_CLUSTER","검색 및 선택: 클러스터"},
        {"TITLE_ALL_PROCEDURES", "검색 및 선택: 프로시저"},
        {"TITLE_VOLUME_DEVICE", "검색 및 선택: 볼륨 장치"},
        {"TITLE_DISK_GROUP", "검색 및 선택: 디스크 그룹"},
        {"TITLE_STRM_TYPE", "검색 및 선택: 유형"},
        {"TITLE_RULESET", "검색 및 선택: 규칙 집합"},

        // LOV column titles
        {"LONG_NAME", "긴 이름"},
        {"SHORT_NAME", "짧은 이름"},
        {"DIMENSION_OBJECT", "차원 객체"},
        {"DIMENSION_OWNER", "차원 소유자"},
        {"EXTENT_MANAGEMENT", "확장 영역 관리"},
        {"FACT_SCHEMA", "사실 값 스키마"},
        {"FACT_TABLE", "사실 값 테이블"},
        {"FACT_TYPE", "사실 값 유형"},
        {"SCHEMA", "스키마"},
        {"COLUMN_NAME","열 이름"},
        {"USER", "사용자"},
        {"RESTORE_POINT_NAME", "복원 지점 이름"},
        {"CREATION_TIME", "생성 시간"},
        {"GUARANTEED", "보장됨"},
        {"STORAGE_SIZE", "저장 영역 크기"},
        {"CREATION_SCN", "생성 SCN"},
        {"TAG", "태그"},
        {"BACKUP_JOB_NAME", "백업 작업 이름"},
        {"START_TIME", "시작 시간"},
        {"SESSION_KEY", "세션 키"},
        {"SEGMENT_MANAGEMENT", "세그먼트 관리"},
        {"STATUS", "상태"},
        {"OWNER", "소유자"},
        {"TABLE", "테이블"},
        {"TABLE_NAME", "테이블 이름"},
        {"TABLESPACE", "테이블스페이스"},
        {"TABLESPACE_NAME", "테이블스페이스 이름"},
        {"TYPE", "유형"},
        {"TRANSFORMATION", "변환"},
        {"DBLINK", "데이터베이스 링크"},
        {"QTABLE","대기열 테이블"},
        {"OBJECT","객체"},
        {"QUEUE","대기열"},
        {"PROXY","프록시"},
        {"CLIENT","클라이언트"},
        {"NAME","이름"},
        {"NAMESPACE","네임스페이스"},
        {"PACKAGE","패키지"},
        {"FUNCTION","함수"},
        {"PATH","경로"},
        {"OBJECT_SCHEMA", "객체 스키마"},
        {"REF_OBJECT_NAME", "참조 객체 이름"},
        {"REF_OBJECT_TYPE", "참조 객체 유형"},
        {"VOLUME_DEVICE", "볼륨 장치"},
        {"VOLUME", "볼륨"},
        {"DISK_GROUP", "디스크 그룹"},
        {"SIZE_GB", "크기(GB)"},
        {"STRIPE_WIDTH_KB", "분할 너비(KB)"},
        {"STRIPE_COLUMNS", "분할 열"},
        {"USABLE_FREE_GB", "사용 가능한 여유 공간(GB)"},
        {"USED_GB", "사용됨(GB)"},
        {"USED_PERCENTAGE", "사용됨(%)"},
        {"MEMBER_DISKS", "멤버 디스크"},

        // Buttons
        {"BUTTON_GO", "실행"},
        {"BUTTON_CANCEL", "취소"},
        {"BUTTON_SELECT", "선택"},

        // LOV messages
        {"MSG_NO_ITEMS_FOUND", "항목을 찾을 수 없습니다."},
        {"MSG_TEXT_SEARCH_ITEM", "목록을 필터링하거나 목록에서 특정 항목을 검색하려면 텍스트 필드에 텍스트를 입력하고 [실행]을 누르십시오. 모든 항목을 보려면 검색 상자를 지우고 [실행]을 누르십시오."},
        {"MSG_TEXT_SEARCH_TIP", "기본적으로 검색은 사용자가 입력한 문자열로 시작되는 모든 대문자 일치 항목을 반환합니다. 정확하게 일치하는 검색을 실행하거나 대소문자를 구분하여 검색을 실행하려면 검색 문자열을 큰 따옴표로 묶으십시오. 큰 따옴표로 묶은 문자열에서 와일드 카드 문자 기호(%, *)를 사용할 수 있습니다."},
        {"INST_VOLUME_DEVICE", "목록 범위를 좁히거나 특정 볼륨 장치를 검색하려면 [볼륨 장치] 필드, [볼륨] 필드, [디스크 그룹] 필드 또는 모든 필드에 검색 문자열을 입력한 다음 [실행]을 누르십시오. 모든 볼륨 장치를 보려면 검색 필드를 지운 다음 [실행]을 누르십시오."},
        {"HINT_VOLUME_DEVICE", "검색 문자열이 대문자로 변환된 다음, 대소문자를 구분하는 \"다음으로 시작\" 검색이 수행되고 모든 검색 문자열과 일치하는 모든 볼륨 장치가 반환됩니다. 정확한 일치 항목 또는 대소문자 구분 일치 항목을 반환하려면 검색 문자열을 큰 따옴표로 묶으십시오. 큰 따옴표로 묶은 문자열에서 와일드 카드 문자 기호(%, *)를 사용할 수 있습니다."},
        {"TIP_VOLUME_DEVICE", "사용 안함으로 설정된 볼륨 장치 및 사용법 속성이 설정된 볼륨 장치는 선택할 수 없습니다."},
        {"INST_DISKGROUP", "목록 범위를 좁히거나 특정 디스크 그룹을 검색하려면 [디스크 그룹] 필드에 검색 문자열을 입력한 다음 [실행]을 누르십시오. 모든 디스크 그룹을 보려면 [디스크 그룹] 필드를 지운 다음 [실행]을 누르십시오."},
        {"HINT_DISKGROUP", "검색 문자열이 대문자로 변환된 다음, 대소문자를 구분하는 검색이 수행되고 검색 문자열로 시작하는 모든 일치 항목이 반환됩니다. 정확한 일치 항목 또는 대소문자 구분 일치 항목을 반환하려면 검색 문자열을 큰 따옴표로 묶으십시오. 큰 따옴표로 묶은 문자열에서 와일드 카드 문자 기호(%, *)를 사용할 수 있습니다."},
        {"TIP_MOUNTED_DISKGROUP", "마운트된 상태의 디스크 그룹만 선택할 수 있습니다."},

        {"LIST_LINKS", "데이터베이스 링크"},
        {"TITLE_LIST_LINKS", "검색 및 선택: 데이터베이스 링크"},
        {"REFRESH_GROUPS", "새로 고침 그룹"},
        {"TITLE_REFRESH_GROUPS", "검색 및 선택: 새로 고침 그룹"},

        // Misc
        {"SEARCH_FOR", "검색 대상"},
        {"SEARCH_FOR_FACT_SCHEMA", "사실 값 스키마 검색"},
        {"SEARCH_FOR_FACT_TABLE", "사실 값 테이블 검색"},
        {"SEARCH_FOR_SCHEMA", "스키마 검색"},
        {"SEARCH_FOR_TABLESPACE", "테이블스페이스 검색"},
        {"SEARCH", "검색"},
        {"SELECT", "선택"},
        {"RESULT", "결과"},

        {"SEARCH_SELECT_DISKGROUP", "검색 및 선택: 디스크 그룹"},
        {"SEARCH_DISKGROUP", "디스크 그룹 검색"},
        {"DISK_GROUP_NAME", "디스크 그룹"},
        {"STATE", "상태"},
        {"REDUNDANCY", "중복"},
        {"SIZE_MB", "크기(MB)"},
        {"PHYSICAL_FREE", "사용 가능한 물리적 메모리(MB)"},
        {"LOGICAL_FREE", "사용 가능한 논리적 메모리(MB)"},

        {"SEARCH_DG_SELECT_HOST_HOME", "검색 및 선택: Observer 호스트 및 Oracle 홈"},
        {"SEARCH_DG_HOST_HOME", "Observer 호스트 및 Oracle 홈 검색"},
        {"DG_HOST", "호스트"},
        {"DG_HOME", "Oracle 홈"},
        {"DG_ORACLE_VERSION", "Oracle 서버 버전"},
        {"DG_OS", "운영 체제"},
        {"DG_OS_VERSION", "운영 체제 버전"},

        {"SEARCH_SELECT_DIRECTORY_OBJECT", "검색 및 선택: 디렉토리 객체"},
        {"SEARCH_DIRECTORY_OBJECT", "디렉토리 객체 검색"},
        {"DIRECTORY_NAME", "디렉토리 이름"},
        {"DIRECTORY_PATH", "디렉토리 경로"},

        {"SEARCH_SELECT_WORKSPACE", "검색 및 선택: 작업 영역"},
        {"SEARCH_WORKSPACE", "작업 영역 검색"},
        {"WORKSPACE_NAME", "작업 영역 이름"},
        {"WORKSPACE_DESCRIPTION", "작업 영역 설명"},

        {"SEARCH_SELECT_WORKSPACE_SAVEPOINT", "검색 및 선택: 저장점"},
        {"SEARCH_SAVEPOINT", "저장점 검색"},
        {"SAVEPOINT_IMPLICIT", "암시적"},
        {"SAVEPOINT_NAME", "저장점 이름"},

        {"SEARCH_SELECT_WORKSPACE_TABLES", "검색 및 선택: 버전이 사용으로 설정된 테이블"},
        {"SEARCH_WORKSPACE_TABLES", "버전이 사용으로 설정된 테이블 검색"},

        {"STRM_TYPE", "유형"},
        {"STRM_OWNER", "소유자"},
        {"RULESET_OWNER","규칙 집합 소유자"},
        {"RULESET_NAME","규칙 집합 이름"},

        // error message for invalid LOV data
        {"ERROR_LOV_DESC", "LOV 수집이 부적합합니다."},

        // XML database resource
        {"XDBRES","XML 데이터베이스 리소스"},
        {"XDBRES_OWNER","스키마 이름"},
        {"XDBRES_TYPE","유형"},
        {"XDBRES_FILE","XML 데이터베이스 리소스 파일"},
        {"XDBRES_FOLDER","XML 데이터베이스 리소스 폴더"},
        {"XDBRES_SCHEMAURL","XML 스키마 URL"},
        {"STORAGE_TYPE","저장 영역 유형"},
        {"TABLE_STORAGE_TYPE","테이블 저장 영역 유형"},
        {"XDBACL_PRINCIPAL_NAME" , "주체 이름"},
        {"XDBACL_PRINCIPAL_TYPE" , "주체 유형"},

        //XML LOV titles
        {"TITLE_XDBRES","검색 및 선택: XML 데이터베이스 리소스"},
        {"TITLE_XMLCOLUMNS","검색 및 선택: XML 열 이름"},
        {"TITLE_XDBRES_FILE","검색 및 선택: XML 데이터베이스 리소스 파일"},
        {"TITLE_XDBRES_FOLDER","검색 및 선택: XML 데이터베이스 리소스 폴더"},
        {"TITLE_XDBRES_XMLSCH","검색 및 선택: XML 스키마"},
        {"TITLE_XDBACL_PRINCIPAL" , "검색 및 선택: 주체"},
        {"XDBRES_DISPNAME","표시 이름"},

        {"OWNER_NAME", "소유자 이름"},
        {"OBJECT_NAME", "객체 이름"},
        {"PROCEDURE_NAME", "프로시저"},

        //program, chain, event schedule, SQL tuning set
        {"TITLE_PROGRAM_OPEN", "검색 및 선택: 프로그램"},
        {"PROGRAM", "프로그램"},
        {"TITLE_CHAIN_OPEN", "검색 및 선택: 체인"},
        {"CHAIN", "체인"},
        {"TITLE_EVSCHD_OPEN", "검색 및 선택: 이벤트 일정"},
        {"EVENT_SCHEDULE", "이벤트 일정"},
        {"TITLE_USERS","검색 및 선택: 사용자"},
        {"TITLE_STS","검색 및 선택: SQL 튜닝 집합"},
        {"TITLE_SQL","검색 및 선택: SQL ID"},
        {"DESCRIPTION","설명"},

        // User-defined Workload
        {"TITLE_USER_WORKLOAD", "검색 및 선택: 사용자 정의 작업 로드"},
        // Service
        {"TITLE_SERVICE", "검색 및 선택: 서비스"},
        {"SERVICE", "서비스"},
        {"TITLE_ACL_USER", "검색 및 선택: 사용자"},
        {"ACL_USER", "사용자"},
        {"TITLE_GROUP", "검색 및 선택: 그룹"},
        {"GROUP", "그룹"},
        {"TITLE_OUTLINES", "검색 및 선택: 저장된 아웃라인"},
        {"OUTLINES", "저장된 아웃라인"},
        {"TITLE_SNAPSHOTS", "검색 및 선택: 스냅샷"},
        {"SNAPSHOTS", "스냅샷"},
        {"TITLE_INSTANCES","검색 및 선택: 인스턴스"},
        {"INSTANCES","인스턴스"},
        {"TITLE_BASELINES","검색 및 선택: AWR 기준 요소"},
        {"BASELINES","AWR 기준 요소"},
        {"SQL_ID","SQL ID" },
        {"SQL_TEXT","SQL 텍스트"},
        {"DBID","데이터베이스 ID"},
        //ERROR message
        {"NO_XML_COLUMNS","XMLType 열은 XMLType 테이블에 필요하지 않습니다."},
        //Managed database
        {"DATABASE","데이터베이스"},
        {"TITLE_MANAGED_DATABASE", "검색 및 선택: 데이터베이스"},
        {"TITLE_INIT_PARAMS", "검색 및 선택: 초기화 매개변수"},
        {"CURRENT_VALUE", "현재 값"},

        // Host
        {"TITLE_HOST", "검색 및 선택: 호스트"},
        {"COL_HOST", "호스트"},
        {"HOST", "호스트"},
        {"COL_ORACLE_HOME", "Oracle 홈"},
        {"COL_ORACLE_SERVER_VER", "Oracle 서버 버전"},
        {"COL_OS", "운영 체제"},
        {"COL_OS_VERSION", "운영 체제 버전"},

        // Destination Oracle home
        {"HOST_LOV_TITLE", "선택: 대상 Oracle 홈"},
        {"HOST_LOV_HEADER", "대상 Oracle 홈"},
        {"SELECT_DESTINATION_INSTRUCTION", "대상 Oracle 홈을 선택하십시오. 발견된 Oracle 홈 중 소스 데이터베이스의 버전 및 운영 체제와 호환되는 Oracle 홈만 아래에 표시됩니다."},
        {"SQL_COUNT", "SQL 수"},

        // Recovery Manager Oracle home
        {"RC_HOST_TITLE", "선택: 복구 관리자 Oracle 홈"},
        {"RC_HOST_HEADER", "복구 관리자 Oracle 홈"},
        {"RC_SELECT_DESTINATION_INSTRUCTION", "Oracle 홈을 선택하십시오.  복구 카탈로그 스키마 버전과 같거나 이상인 Oracle 홈만 아래에 표시됩니다.\n"},
    };

}
