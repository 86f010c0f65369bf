package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * getBundle creates this class by reflection through its implicit public no-argument constructor,
 * so the class and that constructor must stay public.
 */
public class AlertLogMsg_ja extends ListResourceBundle
{
  /**
   * Called by ListResourceBundle when it first needs a key; keys in the returned array must be
   * Strings, and a value fetched with getString must be a String or getString throws
   * ClassCastException.
   */
  public Object[][] getContents() 
  { 
    return contents; 
  }

  /**
   * Long texts are split across lines with +, and because the pieces are compile-time constants
   * they become one string with nothing inserted between them. The comma after the final row is
   * allowed by Java and adds no element.
   */
  static final Object[][] contents =
  { 
    { "PROCESS_SEARCH_ALERTLOG", "\u51E6\u7406\u4E2D: \u30A2\u30E9\u30FC\u30C8\u30FB\u30ED\u30B0\u306E\u691C\u7D22\u4E2D" },
    { "PROC_ALERTLOG_WAIT_DATABASES", "\u6307\u5B9A\u3055\u308C\u305F\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306E\u30A2\u30E9\u30FC\u30C8\u30FB\u30ED\u30B0"
                                      + "\u3092\u691C\u7D22\u4E2D\u3067\u3059\u3002" },
    { "PROC_ALERTLOG_CANCEL_DATABASES", "\u30A2\u30E9\u30FC\u30C8\u30FB\u30ED\u30B0\u306E\u691C\u7D22\u304C\u958B\u59CB\u3055\u308C\u3066\u3044\u306A\u3044"
                                        + "\u3059\u3079\u3066\u306E\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306B\u3064\u3044\u3066\u51E6\u7406\u3092\u53D6\u308A"
                                        + "\u6D88\u3059\u306B\u306F\u3001\u300C\u53D6\u6D88\u300D\u30DC\u30BF\u30F3\u3092\u30AF\u30EA\u30C3\u30AF\u3057\u307E"
                                        + "\u3059\u3002" },
    { "DATABASES_CURR_EXECUTING", "\u73FE\u5728\u5B9F\u884C\u4E2D\u306E\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9" },
    { "M_OF_N", "{0}/{1}" },
    { "M_OF_N", "{0}/{1}" },
    { "ALERT_LOG_CONTENT_ERR01", "\u30A8\u30E9\u30FC: \u6B21\u306E\u30A2\u30E9\u30FC\u30C8\u30FB\u30ED\u30B0\u30FB\u30D5\u30A1\u30A4\u30EB\u3092\u958B\u3051\u307E\u305B\u3093\u3067\u3057\u305F\u3002" },
    { "ALERT_LOG_CONTENT_ERR02", "\u6B21\u306E\u30A2\u30E9\u30FC\u30C8\u30FB\u30ED\u30B0\u306E\u8AAD\u53D6\u308A\u4E2D\u306B\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002" },
    { "ALERT_LOG_CONTENT_ERR04", "\u30A8\u30E9\u30FC: \u30ED\u30B0\u306E\u5185\u5BB9\u306B\u5BFE\u3059\u308BNULL\u30CF\u30F3\u30C9\u30EB\u3067\u3059\u3002" },
    { "ALERT_LOG_CONTENT_ERR05", "\u30A8\u30E9\u30FC: \u7A7A\u306E\u30A2\u30E9\u30FC\u30C8\u30FB\u30ED\u30B0\u306E\u5185\u5BB9\u304C\u53D6\u5F97\u3055\u308C\u307E\u3057"
                                   + "\u305F\u3002" },
    { "METRIC_COLUMN_NOT_FOUND", "\u30E1\u30C8\u30EA\u30C3\u30AF\u306E\u7D50\u679C\u5185\u306B\u898B\u3064\u304B\u3089\u306A\u3044\u5FC5\u9808\u5217\u304C\u3042"
                                 + "\u308A\u307E\u3059\u3002" },
    { "LINES_RETURNED", "\u8FD4\u3055\u308C\u305F\u884C\u6570:" },
    { "SEARCH_DESCRIPTION", "\u3053\u308C\u306F\u3001\u30A2\u30E9\u30FC\u30C8\u30FB\u30ED\u30B0\u306E\u6700\u5F8C\u306E100,000\u30D0\u30A4\u30C8\u3092\u691C\u7D22\u3057"
                            + "\u307E\u3059\u3002\u3053\u306E\u30ED\u30B0\u306F\u5B9A\u671F\u7684\u306B\u62E1\u5F35\u3055\u308C\u3066\u3044\u308B\u306E\u3067\u3001\u6700\u65B0"
                            + "\u30ED\u30B0\u30FB\u30A8\u30F3\u30C8\u30EA\u3092\u8868\u793A\u3059\u308B\u306B\u306F\u300C\u5B9F\u884C\u300D\u30DC\u30BF\u30F3\u3092"
                            + "\u30AF\u30EA\u30C3\u30AF\u3057\u3066\u304F\u3060\u3055\u3044\u3002" },                    
  };
}
