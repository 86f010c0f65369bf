/*
 * Supplies the Simplified Chinese (China) text for the extend-cluster wizard screens, keyed by
 * fixed identifiers that the UI code looks up. The only behaviour is returning one static table of
 * key/text pairs to the standard resource bundle machinery, which copies the table into its own
 * lookup map on first use and answers every later lookup from that map. Several values carry
 * numbered placeholders such as {0}, {1} and {2} for callers to fill in with MessageFormat-style
 * formatting. The placeholder numbers and order must match what the callers pass. Keys must match
 * the ones used in the other locale bundles of the same family.
 */
package oracle.sysman.db.ec.ui.rb;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by appending the language and country suffix to the
 * base name, so the class name must keep the exact _zh_CN ending to be picked for that locale. It
 * creates the class by reflection, so the class must stay public and keep a public no-argument
 * constructor; here that is the implicit default constructor, which a constructor with arguments
 * would remove. When a key is not in this table, the lookup moves on to any parent bundle that
 * getBundle linked in. With no parent holding the key, it throws MissingResourceException.
 */
public class ExtendClusterRB_zh_CN extends ListResourceBundle
{

    /**
     * ListResourceBundle calls this lazily, the first time a key is looked up or the key set is
     * requested. It caches the result in a map, so later edits to the returned array do not change
     * what lookups return.
     */
    @Override
    protected Object[][] getContents()
    {
        // Returns the shared static array itself rather than a fresh copy. That causes no trouble
        // here, because the base class reads it only once, while it builds its lookup map.
        return contents;
    }

    static final Object[][] contents = 
    {
        { "CANCEL_POPUP", "是否确实要取消此过程?" }, 

        { "EXTEND_CLUSTER_PAGE_HEADER", "扩展 Real Application Clusters" }, 

        { "CLUSTER_IDENTIFICATION_HEADER",
          "选择 Real Application Clusters (RAC)" }, 

        { "CLUSTER_IDENTIFICATION_TEXT",
          "选择要扩展的 Oracle Real Application Clusters (RAC)。即使这些集群尚不存在, 网格基础结构也将扩展。" },

        { "TARGET_SELECTION_HEADER", "指定新节点" }, 

        { "TARGET_SELECTION_TEXT", "选择目标主机并输入各自的虚拟主机名。" }, 

        { "TARGET_SELECTION_ALT_HEADING_TEXT", "选择目标主机。" }, 

        { "TARGET_SELECTION_TABLE_COLUMN_HOST", "主机" }, 

        { "TARGET_SELECTION_TABLE_COLUMN_PRIV_NAME", "专用节点名称" }, 

        { "TARGET_SELECTION_TABLE_COLUMN_PRIV_IP", "专用 IP (可选)" }, 

        { "TARGET_SELECTION_TABLE_COLUMN_TMP_DIR", "工作目录" }, 

        { "TARGET_SELECTION_TABLE_COLUMN_VIP_IP", "虚拟 IP (可选)" }, 
        { "TARGET_SELECTION_TABLE_COLUMN_VIP_NAME", "虚拟主机名" }, 
        { "TARGET_SELECTION_TABLE_COLUMN_ASM", "ASM 实例" }, 
        { "TARGET_SELECTION_TABLE_COLUMN_RAC", "Oracle Real Application Clusters 数据库实例" }, 
        { "TARGET_SELECTION_TABLE_COLUMN_REMOVE", "删除" }, 
        { "PREREQ_REVIEW_SKIP_PREREQ_MESSAGE","跳过先决条件和修复"},
        { "PREREQ_REVIEW_RUN_PREREQ_MESSAGE","运行先决条件和修复"},
        { "TARGET_SELECTION_TABLE_ALT_TEXT",
          "要选择新节点, 请使用 ''{0}'' 选项或 ''{1}'' 选项。" }, 
        { "TARGET_SELECTION_HEADER_INFO",
          "要选择新节点, 请单击 '添加' 以执行搜索并从节点列表中进行选择, 或者单击 '从文件导入' 以导入集群配置文件。" }, 
          

        { "TARGET_SELECTION_TABLE_ACTION_ADD", "添加行" }, 
        { "TARGET_SELECTION_TABLE_ACTION_CCF", "从文件导入..." }, 
        { "TARGET_SELECTION_TABLE_ACTION_AUTODISCOVER", "自动搜索" }, 
        { "TARGET_SELECTION_TABLE_ACTION_SIMPLE", "隐藏选项" }, 
        { "TARGET_SELECTION_TABLE_ACTION_ADV", "显示选项" }, 
        { "TARGET_SELECTION_TABLE_ACTION_REMOVE", "删除" }, 
        { "TARGET_SELECTION_TABLE_ACTION_REMOVE_ALL", "全部删除" }, 

        { "TARGET_SELECTION_TIP_PATCH_LEVEL", "请确保所有选定目标的补丁程序级别都相同。" }, 
        { "TARGET_SELECTION_TIP_AG_VER", "选择由版本 {0} 的代理管理的主机" }, 

        { "CREDENTIALS_USE_PREF_CREDS_HEADER", "用户身份证明 (首选身份证明)" }, 

        { "CREDENTIALS_COLLAPSED_TEXT", "展开以修改用户身份证明。提供的身份证明在目标主机上应具有 sudo 权限。" }, 

        { "CREDENTIALS_OVERRIDE_PREF_CREDS_HEADER",
          "用户身份证明 (覆盖首选身份证明)" }, 

        { "CREDENTIALS_EXPANDED_TEXT",
          "如果选择“首选身份证明”, 该作业将在作业运行时为每个目标使用首选身份证明, 因此需要设置所有目标的身份证明。如果选择“覆盖首选身份证明”, 将为每种类型的所有目标使用一组身份证明。" },

        { "CREDENTIALS_PREF_CREDS_TEXT",
          "仅当所有目标的身份证明都可用时, 才会启用首选身份证明。通过选择 Enterprise Manager 中的 '首选项' 链接, 可以设置首选身份证明。" },

        { "CREDENTIALS_CLUSTER_HEADER", "扩展集群的身份证明" }, 

        { "CREDENTIALS_CLUSTER_TIP",
          "身份证明必须具有 sudo 权限从而以 root 身份运行。如果不具备 sudo 权限, 则该过程将停止并要求手动执行步骤, 然后继续该过程。" }, 

        { "CREDENTIALS_LIB_STEP_HEADER", "库步骤的身份证明" }, 

        { "CREDENTIALS_ASM_HEADER",
          "自动存储管理 (ASM) {0} 的身份证明" }, 

        { "CREDENTIALS_DB_HEADER", "集群数据库 {0} 的身份证明" }, 

        { "CREDS_SEG_TITLE_ALL_USERNAMECREDENTIALS_SEGMENT_HOMES_INSTANCE",
          "用于所有 Oracle 主目录的用户名" }, 

        { "CREDS_SEG_TITLE_ALL_PASSWORDCREDENTIALS_SEGMENT_HOMES_INSTANCE",
          "用于所有 Oracle 主目录的口令" }, 

        { "CREDS_SEG_ERROR_ALL_USERNAME_EMPTYCREDENTIALS_SEGMENT_HOMES_INSTANCE",
          "指定网格基础结构和数据库主目录的用户名。" },
        { "CREDS_SEG_ERROR_ALL_PASSWORD_EMPTYCREDENTIALS_SEGMENT_HOMES_INSTANCE",
          "指定网格基础结构和数据库主目录的口令。" },
        { "CREDS_SEG_ERROR_ALL_USERNAME_INVALIDCREDENTIALS_SEGMENT_HOMES_INSTANCE",
          "用户名无效。" }, 
        { "CREDS_SEG_ERROR_ALL_PASSWORD_INVALIDCREDENTIALS_SEGMENT_HOMES_INSTANCE",
          "口令无效。" }, 

        { "CREDS_SEG_TITLE_EACH_USERNAMECREDENTIALS_SEGMENT_HOMES_INSTANCE",
          "每个 Oracle 主目录的用户名" }, 

        { "CREDS_SEG_TITLE_EACH_PASSWORDCREDENTIALS_SEGMENT_HOMES_INSTANCE",
          "每个 Oracle 主目录的口令" }, 

        { "CREDS_SEG_ERROR_EACH_USERNAME_EMPTYCREDENTIALS_SEGMENT_HOMES_INSTANCE",
          "指定每个 Oracle 主目录的用户名。" },
        { "CREDS_SEG_ERROR_EACH_PASSWORD_EMPTYCREDENTIALS_SEGMENT_HOMES_INSTANCE",
          "指定每个 Oracle 主目录的口令。" },
        { "CREDS_SEG_ERROR_EACH_USERNAME_INVALIDCREDENTIALS_SEGMENT_HOMES_INSTANCE",
          "用户名无效。" }, 
        { "CREDS_SEG_ERROR_EACH_PASSWORD_INVALIDCREDENTIALS_SEGMENT_HOMES_INSTANCE",
          "口令无效。" }, 

        { "CREDS_SEG_TITLE_ALL_USERNAMECREDENTIALS_SEGMENT_LS_INSTANCE",
          "库步骤执行的用户名" }, 

        { "CREDS_SEG_TITLE_ALL_PASSWORDCREDENTIALS_SEGMENT_LS_INSTANCE",
          "库步骤执行的口令" }, 

        { "CREDS_SEG_ERROR_ALL_USERNAME_EMPTYCREDENTIALS_SEGMENT_LS_INSTANCE",
          "库步骤的用户名为空。请提供用于所有目标上的库步骤执行的用户名。" },
        { "CREDS_SEG_ERROR_ALL_PASSWORD_EMPTYCREDENTIALS_SEGMENT_LS_INSTANCE",
          "库步骤的口令为空。请提供用于所有目标上的库步骤执行的口令。" },
        { "CREDS_SEG_ERROR_ALL_USERNAME_INVALIDCREDENTIALS_SEGMENT_LS_INSTANCE",
          "库步骤的用户名无效。请提供用于所有目标上的库步骤执行的有效用户名。" },
        { "CREDS_SEG_ERROR_ALL_PASSWORD_INVALIDCREDENTIALS_SEGMENT_LS_INSTANCE",
          "库步骤的口令无效。请提供用于所有目标的库步骤执行的有效口令。" },

        { "CREDS_SEG_TITLE_ALL_USERNAMECREDENTIALS_SEGMENT_DB_INSTANCE",
          "数据库 SYS 用户名" }, 
        { "CREDS_SEG_TITLE_ALL_PASSWORDCREDENTIALS_SEGMENT_DB_INSTANCE",
          "数据库 SYS 口令" }, 
        { "CREDS_SEG_ERROR_ALL_USERNAME_EMPTYCREDENTIALS_SEGMENT_DB_INSTANCE",
          "指定 SYS 用户名。" },
        { "CREDS_SEG_ERROR_ALL_PASSWORD_EMPTYCREDENTIALS_SEGMENT_DB_INSTANCE",
          "指定 SYS 口令。" },
        { "CREDS_SEG_ERROR_ALL_USERNAME_INVALIDCREDENTIALS_SEGMENT_DB_INSTANCE",
          "SYS 用户名无效。" }, 
        { "CREDS_SEG_ERROR_ALL_PASSWORD_INVALIDCREDENTIALS_SEGMENT_DB_INSTANCE",
          "SYS 口令无效。" }, 

        { "CREDS_SEG_TITLE_ALL_USERNAMECREDENTIALS_SEGMENT_ASM_INSTANCE",
          "ASM SYS 用户名" }, 

        { "CREDS_SEG_TITLE_ALL_PASSWORDCREDENTIALS_SEGMENT_ASM_INSTANCE",
          "ASM SYS 口令" },

        { "CREDS_SEG_ERROR_ALL_USERNAME_EMPTYCREDENTIALS_SEGMENT_ASM_INSTANCE",
          "ASM SYS 用户名为空。请提供 SYS 用户名。" },

        { "CREDS_SEG_ERROR_ALL_PASSWORD_EMPTYCREDENTIALS_SEGMENT_ASM_INSTANCE",
          "ASM SYS 口令为空。请提供 SYS 口令。" },

        { "CREDS_SEG_ERROR_ALL_USERNAME_INVALIDCREDENTIALS_SEGMENT_ASM_INSTANCE",
          "ASM SYS 用户名无效。请提供有效的 SYS 用户名。" },
        { "CREDS_SEG_ERROR_ALL_PASSWORD_INVALIDCREDENTIALS_SEGMENT_ASM_INSTANCE",
          "ASM SYS 口令无效。请提供有效的 SYS 口令。" },

        { "REVIEW_HEADER_TEXT", "复查" }, 
        { "REVIEW_LABEL_TEXT",
          "复查扩展集群数据库操作的输入内容。要更改任何输入, 请单击 '上一步' 按钮以返回上一页。" },

        { "REVIEW_HEADER_ASM", "Oracle 自动存储管理 (ASM)" }, 

        { "REVIEW_HEADER_CRS", "Oracle Grid Infrastructure" }, 

        { "REVIEW_HEADER_EXISTING_NODES", "现有节点" }, 
        { "REVIEW_HEADER_NEW_NODES", "扩展到节点" }, 
        { "REVIEW_HEADER_RAC", "Oracle Real Application Clusters (RAC)" }, 
        { "REVIEW_HEADER_SCHEDULE", "调度" }, 

        { "REVIEW_LABEL_CLUSTER_NAME", "集群名称" }, 
        { "REVIEW_LABEL_RAC_NAME",
          "Oracle Real Application Clusters 数据库名称" }, 

        { "REVIEW_LABEL_ASM_NAME", "ASM 名称" }, 

        { "REVIEW_LABEL_EXCLUDE_FILE_LIST", "要排除的文件" }, 

        { "REVIEW_LABEL_ORACLE_HOME", "Oracle 主目录" }, 

        { "REVIEW_LABEL_SCH", "已调度" }, 
        { "REVIEW_LABEL_USER", "用户名" }, 

        { "REVIEW_LABEL_SHARED_HOME", "共享的主目录" }, 

        { "REVIEW_VALUE_SHARED_YES", "是" }, 
        { "REVIEW_VALUE_SHARED_NO", "否" }, 

        /* Buttons -------------------------------------------------------------------------- */
        { "BUTTON_LABEL_CANCEL", "取消" }, 
        { "BUTTON_LABEL_REVIEW", "复查" }, 
        { "BUTTON_LABEL_SUBMIT", "提交" }, 
        { "BUTTON_LABEL_SUBMIT_IGNORE", "提交, 忽略警告" }, 
        { "BUTTON_LABEL_FINISH", "完成" }, 
        { "BUTTON_LABEL_BACK", "上一步" }, 

        { "SUBMIT_POPUP", "是否确实要继续该扩展集群?" }, 

        /* CCF -------------------------------------------------------------------------- */
        { "TITLE_CCF_UPLOAD", "上载集群配置文件" }, 
        { "WARNING_CCF_UPLOAD_EXISTING_RAC_NODES",
          "集群配置文件包含作为所选 Oracle Real Application Clusters 数据库实例一部分的节点的节点详细资料。在扩展中将忽略这些部分: {0}。" }, 
        { "INFO_CCF_UPLOAD_AGENT_PUSH",
          "集群配置文件包含不受 Enterprise Manager 管理的节点的节点详细资料。监视代理在开始扩展之前将被推送到这些节点: {0}。" }, 

        /* Input validation start-------------------------------------------------------------------------- */
        { "SELECTED_TARGETS_MSG_TITLE", "所选目标" }, 
        { "ERROR_NO_SELECTED_TARGETS", "必须至少为扩展操作指定一个目标。" }, 
        { "ERROR_SELECTED_TARGETS_NOT_REACHABLE",
          "无法访问一个或多个所选目标。请添加可访问其公共和专用节点名称的目标" }, 
        { "ERROR_SELECTED_TARGETS_REACHABLE",
          "可访问一个或多个所选目标。请添加不可访问其 VIP 节点名称的目标。" }, 
        { "ERROR_AGENT_VERSION_MISMATCH",
          "一个或多个所选目标: {0} 不受所选引用主机 {2} 上版本为 {1} 的代理的管理。继续进行而不使用这些主机, 或者在尝试选择这些主机之前, 升级这些主机上的管理代理。" },
        { "ERROR_AGENT_TZ_MISMATCH",
          "一个或多个所选目标: {0} 不受所选引用主机 {2} 的时区 {1} 的代理管理。继续进行而不使用这些主机, 或者同步这些主机上的时区, 使之与引用主机相匹配。" },
        { "ERROR_AGENT_LOC_MISMATCH",
          "一个或多个所选目标: {0} 不受所选引用主机 {2} 的 Oracle 主目录位置 {1} 的代理管理。继续进行而不使用这些主机, 或确保代理处于相同的位置。" },
        { "NEW_TARGETS_TABLE_IS_CRS_REQD", "需要网格基础结构" }, 
        { "NEW_TARGETS_TABLE_IS_ASM_REQD", "必需的 ASM" }, 
        { "YES", "是" }, 
        { "NO", "否" }, 

        { "TITLE_PUB_HOST_NAME", "公共主机名" }, 
        { "TITLE_PRIV_HOST_NAME", "专用主机名" }, 
        { "TITLE_PRIV_HOST_IP", "专用 IP" }, 
        { "TITLE_VIP_HOST_NAME", "虚拟主机名" }, 
        { "TITLE_VIP_HOST_IP", "虚拟 IP" }, 
        { "TITLE_SUBNET", "所选目标的子网" }, 
        { "TITLE_NODE_LIVELINESS", "所选主机的可访问性" }, 
        { "PREREQ_COMP_EMPTY", "先决条件检查器组件" }, 
        { "ERROR_BAD_CHAR_PUB_HOST_NAME",
          "一个或多个公共主机名包含错误字符。请确保公共主机名不包含以下字符 - \"{0}\"。" }, 
        { "ERROR_BAD_CHAR_PRIV_HOST_NAME",
          "一个或多个专用主机名包含错误字符。请确保专用主机名不包含以下字符 - \"{0}\"。" }, 
        { "ERROR_BAD_CHAR_VIP_HOST_NAME",
          "一个或多个虚拟主机名包含错误字符。请确保虚拟主机名不包含以下字符 - \"{0}\"。" }, 
        { "ERROR_BAD_CHAR_PRIV_HOST_IP",
          "一个或多个专用 IP 包含错误字符。请确保专用 IP 不包含以下字符 - \"{0}\"。" }, 
        { "ERROR_BAD_CHAR_VIP_HOST_IP",
          "一个或多个虚拟 IP 包含错误字符。请确保虚拟 IP 不包含以下字符 - \"{0}\"。" }, 
        { "ERROR_INVALID_PUB_HOST_NAME",
          "指定的一个或多个公共主机名无效。请确保公共主机名是有效的 DNS 名称。" }, 
        { "ERROR_INVALID_PRIV_HOST_NAME",
          "指定的一个或多个专用主机名无效。请确保专用主机名是有效的 DNS 名称。" }, 
        { "ERROR_INVALID_VIP_HOST_NAME",
          "指定的一个或多个虚拟主机名无效。请确保虚拟主机名是有效的 DNS 名称。" }, 
        { "ERROR_INVALID_PRIV_HOST_IP",
          "指定的一个或多个专用 IP 无效。请确保专用 IP 是有效的 IP 地址。" }, 
        { "ERROR_INVALID_VIP_HOST_IP",
          "指定的一个或多个虚拟 IP 无效。请确保虚拟 IP 是有效的 IP 地址。" }, 
        { "ERROR_DUP_PUB_NODE_LIST",
          "公共主机名列表包含重复的条目。请确保每个节点只选择了一次。" }, 
        { "ERROR_DUP_PRIV_NODE_LIST",
          "专用主机名列表包含重复的条目。请确保专用主机名的值只指定给所选主机列表中的一个主机。" }, 
        { "ERROR_DUP_VIRTUAL_NODE_LIST",
          "虚拟主机名列表包含重复的条目。请确保虚拟主机名的值只指定给所选主机列表中的一个主机。" }, 
        { "ERROR_DUP_PRIV_IP_LIST",
          "专用 IP 地址列表包含重复的条目。请确保专用 IP 地址的值只指定给所选主机列表中的一个主机。" }, 
        { "ERROR_DUP_VIRTUAL_IP_LIST",
          "虚拟 IP 地址列表包含重复的条目。请确保虚拟 IP 地址的值只指定给所选主机列表中的一个主机。" }, 
        { "ERROR_DUP_PUBNODE_AND_PRIVNODE",
          "在公共主机名和一个或多个专用主机名中发现了相同的主机名。" }, 
        { "ERROR_DUP_PRIVNODE_AND_VIPNODE",
          "在专用主机名和一个或多个虚拟主机名中发现了相同的主机名。" }, 
        { "ERROR_DUP_PUBNODE_AND_VIPNODE",
          "在公共主机名和一个或多个虚拟主机名中发现了相同的主机名。" }, 
        { "ERROR_DUP_PRIVIP_AND_VIPIP",
          "专用 IP 和一个或多个虚拟 IP 中发现了相同的 IP 地址。" }, 
        { "ERROR_SUBNET_MISMATCH",
          "所选主机不属于同一个子网。对于扩展操作, 必须选择同一个子网中的主机。" }, 
        { "ERROR_NODES_UNREACHABLE", "以下节点无法访问 - {0}" }, 
        { "ERROR_PREREQ_COMP_EMPTY",
          "当前的部署包含先决条件检查的步骤。找不到所选目标的平台 {0} 的先决条件组件。" }, 
        { "INFO_PREREQ_COMP_OVERRIDE",
          "如果希望覆盖先决条件检查, 请使用“类似创建”选项创建禁用先决条件检查步骤的部署过程, 然后运行该过程。" }, 
        { "WARNING_PREREQ_COMP_OVERRIDE",
          "当前部署包括先决条件检查步骤。未找到所选目标的平台 {0} 的先决条件组件。请上载该先决条件组件, 然后继续。也可以选择 ''提交, 忽略警告'' 以跳过先决条件检查。" }, 

        { "TITLE_SUBMIT_PROC", "提交过程中出错" }, 
        { "ERROR_SUBMIT_PROC_DISC", "异常错误的堆栈跟踪如下所示" }, 
        { "ERROR_SUBMIT_PROC_UN_DISC", "展开以查看异常错误的堆栈跟踪" }, 

        { "AUTO_POPULATE_DEFAULTS", "自动填充默认值" }, 
        { "AUTO_DETECT_VIPS", "自动检测虚拟主机" }, 

        /* Error String */
        { "ERROR_AVAILABLE_NODE_SAME_AS_SELECTED_NODE",
          "目标列表包含现有节点的详细资料。" }, 

        { "REVIEW_LABEL_SHARED_HOME", "共享的主目录" }, 

        { "SHARED_HOME_SECTION_HEADER", "共享的 Oracle 主目录" }, 
        { "SHARED_HOME_COLUMN_IS_SHARED", "共享" }, 
        { "SHARED_HOME_COLUMN_ORACLE_HOME_LOC", "主目录位置" }, 
        { "SHARED_HOME_COLUMN_ORACLE_HOME_TYPE", "主目录类型" }, 
        { "SHARED_HOME_TIP", "使用该复选框可指示主目录位于共享存储中。" },
        { "REVIEW_HEADER_PREREQS", "先决条件" },
        { "PREREQS_HEADER_SKIP", "先决条件 (跳过先决条件和修复)" },
        { "PREREQS_HEADER_RUN", "先决条件 (运行先决条件和修复)" },
        { "LBL_SKIP_PREREQS", "跳过先决条件和修复" },
        { "SKIP_PREREQ_TIP_TEXT", "如果已运行先决条件和修复, 可以选择跳过先决条件步骤。" },
        { "PREREQ_DIFF_WORK_DIR", "当源主机和目标主机都使用共享磁盘时, 请为工作目录选择不同的位置。" },

        /* Error Messages extraced from the complete error strings */
        { "ERROR_MSG_BAD_CHAR_PUB_HOST_NAME", "公共主机名无效。" },
        { "ERROR_MSG_BAD_CHAR_VIP_HOST_NAME", "虚拟主机名无效。" },
        { "ERROR_MSG_DUP_PUB_NODE_LIST", "公共主机名重复。" },
        { "ERROR_MSG_DUP_VIRTUAL_NODE_LIST", "虚拟主机名重复。" },
        { "ERROR_MSG_DUP_PUBNODE_AND_VIPNODE", "公共主机名和虚拟主机名重复。" },
        { "ERROR_MSG_SUBNET_MISMATCH", "不属于子网的主机。" },
        { "ERROR_MSG_NODES_UNREACHABLE", "无法访问的节点。" },
        { "ERROR_MSG_EMPTY_PUB_HOST_NAME", "公共主机名为空。" },
        { "ERROR_MSG_EMPTY_VIP_HOST_NAME", "虚拟主机名为空。" },

    };
}
