/*
 * Maps message keys to localized display strings for the service quality management screens. It
 * does this through the standard Java ListResourceBundle mechanism. ResourceBundle.getBundle
 * selects this class when the requested locale is zh_CN, because it matches the _zh_CN suffix of
 * the class name to the locale. The library creates an instance and calls getContents, then turns
 * the static key/value pairs into its own lookup table. Callers then fetch texts with
 * getString(key); a key absent here is looked up in the parent bundle chain that getBundle sets
 * up. The only state is the static contents array, which every instance shares.
 */
package oracle.sysman.wlm;

import java.util.ListResourceBundle;

/**
 * Each row of contents must hold exactly two elements: a String key first, then its value.
 * ListResourceBundle casts each key to String while building its table, so a WLMMsgID constant
 * used as a key must be a String whose value equals the key that callers pass to getString. A null
 * key or value makes that table build throw NullPointerException, which happens on the first
 * lookup rather than at class load. The values are written as Unicode escape sequences, which
 * javac turns into characters before parsing, so the source file itself stays ASCII. Some values
 * contain a newline escape, and the displayed text breaks onto a new line at that point. Several
 * values end in a colon and a space, or in a plain space. When editing a text, keep the same key,
 * keep any trailing punctuation and spacing, and keep embedded literals such as APPQOSSYS, OC4J
 * and the SQL command lines unchanged.
 */
public class WLMMsg_zh_CN extends ListResourceBundle
{

/**
 * getBundle's default loading builds a bundle by reflection through a public constructor with no
 * arguments, so this constructor must stay public and parameter-free. Adding any other constructor
 * without keeping this one would stop the bundle from loading for zh_CN. That lookup would then
 * fall back to a parent or base bundle, or fail with MissingResourceException.
 */
public WLMMsg_zh_CN()
{
}

/**
 * This is the single hook ListResourceBundle needs. The library calls it when it first builds its
 * key table, which happens lazily on the first getObject, getString or getKeys call on this
 * instance. Every lookup after that is answered from that table, not from this method. Each
 * element returned is one {key, value} pair, so a lookup such as getString("OK") finds the pair
 * whose first element equals "OK" and returns its second element.
 */
public Object[][] getContents()
{
    // Returns the shared static array itself on every call, so all instances and all callers see
    // the same rows. Because contents is static final and built when the class initializes, adding
    // or changing a message means editing that array initializer; no other registration step
    // exists in this class.
    return contents;
}

/**
 * Message keys (literal IDs or WLMMsgID constants) and their Simplified Chinese texts.
 * Where a key appears more than once, the later entry wins.
 */
static final Object[][] contents =
{
{ "WLM_HOME_MSG", "\u670d\u52a1\u8d28\u91cf\u7ba1\u7406\u4e3b\u9875" },
{ "SPECIFY_CREDENTIALS", "\u6307\u5b9a\u7528\u4e8e\u8fde\u63a5\u5230\u670d\u52a1\u8d28\u91cf\u7ba1\u7406\u670d\u52a1\u5668\u7684\u8eab\u4efd\u8bc1\u660e" },
{ "LOADING_WLM", "\u52a0\u8f7d\u670d\u52a1\u8d28\u91cf\u7ba1\u7406" },
{ "LOAD_WLM", "\u52a0\u8f7d\u670d\u52a1\u8d28\u91cf\u7ba1\u7406" },
{ "WLM_ENABLE", "\u542f\u7528" },
{ "WLM_DISABLE", "\u7981\u7528" },
{ "WLM_SERVICE_DOWN", "\u8bf7\u6c42\u7684\u64cd\u4f5c\u5931\u8d25, QoS \u7ba1\u7406\u670d\u52a1\u5173\u95ed" },

//services table
{ "SERVICES_TABLE_NAMECOL", "\u540d\u79f0" },
{ "SERVICES_TABLE_TYPECOL", "\u7c7b\u578b" },
{ "SERVICES_TABLE_STATUSCOL", "\u72b6\u6001" },
{ "SERVICES_TABLE_PERF_ALERT_COL", "\u63d0\u9192" },
{ "SERVICES_TABLEPERF_WLMCOL", "QoS \u7ba1\u7406" },
{ "SERVICES_TABLEPERF_USAGECOL", "\u4f7f\u7528\u60c5\u51b5\u9884\u8b66" },
{ "SERVICES_TABLEPOLICY_VILOATIONCOL", "\u8fdd\u89c4" },
{ "NOT_AVALIABLE", "N/A" },

{ "POLICY_EDITOR_HEADER", "\u7b56\u7565\u96c6\u7f16\u8f91\u5668: " },

   // ServerGroup Sizings & Policies
{ "SERVER_GROUP_TABLE_HEADER", "\u670d\u52a1\u5668\u6c60\u6307\u4ee4" },
{ "ENABLE_POLICY", "\u542f\u7528/\u7981\u7528\u670d\u52a1\u8d28\u91cf\u7ba1\u7406" },
{ "CURRENT_POLICY", "\u5f53\u524d\u7b56\u7565" },
{ "SERVER_GROUP_COL", "\u670d\u52a1\u5668\u6c60" },
{ "SERVICES_COL", "\u670d\u52a1" },
{ "SG_SIZE_COL", "\u670d\u52a1\u5668\u6c60\u5927\u5c0f" },
{ "SG_SIZE_MIN_COL", "\u6700\u5c0f\u503c" },
{ "SG_SIZE_MAX_COL", "\u6700\u5927\u503c" },
{ "SG_SIZE_CURR_COL", "\u5f53\u524d\u503c" },
{ "SG_SIZE_RANK_COL", "\u91cd\u8981\u6027" },

{ "SG_SIZE_MIN_COL_DEL", "\u6700\u5c0f\u5dee\u503c" },
{ "SG_SIZE_MAX_COL_DEL", "\u6700\u5927\u5dee\u503c" },
{ "SG_SIZE_RANK_COL_DEL", "\u7b49\u7ea7\u8986\u76d6" },

{ "CLASSIFIER_COL", "\u5206\u7c7b\u7b26" },
{ "WRC_COL", "\u5de5\u4f5c\u8bf7\u6c42\u7c7b" },
{ "PERF_COL", "\u6027\u80fd\u7c7b" },
{ "CLASSIFIER_ORDERING", "\u5206\u7c7b\u7b26\u6392\u5e8f" },
{ "CLASSIFY_TABLE_HEADER", "\u5206\u7c7b\u7b26" },
{ "NO_CLASSIFIERS", "\u6ca1\u6709\u5206\u7c7b\u7b26" },
{ "PERFORMANCE_POLICY", "\u6027\u80fd\u7b56\u7565" },
{ "NO_POLICIES", "\u6ca1\u6709\u53ef\u7528\u7684\u7b56\u7565" },
{ "POLICY_TABLE_HEADER", "\u6027\u80fd\u7b56\u7565" },
{ "CREATE_POLICY", "\u6dfb\u52a0" },
{ "COPY_POLICY", "\u590d\u5236\u7b56\u7565" },
{ "MAKE_DEFAULT_POLICY", "\u6fc0\u6d3b" },
{ "DELETE_POLICY", "\u5220\u9664\u7b56\u7565" },
{ "DELETE_CLASSIFIERS", "\u5220\u9664\u5206\u7c7b\u7b26" },
{ "POLICY_NAME_COL", "\u540d\u79f0" },
{ "POLICY_DEF_COL", "\u6d3b\u52a8" },
{ "PERFOBJ_PERFCLASS_COL", "\u6027\u80fd\u7c7b" },
{ "PERFOBJ_RANK_COL", "\u7b49\u7ea7" },
{ "PERFOBJ_TYPE_COL", "\u76ee\u6807\u7c7b\u578b" },
{ "PERFOBJ_VAL_COL", "\u76ee\u6807\u503c (\u79d2)" },
{ "PERFOBJ_ACTVAL_COL", "\u5f53\u524d\u503c (\u79d2)" },
{ "PERFOBJ_MEASURE_ONLY_COL", "\u4ec5\u5ea6\u91cf" },
{ "NO_PERF_OBJ", "\u6ca1\u6709\u6027\u80fd\u7c7b" },
{ "PEROBJ_TABLE_HEADER", "\u6027\u80fd\u7c7b" },
{ "ADD_POLICY", "\u6dfb\u52a0\u7b56\u7565" },
{ "ADD_POLICY_LABEL", "\u7b56\u7565\u540d\u79f0" },
{ "OK", "\u786e\u5b9a" },
{ "CANCEL", "\u53d6\u6d88" },
{ "DELETE", "\u5220\u9664" },

//PerformanceClass Table Titles
{ "PERFCLS_PERF_COL", "\u96c6\u7fa4/\u6027\u80fd\u7c7b/\u5206\u7c7b\u7b26" },
{ "PERFCLS_WRC_COL", "\u5de5\u4f5c\u8bf7\u6c42\u7c7b " },
{ "PERFCLS_CLSFR_COL", "\u5206\u7c7b\u7b26" },
{ "PERF_CLASS_HDR", "\u6027\u80fd\u7c7b" },
{ "NO_PERF_CLASS", "\u6ca1\u6709\u53ef\u7528\u7684\u6027\u80fd\u7c7b" },
{ "ADD_WRC", "\u6dfb\u52a0\u5de5\u4f5c\u8bf7\u6c42\u7c7b" },
{ "MOD_WRC", "\u7f16\u8f91\u6027\u80fd\u7c7b" },
{ "DEL_PERF_CLASS", "\u5220\u9664\u6027\u80fd\u7c7b" },
{ "DEL_WRC_CLASS", "\u5220\u9664\u5de5\u4f5c\u8bf7\u6c42\u7c7b" },
{ "SELECT", "\u9009\u62e9" },
{ "ADD_WRC_ROW", "\u6dfb\u52a0\u5206\u7c7b\u7b26" },
{ "RENAME_PC", "\u91cd\u547d\u540d\u6027\u80fd\u7c7b" },
{ "ADD_PERF_CLASS", "\u6dfb\u52a0\u6027\u80fd\u7c7b" },
{ "ADD_PERF_CLASS_LABEL", "\u6027\u80fd\u7c7b\u540d" },
{ "ADD_WRCS_CLASS", "\u6dfb\u52a0\u5de5\u4f5c\u8bf7\u6c42\u7c7b" },
{ "ADD_WRC_LABEL", "\u5de5\u4f5c\u8bf7\u6c42\u7c7b\u540d" },
{ "PERF_OBJ_HDR", "\u6027\u80fd\u76ee\u6807" },
{ "PERF_DEF_HDR", "\u7b56\u7565\u7684\u6027\u80fd\u5b9a\u4e49" },
{ "SVR_GRP_DIR_OVR", "\u670d\u52a1\u5668\u6c60\u6307\u4ee4\u8986\u76d6" },
{ "SUBMIT_POLICY", "\u63d0\u4ea4\u7b56\u7565\u96c6" },
{ "RENAME_PC_HDR", "\u91cd\u547d\u540d\u6027\u80fd\u7c7b" },
{ "RENAME_WRC_HDR", "\u91cd\u547d\u540d\u5de5\u4f5c\u8bf7\u6c42\u7c7b" },

{ "CLASSFR_SERVICE_COL", "\u670d\u52a1" },
{ "CLASSFR_MODULE_COL", "\u6a21\u5757" },
{ "CLASSFR_ACTION_COL", "\u64cd\u4f5c" },
{ "CLASSFR_USER_COL", "\u7528\u6237\u540d" },
{ "CLASSFR_PASS_COL", "\u7a0b\u5e8f" },
{ "ERROR", "\u9519\u8bef" },
{ "WARNING", "\u8b66\u544a" },
{ "INFORMATION", "\u4fe1\u606f" },

{ "POLICY_EMPTY", "\u7b56\u7565\u540d\u662f\u5fc5\u9700\u7684" },
{ "PC_EMPTY", "\u6027\u80fd\u7c7b\u540d\u662f\u5fc5\u9700\u7684" },
{ "WRC_EMPTY", "\u5de5\u4f5c\u8bf7\u6c42\u540d\u662f\u5fc5\u9700\u7684" },

/********** Labels for Collapsible Train Dialog Page Field Boxes ***********/
{ "TRAIN_GENERAL", "\u4e00\u822c\u4fe1\u606f" },
{ "TRAIN_PERF_CLASS", "\u6027\u80fd\u7c7b" },
{ "TRAIN_CLSFR", "\u5206\u7c7b\u7b26\u6392\u5e8f" },
{ "TRAIN_PERF_POLL", "\u6027\u80fd\u7b56\u7565" },
{ "TRAIN_POL_DTL", "\u8bbe\u7f6e\u7b56\u7565" },
{ "TRAIN_REVIEW", "\u590d\u67e5" },

{ "ADD_WRC_PC_CHOICE", "\u6027\u80fd\u7c7b\u540d" },
{ "SELECT_WRC_ROW", "\u9009\u62e9\u5de5\u4f5c\u8bf7\u6c42\u7c7b" },
{ "SELECT_PC_ROW", "\u9009\u62e9\u6027\u80fd\u7c7b" },
{ WLMMsgID.SELECT_ROOT_ROW, "\u9009\u62e9\u96c6\u7fa4\u540d\u79f0\u8282\u70b9" },
{ WLMMsgID.SELECT_PCROOT_ROW, "\u9009\u62e9\u6027\u80fd\u7c7b\u6216\u5de5\u4f5c\u8bf7\u6c42\u7c7b" },

{ "MOD_PERF_CLASS", "\u4fee\u6539\u6027\u80fd\u7c7b" },

/************Errors ********************/
{ "PC_NAME_ALREADY_EXISTS", "\u6027\u80fd\u7c7b\u540d\u5df2\u5b58\u5728" },

{ "ADD_POLICY_DESC_LBL", "\u7b56\u7565\u8bf4\u660e" },

{ "POLICY_DESC_COL", "\u7b56\u7565\u8bf4\u660e" },

{ "POL_NAME_ALREADY_EXISTS", "\u7b56\u7565\u540d\u5df2\u5b58\u5728" },
{ "WRC_NAME_ALREADY_EXISTS", "\u6b64\u6027\u80fd\u7c7b\u7684\u5de5\u4f5c\u8bf7\u6c42\u7c7b\u540d\u5df2\u5b58\u5728" },

{ WLMMsgID.GEN_WLM_HDR, "\u6b64\u5411\u5bfc\u521b\u5efa\u4e3a QoS \u7ba1\u7406\u914d\u7f6e\u7cfb\u7edf\u7ed3\u6784, \u6027\u80fd\u7c7b\u548c\u7b56\u7565\u7684\u7b56\u7565\u96c6\u3002" },
{ WLMMsgID.GEN_SG_HDR, "\u670d\u52a1\u5668\u6c60\u6307\u4ee4\u662f\u96c6\u7fa4\u7ba1\u7406\u7684\u53ef\u7528\u6027\u53c2\u6570, \u7528\u4e8e\u4f7f\u627f\u8f7d\u7684\u5de5\u4f5c\u91cf (\u6027\u80fd\u7c7b) \u4fdd\u6301\u9ad8\u5ea6\u53ef\u7528\u3002" },
{ WLMMsgID.ADDWRC_CLSFR_HDR, "\u5206\u7c7b\u7b26\u662f\u4e00\u7ec4\u89c4\u5219, \u7528\u4e8e\u6839\u636e\u7531\u6570\u636e\u5e93\u4f1a\u8bdd\u53c2\u6570\u7ec4\u6210\u7684\u5e03\u5c14\u8868\u8fbe\u5f0f\u5bf9\u4f20\u5165\u8bf7\u6c42\u8fdb\u884c\u5206\u7c7b\u3002\u5141\u8bb8\u4f7f\u7528\u9017\u53f7\u5206\u9694\u591a\u4e2a\u503c\u3002" },
{ WLMMsgID.CLSFRODR_CLSFR_HDR, "\u6309\u4ee5\u4e0b\u6307\u5b9a\u7684\u987a\u5e8f, \u6839\u636e\u5206\u7c7b\u7b26\u7684\u5e03\u5c14\u8868\u8fbe\u5f0f\u5bf9\u5de5\u4f5c\u8bf7\u6c42\u8fdb\u884c\u8bc4\u4f30\u3002" },
{ WLMMsgID.PERFCLS_HDR, "\u6027\u80fd\u7c7b\u662f\u8981\u4e3a\u5176\u8bbe\u7f6e\u6027\u80fd\u76ee\u6807\u7684\u5de5\u4f5c\u8bf7\u6c42\u7684\u96c6\u5408\u3002" },
{ WLMMsgID.PERFPOL_HDR, "\u6027\u80fd\u7b56\u7565\u662f\u6027\u80fd\u76ee\u6807\u7684\u96c6\u5408, \u6bcf\u4e2a\u6027\u80fd\u7c7b\u5bf9\u5e94\u4e00\u4e2a\u6027\u80fd\u76ee\u6807, \u6027\u80fd\u7c7b\u548c\u6027\u80fd\u76ee\u6807\u88ab\u5f3a\u5236\u653e\u5728\u4e00\u8d77\u3002" },
{ WLMMsgID.PERFDEF_PERFOBJ_HDR, "\u4e3a\u4ee5\u4e0b\u6027\u80fd\u7c7b\u6307\u5b9a\u4e1a\u52a1\u6392\u540d\u548c\u6027\u80fd\u76ee\u6807\u3002\u5982\u679c\u9009\u4e2d \"\u4ec5\u5ea6\u91cf\", \u5219\u6027\u80fd\u7c7b\u5c06\u7531 QoS \u7ba1\u7406\u76d1\u89c6\u4f46\u4e0d\u7531\u5176\u7ba1\u7406\u3002" },
{ WLMMsgID.PERFDEF_PERFCLS_HDR, "\u5728\u5173\u8054\u7684\u7b56\u7565\u5904\u4e8e\u6709\u6548\u72b6\u6001\u65f6, \u670d\u52a1\u5668\u6c60\u6307\u4ee4\u8986\u76d6\u5c06\u66f4\u6539\u670d\u52a1\u5668\u6c60\u7684\u53ef\u7528\u6027\u5c5e\u6027\u3002" },
{ WLMMsgID.REVIEW_HDR, "\u7b56\u7565\u96c6\u7f16\u8f91\u5668: \u590d\u67e5\u8981\u63d0\u4ea4\u7684\u7b56\u7565\u96c6" },
{ WLMMsgID.SUBMIT_POLICY_FTR, "\u8bf7\u5355\u51fb\u201c\u63d0\u4ea4\u7b56\u7565\u96c6\u201d\u4ee5\u5e94\u7528\u8fd9\u4e9b\u66f4\u6539" },
{ WLMMsgID.NO_ITEMS, "\u672a\u627e\u5230\u4efb\u4f55\u9879" },
{ "UNABLE_TO_CONNECT_WLM", "\u65e0\u6cd5\u8fde\u63a5\u5230 QoS \u7ba1\u7406\u670d\u52a1\u5668" },
{ WLMMsgID.ACTIVE_POLICY_YES, "\u662f" },
{ WLMMsgID.ACTIVE_POLICY_NO, "\u5426" },
{ WLMMsgID.MEASURE_ONLY_ERROR_MSG, "\u5982\u679c\u76ee\u6807\u662f\u201c\u4ec5\u6d4b\u91cf\u201d, \u5219\u91cd\u8981\u6027\u5e94\u4e3a\u201c\u65e0\u201d" },
{ WLMMsgID.NO_ITEMS_FOUND, "\u672a\u627e\u5230\u4efb\u4f55\u9879" },
{ WLMMsgID.CLASSIFIER_HDR, "\u5206\u7c7b\u7b26" },
{ WLMMsgID.PO_CURRENT_VAL, "\u5f53\u524d\u503c" },
{ WLMMsgID.PO_OVERRIDE_VAL, "\u8986\u76d6" },
{ WLMMsgID.SPECIFY_WLM_CREDENTIALS, "\u6307\u5b9a\u670d\u52a1\u8d28\u91cf\u7ba1\u7406\u8eab\u4efd\u8bc1\u660e" },
{ WLMMsgID.PSM_ACT_VALUE, "\u5b9e\u9645\u503c" },
{ WLMMsgID.PSM_DEMAND, "\u9700\u6c42 (\u8bf7\u6c42\u6570/\u79d2)" },
{ WLMMsgID.PSM_IMP, "\u7b49\u7ea7" },
{ WLMMsgID.PSM_METRIC_VAL, "PSM (%)" },
{ WLMMsgID.PSM_OBJ_TYPE, "\u76ee\u6807\u7c7b\u578b" },
{ WLMMsgID.PSM_OBJ_VALUE, "\u76ee\u6807\u503c" },
{ WLMMsgID.PSM_PC_NAME, "\u6027\u80fd\u7c7b" },
{ WLMMsgID.PSM_PO_HDR, "\u6027\u80fd\u6982\u89c8" },
{ WLMMsgID.PSM_PO_DESC, "\u6b64\u8868\u63d0\u4f9b\u4e86\u6027\u80fd\u7c7b\u5ea6\u91cf\u7684\u6982\u89c8\u3002QoS \u7ba1\u7406\u6839\u636e\u6536\u96c6\u7684\u5ea6\u91cf\u6807\u8bc6\u76ee\u6807\u6027\u80fd\u7c7b\u5e76\u63d0\u4f9b\u5efa\u8bae\u6848\u4ee5\u5e2e\u52a9\u6ee1\u8db3\u5176\u6027\u80fd\u76ee\u6807\u3002" },
{ WLMMsgID.PSM_PO_RECO_HDR, "\u5efa\u8bae\u6848" },
{ WLMMsgID.BTN_WHAT_IF, "\u5047\u8bbe\u5206\u6790..." },
{ WLMMsgID.BTN_IMPLEMENT, "\u5b9e\u65bd" },
{ WLMMsgID.PSM_PO_RECO_TXT, "\u5e94\u7528\u7a0b\u5e8f\u7684\u670d\u52a1\u8d28\u91cf\u5b9a\u671f\u63d0\u4f9b\u5efa\u8bae\u6848\u4ee5\u5e2e\u52a9\u6027\u80fd\u7c7b\u6ee1\u8db3\u5176\u6027\u80fd\u76ee\u6807\u3002" },
{ WLMMsgID.PSM_RECO_PC_TXT, "\u8981\u5e2e\u52a9\u7684\u6027\u80fd\u7c7b" },
{ WLMMsgID.PSM_RECO_RESOURCE_TXT, "\u8981\u5e2e\u52a9\u7684\u8d44\u6e90\u7c7b\u578b" },
{ WLMMsgID.PSM_RECO_SINCE_TXT, "\u81ea" },
{ WLMMsgID.PSM_RECO_DTL_BTN, "\u8be6\u7ec6\u8d44\u6599" },
{ WLMMsgID.PSM_RESOURCE_HDR, "\u8d44\u6e90\u7b49\u5f85\u65f6\u95f4\u7ec6\u5206" },
{ WLMMsgID.PSM_RESOURCE_DESC, "\u6b64\u8868\u63d0\u4f9b\u4e86\u6309\u6027\u80fd\u7c7b\u7edf\u8ba1\u7684\u8d44\u6e90\u7b49\u5f85\u65f6\u95f4\u7684\u7ec6\u5206\u3002\u5bf9\u4e8e\u6bcf\u4e2a\u6027\u80fd\u7c7b, \u74f6\u9888\u8d44\u6e90\u662f\u7b49\u5f85\u65f6\u95f4\u6700\u957f\u7684\u8d44\u6e90\u3002 QoS \u7ba1\u7406\u4f7f\u7528\u6b64\u6570\u636e\u6765\u751f\u6210\u5efa\u8bae\u6848\u3002\u8be5\u6570\u636e\u8fd8\u53ef\u7528\u4e8e\u5bf9\u7cfb\u7edf\u8fdb\u884c\u624b\u52a8\u8c03\u6574\u3002" },
{ WLMMsgID.PSM_RESOURCE_PC_COL_NAME, "\u6027\u80fd\u7c7b/\u670d\u52a1\u5668\u6c60" },
{ "PSM_RESOURCE_PC_WRC_COL_NAME", "\u6027\u80fd\u7c7b/\u5de5\u4f5c\u8bf7\u6c42\u7c7b/\u670d\u52a1\u5668\u6c60" },
{ WLMMsgID.PSM_RESOURCE_CPU_COL_NAME, "CPU (\u79d2)" },
{ WLMMsgID.PSM_RESOURCE_GLOBAL_CACHE_COL_NAME, "\u5168\u5c40\u9ad8\u901f\u7f13\u5b58 (\u79d2)" },
{ WLMMsgID.PSM_RESOURCE_IO_COL_NAME, "IO (\u79d2)" },
{ WLMMsgID.PSM_RESOURCE_PENDING_CHG, "\u6b63\u5728\u8fdb\u884c\u7684\u64cd\u4f5c" },
{ WLMMsgID.PSM_RESOURCE_LAST_ACTION, "\u4e0a\u6b21\u91c7\u53d6\u7684\u64cd\u4f5c" },
{ WLMMsgID.NO_RESOURCE, "\u6ca1\u6709\u53ef\u7528\u8d44\u6e90" },

  //====================================================================
  // WHAT-IF JFC
  //====================================================================
  { WLMMsgID.WHAT_IF_ANALYSIS, "\u5047\u8bbe\u5206\u6790" },
  { WLMMsgID.WHAT_IF_ANALYSIS_HDR,
    "\u9009\u62e9\u4e0b\u9762\u7684\u5206\u6790\u7c7b\u578b\u4ee5\u5f00\u59cb\u670d\u52a1\u6027\u80fd\u5206\u6790" },
  { WLMMsgID.WHAT_IF_ANALYSIS_TYPE, "\u5206\u6790\u7c7b\u578b" },
  { WLMMsgID.WHAT_IF_DEMAND_SPIKE, "\u9700\u6c42\u6fc0\u589e" },
  { WLMMsgID.WHAT_IF_SG_SIZES, "\u670d\u52a1\u5668\u6c60\u5927\u5c0f" },
  { WLMMsgID.WHAT_IF_RES_ALLOCATION, "\u8d44\u6e90\u5206\u914d" },
  { WLMMsgID.WHAT_IF_SERVER_FAILURES, "\u670d\u52a1\u5668\u6545\u969c" },

  { "WHAT_IF_CHANGE", "\u66f4\u6539\u767e\u5206\u6bd4 (%)" },
  { "WHAT_IF_NEW_DS", "\u65b0\u503c" },
  { "WHAT_IF_NEW_SP", "\u65b0\u5927\u5c0f" },
  { "WHAT_IF_NEW", "\u65b0\u7ea7\u522b" },
  { "WHAT_IF_ANALYZE", "\u5047\u8bbe\u5206\u6790" },

  { "WHAT_IF_ANALYSIS_PARAM", "\u5206\u6790\u53c2\u6570" },
  { "WHAT_IF_ANALYSIS_RESULTS", "\u5206\u6790\u7ed3\u679c" },
  { "WHAT_IF_CURRENT", "\u5f53\u524d\u503c" },
  { "WHAT_IF_PO_SM", "\u6027\u80fd\u6ee1\u610f\u5ea6\u91cf (\u8fc7\u53bb 5 \u5206\u949f) " },
  { "WHAT_IF_OUTPUT_PROJECTED_PSM", "\u9884\u8ba1" },
  { "WHAT_IF_OUTPUT_PROJECTED_VALUE", "\u9884\u8ba1\u503c" },
  { "WHAT_IF_OUTPUT_OBJECTIVE_VALUE", "\u76ee\u6807\u503c" },
  { "WHAT_IF_OUTPUT_CURRENT_VALUE", "\u5f53\u524d\u503c" },
  { "WHAT_IF_OUTPUT_PSM_DELTA", "\u5dee\u503c" },
  { "WHAT_IF_ACTUAL_RES_TIME", "\u5e73\u5747\u54cd\u5e94\u65f6\u95f4 (\u79d2)" },

//Metrics jfc labels
{ "METRICS_XAXIS", "\u65f6\u95f4" },
{ "METRICS_AVG", "\u5e73\u5747\u503c" },
{ "METRICS_PC_PERF_HDR", "\u6027\u80fd\u6ee1\u610f\u5ea6\u91cf" },
{ "METRICS_PC_PERF_YAXIS", "PSM(%)" },
{ "METRICS_DEMAND_HDR", "\u9700\u6c42" },
{ "METRICS_DEMAND_YAXIS", "\u6bcf\u79d2\u8bf7\u6c42\u6570" },
{ "METRICS_DEMAND_XAXIS", "\u65f6\u95f4" },
{ "METRICS_RES_TIME", "\u5e73\u5747\u54cd\u5e94\u65f6\u95f4" },
{ "METRICS_RES_WAIT", "\u8d44\u6e90\u7b49\u5f85\u65f6\u95f4" },
{ "METRICS_RES_USAGE", "\u8d44\u6e90\u5360\u7528\u65f6\u95f4" },
{ "METRICS_RES_YAXIS", "\u79d2" },
{ "VIEW_DATA", "\u67e5\u770b\u6570\u636e" },
{ "REAL_TIME_AUTO_60_SEC", "\u5b9e\u65f6: 60 \u79d2\u5237\u65b0" },
{ "REAL_TIME_MANUAL", "\u5b9e\u65f6: \u624b\u52a8\u5237\u65b0" },
{ "PC_RES_TIME", "\u6027\u80fd\u7c7b\u54cd\u5e94\u65f6\u95f4" },
{ "HIST_PERF", "\u6027\u80fd\u7c7b\u670d\u52a1\u8d28\u91cf" },
{ "RESOURCE", "\u8d44\u6e90" },
{ "NOT_APPLICABLE", "N/A" },
{ "RANK", "\u7b49\u7ea7" },
{ "RECOMMENDATION", "QoS \u7ba1\u7406\u9762\u677f" },

/****** DASH BOARD CONSTANTS **********/
{ "IMPLEMENT_BTN", "\u5b9e\u65bd" },
{ "DETAILS_BTN", "\u5efa\u8bae\u6848\u8be6\u7ec6\u8d44\u6599" },
{ "RECO_DETAILS_HDR", "\u5efa\u8bae\u7684\u64cd\u4f5c" },
{ "LAST_REFRESHED", "\u4ece\u76ee\u6807\u6536\u96c6\u7684\u6700\u65b0\u6570\u636e" },
{ "RECO_TIP", "\u8bbf\u95ee\u201c\u7b56\u7565\u7f16\u8f91\u5668\u201d\u9875\u4ee5\u66f4\u6539\u4e0a\u8ff0\u6027\u80fd\u7c7b\u7684\u76ee\u6807\u503c\u6765\u7b26\u5408\u6027\u80fd\u76ee\u6807" },
{ "RECO_DTL_ACTION", "\u64cd\u4f5c" },
{ "RECO_DTL_EST_TIME", "\u4f30\u8ba1\u65f6\u95f4" },
{ "RECO_DTL_RTNL", "\u539f\u7406" },
{ "RECO_DTL_PROJ_RESULTS", "\u9884\u8ba1\u7ed3\u679c" },
{ "RECO_DTL_EVAL", "\u8bc4\u4f30" },
{ "PROJ_RESULTS_PC", "\u6027\u80fd\u7c7b" },
{ "PROJ_RESULTS_PROJ", "\u9884\u8ba1 (%)" },
{ "PROJ_RESULTS_PROJ_DEL", "\u9884\u8ba1\u66f4\u6539 (%)" },
{ "PROJ_RESULTS_PROJ_VAL", "\u9884\u8ba1\u503c (\u79d2)" },

{ "ALT_ACTIONS_HDR", "\u8003\u8651\u4f7f\u7528\u7684\u66ff\u4ee3\u64cd\u4f5c" },

{ "SITUATION_ANAL", "\u60c5\u51b5\u5206\u6790" },

{ "DONOR_PERF_CLASS", "\u6350\u8d60\u8005\u6027\u80fd\u7c7b" },
{ "DONOR_SG", "\u6350\u8d60\u8005\u670d\u52a1\u5668\u6c60" },
{ "ACTION_TYPE", "\u64cd\u4f5c\u7c7b\u578b" },
{ "ACTION_DTL", "\u64cd\u4f5c\u8be6\u7ec6\u8d44\u6599" },
{ "ENABLE_WRC", "\u542f\u7528 WRC \u6536\u96c6" },

{ "RETURN", "\u8fd4\u56de" },
{ "PC_ERROR_MSG", "\u8bf7\u9009\u62e9\u6027\u80fd\u7c7b" },

//WLM_METRICS Page
{ "WLM_METRICS", "\u6027\u80fd\u7c7b QoS" },

//metricsgraph/jfc Labels
{ "REAL_TIME_AUTO_15_SEC", "\u5b9e\u65f6: 15 \u79d2\u5237\u65b0" },
{ "REAL_TIME_AUTO_60_SEC", "\u5b9e\u65f6: 60 \u79d2\u5237\u65b0" },

//metricsView
{ "SHOW_RESOURCE_WAIT_TIME", "\u901a\u8fc7\u4ee5\u4e0b\u65b9\u5f0f\u663e\u793a\u8d44\u6e90\u7b49\u5f85\u65f6\u95f4: " },
{ WLMMsgID.WLM_SERVER_ERROR, "\u65e0\u6cd5\u8fde\u63a5\u5230\u670d\u52a1\u8d28\u91cf\u7ba1\u7406\u670d\u52a1\u5668" },

{ "INSET", "\u5728\u96c6\u5408\u5185" },
{ "NOT_INSET", "\u4e0d\u5728\u96c6\u5408\u5185" },

{ "RECO_ACTION", "\u5efa\u8bae\u7684\u64cd\u4f5c" },

{ "WAIT_USAGE_TIME", "\u7b49\u5f85\u5360\u7528\u65f6\u95f4 (\u79d2)" },
{ "PS_LOAD_MSG", "\u52a0\u8f7d\u7b56\u7565\u96c6" },
{ "PS_SAVE_MSG", "\u4fdd\u5b58\u7b56\u7565\u96c6" },
{ "PS_SAVE_HDR", "\u4fdd\u5b58\u7b56\u7565\u96c6" },
{ "PS_EDIT_HDR", "\u7f16\u8f91\u7b56\u7565\u96c6" },
{ "PS_CREATE_HDR", "\u521b\u5efa\u7b56\u7565\u96c6: " },
{ "PS_EDIT_HDR2", "\u7f16\u8f91\u7b56\u7565\u96c6: " },
{ "CURR_ACTIVE_POLICY", "\u5f53\u524d\u6d3b\u52a8\u7684\u7b56\u7565" },
{ "CHOOSEN_ACTIVE_POLICY", "\u5df2\u9009\u62e9\u7684\u6d3b\u52a8\u7b56\u7565" },
{ "SERVICE_NAME", "SERVICE_NAME" },
{ "MODULE_NAME", "MODULE" },
{ "ACTION_NAME", "ACTION" },
{ "USER_NAME", "USER" },
{ "PROG_NAME", "PROGRAM" },
{ "PE_PS_GET_ERROR", "\u65e0\u6cd5\u83b7\u53d6\u6d3b\u52a8\u7b56\u7565\u96c6, \u5e76\u4e14\u65e0\u6cd5\u751f\u6210\u9ed8\u8ba4\u7b56\u7565\u96c6" },
{ "PE_SAVE_ERROR", "\u65e0\u6cd5\u4fdd\u5b58\u7b56\u7565\u96c6" },
{ "PE_SAVE_SUCCESS", "\u5df2\u6210\u529f\u4fdd\u5b58\u7b56\u7565\u96c6" },
/*************** end policy editor messages *******************************/
{ "RECO_MAKEITSO_ERROR", "\u65e0\u6cd5\u5b9e\u65bd\u64cd\u4f5c: " },
{ "RECO_IMPLEMENT_MSG", "\u5df2\u5b9e\u65bd\u64cd\u4f5c ID: " },
{ "RES_USAGE_TIME", "\u8d44\u6e90\u5360\u7528\u65f6\u95f4" },
{ "EDIT_POLICY", "\u7f16\u8f91\u7b56\u7565" },
{ "COPY_POLICY_HDR", "\u590d\u5236\u7b56\u7565" },
{ "MANAGE_SG", "\u7ba1\u7406" },
{ "COPY_POLICY_NAME", "\u526f\u672c:" },
{ "SET_POLICY", "\u8bbe\u7f6e\u7b56\u7565" },
{ "PC_DESC", "\u6027\u80fd\u7c7b\u540d\u7528\u4e8e\u6807\u8bc6\u901a\u8fc7\u7cfb\u7edf\u7684\u5de5\u4f5c\u8bf7\u6c42\u7684\u96c6\u5408, \u5c06\u57fa\u4e8e\u8fd9\u4e9b\u5de5\u4f5c\u8bf7\u6c42\u8bbe\u7f6e\u6027\u80fd\u76ee\u6807\u3002" },
{ "WRC_DESC", "\u5de5\u4f5c\u8bf7\u6c42\u7c7b\u540d\u7528\u4e8e\u5c06\u5de5\u4f5c\u5206\u7c7b\u7b26\u96c6\u5408\u6807\u8bc6\u4e3a\u7cfb\u7edf\u5185\u7684\u5173\u8054\u5de5\u4f5c\u8bf7\u6c42\u6d41\u3002\u5b83\u662f\u5177\u6709 1 \u5230 31 \u4e2a\u5b57\u7b26\u7684\u96c6\u7fa4\u8303\u56f4\u7684\u552f\u4e00\u5b57\u7b26\u4e32, \u533a\u5206\u5927\u5c0f\u5199, \u5e76\u4e14\u4e0d\u80fd\u5305\u542b \"|\" \u548c \",\" \u5b57\u7b26\u3002" },
{ "CHANGE_ACTIVE_POLICY", "\u66f4\u6539\u6d3b\u52a8\u7b56\u7565" },
{ "WLM_STATUS", "QoS \u72b6\u6001" },
{ "WLM_CURRENT_STATUS", "\u5f53\u524d\u72b6\u6001" },
{ "WLM_ENABLED", "\u5df2\u542f\u7528" },
{ "WLM_DISABLED", "\u5df2\u7981\u7528" },
{ "ENABLE_WLM", "\u542f\u7528 QoS \u7ba1\u7406" },
{ "DISABLE_WLM", "\u7981\u7528 QoS \u7ba1\u7406" },
{ "ENABLE_DISABLE_WLM", "\u542f\u7528/\u7981\u7528 QoS \u7ba1\u7406" },

//pol table Title
{ "POLICY_SET", "\u7b56\u7565\u96c6" },

{ "WHAT_IF_CONSUMER_GROUP", "\u4f7f\u7528\u8005\u7ec4" },
{ "WHAT_IF_CONSUMER_GROUP_NAME", "\u4f7f\u7528\u8005\u7ec4\u540d" },
{ "WHAT_IF_CONSUMER_GROUP_SIZE", "\u8f93\u5165 CPU \u5360\u7528\u4efd\u989d\u7ea7\u522b: 0 (\u6700\u9ad8\u7ea7) - 3 (\u6700\u4f4e\u7ea7)" },
{ "DEFAULT_POLICY_ERROR", "\u4e0d\u80fd\u7f16\u8f91\u6216\u5220\u9664\u9ed8\u8ba4\u7b56\u7565" },
{ "CHANGE_ACT_POL_ERR", "\u66f4\u6539\u6d3b\u52a8\u7b56\u7565\u65f6\u51fa\u9519" },

{ "RECO_DTL_ALT_TEXT", "\u66ff\u4ee3\u6587\u672c" },
{ "SELECT_SERVICE", "\u9009\u62e9\u670d\u52a1" },
{ "AVERAGE_RESP_TIME", "\u5e73\u5747\u54cd\u5e94\u65f6\u95f4" },

// Chart Bean
{ "CHART_BEAN", "\u8d44\u6e90\u4f7f\u7528\u4e0e\u7b49\u5f85\u65f6\u95f4 (\u8fc7\u53bb 5 \u79d2)" },
{ "ACCEPTABLE", "\u7b49\u5f85\u65f6\u95f4" },
{ "UNACCEPTABLE", "\u7b49\u5f85\u65f6\u95f4" },
{ "USAGE", "\u4f7f\u7528\u60c5\u51b5" },
{ "UNUSED", "\u672a\u4f7f\u7528" },
{ "TARGET_PC", "\u76ee\u6807 PC" },
{ "PSM_MET_PERCENT", "PSM \u53ef\u63a5\u53d7\u65f6\u6bb5" },
{ "PSM_NOT_MET_PERCENT", "PSM \u4e0d\u53ef\u63a5\u53d7\u65f6\u6bb5" },

{ "REFRESH_BUTTON", "\u5237\u65b0" },

{ "SERV_POOL_MIN_COL", "\u8f93\u5165\u6700\u5c0f\u670d\u52a1\u5668\u6570 (0 \u5230\u6700\u5927\u503c #)" },

{ "SERV_POOL_MAX_COL", "\u8f93\u5165\u6700\u5927\u670d\u52a1\u5668\u6570 (\u6700\u5c0f\u503c # \u5230\u65e0\u7a77\u5927 [-1])" },

{ "SERV_POOL_IMP_COL", "\u8f93\u5165\u4f7f\u670d\u52a1\u5668\u6c60\u5927\u4e8e\u7b49\u4e8e\u6700\u5c0f\u503c\u7684\u91cd\u8981\u6027 (\u6700\u5c0f\u503c [1] \u5230\u6700\u5927\u503c [1000])" },

{ "SERV_POOL_MAN_COL", "\u9009\u4e2d\u4ee5\u79ef\u6781\u7ba1\u7406\u670d\u52a1\u5668\u6c60" },

//perfcls help text
{ "PC_SERVICE_HDR", "\u8f93\u5165 1-63 \u4e2a\u533a\u5206\u5927\u5c0f\u5199\u7684 ASCII \u5b57\u7b26\u6216\u4ece\u5217\u8868\u4e2d\u9009\u53d6\u3002" },
{ "PC_MOD_FEH", "\u8f93\u5165 1-47 \u4e2a\u533a\u5206\u5927\u5c0f\u5199\u7684 ASCII \u5b57\u7b26\u3002" },
{ "PC_ACT_FEH", "\u8f93\u5165 1-31 \u4e2a\u533a\u5206\u5927\u5c0f\u5199\u7684 ASCII \u5b57\u7b26\u3002" },
{ "PC_CLIENT_FEH", "\u8f93\u5165 1-29 \u4e2a\u533a\u5206\u5927\u5c0f\u5199\u7684 ASCII \u5b57\u7b26\u3002" },
{ "PC_PRG_FEH", "\u8f93\u5165 1-63 \u4e2a\u533a\u5206\u5927\u5c0f\u5199\u7684 ASCII \u5b57\u7b26\u3002" },
{ "PC_INSET_FEH", "\u5728\u8868\u8fbe\u5f0f\u4e2d\u5305\u542b\u503c\u3002" },
{ "PC_NOTINSET_FEH", "\u4ece\u8868\u8fbe\u5f0f\u6392\u9664\u503c\u3002" },

{ "CLSFR_TT_TOP", "\u79fb\u81f3\u9876\u90e8\u3002" },
{ "CLSFR_TT_UP", "\u4e0a\u79fb\u3002" },
{ "CLSFR_TT_DOWN", "\u4e0b\u79fb\u3002" },
{ "CLSFR_TT_LAST", "\u79fb\u81f3\u5e95\u90e8\u3002" },

//pol help texts
{ "POL_PAGE_POLNAME_FEH", "\u8f93\u5165\u552f\u4e00\u540d\u79f0\u3002" },
{ "POL_PAGE_RANK_FEH", "\u9009\u62e9\u4e1a\u52a1\u4e25\u91cd\u6027\u6392\u540d\u3002" },
{ "POL_PAGE_OBJVAL_FEH", "\u8f93\u5165\u8981\u7528\u4f5c\u7ba1\u7406\u76ee\u6807\u7684\u503c\u3002" },
{ "POL_PAGE_MEASURE_ONLY_FEH", "\u9009\u4e2d\u4ee5\u5ea6\u91cf\u4f46\u4e0d\u7ba1\u7406\u3002" },
{ "POL_PAGE_SP_OVER_MIN_FEH", "\u8f93\u5165\u6700\u5c0f\u670d\u52a1\u5668\u6570 (0 \u5230\u6700\u5927\u503c #)" },
{ "POL_PAGE_SP_OVER_MAX_FEH", "\u8f93\u5165\u6700\u5927\u670d\u52a1\u5668\u6570 (\u6700\u5c0f\u503c # \u5230\u65e0\u7a77\u5927 [-1])" },
{ "POL_PAGE_SP_OVER_IMP_FEH", "\u8f93\u5165\u4f7f\u670d\u52a1\u5668\u6c60\u5927\u4e8e\u7b49\u4e8e\u6700\u5c0f\u503c\u7684\u91cd\u8981\u6027 (\u6700\u5c0f\u503c [1] \u5230\u6700\u5927\u503c [1000])" },
{ "POL_PAGE_SP_OVER_OVERRIDE_FEH", "\u5728\u5173\u8054\u7684\u7b56\u7565\u5904\u4e8e\u6709\u6548\u72b6\u6001\u65f6, \u670d\u52a1\u5668\u6c60\u6307\u4ee4\u8986\u76d6\u5c06\u66f4\u6539\u670d\u52a1\u5668\u6c60\u7684\u53ef\u7528\u6027\u5c5e\u6027\u3002" },

{ "SET_POL_DESC", "\u9009\u62e9\u63d0\u4ea4\u7b56\u7565\u96c6\u65f6\u6700\u521d\u751f\u6548\u7684\u7b56\u7565\u3002" },
{ "WHATIF_DEM", "\u8f93\u5165\u6b63\u6216\u8d1f\u66f4\u6539\u767e\u5206\u6bd4\u3002" },
{ "WHATIF_SP_SZ", "\u8f93\u5165\u670d\u52a1\u5668\u6570\u3002" },
{ "WHATIF_CONS", "\u8f93\u5165\u4f7f\u7528\u8005\u7ec4\u7ea7\u522b\u3002" },

{ "PC_NAME_DESC_FEH", "\u4e00\u4e2a\u5177\u6709 1 \u5230 31 \u4e2a\u5b57\u7b26\u7684\u96c6\u7fa4\u8303\u56f4\u7684\u552f\u4e00\u5b57\u7b26\u4e32, \u5b83\u533a\u5206\u5927\u5c0f\u5199, \u5e76\u4e14\u4e0d\u80fd\u5305\u542b \",\" \u548c \"|\" \u5b57\u7b26\u3002" },

{ "WLM_FETCH_STATUS_ERROR", "\u65e0\u6cd5\u83b7\u53d6 QoS \u7ba1\u7406\u72b6\u6001" },
{ "WLM_FETCH_METRICS_ERROR", "\u65e0\u6cd5\u83b7\u53d6 QoS \u7ba1\u7406\u5ea6\u91cf" },
{ "WLM_FETCH_POLICYSET_ERROR", "\u65e0\u6cd5\u83b7\u53d6\u6d3b\u52a8\u7b56\u7565\u96c6" },
{ "WLM_GENERATE_DEFAULT_POLICYSET_ERROR", "\u65e0\u6cd5\u751f\u6210\u9ed8\u8ba4\u7b56\u7565\u96c6" },
{ "WLM_ENABLE_POLICYSET_ERROR", "\u65e0\u6cd5\u4fdd\u5b58\u7b56\u7565\u96c6" },
{ "WLM_FETCH_RESC_ALLOC_SETTINGS_ERROR", "\u65e0\u6cd5\u83b7\u53d6\u8d44\u6e90\u5206\u914d\u8bbe\u7f6e" },
{ "WLM_FETCH_RECOMMENDATION_ERROR", "\u65e0\u6cd5\u83b7\u53d6\u5efa\u8bae\u6848" },
{ "WLM_FETCH_ENABLE_ERROR", "\u65e0\u6cd5\u542f\u7528 QoS \u7ba1\u7406" },
{ "WLM_FETCH_DISABLE_ERROR", "\u65e0\u6cd5\u7981\u7528 QoS \u7ba1\u7406" },
{ "WLM_MAKEITSO_ERROR", "\u65e0\u6cd5\u5b9e\u65bd\u5efa\u8bae\u6848" },
{ "WLM_HIST_ERROR", "\u65e0\u6cd5\u83b7\u53d6\u5386\u53f2\u6570\u636e" },
{ "WLM_CONFIG_ERROR", "\u65e0\u6cd5\u914d\u7f6e QoS \u7ba1\u7406" },
{ "WLM_WHATIF_ERROR", "\u65e0\u6cd5\u6267\u884c\u5047\u8bbe\u5206\u6790" },
{ "WLM_CONFIGURE_HDR", "\u542f\u7528 QoS \u7ba1\u7406: " },
{ "CREDENTIALS_HDR", "\u96c6\u7fa4\u548c\u6570\u636e\u5e93\u767b\u5f55" },
{ "WLM_CONFIGURE_HDR_DESC", "\u8bf7\u6307\u5b9a\u4ee5\u4e0b\u8eab\u4efd\u8bc1\u660e, \u4ee5\u914d\u7f6e QoS \u7ba1\u7406\u7684\u6570\u636e\u5e93\u3002" },
{ "SPECIFY_CLUSTER_CREDENTIALS", "\u96c6\u7fa4\u8eab\u4efd\u8bc1\u660e" },
{ "SPECIFY_CLUSTER_CREDENTIALS_DESC", "\u8bf7\u6307\u5b9a\u7528\u6237\u540d\u548c\u53e3\u4ee4, \u4ee5\u4fbf\u767b\u5f55\u5230\u96c6\u7fa4\u3002" },
{ "SPECIFY_DB_CREDENTIALS", "\u6570\u636e\u5e93\u8eab\u4efd\u8bc1\u660e" },
{ "SPECIFY_DB_CREDENTIALS_DESC", "\u6307\u5b9a\u96c6\u7fa4\u6570\u636e\u5e93\u7684 SYSDBA \u8eab\u4efd\u8bc1\u660e\u3002" },
{ "WLM_CONFIGURE_WALLET_HDR", "\u542f\u7528 QoS \u7ba1\u7406" },
{ "WLM_CONFIGURE_WALLET_HDR_DESC", "QoS \u901a\u8fc7 APPQOSSYS \u7528\u6237\u7ba1\u7406\u6570\u636e\u5e93\u3002\u5e94\u901a\u8fc7\u6307\u5b9a\u7528\u4e8e\u542f\u7528 QoS \u7ba1\u7406\u7684\u6570\u636e\u5e93\u7684\u53e3\u4ee4, \u914d\u7f6e APPQOSSYS \u7528\u6237\u3002\u6b64\u64cd\u4f5c\u9700\u8981\u6267\u884c\u4e00\u6b21, \u4f46\u7528\u6237\u53ef\u4ee5\u968f\u65f6\u66f4\u6539 APPQOSSYS \u7528\u6237\u53e3\u4ee4\u3002" },
{ "USERNAME", "\u7528\u6237\u540d" },
{ "PASSWORD", "\u53e3\u4ee4" },
{ "HEAD_ROOM", "\u9876\u5c42\u7a7a\u95f4" },
{ "ADDITIONAL_LINKS", "\u5176\u4ed6\u94fe\u63a5" },
{ "TARGET_PC_TIP", "\u6027\u80fd\u7c7b\u65c1\u8fb9\u7684 '*' \u6307\u793a\u6b64\u65f6 QoS \u7ba1\u7406\n\u6b63\u5728\u4e3a\u8be5\u6027\u80fd\u7c7b\u521b\u5efa\u5efa\u8bae\u6848" },
{ "CONFIRM_PASSWORD", "\u786e\u8ba4\u53e3\u4ee4" },
{ "APPQOS_STATUS", "QoS \u7ba1\u7406\u72b6\u6001" },
{ "WLM_APPQOS_STATUS_ERROR", "\u65e0\u6cd5\u83b7\u53d6 QoS \u7ba1\u7406\u72b6\u6001" },
{ "PASSWORD_EMPTY", "\u53e3\u4ee4\u4e0d\u80fd\u4e3a\u7a7a" },
{ "PASSWORD_DOESNOT_MATCH", "\u53e3\u4ee4\u4e0d\u5339\u914d" },

{ "METRICS_HDR_DESC", "\u4ee5\u4e0b\u5404\u56fe\u8868\u8868\u793a\u6839\u636e\u8fc7\u53bb\u4e00\u5c0f\u65f6\u7684\u65f6\u95f4\u7ed8\u5236\u7684\u6027\u80fd\u6ee1\u610f\u5ea6\u91cf (PSM), \u9700\u6c42\u548c\u5e73\u5747\u54cd\u5e94\u65f6\u95f4\u3002\u56fe\u4f8b\u8868\u793a\u6027\u80fd\u7c7b\u3002" },
{ "PCMETRICS_HDR_DESC", "\u4ee5\u4e0b\u5404\u56fe\u8868\u8868\u793a\u6839\u636e\u8fc7\u53bb\u4e00\u5c0f\u65f6\u7684\u65f6\u95f4\u7ed8\u5236\u7684\u6027\u80fd\u6ee1\u610f\u5ea6\u91cf (PSM), \u9700\u6c42, \u5e73\u5747\u54cd\u5e94\u65f6\u95f4, \u8d44\u6e90\u7b49\u5f85\u65f6\u95f4\u548c\u8d44\u6e90\u4f7f\u7528\u65f6\u95f4\u3002\u56fe\u4f8b\u8868\u793a\u6027\u80fd\u7c7b\u3002" },
{ "WAIT_TIME", "\u7b49\u5f85\u65f6\u95f4" },

{ "QOS_DASHBOARD_HDR", "\u670d\u52a1\u8d28\u91cf\u7ba1\u7406\u9762\u677f" },
{ "QOS_DASHBOARD_DESC", "\u8fd9\u662f\u6b64\u96c6\u7fa4\u6240\u627f\u8f7d\u5de5\u4f5c\u91cf (\u6027\u80fd\u7c7b) \u63d0\u4f9b\u7684\u5de5\u4f5c\u8d28\u91cf\u7684\u603b\u4f53\u89c6\u56fe\u3002\u6b64\u89c6\u56fe\u6e05\u695a\u5730\u663e\u793a\u4e86\u8fd9\u4e9b\u6027\u80fd\u7c7b\u5728\u7279\u5b9a\u7b56\u7565\u4e0b\u9488\u5bf9\u5176\u76ee\u6807\u7684\u6267\u884c\u72b6\u6001, \u4ee5\u53ca\u663e\u793a\u4e86\u91cd\u65b0\u5206\u914d\u8d44\u6e90\u4ee5\u89e3\u51b3\u74f6\u9888\u5e76\u8fd8\u539f\u6027\u80fd\u7684\u4efb\u4f55\u5efa\u8bae\u6848\u3002" },

 //performance grid
{ "NO_RECO", "\u65e0" },
{ "RECOPC_METRIC_LINK_TIP", "QoS \u7ba1\u7406\u5305\u542b\u9488\u5bf9\u6b64\u6027\u80fd\u7c7b\u7684\n\u5efa\u8bae\u6848" },

//qosenable
{ "QOS_DISABLED_HDR", "\u5df2\u7981\u7528\u670d\u52a1\u8d28\u91cf\u7ba1\u7406\u3002\n\u8bf7\u63d0\u4f9b APPQOSSYS \u5e10\u6237\u7684\u53e3\u4ee4\u4ee5\u542f\u7528\u670d\u52a1\u8d28\u91cf\u7ba1\u7406\u3002" },
{ "QOS_DISABLED_DV_HDR", "\u5982\u679c\u6b64\u6570\u636e\u5e93\u542f\u7528\u4e86 Data Vault, \u5219\u4ee5 Data Vault \u7528\u6237\u8eab\u4efd\u6267\u884c\u4ee5\u4e0b\u547d\u4ee4, \u7136\u540e\u4f7f\u7528\u540c\u4e00\u53e3\u4ee4\u542f\u7528\u670d\u52a1\u8d28\u91cf\u7ba1\u7406\u3002\n alter user APPQOSSYS account unlock identified by <password>" },

{ "QOS_ENABLED_HDR", "\u5df2\u542f\u7528\u670d\u52a1\u8d28\u91cf\u7ba1\u7406\u3002\n\u60a8\u4e0d\u80fd\u901a\u8fc7\u5728\u4e0b\u9762\u6307\u5b9a\u65b0\u53e3\u4ee4\u6765\u66f4\u6539 APPQOSSYS \u5e10\u6237\n\u53e3\u4ee4\u3002" },
{ "QOS_ENABLED_DISABLED_HDR", "\u5df2\u542f\u7528\u670d\u52a1\u8d28\u91cf\u7ba1\u7406\u3002\n\u60a8\u53ef\u4ee5\u901a\u8fc7\u5728\u4e0b\u9762\u6307\u5b9a\u65b0\u53e3\u4ee4\u6765\u66f4\u6539 APPQOSSYS \u5e10\u6237\n\u53e3\u4ee4\u3002\u5982\u679c\u8981\u7981\u7528\u670d\u52a1\u8d28\u91cf\u7ba1\u7406, \u8bf7\u5355\u51fb\u201c\u7981\u7528 QoS \u7ba1\u7406\u201d\u6309\u94ae\u3002" },
{ "QOS_ENABLED_DV_HDR", "\u5982\u679c\u6b64\u6570\u636e\u5e93\u542f\u7528\u4e86 Data Vault, \u5219\u4ee5 Data Vault \u7528\u6237\u8eab\u4efd\u6267\u884c\u4ee5\u4e0b\u547d\u4ee4, \u7136\u540e\u4f7f\u7528\u540c\u4e00\u53e3\u4ee4\u66f4\u65b0\u670d\u52a1\u8d28\u91cf\u7ba1\u7406\u3002\n alter user APPQOSSYS identified by <password>" },
{ "QOS_ENABLE_SUCCESS", "\u5df2\u6210\u529f\u542f\u7528\u670d\u52a1\u8d28\u91cf\u7ba1\u7406\u3002\u60a8\u53ef\u4ee5\u7ee7\u7eed " },
{ "QOS_MGMT_ENABLE_LABEL", "\u542f\u7528 QoS \u7ba1\u7406" },
{ "QOS_MGMT_DISABLE_LABEL", "\u7981\u7528 QoS \u7ba1\u7406" },
{ "QOS_CHANGE_PASSWD_LABEL", "\u66f4\u6539\u53e3\u4ee4" },
{ "QOS_MGMT_DISABLE_CONFIRM_MSG", "\u662f\u5426\u786e\u5b9e\u8981\u7981\u7528\u670d\u52a1\u8d28\u91cf\u7ba1\u7406?" },
{ "WHATIF_HDR_DESC", "\u901a\u8fc7\u5047\u8bbe\u5206\u6790, \u60a8\u53ef\u4ee5\u4f7f\u7528 QoS \u7ba1\u7406\u7cfb\u7edf\u9884\u6d4b\u66f4\u6539\u8981\u6c42, \u53ef\u7528\u670d\u52a1\u5668\u6216\u6570\u636e\u5e93 CPU \u5360\u7528\u4efd\u989d\u5bf9\u6027\u80fd\u7c7b\u76ee\u6807\u7684\u5f71\u54cd\u3002\u9009\u62e9\u8981\u5728\u4e0b\u9762\u6267\u884c\u7684\u5206\u6790\u7c7b\u578b\u5e76\u8f93\u5165\u8981\u5206\u6790\u7684\u6240\u9700\u66f4\u6539\u3002" },
{ "OC4J_NOT_CONFIGURED", "\u670d\u52a1\u8d28\u91cf\u7ba1\u7406\u914d\u7f6e\u9519\u8bef: OC4J \u672a\u914d\u7f6e" },
{ "OC4J_DISABLED", "\u670d\u52a1\u8d28\u91cf\u7ba1\u7406\u914d\u7f6e\u9519\u8bef: OC4J \u5df2\u7981\u7528" },
{ "OC4J_NOT_RUNNING", "\u670d\u52a1\u8d28\u91cf\u7ba1\u7406\u914d\u7f6e\u9519\u8bef: OC4J \u5df2\u542f\u7528\u4f46\u672a\u8fd0\u884c" },
{ "MANAGE_USERS_HDR", "\u7ba1\u7406\u670d\u52a1\u8d28\u91cf\u7528\u6237" },
{ "ADD_USER", "\u6dfb\u52a0\u7528\u6237" },
{ "EDIT_USERS", "\u4fee\u6539\u7528\u6237" },
{ "DELETE_USERS", "\u5220\u9664\u7528\u6237" },
{ "APPQOS_USER_NAME", "QoS \u7528\u6237\u540d" },
{ "CURRENT_PASSWORD", "\u5f53\u524d\u53e3\u4ee4" },
{ "USER_NAME_EMPTY", "\u7528\u6237\u540d\u4e0d\u80fd\u4e3a\u7a7a" },
{ "SELECT_USER", "\u9009\u62e9\u4e00\u4e2a\u7528\u6237" },
{ "USER_NAME_ALREADY_EXISTS", "\u7528\u6237\u540d\u5df2\u5b58\u5728" },
{ "VIEW_ERROR_TRACE", "\u67e5\u770b\u9519\u8bef\u8ddf\u8e2a\u8bb0\u5f55" },
{ "PERF_OBJ_RANK_DESC", "\u670d\u52a1\u5668\u6c60\u6307\u4ee4\u662f\u6307\u96c6\u7fa4\u7ba1\u7406\u670d\u52a1\u5668\u4fdd\u6301\u96c6\u7fa4\u9ad8\u5ea6\u53ef\u7528\u7684\u9ad8\u53ef\u7528\u6027\u51c6\u5219\u3002" },
{ "PER_OVR_TABLE", "\u6027\u80fd\u6982\u89c8\u8868" },
{ "SVR_POOL_TABLE", "\u670d\u52a1\u5668\u6c60\u8868" },
{ "CLASSIFIER_TABLE", "\u5206\u7c7b\u7b26\u8868" },
{ "PERF_OBJ_TABLE", "\u6027\u80fd\u76ee\u6807\u8868" },
{ "SERVICE_DIR_TABLE", "\u670d\u52a1\u76ee\u5f55\u8868" },
{ "POLICY_TABLE", "\u7b56\u7565\u8868" },
{ "MORE_INFO", "\u66f4\u591a\u4fe1\u606f" },
{ "DEMAND_SPIKE_TABLE", "\u9700\u6c42\u6fc0\u589e\u8868" },
{ "SVR_POOL_WHATIF_TABLE", "\u670d\u52a1\u5668\u6c60\u8868" },
{ "CONSUMER_GRP_TABLE", "\u4f7f\u7528\u8005\u7ec4\u8868" },
{ "PROJ_RES_TABLE", "\u9884\u8ba1\u7ed3\u679c\u8868" },
{ "SIT_ANAL_TABLE", "\u60c5\u51b5\u5206\u6790\u8868" },
{ "WHAT_IF_RESULTS_TABLE", "\u5047\u8bbe\u5206\u6790\u7ed3\u679c\u8868" },
{ "APPQOS_USER_MANAGE_TABLE", "AppQos \u7528\u6237\u7ba1\u7406\u8868" },
{ "OTHER", "\u5176\u4ed6 (\u79d2)" },
{ "SP_TIP", "-1 \u4f5c\u4e3a\u6307\u793a\u6574\u4e2a\u96c6\u7fa4\u7684\u6700\u5927\u503c" },
{ "NEXT", "\u4e0b\u4e00\u6b65" },
{ "OC4J_ERROR", "QoS \u7ba1\u7406\u670d\u52a1\u5668\u5df2\u91cd\u65b0\u542f\u52a8\u3002QoS \u7ba1\u7406\u8fde\u63a5\u65e0\u6548\u3002\u8bf7\u91cd\u65b0\u767b\u5f55 QoS \u7ba1\u7406\u670d\u52a1\u5668\u3002" }
};
}
