/*
 * Supplies the Korean text for a five-step user migration wizard as a ListResourceBundle, covering
 * page titles, field prompts, help paragraphs, validation messages, button labels and
 * search-and-select page strings. Callers request strings by key, for example WIZARD_STEP3 for the
 * third step label or SCHEMA_NOT_SELECTED for a validation error. The _ko suffix is what lets
 * ResourceBundle.getBundle choose this class when the UMUMsg base name is requested for a Korean
 * locale. Any key missing here is looked up further along the parent chain that getBundle links to
 * this bundle. Keys with {0} need their argument formatted in by the caller after lookup.
 */
package oracle.sysman.db.rsc.sec;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle creates this class by reflection, so it needs a public no-argument
 * constructor, which the implicit default constructor provides. Adding a constructor that takes
 * parameters, with no no-argument constructor beside it, would make loading fail. getBundle caches
 * the instance it creates, so the key map built from contents is normally built once and then
 * shared by every caller that requests this locale. The class adds no lookup logic of its own:
 * handleGetObject, getKeys and the parent fallback all come from ListResourceBundle.
 */
public class UMUMsg_ko extends ListResourceBundle
{

  /**
   * Returns the static contents array itself rather than a copy. ListResourceBundle calls this
   * method once, on the first key lookup for an instance, and copies each row into its own map.
   * Later lookups are served from that map, so the strings a caller sees are the rows as they were
   * at that first lookup. For example, the first getString("PORT") builds the map and returns
   * "포트", and the next getString("HOST") is read straight from the map without calling this method
   * again. A row with a null key or null value makes that first load throw instead of returning a
   * string.
   */
  public Object[][] getContents()
  {return contents;}

  /**
   * Each row is a {key, value} pair, and both must be non-null or loading the bundle fails. Keys
   * are case-sensitive, so "TRUE" and "false" are different keys and must be requested in exactly
   * that case. Where a key appears twice, the later row replaces the earlier one in the lookup
   * map; the second SHARED_SCHEMA_PROMPT row and the second SCHEMA row repeat the first.
   * Values containing {0} are MessageFormat patterns that take one argument, such as a field
   * or schema name. If such a value is given a literal single quote, the quote must be doubled, or
   * MessageFormat treats it as the start of quoted text and drops it.
   */
  static final Object[][] contents = {
      {"PAGE1_LAYOUT_TITLE",       "사용자 이전: 사용자"},
      {"PAGE2_LAYOUT_TITLE",       "사용자 이전: 사용자 위치 및 보안 설정"},
      {"PAGE3_LAYOUT_TITLE",       "사용자 이전: 스키마 및 매핑"},
      {"PAGE4_LAYOUT_TITLE",       "사용자 이전: 검토 및 오류 해결"},
      {"PAGE5_LAYOUT_TITLE",       "사용자 이전: 최종 검토"},
      {"WIZARD_STEP1",            "사용자"},
      {"WIZARD_STEP2",            "사용자 위치 및 보안 설정"},
      {"WIZARD_STEP3",            "스키마 및 매핑"},
      {"WIZARD_STEP4",            "검토 및 오류 해결"},
      {"WIZARD_STEP5",            "최종 검토"},
      {"OID_LOGIN_HEADER",         "Oracle Internet Directory 로그인"},
      {"USER",                     "사용자"},
      {"PASSWORD",                 "비밀번호"},
      {"PORT",                     "포트"},
      {"HOST",                     "호스트"},
      {"SET_REALM_AND_UCB",        "사용자 이전 중 디렉토리에서 사용자가 생성될 위치를 결정하려면 영역 및 사용자 생성 기본 위치 값을 설정하십시오. 데이터베이스에 대해 이러한 사용자의 Kerberos 기반 Enterprise 사용자 인증을 사용으로 설정할 지 여부도 결정할 수 있습니다. "},
      {"IM_REALM_SETTING",         "ID 관리 영역: 이 설정은 OID에서 이전된 사용자를 포함할 ID 관리 영역을 결정합니다. 기본 IM 영역을 선택하거나 디렉토리의 다른 영역 중 하나를 선택할 수 있습니다. 대부분의 기업에서는 IM 영역 하나만 사용합니다."},
      {"IM_REALM_PROMPT",          "ID 관리 영역"},
      {"UCB_SETTING",              "사용자 생성 기본 위치: 이 설정은 선택한 IM 영역 내에서 사용자가 생성될 위치를 결정합니다. 각 IM 영역에는 하나 이상의 사용자 생성 기본 위치가 포함될 수 있습니다. 엔터프라이즈 사용자 로그인 중 데이터베이스에서 올바른 사용자를 찾을 수 있도록 하려면 영역에서 확인 가능한 사용자 생성 기본 위치에 사용자를 배치시켜야 합니다."},
      {"UCB_PROMPT",               "사용자 생성 기본 위치"},
      {"KERBEROS_SETTING",         "Kerberos 인증: Enterprise 사용자에 대해서는 기본적으로 비밀번호 기반 인증이 사용으로 설정되어 있지만 Kerberos 기반 인증을 사용으로 설정할 수도 있습니다. 이를 사용으로 설정하면 이전 중 Kerberos 인증 외부 사용자에 대한 Kerberos 주체 이름이 생성되어 사용자의 OID 항목에 저장됩니다. Kerberos 주체 이름은 사용자의 현재 데이터베이스 스키마 이름과 선택된 Kerberos 영역에 준하여 생성됩니다."},
      {"ENABLE_KERBEROS",          "Kerberos를 사용으로 설정"},
      {"KERBEROS_REALM",           "Kerberos 영역"},
      {"FIELD_REQUIRED",           "\"{0}\"은(는) 필수 필드입니다."},
      {"NUMBER_FIELD",             "\"{0}\"은(는) 숫자여야 합니다."},
      {"ERROR_TITLE_TEXT",         "오류"},
      {"SELECT_REALM_BEFORE_CREATE_BASE", "사용자 생성 기본 위치를 선택하기 전에 \"ID 관리 영역\"을 선택하십시오."},
      {"SCHEMA_MAPPINGS_INFO",     "엔터프라이즈 사용자로 이전하려는 사용자는 기존 데이터베이스(전용) 스키마를 유지하거나 공유 스키마에 매핑될 수 있습니다. 공유 스키마는 다중 엔터프라이즈 사용자가 접속할 수 있는 데이터베이스에 정의된 전역 스키마입니다. 기존 스키마는 삭제되므로 사용자를 공유 스키마에 매핑하려면 이전 진행을 위해 기존 스키마가 비어 있어야 합니다."},
      {"SCHEMA_HEADER",            "스키마"},
      {"SCHEMA_PRIVATE_TEXT",      "전용"},
      {"SCHEMA_PRIVATE_INFO",      "이 옵션을 선택하면 사용자의 기존 데이터베이스 스키마가 유지됩니다. 이러한 스키마는 전용(배타적) 전역 스키마가 되며 각각 특정 사용자에게 배타적으로 할당됩니다. 이 경우 사용자-스키마 매핑은 사용되지 않습니다. 나중에 원할 경우 데이터베이스 제어 탭에서 이러한 스키마를 공유 스키마로 변경할 수 있습니다."},
      {"SCHEMA_SHARED_TEXT",       "공유"},
      {"SCHEMA_SHARED_INFO",       "이 옵션을 선택하면 이전되는 모든 사용자가 동일한 공유 스키마에 매핑됩니다. 이전 프로세스는 사용자의 기존 데이터베이스 스키마를 삭제합니다(비어 있는 경우). 여전히 객체가 포함되어 있는 스키마를 가진 사용자는 이전되지 않으며 해당 스키마는 삭제되거나 수정되지 않습니다."},
      {"SHARED_SCHEMA_PROMPT",     "공유 스키마"},
      {"SHARED_SCHEMA_NAME_PROMPT","공유 스키마 이름"},
      {"SCHEMA_MAPPINGS_HEADER",   "사용자-스키마 매핑"},
      {"SCHEMA_MAPPING_SCOPE_TEXT","범위"},
      {"SCHEMA_MAPPING_SCOPE_DB",  "데이터베이스"},
      {"SCHEMA_MAPPING_SCOPE_DB_INFO", "이 옵션을 선택하면 이전되는 사용자가 해당 데이터베이스용으로 지정된 공유 스키마에만 매핑됩니다. 다른 데이터베이스에서는 이 매핑을 인식하지 않으므로 GRID의 엔터프라이즈 사용자 보안 탭을 사용하여 사용자에 대해 다른 매핑을 생성하지 않는 한 이러한 데이터베이스에 접속할 수 없습니다."},
      {"SCHEMA_MAPPING_SCOPE_DOMAIN",  "도메인"},
      {"SCHEMA_MAPPING_SCOPE_DOMAIN_INFO", "이 옵션을 선택하면 이전되는 사용자가 해당 데이터베이스를 포함하는 전체 엔터프라이즈 도메인용으로 지정된 공유 스키마에 지정됩니다. 해당 데이터베이스를 포함하여 도메인에 있는 모든 데이터베이스에서 이 설정을 준수합니다."},
      {"SCHEMA_MAPPING_LEVEL_TEXT",  "사용자 집합"},
      {"SCHEMA_MAPPING_LEVEL_SINGLE_USER",  "단일 사용자"},
      {"SCHEMA_MAPPING_LEVEL_SINGLE_USER_INFO", "이 옵션을 선택하면 디렉토리에 엔터프라이즈 사용자 각각에 대한 단일 사용자-스키마 매핑이 생성됩니다. 다수 사용자를 이전하면 다수 디렉토리 항목이 생성됩니다. 하지만 나중에 일부 사용자에 대해 스키마 지정을 변경하려는 경우 이 옵션을 선택하는 것이 좋습니다."},
      {"SCHEMA_MAPPING_LEVEL_SUBTREE",  "하위 트리"},
      {"SCHEMA_MAPPING_LEVEL_SUBTREE_INFO", "이 옵션을 선택하면 디렉토리에 이전되는 모든 사용자와 디렉토리의 사용자 생성 기반 위치(하위 트리)에 상주하는 기타 모든 사용자에 대해 단일 사용자-스키마 매핑이 생성됩니다. 해당 하위 트리에 기존 사용자가 있을 경우 이 옵션은 적합하지 않을 수 있습니다."},
      {"MAPPING_LEVEL_NOT_SELECTED", "\"사용자 집합\"을 선택하십시오."},
      {"MAPPING_TYPE_NOT_SELECTED", "\"범위\"를 선택하십시오."},
      {"SCHEMA_NOT_SELECTED",      "\"스키마\"를 선택하십시오."},
      {"SHARED_SCHEMA_NOT_SELECTED","\"공유 스키마\"를 선택하십시오."},
      {"KERBEROS_REALM_NOT_SELECTED","\"Kerberos 영역\"을 입력하십시오. Kerberos가 사용으로 설정된 경우 반드시 입력해야 합니다."},
      {"NO_SELECTION_DETECTED",    "검색된 선택 사항이 없습니다. 선택 후 다시 시도하십시오."},
      {"REVIEW_HEADER",            "사용자 이전: 검토 및 오류 해결"},
      {"REVIEW_INFO",              "다음은 이전할 사용자를 요약한 것입니다. 이전을 진행하려면 오류를 모두 해결해야 합니다. 모든 오류가 해결된 상태에서 [다음]을 선택하면 [최종 검토] 페이지가 표시됩니다. 오류가 완전히 해결되지 않은 상태에서 [다음]을 선택하면 관련 오류가 나열되어 이 페이지가 다시 표시됩니다."},
      {"USERNAME",                 "사용자 이름"},
      {"SCHEMA",                   "스키마"},
      {"DIR_ENTRY_CN",             "디렉토리 항목 CN"},
      {"USER_DN",                  "사용자 DN"},
      {"USER_DN_EXISTS",           "사용자 DN 존재"},
      {"DB_PWD_SET",               "DB 비밀번호 설정"},
      {"ERRORS",                   "오류"},
      {"BUTTON_REMOVE",            "제거"},
      {"BUTTON_LOGOUT",            "로그아웃"},
      {"USERS_PROMPT",             "사용자"},
      {"DATABASE_PROMPT",          "데이터베이스"},
      {"SCHEMA_PROMPT",            "스키마"},
      {"MAPPING_SCOPE_PROMPT",     "매핑 범위"},
      {"KERBEROS_PROMPT",          "Kerberos"},
      {"MAPPING_LEVEL_PROMPT",     "매핑 레벨"},
      {"REALM_PROMPT",             "영역"},
      {"USERS_TO_BE_MIGRATED_HEADER", "이전할 사용자"},
      {"FINAL_REVIEW_HEADER",      "사용자 이전: 최종 검토"},
      {"CONFIRMATION_HEADER",      "사용자 이전: 확인"},
      {"MIGRATED_USERS_HEADER",    "사용자 이전: 확인"},
      {"REALM_SELECTION_PAGE_TITLE",  "검색 및 선택: IM 영역"},
      {"BUTTON_SELECT",             "선택"},
      {"BUTTON_FINISH",            "완료"},
      {"UCB_SELECTION_PAGE_TITLE","검색 및 선택: 사용자 생성 기본 위치"},
      {"USER_CREATE_BASE", "사용자 생성 기본 위치"},
      {"SHARED_SCHEMA_SELECTION_PAGE_TITLE", "검색 및 선택: 공유 스키마"},
      {"SHARED_SCHEMAS",  "공유 스키마"},
      {"CREATE_SHARED_SCHEMA_HEADER",  "공유 스키마 생성"},
      {"BUTTON_CREATE",         "생성"},
      {"SINGLE_SEL_SHORT_DESC",    "선택"},
      {"MULTIPLE_SEL_SHORT_DESC", "선택"},
      {"PRIVATE",    "전용"},
      {"SHARED",     "공유"},
      {"DB",         "데이터베이스"},
      {"DOMAIN",   "도메인"},
      {"ENTRY"  ,    "단일 사용자"},
      {"SUBTREE",    "하위 트리"},
      {"TRUE",       "사용으로 설정됨"},
      {"false",      "사용으로 설정되지 않음"},
      {"USERS_REQUIRED_FOR_MIGRATION",    "이전할 사용자가 필요합니다."},
      {"OID_LOGIN_INFO",    "Oracle Internet Directory의 사용자, 비밀번호, 호스트 및 포트를 입력하십시오."},
      {"DB_OBJECTS_INFO",   "여전히 객체가 포함되어 있는 사용자 스키마도 삭제됩니다. 해당 스키마를 삭제하지 않으려면 이전 목록에서 관련 사용자를 제거하십시오. 다음 사용자의 스키마가 객체를 포함하고 있는 것으로 발견되었습니다."},
      {"FINAL_REVIEW_INFO","이 이전 세션이 종료될 때 비밀번호는 <USERNAME>_ 형식입니다."},
      {"PASSWORD_COL_HEADER","비밀번호"},
      {"SELECTED_SHARED_SCHEMAS_MESSAGE", "공유 스키마는 이전되지 않아야 하므로 이전 대상으로 선택된 공유 스키마 \"{0}\"이(가) 이전 목록에서 제거됩니다."},
      {"SELECTED_SHARED_SCHEMAS_MESSAGE_SINGLE", "공유 스키마는 이전되지 않아야 하므로 이전 대상으로 선택된 공유 스키마 \"{0}\"은(는) 이전 목록에서 제거됩니다."},
      {"REALM_NAME",               "영역"},
      {"NO_ITEMS_FOUND",           "항목을 찾을 수 없음"},
      {"REALM_SELECTION_DESC",     "기존 ID 관리 영역에서 선택합니다."},
      {"REALM_SEARCH_DESC",        "기존 ID 관리 영역을 검색합니다."},
      {"UCB_SELECTION_DESC",       "기존 사용자 생성 기본 위치에서 선택합니다."},
      {"UCB_SEARCH_DESC",          "기존 사용자 생성 기본 위치를 검색합니다."},
      {"SEARCH",                   "검색"},
      {"SHARED_SCHEMA_SELECTION_DESC", "기존 공유 스키마에서 선택합니다."},
      {"SHARED_SCHEMA_SEARCH_DESC", "기존 공유 스키마를 검색합니다."},
      {"SEARCH_BUTTON",               "검색"},
      {"SEARCH_PROMPT",            "검색 기준"},
      {"SCHEMA",                  "스키마"},
      {"OBJECT_COUNT_HEADER",     "객체 수"},
      {"MIGRATION_HEADER",        "이전"},
      {"SHARED_SCHEMA_PROMPT",    "공유 스키마"},
      {"SELECT_HEADER",           "선택"},
      {"IMREALM_LIST_SUMMARY",    "ID 관리 영역 목록"},
      {"UCB_LIST_SUMMARY",        "사용자 생성 기본 위치 목록"},
      {"SCHEMAS_WITH_DBOBJECTS_LIST_SUMMARY",        "데이터베이스 객체가 있는 스키마 목록"},
      {"SHARED_SCHEMA_LIST_SUMMARY", "공유 스키마 목록"},
      {"MIG_USERS_LIST_SUMMARY",   "이전할 사용자 목록"},
      {"MIGRATED_USERS_LIST_SUMMARY",   "이전된 사용자 목록"},
      {"IM_REALM_SEARCH_DESC", "ID 관리 영역을 추가하려면 누르십시오."},
      {"UCB_SEARCH_DESC_BINDING","사용자 생성 기본 위치를 추가하려면 누르십시오."},
      {"SHARED_SCHEMA_SEARCH_DESC_BINDING", "공유 스키마를 추가하려면 누르십시오."},
      {"WILD_CHAR_USAGE_TIP","\'%\'을(를) 대체 문자로 사용하십시오."}
  };
}
