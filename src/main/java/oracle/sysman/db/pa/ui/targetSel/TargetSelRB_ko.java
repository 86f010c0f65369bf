/*
 * Supplies Korean display strings for target selection, covering column headings, search labels,
 * status names and validation messages, held as key/value pairs that ResourceBundle returns for a
 * Korean locale. Keys must stay identical to those used by callers and the other locale bundles,
 * since a lookup by an unknown key throws MissingResourceException when no parent bundle holds it.
 */
package oracle.sysman.db.pa.ui.targetSel;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class through the _ko suffix on the base name.
 */
public class TargetSelRB_ko extends ListResourceBundle
{
    /**
     * Hands back the static array directly; the base class builds its lookup map from it on first
     * use.
     */
    public Object[][] getContents() 
       {return contents;}

    /**
     * EMD_URL and the status keys such as TARGET_DOWN map to plain labels, while SEL_INST_PAGE_TXT
     * carries a {0} slot for the target name that the caller must format.
     */
    static final Object[][] contents =
        { {"TARGET_GUID", "대상 GUID"},
          {"TARGET_DISPLAY_NAME", "이름"},
          {"TARGET_TYPE_DISPLAY_NAME", "대상 유형"},
          {"CURRENT_STATUS", "상태"},
          {"LOAD_TIMESTAMP", "로드 시간대"},
          {"TIMEZONE_DELTA", "시간대 델타"},
          {"TIMEZONE_REGION", "시간대 영역"},
          {"DISPLAY_NAME", "이름"},
          {"TYPE_DISPLAY_NAME", "대상 유형"},
          {"SERVICE_TYPE", "서비스 유형"},
          {"HOST_NAME", "호스트 이름"},
          {"EMD_URL", "EMD URL"},
          {"LAST_LOAD_TIME", "마지막 로드 시간"},
          {"COMP_TGT_TABLE_TXT", "{0} 대상의 인스턴스"},
          {"COMP_TGT_TABLE_TIP_TXT", "한 번에 한 대상의 인스턴스만 선택할 수 있습니다. 여러 대상의 인스턴스를 추가하려면 먼저 이미 선택한 인스턴스를 제거하십시오."},
          {"TARGET_TABLE_ERR_MSG",  "대상을 선택해야 합니다."},
          {"NO_TARGET_FOUND", "대상을 찾을 수 없습니다."},
          {"NO_SEARCH_PERFORMED", "수행된 검색이 없습니다."},
          {"NO_TARGET_SELECTED", "선택된 대상이 없습니다."},
          {"SELECT_TARGET", "대상 선택"},
          {"SELECT_INSTANCE", "인스턴스 선택"},
          {"SIMPLE_SEARCH", "단순 검색"},
          {"ADVANCED_SEARCH", "고급 검색"},
          {"SWITCH_TO_SINPLE_SEARCH", "단순 검색으로 전환"},
          {"SWITCH_TO_ADVANCED_SEARCH", "고급 검색으로 전환"},
          {"TARGET_TYPE", "대상 유형"},
          {"TARGET_NAME", "대상 이름"},
          {"ON_HOST", "호스트"},
          {"PLATFORM", "플랫폼"},
          {"TARGET_VERSION", "대상 버전"},
          {"COMPOSITE_TGT_TYPE", "조합 대상 유형"},
          {"COMPOSITE_TGT_NAME", "조합 대상 이름"},
          {"MEMBER_TGT_TYPE", "멤버 대상 유형"},
          {"MEMBER_TGT_NAME", "멤버 대상 이름"},
          {"MEMBER_TGT_VERSION", "멤버 대상 버전"},
          {"MEMBER_TGT_PLATFORM", "멤버 대상 플랫폼"},
          {"MEMBER_TGT_ON_HOST", "호스트의 멤버 대상"},
          {"ANY", "임의"},
          {"NO_TARGET_SEL_ERR_MSG", "이 작업을 수행하려면 적어도 하나의 대상을 선택해야 합니다."},
          {"WILD_CARD_TIP_TEXT", "텍스트 필드에서 와일드 카드 문자로 '%' 및 '*'를 사용할 수 있습니다. 예를 들어, '%value', '%value%', '*value%' 또는 이와 유사한 패턴을 사용할 수 있습니다."},
          {"TARGET_DOWN", "대상 작동 중지"},
          {"TARGET_UP", "대상 작동"},
          {"ERROR", "오류"},
          {"AGENT_DOWN", "에이전트 작동 중지"},
          {"UNREACHABLE", "접근 불가"},
          {"BLACKOUT", "일시 중단"},
          {"UNKNOWN", "알 수 없음"},
          {"SEL_INST_PAGE_TXT", "{0} 대상과 연관된 인스턴스를 선택하십시오."},
          {"SEL_ALL_INSTANCES_TXT",  "모든 인스턴스를 선택하는 것이 좋습니다."},
        };
}
