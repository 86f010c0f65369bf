/*
 * Supplies localized text for the reporting screens as a java.util.ListResourceBundle, so that
 * ResourceBundle.getBundle returns this class when the base name DBConfigCommonMsg is requested
 * for the zh_TW locale. The whole class is one static-shaped table of key and value pairs in the
 * contents field, handed to the library through getContents. The library reads that table once,
 * builds its own key map, and answers getString or getObject calls from it. Keys absent here are
 * looked up in the parent bundles for zh and then the base name, and a key found nowhere raises
 * MissingResourceException. No state changes after construction, and no call order is needed
 * beyond the library's lazy load.
 */
package oracle.sysman.db.rsc.rprt;

import java.util.ListResourceBundle;

/**
 * This class contains resources for use by the Reporting subsystem.
 */

public class DBConfigCommonMsg_zh_TW extends ListResourceBundle
{
  public final Object[][] contents = new Object[][] {

      {"COMPARE_FIRST_TITLE", "Oracle Enterprise Manager - \u6bd4\u8f03\u8cc7\u6599\u5eab\u7d44\u614b: \u7b2c\u4e00\u500b\u8cc7\u6599\u5eab"} ,
      { "COMPARE_SECOND_TITLE", "Oracle Enterprise Manager - \u6bd4\u8f03\u8cc7\u6599\u5eab\u7d44\u614b: \u7b2c\u4e8c\u500b\u8cc7\u6599\u5eab"} ,
      { "DIFF_REPORT_TITLE", "Oracle Enterprise Manager - \u6bd4\u8f03\u8cc7\u6599\u5eab\u7d44\u614b: \u7d50\u679c"} ,
      { "LAST_COLLECTED_CONFIGURATION_TITLE", "Oracle Enterprise Manager - \u4e0a\u6b21\u6536\u96c6\u7684\u7d44\u614b"} ,

      { "COMPARE_FIRST_HEADER", "\u6bd4\u8f03\u8cc7\u6599\u5eab\u7d44\u614b: \u7b2c\u4e00\u500b\u8cc7\u6599\u5eab"} ,
      { "COMPARE_SECOND_HEADER", "\u6bd4\u8f03\u8cc7\u6599\u5eab\u7d44\u614b: \u7b2c\u4e8c\u500b\u8cc7\u6599\u5eab"} ,
      { "DIFF_REPORT_HEADER", "\u6bd4\u8f03\u8cc7\u6599\u5eab\u7d44\u614b: \u7d50\u679c"} ,
      { "LAST_COLLECTED_CONFIGURATION_HEADER", "\u4e0a\u6b21\u6536\u96c6\u7684\u7d44\u614b"} ,
      { "SAVED_CONFIGURATION_HEADER", "\u6aa2\u8996\u5132\u5b58\u7684\u7d44\u614b"} ,
      { "DATABASE_CONFIGURATION_HEADER", "\u8cc7\u6599\u5eab\u7d44\u614b"} ,

      { "VIEW_SAVED", "\u6aa2\u8996\u5132\u5b58\u7684\u7d44\u614b"} ,
      { "SEARCH_FOR_DATABASE", "\u641c\u5c0b\u8cc7\u6793\u5eab"} ,
      { "SELECT_FIRST_PROMPT", "\u9078\u53d6\u8981\u6bd4\u8f03\u7684\u7b2c\u4e00\u500b\u8cc7\u6599\u5eab."} ,
      { "SELECT_SECOND_PROMPT", "\u9078\u53d6\u8981\u6bd4\u8f03\u7684\u7b2c\u4e8c\u500b\u8cc7\u6599\u5eab"} ,
      { "SELECT_SECOND_TO_COMPARE_PROMPT", "\u9078\u53d6\u8981\u6bd4\u8f03\u7684\u7b2c\u4e8c\u500b\u8cc7\u6599\u5eab"} ,
      {"FIRST_DATABASE_SELECTED", "\u9078\u53d6\u7684\u7b2c\u4e00\u500b\u8cc7\u6599\u5eab:"},
      { "DATABASE_SHORT_PROMPT", "\u8cc7\u6599\u5eab"} ,
      { "HOST_SHORT_PROMPT", "\u4e3b\u6a5f"} ,
      { "DIFF_FILTER_PROMPT", "\u986f\u793a\u7d50\u679c"} ,
      { "LAST_COLLECTED_AT_PROMPT", "\u4e0a\u6b21\u6536\u96c6\u8cc7\u6599\u7684\u6642\u9593:"} ,
      { "SHOW_HISTORY_TEXT", "\u986f\u793a\u6b77\u53f2\u8a18\u9304"} ,
      { "SAVE_BUTTON_TEXT", "\u5132\u5b58"} ,
      {"COMPARE_CONFIG_BUTTON_TEXT", "\u6bd4\u8f03\u7d44\u614b"},
      { "COMPARE_CONFIG_JOB_BUTTON_TEXT", "\u8207\u591a\u500b\u7d44\u614b\u6bd4\u8f03 (\u5de5\u4f5c)"} ,
      { "CANCEL_BUTTON_TEXT", "\u53d6\u6d88"} ,
      { "CONTINUE_BUTTON_TEXT", "\u7e7c\u7e8c"} ,
      { "GO_BUTTON_TEXT", "\u57f7\u884c"} ,
      { "BACK_BUTTON_TEXT", "\u4e0a\u4e00\u6b65"} ,
      { "COMPARE_BUTTON_TEXT", "\u6bd4\u8f03"} ,
      { "COMPARE_HOST_BUTTON_TEXT", "\u6bd4\u8f03\u4e3b\u6a5f"} ,

      { "FILTER_ALL_OPTION", "\u5168\u90e8"} ,
      { "FILTER_DIFFERENT_OPTION", "\u4e0d\u540c"} ,

      { "SUMMARY_TAB", "\u6458\u8981"} ,
      { "GENERAL_TAB", "\u4e00\u822c"} ,
      { "SGA_TAB", "\u7cfb\u7d71\u6574\u9ad4\u5340\u57df"} ,
      { "INIT_PARAMS_TAB", "\u521d\u59cb\u5316\u53c3\u6578"} ,
      { "TBSP_TAB", "\u8868\u683c\u7a7a\u9593"} ,
      { "DATAFILE_TAB", "\u8cc7\u6599\u6a94"} ,
      { "CONTROLFILE_TAB", "\u63a7\u5236\u6a94"} ,
      { "REDO_TAB", "\u91cd\u505a\u65e5\u8a8c"} ,
      { "ROLLBACK_TAB", "\u5012\u56de\u5340\u6bb5"} ,
      { "HA_TAB", "\u9ad8\u53ef\u7528\u6027"} ,
      { "OPTIONS_TAB", "\u9078\u9805"} ,
      { "LICENSE_TAB", "\u6388\u6b0a"} ,

      { "INIT_PARAMS_DISPLAY_NAME", "\u521d\u59cb\u5316\u53c3\u6578"} ,
      { "INIT_PARAMS_HISTORY_DISPLAY_NAME", "\u521d\u59cb\u5316\u53c3\u6578\u66f4\u65b0\u6b77\u53f2\u8a18\u9304"} ,
      { "DATAFILES_DISPLAY_NAME", "\u8cc7\u6599\u6a94"} ,
      { "REDO_DISPLAY_NAME", "\u91cd\u505a\u65e5\u8a8c"} ,
      { "TABLESPACES_DISPLAY_NAME", "\u8868\u683c\u7a7a\u9593"} ,
      { "INSTANCEINFO_DISPLAY_NAME", "\u8cc7\u6599\u5eab\u548c\u57f7\u884c\u8655\u7406\u8cc7\u8a0a"} ,
      { "CONTROLFILES_DISPLAY_NAME", "\u63a7\u5236\u6a94"} ,
      { "SGA_DISPLAY_NAME", "\u7cfb\u7d71\u6574\u9ad4\u5340\u57df"} ,
      { "ROLLBACKSEGS_DISPLAY_NAME", "\u5012\u56de\u5340\u6bb5"} ,
      { "HA_DISPLAY_NAME", "\u9ad8\u4f7f\u7528\u72c0\u614b\u8cc7\u8a0a"} ,
      { "LICENSE_DISPLAY_NAME", "\u6388\u6b0a"} ,
      { "OPTIONS_DISPLAY_NAME", "\u9078\u9805"} ,
      { "UNKNOWN_DISPLAY_NAME", "\u4e0d\u660e\u7684\u5831\u8868\u985e\u578b"} ,
      { "UNKNOWN", "\u4e0d\u660e"} ,
      { "SQL_EXCEPTION", "\u8cc7\u6599\u5eab\u932f\u8aa4: SQLException"} ,

      { "COLLECTED_FROM_TARGET", "\u5f9e\u76ee\u6a19\u6536\u96c6"} ,
      { "NO_DATA_FOUND", "(\u627e\u4e0d\u5230\u8cc7\u6599)"} ,

      { "DATABASE_NAME_COL", "\u8cc7\u6599\u5eab\u540d\u7a31"} ,
      { "INSTANCE_NAME_COL", "\u57f7\u884c\u8655\u7406\u540d\u7a31"} ,
      { "GLOBAL_DB_NAME_COL", "\u5168\u57df\u540d\u7a31"} ,
      { "DB_VERSION_COL", "\u7248\u672c"} ,
      { "HOST_NAME_COL", "\u4e3b\u6a5f\u540d\u7a31"} ,
      { "INSTANCE_START_TIME_COL", "\u57f7\u884c\u8655\u7406\u555f\u52d5\u6642\u9593"} ,
      { "RESTRICTED_MODE_COL", "\u9650\u5236\u6a21\u5f0f"} ,
      { "ARCHIVE_LOG_MODE_COL", "\u5b58\u6a94\u65e5\u8a8c\u6a21\u5f0f"} ,

      { "PARAMETER_NAME_COL", "\u53c3\u6578\u540d\u7a31"} ,
      { "VALUE_COL", "\u503c"} ,
      { "DEFAULT_COL", "\u9810\u8a2d"} ,

      { "DELTA_TIME_COL", "\u5dee\u7570 (Delta) \u6642\u9593"} ,

      { "OPERATION_COL", "\u4f5c\u696d"} ,
      { "NAME_COL", "\u540d\u7a31"} ,
      { "OLD_VALUE_COL", "\u820a\u503c"} ,
      { "NEW_VALUE_COL", "\u65b0\u503c"} ,

      { "SIZE_COL", "\u5927\u5c0f"} ,
      { "STATUS_COL", "\u72c0\u614b"} ,
      { "TYPE_COL", "\u985e\u578b"} ,
      { "EXT_MANAGEMENT_COL", "\u64f4\u5145\u5340\u584a\u7ba1\u7406"} ,
      { "ALLOCATION_COL", "\u914d\u7f6e"} ,
      { "ENABLE_LOGGING_COL", "\u555f\u7528\u8a18\u9304\u65e5\u8a8c"} ,

      { "SIZE_M_COL", "\u5927\u5c0f (MB)"} ,
      { "FREE_PCT_COL", "\u53ef\u7528 %"} ,
      { "INIT_EXT_K_COL", "\u8d77\u59cb\u64f4\u5145\u5340\u584a (KB)"} ,
      { "INCREASE_PCT_COL", "\u589e\u52a0 %"} ,
      { "MAXIMUM_EXTENTS_COL", "\u64f4\u5145\u5340\u584a\u6578\u76ee\u4e0a\u9650"} ,
      { "BLOCK_SIZE_COL", "\u5340\u584a\u5927\u5c0f (B)"} ,

      { "FILE_NAME_COL", "\u6a94\u6848\u540d\u7a31"} ,
      { "TABLESPACE_COL", "\u8868\u683c\u7a7a\u9593"} ,
      { "AUTO_COL", "\u53ef\u81ea\u52d5\u64f4\u5145"} ,
      { "INCREMENT_BLOCKS_COL", "\u589e\u91cf (\u5340\u584a)"} ,
      { "MAX_FILE_SIZE_M_COL", "\u5927\u5c0f\u4e0a\u9650 (MB)"} ,

      { "GROUP_NUM_COL", "\u7fa4\u7d44\u7de8\u865f"} ,
      { "MEMBERS_COL", "\u6210\u54e1"} ,
      { "LOG_FILE_COL", "\u65e5\u8a8c\u6a94"} ,
      { "ARCHIVED_COL", "\u5df2\u5b58\u6a94"} ,
      { "SIZE_K_COL", "\u5927\u5c0f (KB)"} ,
      { "SEQUENCE_NUM_COL", "\u5e8f\u865f"} ,
      { "FIRST_CHANGE_NUM_COL", "\u7b2c\u4e00\u6b21\u8b8a\u66f4\u7684\u7de8\u865f"} ,
      { "CREATION_DATE_COL", "\u5efa\u7acb\u65e5\u671f"} ,

      { "LAST_CHANGE_SCN_COL", "\u4e0a\u4e00\u6b21\u8b8a\u66f4\u7684 SCN"} ,
      { "LAST_MODIFIED_AT_COL", "\u4e0a\u6b21\u4fee\u6539\u6642\u9593"} ,

      //rollback segment dd panel
      { "EXTENTS_COL", "\u64f4\u5145\u5340\u584a"} ,
      { "INITIAL_SIZE_K_COL", "\u8d77\u59cb\u5927\u5c0f (KB)"} ,
      { "NEXT_SIZE_K_COL", "\u4e0b\u4e00\u500b\u5927\u5c0f (KB)"} ,
      { "MAXIMUM_SESSIONS_COL", "\u968e\u6bb5\u4f5c\u696d\u4e0a\u9650"} ,
      { "WARNING_SESSIONS_COL", "\u8b66\u544a\u968e\u6bb5\u4f5c\u696d"} ,
      { "CURRENT_SESSIONS_COL", "\u76ee\u524d\u7684\u968e\u6bb5\u4f5c\u696d"} ,
      { "HIGHWATER_SESSIONS_COL", "\u968e\u6bb5\u4f5c\u696d\u4e0a\u9650\u6a19\u6e96"} ,
      { "MAXIMUM_USERS_COL", "\u4f7f\u7528\u8005\u4e0a\u9650"},

      // dd lastCollectionTime panel
      { "PARAMETER_COL", "\u53c3\u6578"} ,
      { "LAST_COLLECTION_TIME_COL", "\u4e0a\u6b21\u6536\u96c6\u6642\u9593"} ,
      { "RESULT_COL", "\u7d50\u679c"} ,

      // dd Diff panel
      { "FIRST_DATABASE_COL", "\u7b2c\u4e00\u500b\u8cc7\u6599\u5eab: {0}"} ,
      { "SECOND_DATABASE_COL", "\u7b2c\u4e8c\u500b\u8cc7\u6599\u5eab: {0}"} ,


      //tablespace DD header short prompts
      { "TABLESPACE_NAME", "\u8868\u683c\u7a7a\u9593\u540d\u7a31"} ,
      { "ALLOCATION_TYPE", "\u914d\u7f6e"} ,
      { "CONTENTS", "\u5167\u5bb9"} ,
      { "EXTENT_MANAGEMENT", "\u64f4\u5145\u5340\u584a\u7ba1\u7406"} ,
      { "INCREMENT_BY", "\u589e\u52a0 %"} ,
      { "INITIAL_EXT_SIZE", "\u8d77\u59cb\u64f4\u5145\u5340\u584a\u5927\u5c0f"} ,
      { "LOGGING", "\u555f\u7528\u8a18\u9304\u65e5\u8a8c"} ,
      { "MAX_EXTENTS", "\u64f4\u5145\u5340\u584a\u6578\u76ee\u4e0a\u9650"} ,
      { "NEXT_EXTENT", "\u4e0b\u4e00\u500b\u64f4\u5145\u5340\u584a"} ,
      { "STATUS", "\u72c0\u614b"} ,
      { "TABLESPACE_SIZE", "\u8868\u683c\u7a7a\u9593\u5927\u5c0f"} ,
      { "TABLESPACE_USED_SIZE", "\u4f7f\u7528\u7684\u8868\u683c\u7a7a\u9593\u5927\u5c0f"} ,

      // comparing databases
      { "FIRST_DB", "\u7b2c\u4e00\u500b\u8cc7\u6599\u5eab"} ,
      { "SECOND_DB", "\u7b2c\u4e8c\u500b\u8cc7\u6599\u5eab"} ,
      { "FIRST_RACINST", "\u7b2c\u4e00\u500b\u53e2\u96c6\u8cc7\u6599\u5eab\u57f7\u884c\u8655\u7406" },
      { "SECOND_RACINST", "\u7b2c\u4e8c\u500b\u53e2\u96c6\u8cc7\u6599\u5eab\u57f7\u884c\u8655\u7406" },
      { "RAC_PROMPT", "\u53e2\u96c6\u8cc7\u6599\u5eab\u57f7\u884c\u8655\u7406" },
      { "FORCE_LOGGING_COL", "\u5f37\u5236\u8a18\u9304\u65e5\u8a8c"} ,
      { "MTTR_COL", "\u57f7\u884c\u8655\u7406\u5fa9\u539f\u6642\u9593 (\u79d2)"} ,
      { "LAST_BACKUP_COL", "\u4e0a\u6b21\u5099\u4efd"} ,
      { "CTL_AUTOBACKUP_STATE_COL", "\u63a7\u5236\u6a94\u81ea\u52d5\u5099\u4efd"} ,
      { "CTL_AUTOBACKUP_FORMAT_COL", "\u63a7\u5236\u6a94\u81ea\u52d5\u5099\u4efd\u683c\u5f0f"} ,
      { "REC_AREA_LOC_COL", "\u77ac\u9593\u5fa9\u539f\u5340\u57df\u4f4d\u7f6e"} ,
      { "REC_AREA_SIZE_COL", "\u77ac\u9593\u5fa9\u539f\u5340\u57df\u5927\u5c0f (\u4f4d\u5143\u7d44)"} ,

      // Comparison results
      { "COMP_RESULT_SAME", "\u76f8\u540c"},
      { "COMP_RESULT_DIFF", "\u4e0d\u540c"},
      { "COMP_RESULT_NOTINFIRST", "\u4e0d\u5728\u7b2c\u4e00\u500b"},
      { "COMP_RESULT_NOTINSECOND", "\u4e0d\u5728\u7b2c\u4e8c\u500b"},

      { "SAME","\u76f8\u540c"},
      { "DIFFERENT","\u4e0d\u540c"},
      { "RIGHT_ONLY","\u4e0d\u5728\u7b2c\u4e00\u500b"},
      { "LEFT_ONLY","\u4e0d\u5728\u7b2c\u4e8c\u500b"},

      { "TABLESPACE_DDP", "\u8868\u683c\u7a7a\u9593: {0}"} ,
      { "DATAFILE_DDP", "\u8cc7\u6599\u6a94: {0}"} ,
      { "CONTROLFILE_DDP", "\u63a7\u5236\u6a94: {0}"} ,
      { "REDOLOG_DDP", "\u91cd\u505a\u65e5\u8a8c: {0}"} ,
      { "ROLLBACKSEG_DDP", "\u5012\u56de\u5340\u6bb5: {0}"} ,

      { "RAC_CHOICE", "\u6aa2\u8996\u57f7\u884c\u8655\u7406"} ,
      {"UNAVAILABLE", "\u7121\u6cd5\u4f7f\u7528"},
      { "TIME_DETECTED", "\u5075\u6e2c\u5230\u7684\u6642\u9593"},
      { "SNAPSHOT_UNAVAILABLE", "\u6c92\u6709\u7d44\u614b\u8cc7\u8a0a."},

      //Headers that need translation from column names
      { "DATABASE_NAME", "\u8cc7\u6599\u5eab\u540d\u7a31"},
      { "INSTANCE_NAME", "\u57f7\u884c\u8655\u7406\u540d\u7a31"},
      { "GLOBAL_NAME", "\u5168\u57df\u540d\u7a31"},
      { "BANNER", "\u7248\u672c"},
      { "HOST_NAME", "\u4e3b\u6a5f\u540d\u7a31"},
      { "STARTUP_TIME", "\u57f7\u884c\u8655\u7406\u555f\u52d5\u6642\u9593"},
      { "LOGINS", "\u9650\u5236\u6a21\u5f0f"},
      { "LOG_MODE", "\u5b58\u6a94\u65e5\u8a8c\u6a21\u5f0f"},
      { "OPEN_MODE", "\u552f\u8b80\u6a21\u5f0f"},
      { "DEFAULT_TEMP_TABLESPACE", "\u9810\u8a2d\u66ab\u6642\u8868\u683c\u7a7a\u9593"},
      { "CHARACTERSET", "\u5b57\u5143\u96c6"},
      { "NATIONAL_CHARACTERSET", "\u672c\u570b\u5b57\u5143\u96c6"},
      { "BIGFILE", "\u5927\u578b\u6a94\u6848"},
      { "BLOCK_SIZE", "\u5340\u584a\u5927\u5c0f"},
      { "MIN_EXTENTS", "\u64f4\u5145\u5340\u584a\u4e0b\u9650"},
      { "MIN_EXTLEN", "\u64f4\u5145\u5340\u584a\u5927\u5c0f\u4e0b\u9650"},
      { "SEGMENT_SPACE_MANAGEMENT", "\u5340\u6bb5\u7a7a\u9593\u7ba1\u7406"},
      { "FILE_NAME", "\u6a94\u6848\u540d\u7a31"},
      { "AUTOEXTENSIBLE", "\u53ef\u81ea\u52d5\u64f4\u5145"},
      { "FILE_SIZE", "\u6a94\u6848\u5927\u5c0f"},
      { "MAX_FILE_SIZE", "\u6a94\u6848\u5927\u5c0f\u4e0a\u9650"},
      { "OS_STORAGE_ENTITY", "\u4f5c\u696d\u7cfb\u7d71\u5132\u5b58\u9ad4\u500b\u9ad4"},
      { "CHANGE_NUM", "\u8b8a\u66f4#"},
      { "CREATION_DATE", "\u5efa\u7acb\u65e5\u671f"},
      { "MOD_DATE", "\u4fee\u6539\u65e5\u671f"},
      { "SEQUENCE_NUM", "\u5e8f\u865f"},
      { "GROUP_NUM", "\u7fa4\u7d44\u7de8\u865f"},
      { "ARCHIVED", "\u5df2\u5b58\u6a94"},
      { "FIRST_CHANGE_SCN", "\u7b2c\u4e00\u6b21\u8b8a\u66f4 SCN"},
      { "LOGSIZE", "\u65e5\u8a8c\u5927\u5c0f"},
      { "MEMBERS", "\u6210\u54e1"},
      { "THREAD_NUM", "\u7e6b\u7dda\u7de8\u865f"},
      { "ROLLNAME", "\u5340\u6bb5\u540d\u7a31"},
      { "AVEACTIVE", "\u5e73\u5747\u4f5c\u7528\u4e2d"},
      { "AVESHRINK", "\u5e73\u5747\u7e2e\u5c0f"},
      { "EXTENTS", "\u64f4\u5145\u5340\u584a"},
      { "HWMSIZE", "\u4e0a\u9650\u6a19\u6e96\u5927\u5c0f"},
      { "INITIAL_SIZE", "\u8d77\u59cb\u5927\u5c0f"},
      { "MAXIMUM_EXTENTS", "\u64f4\u5145\u5340\u584a\u6578\u76ee\u4e0a\u9650"},
      { "MINIMUM_EXTENTS", "\u64f4\u5145\u5340\u584a\u4e0b\u9650"},
      { "NEXT_SIZE", "\u4e0b\u4e00\u500b\u5927\u5c0f"},
      { "OPTSIZE", "\u6700\u4f73\u5927\u5c0f"},
      { "PCT_INCREASE", "\u589e\u52a0\u767e\u5206\u6bd4"},
      { "ROLLSIZE", "\u5340\u6bb5\u5927\u5c0f"},
      { "SHRINKS", "\u7e2e\u5c0f"},
      { "WRAPS", "\u6298\u8fd4"},
      { "REFRESH", "\u91cd\u65b0\u6574\u7406"},
      { "OPTION_NAME", "\u9078\u9805"},
      { "SELECTED", "\u5df2\u9078\u53d6"},
      { "CONFIGURED", "\u5df2\u8a2d\u5b9a"},
      { "HWMSIZE_M", "HWM \u5927\u5c0f (MB)"},
      { "MIN_EXTLEN_K", "\u64f4\u5145\u5340\u584a\u5927\u5c0f\u4e0b\u9650 (KB)"},
      { "USED_SIZE_M", "\u4f7f\u7528\u7684\u5927\u5c0f (MB)"},

      { "EM_REPOSITORY", "EM \u5132\u5b58\u5340\u57df"},
      { "INTER_MEDIA", "Oracle Intermedia"},
      { "JSERVER", "Oracle JVM"},
      { "LABEL_SECURITY", "Oracle Label Security"},
      { "OLAP", "Oracle OLAP"},
      { "ORACLE_DATA_MINING", "Oracle Data Mining"},
      { "ORACLE_TEXT", "Oracle Text"},
      { "SAMPLE_SCHEMA", "\u7bc4\u4f8b\u7db1\u8981"},
      { "SPATIAL", "Oracle Spatial"},
      { "ULTRA_SEARCH", "Oracle Ultra Search"},
      { "XDB", "Oracle XML DB"}
   };

  /**
   * This implements the single abstract method of ListResourceBundle. The library calls it the
   * first time a key is looked up, copies the pairs into an internal map and serves every later
   * lookup from that map. Changes made to the returned array after that first load therefore do
   * not reach getString results. A null key or null value in the table would make that load fail.
   */
  @Override
  public Object[][] getContents() {
    // This returns the contents field itself rather than a new array, so each call yields the same
    // array object with the same rows.
    return contents;
  }
}
