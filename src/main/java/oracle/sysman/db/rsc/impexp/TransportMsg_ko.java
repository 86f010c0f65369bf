/*
 * Supplies Korean display text for the transportable tablespace screens: page titles, labels, help
 * text, validation errors and job step names, each looked up by a fixed string key. The class
 * extends ListResourceBundle and hands it one static key/value table through getContents;
 * ListResourceBundle reads that table when a key is first requested and answers later lookups from
 * that result. Nothing else is shared, and callers need no call order beyond obtaining the bundle.
 * Text with {0}-style slots is left unformatted here; the caller fills in the arguments.
 */
package oracle.sysman.db.rsc.impexp;

import java.util.ListResourceBundle;

/**
 * The _ko suffix follows the ResourceBundle naming rule, so ResourceBundle.getBundle picks this
 * class for a Korean locale. Callers then read strings with getString(key). A key absent from this
 * table is sought in the parent bundle chain that getBundle sets up. If no bundle in the chain has
 * the key, MissingResourceException is thrown.
 */
public class TransportMsg_ko extends ListResourceBundle
{

  /**
   * ListResourceBundle calls this method when it builds its lookup table on first use, not on
   * every getString. Changes made to the array after that point are therefore not seen by lookups.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the shared static array itself rather than a copy, so every call yields the same
    // object.
    return contents;
  }

  /**
   * Each row is a two-element {key, value} pair of strings. ListResourceBundle throws
   * NullPointerException if any key or value is null. It loads the rows into a map in order, so
   * when a key appears twice, the later row's value is kept; the repeated keys here carry
   * identical text, so either row gives the same result. Placeholders such as {0}, {1} and {2} are
   * positional slots for arguments supplied at format time. For example,
   * VALIDATE_ERROR_NO_DISKSPACE takes three arguments, required space, available space and the
   * offending file, while VALIDATE_ERROR_DIRS_NOT_EXIST with argument "dpdir" would read "dpdir
   * 디렉토리가 없습니다." The Java escapes \n and \" in values become a real newline and a literal double
   * quote in the stored text. Keys prefixed GenerateTTS_ or IntegrateTTS_ name API parameters and
   * job steps for the create and integrate flows, which is why many values repeat under both
   * prefixes.
   */
  static final Object[][] contents = { 
   {"PLUG_OUT", "전송 가능한 테이블스페이스 집합 생성" },
   {"PLUG_IN", "전송 가능한 기존 테이블스페이스 집합 통합" },
   {"PLUG_OUT_TEXT", "소스 데이터베이스에서 선택한 하나 이상의 테이블스페이스를 전송합니다." },
   {"PLUG_IN_TEXT", "하나 이상의 테이블스페이스를 대상 데이터베이스에 통합합니다." },
   {"OVERVIEW", "개요" },
   {"OVERVIEW_MSG_1", "전송 가능한 테이블스페이스 기능은 Oracle Database의 부분 집합을 이동하여 다른 Oracle Database에 '플러그'하는 데 사용되며, 특히 데이터베이스 간에 테이블스페이스를 이동하는 데 사용될 수 있습니다." },
   {"OVERVIEW_MSG_2", "전송 가능한 테이블스페이스를 사용하여 데이터를 이동하는 것이 동일한 데이터를 익스포트/임포트하거나 로드 취소/로드하는 것보다 훨씬 빠릅니다." },
   {"OVERVIEW_MSG_3", "전송 가능한 테이블스페이스 기능은 다음과 같은 상황에서 유용합니다." }, 
   {"OVERVIEW_MSG_4", "- 데이터 웨어하우징 테이블에서 분할 영역 익스포트 및 임포트" }, 
   {"OVERVIEW_MSG_5", "- CD에 구조화된 데이터 게시" }, 
   {"OVERVIEW_MSG_6", "- 다중 데이터베이스에서 테이블스페이스의 다중 읽기 전용 버전 복사" }, 
   {"OVERVIEW_MSG_7", "- 기록 데이터 아카이브" }, 
   {"OVERVIEW_MSG_8", "- 테이블스페이스 적시 복구(TSPITR) 수행" }, 
    
 //Common keys
   {"LOGGED_IN_AS_LABEL", "다음으로 로그인됨" },
   {"SOURCE_PLATFORM","소스 플랫폼"},
  
 // Header Titles 
   {"TITLE_TRANSPORTABLE_TABLESPACES","전송 가능한 테이블스페이스" },
   {"TITLE_SELECT_TRANSPORT_TABLESPACES","전송 가능한 테이블스페이스 생성: 테이블스페이스 선택" },
   {"TITLE_AVAILABLE_TABLESPACES","전송 가능한 테이블스페이스 생성: 테이블스페이스 추가" },
   {"TITLE_TARGET_CHARACTERISTICS","전송 가능한 테이블스페이스 생성: 대상 특성" },
   {"TITLE_CONVERSION","전송 가능한 테이블스페이스 생성: 변환" },
   {"TITLE_TRANSPORT_FILES","전송 가능한 테이블스페이스 생성: 파일" },
   {"TITLE_JOB_SCHEDULE","전송 가능한 테이블스페이스 생성: 일정 잡기" },
   {"TITLE_JOB_REVIEW","전송 가능한 테이블스페이스 생성: 검토" },
   {"TITLE_CONTAINMENT_PROCESSING","전송 가능한 테이블스페이스 생성: 포함 검사" }, 
   
   // Common errors and messages
   {"HOST_USER_NAME_ERROR","호스트 사용자 이름을 지정해야 합니다." },
   {"HOST_PASSWORD_ERROR","호스트 비밀번호를 지정해야 합니다." },
   {"INCORRECT_PASSWORD_ERROR","사용자 이름 또는 비밀번호가 올바르지 않습니다."},  

   // Labels used through out all screens
   {"HOST_CREDENTIALS","호스트 인증서" },
   {"HOST_USERNAME","사용자 이름" },
   {"HOST_PASSWORD","비밀번호" },

  // Page labels
   {"SELECT_TABLESPACES", "테이블스페이스 선택" },
   {"TARGET_CHARACTERISTICS", "대상 특성" },
   {"CONVERSION", "변환" },
   {"FILES", "파일" },
   {"SCHEDULE", "일정 잡기" },
   {"REVIEW", "검토" },

 
  // Message Keys specific to individual screen
  // Select Tablespaces page
   {"SELECT_TABLESPACES_TEXT","전송할 테이블스페이스 집합을 선택하려면 [추가]를 누르십시오." },
   {"CONTAINMENT", "포함 유형" },
   {"CONTAINMENT_TEXT","포함 유형은 여러 테이블스페이스에 있는 객체의 종속성을 참조합니다. 포함 유형은 적어도 \"자체\" 포함이어야 합니다. 자체 포함은 선택한 테이블스페이스에 있는 객체가 선택한 테이블스페이스에 없는 객체를 참조하지 않아야 합니다. 전체 포함은 자체 포함을 만족하고 선택한 테이블스페이스에 없는 테이블스페이스에 선택한 테이블스페이스에 있는 객체가 종속되지 않아야 합니다. 다음 단계로 이동하려면 선택한 테이블스페이스가 선택한 포함 유형을 만족해야 합니다. "},
   {"SELF_CONTAINMENT", "자체" },
   {"SELF_CONTAINMENT_TEXT", "선택한 테이블스페이스의 외부를 가리키는 종속성이 없습니다." },
   {"INCLUDE_CONSTRAINTS_CHECK", "제약 조건 포함" },
   {"INCLUDE_CONSTRAINTS_TEXT", "참조 무결성 제약 조건이 일련의 경계에 있는 테이블을 가리킵니다." },
   {"FULL_CONTAINMENT", "전체" },
   {"FULL_CONTAINMENT_TEXT", "선택한 테이블스페이스의 내부 또는 외부를 가리키는 종속성이 없습니다." },
   {"CHECK_CONTAINMENT_BUTTON","포함 검사" },
   {"CHECK_CONTAINMENT_TEXT","실제로 전송 작업을 수행하지 않고 종속성이 있는지 검사합니다." },
   {"CONTAINMENT_STATUS","포함 상태" },
   {"CHECK_CONTAINMENT_FAILED","포함 검사를 실패했습니다. \n다음 단계로 이동하려면 선택한 테이블스페이스가 선택한 포함 유형을 만족해야 합니다. 아래에 나열된 종속성을 해결한 다음 [포함 검사]를 누르십시오."  },
   {"CHECK_CONTAINMENT_SUCC","포함 검사를 성공했습니다. 계속하려면 [다음]을 누르십시오."  },
      
   // Target Characteristics page
   {"TARGET_DATABASE_PLATFORM","대상 데이터베이스 플랫폼" },    
   {"TARGET_DATABASE_PLATFORM_TEXT","소스 플랫폼이 대상 플랫폼과 다를 경우 소스 데이터 파일을 대상 형식으로 변환해야 할 수도 있습니다. 데이터 파일 형식의 호환성을 검사하려면 대상 플랫폼을 지정하십시오." },
   {"TARGET_PLATFORM","대상 플랫폼" },
   {"CONVERSION_SKIP_TEXT","대상 플랫폼이 호환될 경우 변환 단계를 건너 뜁니다." },

   {"TARGET_CHARACTER_SET", "대상 문자 집합" },
   {"TARGET_CHARACTER_SET_TEXT", "대상 데이터베이스에서 테이블스페이스를 성공적으로 통합하려면 소스 및 대상 데이베이스의 문자 집합이 호환되어야 합니다. 호환성을 검사하려면 대상 데이터베이스의 문자 집합을 지정하십시오." },
   {"TARGET_CHARACTER_SET_CHECK", "대상 문자 집합의 호환성 확인" },

   {"TARGET_DATABASE_CHARACTER_SET", "대상 데이터베이스 문자 집합" },
   {"TARGET_NATIONAL_CHARACTER_SET", "대상 국가별 문자 집합" },

   {"DATAFILE_FORMAT_CONVERSION","데이터 파일 형식 변환"  },
   {"DATAFILE_FORMAT_CONVERSION_TEXT", "데이터 파일 형식이 호환되지 않습니다. 데이터 파일을 대상 플랫폼 형식으로 변환해야 합니다. 데이터 파일 형식을 변환하려면 소스 또는 대상에 {0}GB의 디스크 공간이 추가로 필요합니다. [대상 형식으로 테이블스페이스 변환] 단추를 눌러 소스에서 데이터 파일을 변환할 수 있습니다." },
   {"CONVERT_TABLESPACES_BUTTON","대상 형식으로 테이블스페이스 변환"},

  // Transportable Files page
   {"COL_NAME","이름" },
   {"COL_SIZE","크기(MB)" },

   {"DUMP_FILE_HEADER","덤프 파일" },
   {"DUMP_FILE_TEXT","전송 가능한 테이블스페이스와 연관된 덤프 파일의 생성 위치를 지정하십시오." },
   {"DUMP_FILE_DIRECTORY_LABEL","덤프 파일 디렉토리" },   
   {"DUMP_FILE_LABEL","덤프 파일 이름" },   

   {"DATAFILE_HEADER","데이터 파일" },
   {"DATAFILE_TEXT","선택한 테이블스페이스와 연관된 데이터 파일의 복사본이 필요합니다. 선택한 테이블스페이스는 전송 가능한 테이블스페이스 생성 작업이 수행되는 동안 읽기 전용으로 설정됩니다." },

   {"COPY_DATAFILE_AUTOMATICALLY", "자동으로 데이터 파일 복사(권장)" },
   {"COPY_DATAFILE_MANUALLY", "수동으로 데이터 파일 복사" },
   {"COPY_DATAFILE_AUTOMATICALLY_TEXT", "데이터 파일은 위에서 지정한 덤프 파일 디렉토리에 복사됩니다. 이 작업을 수행하려면 {0}MB의 사용 가능한 디스크 공간이 필요합니다. 선택한 테이블스페이스는 작업이 수행되는 동안 읽기 전용으로 설정됩니다." },
   {"COPY_DATAFILE_MANUALLY_TEXT", "데이터 파일을 복사해야 합니다. 데이터 파일과 덤프 파일의 일관성 유지를 위해 테이블스페이스는 작업 완료 후에도 읽기 전용 모드로 유지됩니다. 데이터 파일 복사 후 수동으로 테이블스페이스를 다시 읽기-쓰기 모드로 설정해야 합니다." },

    {"CONVERSION_HEADER","변환" },
    {"CONVERSION_TEXT","데이터 파일을 대상 플랫폼 형식으로 변환해야 하며, 소스나 대상에서 변환할 수 있습니다. 데이터 파일 변환 위치를 지정하십시오." },
    {"DISK_SPACE_ESTIMATE", "필요한 디스크 공간(MB)"},
    {"CONVERSION_AT_SOURCE", "소스에서 변환" },
    {"CONVERSION_AT_SOURCE_TEXT", "변환이 전송 프로세스의 일부로 수행됩니다." },
    {"CONVERSION_AT_TARGET", "대상에서 변환" },
    {"CONVERSION_AT_TARGET_TEXT", "나중에 대상 데이터베이스에서 변환해야 합니다." },
    
    {"DATAFILE_LOCATION_HEADER","데이터 파일 위치" },
    {"DATAFILE_LOCATION_CONVERT_HEADER","변환할 데이터 파일 위치" },
    {"DATAFILE_LOCATION_HEADER_TEXT","데이터베이스 파일 위치를 무효화하거나 아래의 파일 이름과 위치를 편집하십시오." },
    {"POPULATE_PROMPT","모든 파일에 대한 위치 설정" },
    {"GO_BUTTON_TEXT","실행" },

  // Common key used in more than one screen
    {"INTEGRATE_TABLESPACES_TEXT","전송 가능한 테이블스페이스 집합은 하나의 메타 데이터 덤프 파일과 하나 이상의 데이터 파일로 구성됩니다." },  
    {"DUMP_FILE_FORMAT_TEXT","데이터베이스 서버 시스템에 있는 덤프 파일의 전체 경로명과 형식을 지정하십시오." },
    {"DUMP_FILE_FORMAT_LABEL","덤프 파일 형식" },
    {"DUMP_FILE_FORMAT_CHOICE1","데이터 펌프" },
    {"DUMP_FILE_FORMAT_CHOICE1_TEXT","전송 가능한 테이블스페이스 생성 옵션 또는 데이터 펌프 익스포트 유틸리티를 사용하여 생성된 덤프 파일이 Oracle 10g에 새로 도입되었습니다." },
    {"DUMP_FILE_FORMAT_CHOICE2","기존 익스포트/임포트" },
    {"DUMP_FILE_FORMAT_CHOICE2_TEXT","기존 익스포트 유틸리티를 사용하여 생성된 덤프 파일입니다." },

    {"SPECIFY_DATAFILE_TEXT","전송 가능한 테이블스페이스 집합과 연관된 데이터 파일의 전체 경로명을 지정하십시오. 지정된 디렉토리에서 모든 데이터 파일을 로드할 수 있습니다."},
    {"DIRECTORY_NAME_LABEL","여러 파일 추가"},
    {"ADD_FILES_BUTTON","추가"},
    {"FILES_TO_INCLUDE_HINT","아래 테이블은 지정된 디렉토리에서 파일을 로드합니다. 대체 문자로 *를 사용하십시오."},

    // Integrate TTS screens
    {"INTEGRATE_CONVERSION_TEXT","다른 플랫폼의 데이터 파일이 발견되었습니다. 이러한 데이터 파일은 호스트 시스템 형식으로 변환해야 합니다. 변환된 데이터 파일이 상주하는 위치를 지정하십시오." },
   
    {"DATAFILE_COPY_TEXT","이전에 제공한 데이터 파일이 원하는 위치에 상주해 있지 않을 경우 [데이터 파일 복사] 옵션을 선택한 다음 데이터 파일의 새 위치를 지정하십시오." },
    {"DO_NOT_COPY_DATAFILE", "데이터 파일을 복사하지 않습니다." },
    {"DO_NOT_COPY_DATAFILE_TEXT", "이전 단계에서 제공한 데이터 파일을 통합합니다." },
    {"COPY_DATAFILE", "데이터 파일 복사" },
    {"COPY_DATAFILE_TEXT","아래 제공된 데이터 파일을 통합합니다." },

  // Jsp Title Keys
    {"TITLE_INTEGRATE_FILES","전송 가능한 테이블스페이스 통합: 파일" },
    {"TITLE_INTEGRATE_DATAFILE_DESTINATION","전송 가능한 테이블스페이스 통합: 데이터 파일 대상"},
    {"TITLE_INTEGRATE_OPTIONS","전송 가능한 테이블스페이스 통합: 옵션" },
    {"TITLE_INTEGRATE_JOB_SCHEDULE","전송 가능한 테이블스페이스 통합: 일정 잡기" },
    {"TITLE_INTEGRATE_JOB_REVIEW","전송 가능한 테이블스페이스 통합: 검토" },
    {"TITLE_INTEGRATE_READ_PROCESSING","전송 가능한 테이블스페이스 통합: 데이터 파일 읽기" },
  
    {"OPTIONS", "옵션" },
    {"DATAFILE_DESTINATION", "데이터 파일 대상" },

    {"NO_ITEMS_FOUND","항목을 찾을 수 없습니다."},
  
  // Re-map target database schemas page 
    {"RE_MAP_SCHEMAS_HEADER", "스키마 재매핑" },
    {"NO_SCHEMAS_SELECTED", "선택한 스키마가 없습니다."},
    {"NO_SOURCE_SCHEMAS_PRESENT","재매핑할 소스 스키마가 없습니다."},
    {"RE_MAP_SCHEMAS_TEXT", "한 스키마에 있는 데이터를 다른 스키마로 전송할 수 있습니다." },

  // Read/Write page
    {"READ_WRITE_HEADER","전송 가능한 테이블스페이스를 읽기/쓰기로 설정" },
    {"READ_WRITE_CHECK", "전송 가능한 테이블스페이스를 읽기/쓰기 모드로 설정합니다." },
    {"DATAFILE_NAME","데이터 파일 이름" },
    {"NEW_DATAFILE_NAME","새 데이터 파일 이름" },
    {"TABLESPACE","테이블스페이스" },

  // Review page
    {"SUMMARY","요약"},

  // Progress screens
    {"DATAFILES_BEING_READ","데이터 파일을 읽고 있습니다."},
    {"CHECK_CONTAINMENT_BEING_MADE","선택한 테이블스페이스에서 포함 검사를 수행하고 있습니다."},

 // consolidated errors
    {"ERROR_CONTAINMENT_FAILED_TITLE","포함 검사 실패"},
    {"SQL_EXCEPTION_ERR","전송 가능한 테이블스페이스: SQL 예외 사항"},
    {"INTERNAL_ERR","전송 가능한 테이블스페이스: 내부 오류"},
    {"SUBMIT_FAIL","tts bean 객체가 부적합합니다. 제출을 실패했습니다."},
    {"ERROR_READ_IN_PROGRESS_TITLE","데이터 파일 읽기가 이미 진행 중입니다."},
    {"ERROR_READ_IN_PROGRESS_MSG","데이터 파일을 이미 읽고 있습니다. 해당 작업이 완료될 때까지 기다린 다음 다시 시도하십시오."},
    {"ERROR_CONTAINMENT_IN_PROGRESS_TITLE","테이블스페이스 포함 검사가 진행 중입니다."},
    {"ERROR_CONTAINMENT_IN_PROGRESS_MSG","포함이 있는지 테이블스페이스를 검사하고 있습니다. 해당 작업이 완료될 때까지 기다린 다음 다시 시도하십시오."},
    {"ERROR_READ_FAILED_TITLE","덤프 파일 및/또는 데이터 파일 읽기를 실패했습니다."},
    {"ERROR_CHOOSE_CONVERT_AT_SOURCE","데이터 파일의 위치를 설정하기 전에 '소스에서 변환' 옵션을 선택하십시오."},
  
 // Validations
    {"VALIDATE_NO_DUMPFILE_EXIST","덤프 파일 {0}이(가) 없습니다."},
    {"VALIDATE_ERROR_NOT_PRIVILEGED_USER", "지정된 호스트 사용자는 운영 체제 DBA 그룹의 구성원이 아닙니다. 데이터베이스 사용자에게는 SYSDBA 롤이 없으므로 호스트 사용자는 DBA 그룹의 구성원이어야 합니다."},
    {"VALIDATE_ERROR_NO_TABLESPACES","선택된 테이블스페이스가 없습니다."},
    {"VALIDATE_ERROR_TABLESPACES_OFFLINE","{0} 테이블스페이스가 오프라인입니다."},
    {"VALIDATE_ERROR_NO_FILES","지정된 파일이 없습니다."},
    {"VALIDATE_ERROR_NO_DIR","{0}에 대한 디렉토리를 지정하지 않았습니다."},
    {"VALIDATE_ERROR_NO_FILENAME","{0}에 대한 파일 이름을 지정하지 않았습니다."},
    {"VALIDATE_ERROR_NO_DISKSPACE","디스크 공간이 부족합니다. 필요한 공간: {0}, 사용 가능한 공간: {1}, 위반한 파일: {2}"},
    {"VALIDATE_ERROR_DIRS_NOT_EXIST","{0} 디렉토리가 없습니다."},
    {"VALIDATE_ERROR_CANNOT_CREATE_FILE","{0} 아래에 파일을 생성할 수 있는 권한이 사용자에게 없습니다."},
    {"VALIDATE_ERROR_NO_DUMPFILE","덤프 파일 이름을 지정하지 않았습니다."},
    {"VALIDATE_ERROR_NO_DUMPDIR","덤프 디렉토리를 지정하지 않았습니다."},
    {"VALIDATE_ERROR_DUMPFILE_EXISTS","덤프 파일 {0}이(가) 이미 있습니다."},
    {"VALIDATE_ERROR_NO_FILE_SPECIFIED_FOR","{0}에 대한 파일 이름을 지정하지 않았습니다."},
    {"VALIDATE_ERROR_NO_FILE_SPECIFIED_FOR","{0}에 대한 파일 이름을 지정하지 않았습니다."},
    {"VALIDATE_NO_DUMPFILE_READ_PERMISSION","덤프 파일 {0}을(를) 읽을 수 있는 권한이 사용자에게 없습니다."},
    {"VALIDATE_NO_DUMPFILE_READ_PERMISSION","덤프 파일 {0}을(를) 읽을 수 있는 권한이 사용자에게 없습니다."},
    {"VALIDATE_NO_DATAFILE_EXIST","데이터 파일 {0}이(가) 없습니다."},
    {"VALIDATE_NO_DATAFILE_READ_PERMISSION","데이터 파일 {0}을(를) 읽을 수 있는 권한이 사용자에게 없습니다."},
    {"VALIDATE_ERROR_NO_DISKGROUP","디스크 그룹 이름을 지정하지 않았습니다."},
    {"VALIDATE_ERROR_NO_DISKGROUP_EXIST","디스크 그룹 {0}이(가) 없습니다."},
    {"VALIDATE_ERROR_SCHEMAS_NOT_EXIST","{0} 스키마가 없습니다. 스키마를 생성하거나 스키마를 다시 매핑하십시오."},
    {"VALIDATE_ERROR_TS_ALREADY_EXIST","데이터베이스에 {0} 테이블스페이스가 존재합니다."},
    {"VALIDATE_ERROR_NO_CREATE_DIR_PRIV","{0} 사용자에게 ''CREATE ANY DIRECTORY'' 권한이 없습니다. 이 권한을 해당 사용자에게 부여한 다음 작업을 재시도하십시오."},
    {"VALIDATE_ERROR_NO_EXPORT_FULL_DB_PRIV","{0} 사용자에게 ''EXP_FULL_DATABASE'' 권한이 없습니다. 이 권한을 해당 사용자에게 부여한 다음 작업을 재시도하십시오."},
    {"VALIDATE_ERROR_NO_DUMPDIR","덤프 디렉토리를 지정하지 않았습니다."},
    {"VALIDATE_ERROR_NO_IMPORT_FULL_DB_PRIV","{0} 사용자에게 ''IMP_FULL_DATABASE'' 권한이 없습니다. 이 권한을 해당 사용자에게 부여한 다음 작업을 재시도하십시오."},
    {"VALIDATE_NO_DB_CACHE_SIZE","데이터 파일에 기본값이 아닌 블록 크기가 포함되어 있습니다. {0} 매개변수를 설정하십시오."},
    {"VALIDATE_ERROR_CONNECT_AS_SYSDBA"," 전송 가능한 테이블스페이스 작업을 수행하려면 'AS SYSDBA'에 접속되어 있어야 합니다."},


  // Progres bar related title keys  
    {"WARNING_TITLE_TEXT","전송 테이블스페이스 생성: 경고"},
    {"WARNING_TITLE_TEXT_INTEGRATE","전송 테이블스페이스 통합: 경고"},
    {"CREATE_DIRECTORY_TEXT","{0} 디렉토리가 없습니다. EM을 사용하여 디렉토리를 생성하겠습니까? 작업을 제출하면 디렉토리가 생성됩니다."},
    {"YES","예"},
    {"NO","아니오"},
    {"DUMPFILE_READ_ERROR","덤프 파일 읽기 오류: {0}"},

   // API param display names
   {"GenerateTTS_ts_list",		"전송 테이블스페이스" },
   {"GenerateTTS_db_username",		"DB 사용자 이름" },
   {"GenerateTTS_job_name",		"작업 이름" },
   {"GenerateTTS_db_role_suffix",	"DB 롤" },
   {"GenerateTTS_host_username",	"사용자 이름" },
   {"GenerateTTS_from_platform",	"소스 플랫폼" },
   {"GenerateTTS_to_platform",		"대상 플랫폼" },
   {"GenerateTTS_is_rac",		"RAC 데이터베이스" },
   {"GenerateTTS_oracle_home",		"Oracle 홈" },
   {"GenerateTTS_oracle_sid",		"Oracle SID" },

   {"IntegrateTTS_df_list",		"전송 데이터 파일" },
   {"IntegrateTTS_ts_list",		"테이블스페이스" },
   {"IntegrateTTS_db_username",		"DB 사용자 이름" },
   {"IntegrateTTS_job_name",		"작업 이름" },
   {"IntegrateTTS_db_role_suffix",	"DB 롤" },
   {"IntegrateTTS_host_username",	"사용자 이름" },
   {"IntegrateTTS_from_platform",	"소스 플랫폼" },
   {"IntegrateTTS_to_platform",		"대상 플랫폼" },
   {"IntegrateTTS_is_rac",		"RAC 데이터베이스" },
   {"IntegrateTTS_oracle_home",		"Oracle 홈" },
   {"IntegrateTTS_oracle_sid",		"Oracle SID" },


  // Job Review
   {"GenerateTTS_GenerateTTS", 		"전송 가능한 테이블스페이스 생성" },
   {"GenerateTTS_Prepare",		"준비" },
   {"GenerateTTS_source_copy_or_convert","소스 복사 또는 변환" },
   {"GenerateTTS_convert_dfs",		"데이터 파일 변환" },
   {"GenerateTTS_copy_dfs",		"데이터 파일 복사" },
   {"GenerateTTS_no_copy_convert",	"복사 또는 변환 없음" },
   {"GenerateTTS_export",		"익스포트" },
  
   {"IntegrateTTS_IntegrateTTS", 		"전송 가능한 테이블스페이스 통합" },
   {"IntegrateTTS_target_copy_or_convert","대상 복사 또는 변환" },
   {"IntegrateTTS_convert_dfs",		"데이터 파일 변환" },
   {"IntegrateTTS_copy_dfs",		"데이터 파일 복사" },
   {"IntegrateTTS_no_copy_convert",	"복사 또는 변환 없음" },
   {"IntegrateTTS_import",		"임포트" },

  // Labels for display on Summary page
   {"DATABASE_CREDENTIALS", "데이터베이스 인증서"},
   {"HOST_USER_NAME", "호스트 사용자 이름"},
   {"HOST_PASSWD", "호스트 비밀번호"}, 
   {"TABLESPACES", "테이블스페이스"},
   {"DISKSPACE_VIOLATION", "디스크 공간 위반:"},
   {"PERMISSION", "권한:"},
   {"DISKGROUP", "디스크 그룹"},
   {"DIRECTORY_PRIVELEGE", "디렉토리 권한"},
   {"EXPORT_PRIVELEGE", "권한 익스포트"},
   {"IMPORT_PRIVELEGE", "권한 임포트"},
   {"DESTINATION_SCHEMA", "대상 스키마"},
   
   {"GENERATE_JOB_SUBMITTED", "이름이 {0}인 전송 가능한 테이블스페이스 생성 작업이 제출되었습니다."},
   {"INTEGRATE_JOB_SUBMITTED", "이름이 {0}인 전송 가능한 테이블스페이스 통합 작업이 제출되었습니다."},
   {"VIEW_JOB_DETAILS", "작업 세부 정보 보기"}, 

   {"CHARSET_INCOMPATIBLE", "소스와 대상의 데이터베이스 문자 집합이 호환되지 않습니다."},
   {"DEST_FILELOC_INVALID", "\"자동으로 데이터 파일 복사(권장)\" 옵션을 선택했습니다. 데이터 파일이 아래에 언급된 덤프 파일 디렉토리로 복사됩니다. 테이블스페이스 {0}의 데이터 파일은 이 디렉토리에서 이미 사용 가능합니다. 따라서 전송 가능한 테이블스페이스 생성 작업이 실패합니다. 계속하려면 다른 디렉토리를 선택하거나 \"수동으로 데이터 파일 복사\"를 선택하십시오."
   }
  } ;
}
