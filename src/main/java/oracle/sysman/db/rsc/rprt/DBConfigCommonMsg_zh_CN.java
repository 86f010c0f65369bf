/*
 * Supplies the Simplified Chinese text for the database configuration report and comparison
 * screens, keyed by fixed English identifiers. Screens ask ResourceBundle for a key, and the
 * standard ListResourceBundle machinery reads the key/value table below through getContents the
 * first time any key is looked up. The entries cover window titles, page headers, prompts, button
 * captions, filter choices, tab labels, report display names, column headings, comparison outcomes
 * and database option names. Several values are MessageFormat patterns with a {0} slot, so callers
 * must fill that slot rather than show the text as it stands. No state is kept beyond the constant
 * table.
 */
package oracle.sysman.db.rsc.rprt;

import java.util.ListResourceBundle;

/**
 * The _zh_CN suffix is what ResourceBundle.getBundle matches against the zh_CN locale, so renaming
 * the class or moving it to another package stops it from being found. getBundle creates bundles
 * by reflection, which needs the public class and its implicit public no-argument constructor.
 * When a key is absent here, lookup falls back along the parent chain: first the plain _zh bundle,
 * then the bundle with no suffix, if they exist. If no bundle has the key, getString throws
 * MissingResourceException.
 */
public class DBConfigCommonMsg_zh_CN extends ListResourceBundle
{
  /**
   * Widens the protected abstract method of ListResourceBundle to public. The library calls it
   * lazily and only once per bundle instance, the first time a key is requested, and caches the
   * result in a map. Callers should therefore go through getString or getObject rather than
   * scanning this array. Those calls also apply parent fallback, which reading the array directly
   * skips.
   */
  public Object[][] getContents()
  {
    // Hands back the field itself, not a copy. While the lookup map is built, each row must be a
    // two-element array whose first element is a String key, because the library casts it. A null
    // key or value makes loading throw NullPointerException. If the same key appears twice, the
    // later row replaces the earlier one without any warning.
    return contents;
  }

  public final Object[][] contents = {
    {"COMPARE_FIRST_TITLE",                        "Oracle Enterprise Manager - 比较数据库配置: 第一个数据库"},
    {"COMPARE_SECOND_TITLE",                       "Oracle Enterprise Manager - 比较数据库配置: 第二个数据库"},
    {"DIFF_REPORT_TITLE",                          "Oracle Enterprise Manager - 比较数据库配置: 结果"},
    {"LAST_COLLECTED_CONFIGURATION_TITLE",         "Oracle Enterprise Manager - 上次收集的配置"},

    {"COMPARE_FIRST_HEADER",                       "比较数据库配置: 第一个数据库"},
    {"COMPARE_SECOND_HEADER",                      "比较数据库配置: 第二个数据库"},
    {"DIFF_REPORT_HEADER",                         "比较数据库配置: 结果"},
    {"LAST_COLLECTED_CONFIGURATION_HEADER",        "上次收集的配置"},
    {"SAVED_CONFIGURATION_HEADER",                 "查看已保存的配置"},
    {"DATABASE_CONFIGURATION_HEADER",              "数据库配置"},

    {"VIEW_SAVED",                                 "查看保存的配置"},
    {"SEARCH_FOR_DATABASE",                        "搜索数据库"},
    {"SELECT_FIRST_PROMPT",                        "选择要比较的第一个数据库。"},
    {"SELECT_SECOND_PROMPT",                       "选择用于比较的第二个数据库"},
    {"SELECT_SECOND_TO_COMPARE_PROMPT",            "选择要比较的第二个数据库"},

    {"FIRST_DATABASE_SELECTED",                    "所选的第一个数据库: "},

    {"DATABASE_SHORT_PROMPT",                      "数据库"},
    {"HOST_SHORT_PROMPT",                          "主机"},

    {"DIFF_FILTER_PROMPT",                         "显示结果"},
    {"LAST_COLLECTED_AT_PROMPT",                   "上次收集数据的位置:"},

    {"SHOW_HISTORY_TEXT",                          "显示历史记录"},
    {"SAVE_BUTTON_TEXT",                           "保存"},
    {"COMPARE_CONFIG_BUTTON_TEXT",                 "比较配置"},
    {"COMPARE_CONFIG_JOB_BUTTON_TEXT",             "与多个配置 (作业) 进行比较"},
    {"CANCEL_BUTTON_TEXT",                         "取消"},
    {"CONTINUE_BUTTON_TEXT",                       "继续"},
    {"GO_BUTTON_TEXT",                             "开始"},
    {"BACK_BUTTON_TEXT",                           "后退"},
    {"COMPARE_BUTTON_TEXT",                        "比较"},
    {"COMPARE_HOST_BUTTON_TEXT",                   "比较主机"},

    {"FILTER_ALL_OPTION",                          "所有"},
    {"FILTER_DIFFERENT_OPTION",                    "不同"},

    {"SUMMARY_TAB",                                "概要"},
    {"GENERAL_TAB",                                "一般信息"},
    {"SGA_TAB",                                    "系统全局区"},
    {"INIT_PARAMS_TAB",                            "初始化参数"},
    {"TBSP_TAB",                                   "表空间"},
    {"DATAFILE_TAB",                               "数据文件"},
    {"CONTROLFILE_TAB",                            "控制文件"},
    {"REDO_TAB",                                   "重做日志"},
    {"ROLLBACK_TAB",                               "回退段"},
    {"HA_TAB",                                     "高可用性"},
    {"OPTIONS_TAB",                                "选项"},
    {"LICENSE_TAB",                                "许可证"},

    {"INIT_PARAMS_DISPLAY_NAME",                   "初始化参数"},
    {"INIT_PARAMS_HISTORY_DISPLAY_NAME",           "初始化参数更新历史记录"},
    {"DATAFILES_DISPLAY_NAME",                     "数据文件"},
    {"REDO_DISPLAY_NAME",                          "重做日志"},
    {"TABLESPACES_DISPLAY_NAME",                   "表空间"},
    {"INSTANCEINFO_DISPLAY_NAME",                  "数据库和实例信息"},
    {"CONTROLFILES_DISPLAY_NAME",                  "控制文件"},
    {"SGA_DISPLAY_NAME",                           "系统全局区"},
    {"ROLLBACKSEGS_DISPLAY_NAME",                  "回退段"},
    {"HA_DISPLAY_NAME",                            "高可用性信息"},
    {"LICENSE_DISPLAY_NAME",                       "许可证"},
    {"OPTIONS_DISPLAY_NAME",                       "选项"},
    {"UNKNOWN_DISPLAY_NAME",                       "未知的报告类型"},
    {"UNKNOWN",                                    "未知"},

    {"SQL_EXCEPTION",                              "数据库错误: SQLException"},

    {"COLLECTED_FROM_TARGET",                      "从目标收集"},
    {"NO_DATA_FOUND",                              "(未找到数据)"},

    {"DATABASE_NAME_COL",                          "数据库名"},
    {"INSTANCE_NAME_COL",                          "实例名"},
    {"GLOBAL_DB_NAME_COL",                         "全局名称"},
    {"DB_VERSION_COL",                             "版本"},
    {"HOST_NAME_COL",                              "主机名"},
    {"INSTANCE_START_TIME_COL",                    "实例启动时间"},
    {"RESTRICTED_MODE_COL",                        "限制模式"},
    {"ARCHIVE_LOG_MODE_COL",                       "归档日志模式"},

    {"PARAMETER_NAME_COL",                         "参数名"},
    {"VALUE_COL",                                  "值"},
    {"DEFAULT_COL",                                "默认值"},

    {"DELTA_TIME_COL",                             "增量时间"},
    {"OPERATION_COL",                              "操作"},

    {"NAME_COL",                                   "名称"},
    {"OLD_VALUE_COL",                              "旧值"},
    {"NEW_VALUE_COL",                              "新值"},

    {"SIZE_COL",                                   "大小"},
    {"STATUS_COL",                                 "状态"},
    {"TYPE_COL",                                   "类型"},

    {"EXT_MANAGEMENT_COL",                         "区管理"},
    {"ALLOCATION_COL",                             "分配"},
    {"ENABLE_LOGGING_COL",                         "启用事件记录"},

    {"SIZE_M_COL",                                 "大小 (MB)"},
    {"FREE_PCT_COL",                               "空闲空间百分比"},
    {"INIT_EXT_K_COL",                             "初始区 (KB)"},
    {"INCREASE_PCT_COL",                           "增加百分比"},
    {"MAXIMUM_EXTENTS_COL",                        "最大区数"},

    {"BLOCK_SIZE_COL",                             "块大小 (B)"},

    {"FILE_NAME_COL",                              "文件名"},
    {"TABLESPACE_COL",                             "表空间"},
    {"AUTO_COL",                                   "可自动扩展"},
    {"INCREMENT_BLOCKS_COL",                       "增量 (块)"},
    {"MAX_FILE_SIZE_M_COL",                        "最大大小 (MB)"},

    {"GROUP_NUM_COL",                              "组号"},
    {"MEMBERS_COL",                                "成员"},
    {"LOG_FILE_COL",                               "日志文件"},
    {"ARCHIVED_COL",                               "已归档"},
    {"SIZE_K_COL",                                 "大小 (KB)"},

    {"SEQUENCE_NUM_COL",                           "序列号"},
    {"FIRST_CHANGE_NUM_COL",                       "第一个更改号"},
    {"CREATION_DATE_COL",                          "创建日期"},

    {"LAST_CHANGE_SCN_COL",                        "上次更改 SCN"},
    {"LAST_MODIFIED_AT_COL",                       "上次修改时间"},
    {"EXTENTS_COL",                                "区数"},
    {"INITIAL_SIZE_K_COL",                         "初始大小 (KB)"},
    {"NEXT_SIZE_K_COL",                            "下一个大小 (KB)"},

    {"MAXIMUM_SESSIONS_COL",                       "最大会话数"},
    {"WARNING_SESSIONS_COL",                       "警告会话数"},
    {"CURRENT_SESSIONS_COL",                       "当前会话数"},
    {"HIGHWATER_SESSIONS_COL",                     "高水位会话数"},
    {"MAXIMUM_USERS_COL",                          "最大用户数"},

    {"PARAMETER_COL",                              "参数"},
    {"LAST_COLLECTION_TIME_COL",                   "上次收集时间"},

    {"RESULT_COL",                                 "结果"},

    {"FIRST_DATABASE_COL",                         "第一个数据库: {0}"},
    {"SECOND_DATABASE_COL",                        "第二个数据库: {0}"},

    {"TABLESPACE_NAME",                            "表空间名称"},
    {"ALLOCATION_TYPE",                            "分配"},
    {"CONTENTS",                                   "内容"},
    {"EXTENT_MANAGEMENT",                          "区管理"},
    {"INCREMENT_BY",                               "增加百分比"},
    {"INITIAL_EXT_SIZE",                           "初始区大小"},
    {"LOGGING",                                    "启用事件记录"},
    {"MAX_EXTENTS",                                "最大区数"},
    {"NEXT_EXTENT",                                "下一个区"},
    {"STATUS",                                     "状态"},
    {"TABLESPACE_SIZE",                            "表空间大小"},
    {"TABLESPACE_USED_SIZE",                       "已使用的表空间大小"},

    {"FIRST_DB",                                   "第一个数据库"},
    {"SECOND_DB",                                  "第二个数据库"},
    {"FIRST_RACINST",                              "第一个集群数据库实例"},
    {"SECOND_RACINST",                             "第二个集群数据库实例"},
    {"RAC_PROMPT",                                 "集群数据库实例"},
    {"FORCE_LOGGING_COL",                          "强制事件记录"},
    {"MTTR_COL",                                   "实例恢复时间 (秒)"},
    {"LAST_BACKUP_COL",                            "上次备份"},
    {"CTL_AUTOBACKUP_STATE_COL",                   "控制文件自动备份"},
    {"CTL_AUTOBACKUP_FORMAT_COL",                  "控制文件自动备份格式"},
    {"REC_AREA_LOC_COL",                           "快速恢复区位置"},
    {"REC_AREA_SIZE_COL",                          "快速恢复区大小 (字节)"},

    {"COMP_RESULT_SAME",                           "相同"},
    {"COMP_RESULT_DIFF",                           "不同"},
    {"COMP_RESULT_NOTINFIRST",                     "不在第一个数据库中"},
    {"COMP_RESULT_NOTINSECOND",                    "不在第二个数据库中"},
    {"SAME",                                       "相同"},
    {"DIFFERENT",                                  "不同"},
    {"RIGHT_ONLY",                                 "不在第一个数据库中"},
    {"LEFT_ONLY",                                  "不在第二个数据库中"},

    {"TABLESPACE_DDP",                             "表空间: {0}"},
    {"DATAFILE_DDP",                               "数据文件: {0}"},
    {"CONTROLFILE_DDP",                            "控制文件: {0}"},
    {"REDOLOG_DDP",                                "重做日志: {0}"},
    {"ROLLBACKSEG_DDP",                            "回退段: {0}"},
    {"RAC_CHOICE",                                 "查看实例"},

    {"UNAVAILABLE",                                "不可用"},

    {"TIME_DETECTED",                              "检测时间"},

    {"SNAPSHOT_UNAVAILABLE",                       "配置信息不可用。"},

    {"DATABASE_NAME",                             "数据库名"},
    {"INSTANCE_NAME",                             "实例名"},
    {"GLOBAL_NAME",                               "全局名称"},
    {"BANNER",                                    "版本"},
    {"HOST_NAME",                                 "主机名"},
    {"STARTUP_TIME",                              "实例启动时间"},
    {"LOGINS",                                    "限制模式"},
    {"LOG_MODE",                                  "归档日志模式"},
    {"OPEN_MODE",                                 "只读模式"},
    {"DEFAULT_TEMP_TABLESPACE",                   "默认临时表空间"},
    {"CHARACTERSET",                              "字符集"},
    {"NATIONAL_CHARACTERSET",                     "国家字符集"},
    {"BIGFILE",                                   "大文件"},
    {"BLOCK_SIZE",                                "块大小"},
    {"MIN_EXTENTS",                               "最小区数"},
    {"MIN_EXTLEN",                                "最小区大小"},
    {"SEGMENT_SPACE_MANAGEMENT",                  "段空间管理"},
    {"FILE_NAME",                                 "文件名"},
    {"AUTOEXTENSIBLE",                            "可自动扩展"},
    {"FILE_SIZE",                                 "文件大小"},
    {"MAX_FILE_SIZE",                             "最大文件大小"},
    {"OS_STORAGE_ENTITY",                         "操作系统存储实体"},
    {"CHANGE_NUM",                                "更改 #"},
    {"CREATION_DATE",                             "创建日期"},
    {"MOD_DATE",                                  "修改日期"},
    {"SEQUENCE_NUM",                              "序列 #"},
    {"GROUP_NUM",                                 "组 #"},
    {"ARCHIVED",                                  "已归档"},
    {"FIRST_CHANGE_SCN",                          "第一个更改 SCN"},
    {"LOGSIZE",                                   "日志大小"},
    {"MEMBERS",                                   "成员"},
    {"THREAD_NUM",                                "线程 #"},
    {"ROLLNAME",                                  "段名"},
    {"AVEACTIVE",                                 "平均活动"},
    {"AVESHRINK",                                 "平均收缩大小"},
    {"EXTENTS",                                   "区数"},
    {"HWMSIZE",                                   "高水位标记大小"},
    {"INITIAL_SIZE",                              "初始大小"},
    {"MAXIMUM_EXTENTS",                           "最大区数"},
    {"MINIMUM_EXTENTS",                           "最小区数"},
    {"NEXT_SIZE",                                 "下一个大小"},
    {"OPTSIZE",                                   "最佳大小"},
    {"PCT_INCREASE",                              "增加百分比"},
    {"ROLLSIZE",                                  "段大小"},
    {"SHRINKS",                                   "收缩数"},
    {"WRAPS",                                     "折行数"},
    {"REFRESH",                                   "刷新"},
    {"OPTION_NAME",                               "选项"},
    {"SELECTED",                                  "所选"},
    {"CONFIGURED",                                "已配置"},
    {"HWMSIZE_M",                                 "HWM 大小 (MB)"},
    {"MIN_EXTLEN_K",                              "最小区大小 (KB)"},
    {"USED_SIZE_M",                               "已用大小 (MB)"},
    // the following are all option names...
    {"EM_REPOSITORY",                             "EM 资料档案库"},
    {"INTER_MEDIA",                               "Oracle Intermedia"},
    {"JSERVER",                                   "Oracle JVM"},
    {"LABEL_SECURITY",                            "Oracle Label Security"},
    {"OLAP",                                      "Oracle OLAP"},
    {"ORACLE_DATA_MINING",                        "Oracle Data Mining"},
    {"ORACLE_TEXT",                               "Oracle Text"},
    {"SAMPLE_SCHEMA",                             "示例方案"},
    {"SPATIAL",                                   "Oracle Spatial"},
    {"ULTRA_SEARCH",                              "Oracle Enterprise Search"},
    {"XDB",                                       "Oracle XML DB"},
  };
}
