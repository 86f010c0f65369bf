/*
 * Supplies Korean text for a wizard that moves a database's files into Automatic Storage
 * Management (ASM), keyed by fixed string identifiers. The texts cover page titles and headers,
 * button labels, field prompts, hints, validation errors, warnings and notification e-mail text.
 * The class is a ListResourceBundle, so callers reach it through ResourceBundle.getBundle with a
 * Korean locale and read values with getString. The only code path runs from the bundle's first
 * lookup into getContents, which hands back the shared table declared below. Lookup order follows
 * the keys, not the order of rows.
 */
package oracle.sysman.db.rsc.convert;

import java.util.ListResourceBundle;

/**
 * Korean locale variant of the message bundle. Because the class extends ListResourceBundle,
 * getContents is the only method it has to supply. Key lookup, caching and the
 * MissingResourceException for an unknown key all come from the base class. For example,
 * getString("OK_BUTTON_TEXT") returns "확인", and getString("HOST_PROMPT") returns "호스트".
 */
public class ConvertMsg_ko extends ListResourceBundle {
    /**
     * ListResourceBundle calls this method when the bundle is first asked for a key. It copies
     * each key/value pair into its own lookup map and answers later requests from that map, so
     * this method is not called again for each request.
     */
    @Override
    public Object[][] getContents() {
        // Returns the field itself rather than a copy, so every call yields the same array object.
        // The rows are read only when the base class builds its map on the first lookup. Any
        // change to the rows after that point has no effect on lookups.
        return contents;
    }

    public final Object[][] contents = {
            {   "SOURCE_OPTIONS",
            "이전 옵션" },

            {   "DESTINATION_OPTIONS",
            "저장 영역 옵션" },

            {   "SCHEDULE",
            "일정" },

            {   "REVIEW",
            "검토" },

            {   "CANCEL_BUTTON_TEXT",
                "취소"},

            {   "CONTINUE_BUTTON",
                "계속"},

            {   "SELECT_BUTTON_TEXT",
                "선택"},

            {   "GO_BUTTON_TEXT",
                "실행"},

            {   "CUSTOMIZE_BUTTON_TEXT",
                "사용자 정의"},

            {   "MULTIPLEX_BUTTON_TEXT",
                "다중화"},

            {   "OK_BUTTON_TEXT",
                "확인"},

            {   "SUBMIT_BUTTON_TEXT",
                "작업 제출"},

            {   "VIEW_STATUS_BUTTON_TEXT",
                "상태 보기"},

            {  "RETURN_BUTTON_TEXT",
               "돌아가기"},

            {   "EMAIL_NOTIFY",
                "전자 메일을 통해 일시 중지 알림" },

            {   "TO_EMAIL_IDS",
                "받는 사람 주소" },

            {   "FROM_EMAIL_IDS",
                "보낸 사람 주소" },

            {   "EMAIL_IDS_HINT",
                "콤마로 구분된 전자 메일 주소 목록을 선택적으로 지정하십시오." },

            {   "EMAIL_SUBJECT_WITH_SUSPEND",
                "작업에 의해 데이터베이스 종료 및 재시작:" },

            {   "EMAIL_SUBJECT_WITHOUT_SUSPEND",
                "작업에 의해 데이터베이스 상태 알림: " },

            {   "EMAIL_MESSAGE_WITH_SUSPEND",
                "데이터베이스가 현재 일시 중지되었음을 알리는 것입니다." },

            {   "EMAIL_MESSAGE_WITHOUT_SUSPEND",
                "데이터베이스가 일시 중지되지 않고 성공적으로 실행되고 있음을 알리는 것입니다." },

            {   "EMAIL_ID_ERR_TITLE",
                "부적합한 전자 메일 주소" },

            {   "EMAIL_ID_ERR_MESSAGE",
                "입력한 전자 메일 주소가 적합한지 확인하십시오." },

            {   "FROM_EMAIL_IDS_ERR",
                "입력한 '보낸 사람' 전자 메일 주소가 적합한지 확인하십시오." },

            {   "TO_EMAIL_IDS_ERR",
                "입력한 전자 메일 주소가 적합한지 확인하십시오. " },

            {   "REVIEW_TO_EMAIL_IDS",
                "전자 메일 통지 - 받는 사람 주소" },

            {   "EMAIL_SUBJECT",
                "ASM으로 데이터베이스 이전 작업이 일시 중지됨: {0}" },

            {   "EMAIL_MESSAGE",
                "{1} 호스트의 {0} 데이터베이스에서 선택한 테이블스페이스가 Automatic Storage Management로 이동되었습니다. 이전 프로세스를 완료하려면 데이터베이스를 종료하고 재시작하여 새 저장 영역으로 전환해야 합니다. 현재 {2} 작업이 일시 중지되었습니다. 이전 프로세스를 계속하려면 다음 링크를 사용하여 Enterprise Manager에 로그인한 다음 작업 상태 페이지에서 [재개] 단추를 누르십시오." },

            {   "DATABASE",
                "데이터베이스" },

            {   "ASM_INSTANCE_NAME_PROMPT",
                "ASM 인스턴스" },

            {   "HOST_PROMPT",
                "호스트" },

            {   "SEARCH",
                "검색" },

            {   "RESULTS",
                "결과" },

            {   "USERNAME_PROMPT",
                "사용자 이름" },

            {   "PASSWORD_PROMPT",
                "비밀번호" },

            {   "DESCRIPTION_PROMPT",
                "설명"},

            {   "NAME_PROMPT",
                "이름"},

            {   "GLOBAL_DB_NAME_PROMPT",
                "고유 데이터베이스 이름"},

            {   "DB_VERSION_PROMPT",
                "데이터베이스 버전"},

            {  "OS_TYPE_PROMPT",
               "운영 체제"},

            {  "ORACLE_HOME_PROMPT",
               "Oracle 홈"},

            {   "SID_PROMPT",
                "인스턴스 이름"},

            {   "MB",
                "MB" },


            {   "BACKUP_FILES",
                "백업 파일" },

            {   "YES",
                "예" },


            {   "NO",
                "아니오" },

            {   "LOGGED_IN_AS",
                "다음으로 로그인됨" },

            {   "NONE",
                "없음" },

            {   "ALL",
                "모두" },

            {   "ENABLED",
                "사용으로 설정됨" },

            {   "DISABLED",
                "사용 안함으로 설정됨" },

            {   "ON",
                "설정" },

            {   "OFF",
                "해제" },

            {   "HOT",
                "온라인" },

            {   "COLD",
                "오프라인" },


            {   "ERR_TITLE_TEXT",
                "오류" },

            {   "ERR_MAIN_TEXT",
                "다음 오류를 검사하고 수정한 다음 작업을 재시도하십시오." },

            {   "WARNING_TITLE_TEXT",
                "Oracle Enterprise Manager({0}) - ASM으로 데이터베이스 이전: 경고" },

            {   "WARNING_HEADER_TEXT",
                "ASM으로 데이터베이스 이전: 경고" },

            {   "WARNING_MAIN_TEXT",
                "다음 경고를 확인한 다음 작업을 계속하십시오." },

            {   "INFO_TITLE_TEXT",
                "정보" },

            {   "INFO_MAIN_TEXT",
                "다음 정보를 확인한 다음 작업을 계속하십시오." },

            {   "INSUFFICIENT_SPACE_ERR",
                "디스크 공간이 부족합니다." },

            {   "HOST_USERNAME_ERR",
                "호스트 사용자 이름을 지정해야 합니다." },

            {   "HOST_PASSWORD_ERR",
                "호스트 비밀번호를 지정해야 합니다." },


            {   "SQL_EXCEPTION_ERR",
                "SQL 예외 사항" },

            {   "REMOTE_OP_ERROR",
                "원격 작업 오류" },

            {   "INVALID_REP",
                "부적합한 저장소 접속입니다." },


            {   "INVALID_TGT",
                "부적합한 대상 이름입니다." },

            {   "INTERNAL_ERR",
                "내부 오류" },

            {   "GENERAL_ERROR",
                "오류" },

            {   "GENERAL_WARNING",
                "경고" },

            {   "EXCEPTION",
                "예외 사항" },

            {   "WANT_TO_CONTINUE",
                "계속하겠습니까?" },


            {   "NO_WRITE_PERMISSION",
                "지정한 사용자는 지정한 위치에서 쓰기 권한을 가지고 있지 않습니다." },


            {   "NO_READ_PERMISSION",
                "지정한 사용자는 지정한 위치에서 읽기 권한을 가지고 있지 않습니다." },


            {   "DIR_PATH_INVALID",
                "대상 플랫폼에 대해 지정한 디렉토리 경로가 부적합합니다." },


            {   "RESERVED_STRING_USED",
                "':::' 및 '###' 문자열은 이 응용 프로그램에 의해 예약되었으므로 사용할 수 없습니다." },

            {   "RESERVED_STRING_USED_BY_SOURCE",
                "':::' 및 '###' 문자열은 이 응용 프로그램에 의해 예약되었으므로 사용할 수 없습니다. 변경하려면 '사용자 정의'를 누르십시오." },

            {   "LOCATION_NOT_EXIST",
                "지정한 위치가 존재하지 않습니다." },


            {   "DATABASE_NOT_OPEN",
                "대상 데이터베이스가 열려 있지 않습니다. [ASM으로 데이터베이스 이전]을 실행하려면 데이터베이스가 열려 있어야 합니다." },

            {   "DATABASE_NOT_OPEN_STANDBY",
                "대상 데이터베이스가 마운트된 상태의 물리적인 대기 데이터베이스입니다. ASM 이전을 수행하려면 데이터베이스가 OPEN 읽기 전용 모드 상태여야 합니다." },


            {   "TARGET_IS_REPOSITORY",
                "대상 데이터베이스는 Enterprise Manager에 대한 저장소를 관리하고 있습니다. [ASM으로 데이터베이스 이전]을 실행하려면 이전 작업의 일부로 데이터베이스를 종료한 다음 재시작해야 하는데, 이 경우 웹 서버가 종료됩니다." },

            {   "TARGET_IS_REPOSITORY",
                "대상 데이터베이스는 Enterprise Manager에 대한 저장소를 관리하고 있습니다. [ASM으로 데이터베이스 이전]을 실행하려면 이전 작업의 일부로 데이터베이스를 종료한 다음 재시작해야 하는데, 이 경우 웹 서버가 종료됩니다." },

            {   "AGENT_VERSION",
                "선택한 대상을 관리하는 에이전트가 Oracle Management Server와 호환되지 않습니다." },

            {   "DB_ROLE_STANDBY",
                "대상 데이터베이스가 대기 데이터베이스입니다. 대기 데이터베이스를 ASM으로 이전하는 것은 허용되지 않습니다." },

            {   "NO_ITEMS_FOUND",
                "(항목을 찾을 수 없음)" },

            {   "STARTING_PAGE_TITLE",
                "Oracle Enterprise Manager({0}) - ASM으로 데이터베이스 이전: ASM 인스턴스" },

            {   "STARTING_PAGE_HEADER",
                "ASM으로 데이터베이스 이전: ASM 인스턴스" },

            {   "CREATE_ASM_INSTRUCTION",
                "선택한 데이터베이스를 ASM(Automatic Storage Management)으로 이전하려면 ASM 인스턴스를 생성해야 합니다. ASM 인스턴스는 디스크 그룹을 구성하는 데 필요합니다. '계속' 단추를 누르면 ASM 인스턴스가 생성되고 데이터베이스 Oracle 홈에서 시작됩니다." },

            {   "ASM_TARGET_EXIST",
                "" },

            {   "ASM_TARGET_NOT_EXIST",
                "ASM 인스턴스는 {0} 호스트에 존재하고 Enterprise Manager 대상으로 관리되어야 합니다. ASM 인스턴스가 존재할 경우 접속 정보를 제공하고 ''계속'' 단추를 눌러 Enterprise Manager 대상으로 추가하십시오. 그렇지 않은 경우 아래 링크를 눌러 이 호스트의 ASM 인스턴스를 생성한 후 Enterprise Manager 대상으로 추가하십시오." },


            {   "CONNECT_ASM_HEADER",
                "ASM 인스턴스 접속" },


            {   "CREATE_ASM_HEADER",
                "ASM 인스턴스 생성" },


            {   "SYS_USERNAME_PROMPT",
                "SYS 사용자 이름" },

            {   "SYS_PASSWORD_PROMPT",
                "SYS 비밀번호" },

            {   "CONFIRM_SYS_PASSWORD_PROMPT",
                "SYS 비밀번호 확인" },


            {  "DISK_STRING",
               "디스크 문자열" },


            {  "ADD_ASM_HEADER",
               "ASM 인스턴스를 Enterprise Manager 대상으로 추가" },


            {  "ASM_TARGET_NAME",
               "대상 이름" },


            {  "ROLE",
               "롤" },


            {  "PORT",
               "포트" },


            {  "SID",
               "SID" },

            {  "ADD_ASM_TARGET_CONFIRMATION",
                "지정된 ASM 인스턴스({0})는 Enterprise Manager 대상 {1}(으)로 추가되었습니다." },



            {   "OVERVIEW_TITLE",
                "개요" },


            {   "OVERVIEW_P1",
                "ASM(Automatic Storage Management)은 Oracle 데이터베이스의 통합된 볼륨 관리자 및 파일 시스템입니다. ASM을 통해 파일 및 디스크 드라이브를 손쉽게 관리할 수 있습니다."},

            {   "OVERVIEW_P1_1",
                "Enterprise Manager는 RMAN(복구 관리자)을 사용하여 ASM 디스크 그룹으로 데이터베이스를 이전하는 절차를 자동화합니다. 데이터베이스를 종료하고 재시작해야 이전 절차가 완료됩니다." },


            {   "OVERVIEW_P1_2",
                "ASM 이전 중 작동 중지 시간을 최소화하는 옵션:" },


            {   "OVERVIEW_P1_3",
                "ARCHIVELOG 데이터베이스의 경우 데이터베이스 파일을 온라인으로 복사하여 작동 중지 시간에 ASM 저장 영역으로 전환하는 옵션을 선택하면 작동 중지 시간을 최소화할 수 있습니다. 저장 영역을 전환하기 전에 이전 작업이 일시 중지되도록 구성할 수 있으며 사용자는 계획된 작동 중지 시간에 작업을 재개할 수 있습니다." },


            {   "OVERVIEW_P1_4",
                "작동 중지 시간을 최적화(최소화)하려면 Data Guard 대기를 통해 데이터베이스를 이전하고 계획된 작동 중지 창에서 전환을 수행할 수 있습니다." },


            {   "OVERVIEW_P1_5",
                "데이터베이스에 대한 전체 백업을 항상 권장합니다." },


            {   "OVERVIEW_P1_6",
                "자세한 내용은 다음 링크를 참조하십시오." },


            {   "OVERVIEW_P2",
                "데이터베이스 작동 중지 시간에 영향을 미칠 수 있는 선택 사항에 대한 자세한 내용은 도움말 항목 {0}을(를) 참조하십시오." },


            {   "OVERVIEW_P3",
                "데이터베이스 파일, 복구 관련 파일 및 영구 초기화 매개변수 파일(spfile)을 이전하도록 선택할 수 있습니다. [ASM으로 데이터베이스 이전 작업]에서는 RMAN을 사용하여 데이터베이스를 ASM으로 변환합니다."},


            {   "OVERVIEW_P2_0",
                "ASM으로 데이터베이스 이전 소개"},

            {   "OVERVIEW_P2_1",
                "이 툴을 사용하기 전에 대상 데이터베이스가 있는 호스트에서 ASM 인스턴스가 구성되어 실행 중이어야 합니다."},

            {   "OVERVIEW_SOURCE",
                "[ASM으로 데이터베이스 이전]에서는 RMAN을 사용하여 데이터베이스 저장 영역을 ASM으로 변환합니다. ASM 인스턴스 및 구성된 디스크 그룹은 이전 프로세스를 수행하는 데 필요합니다. 다음 파일을 이전할 수 있습니다." },


            {   "OVERVIEW_SOURCE1",
                "-- 데이터베이스 파일" },


            {   "OVERVIEW_SOURCE2",
                "-- 플래시 복구 영역의 파일" },

            {   "OVERVIEW_SOURCE3",
                "-- 영구 초기화 매개변수 파일(spfile)" },


            {   "OVERVIEW_OPERATION",
                "[ASM으로 데이터베이스 이전] 툴은 다음 작업을 수행합니다." },


            {   "OVERVIEW_OPERATION1",
                "-- 초기화 매개변수 수정" },


            {   "OVERVIEW_OPERATION2",
                "-- 기존 제어 파일 복원" },


            {   "OVERVIEW_OPERATION3",
                "-- 데이터베이스 파일을 복사본으로 백업한 후 이 복사본을 사용하도록 전환" },


            {   "OVERVIEW_OPERATION4",
                "-- 온라인 로그 파일 및 플래시 복구 영역의 기타 파일 이전" },


            {   "OVERVIEW_OPERATION5",
                "-- 새 데이터베이스를 동일한 DBNAME, DBID 및 SID로 열기" },


            {   "SEARCH_SELECT_DISKGROUP",
                "검색 및 선택: 디스크 그룹" },


            {   "SEARCH_INSTRUCTION",
                "항목을 찾으려면 텍스트 필드에 단어를 입력한 다음 \"실행\" 단추를 선택하십시오. 모든 항목 목록을 보려면 검색 상자를 지우고 \"실행\" 단추를 누르십시오." },


            {   "SEARCH_DISKGROUP",
                "디스크 그룹 검색" },


            {   "DISK_GROUP_NAME",
                "디스크 그룹" },


            {   "STATE",
                "상태" },


            {   "REDUNDANCY",
                "중복" },


            {   "SIZE_MB",
                "크기(MB)" },


            {   "PHYSICAL_FREE",
                "사용 가능한 물리적 메모리(MB)" },


            {   "LOGICAL_FREE",
                "사용 가능한 논리적 메모리(MB)" },


            {   "NO_DISK_GROUP_SPECIFIED",
                "지정한 디스크 그룹이 없습니다. 텍스트 필드에 디스크 그룹을 지정하십시오." },


            {   "DISK_GROUP_NOT_FOUND",
                "Oracle Enterprise Manager가 관리하는 디스크 그룹에서 지정한 디스크 그룹을 찾을 수 없습니다. Oracle Enterprise Manager가 관리하는 디스크 그룹을 지정하십시오." },


            {   "VERIFY_ERROR",
                "예상치 않은 오류가 발생했습니다. 저장소 접속을 확인하십시오." },


            {   "ASM_TARGET_NAME_ERR",
                "ASM 인스턴스를 추가하려면 대상 이름을 지정해야 합니다." },


            {   "ASM_ORACLE_HOME_ERR",
                "ASM 인스턴스의 Oracle 홈을 지정해야 합니다." },


            {   "ASM_PORT_ERR",
                "ASM 인스턴스에 접속하려면 포트를 지정해야 합니다." },


            {   "ASM_SID_ERR",
                "ASM 인스턴스의 SID를 지정해야 합니다." },


            {   "ASM_CONN_ERR",
                "지정한 ASM 인스턴스에 접속할 수 없습니다." },


            {   "ADD_ASM_TARGET_ERR",
                "지정한 ASM 인스턴스를 Enterprise Manager 대상으로 추가할 수 없습니다." },


            {  "ASM_CONN_ERR_RAC",
               "클러스터 데이터베이스를 이전하는 데 필요한 실행 중인 데이터베이스 인스턴스를 관리하는 일부 ASM 인스턴스에 접속할 수 없습니다." },


            {  "HOST_ASM_NUMBER_NOT_MATCH",
               "실행 중인 데이터베이스 인스턴스의 수가 사용 가능한 ASM 인스턴스의 수보다 많습니다." },


            {  "HOST_ASM_NAME_NOT_MATCH",
               "실행 중인 일부 데이터베이스 인스턴스가 동일한 호스트에서 실행 중인 ASM 인스턴스에 의해 관리되고 있지 않습니다." },


            {  "DG_BROKER_START_ON",
               "초기화 매개변수 DG_BROKER_START가 TRUE로 설정되어 있어 [ASM으로 데이터베이스 이전]이 제대로 작동하지 않을 수 있습니다. 이 매개변수를 FALSE로 설정한 다음 계속하십시오." },


            {  "ASM_PORT_OUT_OF_RANGE",
               "지정한 포트 번호가 값 범위에 포함되지 않습니다. 적합한 포트 값은 0에서 65535 사이입니다." },


            {  "LARGE_POOL_SIZE_TOO_SMALL",
               "초기화 매개변수 LARGE_POOL_SIZE가 {0}MB보다 작아 이전 중 RMAN에 오류가 발생할 수 있습니다. 이 매개변수를 {1}MB 이상으로 설정하십시오." },

            {   "SOURCE_OPTIONS_TITLE",
                "Oracle Enterprise Manager({0}) - ASM으로 데이터베이스 이전: 이전 옵션" },


            {   "SOURCE_OPTIONS_HEADER",
                "ASM으로 데이터베이스 이전: 이전 옵션" },


            {   "SOURCE_OPTIONS_1_INSTRUCTION",
                "ASM(Automatic Storage Management)으로 이전할 파일을 지정하십시오." },


            {   "SOURCE_OPTIONS_HEADER_1",
                "이전할 파일" },


            {   "DATABASE_FILES",
                "데이터베이스 파일" },


            {   "RECOVERY_AREA_FILES",
                "복구 관련 파일" },


            {   "RECOVERY_AREA_FILES_HINT_0",
                "아카이브된 로그 파일과 디스크에 있는 데이터베이스 백업이 포함됩니다." },


            {   "RECOVERY_AREA_FILES_HINT",
                "필요한 최소 디스크 공간은 {0}MB입니다. 모든 복구 관련 파일이 플래시 복구 영역으로 이전됩니다. 소스 파일은 이전 후에 삭제됩니다." },


            {   "RECOVERY_AREA_FILES_HINT_NO_ARCH",
                "필요한 최소 디스크 공간은 {0}MB입니다. 아카이브된 로그 파일을 제외한 모든 복구 관련 파일이 플래시 복구 영역으로 이전됩니다. 소스 파일은 이전 시 삭제됩니다." },


            {   "SPFILE",
                "영구 초기화 매개변수 파일(spfile)" },


            {   "ARCHIVE_LOGS_TO_BE_MIGRATED",
                "삭제할 아카이브된 로그 파일" },


            {   "DATABASE_FILES_HINT_ARCHIVELOG",
                "데이터 파일, 제어 파일, 리두 로그 파일 및 서버 매개변수 파일이 포함됩니다. 이전을 수행하기 위해 데이터베이스를 종료하고 재시작합니다." },


            {   "DATABASE_FILES_HINT_NOARCHIVELOG",
                "데이터 파일, 제어 파일, 리두 로그 파일 및 서버 매개변수 파일이 포함됩니다. 이전을 수행하기 위해 데이터베이스를 종료하고 재시작합니다. 데이터베이스가 NOARCHIVELOG 모드이므로 이전 작업 시간 동안 작동이 중지됩니다. 이전은 오프라인으로 수행됩니다. 작동 중지 시간을 단축하려면 데이터베이스를 ARCHIVELOG 모드로 전환한 다음 이 응용 프로그램을 적용하십시오." },


            {   "DATABASE_FILES_HINT_ARCHIVELOG_DG",
                "데이터 파일, 제어 파일, 리두 로그 파일, 서버 매개변수 파일과 Data Guard Broker 구성 파일이 포함됩니다. 이전을 수행하기 위해 데이터베이스를 종료하고 재시작합니다." },


            {   "DATABASE_FILES_HINT_NOARCHIVELOG_DG",
                "데이터 파일, 제어 파일, 리두 로그 파일, 서버 매개변수 파일 및 Data Guard Broker 구성 파일이 포함됩니다. 이전을 수행하기 위해 데이터베이스를 종료하고 재시작합니다. 데이터베이스가 NOARCHIVELOG 모드이므로 이전 작업 시간 동안 작동이 중지됩니다. 이전은 오프라인으로 수행됩니다. 작동 중지 시간을 단축하려면 데이터베이스를 ARCHIVELOG 모드로 전환한 다음 이 응용 프로그램을 적용하십시오." },


            {   "COLD_MIGRATION",
                "오프라인 - 데이터베이스가 이전 작업 전체 시간 동안 오프라인으로 설정됩니다." },


            {   "COLD_MIGRATION_HINT",
                "이전 작업 중 데이터베이스의 작동이 중지됩니다. 작동 중지 시간 동안 전체 데이터베이스 복사가 수행됩니다." },


            {   "HOT_MIGRATION",
                "최소 작동 중지 시간 - 데이터베이스 파일을 디스크 그룹에 온라인으로 복사합니다. ASM 저장 영역으로 전환할 때만 데이터베이스가 오프라인으로 설정됩니다." },


            {   "HOT_MIGRATION_HINT",
                "데이터베이스 작동 중지 시간을 최소화합니다. ASM 저장 영역으로 데이터베이스를 복사하는 작업은 이전 작업에서 시간 비중이 가장 큽니다. 이전 작업의 마지막 단계인 ASM 저장 영역으로 전환할 때만 데이터베이스가 작동 중지됩니다." },


            {   "SUSPEND_SWITCH_DATABASE",
                "데이터베이스를 오프라인으로 설정하기 전에 확인을 위해 작업 일시 중지 및 대기" },


            {   "SUSPEND_SWITCH_DATABASE_HINT",
                "이 옵션을 사용하여 작동 중지 기간을 계획하십시오. 작업 상태 페이지에서 이전을 재개할 수 있습니다. 이전을 재개하면 Enterprise Manager에서 데이터베이스를 오프라인으로 설정하여 이전을 완료하고 데이터베이스를 다시 엽니다." },


            {   "WORKING_DIR_LOCATION",
                "작업 디렉토리 위치" },


            {   "WORKING_DIR_LOCATION_HINT",
                "{0} 하위 디렉토리가 이 위치에 생성되며, {1}MB의 디스크 공간이 필요합니다." },


            {   "INIT_ORA_PATH",
                "초기화 매개변수 파일 " },


            {   "INIT_ORA_PATH_HINT",
                "이 파일은 대상 데이터베이스에서 사용하고 있으며 이전 프로세스 동안 수정됩니다." },


            {   "PARALLELISM",
                "병렬화" },


            {   "PARALLELIZE_FILE_COPY",
                "파일 복사 작업 병렬화" },


            {   "DEGREE_OF_PARALLELISM",
                "병렬도" },


            {   "PARALLELIZE_FILE_COPY_HINT",
                "Oracle 파일 복사를 위해 여러 RMAN 채널을 할당할 수 있도록 병렬화를 지정하십시오. 이렇게 하면 시스템 리소스에 따라 파일을 보다 빠르게 복사할 수 있습니다." },


            {   "SOURCE_OPTIONS_HEADER_2",
                "소스 데이터베이스 처리" },


            {   "DELETE_SOURCE_DATABASE",
                "이전 후 소스 데이터베이스의 해당 파일 삭제" },


            {   "SOURCE_HOST_CREDENTIAL_HEADER",
                "호스트 인증서" },


            {   "SOURCE_HOST_CREDENTIAL_INSTRUCTION",
                "데이터베이스의 Oracle 서버 설치를 소유하는 사용자의 인증서를 입력하십시오." },

            {   "SYSDBA_MEMBER_ERR",
                "지정된 사용자가 DBA 구성원이 아닙니다. SYSDBA 롤로 데이터베이스에 접속하지 않았으므로 DBA 멤버십이 필요합니다." },

            {   "SOURCE_HOST_CREDENTIAL_ERR",
                "지정한 사용자는 소스 데이터베이스의 Oracle 서버 설치를 소유해야 합니다." },


            {   "INIT_ORA_LOCATION_ERR",
                "지정한 초기화 매개변수 파일이 존재하지 않습니다." },


            {   "INIT_ORA_PERMISSION_ERR",
                "지정한 사용자는 지정한 초기화 매개변수 파일에 대한 쓰기 권한을 가지고 있지 않습니다." },


            {   "ASM_PASSWORD_ERR",
                "ASM 인스턴스 비밀번호를 지정해야 합니다." },


            {   "INIT_FILE_ERR",
                "SPFILE이 사용되고 있지 않으므로 초기화 매개변수 파일을 지정해야 합니다." },


            {   "NO_MIGRATION_OPTION_ERR",
                "이전을 위해 선택한 파일 유형이 없습니다. 적어도 하나의 파일 유형을 지정하십시오." },


            {   "ASM_CONNECTION_ERR",
                "관리되는 ASM 인스턴스에 접속할 수 없습니다." },


            {   "WORK_LOCATION_NOT_EXIST",
                "지정한 경로 {0}이(가) 부적합합니다." },


            {   "WORK_LOCATION_PERMISSION_ERR",
                "지정한 사용자는 {0}에서 쓰기 권한을 가지고 있지 않습니다." },


            {   "WORK_LOCATION_UNIQUE_SUBDIR",
                "고유한 하위 디렉토리 {0}을(를) 찾는 중 오류가 발생했습니다." },


            {   "INIT_FILE_NOT_EXIST",
                "지정한 초기화 매개변수 파일 {0}이(가) 존재하지 않습니다." },


            {   "INIT_FILE_PERMISSION_ERR",
                "지정한 사용자는 초기화 매개변수 파일 {0}을(를) 보유하는 위치에서 쓰기 권한을 가지고 있지 않습니다." },


            {   "WORK_LOCATION_SPACE_NOT_ENOUGH",
                "{1} 위치 아래에는 실패할 경우 작업 복구를 위해 모든 온라인 로그를 보유할 수 있는 {0}MB의 사용 가능한 임시 공간이 필요합니다." },


            {   "WORK_LOCATION_NOT_SPECIFIED",
                "실패할 경우 복구를 위한 작업 디렉토리 위치를 지정해야 합니다." },


            {   "ASM_CONNECTION_EXCEPTION_ADD_TARGET",
                "지정된 ASM 대상에 접속할 수 없음: {0}." },


            {   "ASM_CONNECTION_EXCEPTION_EXISTING_TARGET",
                "관리되는 ASM 대상에 접속할 수 없음: {0}." },


            {   "INVALID_PARALLELIZATION_DEGREE",
                "적합한 병렬도를 지정하십시오." },


            {   "LOGICAL_STANDBY_WARNING",
                "임시 테이블스페이스 파일은 ASM 이전의 일부로 삭제되고 생성됩니다. 이를 통해 SQL 적용이 논리적 대기 데이터베이스에서 정지하도록 만드는 DDL을 생성합니다. 이를 방지하기 위해서 모든 논리적 대기 데이터베이스를 구성하여 ASM 이전 프로세스가 진행되는 동안 ALTER TABLESPACE 문을 건너뛰십시오. 이미 구성했으면 '예'를 눌러 모든 논리적 대기 데이터베이스의 테이블 항목을 건너뛰십시오." },


            {   "FSFO_ERROR",
                "이 데이터베이스는 Fast-Start Failover가 사용으로 설정된 Data Guard 구성의 멤버입니다. ASM 이전을 수행하려면 Fast-Start Failover가 사용 안함으로 설정되어야 합니다." },


            {   "WORKING_DIR_LOCATION_NOT_EXIST_WARN",
                "지정한 작업 디렉토리 위치 {0}이(가) 존재하지 않으므로 자동으로 생성됩니다. 계속하겠습니까?" },


            {   "WORK_LOCATION_SUB_DIR_INVALID",
                "작업 디렉토리 아래에 기본 하위 디렉토리가 존재합니다. 고유한 하위 디렉토리 {0}이(가) 생성됩니다." },



            {   "DESTINATION_OPTIONS_TITLE",
                "Oracle Enterprise Manager({0}) - ASM으로 데이터베이스 이전: 저장 영역 옵션" },


            {   "DESTINATION_OPTIONS_HEADER",
                "ASM으로 데이터베이스 이전: 저장 영역 옵션" },


            {   "DESTINATION_OPTIONS_INSTRUCTION_1",
                "데이터베이스 및 복구 파일에 대해 사용할 디스크 그룹을 지정하십시오." },

            {   "DESTINATION_OPTIONS_INSTRUCTION_2",
                "데이터베이스 파일 및/또는 복구 관련 파일에 대해 사용할 디스크 그룹을 지정하십시오." },

            {   "DESTINATION_OPTIONS_INSTRUCTION_2_TIP",
                "새 디스크 그룹을 생성하거나 기존 디스크 그룹에 디스크를 추가해야 하는 경우 [디스크 그룹 관리]를 누르십시오." },

            {   "MANAGE_DISK_GROUPS",
                "디스크 그룹 관리" },


            {   "ADVANCED",
                "고급" },

            {   "DATABASE_FILE_LOCATIONS_HEADER",
                "데이터베이스 영역" },


            {   "CONVERT_LOCATION_INSTRUCTION",
                "데이터 파일, 임시 파일, 리두 로그 파일 및 제어 파일이 생성될 위치를 지정하십시오." },

            {   "DATABASE_AREA_INSTRUCTION_TIP",
                "'다중화'를 눌러 리두 로그 파일 및 제어 파일이 다중 위치에 생성되도록 구성하십시오. 다중화 위치를 지정하지 않으면 해당 파일은 데이터베이스 및 플래시 복구 영역에 모두 생성됩니다." },



            {   "RECOVERY_AREA_INSTRUCTION_TIP",
                "다중화 위치를 지정하지 않으면 리두 로그와 제어 파일은 데이터베이스와 플래시 복구 영역 모두에 생성됩니다." },



            {   "MULTIPLEX_HINT",
                "다중화 위치를 지정하지 않으면 해당 파일이 데이터베이스와 플래시 복구 영역 모두에 생성됩니다." },


            {   "LOCATION_INSTRUCTION",
                "데이터 파일, 임시 파일, 리두 로그 파일 및 제어 파일이 생성될 위치를 지정하십시오." },


            {   "LOCATION_INSTRUCTION_COLD",
                "데이터베이스가 NOARCHIVELOG 모드이므로 작동 중지 중 전체 데이터베이스 백업이 수행됩니다. 데이터베이스가 ARCHIVELOG 모드인 경우 증분 백업 및 데이터베이스 복구만 수행되어 작동 중지 시간이 단축됩니다. 작동 중지 시간을 단축하려는 경우 데이터베이스를 ARCHIVELOG 모드로 전환한 다음 계속하십시오." },


            {   "LOCATION_INSTRUCTION_HOT",
                "데이터베이스가 ARCHIVELOG 모드이므로 작동 중지 중 증분 백업 및 데이터베이스 복구가 수행됩니다. 작동 중지 시간을 더 정확하게 계획하려면 'ASM으로 데이터베이스 전환 전 작업 일시 정지' 옵션을 선택하여 데이터베이스의 종료를 일시 정지하십시오." },

            {   "TOTAL_SPACE_PROMPT",
                "필요한 총 디스크 공간" },


            {   "DATABASE_FILE_LOC",
                "데이터베이스 영역" },


            {   "SPFILE_LOCATION",
                "SPFILE 위치" },


            {   "MIGRATE_SPFILE",
                "서버 매개변수 파일 이전" },


            {   "CREATE_SPFILE",
                "데이터베이스 영역에서 SPFILE 생성" },


            {   "CONVERT_SPFILE_HINT",
                "이전된 데이터베이스는 이 SPFILE을 사용합니다." },


            {   "DELETE_DATABASE_FILES",
                "이전 후 소스 데이터베이스 파일 삭제" },


            {   "DELETE_DATABASE_FILES_HINT",
                "소스 데이터베이스 파일이 이전 프로세스의 일부로 삭제되고, 원본 데이터베이스를 복구할 수 없습니다." },


            {   "TABLESPACE_STORAGE",
                "테이블스페이스 저장 영역 위치" },


            {   "REDOLOG_CONTROLFILE_LOCATION",
                "리두 로그 및 제어 파일 위치"},

            {   "DEFAULT",
                "기본값" },

            {   "CUSTOMIZED",
                "사용자 정의됨" },

            {   "MULTIPLEXED",
                "다중화됨" },

            {   "APPLIED",
                "데이터 파일 위치 사용자 정의가 성공적으로 적용되었습니다." },

            {   "REVERTED",
                "데이터 파일 위치 사용자 정의가 복원되었습니다." },

            {   "CANCELLED",
                "데이터 파일 위치 사용자 정의가 취소되었습니다." },

            {   "MULTIPLEX_APPLIED",
                "리두 로그 파일 및 제어 파일 다중화 설정이 성공적으로 적용되었습니다." },


            {   "MULTIPLEX_CANCELLED",
                "리두 로그 파일 및 제어 파일 다중화 설정이 취소되었습니다." },


            {   "RECOVERY_AREA_FILE_LOCATIONS_HEADER",
                "플래시 복구 영역" },

            {   "LOCATION_INSTRUCTION2",
                "복구 관련 파일(아카이브된 리두 로그 파일, 백업 파일 등)이 생성될 위치를 지정하십시오." },

            {   "RECOVERY_AREA_FILE_LOC",
                "플래시 복구 영역"},

            {   "CREATE_RECOVERY_AREA_AND_MIGRATE_FILES",
                "플래시 복구 영역 설정 및 복구 관련 파일 이전" },


            {   "CREATE_RECOVERY_AREA_ONLY",
                "복구 관련 파일 이전 없이 플래시 복구 영역 설정" },


            {   "CREATE_RECOVERY_AREA_ONLY_HINT",
                "필요한 최소 디스크 공간은 {0}MB입니다." },


            {   "CREATE_RECOVERY_AREA_SIZE",
                "플래시 복구 영역에 생성된 파일의 총 사용 공간에 대한 제한입니다. 기본값은 소스 데이터베이스 설정과 동일합니다." },


            {   "CREATE_RECOVERY_AREA_SIZE_1",
                "플래시 복구 영역에 생성된 파일의 총 사용 공간에 대한 제한입니다. 기본값은 데이터베이스 크기의 두 배입니다." },


            {   "DF_DISKGROUP_ERR",
                "이전된 데이터베이스 파일을 포함할 디스크 그룹을 지정해야 합니다." },


            {   "RF_DISKGROUP_ERR",
                "플래시 복구 영역을 생성하고 이전된 파일을 포함할 디스크 그룹을 지정해야 합니다." },


            {   "DISKGROUP_NOT_ENOUGH_SPACE_ERR",
                "지정한 디스크 그룹에 파일을 포함할 수 있는 사용 가능한 논리적 공간이 부족합니다." },


            {   "DISKGROUP_INVALID_NAME",
                "지정한 디스크 그룹 이름이 부적합합니다." },


            {   "NO_CONFIGURED_DISKGROUP",
                "구성한 디스크 그룹을 찾을 수 없습니다." },


            {   "DISKGROUP_NAME_INVALID",
                "부적합한 디스크 그룹 이름: {0}." },


            {   "DISKGROUP_SIZE_TOO_SMALL",
                "디스크 그룹 {0}에는 {1}MB의 사용 가능한 논리적 공간이 필요하지만 {2}MB의 사용 가능한 논리적 공간이 있습니다. 이 디스크 그룹에 저장되도록 지정된 항목은 {3}입니다." },


            {   "CONVERT_SPFILE_ERROR",
                "지정한 데이터베이스 영역에서 SPFILE에 대해 고유한 이름을 찾을 수 없습니다." },

            {   "CONVERT_DG_BROKER_FILE_ERROR",
                "지정한 데이터베이스 영역에서 Data Guard Broker 파일에 대해 고유한 이름을 찾을 수 없습니다." },

            {   "DISKGROUP_DISMOUNTED_ERROR",
                "지정한 디스크 그룹이 마운트되지 않았습니다." },


            {   "RECOVERY_AREA_SIZE_ERR",
                "복구 영역 크기는 특정 범위 내의 양의 정수여야 합니다. 허용 가능한 값은 Oracle 문서를 참조하십시오." },


            {   "WANT_TO_CONTINUE_OR_NOT",
                "계속하려면 '예'를 누르고, 변경하려면 '아니오'를 누른 다음 '사용자 정의'를 누르십시오." },


            {   "RECOVERY_AREA_SIZE_WARN",
                "디스크 그룹 {0}에 대해 지정된 플래시 복구 영역 크기가 데이터베이스 크기보다 두 배 작습니다. "},

            {   "RECOVERY_AREA_SIZE_WARN_1",
                "디스크 그룹 {0}에서 사용 가능한 공간이 데이터베이스 크기보다 두 배 작습니다. "},

            {   "RECOVERY_AREA_SIZE_WARN_2",
                "디스크 그룹 {0}에서 사용 가능한 공간이 지정한 플래시 복구 영역 크기보다 작습니다."},

            {   "RECOVERY_AREA_SIZE_WARN_3",
                "디스크 그룹 {0}에 대해 지정된 플래시 복구 영역 크기가 데이터베이스 크기보다 두 배 작습니다. "},

            {   "RECOVERY_AREA_SIZE_WARN_ALL",
                "{0}{1}{2}계속하겠습니까?" },


            {   "MULTIPLEX_REDOLOGS_CONTROLFILES_TITLE",
                "Oracle Enterprise Manager({0}) - 저장 영역 옵션: 리두 로그 파일 및 제어 파일 다중화"},


            {   "MULTIPLEX_REDOLOGS_CONTROLFILES_HEADER",
                "저장 영역 옵션: 리두 로그 파일 및 제어 파일 다중화" },


            {   "MULTIPLEX_REDOLOGS_CONTROLFILES_INSTRUCTION",
                "Oracle은 결함 허용 범위를 넓히기 위해 리두 로그 파일 및 제어 파일을 여러 디스크에 분산시켜 여러 위치에 작성할 것을 권장합니다. 여기에서 하나 이상의 위치를 지정할 경우 리두 로그 파일 및 제어 파일이 이러한 위치로 다중화됩니다. 위치를 지정하지 않을 경우 이러한 파일은 데이터베이스 영역 및 플래시 복구 영역으로 다중화됩니다." },


            {   "MULTIPLEX_HEADER",
                "리두 로그 파일 및 제어 파일 다중화" },

            {  "LOCATION_1",
               "위치 1" },

            {  "LOCATION_2",
               "위치 2" },

            {  "LOCATION_3",
               "위치 3" },

            {  "LOCATION_4",
               "위치 4" },

            {  "LOCATION_5",
               "위치 5" },

            {   "VIEW_REDOLOGS_CONTROLFILES_TITLE",
                "Oracle Enterprise Manager({0}) - 저장 영역 옵션 - 리두 로그 파일 및 제어 파일 다중화: 리두 로그 파일 및 제어 파일 보기"},


            {   "VIEW_REDOLOGS_CONTROLFILES_HEADER",
                "리두 로그 파일 및 제어 파일 다중화: 리두 로그 파일 및 제어 파일 보기" },


            {   "VIEW_REDOLOGS_CONTROLFILES_INSTRUCTION",
                "대상 데이터베이스는 다음 리두 로그 파일 및 제어 파일을 포함합니다." },


            {   "VIEW_REDOLOGS_CONTROLFILES",
                "리두 로그 파일 및 제어 파일 보기" },


            {   "VIEW_REDOLOGS_CONTROLFILES_INST_ON_MULTIPLEX",
                "리두 로그 파일과 제어 파일이 생성될 위치를 최대 다섯 개 지정하십시오. Oracle은 결함 허용 범위를 넓히려면 여러 디스크의 여러 위치에 분산시켜 생성할 것을 권장합니다." },


            {   "VIEW_REDOLOGS_CONTROLFILES_INST_ON_MULTIPLEX_TIP",
                "포함된 파일 수와 크기를 확인하려면 '리두 로그 파일 및 제어 파일 보기'를 누르십시오." },


            {   "CUSTOMIZE_DESTINATION_OPTIONS_TITLE",
                "Oracle Enterprise Manager({0}) - 저장 영역 옵션: 테이블스페이스 저장 영역 사용자 정의" },


            {   "CUSTOMIZE_DESTINATION_OPTION_HEADER",
                "저장 영역 옵션: 테이블스페이스 저장 영역 사용자 정의" },


            {   "CUSTOMIZE_INSTRUCTION",
                "모든 테이블스페이스에 대한 저장 영역을 무효화하거나 아래의 각 테이블스페이스에 대해 서로 다른 디스크 그룹을 선택하십시오." },


            {   "CUSTOMIZE_DATAFILE_HEADER",
                "테이블스페이스 저장 영역 사용자 정의" },


            {   "DATAFILES_HEADER",
                "테이블스페이스" },


            {   "POPULATE_PROMPT",
                "모든 테이블스페이스에 대해 저장 영역을 설정하십시오." },

            {   "CUSTOMIZE_DESTINATION_OPTIONS_TITLE_ASM",
                "Oracle Enterprise Manager({0}) - 저장 영역 옵션: 테이블스페이스 저장 영역 사용자 정의"},


            {   "CUSTOMIZE_DESTINATION_OPTION_HEADER_ASM",
                "저장 영역 옵션: 테이블스페이스 저장 영역 사용자 정의" },


            {   "CUSTOMIZE_INSTRUCTION_ASM",
                "모든 테이블스페이스에 대한 저장 영역을 무효화하거나 아래의 각 테이블스페이스에 대해 서로 다른 디스크 그룹을 선택하십시오." },

            {   "TABLESPACE_HEADER",
                "테이블스페이스" },


            {   "POPULATE_PROMPT_ASM",
                "모든 테이블스페이스에 대해 저장 영역을 설정하십시오." },


            {   "COL_NAME",
                "소스 이름" },

            {   "COL_TO_LOCATION",
                "대상 위치" },

            {   "COL_STATUS",
                "상태" },

            {   "COL_SIZE",
                "크기(MB)" },

            {   "COL_CONTENTS",
                "유형" },

            {   "CONTROLFILES_HEADER",
                "제어 파일" },

            {   "LOGFILES_HEADER",
                "로그 파일" },

            {   "COL_GROUP",
                "그룹" },

            {   "COL_MEMBER",
                "소스 멤버" },

            {   "TEMPFILES_HEADER",
                "임시 파일" },

            {   "DEST_FILE_ERR",
                "이름 뒤에 지정된 이유로 인해 다음 디스크 그룹을 지정할 수 없음:" },

            {   "DEST_FILE_INVALID",
                "파일 위치 또는 디렉토리 경로가 부적합합니다." },

            {   "DEST_DIR_PERMISSION",
                "지정한 사용자가 해당 파일 또는 디렉토리 생성에 필요한 쓰기 권한을 가지고 있지 않습니다." },

            {   "DEST_FILE_OVER_WRITE_SOURCE",
                "다음 파일은 소스 데이터베이스 파일을 겹쳐 씀: " },

            {   "DEST_FILE_SIZE_TOO_LARGE",
                "이러한 파일의 총 크기는 {0}KB로, 지정된 디스크 볼륨의 사용 가능한 공간인 {1}KB를 초과합니다. " },

            {   "DEST_FILE_DUPLICATE",
                "이러한 디스크 그룹 이름은 둘 이상의 다중화된 위치에서 사용됩니다." },

            {   "DEST_FILE_LOCATION_EMPTY",
                "디스크 그룹 이름은 비워 둘 수 없습니다." },

            {   "DEST_FILE_INVALID_CHAR",
                "해당 파일 위치 또는 디렉토리 경로에 부적합한 문자가 포함되어 있습니다." },

            {   "DEST_FILE_DISMOUNTED",
                "이러한 디스크 그룹은 마운트되지 않거나 부적합합니다." },

            {   "DEST_FILE_EXIST",
                "다음 파일은 존재하므로 겹쳐 쓰여짐: " },

            {   "DEST_FILE_WARN",
                "다음 파일에 대해 지정된 문제 검사: " },

            {   "DEST_FILE_EXIST_MORE",
                "이러한 파일은 존재하므로 겹쳐 쓰여집니다. " },

            {   "DEST_DIR_NEW",
                "이러한 파일에 대한 디렉토리가 존재하지 않으므로 자동으로 생성됩니다. " },

            {   "DIR_OBJ_PATH_NEW",
                "이러한 디렉토리 객체에 대한 디렉토리 경로가 존재하지 않으므로 자동으로 생성됩니다. " },



            {   "VIEW_RECOVERY_RELATED_FILES_TITLE",
                "Oracle Enterprise Manager({0}) - 저장 영역 옵션: 복구 관련 파일 보기"},

            {   "VIEW_RECOVERY_RELATED_FILES_HEADER",
                "저장 영역 옵션: 복구 관련 파일 보기" },

            {   "VIEW_RECOVERY_RELATED_FILES_INSTRUCTION",
                "대상 데이터베이스에서 다음 복구 관련 파일에 액세스할 수 있습니다. '플래시 복구 영역 설정 및 복구 관련 파일 이전' 옵션을 선택할 경우 이러한 파일은 ASM으로 이전됩니다." },


            {   "VIEW_RECOVERY_RELATED_FILES",
                "복구 관련 파일 보기" },

            {   "TYPE",
                "유형" },

            {   "TYPE_ARCHIVED_LOG",
                "아카이브된 로그" },

            {   "TYPE_BACKUP_PIECE",
                "백업 조각" },

            {   "TYPE_DATAFILE_COPY",
                "데이터 파일 복사" },

            {   "TYPE_CONTROLFILE_COPY",
                "제어 파일 복사" },

            {   "MIGRATE_DIFFERENT_ARCHIVE_LOGS_TITLE",
                "Oracle Enterprise Manager({0}) - 저장 영역 옵션: 아카이브된 여러 로그 파일 이전"},

            {   "MIGRATE_DIFFERENT_ARCHIVE_LOGS_HEADER",
                "저장 영역 옵션: 아카이브된 여러 로그 파일 이전" },

            {   "MIGRATE_DIFFERENT_ARCHIVE_LOGS_INSTRUCTION",
                "결함 허용 범위를 넓히려면 온라인 리두 로그 파일 및 제어 파일을 여러 디스크의 여러 위치에 분산시켜 작성하는 것이 좋습니다." },


            {   "ARCHIVE_LOGS_HEADER",
                "아카이브된 여러 로그 파일 이전" },


            {   "ARCHIVE_LOGS_NAME",
                "이름" },


            {   "ARCHIVE_LOGS_VALUE",
                "값" },


            {   "SCHEDULE_TITLE",
                "Oracle Enterprise Manager({0}) - ASM으로 데이터베이스 이전: 일정 잡기" },
            {   "SCHEDULE_HEADER",
                "ASM으로 데이터베이스 이전: 일정 잡기" },
            {   "SCHEDULE_INSTRUCTION",
                "이전 작업에 대한 이름과 설명을 지정하십시오. 작업 시작 날짜를 지정하십시오." },

            {   "JOB_HEADER",
                "작업 이름 및 설명" },
            {   "JOB_NAME_PROMPT",
                "작업 이름" },
            {   "DEFAULT_JOB_NAME_PREFIX",
                "ASM 이전" },
            {   "JOB_NAME_EMPTY",
                "작업 이름이 필요합니다." },
            {   "JOB_NAME_EXIST",
                "지정한 작업 이름이 저장소에 존재합니다." },

            {   "REVIEW_TITLE",
                "Oracle Enterprise Manager({0}) - ASM으로 데이터베이스 이전: 검토" },

            {   "REVIEW_HEADER",
                "ASM으로 데이터베이스 이전: 검토" },

            {   "OVERVIEW_NEW_BS",
                "{1} 호스트의 {0} 데이터베이스가 Oracle 홈 {2}의 Automatic Storage Management로 이전됩니다." },

            {   "DETAILS_HEADER",
                "이전할 테이블스페이스 및 파일" },

            {   "DATABASE_CONFIGURATION_HEADER",
                "데이터베이스 구성" },

            {   "MIGRATION_SPECIFICATION_HEADER",
                "이전 지정" },

            {   "JOB_NAME",
                "작업 이름" },

            {   "JOB_SCHEDULE",
                "일정이 잡힘" },

            {   "IMMEDIATELY",
                "즉시" },

            {   "REVIEW_SOURCE_HEADER",
                "소스 데이터베이스" },

            {   "DATABASE_USERNAME",
                "데이터베이스 사용자 이름" },

            {   "HOST_USERNAME",
                "호스트 사용자 이름" },

            {   "MIGRATE_RECOVERY_FILES",
                "복구 관련 파일 이전" },

            {   "RECOVERY_FILES",
                "복구 관련 파일" },

            {   "RECOVERY_AREA_SIZE",
                "플래시 복구 영역 크기(MB)" },

            {   "TEMP_LOG_LOCATION",
                "작업 디렉토리" },

            {   "UNIQUE_SPFILE_NAME",
                "생성할 SPFILE" },

            {   "BLOCK_CHANGE_TRACKING",
                "블록 변경 사항 추적" },

            {   "FLASHBACK_DATABASE",
                "플래시백 데이터베이스" },

            {   "ARCHIVING_MODE",
                "아카이브 모드" },

            {   "MIGRATION_TYPE",
                "이전 유형" },

            {   "MIGRATE_ARCHIVED_LOGS",
                "아카이브된 로그 파일을 플래시 복구 영역으로 이전" },

            {   "SUBMIT_CONFIRMATION_TITLE",
                "Oracle Enterprise Manager({0}) - ASM으로 데이터베이스 이전: 확인" },

            {   "SUBMIT_CONFIRMATION_HEADER",
                "ASM으로 데이터베이스 이전: 확인" },

            {   "SUBMIT_SUC_TITLETEXT",
                "제출 성공" },

            {   "SUBMIT_SUC_MESSAGE",
                "이전 요청이 성공적으로 제출되었습니다. 이전 작업의 상태를 보려면 [상태 보기]를 누르고, 이 세션을 종료하려면 [확인]을 누르십시오. {0}" },

            {   "SUBMIT_SUC_MESSAGE_1",
                "대상 데이터베이스가 Enterprise Manager에 대한 저장소를 관리하고 있으므로 데이터베이스 작동 중지 시간 동안 작업 상태를 보거나 일부 Enterprise Manager 작업을 수행할 수 없습니다. 저장소 데이터베이스 작동 중지 시간 동안 이전 작업 프로세스를 확인하려면 지정한 작업 디렉토리 아래의 로그 파일을 확인하십시오." },

            {   "SUBMIT_ERROR_TITLE",
                "Oracle Enterprise Manager({0}) - ASM으로 데이터베이스 이전: 오류" },

            {   "SUBMIT_ERROR_HEADER",
                "ASM으로 데이터베이스 이전: 오류" },

            {   "SUBMIT_FAIL",
                "부적합한 이전 bean 객체입니다. 제출을 실패했습니다." },

            {   "UNSUPPORTED_FILE_PATH",
                "지원되지 않는 파일 경로가 발견되었습니다." },

            {   "PLSQL_EXCEPTION_IN_REMOTE_OPS",
                "원격 작업을 수행하는 중 SQL 또는 PL/SQL 예외 사항이 발생했습니다. 세부 정보를 보려면 소스 호스트에서 Enterprise Manager 에이전트에 대한 Perl 스크립트 추적(emagent_perl.trc)을 DEBUG 모드로 설정하십시오." }
    };
}
