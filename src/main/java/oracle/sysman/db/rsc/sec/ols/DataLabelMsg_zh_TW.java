/*
 * Holds the Traditional Chinese texts for the data label pages, chosen for language zh with
 * country TW, which is what Locale.TRADITIONAL_CHINESE holds. getContents supplies the twelve
 * rows.
 */
package oracle.sysman.db.rsc.sec.ols;

import java.util.ListResourceBundle;

public class DataLabelMsg_zh_TW extends ListResourceBundle
{
    /**
     * Gives the static table to ListResourceBundle, which reads it once.
     */
    public Object[][] getContents() {
        return contents;

    }

    /**
     * The rows use the same key names as every other locale bundle; only the texts differ.
     */
    static final Object[][] contents = {
        {"LABEL",                               "標籤"},
        {"NUMERIC_TAG",                         "數值標記"},
        {"NUMERIC_TAG_TIP",                     "不能超過 8 個數字"},
        {"LABELS_SEARCH_TIP",                   "指定篩選結果集中顯示之資料時所使用的標籤字串."},
        {"DATA_LABEL",                          "資料標籤"},
        {"DATA_LABELS",                         "資料標籤"},
        {"LEVEL",                               "層次"},
        {"DATA_LABEL_INSTR",                    "每個標籤都應該要有一個層次欄位, 以及一或多個選擇性的區間和 (或) 群組. 此外, 每個標籤必須要有一個與其關聯的數值標記, 作為它在資料庫之所有原則間的唯一識別."},
        {"NO_LEVELS",                           "未指定此原則的層次. 無法在沒有層次的情況下建立「資料標籤」."},
        {"DATA_LABELS_SUMMARY",                 "此表格所列的是此原則的資料標籤"},
        {"NO_LEVEL",                            "指定層次"},
        {"NO_NUM_TAG",                          "指定數值標記"},
    };
}
