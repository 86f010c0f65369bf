/*
 * Supplies Korean display text for database configuration views and compare reports, kept as a
 * fixed table of key and text pairs inside a resource bundle. The inherited ListResourceBundle
 * lookup calls getContents, which hands back the contents array. In each row the first element is
 * the key and the second is the Korean string returned for it. The keys cover page titles and
 * headers, buttons, filter choices, tab and section names, column headings, compare results and
 * option names. A few values hold a {0} placeholder in MessageFormat syntax, which stays as
 * literal text until a caller formats it.
 */
package oracle.sysman.db.rsc.rprt;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, so getObject and getString resolve keys through the table from
 * getContents. ResourceBundle.getBundle matches the _ko suffix of the class name to the Korean
 * locale. It then chains this bundle to a parent bundle of the same base name, if one exists, and
 * a key not found here is looked up there.
 */
public class DBConfigCommonMsg_ko extends ListResourceBundle
{
  /**
   * ResourceBundle.getBundle creates this bundle by reflection through a public no-argument
   * constructor, so this one must stay public and take no parameters. It sets nothing up, because
   * the field initializer builds the whole table before any lookup can happen.
   */
  public DBConfigCommonMsg_ko()
  {
  }

  /**
   * Returns the contents array itself rather than a copy, and the field is public, so other code
   * holding it can change rows in place. ListResourceBundle calls this method on the first key
   * lookup and copies the rows into its own map. After that first lookup, changes to the array are
   * not seen by later lookups on the same bundle instance.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each row is a pair: a String key followed by its text. When ListResourceBundle loads the
   * table, it casts the first element to String and throws NullPointerException if a key or a
   * value is null. If a key appears twice, the later row replaces the earlier one in the loaded
   * map. Values such as FIRST_DATABASE_COL or TABLESPACE_DDP keep {0} for a single argument. For
   * example, if TABLESPACE_DDP is formatted with the argument USERS, the name appears after the
   * colon. Some keys share the same text under different names, such as SAVED_CONFIGURATION_HEADER
   * and VIEW_SAVED, so changing one row leaves the other as it is.
   */
  public final Object[][] contents  = new Object[][] { 
    //DB Config compare report
    {"COMPARE_FIRST_TITLE", "Oracle Enterprise Manager - 데이터베이스 구성 비교: 첫번째 데이터베이스"},
    {"COMPARE_SECOND_TITLE","Oracle Enterprise Manager - 데이터베이스 구성 비교: 두번째 데이터베이스"},
    {"DIFF_REPORT_TITLE", "Oracle Enterprise Manager - 데이터베이스 구성 비교: 결과"},
    {"LAST_COLLECTED_CONFIGURATION_TITLE", "Oracle Enterprise Manager - 마지막으로 수집된 구성"},

    {"COMPARE_FIRST_HEADER","데이터베이스 구성 비교: 첫번째 데이터베이스"},
    {"COMPARE_SECOND_HEADER","데이터베이스 구성 비교: 두번째 데이터베이스"},
    {"DIFF_REPORT_HEADER", "데이터베이스 구성 비교: 결과"},
    {"LAST_COLLECTED_CONFIGURATION_HEADER", "마지막으로 수집된 구성"},
    {"SAVED_CONFIGURATION_HEADER", "저장된 구성 보기"},
    {"DATABASE_CONFIGURATION_HEADER", "데이터베이스 구성"},

    {"VIEW_SAVED","저장된 구성 보기"},
    {"SEARCH_FOR_DATABASE","데이터베이스 검색"},
    {"SELECT_FIRST_PROMPT","비교할 첫번째 데이터베이스를 선택하십시오."},
    {"SELECT_SECOND_PROMPT","비교할 두번째 데이터베이스 선택"},
    {"SELECT_SECOND_TO_COMPARE_PROMPT","비교할 두번째 데이터베이스를 선택하십시오."},

    {"FIRST_DATABASE_SELECTED","선택된 첫번째 데이터베이스: "},
    {"DATABASE_SHORT_PROMPT", "데이터베이스"},
    {"HOST_SHORT_PROMPT", "호스트"},
    {"DIFF_FILTER_PROMPT","결과 표시"},
    {"LAST_COLLECTED_AT_PROMPT","데이터가 마지막으로 수집된 시간:"},

    {"SHOW_HISTORY_TEXT","내역 표시"}, 
    {"SAVE_BUTTON_TEXT","저장"},
    {"COMPARE_CONFIG_BUTTON_TEXT","구성 비교"},
    {"COMPARE_CONFIG_JOB_BUTTON_TEXT","다중 구성 작업 비교"},  
    {"CANCEL_BUTTON_TEXT", "취소"},
    {"CONTINUE_BUTTON_TEXT", "계속"},
    {"GO_BUTTON_TEXT", "실행"},
    {"BACK_BUTTON_TEXT", "뒤로"},
    {"COMPARE_BUTTON_TEXT", "비교"},
    {"COMPARE_HOST_BUTTON_TEXT", "호스트 비교"},
 
    //filtering option
    {"FILTER_ALL_OPTION", "모두"},
    {"FILTER_DIFFERENT_OPTION", "차이점"},

    //major category
    {"SUMMARY_TAB","요약"},
    {"GENERAL_TAB","일반 사항"},
    {"SGA_TAB","시스템 전역 영역"},
    {"INIT_PARAMS_TAB","초기화 매개변수"},
    {"TBSP_TAB","테이블스페이스"},
    {"DATAFILE_TAB","데이터 파일"},
    {"CONTROLFILE_TAB","제어 파일"},
    {"REDO_TAB","리두 로그"},
    {"ROLLBACK_TAB","롤백 세그먼트"},
    {"HA_TAB","고가용성"},
    {"OPTIONS_TAB","옵션"},
    {"LICENSE_TAB","라이센스"},

    //sub category
    {"INIT_PARAMS_DISPLAY_NAME", "초기화 매개변수"},
    {"INIT_PARAMS_HISTORY_DISPLAY_NAME", "초기화 매개변수 갱신 내역"},
    {"DATAFILES_DISPLAY_NAME","데이터 파일"},
    {"REDO_DISPLAY_NAME","리두 로그"},
    {"TABLESPACES_DISPLAY_NAME","테이블스페이스"},
    {"INSTANCEINFO_DISPLAY_NAME","데이터베이스 및 인스턴스 정보"},
    {"CONTROLFILES_DISPLAY_NAME","제어 파일"},
    {"SGA_DISPLAY_NAME", "시스템 전역 영역"},
    {"ROLLBACKSEGS_DISPLAY_NAME", "롤백 세그먼트"},
    {"HA_DISPLAY_NAME", "고가용성 정보"},
    {"LICENSE_DISPLAY_NAME", "라이센스"},
    {"OPTIONS_DISPLAY_NAME", "옵션"},

    {"UNKNOWN_DISPLAY_NAME", "알 수 없는 보고서 유형"},
    {"UNKNOWN", "알 수 없음"},
    {"SQL_EXCEPTION", "데이터베이스 오류: SQLException"},
    {"COLLECTED_FROM_TARGET","대상에서 수집"},
    {"NO_DATA_FOUND","(데이터를 찾을 수 없음)"},

    //data base instance info
    {"DATABASE_NAME_COL","데이터베이스 이름"},
    {"INSTANCE_NAME_COL","인스턴스 이름"},
    {"GLOBAL_DB_NAME_COL","전역 이름"},
    {"DB_VERSION_COL","버전"},
    {"HOST_NAME_COL","호스트 이름"},
    {"INSTANCE_START_TIME_COL","인스턴스 시작 시간"},
    {"RESTRICTED_MODE_COL","제한 모드"},
    {"ARCHIVE_LOG_MODE_COL","아카이브 로그 모드"},

    //general
    {"PARAMETER_NAME_COL", "매개변수 이름"},
    {"VALUE_COL", "값"},
    {"DEFAULT_COL", "기본값"},
    {"DELTA_TIME_COL","델타 시간"},
    {"OPERATION_COL","작업"},
    {"NAME_COL","이름"},
    {"OLD_VALUE_COL", "이전 값"},
    {"NEW_VALUE_COL","새 값"},
    {"SIZE_COL", "크기"},
    {"STATUS_COL", "상태"},
    {"TYPE_COL", "유형"},

    //tablespace
    {"EXT_MANAGEMENT_COL", "확장 영역 관리"},
    {"ALLOCATION_COL", "할당"},
    {"ENABLE_LOGGING_COL", "로깅을 사용으로 설정"},
    {"SIZE_M_COL", "크기(MB)"},
    {"FREE_PCT_COL", "사용 가능한 크기(%)"},  
    {"INIT_EXT_K_COL", "초기 확장 영역(KB)"},
    {"INCREASE_PCT_COL", "증가율(%)"},
    {"MAXIMUM_EXTENTS_COL", "최대 확장 영역"},

    //datafiles
    {"BLOCK_SIZE_COL", "블록 크기(B)"},
    {"FILE_NAME_COL", "파일 이름"},
    {"TABLESPACE_COL", "테이블스페이스"},
    {"AUTO_COL","자동 확장 가능"},
    {"INCREMENT_BLOCKS_COL","증분(블록)"},
    {"MAX_FILE_SIZE_M_COL","최대 크기(MB)"},

    //redo//controlfiles
    {"GROUP_NUM_COL", "그룹 번호"},
    {"MEMBERS_COL", "멤버"},
    {"LOG_FILE_COL","로그 파일"},
    {"ARCHIVED_COL","아카이브됨"},
    {"SIZE_K_COL", "크기(KB)"},
    {"SEQUENCE_NUM_COL", "시퀀스 번호"},
    {"FIRST_CHANGE_NUM_COL", "첫번째 변경 번호"},
    {"CREATION_DATE_COL", "생성 날짜"},

    // control file
    {"LAST_CHANGE_SCN_COL","마지막 변경 SCN"},
    {"LAST_MODIFIED_AT_COL","마지막 수정 날짜"},

    //rollback segments
    {"EXTENTS_COL", "확장 영역"},
    {"INITIAL_SIZE_K_COL", "초기 크기(KB)"},
    {"NEXT_SIZE_K_COL", "다음 크기(KB)"},

    //license info
    {"MAXIMUM_SESSIONS_COL", "최대 세션"},
    {"WARNING_SESSIONS_COL", "경고 세션"},
    {"CURRENT_SESSIONS_COL", "현재 세션"},
    {"HIGHWATER_SESSIONS_COL", "고수위 세션"},
    {"MAXIMUM_USERS_COL", "최대 사용자"},

    //init params
    {"PARAMETER_COL", "매개변수"}, 
    {"LAST_COLLECTION_TIME_COL", "마지막 수집 시간"}, 
    {"RESULT_COL", "결과"},
 
    //compare report
    {"FIRST_DATABASE_COL","첫번째 데이터베이스: {0}"},
    {"SECOND_DATABASE_COL","두번째 데이터베이스: {0}"},
    {"TABLESPACE_NAME", "테이블스페이스 이름"},
    {"ALLOCATION_TYPE", "할당"},
    {"CONTENTS", "내용"},
    {"EXTENT_MANAGEMENT", "확장 영역 관리"},
    {"INCREMENT_BY", "증가율(%)"},
    {"INITIAL_EXT_SIZE", "초기 확장 영역 크기"},
    {"LOGGING", "로깅을 사용으로 설정"},
    {"MAX_EXTENTS", "최대 확장 영역"},
    {"NEXT_EXTENT", "다음 확장 영역"},
    {"STATUS", "상태"},
    {"TABLESPACE_SIZE", "테이블스페이스 크기"},
    {"TABLESPACE_USED_SIZE", "사용된 테이블스페이스 크기"},
    {"FIRST_DB", "첫번째 데이터베이스"},
    {"SECOND_DB", "두번째 데이터베이스"},
    {"FIRST_RACINST", "첫번째 클러스터 데이터베이스 인스턴스"},
    {"SECOND_RACINST", "두번째 클러스터 데이터베이스 인스턴스"},
    {"RAC_PROMPT", "클러스터 데이터베이스 인스턴스"},

    {"FORCE_LOGGING_COL","강제 로깅"},
    {"MTTR_COL","인스턴스 복구 시간(초)"},
    {"LAST_BACKUP_COL","마지막 백업"},
    {"CTL_AUTOBACKUP_STATE_COL","제어 파일 자동 백업"},
    {"CTL_AUTOBACKUP_FORMAT_COL","제어 파일 자동 백업 형식"},
    {"REC_AREA_LOC_COL","플래시 복구 영역 위치"},
    {"REC_AREA_SIZE_COL","플래시 복구 영역 크기(바이트)"},

    {"COMP_RESULT_SAME", "동일"},
    {"COMP_RESULT_DIFF", "다름"},
    {"COMP_RESULT_NOTINFIRST", "첫번째에 없음"},
    {"COMP_RESULT_NOTINSECOND", "두번째에 없음"},

    {"SAME", "동일함"},
    {"DIFFERENT", "다름"},
    {"RIGHT_ONLY", "첫번째에 없음"},
    {"LEFT_ONLY", "두번째에 없음"},

    /* DDP */
    {"TABLESPACE_DDP", "테이블스페이스: {0}"},
    {"DATAFILE_DDP", "데이터 파일: {0}"},
    {"CONTROLFILE_DDP","제어 파일: {0}"},
    {"REDOLOG_DDP","리두 로그: {0}"},
    {"ROLLBACKSEG_DDP","롤백 세그먼트: {0}"},

    {"RAC_CHOICE", "인스턴스 보기"},
    {"UNAVAILABLE", "사용할 수 없음"},
    {"TIME_DETECTED", "감지된 시간"},

    /* No snapshot */
    {"SNAPSHOT_UNAVAILABLE", "구성 정보를 사용할 수 없습니다."},
    {"DATABASE_NAME", "데이터베이스 이름"},
    {"INSTANCE_NAME", "인스턴스 이름"},
    {"GLOBAL_NAME", "전역 이름"},
    {"BANNER", "버전"},
    {"HOST_NAME", "호스트 이름"},
    {"STARTUP_TIME", "인스턴스 시작 시간"},
    {"LOGINS", "제한 모드"},
    {"LOG_MODE", "아카이브 로그 모드"},
    {"OPEN_MODE", "읽기 전용 모드"},

    {"DEFAULT_TEMP_TABLESPACE", "기본 임시 테이블스페이스"},
    {"CHARACTERSET", "문자 집합"},
    {"NATIONAL_CHARACTERSET", "국가별 문자 집합"},
 
    {"BIGFILE", "큰 파일"},
    {"BLOCK_SIZE", "블록 크기"},
    {"MIN_EXTENTS", "최소 확장 영역"},
    {"MIN_EXTLEN", "최소 확장 영역 크기"},
    {"SEGMENT_SPACE_MANAGEMENT", "세그먼트 공간 관리"},

    {"FILE_NAME", "파일 이름"},
    {"AUTOEXTENSIBLE", "자동 확장 가능"},
    {"FILE_SIZE", "파일 크기"},
    {"MAX_FILE_SIZE", "최대 파일 크기"},
    {"OS_STORAGE_ENTITY", "OS 저장 영역 엔티티"},

    {"CHANGE_NUM", "변경 번호"},
    {"CREATION_DATE", "생성 날짜"},
    {"MOD_DATE", "수정 날짜"},
    {"SEQUENCE_NUM", "시퀀스 번호"},
    {"GROUP_NUM", "그룹 번호"},
    {"ARCHIVED", "아카이브됨"},
    {"FIRST_CHANGE_SCN", "첫번째 변경 SCN"},
    {"LOGSIZE", "로그 크기"},
    {"MEMBERS", "멤버"},
    {"THREAD_NUM", "스레드 번호"},

    {"ROLLNAME", "세그먼트 이름"},
    {"AVEACTIVE", "평균 활성"},
    {"AVESHRINK", "평균 축소"},
    {"EXTENTS", "확장 영역"},
    {"HWMSIZE", "고수위 크기"},
    {"INITIAL_SIZE", "초기 크기"},
    {"MAXIMUM_EXTENTS", "최대 확장 영역"},
    {"MINIMUM_EXTENTS", "최소 확장 영역"},
    {"NEXT_SIZE", "다음 크기"},
    {"OPTSIZE", "최적 크기"},
    {"PCT_INCREASE", "증가 퍼센트"},
    {"ROLLSIZE", "세그먼트 크기"},
    {"SHRINKS", "축소"},
    {"WRAPS", "겹침"},

    {"REFRESH", "새로 고침"},

    {"OPTION_NAME", "옵션"},
    {"SELECTED", "선택됨"},
    {"CONFIGURED", "구성됨"},

    {"HWMSIZE_M", "HWM 크기(MB)"},
    {"MIN_EXTLEN_K", "최소 확장 영역 크기(KB)"},
    {"USED_SIZE_M", "사용된 크기(MB)"},

    {"EM_REPOSITORY", "EM 저장소"},
    {"INTER_MEDIA", "Oracle Intermedia"},
    {"JSERVER", "Oracle JVM"},
    {"LABEL_SECURITY", "Oracle Label Security"},
    {"OLAP", "Oracle OLAP"},
    {"ORACLE_DATA_MINING", "Oracle Data Mining"},
    {"ORACLE_TEXT", "Oracle Text"},
    {"SAMPLE_SCHEMA", "샘플 스키마"},
    {"SPATIAL", "Oracle Spatial"},
    {"ULTRA_SEARCH", "Oracle Enterprise Search"},
    {"XDB", "Oracle XML DB"}
};
}
