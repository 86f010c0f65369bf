/*
 * Supplies Traditional Chinese (Taiwan) display strings for the alert log viewing and search
 * screens as a java.util.ListResourceBundle. ResourceBundle.getBundle picks this class by its
 * _zh_TW suffix when the requested locale matches, and each lookup by key returns the paired text.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * Key lookup is inherited: on first use ListResourceBundle builds a map from getContents, so a key
 * absent here makes getString fall back to any parent bundle and then throw
 * MissingResourceException.
 */
public class AdrAlertLogMsg_zh_TW extends ListResourceBundle
{
 /**
  * Must return pairs whose first element is a String key and whose second is a non-null value; a
  * null in either place makes the inherited map building throw NullPointerException.
  */
 public Object[][] getContents() {
   return contents;
 }
 /**
  * Each row is a key/text pair; keys are case-sensitive and left untranslated, and only the values
  * are localized. Values with {0} stay literal until the caller formats them: LAST_N formatted
  * with 50 yields 最後 50 個, and MESSAGE_DATE_EXAMPLE wraps its single argument in parentheses.
  */
 static final Object[][] contents = {
 { "TITLE_ALERT_LOG_VIEWER" , "檢視警示日誌內容" },
 { "TITLE_ALERT_LOG_SEARCH" , "搜尋警示日誌內容" },
 { "TITLE_ALERT_LOG_TASK_PROCESSING" , "處理: 讀取警示日誌" },
 { "LOG_LOCATION" , "日誌位置" },
 { "TARGET_NAME" , "目標名稱" },
 { "TARGET_TYPE" , "目標類型" },
 { "MODIFIED" , "可修改性" },
 { "SIZE" , "大小 (MB)" },
 { "LOG_LOCATION_OPTIONAL" , "目前目標的日誌位置 (選擇性)" },
 { "CUSTOM_LOG_LOCATION" , "自訂日誌位置" },
 { "NO_DATA_RETRIEVED" , "(未擷取任何資料)" },
 { "NO_SEARCH_CONDUCTED" , "(未執行搜尋)" },
 { "LOG_FILE_CONTENTS" , "日誌檔內容" },
 { "RESULTS" , "結果" },
 { "LOG_ENTRIES_DISPLAYED" , "檢視項目" },
 { "LAST_N" , "最後 {0} 個" },
 { "MESSAGE_ID" , "訊息 ID" },
 { "LEVEL" , "層次" },
 { "TYPE" , "類型" },
 { "GROUP" , "群組" },
 { "TIMESTAMP" , "時戳" },
 { "INCIDENT" , "未預期事件 ID" },
 { "MESSAGE_TEXT" , "訊息文字" },
 { "SEARCH_CRITERIA" , "搜尋條件" },
 { "DATE_RANGE" , "日期範圍" },
 { "MESSAGE_TYPES" , "訊息類型" },
 { "ADVANCED_SEARCH_OPTIONS" , "進階搜尋選項: 按日誌訊息欄位篩選" },
 { "MOST_RECENT" , "最近" },
 { "TIME_INTERVAL" , "時間間隔" },
 { "INCIDENT_ERROR" , "未預期事件錯誤" },
 { "INTERNAL_ERROR" , "內部錯誤" },
 { "WARNING" , "警告" },
 { "TRACE" , "追蹤" },
 { "ERROR" , "錯誤" },
 { "NOTIFICATION" , "通知" },
 { "UNKNOWN" , "不明" },
 { "REGULAR_EXPRESSION" , "一般表示式" },
 { "MAXIMUM_ENTRIES_RETRIEVED" , "擷取的項目上限" },
 { "ENTRIES_PER_PAGE" , "每頁的項目" },
 { "MESSAGE_DATE_EXAMPLE" , "(範例: {0})" },
 { "COMPONENT_ID" , "元件 ID" },
 { "DETAIL_LOCATION" , "明細位置" },
 { "DOWNSTREAM_COMPONENT_ID" , "順流元件 ID" },
 { "ERROR_SEQ" , "錯誤順序" },
 { "ERROR_UNIQUE_ID" , "錯誤 ID" },
 { "EXEC_CONTEXT_SEQ" , "執行相關資訊環境順序" },
 { "EXEC_CONTEXT_UNIQUE_ID" , "執行相關資訊環境 ID" },
 { "HOST_ID" , "主機名稱" },
 { "HOST_NWADDR" , "主機網路位址" },
 { "HOSTING_CLIENT_ID" , "主機從屬端 ID" },
 { "INSTANCE_ID" , "執行處理名稱" },
 { "MESSAGE_GROUP" , "訊息群組" },
 { "MESSAGE_LEVEL" , "訊息層次" },
 { "MODULE_ID" , "模組 ID" },
 { "ORGANIZATION_ID" , "組織 ID" },
 { "PROCESS_ID" , "處理作業 ID" },
 { "SUPPL_DETAIL" , "補充明細" },
 { "THREAD_ID" , "繫緒 ID" },
 { "UPSTREAM_COMPONENT_ID" , "逆流元件 ID" },
 { "USER_ID" , "使用者 ID" },
 { "LOG_MESSAGE_FIELD" , "日誌訊息欄位" },
 { "FIELD" , "欄位" },
 { "VALUE" , "值" },
 { "REMOVE" , "移除" },
 { "ADD_ROW" , "新增篩選" },
 { "ERROR_GET_TARGET_INFO" , "無法取得目標資訊." },
 { "ERROR_SUBMIT_LOG_ACCESS_TASK" , "無法送出日誌存取工作." },
 { "ERROR_NO_CONTENT_COLUMN" , "無法取得內容測量結果資料欄." },
 { "ERROR_GET_LOG_CONTENT" , "無法取得日誌內容." },
 { "LOG_TASK_STATUS" , "系統正在處理存取警示日誌的要求. " },
 { "CANCEL_OPERATION" , "若要取消處理, 請按一下「取消」按鈕." },
 { "LOG_TASK_RUNNING" , "正在擷取警示日誌項目." },
 { "PROMPT_OPERATION_CONTINUE" , "即使關閉瀏覽器視窗, 這項作業還是會繼續進行." },
 { "MINUTES" , "分鐘" },
 { "HOURS" , "小時" },
 { "DAYS" , "天" },
 { "WEEKS" , "週" },
 { "ALERT_LOG_CONTENTS" , "警示日誌內容" },
 { "VIEW_ALERT_LOG_CONTENT" , "檢視警示日誌內容" },
 { "SEARCH_ALERT_LOG_CONTENT" , "搜尋警示日誌內容" },
 { "GO_TO_VIEW" , "移至檢視" },
 { "GO_TO_SEARCH" , "移至搜尋" },
 { "GET_LOG_ENTRIES" , "取得日誌項目" },
 { "FILTER_BY_LOG_MESSAGE_FIELDS" , "按日誌訊息欄位篩選" }
 };
}
