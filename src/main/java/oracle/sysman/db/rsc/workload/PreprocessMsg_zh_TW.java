/*
 * Supplies the Traditional Chinese texts for the captured-workload preprocessing pages under the
 * same keys as the zh_CN bundle; ResourceBundle lookup selects this class for the zh_TW locale.
 */
package oracle.sysman.db.rsc.workload;

import java.util.ListResourceBundle;

/**
 * Traditional Chinese strings for preprocessing a captured workload.
 */
public class PreprocessMsg_zh_TW extends ListResourceBundle
{
    @Override
    public Object[][] getContents()
    {
        // Returns the static array directly, not a copy, for ListResourceBundle to index.
        return contents;
    }

    /**
     * Keys must stay unique and match the other locales. DEFAULT_JOB_NAME_PREFIX keeps the same
     * untranslated value in both bundles, and ''{1}'' formats as a quoted argument under
     * MessageFormat.
     */
    static final Object[][] contents =
    {
    { "TITLE_VERSION", "預先處理擷取的工作負載: 資料庫版本" },

    { "TITLE_SCHEDULE", "預先處理擷取的工作負載: 排程" },

    { "TITLE_REVIEW", "預先處理擷取的工作負載: 複查" },

    { "TRAIN_LINK_VERSION", "資料庫版本" },

    { "TRAIN_LINK_SCHEDULE", "排程" },

    { "TRAIN_LINK_REVIEW", "複查" },

    { "PREPROCESS_WARNING", "目前的資料庫版本是 {0}." },

    { "PREPROCESS_VERSION_MESSAGE", "要在相同版本的資料庫重新執行擷取的工作負載時才繼續." },

    { "PROMPT_REVIEW", "將在資料庫 ''{1}'' 預先處理工作負載 {0}." },

    { "DEFAULT_JOB_NAME_PREFIX", "PREPROCESS" },

    { "PROMPT_SCHEDULE", "指定下列排定預先處理工作所需的資訊." },

    { "JOB_CREATED", "已順利建立準備工作負載的工作 ''{0}''." },

    { "AFTER_PREPROCESS_INSTRUCTION",
            "如果您先前尚未在重新執行系統重新執行工作負載, 請在工作完成之後執行下列各項:" },

    { "AFTER_PREPROCESS_STEP_1",
            "1. 回復測試系統上的重新執行資料庫, 讓它與工作負載擷取開始時的擷取資料庫相同." },

    { "AFTER_PREPROCESS_STEP_2", "2. 視需要變更測試系統 (例如執行升級)." },

    { "AFTER_PREPROCESS_STEP_3", "3. 將工作負載複製到測試系統." } };
}
