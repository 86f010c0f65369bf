/*
 * Supplies the Korean texts for a Database Vault policy-management screen as a Java
 * ListResourceBundle: headers, instructions, column labels, button captions, propagation options,
 * audit and status labels, and validation messages. The bundle is looked up through ResourceBundle
 * under this family name with the "_ko" suffix, which selects the Korean locale. ResourceBundle
 * then calls getContents to build its key lookup. Keys absent here fall back to the parent bundle
 * of the same family, and if none has them getString throws MissingResourceException.
 */
package oracle.sysman.db.rsc.sec.dv;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle does all the key handling, so a subclass only has to supply the key/value
 * table through getContents.
 */
public class DVPolicyMgmtMsg_ko extends ListResourceBundle
{
  /**
   * Called by ListResourceBundle when it first needs a lookup, not on every getString. The rows it
   * returns are copied into the bundle's internal map at that point.
   */
  public Object[][] getContents() {

    // Returns the shared static array itself, not a copy. Changing a row through the returned
    // reference would change the data for every later reader of this field.
    return contents;
  }


  /**
   * Each row is a two-element pair of a String key and its display value, and ListResourceBundle
   * rejects a row whose key or value is null. Keys must match those in the base-language bundle of
   * this family exactly, and each key appears once here. Because of final, the field cannot be
   * pointed at another array, but the rows inside it can still be changed. Several keys share
   * identical text: CONFIRMATION_TXT, OK_TXT and CONFIRM_TXT all map to the same word, and eight
   * trailing keys map to one common string. Some values begin with a space, such as the
   * propagation-option texts, and that space is returned as part of the value. Keys beginning with
   * TARGET_TYPE_ are followed by a raw target type name, as in TARGET_TYPE_rac_database. Values
   * are plain text with no {0}-style placeholders, so they can be shown without MessageFormat.
   */
  static final Object[][] contents = { 
  { "DV_POLICY_MGMT_HEADER", 
    "Database Vault 정책 관리" }, 

  { "DV_POLICY_MGMT_JOB_SUBMITTED_SUCCESS_MSG", 
    "Database Vault 전달 정책 작업이 성공적으로 제출되었습니다. 작업 세부 정보는 아래 링크에서 확인할 수 있습니다." }, 

  { "DV_POLICY_MGMT_CONFIRMATION_TXT", 
    "확인" }, 

  { "DV_POLICY_MGMT_INS_TXT", 
    "Database Vault 정책 관리를 통해 이 소스 데이터베이스에서 영역, 명령 규칙, 보안 응용 프로그램 롤, 계수, 규칙 집합과 같은 Database Vault 정책용 DDL을 생성할 수 있습니다. 생성된 DDL은 엔터프라이즈 내 보안 정책을 전달할 대상 데이터베이스에 적용될 수 있습니다." }, 

  { "DV_POLICY_MGMT_AVAIL_POLICIES_HEADER", 
    "사용 가능한 정책" }, 

  { "DV_POLICY_MGMT_AVAIL_POLICIES_INS_TXT", 
    "다음은 모든 사용 가능한 데이터베이스 Vault 정책의 목록입니다." }, 

  { "DV_POLICY_MGMT_AVAIL_POLICIES_TIP_TXT", 
    "이 소스 데이터베이스의 모든 정책을 전달하려면 [없음]을 선택하십시오." }, 

  { "DV_POLICY_MGMT_AVAIL_POLICY_NAME", 
    "이름" }, 

  { "DV_POLICY_MGMT_AVAIL_POLICY_DESC", 
    "설명" }, 

  { "DV_POLICY_MGMT_AVAIL_POLICY_STATUS", 
    "상태" }, 

  { "DV_POLICY_MGMT_AVAIL_POLICY_AUDIT", 
    "감사 옵션" }, 

  { "DV_POLICY_MGMT_AVAIL_POLICY_POLICIES", 
    "정책" }, 

  { "DV_POLICY_MGMT_AVAIL_POLICY_REALMS", 
    "영역" }, 

  { "DV_POLICY_MGMT_AVAIL_POLICY_COMMANDS", 
    "명령 규칙" }, 

  { "DV_POLICY_MGMT_AVAIL_POLICY_ROLES", 
    "보안 응용 프로그램 롤" }, 

  { "DV_POLICY_MGMT_AVAIL_POLICY_RULESETS", 
    "규칙 집합" }, 

  { "DV_POLICY_MGMT_AVAIL_POLICY_FACTORS", 
    "계수" }, 

  { "DV_POLICY_MGMT_TARGET_DBS_HEADER", 
    "대상 데이터베이스" }, 

  { "DV_POLICY_MGMT_TARGET_DBS_INS_TXT", 
    "이러한 정책이 적용되어야 할 데이터베이스를 선택하십시오. 정책을 성공적으로 전달하기 위해 Database Vault 관리자 인증서가 각 대상 데이터베이스에 필요합니다." }, 

  { "DV_POLICY_MGMT_TARGET_DBS_ALT_TXT", 
    "대상 데이터베이스를 추가합니다." }, 

  { "DV_POLICY_MGMT_TARGET_PROVIDE_COMMON_INS_TXT", 
    "대상 데이터베이스에 대해 인증서를 적용하십시오." }, 

  { "DV_POLICY_MGMT_TARGET_PROVIDE_COMMON_USER", 
    "Database Vault 관리자 사용자 이름" }, 

  { "DV_POLICY_MGMT_TARGET_PROVIDE_COMMON_PWD", 
    "Database Vault 관리자 비밀번호" }, 

  { "DV_POLICY_MGMT_TARGET_DBS_NAME", 
    "데이터베이스 이름" }, 

  { "DV_POLICY_MGMT_TARGET_DBS_TYPE", 
    "데이터베이스 유형" }, 

  { "DV_POLICY_MGMT_TARGET_DBS_HOST_NAME", 
    "호스트 이름" }, 

  { "DV_POLICY_MGMT_TARGET_DBS_DV_OWNER_NAME", 
    "Database Vault 관리자 사용자 이름" }, 

  { "DV_POLICY_MGMT_TARGET_DBS_DV_OWNER_PWD", 
    "Database Vault 관리자 비밀번호" }, 

  { "DV_POLICY_MGMT_CONFIRM_JOB_SUBMIT_PREFIX_TXT", 
    "다음 Database Vault 정책이 전달을 위해 선택되었습니다." }, 

  { "DV_POLICY_MGMT_CONFIRM_SELECTED_OPTIONS_TXT", 
    "아래 옵션으로 전달을 수행됩니다." }, 

  { "DV_POLICY_MGMT_CONFIRM_DELETE_ALL_TXT", 
    "확인하겠습니까?" }, 

  { "DV_POLICY_MGMT_SHOW_SQL_TXT", 
    "SQL 표시" }, 

  { "DV_POLICY_MGMT_SHOW_SQL_INS_TXT", 
    "다음 SQL은 선택한 Database Vault 정책을 전달하기 위해 사용할 수 있습니다." }, 

  { "DV_POLICY_MGMT_ADD_TXT", 
    "추가" }, 

  { "DV_POLICY_MGMT_REMOVE_TXT", 
    "제거" }, 

  { "DV_POLICY_MGMT_OK_TXT", 
    "확인" }, 

  { "DV_POLICY_MGMT_BACK_TXT", 
    "돌아가기" }, 

  { "DV_POLICY_MGMT_ERRORS_TXT", 
    "오류" }, 

  { "DV_POLICY_MGMT_VALID_ERRORS_TXT", 
    "검증 오류" }, 

  { "DV_POLICY_MGMT_CONFIRM_TXT", 
    "확인" }, 

  { "DV_POLICY_MGMT_CANCEL_TXT", 
    "취소" }, 

  { "DV_POLICY_MGMT_APPLY_TXT", 
    "적용" }, 

  { "DV_POLICY_MGMT_TARGETS_LOV_HDR_TXT", 
    "검색 및 선택: Database Vault가 사용으로 설정된 대상 데이터베이스" }, 

  { "DV_POLICY_MGMT_TARGETS_LOV_INS_TXT", 
    "정책을 전달해야 하는 대상 데이터베이스를 검색하고 선택합니다." }, 

  { "DV_POLICY_MGMT_TARGETS_LOV_TGT_TYPE_TXT", 
    "대상 데이터베이스 유형" }, 

  { "DV_POLICY_MGMT_TARGETS_LOV_TGT_TXT", 
    "대상 데이터베이스 이름" }, 

  { "DV_POLICY_MGMT_TARGETS_LOV_SUMMARY_TXT", 
    "Database Vault가 사용으로 설정된 대상 데이터베이스" }, 

  { "DV_POLICY_MGMT_TARGETS_LOV_ALT_TXT", 
    "Database Vault가 사용으로 설정된 대상 데이터베이스가 없음" }, 

  { "DV_POLICY_MGMT_SELECT_TXT", 
    "선택" }, 

  { "DV_POLICY_MGMT_GO_TXT", 
    "실행" }, 

  { "DV_VALIDATION_COMMON_CREDS_MISSING", 
    "일반 Database Vault 관리자 인증서를 입력하십시오." }, 

  { "DV_VALIDATION_TARGETS_MISSING", 
    "정책을 전달할 대상 데이터베이스를 선택하십시오." }, 

  { "DV_VALIDATION_INVALID_SRC_TGT", 
    "부적합한 소스 대상" }, 

  { "DV_VALIDATION_TGT_CREDS_MISSING", 
    "선택된 대상 Database Vault 관리자 인증서를 입력하십시오." }, 

  { "DV_VALIDATION_DB_CONN_MISSING", 
    "저장소와 소스 대상 접속이 누락되었습니다." }, 

  { "DV_POLICY_MGMT_PROP_OPTIONS_TXT", 
    "전달 옵션" }, 

  { "DV_POLICY_MGMT_REPLACE_METRICS_TXT", 
    " Database Vault 측정 단위에 대한 Enterprise Manager 측정 단위 임계값을 전달하십시오." }, 

  { "DV_POLICY_MGMT_REPLACE_METRICS_TXT_1", 
    " Database Vault 측정 단위에 대한 임계값을 전달하십시오." }, 

  { "DV_POLICY_MGMT_COPY_ONLY_ON_ABSENCE_TXT", 
    " 사용자 정의 정책이 있는 경우 전달을 건너뛰십시오." }, 

  { "DV_POLICY_MGMT_REVERT_ON_FAILURE_TXT", 
    " 실패시 복원" }, 

  { "DV_POLICY_MGMT_REPLACE_METRICS_TIP_TXT", 
    " 이 데이터베이스에 구성된 Database Vault와 연관된 측정 단위 임계값은 대상 데이터베이스로 전달됩니다." }, 

  { "DV_POLICY_MGMT_COPY_ONLY_ON_ABSENCE_TIP_TXT", 
    " 기존의 사용자 정의 정책이 있는 경우 정책 전달이 시도되지 않습니다." }, 

  { "DV_POLICY_MGMT_REVERT_ON_FAILURE_TIP_TXT", 
    " 정책 전달 중 오류가 발생하면 대상의 원래 Database Vault 정책이 복원됩니다." }, 

  { "DV_AUDIT_DISABLED_TXT", 
    "감사가 사용 안함으로 설정됨" }, 

  { "DV_AUDIT_FAIL_TXT", 
    "실패 시 감사" }, 

  { "DV_AUDIT_ON_SUC_FAIL_TXT", 
    "성공 또는 실패 시 감사" }, 

  { "DV_STATUS_DISABLED_TXT", 
    "사용 안함으로 설정" }, 

  { "DV_STATUS_ENABLED_TXT", 
    "사용으로 설정" }, 

  { "DV_SAVE_TO_FILE_TXT", 
    "SQL 저장" }, 

  { "DV_OWNER_TXT", 
    "소유자" }, 

  { "DV_PARTICIPANT_TXT", 
    "참가자" }, 

  { "DV_SELECTED_TARGETS_INS_TXT", 
    "아래 테이블은 이러한 데이터베이스 정책이 적용될 데이터베이스 대상 목록을 보여줍니다." }, 

  { "TARGET_TYPE_oracle_database", 
    "데이터베이스 인스턴스" }, 

  { "TARGET_TYPE_rac_database", 
    "클러스터 데이터베이스" }, 

  { "DV_POLICY_MGMT_CONFIRM_JOB_SUBMIT_TXT", 
    "사용되지 않은 리소스 ID" }, 

  { "DV_POLICY_MGMT_DELETE_ALL_COPY_ALL_OPTION", 
    "사용되지 않은 리소스 ID" }, 

  { "DV_POLICY_MGMT_DELETE_ALL_COPY_SEL_OPTION", 
    "사용되지 않은 리소스 ID" }, 

  { "DV_POLICY_MGMT_FIREWALL_INS_TXT", 
    "사용되지 않은 리소스 ID" }, 

  { "DV_POLICY_MGMT_WITH_IN_FIREWALL_TXT", 
    "사용되지 않은 리소스 ID" }, 

  { "DV_POLICY_MGMT_OUTSIDE_FIREWALL_TXT", 
    "사용되지 않은 리소스 ID" }, 

  { "DV_POLICY_MGMT_CONFIRM_JOB_SUBMIT_SUFFIX_ALL_TXT", 
    "사용되지 않은 리소스 ID" }, 

  { "DV_POLICY_MGMT_CONFIRM_JOB_SUBMIT_SUFFIX_SEL_TXT", 
    "사용되지 않은 리소스 ID" } };
}
