/*
 * Supplies the Korean-language text for a database start, stop and restart workflow as a static
 * table of key and message pairs. The table feeds the standard ResourceBundle lookup through
 * ListResourceBundle, so the messages are fixed when the class is compiled and nothing is read
 * from a properties file. A caller asks the bundle for a key and gets back the matching Korean
 * string. Some strings carry numbered placeholders that the caller must fill itself. The class
 * holds no per-instance state, so every instance serves the same table.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle can select this class by its _ko suffix when the requested locale is
 * Korean. Any key missing here is then looked up in the parent bundle the loader chains in. Keys
 * are case-sensitive strings, so "ShutdownDB_db_username" and a differently cased key would be
 * separate entries.
 */
public class ChangeStateMsg_ko extends ListResourceBundle
{

  /**
   * Hands ListResourceBundle the key and value pairs it indexes. The base class calls this when it
   * first needs a lookup and builds its own map from the rows. Each row must hold exactly a String
   * key followed by a non-null value, or the load fails with an exception. If a key appeared
   * twice, the row read later would replace the earlier one in that map.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the same static array on every call instead of building a new one. Repeated calls
    // are therefore cheap, and every bundle instance sees identical content.
    return contents;
  }

  static final Object[][] contents = {
      {"OPERATION_HEADER", "작업 지정"},
      {"SPECIFY_OPERATION_DESC", "수행하려는 데이터베이스 작업 지정"},
      {"SYSOPER_OPERATION_DESC", "SYSOPER로 로그인했으므로 데이터베이스 상태 정보를 사용할 수 없습니다. 데이터베이스의 현재 상태를 알아야 하는 경우 SYSDBA로 로그인하십시오. 그렇지 않으면 데이터베이스 시작 또는 종료만 수행할 수 있습니다."},
      {"STARTUP_DATABASE", "데이터베이스 시작"},
      {"SHUTDOWN", "데이터베이스 종료"},
      {"START", "데이터베이스 시작"},
      {"MOUNT", "데이터베이스 마운트"},
      {"OPEN", "데이터베이스 열기"},
      {"OPEN_RESETLOGS", "RESETLOGS 옵션을 사용하여 데이터베이스 열기"},
      {"START_DESC", "이 작업으로 데이터베이스에 액세스할 수 없으며 이 작업은 일반적으로 제어 파일을 재생성하는 경우에만 수행해야 합니다."},
      {"MOUNT_DESC", "이 작업으로 데이터 파일 이름 바꾸기, 리두 로그 파일 추가, 삭제 또는 이름 바꾸기, 리두 아카이브 옵션을 사용 및 사용 안함으로 설정, 전체 데이터베이스 복구 수행 등과 같은 특정 유지 관리 작업을 수행할 수 있습니다. 데이터베이스에 대한 일반적인 액세스는 허용되지 않습니다."},
      {"OPEN_DESC", "이 작업으로 적합한 사용자가 데이터베이스에 접속하고 일반적인 데이터 액세스 작업을 수행할 수 있습니다."},
      {"OPEN_RESETLOGS_DESC", "이 작업으로 적합한 사용자가 데이터베이스에 접속하고 일반적인 데이터 액세스 작업을 수행할 수 있습니다. RESETLOGS 옵션은 불완전한 데이터베이스 복구 또는 백업 제어 파일을 사용한 복구 후에 필요합니다."},
      {"SHUTDOWN_MODE_DESC", "종료 모드 지정"},
      {"BOUNCE_DB_SHUTDOWN_MODE_DESC", "이 작업을 수행하려면 데이터베이스를 종료하고 재시작해야 합니다. 종료 모드를 지정하십시오."},
      {"SHUTDOWN_NORMAL", "정상"},
      {"SHUTDOWN_TRANSACTIONAL", "트랜잭션"},
      {"SHUTDOWN_IMMEDIATE", "즉시"},
      {"SHUTDOWN_ABORT", "중단"},
      {"SHUTDOWN_NORMAL_DESC", "현재 접속된 사용자가 데이터베이스의 접속을 해제할 때까지 기다립니다."},
      {"SHUTDOWN_TRANSACTIONAL_DESC", "트랜잭션이 완료된 후 접속된 모든 사용자의 접속 해제"},
      {"SHUTDOWN_IMMEDIATE_DESC", "활성 트랜잭션을 롤백하고 접속된 모든 사용자의 접속 해제"},
      {"SHUTDOWN_ABORT_DESC", "데이터베이스 인스턴스를 중단하여 즉시 종료"},
      {"IMPLICIT_SHUTDOWN_OPTIONS_HEADER", "데이터베이스 종료 옵션"},
      {"STARTUP_MODE_DESC", "시작 모드"},
      {"STARTUP_OPTIONS_INIT_PAPAM_HEADER", "초기화 매개변수"},
      {"STARTUP_OPTIONS_USE_DEFAULT", "기본 초기화 매개변수 사용"},
      {"STARTUP_OPTIONS_SPECIFY_PFILE", "데이터베이스 서버 시스템에 매개변수 파일(pfile) 지정"},
      {"STARTUP_PFILE_TIP", "pfile에 대한 전체 이름을 지정하십시오."},
      {"STARTUP_OPTIONS_OTHERS", "기타 시작 옵션"},
      {"SHUTDOWN_OPTIONS_OTHERS", "기타 종료 옵션"},
      {"STARTUP_OPTIONS_RESTRICT", "데이터베이스에 대한 액세스 제한"},
      {"STARTUP_OPTIONS_RESTRICT_DESC", "제한 모드에서는 관리자만 데이터베이스를 사용할 수 있습니다. 이 모드는 일반적으로 데이터베이스 데이터의 익스포트, 임포트 또는 로드를 수행하는 데 사용되고 특정 이전 및 업그레이드 작업 중에 사용됩니다."},
      {"STARTUP_OPTIONS_FORCE", "데이터베이스 강제 시작"},
      {"STARTUP_OPTIONS_FORCE_DESC", "강제 시작은 데이터베이스를 중지 모드로 종료한 후 재시작합니다. 시작하는 데 문제가 있는 경우에만 이 옵션을 사용하십시오."},
      {"SHUTDOWN_OPTIONS_FORCE_DESC", "선택한 인스턴스에서 클러스터 관리 데이터베이스 서비스가 작동 중인 경우 이 옵션을 사용하여 인스턴스를 종료합니다."},
      {"SHUTDOWN_FORCE_SRV_DESC", "실행 중인 클러스터 관리 데이터베이스 서비스가 있는 인스턴스를 종료하려면 고급 옵션에서 force 옵션을 선택하거나 서비스를 정지하십시오."},
      {"STARTUP_OPTIONS_READ_ONLY", "읽기 전용 모드"},
      {"STARTUP_OPTIONS_READ_ONLY_DESC", "데이터베이스를 읽기 전용 모드로 열면 온라인 데이터의 내용이 변경되지 않은 채 열린 데이터베이스를 질의할 수 있습니다. 이론상 대기 데이터베이스를 읽기 전용 모드와 복구 모드로 바꾸면서 데이터베이스는 읽기 전용 모드로 열립니다."},
      {"SHUTDOWN_DATABASE_OPTIONS", "고급 종료 옵션"},
      {"STARTUP_DATABASE_OPTIONS", "고급 시작 옵션"},
      {"OPEN_OPTIONS_DESC", "고급 열기 옵션"},
      {"SPECIFY_CREDENTIALS_DESC", "데이터베이스의 상태를 변경하려면 다음 인증서를 지정하십시오."},
      {"SPECIFY_CREDENTIALS_RESTART_DESC", "데이터베이스를 재시작하려면 다음 인증서를 지정하십시오."},
      {"CREDENTIALS_HEADER", "호스트 및 대상 데이터베이스 인증서 지정"},
      {"SPECIFY_HOST_CREDENTIALS", "호스트 인증서"},
      {"SPECIFY_DATABASE_CREDENTIALS", "데이터베이스 인증서"},
      {"SPECIFY_HOST_CREDENTIALS_DESC", "대상 데이터베이스 시스템에 로그인하려면 OS 사용자 이름과 비밀번호를 지정하십시오."},
      {"SPECIFY_DB_CREDENTIALS_DESC", "대상 데이터베이스에 대한 인증서를 지정하십시오."},
      {"SPECIFY_DATABASE_CREDENTIALS_OSAUTHENT_HINT", "OS 인증을 사용하려면 사용자 이름 필드와 비밀번호 필드를 비워 두십시오."},
      {"SYSDBA_DATABASE_CREDENTIALS_LABEL", "데이터베이스의 상태를 변경하려면 데이터베이스에 SYSDBA 또는 SYSOPER로 로그인해야 합니다."},
      {"SYSDBA_DATABASE_CREDENTIALS_RESTART_LABEL", "데이터베이스를 재시작하려면 데이터베이스에 SYSDBA 또는 SYSOPER로 로그인해야 합니다."},
      {"OS_USER_NAME", "사용자 이름"},
      {"OS_USER_PASSWORD", "비밀번호"},
      {"DB_USER_NAME", "사용자 이름"},
      {"DB_USER_PASSWORD", "비밀번호"},
      {"DB_USER_ROLE", "롤"},
      {"VIEW_UPDATE_DETAILS", "상태 변경 세부 정보"},
      {"VIEW_UPDATE_DETAILS_FOR_RESTART_DB", "데이터베이스 재시작 세부 정보"},
      {"ERROR_MESSAGE_TITLE", "오류 메시지"},
      {"ERROR_MESSAGE_TEXT", "작업을 실패했습니다."},
      {"ERROR_MESSAGE_TEXT_RECOVERY", "데이터베이스 시작 작업을 실패했습니다. 오류를 보려면 '세부 정보 보기'를 누르십시오. 복구를 수행해야 할 수 있습니다."},
      {"UPDATE_MESSAGE_TITLE", "갱신 메시지"},
      {"UPDATE_MESSAGE_TEXT", "성공적으로 변경되었습니다."},
      {"CHANGE_STATE_UPDATE_MESSAGE_TEXT", "데이터베이스 상태가 {0}에서 {1}(으)로 성공적으로 변경되었습니다."},
      {"CHANGE_STATE_SYSOPER_UPDATE_MESSAGE_TEXT", "데이터베이스 상태가 {0}(으)로 성공적으로 변경되었습니다."},
      {"CHANGE_STATE_UPDATE_NOTE", "이 페이지의 현재 상태는 새 상태 정보가 저장소에 업로드될 때 갱신됩니다."},
      {"RESTART_DB_UPDATE_MESSAGE_TEXT", "데이터베이스가 새 매개변수로 성공적으로 재시작되었습니다."},
      {"RESTART_DB_ARCHIVELOGMODE_UPDATE_MESSAGE_TEXT", "데이터베이스가 {0} 모드로 성공적으로 재시작되었습니다."},
      {"VIEW_DETAILS", "세부 정보 보기"},
      {"PERFORM_RECOVERY", "복구 수행"},
      {"OK", "확인"},
      {"CANCEL", "취소"},
      {"CONTINUE", "계속"},
      {"BACK", "뒤로"},
      {"CURRENT_STATUS", "현재 상태"},
      {"YES", "예"},
      {"NO", "아니오"},
      {"COMMON_HEADER_CHANGE_STATE", "시작/종료:"},
      {"COMMON_HEADER_RESTART_DB", "데이터베이스 재시작:"},
      {"CURRENT_OPERATION_HEADER", "확인"},
      {"SHOW_SQL_BUTTON", "SQL 표시"},
      {"ADVANCED_BUTTON", "고급 옵션"},
      {"OPERATION", "작업"},
      {"CURRENT_STATE_INFO", "데이터베이스가 현재 {0} 상태입니다."},
      {"SHUTDOWN_NEEDED", "이 작업을 수행하려면 데이터베이스를 종료해야 합니다."},
      {"RESTART_DESC", "{0} 종료 후 데이터베이스 재시작"},
      {"SHUTDOWN_DESC", "{0} 종료 "},
      {"STARTUP_DESC", "{0} 모드로 데이터베이스 시작"},
      {"MOUNT_ONLY_DESC", "데이터베이스 마운트"},
      {"OPEN_ONLY_DESC", "데이터베이스 열기"},
      {"MOUNT_AND_OPEN_DESC", "데이터베이스 마운트 및 열기"},
      {"DEFAULT_INITPARAM_DESC", "기본값"},
      {"PFILE_SPECIFIED_DESC", "{0} pfile"},
      {"RESTRICTED_LABEL", "제한"},
      {"FORCE_LABEL", "강제"},
      {"READONLY_LABEL", "읽기 전용 모드"},
      {"RESETLOGS_LABEL", "Resetlogs"},
      {"CONFIRM_OPERATION", "이 작업을 수행하겠습니까?"},
      {"UPDATE_INIT_PARAM_FILE_MESSAGE", "다음 매개변수가 데이터베이스 시작에 사용되었습니다. 초기화 매개변수 파일을 다음 내용으로 바꾸십시오."},
      {"RESTARTDBWITHINITPARAMETERS_SQL_DESC", "시작 명령은 다음 init.ora 매개변수를 사용하여 임시 파일을 pfile로 사용함:"},
      {"DB_CONSOLE_RESTART_DB_LABEL", "데이터베이스가 현재 종료된 후 재시작되는 중입니다. 이 작업은 약간의 시간이 소요될 수 있습니다. 이 작업이 완료된 후 [새로 고침]을 누르면 데이터베이스에 다시 로그인하라는 메시지가 나타납니다."},
      {"DB_CONSOLE_SHUTDOWN_DB_LABEL", "데이터베이스가 현재 종료되는 중입니다. 이 작업은 약간의 시간이 소요될 수 있습니다. 이 작업이 완료된 후 [새로 고침]을 누르면 Database Control로 돌아갈 수 있습니다."},
      {"REFRESH_BUTTON_LABEL", "새로 고침"},
      {"LONG_OPERATION_DESC", "{0}이(가) 진행 중입니다. 기다리십시오."},
      {"ACTIVITY_HEADER", "작업 정보"},
      {"BOUNCING_ACTIVITY", "데이터베이스 재시작"},
      {"STARTUP_ACTIVITY", "데이터베이스 시작"},
      {"SHUTDOWN_ACTIVITY", "데이터베이스 종료"},
      {"MOUNT_OPEN_ACTIVITY", "데이터베이스 마운트 및 열기"},
      {"MOUNT_ACTIVITY", "데이터베이스 마운트"},
      {"OPEN_ACTIVITY", "데이터베이스 열기"},
      {"COMMON_STARTUP_PFILE_TIP", "pfile에 대한 전체 이름을 지정하십시오. 이 옵션은 클러스터 데이터베이스에 적용되지 않습니다."},
      {"INVALID_DB_CREDENTIALS", "대상 데이터베이스에 접속할 수 없음 - 부적합한 데이터베이스 인증서"},
      {"ERROR_RETRIEVE_DB_STATUS", "현재 데이터베이스 상태를 검색하는 중 오류 발생"},
      {"SPECIFY_DB_PASSWORD", "데이터베이스 사용자 비밀번호 입력"},
      {"SELECT_OPERATION", "작업 선택"},
      {"SPECIFY_PFILENAME", "pfile 이름 지정"},
      {"SPECIFY_FIELD_ERROR", "이 필드를 지정해야 합니다."},
      {"VALIDATION_ERROR", "검증 오류"},
      {"CORRECT_ERROR", "수정해야 할 오류:"},
      {"CHECK_AGENT_RUNNING", "에이전트가 대상 데이터베이스 시스템에서 실행 중인지 확인하십시오."},
      {"STATUS_MISMATCH_WARNING", "이 상태는 사이트맵 페이지의 현재 상태와 일치하지 않지만 정확한 현재 데이터베이스 상태입니다."},
      {"EMDCLIENT_NA", "에이전트에 접속할 수 없습니다. 에이전트에 대한 URL이 {0}인지 확인하십시오."},
      {"SHUTDOWN_STATE_STR", "종료"},
      {"STARTED_STATE_STR", "시작됨"},
      {"MOUNTED_STATE_STR", "마운트됨"},
      {"OPEN_STATE_STR", "열림"},
      {"UNKNOWN_STATE_STR", "알 수 없음"},
      {"SHUTDOWN_MODE_NORMAL", "정상"},
      {"SHUTDOWN_MODE_TRANSACTIONAL", "트랜잭션"},
      {"SHUTDOWN_MODE_IMMEDIATE", "즉시"},
      {"SHUTDOWN_MODE_ABORT", "중단"},
      {"ShutdownDB_ShutdownDB", "데이터베이스 종료"},
      {"ShutdownDB_db_username", "DB 사용자 이름"}, 
      {"ShutdownDB_db_password", "DB 비밀번호"},
      {"ShutdownDB_db_role_suffix", "DB 롤"},
      {"ShutdownDB_host_username", "사용자 이름"},
      {"ShutdownDB_host_password", "비밀번호"},
      {"ShutdownDB_shutdownMode", "종료 모드"},
      {"StartupDB_StartupDB", "데이터베이스 시작"},
      {"StartupDB_db_username", "DB 사용자 이름"}, 
      {"StartupDB_db_password", "DB 비밀번호"},
      {"StartupDB_db_role_suffix", "DB 롤"},
      {"StartupDB_host_username", "사용자 이름"},
      {"StartupDB_host_password", "비밀번호"},
      {"StartupDB_startupMode", "시작 모드"},
      {"StartupDB_initializationParameter", "초기화 매개변수"},
      {"StartupDB_restricted", "제한"},
      {"StartupDB_force", "강제"},
      {"StartupDB_readOnly", "읽기 전용 모드"},
      {"StartupDB_startupOptions", "시작 옵션"},
      {"DB_SID", "데이터베이스 SID"},
      {"SELECT_STARTUP_TYPE", "시작 유형 선택"},
      {"ENTIRE_STACK", "종속 리소스와 함께 데이터베이스 시작"},
      {"DATABASE_ONLY", "데이터베이스만 시작"},
      {"STACK_OR_DB_DESC", "이 데이터베이스는 Oracle Restart에 등록됩니다. 따라서 Oracle Restart와 함께 제공되는 srvctl 유틸리티를 사용하여 이 데이터베이스를 시작할 수 있습니다. srvctl을 사용하면 이 데이터베이스가 종속되는 데이터베이스 리소스 및 다른 모든 리소스(예: 리스너, ASM 인스턴스 등)를 시작합니다. 또는 sqlplus 유틸리티를 사용하여 데이터베이스만 시작할 수 있습니다. 데이터베이스를 시작할 방법을 선택하십시오."}
  };

}
