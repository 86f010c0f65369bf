/*
 * Supplies the Traditional Chinese (Taiwan) display text for labels on directory-server status,
 * configuration, security-event and performance pages, as a list resource bundle. Java's bundle
 * lookup selects this class for the zh_TW locale by its name suffix. The only method hands back
 * the static key/value table, and the ListResourceBundle base class builds its key lookup from
 * that table.
 */
package oracle.sysman.db.eusr.rsc;

import java.util.ListResourceBundle;

/**
 * Both halves of each lookup come from the table below, so adding a label here only needs a new
 * row with the same key as the other locales.
 */
public class OidMsg_zh_TW extends ListResourceBundle implements OidMsgID
{
  /**
   * The bundle base class calls this when it loads the table, and it returns the shared static
   * array itself rather than a copy.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each row is a pair of key then localized string, and a null key or value makes loading fail
   * with NullPointerException. A key missing here falls back to the parent bundle for the same
   * base name, if one exists.
   */
  static final Object[][] contents = {
     {"LABEL_STOP", "停止"},
     {"LABEL_RESTART", "重新啟動"},
     {"LABEL_OID", "OID"},
     {"LABEL_EUS", "Euser 管理"},
     {"LABEL_RELATED", "相關連結"},
     {"LABEL_GENERAL", "一般"},
     {"LABEL_LAST_REFRESHED", "重新整理時間"},
     {"LABEL_CURRENT_AVAIL_STATUS", "可用的狀態"},
     {"LABEL_STATE", "狀態"},
     {"LABEL_NEW_INSTANCE", "新建執行處理"},
     {"LABEL_SERVER_INSTANCE", "伺服器執行處理"},
     {"LABEL_REAL_TIME", "(即時)"},
     {"LABEL_VERSION", "版本"},
     {"LABEL_TOTAL_MEMORY_USAGE", "總共使用的記憶體"},
     {"LABEL_REPOSITORY", "OID 儲存區域"},
     {"LABEL_TOTAL_ALERTS", "總共的警示"},
     {"LABEL_CRITICAL_ALERTS", "嚴重性警示"},
     {"LABEL_INSTANCE_NUMBER", "執行處理編號"},
     {"LABEL_HOST_NAME", "主機名稱"},
     {"LABEL_PORT_NUMBER", "連接埠號碼"},
     {"LABEL_UP_SINCE", "啟動時間起自"},
     {"LABEL_DOWNTIME_COUNT", "停止工作的計數"},
     {"LABEL_CONFIG_SET_NUMBER", "組態集號碼"},
     {"LABEL_LAST_LOAD_TIME", "上次載入時間"},
     {"LABEL_ALL_METRICS", "所有測量結果"},
     {"LABEL_CURRENT_STATUS", "目前的狀態"},
     {"LABEL_NA", "NA"},
     {"LABEL_STOP_ALL_INST", "全部停止"},
     {"LABEL_START_FIRST_INST", "啟動第一個執行處理"},
     {"LABEL_HOME", "首頁"},
     {"LABEL_PERFORMANCE", "效能"},
     {"LABEL_UNDER_CONSTRUCTION", "功能尚未完成"},
     {"LABEL_CONFIG_SET", "組態設定"},
     {"LABEL_INSTANCE", "執行處理"},
     {"LABEL_MAX_NUM_DB_CONNECT", "資料庫連線數目上限"},
     {"LABEL_NUM_SERVER_PROCESS", "伺服器處理作業數目"},
     {"LABEL_NON_SSL_PORT", "非 SSL 連接埠"},
     {"LABEL_SSL_ENABLE", "啟用 SSL"},
     {"LABEL_SSL_PORT", "SSL 連接埠"},
     {"LABEL_SSL_WALLET_URL", "SSL 公事包 URL"},
     {"LABEL_SSL_VERSION", "SSL 版本"},
     {"LABEL_SSL_AUTHENTICATION_TYPE", "SSL 認證類型"},
     {"LABEL_OID_STATUS", "目前的 OID 狀態"},
     {"LABEL_SECURITY_EVENT", "安全事件"},
     {"LABEL_SECURITY_EVENT_DETAIL", "安全事件明細"},
     {"LABEL_TOTAL_EVENTS", "總共的事件"},
     {"LABEL_EVENT_NAME", "事件名稱"},
     {"LABEL_EVENT_TIME", "事件時間"},
     {"LABEL_EVENT_RESULT", "事件結果"},
     {"LABEL_USER_DN", "使用者 DN"},
     {"LABEL_REALTIME", "即時"},
     {"LABEL_BYDAY", "過去 24 小時"},
     {"LABEL_BYWEEK", "過去 7 天"},
     {"LABEL_BYMONTH", "過去 31 天"},
     {"LABEL_VIEW_DATA", "檢視資料:"},
     {"LABEL_OID_PERFORMANCE", "OID 效能"},
     {"LABEL_CPU_USAGE", "CPU 使用狀況"},
     {"LABEL_MEMORY_USAGE", "記憶體使用狀態"},
     {"LABEL_GETMETRIC_ERR", "擷取組態設定錯誤: "}
  };
}
