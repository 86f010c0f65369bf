/*
 * Supplies Korean display text for a set of string keys covering buttons, labels, validation
 * errors and status messages of a database backup and recovery interface. It does this by
 * extending ListResourceBundle, so ResourceBundle lookups on this bundle read the two-element
 * key/value rows in the contents table. The static initializer builds that table once, when the
 * class is initialized. getContents then hands the same table to the ListResourceBundle machinery,
 * which turns it into its own key lookup. The _ko suffix is the standard ResourceBundle naming for
 * the Korean variant of the CommonMsg family.
 */
package oracle.sysman.db.rsc.rec;

import java.util.ListResourceBundle;

/**
 * Keys missing from this table fall through to a parent bundle, when ResourceBundle.getBundle has
 * linked one. So a key added to the base family but not here still resolves, just not in Korean.
 */
public class CommonMsg_ko extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this when it first needs a key and builds a HashMap from the rows. A
   * row with a null key or value makes that load fail with a NullPointerException. If a key
   * appeared twice, the later row would replace the earlier one in that map.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the shared static array itself, not a copy. Anything that writes into the returned
    // rows changes them for every later bundle instance in the same class loader.
    return contents;
  }
  
  /**
   * Assigned exactly once, at the end of the static block. Other classes can reach it directly,
   * since it has package access rather than private.
   */
  static final Object[][] contents;
  
  /**
   * Runs once per class loader, before getContents can be called. An exception here, such as an
   * index past the array end, surfaces as an ExceptionInInitializerError, and the class is then
   * unusable.
   */
  static
  {
    // The length 151 must equal the highest index used plus one. Slots 0 through 150 are each
    // filled once below. A slot left unfilled would stay null, and the null row would break the
    // lookup load in getContents' caller. To add a message, raise this size and use the next
    // index.
    Object[][] table = new Object[151][];
    // Each row has the lookup key at position 0 and the localized Korean text at position 1. The
    // keys are uppercase underscore identifiers that callers pass to getString.
    Object[] cancelEntry = { "CANCEL", "취소" };
    table[0] = cancelEntry;
    Object[] continueEntry = { "CONTINUE", "계속" };
    table[1] = continueEntry;
    Object[] nextEntry = { "NEXT", "다음" };
    table[2] = nextEntry;
    Object[] backEntry = { "BACK", "뒤로" };
    table[3] = backEntry;
    Object[] submitJobEntry = { "SUBMIT_JOB", "작업 제출" };
    table[4] = submitJobEntry;
    Object[] jobsEntry = { "JOBS", "작업 보기" };
    table[5] = jobsEntry;
    Object[] okEntry = { "OK", "확인" };
    table[6] = okEntry;
    // Long values are single Java string literals. The blank line that follows several of them is
    // only layout and does not affect the table.
    Object[] jobSuccessEntry = { "JOB_SUCCESS", "작업이 성공적으로 제출되었습니다." };
    
    table[7] = jobSuccessEntry;
    // Messages like this describe a server-side job that shuts down and mounts the database.
    // Callers show the text as is, so any change in job behaviour needs a matching text change
    // here and in the other locale variants.
    Object[] viewJobDbcontrolEntry = { "VIEW_JOB_DBCONTROL", "이 작업을 수행하기 위해 데이터베이스가 종료된 후 마운트됩니다. 이 작업이 완료될 때까지 기다리십시오. [작업 보기]를 누르면 작업 상태 페이지로 재지정됩니다. 로그인 메시지가 나타납니다." };
    
    table[8] = viewJobDbcontrolEntry;
    Object[] jobFailureEntry = { "JOB_FAILURE", "다음 이유로 인해 작업 제출을 실패했습니다." };
    
    table[9] = jobFailureEntry;
    Object[] showScriptIntroEntry = { "SHOW_SCRIPT_INTRO", "RMAN 스크립트는 제출 전에 수정할 수 있습니다. 하지만 스크립트를 수정하게 되면 이전 마법사 페이지로 돌아갈 수 없습니다." };
    
    table[10] = showScriptIntroEntry;
    Object[] editRmanScriptEntry = { "EDIT_RMAN_SCRIPT", "RMAN 스크립트 편집" };
    table[11] = editRmanScriptEntry;
    // This value contains literal single quotes around a word. That is harmless with plain
    // getString, but if the text is ever passed through java.text.MessageFormat, the quotes act as
    // escape markers and disappear from the output.
    Object[] bounceDbDbcontrolEntry = { "BOUNCE_DB_DBCONTROL", "데이터베이스가 종료된 후 시작/마운트됩니다. 이 작업이 완료될 때까지 기다렸다가 '새로 고침'을 누르십시오. 복구 마법사 단계를 수행하기 위한 페이지로 재지정됩니다." };
    
    table[12] = bounceDbDbcontrolEntry;
    Object[] addEntry = { "ADD", "추가" };
    table[13] = addEntry;
    Object[] removeEntry = { "REMOVE", "제거" };
    table[14] = removeEntry;
    // Short label-style values like this one are used on their own, with no placeholders to fill.
    Object[] noItemsSelectedEntry = { "NO_ITEMS_SELECTED", "선택된 항목 없음" };
    table[15] = noItemsSelectedEntry;
    Object[] criteriaEntry = { "CRITERIA", "결과 테이블에 표시된 데이터를 필터링하는 검색 조건을 입력하십시오." };
    
    table[16] = criteriaEntry;
    Object[] searchEntry = { "SEARCH", "검색" };
    table[17] = searchEntry;
    Object[] searchResultsEntry = { "SEARCH_RESULTS", "검색 결과" };
    table[18] = searchResultsEntry;
    Object[] goEntry = { "GO", "실행" };
    table[19] = goEntry;
    Object[] tablespaceNameEntry = { "TABLESPACE_NAME", "테이블스페이스 이름" };
    table[20] = tablespaceNameEntry;
    Object[] tablespaceNumEntry = { "TABLESPACE_NUM", "테이블스페이스 번호" };
    table[21] = tablespaceNumEntry;
    Object[] statusEntry = { "STATUS", "상태" };
    table[22] = statusEntry;
    Object[] contentsEntry = { "CONTENTS", "콘텐츠" };
    table[23] = contentsEntry;
    Object[] datafileNameEntry = { "DATAFILE_NAME", "데이터 파일 이름" };
    table[24] = datafileNameEntry;
    Object[] datafileNumEntry = { "DATAFILE_NUM", "데이터 파일 번호" };
    table[25] = datafileNumEntry;
    Object[] enabledEntry = { "ENABLED", "사용으로 설정됨" };
    table[26] = enabledEntry;
    Object[] selectEntry = { "SELECT", "선택" };
    table[27] = selectEntry;
    Object[] noTablespaceErrorEntry = { "NO_TABLESPACE_ERROR", "적어도 하나의 테이블스페이스를 선택해야 합니다." };
    
    table[28] = noTablespaceErrorEntry;
    Object[] noDatafileErrorEntry = { "NO_DATAFILE_ERROR", "적어도 하나의 데이터 파일을 선택해야 합니다." };
    
    table[29] = noDatafileErrorEntry;
    Object[] jobHeaderEntry = { "JOB_HEADER", "작업" };
    table[30] = jobHeaderEntry;
    Object[] jobNameEntry = { "JOB_NAME", "작업 이름" };
    table[31] = jobNameEntry;
    Object[] jobDescEntry = { "JOB_DESC", "작업 설명" };
    table[32] = jobDescEntry;
    Object[] databaseEntry = { "DATABASE", "데이터베이스" };
    table[33] = databaseEntry;
    Object[] errorEntry = { "ERROR", "오류" };
    table[34] = errorEntry;
    // Key and value are both plain text; nothing here is interpreted beyond lookup by key.
    Object[] hostCredentialsEntry = { "HOST_CREDENTIALS", "호스트 인증서" };
    // An edition restriction stated as text. This bundle only carries the wording and does not
    // enforce the restriction.
    table[35] = hostCredentialsEntry;
    Object[] usernameEntry = { "USERNAME", "사용자 이름" };
    table[36] = usernameEntry;
    Object[] passwordEntry = { "PASSWORD", "비밀번호" };
    table[37] = passwordEntry;
    Object[] confirmPasswordEntry = { "CONFIRM_PASSWORD", "비밀번호 확인" };
    table[38] = confirmPasswordEntry;
    Object[] osCredentialsEntry = { "OS_CREDENTIALS", "대상 데이터베이스의 Oracle 서버 프로세스를 실행 중인 사용자의 인증서를 입력하십시오." };
    
    table[39] = osCredentialsEntry;
    Object[] osCredentialsBackupEntry = { "OS_CREDENTIALS_BACKUP", "백업을 수행하려면 운영 체제 로그인 인증서를 제공하여 대상 데이터베이스에 액세스하십시오." };
    
    table[40] = osCredentialsBackupEntry;
    Object[] osCredentialsRecoveryEntry = { "OS_CREDENTIALS_RECOVERY", "복구를 수행하려면 운영 체제 로그인 인증서를 제공하여 대상 데이터베이스에 액세스하십시오." };
    
    table[41] = osCredentialsRecoveryEntry;
    Object[] osCredentialsBackupSettingsEntry = { "OS_CREDENTIALS_BACKUP_SETTINGS", "백업 설정을 저장하려면 운영 체제 로그인 인증서를 제공하여 대상 데이터베이스에 액세스하십시오." };
    
    table[42] = osCredentialsBackupSettingsEntry;
    Object[] hostUserNameErrorEntry = { "HOST_USER_NAME_ERROR", "호스트 사용자 이름을 지정해야 합니다." };
    
    table[43] = hostUserNameErrorEntry;
    Object[] hostPasswordErrorEntry = { "HOST_PASSWORD_ERROR", "호스트 비밀번호를 지정해야 합니다." };
    
    table[44] = hostPasswordErrorEntry;
    Object[] incorrectPasswordErrorEntry = { "INCORRECT_PASSWORD_ERROR", "부정확한 사용자 이름 또는 비밀번호" };
    
    table[45] = incorrectPasswordErrorEntry;
    Object[] incorrectUsernameErrorEntry = { "INCORRECT_USERNAME_ERROR", "부정확한 사용자 이름" };
    
    table[46] = incorrectUsernameErrorEntry;
    Object[] dbCredentialsEntry = { "DB_CREDENTIALS", "데이터베이스 인증서" };
    table[47] = dbCredentialsEntry;
    Object[] sysdbaCredentialsEntry = { "SYSDBA_CREDENTIALS", "대상 데이터베이스에 대한 SYSDBA 인증서를 입력하십시오. 작업을 계속하려면 SYSDBA 인증서가 필요하며, 이 인증서는 비어 있을 수 없습니다." };
    
    table[48] = sysdbaCredentialsEntry;
    Object[] roleEntry = { "ROLE", "롤" };
    table[49] = roleEntry;
    Object[] targetUserNameErrorEntry = { "TARGET_USER_NAME_ERROR", "데이터베이스 사용자 이름을 지정해야 합니다." };
    
    table[50] = targetUserNameErrorEntry;
    Object[] targetPasswordErrorEntry = { "TARGET_PASSWORD_ERROR", "데이터베이스 비밀번호를 지정해야 합니다." };
    
    table[51] = targetPasswordErrorEntry;
    Object[] errorValidationTitleEntry = { "ERROR_VALIDATION_TITLE", "검증 오류" };
    table[52] = errorValidationTitleEntry;
    Object[] errorValidationTextEntry = { "ERROR_VALIDATION_TEXT", "다음 오류를 검사하고 수정한 다음 작업을 재시도하십시오." };
    
    table[53] = errorValidationTextEntry;
    Object[] viewErrorEntry = { "VIEW_ERROR", "오류 세부 정보 보기" };
    table[54] = viewErrorEntry;
    Object[] viewDetailsEntry = { "VIEW_DETAILS", "세부 정보 보기" };
    table[55] = viewDetailsEntry;
    Object[] rcErrorTitleEntry = { "RC_ERROR_TITLE", "부정확한 복구 카탈로그 정보" };
    
    table[56] = rcErrorTitleEntry;
    Object[] newRcErrorEntry = { "NEW_RC_ERROR", "Enterprise Manager는 대상 데이터베이스가 임의의 복구 카탈로그에 등록되었는지 알 수 없습니다. 사용하려는 복구 카탈로그를 지정하십시오." };
    
    table[57] = newRcErrorEntry;
    Object[] rcNotFoundErrorEntry = { "RC_NOT_FOUND_ERROR", "지정한 복구 카탈로그 데이터베이스는 더 이상 검색된 데이터베이스가 아닙니다. 다른 검색된 데이터베이스를 선택하거나 호스트, 포트 및 sid를 사용하여 데이터베이스를 지정하십시오." };
    
    table[58] = rcNotFoundErrorEntry;
    Object[] wrongRcErrorEntry = { "WRONG_RC_ERROR", "Enterprise Manager에 의해 저장된 복구 카탈로그 인증서가 부정확합니다. 인증서를 수정하고 다시 시도하십시오." };
    
    table[59] = wrongRcErrorEntry;
    Object[] noRcErrorEntry = { "NO_RC_ERROR", "복구 카탈로그 스키마가 존재하지 않습니다." };
    
    table[60] = noRcErrorEntry;
    // {0} is a MessageFormat-style argument slot that the caller fills, presumably with a version
    // string. Formatting without arguments would leave the braces visible in the output.
    Object[] oldRcErrorEntry = { "OLD_RC_ERROR", "복구 카탈로그 스키마 버전 {0}은(는) 이 RMAN 버전과 호환되지 않습니다. 복구 카탈로그는 대상 데이터베이스를 등록하기 전에 업그레이드할 수 있습니다. 복구 카탈로그를 업그레이드하려면 [복구 카탈로그]를 누르십시오." };
    
    table[61] = oldRcErrorEntry;
    Object[] warningEntry = { "WARNING", "경고" };
    table[62] = warningEntry;
    Object[] targetUnregisteredEntry = { "TARGET_UNREGISTERED", "대상 데이터베이스가 복구 카탈로그에 등록되어 있지 않습니다." };
    
    table[63] = targetUnregisteredEntry;
    Object[] targetRegisteredEntry = { "TARGET_REGISTERED", "대상 데이터베이스가 복구 카탈로그에 등록되었습니다." };
    
    table[64] = targetRegisteredEntry;
    Object[] targetErrorTitleEntry = { "TARGET_ERROR_TITLE", "대상 데이터베이스에 오류가 있음" };
    
    table[65] = targetErrorTitleEntry;
    Object[] noDbKeyErrorEntry = { "NO_DB_KEY_ERROR", "복구 카탈로그에서 대상 DB_KEY를 얻을 수 없습니다." };
    
    table[66] = noDbKeyErrorEntry;
    // Takes two arguments in order: {0} for the job and {1} for the target. A translation may move
    // the slots around in the sentence, but the argument indexes must stay the same as in the
    // other locales.
    Object[] jobSubmissionSuccessEntry = { "JOB_SUBMISSION_SUCCESS", "{0} 작업이 {1}에 성공적으로 제출됨" };
    
    table[67] = jobSubmissionSuccessEntry;
    Object[] jobSubmissionFailureEntry = { "JOB_SUBMISSION_FAILURE", "작업 제출 실패" };
    table[68] = jobSubmissionFailureEntry;
    Object[] editRcEntry = { "EDIT_RC", "복구 카탈로그 정보 편집" };
    table[69] = editRcEntry;
    Object[] rcUsernameEntry = { "RC_USERNAME", "복구 카탈로그 사용자 이름" };
    table[70] = rcUsernameEntry;
    Object[] rcPasswordEntry = { "RC_PASSWORD", "복구 카탈로그 비밀번호" };
    table[71] = rcPasswordEntry;
    Object[] rcDbEntry = { "RC_DB", "복구 카탈로그 데이터베이스" };
    table[72] = rcDbEntry;
    Object[] specifyRcDbEntry = { "SPECIFY_RC_DB", "복구 카탈로그 데이터베이스를 지정하십시오." };
    
    table[73] = specifyRcDbEntry;
    Object[] rcDbKnownEntry = { "RC_DB_KNOWN", "알려진 데이터베이스 선택" };
    table[74] = rcDbKnownEntry;
    Object[] rcDbNewEntry = { "RC_DB_NEW", "새 데이터베이스 지정" };
    table[75] = rcDbNewEntry;
    Object[] hostEntry = { "HOST", "호스트" };
    table[76] = hostEntry;
    Object[] portEntry = { "PORT", "포트" };
    table[77] = portEntry;
    // The value is the same as the key because the abbreviation is shown untranslated. It still
    // needs a row so that lookups for this locale do not fall back to the parent.
    Object[] sidEntry = { "SID", "SID" };
    table[78] = sidEntry;
    Object[] oracleHomeEntry = { "ORACLE_HOME", "Oracle 홈" };
    table[79] = oracleHomeEntry;
    Object[] currentDbInfoEntry = { "CURRENT_DB_INFO", "현재 데이터베이스 정보" };
    table[80] = currentDbInfoEntry;
    Object[] dbStatusEntry = { "DB_STATUS", "현재 상태" };
    table[81] = dbStatusEntry;
    Object[] archivelogModeEntry = { "ARCHIVELOG_MODE", "ARCHIVELOG 모드" };
    table[82] = archivelogModeEntry;
    Object[] numDfNeedRecoveryEntry = { "NUM_DF_NEED_RECOVERY", "매체 복구가 필요한 데이터 파일" };
    
    table[83] = numDfNeedRecoveryEntry;
    Object[] numDfCorruptedEntry = { "NUM_DF_CORRUPTED", "손상된 블록이 있는 데이터 파일" };
    
    table[84] = numDfCorruptedEntry;
    Object[] numDfWithErrorEntry = { "NUM_DF_WITH_ERROR", "오류가 있는 데이터 파일" };
    
    table[85] = numDfWithErrorEntry;
    Object[] offlineTsEntry = { "OFFLINE_TS", "오프라인 테이블스페이스" };
    
    table[86] = offlineTsEntry;
    Object[] ongoingBackupsEntry = { "ONGOING_BACKUPS", "진행 중인 백업" };
    
    table[87] = ongoingBackupsEntry;
    Object[] ongoingBackupWarningEntry = { "ONGOING_BACKUP_WARNING", "활성 백업 프로세스가 한 개 이상 발견되었습니다." };
    
    table[88] = ongoingBackupWarningEntry;
    Object[] backupJobsTitleEntry = { "BACKUP_JOBS_TITLE", "백업 작업" };
    
    table[89] = backupJobsTitleEntry;
    Object[] backupJobsInfoEntry = { "BACKUP_JOBS_INFO", "이 대상에 대해 현재 실행 중이거나 일정이 잡힌 하나 이상의 백업 작업이 있습니다." };
    
    table[90] = backupJobsInfoEntry;
    Object[] cfTypeEntry = { "CF_TYPE", "제어 파일 유형" };
    table[91] = cfTypeEntry;
    Object[] backupCfEntry = { "BACKUP_CF", "데이터베이스가 백업 제어 파일을 사용하여 복구됩니다. 데이터베이스 일관성을 보장하려면 계속해서 전체 데이터베이스를 복원해야 합니다." };
    
    table[92] = backupCfEntry;
    Object[] createdCfEntry = { "CREATED_CF", "데이터베이스가 생성된 제어 파일을 사용하여 복구됩니다. 데이터베이스 일관성을 보장하려면 계속해서 전체 데이터베이스를 복원해야 합니다." };
    
    table[93] = createdCfEntry;
    Object[] standbyCfEntry = { "STANDBY_CF", "데이터베이스는 대기 모드입니다." };
    table[94] = standbyCfEntry;
    Object[] informationEntry = { "INFORMATION", "정보" };
    table[95] = informationEntry;
    Object[] defaultEntry = { "DEFAULT", "기본값" };
    table[96] = defaultEntry;
    Object[] notSpecifiedEntry = { "NOT_SPECIFIED", "지정되지 않음" };
    table[97] = notSpecifiedEntry;
    Object[] notSupportedSeEntry = { "NOT_SUPPORTED_SE", "Oracle Standard Edition에서 지원되지 않음" };
    
    table[98] = notSupportedSeEntry;
    Object[] sysdbaRequiredEntry = { "SYSDBA_REQUIRED", "계속하려면 데이터베이스에 SYSDBA로 로그인해야 합니다. SYSDBA로 다시 로그인하려면 먼저 로그아웃해야 합니다." };
    
    table[99] = sysdbaRequiredEntry;
    Object[] connectAsEntry = { "CONNECT_AS", "다음으로 접속" };
    table[100] = connectAsEntry;
    Object[] osdbaRequiredEntry = { "OSDBA_REQUIRED", "지정된 사용자가 DBA 구성원이 아닙니다. 데이터베이스가 SYSDBA 롤로 접속되지 않았으므로 DBA 멤버쉽이 필요합니다." };
    
    table[101] = osdbaRequiredEntry;
    Object[] trackingNotEnabledErrEntry = { "TRACKING_NOT_ENABLED_ERR", "블록 변경 추적 파일을 지정할 때는 블록 변경 추적도 사용으로 설정해야 합니다." };
    
    table[102] = trackingNotEnabledErrEntry;
    Object[] trackingFileNotSetErrEntry = { "TRACKING_FILE_NOT_SET_ERR", "데이터베이스 영역이 설정되지 않았으므로 블록 변경 사항 추적 파일을 지정해야 합니다." };
    
    table[103] = trackingFileNotSetErrEntry;
    // The version number inside this message is fixed display text. It is not read or compared by
    // the bundle.
    Object[] compressedCompatibleErrorEntry = { "COMPRESSED_COMPATIBLE_ERROR", "압축된 백업 집합을 지원하려면 데이터베이스 호환 버전이 10.0.0 또는 이후 버전으로 설정되어야 합니다." };
    
    table[104] = compressedCompatibleErrorEntry;
    Object[] incBackupTitleEntry = { "INC_BACKUP_TITLE", "증분 백업" };
    table[105] = incBackupTitleEntry;
    Object[] copyIncrErrEntry = { "COPY_INCR_ERR", "증분 백업 전략은 이미지 복사본 디스크 백업 유형과 함께 지원되지 않습니다. 다른 백업 전략을 지정하거나 디스크 백업 유형을 백업 집합 또는 압축된 백업 집합으로 설정하십시오." };
    
    table[106] = copyIncrErrEntry;
    Object[] rcPasswordErrorEntry = { "RC_PASSWORD_ERROR", "복구 카탈로그 사용자 이름을 지정해야 합니다." };
    
    table[107] = rcPasswordErrorEntry;
    Object[] rcUserNameErrorEntry = { "RC_USER_NAME_ERROR", "복구 카탈로그 비밀번호를 지정해야 합니다." };
    
    table[108] = rcUserNameErrorEntry;
    Object[] showAdvancedOptionsEntry = { "SHOW_ADVANCED_OPTIONS", "고급 옵션 표시" };
    table[109] = showAdvancedOptionsEntry;
    Object[] hideAdvancedOptionsEntry = { "HIDE_ADVANCED_OPTIONS", "고급 옵션 숨기기" };
    table[110] = hideAdvancedOptionsEntry;
    Object[] showAdvancedSettingsEntry = { "SHOW_ADVANCED_SETTINGS", "고급 설정 표시" };
    table[111] = showAdvancedSettingsEntry;
    Object[] hideAdvancedSettingsEntry = { "HIDE_ADVANCED_SETTINGS", "고급 설정 숨기기" };
    table[112] = hideAdvancedSettingsEntry;
    Object[] stepEntry = { "STEP", "단계:" };
    table[113] = stepEntry;
    Object[] noEntry = { "NO", "아니오" };
    table[114] = noEntry;
    Object[] yesEntry = { "YES", "예" };
    table[115] = yesEntry;
    Object[] unknownEntry = { "UNKNOWN", "알 수 없음" };
    table[116] = unknownEntry;
    // These example values hold commas, slashes, equals signs and parentheses as literal text.
    // None of these are special to MessageFormat, so they display unchanged whether or not the
    // text is formatted.
    Object[] mmvExample1Entry = { "MMV_EXAMPLE1", "Legato 예: SBT_LIBRARY=/mmv/lib/libobk.so,ENV=(NSR_SERVER=nsr_srv,NSR_GROUP=bkpgrp)" };
    
    table[117] = mmvExample1Entry;
    Object[] mmvExample2Entry = { "MMV_EXAMPLE2", "Veritas 예: SBT_LIBRARY=/mmv/lib/libobk.so,ENV=(NB_ORA_SERVER=nb_srv,NB_ORA_CLASS=orcl)" };
    
    table[118] = mmvExample2Entry;
    // The three PP_ rows per operation (header, message, title) are separate keys. Two of them
    // currently share the same Korean wording but can be looked up independently.
    Object[] ppHeaderRegisterEntry = { "PP_HEADER_REGISTER", "데이터베이스 등록" };
    table[119] = ppHeaderRegisterEntry;
    Object[] ppMessageRegisterEntry = { "PP_MESSAGE_REGISTER", "데이터베이스 등록 중" };
    table[120] = ppMessageRegisterEntry;
    Object[] ppTitleRegisterEntry = { "PP_TITLE_REGISTER", "데이터베이스 등록 중" };
    table[121] = ppTitleRegisterEntry;
    Object[] ppHeaderUnregisterEntry = { "PP_HEADER_UNREGISTER", "데이터베이스 등록 해제" };
    table[122] = ppHeaderUnregisterEntry;
    Object[] ppMessageUnregisterEntry = { "PP_MESSAGE_UNREGISTER", "데이터베이스 등록 해제 중" };
    table[123] = ppMessageUnregisterEntry;
    Object[] ppTitleUnregisterEntry = { "PP_TITLE_UNREGISTER", "데이터베이스 등록 해제 중" };
    table[124] = ppTitleUnregisterEntry;
    Object[] ppHeaderResynchEntry = { "PP_HEADER_RESYNCH", "카탈로그 재동기화" };
    table[125] = ppHeaderResynchEntry;
    Object[] ppMessageResynchEntry = { "PP_MESSAGE_RESYNCH", "카탈로그 재동기화 중" };
    table[126] = ppMessageResynchEntry;
    Object[] ppTitleResynchEntry = { "PP_TITLE_RESYNCH", "카탈로그 재동기화 중" };
    table[127] = ppTitleResynchEntry;
    // Two arguments again: {0} receives the target name and {1} its type, in that order.
    Object[] noEmdErrorEntry = { "NO_EMD_ERROR", "{0} 대상, {1} 유형에 대한 EMD를 찾을 수 없습니다." };
    
    table[128] = noEmdErrorEntry;
    // The agent version in the key and text is a literal requirement message. The check itself
    // happens wherever this key is used, not in this bundle.
    Object[] agentVer102ErrEntry = { "AGENT_VER_102_ERR", "이 작업을 수행하려면 Agent 버전 10.2 또는 이후 버전이 필요합니다." };
    
    table[129] = agentVer102ErrEntry;
    Object[] encryptTitleEntry = { "ENCRYPT_TITLE", "암호화" };
    table[130] = encryptTitleEntry;
    Object[] encryptModeEntry = { "ENCRYPT_MODE", "암호화 모드" };
    table[131] = encryptModeEntry;
    Object[] recoveryAreaNaEntry = { "RECOVERY_AREA_NA", "플래시 복구 영역은 선택한 보관 옵션에 대해 설정되면 안됩니다." };
    
    table[132] = recoveryAreaNaEntry;
    Object[] catalogReqEntry = { "CATALOG_REQ", "복구 카탈로그는 백업본 영구 보관 옵션에 대해 구성되어야 합니다." };
    
    table[133] = catalogReqEntry;
    Object[] notApplicableEntry = { "NOT_APPLICABLE", "해당 사항 없음" };
    table[134] = notApplicableEntry;
    Object[] noneEntry = { "NONE", "없음" };
    table[135] = noneEntry;
    Object[] standbyPolicyErrorEntry = { "STANDBY_POLICY_ERROR", "지정된 백업 수 옵션과 함께 제공되거나 적용되는 대기 정책 중 하나를 선택하십시오." };
    
    table[136] = standbyPolicyErrorEntry;
    Object[] raNotSameAsDiskBkpLocEntry = { "RA_NOT_SAME_AS_DISK_BKP_LOC", "디스크 백업 위치와 플래시 복구 영역은 같은 값이 아니어야 합니다." };
    
    table[137] = raNotSameAsDiskBkpLocEntry;
    Object[] diskBkpLocReqEntry = { "DISK_BKP_LOC_REQ", "디스크 백업 위치는 비워 둘 수 없으며 플래시 복구 영역과 달라야 합니다." };
    
    table[138] = diskBkpLocReqEntry;
    Object[] needRecoveryEntry = { "NEED_RECOVERY", "복구 필요" };
    
    table[139] = needRecoveryEntry;
    Object[] vpcAlreadyExistEntry = { "VPC_ALREADY_EXIST", "이 사용자에 대한 가상 전용 카탈로그가 선택한 복구 카탈로그에 존재합니다." };
    
    table[140] = vpcAlreadyExistEntry;
    Object[] recoveryCatalogSchemaAlreadyExistsErrorEntry = { "RECOVERY_CATALOG_SCHEMA_ALREADY_EXISTS_ERROR", "지정된 사용자가 선택한 데이터베이스에서 이미 복구 카탈로그를 생성했습니다." };
    
    table[141] = recoveryCatalogSchemaAlreadyExistsErrorEntry;
    Object[] remoteOpErrorEntry = { "REMOTE_OP_ERROR", "원격 작업 오류" };
    
    table[142] = remoteOpErrorEntry;
    Object[] diskBkpLocExistErrEntry = { "DISK_BKP_LOC_EXIST_ERR", "지정된 디스크 백업 위치가 존재하지 않습니다." };
    
    table[143] = diskBkpLocExistErrEntry;
    Object[] autoBkpLocExistErrEntry = { "AUTO_BKP_LOC_EXIST_ERR", "지정된 자동 백업 디스크 위치가 존재하지 않습니다." };
    
    table[144] = autoBkpLocExistErrEntry;
    Object[] diskBkpLocErrEntry = { "DISK_BKP_LOC_ERR", "디스크 백업 위치 오류입니다." };
    table[145] = diskBkpLocErrEntry;
    Object[] autoBkpLocErrEntry = { "AUTO_BKP_LOC_ERR", "자동 백업 디스크 위치 오류입니다." };
    
    table[146] = autoBkpLocErrEntry;
    // This row and the next carry identical text under different keys, so a user sees the same
    // prompt whichever of the two validations fails.
    Object[] rmanHostErrorEntry = { "RMAN_HOST_ERROR", "RMAN이 실행될 호스트 및 Oracle 홈을 지정하십시오." };
    
    table[147] = rmanHostErrorEntry;
    Object[] rmanOracleHomeErrorEntry = { "RMAN_ORACLE_HOME_ERROR", "RMAN이 실행될 호스트 및 Oracle 홈을 지정하십시오." };
    
    table[148] = rmanOracleHomeErrorEntry;
    Object[] recoveryCatalogSchemaAlreadyConfiguredErrorEntry = { "RECOVERY_CATALOG_SCHEMA_ALREADY_CONFIGURED_ERROR", "복구 카탈로그가 Enterprise Manager에서 이미 구성되었습니다." };
    
    table[149] = recoveryCatalogSchemaAlreadyConfiguredErrorEntry;
    // The final row fills index 150, the last slot of the 151-element table. A new message must go
    // at index 151 after the array is enlarged.
    Object[] compressionAlgorithmErrEntry = { "COMPRESSION_ALGORITHM_ERR", "압축 알고리즘 옵션을 변경할 때 알고리즘 이름과 릴리스를 모두 지정해야 합니다." };
    
    table[150] = compressionAlgorithmErrEntry;
    // Publishing the fully built table only at the end means contents is never seen partly filled.
    // Class initialization completes before any other thread can use the class.
    contents = table;
  }
}
