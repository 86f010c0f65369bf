/*
 * Supplies the Korean text for the Label Security policy screens as a fixed table of key and
 * translation pairs. The single static array is the bundle's only data, and getContents hands it
 * to ListResourceBundle, which turns it into a key lookup. When a Korean locale is requested
 * through ResourceBundle.getBundle, the _ko suffix picks this class. Keys absent here fall through
 * to the parent bundle in the standard locale chain. Callers look up entries by the English keys,
 * such as POLICY_NAME, and use only the returned text. The pairs need no particular order.
 */
package oracle.sysman.db.rsc.sec.ols;

import java.util.ListResourceBundle;

/**
* Policy Management Resource Bundle
*/
public class PolicyMsg_ko extends ListResourceBundle
{
  /**
   * get contents
   */
  public Object[][] getContents()
  {
    // ListResourceBundle calls this when a key is first looked up and loads every pair into its
    // own map, so later lookups do not scan the array again. The array itself is returned, not a
    // copy. If a key appears twice, the map keeps only one value, so a key should be added once. A
    // null key or value makes that loading throw NullPointerException. A lookup of a key that is
    // not in the table or any parent bundle ends in MissingResourceException.
    return contents;
  }

  /**
   * Each row is a two-element array: the lookup key first, then the Korean text. Some values
   * contain a {0} slot, such as POLICY_ENABLE_SUC and OEM. Formatting with MessageFormat and the
   * argument "P1" turns POLICY_ENABLE_SUC into text that starts with P1. Without that step the
   * braces are shown as written. POLICY_OVERVIEW carries <p> paragraph tags, so it reads correctly
   * only where HTML is rendered. AUDIT_USR_INSTR uses escaped double quotes, which the Java
   * compiler turns into plain quote characters inside the text. The leading spaces in values such
   * as APPLIED_TABLE_LIST_WARN are part of the stored text and are returned unchanged.
   */
  static final Object[][] contents = {
    //UI components
    {"NAME","이름"},
    {"POLICY_NAME","정책 이름"},
    {"ENABLED","사용으로 설정됨"},
    {"LABEL_COL","레이블 열"},
    {"POLICY_SEARCH_TIP","결과 집합에 표시된 데이터를 필터링하려면 정책을 지정하십시오."},
    {"POLICY_DELETE_WARN","정책을 비활성화하면 데이터베이스에 접속된 임의의 사용자가 일반적으로 정책에 의해 보호되는 모든 데이터에 액세스할 수 있으므로 주의하십시오."},
    {"POLICY_OVERVIEW"," <p>Oracle Label Security는 Oracle Database의 기본 액세스 제어 기능과 함께 작동하는 행 레벨 보안 액세스 제어 기능을 제공합니다. 또한 쉽게 행 레벨 보안을 강제 적용하는 내장 보안 정책 및 기반 구조를 제공합니다.</p> <p>Oracle Label Security 관리자는 PL/SQL을 작성하지 않고 구체적인 이름을 제공하여 행 레벨 보안에 대한 정책을 생성할 수 있습니다. 추가 코드를 작성할 필요가 없습니다. 한 번의 작업으로 제공된 테이블에 보안 정책을 적용할 수 있습니다.</p> <p> 이렇듯 쉽고 효율적인 미세 보안 정책 구현 방식을 통해 가상 전용 데이터베이스만으로는 얻기 힘든 세분성과 융통성을 활용할 수 있습니다. 따라서 Oracle Label Security는 다양한 환경에서 사용할 수 있는 일반적인 솔루션입니다. </p> <p> Label Security 관리자는 사용자 및 프로그램 단위에 대한 인증과 함께 지정된 보호 객체에 대한 액세스를 제어하는 데이터 및 사용자에 대해 일련의 레이블을 정의합니다. 정책은 이러한 레이블, 규칙 및 인증과 연관된 이름에 불과합니다.</p>"},
    {"OLS","Oracle Label Security"},
    {"CREATE_LIKE","다음과 같이 생성"},
    {"AUTHORIZATION","인증"},
    {"APPLY","적용"},
    {"ENABLE_DISABLE","사용/사용 안함으로 설정"},
    {"DATA_LABELS","데이터 레이블"},
    {"POLICY_LIST_SUMMARY","이 테이블은 데이터베이스의 Label Security 정책 목록을 보여줍니다."},
    {"LEVELS_LIST_SUMMARY","이 테이블은 레벨 목록을 보여줍니다."},
    {"COMPARTMENTS_LIST_SUMMARY","이 테이블은 구획 목록을 보여줍니다."},
    {"GROUPS_LIST_SUMMARY","이 테이블은 그룹 목록을 보여줍니다."},
    {"AUDIT_USERS_SUMMARY","이 테이블은 해당 정책에 대해 감사된 사용자 목록을 보여줍니다."},
    {"POLICY_ADMINS_SUMMARY","이 테이블은 해당 정책에 대한 관리자 목록을 보여줍니다."},
    {"POLICY_TABLES_SUMMARY","이 테이블은 해당 정책이 적용된 테이블 목록을 보여줍니다."},
    {"POLICY_SCHEMAS_SUMMARY","이 테이블은 해당 정책이 적용된 스키마 목록을 보여줍니다."},
    {"POLICY_PROG_UNITS_SUMMARY","이 테이블은 해당 정책에 대해 인증된 프로그램 단위 목록을 보여줍니다."},
    {"POLICY_AUTH_USERS_SUMMARY","이 테이블은 해당 정책에 대해 인증된 사용자 목록을 보여줍니다."},
    {"DB_USERS_SUMMARY","이 테이블은 데이터베이스 사용자 목록을 보여줍니다."},
    {"POLICY_SELECT","선택"},
    {"NO_SEARCH_DONE","수행된 검색이 없습니다."},
    {"NO_POLICIES_FOUND","정책을 찾을 수 없습니다."},
    {"GENERAL","일반 사항"},
    {"LABEL_COMPS","레이블 구성 요소"},
    {"ADVANCED","고급"},
    {"LABEL_COL_TIP","지정된 이름을 가진 열이 해당 정책이 적용될 테이블에 생성됩니다."},
    {"HIDE_POLICY_COL_TIP","테이블에서 정책 열을 숨기려면 선택하십시오."},
    {"HIDE_POLICY_COL","레이블 열 숨기기"},
    {"DEF_POL_ENFORC_OPTIONS", "기본 정책 강제 수행 옵션"},
    {"NO_ENFORC", "정책 강제 수행 적용 안함(NO_CONTROL)"},
    {"APPLY_ENFORC_OPTIONS", "정책 강제 수행 적용"},
    {"READ_CONTROL", "모든 질의의 경우(READ_CONTROL)"},
    {"INSERT_CONTROL", "삽입 작업의 경우(INSERT_CONTROL)"},
    {"UPDATE_CONTROL", "갱신 작업의 경우(UPDATE_CONTROL)"},
    {"DELETE_CONTROL", "삭제 작업의 경우(DELETE_CONTROL)"},
    {"LABEL_DEFAULT", "레이블 열 갱신에 대해 세션의 기본 레이블 사용(LABEL_DEFAULT)"},
    {"LABEL_UPDATE", "레이블 열 갱신 작업의 경우(LABEL_UPDATE)"},
    {"CHECK_CONTROL", "수정되거나 새로운 행에 대한 읽기 액세스가 가능하도록 만들기 위한 갱신 및 삽입 작업(CHECK_CONTROL)"},
    {"INVERSE_GROUP", "사용자의 읽기 및 쓰기 그룹 바꾸기(INVERSE_GROUP)"},
    {"LEVELS","레벨"},
    {"LEVEL_INSTR","레벨은 레이블이 지정된 정보의 기밀도를 나타내는 순위입니다. 정보가 중요할수록 레벨도 높아집니다. 모든 레이블에는 하나의 레벨이 포함되어야 합니다. 레벨(및 다른 각 레이블 구성 요소)에 대해 긴 이름과 짧은 이름을 모두 정의할 수 있지만 검색 시에는 짧은 이름만 표시됩니다. 레이블 조작 중에도 짧은 이름만 사용됩니다."},
    {"ADD_5_ROWS","5개 행 추가"},
    {"COMPARTMENTS","구획"},
    {"COMPARTMENT_INSTR","구획은 레이블이 지정된 데이터의 기밀도를 설명하는 영역을 식별하여 레이블 내에 보다 미세한 레벨의 세분성을 제공합니다."},
    {"GROUPS","그룹"},
    {"GROUP_INSTR","그룹은 데이터를 소유하거나 액세스하는 조직을 식별하며, 제어된 환경에서 데이터를 보급하고 적시에 조직의 변경 사항에 반응하는 데 유용합니다."},
    {"AUDITING","감사"},
    {"AUDIT_INSTR","정책 관리 작업에 대한 감사를 사용으로 설정하면 정책에 대해 이러한 작업이 수행될 때마다 해당 정보가 Label Security 감사 추적에 기록됩니다. Oracle Label Security는 운영 체제 감사 추적에 기록된 감사 데이터에 레이블을 제공하지 않습니다. 모든 Oracle Label Security 감사 레코드는 운영 체제 감사가 활성화된 경우에도 데이터베이스 감사 추적에 직접 기록됩니다. 데이터베이스 감사를 사용 안함으로 설정하면 Oracle Label Security 감사 레코드가 생성되지 않습니다."},
    {"POLICY_ADMINS","정책 관리자"},
    {"POLICY_ADMIN_INSTR","정책이 생성되면 policy_DBA라는 롤이 자동으로 생성됩니다. 이 롤을 사용하여 정책의 관리 프로시저를 실행할 수 있도록 인증된 사용자를 제어할 수 있습니다. 정책을 생성하는 사용자에게는 ADMIN 옵션과 함께 policy_DBA 롤이 자동으로 부여되며 이 사용자는 다른 사용자에게 롤을 부여할 수 있습니다. 이 롤을 부여할 사용자를 지정하십시오."},
    {"OEM","Oracle Enterprise Manager({0}) - "},
    {"OLS_POLICIES","Label Security 정책"},
    {"OLS_POLICY","Label Security 정책"},
    {"LONG_NAME","긴 이름"},
    {"SHORT_NAME","짧은 이름"},
    {"NUM_TAG","숫자 태그"},
    {"PARENT_GROUP","상위 그룹"},
    {"NO_LEVELS_FOUND","레벨을 찾을 수 없음"},
    {"NO_COMPARTMENTS_FOUND","구획을 찾을 수 없음"},
    {"NO_GROUPS_FOUND","그룹을 찾을 수 없음"},
    {"AUDIT_LABEL","감사 레이블"},
    {"AUDIT_LABEL_INSTR","감사 추적에 레이블을 포함하면 이 정책에 대한 세션 레이블이 일반 데이터베이스 감사 추적에 기록됩니다."},
    {"AUDIT_LABEL_IN_TRAIL","감사 추적에 레이블 포함"},
    {"OPTIONS","감사 설정"},
    {"SPECIFY_OPTIONS","감사할 설정을 지정하십시오."},
    {"AUDIT_USR_INSTR","선택한 작업에 대해 감사할 사용자를 지정하십시오. \"모든 사용자\"를 선택하면 데이터베이스에 있는 모든 사용자에게 감사 옵션이 적용됩니다. 개별 사용자에 대해 명시적으로 감사 옵션을 지정할 수도 있습니다."},
    {"OPERATION","작업"},
    {"POLICY_APPLIED","정책 적용"},
    {"POLICY_REMOVED","정책 제거"},
    {"LABEL_PRIVS_SET","레이블 및 권한 설정"},
    {"ALL_PRIVS","모든 정책별 권한"},
    {"AUDIT_ON_SUC_BY","성공 시 감사 기준"},
    {"AUDIT_ON_FAIL_BY","실패 시 감사 기준"},
    {"SESSION","세션"},
    {"ALL_USERS","모든 사용자"},
    {"ACCESS","액세스"},
    {"NO_POLICY_ADMINS_FOUND","정책 관리자를 찾을 수 없음"},
    {"NO_USERS_FOUND","사용자를 찾을 수 없음"},
    {"SHOW_USERS","감사된 사용자 표시"},
    {"SCHEMA","스키마"},
    {"ENFORCEMENT_OPTIONS","강제 수행 옵션"},
    {"TYPE","유형"},
    {"PRIVILEGES","권한"},
    {"MAX_READ_LABEL","최대 읽기 레이블"},
    {"MAX_WRITE_LABEL","최대 쓰기 레이블"},
    {"FUNCTION","함수"},
    {"PROCEDURE","프로시저"},
    {"PACKAGE","패키지"},
    {"TRUSTED_PROG_UNITS","신뢰할 수 있는 프로그램 단위"},
    {"SCHEMAS","스키마"},
    {"NONE","없음"},
    {"FINISH","완료"},
    {"POLICY_ENABLE_CONF","현재 정책이 사용 안함으로 설정되어 있습니다. 사용으로 설정하겠습니까?"},
    {"POLICY_DISABLE_CONF","현재 정책이 사용으로 설정되어 있습니다. 사용 안함으로 설정하겠습니까?"},
    {"POLICY_DISABLE_SUC","{0}이(가) 성공적으로 사용 안함으로 설정되었습니다."},
    {"POLICY_ENABLE_SUC","{0}이(가) 성공적으로 사용으로 설정되었습니다."},
    {"SUBSCRIBE_UNSUBSCRIBE","가입/가입 해제"},
    {"SUBSCRIBE_SUC","{0}이(가) 성공적으로 가입되었습니다."},
    {"UNSUBSCRIBE_SUC","{0}의 가입이 성공적으로 해제되었습니다."},
    {"POLICY_SUBS_CONF","데이터베이스가 {0} 정책에 대해 가입되어 있지 않습니다. 가입하겠습니까?"},
    {"POLICY_UNSUBS_CONF","데이터베이스가 {0} 정책에 대해 가입되어 있습니다. 가입을 해제하겠습니까?"},
    {"TABLE_APPLY_INSTR","이 테이블은 해당 정책이 적용된 데이터베이스 테이블을 나열합니다. 개별 테이블에 정책을 적용하여 보호할 수 있습니다. 각 테이블의 정책 강제 수행 레벨은 사용자 정의할 수 있습니다."},
    {"SCHEMA_APPLY_INSTR","이 테이블은 해당 정책이 적용된 데이터베이스 스키마를 나열합니다. 개별 테이블에 정책을 적용하는 것을 비롯하여 스키마 레벨에서도 정책을 적용할 수 있습니다. 각 스키마의 정책 강제 수행 레벨은 사용자 정의할 수 있습니다."},
    {"USER_AUTH_INSTR","이 테이블은 해당 정책에 대해 인증된 사용자를 나열합니다. 사용자는 다중 정책에 대해 인증될 수 있습니다."},
    {"PROG_UNIT_AUTH_INSTR","신뢰할 수 있는 프로그램 단위는 하나 이상의 Oracle Label Security 권한이 부여된 내장 프로시저, 함수 또는 패키지입니다. 다음 테이블은 이 정책에 대해 특정 권한이 부여된 신뢰할 수 있는 프로그램 단위를 나열합니다."},
    {"DATA_LABELS_INSTR","데이터 레이블은 데이터베이스 테이블에 있는 데이터 행의 기밀도를 지정합니다. 다음 테이블은 이 정책에 대한 데이터 레이블을 나열합니다."},
    {"SEARCH_AND_SELECT_USER","검색 및 선택: 사용자"},
    {"APPLIED_TABLE_LIST_WARN", " 아래 테이블은 더 이상 이 정책으로 보호되지 않습니다."},
    {"APPLIED_SCHEMA_LIST_WARN", " 아래의 스키마 아래 테이블은 더 이상 이 정책으로 보호되지 않습니다."},
    {"POL_NAME_NOTNULL", "정책 이름은 비워 둘 수 없습니다."},
    {"LABEL_COL_NOTNULL", "레이블 열 이름은 비워 둘 수 없습니다."},
    {"ENFORC_OPTIONS_NOTNULL", "강제 수행 옵션을 지정하십시오."},
    {"LONG_NAME_NOTNULL", "긴 이름을 지정하십시오."},
    {"SHORT_NAME_NOTNULL", "짧은 이름을 지정하십시오."},
    {"COMP_NUM_FORMAT", "숫자 태그는 숫자 형식이어야 합니다."}
  };
}
