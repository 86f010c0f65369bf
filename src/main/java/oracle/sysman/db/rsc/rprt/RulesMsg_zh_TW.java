/*
 * Provides the Traditional Chinese text for the configuration-recommendations report, keyed the
 * same way as the other RulesMsg locale bundles. ResourceBundle.getBundle picks this class for the
 * zh_TW locale. ListResourceBundle pulls the array from getContents on the first lookup and caches
 * it in a map, and that map serves every later getString or getObject call. Keys not defined here
 * fall back to the parent bundle in the locale chain.
 */
package oracle.sysman.db.rsc.rprt;

import java.util.ListResourceBundle;

/**
 * Needs to remain public and instantiable without arguments, since the bundle loader builds it
 * reflectively from the base name plus the locale suffix.
 */
public class RulesMsg_zh_TW extends ListResourceBundle
{
  public Object[][] getContents()
  {
    // Hands back the shared array itself; ListResourceBundle reads it only once, so runtime
    // changes to entries have no effect after that first read.
    return contents;
  }

  /**
   * Rows are {key, text} pairs, and every key must be unique and non-null, with a non-null value,
   * or loading the table fails. The RULE/TARGET style keys label report columns, and each *_MSG
   * key carries the advice for the rule named by the matching bare key. The trailing spaces in the
   * REFRESHED_AT and DATA_LAST_COLLECTED_AT values are part of the returned strings.
   */
  public final Object[][] contents = {{ "RULES_GENERAL_TITLE", "Oracle Enterprise Manager - 組態建議" }, // NLS_STRING
      { "RULES_GENERAL_HEADER", "組態建議" }, // NLS_STRING
      { "RULES_GENERAL_BREADCRUMB", " > 組態建議" }, // NLS_STRING
      { "VIEW_LAST_COLLECTED_CONFIGURATION_BUTTON", "檢視組態" }, // NLS_STRING
      { "REFRESH_BUTTON", "重新整理" },                              // NLS_STRING
      { "CONTROL_FILES_MSG", "請至少使用兩個控制檔, 並將它們置於不同的磁碟."}, // NLS_STRING
      { "HIDDEN_PARAMETERS_MSG", "請使用 Oracle 記錄的參數."}, // NLS_STRING
      { "SPFILE_USAGE_MSG",  "請使用伺服器端參數檔來動態更新變更."}, // NLS_STRING
      { "REDOLOG_FILES_MSG", "請至少使用三個重做日誌檔."}, // NLS_STRING
      { "SYSTEM_RB_MSG", "請使用專屬的而非 SYSTEM 表格空間來作為還原空間."}, // NLS_STRING
      { "REDOLOG_SIZE_MSG", "請至少使用 1 MB 大小的重做日誌檔."}, // NLS_STRING
      { "BLOCK_CHECKSUM_MSG", "若要避免效能超載, 請在診斷時才將 db_block_checksum 設為 TRUE."}, // NLS_STRING
      { "DICTIONARY_TBSP_MSG", "請在 DICTIONARY 表格空間使用統一的擴充區塊大小, 或使用本機管理的表格空間."}, // NLS_STRING
      { "UNLIMITED_AUTOEXT_MSG", "請為所有可自動擴充的資料檔指定大小上限."}, // NLS_STRING
      { "UNDO_TBSP_MSG", "請使用自動還原空間管理, 而非使用手動還原和倒回區段."}, // NLS_STRING
      { "FORCE_LOGGING_MSG", "主要資料庫的模式不是強制記錄日誌. Oracle 建議您將主要資料庫設成強制記錄日誌模式 (更改資料庫強制記錄日誌), 以免除因主要資料庫的未記錄直接寫入而無法傳輸至待命資料庫的問題."}, // NLS_STRING
      { "RECOVERY_DEST_MSG", "未設定瞬間復原區域位置. Oracle 建議您設定瞬間復原區域位置, 以提供統一的儲存體位置給所有復原元件. 請由「復原設定值」指定瞬間復原區域位置."}, // NLS_STRING
      { "RECOVERY_SIZE_MSG", "Oracle 建議瞬間復原區域大小應該是資料庫大小的 3 倍. 請由「復原設定值」將復原區域大小設為建議的值."}, // NLS_STRING
      { "CONTROLFILE_AUTOBACKUP_MSG", "未啟用控制檔自動備份. 備份控制檔對備份和復原而言是非常重要的. 請由「備份設定值」啟用這項功能, 如此您永遠都會有一個可存取的控制檔來掛載或開啟資料庫."}, // NLS_STRING

      { "RULE", "規則" }, // NLS_STRING
      { "DATABASE_GROUP", "資料庫群組" }, // NLS_STRING
      { "ERROR", "錯誤" }, // NLS_STRING
      { "TARGET", "目標" }, // NLS_STRING

      { "NO_DATA", "找不到資料" },              // NLS_STRING
      { "CONTROL_FILES", "控制檔" },          // NLS_STRING
      { "HIDDEN_PARAMETERS", "隱藏的參數" },          // NLS_STRING
      { "SPFILE_USAGE", "spfile 用法" },       // NLS_STRING
      { "REDOLOG_FILES","重做日誌檔" },        // NLS_STRING
      { "SYSTEM_RB", "SYSTEM 倒回區段" },        // NLS_STRING
      { "REDOLOG_SIZE", "重做日誌大小" },             // NLS_STRING
      { "BLOCK_CHECKSUM", "區塊總和檢驗" },        // NLS_STRING
      { "DICTIONARY_TBSP", "說明表格空間" },         // NLS_STRING
      { "UNLIMITED_AUTOEXT", "無限自動擴充" },         // NLS_STRING
      { "UNDO_TBSP", "還原空間管理" },     // NLS_STRING
      { "CONFIG_SETTINGS_STATUS", "組態設定狀態" }, // NLS_STRING
      { "NO_RECOMMENDED_SETTINGS", "找不到組態建議." },              // NLS_STRING
      { "FORCE_LOGGING", "強制記錄日誌" }, // NLS_STRING
      { "RECOVERY_DEST", "瞬間復原區域位置" }, // NLS_STRING
      { "RECOVERY_SIZE", "瞬間復原區域大小 (MB)" }, // NLS_STRING
      { "CONTROLFILE_AUTOBACKUP", "控制檔自動備份" }, // NLS_STRING
      { "REFRESHED_AT", "重新整理時間 " },              // NLS_STRING
      { "DATA_LAST_COLLECTED_AT", "上次收集資料的時間 " },         // NLS_STRING

      { "INTERNAL_ERR", "內部錯誤" },              // NLS_STRING
      { "SQL_EXCEPTION", "錯誤: SQL 異常狀況" }, // NLS_STRING
      { "INVALID_REP_TGT", "無效的儲存區域連線或目標"  }, //NLS_STRING
      { "PAGE_REFRESHED", "重新整理頁面的時間為" },               // NLS_STRING
  };
}
