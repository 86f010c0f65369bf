/*
 * Supplies the Simplified Chinese (zh_CN) text for the ADDM viewer's headers, labels, buttons,
 * tooltips and messages as a ListResourceBundle. The standard ResourceBundle lookup picks this
 * class for the zh_CN locale by the _zh_CN suffix on its name. It then calls getContents once and
 * indexes the returned key/value pairs, so that getString with a key such as TASK_NAME yields the
 * matching Chinese value. The only state is the static contents table, which getContents returns
 * as it is. Some values are patterns with numbered placeholders that the caller fills in.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

 /**
  * <p>Title: HDMMsg_zh_CN</p>
  * <p>Description: Used to hold the localizable strings for the HDM Viewer</p>
  * Place all messages which start with HDM in the one class
  */

 public class HDMMsg_zh_CN extends ListResourceBundle
 {
   /**
    * Hands the key/value table to ListResourceBundle, which builds its lookup map from it the
    * first time any key is requested and caches that map for later calls. Every lookup after that
    * is answered from the cache, so this method runs again only if a new bundle instance is
    * created. A key that is not in the table is looked up in the parent bundle of the same family,
    * if there is one. If no bundle in the chain has the key, getString throws
    * MissingResourceException.
    */
   @Override
   public Object[][] getContents()
   {
     // Returns the shared static array itself rather than building a new table, so every instance
     // of this bundle reads the same pairs.
     return contents;
   }

   static final Object[][] contents =
   {
       {"HDM",                                 "ADDM"},                // No I18N
       {"HDM_FINDINGS_HEADER",                 "自动数据库诊断监视器 (ADDM)"},                       // No I18N
       {"TASK_DETAIL_HEADER",                  "ADDM 性能分析"},                       // No I18N
       {"GENERAL_HEADER",                      "一般信息"},                       // No I18N
       {"REPORT_HEADER",                       "查看报告"},                       // No I18N
       {"SAVE_TO_FILE",                        "保存到文件"},                       // No I18N
       {"VIEW_SNAPSHOTS_BUTTON",               "查看快照"},                       // No I18N
       {"START_TIME",                          "时段开始时间"},                       // No I18N
       {"END_TIME",                            "结束时间"},                       // No I18N
       {"DURATION",                            "时段持续时间 (分钟)"},                       // No I18N
       {"DB_ELAPSED_TIME",                     "数据库时间 (分钟)"},                       // No I18N
       {"TASK_OWNER",                          "任务所有者"},                       // No I18N
       {"TASK_NAME",                           "任务名称"},                       // No I18N
       {"AVERAGE_ACTIVE_SESSIONS",             "平均活动会话数"},                       // No I18N
       {"FINDING_TABLE_HEADER",                "查找结果"},                       // No I18N
       {"FINDING_TABLE_COL_HEADER",            "查找结果"},                       // No I18N
       {"IMPACT_TABLE_COL_HEADER",             "影响百分比 (%)"},                       // No I18N
       {"RECOMMENDATION_SUMMARY_TABLE_COL_HEADER", "建议案"},                       // No I18N
       {"MILLISEC",                            "毫秒"},                       // No I18N
       {"SEC",                                 "秒"},                       // No I18N
       {"MINUTES",                             "分钟"},                       // No I18N
       {"STATUS",                              "状态"},                       // No I18N
       {"ERROR_MESSAGE",                       "错误消息"},                       // No I18N
       {"REFRESH_BUTTON",                      "刷新"},                       // No I18N
       {"NO_HDM_TASK_LABEL",                   "无可用的 ADDM 运行"},                       // No I18N
       {"INVALID_HDM_TASK",                    "任务 ID 为 {0} 的任务已不存在"},                       // No I18N
       {"NO_HDM_TASK_FOR_SNAPSHOT",            "此快照范围不存在 ADDM 运行。"},                       // No I18N
       {"NON_PROBLEMS_HEADER",                 "信息查找结果"},                       // No I18N
       {"SHOW_NON_PROBLEMS",                   "显示信息查找结果"},                       // No I18N
       {"HIDE_NON_PROBLEMS",                   "隐藏信息查找结果"},                       // No I18N
       {"NO_FINDING_MESSAGE",                  "ADDM 在此时段未发现任何问题"},                       // No I18N
       {"FINDING_DETAILS_HEADER",              "性能查找结果详细资料"},                       // No I18N
       {"FINDING_HEADER",                      "查找结果"},                       // No I18N
       {"IMPACT_HEADER",                       "影响 (分钟)"},                       // No I18N
       {"RECOMMENDATION_HEADER",               "建议案"},                       // No I18N
       {"RECO_COL_HEADER",                     "类别"},                       // No I18N
       {"BENEFIT_COL_HEADER",                  "缩时 (分钟)"},                       // No I18N
       {"ACTION_LABEL",                        "操作"},                       // No I18N
       {"SQL_TEXT_LABEL",                      "SQL 文本"},                       // No I18N
       {"SQL_ID_LABEL",                        "SQL ID"},                       // No I18N
       {"DB_OBJECT_LABEL",                     "数据库对象"},                       // No I18N
       {"RATIONALE_LABEL",                     "原理"},                       // No I18N
       {"MESSAGE_LABEL",                       "消息"},                       // No I18N
       {"SQL_TUNING_ADVISOR_BUTTON_LABEL",     "立即运行指导"},                       // No I18N
       {"SEGMENT_ADVISOR_BUTTON_LABEL",        "运行段指导"},                       // No I18N
       {"VIEW_SQL_TUNING_HISTORY",             "查看优化历史记录"},                       // No I18N
       {"VIEW_RATIONALE_LINK_LABEL",           "查看基本原理"},                       // No I18N
       {"ADDITIONAL_INFO_HEADER",              "其他信息"},                       // No I18N
       {"NO_REC_AVAILABLE_MESSAGE",            "无可用的建议案"},                       // No I18N
       {"WAIT_CLASS_INFO_HEADER",              "等待类信息"},                       // No I18N
       {"WAIT_CLASS_CHART_TITLE",              "分析时段的数据库时间故障"},                       // No I18N
       {"WAIT_CLASS",                          "等待类"},                       // No I18N
       {"WAIT_TIME",                           "等待时间 (秒)"},                       // No I18N
       {"CLOSE_BUTTON",                        "关闭"},                       // No I18N
       {"FINDINGS_PATH_HEADER",                "查找结果路径"},                       // No I18N
       {"RUN_SELECTED_SQL_TUNING_ADVISOR",     "调度 SQL 优化指导"},                       // No I18N
       {"MULTISELECT_REC_TABLE_LABEL",         "选择项并..."},                       // No I18N
       {"NO_SQL_TO_TUNE",                      "未选择运行 SQL 优化指导的 SQL 语句"},                       // No I18N
       {"CHOOSE_HDM_TASK",                     "数据库活动"},                       // No I18N
       {"CHOOSE_HDM_DESC",                     "图形下方的所选图标标识了 ADDM 分析时段。单击不同的图标可选择不同的分析时段。"},                       // No I18N
       {"CHOOSE_HDM_DESC_2",                   "图形上的阴影部分标识了分析时段。单击图形下方的图标可选择不同的分析时段。"},                       // No I18N
       {"RUN_HDM_BTN",                         "运行 ADDM..."},                       // No I18N
       {"RUN_HDM_HEADER",                      "运行 ADDM"},                       // No I18N
       {"CREATE_HDM_TASK",                     "运行 ADDM"},                       // No I18N
       {"EDIT_HDM_TASK",                       "编辑 ADDM 任务"},                       // No I18N
       {"SNAPSHOT_RANGE",                      "运行 ADDM 以分析过去的性能"},                       // No I18N
       {"SNAPSHOT_RANGE_DESC",                 "选择“开始时间”或“结束时间”来指定这些时间, 然后为所选时间选择一个快照。"},                       // No I18N
       {"SPECIFY_PERIOD",                      "持续时间"},                       // No I18N
       {"START_DATE_LABEL",                    "开始日期"},                       // No I18N
       {"START_TIME_LABEL",                    "开始时间"},                       // No I18N
       {"CLICK_TO_SELECT_RUNS",                "单击此处可选择从 {0} 到 {1} 的 ADDM 运行"},                       // No I18N
       {"CLICK_TO_SELECT_SNAPSHOT",            "单击此处可选择从 {0} 到 {1} 的快照"},                       // No I18N
       {"END_DATE_LABEL",                      "结束日期"},                       // No I18N
       {"END_TIME_LABEL",                      "结束时间"},                       // No I18N
       {"AM_LABEL",                            "上午"},                       // No I18N
       {"PM_LABEL",                            "下午"},                       // No I18N
       {"EDIT_HDM_HEADER",                     "ADDM 指导"},                       // No I18N
       {"HDM_RUN_SUCCESS_MSG",                 "已成功创建并执行任务 {0}"},                       // No I18N
       {"HDM_CREATED_WITH_EXECUTION_ERROR",    "已创建任务 {0}, 但是在执行过程中出现以下错误: {1}"},                       // No I18N
       {"INVALID_DURATION",                    "结束时间必须晚于开始时间。"},                       // No I18N
       {"RESET_CONFIRMATION_MSG",              "将移去此任务的所有现有建议案和中间数据。是否继续操作?"},                       // No I18N
       // Implementing recommended parameter changes
       {"IMPLEMENT_REC_COMFIRMATION",          "是否确实要将参数值变更为建议的值?"},
       {"IMPLEMENT_ALTER_PARAM_REC_COMMON",    "ADDM 建议将参数 {0} 从 {1} 修改为 {2}。"},
       {"IMPLEMENT_ALTER_PARAM_NORECVAL",      "ADDM 建议修改参数 {0}。其当前值为 {1}。"},
       {"IMPLEMENT_ALTER_PARAM_REC_COMFIRMATION", " 请注意, 在提出建议案时, 参数设置为 {3}。"},
       {"IMPLEMENT_BUTTON_LABEL",              "实施"},
       // Database home page ADDM findings
       {"DB_HOME_HDM_FINDINGS_TABLE_HEADER",   "ADDM 分析"},
       {"DB_HOME_HDM_FINDINGS_SUMMARY_LABEL",  "ADDM 查找结果"},
       {"DB_HOME_HDM_FINDINGS_NA",             "无可用的 ADDM 运行"},
       {"NO_REPORT_ALLOWED",                   "您无权查看其他用户的 ADDM 任务的报告。"},                       // No I18N
       {"PERIOD_END_TIME",                     "时段结束时间"},
       {"SNAPSHOT_RANGE_DESC_2",               "ADDM 分析需要一对 AWR 快照来指定分析时段。通过选择“时段开始时间”或“时段结束时间”选项并单击图形下方的图标来指定分析时段。"},                       // No I18N
       {"RUN_ADDM_NOW",                        "立即运行 ADDM"},                       // No I18N
       {"PICK_SNAPSHOT_RANGE",                 "选取快照范围"},                       // No I18N
       {"RUN_ADDM_PROCESSING",                 "现已获取快照, 此操作将自动导致运行 ADDM"},                       // No I18N
       {"RUNNING_ADDM",                        "正在获取快照以运行 ADDM"},                       // No I18N
       {"RUN_ADDM_NOW_SUCCESSFUL",             "已成功运行 ADDM"},                       // No I18N
       {"ICON_LEGEND_HEADER",                  "图标关键字"},                       // No I18N
       {"ICON_LEGEND_TEXT",                    "这是用于各种 ADDM 任务和快照图标的图例"},                       // No I18N
       {"ADDM_SECTION",                        "ADDM 任务图例"},                       // No I18N
       {"ADDM_TASK_WITH_FINDINGS",             "带有查找结果的任务"},                       // No I18N
       {"SELECTED_ADDM_TASK_WITH_FINDINGS",    "所选任务带有查找结果"},                       // No I18N
       {"ADDM_TASK_WITH_NO_FINDINGS",          "不带有查找结果的任务"},                       // No I18N
       {"SELECTED_ADDM_TASK_WITH_NO_FINDINGS", "所选任务不带有查找结果"},                       // No I18N
       {"ADDM_TASK_WITH_ERRORS",               "带有错误的任务"},                       // No I18N
       {"SELECTED_ADDM_TASK_WITH_ERRORS",      "所选任务带有错误"},                       // No I18N
       {"MULTI_ADDM_TASKS",                    "多个任务"},                       // No I18N
       {"SELECTED_MULTI_ADDM_TASKS",           "所选的多个任务"},                       // No I18N
       {"SNAPSHOT_SECTION",                    "快照图例"},                       // No I18N
       {"SNAPSHOT",                            "快照"},                       // No I18N
       {"START_SNAPSHOT",                      "开始快照"},                       // No I18N
       {"END_SNAPSHOT",                        "结束快照"},                       // No I18N
       // Run ADDM Now inline advisor
       {"RUN_ADDM_NOW_HEADER",                 "运行 ADDM 以分析当前性能"},
       {"RUN_ADDM_NOW_DESC",                   "创建新的 AWR 快照, 并对新快照和上一个快照上运行 ADDM。要完成此操作, 您必须具备对 DBMS_WORKLOAD_REPOSITORY 的 EXECUTE 权限。"},
       {"RUN_ADDM_NOW_CONFIRM",                "是否确实要创建新 AWR 快照并在此快照和上一个快照上运行 ADDM?"},
       // data visualization zooming/scrolling
       {"ZOOM",                                "缩放"},      // No I18N
       {"RUN",                                 "运行"},      // No I18N
       {"NO_ACTIVE_SESSIONS_DATA_AVAILABLE",   "所选任务的时段内没有可用的活动会话数据, 因为 AWR 数据已被清除。因此, 无法显示所选任务"},    // No I18N
       {"NO_SCROLL_LEFT",        "此时段之前无可用的 AWR 数据。"},    // No I18N
       {"NO_SCROLL_RIGHT",       "此时段之后无可用的 AWR 数据。"},   // No I18N
       {"TIME_RANGE",          "时间范围"},  // No I18N
       {"TIME_RANGE_VALUE",       "{0} 到 {1}"},  // No I18N
       //Historical Findings Tab
       {"METER_STATUS", "测量仪状态"},
       {"FINDING_HISTORY", "查找结果历史记录"},
       {"AFFECTED_INSTANCES_COL_HEADER", "受影响的实例"},
       {"OCCURANCES_COL_HEADER", "发生次数 (以分析时段结束的 24 小时)"},
       {"FINDING_HISTORY_DETAILS_COL_HEADER",          "查找结果详细资料"},
       {"FINDING_HISTORY_IMPACT_COL_HEADER",          "影响 (活动会话)"},
       {"FINDING_HISTORY_CHART_IMPACT_LEGEND",       "查找结果的影响"},
       {"FINDING_HISTORY_CHART_OTHER_LOAD_LEGEND",       "系统上的其他负载"},
       //HDM Details page columns
       {"HDM_INSTANCE_IMPACTS_HEADER",       "实例影响"},
       {"HDM_INSTANCES_HEADER",       "数据库时间细分"},
       {"NO_INSTNCE_INFO_MESSAGE",       "没有可用于该 ADDM 运行的实例分析信息"},
       {"NAME_COL_HEADER",       "名称"},
       {"FINDING_NAME_COL_HEADER",       "查找结果名称"},
       {"FINDING_HISTORY_DETAIL_HDR",       "所选的 3 小时间隔的详细资料"},
       {"SELECT_FINDING_HEADER",       "选择查找结果"},
       {"NO_FINDING_NAME_INFO",       "没有查找结果名称可用"},
       //Directives Tab
       {"HDM_DIRECTIVES_HEADER", "过滤器"},
       {"HDM_DIRECTIVES_FOR_TYPE_HEADER", "{0} {1} 的过滤器"},
       {"DIRECTIVE_NAME_COL_HEADER", "名称"},
       {"DIRECTIVE_DEFINITION_HEADER", "定义"},
       {"ACT_SESN_CONDITION", "活动会话数 < {0}"},
       {"PCT_ACT_SESN_CONDITION", "活动会话数百分比 < {0}"},
       {"NO_DIRECTIVE_INFO", "尚未设置过滤器"},
       {"CREATE_FINDING_DIRECTIVE", "为查找结果 {0} 创建过滤器 "},
       {"VIEW_FINDING_DIRECTIVE", "查看查找结果 {1} 的过滤器 {0}"},
       {"EDIT_FINDING_DIRECTIVE", "编辑查找结果 {1} 的过滤器 {0}"},
       {"ACT_SESN_LABEL", "活动会话数 <"},
       {"PCT_ACT_SESN_LABEL", "活动会话数百分比 <"},
       {"CURRENT_FILTERS", "过滤器"},
       {"VIEW_UNFILTERED_RESULTS", "查看未过滤的结果"},
       {"VIEW_FILTERED_RESULTS", "查看已过滤的结果"},
       {"VIEW_UNFILTERED_RESULTS_DESC", "已根据 ADDM 过滤器过滤一个或多个查找结果。请单击“查看未过滤的结果”以查看所有查找结果。"},
       {"VIEW_FILTERED_RESULTS_DESC", "已根据 ADDM 过滤器过滤一个或多个查找结果。请单击“查看已过滤的结果”, 以便只查看已过滤的查找结果。"},
       {"FILTERED_COLUMN", "已过滤"},
       {"CREATE_FILTER_BUTTON", "创建过滤器"},
       {"FILTER_BUTTON", "过滤器"},
       {"FILTERED_LABEL", "已过滤"},
       {"DIRECTIVE_DELETE_ERROR", "删除过滤器 {0} 时出错。"},
       {"DIRECTIVE_DELETE_SUCCESS", "已成功删除过滤器 {0}。"},
       {"DIRECTIVE_CREATE_ERROR", "创建过滤器 {0} 时出错。"},
       {"DIRECTIVE_CREATE_SUCCESS", "已成功创建过滤器 {0}。"},
       {"DIRECTIVE_EDIT_SUCCESS", "已成功编辑过滤器 {0}。"},
       {"YES", "是"},
       {"NO", "否"},
       {"CREATE_DIRECTIVE_ACT_SESS_TIP", "根据“活动会话数”为此查找结果指定过滤标准。如果此查找结果的活动会话数少于上面指定的过滤标准, 将会对该查找结果进行过滤, 以便在将来运行 ADDM。"},
       {"CREATE_DIRECTIVE_PCT_ACT_SESS_TIP", "根据“活动会话数”的百分比为此查找结果指定过滤标准。如果此查找结果的活动会话数少于上述过滤标准, 将会对该查找结果进行过滤, 以便在将来运行 ADDM。"},
       {"VIEW_DIRECTIVE_ACT_SESS_TIP", "如果此查找结果的活动会话数少于上述过滤标准, 将会对该查找结果进行过滤, 以便在将来运行 ADDM。"},
       {"VIEW_DIRECTIVE_PCT_ACT_SESS_TIP", "如果此查找结果的活动会话数百分比值少于上述过滤标准, 将会对该查找结果进行过滤, 以便在将来运行 ADDM。"},
       {"DIRECTIVE_TIP", "请注意, 上述两种情况中的任何一种都可以生成 ADDM 结果"},
       {"FINDING_DIRECTIVE_TIP", "如果不满足上面两个条件之一, 将会过滤掉查找结果"},
       {"SQL_DIRECTIVE_TIP", "如果不满足上面两个条件之一, 将会过滤掉 SQL ID"},
       {"RESPONSE_TIME_LABEL", "响应时间 (微秒) <"},
       {"CREATE_SQL_DIRECTIVE_RESPONSE_TIME_TIP", "根据“响应时间 (以微秒为单位)”为此 SQL ID 指定过滤标准。如果此 SQL ID 的响应时间少于上面指定的过滤标准, 将会对建议案进行过滤, 以便在将来运行 ADDM。"},
       {"VIEW_SQL_DIRECTIVE_RESPONSE_TIME_TIP", "如果此 SQL ID 的响应时间少于上述过滤标准, 将会对建议案进行过滤, 以便在将来运行 ADDM。"},
       {"CREATE_SQL_DIRECTIVE_ACT_SESS_TIP", "根据“活动会话数”为此 SQL ID 指定过滤标准。如果此 SQL ID 的活动会话数少于上面指定的过滤标准, 将会对建议案进行过滤, 以便在将来运行 ADDM。"},
       {"VIEW_SQL_DIRECTIVE_ACT_SESS_TIP", "如果此 SQL ID 的活动会话数少于上面指定的过滤标准, 将会对建议案进行过滤, 以便在将来运行 ADDM。"},
       {"CREATE_SQL_DIRECTIVE", "为 SQL ID {0} 创建过滤器"},
       {"VIEW_SQL_DIRECTIVE", "查看 SQL ID {1} 的过滤器 {0}"},
       {"EDIT_SQL_DIRECTIVE", "编辑 SQL ID {1} 的过滤器 {0}"},
       {"VIEW_UNFILTERED_REC_DESC", "已根据 ADDM 过滤器对一个或多个建议案进行过滤。请单击“查看未过滤的结果”, 以便查看所有建议案。"},
       {"VIEW_FILTERED_REC_DESC", "已根据 ADDM 过滤器对一个或多个建议案进行过滤。请单击“查看已过滤的结果”, 以便只查看已过滤的建议案。"},
       {"CREATE_PARAMETER_DIRECTIVE", "是否确实要过滤初始化参数 {0} 的建议案?"},
       {"CREATE_SEGMENT_DIRECTIVE", "是否确实要过滤 {0} 的建议案?"},
       {"DIRECTIVE_TYPE","过滤器类型"},
       {"FILTER_ALL_OBJS_IN_SCHEMA","过滤整个方案"},
       {"SQL_RESPONSE_TIME_DESC_DEFN","响应时间 (微秒) < {0}"},
       {"SUPPRESS_REC_DESC_DEFN","过滤 {0} 的建议案"},
       {"CONFIRM_DELETE_FILTER","是否确实要删除过滤器 {0}?"},
       {"NO_VIEW_EDIT_FILTER","此过滤器类型不支持所选操作。"},
       {"INSTANCE_INFO","实例"},
       {"INSTANCE_INFO_ALL","全部"},
       {"INSTANCE_INFO_PARTIAL","部分"},
       {"OF_LABEL","{1} 中的 {0}"},
       {"FINDING","查找结果"},
       {"SEGMENT","段"},
       {"INIT_PARAMETER","初始化参数"},
       {"SQL_ACTIVITY_LINK","查看此 SQL ID 的活动详细资料"},
       {"FILTER_DEFINITION","过滤 {0} {1} (如果 {2} 或 {3})"},
       {"ZOOM_IN_TOOLTIP","放大"},
       {"ZOOM_OUT_TOOLTIP","缩小"},
       {"FINDING_HISTORY_CHART_CURRENT_FILTER_LEGEND","当前过滤器设置"},
       {"FINDING_HISTORY_CHART_IMPACT_FILTERED_LEGEND","查找结果的影响 (已过滤)"},
       {"FINDING_HISTORY_CHART_IMPACT_UNFILTERED_LEGEND","查找结果的影响 (未过滤)"},
       {"GLOBAL_ADDM_TASK_NAME","RAC 的 ADDM 任务名"},
       {"OCCURANCES_COL_HEADER_RT", "发生次数 (最近 24 小时)"},
       {"OCCURANCES_COL_HEADER_HIST", "发生次数 (所选历史时段内)"},
       {"CATEGORY", "类别"},                // No I18N
       {"SELECT_DROPDOWN_CHOICE", "<SELECT>"},  //No I18N
       {"IMPACT_BREAKDOWN", "查找结果的影响细分"},  // No I18N
       {"TOP_INSTANCES", "顶级实例"},  // No I18N
       {"PERCENTAGE_FINDING_IMPACT", "查找结果的影响百分比 (%)"},  // No I18N
       {"IMPACT_PCT_TOTAL_ACTIVITY", "影响 (占总活动的百分比)"}  // No I18N
     };

 } //end class HDMMsg_zh_CN
