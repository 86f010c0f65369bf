/*
 * Supplies Traditional Chinese display text for the same feature-based patch pages, chosen by
 * ResourceBundle.getBundle for the zh_TW locale, alongside the Simplified Chinese sibling bundle.
 * Its only state is the static key/text table, which ListResourceBundle reads through getContents
 * and indexes on the first lookup. After that, every getString call is answered from that index,
 * with a MissingResourceException only if no bundle in the chain has the key.
 */
package oracle.sysman.db.rsc.featurePatches;

import java.util.ListResourceBundle;

/**
 *
 * DBFeaturePatchesMsg
 *
 * String constants message catalog file for this package, Traditional Chinese version.
 *
 */
public class DBFeaturePatchesMsg_zh_TW extends ListResourceBundle
{
    /**
     * ListResourceBundle invokes this lazily, on the first getObject or getKeys call, and loads
     * every row into a map; if two rows carried the same key, the later row would replace the
     * earlier one.
     */
    public Object[][] getContents()
    {
      // Hands back the static array without copying, so the table is read once per bundle instance
      // and later changes to its rows are not reflected in lookups already built.
      return contents;
    }
    /**
     * Keys mirror the zh_CN bundle row for row, so both locales answer the same lookups. A key
     * missing here falls back to the parent bundle, and a null key or value makes loading fail.
     */
    static final Object[][] contents =
    {
      {"DB_FEATURE_PATCHES_HEAD",                     "針對受影響的功能而建議的修正程式"}
    , {"DB_FEATURE_PATCHES",                          "功能修正程式建議"}
    , {"DB_FEATURE_PATCHES_METALINK_ERROR",           "找不到以功能為基礎的修正程式建議. 若要從 My Oracle Support 取得最新的修正程式建議, 請設定 My Oracle Support 證明資料並執行 RefreshFromMyOracleSupport 工作."}
    , {"PATCH_ID",                                    "修正程式 ID"}
    , {"CREATED_ON",                                  "建立日期"}
    , {"PATCH_DESC",                                  "說明"}
    , {"PATCH_TYPE",                                  "類型"}
    , {"FEATURE_NAME",                                "影響的功能 (偵測到的使用狀況)"}
    , {"FEATURE_NAME_WO_USAGE",                       "影響的功能"}
    , {"INSTANCE_NAME",                               "執行處理名稱"}
    , {"INSTANCE_VERSION",                            "資料庫版本"}
    , {"INSTANCE_PLATFORM",                           "資料庫平台"}
    , {"INSTANCE_FEATURES",                           "資料庫功能 (偵測到的使用狀況)"}
    , {"RELATED_LINKS",                               "相關連結"}
    , {"PATCH",                                       "修正程式"}
    , {"FEATURE_USAGE",                               "資料庫功能使用狀況"}
    , {"INTERIM_PATCHES",                             "套用的暫時修正程式"}
    , {"FEATURE_PATCHES_DESC",                        "Oracle 建議下列修正程式."}
    , {"SHOW_ALL_BUTTON",                             "全部顯示"}
    , {"FP_VIEW",                                     "檢視"}
    , {"FP_GO",                                       "執行"}
    , {"FP_VIEW_ALL",                                 "全部"}
    , {"FP_VIEW_USAGE_BASED",                         "根據使用狀況"}
    , {"FP_PREREQ_TIP",                               "建議您先檢查修正程式先決條件再套用修正程式."}
    , {"FEATURE_JOB_TYPE_DISPLAY",                    "下載建議的功能更新"}
    , {"DOWNLOAD_FEATURE_UPDATES",                    "從 My Oracle Support 下載更新程式"}
    , {"ALL_POLICY_VIOLATIONS",                       "全部"}
    , {"ALL_POLICY_PATCHES",                          "修正程式"}
    , {"FBP_PAGE_HEADER",                             "修正建議程式"}
    , {"CPF_PATCHES",                                 "重要的安全修正程式"}
    , {"FBP_PATCHES",                                 "按功能分類的修正程式建議"}
    , {"SCHED_APPLY",                                 "排定修正"}
    };
}
