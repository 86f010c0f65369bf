/*
 * Supplies the Traditional Chinese (Taiwan) text for the support workbench console as a fixed
 * table of key and message pairs. The class extends ListResourceBundle, so the standard
 * ResourceBundle lookup builds its key map from getContents the first time a key is requested. Any
 * key missing here is resolved through the parent bundle chain instead. Values holding {0}, {1} or
 * {2} are argument placeholders that the caller fills in when it formats the text. Values without
 * placeholders are returned as plain strings.
 */
package oracle.sysman.dbTarget.swb.console;

import java.util.ListResourceBundle;

/**
 * The locale suffix _zh_TW in the class name is what lets ResourceBundle.getBundle pick this class
 * for a base name ending in SwbMsg and the Taiwan Chinese locale. The package and the base name
 * must therefore match the default bundle's for it to be found. A key absent here falls back to a
 * parent bundle such as SwbMsg_zh or SwbMsg. If no bundle in the chain has the key, the lookup
 * throws MissingResourceException.
 */
public class SwbMsg_zh_TW extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this once, when it first needs a key, and copies each pair into its
   * own lookup map. Because the pairs are put in array order, a key listed twice would resolve to
   * its later value. A null key or value makes loading fail with NullPointerException. Every key
   * must be a String, or the copy throws ClassCastException.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the shared static array itself, not a copy, so every call yields the same object.
    return contents;
  }

  /**
   * Each row is a two-element array: a String key followed by its localized value.
   * ListResourceBundle reads element 0 as the key and element 1 as the value, so a row with
   * another length breaks loading. Placeholder indexes must match the arguments the caller passes.
   * For example, PD_QPACKAGE_LIVELINK_WARN_MSG uses {0}, {1} and {2}, so its caller needs three
   * arguments, while PD_QPACKAGE_MB needs one. Some values are fragments with leading or trailing
   * spaces, such as PD_NODATA_LINE3_1. Lookups return those spaces unchanged, so they must be kept
   * when editing.
   */
  static final Object[][] contents =
  {
    { "SUPPORTWORKBENCH", "支援工作台" },

    { "SUPPORTWORKBENCH_TARGETNAME", "支援工作台 ({0})" },

    /* page title */
    { "TITLE", "支援工作台" },
    { "PROBLEMS_TITLE", "支援工作台 - 問題" },
    { "CHECKERS_TITLE", "支援工作台 - 檢查程式" },
    { "PACKAGES_TITLE", "支援工作台 - 封裝項目" },

    { "PROBLEMS", "問題 ({0})" },
    { "CHECKERS", "檢查程式發現項目 ({0})" },
    { "PACKAGES", "封裝項目 ({0})" },
    { "SUMMARY", "摘要" },
    { "INFORMATION", "支援工作台資訊" },
    { "CHART_TITLE", "效能和嚴重錯誤" },

    { "TITLE_VIEW_CHOICE", "檢視" },
    { "TITLE_SEARCH", "搜尋" },
    { "BTN_GO", "執行" },

    { "ADVSEARCH_TITLE", "支援工作台: 進階搜尋" },
    { "ADVSRCH_HEADER_CRITERIA", "搜尋條件" },
    { "ADVSRCH_CRITERIA_SRCHTGT", "結果類型" },
    { "ADVSRCH_CRITERIA_PRBSRCHTGT", "問題" },
    { "ADVSRCH_CRITERIA_INCSRCHTGT", "未預期事件" },
    { "ADVSRCH_CRITERIA_OPTION", "選項" },
    { "ADVSRCH_CRITERIA_PAGE", "每頁的項目數" },
    { "ADVSRCH_CRITERIA_DATERANGE", "日期範圍" },
    { "ADVSRCH_CRITERIA_DATE_ALL", "全部" },
    { "ADVSRCH_CRITERIA_DATE_LAST", "最後一天" },
    { "ADVSRCH_CRITERIA_DATE_LASTHOURS", "小時" },
    { "ADVSRCH_CRITERIA_DATE_LASTDAYS", "天" },
    { "ADVSRCH_CRITERIA_DATE_INTERVAL", "時間間隔" },
    { "ADVSRCH_CRITERIA_DATE_START", "開始日期" },
    { "ADVSRCH_CRITERIA_DATE_STARTTIME", "開始時間" },
    { "ADVSRCH_CRITERIA_DATE_END", "結束日期" },
    { "ADVSRCH_CRITERIA_DATE_ENDTIME", "結束時間" },
    { "ADVSRCH_CRITERIA_FILTERS", "篩選" },
    { "ADVSRCH_CRITERIA_FILTERS_INST", "選取欄位並 ..." },
    { "ADVSRCH_CRITERIA_FILTERS_TIP", "選取一個欄位, 然後按一下「新增篩選」. 接著, 替選取的欄位指定一個值, 以縮小搜尋範圍." },
    { "ADVSRCH_FILTERS_COL_FIELD", "欄位" },
    { "ADVSRCH_FILTERS_COL_VALUE", "值" },
    { "ADVSRCH_FILTERS_ALT", "未定義任何篩選." },
    { "ADVSRCH_FILTERS_BTN_ADD", "新增篩選" },
    { "ADVSRCH_FILTERS_SUMMARY", "篩選表格" },
    { "ADVSRCH_BTN_SEARCH", "搜尋" },
    { "ADVSRCH_BTN_REMOVE", "移除" },
    { "ADVSRCH_HEADER_PRESULTS", "結果" },
    { "ADVSRCH_HEADER_PRESULTS_INC", "結果: 未預期事件" },
    { "ADVSRCH_HEADER_PRESULTS_PRB", "結果: 問題" },

    { "ADVSRCH_NO_SELECTION_WARNING", "您必須選取要移除的篩選." },

    { "ADVSRCH_INVALID_PAGESIZE", "無效的頁面大小: 應該在 {0} 到 {1} 之間." },
    { "ADVSRCH_INVALID_LASTVALUE", "無效的最後值: 應該在 {0} 到 {1} 之間." },
    { "ADVSRCH_EMPTY_LASTUNIT", "請選取最後值的單位." },
    { "ADVSRCH_INVALID_INTERVAL", "無效的時間間隔." },

    { "CREATE_URP_TITLE", "建立使用者報告的問題" },

    { "CREATE_URP_INST", "請選取一個最符合您問題的問題類型. 注意, 系統會自動偵測嚴重錯誤並記錄為問題." },
    { "CREATE_URP_INST1", "建議您先執行建議的建議程式, 以解決問題並避免發生新問題, 再繼續作業." },
    { "CREATE_URP_INST_NOSEL", "此系統沒有任何預先定義的問題類型, 但是系統會自動偵測嚴重錯誤並報告為問題." },
    { "CREATE_URP_INST_NOSEL1", "描述問題類型, 然後繼續建立新的使用者報告問題." },

    { "CREATE_URP_TBL_HEADER", "選取問題類型並 ..." },
    { "CREATE_URP_TBL_RUNADVISOR", "執行建議的建議程式" },
    { "CREATE_URP_TBL_NO_ADVISOR", "此問題類型沒有相關的推薦建議程式." },
    { "CREATE_URP_TBL_CREATE", "繼續建立問題" },
    { "CREATE_URP_TBL_COL_ISSUE", "問題類型" },
    { "CREATE_URP_TBL_COL_DESC", "說明" },
    { "CREATE_URP_PROMPT_DESC", "問題說明" },
    { "CREATE_URP_TBL_COL_ADVISOR", "建議的建議程式" },
    { "CREATE_URP_TBL_SUMMARY", "問題類型表格" },

    { "CREATE_URP_SYS_PERF", "系統效能" },
    { "CREATE_URP_SYS_PERF_DESC", "一般資料庫效能" },
    { "CREATE_URP_QUERY_PERF", "查詢效能" },
    { "CREATE_URP_QUERY_PERF_DESC", "SQL 查詢效能" },
    { "CREATE_URP_WRONG_RESULT", "SQL 失敗" },
    { "CREATE_URP_WRONG_RESULT_DESC", "非未預期事件 SQL 失敗" },
    { "CREATE_URP_RES_USAGE", "資源使用狀況" },
    { "CREATE_URP_RES_USAGE_DESC", "記憶體或硬碟使用狀況" },
    { "CREATE_URP_INSTALL", "安裝和組態" },
    { "CREATE_URP_INSTALL_DESC", "安裝和組態問題" },
    { "CREATE_URP_OTHER", "以上皆非" },
    { "CREATE_URP_OTHER_DESC", "輸入問題的說明" },

    { "CREATE_URP_TIP", "若要針對嚴重錯誤建立使用者報告的問題, 請檢查系統是不是已經偵測到並建立問題. " },

    { "CREATE_URP_NO_SELECTION_WARNING", "您必須先選取一個問題類型." },

    /* ips configuration */
    { "IPSCONFIG_TITLE", "檢視未預期事件封裝組態" },
    { "IPSCONFIG_EDIT_TITLE", "編輯未預期事件封裝組態" },
    { "IPSCONFIG_CONFIRMATION", "己順利變更「未預期事件封裝組態」." },
    { "IPSCONFIG_BTN_RESET", "回復預設值" },

    { "IPSCONFIG_RET_HEADER", "未預期事件資料保留" },
    { "IPSCONFIG_RET_META", "未預期事件描述資料保留期間 (天)" },
    { "IPSCONFIG_DAYS_FORMAT", "{0} 天" },
    { "IPSCONFIG_MINUTES_FORMAT", "{0} 分鐘" },
    { "IPSCONFIG_UNIT_DAYS", "天" },
    { "IPSCONFIG_UNIT_MINUTES", "分鐘" },
    { "IPSCONFIG_RET_DATA", "未預期事件檔案保留期間 (天)" },
    { "IPSCONFIG_RET_META_FORMAT", "{0} 天" },

    { "IPSCONFIG_IPS_HEADER", "封裝設定值" },
    { "IPSCONFIG_IPS_CUTOFF", "未預期事件內容終止期限 (天)" },
    { "IPSCONFIG_IPS_LEADINC", "前導未預期事件計數" },
    { "IPSCONFIG_IPS_TRAILINC", "後置未預期事件計數" },
    { "IPSCONFIG_IPS_CORRtIME", "接近關聯時間 (分鐘)" },
    { "IPSCONFIG_IPS_CONTENTTIME", "封裝項目內容的時間範圍 (小時)" },
    { "IPSCONFIG_IPS_INST", "將問題加到封裝項目之後, 會使用這些設定值從問題選取未預期事件和檔案." },

    /* problem table */
    { "PTBL_ALT_TEXT", "找不到問題." },
    { "PTBL_TITLE", "問題" },
    { "PTBL_NO_PROBLEMS", "找不到問題." },
    { "PTBL_BTN_CREATE_URP", "建立使用者報告的問題" },
    { "PTBL_BTN_VIEW_PROBLEM", "檢視" },
    { "PTBL_BTN_PACKAGE_PROBLEMS", "封裝" },
    { "PTBL_BTN_CLOSE_PROBLEMS", "關閉" },

    { "LINK_ADV_SEARCH", "進階搜尋" },

    { "PTBL_HEADER1", "選取問題並 ..." },
    { "PTBL_HEADER2", "選取問題並 ..." },
    { "PTBL_DETAIL_HEADER", "未預期事件 ({0})" },

    { "ITBL_HEADER", "選取未預期事件並 ..." },
    { "ITBL_SUMMARY", "未預期事件表格" },

    { "PTBL_COL_ID", "ID" },
    { "PTBL_COL_TARGET_TYPE", "目標類型" },
    { "PTBL_COL_TARGET_NAME", "目標名稱" },
    { "PTBL_COL_INSTANCE_NAME", "執行處理名稱" },
    { "PTBL_COL_DESC", "說明" },
    { "PTBL_COL_SRNO", "SR 編號" },
    { "PTBL_COL_PKGS", "已封裝" },
    { "PTBL_COL_INCS", "未預期事件數目" },
    { "PTBL_COL_LCMT", "上一個註解" },
    { "PTBL_COL_TIME", "最近發生未預期事件的時間" },
    { "PTBL_COL_ACTIVE", "作用中" },

    { "PTBL_SUMMARY", "問題表格" },

    { "ACTIVE_CHOICE", "全部的現行項目" },
    { "TIME_CHOICE_24H", "過去 24 小時" },
    { "TIME_CHOICE_2D", "過去 2 天" },
    { "TIME_CHOICE_1WH", "過去一週" },
    { "TIME_CHOICE_ALL", "全部" },
    { "NEW_PROBLEMS24", "過去 24 小時發生的新問題" },
    { "NEW_INCIDENTSS24", "過去 24 小時發生的新未預期事件" },
    { "ACTIVE_PROBLEMS", "全部的現行問題" },
    { "ACTIVE_INCIDENTS", "全部的現行未預期事件" },
    { "KNOWN_PROBLEMS", "全部問題" },
    { "KNOWN_INCIDENTS", "全部未預期事件" },
    { "DATA_CORRUPTION", "資料損毀" },
    { "SQL_FINDINGS", "SQL 發現項目" },
    { "NO_CHECKER_FINDINGS", "沒有發現項目" },
    { "ACTIVE_PKGS", "作用中" },
    { "PACKAGED_PKGS", "已封裝" },
    { "UPLOADED_PKGS", "已傳送至 Oracle" },
    { "TOTAL_PKGS", "總計" },
    { "NEW_PROBLEMS24_DESC", "過去 24 小時發生的新問題數目" },
    { "NEW_INCIDENTSS24_DESC", "過去 24 小時發生的新未預期事件數目" },
    { "KNOWN_PROBLEMS_DESC", "系統的全部問題" },
    { "KNOWN_INCIDENTS_DESC", "系統的全部未預期事件" },
    { "DATA_CORRUPTION_DESC", "資料損毀檢查程式發現項目的數目" },
    { "SQL_FINDINGS_DESC", "SQL 發現項目的數目" },
    { "ACTIVE_PKGS_DESC", "作用中的封裝項目數目" },
    { "PACKAGED_PKGS_DESC", "壓縮的封裝項目數目" },
    { "UPLOADED_PKGS_DESC", "已傳送至 Oracle 的封裝項目數目" },
    { "TOTAL_PKGS_DESC", "封裝項目總數" },

    /* package table */
    { "PKGTBL_ALT_TEXT", "在系統中找不到封裝項目." },
    { "PKGTBL_SUMMARY", "封裝項目表格" },
    { "PKGTBL_COL_NAME", "名稱" },
    { "PKGTBL_COL_STATUS", "狀態" },
    { "PKGTBL_COL_DESC", "說明" },
    { "PKGTBL_COL_PKEYS", "主要問題索引鍵" },
    { "PKGTBL_COL_TIME", "建立時間" },
    { "PKGTBL_BTN_CREATE_PKG", "建立空白的封裝項目" },
    { "PKGTBL_BTN_DELETE_PKGS", "刪除" },

    { "PTBL_ROOT_ID", "全部" },
    { "PTBL_ROOT_DESC", "全部問題" },

    { "PTBL_SIGNLE_VIEW_WARNING", "您一次只能檢視一個問題." },
    { "PTBL_NO_SELECTION_WARNING", "您必須先選取問題." },

    { "EDIT_SR_PROMPT", "請輸入「服務要求編號 (SR)」" },
    { "EDIT_BUGNO_PROMPT", "請輸入「錯誤」編號" },

    { "ADVISOR_CENTRAL", "建議程式中心" },
    { "CHECKER_CENTRAL", "檢查程式中心" },
    { "ALERT_LOG_CONTENT", "警示日誌內容" },
    { "ALERT_LOG_CONTENTS", "警示日誌內容" },
    { "ALERT_LOG_ERRORS", "警示日誌錯誤" },
    { "IPS_CONFIG", "未預期事件封裝組態" },
    { "DIAG_EVENT_SETTINGS", "診斷事件設定值" },

    /* problem detail */
    { "PROBLEM_DETAIL", "問題詳細資訊: {0}" },
    { "PD_BREADCRUMB_NAME", "問題詳細資訊: {0}" },
    { "PD_BREADCRUMB_NAME_EXTRA", "問題詳細資訊: {0}..." },

    { "PD_LASTINCSUMMARY", "上一個傾印的未預期事件" },
    { "PD_PROBLEM_KEY", "問題索引鍵" },
    { "PD_LAST_IMPACT", "影響" },
    { "PD_SRNO", "SR 編號" },
    { "PD_BUGNO", "錯誤編號" },
    { "PD_PACKAGES", "已封裝" },
    { "PD_CREATED", "建立時間" },
    { "PD_LAST_COMMENT", "上一個註解" },

    { "PD_LAST_INCIDENT", "時戳" },
    { "PD_FIRST_INCIDENT", "最早發生的未預期事件" },
    { "PD_NO_INCIDENTS", "未預期事件數目" },
    { "PD_INC_SRC", "未預期事件來源" },

    { "PD_LAST_FINDINGS", "檢查程式發現項目" },
    { "PD_LAST_CHECKERS", "檢查程式執行" },
    { "PD_LAST_FINDINGS_VAL", "{0} 個發現項目" },
    { "PD_LAST_CHECKERS_VAL", "執行 {0}" },

    { "PD_ADVISOR_OUTPUT", "關聯的建議程式結果" },

    { "PD_PACKAGES_DESC", "封裝項目" },
    { "PD_LAST_INCIDENT_DESC", "最近發生的未預期事件" },
    { "PD_FIRST_INCIDENT_DESC", "最早發生的未預期事件" },
    { "SYSTEM_GENERATED_INCIDENT", "系統產生" },
    { "USER_GENERATED_INCIDENT", "使用者產生" },

    { "USER_REPORTED_PROBLEM", "使用者報告的問題" },

    { "PD_NODATA_MSG", "此問題未包含任何診斷資料." },
    { "PD_NODATA_LINE1", 
      "「Oracle 客戶服務部」在未取得某些產生的診斷資料之前, 無法有效解決此問題." },



    { "PD_NODATA_LINE2", "如果您已經執行建議程式, 請按一下 " },
    { "PD_NODATA_LINE2_1", ", 以建立作業 ID 與問題的關聯." },

    { "PD_NODATA_LINE3", "請" },
    { "PD_NODATA_LINE3_1", " 或 " },
    { "PD_NODATA_LINE3_2", " 以協助「Oracle 客戶服務部」更清楚的瞭解此問題." },

    { "CLOSE_PROBLEM_MSG1", "確定要關閉問題 {0}?" },
    { "CLOSE_PROBLEM_MSG2", "關閉問題之後, 會在 {0} 天之後將相關資料整個清除." },

    { "CLOSE_INCIDENT_MSG1", "確定要關閉未預期事件 {0}?" },
    { "CLOSE_INCIDENT_MSG2", "未預期事件關閉之後, 會在 {0} 天之後將相關資料整個清除." },

    { "DELETE_PACKAGES_MSG", "確定要刪除封裝項目: {0}" },

    /* incident table */
    { "PD_ITBL_ALT_TEXT", "找不到未預期事件." },
    { "PD_INCIDENTS", "未預期事件" },
    { "PD_ACTIVITYLOGS", "活動日誌" },

    { "BTN_GOTO_METALINK", "移至 My Oracle Support" },
    { "BTN_QUICK_PACKAGE", "快速封裝" },

    /* ui remediation */
    { "PD_TASK_CONTAINER", "調查並解決" },
    { "PD_TASKS_SELFSERVICE", "自行服務" },
    { "PD_TASKS_ORACLESUPPORT", "Oracle 客戶服務部" },

    { "PD_TASKS_DAMAGEASSESS", "評估損害" },
    { "PD_TASKS_DIAGNOSIS", "診斷" },
    { "PD_TASKS_RESOLVE", "解決" },
    { "PD_TASKS_WORKORACLE", "收集並傳送診斷資料" },
    { "PD_TASKS_CLOSURE", "追蹤並關閉" },

    { "PD_INCTBL_STATE_ALL", "全部未預期事件" },
    { "PD_INCTBL_STATE_OPEN", "待處理未預期事件" },
    { "PD_INCTBL_STATE_CLOSED", "已關閉的未預期事件" },

    { "INCTBL_COL_ID", "ID" },
    { "INCTBL_COL_DESC", "說明" },
    { "INCTBL_COL_HASDUMP", "已傾印資料" },
    { "INCTBL_COL_STATUS", "狀態" },
    { "INCTBL_COL_TIME", "時戳" },
    { "INCTBL_COL_PROBLEM_ID", "問題 ID" },

    { "PD_INCTBL_SIGNLE_VIEW_WARNING", "您一次只能檢視一個未預期事件." },
    { "PD_INCTBL_NO_SELECTION_WARNING", "您必須先選取未預期事件." },

    { "PD_VIEW_ALERT_LOG", "警示日誌" },
    { "PD_VIEW_ALERT_LOG_CONTENTS", "檢視警示日誌內容" },
    { "PD_VIEW_ASSESSMENT", "檢查程式發現項目" },
    { "PD_RUN_FURTHER_ASSESS", "執行檢查程式" },
    { "PD_DATABASE_HEALTH", "資料庫執行處理狀況" },
    { "PD_VIEW_RELATED_PROBLEMS", "拓樸的相關問題" },
    { "PD_VIEW_DIAGNOSTIC_DUMPS", "上一個傾印之未預期事件的診斷值" },
    { "PD_METALINK", "移至 My Oracle Support 並探索" },
    { "PD_REPAIR", "資料復原建議程式" },
    { "PD_ASSOCIATE_ADVISOR", "關聯建議程式結果" },
    { "PD_ADDITIONAL_DUMPS", "產生其他傾印和測試案例" },

    { "PD_PACKAGE_PROBLEM", "封裝問題" },
    { "PD_UPLOAD_PACKAGE", "處理封裝項目並傳送至 Oracle" },
    { "PD_CREATE_SR", "在 My Oracle Support 建立服務要求" },
    { "PD_RECORD_SR", "記錄問題的服務要求編號" },
    { "PD_CHECK_SR", "在 My Oracle Support 檢查服務要求狀態" },
    { "PD_CLOSE_PROBLEM", "關閉問題" },

    { "PD_TOO_MANY_INCIDENTS", "更多未預期事件 ..." },

    { "PD_ACTLOGTBL_COL_USER", "使用者" },
    { "PD_ACTLOGTBL_COL_ACTION", "動作" },
    { "PD_ACTLOGTBL_COL_JOBID", "工作 ID" },
    { "PD_ACTLOGTBL_COL_STATUS", "狀態" },
    { "PD_ACTLOGTBL_COL_DESC", "說明" },
    { "PD_ACTLOGTBL_COL_TIME", "時戳" },
    { "PD_ACTLOGTBL_COMMENT", "註解" },
    { "PD_ACTLOGTBL_ADDCOMMENT", "新增註解" },
    { "PD_ACTLOGTBL_ALTTEXT", "沒有使用者活動日誌." },
    { "PD_ACTLOGTBL_SUMMARY", "活動日誌表格" },

    { "PD_PACKAGES_HEADER", "封裝項目" },
    { "PD_NO_PKGSEL", "未選取任何封裝項目." },
    { "PD_NO_PKGS_ALTTEXT", "沒有該問題的封裝項目." },
    { "PD_PKGS_SUMMARY", "問題封裝項目" },

    /* title */
    { "PD_TITLE_CLOSE", "確認" },
    { "PD_TITLE_CLOSE_PROBLEM", "確認: 關閉問題" },
    { "ID_TITLE_CLOSE_INCIDENT", "確認: 關閉未預期事件" },

    { "PD_TITLE_PACKAGE_SELMODE", "封裝 : 選取封裝模式" },
    { "PD_TITLE_PACKAGE_ADVPKG", "自訂封裝: 選取封裝項目" },

    /* package wizard */
    { "PD_PACKAGE_TITLE", "封裝" },
    { "PD_PACKAGE_QUICK", "快速封裝" },

    { "PD_PACKAGE_QUICK_DESC", "使用快速封裝功能時, 會使用預設選項, 針對單一問題產生一個上傳檔案並傳送至 Oracle." },

    { "PD_PACKAGE_ADV", "自訂封裝" },

    { "PD_PACKAGE_ADV_DESC", "選擇自訂封裝時, 使用者可以利用下列的額外功能." },

    { "PD_PACKAGE_ADV_DESC1", "編輯封裝項目內容" },
    { "PD_PACKAGE_ADV_DESC2", "清除使用者資料" },
    { "PD_PACKAGE_ADV_DESC3", "產生其他傾印和測試案例" },

    { "PD_PACKAGE_ADV_DESC4", "在下一頁中, 您可以建立新的封裝項目或將選取的問題加入現有的封裝項目中." },

    { "PD_PACKAGE_ADV_WARN_MSG", "已停用快速封裝功能." },
    { "PD_PACKAGE_ADV_WARN_LINE1", "您正嘗試封裝多個問題, 所以已停用快速封裝功能." },
    { "PD_PACKAGE_ADV_WARN_LINE2", "當封裝項目中有多個問題時, 很容易超過檔案大小限制, 此時您可能需要編輯封裝項目內容." },

    { "PD_INST_PACKAGE_ADVPKG", "選取一個封裝項目." },
    { "PD_TIP_PACKAGE_ADVPKG", "建立一個新的封裝項目或選取現有的封裝項目. 先前選擇的問題會加到此封裝項目中." },
    { "PD_PACKAGE_PKEYS", "選取的問題" },
    { "PD_PACKAGE_CREATE", "建立新封裝項目" },
    { "PD_PACKAGE_SELECT", "從現有的封裝項目選取" },
    { "PD_PACKAGE_NAME", "封裝項目名稱" },
    { "PD_PACKAGE_DESC", "封裝項目說明" },
    { "PD_PACKAGE_MAIN_PKEYS", "主要問題索引鍵" },

    /* sizes */
    { "FILE_SIZE_FORMAT", "{0} 個位元組" },
    { "FILE_SIZE_FORMAT1", "{0} MB" },
    { "FILE_SIZE_FORMAT_B", "{0} 個位元組" },
    { "FILE_SIZE_FORMAT_KB", "{0} KB" },
    { "FILE_SIZE_FORMAT_MB", "{0} MB" },
    { "FILE_SIZE_FORMAT_GB", "{0} GB" },
    { "FILE_SIZE_LT_10KB", "< 0.01" },

    /* quick package wizard */
    { "PD_QPACKAGE_TITILE", "快速封裝" },

    { "PD_QPACKAGE_TITLE_CREATE", "快速封裝: 建立新封裝項目" },
    { "PD_QPACKAGE_TITLE_VIEW", "快速封裝: 檢視內容" },
    { "PD_QPACKAGE_TITLE_MANIFEST", "快速封裝: 檢視資訊清單" },
    { "PD_QPACKAGE_TITLE_SCHEDULE", "快速封裝: 排程" },
    { "PD_QPACKAGE_TITLE_REVIEW", "快速封裝: 複查" },

    { "PD_QPACKAGE_DATABASE", "目標" },
    { "PD_QPACKAGE_USER", "登入身分" },
    { "PD_QPACKAGE_MB", "{0} MB" },
    { "PD_QPACKAGE_TRAIN_CREATE", "建立新封裝項目" },
    { "PD_QPACKAGE_TRAIN_VIEW", "檢視內容" },
    { "PD_QPACKAGE_TRAIN_MANIFEST", "檢視資訊清單" },
    { "PD_QPACKAGE_TRAIN_SCHEDULE", "排程" },
    { "PD_QPACKAGE_TRAIN_REVIEW", "複查" },

    { "PD_QPACKAGE_INSTRUCTION", "您可以使用快速封裝功能, 使用預設選項針對單一問題產生一個上傳檔案並將它傳送至 Oracle. 若未設定 Oracle Configuration Manager, 仍舊會建立上傳檔案, 但不會傳送至 Oracle." },

    { "PD_QPACKAGE_CREATE_INSTRUCTION", "輸入封裝項目名稱和說明" },
    { "PD_QPACKAGE_ITBL_HEADER", "要封裝的未預期事件" },

    { "PD_QPACKAGE_USERDATA_WARN_MSG", "下列檔案中可能包括使用者資料. 如果有所顧慮, 請使用「自訂封裝」並清除資料." },

    { "PD_QPACKAGE_SCHEDULE_INSTRUCTION", "選取用以產生上傳檔案並將其傳送至 Oracle 的排程." },

    { "PD_QPACKAGE_SCHEDULE_IMMEDIATELY", "立即" },
    { "PD_QPACKAGE_SCHEDULE_LATER", "稍後" },

    { "PD_QPACKAGE_SCHEDULE_INFO", "壓縮前的封裝項目總大小是 {0} MB." },
    { "PD_QPACKAGE_SCHEDULE_INFO1", "產生上傳檔案並將其傳送至 Oracle 可能需要幾分鐘的時間." },
    { "PD_QPACKAGE_SCHEDULE_INFO2", "要產生並傳送至 Oracle 的上傳檔案如果比較大時, 其所需時間也會比較久." },

    { "PD_QPACKAGE_REVIEW_INSTRUCTION", "複查下方的變更. 然後, 選取「送出」繼續, 或者選取「上一步」來編輯變更." },

    { "PD_QPACKAGE_REVIEW_PKG_DESC", "封裝項目說明" },
    { "PD_QPACKAGE_REVIEW_JOB_SCHEDULE", "工作排程" },

    { "PD_QPACKAGE_PROCESS_TITLE", "正在將封裝項目 {0} 封裝並傳送至 Oracle" },
    { "PD_QPACKAGE_PROCESS_TITLE1", "正在產生封裝項目 {0} 的上傳檔案" },
    { "PD_QPACKAGE_STOP", "停止封裝" },
    { "PD_QPACKAGE_PACKAGING", "封裝進行中." },
    { "PD_QPACKAGE_UPLOADING_NOTSTARTED", "尚未開始傳送封裝項目至 Oracle." },
    { "PD_QPACKAGE_UPLOADING", "尚未開始傳送封裝項目至 Oracle." },
    { "PD_QPACKAGE_PACKAGED", "封裝完畢." },
    { "PD_QPACKAGE_UPLOADED", "已將封裝項目傳送至 Oracle." },

    { "PD_QPACKAGE_INFO0", "正在處理封裝項目: {0}." },
    { "PD_QPACKAGE_INFO", "這項作業可能需要幾分鐘的時間. 系統會在封裝項目產生之後, 自動將它傳送至 Oracle (如果您選擇這麼做)." },

    { "PD_QPACKAGE_LIVELINK_WARN", "無法使用 Oracle Configutaion Manager" },
    { "PD_QPACKAGE_LIVELINK_WARN_MSG", "已建立封裝項目 {0}, 但是因為您的系統沒有 Oracle Configuration Manager 可供使用, 因此無法將它傳送至 Oracle. 請從 {1} 取得上傳檔案, 然後從有提供 Oracle Configuration Manager 的系統, 手動將它傳送至 {2}." },

    { "PD_QPACKAGE_SUCCESS", "已順利產生封裝項目 {0} 的上傳檔案並傳送至 Oracle." },
    { "PD_QPACKAGE_SUCCESS1", "已順利產生封裝項目 {0} 的上傳檔案. 此上傳檔案位於 {1}. 請手動將它傳送至 Oracle." },
    { "PD_QPACKAGE_FAILURE", "產生封裝項目 {0} 的上傳檔案失敗." },

    { "PD_QPACKAGE_ENTERSR", "必須先建立服務要求後, 才能將上傳檔案傳送至 Oracle. " },
    { "PD_QPACKAGE_METALINK", "移至 My Oracle Support" },
    { "PD_QPACKAGE_SR", "服務要求編號 (SR#)" },

    /* related problems */
    { "PD_RELATED_TITLE", "拓樸的相關問題: {0}" },
    { "PD_RELATED_INSTR", "下列是與問題 {0} 有關的問題清單 (按發生時間或按「執行相關資訊環境 ID (ECID)」分類)." },

    { "PD_RELATED_SELINCIDENT", "未預期事件" },
    { "PD_RELATED_SAMEPK", "問題索引鍵相同的問題" },
    { "PD_RELATED_TIMEPROXIMITYL", "最近發生之未預期事件時間範圍內的問題" },
    { "PD_RELATED_TIMEPROXIMITYF", "最早發生之未預期事件時間範圍內的問題" },
    { "PD_RELATED_TIMEPROXIMITY", "所選未預期事件時間範圍內的問題" },
    { "PD_RELATED_SAMEECIDL", "與最近發生之未預期事件的 ECID 相同的問題" },
    { "PD_RELATED_SAMEECIDF", "與最早發生之未預期事件的 ECID 相同的問題" },
    { "PD_RELATED_SAMEECID", "與所選未預期事件之 ECID 相同的問題" },

    { "PD_RELATED_TIME_FORMAT", "{0} 分鐘" },
    { "PD_RELATED_TIME_PROXIMITY", "接近的時間" },
    { "PD_RELATED_FIRST_INCIDENT", "最早發生的未預期事件 - {0}" },
    { "PD_RELATED_LAST_INCIDENT", "最近發生的未預期事件 - {0}" },
    { "PD_RELATED_OTHER_INCIDENT", "{0} - {1}" },

    /* additional dump wizard */
    { "PD_ADDITIONAL_DUMPS_TITLE", "其他傾印和測試案例: {0}" },
    { "PD_ADDITIONAL_DUMPS_INSTR", "下列是可以執行的傾印和測試案例. 這些傾印和測試案例會產生更詳細的資訊, 讓「Oracle 客戶服務部」可以更準確的評估問題. 請按一下「移至作業」下方的圖示來產生傾印或測試案例." },
    { "PD_ADDITIONAL_DUMPS_ALTTXT", "沒有與問題相關的傾印或測試案例." },
    { "PD_ADDITIONAL_DUMPS_SUMMARY", "其他傾印和測試表格" },

    { "PD_COL_INCIDENT_ID", "未預期事件 ID" },
    { "PD_COL_RUN_DUMPS", "執行傾印或測試案例" },

    { "PD_ADDITIONAL_DUMPS_VIEW_ALL", "全部" },
    { "PD_ADDITIONAL_DUMPS_VIEW_RECOMMENDED", "建議" },

    /* sql diag adv */
    { "PD_SQLDIAGADV", "SQL 修復建議程式" },
    { "PD_SQLDIAGADV_AVAILABLE", "可以執行." },
    { "PD_SQLDIAGADV_RUNNING", "執行中" },
    { "PD_SQLDIAGADV_RESULTS", "有結果." },

    /* package detail */
    { "PACKAGE_DETAIL", "封裝項目詳細資訊: {0}" },
    { "PACKAGE_DETAIL_CUSTOMIZE", "自訂封裝: {0}" },
    { "PKGD_BREADCRUMB_NAME", "封裝項目詳細資訊: {0}" },
    { "PKGD_BREADCRUMB_NAME_EXTRA", "封裝項目詳細資訊: {0}..." },
    { "PKG_STATUS", "狀態" },
    { "PKG_DESC", "說明" },
    { "PKG_SIZE", "總大小 (未壓縮)" },
    { "PKG_INCREMENTAL_SIZE", "遞增大小 (未壓縮)" },
    { "PKG_LARGE_SIZE", "封裝項目大小超過 2 GB." },
    { "PKG_CREATED", "已建立" },
    { "PKG_GEN_REQUIRED", "需要產生" },
    { "PKG_GEN_REQUIRED_DESC", "需要產生" },
    { "PKG_UPLOAD_REQUIRED", "必須將封裝項目傳送至 Oracle" },
    { "PKG_UPLOAD_REQUIRED_DESC", "必須將封裝項目傳送至 Oracle" },
    { "PKG_PROBLEMS", "封裝項目中的問題" },
    { "PKG_PROBLEMS_DESC", "封裝項目中的問題" },
    { "PKG_EXCLUDED_INCIDENTS", "使用者先前排除的未預期事件" },
    { "PKG_EXCLUDED_FILES", "使用者排除的檔案" },
    { "PKG_INCLUDE_INSTRUCTION", "若要將它加回去, 請按一下「未預期事件」或「傾印」頁籤中的「新增」按鈕." },
    { "PKG_CUSTOMIZE_INSTRUCTION", "您可以自訂封裝項目來編輯其內容, 產生及納入其他診斷資料, 或清除使用者資料. 準備好封裝項目之後, 即可將它傳送至「Oracle 客戶服務部」." },
    { "PKG_BTN_CUSTOMIZE", "自訂封裝" },
    { "PKG_BTN_FINALIZE", "完成準備內容" },
    { "PKG_BTN_GEN_PHYFILE", "產生上傳檔案" },
    { "PKG_BTN_UPLOAD_PHYFILE", "傳送至 Oracle" },
    { "PKG_BTN_REMOVE", "排除" },
    { "PKG_BTN_ADD_INCIDENTS", "新增未預期事件" },
    { "PKG_BTN_ADD_RECENT_INCIDENT", "新增最近的未預期事件" },
    { "PKG_INCREMENTAL", "增量封裝項目內容" },
    { "PKG_FULL", "完整封裝項目內容" },
    { "PKG_INCIDENTS", "未預期事件" },
    { "PKG_DUMPSS", "檔案" },
    { "PKG_ACTIVITYLOGS", "活動日誌" },
    { "PKG_TASK_CONTAINER", "封裝作業" },
    { "PKG_TASKS_PREPARE", "準備" },
    { "PKG_TASKS_EDIT", "編輯內容" },
    { "PKG_TASKS_SCRUB", "清除使用者資料" },
    { "PKG_TASKS_DUMPS", "其他診斷資料" },
    { "PKG_TASKS_SENDTO", "傳送至 Oracle 客戶服務部" },
    { "PKG_ADD_PROBLEM", "新增問題" },
    { "PKG_ADD_PROBLEM_TITLE", "新增問題至封裝項目: {0}" },
    { "PKG_ADD_PROBLEM_SUB", "選取要新增的問題. 請注意, 封裝項目的大小上限為 2 GB. 新增太多問題可能導致封裝項目大小超過該限制." },
    { "PKG_REMOVE_PROBLEM", "排除問題" },
    { "PKG_REMOVE_PROBLEM_TITLE", "從右列封裝項目排除問題: {0}" },
    { "PKG_REMOVE_PROBLEM_SUB", "選取要自封裝項目排除的問題. 注意, 將某個問題排除時, 會一併排除與該問題相關的所有未預期事件和檔案. 封裝項目詳細資訊頁面中會列示排除的檔案數目和排除的未預期事件數目. 若要將已排除的問題重新納入, 請按一下「自訂封裝」頁面中的「新增問題」按鈕." },
    { "PKG_ADD_PROBLEM_BC", "新增問題" },
    { "PKG_REMOVE_PROBLEM_BC", "排除問題" },
    { "PKG_GATHER_ADD_DUMP", "收集其他傾印" },
    { "PKG_COPYOUT", "將要編輯內容的檔案複製出去" },
    { "PKG_COPYIN", "將要取代內容的檔案複製進來" },
    { "PKG_VIEW_MANIFEST", "檢視封裝項目資訊清單" },
    { "PKG_FINISH_PREP", "完成準備內容" },
    { "PKG_GEN_PHYFILE", "產生上傳檔案" },
    { "PKG_UPLOAD_PHYFILE", "檢視/傳送上傳檔案" },

    { "PKG_INCTBL_COL_ID", "ID" },
    { "PKG_INCTBL_COL_TYPE", "類型" },
    { "PKG_INCTBL_COL_PID", "問題 ID" },
    { "PKG_INCTBL_COL_DESC", "說明" },
    { "PKG_INCTBL_COL_SIZE", "大小 (MB)" },
    { "PKG_INCTBL_COL_SIZE2", "大小" },
    { "PKG_INCTBL_COL_TIME", "時戳" },
    { "PKG_INCTBL_MAIN_INCIDENT", "主要" },
    { "PKG_INCTBL_CORR_INCIDENT", "已關聯" },
    { "PKG_INCTBL_NO_SELECTION_WARNING", "您必須先選取未預期事件." },

    { "PKG_DTBL_COL_SOURCE", "來源" },
    { "PKG_DTBL_COL_FILE_NAME", "名稱" },
    { "PKG_DTBL_COL_FILE_SIZE", "大小 (MB)" },
    { "PKG_DTBL_COL_FILE_SIZE2", "大小" },
    { "PKG_DTBL_COL_HAS_USERDATA", "含有使用者資料" },
    { "PKG_DTBL_COL_PKGED_BEFORE", "先前已封裝" },
    { "PKG_DTBL_COL_FILE_DATE", "時戳" },
    { "PKG_DTBL_COL_OLDFILE_SIZE", "原始大小 (MB)" },
    { "PKG_DTBL_COL_NEWFILE_SIZE", "更新後的大小 (MB)" },
    { "PKG_DTBL_COL_OLDFILE_DATE", "複製出去的時間" },
    { "PKG_DTBL_COL_NEWFILE_DATE", "更新時間" },
    { "PKG_DTBL_COL_FILE_PATH", "路徑" },
    { "PKG_DTBL_COL_FILE_VIEW", "檢視" },
    { "PKG_DTBL_INCIDENT", "未預期事件" },
    { "PKG_DTBL_COMMON", "一般" },
    { "PKG_DTBL_EXTERNAL", "外部" },

    { "PKG_DTLB_HEADER", "選取檔案並 ..." },
    { "PKG_DTBL_NO_SELECTION_WARNING", "您必須先選取檔案." },
    { "PKG_DTLB_BTN_ADD_INCIDENT_FILES", "新增未預期事件檔案" },
    { "PKG_DTBL_BTN_ADD_EXTERNAL_FILES", "新增外部檔案" },

    { "PKG_PTBL_NO_SELECTION_WARNING", "您必須先選取問題." },
    { "PKG_ACTLOGTBL_COMMENT", "註解" },
    { "PKG_ACTLOGTBL_ADDCOMMENT", "新增註解" },

    { "PKG_INCTBL_ALT_TEXT", "封裝項目中沒有未預期事件." },
    { "PKG_INCTBL_SUMMARY", "封裝項目未預期事件表格" },

    { "PKG_DUMPTBL_ALT_TEXT", "封裝項目中沒有檔案." },
    { "PKG_DUMPTBL_SUMMARY", "封裝項目傾印" },

    { "PKG_UATBL_ALT_TEXT", "封裝項目中沒有使用者活動日誌." },

    { "PKG_ADD_INCIDENTS_TITLE", "新增未預期事件: {0}" },
    { "PKG_ADD_INCIDENTS_SUBTITLE", "選取要新增至封裝項目的未預期事件. 這會一併新增與這些未預期事件相關的所有檔案." },
    { "PKG_ADD_INCIDENTS_XHEADER", "使用者先前排除的未預期事件" },
    { "PKG_ADD_INCIDENTS_OHEADER", "主要問題的其他未預期事件" },

    { "PKG_ADD_PROBLEMS_XHEADER", "使用者排除的問題" },
    { "PKG_ADD_PROBLEMS_OHEADER", "其他問題" },

    { "PKG_ADD_FILES_TITLE", "新增檔案" },
    { "PKG_ADD_FILES_SUBTITLE", "選取要新增的檔案." },

    { "PKG_ADD_FILES_XHEADER", "使用者排除的檔案" },
    { "PKG_ADD_FILES_OHEADER", "主要問題的其他檔案" },

    { "PKG_ADD_INCIDENTS_XALT_TEXT", "找不到未預期事件." },
    { "PKG_ADD_INCIDENTS_XSUMMARY", "使用者先前排除的未預期事件" },
    { "PKG_ADD_INCIDENTS_OALT_TEXT", "找不到未預期事件." },
    { "PKG_ADD_INCIDENTS_OSUMMARY", "其他未預期事件" },
    { "PKG_ADD_FILES_XALT_TEXT", "沒有使用者排除的檔案." },
    { "PKG_ADD_FILES_XSUMMARY", "排除的檔案表格" },
    { "PKG_ADD_FILES_OALT_TEXT", "主要問題沒有其他檔案." },
    { "PKG_ADD_FILES_OSUMMARY", "其他檔案表格" },

    { "PKG_ADD_FILES_NO_SELECTION_WARNING", "您必須先選取檔案." },

    { "PKG_ADD_EXTFILE_TITLE", "新增外部檔案" },
    { "PKG_ADD_EXTFILE_SUBTITLE", "選取要新增至封裝項目中的檔案..." },
    { "PKG_ADD_EXTFILE_CONFIRM", "已順利新增 {0}." },

    { "PKG_COPYOUT_TITLE", "將右列檔案複製出去: {0}" },
    { "PKG_COPYOUT_INSTR", "選取要從封裝項目複製出去的檔案. 然後清理檔案, 以移除所有機密資料. 清理完畢後, 請按一下「自訂封裝」頁面中的「將要取代內容的檔案複製進來」連結, 以納入編輯過的檔案." },
    { "PKG_COPYOUT_FILES_HEADER", "要複製出去的檔案" },
    { "PKG_COPYOUT_FILES_INST", "選取要複製出去的檔案." },
    { "PKG_COPYOUT_DEST_HEADER", "目的地資料夾" },
    { "PKG_COPYOUT_DEST_INST", "輸入儲存複製檔案的目的地資料夾." },

    { "PKG_COPYIN_TITLE", "將右列檔案複製進來: {0}" },
    { "PKG_COPYIN_SUMMARY", "要複製進來的封裝檔案" },
    { "PKG_COPYIN_SUBTITLE", "選取要複製進來的檔案. 選取的檔案將會取代儲存區域中未經編輯的檔案." },

    { "PKG_COPYOUT_CONFIRM", "已順利將下列檔案複製出去." },
    { "PKG_COPYIN_CONFIRM", "已順利將下列檔案複製進來." },
    { "PKG_ADDINCIDENT_CONFIRM", "已順利加回未預期事件 ({0})." },
    { "PKG_ADDDUMP_CONFIRM", "已順利加回下列檔案." },

    { "PKG_COPYOUT_ALT_TEXT", "沒有要複製出去的檔案." },
    { "PKG_COPYOUT_SUMMARY", 
      "要複製出去的封裝檔" },

    { "PKG_ADDPROBLEM_CONFIRM", "已順利新增問題 ({0})." },
    { "PKG_REMPROBLEM_CONFIRM", "已順利排除問題 ({0})." },

    { "PKG_CREATED_CONFIRM", "已順利建立封裝項目 ({0})." },
    { "PKG_SELPACKAGE_CONFIRM", "已順利將下列問題新增至封裝項目中." },

    { "PKG_MANIFEST_TITLE", "封裝項目資訊清單: {0}" },
    { "PKG_MANIFEST_FILE", "路徑" },

    /* additional dump wizard */
    { "PKG_ADDITIONAL_DUMPS_VIEW_ALL", "全部" },

    { "PKG_ADDITIONAL_DUMPS_INSTR", "下列是您可以執行的額外傾印和測試案例, 以協助「Oracle 客戶服務部」更準確地診斷封裝項目中的問題. 請選取一個動作, 然後按一下「移至作業」圖示來執行動作. 輸出結果會自動包含在封裝項目中." },
    { "PKG_ADDITIONAL_DUMPS_ALTTXT", "封裝項目沒有可用的傾印或測試案例" },

    { "PKG_ADDITIONAL_DUMPS_VIEW_DUMPS", "傾印" },
    { "PKG_ADDITIONAL_DUMPS_VIEW_TESTCASES", "測試案例" },

    /* physical file wizard */
    { "PKG_GENPHY_TITLE", "產生上傳檔案: {0}" },
    { "PKG_GENPHY_SIZEINFO", "檔案太大." },
    { "PKG_GENPHY_INSTR", "上傳檔案是封裝項目的壓縮形式. 產生上傳檔案後, 您便可以利用它將封裝項目傳送至 Oracle." },
    { "PKG_GENPHY_INFO", "產生較大封裝項目的上傳檔案可能會耗用大量資源, 因此需要數分鐘才能完成. 您可以選擇排定立即或於稍後產生上傳檔案. 目前封裝項目的大小 (壓縮前) 為 {0} MB." },

    { "PKG_GENPHY_NOTE_TITLE", "Oracle 客戶服務部附註" },
    { "PKG_GENPHY_NOTE_INFO", "產生的上傳檔案中將包括在下方輸入的附註." },

    { "PKG_GENPHY_FILETYPE", "封裝檔類型" },
    { "PKG_GENPHY_PKGTYPE_INCREMENTAL", "增量" },
    { "PKG_GENPHY_PKGTYPE_FULL", "完整" },
    { "PKG_GENPHY_PKGTYPE_FULL_TIP", "上傳檔案中會包括整個封裝項目內容. " },
    { "PKG_GENPHY_PKGTYPE_INCREMENTAL_TIP", "只包括上次產生上傳檔案後新增的項目." },

    /* upload physical file wizard */
    { "PKG_PHYFILES_TITLE", "檢視/傳送上傳檔案" },
    { "PKG_PHYFILES_INSTR", "請選取上傳檔案並按一下「傳送至 Oracle」. 系統將會使用 Oracle Configuration Manager 來傳送上傳檔案. 如果無法使用 Oracle Configuration Manager, 處理作業將會失敗. 如果發生此情況, 您可以讓 Oracle Configuration Manager 允許 Enterprise Manager 自動將檔案傳送至 Oracle, 或者您可以手動將檔案傳送至「Oracle 客戶服務部」." },
    { "PKG_PHYFILES_ALTTEXT", "尚未產生任何上傳檔案." },
    { "PKG_PHYFILES_SUMMARY", "封裝上傳檔案" },

    { "PKG_PHYFILES_TBL_HEADER", "選取上傳檔案並 ..." },
    { "PKG_PHYFILES_BTN_UPLOAD", "傳送至 Oracle" },

    { "PKG_PHYFILES_COL_FILENAME", "名稱" },
    { "PKG_PHYFILES_COL_PATH", "路徑" },
    { "PKG_PHYFILES_COL_SIZE", "大小 (MB)" },
    { "PKG_PHYFILES_COL_SIZE2", "大小" },
    { "PKG_PHYFILES_COL_MODE", "模式" },
    { "PKG_PHYFILES_COL_TIME", "建立時間" },
    { "PKG_PHYFILES_COL_UPLOADEDTIME", "傳送時間" },
    { "PKG_PHYFILES_NOT_UPLOADED", "尚未傳送" },

    { "PKG_PHYFILES_NO_SELECTION_WARNING", "您必須先選取上傳檔案." },

    /* upload physical file verbose dialog */
    { "PKG_UPLOADPHYFILES_TITLE", "要傳送至 Oracle 的上傳檔案" },
    { "PKG_UPLOADPHYFILES_SR", "服務要求編號 (SR)" },
    { "PKG_UPLOADPHYFILES_INSTR", "請選取一個「服務要求編號」, 複查檔案, 然後按一下「送出」, 將上傳檔案傳送至 Oracle. 系統將會使用 Oracle Configuration Manager 來傳送上傳檔案. 如果無法使用 Oracle Configuration Manager, 處理作業將會失敗." },
    { "PKG_UPLOAD_TITLE", "傳送至 Oracle" },
    { "PKG_UPLOADPHYFILES_INFO", "所選封裝項目的總大小是 {0}. 可能需要幾分鐘的時間才能將封裝項目傳送至 Oracle." },
    { "PKG_FINALIZE_INFO", "下列檔案經判斷與封裝項目相關, 因此已新增至封裝項目中. 請複查封裝項目並視需要編輯其內容. 編輯好封裝項目之後, 即可產生「上傳檔案」並將它傳送至 Oracle." },
    { "PKG_ADDRECENT_INFO", "已新增下列未預期事件." },

    { "PKG_FINALIZE_INFO_NODUMPS", "未新增任何檔案." },
    { "PKG_ADDRECENT_INFO_NOINCIDENTS", "未新增未預期事件." },
    { "PKG_FINALIZE_INFO_MOREDUMPS", "... 還有 {0} 個檔案." },

    { "PKG_STATUS_READY", "作用中" },
    { "PKG_STATUS_FINALIZING", "正在完成內容" },
    { "PKG_STATUS_FINALIZED", "已完成內容" },
    { "PKG_STATUS_GENERATING", "正在產生上傳檔案" },
    { "PKG_STATUS_GENERATED", "已產生上傳檔案" },
    { "PKG_STATUS_UPLOADING", "正在傳送至 Oracle" },
    { "PKG_STATUS_UPLOADED", "已傳送至 Oracle" },

    /* remote packages*/
    { "PKG_CREATEUPDATE_REMOTE_PACKAGES", "建立/更新關聯的封裝項目" },
    { "PKG_UPLOAD_REMOTE_PACKAGES", "傳送關聯的封裝項目" },

    { "PKG_CORRELATED_TYPE", "類型" },
    { "PKG_CORRELATED_TYPE_MAIN", "主要" },
    { "PKG_CORRELATED_TYPE_CORRELATED", "已關聯" },

    { "RPKGS_REMOTE_PACKAGES_TITLE", "右列封裝項目的關聯封裝項目: {0}" },
    { "RPKGS_REMOTE_PACKAGES_INSTR", "關聯的封裝項目指的是來自與目前目標相關之目標的封裝項目. 如果偵測到相關的未預期事件, 這些未預期事件將包含在關聯的封裝項目內 (如果建立的話). 關聯的封裝項目將同時包含追蹤檔及其他相關資料." },
    { "RPKGS_MAIN_PACKAGE_SUMMARY", "主封裝項目摘要" },

    { "RPKGTBL_COL_INSTANCE_NAME", "執行處理名稱" },
    { "RPKGTBL_COL_CORRELATEDID", "ID" },
    { "RPKGTBL_COL_HASINCIDENTS", "有未預期事件" },
    { "RPKGTBL_COL_LASTUPDATED", "上次更新時間" },
    { "RPKGTBL_COL_SIZE", "大小" },
    { "RPKGTBL_COL_STATUS", "狀態" },

    { "RPKGTBL_ALT_TEXT", "沒有其他可供建立關聯封裝項目的執行處理" },
    { "RPKGTBL_SUMMARY", "關聯封裝項目" },

    { "RPKGTBL_NO_SELECTION_WARNING", "您必須先選取關聯封裝項目." },

    { "RPKGS_BTN_CREATE", "建立" },
    { "RPKGS_BTN_UPDATE", "更新" },
    { "RPKGS_BTN_UPLOAD", "傳送至 Oracle" },
    { "RPKGS_UPLOAD_TIP", "必須先將主封裝項目的上傳檔案傳送至 Oracle 之後, 才能將關聯封裝項目傳送至 Oracle." },

    { "RPKG_STATUS_NOTCREATED", "未建立" },
    { "RPKGS_NO_RELEVANT_CORRELATION", "不需要建立任何一個選取的關聯封裝項目. 在選取的執行處理找不到與主封裝項目中問題相關的診斷資訊." },


    /* incident details */
    { "INCIDENT_DETAIL", "未預期事件詳細資訊: {0}" },
    { "INCD_BREADCRUMB_NAME", "未預期事件詳細資訊: {0}" },
    { "INCD_TAB_CHECKER", "檢查程式發現項目" },
    { "INCD_TAB_DUMP", "傾印檔案" },
    { "INCD_TAB_USERACTION", "其他診斷值" },

    { "INCD_SUM_PKEY", "問題索引鍵" },
    { "INCD_SUM_STATUS", "狀態" },
    { "INCD_SUM_CREATED", "時戳" },
    { "INCD_SUM_IMPACT", "影響" },
    { "INCD_SUM_ECID", "ECID" },
    { "INCD_SUM_DATADUMP", "傾印的資料" },
    { "INCD_SUM_SRC", "來源" },

    { "INCD_SUM_SUSPCOMP", "可疑的元件" },
    { "INCD_SUM_SIGCOMP", "發出信號的元件" },

    { "INCD_SUM_CORRKEYS", "關聯索引鍵" },
    { "INCD_SUM_ADVOUT", "關聯的建議程式結果" },
    { "INCD_SUM_BTN_ASSOCIATE_ADVOUT", "關聯建議程式結果" },
    { "INCD_SUM_PURGEDATE", "整個清除日期" },

    { "INCD_SUM_HASFINDING","檢查程式發現項目" },
    { "INCD_SUM_PURGEENABLED","{0} (已啟用整個清除)" },
    { "INCD_SUM_PURGEDISABLED","已停用整個清除" },
    { "INCD_SUM_DISABLE_PURGE","停用整個清除" },
    { "INCD_SUM_ENABLE_PURGE","啟用整個清除" },

    { "INCD_SUM_SQLID", "SQL ID" },
    { "INCD_SUM_QLTEXT", "SQL 文字" },

    { "INCD_SUM_USER", "使用者" },
    { "INCD_SUM_MODULE", "模組" },
    { "INCD_SUM_ACTION", "動作" },
    
    /* incident states */
    { "INCD_STATE_EMPTY", "空白" },
    { "INCD_STATE_INFLIGHT", "收集中" },
    { "INCD_STATE_READY", "就緒" },
    { "INCD_STATE_TRACKING", "追蹤中" },
    { "INCD_STATE_CLOSED", "已關閉" },
    { "INCD_STATE_DATAREMOVED", "已移除資料" },
    { "INCD_STATE_PURGED", "已整個清除" },
    { "INCD_STATE_INCOMPLETE","未完成" },
    

    { "INCD_DTBL_COL_FILE_NAME", "檔案名稱" },
    { "INCD_DTBL_COL_FILE_SIZE", "大小 (MB)" },
    { "INCD_DTBL_COL_FILE_SIZE2", "大小" },
    { "INCD_DTBL_COL_FILE_DATE", "時戳" },
    { "INCD_DTBL_COL_FILE_PATH", "路徑" },
    { "INCD_DTBL_COL_FILE_VIEW", "檢視內容" },

    { "INCD_DTBL_ALT_TEXT", "未預期事件中沒有檔案" },
    { "INCD_DTBL_SUMMARY", "傾印表格" },

    { "INCD_UATBL_HEADER", "選取使用者動作並 ..." },
    { "INCD_UATBL_ALT_TEXT", "未預期事件沒有使用者動作" },
    { "INCD_UATBL_SUMMARY", "使用者動作表格" },
    { "INCD_UATBL_RUN", "執行" },
    { "INCD_UATBL_GO", "執行" },
    { "INCD_UATBL_VIEW", "檢視" },
    { "INCD_UATBL_VIEW_ALL", "全部" },
    { "INCD_UATBL_COL_NAME", "名稱" },
    { "INCD_UATBL_COL_DESC", "說明" },
    { "INCD_UATBL_COL_USERDATA", "包含使用者資料" },
    { "INCD_UATBL_COL_RECOMMENDED", "建議" },
    { "INCD_UATBL_NO_SELECTION_WARNING", "您必須先選取一個使用者動作." },

    /* runua */
    { "RUNUA_TITLE", "執行使用者動作" },
    { "RUNUA_SUMMARY_DESC", "說明" },
    { "RUNUA_SUMMARY_COMP", "元件" },

    { "RUNUA_PARAMETERS_PROMPT", "輸入下列與此使用者動作關聯之參數的值" },
    { "RUNUA_PARAMETERS_HEADER", "參數" },
    { "RUNUA_PARAMETERS_NAME", "參數名稱" },
    { "RUNUA_PARAMETERS_VAL", "值" },
    { "RUNUA_PARAMETERS_DESC", "說明" },
    { "RUNUA_PARAMETERS_ALTTEXT", "此使用者動作不需要參數" },
    { "RUNUA_PARAMETERS_SUMMARY", "參數表格" },

    { "RUNUA_SCHEDULE_TITLE", "排程" },

    { "RUNUA_SCHEDULE_INFO", "請注意, 執行使用者動作時可能會增加資料庫的負載." },

    { "RUNUA_PROCESSING_TITLE", "正在執行使用者動作: {0}"},
    { "RUNUA_PROCESSING_MSG", "正在執行使用者動作 {0}."},
    { "RUNUA_PROCESSING_INFO0", "正在執行使用者動作 {0}."},

    { "RUNUA_PROCESSING_INFO", "執行使用者動作時可能會增加資料庫的負載."},
    { "RUNUA_SUCCESS_MSG", "已順利完成使用者動作 {0}."},
    { "RUNUA_FAILURE_MSG", "使用者動作 {0} 失敗."},

    { "RUNUA_SQLTEXT", "SQL 文字" },
    { "RUNUA_SQLTEXT_PROMPT", "輸入要分析的 SQL 敘述句文字" },

    { "RUNUA_RUNCONFIRM_MSG1", "確定要執行使用者動作: {0}?" },
    { "RUNUA_RUNCONFIRM_MSG2", "此使用者動作之前已順利執行過." },

    /* incident application info */
    { "INCD_APP_INFO", "應用程式資訊" },

    /* package and upload processing */
    { "PACKAGE_PROCESS_TITLE", "正在封裝右列封裝項目: {0}" },
    { "PACKAGE_STOP", "停止封裝" },
    { "PACKAGE_PACKAGING", "封裝正在進行中." },
    { "PACKAGE_PACKAGED", "封裝完畢." },
    { "PACKAGE_INFO0", "正在處理封裝項目 {0}." },
    { "PACKAGE_INFO", "可能需要幾分鐘的時間." },
    { "PACKAGE_SUCCESS", "已順利處理封裝項目 {0}." },
    { "PACKAGE_FAILURE", "處理封裝項目 {0} 失敗." },
    { "PACKAGE_GEN_FAILURE", "產生封裝項目 {0} 的上傳檔案失敗." },

    { "UPLOAD_PROCESS_TITLE", "正在將封裝項目 {0} 傳送至 Oracle" },
    { "UPLOAD_STOP", "停止處理作業" },
    { "UPLOAD_PACKAGING", "正在將封裝項目傳送至 Oracle." },
    { "UPLOAD_UPLOADD", "已傳送封裝項目." },
    { "UPLOAD_INFO0", "正在處理封裝項目 {0}." },
    { "UPLOAD_INFO", "可能需要幾分鐘的時間." },
    { "UPLOAD_SUCCESS", "已順利將封裝項目 {0} 傳送至 Oracle." },

    { "UPLOAD_FAILURE", " 將封裝項目 {0} 傳送至 Oracle 失敗." },
    { "UPLOAD_FAILURE_INFO", "{1}. 請手動傳送至 Oracle." },

    { "UPLOAD_NO_SERVICE", "已產生封裝項目 {0} 的上傳檔案, 但因發生下列錯誤而無法傳送至 Oracle: {1}. 您可以選擇從 {2} 取得上傳檔案, 然後手動將它傳送至 Oracle." },

    { "UPLOAD_NO_SERVICE_2", "已產生上傳檔案, 但因發生下列錯誤而無法傳送到 Oracle: {1}. 或者, 您可以從 {2} 取得上傳檔案並手動將它傳送到 Oracle." },

    { "UPLOAD_ENTER_SR", "輸入封裝項目的「服務要求編號 (SR)」. 將封裝項目傳送至 Oracle 時需要用到 SR." },
    { "UPLOAD_SELECT_SR", "從清單中選取封裝項目的「服務要求編號 (SR)」, 或手動輸入服務要求編號. 將封裝項目傳送至 Oracle 時需要用到 SR." },

    { "UPLOAD_SCHEDULE_TITLE", "排程" },
    { "UPLOAD_USER_OTHER_SR", "其他" },

    { "JOBDETAIL_TITLE", "診斷工作" },
    { "JOBDETAIL_ACTIONTYPE", "動作" },
    { "JOBDETAIL_GOTOTASK", "移至作業" },
    { "JOBDETAIL_STATUS", "狀態" },
    { "JOBDETAIL_DESC", "說明" },
    { "JOBDETAIL_SCHEDULE", "排程" },
    { "JOBDETAIL_ELAPSED", "經歷時間" },
    { "JOBDETAIL_BTN_RESCHEDULE", "變更排程" },
    { "JOBDETAIL_BTN_ABORT", "中止" },

    /* alert detail */
    { "ALERTDETAIL_PROBLEMINFO", "問題資訊" },
    { "ALERTDETAIL_INCIDENTINFO", "未預期事件資訊" },
    { "ALERTDETAIL_PROBLEM_HEADER", "問題摘要" },
    { "ALERTDETAIL_ALERT_HEADER", "警示詳細資訊" },
    { "ALERTDETAIL_RECOMMENDED_ACTIONS", "建議的動作" },
    { "ALERTDETAIL_VIEWP_BUTTON", "檢視問題詳細資訊" },
    { "ALERTDETAIL_VIEWAP_BUTTON", "檢視所有問題" },
    { "ALERTDETAIL_VIEWCHECKER_BUTTON", "檢視檢查程式報表" },
    { "ALERTDETAIL_WITHIN_HOUR", " 1 小時內" },
    { "ALERTDETAIL_WITHIN_DAY", "24 小時內" },
    { "ALERTDETAIL_WITHIN_WEEK", "7 天內" },
    { "ALERTDETAIL_WITHIN_MONTH", "31 天內" },
    { "ALERTDETAIL_TIMEWINDOW_HOUR", "未預期事件時間範圍: 1 小時" },
    { "ALERTDETAIL_TIMEWINDOW_DAY", "未預期事件時間範圍: 24 小時" },
    { "ALERTDETAIL_TIMEWINDOW_WEEK", "未預期事件時間範圍: 7 天" },
    { "ALERTDETAIL_TIMEWINDOW_MONTH", "未預期事件時間範圍: 31 天" },
    { "CLICK_TO_SELECT_INCIDENTS", "按一下此處即可將 {0} 的未預期事件選取至 {1}" },
    { "ALERTDETAIL_INCIDENT_ERROR", "未預期事件 - {0}" },
    { "ALERTDETAIL_OPERATION_ERROR", "作業錯誤 - {0}" },

    { "REPOSITORY_CONNECTION_ERROR", "無法連線儲存區域." },
    { "INSUFFICIENT_RESOURCE_ERROR", "系統資源不足." },

    /* overview */
    { "INCIDENTS_BY_1HOUR", "1 小時內發生的未預期事件數目" },
    { "INCIDENTS_BY_24HOUR", "24 小時內發生的未預期事件數目" },
    { "INCIDENTS_BY_7DAYS", "7 天內發生的未預期事件數目" },
    { "INCIDENTS_BY_31DAYS", "31 天內發生的未預期事件數目" },
    { "INCIDENTS_BY_RANGE", "未預期事件數目" },

    /* login cred */
    { "HOST_CREDS", "主機證明資料" },
    { "DB_CREDS", "資料庫證明資料" },

    /* admin utils */
    { "JOB_SUCCESS", "已順利送出工作 {0}." },
    { "JOB_FAILURE", "送出工作 {0} 時發生問題." },
    { "GENERIC_AGENT_ERROR", "無法與 emagent 通訊. 請重新啟動代理程式, 然後再試一次." },

    /* icons */
    { "ICON_KEY_HDR", "圖示鍵" },
    { "UA_ICON_KEY", "這是其他傾印或測試案例頁面中使用的圖示鍵." },

    /* User Action Status Icon */
    { "USERACTION_INCOMPLETE", "目前無法執行使用者動作." },
    { "USERACTION_READY", "可以執行使用者動作, 但尚未開始." },
    { "USERACTION_STARTED", "使用者動作進行中." },
    { "USERACTION_SUCCESS", "已順利完成使用者動作." },
    { "USERACTION_FAILURE", "使用者動作失敗." },
    { "USERACTION_INCOMPLETE_SHORT", "未完成的使用者動作" },
    { "USERACTION_READY_SHORT", "準備執行的使用者動作" },
    { "USERACTION_STARTED_SHORT", "執行中的使用者動作" },
    { "USERACTION_SUCCESS_SHORT", "已完成的使用者動作" },
    { "USERACTION_FAILURE_SHORT", "失敗的使用者動作" },
    { "UA_ICON_KEY_HEADER", "狀態圖示" },

    /* disabled */
    { "SCHEDULE_DISABLED", "目標資料庫停止作用, 因此已將排程功能停用." },

    /* trace */
    { "TRACE_HEADER", "內容: {0}" },
    { "TRACE_VIEWER_HEADER", "追蹤對應" },
    { "TRACE_FILENAME", "檔案" },
    { "TRACE_MODIFED", "已修改" },
    { "TRACE_SIZE", "大小" },
    { "TRACE_DETAILS", "詳細資訊" },
    { "TRACE_WARNING", "追蹤檔僅供 Oracle 內部使用." },

    { "TRACE_COL_TRACERECORD", "追蹤記錄" },
    { "TRACE_SUMMARY", "追蹤對應表格" },

    { "TRACE_ALT_TEXT", "追蹤檔沒有區段資料." },
    { "TRACE_TIP_TEXT", "選取一個段落, 以於下方查看它的詳細追蹤記錄." },
    { "TRACE_INSTR", "「追蹤對應」會提供一個傾印檔目錄." },

    { "TRACE_HOST_CRED_INFO", "您必須先指定主機證明資料, 才能夠檢視追蹤檔." },
    { "TRACE_HOST_CRED_INVALID", "您的主機證明資料無效, 無法檢視追蹤檔." },
    { "TRACE_VERIFY_CREDENTIALS_FAILED", "無法驗證證明資料." },
    { "USE_PREFERRED_CREDENTIALS", "使用偏好的證明資料" },
    { "SAVE_AS_PREFERRED_CREDENTIALS", "另存為偏好的證明資料" },
    { "OVERRIDE_PREFERRED_CREDENTIALS", "覆寫偏好的證明資料" },
    { "HOST_USER_NAME", "主機使用者名稱" },
    { "HOST_PASSWORD", "主機密碼" },
    { "CONFIRM_PASSWORD", "確認密碼" },

    /* Actlog */
    { "ACTLOG_TYPE_COMMENT", "註解" },
    { "ACTLOG_TYPE_IPSUSERACTION", "使用者動作" },
    { "ACTLOG_TYPE_PACKAGE", "封裝" },
    { "ACTLOG_TYPE_UPLOAD", "傳送至 Oracle" },
    { "ACTLOG_TYPE_CLOSE_PROBLEM", "關閉問題" },
    { "ACTLOG_TYPE_CLOSEINCIDENT", "關閉未預期事件" },
    { "ACTLOG_TYPE_PACKAGE_UPLOAD", "已將封裝項目傳送至 Oracle" },
    { "ACTLOG_TYPE_PACKAGE_MODIFY", "修改封裝項目" },

    { "ACTLOG_PROBLEM_SETSR_DESC", "設定 SR : {0}" },
    { "ACTLOG_PROBLEM_SETBUGNO_DESC", "設定錯誤編號 : {0}" },
    { "ACTLOG_PROBLEM_PKG_DESC", "已建立封裝項目 : ID = {0} 名稱 = {1}" },
    { "ACTLOG_PROBLEM_CLOSEINC_DESC", "已關閉的未預期事件: {0}" },
    { "ACTLOG_PROBLEM_CLOSEINCS_DESC", "已關閉的未預期事件: {0}" },
    { "ACTLOG_PACKAGE_DELETED_DESC", "已刪除封裝項目 : ID = {0} 名稱 = {1}" },
    { "ACTLOG_PROBLEM_GENPHY_DESC", "已建立實體檔案 : 封裝項目 ID = {0} 檔案 = {1}" },
    { "ACTLOG_PROBLEM_GENPHYFAIL_DESC", "無法建立實體檔案 : 封裝項目 ID = {0}" },
    { "ACTLOG_PACKAGE_GENPHY_DESC", "建立的上傳檔案 : {0}" },
    { "ACTLOG_PROBLEM_UPLOADPHY_DESC", "已傳送上傳檔案 : 封裝項目 ID = {0} 檔案 = {1}" },
    { "ACTLOG_PROBLEM_UPLOADPHYFAIL_DESC", "無法將上傳檔案傳送至 Oracle: 封裝項目 ID = {0} 檔案 = {1}" },
    { "ACTLOG_PACKAGE_UPLOADPHY_DESC", "已傳送實體檔案 {0} 至 Oracle" },
    { "ACTLOG_PROBLEM_RUNUA_DESC", "順利執行使用者動作 : {0}, 未預期事件 ID = {1}" },
    { "ACTLOG_PROBLEM_RUNUAFAIL_DESC", "無法執行使用者動作 : {0}, 未預期事件 ID = {1}" },
    { "ACTLOG_PACKAGE_ADDPRB_DESC", "新增的問題 : {0}" },
    { "ACTLOG_PACKAGE_REMPRB_DESC", "排除的問題 : {0}" },
    { "ACTLOG_PACKAGE_ADDINC_DESC", "新增的未預期事件 : {0}" },
    { "ACTLOG_PACKAGE_REMINC_DESC", "排除的未預期事件 : {0}" },
    { "ACTLOG_PACKAGE_ADDDMP_DESC", "新增的傾印 : {0}" },
    { "ACTLOG_PACKAGE_REMDMP_DESC", "移除的傾印 : {0}" },
    { "ACTLOG_PACKAGE_ADDEXTFILE_DESC", "新增的外部檔案 : {0}" },
    { "ACTLOG_PACKAGE_COPYOUTDMP_DESC", "將右列檔案複製出去 : {0}" },
    { "ACTLOG_PACKAGE_COPYINDMP_DESC", "將右列檔案複製進來 : {0}" },

    /* error msg */
    /* public exceptions */
    { "ERRMSG_INVALID_TARGET", "無效的目標" },
    { "ERRMSG_EMPTY_SRC", "空的 src 參數" },
    { "ERRMSG_ID_REQUIRED", "必須要有 ID" },
    { "ERRMSG_FILEPATH_REQUIRED", "必須要有檔案路徑" },
    { "ERRMSG_NO_FILE", "{0} 不存在" },
    { "ERRMSG_NO_INCIDENTS_IN_PKG", "封裝項目中沒有未預期事件" },
    { "ERRMSG_INVALID_PKG_ID", "無效的封裝項目 ID" },
    { "ERRMSG_NO_FILES_SEL", "未選取任何檔案" },
    { "ERRMSG_EMPTY_COMMENT", "無法使用空白註解" },
    { "ERRMSG_NO_INCIDENTS_SEL", "未選取任何未預期事件" },
    { "ERRMSG_NO_TIMEPROXYMITY_SEL", "未選取接近的時間" },
    { "ERRMSG_NO_STATE_SEL", "未選取未預期事件狀態" },
    { "ERRMSG_NO_FIELD_SEL", "未選取任何欄位" },
    { "ERRMSG_NO_FILTER_SEL", "未選取任何篩選" },
    { "ERRMSG_INVALID_JOB_ID", "無效的工作 ID" },
    { "ERRMSG_EMPTY_SRCHTEXT", "使用空白的搜尋文字" },
    { "ERRMSG_MAINPKG_SR_UNAVAILABLE", "主封裝項目的所有問題均沒有註冊的 SR. 請檢查主封裝項目的上傳檔案是否已傳送至 Oracle." },
    { "ERRMSG_MAIN_PACKAGE_NOT_READY", "主封裝項目尚未就緒, 無法完成關聯封裝項目作業." },
    { "ERRMSG_EMPTY_PKGTYPE", "空白的封裝項目類型" },
    { "ERRMSG_INVALID_PKGTYPE", "無效的封裝項目類型" },
    { "ERRMSG_NO_INCIDENT_SEL", "未選取任何未預期事件" },
    { "ERRMSG_INVALID_TRACE_FILE", "無效的追蹤檔" },
    { "ERRMSG_INCIDENT_ID_REQUIRED", "必須要有未預期事件 ID" },
    { "ERRMSG_INVALID_SCHEDULE", "無效的排程" },

    { "ERRMSG_INVALID_PKGNAME", "無效的封裝項目名稱" },
    { "ERRMSG_EMPTY_PKGNAME", "空的封裝項目名稱" },
    { "ERRMSG_TOOLONG_PKGNAME", "輸入的封裝項目名稱太長" },
    { "ERRMSG_EMPTY_SCHEDULETYPE", "空白的排程類型" },
    { "ERRMSG_EMPTY_DESTPATH", "「目的地資料夾」不能空白." },

    { "ERRMSG_UACT_NOTARGETUP", "無法執行選取的使用者動作, 因為目標資料庫不在作用中." },
    { "ERRMSG_NO_UACT_SEL", "未選取任何使用者動作" },
    { "ERRMSG_DUPLICATE_PKGNAME", "其他封裝項目已經使用此封裝項目名稱." },
    { "ERRMSG_NO_PACKAGE", "封裝項目不存在" },

    { "ERRMSG_URP_NOSEL", "未選取任何項目." },

    { "ERRMSG_URP_FAILTOCREATE", "無法建立使用者報告的問題" },

    { "ERRMSG_EMPTY_HOSTNAME", "空白的主機使用者名稱" },
    { "ERRMSG_EMPTY_HOSTPASSWD", "空白的主機密碼" },

    { "ERRMSG_INVALID_PROBLEMID", "無效的問題 ID" },
    { "ERRMSG_INVALID_SR", "無效的 SR" },
    { "ERRMSG_SR_REQUIRED", "將封裝項目傳送至 Oracle 時需要用到「服務要求編號 (SR)」. 請先從 My Oracle Support 取得 SR, 並將它註冊到問題." },

    /* fetchlet exceptions */
    { "ERRMSG_FETCHLET_CONNECTION", "無法與 Fetchlet 通訊" },
    { "ERRMSG_DATA_FORMAT", "無效的資料格式" },
    { "ERRMSG_NO_MORE_DATA", "結果集中沒有其他資料" },

    /* internal exceptions */
    { "ERRMSG_I_FETCHLET_INTERNAL", "內部錯誤 : Fetchlet " }, //suffixed with appropriate value
    { "ERRMSG_I_TARGET_TYPE", "不明的目標類型" },
    { "ERRMSG_I_UNKNOWN_RELATION", "不明的關係" },
    { "ERRMSG_I_RELATION_INSTANTIATION", "無法建立記錄" },
    { "ERRMSG_I_RELATION_ILLEGALACCESS", "無法建立記錄 : 無效的存取" },
    { "ERRMSG_I_RELATION_CLASSNOTFOUND", "無法建立記錄 : 找不到類別" },
    { "ERRMSG_I_UNKNOWN_FIELD", "不明的欄位名稱" },
    { "ERRMSG_I_FIELD_INDEX", "無效的欄位索引" },
    { "ERRMSG_I_FIELD_NOT_SET", "未設定欄位值" },

    { "ERRMSG_I_INVALID_QUERYCMD", "無效的查詢命令" },
    { "ERRMSG_I_ADR_ERROR", "ADR 作業失敗" },
    { "ERRMSG_I_OPERATION_ERROR", "作業失敗" },
    { "ERRMSG_I_CSV_FORMAT", "CSV 格式" },
    { "ERRMSG_I_CSV_UNMATCHED_QUOTE", "CSV 的引號不成對" },
    { "ERRMSG_I_NO_MORE_RECORD", "結果沒有其他資料" },
    { "ERRMSG_I_UNKNOWN_PROBLEMID", "不明的問題 ID" },
    { "ERRMSG_I_UNKNOWN_INCIDENTID", "不明的未預期事件 ID" },
    { "ERRMSG_I_NOT_IMPLEMENTED","未實行" },
    { "ERRMSG_I_NO_RECORDCLASS","未定義任何記錄類別" },
    { "ERRMSG_I_INVALID_OP","無效的作業" },
    { "ERRMSG_I_INCOMPATIBLE_SELECTION","選取的項目與這項作業不相容" },

    /* diagmon and diagfw exceptions */
    { "ERRMSG_DIAG_JOB_OP", "工作作業錯誤" },
    { "ERRMSG_DIAG_TARGET_OP", "目標作業錯誤" },
    { "ERRMSG_INVALID_PARAMETER", "無效的參數" },
    { "ERRMSG_REPOSITORY_CONNECTION", "無法連線儲存區域" },
    { "ERRMSG_INSUFFICIENT_RESOURCE", "系統資源不足" },
    { "ERRMSG_NO_UPLOAD_SERVICE", "無法使用上傳服務" },
    { "ERRMSG_INVALID_JOBID", "無效的工作 ID" },

    /* Oracle Configuration Manager */
    { "ERRMSG_CCR_INVALID_SR", "Oracle Configuration Manager: 無效的 SR 格式" },
    { "ERRMSG_CCR_NO_SUCH_REQ", "Oracle Configuration Manager: 未送出此類要求" },
    { "ERRMSG_CCR_INVALED_UPLOAD_STATE", "Oracle Congiguration Manager: 針對此封裝項目上傳的診斷值處於無效狀態" },
    { "ERRMSG_CCR_INVALID_REG_KEY", "Oracle Configuration Manager: 未註冊 Oracle Configuration Manager" },
    { "ERRMSG_CCR_INVALID_COMMAND", "Oracle Configuration Manager: 這不是有效的診斷上傳命令" },
    { "ERRMSG_CCR_INTERNAL_ERROR", "Oracle Configuration Manager: 內部錯誤" },
    { "ERRMSG_CCR_STATE_ACCESS_ERROR", "Oracle Configuration Manager: 無法存取診斷上傳狀態" },

    /* EM exceptions */
    { "ERRMSG_INTERNAL_ERROR", "內部錯誤" },
    { "ERRMSG_INVALID_POS", "無效的位置" },

    /* Packaging/Remote Packages */
    { "ERRMSG_NOMULTITARGET_PACKAGES", "無法將多個目標的問題封裝在一起." },
    { "ERRMSG_NOMULTITARGET_CLOSINGS", "無法分批關閉多個目標的問題." },

    { "ERRMSG_REMOTEPACKAGE_CREATE_FAILED", "無法建立一或多個選取的關聯封裝項目 - {0}." },
    { "ERRMSG_REMOTEPACKAGE_UPDATE_FAILED", "無法更新一或多個選取的關聯封裝項目 - {0}." },
    { "ERRMSG_REMOTEPACKAGE_UPLOAD_FAILED", "無法將一或多個選取的關聯封裝項目傳送至 Oracle - {0}." },
    { "ERRMSG_REMOTEPACKAGE_CREATED", "已經建立一或多個選取的關聯封裝項目." },
    { "ERRMSG_REMOTEPACKAGE_NOTCREATED", "尚未建立一或多個選取的關聯封裝項目." },
    { "ERRMSG_REMOTEPACKAGE_NOUPLOADFILE", "一或多個選取的關聯封裝項目未產生上傳檔案." },
    { "ERRMSG_REMOTEPACKAGE_AGENTDOWN", "無法連線代理程式" },

    { "ERRMSG_OCM_NOT_INSTALLED", "無法使用 Oracle Configuration Manager (OCM). 請安裝 OCM, 讓 EM 可以自動將上傳檔案傳送至 Oracle." },
    { "ERRMSG_OCM_INVALID_SR_FORMAT", "您所輸入之「服務要求 (SR)」編號的格式錯誤. 正確格式為 'X.YYY', 其中的 X 是 0 到 9 的任意數字順序, Y 是單一數字. 請在 My Oracle Support 確認 SR 編號, 然後輸入正確的 SR 編號." },
    { "ERRMSG_OCM_FILE_ALREADY_UPLOADED", "「Oracle 客戶服務部」已經收到您嘗試傳送至 Oracle 的上傳檔案, 或者目前正在上傳中. 請中止進行中的上傳, 或者指定其他「服務要求 (SR)」編號." },
    { "ERRMSG_OCM_INVALID_SR", "您輸入的「服務要求 (SR)」編號對此上傳檔案無效. 請在 My Oracle Support 確認 SR 編號, 然後輸入正確的 SR 編號." },
    { "ERRMSG_OCM_SERVER_INACCESSIBLE", "無法連線 Oracle Diagnostic Server. 請確定主機是否連線網際網路, 以及主機的防火牆是否允許存取安全 (HTTPS) 網站." },
    { "ERRMSG_OCM_NETWORK_INACCESSIBLE", "無法存取網路. 請確定主機是否連線網路與網際網路." },
    { "ERRMSG_OCM_NOT_SUPPORTED", "Oracle Configuration Manager 目前不支援診斷上傳功能" },
    { "ERRMSG_OCM_INVALID_CRED", "指定的「My Oracle Support 證明資料」無效. 請輸入正確的證明資料" },
    { "ERRMSG_OCM_SR_CLOSED", "指定的「服務要求 (SR)」已經關閉. 請輸入開放的 SR 編號." },
    { "ERRMSG_OCM_NOT_CONFIGURED", "目前未設定 Oracle Configuration Manager (OCM). 請執行 setupCCR 並設定 OCM 從屬端." },
    { "ERRMSG_OCM_CSI_UNUSABLE", "無法使用「客戶支援 ID (CSI)」編號提出「服務要求」. 請由您的 My Oracle Support 設定檔指定其他 CSI." },
    { "ERRMSG_OCM_NOT_CONNECTED", "未設定 Oracle Configuration Manager (OCM) 連線 Oracle. 請將收集器的操作模式組態從中斷連線模式變更為連線模式." },
    { "ERRMSG_OCM_INVALID_CC", "指定的國碼不正確. 請選擇正確的國碼." },
    { "ERRMSG_OCM_NO_PERMISSION", "指定的 My Oracle Support 使用者沒有執行要求的權限. 請輸入其他證明資料" },
    { "ERRMSG_OCM_INVALID_CSI", "「客戶支援 ID (CSI)」無效. 這有可能是 CSI 對應非支援授權合約 (例如僅適用於修正程式). 請指定其他 CSI." },
    { "ERRMSG_OCM_CSI_CC_INCOMPATIBLE", "\t「客戶支援 ID (CSI)」對指定的國碼而言無效. 請輸入其他 CSI 或國碼." },

    { "ERRMSG_PACKAGE_FAILED_TITLE", "產生封裝項目 {0} 失敗." },
    { "ERRMSG_CREATE_SR_FAILED_TITLE", "建立草稿「服務要求」失敗." },
    { "ERRMSG_CREATE_SR_FAILED_INFO", "建立草稿「服務要求」因發生下列錯誤而失敗: {0}. 已在 {1} 產生上傳檔案. 請修正上述錯誤或直接從 My Oracle Support 建立 SR. 您也可以從該指定位置擷取上傳檔案, 然後手動將它傳送到 Oracle." },
    { "ERRMSG_CREATE_SR_FAILED_INFO_2", "建立草稿「服務要求」因發生下列錯誤失敗: {0}." },
    { "ERRMSG_UPLOAD_FAILED", "將封裝項目傳送至 Oracle 失敗, 發生下列錯誤: {0}." },
    { "ERRMSG_UPLOAD_FAILED_SR", "將封裝項目傳送至 Oracle 失敗, 發生下列錯誤: {0}. 您可以選擇從 {1} 取得上傳檔案, 然後手動將它傳送至 Oracle. 已經建立「草稿服務要求 (SR)」: {2}. 請登入 MetaLink 完成作業並將此 SR 傳送至「Oracle 客戶服務部」. 草稿 SR 的更新或送出期限為 30 天." },
    { "UPLOAD_SUCCESS_SR", "已順利產生封裝項目 {0} 的上傳檔案並傳送至 Oracle. 已經建立「草稿服務要求 (SR)」{1}. 請登入 MetaLink 完成作業並將此 SR 傳送至「Oracle 客戶服務部」. 草稿 SR 的更新或送出期限為 30 天." },

    { "TIP_LAUNCH_DRA_AS_SYSDBA", "您必須以 SYSDBA 身分連線, 才能夠啟動「復原建議程式」." },

    { "METALINK_USERNAME", "My Oracle Support 使用者名稱" },
    { "METALINK_PASSWORD", "My Oracle Support 密碼" },
    { "METALINK_CSI", "客戶支援 ID (CSI)" },
    { "METALINK_COUNTRY", "國家" },
    { "METALINK_CC", "國碼" },
    { "CREATE_SR", "建立新服務要求 (SR)" },

    { "RPKGS_DELETEMAIN_TIP", "這個主封裝項目在遠端執行處理上有相關的關聯封裝項目. 如果將這個主封裝項目刪除, 其關聯封裝項目也會一併被刪除." },
    { "RPKGS_NO_UPDATES_REQUIRED", "選取的關聯封裝項目都不需要更新.  主封裝項目自關聯封裝項目上次更新以來都未曾發生變更." },

    { "RPKGS_CREATE_CONFIRM", "已順利建立選取的關聯封裝項目." },
    { "RPKGS_FINALIZE_CONFIRM", "選取的關聯封裝項目已順利完成內容." },

    { "ERRMSG_REMOTEPACKAGE_FINALIZE_FAILED", "一或多個選取的關聯封裝無法完成其內容 - {0}." },

    /* date picker */
    { "DATE_INPUT_TIP", "(範例: {0})" },

    /* misc */
    { "ITEM_SEPARATOR", "," },
    { "NOTAVAILABLE", "N/A" },
    { "INCLUDE", "包括" },
    { "UNKNOWN", "不明" },
    { "SUBMIT", "送出" },
    { "UPDATE","更新" },
    { "YES", "是" },
    { "NO", "否" },
    { "SELECT", "選取" },
    { "TIMEZONE","時區" },

    { "BYTES", "位元組" },
    { "B", "B" },
    { "KB", "KB" },
    { "MB", "MB" },
    { "GB", "GB" }

  };
}
