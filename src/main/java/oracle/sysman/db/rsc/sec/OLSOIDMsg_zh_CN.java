/*
 * Supplies the zh_CN locale's text for a message bundle as a fixed table of string keys, each
 * paired with a display string written in Java Unicode escapes. ResourceBundle.getBundle picks
 * this class by the _zh_CN suffix on its name. On the first lookup, ListResourceBundle calls
 * getContents and loads the rows into its own key map. getString and getObject then answer from
 * that map. The static table is the only state, and every instance shares it.
 */
package oracle.sysman.db.rsc.sec;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle leaves only getContents to supply, because key lookup, keySet and
 * parent fallback come from the superclass. A key that is absent from this table is searched in
 * the parent bundle, if getBundle set one. When no bundle in that chain has the key, getString
 * throws MissingResourceException.
 */
public class OLSOIDMsg_zh_CN extends ListResourceBundle implements OLSOIDMsgID
{

   /**
    * ListResourceBundle calls this lazily, once per instance, on the first key lookup. It copies
    * each row into a map at that point, so the instance does not see later changes to the array. A
    * null key or null value in any row would make that load throw NullPointerException.
    */
   public Object[][] getContents()
   {
      // Hands back the static array itself rather than a copy, so every instance and the
      // superclass loader read the same rows in the same order.
      return contents;
   }
   /**
    * Each row holds two elements: index 0 is the String key and index 1 is its value. Lookup
    * matches keys exactly, including case and spaces, so "LABEL COLUMN" is found only under that
    * spelling. When a key repeats, as EDIT_DATA_LABEL_PAGE_TITLE does, the later row overwrites
    * the earlier one in the loaded map. Here both rows carry the same text. Literals joined with +
    * form one constant String. Placeholders such as {0} and {1}, and the <p> tags, come back
    * unchanged. Every value is a String, so getString works for every key.
    */
   static final Object[][] contents = {
      {"POLICY_PAGE_TITILE", "Oracle Label Security"},
      {"OLS_HEADER_INSTRUCTION_TEXT",  "Oracle Label Security " +
                                     "\u542f\u7528\u57FA\u4E8E\u6807\u7B7E\u7684\u8BBF\u95EE\u63A7\u5236\u529F\u80FD" +
                                     "\u3002\u5B83\u6839\u636E\u884C\u4E2D\u5305\u542B\u7684\u6807\u7B7E\u4EE5\u53CA" +
                                     "\u4E0E\u6BCF\u4E2A\u7528\u6237\u4F1A\u8BDD\u76F8\u5173\u7684\u6807\u7B7E\u548C" +
                                     "\u6743\u9650, \u4EF2\u88C1\u5BF9\u6570\u636E\u5E93\u8868\u4E2D\u5404\u884C\u7684" +
                                     "\u8BBF\u95EE\u3002"},
      {"POLICY_HEADER_TEXT",           "\u6807\u7B7E\u5B89\u5168\u6027\u7B56\u7565"},
      {"POLICY_TABLE_SUMMARY",         "\u6807\u7B7E\u5B89\u5168\u6027\u7B56\u7565\u5217\u8868\u3002"},
      {"POLICY_CREATOR_TABLE_SUMMARY", "\u5C5E\u4E8E\u7B56\u7565\u521B\u5EFA\u8005\u7EC4\u7684\u4F01\u4E1A\u7528\u6237" +
                                     "\u7684\u5217\u8868\u3002"},
      {"POLICY_HEADER_INSTRUCTION_TEXT", "\u6807\u7B7E\u5B89\u5168\u6027\u7B56\u7565\u662F\u6807\u7B7E\u7EC4 " +
                                       "(\u6570\u636E\u548C\u7528\u6237), \u7528\u6237\u548C\u7A0B\u5E8F\u5355\u5143" +
                                       "\u7684\u6388\u6743\u4EE5\u53CA\u7B56\u7565\u5B9E\u65BD\u7684\u5BB9\u5668\u3002"},
      {"NO_OBJECT_FOUND",        "\u672A\u627E\u5230\u5BF9\u8C61\u3002"},
      {"SELECT_ITEMS_AND",       "\u9009\u62E9\u9879\u5E76..."},
      {"NO_ITEMS_FOUND",         "\u672A\u627E\u5230\u4EFB\u4F55\u9879\u3002"},
      {"POLICY_NAME",            "\u7B56\u7565\u540D\u79F0"},
      {"COLUMN_NAME",            "\u5217\u540D"},
      {"GENERAL",                "\u4E00\u822C\u4FE1\u606F"},
      {"ADVANCED",               "\u9AD8\u7EA7"},
      {"HIDE_COLUMN",            "\u9690\u85CF\u7B56\u7565\u5217"},
      {"HIDE_COLUMN_MSG",        "\u9009\u62E9\u4EE5\u9690\u85CF\u8868\u4E2D\u7684\u7B56\u7565\u5217"},
      {"ENFORCEMENT_OPTIONS_HEADER", "\u9ED8\u8BA4\u7B56\u7565\u5B9E\u65BD\u9009\u9879"},
      {" POLICY_COLUMN_MSG_TIP",  "\u5C06\u5728\u8981\u5E94\u7528\u6B64\u7B56\u7565\u7684\u8868\u4E2D\u521B" +
                                "\u5EFA\u5177\u6709\u6307\u5B9A\u540D\u79F0\u7684\u5217\u3002\u5E94\u7528" +
                                "\u8FC7\u7A0B\u4E2D\u5C06\u8986\u76D6\u6B64\u9009\u9879\u3002"},
      {"READ_CONTROL",  "\u7528\u4E8E\u6240\u6709\u67E5\u8BE2 (READ_CONTROL)"},
      {"INSERT_CONTROL", "\u7528\u4E8E\u63D2\u5165\u64CD\u4F5C (INSERT_CONTROL)"},
      {"UPDATE_CONTROL", "\u7528\u4E8E\u66F4\u65B0\u64CD\u4F5C (UPDATE_CONTROL)"},
      {"DELETE_CONTROL",  "\u7528\u4E8E\u5220\u9664\u64CD\u4F5C (DELETE_CONTROL)"},
      {"LABEL_DEFAULT", "\u4F7F\u7528\u4F1A\u8BDD\u7684\u9ED8\u8BA4\u6807\u7B7E\u8FDB\u884C\u6807" +
                      "\u7B7E\u5217\u66F4\u65B0 (LABEL_DEFAULT)"},
      {"LABEL_UPDATE",  "\u66F4\u65B0\u6807\u7B7E\u5217\u7684\u64CD\u4F5C (LABEL_UPDATE)"},
      {"LABEL_UPDATE_TIP", "\u5982\u679C\u9009\u62E9\u4E86 LABEL_UPDATE, " +
                         "\u5219\u8981\u4FEE\u6539\u6807\u7B7E, \u7528\u6237\u5FC5\u987B\u5177" +
                         "\u6709\u4EE5\u4E0B\u4E00\u9879\u6216\u591A\u9879\u6743\u9650: WRITEUP," +
                         "WRITEDOWN,WRITEACROSS"},
      {"CHECK_CONTROL",    "\u66F4\u65B0\u548C\u63D2\u5165\u64CD\u4F5C, \u4EE5\u4FBF\u53EF" +
                         "\u4EE5\u8FDB\u884C\u8BFB\u53D6\u8BBF\u95EE (CHECK_CONTROL)"},
      {"CHECK_CONTROL_TIP", "\u5B83\u7981\u6B62\u6807\u7B7E\u5316\u51FD\u6570\u5C06\u884C\u6807\u7B7E" +
                          "\u4FEE\u6539\u4E3A\u5305\u542B\u7279\u5B9A\u7684\u7EA7\u522B, \u7EC4" +
                          "\u6216\u5212\u5206, \u9632\u6B62\u6B63\u5728\u4FEE\u6539\u7684\u7528" +
                          "\u6237\u65E0\u6CD5\u8BBF\u95EE\u6B64\u7C7B\u7EA7\u522B, \u7EC4\u6216" +
                          "\u5212\u5206\u3002"},
      {"INVERSE_GROUP",      "\u9006\u5411\u7684\u7528\u6237\u8BFB\u5199\u7EC4 (INVERSE_GROUP)"},
      {"INVERSE_GROUP_TIP", "\u201CINVERSE_GROUP \u7B56\u7565\u914D\u7F6E\u201D\u9009\u9879\u4E00" +
                          "\u65E6\u8BBE\u7F6E\u5C31\u4E0D\u80FD\u518D\u66F4\u6539\u3002"},
      {"DEFAULT_READ_LABEL", "\u9ED8\u8BA4\u8BFB\u53D6\u6807\u7B7E"},
      {"DEFAULT_ROW_LABEL",  "\u9ED8\u8BA4\u884C\u6807\u7B7E"},
      {"ALL_CONTROL",        "(ALL_CONTROL)"},
      {"NO_CONTROL",         "\u65E0\u7B56\u7565\u5B9E\u65BD"},
      {"APPLY_ENFORCEMENT",  "\u5E94\u7528\u7B56\u7565\u5B9E\u65BD"},
      {"POLICY_ADMINISTRATOR", "\u7B56\u7565\u7BA1\u7406\u5458"},
      {"POLICY_ADMINISTRATOR_TIP", "\u53EA\u6388\u6743 OracleAdminContext \u7EC4\u548C" +
                                 "\u7B56\u7565\u7BA1\u7406\u5458\u7EC4\u7684\u7528\u6237" +
                                 "\u8FD0\u884C\u7B56\u7565\u7684\u7BA1\u7406\u8FC7\u7A0B\u3002"},  
      {"AUDIT_OPTIONS_INST_TEXT", "\u5BF9\u7B56\u7565\u7BA1\u7406\u4EFB\u52A1\u542F\u7528\u5BA1" +
                                     "\u8BA1\u610F\u5473\u7740\u65E0\u8BBA\u4F55\u65F6\u5BF9\u7B56" +
                                     "\u7565\u6267\u884C\u8FD9\u6837\u7684\u64CD\u4F5C, \u76F8\u5E94" +
                                     "\u7684\u4FE1\u606F\u90FD\u5C06\u8BB0\u5F55\u5728\u6807\u7B7E\u5B89" +
                                     "\u5168\u5BA1\u8BA1\u7EBF\u7D22\u4E2D\u3002Oracle Label Security \u4E0D\u4F1A\u4E3A" +
                                     "\u5199\u5165\u64CD\u4F5C\u7CFB\u7EDF\u5BA1\u8BA1\u7EBF\u7D22\u7684\u5BA1" +
                                     "\u8BA1\u6570\u636E\u63D0\u4F9B\u6807\u7B7E\u3002\u6240\u6709 Oracle Label Security " +
                                     "\u5BA1\u8BA1\u8BB0\u5F55\u90FD\u76F4\u63A5\u5199\u5165\u6570\u636E\u5E93\u5BA1" +
                                     "\u8BA1\u7EBF\u7D22, \u5373\u4F7F\u542F\u7528\u4E86\u64CD\u4F5C\u7CFB\u7EDF\u5BA1\u8BA1" +
                                     "\u65F6\u4E5F\u662F\u5982\u6B64\u3002\u5982\u679C\u7981\u7528\u4E86\u6570\u636E\u5E93" +
                                     "\u5BA1\u8BA1, \u5219\u4E0D\u751F\u6210 Oracle Label Security " +
                                     "\u5BA1\u8BA1\u8BB0\u5F55\u3002"},
      {"AUDIT_OPTIONS_INST_TEXT_1", "\u6307\u5B9A\u8981\u5BA1\u8BA1\u7684\u9009\u9879\u3002"},
      {"ADD_5_ROWS", "\u6DFB\u52A0 5 \u884C"},
      {"SHOW_USERS", "\u663E\u793A\u7528\u6237"},
      {"USER_NAME", "\u7528\u6237\u540D"},
      {"POLICY_ADMINISTRATORS", "\u7B56\u7565\u7BA1\u7406\u5458"},
      {"POLICY_CREATORS", "\u7B56\u7565\u521B\u5EFA\u8005"},
      {"VIEW_POLICY_PAGE_TITLE", "\u67E5\u770B\u7B56\u7565: {0}"},
      {"LEVELS", "\u7EA7\u522B"},
      {"PROFILE_NAME", "\u6982\u8981\u6587\u4EF6\u540D"},
      {"MAXIMUM_READ_LABEL", "\u6700\u5927\u8BFB\u53D6\u6807\u7B7E"},
      {"MAXIMUM_WRITE_LABEL", "\u6700\u5927\u5199\u5165\u6807\u7B7E"},
      {"MINIMUM_WRITE_LABEL", "\u6700\u5C0F\u5199\u5165\u6807\u7B7E"},
      {"PRIVILEGES", "\u6743\u9650"},
      {"AUDIT_OPTIONS", "\u5BA1\u8BA1\u9009\u9879"},
      {"LABEL_COMPONENTS", "\u6807\u7B7E\u7EC4\u4EF6"},
      {"SUBSCRIBED_DATABASES_INSTRUCTION_TEXT", "\u53EA\u6709\u5DF2\u8BA2\u9605\u7684\u6570\u636E\u5E93" +
                                              "\u53EF\u4EE5\u4F7F\u7528\u6B64\u7B56\u7565\u3002"},
      {"LEVELS_INSTRUCTION_TEXT", "\u6307\u793A\u6807\u7B7E\u4FE1\u606F\u7684\u654F\u611F\u5EA6\u3002"},
      {"COMPARTMENTS_INSTRUCTION_TEXT", "\u5728\u6807\u7B7E\u5185\u521B\u5EFA\u66F4\u7EC6\u7684\u7C92\u5EA6\u7EA7" +
                                      "\u522B\u3002"},
      {"GROUPS_INSTRUCTION_TEXT", "\u7EC4\u662F\u5206\u5C42\u7684, \u5E76\u4E14\u53EF\u4EE5" +
                                "\u4E0E\u4E00\u4E2A\u7236\u7EC4\u76F8\u5173\u8054\u3002"},
      {"USER_PROFILES_INSTRUCTION_TEXT", "\u5728\u7528\u6237\u6982\u8981\u6587\u4EF6\u5185" +
                                       "\u5B9A\u4E49\u7528\u6237\u7684\u6388\u6743\u548C" +
                                       "\u6743\u9650\u3002"},
      {"POLICY_ADMINS_INSTRUCTION_TEXT", "\u53EF\u4EE5\u4FEE\u6539\u7B56\u7565\u4E2D\u53C2\u6570" +
                                       "\u7684\u6388\u6743\u7528\u6237\u3002"},
      {"AUDIT_OPTIONS_INSTRUCTION_TEXT", "\u7528\u4E8E\u8DDF\u8E2A\u7BA1\u7406\u64CD\u4F5C\u548C" +
                                       "\u7B56\u7565\u6743\u9650\u3002"},
      {"SEARCH_BASE","\u641C\u7D22\u57FA\u7840"},
      {"OPERATION","\u64CD\u4F5C"},
      {"ENABLED","\u542F\u7528"},
      {"AUDIT_BY","\u5BA1\u8BA1\u65B9\u5F0F"},
      {"AUDIT_ON","\u5BA1\u8BA1\u65F6\u95F4"},
      {"LIST_OF_SUBSCRIBED_DATABASES", "\u8BA2\u9605\u7684\u6570\u636E\u5E93\u5217\u8868"},
      {"LIST_OF_LEVELS", "\u7EA7\u522B\u5217\u8868"},
      {"LIST_OF_COMPARTMENTS", "\u5212\u5206\u5217\u8868"},
      {"LIST_OF_GROUPS", "\u7EC4\u5217\u8868"},
      {"LIST_OF_POLICY_ADMINS", "\u7B56\u7565\u7BA1\u7406\u5458\u5217\u8868"},
      {"LIST_OF_AUDIT_OPTIONS", "\u5BA1\u8BA1\u9009\u9879\u5217\u8868"},
      {"LIST_OF_ENTERPRISE_USERS", "\u4F01\u4E1A\u7528\u6237\u5217\u8868"},
      {"EDIT_POLICY_PAGE_TITLE", "\u7F16\u8F91\u7B56\u7565: {0}"},
      {"CREATE_POLICY_PAGE_TITLE", "\u521B\u5EFA\u7B56\u7565"} ,
      {"AUDITING", "\u5BA1\u8BA1"},
      {"CONFIRMATION_REMOVE_POLICY_CREATORS", "\u662F\u5426\u786E\u5B9E\u8981\u4ECE\u7B56\u7565" +
                                            "\u521B\u5EFA\u8005\u7EC4\u4E2D\u5220\u9664\u7528" +
                                            "\u6237 {0}?"},
      {"CONFIRMATION_DELETE_POLICY", "\u662F\u5426\u786E\u5B9E\u8981\u5220\u9664\u7B56\u7565 {0}?"},
      {"DATA_LABEL_PAGE_TITLE", "\u6570\u636E\u6807\u7B7E: {0}"},
      {"DATA_LABEL_HEADER_INSTRUCTION_TEXT", "\u6570\u636E\u6807\u7B7E\u6307\u793A\u884C\u654F\u611F" +
                                           "\u5EA6\u7684\u7EA7\u522B\u548C\u7279\u6027, \u5E76\u6307" +
                                           "\u5B9A\u7528\u6237\u4E3A\u83B7\u5F97\u5BF9\u8BE5\u884C" +
                                           "\u7684\u8BBF\u95EE\u6743\u9650\u800C\u5FC5\u987B\u6EE1\u8DB3" +
                                           "\u7684\u5176\u4ED6\u6807\u51C6\u3002\u6570\u636E\u6807\u7B7E" +
                                           "\u5B58\u50A8\u5728\u5E94\u7528\u4E86\u6807\u7B7E\u5B89\u5168" +
                                           "\u6027\u7B56\u7565\u7684\u6BCF\u4E00\u884C\u7684\u6807\u7B7E" +
                                           "\u5217\u4E2D\u3002"},
      {"LABEL","\u6807\u7B7E"},
      {"VIEW_DATA_LABEL_PAGE_TITLE", "\u67E5\u770B\u6570\u636E\u6807\u7B7E: {0}"},
      {"EDIT_DATA_LABEL_PAGE_TITLE", "\u7F16\u8F91\u6570\u636E\u6807\u7B7E: {0}"},
      {"LIST_OF_DATA_LABELS", "\u6570\u636E\u6807\u7B7E\u5217\u8868\u3002"},
      {"CREATE_DATA_LABEL_PAGE_TITLE", "\u521B\u5EFA\u6570\u636E\u6807\u7B7E"},
      {"CREATE_DATA_LABEL_INSTRUCTION_TEXT", "\u6BCF\u4E2A\u6807\u7B7E\u90FD\u5E94\u5177\u6709" +
                                           "\u4E00\u4E2A\u7EA7\u522B\u5B57\u6BB5, \u5E76\u4E14" +
                                           "\u53EF\u4EE5\u9009\u62E9\u6027\u5730\u5177\u6709\u96F6" +
                                           "\u4E2A\u6216\u591A\u4E2A\u5212\u5206\u548C/\u6216\u7EC4" +
                                           "\u3002\u6BCF\u4E2A\u6570\u636E\u6807\u7B7E\u7531\u4E00" +
                                           "\u4E2A\u6570\u5B57\u6807\u8BB0\u552F\u4E00\u5730\u6807" +
                                           "\u8BC6\u3002"},
      {"LEVEL","\u7EA7\u522B"},
      {"CREATE_DATA_LABEL_LEVEL_INSTRUCTION_TEXT",  "\u7EA7\u522B\u662F\u8868\u793A\u5176\u6807" +
                                                  "\u8BB0\u7684\u4FE1\u606F\u7684\u654F\u611F" +
                                                  "\u5EA6\u7684\u6392\u540D\u3002\u4FE1\u606F" +
                                                  "\u8D8A\u654F\u611F, \u5219\u5176\u7EA7\u522B" +
                                                  "\u8D8A\u9AD8\u3002\u6BCF\u4E2A\u6807\u7B7E" +
                                                  "\u90FD\u5FC5\u987B\u5305\u62EC\u4E00\u4E2A" +
                                                  "\u7EA7\u522B\u3002\u867D\u7136\u7EA7\u522B" +
                                                  " (\u4EE5\u53CA\u5176\u4ED6\u6BCF\u4E2A\u6807" +
                                                  "\u7B7E\u7EC4\u4EF6) \u7684\u957F\u540D\u79F0" +
                                                  "\u548C\u77ED\u540D\u79F0\u5747\u53EF\u5B9A" +
                                                  "\u4E49, \u4E0D\u8FC7\u5728\u68C0\u7D22\u65F6" +
                                                  "\u53EA\u663E\u793A\u77ED\u683C\u5F0F\u7684\u540D" +
                                                  "\u79F0\u3002\u6807\u7B7E\u64CD\u7EB5\u671F\u95F4" +
                                                  "\u53EA\u4F7F\u7528\u77ED\u683C\u5F0F\u7684\u7EC4" +
                                                  "\u4EF6\u540D"},
      {"COMPARTMENTS","\u5212\u5206"},
      {"CREATE_DATA_LABEL_COMPARTMENTS_INSTRUCTION_TEXT", "\u5212\u5206\u6807\u8BC6\u4E86\u63CF\u8FF0" +
                                                        "\u5E26\u6807\u7B7E\u6570\u636E\u7684\u654F" +
                                                        "\u611F\u5EA6\u7684\u533A\u57DF, \u8FD9\u4E9B" +
                                                        "\u533A\u57DF\u5728\u6807\u7B7E\u4E2D\u63D0\u4F9B" +
                                                        "\u4E86\u66F4\u7EC6\u7684\u7C92\u5EA6\u7EA7\u522B" +
                                                        "\u3002"},
      {"GROUPS","\u7EC4"},
      {"CREATE_DATA_LABEL_GROUPS_INSTRUCTION_TEXT", "\u7EC4\u6807\u8BC6\u4E86\u62E5\u6709\u6216\u8BBF\u95EE" +
                                                  "\u6570\u636E\u7684\u7EC4\u7EC7\u3002\u5BF9\u4E8E\u6570" +
                                                  "\u636E\u7684\u53D7\u63A7\u5206\u53D1\u548C\u7EC4\u7EC7" +
                                                  "\u66F4\u6539\u7684\u53CA\u65F6\u53CD\u5E94, \u7EC4\u662F" +
                                                  "\u5341\u5206\u6709\u7528\u7684\u3002"},
      {"EDIT_DATA_LABEL_PAGE_TITLE", "\u7F16\u8F91\u6570\u636E\u6807\u7B7E: {0}"},
      {"SELECT_VALUE", "\u9009\u62E9: {0}"},
      {"USER_PROFILE_PAGE_TITLE", "\u7528\u6237\u6982\u8981\u6587\u4EF6: {0}"},
      {"LIST_OF_USER_PROFILES", "\u7528\u6237\u6982\u8981\u6587\u4EF6\u5217\u8868\u3002"},
      {"VIEW_USER_PROFILE_PAGE_TITLE", "\u67E5\u770B\u7528\u6237\u6982\u8981\u6587\u4EF6: {0}"},
      {"USER_PROFILE_USER_INSTRUCTION_TEXT", "\u6DFB\u52A0\u5230\u6982\u8981\u6587\u4EF6" +
                                           "\u7684\u4F01\u4E1A\u7528\u6237\u9700\u8981" +
                                           "\u83B7\u53D6\u5728\u6982\u8981\u6587\u4EF6" +
                                           "\u4E2D\u5B9A\u4E49\u7684\u6388\u6743\u548C" +
                                           "\u6743\u9650\u3002"},
      {"LIST_OF_USERS_IN_PROFILE", "\u6982\u8981\u6587\u4EF6\u4E2D\u7528\u6237\u7684\u5217\u8868\u3002"},
      {"EDIT_USER_PROFILE_PAGE_TITLE", "\u7F16\u8F91\u7528\u6237\u6982\u8981\u6587\u4EF6: {0}"},
      {"CREATE_USER_PROFILE_PAGE_TITLE", "\u521B\u5EFA\u7528\u6237\u6982\u8981\u6587\u4EF6: {0}"},
      {"USERS", "\u7528\u6237"},
      {"AUTHORIZATION_TYPES", "\u6388\u6743\u7C7B\u578B"},
      {"AUTH_TYPES_INST_TEXT", "\u4E3A\u7528\u6237\u9009\u62E9\u4EE5\u4E0B\u6388\u6743\u7C7B\u578B\u4E4B\u4E00\u3002"},
      {"GRANT_PRIV_ONLY", "\u4EC5\u6388\u4E88\u6743\u9650"},
      {"GRANT_LABEL_ONLY", "\u4EC5\u6388\u4E88\u7EA7\u522B, \u5212\u5206\u548C\u7EC4"},
      {"GRANT_BOTH", "\u6388\u4E88\u6743\u9650\u4EE5\u53CA\u6807\u7B7E"},
      {"GRANT_PRIV_ONLY_MSG", "\u60A8\u5C06\u8DF3\u8FC7\u6D89\u53CA\u5206\u914D\u7EA7\u522B, " +
                            "\u5212\u5206\u548C\u7EC4\u7684\u6B65\u9AA4"},
      {"GRANT_LABEL_ONLY_MSG", "\u60A8\u5C06\u8DF3\u8FC7\u6743\u9650\u5206\u914D\u8FC7\u7A0B"},
      {"PRIV_INST_TEXT", "\u4F7F\u7528\u7B56\u7565\u6743\u9650\u53EF\u4EE5\u4F7F\u7528\u6237\u6216" +
                       "\u5B58\u50A8\u7A0B\u5E8F\u5355\u5143\u8DF3\u8FC7\u57FA\u4E8E\u6807\u7B7E" +
                       "\u7684\u8BBF\u95EE\u63A7\u5236\u7B56\u7565\u7684\u67D0\u4E9B\u65B9\u9762" +
                       "\u3002\u53E6\u5916, \u7BA1\u7406\u5458\u53EF\u4EE5\u6388\u6743\u6B64\u7528" +
                       "\u6237\u6216\u7A0B\u5E8F\u5355\u5143\u6267\u884C\u7279\u5B9A\u64CD\u4F5C, " +
                       "\u5982\u4E00\u4E2A\u7528\u6237\u91C7\u7528\u5176\u4ED6\u7528\u6237\u7684" +
                       "\u6388\u6743\u7684\u80FD\u529B\u3002\u8BF7\u9009\u62E9\u8981\u4E3A\u6B64" +
                       "\u7528\u6237\u6388\u4E88\u7684\u4E00\u4E2A\u6216\u591A\u4E2A\u7B56\u7565" +
                       "\u7279\u5B9A\u7684\u6743\u9650\u3002"},
      {"PRIV_INST_TEXT_1", "\u5141\u8BB8\u7528\u6237"},
      {"FULL",  "\u8DF3\u8FC7\u6240\u6709\u6807\u7B7E\u5B89\u5168\u6027\u68C0\u67E5 (FULL)"},
      {"READ", "\u5141\u8BB8\u8BFB\u53D6\u53D7\u7B56\u7565\u4FDD\u62A4\u7684\u6240\u6709\u6570\u636E (READ)"},
      {"PROFILE_ACCESS", "\u901A\u8FC7 set_access_profile " +
                       "\u91C7\u7528\u5176\u4ED6\u7528\u6237\u7684" +
                       "\u6982\u8981\u6587\u4EF6 (PROFILE_ACCESS)"},
      {"WRITE_UP", "\u63D0\u9AD8\u8868\u4E2D\u6570\u636E\u7684\u654F" +
                 "\u611F\u5EA6\u7EA7\u522B (WRITEUP)"},
      {"WRITE_DOWN", "\u964D\u4F4E\u8868\u4E2D\u6570\u636E\u7684\u654F" +
                   "\u611F\u5EA6\u7EA7\u522B (WRITEDOWN)"},
      {"WRITE_ACROSS", "\u66F4\u6539\u8868\u4E2D\u6570\u636E\u7684\u5212" +
                     "\u5206\u548C\u7EC4 (WRITEACROSS)"},
      {"COMP_ACCESS", "\u8DF3\u8FC7\u57FA\u4E8E\u5212\u5206\u7684\u6807\u7B7E" +
                    "\u5B89\u5168\u6027\u68C0\u67E5 (COMPACCESS)"},
      {"MAX_READ_INST_TEXT", "\u6B64\u5904\u6DFB\u52A0\u7684\u7EA7\u522B, \u5212\u5206\u548C\u7EC4\u5C06\u7528" +
                 "\u4E8E\u751F\u6210\u6700\u5927\u8BFB\u53D6\u6807\u7B7E\u3002\u7528\u6237\u7684" +
                 "\u5199\u6807\u7B7E, \u9ED8\u8BA4\u6807\u7B7E\u548C\u884C\u6807\u7B7E\u53EA" +
                 "\u80FD\u5177\u6709\u6B64\u5904\u6307\u5B9A\u7684\u90E8\u5206\u5212\u5206" +
                 "\u548C\u7EC4\u3002"},
      {"MAX_READ_LEVEL_HEADER", "\u6700\u5927\u8BFB\u53D6\u7EA7\u522B"},
      {"MAX_READ_LEVEL_INST_TEXT", "\u6307\u5B9A\u7684\u7EA7\u522B\u5C06\u6210\u4E3A\u5411\u6B64" +
                                 "\u6982\u8981\u6587\u4EF6\u7684\u4EFB\u4F55\u6210\u5458\u6388" +
                                 "\u6743\u7684\u6700\u5927\u7EA7\u522B\u3002"},
      {"MAX_READ_COMP_HEADER", "\u6700\u5927\u8BFB\u53D6\u5212\u5206"},
      {"MAX_READ_COMP_INST_TEXT", "\u8981\u8BBF\u95EE\u5E26\u6807\u7B7E\u7684\u884C, \u7528\u6237" +
                                "\u5E94\u5BF9\u6240\u6709\u5212\u5206\u90FD\u5177\u6709\u8BBF" +
                                "\u95EE\u6743\u9650\u3002"},
      {"MAX_READ_GROUP_HEADER", "\u6700\u5927\u8BFB\u53D6\u7EC4"},
      {"MAX_READ_GROUP_INST_TEXT", "\u8981\u8BBF\u95EE\u5E26\u6807\u7B7E\u7684\u884C, \u7528\u6237\u5E94" +
                                 "\u8BE5\u5BF9\u6B64\u884C\u4E2D\u6307\u5B9A\u7684\u81F3\u5C11\u4E00" +
                                 "\u4E2A\u7EC4\u5177\u6709\u8BBF\u95EE\u6743\u9650\u3002"},
      {"LABEL_CONTENT_CONTAINER_HEADER", "\u6807\u7B7E\u6982\u89C8"},
      {"LABEL_CONTENT_CONTAINER_TEXT", " <p> \u5DF2\u7ECF\u4ECE" +
                                     "\u4E0A\u4E00\u6B65\u4E2D" +
                                     "\u9009\u62E9\u7684\u7EA7" +
                                     "\u522B, \u5212\u5206\u548C" +
                                     "\u7EC4\u751F\u6210\u4E86\u6700\u5927" +
                                     "\u8BFB\u53D6\u6807\u7B7E\u3002\u60A8" +
                                     "\u53EF\u4EE5\u5C06\u6240\u6709\u6807\u7B7E" +
                                     "\u5B9A\u5236\u4E3A\u5C0F\u4E8E\u6700\u5927" +
                                     "\u6E05\u9664\u8303\u56F4\u7684\u5185\u5BB9" +
                                     ": </p>  <p> - \u6240\u6709\u6807\u7B7E\u4E2D\u7684\u7EA7\u522B\u90FD\u53EF\u4EE5\u7B49\u4E8E\u6216\u5C0F\u4E8E\u6700\u5927\u7EA7\u522B\u3002"+
                                     "</p>  <p> - \u6240\u6709\u6807\u7B7E\u4E2D\u7684\u5212\u5206\u548C\u7EC4\u90FD\u53EF\u4EE5\u5C5E\u4E8E\u6700\u5927\u8BFB\u53D6\u6807\u7B7E" + 
                                     "\u4E2D\u7684\u5212\u5206\u548C\u7EC4\u3002\u6240\u6709\u7EC4/\u5212\u5206\u90FD\u5C5E\u4E8E\u7528\u6237\u7684\u6700\u5927\u8BFB\u53D6\u6807\u7B7E\u3002"+
                                     "</p>  <p> - \u5982\u679C\u6388\u4E88\u8BE5\u7EC4\u7684\u5199\u6743\u9650, \u5219\u9009\u62E9\u201C\u5199\u5165\u201D\u3002" + 
                                     "</p>  <p> - \u9009\u62E9 '\u9ED8\u8BA4' \u4F1A\u5C06\u6B64\u7EC4\u7F6E\u4E8E\u9ED8\u8BA4\u4F1A\u8BDD\u6807\u7B7E\u4E2D\u3002</p>"+
                                     "  <p> - \u9009\u62E9\u201C\u884C\u201D\u4F1A\u5C06\u6B64\u7EC4\u7F6E\u4E8E\u9ED8\u8BA4\u884C\u6807\u7B7E (\u6570\u636E\u4E2D\u63D2\u5165\u7684\u6807\u7B7E) " +
                                     "\u4E2D</p>"},
      {"MAX_READ","\u6700\u5927\u8BFB\u53D6"},
      {"MAX_WRITE","\u6700\u5927\u5199\u5165"},
      {"MIN_WRITE","\u6700\u5C0F\u5199\u5165"},
      {"DEF_READ","\u9ED8\u8BA4\u8BFB\u53D6"},
      {"DEF_ROW","\u9ED8\u8BA4\u884C"},
      {"DOES_NOT_EXIST","\u4E00\u4E2A\u6216\u591A\u4E2A\u6807\u7B7E\u7EC4\u4EF6\u4E0D\u5B58\u5728\u6216\u4E0D" +
                      "\u5C5E\u4E8E\u6700\u5927\u8BFB\u53D6\u6807\u7B7E"},
      {"SHOW_MAX_READ_LEVEL","\u663E\u793A\u7EA7\u522B"},
      {"SHOW_MAX_READ_COMPARTMENTS","\u663E\u793A\u5212\u5206"},
      {"SHOW_MAX_READ_GROUPS","\u663E\u793A\u7EC4"},
      {"LABELS","\u6807\u7B7E"},
      {"REVIEW","\u590D\u67E5"},
      {"GO","\u5F00\u59CB"},
      {"CREATE","\u521B\u5EFA"},
      {"VIEW","\u67E5\u770B"},
      {"EDIT","\u7F16\u8F91"},
      {"DELETE","\u5220\u9664"},
      {"DATA_LABELS","\u6570\u636E\u6807\u7B7E"},
      {"USER_PROFILES","\u7528\u6237\u6982\u8981\u6587\u4EF6"},
      {"CANCEL","\u53D6\u6D88"},
      {"SELECT","\u9009\u62E9"},
      {"ADD","\u6DFB\u52A0"},
      {"REMOVE","\u79FB\u53BB"},
      {"OK", "\u786E\u5B9A"},
      {"APPLY", "\u5E94\u7528"},
      {"REVERT", "\u8FD8\u539F"},
      {"FINISH", "\u5B8C\u6210"},
      {"NAME", "\u540D\u79F0"},
      {"LABEL COLUMN", "\u6807\u7B7E\u5217"},
      {"SUBSCRIBED_DATABASES", "\u8BA2\u9605\u7684\u6570\u636E\u5E93"},
      {"ADMINISTRATORS", "\u7BA1\u7406\u5458"},
      {"RELATED_LINKS", "\u76F8\u5173\u94FE\u63A5"},
      {"USER", "\u7528\u6237"},
      {"SELECT_USER", "\u9009\u62E9: \u7528\u6237"},
      {"MANAGE_ENTERPRISE_USERS_INSTRCTION_TEXT", "\u4E3A\u4E86\u5B9E\u73B0\u6807\u7B7E\u5B89\u5168" +
                                                "\u6027, \u8BF7\u4F7F\u7528\u4E0B\u9762\u7684" +
                                                "\u94FE\u63A5\u5411\u4F01\u4E1A\u7528\u6237" +
                                                "\u6388\u6743\u3002"},
      {"MANAGE_ENTERPRISE_USERS", "\u7BA1\u7406\u4F01\u4E1A\u7528\u6237"},
      {"POLICY_CREATORS_GROUP", "\u7B56\u7565\u521B\u5EFA\u8005"},
      {"POLICY_CREATORS_GROUP_HEADER_TEXT", "\u7B56\u7565\u521B\u5EFA\u8005\u7EC4\u7684\u6210\u5458\u53EF" +
                                          "\u4EE5\u521B\u5EFA, \u6D4F\u89C8\u6216\u5220\u9664\u6807\u7B7E" +
                                          "\u5B89\u5168\u6027\u7B56\u7565\u53CA\u5176\u4E2D\u7684\u7B56\u7565" +
                                          "\u7BA1\u7406\u5458, \u4F46\u4E0D\u80FD\u6267\u884C\u4EFB\u4F55" +
                                          "\u7B56\u7565\u7BA1\u7406\u4EFB\u52A1\u3002"},
      {"POLICY_CREATORS_GROUP_TIP_TEXT", "\u53EA\u6709 OracleContextAdmins " +
                                       "\u7EC4\u7684\u6210\u5458\u53EF\u4EE5\u5728" +
                                       "\u7B56\u7565\u521B\u5EFA\u8005\u7EC4\u4E2D" +
                                       "\u6DFB\u52A0\u6216\u79FB\u53BB\u6210\u5458\u3002"},
      {"STATUS", "\u72B6\u6001"},
      {"ERROR", "\u9519\u8BEF"},
      {"POLICY_CREATED_SUCCESSFULLY", "\u5DF2\u6210\u529F\u521B\u5EFA\u7B56\u7565 {0}\u3002"},
      {"POLICY_UPDATED_SUCCESSFULLY", "\u5DF2\u6210\u529F\u66F4\u65B0\u7B56\u7565 {0}\u3002"},
      {"POLICY_DELETED_SUCCESSFULLY", "\u5DF2\u6210\u529F\u5220\u9664\u7B56\u7565 {0}\u3002"},
      {"DATA_LABEL_CREATED_SUCCESSFULLY", "\u5DF2\u6210\u529F\u521B\u5EFA\u6570\u636E\u6807\u7B7E {0}\u3002"},
      {"DATA_LABEL_UPDATED_SUCCESSFULLY", "\u5DF2\u6210\u529F\u66F4\u65B0\u6570\u636E\u6807\u7B7E {0}\u3002"},
      {"DATA_LABEL_DELETED_SUCCESSFULLY", "\u5DF2\u6210\u529F\u5220\u9664\u6570\u636E\u6807\u7B7E {0}\u3002"},
      {"DATA_LABEL_UNABLE_TO_DELETE", "\u5220\u9664\u6570\u636E\u6807\u7B7E {0} \u65F6\u51FA\u9519: {1}"},
      {"DATA_LABEL_CONFIRMATION_ON_DELETE", "\u662F\u5426\u786E\u5B9E\u8981\u5220\u9664\u6570\u636E\u6807\u7B7E {0}?"},
      {"USER_PROFILE_CREATED_SUCCESSFULLY", "\u5DF2\u6210\u529F\u521B\u5EFA\u7528\u6237\u6982\u8981\u6587\u4EF6 {0}\u3002"},
      {"USER_PROFILE_UPDATED_SUCCESSFULLY", "\u5DF2\u6210\u529F\u66F4\u65B0\u7528\u6237\u6982\u8981\u6587\u4EF6 {0}\u3002"},
      {"USER_PROFILE_DELETED_SUCCESSFULLY", "\u5DF2\u6210\u529F\u5220\u9664\u7528\u6237\u6982\u8981\u6587\u4EF6 {0}\u3002"},
      {"USER_PROFILE_UNABLE_TO_DELETE", "\u5220\u9664\u7528\u6237\u6982\u8981\u6587\u4EF6 {0} \u65F6\u51FA\u9519: {1}"},
      {"USER_PROFILE_CONFIRMATION_ON_DELETE", "\u662F\u5426\u786E\u5B9E\u8981\u5220\u9664\u7528\u6237\u6982\u8981\u6587\u4EF6 {0}?"},
      {"SUCCESS_MOD_OBJ","\u5DF2\u6210\u529F\u4FEE\u6539\u5BF9\u8C61"},
      {"INFORMATION","\u4FE1\u606F"},
      {"VALIDATION_ERROR", "\u9A8C\u8BC1\u9519\u8BEF"},
      {"EXAMINE_AND_CORRECT", "\u8BF7\u68C0\u67E5\u5E76\u66F4\u6B63\u4EE5\u4E0B\u9519\u8BEF, \u7136\u540E\u91CD\u8BD5\u8BE5\u64CD\u4F5C:"},
      {"V_CANNOT_BE_EMPTY", "{0} \u4E0D\u80FD\u4E3A\u7A7A"},
      {"V_ALREADY_EXISTS", "Oracle Internet Directory \u4E2D\u5DF2\u5B58\u5728 {0}"},
      {"V_ENFORCEMENT_OPTION", "\u672A\u9009\u62E9\u5B9E\u65BD\u9009\u9879\u3002\u5982\u679C\u6CA1\u6709\u8981" +
                             "\u5E94\u7528\u7684\u5B9E\u65BD, \u8BF7\u9009\u62E9 NO_CONTROL \u9009\u9879\u3002"},
      {"SHORT_NAME","\u77ED\u540D\u79F0"},
      {"NUM_TAG","\u6570\u5B57\u6807\u8BB0"},
      {"PARENT_SHORT_NAME","\u7236\u7EA7\u77ED\u540D\u79F0"},
      {"ENFORCEMENT_OPTION","\u5B9E\u65BD\u9009\u9879"},
      {"LONG_NAME","\u957F\u540D\u79F0"},
      {"UNABLE_TO_CONNECT_TO_OID","\u65E0\u6CD5\u8FDE\u63A5\u5230 Oracle Internet Directory\u3002"},
      {"UNABLE_TO_ADD_POLICY_CREATOR","\u65E0\u6CD5\u5C06\u7528\u6237\u6DFB\u52A0\u5230\u7B56\u7565\u521B\u5EFA\u8005\u7EC4\u3002"},
      {"UNABLE_TO_REMOVE_POLICY_CREATOR","\u65E0\u6CD5\u4ECE\u7B56\u7565\u521B\u5EFA\u8005\u7EC4\u4E2D\u79FB\u53BB\u7528\u6237\u3002"},
      {"UNABLE_TO_DELETE_POLICY","\u4ECE OID \u5220\u9664\u7B56\u7565 {0} \u65F6\u51FA\u9519"},
      {"POLICY_CREATORS_ADDED_SUCCESSFULLY","\u5DF2\u6210\u529F\u5C06\u7528\u6237 {0} \u6DFB\u52A0\u5230\u7B56\u7565\u521B\u5EFA\u8005\u7EC4\u3002"},
      {"POLICY_CREATORS_REMOVED_SUCCESSFULLY","\u5DF2\u6210\u529F\u4ECE\u7B56\u7565\u521B\u5EFA\u8005\u7EC4\u4E2D\u5220\u9664\u7528\u6237 {0}\u3002"},
      {"V_EXCEEDS_MAX_LENGTH","{0} \u8D85\u8FC7\u5141\u8BB8\u7684\u6700\u5927\u957F\u5EA6\u3002"},
      {"V_NUM_TAG_LIMIT", "\u6570\u5B57\u6807\u8BB0\u7684\u8303\u56F4\u53EA\u80FD\u4ECE 0 \u5230 9999\u3002"},
      {"V_HAS_TO_BE_UNIQUE", "\u627E\u5230\u591A\u4E2A {0} {1}\u3002\u5B83\u5FC5\u987B\u662F\u552F\u4E00\u7684\u3002"},
      {"V_NO_ACTION_PERFORMED", "\u672A\u6267\u884C\u64CD\u4F5C\u3002"},
      {"V_TAG_LIMIT", "\u6570\u5B57\u6807\u8BB0\u7684\u8303\u56F4\u53EA\u80FD\u4ECE 0 \u5230 9999999\u3002"},
      {"V_LEVEL_IS_REQUIRED","\u9700\u8981\u7EA7\u522B\u624D\u80FD\u521B\u5EFA\u6570\u636E\u6807\u7B7E\u3002"},
      {"V_PRIVILEGES","\u672A\u9009\u62E9\u6743\u9650\u3002\u5982\u679C\u4E0D\u6388\u4E88\u6743\u9650, \u5219\u5E94" +
                    "\u5BF9\u6807\u7B7E\u6388\u6743\u3002"},
      {"V_IS_REQUIRED","{0} \u662F\u5FC5\u9700\u7684\u3002"},
      {"V_NOT_A_NUMBER","\u4EC5\u4E3A 0 \u5230 9999 \u8303\u56F4\u5185\u7684\u6570\u503C\u3002"},
      {"EUS_LOGIN_PAGE_INST_TEXT","\u8BF7\u8F93\u5165\u76F8\u5E94\u7BA1\u7406\u5458\u7684\u8EAB\u4EFD\u8BC1\u660E\u3002"},
      {"OLS_LOGIN_PAGE_INST_TEXT","\u8BF7\u8F93\u5165 Oracle Internet Directory " +
                               "\u8EAB\u4EFD\u8BC1\u660E\u3002"},
      {"APPCTX_LOGIN_PAGE_INST_TEXT","\u8BF7\u8F93\u5165\u76F8\u5E94\u7BA1\u7406\u5458\u7684\u8EAB\u4EFD\u8BC1\u660E\u3002"},
      {"HOST","\u4E3B\u673A"},
      {"PORT","\u7AEF\u53E3"},
      {"PASSWORD","\u53E3\u4EE4"},
      {"REALM","\u9886\u57DF"},
      {"CONFIGURE","\u914D\u7F6E"},
      {"C_LABEL_SECURITY","Oracle Label Security"},
      {"C_ENTERPRISE_USERS","\u4F01\u4E1A\u7528\u6237\u5B89\u5168\u6027"},
      {"C_APPLICATION_CONTEXT","\u5DF2\u5168\u5C40\u521D\u59CB\u5316\u5E94\u7528\u7A0B\u5E8F\u4E0A\u4E0B\u6587"},
      {"C_ORACLE_INTERNET_DIRECTORY_LOGIN","Oracle Internet Directory \u767B\u5F55"},
      {"C_ORACLE_INTERNET_DIRECTORY","Oracle Label Security - \u76EE\u5F55\u5DF2\u542F\u7528"},
      {"V_INVALID_CREDENTIALS","\u8EAB\u4EFD\u8BC1\u660E\u65E0\u6548"},
      {"CONTINUE","\u7EE7\u7EED"},
      {"LOG_OUT_OF_OID","\u6CE8\u9500 OID"},
      {"LOGIN","\u767B\u5F55"},
      {"ENTERPRISE_DATABASE_SECURITY", "Oracle Internet Directory \u767B\u5F55"},
      {"REALMS", "\u9886\u57DF"},
      {"POLICIES","\u7B56\u7565"},
      {"DISTINGUISHED_NAME","\u552F\u4E00\u5224\u522B\u540D"},
      {"EXAMPLE_COLON","\u793A\u4F8B:"}
   };

}
