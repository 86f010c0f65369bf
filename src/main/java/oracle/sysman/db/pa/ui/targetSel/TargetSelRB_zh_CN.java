/*
 * Supplies Simplified Chinese text for the target selector screens as a ListResourceBundle:
 * getContents hands back one static table of key and text pairs, and the bundle machinery answers
 * getString lookups from it by key. The class name is the base name TargetSelRB plus the zh_CN
 * suffix, which is how standard bundle lookup for that locale finds it. A key missing here falls
 * back to the parent bundle, if one is set.
 */
package oracle.sysman.db.pa.ui.targetSel;

import java.util.ListResourceBundle;

public class TargetSelRB_zh_CN extends ListResourceBundle
{
    /**
     * Returns the shared static array itself, not a copy; ListResourceBundle reads it once, when
     * it first builds its lookup map, so any text change belongs in contents below.
     */
    public Object[][] getContents() { return contents; }

    /**
     * Each row is a key followed by its text. ListResourceBundle throws a NullPointerException
     * when it loads a null key or value, so neither may be null. Rows whose text holds {0} take
     * one argument through message formatting, so that slot must stay in place when the wording is
     * edited.
     */
    final static Object[][] contents =
    {
        {"TARGET_GUID",                 "目标 GUID"},
        {"TARGET_DISPLAY_NAME",         "名称"},
        {"TARGET_TYPE_DISPLAY_NAME",    "目标类型"},
        {"CURRENT_STATUS",              "状态"},
        {"LOAD_TIMESTAMP",              "加载时区"},
        {"TIMEZONE_DELTA",              "时差"},
        {"TIMEZONE_REGION",             "时区范围"},
        {"DISPLAY_NAME",                "名称"},
        {"TYPE_DISPLAY_NAME",           "目标类型"},
        {"SERVICE_TYPE",                "服务类型"},
        {"HOST_NAME",                   "主机名"},
        {"EMD_URL",                     "EMD URL"},
        {"LAST_LOAD_TIME",              "上次加载时间"},
        {"COMP_TGT_TABLE_TXT",          "目标 {0} 的实例"},
        {"COMP_TGT_TABLE_TIP_TXT",      "一次只能选择一个目标的实例。要添加不同目标的实例, 请先删除已选择的实例。"},
        {"TARGET_TABLE_ERR_MSG",        "必须选择目标。"},
        {"NO_TARGET_FOUND",             "未找到目标。"},
        {"NO_SEARCH_PERFORMED",           "未执行搜索。"},
        {"NO_TARGET_SELECTED",          "未选择目标。"},
        {"SELECT_TARGET",               "选择目标"},
        {"SELECT_INSTANCE",             "选择实例"},
        {"SIMPLE_SEARCH",               "简单搜索"},
        {"ADVANCED_SEARCH",             "高级搜索"},
        {"SWITCH_TO_SINPLE_SEARCH",     "切换到简单搜索"},
        {"SWITCH_TO_ADVANCED_SEARCH",   "切换到高级搜索"},
        {"TARGET_TYPE",                 "目标类型"},
        {"TARGET_NAME",                 "目标名称"},
        {"ON_HOST",                     "在主机上"},
        {"PLATFORM",                    "平台"},
        {"TARGET_VERSION",              "目标版本"},
        {"COMPOSITE_TGT_TYPE",          "组合目标类型"},
        {"COMPOSITE_TGT_NAME",          "组合目标名称"},
        {"MEMBER_TGT_TYPE",             "成员目标类型"},
        {"MEMBER_TGT_NAME",             "成员目标名称"},
        {"MEMBER_TGT_VERSION",          "成员目标版本"},
        {"MEMBER_TGT_PLATFORM",         "成员目标平台"},
        {"MEMBER_TGT_ON_HOST",          "主机上的成员目标"},
        {"ANY",                         "任意"},
        {"NO_TARGET_SEL_ERR_MSG",       "需要至少选择一个目标才能执行此操作。"},
        {"WILD_CARD_TIP_TEXT",          "可以在文本字段中使用 '%' 和 '*' 作为通配符, 例如 '%value' 或 '%value%' 或 '*value%' 或类似形式。"},
        {"TARGET_DOWN",                 "关闭的目标"},
        {"TARGET_UP",                   "运行的目标"},
        {"ERROR",                       "错误"},
        {"AGENT_DOWN",                  "代理已关闭"},
        {"UNREACHABLE",                 "无法访问"},
        {"BLACKOUT",                    "封锁"},
        {"UNKNOWN",                     "未知"},
        {"SEL_INST_PAGE_TXT",           "选择与目标 {0} 关联的实例。"},
        {"SEL_ALL_INSTANCES_TXT",       "建议选择所有实例。"}
    };
}
