/*
 * Supplies the Simplified Chinese text for a policy authorization interface, covering labels,
 * tooltips, instructions, table summaries and validation messages for granting privileges and
 * label levels, compartments and groups to users and program units. Through the standard
 * ResourceBundle mechanism, getBundle picks this class for a zh_CN locale by its name suffix and
 * calls getContents to build its key table. getString then returns the text stored under a key.
 * The only state is the static contents array that getContents hands out.
 */
package oracle.sysman.db.rsc.sec.ols;

import java.util.ListResourceBundle;

/**
 * Because the class extends ListResourceBundle, lookup by key is inherited. A key absent from this
 * table is looked up in the parent bundle of the locale chain, so a key left out here shows text
 * from a less specific locale.
 */
public class PolicyAuthMsg_zh_CN extends ListResourceBundle
{

  /**
   * ResourceBundle.getBundle creates bundle classes reflectively, which needs this public
   * no-argument constructor. It does no work because all data lives in the static array.
   */
  public PolicyAuthMsg_zh_CN()
  {
  }

  /**
   * ListResourceBundle calls this lazily on the first lookup and keeps its own map of the pairs,
   * so the array is read once per bundle instance.
   */
  public Object[][] getContents()
  {
    // The shared static array itself is returned, not a copy, so a caller that writes into it
    // changes the source for any bundle that loads afterwards.
    return contents;
  }

  /**
   * Each row is a pair of key then translated text, and keys are compared case-sensitively. The
   * values are shown as-is, except SUCCESS_ADD_OBJ, whose {0} and {1} are MessageFormat-style
   * slots that the caller fills, for example with an object type and a name. Level tips describe
   * the rule that the default level lies between the minimum and maximum levels.
   */
  static final Object contents[][] = {
                                      { "AUTHORIZATION", "授权" },
                                      { "USERS", "用户" },
                                      { "USERS_SEARCH_TIP", "指定用户以过滤结果集中显示的数据。" },
                                      { "PROG_UNITS_SEARCH_TIP", "指定程序单元以过滤结果集中显示的数据。" },
                                      { "DB_USERS", "数据库用户" },
                                      { "NON_DB_USERS", "非数据库用户" },
                                      { "DB_USERS_INSTR", "指定要获得策略授权的数据库用户" },
                                      { "NON_DB_USERS_INSTR", "指定要获得策略授权的非数据库用户" },
                                      { "ADD5ROWS", "添加 5 行" },
                                      { "REVIEW", "复查" },
                                      { "WRITE", "写入" },
                                      { "DEFAULT", "默认值" },
                                      { "ROW", "行" },
                                      { "AUTH_TYPES", "授权类型" },
                                      { "LABEL_COMP_GRPS", "级别, 划分和组" },
                                      { "AUDIT", "审计" },
                                      { "AUTH_TYPE_INSTR", "请为用户选择以下一种授权类型" },
                                      { "GRANT_PRIVS_ONLY", "仅授予权限" },
                                      { "GRANT_COMPS_ONLY", "仅授予级别, 划分和组" },
                                      { "GRANT_PRIVS_COMPS", "授予权限以及级别, 划分和组" },
                                      { "GRANT_PRIVS_ONLY_TIP", "您将跳过涉及分配级别, 划分和组的步骤" },
                                      { "GRANT_COMPS_ONLY_TIP", "您将跳过权限分配过程" },
                                      { "PRIVS_INSTR", "使用策略权限可以使用户或存储程序单元跳过基于标签的访问控制策略的某些方面。另外, 管理员可以授权此用户或程序单元执行特定操作, 如一个用户采用其他用户的授权的能力。请选择要为此用户授予的一个或多个策略特定的权限。" },
                                      { "ALLOW_USER_TO", "允许用户" },
                                      { "ALLOW_PROG_UNIT_TO", "允许程序单元" },
                                      { "PROG_UNIT_PRIV_INSTR", "请选择要为此程序单元授予的一个或多个策略特定的权限。" },
                                      { "PRIVS_PROFILE_ACCESS", "通过 set_access_profile 采用其他用户的概要文件 (PROFILE_ACCESS)" },
                                      { "PRIVS_FULL", "跳过所有标签安全性检查 (FULL)" },
                                      { "PRIVS_READ", "提供对受策略保护的所有数据的读访问权限 (READ)" },
                                      { "PRIVS_WRITEUP", "提高表中数据的敏感度级别 (WRITEUP)" },
                                      { "PRIVS_WRITEDOWN", "降低表中数据的敏感度级别 (WRITEDOWN)" },
                                      { "PRIVS_WRITEACCROSS", "更改表中数据的划分和组 (WRITEACROSS)" },
                                      { "PRIVS_COMPACCESS", "跳过基于划分的标签安全性检查 (COMPACCESS)" },
                                      { "LEVELS_INSTR", "当为用户分配标签授权时, 级别组件是必需的" },
                                      { "MAX_LEVEL", "最高级别" },
                                      { "MIN_LEVEL", "最低级别" },
                                      { "DEF_LEVEL", "默认级别" },
                                      { "ROW_LEVEL", "行级别" },
                                      { "MAX_LEVEL_TIP", "读取和写入访问权限的最高级别" },
                                      { "MIN_LEVEL_TIP", "写入访问权限的最低级别" },
                                      { "DEF_LEVEL_TIP", "用户登录时的默认级别。等于大于最低级别且等于小于最高级别" },
                                      { "ROW_LEVEL_TIP", "当用户写入表时为行指定的级别" },
                                      { "COMPARTMENTS_INSTR", "指定零个或多个要分配给用户的划分。" },
                                      { "GROUPS_INSTR", "指定零个或多个要分配给用户的组。" },
                                      { "AUDIT_INSTR", "为策略管理任务启用审计意味着无论何时对策略执行这样的操作, 相应的信息都将记录在标签安全审计线索中。如果禁用了数据库审计, 则不会生成 Oracle Label Security 审计记录。" },
                                      { "PROG_UNIT", "程序单元" },
                                      { "USER", "用户" },
                                      { "SELECT_COMP", "选择划分" },
                                      { "SELECT_GROUP", "选择组" },
                                      { "NON_DB_USERS_SUMMARY", "此表显示非数据库用户的列表" },
                                      { "AUDIT_OPTIONS_SUMMARY", "此表显示审计选项的列表" },
                                      { "ADD_USERS", "添加用户" },
                                      { "SUCCESS_ADD_OBJ", "已成功添加 {0} {1}" },
                                      { "NO_USERS_SELECT", "请至少指定一个用户" },
                                      { "PROG_UNIT_NAME_FORMAT", "程序单元名称的格式应为 schema.name" },
                                      { "NO_PRIVS_SPECIFIED", "指定权限" },
                                      { "NO_PRIVS_COMPS_SPECIFIED", "需要指定权限或级别, 划分和组" },
                                      { "FEW_LEVELS_NOT_SPECIFIED", "指定所有级别" } };

}
