/*
 * Supplies the Simplified Chinese text for the data masking screens as a fixed table of key and
 * text pairs, exposed through the standard java.util.ListResourceBundle lookup. The bundle
 * machinery calls getContents once, on the first lookup, copies the rows into its own key map, and
 * answers every later getString or getObject from that map. The class holds no state besides the
 * static table. Keys not found here are looked up in the parent bundle that
 * ResourceBundle.getBundle chains behind this one, and only if no bundle has the key is a
 * MissingResourceException thrown. Text with numbered placeholders such as {0} and {1} comes back
 * unchanged, so the caller must fill in those values.
 */
package oracle.sysman.db.rsc.dm;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by adding the locale suffix zh_CN to the base bundle
 * name. The class must be public and must not be abstract, because the bundle loader creates it by
 * reflection. Since it extends ListResourceBundle, getKeys and handleGetObject are inherited and
 * both read from the table returned by getContents. For example, getString("SAVE") on this bundle
 * returns "保存". A key that is missing here falls through to the parent bundle.
 */
public class DataMaskingMsg_zh_CN extends ListResourceBundle
{
  /**
   * The bundle loader needs a public no-argument constructor to create the bundle by reflection.
   * No setup happens here: the table is a static field, and the inherited code reads it only when
   * the first key is looked up.
   */
  public DataMaskingMsg_zh_CN()
  {
  }

  /**
   * Each row of the returned array has two elements. Element 0 is the String key, and element 1 is
   * the localized text. ListResourceBundle calls this method lazily and once per bundle instance,
   * then puts every row into a hash map. A null key or null value in any row makes that first
   * lookup fail with a NullPointerException. If two rows share a key, the row that comes later
   * replaces the earlier one. Lookups compare keys exactly, so case matters: "Save" would not find
   * the "SAVE" entry.
   */
  public Object[][] getContents()
  {
    // This returns the shared static array itself, not a copy. The inherited code builds its map
    // from it only once, so changing the array after the first lookup would not change what this
    // bundle instance returns.
    return contents;
  }

  /**
   * The rows are grouped by screen, in the order the section comments mark: definition wizard,
   * formats, impact report, schedule, errors, format library, import and export, shuffle,
   * substring, subsets, advanced options, script generation, column groups and substitute. The
   * order of rows has no effect on lookup. Keys ending in _FMT, and some others such as
   * DELETE_DEFINITION_SUCCESSFUL and EDIT_TEMPLATE, contain placeholders that the caller must fill
   * in. For example, if java.text.MessageFormat is applied to RANDOM_DIGITS_DESC_FMT with the
   * values 3 and 5, the result is "数字长度范围: 3 - 5". FORMAT_TYPE_UNKNOWN maps to a single space, so
   * callers get visible blank text rather than an empty string. To add a message, add a row with
   * the same key the parent bundle uses, separated from its neighbours by commas. A key that is
   * absent here is still resolved through the parent bundle.
   */
  static final Object[][] contents = {
  	{ "CREATE_MASKING_JOB_DEFINITION", "掩码: 掩码定义" },
  	{ "CREATE_MASKING_JOB_ADD", "掩码定义: 添加列" },
  	{ "CREATE_MASKING_JOB_RULE", "掩码定义: 定义格式" },
  	{ "CREATE_MASKING_JOB_RULE_ENTRY", "掩码定义: 添加格式条目" },
  	{ "CREATE_MASKING_JOB_RULE_ENTRY_EDIT", "掩码定义: 编辑格式条目" },
  	{ "CREATE_MASKING_JOB_REPORT", "掩码: 影响报告" },
  	{ "CREATE_MASKING_JOB_SCHEDULE", "掩码: 调度" },
  	{ "CREATE_MASKING_JOB_REVIEW", "掩码: 复查" },
    { "CREATE_MASKING_JOB_ADD_DEPENDENT_COLUMNS", "掩码定义: 添加从属列" },
  	{ "CREATE_MASKING_JOB_IMPORT_FROM_LIBRARY", "掩码定义: 从库中导入格式条目" },

  	{ "MASKING_DEFINITION", "掩码定义" },
  	{ "IMPACT_REPORT", "影响报告" },
  	{ "SCHEDULE", "调度" },
  	{ "REVIEW", "复查" },
  	{ "CLICK_TO_SELECT_DATABASE", "单击此处可选择数据库" },

  	{ "DEFINITION_NAME_TIP", "请指定一个唯一的名称。" },
  	{ "NAME", "名称" },
  	{ "DATABASE", "数据库" },
  	{ "DATABASE_INSTANCE", "数据库实例" },

  	{ "DESCRIPTION", "说明" },
  	{ "COLUMNS_AND_RULES", "列" },
  	{ "COLUMNS_AND_RULES_INSTRUCTION", "添加要掩码的列并为每个列定义掩码格式。将自动添加外键列以维护引用完整性。从属列是未定义外键约束条件的列, 但由于应用程序级约束条件而引用掩码列。可以手动将从属列添加到掩码列。从此列表中删除某一列时, 将删除所有外键列和从属列。" },
  	{ "DEPENDENT_COLUMNS", "从属列" },
  	{ "DEPENDENT_COLUMNS_INSTRUCTION", "会自动添加外键列, 将使用父列的方式对其进行掩码。" },
  	{ "ADD", "添加" },
  	{ "OWNER", "所有者" },
  	{ "TABLE_NAME", "表名" },
  	{ "COLUMN_NAME", "列名" },
  	{ "DATA_TYPE", "数据类型" },
  	{ "SIZE", "大小" },
  	{ "CONFIGURE_RULE", "定义格式" },
  	{ "CONFIGURE", "配置" },
  	{ "RULE", "规则" },
  	{ "REMOVE", "移去" },
  	{ "PARENT_OWNER", "父所有者" },
  	{ "PARENT_TABLE", "父表" },
  	{ "PARENT_COLUMN", "父列" },
  	{ "CHILD_OWNER", "子所有者" },
  	{ "CHILD_TABLE", "子表" },
  	{ "CHILD_COLUMN", "子列" },
  	{ "SELECT_TABLE_EXAMPLE", "示例: SCOTT.EMP" },
    { "CLICK_TO_SELECT_TABLE", "单击此处可选择表" },
    { "CLICK_TO_SELECT_COLUMN", "单击此处可选择列" },
    { "CLICK_TO_SELECT_SCRIPT_LOCATION", "单击此处可选择脚本文件位置" },

  	{ "SELECT_COLUMNS", "选择列" },
  	{ "NO_COLUMNS_ADDED", "未添加列" },
  	{ "NO_DEPENDENT_COLUMNS_ADDED", "未添加从属列" },
    { "NO_RELATED_COLUMNS", "无相关列" },
  	{ "NO_COLUMNS", "没有列" },
  	{ "NO_DEPENDENT_COLUMNS", "无从属列" },


    // 定义格式



  	{ "IMPORT_FROM_LIBRARY", "导入格式" },
    { "RULE_TYPE", "格式类型" },
    { "ARRAY_LIST", "数组列表" },
    { "FIXED_NUMBER", "固定数字" },
    { "FIXED_STRING", "固定字符串" },
    { "NULL_VALUE", "空值" },
    { "RANDOM_DATES", "随机日期" },
    { "RANDOM_DIGITS", "随机位数" },
    { "RANDOM_NUMBERS", "随机数字" },
    { "RANDOM_STRINGS", "随机字符串" },
    { "TABLE_COLUMN", "表列" },
    { "TRUNCATE_DATA", "截断" },
    { "USER_DEFINED_FUNCTION", "用户定义的函数" },
    { "NO_ENTRIES", "未添加条目" },
    { "ENTRY_ORDER", "条目顺序" },
    { "DEFINITION_DESCRIPTION", "条目说明" },
    { "EDIT_RULE", "编辑格式" },
    { "EDIT", "编辑" },
    { "ARRAY_LIST_INSTRUCTION", "指定一个值列表。使用 ',' 分隔列表中的各个值。将删除前导空格和尾随空格。将会随机选择列表中的值, 用于对原始列值进行掩码。" },
    { "LIST_OF_VALUES", "值列表" },
    { "LIST_OF_VALUES_EXAMPLE", "示例: New York, New Jersey, New Hampshire" },
    { "ARRAY_LIST_DESC_FMT", "值列表: {0}" },

    { "FIXED_STRING_INSTRUCTION", "指定一个将用于对原始列值进行掩码的文字字符串。" },
    { "FIXED_STRING_EXAMPLE", "示例: (NH)603-" },
    { "FIXED_STRING_DESC_FMT", "字符串值: {0}" },
    { "FIXED_NUMBER_INSTRUCTION", "指定一个将用于对原始列值进行掩码的数字。" },
    { "FIXED_NUMBER_EXAMPLE", "示例: 2000" },
    { "FIXED_NUMBER_DESC_FMT", "数值: {0}" },
    { "RANDOM_DIGITS_INSTRUCTION", "指定随机位数的起始长度和结束长度。例如, 起始长度 3 和结束长度 5 可以生成随机数字 4265。" },
    { "START_LENGTH", "起始长度" },
    { "END_LENGTH", "结束长度" },
    { "RANDOM_DIGITS_DESC_FMT", "数字长度范围: {0} - {1}" },
    { "RANDOM_NUMBERS_INSTRUCTION", "指定随机数字的起始值和结束值。例如起始值 100 和结束值 200 可以生成随机数字 156。" },
    { "START_VALUE", "起始值" },
    { "END_VALUE", "结束值" },
    { "RANDOM_NUMBERS_DESC_FMT", "数字范围: {0} - {1} (含两端)" },

    { "RANDOM_STRINGS_INSTRUCTION", "指定随机字符串的起始长度, 结束长度和选项。例如, 起始长度 8 和结束长度 8 可以生成随机字符串 'adefzwqr'。" },
    { "OPTION", "选项" },
    { "LOWER_CASE", "小写" },
    { "UPPER_CASE", "大写" },
    { "MIXED_CASE", "混合大小写" },
    { "RANDOM_STRINGS_DESC_FMT", "字符串长度范围: {0} - {1} (含两端, {2})" },

    { "RANDOM_DATES_INSTRUCTION", "指定随机日期的开始日期和结束日期。例如, 开始日期“2005 年 5 月 5 日”和结束日期“2007 年 7 月 7 日”可以生成一个随机日期“2006 年 6 月 6 日”。" },
    { "START_DATE", "开始日期" },
    { "END_DATE", "结束日期" },
    { "RANDOM_DATES_DESC_FMT", "日期范围: {0} - {1} (含两端)" },
    { "TABLE_COLUMN_INSTRUCTION", "指定表和列。将随机选择指定列中的值, 用于对原始列进行掩码。" },
    { "TABLE_COLUMN_DESC_FMT", "表名: {0}, 列名: {1}" },

    { "UDF_INSTRUCTION", "指定用于掩码的函数名。将在运行掩码作业时调用该函数。" },
    { "UDF_EXAMPLE", "示例: scott.masking_func 或 scott.my_masking_pkg.checksum" },
    { "PACKAGE_EXAMPLE", "示例: scott.my_masking_pkg" },
    { "FUNCTION_EXAMPLE", "示例: scott.masking_func 或 checksum" },
    { "UDF_DESC_FMT", "函数名: {0}" },
    { "PACKAGE_NAME", "程序包名" },
    { "FUNCTION_NAME", "函数名" },



    // 影响报告

    { "TOTAL_TABLES", "表的数量" },
    { "TOTAL_COLUMNS", "列" },
    { "IR_SCR_GEN_SUMMARY", "脚本生成概要" },
    { "IR_MOST_SERIOUS_MSG", "最严重消息的严重性" },
    { "IR_SCR_GEN_STARTED", "开始生成" },
    { "IR_SCR_GEN_COMPLETED", "生成结束" },
    { "IR_SCR_GEN_INFO", "脚本生成信息" },
    { "IR_SCR_GEN_INFO_TIP", "下表提供了生成脚本时所检查的对象和资源的信息, 列出了检测到的所有警告或错误的详细资料。" },
    { "OBJECT_NAME", "对象名" },
    { "OBJECT_TYPE", "对象类型" },
    { "MESSAGE_SEVERITY", "消息严重性" },
    { "MESSAGE_TYPE", "消息类型" },
    { "MESSAGE", "消息" },
    { "NO_MESSAGE", "无消息" },



    // 调度

    { "JOB_NAME", "作业名称" },
    { "JOB_DESCRIPTION", "作业说明" },
    { "HOST_CREDENTIALS", "主机身份证明" },
    { "JOB_SCHEDULE", "作业调度" },
    { "RUN_IMMEDIATELY", "立即运行" },
    { "SCHEDULED_FOR_LATER", "调度在以后运行" },
    { "SCRIPT", "脚本" },
    { "SCRIPT_INFO", "脚本概要是数据库命令的列表, 在对所选列进行掩码时要使用这些命令。完整的脚本是 PL/SQL 脚本, 它包含执行掩码操作时必需的函数, 过程和其他命令。完整的脚本将在提交作业时创建, 并且将由作业来执行以执行掩码操作。" },
    { "SAVE_FULL_SCRIPT", "保存完整的脚本" },
    { "SCRIPT_SUMMARY", "脚本概要" },
    { "FULL_SCRIPT", "完整的脚本" },

    { "ERROR_JOB", "提交数据掩码作业时出错。请确保主机身份证明有效并确保它们指定这样的帐户: 此帐户具有足够的权限, 可以写入要创建脚本的目录。" },



    // 数据掩码定义

    { "PROCESSING_HDR", "处理: 生成数据掩码脚本" },
    { "PROCESSING_INSTRUCTION", "正在生成掩码脚本。此过程可能需要 15 分钟才能完成。" },
    { "DATA_MASKING_DEFINITION_FMT", "数据掩码定义: {0}" },
    { "CONFIGURE_RULE_ICON_TIP", "具有此图标的列是未定义掩码格式的列。" },


    // 数据掩码

    { "DATA_MASKING", "数据掩码" },
    { "MASK_DATA", "对数据进行掩码" },
    { "MASKING_DEFINITIONS", "掩码定义" },

    { "DATA_MASKING_INSTRUCTION", "数据掩码是保护测试数据库或非生产数据库中敏感信息的过程。它通过使用外表看起来真实的相似类型的假数据来覆盖敏感信息, 从而掩饰敏感信息。掩码定义中定义了掩码列和掩码数据格式。可以创建新的掩码定义或者对掩码操作使用现有的定义。格式库中包含一个现成的掩码格式的集合。" },
    { "NO_DEFINITIONS", "无定义" },
    { "RULE_TEMPLATES_LIBRARY", "格式库" },
    { "RULE_TEMPLATES_LIBRARY_INFO", "格式库中包含一个现成的掩码格式的集合, 这些格式可以在创建掩码定义时使用。" },
    { "MASKING_DEFINITIONS_INSRUCTION", "数据掩码定义中定义了要在数据库中的一个或多个表上执行的数据掩码操作。单击“对数据进行掩码”可以创建新的掩码定义和掩码作业。单击“使用现有定义对数据进行掩码”可以从现有定义开始创建掩码定义和掩码作业。" },
    { "VIEW_JOB_DETAILS", "查看作业详细资料" },
    { "SUBMIT_JOB_SUCC", "作业已成功提交" },
    { "SUBMIT_JOB_SUCC_DETAIL", "已成功提交数据掩码作业。单击下面的“查看作业详细资料”链接可查看执行状态。" },
    { "VIEW_DEFINITION_PAGEINFO", "数据掩码定义指定了要进行掩码的列和掩码数据的格式。" },
    { "MASKING_DEFINITION_FMT", "掩码定义: {0}" },
    { "VIEW_CURRENT_DATA", "查看当前数据" },
    { "VIEW_RULE_DEFINITION", "查看格式定义" },
    { "MASKING_JOBS", "掩码作业" },
    { "NO_MASKING_JOBS", "无掩码作业" },
    { "STATUS", "状态" },
    { "ENDED", "已结束" },
    { "ELAPSED_TIME_SECOND", "用时 (秒)" },
    { "SAMPLE_OUTPUT", "样本" },
    { "NUMBER_TYPE_STRING", "数字" },
    { "STRING_TYPE_STRING", "字符串" },
    { "DATE_TYPE_STRING", "日期" },

    { "MASK_DATA_USING", "使用现有的定义" },
    { "POST_UDF", "后处理函数" },
    { "POST_UDF_EXAMPLE", "该函数可以是独立函数 (如 scott.masking_func), 也可以是程序包内指定的函数 (如 scott.masking_pkg.checksum)。" },

    { "SPECIFY_SEARCH_COLUMN_CRITERIA", "只显示前 2,000 列。请指定搜索标准, 以限制结果集内的列数。" },
    { "CLICK_TO_SELECT_SCHEMA", "单击此处可选择方案" },
    { "COLUMN_COMMENT", "列注释" },
    { "SEARCH_USING_COMMENTS_TIP", "在列注释中输入字符串。" },
    { "SELECT_SEARCH_COLUMNS_INSTRUCTION", "添加一个或多个列进行掩码。将自动添加外键列。如果全部所选列具有相同的数据类型, 可以一次为这些列定义掩码格式。" },
    { "ADD_AND_CONFIG", "定义格式并添加" },



    { "COMMENT", "注释" },
    { "SEARCH_AND_ADD", "搜索和添加" },

    { "MOST_RECENT_MASKING", "最近作业已结束" },
    { "SHOW_SAMPLE", "显示样本" },
    { "POST_PROCESSING_RULE", "后处理函数" },
    { "SOURCE_DEP", "源类型" },
    { "NUMERIC", "数字" },
    { "CHARACTER", "字符" },
    { "DATE", "日期" },
    { "IMPORT", "导入" },
    { "CONFIGURE_RULE_INSTRUCTION", "可以从格式库中选择一种掩码格式, 然后将其导入到当前格式。" },
    { "SAMPLE_UNAVAILABLE_INFO", "无法生成掩码数据样本。资料档案库中可能不存在用户定义的函数, 后处理函数或此格式所依赖的表列。请确保它们在要进行掩码的数据库中存在。" },
    { "SAMPLE_UNAVAILABLE_FOR_FORMAT", "无法为 {0} 格式条目生成掩码数据样本。" },

    // error messages

    { "INCOMPATIBLE_DATATYPE_ERROR", "一个或多个所选列具有不兼容的数据类型, 不能一次性地进行配置。请确保所有列都具有兼容的数据类型。" },
    { "NONUNIFORM_RULE_WARN", "并非所有选定列都具有相同的规则定义。此操作将覆盖所有基于最新配置的掩码规则。" },
    { "MUST_SELECT_AT_LEAST_ONE", "请为此操作至少选择一列。" },

    { "DELETE_DEFINITION_SUCCESSFUL", "已成功删除掩码定义 {0}。" },
    { "RULE_ENTRY", "格式条目" },
    { "RULE_ENTRIES", "格式条目" },
    { "CREATE_TEMPLATE", "创建格式" },
    { "EDIT_TEMPLATE", "编辑格式: {0}" },
    { "VIEW_TEMPLATE", "查看格式: {0}" },
    { "CREATE_TEMPLATE_SUCCSESSFUL", "已成功创建格式 {0}。" },
    { "EDIT_TEMPLATE_SUCCESSFUL", "已成功编辑格式 {0}。" },
    { "DELETE_TEMPLATE_SUCCESSFUL", "已成功删除格式 {0}。" },
    { "NO_TEMPLATES", "无格式" },

    { "ADD_DEPENDENT_COLUMNS", "添加从属列" },
    { "MASK", "掩码" },
    { "COLUMN_EXAMPLE_HINT", "示例: SCOTT.DEPT.DEPTNO" },

    // format library
    { "FORMAT", "格式" },
    { "FORMAT_LIBRARY", "格式库" },
    { "FORMAT_LIBRARY_INFO", "掩码格式定义了掩码数据的格式。可以创建新的掩码格式, 并在以后创建掩码定义时重新使用该格式。" },

    { "RELATED_COLUMNS", "相关列" },
    { "ADD_RELATED_COLUMNS", "添加相关列" },
    { "RELATED_COLUMNS_INFO", "需要手动添加从属列, 将使用父列的方式对其进行掩码。" },
    { "ADD_RELATED_COLUMNS_INSTRUCTION", "搜索和添加未定义外键约束条件的从属列。" },

    { "ERR_EMPTY_NAME", "指定掩码定义名称。" },
    { "ERR_EMPTY_JOB_NAME", "指定作业名称。" },
    { "ERR_UNIQUE_JOB_NAME", "作业名已存在。请指定唯一的作业名。" },

    { "ERR_POST_MASK_SCRIPT_WITH_PDP", "后掩码脚本不能与 sudo 或 PowerBroker 主机身份证明一起使用。请更改身份证明或编辑掩码定义以删除该后掩码脚本。" },

    { "ERR_INVALID_DATABASE", "数据库目标无效。有如下原因: 目标不是 Enterprise Manager 监视的有效目标; 没有查看目标的权限; 或者未授权在数据库中使用此功能。请指定有效的数据库目标名称。" },
    { "COLUMNS",    "列" },
    { "ERR_EMPTY_MASKED_COLUMNS", "至少添加一个要进行掩码的列。" },
    { "ERR_INVALID_MASKED_COLUMNS", "目标中不存在某些列。请移去无效的列。" },
    { "ERR_INVALID_RELATED_COLUMNS", "目标中不存在某些相关列 (或这些列所关联的列), 或者数据不符合预期的关系。请移去无效的相关列。" },

    { "ERR_INVALID_FORMAT", "某些列未定义掩码格式, 或者格式与列数据类型不兼容。请为每一列定义有效的格式。" },

    { "EXAMINE_ERRORS_MAIN", "请检查并更正以下错误, 然后重试该操作:" },

    { "FOREIGN_KEY_COLUMNS_ADDED", "已添加外键列, 将使用父列的方式对其进行掩码。" },

    { "RELATED_COLUMNS_ADDED", "已添加从属列, 将使用父列的方式对其进行掩码。" },
    { "RELATED_COLUMNS_PRUNED", "以下列已选定, 但无法添加: {0}。" },

    { "DEPENDENT_COLUMNS_VALID_INFO", "无法添加某些列。请从选定项中移去以下无效列并重试。有效的从属列不应已包含为掩码列, 不应是外键列或外键列引用的列, 并且其数据应与父列中的数据相符。" },
    { "DEP_COL_DATA_CONFORMITY", "以下从属列具有无效数据, 与父列中的数据不相符。" },

    { "FORMAT_PARAMETERS", "格式参数" },
    { "ERR_EMPTY_INPUT", "一个或多个参数为空。" },
    { "ERR_NUMBER_FORMAT", "一个或多个参数不是有效的数字。" },
    { "ERR_INTEGER_FORMAT", "一个或多个参数不是有效整数。" },
    { "ERR_RANGE_FORMAT", "指定的范围无效。" },
    { "ERR_DATE_FORMAT", "一个或多个参数不是有效日期。" },
    { "ERR_OBJECT_NOT_EXIST", "指定的对象在目标数据库中不存在。" },
    { "ERR_POST_UDF_NAME", "指定了一个后处理函数名。" },
    { "ERR_MASKING_DEF_EXISTS", "掩码定义名称已存在。请指定唯一的名称。" },

    { "NOT_AVAILABLE", "不可用" },
    { "NOT_GENERATED", "未生成" },

    { "FOREIGN_KEY_COLUMNS", "外键列" },
    { "NO_FOREIGN_KEY_COLUMNS", "无外键列" },
    { "COUNT", "计数" },
    { "TABLE", "表" },
    { "COLUMN", "列" },
    { "COLUMN_GROUP", "列组" },

    // format definition and library

    { "DEFINE_FORMAT_INSTRUCTION_STRING", "通过添加一个或多个不同类型的格式条目来定义掩码格式。可以从格式库中导入条目。" },
    { "DEFINE_FORMAT_INSTRUCTION_OTHERS", "通过添加一个格式条目来定义掩码格式。可以从格式库中导入该条目。" },
    { "TYPE", "类型" },
    { "FORMAT_ENTRIES", "格式条目" },
    { "SAMPLE_MASKED_DATA", "掩码数据样本" },
    { "SAMPLE_MASKED_DATA_INFO", "样本是使用定义的格式生成的。请使用“刷新”重新生成样本。" },

    { "ADD_ENTRY_DISABLED_TIP", "不能为此列添加多个条目。请编辑现有条目, 或者将其删除以添加另一个条目。" },

    { "REFRESH", "刷新" },
    { "POST_PROC_DISABLED_TIP", "至少添加一个格式条目以使用后处理函数。" },
    { "CONFIRM_DELETE_MASKING_DEFINITION", "是否确实要删除掩码定义 {0} 及其所有作业?" },
    { "CONFIRM_DELETE_MASKING_FORMAT", "是否确实要从库中删除掩码格式 {0}?" },
    { "ERR_EMPTY_FORMAT_NAME", "请指定掩码格式名称。" },
    { "ERR_MASKING_FORMAT_EXISTS", "掩码格式名称已存在。请指定唯一名称。" },
    { "ERR_EMPTY_FORMAT_ENTRIES", "至少添加一个格式条目。" },
    { "CREATE_MASKING_DEFINITION_ERROR", "掩码定义创建错误" },
    { "SUBMIT_MASKING_JOB_ERROR", "掩码作业提交错误" },
    { "LENGTH", "长度" },

    { "ERR_HOST_CREDS", "主机身份证明无效。请指定有效的身份证明, 这些身份证明具有足够权限写入要创建掩码脚本的目录。身份证明验证错误: " },





    { "INVALID_DEPENDENT_COLUMNS", "从属列无效" },

    { "NO_PRIV_REMOVING", "您没有足够的权限, 无法移去此掩码格式。" },
    { "NO_PRIV_EDITING", "您没有足够的权限, 无法编辑此掩码格式。" },

    { "ERR_INVALID_ARRAY_LIST", "请确保数组列表项是唯一的, 符合掩码列的数据类型, 并且每个项的长度不能超过 128 个字符。" },

    { "CREATE", "创建" },
    { "SUBMIT", "提交" },

    { "RELATED_LINKS", "相关链接" },
    { "SOURCE_DATABASE", "源数据库" },

    { "EXPORT", "导出" },
    { "EXPORT_MASKING_DEFINITION", "导出掩码定义" },
    { "EXPORT_MASKING_DEFINITION_INSTRUCTION", "保存的掩码定义在将来可以重新用于掩码。它允许与使用不同资料档案库的其他 Enterprise Manager 环境共享掩码定义。" },

    { "IMPORT_MASKING_DEFINITION", "导入掩码定义: 选择文件" },
    { "IMPORT_MASKING_DEFINITION_INSTRUCTION", "使用此页可以导入以前从“数据掩码”页导出的掩码定义。请选择导出的文件, 然后继续将掩码定义导入资料档案库。" },
    { "CONTINUE", "继续" },
    { "MASKING_DEFINITION_FILE", "导出的掩码定义文件" },
    { "BROWSE", "浏览" },
    { "FILE", "文件" },

    { "EXPORT_FORMAT_LIBRARY", "导出格式库" },
    { "EXPORT_FORMAT_LIBRARY_INSTRUCTION", "保存的格式库在将来可以重新用于掩码。它允许与使用不同资料档案库的其他 Enterprise Manager 环境共享掩码格式。" },

    { "IMPORT_FORMAT_LIBRARY", "导入格式库: 选择文件" },
    { "IMPORT_FORMAT_LIBRARY_INSTRUCTION", "使用此页可以导入以前从“数据掩码”页导出的格式库。请选择导出的文件, 然后继续将格式库导入资料档案库。" },

    { "FORMAT_LIBRARY_FILE", "导出的格式库文件" },

    // export exceptions
    { "INVALID_TARGET", "目标无效" },
    { "INVALID_TARGET_ERR", "数据库目标无效。有如下原因: 目标不是 Enterprise Manager 监视的有效目标; 没有查看目标的权限; 或者未授权在数据库中使用此功能。请确保要导入的定义文件中的目标名称指向有效数据库目标。" },
    { "INSUFFICIENT_PRIV", "权限不足" },
    { "INSUFFICIENT_PRIV_EXPERR", "您必须是对象所有者才能执行导出。" },
    { "INVALID_EXPORTED_FILE", "导出文件无效" },
    { "INVALID_EXPORTED_FILE_ERR", "尝试导入的文件无效。请确保已正确导出该文件; 如果已编辑过该文件, 则确保其不包含无效的语法。" },
    { "DUPLICATE_DEFINITION_NAME_ERR", "掩码定义名称已存在。请确保要导入的文件中的名称是指唯一的掩码定义名称。" },
    { "LIBRARY_FORMAT_DUPLICATE_IGNORED", "以下掩码格式已存在, 并且在导入期间被跳过: {0}" },

    // random shuffle
    { "SHUFFLE", "随机" },
    { "SHUFFLE_INFO", "使用“随机”格式类型的列不能与其他格式类型 (如“随机数字”或“随机字符串”) 结合使用。" },
    { "SHUFFLE_DESC_FMT", "随机化原始数据" },

    // substring
    { "SUBSTRING", "子字符串" },
    { "SUBSTRING_INFO", "使用“子字符串”格式类型的列不能与其他格式类型 (如“随机数字”或“随机字符串”) 结合使用。" },
    { "SUBSTRING_INSTRUCTION", "指定子字符串的起始位置和长度。在 CHAR 语义模式下使用时, 子字符串的行为类似于数据库的 substr 函数。起始位置可以是正整数, 也可以是负整数。例如, 如果原始字符串是 abcd, 则起始位置为 2 且长度为 3 的子字符串将生成掩码字符串 bcd; 起始位置为 -2 且长度为 3 的子字符串将生成掩码字符串 cd。" },
    { "START_POSITION", "起始位置" },
    { "SUBSTRING_DESC_FMT", "子字符串: 起始位置为 {0}, 长度为 {1}" },
    { "SUBSTRING_START_ERR", "起始位置可以是正整数, 也可以负整数, 但不能为零。" },
    { "SUBSTRING_LENGTH_ERR", "长度必须是正整数。" },

    // lib format
    { "DEFINE_LIB_FORMAT_INSTRUCTION_STRING", "通过添加一个或多个不同类型的格式条目来定义掩码格式。" },
    { "DEFINE_LIB_FORMAT_INSTRUCTION_OTHERS", "通过添加一个格式条目来定义掩码格式。" },

    { "UNIQUENESS_NOT_GUARANTEED", "为列 {0} 指定的掩码格式可能无法确保足够数量的唯一值, 这可能有损数据完整性。" },
    { "DATA_OVERFLOW_ERR", "当前格式可能会生成超过列大小的数据。请检查为每个子集指定的格式并编辑格式, 以确保掩码数据大小不超过列大小。" },
    { "DATA_TYPE_MISMATCH_ERR", "当前格式将生成与列数据类型不兼容的数据。请编辑格式, 确保掩码数据的类型与列数据类型相同。" },
    { "DEPENDENT_COLUMN_SIZE_SMALLER_WARN", "以下从属列: {0} 的大小大于父列的大小。这会导致掩码失败。请将从属列的大小变更为不大于父列的大小。" },

    { "MORE_THAN_ONE_FORMAT_ENTRY_ERR", "在数字类型或日期类型的列的任何子集中只允许有一个掩码格式条目。" },

    { "LIBRARY_FORMAT_IGNORED", "在导入期间跳过了以下掩码格式。" },

    { "CHECK_CONS_INFO", "以下各列包含 NOT NULL 以外的检查约束条件。请确保所定义的掩码格式满足检查条件。" },
    { "CIRCULAR_DETECTED_ERR", "检测到循环相关。请删除循环引用并重试该操作。" },
    { "DATA_VAULT_ENABLED", "您没有足够的权限在已启用 Database Vault 的数据库中执行掩码。" },
    { "DATA_VAULT_WARNING", "{0} 是已启用 Database Vault 的数据库。请确保您有权执行掩码操作。" },

    { "MORE_THAN_ONE_PARENT_FK_ERR", "外键列 {0} 引用多个父列。请删除此列并重试。" },
    { "FAIL_VALIDATE_PARENT_ERR", "验证列 {0} 的父列时出错。" },
    { "ERR_NULL_VALUE_NOT_ALLOWED", "列 {0} 具有不允许空值的约束条件。请选择其他格式。" },
    { "ERR_NOT_NULL_DEPENDENT_COLS", "以下从属列具有不允许空值的约束条件。" },
    { "ERR_INVALID_TRUNCATE_FORMAT", "截断格式不能用于外键所引用的表, 也不能具有从属列。" },

    // save
    { "SAVE", "保存" },
    { "DEFINITION_SAVED_INFO", "已成功保存掩码定义 {0}。" },
    { "DEFINITIONS", "定义" },
    { "POST_MASK_SCRIPT_INSTRUCTION", "指定掩码完成之后运行的 SQL 脚本。" },
    { "POST_MASK_SCRIPT", "后掩码脚本" },
    { "POST_MASK_SCRIPT_INFO", "后掩码脚本" },

    { "MASK_SAVED_FOR_CLONE", "掩码定义已保存, 并可在克隆此数据库时使用。" },



    // advanced masking options

    { "SUBSET", "子集" },
    { "ADVANCED_MASKING_OPTIONS", "高级掩码选项" },
    { "ADVANCED_MASKING_OPTIONS_DESC", "默认情况下, 表中的所有记录将使用指定的格式进行掩码。可以选择使用条件标识记录的多个子集。每个子集均可使用相应的掩码格式进行掩码。这些子集将按指定它们的顺序进行掩码。即便子集与后续条件匹配, 也不会再次对其进行掩码。" },
    { "CONDITION_CLAUSE", "条件子句" },
    { "ADD_SUBSET", "添加子集" },
    { "NO_SUBSETS", "无子集" },

    // define format
    { "DEFINE_FORMAT_INSTRUCTION", "通过添加一个或多个不同类型的格式条目来定义掩码格式。可以从格式库中导入条目。格式条目将按指定它们的顺序装配到掩码格式中。对于每个格式条目, 可以选择应将掩码格式应用到的记录的子集。使用“高级掩码选项”指定一个或多个子集。" },
    { "DROP_DATA_ROWS", "删除" },
    { "PRESERVE_ORIG_DATA", "保留原始数据" },
    { "DEFAULT_SUBSET", "默认条件" },
    { "COL_CONDITION", "条件" },
    { "COL_FMT_ENTRY_PROPS", "格式条目属性" },
    { "COL_PROPERTY", "属性" },
    { "COL_VALUE", "值" },
    { "ADD_CONDITION", "添加条件" },
    { "ROOT_NODE_TEXT", "条件" },
    { "BLANK_ENTRY", "(添加格式条目)" },

    { "SUBSET_MISSING_FORMAT_ERR", "必须为所有子集指定掩码格式。通过在格式条目表中选择子集序列来为每个子集指定掩码格式。从子集表中删除没有关联任何格式条目的不需要的子集。" },
    { "SUBSET_INVALID_CONDITION_ERR", "所有子集都必须有有效的条件子句, 以标识属于这些子集的记录。为子集表中的每个子集都指定一个有效的条件子句。" },
    { "DEFAULT_CONDITION_ERR", "对于不属于任何其他要相应地进行掩码的子集的所有记录, 应且只应存在一个默认条件。请从子集表中删除额外的默认条件 (如果不止一个)。" },
    { "DEFAULT_CONDITION", "默认条件" },
    { "CANNOT_MIX_SHUFFLE_PRESERVE_DROP_WITH_OTHERS_ERR", "在任何子集中,“随机”,“保留原始数据”,“空值”,“截断数据”或“删除”格式类型都不能与其他格式类型混合使用。" },
    { "INVALID_CONDITION_ERR", "找到的条件子句无效。请检查每个子集的条件并确保条件子句有效。" },
    { "DROP_FORMAT_WITH_FKEY", "“删除”格式不能用于外键所引用的表。" },
    { "ERR_TRUNCATE_FORMAT_AND_MULTIPLE_SUBSETS", "不能为正在截断的表的列定义多个子集。" },
    { "ERR_TRUNCATE_FORMAT_AND_MULTIPLE_COLUMNS", "不能为正被截断的表的其他列分配格式。" },
    { "ERR_ONE_POST_PROC_PER_SUBSET", "在任何子集中, 都只允许使用一个后处理函数。" },
    { "ERR_CANNOT_APPLY_POST_PROC", "后处理函数不能应用于“删除”,“空值”,“随机”和“截断”格式类型。" },

    // ADVANCED DM OPTIONS

    { "DM_ADV_OPTIONS", "数据掩码选项" },
    { "HIDE_DM_ADV_OPTIONS", "隐藏高级选项" },
    { "SHOW_DM_ADV_OPTIONS", "显示高级选项" },
    { "DM_ADV_OPTION_DISABLE_LOGS", "在进行掩码期间禁用重做日志生成" },
    { "DM_ADV_OPTION_REFRESH_STATS", "进行掩码后刷新统计信息" },
    { "DM_ADV_OPTION_DROP_TEMP_TABLES", "删除在进行掩码期间创建的临时表" },
    { "DM_ADV_OPTION_IGNORE_ORPHAN_ROWS", "忽略孤立外键行" },

    { "DATA_MASKING_DEFINITIONS", "数据掩码定义" },
    { "DATA_MASKING_FORMAT_LIBRARY", "数据掩码格式库" },
    { "CREATE_MASKING_DEFINITION", "创建掩码定义" },
    { "EDIT_MASKING_DEFINITION", "编辑掩码定义: {0}" },
    { "VIEW_MASKING_DEFINITION", "查看掩码定义: {0}" },
    { "SCRIPT_GENERATION_RESULTS", "脚本生成结果: {0}" },
    { "SCHEDULE_DATA_MASKING_JOB", "调度数据掩码作业: {0}" },
    { "ADD_COLUMNS", "添加列" },
    { "DEFINE_MASKING_FORMAT", "定义列掩码" },
    { "SCRIPT_DIRECTORY", "脚本文件位置" },
    { "SCRIPT_NAME", "脚本文件名" },
    { "GENERATE_SCRIPT", "生成脚本" },
    { "STATUS_SCRIPT_NOT_GENERATED", "未生成脚本" },
    { "STATUS_SCRIPT_GENERATED", "已生成脚本" },
    { "STATUS_MASKING_JOB_SUCCEEDED", "掩码作业成功" },
    { "STATUS_MASKING_JOB_EXECUTING", "正在执行掩码作业" },
    { "STATUS_MASKING_JOB_SCHEDULED", "已调度掩码作业" },
    { "STATUS_MASKING_JOB_FAILED", "掩码作业失败" },
    { "STATUS_MASKING_JOB_SUBMITTED", "已提交掩码作业" },
    { "STATUS_UNKNOWN", "未知" },
    { "STATUS_ID", "状态 ID" },
    { "SCRIPT_OPTIONS", "脚本选项" },
    { "CLONE_AND_MASK", "克隆和掩码" },
    { "CLONE_DATABASE", "克隆数据库" },
    { "SCHEDULE_JOB", "调度作业" },
    { "RETRY_JOB", "重试作业" },

    { "SHOW_SCRIPT", "显示脚本" },
    { "HIDE_SCRIPT", "隐藏脚本" },
    { "SHOW_IMPACT_REPORT", "显示影响报告" },
    { "HIDE_IMPACT_REPORT", "隐藏影响报告" },

    { "INFO_USE_SCRIPT_TO_CLONE", "使用脚本克隆数据库并对其进行掩码。" },
    { "INFO_SCHEDULE_DATA_MASKING_JOB", "调度数据掩码作业。该作业将执行脚本以执行掩码操作。" },

    { "SCRIPT_GENERATION_SUCCESS", "生成数据掩码脚本已成功完成。" },
    { "SCRIPT_GENERATION_WARNINGS", "生成数据掩码脚本已完成, 但出现警告。有关详细资料, 请参阅影响报告。" },
    { "SCRIPT_GENERATION_ERRORS", "生成数据掩码脚本时遇到错误。有关详细资料, 请参阅影响报告。" },
    { "SCRIPT_GENERATION_VALERRORS", "生成数据掩码脚本时遇到掩码定义验证错误:" },
    { "SCRIPT_NOT_GENERATED", "未生成脚本。" },
    { "IMPACT_REPORT_NOT_AVAILABLE", "影响报告不可用。" },
    { "ERRMSG_SCRIPT_NOT_GENERATED", "无法调度作业, 因为尚未为所选数据掩码定义生成脚本。请单击“生成脚本”按钮。" },
    { "ERRMSG_SUBMIT_JOB_EXCEPTION", "尝试提交数据掩码作业时出现异常错误: {0}" },
    { "ERRMSG_UNABLE_TO_GET_SPOOL_FILE_NAME", "无法提交数据掩码作业, 因为无法从数据掩码脚本获取假脱机文件名。请重新生成该脚本。" },
    { "ERRMSG_UNABLE_TO_SUBMIT_MASKING_JOB", "无法提交数据掩码作业。请稍后重试。" },
    { "ERRMSG_NO_SCRIPT_FILE_LOCATION", "未提供脚本文件位置。该位置必须存在于数据库主机上且必须允许写访问。" },
    { "ERRMSG_NO_SCRIPT_FILE_NAME", "未提供脚本文件名。脚本文件名是必需的。如果该名称尚未包含文件类型 .sql, 将会添加该文件类型。" },
    { "ERRMSG_LOCATION_DOES_NOT_EXIST", "脚本文件位置不存在。该位置必须存在于数据库主机上且必须允许写访问。" },
    { "ERRMSG_LOCATION_NOT_ACCESSIBLE", "脚本文件位置不可访问。该位置必须存在于数据库主机上且必须允许写访问。" },
    { "ERRMSG_SCRIPT_INFO_VALIDATION_ERROR", "验证脚本文件名和位置时出错: {0}" },
    { "ERRMSG_SCRIPT_GEN_POST_PROC_EXC", "获取影响报告或脚本概要或在资料档案库中保存脚本时出现异常错误: {0}" },
    { "ERRMSG_SCRIPT_GEN_FAILED_WITH_EXC", "生成脚本失败, 出现异常错误: {0}" },
    { "ERRMSG_SCRIPT_GEN_UNKNOWN_STATUS", "未知的生成脚本完成状态: {0}" },
    { "ERRMSG_SCRIPT_GEN_UNKNOWN_ERROR", "生成脚本时出现未知错误。请重试。您可能需要注销。" },

    // Mask as Group
    { "MASK_AS_GROUP", "将所选列作为组进行掩码" },
    { "DEFINE_GROUP_MASK", "定义组掩码" },
    { "DEFINE_MASK", "定义掩码" },
    { "MASKING_TABLE", "掩码表" },
    { "MASKING_COLUMN", "掩码列" },
    { "ADD_COLUMN_TO_GROUP", "将列添加到组中" },
    { "FORMAT_TYPE_UNKNOWN", " " },
    { "SELECT_MASKING_TABLE", "(选择掩码表, 然后单击“开始”)" },
    { "CLICK_TO_SELECT_PACKAGE", "单击此处可选择程序包" },
    { "CLICK_TO_SELECT_FUNCTION", "单击此处可选择函数" },
    { "PACKAGE", "程序包" },
    { "FUNCTION", "函数" },
    { "DEFINE_GROUP_MASK_TIP1", "所选格式类型将用于组中的所有列。通过选中与列对应的“保留原始数据”复选框, 可从掩码中分别排除各个列。" },
    { "DEFINE_GROUP_MASK_TIP2", "单击“确定”之前, 实际上不会从组中删除在此处删除的列。这样的列随后将从组中删除, 但会保留在掩码定义中。可根据需要, 在掩码定义中删除或格式化它们。" },
    { "VIEW_COLUMN_MASK", "查看列掩码" },
    { "VIEW_GROUP_MASK", "查看组掩码" },

    { "MSKGRPERR_NOT_FROM_SAME_TABLE", "要作为组进行掩码的列都必须来自同一个表。" },
    { "MSKGRPERR_MUST_NOT_HAVE_PARENTS", "以下各列具有父列, 不能属于组: {0}" },
    { "MSKGRPERR_NO_COLUMNS", "此掩码组中没有列。请通过在选项列表中选择列并单击“将列添加到组中”按钮来添加该列。" },
    { "MSKGRPERR_NO_MASKING_TABLE", "尚未选择掩码表。请选择掩码表并单击“开始”, 或选择其他格式类型。" },
    { "MSKGRPERR_NO_MASKING_COLUMN", "没有为组中的一列或多列选择掩码列。请单击“开始”以置入掩码列选项列表。" },
    { "MSKGRPERR_NO_FUNCTION", "没有为组中的一列或多列选择函数。" },
    { "MSKGRPERR_NO_FORMAT_TYPE", "尚未选择格式类型。" },
    { "MSKGRPERR_INCOMP_DATA_TYPE", "数据类型不兼容。" },
    { "MSKGRPERR_INVALID_FUNCTION", "函数无效或为空。" },

    { "MSKGRPERR_ONE_MASKING_COLUMN", "列组必须包含多个列。仅包含一个列的组为 {0}。要将列添加到组中, 请将其添加到掩码定义中, 然后对该组中的列进行格式化。" },
    { "MSKGRPERR_MASKING_TABLE_INVALID", "掩码表不存在。请指定现有表的名称 (以 SCOTT.EMP 格式)。" },

    // substitute
     { "SUBSTITUTE", "替代" },
     { "SUBSTITUTE_INSTRUCTION", "指定表和列。将使用散列值选择指定列中的值, 来对原始列进行确定的掩码。" },
     { "ERR_SUBSTITUTE_UNIQUE", "替代格式类型不能用于主键或唯一关键字列。" }
  };

}
