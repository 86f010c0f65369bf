/*
 * Simplified Chinese text for a database health page, as key/value rows that getBundle selects for
 * a zh_CN locale through the class-name suffix.
 */
package oracle.sysman.dbTarget.db.hm.ctlr;

import java.util.ListResourceBundle;

public class DBHealthMsg_zh_CN extends ListResourceBundle
{

  public Object[][] getContents()
  {
    return s_contents;
  }

  /**
   * Values are literal Chinese characters, so the source must be compiled in the encoding it was
   * saved in. With MessageFormat, argument 7 fills "问题 {0}" as "问题 7".
   */
  public static final Object s_contents[][] = 
  {
    {
      "CHOICE_LAST_24_HOURS", "过去 24 小时"
    }, 
    {
      "CHOICE_LAST_7_DAYS", "过去 7 天"
    }, 
    {
      "CHOICE_CUSTOM", "定制"
    }, 
    {
      "HEADER_DBHEALTH_INCIDENT", "意外事件"
    }, 
    {
      "HEADER_DBHEALTH_ALERT", "非意外事件预警"
    }, 
    {
      "HEADER_DBHEALTH_ADDM", "ADDM"
    }, 
    {
      "DESC_DBHEALTH", "可以使用以下图形标识在过去 24 小时内, 生成的意外事件及预警与系统上的性能问题之间的关系。"
    }, 
    {
      "TEXT_PERFORMANCE", "性能"
    }, 
    {
      "TEXT_SWB", "支持工作台"
    }, 
    {
      "MSG_NO_INCIDENTS", "没有意外事件"
    }, 
    {
      "MSG_NO_ALERTS", "没有预警"
    }, 
    {
      "TITLE_DB_HEALTH_PAGE", "数据库实例健康状况"
    }, 
    {
      "TITLE_DB_HEALTH", "数据库健康状况"
    }, 
    {
      "TITLE_ALERT_Y_AXIS", "按类型统计的预警"
    }, 
    {
      "TITLE_INCIDENT_Y_AXIS", "按问题统计的意外事件"
    }, 
    {
      "ATTR_LEGEND_PROBLEM", "问题 {0}"
    }
  };

  public DBHealthMsg_zh_CN()
  {
  }
}
