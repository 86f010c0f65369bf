/*
 * Supplies the Traditional Chinese texts for the chain topology view, used when ResourceBundle is
 * asked for the zh_TW locale.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

public class ChainTopoMsg_zh_TW extends ListResourceBundle {
    /**
     * The bundle reads this table when the first key is looked up.
     */
    @Override
    public Object[][] getContents() {
        return contents;
    }

    /**
     * ACTION is the only value in this table that ends with a space, and lookup returns it exactly
     * as written.
     */
    static final Object[][] contents =
        {
          {"GRAPHID_NOT_FOUND", "graphID 參數是必要的, 但要求中沒有該參數."},
          {"PROGRAM", "程式"},
          {"EVENT_SCHEDULE", "事件排程"},
          {"SUBCHAIN", "子鏈結"},
          {"CONDITION", "條件"},
          {"ACTION", "動作 "},
          {"BEGIN", "開始"},
          {"END", "結束"},
          {"CHAIN", "鏈結"},
          {"COND_BEGIN", "條件"},
          {"RULE", "規則"},
          {"EXPAND_ALL", "全部展開"},
          {"COLLAPSE_ALL", "全部隱藏"},
          {"ICON_LEGEND_HEADER", "圖示圖例"}
        };
}
