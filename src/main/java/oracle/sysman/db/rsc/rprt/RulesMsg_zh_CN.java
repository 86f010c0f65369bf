/*
 * Supplies the Simplified Chinese text for the configuration-recommendations report as a Java
 * resource bundle. ResourceBundle.getBundle selects this class for the zh_CN locale of the base
 * name oracle.sysman.db.rsc.rprt.RulesMsg. On the first key lookup, ListResourceBundle calls
 * getContents once and copies the key/value pairs into its own map. Later getString calls are
 * answered from that map, and keys missing here are looked up in the parent bundle.
 */
package oracle.sysman.db.rsc.rprt;

import java.util.ListResourceBundle;

/**
 * Must stay public with a public no-argument constructor, here the implicit one, because
 * ResourceBundle.getBundle creates it reflectively by class name.
 */
public class RulesMsg_zh_CN extends ListResourceBundle
{
  public Object[][] getContents()
  {
    // The framework reads this array once to build its lookup table, so editing entries after the
    // first lookup changes nothing that callers see.
    return contents;
  }

  /**
   * Each row is a {key, text} pair, and the keys must match those in the other locale bundles so
   * that lookups resolve in every language. A null key or value makes ListResourceBundle throw
   * NullPointerException when it loads the table. Keys ending in _MSG hold the recommendation
   * sentence, while the bare key (for example CONTROL_FILES) holds the short rule name. The
   * leading " > " in the breadcrumb value is returned as part of the text.
   */
  public final Object[][] contents = {{ "RULES_GENERAL_TITLE", "Oracle Enterprise Manager - 配置建议" }, // NLS_STRING
      { "RULES_GENERAL_HEADER", "配置建议" }, // NLS_STRING
      { "RULES_GENERAL_BREADCRUMB", " > 配置建议" }, // NLS_STRING
      { "VIEW_LAST_COLLECTED_CONFIGURATION_BUTTON", "查看配置" }, // NLS_STRING
      { "REFRESH_BUTTON", "刷新" },                              // NLS_STRING
      { "CONTROL_FILES_MSG", "至少使用两个控制文件, 在不同的磁盘上多路复用它们"}, // NLS_STRING
      { "HIDDEN_PARAMETERS_MSG", "请使用 Oracle 正式指定的参数"}, // NLS_STRING
      { "SPFILE_USAGE_MSG",  "使用服务器端参数文件以动态更新更改"}, // NLS_STRING
      { "REDOLOG_FILES_MSG", "至少使用三个重做日志文件。"}, // NLS_STRING
      { "SYSTEM_RB_MSG", "请将专用表空间而不是 SYSTEM 表空间用于还原空间"}, // NLS_STRING
      { "REDOLOG_SIZE_MSG", "至少要使用 1 MB 大小的重做日志文件"}, // NLS_STRING
      { "BLOCK_CHECKSUM_MSG", "为避免性能开销, 请只在诊断条件下才将 db_block_checksum 设置为 TRUE"}, // NLS_STRING
      { "DICTIONARY_TBSP_MSG", "请将统一区大小用于 DICTIONARY 表空间, 或使用本地管理的表空间"}, // NLS_STRING
      { "UNLIMITED_AUTOEXT_MSG", "指定所有可自动扩展的数据文件的最大大小"}, // NLS_STRING
      { "UNDO_TBSP_MSG", "使用自动还原空间管理, 而不使用手动还原和回退段"}, // NLS_STRING
      { "FORCE_LOGGING_MSG", "主数据库没有处于强制事件记录模式下。Oracle 建议将主数据库置于强制事件记录模式 (变更数据库强制事件记录), 以避免在主数据库中出现未记录的直接写入, 因为这种写入无法传播到备用数据库。"}, // NLS_STRING
      { "RECOVERY_DEST_MSG", "尚未设置快速恢复区位置。Oracle 建议设置快速恢复区位置, 为所有恢复组件提供统一的存储位置。请从“恢复设置”中指定快速恢复区位置。"},
      { "RECOVERY_SIZE_MSG", "Oracle 建议将快速恢复区大小设置为数据库大小的 3 倍。 根据建议值从“恢复设置”中设置快速恢复区大小。"},
      { "CONTROLFILE_AUTOBACKUP_MSG", "未启用控制文件自动备份。备份控制文件是备份和恢复功能的一个非常重要的方面。请从备份设置中启用此功能, 以便始终可以访问用于装载或打开数据库的控制文件。"}, // NLS_STRING

      { "RULE", "规则" }, // NLS_STRING
      { "DATABASE_GROUP", "数据库组" }, // NLS_STRING
      { "ERROR", "错误" }, // NLS_STRING
      { "TARGET", "目标" }, // NLS_STRING

      { "NO_DATA", "未找到任何数据" },              // NLS_STRING
      { "CONTROL_FILES", "控制文件" },          // NLS_STRING
      { "HIDDEN_PARAMETERS", "隐藏参数" },          // NLS_STRING
      { "SPFILE_USAGE", "spfile 用法" },       // NLS_STRING
      { "REDOLOG_FILES","重做日志文件" },        // NLS_STRING
      { "SYSTEM_RB", "SYSTEM 回退段" },        // NLS_STRING
      { "REDOLOG_SIZE", "重做日志大小" },             // NLS_STRING
      { "BLOCK_CHECKSUM", "块校验和" },        // NLS_STRING
      { "DICTIONARY_TBSP", "字典表空间" },         // NLS_STRING
      { "UNLIMITED_AUTOEXT", "无限制的自动扩展" },         // NLS_STRING
      { "UNDO_TBSP", "还原空间管理" },     // NLS_STRING
      { "CONFIG_SETTINGS_STATUS", "配置设置状态" }, // NLS_STRING
      { "NO_RECOMMENDED_SETTINGS", "未找到任何配置建议。" },              // NLS_STRING
      { "FORCE_LOGGING", "强制事件记录" }, // NLS_STRING
      { "RECOVERY_DEST", "快速恢复区位置" }, // NLS_STRING
      { "RECOVERY_SIZE", "快速恢复区大小 (MB)" }, // NLS_STRING
      { "CONTROLFILE_AUTOBACKUP", "控制文件自动备份" }, // NLS_STRING
      { "REFRESHED_AT", "刷新时间" },              // NLS_STRING
      { "DATA_LAST_COLLECTED_AT", "上次收集数据的位置" },         // NLS_STRING

      { "INTERNAL_ERR", "内部错误" },              // NLS_STRING
      { "SQL_EXCEPTION", "错误: SQLException" }, // NLS_STRING
      { "INVALID_REP_TGT", "资料档案库连接或目标无效"  }, //NLS_STRING
      { "PAGE_REFRESHED", "页刷新" },               // NLS_STRING
  };
}
