/*
 * Supplies the Traditional Chinese (Taiwan) text for the SQL performance, tuning, repair,
 * tuning-set and plan-management pages as key/value pairs. ResourceBundle.getBundle can select
 * this class for the zh_TW locale because of its name suffix. A caller asks for a key, and the
 * ListResourceBundle base class answers from the single static table returned by getContents. Keys
 * absent here are looked up in the parent bundle chain that getBundle sets up. Values holding {n}
 * markers are message patterns, and the caller fills them in with arguments before showing them.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle does all the lookup work for this class. On the first getObject or getString
 * call it reads getContents once and copies every pair into its own hash map, and later lookups
 * use only that map. A key missing from both this table and every parent bundle makes getString
 * throw MissingResourceException. Every value here is a String, so getString's cast never fails
 * for a key found in this table. Keys are matched exactly and case-sensitively, so a caller must
 * spell them as written, including the section prefixes such as DIAG, RST, SRT, OPM and SS.
 */
public class SQLMsg_zh_TW extends ListResourceBundle
{
  /**
   * Holds every {key, value} row, in Object[2] form, built once when the class is initialized and
   * shared by all instances. Each value comes from "".concat(text), which yields a string with
   * exactly the characters of text, so no row ever holds null; ListResourceBundle would throw
   * NullPointerException on a null key or value while building its map. If the same key appears
   * twice, the later row replaces the earlier one when the map is built. ACT_TIME appears twice
   * with the same text, so lookups of it return that text either way.
   */
  static final Object[][] contents = new Object[][]{
  /*
    Types and status
    */
     {"TYPE","".concat("類型")}
     ,{"STATUS","".concat("狀態")}
  /*
  Baseline and history pages
  */
    , { "BASELINE_PAGE_TITLE" ,
      "".concat("SQL 回應時間: 最新近的收集")}
    , { "HIST_PAGE_TITLE" ,
      "".concat("檢視超過臨界值的收集")}
    , { "VIEW_BASELINE" ,
      "".concat("SQL 回應時間: 最新近的收集")}
    , { "VIEW_HISTORY" ,
      "".concat("檢視超過臨界值的收集")}
  /*
    Title and instruction
  */
    , { "BASELINE_STATEMENTS" ,
      "".concat("下列是 SQL 敘述句以及最新的「SQL 回應時間」集合.")}
    , { "HISTORY_STATEMENTS" ,
      "".concat("「檢視收集」下拉式清單會顯示最近 25 個超過參照收集 5 倍之預設警告性臨界值的「SQL 回應時間」收集項目. 請選取時間來檢視對應的收集項目.")}
    , { "NO_HISTORY_STATEMENTS" ,
      "".concat("沒有超過參照收集 5 倍之預設警告性臨界值的收集項目.")}
  /*
    Reset Baseline Confirmation message
  */
    , { "RESET_BASELINE" ,
      "".concat("重設參照收集")}
    , { "NO_BASELINE" ,
      "".concat("(沒有敘述句)")}
    , { "BASELINE_SUCCESS" ,
      "".concat("成功")}
    , { "BASELINE_RESET_OK" ,
      "".concat("已順利重設參照收集")}
    , { "SQL_DELETED_OK" ,
      "".concat("已順利將 SQL 敘述句自參照收集刪除")}
    , { "BASELINE_ERROR" ,
      "".concat("錯誤")}
  /*
    Error message
  */
    , { "NO_SNAPSHOTS" ,
      "".concat("上一次要求啟動執行處理後至少進行了 2 次 statspack 快照, 找到 {0}.")}
  /*
    Column Name
  */
    , { "EXECUTIONS_COL" ,
      "".concat("參照收集執行項目")}
    , { "ELAPSED_TIME_COL" ,
      "".concat("每一執行的參照收集經歷時間 (百萬分之一秒)")}
    , { "SQL_ID_COL" ,
      "".concat("SQL ID")}
    , { "HASH_VALUE_COL" ,
      "".concat("雜湊值")}
    , { "ADDRESS_COL" ,
      "".concat("位址")}
    , { "CURR_EXECUTIONS_COL" ,
      "".concat("最近的執行項目")}
    , { "CURR_EXECUTIONS_PER_COL" ,
      "".concat("最近的執行項目 (%)")}
    , { "CURR_ELAPSED_TIME_COL" ,
      "".concat("每一執行的最新經歷時間 (百萬分之一秒)")}
    , { "CURR_ELAPSED_TIME_PER_COL" ,
      "".concat("每一執行的最新經歷時間 (%)")}
    , { "CAPTURED_EXECUTIONS_COL" ,
      "".concat("執行項目")}
    , { "CAPTURED_EXECUTIONS_PER_COL" ,
      "".concat("執行項目 (%)")}
    , { "CAPTURED_ELAPSED_TIME_COL" ,
      "".concat("每一執行的經歷時間 (百萬分之一秒)")}
    , { "CAPTURED_ELAPSED_TIME_PER_COL" ,
      "".concat("每一執行的經歷時間 (%)")}
    , { "SQL_STMT_COL" ,
      "".concat("SQL 敘述句")}
  /*
    Breadcrumb page titles
    */
    , { "RESP_BREAD_CRUMB" ,
      "".concat("SQL 回應時間: 最新近的收集")}
    , { "RESP_HIST_BREAD_CRUMB" ,
      "".concat("檢視超過臨界值的收集項目")}
    , { "RESET_CONFIRM_MSG" ,
      "".concat("確定要重設參照收集?")}
    , { "DELETE_CONFIRM_MSG" ,
      "".concat("確定要將下列 SQL 敘述句自參照集合刪除? 刪除此 SQL 之後, 未來將根據沒有此 SQL 敘述句的參照集合運算「SQL 回應時間」測量結果.")}
    , { "VIEW_COLLECTION" ,
      "".concat("檢視收集")}
  /*
    Detail page
    */
    , { "CURR_ADJ_ELAPSED_TIME_COL" ,
      "".concat("最新調整的經歷時間 (百萬分之一秒)")}
    , { "CAPTURED_ADJ_ELAPSED_TIME_COL" ,
      "".concat("調整的經歷時間 (百萬分之一秒)")}
    , { "COLLECTION" ,
      "".concat("集合")}
    , { "RELATIVE_SQL_RESPONSE_TIME" ,
      "".concat("相對 SQL 回應時間 (%)")}
    , { "SQL_RESPONSE_TIME" ,
      "".concat("SQL 回應時間 (秒)")}
    , { "MEASURED_SQL_RESPONSE_TIME" ,
      "".concat("測量的 SQL 回應時間 (秒)")}
    , { "DB_TIME" ,
      "".concat("資料庫時間 (秒)")}
    , { "CAPTURE_TIME" ,
      "".concat("擷取時間")}
    , { "DURATION" ,
      "".concat("持續時間 (秒)")}
    , { "BASELINE" ,
      "".concat("參照收集")}
    , { "COLLECTION_DETAILS" ,
      "".concat("收集詳細資訊")}
    , { "USER_IO_WAIT_TIME" ,
      "".concat("使用者 I/O 等待時間 (秒)")}
    , { "APPLICATION_WAIT_TIME" ,
      "".concat("應用程式等待時間 (秒)")}
    , { "CLUSTER_WAIT_TIME" ,
      "".concat("叢集等待時間 (秒)")}
    , { "CONCURRENCY_WAIT_TIME" ,
      "".concat("並行等待時間 (秒)")}
    , { "LATEST_COLLECTION" ,
      "".concat("最新近的收集")}
    , { "EDIT_BASELINE_HDR" ,
      "".concat("編輯 SQL 回應時間參照收集")}
    , { "INST_STAT" ,
      "".concat("執行處理統計資料")}
    , { "NUMBER_OF_PLANS" ,
      "".concat("執行計劃數目")}
    , { "PROGRAM_NAME_LINE_NUM" ,
      "".concat("程式名稱 (行號)")}
    , { "CURSOR_CACHE" ,
      "".concat("游標快取")}
    , { "STATISTICS_TAB_DESC" ,
      "".concat("此處所列的是此 SQL 敘述句之全部現有子項游標的統計資料.")}
    , { "DISK_READ_BUF_GETS" ,
      "".concat("磁碟讀取和緩衝區取得")}
    , { "BLOCKS" ,
      "".concat("區塊")}
    , { "BLOCKS_PER_EXEC" ,
      "".concat("每一執行的區塊")}
    , { "NUMBER_CHILD_CUROSR" ,
      "".concat("子項游標數目")}
    , { "SQL_TUNING_ADVISOR_LINKS_PG" ,
      "".concat("SQL 調整建議程式連結")}
    , { "SQL_TUNING_ADVISOR_LINKS_DESC" ,
      "".concat("「SQL 調整建議程式」會分析個別 SQL 敘述句, 並提出改進效能的建議. 它可以從以下位置啟動. 您可以按一下以下其中一個來源, 移至使用「SQL 調整建議程式」調整 SQL 敘述句的資料來源.")}
    , { "SQL_ADVISORS_FRONT_PG_DESC" ,
      "".concat("「SQL 建議程式」提供了數個與 SQL 有關的重要使用案例: 識別讓 SQL 工作負載最佳化的實體結構, 調整包含眾多執行計劃的個別敘述句, 識別並更正結果集差異, 為失敗的 SQL 建立測試案例.")}
    , { "SQL_ACCESS_ADVISOR_DESC" ,
      "".concat("評估 SQL 的整體工作負載並建議可以增進 SQL 工作負載之共同效能的索引, 分割和具體化視觀表.")}
    , { "SQL_TUNING_ADVISOR_DESC" ,
      "".concat("分析個別的 SQL 敘述句以及針對 SQL 效能提供 SQL 設定檔, 統計資料, 索引和結構化 SQL 的建議.")}
    , { "AUTOMATIC_SQL_TUNING_RESULTS_DESC" ,
      "".concat("檢視自動針對監測到之高負載 SQL 執行「SQL 調整建議程式」的結果.")}
    , { "SQL_DIAG_ADVISOR_DESC" ,
      "".concat("「SQL 修復建議程式」可以分析並可能修正失敗的 SQL 敘述句.")}
    , { "SQL_INCIDENT_ANALYSIS_DESC" ,
      "".concat("SQL 未預期事件分析起始自產生「支援工作台」未預期事件之 SQL 失敗項目的「支援工作台」.")}
    , { "SQL_INCIDENT_ANALYSIS_LINK" ,
      "".concat("按一下此處即可移至「支援工作台」.")}
    , { "SQL_FAILURE_ANALYSIS_DESC" ,
      "".concat("SQL 失敗分析主要針對非未預期事件 SQL 失敗, 可以從「SQL 詳細資訊」或「SQL 工作表」存取.")}
    , { "SQL_FAILURE_ANALYSIS_LINK" ,
      "".concat("按一下此處即可移至「SQL 工作表」.")}
    , { "SQL_PERFORMANCE_ANALYZER_DESC" ,
      "".concat("分析環境變更對執行「SQL 調整集」中 SQL 的效能影響.")}
    , { "PROCESSING_TITLE" ,
      "".concat("處理: SQL 調整建議程式作業")}
    , { "PROCESSING_INTERRUPT" ,
      "".concat("中斷")}
    , { "PROCESSING_BOLD_MSG" ,
      "".concat("正在送出「SQL 調整建議程式」作業")}
    , { "PROCESSING_MSG" ,
      "".concat("正在送出「SQL 調整建議程式」作業. 這項作業可能需要一些時間. 按「取消」可回到上一頁.「SQL 調整建議程式」作業將會繼續執行. 您可以從「建議程式中心」頁面檢查它的狀態並檢視建議.")}
    , { "PROCESSING_MSG_2" ,
      "".concat("這項作業可能需要一些時間. 按「確定」可返回上一頁, 但並不會中斷工作.  您可以稍後從「建議程式中心」檢查它的狀態並檢視建議. 按「取消作業」可立即取消作業.")}
    , { "PROCESSING_DESCRIPTION" ,
      "".concat("正在執行「SQL 調整建議程式」作業. 按一下「取消」按鈕可回到上一頁.「SQL 調整建議程式」作業將會繼續執行. 您可以從「建議程式中心」頁面查看它的狀態並檢視建議. 按一下「中斷」按鈕可中止目前的執行.")}
    , { "CREATE_STS_STEP" ,
      "".concat("建立新SQL 調整集")}
    , { "CREATE_TASK_STEP" ,
      "".concat("建立新「SQL 調整」作業")}
    , { "EXECUTE_TASK_STEP" ,
      "".concat("執行作業")}
    , { "FETCH_TASK_DETAILS_STEP" ,
      "".concat("擷取作業詳細資訊")}
    , { "CANCEL_TASK" ,
      "".concat("取消作業")}
    , { "ESTIMATED_COMPLETION" ,
      "".concat("預估完成時間")}
    , { "PROCESSING_ELAPSED_TIME" ,
      "".concat("經歷時間 (秒)")}
    , { "PROCESSING_WORKLOAD" ,
      "".concat("工作負載")}
    , { "LABEL_OUT_OF" ,
      "".concat(" 共 ")}
    , { "LABEL_SQL_STATEMENT" ,
      "".concat(" SQL 敘述句繼續.")}
    , { "PROCESSING_LABEL_WORKLOAD_FINISHED" ,
      "".concat(" 工作負載已經完成.")}
    , { "PROCESSING_LABEL_BENEFIT_SO_FAR" ,
      "".concat(" 累計的潛在效益已經達成.")}
    , { "PROCESSING_CURRENT_EXECUTING" ,
      "".concat("正在執行")}
    , { "PROCESSING_PAGE_TIP" ,
      "".concat("關閉頁面/視窗並不會取消處理作業")}
    , { "DIAGPROCESSING_TITLE" ,
      "".concat("處理: SQL 修復建議程式作業")}
    , { "DIAGPROCESSING_BOLD_MSG" ,
      "".concat("正在執行「SQL 修復建議程式」作業")}
    , { "DIAGPROCESSING_MSG" ,
      "".concat("「SQL 修復建議程式」處理作業可能需要一段時間.  您可以等待它完成, 或按「返回」回到上一頁.「SQL 修復建議程式」作業將會繼續執行.  您可以從「建議程式中心」頁面檢查它的狀態以及檢視建議項目.")}
    , { "DIAGPROCESSING_MSG_2" ,
      "".concat("這項作業可能需要一些時間. 按「確定」可返回上一頁, 但並不會中斷工作.  您可以稍後從「建議程式中心」檢查它的狀態並檢視建議. 按「取消作業」可立即取消作業.")}
    , { "DIAGCREATE_STS_STEP" ,
      "".concat("建立新 SQL 調整集")}
    , { "DIAGCREATE_TASK_STEP" ,
      "".concat("建立新「SQL 修復」作業")}
    , { "DIAGEXECUTE_TASK_STEP" ,
      "".concat("執行作業")}
    , { "DIAGFETCH_TASK_DETAILS_STEP" ,
      "".concat("擷取作業詳細資訊")}
    , { "DIAGCANCEL_TASK" ,
      "".concat("取消作業")}
    , { "IDX_SQL_PROFILE_PAGE_HEADER" ,
      "".concat("實行建議: 建立索引和 SQL 設定檔")}
    , { "IDX_DESCRIPTION" ,
      "".concat("將會建立工作來產生下列新索引.")}
    , { "IDX_PAGE_HEADER" ,
      "".concat("實行建議: 建立索引")}
    , { "IDX_JOB_NAME" ,
      "".concat("工作名稱")}
    , { "IDX_COMMENT" ,
      "".concat("註解")}
    , { "IDX_SQL_ID" ,
      "".concat("SQL ID")}
    , { "IDX_NEW_INDEXES" ,
      "".concat("新索引")}
    , { "IDX_SQL_PROFILE_RECOMMENDATION" ,
      "".concat("SQL 設定檔建議")}
    , { "IDX_SQL_PROFILE_INFO" ,
      "".concat("也將會建立建議的「SQL 設定檔」以取得較佳的執行計劃.")}
    , { "IDX_IDX_NAME" ,
      "".concat("索引名稱")}
    , { "IDX_IDX_TYPE" ,
      "".concat("索引類型")}
    , { "IDX_TABLE_NAME" ,
      "".concat("表格名稱")}
    , { "IDX_IDX_COLUMNS" ,
      "".concat("索引資料欄")}
    , { "STATISTICS_PAGE_HEADER" ,
      "".concat("實行建議: 收集統計資料")}
    , { "STATISTICS_PAGE_DESCRIPTION" ,
      "".concat("將會建立工作來收集表格和 (或) 索引的統計資料.")}
    , { "SQL" ,
      "".concat("SQL")}
    , { "OBJECT_NAME" ,
      "".concat("物件名稱")}
    , { "OBJECT_TYPE" ,
      "".concat("物件類型")}
    , { "OBJECT_LIST" ,
      "".concat("物件清單")}
    , { "OPT_PAGE_HEADER" ,
      "".concat("排定 SQL 調整建議程式")}
    , { "OPT_INSTRUCTION" ,
      "".concat("指定下列參數來排定執行「SQL 調整建議程式」的工作.")}
    , { "OPT_NAME" ,
      "".concat("名稱")}
    , { "OPT_DESCRIPTION" ,
      "".concat("說明")}
    , { "OPT_TUNING_SET_NAME" ,
      "".concat("SQL 調整集名稱")}
    , { "OPT_TUNING_SET_OWNER" ,
      "".concat("SQL 調整集擁有者")}
    , { "OPT_TUNING_SET_DESC" ,
      "".concat("SQL 調整集說明")}
    , { "OPT_SQL_STMTS" ,
      "".concat("SQL 敘述句")}
    , { "OPT_SCOPE" ,
      "".concat("範圍")}
    , { "OPT_LIMITED" ,
      "".concat("限制")}
    , { "OPT_LIMITED_HINT" ,
      "".concat("分析已經完成但沒有「SQL 設定檔」建議, 每一敘述句大約花了 1 秒鐘的時間.")}
    , { "OPT_COMPREHENSIVE" ,
      "".concat("完整")}
    , { "OPT_COMPREHENSIVE_HINT" ,
      "".concat("這項分析包括「SQL 設定檔」建議, 但所需時間可能會很長.")}
    , { "OPT_TOTAL_TIME_LIMIT" ,
      "".concat("總共的時間限制 (分鐘)")}
    , { "OPT_PER_STATEMENT_TIME_LIMIT" ,
      "".concat("每一敘述句的時間限制 (分鐘)")}
    , { "OPT_SCHEDULE" ,
      "".concat("排程")}
    , { "OPT_SQL_TUNING_SET" ,
      "".concat("SQL 調整集")}
    , { "DIAGOPT_PAGE_HEADER" ,
      "".concat("SQL 修復建議程式: 結果集分析")}
    , { "DIAGOPT_INSTRUCTION" ,
      "".concat("「SQL 修復建議程式」會針對被認定為產生不同結果的 SQL 敘述句進行作業.  如果可以的話,「SQL 修復建議程式」將會提供讓 SQL 敘述句停止產生不同結果的建議.  您可以立即針對選取的 SQL 執行建議程式, 或者輸入開始日期和時間來排定執行.  您可以輸入「總共的時間限制」來限制建議程式的總共執行時間.  達到此限制之後, 建議程式執行將會中斷, 然後傳回部分結果.  您可以從「建議程式中心」頁面檢查建議程式的執行狀態.")}
    , { "DIAGOPT_INSTRUCTION_CR" ,
      "".concat("「SQL 修復建議程式」會針對因內部錯誤而無法執行的 SQL 敘述句作業.  如果可以的話,「SQL 修復建議程式」將會提供讓 SQL 敘述句停止產生內部錯誤的建議.  您可以立即針對選取的 SQL 執行建議程式, 或者輸入開始日期和時間來排定執行.  您可以輸入「總共的時間限制」來限制建議程式的總共執行時間.  達到此限制之後, 建議程式執行將會中斷, 然後傳回部分結果.  您可以從「建議程式中心」頁面檢查建議程式的執行狀態.")}
    , { "DIAGOPT_INSTRUCTION_AC" ,
      "".concat("指定下列參數來排定執行「SQL 修復建議程式」的工作.")}
    , { "DIAGOPT_PAGE_HEADER_W" ,
      "".concat("SQL 修復建議程式: SQL 失敗分析")}
    , { "DIAGOPT_PAGE_HEADER_P" ,
      "".concat("SQL 修復建議程式: 效能分析")}
    , { "DIAGOPT_PAGE_HEADER_C" ,
      "".concat("SQL 修復建議程式: SQL 未預期事件分析")}
    , { "DIAGOPT_NAME" ,
      "".concat("作業名稱")}
    , { "DIAGOPT_DESCRIPTION" ,
      "".concat("作業說明")}
    , { "DIAGOPT_TUNING_SET_NAME" ,
      "".concat("調整集名稱")}
    , { "DIAGOPT_TUNING_SET_OWNER" ,
      "".concat("調整集擁有者")}
    , { "DIAGOPT_TUNING_SET_DESC" ,
      "".concat("調整集說明")}
    , { "DIAGOPT_SQL_STMTS" ,
      "".concat("SQL 敘述句")}
    , { "DIAGOPT_SCOPE" ,
      "".concat("分析範圍")}
    , { "DIAGOPT_LIMITED" ,
      "".concat("限制")}
    , { "DIAGOPT_LIMITED_TIP" ,
      "".concat("選擇限制範圍時,「修復建議程式」只會分析 SQL 計劃.")}
    , { "DIAGOPT_COMPREHENSIVE" ,
      "".concat("完整")}
    , { "DIAGOPT_COMPREHENSIVE_TIP" ,
      "".concat("選擇完整範圍時,「修復建議程式」除了執行限制範圍時的 SQL 計劃分析之外, 會另外執行 SQL 敘述句, 以進行完整的分析.")}
    , { "DIAGOPT_SCOPE_OF_ANALYSIS" ,
      "".concat("分析範圍")}
    , { "DIAGOPT_SUBMIT" ,
      "".concat("送出")}
    , { "DIAGOPT_TOTAL_TIME_LIMIT" ,
      "".concat("總共的時間限制 (分鐘)")}
    , { "DIAGOPT_SCHEDULE" ,
      "".concat("排程")}
    , { "DIAGOPT_RESULT_ANALYSIS" ,
      "".concat("SQL 修復建議程式")}
    , { "DIAGOPT_PROBLEMID" ,
      "".concat("問題 ID")}
    , { "DIAGOPT_INCIDENTID" ,
      "".concat("未預期事件 ID")}
    , { "DIAGOPT_MODE" ,
      "".concat("修復模式")}
    , { "DIAGOPT_MODE_WRONGRST" ,
      "".concat("結果集差異分析")}
    , { "DIAGOPT_MODE_PERF" ,
      "".concat("效能分析")}
    , { "DIAGOPT_TUNING_TASKID" ,
      "".concat("SQL 調整作業 ID")}
    , { "DIAGOPT_TUNING_TIP" ,
      "".concat("此調整作業的結果會用來作為診斷建議程式執行的輸入.")}
  /*
   * SQL Diagnosis Advisor results
  */
    , { "DIAGRST_PAGE_HEADER" ,
      "".concat("SQL 修復結果: ")}
    , { "DIAGRST_COL_SQL_PROFILE" ,
      "".concat("SQL 修正程式")}
    , { "DIAGSRT_IMPLEMENT" ,
      "".concat("實行")}
    , { "DIAGOPT_CREATE" ,
      "".concat("建立")}
    , { "DIAGOPT_REPAIR" ,
      "".concat("修復")}
    , { "DIAGRST_NO_RECOMMENDATIONS_AVAILABLE" ,
      "".concat("沒有建議.")}
    , { "DIAGSQL_PROFILE_CREATED_MSG" ,
      "".concat("已順利實行建議的「SQL 修正程式」. 請在「SQL 工作表」中執行 SQL 來驗證結果.")}
    , { "DIAGRST_VIEW_RECOMMENDATIONS" ,
      "".concat("檢視")}
    , { "DIAG_RETURN" ,
      "".concat("返回")}
    , { "DIAG_CANNOT_CANCEL" ,
      "".concat("無法取消「SQL 修復建議程式」處理作業.")}
    , { "DIAG_RESULT_EXECUTION_TIME" ,
      "".concat("執行時間 (毫秒)")}
    , { "DIAG_RESULT_BEFORE" ,
      "".concat("早於")}
    , { "DIAG_RESULT_AFTER" ,
      "".concat("晚於")}
    , { "DIAG_RESULT_NUMBER_ROWS" ,
      "".concat("資料列數目")}
    , { "DIAG_CHECK_CRASH" ,
      "".concat("一般分析")}
    , { "DIAG_CHECK_CRASH_TIP" ,
      "".concat("非一般性分析比較費時, 一般來說不需要.")}
    , { "RST_PAGE_HEADER" ,
      "".concat("SQL 調整結果:")}
    , { "RST_SUMMARY_PAGE_HEADER" ,
      "".concat("SQL 調整摘要:")}
    , { "RST_DETAIL_PAGE_HEADER" ,
      "".concat("SQL 調整詳細資訊:")}
    , { "RST_REFRESH_DESC" ,
      "".concat("從目標收集")}
    , { "RST_STATUS" ,
      "".concat("狀態")}
    , { "RST_STARTED" ,
      "".concat("已啟動")}
    , { "RST_TIME_LIMIT" ,
      "".concat("時間限制 (秒)")}
    , { "RST_COMPLETED" ,
      "".concat("已完成")}
    , { "RST_RUNNING_TIME" ,
      "".concat("執行時間 (秒)")}
    , { "RST_RECOMMENDATIONS" ,
      "".concat("建議事項")}
    , { "RST_NO_RECOMMENDATIONS_AVAILABLE" ,
      "".concat("沒有建議")}
    , { "RST_VIEW_RECOMMENDATIONS" ,
      "".concat("檢視")}
    , { "RST_IMPLEMENT_ALL_PROFILES" ,
      "".concat("實行全部設定檔")}
    , { "RST_IMPLEMENT_ALL_BASELINES" ,
      "".concat("實行所有 SQL 計劃基準線")}
    , { "RST_IMPLEMENT_PROFILE_FORCE_MATCH" ,
      "".concat("實行強制相符的新設定檔")}
    , { "RST_IMPLEMENT_PROFILE_CONFIRMATION" ,
      "".concat("要實行新設定檔?")}
    , { "RST_ALTERNATIVE_CONFIRMATION" ,
      "".concat("是否要實行新的 SQL 計劃基準線?")}
    , { "RST_TUNING_SET_NAME" ,
      "".concat("調整集名稱")}
    , { "RST_TUNING_SET_OWNER" ,
      "".concat("調整集擁有者")}
    , { "RST_SQL_ID" ,
      "".concat("SQL ID")}
    , { "RST_COL_OBJ_ID" ,
      "".concat("物件 ID")}
    , { "RST_COL_SQL_TXT" ,
      "".concat("SQL 文字")}
    , { "RST_COL_PARSING_SCHEMA" ,
      "".concat("剖析綱要")}
    , { "RST_COL_SQL_ID" ,
      "".concat("SQL ID")}
    , { "RST_COL_STATS" ,
      "".concat("統計資料")}
    ,{"RST_COL_SQL_PROFILE" ,
      "".concat("SQL 設定檔")}
    , { "RST_COL_IDX" ,
      "".concat("索引")}
    , { "RST_COL_IDX_SQL_PROFILE" ,
      "".concat("索引和 SQL 設定檔")}
    , { "RST_COL_RESTRUCTURE_SQL" ,
      "".concat("重建 SQL")}
    , { "RST_COL_MISC" ,
      "".concat("其他")}
    , { "RST_COL_ERROR" ,
      "".concat("錯誤")}
    , { "OVERWRITE_SQL_PROFILE",
      "".concat("此 SQL 敘述句有一個現有的「SQL 設定檔」. 要刪除現有的並實行新的「SQL 設定檔」?")}
  /*
   * SQL Tuning Advisor results
  */
    , { "ORIGINAL_EXPLAIN_PLAN" ,
      "".concat("原始說明計劃 (加註)")}
    , { "ORIGINAL_EXPLAIN_PLAN_DESC" ,
      "".concat("下列是正在調整之 SQL 敘述句的原始說明計劃.")}
    , { "BENEFIT" ,
      "".concat("效益 (%)")}
  /*
   * SQL tuning result details page
  */
    , { "SRT_PAGE_HEADER" ,
      "".concat("SQL ID 的建議:")}
    , { "SRT_SQL_TEXT" ,
      "".concat("SQL 文字")}
    , { "SRT_RECOMMENDATIONS" ,
      "".concat("選取建議")}
    , { "SRT_DESCRIPTION" ,
      "".concat("應該只實行一個建議.")}
    , { "DIAGSRT_RECOMMENDATIONS" ,
      "".concat("發現項目和建議")}
    , { "DIAGSRT_DESCRIPTION" ,
      "".concat("選取想要的建議, 然後按一下「實行」按鈕來套用 SQL 修正程式 (可修復 SQL 敘述句的特殊類型「SQL 設定檔」).")}
    , { "DIAGSRT_PAGE_HEADER" ,
      "".concat("右列 SQL ID 的修復建議: ")}
    , { "SRT_AO_EXPLAIN_PLAN" ,
      "".concat("調整過的原始說明計劃")}
    , { "SRT_NEW_EXPLAIN_PLAN" ,
      "".concat("新說明計劃")}
    , { "SRT_NEW_EXPLAIN_PLAN_WITH_SQLPROFILE_DESC" ,
      "".concat("下列是正在調整之 SQL 敘述句的新說明計劃.「SQL 調整建議程式」已經調整成本, 以反映推薦項目.")}
    , { "SRT_NEW_EXPLAIN_PLAN_WITH_INDEX_DESC" ,
      "".concat("下列是正在調整之 SQL 敘述句的新說明計劃.「SQL 調整建議程式」已經調整成本, 以反映推薦項目.")}
    , { "SRT_NEW_EXPLAIN_PLAN_WITH_SQLPROFILE" ,
      "".concat("包含 SQL 設定檔的新說明計劃")}
    , { "SRT_NEW_EXPLAIN_PLAN_WITH_INDEX_RECOMM" ,
      "".concat("包含索引的新說明計劃")}
    , { "SRT_EXPLAIN_PLANS_TITLE" ,
      "".concat("說明計劃: {0}, SQL ID: {1}")}
    , { "SRT_IMPLEMENT" ,
      "".concat("實行")}
    , { "SRT_COL_TYPE" ,
      "".concat("類型")}
    , { "SRT_COL_FINDINGS" ,
      "".concat("發現的項目")}
    , { "SRT_COL_RATIONALE" ,
      "".concat("理由")}
    , { "SRT_COL_FACTOR" ,
      "".concat("改良因素")}
    , { "SRT_COL_OLD_RES_TIME" ,
      "".concat("舊回應時間 (秒)")}
    , { "SRT_COL_NEW_RES_TIME" ,
      "".concat("預估新回應時間 (秒)")}
    , { "SRT_COL_TYPE_ID" ,
      "".concat("類型 ID")}
    , { "SRT_COL_NEW_EXPLAIN_PLAN" ,
      "".concat("新說明計劃")}
    , { "SRT_COL_COMPARE_EXPLAIN_PLANS" ,
      "".concat("比較說明計劃")}

  /*
   * SQL tuning set detail page
  */
    ,{ "STS_HEADER" ,
      "".concat("sql 調整集標頭")}
    ,{ "STS_NAME_NOT_SET" ,
      "".concat("內部錯誤 : 未設定名稱")}
    ,{ "STS_NOT_FOUND" ,
      "".concat("找不到 Sql 調整集 {0}.")}
    ,{ "COL_SQL_TXT" ,
      "".concat("SQL 文字")}
    ,{ "COL_PARSING_SCHEMA" ,
      "".concat("剖析綱要")}
    ,{ "TUNING_SQL_STMT_ERROR" ,
      "".concat("調整 SQL 敘述句時發生問題:")}
  /*
   * SQL tuning job error and status messages
  */
    ,{ "FETCH_TASK_ERROR" ,
      "".concat("無法擷取作業資訊")}
    ,{ "STS_NOT_EXIST" ,
      "".concat("「SQL 調整集」不存在或定義不完整")}
    ,{ "TASK_NOT_EXIST" ,
      "".concat("作業不存在或定義不完整")}
    ,{ "PARAM_MISSING" ,
      "".concat("無效 URL: 未提供參數 {0}")}
    ,{ "PARAM_MUST_BE_NUM" ,
      "".concat("無效的 URL: 參數 {0} 必須是數字")}
    ,{ "NO_PICKED_TASK" ,
      "".concat("您必須先選取作業")}
    ,{ "CREATE_TASK_ERROR" ,
      "".concat("建立 SQL 調整作業時發生問題.")}
    ,{ "INTERRUPT_TASK_ERROR" ,
      "".concat("發生中斷 SQL 調整作業的問題. ")}
    ,{ "CREATE_STS_ERROR" ,
      "".concat("建立 SQL 調整集時發生問題.")}
    ,{ "INVALID_START_DATE" ,
      "".concat("開始日期無效")}
    ,{ "NO_PICKED_STS" ,
      "".concat("您必須先選取「SQL 調整集」")}
    ,{ "IMPLEMENT_NOT_SUPPORTED" ,
      "".concat("此建議類型不支援實行作業")}
    ,{ "ALT_IMPLEMENT_NOT_SUPPORTED" ,
      "".concat("「SQL 調整建議程式」不建議替此敘述句建立任何 SQL 計劃基準線.")}
    ,{ "CREATE_SQL_PROFILE_ERROR" ,
      "".concat("建立「SQL 設定檔」時發生問題")}
    ,{ "TASK_INCOMPLETED" ,
      "".concat("作業未完成")}
    ,{ "CREATE_INDEXES_ERROR" ,
      "".concat("建立索引時發生問題.")}
    ,{ "UNKNOWN_ERROR" ,
      "".concat("發生問題.")}
    ,{ "TASKNAME_ID_UNKNOWN" ,
      "".concat("內部錯誤: 作業名稱和 ID 不明.")}
    ,{ "NO_TASK_LOG_FOUND" ,
      "".concat("找不到 ID 為 {0} 之作業的作業日誌")}
    ,{ "TASK_PARAM_NOT_FOUND" ,
      "".concat("內部錯誤: 找不到 {0} 作業參數.")}
    ,{ " TASK_PARAM_INVALID" ,
      "".concat("內部錯誤: 值為 {1} 的 {0} 作業參數無效.")}
    ,{ "INVALID_TUNED_OBJECT_TYPE" ,
      "".concat("內部錯誤: 無效的調整物件類型: {0}")}
    ,{ "ADVISOR_OBJ_NOT_FOUND" ,
      "".concat("內部錯誤: 建議程式物件, {0}, 找不到.")}
    ,{ "UNKNOWN_INTERNAL_ERROR" ,
      "".concat("內部錯誤: {0}.")}
    ,{ "TASKID_NOT_SPECIFIED" ,
      "".concat("內部錯誤: 未指定 taskId")}
    ,{ "TASKID_N_ADVIOSROBJECTID_NOT_SPECIFIED" ,
      "".concat("內部錯誤: 未指定 taskId 和 advisorObjectId.")}
    ,{ "SQL_STMT_TXT_NOT_FOUND" ,
      "".concat("內部錯誤: 找不到 SQL 敘述句文字")}
  /*
   * common message
  */
    ,{ "TASK_CREATED_MSG" ,
      "".concat("已順利建立調整作業 {0}.")}
    ,{ "SQL_PROFILE_CREATED_MSG" ,
      "".concat("已順利建立建議的「SQL 設定檔」.")}
    ,{ "SQL_BASELINES_CREATED_MSG" ,
      "".concat("已順利建立「SQL 計劃基準線」.")}
    ,{ "JOB_CREATED_FOR_INDEXES_MSG" ,
      "".concat("已送出工作 {0} 來建立索引.")}
    ,{ "JOB_CREATED_FOR_IDX_SQL_PROFILE_MSG" ,
      "".concat("已送出工作 {0} 來建立索引和「SQL 設定檔」.")}
    ,{ "JOB_CREATED_FOR_GATHER_STATS" ,
      "".concat("已送出工作 {0} 來收集統計資料.")}
    ,{ "OUTLINE_EXISTS" ,
      "".concat("已經為此 SQL 敘述句建立並啟用大綱 {0}.  您必須移除或停用大綱, 才能讓新的 SQL 設定檔變成作用中.  確定要實行此 SQL 設定檔 ?")}
    ,{ "NO_RECOMMENDATION" ,
      "".concat("沒有建議.")}
    ,{ "JOB_STATUS_MSG" ,
      "".concat("工作是 {0}.")}
  /*
    * SQL primary Detail page (execution plans and statistics)
   */
    ,{ "SESS_ACTIVITY" ,
      "".concat("活動")}
    ,{ "EXEC_PLAN" ,
      "".concat("計劃")}
    ,{ "TUNING_INFO" ,
      "".concat("調整歷史記錄")}
    ,{ "EXEC_STATS" ,
      "".concat("統計資料")}
    ,{ "GENERAL" ,
      "".concat("一般")}
    ,{ "MODULE" ,
      "".concat("模組")}
    ,{ "ACTION" ,
      "".concat("動作")}
    ,{ "PARSING_SCHEMA" ,
      "".concat("剖析綱要")}
    ,{ "USER" ,
      "".concat("使用者")}
    ,{ "PLSQL_SOURCE" ,
      "".concat("PL/SQL 來源 (行號)")}
    ,{ "ACT_WAITS" ,
      "".concat("按等待分類的活動")}
    ,{ "ACTIVITY" ,
      "".concat("活動")}
    ,{ "AP_WAITS" ,
      "".concat("應用程式等待")}
    ,{ "CL_WAITS" ,
      "".concat("叢集等待")}
    ,{ "CC_WAITS" ,
      "".concat("並行等待")}
    ,{ "REMAIN_WAITS" ,
      "".concat("剩餘等待")}
    ,{ "USER_IO_WAITS" ,
      "".concat("使用者 I/O 等待")}
    ,{ "CPU" ,
      "".concat("CPU")}
    ,{ "NO_DATA" ,
      "".concat("沒有資料")}
    ,{ "ACT_TIME" ,
      "".concat("按時間分類的活動")}
    ,{ "ELAPSED_TIME" ,
      "".concat("經歷時間 (秒)")}
    ,{ "CPU_TIME" ,
      "".concat("CPU 時間 (秒)")}
    ,{ "WAIT_TIME" ,
      "".concat("等待時間 (秒)")}
    ,{ "ELAPSED_TIME_BD" ,
      "".concat("經歷時間明細")}
    ,{ "SQL_TIME" ,
      "".concat("SQL 時間 (秒)")}
    ,{ "PLSQL_TIME" ,
      "".concat("PL/SQL 時間 (秒)")}
    ,{ "JAVA_TIME" ,
      "".concat("Java 時間 (秒)")}
    ,{ "SD_CURSORS_STAT" ,
      "".concat("分享游標統計資料")}
    ,{ "TOT_PARSES" ,
      "".concat("剖析總計")}
    ,{ "HARD_PARSES" ,
      "".concat("硬剖析")}
    ,{ "CHILD_CURSORS" ,
      "".concat("子項游標")}
    ,{ "CURSORS_LOADED" ,
      "".concat("包含載入之計劃的子項游標")}
    ,{ "INVALIDATIONS" ,
      "".concat("無效驗證")}
    ,{ "LARGEST_CURSOR_SIZE" ,
      "".concat("最大的游標大小 (KB)")}
    ,{ "ALL_CURSOR_SIZE" ,
      "".concat("所有游標大小 (KB)")}
    ,{ "FIRST_LOAD_TIME" ,
      "".concat("第一次載入時間")}
    ,{ "LAST_LOAD_TIME" ,
      "".concat("上次載入時間")}
    ,{ "EXEC_STATS_SECTION" ,
      "".concat("執行統計資料")}
    ,{ "ES_TOTAL" ,
      "".concat("總計")}
    ,{ "ES_PER_EXEC" ,
      "".concat("每一執行")}
    ,{ "ES_PER_ROW" ,
      "".concat("每一資料列")}
    ,{ "ES_EXECUTES" ,
      "".concat("執行項目")}
    ,{ "ES_CPU_TIME" ,
      "".concat("CPU 時間 (秒)")}
    ,{ "ES_BUFFER_GETS" ,
      "".concat("緩衝區取得")}
    ,{ "ES_DISK_READS" ,
      "".concat("磁碟讀取")}
    ,{ "ES_DIRECT_WRITES" ,
      "".concat("直接寫入")}
    ,{ "ES_ROWS" ,
      "".concat("資料列")}
    ,{ "ES_FETCHES" ,
      "".concat("擷取")}
    ,{ "ES_NA" ,
      "".concat("n/a")}
    ,{ "OTHER_STATS" ,
      "".concat("其他統計資料")}
    ,{ "FETCHED_ALL_ROWS" ,
      "".concat("擷取所有資料列的執行 (%)")}
    ,{ "AVG_PERSIST_MEM" ,
      "".concat("平均永久記憶體 (KB)")}
    ,{ "AVG_RUNTIME_MEM" ,
      "".concat("平均程式實際執行記憶體 (KB)")}
    ,{ "SERIAL_ABORTS" ,
      "".concat("序列化中止")}
    ,{ "REMOTE" ,
      "".concat("遠端")}
    ,{ "IS_OBSOLETE" ,
      "".concat("過時")}
    ,{ "CHILD_LATCH" ,
      "".concat("子項閂鎖數目")}
    ,{ "YES" ,
      "".concat("是")}
    ,{ "NO" ,
      "".concat("否")}
    ,{ "SHOW" ,
      "".concat("顯示")}
    ,{ "HIDE" ,
      "".concat("隱藏")}
    ,{ "SWITCH_ID" ,
      "".concat("切換至 SQL ID")}
    ,{ "GO" ,
      "".concat("執行")}
    ,{ "ALL" ,
      "".concat("全部")}
    ,{ "UNKNOWN" ,
      "".concat("不明")}
   /*
    * SQL performance summary page, historical execution activity
   */
    ,{ "EXEC_ACTIVITY" ,
      "".concat("摘要")}
    ,{ "ACT_SESSIONS" ,
      "".concat("作用中階段作業")}
    ,{ "PROF_OUTLN" ,
      "".concat("SQL 設定檔和 SQL 修正程式")}
    ,{ "TUNING_HIST" ,
      "".concat("SQL 調整歷史記錄")}
    ,{ "PROF_OUTLN_INTRO" ,
      "".concat("「SQL 設定檔」包含此 SQL 敘述句的其他統計資料, 可供查詢最佳化處理程式產生更佳的執行計劃. 大綱包含此 SQL 敘述句的提示, 讓查詢最佳化處理程式能夠產生更佳的執行計劃.")}
    ,{ "CHANGE_CATEGORY" ,
      "".concat("變更類別")}
    ,{ "DROP" ,
      "".concat("刪除")}
    ,{ "DISABLE_ENABLE" ,
      "".concat("停用/啟用")}
    ,{ "CATEGORY" ,
      "".concat("類別")}
    ,{ "NEW_CATEGORY" ,
      "".concat("新類別")}
   /*
    * SQL Tuning history
    */
    ,{ "CREATED" ,
      "".concat("已建立")}
    ,{ "TUNING_HIST_INFO" ,
      "".concat("下列 SQL 調整作業提供調整此 SQL 敘述句的建議.")}
    ,{ "ADV_TASK_NAME" ,
      "".concat("建議程式作業名稱")}
    ,{ "ADV_TASK_OWNER" ,
      "".concat("建議程式作業擁有者")}
    ,{ "TASK_COMPLETION" ,
      "".concat("作業完成")}
    ,{ "SQL_PROFILE" ,
      "".concat("SQL 設定檔")}
    ,{ "OUTLINE" ,
      "".concat("大綱")}
    ,{ "SURE_DISABLE" ,
      "".concat("確定要停用 {0} {1}?")}
    ,{ "SURE_ENABLE" ,
      "".concat("確定要啟用 {0} {1}?")}
    ,{ "SURE_CHANGE_CATE" ,
      "".concat("確定要將 {0} {1} 的類別從 {2} 變更成 {3}?")}
    ,{ "SUCC_DISABLE" ,
      "".concat("已順利停用 {0} {1}.")}
    ,{ "SUCC_ENABLE" ,
      "".concat("已順利啟用 {0}{1}.")}
    ,{ "FAIL_DISABLE" ,
      "".concat("停用 {0} {1} 時發生問題.")}
    ,{ "FAIL_ENABLE" ,
      "".concat("啟用 {0} {1} 時發生問題.")}
    ,{ "SUCC_DELETE" ,
      "".concat("已順利刪除 {0} {1}.")}
    ,{ "FAIL_DELETE" ,
      "".concat("刪除 {0} {1} 時發生問題.")}
    ,{ "CHANGE_CATEG_HDR" ,
      "".concat("變更 {0} {1} 的類別")}
    ,{ "SURE_DELETE" ,
      "".concat("確定要刪除 {0} {1}?")}
    ,{ "SUCC_CHANGE_CAT" ,
      "".concat("已順利變更 {0} {1} 的類別.")}
    ,{ "FAIL_CHANGE_CAT" ,
      "".concat("變更 {0} {1} 的類別時發生問題.")}
    ,{ "NO_PO_SELECTION" ,
      "".concat("未選取 SQL 設定檔或大綱.")}
   /*
    * Cursor Stats
    */
    ,{ "SQL_TEXT_NOT_FOUND" ,
      "".concat("SQL 敘述句無法使用.")}
    ,{ "EXEC_ACTIVITY_INTR" ,
      "".concat("下圖顯示過去 1 小時執行等待事件的使用者以及 SQL 敘述句的 CPU. 您可以移動滑動軸來檢視階段作業活動詳細資訊.")}
    ,{ "USER_EXEC" ,
      "".concat("執行的使用者")}
    ,{ "ELAPSED_EXEC" ,
      "".concat("每一執行的經歷時間")}
    ,{ "NUM_EXEC" ,
      "".concat("每小時的執行次數")}
    ,{ "SNAP_DETAILS" ,
      "".concat("快照詳細資訊")}
    ,{ "SNAP_TIME" ,
      "".concat("快照時間")}
    ,{ "FROM_TO" ,
      "".concat("{0} 至 {1}")}
    ,{ "EXEC_STATS_DESC1" ,
      "".concat("按一下圖例中的計劃雜湊值即可取得計劃的詳細資訊.")}
    ,{ "EXEC_STATS_DESC2" ,
      "".concat("按一下快照圖示即可檢視該時間間隔內的 SQL 敘述句統計資料. 您可以使用箭號捲動圖表.")}
    ,{ "NO_SCROLL_LEFT" ,
      "".concat("此期間之前沒有 AWR 資料.")}
    ,{ "NO_SCROLL_RIGHT" ,
      "".concat("此期間之後沒有 AWR 資料.")}
    ,{ "SWITCH_ID_WARN" ,
      "".concat("請輸入 SQL ID.")}
    ,{ "DISK_READS_PER_EXEC" ,
      "".concat("每一執行的磁碟讀取")}
    ,{ "BUF_GETS_PER_EXEC" ,
      "".concat("每一執行的緩衝區取得")}
    ,{ "STATS_NOT_AVAIL" ,
      "".concat("沒有統計資料.")}
    ,{ "PLAN_NOT_AVAIL" ,
      "".concat("沒有「執行計劃」.")}
    ,{ "SELECT_PLAN_HASH" ,
      "".concat("選取計劃雜湊值, 在下方查看詳細資訊.")}
    ,{ "TEXT" ,
      "".concat("文字")}
    ,{ "DETAILS" ,
      "".concat("詳細資訊")}
    ,{ "NO_DATA_FOUND" ,
      "".concat("此快照期間沒有此敘述句的資料")}
    ,{ "NO_ACTIVITY_BETWEEN" ,
      "".concat("{0} 和 {1} 之間找不到活動.")}
    ,{ "NO_ACTIVITY_BETWEEN2" ,
      "".concat("{0} 和 {1} 之間找不到活動. 請進一步捲動來尋找活動.")}
    ,{ "NO_ACTIVITY_BEFORE" ,
      "".concat("在 {0} 之前找不到活動.")}
    ,{ "NO_ACTIVITY_AFTER" ,
      "".concat("在 {0} 之後找不到活動.")}
    ,{ "TOP_SQL_REPORT" ,
      "".concat("常用 SQL 報表")}
    ,{ "GENERATE_TOP_SQL_REPORT" ,
      "".concat("產生常用 SQL 報表")}
    ,{ "START_TIME" ,
      "".concat("開始時間")}
    ,{ "END_TIME" ,
      "".concat("結束時間")}
    ,{ "FILTER_CONDITION" ,
      "".concat("篩選條件")}
    ,{ "TOP_SQL_BY_SNAP" ,
      "".concat("按快照分類的常用 SQL")}
    ,{ "BAD_START_DATE_ERR" ,
      "".concat("開始日期必須在結束日期之前. 請選取新的開始日期, 然後按「執行」按鈕.")}
    ,{ "SEARCH" ,
      "".concat("搜尋")}
    ,{ "SQL_AGED_OUT" ,
      "".concat("SQL 已經在游標快取中過期.")}
    ,{ "SQL_NOT_IN_SWRF" ,
      "".concat("在「自動工作負載儲存區域」中找不到 SQL.")}
    ,{ "ONE_STEP_TUNING" ,
      "".concat("立即執行建議程式")}
    ,{ "ACT_TIME" ,
      "".concat("按時間分類的活動")}
   /*
    * Explain rewrite
   */
    ,{ "EXPLAIN_REWRITE" ,
      "".concat("說明重新寫入")}
    ,{ "SHOW_EXPLAIN_REWRITE" ,
      "".concat("顯示說明重新寫入")}
    ,{ "HIDE_EXPLAIN_REWRITE" ,
      "".concat("隱藏說明重新寫入")}
    ,{ "QUERY_BLOCK" ,
      "".concat("查詢區塊")}
    ,{ "QUERY_REWRITTEN" ,
      "".concat("查詢重新寫入")}
    ,{ "MATERIALIZED_VIEW" ,
      "".concat("具體化視觀表")}
    ,{ "MV_QUERY_REWRITTEN" ,
      "".concat("用於查詢重新寫入的具體化視觀表")}
    ,{ "MSG_EXPLAIN_REWRITE" ,
      "".concat("下表顯示查詢重新寫入如何增進此 SQL 的效能.")}
   /*
    * common titles
   */
    ,{ "SHOW_PQ_INFO" ,
      "".concat("顯示 PQ 資訊")}
    ,{ "INFORMATION" ,
      "".concat("資訊")}
    ,{ "ADDITIONAL_INFORMATION" ,
      "".concat("其他資訊")}
    ,{ "DYNAMIC_SAMPLING" ,
      "".concat("用於此敘述句的動態抽樣.")}
    ,{ "OUTLINE_INFO" ,
      "".concat("大綱 {0} 已用於此敘述句.")}
    ,{ "SQL_PROFILE_INFO" ,
      "".concat("SQL 設定檔 {0} 已用於此敘述句.")}
    ,{ "INDEX_SIZE_INFO" ,
      "".concat("預估索引大小為 {0} 個位元組.")}
   /*
    * Plan graph
   */
    ,{ "GRAPHICAL" ,
      "".concat("圖表")}
    ,{ "TABULAR" ,
      "".concat("表格")}
    ,{ "VIEW_OBJECT" ,
      "".concat("檢視物件")}
    ,{ "ROOT_ON_TOP" ,
      "".concat("根在上方")}
    ,{ "ROOT_ON_BOTTOM" ,
      "".concat("根在下方")}
    ,{ "ROOT_ON_RIGHT" ,
      "".concat("根在右方")}
    ,{ "ROOT_ON_LEFT" ,
      "".concat("根在左方")}
    ,{ "ICON_LEGEND_HEADER" ,
      "".concat("圖示鍵")}
    ,{ "ICONS" ,
      "".concat("圖示")}
    ,{ "ICON_LEGEND_TEXT" ,
      "".concat("這是執行計劃圖示的圖例.")}
    ,{ "LEGEND_PAGE_HEADER" ,
      "".concat("圖形計劃圖示鍵")}
    ,{ "STATUSES_HEADER" ,
      "".concat("狀態")}
    ,{ "WARNING" ,
      "".concat("警告")}
    ,{ "CRITICAL" ,
      "".concat("嚴重")}
    ,{ "OPERATIONS_HEADER" ,
      "".concat("作業")}
    ,{ "OTHER_OPERATION" ,
      "".concat("其他作業")}
    ,{ "EXPAND_ALL" ,
      "".concat("全部展開")}
    ,{ "COLLAPSE_ALL" ,
      "".concat("全部隱藏")}
    ,{ "RECOMMENDATIONS_CHILDREN" ,
      "".concat("一或多個子項節點中有部份建議.")}
    ,{ "ORIGINAL_VALUE_LABEL" ,
      "".concat("原始值 =")}
    ,{ "KEY_NOTATION_MSG" ,
      "".concat("表示「SQL 調整建議程式」從原始計劃的調整")}
    ,{ "LEGEND_ROWS_DESC" ,
      "".concat("每一連結的相關數字代表目前在步驟之間傳遞的資料列數目 - 傳遞的資料列越多, 連結就會越厚, 越紅.")}
    ,{ "ADDM_HEADER_TUNING_TAB" ,
      "".concat("此 SQL 歷來的「ADDM 發現項目」")}
    ,{ "SQL_WORKSHEET" ,
      "".concat("SQL 工作表")}
    ,{ "SQL_WORKSHEET_INSTRUCTION" ,
      "".concat("輸入要執行的 SQL 敘述句. 如果有多個敘述句, 將由游標位置或反白顯示的敘述句決定所要執行的項目. 請使用空白行區隔敘述句.")}
    ,{ "SQL_WORKSHEET_HEADER" ,
      "".concat("SQL 工作表 : {0}")}
    ,{ "SQL_COMMANDS" ,
      "".concat("SQL 命令")}
    ,{ "LAST_EXECUTED_SQL" ,
      "".concat("上一個執行的 SQL")}
    ,{ "LAST_EXECUTION_DETAILS" ,
      "".concat("上次執行詳細資訊")}
    ,{ "BINDING_VARIABLES" ,
      "".concat("指定執行的連結值")}
    ,{ "VALUE" ,
      "".concat("值")}
    ,{ "DATA_TYPE" ,
      "".concat("資料類型")}
    ,{ "NO_BINDING_VARIABLE" ,
      "".concat("沒有連結變數")}
    ,{ "ADD_FIVE_ROWS" ,
      "".concat("新增 5 個資料列")}
    ,{ "REMOVE_ALL" ,
      "".concat("全部移除")}
    ,{ "INSERT" ,
      "".concat("插入")}
    ,{ "REMOVE" ,
      "".concat("移除")}
    ,{ "MOVE_UP" ,
      "".concat("上移")}
    ,{ "MOVE_DOWN" ,
      "".concat("下移")}
    ,{ "INVALID_VALUE" ,
      "".concat("連結變數 {0} 對於位在索引 {2} 的資料類型 {1} 無效.")}
    ,{ "ENABLE_BIND_VARIABLE" ,
      "".concat("必須指定執行的連結變數.")}
    ,{ "MISSING_BIND_VARIABLE" ,
      "".concat("必須指定所有連結變數的值.")}
    ,{ "TOO_MANY_BIND_VARIABLE" ,
      "".concat("指定太多連結變數. 指定的連結變數數目必須與 SQL 敘述句中的連結變數數目相同.")}
    ,{ "USE_BINDING_VARIABLES" ,
      "".concat("使用連結變數執行")}
    ,{ "EXECUTE" ,
      "".concat("執行")}
    ,{ "AUTOCOMMIT" ,
      "".concat("自動確認")}
    ,{ "SELECT_ONLY_MODE" ,
      "".concat("只允許 SELECT 敘述句")}
    ,{ "RESULTS" ,
      "".concat("結果")}
    ,{ "NO_SQL_EXECUTED" ,
      "".concat("尚未執行任何 SQL.")}
    ,{ "EXECUTED_SUCCESSFULLY" ,
      "".concat("已順利執行 SQL.")}
    ,{ "INSERT_COMMITTED" ,
      "".concat("已經插入並確認 {0} 個資料列.")}
    ,{ "INSERT_UNCOMMITTED" ,
      "".concat("已經插入但未確認 {0} 個資料列.")}
    ,{ "UPDATE_COMMITTED" ,
      "".concat("已經更新並確認 {0} 個資料列.")}
    ,{ "UPDATE_UNCOMMITTED" ,
      "".concat("已經更新但未確認 {0} 個資料列.")}
    ,{ "DELETE_COMMITTED" ,
      "".concat("已經刪除並確認 {0} 個資料列.")}
    ,{ "DELETE_UNCOMMITTED" ,
      "".concat("已經刪除但未確認 {0} 個資料列.")}
    ,{ "MERGE_COMMITTED" ,
      "".concat("已經合併並確認 {0} 個資料列.")}
    ,{ "MERGE_UNCOMMITTED" ,
      "".concat("已經合併但未確認 {0} 個資料列.")}
    ,{ "EXECUTION_TIME" ,
      "".concat("執行時間 (秒)")}
    ,{ "CANCEL_EXECUTION" ,
      "".concat("取消執行")}
    ,{ "NO_SQL_STMT_ERROR" ,
      "".concat("請反白標示整個 SQL 敘述句, 然後再執行一次.")}
    ,{ "INVALID_SQL_IN_SELECT_SQL_ONLY_MODE" ,
      "".concat("只允許 SELECT 敘述句.")}
    ,{ "DESC_NAME" ,
      "".concat("名稱")}
    ,{ "DESC_TYPE" ,
      "".concat("類型")}
    ,{ "DESC_NULL" ,
      "".concat("空值?")}
    ,{ "SQL_WORKSHEET_SESS_DETAILS" ,
      "".concat("SQL 工作表階段作業詳細資訊")}
    ,{ "SEARCH_SQL" ,
      "".concat("搜尋 SQL")}
    ,{ "DATA_SOURCE" ,
      "".concat("資料來源")}
    ,{ "AWR_SNAPSHOTS" ,
      "".concat("AWR 快照")}
    ,{ "SELECT_A_TIME_PERIOD" ,
      "".concat("期間")}
    ,{ "LAST_24_HOURS" ,
      "".concat("過去 24 小時")}
    ,{ "LAST_7_DAYS" ,
      "".concat("過去 7 天")}
    ,{ "LAST_31_DAYS" ,
      "".concat("過去 31 天")}
    ,{ "ALL_TIME_PERIOD" ,
      "".concat("全部")}
    ,{ "CUSTOMIZE_TIME_PERIOD" ,
      "".concat("自訂")}
    ,{ "CUSTOM_TIME_PERIOD" ,
      "".concat("自訂...")}
    ,{ "AWR_BASELINE" ,
      "".concat("AWR 基準")}
    ,{ "SELECT_ONE_OR_ALL_BASELINES" ,
      "".concat("基準")}
    ,{ "USER_WORKLOAD" ,
      "".concat("使用者定義的工作負載")}
    ,{ "ALL_BASELINES" ,
      "".concat("全部")}
    ,{ "SQL_TUNING_SET" ,
      "".concat("SQL 調整集")}
    ,{ "OWNER" ,
      "".concat("擁有者")}
    ,{ "SQL_TUNING_SET_NAME" ,
      "".concat("SQL 調整集")}
    ,{ "FILTER_CONDITIONS" ,
      "".concat("篩選條件")}
    ,{ "FILTER_CONDITIONS_INSTRUCTION" ,
      "".concat("搜尋結果只包括符合下列之全部篩選條件的 SQL 敘述句. 系統不會將「值」資料欄中空白的資料列當作搜尋的篩選條件.")}
    ,{ "ADD_A_CONDITION_BTN" ,
      "".concat("新增篩選或資料欄")}
    ,{ "ATTRIBUTE_COL" ,
      "".concat("篩選屬性")}
    ,{ "OPERATOR_COL" ,
      "".concat("運算子")}
    ,{ "VALUE_COL" ,
      "".concat("值")}
    ,{ "SHOW_COLUMN_COL" ,
      "".concat("顯示資料欄")}
    ,{ "DELETE_COL" ,
      "".concat("移除")}
    ,{ "SEARCH_BTN" ,
      "".concat("搜尋")}
    ,{ "SHOW_SQL_BTN" ,
      "".concat("顯示 SQL")}
    ,{ "SAVE_TO_STS_BTN" ,
      "".concat("儲存")}
    ,{ "SAVE_TO_STS" ,
      "".concat("儲存至 SQL 調整集")}
    ,{ "SAVE_TO_STS_DESC" ,
      "".concat("根據新的或現有「SQL 調整集」中指定的資料來源和篩選條件載入 SQL 敘述句.")}
    ,{ "SAVE_TO_EXISTING_STS" ,
      "".concat("儲存至現有的 SQL 調整集")}
    ,{ "SAVE_TO_NEW_STS" ,
      "".concat("儲存至新的 SQL 調整集")}
    ,{ "NAME" ,
      "".concat("名稱")}
    ,{ "SAVE_TO_STS_INSTRUCTION" ,
      "".concat("您可以先輸入一個「SQL 調整集」名稱, 然後按一下按鈕, 儲存以上述指定之資料來源和篩選條件為基礎的 SQL 敘述句. 如果已經有該指定名稱的現有「SQL 調整集」, 就會將 SQL 敘述句載入現有的調整集.")}
    ,{ "EXISTS_STS_WARNING" ,
      "".concat("您指定的「SQL 調整集」已經存在. 確定要將 SQL 敘述句載入其中?")}
    ,{ "NEW_STS_WARNING" ,
      "".concat("您指定的「SQL 調整集」不存在. 確定要建立新的「SQL 調整集」, 並將 SQL 敘述句載入其中?")}
    ,{ "EXISTS_STS_CONFIRM" ,
      "".concat("已將 SQL 敘述句載入 SQL 調整集 {0}")}
    ,{ "NEW_STS_CONFIRM" ,
      "".concat("已經使用 SQL 敘述句建立 SQL 調整集 {0}")}
    ,{ "SS_SQL_TEXT" ,
      "".concat("SQL 文字")}
    ,{ "SS_SQL_ID" ,
      "".concat("SQL ID")}
    ,{ "SS_PARSING_SCHEMA_NAME" ,
      "".concat("剖析綱要名稱")}
    ,{ "SS_PLAN_HASH_VALUE" ,
      "".concat("計劃雜湊值")}
    ,{ "SS_MODULE" ,
      "".concat("模組")}
    ,{ "SS_ACTION" ,
      "".concat("動作")}
    ,{ "SS_ELAPSED_TIME" ,
      "".concat("經歷時間 (秒)")}
    ,{ "SS_CPU_TIME" ,
      "".concat("CPU 時間 (秒)")}
    ,{ "SS_USER_IO_TIME" ,
      "".concat("使用者 I/O 時間")}
    ,{ "SS_BUFFER_GETS" ,
      "".concat("緩衝區取得")}
    ,{ "SS_DISK_READS" ,
      "".concat("磁碟讀取")}
    ,{ "SS_DIRECT_WRITES" ,
      "".concat("直接寫入")}
    ,{ "SS_PHYSICAL_IOS" ,
      "".concat("實體 I/O")}
    ,{ "SS_ROWS_PROCESSED" ,
      "".concat("處理的資料列")}
    ,{ "SS_FETCHES" ,
      "".concat("擷取")}
    ,{ "SS_EXECUTIONS" ,
      "".concat("執行項目")}
    ,{ "SS_END_OF_FETCH_COUNT" ,
      "".concat("結束擷取計數")}
    ,{ "SS_COMMAND_TYPE" ,
      "".concat("命令類型")}
    ,{ "SS_EXECUTE_ELAPSED_TIME" ,
      "".concat("執行經歷時間")}
    ,{ "SS_EXECUTE_CPU_TIME" ,
      "".concat("執行 CPU 時間")}
    ,{ "SS_OPTIMIZER_COST" ,
      "".concat("最佳化處理程式成本")}
    ,{ "SS_IO_INTERCONNECT" ,
      "".concat("I/O 相互連線位元組")}
    ,{ "SS_SNAP_ID" ,
      "".concat("快照 ID")}
    ,{ "SS_SNAP_TIME" ,
      "".concat("快照時間")}
    ,{ "SS_BASELINE_NAME" ,
      "".concat("基準名稱")}
    ,{ "SS_BASELINE_ID" ,
      "".concat("基準 ID")}
    ,{ "SS_START_SNAP_ID" ,
      "".concat("開始快照 ID")}
    ,{ "SS_END_SNAP_ID" ,
      "".concat("結束快照 ID")}
    ,{ "SS_STS_NAME" ,
      "".concat("SQL 調整集")}
    ,{ "SS_STS_OWNER" ,
      "".concat("SQL 調整集擁有者")}
    ,{ "STATEMENTS_COUNT" ,
      "".concat(" ({0} 敘述句)")}
    ,{ "NO_RESULT_FOUND" ,
      "".concat("找不到結果")}
    ,{ "INVALID_PARAMETER" ,
      "".concat("無效的參數")}
    ,{ "INVALID_TIME_PERIOD" ,
      "".concat("無效的期間")}
    ,{ "SQL_TUNING_ADVISOR_DATA_SOURCE_LINKS" ,
      "".concat("SQL 調整建議程式資料來源連結")}
    ,{ "SQL_TUNING_ADVISOR_DATA_SOURCE_LINKS_DESC" ,
      "".concat("「SQL 調整建議程式」會分析個別 SQL 敘述句, 並提出改進效能的建議. 您可以按一下下列其中一個來源, 移至使用「SQL 調整建議程式」調整 SQL 敘述句的資料來源.")}
    ,{ "SQL_STMTS_COUNTS" ,
      "".concat("SQL 敘述句計數")}
    ,{ "OVERVIEW" ,
      "".concat("總覽")}
    ,{ "OVERVIEW_DES1" ,
      "".concat("「SQL 調整建議程式」會分析個別的 SQL 敘述句, 並建議可以增進 SQL 敘述句效能的索引, SQL 設定檔, 重新建構的 SQL, 以及統計資料.")}
    ,{ "OVERVIEW_DES2" ,
      "".concat("「SQL 調整建議程式」會在 SQL 集合作業. 您可以選擇「SQL 調整集」來執行建議程式. 如果您的「SQL 調整集」不含想要執行建議程式的 SQL, 您可以建立新的 SQL 調整集.")}
    ,{ "OVERVIEW_DES3" ,
      "".concat("您可以按一下下列其中一個來源, 移至可以使用「SQL 調整建議程式」調整 SQL 敘述句的資料來源.")}
    ,{ "CREATE_BUTTON" ,
      "".concat("建立")}
    ,{ "OPTIONS" ,
      "".concat("選項")}
    ,{ "LOAD_METHODS" ,
      "".concat("載入方法")}
    ,{ "FILTER_OPTIONS" ,
      "".concat("篩選選項")}
    ,{ "SCHEDULE" ,
      "".concat("排程")}
    ,{ "REVIEW" ,
      "".concat("複查")}
    ,{ "STS_CREATE_OPTIONS_TITLE" ,
      "".concat("建立 SQL 調整集: 選項")}
    ,{ "STS_NAME" ,
      "".concat("SQL 調整集名稱")}
    ,{ "CREATE_EMPTY_STS" ,
      "".concat("建立空白 SQL 調整集")}
    ,{ "STS_CREATE_LOAD_METHODS_TITLE" ,
      "".concat("建立 SQL 調整集: 載入方法")}
    ,{ "STS_CREATE_LOAD_METHODS_DESC" ,
      "".concat("選取一個載入方法, 收集 SQL 敘述句並載入 SQL 調整集.")}
    ,{ "STS_CAPTURE_ONCE" ,
      "".concat("僅載入 SQL 敘述句一次")}
    ,{ "STS_CAPTURE_INCREMENTAL" ,
      "".concat("從游標快取增量擷取一段期間內的作用中 SQL 敘述句")}
    ,{ "SQL_DATA_SOURCE" ,
      "".concat("資料來源")}
    ,{ "INCREMENTAL_CAPTURE_DESC" ,
      "".concat("指定收集 SQL 敘述句的期間, 以及指定從游標快取重複收集作用中 SQL 敘述句的頻率.")}
    ,{ "INCREMENTAL_CAPTURE_ONLY_DESC" ,
      "".concat("從游標快取增量擷取一段期間內的 SQL 敘述句. 指定收集 SQL 敘述句的期間, 以及指定從游標快取重複收集作用中 SQL 敘述句的頻率.")}
    ,{ "TIME_LIMIT" ,
      "".concat("持續時間")}
    ,{ "TIME_LIMIT_DESC" ,
      "".concat("時間限制的時間單位")}
    ,{ "COLLECTION_FREQUENCY" ,
      "".concat("頻率")}
    ,{ "COLLECTION_FREQUENCY_DESC" ,
      "".concat("收集頻率的時間單位")}
    ,{ "CUSTOMIZE" ,
      "".concat("自訂...")}
    ,{ "AWR_SNAPSHOT_INTERVAL_DESC" ,
      "".concat("選取 AWR 快照的時間間隔")}
    ,{ "INVALID_CUSTOMIZE_INTERVAL" ,
      "".concat("選取有效的時間間隔.")}
    ,{ "STS_INCREMENTAL_CAPTURE" ,
      "".concat("增量擷取")}
    ,{ "STS_INCREMENTAL_CAPTURE_OPTIONS" ,
      "".concat("增量擷取選項")}
    ,{ "INVALID_INCREMENTAL_CHOICES" ,
      "".concat("時間限制必須大於收集頻率.")}
    ,{ "INCREMENTAL_CHOICE_HINT" ,
      "".concat("使用此選項來擷取在持續時間內, 隨時間變更的工作負載.")}
    ,{ "FREQUENCY_IMPACT_HINT" ,
      "".concat("使用預設值時, 對系統效能的影響最低.")}
    ,{ "STS_CREATE_FILTER_OPTIONS_TITLE" ,
      "".concat("建立 SQL 調整集: 篩選選項")}
    ,{ "TOTAL_NUMBER_SQL" ,
      "".concat("SQL 敘述句總數")}
    ,{ "TOTAL_NUMBER_SQL_DESC" ,
      "".concat("指定要收集的 SQL 敘述句數目上限 (按選取的資料欄排序).")}
    ,{ "TOP_N" ,
      "".concat("前 N 個")}
    ,{ "SELECT_ALL" ,
      "".concat("<ALL>")}
    ,{ "SORTED_BY" ,
      "".concat("排序方式")}
    ,{ "STS_CREATE_SCHEDULE_TITLE" ,
      "".concat("建立 SQL 調整集: 排程")}
    ,{ "STS_CREATE_SCHEDULE_DESC" ,
      "".concat("將會建立並排定工作, 收集 SQL 敘述句並將它們載入新的 SQL 調整集.")}
    ,{ "STS_LOAD_SCHEDULE_DESC" ,
      "".concat("將會建立並排定收集 SQL 敘述句並將它們載入現有 SQL 調整集的工作.")}
    ,{ "STS_CREATE_REVIEW_TITLE" ,
      "".concat("建立 SQL 調整集: 複查")}
    ,{ "STS_CREATE_REVIEW_DESC" ,
      "".concat("請複查您選取的「SQL 調整集」選項.")}
    ,{ "SCHEDULE_START_TIME" ,
      "".concat("排定的開始時間")}
    ,{ "RUN_IMMEDIATELY" ,
      "".concat("立即執行")}
    ,{ "SUBMIT" ,
      "".concat("送出")}
    ,{ "SHOW_SQL" ,
      "".concat("顯示 SQL")}
    ,{ "HIDE_SQL" ,
      "".concat("隱藏 SQL")}
    ,{ "INTERVAL_STARTING_TIME" ,
      "".concat("間隔開始時間")}
    ,{ "INTERVAL_ENDING_TIME" ,
      "".concat("間隔結束時間")}
    ,{ "STS_CREATED_MSG" ,
      "".concat("已順利建立 SQL 調整集 {0}. ")}
    ,{ "LOAD_STS_JOB_CREATED_MSG" ,
      "".concat("已順利建立將 SQL 敘述句載入 SQL 調整集 {1} 中的工作 {0}.")}
    ,{ "LOAD_STS_DATA_SOURCE_TITLE" ,
      "".concat("載入 SQL 調整集: 資料來源")}
    ,{ "LOAD_STS_LOAD_METHODS_DESC" ,
      "".concat("選取一個載入方法, 收集 SQL 敘述句並載入 SQL 調整集.")}
    ,{ "LOAD_STS_LOAD_OPTIONS" ,
      "".concat("載入選項")}
    ,{ "LOAD_STS_ADD_NEW_SQL" ,
      "".concat("新增 SQL 敘述句")}
    ,{ "LOAD_STS_UPDATE_EXIST_SQL" ,
      "".concat("更新現有的 SQL 敘述句")}
    ,{ "LOAD_STS_LOAD_OPTIONS_DESC" ,
      "".concat("如果可能, 則結合屬性 (例如, 像 elapsed_time 統計資料等), 否則只將舊值 (例如, 模組, 動作等) 取代為輸入的新值.")}
    ,{ "LOAD_STS_FILTER_OPTIONS_TITLE" ,
      "".concat("載入 SQL 調整集: 篩選選項")}
    ,{ "LOAD_STS_SCHEDULE_TITLE" ,
      "".concat("載入 SQL 調整集: 排程")}
    ,{ "LOAD_STS_REVIEW_TITLE" ,
      "".concat("載入 SQL 調整集: 複查")}
    ,{ "EXPORT_STS" ,
      "".concat("匯出 SQL 調整集")}
    ,{ "DIRECTORY_OBJECT" ,
      "".concat("目錄物件")}
    ,{ "DIRECTORY_NAME" ,
      "".concat("目錄名稱")}
    ,{ "EXPORT_FILE" ,
      "".concat("匯出檔案")}
    ,{ "LOG_FILE" ,
      "".concat("日誌檔")}
    ,{ "EXPORT_STS_DESC" ,
      "".concat("選取一個要用來暫時儲存匯出作業之資料的表格空間. 依照預設, 會使用 SYSAUX.")}
    ,{ "TABLESPACE_NAME" ,
      "".concat("表格空間名稱")}
    ,{ "AVAILABLE_SPACE" ,
      "".concat("可用空間 (MB)")}
    ,{ "TABLESPACE_LIST" ,
      "".concat("可用表格空間清單")}
    ,{ "EXPORT_STS_JOB_CREATED_MSG" ,
      "".concat("已順利建立匯出 SQL 調整集的工作 {0}.")}
    ,{ "IMPORT_STS_DESC" ,
      "".concat("選取一個要用來暫時儲存匯入作業之資料的表格空間. 依照預設, 會使用 SYSAUX.")}
    ,{ "SELECT_TABLESPACE" ,
      "".concat("選取表格空間")}
    ,{ "IMPORT_STS" ,
      "".concat("匯入 SQL 調整集")}
    ,{ "IMPORT_FILE" ,
      "".concat("匯入檔案")}
    ,{ "REPLACE_EXISTING_STS" ,
      "".concat("如果有現有的 SQL 調整集則取代它.")}
    ,{ "IMPORT_STS_JOB_CREATED_MSG" ,
      "".concat("已順利建立匯入 SQL 調整集的工作 {0}.")}
    ,{ "NUMBER_OF_STATEMENTS" ,
      "".concat("敘述句數目")}
    ,{ "TOTAL_DB_TIME" ,
      "".concat("總共資料庫時間 (H:M:S)")}
    ,{ "LOAD" ,
      "".concat("載入")}
    ,{ "SURE_DELETE_SQL" ,
      "".concat("確定要從 SQL 調整集 {0} 刪除選取的 SQL 敘述句?")}
    ,{ "SUCCESS_SQL_DELETE" ,
      "".concat("已順利刪除 SQL 敘述句.")}
    ,{ "SQL_DELETE_ERROR" ,
      "".concat("刪除 SQL 敘述句時發生問題.")}
    ,{ "SEARCH_SQL_TO_ADD" ,
      "".concat("搜尋要新增的 SQL")}
    ,{ "SEARCH_SQL_IN_STS" ,
      "".concat("在調整集內搜尋 SQL")}
    ,{ "SCHEDULE_AUTOMATIC_CAPTURE" ,
      "".concat("排定自動擷取")}
    ,{ "SELECT_SQL" ,
      "".concat("選取 SQL 敘述句")}
    ,{ "ADD_MORE_SQL" ,
      "".concat("新增其他 SQL")}
    ,{ "SQL_DIAG_ADVISOR_DATA_SOURCE_LINKS" ,
      "".concat("SQL 失敗分析")}
    ,{ "SQL_DIAG_ADVISOR_DATA_SOURCE_LINKS_2" ,
      "".concat("SQL 未預期事件分析")}
    ,{ "SQL_DIAG_ADVISOR_DATA_SOURCE_LINKS_DESC" ,
      "".concat("「SQL 修復建議程式」可以分析無法正確執行但未產生「支援工作台」未預期事件的 SQL. 「建議程式」會嘗試尋找可以順利完成的替代執行程式碼路徑.  如果找到一或多個適用的替代路徑,「建議程式」會建議一個可以解決問題的「SQL 修正程式」.")}
    ,{ "SQL_DIAG_ADVISOR_DATA_SOURCE_LINKS_DESC_2" ,
      "".concat("「SQL 修復建議程式」未預期事件分析會檢查因發生 Oracle 錯誤而失敗並產生「支援工作台」未預期事件的 SQL 敘述句.「建議程式」會嘗試尋找可以順利執行的替代程式碼路徑.  如果找到替代程式碼路徑,「建議程式」會建議一個可以解決失敗的「SQL 修正程式」, 讓 SQL 可以順利執行.")}
    ,{ "SQL_DIAG_ADVISOR_DATA_SOURCE_LINKS_TIP" ,
      "".concat("使用者必須驗證結果集的正確性.")}
    ,{ "SQL_DIAG_VERIFY_SQL_WORKSHEET" ,
      "".concat("使用 SQL 工作表驗證")}
    ,{ "OPM_TITLE" ,
      "".concat("SQL 計劃控制")}
    ,{ "DETAIL_PLAN_CONTROL" ,
      "".concat("計劃控制")}
    ,{ "OPM_PROFILE_TAB" ,
      "".concat("SQL 設定檔")}
    ,{ "OPM_PATCH_TAB" ,
      "".concat("SQL 修正程式")}
    ,{ "OPM_PLN_BASELINE_TAB" ,
      "".concat("SQL 計劃基準")}
    ,{ "OPM_ENABLE" ,
      "".concat("啟用")}
    ,{ "OPM_DISABLE" ,
      "".concat("停用")}
    ,{ "OPM_DROP" ,
      "".concat("刪除")}
    ,{ "OPM_CHANGE_CATEGORY" ,
      "".concat("變更類別")}
    ,{ "OPM_PURGE" ,
      "".concat("整個清除")}
    ,{ "OPM_ACCEPT" ,
      "".concat("接受")}
    ,{ "OPM_DECLINE" ,
      "".concat("拒絕")}
    ,{ "OPM_FIX" ,
      "".concat("修正")}
    ,{ "OPM_UNFIX" ,
      "".concat("取消修正")}
    ,{ "OPM_PACK" ,
      "".concat("封裝")}
    ,{ "OPM_UNPACK" ,
      "".concat("取消封裝")}
    ,{ "OPM_ENABLE_AUTO_PURGE" ,
      "".concat("啟用自動整個清除")}
    ,{ "OPM_DISABLE_AUTO_PURGE" ,
      "".concat("停用自動整個清除")}
    ,{ "OPM_NAME" ,
      "".concat("名稱")}
    ,{ "OPM_SQL_HANDLE" ,
      "".concat("SQL 處理")}
    ,{ "OPM_SQL_TEXT" ,
      "".concat("SQL 文字")}
    ,{ "OPM_CATEGORY" ,
      "".concat("類別")}
    ,{ "OPM_OLD_CATEGORY" ,
      "".concat("舊類別")}
    ,{ "OPM_STATUS" ,
      "".concat("狀態")}
    ,{ "OPM_CREATED" ,
      "".concat("已建立")}
    ,{ "OPM_ACCEPTED" ,
      "".concat("已接受")}
    ,{ "OPM_FIXED" ,
      "".concat("已修正")}
    ,{ "OPM_AUTO_PURGE" ,
      "".concat("自動整個清除")}
    ,{ "OPM_DETAILS" ,
      "".concat("完整 SQL 文字")}
    ,{ "OPM_SEARCH" ,
      "".concat("搜尋")}
    ,{ "OPM_SEARCH_NAME" ,
      "".concat("SQL 文字")}
    ,{ "OPM_GO" ,
      "".concat("執行")}
    ,{ "OPM_SEARCH_INSTR" ,
      "".concat("選取一個物件類型, 然後選擇性輸入物件名稱, 以篩選您結果集中所顯示的資料.")}
    ,{ "OPM_SEARCH_TIP" ,
      "".concat("依照預設, 搜尋沒有大小寫之分.  若要執行完全相符或區分大小寫的搜尋, 請用雙引號將搜尋字串括住.  您也可以使用 '%' 符號作為萬用字元.")}
    ,{ "OPM_NOT_SELECTED" ,
      "".concat("請至少從表格中選取一個項目, 以執行作業.")}
    ,{ "OPM_ITEMS_NOT_FOUND" ,
      "".concat("找不到項目")}
    ,{ "TABLE_NAME" ,
      "".concat("暫存表格名稱")}
    ,{ "SCHEMA_NAME" ,
      "".concat("綱要名稱")}
    ,{ "PACK_PAGE_TITLE" ,
      "".concat("封裝/取消封裝")}
    ,{ "PROFILE_NAME" ,
      "".concat("SQL 設定檔")}
    ,{ "PATCH_NAME" ,
      "".concat("SQL 修正程式")}
    ,{ "BASELINE_NAME" ,
      "".concat("SQL 計劃基準")}
    ,{ "PROFILE_STATUS_ENABLE" ,
      "".concat("已順利啟用設定檔狀態.")}
    ,{ "PROFILE_STATUS_DISABLE" ,
      "".concat("已順利停用設定檔狀態.")}
    ,{ "PROFILE_PACK" ,
      "".concat("已順利封裝設定檔.")}
    ,{ "PROFILE_UNPACK" ,
      "".concat("已順利取消封裝設定檔.")}
    ,{ "PROFILE_DROP" ,
      "".concat("已順利刪除設定檔.")}
    ,{ "PATCH_STATUS_ENABLE" ,
      "".concat("已順利啟用修正程式狀態.")}
    ,{ "PATCH_STATUS_DISABLE" ,
      "".concat("已順利停用修正程式狀態.")}
    ,{ "PATCH_PACK" ,
      "".concat("已順利封裝修正程式.")}
    ,{ "PATCH_UNPACK" ,
      "".concat("已順利取消封裝修正程式.")}
    ,{ "PATCH_DROP" ,
      "".concat("已順利刪除修正程式.")}
    ,{ "BASELINE_STATUS_ENABLE" ,
      "".concat("已順利啟用規劃基準狀態.")}
    ,{ "BASELINE_STATUS_DISABLE" ,
      "".concat("已順利停用規劃基準狀態.")}
    ,{ "BASELINE_PACK" ,
      "".concat("已順利封裝規劃基準.")}
    ,{ "BASELINE_UNPACK" ,
      "".concat("已順利取消封裝規劃基準.")}
    ,{ "BASELINE_DROP" ,
      "".concat("已順利刪除規劃基準.")}
    ,{ "BASELINE_ACCEPT" ,
      "".concat("已順利接受規劃基準.")}
    ,{ "BASELINE_DECLINE" ,
      "".concat("已順利拒絕規劃基準.")}
    ,{ "BASELINE_FIX" ,
      "".concat("已順利修正規劃基準.")}
    ,{ "BASELINE_UNFIX" ,
      "".concat("已順利取消修正規劃基準.")}
    ,{ "BASELINE_ENABLE_AUTO_PURGE" ,
      "".concat("已順利啟用自動整個清除規劃基準.")}
    ,{ "BASELINE_DISABLE_AUTO_PURGE" ,
      "".concat("已順利停用自動整個清除規劃基準.")}
    ,{ "CATEGORY_CHANGE" ,
      "".concat("已順利變更類別.")}
    ,{ "CONFIRM_MSG" ,
      "".concat("將刪除下列選取的項目. 要繼續?")}
    ,{ "CONFIRMATION" ,
      "".concat("確認")}
    ,{ "REFRESH" ,
      "".concat("重新整理")}
    ,{ "PLAN_NAME" ,
      "".concat("名稱")}
    ,{ "CATEGORY_TIP" ,
      "".concat("輸入 '%' 可包括所有「類別」")}
    ,{ "TABLE_NAME_TIP" ,
      "".concat("使用右列格式輸入暫存表格名稱: \"schema_name\".\"table_name\"")}
    ,{ "TABLE_NAME_NO_DOT_MSG" ,
      "".concat("暫存表格名稱的格式不是 \"schema_name\".\"table_name\"")}
    ,{ "TABLE_NAME_NULL_MSG" ,
      "".concat("暫存表格名稱不能為空值或空白")}
    ,{ "EXECUTING" ,
      "".concat("正在執行")}
    ,{ "SETTING_HEADER" ,
      "".concat("設定值")}
    ,{ "CAPTURE_PLN_BSLN" ,
      "".concat("擷取 SQL 計劃基準")}
    ,{ "USE_PLN_BSLN" ,
      "".concat("使用 SQL 計劃基準")}
    ,{ "CONTEXT_HEADER" ,
      "".concat("SQL 計劃基準工作")}
    ,{ "PENDING_CONTEXT" ,
      "".concat("擱置中")}
    ,{ "COMPLETED_CONTEXT" ,
      "".concat("已完成")}
    ,{ "EVOLVE_JOBS" ,
      "".concat("發展工作")}
    ,{ "LOAD_JOBS" ,
      "".concat("載入工作")}
    ,{ "EVOLVE" ,
      "".concat("發展")}
    ,{ "FIX" ,
      "".concat("已修正 - 是")}
    ,{ "UNFIX" ,
      "".concat("已修正 - 否")}
    ,{ "AUTO_PURGE" ,
      "".concat("自動整個清除 - 是")}
    ,{ "NO_AUTO_PURGE" ,
      "".concat("自動整個清除 - 否")}
    ,{ "ENABLED" ,
      "".concat("已啟用")}
    ,{ "SELECTED" ,
      "".concat("已選取")}
    ,{ "OPM_MODIFIED" ,
      "".concat("上次修改時間")}
    ,{ "EVOLVE_HEADER" ,
      "".concat("發展 SQL 計劃基準")}
    ,{ "EVOLVE_PERF" ,
      "".concat("驗證效能")}
    ,{ "EVOLVE_TIME_LIMIT" ,
      "".concat("時間限制")}
    ,{ "EVOLVE_ACTION" ,
      "".concat("動作")}
    ,{ "FILTER_CONDITION_TIP" ,
      "".concat("依照預設, 搜尋會傳回符合您輸入之字串開頭的所有項目 (不區分大小寫). 若要執行完全相符或區分大小寫的搜尋, 請使用雙引號將搜尋字串括住. 您可以在外加雙引號的字串中使用萬用字元符號 (%).")}
    ,{ "MULTIPLE_PLANS_AVAILABLE" ,
      "".concat("找到多個此 SQL 敘述句可用的計劃.")}
    ,{ "LOADED_PLANS" ,
      "".concat("載入的計劃")}
    ,{ "SQL_PLAN_BASELINE" ,
      "".concat("SQL 計劃基準")}
    ,{ "VIEW_TASK_LATER" ,
      "".concat("您只有在目前或排定的工作完成之後才能檢視此頁面.")}
    ,{ "AUTO" ,
      "".concat("自動")}
    ,{ "UNLIMITED" ,
      "".concat("無限制")}
    ,{ "SPECIFY" ,
      "".concat("指定")}
    ,{ "MINS" ,
      "".concat("(分鐘)")}
    ,{ "REPORT_N_ACCEPT" ,
      "".concat("報告並接受")}
    ,{ "REPORT" ,
      "".concat("僅報告")}
    ,{ "LOAD_HEADER" ,
      "".concat("載入 SQL 計劃基準")}
    ,{ "LOAD_STS" ,
      "".concat("從 SQL 調整集 (STS) 載入計劃")}
    ,{ "LOAD_CURSOR" ,
      "".concat("從游標快取載入計劃")}
    ,{ "STS" ,
      "".concat("SQL 調整集")}
    ,{ "SQL_ID" ,
      "".concat("SQL ID")}
    ,{ "PROFILE_DETAIL_HEADER" ,
      "".concat("SQL 設定檔詳細資訊")}
    ,{ "PATCH_DETAIL_HEADER" ,
      "".concat("SQL 修正程式詳細資訊")}
    ,{ "BASELINE_DETAIL_HEADER" ,
      "".concat("SQL 計劃基準詳細資訊")}
    ,{ "PROFILE_INSTR" ,
      "".concat("「SQL 設定檔」包含可幫助最佳化處理程式替特定 SQL 敘述句選取最佳執行計劃的額外資訊 (輔助統計資料). ")}
    ,{ "PATCH_INSTR" ,
      "".concat("會自動產生「SQL 修正程式」來解決單一 SQL 敘述句發生的錯誤或效能問題.")}
    ,{ "BASELINE_INSTR" ,
      "".concat("「SQL 計劃基準」是一個讓某特定 SQL 敘述句產生可接受效能的執行計畫.")}
    ,{ "SHOW_DETAILS_INSTR" ,
      "".concat("根據選擇項目, 顯示設定檔, 修正程式或基準的詳細資訊.")}
    ,{ "SHOW_DETAILS_PROFILE_INSTR" ,
      "".concat("顯示 SQL 敘述句之特定 SQL 控制碼的 SQL 設定檔詳細資訊.")}
    ,{ "SHOW_DETAILS_PATCH_INSTR" ,
      "".concat("顯示 SQL 敘述句之特定 SQL 控制碼的 SQL 修正程式詳細資訊.")}
    ,{ "SHOW_DETAILS_BASELINE_INSTR" ,
      "".concat("顯示 SQL 敘述句之特定 SQL 控制碼和計劃名稱的執行計劃.")}
    ,{ "PROFILE_CATEGORY_HEADER" ,
      "".concat("變更 SQL 設定檔的類別")}
    ,{ "PROFILE_CATEGORY_INSTR" ,
      "".concat("變更所選「SQL 設定檔」的類別. 您可以藉由類別, 讓同一個 SQL 敘述句可有多個設定檔存在. 同時, 讓階段作業可以私下測試設定檔 (透過在唯一的類別命名空間中使用及建立設定檔).")}
    ,{ "PATCH_CATEGORY_HEADER" ,
      "".concat("變更 SQL 修正程式的類別")}
    ,{ "PATCH_CATEGORY_INSTR" ,
      "".concat("變更所選「SQL 修正程式」的類別. 您可以藉由類別, 讓同一個 SQL 敘述句可有多個修正程式存在. 同時, 讓階段作業可以私下測試修正程式 (透過在唯一的類別命名空間中使用及建立修正程式).")}
    ,{ "PROFILE_PACK_HEADER" ,
      "".concat("封裝 SQL 設定檔")}
    ,{ "PROFILE_PACK_INSTR" ,
      "".concat("封裝會將 SQL 設定檔從「SQL 管理庫」複製到暫存表格中, 以將設定檔匯到其他系統.")}
    ,{ "PATCH_PACK_HEADER" ,
      "".concat("封裝 SQL 修正程式")}
    ,{ "PATCH_PACK_INSTR" ,
      "".concat("封裝會將 SQL 修正程式從「SQL 管理庫」複製到暫存表格中, 以將修正程式匯到其他系統.")}
    ,{ "BASELINE_PACK_HEADER" ,
      "".concat("封裝 SQL 計劃基準")}
    ,{ "BASELINE_PACK_INSTR" ,
      "".concat("封裝會將基準規劃從「SQL 管理庫」複製到暫存表格中, 以將基準規劃匯到其他系統.")}
    ,{ "PROFILE_UNPACK_HEADER" ,
      "".concat("取消封裝 SQL 設定檔")}
    ,{ "PROFILE_UNPACK_INSTR" ,
      "".concat("取消封裝會將 SQL 設定檔從暫存表格複製到「SQL 管理庫」中, 如此即可從其他系統匯入這些設定檔.")}
    ,{ "PATCH_UNPACK_HEADER" ,
      "".concat("取消封裝 SQL 修正程式")}
    ,{ "PATCH_UNPACK_INSTR" ,
      "".concat("取消封裝會將 SQL 修正程式從暫存表格複製到「SQL 管理庫」中, 如此即可從其他系統匯入這些修正程式.")}
    ,{ "BASELINE_UNPACK_HEADER" ,
      "".concat("取消封裝 SQL 計劃基準")}
    ,{ "BASELINE_UNPACK_INSTR" ,
      "".concat("取消封裝會將基準規劃從暫存表格複製到「SQL 管理庫」中, 如此即可從其他系統匯入這些基準規劃.")}
    ,{ "IS_NEW_STAGING_TABLE" ,
      "".concat("新的暫存表格")}
    ,{ "LOAD_INSTR" ,
      "".concat("可以從現有的「SQL 調整集」或直接從游標快取大量載入計劃.")}
    ,{ "EVOLVE_INSTR" ,
      "".concat("可以發展 (驗證) 尚未被接受的規劃, 確認它們是否適合規劃基準.")}
    ,{ "LOAD_MSG" ,
      "".concat("已順利送出載入與所選 SQL 或「SQL 調整集」相關聯之 SQL 計劃基準的工作 ({0}).")}
    ,{ "EVOLVE_MSG" ,
      "".concat("已順利送出發展與所選 SQL 敘述句相關聯之 SQL 計劃基準的工作 ({0}).")}
    ,{ "VALID_STS" ,
      "".concat("選取有效的「SQL 調整集」和綱要名稱.")}
    ,{ "VALID_SQL_ID" ,
      "".concat("選取有效的 SQL ID.")}
    ,{ "INVALID_OPTION" ,
      "".concat("請選取有效的選項.")}
    ,{ "EMPTY_NEW_CATEGORY" ,
      "".concat("輸入的新「類別」空白或無效.")}
    ,{ "EVOLVE_NAN" ,
      "".concat("輸入的「時間限制」不是數字或空白. 請輸入大於 0 的值.")}
    ,{ "EVOLVE_GT_ZERO" ,
      "".concat("輸入的「時間限制」值必須大於 0.")}
    ,{ "EMPTY_JOBNAME" ,
      "".concat("請輸入有效的工作名稱.")}
    ,{ "VERIFY_PERF_TIP" ,
      "".concat("選取「是」表示將會測試未接受的規劃, 確認它的執行效能與目前的基準規劃一樣好或優於目前的基準規劃. 選取「否」表示將會自動發展未接受的規劃 (不論效能如何).")}
    ,{ "TIME_LIMIT_TIP" ,
      "".concat("指定工作的執行時間長度.「自動」表示由 Oracle 決定驗證未接受計劃之效能的時間長度.「無限制」表示驗證處理作業會一直執行到完成為止. 指定允許您設定執行驗證處理作業的時間限制.")}
    ,{ "ACTION_TIP" ,
      "".concat("要自動接受新的計劃, 還是只要驗證處理作業的結果報表.")}
    ,{ "MAX_TABLE_ROWS_TIP" ,
      "".concat("表格最多可顯示 2000 個資料列. 請利用搜尋條件取得想要的結果.")}
    ,{ "CONFIG" ,
      "".concat("設定")}
    ,{ "PLAN_RETENTION" ,
      "".concat("計劃保留 (週)")}
    ,{ "PLAN_RETENTION_TIP" ,
      "".concat("「計劃保留」值可以空白, 或介於 5 到 523 的範圍內.")}
    ,{ "PLAN_RETENTION_NAN" ,
      "".concat("輸入的「計劃保留」不是數字. 請輸入 5 到 523 範圍內的值.")}
    ,{ "PLAN_RETENTION_SUC" ,
      "".concat("已順利設定「計劃保留」期間.")}
    ,{ "MONITORING" ,
      "".concat("SQL 監督")}
    ,{ "NO_MONITOR_INFO" ,
      "".concat("沒有此 SQL 的監督資訊")}
    /*
      SQL profile status messages
    */

    ,{ "MANUAL_HAS_PROFILE" ,
      "".concat("使用者已建立此建議的 SQL 設定檔 \"{0}\", 其目前的狀態為 \"{1}\".")}
    ,{ "AUTO_HAS_PROFILE" ,
      "".concat("SQL 設定檔 \"{0}\" 目前的狀態為 \"{1}\".")}

    ,{ "PX_MANUAL_HAS_PROFILE" ,
      "".concat("使用者已使用平行執行建立此建議的 SQL 設定檔 \"{0}\", 其目前的狀態為 \"{1}\".")}
    ,{ "PX_AUTO_HAS_PROFILE" ,
      "".concat("此平行執行的 SQL 設定檔 \"{0}\" 之目前狀態為 \"{1}\".")}

    ,{ "NO_PROFILE" ,
      "".concat("請考慮接受建議的 SQL 設定檔.")}
    ,{ "NO_PROFILE_112" ,
      "".concat(" 目前不存在此建議的 SQL 設定檔.")}
    ,{ "PX_NO_PROFILE_112" ,
      "".concat(" 實行此建議將以為此敘述句啟用平行執行的新 SQL 設定檔取代一般 SQL 設定檔.")}
    ,{ "REGULAR_NO_PROFILE_112" ,
      "".concat(" 實行此建議將以未啟用平行執行的新 SQL 設定檔取代平行執行 SQL 設定檔.")}

    ,{ "MIGRATE_STORED_OUTLINES" ,
      "".concat("移轉已儲存的大綱")}
    ,{ "MIGRATE" ,
      "".concat("移轉")}
    ,{ "PREVIEW" ,
      "".concat("預覽")}
    ,{ "MIGRATE_ENTRY_TEXT" ,
      "".concat("移轉...")}
    ,{ "MIGRATE_PRIV_TEXT" ,
      "".concat("您需要 ADMINISTER SQL MANAGEMENT OBJECT 和 ALTER ANY OUTLINE 權限, 才能移轉已儲存的大綱.")}
    ,{ "STORED_OUTLINES_INSTR_TEXT" ,
      "".concat("日後的版本中將不支援儲存的大綱, 而會改用 SQL 計劃管理. Oracle 強烈建議您將儲存的大綱移轉至 SQL 計劃管理. SQL 計劃管理會建立 SQL 計劃基準, 可比儲存的大綱提供更傑出的 SQL 效能和穩定度.")}
    ,{ "BULK_MIGRATE" ,
      "".concat("大量移轉")}
    ,{ "SEARCH_AND_MIGRATE" ,
      "".concat("搜尋和移轉")}
    ,{ "SEARCH_MIGRATE_INSTR_TEXT" ,
      "".concat("只有符合下列所有篩選條件的已儲存大綱才會被移轉. 系統不會將值為空白的段落當作搜尋的篩選條件.")}
    ,{ "MIGRATE_ENTRY_INSTR_TEXT" ,
      "".concat("此執行處理包含 {0} 個已儲存的大綱.")}
    ,{ "BULK_MIGRATE_ALL_TEXT" ,
      "".concat("全部 ({0} 個儲存的大綱, {1} 個類別)")}
    ,{ "CATEGORY_OPTION_TEXT" ,
      "".concat("{0} ({1} 個儲存的大綱)")}
    ,{ "CATEGORY_ALL_OPTION" ,
      "".concat("所有類別")}
    ,{ "MIGRATE_ALL_MATCHES" ,
      "".concat("移轉所有符合的項目")}
    ,{ "MIGRATE_SEARCH_PAGE_HEADER" ,
      "".concat("移轉儲存的大綱: 搜尋")}
    ,{ "MIGRATE_CONFIRM_PAGE_HEADER" ,
      "".concat("移轉儲存的大綱: 確認")}
    ,{ "OUTLINE_DETAILS_PAGE_HEADER" ,
      "".concat("大綱詳細資訊")}
    ,{ "VERSION" ,
      "".concat("版本")}
    ,{ "USED" ,
      "".concat("已使用")}
    ,{ "FORMAT" ,
      "".concat("格式")}
    ,{ "COMPATIBLE" ,
      "".concat("相容")}
    ,{ "SIGNATURE" ,
      "".concat("簽章")}
    ,{ "MIGRATE_CONFIRM_TIP_1" ,
      "".concat("移轉後即可刪除儲存的大綱來節省資料庫空間. 請參考文件瞭解詳細資訊.")}
    ,{ "MIGRATE_CONFIRM_TIP_2" ,
      "".concat("移轉後將啟用並接受 SQL 計劃基準.")}
    ,{ "NO_STORED_OUTLINES" ,
      "".concat("沒有儲存的大綱.")}
    ,{ "PREVIEW_TABLE_INSTR_TEXT" ,
      "".concat("表格顯示已儲存且將被移轉之大綱的範例.")}
    ,{ "MIGRATE_CONFIRM_INSTR_TEXT" ,
      "".concat("將移轉總共 {0} 個儲存的大綱.")}
    ,{ "MIGRATE_REPORT_PAGE_HEADER" ,
      "".concat("移轉儲存的大綱: 報告")}
    ,{ "MIGRATE_OUTLINE_SUBMITTED" ,
      "".concat("已順利排定移轉工作 {0}")}
    ,{ "OUTLINES_MIGRATED_SUCCESSFULLY" ,
      "".concat("已順利移轉儲存的大綱")}
   /*
    * Format sql text in html
    */
    ,{ "FORMAT_SQL_IN_HTML" ,
      "".concat("HTML 格式的 SQL")}
    ,{"SRT_COL_OTHER_STATISTICS",
      "".concat("其他統計資料")}
    ,{"RST_COL_ALTERNATIVE",
      "".concat("替代計劃")}
    ,{"LAST_SEEN",
      "".concat("上一次出現")}
    ,{"ORIGIN",
      "".concat("來源")}
    ,{"NOTE",
      "".concat("附註")}
    ,{ "PLAN_DETAILS",
      "".concat("計劃詳細資訊")}
    ,{ "PX_DETAILS",
      "".concat("平行執行詳細資訊")}
    ,{ "PX_INSTR_TEXT",
      "".concat("下列資料顯示啟用平行執行時, 此 SQL 上一週抽樣統計資料與預計的每週值.")}
    ,{"CREATE_PLN_BSLN",
      "".concat("建立 SQL 計劃基準線")}
    ,{"PAST_WEEK",
      "".concat("此 SQL 上一週抽樣統計資料")}
    ,{"PROJ_STATS",
      "".concat("平行執行的預計統計資料")}
    /*
        * Alternative plan
        */
    ,{ "ALTERNATIVE_PLAN_PAGE_HEADER",
      "".concat("下列表格列出這些計劃, 並以其平均經歷時間來排定等級. 請使用「選取」按鈕來選擇所要的計劃. 有關每個計劃的詳細資訊, 請參閱以下段落.")}
    ,{"EXEC_CURSOR_CACHE",
      "".concat("游標快取的執行統計資料顯示建議計劃的 {0}s 平均經歷時間 (相較於原始計劃的 {1}s).")}
    ,{"EXEC_AWR",
      "".concat("AWR 的執行統計資料顯示建議計劃的 {0}s 平均經歷時間 (相較於原始計劃的 {1}s).")}
    ,{"EXEC_SPA",
      "".concat("先前 SPA 試驗的執行統計資料顯示建議計劃的 {0}s 平均經歷時間 (相較於原始計劃的 {1}s).")}
    ,{"EXEC_STS",
      "".concat("SQL 調整集的執行統計資料顯示建議計劃的 {0}s 平均經歷時間 (相較於原始計劃的 {1}s).")}
    ,{"EXEC_PLAN_MSG_1",
      "".concat("顯示的統計資料是多次執行的平均值.")}
    ,{"EXEC_PLAN_MSG_2",
      "".concat("計劃符合原始計劃.")}
    ,{"EXEC_PLAN_MSG_3",
      "".concat("由於不明的問題, 無法重新產生此計劃.")}
    ,{"EXEC_PLAN_MSG_4",
      "".concat("因為遺漏物件 ({0}), 無法重新產生此計劃.")}
    ,{"NEW_ALT_PLN",
      "".concat("新替代計劃")}
    ,{"NEW_EXPLAIN_PLAN_WITH_ALTERNATIVE",
      "".concat("替代計劃的新說明計劃")}
    ,{"NOT_REPRODUCIBLE",
      "".concat("無法重新產生")}
    ,{"DOP",
      "".concat("平行程度")}
    ,{"RESP_TIME_IMPROVE",
      "".concat("回應時間改進 (%)")}
    ,{"RES_CONSUMP_OVERHEAD",
      "".concat("資源使用超載 (%)")}
    ,{"NO_EXECUTIONS",
      "".concat("執行次數")}
    ,{"PCT_TOTAL_ACTIVITY",
      "".concat("總共活動百分比")}
    ,{"PCT_SAMPLES_ACTIVE_SESSIONS",
      "".concat("作用中階段作業數目 > 2*CPU 的樣本百分比")}
    ,{"WEEK_DB_TIME",
      "".concat("每週資料庫時間 (秒)")}
   /*
    * Plan with plan hash value
    */
    ,{ "EXPLAIN_PLAN_HEADER",
      "".concat("計劃雜湊值的說明計劃:{0}")}
    ,{ "TUNING_TASK",
      "".concat("SQL 調整作業:")}
    ,{ "ITEM",
      "".concat("項目")}
    ,{ "NA",
      "".concat("N/A")}
    ,{ "NO_STATS",
      "".concat("沒有此建議的統計資料資訊.")}
     /*  messages for fatal exceptions */
    , { "GENERAL_SQL_EXCEPTION" ,
      "".concat("執行 SQL 敘述句時發生錯誤.") }
    , { "INSUFFICIENT_PRIV" ,
      "".concat("登入的使用者沒有足夠的權限.") }
    , { "NOT_A_NUMBER" ,
      "".concat("指定的值不是「數字」.") }
      /*  message for clob read errors */
    , { "ERROR_CLOB" ,
      "".concat("讀取 clob 資料時發生錯誤.") }
  };

  /**
   * Returns the shared static array itself rather than a copy. ListResourceBundle calls this once
   * per bundle instance to fill its lookup map. Edits made to the array after that map exists do
   * not change what that instance returns. Values such as SRT_EXPLAIN_PLANS_TITLE and
   * INVALID_VALUE use java.text.MessageFormat placeholder syntax, where the digit picks the
   * argument and not its position in the text. For example, formatting INVALID_VALUE with
   * arguments ("x", "NUMBER", 3) puts x where {0} sits, 3 where {2} sits and NUMBER where {1}
   * sits, even though {2} comes before {1} in the Chinese text.
   */
  public Object[][] getContents()
  {
    // Rows keep their declared order, and the only effect of that order is the duplicate-key rule:
    // the later row wins. Values meant as fragments, such as LABEL_OUT_OF, LABEL_SQL_STATEMENT and
    // NO_PROFILE_112, start with a space and are returned unchanged, so their spacing depends on
    // the text the caller joins them to. Under MessageFormat a pair of single quotes quotes its
    // text, so the '%' in OPM_SEARCH_TIP and CATEGORY_TIP would show as a bare % if those values
    // were formatted rather than shown directly.
    return contents;
  }

}
