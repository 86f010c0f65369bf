/*
 * Supplies Korean display text for the administration pages that view realms, command rules,
 * secure application roles and rule sets. ResourceBundle.getBundle picks this class when the
 * requested locale is Korean, because of the _ko suffix in its name. Lookups then read the
 * key/value pairs that getContents returns.
 */
package oracle.sysman.db.rsc.sec.dv;

import java.util.ListResourceBundle;

public class DVAdminMsg_ko extends ListResourceBundle
{
  /**
   * Each row is a String key followed by its Korean text. The keys match those in the other locale
   * bundles, so one lookup key works for every language.
   */
  static final Object[][] contents =
  {
    { "DV_VIEW_REALM_HEADER", "영역 보기" },
    { "DV_VIEW_REALM_INS_TXT",
        "영역은 데이터베이스 객체를 둘러싸는 외피 역할을 하므로 무단 액세스로부터 객체를 보호해 줍니다. 영역에 대해 인증된 사용자만 이러한 객체에 액세스할 수 있습니다." },
    { "DV_VIEW_GENERAL_HEADER", "일반 사항" }, { "DV_VIEW_NAME_TXT", "이름" }, { "DV_VIEW_TYPE_TXT", "유형" },
    { "DV_VIEW_OWNER_TXT", "소유자" }, { "DV_VIEW_DESC_TXT", "설명" }, { "DV_VIEW_STATUS_TXT", "상태" },
    { "DV_VIEW_AUDIT_OPTION_TXT", "감사 옵션" }, { "DV_VIEW_USER_TXT", "사용자" },
    { "DV_VIEW_RULE_SET_TXT", "규칙 집합" }, { "DV_VIEW_REALM_SEC_OBJ_TXT", "영역으로 보호된 객체" },
    { "DV_VIEW_REALM_SEC_OBJ_INS_TXT", "영역으로 보호된 객체를 나열합니다." },
    { "DV_VIEW_REALM_AUTH_USR_TXT", "영역 권한이 부여된 사용자" },
    { "DV_VIEW_REALM_AUTH_USR_INS_TXT", "영역의 보호된 객체에 액세스할 수 있는 권한이 부여된 사용자를 나열합니다." },
    { "DV_VIEW_REALM_AUTH_OPT_TXT", "권한 부여 옵션" }, { "DV_VIEW_COMMAND_HEADER", "명령 규칙 보기" },
    { "DV_VIEW_COMMAND_INS_TXT", "이 명령은 규칙 집합이 성공적으로 평가되는 적용 가능한 객체에 대해서만 실행될 수 있습니다." },
    { "DV_VIEW_APPLICABLE_OBJ_OWNER_TXT", "적용 가능한 객체 소유자" },
    { "DV_VIEW_APPLICABLE_OBJ_NAME_TXT", "적용 가능한 객체 이름" },
    { "DV_VIEW_APPLICABLE_RULE_SET_TXT", "적용 가능한 규칙 집합" },
    { "DV_VIEW_SECURE_APPLICATION_ROLE_HEADER", "보안 응용 프로그램 롤 보기" }, { "DV_RULESET_HEADER", "규칙 집합 보기" },
    { "DV_RULESET_RULES_HEADER", "규칙" }, { "DV_RULESET_RULES_EXP", "규칙 표현식" },
    { "DV_VIEW_RULESET_INS_TXT", "규칙 집합은 규칙의 모음 역할을 합니다." } };

  public Object[][] getContents()
  {
    // Returns the static array itself rather than a copy, so every lookup reads the same table.
    return contents;
  }
}
