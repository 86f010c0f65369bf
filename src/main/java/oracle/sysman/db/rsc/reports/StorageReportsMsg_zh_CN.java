/*
 * Supplies Simplified Chinese text for the storage reports as a ListResourceBundle, so a
 * ResourceBundle lookup for the zh_CN locale returns these strings by key. Short column labels for
 * sizes, usage and percentages sit beside longer instruction paragraphs shown above each report.
 * The static table is handed unchanged to the base class, which builds its key lookup from it.
 */
package oracle.sysman.db.rsc.reports;

import java.util.ListResourceBundle;

/**
 *  Reports Messages - Simplified Chinese
 */

public class StorageReportsMsg_zh_CN extends ListResourceBundle {
	/**
	 * A public no-argument constructor is needed because ResourceBundle.getBundle creates the
	 * bundle reflectively.
	 */
	public StorageReportsMsg_zh_CN() {
    }

    @Override
    public Object[][] getContents() {
        // Returns the shared static array itself rather than a copy, so changing it would change
        // the strings seen by every later lookup.
        return contents;
    }

    /**
     * Each row is a key and its text. Keys and values must not be null, or the base class throws
     * when it builds its lookup. The "{0}" value is a java.text.MessageFormat-style placeholder,
     * so that heading's text comes entirely from the argument filled in when it is formatted.
     */
    static final Object[][] contents = { 
        {"TBSP_TOTAL_SIZE_GB" , "表空间总大小 (GB)"},
        {"REDO_TOTAL_SIZE_GB" , "重做日志总大小 (GB)"},
        {"CF_TOTAL_SIZE_GB" , "控制文件总大小 (GB)"},
        {"TOTAL_SIZE_GB" , "总大小 (GB)"},
        {"TOTAL_USED_GB" , "总使用空间 (GB)"},
        {"TOTAL_FREE_GB" , "空闲的总分配空间 (GB)"},
        {"RA_LOCATION" , "恢复区文件位置"},
        {"RA_SIZE" , "恢复区大小 (MB)"},
        {"USED_PERCENT_LABEL" , "已用空间百分比 (%) "},
        {"FREE_BYTES_LABEL" , "空闲空间 (MB) "},
        {"TOTAL_ALLOCATED_GB" , "总分配空间 (GB)"},
        {"ALLOCATED_GB" , "已分配空间 (GB)"},
        {"ALLOCATED_FREE_SPACE_GB" , "空闲的已分配空间 (GB)"},
        {"USED_GB" , "已用空间 (GB)"},
        {"SIZE_GB" , "大小 (GB)"},
        {"SIZE_MB" , "大小 (MB)"},
        {"AVERAGE_SIZE_GB" , "平均大小 (GB)"},
        {"AVERAGE_USED_GB" , "平均使用空间 (GB)"},
        {"CALENDAR_MONTH" , "日历月份"},
        {"AVERAGE_ALLOCATED" , "平均已分配"},
        {"MAXIMUM_ALLOCATED" , "最大已分配"},
        {"MINIMUM_ALLOCATED" , "最小已分配"},
        {"FREE_GB" , "空闲空间 (GB)"},
        {"USED_PCT" , "占用率 (%)"},
        {"MONTHLY_TBSP_USAGE_BY_MONTH_HEADER" , "{0}"},
        {"USED_MB" , "占用量 (MB)"},
        {"FREE_MB" , "空闲空间 (MB)"},
        {"TABLESPACE" , "表空间"},
        {"DB_GROUP_SPACE_USAGE_REPORT_INSTRUCTION" , "此报告显示组中数据库的累积空间使用情况。此外, 每个数据库的详细空间使用情况由该数据库中所有表空间的空间使用总量来表示。当前空间使用情况基于上次收集的空间使用情况数据。历史趋势基于所选时间范围内的可用数据。空间使用情况数据只对 10.2 版和更高版本的代理管理的数据库可用。"},
        {"DB_GROUP_SPACE_USAGE_TBSPFULL_ALERT_INSTRUCTION" , "此报告显示组中所有数据库的累积未处理的严重和警告表空间已满预警计数。此外, 还显示组中每个数据库的表空间已满预警计数的详细资料。"},
        {"DB_SPACE_USAGE_REPORT_INSTRUCTION" , "此报告显示的数据库空间使用情况由此数据库中所有表空间的空间使用总量表示。此外, 还显示表空间和数据文件的当前空间使用情况。当前空间使用情况基于上次收集的空间使用情况数据。历史趋势基于所选时间范围内的可用数据。空间使用情况数据只对 10.2 版和更高版本的代理管理的数据库可用。"},
        {"TBSP_MONTHLY_SPACE_USAGE_REPORT_INSTRUCTION" , "此报告显示数据库中所有表空间按月累积的已分配空间使用情况。此外, 还显示所选时间范围内每个表空间每月分配空间的使用情况的详细资料。"},
        {"DB_TBSP_USED_PCT_REPORT_INSTRUCTION" , "此报告显示数据库中未处理的已用表空间百分比 (%) 预警和预警历史记录。此外, 还显示指定时段内有未处理预警的表空间的空间使用百分比历史记录。"},
        {"DB_TBSP_FREE_MB_REPORT_INSTRUCTION" , "此报告显示数据库中未处理的表空间的可用空间 (MB) 预警和预警历史记录。此外 还显示指定时段内有未处理预警的表空间的空间使用百分比历史记录。"},
        {"DB_TBSP_WITH_PROB_SEGS_REPORT_INSTRUCTION" , "此报告显示字典管理的表空间以及从字典管理的表空间转换的本地管理的表空间中的段问题。"},
        {"DB_TBSP_REC_SPACE_INSTR" , "Oracle 按有规则的时间间隔检测可回收空间问题。下表显示所评估段中的最小可回收空间概要。"},
        {"DB_TBSP_UNUSED_SPACE_INSTR" , "Oracle 按有规则的时间间隔检测未用空间问题。下表显示所评估段中 HWM 下的未用空间。"},
        {"DB_TBSP_ROW_CHAIN_INSTR" , "Oracle 按有规则的时间间隔检测行链接问题。下表显示所评估段中的行链接百分比。"},
        {"EARLEST_COLLECTION_TIMESTAMP" , "最早收集时间"},
        {"LATEST_COLLECTION_TIMESTAMP" , "最晚收集时间"}
    };	
}
