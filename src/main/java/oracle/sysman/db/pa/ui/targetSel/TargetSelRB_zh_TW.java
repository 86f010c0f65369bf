/*
 * Supplies Traditional Chinese text for the target selector screens as a ListResourceBundle:
 * getContents returns one static table of key and text pairs, and the bundle answers getString
 * lookups from it by key. The class name is the base name TargetSelRB plus the zh_TW suffix, which
 * is how standard bundle lookup for that locale finds it. A key missing here falls back to the
 * parent bundle, if one is set.
 */
package oracle.sysman.db.pa.ui.targetSel;

import java.util.ListResourceBundle;

public class TargetSelRB_zh_TW extends ListResourceBundle
{
    /**
     * Hands out the static array itself rather than a copy; ListResourceBundle loads it into its
     * lookup map on first use, so edits belong in contents only.
     */
    public Object[][] getContents() { return contents; }

    /**
     * The keys are the same, and in the same order, as in the zh_CN table, so the two can be
     * checked row by row. A null key or value makes ListResourceBundle throw a
     * NullPointerException on load. Texts containing {0} expect one argument from message
     * formatting and must keep that slot.
     */
    final static Object[][] contents =
    {
        {"TARGET_GUID",                 "目標 GUID"},
        {"TARGET_DISPLAY_NAME",         "名稱"},
        {"TARGET_TYPE_DISPLAY_NAME",    "目標類型"},
        {"CURRENT_STATUS",              "狀態"},
        {"LOAD_TIMESTAMP",              "載入時區"},
        {"TIMEZONE_DELTA",              "時區差異"},
        {"TIMEZONE_REGION",             "時區"},
        {"DISPLAY_NAME",                "名稱"},
        {"TYPE_DISPLAY_NAME",           "目標類型"},
        {"SERVICE_TYPE",                "服務類型"},
        {"HOST_NAME",                   "主機名稱"},
        {"EMD_URL",                     "EMD URL"},
        {"LAST_LOAD_TIME",              "上次載入時間"},
        {"COMP_TGT_TABLE_TXT",          "目標 {0} 的執行處理"},
        {"COMP_TGT_TABLE_TIP_TXT",      "一次只能選取一個目標的執行處理. 若要新增其他目標的執行處理, 請先移除已經選取的執行處理."},
        {"TARGET_TABLE_ERR_MSG",        "您必須選取一個「目標」."},
        {"NO_TARGET_FOUND",             "找不到目標."},
        {"NO_SEARCH_PERFORMED",           "未執行搜尋."},
        {"NO_TARGET_SELECTED",          "未選取目標."},
        {"SELECT_TARGET",               "選取目標"},
        {"SELECT_INSTANCE",             "選取執行處理"},
        {"SIMPLE_SEARCH",               "簡單搜尋"},
        {"ADVANCED_SEARCH",             "進階搜尋"},
        {"SWITCH_TO_SINPLE_SEARCH",     "切換至「簡單搜尋」"},
        {"SWITCH_TO_ADVANCED_SEARCH",   "切換至「進階搜尋」"},
        {"TARGET_TYPE",                 "目標類型"},
        {"TARGET_NAME",                 "目標名稱"},
        {"ON_HOST",                     "主機名稱"},
        {"PLATFORM",                    "平台"},
        {"TARGET_VERSION",              "目標版本"},
        {"COMPOSITE_TGT_TYPE",          "複合目標類型"},
        {"COMPOSITE_TGT_NAME",          "複合目標名稱"},
        {"MEMBER_TGT_TYPE",             "成員目標類型"},
        {"MEMBER_TGT_NAME",             "成員目標名稱"},
        {"MEMBER_TGT_VERSION",          "成員目標版本"},
        {"MEMBER_TGT_PLATFORM",         "成員目標平台"},
        {"MEMBER_TGT_ON_HOST",          "主機上的成員目標"},
        {"ANY",                         "任一"},
        {"NO_TARGET_SEL_ERR_MSG",       "您至少必須先選取一個「目標」, 才能執行此動作."},
        {"WILD_CARD_TIP_TEXT",          "您可以在文字欄位中使用 '%' 和 '*' 作為萬用字元, 例如 '%value', '%value%', '*value%' 或類似的樣式."},
        {"TARGET_DOWN",                 "目標已停止"},
        {"TARGET_UP",                   "目標執行中"},
        {"ERROR",                       "錯誤"},
        {"AGENT_DOWN",                  "代理程式停用中"},
        {"UNREACHABLE",                 "無法連線"},
        {"BLACKOUT",                    "中斷"},
        {"UNKNOWN",                     "不明"},
        {"SEL_INST_PAGE_TXT",           "選取與目標 {0} 關聯的執行處理."},
        {"SEL_ALL_INSTANCES_TXT",       "建議您選取所有執行處理."}
    };
}
