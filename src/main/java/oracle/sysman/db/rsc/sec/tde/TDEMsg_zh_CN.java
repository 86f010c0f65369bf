/*
 * Supplies the Simplified Chinese (China) texts for the transparent data encryption pages: button
 * labels, status and error messages, prompts, titles and help paragraphs about wallets, HSM
 * migration, salt and master key handling. The class is a ListResourceBundle, so callers never use
 * it directly; ResourceBundle.getBundle with the base name oracle.sysman.db.rsc.sec.tde.TDEMsg and
 * the zh_CN locale selects it by its suffix. The bundle then answers getString calls by key from
 * the single static table below. Keys this table lacks fall through to the parent bundles for less
 * specific locales.
 */
package oracle.sysman.db.rsc.sec.tde;

import java.util.ListResourceBundle;

/**
 * The class name must keep the exact base name plus "_zh_CN" suffix. ResourceBundle finds the
 * class by that name, so renaming it or moving it to another package would make zh_CN lookups fall
 * back to another locale's bundle. ListResourceBundle does all key lookup and key enumeration
 * itself. This subclass only has to hand over its key/value pairs through getContents.
 */
public class TDEMsg_zh_CN extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this method when a key is first requested and copies the pairs into
   * its own lookup map. Later calls on the same bundle instance are answered from that map, not
   * from this method.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the shared static array itself, not a copy. Every bundle instance therefore reads
    // the same table. Any change made to its elements would show up in bundles that load their
    // contents after the change.
    return contents;
  }

  /**
   * Each row is a two-element pair: a String key first, then its translated value.
   * ListResourceBundle expects exactly this shape, and a row with a non-String key or a null key
   * or value makes loading fail. Keys are case-sensitive and must match the other locale bundles
   * exactly, since callers look texts up by key alone. A key missing here and from every parent
   * bundle makes getString throw MissingResourceException. Values are returned verbatim, including
   * leading or trailing spaces such as those in RELOGIN_TOVIEW and WALLET_CREATE_SUCCESS. The
   * "{0}" in the OEM value is java.text.MessageFormat placeholder syntax, and getString returns it
   * unfilled.
   */
  static final Object[][] contents = 
  {
    {"OK", "确定"}, 
    {"CANCEL", "返回"}, 
    {"NO", "否"}, 
    {"YES", "是"},
    {"HEADER", "透明数据加密"},
    {"KEY_UPDATE_MSG", "主体加密密钥已更改"},   
    {"MIGRATE_UPDATE_MESSAGE","已成功移植到 HSM。请重新登录以查看更新的状态。"},
    {"RELOGIN_TOVIEW", " 请重新登录以查看更新的状态。"},
    {"NO_NEED_MIGRATE_UPDATE_MESSAGE", "已执行移植。有关详细信息, 请查看 sqlnet.ora。"},
    {"NO_SQLNET_MESSAGE", "无法执行移植。Sqlnet.ora 不存在。"},
    {"CREATESSO_SUCCESS_MESG", "已成功创建自动打开 Wallet"},  
    {"CREATE_LOCAL_SSO_SUCCESS_MESG", "已成功创建本地自动打开 Wallet"},
    {"ENCRYPT_SUCCESS", "加密 Wallet 正在使用中。"},
    {"CHANGE_PWD_SUCCESS_MESG","已成功更改 Wallet 口令"}, 
    {"WALLET_OPEN_MSG", "Wallet 已打开"},
    {"WALLET_NOT_EXIST", "加密 Wallet 不存在。可以使用“创建 Wallet”部分创建它。"},     
    {"USER_INSUFICIENT_PRIV", "用户权限不足。"},   
    {"WALLET_CREATE_FAILED", "未能创建新的加密 wallet。"},  
    {"WALLET_FAIL_CHK_DIRECTORY", "未能创建新的加密 wallet。请确保该 wallet 目录位置存在。"},
    {"HSM_STATUS", "HSM 状态"},
    {"HSM_LOCATION", "HSM 位置"},
    {"WALLET_STATUS", "Wallet 状态"},
    {"WALLET_LOCATION", "Wallet 位置"},
    {"ESModule", "加密安全模块"},
    {"WALLET_ESM", "WALLET"},
    {"HSM_ESM", "HSM"},
    {"CLOSE_WALLET", "关闭 Wallet"},
    {"CLOSE", "关闭"},
    {"CLOSE_MSG", "将关闭 ESM"},
    {"OEM", "Oracle Enterprise Manager ({0}) - "}, 
    {"ADV_OPTIONS", "高级选项"},
    {"OPEN_INFO1", "加密 wallet 已打开。透明数据加密已启用。"},
    {"OPEN_INFO2", "您现在可以继续对表列或表空间进行加密。"},
    {"COMMON_PWD_TEXT", "下列每一个操作都需要提供加密模块口令。"}, 
    {"CLOSE_INFO", "加密 wallet 已关闭。透明数据加密已禁用。"},
    {"NOT_EXIST_INFO", "加密 wallet 不存在。透明数据加密已禁用。"},
    {"WALLET_NOT_EXIST", "加密 Wallet 不存在。可以使用“创建 Wallet”部分创建它。"},
    {"ENABLE_TDE", "启用透明数据加密"},
    {"DISABLE_TDE", "禁用透明数据加密"},
    {"ENABLE_TDE_MSG", "提供用于打开加密安全模块 (Wallet/HSM) 的口令以启用透明数据加密。"},
    {"CREATE_WALLET_MSG", "提供在上面指定的 wallet 位置中创建的新 wallet 的口令, 并生成主体密钥。"},
    {"DISABLE_TDE_MSG", "如果加密模块已关闭, 则表示透明数据加密已禁用。"},
    {"WALLET_CLOSE_MSG", "Wallet 已关闭"},
    {"RELATED_LINK", "相关链接"},
    {"UNLOCKED", "未锁定状态"},
    {"LOCKED", "锁定状态"},
    {"WARN", "警告"},
    {"SALT_HEADER", "使用 SALT 加密"},
    {"CHANGE", "更改位置"},
    {"CHANGE_LOC_TITLE", "更改加密安全模块设置"},
    {"CHANGE_LOC_MSG", "对加密 Wallet 位置的更改将写入本地 $TNS_ADMIN/sqlnet.ora 文件。"},
    {"MIGRATE","移植"},
    {"OPEN","打开"},
    {"OPEN_MSG","打开安全模块"},
    {"HSM_STRING", "HSM 身份证明"},
    {"HSM_MSG", "硬件安全模块字符串"},
    {"MIGRATE_TITLE", "移植到 HSM"},
    {"MIGRATE_MSG", "移植期间, 将首先使用 Oracle Wallet 中的当前主体加密密钥对用于 TDE 列加密的表密钥和用于 TDE 表空间加密的表空间密钥进行解密, 然后使用新的基于 HSM 的主体加密密钥进行重新加密。不会对应用程序数据进行重新加密。需要提供 Oracle Wallet 口令和 HSM 设备的验证字符串。"},
    {"WO_TITLE", "创建 Wallet"},
    {"WO_MSG", "透明数据加密需要一个用于存储主体加密密钥的加密安全模块。从以下各项中进行选择以创建加密 Wallet:"},
    {"MIGRATE_HSM", "HSM 用于存储用于透明数据加密的主体加密密钥。此密钥可防止未经授权的访问尝试, 因为 HSM 是物理设备而不是操作系统文件。使用 HSM 会涉及对 HSM 设备进行初始设置。初始设置完成后, 可以像使用 Oracle 软件 Wallet 一样使用 HSM。移植到 HSM 是一个不可逆的过程。"},
    {"MIGRATE_HSM1", "Oracle 数据泵和 Recovery Manager 等工具必须访问旧的 Wallet (加密 Wallet 或自动打开 Wallet) 才能对使用旧的 Wallet 导出或备份的数据执行解密和加密操作。"},
    {"MIGRATE_HSM_TOOL_TIP1", "通过将加密 Wallet 的口令更改为 HSM 验证字符串, 可以使用用来打开 HSM 设备的相同命令打开该 Wallet。如果未执行此操作, 则加密 Wallet 保持关闭并且不能打开, 除非将其转换为自动打开 Wallet。"},
    {"MIGRATE_HSM_TOOL_TIP2", "自动打开 Wallet 由扩展名为 .sso 的文件来标识。仅当您的环境不需要由需要使用口令 (该口令已设为与用来打开 HSM 的验证字符串相同) 显式打开的 Wallet 提供的额外安全性时, 才使用自动打开 Wallet。请不要删除加密 Wallet。"},
    {"MIGRATE_HSM_TOOL_TIP3", "本地自动打开 Wallet 只会在创建该 Wallet 的服务器上打开。"},
    {"MIGRATE_HSM_OVERVIEW", "硬件安全模块 (HSM) 是为加密密钥提供安全存储的物理设备。它还提供用于执行加密和解密操作的安全计算空间 (内存)。HSM 是 Oracle Wallet 更安全的替代品。移植到 HSM 后, 将在 HSM 内部执行使用主体加密密钥的所有加密和解密操作。这意味着主体加密密钥永远不会在不安全的内存中泄露。"},      
    {"APPLY", "创建"},
    {"WO1", "加密 Wallet"},
    {"WO1_TIP", "删除现有自动打开 Wallet 并创建新的加密 Wallet (如果不存在)"},
    {"WO2", "自动打开 Wallet"},
    {"WO2_TIP", "从加密 Wallet 创建自动打开 Wallet, 通常用于无人值守的数据库重新启动 (例如: 远程备用数据库), 或需要在数据库之间共享主体加密密钥而不共享加密 Wallet 口令时"},
    {"WO3", "本地自动打开 Wallet"},
    {"WO3_TIP", "从加密 Wallet 创建本地自动打开 Wallet。本地自动打开 Wallet 只能由此实例使用。"},
    {"WALLET_ALREADY_EXISTS", "加密 Wallet 已存在。"},
    {"WALLET_CREATE_SUCCESS", " 加密 Wallet 已成功创建。"},
    {"WALLET_MGMT_AFTER_MIGRATION", "Wallet 配置选项"},
    {"CHANGE_WALLET_PWD_TOHSM", "将 Wallet 口令更改为 HSM 身份证明"},
    {"CREATE_AUTOLOGIN", "创建自动打开 Wallet"},
    {"CREATE_AUTOLOGIN_LOCAL", "创建本地自动打开 Wallet"},
    {"NONE", "无"},
    {"SELECT_OPTION", "选择以下选项之一"},
    {"MUST_SELECT", "必须选择一个选项"},
    {"WALLET_PASSWD_PROMPT", "加密 Wallet 口令"},
    {"WALLET_PWD_PROMPT", "Wallet 口令"},
    {"WALLET_PWDS_PROMPT", "Wallet 口令"},
    {"CURR_WALLET_PASSWD_PROMPT", "当前 Wallet 口令"},
    {"MIG_CREDS_WALLET_CONFIG_HEADER", "移植身份证明和 Wallet 配置"},
    {"TDE_CREDS_TITLE", "TDE 身份证明"},
    {"WALLET_OPTION_TITLE", "Wallet 选项"},
    {"MIGRATE_PAGE_TITLE", "将主体加密密钥从加密 Wallet 移植到 HSM"},   
    {"CHANGE_WALLET_PWD_TITLE", "更改加密 Wallet 口令"},
    {"REGEN_MS_KEY_TITLE", "重新生成主体加密密钥"},
    {"CONTINUE_BUTTON_LABEL", "继续"},
    {"CHANGE_PSWD_TITLE", "更改加密 Wallet 口令"},
    {"CHANGE_PSWD_MSG", "如果已知当前 Wallet 口令, 可以更改加密 Wallet 的口令。不会更改主体加密密钥。"},
    {"CHANGE_PSWD", "更改口令"},
    {"VALIDATE_ERROR","验证错误"},
    {"SALT_MESSAGE","Salt 是一种随机字符串, 在加密数据之前将其添加到数据中。这是一种提高加密数据安全性的方法, 它可以重复的明文文本在加密时具有不同的显示。不能将 Salt 添加到要加密的索引列中。"},
    {"SALT_CHECKBOX_MSG","使用 SALT 加密列"},
    {"WALLET_PASSWD","加密模块口令"},
    {"WALLET_PASSWD_NEW","新口令"},
    {"WALLET_PASSWD_CONFIRM","重新键入新口令 "},
    {"WALLET_PASSWD_RETYPE","重新键入口令 "},
    {"PASSWORD_ERROR","口令错误"},
    {"WALLET_PASSWD_REQD","请提供 wallet 口令"},
    {"CONFIRM_PASSWD_REQD","请提供确认口令"},
    {"PASSWD_MISMATCH","口令不匹配"},
    {"NEW_PASSWD_REQD","请输入新口令 "},
    {"HSM_PASSWD_REQD","请输入 HSM 身份证明"},
    {"SECMOD_PASS_REQD","请输入安全模块口令"},
    {"RETYPE_PASS_REQD","请重新键入口令"},
    {"TDE_OVERVIEW","当数据库列或应用程序表空间中的敏感数据存储到操作系统文件中时, 透明数据加密会对这些数据进行加密。要使用 TDE, 加密安全模块必须存在且已打开。"},
    {"tableLink","表"},
    {"tablespLink","表空间"},
    {"impExpLink","导入和导出"},
    {"REGEN_MASTER_KEY_MSG","重新加密主体加密密钥需要加密模块口令。重新加密应很少执行, 只有在已调度的密钥轮换需要它时或主体密钥不安全的情况下才需要执行重新加密。"},
    {"REGEN_MASTER_KEY","重新加密主体加密密钥"},
    {"OracleHome","Oracle 主目录"},
    {"HostName","主机名"},
    {"HostCredsHeader","主机身份证明"},
    {"MAKE_LOCAL","设为本地 "},
    {"MAKE_LOCAL_KEY","设为本地 "},
    {"REGEN","重新加密"},
    {"SSO_WALLET","自动打开 Wallet"},
    {"SSO_WALLET_DESC","将生成自动打开 Wallet"},
    {"ENCRYPT_PROCESS_OVERVIEW","加密进程概览"},
    {"ENCRYPT_PROCESS_LINE1","使用 Oracle 透明数据加密 (TDE) 可以加密保存敏感应用程序数据的单个列或整个应用程序表空间。"},
    {"ENCRYPT_PROCESS_LINE2","TDE 在数据写入磁盘时透明地加密数据, 并在数据读回到授权用户和/或应用程序时解密数据。无需对应用程序进行修改即可利用此功能。使用 TDE 列加密时, 具有已加密列的每个表都有自己的加密密钥 (表密钥), 该密钥供表中所有已加密的列使用, 而无论已加密列的数目如何。这些表密钥存储在数据字典中, 并使用主体加密密钥进行加密, 主体加密密钥存储在 Oracle 数据库外部 (在 Oracle Wallet 文件中, 或者在硬件安全模块 (HSM) 中)。所有密钥都不使用明文存储。"},
    {"ENCRYPT_PROCESS_LINE3","使用 TDE 表空间加密可以加密整个应用程序表空间。会自动加密在加密的表空间中创建的所有对象。表空间加密与 TDE 列加密相比有以下优点:"},
    {"ENCRYPT_PROCESS_LINE31","不增加存储要求"},
    {"ENCRYPT_PROCESS_LINE32","真正透明, 不更改执行计划"},
    {"ENCRYPT_PROCESS_LINE33","无需标识要加密的单个列"},
    {"ENCRYPT_PROCESS_LINE34","支持所有数据类型和索引类型。"},
    {"ENCRYPT_PROCESS_LINE4","在此页上, 可以定义 Oracle Wallet 的位置; 可以重新加密主体密钥或将主体密钥移植到硬件安全模块 (HSM), 可以更改 Oracle Wallet 口令, 也可以生成 (本地) 自动打开 Wallet。"},
    {"ENCRYPT_PROCESS_LINE5","创建主体加密密钥 (在 Oracle Wallet 中, 或者在 HSM 中) 后, 单击此页上 '相关链接' 下的 '表' 或 '表空间' 链接可以加密应用程序数据, 单击 '导入和导出' 链接可以加密导出文件。"},
    {"ENCRYPT_PROCESS_LINE6","要处理和导出/导入表的已加密数据, 需要打开 Oracle Wallet 或 HSM 以使主体加密密钥对数据库可用。"}
  };
}
