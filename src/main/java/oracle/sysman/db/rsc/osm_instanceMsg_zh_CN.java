/*
 * Supplies the Simplified Chinese (zh_CN) display strings for ASM instance monitoring: property
 * and credential labels, metric and column names, and alert message texts. The data lives in one
 * static key/value table. getContents hands that table to the ListResourceBundle machinery, which
 * builds its key lookup from it. Callers reach a text through ResourceBundle.getBundle with a
 * zh_CN locale and getString on a key. Keys missing here resolve through whatever parent bundles
 * getBundle attaches. Many values carry numbered placeholders such as {0} and {1}, so the caller
 * must supply the arguments in the order each text expects.
 */
package oracle.sysman.db.rsc;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by the _zh_CN suffix on the base name, so renaming the
 * class or the package breaks that lookup for this locale. The class adds no state beyond the
 * shared static table, so any instance returns identical strings.
 */
public class osm_instanceMsg_zh_CN extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this when it first builds its lookup table. Each inner array must be
   * a pair with a non-null String key and a non-null value, or loading the bundle fails with an
   * exception. Keys must also be unique within the table, because a repeated key leaves only one
   * of its values reachable.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself rather than building a new one per call, so every
    // instance of this bundle reads the same pairs.
    return contents ;
  }

  static final Object[][] contents =
  {

    {"EMAGENT_DEFAULT_MESSAGE", "{0} 的值为 {1}"},
      {"EMAGENT_DEFAULT_MESSAGE_WITH_KEY", "{1} 的 {0} 值为 {2}"},

      {  "oracle_storage_manager", "自动存储管理" },

      { "oracle_database_OracleHome_iprop", "Oracle 主目录路径" },
      { "oracle_database_UserName_iprop", "用户名" },
      { "oracle_database_password_iprop", "口令" },
      { "oracle_database_role_iprop", "角色" },
      { "oracle_database_MachineName_iprop", "计算机名" },
      { "oracle_database_Port_iprop", "端口" },
      { "oracle_database_SID_iprop", "SID" },
      { "oracle_database_SvcName_iprop", "ASM 服务名" },
      { "oracle_database_trace_iprop", "Perl 跟踪级别" },

      { "osm_instance_resp", "响应" },
      { "resp_oraerr", "ORA- 错误" },
      { "osm_instance_resp_status", "状态" },

      { "osm_instance_diskgroup_usage", "磁盘组使用量" },
      { "osm_instance_dg_name", "磁盘组名" },
      { "osm_instance_total_mb", "大小 (MB)" },
      { "osm_instance_free_mb", "磁盘组空闲空间 (MB)" },
      { "osm_instance_type", "冗余" },
      { "osm_instance_used_pct", "磁盘组利用率 (%)" },
      { "osm_instance_usable_file_mb", "磁盘组可用空闲空间 (MB)" },
      { "osm_instance_usable_total_mb", "可用大小 (MB)" },
      { "osm_instance_102_used_pct", "磁盘组已使用 % 的安全可用空闲空间" },
      { "osm_instance_mirror_free_mb", "安全恢复故障所需的空闲空间 (MB)" },
      { "osm_instance_redundancy_factor", "冗余因子" },


      { "osm_instance_disk_path", "磁盘路径" },
      { "osm_instance_disk_name", "磁盘名" },
      { "osm_instance_disk_number", "磁盘号" },
      { "osm_instance_group_number", "组号" },
      { "osm_instance_group_name", "组名" },
      { "osm_instance_database_diskgroup_usage", "数据库磁盘组使用量" },
      { "osm_instance_db_name", "数据库名" },
      { "osm_instance_total_bytes", "总字节数" },

      { "osm_instance_inst_disk_performance", "实例磁盘性能" },
      { "osm_instance_inst_id", "实例 ID" },
      { "osm_instance_read_write_errs", "读写错误" },
      { "osm_instance_read_response_time", "读取响应时间" },
      { "osm_instance_write_response_time", "写入响应时间" },
      { "osm_instance_io_response_time", "I/O 响应时间" },
      { "osm_instance_reads", "读取数" },
      { "osm_instance_writes", "写入数" },
      { "osm_instance_io_ps", "IOPS" },
      { "osm_instance_read_throughput", "读取吞吐量" },
      { "osm_instance_write_throughput", "写入吞吐量" },
      { "osm_instance_io_throughput", "IO 吞吐量" },
      { "osm_instance_io_size_mb", "IO 大小 (MB)" },
      { "osm_instance_read_size_mb", "读取大小 (MB)" },
      { "osm_instance_write_size_mb", "写入大小 (MB)" },


      { "osm_instance_disk_performance", "集群磁盘性能" },
      { "osm_instance_response_time", "I/O 响应时间" },
      { "osm_instance_reads_ps", "每秒读取数" },
      { "osm_instance_writes_ps", "每秒写入数" },
      { "osm_instance_io_per_sec", "每秒 I/O" },
      { "osm_instance_writes_throughput", "写入吞吐量" },


      { "osm_instance_inst_disk_group_performance", "实例磁盘组性能" },
      { "osm_instance_single_instance_disk_group_performance", "单实例磁盘组性能" },
      { "osm_instance_disk_group_performance", "集群磁盘组性能" },

      { "oracle_database_alertLog", "预警日志" },
      { "oracle_database_alertLog_timeLine", "时间戳/行号" },
      { "oracle_database_alertLog_genericErrStack", "预警日志错误堆栈" },
      { "oracle_database_alertLog_archiveHungErrStack", "归档暂停错误堆栈" },
      { "oracle_database_alertLog_blockCorruptErrStack", "数据块损坏错误堆栈" },
      { "oracle_database_alertLog_sessTerminateErrStack", "会话终止错误堆栈" },
      { "oracle_database_alertLog_mediaFailureErrStack", "介质故障错误堆栈" },
      { "oracle_database_alertLog_traceFileName", "预警日志错误堆栈跟踪文件名" },
      { "oracle_database_alertLog_fileName", "预警日志名称" },

      { "alertLogStatus", "预警日志错误状态" },
      { "alertLogStatus_genericErrors", "一般预警日志错误状态" },
      { "alertLogStatus_archiveHungErrors", "归档程序暂停预警日志错误状态" },
      { "alertLogStatus_blockCorruptErrors", "数据块损坏预警日志错误状态" },
      { "alertLogStatus_blockCorruptErrors_sht", "数据块损坏错误状态" },
      { "alertLogStatus_sessTerminateErrors", "会话终止预警日志错误状态" },
      { "alertLogStatus_sessTerminateErrors_sht", "会话终止错误状态" },
      { "alertLogStatus_mediaFailureErrors", "介质故障预警日志错误状态" },
      { "alertLogStatus_mediaFailureErrors_sht", "介质故障错误状态" },



      { "oracle_database_alertLogContent", "预警日志内容" },
      { "oracle_database_alertLog_content", "内容" },




      {"adrAlertLogIncidentError", "意外事件" },
      {"adrAlertLog_timeLine", "时间/行号" },

      {"adrAlertLog_genericIncidentErrStack", "一般意外事件" },
      {"adrAlertLog_genericInternalErrStack", "一般内部错误" },
      {"adrAlertLog_sessTerminateErrStack", "会话终止" },
      {"adrAlertLog_internalSqlErrStack", "内部 SQL 错误" },
      {"adrAlertLog_accessViolationErrStack", "访问违规" },
      {"adrAlertLog_redoLogCorruptionErrStack", "重做日志损坏" },
      {"adrAlertLog_fileAccessErrStack", "文件访问错误" },
      {"adrAlertLog_inconsistentDbStateErrStack", "数据库状态不一致" },
      {"adrAlertLog_oraBlockCorruptErrStack", "Oracle 数据块损坏" },
      {"adrAlertLog_deadlockErrStack", "死锁" },
      {"adrAlertLog_outOfMemoryErrStack", "内存不足" },
      {"adrAlertLog_clusterErrStack", "集群错误" },
      {"adrAlertLog_traceFileName", "预警日志错误跟踪文件" },
      {"adrAlertLog_errCodes", "标识的错误代码" },
      {"adrAlertLog_fileName", "预警日志名称" },
      {"adrAlertLog_impact", "影响" },
      {"adrAlertLog_incidentId", "意外事件 ID" },

      {"adrAlertLogOperationalError", "操作错误" },
      {"adrAlertLog_genericOperationalErrStack", "一般操作错误" },
      {"adrAlertLog_archiveHungErrStack", "归档程序挂起" },
      {"adrAlertLog_blockCorruptErrStack", "数据块损坏" },
      {"adrAlertLog_mediaFailureErrStack", "介质故障" },

      {"adrAlertLogCheckerFailure", "检查器故障" },
      {"adrAlertLog_genericCheckerFailureErrStack", "检测到检查器故障" },
      {"adrAlertLog_numberOfFailures", "故障数" },

      /* ADR ALERT LOG KEYS */

      {"adrAlertLogIncidentErrorStatus", "意外事件状态" },
      {"adrAlertLogStatus_genericIncidentErrors", "一般意外事件状态" },
      {"adrAlertLogStatus_genericInternalErrors", "一般内部错误状态" },
      {"adrAlertLogStatus_sessTerminateErrors", "会话终止状态" },
      {"adrAlertLogStatus_internalSqlErrors", "内部 SQL 错误状态" },
      {"adrAlertLogStatus_accessViolationErrors", "访问违规状态" },
      {"adrAlertLogStatus_redoLogCorruptionErrors", "重做日志损坏状态" },
      {"adrAlertLogStatus_fileAccessErrors", "文件访问错误状态" },
      {"adrAlertLogStatus_inconsistentDbStateErrors", "数据库状态不一致状态" },
      {"adrAlertLogStatus_oraBlockCorruptErrors", "Oracle 数据块损坏状态" },
      {"adrAlertLogStatus_deadlockErrors", "死锁状态" },
      {"adrAlertLogStatus_outOfMemoryErrors", "内存不足状态" },
      {"adrAlertLogStatus_clusterErrors", "集群错误状态" },

      {"adrAlertLogOperationalErrorStatus", "操作错误状态" },
      {"adrAlertLogStatus_genericOperationalErrors", "一般操作错误状态" },
      {"adrAlertLogStatus_archiveHungErrors", "归档程序挂起状态" },
      {"adrAlertLogStatus_blockCorruptErrors", "数据块损坏状态" },
      {"adrAlertLogStatus_mediaFailureErrors", "介质故障状态" },



      {"adrAlertLog_genericIncidentErrStack_alertmessage", "在以下时间/行号处的 {1} 中检测到意外事件 ({0}): {2}。" },
      {"adrAlertLog_genericInternalErrStack_alertmessage", "在以下时间/行号处的 {1} 中检测到内部错误 ({0}): {2}。" },
      {"adrAlertLog_sessTerminateErrStack_alertmessage", "在以下时间/行号处的 {0} 中检测到会话终止: {1}。" },
      {"adrAlertLog_internalSqlErrStack_alertmessage", "在以下时间/行号处的 {0} 中检测到内部 SQL 错误: {1}。" },
      {"adrAlertLog_accessViolationErrStack_alertmessage", "在以下时间/行号处的 {0} 中检测到访问违规: {1}。" },
      {"adrAlertLog_redoLogCorruptionErrStack_alertmessage", "在以下时间/行号处的 {0} 中检测到重做日志损坏: {1}。" },
      {"adrAlertLog_fileAccessErrStack_alertmessage", "在以下时间/行号处的 {0} 中检测到文件访问错误: {1}。" },
      {"adrAlertLog_oraBlockCorruptErrStack_alertmessage", "在以下时间/行号处的 {0} 中检测到 Oracle 数据块损坏: {1}。" },
      {"adrAlertLog_deadlockErrStack_alertmessage", "在以下时间/行号处的 {0} 中检测到死锁: {1}。" },
      {"adrAlertLog_outOfMemoryErrStack_alertmessage", "在以下时间/行号处的 {0} 中检测到内存不足: {1}。" },
      {"adrAlertLog_clusterErrStack_alertmessage", "在以下时间/行号处的 {0} 中检测到集群错误: {1}。" },


      {"adrAlertLog_genericOperationalErrStack_alertmessage", "在以下时间/行号处的 {1} 中检测到操作错误 ({0}): {2}。" },
      {"adrAlertLog_mediaFailureErrStack_alertmessage", "在以下时间/行号处的 {0} 中检测到介质故障: {1}。" },

      {"adrAlertLog_genericCheckerFailureErrStack_alertmessage", "健康检查器运行在以下时间/行号处的 {1} 中发现 {0} 个新故障: {2}。" },




      {"adrAlertLogStatus_genericIncidentErrors_alertmessage", "已在预警日志中找到 {0} 种不同类型的意外事件。" },
      {"adrAlertLogStatus_genericInternalErrors_alertmessage", "预警日志中发现一般内部错误。" },
      {"adrAlertLogStatus_sessTerminateErrors_alertmessage", "预警日志中发现多次会话终止。" },
      {"adrAlertLogStatus_internalSqlErrors_alertmessage", "预警日志中发现内部 SQL 错误。" },
      {"adrAlertLogStatus_accessViolationErrors_alertmessage", "预警日志中发现访问违规错误。" },
      {"adrAlertLogStatus_redoLogCorruptionErrors_alertmessage", "预警日志中发现重做日志损坏错误。" },
      {"adrAlertLogStatus_fileAccessErrors_alertmessage", "预警日志中发现文件访问错误。" },
      {"adrAlertLogStatus_inconsistentDbStateErrors_alertmessage", "预警日志中发现数据库状态不一致错误。" },
      {"adrAlertLogStatus_oraBlockCorruptErrors_alertmessage", "预警日志中发现 Oracle 数据块损坏错误。" },
      {"adrAlertLogStatus_deadlockErrors_alertmessage", "预警日志中发现死锁。" },
      {"adrAlertLogStatus_outOfMemoryErrors_alertmessage", "预警日志中发现内存不足错误。" },
      {"adrAlertLogStatus_clusterErrors_alertmessage", "预警日志中发现集群错误。" },

      {"adrAlertLogStatus_genericOperationalErrors_alertmessage", "预警日志中发现 {0} 个不同类型的操作错误。" },
      {"adrAlertLogStatus_archiveHungErrors_alertmessage", "预警日志中发现归档程序暂停错误。" },
      {"adrAlertLogStatus_blockCorruptErrors_alertmessage", "预警日志中发现数据块损坏错误。" },
      {"adrAlertLogStatus_mediaFailureErrors_alertmessage", "预警日志中发现介质故障错误。" },

      {"disk_status", "磁盘状态" },
      {"osm_instance_disk_mode_status", "磁盘模式状态" },
      {"disk_status_rollup", "脱机磁盘计数" },
      { "osm_instance_delta_offline", "脱机磁盘数增量"},

      /* KEYS FOR ASM CLUSTER FS */
      {"ofs_response_metric_name", "ASM 集群文件系统响应" },
      {"volume_device", "卷设备" },
      {"ofs_mountpoint", "装载点" },
      {"status", "状态" },
      { "ofs_corrupted", "ASM 集群文件系统损坏" },

      {"ofs_host", "主机" },

      {"ofs_state_metric_name", "ASM 集群文件系统状态" },
      {"single_instance_ofs_summary_metric_name", "ASM 集群文件系统" },

      { "ofs_availability", "ASM 集群文件系统可用性" },
      { "ofs_corrupt", "ASM 集群文件系统损坏" },
      { "ofs_uptime", "ASM 集群文件系统可用时间" },
      { "ofs_state", "状态" },
      { "ofs_mount_state", "ASM 集群文件系统装载状态" },
      { "volume_name", "卷名" },
      { "ofs_diskgroup", "磁盘组" },
      { "ofs_blocksize_kb", "块大小 (KB)" },
      { "dg_alloc_size_gb", "已分配的空间 (GB)" },
      { "ofs_size_gb", "大小 (GB)" },
      { "ofs_free_gb", "空闲空间 (GB)" },
      { "ofs_used_gb", "已用空间 (GB)" },
      { "ofs_used_pct", "ASM 集群文件系统占用率 (%)" },
      { "ofs_asm_inst", "ASM 实例" },
      { "ofs_snap_used_mb", "已用快照空间 (MB)" },

      /* KEYS FOR ASM VOLUMES */
      {"volumes_summary_metric_name", "ASM 卷" },
      {"volume_status", "状态" },
      {"volume_usage", "使用情况" },
      {"volume_mountpoint", "装载点" },
      {"volume_diskgroup", "磁盘组" },
      {"volume_size_gb", "大小 (GB)" },
      {"volume_redundancy", "冗余" },
      {"volume_host", "主机" },
      { "volume_inst_performance", "实例卷性能"},
      { "volume_cluster_inst_performance", "集群卷性能"},

      /* Disk group imbalance */
      { "diskgroup_imbalance_status", "磁盘组不平衡状态" },
      { "imbalanced_diskgroup_count", "磁盘组计数不平衡" },

      {"Response_Status_alertmessage", "无法连接到 ASM 实例。{0}" },
      {"Response_Status_alertmessage_clear", "CLEARED - 无法连接到 ASM 实例。{0}" },

      // DiskGroup-Response-Usage-FreeSize
      {"DiskGroup_Usage_alertmessage", "磁盘组 {0} 已使用 {1}%。" },
      {"DiskGroup_Usage_alertmessage_clear", "CLEARED - 磁盘组 {0} 已使用 {1}%。" },

      {"DiskGroup_102_usage_alertmessage", "磁盘组 {0} 已使用 {1}% 的安全可用的空闲空间。" },
      {"DiskGroup_102_usage_alertmessage_clear", "CLEARED - 磁盘组 {0} 已使用 {1}% 的安全可用的空闲空间。" },

      {"Diskgroup_Usable_Free_Size_alertmessage", "磁盘组 {0} 的可用空闲大小已降至 {1} (MB)。" },
      {"Diskgroup_Usable_Free_Size_alertmessage_clear", "CLEARED - 磁盘组 {0} 的可用空闲大小已降至 {1} (MB)。" },

      {"Diskgroup_Free_Size_alertmessage", "磁盘组 {0} 的总空闲大小已降至 {1} (MB)。" },
      {"Diskgroup_Free_Size_alertmessage_clear", "CLEARED - 磁盘组 {0} 的总空闲大小已降至 {1} (MB)。" },


      {"Disk_ReadWrite_alertmessage", "磁盘 {0}.{1} 存在 {2} 个读/写错误。" },
      {"Disk_ReadWrite_alertmessage_clear", "CLEARED - 磁盘 {0}.{1} 存在 {2} 个读/写错误。" },

      {"alertLog_genericErrStack_alertmessage", "ORA 错误堆栈 ({0}) 记录在 {1} 中。" },
      {"alertLog_genericErrStack_alertmessage_clear", "CLEARED - ORA 错误堆栈 ({0}) 记录在 {1} 中。" },

      {"alertLog_archiveHungErrStack_alertmessage", "归档程序在以下时间/行号处暂停: {0}。" },
      {"alertLog_archiveHungErrStack_alertmessage_clear", "CLEARED - 归档程序在以下时间/行号处暂停: {0}。" },

      {"alertLog_blockCorruptErrStack_alertmessage", "数据块在以下时间/行号处损坏: {0}。" },
      {"alertLog_blockCorruptErrStack_alertmessage_clear", "CLEARED - 数据块在以下时间/行号处损坏: {0}。" },

      {"alertLog_sessTerminateErrStack_alertmessage", "会话在以下时间/行号终止: {0}。" },
      {"alertLog_sessTerminateErrStack_alertmessage_clear", "CLEARED - 会话在以下时间/行号终止: {0}。" },

      {"alertLog_mediaFailureErrStack_alertmessage", "在以下时间/行号处检测到介质故障: {0}。" },
      {"alertLog_mediaFailureErrStack_alertmessage_clear", "CLEARED - 在以下时间/行号处检测到介质故障: {0}。" },

      {"alertLogStatus_genericErrors_alertmessage", "预警日志中发现 {0} 个不同类型的 ORA 错误。" },
      {"alertLogStatus_genericErrors_alertmessage_clear", "CLEARED - 预警日志中发现 {0} 个不同类型的 ORA 错误。" },
      {"alertLogStatus_archiveHungErrors_alertmessage", "预警日志中发现归档程序暂停错误。" },
      {"alertLogStatus_archiveHungErrors_alertmessage_clear", "CLEARED - 预警日志中发现归档程序暂停错误。" },
      {"alertLogStatus_blockCorruptErrors_alertmessage", "预警日志中发现数据块损坏错误。" },
      {"alertLogStatus_blockCorruptErrors_alertmessage_clear", "CLEARED - 预警日志中发现数据块损坏错误。" },
      {"alertLogStatus_sessTerminateErrors_alertmessage", "预警日志中发现多次会话终止。" },
      {"alertLogStatus_sessTerminateErrors_alertmessage_clear", "CLEARED - 预警日志中发现多次会话终止。" },
      {"alertLogStatus_mediaFailureErrors_alertmessage", "预警日志中发现介质故障错误。" },
      {"alertLogStatus_mediaFailureErrors_alertmessage_clear", "CLEARED - 预警日志中发现介质故障错误。" },



      {"modeStatusErr_alertmessage", "磁盘 {0}.{1} 已脱机。" },
      {"modeStatusErr_alertmessage_clear", "CLEARED - 磁盘 {0}.{1} 已脱机。" },

      {"modeStatusCount_alertmessage", "{0} 个磁盘已脱机。" },
      {"modeStatusCount_alertmessage_clear", "CLEARED - {0} 个磁盘已脱机。" },

      {"CREDS_SYSDBA_USER", "SYSDBA 用户名" },
      {"CREDS_SYSDBA_PASSWORD", "SYSDBA 口令" },
      {"CREDS_SYSDBA_ROLE", "SYSDBA 角色" },
      {"CREDS_ASM_CREDS", "ASM 身份证明" },
      {"CREDS_ASM_USERNAME", "用户名" },
      {"CREDS_ASM_PASSWORD", "口令" },
      {"CREDS_ASM_ROLE", "角色" },

      {"CREDS_ASM_HOSTCREDS", "ASM 主机身份证明" },
      {"CREDS_ASM_DBCREDS_SYSDBA", "SYSDBA ASM 身份证明" },
      {"CREDS_ASM_DBCREDS_SYSASM", "SYSASM ASM 身份证明" },

      {"CREDS_SYSASM_USER", "SYSASM 用户名" },

      {"CREDS_ASM_DBHOSTCREDS", "ASM 主机身份证明" },

      {"CREDS_SYSASM_PASSWORD", "SYSASM 口令" },
      {"CREDS_SYSASM_ROLE", "SYSASM 角色" },

      {"CREDS_HOST_USER", "主机用户名" },
      {"CREDS_HOST_PASSWORD", "主机口令" },

      { "CREDS_ASM_CREDS_MON", "ASM 监视身份证明" },
      { "CREDS_ASM_USERNAME_MON", "ASM 监视用户名" },
      { "CREDS_ASM_PASSWORD_MON", "ASM 监视口令" },
      { "CREDS_ASM_ROLE_MON", "ASM 监视角色" },

      { "CREDS_DATABASE_USERNAME", "ASM 用户名" },
      { "CREDS_DATABASE_PASSWORD", "ASM 口令" },
      { "CREDS_DATABASE_ROLE", "ASM 角色" },

      { "diskGroupRebalance_alertmessage", "由于磁盘间的空间使用非常不均衡, 因此磁盘组 {0} 要求重新平衡。" },
      { "diskGroupRebalance_alertmessage_clear", "CLEARED - 由于磁盘间的空间使用非常不均衡, 因此磁盘组 {0} 要求重新平衡。" },
      { "diskGroupRebalance2_alertmessage", "由于至少一个磁盘的空间不足, 因此磁盘组 {0} 要求重新平衡。" },
      { "diskGroupRebalance2_alertmessage_clear", "CLEARED - 由于至少一个磁盘的空间不足, 因此磁盘组 {0} 要求重新平衡。" },

      { "diskgroup_fg_imbalance", "故障组不平衡状态" },
      { "actual_imbalance_pct", "实际不平衡 (%)" },
      { "actual_min_free_pct", "实际最小空闲百分比" },
      { "operation", "操作" },
      { "power", "幂" },
      { "rebal_in_progress", "正在重新平衡" },
      { "total_disks", "总磁盘数" },
      { "available_disks", "可用磁盘" },
      { "failure_group_status", "故障组状态" },
      {  "unavailable_failure_group", "不可用故障组" },
      {  "unavailable_failure_group_count", "不可用故障组计数" },
      {  "failure_group_name", "故障组名" },
      {  "failureGroupUnavailable_alertmessage", "故障组 {0}.{1} 不可用。" },
      {  "failureGroupUnavailable_alertmessage_clear", "CLEARED - 故障组 {0}.{1} 不可用。" },
      { "percent_used", "已用百分比" },
      {  "free_space", "空闲空间" },
      {  "maximum_used_pct", "重新平衡时的磁盘最大使用率 (%)" },
      { "partner_count_imbalance", "磁盘计数不平衡差异" },
      { "partner_space_imbalance_pct", "磁盘大小不平衡 (%)" },
      { "imbalance_pct", "磁盘组百分比不平衡" },
      { "rebalance_power", "重新平衡能力" },
      { "disk_size_variance_pct", "磁盘大小差异 (%)" },
      { "min_free_pct", "未重新平衡的磁盘最小空闲空间 (%)" },
      { "diskGroup_redundancy", "磁盘组冗余" },
      {"disk_count", "磁盘计数" },
      { "failGroup_count", "故障组计数" },
      { "alert_disk_count", "预警的磁盘计数" },
      { "inactive_partner_count", "不活动合作伙伴计数" },

      { "diskGroupFGRebalance_alertmessage", "磁盘组 {0} 包含大小不一的故障组, 请更改配置。" },
      { "diskGroupFGRebalance_alertmessage_clear", "CLEARED - 磁盘组 {0} 包含大小不一的故障组, 请更改配置。" },

      {"diskGroupRebalanceInProg_alertmessage", "由于至少一个磁盘的空间严重不足, 因此增大磁盘组 {0} 的重新平衡能力。" },
      {"diskGroupRebalanceInProg_alertmessage_clear", "CLEARED - 由于至少一个磁盘的空间严重不足, 因此增大磁盘组 {0} 的重新平衡能力。" },

      {"diskGroupNoSpace_alertmessage", "磁盘组 {0} 的空闲空间不足, 请释放空间或添加存储。" },
      {"diskGroupNoSpace_alertmessage_clear", "CLEARED - 磁盘组 {0} 的空闲空间不足, 请释放空间或添加存储。" },

      {"diskGroupFGPImbalance_alertmessage", "磁盘组 {0} 中的故障组具有不同数目的磁盘, 这会导致空间使用情况不是最佳的。更改配置可以减轻此问题。" },
      {"diskGroupFGPImbalance_alertmessage_clear", "CLEARED - 磁盘组 {0} 中的故障组具有不同数目的磁盘, 这会导致空间使用情况不是最佳的。更改配置可以减轻此问题。" },

      {"diskGroupFGSImbalance_alertmessage", "磁盘组 {0} 中的故障组具有大小不同的磁盘, 这会导致空间使用情况不是最佳的。更改配置可以减轻此问题。" },
      {"diskGroupFGSImbalance_alertmessage_clear", "CLEARED - 磁盘组 {0} 中的故障组具有大小不同的磁盘, 这会导致空间使用情况不是最佳的。更改配置可以减轻此问题。" },


      /* KEYS FOR OFS FILESYSTEM */

      {"OFS_Mount_State_alertmessage", "卷设备 {0} 已在主机 {1} 上卸装。" },
      {"OFS_Mount_State_alertmessage_clear", "CLEARED - 卷设备 {0} 已在主机 {1} 上卸装。" },

      // OFS Response Metric
      {"OFS_Response_Status_alertmessage", " 主机 {1} 上没有可用的 ASM 集群文件系统 {0}。" },
      {"OFS_Response_Status_alertmessage_clear", "CLEARED - 主机 {1} 上没有可用的 ASM 集群文件系统 {0}。" },

      // OFS Space Usage Metric
      {"OFS_Space_Usage_alertmessage", "使用卷设备 {0} 的 ASM 集群文件系统已使用 {1}%。调整文件系统的大小以添加更多的空间。" },
      {"OFS_Space_Usage_alertmessage_clear", "CLEARED - 使用卷设备 {0} 的 ASM 集群文件系统已使用 {1}%。" },

      // OFS Response Corruption Metric
      {"OFS_Response_Corrupted_alertmessage", "使用卷设备 {0} 的 ASM 集群文件系统有损坏的部分。请在文件系统上运行检查和修复操作以解决该问题。" },
      {"OFS_Response_Corrupted_alertmessage_clear", "CLEARED - 使用卷设备 {0} 的 ASM 集群文件系统有损坏的部分。" },

      // Resource Types

      {"cluster_resource_name", "集群资源" },
      {"resource_name", "资源名称" },
      {"isHasManaged", "由单实例 HA 管理的 ASM" },
      { "crsHome", "CRS 主目录" },

    };

}
