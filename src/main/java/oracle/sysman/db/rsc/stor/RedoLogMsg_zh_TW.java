/*
 * Supplies the Traditional Chinese texts for the redo log group screens, with the same keys in the
 * same order as the zh_CN table. ResourceBundle.getBundle selects it for the zh_TW locale; a zh_CN
 * request never reaches it, because the country part differs.
 */
package oracle.sysman.db.rsc.stor;

import java.util.ListResourceBundle;

/**
 * The parent used for keys missing here is set by ResourceBundle.getBundle, not by this class.
 */
public class RedoLogMsg_zh_TW extends ListResourceBundle
{
  /**
   * Hands back the one static array on every call, so every instance shares the same rows.
   */
  public Object[][] getContents()
  {
    return contents;
  }
  /**
   * Each pair maps a key to its text, so a lookup of THREAD_NUM yields 繫線編號; with MessageFormat
   * and argument 2, FAILED_SWITCH_CONNECTION begins 嘗試切換群組 2 的連線失敗.
   */
  static final Object[][] contents = 
  {
	{"SHOW_SQL",                   "顯示 SQL"}
  ,{"REDOLOG_GENERAL_TITLE",   "重做日誌群組"}
  ,{"REDOLOG_CONFIRM_TITLE",   "確認"}
  ,{"ACTIONS",                   "動作"}
  ,{"REMOVE",                    "移除"}

  ,{"PAGE_HEADER_CREATE",        "建立重做日誌群組"}
  ,{"PAGE_HEADER_EDIT",          "編輯重做日誌群組 : 群組 {0}"}
  ,{"GROUP_NUM",                 "群組編號"}
  ,{"FILE_SIZE",                 "檔案大小"} 
  ,{"THREAD_NUM",                "繫線編號"}
  ,{"REDO_LOG_MEMBERS",          "重做日誌成員"}
  ,{"CREATE_REDO_LOG_MEMBER",    "新增重做日誌成員"}
  ,{"EDIT_REDO_LOG_MEMBER",      "編輯重做日誌成員: {0}"}
  ,{"CHECK_REUSE",               "重複使用檔案"}

  ,{"ACTION_SWITCH_LOGFILE",     "切換日誌檔"}
  ,{"ACTION_FORCE_CHECKPOINT",   "強制檢查點"}
  ,{"ACTION_CLEAR_LOGFILE",      "清除日誌檔"}
  ,{"ACTION_SIZING_ADVICE",      "大小建議"}

  ,{"FILE_NAME",                 "檔案名稱"}
  ,{"FILE_DIR",                  "檔案目錄"}

  ,{"MSG_SUCCESSFULLY_CREATED",  "已順利建立重做日誌群組 {0}!"}
  ,{"UPDATE_MESSAGE",            "更新訊息"}

  // Validation
  ,{"ERROR_SPECIFY_GROUP_NUM",   "必須指定群組編號"}
  ,{"ERROR_NEED_MEMBER",         "至少必須指定一個重做日誌成員."}
  ,{"ERROR_NEED_FILE_NAME",      "必須指定所有的成員檔案名稱."}
  ,{"ERROR_NEED_FILE_DIR",       "必須指定所有的成員目錄路徑."}
  ,{"ERROR_DUPLICATE_MEMBER",    "不允許重複的成員."}
  ,{"ERROR_ADD_NEED_FILE_NAME",  "必須指定檔案名稱."}
  ,{"ERROR_ADD_NEED_FILE_DIR",   "必須指定檔案目錄."}
  ,{"ERROR_DUPLICATE_FILE",      "群組已經包含此名稱和路徑的檔案."}
  ,{"DATABASE_ERROR",            "資料庫錯誤"}

  ,{"CONFIRMATIONS",             "確認"}
  ,{"CONFIRM_DELETE",            "您選擇將重做日誌成員 {0} 刪除. 要繼續?"}

  ,{"FAILED_SWITCH",             "無法切換日誌檔: {0}"}
  ,{"FAILED_FORCE_CHECKPOINT",   "無法強制檢查點: {0}"}
  ,{"FAILED_CLEAR_LOGFILE",      "無法清除日誌檔: {0}"}
  ,{"FAILED_GET_SWITCH_INTERVAL","無法取得日誌切換間隔: {0}"}
  ,{"FAILED_SWITCH_CONNECTION",  "嘗試切換群組 {0} 的連線失敗. 請連線至此群組的執行處理, 然後再次發出命令."}
  ,{"FILE_SIZE_UNIT",            "檔案大小單位"}
  };
}
