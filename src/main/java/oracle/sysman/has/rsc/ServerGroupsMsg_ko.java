/*
 * Supplies Korean display text for a server pool management interface as a
 * java.util.ListResourceBundle keyed by string constants. ResourceBundle.getBundle finds this
 * class by its locale-suffixed name and calls getContents once, on the first key lookup or key
 * listing. ListResourceBundle then copies the rows into an internal map and answers every later
 * getString or getObject from that map. Callers read labels, tooltips, confirmation prompts and
 * validation errors by key. A key missing here is looked up in the parent bundle of the locale
 * chain, and if no bundle has it a MissingResourceException results.
 */
package oracle.sysman.has.rsc;

import java.util.ListResourceBundle;

/**
 * getBundle builds this class through its implicit public no-argument constructor. Adding a
 * constructor that takes arguments without keeping a public no-argument one would stop the bundle
 * from loading.
 */
public class ServerGroupsMsg_ko extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this while it builds its lookup map. Any row with a null key or a
     * null value makes that build throw a NullPointerException. If a key appeared twice, the later
     * row would replace the earlier one, because each row is put into the map in array order.
     */
    public Object[][] getContents() {
        // Hands out the shared static array itself rather than a copy. Once the lookup map exists,
        // the bundle no longer reads this array, so later changes to its cells are not seen
        // through getString.
        return contents;
    }

    static final Object contents[][] = 
    {
            {"SPECIFY_CLUSTER_CREDENTIALS_DESC", "Oracle Clusterware에 등록된 서버 풀을 보려면 클러스터 호스트 인증서를 지정하십시오."},
            {"SG_NAME", "이름"}, 
            {"MIN_SIZE", "최소 크기"}, 
            {"MAX_SIZE", "최대 크기"}, 
            {"IMPORTANCE", "중요도"}, 
            {"OWNER", "소유자"}, 
            {"PARENT_SERVER_GROUPS", "상위 서버 풀"}, 
            {"PARENT_SERVER_GROUP", "상위 서버 풀"}, 
            {"MEMBERS", "후보 서버"},             
            {"OVERLAPPING_GROUPS", "중첩 그룹"}, 
            {"EXCLUSIVE_GROUPS", "배타적 그룹"}, 
            {"NO_SG_DATA", "서버 풀 데이터를 사용할 수 없습니다."}, 
            {"ADD", "추가"}, 
            {"EDIT", "편집"}, 
            {"REMOVE", "제거"},    
            {"SERVER_GROUPS_LIST", "서버 풀"}, 
            {"SERVER_GROUP", "서버 풀"}, 
            {"SERVER_POOLS", "서버 풀"}, 
            {"SG_INTRO", "서버 풀은 서버 모음을 나타냅니다. 서버 풀은 정적 서버 목록으로 정의하거나, 클러스터에서 서버의 다양한 속성 및 가용성을 기반으로 동적으로 정의할 수 있습니다. 최소 크기, 최대 크기 및 중요도는 서버 풀의 구성 설정을 나타냅니다. 현재 크기는 서버 풀에 할당된 활성 서버 수를 나타냅니다."},
            {"FREE_SP_INTRO", "여유 공간 풀 및 일반 풀은 Oracle 내부 서버 풀입니다. 여유 공간 풀은 현재 할당되지 않은 서버를 포함합니다."},
            {"GENERIC_SP_INTRO", "** 일반 서버 풀은 11.2 이전 버전의 리소스 생성 의미를 사용하여 생성된 리소스를 호스트하는 데 사용됩니다."},
            {"DEFAULT_TIP", "* 기본값"}, 
            {"LOAD_PP_HEADER", "서버 풀 로드"},
            {"LOAD_PP_MSG", "서버 풀 로드 중"},
            {"LOAD_PP_STEP", "서버 풀 로드 중"}, 
            {"ADD_SG_PP_HEADER", "서버 풀 추가"}, 
            {"ADD_SG_PP_MSG", "서버 풀 추가 중"}, 
            {"ADD_SG_PP_STEP", "서버 풀 추가 중"}, 
            {"EDIT_SG_PP_HEADER", "서버 풀 편집"}, 
            {"EDIT_SG_PP_MSG", "서버 풀 편집 중"}, 
            {"EDIT_SG_PP_STEP", "서버 풀 편집 중"}, 
            {"REMOVE_SG_PP_HEADER", "서버 풀 제거"}, 
            {"REMOVE_SG_PP_MSG", "서버 풀 제거 중"}, 
            {"REMOVE_SG_PP_STEP", "서버 풀 제거 중"}, 
            {"RELOCATE_SG_PP_HEADER", "서버 재배치 중"}, 
            {"RELOCATE_SG_PP_MSG", "서버 재배치 중"}, 
            {"RELOCATE_SG_PP_STEP", "서버 재배치 중"},  
            {"ADD_SG", "서버 그룹 추가"}, 
            {"EDIT_SG", "서버 풀 편집"}, 
            {"MAX_SIZE_TIP", "-1은 전체 클러스터를 나타냅니다."}, 
            {"NEW_VALUE", "새 값"}, 
            {"CREATE_NEW", "이름을 사용하여 배타적 그룹 생성"}, 
            {"CHOOSE_FROM_EXISTING", "기존 배타적 그룹에 추가"}, 
            {"ADD_SG_SERVERS_SELECTION_INTRO",
            "기본적으로 클러스터의 모든 서버는 서버 풀에서 사용할 수 있습니다. 기존 서버에서 선택하여 서버의 사용 가능한 풀을 제한할 수 있습니다. 비Oracle 리소스를 호스트하는 서버 풀의 경우 이후 추가될 새 서버를 지정할 수도 있습니다."}, 
            {"PARENT_GROUPS_INTRO", "상위 서버 풀을 지정하십시오. 그러면 상위 서버 풀에 속하는 서버로 서버 풀이 제한됩니다."},
            {"PARENT_GROUPS_TIP", "상위 서버 풀을 지정하면 상위 서버 풀에 속하는 서버로 서버 풀이 제한됩니다."},
            {"SERVER_PSG_MSG", "상위 서버 풀과 서버 이름이 모두 지정된 경우 사용 가능한 풀은 상호 간에 공통되는 서버로 제한됩니다."},
            {"ADD_SG_SERVERS_INTRO", "기존 서버를 선택하고 이후 추가될 새 서버를 지정하여 이 서버 풀의 서버를 지정할 수 있습니다."}, 
            {"SERVERS", "서버"}, 
            {"SERVERS_SELECTION", "서버 선택"}, 
            {"ADVANCED", "고급"}, 
            {"AVAILABLE_SGS", "사용 가능한 서버 풀"}, 
            {"SELECTED_SGS", "선택된 서버 풀"},             
            {"AVAILABLE_SERVERS", "사용 가능한 서버"}, 
            {"SELECTED_SERVERS", "선택한 서버"}, 
            {"ADDITIONAL_SERVERS", "추가 서버"}, 
            {"ADDITIONAL_SERVERS_TIP", "이후에 서버를 클러스터에 추가하고 이 서버 풀에서 사용 가능하도록 하려는 경우 추가 서버를 지정하십시오. 콤마를 구분자로 사용하십시오."}, 
            {"EXCLUSIVE_GROUPS_INTRO", "배타적 그룹에 대해 동일한 값을 가지는 서버 풀에는 상호 배타적인 서버가 지정됩니다."},
            {"OVERLAPPING_GROUPS_INTRO", "중첩 그룹에 대해 동일한 값을 가지는 서버 풀에는 동일한 서버 목록이 지정됩니다."},
            {"IMPORTANCE_TIP", "숫자가 클수록 중요도가 높습니다. 서버 풀 모두에 최소값을 할당할 수 없는 경우 클러스터웨어에서 중요도가 사용됩니다."},
            {"MIN_SIZE_TIP", "클러스터웨어는 서버 풀에 최소 서버 수가 할당되어 있는지 확인하려고 시도합니다."}, 
            {"NAME_TIP", "서버 풀이 Oracle 리소스를 호스트하는 경우 서버 풀 이름 앞에 'ora.'가 붙습니다."}, 
            {"CONTAINER_NON_INTERNAL_TIP", "고급 섹션에서 비Oracle 리소스를 호스트하는 서버 풀에 대해 상위 서버 풀을 옵션으로 선택할 수 있습니다."},
            {"NAME_ERROR_MSG", "서버 풀 이름은 비워 둘 수 없습니다."}, 
            {"MIN_SIZE_ERROR_MSG", "최소 크기는 0 이상이어야 합니다."}, 
            {"MAX_SIZE_ERROR_MSG", "최대 크기는 -1이거나 1보다 커야 합니다. -1은 전체 클러스터를 나타내는 특별한 값입니다."}, 
            {"MAX_LT_MIN_ERROR", "최대 크기는 최소 크기보다 작을 수 없습니다."},
            {"NO_SELECTION_MSG", "선택된 서버 풀이 없습니다. 이 작업을 수행하려면 적어도 하나의 서버 풀을 선택해야 합니다."}, 
            {"MULTIPLE_SELECTION_ERROR", "편집 작업은 다중 서버 풀에 허용되지 않습니다. 작업을 위한 서버 풀을 하나 선택하십시오."}, 
            {"IMPORTANCE_ERROR_MSG", "중요도 필드는 0보다 크거나 같은 숫자여야 합니다."}, 
            {"CONFIRM_REMOVE_HEADER", "서버 풀 제거: 확인"}, 
            {"CONFIRM_REMOVE_MSG", "선택한 서버 풀을 제거하겠습니까? 현재 사용자에게 선택한 서버 풀 제거에 필요한 권한이 없는 경우 아래의 클러스터 호스트 인증서를 무효화할 수 있습니다."},
            {"CONFIRM_REMOVE_MSG_NO_CREDS", "선택한 서버 풀을 제거하겠습니까?"},
            {"CONFIRM_EDIT_SP__HEADER", "서버 풀 편집: 확인"},
            {"CONFIRM_EDIT_SP_ADVICE_MSG", "현재 여유 공간 풀의 서버 수가 지정된 최대 크기를 충족하기에 충분하지 않습니다. 이 클러스터에 <a href={0}>노드를 추가</a>할 것을 권장합니다. 새 노드를 추가하지 않을 경우 Oracle Clusterware는 서버가 사용 가능한 상태가 될 때 서버를 할당합니다. \n계속하겠습니까?"},
            {"CONFIRM_EDIT_SP_MAXSIZE_INFO_MSG", "서버 풀의 최대 크기를 줄였습니다. \n계속하겠습니까?"},
            {"CONFIRM_EDIT_SP_WARNING_MSG", "서버 풀의 최대 크기를 줄였습니다. 그러면 데이터베이스와 이 서버 풀의 다른 리소스에서 서버가 줄어들 수 있습니다. \n계속하겠습니까?"},
            {"CONFIRM_EDIT_SP_GENERIC_INFO_MSG", "서버 풀 구성을 수정했습니다. 계속하겠습니까?"},
            {"CONFIRM_EDIT_SP_GENERIC_MSG", "서버 풀 구성을 편집하면 Oracle Clusterware가 새 설정에 따라 서버 할당을 변경합니다. 계속하겠습니까?"},
            {"CONFIRM_ADD_SP_HEADER", "서버 풀 추가: 확인"},
            {"CONFIRM_ADD_SP_GENERIC_MSG", "서버 풀을 추가하면 Oracle Clusterware가 새 설정에 따라 서버를 재할당합니다. 계속하겠습니까?"},
            {"LEGACY_NOT_EDITABLE", "일반 서버 풀은 편집할 수 없습니다."},
            {"DEFAULT_SP_REMOVE_ERROR", "일반 및 여유 공간 서버 풀은 제거할 수 없습니다."},
            {"ENTIRE_CLUSTER", "전체 클러스터"},
            {"SPECIFY_MAX_SIZE", "최대 크기 지정"},
            {"VIEW", "보기"}, 
            {"MULTIPLE_SELECTION_VIEW_ERROR", "보기 작업은 다중 서버 풀에 허용되지 않습니다. 작업을 위한 서버 풀을 하나 선택하십시오."},
            {"ACTIVE_SERVERS", "활성 서버"}, 
            {"ADD_SP", "서버 풀 추가"}, 
            {"ORCL_SP", "Oracle 리소스(예: 데이터베이스 서비스)"}, 
            {"NON_ORCL_SP", "비Oracle 리소스"},
            {"CONTAINER_FOR", "컨테이너 용도"},  
            {"SP_TIP", "* Oracle 리소스를 집합적으로 호스트하는 서버 모음을 나타냅니다."},
            {"PG_REQUIRED", "서버 그룹에 대해 적어도 하나의 상위 서버 풀을 지정해야 합니다."},
            {"CURRENT_SIZE", "현재 크기"},
            {"SHOW_INTERNAL_POOLS", "Oracle 내부 서버 풀 표시"},
            {"DEFAULT", " (기본값)"},
            {"AMP_NOT_EDITABLE", "관리자 관리 데이터베이스를 호스트하는 서버 풀을 편집할 수 없습니다."},
            {"NO_CHANGES_MADE_MSG", "변경된 사항이 없습니다. 변경하지 않으려는 경우 [취소] 단추를 누르고 [서버 풀 관리] 페이지로 돌아갈 수 있습니다."},
            {"SUBMIT_MSG", "메시지 제출"},
            {"RELOCATE_SERVERS", "서버 재배치"},
            {"RELOCATE_SERVERS_TO_SERVER_POOL", "서버 풀로 서버 재배치: {0}"}, 
            {"RELOCATE_SERVER_INTRO", "클러스터의 다른 서버 풀에서 선택한 서버 풀로 서버를 재배치할 수 있습니다."},
            {"RELOCATE_SERVER_TIP1", "일반 서버 풀의 서버는 재배치할 수 없습니다."},
            {"RELOCATE_SERVER_TIP2", "선택한 서버 풀에서 서버를 제거할 수 없습니다."},
            {"REMOVE_EXISTING_SERVERS_RELOCATE_ERROR", "이 서버 풀에 이미 지정된 서버는 서버 풀로부터 재배치될 수 없습니다."}, 
            {"MULTIPLE_SELECTION_RELOCATE_ERROR", "서버 재배치 작업은 다중 서버 풀에 허용되지 않습니다. 작업을 위한 서버 풀을 하나만 선택하십시오."}, 
            {"CONFIRM_RELOCATE_SERVER_HEADER", "선택한 서버 풀로 서버 재배치: 확인"},
            {"CONFIRM_RELOCATE_SERVER_MSG", "이 서버 풀로 서버를 재배치하면 선택된 서버에서 실행 중인 리소스가 정지될 수 있습니다. 이 작업을 계속하겠습니까?"},
            {"RELOCATE_ERROR_NOTHING_NEW_TO_RELOCATE", "재배치를 위해 선택된 서버가 없습니다. 서버를 선택하거나 작업을 취소하십시오."},
            {"SP_ADD_I_DESC", "리소스가 잠기는 경우 즉시 실패합니다."},
            {"SP_EDIT_I_DESC", "리소스가 잠기는 경우 즉시 실패합니다."},
            {"SP_DELETE_I_DESC", "리소스가 잠기는 경우 즉시 실패합니다."},
            {"SP_ADD_I_TIP", "리소스가 잠기는 경우 즉시 실패합니다."},     
            {"SP_EDIT_I_TIP", "리소스가 잠기는 경우 즉시 실패합니다."},  
            {"SP_DELETE_I_TIP", "리소스가 잠기는 경우 즉시 실패합니다."},     
            {"SP_ADD_FORCE_TIP", "강제 옵션은 클러스터웨어가 다른 서버 풀의 서버에서 실행 중인 리소스를 정지하고 서버를 이 서버 풀에 할당하도록 할 수 있습니다."},     
            {"SP_EDIT_FORCE_TIP", "강제 옵션을 사용하면 Oracle Clusterware가 새 설정에 맞게 서버 할당을 변경할 수 있습니다. 이는 해당 서버에서 실행 중인 리소스를 정지시킬 수 있습니다."},    
            {"SP_DELETE_FORCE_TIP", "강제 옵션은 삭제된 서버 풀에서 실행 중인 리소스를 정지시킬 수 있습니다."}, 
            {"SP_ADD_FORCE_DESC", "강제 추가"},  
            {"SP_EDIT_FORCE_DESC", "강제 편집"},  
            {"SP_DELETE_FORCE_DESC", "강제 삭제"},  
            {"SP_RELOCATE_FORCE_DESC", "강제 재배치"},
            {"SP_RELOCATE_FORCE_TIP", "강제 옵션은 재배치된 서버에서 실행 중인 리소스를 정지할 수 있습니다."},
            {"SP_RELOCATE_I_DESC", "리소스가 잠기는 경우 즉시 실패합니다."},  
            {"SP_RELOCATE_I_TIP", "리소스가 잠기는 경우 즉시 실패합니다."}           
    };
}
