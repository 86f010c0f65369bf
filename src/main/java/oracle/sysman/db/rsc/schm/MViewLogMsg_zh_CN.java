/*
 * Supplies Simplified Chinese text for the materialized view log screens, using the same 29 keys
 * in the same order as the other locale bundles here. ResourceBundle.getBundle loads this class
 * for zh_CN by its name suffix, constructs it and reads getContents. A key missing here is looked
 * up in the parent bundle, and getString throws MissingResourceException when no bundle in the
 * chain has it.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

public class MViewLogMsg_zh_CN extends ListResourceBundle
{

  /**
   * Hands back the static table itself, not a copy, and ListResourceBundle reads it when it first
   * builds its lookup.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object contents[][] = {
    {
      "SCHEMA_TABLE_LABEL", "\u65B9\u6848.\u8868"
    }, 
    {
      "LOG_TABLE", "\u65E5\u5FD7\u8868"
    }, 
    {
      "MASTER_TABLE", "\u4E3B\u8868"
    }, 
    {
      "REFRESH_TYPES", "\u5237\u65B0\u7C7B\u578B"
    }, 
    {
      "VALUE_OPTIONS", "\u503C\u9009\u9879"
    }, 
    {
      "SELECT_COLUMN_INST", "\u4ECE\u9700\u8981\u8FC7\u6EE4\u7684\u6E90\u8868\u5217\u5217\u8868\u4E2D\u9009\u62E9\u5217"
    }, 
    {
      "SELECT_TABLE_INST", "\u4F7F\u7528\u624B\u7535\u7B52\u9009\u62E9\u4E3B\u4F53\u8868, \u7136\u540E\u5355\u51FB\u201C\u5F00\u59CB\u201D\u6309\u94AE\u8BBE\u7F6E\u9002\u5F53\u7684\u72B6\u6001"
    }, 
    {
      "ROW_ID", "\u884C ID"
    }, 
    {
      "PRIMARY_KEY", "\u4E3B\u952E"
    }, 
    {
      "INCLUDE_NEW_VALUES", "\u5305\u542B\u65B0\u503C"
    }, 
    {
      "WITH_SEQUENCE_VALUES", "\u4F7F\u7528\u5E8F\u5217\u503C"
    }, 
    {
      "FILTER_COLUMNS", "\u8FC7\u6EE4\u5217"
    }, 
    {
      "DEFAULT", "\u9ED8\u8BA4\u503C"
    }, 
    {
      "CREATE_HEADER", "\u521B\u5EFA\u5B9E\u4F53\u5316\u89C6\u56FE\u65E5\u5FD7"
    }, 
    {
      "EDIT_HEADER", "\u7F16\u8F91\u5B9E\u4F53\u5316\u89C6\u56FE\u65E5\u5FD7:"
    }, 
    {
      "VIEW_HEADER", "\u67E5\u770B\u5B9E\u4F53\u5316\u89C6\u56FE\u65E5\u5FD7:"
    }, 
    {
      "PARALLEL_OPTION", "\u5E76\u884C - \u5141\u8BB8\u60A8\u521B\u5EFA\u5B9E\u4F53\u5316\u89C6\u56FE\u65E5\u5FD7\u5E76\u4EE5\u5E76\u884C\u65B9\u5F0F\u52A0\u8F7D\u3002"
    }, 
    {
      "LOGGING_OPTION", "\u4E8B\u4EF6\u8BB0\u5F55 - \u751F\u6210\u91CD\u505A\u65E5\u5FD7\u3002\u66F4\u65B0\u8F83\u6162, \u4F46\u53EF\u6062\u590D\u3002"
    }, 
    {
      "CACHE_OPTION", "\u9AD8\u901F\u7F13\u5B58 - \u5C06\u7ECF\u5E38\u8BBF\u95EE\u7684\u6570\u636E\u653E\u5728\u7F13\u51B2\u533A\u9AD8\u901F\u7F13\u5B58\u7684\u9876\u7AEF\u3002"
    }, 
    {
      "MVLOG_NEW_VALUE_OPT", "\u9664\u975E\u5DF2\u6DFB\u52A0\u65B0\u7684\u8FC7\u6EE4\u5217, \u5426\u5219\u4E0D\u80FD\u66F4\u6539\u4F7F\u7528\u65B0\u503C\u9009\u9879\u3002"
    }, 
    {
      "MVLOG_NEED_MTABLE_NAME", "\u6307\u5B9A\u4E3B\u4F53\u8868\u540D\u3002"
    }, 
    {
      "MVLOG_NEED_SCHEMA_NAME", "\u6307\u5B9A\u65B9\u6848\u540D\u3002"
    }, 
    {
      "MVLOG_NEED_TBSP_NAME", "\u6307\u5B9A\u8868\u7A7A\u95F4\u540D\u3002"
    }, 
    {
      "MVLOG_NEED_REFRESH_TYPE", "\u5E94\u81F3\u5C11\u9009\u62E9\u5176\u4E2D\u4E00\u79CD\u5237\u65B0\u7C7B\u578B\u3002"
    }, 
    {
      "MVLOG_NEED_FILTER_COLUMNS", "\u9996\u5148\u6307\u5B9A\u4E00\u4E9B\u8FC7\u6EE4\u5217\u3002"
    }, 
    {
      "MVLOG_POPULATE_COLUMNS", "\u7F6E\u5165\u5217"
    }, 
    {
      "EDIT_MVLOG_HEADER", "\u7F16\u8F91\u5B9E\u4F53\u5316\u89C6\u56FE\u65E5\u5FD7: {0}.{1}"
    }, 
    {
      "VIEW_MVLOG_HEADER", "\u67E5\u770B\u5B9E\u4F53\u5316\u89C6\u56FE\u65E5\u5FD7: {0}.{1}"
    }, 
    {
      "MVLOG_NO_REMOVE_FILTER_COLUMNS", "\u65E0\u6CD5\u5220\u9664\u8FC7\u6EE4\u5217\u3002"
    }
  };

  /**
   * Public no-argument constructor, needed because getBundle creates the bundle by reflection.
   */
  public MViewLogMsg_zh_CN()
  {
  }
}
