/*
 * Gives the Simplified Chinese texts for the alert-log search messages, chosen by
 * ResourceBundle.getBundle for the zh_CN locale. It works like the other language classes, handing
 * a fixed key-to-text table to ListResourceBundle.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

public class AlertLogMsg_zh_CN extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this when it first resolves a key and keeps the resulting map, so the
   * cost is paid once per instance.
   */
  public Object[][] getContents() 
  { 
    return contents; 
  }

  static final Object[][] contents =
  { 
    { "PROCESS_SEARCH_ALERTLOG", "\u6B63\u5728\u5904\u7406: \u6B63\u5728\u641C\u7D22\u9884\u8B66\u65E5\u5FD7" },
    { "PROC_ALERTLOG_WAIT_DATABASES", "\u6B63\u5728\u6307\u5B9A\u6570\u636E\u5E93\u4E0A\u641C\u7D22\u9884\u8B66\u65E5\u5FD7\u3002" },
    { "PROC_ALERTLOG_CANCEL_DATABASES", "\u5355\u51FB\u201C\u53D6\u6D88\u201D\u6309\u94AE\u53EF\u4EE5\u53D6\u6D88\u5904\u7406\u6240\u6709\u5C1A\u672A\u542F\u52A8\u9884\u8B66\u65E5\u5FD7\u641C\u7D22\u7684\u6570\u636E\u5E93\u3002" },
    { "DATABASES_CURR_EXECUTING", "\u5F53\u524D\u6B63\u5728\u6267\u884C\u7684\u6570\u636E\u5E93" },
    { "M_OF_N", "{0}/{1}" },
    { "M_OF_N", "{0}/{1}" },
    { "ALERT_LOG_CONTENT_ERR01", "\u9519\u8BEF: \u65E0\u6CD5\u6253\u5F00\u4EE5\u4E0B\u9884\u8B66\u65E5\u5FD7\u6587\u4EF6\u3002" },
    { "ALERT_LOG_CONTENT_ERR02", "\u8BFB\u53D6\u4EE5\u4E0B\u9884\u8B66\u65E5\u5FD7\u65F6\u51FA\u9519\u3002" },
    { "ALERT_LOG_CONTENT_ERR04", "\u9519\u8BEF: \u65E5\u5FD7\u5185\u5BB9\u53E5\u67C4\u4E3A\u7A7A\u3002" },
    { "ALERT_LOG_CONTENT_ERR05", "\u9519\u8BEF: \u68C0\u7D22\u7684\u9884\u8B66\u65E5\u5FD7\u5185\u5BB9\u4E3A\u7A7A\u3002" },
    { "METRIC_COLUMN_NOT_FOUND", "\u5728\u5EA6\u91CF\u7ED3\u679C\u4E2D\u627E\u4E0D\u5230\u6240\u6709\u8BF7\u6C42\u5217\u3002" },
    { "LINES_RETURNED", "\u8FD4\u56DE\u884C\u6570:" },
    { "SEARCH_DESCRIPTION", "\u8FD9\u5C06\u641C\u7D22\u9884\u8B66\u65E5\u5FD7\u7684\u6700\u540E 100,000 \u5B57\u8282\u3002\u8BE5\u65E5\u5FD7\u5728\u4E0D\u65AD\u5730\u53D8\u5927, \u56E0\u800C, \u5E94\u5355\u51FB\u201C\u5F00\u59CB\u201D\u6309\u94AE, \u4EE5\u67E5\u770B\u6700\u65B0\u7684\u65E5\u5FD7\u6761\u76EE\u3002" },                    
  };
}
