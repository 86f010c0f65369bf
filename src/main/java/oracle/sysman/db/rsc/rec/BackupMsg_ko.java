/*
 * Supplies the Korean text for a backup scheduling wizard as pairs of a string key and its Korean
 * text, covering titles, buttons, hints and error messages. ResourceBundle.getBundle picks this
 * class for the Korean locale by the "_ko" suffix on the bundle name and creates it through its
 * implicit public no-argument constructor. The first lookup makes ListResourceBundle call
 * getContents and load every pair into its own table, and later getString calls are answered from
 * that table. A key not found here is passed on to the parent bundle that getBundle chained in. If
 * no bundle in the chain has the key, the lookup throws MissingResourceException.
 */
package oracle.sysman.db.rsc.rec;

import java.util.ListResourceBundle;

// Korean translations for Backup Wizard
public class BackupMsg_ko extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this hook when it builds its lookup table, and it reads every row of
   * the returned array exactly once at that point. Lookups made afterwards never consult the array
   * again. Editing the array after the first lookup therefore has no effect on that bundle
   * instance.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the shared static array itself rather than a fresh copy, so every call on any
    // instance hands back the same object. No per-call work is done here. Any new text must be
    // added as a row in the contents initializer, not built in this method.
    return contents;
  }

  /**
   * Each row is a two-element pair: a String key followed by its String value. Every value is a
   * String, so getString can cast it without error. A null key or null value makes
   * ListResourceBundle throw NullPointerException when it builds its table. Keys must be unique,
   * because a repeated key would silently replace the earlier value. Adjacent literals joined with
   * + form one constant at compile time, so the spaces at each boundary are the only word
   * separators. SCHEDULE_BACKUP_NOMOUNT_ERROR, for example, puts its space at the start of the
   * second piece. Entries such as DB_STATE_INFO and EXCLUDED_TS_TIP carry positional {0} and {1}
   * markers that the caller must fill in.
   */
  static final Object[][] contents = {
      {"BACKUP_WIZARD", "백업 마법사"},
      {"BACKUP", "백업"},
      {"STRATEGY", "전략"},
      {"DESTINATION", "대상"},
      {"SETUP", "설정"},
      {"OBJECT", "객체"},
      {"OPTIONS", "옵션"},
      {"DATABASE", "데이터베이스"},
      {"TABLESPACES", "테이블스페이스"},
      {"DATAFILES", "데이터 파일"},
      {"ARCHIVELOGS", "아카이브된 로그"},
      {"RECOVERY_FILES", "복구 파일"},
      {"SETTINGS", "설정"},
      {"SCHEDULE", "일정"},
      {"REVIEW", "검토"},
      {"RMAN_SCRIPT", "RMAN 스크립트"},
      {"RMAN_SCRIPTS", "RMAN 스크립트"},
      {"BACKUP_STRATEGY", "백업 일정 잡기"},
      {"BACKUP_DESTINATION", "Oracle 권장 백업 일정 잡기: 대상"},
      {"BACKUP_SETUP", "Oracle 권장 백업 일정 잡기: 설정"},
      {"BACKUP_BASIC_SCHEDULE", "Oracle 권장 백업 일정 잡기: 일정 잡기"},
      {"BACKUP_BASIC_REVIEW", "Oracle 권장 백업 일정 잡기: 검토"},
      {"BACKUP_OPTIONS", "사용자 정의 백업 일정 잡기: 옵션"},
      {"BACKUP_TABLESPACES", "사용자 정의 백업 일정 잡기: 테이블스페이스"},
      {"BACKUP_AVAILABLE_TS", "테이블스페이스: 사용 가능한 테이블스페이스"},
      {"BACKUP_DATAFILES", "사용자 정의 백업 일정 잡기: 데이터 파일"},
      {"BACKUP_AVAILABLE_DF", "데이터 파일: 사용 가능한 데이터 파일"},
      {"BACKUP_ARCHIVELOGS", "사용자 정의 백업 일정 잡기: 아카이브된 로그"},
      {"BACKUP_SETTINGS", "사용자 정의 백업 일정 잡기: 설정"},
      {"BACKUP_SETTINGS_VIEW", "설정: 기본 설정 보기"},
      {"BACKUP_SETTINGS_EDIT", "설정: 현재 설정 무효화"},
      {"BACKUP_SCHEDULE", "사용자 정의 백업 일정 잡기: 일정 잡기"},
      {"BACKUP_REVIEW", "사용자 정의 백업 일정 잡기: 검토"},
      {"BACKUP_REVIEW_RMAN_SCRIPT",
          "사용자 정의 백업 일정 잡기: 검토: RMAN 스크립트 편집"},
      {"CANCEL", "취소"},
      {"CONTINUE", "계속"},
      {"NEXT", "다음"},
      {"BACK", "뒤로"},
      {"FINISH", "완료"},
      {"BACK_TO_STRATEGY", "백업 일정 잡기로 돌아가기"},
      {"SUBMIT_JOB", "작업 제출"},
      {"STATUS", "상태"},
      {"JOBS", "작업 보기"},
      {"OK", "확인"},
      {"JOB_SUCCESS", "작업이 성공적으로 제출되었습니다."},
      {"JOB_FAILURE", "다음 이유로 인해 작업 제출을 실패했습니다."},
      {"VIEW_JOB", "[작업 보기] 단추를 눌러 작업 상태를 볼 수 있습니다."},
      {"CURRENT_DB_STATUS", "현재 데이터베이스 상태"},
      {"DB_STATE_INFO",
          "데이터베이스는 현재 {0}이고 {1} 모드입니다."},
      {"SELECT_STRATEGY", "백업 전략"},
      {"STRATEGY_INTRO",
          "Oracle은 디스크 및/또는 테이프 구성에 준하여 " +
              "자동화된 백업 전략을 제공합니다. 또는 사용자가 직접 사용자 정의 백업 전략을 구현할 수도 " +
              "있습니다."},
      {"SUGGESTED", "Oracle 권장 백업"},
      {"SUGGESTED_INTRO", "Oracle의 자동화된 백업 전략을 사용하여 백업 일정을 잡습니다."},
      {"SUGGESTED_CONTENT", "이 옵션은 전체 데이터베이스를 백업합니다. " +
          "데이터베이스는 일 단위 및 주 단위 간격으로 백업됩니다."},
      {"SCHEDULE_SUGGESTED", "Oracle 권장 백업 일정 잡기"},
      {"CUSTOMIZE", "사용자 정의 백업"},
      {"SCHEDULE_CUSTOMIZE", "사용자 정의 백업 일정 잡기"},
      {"RA_REQUIRED",
          "Oracle 권장 백업 전략의 경우 플래시 복구 영역이 필요합니다."},
      {"STANDBY_CATALOG_ERR",
          "물리적 대기 데이터베이스를 백업하려면 복구 카탈로그가 필요합니다."},
      {"STORAGE_TYPE", "저장 영역 유형"},
      {"OBJECT_TYPE", "객체 유형"},
      {"STRATEGY_OVERVIEW", "백업 전략"},
      {"STRATEGY_OVERVIEW_OSS", "Oracle 권장:"},
      {"STRATEGY_OVERVIEW_OSS_B1",
          "백업 대상에 준하여 미리 정의된 백업 전략을 제공합니다."},
      {"STRATEGY_OVERVIEW_OSS_B2", "백업 관리를 위한 복구 기간 설정"},
      {"STRATEGY_OVERVIEW_OSS_B3", "백업 관리 자동화"},
      {"STRATEGY_OVERVIEW_OSS_B4", "반복되는 즉각적인 백업 일정 잡기"},
      {"STRATEGY_OVERVIEW_CUS", "사용자 정의:"},
      {"STRATEGY_OVERVIEW_CUS_B1", "백업할 객체 지정"},
      {"STRATEGY_OVERVIEW_CUS_B2", "디스크 또는 테이프 백업 대상 선택"},
      {"STRATEGY_OVERVIEW_CUS_B3", "기본 백업 설정 무효화"},
      {"STRATEGY_OVERVIEW_CUS_B4", "백업 일정 잡기"},
      {"OBJECT_INTRO_AL",
          "백업하고자 하는 객체를 선택하십시오."},
      {"WHOLE_DATABASE", "전체 데이터베이스"},
      {"EXCLUDED_TS_TIP",
          "{0} 테이블스페이스는 전체 데이터베이스 백업에서 " +
              "제외됩니다."},
      {"RECOVERY_FILES_DISK", "디스크의 모든 복구 파일"},
      {"RECOVERY_FILES_DISK_TIP",
          "테이프에 아직 백업되지 않은 모든 아카이브된 로그 및 디스크 백업본을 포함합니다."},
      {"DATABASE_NOAL_TIP",
          "전체 데이터베이스의 오프라인 백업만 수행할 수 있습니다. " +
              "백업 시에 열려 있는 데이터베이스는 백업 전에 종료 및 마운트되었다가 백업 후에 " +
              "열립니다."},
      {"BACKUP_TYPE", "백업 유형"},
      {"FULL_OPTION", "전체 백업"},
      {"INCREMENTAL_OPTION_0", "증분 백업 전략의 기준으로 사용 "},
      {"INCREMENTAL_OPTION_0_TIP", "증분 백업(레벨 0)"},
      {"INCREMENTAL_OPTION_1", "증분 백업"},
      {"INCREMENTAL_OPTION_1_TIP",
          "레벨 1 누적 증분 백업은 " +
              "가장 최근의 레벨 0 백업 이후에 변경된 " +
              "모든 블록을 포함합니다."},
      {"INCREMENTAL_LEVEL", "증분 레벨"},
      {"ROLL_FORWARD",
          "증분 백업을 사용하여 " +
              "디스크의 최신 데이터 파일 복사본을 현재 " +
              "시간으로 새로 고침"},
      {"BACKUP_MODE", "백업 모드"},
      {"ONLINE", "온라인 백업"},
      {"ONLINE_INTRO", "데이터베이스가 열려 있을 때 수행할 수 있습니다."},
      {"OFFLINE", "오프라인 백업"},
      {"OFFLINE_INTRO",
          "백업 시에 열려 있는 데이터베이스는 " +
              "백업 전에 종료 및 마운트되었다가 백업 후에 다시 열립니다."},
      {"ADVANCED_HEADER", "고급"},
      {"PROXY_COPY", "프록시 복사"},
      {"PROXY_YES", "매체 관리 소프트웨어가 지원하는 프록시 " +
          "복사를 사용하여 백업 수행"},
      {"PROXY_INC_ERROR", "레벨 1을 가진 프록시 증분 백업은 지원되지 않습니다."},
      {"PROXY_ONLY_NO", "선택한 파일의 프록시 복사가 지원되지 않는 " +
          "경우 기본 백업이 수행됩니다."},
      {"PROXY_AL_COMPATIBLE_ERROR", "아카이브된 로그의 프록시 복사를 지원하려면 " +
          "데이터베이스 호환 버전을 10.0.0 또는 이후 버전으로 설정해야 합니다."},
      {"DELETE_OBSOLETE", "사용되지 않는 백업본 삭제"},
      {"DELETE_OBSOLETE_TIP",
          "더 이상 보존 정책을 충족시킬 필요가 없는 백업본을 " +
              "삭제합니다."},
      {"FILES_PER_SET", "백업 집합당 최대 파일"},
      {"SECTION_SIZE", "섹션 크기"},
      {"SECTION_SIZE_TIP",
          "지정된 크기의 섹션을 사용하여 " +
              "큰 파일을 병렬로 백업합니다. 이 매개변수는 백업 " +
              "설정의 최대 백업 조각 크기보다 우선합니다."},
      {"FILES_PER_SET_TIP", "각 백업 집합에 있는 최대 " +
          "입력 파일 수입니다."},
      {"MAX_CORRUPT", "허용 가능한 최대 손상"},
      {"MAX_CORRUPT_TIP", "데이터 파일에서 허용되는 최대 " +
          "물리적 손상 수입니다."},
      {"TO_DISK_TIP", "디스크를 유일한 백업본 저장 장치로 사용하십시오."},
      {"TO_TAPE_TIP", "테이프를 유일한 백업본 저장 장치로 " +
          "사용하십시오."},
      {"TO_BOTH", "디스크와 테이프 모두"},
      {"TO_BOTH_TIP",
          "신속한 전체 복구를 위해 가장 최근의 데이터베이스 " +
              "백업본 및 아카이브된 로그를 저장하려면 " +
              "디스크를 사용하고, 연장된 복구 기간 동안 오래된 " +
              "백업본을 저장하려면 테이프를 사용하십시오."},
      {"TO_BOTH_TIP_NOAL",
          "최근의 데이터베이스 백업본을 저장하여 항상 " +
              "이전 백업본을 빠르게 " +
              "복원할 수 있도록 하려면 디스크를 사용하고, 연장된 복구 기간 " +
              "동안 오래된 백업본을 저장하려면 테이프를 사용하십시오."},
      {"REC_WINDOW_DISK_TIP", "하루 전의 원하는 시간으로 복구하는 " +
          "데 필요한 디스크 백업본이 보존됩니다."},
      {"REC_WINDOW", "복구 기간(일)"},
      {"REC_WINDOW_TAPE_TIP",
          "지정된 기간(일) 내의 원하는 시간으로 복구하는 데 필요한 " +
              "테이프 백업본이 보존됩니다."},
      {"NUM_TAPES", "테이프 드라이브"},
      {"NUM_TAPES_TIP", "테이프 드라이브에 대한 동시 스트림"},
      {"EDIT_MMV", "MMV 매개변수 편집"},
      {"DISK_OPTIONS", "디스크 설정"},
      {"TAPE_OPTIONS", "테이프 설정"},
      {"NO_VALUE", "지정되지 않음"},
      {"MMV_EXAMPLE",
          "예: ENV=(NSR_COMPRESSION=TRUE, " +
              "NSR_DATA_VOLUME_POOL=test_pool)"},
      {"MMV_EXAMPLE_OSS",
          "예: ENV=(NSR_COMPRESSION=TRUE, " +
              "NSR_DATA_VOLUME_POOL=test_pool). 라이브러리 매개변수에 " +
              "대한 변경 사항이 데이터베이스에 저장됩니다."},
      {"MMV_HINT", "라이브러리 매개변수에 대한 변경 사항은 " +
          "데이터베이스에 저장됩니다."},
      {"MOUNT_TIP", "백업을 수행하기 전에 테이프 드라이브를 " +
          "마운트해야 합니다."},
      {"MANUAL_DELETE_DISK_TIP",
          "디스크 공간을 확보하려면 백업본을 수동으로 " +
              "삭제해야 합니다. 디스크 공간이 부족하면 데이터베이스가 " +
              "정지합니다."},
      {"MANUAL_DELETE_TAPE_TIP",
          "테이프 공간을 확보하려면 백업본을 수동으로 " +
              "삭제해야 합니다."},
      {"CONFIG_INTRO",
          "이 백업에 대한 대상 매체를 선택하십시오. 기본 " +
              "백업 설정을 무효화할 수도 있습니다."},
      {"SELECT_DEST", "이 백업에 대한 대상 매체를 선택하십시오."},
      {"TO_DISK", "디스크"},
      {"RECOVERY_AREA", "플래시 복구 영역"},
      {"DISK_LOCATION", "디스크 백업 위치"},
      {"TO_TAPE", "테이프"},
      {"MMV_PARMS", "MMV(매체 관리 업체) 라이브러리 매개변수"},
      {"VIEW_SETTINGS", "기본 설정 보기"},
      {"OVERRIDE_SETTINGS", "기본 설정 무효화"},
      {"OVERRIDE_TIP", "변경된 설정은 현재 백업에만 적용됩니다."},
      {"TABLESPACES_INTRO",
          "백업하고자 하는 테이블스페이스로 이 테이블을 채우십시오."},
      {"DATAFILES_INTRO",
          "백업하고자 하는 데이터 파일로 이 테이블을 채우십시오."},
      {"BACKUP_ALL",
          "디스크에 아카이브된 모든 로그 백업"},
      {"DELETE_ALL",
          "백업 성공 후 디스크에서 아카이브된 모든 로그 삭제"},
      {"DELETE_AL_INTRO",
          "백업 성공 후 아카이브된 로그를 삭제해야 할 시기를 " +
              "지정하십시오."},
      {"IMMEDIATELY", "백업 직후"},
      {"AFTER_DAYS", "지정된 기간(일) 경과 후"},
      {"NEVER", "안함"},
      {"AL_BACKUPS",
          "각 아카이브된 로그에 필요한 백업본 수를 " +
              "지정하십시오."},
      {"NUM_BACKUPS", "백업본 수"},
      {"DAYS", "일"},
      {"DAILY_PRE10",
          "매일 전체 데이터베이스 백업"},
      {"WEEKLY_PRE10", "일주일에 한 번 전체 데이터베이스 백업 및 " +
          "매일 증분 백업"},
      {"DAILY_10_DISK", "첫번째 백업 동안 전체 데이터베이스 복사가 " +
          "수행됩니다. 그런 다음 디스크로의 증분 백업이 매일 수행됩니다. " +
          "디스크 백업본이 보존되므로 항상 전체 " +
          "데이터베이스 복구를 수행하거나, 하루 전의 원하는 시간으로 적시 " +
          "복구할 수 있습니다."},
      {"DAILY_10_TAPE", "첫번째 백업 동안 테이프로의 전체 데이터베이스 " +
          "백업이 수행됩니다. 그런 다음 테이프로의 증분 백업이 매일 수행됩니다. " +
          "아카이브된 로그는 테이프에 매일 백업됩니다."},
      {"DAILY_10_TAPE_NOAL",
          "첫번째 백업 동안 테이프로의 전체 데이터베이스 백업이 " +
              "수행됩니다. 그런 다음 테이프로의 증분 백업이 매일 수행됩니다."},
      {"DAILY_10_BOTH", "첫번째 백업 동안 전체 데이터베이스 복사가 " +
          "수행됩니다. 그런 다음 디스크로의 증분 백업이 매일 수행됩니다. " +
          "아카이브된 로그, 증분 백업본 또는 전체 데이터베이스 복사본을 " +
          "테이프에 매일 백업할 수도 있습니다. " +
          "백업본이 디스크에 보존되므로 항상 전체 " +
          "데이터베이스 복구를 수행하거나, 하루 전의 원하는 시간으로 적시 " +
          "복구할 수 있습니다."},
      {"DAILY_10_BOTH_NOAL", "첫번째 백업 동안 전체 데이터베이스 " +
          "복사가 수행됩니다. 그런 다음 디스크로의 증분 백업이 " +
          "매일 수행됩니다. 증분 백업본을 테이프에 매일 백업할 수도 " +
          "있습니다. 백업본이 디스크에 보존되므로 " +
          "항상 이전 백업으로 복원할 수 " +
          "있습니다."},
      {"DAILY_10_TAPE_OPTIONS", "테이프에 매일 백업할 " +
          "사항을 선택하십시오."},
      {"NONE", "없음"},
      {"AL_INC", "아카이브된 로그 및 증분 백업본"},
      {"AL_FULL", "아카이브된 로그 및 전체 데이터베이스 복사본"},
      {"INC", "증분 백업본"},
      {"WEEKLY_10_TAPE", "테이프로의 전체 데이터베이스 백업이 " +
          "일주일에 한 번 수행됩니다."},
      {"WEEKLY_10_BOTH", "디스크에 있는 모든 복구 관련 파일이 " +
          "일주일에 한 번 테이프에 백업됩니다."},
      {"DAILY_BACKUP", "일 단위 백업"},
      {"WEEKLY_BACKUP", "주 단위 백업"},
      {"DAILY_SCRIPT", "일 단위 스크립트"},
      {"WEEKLY_SCRIPT", "주 단위 스크립트"},
      {"NOINC_DISK", "디스크로의 전체 데이터베이스 백업을 " +
          "매일 수행합니다."},
      {"NOINC_TAPE", "테이프로의 전체 데이터베이스 백업을 " +
          "매일 수행합니다."},
      {"NOINC_BOTH", "디스크로의 전체 데이터베이스 백업은 " +
          "매일 수행하고 테이프로의 전체 데이터베이스 백업은 " +
          "일주일에 한 번 수행합니다."},
      {"BACKUP_START_DATE", "백업 시작 날짜를 지정하십시오."},
      {"BACKUP_START_DATE_10",
          "백업 시작 날짜를 지정하십시오. 첫번째 백업은 " +
              "전체 데이터베이스 백업이므로 " +
              "시간이 많이 걸릴 수 있습니다. 데이터베이스 사용량이 " +
              "가장 낮을 때 백업을 시작하는 것이 좋습니다."},
      {"BACKUP_DATE", "시작 날짜"},
      {"BACKUP_TIME_INTRO", "백업 시작 시간을 지정하십시오. " +
          "하루 중 데이터베이스 사용량이 가장 적을 때 백업을 " +
          "시작하는 것이 좋습니다."},
      {"BACKUP_TIME", "일 단위 백업 시간"},
      {"BACKUP_DAY_INTRO", "주 단위 백업 요일을 지정하십시오. " +
          "한 주 동안 데이터베이스 사용량이 가장 적을 때 백업을 " +
          "시작하는 것이 좋습니다. 주 단위 백업 일정은 일 " +
          "단위 백업 시간과 동일한 시간으로 예정됩니다."},
      {"BACKUP_DAY", "주 단위 백업 요일"},
      {"SUNDAY", "일요일"},
      {"MONDAY", "월요일"},
      {"TUESDAY", "화요일"},
      {"WEDNESDAY", "수요일"},
      {"THURSDAY", "목요일"},
      {"FRIDAY", "금요일"},
      {"SATURDAY", "토요일"},
      {"DISK_PARALLELISM", "디스크 병렬화"},
      {"NUM_DF_COPY", "동일한 데이터 파일 백업본"},
      {"NUM_AL_COPY", "동일한 아카이브 로그 백업본"},
      {"MAX_SET_SIZE", "최대 백업 집합 크기"},
      {"MAX_PIECE_SIZE", "최대 백업 조각 크기"},
      {"JOB_DESC_OSS_DISK_BKP", "Oracle 권장 디스크 백업"},
      {"JOB_DESC_OSS_TAPE_BKP", "Oracle 권장 테이프 백업"},
      {"JOB_DESC_OSS_DISK_TAPE_BKP",
          "Oracle 권장 디스크 및 테이프 백업"},
      {"START_IMMEDIATE_REPEAT_ERROR",
          "즉시 시작하기로 일정이 잡힌 작업은 " +
              "반복하도록 설정할 수 없습니다."},
      {"JOB_DESC_CUST_WHOLE_BKP", "전체 데이터베이스 백업"},
      {"JOB_DESC_CUST_DF_BKP", "데이터 파일 백업"},
      {"JOB_DESC_CUST_TS_BKP", "테이블스페이스 백업"},
      {"JOB_DESC_CUST_ARCH_BKP", "아카이브된 로그 백업본"},
      {"JOB_DESC_CUST_REC_BKP", "복구 파일 백업"},
      {"RMAN_SCRIPT_INTRO",
          "아래의 RMAN 스크립트는 이전 입력에 준하여 " +
              "생성됩니다."},
      {"RMAN_SCRIPTS_INTRO",
          "아래의 RMAN 스크립트는 이전 입력에 준하여 " +
              "생성됩니다."},
      {"ORACLE_BACKUP", "이 백업에 대해 Oracle Secure Backup이 " +
          "사용됩니다."},
      {"NO_TAPE_DEVICE_CONFIGURED",
          "테이프에 백업하려면 테이프 장치를 구성해야 합니다. " +
              "마법사를 취소하고 [백업 설정]에서 테이프 장치를 " +
              "구성한 다음 [백업 일정 잡기] 마법사를 재시작하십시오."},
      {"NO_TAPE_DRIVES_OSS", "테이프에 백업하려면 테이프 드라이브를 " +
          "지정해야 합니다."},
      {"NO_TAPE_DRIVES_OVERRIDE",
          "테이프에 백업하려면 [현재 설정 무효화]에서 " +
              "테이프 드라이브를 지정해야 합니다."},
      {"NOT_A_VALID_VALUE", "값은 숫자여야 합니다."},
      {"ENCRYPT_ENABLE", "복구 관리자 암호화 사용"},
      {"ENCRYPT_ALGORITHM", "암호화 알고리즘"},
      {"ENCRYPT_TRANSPARENT_MODE",
          "Oracle Encryption Wallet을 사용하여 백업이 " +
              "암호화됩니다."},
      {"ENCRYPT_PASSWORD_MODE", "다음 비밀번호를 사용하여 백업이 " +
          "암호화됩니다."},
      {"ENCRYPT_PASSWORD_INTRO",
          "이 비밀번호를 사용하여 백업이 암호화되도록 " +
              "하려면 새 비밀번호를 생성하십시오."},
      {"ENCRYPT_DUAL_TIP",
          "두 암호화 모드를 모두 선택하면 유연성 있게 " +
              "Oracle Encryption Wallet 또는 비밀번호를 " +
              "사용하여 백업을 복원할 수 있습니다."},
      {"ENCRYPT_OEW", "Oracle Encryption Wallet"},
      {"ENCRYPT_NOMODE_ERR",
          "복구 관리자 암호화를 사용하여 " +
              "백업을 보안하려면 암호화 모드를 지정하십시오."},
      {"ENCRYPT_NOSECURE_ERR",
          "암호화 모드를 지정했지만 복구 관리자 " +
              "암호화를 사용하여 백업을 보안하도록 " +
              "선택하지 않았습니다. 복구 관리자 암호화를 사용하여 " +
              "백업을 보안하도록 선택하거나 " +
              "암호화 모드를 지정하지 마십시오."},
      {"ENCRYPT_NOPASSWORD_ERR", "비밀번호 암호화 모드에 사용할 새 비밀번호를 " +
          "지정하십시오."},
      {"ENCRYPT_MISMATCHPASSWORD_ERR",
          "비밀번호와 확인용 비밀번호가 일치하지 않습니다."},
      {"ENCRYPT_TAPE_ERR",
          "Oracle Secure Backup을 사용하여 디스크에 " +
              "백업하거나 테이프에 백업할 때만 " +
              "암호화가 지원됩니다. 다른 백업 대상을 " +
              "지정하십시오."},
      {"ENCRYPT_IMAGECOPY_ERR",
          "이미지 복사 디스크 백업 유형에 대해서는 " +
              "암호화가 지원되지 않습니다. 디스크 백업 유형을 백업 집합 또는 압축된 백업 " +
              "집합으로 설정하십시오."},
      {"ENCRYPT_INTRO",
          "기밀 데이터를 보호하려면 Oracle Encryption Wallet " +
              "또는 사용자가 지정한 비밀번호를 사용하거나 두 옵션을 모두 사용하여 " +
              "백업을 암호화하십시오."},
      {"KBYTES", "KB"},
      {"MBYTES", "MB"},
      {"GBYTES", "GB"},
      {"SCHEDULE_BACKUP_NOMOUNT_ERROR", "데이터베이스가 마운트되지 않았습니다." +
          " 백업 일정을 잡으려면 마운트하거나 열어야 합니다." },

  };
}
