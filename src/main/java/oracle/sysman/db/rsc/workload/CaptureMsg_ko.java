/*
 * Supplies the Korean user-interface text for a workload capture flow as a ListResourceBundle that
 * maps string keys to display strings. ResourceBundle lookups pass through getContents, which
 * hands back the static key/value table; the base class turns that table into its own lookup
 * structure and answers getString calls from it. Some values are MessageFormat patterns whose
 * numbered placeholders are filled in by the caller. A few values, such as the check types, the
 * verification statuses and the default capture name prefix, stay in English text.
 */
package oracle.sysman.db.rsc.workload;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only getContents has to be supplied; key lookup, key
 * enumeration and the fallback to a parent bundle are handled by the base class. The _ko suffix
 * follows the bundle naming convention, so ResourceBundle.getBundle picks this class when the
 * requested locale is Korean.
 */
public class CaptureMsg_ko extends ListResourceBundle
{
  /**
   * The constructor must stay public and take no arguments, because ResourceBundle.getBundle
   * creates bundle classes by reflection through such a constructor and fails to load the bundle
   * otherwise.
   */
  public CaptureMsg_ko()
  {
  }
  
  /**
   * ListResourceBundle calls this on the first lookup and builds its lookup map from the result,
   * so entries changed later are not seen by a bundle that has already loaded.
   */
  public Object[][] getContents()
  {
    // Returns the shared static table itself rather than building a new array on each call.
    return contents;
  }

  /**
   * Each row holds a String key followed by its display value, and neither may be null, because
   * ListResourceBundle throws NullPointerException while loading if either one is. Rows are
   * grouped by key prefix, such as TITLE_, TRAIN_LINK_, PROMPT_, INFO_, TEXT_ and STATUS_, but
   * their order does not affect lookup. The numbering of the AFTER_CAPTURE_STEP entries is part of
   * the text itself. In MessageFormat patterns a doubled single quote prints one quote. For
   * example, SURE_DELETE formatted with the arguments "A" and "B" puts A in place of {0} and shows
   * B wrapped in single quotes. The same value printed without formatting would show the braces
   * and both doubled quotes unchanged.
   */
  static final Object[][] contents =
  {
    { "TITLE_HOME", "작업 로드 캡처" },
    { "TITLE_ENVIRONMENT_CHECK", "작업 로드 캡처: 환경 계획" },
    { "TITLE_OPTIONS", "작업 로드 캡처: 옵션" },
    { "TITLE_PARAMETERS", "작업 로드 캡처: 매개변수" },
    { "TITLE_SCHEDULE", "작업 로드 캡처: 일정 잡기" },
    { "TITLE_REVIEW", "작업 로드 캡처: 검토" },
    { "TITLE_CONFIRM_RESTART", "확인: 데이터베이스 재시작" },
    { "TITLE_RESTART_PROGRESS", "정보: 데이터베이스 재시작" },
    { "TITLE_CAPTURE_SUMMARY", "캡처된 작업 로드 선행 처리" },
    { "TITLE_VIEW_CAPTURE_DETAILS", "작업 로드 캡처 보기: {0}" },
    { "TITLE_VIEW_CAPTURE_HISTORY", "작업 로드 캡처 내역 보기" },

    { "TRAIN_LINK_ENVIRONMENT_CHECK", "환경 계획" },
    { "TRAIN_LINK_OPTIONS", "옵션" },
    { "TRAIN_LINK_PARAMETERS", "매개변수" },
    { "TRAIN_LINK_SCHEDULE", "일정 잡기" },
    { "TRAIN_LINK_REVIEW", "검토" },

    { "PROMPT_ENVIRONMENT_CHECK",
      "발생 가능한 문제를 피하려면 작업 로드 캡처를 진행하기 전에 다음 필요 조건을 충족해야 합니다."},
    { "PROMPT_ACTIVE_CAPTURE",
      "시스템이 현재 작업 로드를 캡처하고 있습니다. 한 번에 한 작업 로드 캡처만 활성화할 수 있습니다."},

    { "ENVIRONMENT_CHECKS", "필요 조건" },
    { "CHECK_ITEM", "필요 조건" },
    { "ACKNOWLEDGE", "확인" },

    { "CHECK_USER_BACKUP", "작업 로드 캡처 시작 시에 캡처 데이터베이스와 일치하도록 재생 데이터베이스를 복원할 수 있는지 확인하십시오. 작업 로드 재생의 성공 여부는, 응용 프로그램 트랜잭션이 캡처 시스템의 그것과 동일한 응용 프로그램 데이터에 액세스하느냐에 따라 결정됩니다. 응용 프로그램 데이터 상태를 복원하는 일반적인 방법으로는 적시 복구, 플래시백 및 임포트/익스포트가 있습니다." },
    { "CHECK_USER_DISK_SPACE", "캡처된 작업 로드를 보유할 디스크 공간이 충분한지 확인하십시오. 단기간의 작업 로드 캡처 수행을 고려하여 전체 작업 로드 캡처에 필요한 예상 디스크 공간 요구 사항에 적용하는 것이 좋습니다." },
    { "ENVIRONMENT_CHECKS_NOT_VERIFIED", "일부 필요 조건이 확인되지 않았습니다. 계속하기로 선택할 경우 작업 로드 캡처 및 재생 프로세스 중 문제가 발생할 수 있습니다." },
    { "WORKLOAD_FILTERS", "작업 로드 필터" },
    { "NAME", "이름" },
    { "TYPE", "유형" },
    { "ATTRIBUTE", "속성" },
    { "VALUE", "값" },

    { "RESTART_OPTIONS", "데이터베이스 재시작 옵션" },
    { "PROMPT_RESTART_OPTIONS",
        "완전하고 정확한 캡처를 위해서는 작업 로드를 캡처하기 전에 데이터베이스를 재시작할 것을 권장합니다."},
    { "WHY_RESTART_DATABASE",
      "데이터베이스를 재시작하지 않으면 진행 중인 트랜잭션이 캡처되어 이후에 캡처되는 트랜잭션의 재생에 악영향을 미칠 수 있습니다."},

    { "TEXT_RESTART", "캡처 전 데이터베이스 재시작" },
    { "TEXT_NO_RESTART", "캡처 전 데이터베이스 재시작 안함" },
    { "CAPTURE_PARAMETERS", "작업 로드 캡처 매개변수" },

    { "INFO_RAC_DIRECTORY_ACCESS", "선택한 디렉토리 객체의 디렉토리 경로가 클러스터 데이터베이스의 모든 인스턴스에 적합해야 합니다."},

    { "SHUTDOWN_PARAMETERS", "데이터베이스 종료 매개변수" },
    { "TEXT_SHUTDOWN_TRANSACTIONAL", "트랜잭션" },
    { "TEXT_SHUTDOWN_IMMEDIATE", "즉시" },
    { "TEXT_SHUTDOWN_ABORT", "중단" },
    { "TEXT_FORCE_SHUTDOWN", "데이터베이스 강제 종료" },

    { "INFO_SHUTDOWN_TRANSACTIONAL", "트랜잭션이 완료된 후 접속된 모든 사용자의 접속을 해제합니다." },
    { "INFO_SHUTDOWN_IMMEDIATE", "활성 트랜잭션을 롤백하고 접속된 모든 사용자의 접속을 해제합니다." },
    { "INFO_SHUTDOWN_ABORT", "데이터베이스 인스턴스를 중단하여 즉시 종료합니다." },
    { "INFO_FORCE_SHUTDOWN", "클러스터 관리 데이터베이스 서비스가 작동 중인 경우 이 옵션을 사용하여 데이터베이스를 종료합니다." },

    { "STARTUP_PARAMETERS", "데이터베이스 시작 매개변수" },
    { "PROMPT_STARTUP_NO_SPFILE", "이 데이터베이스는 spfile로 시작되지 않았습니다." },
    { "TEXT_STARTUP_DEFAULT", "현재 spfile을 사용하여 시작하십시오." },
    { "TEXT_STARTUP_PFILE", "데이터베이스 호스트에 매개변수 파일(pfile)을 지정하십시오." },
    { "INFO_STARTUP_PFILE", "pfile에 대한 전체 이름을 지정하십시오." },

    { "PARAMETER_FILE", "매개변수 파일" },
    { "CURRENT_SPFILE", "현재 SPFILE" },

    { "DEFAULT_CAPTURE_NAME_PREFIX", "CAPTURE" },

    { "SCHEDULE_INSTRUCTION", "나중에 재생하려는 작업 로드를 캡처할 수 있도록 시작 시간과 캡처 기간을 선택하십시오." },
    { "REVIEW_INSTRUCTION", "작업 로드 캡처를 위해 다음 설정을 검토하십시오." },

    { "DATABASE_RESTART", "데이터베이스 재시작" },
    { "RESTART_DATABASE", "데이터베이스 재시작" },
    { "SHUTDOWN_MODE", "종료 모드" },
    { "FORCE_SHUTDOWN", "강제 종료" },
    { "STARTUP_INIT_PARAMETER", "시작 초기화 매개변수 파일" },
    { "DEFAULT", "기본값" },
    { "PFILE", "PFILE" },
    { "RESTART_DATABASE_NOW", "시스템에서 작업 로드 캡처를 시작하기 전에 지금 데이터베이스가 재시작됩니다." },
    { "OPERATION_OK", "이 작업을 수행하겠습니까?" },
    { "RESTART_DATABASE_PROGRESS", "현재 데이터베이스가 종료된 후 재시작되는 중입니다. 이 작업은 약간의 시간이 걸릴 수 있습니다. 이 작업이 완료되면 [새로 고침]을 눌러 작업을 계속하십시오. 데이터베이스에 다시 로그인해야 할 수 있습니다." },

    { "CAPTURE_STARTED", "작업 로드 캡처가 시작되었습니다." },
    { "CAPTURE_CONTINUE", "작업 로드 캡처는 이 창을 닫아도 계속됩니다." },
    { "PREPROCESS_WORKLOAD", "작업 로드 선행 처리" },
    { "STOP_CAPTURE", "캡처 정지" },
    { "SURE_STOP_CAPTURE", "현재의 캡처를 정지하겠습니까?" },

    { "WorkloadCapture_JobType", "작업 로드 캡처" },
    { "WorkloadCapture_db_username", "DB 사용자 이름" },
    { "WorkloadCapture_db_role_suffix", "DB 롤" },
    { "WorkloadCapture_host_username", "사용자 이름" },

    { "SURE_DELETE", "{0} ''{1}''을(를) 삭제하겠습니까? " },
    { "JOB_CREATED", "작업 로드 캡처를 위한 ''{0}'' 작업이 성공적으로 생성되었습니다." },
    { "AFTER_CAPTURE_INSTRUCTION",
      "캡처가 완료되면 다른 시스템에서 작업 로드가 재생되기 전에 다음 작업을 수행하십시오." },

    { "AFTER_RESTART_INSTRUCTION_1",
        "데이터베이스가 재시작되면 작업 로드 캡처 작업이 수행됩니다." },
    { "AFTER_RESTART_INSTRUCTION_2",
        "데이터베이스 재생 프로세스를 계속하기 위해서는 캡처가 완료되면 작업 로드가 재생되기 전에 다음 작업을 수행해야 합니다." },

    { "AFTER_CAPTURE_STEP_1", "1. 필요에 따라 AWR 데이터 익스포트" },
    { "AFTER_CAPTURE_STEP_2", "2. 작업 로드 캡처 시작 시에 캡처 데이터베이스와 일치하도록 재생 데이터베이스를 테스트 시스템에 복원" },
    { "AFTER_CAPTURE_STEP_3", "3. 필요에 따라 테스트 시스템 변경(예: 업그레이드 수행)" },
    { "AFTER_CAPTURE_STEP_4", "4. 테스트 시스템에 캡처된 작업 로드 복사" },
    { "AFTER_CAPTURE_STEP_5", "5. 캡처된 작업 로드 선행 처리" },
    { "EXPORT_AWR_DATA_LATER", "지금 AWR 데이터를 익스포트하지 않도록 선택한 경우에도 나중에 이 데이터베이스의 캡처 기록을 나열하는 페이지에서 익스포트를 수행할 수 있습니다." },
    { "INCOMPLETE_AWR_EXPORT", "현재 캡처에 대해 완료되지 않은 익스포트 작업이 감지되었습니다." },

    { "CAPTURE_HISTORY", "캡처 내역" },
    { "CHECKED_BY", "검사자" },
    { "STATUS", "상태" },
    { "DETAILS", "세부 정보" },

    { "CHECK_TYPE_USER", "USER" },
    { "CHECK_TYPE_SYSTEM", "SYSTEM" },
    { "STATUS_NOT_VERIFIED", "NOT VERIFIED" },
    { "STATUS_USER_VERIFIED", "USER VERIFIED" },
    { "STATUS_SYSTEM_VERIFIED", "SYSTEM VERIFIED" },
    { "STATUS_FAILED", "CHECK FAILED" },
    { "CHECK_RESULT_UNKNOWN", "UNKNOWN" },
    { "CHECK_REASON_NA", "해당 사항 없음" },
    { "PROMPT_SYSTEM_CHECK", "SYSTEM으로 표시된 항목을 검사하려면 [시스템 검사 실행] 단추를 누르십시오." },
    { "SET_UP_CAPTURE", "캡처 설정" },
    { "SCHEDULED_CAPTURES", "일정이 잡힌 캡처" },
    { "RUN_SYSTEM_CHECKS", "시스템 검사 실행" },

    { "INFO_RESTART",
      "데이터베이스를 재시작하면 재생 중 문제가 발생할 가능성이 줄어듭니다." },
    { "INFO_NO_RESTART",
      "데이터베이스를 재시작하지 않고 캡처된 작업 로드는 재생 중 문제를 일으킬 수 있습니다." },
    { "TEXT_SHUTDOWN_NORMAL", "일반" },
    { "INFO_SHUTDOWN_NORMAL", "현재 접속된 모든 사용자가 데이터베이스 접속이 해제될 때까지 기다립니다." },

    { "PROMPT_STARTUP_PARAMETERS", "데이터베이스는 처음에 RESTRICTED 모드로 재시작됩니다. 시스템에서 작업 로드 캡처를 시작하면 UNRESTRICTED로 설정됩니다."},
    { "PROMPT_STARTUP_SPFILE", "이 데이터베이스는 spfile {0}(으)로 시작되었습니다." },

    { "WILL_NOT_REMOVE_DIRECTORY", "이 작업을 수행해도 캡처 디렉토리는 제거되지 않습니다." },
    { "CHECK_USER_RESTART_DATABASE",
      "최상의 작업 로드 재생 결과를 얻으려면 작업 로드 캡처 전에 데이터베이스를 재시작하는 것이 좋습니다. 데이터베이스를 재시작할 수 있을 때 작업 로드 캡처 일정을 지정해 보십시오." },
    { "PROMPT_USER_CHECK", "다음의 각 필요 조건을 충족시키고 확인할 것을 강력히 권장합니다." }

  };
}
