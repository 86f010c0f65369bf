/*
 * Supplies the zh_TW locale's text for the BkpMgmtMsg resource bundle family. It maps fixed string
 * keys such as JOB_NAME, BACKUP_REPORT and NO_JOB_FOUND to display strings. The only data is one
 * static two-column array, and the only behaviour is getContents. ListResourceBundle calls
 * getContents when the first key is requested and copies the rows into its own lookup map, and
 * later lookups go through that map. Keys missing here are resolved through the parent bundles
 * that ResourceBundle.getBundle links in, and a key found in none of them raises
 * MissingResourceException.
 */
package oracle.sysman.db.rsc.rec;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by adding the suffix _zh_TW to the base name
 * oracle.sysman.db.rsc.rec.BkpMgmtMsg when the requested locale is zh_TW, and it builds the
 * instance by reflection. So the class must stay public with its implicit public no-argument
 * constructor, and its name and package must not change. If either changes, lookups quietly fall
 * back to a parent or default bundle instead of failing.
 */
public class BkpMgmtMsg_zh_TW extends ListResourceBundle
{

	/**
	 * Each row pairs a String key with its value. ListResourceBundle casts column zero to String
	 * and throws NullPointerException while loading if a key or value is null. Its map keeps the
	 * later row when a key appears twice, and row order has no other effect. Keys are
	 * case-sensitive and must match what callers pass to getString exactly. Several rows carry
	 * identical escaped values, for example DATAFILE and DATAFILES; ARCHIVED_LOG, ARCHIVE_LOG and
	 * ARCHIVED_LOGS; and JOB_REP_PAGE_DESC_CF and JOB_DET_PAGE_DESC_CF. Each is still a separate
	 * entry, so editing one leaves the others unchanged.
	 */
	static final Object contents[][] = {
			{"DATABASE",  "\u8cc7\u6599\u5eab"},
			{"JOB_NAME",  "\u5de5\u4f5c\u540d\u7a31"},
			{"START_TIME",  "\u958b\u59cb\u6642\u9593"},
			{"TIME_TAKEN",  "\u4f7f\u7528\u7684\u6642\u9593"},
			{"STATUS",  "\u72c0\u614b"},
			{"TYPE",  "\u985e\u578b"},
			{"DEVICES", "\u8f38\u51fa\u88dd\u7f6e"},
			{"INPUT_SIZE",  "\u8f38\u5165\u5927\u5c0f"},
			{"OUTPUT_SIZE",  "\u8f38\u51fa\u5927\u5c0f"},
			{"OUTPUT_RATE",  "\u8f38\u51fa\u7387 (\u6bcf\u79d2)"},
			{"OUTPUT_LOG", "\u8f38\u51fa\u65e5\u8a8c"},
			{"OK",  "\u78ba\u5b9a"},
			{"GENERAL",  "\u4e00\u822c"},
			{"JOB_PAGE_DESC_CF", "\u4ee5\u4e0b\u662f\u8cc7\u6599\u5eab\u5df2\u77e5\u7684\u5099\u4efd\u5de5\u4f5c. \u6703\u5f9e\u8cc7\u6599\u5eab\u63a7\u5236\u6a94\u64f7\u53d6\u8cc7\u6599."},
			{"JOB_PAGE_DESC_RC", "\u4ee5\u4e0b\u662f\u8cc7\u6599\u5eab\u5df2\u77e5\u7684\u5099\u4efd\u5de5\u4f5c. \u8cc7\u6599\u6703\u5f9e\u5fa9\u539f\u76ee\u9304\u64f7\u53d6."},
			{"VIEW_BKPMGMT",  "\u6aa2\u8996\u5099\u4efd\u96c6\u548c\u5f71\u50cf\u8907\u88fd"},
			{"SEARCH",  "\u641c\u5c0b"},
			{"CURRENT_DATABASE",  "\u8cc7\u6599\u5eab"},
			{"OPT_ALL",  "\u5168\u90e8"},
			{"OPT_8_HR",  "8 \u5c0f\u6642\u5167"},
			{"OPT_1_DAY",  "1 \u5929\u5167"},
			{"OPT_2_DAY",  "2 \u5929\u5167"},
			{"OPT_1_WK",  "1 \u9031\u5167"},
			{"OPT_1_MON",  "1 \u500b\u6708\u5167"},
			{"GO",  "\u57f7\u884c"},
			{"RESULT",  "\u7d50\u679c"},
			{"NO_JOB_FOUND",  "\u627e\u4e0d\u5230\u5099\u4efd\u5de5\u4f5c."},
			{"BACKUP_REPORT",  "\u5099\u4efd\u5831\u544a"},
			{"BY_JOB",  "\u4f9d\u5de5\u4f5c"},
			{"BACKUP_JOB",  "\u5099\u4efd\u5de5\u4f5c"},
			{"BY_DATE",  "\u4f9d\u65e5\u671f"},
			{"START_DATE",  "\u958b\u59cb\u65e5\u671f"},
			{"END_DATE",  "\u7d50\u675f\u65e5\u671f"},
			{"INPUT_SUMMARY",  "\u8f38\u5165\u6458\u8981"},
			{"DATAFILE",  "\u8cc7\u6599\u6a94"},
			{"FILES_BACKED_UP",  "\u5099\u4efd\u7684\u6a94\u6848\u6578"},
			{"DISTINCT_FILES",  "\u4e0d\u540c\u7684\u6a94\u6848\u6578"},
			{"DISTINCT_TABLESPACES", "\u4e0d\u540c\u7684\u8868\u683c\u7a7a\u9593\u6578"},
			{"TOTAL_SIZE",  "\u7e3d\u5927\u5c0f"},
			{"COMPRESSION_RATE",  "\u58d3\u7e2e\u7387"},
			{"OLDEST_CHECKPOINT_TIME",  "\u6700\u65e9\u7684\u6aa2\u67e5\u9ede\u6642\u9593"},
			{"NEWEST_CHECKPOINT_TIME",  "\u6700\u65b0\u7684\u6aa2\u67e5\u9ede\u6642\u9593"},
			{"ARCHIVED_LOG",  "\u5b58\u6a94\u65e5\u8a8c"},
			{"RECOVERY_RANGE",  "\u5fa9\u539f\u7bc4\u570d"},
			{"CONTROL_FILE",  "\u63a7\u5236\u6a94"},
			{"ARCHIVE_LOG",  "\u5b58\u6a94\u65e5\u8a8c"},
			{"DATAFILE_FULL",  "\u8cc7\u6599\u6a94\u5df2\u6eff"},
			{"DATAFILE_INCR",  "\u8cc7\u6599\u6a94\u589e\u91cf"},
			{"DB_FULL",  "\u8cc7\u6599\u5eab\u5df2\u6eff"},
			{"DB_INCR",  "\u8cc7\u6599\u5eab\u589e\u91cf"},
			{"RECVR_AREA",  "\u5fa9\u539f\u5340\u57df"},
			{"SPFILE",  "SPFile"},
			{"OLDEST_MODIFICATION_TIME",  "\u6700\u65e9\u7684\u4fee\u6539\u6642\u9593"},
			{"NEWEST_MODIFICATION_TIME",  "\u6700\u65b0\u7684\u4fee\u6539\u6642\u9593"},
			{"OUTPUT_SUMMARY",  "\u8f38\u51fa\u6458\u8981"},
			{"BACKUP_SET",  "\u5099\u4efd\u96c6"},
			{"TOTAL_BACKUP_SETS",  "\u5099\u4efd\u96c6\u7e3d\u6578"},
			{"OLDEST_BACKUP",  "\u6700\u820a\u7684\u5099\u4efd"},
			{"NEWEST_BACKUP",  "\u6700\u65b0\u7684\u5099\u4efd"},
			{"IC_DF_CF",  "\u5f71\u50cf\u8907\u88fd - \u8cc7\u6599\u6a94/\u63a7\u5236\u6a94"},
			{"TOTAL_COPIES",  "\u8907\u88fd\u7e3d\u6578"},
			{"DISTINCT_COPIES",  "\u4e0d\u540c\u7684\u8907\u88fd"},
			{"PC_DF_CF",  "\u4ee3\u7406\u4e3b\u6a5f\u8907\u88fd - \u8cc7\u6599\u6a94/\u63a7\u5236\u6a94"},
			{"PC_ARCH_LOG", "\u4ee3\u7406\u4e3b\u6a5f\u8907\u88fd - \u5b58\u6a94\u65e5\u8a8c"},
			{"INPUTS",  "\u8f38\u5165\u9805\u76ee"},
			{"DATAFILES",  "\u8cc7\u6599\u6a94"},
			{"NO_ITEM_FOUND",  "\u627e\u4e0d\u5230\u9805\u76ee."},
			{"CONTROL_FILES",  "\u63a7\u5236\u6a94"},
			{"ARCHIVED_LOGS",  "\u5b58\u6a94\u65e5\u8a8c"},
			{"OUTPUTS",  "\u8f38\u51fa\u9805\u76ee"},
			{"BACKUP_SETS",  "\u5099\u4efd\u96c6"},
			{"PIECES",  "\u5099\u4efd\u7247\u6bb5"},
			{"IC_DATAFILE",  "\u5f71\u50cf\u8907\u88fd - \u8cc7\u6599\u6a94"},
			{"IC_CONTROLFILE",  "\u5f71\u50cf\u8907\u88fd - \u63a7\u5236\u6a94"},
			{"PC_DATAFILE",  "\u4ee3\u7406\u4e3b\u6a5f\u8907\u88fd - \u8cc7\u6599\u6a94"},
			{"PC_CONTROLFILE",  "\u4ee3\u7406\u4e3b\u6a5f\u8907\u88fd - \u63a7\u5236\u6a94"},
			{"PC_ARCH_LOGS",  "\u4ee3\u7406\u4e3b\u6a5f\u8907\u88fd - \u5b58\u6a94\u65e5\u8a8c"},
			{"MANAGE_BACKUP_JOBS",  "\u7ba1\u7406\u76ee\u524d\u7684\u5099\u4efd"},
			{"SUMMARY_TITLE", "\u5de5\u4f5c\u6458\u8981: {0}"},
			{"KEY",  "\u7d22\u5f15\u9375"},
			{"COPIES",  "\u4efd\u6578"},
			{"COMPLETION_TIME",  "\u5b8c\u6210\u6642\u9593"},
			{"SIZE",  "\u6a94\u6848\u5927\u5c0f"},
			{"INCREMENTAL_LEVEL",  "\u589e\u91cf\u5c64\u6b21"},
			{"CONTAINED_IN", "\u8f38\u51fa\u985e\u578b"},
			{"CONTAINER_KEY", "\u8f38\u51fa\u7d22\u5f15\u9375"},
			{"CHECKPOINT_TIME",  "\u6aa2\u67e5\u9ede\u6642\u9593"},
			{"FILE_CHECKPOINT_SCN",  "\u6a94\u6848\u6aa2\u67e5\u9ede SCN"},
			{"RESETLOGS_SCN",  "\u91cd\u8a2d\u65e5\u8a8c SCN"},
			{"DATAFILE_NUMBER",  "\u8cc7\u6599\u6a94\u7de8\u865f"},
			{"TABLESPACE",  "\u8868\u683c\u7a7a\u9593"},
			{"CORRUPTIONS",  "\u640d\u6bc0\u7684\u5340\u584a"},
			{"FILE_CREATION_TIME", "\u6a94\u6848\u5efa\u7acb\u6642\u9593"},
			{"NAME",  "\u540d\u7a31"},
			{"THREAD_NUMBER",  "\u7e6b\u7dda\u7de8\u865f"},
			{"SEQUENCE_NUMBER",  "\u5e8f\u865f"},
			{"LOW_TIME",  "\u4f4e\u6642\u9593"},
			{"HIGH_TIME",  "\u9ad8\u6642\u9593"},
			{"TAG",  "\u6a19\u8a18"},
			{"PIECE_NUMBER",  "\u7247\u6bb5\u865f\u78bc"},
			{"COPY_NUMBER",  "\u8907\u88fd\u865f\u78bc"},
			{"DEVICE", "\u88dd\u7f6e"},
			{"COMPRESSED",  "\u5df2\u58d3\u7e2e"},
			{"COPY_KEY",  "\u8907\u88fd\u7d22\u5f15\u9375"},
			{"MODIFICATON_TIME",  "\u4fee\u6539\u6642\u9593"},
			{"TOTAL_N", "\u7e3d\u8a08"},
			{"COMPLETED_N", "\u5df2\u5b8c\u6210"},
			{"COMPLETED_WITH_WARNINGS", "\u5b8c\u6210\u4f46\u6709\u8b66\u544a"},
			{"COMPLETED_WITH_ERRORS",  "\u5b8c\u6210\u4f46\u6709\u932f\u8aa4"},
			{"RUNNING", "\u57f7\u884c\u4e2d"},
			{"RUNNING_WITH_WARNINGS",  "\u57f7\u884c\u4e2d\u4f46\u6709\u8b66\u544a"},
			{"RUNNING_WITH_ERRORS", "\u57f7\u884c\u4e2d\u4f46\u6709\u932f\u8aa4"},
			{"FAILED", "\u5931\u6557"},
			{"UNKNOWN", "\u4e0d\u660e"},
			{"NO_DATA_FOUND_JOB",  "\u627e\u4e0d\u5230\u5de5\u4f5c\u7684\u8cc7\u6599. \u5de5\u4f5c\u7684\u8f38\u51fa\u53ef\u80fd\u5df2\u7d93\u522a\u9664."},
			{"NO_DATA_FOUND_TIME",  "\u5728\u9078\u53d6\u7684\u671f\u9593\u5167\u627e\u4e0d\u5230\u8cc7\u6599."},
			{"JOB_REP_PAGE_DESC_CF", "\u8cc7\u6599\u662f\u5f9e\u8cc7\u6599\u5eab\u63a7\u5236\u6a94\u64f7\u53d6\u7684."},
			{"JOB_REP_PAGE_DESC_RC", "\u8cc7\u6599\u662f\u5f9e\u5fa9\u539f\u76ee\u9304\u64f7\u53d6\u7684."},
			{"JOB_DET_PAGE_DESC_CF", "\u8cc7\u6599\u662f\u5f9e\u8cc7\u6599\u5eab\u63a7\u5236\u6a94\u64f7\u53d6\u7684."},
			{"JOB_DET_PAGE_DESC_RC", "\u8cc7\u6599\u662f\u5f9e\u5fa9\u539f\u76ee\u9304\u64f7\u53d6\u7684."},
			{"INPUT_ERR_NO_JOB_SELECTED", "\u5fc5\u9808\u9078\u53d6\u5099\u4efd\u5de5\u4f5c."},
			{"REP_SEARCH_TIP",  "\u60a8\u53ef\u4ee5\u9078\u53d6\u76ee\u524d\u7684\u8cc7\u6599\u5eab\u4e26\u4f9d\u5de5\u4f5c\u6216\u4f9d\u65e5\u671f, \u7522\u751f\u5099\u4efd\u5831\u544a."},
			{"HOST", "\u4e3b\u6a5f"},
			{"BACKUP_NAME", "\u5099\u4efd\u540d\u7a31"},
			{"LATEST_BACKUP_INTRO", "\u4e0b\u5217\u662f\u6bcf\u4e00\u500b\u8cc7\u6599\u5eab\u7684\u6700\u65b0\u5099\u4efd. \u8cc7\u8a0a\u662f\u5f9e Enterprise Manager \u5132\u5b58\u5340\u57df\u64f7\u53d6. \u60a8\u53ef\u4ee5\u5411\u4e0b\u5c55\u958b, \u6aa2\u8996\u6e05\u55ae\u4e2d\u4efb\u4e00\u8cc7\u6599\u5eab\u4e4b\u6240\u9078\u5099\u4efd\u6216\u6240\u6709\u5099\u4efd\u7684\u8a73\u7d30\u8cc7\u8a0a."},
			{"VERSION_TIP", "\u672a\u5831\u544a Oracle 10g \u7248\u672c 1 \u6216\u66f4\u820a\u7248\u8cc7\u6599\u5eab\u7684\u5099\u4efd."},
			{"REFRESH", "\u91cd\u65b0\u6574\u7406"},
			{"RELATED_LINKS", "\u76f8\u95dc\u9023\u7d50"},
			{"RECOVERY_CATALOGS", "\u5fa9\u539f\u76ee\u9304"},
			{"VIEW_BACKUP_REPORT", "\u6aa2\u8996\u5099\u4efd\u5831\u544a"},
			{"BACKUP_REPORT_BY_JOB", "\u5099\u4efd\u5831\u544a: \u5de5\u4f5c {0}"},
			{"BACKUP_REPORT_BY_DATE", "\u5099\u4efd\u5831\u544a: \u5f9e {0} \u81f3 {1}"},
			{"BACKUP_REPORT_NO_JOB", "\u5099\u4efd\u5831\u544a: \u627e\u4e0d\u5230\u5de5\u4f5c"},
			{"ORACLE_BACKUP", "Oracle Secure Backup"},
			{"GROUP_LINK", "\u7fa4\u7d44: {0}"},
			{"SYSTEM_LINK", "\u7cfb\u7d71: {0}"},
			{"OUTPUT_DEVICES_TIP", "\u300c\u8f38\u51fa\u88dd\u7f6e\u300d\u8cc7\u6599\u6b04\u4e2d\u7684 * \u8868\u793a, \u6b64\u5de5\u4f5c\u7684\u5099\u4efd\u5132\u5b58\u5728 DISK \u548c SBT_TAPE"},
			{"OUTPUT_LOG_TIP", "\u5c0d\u65bc\u5f9e Enterprise Manager \u9001\u51fa\u7684\u5de5\u4f5c, \u4e5f\u53ef\u4ee5\u5f9e\u300c\u5de5\u4f5c\u6d3b\u52d5\u300d\u9801\u9762\u6aa2\u8996\u8f38\u51fa\u65e5\u8a8c. \u53e6\u5916, \u4e5f\u53ef\u4ee5\u5f9e\u8a72\u9801\u9762\u64f7\u53d6\u5931\u6557\u7684\u5de5\u4f5c."},
			{"NOT_BACKED_UP", "\u5c1a\u672a\u5099\u4efd"}
	};
    /**
     * Gives ListResourceBundle its data. Five values hold MessageFormat placeholders:
     * SUMMARY_TITLE, BACKUP_REPORT_BY_JOB, GROUP_LINK and SYSTEM_LINK take {0}, and
     * BACKUP_REPORT_BY_DATE takes {0} and {1}. getString returns these patterns unformatted. For
     * example, MessageFormat.format on the BACKUP_REPORT_BY_DATE value with a start and an end
     * argument puts the start where {0} sits and the end where {1} sits. Adding or removing a
     * placeholder changes how many arguments that format call expects.
     */
    @Override
	public Object[][] getContents() {
        // Returns the same static array on every call, not a copy. The lookup map is built once
        // per bundle instance, and getBundle caches instances, so changes made to contents after
        // the first lookup are not seen through a bundle that is already loaded. For example,
        // getString("OPT_8_HR") finds its row here and returns the stored value. A key with no row
        // here is passed to the parent bundle. getString casts each value to String, so a value of
        // another type would make that call throw ClassCastException.
        return contents;
    }


}
