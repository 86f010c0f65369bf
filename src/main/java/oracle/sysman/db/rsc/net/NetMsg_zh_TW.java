/*
 * Supplies the Traditional Chinese (zh_TW locale) text for a set of network-administration
 * messages as a ListResourceBundle, so a lookup such as
 * ResourceBundle.getBundle("oracle.sysman.db.rsc.net.NetMsg", locale) can return this class when
 * the locale is zh_TW. The whole table is one static array of {key, value} pairs. The base class
 * reads that array through getContents the first time a key is looked up, then answers later
 * lookups from the map it builds. Keys that this table lacks are looked up in the parent bundles
 * along the usual locale fallback chain. Values are plain strings, and some of them carry numbered
 * placeholders such as {0} for the caller to fill in.
 */
package oracle.sysman.db.rsc.net;

import java.util.ListResourceBundle;

/**
 * Being public with the implicit no-argument constructor matters, because ResourceBundle.getBundle
 * finds this class by its name with the _zh_TW suffix and creates it by reflection. Renaming the
 * class or changing its package would make lookups for zh_TW quietly fall back to a less specific
 * bundle.
 */
public class NetMsg_zh_TW extends ListResourceBundle {
  /**
   * Returns the shared static array itself, not a copy. ListResourceBundle calls this once,
   * lazily, and copies each pair into its own lookup map, so changes made to the array after that
   * first lookup are not seen through getString or getObject. Each inner array must hold exactly a
   * String key at index 0 and its value at index 1. A null key or null value makes the base class
   * throw a NullPointerException while it loads the table.
   */
  public Object[][] getContents() {
    return contents;
  }


  /**
   * Each row pairs a message key with its localized text, and callers fetch the text with
   * getString(key). An unknown key, after the parent bundles have also been searched, throws
   * MissingResourceException. Entries with {n} markers are patterns: NO_OHOME uses {0} for a path,
   * SURE_DELETE uses {0} and {1}, and ACTION_UPDATE uses {0} through {3}, so a formatter such as
   * java.text.MessageFormat fills them in order from its argument array. Java escapes in the
   * literals are resolved at compile time, so "\\" in WIN_CONFIG_LOC_1 becomes one backslash and
   * "\n" in NET_SESSION_TIMEOUT becomes a line break in the shown text.
   */
  static final Object[][] contents = {

      {
          "VALIDATION_ERROR",
          "\u9a57\u8b49\u932f\u8aa4"},
      {
          "PLEASE_CORRECT_ERROR",
          "\u6aa2\u67e5\u4e26\u66f4\u6b63\u4e0b\u5217\u932f\u8aa4, \u7136\u5f8c\u91cd\u8a66\u4f5c\u696d:"},

      {
          "NO_OHOME",
          "Oracle \u672c\u4f4d\u76ee\u9304 \"{0}\" \u4e0d\u5b58\u5728."},
      {
          "NO_CONFIG_LOC",
          "\u6307\u5b9a\u7684\u7db2\u8def\u7d44\u614b\u4f4d\u7f6e \"{0}\" \u4e0d\u5b58\u5728. \u8acb\u63d0\u4f9b\u73fe\u6709\u7684\u4f4d\u7f6e."},

      {
          "ORACLE_HOME",
          "Oracle \u672c\u4f4d\u76ee\u9304"},
      {
          "CONFIG_LOC",
          "\u7d44\u614b\u6a94\u4f4d\u7f6e"},
      {
          "NO_CONFIG_LOC",
          "\u7d44\u614b\u6a94\u6848\u4f4d\u7f6e\u4e0d\u80fd\u7a7a\u767d."},

      {
          "CONFIG_LOC_DESC",
          "\u6307\u5b9a\u300cOracle \u672c\u4f4d\u76ee\u9304\u300d\u7684\u6a94\u6848\u4f4d\u7f6e. \u9019\u662f\u7db2\u8def\u7d44\u614b\u6a94 (.ora \u6a94\u6848) \u6240\u5728\u7684\u4f4d\u7f6e. \u4ee5\u4e0b\u6e05\u55ae\u63cf\u8ff0 Oralce \u61c9\u8a72\u5c0b\u627e\u7d44\u614b\u6a94 (.ora \u6a94\u6848) \u7684\u9806\u5e8f\u548c\u4f4d\u7f6e:"},

      {
          "UNIX_CONFIG_LOC_1",
          "<ORACLE_HOME>/network/admin"},
      {
          "UNIX_CONFIG_LOC_2",
          "/var/opt/oracle"},
      {
          "UNIX_CONFIG_LOC_3",
          "\u5728\u60a8\u7684\u672c\u4f4d\u76ee\u9304."},
      {
          "UNIX_CONFIG_LOC_4",
          "\u5728 TNS_ADMIN \u74b0\u5883\u8b8a\u6578\u6307\u5b9a\u7684\u76ee\u9304."},

      {
          "WIN_CONFIG_LOC_1",
          "<ORACLE_HOME>\\network\\admin"},
      {
          "WIN_CONFIG_LOC_2",
          "\u5728 TNS_ADMIN \u74b0\u5883\u8b8a\u6578\u6216\u767b\u9304\u8a2d\u5b9a\u503c\u6307\u5b9a\u7684\u76ee\u9304."},

      {
          "NET_SERVICE_ADMIN_HDR",
          "\u7db2\u8def\u670d\u52d9\u7ba1\u7406"},

      {
          "NET_SERVICE_ADMIN_DESC",
          "\u300c\u7db2\u8def\u670d\u52d9\u7ba1\u7406\u300d\u53ef\u8b93\u60a8\u8a2d\u5b9a\u6216\u7ba1\u7406\u4ee5\u4e0b\u7684\u7db2\u8def\u5143\u4ef6:"},
      {
          "LSNR_DESC",
          "\u76e3\u807d\u5668: \u5141\u8a31\u5728\u76e3\u807d\u5668\u8a2d\u5b9a\u548c\u7ba1\u7406\u529f\u80fd."},
      {
          "DIR_NAMING_DESC",
          "\u76ee\u9304\u547d\u540d: \u5141\u8a31\u5728\u76ee\u9304\u4f3a\u670d\u5668\u8a2d\u5b9a\u548c\u7ba1\u7406\u7db2\u8def\u670d\u52d9\u540d\u7a31."},
      {
          "LOCAL_NAMING_DESC",
          "\u672c\u6a5f\u547d\u540d: \u5141\u8a31\u5728\u5f9e\u5c6c\u7aef\u7684 tnsnames.ora \u6a94\u6848\u8a2d\u5b9a\u548c\u7ba1\u7406\u7db2\u8def\u670d\u52d9\u540d\u7a31."},

      {
          "PROFILE_DESC",
          "\u7db2\u8def\u8a2d\u5b9a\u6a94: \u5141\u8a31\u5728\u5f9e\u5c6c\u7aef\u6216\u4f3a\u670d\u5668\u8a2d\u5b9a Oracle Net Services \u529f\u80fd\u7684\u504f\u597d\u8a2d\u5b9a."},
      {
          "FILE_LOC_DESC",
          "\u6a94\u6848\u4f4d\u7f6e: \u5141\u8a31\u6307\u5b9a Oracle \u672c\u4f4d\u76ee\u9304\u7684\u7d44\u614b\u6a94\u4f4d\u7f6e."},
      {
          "NET_ADMIN_END_DESC",
          "\u9078\u53d6\u7d44\u614b\u6a94\u4f4d\u7f6e, \u7136\u5f8c\u9078\u53d6\u8981\u7ba1\u7406\u7684\u529f\u80fd, \u7136\u5f8c\u6309\u300c\u57f7\u884c\u300d."},

      {
          "LISTENER",
          "\u76e3\u807d\u5668"},
      {
          "LDAP",
          "\u76ee\u9304\u547d\u540d"},
      {
          "LOCAL_NAMING",
          "\u5340\u57df\u547d\u540d"},
      {
          "PROFILE",
          "\u7db2\u8def\u8a2d\u5b9a\u6a94"},
      {
          "CONFIG_FILE_LOC",
          "\u6a94\u6848\u4f4d\u7f6e"},
      {
          "ACTIONS",
          "\u52d5\u4f5c"},
      {
          "LOGIN",
          "\u767b\u5165"},
      {
          "CREATE",
          "\u5efa\u7acb"},
      {
          "CREATE_LIKE",
          "\u5efa\u7acb\u76f8\u540c\u5167\u5bb9"},
      {
          "ADD",
          "\u65b0\u589e"},
      {
          "EDIT",
          "\u7de8\u8f2f"},
      {
          "STOP",
          "\u505c\u6b62"},
      {
          "START",
          "\u555f\u52d5"},
      {
          "RESTART",
          "\u91cd\u65b0\u555f\u52d5"},
      {
          "GO",
          "\u57f7\u884c"},
      {
          "FINISH",
          "\u5b8c\u6210"},
      {
          "SAVE_TO_REMOTE_HOST",
          "\u5c07\u8b8a\u66f4\u5132\u5b58\u81f3\u9060\u7aef\u4e3b\u6a5f"},
      {
          "SAVE_TO_FILE",
          "\u5132\u5b58\u7d50\u679c\u81f3\u6a94\u6848"},
      {
          "SAVE",
          "\u5132\u5b58"},
      {
          "OK",
          "\u78ba\u5b9a"},
      {
          "CANCEL",
          "\u53d6\u6d88"},
      {
          "APPLY",
          "\u5957\u7528"},
      {
          "DELETE",
          "\u522a\u9664"},
      {
          "ADMINISTER",
          "\u7ba1\u7406"},
      {
          "NO",
          "\u5426"},
      {
          "YES",
          "\u662f"},
      {
          "REMOVE",
          "\u79fb\u9664"},
      {
          "SEARCH",
          "\u641c\u5c0b"},
      {
          "CLEAR",
          "\u6e05\u9664"},
      {
          "CLEAR",
          "\u6e05\u9664"},
      {
          "CHANGE_CONFIG_LOCATION",
          "\u8b8a\u66f4\u4f4d\u7f6e"},
      {
          "CHANGE_CONFIG_LOC_TITLE",
          "\u6a94\u6848\u4f4d\u7f6e"},
      {
          "NAME_FIELD",
          "\u540d\u7a31"},

      {
          "PROTOCOL_FIELD",
          "\u5354\u5b9a"},

      {
          "NAME_ALREADY_EXISTS",
          "\"{0}\" \u540d\u7a31\u5df2\u7d93\u5b58\u5728. \u8acb\u9078\u64c7\u5176\u4ed6\u540d\u7a31."},
      {
          "NAME_INVALID_CHARS",
          "\"{0}\" \u540d\u7a31\u5305\u542b\u7121\u6548\u7684\u5b57\u5143. \u8acb\u9078\u64c7\u5176\u4ed6\u540d\u7a31"},
      {
          "CONFIRMATION",
          "\u78ba\u8a8d"},
      {
          "SURE_DELETE",
          "\u78ba\u5b9a\u8981\u522a\u9664 {0} {1}?"},

      {
          "APPLY_ERROR",
          "\u5957\u7528\u8b8a\u66f4\u767c\u751f\u932f\u8aa4"},
      {
          "CREATE_ERROR",
          "\u5efa\u7acb\u932f\u8aa4"},

      {
          "SAVE_MSG",
          "\u5132\u5b58\u8a0a\u606f"},
      {
          "ADD_ANOTHER_ROW",
          "\u65b0\u589e\u5176\u4ed6\u8cc7\u6599\u5217"},

      {
          "NET_LOGIN_TITLE",
          "\u7db2\u8def\u670d\u52d9\u7ba1\u7406: \u4e3b\u6a5f\u767b\u5165"},
      {
          "NET_LOGIN_DESC",
          "\u6307\u5b9a\u767b\u5165\u4e3b\u6a5f\u96fb\u8166\u7684\u4f7f\u7528\u8005\u540d\u7a31\u548c\u5bc6\u78bc."},
      {
          "NET_LOGIN_USERNAME",
          "\u4f7f\u7528\u8005\u540d\u7a31"},
      {
          "NO_NAME",
          "\u9019\u4e0d\u80fd\u7559\u767d."},
      {
          "NET_LOGIN_PSWD",
          "\u5bc6\u78bc"},

      {
          "NO_NET_LOGIN_USERNAME",
          "\u5fc5\u9808\u6307\u5b9a\u4f7f\u7528\u8005\u540d\u7a31"},
      {
          "NO_NET_LOGIN_PSWD",
          "\u5fc5\u9808\u6307\u5b9a\u5bc6\u78bc."},

      {
          "CANNOT_EXEC",
          "\u7121\u6cd5\u57f7\u884c \"{0}\", \u539f\u56e0\u662f \"{1}\"."},
      {
          "DELETE_ERROR",
          "\u522a\u9664\u932f\u8aa4"},

      {
          "ERROR_TITLE",
          "\u932f\u8aa4\u8a0a\u606f"},
      {
          "INFO_TITLE",
          "\u8cc7\u8a0a"},
      {
          "NO_ORACLE_HOME",
          "Oracle \u672c\u4f4d\u76ee\u9304 \"{0}\" \u4e0d\u5b58\u5728!"},
      {
          "NO_TNS_ADMIN",
          "\u7d44\u614b\u4f4d\u7f6e \"{0}\" \u4e0d\u5b58\u5728!"},
      {
          "REMOTE_OP_ERROR",
          "\u9060\u7aef\u4f5c\u696d\u932f\u8aa4; \u539f\u56e0\u662f \"{0}\"."},
      {
          "ERR_TARGET_DOES_NOT_EXIST",
          "\u5728\u5132\u5b58\u5340\u57df\u5c0b\u627e\u76ee\u6a19 {0} \u767c\u751f\u932f\u8aa4. \u76ee\u6a19\u4e0d\u5b58\u5728, \u6216\u8005\u60a8\u6c92\u6709\u76ee\u6a19\u7684\u5b58\u53d6\u6b0a."},
      {
          "ERR_GET_DATA_FROM_REPOS",
          "\u5f9e\u5132\u5b58\u5340\u57df\u53d6\u5f97\u76ee\u6a19 {0} \u7684\u8cc7\u6599\u767c\u751f\u932f\u8aa4. \u7570\u5e38\u72c0\u6cc1: {1}"},
      {
          "NOT_SUPP_CONFIG",
          "{0} \u7ba1\u7406\u4e0d\u9069\u7528\u65bc Oracle \u672c\u4f4d\u76ee\u9304 {1} \u548c\u7d44\u614b\u4f4d\u7f6e {2}. \u53ef\u80fd\u662f\u672a\u986f\u793a\u5fc5\u8981\u7684\u7d44\u614b\u6a94."},
      {
          "NO_SEARCH_RES",
          "(\u6c92\u6709\u641c\u5c0b\u7d50\u679c.)"},
      {
          "NO_SEARCH_CONDUCTED",
          "(\u672a\u57f7\u884c\u641c\u5c0b.)"},
      {
          "NO_ITEMS_FOUND",
          "(\u627e\u4e0d\u5230\u9805\u76ee.)"},
      {
          "NO_OHS_FOUND",
          "(\u627e\u4e0d\u5230\u300cOracle \u672c\u4f4d\u76ee\u9304\u300d. \u8acb\u6aa2\u67e5\u6b64\u4e3b\u6a5f\u662f\u5426\u6709\u4efb\u4f55\u7684\u300cOracle \u672c\u4f4d\u76ee\u9304\u300d.)"},
      {
          "NET_SESSION_TIMEOUT_TITLE",
          "\u6c92\u6709\u968e\u6bb5\u4f5c\u696d\u8cc7\u8a0a"},
      {
          "NET_SESSION_TIMEOUT",
          "Enterprise Manager \u7121\u6cd5\u7e7c\u7e8c. \u6700\u6709\u53ef\u80fd\u7684\u539f\u56e0\u662f\u700f\u89bd\u5668\u968e\u6bb5\u4f5c\u696d\u903e\u6642, \u6216 EM \u7121\u6cd5\u8655\u7406\u4f7f\u7528\u8005\u547c\u53eb\u7684\u66f8\u7c64.\n\n\u8acb\u6309\u4e00\u4e0b\u300c\u78ba\u5b9a\u300d, \u79fb\u81f3 EM \u9996\u9801."},

      {
          "SEARCH_CRITERIA",
          "\u641c\u5c0b\u689d\u4ef6"},
      {
          "SIMPLE_SEARCH",
          "\u7c21\u55ae\u641c\u5c0b"},
      {
          "ADVANCED_SEARCH",
          "\u9032\u968e\u641c\u5c0b"},
      {
          "SEARCH_RESULTS",
          "\u7d50\u679c"},
      {
          "CTRL_CHANGE_EVENT_HINT",
          "\u7576\u60a8\u8b8a\u66f4\u9078\u64c7\u9805\u76ee\u6642, \u8acb\u6309\u300c\u57f7\u884c\u300d\u4f86\u66f4\u65b0\u4e0b\u65b9\u7684\u63a7\u5236\u9805."},

      {
          "OID_USER",
          "\u4f7f\u7528\u8005 DN"},
      {
          "RELATED_LINK",
          "\u76f8\u95dc\u9023\u7d50"},
      {
          "ACTION_NAME",
          "\u52d5\u4f5c"},
      {
          "OLD_STATUS",
          "\u820a\u72c0\u614b"},
      {
          "OPERATION",
          "\u4f5c\u696d"},
      {
          "VIEW_DETAILS_HDR",
          "\u52d5\u4f5c\u8a73\u7d30\u8cc7\u8a0a"},
      {
          "ACTION_UPDATE",
          "{0} {1}. {2} {3}"},
      {
          "SEE_DETAILS_MSG",
          "\u8acb\u6309 \"{0}\" \u77ad\u89e3\u8a73\u7d30\u8cc7\u8a0a."},
      {
          "ACTION_SUCC",
          "\u5df2\u9806\u5229\u57f7\u884c"},
      {
          "ACTION_FAIL",
          "\u5df2\u7d93\u5931\u6557"},
      {
          "ACTION_ACTIVITY_HEADER",
          "\u6d3b\u52d5\u8cc7\u8a0a"},
      {
          "NO_RESULT_TO_SAVE",
          "\u6309\u4e00\u4e0b\u300c\u641c\u5c0b\u300d\u4f86\u7522\u751f\u7d50\u679c\u8868\u683c, \u7136\u5f8c\u6309\u4e00\u4e0b {0}."},
      {
          "HOST_CONTEXT",
          "\u4e3b\u6a5f"},
      {
          "ACTION_RESULT_TITLE",
          "{0} \u7d50\u679c"},
      {
          "ACTION_RESULT_SUCC_MSG",
          "\u5df2\u9806\u5229\u5b8c\u6210 {0}."},
      {
          "ACTION_RESULT_FAIL_MSG",
          "{0} \u5931\u6557. {1}"},

      {
          "CANNOT_CANCEL_TIP",
          "\u7121\u6cd5\u53d6\u6d88\u9019\u9805\u4f5c\u696d. \u5373\u4f7f\u700f\u89bd\u5668\u8996\u7a97\u95dc\u9589, \u9084\u662f\u6703\u7e7c\u7e8c\u9032\u884c."},
      {
          "PROCESSING_HDR",
          "\u8655\u7406: {0}"},
      {
          "MAY_TAKE_SOME_TIME",
          "\u9019\u53ef\u80fd\u9700\u8981\u4e00\u4e9b\u6642\u9593."},
      {
          "PROGRESSING_MSG",
          "{0} \u6b63\u5728\u9032\u884c\u4e2d."},

      {
          "LOG_OUTPUT_HDR",
          "\u65e5\u8a8c"},

      {
          "LAST_UNKNOWN_LABEL",
          "\u76f8\u95dc\u9023\u7d50"},

      {
          "LSNRORA_NOT_FOUND",
          "\u5728 \"{0}\" \u627e\u4e0d\u5230\u76e3\u807d\u5668 \"{1}\" \u7684 listener.ora \u6a94"},

      {
          "ENV_VAR_LIST",
          "\u6b64\u8868\u683c\u986f\u793a\u74b0\u5883\u8b8a\u6578\u6e05\u55ae."},
      {
          "OTHER_SERVICES_LIST",
          "\u6b64\u8868\u683c\u986f\u793a\u5176\u4ed6\u670d\u52d9\u6e05\u55ae."},
      {
          "SERVICED_DATABASES_LIST",
          "\u6b64\u8868\u683c\u986f\u793a\u670d\u52d9\u7684\u8cc7\u6599\u5eab\u6e05\u55ae."},
      {
          "ORACLE_HOME_LIST",
          "\u6b64\u8868\u683c\u986f\u793a\u300cOracle \u672c\u4f4d\u76ee\u9304\u300d\u6e05\u55ae."},
      {
          "NET_SERVICES_LIST",
          "\u6b64\u8868\u683c\u986f\u793a\u300c\u7db2\u8def\u670d\u52d9\u300d\u6e05\u55ae."},
      {
          "SERVICES_LIST",
          "\u6b64\u8868\u683c\u986f\u793a\u670d\u52d9\u6e05\u55ae."},
      {
          "CONNECT_DATAS_LIST",
          "\u6b64\u8868\u683c\u986f\u793a\u300c\u9023\u7dda\u8cc7\u6599\u300d\u6e05\u55ae."},
      {
          "ALERTS_LIST",
          "\u6b64\u8868\u683c\u986f\u793a\u8b66\u793a\u6e05\u55ae."},
      {
          "RELATED_ALERTS_LIST",
          "\u6b64\u8868\u683c\u986f\u793a\u76f8\u95dc\u8b66\u793a\u6e05\u55ae."},
      {
          "OUTPUT",
          "\u4e0a\u6b21\u57f7\u884c\u52d5\u4f5c\u7684\u8f38\u51fa."},
      {
          "NO_DIRECTORY",
          "\u76ee\u9304 \"{0}\" \u4e0d\u5b58\u5728."},

      {
          "NO_CHANGE_MADE",
          "\u60a8\u5c1a\u672a\u8b8a\u66f4\u76ee\u524d\u7684\u7279\u6027\u8868."},
      {
          "SUB_EDIT_TIP",
          "\u5728\u6b64\u6240\u505a\u7684\u8b8a\u66f4\u8981\u5728\u60a8\u6309\u4e00\u4e0b\u9801\u9762 \"{1}\" \u4e0a\u7684 \"{0}\" \u4e4b\u5f8c\u624d\u6703\u751f\u6548."},
      {
          "ADDRESS",
          "\u5730\u5740"},
      {
          "SUB_EDIT_CHANGED",
          "{0} \u5df2\u7d93\u8b8a\u66f4."},
      {
          "SUB_EDIT_ADDED",
          "{0} \u5df2\u7d93\u65b0\u589e."},
      {
          "INVALID_INPUT_SPECIAL_CHARS_FOUND",
          "\u4e0d\u5141\u8a31 '#','&','.','@', '(',')','+' \u6216 '=' \u7b49\u7279\u6b8a\u5b57\u5143."},
      {
          "SUB_EDIT_INFORMATION",
          "{0} \u6b64\u8b8a\u66f4\u6703\u5728\u60a8\u6309\u4e00\u4e0b\u6b64\u9801\u9762\u7684 \"{1}\" \u4e4b\u5f8c\u624d\u6703\u751f\u6548."},
      {
          "VIEW_CONF_DETAILS",
          "\u6aa2\u8996\u7d44\u614b\u8a73\u7d30\u8cc7\u8a0a"},
  };
}
