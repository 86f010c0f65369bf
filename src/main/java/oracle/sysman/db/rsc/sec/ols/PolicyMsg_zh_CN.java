/*
 * Supplies Simplified Chinese display strings for the label-security policy screens, as key/value
 * pairs. The standard ResourceBundle lookup picks this class for the zh_CN locale by its name
 * suffix. ListResourceBundle then calls getContents and builds its key lookup from the returned
 * pairs. Callers fetch a text with getString(key). A key absent here is searched for up the parent
 * bundle chain, and if no bundle has it, a MissingResourceException results.
 */
package oracle.sysman.db.rsc.sec.ols;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only getContents must be supplied; key lookup, key
 * enumeration and fallback to parent bundles all come from the base class.
 */
public class PolicyMsg_zh_CN extends ListResourceBundle
{
  /**
   * Returns the static table itself rather than a copy. ListResourceBundle reads it the first time
   * it needs a key and keeps its own map, so later changes to the array's elements are not seen
   * after that load.
   */
  public Object[][] getContents() {
    return contents;
  }
  /**
   * Each inner array is one {key, value} pair. The keys are the fixed identifiers that code looks
   * up, so they must stay identical across every locale variant of this bundle; only the values
   * are translated. A null key or value makes the base class throw NullPointerException when it
   * builds its map, and a repeated key keeps only its last value. Values containing {0}, such as
   * POLICY_ENABLE_SUC, are written as java.text.MessageFormat patterns: formatting "已成功启用 {0}"
   * with the argument HR gives "已成功启用 HR". POLICY_OVERVIEW holds HTML paragraph tags, so it
   * displays as intended only where it is rendered as HTML.
   */
  static final Object[][] contents = { { "NAME", "名称"}, { "POLICY_NAME", 
      "策略名称"}, { "ENABLED", "已启用"}, { "LABEL_COL", "标签列"}, { 
      "POLICY_SEARCH_TIP", "指定策略以过滤结果集中显示的数据"}, { "POLICY_DELETE_WARN", 
      "请谨慎禁用策略, 因为此时连接到数据库的任何人均可访问通常由策略保护的所有数据"}, { 
      "POLICY_OVERVIEW", 
      " <p>Oracle Label Security 提供了行级别的安全访问控制, 此控制作为对 Oracle 数据库的基础访问控制的补充。它提供了内建的安全策略和基础结构, 可以方便地实施行级别安全性。</p> <p>Oracle Label Security 管理员通过提供说明性名称即可创建行级别安全性的策略, 而无需编写 PL/SQL。不需要编写额外的代码。只需一步即可在给定表上应用安全策略。</p> <p>这种直接高效的实施细粒度安全策略的方法可以获得单独使用虚拟专用数据库所无法轻易实现的粒度和灵活性。使用这种方法, Oracle Label Security 成为可在不同场合下使用的通用解决方案。</p> <p>标签安全性管理员为数据和用户定义了一组标签以及针对用户和程序单元的授权, 可以控制对指定的受保护对象的访问。策略只不过是与这些标签, 规则和授权关联的名称而已。</p>"}, 
    { "OLS", "Oracle Label Security"}, 
    { "CREATE_LIKE", "类似创建"}, 
    { "AUTHORIZATION", "授权"}, 
    { "APPLY", "应用"}, 
    { "ENABLE_DISABLE", "启用/禁用"}, 
    { "DATA_LABELS", "数据标签"}, 
    { "POLICY_LIST_SUMMARY", "此表显示数据库中的标签安全性策略列表"}, 
    { "LEVELS_LIST_SUMMARY", "此表显示级别列表"}, 
    { "COMPARTMENTS_LIST_SUMMARY", "此表显示划分列表"}, 
    { "GROUPS_LIST_SUMMARY", "此表显示组列表"}, 
    { "AUDIT_USERS_SUMMARY", "此表显示了此策略的已审计用户列表"}, 
    { "POLICY_ADMINS_SUMMARY", "此表显示了此策略的管理员列表"}, 
    { "POLICY_TABLES_SUMMARY", "此表显示应用了此策略的表的列表"}, 
    { "POLICY_SCHEMAS_SUMMARY", "此表显示了应用了此策略的方案列表"}, 
    { "POLICY_PROG_UNITS_SUMMARY", "此表显示了此策略授权的程序单元列表"}, 
    { "POLICY_AUTH_USERS_SUMMARY", "此表显示了此策略授权的用户列表"}, 
    { "DB_USERS_SUMMARY", "此表显示了数据库用户的列表"}, { "POLICY_SELECT", 
      "选择"}, { "NO_SEARCH_DONE", "未进行搜索"}, { "NO_POLICIES_FOUND", 
      "未找到策略"}, { "GENERAL", "一般信息"}, { "LABEL_COMPS", "标签组件"}, { 
      "ADVANCED", "高级"}, { "LABEL_COL_TIP", 
      "将在要应用此策略的表中创建具有指定名称的列。"}, { "HIDE_POLICY_COL_TIP", 
      "选择在表中隐藏策略列"}, { "HIDE_POLICY_COL", "隐藏标签列"}, { 
      "DEF_POL_ENFORC_OPTIONS", "默认策略实施选项"}, { "NO_ENFORC", 
      "应用无策略实施 (NO_CONTROL)"}, { "APPLY_ENFORC_OPTIONS", "应用策略实施"}, { 
      "READ_CONTROL", "用于所有查询 (READ_CONTROL)"}, { "INSERT_CONTROL", 
      "用于插入操作 (INSERT_CONTROL)"}, { "UPDATE_CONTROL", 
      "用于更新操作 (UPDATE_CONTROL)"}, { "DELETE_CONTROL", 
      "用于删除操作 (DELETE_CONTROL)"}, { "LABEL_DEFAULT", 
      "使用会话的默认标签以进行标签列更新 (LABEL_DEFAULT)"}, { "LABEL_UPDATE", 
      "用于更新标签列的操作 (LABEL_UPDATE)"}, { "CHECK_CONTROL", 
      "用于更新和插入操作, 以便修改的行或新行能够进行读访问 (CHECK_CONTROL)"}, { 
      "INVERSE_GROUP", "逆向的用户读写组 (INVERSE_GROUP)"}, { "LEVELS", "级别"}, { 
      "LEVEL_INSTR", 
      "级别是表示其标记的信息的敏感度的排名。信息越敏感, 则其级别越高。每个标签都必须包括一个级别。虽然级别 (以及其他每个标签组件) 的长名称和短名称均可定义, 不过在检索时只显示短名称。标签操纵期间只使用短名称。"}, 
    { "ADD_5_ROWS", "添加 5 行"}, { "COMPARTMENTS", "划分"}, { 
      "COMPARTMENT_INSTR", 
      "划分标识了描述带标签数据的敏感度的区域, 这些区域在级别中提供了更细的粒度级别。"}, 
    { "GROUPS", "组"}, 
    { "GROUP_INSTR", 
      "组标识了拥有或访问数据的组织。对于数据的受控分发和组织更改的及时反应, 组是十分有用的。"}, 
    { "AUDITING", "审计"}, 
    { "AUDIT_INSTR", 
      "对策略管理任务启用审计意味着, 无论何时完成策略的此类操作, 相应的信息均会记录在标签安全性审计线索中。Oracle Label Security 不会为写入操作系统审计线索的审计数据提供标签。所有 Oracle Label Security 审计记录均直接写入到数据库审计线索, 即使已经启用了操作系统审计。如果禁用了数据库审计, 则不生成 Oracle Label Security 审计记录。"}, 
    { "POLICY_ADMINS", "策略管理员"}, 
    { "POLICY_ADMIN_INSTR", 
      "创建策略时, 会自动创建名为 policy_DBA 的角色。此角色可用于控制授权运行策略的管理过程的用户。创建该策略的用户将自动被授予带 ADMIN 选项的 policy_DBA 角色, 用户可将该角色授予其他用户。请指定要授予此角色的用户。"}, 
    { "OEM", "Oracle Enterprise Manager ({0}) - "}, 
    { "OLS_POLICIES", "标签安全性策略"}, { "OLS_POLICY", "标签安全性策略"}, { 
      "LONG_NAME", "长名称"}, { "SHORT_NAME", "短名称"}, { "NUM_TAG", "数字标记"}, { 
      "PARENT_GROUP", "父组"}, { "NO_LEVELS_FOUND", "找不到级别"}, { 
      "NO_COMPARTMENTS_FOUND", "找不到划分"}, { "NO_GROUPS_FOUND", "找不到组"}, { 
      "AUDIT_LABEL", "审计标签"}, { "AUDIT_LABEL_INSTR", 
      "如果在审计线索中包括标签, 将在一般数据库审计线索中记录此策略的会话标签。"}, { 
      "AUDIT_LABEL_IN_TRAIL", "在审计线索中包括标签"}, { "OPTIONS", "审计设置"}, { 
      "SPECIFY_OPTIONS", "指定要审计的设置。"}, { "AUDIT_USR_INSTR", 
      "指定要为所选操作审计的用户。如果选中了 \"所有用户\", 则审计选项将适用于数据库中的所有用户。也可以为单个用户明确指定审计选项。"}, 
    { "OPERATION", "操作"}, { "POLICY_APPLIED", "应用策略"}, { 
      "POLICY_REMOVED", "移去策略"}, { "LABEL_PRIVS_SET", "设置标签和权限"}, { 
      "ALL_PRIVS", "所有特定于策略的权限"}, { "AUDIT_ON_SUC_BY", "成功时审计方式"}, { 
      "AUDIT_ON_FAIL_BY", "失败时审计方式"}, { "SESSION", "会话"}, { "ALL_USERS", 
      "所有用户"}, { "ACCESS", "访问权限"}, { "NO_POLICY_ADMINS_FOUND", 
      "找不到策略管理员"}, { "NO_USERS_FOUND", "找不到用户"}, { "SHOW_USERS", 
      "显示已审计用户"}, { "SCHEMA", "方案"}, { "ENFORCEMENT_OPTIONS", "实施选项"}, { 
      "TYPE", "类型"}, { "PRIVILEGES", "权限"}, { "MAX_READ_LABEL", "最大读取标签"}, { 
      "MAX_WRITE_LABEL", "最大写入标签"}, { "FUNCTION", "函数"}, 
    { "PROCEDURE", "过程"}, { "PACKAGE", "程序包"}, { "TRUSTED_PROG_UNITS", 
      "可信程序单元"}, { "SCHEMAS", "方案"}, { "NONE", "无"}, { "FINISH", "完成"}, { 
      "POLICY_ENABLE_CONF", "策略当前已禁用, 是否要启用?"}, { 
      "POLICY_DISABLE_CONF", "策略当前已启用, 是否要禁用?"}, { 
      "POLICY_DISABLE_SUC", "已成功禁用 {0}"}, { "POLICY_ENABLE_SUC", "已成功启用 {0}"}, { 
      "SUBSCRIBE_UNSUBSCRIBE", "订阅/取消订阅"}, { "SUBSCRIBE_SUC", 
      "已成功订阅 {0}"}, { "UNSUBSCRIBE_SUC", "已成功取消订阅 {0}"}, { 
      "POLICY_SUBS_CONF", 
      "没有为策略 {0} 订阅该数据库。是否订阅?"}, { "POLICY_UNSUBS_CONF", 
      "已为策略 {0} 订阅该数据库。是否取消订阅?"}, { "TABLE_APPLY_INSTR", 
      "此表列出了已应用此策略的数据库表。在单个表上应用策略可对表进行保护。每个表的策略实施级别均可定制。"}, 
    { "SCHEMA_APPLY_INSTR", 
      "此表列出了已应用此策略的数据库方案。除了将策略应用于单个表之外, 还可在方案级别应用策略。每个方案的策略实施级别均可定制。"}, 
    { "USER_AUTH_INSTR", 
      "此表列出了已针对此策略授权的用户。用户可在多个策略下授权。"}, { 
      "PROG_UNIT_AUTH_INSTR", 
      "可信程序单元是已授予一个或多个 Oracle Label Security 权限的存储过程, 函数或程序包。下表列出了已授予特定于此策略的权限的可信程序单元。"}, 
    { "DATA_LABELS_INSTR", 
      "数据标签指定了数据库表中数据行的敏感度。下表列出了此策略的数据标签。"}, { 
      "SEARCH_AND_SELECT_USER", "搜索和选择: 用户"}, { "APPLIED_TABLE_LIST_WARN", 
      " 下表将不再受此策略的保护。"}, 
    { "APPLIED_SCHEMA_LIST_WARN", 
      " 下面的方案下的表将不再受此策略的保护。"}, 
    { "POL_NAME_NOTNULL", 
      "策略名不能为空"}, 
    { "LABEL_COL_NOTNULL", "标签列名不能为空"}, { "ENFORC_OPTIONS_NOTNULL", 
      "指定实施选项"}, 
    { "LONG_NAME_NOTNULL", "指定长名称"}, 
    { "SHORT_NAME_NOTNULL", "指定短名称"}, 
    { "COMP_NUM_FORMAT", "数字标记应为数字格式"} };
}
