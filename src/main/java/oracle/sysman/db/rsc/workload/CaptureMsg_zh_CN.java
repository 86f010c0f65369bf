/*
 * Supplies the Simplified Chinese (zh_CN) text for the workload capture screens as a key-to-string
 * table that Java's resource bundle machinery looks up by key. The single class hands one static
 * two-column array to ListResourceBundle, which turns it into its lookup table on first use.
 * Callers ask for a string by key, and texts that carry placeholders are then filled in with
 * arguments. Nothing here changes after class loading, so the table is the only state.
 */
package oracle.sysman.db.rsc.workload;

import java.util.ListResourceBundle;

/**
 * The class name is the base name plus the zh_CN locale suffix, which is how
 * ResourceBundle.getBundle picks this class for a Simplified Chinese locale. Renaming it or moving
 * it to another package would stop that lookup from finding it.
 */
public class CaptureMsg_zh_CN
extends ListResourceBundle {

    /**
     * ListResourceBundle calls this to build its key map, and getString or getObject then answer
     * from that map rather than scanning the array each time.
     */
    public Object[][] getContents() {
        // Hands back the shared static array itself, with no copy made. Any change a caller makes
        // to it would be seen by every later reader of this bundle.
        return contents;
    }

    /**
     * Each row must be a two-element pair of a String key and its value. ListResourceBundle throws
     * NullPointerException for a null key or value. If a key appears twice, the later row
     * overwrites the earlier one in the map. Row order has no effect on lookup, and keys are
     * matched case-sensitively. Values with {0} or {1} are patterns meant for
     * java.text.MessageFormat. For example, TITLE_VIEW_CAPTURE_DETAILS formatted with CAPTURE_1
     * gives 查看工作量捕获: CAPTURE_1. The doubled quotes in ''{1}'' come out as single literal quotes,
     * so SURE_DELETE with the arguments 作业 and X reads 是否确实要删除 作业 'X'? Several values are left in
     * English, such as DEFAULT_CAPTURE_NAME_PREFIX, the CHECK_TYPE entries and the STATUS entries.
     * Code that compares or stores these values gets the same text in this locale. The numbered
     * AFTER_CAPTURE_STEP entries carry their step numbers inside the text, so adding or reordering
     * steps means renumbering those values by hand.
     */
    static final Object[][] contents = {
            {"TITLE_HOME",                      "工作量捕获"},
            {"TITLE_ENVIRONMENT_CHECK",         "捕获工作量: 计划环境"},
            {"TITLE_OPTIONS",                   "捕获工作量: 选项"},
            {"TITLE_PARAMETERS",                "捕获工作量: 参数"},
            {"TITLE_SCHEDULE",                  "捕获工作量: 调度"},
            {"TITLE_REVIEW",                    "捕获工作量: 复查"},
            {"TITLE_CONFIRM_RESTART",           "确认: 重新启动数据库"},
            {"TITLE_RESTART_PROGRESS",          "信息: 重新启动数据库"},
            {"TITLE_CAPTURE_SUMMARY",           "预处理捕获的工作量"},
            {"TITLE_VIEW_CAPTURE_DETAILS",      "查看工作量捕获: {0}"},
            {"TITLE_VIEW_CAPTURE_HISTORY",      "查看工作量捕获历史记录"},
            {"TRAIN_LINK_ENVIRONMENT_CHECK",    "计划环境"},
            {"TRAIN_LINK_OPTIONS",              "选项"},
            {"TRAIN_LINK_PARAMETERS",           "参数"},
            {"TRAIN_LINK_SCHEDULE",             "调度"},
            {"TRAIN_LINK_REVIEW",               "复查"},
            {"PROMPT_ENVIRONMENT_CHECK",        "在继续捕获工作量之前, 应该满足以下先决条件, 以避免可能出现的问题。"},
            {"PROMPT_ACTIVE_CAPTURE",           "此系统当前正在捕获工作量。任何时候都只能有一个工作量捕获处于活动状态。"},
            {"ENVIRONMENT_CHECKS",              "先决条件"},
            {"CHECK_ITEM",                      "先决条件"},
            {"ACKNOWLEDGE",                     "确认"},
            {"CHECK_USER_BACKUP",               "请确保可以还原重放数据库, 以匹配工作量捕获开始时的捕获数据库。工作量重放能否成功, 取决于应用程序事务处理访问的应用程序数据是否与捕获系统上的数据相同。还原应用程序数据状态的常用方法包括时间点恢复, 闪回和导入/导出。"},
            {"CHECK_USER_DISK_SPACE",           "确保有足够的磁盘空间可以保存捕获的工作量。考虑执行持续时间较短的工作量捕获并将其用于估计完整的工作量捕获所需的磁盘空间。"},
            {"ENVIRONMENT_CHECKS_NOT_VERIFIED", "并非所有先决条件都已确认。如果您选择继续, 在捕获和重放工作量过程中可能会遇到问题。"},
            {"WORKLOAD_FILTERS",                "工作量过滤器"},
            {"NAME",                            "名称"},
            {"TYPE",                            "类型"},
            {"ATTRIBUTE",                       "属性"},
            {"VALUE",                           "值"},
            {"RESTART_OPTIONS",                 "数据库重新启动选项"},
            {"PROMPT_RESTART_OPTIONS",          "为确保完整而精确的捕获, 建议在捕获工作量之前重新启动数据库。"},
            {"WHY_RESTART_DATABASE",            "如果不重新启动, 则会捕获未完成的事务处理, 这可能会对重放随后捕获的事务处理造成负面影响。"},
            {"TEXT_RESTART",                    "在捕获之前重新启动数据库。" },
            {"TEXT_NO_RESTART",                 "在捕获之前不重新启动数据库。" },
            {"CAPTURE_PARAMETERS",              "工作量捕获参数" },
         {"INFO_RAC_DIRECTORY_ACCESS","所选目录对象的目录路径必须对集群数据库的每个实例都有效。"},
            {"SHUTDOWN_PARAMETERS",             "数据库关闭参数" },
            {"TEXT_SHUTDOWN_TRANSACTIONAL",     "事务处理" },
            {"TEXT_SHUTDOWN_IMMEDIATE",         "立即" },
            {"TEXT_SHUTDOWN_ABORT",             "中止" },
            {"TEXT_FORCE_SHUTDOWN",             "强制数据库关闭" },
            {"INFO_SHUTDOWN_TRANSACTIONAL",     "完成事务处理后断开所有已连接的用户。" },
            {"INFO_SHUTDOWN_IMMEDIATE",         "回退活动事务处理并断开所有已连接的用户。" },
            {"INFO_SHUTDOWN_ABORT",             "中止数据库实例, 立即关闭。" },
            {"INFO_FORCE_SHUTDOWN",             "如果集群管理的任意数据库服务已启动, 则使用此选项可关闭该数据库。" },
            {"STARTUP_PARAMETERS",              "数据库启动参数" },
            {"PROMPT_STARTUP_NO_SPFILE",        "此数据库不是使用 spfile 启动。" },
            {"TEXT_STARTUP_DEFAULT",            "使用当前的 spfile 启动。"},
            {"TEXT_STARTUP_PFILE",              "在数据库主机上指定参数文件 (pfile)。" },
            {"INFO_STARTUP_PFILE",              "为该 pfile 指定全限定名称。" },
            {"PARAMETER_FILE",                  "参数文件" },
            {"CURRENT_SPFILE",                  "当前的 SPFILE" },
            {"DEFAULT_CAPTURE_NAME_PREFIX",     "CAPTURE" },
            {"SCHEDULE_INSTRUCTION", "选择一个开始时间和捕获持续时间, 以便捕获您希望在以后重放的工作量。"},
            {"REVIEW_INSTRUCTION", "复查用于捕获工作量的下列设置。"},
            {"DATABASE_RESTART",     "数据库重新启动"},
            {"RESTART_DATABASE",     "重新启动数据库"},
            {"SHUTDOWN_MODE",        "关闭方式"},
            {"FORCE_SHUTDOWN",       "强制关闭"},
         {"STARTUP_INIT_PARAMETER","启动初始化参数文件 "},
         {"DEFAULT","默认值"},
         {"PFILE","PFILE"},
            {"RESTART_DATABASE_NOW", "此时将立即重新启动数据库以便系统开始捕获工作量。"},
            {"OPERATION_OK", "是否确实要执行此操作?"},
            {"RESTART_DATABASE_PROGRESS", "当前正在关闭和重新启动数据库, 此操作可能需要一段时间。此操作完成后, 可以按“刷新”以继续。可能需要重新登录到该数据库中。"},
            {"CAPTURE_STARTED", "工作量捕获已开始。"},
            {"CAPTURE_CONTINUE", "即使该窗口关闭, 工作量捕获仍将继续。"},
            {"PREPROCESS_WORKLOAD", "预处理工作量"},
            {"STOP_CAPTURE", "停止捕获"},
            {"SURE_STOP_CAPTURE", "是否确实要停止当前的捕获?"},
            {"WorkloadCapture_JobType", "工作量捕获"},
            {"WorkloadCapture_db_username", "数据库用户名"},
            {"WorkloadCapture_db_role_suffix", "数据库角色"},
            {"WorkloadCapture_host_username", "用户名"},
            {"SURE_DELETE", "是否确实要删除 {0} ''{1}''? "},
            {"JOB_CREATED", "已成功创建用于捕获工作量的作业 ''{0}''。"},
            {"AFTER_CAPTURE_INSTRUCTION", "完成捕获后, 在不同系统上重放工作量之前, 需要执行以下操作:"},
            {"AFTER_RESTART_INSTRUCTION_1", "重新启动数据库之后, 将执行工作量捕获作业。"},
            {"AFTER_RESTART_INSTRUCTION_2", "为了继续数据库重放过程, 一旦捕获完成, 您将需要在重放工作量之前执行以下操作:"},
            {"AFTER_CAPTURE_STEP_1", "1. (可选) 导出 AWR 数据。"},
            {"AFTER_CAPTURE_STEP_2", "2. 还原测试系统上的重放数据库, 以匹配工作量捕获开始时的捕获数据库。"},
            {"AFTER_CAPTURE_STEP_3", "3. 对测试系统进行必要的更改 (如执行升级)。"},
            {"AFTER_CAPTURE_STEP_4", "4. 将捕获的工作量复制到测试系统。"},
            {"AFTER_CAPTURE_STEP_5", "5. 预处理捕获的工作量。"},
            {"EXPORT_AWR_DATA_LATER", "如果选择不立即导出 AWR 数据, 可以稍后从列出与此数据库有关的捕获历史记录的页上执行导出。"},
            {"INCOMPLETE_AWR_EXPORT", "检测到当前捕获的导出作业不完整。"},
            {"CAPTURE_HISTORY", "捕获历史记录"},
            {"CHECKED_BY", "检查者"},
            {"STATUS", "状态"},
            {"DETAILS", "详细资料"},
            {"CHECK_TYPE_USER", "USER"},
            {"CHECK_TYPE_SYSTEM", "SYSTEM"},
            {"STATUS_NOT_VERIFIED", "NOT VERIFIED"},
            {"STATUS_USER_VERIFIED", "USER VERIFIED"},
            {"STATUS_SYSTEM_VERIFIED", "SYSTEM VERIFIED"},
            {"STATUS_FAILED", "CHECK FAILED"},
            {"CHECK_RESULT_UNKNOWN", "UNKNOWN"},
            {"CHECK_REASON_NA", "N/A"},
            {"PROMPT_SYSTEM_CHECK", "单击“运行系统检查”按钮以检查由 SYSTEM 标记的项。"},

            {"SET_UP_CAPTURE", "设置捕获"},
            {"SCHEDULED_CAPTURES", "调度的捕获"},
       {"RUN_SYSTEM_CHECKS","运行系统检查"},
            {"INFO_RESTART", "重新启动数据库将减少在重放期间出现问题的几率。"},
            {"INFO_NO_RESTART", "如果不重新启动数据库即捕获工作量, 可能会导致重放过程中出现问题。"},
         {"TEXT_SHUTDOWN_NORMAL","正常"},
         {"INFO_SHUTDOWN_NORMAL","等待当前所有已连接的用户断开与数据库的连接。"},
            {"PROMPT_STARTUP_PARAMETERS", "数据库重新启动后最初将进入 RESTRICTED 模式。当系统开始捕获工作量时, 数据库将设置为 UNRESTRICTED 模式。"},
            {"PROMPT_STARTUP_SPFILE", "此数据库是使用 spfile {0} 启动的。"},
            {"WILL_NOT_REMOVE_DIRECTORY", "此操作将不会删除捕获目录。"},
            {"CHECK_USER_RESTART_DATABASE", "为了实现最佳的工作量重放结果, 建议在工作量捕获之前重新启动数据库。考虑在可重新启动数据库的时间调度工作量捕获。"},
            {"PROMPT_USER_CHECK", "强烈建议满足并确认下列每个先决条件。"},
    };
}
