/*
 * Provides the Japanese chain topology labels and the missing graphID message for lookup through
 * ResourceBundle.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

public class ChainTopoMsg_ja extends ListResourceBundle {
    /**
     * Returns the table that ListResourceBundle turns into its key map.
     */
    @Override
    public Object[][] getContents() {
        return contents;
    }

    /**
     * None of these values ends with a space. Texts are returned exactly as they are written here.
     */
    static final Object[][] contents =
        {
          {"GRAPHID_NOT_FOUND", "グラフIDパラメータが必要ですが、リクエスト内にありません。"},
          {"PROGRAM", "プログラム"},
          {"EVENT_SCHEDULE", "イベント・スケジュール"},
          {"SUBCHAIN", "サブチェーン"},
          {"CONDITION", "条件"},
          {"ACTION", "アクション"},
          {"BEGIN", "開始"},
          {"END", "終了"},
          {"CHAIN", "チェーン"},
          {"COND_BEGIN", "条件"},
          {"RULE", "ルール"},
          {"EXPAND_ALL", "すべてを開く"},
          {"COLLAPSE_ALL", "すべて閉じる"},
          {"ICON_LEGEND_HEADER", "アイコンの凡例"}
        };
}
