/*
 * Supplies the Simplified Chinese texts for the chain topology view, used when ResourceBundle is
 * asked for the zh_CN locale.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

public class ChainTopoMsg_zh_CN extends ListResourceBundle {
    /**
     * Returns the shared static table without copying it.
     */
    @Override
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Each row pairs a String key with its text, and a null key or null text would make the load
     * fail.
     */
    static final Object[][] contents =
        {
          {"GRAPHID_NOT_FOUND", "graphID 参数是必需的, 但是请求中未提供该参数。"},
          {"PROGRAM", "程序"},
          {"EVENT_SCHEDULE", "事件调度"},
          {"SUBCHAIN", "子链"},
          {"CONDITION", "条件"},
          {"ACTION", "操作"},
          {"BEGIN", "开始"},
          {"END", "结束"},
          {"CHAIN", "链"},
          {"COND_BEGIN", "条件"},
          {"RULE", "规则"},
          {"EXPAND_ALL", "全部展开"},
          {"COLLAPSE_ALL", "全部隐藏"},
          {"ICON_LEGEND_HEADER", "图标图例"}
        };
}
