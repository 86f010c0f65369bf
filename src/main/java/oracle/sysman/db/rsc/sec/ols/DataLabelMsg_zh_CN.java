/*
 * Holds the Simplified Chinese texts for the data label screens, chosen by getBundle for language
 * zh with country CN. The lookup reads the rows through getContents.
 */
package oracle.sysman.db.rsc.sec.ols;

import java.util.ListResourceBundle;

public class DataLabelMsg_zh_CN extends ListResourceBundle
{
    /**
     * Returns the shared table, which is loaded once into the bundle's key map.
     */
    public Object[][] getContents() {
        return contents;

    }

    /**
     * Two keys share one text, which is fine because only keys must be distinct.
     */
    static final Object[][] contents = {
        {"LABEL",                               "标签"},
        {"NUMERIC_TAG",                         "数字标记"},
        {"NUMERIC_TAG_TIP",                     "不能超过 8 位数"},
        {"LABELS_SEARCH_TIP",                   "指定标签字符串以过滤结果集中显示的数据"},
        {"DATA_LABEL",                          "数据标签"},
        {"DATA_LABELS",                         "数据标签"},
        {"LEVEL",                               "级别"},
        {"DATA_LABEL_INSTR",                    "每个标签都应有一个级别字段, 并且可以选择性地具有一个或多个划分和/或组。此外, 每个标签还都需要有一个与其关联的数字标记, 该标记在数据库的所有策略中唯一地标识此标签"},
        {"NO_LEVELS",                           "没有为此策略指定任何级别。没有级别将无法创建数据标签。"},
        {"DATA_LABELS_SUMMARY",                 "此表列出了该策略的数据标签"},
        {"NO_LEVEL",                            "请指定级别"},
        {"NO_NUM_TAG",                          "请指定数字标记"},
    };
}
