/*
 * Supplies Traditional Chinese (zh_TW) display strings for the Data Pump job monitor pages and for
 * the export, import and load wizard steps, as a ListResourceBundle. ResourceBundle.getBundle can
 * select this class for a Taiwan Chinese locale because of the _zh_TW suffix on the class name.
 * Callers then fetch text by key through getString or getObject. The class holds no per-instance
 * state; every instance serves the same static table.
 */
package oracle.sysman.db.rsc.impexp;

import java.util.ListResourceBundle;

/**
 * this is the traditional chinese translation of the monitor message file
 */
public class MonitorMsg_zh_TW extends ListResourceBundle
{
 /**
  * ListResourceBundle calls this method lazily, on the first key lookup, and builds its internal
  * key-to-value map from the rows returned. Overriding it is the only thing a ListResourceBundle
  * subclass must do.
  */
 public Object[][] getContents()
 {
   // Returns the shared static array itself rather than a copy. Because the lookup map is built
   // from it once per bundle instance, the rows should be treated as read-only after class
   // loading.
   return contents;
 }
 
 /**
  * Each row is a two-element {key, value} pair; the key must be a String, and a null key or value
  * makes ListResourceBundle throw NullPointerException when it builds its map. Keys are matched
  * exactly and case-sensitively, so they must stay identical to the keys the calling code asks
  * for, and a key missing here is resolved in the parent bundle if getBundle linked one. Values
  * containing {0}, such as FILE_TABLE_HEADER, are returned unformatted, so the caller fills the
  * placeholder, for example with the file type. The doc-style comments between rows are ordinary
  * comments and do not change the array.
  */
 static final Object[][] contents={
    
   {"TITLE_INTRO","監督資料泵取工作"},
   
   {"JOB_SUMMARY_TITLE","工作: {0}"},
   
   {"DATAPUMP_JOBS_TITLE","匯出和匯入工作: {0}"},
   
   {"MONITOR_JOB_FAILURE_TITLE","無法監督資料泵取工作"},
   
   {"JOB_STATUS","工作狀態"},
   
   {"CHANGE_JOB_STATE_BUTTON","變更工作狀態"},
   
   {"PERCENT_DONE","完成百分比"},
   
   {"ERROR_COUNT","非嚴重錯誤計數"},

   {"CHANGE_PARALLELISM","變更平行"},      
   
   {"THREAD_TABLE_HEADER","目前正在 {0} 物件"},
   
   {"THREAD_TABLE_TEXT","此表格中的資料列數目對應至平行程度."},
   
   {"EXPORT_THREAD_TABLE_NAME","已匯出"},
   
   {"IMPORT_THREAD_TABLE_NAME","已匯入"},
   
   {"FILE_TABLE_HEADER","{0} 檔案"},
   
   {"JOB_PERCENT_DONE_INFO","完成百分比僅適用表格資料."},
   
   {"FILE_PERCENT_DONE_INFO","使用檔案百分比僅適用表格資料."},
   
   {"CHANGE_PARALLELISM_TITLE","變更資料泵取平行"},
   
   {"PARALLELISM_TEXT","增加平行可獲得更大的傳輸量, 但是會使用較多資源. 平行程度大於傾印檔數目並沒有好處. 當您按「確定」後, 平行程度將會立即變更."},
   
   {"ADD_FILE_TITLE","新增 {0} 檔案"},
   
   {"FILE_SIZE","檔案大小上限"},
   
   {"FIXED_FILE_SIZE","固定 (MB)"},
   
   {"CHANGE_JOB_STATE_TITLE","變更資料泵取工作狀態"},
   
   {"JOB_EDIT_TEXT","選取要變更的工作狀態. 當您按「確定」後, 工作狀態將會立即變更."},
   
   {"JOB_STOP","停止"},
   
   {"JOB_STOP_TEXT","「資料泵取」工作將會停止, 並且無法重新啟動."},
   
   {"JOB_SUSPEND","暫停"},
   
   {"JOB_SUSPEND_TEXT","「資料泵取」工作將會暫停; 稍後可以執行「變更資料泵取工作狀態」並使用「再繼續」選項繼續工作."},
   
   {"JOB_RESUME","繼續"},
   
   {"JOB_RESUME_TEXT","將會再繼續目前暫停的「資料泵取」工作."},
   
   {"JOB_SKIP_CREATION","略過建立目前的物件"},
   
   {"JOB_SKIP_CREATION_TEXT","建立物件發生問題, 因此「資料泵取」工作已停止. 是否應在重新啟動時略過此物件?"},
   
   {"INVALID_ARGUMENT_ERR","發生內部錯誤. 請洽詢「Oracle 客戶服務部」."},
   
   {"JOB_DOES_NOT_EXIST","工作不存在. 可能的原因: 工作已經完成, 但沒有可供讀取工作資訊的主要表格."},
   
   {"HANDLE_NOT_VALID","無法取得工作處理. 可能的原因: 工作可能已經暫停或停止, 或者工作已經完成."},
   
   {"ERROR_CHANGE_JOB_STATE_FAILURE_TITLE","變更工作狀態失敗"},
   
   {"ERROR_CHANGE_PARALLELISM_FAILURE_TITLE","變更平行失敗"},
   
   {"ERROR_ADD_FILE_FAILURE_TITLE","新增檔案失敗"},
   
   {"DATABASE_NOT_AVAILABLE","沒有資料庫連線"},
   
   {"JOB_STATE_UNKOWN","工作狀態不明."},
   
   {"CANNOT_CHANGE_STATE","工作狀態: {0}. 無法變更「工作」的狀態."},
   
   {"CANNOT_ADD_FILE","工作狀態: {0}. 無法新增檔案."},
   
   {"CANNOT_CHANGE_PARALLELISM","工作狀態: {0}. 無法變更平行."},
   
   {"ADD_FILE_SUCCESS_TITLE","新增檔案成功"},
   
   {"ADD_FILE_SUCCESS_TEXT","已順利新增檔案"},
   
   {"CHANGE_JOB_STATE_SUCCESS_TITLE","變更工作狀態成功"},
   
   {"CHANGE_JOB_STATE_SUCCESS_TEXT","已順利變更工作狀態"},
   
   {"CHANGE_PARALLELISM_SUCCESS_TITLE","變更平行成功"},
   
   {"CHANGE_PARALLELISM_SUCCESS_TEXT","已順利變更工作平行"},
   
   
   /**
    * this array contains strings for each field in the export wizard steps.
    */
   {"Export_Export","匯出"},
   {"Export_export_script","匯出命令檔"},
   {"Export_host_username","使用者名稱"},
   {"Export_host_password","密碼"},
   {"Export_db_username","資料庫使用者名稱"},
   {"Export_db_password","資料庫密碼"},
   {"Export_is_rac","RAC 資料庫"},
   {"Export_db_role_suffix","資料庫角色"},
   {"Export_db_10_or_higher","資料庫是 10g 或更新的版本"},
   {"Export_job_name","工作名稱"},
   
   
   {"Export_ExportStep","匯出"},
   
   /**
    * this array contains strings for each field in the import wizard steps.
    */
   {"Import_Import","匯入"},
   {"Import_import_script","匯入命令檔"},
   {"Import_host_username","使用者名稱"},
   {"Import_host_password","密碼"},
   {"Import_db_username","資料庫使用者名稱"},
   {"Import_db_password","資料庫密碼"},
   {"Import_is_rac","RAC 資料庫"},
   {"Import_db_role_suffix","資料庫角色"},
   {"Import_db_10_or_higher","資料庫是 10g 或更新的版本"},
   {"Import_job_name","工作名稱"},
   
   {"Import_ImportStep","匯入"},
   
   /**
    * this array contains strings for each field in the load wizard steps.
    */
   {"Load_Load","載入"},
   {"Load_load_script","載入命令檔"},
   {"Load_host_username","使用者名稱"},
   {"Load_host_password","密碼"},
   {"Load_db_username","資料庫使用者名稱"},
   {"Load_db_password","資料庫密碼"},
   {"Load_is_rac","RAC 資料庫"},
   {"Load_db_role_suffix","資料庫角色"},
   {"Load_db_10_or_higher","資料庫是 10g 或更新的版本"},
   {"Load_LoadStep","載入"},
   
   /**
    * these arrays contain strings used by the monitor job pages and wizard steps.
    */
   {"DATAPUMP_JOB_STATUS_TIP", "如果 10g 資料庫的「匯入」或「匯出」工作已暫停, 狀態將會顯示成「失敗」. 如需詳細資訊, 請參閱「說明」."},
   {"MONITOR_NOT_OWNER_ERROR", "只有資料泵取工作的擁有者才能監督工作. 請先登出, 然後以擁有者身分登入資料庫來監督工作."},
   {"MONITOR_JOBS", "監督匯出和匯入工作"},
   {"JOB_NAME", "資料泵取工作"},
   {"JOB_OWNER", "擁有者"},
   {"VIEW_LOG_FILE", "檢視日誌檔案"},
   {"LOG_FILE_CONTENTS", "日誌檔內容"},
   {"DELETE_DATAPUMP_JOB", "刪除資料泵取工作"},
   {"DATAPUMP_JOBS", "匯出和匯入工作"},
   {"NO_DATAPUMP_JOBS_EXIST", "資料庫中沒有資料泵取工作"},
   {"DUMP_FILE_SET_ERROR", "存取傾印檔案時發生問題: {0}."},
   {"MONITOR_JOBS_TEXT", "在資料庫版本 10g 和更新的版本, Enterprise Manager 使用資料泵取工作, 進行實際匯出和匯入作業. 雖然 Enterprise Manager 匯出和匯入也可以從相應的「工作摘要」頁面監督, 不過定義在 Enterprsie Manager 外面的資料泵取工作, 只能從這裡監督."},
   {"JOB_STOP_CONFIRMATION", "確定要停止執行此「資料泵取」工作: {0}?"},
   {"JOB_STOP_CONFIRMATION_TEXT", "無法重新啟動已經停止的「資料泵取」工作. 另外, 如果 Enterprise Manager 工作與此「資料泵取」工作有關, 必須分開將之刪除."},
   {"EM_JOB", "EM 工作"},
   {"EM_JOB_DELETE_HINT", "注意: 與此「資料泵取」工作有關的 Enterprise Manager 工作, 必須分開將之刪除."}
   }; 
}
