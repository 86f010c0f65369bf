/*
 * Holds the zh_CN text for the scheduler window screens as a ListResourceBundle, using the same
 * keys as the pt_BR and zh_TW bundles. A caller asks ResourceBundle.getBundle for the WindowMsg
 * base name with a zh_CN locale, gets this class, and reads labels by key. The base class turns
 * the static pair table into its lookup map the first time any key is read. Every non-ASCII
 * character is written as a backslash-u escape, so the source yields the same strings whatever
 * encoding the compiler assumes.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * getBundle builds the class name from the base name and the locale, so this class must keep
 * exactly this name in this package. A key missing from its table is looked up in the parent
 * bundle that getBundle chains above it. getString throws MissingResourceException only if no
 * bundle in that chain has the key.
 */
public class WindowMsg_zh_CN extends ListResourceBundle {

  /**
   * Returns the static table directly. The base class reads it once, inside its synchronized
   * loading step, and keeps the pairs in a map. So getContents is not called per lookup, and later
   * changes to the array do not reach getString.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Each row is a two-element array, with the String key first and the text second. The key must
   * match what callers pass exactly, including case, because lookup is a plain map get. Long texts
   * such as OPEN_WINDOW_TEXT and CLOSE_WINDOW_TEXT are split over lines and joined with +. The
   * compiler folds them into one constant without inserting spaces, so any spacing between parts
   * must live inside the literals. The {0} in OPEN_WINDOW_BIND, CLOSE_WINDOW_BIND, DEL_QUES,
   * SURE_PURGE and WIN_PURGE marks where the caller's argument goes and must be kept.
   */
  static final Object[][] contents = {

      // General
      {
        "WINDOWS", "\u8c03\u5ea6\u7a0b\u5e8f\u7a97\u53e3"
      },
      {
        "START_DATE", "\u5f00\u59cb\u65e5\u671f"
      },
      {
        "NEXT_START_DATE", "\u4e0b\u6b21\u6253\u5f00\u65e5\u671f"
      },
      {
        "END_DATE", "\u7ed3\u675f\u65e5\u671f"
      },
      {
        "DURATION", "\u6301\u7eed\u65f6\u95f4 (\u5206\u949f)"
      },
      {
        "WINDOW_TEXT",
        "\u4ee5\u4e0b\u662f\u6839\u636e\u6301\u7eed\u65f6\u95f4\u7a97\u53e3\u6307\u5b9a\u8d44\u6e90\u4f7f\u7528\u9650\u5236\u7684\u7cfb\u7edf\u7a97\u53e3\u3002"
      },
      {
        "NO_WINDOW", "\u672a\u627e\u5230\u7cfb\u7edf\u7a97\u53e3\u3002"
      },

      // list detail
      {
        "WINDOW", "\u7a97\u53e3"
      },
      {
        "SCHEDULE", "\u8c03\u5ea6"
      },
      {
        "PRIORITY", "\u4f18\u5148\u7ea7"
      },
      {
        "COMMENTS", "\u8bf4\u660e"
      },


      // property sheet
      {
        "HIGH", "\u9ad8"
      },
      {
        "LOW", "\u4f4e"
      },
      {
        "SCHE_CAL", "\u4f7f\u7528\u65e5\u5386"
      },
      {
        "SCHE_NAME", "\u4f7f\u7528\u73b0\u6709\u8c03\u5ea6"
      },
      {
        "JOBS", "\u4f5c\u4e1a"
      },

      {
        "SCHEDULE_TYPE", "\u8c03\u5ea6\u7c7b\u578b"
      },

      // expanded expression
      {
        "HOURS", "\u5c0f\u65f6"
      },
      {
        "MINUTES", "\u5206\u949f"
      },
      {
        "CREATE_RESOURCE_PLAN", "\u521b\u5efa\u8d44\u6e90\u8ba1\u5212"
      },
      {
        "FORCE_DROP", "\u5f3a\u5236\u5220\u9664"
      },

      // open and close window
      {
        "OPEN", "\u6253\u5f00"
      },
      {
        "CLOSE", "\u5173\u95ed"
      },
      {
        "OPEN_WINDOW", "\u6253\u5f00\u7a97\u53e3"
      },
      {
        "OPEN_WINDOW_TEXT",
        "\u8fc7\u65e9\u5e76\u4e14\u7acb\u5373\u6253\u5f00\u4e86\u6307\u5b9a\u6301\u7eed\u65f6\u95f4\u7684\u7a97\u53e3\u3002"
        + "\u4e0d\u66f4\u65b0\u4e0b\u6b21\u6253\u5f00\u65f6\u95f4, \u8be5\u65f6\u95f4\u662f\u7531\u4ee5\u524d\u8c03\u5ea6\u7684\u6253\u5f00\u65f6\u95f4\u51b3\u5b9a\u7684\u3002 "
        + "\u5982\u679c\u6ca1\u6709\u6307\u5b9a\u201c\u5f3a\u5236\u6253\u5f00\u201d\u9009\u9879\u800c\u4e14\u5f53\u524d\u7a97\u53e3\u5904\u4e8e\u6d3b\u52a8\u72b6\u6001, \u90a3\u4e48\u9664\u975e\u6b64\u7a97\u53e3\u5f53\u524d\u662f\u6253\u5f00\u7684, \u5426\u5219\u64cd\u4f5c\u5c06\u5931\u8d25\u3002"
        + "\u5982\u679c\u5f53\u524d\u6253\u5f00\u7684\u7a97\u53e3\u7b49\u4e8e window_name, \u5219\u5173\u95ed\u65f6\u95f4\u5c06\u8bbe\u7f6e\u4e3a\u7cfb\u7edf\u65f6\u95f4\u52a0\u4e0a\u6307\u5b9a\u7684\u6301\u7eed\u65f6\u95f4\u3002"
        + "\u4f8b\u5982, \u4e0a\u79fb\u6216\u8005\u4e0b\u79fb\u5f53\u524d\u7a97\u53e3\u7684\u5173\u95ed\u65f6\u95f4\u65f6, \u4e0d\u4f1a\u505c\u6b62\u4efb\u4f55\u4f5c\u4e1a\u3002"
      },
      {
        "CLOSE_WINDOW", "\u5173\u95ed\u7a97\u53e3"
      },
      {
        "CLOSE_WINDOW_TEXT",
        "\u8fc7\u65e9\u5730\u5173\u95ed\u4e86\u5f53\u524d\u7684\u6d3b\u52a8\u7a97\u53e3\u3002\u6240\u6709\u7b26\u5408\u4ee5\u4e0b\u6761\u4ef6\u7684\u4f5c\u4e1a\u90fd\u5c06\u505c\u6b62: "
        + "\u5c06\u7a97\u53e3\u7528\u4f5c\u5b83\u4eec\u7684\u8c03\u5ea6\u5e76\u4e14\u6839\u636e\u8c03\u5ea6\u5728\u6b64\u7a97\u53e3\u5f00\u59cb\u65f6\u542f\u52a8\u7684\u4f5c\u4e1a, "
        + "\u4ee5\u53ca\u5df2\u7ecf\u6307\u660e\u5728\u5173\u95ed\u7a97\u53e3\u65f6\u5fc5\u987b\u505c\u6b62\u7684\u4f5c\u4e1a\u3002"
      },
      {
        "FORCE_CLOSE", "\u5f3a\u5236\u5173\u95ed"
      },
      {
        "OPEN_WINDOW_BIND", "\u6253\u5f00\u7a97\u53e3: {0}"
      },
      {
        "CLOSE_WINDOW_BIND", "\u5173\u95ed\u7a97\u53e3: {0}"
      },

      {
        "SCHEDULE_NAME", "\u8c03\u5ea6\u540d\u79f0"
      },
      {
        "VIEW_RESOURCE_PLAN", "\u67e5\u770b\u8d44\u6e90\u8ba1\u5212"
      },
      {
        "CREATE_SCHEDULE", "\u521b\u5efa\u8c03\u5ea6"
      },
      {
        "SELECT_SCHEDULE", "\u9009\u62e9\u8c03\u5ea6"
      },
      {
        "FAILED_TO_LOAD_SCH_DETAIL", "\u65e0\u6cd5\u52a0\u8f7d\u6240\u9009\u8c03\u5ea6\u7684\u8be6\u7ec6\u4fe1\u606f\u3002"
      },
      {
        "DETAILS", "\u8be6\u7ec6\u8d44\u6599"
      },

      // cm property sheet
      {
        "ACTIVE", "\u6d3b\u52a8"
      },
      {
        "FORCE_OPEN", "\u5f3a\u5236\u6253\u5f00"
      },

      // delete message
      {
        "DEL_QUES",
        "\u662f\u5426\u786e\u5b9e\u8981\u5220\u9664\u7a97\u53e3 {0}?\n\n\u4e0b\u5217\u4f5c\u4e1a\u4ece\u5c5e\u4e8e\u6b64\u7a97\u53e3:"
      },
      {
        "DEL_MSG", "\u5220\u9664\u6b64\u7a97\u53e3\u5c06\u4f7f\u8fd9\u4e9b\u4f5c\u4e1a\u505c\u6b62\u5de5\u4f5c\u3002"
      },

      {
        "PURGE_LOG", "\u6e05\u9664\u65e5\u5fd7"
      },

      {
        "PURGE_ALL_LOGS", "\u6e05\u9664\u6240\u6709\u65e5\u5fd7"
      },

      {
        "SURE_PURGE_ALL", "\u662f\u5426\u8981\u6e05\u9664\u6240\u6709\u65e5\u5fd7? "
      },

      {
        "SURE_PURGE", "\u8981\u6e05\u9664\u4f5c\u4e1a {0} \u7684\u591a\u5c11\u65e5\u5fd7? "
      },

      {
        "PURGE_ALL", "\u5168\u90e8\u6e05\u9664"
      },


      {
        "PURGE_PART", "\u65e5\u5fd7\u7684\u4fdd\u7559\u5929\u6570"
      },

      {
        "WIN_PURGE", "\u5df2\u6e05\u9664\u7a97\u53e3 {0} \u7684\u65e5\u5fd7\u3002"
      },
      {
        "WIN_PURGE_ALL", "\u5df2\u6e05\u9664\u6240\u6709\u65e5\u5fd7\u3002"
      },
      {
        "OP_DETAIL", "\u64cd\u4f5c\u8be6\u7ec6\u8d44\u6599"
      },
      {
        "LOG_ID", "\u65e5\u5fd7 ID"
      },
      {
        "LOG_DATE", "\u65e5\u5fd7\u65e5\u671f"
      },
      {
        "NAME", "\u540d\u79f0"
      },
      {
        "OPERATION", "\u64cd\u4f5c"
      },
      {
        "STATUS", "\u72b6\u6001"
      },
      {
        "USER_NAME", "\u7528\u6237\u540d"
      },
      {
        "LOG_INFO", "\u65e5\u5fd7\u4fe1\u606f"
      },
      {
        "REQ_START_DATE", "\u8bf7\u6c42\u5f00\u59cb\u65e5\u671f"
      },
      {
        "ACT_START_DATE", "\u5b9e\u9645\u5f00\u59cb\u65e5\u671f"
      },
      {
        "WINDOW_DURATION", "\u7a97\u53e3\u6301\u7eed\u65f6\u95f4"
      },
      {
        "ACT_DURATION", "\u5b9e\u9645\u6301\u7eed\u65f6\u95f4"
      },
      {
        "INSTANCE_ID", "\u5b9e\u4f8b ID"
      },

      // expanded expression
      {
        "OK", "\u786e\u5b9a"
      },
      // general
      {
        "GENERAL", "\u4e00\u822c\u4fe1\u606f"
      },
      {
        "VIEW", "\u67e5\u770b"
      },



  };


}
