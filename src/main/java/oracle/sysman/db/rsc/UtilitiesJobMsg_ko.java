/*
 * Supplies Korean display text for job names, step names and job parameters, keyed by strings such
 * as "Clone_destPort" or "Convert_switchDatabase". The class is a ListResourceBundle and holds no
 * logic of its own. java.util.ResourceBundle finds it for a Korean locale by the "_ko" suffix on
 * the base name, calls getContents to get the static key/value table, and answers getString
 * lookups from that table. Each key starts with a prefix naming the job kind (Reorganize, Clone,
 * MoveOccupant, Convert, CaptureBaseline, Comparison, Synchronization and the Synch jobs),
 * followed by the parameter or step name.
 */
package oracle.sysman.db.rsc;

import java.util.ListResourceBundle;

/**
 * Because it subclasses ListResourceBundle, the class only has to supply getContents;
 * ResourceBundle's handleGetObject and getKeys work from the table that method returns.
 * ResourceBundle.getBundle creates the class by reflection, so it needs a public no-argument
 * constructor, which the implicit default constructor provides. When a key is not found here,
 * lookup moves on to the parent bundle in the locale chain. getString throws
 * MissingResourceException if no bundle in the chain has the key, so every key a caller uses must
 * exist in this table or in a more general bundle.
 */
public class UtilitiesJobMsg_ko extends ListResourceBundle
{
	
    /**
     * ListResourceBundle calls this once, on the first lookup, and copies every pair into an
     * internal hash map; later lookups use that map and do not call this method again. Each row
     * must be a two-element array whose first element is a String key and whose second is the
     * value. A null key or value makes that first load throw NullPointerException. If a key
     * appeared twice, the later row would replace the earlier one in the map, and the earlier
     * row's value would be lost without any error. For example, getString("Clone_destPort")
     * returns "대상 포트".
     */
    public Object[][] getContents()
	{
	    // Returns the shared static array itself rather than a copy, so every instance of this
	    // bundle sees the same table. ResourceBundle caches loaded bundles, and the lookup map is
	    // built from this array on first access. Editing the labels therefore means changing the
	    // initializer below: a change made to the array at run time after the first lookup is not
	    // seen by getString.
	    return this.contents;
	}
	
    /**
     * Rows are grouped by job kind and are not sorted, since lookups go through the hash map built
     * from them rather than scanning the array. Values are plain display strings with no
     * MessageFormat placeholders. The Convert suspend-step labels contain escaped double quotes so
     * that the quoted step name appears inside the label text. Several distinct keys map to the
     * same label, for example "Clone_copyControlFile" and "Clone_copyControlFile2", so step
     * variants keep separate keys while showing identical text. The field has package access, and
     * final fixes only the array reference, not its rows.
     */
    static final Object[][] contents =
	{
		{"Reorganize_Reorganize","재구성"},
		{"Reorganize_host_username", "사용자 이름"},
		{"Reorganize_host_password", "비밀번호"},
		{"Reorganize_db_username", "DB 사용자 이름"},
		{"Reorganize_db_password", "DB 비밀번호"},
		{"Reorganize_role", "DB 롤"},
		{"Reorganize_tns", "TNS"},
		{"Reorganize_oracle_home", "Oracle 홈"},
		{"Reorganize_oracle_sid", "Oracle SID"},
		{"Reorganize_script_name", "스크립트"},
		{"Reorganize_spool_name", "스풀 파일"},	
		{"Reorganize_Command", "재구성"},

		{"Clone_DBClone", "데이터베이스 복제"},
		{"Clone_clonePurpose", "복제 목적"},
		{"Clone_sourceOracleHome", "소스 Oracle 홈"},
		{"Clone_sourceOracleSide", "소스 Oracle SID"},
		{"Clone_sourceDBUsername", "소스 데이터베이스 사용자 이름"},
		{"Clone_sourceUsername", "소스 호스트 사용자 이름"},
		{"Clone_spfileUsed", "사용된 SPFILE"},
		{"Clone_initMaxLogSeqNum", "최대 로그 시퀀스 번호"},
		{"Clone_filteredInitParams", "필터링된 초기화 매개변수"},
		{"Clone_modifiedInitParamNames","수정된 초기화 매개변수 이름"},
		{"Clone_modifiedInitParamValues","수정된 초기화 매개변수 값"},
		{"Clone_sourceTempDir", "소스 작업 디렉토리"},
		{"Clone_sourcePasswdFile","소스 비밀번호 파일"},
		{"Clone_srcTempPasswdFile","소스 임시 비밀번호 파일"},
		{"Clone_sourceInitFile", "소스 초기화 파일"},
		{"Clone_sourceCtlFile", "소스 제어 파일"},
		{"Clone_srcBackupPieceNames", "소스 백업 조각 이름"},
		{"Clone_srcBackupArchName", "소스 백업 아카이브 로그 이름"},
		{"Clone_srcArchNamePrefix", "소스 아카이브 로그 이름 접두어"},
		{"Clone_srcTNSAddr", "소스 TNS 주소"},
		{"Clone_destTNSAddr", "대상 TNS 주소"},
		{"Clone_stepType", "단계 유형"},

		{"Clone_retainBackupSet", "백업 집합 보존"},
		{"Clone_useExistingBackupSet", "기존 백업 집합 사용"},
		{"Clone_existingArchNamePrefix", "기존 아카이브 로그 이름 접두어"},
		{"Clone_coldCloneFlag","콜드 복제 플래그"},
		{"Clone_ftpHttp", "파일 전송 방식"},
		{"Clone_sourcePasswdFileUsage","소스 비밀번호 파일 사용"},
		{"Clone_destOracleHome", "대상 Oracle 홈"},
		{"Clone_destOracleSid", "대상 Oracle SID"},
		{"Clone_destDbName", "대상 데이터베이스 이름"},
		{"Clone_destUsername", "대상 호스트 사용자 이름"},
		{"Clone_destPasswdFile", "대상 비밀번호 파일"},
		{"Clone_destInitFile", "대상 초기화 파일"},
		{"Clone_destCtlFile", "대상 제어 파일"},
		{"Clone_controlfile_max_info", "제어 파일 최대값 정보"},
		{"Clone_datafile_num_array", "데이터 파일 숫자 배열"},
		{"Clone_datafile_name_array", "데이터 파일 이름 배열"},
		{"Clone_online_datafile_name_string", "데이터 파일 이름 문자열"},
		{"Clone_adminInitFile", "관리 초기화 파일"},
		{"Clone_offline_datafile_name_string","오프라인 데이터 파일 이름 문자열"},
		{"Clone_logfile_group_string", "로그 파일 그룹 문자열"},
		{"Clone_logfile_name_string", "로그 파일 이름 문자열"},
		{"Clone_controlfile_name_string", "제어 파일 이름 문자열"},
		{"Clone_tempfile_name_string", "임시 파일 이름 문자열"},
		{"Clone_tempfile_tablespace_string", "임시 테이블스페이스 문자열"},
		{"Clone_tempfile_size_string", "임시 파일 크기 문자열"},
		{"Clone_tempfile_autoextend_string", "임시 파일 자동 확장 문자열"},
		{"Clone_destTempDir", "대상 작업 디렉토리"},
		{"Clone_destBackupPieceNames", "대상 백업 조각 이름"},
		{"Clone_destBackupArchName", "대상 백업 아카이브 로그 이름"},
		{"Clone_destArchNamePrefix", "대상 아카이브 로그 이름 접두어"},
		{"Clone_destListenerName", "대상 리스너 이름"},
		{"Clone_destListenerFile", "대상 리스너 파일"},
		{"Clone_logfile_orig_name_string", "로그 파일 원래 이름 문자열"},
		{"Clone_datafile_name_string", "데이터 파일 이름 문자열"},
		{"Clone_datafile_orig_name_string", "데이터 파일 원래 이름 문자열"},
		{"Clone_is_standby", "대기임"},
		{"Clone_dgOpts", "Data Guard 옵션"},
		{"Clone_isAddTarget", "추가할 대상임"},
		{"Clone_em_target_name", "EM 대상 이름"},
		{"Clone_em_target_type", "EM 대상 유형"},
		{"Clone_destPort", "대상 포트"},

		{"Clone_destDBUsername", "대상 데이터베이스 사용자 이름"},
		{"Clone_destDirCreationInput", "대상 디렉토리 생성 입력"},
		{"Clone_paramDelimiter", "매개변수 구분자"},
		{"Clone_sourcePrepareInput", "소스 준비 입력"},

		{"Clone_sourceCloningPreparation", "소스 복제 준비"},
		{"Clone_destDirCreation", "대상 디렉토리 생성"},
		{"Clone_copyOrTransferInitPasswdFiles", "초기화 및 비밀번호 파일 복사 또는 전송"},
		{"Clone_copyInitPasswdFiles", "초기화 및 비밀번호 파일 복사"},
		{"Clone_transferInitPasswdFiles", "초기화 및 비밀번호 파일 전송"},
		{"Clone_switchTransferInitPasswdFiles", "초기화 및 비밀번호 파일 전송 방식 전환"},
		{"Clone_httpInitPasswdFiles", "HTTP를 통해 초기화 및 비밀번호 파일 전송"},
		{"Clone_httpInitFile", "HTTP를 통해 초기화 파일 전송"},
		{"Clone_httpPasswordFile", "HTTP를 통해 비밀번호 파일 전송"},
		{"Clone_ftpInitPassworddFiles", "FTP를 통해 초기화 및 비밀번호 파일 전송"},

		{"Clone_destCloningPreparation", "대상 복제 준비"},
		{"Clone_backupTransferRestoreDatafiles", "데이터 파일 백업 전송 및 복원"},
		{"Clone_backupOneDatafile", "하나의 데이터 파일 백업"},
		{"Clone_transferRestoreOneDatafile", "하나의 데이터 파일 전송 및 복원"},
		{"Clone_restoreOneDatafileSameHost", "동일한 호스트에서 하나의 데이터 파일 복원"},
		{"Clone_transferAndRestoreOneDatafile", "하나의 데이터 파일 전송 및 복원"},
		{"Clone_switchTransferAndRestoreOneDatafile", "하나의 데이터 파일 전송 및 복원 방식 전환"},
		{"Clone_httpOneDatafile", "HTTP를 통해 하나의 데이터 파일 전송"},
		{"Clone_ftpOneDatafile", "FTP를 통해 하나의 데이터 파일 전송"},
		{"Clone_restoreOneDatafile", "하나의 데이터 파일 복원"},

		{"Clone_createControlFile", "제어 파일 생성"},
		{"Clone_createControlFile2", "제어 파일 재생성"},
		{"Clone_switchColdHotClone", "유형 복제 방식 전환"},
		{"Clone_openSourceDatabaseAfterClodClone", "콜드 복제 후 소스 데이터베이스 열기"},

		{"Clone_hotCloneStepSet", "핫 복제 단계 집합"},
		{"Clone_switchHotCloneStepSet", "핫 복제 방식 전환"},
		{"Clone_archiveCurrentLogsSameHostSet", "동일한 호스트에 현재 로그 아카이브"},
		{"Clone_switchArchiveCurrentLogsSameHost", "동일한 호스트에 현재 로그 아카이브 방식 전환"},
		{"Clone_archiveCurrentLogsSameHostNewBackup", "동일한 호스트에 새 백업의 현재 로그 아카이브"},
		{"Clone_archiveCurrentLogsSameHostExistingBackup", "동일한 호스트에 기존 백업의 현재 로그 아카이브"},
		{"Clone_restoreCurrentLogsSameHostExistingBackup", "동일한 호스트에서 기존 백업의 현재 로그 복원"},
		{"Clone_backupTransferRestoreCurrentLogs", "현재 로그 백업 전송 및 복원"},
		{"Clone_archiveCurrentLogs","현재 로그 아카이브"},
		{"Clone_switchTransferCurrentLogs", "현재 로그 전송 방식 전환"},
		{"Clone_httpCurrentLogs", "HTTP를 통해 현재 로그 전송"},
		{"Clone_ftpCurrentLogs", "FTP를 통해 현재 로그 전송"},
		{"Clone_restoreCurrentLogs", "현재 로그 복원"},

		{"Clone_copyOrTransferControlFile", "제어 파일 복사 또는 전송"},
		{"Clone_copyOrTransferControlFile2", "제어 파일 복사 또는 전송"},
		{"Clone_transferControlFile", " 제어 파일 전송"},
		{"Clone_transferControlFile2", " 제어 파일 전송"},
		{"Clone_httpControlFile", "HTTP를 통해 제어 파일 전송"},
		{"Clone_httpControlFile2", "HTTP를 통해 제어 파일 전송"},
		{"Clone_ftpControlFile", "FTP를 통해 제어 파일 전송"},
		{"Clone_ftpControlFile2", "FTP를 통해 제어 파일 전송"},
		{"Clone_recoverDatabase", "데이터베이스 복원"},
		{"Clone_postCloning", "사후 복제"},
		{"Clone_addTempFiles", "임시 파일 추가"},
		{"Clone_createStandby", "대기 데이터베이스 생성"},
		{"Clone_switchAddEMTarget", "EM 대상 추가를 위해 전환"},
		{"Clone_notAddEMTarget", "EM 대상 추가 건너뛰기"},
		{"Clone_addEMTarget", "EM 대상 추가"},
		{"Clone_addEMTargetToRepository", "저장소에 EM 대상 추가"},
		{"Clone_addEMTargetToEMD", "EMD에 EM 대상 추가"},
		{"Clone_cleanupSourceTempDir", "소스 임시 디렉토리 지우기"},
		{"Clone_addTempFilesInput", "임시 파일 입력 추가"},
		{"Clone_createStandbyInput", "대기 입력 생성"},
		{"Clone_destCloningPreparationInput", "대상 복제 준비 입력"},
		{"Clone_destDBPassword", "대상 데이터베이스 비밀번호"},
		{"Clone_destPassword", "대상 호스트 비밀번호"},
		{"Clone_recoverDatabaseInput", "데이터베이스 입력 복구"},
		{"Clone_sourceDBPassword", "소스 데이터베이스 비밀번호"},
		{"Clone_sourcePassword", "소스 호스트 비밀번호"},
		{"Clone_copyControlFile", "제어 파일 복사"},
		{"Clone_copyControlFile2", "제어 파일 복사"},
		{"Clone_switchTransferControlFile", "제어 파일 전송 방식 전환"},
		{"Clone_transferExternalFiles", "외부 파일 전송"},
		{"Clone_switchTransferExternalFiles", "외부 파일 전송 방식 전환"},
		{"Clone_transferOneExternalFile", "한 개의 외부 파일 전송"},
		{"Clone_switchTransferExternalFile", "한 개의 외부 파일 전송 방식 전환"},
		{"Clone_httpExternalFile", "HTTP를 통해 외부 파일 전송"},
		{"Clone_httpOneExternalFile", "HTTP를 통해 한 개의 외부 파일 전송"},
		{"Clone_ftpExternalFile", "FTP를 통해 외부 파일 전송"},
		{"Clone_TransferExternalFilesNFS", "NFS 마운팅의 경우 외부 파일 전송"},
		{"Clone_switchTransferExternalFilesNFS", "NFS 마운팅의 경우 외부 파일 전송 방식 전환"},
		{"Clone_httpExternalFileNFS", "NFS 마운팅의 경우 HTTP를 통해 외부 파일 전송"},
		{"Clone_httpOneExternalFileNFS", "NFS 마운팅의 경우 HTTP를 통해 한 개의 외부 파일 전송"},
		{"Clone_NFS", "NFS 마운팅을 통해 작업 디렉토리 공유"},
		{"Clone_compressBackupFiles", "작업 디렉토리에서 백업 데이터 파일 압축"},
		{"Clone_restartStandby", "대기 데이터베이스 재시작"},
		{"Clone_skipCreateStandbyControlFile", "대기 제어 파일 생성 건너뛰기"},
		{"Clone_cleanupClonedDatabase", "복제된 데이터베이스 지우기"},

		// Move Occupants
		{"MoveOccupant_MoveOccupant", "보유자 이동"},
		{"MoveOccupant_sql_script", "SQL 스크립트"},
		{"MoveOccupant_host_username", "사용자 이름"},
		{"MoveOccupant_host_password", "비밀번호"},
		{"MoveOccupant_db_username", "DB 사용자 이름"},
		{"MoveOccupant_db_password", "DB 비밀번호"},
		{"MoveOccupant_Command", "보유자 이동"},
		{"MoveOccupant_db_role_suffix",  "DB 롤"},

		{"DGCreateStandby_DGCreateStandby","Data Guard 대기 데이터베이스 생성"},

		{"DGBackup_DGBackup", "Data Guard 기본 데이터베이스 백업"},

		{"Convert_Convert", "ASM으로 데이테베이스 이전"},
		{"Convert_hostUsername", "호스트 사용자 이름"},
		{"Convert_dbUsername", "데이터베이스 사용자 이름"},
		{"Convert_oracleHome", "Oracle 홈"},
		{"Convert_oracleSid", "Oracle SID"},
		{"Convert_isMigrateDBFiles", "데이터베이스 영역 설정"},
		{"Convert_isMigrateRecoveryFiles", "복구 영역 설정"},
		{"Convert_pfileFullName", "초기화 매개변수 파일 경로"},
		{"Convert_dbFilesLoc", "데이터베이스 영역 위치"},
		{"Convert_multiplexLocsArray", "제어 파일 및 리두 로그 다중화 위치"},
		{"Convert_isMigrateSPFile", "영구 초기화 매개변수 파일(SPFILE) 이전"},
		{"Convert_migratedSpfile", "생성할 SPFILE"},
		{"Convert_isDeleteSourceDB", "이전 후 소스 데이터베이스 삭제"},
		{"Convert_recoveryFilesLoc", "복구 영역 위치"},
		{"Convert_recoveryFilesSize", "복구 영역 크기"},
		{"Convert_deleteArchLocation", "아카이브된 로그를 플래시 복구 영역으로 이전"},
		{"Convert_isSetupRecoveryAreaOnly", "파일 이전 없이 복구 영역 설정"},
		{"Convert_logBackupLoc", "온라인 로그의 임시 저장 위치"},
		{"Convert_changeTrackingFlag", "블록 변경 추적 플래그"},
		{"Convert_flashbackFlag", "플래시백 데이터베이스 플래그"},
		{"Convert_hotMigrationFlag", "온라인 이전 플래그"},
		{"Convert_suspendSwitchDatabaseFlag", "데이터베이스 전환 일시 중지 플래그"},
		{"Convert_preMigrationInput", "이전 준비를 위한 대용량 입력"},
		{"Convert_switchDatabaseInput", "ASM으로 데이터베이스를 전환하기 위한 대용량 입력"},
		{"Convert_jobName", "작업 이름"},
		{"Convert_jobOwner", "작업 소유자"},
		{"Convert_preMigration", "이전 준비"},
		{"Convert_switchSuspendSwitchDatabaseY", "\"ASM으로 데이터베이스 전환\" 일시 중지를 위한 전환 방식"},
		{"Convert_suspendSwitchDatabase", "\"ASM으로 데이터베이스 전환\" 일시 중지"},
		{"Convert_noSuspendSwitchDatabase", "\"ASM으로 데이터베이스 전환\" 일시 중지 건너뛰기"},
		{"Convert_switchDatabase", "ASM으로 데이터베이스 전환"},
		{"Convert_switchSuspendSwitchDatabaseN", "\"ASM으로 데이터베이스 전환\" 일시 중지를 위한 전환 방식"},
		{"Convert_suspendSwitchDatabaseN", "\"ASM으로 데이터베이스 전환\" 일시 중지"},
		{"Convert_noSuspendSwitchDatabaseN", "\"ASM으로 데이터베이스 전환\" 일시 중지 건너뛰기"},
		{"Convert_switchDatabaseN", "ASM으로 데이터베이스 전환"},
		{"Convert_postMigration", "이전 후 작업"},
		{"Convert_parallelizeCopying", "파일 복사 작업 병렬화"},

		{"Convert_notifyViaEmailSwitch", "전자 메일을 통해 작업 일시 중지 알림 방식 전환"},
		{"Convert_notifyViaEmail", "전자 메일을 통해 작업 일시 중지 알림"},
		{"Convert_doNotNotifyViaEmail", "전자 메일을 통해 작업 일시 중지 알림 건너뛰기"},
		{"Convert_notifyAndSuspendSwitchDatabase", "전자 메일을 통해 작업 일시 중지 알림 및 ASM으로 데이터베이스 전환 일시 중지"},

		{"CaptureBaseline_CaptureBaseline","기준 요소 캡처"},
		{"CaptureBaseline_db_username", "DB 사용자 이름"},
		{"CaptureBaseline_db_role", "DB 롤"},

		{"Comparison_Comparison","비교"},
		{"Comparison_ComparisonBoth","두 데이터베이스 비교"},
		{"Comparison_ComparisonLeftDB","데이터베이스와 기준 요소 비교"},
		{"Comparison_ComparisonRightDB","기준 요소와 데이터베이스 비교"},
		{"Comparison_ComparisonBaseline","두 기준 요소 비교"},
		{"Comparison_db_username", "DB 사용자 이름"},
		{"Comparison_db_role", "DB 롤"},

		{"Synchronization_Synchronization","동기화"},
		{"Synchronization_SynchScriptGeneration","동기화 스크립트 생성"},
		{"Synchronization_SynchScriptExecution", "동기화 스크립트 실행"},
	
		{"SynchComparison_SynchComparison","동기화 소스와 대상 비교"},

		{"SynchScriptGeneration_SynchScriptGeneration", "동기화 스크립트 생성"},

		{"SynchScriptExecution_SynchScriptExecution", "동기화 스크립트 실행"}
	};	
}
