/*
 * Supplies Traditional Chinese (Taiwan) display text for the hm console: labels, actions, filter
 * values, titles, headers, table summaries, messages, and checker names and descriptions. Each row
 * of one static two-column table pairs a string key with its translated text. ListResourceBundle
 * reads that table through getContents and answers lookups by key. ResourceBundle.getBundle picks
 * this class for the zh_TW locale by the _zh_TW suffix on the class name. A key not found here is
 * then looked up in any parent bundle that getBundle links to it.
 */
package oracle.sysman.dbTarget.swb.console.hm;

import java.util.ListResourceBundle;

/**
 * Traditional Chinese (Taiwan) resource bundle for the hm console messages.
 *
 */
public class HMMsg_zh_TW extends ListResourceBundle {
  
  /**
   * ListResourceBundle calls this on the first lookup to build its key-to-value map, not on every
   * getString call. Later edits to the table after that load do not reach this bundle instance.
   */
  @Override
  public Object[][] getContents() {
    // Hands back the shared static array itself, not a copy. Whatever is stored in its rows when
    // the bundle first loads is what the bundle serves. The same array object is also visible to
    // any code that reads s_contents directly.
    return s_contents;
  }
  
  /**
   * Each row must hold exactly two elements: a String key first, then its value.
   * ListResourceBundle puts the rows into a map, so when a key repeats the later row replaces the
   * earlier one. LABEL_FINDING_STATUS and LABEL_RUN_NAME each appear twice with the same text, so
   * lookups return the same result either way. Keys must match character for character, spaces
   * included. Values containing {0} or {1} are positional placeholders that this class leaves
   * unfilled; the caller substitutes the arguments. For example, with java.text.MessageFormat,
   * formatting TITLE_RUN_DETAIL_PAGE_TITLE "{0}: {1}" with "Run1" and "Done" gives "Run1: Done".
   * Several keys share the same Chinese text, such as the ALL filter values and the two
   * description labels, so that text can change per key without affecting the others.
   */
  static final public Object[][] s_contents = {
    { "LABEL_RUN_NAME", "執行名稱" }
    , { "LABEL_CHECKER_NAME", "檢查程式名稱" }
    , { "LABEL_CLASS", "類別" }
    , { "LABEL_RUN_TYPE", "執行類型" }
    , { "LABEL_START_TIME", "開始時間" }
    , { "LABEL_END_TIME", "結束時間" }
    , { "LABEL_FINDINGS_COUNT", "發現的項目計數" }
    , { "LABEL_FINDING_STATUS", "狀態" }
    , { "LABEL_AVAILABILITY", "使用狀態" }
    , { "LABEL_TRIGGERING_INCIDENT", "觸發未預期事件" }
    , { "LABEL_DESCRIPTION", "說明" }
    , { "LABEL_DAMAGE_TRANSLATION", "損毀轉譯" }
    , { "LABEL_FINDING_STATUS", "狀態" }
    , { "LABEL_TIME_DETECTED", "偵測到的時間" }
    , { "LABEL_PRIORITY", "優先順序" }
    , { "INCIDENT_ID", "未預期事件 ID" }
    , { "LABEL_RUNNING_STATUS", "狀態" }
    , { "LABEL_RESULT", "結果" }
    , { "LABEL_RUN_NAME", "執行名稱" }
    , { "LABEL_RUNS_TIME", "執行次數" }
    , { "ACTION_RUN", "執行" }
    , { "ACTION_OK", "確定" }
    , { "ACTION_ADVICE", "啟動復原建議程式" }
    , { "ACTION_GO", "執行" }
    , { "ACTION_CANCEL", "取消" }
    , { "ACTION_BACK", "上一步" }
    , { "ACTION_VIEW_REPORT", "詳細資訊" }
    , { "ACTION_VIEW_XML_REPORT", "檢視 XML 報表" }
    , { "ACTION_VIEW_REPORT_HTML", "檢視報表" }
    , { "ACTION_ASSOCIATE", "關聯" }
    , { "LABEL_PARAM_NAME", "名稱" }
    , { "LABEL_PARAM_PARAMETER", "參數" }
    , { "LABEL_PARAM_VALUE", "值" }
    , { "LABEL_PARAM_DESCRIPTION", "說明" }
    , { "LABEL_TIMEOUT", "逾時 (秒)" }
    , { "ATTRVAL_FINDING_STATUS_ALL", "全部" }
    , { "ATTRVAL_FINDING_STATUS_OPEN", "開啟" }
    , { "ATTRVAL_FINDING_STATUS_CLOSE", "已關閉" }
    , { "ATTRVAL_CHECKER_RUN_STATUS_ALL", "全部" }
    , { "ATTRVAL_CHECKER_RUN_STATUS_RUNNING", "執行中" }
    , { "ATTRVAL_CHECKER_RUN_STATUS_COMPLETED", "已完成" }
    , { "ATTRVAL_CHECKER_RUN_STATUS_ERROR", "錯誤" }
    , { "ATTRVAL_CHECKER_RUN_TYPE_ALL", "全部" }
    , { "ATTRVAL_CHECKER_RUN_TYPE_RUNNING", "手動" }
    , { "ATTRVAL_CHECKER_RUN_TYPE_COMPLETED", "反應性" }
    , { "ATTRVAL_FINDING_PRIORITY_ALL", "全部" }
    , { "ATTRVAL_FINDING_PRIORITY_CRITICAL", "重要" }
    , { "ATTRVAL_FINDING_PRIORITY_HIGH", "高" }
    , { "ATTRVAL_FINDING_PRIORITY_LOW", "低" }
    , { "ATTRVAL_CHECKER_AVAILABILITY_OFFLINE", "可離線" }
    , { "ATTRVAL_CHECKER_AVAILABILITY_ONLINE", "僅線上" }
    , { "ATTRVAL_TIME_ALL", "全部" }
    , { "ATTRVAL_TIME_LAST_24_HOURS", "過去 24 小時" }
    , { "ATTRVAL_TIME_LAST_7_DAYS", "過去 7 天" }
    , { "ATTRVAL_TIME_LAST_30_DAYS", "過去 30 天" }
    , { "ATTRVAL_CHECKER_NAME_ALL", "全部" }
    , { "TITLE_RUN_DETAIL_PAGE1", "檢查程式執行結果" }
    , { "TITLE_RUN_DETAIL_PROBLEM_PAGE1", "檢查程式執行結果: {0}" }
    , { "TITLE_RUN_DETAIL_PAGE", "執行詳細資訊" }
    , { "TITLE_RUN_DETAIL_PROBLEM_PAGE", "執行明細: {0}" }
    , { "TITLE_RUN_CHECKER_PAGE", "執行 {0}" }
    , { "TITLE_RUN_DETAIL_PAGE_TITLE", "{0}: {1}" }
    , { "TITLE_RUN_DETAIL_PROBLEM_TITLE", "檢查程式發現項目: {0}" }
    , { "TITLE_ASSESSMENTS_PAGE", "評估 - " }
    , { "TITLE_ADVISOR_CENTRAL_PAGE", "建議程式中心" }
    , { "TITLE_CHECKER_CENTRAL_PAGE", "檢查程式中心" }
    , { "TITLE_RUN_CHECKER_REVIEW", "{0} - 複查執行參數" }
    , { "TITLE_RUN_FURTHER_ASSESSMENTS", "執行檢查程式" }
    , { "TAB_CHECKER_RUN", "執行" }
    , { "TAB_CHECKER_FINDING", "發現的項目" }
    , { "TAB_CHECKER_CENTRAL", "檢查程式" }
    , { "TAB_ADVISOR_CENTRAL", "建議程式" }
    , { "HEADER_CHECKER_RUNS", "檢查程式執行" }
    , { "HEADER_RUN_INFORMATION", "摘要" }
    , { "HEADER_PROBLEM_RUN_INFORMATION", "執行詳細資訊: {0}" }
    , { "HEADER_SEARCH", "搜尋" }
    , { "HEADER_RESULTS", "結果" }
    , { "HEADER_CHECKERS", "檢查程式" }
    , { "HEADER_RUN_CHECKER", "選項" }
    , { "HEADER_PARAMETER", "參數" }
    , { "HEADER_RECOMMENDED_ASSESSMENTS", "建議的檢查程式" }
    , { "HEADER_AVAILABLE_ASSESSMENTS", "可用的檢查程式" }
    , { "SUMMARY_FINDINGS_TABLE", "發現項目表格" }
    , { "SUMMARY_RECOMMENDED_ASSESSMENTS", "建議的評估表格" }
    , { "SUMMARY_AVAILABLE_ASSESSMENTS", "可用的評估表格" }
    , { "SUMMARY_CHECKER_RUN_TABLE", "檢查程式執行表格" }
    , { "SUMMARY_CHECKER_PARAMETER", "檢查程式參數表格" }
    , { "MSG_NO_ITEMS", "(找不到項目)" }
    , { "MSG_CHECKER_RUNS", "選取一個「檢查程式執行」即可查看其詳細資訊." }
    , { "MSG_NO_CHECKER_RUNS", "找不到檢查程式執行" }
    , { "MSG_PARAM_RUN_NAME_DESCRIPTION", "執行名稱參數主要用來識別此執行." }
    , { "MSG_PARAM_TIMEOUT_DESCRIPTION", "強制停止此執行的時限." }
    , { "MSG_RUN_CHECKER", "指定下列參數, 以執行此檢查程式." }
    , { "MSG_ALL_FINDINGS", "所有發現項目" }
    , { "MSG_RUN_NAME_PARAM", "執行名稱" }
    , {  " MSG_RUN_NAME_ERROR", "不能包含任何特殊字元" }
    , { "MSG_TIMEOUT_PARAM", "逾時" }
    , {  "MSG_TIMEOUT_INTEGER_ERROR", "必須是整數" }
    , {  "MSG_PARAM_ERROR", "請更正下列錯誤:" }
    , {  "MSG_RUN_CHECKER_ERROR", "執行檢查程式 {0} 時發生錯誤" }
    , {  "MSG_RUN_CHECKER_SUCCESS", "{0}: 已順利執行 {1}." }
    , {  "MSG_NO_FINDINGS", "沒有發現項目." }
    , {  "MSG_NO_OPEN_FINDINGS", "沒有公開的發現項目." }
    , {  "MSG_ADVISE_INST", "選取發現項目, 然後按一下「啟動復原建議程式」按鈕, 以修復這些發現項目." }
    , {  "MSG_TIMEOUT_ERROR", "逾時值: {0} 非整數." }
    , { "NAME_CF_BLOCK_INTEGRITY_CHECK", "CF 區塊整合性檢查" }
    , { "NAME_DATABASE_CROSS_CHECK", "資料庫結構整合性檢查" }
    , { "NAME_BLOCK_CHECK", "資料區塊整合性檢查" }
    , { "NAME_REDO_CHECK", "重做整合性檢查" }
    , { "NAME_UNDO_CHECK", "還原區段整合性檢查" }
    , { "NAME_TRANSACTION_CHECK", "交易整合性檢查" }
    , { "NAME_DATABASE_DICTIONARY_CHECK", "說明整合性檢查" }
    , { "NAME_BLOCK_INTEGRITY_CHECK", "資料區塊整合性檢查" }
    , { "DESC_CF_BLOCK_INTEGRITY_CHECK", "這項檢查會驗證資料庫檔案的完整性, 如果這些檔案無法存取, 損毀或不一致時, 將會報告失敗. 如果資料庫為掛載或開啟模式, 這項檢查會檢查控制檔中所列的日誌檔和資料檔. 如果資料庫為  NOMOUNT 模式, 則只會檢查控制檔." }
    , { "DESC_DATABASE_CROSS_CHECK", "這項檢查會驗證資料庫檔案的完整性, 如果這些檔案無法存取, 損毀或不一致時, 將會報告失敗. 如果資料庫為掛載或開啟模式, 這項檢查會檢查控制檔中所列的日誌檔和資料檔. 如果資料庫為  NOMOUNT 模式, 則只會檢查控制檔." }
    , { "DESC_BLOCK_CHECK", "這項檢查會偵測磁碟影像區塊損毀, 例如區塊內的總和檢驗失敗, 表頭/表尾不符以及邏輯不一致. 您可以使用「區塊媒體復原」修復大部份損毀的項目. 也可以從 V$DATABASE_BLOCK_CORRUPTION 視觀表取得損毀的區塊資訊. 這項檢查不會偵測區塊間或區段間損毀." }
    , { "DESC_REDO_CHECK", "這項檢查會掃描重做日誌的內容 (檢查是否可以存取或損毀) 以及存檔日誌 (如果有的話).「重做檢查」會報告像存檔日誌或重做損毀等的失敗." }
    , { "DESC_UNDO_CHECK", "這項檢查會尋找通常在進行倒回作業時會發生的邏輯還原損毀. 如果找到還原損毀, 這項檢查會使用 PMON 和 SMON 嘗試復原損毀的交易. 如果復原失敗,「狀況監督器」會將損毀相關資訊儲存在 V$CORRUPT_XID_LIST 中. 您可以藉由強制確認, 解決大部份發生的還原損毀." }
    , { "DESC_TRANSACTION_CHECK", "這項檢查會尋找通常在進行倒回作業時會發生的邏輯還原損毀. 這項檢查基本上等同於「還原區段檢查」, 不同之處在於它只檢查一個特定交易 (傳送到檢查作為輸入參數). 如果找到還原損毀, 這項檢查會使用 PMON 和 SMON 嘗試復原損毀的交易. 如果復原失敗,「狀況監督器」會將損毀相關資訊儲存在 V$CORRUPT_XID_LIST 中. 您可以藉由強制確認, 解決大部份發生的還原損毀." }
    , { "DESC_DATABASE_DICTIONARY_CHECK", "此項檢查會檢查核心說明物件的完整性, 例如 tab$ 和 col$. 它會驗證每個說明物件的說明項目內容, 在說明中資料列強制實行的邏輯限制條件, 以及在說明物件之間強制實行的父項-子項關係." }
  };
}
