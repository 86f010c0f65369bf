/*
 * Supplies simplified-Chinese (zh_CN) display text for database object pages: labels, button
 * captions, headings, confirmation prompts and status messages, each stored under a fixed string
 * key. Callers never call the class directly. ResourceBundle.getBundle, given base name
 * oracle.sysman.db.rsc.DBObjectMsg and the zh_CN locale, creates it and calls getContents to get
 * the static key/value table. getString lookups are then answered from a map built from that
 * array, and keys missing here are sought in the bundle's parent chain. Many values carry {0}, {1}
 * placeholders that the caller fills in after lookup.
 */
package oracle.sysman.db.rsc;

import java.util.ListResourceBundle;

/**
 * getBundle finds this class by name, joining the base name and the locale suffix, so renaming it
 * or moving it out of oracle.sysman.db.rsc stops zh_CN lookups from reaching it. Lookups then fall
 * back to a less specific bundle, if one is present. getBundle creates the instance through the
 * implicit public no-argument constructor, so adding a constructor that takes arguments, without
 * also keeping a no-argument one, would break loading.
 */
public class DBObjectMsg_zh_CN extends ListResourceBundle
                               implements DBObjectMsgID
{

  /**
   * ListResourceBundle calls this when it builds its lookup map and copies each pair into that
   * map. A later pair with the same key replaces an earlier one, and a null key or value aborts
   * the load with a NullPointerException. Every value here is a String, which getString requires.
   * A non-String value would make getString throw ClassCastException, though getObject would still
   * return it.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself, not a copy. Every instance of this bundle and every
    // caller of getContents therefore see the same rows, and a write into a row is visible to all
    // of them.
    return contents;
  }


  /**
   * Each row is {key, text}: column 0 is the lookup key, matched exactly and case-sensitively, and
   * column 1 is the zh_CN text. Row order does not matter except for repeated keys. ENABLED occurs
   * twice with the same text, so getString("ENABLED") returns "启用" either way. Placeholders use
   * java.text.MessageFormat syntax: formatting "已成功创建 {0} {1}" with "表" and "EMP" gives "已成功创建 表
   * EMP". In such patterns an ASCII apostrophe must be doubled to appear. Leading spaces, as in
   * NO_NAME_ERROR, are kept.
   */
  static final Object[][] contents =
    {
    {"MVTEMPLATE", "实体化视图模板"},

    {"NAME", "名称"},

    {"SCHEMA", "方案"},

    {"SOURCE", "源"},

    {"METHODS", "方法"},

    {"ERRORS", "错误"},

    {"SEARCH_RESULTS", "搜索结果"},

    {"NAMED_SEARCH_RESULTS", "{0} 个搜索结果"},

    {"OEM_SEARCH_RESULTS", "Oracle Enterprise Manager - 搜索结果"},

    {"DATABASE_LOGIN", "数据库登录"},

    {"OEM_SHOW_DDL", "Oracle Enterprise Manager - 显示 DDL"},

    {"OEM_SHOW_SQL", "Oracle Enterprise Manager - 显示 SQL"},

    {"EDIT_OBJ_HDR", "编辑 {0}: {1}"},

    {"VIEW_OBJ_HDR", "查看 {0}: {1}"},

    {"CREATE_OBJ_HDR", "创建 {0}"},

    {"CANCEL", "取消"},

    {"BACK", "后退"},

    {"SHOWSQL", "显示 SQL"},

    {"OK", "确定"},

    {"SHOWCMD", "显示命令"},

    {"CONTINUE", "继续"},

    {"REVERT", "还原"},

    {"APPLY", "应用"},

    {"OPTIONS", "选项"},

    {"VALUES", "值"},

    {"DELETE", "删除"},

    {"DELETE_WITH_OPTIONS", "使用选项删除"},

    {"SELECT", "选择"},

    {"SEARCH", "搜索"},

    {"GO", "开始"},

    {"RESULTS", "结果"},

    {"ADD", "添加"},

    {"REMOVE", "移去"},

    {"EDIT", "编辑"},

    {"YES", "是"},

    {"NO", "否"},

    {"CREATE", "创建"},

    {"CREATE_TABLE", "创建表"},

    {"ADVANCED_SEARCH", "高级搜索"},

    {"LOGIN", "登录"},

    {"MODIFY", "修改"},

    {"ENABLE", "启用"},

    {"DISABLE", "禁用"},

    {"ENABLED", "启用"},

    {"DISABLED", "禁用"},

    {"ENABLED_COLUMN", "是否启用?"},

    {"GENERAL", "一般信息"},

    {"ADVANCED", "高级"},

    {"STORAGE", "存储"},

    {"INDEX_STORAGE", "索引存储"},

    {"OVERFLOWSTORAGE", "溢出存储"},

    {"PERCENT", "%"},

    {"DEFAULT_OPT", "<默认>"},

    {"SYSTEM_ASSIGNED", "<系统分配>"},

    {"SYSTEM_ASSIGNED_NUM", "<系统分配 {0}>"},

    {"SUBMIT", "提交"},

    {"SCHEDULE_JOB", "调度作业"},

    {"RETURN", "返回"},

    {"EXECUTE_SQL",    "对多个数据库执行 SQL"},
    {"LAUNCH_EXECUTE_SQL",    "对多个数据库执行"},

    {"BYTES", "B"},

    {"KBYTES", "KB"},
    {"MBYTES", "MB"},

    {"DEFAULT", "默认值"},

    {"VALUE", "值"},

    {"LOGGING", "事件记录"},
    {"NOLOGGING", "无事件记录"},

    {"OVERWRITE_LOGGING", "覆盖默认事件记录值"},


    {"LOGGING_ON", "事件记录 - 生成重做日志。更新较慢, 但可以恢复。"},
    {"LOGGING_OFF", "无事件记录 - 不生成重做日志。更新较快, 但不可恢复。"},

    {"PARELLEL", "并行"},

    {"CACHING", "高速缓存"},

    {"INITIAL_SIZE", "初始大小"},

    {"NEXT_SIZE", "下一个大小"},

    {"INCREMENT_SIZE", "增量大小百分比 (%)"},

    {"MINIMUM_NUMBER", "最小数量"},

    {"MAXIMUM_NUMBER", "最大数量"},

    {"UNLIMITED", "无限制"},

    {"LOCAL", "本地"},

    {"DICTIONARY", "字典"},

    {"ALLOCATION_TYPE", "分配类型"},

    {"AUTOMATIC", "自动"},

    {"UNIFORM", "统一"},

    {"MANUAL", "手动"},

    {"SPACE_USAGE", "空间使用情况"},

    {"FREE_SPACE_PCT", "空闲空间百分比 (PCTFREE)(%)"},

    {"USED_SPACE_PCT", "已用空间百分比 (PCTUSED)(%)"},

    {"NUM_OF_TRAN", "事务处理数"},

    {"INITIAL", "初始值"},

    {"MAXIMUM", "最大值"},

    {"MINIMUM", "最小级别"},

    {"FREE_LISTS", "空闲列表"},

    {"FREE_LIST_GROUPS", "空闲列表组"},

    {"BUFFER_POOL", "缓冲池"},

    {"EXTENT_ALLOCATION", "区分配"},

    {"SEGMENT_MANAGEMENT", "段管理"},

    {"USED_SPACE", "已用空间"},

    {"STORAGE_TIP", "大多数情况下, 存储参数的默认值是可以接受的。某些情况下, 可以对这些选项进行更改以改善对象性能。"},

    {"STATISTICS", "统计信息"},

    {"LOB_DEFAULT_SETTINGS", "将这些设置用于所有新的 Lob 列。"},

    {"LOB_STORAGE_ATTRIBUTES", "LOB 存储属性"},

    {"LOB_ATTRIBUTES", "LOB 属性"},

    {"SEGMENT", "段名"},

    {"NUM_OF_BLOCKS_ACC", "一次访问数据的大小 (CHUNK)"},

    {"PCTVERSION", "用于维护旧版本 LOB 的已用空间百分比 (PCTVERSION)(%)"},

    {"ENABLE_STORAGE_IN_ROW", "在行中存储 LOB 数据 (启用在行中存储)"},

    {"LOBSTORAGE", "LOB 存储"},

    {"SEGMENT_CONTROL_HINT", "使用 <系统分配> 可使数据库向此段分配唯一的名称。"},

    {"TABLESPACE_CONTROL_HINT", "使用 <默认> 可使用默认的表空间。"},

    {"CHANGE", "更改"},

    {"REFRESHTS", "刷新表空间属性"},

    {"IOT_TIP", "按索引组织的表需要主键约束条件。"},

    {"ADD_PRIMARY_KEY_LINK", "单击此处可添加主键"},

    {"COMPRESS", "要压缩的主键列数"},

    {"OVERFLOW_OPTIONS", "溢出选项"},

    {"USE_OVERFLOW_DATA_SEGMENT", "使用溢出数据段"},

    {"PERCENT_THRESHOLD", "阈值百分比 (%)"},

    {"INCLUDING_COLUMN", "包含列"},

    {"SELECT_OBJECT_TYPE_SCHEMA", "输入方案名称和对象名称, 以过滤结果集内显示的数据。"},

    {"SELECT_OBJECT_TYPE_MC", "输入对象名以过滤结果集内显示的数据。"},

    {"ENTER_OBJECT_NAME", "输入搜索标准, 以过滤结果表中显示的数据。"},

    {"SCHEMA_NAME_COLON", "方案"},

    {"OBJECT_NAME_COLON", "对象名"},

    {"OBJECT_TYPE_COLON", "对象类型"},

    {"SELECT_TABLESPACE", "选择表空间"},

    {"SCHEMA_TABLE_LABEL", "表 (方案.表)"},

    {"SCHEMA_VIEW_LABEL", "视图 (方案.视图)"},

    {"SCHEMA_OBJECT_LABEL", "对象 (方案.对象)"},
    {"SEARCH_AND_SELECT_SCHEMA", "搜索和选择: 方案"},
    {"SEARCH_AND_SELECT_TABLESPACE", "搜索和选择: 表空间"},

    {"TO_FIND_ITEM", "要查找您的项目, 请在文本字段中输入单词, 然后选择 \"开始\" 按钮。要查看所有项目的列表, 请清除搜索框, 然后单击 \"开始\" 按钮。"},
    {"SEARCH_FOR_TABLESPACE", "搜索表空间"},
    {"SELECT_VALUE", "选择值"},
    {"SELECT_A_VALUE", "选择值"},

    {"SELECT_VALUE_FROM_LIST", "从下面的列表中选择值。"},

    {"DDL", "显示 DDL"},
    {"SQL", "SQL"},

    {"WARNING", "警告"},

    {"NO_ITEMS_FOUND", "未找到任何项"},
    {"SEARCH_AND_SELECT_HEADER",    "搜索和选择"},
    {"SEARCH_FOR_SCHEMA", "搜索方案"},

    {"OBJ_REF_PRIV_REVOKE_OPT_INSTRUCTION", "所选项目包含 REFERENCES 对象权限, 指定以下撤销参数可删除该权限。"},

    {"OBJ_EXEC_PRIV_REVOKE_OPT_INSTRUCTION", "所选项目包含 EXECUTE 对象权限, 指定以下撤销参数可删除该权限。"},

    {"GRANT_PRIVS_INSTRUCTION", "首先从 \"可用权限\" 表中选择一些权限, 然后搜索您要将这些权限授予的用户 (角色), 如果要将对象权限授予其他用户和角色, 请选中屏幕底部的选项。"},

    {"PRIVILEGE", "权限"},

    {"AVAIL_PRIVS_HEADER", "可用权限"},

    {"GRANT_TO_HEADER", "可用用户和角色"},

    {"SELECT_USER_ROLE", "选择搜索类型, 并可以选择输入用户 (角色) 名称, 以过滤结果表中显示的数据。"},

    {"GRANT_OPTION",    "允许用户将对象权限授予其他用户和角色"},

    {"SEARCH_FOR",    "搜索"},

    {"NEED_PRIVILEGE", "必须至少选择一种权限。"},

    {"NEED_USER_OR_ROLE", "必须至少选择一个用户或角色。"},

    {"CANNOT_GRANT_ROLE_WITH_GRANT_OPTION", "选定的被授权者列表中有角色。您不能将权限 WITH GRANT OPTION 授予角色。"},

    {"REVOKE_OBJ_PRIV_OPTION_HDR", "撤销对象权限选项"},

    {"VALIDATION_ERROR", "验证错误"},

    {"ERROR_SELECT_VALUES", "未检测到选择, 请先从结果表中选择一些值。"},

    {"CORRECT_ERROR", "请更正以下错误:"},

    {"SQL_ERROR", "SQL 错误"},

    {"UPDATE_MESSAGE", "更新消息"},

    {"INFORMATION", "信息"},

    {"ERROR", "错误"},

    {"SUCCESS_MOD_OBJ", "已成功修改对象"},

    {"SUCCESS_MOD_OBJ_WITH_ARGS", "已成功修改 {0} {1}"},

    {"SUCCESS_MOD_OBJ_WITH_JOB_ARGS", "{0} {1} 的加密选项中的更改将作为作业进行提交"},

    {"SUCCESS_GRANT_PRIVILEGE", "已成功授予了对 {0} {1} 的权限"},

    {"SUCCESS_MOD_OBJ_PRIVILEGE", "已成功修改对 {0} {1} 的权限"},

    {"OBJ_PRIVS_HEADER", "对 {0} 的对象权限: {1}"},

    {"GRANT_PRIVS_ON", "授予对 {0} 的权限: {1}"},

    {"ADD_PRIVS_ON", "添加对 {0} 的权限: {1}"},

    {"NO_PRIVS_GRANTED_ON_OBJ", "未授予任何权限"},

    {"NO_NAME_ERROR", " 必须指定名称"},

    {"NO_SCHEMA_ERROR", " 必须指定方案"},

    {"INVALID_SCHEMA", "指定的方案无效"},

    {"SUCCESS_DEL_OBJ", "已成功删除对象"},

    {"SUCCESS_DEL_OBJS", "已成功删除以下对象。{0}"},

    {"SUCCESS_DEL_OBJ_WITH_ARGS", "已成功删除 {0} {1}"},
    {"SUCCESS_ENABLE_OBJ_WITH_ARGS", "已成功启用 {0} {1}"},
    {"SUCCESS_DISABLE_OBJ_WITH_ARGS", "已成功禁用 {0} {1}"},

    {"SUCCESS_DEL_OBJS_WITH_ARGS", "已成功删除 {0} {1}"},

    {"SUCCESS_DROP_OBJ", "已成功删除 {0} {1}"},

    {"SUCCESS_DROP_OBJS", "已成功删除 {0} {1}"},

    {"SUCCESS_TRUNCATE_OBJ", "已成功截断 {0} {1}"},

    {"SUCCESS_TRUNCATE_OBJS", "已成功截断 {0} {1}"},

    {"SUCCESS_ACTIVATE_OBJ", "已成功激活 {0}"},

    {"SUCCESS_DEACTIVATE_OBJ", "已成功停用 {0}"},

    {"SUCCESS_DEACTIVATE", "当前无活动的资源计划"},

    {"SUCCESS_OPERATION_TBS", "已成功修改表空间"},

    {"SUCCESS_CREATE_OBJ", "已成功创建对象"},

    {"SUCCESS_CREATE_SCHEMA_OBJ", "已成功创建 {0}"},

    {"SUCCESS_CREATE_OBJ_WITH_ARGS", "已成功创建 {0} {1}"},

    {"SUCCESS_CREATE_JOB_WITH_ARGS", "已成功提交作业 {0}"},

    {"SUCCESS_EXECUTE_DM_TASK_WITH_ARGS", "已成功执行任务 {0} "},

    {"SUCCESS_TERMINATE_DM_TASK_WITH_ARGS", "已成功终止任务 {0}"},

    {"OBJECT_SUC_ENABLED","已成功启用 {0} {1}。"},
    {"OBJECT_SUC_DISABLED","已成功禁用 {0} {1}。"},
    {"OBJECTS_SUC_ENABLED","已成功启用 {0} {1}。"},
    {"OBJECTS_SUC_DISABLED","已成功禁用 {0} {1}。"},

    {"OBJECTS_SUC_COMPILED","已成功编译 {0}。"},

    {"OBJECTS_COMPILED_WITH_ERROR","已编译 {0} {1}, 但出现编译错误。"},

    {"INVALID_OBJECTS_COMPILED_WITH_ERROR","已编译所有选定的对象, 但出现编译错误。"},

    {"INVALID_OBJECTS_COMPILED_SUCCESSFULLY","已成功编译所有选定的对象, 这些对象成为有效对象, 并已从无效对象结果表中移去。"},

    {"INVALID_OBJECTS_COMPILED_UPDATE_MSG","部分对象出现编译错误, 但是其他对象已成功编译并已从结果表中移去。"},

    {"OBJECTS_WITH_COMPILE_ERRORS_MSG","已编译保留在表中的选定对象, 但出现错误。"},

    {"ERROR_DROP_JAVACLASS_MSG", "无法删除当前选择中的以下 java 类对象, 因为它们是编译现有 java 源对象的结果。要删除这些 java 类对象, 请在表中选择相应的 java 源对象, 然后重试。{0}"},

    {"INVALID_OBJECTS_INSTRUCTION", "此表显示数据库中当前无效的对象。重新编译后, 一些对象可能会变为有效对象。"},
    {"INVALID_OBJECTS_INST", "此表是目标数据库中当前无效对象的结果。单击“刷新”按钮可以更新结果。您也可以重新编译或删除现有的无效对象。编译后, 一些对象可能会变为有效对象并将从该表中移去。"},

    {"OBJECTS_WITH_COMPILE_ERRORS", "带有编译错误的对象"},
    {"SUCCESSFULLY_COMPILED_OBJS", "已成功重新编译的对象"},

    {"CONFIRMATION", "确认"},

    {"DB_ERROR", "数据库错误"},

    {"NOT_FOUND", "未找到"},

    {"NO_OBJ_FOUND", "未找到匹配的对象。请再试一次。"},

    {"NOT_IMPL_YET", "尚未实现。即将实现!"},

    {"JOB_NAME_NOT_UNIQUE_ERROR", "指定的作业名不唯一。请指定唯一的作业名。"},

    {"CHANGES_DETECTED_MSG", "您已更改对象, 请先还原或应用更改, 然后再使用 \"{0}\" 操作。"},

    {"CANNOT_DISPLAY_CONTENTS", "同义词 {0} 不在表或视图中。只能显示表和视图的内容"},

    {"CANNOT_DISPLAY_CONTENTS_FOR_REMOTE_DB", "{0} 是远程数据库中对象的同义词。只能显示本地数据库中对象的内容。"},

    {"DISPLAY_ALL_ROWS_OPTION", "显示所有列和所有行"},

    {"REFINE_QUERY_OPTION", "选择列并指定 where 子句"},

    {"REFINE_QUERY_CONDITION_OPTION", "选择列并指定条件子句"},

    {"SURE_ACTIVATE", "是否确实要激活资源计划 {0}?"},

    {"SURE_DEACTIVATE", "是否确实要停用 {0}?"},

    {"SURE_DELETE", "是否确实要删除 {0} {1}?"},

    {"SURE_DELETE_TABLE", "删除表意味着从数据字典中移去此表的定义。此表的所有行都无法再访问。所有相关的索引和触发器也会删除。虽然保留所有相关的视图, PL/SQL 程序单元和同义词, 但它们已经无效。是否确实要删除表 {0}?"},

    {"SURE_DELETE_TABLES", "删除表意味着从数据字典中移去此表的定义。此表的所有行都无法再访问。所有相关的索引和触发器也会删除。虽然保留所有相关的视图, PL/SQL 程序单元和同义词, 但它们已经无效。是否确实要删除以下表? {0}"},

    {"SURE_DELETE_OBJECTS", "是否确实要删除以下 {0}? {1}"},

    {"SURE_DELETE_THE_OBJECTS", "是否确实要删除 {0} {1}?"},

    {"SURE_DELETE_NUM_OBJECTS", "是否确实要删除以下对象? {0}"},

    {"SURE_USEROPS", "是否确实要 {0} {1} {2}?"},

    {"FAILED_TO_COMMIT", "提交失败: {0}"},

    {"FAILED_TO_INITIALIZE", "无法初始化对象:"},

    {"EXAMINE_AND_CORRECT", "请检查并更正以下错误, 然后重试该操作:"},

    {"SURE_CREATE", "未找到 {0} {1}。是否要创建?"},

    {"SIZE_RANGE_INCORRECT", "大小应该是正整数"}, 

    {"LENGTH_TYPE_INCORRECT", "长度仅适用于 CHAR, VARCHAR, NUM, FLOAT 和 RAW 类型"},

    {"LENGTH_RANGE_INCORRECT", "长度应该是正整数"}, 

    {"PRECISION_TYPE_INCORRECT", "精度仅适用于 NUMBER 类型"},

    {"PRECISION_RANGE_INCORRECT", "精度应该是正整数"}, 

    {"RESTORED_ORIGINAL", "没有对当前属性工作表进行任何更改"},

    {"MSG_SUCCESS_SWITCHED", "日志组已成功切换。"},

    {"MSG_SUCCESS_CHECKPOINT", "检查点已成功完成。"},

    {"MSG_SUCCESS_CLEARED", "日志组已成功清除。"},

    {"MSG_SIZING_ADVICE_NO_DATA", "对不起, 数据库没有足够的活动, 无法进行估计。建议的联机重做日志切换时间间隔大约为 30 分钟。如果切换间隔时间较短, 则使用较大的重做日志文件。"},

    {"MSG_SIZING_ADVICE_WITH_DATA", "重做日志当前大约每 {0} 分钟切换一次。建议的联机重做日志切换时间间隔大约为 30 分钟。如果切换间隔时间较短, 则使用较大的重做日志文件。"},

    {"MSG_SIZING_ADVICE_10I_NO_DATA", "数据库没有建议最佳的重做日志文件大小。请设置初始化参数 FAST_START_MTTR_TARGET。"},

    {"MSG_SIZING_ADVICE_10I_WITH_DATA", "建议的最佳重做日志文件大小为 {0} MB。"},

    {"STATUS", "状态"},
    
    {"PARTITIONED", "已分区"},

    {"PARTITION_TYPE", "分区类型"},

    {"NUM_PARTITION", "分区"},

    {"NUM_SUB_PARTITION", "子分区"},

    {"IOT", "IOT"},

    {"CLUSTERED", "聚簇"},

    {"OWNER", "所有者"},

    {"TABLE_OWNER", "表所有者"},

    {"INDEXED_COLUMNS", "索引列"},

    {"INDEX_TYPE", "索引类型"},

    {"SPATIAL_COLS", "对单个空间列创建索引"},

    {"RESET", "重置"},

    {"NON_SPATIAL_COLS", "对一个或多个非空间列创建索引"},

    {"TABLE_TYPE", "表类型"},

    {"LAST_ANALYZED", "上次分析时间"},

    {"CREATED", "创建时间"},

    {"LAST_MODIFIED", "上次修改时间"},

    {"TYPE", "类型"},

    {"EVENT", "事件"},

    {"BASE_OBJ_TYPE", "基准对象类型"},

    {"BASE_OBJ_SCHEMA", "基本对象方案"},

    {"BASE_OBJ_OWNER", "基准对象所有者"},

    {"BASE_OBJ_NAME", "基准对象名"},

    {"OBJECT_SCHEMA", "对象方案"},

    {"OBJECT_NAME", "对象名"},

    {"OBJECT", "对象"},

    {"REF_OBJECT_NAME", "引用对象名"},

    {"REF_OBJECT_TYPE", "引用对象类型"},

    {"SCHEMA_NAME", "方案名"},

    {"OBJECT_TYPE", "对象类型"},

    {"LINK", "链接"},

    {"MIN_VAL", "最小值"},

    {"MAX_VAL", "最大值"},

    {"INTERVAL", "时间间隔"},

    {"CYCLE", "周期"},

    {"ORDER", "顺序"},

    {"CACHE", "高速缓存"},

    {"LOGIN_ATTEMPTS", "登录尝试"},

    {"PASSWORD_LIFETIME", "口令有效期 (天)"},

    {"LOCKOUT_TIME", "封锁时间 (天)"},

    {"CONNECT_TIME", "连接时间 (分钟)"},

    {"IDLE_TIME", "空闲时间 (分钟)"},

    {"CONCURRENT_SESSIONS", "并行会话"},

    {"CONSUMER_GROUP", "使用者组"},

    {"MANDATORY", "必需"},

    {"TDE", "TDE"},

    {"DESCRIPTION", "说明"},

    {"SHORT_DESC", "简要说明"},

    {"LONG_DESC", "详细说明"},

    {"EXTENTS", "区数"},

    {"NUM_DATAFILES", "数据文件数"},

    {"SIZE_M", "大小 (MB)"},

    {"TOTAL_SIZE_M", "总大小 (MB)"},

    {"LIMIT", "限制"},

    {"ELEM_TYPE_SCHEMA", "元素类型方案"},

    {"ELEM_TYPE_NAME", "元素类型名称"},

    {"USED_SIZE_M", "使用量 (MB)"},

    {"TOTAL_USED_M", "总使用空间 (MB)"},

    {"USED_PERCENT", "占用率 (%)"},

    {"FREE_SIZE_M", "空闲空间 (MB)"},

    {"TOTAL_FREE_M", "总空闲空间 (MB)"},

    {"EXTENT_MGMT", "区管理"},

    {"AUTHENTICATION", "验证"},

    {"INCOMPLETE", "不完整"},

    {"NUM_ATTRIBUTES", "属性数"},

    {"NUM_METHODS;", "方法数"},

    {"COLUMN_NAME", "列名"},

    {"XMLTYPE_COLUMN_NAME", "XMLType 列名"},

    {"DATA_TYPE", "数据类型"},

    {"COLUMN", "列"},

    {"GROUP", "组"},

    {"NUM_MEMBERS", "成员数"},

    {"THREAD", "线程"},

    {"ARCHIVED", "已归档"},

    {"SIZE_K", "大小 (KB)"},

    {"FIRST_CHANGE_NUM", "第一个更改号"},

    {"USERTYPE", "用户类型"},

    {"ACCOUNTSTATUS", "帐户状态"},

    {"EXPIREDATE", "失效日期"},

    {"DEFAULTTABLESPACE", "默认表空间"},

    {"TEMPTABLESPACE", "临时表空间"},

    {"USERNAME", "用户名"},

    {"FILENAME", "文件名"},

    {"AUTO_EXTEND", "自动扩展"},

    {"ALERT_STATUS", "预警状态"},

    {"ALL", "全部"},

    {"VALID", "有效"},

    {"INVALID", "无效"},

    {"PARENT_FOLDER", "父文件夹"},

    {"MEASURES", "度量"},

    {"ACTIVE_INSTANCES", "实例"},

    {"WRAPS", "折行数"},

    {"SHRINKS", "收缩数"},

    {"HIGH_WATER_MARK_M", "高水位标记 (MB)"},

    {"ACTIVE_TRANS", "活动的事务处理"},

    {"ACTIVATE", "激活"},

    {"ACTIVATE_DEACTIVE", "激活/停用"},

    {"DEACTIVATE", "停用"},

    {"CREATE_LIKE", "类似创建"},

    {"COMPILE", "编译"},

    {"RECOMPILE", "重新编译"},

    {"SHOW_DEPENDENCIES",    "显示相关性"},

    {"GENERATE_DDL", "生成 DDL"},

    {"CREATE_SYNONYM", "创建同义词"},

    {"OBJECT_PRIVS", "对象权限"},

    {"GRANT_PRIVS", "授予权限"},

    {"ANALYZE", "管理优化程序统计信息"},

    {"REORGANIZE", "重组"},

    {"CREATE_INDEX", "创建索引"},

    {"CREATE_TRIGGER", "创建触发器"},

    {"DISPLAY_CONTENTS", "显示内容"},

    {"CREATE_REPORT", "创建报表"},

    {"SHRINK", "收缩"},

    {"SHRINK_SEGMENTS", "收缩段"},

    {"ONLINE", "联机"},

    {"OFFLINE", "脱机"},

    {"READ_ONLY", "只读"},

    {"PLACE_ONLINE", "联机"},

    {"TAKE_OFFLINE", "脱机"},

    {"SHRINK_ADVICE_TS", "运行段指导"},

    {"SHRINK_ADVICE_SCHEMA", "运行段指导"},

    {"VIEW_DATA", "查看数据"},

    {"SHOW_GRANTEES", "显示被授权者"},

    {"MAP_STORAGE", "映射存储"},

    {"SHOW_FILE_STATISTICS", "显示文件统计信息"},

    {"ADD_DATAFILE", "添加数据文件"},

    {"ADD_RBS", "添加回退段"},

    {"MAKE_READONLY", "只读"},

    {"MAKE_WRITABLE", "可写"},

    {"GET_SPACE_ADVICE", "获取空间建议"},

    {"SWITCH_LOGFILE", "切换日志文件"},

    {"FORCE_CHECKPOINT", "强制检查点"},

    {"CLEAR_LOGFILE", "清除日志文件"},

    {"SIZING_ADVICE", "调整大小建议"},

    {"REFRESH", "刷新"},

    {"SEGMENT_SHRINK", "收缩段"},

    {"REORGANIZE_TBSPC", "重组"},

    {"MAKE_LOCAL", "本地管理"},

    {"SHOW_SEGMENTS", "显示表空间内容"},

    {"ENCRYPTED", "加密"},

    {"SHOW_COLUMNS", "显示列"},

    {"SHOW_STGLAYOUT", "显示存储布局"},

    {"ALL_SCHEMA_TYPE", "所有类型"},

    {"ALL_SCHEMA_TYPES", "所有类型"},

    {"CONTROLFILES", "控制文件"},

    {"CONTROLFILE", "控制文件"},

    {"DB_FEATURE_USAGE_STATS", "数据库使用统计信息"},

    {"VIEW", "查看"},

    {"VIEW_BUTTON", "查看"},

    {"VIEWS", "视图"},

    {"PARAMETERS", "参数"},

    {"ASYNC", "同步选项"},

    {"STALE", "过时"},

    {"PEND_TABLE_NAME", "暂挂的表名"},

    {"VIEW_NAME", "视图名"},

    {"SEQUENCE", "序列"},

    {"SEQUENCES", "序列"},

    {"SEQUENCE_NAME", "序列名"},

    {"TABLE", "表"},

    {"TABLES", "表"},

    {"TABLE_PARTITIONS", "表 (分区)"},

    {"CREATE_PARTITIONS", "创建分区"},

    {"TABLE_NAME", "表名"},

    {"XML_INDEXES", "XML 索引"},

    {"PATH_TABLE_NAME", "路径表名"},

    {"PATHS", "路径"},

    {"CLUSTER_NAME", "集群名称"},

    {"INDEX", "索引"},

    {"INDEXES", "索引"},

    {"INDEX_PARTITIONS", "索引 (分区)"},

    {"INDEX_NAME", "索引名"},

    {"PACKAGE", "程序包"},

    {"PACKAGES", "程序包"},

    {"PACKAGE_NAME", "程序包名"},

    {"PACKAGE_BODY", "程序包体"},

    {"PACKAGE_BODIES", "程序包体"},

    {"PACKAGE_BODY_NAME", "程序包体名称"},

    {"PROCEDURE", "过程"},

    {"PROCEDURES", "过程"},

    {"PROCEDURE_NAME", "过程名"},

    {"FUNCTION", "函数"},

    {"FUNCTIONS", "函数"},

    {"FUNCTION_NAME", "函数名"},

    {"TRIGGER", "触发器"},

    {"TRIGGERS", "触发器"},

    {"TRIGGER_NAME", "触发器名称"},

    {"SYNONYM", "同义词"},

    {"SYNONYMS", "同义词"},

    {"ARRAYTYPE", "数组类型"},

    {"ARRAYTYPES", "数组类型"},

    {"ARRAYTYPE_NAME", "数组类型名"},

    {"OBJECTTYPE", "对象类型"},

    {"OBJECTTYPES", "对象类型"},

    {"OBJECTTYPE_NAME", "对象类型名"},

    {"TABLETYPE", "表类型"},

    {"TABLETYPES", "表类型"},

    {"TABLETYPE_NAME", "表类型名"},

    {"PROFILE", "概要文件"},

    {"PROFILES", "概要文件"},

    {"RESOURCE_DIRECTIVES", "资源组指令"},

    {"RESOURCE_DIRECTIVE", "资源组指令"},

    {"RESOURCE_GROUPS", "使用者组"},

    {"RESOURCE_GROUP", "资源使用者组"},

    {"RESOURCE_MAPPINGS", "使用者组映射"},

    {"RESOURCE_MAPPING", "使用者组映射"},

    {"RESOURCE_CONFIG", "配置"},

    {"RESOURCE_MONITORS", "资源监视器"},

    {"RESOURCE_MONITOR", "资源监视器"},

    {"RB_SEGMENT", "回退段"},

    {"TABLESPACE", "表空间"},

    {"TABLESPACES", "表空间"},

    {"ROLE", "角色"},

    {"ROLES", "角色"},

    {"USER", "用户"},

    {"USERS", "用户"},

    {"PROXY", "代理"},

    {"PROXIES", "代理"},

    {"OPTION", "选项"},

    {"PATH", "路径"},

    {"DIRECTORY", "目录"},

    {"DIRECTORY_OBJECT", "目录对象"},

    {"DIRECTORY_OBJECTS", "目录对象"},

    {"DIROBJECT", "目录对象"},

    {"DIROBJECTS", "目录对象"},

    {"OLS_NOT_ENABLED", "此数据库中未启用 Oracle Label Security"},

    {"LABEL_COL", "标签列"},

    {"OLS_POLICY", "标签安全性策略"},

    {"OLS_POLICIES", "标签安全性策略"},

    {"LSPOLICY", "LSPOLICY"},

    {"OLS_DATA_LABEL", "数据标签"},

    {"OLS_DATA_LABELS", "数据标签"},

    {"OLS_DATA_LABEL_ID", "DATALABEL"},

    {"OLS_POLICY_AUTH_OBJ", "授权对象"},

    {"OLS_POLICY_APPL_OBJ", "应用策略的对象"},

    {"OLS_POLICY_APPL_OBJS", "应用策略的对象"},

    {"OLS_POLICY_AUTH_OBJS", "授权对象"},

    {"OLSAPPLOBJ", "OLSAPPLOBJ"},
    
    {"OLSAUTHOBJ", "OLSAUTHOBJ"},

    {"WORKSPACE_OBJECT", "工作区"},

    {"WORKSPACE_OBJECTS", "工作区"},

    {"VERSION_ENABLED_OBJECT", "启用版本化的表"},

    {"VERSION_ENABLED_OBJECTS", "启用版本化的表"},

    {"WORKSPACE_CREATE_SAVEPOINT_ACTION", "创建保存点"},

    {"WORKSPACE_SHOW_DIFF_ACTION", "显示差异"},

    {"WORKSPACE_SHOW_CONFLICT_ACTION", "显示/解决冲突"},

    {"WORKSPACE_MERGE_ACTION", "合并"},

    {"WORKSPACE_COMPRESS_ACTION", "压缩"},

    {"WORKSPACE_ROLLBACK_ACTION", "回退"},

    {"WORKSPACE_REFRESH_ACTION", "刷新"},

    {"QTABLENAME", "队列表"},
    {"QTYPE", "队列类型"},
    {"ENQENABLE", "已启用入队"},
    {"DEQENABLE", "已启用出队"},

    {"QUEUE_OBJECTS", "队列"},
    {"QUEUE",    "队列"},
    {"NUM_OF_QUEUES",    "队列数"},
    {"PAYLOAD_TYPE", "类型"},
    {"COMPATIBLE", "兼容"},
    {"QTABLE_OBJECTS",    "队列表"},
    {"QTABLE",    "队列表"},
    {"SUBSCRIBER", "订户"},
    {"SUBSCRIBERS", "订户"},
    {"ADDRESS", "地址"},

    {"DBLINK", "数据库链接"},

    {"RULE", "规则"},

    {"TRANSFORMATION", "转换"},

    {"FROM_TYPE", "源类型"},

    {"TO_TYPE", "目标类型"},

    {"ATTRIBUTE_NUM", "属性编号"},

    {"TRANSFORMATION_EXPRESSION", "转换表达式"},

    {"MATVIEW_GROUP", "实体化视图组"},

    {"LIBRARY", "库"},

    {"CONTEXT", "上下文"},

    {"PROPAGATIONSCHEDULES", "传播调度"},

    {"PROPAGATIONSCHEDULE", "传播调度"},

    {"DESTINATION", "目标"},

    {"ENABLED", "启用"},

    {"TMPTBSGRPS", "临时表空间组"},

    {"TMPTBSGRP", "临时表空间组"},

    {"DATAFILES", "数据文件"},

    {"DATAFILE", "数据文件"},

    {"PLAN", "计划"},

    {"RESOURCE_PLANS", "资源计划"},

    {"RAC_RESOURCE_PLANS", "资源计划"},

    {"RAC_RESOURCE_PLAN", "资源计划"},

    {"RESOURCE_PLAN", "资源计划"},

    {"CLUSTER", "集群"},

    {"JAVA_SCHEMA_OBJECT", "Java 方案对象"},

    {"JAVASOURCE", "Java 源"},

    {"JAVASOURCES", "Java 源"},

    {"JAVASOURCE_NAME", "Java 源名称"},

    {"JAVASOURCE_DATA", "Java 源数据"},

    {"JAVACLASS", "Java 类"},

    {"JAVACLASSES", "Java 类"},

    {"JAVACLASS_NAME", "Java 类名"},

    {"JAVACLASS_DATA", "Java 类数据"},

    {"LOAD_JAVA", "加载 Java"},

    {"DROP_JAVA", "删除 Java"},

    {"REDOLOG", "重做日志组"},

    {"REDOLOGS", "重做日志组"},

    {"REDOLOG_MEMBER", "重做日志成员"},

    {"MCWS_JAVASOURCE_OWNER", "方案"},

    {"MCWS_JAVASOURCE_TYPE", "Java 源"},

    {"MCWS_JAVASOURCE_CREATED", "创建时间"},

    {"MCWS_JAVASOURCE_LAST_MODIFIED", "上次修改时间"},

    {"MCWS_JAVASOURCE_STATUS", "状态"},

    {"DATABASE", "数据库"},

    {"DATABASE_LINK", "数据库链接"},

    {"DATABASE_LINKS", "数据库链接"},

    {"SEARCH_SEL_DB_LINK", "搜索和选择: 数据库链接"},

    {"SERVICE_NAME", "服务名"},

    {"DBLINK_USERNAME", "用户名"},

    {"DBLINK_PUBLIC_DESC", "公用。所有用户都可以使用此数据库链接。"},

    {"DIMENSION", "维"},

    {"DIMENSIONS", "维"},

    {"DIMENSION_NAME", "维名"},

    {"ANALYTIC", "分析工作区"},

    {"ANALYTICS", "分析工作区"},

    {"ANALYTIC_NAME", "分析工作区名"},

    {"CUBE", "立方"},

    {"CUBES", "立方"},

    {"CUBE_NAME", "立方名称"},

    {"MEASFLDR", "度量文件夹"},

    {"MEASFLDRS", "度量文件夹"},

    {"MEASFLDR_NAME", "度量文件夹名"},

    {"PARENT_MEASFLDR", "父级度量文件夹"},

    {"OLAP_UNAVAILABLE", "此数据库上未启用 OLAP 选项。OLAP 功能不可用。"},

    {"DM_DM", "数据挖掘"},

    {"DM_FUNCTION", "函数"},

    {"DM_ALGORITHM", "算法"},

    {"DM_CREATION_TIME", "创建时间"},

    {"DM_START_TIME", "开始时间"},

    {"DM_DURATION", "持续时间 (分钟)"},

    {"DM_MFS", "函数设置"},

    {"DM_MFSS", "函数设置"},

    {"DM_MFS_NAME", "函数设置名"},

    {"DM_PD", "物理数据"},

    {"DM_PDS", "物理数据说明"},

    {"DM_PDSS", "物理数据说明"},

    {"DM_PDS_NAME", "物理数据名"},

    {"DM_PDS_FORMAT", "格式"},

    {"DM_MAO", "应用输出"},

    {"DM_MAOS", "应用输出"},

    {"DM_MAO_NAME", "应用输出名"},

    {"DM_TASK", "挖掘任务"},

    {"DM_TASKS", "挖掘任务"},

    {"DM_TASK_NAME", "挖掘任务名"},

    {"DM_TASK_STATE", "执行状态"},

    {"DM_TASK_STATE_ENTRY_TIME", "进入状态时间"},

    {"DM_TASK_EXECUTE", "执行"},

    {"DM_TASK_TERMINATE", "终止"},

    {"DM_MODEL", "型号"},

    {"DM_MODELS", "模型"},

    {"DM_MODEL_NAME", "模型名"},

    {"DM_RESULT", "结果"},

    {"DM_RESULTS", "结果"},

    {"DM_RESULT_NAME", "结果名"},

    {"LOCK_USER", "锁定用户"},

    {"UNLOCK_USER", "解除用户的锁定"},

    {"EXPIREPASSWD", "口令失效"},

    {"MIGRATE_T0_ENT_USERS", "移植到企业用户"},

    {"SEARCH_SEL_USER_OBJ", "搜索和选择: 用户对象"},

    {"SEARCH_INSTRUCTIONS", "要查找您的项目, 请在下拉列表中选择方案, 并在文本字段中输入单词, 然后选择 \"开始\" 按钮。要查看所选方案中所有表的列表, 请清除搜索框并单击 \"开始\" 按钮。"},

    {"SEARCH_SCHEMA_OBJECT_INTS", "要查找您的项目, 可以选择在文本字段中输入方案名和对象名, 然后单击 \"开始\" 按钮。要查看所有项目的列表, 请清除文本字段, 再单击 \"开始\" 按钮。"},

    {"SEARCH_OBJ_NAME", "搜索 {0} 名称"},

    {"SEARCH_OBJECT_NAME", "对象名"},

    {"SEARCH_COLUMN_NAME", "搜索列名"},

    {"SEARCH_SELECT_SCHEMA_NAME", "搜索和选择: 方案"},

    {"SEARCH_HINT", "默认情况下, 搜索将返回以您输入的字符串开头的所有大写的匹配结果。要进行精确匹配或大小写匹配, 请用英文双引号将搜索字符串括起来。在英文双引号括起来的字符串中, 可以使用通配符 (%)。"},

    {"JAVA_SEARCH_HINT", "默认情况下, Java 源和 Java 类的搜索区分大小写。要进行精确匹配, 请在搜索字符串前后加上英文双引号。在带英文双引号的字符串中, 可以使用通配符 (%)。"},

    {"DATAFILES_SEARCH_HINT", "默认情况下, 数据文件的搜索区分大小写。要进行精确匹配, 请在搜索字符串前后加上英文双引号。在带英文双引号的字符串中, 可以使用通配符 (%)。"},

    {"ROWS", "行"},

    {"SEARCH_BY", "搜索条件"},

    {"NUMBER_OF_INDEXES", "索引数"},

    {"INDEX_OWNER", "索引所有者"},

    {"NO_OBJECT_FOUND", "未找到对象。"},

    {"SHOWDEP_DEPENDENCIES_TAB", "相关性"},

    {"SHOWDEP_DEPENDENCIES_TITLE", "显示相关性: {0}"},

    {"SHOWDEP_DEPENDENCIES_TEXT", "下列对象是 {0} 的被依赖对象:"},

    {"SHOWDEP_DEPENDENTS_TAB", "从属对象"},

    {"SHOWDEP_DEPENDENTS_TITLE", "显示从属对象: {0}"},

    {"SHOWDEP_DEPENDENTS_TEXT", "以下对象依赖于 {0}:"},

    {"SHOWDEP_TABLE_TRUNCATED", "表已截断"},

    {"SHOWDEP_DEPENDENCIES_TRUNCATED", "找到 1000 多个被依赖对象 - 被依赖对象表已截断。"},

    {"SHOWDEP_DEPENDENTS_TRUNCATED", "找到 1000 多个从属对象 - 从属对象表已截断。"},

    {"LINE_NUM", "行号"},

    {"COLUMN_NUM", "列号"},

    {"ERROR_TEXT", "错误文本"},
    {"SHOW_ERRORS", "显示错误"},
    {"HIDE_ERRORS", "隐藏错误"},

    {"USER_DEFINED_TYPE_INCOMPLETE", "用户定义的对象不存在或不完全"},

    {"FULLOBJECTNAME_USAGE_INCORRECT", "在预定义模式中, 类型不应该包含数据"},

    {"TYPEREF_USAGE_INCORRECT", "在预定义模式中不应该使用引用"},

    {"ARCHIVELOG", "归档日志"},

    {"COL_NAME", "名称"},

    {"COL_SEQUENCE", "序列"},

    {"COL_THREAD", "线程"},

    {"COL_NUM_BACKUPS", "备份数"},

    {"COL_FIRST_CHANGE_NUM", "第一个更改号"},

    {"COL_FIRST_TIME", "第一次"},

    {"COL_ARCHIVAL_TIME", "归档时间"},

    {"APPLIES_LENGTH", "只适用于 CHAR, VARCHAR, NUM, FLOAT 和 RAW"},

    {"APPLIES_NUMBER", "只适用于 NUMBER"},

    {"RB_SEGMENTS", "回退段"},

    {"ARCHIVELOGS", "归档日志"},

    {"MATERIALIZED_VIEW", "实体化视图"},

    {"MATERIALIZED_VIEWS", "实体化视图"},

    {".MATERIALIZED_VIEW_SNAPSHOT", "实体化视图 (快照)"},

    {"MASTER_OWNER", "主体所有者"},

    {"MASTER_TABLE", "主表"},

    {"MASTER_LINK", "主体链接"},

    {"UPDATABLE", "可更新"},

    {"CAN_USE_LOG", "可以使用日志"},

    {"LAST_REFRESH", "上次刷新时间"},

    {"MVIEW_LOG", "MView 日志"},

    {"MATERIALIZED_VIEW_LOG", "实体化视图日志"},

    {"MATERIALIZED_VIEW_LOGS", "实体化视图日志"},

    {"MASTER", "主体"},

    {"LOG_TABLE", "日志表"},

    {"MEMBERS", "临时表空间数"},

    {"DEFAULTTMPGRP", "默认值"},

    {"REFRESH_GROUP", "刷新组"},

    {"REFRESH_GROUPS", "刷新组"},

    {"NEXT_DATE", "下一日期"},

    {"BROKEN", "中断"},

    {"SESSION_TIMEOUT_TITLE", "会话信息不可用"},

    {"SESSION_TIMEOUT",
     "Enterprise Manager 无法继续。最可能的原因是无法检索数据库会话信息, 或 EM 无法处理用户调用的书签。\n\n按“确定”即可继续。"},

    {"TABLE_ROW_SELECTION_TIP", "您已经从先前查看过的记录集中选择了 {0} 行。"},

    {"INSUFFICIENT_PRIVS", "应用程序要求的数据库权限超出了您当前具有的权限。有关特定版本的详细信息, 请单击“帮助”。"},

    {"HIDDEN", "隐藏"},

    {"QUERY", "查询"},

    {"RESULT", "结果"},

    {"REFINE_QUERY", "细化查询"},

    {"SELECT_COLUMNS", "选择列"},
    {"AVAILABLE_COLUMNS", "可用列"},
    {"SELECTED_COLUMNS", "所选列"},

    {"WHERE_CLAUSE", "Where 子句"},

    {"WHERE_CLAUSE_TIP", "Where 子句在结果集上放置了一个过滤器。在文本字段中以 \"where\" 开头, 例如 \" where ID=1000\""},

    {"CONDITION_CLAUSE", "条件子句"},

    {"CONDITION_CLAUSE_TIP", "条件子句对结果集应用过滤器, 例如 \" where EMPNO=100 and SAL>10000\""},

    {"GRAPH_NAVIGATOR", "图形导航器"},

    {"GRAPH_PREFERENCES", "图形首选项"},

    {"ZOOM", "缩放"},

    {"LAYOUT", "布局"},

    {"ROOT_ON_TOP", "自上而下"},

    {"ROOT_ON_BOTTOM", "自下而上"},

    {"ROOT_ON_LEFT", "自左而右"},

    {"ROOT_ON_RIGHT", "自右而左"},

    {"GRAPHICAL_TOPO_HEADER_TEXT", "图形 I/O 拓扑"},

    {"TABULAR_TOPO_HEADER_TEXT", "表格 I/O 拓扑"},

    {"FILE_MAP", "文件映射"},

    {"TABULAR_TOPO_BUTTON_TEXT", "图形显示"},

    {"GRAPHICAL_TOPO_BUTTON_TEXT", "表格显示"},

    {"TOPO_CHILDREN_COL_HEADER", "# 子级"},

    {"TOPO_STRIPE_COL_HEADER", "条带大小 (KB)"},

    {"STORAGELAYOUT", "存储布局"},

    {"STORAGELAYOUT_HEADER", "{0} 的存储布局: {1}"},

    {"FILEINFO", "文件信息"},

    {"FILE_STATUS", "文件状态"},

    {"FILE_EXTENTS", "# 文件区"},

    {"FILE_STRUCTURE", "文件结构"},

    {"MAPPED_FILE_SIZE", "已映射的文件大小 (KB)"},

    {"REFRESH_MAP", "刷新映射"},

    {"DROP_MAP", "删除映射"},

    {"SELECTION_MODE", "选择模式"},

    {"SINGLE", "单选"},

    {"MULTIPLE", "多选"},

    {"NO_STGLAYOUT_INFO", "无存储布局信息。"},

    {"REFRESH_MAP_INSTRUCTION", "单击 '文件信息' 选项卡可刷新文件映射。您必须拥有 SYSDBA 角色才能刷新或删除映射。"},

    {"NO_STGLAYOUT_INFO_OBJ", "没有此对象的存储布局信息。"},

    {"REFRESH_MAP_SUCTITLE", "刷新映射成功"},

    {"REFRESH_MAP_SUCTEXT", "刷新映射已成功完成。单击 '存储布局' 可查看更新的信息。"},

    {"DROP_MAP_SUCTITLE", "删除映射成功"},

    {"DROP_MAP_SUCTEXT", "删除映射已成功完成。没有此文件的布局信息。"},

    {"IO_TOP_UNAVAILABLE", "不可用"},

    {"NO_DEPENDENT_FOUND", "未找到元素的从属对象。"},

    {"NUM_SUB_ELEMENTS", "子元素数"},

    {"ELEMENT_SIZE", "元素大小"},

    {"STRIPE_SIZE", "条带大小"},

    {"OBJSIZE_ON_ELEMENT", "元素上的对象大小"},

    {"STG_DETAIL_HEADER", "存储布局: 详细资料"},

    {"STG_DEPEND_HEADER", "存储布局: 从属对象"},

    {"STG_DEPEND_TITLE", "Oracle Enterprise Manager - 存储布局: 从属对象"},

    {"STG_DETAIL_TITLE", "Oracle Enterprise Manager - 存储布局: 详细资料"},

    {"STG_DETAIL_ELEMENT", "元素信息"},

    {"STG_DETAIL_SUPPLEM", "补充信息"},

    {"STG_DEPEND_VIEWTREE", "查看树"},

    {"STG_DEPEND_VIEWLIST", "查看列表"},

    {"STG_SELECTION_ERROR", "请选择一个存储映射元素。"},

    {"STG_VIEW_DETAILS", "查看详细资料"},

    {"STG_SHOW_DEPENDENTS", "显示从属对象"},

    {"EXPAND", "展开"},

    {"COLLAPSE", "隐藏"},

    {"GOTO_GRID", "转到网格位置"},

    {"PAN_LEFT", "扫视左侧"},

    {"PAN_RIGHT", "扫视右侧"},

    {"PAN_UP", "扫视上方"},

    {"PAN_DOWN", "扫视下方"},

    {"ACTIONS", "操作"},

    {"LOGGED_IN_AS", "作为 {0} 登录"},

    {"LOGGED_IN_AS_LABEL", "登录身份"},

    {"PERCENT_THR_HINT", "请指定 1 到 50 之间的值。不是主键的一部分且大于索引块百分比的所有列将存储在溢出段中。"},

    {"IOT_PROPERTIES", "IOT 属性"},

    {"INCLUDING_COLUMN_HINT", "指定列之后的所有列将存储在溢出段中。"},

    {"NESTED_TABLE_ATTRIBUTES", "嵌套表属性"},

    {"NESTED_TABLE_NAME", "嵌套表名称"},

    {"TABLE_ORGANIZATION", "表的组织形式"},

    {"OBJECT_DOESNOT_EXIST", "对象不存在。"},

    {"SCHEDULE", "调度"},

    {"WINDOW", "窗口"},

    {"SCHR_WINDOW", "调度程序窗口"},

    {"RECYCLE_BIN", "回收站"},

    {"FLASHBACK_TABLE", "闪回表"},

    {"FLASHBACK_TRANSACTION", "闪回事务处理"},

    {"FLASHBACK_ROW_HISTORY", "闪回行历史记录"},

    {"FLASHBACK_TXN_HISTORY", "闪回事务处理历史记录"},

    {"FLASHBACK_BY_ROW_VERSIONS", "闪回版本查询"},

    {"CLICKTOSELECTTABLESPACE", "单击此处可选择表空间"},

    {"VIEW_TRANSACTION", "查看和管理事务处理"},

    {"LOGMINER", "LogMiner"},

    {"VARIABLES_FOR_ESTIMATE", "用于估计的变量"},

    {"PERFORM_ESTIMATION", "执行估计操作"},

    {"ESTIMATE_TABLE_SIZE", "估计表大小"},

    {"ESTIMATE_INDEX_SIZE", "估计索引大小"},

    {"PROJECTED_ROW_COUNT", "计划的行计数"},

    {"PROJECTED_TABLE_ROW_COUNT", "计划的表行计数"},

    {"ESTIMATE", "估计"},

    {"RESULT_OF_CREATING_TABLE", "在表空间 {0} 中创建表的估计结果"},
    {"RESULT_OF_CREATING_INDEX", "在表空间 {0} 中创建索引的估计结果"},
    {"ESTIMATED_SIZE_TABLE", "表大小 (MB)"},
    {"ESTIMATED_SIZE_INDEX", "索引大小 (KB)"},
    {"SPACE_ALLOCATED", "此表空间所需的分配值 (MB)"},
    {"IMPACT_ON_TABLESPACE", "对表空间的影响"},
    {"CURRENT", "当前"},
    {"AFTER_ADDING_TABLE", "添加此表后"},
    {"AFTER_ADDING_INDEX", "添加此索引后"},
    {"FREE_SPACE", "分配后表空间中的空闲空间百分比 (%)"},

    {"ESTIMATE_SIZE_SELECT_TABLESPACE", "选择表空间并估计行计数, 以估计表空间使用情况。"},
    {"ESTIMATED_TABLE_SIZE", "不包括 LOB, IOT 溢出, 嵌套表或分区段的空间。"},
    {"ESTIMATED_INDEX_SIZE", "估计索引大小不包括 LOB, IOT 溢出, 嵌套表或分区段的估计值。"},

    {"ESTIMATE_TOP_HINT_TABLE", "要获取表大小的准确估计值, 必须定义所有表列和存储参数。"},

    {"ESTIMATE_TEXT_TABLE", "要获取表大小的准确估计值, 必须定义所有表列和存储参数。基于以下数据估计表大小: 列数据类型, 列大小, 空闲空间 (PCTFREE)。区信息用于计算空间分配对表空间的影响。"},

    {"ESTIMATE_TOP_HINT_INDEX", "要获取索引大小的准确估计值, 必须定义索引列和存储参数。"},

    {"ESTIMATE_TEXT_INDEX", "要获取索引大小的准确估计值, 必须定义索引列和存储参数。基于以下数据估计索引大小: 索引列, 空闲空间 (PCTFREE)。区信息用于计算空间分配对表空间的影响。"},

    {"AVAILABLE_SCHEMAS", "可用方案"},
    {"SELECTED_SCHEMAS", "所选方案"},

    {"AVAILABLE_ATTRIBUTES", "可用属性"},
    {"SELECTED_ATTRIBUTES", "所选属性"},

    {"ALLOW_AUTO_PLAN_CHANGES", "允许自动更改计划"},

    {"CANNOT_GET_REF_OBJECT_INFO", "无法获取有关 {0}.{1} 的信息, 对象不存在。"},

    {"OP_NOT_AVAIL_FOR_LOB_INDEX", "LOB 索引类型无法使用此操作。"},

    {"CANNOT_DELETE_DBLINK", "不能删除另一个用户方案中的数据库链接。"},

    {"JAVA_NOT_AVAIL_MSG", "Java 选项未安装在目标数据库中, {0} 不可用。"},

    {"MVIEW_REFRESH", "刷新"},

    {"MVIEW_ANALYZE", "分析"},

    {"MVIEW_TUNE", "优化"},

    {"MVIEW_EXPLAIN", "解释实体化视图"},

    {"EXPLAIN_REWRITE", "解释重写"},

    {"OBJECT_TIMEOUT_MSG", "如果在执行数据库管理操作时, Enterprise Manager Console 处于非活动状态达 15 分钟, 则您必须重新启动此操作。"},

    {"SESSION_TIMEOUT_ERRORMSG", "处理此请求时出现错误。请检查日志文件 emoms.log 以获得完整的堆栈跟踪。"},
    {"SPATIAL", "空间"},
    {"SPATIAL_NO_DIMS_TO_INDEX", "索引的维数"},
    {"SPATIAL_GEODETIC_NO_DIMS_TO_INDEX", "2"},
    {"SPATIAL_GEOMETRY_TYPE", "几何类型"},
    {"SPATIAL_FREE_SLOTS_IN_INDEX", "索引树中的空闲插槽 (%)"},
    {"SPATIAL_WORK_TABLESPACE", "工作表空间"},

    {"XDBRESOURCE", "XML DB 资源"},
    {"XMLSCHEMA", "XML 方案"},
    {"XMLTABLE", "XMLType 表"},
    {"XML_INDEX", "XML 索引"},
    {"XMLCOLUMN", "XMLType 列"},
    {"XMLVIEW", "XMLType 视图"},
    {"XDBACL", "XML DB ACL 文件"},
    {"XDBRESOURCES", "XML DB 资源"},
    {"XMLSCHEMAS", "XML 方案"},
    {"XMLTABLES", "XMLType 表"},
    {"XMLCOLUMNS", "XMLType 列"},
    {"XMLVIEWS", "XMLType 视图"},
    {"XDBACLS", "XML DB ACL 文件"},

    {"XML_SCHEMA_URL", "XML 方案 URL"},
    {"XDB_RES_NAME", "资源名称"},
    {"XDB_RES_TYPE", "资源类型"},
    {"XML_SCH_OWNER", "XML 方案所有者"},
    {"ELEM_NAME", "元素名称"},
    {"STORAGE_TYPE", "存储类型"},
    {"XDBACL_FILENAME", "ACL 文件名"},
    {"XML_SCHEMA_PUBLIC", "公用"},
    {"CREATE_XMLSCHEMA", "创建 XML 方案"},
    {"CREATE_XDBRESOURCE", "创建 XML DB 资源"},

    {"LRS_REFINE", "仅检索了 {0} 行。使用 \"搜索\" 细化列表。"},
    {"LRS_SORTING_REFINE", "仅检索了 {0} 行。对各个行进行排序。使用 \"搜索\" 细化列表。"},
    {"XML_DATABASE_MAINPAGE", "XML DB"},
    {"XML_CONFIG_MAINPAGE", "XDB 配置"},

   {"AUDIT", "审计"},
   {"AUDIT_ITEM", "审计项目"},
   {"AUDIT_ITEMS", "审计项目"},
   
   {"INVALID_OBJECTS_HDR", "无效对象: {0}"},
   {"INVALID_OBJECT_DETAILS_HDR", "无效对象详细资料: {0}"},
   {"INVALID_OBJECTS_COUNT", "无效对象计数: {0}"},
   {"VIEW_PRIVILEGE_SUMMARY", "此表显示用户及其权限的列表"},
   {"SELECT_AVAILABLE_SUMMARY", "此表显示可以添加到任何目录对象的活动表中的用户清单。"},
   {"SELECT_SHORTDESC", "选择一个或多个用户"},
   {"ALLOCATED_SIZE", "已分配的大小 (MB)"},
   {"ALLOCATED_SPACE_USED", "已用空间 (MB)"},
   {"ALLOCATED_SPACE_USED_PCT", "已用的已分配空间百分比"},
   {"ALLOCATED_FREE_SPACE", "空闲的已分配空间 (MB)"},
   
   {"FILE_DOESNT_EXIST", "无法打开 {0}, 文件不存在。"},
   {"FILE_IS_DIRECTORY", "无法打开 {0} 进行查看。原因: 它是一个目录文件。"},
   {"CANT_ACCESS_FILE", "无法打开 {0} 进行查看。原因: 没有读权限。"},
   {"FILE_TOO_BIG", "无法打开 {0} 进行查看。原因: 文件大小超过了 100 KB 的限制。"},
   {"NON_EDITABLE_FILE_CONTENTS", "无法打开 {0} 进行查看。原因: 文件不包含可查看的文本。"},
   {"DATABASE_OPERATIONS", "数据库操作"},
   {"VIRTUAL_PRIVATE_DATABASE_POLICIES", "虚拟专用数据库策略"},
   {"POLICY", "POLICY"},
   {"APPSCONTEXT", "APPSCONTEXT"},
   {"POLICY_GROUP", "POLICY GROUP"},
   {"TABLE_STORAGE_TYPE", "表存储类型"},
   {"LOG_OUT_OF_OID", "注销 OID"},

   {"DV", "DV"},
   {"DATABASE_VAULT", "Database Vault"},
   {"GRANT_CONNECT", "授予 CONNECT"},
   {"REVOKE_CONNECT", "撤销 CONNECT"},
   {"GRANT_DVACCTMGR", "授予 DV_ACCTMGR"},
   {"REVOKE_DVACCTMGR", "撤销 DV_ACCTMGR"}

    };

}
