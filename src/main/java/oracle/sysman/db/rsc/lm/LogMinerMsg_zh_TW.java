/*
 * Maps fixed string keys to localized message text for a transaction-browsing and flashback user
 * interface, packaged as a java.util.ListResourceBundle. The locale suffix zh_TW on the class name
 * is what lets ResourceBundle.getBundle pick this class when the Taiwan Chinese locale is
 * requested for the LogMinerMsg base name. The flow is one-way: the bundle machinery calls
 * getContents, which hands back the static contents table, and the bundle then answers getString
 * or getObject lookups from it. No state is shared beyond that single static table.
 */
package oracle.sysman.db.rsc.lm;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle creates this class by reflection, so it must stay public and keep a
 * public no-argument constructor, here the implicit one. Any key missing from this table is looked
 * up in the parent bundles of the chain, if there are any. If none of them has the key, getString
 * throws MissingResourceException.
 */
public class LogMinerMsg_zh_TW
  extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this the first time a key is looked up, then copies the rows into its
   * own lookup map. Each row must be a two-element array of a String key and a value, and a null
   * key or value makes that loading throw NullPointerException. If the same key appears in more
   * than one row, the later row's value replaces the earlier one. Lookups stay correct only when
   * each value you edit is under the key you mean.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the static table itself rather than a copy. Anything that changes a row through this
    // reference changes it for every later reader of contents.
    return contents;
  }


  /**
   * Holds one row per message as {key, text}. The keys are the identifiers other code passes to
   * the bundle, so renaming one breaks those lookups while changing only the text is harmless. Row
   * order matters only when a key is repeated. The final modifier fixes only the array reference,
   * and the rows themselves stay mutable. Values with {0}, {1} or {2} are positional placeholders
   * in java.text.MessageFormat form, with RESULTS_INTRO taking three arguments. Entries such as
   * NO_REMINE end in line breaks that become part of the displayed text.
   */
  static final Object contents[][] =
  {
    {"FLASHBACK",                   "\u5012\u6eaf\u4ea4\u6613"},
    {"LOGMINER",                    "LogMiner"},
    // Titles
    {"LM_QUERY_RANGE",              "\u67e5\u8a62\u6642\u9593\u7bc4\u570d"},
    {"LM_QUERY",                    "\u67e5\u8a62\u7be9\u9078"},
    {"LM_RESULTS",                  "\u4ea4\u6613\u7d50\u679c"},
    {"LM_TXN_DETAILS",              "\u4ea4\u6613\u8a73\u7d30\u8cc7\u8a0a"},
    // Introduction text for queries
    {"LM_INTRO1",                   "\u53ef\u4ee5\u6aa2\u8996\u78c1\u789f\u5167\u5b58\u5b58\u6a94\u65e5\u8a8c\u7684\u4efb\u4e00\u6642\u9593\u7bc4\u570d. \u5fc5\u9808\u6307\u5b9a\u5176\u4ed6\u67e5\u8a62\u7be9\u9078 (\u6216\u7e2e\u5c0f\u6642\u9593\u7bc4\u570d), \u9032\u4e00\u6b65\u7e2e\u5c0f\u7d50\u679c."},
    {"LM_EARLIEST_DATE",            "\u78c1\u789f\u4e0a\u6700\u65e9\u7684\u6642\u9593\u662f {0}"},
    {"LM_EARLIEST_SCN",             "\u78c1\u789f\u4e0a\u6700\u65e9\u7684 SCN \u662f {0}"},
    // Error messages
    {"BAD_START_DATE_ERR",          "\u958b\u59cb\u65e5\u671f\u5fc5\u9808\u5728\u7d50\u675f\u65e5\u671f\u4e4b\u524d."},
    {"BAD_START_DATE_ERR2",         "\u958b\u59cb\u65e5\u671f\u5fc5\u9808\u5728\u6700\u65e9\u958b\u59cb\u6642\u9593\u4e4b\u5f8c."},
    {"VALIDATION_ERROR",            "\u9a57\u8b49\u932f\u8aa4"},
    // Progress page
    {"PROCESSING_HDR",              "\u8655\u7406: \u63a2\u52d8\u4ea4\u6613"},
    {"PROCESSING_INFO",             "Enterprise Manager \u6b63\u4f7f\u7528\u53f3\u5217\u67e5\u8a62\u7be9\u9078, \u63a2\u52d8\u6307\u5b9a\u7bc4\u570d\u5167\u7684\u4ea4\u6613:"},
    {"PROCESSING_INFO1",            "Enterprise Manager \u6b63\u5728\u63a2\u52d8\u6307\u5b9a\u7bc4\u570d\u5167\u7684\u4ea4\u6613."},
    {"PROCESSING_CANCEL",           "\u6309\u4e00\u4e0b\u300c\u53d6\u6d88\u300d\u6309\u9215\u53d6\u6d88\u8655\u7406, \u6216\u6309\u4e00\u4e0b\u300c\u505c\u6b62\u300d\u6309\u9215\u505c\u6b62\u63a2\u52d8\u4e26\u986f\u793a\u76ee\u524d\u7684\u7d50\u679c."},
    {"BAD_START_SCN_ERR",           "\u958b\u59cb SCN \u5fc5\u9808\u5728\u7d50\u675f SCN \u4e4b\u524d."},
    {"BAD_START_SCN_ERR2",          "\u958b\u59cb SCN \u5fc5\u9808\u5728\u6700\u65e9\u7684\u958b\u59cb SCN \u4e4b\u5f8c."},
    // Heading on LogMiner overview
    {"OVERVIEW_LMH1",               "{0} \u53ef\u8b93\u60a8:"},
    {"OVERVIEW_LM_1",               "\u6309\u6642\u9593\u6216 SCN \u7bc4\u570d\u700f\u89bd\u4ea4\u6613"},
    {"OVERVIEW_LM_2",               "\u6309\u8868\u683c\u540d\u7a31\u9032\u884c\u6700\u5feb\u901f\u7684\u67e5\u8a62"},
    {"OVERVIEW_LM_3",               "\u6309\u4ea4\u6613\u6458\u8981\u6216\u8a18\u9304\u6aa2\u8996\u7d50\u679c"},
    {"OVERVIEW_LMH2",               "LogMiner \u5b8c\u5168\u8207\u300c\u5012\u6eaf\u4ea4\u6613\u300d\u6574\u5408, \u4ee5:"},
    {"OVERVIEW_LM_4",               "\u986f\u793a\u76f8\u4f9d\u4ea4\u6613"},
    {"OVERVIEW_LM_5",               "\u9084\u539f\u4ea4\u6613\u8207\u76f8\u4f9d\u4ea4\u6613"},
    {"HIDE_ADV",                   "\u9032\u968e\u67e5\u8a62"},

    {"REQUIRES_ARCHIVELOG_MODE",    "\u5fc5\u9808\u555f\u7528 ARCHIVELOG \u6a21\u5f0f"},
    {"REQUIRES_MIN_SUPPLOG",        "\u8cc7\u6599\u5eab\u81f3\u5c11\u5fc5\u9808\u8981\u555f\u7528\u6700\u4f4e\u5c64\u6b21\u7684\u88dc\u5145\u8a18\u9304\u65e5\u8a8c\u529f\u80fd."},
    {"INSUFFICIENT_PRIVS",          "\u9700\u8981\u5176\u4ed6\u60a8\u76ee\u524d\u6240\u6709\u4e4b\u6388\u6b0a\u4ee5\u5916\u7684\u6b0a\u9650."},
    {"CONN_RESTORED",               "\u8cc7\u6599\u5eab\u9023\u7dda\u672a\u9810\u671f\u4e2d\u65b7. \u8acb\u91cd\u8a66\u4f5c\u696d."},
    {"WRONG_DBVER",                 "\u53ea\u652f\u63f4 11gR1 \u6216\u66f4\u65b0\u7248\u672c\u7684\u8cc7\u6599\u5eab."},   
    {"DB_NOT_OPEN",                 "\u5fc5\u9808\u958b\u555f\u8cc7\u6599\u5eab"},

    {"INFORMATION",                 "\u8cc7\u8a0a"},
    {"ERROR",                       "\u932f\u8aa4"},
    {"INTERNAL_ERROR",              "\u5167\u90e8\u932f\u8aa4, \u8acb\u67e5\u770b emoms.log \u77ad\u89e3\u8a73\u7d30\u8cc7\u8a0a."},
    {"NO_START_TIME",               "\u6700\u65e9\u7684\u958b\u59cb\u6642\u9593: N/A"},
    {"VALUE_REQUIRED",              "\u5fc5\u9808\u8f38\u5165\u503c"},
    {"INV_CAL_VAL",                 "\u7121\u6548\u7684\u300c\u884c\u4e8b\u66c6\u300d\u503c"},
    {"TIME_REM_SECS",               "\u4f30\u8a08\u5269\u9918\u6642\u9593 (\u79d2)"},
    {"TIME_REM_MINS",               "\u4f30\u8a08\u5269\u9918\u6642\u9593 (\u5206\u9418)"},
      
    {"ADDITIONAL_INFO",             "\u53ef\u4ee5\u4f7f\u7528 WHERE \u5b50\u53e5\u6307\u5b9a\u5176\u4ed6\u8cc7\u6599\u6b04 (\u7bc4\u4f8b: where MACHINE_NAME = 'myhost' AND DBMS_LOGMNR.MINE_VALUE(REDO_VALUE, 'SCOTT.DEPT.LOC') = 'BOSTON'). \u8acb\u6309\u4e00\u4e0b\u8cc7\u6599\u6b04\u540d\u7a31\u7684\u8cc7\u8a0a\u5716\u793a."},
    {"ADDITIONAL_LM_COLS",          "\u5176\u4ed6 LogMiner \u8cc7\u6599\u6b04"},
    {"WRAP_BEG",                    "\u56de\u5230\u958b\u59cb\u8655"},
    {"WRAP_END",                    "\u56de\u5230\u7d50\u675f\u8655"},

    {"TIME_RANGE",                  "\u6642\u9593\u7bc4\u570d"},
    {"SCN_RANGE",                   "SCN \u7bc4\u570d"},
    {"VIEW_LOGS",                   "\u6aa2\u8996\u5b58\u6a94\u65e5\u8a8c"},
    {"START_TIME",                  "\u958b\u59cb\u6642\u9593"},
    {"END_TIME",                    "\u7d50\u675f\u6642\u9593"},
    {"COMMIT_TIME",                 "\u78ba\u8a8d\u6642\u9593"},
    {"AM_LABEL",                    "AM"},
    {"PM_LABEL",                    "PM"},
    {"DDL",                         "DDL"},
    {"START_SCN",                   "\u958b\u59cb SCN"},
    {"END_SCN",                     "\u7d50\u675f SCN"},
    {"COMMIT_SCN",                  "\u78ba\u8a8d SCN"},
    {"SCHEMA",                      "\u7db1\u8981"},
    {"SCHEMA_TIP",                  "\u7bc4\u4f8b: Scott"},
    {"CLICK_TO_SELECT",             "\u6309\u4e00\u4e0b\u4ee5\u9078\u53d6"},
    {"OPERATION",                   "\u4f5c\u696d"},
    {"OPERATION_TIP",               "\u7bc4\u4f8b: \u63d2\u5165, \u66f4\u65b0, DDL"},
    {"TABLE",                       "\u8868\u683c"},
    {"TABLE_TIP",                   "\u7bc4\u4f8b: Scott.Emp, Scott.%"},
    // DB. user not OS user
    {"USER",                        "\u8cc7\u6599\u5eab\u4f7f\u7528\u8005"},
    {"USER_TIP",                    "\u7bc4\u4f8b: System"},
    {"USER_TIP2",                   "\u53ef\u4ee5\u4f7f\u7528\u6b64\u53c3\u6578\u67e5\u8a62\u6b64\u4f7f\u7528\u8005\u6240\u57f7\u884c\u7684\u5168\u90e8\u4ea4\u6613"},
    {"CANCEL",                      "\u53d6\u6d88"},
    {"CONTINUE",                    "\u7e7c\u7e8c"},
    {"STOP",                        "\u505c\u6b62"},
    {"BACK",                        "\u4e0a\u4e00\u6b65"},
    {"OK",                          "\u78ba\u5b9a"},
    
    {"TRANS_FOUND",                 "\u627e\u5230\u7684\u4ea4\u6613"},
    {"BROWSE_TRANSACTIONS",         "\u6aa2\u8996\u53ca\u7ba1\u7406\u4ea4\u6613"},
    {"NO_TRANSACTIONS",             "\u627e\u4e0d\u5230\u4ea4\u6613"},
    {"SHOW_DETAILS",                "\u986f\u793a\u8a73\u7d30\u8cc7\u8a0a"},
    {"FLASHBACK",                   "\u5012\u6eaf\u4ea4\u6613"},
    {"OWNER",                       "\u7db1\u8981"},
    {"REDO_SQL",                    "SQL \u91cd\u505a"},
    {"SCN",                         "SCN"},
    {"TRANSACTION_ID",              "\u4ea4\u6613 ID"},
    {"COMMIT_TIMESTAMP",            "\u78ba\u8a8d\u6642\u6233"},
    {"TOTAL_RECORDS",               "\u8a18\u9304"},
    {"TRANSACTION_SUMMARY",         "\u4ea4\u6613\u6458\u8981"},
    {"BAD_SCN_ERR",                 "\u7121\u6548\u7684 SCN"},
    {"DELETE",                      "\u522a\u9664"},
    {"UPDATE",                      "\u66f4\u65b0"},
    {"INSERT",                      "\u63d2\u5165"},
    {"DELETES",                     "\u522a\u9664\u9805\u76ee"},
    {"UPDATES",                     "\u66f4\u65b0\u9805\u76ee"},
    {"INSERTS",                     "\u63d2\u5165\u9805\u76ee"},
    {"SESSION_INFO",                "\u968e\u6bb5\u4f5c\u696d\u8cc7\u8a0a"},
    {"PREVIOUS",                    "\u4e0a\u4e00\u500b\u4ea4\u6613"},
    {"NEXT",                        "\u4e0b\u4e00\u500b\u4ea4\u6613"},
    {"WHERE_CLAUSE",                "Where \u5b50\u53e5"},
    {"LAST_TIMESTAMP",              "\u63a2\u52d8\u7684\u6700\u5f8c\u6642\u6233\u70ba {0}. \u6309\u4e00\u4e0b\u300c\u7e7c\u7e8c\u63a2\u52d8\u300d\u53ef\u4ee5\u5f9e\u6b64\u6642\u6233\u958b\u59cb, \u555f\u52d5\u65b0\u7684\u63a2\u52d8\u968e\u6bb5\u4f5c\u696d."},
    {"CONTINUE_MINING",             "\u7e7c\u7e8c\u63a2\u52d8"},
    {"FB_RESULTS_INTRO",            "\u9078\u53d6\u60a8\u60f3\u8981\u5012\u6eaf\u7684\u4ea4\u6613, \u7136\u5f8c\u6309\u4e00\u4e0b\u300c\u5012\u6eaf\u4ea4\u6613\u300d\u6309\u9215."},
    {"RESULTS_INTRO",               "\u50b3\u56de\u7d50\u679c: {0} \u7b46, \u5305\u542b {2} \u4e2d\u7684 {1} \u7b46\u8a18\u9304. "},
    {"MANY_RESULTS_INTRO",          "\u60a8\u4e5f\u53ef\u4ee5\u6309\u4e00\u4e0b\u300c\u4e0a\u4e00\u6b65\u300d\u6309\u9215, \u7e2e\u77ed\u6642\u9593\u7bc4\u570d\u6216\u6307\u5b9a\u66f4\u591a\u67e5\u8a62\u7be9\u9078, \u9032\u4e00\u6b65\u7e2e\u5c0f\u7d50\u679c. "},
    {"TRANSACTION",                 "\u4ea4\u6613"},
    {"TRANSACTIONS",                 "\u4ea4\u6613"},
    {"NO_RESULTS",                  "\u627e\u4e0d\u5230\u7b26\u5408\u67e5\u8a62\u7be9\u9078\u7684\u4ea4\u6613. \u8acb\u6309\u4e00\u4e0b\u300c\u4e0a\u4e00\u6b65\u300d\u6309\u9215\u4f86\u8abf\u6574\u67e5\u8a62\u7be9\u9078\u6216\u64f4\u5927\u6642\u9593\u7bc4\u570d."},
    {"CONFIRM_FB_TXN",              "\u78ba\u8a8d: \u5012\u6eaf\u4ea4\u6613"},
    {"CONFIRM_FB_TXN1",             "\u78ba\u5b9a\u8981\u5012\u6eaf\u4ea4\u6613 {0}?"},

    {"CONFIRM_FB_TXN2",             "\u5012\u6eaf\u4ea4\u6613\u8655\u7406\u4f5c\u696d\u53ef\u80fd\u9700\u8981\u5e7e\u5206\u9418\u7684\u6642\u9593\u4f86\u5224\u65b7\u662f\u5426\u6709\u4efb\u4f55\u76f8\u4f9d\u4ea4\u6613. \u7576\u6b64\u8655\u7406\u4f5c\u696d\u5b8c\u6210\u5f8c, \u60a8\u53ef\u4ee5\u6aa2\u67e5\u7d50\u679c, \u6c7a\u5b9a\u662f\u8981\u53d6\u6d88\u6216\u78ba\u8a8d\u5012\u6eaf\u4f5c\u696d."},
    {"REFRESH_CURR",                "\u91cd\u65b0\u6574\u7406\u6642\u6233/SCN"},
    {"OS_USER",                     "\u4f5c\u696d\u7cfb\u7d71\u4f7f\u7528\u8005"},
    {"MACHINE_NAME",                "\u6a5f\u5668\u540d\u7a31"},
    {"SCHEMA_TABLE_FORMAT",         "\u683c\u5f0f\u5fc5\u9808\u662f schema.table \u6216 schema.%. \u60a8\u4e5f\u53ef\u4ee5\u6309\u4e00\u4e0b\u624b\u96fb\u7b52\u5716\u793a\u4f86\u9078\u53d6\u8868\u683c."},
    {"TRANSACTIONS_COL",            "\u4ea4\u6613"},
    {"RECORDS_COL",                 "\u8a18\u9304"},
    {"NO_USERS",                    "\u627e\u4e0d\u5230\u4f7f\u7528\u8005"},
    {"REMINE_TXN",                  "\u986f\u793a\u6240\u6709\u4ea4\u6613\u8a18\u9304"},
    {"MORE_RECORDS",                "\u70ba\u4e86\u589e\u9032\u6548\u80fd, \u53ea\u6703\u986f\u793a\u524d 100 \u7b46\u8a18\u9304. \u82e5\u8981\u6aa2\u8996\u6574\u500b\u4ea4\u6613, \u8acb\u6309\u4e00\u4e0b\u300c\u986f\u793a\u6240\u6709\u4ea4\u6613\u8a18\u9304\u300d."},
    {"BROWSE_USER_TXNS",            "\u6aa2\u8996\u6240\u6709\u4ea4\u6613"},
    {"BROWSE_DDL",                  "\u50c5\u6aa2\u8996 DDL"},
    {"OVERVIEW",                    "\u7e3d\u89bd"},
    {"SUMMARY",                     "\u6458\u8981"},
    {"CANCEL_IN_PROG",              "\u53d6\u6d88\u6216\u505c\u6b62\u4f5c\u696d\u4ecd\u5728\u9032\u884c\u4e2d, \u8acb\u91cd\u8a66\u4f5c\u696d."},
    {"MORE_TXN_RECORDS",            "\u4ea4\u6613\u53ef\u80fd\u542b\u6709\u5176\u4ed6\u4e0d\u7b26\u5408\u67e5\u8a62\u7be9\u9078\u7684\u8a18\u9304. \u82e5\u8981\u6aa2\u8996\u6574\u500b\u4ea4\u6613, \u8acb\u6309\u4e00\u4e0b\u300c\u986f\u793a\u6240\u6709\u4ea4\u6613\u8a18\u9304\u300d."},
    {"TOTAL_REDO",                  "\u91cd\u505a\u7e3d\u6578"},
    {"REDO_PROCESSED",              "\u5df2\u8655\u7406\u7684\u91cd\u505a"},
    {"MB",                          "(MB)"},
    {"GB",                          "(GB)"},
    {"KB",                          "(KB)"},
    {"MINUTES",                     "\u5206\u9418"},
    {"SECONDS",                     "\u79d2"},
    {"TOTAL_TIME",                  "\u7e3d\u5171\u8655\u7406\u6642\u9593\u70ba {0}. "},
    {"NO_REMINE",                   "\u8acb\u5148\u9a57\u8b49\u6240\u6709\u4ea4\u6613\u8a73\u7d30\u8cc7\u8a0a\u5f8c, \u518d\u9084\u539f\u4ea4\u6613. \u8acb\u9078\u53d6\u4ea4\u6613\u4e26\u6309\u4e00\u4e0b\u300c\u986f\u793a\u8a73\u7d30\u8cc7\u8a0a\u300d. \u7136\u5f8c, \u6309\u4e00\u4e0b\u300c\u986f\u793a\u6240\u6709\u4ea4\u6613\u8a18\u9304\u300d\u4ee5\u986f\u793a\u6240\u6709\u8a18\u9304 (\u5305\u62ec\u4e0d\u7b26\u5408\u67e5\u8a62\u7be9\u9078\u7684\u8a18\u9304).\n\n"},
    {"EARLY_START",                 "\u6700\u65e9\u958b\u59cb\u6642\u9593\u7684\u53d6\u5f97\u65b9\u5f0f: "},
    {"RESTORE_LOGS",                "\u9084\u539f\u5b58\u6a94\u65e5\u8a8c"},
    {"CLICK_RESTORE_LOGS",          " \u6216\u8005, \u53ef\u4ee5\u4f7f\u7528\u4e0b\u65b9\u9023\u7d50\u4f86\u300c\u56de\u5fa9\u5b58\u6a94\u65e5\u8a8c\u300d."},
    {"NEEDS_REDO_LOG",              "LogMiner \u81f3\u5c11\u8981\u6709\u4e00\u500b\u53ef\u7528\u7684\u5b58\u6a94\u65e5\u8a8c\u6a94. \u60a8\u53ef\u4ee5\u5207\u63db\u65e5\u8a8c\u6a94\u6216\u56de\u5fa9\u5b58\u6a94\u65e5\u8a8c."},
    {"SWITCH_LOG",                  "\u5207\u63db\u65e5\u8a8c"},
    {"LOGMINER_RESULTS",            "LogMiner \u7d50\u679c"},
    {"BAD_START_DATE_ERR3",         "\u7d50\u675f\u65e5\u671f\u4e0d\u80fd\u8d85\u904e\u76ee\u524d\u7684\u6642\u9593. \u8acb\u6309\u4e00\u4e0b\u300c\u91cd\u65b0\u6574\u7406\u300d\u6309\u9215, \u5c07\u7d50\u675f\u65e5\u671f\u91cd\u8a2d\u6210\u76ee\u524d\u7684\u6642\u9593."},
    {"DONE",                        "\u5b8c\u6210"},

    // Summary page change records
    {"SEARCH_SQL_REDO",             "\u641c\u5c0b SQL \u91cd\u505a"},
    {"MATCHING_TRANS",              "\u7b26\u5408\u7684\u4ea4\u6613"},
    {"MATCHING_RECS",               "\u7b26\u5408\u7684\u91cd\u505a\u8a18\u9304"},
    {"TOTAL_TIME1",                 "\u7e3d\u5171\u7684\u6642\u9593"},
    {"SUMM_TIP2",                   "\u7d50\u679c\u986f\u793a\u5167\u542b\u7b26\u5408\u67e5\u8a62\u7be9\u9078\u4e4b\u91cd\u505a\u8a18\u9304\u7684\u4ea4\u6613. \u4ea4\u6613\u53ef\u4ee5\u5305\u542b\u5176\u4ed6\u91cd\u505a\u8a18\u9304. \u8acb\u6309\u4e00\u4e0b\u300c\u4ea4\u6613 ID\u300d\u4f86\u6aa2\u8996\u4ea4\u6613\u4e2d\u7684\u5168\u90e8\u91cd\u505a\u8a18\u9304. \u60a8\u53ef\u4ee5\u641c\u5c0b SQL \u91cd\u505a, \u9032\u4e00\u6b65\u7be9\u9078\u7d50\u679c. "},
    {"GO",                          "\u57f7\u884c"},
    {"SEARCH_SQL",                  "\u641c\u5c0b SQL \u91cd\u505a"},
    {"VIEW_BY",                     "\u6aa2\u8996\u65b9\u5f0f"},
    {"TRANS_SUMM",                  "\u4ea4\u6613\u6458\u8981"},
    {"REDO_RECORD",                 "\u91cd\u505a\u8a18\u9304"},
    {"USER_SUMM",                   "\u4f7f\u7528\u8005\u6458\u8981"},
    
    {"UNKNOWN",                     "\u4e0d\u660e"},
    {"NOT_AVAILABLE",               "\u7121\u6cd5\u4f7f\u7528"},  
    {"NOT_APPLICABLE",              "n/a"},
    {"MANAGE",                      "\u7ba1\u7406"},
    {"SELECT",                      "\u9078\u53d6"},

    {"MAX_RECORDS",                 "\u5DF2\u9054\u76F8\u7B26\u7684\u91CD\u505A\u8A18\u9304\u6578\u76EE\u4E0A\u9650. \u60A8\u53EF\u4EE5\u5F9E\u6700\u5F8C\u4E00\u7B46\u8A18\u9304\u7684\u6642\u6233\u7E7C\u7E8C\u63A2\u52D8, \u6216\u8005\u56DE\u5230\u4E0A\u4E00\u6B65\u4E26\u4FEE\u6539\u67E5\u8A62\u7BE9\u9078, \u4EE5\u50B3\u56DE\u8F03\u5C11\u7684\u8A18\u9304. "},
    {"SUMMARY_TIP",                 "\u4ea4\u6613\u6458\u8981\u986f\u793a\u7684\u662f\u4ea4\u6613\u6240\u4fee\u6539\u7684\u524d\u5e7e\u500b\u8868\u683c, \u4ee5\u53ca\u7b26\u5408\u67e5\u8a62\u7be9\u9078\u7684\u63d2\u5165, \u522a\u9664\u548c\u66f4\u65b0\u6578\u76ee."},
    {"IUDO_TITLE",                 "\u66f4\u65b0 (u), \u63d2\u5165 (i), \u522a\u9664 (d), \u5176\u4ed6 (o)"},
    {"IUDO_TITLE1",                "\u66f4\u65b0 (upd), \u63d2\u5165 (ins), \u522a\u9664 (del), \u5176\u4ed6 (oth)"},
    {"U_FORMAT",                   "u"},
    {"I_FORMAT",                   "i"},
    {"D_FORMAT",                   "d"},
    {"O_FORMAT",                   "o"},
    {"U_FORMAT1",                  "upd"},
    {"I_FORMAT1",                  "ins"},
    {"D_FORMAT1",                  "del"},
    {"O_FORMAT1",                  "oth"},

    {"INTERNAL"                     ,"<INTERNAL>"},
    {"USER_STOPPED"                 ,"\u4f7f\u7528\u8005\u505c\u6b62\u8655\u7406"},
    {"REDO_RECORDS"                 ,"\u91cd\u505a\u8a18\u9304"},
    {"CHANGE_RECORDS"               ,"\u8b8a\u66f4\u8a18\u9304"},
    

  };
}
