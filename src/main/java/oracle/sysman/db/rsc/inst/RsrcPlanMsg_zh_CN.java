/*
 * Supplies the Simplified Chinese texts for the resource plan screens as a ListResourceBundle, so
 * ResourceBundle.getBundle can pick it for the zh_CN locale when asked for the RsrcPlanMsg family
 * in this package. All data lives in the static contents table of key and value pairs. getContents
 * hands that table to ListResourceBundle, which reads it on the first lookup and then answers
 * getString or getObject calls by key. Keys are plain case-sensitive identifiers such as PLAN_NAME
 * or CPU_LEVEL. A key absent from this table is looked up in whatever parent bundles getBundle has
 * linked, and if no bundle has it the lookup throws MissingResourceException. Some values, such as
 * those for CPU_LEVEL and SWITCH_TO_GROUP_FMT, hold a {0} placeholder, so they are patterns that
 * the caller fills in before display rather than finished text.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * Resource Plan messages (Simplified Chinese version)
 */
public class RsrcPlanMsg_zh_CN extends ListResourceBundle
{
  /**
   * Get the contents in the resource bundle
   */
  public Object[][] getContents()
  {
    // Returns the one shared static array on every call rather than a copy. ListResourceBundle
    // calls this once per bundle instance to fill its own lookup map, so editing the array after
    // the first lookup does not change what that instance returns. Each row must be a String key
    // followed by a non-null value, because the loader throws NullPointerException on a null key
    // or value. If a key appears twice, the later row replaces the earlier one in the map. Keys
    // whose texts happen to be identical, such as INVALID_NUMBER and VALIDATE_NUMBER, still stay
    // separate entries that callers look up by their own names.
    return contents;
  }
  
  /**
   * Message keys and their localized texts
   */
  static final Object[][] contents = {
    {"RSRC_PLAN_MGMT", new String (("\u8d44\u6e90\u8ba1\u5212\u7ba1\u7406"))},
    {"GENERAL", new String (("\u4e00\u822c\u4fe1\u606f"))},
    {"PARALLELISM", new String (("\u5e76\u884c\u5ea6"))},
    {"SESSION_POOL", new String (("\u4f1a\u8bdd\u6c60"))},
    {"UNDO_POOL", new String (("\u8fd8\u539f\u6c60"))},
    {"EXECUTION_TIME", new String (("\u6700\u957f\u6267\u884c\u65f6\u95f4"))},
    {"LIMIT", new String (("\u9650\u5236"))},
    {"GROUP_SWITCHING", new String (("\u4f7f\u7528\u8005\u7ec4\u5207\u6362"))},
    {"THRESHOLD", new String (("\u9608\u503c"))},
    {"IDLE_TIME", new String (("\u7a7a\u95f2\u65f6\u95f4"))},
    {"CPU_RSRC_ALLOC", new String (("CPU \u8d44\u6e90\u5206\u914d"))},
    {"PLAN_NAME", new String (("\u8ba1\u5212\u540d"))},
    {"PLAN_PROMPT", new String (("\u8ba1\u5212"))},
    {"DESCRIPTION_PROMPT", new String (("\u8bf4\u660e"))},
    {"ACTIVATE_PLAN_PROMPT", new String (("\u6fc0\u6d3b\u8be5\u8ba1\u5212"))},
    {"ACTIVE_STATUS_PROMPT", new String (("\u72b6\u6001"))},
    {"ACTIVE", new String (("\u6d3b\u52a8"))},
    {"NOTACTIVE", new String (("\u4e0d\u6d3b\u52a8"))},
    {"CPU_METHOD_PROMPT", new String (("CPU \u65b9\u6cd5"))},
    {"ACTIVE_SESSION_POOL_METHOD_PROMPT", new String (("\u6d3b\u52a8\u4f1a\u8bdd\u6c60\u65b9\u6cd5"))},
    {"AUTO_PLAN_SWITCH_ENABLED", new String (("\u5df2\u542f\u7528\u81ea\u52a8\u8ba1\u5212\u5207\u6362"))},
    {"GROUP", new String (("\u7ec4"))},
    {"GROUP_SUBPLAN", new String (("\u7ec4/\u5b50\u8ba1\u5212"))},
    {"GROUP_SUBPLAN_TABLE", new String (("\u7ec4/\u5b50\u8ba1\u5212\u8868"))},
    {"CPU_LEVEL", new String (("CPU{0} (%)"))},
    {"LEVEL1", new String (("\u7b2c 1 \u7ea7"))},
    {"LEVEL2", new String (("\u7b2c 2 \u7ea7"))},
    {"LEVEL3", new String (("\u7b2c 3 \u7ea7"))},
    {"LEVEL4", new String (("\u7b2c 4 \u7ea7"))},
    {"LEVEL5", new String (("\u7b2c 5 \u7ea7"))},
    {"LEVEL6", new String (("\u7b2c 6 \u7ea7"))},
    {"LEVEL7", new String (("\u7b2c 7 \u7ea7"))},
    {"LEVEL8", new String (("\u7b2c 8 \u7ea7"))},
    {"IO_BATCH_SIZE", new String (("I/O \u6279\u5927\u5c0f"))},
    {"DIRECTIVE_VALUES_TABLE", new String (("\u6307\u4ee4\u503c"))},
    {"GROUP_SWITCHING_TABLE", new String (("\u4f7f\u7528\u8005\u7ec4\u5207\u6362"))},
    {"GROUP_DIRECTIVE", new String (("\u7ec4\u6307\u4ee4"))},
    {"GROUP_DIRECTIVES", new String (("\u7ec4\u6307\u4ee4"))},
    {"ADVANCED_FEATURES", new String (("\u9ad8\u7ea7\u529f\u80fd"))},
    {"GROUP_PRIVATE_MEMORY_TARGET", new String (("\u4e13\u7528\u5185\u5b58\u76ee\u6807\u767e\u5206\u6bd4 (%)"))},
    {"GROUP_UNDO_QUOTA", new String (("\u8fd8\u539f\u9650\u989d\u767e\u5206\u6bd4 (%)"))},
    {"EST_EXEC_TIME", new String (("\u6700\u5927\u4f30\u8ba1\u6267\u884c\u65f6\u95f4 (\u79d2)"))},
    {"EXEC_TIME", new String (("\u6267\u884c\u65f6\u95f4 (\u79d2)"))},
    {"SWITCH_TO_GROUP", new String (("\u5207\u6362\u5230\u7ec4"))},
    {"USE_ESTIMATE_QUESTION", new String (("\u662f\u5426\u4f7f\u7528\u4f30\u8ba1?"))},
    {"MAX_DEGREE_PARALLELISM", new String (("\u6700\u5927\u5e76\u884c\u5ea6"))},
    {"MAX_NUM_SESSIONS", new String (("\u6700\u5927\u6d3b\u52a8\u4f1a\u8bdd\u6570"))},
    {"TIMEOUT", new String (("\u6fc0\u6d3b\u961f\u5217\u8d85\u65f6\u503c (\u79d2)"))},
    {"MAX_UNDO_SPACE", new String (("\u6700\u5927\u8fd8\u539f\u7a7a\u95f4 (KB)"))},
    {"SESSIONS_PER_USER", new String (("\u5e76\u884c\u4f1a\u8bdd\u6570 (\u6bcf\u7528\u6237)"))},
    {"CPU_PER_STATEMENT", new String (("\u6bcf\u8bed\u53e5 CPU (\u79d2/100)"))},
    {"SHARED_SERVER_MAX", new String (("\u4e13\u7528 SGA (KB)"))},
    {"MAX_IDLE_TIME", new String (("\u6700\u957f\u7a7a\u95f2\u65f6\u95f4 (\u79d2)"))},
    {"MAX_IDLE_BLOCKER_TIME", new String (("\u963b\u585e\u5176\u4ed6\u4f1a\u8bdd\u65f6\u7684\u6700\u5927\u7a7a\u95f2\u65f6\u95f4 (\u79d2)"))},
    {"SWITCH_BACK_AT_CALL_END", new String (("\u5728\u8c03\u7528\u7aef\u5207\u6362\u56de\u6765"))},
    {"SWITCH_BACK_AT_CALL_END_QUESTION", new String (("\u662f\u5426\u5728\u8c03\u7528\u7aef\u5207\u6362\u56de\u6765?"))},
    {"AVAILABLE_GROUPS_SUBPLANS", new String (("\u53ef\u7528\u7ec4/\u5b50\u8ba1\u5212"))},
    {"SELECTED_GROUPS_SUBPLANS", new String (("\u8d44\u6e90\u5206\u914d"))},
    {"SELECT_GROUPS_SUBPLANS_HDR", new String (("\u9009\u62e9\u7ec4/\u5b50\u8ba1\u5212"))},
    {"SELECT", new String (("\u9009\u62e9"))},
    {"MODIFY", new String (("\u4fee\u6539"))},
    {"NAME_ERROR", new String (("\u5fc5\u987b\u6307\u5b9a\u8ba1\u5212\u540d\u3002"))},
    {"NAME_SPACE_ERROR", new String (("\u8ba1\u5212\u540d\u4e2d\u4e0d\u80fd\u5305\u542b\u7a7a\u683c\u3002"))},
    {"NAME_QUOTE_ERROR", new String (("\u8ba1\u5212\u540d\u4e2d\u4e0d\u80fd\u5305\u542b\u5355\u5f15\u53f7\u3002"))},
    {"NAME_LEAD_NUMBER_ERROR", new String (("\u8ba1\u5212\u540d\u4e0d\u80fd\u4ee5\u6570\u5b57\u5f00\u5934\u3002"))},
    {"LEVEL_TOTAL_ERROR", new String (("\u7ea7\u522b\u5217\u603b\u6570\u4e0d\u80fd\u8d85\u8fc7 100\u3002"))},
    {"NONZERO_LEVEL_ERROR", new String (("\u7ea7\u522b\u5217\u603b\u6570\u4e3a 0, \u65e0\u6cd5\u5411\u66f4\u9ad8\u7684\u7ea7\u522b\u63d0\u4f9b\u8d44\u6e90\u3002"))},
    {"OTHER_GROUPS_ERROR", new String (("\u8ba1\u5212\u5fc5\u987b\u5305\u542b\u4f7f\u7528\u8005\u7ec4 'OTHER_GROUPS'\u3002"))},
    {"DUP_NAME_ERROR", new String (("\u5177\u6709\u8be5\u540d\u79f0\u7684\u8ba1\u5212\u5df2\u5b58\u5728\u3002"))},
    {"PLAN_DELETE_ERROR", new String (("\u65e0\u6cd5\u5220\u9664\u7531\u4e00\u4e2a\u8ba1\u5212\u62e5\u6709\u7684\u8ba1\u5212\u3002"))},
    {"PLAN_MODIFIED_MSG", new String (("\u5df2\u6210\u529f\u4fee\u6539\u8d44\u6e90\u8ba1\u5212\u3002"))},
    {"RSRC_PLAN_SELECT_GROUPS_TITLE", new String (("Oracle Enterprise Manager - \u8d44\u6e90\u8ba1\u5212\u9009\u62e9\u7ec4/\u5b50\u8ba1\u5212"))},
    {"RSRC_PLAN_GENERAL_TITLE", new String (("Oracle Enterprise Manager - \u8d44\u6e90\u8ba1\u5212\u4e00\u822c\u4fe1\u606f"))},    
    {"RSRC_PLAN_GROUP_DIRECTIVES_TITLE", new String (("Oracle Enterprise Manager - \u8d44\u6e90\u8ba1\u5212\u7ec4\u6307\u4ee4"))},
    {"RSRC_PLAN_ADVANCED_FEATURES_TITLE", new String (("Oracle Enterprise Manager - \u8d44\u6e90\u8ba1\u5212\u9ad8\u7ea7\u529f\u80fd"))},
    {"RSRC_PLAN_PARALLELISM_TITLE", new String (("Oracle Enterprise Manager - \u8d44\u6e90\u8ba1\u5212\u5e76\u884c\u5ea6"))},
    {"RSRC_PLAN_SESSION_POOL_TITLE", new String (("Oracle Enterprise Manager - \u8d44\u6e90\u8ba1\u5212\u4f1a\u8bdd\u6c60"))},
    {"RSRC_PLAN_UNDO_POOL_TITLE", new String (("Oracle Enterprise Manager - \u8d44\u6e90\u8ba1\u5212\u8fd8\u539f\u6c60"))},
    {"RSRC_PLAN_EXECUTION_TIME_TITLE", new String (("Oracle Enterprise Manager - \u8d44\u6e90\u8ba1\u5212\u6700\u5927\u6267\u884c\u65f6\u95f4"))},
    {"RSRC_PLAN_GROUP_SWITCHING_TITLE", new String (("Oracle Enterprise Manager - \u8d44\u6e90\u8ba1\u5212\u7ec4\u5207\u6362"))},
    {"RSRC_PLAN_DETAILS_TITLE", new String (("Oracle Enterprise Manager - \u8d44\u6e90\u8ba1\u5212\u8be6\u7ec6\u8d44\u6599"))},   
    {"RSRC_PLAN_DATABASE_SERVICES_TITLE", new String (("Oracle Enterprise Manager - \u8d44\u6e90\u8ba1\u5212\u6570\u636e\u5e93\u670d\u52a1"))},
    {"RSRC_PLAN_VIEW_TITLE", new String (("Oracle Enterprise Manager - \u8d44\u6e90\u8ba1\u5212\u89c6\u56fe"))},
    {"CPU_ALLOCATION_METHOD", new String (("CPU \u5206\u914d\u65b9\u6cd5"))},
    {"EMPHASIS", new String (("\u91cd\u70b9"))},
    {"RATIO", new String (("\u6bd4\u7387"))},
    {"PRIORITY", new String (("\u4f18\u5148\u7ea7"))},
    {"MAX_ACTIVE_SESSIONS", new String (("\u6700\u5927\u6d3b\u52a8\u4f1a\u8bdd\u6570"))},
    {"ACTIVATION_QUEUE", new String (("\u6fc0\u6d3b\u961f\u5217\u8d85\u65f6\u503c (\u79d2)"))},
    {"EXEC_TIME_IN_GROUP", new String (("\u7ec4\u4e2d\u7684\u6700\u5927\u6267\u884c\u65f6\u95f4 (\u79d2)"))},
    {"EXEC_TIME_IN_CALL", new String (("\u8c03\u7528\u4e2d\u7684\u6700\u5927\u6267\u884c\u65f6\u95f4 (\u79d2)"))},
    {"KILL_SESSION", new String (("\u7ec8\u6b62\u6b64\u4f1a\u8bdd"))},
    {"CANCEL_SQL", new String (("\u53d6\u6d88 SQL"))},
    {"ACTION_TO_TAKE", new String (("\u91c7\u53d6\u7684\u64cd\u4f5c"))},
    {"SWITCH_TO_GROUP_FMT", new String (("\u5207\u6362\u5230\u7ec4 {0}"))},
    {"USE_EST_TIME", new String (("\u662f\u5426\u4f7f\u7528\u4f30\u8ba1\u65f6\u95f4?"))},
    {"SWITCH_BACK_AFTER_CALL", new String (("\u662f\u5426\u5728\u8c03\u7528\u540e\u5207\u6362\u56de\u539f\u59cb\u7ec4?"))},
    {"SWITCH_BACK_ERROR_MSG", new String (("\u8981\u5728\u8c03\u7528\u540e\u5207\u6362\u56de\u539f\u59cb\u7ec4, \u5fc5\u987b\u6307\u5b9a\u6709\u9650\u7684\u6700\u5927\u6267\u884c\u65f6\u95f4\u503c\u3002"))},
    {"ACTION_TO_TAKE_ERROR_MSG", new String (("\u8bf7\u6307\u5b9a\u5f53\u6700\u5927\u6267\u884c\u65f6\u95f4\u4e0d\u662f\u65e0\u9650\u5236\u7684\u503c\u65f6\u8981\u91c7\u53d6\u7684\u64cd\u4f5c\u3002"))},
    {"MAX_EXEC_TIME", new String (("\u6700\u5927\u6267\u884c\u65f6\u95f4 (\u79d2)"))},
    {"MAX_EST_EXEC_TIME_TIP", new String (("\u6307\u5b9a\u6700\u5927\u7684\u4f30\u8ba1\u6267\u884c\u65f6\u95f4\u3002\u5982\u679c\u6570\u636e\u5e93\u4f30\u8ba1 SQL \u5c06\u8d85\u8fc7\u6307\u5b9a\u7684\u9650\u5236, \u5c06\u4e0d\u6267\u884c SQL \u5e76\u8fd4\u56de\u9519\u8bef\u3002"))},
    {"MAX_EST_EXEC_TIME", new String (("\u6700\u5927\u4f30\u8ba1\u6267\u884c\u65f6\u95f4 (\u79d2)"))},
    {"RSRC_PLAN_TYPE_INSTR", new String (("\u9009\u62e9\u8ba1\u5212\u7c7b\u578b\u4ee5\u6307\u5b9a\u5206\u914d\u7ed9\u6bcf\u4e2a\u4f7f\u7528\u8005\u7ec4\u6216\u5b50\u8ba1\u5212\u7684 CPU \u8d44\u6e90\u3002"))},
    {"RSRC_EXECUTION_TIME_INSTR", new String (("\u6307\u5b9a\u6700\u5927\u4f30\u8ba1\u6267\u884c\u65f6\u95f4\u3002\u5982\u679c\u6570\u636e\u5e93\u4f30\u8ba1 SQL \u4f1a\u8d85\u8fc7\u6307\u5b9a\u7684\u9650\u5236, \u5c06\u4e0d\u6267\u884c SQL, \u5e76\u8fd4\u56de\u4e00\u4e2a\u9519\u8bef\u3002"))},
    {"RSRC_GROUP_SWITCHING_10G_INSTR", new String (("\u6307\u5b9a\u5728\u91c7\u53d6\u6240\u9009\u64cd\u4f5c\u4e4b\u524d\u4f1a\u8bdd\u5728\u4f7f\u7528\u8005\u7ec4\u4e2d\u53ef\u4ee5\u6267\u884c\u7684\u6700\u957f\u65f6\u95f4\u3002\u8981\u9009\u62e9\u6240\u91c7\u53d6\u7684\u64cd\u4f5c, \u53ef\u4ee5\u9009\u62e9\u4e2d\u65ad\u4f1a\u8bdd, \u53d6\u6d88\u5f53\u524d SQL \u64cd\u4f5c, \u6216\u8005\u5207\u6362\u5230\u5176\u4ed6\u4f7f\u7528\u8005\u7ec4\u3002\u5982\u679c\u9009\u62e9\u5207\u6362\u5230\u5176\u4ed6\u4f7f\u7528\u8005\u7ec4, \u8bf7\u4f7f\u7528 \'\u8c03\u7528\u540e\u5207\u6362\u56de\u539f\u59cb\u7ec4\' \u590d\u9009\u6846\u6307\u5b9a\u662f\u5426\u5728\u8c03\u7528\u540e\u5207\u6362\u56de\u6765\u3002\u9009\u62e9\u8c03\u7528\u540e\u5207\u6362\u56de\u539f\u59cb\u7ec4, \u5bf9\u4e8e\u4e2d\u95f4\u5c42\u670d\u52a1\u5668\u4f7f\u7528\u4f1a\u8bdd\u6c60\u7684 3 \u5c42\u5e94\u7528\u7a0b\u5e8f\u975e\u5e38\u6709\u7528\u3002"))},
    {"RSRC_GROUP_SWITCHING_11G_INSTR", new String (("\u6307\u5b9a\u4f1a\u8bdd\u53ef\u4ee5\u5728\u4f7f\u7528\u8005\u7ec4\u4e2d\u6267\u884c\u7684\u6301\u7eed\u65f6\u95f4\u6216\u8d44\u6e90\u9650\u5236\u3002\u5982\u679c\u8d85\u8fc7\u4efb\u4f55\u9650\u5236, \u53ef\u5c06\u8be5\u4f1a\u8bdd\u5207\u6362\u81f3\u5176\u4ed6\u4f7f\u7528\u8005\u7ec4, \u5e76\u53ef\u53d6\u6d88\u8be5\u4f1a\u8bdd\u7684 SQL \u64cd\u4f5c\u6216\u7ec8\u6b62\u8be5\u4f1a\u8bdd\u3002"))},
    {"RSRC_GROUP_SWITCHING_11G_TIP", new String (("\u5982\u679c\u9009\u62e9\u5207\u6362\u5230\u5176\u4ed6\u4f7f\u7528\u8005\u7ec4, \u8bf7\u4f7f\u7528 \'\u8c03\u7528\u540e\u8fd8\u539f\' \u590d\u9009\u6846\u6307\u5b9a\u662f\u5426\u5728\u8c03\u7528\u7ed3\u675f\u540e\u5207\u6362\u56de\u539f\u59cb\u4f7f\u7528\u8005\u7ec4\u3002\u9009\u62e9\u8c03\u7528\u540e\u5207\u6362\u56de\u539f\u59cb\u7ec4, \u5bf9\u4e8e\u4e2d\u95f4\u5c42\u670d\u52a1\u5668\u4f7f\u7528\u4f1a\u8bdd\u6c60\u7684" + " 3 \u5c42\u5e94\u7528\u7a0b\u5e8f\u662f\u975e\u5e38\u6709\u7528\u7684\u3002"))},
    {"RSRC_GROUP_SWITCHING_INSTR", new String (("\u6307\u5b9a\u5728\u91c7\u53d6\u64cd\u4f5c\u4e4b\u524d\u4f1a\u8bdd\u53ef\u4ee5\u6267\u884c\u7684\u6700\u957f\u65f6\u95f4\u3002"))},
    {"RSRC_IDLE_TIME_INSTR", new String (("\u6307\u5b9a\u4f1a\u8bdd\u5728\u4f7f\u7528\u8005\u7ec4\u4e2d\u53ef\u4ee5\u5904\u4e8e\u7a7a\u95f2\u72b6\u6001\u7684\u6700\u957f\u65f6\u95f4\u3002"))},
    {"RSRC_PARALLELISM_INSTR", new String (("\u6307\u5b9a\u5bf9\u6b64\u4f7f\u7528\u8005\u7ec4\u6240\u53d1\u51fa\u7684\u4efb\u4e00\u64cd\u4f5c\u7684\u5e76\u884c\u5ea6\u9650\u5236\u3002"))},
    {"RSRC_SESSION_POOL_INSTR", new String (("\u6307\u5b9a\u5bf9\u4f7f\u7528\u8005\u7ec4\u4e2d\u540c\u65f6\u5904\u4e8e\u6d3b\u52a8\u72b6\u6001\u7684\u6700\u5927\u4f1a\u8bdd\u6570\u7684\u9650\u5236\u3002\u5176\u4ed6\u6240\u6709\u4f1a\u8bdd\u5c06\u5728\u6fc0\u6d3b\u961f\u5217\u4e2d\u7b49\u5f85\u3002"))},
    {"RSRC_UNDO_POOL_INSTR", new String (("\u4e3a\u4f7f\u7528\u8005\u7ec4\u6307\u5b9a\u53ef\u4ee5\u5904\u4e8e\u6d3b\u52a8\u548c\u672a\u63d0\u4ea4\u72b6\u6001\u7684\u6700\u5927\u8fd8\u539f\u6b21\u6570\u3002"))},
    {"EXEC_TIME_IN_CALL_TIP", new String (("\u5982\u679c\u8d85\u8fc7 \'\u8c03\u7528\u4e2d\u7684\u6700\u5927\u6267\u884c\u65f6\u95f4\', \u4f1a\u8bdd\u5c06\u88ab\u5207\u6362\u56de\u767b\u5f55\u65f6\u6240\u5728\u7684\u4f7f\u7528\u8005\u7ec4\u3002"))},
    {"EXEC_TIME_LIMIT", new String (("\u6267\u884c\u65f6\u95f4\u9650\u5236 (\u79d2)"))},
    {"IO_LIMIT", new String (("I/O \u9650\u5236 (MB)"))},
    {"IO_REQ_LIMIT", new String (("I/O \u8bf7\u6c42\u9650\u5236 (\u8bf7\u6c42\u6570)"))},
    {"PREV_ACTION", new String (("\u9884\u9632\u64cd\u4f5c"))},
    {"CORRT_ACTION", new String (("\u64cd\u4f5c"))},
    {"REVERT_CALL", new String (("\u662f\u5426\u5728\u8c03\u7528\u4e4b\u540e\u8fd8\u539f?"))},
    {"NO_OPERATION", new String (("\u4e0d\u542f\u52a8\u6b64\u64cd\u4f5c"))},
    {"INVALID_NUMBER", new String (("\u8bf7\u8f93\u5165\u6709\u6548\u6570\u5b57"))},
    {"VALIDATION_ERROR", new String (("\u9a8c\u8bc1\u9519\u8bef"))},
    {"ADVANCED", new String (("\u9ad8\u7ea7"))},
    {"PERCENTAGE", new String (("\u767e\u5206\u6bd4"))},
    {"IOPS", new String (("\u6bcf\u79d2\u6700\u5927 I/O \u8bf7\u6c42\u6570"))},
    {"MBPS", new String (("\u6bcf\u79d2\u6700\u5927 I/O (MB)"))},
    {"SUBPLAN", new String (("\u662f\u5b50\u8ba1\u5212"))},
    {"RSRC_CONFIG", new String (("\u8d44\u6e90\u914d\u7f6e"))},
    {"ENABLE_IO_RESOURCE", new String (("\u542f\u7528 I/O \u8d44\u6e90\u7ba1\u7406"))},
    {"IO_CONFIG_TIP", new String (("\u901a\u8fc7\u5c06\u201c\u8d44\u6e90\u914d\u7f6e\u201d\u9875\u4e2d\u7684 \'\u8d44\u6e90\u7ba1\u7406\u7c7b\u578b\' \u8bbe\u7f6e\u4e3a \'\u5171\u4eab\' \u6765\u542f\u7528 I/O \u8d44\u6e90\u7ba1\u7406"))},
    {"IO_CONFIG_LINK", new String (("\u3002"))},
    {"TIP1", new String (("\u201c\u8d44\u6e90\u76d1\u89c6\u5668\u201d\u9875\u4e0a\u7684 I/O \u6821\u51c6\u5de5\u5177\u6216\u201c\u6027\u80fd UI\u201d\u4e2d\u7684 I/O \u6027\u80fd\u7edf\u8ba1\u4fe1\u606f\u6709\u52a9\u4e8e\u786e\u5b9a\u8fd9\u4e9b\u9650\u5236\u3002\u5728\u201c\u4e13\u7528\u5b58\u50a8\u201d\u6a21\u5f0f\u4e0b, " + "\u5173\u952e\u7684\u540e\u53f0 I/O \u5c06\u4e0d\u53d7\u8fd9\u4e9b I/O \u9650\u5236\u7684\u7ea6\u675f\u3002"))},
    {"TIP2", new String (("\u901a\u5e38, OLTP \u5de5\u4f5c\u91cf\u53d7\u201c\u6bcf\u79d2 I/O \u8bf7\u6c42\u6570\u201d\u9650\u5236\u7684\u5f71\u54cd, \u6279\u5904\u7406\u5de5\u4f5c\u91cf\u53d7" + 
      "\u201c\u6bcf\u79d2 I/O (MB)\u201d\u9650\u5236\u7684\u5f71\u54cd\u3002\u5728\u201c\u4e13\u7528\u5b58\u50a8\u201d\u6a21\u5f0f\u4e0b, \u53ef\u4ee5\u901a\u8fc7\u6307\u5b9a\u201c\u6bcf\u79d2\u6700\u5927 I/O (MB)\u201d\u9650\u5236\u6765\u51cf\u5c11\u6279\u5904" +
      "\u7406\u5de5\u4f5c\u91cf\u5bf9 OLTP \u5de5\u4f5c\u91cf\u7684\u5e72\u6270\u3002"))},
   {"ASSOCIATED_WINDOW", new String (("\u5173\u8054\u7684\u8c03\u5ea6\u7a0b\u5e8f\u7a97\u53e3"))},
   {"RSRC_GEN_INSTR", new String (("\u8d44\u6e90\u8ba1\u5212\u5305\u542b\u6307\u5b9a\u5982\u4f55\u5411\u4f7f\u7528\u8005\u7ec4\u5206\u914d\u8d44\u6e90\u7684\u6307\u4ee4\u3002\u5bf9\u4e8e\u6bcf\u4e2a\u4f7f\u7528\u8005\u7ec4, \u6307\u4ee4\u6307\u5b9a\u4e86 CPU \u8d44\u6e90\u7684\u5206\u914d\u91cf\u3002" + 
    "\u5b83\u8fd8\u6307\u5b9a\u4e86\u9650\u5236, \u4f8b\u5982\u4f7f\u7528\u8005\u7ec4\u4e2d\u6bcf\u4e2a\u4f1a\u8bdd\u53ef\u4ee5\u4f7f\u7528\u7684\u6700\u5927\u5e76\u884c\u5ea6, \u6267\u884c\u65f6\u95f4\u548c I/O \u91cf\u3002\u4f7f\u7528\u8c03\u5ea6\u7a0b\u5e8f\u7a97\u53e3, \u53ef\u4ee5\u624b\u52a8\u6216\u81ea\u52a8\u542f\u7528\u8d44\u6e90\u8ba1\u5212\u3002"))},
   {"MODE", new String (("\u6a21\u5f0f:"))},
   {"INTERNAL", new String (("\u5185\u90e8"))},
   {"VALIDATE_NUMBER", new String (("\u8bf7\u8f93\u5165\u6709\u6548\u6570\u5b57"))}
  };

}
