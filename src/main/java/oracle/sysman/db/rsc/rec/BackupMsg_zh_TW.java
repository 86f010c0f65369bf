/*
 * Supplies the Traditional Chinese (zh_TW) display text for a backup-scheduling user interface,
 * held as a table of key and text pairs. The class plugs into the standard
 * java.util.ResourceBundle lookup. ResourceBundle.getBundle picks this class for a zh_TW locale by
 * the locale suffix on its name and creates it through its public no-argument constructor. On the
 * first key lookup, ListResourceBundle calls getContents once and copies the returned rows into an
 * internal map, and later lookups read that map. Callers pass the English keys in the first column
 * and receive the escaped Unicode strings in the second.
 */
package oracle.sysman.db.rsc.rec;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means the only member a subclass must supply is getContents. The
 * superclass does the work of turning the rows into a map, answering handleGetObject and listing
 * keys. A key this table lacks is looked up in any parent bundle set by ResourceBundle.getBundle.
 * If no bundle in that chain has the key, getString or getObject throws MissingResourceException.
 * Keys are compared as exact, case-sensitive strings, so "Backup" would not find the "BACKUP" row.
 */
public class BackupMsg_zh_TW extends ListResourceBundle
{
  /**
   * ResourceBundle.getBundle creates the bundle by reflection, so this constructor has to stay
   * public and take no arguments. If it were removed in favor of one with parameters, or made
   * non-public, loading this locale's bundle would fail at run time. The failure would surface
   * there, not at compile time.
   */
  public BackupMsg_zh_TW()
    {
      // Runs the ListResourceBundle constructor, which leaves the key map empty until the first
      // lookup. Java would insert this same call implicitly.
      super();
    }

    /**
     * ListResourceBundle calls this the first time any key is requested and caches the result.
     * Each row must have a String at index 0 and a non-null value at index 1. A non-String key
     * gives a ClassCastException and a null key or value gives a NullPointerException when that
     * cache is built. If two rows share a key, the row later in the array replaces the earlier one
     * in the map.
     */
    public Object[][] getContents()
    {
        // Hands back the shared static array rather than building rows per call. The superclass
        // reads it only while building its map, so per-instance storage is not needed.
        return contents;
    }

    static final Object[][] contents =
      {
	  // Main UI Labels
      	{"BACKUP_WIZARD",             "\u5099\u4efd\u7cbe\u9748"},
         {"BACKUP",                    "\u5099\u4efd"},
         {"STRATEGY",                  "\u7b56\u7565"},
         {"DESTINATION",               "\u76ee\u7684\u5730"},
         {"SETUP",                     "\u8a2d\u5b9a"},
         {"OBJECT",                    "\u7269\u4ef6"},
         {"OPTIONS",                   "\u9078\u9805"},
         {"DATABASE",                  "\u8cc7\u6599\u5eab"},
         {"TABLESPACES",               "\u8868\u683c\u7a7a\u9593"},
         {"DATAFILES",                 "\u8cc7\u6599\u6a94"},
         {"ARCHIVELOGS",               "\u5b58\u6a94\u65e5\u8a8c"},
         {"RECOVERY_FILES",            "\u5fa9\u539f\u6a94\u6848"},
         {"SETTINGS",                  "\u8a2d\u5b9a\u503c"},
         {"SCHEDULE",                  "\u6392\u7a0b"},
         {"REVIEW",                    "\u8907\u67e5"},
         {"RMAN_SCRIPT",               "RMAN \u547d\u4ee4\u6a94"},
         {"RMAN_SCRIPTS",              "RMAN \u547d\u4ee4\u6a94"},

	 // BUI Page Labels
         {"BACKUP_STRATEGY",           "\u6392\u5b9a\u5099\u4efd"},
         {"BACKUP_DESTINATION",        "\u6392\u5b9a Oracle \u5efa\u8b70\u7684\u5099\u4efd: \u76ee\u7684\u5730"},
         {"BACKUP_SETUP",              "\u6392\u5b9a Oracle \u5efa\u8b70\u7684\u5099\u4efd: \u8a2d\u5b9a"},
         {"BACKUP_BASIC_SCHEDULE",     "\u6392\u5b9a Oracle \u5efa\u8b70\u7684\u5099\u4efd: \u6392\u7a0b"},
         {"BACKUP_BASIC_REVIEW",       "\u6392\u5b9a Oracle \u5efa\u8b70\u7684\u5099\u4efd: \u8907\u67e5"},
         {"BACKUP_OPTIONS",            "\u6392\u5b9a\u81ea\u8a02\u5099\u4efd: \u9078\u9805"},
         {"BACKUP_TABLESPACES",        "\u6392\u5b9a\u81ea\u8a02\u5099\u4efd: \u8868\u683c\u7a7a\u9593"},
         {"BACKUP_AVAILABLE_TS",       "\u8868\u683c\u7a7a\u9593: \u53ef\u7528\u7684\u8868\u683c\u7a7a\u9593"},
         {"BACKUP_DATAFILES",          "\u6392\u5b9a\u81ea\u8a02\u5099\u4efd: \u8cc7\u6599\u6a94"},
         {"BACKUP_AVAILABLE_DF",       "\u8cc7\u6599\u6a94: \u53ef\u7528\u7684\u8cc7\u6599\u6a94"},
         {"BACKUP_ARCHIVELOGS",        "\u6392\u5b9a\u81ea\u8a02\u5099\u4efd: \u5b58\u6a94\u65e5\u8a8c"},
         {"BACKUP_SETTINGS",           "\u6392\u5b9a\u81ea\u8a02\u5099\u4efd: \u8a2d\u5b9a\u503c"},
         {"BACKUP_SETTINGS_VIEW",      "\u8a2d\u5b9a\u503c: \u6aa2\u8996\u9810\u8a2d\u503c"},
         {"BACKUP_SETTINGS_EDIT",      "\u8a2d\u5b9a\u503c: \u8986\u5beb\u76ee\u524d\u7684\u8a2d\u5b9a\u503c"},
         {"BACKUP_SCHEDULE",           "\u6392\u5b9a\u81ea\u8a02\u5099\u4efd: \u6392\u7a0b"},
         {"BACKUP_REVIEW",             "\u6392\u5b9a\u81ea\u8a02\u5099\u4efd: \u8907\u67e5"},
         {"BACKUP_REVIEW_RMAN_SCRIPT", "\u6392\u5b9a\u81ea\u8a02\u5099\u4efd: \u8907\u67e5: \u7de8\u8f2f RMAN \u547d\u4ee4\u6a94"},

         // BUI Button Labels
         {"CANCEL",                    "\u53d6\u6d88"},
         {"CONTINUE",                  "\u7e7c\u7e8c"},
         {"NEXT",                      "\u4e0b\u4e00\u6b65"},
         {"BACK",                      "\u4e0a\u4e00\u6b65"},
         {"FINISH",                    "\u5b8c\u6210"},
         {"BACK_TO_STRATEGY",          "\u8fd4\u56de\u6392\u5b9a\u5099\u4efd"},
         {"SUBMIT_JOB",                "\u9001\u51fa\u5de5\u4f5c"},
         {"STATUS",                    "\u72c0\u614b"},
         {"JOBS",                      "\u6aa2\u8996\u5de5\u4f5c"},
         {"OK",                        "\u78ba\u5b9a"},

         // Job Submission Results
         {"JOB_SUCCESS",   "\u5df2\u9806\u5229\u9001\u51fa\u5de5\u4f5c."},
         {"JOB_FAILURE",   "\u9001\u51fa\u5de5\u4f5c\u5931\u6557, \u539f\u56e0\u5982\u4e0b"},
         {"VIEW_JOB", "\u60a8\u53ef\u4ee5\u6309\u4e00\u4e0b\u300c\u6aa2\u8996\u5de5\u4f5c\u300d\u6309\u9215\u4f86\u6aa2\u8996\u5de5\u4f5c\u72c0\u614b."},

         // Level 1: Strategy Section Labels
         {"CURRENT_DB_STATUS",         "\u76ee\u524d\u7684\u8cc7\u6599\u5eab\u72c0\u614b"},
         {"DB_STATE_INFO",  "\u8cc7\u6599\u5eab\u76ee\u524d\u5728 {0} \u4e14\u5728 {1} \u6a21\u5f0f."},
         {"SELECT_STRATEGY",           "\u5099\u4efd\u7b56\u7565"},
         {"STRATEGY_INTRO",            "Oracle \u6839\u64da\u60a8\u7684\u78c1\u789f\u548c (\u6216) \u78c1\u5e36\u7d44\u614b\u63d0\u4f9b\u4e86\u4e00\u500b\u81ea\u52d5\u5099\u4efd\u7b56\u7565. \u6216\u8005, \u60a8\u4e5f\u53ef\u4ee5\u5be6\u884c\u81ea\u5df1\u7684\u81ea\u8a02\u5099\u4efd\u7b56\u7565."},
         {"SUGGESTED",                 "Oracle \u5efa\u8b70\u7684\u5099\u4efd"},
         {"SUGGESTED_INTRO",           "\u4f7f\u7528 Oracle \u7684\u81ea\u52d5\u5099\u4efd\u7b56\u7565\u4f86\u6392\u5b9a\u5099\u4efd."},
         {"SUGGESTED_CONTENT",         "\u6b64\u9078\u9805\u6703\u5099\u4efd\u6574\u500b\u8cc7\u6599\u5eab. \u8cc7\u6599\u5eab\u5c07\u4ee5\u6bcf\u65e5\u548c\u6bcf\u9031\u70ba\u9593\u9694\u9032\u884c\u5099\u4efd."},
         {"SCHEDULE_SUGGESTED",        "\u6392\u5b9a Oracle \u5efa\u8b70\u7684\u5099\u4efd"},
         {"CUSTOMIZE",                 "\u81ea\u8a02\u5099\u4efd"},
         {"SCHEDULE_CUSTOMIZE",        "\u6392\u5b9a\u81ea\u8a02\u5099\u4efd"},
         {"RA_REQUIRED",               "Oracle \u5efa\u8b70\u7684\u5099\u4efd\u7b56\u7565\u9700\u8981\u6709\u77ac\u9593\u5fa9\u539f\u5340\u57df."},
         {"STANDBY_CATALOG_ERR",       "\u5099\u4efd\u5be6\u9ad4\u5f85\u547d\u8cc7\u6599\u5eab\u9700\u8981\u5fa9\u539f\u76ee\u9304."},
         {"STORAGE_TYPE",              "\u5132\u5b58\u9ad4\u985e\u578b"},
         {"OBJECT_TYPE",               "\u7269\u4ef6\u985e\u578b"},
         {"STRATEGY_OVERVIEW",         "\u5099\u4efd\u7b56\u7565"},
         {"STRATEGY_OVERVIEW_OSS",     "Oracle \u5efa\u8b70:"},
         {"STRATEGY_OVERVIEW_OSS_B1",  "\u6839\u64da\u5099\u4efd\u76ee\u7684\u5730\u63d0\u4f9b\u7acb\u5373\u53ef\u7528\u7684\u5099\u4efd\u7b56\u7565."},
         {"STRATEGY_OVERVIEW_OSS_B2",  "\u8a2d\u5b9a\u7528\u4f86\u7ba1\u7406\u5099\u4efd\u7684\u5fa9\u539f\u6642\u6bb5"},
         {"STRATEGY_OVERVIEW_OSS_B3",  "\u81ea\u52d5\u5316\u5099\u4efd\u7ba1\u7406"},
         {"STRATEGY_OVERVIEW_OSS_B4",  "\u6392\u5b9a\u91cd\u8907\u548c\u7acb\u5373\u5099\u4efd"},
         {"STRATEGY_OVERVIEW_CUS",     "\u81ea\u8a02:"},
         {"STRATEGY_OVERVIEW_CUS_B1",  "\u6307\u5b9a\u8981\u5099\u4efd\u7684\u7269\u4ef6"},
         {"STRATEGY_OVERVIEW_CUS_B2",  "\u9078\u64c7\u78c1\u789f\u6216\u789f\u5e36\u5099\u4efd\u76ee\u7684\u5730"},
         {"STRATEGY_OVERVIEW_CUS_B3",  "\u8986\u5beb\u9810\u8a2d\u5099\u4efd\u8a2d\u5b9a\u503c"},
         {"STRATEGY_OVERVIEW_CUS_B4",  "\u6392\u5b9a\u5099\u4efd"},

         //Level 1: Object Section (Whole Database)
         {"OBJECT_INTRO_AL",           "\u9078\u53d6\u8981\u5099\u4efd\u7684\u7269\u4ef6."},
         {"WHOLE_DATABASE",            "\u6574\u500b\u8cc7\u6599\u5eab"},
         {"EXCLUDED_TS_TIP",   "\u4e0b\u5217\u7684\u8868\u683c\u7a7a\u9593\u672a\u5305\u62ec\u5728\u6574\u500b\u8cc7\u6599\u5eab\u5099\u4efd: {0}."},
         {"RECOVERY_FILES_DISK",       "\u78c1\u789f\u4e0a\u7684\u6240\u6709\u5fa9\u539f\u6a94\u6848"},
         {"RECOVERY_FILES_DISK_TIP",   "\u5305\u62ec\u5c1a\u672a\u5099\u4efd\u81f3\u78c1\u5e36\u7684\u6240\u6709\u5b58\u6a94\u65e5\u8a8c\u548c\u78c1\u789f\u5099\u4efd."},
         {"DATABASE_NOAL_TIP",         "\u60a8\u53ea\u80fd\u57f7\u884c\u6574\u500b\u8cc7\u6599\u5eab\u7684\u96e2\u7dda\u5099\u4efd. \u5982\u679c\u8cc7\u6599\u5eab\u5728\u5099\u4efd\u6642\u958b\u555f, \u5247\u6703\u5728\u9032\u884c\u5099\u4efd\u524d, \u5c07\u8cc7\u6599\u5eab\u95dc\u9589\u4e26\u639b\u8f09. \u8cc7\u6599\u5eab\u6703\u5728\u5099\u4efd\u5f8c\u958b\u555f."},

         //Level 1: Backup Type Section (Backup Type, Backup Mode)
         {"BACKUP_TYPE",               "\u5099\u4efd\u985e\u578b"},
         {"FULL_OPTION",               "\u5b8c\u6574\u5099\u4efd"},
         {"INCREMENTAL_OPTION_0",      "\u7576\u6210\u589e\u91cf\u5099\u4efd\u7b56\u7565\u7684\u57fa\u790e"},
         {"INCREMENTAL_OPTION_0_TIP",  "\u589e\u91cf\u5099\u4efd (\u5c64\u6b21 0)"},
         {"INCREMENTAL_OPTION_1",      "\u589e\u91cf\u5099\u4efd"},
         {"INCREMENTAL_OPTION_1_TIP",  "\u5c64\u6b21 1 \u7684\u7d2f\u8a08\u589e\u91cf\u5099\u4efd\u5305\u62ec\u81ea\u6700\u8fd1\u7684\u5c64\u6b21 0 \u5099\u4efd\u5f8c, \u6240\u6709\u8b8a\u66f4\u904e\u7684\u5340\u584a."},
         {"INCREMENTAL_LEVEL",         "\u589e\u91cf\u5c64\u6b21"},
         {"ROLL_FORWARD",              "\u4f7f\u7528\u589e\u91cf\u5099\u4efd\u5c07\u78c1\u789f\u4e0a\u7684\u6700\u65b0\u8cc7\u6599\u6a94\u8907\u672c\u91cd\u65b0\u6574\u7406\u6210\u76ee\u524d\u7684\u6642\u9593"},
         {"BACKUP_MODE",               "\u5099\u4efd\u6a21\u5f0f"},
         {"ONLINE",                    "\u7dda\u4e0a\u5099\u4efd"},
         {"ONLINE_INTRO",              "\u53ef\u5728\u8cc7\u6599\u5eab\u958b\u555f\u6642\u57f7\u884c."},
         {"OFFLINE",                   "\u96e2\u7dda\u5099\u4efd"},
         {"OFFLINE_INTRO",             "\u5982\u679c\u8cc7\u6599\u5eab\u5728\u5099\u4efd\u6642\u70ba\u958b\u555f\u72c0\u614b, \u7cfb\u7d71\u6703\u5728\u9032\u884c\u5099\u4efd\u4e4b\u524d, \u5c07\u8cc7\u6599\u5eab\u95dc\u9589\u4e26\u639b\u8f09, \u7136\u5f8c\u5728\u5099\u4efd\u4e4b\u5f8c\u518d\u5c07\u5176\u91cd\u65b0\u958b\u555f."},

         //Level 1: Advanced Section
         {"ADVANCED_HEADER",           "\u9032\u968e"},
         {"PROXY_COPY",                "\u4ee3\u7406\u4e3b\u6a5f\u8907\u88fd"},
         {"PROXY_YES",                 "\u4f7f\u7528\u5a92\u9ad4\u7ba1\u7406\u8edf\u9ad4\u652f\u63f4\u7684\u4ee3\u7406\u4e3b\u6a5f\u8907\u88fd\u4f86\u57f7\u884c\u5099\u4efd"},
         {"PROXY_INC_ERROR",           "\u4e0d\u652f\u63f4\u5c64\u6b21 1 \u7684\u4ee3\u7406\u4e3b\u6a5f\u589e\u91cf\u5099\u4efd"},
         {"PROXY_ONLY_NO",             "\u5982\u679c\u4e0d\u652f\u63f4\u6240\u9078\u6a94\u6848\u7684\u4ee3\u7406\u4e3b\u6a5f\u8907\u88fd, \u5247\u6703\u57f7\u884c\u50b3\u7d71\u5099\u4efd."},
         {"PROXY_AL_COMPATIBLE_ERROR", "\u82e5\u8981\u652f\u63f4\u5b58\u6a94\u65e5\u8a8c\u7684\u4ee3\u7406\u4e3b\u6a5f\u8907\u672c, \u8cc7\u6599\u5eab\u76f8\u5bb9\u7248\u672c\u5fc5\u9808\u8a2d\u70ba 10.0.0 \u6216\u66f4\u65b0\u7684\u7248\u672c."},
         {"DELETE_OBSOLETE",           "\u522a\u9664\u904e\u6642\u7684\u5099\u4efd"},
         {"DELETE_OBSOLETE_TIP",       "\u522a\u9664\u4e0d\u9700\u8981\u518d\u7528\u65bc\u6eff\u8db3\u4fdd\u7559\u539f\u5247\u7684\u5099\u4efd."},
         {"FILES_PER_SET",             "\u6bcf\u4e00\u5099\u4efd\u96c6\u7684\u6a94\u6848\u4e0a\u9650"},
         {"SECTION_SIZE",             "\u5340\u6bb5\u5927\u5c0f"},
         {"SECTION_SIZE_TIP",         "\u4f7f\u7528\u6307\u5b9a\u5927\u5c0f\u7684\u5340\u6bb5, \u5e73\u884c\u5099\u4efd\u5927\u578b\u6a94\u6848. (\u6b64\u53c3\u6578\u6703\u8986\u5beb\u300c\u5099\u4efd\u8a2d\u5b9a\u503c\u300d\u4e2d\u7684\u300c\u6700\u5927\u5099\u4efd\u7247\u6bb5\u5927\u5c0f\u300d)."},

	 {"FILES_PER_SET_TIP",         "\u6bcf\u4e00\u500b\u5099\u4efd\u96c6\u7684\u8f38\u5165\u6a94\u6848\u6578\u76ee\u4e0a\u9650."},
         {"MAX_CORRUPT",               "\u5141\u8a31\u7684\u640d\u6bc0\u9805\u76ee\u4e0a\u9650"},
         {"MAX_CORRUPT_TIP",           "\u8cc7\u6599\u6a94\u6240\u5141\u8a31\u7684\u5be6\u9ad4\u640d\u6bc0\u6578\u76ee\u4e0a\u9650."},

         //Level 2: Disk Section
         {"TO_DISK_TIP",               "\u4f7f\u7528\u78c1\u789f\u4f5c\u70ba\u5099\u4efd\u7684\u552f\u4e00\u5132\u5b58\u9ad4."},
         {"TO_TAPE_TIP",               "\u4f7f\u7528\u78c1\u5e36\u4f5c\u70ba\u5099\u4efd\u7684\u552f\u4e00\u5132\u5b58\u9ad4."},
         {"TO_BOTH",                   "\u78c1\u789f\u548c\u78c1\u5e36\u4e8c\u8005"},
         {"TO_BOTH_TIP",               "\u78c1\u789f\u53ef\u7528\u4f86\u5132\u5b58\u6700\u65b0\u7684\u8cc7\u6599\u5eab\u5099\u4efd\u548c\u5b58\u6a94\u65e5\u8a8c, \u7528\u65bc\u9032\u884c\u5feb\u901f\u7684\u5b8c\u6574\u5fa9\u539f. \u78c1\u5e36\u5247\u53ef\u7528\u4f86\u5132\u5b58\u8f03\u820a\u7684\u5099\u4efd, \u7528\u65bc\u8f03\u5927\u7bc4\u570d\u7684\u5fa9\u539f\u6642\u6bb5." },
         {"TO_BOTH_TIP_NOAL",          "\u78c1\u789f\u53ef\u7528\u4f86\u5132\u5b58\u6700\u8fd1\u7684\u8cc7\u6599\u5eab\u5099\u4efd, \u8b93\u60a8\u53ef\u4ee5\u5feb\u901f\u5730\u56de\u5fa9\u81f3\u5148\u524d\u7684\u5099\u4efd. \u78c1\u5e36\u5247\u53ef\u7528\u4f86\u5132\u5b58\u8f03\u820a\u7684\u5099\u4efd, \u7528\u65bc\u8f03\u5927\u7bc4\u570d\u7684\u5fa9\u539f\u6642\u6bb5."},
         {"REC_WINDOW_DISK_TIP",       "\u6703\u4fdd\u7559\u5fa9\u539f\u81f3\u524d 1 \u5929\u5167\u4e4b\u4efb\u4f55\u6642\u9593\u9ede\u6240\u9700\u7684\u78c1\u789f\u5099\u4efd."},
         {"REC_WINDOW",                "\u5fa9\u539f\u6642\u6bb5 (\u5929)"},

         //Level 2: Tape Section
         {"REC_WINDOW_TAPE_TIP",       "\u6703\u4fdd\u7559\u5fa9\u539f\u81f3\u6307\u5b9a\u5929\u6578\u5167\u4e4b\u4efb\u4f55\u6642\u9593\u9ede\u6240\u9700\u7684\u78c1\u5e36\u5099\u4efd."},

         //Level 2: Shared Section
         {"NUM_TAPES",                 "\u78c1\u5e36\u6a5f"},
         {"NUM_TAPES_TIP",             "\u78c1\u5e36\u6a5f\u7684\u4e26\u884c\u4e32\u6d41"},
         {"EDIT_MMV",                  "\u7de8\u8f2f MMV \u53c3\u6578"},
         {"DISK_OPTIONS",              "\u78c1\u789f\u8a2d\u5b9a\u503c"},
         {"TAPE_OPTIONS",              "\u78c1\u5e36\u8a2d\u5b9a\u503c"},
         {"NO_VALUE",                  "\u672a\u6307\u5b9a"},
         {"MMV_EXAMPLE",               "\u7bc4\u4f8b: ENV=(NSR_COMPRESSION=TRUE, NSR_DATA_VOLUME_POOL=test_pool)"},
         {"MMV_EXAMPLE_OSS",               "\u7bc4\u4f8b: ENV=(NSR_COMPRESSION=TRUE, NSR_DATA_VOLUME_POOL=test_pool). \u5c0d\u78c1\u5e36\u6ac3\u53c3\u6578\u6240\u505a\u7684\u4efb\u4f55\u8b8a\u66f4\u90fd\u6703\u5132\u5b58\u81f3\u8cc7\u6599\u5eab."},
         {"MMV_HINT",             "\u6240\u6709\u78c1\u5e36\u6ac3\u53c3\u6578\u8b8a\u66f4\u90fd\u6703\u5132\u5b58\u81f3\u8cc7\u6599\u5eab\u4e2d."},
         {"MOUNT_TIP",                 "\u57f7\u884c\u5099\u4efd\u524d\u5fc5\u9808\u5148\u639b\u8f09\u78c1\u5e36\u6a5f."},
         {"MANUAL_DELETE_DISK_TIP",    "\u5fc5\u9808\u624b\u52d5\u522a\u9664\u5099\u4efd, \u624d\u80fd\u91cd\u65b0\u53d6\u5f97\u78c1\u789f\u7684\u7a7a\u9593. \u8cc7\u6599\u5eab\u7528\u5b8c\u78c1\u789f\u7a7a\u9593\u6642\u5c07\u6703\u7576\u6a5f."},
         {"MANUAL_DELETE_TAPE_TIP",    "\u5fc5\u9808\u624b\u52d5\u522a\u9664\u5099\u4efd, \u624d\u80fd\u91cd\u65b0\u53d6\u5f97\u78c1\u5e36\u7684\u7a7a\u9593."},

         //Level 1: Destination Section
         {"CONFIG_INTRO",              "\u9078\u53d6\u6b64\u5099\u4efd\u7684\u76ee\u7684\u5730\u5a92\u9ad4. \u60a8\u4e5f\u53ef\u4ee5\u8986\u5beb\u9810\u8a2d\u7684\u5099\u4efd\u8a2d\u5b9a\u503c."},
         {"SELECT_DEST",               "\u9078\u53d6\u6b64\u5099\u4efd\u7684\u76ee\u7684\u5730\u5a92\u9ad4."},
         {"TO_DISK",                   "\u78c1\u789f"},
         {"RECOVERY_AREA",             "\u77ac\u9593\u5fa9\u539f\u5340\u57df"},
         {"DISK_LOCATION",             "\u78c1\u789f\u5099\u4efd\u4f4d\u7f6e"},
         {"TO_TAPE",                   "\u78c1\u5e36"},
         {"MMV_PARMS",                 "\u5a92\u9ad4\u7ba1\u7406\u5ee0\u5546 (MMV) \u78c1\u5e36\u6ac3\u53c3\u6578"},
         {"VIEW_SETTINGS",             "\u6aa2\u8996\u9810\u8a2d\u503c"},
         {"OVERRIDE_SETTINGS",         "\u8986\u5beb\u9810\u8a2d\u503c"},
         {"OVERRIDE_TIP",              "\u8b8a\u66f4\u8a2d\u5b9a\u503c\u50c5\u6703\u5957\u7528\u81f3\u76ee\u524d\u7684\u5099\u4efd."},

         //Level 1: Objects Section
         {"TABLESPACES_INTRO",         "\u4f7f\u7528\u60a8\u8981\u5099\u4efd\u7684\u8868\u683c\u7a7a\u9593\u586b\u5165\u6b64\u8868\u683c."},
         {"DATAFILES_INTRO",           "\u4f7f\u7528\u60a8\u8981\u5099\u4efd\u7684\u8cc7\u6599\u6a94\u586b\u5165\u6b64\u8868\u683c."},

         //Level 1: Archive Log Section
         {"BACKUP_ALL",                "\u540c\u6642\u5099\u4efd\u78c1\u789f\u4e2d\u7684\u6240\u6709\u5b58\u6a94\u65e5\u8a8c"},
         {"DELETE_ALL",                "\u9806\u5229\u5099\u4efd\u6240\u6709\u5b58\u6a94\u65e5\u8a8c\u5f8c, \u8acb\u5c07\u5b83\u5011\u81ea\u78c1\u789f\u522a\u9664."},
         {"DELETE_AL_INTRO",           "\u6307\u5b9a\u4f55\u6642\u61c9\u5c07\u9806\u5229\u5099\u4efd\u5f8c\u7684\u5b58\u6a94\u65e5\u8a8c\u522a\u9664."},
         {"IMMEDIATELY",               "\u5099\u4efd\u5f8c\u7acb\u5373"},
         {"AFTER_DAYS",                "\u5728\u6307\u5b9a\u7684\u5929\u6578\u4e4b\u5f8c"},
         {"NEVER",                     "\u4e00\u5f8b\u4e0d\u8981"},
         {"AL_BACKUPS",                "\u6307\u5b9a\u6bcf\u4e00\u500b\u5b58\u6a94\u65e5\u8a8c\u9700\u8981\u591a\u5c11\u5099\u4efd."},
         {"NUM_BACKUPS",               "\u5099\u4efd\u6578\u76ee"},
         {"DAYS",                      "\u5929"},

         //Level 1: Settings Section
         {"DAILY_PRE10",               "\u6bcf\u65e5\u9032\u884c\u5b8c\u6574\u7684\u8cc7\u6599\u5eab\u5099\u4efd"},
         {"WEEKLY_PRE10",              "\u4e00\u9031\u9032\u884c\u4e00\u6b21\u5b8c\u6574\u7684\u8cc7\u6599\u5eab\u5099\u4efd, \u4e26\u65bc\u6bcf\u65e5\u9032\u884c\u589e\u91cf\u5099\u4efd"},
         {"DAILY_10_DISK",             "\u7b2c\u4e00\u6b21\u5099\u4efd\u6642\u6703\u57f7\u884c\u5b8c\u6574\u7684\u8cc7\u6599\u5eab\u8907\u88fd. \u4e4b\u5f8c, \u6bcf\u65e5\u6703\u4ee5\u589e\u91cf\u7684\u65b9\u5f0f\u5099\u4efd\u81f3\u78c1\u789f. \u78c1\u789f\u4e2d\u7684\u5099\u4efd\u5c07\u6703\u88ab\u4fdd\u7559, \u8b93\u60a8\u53ef\u4ee5\u57f7\u884c\u5b8c\u6574\u7684\u8cc7\u6599\u5eab\u5fa9\u539f, \u6216\u57f7\u884c\u6642\u9593\u9ede\u5fa9\u539f, \u5fa9\u539f\u81f3\u524d\u4e00\u5929\u5167\u7684\u4efb\u4f55\u6642\u9593."},
         {"DAILY_10_TAPE",             "\u7b2c\u4e00\u6b21\u5099\u4efd\u6642\u6703\u5c07\u5b8c\u6574\u7684\u8cc7\u6599\u5eab\u5099\u4efd\u81f3\u78c1\u5e36. \u4e4b\u5f8c, \u6bcf\u65e5\u6703\u4ee5\u589e\u91cf\u7684\u65b9\u5f0f\u5099\u4efd\u81f3\u78c1\u5e36. \u5b58\u6a94\u65e5\u8a8c\u6703\u6bcf\u65e5\u5099\u4efd\u81f3\u78c1\u5e36."},
         {"DAILY_10_TAPE_NOAL",        "\u7b2c\u4e00\u6b21\u5099\u4efd\u6642\u6703\u5c07\u5b8c\u6574\u7684\u8cc7\u6599\u5eab\u5099\u4efd\u81f3\u78c1\u5e36. \u4e4b\u5f8c, \u6bcf\u65e5\u6703\u4ee5\u589e\u91cf\u7684\u65b9\u5f0f\u5099\u4efd\u81f3\u78c1\u5e36."},
         {"DAILY_10_BOTH",             "\u7b2c\u4e00\u6b21\u5099\u4efd\u6642\u6703\u57f7\u884c\u5b8c\u6574\u7684\u8cc7\u6599\u5eab\u8907\u88fd. \u4e4b\u5f8c, \u6bcf\u65e5\u6703\u4ee5\u589e\u91cf\u7684\u65b9\u5f0f\u5099\u4efd\u81f3\u78c1\u789f. \u60a8\u53ef\u4ee5\u9078\u64c7\u6bcf\u65e5\u4ee5\u589e\u91cf\u5099\u4efd\u7684\u65b9\u5f0f\u6216\u4ee5\u5b8c\u6574\u8cc7\u6599\u8907\u88fd\u81f3\u78c1\u5e36\u7684\u65b9\u5f0f, \u4f86\u5099\u4efd\u5b58\u6a94\u65e5\u8a8c. \u78c1\u789f\u4e2d\u7684\u5099\u4efd\u6703\u88ab\u4fdd\u7559, \u4ee5\u4fbf\u60a8\u57f7\u884c\u5b8c\u6574\u7684\u8cc7\u6599\u5eab\u5fa9\u539f, \u6216\u57f7\u884c\u6642\u9593\u9ede\u5fa9\u539f, \u5fa9\u539f\u81f3\u524d\u4e00\u5929\u5167\u7684\u4efb\u4f55\u6642\u9593."},
         {"DAILY_10_BOTH_NOAL",        "\u7b2c\u4e00\u6b21\u5099\u4efd\u6642\u6703\u57f7\u884c\u5b8c\u6574\u7684\u8cc7\u6599\u5eab\u8907\u88fd. \u4e4b\u5f8c, \u6bcf\u65e5\u6703\u4ee5\u589e\u91cf\u7684\u65b9\u5f0f\u5099\u4efd\u81f3\u78c1\u789f. \u60a8\u53ef\u4ee5\u9078\u64c7\u5c07\u589e\u91cf\u5099\u4efd\u6bcf\u65e5\u5099\u4efd\u81f3\u78c1\u5e36. \u78c1\u789f\u4e2d\u7684\u5099\u4efd\u6703\u88ab\u4fdd\u7559, \u8b93\u60a8\u53ef\u4ee5\u96a8\u6642\u56de\u5fa9\u5230\u4e4b\u524d\u7684\u5099\u4efd."},
         {"DAILY_10_TAPE_OPTIONS",     "\u9078\u53d6\u6bcf\u65e5\u8981\u5099\u4efd\u81f3\u78c1\u5e36\u7684\u5167\u5bb9."},
         {"NONE",                      "\u7121"},
         {"AL_INC",                    "\u5df2\u5b58\u6a94\u65e5\u8a8c\u548c\u589e\u91cf\u5099\u4efd"},
         {"AL_FULL",                   "\u5df2\u5b58\u6a94\u65e5\u8a8c\u548c\u5b8c\u6574\u8cc7\u6599\u5eab\u8907\u88fd"},
         {"INC",                       "\u589e\u91cf\u5099\u4efd"},
         {"WEEKLY_10_TAPE"   ,         "\u4e00\u9031\u6703\u9032\u884c\u4e00\u6b21\u5c07\u5b8c\u6574\u7684\u8cc7\u6599\u5eab\u5099\u4efd\u81f3\u78c1\u5e36."},
         {"WEEKLY_10_BOTH",            "\u6bcf\u9031\u6703\u5c07\u78c1\u789f\u4e2d\u7684\u6240\u6709\u5fa9\u539f\u76f8\u95dc\u6a94\u6848\u5099\u4efd\u81f3\u78c1\u5e36\u4e00\u6b21."},

         //Level 1: Scheduling Section
         {"DAILY_BACKUP",              "\u6bcf\u65e5\u5099\u4efd"},
         {"WEEKLY_BACKUP",             "\u6bcf\u9031\u5099\u4efd"},
         {"DAILY_SCRIPT",              "\u6bcf\u65e5\u547d\u4ee4\u6a94"},
         {"WEEKLY_SCRIPT",             "\u6bcf\u9031\u547d\u4ee4\u6a94"},
         {"NOINC_DISK",                "\u6bcf\u65e5\u5c07\u5b8c\u6574\u7684\u8cc7\u6599\u5eab\u5099\u4efd\u81f3\u78c1\u789f."},
         {"NOINC_TAPE",                "\u6bcf\u65e5\u5c07\u5b8c\u6574\u7684\u8cc7\u6599\u5eab\u5099\u4efd\u81f3\u78c1\u5e36."},
         {"NOINC_BOTH",                "\u6bcf\u65e5\u5c07\u5b8c\u6574\u7684\u8cc7\u6599\u5eab\u5099\u4efd\u81f3\u78c1\u789f, \u4e14\u6bcf\u9031\u5c07\u5b8c\u6574\u7684\u8cc7\u6599\u5eab\u5099\u4efd\u81f3\u78c1\u5e36."},
         {"BACKUP_START_DATE",         "\u6307\u5b9a\u958b\u59cb\u5099\u4efd\u7684\u65e5\u671f."},
         {"BACKUP_START_DATE_10",      "\u6307\u5b9a\u958b\u59cb\u5099\u4efd\u7684\u65e5\u671f. \u7531\u65bc\u7b2c\u4e00\u6b21\u6703\u9032\u884c\u6574\u500b\u8cc7\u6599\u5eab\u7684\u5099\u4efd, \u56e0\u6b64\u53ef\u80fd\u6703\u76f8\u7576\u8017\u6642. \u60a8\u53ef\u4ee5\u5728\u8cc7\u6599\u5eab\u6d3b\u52d5\u91cf\u6700\u5c11\u6642, \u958b\u59cb\u9032\u884c\u5099\u4efd."},
         {"BACKUP_DATE",               "\u958b\u59cb\u65e5\u671f"},
         {"BACKUP_TIME_INTRO",         "\u6307\u5b9a\u958b\u59cb\u5099\u4efd\u7684\u6642\u9593. \u8acb\u8003\u616e\u5728\u4e00\u5929\u4e2d\u8cc7\u6599\u5eab\u6d3b\u52d5\u91cf\u6700\u5c11\u6642, \u958b\u59cb\u5099\u4efd."},
         {"BACKUP_TIME",               "\u6bcf\u65e5\u5099\u4efd\u6642\u9593"},
         {"BACKUP_DAY_INTRO",          "\u6307\u5b9a\u6bcf\u9031\u7684\u5099\u4efd\u5929\u6b21. \u8acb\u8003\u616e\u5728\u4e00\u9031\u4e2d\u8cc7\u6599\u5eab\u6d3b\u52d5\u91cf\u6700\u5c11\u6642, \u958b\u59cb\u5099\u4efd. \u6bcf\u9031\u5099\u4efd\u6703\u5b89\u6392\u5728\u8207\u6bcf\u65e5\u5099\u4efd\u76f8\u540c\u7684\u6642\u9593."},
         {"BACKUP_DAY",                "\u6bcf\u9031\u5099\u4efd\u5929\u6b21"},
         {"SUNDAY",   		       "\u661f\u671f\u65e5"},
         {"MONDAY",   		       "\u661f\u671f\u4e00"},
         {"TUESDAY",  		       "\u661f\u671f\u4e8c"},
         {"WEDNESDAY",		       "\u661f\u671f\u4e09"},
         {"THURSDAY", 		       "\u661f\u671f\u56db"},
         {"FRIDAY",   		       "\u661f\u671f\u4e94"},
         {"SATURDAY", 		       "\u661f\u671f\u516d"},

         //Level 1: RMAN Script Section
         //Section: DiskParallelism
         {"DISK_PARALLELISM",          "\u78c1\u789f\u5e73\u884c"},

         //Section: DiskCopies
         {"NUM_DF_COPY",               "\u76f8\u540c\u7684\u8cc7\u6599\u6a94\u5099\u4efd"},

         //Section: AlCopies
         {"NUM_AL_COPY",               "\u76f8\u540c\u7684\u5b58\u6a94\u65e5\u8a8c\u5099\u4efd"},

         //Section: MaxSetSize
         {"MAX_SET_SIZE",              "\u5099\u4efd\u96c6\u5927\u5c0f\u4e0a\u9650"},

         //Section: MaxPieceSize
         {"MAX_PIECE_SIZE",            "\u5099\u4efd\u7247\u6bb5\u5927\u5c0f\u4e0a\u9650"},

         // Backup Job Names
         {"JOB_DESC_OSS_DISK_BKP",        "Oracle \u5efa\u8b70\u7684\u78c1\u789f\u5099\u4efd"},
            {"JOB_DESC_OSS_TAPE_BKP",         "Oracle \u5efa\u8b70\u7684\u78c1\u5e36\u5099\u4efd"},
            {"JOB_DESC_OSS_DISK_TAPE_BKP",   "Oracle \u5efa\u8b70\u7684\u78c1\u789f\u548c\u78c1\u5e36\u5099\u4efd"},
            {"START_IMMEDIATE_REPEAT_ERROR","\u7121\u6cd5\u91cd\u8907\u6392\u5b9a\u70ba\u7acb\u5373\u555f\u52d5\u7684\u5de5\u4f5c."},

             // Customize  Backup Job Names
         {"JOB_DESC_CUST_WHOLE_BKP",        "\u6574\u500b\u8cc7\u6599\u5eab\u5099\u4efd"},
            {"JOB_DESC_CUST_DF_BKP",           "\u8cc7\u6599\u6a94\u5099\u4efd"},
         {"JOB_DESC_CUST_TS_BKP",           "\u8868\u683c\u7a7a\u9593\u5099\u4efd"},
         {"JOB_DESC_CUST_ARCH_BKP",         "\u5b58\u6a94\u65e5\u8a8c\u5099\u4efd"},
         {"JOB_DESC_CUST_REC_BKP",          "\u5fa9\u539f\u6a94\u6848\u5099\u4efd"},

         {"RMAN_SCRIPT_INTRO",         "\u4ee5\u4e0b\u7684 RMAN \u547d\u4ee4\u6a94\u662f\u6839\u64da\u4e4b\u524d\u7684\u8f38\u5165\u800c\u7522\u751f\u7684."},
         {"RMAN_SCRIPTS_INTRO",        "\u4ee5\u4e0b\u7684 RMAN \u547d\u4ee4\u6a94\u662f\u6839\u64da\u4e4b\u524d\u7684\u8f38\u5165\u800c\u7522\u751f\u7684."},
         {"ORACLE_BACKUP",             "\u6b64\u5099\u4efd\u5c07\u6703\u4f7f\u7528 Oracle Secure Backup."},
         {"NO_TAPE_DEVICE_CONFIGURED", "\u60a8\u5fc5\u9808\u8a2d\u5b9a\u78c1\u5e36\u88dd\u7f6e, \u624d\u80fd\u5099\u4efd\u81f3\u78c1\u5e36. \u8acb\u53d6\u6d88\u7cbe\u9748, \u5728\u300c\u5099\u4efd\u8a2d\u5b9a\u503c\u300d\u4e2d\u8a2d\u5b9a\u78c1\u5e36\u88dd\u7f6e, \u7136\u5f8c\u91cd\u65b0\u555f\u52d5\u300c\u6392\u5b9a\u5099\u4efd\u300d\u7cbe\u9748."},
         {"NO_TAPE_DRIVES_OSS",        "\u60a8\u5fc5\u9808\u6307\u5b9a\u78c1\u5e36\u6a5f, \u624d\u80fd\u5099\u4efd\u81f3\u78c1\u5e36."},
         {"NO_TAPE_DRIVES_OVERRIDE",   "\u60a8\u5fc5\u9808\u5728\u300c\u8986\u5beb\u76ee\u524d\u7684\u8a2d\u5b9a\u503c\u300d\u4e2d\u6307\u5b9a\u78c1\u5e36\u6a5f, \u624d\u80fd\u5099\u4efd\u81f3\u78c1\u5e36."},

         // Validation
         {"NOT_A_VALID_VALUE",       "\u503c\u5fc5\u9808\u662f\u4e00\u500b\u6578\u5b57."},

         // Encryption
         {"ENCRYPT_ENABLE",          "\u4f7f\u7528\u300c\u5fa9\u539f\u7ba1\u7406\u7a0b\u5f0f\u300d\u52a0\u5bc6"},
         {"ENCRYPT_ALGORITHM",       "\u52a0\u5bc6\u6f14\u7b97\u6cd5"},
         {"ENCRYPT_TRANSPARENT_MODE","\u5c07\u4f7f\u7528 Oracle Encryption Wallet \u52a0\u5bc6\u5099\u4efd"},
         {"ENCRYPT_PASSWORD_MODE",   "\u5c07\u4f7f\u7528\u4e0b\u5217\u5bc6\u78bc\u52a0\u5bc6\u5099\u4efd"},
         {"ENCRYPT_PASSWORD_INTRO",  "\u5efa\u7acb\u4e00\u500b\u65b0\u7684\u5bc6\u78bc, \u4ee5\u4f7f\u7528\u6b64\u5bc6\u78bc\u52a0\u5bc6\u5099\u4efd."},
         {"ENCRYPT_DUAL_TIP",        "\u540c\u6642\u6838\u53d6\u9019\u5169\u500b\u52a0\u5bc6\u6a21\u5f0f\u6642, \u53ef\u63d0\u4f9b\u5177\u5099\u4f7f\u7528 Oracle Encryption Wallet \u6216\u5bc6\u78bc\u56de\u5fa9\u5099\u4efd\u7684\u5f48\u6027."},
         {"ENCRYPT_OEW",             "Oracle Encryption Wallet"},
         {"ENCRYPT_NOMODE_ERR",      "\u4f7f\u7528\u300c\u5fa9\u539f\u7ba1\u7406\u7a0b\u5f0f\u300d\u52a0\u5bc6\u4fdd\u8b77\u5099\u4efd\u5b89\u5168\u6642, \u8acb\u6307\u5b9a\u4e00\u500b\u52a0\u5bc6\u6a21\u5f0f."},
         {"ENCRYPT_NOSECURE_ERR",    "\u60a8\u5df2\u7d93\u6307\u5b9a\u52a0\u5bc6\u6a21\u5f0f, \u4f46\u662f\u5c1a\u672a\u9078\u64c7\u4f7f\u7528\u300c\u5fa9\u539f\u7ba1\u7406\u7a0b\u5f0f\u300d\u52a0\u5bc6\u4fdd\u8b77\u5099\u4efd\u5b89\u5168. \u8acb\u9078\u64c7\u4f7f\u7528\u300c\u5fa9\u539f\u7ba1\u7406\u7a0b\u5f0f\u300d\u52a0\u5bc6\u4fdd\u8b77\u5099\u4efd\u5b89\u5168, \u6216\u8005\u4e0d\u8981\u6307\u5b9a\u4efb\u4f55\u52a0\u5bc6\u6a21\u5f0f."},
         {"ENCRYPT_NOPASSWORD_ERR",  "\u8acb\u70ba\u5bc6\u78bc\u52a0\u5bc6\u6a21\u5f0f\u6307\u5b9a\u4e00\u500b\u65b0\u7684\u5bc6\u78bc."},
         {"ENCRYPT_MISMATCHPASSWORD_ERR", "\u5bc6\u78bc\u548c\u78ba\u8a8d\u5bc6\u78bc\u4e0d\u7b26."},
         {"ENCRYPT_TAPE_ERR",        "\u4f7f\u7528 Oracle Secure Backup \u5099\u4efd\u5230\u78c1\u789f\u6216\u5099\u4efd\u5230\u78c1\u5e36\u6642, \u624d\u652f\u63f4\u52a0\u5bc6. \u8acb\u6307\u5b9a\u5176\u4ed6\u5099\u4efd\u76ee\u7684\u5730."},
         {"ENCRYPT_IMAGECOPY_ERR",   "\u5f71\u50cf\u8907\u88fd\u78c1\u789f\u5099\u4efd\u985e\u578b\u4e0d\u652f\u63f4\u52a0\u5bc6. \u8acb\u5c07\u78c1\u789f\u5099\u4efd\u985e\u578b\u8a2d\u6210\u5099\u4efd\u96c6\u6216\u58d3\u7e2e\u7684\u5099\u4efd\u96c6."},
         {"ENCRYPT_INTRO",           "\u4f7f\u7528 Oracle Encryption Wallet, \u4f7f\u7528\u8005\u63d0\u4f9b\u7684\u5bc6\u78bc, \u6216\u4e8c\u8005\u4f86\u4fdd\u8b77\u6a5f\u5bc6\u8cc7\u6599."},
         {"KBYTES",                  "KB"},
         {"MBYTES",                  "MB"},
         {"GBYTES",                  "GB"},
     {"SCHEDULE_BACKUP_NOMOUNT_ERROR","\u8cc7\u6599\u5eab\u672a\u639b\u8f09. \u8cc7\u6599\u5eab\u5fc5\u9808\u639b\u8f09\u6216\u958b\u555f, \u624d\u80fd\u5920\u6392\u5b9a\u5099\u4efd."}
      };
}
