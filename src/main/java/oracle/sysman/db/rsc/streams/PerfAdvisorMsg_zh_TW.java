/*
 * Supplies Traditional Chinese display strings for the Streams performance advisor, chosen by
 * ResourceBundle.getBundle when the locale is zh_TW. It carries the same key set as the Simplified
 * Chinese bundle, so the UI can fetch any label without knowing which locale is active. The loader
 * reads getContents once and caches a key-to-text map.
 */
package oracle.sysman.db.rsc.streams;

import java.util.ListResourceBundle;

/**
 * Needs to stay public with a no-argument constructor so the bundle loader can create it by
 * reflection.
 */
public class
PerfAdvisorMsg_zh_TW extends ListResourceBundle
{ 
  /**
   * Invoked by ListResourceBundle on the first lookup, and the returned pairs become a cached map
   * used for all later lookups.
   */
  public Object[][]
  getContents()
  { 
    // Hands back the static array directly, so mutating it would affect every user of the class.
    return contents; 
  }

  /**
   * Keys must match exactly, case included, the strings passed to getString. A misspelt key makes
   * getString throw MissingResourceException unless a parent bundle has it. Unlike the zh_CN
   * bundle, STATUS and STATE get distinct texts here.
   */
  static final Object contents[][] = {
  {"SETUP_PROPAGATION", "串流效能建議程式"},
  {"STREAMS_COMPONENTS", "串流元件"},
  {"STREAMS_PERF_ADVISOR_TEXT", "「串流效能建議程式」可提供串流架構的每個元件的正確效能敘述, 並提供如何改善整體串流效能的建議. 這包括了提供每個元件的傳輸量和延遲測量項目, 以及有關每個元件的統計資料, 例如元件是否為拓樸串流的瓶頸, 是否發生流量控制以及元件是否已中止."},
  {"COMPONENTS_LIST_TEXT", "下表列示此資料庫和其他相關資料庫的串流組態的一部份串流元件. 選取串流元件然後按「檢視詳細資訊」可檢視該元件的效能分析, 或是按「檢視所有詳細資訊」可檢視此資料庫為該組態的一部份的整個串流組態的詳細資訊."},
  {"NO_COMPONENTS_FOUND", "沒有串流元件. 如果您認為有問題, 請檢查目前登入的使用者 (串流管理員) 是否可正確連線所有參與的資料庫."},
  {"COMPONENTS_LIST_TABLE", "串流元件表格"},
  {"ADVISOR_CENTRAL", "建議程式中心"},
  {"NAME", "名稱"},
  {"PATH_NAME", "路徑/元件名稱"},
  {"TYPE", "類型"},
  {"STREAMS_PATH_ID", "路徑 ID"},
  {"COMPONENT_DB", "元件資料庫"},
  {"BOTTLENECK", "瓶頸"},
  {"LATENCY", "延遲 (秒)"},
  {"THROUGHPUT", "傳輸量 (訊息/秒)"},
  {"TABLE_SELECTION", "按一下可選取「物件」"},
  {"VIEW_DETAILS", "檢視詳細資訊"},
  {"VIEW_ALL_DETAILS", "檢視所有詳細資訊"},
  {"PREREQUISITE_CHECK_FAIL", "先決條件檢查失敗. 目前登入的使用者不是串流管理員."},
  {"PAGE_REFRESHED", "已重新整理頁面"},
  {"MANUAL_REFRESH", "手動重新整理"},
  {"AUTOMATIC_REFRESH", "自動 (60 秒)"},
  {"CAPTURE", "擷取"},
  {"PROPAGATION", "傳輸"},
  {"APPLY", "套用"},
  {"QUEUE", "佇列"},
  {"CAPTURE_RATE", "擷取速率 (訊息/秒)"},
  {"ENQUEUE_RATE", "排入佇列速率 (訊息/秒)"},
  {"BYTES_SEND", "透過 SQL*Net 傳送至 DBLink 的位元組"},
  {"SEND_RATE_TO_APPLY", "套用的傳送速率 (位元組/秒)"},
  {"SEND_RATE", "傳送速率 (訊息/秒)"},
  {"BANDWIDTH", "頻寬 (位元組/秒)"},
  {"MESSAGE_APPLY_RATE", "訊息套用速率 (訊息/秒)"},
  {"TRANSACTION_APPLY_RATE", "交易套用速率 (交易/秒)"},
  {"SPILL_RATE", "溢滿速率 (訊息/秒)"},
  {"CURRENT_QUEUE_SIZE", "目前佇列大小 (訊息數目)"},
  {"COMPONENT_LEVEL_STATISTICS", "元件層次統計資料"},
  {"SESSION_LEVEL_STATISTICS", "階段作業層次統計資料"},
  {"SUB_COMPONENT_TYPE", "子元件類型"}, 
  {"SESSION_ID", "階段作業 ID"},
  {"SESSION_SERIAL_NUM", "階段作業序號"},
  {"IDLE", "閒置 (%)"},
  {"FLOW_CONTROL", "流量控制 (%)"},
  {"TOP_WAIT_EVENT", "前幾項等待事件 (%)"},
  {"TOP_WAIT_EVENT_I", "I"},
  {"TOP_WAIT_EVENT_II", "II"},
  {"TOP_WAIT_EVENT_III", "III"},
  {"PATH_IDS", "路徑名稱"},
  {"COMPONENT_LEVEL", "元件層次"},
  {"PATH_LEVEL", "路徑層次"},
  {"STATUS", "狀態"},
  {"STATE", "狀況"},
  {"PATH_KEY", "路徑索引鍵"},
  {"ERROR", "錯誤"},
  {"TXNCOUNT", "目前的交易"},
  {"TXNCOUNT_ACTIVE", "作用中"},
  {"TXNCOUNT_SPILLED", "溢滿"},
  {"COMPONENT_SPLIT", "處理作業分割狀態"},
  {"COMPONENT_SPLIT_TIP", "處理作業分割/合併詳細資料"},
  {"LATENCY_ALERT_STATUS", "此元件的延遲超過設定的臨界值"},
  {"THROUGHPUT_ALERT_STATUS", "此元件的傳輸量低於設定的臨界值"},
  {"COMPONENT_ALERT_STATUS", "元件警示狀態"},
  {"COMPONENT_ALERT_MESSAGE", "此元件有擱置中的警示訊息"} 
 };
}
