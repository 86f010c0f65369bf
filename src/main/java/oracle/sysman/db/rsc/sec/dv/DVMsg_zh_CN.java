/*
 * Supplies the Simplified Chinese (zh_CN) display text for the Database Vault pages: status
 * labels, report titles and column headers, date and hour validation messages, and setup
 * instructions. One static table pairs each string key with its translated text.
 * ListResourceBundle calls getContents the first time the bundle is searched, loads the pairs into
 * its own lookup map, and answers getString or getObject by key from then on.
 * ResourceBundle.getBundle picks this class for a Simplified Chinese locale by its _zh_CN name
 * suffix. A key absent from the table is searched for in the parent bundle, if getBundle chained
 * one; otherwise the lookup ends in MissingResourceException.
 */
package oracle.sysman.db.rsc.sec.dv;

import java.util.ListResourceBundle;

/**
 * Only the table is supplied here; key search, caching and parent fallback all come from
 * ListResourceBundle. The class must stay public with a public no-argument constructor, here the
 * implicit one, because ResourceBundle.getBundle creates class-based bundles reflectively by name
 * and cannot load one it is unable to instantiate.
 */
public class DVMsg_zh_CN extends ListResourceBundle implements DVMsgID
{
  /**
   * Hands back the shared static array itself rather than a copy, so every call returns the same
   * Object[][] instance. ListResourceBundle reads it once while building its lookup map on the
   * first key search. From then on lookups go through that map, and this method is not consulted
   * again for the same bundle object.
   */
  public Object[][] getContents()
  {
    // contents is filled by the static initializer when the class loads, before any instance
    // exists, so it is already populated by the time getContents can run.
    return contents;
  }
  
  /**
   * Each row must be a two-element {key, value} pair with a String key and a non-null value. While
   * loading, ListResourceBundle casts the first element to String and throws NullPointerException
   * on a null key or value. Keys match exactly and are case-sensitive. Row order does not matter,
   * except that a repeated key keeps the value of its later row. The two DVA_URL_SAVED_MSG rows
   * hold identical text, so either one yields the same result. When a value is run through
   * java.text.MessageFormat, {0} becomes the first argument and two single quotes print as one.
   * For example, DVA_URL_DUPLICATE_DETECTED_MSG formatted with the target name "orcl" shows that
   * name in place of {0}, and its ''保存'' comes out as '保存'. Values without placeholders, such as
   * STATUS or GO, are meant to be used as they stand.
   */
  static final Object[][] contents = 
  {    
    { "DATABASE_VAULT","Database Vault"},
    { "OEM","Oracle Enterprise Manager ({0}) - "},    
    { "TOP5VIOLATIONS", "前 5 个已尝试的违规"},
    { "TOP5VIOLATORS", "前 5 个已尝试的违规者"},    
    { "STATUS", "状态"},
    { "ENABLED_SINCE", "启用时间"},
    { "ACTIVE_REALM_COUNT", "领域"},
    { "ACTIVE_COMMAND_RULE_COUNT", "命令规则"},
    
    { "ACTIVE_REALMS", "活动领域数"},
    { "DISABLED_REALMS", "已禁用的领域"},
    { "ACTIVE_COMMAND", "活动命令规则数"},
    { "DISABLED_COMMAND", "已禁用的命令规则"},
    { "ATTEMPTED_VIOLATIONS", "已尝试的违规"},
    { "VIOLATIONS", "已尝试的违规 {0}"},
    { "VIOLATIONS_COUNT", "已尝试的违规"},
    { "POLICY_CHANGES_COUNT", "Database Vault 策略更改"},
    { "VIOLATIONS_IN_LAST_1_HR", "(过去 1 小时) "},
    { "VIOLATIONS_IN_LAST_24_HRS", "(过去 24 小时)"},
    { "VIOLATIONS_IN_LAST_7_DAYS", "(过去 7 天)"},
    { "VIOLATIONS_IN_LAST_31_DAYS", "(过去 31 天)"},    
    { "POLICY_CHANGES_IN", "策略更改 {0}"},
    { "POLICY_CHANGES_IN_LAST_1_HR", "策略更改"},
    { "POLICY_CHANGES_IN_LAST_24_HRS", "策略更改"},
    { "POLICY_CHANGES_IN_LAST_7_DAYS", "策略更改"},
    { "POLICY_CHANGES_IN_LAST_31_DAYS", "策略更改"},    
    { "DATABASE_VAULT_ALERTS","Database Vault 预警"},
    
    { "POLICY_CHANGES_COLUMN_HEADER_DATETIME", "时间"},
    { "POLICY_CHANGES_COLUMN_HEADER_DB_USER_NAME", "数据库用户"},
    { "POLICY_CHANGES_COLUMN_HEADER_CLIENT_HOST", "客户机主机"},
    { "POLICY_CHANGES_COLUMN_HEADER_ACTION_NAME", "操作名"},
    { "POLICY_CHANGES_COLUMN_HEADER_OBJ_NAME", "对象名"},
    { "POLICY_CHANGES_COLUMN_HEADER_CLIENT_HOST_USER_NAME", "客户机主机用户名"},
    { "POLICY_CHANGES_COLUMN_HEADER_OWNER", "对象所有者"}, 
    
    { "POLICY_CHANGES_REPORT_DESC", "显示有关 Database Vault 策略更改的报告。对 Database Vault 组件 (如领域, 命令规则等) 所做的任何更改均被视为 Database Vault 策略更改。"},
    { "POLICY_CHANGES_REPORT_HEADER", "Database Vault 策略更改报告"},    
    
    { "TYPE", "类型"},
    { "REALM", "领域"},
    { "COMMAND_RULE", "命令规则"},
    { "USERS", "用户"},    
    { "MACHINES",  "客户机主机"},
    { "LAST1HR", "过去 1 小时"},
    { "LAST24HRS", "过去 24 小时"},
    { "LAST31DAYS", "过去 31 天"},
    { "LAST7DAYS", "过去 7 天"},
    { "GO", "开始"},
	
    {   "NOVIOLATIONS","没有已尝试的违规"},
    {   "NO_VIOLATIONS_IN","没有已尝试的违规 {0}"},
    {   "NO_VIOLATORS_IN","没有已尝试的违规者 {0}"},
    
    { "DATABASE_VAULT_POLICY_MGMT","Database Vault 策略传播"},
    { "DATABASE_VAULT_ADMINISTRATOR","启动 Database Vault Administrator"},
    { "CONFIGURE_ALERTS","度量和策略设置"},
    { "ENABLED", "已启用"},
    { "DISABLED", "已禁用"},

    { "STATUS_ENABLED","已启用"},
    { "STATUS_DISABLED","已禁用"},
    
    { "STATUS_NOT_INSTALLED","未安装"},
    { "STATUS_NOT_CONFIGURED","未配置"},
    { "NOT_INSTALLED_NOT_CONFIGURED_TIP","(打开包含特定于 Database Vault 的 OTN 信息的窗口)"},    
    { "DATABASE_VAULT_STATUS_TEXT", "Database Vault"},
    
    { "DVA_URL_PROMPT_PAGE_TITLE", "Database Vault Administrator URL"},
    { "STEPS_TO_ENABLE_DV", "Oracle Database Vault 当前已禁用, 请执行下面的步骤以启用它:"},
    { "STEPS_TO_ENABLE_DV_1", "  使用 DVCA 重新启用 Oracle Database Vault  "},
    { "STEPS_TO_ENABLE_DV_2", "  关闭 DBConsole 和数据库实例"},
    { "STEPS_TO_ENABLE_DV_3", "  重新链接 Oracle 可执行文件以启用 Oracle Database Vault 选件"},
    { "STEPS_TO_ENABLE_DV_4", "  启动数据库实例和 DBConsole  "},
    
    { "DVA_URL_PROMPT_TEXT", "Database Vault Administrator URL"},
    { "DVA_URL_PROMPT_MSG", "此处提供的 Database Vault URL 将被保存。发出后续的 DVA 请求时, 将自动提取该值"},

    { "STEPS_TO_ADD_DVA_URL", "指向 Database Vault Administrator (DVA) 应用程序的链接已被禁用, 因为未设置 DVA URL。请使用下面的链接设置 DVA URL。"},
    { "ATTEMPTED_VIOLATIONS_REPORT","已尝试的违规"},
    { "POLICY_CHANGES_REPORT","Database Vault 策略更改"},
    { "POLICY_ADMINISTRATION","策略管理"},
    { "POLICY_PROPAGATION","策略传播"},
    { "POLICY_PROPAGATION_TEXT","(将 Database Vault 策略安全地传播到多个数据库的 Grid Control 功能)"},
    
    { "REALMS","领域"},
    { "COMMAND_RULES", "命令规则"},
    { "FACTORS", "因子"},
    { "RULE_SETS", "规则集"},
    { "SECURE_APLICATION_ROLES", "安全应用程序角色"},

    { "LABEL_SECURITY_INTEGRATION", "标签安全性集成"},
    { "CONFIGURATION_ISSUES_AND_AUDITING", "配置问题和审计"},
    { "GENERAL_SECURITY", "一般安全性"},
    { "COMPONENTS", "策略"},
    { "REPORTS", "浏览"},
    { "DVA_URL_SAVED_MSG", "已成功保存 Database Vault Administrator URL"},
    { "USERS_LINK_TEXT", "用户"},
    { "PROFILES_LINK_TEXT", "概要文件"},
    { "DATAVAULT_LINK_TEXT", "Database Vault"},
    { "VIOLATIONS_REPORT_HEADER", "已尝试的违规报告"},
    { "VIOLATIONS_REPORT_HRS_TEXT", "小时 (1-24)"},
    { "FROM_DATE_PROMPT_TEXT", "自"},
    { "TO_DATE_PROMPT_TEXT", "至"},
    { "VIOLATION_TYPE_PROMPT_TEXT", "违规类型"},
    { "VIOLATION_TYPE_TEXT_ALL", "全部"},
    { "VIOLATION_TYPE_TEXT_REALM", "领域"},
    { "VIOLATION_TYPE_TEXT_CMD_RULE", "命令规则"},
    { "VIOLATION_TYPE_TEXT_SEC_APP_ROLE", "安全应用程序角色"},
    { "VIOLATION_REPORT_PROMPT_NAME", "名称"},
    { "VIOLATION_REPORT_LAST", "最后一个"},    
    { "VIOLATION_TABLE_SUMMARY", "概要"},
    { "VIOLATION_COLUMN_HEADER_DATETIME", "时间"},
    { "VIOLATION_COLUMN_HEADER_DB_USER_NAME", "数据库用户"},
    { "VIOLATION_COLUMN_HEADER_CLIENT_HOST", "客户机主机"},
    { "VIOLATION_COLUMN_HEADER_CLIENT_HOST_USER_NAME", "客户机主机用户名"},
    { "VIOLATION_COLUMN_HEADER_CLIENT_ACT_CMD", "操作命令"},
    { "VIOLATION_REPORT_DESC", "显示有关已尝试的 Database Vault 违规的报告。"},

    { "REPORT_SHORT_DESC_FROM_DATE", "开始日期"},
    { "REPORT_SHORT_DESC_TO_DATE", "结束日期"},
    { "REPORT_SHORT_DESC_HRS", "小时"},
    { "REPORT_SHORT_DESC_MINS", "分钟"},
    { "REPORT_SHORT_AMPM", "AM / PM"},
    { "REPORT_TEXT_AM", "上午"},
    { "REPORT_TEXT_PM", "下午"},
    { "REPORT_SHORT_DESC_MAX_RESULTS_SIZE", "最大结果"},
    { "REPORT_PROMPT_TIME", "时间"},
    { "REPORT_SHORT_DESC_GO_BUTTON", "开始"},
    { "REPORT_NO_ITEMS_FOUND", "未找到任何项"},
    { "MSG_FOR_USERS_WITH_DV_ROLES", "您已登录到安装了 Database Vault 的数据库。因为 Database Vault 强制实施责任分离, 所以您可能无法使用 EM 中的所有区域。请单击下面的链接, 该链接会将您转至您有权访问的区域。" },

    { "MSG_FOR_USERS_WITHOUT_DV_ROLES", "您已登录到安装了 Database Vault 的数据库。您的权限不足, 无法访问 Enterprise Manager 上的 Database Vault 功能。请与管理员联系"},
    { "DISCLAIMER_TEXT", "这是启用了 Database Vault 的数据库, 因而强制实施访问控制限制。请确保您具有足够的权限。"},
    { "REQUIRED_VALIDATION", "\"{0}\" 是必需的"},
    { "LAST_HRS", "过去的小时"},
    { "NOT_VALID_VALUE", "不是有效值"},
    { "NEGATIVE_VALUE_NOT_ALLOWED", "不允许使用负值"},
    { "NOT_GREATER_THAN_24", "不应大于 24"},
    { "FROM_DATE", "开始日期"},
    { "TO_DATE", "结束日期"},
    { "DATES", "日期"},
    { "TO_DATE_LESS_THAN_FROM", "'至' 日期不能早于 '自' 日期"},
    { "FROM_HRS", "开始小时"},
    { "TO_HRS", "结束小时"},
    { "FROM_MIN", "开始分钟"},
    { "TO_MIN", "结束分钟"},
    { "INVALID_HRS", "“小时”无效。请为“小时”输入一个有效数值"},
    { "INVALID_MIN", "“分钟”无效。请为“分钟”输入一个有效数值"},
    { "FROM_AM_PM", "开始上午下午"},
    { "TO_AM_PM", "结束上午下午"},
    { "SELECT_AM_PM", "请选择上午或下午"},
    { "DATE_TIME", "日期时间"},
    { "TO_DATETIME_NOT_LESS_THAN_FROMDATETIME", "'至' 日期时间不能早于 '自' 日期时间"},    
    { "OVERVIEW","图表视图"},
    { "DETAILED","时间系列"},    
    { "DVA_URL_REQUIRED","Database Vault Administrator URL 是必需的"},  
    
    { "DVA_URL_PROTOCOL_REQUIRED", "Database Vault Administrator URL - 必需的协议"},
    { "DVA_URL_HOSTNAME_REQUIRED", "Database Vault Administrator URL - 必需的主机名"},
    { "DVA_URL_PORT_REQUIRED","Database Vault Administrator URL - 端口是必需的"},
    { "DVA_URL_DUPLICATE_DETECTED_MSG", "已为目标 \"{0}\" 配置了此 Database Vault Administrator (DVA) URL。如果为多个目标配置了同一个 DVA URL, 则该 DVA 会话将在各个目标间保留, 但会显示不一致的信息。Oracle 建议, 每当切换目标时都注销并重新启动 DVA。单击 ''保存'' 仍然会保存该 URL。"},
    
    { "DVA_URL_LAUNCH","启动以测试 URL"},
    { "DVA_URL_SAVED_MSG","已成功保存 Database Vault Administrator URL"},    
    { "DATABASE_VAULT_LINK", "Database Vault"},
    { "INVALID_SEARCH_QUERY_MSG", "搜索参数 \"{0}\" 无效。返回所有结果。" },
    { "SHOWING_TXT", "显示" },
    { "OF_TXT", "/" },
    { "FAILED_TO_RETRIVE", "无法检索 \"{0}\"。要诊断问题, 请查看 Enterprise Manager 日志文件。" },
    { "PATCH_7319691", "尚未对此数据库应用 \"用于 Enterprise Manager 的 Database Vault 可管理性补丁程序\"。有关详细资料, 请参阅支持简讯 760748.1" },
    { "PATCH_7329736", "尚未对此数据库应用 \"用于 Enterprise Manager 的 Database Vault 可管理性补丁程序\"。有关详细资料, 请参阅支持简讯 760748.1" },
    { "UNKNOWN", "<未知>"},
    { "SESSION_EXPIRED", "已还原 Database Vault 主页上的默认数据。最有可能的原因是, 浏览器会话处于非活动状态的时间超过了 15 分钟或使用的书签无效。" }
  };  
}
