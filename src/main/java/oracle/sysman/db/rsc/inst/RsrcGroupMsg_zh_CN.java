/*
 * Gives the Simplified Chinese texts for the resource consumer group keys, chosen by
 * ResourceBundle.getBundle for the zh_CN locale through the suffix on the class name. All values
 * are set when the class loads, in one static two-column table that getContents passes to the
 * inherited ListResourceBundle lookup. The window title rows keep their leading name in Latin
 * letters and carry translated text only after the dash.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * Kept in the same package as the other locale tables, since getBundle finds each of them by
 * appending the locale suffix to the fully qualified base name.
 */
public class RsrcGroupMsg_zh_CN extends ListResourceBundle
{
  /**
   * Required by ListResourceBundle; each row of the returned table must hold a String key and then
   * its value, since the lookup casts the first column to String and fails with ClassCastException
   * otherwise.
   */
  public Object[][] getContents()
  {
      return contents;

  }
  final static Object contents[][] =
  {
    {"GENERAL",                   "\u4e00\u822c\u4fe1\u606f"},
    {"ROLES",                     "\u89d2\u8272"},
    {"ROLES_PROMPT",              "\u89d2\u8272"},    
    {"CONSUMER_GROUP",            "\u4f7f\u7528\u8005\u7ec4"},
    {"CONSUMER_GROUP_NAME",       "\u4f7f\u7528\u8005\u7ec4\u540d"},
    {"CONSUMER_GROUP_PROMPT",       "\u4f7f\u7528\u8005\u7ec4"},
    {"DESCRIPTION_PROMPT",        "\u8bf4\u660e"},
    {"USER",                      "\u7528\u6237"},
    {"ADMIN_OPTION",              "\u7ba1\u7406\u9009\u9879"},
    {"INITIAL_GROUP",             "\u521d\u59cb\u7ec4"},
    {"CURR_INITIAL_GROUP",        "\u5f53\u524d\u521d\u59cb\u7ec4"},
    {"CURR_INIT_CONS_GROUP",      "\u5f53\u524d\u521d\u59cb\u4f7f\u7528\u8005\u7ec4"},
    {"AVAILABLE_ROLES",           "\u53ef\u7528\u89d2\u8272"},
    {"SELECTED_ROLES",            "\u6240\u9009\u89d2\u8272"},
    {"AVAILABLE_USERS",           "\u53ef\u7528\u7528\u6237"},
    {"SELECTED_USERS",            "\u5141\u8bb8\u5728\u8be5\u4f7f\u7528\u8005\u7ec4\u4e2d\u8fd0\u884c\u7684\u7528\u6237"},
    {"USERS",                     "\u7528\u6237"},
    {"SELECT_USERS_HDR",          "\u9009\u62e9\u7528\u6237"},
    {"SELECT",                    "\u9009\u62e9"},
    {"ADD",                       "\u6dfb\u52a0"},    
    {"DELETE",                    "\u5220\u9664"},
    {"REMOVE",                    "\u79fb\u53bb"},
    {"NAME_ERROR",                "\u5fc5\u987b\u6307\u5b9a\u7ec4\u540d\u3002"}, 
    {"NAME_SPACE_ERROR",          "\u7ec4\u540d\u4e0d\u80fd\u5305\u542b\u7a7a\u683c\u3002"}, 
    {"NAME_QUOTE_ERROR",          "\u7ec4\u540d\u4e0d\u80fd\u5305\u542b\u5355\u5f15\u53f7\u3002"}, 
    {"NAME_LEAD_NUMBER_ERROR",    "\u7ec4\u540d\u4e0d\u80fd\u4ee5\u6570\u5b57\u5f00\u5934\u3002"}, 
    {"DUP_NAME_ERROR",            "\u5177\u6709\u6b64\u540d\u79f0\u7684\u7ec4\u5df2\u7ecf\u5b58\u5728\u3002"},
    {"GROUP_DELETE_ERROR",        "\u65e0\u6cd5\u5220\u9664\u7531\u8ba1\u5212\u62e5\u6709\u7684\u7ec4\u3002"},
    {"MANDATORY_GROUP_DELETE_ERROR","\u65e0\u6cd5\u5220\u9664\u5fc5\u9700\u7684\u7ec4\u3002"},
    {"GROUP_MODIFIED_MSG",        "\u5df2\u6210\u529f\u4fee\u6539\u8d44\u6e90\u7ec4\u3002"}, 
    {"ENTER_SEARCH_FILTER_MSG",   "\u8f93\u5165\u641c\u7d22\u6807\u51c6\u4ee5\u8fc7\u6ee4\u8868\u4e2d\u663e\u793a\u7684\u6570\u636e\u3002"},
    {"NUM_SELECTED_TIP",          "\u60a8\u5df2\u7ecf\u4ece\u521a\u624d\u67e5\u770b\u7684\u8bb0\u5f55\u4e2d\u9009\u5b9a\u4e86 {0} \u884c\u3002"},
    {"RSRC_CONS_GROUP_MGMT",      "\u8d44\u6e90\u4f7f\u7528\u8005\u7ec4\u7ba1\u7406"},
    {"RSRC_GROUP_SELECT_USERS_TITLE",      "Oracle Enterprise Manager - \u8d44\u6e90\u4f7f\u7528\u8005\u7ec4\u9009\u62e9\u7528\u6237"},
    {"RSRC_GROUP_GENERAL_TITLE",  "Oracle Enterprise Manager - \u8d44\u6e90\u4f7f\u7528\u8005\u7ec4\u4e00\u822c\u4fe1\u606f"},
    {"RSRC_GROUP_ROLES_TITLE",  "Oracle Enterprise Manager - \u8d44\u6e90\u4f7f\u7528\u8005\u7ec4\u89d2\u8272"},    
    {"RSRC_GROUP_VIEW_TITLE",  "Oracle Enterprise Manager - \u8d44\u6e90\u4f7f\u7528\u8005\u7ec4\u89c6\u56fe"}, 
    {"RSRC_GROUP_ROLES_INSTR",    "\u6388\u4e88\u6240\u9009\u89d2\u8272\u5728\u6b64\u4f7f\u7528\u8005\u7ec4\u4e2d\u8fd0\u884c\u4f1a\u8bdd\u7684\u6743\u9650\u3002"},
    {"RSRC_GROUP_SCHED_POLICY_INSTR", "\u9009\u62e9\u8c03\u5ea6\u7b56\u7565\u4ee5\u6307\u5b9a\u5982\u4f55\u5728\u6b64\u4f7f\u7528\u8005\u7ec4\u4e2d\u7684\u4f1a\u8bdd\u4e4b\u95f4\u5206\u914d CPU\u3002"},
    {"SCHEDULING_POLICY",         "\u8c03\u5ea6\u7b56\u7565"},
    {"ROUND_ROBIN",               "\u5faa\u73af"},
    {"RUN_TO_COMPLETION",         "\u8fd0\u884c\u81f3\u5b8c\u6210"},
    {"RSRC_GROUP_INSTR", "\u4f7f\u7528\u8005\u7ec4\u662f\u6839\u636e\u8d44\u6e90\u5904\u7406\u9700\u6c42\u7ec4\u7ec7\u5728\u4e00\u8d77\u7684\u7528\u6237\u4f1a\u8bdd\u3002\u6bcf\u4e2a\u4f7f\u7528\u8005\u7ec4\u5b9a\u4e49\u6307\u5b9a\u4e86\u5141\u8bb8\u5207\u6362\u5230\u6b64\u4f7f\u7528\u8005\u7ec4\u7684\u7528\u6237\u548c\u89d2\u8272\u3002"},
  };
}
