/*
 * Supplies the Korean text for a database cloning wizard and its job steps as key to string pairs,
 * read through the standard ResourceBundle lookup. ResourceBundle.getBundle selects this class for
 * a Korean locale, and the inherited ListResourceBundle machinery calls getContents to build its
 * key map. Callers then fetch entries with getString or getObject. Entries with {0} or {1} are
 * MessageFormat patterns that the caller fills in after lookup. The class holds no state beyond
 * the single static array, so lookups need no set-up and no particular order of calls.
 */
package oracle.sysman.db.rsc.rec;

import java.util.ListResourceBundle;

/**
 * The _ko suffix lets ResourceBundle.getBundle match this class to a Korean locale under its base
 * name. Any key missing here is looked up in the parent bundle that getBundle links in, if there
 * is one. If no bundle in the chain has the key, getString throws MissingResourceException.
 */
public class TestDBMsg_ko extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this method when a key is first looked up. It copies each pair into a
   * HashMap keyed by the first element. Keys must match exactly, character for character,
   * including case and any spaces inside the quotes. If a key appeared twice, the later pair would
   * overwrite the earlier one in that map. A null key or value in any pair makes the map build
   * throw NullPointerException.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the shared static array itself instead of a copy, so every call hands back the same
    // object.
    return contents;
  }

  /**
   * Each inner array is a {key, value} pair, and every value here is a String. The order of the
   * pairs does not matter for lookup because they are copied into a hash map. Values such as
   * TEMP_STAGE_LOC_INSTR are MessageFormat patterns. For example, formatting it with arguments 100
   * and 250 replaces {0} with 100 and {1} with 250. The text then states that 100MB is needed on
   * the source host and 250MB on the destination host. DIR_CREATE_FAIL places {1} before {0} in
   * the text, but argument 0 is still the directory name and argument 1 its location. A single
   * quote in a value would start a MessageFormat quoted section, so new text with quotes must
   * double them. Values with no placeholders can be read with getString directly.
   */
  static final Object[][] contents = {
    {
      "OVERVIEW",
      "개요"
    },
    {
      "OVERVIEW_1",
      "지정된 적시 또는 SCN을 기준으로 복제된 데이터베이스를 생성합니다."
    },
    {
      "OVERVIEW_2",
      "새 백업을 생성할 필요 없이 기존 백업을 사용하여 지정된 적시 또는 SCN을 기준으로 복제된 데이터베이스를 생성하므로 소스 데이터베이스에 대한 추가 오버헤드가 발생하지 않습니다."
    },
    {
      "OVERVIEW_3",
      "복제 작업을 수행하기 전에 백업을 검증합니다."
    },
    {
      "OVERVIEW_4",
      "필요한 아카이브된 리두 로그 파일을 대상 호스트로 전송합니다."
    },
    {
      "OVERVIEW_5",
      "복제된 데이터베이스를 복구하고 엽니다."
    },
    {
      "SOURCE_DB",
      "소스 데이터베이스"
    },
    {
      "SOURCE_HOST",
      "소스 호스트"
    },
    {
      "PITR",
      "특정 시점"
    },
    {
      "PITR_TIP",
      "복제 데이터베이스가 소스 데이터베이스를 반영하는 특정 시점입니다."
    },
    {
      "PITR_INSTR",
      "복제 데이터베이스는 특정 시점 또는 SCN(시스템 변경 번호)을 기준으로 소스 데이터베이스가 반영되도록 설정할 수 있습니다. 복제 데이터베이스 생성에 필요한 백업을 식별할 수 있도록 아래에 시간 또는 SCN을 지정하십시오. 기존 백업에 필요한 아카이브 로그가 일부 없는 경우 Enterprise Manager가 복제 작업의 일부로 소스 호스트에서 대상 호스트로 아카이브 로그를 전송합니다."
    },
    {
      "PITR_INSTR_NON_ARCH",
      "복제 데이터베이스는 특정 시점 또는 SCN(시스템 변경 번호)을 기준으로 소스 데이터베이스가 반영되도록 설정할 수 있습니다. 복제 데이터베이스 생성에 필요한 백업을 식별할 수 있도록 아래에 시간 또는 SCN을 지정하십시오."
    },
    {
      "LATEST",
      "최신"
    },
    {
      "DATE_TIME",
      "날짜 및 시간"
    },
    {
      "SCN",
      "SCN"
    },
    {
      "DATE",
      "날짜"
    },
    {
      "HOUR",
      "시"
    },
    {
      "MINUTES",
      "분"
    },
    {
      "DEFAULT",
      "<기본값>"
    },
    {
      "TIME",
      "시간"
    },
    {
      "DEST_DBNAME",
      "대상 데이터베이스"
    },
    {
      "ENCRYPTION",
      "암호화"
    },
    {
      "ENCRYPTION_INSTR",
      "Oracle 데이터베이스 백업은 데이터베이스 전자 지갑이나 비밀번호(또는 둘 다)를 사용하여 암호화할 수 있습니다. 백업이 암호화된 경우 필요한 암호화 모드 및 비밀번호를 지정하십시오."
    },
    {
      "DEST_GLOBAL_DBNAME",
      "전역 데이터베이스 이름"
    },
    {
      "DEST_DB_INST_NAME",
      "인스턴스 이름"
    },
    {
      "DEST_DB_UNIQUE_NAME",
      "데이터베이스 고유 이름"
    },
    {
      "DEST_DB_UNIQUE_NAME_HINT",
      "엔터프라이즈 내에서 고유해야 하는 복제된 데이터베이스 DB_UNIQUE_NAME 매개변수를 설정하는 데 사용됩니다. 지정하지 않을 경우 DB_NAME이 기본값으로 설정됩니다."
    },
    {
      "SELECT_DEST",
      "대상 선택"
    },
    {
      "BACKUP_TIME_SETTINGS",
      "백업 세부 정보"
    },
    {
      "DEST_CONFIG_SETTINGS",
      "대상 데이터베이스 설정"
    },
    {
      "DEST_STORAGE_OPTIONS",
      "저장 영역 위치"
    },
    {
      "REC_CATALOG_TIP",
      "복구 카탈로그 설정은 \"복구 카탈로그 설정\" 링크에서 변경할 수 있습니다. "
    },
    {
      "SCHEDULE",
      "일정"
    },
    {
      "REVIEW",
      "검토"
    },
    {
      "ADVANCED",
      "고급"
    },
    {
      "REC_CAT_CREDS",
      "복구 카탈로그 인증서"
    },
    {
      "USERNAME",
      "사용자 이름"
    },
    {
      "PASSWORD",
      "비밀번호"
    },
    {
      "CONFIRM_PASSWORD",
      "비밀번호 확인"
    },
    {
      "REC_CAT_CREDS_INSTR",
      "소스 데이터베이스가 복구 카탈로그에 등록되었습니다. 백업 세부 정보가 복구 카탈로그에서 인출됩니다."
    },
    {
      "HOST",
      "호스트"
    },
    {
      "PORT",
      "포트"
    },
    {
      "SID",
      "SID"
    },
    {
      "SOURCE_TYPE_RAC_WARNING",
      "소스 데이터베이스가 클러스터 데이터베이스인 경우에도 복제된 데이터베이스는 나중에 클러스터 데이터베이스로 변환할 수 있는 단일 인스턴스 데이터베이스가 됩니다."
    },
    {
      "REC_CAT_SETTINGS",
      "복구 카탈로그 설정"
    },
    {
      "ORACLE_HOME",
      "Oracle 홈"
    },
    {
      "DEST_HOST_CREDS",
      "대상 호스트 인증서"
    },
    {
      "SRC_HOST_CREDS",
      "소스 호스트 인증서"
    },
    {
      "SRC_HOST_CREDS_INSTR",
      "소스 데이터베이스의 호스트 인증서는 소스 데이터베이스의 아카이브 로그, 비밀번호 파일 등에 액세스하는 데 사용됩니다."
    },
    {
      "TESTDB_HOST_CREDS_INSTR",
      "복제 데이터베이스가 생성될 Oracle 홈의 설치 소유자에 대한 호스트 인증서를 입력하십시오."
    },
    {
      "DB_AREA",
      "데이터베이스 파일 위치"
    },
    {
      "STORAGE_OPTIONS_INSTR",
      "데이터베이스 영역 및 플래시 복구 영역에 대해 사용할 저장 유형을 지정하십시오."
    },
    {
      "FLASH_REC_AREA",
      "플래시 복구 영역"
    },
    {
      "RECOVERY_FILE_LOC",
      "복구 파일 위치"
    },
    {
      "FLASH_REC_AREA_SIZE",
      "복구 영역 크기(MB)"
    },
    {
      "USE_FLASH_REC",
      "플래시 복구 영역 사용"
    },
    {
      "USE_FLASH_REC_TIP",
      "선택한 경우 소스 데이터베이스가 플래시 복구 영역을 가지도록 구성됩니다. 대상 데이터베이스도 유사하게 구성할 것을 권장합니다."
    },
    {
      "DB_AREA_INSTR",
      "데이터 파일, 임시 파일, 리두 로그 파일 및 제어 파일이 생성될 위치를 지정하십시오. 나중에 복제된 데이터베이스를 RAC로 변환하려면 클러스터의 모든 호스트에서 공유되는 저장 영역 위치를 지정하는 것이 좋습니다."
    },
    {
      "FLASH_REC_AREA_INSTR",
      "소스 데이터베이스가 플래시 복구 영역으로 구성되었습니다. 복구 관련 파일(아카이브된 리두 로그 파일, RMAN 백업 등)이 생성될 위치를 지정하십시오."
    },
    {
      "DEST_DB_STORAGE",
      "대상 데이터베이스 저장"
    },
    {
      "AM",
      "오전"
    },
    {
      "VIEW_ALL_BKPS",
      "모든 백업 보기"
    },
    {
      "PM",
      "오후"
    },
    {
      "DETAILS",
      "세부 정보"
    },
    {
      "ASM",
      "ASM(Automatic Storage Management)"
    },
    {
      "ASM_HINT",
      "ASM 저장 영역의 경우 ASM 인스턴스 및 구성된 디스크 그룹 집합이 필요합니다."
    },
    {
      "FILE_SYSTEM",
      "파일 시스템"
    },
    {
      "LOCATION",
      "위치"
    },
    {
      "DEST_ORACLE_HOME",
      "대상 Oracle 홈"
    },
    {
      "SELECT_DESTINATION_INSTRUCTION",
      "복제된 데이터베이스가 생성될 호스트 및 Oracle 홈을 지정하십시오. 호스트는 검색된 Enterprise Manager 대상이어야 하며 소스 데이터베이스와 동일한 운영 체제를 사용해야 합니다. Oracle 홈은 지정된 호스트에 존재하고 소스 데이터베이스와 동일한 버전을 사용해야 합니다."
    },
    {
      "INIT_PARAMS",
      "초기화 매개변수"
    },
    {
      "MEM_PARAMS",
      "메모리 매개변수"
    },
    {
      "MEM_PARAMS_INSTR",
      "복제 데이터베이스에 대해 적합한 메모리 관리 방법을 지정하거나 메모리 관리 매개변수를 소스 데이터베이스와 동일하게 유지하도록 선택하십시오."
    },
    {
      "MAX_MEM_SIZE",
      "최대 메모리 크기(MB)"
    },
    {
      "MAX_MEM_SIZE_TIP  ",
      "데이터베이스가 할당할 수 있는 최대 메모리를 지정합니다."
    },
    {
      "TOTAL_MEM_SIZE",
      "총 메모리 크기(MB)"
    },
    {
      "AUTO_MEM_MGMT_INSTR",
      "자동 메모리 관리가 사용으로 설정된 경우 데이터베이스가 최적의 메모리 분배량을 자동으로 설정합니다. 작업 로드의 변경 사항을 적용하기 위해 시간 변화에 따라 메모리 분배량이 변경됩니다."
    },
    {
      "AUTO_SHARED_MEM_MGMT_INSTR",
      "자동 공유 메모리 관리가 활성화된 경우 데이터베이스가 SGA(시스템 전역 영역) 구성 요소 간의 최적의 메모리 분배량을 자동으로 설정합니다. 메모리 분배량은 작업 로드의 변화에 맞게 시시각각 변경됩니다. PGA(프로그램 전역 영역) 합계 크기도 지정하십시오."
    },
    {
      "TOTAL_SGA_SIZE",
      "총 SGA 크기(MB)"
    },
    {
      "OEM",
      "Oracle Enterprise Manager({0}) - "
    },
    {
      "CREATE_TESTDB",
      "복제 데이터베이스"
    },
    {
      "JOB_NAME_DESC",
      "작업 이름 및 설명"
    },
    {
      "JOB_NAME_DESC_INSTR",
      "복제 데이터베이스 생성 작업에 대한 이름과 설명을 지정하십시오. 작업 시작 날짜를 지정하십시오."
    },
    {
      "JOB_NAME",
      "작업 이름 "
    },
    {
      "JOB_DESC",
      "작업 설명"
    },
    {
      "ORACLE_BASE",
      "Oracle 기반"
    },
    {
      "ORACLE_BASE_TIP",
      "기본적으로 환경 변수 ORACLE_BASE 또는 지정된 Oracle 홈으로 설정됩니다."
    },
    {
      "ARC_LOG_ALTER_TEXT",
      "구성된 아카이브 로그 대상 없음"
    },
    {
      "ARC_LOG_ALTER_TEXT_FRA",
      "아카이브 로그 대상이 기본적으로 플래시 복구 영역으로 설정됩니다."
    },
    {
      "DB_FILE_LOC_SAMEAS_SOURCE",
      "파일 이름 및 위치를 소스 데이터베이스와 동일하게 유지"
    },
    {
      "SAMEAS_SOURCE",
      "소스와 동일"
    },
    {
      "LISTENER_NAME",
      "리스너 이름"
    },
    {
      "LISTENER_LOV_HINT",
      "아이콘을 누르면 대상 Oracle 홈의 기존 리스너 목록이 표시됩니다."
    },
    {
      "LISTENER_CONF",
      "리스너 구성"
    },
    {
      "LISTENER_CONF_FILE_LOC",
      "리스너 구성 파일 위치"
    },
    {
      "LISTENER_CONF_INSTR",
      "데이터베이스에 대해 구성할 리스너의 이름과 포트를 지정하십시오. 지정된 리스너가 대상 Oracle 홈에 존재하지 않는 경우 리스너가 생성됩니다."
    },
    {
      "AUTO_MEM_MGMT",
      "자동 메모리 관리"
    },
    {
      "AUTO_SHARED_MEM_MGMT",
      "자동 공유 메모리 관리"
    },
    {
      "SHOW_MEM_PARAMS",
      "메모리 매개변수 표시"
    },
    {
      "FILTERED_PARAMS",
      "수정된 설정"
    },
    {
      "SHOW_FILTERED_PARAMS",
      "수정된 설정 표시"
    },
    {
      "FILTERED_PARAMS_INSTR",
      "Enterprise Manager가 복제 데이터베이스에 적합하지 않을 수 있는 소스 데이터베이스의 몇 가지 설정을 감지했습니다. 이러한 설정은 복제 데이터베이스에서 수정되거나 제외됩니다. 이러한 설정이 필요하거나 다르게 구성되어야 하는 경우 복제 데이터베이스가 생성된 후 해당 작업을 수행할 수 있습니다."
    },
    {
      "ORIG_VALUE",
      "원래 값"
    },
    {
      "MODIFIED_VALUE",
      "수정된 값"
    },
    {
      "CONF_MEM_MGMT",
      "메모리 관리 구성"
    },
    {
      "USE_OMF",
      "OMF(Oracle Managed Files) 사용"
    },
    {
      "SELECT_DB_TARGET",
      "데이터베이스 대상 지정"
    },
    {
      "SELECT_NON_DB_TARGET",
      "Enterprise Manager 대상이 아닌 데이터베이스 지정"
    },
    {
      "DB_TARGET",
      "데이터베이스 대상"
    },
    {
      "TAPE_SETTINGS",
      "테이프 설정"
    },
    {
      "DEST_LISTENERS",
      "대상 리스너"
    },
    {
      "PARAMETERS",
      "매개변수"
    },
    {
      "STORAGE_TYPE",
      "저장 영역 유형"
    },
    {
      "TAPE_SETTINGS_INSTR",
      "백업이 테이프에 있는 경우 매체 관리 업체 라이브러리 매개변수를 제공하십시오."
    },
    {
      "REC_CATALOG",
      "복구 카탈로그"
    },
    {
      "REC_CAT_NOT_CONFIGURED",
      "소스 데이터베이스가 복구 카탈로그를 사용하도록 구성되지 않았습니다. 백업 세부 정보가 제어 파일에서 인출됩니다."
    },
    {
      "TESTDB_HOST",
      "복제 데이터베이스 호스트"
    },
    {
      "TESTDB_ORACLE_HOME",
      "복제 데이터베이스 Oracle 홈"
    },
    {
      "DIAG_AUD_FILE_LOC",
      "진단 및 감사 파일 위치"
    },
    {
      "DIAG_AUD_FILE_LOC_INSTR",
      "감사 및 진단 파일이 놓일 위치를 지정하십시오."
    },
    {
      "DIAG_AUD_FILE_LOC_TIP",
      "진단 및 감사 파일에 대한 하위 디렉토리가 지정된 위치에 생성됩니다."
    },
    {
      "NUMBER",
      "번호"
    },
    {
      "ARCHIVE_LOGS",
      "아카이브된 로그 대상"
    },
    {
      "ARCHIVE_LOG_MODE",
      "아카이브 로그 모드"
    },
    {
      "ARCHIVE_LOG_FILENAME_FORMAT_TIP",
      "아카이브된 로그 파일에 대한 이름 지정 규칙입니다. %s은(는) 로그 시퀀스 번호이고, %t은(는) 스레드 번호이며, %S 및 %T은(는) 파일 이름 왼쪽을 0으로 채웁니다."
    },
    {
      "ARCHIVE_LOG_FILENAME_FORMAT",
      "아카이브 로그 파일 이름 형식"
    },
    {
      "ARCHIVE_LOGS_INSTR",
      "다음과 같은 로컬 아카이브된 로그 대상이 데이터베이스에 대해 구성됩니다. Enterprise Manager는 소스 데이터베이스에 대해 지정된 원격 아카이브된 로그 대상을 제외시킵니다. 필요한 경우 다른 아카이브된 로그 대상을 추가하려면 \"대상 추가\"를 누르십시오. 플래시 복구 영역이 구성된 경우 아카이브된 로그 대상으로 추가됩니다."
    },
    {
      "ARCHIVE_LOG_DEST",
      "아카이브된 로그 대상"
    },
    {
      "ADD_DEST",
      "대상 추가"
    },
    {
      "FLASH_REC_NOT_CONFIGURED",
      "플래시 복구 영역이 소스 데이터베이스에 대해 구성되지 않았습니다."
    },
    {
      "ARC_MODE_NOT_CONFIGURED",
      "소스 데이터베이스가 ARCHIVELOG 모드로 실행되지 않습니다."
    },
    {
      "TOTAL_DISK_SPACE_REQD",
      "필요한 총 디스크 공간(MB)"
    },
    {
      "AGG_PGA_TARGET",
      "PGA 합계 대상(MB)"
    },
    {
      "TESTDB_JOB_NAME",
      "CONFIG_CLONEDB"
    },
    {
      "TESTDB_JOB_DESC",
      "복제 데이터베이스 생성"
    },
    {
      "NONE",
      "없음"
    },
    {
      "PASSWORD_ENCRYPT",
      "비밀번호를 사용하여 암호화된 백업"
    },
    {
      "WALLET_ENCRYPT",
      "전자 지갑을 사용하여 암호화된 백업"
    },
    {
      "ENCRYPT_MODE",
      "암호화 모드"
    },
    {
      "CUSTOM_STORAGE_INSTR",
      "기본 설정을 사용자 정의할 값을 지정하십시오."
    },
    {
      "ENCRYPT_MODE_TIP",
      "이중 모드 암호화의 경우 전자 지갑 또는 비밀번호를 지정할 수 있습니다."
    },
    {
      "DIR_NAME",
      "디렉토리 이름"
    },
    {
      "DIR_OBJS",
      "디렉토리 객체"
    },
    {
      "SRC_DIR_PATH",
      "소스 디렉토리 경로"
    },
    {
      "DEST_DIR_PATH",
      "대상 디렉토리 경로"
    },
    {
      "DB_LINKS",
      "데이터베이스 링크"
    },
    {
      "CUSTOMIZE_STORAGE",
      "고급"
    },
    {
      "DIR_OBJS_INSTR",
      "복제된 데이터베이스에서 디렉토리 경로를 무효화할 값을 지정하십시오. 지정된 경로가 없는 디렉토리 객체는 삭제됩니다."
    },
    {
      "CUSTOM_STORAGE_SUC",
      "고급 저장 영역 설정이 성공적으로 수행되었습니다. 이러한 설정은 이 마법사 완료 시 시작되는 데이터베이스 복제 작업이 완료되어야만 적용됩니다."
    },
    {
      "USE_PREF_CREDS",
      "선호 인증서 사용"
    },
    {
      "OVERRIDE_PREF_CREDS",
      "선호 인증서 무효화"
    },
    {
      "PARAM_VALUES",
      "매개변수 값"
    },
    {
      "TIMEZONE",
      "시간대"
    },
    {
      "IMMEDIATELY",
      "즉시"
    },
    {
      "SRC_TIMEZONE_HINT",
      "소스 호스트의 시간대입니다."
    },
    {
      "MEM_MGMT_TYPE",
      "메모리 관리 유형"
    },
    {
      "DEST_DB_FILE_LOC_SAMEAS_SRC",
      "파일 이름 및 위치가 소스 데이터베이스와 동일"
    },
    {
      "DEST_DB_FILE_LOC_OMF",
      "OMF(Oracle Managed Files)"
    },
    {
      "DBLINKS_ALTER_TEXT",
      "데이터베이스 링크를 찾을 수 없음"
    },
    {
      "DBLINKS_SUMMARY_TEXT",
      "필터링된 데이터베이스 링크 없음"
    },
    {
      "DB_LINKS_REM_INSTR",
      "다음 데이터베이스 링크는 복제 데이터베이스에서 제거됩니다. 공용이거나 SYS 스키마에 속한 데이터베이스 링크만 제거됩니다."
    },
    {
      "FILTERED_INIT_PARAMS_ALTER_TEXT",
      "수정된 초기화 매개변수 없음"
    },
    {
      "FILTERED_INIT_PARAMS_SUMMARY_TEXT",
      "수정된 초기화 매개변수"
    },
    {
      "LISTENERS_ALTER_TEXT",
      "리스너를 찾을 수 없음"
    },
    {
      "DIR_OBJS_ALTER_TEXT",
      "디렉토리 객체를 찾을 수 없음"
    },
    {
      "BACKUP_MAPPING",
      "데이터베이스 백업 매핑"
    },
    {
      "BACKUP_MAPPING_INSTR",
      "대상 호스트에 있는 소스 데이터베이스 백업에 대한 위치 매핑을 지정하십시오. 복제된 데이터베이스를 복원할 수 있도록 새 위치 매핑이 포함된 백업의 카탈로그가 대상 호스트에 작성됩니다."
    },
    {
      "DEST_BACKUP_PATH",
      "대상 백업 위치"
    },
    {
      "SOURCE_BACKUP_PATH",
      "소스 백업 위치"
    },
    {
      "INCLUDE_BACKUP",
      "백업 포함"
    },
    {
      "TRANSFER_BACKUP",
      "백업 전송"
    },
    {
      "MISSING_BACKUP_LIST_INSTR",
      "다음은 대상 호스트에서 누락된 소스 데이터베이스 백업입니다. 소스 백업을 대상 호스트의 적합한 위치에 매핑하려면 이전 페이지의 \"고급\" 단추를 사용하십시오."
    },
    {
      "BACKUP_MAP_ALTER_TEXT",
      "매핑할 수 있는 백업이 없습니다."
    },
    {
      "BACKUP_MAP_TIP",
      "\"대상 백업 위치\" 텍스트 상자를 비워 두면 복제된 데이터베이스를 복원할 수 있도록 백업의 카탈로그가 대상 호스트에 작성되지 않습니다."
    },
    {
      "TEMP_STAGE_LOC",
      "임시 준비 위치"
    },
    {
      "TEMP_STAGE_LOC_INSTR",
      "소스 및 대상 호스트에서 임시 스테이지 위치를 지정하십시오. Enterprise Manager에서는 소스 호스트에 {0}MB가 필요합니다. 또한 전송된 아카이브 로그를 저장하려면 대상 호스트에 {1}MB가 필요합니다."
    },
    {
      "SRC_STAGE_LOCATION",
      "소스 스테이지 위치"
    },
    {
      "DEST_STAGE_LOCATION",
      "대상 스테이지 위치"
    },
    {
      "PARALLELISM",
      "병렬화"
    },
    {
      "DEGREE_OF_PARALLELISM",
      "병렬도"
    },
    {
      "PARALLELIZE_FILE_COPY_HINT",
      "Oracle 파일 복사를 위해 여러 RMAN 채널을 할당할 수 있도록 병렬화를 지정하십시오. 이렇게 하면 시스템 리소스에 따라 파일을 보다 빠르게 복사할 수 있습니다."
    },
    {
      "DIR_CREATE_FAIL",
      "\"{1}\"에 \"{0}\" 디렉토리 생성을 실패했습니다."
    },
    {
      "DIR_CREATE_SUC",
      "\"{1}\"에 \"{0}\" 디렉토리가 성공적으로 생성되었습니다."
    },
    {
      "LIST_CREATE_SUC",
      "\"{0}\" 리스너가 성공적으로 생성되어 시작되었습니다."
    },
    {
      "LIST_START_SUC",
      "\"{0}\" 리스너가 성공적으로 시작되었습니다."
    },
    {
      "SPFILE_RESTORE_SUC",
      "서버 매개변수 파일이 성공적으로 생성되었습니다."
    },
    {
      "SPFILE_RESTORE_FAIL",
      "서버 매개변수 파일 생성을 실패했습니다."
    },
    {
      "PWDFILE_CREATE_SUC",
      "비밀번호 파일이 성공적으로 생성되었습니다."
    },
    {
      "PWDFILE_CREATE_FAIL",
      "비밀번호 파일 생성을 실패했습니다."
    },
    {
      "CONTROLFILE_RESTORE_SUC",
      "제어 파일이 성공적으로 복원되었습니다."
    },
    {
      "TARGET_CREATE_SUC",
      "EM 대상 \"{0}\"이(가) 성공적으로 생성되었습니다."
    },
    {
      "TARGET_CREATE_FAIL",
      "EM 대상 생성을 실패했습니다."
    },
    {
      "ORATAB_ENTRY_SUC",
      "인스턴스 이름이 oratab에 성공적으로 추가되었습니다."
    },
    {
      "ORATAB_ENTRY_FAIL",
      "oratab에 인스턴스 이름 추가를 실패했습니다."
    },
    {
      "NO_DIR_RW_PERM",
      "사용자 \"{0}\"에게 \"{1}\" 디렉토리에 대한 읽기/쓰기 권한이 없습니다."
    },
    {
      "DB_CLEAN_SUC",
      "데이터베이스가 성공적으로 정리되었습니다."
    },
    {
      "DB_CLEAN_FAIL",
      "데이터베이스 정리를 실패했습니다."
    },
    {
      "SPFILE_DEL_SUC",
      "서버 매개변수 파일이 성공적으로 삭제되었습니다."
    },
    {
      "SPFILE_DEL_FAIL",
      "서버 매개변수 파일의 삭제를 실패했습니다."
    },
    {
      "ORATAB_COMMENT_SUC",
      "oratab에서 인스턴스 이름이 성공적으로 주석 처리되었습니다."
    },
    {
      "ORATAB_COMMENT_FAIL",
      "oratab에서 인스턴스 이름 주석 처리를 실패했습니다."
    },
    {
      "CURRENT_SCN",
      "복구를 위한 현재 SCN은 {0}입니다."
    },
    {
      "SWITCH_ARCHIVELOG_CURRENT",
      "현재 온라인 로그를 아카이브하는 중입니다."
    },
    {
      "ARCHIVELOG_CURRENT",
      "현재 온라인 로그를 아카이브했습니다."
    },
    {
      "BACKUPS_NOT_EXIST",
      "이 데이터베이스에는 백업이 없습니다. 계속하기 전에 데이터베이스를 백업하십시오."
    },
    {
      "SPECIFY_DBAREA_LOCATION",
      "데이터베이스 영역 위치를 지정하십시오."
    },
    {
      "DEST_HOST_NOT_VALID",
      "지정된 호스트는 적합한 Enterprise Manager 대상이 아닙니다."
    },
    {
      "SYSDBA_REQUIRED",
      "계속하려면 sysdba로 로그인하십시오."
    },
    {
      "SPECIFY_DB_NAME",
      "전역 데이터베이스 이름을 지정하십시오."
    },
    {
      "SPECIFY_INST_NAME",
      "데이터베이스 인스턴스 이름을 지정하십시오."
    },
    {
      "SPECIFY_FLASH_REC_AREA",
      "플래시 복구 영역 위치를 지정하십시오."
    },
    {
      "SPECIFY_DIAG_AUD_LOCATION",
      "진단 및 감사 파일 위치를 지정하십시오."
    },
    {
      "SPECIFY_FLASH_REC_AREA_SIZE",
      "적합한 플래시 복구 영역 크기를 지정하십시오. 데이터베이스 영역 크기의 두 개로 지정할 것을 권장합니다."
    },
    {
      "ERROR",
      "오류"
    },
    {
      "DB_UNIQUE_NAME_SAMEAS_SRC",
      "소스 데이터베이스에서 사용되는 것과 다른 데이터베이스 고유 이름 지정"
    },
    {
      "REC_CAT_CONN_ERROR",
      "복구 카탈로그에 접속하는 중 오류가 발생했습니다."
    },
    {
      "CANNOT_ADD_DEST",
      "아카이브 로그 대상을 더 추가할 수 없습니다."
    },
    {
      "SPECIFY_SCN",
      "정확한 형식으로 SCN을 지정하십시오."
    },
    {
      "SPECIFY_VALID_MEM_VAL",
      "적합한 메모리 값을 지정하십시오."
    },
    {
      "SPECIFY_POSITIVE_MEM_VAL",
      "양의 메모리 값을 지정하십시오."
    },
    {
      "BACKUP_FILE_NOT_PRESENT",
      "복원에 필요한 \"{0}\"  \"{1}\"을(를) 사용할 수 없습니다."
    },
    {
      "DATAFILE_NOT_BACKEDUP",
      "다음 데이터 파일은 기존 백업에 포함되지 않으므로 백업을 사용하여 복제하기 전에 백업해야 합니다.\n {0}"
    },
    {
      "DB_FILES_EXIST_IN_DEST",
      "\"{0}\" 파일이 대상에 존재하며 겹쳐 쓰여집니다. 계속하겠습니까?"
    },
    {
      "BACKUP_FILES_NOT_PRESENT_IN_DEST",
      "복원에 필요한 \"{0}\" 파일을 대상 호스트 \"{1}\"에서 사용할 수 없습니다."
    },
    {
      "SPECIFY_LISTENER_NAME",
      "리스너 이름을 지정하십시오."
    },
    {
      "SPECIFY_LISTENER_PORT",
      "리스너 포트를 지정하십시오."
    },
    {
      "SRC_DB_PORT",
      "소스 데이터베이스 포트"
    },
    {
      "PORT_OCCUPIED",
      "지정된 리스너 포트는 일부 다른 프로세스에 의해 이미 사용 중입니다."
    },
    {
      "LSNR_NAME_PORT_COMBO_INCORRECT",
      "기존 리스너를 선택하거나 존재하지 않는 리스너 이름 및 포트를 지정하십시오."
    },
    {
      "BACKUPS_ENCRYPTED",
      "필요한 백업이 암호화되어 있습니다. 암호화 세부 정보를 지정하십시오."
    },
    {
      "SPECIFY_ENCRYPT_PASSWORD",
      "암호화 비밀번호를 지정하십시오."
    },
    {
      "MATCH_ENCRYPT_PASSWORD",
      "지정된 암호화 비밀번호가 일치하지 않습니다."
    },
    {
      "DB_VERSION_NOT_SUPPORTED",
      "이 버전의 데이터베이스에 지원되지 않는 기능입니다. Oracle 데이터베이스 10.2 또는 이후 버전이 필요합니다."
    },
    {
      "TOTAL_MEM_LOW_LIMIT",
      "총 메모리 크기는 384MB보다 작으면 안됩니다."
    },
    {
      "DB_PHYSICAL_STANDBY",
      "이 데이터베이스는 물리적 대기 데이터베이스이므로 이 기능이 지원되지 않습니다."
    },
    {
      "SGA_MEM_LOW_LIMIT",
      "총 SGA 크기는 256MB보다 작으면 안됩니다."
    },
    {
      "PGA_MEM_LOW_LIMIT",
      "PGA 합계 크기는 32MB보다 작으면 안됩니다."
    },
    {
      "INSTANCE_ALREADY_RUNNING",
      "지정된 인스턴스 이름을 사용하는 데이터베이스 인스턴스가 이미 대상 호스트에서 실행 중입니다."
    },
    {
      "INSTANCE_ALREADY_IN_ORATAB",
      "지정된 인스턴스 이름 \"{0}\"이(가) oratab 파일(/var/opt/oracle/oratab 또는 /etc/oratab)에 존재하므로 겹쳐 쓰여집니다. 계속하겠습니까?"
    },
    {
      "CHECK_HOST_PREF_CREDS",
      "\"{0}\" 호스트에 대한 선호 인증서가 제대로 설정되었는지 여부를 확인하십시오."
    },
    {
      "ARCHIVE_LOGS_INSTR2",
      "다음과 같은 로컬 아카이브된 로그 대상이 데이터베이스에 대해 구성됩니다. Enterprise Manager는 소스 데이터베이스에 대해 지정된 원격 아카이브된 로그 대상을 제외시킵니다. 플래시 복구 영역이 구성된 경우 아카이브된 로그 대상으로 추가됩니다."
    },
    {
      "ARCHIVE_LOG_DEST_EMPTY",
      "구성된 로그 아카이브 대상 없음"
    },
    {
      "JOB_SUBMIT_SUC",
      "데이터베이스 복제 작업이 성공적으로 제출되었습니다."
    },
    {
      "SPECIFY_SRC_STAGE_LOCATION",
      "소스 스테이지 위치 지정"
    },
    {
      "SPECIFY_DEST_STAGE_LOCATION",
      "대상 스테이지 위치 지정"
    },
    {
      "NO_ARCHIVELOG_LATEST",
      "이 데이터베이스는 NOARCHIVELOG 모드입니다. 특정 SCN 또는 시간으로의 복제는 지원되지 않습니다. 사용 가능한 최신 백업을 사용하여 데이터베이스를 복제하는 [최신] 옵션만 사용할 수 있습니다."
    },
    {
      "DEST_BACKUPS_MISSING",
      "복원에 필요한 파일을 대상 호스트 \"{0}\"에서 사용할 수 없습니다."
    },
    {
      "VIEW_BACKUPS_MISSING",
      "누락된 백업 보기"
    },
    {
      "INVALID_PARALLELIZATION_DEGREE",
      "적합한 병렬도를 지정하십시오."
    }
  };
}
