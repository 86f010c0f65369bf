/*
 * Supplies the Simplified Chinese text for the backup and recovery settings screens as a
 * ListResourceBundle. getContents returns one static table of key and text pairs. Each row holds a
 * String key in its first slot and the translated text in its second. On the first lookup for the
 * zh_CN locale, the standard ResourceBundle machinery calls getContents and indexes the rows by
 * key, and later getString calls read that index. A key missing from this table is looked up along
 * the parent bundle chain, and if no bundle in the chain has it, MissingResourceException is
 * thrown.
 */
package oracle.sysman.db.rsc.rec;

import java.util.ListResourceBundle;

/**
 * 针对资源组 oracle.sysman.db.rsc.rec.ConfigMsg 中的区域设置 zh_CN 的类 ConfigMsg 的
 * 简体中文版本。
 * 
 */
public class ConfigMsg_zh_CN extends ListResourceBundle
{
  /**
   * 构造 <code>ConfigMsg_zh_CN</code> 实例。
   */
  public ConfigMsg_zh_CN() {}

  /** 
   * 返回此资源束的键值对。
   *
   * @return 此资源束的内容。
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the shared static array itself, with no copy made. ListResourceBundle reads it once
    // into its own key map on the first lookup, so an edit to the array after that point would not
    // be seen by lookups through an instance that has already loaded. Every row must keep a
    // non-null String key and a non-null value, because ListResourceBundle throws
    // NullPointerException while building its map if either is null. For example, getString("OK")
    // finds the row { "OK", "确定" } and returns 确定, while getString("DAYS") returns 天.
    return contents ;
  }

  /**
   * 此资源束的资源束内容。
   */
  static final Object[][] contents =
  {
    { "BACKUP_SETTINGS", "备份设置" },
    { "DEVICE", "设备" },
    { "BACKUP_SETS", "备份集" },
    { "POLICY", "策略" },
    { "MMV_PARMS", "MMV 参数" },
    { "OK", "确定" },
    { "CANCEL", "取消" },
    { "PARALLELISM", "并行度" },
    { "PARALLELISM_TIP", "传输到磁盘驱动器的并发数据流" },
    { "DISK_CONFIG", "磁盘设置" },
    { "RECOVERY_AREA", "快速恢复区" },
    { "DISK_FORMAT", "磁盘备份位置" },
    { "DISK_LOCATION_TIP_RA", "快速恢复区是当前的磁盘备份位置。如果您要覆盖磁盘备份位置, 请指定现有的目录或磁盘组。" },
    { "DISK_LOCATION_TIP_NORA", "数据库文件将备份到的现有目录或磁盘组。如果未指定位置, 则将数据库文件备份到 Oracle 主目录中的平台特定默认位置。Oracle 建议您将快速恢复区配置为磁盘备份位置。否则, 指定位于 Oracle 主目录之外的其他物理磁盘上的位置。" },
    { "CONFIGURE_FRA", "配置快速恢复区" },
    { "DISK_LOCATION_TIP_NORA_PRE10", "将备份数据库文件的现有目录或磁盘组名。如果未指定位置, 则将数据库文件备份到 Oracle 主目录中的平台特定的默认位置。Oracle 建议您指定 Oracle 主目录所在磁盘之外的其他磁盘。" },
    { "DISK_LOCATION_TIP_RO_RA", "将数据库文件备份到快速恢复区位置。" },
    { "DISK_LOCATION_TIP_RO_DIR", "将数据库文件备份到指定的目录或磁盘组。" },
    { "DISK_LOCATION_TIP_RO_DEF", "将数据库文件备份到 Oracle 主目录中平台特定的默认位置。" },
    { "DISK_BACKUP_TYPE", "磁盘备份类型" },
    { "TAPE_BACKUP_TYPE", "磁带备份类型" },
    { "BACKUP_SET", "备份集" },
    { "BACKUP_SET_TIP", "一种 Oracle 备份文件格式, 通过将多个备份文件插入一个输出文件, 实现更有效的备份。" },
    { "COMPRESSED_BACKUP_SET", "压缩备份集" },
    { "COMPRESSED_BACKUP_SET_TIP", "一个 Oracle 备份集, 其中的数据经过压缩, 以减小大小。" },
    { "IMAGE_COPY", "映像副本" },
    { "IMAGE_COPY_TIP", "可以原样执行恢复的数据库文件的逐位副本。" },
    { "TEST_DISK", "测试磁盘备份" },
    { "TAPE_CONFIG", "磁带设置" },
    { "CONFIGURE_TAPE", "配置磁带备份" },
    { "NUM_TAPES", "磁带机" },
    { "NUM_TAPES_TIP", "传输到磁带机的并发数据流" },
    { "MMV_EXAMPLE", "示例: ENV=(NSR_COMPRESSION=TRUE, NSR_DATA_VOLUME_POOL=test_pool)" },
    { "MOUNT_TIP", "必须在执行备份之前装载磁带机。保存磁带设置前应单击 '测试磁带备份', 以验证这些设置是否有效。" },
    { "MMV_LIBRARY", "介质管理供应商库参数" },
    { "TEST_TAPE", "测试磁带备份" },
    { "CLEAR_TAPE_CONFIG", "清除磁带配置" },
    { "CLEAR_TAPE_CONFIG_SUCCESS", "磁带配置已清除" },
    { "DISK_BACKUP_SUCCESS", "磁盘备份测试成功" },
    { "TAPE_BACKUP_SUCCESS", "磁带备份测试成功" },
    { "DISK_BACKUP_FAILURE", "磁盘备份测试失败" },
    { "TAPE_BACKUP_FAILURE", "磁带备份测试失败" },
    { "NO_DEFAULT_BEAN", "默认 Bean 不存在" },
    { "NO_REP_CONN", "资料档案库连接不存在" },
    { "MMV_PARMS_INTRO", "输入相应介质管理软件的每个参数的名称和值。将基于这些名称和值构造参数字符串。" },
    { "NAME", "名称" },
    { "VALUE", "值" },
    { "LIMIT_SET_SIZE", "备份集最大大小" },
    { "LIMIT_PIECE_SIZE", "备份片段 (文件) 最大大小" },
    { "LIMIT_PIECE_SIZE_TIP", "指定一个值以限制每个备份片段的大小。" },
    { "KBYTES", "KB" },
    { "MBYTES", "MB" },
    { "GBYTES", "GB" },
    { "COPY_INTRO", "指定备份到磁带时生成的相同备份数。" },
    { "NUM_DF_COPY", "数据文件备份副本数" },
    { "NUM_DF_COPY_TIP", "为数据文件备份指定相同的副本数。" },
    { "NUM_AL_COPY", "归档日志备份副本数" },
    { "NUM_AL_COPY_TIP", "为归档日志备份指定相同的副本数。" },
    { "COPY_TIP", "以下参数在不同的介质池上需要附加的配置。" },
    { "BACKUP_POLICY", "备份策略" },
    { "AUTOBACKUP", "随着每个备份和数据库结构的更改自动备份控制文件和服务器参数文件 (SPFILE)" },
    { "AUTOBACKUP_LOCATION", "自动备份磁盘位置" },
    { "AUTOBACKUP_LOCATION_TIP_RA", "将备份控制文件和服务器参数文件的现有目录或磁盘组名。如果未指定位置, 则将文件备份到快速恢复区位置。" },
    { "AUTOBACKUP_LOCATION_TIP_NORA", "将备份控制文件和服务器参数文件的现有目录或磁盘组名。如果未指定位置, 则将文件备份到 Oracle 主目录中平台特定的默认位置。Oracle 建议您指定 Oracle 主目录所在磁盘之外的其它磁盘。" },
    { "OPTIMIZE", "通过跳过未更改的文件 (如已经备份的只读和脱机数据文件) 优化整个数据库备份" },
    { "OPTIMIZE", "通过跳过未更改的文件 (如已经备份的只读和脱机数据文件) 优化整个数据库备份" },
    { "EXCLUDE_TS", "从整个数据库备份中排除表空间" },
    { "EXCLUDE_TS_INTRO", "在此表中置入要排除在整个数据库备份之外的表空间。使用“添加”按钮可向此表添加表空间。" },
    { "EXCLUDE_TS_TIP", "可以使用表空间备份单独对这些表空间进行备份。" },
    { "EDIT", "编辑" },
    { "BLOCK_CHANGE_ENABLE", "启用块更改跟踪, 以提高增量备份的速度" },
    { "BLOCK_CHANGE_FILE", "块更改跟踪文件" },
    { "BLOCK_CHANGE_FILE_TIP", "指定位置和文件, 否则将在数据库区域中创建 Oracle 管理的文件。" },
    { "RETENTION_POLICY", "保留策略" },
    { "NO_DELETE", "保留所有备份" },
    { "NO_DELETE_TIP", "必须手动删除所有备份" },
    { "RECOVERY_WINDOW", "保留恢复到指定天数内任意时间的状态所需的备份 (时间点恢复)" },
    { "RECOVERY_WINDOW_TIP", "恢复窗口" },
    { "DAYS", "天" },
    { "REDUNDANCY", "至少保留每个数据文件的指定数量的完全备份" },
    { "REDUNDANCY_TIP", "冗余" },
    { "NUMBER", "备份" },
    { "AVAILABLE_TS", "可用表空间" },
    { "OVERRIDE_BACKUP_POLICY", "覆盖备份策略" },
    { "FORCE", "备份所有文件, 包括整个数据库备份中的只读文件和脱机文件, 即使自上次备份以来它们未发生更改" },
    { "NOEXCLUDE", "覆盖排除的表空间" },
    { "OVERRIDE_RETENTION_POLICY", "覆盖保留策略" },
    { "NO_KEEP", "不覆盖保留策略" },
    { "KEEP", "将此备份保留指定的天数" },
    { "KEEP_FOREVER", "永远保留此备份" },
    { "NO_POLICY", "不能覆盖此备份的备份或保留策略。" },
    { "UPDATE_ERR", "配置备份设置时出错。" },
    { "PROGRESS_PAGE_HEADER_TAPE", "测试磁带备份" },
    { "PROGRESS_PAGE_TITLE_TAPE", "对备份到磁带进行测试" },
    { "PROGRESS_PAGE_MESSAGE_TAPE", "正在测试磁带备份。" },
    { "PROGRESS_PAGE_HEADER_DISK", "测试磁盘备份" },
    { "PROGRESS_PAGE_TITLE_DISK", "对备份到磁盘进行测试。" },
    { "PROGRESS_PAGE_MESSAGE_DISK", "正在测试磁盘备份。" },
    { "AL_POLICY_HEADER", "归档重做日志删除策略" },
    { "AL_POLICY_NONE", "无" },
    { "AL_POLICY_NONE_TIP", "如果设置了快速恢复区, 将删除已备份到第三级设备并且根据保留策略已过时的归档重做日志文件。" },
    { "AL_POLICY_STANDBY", "在将归档重做日志文件应用到备用数据库后将其删除" },
    { "AL_POLICY_STANDBY_TIP", "如果不打算为该数据库执行备份, 则选择此策略。" },
    { "AL_POLICY_STANDBY_ALL", "删除归档重做日志文件" },
    { "AL_POLICY_SHIPPED_STANDBY_ALL", "将它们发送到所有备用数据库之后" },
    { "AL_POLICY_ENOUGH_BACKUPS", "在将归档重做日志文件备份指定次数之后将其删除" },
    { "AL_POLICY_APPLIED_STANDBY_ALL", "将它们应用于所有备用数据库之后" },
    { "AL_POLICY_INTRO", "为归档重做日志文件指定删除策略。如果快速恢复区已满, 将可以删除归档重做日志文件。" },
    { "MMS_INTRO", "如果需要配置来自第三方供应商的介质管理器, 请指定库参数。" },
    { "COMPRESS_ALGORITHM", "压缩算法" },
    { "COMPRESS_ALGORITHM_INTRO", "指定将用于磁盘和磁带压缩备份集的压缩算法。" },
    { "COMPRESS_OPTION_1", "BZIP2" },
    { "COMPRESS_OPTION_2", "ZLIB" },
    { "BZIP2_TIP_TEXT", "已针对最大压缩而优化。占用较多的 CPU 资源, 但通常会生成更紧凑的压缩备份。" },
    { "ZLIB_TIP_TEXT", "已针对 CPU 效率而优化。需要“Oracle 高级压缩”选项。" },
    { "COMPRESS_NAME", "算法名称" },
    { "COMPRESS_NAME_DESC1", "将显示适用于当前数据库设置和兼容版本的算法。" },
    { "COMPRESS_NAME_DESC2", "当前压缩算法是针对其他数据库设置或兼容版本配置的。只显示适用于当前数据库设置和兼容版本的算法。" },
    { "COMPRESS_RELEASE", "发行版" },
    { "COMPRESS_RELEASE_DESC", "算法将根据指定的发行版进行配置。选项包括 DEFAULT 和相当于当前数据库兼容版本的特定版本。选择 DEFAULT 将在数据库升级后适应算法定义中的更改, 而选择兼容值将保留该特定数据库版本的算法定义。" },
    { "COMPRESS_OPTIMIZE", "针对加载进行优化" },
    { "COMPRESS_OPTIMIZE_DESC", "控制预压缩处理。启用将优化 CPU 占用率并避免预压缩块处理。禁用将使用额外的 CPU 资源来执行预压缩块处理。" }
  } ;
};
