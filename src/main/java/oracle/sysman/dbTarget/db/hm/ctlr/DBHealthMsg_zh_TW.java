/*
 * Traditional Chinese text for a database health page, as key/value rows that getBundle selects
 * for a zh_TW locale through the class-name suffix.
 */
package oracle.sysman.dbTarget.db.hm.ctlr;

import java.util.ListResourceBundle;

public class DBHealthMsg_zh_TW extends ListResourceBundle
{

  public Object[][] getContents()
  {
    // ListResourceBundle builds its map from this shared array on first lookup, where a repeated
    // key keeps its later value and a null entry throws NullPointerException.
    return s_contents;
  }

  public static final Object s_contents[][] = 
  {
    {
      "CHOICE_LAST_24_HOURS", "過去 24 小時"
    }, 
    {
      "CHOICE_LAST_7_DAYS", "過去 7 天"
    }, 
    {
      "CHOICE_CUSTOM", "自訂"
    }, 
    {
      "HEADER_DBHEALTH_INCIDENT", "未預期事件"
    }, 
    {
      "HEADER_DBHEALTH_ALERT", "非未預期事件警示"
    }, 
    {
      "HEADER_DBHEALTH_ADDM", "ADDM"
    }, 
    {
      "DESC_DBHEALTH", "可以使用下列圖表來識別過去 24 小時內, 系統上產生之未預期事件與警示和效能問題間的關聯."
    }, 
    {
      "TEXT_PERFORMANCE", "效能"
    }, 
    {
      "TEXT_SWB", "支援工作台"
    }, 
    {
      "MSG_NO_INCIDENTS", "沒有未預期事件"
    }, 
    {
      "MSG_NO_ALERTS", "沒有警示"
    }, 
    {
      "TITLE_DB_HEALTH_PAGE", "資料庫執行處理狀況"
    }, 
    {
      "TITLE_DB_HEALTH", "資料庫狀況"
    }, 
    {
      "TITLE_ALERT_Y_AXIS", "按類型分類的警示"
    }, 
    {
      "TITLE_INCIDENT_Y_AXIS", "按問題分類的未預期事件"
    }, 
    {
      "ATTR_LEGEND_PROBLEM", "問題 {0}"
    }
  };

  /**
   * Needed public and argument-free for reflective creation by getBundle.
   */
  public DBHealthMsg_zh_TW()
  {
  }
}
