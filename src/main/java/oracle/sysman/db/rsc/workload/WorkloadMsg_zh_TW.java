/*
 * Supplies one locale's set of user-interface strings for the workload capture, replay and report
 * screens as a java.util.ListResourceBundle. ResourceBundle.getBundle picks this class by its
 * _zh_TW suffix when asked for the Taiwan Chinese locale, calls getContents, and serves each
 * lookup from the table of key and text pairs in contents. No state changes after class
 * initialization, and all text is held as static data. Callers look strings up by the uppercase
 * keys, and some of them then fill numbered placeholders through java.text.MessageFormat.
 */
package oracle.sysman.db.rsc.workload;

import java.util.ListResourceBundle;

/**
 * Subclassing ListResourceBundle means handleGetObject, getKeys and the parent fallback all come
 * from the library, and this class only provides the data. On the first lookup the library copies
 * every pair from getContents into its own hash map, so row order in contents has no effect on
 * lookup and no ordering is promised by getKeys. A key absent from contents is searched in the
 * parent bundle, if getBundle attached one, and getObject throws MissingResourceException when no
 * bundle in that chain has it. Keys are matched exactly and case-sensitively.
 */
public class WorkloadMsg_zh_TW extends ListResourceBundle
{

    /**
     * The library calls this when it builds its lookup map, and in the shown code it is the only
     * way contents reaches the bundle. Every returned row must have exactly two elements, a String
     * key at index 0 and the value at index 1. ListResourceBundle throws NullPointerException
     * while loading if a key or a value is null. When a key appears more than once, the later row
     * overwrites the earlier one in the map.
     */
    public Object[][] getContents()
    {
        // Returns the static array itself on every call, so every instance of this bundle and
        // every caller share one table. Any element written through the returned reference would
        // be seen by all of them.
        return contents;
    }

    static final Object contents[][] = {
        {
            "WORKLOAD_FILTERS", "\u5de5\u4f5c\u8ca0\u8f09\u7be9\u9078"
        }, {
            "WORKLOAD_FILTERS_LONG", "\u5de5\u4f5c\u8ca0\u8f09\u7be9\u9078: {0}"
        }, {
            "FILTER_NAME", "\u7be9\u9078\u540d\u7a31"
        }, {
            "NAME", "\u540d\u7a31"
        }, {
            "TYPE", "\u985e\u578b"
        }, {
            "ATTRIBUTE", "\u968e\u6bb5\u4f5c\u696d\u5c6c\u6027"
        }, {
            "VALUE", "\u503c"
        }, {
            "INCLUDE_ALL_EXCEPT", "\u6392\u9664\u9805\u76ee"
        }, {
            "INCLUDE_ONLY", "\u5167\u542b\u9805\u76ee"
        }, {
            "EXCLUDED_SESSIONS", "\u6392\u9664\u7684\u968e\u6bb5\u4f5c\u696d"
        }, {
            "INCLUDED_SESSIONS", "\u5305\u542b\u7684\u968e\u6bb5\u4f5c\u696d"
        }, {
            "EXCLUDED_INSTRUCTION", "\u5c07\u6703\u64f7\u53d6\u4e0b\u5217\u968e\u6bb5\u4f5c\u696d\u4ee5\u5916\u7684\u6240\u6709\u968e\u6bb5\u4f5c\u696d."
        }, {
            "INCLUDED_INSTRUCTION", "\u53ea\u64f7\u53d6\u4e0b\u65b9\u6307\u5b9a\u7684\u968e\u6bb5\u4f5c\u696d."
        }, {
            "EXCLUDED", "\u6392\u9664"
        }, {
            "INCLUDED", "\u5305\u62ec"
        }, {
            "PROGRAM", "\u7a0b\u5f0f"
        }, {
            "MODULE", "\u6a21\u7d44"
        }, {
            "ACTION", "\u52d5\u4f5c"
        }, {
            "SERVICE", "\u670d\u52d9"
        }, {
            "SESSION_ID", "\u968e\u6bb5\u4f5c\u696d ID"
        }, {
            "USER", "\u4f7f\u7528\u8005"
        }, {
            "DEFAULT_OMS_NAME", "Oracle Management Service (\u9810\u8a2d)"
        }, {
            "DEFAULT_OMA_NAME", "Oracle Management Agent (\u9810\u8a2d)"
        }, {
            "DEFAULT_OMS_PROGRAM", "OMS"
        }, {
            "DEFAULT_OMA_PROGRAM", "emagent%"
        }, {
            "PROMPT_WORKLOAD_FILTERS", "\u60a8\u53ef\u4ee5\u4f7f\u7528\u5de5\u4f5c\u8ca0\u8f09\u7be9\u9078\u4f86\u81ea\u8a02\u8981\u64f7\u53d6\u7684\u5de5\u4f5c\u8ca0\u8f09. \u4f9d\u7167\u9810\u8a2d, \u6703\u64f7\u53d6\u5927\u90e8\u5206\u5916\u90e8\u5f9e\u5c6c\u7aef\u5c0d\u8cc7\u6599\u5eab\u63d0\u51fa\u7684\u8981\u6c42."
        }, {
            "INCLUDE_TYPE", "\u7be9\u9078\u6a21\u5f0f"
        }, {
            "PROMPT_WILDCARD_USE", "\u60a8\u53ef\u4ee5\u5728\u7be9\u9078\u503c\u4e2d\u4f7f\u7528 % \u4f5c\u70ba\u842c\u7528\u5b57\u5143."
        }, {
            "ADD_ANOTHER_ROW", "\u65b0\u589e\u5176\u4ed6\u8cc7\u6599\u5217"
        }, {
            "CAPTURE_NAME", "\u64f7\u53d6\u540d\u7a31"
        }, {
            "CREATE_DIRECTORY_OBJECT", "\u5efa\u7acb\u76ee\u9304\u7269\u4ef6"
        }, {
            "COMMENT", "\u8a3b\u89e3"
        }, {
            "INFO_CAPTURE_DIRECTORY", "\u9078\u53d6\u4e00\u500b\u7528\u4f86\u5132\u5b58\u64f7\u53d6\u4e4b\u5de5\u4f5c\u8ca0\u8f09\u7684\u76ee\u9304\u7269\u4ef6. \u9078\u53d6\u7684\u76ee\u9304\u5fc5\u9808\u662f\u7a7a\u767d\u7684."
        }, {
            "MESSAGE_EMPTY_COLUMN_VALUE", "{0} \u8cc7\u6599\u6b04\u4e0d\u80fd\u5305\u542b\u7a7a\u767d\u503c."
        }, {
            "MESSAGE_EMPTY_VALUE", "{0} \u4e0d\u80fd\u5305\u542b\u7a7a\u767d\u503c."
        }, {
            "MESSAGE_VALUE_NOT_UNIQUE", "{0} \u5fc5\u9808\u70ba\u552f\u4e00\u503c."
        }, {
            "MESSAGE_VALUE_NOT_NUMBER", "{0} \u5fc5\u9808\u662f\u6578\u5b57."
        }, {
            "MESSAGE_INVALID_VALUE", "{0} \u4e0d\u662f\u6709\u6548\u7684\u503c."
        }, {
            "MESSAGE_PASSWORD_MISMATCH", "\u8f38\u5165\u7684\u5bc6\u78bc\u4e0d\u76f8\u7b26."
        }, {
            "MESSAGE_VERIFY_CREDENTIALS_FAILED", "\u7121\u6cd5\u9a57\u8b49\u8b49\u660e\u8cc7\u6599."
        }, {
            "MESSAGE_SAME_CAPTURE_REPLAY", "\u7b2c\u4e00\u500b\u5de5\u4f5c\u8ca0\u8f09\u64f7\u53d6\u6216\u91cd\u65b0\u57f7\u884c\u4e0d\u80fd\u8207\u7b2c\u4e8c\u500b\u76f8\u540c."
        }, {
            "MESSAGE_START_DATE_AFTER_END_DATE", "\u958b\u59cb\u6642\u9593\u5fc5\u9808\u5728\u7d50\u675f\u6642\u9593\u4e4b\u524d."
        }, {
            "MESSAGE_DATE_WITHIN_WORKLOAD", "\u958b\u59cb\u6642\u9593\u548c\u7d50\u675f\u6642\u9593\u5fc5\u9808\u5728\u9078\u53d6\u7684\u64f7\u53d6\u6216\u91cd\u65b0\u57f7\u884c\u671f\u9593\u4e4b\u5167."
        }, {
            "MESSAGE_NO_SESSION_INCLUDED", "\u5de5\u4f5c\u8ca0\u8f09\u64f7\u53d6\u4e2d\u672a\u5305\u62ec\u4efb\u4f55\u968e\u6bb5\u4f5c\u696d."
        }, {
            "JOB_PARAMETERS", "\u5de5\u4f5c\u53c3\u6578"
        }, {
            "JOB_NAME", "\u5de5\u4f5c\u540d\u7a31"
        }, {
            "DESCRIPTION", "\u8aaa\u660e"
        }, {
            "JOB_SCHEDULE", "\u5de5\u4f5c\u6392\u7a0b"
        }, {
            "CAPTURE_DURATION", "\u64f7\u53d6\u6301\u7e8c\u6642\u9593"
        }, {
            "INFO_NOT_SPECIFIED", "\u5982\u679c\u672a\u6307\u5b9a\u6301\u7e8c\u6642\u9593, \u5fc5\u9808\u624b\u52d5\u505c\u6b62\u64f7\u53d6"
        }, {
            "JOB_CREDENTIALS", "\u5de5\u4f5c\u8b49\u660e\u8cc7\u6599"
        }, {
            "USE_PREFERRED_CREDENTIALS", "\u4f7f\u7528\u504f\u597d\u7684\u8b49\u660e\u8cc7\u6599"
        }, {
            "OVERRIDE_PREFERRED_CREDENTIALS", "\u8986\u5beb\u504f\u597d\u7684\u8b49\u660e\u8cc7\u6599"
        }, {
            "HOST_CREDENTIALS", "\u4e3b\u6a5f\u8b49\u660e\u8cc7\u6599"
        }, {
            "DATABASE_CREDENTIALS", "\u8cc7\u6599\u5eab\u8b49\u660e\u8cc7\u6599"
        }, {
            "CONFIRM_PASSWORD", "\u78ba\u8a8d\u5bc6\u78bc"
        }, {
            "INFO_DATABASE_CREDENTIALS", "\u60a8\u5fc5\u9808\u4ee5 SYSDBA \u6216 SYSOPER \u8eab\u5206\u767b\u5165\u624d\u80fd\u91cd\u65b0\u555f\u52d5\u8cc7\u6599\u5eab."
        }, {
            "DIRECTORY", "\u76ee\u9304"
        }, {
            "SUMMARY", "\u6458\u8981"
        }, {
            "PROMPT_PICK_CAPTURE_DIRECTORY", "\u9078\u53d6\u4e00\u500b\u5305\u542b\u64f7\u53d6\u4e4b\u5de5\u4f5c\u8ca0\u8f09\u7684\u76ee\u9304\u7269\u4ef6."
        }, {
            "PROMPT_PICK_REPLAY_DIRECTORY", "\u9078\u53d6\u5305\u542b\u4e0a\u6b21\u91cd\u65b0\u57f7\u884c\u4e4b\u5de5\u4f5c\u8ca0\u8f09\u6216\u9810\u5148\u8655\u7406\u4e4b\u5de5\u4f5c\u8ca0\u8f09\u7684\u76ee\u9304\u7269\u4ef6."
        }, {
            "MESSAGE_INVALID_CAPTURE_DIRECTORY", "\u8a72\u76ee\u9304\u672a\u5305\u542b\u6709\u6548\u64f7\u53d6\u7684\u5de5\u4f5c\u8ca0\u8f09."
        }, {
            "MESSAGE_INVALID_REPLAY_DIRECTORY", "\u8a72\u76ee\u9304\u672a\u5305\u542b\u6709\u6548\u9810\u5148\u8655\u7406\u7684\u5de5\u4f5c\u8ca0\u8f09."
        }, {
            "CAPTURE_SUMMARY", "\u64f7\u53d6\u6458\u8981"
        }, {
            "CAPTURE_DETAILS", "\u64f7\u53d6\u8a73\u7d30\u8cc7\u8a0a"
        }, {
            "REPLAY_SUMMARY", "\u91cd\u65b0\u57f7\u884c\u6458\u8981"
        }, {
            "CAPTURE_SIZE", "\u64f7\u53d6\u7684\u8cc7\u6599\u5927\u5c0f (MB)"
        }, {
            "DURATION", "\u6301\u7e8c\u671f\u9593 (hh:mm:ss)"
        }, {
            "DATABASE_NAME", "\u8cc7\u6599\u5eab\u540d\u7a31"
        }, {
            "DBID", "DBID"
        }, {
            "PREPROCESSED_VERSION", "\u9810\u5148\u8655\u7406\u7684\u8cc7\u6599\u5eab\u7248\u672c"
        }, {
            "CAPTURE_DATABASE_VERSION", "\u64f7\u53d6\u8cc7\u6599\u5eab\u7248\u672c"
        }, {
            "START_SCN", "\u958b\u59cb SCN"
        }, {
            "END_SCN", "\u7d50\u675f SCN"
        }, {
            "AWR_DATA_EXPORTED", "\u5df2\u532f\u51fa AWR \u8cc7\u6599"
        }, {
            "EXPORT_AWR_DATA", "\u532f\u51fa AWR \u8cc7\u6599"
        }, {
            "IMPORT_AWR_DATA", "\u532f\u5165 AWR \u8cc7\u6599"
        }, {
            "AWR_DBID", "AWR DBID"
        }, {
            "AWR_START_SNAPSHOT_ID", "AWR \u958b\u59cb\u5feb\u7167 ID"
        }, {
            "AWR_END_SNAPSHOT_ID", "AWR \u7d50\u675f\u5feb\u7167 ID"
        }, {
            "REPORT", "\u5831\u8868"
        }, {
            "SAVE_TO_FILE", "\u5132\u5b58\u81f3\u6a94\u6848"
        }, {
            "PROCESSING", "\u6b63\u5728\u8655\u7406"
        }, {
            "PROCESSING_PERIOD", "\u6b63\u5728\u8655\u7406."
        }, {
            "SUCCESS_DEL_OBJ_WITH_ARGS", "\u5df2\u9806\u5229\u522a\u9664 {0} ''{1}''."
        }, {
            "DIRECTORY_OBJECT_CREATED", "\u5df2\u9806\u5229\u5efa\u7acb\u76ee\u9304\u7269\u4ef6."
        }, {
            "CONNECTIONS", "\u9023\u7dda\u5c0d\u61c9"
        }, {
            "REPLAY_PARAMETERS", "\u91cd\u65b0\u57f7\u884c\u53c3\u6578"
        }, {
            "CAPTURE_SYSTEM_VALUE", "\u64f7\u53d6\u7cfb\u7d71\u503c"
        }, {
            "REPLAY_SYSTEM_VALUE", "\u91cd\u65b0\u57f7\u884c\u7cfb\u7d71\u503c"
        }, {
            "PROMPT_OPERATION_CONTINUE", "\u5373\u4f7f\u95dc\u9589\u700f\u89bd\u5668\u8996\u7a97, \u9019\u9805\u4f5c\u696d\u9084\u662f\u6703\u7e7c\u7e8c\u9032\u884c."
        }, {
            "SID", "SID"
        }, {
            "STATUS", "\u72c0\u614b"
        }, {
            "HOST", "\u4e3b\u6a5f"
        }, {
            "OS_PROCESS_ID", "\u4f5c\u696d\u7cfb\u7d71\u8655\u7406\u4f5c\u696d ID"
        }, {
            "OS_USER_NAME", "\u4f5c\u696d\u7cfb\u7d71\u4f7f\u7528\u8005\u540d\u7a31"
        }, {
            "REASON", "\u539f\u56e0"
        }, {
            "CLIENT_PROGRAM", "\u7a0b\u5f0f"
        }, {
            "REPLAY_NAME", "\u91cd\u65b0\u57f7\u884c\u540d\u7a31"
        }, {
            "DATABASE_TIME", "\u8cc7\u6599\u5eab\u6642\u9593 (hh:mm:ss)"
        }, {
            "START_TIME", "\u958b\u59cb\u6642\u9593"
        }, {
            "END_TIME", "\u7d50\u675f\u6642\u9593"
        }, {
            "PROMPT_STATS_COLLECTION_TIME", "\u90e8\u5206\u7d71\u8a08\u8cc7\u6599\u6bcf 60 \u79d2\u6536\u96c6\u4e00\u6b21."
        }, {
            "CAPTURE", "\u64f7\u53d6"
        }, {
            "REPLAY", "\u91cd\u65b0\u57f7\u884c"
        }, {
            "TOTAL", "\u7e3d\u8a08"
        }, {
            "HOST_USER_NAME", "\u4e3b\u6a5f\u4f7f\u7528\u8005\u540d\u7a31"
        }, {
            "HOST_PASSWORD", "\u4e3b\u6a5f\u5bc6\u78bc"
        }, {
            "DATABASE_USER_NAME", "\u8cc7\u6599\u5eab\u4f7f\u7528\u8005\u540d\u7a31"
        }, {
            "DATABASE_PASSWORD", "\u8cc7\u6599\u5eab\u5bc6\u78bc"
        }, {
            "TITLE_SUBMIT_JOB_FAILURE", "\u7121\u6cd5\u9001\u51fa\u5de5\u4f5c"
        }, {
            "END_DURATION_STRING", "{0} \u5c0f\u6642\u53c8 {1} \u5206\u9418"
        }, {
            "PREPARE", "\u6e96\u5099"
        }, {
            "INITIALIZED", "\u5df2\u8d77\u59cb"
        }, {
            "INCOMPLETE", "\u672a\u5b8c\u6210"
        }, {
            "IN_PROGRESS", "\u9032\u884c\u4e2d"
        }, {
            "COMPLETED", "\u5df2\u5b8c\u6210"
        }, {
            "FAILED", "\u5931\u6557"
        }, {
            "CANCELLED", "\u5df2\u53d6\u6d88"
        }, {
            "UNKNOWN", "\u4e0d\u660e"
        }, {
            "YES", "\u662f"
        }, {
            "NO", "\u5426"
        }, {
            "NOT_POSSIBLE", "\u4e0d\u53ef\u80fd"
        }, {
            "CAPTURE_CURRENTLY_RUNNING", "\u76ee\u524d\u6b63\u5728\u64f7\u53d6\u5de5\u4f5c\u8ca0\u8f09; \u53ea\u80fd\u9032\u884c\u4e00\u9805\u64f7\u53d6\u4f5c\u696d."
        }, {
            "REPLAY_CURRENTLY_RUNNING", "\u5de5\u4f5c\u8ca0\u8f09\u91cd\u65b0\u57f7\u884c\u76ee\u524d\u6b63\u5728\u57f7\u884c\u4e2d; \u53ea\u80fd\u6709\u4e00\u500b\u4f5c\u7528\u4e2d\u7684\u91cd\u65b0\u57f7\u884c."
        }, {
            "APPLICATION_ERRORS", "\u61c9\u7528\u7a0b\u5f0f\u932f\u8aa4"
        }, {
            "CAPTURE_ERROR_CODE", "\u64f7\u53d6\u932f\u8aa4\u4ee3\u78bc"
        }, {
            "CAPTURE_ERROR_MESSAGE", "\u64f7\u53d6\u932f\u8aa4\u8a0a\u606f"
        }, {
            "CONNECTS", "\u968e\u6bb5\u4f5c\u696d\u767b\u5165"
        }, {
            "TRANSACTIONS", "\u4ea4\u6613"
        }, {
            "USER_CALLS", "\u4f7f\u7528\u8005\u547c\u53eb"
        }, {
            "DB_TIME", "\u8cc7\u6599\u5eab\u6642\u9593"
        }, {
            "WORKLOAD_PROFILE", "\u5de5\u4f5c\u8ca0\u8f09\u8a2d\u5b9a\u6a94"
        }, {
            "CALLS", "\u547c\u53eb\u6b21\u6578"
        }, {
            "TOTAL_CALLS_PERCENT", "\u7e3d\u547c\u53eb\u767e\u5206\u6bd4"
        }, {
            "DATABASE_LINKS", "\u8cc7\u6599\u5eab\u9023\u7d50"
        }, {
            "DIRECTORY_OBJECTS", "\u76ee\u9304\u7269\u4ef6"
        }, {
            "DIRECTORY_OBJECT", "\u76ee\u9304\u7269\u4ef6"
        }, {
            "REAL_TIME_AUTO_60_SEC", "\u5373\u6642: 60 \u79d2\u91cd\u65b0\u6574\u7406\u4e00\u6b21"
        }, {
            "CAPTURE_PERCENT", "\u64f7\u53d6\u767e\u5206\u6bd4"
        }, {
            "TOTAL_PERCENT", "\u7e3d\u8a08\u767e\u5206\u6bd4"
        }, {
            "TIME_REMAINING", "\u9810\u671f\u7684\u5269\u9918\u6642\u9593: {0}"
        }, {
            "STOP", "\u505c\u6b62"
        }, {
            "NOT_APPLICABLE", "n/a"
        }, {
            "TASK", "\u4f5c\u696d"
        }, {
            "TASK_NAME", "\u4f5c\u696d\u540d\u7a31"
        }, {
            "GO_TO_TASK", "\u79fb\u81f3\u4f5c\u696d"
        }, {
            "NUMBER_1", "1"
        }, {
            "NUMBER_2", "2"
        }, {
            "NUMBER_3", "3"
        }, {
            "NUMBER_4", "4"
        }, {
            "NUMBER_5", "5"
        }, {
            "NUMBER_6", "6"
        }, {
            "NUMBER_7", "7"
        }, {
            "NUMBER_8", "8"
        }, {
            "NUMBER_9", "9"
        }, {
            "NUMBER_10", "10"
        }, {
            "HYPHEN", "-"
        }, {
            "SEE_DOCUMENTATION", "\u8acb\u53c3\u95b1\u6587\u4ef6."
        }, {
            "DOCUMENTATION_MORE_INFO", "\u8acb\u53c3\u8003 Oracle Real Application Testing User's Guide \u77ad\u89e3\u8a73\u7d30\u8cc7\u8a0a."
        }, {
            "VIEW_JOB", "\u6aa2\u8996\u5de5\u4f5c"
        }, {
            "WORKLOAD_REPORT", "\u5de5\u4f5c\u8ca0\u8f09\u5831\u8868"
        }, {
            "CAPTURE_REPORT", "\u5de5\u4f5c\u8ca0\u8f09\u64f7\u53d6\u5831\u8868"
        }, {
            "REPLAY_REPORT", "\u5de5\u4f5c\u8ca0\u8f09\u91cd\u65b0\u57f7\u884c\u5831\u8868"
        }, {
            "RUN_CAPTURE_REPORT", "\u57f7\u884c\u5de5\u4f5c\u8ca0\u8f09\u64f7\u53d6\u5831\u8868"
        }, {
            "RUN_REPLAY_REPORT", "\u57f7\u884c\u5de5\u4f5c\u8ca0\u8f09\u91cd\u65b0\u57f7\u884c\u5831\u8868"
        }, {
            "RUN_WORKLOAD_REPORT", "\u57f7\u884c\u5de5\u4f5c\u8ca0\u8f09\u5831\u8868"
        }, {
            "VIEW_CAPTURE_REPORT", "\u6aa2\u8996\u5de5\u4f5c\u8ca0\u8f09\u64f7\u53d6\u5831\u8868"
        }, {
            "VIEW_REPLAY_REPORT", "\u6aa2\u8996\u5de5\u4f5c\u8ca0\u8f09\u91cd\u65b0\u57f7\u884c\u5831\u8868"
        }, {
            "VIEW_WORKLOAD_REPORT", "\u6aa2\u8996\u5de5\u4f5c\u8ca0\u8f09\u5831\u8868"
        }, {
            "SURE_EXPORT_AWR_DATA", "\u8981\u7acb\u5373\u5c07\u76f8\u95dc AWR (\u81ea\u52d5\u5de5\u4f5c\u8ca0\u8f09\u5132\u5b58\u5340\u57df) \u8cc7\u6599\u532f\u5230\u5de5\u4f5c\u8ca0\u8f09\u76ee\u9304?"
        }, {
            "WHY_EXPORT_AWR_DATA", "\u532f\u51fa\u6b64\u8cc7\u6599\u5eab\u7684 AWR \u8cc7\u6599, \u5373\u53ef\u9032\u884c\u5b8c\u6574\u7684\u64f7\u53d6\u4ee5\u53ca\u91cd\u65b0\u57f7\u884c\u5206\u6790."
        }, {
            "WHY_EXPORT_AWR_DATA_NO_DIAG_PACK", "\u532f\u51fa\u6b64\u8cc7\u6599\u5eab\u7684 AWR \u8cc7\u6599, \u5373\u53ef\u9032\u884c\u5b8c\u6574\u7684\u64f7\u53d6\u4ee5\u53ca\u91cd\u65b0\u57f7\u884c\u5206\u6790. \u4f46\u8acb\u6ce8\u610f, \u9019\u9805\u529f\u80fd\u9700\u8981\u5b89\u88dd\u300c\u8a3a\u65b7\u5957\u4ef6\u300d."
        }, {
            "WHY_EXPORT_AWR_DATA_DETAIL", "\u532f\u51fa\u6b64\u8cc7\u6599\u5eab\u7684 AWR \u8cc7\u6599\u53ef\u4ee5\u9032\u884c\u5b8c\u6574\u7684\u64f7\u53d6\u8207\u91cd\u65b0\u57f7\u884c\u5206\u6790. \u7cfb\u7d71\u5c07\u6703\u5efa\u7acb\u4e00\u500b\u8cc7\u6599\u5eab\u6392\u7a0b\u5668\u5de5\u4f5c, \u7acb\u5373\u57f7\u884c\u532f\u51fa."
        }, {
            "EXPORT_AWR_JOB_PREFIX", "EXPORT-AWR"
        }, {
            "IMPORT_AWR_JOB_PREFIX", "IMPORT-AWR"
        }, {
            "EXPORT_AWR_JOB_SUBMITTED", "\u5df2\u5c07\u532f\u51fa AWR \u8cc7\u6599\u7684\u5de5\u4f5c ''{0}'' \u9001\u5230\u8cc7\u6599\u5eab\u6392\u7a0b\u5668."
        }, {
            "IMPORT_AWR_JOB_SUBMITTED", "\u5df2\u5c07\u532f\u5165 AWR \u8cc7\u6599\u7684\u5de5\u4f5c ''{0}'' \u9001\u5230\u8cc7\u6599\u5eab\u6392\u7a0b\u5668."
        }, {
            "WHY_IMPORT_AWR_DATA_DETAIL", "\u9078\u53d6\u7684\u5831\u8868\u8981\u6c42\u5fc5\u9808\u5c07\u5de5\u4f5c\u8ca0\u8f09\u76ee\u9304\u7684 AWR (\u81ea\u52d5\u5de5\u4f5c\u8ca0\u8f09\u5132\u5b58\u5340\u57df) \u8cc7\u6599\u532f\u5165\u76ee\u524d\u7684\u8cc7\u6599\u5eab\u4e2d. \u7cfb\u7d71\u5c07\u6703\u5efa\u7acb\u8cc7\u6599\u5eab\u6392\u7a0b\u5668\u5de5\u4f5c\u4f86\u7acb\u5373\u57f7\u884c\u532f\u5165. \u532f\u5165\u5b8c\u6210\u5f8c, \u8acb\u518d\u6b21\u57f7\u884c\u5831\u8868."
        }, {
            "INCOMPLETE_AWR_IMPORT", "\u5075\u6e2c\u5230\u9078\u53d6\u4e4b\u64f7\u53d6\u6216\u91cd\u65b0\u57f7\u884c\u7684\u532f\u5165\u5de5\u4f5c\u4e0d\u5b8c\u6574."
        }, {
            "SURE_IMPORT_AWR_DATA", "\u8981\u7acb\u5373\u532f\u5165\u76f8\u95dc AWR \u8cc7\u6599?"
        }, {
            "AWR_DATA_NOT_AVAILABLE_CAPTURE", "\u7121\u6cd5\u53d6\u5f97\u64f7\u53d6\u52d5\u4f5c\u7684 AWR \u8cc7\u6599."
        }, {
            "AWR_DATA_NOT_AVAILABLE_REPLAY", "\u7121\u6cd5\u53d6\u5f97\u91cd\u65b0\u57f7\u884c\u52d5\u4f5c\u7684 AWR \u8cc7\u6599."
        }, {
            "OVERWRITE_AWR_DATA_EXPORT", "\u5df2\u532f\u51fa AWR \u8cc7\u6599. \u8981\u518d\u532f\u51fa\u4e00\u6b21?"
        }, {
            "OVERWRITE_AWR_DATA_IMPORT", "\u5df2\u532f\u5165 AWR \u8cc7\u6599. \u8981\u518d\u532f\u5165\u4e00\u6b21?"
        }, {
            "SELECT_SCHEMA", "\u9078\u53d6\u7db1\u8981"
        }, {
            "SCHEMA", "\u7db1\u8981"
        }, {
            "WHY_SCHEMA", "\u82e5\u8981\u532f\u5165 AWR \u8cc7\u6599, \u76ee\u524d\u7684\u8cc7\u6599\u5eab\u4e2d\u5fc5\u9808\u8981\u6709\u4e00\u500b\u7576\u4f5c\u66ab\u5b58\u5340\u7684\u6709\u6548\u7db1\u8981. \u8acb\u9078\u53d6\u4e00\u500b\u7db1\u8981."
        }, {
            "USE_REQUIRE_DIAG_PACK", "\u82e5\u8981\u4f7f\u7528\u9019\u9805\u529f\u80fd, \u60a8\u9700\u8981\u5b89\u88dd\u300c\u8a3a\u65b7\u5957\u4ef6\u300d."
        }, {
            "DATA_REQUIRE_DIAG_PACK", "\u60a8\u9700\u8981\u5b89\u88dd\u300c\u8a3a\u65b7\u5957\u4ef6\u300d, \u624d\u80fd\u5920\u53d6\u5f97\u8cc7\u6599."
        }, {
            "COMPARE_PERIOD_REPORT", "\u6bd4\u8f03\u671f\u9593\u5831\u8868"
        }, {
            "REPLAY_COMPARE_PERIOD_REPORT", "\u91cd\u65b0\u57f7\u884c\u6bd4\u8f03\u671f\u9593\u5831\u8868"
        }, {
            "AWR_COMPARE_PERIOD_REPORT", "AWR \u6bd4\u8f03\u671f\u9593\u5831\u8868"
        }, {
            "AWR_REPORT", "AWR \u5831\u8868"
        }, {
            "ASH_REPORT", "ASH \u5831\u8868"
        }, {
            "WORKLOAD_CAPTURE", "\u5de5\u4f5c\u8ca0\u8f09\u64f7\u53d6"
        }, {
            "WORKLOAD_REPLAY", "\u5de5\u4f5c\u8ca0\u8f09\u91cd\u65b0\u57f7\u884c"
        }, {
            "WORKLOAD_CAPTURE_OR_REPLAY", "\u5de5\u4f5c\u8ca0\u8f09\u64f7\u53d6\u6216\u91cd\u65b0\u57f7\u884c"
        }, {
            "FIRST_WORKLOAD_CAPTURE_OR_REPLAY", "\u7b2c\u4e00\u500b\u5de5\u4f5c\u8ca0\u8f09\u64f7\u53d6\u6216\u91cd\u65b0\u57f7\u884c"
        }, {
            "SECOND_WORKLOAD_CAPTURE_OR_REPLAY", "\u7b2c\u4e8c\u500b\u5de5\u4f5c\u8ca0\u8f09\u64f7\u53d6\u6216\u91cd\u65b0\u57f7\u884c"
        }, {
            "DATABASE_INSTANCE", "\u8cc7\u6599\u5eab\u57f7\u884c\u8655\u7406"
        }, {
            "RUN_REPORT", "\u57f7\u884c\u5831\u8868"
        }, {
            "VIEW_REPORT", "\u6aa2\u8996\u5831\u8868"
        }, {
            "GENERATE_REPORT", "\u7522\u751f\u5831\u8868"
        }, {
            "RUN_REPLAY_COMPARE_PERIOD_REPORT", "\u57f7\u884c\u91cd\u65b0\u57f7\u884c\u6bd4\u8f03\u671f\u9593\u5831\u8868"
        }, {
            "RUN_AWR_COMPARE_PERIOD_REPORT", "\u57f7\u884c AWR \u6bd4\u8f03\u671f\u9593\u5831\u8868"
        }, {
            "RUN_AWR_REPORT", "\u57f7\u884c AWR \u5831\u8868"
        }, {
            "RUN_ASH_REPORT", "\u57f7\u884c ASH \u5831\u8868"
        }, {
            "VIEW_REPLAY_COMPARE_PERIOD_REPORT", "\u6aa2\u8996\u91cd\u65b0\u57f7\u884c\u6bd4\u8f03\u671f\u9593\u5831\u8868"
        }, {
            "VIEW_AWR_COMPARE_PERIOD_REPORT", "\u6aa2\u8996 AWR \u6bd4\u8f03\u671f\u9593\u5831\u8868"
        }, {
            "VIEW_AWR_REPORT", "\u6aa2\u8996 AWR \u5831\u8868"
        }, {
            "VIEW_ASH_REPORT", "\u6aa2\u8996 ASH \u5831\u8868"
        }, {
            "ACTIVE_SESSIONS", "\u4f5c\u7528\u4e2d\u968e\u6bb5\u4f5c\u696d"
        }, {
            "CAPTURED_SESSIONS", "\u64f7\u53d6\u7684\u968e\u6bb5\u4f5c\u696d"
        }, {
            "ALL_SESSIONS", "\u6240\u6709\u968e\u6bb5\u4f5c\u696d"
        }, {
            "ELAPSED_TIME", "\u7d93\u6b77\u6642\u9593"
        }, {
            "ELAPSED_TIME_UNIT", "\u7d93\u6b77\u6642\u9593 ({0})"
        }, {
            "CHART_TYPE", "\u5716\u8868\u985e\u578b"
        }, {
            "ELAPSED_TIME_COMPARISON", "\u7d93\u6b77\u6642\u9593\u6bd4\u8f03"
        }, {
            "USER_CALL_PROGRESS", "\u4f7f\u7528\u8005\u547c\u53eb\u9032\u5ea6"
        }, {
            "TIME", "\u6642\u9593"
        }, {
            "HOUR", "\u5c0f\u6642"
        }, {
            "HOURS", "\u5c0f\u6642"
        }, {
            "MINUTE", "\u5206\u9418"
        }, {
            "MINUTES", "\u5206\u9418"
        }, {
            "DETAILED_COMPARISON", "\u8a73\u7d30\u6bd4\u8f03"
        }, {
            "NOT_YET_REPLAYED", "\u5c1a\u672a\u91cd\u65b0\u57f7\u884c"
        }, {
            "CAPTURE_ELAPSED", "\u64f7\u53d6\u7d93\u6b77\u6642\u9593"
        }, {
            "REPLAY_ELAPSED", "\u91cd\u65b0\u57f7\u884c\u7d93\u6b77\u6642\u9593"
        }, {
            "WORKLOAD_NOT_PREPROCESSED", "\u5c1a\u672a\u9810\u5148\u8655\u7406\u5de5\u4f5c\u8ca0\u8f09."
        }, {
            "EXAMPLE_COLON", "\u7bc4\u4f8b:"
        }, {
            "FILE_NOT_EXIST", "\u6a94\u6848\u4e0d\u5b58\u5728."
        }, {
            "DIR_NOT_EXIST", "\u76ee\u9304\u4e0d\u5b58\u5728."
        }, {
            "NOT_EXIST_WITH_ARG", "{0} \u4e0d\u5b58\u5728."
        }, {
            "REMOVE_AWR_DATA_FIRST", "\u79fb\u9664\u66ab\u5b58\u7db1\u8981\u4e2d\u7684 AWR \u8cc7\u6599\u5f8c\u518d\u532f\u5165"
        }, {
            "INFO_CONSOLIDATED_CAPTURE_DIRECTORY", "\u5982\u679c\u662f\u5728\u53e2\u96c6\u8cc7\u6599\u5eab\u4e0a\u57f7\u884c\u64f7\u53d6\u4e14\u672a\u4f7f\u7528\u5171\u7528\u7684\u64f7\u53d6\u76ee\u9304, \u8acb\u5c07\u6240\u6709\u8cc7\u6599\u5eab\u57f7\u884c\u8655\u7406\u7684\u64f7\u53d6\u76ee\u9304\u5167\u5bb9\u8907\u88fd\u81f3\u55ae\u4e00\u76ee\u9304, \u7136\u5f8c\u9078\u53d6\u8a72\u76ee\u9304."
        }, {
            "WORKLOAD_MUST_BE_ACCESSIBLE_BY_INSTANCE", "\u6b64\u8cc7\u6599\u5eab\u57f7\u884c\u8655\u7406\u5fc5\u9808\u80fd\u5920\u5b58\u53d6\u5305\u542b\u5de5\u4f5c\u8ca0\u8f09\u7684\u76ee\u9304."
        }, {
            "WORKLOAD_MUST_BE_SHARED", "\u5305\u542b\u5de5\u4f5c\u8ca0\u8f09\u7684\u76ee\u9304\u5fc5\u9808\u4f4d\u5728\u5171\u7528\u6a94\u6848\u7cfb\u7d71\u4e0a, \u800c\u4e14\u53ef\u4f9b\u53e2\u96c6\u8cc7\u6599\u5eab\u4e2d\u76ee\u9304\u8def\u5f91\u76f8\u540c\u7684\u6240\u6709\u57f7\u884c\u8655\u7406\u5b58\u53d6."
        }, {
            "STATUS_MESSAGE_CAPTURE_ON", "\u958b\u555f\u5de5\u4f5c\u8ca0\u8f09\u64f7\u53d6"
        }, {
            "STATUS_MESSAGE_REPLAY_ON", "\u958b\u555f\u5de5\u4f5c\u8ca0\u8f09\u91cd\u65b0\u57f7\u884c"
        }, {
            "CAPTURE_USER_CALL_DATA_EXPORT_NEEDED", "\u7121\u6cd5\u4f7f\u7528\u64f7\u53d6\u7684\u4f7f\u7528\u8005\u547c\u53eb\u8cc7\u6599. \u8acb\u532f\u51fa\u64f7\u53d6\u7684 AWR \u8cc7\u6599, \u4ee5\u67e5\u770b\u4f7f\u7528\u8005\u547c\u53eb\u9032\u5ea6."
        }, {
            "REPLAY_USER_CALL_DATA_EXPORT_NEEDED", "\u7121\u6cd5\u4f7f\u7528\u91cd\u65b0\u57f7\u884c\u7684\u4f7f\u7528\u8005\u547c\u53eb\u8cc7\u6599. \u8acb\u532f\u51fa\u91cd\u65b0\u57f7\u884c\u7684 AWR \u8cc7\u6599, \u4ee5\u67e5\u770b\u4f7f\u7528\u8005\u547c\u53eb\u9032\u5ea6."
        }, {
            "CAPTURE_REPLAY_USER_CALL_DATA_EXPORT_NEEDED", "\u7121\u6cd5\u4f7f\u7528\u4f7f\u7528\u8005\u547c\u53eb\u8cc7\u6599. \u8acb\u532f\u51fa\u64f7\u53d6\u548c\u91cd\u65b0\u57f7\u884c\u7684 AWR \u8cc7\u6599, \u4ee5\u67e5\u770b\u4f7f\u7528\u8005\u547c\u53eb\u9032\u5ea6."
        }, {
            "USER_CALL_DATA_IMPORT_NEEDED", "\u907a\u6f0f\u90e8\u4efd\u4f7f\u7528\u8005\u547c\u53eb\u8cc7\u6599. \u8acb\u532f\u5165\u8cc7\u6599, \u4ee5\u67e5\u770b\u6240\u6709\u53ef\u7528\u7684\u4f7f\u7528\u8005\u547c\u53eb\u9032\u5ea6."
        }, {
            "IMPORT_USER_CALL_DATA", "\u532f\u5165\u4f7f\u7528\u8005\u547c\u53eb\u8cc7\u6599"
        }, {
            "END", "\u7d50\u675f"
        }, {
            "ERROR_CODE", "\u932f\u8aa4\u4ee3\u78bc"
        }, {
            "ERROR_MESSAGE", "\u932f\u8aa4\u8a0a\u606f"
        }, {
            "CAPTURE_DIRECTORY", "\u64f7\u53d6\u76ee\u9304"
        }, {
            "REPLAY_DIRECTORY", "\u91cd\u65b0\u57f7\u884c\u76ee\u9304"
        }, {
            "DEFAULT_SYS_NAME", "SYS \u4f7f\u7528\u8005 (\u9810\u8a2d\u503c)"
        }, {
            "DEFAULT_SYS_USER", "SYS"
        }, {
            "INFO_CAPTURE_NAME", "\u8f38\u5165\u7528\u4ee5\u8b58\u5225\u64f7\u53d6\u4e4b\u5de5\u4f5c\u8ca0\u8f09\u7684\u540d\u7a31"
        }, {
            "PROMPT_JOB_INFO", "\u6307\u5b9a\u5de5\u4f5c\u7684\u4e0b\u5217\u8cc7\u8a0a."
        }, {
            "CAPTURE_REPLAY_FORMATTED", "{0} ({1})"
        }, {
            "EDIT_COMMENT", "\u7de8\u8f2f\u8a3b\u89e3"
        }, {
            "SAVE_REPORT", "\u5132\u5b58\u5831\u8868"
        }, {
            "NO_REPORT", "\u6c92\u6709\u53ef\u7528\u7684\u5831\u8868."
        }, {
            "CREATING_REPORT", "\u6b63\u5728\u5efa\u7acb\u5831\u8868."
        }, {
            "SYSTEM", "\u7cfb\u7d71"
        }, {
            "STATISTICS", "\u5de5\u4f5c\u8ca0\u8f09\u6548\u80fd"
        }, {
            "ERRORS", "\u932f\u8aa4"
        }, {
            "TOTAL_CONNECTS", "\u9023\u7dda\u7e3d\u6578"
        }, {
            "TOTAL_TRANSACTIONS", "\u4ea4\u6613\u7e3d\u6578"
        }, {
            "TOTAL_USER_CALLS", "\u4f7f\u7528\u8005\u547c\u53eb\u7e3d\u6578"
        }, {
            "TOTAL_DATABASE_TIME", "\u7e3d\u8cc7\u6599\u5eab\u6642\u9593"
        }, {
            "UNREPLAYABLE_USER_CALLS", "\u7121\u6cd5\u91cd\u65b0\u57f7\u884c\u7684\u4f7f\u7528\u8005\u547c\u53eb"
        }, {
            "SYSTEM_PERCENT", "\u7cfb\u7d71\u767e\u5206\u6bd4"
        }, {
            "CLOSE", "\u95dc\u9589"
        }, {
            "FIND", "\u5c0b\u627e"
        }, {
            "FIND_NEXT", "\u5c0b\u627e\u4e0b\u4e00\u500b"
        }, {
            "FIND_ALL", "\u5168\u90e8\u5c0b\u627e"
        }, {
            "REPLACE", "\u53d6\u4ee3"
        }, {
            "WITH", "\u53d6\u4ee3\u70ba  "
        }, {
            "REPLACE_ALL", "\u5168\u90e8\u53d6\u4ee3"
        }, {
            "REPLACE_WITH", "\u53d6\u4ee3\u70ba"
        }, {
            "RESET_ALL_VALUES", "\u91cd\u8a2d\u6240\u6709\u503c"
        }, {
            "RESET_ALL", "\u5168\u90e8\u91cd\u8a2d"
        }, {
            "REVERT_ALL", "\u5168\u90e8\u56de\u5fa9"
        }, {
            "STEP", "\u6b65\u9a5f"
        }, {
            "CAPTURE_DESCRIPTION", "\u64f7\u53d6\u6b64\u7cfb\u7d71\u7684\u8cc7\u6599\u5eab\u5de5\u4f5c\u8ca0\u8f09."
        }, {
            "PREPROCESS_DESCRIPTION", "\u5728\u6b64\u6216\u5176\u4ed6\u7cfb\u7d71\u6e96\u5099\u7528\u65bc\u300c\u91cd\u65b0\u57f7\u884c\u300d\u7684\u5de5\u4f5c\u8ca0\u8f09."
        }, {
            "REPLAY_DESCRIPTION", "\u91cd\u65b0\u57f7\u884c\u5728\u5176\u4ed6\u7cfb\u7d71\u64f7\u53d6\u7684\u9810\u5099\u5de5\u4f5c\u8ca0\u8f09."
        }, {
            "VIEW_CAPTURE_HISTORY_DESCRIPTION", "\u6aa2\u8996\u6b64\u7cfb\u7d71\u7684\u64f7\u53d6\u6b77\u53f2\u8a18\u9304"
        }, {
            "ACTIVE_CAPTURE", "\u4f5c\u7528\u4e2d\u64f7\u53d6"
        }, {
            "ERROR", "\u932f\u8aa4"
        }, {
            "ERROR_TEXT", "{0} {1} - {2}"
        }, {
            "WORKLOAD_REPOSITORY_COMPARE_PERIOD_REPORT", "\u5de5\u4f5c\u8ca0\u8f09\u5132\u5b58\u5340\u57df\u6bd4\u8f03\u671f\u9593\u5831\u8868"
        }, {
            "DIFF_DIFF_REPORT", "\u5dee\u7570\u6bd4\u8f03\u5831\u8868"
        }, {
            "WORKLOAD_REPOSITORY_REPORT", "\u5de5\u4f5c\u8ca0\u8f09\u5132\u5b58\u5340\u57df\u5831\u8868"
        }, {
            "ADDM_REPORT", "ADDM \u5831\u8868"
        }, {
            "RUN_COMPARE_PERIOD_REPORT", "\u57f7\u884c\u6bd4\u8f03\u671f\u9593\u5831\u8868"
        }, {
            "RUN_WORKLOAD_REPOSITORY_COMPARE_PERIOD_REPORT", "\u57f7\u884c\u5de5\u4f5c\u8ca0\u8f09\u5132\u5b58\u5340\u57df\u6bd4\u8f03\u671f\u9593\u5831\u8868"
        }, {
            "RUN_DIFF_DIFF_REPORT", "\u57f7\u884c\u5dee\u7570\u6bd4\u8f03\u5831\u8868"
        }, {
            "RUN_ADDM_REPORT", "\u57f7\u884c ADDM \u5831\u8868"
        }, {
            "VIEW_COMPARE_PERIOD_REPORT", "\u6aa2\u8996\u6bd4\u8f03\u671f\u9593\u5831\u8868"
        }, {
            "VIEW_WORKLOAD_REPOSITORY_COMPARE_PERIOD_REPORT", "\u6aa2\u8996\u5de5\u4f5c\u8ca0\u8f09\u5132\u5b58\u5340\u57df\u6bd4\u8f03\u671f\u9593\u5831\u8868"
        }, {
            "VIEW_DIFF_DIFF_REPORT", "\u6aa2\u8996\u5dee\u7570\u6bd4\u8f03\u5831\u8868"
        }, {
            "RUN_WORKLOAD_REPOSITORY_REPORT", "\u57f7\u884c\u5de5\u4f5c\u8ca0\u8f09\u5132\u5b58\u5340\u57df\u5831\u8868"
        }, {
            "VIEW_WORKLOAD_REPOSITORY_REPORT", "\u6aa2\u8996\u5de5\u4f5c\u8ca0\u8f09\u5132\u5b58\u5340\u57df\u5831\u8868"
        }, {
            "VIEW_ADDM_REPORT", "\u6aa2\u8996 ADDM \u5831\u8868"
        }
    };

}
