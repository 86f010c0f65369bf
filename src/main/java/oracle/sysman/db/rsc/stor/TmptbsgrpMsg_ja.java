/*
 * Japanese text for the temporary tablespace group screens, keyed by the same names as the other
 * TmptbsgrpMsg locale classes. ResourceBundle.getBundle selects it for a Japanese locale, and a
 * key absent here is looked up in the parent bundle instead.
 */
package oracle.sysman.db.rsc.stor;

import java.util.ListResourceBundle;

public class TmptbsgrpMsg_ja extends ListResourceBundle {

    /**
     * Each row is a key followed by its value. A null in either slot makes the base class throw
     * when it builds its lookup map.
     */
    static final Object[][] contents = {
        { "CHECK_DEFAULT_TEMP_GRP", "デフォルト一時グループとして設定" },
        { "ADD_DEL_BTN","追加/削除" },
        { "TMPTBS","一時表領域" },
        { "TBSNAME_COLUMN","名前" },
        { "AVAILTBS","使用可能な表領域" },  
        { "CONFIRMATION_MSG", " これを行いますか。" },
        { "SELTBS", "選択した表領域" },
        { "SIZE", "サイズ(MB)" },
        { "CONFIRMATION_TITLE", "確認" },
        { "ADD_TBS_TITLE","Oracle Enterprise Manager - 一時表領域の追加/削除" },    
        { "ADD_TBS_HEADER", "一時表領域の追加/削除"},  
        { "NO_TBS_SELECTED", "表領域が選択されていません"},    
        { "TBSLIST_EMPTY_ERROR", "一時表領域グループを作成するには、少なくとも1つの一時表領域がそのグループに割り当てられている必要があります。"},
        { "OBJECT_CREATED_MSG", "グループは、そのグループに割り当てられているすべての表領域がこの新しいグループに移動した場合、暗黙的に削除される可能性があります。"},
        { "FAILED_TO_CREATELIKE", "デフォルトの一時表領域グループは、類似作成操作のために選択できません。新しく作成されるグループは、許可されないデフォルトのグループを暗黙的に削除します。"},
        { "IMPLICIT_DELETE", "表領域グループ{0}には一時表領域が含まれず、暗黙的に削除されます。"},
        { "SUCCESS_IMPLICIT_DELETE", "一時表領域グループ{0}は正常に削除されました。"}
    };

    public Object[][] getContents() {
        return contents;
    }
}
