/*
 * Supplies the Traditional Chinese versions of the alert-log search messages for the zh_TW locale;
 * getBundle tries this class before zh and the base name, so a key present here wins over theirs.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * Relies on the implicit public no-argument constructor, since getBundle creates the bundle by
 * reflection.
 */
public class AlertLogMsg_zh_TW extends ListResourceBundle
{
  public Object[][] getContents() 
  { 
    // Returns the same static array on every call; nothing here builds or alters it.
    return contents; 
  }

  /**
   * Each key must be spelled exactly as callers pass it, since lookups are case-sensitive string
   * matches; getString throws MissingResourceException for an unknown key once no parent bundle
   * has it.
   */
  static final Object[][] contents =
  { 
    { "PROCESS_SEARCH_ALERTLOG", "\u8655\u7406: \u641C\u5C0B\u8B66\u793A\u65E5\u8A8C" },
    { "PROC_ALERTLOG_WAIT_DATABASES", "\u641C\u5C0B\u6307\u5B9A\u4E4B\u8CC7\u6599\u5EAB\u7684\u8B66\u793A\u65E5\u8A8C." },
    { "PROC_ALERTLOG_CANCEL_DATABASES", "\u6309\u4E00\u4E0B\u300C\u53D6\u6D88\u300D\u6309\u9215\u53EF\u53D6\u6D88\u8655\u7406\u5C1A\u672A\u958B\u59CB\u641C\u5C0B\u8B66\u793A\u65E5\u8A8C\u7684\u6240\u6709\u8CC7\u6599\u5EAB." },
    { "DATABASES_CURR_EXECUTING", "\u8CC7\u6599\u5EAB\u76EE\u524D\u6B63\u5728\u57F7\u884C" },
    { "M_OF_N", "{0}, \u5171 {1}" },
    { "M_OF_N", "{0}, \u5171 {1}" },
    { "ALERT_LOG_CONTENT_ERR01", "\u932F\u8AA4: \u7121\u6CD5\u958B\u555F\u4EE5\u4E0B\u8B66\u793A\u65E5\u8A8C\u6A94." },
    { "ALERT_LOG_CONTENT_ERR02", "\u8B80\u53D6\u4EE5\u4E0B\u8B66\u793A\u65E5\u8A8C\u6642\u767C\u751F\u932F\u8AA4." },
    { "ALERT_LOG_CONTENT_ERR04", "\u932F\u8AA4: \u65E5\u8A8C\u5167\u5BB9\u7684\u8655\u7406\u70BA\u7A7A\u503C." },
    { "ALERT_LOG_CONTENT_ERR05", "\u932F\u8AA4: \u64F7\u53D6\u5230\u7A7A\u7684\u8B66\u793A\u65E5\u8A8C\u5167\u5BB9." },
    { "METRIC_COLUMN_NOT_FOUND", "\u5728\u6E2C\u91CF\u7D50\u679C\u7D50\u679C\u4E2D\u627E\u4E0D\u5230\u6240\u6709\u5FC5\u8981\u7684\u8CC7\u6599\u6B04." },
    { "LINES_RETURNED", "\u50B3\u56DE\u7684\u884C\u6578:" },
    { "SEARCH_DESCRIPTION", "\u9019\u6703\u641C\u5C0B\u8B66\u793A\u65E5\u8A8C\u7684\u6700\u5F8C 100,000 \u500B\u4F4D\u5143\u7D44. \u65E5\u8A8C\u662F\u6301\u7E8C\u6210\u9577\u7684, \u8ACB\u6309\u4E00\u4E0B\u300C\u57F7\u884C\u300D\u6309\u9215, \u67E5\u770B\u6700\u8FD1\u7684\u65E5\u8A8C\u9805\u76EE." },                    
  };
}
