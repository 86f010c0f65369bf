/*
 * Supplies the Korean text for a Data Pump job monitoring interface and for the export, import and
 * load screens, as fixed key-to-text pairs. ResourceBundle.getBundle picks this class by its "_ko"
 * suffix when the Korean locale is requested. Any key missing here is looked up in the parent
 * bundle chain instead. The bundle's only state is the static contents table, which is shared
 * across all instances. getContents hands that table to ListResourceBundle, which reads it once
 * into its own lookup map on the first key request.
 */
package oracle.sysman.db.rsc.impexp;

import java.util.ListResourceBundle;

/**
 * Exposes its entries only through the inherited ResourceBundle lookups such as getString and
 * getObject, never by reading contents directly. A key found neither here nor in a parent bundle
 * makes getString throw MissingResourceException.
 */
public class MonitorMsg_ko extends ListResourceBundle
{
  /**
   * Returns the shared static array itself rather than a copy. ListResourceBundle copies its pairs
   * into a map on the first lookup, so any edit made to the array after that point is not seen by
   * lookups.
   */
  public Object[][] getContents()
  {
    return contents;
  }
	
	/**
	 * Each row is a {key, value} pair, and ListResourceBundle throws NullPointerException if any
	 * key or value is null. If a key appears twice, the later row replaces the earlier one when
	 * the map is built. Keys prefixed Export_, Import_ and Load_ repeat the same suffixes, so each
	 * screen finds its own copy of labels such as host_username. Values holding {0} follow
	 * java.text.MessageFormat placeholder syntax, so a caller must supply one argument to fill
	 * that slot. Trailing spaces and escaped quotes inside a value are part of the displayed text.
	 */
	static final Object[][] contents = {
		{ "TITLE_INTRO", "데이터 펌프 작업 모니터" } ,
		{ "JOB_SUMMARY_TITLE", "작업: {0}" } ,
		{ "DATAPUMP_JOBS_TITLE", "익스포트 및 임포트 작업: {0}" },
		{ "MONITOR_JOB_FAILURE_TITLE", "데이터 펌프 작업을 모니터할 수 없음" },
		{ "JOB_STATUS", "작업 상태" } ,
		{ "CHANGE_JOB_STATE_BUTTON", "작업 상태 변경" } ,
		{ "PERCENT_DONE", "완료율" } ,
		{ "ERROR_COUNT", "단순 오류 수" } ,
		{ "CHANGE_PARALLELISM", "병렬도 변경" } ,
		{ "THREAD_TABLE_HEADER", "현재 {0} 중인 객체" } ,
		{ "THREAD_TABLE_TEXT", "이 테이블의 행 수는 병렬도에 해당합니다." } ,
		{ "EXPORT_THREAD_TABLE_NAME", "익스포트됨" } ,
		{ "IMPORT_THREAD_TABLE_NAME", "임포트됨" } ,
		{ "FILE_TABLE_HEADER", "{0} 파일" } ,
		{ "JOB_PERCENT_DONE_INFO", "완료율은 테이블 데이터에만 표시됩니다." } ,
    { "FILE_PERCENT_DONE_INFO", "파일 사용률은 테이블 데이터에만 표시됩니다." },
		{ "CHANGE_PARALLELISM_TITLE", "데이터 펌프 병렬도 변경" } ,
		{ "PARALLELISM_TEXT", "병렬도를 높이면 처리량은 향상되지만 리소스 소모가 많아집니다. 덤프 파일보다 병렬도를 높여 얻을 수 있는 이점은 없습니다. 병렬도는 [확인]을 누르면 즉시 변경됩니다." } ,
		{ "ADD_FILE_TITLE", "{0} 파일 추가" } ,
		{ "FILE_SIZE", "최대 파일 크기 " } ,
		{ "FIXED_FILE_SIZE", "고정(MB)" } ,
		{ "CHANGE_JOB_STATE_TITLE", "데이터 펌프 작업 상태 변경" } ,
		{ "JOB_EDIT_TEXT", "변경하고자 하는 작업 상태를 선택하십시오. 작업 상태는 [확인]을 누르면 즉시 변경됩니다." } ,
		{ "JOB_STOP", "정지" } ,
		{ "JOB_STOP_TEXT", "데이터 펌프 작업이 정지되며 재시작될 수 없습니다." } ,
		{ "JOB_SUSPEND", "일시 중지" } ,
		{ "JOB_SUSPEND_TEXT", "데이터 펌프 작업이 일시 중지됩니다. 이 작업은 [데이터 펌프 작업 상태 변경]을 다시 수행하고 [재개] 옵션을 사용하여 나중에 재개할 수 있습니다." } ,
		{ "JOB_RESUME", "재개" } ,
		{ "JOB_RESUME_TEXT", "현재 일시 중지된 데이터 펌프 작업이 재개됩니다." } ,
		{ "JOB_SKIP_CREATION", "현재 객체 생성 건너뛰기" } ,
    { "JOB_SKIP_CREATION_TEXT", "객체를 생성하는 중 발생한 문제 때문에 데이터 펌프 작업이 정지되었습니다. 재시작 시 이 객체를 건너 뛰어야 합니까?" } ,
    { "INVALID_ARGUMENT_ERR", "내부 오류가 발생했습니다. 오라클 고객 지원 센터에 문의하십시오." } ,
    { "JOB_DOES_NOT_EXIST", "작업이 존재하지 않습니다. 가능한 원인: 작업이 완료되었지만 작업 정보를 읽을 마스터 테이블이 없습니다. " } ,
    { "HANDLE_NOT_VALID", "작업에 대한 핸들을 확보할 수 없습니다. 가능한 원인: 작업이 일시 중지 또는 정지되었거나 작업이 완료되었을 수 있습니다." } ,
    { "ERROR_CHANGE_JOB_STATE_FAILURE_TITLE", "작업 상태 변경을 실패함 " } ,
    { "ERROR_CHANGE_PARALLELISM_FAILURE_TITLE", "병렬도 변경을 실패함 " } ,
    { "ERROR_ADD_FILE_FAILURE_TITLE", "파일 추가를 실패함 " } ,
    { "DATABASE_NOT_AVAILABLE", "데이터베이스 접속을 사용할 수 없음 " } ,
    { "JOB_STATE_UNKOWN", "작업 상태를 알 수 없습니다." } ,
    { "CANNOT_CHANGE_STATE", "작업 상태: {0}. 작업 상태를 변경할 수 없습니다." } ,
    { "CANNOT_ADD_FILE", "작업 상태: {0}. 파일을 추가할 수 없습니다." } ,
    { "CANNOT_CHANGE_PARALLELISM", "작업 상태: {0}. 병렬도를 변경할 수 없습니다." } ,
    { "ADD_FILE_SUCCESS_TITLE", "파일 추가 성공 " } ,
    { "ADD_FILE_SUCCESS_TEXT", "파일이 성공적으로 추가됨 " } ,
    { "CHANGE_JOB_STATE_SUCCESS_TITLE", "작업 상태 변경 성공 " } ,
    { "CHANGE_JOB_STATE_SUCCESS_TEXT", "작업 상태가 성공적으로 변경됨 " } ,
    { "CHANGE_PARALLELISM_SUCCESS_TITLE", "병렬도 변경 성공 " } ,
    { "CHANGE_PARALLELISM_SUCCESS_TEXT", "작업 병렬도가 성공적으로 변경됨 " } ,

		// Non-DPJob messages
		// Export
    { "Export_Export", "익스포트" } ,
		{ "Export_export_script", "스크립트 익스포트" } ,
		{ "Export_host_username", "사용자 이름" } ,
		{ "Export_host_password", "비밀번호" } ,
		{ "Export_db_username", "DB 사용자 이름" } ,
		{ "Export_db_password", "DB 비밀번호" } ,
		{ "Export_is_rac", "RAC 데이터베이스" } ,
		{ "Export_db_role_suffix", "DB 롤" } ,
		{ "Export_db_10_or_higher", "데이터베이스는 10g 또는 이후 버전임" } ,
		{ "Export_job_name", "작업 이름" } ,
    { "Export_ExportStep", "익스포트" },
		// Import
    { "Import_Import", "임포트" },
		{ "Import_import_script", "스크립트 임포트" } ,
		{ "Import_host_username", "사용자 이름" } ,
		{ "Import_host_password", "비밀번호" } ,
		{ "Import_db_username", "DB 사용자 이름" } ,
		{ "Import_db_password", "DB 비밀번호" } ,
		{ "Import_is_rac", "RAC 데이터베이스" } ,
		{ "Import_db_role_suffix", "DB 롤" } ,
		{ "Import_db_10_or_higher", "데이터베이스는 10g 또는 이후 버전임" } ,
		{ "Import_job_name", "작업 이름" } ,
    { "Import_ImportStep", "임포트" },
		// Load
    { "Load_Load", "로드" },
		{ "Load_load_script", "스크립트 로드" } ,
		{ "Load_host_username", "사용자 이름" } ,
		{ "Load_host_password", "비밀번호" } ,
		{ "Load_db_username", "DB 사용자 이름" } ,
		{ "Load_db_password", "DB 비밀번호" } ,
		{ "Load_is_rac", "RAC 데이터베이스" } ,
		{ "Load_db_role_suffix", "DB 롤" } ,
		{ "Load_db_10_or_higher", "데이터베이스는 10g 또는 이후 버전임" } ,
    { "Load_LoadStep", "로드" },

    // Monitor screen messages
    { "DATAPUMP_JOB_STATUS_TIP", "10g 데이터베이스에 대한 임포트 또는 익스포트 작업이 일시 중지된 경우, 상태는 \"실패\"로 표시됩니다. 자세한 내용은 도움말을 참조하십시오." }
    ,{ "MONITOR_NOT_OWNER_ERROR", "데이터 펌프 작업의 소유자만 모니터할 수 있습니다. 작업을 모니터하려면 로그아웃하고 소유자로 데이터베이스에 로그인하십시오." }
    ,{ "MONITOR_JOBS", "익스포트 및 임포트 작업 모니터" }
    ,{ "JOB_NAME", "데이터 펌프 작업" }
    ,{ "JOB_OWNER", "소유자" }
    ,{ "VIEW_LOG_FILE", "로그 파일 보기" }
    ,{ "LOG_FILE_CONTENTS", "로그 파일 내용" }
    ,{ "DELETE_DATAPUMP_JOB", "데이터 펌프 작업 삭제" }
    ,{ "DATAPUMP_JOBS", "익스포트 및 임포트 작업" }
    ,{ "NO_DATAPUMP_JOBS_EXIST", "데이터베이스에 데이터 펌프 작업이 존재하지 않습니다." }
    ,{ "DUMP_FILE_SET_ERROR", "덤프 파일에 액세스하는 중 오류 발생: {0}." }
    ,{ "MONITOR_JOBS_TEXT", "10g 데이터베이스 버전 및 이후 버전에서 Enterprise Manager는 데이터 펌프 작업을 사용하여 실제 익스포트 및 임포트 작업을 수행합니다. 해당 [작업 요약] 페이지에서 Enterprise Manager 익스포트 및 임포트를 모니터할 수도 있지만 Enterprise Manager 외부에서 정의된 데이터 펌프 작업은 여기에서만 모니터할 수 있습니다." }
    ,{ "JOB_STOP_CONFIRMATION", "이 데이터 펌프 작업 {0}을(를) 정지하겠습니까?" }
    ,{ "JOB_STOP_CONFIRMATION_TEXT", "정지된 데이터 펌프 작업을 재시작할 수 없습니다. 또한 Enterprise Manager 작업이 이 데이터 펌프 작업과 연관되어 있는 경우 별도로 삭제해야 합니다." }
		,{ "EM_JOB", "EM 작업" }
    ,{ "EM_JOB_DELETE_HINT", "참고: 이 데이터 펌프 작업과 연관된 Enterprise Manager 작업은 별도로 삭제해야 합니다." }
  };  	
}
