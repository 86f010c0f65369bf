/*
 * Supplies Simplified Chinese display text for the search-and-select list dialogs: window titles,
 * column headings, button labels, instructions and hints, each looked up by a fixed string key.
 * The class adds no lookup logic of its own. It hands one static table of key/value pairs to
 * ListResourceBundle, which answers getString and getObject calls from it. When
 * ResourceBundle.getBundle resolves this class for the zh_CN locale, any key absent from the table
 * is looked up in the parent bundles of the usual locale chain. A missing key in every bundle ends
 * in MissingResourceException from the library rather than an empty string.
 */
package oracle.sysman.db.rsc;

import java.util.ListResourceBundle;

/**
 * Simplified Chinese translation of the LOV messages.
 */
public class LovMsg_zh_CN extends ListResourceBundle implements LovMsgID
{
  /**
   * ListResourceBundle calls this method to fill its own key map the first time any key is
   * requested, and later lookups use that map. The table therefore has to be complete before the
   * first lookup. A null key or value in any pair makes that first load throw
   * NullPointerException. If a key appears twice, the later pair replaces the earlier one. So an
   * entry can be hidden silently when one with the same key is added further down.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the shared static array itself on every call, not a fresh copy. Each row must hold
    // exactly two elements: the key first, as a String, then the translated text. Long messages
    // are split across lines with +, and the pieces join into a single constant string. Embedded
    // \" marks and the trailing \n in the last entry become part of the displayed text. Editing
    // the array after the bundle has loaded its map has no effect on that bundle instance.
    return contents;
  }

  // Form Titles
  //
  final static Object[][] contents =
    { { "TITLE_GENERIC", "搜索和选择" },
      { "TITLE_DIMENSION_OBJECT", "搜索和选择: 维对象" },
      { "TITLE_DIMENSION_OWNER", "搜索和选择: 维所有者" },
      { "TITLE_FACT_SCHEMA", "搜索和选择: 事实方案" },
      { "TITLE_FACT_TABLE", "搜索和选择: 事实表" },
      { "TITLE_SCHEMA", "搜索和选择: 方案" },
      { "TITLE_SCHEMA_TABLE", "搜索和选择: 方案和表" },
      { "TITLE_USER_OPEN", "搜索和选择: 用户" },
      { "TITLE_RESTORE_POINT", "搜索和选择: 还原点" },
      { "TITLE_TAG", "搜索和选择: 标记" },
      { "TITLE_PROGRAM_UNIT", "搜索和选择: 程序单元" },
      { "TITLE_LEVELS", "搜索和选择: 级别" },

      { "TITLE_BACKUP_JOB", "搜索和选择: 备份作业" },

      { "TITLE_TABLESPACE", "搜索和选择: 表空间" },

      { "TITLE_SCHEMA_TRANSFORMATION", "搜索和选择: 转换" },

      { "TITLE_SCHEMA_DBLINK", "搜索和选择: 数据库链接" },

      { "TITLE_SCHEMA_DB_OBJECT", "搜索和选择: 对象" },

      { "TITLE_VPD_FUNCTION", "搜索和选择: 函数" },

      { "OBJECT_TYPE", "对象类型" },

      { "TITLE_SCHEMA_QTABLE", "搜索和选择: 队列表" },

      { "TITLE_QUEUE", "搜索和选择: 队列" },

      { "TITLE_PROXY_USER", "搜索和选择: 代理用户" },

      { "TITLE_DIRECTORY",
      "搜索和选择: 目录" },

      { "TITLE_TABLE", "搜索和选择: 表" },

      // Context
      { "TITLE_CONTEXT", "搜索和选择: 上下文" },

      // View
      { "TITLE_VIEW", "搜索和选择: 视图" },

      // Sequence
      { "TITLE_SEQUENCE", "搜索和选择: 序列" },

      // Procedure
      { "TITLE_PROCEDURE", "搜索和选择: 过程" },

      // Functions
      { "TITLE_FUNCTION", "搜索和选择: 函数" },

      // Packages
      { "TITLE_PACKAGE", "搜索和选择: 程序包" },

      // materialized views
      { "TITLE_MVIEW", "搜索和选择: 实体化视图" },

      { "TITLE_LIBRARY", "搜索和选择: 库" },

      // Object Types
      { "TITLE_OBJECTTYPE", "搜索和选择: 对象类型" },

      // Public Synonyms
      { "TITLE_SYNONYM", "搜索和选择: 同义词" },

      // Table Synonyms
      { "TITLE_TABLE_SYNONYM", "搜索和选择: 表的同义词" },

      // View Synonyms
      { "TITLE_VIEW_SYNONYM", "搜索和选择: 视图的同义词" },

      // Sequence Synonyms
      { "TITLE_SEQUENCE_SYNONYM", "搜索和选择: 序列的同义词" },

      { "TITLE_PROCEDURE_SYNONYM", "搜索和选择: 过程的同义词" },

      { "TITLE_FUNCTION_SYNONYM",
          "搜索和选择: 函数的同义词" },

      // Package Synonyms
      { "TITLE_PACKAGE_SYNONYM",
          "搜索和选择: 程序包的同义词" },

      { "TITLE_MVIEW_SYNONYM", "搜索和选择: 实体化视图的同义词" },

      { "TITLE_ARRAYTYPE_SYNONYM", "搜索和选择: 数组类型的同义词" },

      { "TITLE_OBJECTTYPE_SYNONYM", "搜索和选择: 对象类型的同义词" },

      { "TITLE_TABLETYPE_SYNONYM", "搜索和选择: 表类型的同义词" },

      { "TITLE_CLUSTER", "搜索和选择: 集群" },

      { "TITLE_ALL_PROCEDURES", "搜索和选择: 过程" },

      { "TITLE_VOLUME_DEVICE", "搜索和选择: 卷设备" },

      { "TITLE_DISK_GROUP", "搜索和选择: 磁盘组" },

      { "TITLE_STRM_TYPE", "搜索和选择: 类型" },

      { "TITLE_RULESET", "搜索和选择: 规则集" },

      // Generic Fields
      { "LONG_NAME", "长名称" },
      { "SHORT_NAME", "短名称" },

      { "DIMENSION_OBJECT", "维对象" },
      { "DIMENSION_OWNER", "维所有者" },
      { "EXTENT_MANAGEMENT", "区管理" },
      { "FACT_SCHEMA", "事实方案" },
      { "FACT_TABLE", "事实表" },
      { "FACT_TYPE", "事实类型" },
      { "SCHEMA", "方案" },
      { "COLUMN_NAME", "列名" },
      { "USER", "用户" },
      { "RESTORE_POINT_NAME", "还原点名称" },
      { "CREATION_TIME", "创建时间" },
      { "GUARANTEED", "保证" },
      { "STORAGE_SIZE", "存储大小" },
      { "CREATION_SCN", "创建 SCN" },
      { "TAG", "标记" },
      { "BACKUP_JOB_NAME", "备份作业名称" },
      { "START_TIME", "开始时间" },
      { "SESSION_KEY", "会话密钥" },

      // tablespaces
      { "SEGMENT_MANAGEMENT", "段管理" },
      { "STATUS", "状态" },

      { "OWNER", "所有者" },

      // transformations
      { "TABLE", "表" },
      { "TABLE_NAME", "表名" },
      { "TABLESPACE", "表空间" },
      { "TABLESPACE_NAME", "表空间名称" },
      { "TYPE", "类型" },
      { "TRANSFORMATION", "转换" },

      // database links
      { "DBLINK", "数据库链接" },

      // queue tables
      { "QTABLE", "队列表" },

      // ... objects
      { "OBJECT", "对象" },

      // ... queue
      { "QUEUE", "队列" },

      // ... proxies
      { "PROXY", "代理" },
      { "CLIENT", "客户机" },

      // ... contexts
      { "NAME", "名称" },
      { "NAMESPACE", "名称空间" },

      // ...Programs
      { "PACKAGE", "程序包" },
      // ... Functions
      { "FUNCTION", "函数" },

      // ... Directories
      { "PATH", "路径" },

      // ... vpd function
      { "OBJECT_SCHEMA", "对象方案" },
      { "REF_OBJECT_NAME", "引用对象名" },
      { "REF_OBJECT_TYPE", "引用对象类型" },

      // volume devices
      { "VOLUME_DEVICE", "卷设备" },
      { "VOLUME", "卷" },

      // disk groups
      { "DISK_GROUP", "磁盘组" },
      { "SIZE_GB", "大小 (GB)" },
      { "STRIPE_WIDTH_KB", "条带宽度 (KB)" },
      { "STRIPE_COLUMNS", "条带列" },
      { "USABLE_FREE_GB", "可用空闲空间 (GB)" },
      { "USED_GB", "已用空间 (GB)" },
      { "USED_PERCENTAGE", "占用率 (%)" },
      { "MEMBER_DISKS", "成员磁盘" },

      // button labels
      { "BUTTON_GO", "开始" },
      { "BUTTON_CANCEL", "取消" },

      // button labels
      { "BUTTON_SELECT", "选择" },

      // miscellaneous messages
      { "MSG_NO_ITEMS_FOUND", "未找到任何项。" },

      { "MSG_TEXT_SEARCH_ITEM", "要过滤列表或搜索列表中的特定项, 请在文本字段中输入文本, " +
          "然后单击 \"开始\"。要查看所有项, 请清除搜索框, 然后单击 \"开始\" 按钮。" },

      { "MSG_TEXT_SEARCH_TIP", "默认情况下, 搜索将返回以输入的字符串开头的所有大写匹配项。" +
          "要进行精确匹配或大小写匹配, 请用英文双引号将搜索字符串括起来。在英文双引号括起来的字符串中, 可以使用通配符 (%, *)。"  },

      { "INST_VOLUME_DEVICE", "要缩小列表范围或者搜索特定的卷设备, 请在“卷设备”字段,“卷”字段," +
          "“磁盘组”字段或所有字段中输入搜索字符串, 然后单击“开始”。要查看所有卷设备, 可清除搜索字段, 然后单击“开始”。" },

      { "HINT_VOLUME_DEVICE", "搜索字符串将转换为大写, 然后区分大小写的 \"起始为\" 搜索将返回与所有搜索字符串匹配的所有卷设备。" +
                            "要返回精确匹配或大小写匹配的结果, 请用英文双引号将搜索字符串括起来。在用英文双引号括起来的字符串中, 可以使用通配符 (%, *)。" },
      
      { "TIP_VOLUME_DEVICE", "已禁用的卷设备和设置了用法属性的卷设备不能供选择。" },
      
      
      { "INST_DISKGROUP", "要缩小列表范围或者搜索特定的磁盘组, 请在“磁盘组”字段中输入搜索字符串, 然后单击“开始”。" +
          "要查看所有磁盘组, 请清除“磁盘组”字段, 然后单击“开始”。" },

      { "HINT_DISKGROUP", "搜索字符串将转换为大写, 然后区分大小写的搜索将返回以搜索字符串开头的所有匹配项。" +
                            "要返回精确匹配或大小写匹配的结果, 请将搜索字符串用英文双引号括起来。在用双引号括起来的字符串中可使用通配符 (%, *)。" },
                            
      { "TIP_MOUNTED_DISKGROUP", "只有处于装载状态的磁盘组才可供选择。" },

      { "LIST_LINKS", "数据库链接" },

      { "TITLE_LIST_LINKS", "搜索和选择: 数据库链接" },

      { "REFRESH_GROUPS", "刷新组" },

      { "TITLE_REFRESH_GROUPS", "搜索和选择: 刷新组" },

      { "SEARCH_FOR", "搜索" },

      { "SEARCH_FOR_FACT_SCHEMA", "搜索事实方案" },

      { "SEARCH_FOR_FACT_TABLE", "搜索事实表" },

      { "SEARCH_FOR_SCHEMA", "搜索方案" },

      { "SEARCH_FOR_TABLESPACE", "搜索表空间" },

      { "SEARCH", "搜索" },

      { "SELECT", "选择" },

      { "RESULT", "结果" },

      { "SEARCH_SELECT_DISKGROUP", "搜索和选择: 磁盘组" },

      { "SEARCH_DISKGROUP", "搜索磁盘组" },

      { "DISK_GROUP_NAME", "磁盘组" },

      { "STATE", "状态" },

      { "REDUNDANCY", "冗余" },

      { "SIZE_MB", "大小 (MB)" },

      { "PHYSICAL_FREE", "空闲物理内存 (MB)" },

      { "LOGICAL_FREE", "空闲逻辑内存 (MB)" },

      // DG Port
      { "SEARCH_DG_SELECT_HOST_HOME", "搜索和选择: 观察程序主机和 Oracle 主目录" },

      { "SEARCH_DG_HOST_HOME", "搜索观察程序主机和 Oracle 主目录" },

      { "DG_HOST", "主机" },

      { "DG_HOME", "Oracle 主目录" },

      { "DG_ORACLE_VERSION", "Oracle 服务器版本" },

      { "DG_OS", "操作系统" },

      { "DG_OS_VERSION", "操作系统版本" },

      // Directory
      { "SEARCH_SELECT_DIRECTORY_OBJECT", "搜索和选择: 目录对象" },

      { "SEARCH_DIRECTORY_OBJECT", "搜索目录对象" },

      { "DIRECTORY_NAME",     "目录名" },

      { "DIRECTORY_PATH",     "目录路径" },

      // Workspace
      { "SEARCH_SELECT_WORKSPACE", "搜索和选择: 工作区" },

      { "SEARCH_WORKSPACE",     "搜索工作区" },

      { "WORKSPACE_NAME",     "工作区名称" },

      { "WORKSPACE_DESCRIPTION",     "工作区说明" },

      { "SEARCH_SELECT_WORKSPACE_SAVEPOINT", "搜索和选择: 保存点" },

      { "SEARCH_SAVEPOINT",     "搜索保存点" },

      { "SAVEPOINT_IMPLICIT",     "隐含" },

      { "SAVEPOINT_NAME",     "保存点名称" },

      { "SEARCH_SELECT_WORKSPACE_TABLES", "搜索和选择: 启用版本的表" },

      { "SEARCH_WORKSPACE_TABLES",     "搜索启用版本的表" },

      { "STRM_TYPE", "类型" },

      { "STRM_OWNER", "所有者" },

      { "RULESET_OWNER", "规则集所有者" },

      { "RULESET_NAME", "规则集名" },
      
      { "ERROR_LOV_DESC", "LOV 收集无效" },
      
      // XDB Resources
      { "XDBRES", "XML DB 资源" },
      { "XDBRES_OWNER", "方案名" },
      { "XDBRES_TYPE", "类型" },
      { "XDBRES_FILE", "XML DB 资源文件" },
      { "XDBRES_FOLDER", "XML DB 资源文件夹" },
      { "XDBRES_SCHEMAURL", "XML 方案 URL" },
      { "STORAGE_TYPE", "存储类型" },
      { "TABLE_STORAGE_TYPE", "表存储类型" },
      // ACL Principals
      { "XDBACL_PRINCIPAL_NAME", "主用户名称" },
      { "XDBACL_PRINCIPAL_TYPE", "主用户类型" },

      { "TITLE_XDBRES", "搜索和选择: XML DB 资源" },
      { "TITLE_XMLCOLUMNS", "搜索和选择: XML 列名" },

      { "TITLE_XDBRES_FILE", "搜索和选择: XML DB 资源文件" },

      { "TITLE_XDBRES_FOLDER", "搜索和选择: XML DB 资源文件夹" },

      { "TITLE_XDBRES_XMLSCH", "搜索和选择: XML 方案" },

      { "TITLE_XDBACL_PRINCIPAL", "搜索和选择: 主用户" },

      { "XDBRES_DISPNAME", "显示名称" },



      // Enhanced Object Search
      { "OWNER_NAME", "所有者名称" },
      { "OBJECT_NAME", "对象名" },
      { "PROCEDURE_NAME", "过程" },

      { "TITLE_PROGRAM_OPEN", "搜索和选择: 程序" },

      { "PROGRAM", "程序" },

      { "TITLE_CHAIN_OPEN", "搜索和选择: 链" },

      { "CHAIN", "链" },

      { "TITLE_EVSCHD_OPEN", "搜索和选择: 事件调度" },

      { "EVENT_SCHEDULE", "事件调度" },

      // SPA
      { "TITLE_USERS", "搜索和选择: 用户" },

      { "TITLE_STS", "搜索和选择: SQL 优化集" },

      { "TITLE_SQL", "搜索和选择: SQL ID" },

      { "DESCRIPTION", "说明" },

      { "TITLE_USER_WORKLOAD", "搜索和选择: 用户定义的工作量" },

      { "TITLE_SERVICE", "搜索和选择: 服务" },

      { "SERVICE", "服务" },

      // ACL/ACP
      { "TITLE_ACL_USER", "搜索和选择: 用户" },
      { "ACL_USER", "用户" },
      { "TITLE_GROUP", "搜索和选择: 组" },
      { "GROUP", "组" },

      // Outlines/Snapshot dialog
      { "TITLE_OUTLINES", "搜索和选择: 存储大纲" },
      { "OUTLINES", "存储大纲" },

      { "TITLE_SNAPSHOTS", "搜索和选择: 快照" },
      { "SNAPSHOTS", "快照" },

      // Advisor
      { "TITLE_INSTANCES", "搜索和选择: 实例" },
      { "INSTANCES", "实例" },

      { "TITLE_BASELINES", "搜索和选择: AWR 基线" },
      { "BASELINES", "AWR 基线" },

      { "SQL_ID", "SQL ID" },
      { "SQL_TEXT", "SQL 文本" },
      { "DBID", "数据库 ID" },

      { "NO_XML_COLUMNS", "XMLType 表不需要 XMLType 列。" },

      { "DATABASE", "数据库" },
      { "TITLE_MANAGED_DATABASE", "搜索和选择: 数据库" },

      { "TITLE_INIT_PARAMS", "搜索和选择: 初始化参数" },
      { "CURRENT_VALUE", "当前值" },
      
      { "TITLE_HOST", "搜索和选择: 主机" },
      { "COL_HOST", "主机" },
      { "HOST", "主机" },
      { "COL_ORACLE_HOME",  "Oracle 主目录"},
      { "COL_ORACLE_SERVER_VER",  "Oracle 服务器版本"},
      { "COL_OS",  "操作系统"},
      { "COL_OS_VERSION",  "操作系统版本"},
      
      { "HOST_LOV_TITLE",  "选择: 目标 Oracle 主目录"},
      { "HOST_LOV_HEADER", "目标 Oracle 主目录"},
      { "SELECT_DESTINATION_INSTRUCTION", "选择目标 Oracle 主目录。只有搜索到的与源数据库的版本和操作系统兼容的 Oracle 主目录才显示在下面。"},
      
      // SQL COUNT
      { "SQL_COUNT", "SQL 计数"},
      
      // RCMAN
      { "RC_HOST_TITLE",  "选择 : Recovery Manager Oracle 主目录"},
      { "RC_HOST_HEADER", "Recovery Manager Oracle 主目录"},
      { "RC_SELECT_DESTINATION_INSTRUCTION","选择 Oracle 主目录。只有搜索到的版本大于或等于恢复目录方案版本的 Oracle 主目录才会显示在下面。\n"},
    };
}
