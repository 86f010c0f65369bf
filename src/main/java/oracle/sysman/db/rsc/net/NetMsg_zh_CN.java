/*
 * Supplies a fixed table of keyed display strings for the zh_CN locale to Java's resource bundle
 * lookup. ResourceBundle.getBundle finds the class by the _zh_CN suffix on its name and creates it
 * through the public no-argument constructor. On the first key lookup, ListResourceBundle calls
 * getContents once and builds its internal map from the returned pairs. Later getString and
 * getObject calls are answered from that map, and a key not found here is passed on to the parent
 * bundle chain that getBundle set up. The only state is the static table, which every instance
 * shares.
 */
package oracle.sysman.db.rsc.net;

import java.util.ListResourceBundle;

/**
 *  This is a class to present chinese run-time messages.
 *
 */
public class NetMsg_zh_CN extends ListResourceBundle{

    /**
     * Each inner array is one {key, value} pair: the key must be a String and neither element may
     * be null, or the first lookup fails with ClassCastException or NullPointerException. The
     * values are written as Unicode escapes, which javac turns into the real characters, so the
     * source itself stays ASCII. "\\" becomes a single backslash, as in the WIN_CONFIG_LOC_1 path.
     * Markers such as {0} and {1} are argument slots filled in by the caller, in index order, so a
     * caller of SURE_DELETE supplies two values. The block comments only group entries; lookup is
     * by key alone, so order matters only where a key appears more than once.
     */
    final static Object[][] contents = {
                                               {"VALIDATION_ERROR", "\u9a8c\u8bc1\u9519\u8bef"},
                                               {"PLEASE_CORRECT_ERROR",
                                                "\u8bf7\u68c0\u67e5\u5e76\u66f4\u6b63\u4ee5\u4e0b\u9519\u8bef, \u7136\u540e\u91cd\u8bd5\u8be5\u64cd\u4f5c:"},
                                               {"NO_OHOME", "Oracle \u4e3b\u76ee\u5f55 \"{0}\" \u4e0d\u5b58\u5728\u3002"},
                                               {"NO_CONFIG_LOC",
                                                "\u6307\u5b9a\u7684\u7f51\u7edc\u914d\u7f6e\u4f4d\u7f6e \"{0}\" \u4e0d\u5b58\u5728\u3002\u8bf7\u63d0\u4f9b\u4e00\u4e2a\u73b0\u6709\u7684\u4f4d\u7f6e\u3002"},
                                               {"ORACLE_HOME", "Oracle \u4e3b\u76ee\u5f55"},
                                               {"CONFIG_LOC", "\u914d\u7f6e\u6587\u4ef6\u4f4d\u7f6e"},
                                               {"NO_CONFIG_LOC", "\u914d\u7f6e\u6587\u4ef6\u7684\u4f4d\u7f6e\u4e0d\u80fd\u4e3a\u7a7a\u3002"},
                                               {"CONFIG_LOC_DESC",
                                                "\u6307\u5b9a Oracle \u4e3b\u76ee\u5f55\u7684\u6587\u4ef6\u4f4d\u7f6e\u3002\u8fd9\u662f\u7f51\u7edc\u914d\u7f6e\u6587\u4ef6 (.ora \u6587\u4ef6) \u6240\u5728\u7684\u4f4d\u7f6e\u3002\u4ee5\u4e0b\u5217\u8868\u63cf\u8ff0 Oracle \u9884\u671f\u80fd\u591f\u627e\u5230\u8fd9\u4e9b\u914d\u7f6e\u6587\u4ef6 (.ora \u6587\u4ef6) \u7684\u987a\u5e8f\u548c\u4f4d\u7f6e:"},
                                               {"UNIX_CONFIG_LOC_1", "<ORACLE_HOME>/network/admin"},
                                               {"UNIX_CONFIG_LOC_2", "/var/opt/oracle"},
                                               {"UNIX_CONFIG_LOC_3", "\u5728\u60a8\u7684\u4e3b\u76ee\u5f55\u4e2d\u3002"},
                                               {"UNIX_CONFIG_LOC_4",
                                                "\u5728 TNS_ADMIN \u73af\u5883\u53d8\u91cf\u6307\u5b9a\u7684\u76ee\u5f55\u4e2d\u3002"},
                                               {"WIN_CONFIG_LOC_1", "<ORACLE_HOME>\\network\\admin"},
                                               {"WIN_CONFIG_LOC_2",
                                                "\u5728 TNS_ADMIN \u73af\u5883\u53d8\u91cf\u6216\u6ce8\u518c\u8868\u8bbe\u7f6e\u6307\u5b9a\u7684\u76ee\u5f55\u4e2d\u3002"},
                                               {"NET_SERVICE_ADMIN_HDR", "Net Services \u7ba1\u7406"},
                                               {"NET_SERVICE_ADMIN_DESC",
                                                "Net Services \u7ba1\u7406\u7528\u4e8e\u914d\u7f6e\u6216\u7ba1\u7406\u4ee5\u4e0b\u7f51\u7edc\u7ec4\u4ef6:"},
                                               {"LSNR_DESC",
                                                "\u76d1\u542c\u7a0b\u5e8f: \u5141\u8bb8\u914d\u7f6e\u548c\u7ba1\u7406\u76d1\u542c\u7a0b\u5e8f\u7684\u529f\u80fd\u3002"},
                                               {"DIR_NAMING_DESC",
                                                "\u76ee\u5f55\u547d\u540d: \u5141\u8bb8\u5728\u76ee\u5f55\u670d\u52a1\u5668\u4e0a\u914d\u7f6e\u548c\u7ba1\u7406\u7f51\u7edc\u670d\u52a1\u540d\u3002"},
                                               {"LOCAL_NAMING_DESC",
                                                "\u672c\u5730\u547d\u540d: \u5141\u8bb8\u5728\u5ba2\u6237\u673a\u7684 tnsnames.ora \u6587\u4ef6\u4e0a\u914d\u7f6e\u548c\u7ba1\u7406\u7f51\u7edc\u670d\u52a1\u540d\u3002"},
                                               {"PROFILE_DESC",
                                                "\u7f51\u7edc\u6982\u8981\u6587\u4ef6: \u5141\u8bb8\u5728\u5ba2\u6237\u673a\u6216\u670d\u52a1\u5668\u4e0a\u914d\u7f6e Oracle Net Services \u529f\u80fd\u7684\u9996\u9009\u9879\u3002"},
                                               {"FILE_LOC_DESC",
                                                "\u6587\u4ef6\u4f4d\u7f6e: \u5141\u8bb8\u6307\u5b9a Oracle \u4e3b\u76ee\u5f55\u7684\u914d\u7f6e\u6587\u4ef6\u4f4d\u7f6e\u3002"},
                                               {"NET_ADMIN_END_DESC",
                                                "\u8bf7\u9009\u62e9\u914d\u7f6e\u6587\u4ef6\u4f4d\u7f6e, \u7136\u540e\u9009\u62e9\u8981\u7ba1\u7406\u7684\u529f\u80fd, \u63a5\u7740\u5355\u51fb '\u5f00\u59cb'\u3002"},
                                               {"LISTENER", "\u76d1\u542c\u7a0b\u5e8f"},
                                               {"LDAP", "\u76ee\u5f55\u547d\u540d"},
                                               {"LOCAL_NAMING", "\u672c\u5730\u547d\u540d"},
                                               {"PROFILE", "\u7f51\u7edc\u6982\u8981\u6587\u4ef6"},
                                               {"CONFIG_FILE_LOC", "\u6587\u4ef6\u4f4d\u7f6e"},
                                               {"ACTIONS", "\u64cd\u4f5c"},
                                               {"LOGIN", "\u767b\u5f55"},
                                               {"CREATE", "\u521b\u5efa"},
                                               {"CREATE_LIKE", "\u7c7b\u4f3c\u521b\u5efa"},
                                               {"ADD", "\u6dfb\u52a0"},
                                               {"EDIT", "\u7f16\u8f91"},
                                               {"STOP", "\u505c\u6b62"},
                                               {"START", "\u542f\u52a8"},
                                               {"RESTART", "\u91cd\u65b0\u542f\u52a8"},
                                               {"GO", "\u5f00\u59cb"},
                                               {"FINISH", "\u5b8c\u6210"},
                                               {"SAVE_TO_REMOTE_HOST", "\u4fdd\u5b58\u5bf9\u8fdc\u7a0b\u4e3b\u673a\u7684\u66f4\u6539"},
                                               {"SAVE_TO_FILE", "\u5c06\u7ed3\u679c\u4fdd\u5b58\u5230\u6587\u4ef6"},
                                               {"SAVE", "\u4fdd\u5b58"},
                                               {"OK", "\u786e\u5b9a"},
                                               {"CANCEL", "\u53d6\u6d88"},
                                               {"APPLY", "\u5e94\u7528"},
                                               {"DELETE", "\u5220\u9664"},
                                               {"ADMINISTER", "\u7ba1\u7406"},
                                               {"NO", "\u5426"},
                                               {"YES", "\u662f"},
                                               {"REMOVE", "\u79fb\u53bb"},
                                               {"SEARCH", "\u641c\u7d22"},
                                               {"CLEAR", "\u6e05\u9664"},

                                               {"CLEAR", "\u6e05\u9664"},

                                               {"CHANGE_CONFIG_LOCATION", "\u66f4\u6539\u4f4d\u7f6e"},
                                               {"CHANGE_CONFIG_LOC_TITLE", "\u6587\u4ef6\u4f4d\u7f6e"},
                                               {"NAME_FIELD", "\u540d\u79f0"},
                                               {"PROTOCOL_FIELD", "\u534f\u8bae"},
                                               {"NAME_ALREADY_EXISTS", "\"{0}\" \u540d\u79f0\u5df2\u5b58\u5728\u3002\u8bf7\u53e6\u9009\u4e00\u4e2a\u540d\u79f0"},
                                               {"NAME_INVALID_CHARS", "\"{0}\" \u540d\u79f0\u4e2d\u542b\u6709\u65e0\u6548\u5b57\u7b26\u3002\u8bf7\u9009\u62e9\u5176\u4ed6\u540d\u79f0"},
                                               {"CONFIRMATION", "\u786e\u8ba4"},
                                               {"SURE_DELETE", "\u662f\u5426\u786e\u5b9e\u8981\u5220\u9664 {0} {1}?"},
                                               {"APPLY_ERROR", "\u5e94\u7528\u66f4\u6539\u65f6\u51fa\u9519"},
                                               {"CREATE_ERROR", "\u521b\u5efa\u9519\u8bef"},
                                               {"SAVE_MSG", "\u4fdd\u5b58\u6d88\u606f"},
                                               {"ADD_ANOTHER_ROW", "\u6dfb\u52a0\u53e6\u4e00\u884c"},
                                               {"NET_LOGIN_TITLE", "Net Services \u7ba1\u7406: \u4e3b\u673a\u767b\u5f55"},
                                               {"NET_LOGIN_DESC",
                                                "\u8bf7\u6307\u5b9a\u7528\u6237\u540d\u548c\u53e3\u4ee4, \u4ee5\u767b\u5f55\u5230\u4e3b\u673a\u3002"},
                                               {"NET_LOGIN_USERNAME", "\u7528\u6237\u540d"},
                                               {"NO_NAME", "\u6b64\u9879\u4e0d\u80fd\u4e3a\u7a7a\u3002"},
                                               {"NET_LOGIN_PSWD", "\u53e3\u4ee4"},
                                               {"NO_NET_LOGIN_USERNAME", "\u5fc5\u987b\u6307\u5b9a\u7528\u6237\u540d"},
                                               {"NO_NET_LOGIN_PSWD", "\u5fc5\u987b\u6307\u5b9a\u53e3\u4ee4"},
                                               /* tnslsnr message: */
                                               {"CANNOT_EXEC", "\u65e0\u6cd5\u6267\u884c \"{0}\", \u539f\u56e0\u5728\u4e8e \"{1}\"\u3002"},
                                               {"DELETE_ERROR", "\u5220\u9664\u9519\u8bef"},

                                               /* Message Boxes : */

                                               {"ERROR_TITLE", "\u9519\u8bef\u6d88\u606f"},
                                               {"INFO_TITLE", "\u4fe1\u606f"},
                                               {"NO_ORACLE_HOME", "Oracle \u4e3b\u76ee\u5f55 \"{0}\" \u4e0d\u5b58\u5728!"},
                                               {"NO_TNS_ADMIN", "\u914d\u7f6e\u4f4d\u7f6e \"{0}\" \u4e0d\u5b58\u5728!"},
                                               {"REMOTE_OP_ERROR", "\u8fdc\u7a0b\u64cd\u4f5c\u9519\u8bef; \u539f\u56e0\u5728\u4e8e \"{0}\"\u3002"},
                                               {"ERR_TARGET_DOES_NOT_EXIST",
                                                "\u4ece\u8d44\u6599\u6863\u6848\u5e93\u67e5\u627e\u76ee\u6807 {0} \u65f6\u51fa\u9519\u3002\u8be5\u76ee\u6807\u4e0d\u5b58\u5728\u6216\u60a8\u6ca1\u6709\u8bbf\u95ee\u8be5\u76ee\u6807\u7684\u6743\u9650\u3002"},
                                               {"ERR_GET_DATA_FROM_REPOS",
                                                "\u4ece\u8d44\u6599\u6863\u6848\u5e93\u83b7\u53d6\u76ee\u6807 {0} \u7684\u6570\u636e\u65f6\u51fa\u9519\u3002\u5f02\u5e38\u9519\u8bef: {1}"},
                                               {"NOT_SUPP_CONFIG", "{0} \u7ba1\u7406\u4e0d\u53ef\u7528\u4e8e Oracle \u4e3b\u76ee\u5f55 {1} \u548c\u914d\u7f6e\u4f4d\u7f6e {2}\u3002\u53ef\u80fd\u672a\u63d0\u4f9b\u6240\u9700\u7684\u914d\u7f6e\u6587\u4ef6\u3002"},
                                               {"NO_SEARCH_RES", "(\u6ca1\u6709\u641c\u7d22\u7ed3\u679c\u3002)"},
                                               {"NO_SEARCH_CONDUCTED", "(\u672a\u8fdb\u884c\u641c\u7d22\u3002)"},
                                               {"NO_ITEMS_FOUND", "(\u672a\u627e\u5230\u4efb\u4f55\u9879\u3002)"},
                                               {"NO_OHS_FOUND", "(\u672a\u627e\u5230 Oracle \u4e3b\u76ee\u5f55\u3002\u8bf7\u68c0\u67e5\u6b64\u4e3b\u673a\u662f\u5426\u6709 Oracle \u4e3b\u76ee\u5f55\u3002)"},
                                               {"NET_SESSION_TIMEOUT_TITLE", "\u4f1a\u8bdd\u4fe1\u606f\u4e0d\u53ef\u7528"},
                                               {"NET_SESSION_TIMEOUT",
                                                "Enterprise Manager \u65e0\u6cd5\u7ee7\u7eed\u3002\u6700\u53ef\u80fd\u7684\u539f\u56e0\u662f\u6d4f\u89c8\u5668\u4f1a\u8bdd\u8d85\u65f6, \u6216 EM \u65e0\u6cd5\u5904\u7406\u7528\u6237\u8c03\u7528\u7684\u4e66\u7b7e\u3002\n\n\u6309\u201c\u786e\u5b9a\u201d\u8f6c\u5230 EM \u4e3b\u9875\u3002"},
                                               {"SEARCH_CRITERIA", "\u641c\u7d22\u6807\u51c6"},
                                               {"SIMPLE_SEARCH", "\u7b80\u5355\u641c\u7d22"},
                                               {"ADVANCED_SEARCH", "\u9ad8\u7ea7\u641c\u7d22"},
                                               {"SEARCH_RESULTS", "\u7ed3\u679c"},
                                               {"CTRL_CHANGE_EVENT_HINT", "\u5355\u51fb \"\u5f00\u59cb\" \u53ef\u5728\u60a8\u66f4\u6539\u9009\u62e9\u5185\u5bb9\u540e\u66f4\u65b0\u4e0b\u9762\u7684\u63a7\u4ef6\u3002"},
                                               {"OID_USER", "\u7528\u6237 DN"},
                                               {"RELATED_LINK", "\u76f8\u5173\u94fe\u63a5"},

                                               /* Activity info messages: */

                                               {"ACTION_NAME", "\u64cd\u4f5c"},
                                               {"OLD_STATUS", "\u65e7\u72b6\u6001"},
                                               {"OPERATION", "\u64cd\u4f5c"},
                                               {"VIEW_DETAILS_HDR", "\u64cd\u4f5c\u8be6\u7ec6\u8d44\u6599"},
                                               {"ACTION_UPDATE", "{0} {1}. {2} {3}"},
                                               {"SEE_DETAILS_MSG", "\u6709\u5173\u8be6\u7ec6\u8d44\u6599, \u8bf7\u5355\u51fb \"{0}\"\u3002"},
                                               {"ACTION_SUCC", "\u5df2\u6210\u529f\u6267\u884c"},
                                               {"ACTION_FAIL", "\u5931\u8d25"},
                                               {"ACTION_ACTIVITY_HEADER", "\u6d3b\u52a8\u4fe1\u606f"},
                                               {"NO_RESULT_TO_SAVE", "\u5355\u51fb\u201c\u641c\u7d22\u201d\u4ee5\u7f6e\u5165\u7ed3\u679c\u8868, \u7136\u540e\u5355\u51fb {0}\u3002"},
                                               {"HOST_CONTEXT", "\u4e3b\u673a"},
                                               {"ACTION_RESULT_TITLE", "{0} \u7ed3\u679c"},
                                               {"ACTION_RESULT_SUCC_MSG", "{0} \u5df2\u6210\u529f\u5b8c\u6210\u3002"},
                                               {"ACTION_RESULT_FAIL_MSG", "{0} \u5931\u8d25\u3002{1}"},
                                               {"CANNOT_CANCEL_TIP", "\u6b64\u64cd\u4f5c\u4e0d\u80fd\u53d6\u6d88\u3002\u5373\u4f7f\u5173\u95ed\u6d4f\u89c8\u5668\u7a97\u53e3, \u6b64\u64cd\u4f5c\u4ecd\u4f1a\u7ee7\u7eed\u3002"},
                                               {"PROCESSING_HDR", "\u5904\u7406: {0}"},
                                               {"MAY_TAKE_SOME_TIME", "\u5b8c\u6210\u6b64\u64cd\u4f5c\u53ef\u80fd\u9700\u8981\u4e00\u6bb5\u65f6\u95f4\u3002"},
                                               {"PROGRESSING_MSG", "\u6b63\u5728\u8fdb\u884c {0}\u3002"},
                                               {"LOG_OUTPUT_HDR", "\u65e5\u5fd7"},
                                               {"LAST_UNKNOWN_LABEL", "\u76f8\u5173\u94fe\u63a5"},
                                               {"LSNRORA_NOT_FOUND", "\u5728 \"{0}\" \u4e0a\u672a\u627e\u5230\u76d1\u542c\u7a0b\u5e8f \"{1}\" \u7684 listener.ora \u6587\u4ef6"},

                                               /* HELP Topic descriptions: */

                                               {"ENV_VAR_LIST", "\u6b64\u8868\u663e\u793a\u73af\u5883\u53d8\u91cf\u5217\u8868\u3002"},
                                               {"OTHER_SERVICES_LIST", "\u6b64\u8868\u663e\u793a\u5176\u4ed6\u670d\u52a1\u7684\u5217\u8868\u3002"},
                                               {"SERVICED_DATABASES_LIST", "\u6b64\u8868\u663e\u793a\u6240\u670d\u52a1\u7684\u6570\u636e\u5e93\u7684\u5217\u8868\u3002"},
                                               {"ORACLE_HOME_LIST", "\u6b64\u8868\u663e\u793a Oracle \u4e3b\u76ee\u5f55\u7684\u5217\u8868\u3002"},
                                               {"NET_SERVICES_LIST", "\u6b64\u8868\u663e\u793a Net Services \u7684\u5217\u8868\u3002"},
                                               {"SERVICES_LIST", "\u6b64\u8868\u663e\u793a\u670d\u52a1\u7684\u5217\u8868\u3002"},
                                               {"CONNECT_DATAS_LIST", "\u6b64\u8868\u663e\u793a\u8fde\u63a5\u6570\u636e\u7684\u5217\u8868\u3002"},
                                               {"ALERTS_LIST", "\u6b64\u8868\u663e\u793a\u9884\u8b66\u5217\u8868\u3002"},
                                               {"RELATED_ALERTS_LIST", "\u6b64\u8868\u663e\u793a\u76f8\u5173\u9884\u8b66\u7684\u5217\u8868\u3002"},
                                               {"OUTPUT", "\u4e0a\u6b21\u6267\u884c\u7684\u64cd\u4f5c\u7684\u8f93\u51fa\u3002"},
                                               {"NO_DIRECTORY", "\u76ee\u5f55 \"{0}\" \u4e0d\u5b58\u5728\u3002"},
                                               {"NO_CHANGE_MADE", "\u6ca1\u6709\u5bf9\u5f53\u524d\u5c5e\u6027\u5de5\u4f5c\u8868\u8fdb\u884c\u4efb\u4f55\u66f4\u6539\u3002"},
                                               {"SUB_EDIT_TIP",
                                                "\u53ea\u6709\u5728 \"{1}\" \u9875\u4e0a\u5355\u51fb\u4e86 \"{0}\" \u4ee5\u540e, \u6b64\u5904\u8fdb\u884c\u7684\u66f4\u6539\u624d\u80fd\u751f\u6548\u3002"},
                                               {"ADDRESS", "\u5730\u5740"},
                                               {"SUB_EDIT_CHANGED", "\u5df2\u7ecf\u66f4\u6539\u4e86 {0}\u3002"},
                                               {"SUB_EDIT_ADDED", "\u5df2\u7ecf\u6dfb\u52a0\u4e86 {0}\u3002"},
                                               {"INVALID_INPUT_SPECIAL_CHARS_FOUND", "\u4e0d\u5141\u8bb8\u4f7f\u7528\u7279\u6b8a\u5b57\u7b26, \u5982 '#','&','.','@', '(',')','+' \u6216 '='\u3002"},
                                               {"SUB_EDIT_INFORMATION", "{0} \u53ea\u6709\u5728\u6b64\u9875\u4e0a\u5355\u51fb\u4e86 \"{1}\" \u4ee5\u540e, \u6b64\u66f4\u6539\u624d\u80fd\u751f\u6548\u3002"},
                                               {"VIEW_CONF_DETAILS", "\u67e5\u770b\u914d\u7f6e\u8be6\u7ec6\u8d44\u6599"},
                                       };


    /**
     * Must stay public and take no arguments, because ResourceBundle.getBundle creates the bundle
     * reflectively through this constructor. Without it, the locale lookup would skip this class
     * and fall back to a parent bundle.
     */
    public NetMsg_zh_CN() {
        // Only runs base-class setup; the key map is not built here but on the first lookup, so
        // creating an instance does not read the table.
        super();
    }

    /**
     * ListResourceBundle calls this once, on the first lookup, to fill its cache, so later changes
     * to the array would not reach a bundle that has already answered a lookup.
     */
    public Object[][] getContents() {
      // Hands back the shared static array itself, not a copy, so every instance and every caller
      // of getContents sees the same pairs.
      return contents;
    }

}
