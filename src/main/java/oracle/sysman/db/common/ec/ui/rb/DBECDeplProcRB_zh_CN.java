/*
 * Supplies Simplified Chinese (zh_CN) display text for the phases, steps and procedures that
 * install a clustered database, add nodes to one, and remove nodes from one. Each row pairs a
 * stable key with its translated text. ResourceBundle.getBundle picks this class when the locale
 * is zh_CN, matching it by the _zh_CN suffix on the base name. ListResourceBundle then calls
 * getContents and builds a key-to-value map from the rows in array order. Any key missing here is
 * looked up in the parent bundle.
 */
package oracle.sysman.db.common.ec.ui.rb;

import java.util.ListResourceBundle;

/**
 * Needs to stay public and keep its implicit no-argument constructor, because
 * ResourceBundle.getBundle creates it by reflection from the class name. Every key must be a
 * String and no key or value may be null: ListResourceBundle throws NullPointerException for a
 * null in either place when it loads the rows. A key listed more than once, such as
 * STEP_DESC_UPDATE_CRS or DIR_ATTACH_HOME_NAME, resolves to its last row, because each row is put
 * into the lookup map in turn.
 */
public class DBECDeplProcRB_zh_CN extends ListResourceBundle
{

  /**
   * Returns a two-dimensional array of keys and values
   * (translatable strings)
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the shared static array itself, not a copy. ListResourceBundle calls this once, on
    // the first lookup, and keeps the resulting map, so changes made to the rows after that first
    // getString or getObject call are never seen through this bundle instance.
    return contents;
  }

  //
  // contents is a two dimensional array where each row
  // is a key-value pair
  //
  static final Object[][] contents =
  {
    {
      "PROCEDURE_NAME",
      "Oracle Grid Infrastructure/Oracle Real Application Clusters 预配"
    },
    {
      "PROCEDURE_NAME_WIN",
      "用于 Windows 的 Oracle Grid Infrastructure/Oracle Real Application Clusters 数据库预配"
    },
    {
      "PROCEDURE_NAME_UNIX",
      "用于 UNIX 的 Oracle Grid Infrastructure/Oracle Real Application Clusters 数据库预配"
    },
    {
      "PROCEDURE_TYPE",
      "Oracle Real Application Clusters 数据库预配"
    },
    {
      "PROCEDURE_DESC",
      "此过程协助在一组选定主机上安装和配置集群数据库 (Oracle Real Application Clusters - RAC 数据库), 如 Oracle Database Oracle Grid Infrastructure and Oracle Real Application Clusters Installation Guide 中所述。"
    },
    {
      "PHASE_HDR_SETUP_SSH",
      "SSH 设置"

    },
    {
      "PHASE_DESC_SETUP_SSH",
      ""

    },
    {
      "DIR_HDR_SETUP_SSH",
      "SSH 设置"

    },
    {
      "DIR_DESC_SETUP_SSH",
      "从集群的第一个节点开始设置 SSH, 直到完成集群的剩余节点。"

    },
    {
      "PHASE_HDR_PREREQ",
      "先决条件和修复"

    },
    {
      "PHASE_DESC_PREREQ",
      "在每个节点上运行先决条件和修复。"

    },

    {
      "PHASE_HDR_PREPARE_STAGE",
      "准备登台区"

    },
    {
      "PHASE_DESC_PREPARE_STAGE",
      ""

    },

    {
      "PHASE_HDR_CVU",
      "集群验证实用程序"

    },
    {
      "PHASE_DESC_CVU_READY",
      "验证主机是否已准备好进行集群"

    },
    {
      "PHASE_HDR_DEPLOY_CRS",
      "部署 Oracle Grid Infrastructure"

    },
    {
      "PHASE_DESC_DEPLOY_CRS",
      "Oracle Grid Infrastructure 的各软件部分已安装到所有节点中。"

    },
    {
      "PHASE_HDR_ROOT",
      "运行 Root 脚本"

    },
    {
      "PHASE_DESC_ROOT",
      ""

    },
    {
      "PHASE_HDR_CRS_CONF",
      "集群配置"

    },
    {
      "PHASE_DESC_CRS_CONF",
      "在此阶段运行网格基础结构配置工具。"

    },
    {
      "PHASE_HDR_HOME_REG",
      "主目录注册"

    },
    {
      "PHASE_DESC_HOME_REG",
      "将网格基础结构主目录注册到中心代理。"

    },
    {
      "PHASE_HDR_CVU_POST",
      "网格基础结构安装后集群验证实用程序"

    },
    {
      "PHASE_DESC_CVU_POST",
      "验证主机的网格基础结构安装。"

    },
    {
      "PHASE_HDR_CLEAN_CRS",
      "清除网格基础结构登台区"

    },
    {
      "PHASE_DESC_CLEAN_CRS",
      ""

    },
    {
      "PHASE_HDR_PREPARE_DB_STAGE",
      "准备数据库登台区"

    },
    {
      "PHASE_DESC_PREPARE_DB_STAGE",
      "此阶段在所有节点上准备数据库登台区。"

    },
    {
      "PHASE_HDR_DEPLOY_DB",
      "部署 Oracle 数据库"

    },
    {
      "PHASE_DESC_DEPLOY_DB",
      "此阶段在所有节点上准备数据库登台区。"

    },
    {
      "PHASE_HDR_CVU_PREDB",
      "集群验证实用程序"

    },
    {
      "PHASE_HDR_DB_CONF",
      "数据库配置"

    },
    {
      "PHASE_DESC_DB_CONF",
      "在此阶段, 在第一个节点上运行数据库配置工具。"

    },
    {
      "PHASE_HDR_DB_VERIFY",
      "Oracle Real Application Clusters 数据库验证"
    },
    {
      "PHASE_DESC_DB_VERIFY",
      "验证所有主机上集群数据库的安装情况。"

    },
    {
      "PHASE_HDR_CLEAN_DB",
      "清除数据库登台区"

    },
    {
      "PHASE_DESC_CLEAN_DB",
      ""

    },
    {
      "DIR_HDR_PREREQ",
      "先决条件和修复步骤"
    },

    {
      "DIR_DESC_PREREQ",
      "此步骤为在所有节点上运行的先决条件和修复设置登台区, 然后执行这些先决条件和修复。"

    },
    {
      "DIR_HDR_SETUP_STAGE",
      "设置登台区"
    },
    {
      "DIR_DESC_SETUP_STAGE",
      "此步骤设置登台区, 并复制先决条件和修复脚本。"

    },
    {
      "DIR_HDR_PRE_CVU",
      "安装前 CVU 检查"
    },
    {
      "DIR_DESC_PRE_CVU",
      "运行集群验证实用程序以检查集群是否已准备就绪。"

    },
    {
      "DIR_HDR_INSTALL_CRS",
      "安装 Oracle Grid Infrastructure"
    },
    {
      "DIR_DESC_INSTALL_CRS",
      "此步骤安装 Oracle Grid Infrastructure 的各软件部分。"

    },
    {
      "DIR_HDR_ROOT",
      "Root 脚本"

    },
    {
      "DIR_DESC_ROOT",
      "此步骤运行 oraInstroot.sh 和 root.sh。"
    },
    {
      "DIR_HDR_CRS_CONFIG",
      "运行集群配置工具"
    },
    {
      "DIR_DESC_CRS_CONFIG",
      "此步骤在第一个节点上运行网格基础结构配置工具。"

    },

    {
      "DIR_HDR_REG_CRS",
      "注册网格基础结构主目录"
    },
    {
      "DIR_DESC_REG_CRS",
      "此步骤注册网格基础结构目标并确保为 ECM 集合识别网格基础结构主目录。"

    },
    {
      "DIR_HDR_POST_CVU",
      "安装后 CVU 检查"
    },
    {
      "DIR_DESC_POST_CVU",
      "此步骤运行集群验证实用程序以验证网格基础结构安装。"
    },
    {
      "DIR_HDR_CLEANUP_CRS",
      "清除网格基础结构登台区"
    },
    {
      "DIR_DESC_CLEANUP_CRS",
      "此步骤运行一个脚本, 以清除为网格基础结构安装而设置的临时网格基础结构登台区。"
    },
    {
      "DIR_HDR_SETUP_DB_STAGE",
      "设置数据库登台区"
    },
    {
      "DIR_DESC_SETUP_DB_STAGE",
      "此步骤设置安装数据库所用的登台区。"

    },

    {
      "DIR_HDR_INSTALL_DB",
      "安装 Oracle 数据库"
    },
    {
      "DIR_DESC_INSTALL_DB",
      "此步骤安装 Oracle 数据库各软件部分。"

    },
    {
      "DIR_HDR_REG_DB",
      "注册 Oracle Real Application Clusters 数据库主目录"
    },
    {
      "DIR_DESC_REG_DB",
      "此步骤注册 Oracle Real Application Clusters 数据库目标并确保为 ECM 集合识别 Oracle Real Application Clusters 数据库主目录。"

    },
    {
      "DIR_HDR_PREDB_CVU",
      "数据库安装前 CVU 检查"
    },
    {
      "DIR_HDR_DB_CONFIG",
      "运行数据库配置工具"
    },
    {
      "DIR_DESC_DB_CONFIG",
      "此步骤在第一个节点上运行数据库配置工具。"

    },
    {
      "DIR_HDR_DB_VERIFY",
      "Oracle Real Application Clusters 数据库验证运行"
    },
    {
      "DIR_DESC_DB_VERIFY",
      "此步骤在每个节点上运行数据库验证实用程序。"

    },
    {
      "DIR_HDR_CLEANUP_DB",
      "清除数据库登台区"
    },

    {
      "DIR_DESC_CLEANUP_DB",
      "此步骤运行一个脚本, 以清除为安装数据库而设置的临时数据库登台区。"

    },
//    start of OCFS preinstall step names
    {
      "PHASE_HDR_FORMAT_OCFS",
      "格式化 OCFS 分区"
    },
    {
      "PHASE_HDR_MOUNT_PREREQ_FIXUP",
      "装载先决条件和修复"
    },
    {
      "PHASE_HDR_VERIFY_SHARED_LOC",
      "验证共享位置"

    },
    {
      "PHASE_DESC_FORMAT_OCFS",
      "用于格式化 OCFS 分区的实用程序。"

    },
    {
      "PHASE_DESC_MOUNT_PREREQ_FIXUP",
      "在此阶段, 在每个节点上运行装载先决条件和修复。"

    },
    {
      "PHASE_DESC_VERIFY_SHARED_LOC",
      "用于验证共享设备的实用程序"

    },
    {
      "DIR_HDR_FORMAT_OCFS",
      "格式化 OCFS 分区。"
    },
    {
    "DIR_HDR_MOUNT_PREREQ_FIXUP",
    "装载先决条件和修复执行"
    },
    {
    "DIR_HDR_VERIFY_SHARED_LOC",
    "运行 CVU 以验证共享位置"
    },
    {
      "DIR_DESC_FORMAT_OCFS",
      "此步骤在必要时会格式化 OCFS 分区。"

    },
    {
      "DIR_DESC_MOUNT_PREREQ_FIXUP",
      "此步骤为在所有节点上运行装载先决条件检查和修复而设置登台区, 然后运行这些先决条件和修复。(*** 需要 root 权限 ***)"

    },
    {
    "DIR_DESC_VERIFY_SHARED_LOC",
    "此步骤运行集群验证实用程序以检查是否可以从所有目标节点访问共享位置。"
    },
//    end
    {
    "CRS_HOME_TGTS_DESC",
    "需要 CRS Oracle 主目录设置的目标列表。"
    },
    {
    "CRS_HOME_ONE_TGT_DESC",
    "需要 CRS Oracle 主目录设置的一个节点。"
    },
    {
    "ASM_HOME_TGTS_DESC",
    "需要 ASM Oracle 主目录设置的目标列表。"
    },
    {
    "RAC_HOME_TGTS_DESC",
    "需要设置 Oracle Real Application Clusters Oracle 主目录的目标列表。"
    },
    {
    "CLUSTER_TGTS_DESC",
    "属于所选集群的节点列表。"
    },
    {
    "ALL_TGTS_DESC",
    "包含待扩展的所选数据库和待扩展的所选目标节点的节点列表。"
    },
    {
    "REF_TGT_DESC",
    "所选引用目标包含将用于扩展的数据库。"
    },

    {
      "PROCEDURE_NAME_DBEC",
      "一次单击扩展集群数据库"
    },
    {
      "PROCEDURE_DESC_DBEC",
      "此过程将现有的集群数据库扩展到一组新节点。网格基础结构和 Oracle 数据库将通过该过程进行扩展和配置。"

    },
    {
      "DIR_STAGE_PREREQ_NAME",
      "存放先决条件组件"
    },
    {
      "DIR_STAGE_PREREQ_DESC",
      "用于将先决条件组件存放到所有目标节点的步骤。"

    },
    {
      "DIR_AGENT_ZIP_COPY_NAME",
      "代理档案准备"
    },
    {
      "DIR_AGENT_ZIP_COPY_DESC",
      "用于准备引用目标计算机上代理的档案的步骤。"

    },
    {
      "DIR_CLONE_AGENT_TO_NODES_NAME",
      "代理档案复制和存放后进行克隆"
    },
     {
      "DIR_CLONE_AGENT_TO_NODES_DESC",
      "将代理传播到不受 Enterprise Manager 管理的节点。这将涉及到复制档案, 以及存放和克隆档案并进行必要的配置。"

    },
     {
      "DIR_CLUSTER_INTROSPECTION_NAME",
      "所选集群自测"
    },
    {
      "DIR_CLUSTER_INTROSPECTION_DESC",
      "用于获取所选集群数据库的共享存储和数据库文件的位置的步骤。"

    },
    {
      "DIR_PREREQ_EXECUTION_NAME",
      "先决条件和修复执行"
    },
    {
      "DIR_PREREQ_EXECUTION_DESC",
      "用于在要扩展的节点上执行先决条件检查的步骤。将针对失败的先决条件执行修复。"

    },
    {
      "DIR_PREPARE_CRS_CLONE_ZIP_NAME",
      "源网格基础结构档案准备"
    },
    {
      "DIR_PREPARE_CRS_CLONE_ZIP_DESC",
      "用于准备现有集群数据库的网格基础结构 Oracle 主目录的档案文件的步骤。此步骤从所选引用目标完成。"

    },
    {
      "COPY_COPY_CRS_CLONE_ZIP_NAME",
      "源网格基础结构档案复制"
    },
    {
      "COPY_COPY_CRS_CLONE_ZIP_DESC",
      "用于将网格基础结构源从引用主机复制到需要安装网格基础结构的所有节点的步骤。"

    },
    {
      "DIR_STAGE_CRS_CLONE_ZIP_NAME",
      "存放网格基础结构档案"
    },
    {
      "DIR_STAGE_CRS_CLONE_ZIP_DESC",
      "用于在需要安装网格基础结构的节点上存放网格基础结构档案文件的步骤。"

    },
    {
      "DIR_CRS_CLONE_NAME",
      "网格基础结构主目录克隆"
    },
    {
      "DIR_CRS_CLONE_DESC",
      "用于在新节点上克隆网格基础结构 Oracle 主目录的步骤。此步骤会将该主目录配置到特定计算机。"

    },
   {
      "DIR_CRS_ADD_NODE_NAME",
      "网格基础结构添加节点"
    },
    {
      "DIR_CRS_ADD_NODE_DESC",
      "向现有网格基础结构添加新节点。"

    },
    {
      "DIR_RAC_ADD_NODE_NAME",
      "Oracle Real Application Clusters 添加节点"
    },
    {
      "DIR_RAC_ADD_NODE_DESC",
      "用于将新节点添加到现有 Oracle Real Application Clusters 数据库的步骤。对于 GPnP 集群, 将在一个循环中将所有 Oracle Real Application Clusters 目标添加到新节点。"

    },
   {
      "DIR_CRS_UPDATE_NODELIST_NAME",
      "网格基础结构节点列表更新"
    },
    {
      "DIR_CRS_UPDATE_NODELIST_DESC",
      "此步骤将使用新节点的节点列表信息更新集群的现有节点。"

    },

    {
      "DIR_CRS_ROOT_ADD_NODE_NAME",
      "网格基础结构 Root 添加节点"
    },
    {
      "DIR_CRS_ROOT_ADD_NODE_DESC",
      "此步骤运行将新节点添加到网格基础结构的 root 脚本。"

    },
     {
      "DIR_CRS_ROOT_SCRIPTS_NAME",
      "网格基础结构 Root 脚本执行"
    },
    {
      "DIR_CRS_ROOT_SCRIPTS_DESC",
      "在新节点上执行此步骤以在新节点上启动网格基础结构守护程序。(***需要 root 权限***)"

    },
    {
      "DIR_CRS_ROOT_SCRIPTS_MANUAL_DESC",
      "在新节点上执行此步骤以在新节点上启动网格基础结构守护程序。(*** 需要 root 权限 ***)"
    },
    {
      "DIR_CRS_RACGONS_CONFIG_NAME",
      "网格基础结构配置"
    },
    {
      "DIR_CRS_RACGONS_CONFIG_DESC",
      "此步骤执行网格基础结构配置实用程序。"

    },
    {
      "DIR_HDR_REG_CRS_NAME",
      "网格基础结构主目录注册"
    },
    {
      "DIR_DESC_REG_CRS_DESC",
      "安装在所选目标上的网格基础结构主目录已注册到管理该节点的代理清单。"

    },
  {
      "DIR_PREPARE_ASM_CLONE_ZIP_NAME",
      "源 ASM 档案准备"
    },
    {
      "DIR_PREPARE_ASM_CLONE_ZIP_DESC",
      "用于准备来自现有集群数据库的所选引用主机的 ASM Oracle 主目录的档案文件的步骤。"

    },
    {
      "COPY_COPY_ASM_CLONE_ZIP_NAME",
      "复制 ASM 档案"
    },
    {
      "COPY_COPY_ASM_CLONE_ZIP_DESC",
      "用于将 ASM 源从引用主机复制到需要安装 ASM 的所有节点的步骤。"

    },
    {
      "DIR_STAGE_ASM_CLONE_ZIP_NAME",
      "存放 ASM 档案"
    },
    {
      "DIR_STAGE_ASM_CLONE_ZIP_DESC",
      "用于在需要安装网格基础结构的节点上存放 ASM Zip 文件的步骤。"

    },
    {
      "DIR_ASM_CLONE_NAME",
      "ASM 主目录克隆"
    },
    {
      "DIR_ASM_CLONE_DESC",
      "用于在新节点上克隆 ASM Oracle 主目录的步骤。此步骤会将主目录配置到特定计算机。"

    },
   {
      "DIR_ASM_UPDATE_NODELIST_NAME",
      "ASM 主目录节点列表更新"
    },
    {
      "DIR_ASM_UPDATE_NODELIST_DESC",
      "此步骤将使用新节点的节点列表信息更新现有节点。"

    },
    {
      "DIR_ASM_ROOT_SCRIPTS_NAME",
      "ASM Root 脚本执行"
    },
    {
      "DIR_ASM_ROOT_SCRIPTS_DESC",
      "此步骤将执行来自 ASM 主目录的 root 脚本。"

    },
     {
      "DIR_PREPARE_RAC_CLONE_ZIP_NAME",
      "源 Oracle Real Application Clusters 档案准备"
    },
    {
      "DIR_PREPARE_RAC_CLONE_ZIP_DESC",
      "用于准备来自现有集群数据库的所选引用主机中 Oracle Real Application Clusters 数据库 Oracle 主目录的 Zip 文件的步骤。"

    },
    {
      "COPY_COPY_RAC_CLONE_ZIP_NAME",
      "复制 Oracle Real Application Clusters 数据库档案"
    },
    {
      "COPY_COPY_RAC_CLONE_ZIP_DESC",
      "用于将 Oracle Real Application Clusters 数据库源从引用主机复制到需要安装 ASM 的所有节点的步骤。"

    },
     {
      "DIR_STAGE_RAC_CLONE_ZIP_NAME",
      "存放 Oracle Real Application Clusters 数据库档案"
    },
    {
      "DIR_STAGE_RAC_CLONE_ZIP_DESC",
      "用于在需要安装网格基础结构的节点上存放 Oracle Real Application Clusters 数据库 Zip 文件的步骤。"

    },
    {
      "DIR_RAC_CLONE_NAME",
      "Oracle Real Application Clusters 数据库主目录添加节点"
    },
    {
      "DIR_RAC_CLONE_DESC",
      "在新节点上添加 Oracle Real Application Clusters 数据库 Oracle 主目录的节点。此步骤将主目录配置到特定计算机。"

    },
   {
      "DIR_RAC_UPDATE_NODELIST_NAME",
      "Oracle 主目录节点列表更新"
    },
    {
      "DIR_RAC_UPDATE_NODELIST_DESC",
      "此步骤将使用新节点上的节点列表信息更新现有节点。"

    },
     {
      "DIR_RAC_ROOT_SCRIPTS_NAME",
      "Oracle Real Application Clusters 数据库 Root 脚本执行"
    },
       {
      "DIR_RAC_ROOT_SCRIPTS_DESC",
      "从 Oracle Real Application Clusters 数据库主目录执行 root 脚本。(***需要 root 权限***)"

    },
    {
    "DIR_RAC_ROOT_SCRIPTS_MANUAL_DESC",
    "从 Oracle Real Application Clusters 数据库主目录执行 root 脚本。(*** 需要 root 权限 ***)"
    },
    {
      "DIR_HDR_REG_DB_NAME",
      "Oracle Real Application Clusters 数据库 Oracle 主目录注册"
    },
    {
      "DIR_HDR_REG_DB_DESC",
      "安装在所选目标上的 Oracle Real Application Clusters 数据库 Oracle 主目录已注册到管理该节点的代理清单。"

    },
    {
      "JOB_RAC_ADD_INSTANCE_NAME",
      "添加 Oracle Real Application Clusters 数据库实例"
    },
    {
      "JOB_RAC_ADD_INSTANCE_DESC",
      "用于在新节点上添加 Oracle Real Application Clusters 数据库实例的步骤。仅当集群是只扩展一个 Oracle Real Application Clusters 数据库目标的非 GPnP 集群时, 才会执行此步骤。对于 GPnP 集群, 将禁用此步骤。"

    },
   {
      "COMPUTE_AGENT_PUSH_NAME",
      "将代理推送到新节点"
    },
    {
      "COMPUTE_AGENT_PUSH_DESC",
      "用于将监视代理推送到不受 Oracle Enterprise Manager 管理的节点的步骤。"

    },
    {
      "COMPUTE_LOAD_CLUSTER_DATA_NAME",
      "加载运行时集群数据"
    },
    {
      "COMPUTE_LOAD_CLUSTER_DATA_DESC",
      "分析集群自测步骤的结果并将结果加载到运行时数据的步骤。"

    },
    {
      "DIR_PREREQ_ONLY_EXECUTION_NAME",
      "仅执行先决条件检查的步骤"
    },
    {
      "DIR_PREREQ_ONLY_EXECUTION_DESC",
      "仅执行先决条件检查的步骤。此步骤不执行任何自动修复。此步骤还运行集群验证实用程序 (CVU)。如果此阶段中只需要运行先决条件检查, 则可以启用此步骤。"

    },
    {
      "DIR_DISCOVERY_NAME",
      "目标搜索步骤"
    },
    {
      "DIR_DISCOVERY_DESC",
      "此步骤将执行目标搜索并将所有新目标注册到 Enterprise Manager。"

    },
    {
      "DIR_ASM_DISK_SETUP_NAME",
      "设置 ASM 块设备"
    },
    {
      "DIR_ASM_DISK_SETUP_DESC",
      "此步骤配置块设备并确保设备的所有权正确。"

    },
    {
      "DIR_SETUP_CRS_HOME_NAME",
      "设置网格基础结构 Oracle 主目录"
    },
    {
      "DIR_SETUP_CRS_HOME_DESC",
      "此步骤为其余步骤设置网格基础结构 Oracle 主目录位置。"

    },
    {
      "DIR_SETUP_ASM_HOME_NAME",
      "设置 ASM Oracle 主目录"
    },
    {
      "DIR_SETUP_ASM_HOME_DESC",
      "此步骤为其余步骤设置 ASM Oracle 主目录位置。"

    },
    {
      "DIR_SETUP_RAC_HOME_NAME",
      "设置 Oracle Real Application Clusters 数据库 Oracle 主目录"
    },
    {
      "DIR_SETUP_RAC_HOME_DESC",
      "此步骤为其余步骤设置 Oracle Real Application Clusters 数据库 Oracle 主目录位置。"

    },
//begin phase and step info for rac expansion
    {
      "PHASE_STAGE_PREREQ_NAME",
      "存放先决条件"
    },
    {
      "PHASE_STAGE_PREREQ_DESC",
      "在此阶段中将存放先决条件和修复组件。"
    },
    {
      "PHASE_AGENT_ZIP_COPY_NAME",
      "将代理推送到节点。"
    },
    {
      "PHASE_AGENT_ZIP_COPY_DESC",
      "在此阶段, 会将监视代理推送到不受 Enterprise Manager 管理的节点。"
    },
    {
      "PHASE_CLUSTER_INTROSPECTION_NAME",
      "集群自测阶段。"
    },
    {
      "PHASE_CLUSTER_INTROSPECTION_DESC",
      "此阶段在引用目标上执行集群自测实用程序。"
    },
    {
      "PHASE_CRS_ZIP_NAME",
      "网格基础结构档案创建"
    },
    {
       "PHASE_CRS_ZIP_DESC",
      "在此步骤中将对引用目标中的网格基础结构源进行归档。"
       },
    {
      "PHASE_STAGE_CRS_CLONE_ZIP_NAME",
      "将网格基础结构档案复制并存放到新节点"
    },
    {
      "PHASE_STAGE_CRS_CLONE_ZIP_DESC",
      "将网格基础结构档案复制到所有新节点并存放到网格基础结构 Oracle 主目录位置。"
    },
    {
      "PHASE_CRS_CLONE_NAME",
      "网格基础结构克隆"
    },
    {
     "PHASE_CRS_CLONE_DESC",
     "此阶段在新节点的所复制主目录上执行必需的克隆步骤。"
    },
    {
      "PHASE_CRS_ADD_NODE_NAME",
      "网格基础结构添加节点"
    },
    {
      "PHASE_CRS_ADD_NODE_DESC",
      "在新节点上添加网格基础结构目标时所在的阶段。"
    },
   {
      "PHASE_RAC_ADD_NODE_NAME",
      "Oracle Real Application Cluster 数据库添加节点"
    },
    {
      "PHASE_RAC_ADD_NODE_DESC",
      "在新节点上添加 Oracle Real Application Cluster 数据库目标时所在的阶段。"
    },
    {
      "PHASE_CRS_UPDATE_NODELIST_NAME",
      "网格基础结构节点列表更新"
    },
    {
     "PHASE_CRS_UPDATE_NODELIST_DESC",
     "在此阶段, 会更新现有网格基础结构主目录中的节点列表信息。"
     },
    {
      "PHASE_CRS_ROOT_SCRIPTS_NAME",
      "网格基础结构 root 脚本"
    },
    {
      "PHASE_CRS_ROOT_SCRIPTS_DESC",
      "执行网格基础结构 root 脚本。"
    },
    {
      "PHASE_CRS_RACGONS_CONFIG_NAME",
      "网格基础结构配置"
    },

    {
      "PHASE_CRS_RACGONS_CONFIG_DESC",
      "在此阶段, 会执行将新节点配置到集群的网格基础结构配置工具。"
    },
    {
      "PHASE_ASM_ZIP_NAME",
      "ASM 档案创建"
    },
    {
     "PHASE_ASM_ZIP_DESC",
     "在此步骤中将对引用目标中的 ASM 源进行归档。"
     },
    {
      "PHASE_STAGE_ASM_CLONE_ZIP_NAME",
      "复制并存放 ASM 档案"
    },
    {
      "PHASE_STAGE_ASM_CLONE_ZIP_DESC",
      "在此阶段, 将 ASM 档案复制到需要安装 ASM 的节点, 然后存放到 ASM Oracle 主目录位置。"
    },
    {
      "PHASE_ASM_CLONE_NAME",
      "ASM 克隆"
    },
    {
      "PHASE_ASM_CLONE_DESC",
      "此阶段在新节点上所复制的主目录中执行必需的克隆步骤。"


    },
    {
      "PHASE_ASM_UPDATE_NODELIST_NAME",
      "ASM 节点列表更新"
    },
    {
      "PHASE_ASM_UPDATE_NODELIST_DESC",
      "在此阶段, 更新现有 ASM 主目录中的节点列表信息。"
    },
    {
      "PHASE_ASM_ROOT_SCRIPTS_NAME",
      "ASM root 脚本"
    },

    {
      "PHASE_ASM_ROOT_SCRIPTS_DESC",
      "执行 ASM root 脚本。"
    },
     {
      "PHASE_RAC_ZIP_NAME",
      "Oracle Real Application Cluster 数据库档案创建"
    },
    {
      "PHASE_RAC_ZIP_DESC",
      "在此步骤中将对引用目标中的 Oracle Real Application Cluster 数据库源进行归档。"
      },
      {
      "PHASE_STAGE_RAC_CLONE_ZIP_NAME",
      "存放 Oracle Real Application Cluster 数据库档案"
    },
    {
      "PHASE_STAGE_RAC_CLONE_ZIP_DESC",
      "在此阶段, 将 Oracle Real Application Cluster 数据库档案复制到需要安装 Oracle Real Application Cluster 数据库的节点, 并存放到 Real Application Cluster 数据库 Oracle 主目录位置。"
    },
    {
      "PHASE_RAC_CLONE_NAME",
      "Oracle Real Application Cluster 数据库添加节点"
    },
    {
      "PHASE_RAC_CLONE_DESC",
      "此阶段在新节点上执行 Oracle Real Application Cluster 数据库 Oracle 主目录的添加节点步骤。"
    },
     {
      "PHASE_RAC_UPDATE_NODELIST_NAME",
      "Oracle Real Application Clusters 数据库节点列表更新"
    },
    {
      "PHASE_RAC_UPDATE_NODELIST_DESC",
      "在此阶段, 更新现有的 Oracle Real Application Cluster 数据库主目录中的节点列表信息。"
    },
    {
      "PHASE_RAC_ROOT_SCRIPTS_NAME",
      "Oracle Real Application Cluster 数据库 root 脚本"
    },
    {
      "PHASE_RAC_ROOT_SCRIPTS_DESC",
      "执行 Oracle Real Application Cluster 数据库 root 脚本。"
    },

     {
      "PHASE_RAC_ADD_INSTANCE_NAME",
      "Oracle Real Application Cluster 数据库添加实例"
     },
    {
     "PHASE_RAC_ADD_INSTANCE_DESC",
     "在此阶段, 在新节点上添加 Oracle Real Application Cluster 数据库实例。"
    },
     {
      "PHASE_DISCOVERY_NAME",
      "目标搜索阶段"
    },
    {
      "PHASE_DISCOVERY_DESC",
      "用于搜索已在新节点上启动的新目标的阶段。"
    },
    {
      "COMPUTE_INIT_DP_NAME",
      "初始化部署过程"
    },
    {
      "COMPUTE_INIT_DP_DESC",
      "初始化当前的部署过程执行。通过计算来设置派生的变量。不要禁用或删除此步骤。"
    },
    {
      "DIR_SETUP_SSH_NAME",
      "为网格基础结构用户设置 SSH"
    }, {
      "DIR_SETUP_SSH_DESC",
      "为安装网格基础结构的用户在每个节点到生成的集群的所有节点之间建立 SSH。"
    },
    {
      "DIR_SETUP_RAC_SSH_NAME",
      "为 Oracle Real Application Cluster 数据库用户设置 SSH"
    }, {
      "DIR_SETUP_RAC_SSH_DESC",
      "为安装 Oracle Real Application Cluster 数据库的用户在每个节点到生成的集群的所有节点之间建立 SSH。"
    },
    {
      "DIR_RAC_ADD_INSTANCE_NAME",
      "Oracle Real Application Cluster 数据库添加实例"
    }, {
      "DIR_RAC_ADD_INSTANCE_DESC",
      "将在新节点上创建 Oracle Real Application Clusters (RAC) 数据库实例。"
    },
    {
      "DIR_HDR_EXE_PREREQ_CHECKS",
      "执行先决条件检查"
    },
    {
    "DIR_DESC_EC_EXE_PREREQ_CHECKS",
    "在要扩展的节点上执行先决条件检查。此步骤在 Unix 平台上执行。如果不满足一项或多项先决条件, 此步骤可能会失败。此步骤执行失败将不会导致部署过程失败。"
    },
    {
    "DIR_DESC_RAC_EXE_PREREQ_CHECKS",
    "在要预配集群的节点上执行先决条件检查。此步骤在 Unix 操作系统上执行。如果不满足一项或多项先决条件, 此步骤可能会失败。此步骤执行失败将不会导致部署过程失败。"
    },
    {
      "DIR_HDR_EXE_CHECK_IF_FIXUP_REQ",
      "检查是否需要修复"
    },
    {
      "DIR_DESC_EXE_CHECK_IF_FIXUP_REQ",
      "检查是否需要修复节点。"
    },
    {
      "DIR_HDR_EXE_FIXUP",
      "执行系统修复"
    },
    {
    "DIR_DESC_EXE_FIXUP",
    "根据上一步骤中的先决条件检查故障来执行系统级别的修复。此步骤在 Unix 操作系统上执行。如果禁用了 '执行先决条件检查' 步骤或者先决条件检查成功执行, 则跳过此步骤。(***需要 root 权限***)"
    },
    {
    "DIR_DESC_EXE_MANUAL_FIXUP",
    "根据上一步骤中的先决条件检查故障来执行系统级别的修复。仅在 Unix 操作系统上执行此步骤。如果禁用了 '执行先决条件检查' 步骤或者先决条件检查成功执行, 则跳过此步骤。(*** 需要 root 权限 ***)"
    },
    {
      "DIR_HDR_VERIFY_FIXES",
      "验证先决条件检查"
    },
    {
    "DIR_DESC_EC_VERIFY_FIXES",                                                                                                                                                                                                "在要扩展的节点上执行先决条件检查。此步骤中出现任何故障均指示一个或多个先决条件检查未自动修复, 需要手动干预。建议您修复问题, 然后在失败的节点上重试此步骤。此步骤在 Unix 操作系统上执行。如果禁用了 '执行先决条件检查' 步骤或者先决条件检查成功执行, 则跳过此步骤。"
    },

    {
      "DIR_PREREQ_WIN_EXECUTION_NAME",
      "Windows 的先决条件执行"
    },
    {
      "DIR_PREREQ_WIN_EXECUTION_DESC",
      "在节点上执行扩展操作的先决条件检查。为 Windows 平台启用此步骤。"
    },
    {
      "STEP_NAME_VERIFY_CLUSTERWARE_ALL_SERVS",
      "验证"
    },
    {
      "STEP_DESC_VERIFY_CLUSTERWARE_ALL_SERVS",
      "验证网格基础结构服务的状态。不要禁用或删除此步骤。如果有任何服务不可用, 则此步骤可能会失败。此步骤失败将不会导致部署过程失败。"
    },
    {
       "PHASE_NAME_DELETE_CONFIG",
       "删除配置"
    },
    {
       "PHASE_DESC_DELETE_CONFIG",
       "从所选节点中删除实例并更新集群配置。"
    },
    {
       "STEP_NAME_DELETE_INSTANCE",
       "删除所有实例"
    },
    {
       "STEP_DESC_DELETE_INSTANCE",
       "从要删除的节点上的所有 Oracle Real Application Cluster 数据库主目录中删除所有实例和监听程序。"
    },
    {
       "STEP_NAME_DELETE_NODES_FROM_CRS",
       "从网格基础结构中删除节点"
    },
    {
       "STEP_DESC_DELETE_NODES_FROM_CRS",
       "从网格基础结构中删除节点。(***需要 root 权限***)"
    },
    {
       "STEP_NAME_STOP_ASM_FROM_CRS",
       "停止 ASM 服务"
    },
    {
       "STEP_DESC_STOP_ASM_FROM_CRS",
       "在要删除的节点的网格基础结构中停止 ASM 服务。"
    },
    {
       "STEP_NAME_STOP_LISTENER_FROM_CRS",
       "停止监听程序服务"
    },
    {
       "STEP_DESC_STOP_LISTENER_FROM_CRS",
       "在要删除的节点的网格基础结构中停止监听程序服务。"
    },
    {
       "PHASE_NAME_DELETE_DB_HOMES",
       "删除数据库主目录"
    },
    {
       "PHASE_DESC_DELETE_DB_HOMES",
       "从要删除的节点中删除数据库主目录。"
    },
    {
       "STEP_NAME_UPDATE_INVENTORY",
       "更新清单"
    },
    {
       "STEP_DESC_UPDATE_INVENTORY",
       "更新要删除的节点中的主清单。"
    },
    {
       "STEP_NAME_DELETE_DB_HOMES",
       "卸载数据库"
    },
    {
       "STEP_DESC_DELETE_DB_HOMES",
       "从要删除的节点中卸载 Oracle Real Application Cluster 数据库。"
    },
    {
       "PHASE_NAME_UPDATE_NODELIST",
       "更新剩余节点的节点列表"
    },
    {
       "PHASE_DESC_UPDATE_NODELIST",
       "更新集群上剩余节点的节点列表。"
    },
    {
       "STEP_NAME_UPDATE_NODELIST",
       "更新节点列表"
    },
    {
       "STEP_DESC_UPDATE_NODELIST",
       "更新节点上每个主目录中的节点列表。"
    },
    {
       "PHASE_NAME_DELETE_ASM_HOMES",
       "删除 ASM 主目录"
    },
    {
       "PHASE_DESC_DELETE_ASM_HOMES",
       "从要删除的节点中删除 ASM 主目录。"
    },
    {
       "STEP_NAME_DELETE_ASM_HOMES",
       "卸载 ASM"
    },
    {
       "STEP_DESC_DELETE_ASM_HOMES",
       "从要删除的节点中卸载 ASM。"
    },
    {
       "PHASE_NAME_CLEANUP_NODES",
       "清除节点"
    },
    {
       "PHASE_DESC_CLEANUP_NODES",
       "这会执行必需的清除操作, 例如删除 ONS 守护程序配置和注销监听程序服务。"
    },
    {
       "STEP_NAME_CLEANUP_NODES",
       "清除网格基础结构"
    },
    {
       "STEP_DESC_CLEANUP_NODES",
       "从要删除的节点中清除网格基础结构配置。"
    },
    {
       "PHASE_NAME_DELETE_NODES",
       "取消配置网格基础结构"
    },
    {
       "PHASE_DESC_DELETE_NODES",
       "在要删除的节点上取消配置网格基础结构。"
    },
    {
       "PHASE_NAME_UPDATE_CRS",
       "更新网格基础结构"
    },
    {
       "PHASE_DESC_UPDATE_CRS",
       "在其余节点上更新网格基础结构。"
    },
    {
       "STEP_NAME_UPDATE_CRS",
       "更新节点"
    },
    {
       "STEP_DESC_UPDATE_CRS",
       "在网格基础结构中的剩余节点上执行 root 脚本。如果节点已从网格基础结构中删除, 则此步骤可能失败。无法执行此步骤不会导致部署过程失败。(*** 需要 root 权限 ***)"
    },
    {
	  "STEP_DESC_UPDATE_MANUAL_CRS",
	  "在网格基础结构中的剩余节点上执行 root 脚本。如果节点已从网格基础结构中删除, 则此步骤可能失败。无法执行此步骤不会导致部署过程失败。(*** 需要 root 权限 ***)"
    },
    {
       "PHASE_NAME_REMOVE_OCR",
       "清除网格基础结构注册表"
    },
    {
       "PHASE_DESC_REMOVE_OCR",
       "完成删除网格基础结构前删除 Oracle Grid Infrastructure Registry (OCR)。"
    },
    {
       "STEP_NAME_REMOVE_OCR",
       "删除网格基础结构注册表"
    },
    {
       "STEP_DESC_REMOVE_OCR",
       "当完成集群删除之后在引用节点上执行 rootdeinstall 脚本。(*** 需要 root 权限 ***)"
    },
    {
       "PHASE_NAME_CLEANUP_SOFTWARE",
       "清除软件"
    },
    {
       "PHASE_DESC_CLEANUP_SOFTWARE",
       "从要删除的节点中清除软件。"
    },
    {
       "STEP_NAME_DEINSTALL",
       "卸载 CRS"
    },
    {
       "STEP_DESC_DEINSTALL",
       "从要删除的节点中卸载 CRS 软件。"
    },
    {
       "PHASE_NAME_VERIFY_CLUSTERWARE",
       "验证网格基础结构"
    },
    {
       "PHASE_DESC_VERIFY_CLUSTERWARE",
       "如果不是删除整个集群, 此步骤将验证是否已更新网格基础结构, 以及集群中的剩余节点是否正常工作。"
    },
    {
       "STEP_NAME_VERIFY_CLUSTERWARE",
       "验证网格基础结构的其余节点"
    },
    {
       "STEP_DESC_VERIFY_CLUSTERWARE",
       "运行集群验证实用程序 (CVU) 以查看集群中的剩余节点是否正常工作。"
    },
    {
       "PHASE_NAME_CLEANUP_CLUSTER_FILES",
       "集群文件清除"
    },
    {
       "PHASE_DESC_CLEANUP_CLUSTER_FILES",
       "从要删除的节点中清除集群文件。"
    },
    {
       "STEP_NAME_REMOVE_CLUSTER_FILES",
       "删除集群文件"
    },
    {
       "STEP_DESC_REMOVE_CLUSTER_FILES",
       "从操作系统中删除集群文件。(*** 需要 root 权限 ***)"
    },
    {
       "STEP_NAME_REMOVE_ORCL_CLUSTER",
       "删除 ORCLcluster 文件"
    },
    {
       "STEP_DESC_REMOVE_ORCL_CLUSTER",
       "从要删除的节点中删除 ORCLcluster。如果用户具有 9i 集群, 则不执行此步骤。(*** 需要 root 权限 ***)"
    },
    {
       "STEP_NAME_RE_READ_INITTAB",
       "重新读取 Inittab"
    },
    {
       "STEP_DESC_RE_READ_INITTAB",
       "重新读取操作系统中的 /etc/inittab 文件。(*** 需要 root 权限 ***)"
    },
    {
       "PROCEDURE_NAME_DBDN",
       "缩减 Oracle Real Application Clusters"
    },{
       "PROCEDURE_DESC_DBDN",
       "此过程从 Oracle Real Application Clusters 中删除节点, 以缩减集群。"
    },
    {
        "PHASE_NAME_INITIALIZATION",
        "初始化阶段"
    },
    {
        "PHASE_DESC_INITIALIZATION",
        "初始化运行时并验证网格基础结构服务的状态。"
    },

    {
      "PHASE_ADD_LISTENER_NAME",
      "添加 Oracle Real Application Clusters (RAC) 实例"
    },
    {
      "PHASE_ADD_LISTENER_DESC",
      "在新节点上添加 Oracle Real Application Clusters (RAC) 实例。"

    },
    {
        "DIR_ADD_LISTENERS_NAME",
        "监听程序设置"
    },
          {
      "DIR_ADD_LISTENERS_DESC",
      "执行监听程序设置以便在新节点上启动监听程序。"

    },
     {    "PHASE_EMCA_INSTANCE_NAME",
    "Enterprise Manager 配置"
    },
    {
      "PHASE_EMCA_INSTANCE_DESC",
      "在新节点上为策略管理的 Oracle Real Application Clusters (RAC) 数据库配置 Enterprise Manager。"

    },
    {
      "DIR_RAC_ADD_EMCA_INSTANCE_NAME",
      "Oracle Real Application Clusters (RAC) 数据库的 Enterprise Manager 配置"
    },
    {
      "DIR_RAC_ADD_EMCA_INSTANCE_DESC",
      "对策略管理的 Oracle Real Application Clusters (RAC) 数据库执行 Enterprise Manager Configuration Assistant。"
    },
    {
        "PHASE_HDR_INIT_CRS",
        "初始化网格基础结构"
    },{
        "PHASE_DESC_INIT_CRS",
        "在网格基础结构中的现有节点上执行 rootdeletenode 脚本。执行此步骤将确保清除在未完全删除网格基础结构的情况下剩余的文件。(***需要 root 权限***)"
        },
    {
        "STEP_DESC_UPDATE_CRS",
        "在网格基础结构中的其余节点上执行 rootdeletenode 脚本。如果已从网格基础结构中删除节点, 此步骤可能会失败。此步骤失败将不会导致部署过程失败。(***需要 root 权限***)"
    },

    {
        "PHASE_HDR_PREP_CLUSTERWARE",
        "准备网格基础结构位置"
    },{
        "PHASE_DESC_PREP_CLUSTERWARE",
        "从网格基础结构中删除节点。执行此步骤将确保清除在未完全删除网格基础结构的情况下剩余的文件。如果已从网格基础结构中删除节点, 此步骤可能会失败。此步骤失败将不会导致部署过程失败。(***需要 root 权限***)"
    },
    {
        "DIR_DESC_PREP_CLUSTERWARE",
        "从网格基础结构中删除节点。执行此步骤将确保清除在未完全删除网格基础结构的情况下剩余的文件。如果已从网格基础结构中删除节点, 此步骤可能会失败。此步骤失败将不会导致部署过程失败。(***需要 root 权限***)"
    },
      {
	  "PHASE_SANITY_CHECK",
	  "引用主机完好性检查。"
	},
	{
	  "PHASE_SANITY_CHECK_DESC",
	  "对引用节点执行完好性检查。"
	},
	{
        "PHASE_HDR_INST_CVUQDISK",
	  "安装 CVUQDISK 程序包"
	},
	{
	  "PHASE_DESC_INST_CVUQDISK",
	  "如果未在系统中找到, 则安装 CVUQDISK 程序包。"
	},
	{
        "DIR_HDR_INST_CVUQDISK",
	  "安装 CVUQDISK 程序包"
	},
	{
	  "DIR_DESC_INST_CVUQDISK",
	  "如果未在系统中找到, 则安装 CVUQDISK 程序包。(*** 需要 root 权限 ***)"
	},
    {
      "DIR_DESC_INST_MANUAL_CVUQDISK",
      "如果未在系统中找到, 则安装 CVUQDISK 程序包。(*** 需要 root 权限 ***)"
    },
	{
        "DIR_HDR_REM_CVUQDISK",
	  "删除 CVUQDISK 程序包"
	},
	{
	  "DIR_DESC_REM_CVUQDISK",
	  "如果在系统中找到 CVUQDISK 程序包, 则将其删除。"
	},
    {
      "DIR_DESC_REM_MANUAL_CVUQDISK",
      "如果在系统中找到 CVUQDISK 程序包, 则将其删除。"
    },
      {
        "COPY_COPY_RPMS_NAME",
	  "复制程序包"
	},
	{
	  "COPY_COPY_RPMS_DESC",
	  "将所有程序包从引用节点上的 &lt;Oracle Real Application Cluster 数据库 Oracle 主目录>/sysman/prov/Cluster_packages 目录复制到所有需要扩展的节点。要在集群的所有节点上安装一组一致的程序包和 rpm, 请在集群的现有节点上创建目录 &lt;Oracle Real Application Cluster 数据库 Oracle 主目录>/sysman/prov/Cluster_packages。如果使用 OCFS2, 请确保集群特定的操作系统和内核的 OCFS2, OCFS2 工具和 OCFS2 调试 rpm 均复制到此位置。注: 请确保将安装在现有节点上的 rpm 复制到 &lt;Oracle Real Application Cluster 数据库 Oracle 主目录 >/sysman/prov/Cluster_packages 目录中。不要在此目录中为任何其他操作系统/内核复制 OCFS2 rpm。"
	},
        {
            "PHASE_COPY_RPMS_NAME",
             "复制程序包"
        },
	{
	  "PHASE_COPY_RPMS_DESC",
	  "将 rpm 程序包从引用节点复制到所有需要扩展的节点。此步骤仅在 Linux 主机上运行。"
	},
        {
            "DIR_INSTALL_RPMS_NAME",
            "安装程序包"
        },
	{
	  "DIR_INSTALL_RPMS_DESC",
	  "在所有需要扩展的节点上, 从 <Oracle Real Application Cluster 数据库 Oracle 主目录>/sysman/prov/Cluster_packages 目录安装所有复制自引用节点的程序包。如果使用的是 OCFS2, 请确保集群特定的操作系统和内核的 OCFS2, OCFS2 工具和 OCFS2 调试 rpm 均复制到此位置。在扩展集群时, 此步骤将在新节点上安装相同的 rpm。注: 请确保将安装在现有节点上的 rpm 复制到 <Oracle Real Application Cluster 数据库 Oracle 主目录>/sysman/prov/Cluster_packages 目录中。不要在此目录中为任何其他操作系统/内核复制 OCFS2 rpm。(*** 需要 root 权限 ***)"
	},
	{
	  "DIR_INSTALL_RPMS_MANUAL_DESC",
	  "在所有需要扩展的节点上, 从 <Oracle Real Application Clusters 数据库 Oracle 主目录>/sysman/prov/Cluster_packages 目录安装所有复制自引用节点的程序包。如果使用的是 OCFS2, 请确保集群特定的操作系统和内核的 OCFS2, OCFS2 工具和 OCFS2 调试 rpm 均复制到此位置。在扩展集群时, 此步骤将在新节点上安装相同的 rpm。注: 请确保将安装在现有节点上的 rpm 复制到 <Oracle Real Application Clusters 数据库 Oracle 主目录>/sysman/prov/Cluster_packages 目录中。不要在此目录中为任何其他操作系统/内核复制 OCFS2 rpm。(*** 需要 root 权限 ***)"
	},
        {
           "PHASE_INSTALL_RPMS_NAME",
           "安装程序包"
         },
        {
	  "PHASE_INSTALL_RPMS_DESC",
	  "安装复制自引用节点的 rpm 程序包。此步骤仅在 Linux 主机上运行。"
	},
         {
	  "PHASE_OCFS2_CONFIG_UPDATE_NAME",
	  "OCFS2 配置更新"
	},
	{
	  "PHASE_OCFS2_CONFIG_UPDATE_DESC",
	  "在配置了 OCFS2 的节点上运行, 用于使用关于新节点的信息更新 /etc/ocfs2/cluster.conf。仅当 OCFS2 上的共享存储需要扩展到新节点时, 才执行此步骤。"
	},
         {
	  "PHASE_OCFS2_LOAD_NAME",
	  "复制配置并加载 OCFS2"
	},
	{
	  "PHASE_OCFS2_LOAD_DESC",
	  "将 /etc/ocfs2/cluster.conf 复制到新主机并加载 OCFS2 驱动程序。仅当 OCFS2 上的共享存储需要扩展到新节点时, 才执行此步骤。"
	},
         {
	  "PHASE_OCFS2_NODE_SLOTS_CHECK_NAME",
	  "OCFS2 节点插槽检查"
	},
	{
	  "PHASE_OCFS2_NODE_SLOTS_CHECK_DESC",
	  "检查 OCFS2 节点插槽的可用性。仅当 OCFS2 上的共享存储需要扩展到新节点时, 才执行此步骤。"

	},
	{
	  "DIR_OCFS2_UPDATE_NAME",
	  "OCFS2 集群配置更新"
	},
	{
	  "DIR_OCFS2_UPDATE_DESC",
	  "使用关于新节点的信息更新已配置 OCFS2 的节点上的 /etc/ocfs2/cluster.conf。(*** 需要 root 权限 ***)"
	},
	{
	  "DIR_OCFS2_COPY_NAME",
	  "复制集群配置文件"
	},
	{
	  "DIR_OCFS2_COPY_DESC",
	  "将 /etc/ocfs2/cluster.conf 从引用节点复制到新节点"
	},
	{
	  "DIR_FSTAB_COPY_NAME",
	  "复制 fstab 文件"
	},
	{
	  "DIR_FSTAB_COPY_DESC",
	  "将 /etc/fstab 从引用节点复制到新节点"
	},
	{
	  "DIR_OCFS2_LOAD_NAME",
	  "OCFS2 加载和配置"
	},
	{
	  "DIR_OCFS2_LOAD_DESC",
	  "加载 OCFS2 驱动程序并在新节点上启动 OCFS2。(*** 需要 root 权限 ***)"
	},
        {
	  "DIR_OCFS2_LOAD_MANUAL_DESC",
	  "加载 OCFS2 驱动程序并在新节点上启动 OCFS2。(*** 需要 root 权限 ***)"
	},
        {
	  "DIR_OCFS2_NODE_SLOTS_CHECK_NAME",
	  "OCFS2 节点插槽检查"
	},
	{
	  "DIR_OCFS2_NODE_SLOTS_CHECK_DESC",
	  "检查 OCFS2 卷中用于执行联机扩展的最小节点插槽数的可用性。每个 OCFS2 磁盘的插槽数必须大于等于生成的集群中节点的总数。如果插槽数较少, 则应通过关闭所有节点上的堆栈来增加插槽数。有关增加插槽数的步骤, 请参阅 http://oss.oracle.com/projects/ocfs2/dist/documentation/ocfs2_users_guide.pdf。仅当为共享磁盘使用 OCFS2 格式时才执行此步骤。(*** 需要 root 权限 ***)"
	},
	{
	  "DIR_FSTAB_COPY_MOUNT_NAME",
	  "复制 fstab 和装载"
	},
	{
	  "DIR_FSTAB_COPY_MOUNT_DESC",
	  "将 fstab 文件从工作目录复制到 /etc 目录并从 fstab 装载所有卷。只有在为共享磁盘使用 OCFS2 格式时才执行此步骤。(*** 需要 root 权限 ***)"
	},
	{
	  "DIR_ATTACH_HOME_NAME",
	  "将主目录附加到主清单"
	},
	{
	  "DIR_ATTACH_HOME_DESC",
	  "将主目录注册到主清单。由于不必进行克隆, 因此这是一个用于共享主目录情形的特殊步骤。主目录已共享且可以通过节点访问。"
	},
	{
	  "STEP_NAME_REMOVE_NODEAPPS_FROM_CRS",
	  "从网格基础结构中删除节点级别的应用程序"
	},
	{
	  "STEP_DESC_REMOVE_NODES_FROM_CRS",
	  "从要删除的节点的网格基础结构配置中删除节点级别的应用程序。"
	},
	{
	  "DIR_ATTACH_HOME_NAME",
	  "将主目录附加到主清单"
	},
	{
	  "DIR_ATTACH_HOME_DESC",
	  "将主目录注册到主清单。由于不必进行克隆, 因此这是一个用于共享主目录情形的特殊步骤。主目录已共享且可以通过节点访问。"
	},
	{
	  "PHASE_BONDING_INTEFACES_NAME",
	  "关联和 Sysctl 配置"
	},
	{
	  "PHASE_BONDING_INTEFACES_DESC",
	  "配置关联接口并定制 sysctl.conf (可选)。"
	},
	{
	  "DIR_BONDING_INTEFACES_NAME",
	  "关联接口配置"
	},
	{
	  "DIR_BONDING_INTEFACES_DESC",
	  "设置并配置关联接口。(*** 需要 root 权限 ***)"
	},
        {
	  "DIR_BONDING_INTEFACES_MANUAL_DESC",
	  "设置并配置关联接口。(*** 需要 root 权限 ***)"
	},
	{
	  "DIR_CONFIGURE_SYSCTL_NAME",
	  "Sysctl 配置"
	},
	{
	  "DIR_CONFIGURE_SYSCTL_DESC",
	  "允许通过更新 IPV4 和内核参数来定制 sysctl.conf。(*** 需要 root 权限 ***)"
	},
        {
	  "DIR_CONFIGURE_SYSCTL_MANUAL_DESC",
	  "通过更新 IPV4 和内核参数来定制 sysctl.conf。(*** 需要 root 权限 ***)"
	},
    {
    "DIR_HDR_EXE_CHECK_IF_ADDNODE_SUCCEEDED",
    "检查添加节点是否成功"
    },
    {
    "DIR_DESC_EXE_CHECK_IF_ADDNODE_SUCCEEDED",
    "检查是否已在远程节点上成功完成添加节点操作。"
    },
       {
       "PHASE_CLEAN_UP_NAME",
       "清除"
     },
       {
       "PHASE_CLEAN_UP_DESC",
       "清除工作目录和临时文件的清除阶段。"
       },
      {
        "DIR_CLEAN_UP_NAME",
        "清除步骤"
      },
      {
        "DIR_CLEAN_UP_DESC",
        "从所有节点中清除工作目录和临时文件。"
      },
     {
        "DIR_HDR_REFRESH",
        "刷新主机配置"
      },
      {
        "DIR_DESC_REFRESH",
        "将最新的主机配置上载到 Oracle Management Server。"
      },

    {
      "PHASE_PRE_PREREQ_NAME",
      "准备扩展网格基础结构"
    },{
      "PHASE_PRE_PREREQ_DESC",
      "此阶段使用网格基础结构用户身份证明在网格基础结构目标上执行在必需的先决条件检查之前要运行的步骤。"
    },{
      "PHASE_POST_PREREQ_NAME",
      "扩展网格基础结构"
    },{
      "PHASE_POST_PREREQ_DESC",
      "此阶段使用网格基础结构用户身份证明在网格基础结构目标上执行所需的步骤。"
    },{
      "STEP_REF_HOST_SANITY_NAME",
      "引用主机完好性检查"
    },
    {
      "STEP_REF_HOST_SANITY_DESC",
      "在数据库主目录上检查状态目录的有效性。"
    },
    {
	"PHASE_RAC_CONFIG_NAME",
	"Oracle Real Application Cluster 数据库配置"
    },
    {
	"PHASE_RAC_CONFIG_DESC",
	"在此阶段, 使用集群数据库主目录身份证明在 Oracle Real Application Cluster 数据库主目录上执行必需的配置工具。"
    },
    {
	"PHASE_CRS_USER_PERMISSION_CHECKS",
	"网格基础结构用户权限检查"
    },
    {
	"PHASE_CRS_USER_PERMISSION_CHECKS_DESC", "使用网格基础结构用户在目的地目标上执行检查用户权限的必要先决条件。"
    },
    {
    "VERIFY_STAGE_LOC_PERMISSION_HOST_CMD_STEP",
    "检查登台区路径是否可写入"
    },
    {
    "VERIFY_STAGE_LOC_PERMISSION_HOST_CMD_STEP_DESC",
    "检查登台区路径是否可写入。"
    },
    {
      "VERIFY_SUDO_ACCESS_HOST_CMD_STEP",
      "检查 sudo 权限"
    },
    {
      "VERIFY_SUDO_ACCESS_HOST_CMD_STEP_DESC",
      "检查 sudo 权限。(*** 需要 root 权限 ***)"
    },
    {
      "VERIFY_DISK_HOST_CMD_STEP",
      "检查磁盘是否可使用"
    },
    {
      "VERIFY_DISK_HOST_CMD_STEP_DESC",
      "检查磁盘是否可使用"
    },
    {
      "DIR_HDR_CREATE_DIR_DESC",
      "在 / 下创建第一级目录。(*** 需要 root 权限 ***)"
    },
    {
      "DIR_HDR_PREP_CREATE_DIR",
      "准备创建目录"
    },
   {
      "DIR_DESC_PREP_CREATE_DIR_DESC",
      "准备要在 / 下创建的第一级目录的列表。不要禁用或删除此步骤。"
    },
     {
	"PHASE_RAC_USER_PERMISSION_CHECKS",
	"Oracle Real Application Cluster (RAC) 用户权限检查"
    },
    {
	"PHASE_RAC_USER_PERMISSION_CHECKS_DESC", "使用 Oracle Real Application Clusters (RAC) 数据库用户在目的地目标上执行检查用户权限的必要先决条件。"
    },
    {
    "DIR_HDR_EXE_CHECK_IF_ADDINSTANCE_SUCCEEDED",
    "检查添加实例是否成功"
     },
     {
    "DIR_DESC_EXE_CHECK_IF_ADDINSTANCE_SUCCEEDED",
    "检查是否已在所有远程节点上成功完成添加实例操作。"
     },
    {
    "DIR_HDR_CHECK_IF_PORTS_FREE",
    "检查所需端口是否处于空闲状态"
     },
     {
    "DIR_DESC_CHECK_IF_PORTS_FREE",
    "检查 Oracle Real Application Cluster (RAC) 数据库添加实例或 Enterprise Manager 配置所需的端口是否处于空闲状态。"
    },
    {
    "DIR_HDR_EXE_CHECK_IF_CRS_HOME_TO_BE_REMOVED",
    "检查 root 删除节点脚本是否成功"
    },
    {
    "DIR_DESC_EXE_CHECK_IF_CRS_HOME_TO_BE_REMOVED",
    "检查 root 删除节点脚本是否成功。"
    },
   {
    "OCM_CONFIG_JOB_NAME",
    "配置 Oracle 主目录"
    },
   {
    "OCM_CONFIG_JOB_DESC",
    "安装和启动安全更新的配置管理器。"
    },
    {
        "DIR_INSTALL_RPMS_MANUAL_TEXT",
        "使用 root 权限, 在所有需要扩展的节点上使用命令 rpm -ivh rpm_package_name 安装目录 Oracle Real Application Cluster 数据库 Oracle 主目录/sysman/prov/Cluster_packages 中提供的所有 rpm 程序包。\n如果使用 ocfs2, 请确保还安装了集群特定的操作系统和内核的 OCFS2, OCFS2 工具和 OCFS2 调试 rpm。请勿在节点上安装任何其他操作系统/内核的 OCFS2 rpm。\n安装程序包之后, 选择手动步骤并单击“继续”以继续执行部署过程。"
       },
      {
        "DIR_OCFS2_LOAD_MANUAL_TEXT",
        "使用 root 权限, 执行以下操作:\n在需要扩展的节点上备份现有 /etc/ocfs2/cluster.conf (如果有)。\n将 /etc/ocfs2/cluster.conf 从引用节点复制到要扩展的所有节点上的 /etc/ocfs2/ 目录。\n在所有需要扩展的节点上执行 /sbin/chkconfig multipathd。\n在所有需要扩展的节点上执行 /etc/init.d/o2cb load。\n在所有需要扩展的节点上执行 /etc/init.d/o2cb online。\n这些步骤将在所有需要扩展的新节点上配置和加载 OCFS2。\n配置 OCFS2 之后, 选择手动步骤并单击“继续”以继续执行部署过程。"
      },
      {
        "DIR_BONDING_INTERFACES_MANUAL_TEXT",
        "使用 root 权限, 在所有需要扩展的新节点上配置关联接口。\n配置关联接口之后, 选择手动步骤并单击“继续”以继续执行部署过程。"
      },
      {
        "DIR_CONFIGURE_SYSCTL_MANUAL_TEXT",
        "使用 root 权限, 将 /etc/sysctl.conf 从引用节点复制到所有需要扩展的节点。\n在所有需要扩展的节点上执行 /sbin/sysctl -p /etc/sysctl.conf。\n配置 sysctl 之后, 选择手动步骤并单击“继续”以继续执行部署过程。"
      },
    {
      "DIR_INST_CVUQDISK_MANUAL_TEXT",
      "如果 CVUQDISK 程序包尚未安装, 则使用 root 权限安装 <网格基础结构 Oracle 主目录>/cv/rpm 目录中提供的 CVUQDISK 程序包。"

    },
    {
      "DIR_EXE_FIXUP_MANUAL_TEXT",
      "使用 root 权限, 通过工作目录中提供的 runFixup.sh 对失败的先决条件执行修复。如果禁用了 '执行先决条件检查' 步骤或者先决条件检查成功执行, 则跳过此步骤。\n执行修复之后, 选择手动步骤并单击“继续”以继续执行部署过程。"
     },
     {
     "DIR_CRS_ROOT_SCRIPTS_MANUAL_TEXT",
     "使用 root 权限, 在需要扩展的节点上执行网格基础结构 Oracle 主目录/root.sh。\n在所有节点上成功执行所有 root 脚本后, 选择手动步骤并单击“继续”以继续执行部署过程。"
     },
     {
     "DIR_RAC_ROOT_SCRIPTS_MANUAL_TEXT",
     "使用 root 权限, 在需要扩展的节点上执行 Oracle Real Application Clusters 数据库 Oracle 主目录/root.sh。\n在所有节点上成功执行所有 root 脚本后, 选择手动步骤并单击“继续”以继续执行部署过程。"
     },
    {
      "DIR_DEINST_CVUQDISK_MANUAL_TEXT",
      "使用 root 权限, 从系统中删除 CVUQDISK 程序包。"

    },
    {
      "DIR_UPDATE_CRS_MANUAL_TEXT",
      "使用 root 权限, 在所有要缩减的节点上执行 <网格基础结构 Oracle 主目录>/crs/install/rootcrs.pl -delete -force 以从节点中取消配置网格服务。"
     },
     {
    "DIR_HDR_EXE_CHECK_IF_MANUAL_SUDO_REQ",
    "检查是否可以启用需要 root 权限的步骤。"
    },
    {
    "DIR_DESC_EXE_MANUAL_SUDO_REQ",
    "检查用户是否有权在远程节点上执行 sudo。如果用户没有足够的权限, 则跳过需要 root 权限的步骤并启用相应的手动步骤。"
    },
};
}
