/*
 * Supplies the Simplified Chinese (zh_CN) text for the wizard that creates Automatic Storage
 * Management. This includes step titles, field labels, instructions, validation errors and job
 * progress messages, each found by a string key. ResourceBundle.getBundle chooses this class by
 * its _zh_CN suffix when that locale is asked for. It calls getContents to build its key-to-value
 * map, and any key missing here is looked up in the parent bundle. Some values hold positional {0}
 * and {1} placeholders that the caller fills in, for example with java.text.MessageFormat.
 */
package oracle.sysman.db.rsc.config;

import java.util.ListResourceBundle;

/**
 ***********************************************************************
 *
 * <br><br> NAME:<br>
 *  ASMConfigMsg_zh_CN
 *
 * <br><br> PURPOSE:<br>
 *   Provides info messages for ASM configuration
 *
 ***********************************************************************
 */
public class ASMConfigMsg_zh_CN extends ListResourceBundle
{
//---------------
//WIZARD MESSAGES
//---------------
  @Override
  public Object[][] getContents() {
    // Returns the shared static table itself, not a copy. ListResourceBundle reads it on the first
    // lookup and copies every pair into its own map, which it keeps for later calls. After that,
    // changing the array does not change what an already loaded bundle returns. Subclasses must
    // return key/value pairs in this two-column form, because the base class reads element 0 as
    // the key and element 1 as the value.
    return contents;
  }
  
  /**
   * Each row pairs a key with its translated value. ListResourceBundle throws NullPointerException
   * if either one is null, and a repeated key replaces the earlier row. A value is found only by
   * its exact key, so getString throws MissingResourceException for a key absent here and in the
   * parents. Values split over lines are joined by + at compile time, so leading spaces inside
   * pieces, as in OVERVIEW_2, become part of the text. In DIR_NOT_EXIST, {0} is the directory and
   * {1} the host, even though the Chinese text names the host first. The size limits are message
   * text only; nothing here enforces them.
   */
  static final Object[][] contents =  
  {
    //Wizard title
    {"CREATE_ASM", "创建自动存储管理"},
    
    //step titles
    {"GENERAL", "一般信息"},
    {"CONF_SETTINGS", "配置设置"},
    {"SELECT_HOST", "选择主机"},
    {"SELECT_DESTINATION", "选择目标"},
    {"SELECT_LISTENER", "选择监听程序"},
    {"SELECT_ORA_HOME", "选择 Oracle 主目录"},
    {"SELECT_ORA_HOME_INSTR", "指定 ASM 实例的 Oracle 主目录。"
     + "Oracle 建议在不同于您的数据库的单独 Oracle 主目录中配置 ASM。"
     + "从版本 11.2 开始, ASM 只能从 Grid Infrastucture 主目录创建。"
    },
    {"REVIEW", "复查"},
    {"DEFAULT", "默认值"},

    //step panel titles/instructions
    {"OVERVIEW_1", "自动存储管理 (ASM) 是用于 Oracle 数据库的集成卷管理器和文件系统。"
     + "它使您无需管理文件和磁盘驱动器。"
     + "要将 ASM 用作数据库的存储, 需要在数据库主机上"
     + "配置 ASM 实例和磁盘组。"
    },
    {"OVERVIEW_2", "Enterprise Manager 可自动执行创建"
     + " ASM 实例和磁盘组的过程。它还可以根据"
     + "需要配置使用 Enterprise Manager"
     + " 监视 ASM 所需的监听程序。以后可以在"
     + " Enterprise Manager 中使用 ASM 管理屏幕修改这些配置。"
    },
    {"HOST", "主机"},
    {"ORACLE_HOME", "Oracle 主目录"},
    {"USERNAME", "用户名"},
    {"PASSWORD", "口令"},
    {"CONFIRM_PASSWORD", "确认口令"},
    {"HOST_CREDS", "主机身份证明"},
    {"CLUSTER_CREDS", "集群身份证明"},
    {"ASM_CREDS", "ASM 身份证明"},
    {"HOST_CREDS_INSTR", "指定作为服务器上 Oracle 安装的所有者的用户的主机身份证明。"},
    {"CLUSTER_CREDS_INSTR", "指定作为集群上 Oracle 安装的所有者的用户的集群身份证明。"},
    {"ASM_CREDS_INSTR", "Enterprise Manager 将为 ASM 实例创建 SYS 用户, 请为此用户指定口令。"},
    {"ASMSNMP_CREDS", "ASMSNMP 口令"},
    {"ASMSNMP_CREDS_INSTR", "Oracle 建议使用权限较少的 ASMSNMP 用户 (具有 SYSDBA 权限) 监视 ASM 实例。请指定 ASMSNMP 口令。"},
    {"MEMBER_NODES", "成员节点"},
    {"MEMBER_NODES_INSTR", "下面是属于要配置 ASM 的集群的节点。"},
    {"INIT_PARAMS", "初始化参数"},
    {"INIT_PARAMS_INSTR", "为 ASM 实例指定初始化参数。"
     + "以后可以在 Enterprise Manager 中使用 ASM 管理页修改这些参数。"
    },
    {"DISK_DISCOVERY_PATH", "磁盘搜索路径"},
    {"DISK_DISCOVERY_PATH_TIP", "一个以逗号分隔的路径列表, ASM 用它来限制当磁盘组"
     + "中添加新磁盘时搜索操作中涉及的磁盘集合。磁盘字符串应该与磁盘的路径匹配, 而不是包含磁盘的目录。"
     + "例如: /dev/rdsk/*。如果未指定, 将默认为平台特定的路径。"
    },
    {"ADVANCED", "高级"},
    {"DIAG_DEST", "诊断目标"},
    {"MEMORY_TARGET", "内存目标 (MB)"},
    {"SHARED_POOL_SIZE", "共享池大小 (MB)"},
    {"LARGE_POOL_SIZE", "大型池大小 (MB)"},
    {"LISTENER_CONFIG", "监听程序配置"},
    {"LISTENER_CONFIG_INSTR", "指定要为 ASM 实例配置的监听程序的名称和端口。"},
    {"LISTENER_NAME", "监听程序名"},
    {"DEF_LISTENER_INSTR", "创建后, ASM 实例会注册到从 Oracle 主目录运行的默认监听程序。"},  
    {"PORT", "端口"},
    {"DISK_GROUPS", "磁盘组"},
    {"NO_DISKS_FOUND", "未找到磁盘"},
    {"NUM_OF_DISKS", "磁盘数"},
    {"DISK_GROUPS_ALT_TEXT", "未指定磁盘组"},
    {"DG_NAME", "磁盘组名"},
    {"SIZE", "大小 (MB)"},
    {"REDUNDANCY", "冗余"},
    {"EXTERNAL", "外部"},
    {"HIGH", "高"},
    {"NORMAL", "正常"},
    {"SELECT_MEMBER_DISKS", "选择成员磁盘"},
    {"CONFIGURE", "配置"},
    {"REMOVE", "删除"},
    {"CONF_DISK_GROUP", "配置磁盘组"},
    {"DEF_LSNR_PORT", "默认监听程序端口"},
    {"DISKGROUP", "磁盘组"},
    {"SPFILE_LOC", "服务器参数文件位置"},
    {"SPFILE_LOC_INSTR", "从 ASM 版本 11.2 开始, 建议将参数文件存储在磁盘组中。可以通过从上表中选择一个磁盘组来指定要用来存储参数文件的磁盘组。"},
    {"NOT_SPECIFIED", "未指定"},
    {"USE_STORE_SPFILE", "用于存储参数文件"},
    {"TARGET_TYPE", "目标类型"},
    {"CLUSTER", "集群"},
    {"CLUSTER_OP_CONF_MSG","所选主机 \"{0}\" 属于集群 \"{1}\"。请指定要创建自动存储管理的位置。"},
    {"HOST_OP_ONLY", "仅在指定主机中"},
    {"CLUSTER_OP", "在集群中的所有主机上"},
    {"VERSION", "版本"},
    {"ORA_HOME_ALTER_TEXT", "未找到 Oracle 主目录"},
    {"LSNR_CONFIGURATION", "配置监听程序"},
    {"ASM_CREATION", "创建自动存储管理"},
    {"POST_CREATION_SCRIPTS", "执行后创建脚本"},
    {"ASM_TGT_ADDITION", "添加自动存储管理目标"},
    {"ORA_HOME_VERIFICATION", "验证 Oracle 主目录"},
    {"DISK_DISC_PATH_VERIFICATION", "验证磁盘搜索路径"},
    {"OPTIONS_VERIFICATION", "验证 ASM 选项"},
    {"SPECIFY_HOST", "指定主机"},
    {"HOST_NOT_EM_TARGET", "指定的主机不是有效的 Enterprise Manager 目标。"},
    {"HOST_TYPE_NOT_IDENTIFIED", "无法标识主机类型。请重新启动操作。"},
    {"DBCA_NOT_EXIST", "Oracle 主目录 \"{0}\" 中的 DBCA 无效。"},
    {"INVALID_ORACLE_HOME", "Oracle 主目录 \"{0}\" 无效。"},
    {"ASM_ALREADY_CONFIGURED", "已在集群中配置了自动存储管理。"},
    {"CLUSTER_CHK_FAILED", "未通过集群检查。"},
    {"SPECIFY_SYS_PASSWORD", "指定 SYS 口令。"},
    {"SYS_PASSWORDS_NO_MATCH", "指定的 SYS 口令不匹配。"},
    {"SPECIFY_ASMSNMP_PASSWORD", "指定 ASMSNMP 口令。"},
    {"ASMSNMP_PASSWORDS_NO_MATCH", "指定的 ASMSNMP 口令不匹配。"},
    {"SPECIFY_DISK_DISC_PATH", "指定磁盘搜索路径。"},
    {"NOT_SHARED_LOCATION", "\"{0}\" 不是共享位置。"},
    {"DIR_NOT_EXIST", "主机 \"{1}\" 上不存在目录 \"{0}\"。"},
    {"TARGET_TYPE_INVALID", "url 中的目标类型无效"},
    {"ASM_INST_ALREADY_RUNNING", "已运行 ASM 实例。"},
    {"DG_NAME_EXISTS", "磁盘组名重复。"},
    {"LP_UNSET_MEM_TARGET", "要设置大型池大小, 请将内存目标设置为 0"},
    {"SP_UNSET_MEM_TARGET", "要设置共享池大小, 请将内存目标设置为 0"},
    {"MEM_TARGET_LOW_LIMIT", "内存目标不应小于 272 MB"},
    {"LARGE_POOL_LOW_LIMIT", "大型池大小不应小于 12 MB"},
    {"SHARED_POOL_LOW_LIMIT", "共享池大小不应小于 40 MB"},
    {"MEM_TARGET_ZERO", "如果没有设置大型池和共享池大小, 则内存目标不能设置为 0"},
    {"NO_FORCE_FOR_NONMEMBER", "只能对 MEMBER 磁盘指定“强制使用”选项"},
    {"FORCE_FOR_MEMBER", "只能在指定“强制使用”选项的情况下添加 MEMBER 磁盘"},
    {"DISK_DISC_PATH_ALTERED", "磁盘搜索路径已变更。您将需要重新创建磁盘组"},
    {"VALIDATION_WARNING", "验证警告"},
    {"ASM_CREATION_NOT_SUPPORTED", "此 Enterprise Manager 版本不支持从低于 11.2 版本的 Oracle 主目录创建 ASM"},
    {"DG_FORSPFILE_NOT_SPECIFIED", "指定用于存储服务器参数文件的磁盘组"},
    {"CREATE_ASM_JOB_DESC", "创建自动存储管理"},
    {"JOB_SUBMIT_SUC", "已成功提交自动存储管理创建作业。"},
    {"ASM_INST_MOUNT_SUC", "已成功装载 ASM 实例"},
    {"ASM_INST_MOUNT_FAIL", "未能装载 ASM 实例"},
    {"ASM_INST_STOP_FAIL", "无法停止 ASM 实例"},
    {"ASM_INST_STOP_SUC", "已成功停止 ASM 实例"},
    {"ASM_CONF_SUC", "已成功配置 ASM"},
    {"ASM_CONF_FAIL", "ASM 配置失败"},
    {"ASM_CONF_DG", "配置磁盘组"},
    {"RCONFIG_KEY_FILES_COPY_SUC", "已成功将口令密钥文件复制到主机 \"{0}\"。"},
    {"RCONFIG_KEY_FILE_COPY_FAIL", "将口令密钥文件复制到主机 \"{0}\" 失败。"},
    {"ASM_TARGET_ADD_SUC", "已成功添加 ASM 目标 \"{0}\"。"},
    {"ASM_TARGET_ADD_FAIL", "添加 ASM 目标 \"{0}\" 失败。"},
    {"ASM_TARGETS_ADD_FAIL", "添加 ASM 目标失败。"},
    {"ERROR_FINDING_ASM_SID", "查找 ASM 实例时出错。"}
  };
}
