/*
 * Japanese text for a database health page, as key/value rows that getBundle selects for Japanese
 * locales through the _ja suffix. Keys absent from the array fall back to the parent bundle.
 */
package oracle.sysman.dbTarget.db.hm.ctlr;

import java.util.ListResourceBundle;

public class DBHealthMsg_ja extends ListResourceBundle
{

  /**
   * ListResourceBundle calls this on first lookup and builds its map from the rows, so a
   * duplicated key keeps its later value.
   */
  public Object[][] getContents()
  {
    return s_contents;
  }

  public static final Object s_contents[][] = 
  {
    {
      "CHOICE_LAST_24_HOURS", "\u904e\u53bb24\u6642\u9593"
    }, 
    {
      "CHOICE_LAST_7_DAYS", "\u904e\u53bb7\u65e5\u9593"
    }, 
    {
      "CHOICE_CUSTOM", "\u30ab\u30b9\u30bf\u30e0"
    }, 
    {
      "HEADER_DBHEALTH_INCIDENT", "\u30a4\u30f3\u30b7\u30c7\u30f3\u30c8"
    }, 
    {
      "HEADER_DBHEALTH_ALERT", "\u30a4\u30f3\u30b7\u30c7\u30f3\u30c8\u4ee5\u5916\u306e\u30a2\u30e9\u30fc\u30c8"
    }, 
    {
      "HEADER_DBHEALTH_ADDM", "ADDM"
    }, 
    {
      "DESC_DBHEALTH", "\u6b21\u306e\u30b0\u30e9\u30d5\u306f\u3001\u904e\u53bb24\u6642\u9593\u4ee5\u5185\u306b\u304a\u3051\u308b\u3001\u751f\u6210\u3055\u308c\u305f\u30a4\u30f3\u30b7\u30c7\u30f3\u30c8" +
      "\u304a\u3088\u3073\u30a2\u30e9\u30fc\u30c8\u3068\u30b7\u30b9\u30c6\u30e0\u306e\u30d1\u30d5\u30a9\u30fc\u30de\u30f3\u30b9\u4e0a" +
      "\u306e\u554f\u984c\u3068\u306e\u76f8\u95a2\u95a2\u4fc2\u3092\u7279\u5b9a\u3059\u308b\u305f\u3081\u306b\u4f7f\u7528\u3067\u304d" +
      "\u307e\u3059\u3002"
    }, 
    {
      "TEXT_PERFORMANCE", "\u30d1\u30d5\u30a9\u30fc\u30de\u30f3\u30b9"
    }, 
    {
      "TEXT_SWB", "\u30b5\u30dd\u30fc\u30c8\u30fb\u30ef\u30fc\u30af\u30d9\u30f3\u30c1"
    }, 
    {
      "MSG_NO_INCIDENTS", "\u30a4\u30f3\u30b7\u30c7\u30f3\u30c8\u306f\u3042\u308a\u307e\u305b\u3093"
    }, 
    {
      "MSG_NO_ALERTS", "\u30a2\u30e9\u30fc\u30c8\u306f\u3042\u308a\u307e\u305b\u3093"
    }, 
    {
      "TITLE_DB_HEALTH_PAGE", "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30fb\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u306e\u72b6\u614b"
    }, 
    {
      "TITLE_DB_HEALTH", "DB\u306e\u72b6\u614b"
    }, 
    {
      "TITLE_ALERT_Y_AXIS", "\u30bf\u30a4\u30d7\u5225\u30a2\u30e9\u30fc\u30c8"
    }, 
    {
      "TITLE_INCIDENT_Y_AXIS", "\u554f\u984c\u5225\u306e\u30a4\u30f3\u30b7\u30c7\u30f3\u30c8"
    }, 
    {
      "ATTR_LEGEND_PROBLEM", "\u554f\u984c{0}"
    }
  };

  /**
   * getBundle needs this public no-argument constructor to create the bundle reflectively.
   */
  public DBHealthMsg_ja()
  {
  }
}
