/*
 * Supplies Korean display text for a database cloning and standby-creation job, keyed by
 * identifiers for the job types, their input parameters, the step sets that make up the job and
 * the inputs of those steps. The class holds one static table of key and text pairs and hands it
 * to the ListResourceBundle machinery through getContents, the only method it defines. On the
 * first lookup the superclass reads that table once into its own map. Every later getString or
 * getObject call on this bundle is answered from that map, or from the parent bundle when the key
 * is absent, so callers need no particular call order beyond obtaining the bundle.
 */
package oracle.sysman.db.rsc;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means the subclass only has to provide the array, while key lookup,
 * caching and the getKeys enumeration come from the superclass. The _ko suffix follows the
 * ResourceBundle naming rule, so ResourceBundle.getBundle with the base name
 * oracle.sysman.db.rsc.DBCloneJobMsg and a Korean locale can resolve to this class. The class must
 * keep a public no-argument constructor, here the implicit default one, because getBundle creates
 * bundle classes reflectively. A key that neither this bundle nor its parent chain holds makes
 * getString throw MissingResourceException.
 */
public class DBCloneJobMsg_ko extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this when it builds its lookup map, and it reads the result only once
   * per bundle instance, so changes made to the array after the first lookup never show up in
   * lookups. Each inner array needs a String key at index 0 and its text at index 1. A null key or
   * value makes that loading step throw NullPointerException. When the same key appears twice, the
   * later pair replaces the earlier one in the map.
   */
  public Object[][] getContents() {
    // Returns the shared static array itself rather than a copy, so the two-dimensional table
    // below is exactly what the superclass loads. Any change to the text therefore belongs in that
    // literal, not in code that alters the returned array. Because the table is static, every
    // instance of this bundle hands back the same array object.
    return contents;
  }

  /**
   * Each row pairs a key with its Korean text, so getString("DBClone_DBClone") yields "데이터베이스 복제"
   * and getString("DBClone_destOracleHome") yields "대상 Oracle 홈". Row order has no effect on
   * lookup because rows are indexed by key, and the blank lines and Step Sets and Step Input
   * markers only group rows for readers. Different keys may share text: DBClone_archiveCurrentLogs
   * and DBClone_archiveCurrentLogsSameHostNewBackup both show "현재 로그 아카이브". Keys match exactly,
   * including case, so DBClone_TransferExternalFilesNFS must be requested with its capital T.
   */
  static final Object[][] contents =
  { 
    {"DGCreateStandby_DGCreateStandby" , "대기 데이터베이스 생성"},
    {"DGBackup_DGBackup" , "Data Guard 기본 데이터베이스 백업"},
    {"DBClone_DBClone" , "데이터베이스 복제"},

    {"DBClone_clonePurpose" , "복제 목적"},
    {"DBClone_sourceOracleHome" , "소스 Oracle 홈"},
    {"DBClone_sourceOracleSide" , "소스 Oracle SID"},
    {"DBClone_sourceDBUsername" , "소스 데이터베이스 사용자 이름"},
    {"DBClone_sourceUsername" , "소스 호스트 사용자 이름"},
    {"DBClone_spfileUsed" , "사용된 SPFILE"},
    {"DBClone_initMaxLogSeqNum" , "최대 로그 시퀀스 번호"},
    {"DBClone_filteredInitParams" , "필터링된 초기화 매개변수"},
    {"DBClone_modifiedInitParamNames" , "수정된 초기화 매개변수 이름"},
    {"DBClone_modifiedInitParamValues" , "수정된 초기화 매개변수 값"},
    {"DBClone_sourceTempDir" , "소스 작업 디렉토리"},
    {"DBClone_sourcePasswdFile" , "소스 비밀번호 파일"},
    {"DBClone_srcTempPasswdFile" , "소스 임시 비밀번호 파일"},
    {"DBClone_sourceInitFile" , "소스 초기화 파일"},
    {"DBClone_sourceCtlFile" , "소스 제어 파일"},
    {"DBClone_srcBackupPieceNames" , "소스 백업 조각 이름"},
    {"DBClone_srcBackupArchName" , "소스 백업 아카이브 로그 이름"},
    {"DBClone_srcArchNamePrefix" , "소스 아카이브 로그 이름 접두어"},
    {"DBClone_srcTNSAddr" , "소스 TNS 주소"},
    {"DBClone_destTNSAddr" , "대상 TNS 주소"},
    {"DBClone_stepType" , "단계 유형"},
    {"DBClone_retainBackupSet" , "백업 집합 보존"},
    {"DBClone_useExistingBackupSet" , "기존 백업 집합 사용"},
    {"DBClone_existingArchNamePrefix" , "기존 아카이브 로그 이름 접두어"},
    {"DBClone_coldCloneFlag", "오프라인 복제 플래그"},
    {"DBClone_ftpHttp", "파일 전송 방식"},
    {"DBClone_sourcePasswdFileUsage", "소스 비밀번호 파일 사용"},

    {"DBClone_destOracleHome" , "대상 Oracle 홈"},
    {"DBClone_destOracleSid" , "대상 Oracle SID"},
    {"DBClone_destDbName" , "대상 데이터베이스 이름"},
    {"DBClone_destUsername" , "대상 호스트 사용자 이름"},
    {"DBClone_destPasswdFile" , "대상 비밀번호 파일"},
    {"DBClone_destInitFile" , "대상 초기화 파일"},
    {"DBClone_destCtlFile" , "대상 제어 파일"},
    {"DBClone_controlfile_max_info" , "제어 파일 최대값 정보"},
    {"DBClone_datafile_num_array" , "데이터 파일 숫자 배열"},
    {"DBClone_datafile_name_array" , "데이터 파일 이름 배열"},
    {"DBClone_online_datafile_name_string" , "데이터 파일 이름 문자열"},
    {"DBClone_adminInitFile" , "관리 초기화 파일"},
    {"DBClone_offline_datafile_name_string" , "오프라인 데이터 파일 이름 문자열"},
    {"DBClone_logfile_group_string" , "로그 파일 그룹 문자열"},
    {"DBClone_logfile_name_string" , "로그 파일 이름 문자열"},
    {"DBClone_controlfile_name_string" , "제어 파일 이름 문자열"},
    {"DBClone_tempfile_name_string" , "임시 파일 이름 문자열"},
    {"DBClone_tempfile_tablespace_string" , "임시 테이블스페이스 문자열"},
    {"DBClone_tempfile_size_string" , "임시 파일 크기 문자열"},
    {"DBClone_tempfile_autoextend_string" , "임시 파일 자동 확장 문자열"},
    {"DBClone_destTempDir" , "대상 작업 디렉토리"},
    {"DBClone_destBackupPieceNames" , "대상 백업 조각 이름"},
    {"DBClone_destBackupArchName" , "대상 백업 아카이브 로그 이름"},
    {"DBClone_destArchNamePrefix" , "대상 아카이브 로그 이름 접두어"},
    {"DBClone_destListenerName" , "대상 리스너 이름"},
    {"DBClone_destListenerFile" , "대상 리스너 파일"},
    {"DBClone_logfile_orig_name_string" , "로그 파일 원래 이름 문자열"},
    {"DBClone_datafile_name_string" , "데이터 파일 이름 문자열"},
    {"DBClone_datafile_orig_name_string" , "데이터 파일 원래 이름 문자열"},

    {"DBClone_is_standby" , "대기임"},
    {"DBClone_dgOpts" , "Data Guard 옵션"},
    {"DBClone_isAddTarget" , "추가할 대상임"},
    {"DBClone_em_target_name" , "EM 대상 이름"},
    {"DBClone_em_target_type" , "EM 대상 유형"},
    {"DBClone_destPort" , "대상 포트"},
    {"DBClone_destDBUsername" , "대상 데이터베이스 사용자 이름"},
    {"DBClone_destDirCreationInput", "대상 디렉토리 생성 입력"},
    {"DBClone_paramDelimiter" , "매개변수 구분자"},
    {"DBClone_sourcePrepareInput", "소스 준비 입력"},

    /* Step Sets */
    {"DBClone_sourceCloningPreparation" , "소스 준비"},
    {"DBClone_destDirCreation" , "대상 디렉토리 생성"},
    {"DBClone_copyOrTransferInitPasswdFiles" , "초기화 및 비밀번호 파일 복사 또는 전송"},
    {"DBClone_copyInitPasswdFiles" , "초기화 및 비밀번호 파일 복사"},
    {"DBClone_transferInitPasswdFiles" , "초기화 및 비밀번호 파일 전송"},
    {"DBClone_switchTransferInitPasswdFiles" , "초기화 및 비밀번호 파일 전송 방식 전환"},
    {"DBClone_httpInitPasswdFiles" , "HTTP를 통해 초기화 및 비밀번호 파일 전송"},

    {"DBClone_httpInitFile" , "HTTP를 통해 초기화 파일 전송"},
    {"DBClone_httpPasswordFile" , "HTTP를 통해 비밀번호 파일 전송"},
    {"DBClone_ftpInitPassworddFiles" , "FTP를 통해 초기화 및 비밀번호 파일 전송"},
    {"DBClone_destCloningPreparation" , "대상 준비"},
    {"DBClone_backupTransferRestoreDatafiles" , "데이터 파일 백업 전송 및 복원"},
    {"DBClone_backupOneDatafile" , "하나의 데이터 파일 백업"},
    {"DBClone_transferRestoreOneDatafile" , "하나의 데이터 파일 전송 및 복원"},
    {"DBClone_restoreOneDatafileSameHost", "하나의 데이터 파일 복원"},
    {"DBClone_transferAndRestoreOneDatafile" , "하나의 데이터 파일 전송 및 복원"},
    {"DBClone_switchTransferAndRestoreOneDatafile" , "하나의 데이터 파일 전송 및 복원 방식 전환"},
    {"DBClone_httpOneDatafile" , "HTTP를 통해 하나의 데이터 파일 전송"},
    {"DBClone_ftpOneDatafile" , "FTP를 통해 하나의 데이터 파일 전송"},
    {"DBClone_restoreOneDatafile" , "하나의 데이터 파일 복원"},
    {"DBClone_createControlFile", "제어 파일 생성"},

    {"DBClone_createControlFile2", "제어 파일 재생성"},
    {"DBClone_skipCopyOrTransferControlFile2" , "제어 파일 복사 또는 전송 건너뛰기"},

    {"DBClone_switchColdHotClone" , "유형 복제 방식 전환"},
    {"DBClone_openSourceDatabaseAfterClodClone" , "복제 후 소스 데이터베이스 열기"},
    {"DBClone_hotCloneStepSet" , "온라인 복제 단계 집합"},
    {"DBClone_switchHotCloneStepSet" , "온라인 복제 방식 전환"},
    {"DBClone_archiveCurrentLogsSameHostSet" , "현재 로그 아카이브"},
    {"DBClone_switchArchiveCurrentLogsSameHost" , "동일한 호스트에 있는 현재 로그 아카이브 방식 전환"},
    {"DBClone_archiveCurrentLogsSameHostNewBackup" , "현재 로그 아카이브"},
    {"DBClone_archiveCurrentLogsSameHostExistingBackup" , "동일한 호스트에 있는 기존 백업의 현재 로그 아카이브"},
    {"DBClone_restoreCurrentLogsSameHostExistingBackup" , "현재 로그 복원"},
    {"DBClone_backupTransferRestoreCurrentLogs" , "현재 로그 백업 전송 및 복원"},
    {"DBClone_archiveCurrentLogs" , "현재 로그 아카이브"},
    {"DBClone_switchTransferCurrentLogs" , "현재 로그 전송 방식 전환"},
    {"DBClone_httpCurrentLogs" , "HTTP를 통해 현재 로그 전송"},
    {"DBClone_ftpCurrentLogs" , "FTP를 통해 현재 로그 전송"},
    {"DBClone_restoreCurrentLogs" , "현재 로그 복원"},
    {"DBClone_copyOrTransferControlFile" , "제어 파일 복사 또는 전송"},

    {"DBClone_copyOrTransferControlFile2" , "제어 파일 복사 또는 전송"},
    {"DBClone_transferControlFile" , " 제어 파일 전송"},

    {"DBClone_transferControlFile2" , " 제어 파일 전송"},
    {"DBClone_httpControlFile" , "HTTP를 통해 제어 파일 전송"},

    {"DBClone_httpControlFile2" , "HTTP를 통해 제어 파일 전송"},
    {"DBClone_ftpControlFile" , "FTP를 통해 제어 파일 전송"},
    {"DBClone_ftpControlFile2" , "FTP를 통해 제어 파일 전송"},
    {"DBClone_recoverDatabase" , "데이터베이스 복원"},
    {"DBClone_postCloning" , "사후 복제"},
    {"DBClone_addTempFiles" , "임시 파일 추가"},

    {"DBClone_createStandby" , "대기 데이터베이스 생성"},
    {"DBClone_switchAddEMTarget" , "EM 대상 추가를 위해 전환"},
    {"DBClone_notAddEMTarget" , "EM 대상 추가 건너뛰기"},
    {"DBClone_addEMTarget" , "EM 대상 추가"},
    {"DBClone_addEMTargetToRepository" , "저장소에 EM 대상 추가"},
    {"DBClone_addEMTargetToEMD" , "EMD에 EM 대상 추가"},
    {"DBClone_cleanupSourceTempDir" , "소스 임시 디렉토리 지우기"},

    /* Step Input */
    {"DBClone_addTempFilesInput" , "임시 파일 입력 추가"},
    {"DBClone_createStandbyInput" , "대기 입력 생성"},
    {"DBClone_destCloningPreparationInput" , "대상 준비 입력"},
    {"DBClone_destDBPassword" , "대상 데이터베이스 비밀번호"},
    {"DBClone_destPassword" , "대상 호스트 비밀번호"},
    {"DBClone_recoverDatabaseInput" , "데이터베이스 입력 복구"},
    {"DBClone_sourceDBPassword" , "소스 데이터베이스 비밀번호"},
    {"DBClone_sourcePassword" , "소스 호스트 비밀번호"},

    {"DBClone_copyControlFile" , "제어 파일 복사"},
    {"DBClone_copyControlFile2" , "제어 파일 복사"},

    {"DBClone_switchTransferControlFile" , "제어 파일 전송 방식 전환"},
    {"DBClone_transferExternalFiles" , "외부 파일 전송"},
    {"DBClone_switchTransferExternalFiles" , "외부 파일 전송 방식 전환"},
    {"DBClone_transferOneExternalFile" , "하나의 외부 파일 전송"},
    {"DBClone_switchTransferExternalFile" , "하나의 외부 파일 전송을 위한 방식 전환"},
    {"DBClone_httpExternalFile" , "HTTP를 통해 외부 파일 전송"},
    {"DBClone_httpOneExternalFile" , "HTTP를 통해 하나의 외부 파일 전송"},
    {"DBClone_ftpExternalFile" , "FTP를 통해 외부 파일 전송"},
    {"DBClone_TransferExternalFilesNFS" , "NFS 마운팅의 경우 외부 파일 전송"},
    {"DBClone_switchTransferExternalFilesNFS" , "NFS 마운팅의 경우 외부 파일 전송 방식 전환"},
    {"DBClone_httpExternalFileNFS" , "NFS 마운팅의 경우 HTTP를 통해 외부 파일 전송"},
    {"DBClone_httpOneExternalFileNFS" , "NFS 마운팅의 경우 HTTP를 통해 하나의 외부 파일 전송"},
    {"DBClone_NFS" , "NFS 마운팅을 통해 작업 디렉토리 공유"},
    {"DBClone_compressBackupFiles" , "백업 데이터 파일 압축"},
    {"DBClone_restartStandby" , "대기 데이터베이스 재시작"},
    {"DBClone_skipCreateStandbyControlFile" , "대기 제어 파일 생성 건너뛰기"},
    {"DBClone_cleanupClonedDatabase" , "복제된 데이터베이스 지우기"},
    {"DBClone_reloadStatePrimary" , "기본 데이터베이스 상태 갱신"},
    {"DBClone_reloadStateStandby" , "대기 데이터베이스 상태 갱신"},
    {"SUCCEEDED_WITH_WARNINGS" , "성공함(경고 발생)"},

    {"DBClone_switchCopyOrTransferControlFile" , "제어 파일 복사 또는 전송 전환"},
    {"DBClone_skipCopyOrTransferControlFile" , "제어 파일 복사 또는 전송 건너뛰기"},
    {"DBClone_switchUseDuplicate" , "중복 사용으로 전환"},
    {"DBClone_duplicateDatabase" , "데이터베이스 복제"},
    {"DBClone_switchUseRMANBackup" , "RMAN 백업 사용으로 전환"},
    {"DBClone_switchTransferBackupPieces" , "백업 조각 전송으로 전환"},
    {"DBClone_skipTransferBackupPieces" , "백업 조각 전송 건너뛰기"},
    {"DBClone_transferBackupPieces" , "백업 조각 전송"},
    {"DBClone_switchTransferOneBackupPiece" , "하나의 백업 조각 전송으로 전환"},
    {"DBClone_httpOneBackupPiece" , "HTTP를 통해 하나의 백업 조각 전송"},
    {"DBClone_ftpOneBackupPiece" , "FTP를 통해 하나의 백업 조각 전송"},
    {"DBClone_switchHotCloneDuplicate" , "온라인 복제로 전환"},
    {"DBClone_skipSwitchHotCloneStepSet" , "복제 유형 전환 건너뛰기"},
    {"DBClone_useDuplicate" , "RMAN 중복 사용"},
    {"DBClone_useRMANBackup" , "RMAN 백업에서 복제"},
    {"DBClone_copyOrHttpInitPasswdFiles" , "HTTP를 통해 초기화 및 비밀번호 파일 복사 또는 전송"},
    {"DBClone_switchCopyOrHttpInitPasswdFiles" , "초기화 및 비밀번호 파일 복사 또는 전송 전환"},
    {"DBClone_httpInitPasswdFilesNFS" , "HTTP를 통해 초기화 및 비밀번호 파일 전송"},
    {"DBClone_httpInitFileNFS" , "HTTP를 통해 초기화 파일 전송"},
    {"DBClone_httpPasswordFileNFS" , "HTTP를 통해 비밀번호 파일 전송"},

    {"DBClone_postCloningForClone", "복제 데이터베이스용 사후 복제"},
    {"DBClone_postCloningScript", "데이터베이스 확인 및 사후 복제 스크립트 실행"},
    {"DBClone_postCloningScriptInput", "사후 복제 스크립트 입력"},

    {"DBClone_postCloningMask", "데이터 마스크"},
    {"DBClone_postCloningMaskInput", "입력 마스크"}
  };
}
