/*
 * Korean strings for adding and removing temporary tablespaces in a group, and for the group's
 * confirmation and error dialogs. getBundle chooses this class for a Korean locale and falls back
 * to the parent bundle for any key not listed.
 */
package oracle.sysman.db.rsc.stor;

import java.util.ListResourceBundle;

public class TmptbsgrpMsg_ko extends ListResourceBundle {

    /**
     * The {0} in the two group-deletion messages is a MessageFormat-style argument slot that the
     * caller fills in.
     */
    static final Object[][] contents = {
        { "CHECK_DEFAULT_TEMP_GRP", "기본 임시 그룹으로 설정" },
        { "ADD_DEL_BTN","추가/제거" },
        { "TMPTBS","임시 테이블스페이스" },
        { "TBSNAME_COLUMN","이름" },
        { "AVAILTBS","사용 가능한 테이블스페이스" },  
        { "CONFIRMATION_MSG", " 이 작업을 수행하겠습니까?" },
        { "SELTBS", "선택된 테이블스페이스" },
        { "SIZE", "크기(MB)" },
        { "CONFIRMATION_TITLE", "확인" },
        { "ADD_TBS_TITLE","Oracle Enterprise Manager - 임시 테이블스페이스 추가/제거" },    
        { "ADD_TBS_HEADER", "임시 테이블스페이스 추가/제거"},  
        { "NO_TBS_SELECTED", "선택된 테이블스페이스 없음"},    
        { "TBSLIST_EMPTY_ERROR", "임시 테이블스페이스 그룹을 생성하려면 해당 그룹에 적어도 한 개의 임시 테이블스페이스가 지정되어 있어야 합니다."},
        { "OBJECT_CREATED_MSG", ". 그룹에 지정된 모든 테이블스페이스가 이 새 그룹으로 이동된 경우 해당 그룹이 암시적으로 삭제될 수 있습니다."},
        { "FAILED_TO_CREATELIKE", "새로 생성된 그룹은 허용되지 않는 기본 그룹을 암시적으로 삭제하므로 \"다음과 같이 생성\" 작업을 위해 기본 임시 테이블스페이스 그룹을 선택할 수 없습니다."},
        { "IMPLICIT_DELETE", "테이블스페이스 그룹 {0}은(는) 임시 테이블스페이스를 포함하지 않으며 암시적으로 삭제됩니다."},
        { "SUCCESS_IMPLICIT_DELETE", "임시 테이블스페이스 그룹 {0}이(가) 성공적으로 삭제되었습니다."}
    };

    /**
     * ListResourceBundle calls this once, lazily, and caches the pairs in its own map.
     */
    public Object[][] getContents() {
        return contents;
    }
}
