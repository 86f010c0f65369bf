/*
 * Provides the zh_TW labels and messages for the scheduler window pages as a ListResourceBundle,
 * keyed exactly like the zh_CN and pt_BR bundles. getBundle selects this class for the zh_TW
 * locale. The base class loads the static pair table into a map on the first lookup, and getString
 * then answers each key from that map. All text is stored as backslash-u escapes, so the file
 * itself is plain ASCII.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * The class name carries the locale suffix that getBundle searches for. For a zh_TW request,
 * candidate bundles are tried from most to least specific, so this one is found before a zh-only
 * or base bundle. Keys it lacks fall back along that same parent chain.
 */
public class WindowMsg_zh_TW extends ListResourceBundle {

 /**
  * Returns the same static array on every call. ListResourceBundle calls it only while building
  * its lookup map, so the work is done once per bundle instance rather than on every getString.
  */
 public Object[][] getContents() {
         return contents;
 }

 /**
  * Each row pairs a String key with its display text. A null in either slot makes the base class
  * throw NullPointerException while loading. A key listed twice keeps only one value in the map,
  * so keys must stay unique. The long OPEN_WINDOW_TEXT and CLOSE_WINDOW_TEXT values are split
  * mid-sentence across literals, and + joins them with nothing between. Re-breaking a literal must
  * therefore neither add nor drop characters at the seam. The {0} in the _BIND, DEL_QUES,
  * SURE_PURGE and WIN_PURGE values is the slot for the caller's argument.
  */
 static final Object[][] contents = {

     //General
     {
       "WINDOWS", "\u6392\u7a0b\u5668\u6642\u6bb5"
     },
     {
       "START_DATE", "\u958b\u59cb\u65e5\u671f"
     },
     {
       "NEXT_START_DATE", "\u4e0b\u4e00\u6b21\u958b\u555f\u65e5\u671f"
     },
     {
       "END_DATE", "\u7d50\u675f\u65e5\u671f"
     },
     {
       "DURATION", "\u6301\u7e8c\u6642\u9593 (\u5206\u9418)"
     },
     {
       "WINDOW_TEXT", "\u4e0b\u5217\u662f\u6839\u64da\u6301\u7e8c\u6642\u9593\u6642\u6bb5\u6307\u5b9a\u8cc7\u6e90\u4f7f\u7528\u9650\u5236\u7684\u7cfb\u7d71\u6642\u6bb5."
     },
     {
       "NO_WINDOW", "\u627e\u4e0d\u5230\u7cfb\u7d71\u6642\u6bb5."
     },

     //list detail
     {
       "WINDOW", "\u6642\u6bb5"
     },
     {
       "SCHEDULE", "\u6392\u7a0b"
     },
     {
       "PRIORITY", "\u512a\u5148\u9806\u5e8f"
     },
     {
       "COMMENTS", "\u8aaa\u660e"
     },


     //property sheet
     {
       "HIGH", "\u9ad8"
     },
     {
       "LOW", "\u4f4e"
     },
     {
       "SCHE_CAL", "\u4f7f\u7528\u884c\u4e8b\u66c6"
     },
     {
       "SCHE_NAME", "\u4f7f\u7528\u73fe\u6709\u7684\u6392\u7a0b"
     },
     {
       "JOBS", "\u5de5\u4f5c"
     },

     {
       "SCHEDULE_TYPE", "\u6392\u7a0b\u985e\u578b"
     },

     //expanded expression
     {
       "HOURS", "\u5c0f\u6642"
     },
     {
       "MINUTES", "\u5206\u9418"
     },
     {
       "CREATE_RESOURCE_PLAN", "\u5efa\u7acb\u8cc7\u6e90\u8a08\u5283"
     },
     {
       "FORCE_DROP", "\u5f37\u5236\u522a\u9664"
     },

     //open and close window
     {
       "OPEN", "\u958b\u555f"
     },
     {
       "CLOSE", "\u95dc\u9589"
     },
     {
       "OPEN_WINDOW", "\u958b\u555f\u6642\u6bb5"
     },
     {
       "OPEN_WINDOW_TEXT", "\u63d0\u65e9\u4e26\u7acb\u5373\u958b\u555f\u67d0\u500b\u6642\u6bb5\u9054\u6307\u5b9a\u7684\u6301\u7e8c\u6642\u9593." +
       " \u4e0b\u4e00\u500b\u958b\u555f\u6642\u9593\u4e26\u4e0d\u6703\u66f4\u65b0, \u800c\u662f\u7531\u5148\u524d\u6392\u5b9a\u7684\u958b\u555f\u6240\u6c7a\u5b9a." +
       " \u5982\u679c\u672a\u6307\u5b9a\u300c\u5f37\u5236\u958b\u555f\u300d\u9078\u9805\u4e14\u76ee\u524d\u7684\u6642\u6bb5\u9084\u5728\u4f5c\u7528\u4e2d, \u4f5c\u696d\u4fbf\u6703\u5931\u6557, \u9664\u975e\u8a72\u8996\u7a97" +
       "\u76ee\u524d\u5df2\u7d93\u958b\u555f. \u5982\u679c\u76ee\u524d\u958b\u555f\u7684\u6642\u6bb5\u7b49\u65bc window_name, \u5247\u95dc\u9589" +
       "\u6642\u9593\u6703\u8a2d\u6210\u7cfb\u7d71\u65e5\u671f\u52a0\u4e0a\u6307\u5b9a\u7684\u6301\u7e8c\u6642\u9593. \u4f8b\u5982," +
       " \u76ee\u524d\u6642\u6bb5\u7684\u95dc\u9589\u6642\u9593\u6703\u4e0a\u79fb\u6216\u4e0b\u79fb, \u4f46\u4e0d\u6703\u505c\u6b62\u5de5\u4f5c."
     },
     {
       "CLOSE_WINDOW", "\u95dc\u9589\u6642\u6bb5"
     },
     {
       "CLOSE_WINDOW_TEXT", "\u63d0\u524d\u95dc\u9589\u76ee\u524d\u4f5c\u7528\u4e2d\u7684\u6642\u6bb5. \u4f7f\u7528\u6642\u6bb5\u4f5c\u70ba\u6392\u7a0b\u7684" +
       "\u6240\u6709\u5de5\u4f5c\u90fd\u6703\u505c\u6b62, \u6b64\u6392\u7a0b\u6703\u6392\u5b9a\u5de5\u4f5c\u65bc\u6b64\u6642\u6bb5" +
       "\u958b\u59cb\u6642\u4e00\u4f75\u958b\u59cb, \u4e26\u5728\u6642\u6bb5\u95dc\u9589\u6642\u4e00\u4f75\u505c\u6b62."
     },
     {
       "FORCE_CLOSE", "\u5f37\u5236\u95dc\u9589"
     },
     {
       "OPEN_WINDOW_BIND", "\u958b\u555f\u6642\u6bb5: {0}"
     },
     {
       "CLOSE_WINDOW_BIND", "\u95dc\u9589\u6642\u6bb5: {0}"
     },

     {
       "SCHEDULE_NAME", "\u6392\u7a0b\u540d\u7a31"
     },
     {
       "VIEW_RESOURCE_PLAN", "\u6aa2\u8996\u8cc7\u6e90\u8a08\u5283"
     },
     {
       "CREATE_SCHEDULE", "\u5efa\u7acb\u6392\u7a0b"
     },
     {
       "SELECT_SCHEDULE", "\u9078\u53d6\u6392\u7a0b"
     },
     {
       "FAILED_TO_LOAD_SCH_DETAIL", "\u7121\u6cd5\u8f09\u5165\u9078\u53d6\u4e4b\u6392\u7a0b\u7684\u8a73\u7d30\u8cc7\u8a0a."
     },
     {
       "DETAILS", "\u8a73\u7d30\u8cc7\u8a0a"
     },

     //cm property sheet
     {
       "ACTIVE", "\u4f5c\u7528\u4e2d"
     },
     {
       "FORCE_OPEN", "\u5f37\u5236\u958b\u555f"
     },

     //delete message
     {
       "DEL_QUES", "\u78ba\u5b9a\u8981\u522a\u9664\u6642\u6bb5 {0}?\n\n\u4e0b\u5217\u5de5\u4f5c\u8207\u6b64\u6642\u6bb5\u76f8\u95dc:"
     },
     {
       "DEL_MSG", "\u522a\u9664\u6642\u6bb5\u6703\u9020\u6210\u9019\u4e9b\u5de5\u4f5c\u7121\u6cd5\u518d\u904b\u4f5c."
     },

     {
       "PURGE_LOG", "\u6574\u500b\u6e05\u9664\u65e5\u8a8c"
     },

     {
       "PURGE_ALL_LOGS", "\u6574\u500b\u6e05\u9664\u6240\u6709\u65e5\u8a8c"
     },

     {
       "SURE_PURGE_ALL", "\u8981\u5c07\u6240\u6709\u65e5\u8a8c\u6574\u500b\u6e05\u9664? "
     },

     {
       "SURE_PURGE", "\u8981\u5c07\u5de5\u4f5c {0} \u7684\u591a\u5c11\u65e5\u8a8c\u6574\u500b\u6e05\u9664? "
     },

     {
       "PURGE_ALL", "\u5168\u90e8\u6574\u500b\u6e05\u9664"
     },


     {
       "PURGE_PART", "\u4fdd\u7559\u65e5\u8a8c\u5929\u6578"
     },

     {
       "WIN_PURGE", "\u5df2\u5c07\u6642\u6bb5 {0} \u65e5\u8a8c\u6574\u500b\u6e05\u9664."
     },
     {
       "WIN_PURGE_ALL", "\u5df2\u5c07\u6240\u6709\u65e5\u8a8c\u6574\u500b\u6e05\u9664."
     },
     {
       "OP_DETAIL", "\u4f5c\u696d\u660e\u7d30"
     },
     {
       "LOG_ID", "\u65e5\u8a8c ID"
     },
     {
       "LOG_DATE", "\u65e5\u8a8c\u65e5\u671f"
     },
     {
       "NAME", "\u540d\u7a31"
     },
     {
       "OPERATION", "\u4f5c\u696d"
     },
     {
       "STATUS", "\u72c0\u614b"
     },
     {
       "USER_NAME", "\u4f7f\u7528\u8005\u540d\u7a31"
     },
     {
       "LOG_INFO", "\u65e5\u8a8c\u8cc7\u8a0a"
     },
     {
       "REQ_START_DATE", "\u8981\u6c42\u958b\u59cb\u65e5\u671f"
     },
     {
       "ACT_START_DATE", "\u5be6\u969b\u958b\u59cb\u65e5\u671f"
     },
     {
       "WINDOW_DURATION", "\u6642\u6bb5\u6301\u7e8c\u6642\u9593"
     },
     {
       "ACT_DURATION", "\u5be6\u969b\u6301\u7e8c\u6642\u9593"
     },
     {
       "INSTANCE_ID", "\u57f7\u884c\u8655\u7406 ID"
     },

     //expanded expression
     {
       "OK", "\u78ba\u5b9a"
     },
     //general
     {
       "GENERAL", "\u4e00\u822c"
     },
     {
       "VIEW", "\u6aa2\u8996"
     },



 };


}
