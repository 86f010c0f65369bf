/*
 * Supplies Simplified Chinese display text for database monitoring labels, alert messages and
 * credential field names as a Java resource bundle. ResourceBundle.getBundle finds this class by
 * its _zh_CN suffix on the base name oracle_databaseMsg. ListResourceBundle then calls getContents
 * once, when the first lookup is needed, and indexes the returned key/value pairs. Later getString
 * calls are served from that index. Keys are shared across locales. Values that contain {n}
 * placeholders are patterns that callers fill in with arguments, for example through
 * java.text.MessageFormat.
 */
package oracle.sysman.db.rsc;

import java.util.ListResourceBundle;

/**
 * Holds only data. All lookup, caching and parent-bundle fallback come from ListResourceBundle. A
 * key that is not found here goes to whatever parent bundle getBundle linked in, and
 * MissingResourceException is thrown if no bundle in the chain has it.
 */
public class oracle_databaseMsg_zh_CN extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this to build its lookup table. Every row must be a two-element
   * array: a String key first, then a non-null value. A null key or value makes the table build
   * throw NullPointerException. A short row makes it fail with an index error. Rows are put into
   * the table in array order, so when a key appears twice the later row wins. For example,
   * apply_coord_total_assigned resolves to its second value, 分配的事务处理总数.
   */
  public Object[][] getContents()
  {
    // Returns the static array itself, not a copy. Any code in this package that writes into
    // contents or its rows changes what later lookups can see, but only if the write happens
    // before ListResourceBundle builds its table.
    return contents;
  }

  /**
   * Placeholder indexes pick arguments by position, not by their order in the text. So a
   * translation can reorder them. For example, formatting "{1} 的 {0} 值为 {2}" with arguments (CPU,
   * db1, 5) gives "db1 的 CPU 值为 5". Under MessageFormat a doubled single quote '' prints one
   * apostrophe, so ''日志文件同步'' shows as '日志文件同步'. The \" sequences are plain Java escapes for a
   * literal double quote. Most alert keys have a twin ending in _clear whose text starts with
   * "CLEARED - " and takes the same arguments. The trailing comma after the last row is legal in a
   * Java array initializer.
   */
  static final Object[][] contents =
  {
    {
      "EMAGENT_DEFAULT_MESSAGE", "{0} 的值为 {1}"
    }
    ,
    {
      "EMAGENT_DEFAULT_MESSAGE_WITH_KEY", "{1} 的 {0} 值为 {2}"
    }
    ,
    {
      "EMAGENT_DEFAULT_NO_ROW_CLEAR_MESSAGE", "{0} 的预警已清除"
    }
    ,
    {
      "EMAGENT_DEFAULT_NO_ROW_CLEAR_MESSAGE_WITH_KEY", "{1} 的 {0} 的预警已清除"
    }
    ,
    {
      "name", "数据库实例"
    }
    ,
    {
      "OracleHome_iprop", "Oracle 主目录路径"
    }
    ,
    {
      "UserName_iprop", "用户名"
    }
    ,
    {
      "password_iprop", "口令"
    }
    ,
    {
      "role_iprop", "角色"
    }
    ,
    {
      "MachineName_iprop", "监听程序计算机名"
    }
    ,
    {
      "Port_iprop", "端口"
    }
    ,
    {
      "SID_iprop", "数据库 SID"
    }
    ,
    {
      "DBVersion_nlsid", "版本"
    }
    ,
    {
      "sql_response", "SQL 响应时间"
    }
    ,
    {
      "baseline_sql_response_time", "基线 SQL 响应时间"
    }
    ,
    {
      "baseline_sql_response_time_short", "基线响应"
    }
    ,
    {
      "current_sql_response_time", "当前 SQL 响应时间"
    }
    ,
    {
      "current_sql_response_time_short", "当前响应"
    }
    ,
    {
      "sql_response_time", "SQL 响应时间百分比 (%)"
    }
    ,
    {
      "sql_response_time_short", "响应"
    }
    ,
    {
      "collect_sql_response", "收集 SQL 响应时间"
    }
    ,
    {
      "propagation_buffq_prop", "流传播  - 缓冲的队列传播"
    }
    ,
    {
      "propagation_buffq_prop_propagation_name", "传播名称"
    }
    ,
    {
      "propagation_buffq_prop_nomsgs", "传播的消息总数"
    }
    ,
    {
      "propagation_buffq_prop_kbytes", "传播的总 KB 数"
    }
    ,
    {
      "propagation_buffq_msg", "流传播  - 缓冲的队列状态"
    }
    ,
    {
      "propagation_buffq_msg_propagation_name", "传播名称"
    }
    ,
    {
      "propagation_buffq_msg_ready", "处于就绪状态的消息数"
    }
    ,
    {
      "propagation_persq_prop", "流传播  - 永久队列传播"
    }
    ,
    {
      "propagation_persq_prop_propagation_name", "传播名称"
    }
    ,
    {
      "propagation_persq_prop_nomsgs", "传播的消息总数"
    }
    ,
    {
      "propagation_persq_prop_kbytes", "传播的总 KB 数"
    }
    ,
    {
      "propagation_persq_msg", "流传播  - 永久队列状态"
    }
    ,
    {
      "propagation_persq_msg_propagation_name", "传播名称"
    }
    ,
    {
      "propagation_persq_msg_ready", "处于就绪状态的消息数"
    }
    ,
    {
      "propagation_persq_msg_waiting", "处于等待状态的消息数"
    }
    ,
    {
      "apply_queue_buffq", "流应用队列 - 缓冲的"
    }
    ,
    {
      "apply_queue_buffq_apply_name", "应用名称"
    }
    ,
    {
      "apply_reader", "流应用阅读器统计信息"
    }
    ,
    {
      "apply_reader_apply_name", "应用名称"
    }
    ,
    {
      "apply_reader_total_dequeued", "出队的消息总数"
    }
    ,
    {
      "apply_coord", "流应用协调程序统计信息"
    }
    ,
    {
      "apply_coord_apply_name", "应用名称"
    }
    ,
    {
      "apply_coord_total_received", "接收的事务处理总数"
    }
    ,
    {
      "apply_coord_total_assigned", "分配的事务处理数目"
    }
    ,
    {
      "apply_coord_total_applied", "应用的事务处理总数"
    }
    ,
    {
      "capture", "流捕获已中止"
    }
    ,
    {
      "capture_aborted", "流捕获进程已中止"
    }
    ,
    {
      "apply", "流应用已中止"
    }
    ,
    {
      "apply_aborted", "流应用进程已中止"
    }
    ,
    {
      "apply_error_queue", "流应用进程错误"
    }
    ,
    {
      "propagation", "流传播已中止"
    }
    ,
    {
      "propagation_aborted", "流传播进程已中止"
    }
    ,
    {
      "streams_pool", "流池使用情况"
    }
    ,
    {
      "streams_pool_full", "流池已满"
    }
    ,
    {
      "instance_throughput", "吞吐量"
    }
    ,
    {
      "instance_throughput_logons_current", "所有会话"
    }
    ,
    {
      "instance_throughput_transactions_ps", "事务处理数 (每秒)"
    }
    ,
    {
      "instance_throughput_transactions_ps_short", "每秒事务处理数"
    }
    ,
    {
      "instance_throughput_physreads_ps", "物理读取数 (每秒)"
    }
    ,
    {
      "instance_throughput_physreads_ps_short", "每秒物理读取数"
    }
    ,
    {
      "instance_throughput_physreads_pt", "物理读取数 (每一事务处理)"
    }
    ,
    {
      "instance_throughput_physwrites_ps", "物理写入数 (每秒)"
    }
    ,
    {
      "instance_throughput_physwrites_ps_short", "每秒物理写入数"
    }
    ,
    {
      "instance_throughput_physwrites_pt", "物理写入数 (每一事务处理)"
    }
    ,
    {
      "instance_throughput_redosize_ps", "发生的重做 (每秒)"
    }
    ,
    {
      "instance_throughput_redosize_ps_short", "每秒重做大小"
    }
    ,
    {
      "instance_throughput_redosize_pt", "发生的重做 (每一事务处理)"
    }
    ,
    {
      "instance_throughput_logons_ps", "累积登录数 (每秒)"
    }
    ,
    {
      "instance_throughput_logons_ps_short", "每秒登录数"
    }
    ,
    {
      "instance_throughput_logons_pt", "累积登录数 (每一事务处理)"
    }
    ,
    {
      "instance_throughput_commits_ps", "用户提交数 (每秒)"
    }
    ,
    {
      "instance_throughput_commits_pt", "用户提交数 (每一事务处理)"
    }
    ,
    {
      "instance_throughput_rollbacks_ps", "用户回退数 (每秒)"
    }
    ,
    {
      "instance_throughput_rollbacks_pt", "用户回退数 (每一事务处理)"
    }
    ,
    {
      "instance_throughput_usercalls_ps", "用户调用数 (每秒)"
    }
    ,
    {
      "instance_throughput_usercalls_pt", "用户调用数 (每一事务处理)"
    }
    ,
    {
      "instance_throughput_recurscalls_ps", "递归调用数 (每秒)"
    }
    ,
    {
      "instance_throughput_recurscalls_pt", "递归调用数 (每一事务处理)"
    }
    ,
    {
      "instance_throughput_logreads_ps", "会话逻辑读取数 (每秒)"
    }
    ,
    {
      "instance_throughput_logreads_ps_short", "每秒逻辑读取数"
    }
    ,
    {
      "instance_throughput_logreads_pt", "会话逻辑读取数 (每一事务处理)"
    }
    ,
    {
      "instance_throughput_dbwrcheckpoints_ps", "DBWR 检查点数 (每秒)"
    }
    ,
    {
      "instance_throughput_redowrites_ps", "重做写入数 (每秒)"
    }
    ,
    {
      "instance_throughput_redowrites_pt", "重做写入数 (每一事务处理)"
    }
    ,
    {
      "instance_throughput_tabscanslong_ps", "长表扫描数 (每秒)"
    }
    ,

    {
      "instance_throughput_tabscanslong_pt", "长表扫描数 (每一事务处理)"
    }
    ,
    {
      "instance_throughput_parses_ps", "语法分析总数 (每秒)"
    }
    ,

    {
      "instance_throughput_parses_pt", "语法分析总数 (每一事务处理)"
    }
    ,
    {
      "instance_throughput_hardparses_ps", "硬性语法分析数 (每秒)"
    }
    ,

    {
      "instance_throughput_hardparses_pt", "硬性语法分析数 (每一事务处理)"
    }
    ,
    {
      "instance_throughput_executions_ps", "执行数 (每秒)"
    }
    ,
    {
      "instance_throughput_executions_ps_short", "每秒 SQL 执行数"
    }
    ,
    {
      "instance_throughput_sortsdisk_ps", "磁盘排序数 (每秒)"
    }
    ,
    {
      "instance_throughput_sortsdisk_pt", "磁盘排序数 (每一事务处理)"
    }
    ,
    {
      "instance_throughput_rows_psort", "已处理的行数 (每次排序)"
    }
    ,
    {
      "instance_throughput_executeswoparse_pct", "不进行语法分析的执行百分比 (%)"
    }
    ,
    {
      "instance_throughput_softparse_pct", "软性语法分析百分比 (%)"
    }
    ,
    {
      "instance_throughput_usercall_pct", "用户调用百分比 (%)"
    }
    ,
    {
      "instance_throughput_tabscanstotal_ps", "表扫描总数 (每秒)"
    }
    ,
    {
      "instance_throughput_tabscanstotal_pt", "表扫描总数 (每一事务处理)"
    }
    ,
    {
      "instance_throughput_networkbytes_ps", "网络字节数 (每秒)"
    }
    ,
    {
      "instance_efficiency", "效率"
    }
    ,
    {
      "instance_efficiency_bufcachehit_pct", "缓冲区高速缓存命中率 (%)"
    }
    ,
    {
      "instance_efficiency_libcache_hit_pct", "库高速缓存命中率 (%)"
    }
    ,
    {
      "instance_efficiency_dictionaryhit_pct", "数据字典命中率 (%)"
    }
    ,
    {
      "instance_efficiency_inmem_sort_pct", "内存中排序百分比 (%)"
    }
    ,
    {
      "instance_efficiency_redologalloc_hit_pct", "重做日志分配命中率 (%)"
    }
    ,
    {
      "sga_pool_wastage", "SGA 池使用量"
    }
    ,
    {
      "sga_pool_wastage_shared_free_pct", "共享池空闲百分比 (%)"
    }
    ,
    {
      "sga_pool_wastage_large_free_pct", "大型池空闲百分比 (%)"
    }
    ,
    {
      "sga_pool_wastage_java_free_pct", "Java 池空闲百分比 (%)"
    }
    ,
    {
      "wait_bottlenecks", "等待瓶颈数"
    }
    ,
    {
      "wait_bottlenecks_local_write_wait_pct", "本地写入等待百分比"
    }
    ,
    {
      "wait_bottlenecks_net_reset_to_client_pct", "SQL*Net 到客户机的中断/重置百分比 (%)"
    }
    ,
    {
      "wait_bottlenecks_net_reset_to_dblink_pct", "SQL*Net 到数据库链接的中断/重置百分比 (%)"
    }
    ,
    {
      "wait_bottlenecks_enqueue_dml_pct", "入队: DML - 争用百分比"
    }
    ,
    {
      "wait_bottlenecks_enqueue_row_lock_pct", "入队: TM, TX, 事务处理 - 行锁争用百分比"
    }
    ,
    {
      "wait_bottlenecks_enqueue_row_lock_pct_sht", "入队: TM, TX, 事务处理百分比"
    }
    ,
    {
      "wait_bottlenecks_enqueue_userdef_pct", "入队: UL: 用户定义 - 争用百分比"
    }
    ,
    {
      "wait_bottlenecks_enqueue_userdef_pct_sht", "入队: UL 百分比"
    }
    ,

    {
      "wait_bottlenecks_log_file_sync_pct", "日志文件同步百分比"
    }
    ,
    {
      "wait_bottlenecks_buffer_busy_waits_pct", "缓冲区忙等待数百分比"
    }
    ,
    {
      "wait_bottlenecks_latch_cache_buffer_chains_pct", "闩锁: 高速缓存缓冲区链百分比"
    }
    ,
    {
      "wait_bottlenecks_latch_library_cache_pct", "闩锁: 库高速缓存百分比"
    }
    ,
    {
      "wait_bottlenecks_library_cache_load_lock_pct", "库高速缓存加载锁百分比"
    }
    ,
    {
      "wait_bottlenecks_library_cache_lock_pct", "库高速缓存锁百分比"
    }
    ,
    {
      "wait_bottlenecks_library_cache_pin_pct", "库高速缓存连接百分比"
    }
    ,
    {
      "wait_bottlenecks_pipe_put_pct", "管道写入百分比"
    }
    ,
    {
      "wait_bottlenecks_row_cache_lock_pct", "行高速缓存锁百分比"
    }
    ,
    {
      "wait_bottlenecks_enqueue_hw_pct", "入队: HW, 段高水位标记 - 争用百分比"
    }
    ,
    {
      "wait_bottlenecks_enqueue_hw_pct_sht", "入队: HW 段 HWM 百分比"
    }
    ,
    {
      "wait_bottlenecks_enqueue_st_pct", "入队: ST, 空间事务处理 - 争用百分比"
    }
    ,
    {
      "wait_bottlenecks_enqueue_st_pct_sht", "入队: ST, 空间事务处理百分比"
    }
    ,
    {
      "wait_bottlenecks_enqueue_alloc_itl_pct", "入队: TX 模式 4, 事务处理 - 分配 ITL 项百分比"
    }
    ,
    {
      "wait_bottlenecks_enqueue_alloc_itl_pct_sht", "入队: TX 模式 4, 事务处理百分比"
    }
    ,
    {
      "wait_bottlenecks_free_buffer_waits_pct", "空闲缓冲区等待数百分比"
    }
    ,
    {
      "wait_bottlenecks_latch_redo_copy_pct", "闩锁: 重做复制百分比"
    }
    ,
    {
      "wait_bottlenecks_latch_shared_pool_pct", "闩锁: 共享池百分比"
    }
    ,
    {
      "wait_bottlenecks_log_buffer_space_pct", "日志缓冲区空间百分比"
    }
    ,
    {
      "wait_bottlenecks_log_file_switch_arch_pct", "日志文件切换 (需要归档) 百分比"
    }
    ,
    {
      "wait_bottlenecks_log_file_switch_ckpt_pct", "日志文件切换 (检查点完成) 百分比"
    }
    ,
    {
      "wait_bottlenecks_log_file_switch_ckpt_pct_sht", "日志文件切换 (检查点完成) 百分比"
    }
    ,
    {
      "wait_bottlenecks_log_file_switch_complete_pct", "日志文件切换完成百分比"
    }
    ,
    {
      "wait_bottlenecks_log_switch_arch_pct", "日志切换/归档百分比"
    }
    ,
    {
      "wait_bottlenecks_write_complete_waits_pct", "写入完成等待数百分比"
    }
    ,
    {
      "wait_bottlenecks_net_msg_to_client_pct", "传输到客户机的 SQL*Net 消息百分比 (%)"
    }
    ,
    {
      "wait_bottlenecks_net_msg_to_dblink_pct", "传输到数据库链接的 SQL*Net 消息百分比 (%)"
    }
    ,
    {
      "wait_bottlenecks_net_more_from_client_pct", "传输自客户机的 SQL*Net 更多数据百分比 (%)"
    }
    ,
    {
      "wait_bottlenecks_net_more_from_dblink_pct", "传输自数据库链接的 SQL*Net 更多数据百分比 (%)"
    }
    ,
    {
      "wait_bottlenecks_net_more_to_client_pct", "传输到客户机的 SQL*Net 更多数据百分比 (%)"
    }
    ,
    {
      "wait_bottlenecks_net_more_to_dblink_pct", "传输到数据库链接的 SQL*Net 更多数据百分比 (%)"
    }
    ,
    {
      "wait_bottlenecks_db_file_scattered_read_pct", "数据库文件分散读取百分比"
    }
    ,
    {
      "wait_bottlenecks_db_file_sequential_read_pct", "数据库文件连续读取百分比"
    }
    ,
    {
      "wait_bottlenecks_db_file_single_write_pct", "数据库文件单个写入百分比"
    }
    ,
    {
      "wait_bottlenecks_direct_path_read_pct", "直接路径读取百分比"
    }
    ,
    {
      "wait_bottlenecks_direct_path_read_lob_pct", "直接路径读取 (lob) 百分比"
    }
    ,
    {
      "wait_bottlenecks_direct_path_write_pct", "直接路径写入百分比"
    }
    ,
    {
      "wait_bottlenecks_direct_path_write_lob_pct", "直接路径写入 (lob) 百分比"
    }
    ,
    {
      "wait_bottlenecks_latch_free_pct", "闩锁释放 - 其他百分比"
    }
    ,
    {
      "wait_bottlenecks_enqueue_pct", "入队 - 其他百分比"
    }
    ,
    {
      "wait_bottlenecks_user_wait_time_pct", "等待时间百分比 (%)"
    }
    ,
    {
      "wait_bottlenecks_user_wait_time_pct_short", "等待时间百分比"
    }
    ,
    {
      "wait_bottlenecks_user_cpu_time_delta", "CPU 时间增量 (秒)"
    }
    ,
    {
      "wait_bottlenecks_user_cpu_time_delta_short", "CPU (秒)"
    }
    ,
    {
      "wait_bottlenecks_userio_wait_cnt", "等待的活动会话: I/O"
    }
    ,
    {
      "wait_bottlenecks_userio_wait_cnt_short", "会话: I/O"
    }
    ,
    {
      "wait_bottlenecks_user_cpu_time_cnt", "使用 CPU 的活动会话"
    }
    ,
    {
      "wait_bottlenecks_user_cpu_time_cnt_short", "会话: CPU"
    }
    ,
    {
      "wait_bottlenecks_other_wait_cnt", "等待的活动会话: 其他"
    }
    ,
    {
      "wait_bottlenecks_other_wait_cnt_short", "会话: 其他"
    }
    ,
    {
      "wait_bottlenecks_avg_user_cpu_time_pct", "平均实例 CPU 百分比 (%)"
    }
    ,
    {
      "wait_bottlenecks_avg_user_cpu_time_pct_short", "实例 CPU 百分比 (%)"
    }
    ,
    {
      "dump", "转储区"
    }
    ,
    {
      "dump_dumpType", "转储区类型"
    }
    ,
    {
      "dump_dumpDir", "转储区目录"
    }
    ,
    {
      "dump_dumpTotal", "转储区总量 (KB)"
    }
    ,
    {
      "dump_dumpUsed", "已用转储区 (KB)"
    }
    ,
    {
      "dump_dumpUsedPercent", "已用转储区百分比 (%)"
    }
    ,
    {
      "dump_dumpAvail", "空闲转储区 (KB)"
    }
    ,
    {
      "arch", "归档区"
    }
    ,
    {
      "arch_archDir", "归档区目标"
    }
    ,
    {
      "arch_archTotal", "归档区总量 (KB)"
    }
    ,
    {
      "arch_archUsed", "已用归档区 (KB)"
    }
    ,
    {
      "arch_archUsedPercent", "已用归档区百分比 (%)"
    }
    ,
    {
      "arch_archUsedPercent_short", "归档区百分比"
    }
    ,
    {
      "arch_archAvail", "空闲归档区 (KB)"
    }
    ,
    {
      "resp", "响应"
    }
    ,
    {
      "resp_userLogon", "用户登录时间 (毫秒)"
    }
    ,
    {
      "resp_userLogon_short", "登录时间 (毫秒)"
    }
    ,
    {
      "resp_status", "状态"
    }
    ,
    {
      "resp_state", "服务器状态"
    }
    ,
    {
      "resource_usage", "数据库限制"
    }
    ,
    {
      "lock_usage_name", "锁限制使用率 (%)"
    }
    ,
    {
      "process_usage", "进程限制使用率 (%)"
    }
    ,
    {
      "session_usage", "会话限制使用率 (%)"
    }
    ,
    {
      "user_limit", "用户限制使用率 (%)"
    }
    ,
    {
      "alertLog", "预警日志"
    }
    ,
    {
      "alertLog_timeLine", "时间/行号"
    }
    ,
    {
      "alertLog_genericErrStack", "一般预警日志错误"
    }
    ,
    {
      "alertLog_archiveHungErrStack", "“归档程序暂停”预警日志错误"
    }
    ,
    {
      "alertLog_blockCorruptErrStack", "“数据块损坏”预警日志错误"
    }
    ,
    {
      "alertLog_sessTerminateErrStack", "“会话终止”预警日志错误"
    }
    ,
    {
      "alertLog_mediaFailureErrStack", "介质故障预警日志错误"
    }
    ,
    {
      "alertLog_traceFileName", "预警日志错误跟踪文件"
    }
    ,
    {
      "alertLog_fileName", "预警日志名称"
    }
    ,
    {
      "alertLogStatus", "预警日志错误状态"
    }
    ,
    {
      "alertLogStatus_genericErrors", "一般预警日志错误状态"
    }
    ,
    {
      "alertLogStatus_archiveHungErrors", "归档程序暂停预警日志错误状态"
    }
    ,
    {
      "alertLogStatus_blockCorruptErrors", "数据块损坏预警日志错误状态"
    }
    ,
    {
      "alertLogStatus_blockCorruptErrors_sht", "数据块损坏错误状态"
    }
    ,
    {
      "alertLogStatus_sessTerminateErrors", "会话终止预警日志错误状态"
    }
    ,
    {
      "alertLogStatus_sessTerminateErrors_sht", "会话终止错误状态"
    }
    ,
    {
      "alertLogStatus_mediaFailureErrors", "介质故障预警日志错误状态"
    }
    ,
    {
      "alertLogStatus_mediaFailureErrors_sht", "介质故障错误状态"
    }
    ,
    {
      "alertLogContent", "预警日志内容"
    }
    ,
    {
      "alertLog_content", "内容"
    }
    ,
    {
      "textIndexLogContent", "文本索引日志内容"
    }
    ,
    {
      "textIndexLog_content", "内容"
    }
    ,
    {
      "textIndexLogRemover", "文本索引日志删除器"
    }
    ,
    {
      "userBlock", "用户块"
    }
    ,
    {
      "userBlock_blocking_sid", "阻塞会话 ID"
    }
    ,
    {
      "userBlock_count", "阻塞的会话计数"
    }
    ,
    {
      "user_block_chain", "用户块链"
    }
    ,
    {
      "user_block_chain_id", "ID(lockID1_lockID2_sesID_sesSerial#)"
    }
    ,
    {
      "user_block_chain_blocker_session_info", "阻塞会话信息"
    }
    ,
    {
      "user_block_chain_db_time", "阻塞会话数据库时间"
    }
    ,
    {
      "user_block_chain_count", "阻塞的会话计数"
    }
    ,
    {
      "user_audit", "用户审计"
    }
    ,
    {
      "userAudit_username", "审计的用户"
    }
    ,
    {
      "userAudit_machine", "审计的用户主机"
    }
    ,
    {
      "userAudit_session_count", "审计的用户会话计数"
    }
    ,
    {
      "userAudit_username_machine", "Username_Machine"
    }
    ,
    {
      "mgmt_sql_metric_helper", "mgmt_sql_metric_helper"
    }
    ,
    {
      "mgmt_sql_metric_helper_data_available", "可用数据"
    }
    ,
    {
      "mgmt_sql_summary", "mgmt_sql_summary"
    }
    ,
    {
      "mgmt_sql_summary_snap_id", "快照 ID"
    }
    ,
    {
      "mgmt_sql_summary_collection_timestamp", "收集时间戳"
    }
    ,
    {
      "mgmt_sql_summary_sql", "SQL 语句"
    }
    ,
    {
      "mgmt_sql_summary_piece", "片段"
    }
    ,
    {
      "mgmt_sql_summary_sharableMem", "可共享内存"
    }
    ,
    {
      "mgmt_sql_summary_sorts", "排序数"
    }
    ,
    {
      "mgmt_sql_summary_mod", "模块"
    }
    ,
    {
      "mgmt_sql_summary_loadedVers", "已加载的版本"
    }
    ,
    {
      "mgmt_sql_summary_executions", "执行数"
    }
    ,
    {
      "mgmt_sql_summary_loads", "加载数"
    }
    ,
    {
      "mgmt_sql_summary_invalidations", "失效数"
    }
    ,
    {
      "mgmt_sql_summary_parseCalls", "语法分析调用数"
    }
    ,
    {
      "mgmt_sql_summary_diskReads", "磁盘读取数"
    }
    ,
    {
      "mgmt_sql_summary_bufferGets", "缓冲区获取数"
    }
    ,
    {
      "mgmt_sql_summary_rowsProc", "已处理的行数"
    }
    ,
    {
      "mgmt_sql_summary_cmdType", "命令类型"
    }
    ,
    {
      "mgmt_sql_summary_address", "地址"
    }
    ,
    {
      "mgmt_sql_summary_hashValue", "散列值"
    }
    ,
    {
      "mgmt_sql_summary_versionCount", "Sql 版本计数"
    }
    ,
    {
      "mgmt_sql_summary_cpuTime", "CPU 时间"
    }
    ,
    {
      "mgmt_sql_summary_elapsedTime", "用时"
    }
    ,
    {
      "mgmt_sql_summary_outlineSid", "大纲 SID"
    }
    ,
    {
      "mgmt_sql_summary_outlineCat", "大纲类别"
    }
    ,
    {
      "mgmt_sql_summary_planId", "计划散列值"
    }
    ,
    {
      "mgmt_sql_summary_optimizerMode", "优化程序模式"
    }
    ,
    {
      "mgmt_sql_summary_optimizerCost", "优化程序成本"
    }
    ,
    {
      "mgmt_sql_plan", "mgmt_sql_plan"
    }
    ,
    {
      "mgmt_sql_plan_snap_id", "快照 ID"
    }
    ,
    {
      "mgmt_sql_plan_collection_timestamp", "收集时间戳"
    }
    ,
    {
      "mgmt_sql_plan_planId", "计划散列值"
    }
    ,
    {
      "mgmt_sql_plan_xpOperation", "解释计划操作"
    }
    ,
    {
      "mgmt_sql_plan_xpOptions", "解释计划选项"
    }
    ,
    {
      "mgmt_sql_plan_xpObjectNode", "解释计划对象节点"
    }
    ,
    {
      "mgmt_sql_plan_xpObjectOwner", "解释计划对象所有者"
    }
    ,
    {
      "mgmt_sql_plan_xpObjectName", "解释计划对象名称"
    }
    ,
    {
      "mgmt_sql_plan_xpOptimizer", "解释计划优化程序模式"
    }
    ,
    {
      "mgmt_sql_plan_xpId", "解释计划 ID"
    }
    ,
    {
      "mgmt_sql_plan_xpParentId", "解释计划父 ID"
    }
    ,
    {
      "mgmt_sql_plan_xpPosition", "解释计划位置"
    }
    ,
    {
      "mgmt_sql_plan_xpCost", "解释计划成本"
    }
    ,
    {
      "mgmt_sql_plan_xpCardinality", "解释计划基数"
    }
    ,
    {
      "mgmt_sql_plan_xpBytes", "解释计划字节数"
    }
    ,
    {
      "mgmt_sql_plan_xpOtherTag", "解释计划其他标记"
    }
    ,
    {
      "mgmt_sql_plan_xpPartitionStart", "解释计划分区起点"
    }
    ,
    {
      "mgmt_sql_plan_xpPartitionStop", "解释计划分区终点"
    }
    ,
    {
      "mgmt_sql_plan_xpPartitionId", "解释计划分区 ID"
    }
    ,
    {
      "mgmt_sql_plan_xpOther", "解释计划其他信息"
    }
    ,
    {
      "mgmt_sql_plan_xpDistribution", "解释计划分布"
    }
    ,
    {
      "mgmt_sql_plan_xpCPUCost", "解释计划 CPU 成本"
    }
    ,
    {
      "mgmt_sql_plan_xpIOCost", "解释计划 IO 成本"
    }
    ,
    {
      "mgmt_sql_plan_xpTempSpace", "解释计划临时空间"
    }
    ,
    {
      "mgmt_sql_plan_xpObject_num", "解释计划对象编号"
    }
    ,
    {
      "mgmt_sql_plan_xpDepth", "解释计划深度"
    }
    ,
    {
      "mgmt_sql_plan_address", "地址"
    }
    ,
    {
      "mgmt_sql_plan_hashValue", "散列值"
    }
    ,
    {
      "suspended_session", "挂起的会话"
    }
    ,
    {
      "suspended_session_count", "挂起的会话计数"
    }
    ,
    {
      "wait_sess", "按会话统计的等待"
    }
    ,
    {
      "wait_sess_event", "等待事件"
    }
    ,
    {
      "wait_sess_count", "等待事件的会话计数"
    }
    ,
    {
      "sessions_in_wait", "等待的系统会话"
    }
    ,
    {
      "sessions_in_wait_total_count", "等待的会话计数"
    }
    ,
    {
      "sessions_in_wait_total_count_short", "等待会话"
    }
    ,
    {
      "global_cache", "全局高速缓存统计信息"
    }
    ,
    {
      "global_cache_blocks_lost", "丢失的全局高速缓存块"
    }
    ,
    {
      "global_cache_blocks_corrupt", "损坏的全局高速缓存块"
    }
    ,
    {
      "global_cache_converts_cs", "全局高速缓存平均转换时间 (厘秒)"
    }
    ,
    {
      "global_cache_converts_cs_sht", "GC 平均转换时间 (厘秒)"
    }
    ,
    {
      "global_cache_cr_request_cs", "全局高速缓存平均 CR 块请求时间 (厘秒)"
    }
    ,
    {
      "global_cache_cr_request_cs_sht", "GC 平均 CR 块获取时间 (厘秒)"
    }
    ,
    {
      "global_cache_current_request_cs", "全局高速缓存平均当前块请求时间 (厘秒)"
    }
    ,
    {
      "global_cache_current_request_cs_sht", "GC 平均当前块获取时间 (厘秒)"
    }
    ,
    {
      "global_cache_gets_cs", "全局高速缓存平均获取时间 (厘秒)"
    }
    ,
    {
      "global_cache_gets_cs_sht", "GC 平均获取时间 (厘秒)"
    }
    ,
    {
      "instance_throughput_physreadsdir_ps", "直接物理读取数 (每秒)"
    }
    ,

    {
      "instance_throughput_physreadsdir_pt", "直接物理读取数 (每一事务处理)"
    }
    ,
    {
      "instance_throughput_physwritesdir_ps", "直接物理写入数 (每秒)"
    }
    ,

    {
      "instance_throughput_physwritesdir_pt", "直接物理写入数 (每一事务处理)"
    }
    ,
    {
      "instance_throughput_physreadslob_ps", "直接 Lob 物理读取数 (每秒)"
    }
    ,
    {
      "instance_throughput_physreadslob_pt", "直接 Lob 物理读取数 (每一事务处理)"
    }
    ,
    {
      "instance_throughput_physreadslob_pt_sht", "直接 Lob 物理读取数 (每一事务处理)"
    }
    ,
    {
      "instance_throughput_physwriteslob_ps", "直接 Lob 物理写入数 (每秒)"
    }
    ,

    {
      "instance_throughput_physwriteslob_pt", "直接 Lob 物理写入数 (每一事务处理)"
    }
    ,
    {
      "instance_throughput_physwriteslob_pt_sht", "直接 Lob 物理写入数 (每一事务处理)"
    }
    ,
    {
      "instance_throughput_opncurs_ps", "打开的游标数 (每秒)"
    }
    ,
    {
      "instance_throughput_opncurs_pt", "打开的游标数 (每一事务处理)"
    }
    ,
    {
      "instance_throughput_bgcheckpoints_ps", "BG 检查点数 (每秒)"
    }
    , {
      "instance_throughput_indxscansfull_pt", "全索引扫描数 (每一事务处理)"
    }
    ,
    {
      "instance_throughput_indxscansfull_ps", "全索引扫描数 (每秒)"
    }
    ,
    {
      "instance_throughput_indxscanstotal_ps", "索引扫描总数 (每秒)"
    }
    ,
    {
      "instance_throughput_indxscanstotal_pt", "索引扫描总数 (每一事务处理)"
    }
    ,
    {
      "instance_throughput_failedparses_ps", "语法分析失败计数 (每秒)"
    }
    ,
    {
      "instance_throughput_failedparses_pt", "语法分析失败计数 (每一事务处理)"
    }
    ,
    {
      "instance_throughput_enqtimeouts_ps", "入队超时 (每秒)"
    }
    ,
    {
      "instance_throughput_enqtimeouts_pt", "入队超时 (每一事务处理)"
    }
    ,
    {
      "instance_throughput_enqwaits_ps", "入队等待数 (每秒)"
    }
    ,
    {
      "instance_throughput_enqwaits_pt", "入队等待数 (每一事务处理)"
    }
    ,
    {
      "instance_throughput_enqdeadlocks_ps", "入队死锁数 (每秒)"
    }
    ,
    {
      "instance_throughput_enqdeadlocks_pt", "入队死锁数 (每一事务处理)"
    }
    ,
    {
      "instance_throughput_enqreqs_ps", "入队请求数 (每秒)"
    }
    ,
    {
      "instance_throughput_enqreqs_pt", "入队请求数 (每一事务处理)"
    }
    ,
    {
      "instance_throughput_dbblkgets_ps", "数据库块获取数 (每秒)"
    }
    ,
    {
      "instance_throughput_dbblkgets_pt", "数据库块获取数 (每一事务处理)"
    }
    ,
    {
      "instance_throughput_consistentreadgets_ps", "一致读取获取数 (每秒)"
    }
    ,
    {
      "instance_throughput_consistentreadgets_pt", "一致读取获取数 (每一事务处理)"
    }
    ,
    {
      "instance_throughput_dbblkchanges_ps", "数据库块更改数 (每秒)"
    }
    ,
    {
      "instance_throughput_dbblkchanges_pt", "数据库块更改数 (每一事务处理)"
    }
    ,
    {
      "instance_throughput_consistentreadchanges_ps", "一致读取更改数 (每秒)"
    }
    ,
    {
      "instance_throughput_consistentreadchanges_pt", "一致读取更改数 (每一事务处理)"
    }
    ,
    {
      "instance_throughput_consistentreadchanges_pt_sht", "一致读取更改数 (每一事务处理)"
    }
    ,
    {
      "instance_throughput_crblks_ps", "创建的一致读取块数 (每秒)"
    }
    ,
    {
      "instance_throughput_crblks_ps_sht", "创建的一致读取块数 (每秒)"
    }
    ,
    {
      "instance_throughput_crblks_pt", "创建的一致读取块数 (每一事务处理)"
    }
    ,
    {
      "instance_throughput_crblks_pt_sht", "创建的一致读取块数 (每一事务处理)"
    }
    ,
    {
      "instance_throughput_crundorecs_pt", "应用的一致读取还原记录数 (每一事务处理)"
    }
    ,
    {
      "instance_throughput_crundorecs_pt_sht", "应用的一致读取还原 (每一事务处理)"
    }
    ,
    {
      "instance_throughput_userrollbackundorec_ps", "应用的用户回退还原记录数 (每秒)"
    }
    ,
    {
      "instance_throughput_userrollbackundorec_ps_sht", "应用的回退还原 (每秒)"
    }
    ,

    {
      "instance_throughput_userrollbackundorec_pt", "应用的用户回退还原记录数 (每一事务处理)"
    }
    ,
    {
      "instance_throughput_userrollbackundorec_pt_sht", "应用的回退还原 (每一事务处理)"
    }
    ,
    {
      "instance_throughput_leafnodesplits_ps", "叶节点拆分数 (每秒)"
    }
    ,
    {
      "instance_throughput_leafnodesplits_pt", "叶节点拆分数 (每一事务处理)"
    }
    ,
    {
      "instance_throughput_branchnodesplits_ps", "分支节点拆分数 (每秒)"
    }
    ,
    {
      "instance_throughput_branchnodesplits_pt", "分支节点拆分数 (每一事务处理)"
    }
    ,
    {
      "instance_throughput_crundorecs_ps", "应用的一致读取还原记录数 (每秒)"
    }
    ,
    {
      "instance_throughput_crundorecs_ps_sht", "应用的一致读取还原 (每秒)"
    }
    ,
    {
      "instance_throughput_dbtime_ps", "数据库时间 (每秒厘秒数)"
    }
    ,
    {
      "instance_throughput_dbtime_ps_sht", "数据库时间 (每秒)"
    }
    ,
    {
      "instance_throughput_avg_active_sessions", "平均活动会话数"
    }
    ,
    {
      "instance_throughput_avg_active_sessions_sht", "平均活动会话数"
    }
    ,
    {
      "instance_throughput_avg_sync_singleblk_read_latency", "平均同步单个块读取的等待时间 (毫秒)"
    }
    ,
    {
      "instance_throughput_avg_sync_singleblk_read_latency_sht", "平均同步单个块读取的等待时间 (毫秒)"
    }
    ,
    {
      "instance_throughput_iombs_ps", "每秒 I/O 数 (MB)"
    }
    ,
    {
      "instance_throughput_iombs_ps_sht", "每秒 I/O 数 (Mb)"
    }
    ,
    {
      "instance_throughput_iorequests_ps", "每秒 I/O 请求数"
    }
    ,
    {
      "instance_throughput_iorequests_ps_sht", "每秒 I/O 请求数"
    }
    ,
    {
      "wait_bottlenecks_host_cpu_usage_pct", "主机 CPU 占用率"
    }
    ,
    {
      "file", "数据库文件"
    }
    ,
    {
      "file_name", "文件名"
    }
    ,
    {
      "file_read_cs", "平均文件读取时间 (厘秒)"
    }
    ,
    {
      "file_write_cs", "平均文件写入时间 (厘秒)"
    }
    ,
    {
      "service", "数据库服务"
    }
    ,
    {
      "service_name", "服务名"
    }
    ,
    {
      "service_elapsed_cs", "每次用户调用的服务响应时间 (微秒)"
    }
    ,
    {
      "service_cpu_cs", "每次用户调用的服务 CPU 时间 (微秒)"
    }
    ,
    {
      "system_response_time_per_call", "每次调用的系统响应时间"
    }
    ,
    {
      "system_response_time_per_call_time_cs", "响应时间 (每次调用的厘秒数)"
    }
    ,
    {
      "logons", "当前登录计数"
    }
    ,
    {
      "opencursors", "当前打开的游标计数"
    }
    ,
    {
      "instance_efficiency_cursor_hit_pct", "游标高速缓存命中率 (%)"
    }
    ,
    {
      "instance_efficiency_cpu_usage_ps", "CPU 占用率 (每秒)"
    }
    ,
    {
      "instance_efficiency_cpuusage_pt", "CPU 占用率 (每一事务处理)"
    }
    ,
    {
      "instance_efficiency_pxdwngrd25_ps", "降级 25% 或更多的并行执行 (每秒)"
    }
    ,
    {
      "instance_efficiency_pxdwngrd25_ps_sht", "PX 降级 >=25% (每秒)"
    }
    ,
    {
      "instance_efficiency_pxdwngrd50_ps", "降级 50% 或更多的并行执行 (每秒)"
    }
    ,
    {
      "instance_efficiency_pxdwngrd50_ps_sht", "PX 降级 >=50% (每秒)"
    }
    ,
    {
      "instance_efficiency_pxdwngrd75_ps", "降级 75% 或更多的并行执行 (每秒)"
    }
    ,
    {
      "instance_efficiency_pxdwngrd75_ps_sht", "PX 降级 >=75% (每秒)"
    }
    ,
    {
      "instance_efficiency_pxdwngrd_ps", "降级的并行执行 (每秒)"
    }
    ,
    {
      "instance_efficiency_pxdwngrd_ps_sht", "PX 降级 (每秒)"
    }
    ,
    {
      "instance_efficiency_pxdwngrdserial_ps", "降级为串行执行的并行执行 (每秒)"
    }
    ,
    {
      "instance_efficiency_pxdwngrdserial_ps_sht", "PX 串行降级 (每秒)"
    }
    ,
    {
      "instance_efficiency_pxdwngrdserial_pt", "降级为串行执行的并行执行 (每一事务处理)"
    }
    ,
    {
      "instance_efficiency_pxdwngrdserial_pt_sht", "PX 串行降级 (每一事务处理)"
    }
    ,
    {
      "instance_efficiency_cpu_time_pct", "数据库的 CPU 时间百分比 (%)"
    }
    ,
    {
      "instance_efficiency_response_time_pt", "响应时间 (每一事务处理)"
    }
    ,
    {
      "instance_efficiency_libcache_miss_pct", "库高速缓存未命中率 (%)"
    }
    ,
    {
      "instance_efficiency_pgacachehit_pct", "PGA 高速缓存命中率 (%)"
    }
    ,
    {
      "instance_efficiency_dictionarymiss_pct", "行高速缓存未命中率 (%)"
    }
    ,
    {
      "wait_sess_cls", "按等待类排序的等待"
    }
    ,
    {
      "wait_sess_cls_class", "等待类"
    }
    ,
    {
      "wait_sess_cls_avg_users", "等待的用户平均计数"
    }
    ,
    {
      "wait_sess_cls_dbtime_pct", "等待所用的数据库时间百分比 (%)"
    }
    ,
    {
      "database_udm", "用户定义的 SQL 度量"
    }
    ,
    {
      "database_udm_id", "脚本"
    }
    ,
    {
      "database_udm_value", "用户定义的数字度量"
    }
    ,
    {
      "database_udm_strvalue", "用户定义的字符串度量"
    }
    ,
    {
      "database_udm_str", "用户定义的 SQL 度量"
    },
    {
      "database_udm_str_id", "度量 ID"
    }
    ,
    {
      "database_udm_str_key", "关键字"
    }
    ,
    {
      "database_udm_str_strvalue", "用户定义的字符串度量"
    }
    ,
    {
      "database_udm_str_numvalue", "用户定义的数字度量"
    }
    ,
    {
      "database_udm_num", "用户定义的 SQL 度量"
    },
    {
      "database_udm_num_id", "度量 ID"
    }
    ,
    {
      "database_udm_num_key", "关键字"
    }
    ,
    {
      "database_udm_num_numvalue", "用户定义的数字度量"
    }
    ,
    {
      "database_udm_num_strvalue", "用户定义的字符串度量"
    }
    ,
    {
      "db_bsln_adaptive_thresholds", "带有自适应阈值的度量"
    }
    ,
    {
      "db_bsln_adaptive_thresholds_target_type", "目标类型"
    }
    ,
    {
      "db_bsln_adaptive_thresholds_metric_name", "度量名"
    }
    ,
    {
      "db_bsln_adaptive_thresholds_metric_column", "度量列"
    }
    ,
    {
      "db_bsln_adaptive_thresholds_key_value", "关键字值"
    }
    ,
    {
      "db_bsln_adaptive_thresholds_hab", "自适应阈值 (0/1)"
    }
    ,
    {
      "secure_OS_audit_level", "审计系统日志级别"
    }
    ,
    {
      "sqlnet_param_collection", "sqlnet.ora 中的 Oracle Net 参数"
    }
    ,
    {
      "umask_setting", "umask_setting"
    }
    ,
    {
      "osauth_prefix_domain", "osauth_prefix_domain"
    }
    ,
    {
      "log_archive_dest", "日志归档目标"
    }
    ,
    {
      "oh_bin_files_owner", "Oracle 主目录/Bin 文件所有者"
    }
    ,
    {
      "oh_files_perm", "Oracle 主目录文件夹的文件许可"
    }
    ,
    {
      "oh_exebin_files_perm", "Oracle 主目录/Bin 可执行文件的许可"
    }
    ,
    {
      "db_parameter_collection", "数据库参数集合"
    }
    ,
    {
      "db_initparam_files_perm", "数据库初始化参数文件许可"
    }
    ,
    {
      "db_audit_perm", "数据库审计文件许可"
    }
    ,
    {
      "utl_file_dir_setting", "Utl 文件目录设置"
    }
    ,
    {
      "ifile_ref_files_perm", "IFiles 许可"
    }
    ,
    {
      "remote_role_authentication", "远程操作系统角色和验证"
    }
    ,
    {
      "remote_password_file", "远程口令文件"
    }
    ,
    {
      "sga_stats", "来自直接 SGA 连接的统计信息"
    }
    ,
    {
      "sga_stats_data", "来自 SGA 的数据"
    }
    ,
    {
      "health_check_title", "健康检查"
    }
    ,
    {
      "health_check_status", "实例状态"
    }
    ,
    {
      "health_check_unmounted", "已卸装"
    }
    ,
    {
      "health_check_mounted", "已装载"
    }
    ,
    {
      "health_check_unavailable", "不可用"
    }
    ,
    {
      "health_check_maint", "维护"
    }
    ,
    {
      "health_check_state_desc", "状态说明"
    }
    ,
    {
      "health_check_state", "实例状态"
    }
    ,
    {
      "ha_mttr", "mgmt_ha_mttr"
    }
    ,

    {
      "ha_mttr_estimated_mttr", "估计 MTTR"
    }
    ,
    {
      "ha_rac_intrconn", "mgmt_ha_rac_intrconn"
    }
    ,
    {
      "ha_cls_intrconn_ic_name", "互连名称"
    }
    ,
    {
      "ha_cls_intrconn_ic_ip", "IP 地址"
    }
    ,
    {
      "ha_cls_intrconn_ic_public", "公用"
    }
    ,
    {
      "ha_cls_intrconn_ic_source", "源"
    }
    ,
    {
      "ha_rac_intrconn_traffic", "互连通信量"
    }
    ,
    {
      "ha_rac_intrconn_traffic_instance", "实例名"
    }
    ,
    {
      "ha_rac_intrconn_traffic_interconnect_rate", "传输率 (MB/秒)"
    }
    ,
    {
      "ha_rac_intrconn_type", "互连"
    }
    ,
    {
      "ha_rac_intrconn_type_if_name", "接口名称"
    }
    ,
    {
      "ha_rac_intrconn_type_if_type", "接口类型"
    }
    ,
    {
      "hdm_findings_1", "最新的 HDM 查找结果"
    }
    ,
    {
      "latest_hdm_findings_task_id", "任务 ID"
    }
    ,
    {
      "latest_hdm_findings_finding_id", "查找结果 ID"
    }
    ,
    {
      "latest_hdm_findings_rec_type", "记录类型"
    }
    ,
    {
      "latest_hdm_findings_rec_count", "记录计数"
    }
    ,
    {
      "latest_hdm_findings_impact_pct", "影响百分比 (%)"
    }
    ,
    {
      "latest_hdm_findings_message", "查找消息"
    }
    ,
    {
      "latest_hdm_findings_start_time", "开始时间"
    }
    ,
    {
      "latest_hdm_findings_end_time", "结束时间"
    }
    ,
    {
      "latest_hdm_metric_helper", "latest_hdm_metric_helper"
    }
    ,
    {
      "mgmt_db_hdm_metric_helper_task_available", "可用任务"
    }
    ,
    {
      "audit_failed_logins", "失败的登录次数"
    }
    ,
    {
      "time_series_time", "时间"
    }
    ,
    {
      "failed_login_count", "失败登录计数"
    }
    ,
    {
      "problemTbsp", "表空间已满"
    }
    ,
    {
      "tbspName", "表空间名称"
    }
    ,
    {
      "pctUsed", "已用表空间百分比 (%)"
    }
    ,
    {
      "bytesFree", "表空间的可用空间 (MB)"
    }
    ,
    {
      "problemTbsp10iDct", "表空间已满 (字典管理)"
    }
    ,
    {
      "pctUsed10iDct", "已用表空间百分比 (%) (字典管理)"
    }
    ,
    {
      "bytesFree10iDct", "表空间的可用空间 (MB) (字典管理)"
    }
    ,
    {
      "problemSegTbsp", "包含问题段的表空间"
    }
    ,
    {
      "segsChunkSmlCnt", "无法扩展计数的段"
    }
    ,
    {
      "segsChunkSmlMessage", "无法扩展的段"
    }
    ,
    {
      "segsMaxExtsCnt", "接近最大区计数的段"
    }
    ,
    {
      "segsMaxExtsMessage", "接近最大区数的段"
    }
    ,
    {
      "db_recSegmentSettings_type", "对象类型"
    }
    ,
    {
      "db_recSegmentSettings_owner", "对象所有者"
    }
    ,
    {
      "db_recSegmentSettings_name", "对象名"
    }
    ,
    {
      "db_recSegmentSettings_partition", "分区"
    }
    ,
    {
      "db_recSegmentSettings_lob_col", "LOB 列"
    }
    ,
    {
      "db_recSegmentSettings_segment_type", "段类型"
    }
    ,
    {
      "db_recSegmentSettings_tablespace", "表空间"
    }
    ,
    {
      "db_recSegmentSettings_problem_code", "问题"
    }
    ,
    {
      "dg", "Data Guard"
    }
    ,
    {
      "dg_name", "名称"
    }
    ,
    {
      "dg_dnr1", "未收到的数据 (日志)"
    }
    ,
    {
      "dg_dna1", "未应用的数据 (日志)"
    }
    ,
    {
      "dg_status", "Data Guard 状态"
    }
    ,
    {
      "dg_dnr2", "未收到的数据 (MB)"
    }
    ,
    {
      "dg_dna2", "未应用的数据 (MB)"
    }
    ,
    {
      "dg_pperf", "Data Guard 性能"
    }
    ,
    {
      "dg_redo_rate_KB", "重做生成速率 (KB/秒)"
    }
    ,
    {
      "dg_sperf", "Data Guard 性能"
    }
    ,
    {
      "dg_fot", "故障转移估计时间 (秒)"
    }
    ,
    {
      "dg_lag", "应用滞后 (秒)"
    }
    ,
    {
      "dg_pdl", "传输滞后 (秒)"
    }
    ,
    {
      "dg_redo_arate_KB", "重做应用速率 (KB/秒)"
    }
    ,
    {
      "dgfsfo_status", "Data Guard 快速启动故障转移"
    }
    ,
    {
      "dg_fs_tgt", "当前快速启动故障转移目标"
    }
    ,
    {
      "dg_fs_status_str", "快速启动故障转移状态"
    }
    ,
    {
      "dg_fs_scn", "新的快速启动故障转移 SCN"
    }
    ,
    {
      "dg_fs_time", "快速启动故障转移时间"
    }
    ,
    {
      "dg_fs_pscn", "快速启动故障转移 SCN"
    }
    ,
    {
      "dg_fs", "快速启动故障转移已发生"
    }
    ,
    {
      "dg_failover_status", "Data Guard 故障转移"
    }
    ,
    {
      "dg_failover_occurred", "已发生故障转移"
    }
    ,
    {
      "deferredTrans_count", "延迟的事务处理"
    }
    ,
    {
      "errortrans_error", "延迟的事务处理错误计数"
    }
    ,
    {
      "deftrans_count_name", "延迟的事务处理计数"
    }
    ,
    {
      "db_FeatureUsage", "功能使用情况"
    }
    ,
    {
      "db_FeatureUsage_database_name", "DBID"
    }
    ,
    {
      "db_FeatureUsage_feature_name", "功能名称"
    }
    ,
    {
      "db_FeatureUsage_currently_used", "当前使用的"
    }
    ,
    {
      "db_FeatureUsage_detected_usages", "检测到的使用情况"
    }
    ,
    {
      "db_FeatureUsage_first_usage_date", "第一次使用日期"
    }
    ,
    {
      "db_FeatureUsage_last_usage_date", "上次使用日期"
    }
    ,
    {
      "db_FeatureUsage_version", "版本"
    }
    ,
    {
      "db_FeatureUsage_last_sample_date", "上次采样日期"
    }
    ,
    {
      "db_FeatureUsage_last_sample_period", "上次采样周期"
    }
    ,
    {
      "db_FeatureUsage_total_samples", "总样本数"
    }
    ,
    {
      "db_FeatureUsage_aux_count", "计数"
    }
    ,
    {
      "db_FeatureUsage_description", "说明"
    }
    ,
    {
      "db_invObjects_type", "对象类型"
    }
    ,
    {
      "db_invObjects_owner", "对象所有者"
    }
    ,
    {
      "db_invObjects_name", "对象名"
    }
    ,
    {
      "invalid_objects", "按方案统计的无效对象"
    }
    ,
    {
      "invalid_objects_owner", "无效对象所有者"
    }
    ,
    {
      "invalid_objects_count", "所有者的无效对象计数"
    }
    ,
    {
      "all_invalid_objects", "无效对象"
    }
    ,
    {
      "all_invalid_objects_total_count", "无效对象总数"
    }
    ,
    {
      "dbjob_status", "数据库作业状态"
    }
    ,
    {
      "dbjob_status_broken", "中断作业计数"
    }
    ,
    {
      "dbjob_status_failed", "失败作业计数"
    }
    ,
    {
      "stgPerf", "段查找结果"
    }
    ,
    {
      "Suspended_Session", "挂起的会话"
    }
    ,
    {
      "Suspended_Session_Object_Causing", "导致以下问题的对象"
    }
    ,
    {
      "Suspended_Session_Tablespace", "因表空间限制挂起的会话"
    }
    ,
    {
      "Suspended_Session_Rollback_Segment", "因回退段限制挂起的会话"
    }
    ,
    {
      "Suspended_Session_Data_Object", "因数据对象限制挂起的会话"
    }
    ,
    {
      "Suspended_Session_Quota", "因限额限制挂起的会话"
    }
    ,
    {
      "Recovery_Area", "恢复区"
    }
    ,
    {
      "Recovery_Area_Recovery_Area", "恢复区"
    }
    ,
    {
      "Recovery_Area_Free_Space", "恢复区空闲空间百分比 (%)"
    }
    ,
    {
      "Snap_Shot_Too_Old", "快照太旧"
    }
    ,
    {
      "Snap_Shot_Too_Old_Object_Causing", "导致以下问题的对象"
    }
    ,
    {
      "Snap_Shot_Too_Old_Tablespace", "因表空间限制, 快照太旧"
    }
    ,
    {
      "Snap_Shot_Too_Old_Rollback_Segment", "因回退段限制, 快照太旧"
    }
    ,
    {
      "tbspAllocation", "表空间分配"
    }
    ,
    {
      "spaceAllocated", "表空间分配的空间 (MB)"
    }
    ,
    {
      "spaceUsed", "表空间使用的空间 (MB)"
    }
    //
    // Section for DB configuration collection metrics
    //
    ,
    {
      "db_dbNInstanceInfo", "mgmt_db_dbNInstanceInfo"
    }
    ,
    {
      "db_dbNInstanceInfo_database_name", "数据库名"
    }
    ,
    {
      "db_dbNInstanceInfo_global_name", "全局名称"
    }
    ,
    {
      "db_dbNInstanceInfo_banner", "数据库版本"
    }
    ,
    {
      "db_dbNInstanceInfo_host_name", "主机名"
    }
    ,
    {
      "db_dbNInstanceInfo_instance_name", "实例名"
    }
    ,
    {
      "db_dbNInstanceInfo_startup_time", "实例启动时间"
    }
    ,
    {
      "db_dbNInstanceInfo_logins", "限制模式"
    }
    ,
    {
      "db_dbNInstanceInfo_log_mode", "日志模式"
    }
    ,
    {
      "db_dbNInstanceInfo_open_mode", "只读模式"
    }
    ,
    {
      "db_dbNInstanceInfo_characterset", "数据库字符集"
    }
    ,
    {
      "db_dbNInstanceInfo_national_characterset", "国家字符集"
    }
    ,
    {
      "db_dbNInstanceInfo_default_temp_tablespace", "默认临时表空间"
    }
    ,

    {
      "db_init_params", "mgmt_db_init_params"
    }
    ,
    {
      "db_init_params_name", "名称"
    }
    ,
    {
      "db_init_params_value", "值"
    }
    ,
    {
      "db_init_params_isdefault", "默认值"
    }
    ,

    {
      "db_redoLogs", "mgmt_db_redoLogs"
    }
    ,
    {
      "db_redoLogs_group_num", "组"
    }
    ,
    {
      "db_redoLogs_status", "状态"
    }
    ,
    {
      "db_redoLogs_members", "成员"
    }
    ,
    {
      "db_redoLogs_file_name", "文件名"
    }
    ,
    {
      "db_redoLogs_archived", "已归档"
    }
    ,
    {
      "db_redoLogs_logsize", "日志大小"
    }
    ,
    {
      "db_redoLogs_sequence_num", "序列号"
    }
    ,
    {
      "db_redoLogs_first_change", "第一个更改"
    }
    ,
    {
      "db_redoLogs_os_storage_entity", "存储实体"
    }
    ,
    {
      "db_redoLogs_thread_num", "线程数"
    }
    ,

    {
      "db_datafiles", "mgmt_db_datafiles"
    }
    ,
    {
      "db_datafiles_name", "数据文件名"
    }
    ,
    {
      "db_datafiles_status", "状态"
    }
    ,
    {
      "db_datafiles_tablespace_name", "表空间"
    }
    ,
    {
      "db_datafiles_file_size", "文件大小"
    }
    ,
    {
      "db_datafiles_autoextensible", "可自动扩展"
    }
    ,
    {
      "db_datafiles_increment_by", "增量"
    }
    ,
    {
      "db_datafiles_max_file_size", "最大文件大小"
    }
    ,
    {
      "db_datafiles_os_storage_entity", "存储实体"
    }
    ,

    {
      "db_tablespaces", "mgmt_db_tablespaces"
    }
    ,
    {
      "db_tablespaces_name", "表空间名称"
    }
    ,
    {
      "db_tablespaces_status", "状态"
    }
    ,
    {
      "db_tablespaces_contents", "类型"
    }
    ,
    {
      "db_tablespaces_extent_management", "区管理"
    }
    ,
    {
      "db_tablespaces_allocation_type", "分配类型"
    }
    ,
    {
      "db_tablespaces_logging", "事件记录"
    }
    ,
    {
      "db_tablespaces_tablespace_size", "大小"
    }
    ,
    {
      "db_tablespaces_initial_ext_size", "初始区大小"
    }
    ,
    {
      "db_tablespaces_next_extent", "下一个区"
    }
    ,
    {
      "db_tablespaces_increment_by", "增量"
    }
    ,
    {
      "db_tablespaces_max_extents", "最大区数"
    }
    ,
    {
      "db_tablespaces_tablespace_used_size", "已用大小 (B)"
    }
    ,
    {
      "db_tablespaces_min_extents", "最小区数"
    }
    ,
    {
      "db_tablespaces_min_extlen", "最小区大小"
    }
    ,
    {
      "db_tablespaces_tablespace_seg_mgmt", "段空间管理"
    }
    ,
    {
      "db_tablespaces_block_size", "块大小"
    }
    ,
    {
      "db_tablespaces_bigfile", "大文件"
    }
    ,

    {
      "db_controlfiles", "mgmt_db_controlfiles"
    }
    ,
    {
      "db_controlfiles_file_name", "文件名"
    }
    ,
    {
      "db_controlfiles_status", "状态"
    }
    ,
    {
      "db_controlfiles_creation_date", "创建日期"
    }
    ,
    {
      "db_controlfiles_sequence_num", "序列号"
    }
    ,
    {
      "db_controlfiles_change_num", "更改号"
    }
    ,
    {
      "db_controlfiles_mod_date", "修改日期"
    }
    ,
    {
      "db_controlfiles_os_storage_entity", "存储实体"
    }
    ,

    {
      "db_controlfiles_size", "mgmt_db_controlfiles_size"
    }
    ,
    {
      "db_controlfiles_size_mb", "控制文件大小 (MB)"
    }
    ,
    {
      "db_rollback_segs", "mgmt_db_rollback_segs"
    }
    ,
    {
      "db_rollback_segs_rollname", "名称"
    }
    ,
    {
      "db_rollback_segs_status", "状态"
    }
    ,
    {
      "db_rollback_segs_tablespace_name", "表空间名称"
    }
    ,
    {
      "db_rollback_segs_extents", "区数"
    }
    ,
    {
      "db_rollback_segs_rollsize", "大小"
    }
    ,
    {
      "db_rollback_segs_initial_size", "初始大小"
    }
    ,
    {
      "db_rollback_segs_next_size", "下一个大小"
    }
    ,
    {
      "db_rollback_segs_maximum_size", "最大大小"
    }
    ,
    {
      "db_rollback_segs_minimum_extents", "最小区数"
    }
    ,
    {
      "db_rollback_segs_pct_increase", "增加百分比"
    }
    ,
    {
      "db_rollback_segs_optsize", "最佳大小"
    }
    ,
    {
      "db_rollback_segs_aveactive", "平均活动数量"
    }
    ,
    {
      "db_rollback_segs_wraps", "折行数"
    }
    ,
    {
      "db_rollback_segs_shrinks", "收缩数"
    }
    ,
    {
      "db_rollback_segs_aveshrink", "平均收缩量"
    }
    ,
    {
      "db_rollback_segs_hwmsize", "高水位标记大小"
    }
    ,
    {
      "db_sga", "mgmt_db_sga"
    }
    ,
    {
      "db_sga_sganame", "SGA 名称"
    }
    ,
    {
      "db_sga_sgasize", "大小"
    }
    ,
    {
      "db_license", "mgmt_db_license"
    }
    ,
    {
      "db_license_sessions_max", "最大会话数"
    }
    ,
    {
      "db_license_sessions_warning", "警告会话数"
    }
    ,
    {
      "db_license_sessions_current", "当前会话数"
    }
    ,
    {
      "db_license_sessions_highwater", "高水位会话数"
    }
    ,
    {
      "db_license_users_max", "最大用户数"
    }
    ,
    {
      "db_options", "mgmt_db_options"
    }
    ,
    {
      "db_options_name", "名称"
    }
    ,
    {
      "db_options_selected", "所选"
    }
    ,
    {
      "ha_info", "mgmt_ha_info"
    }
    ,
    {
      "db_ha_dbid", "数据库 ID"
    }
    ,
    {
      "db_ha_log_mode", "日志模式"
    }
    ,
    {
      "db_ha_force_logging", "强制事件记录"
    }
    ,
    {
      "db_ha_database_role", "数据库角色"
    }
    ,
    {
      "db_ha_flashback_on", "启用闪回"
    }
    ,
    {
      "ha_rman_config", "mgmt_ha_rman_config"
    }
    ,
    {
      "ha_rman_config_name", "名称"
    }
    ,
    {
      "ha_rman_config_value", "值"
    }
    ,
    {
      "ha_backup", "mgmt_ha_backup"
    }
    ,
    {
      "ha_backup_end_time", "结束时间"
    }
    ,
    {
      "ha_backup_status", "状态"
    }
    ,
    {
      "ha_backup_session_key", "会话密钥"
    }
    ,
    {
      "ha_backup_session_recid", "会话 RECID"
    }
    ,
    {
      "ha_backup_session_stamp", "会话戳"
    }
    ,
    {
      "ha_backup_command_id", "命令 ID"
    }
    ,
    {
      "ha_backup_start_time", "开始时间"
    }
    ,
    {
      "ha_backup_time_taken_display", "显示所用时间"
    }
    ,
    {
      "ha_backup_input_type", "输入类型"
    }
    ,
    {
      "ha_backup_output_device_type", "输出设备类型"
    }
    ,
    {
      "ha_backup_input_bytes_display", "显示输入字节"
    }
    ,
    {
      "ha_backup_output_bytes_display", "显示输出字节"
    }
    ,
    {
      "ha_backup_output_bytes_per_sec_display", "显示输出字节"
    }

    ,
    {
      "ha_flashrecovery", "快速恢复"
    }
    ,
    {
      "ha_log_mode", "日志模式"
    }
    ,
    {
      "ha_flash_recovery_area", "快速恢复区"
    }
    ,
    {
      "ha_usable_area", "可用快速恢复区百分比"
    }
    ,
    {
      "ha_reclaimable_area", "可回收的快速恢复区 (%)"
    }
    ,
    {
      "ha_nonreclaimable_area", "不可回收的快速恢复区 (%)"
    }
    ,
    {
      "ha_flashback_on", "启用闪回"
    }
    ,
    {
      "ha_oldest_flashback_time", "最早闪回时间"
    }
    ,
    {
      "ha_flash_recovery_area_size", "快速恢复区大小"
    }
    ,
    {
      "ha_recovery", "恢复"
    }
    ,
    {
      "ha_missing_media_files", "介质文件计数缺失"
    }
    ,
    {
      "ha_corrupt_data_blocks", "损坏的数据块计数"
    }
    ,
    {
      "ha_datafiles_need_recovery", "数据文件需要介质恢复"
    }
    ,
    {
      "install_demo_accounts", "默认的安装和演示帐户"
    }
    ,
    {
      "esm_dirObjUsersWithExeAndOtherPrivs", "同一用户对目录对象的 EXECUTE 和 READ/WRITE 权限"
    }
    ,
    {
      "esm_publicHavingExePrivOnDirObj", "PUBLIC 对目录对象的 EXECUTE 权限"
    }
    ,
    {
      "default_user_password", "默认用户和口令"
    }
    ,
    {
      "system_privileges", "公共角色的系统权限"
    }
    ,
    {
      "execute_privilege", "公共角色的对象执行权限"
    }
    ,
    {
      "unlimited_login_attempts", "失败登录次数"
    }
    ,
    {
      "segment_advisor_count", "段指导建议案"
    }
    ,
    {
      "database_stg_segAdv_count", "建议案数"
    }
    ,
    {
      "with_admin_option", "使用 WITH ADMIN 选项授予的权限"
    }
    ,
    {
      "with_grant_option", "使用 WITH GRANT 选项授予的权限"
    }
    ,
    {
      "exempt_access_policy_privs", "具有 EXEMPT ACCESS POLICY 权限的用户"
    }
    ,
    {
      "dba_role", "具有 DBA 角色的用户"
    }
    ,
    {
      "create_privs", "具有 CREATE 权限的用户"
    }
    ,
    {
      "catalog_roles", "具有 CATALOG 角色的用户"
    }
    ,
    {
      "become_user_privs", "具有 BECOME USER 权限的用户"
    }
    ,
    {
      "audit_sys_privs", "具有 AUDIT SYSTEM 权限的用户"
    }
    ,
    {
      "any_dictionary_privs", "具有 ANY DICTIONARY 权限的用户"
    }
    ,
    {
      "users_with_direct_privs", "具有直接权限的用户"
    }
    ,
    {
      "sys_public_package", "系统公共程序包"
    }
    ,
    {
      "connect_role", "连接角色"
    }
    ,
    {
      "all_privilege", "ALL 权限"
    }
    ,
    {
      "any_privilege", "ANY 权限"
    }
    ,
    {
      "power_privilege", "POWER 权限"
    }
    ,
    {
      "dba_group", "DBA 组分配"
    }
    ,
    {
      "tablespace_owners", "列出表空间及其所有者"
    }
    ,
    {
      "sys_public_execute_privs", "列出 SYS 所拥有的具有公共执行权限的程序包"
    }
    ,
    {
      "public_permissions", "列出 SYS 所拥有的具有公共执行权限的程序包"
    }
    ,
    {
      "db_link_usage", "数据库链接用法"
    }
    ,
    {
      "table_spaces", "临时表空间和默认表空间"
    }
    ,
    {
      "db_password_setting", "数据库口令设置"
    }
    ,
    {
      "db_data_files_perm", "数据库数据文件权限"
    }
    ,
    {
      "db_control_files_perm", "数据库控制文件权限"
    }
    ,
    {
      "access_to_tables_and_views", "对重要的表和视图的访问权限"
    }
    ,
    // For streams alerts
    {
      "streams_proc_count", "流进程计数"
    }
    ,
    {
      "capture_count", "捕获进程数"
    }
    ,
    {
      "apply_count", "应用进程数"
    }
    ,
    {
      "propagation_count", "传播作业数"
    }
    ,
    {
      "capture_error_count", "存在错误的捕获进程"
    }
    ,
    {
      "prop_error_count", "存在错误的传播数"
    }
    ,
    {
      "apply_error_count", "存在错误的应用进程"
    }
    ,
    {
      "propagation_errors_count", "传播错误"
    }
    ,
    // Alert messages for the metrics

    {
      "failed_login_count_alertmessage", "在过去 {1} 分钟内已经有 {0} 次失败的登录尝试"
    }
    ,
    {
      "failed_login_count_alertmessage_clear", "CLEARED - 在过去 {1} 分钟内已经有 {0} 次失败的登录尝试"
    }
    ,
    {
      "problemTbsp_pctUsed_alertmessage", "表空间 [{0}] 的 [{1} %] 已满"
    }
    ,
    {
      "problemTbsp_pctUsed_alertmessage_clear", "CLEARED - 表空间 [{0}] 的 [{1} %] 已满"
    }
    ,
    {
      "problemTbsp_bytesFree_alertmessage", "表空间 [{0}] 有 [{1} MB] 空闲空间"
    }
    ,
    {
      "problemTbsp_bytesFree_alertmessage_clear", "CLEARED - 表空间 [{0}] 具有 [{1} MB] 的空闲空间"
    }
    ,

    {
      "problemTbsp10iDct_pctUsed_alertmessage", "表空间 [{0}] 的 [{1} %] 已满"
    }
    ,
    {
      "problemTbsp10iDct_pctUsed_alertmessage_clear", "CLEARED - 表空间 [{0}] 的 [{1} %] 已满"
    }
    ,
    {
      "problemTbsp10iDct_bytesFree_alertmessage", "表空间 [{0}] 有 [{1} MB] 空闲空间"
    }
    ,
    {
      "problemTbsp10iDct_bytesFree_alertmessage_clear", "CLEARED - 表空间 [{0}] 具有 [{1} MB] 的空闲空间"
    }
    ,

    {
      "problemSegTbsp_segsChunkSmlCnt_alertmessage", "无法扩展表空间 {1} 中的 {0} 个段。"
    }
    ,
    {
      "problemSegTbsp_segsChunkSmlCnt_alertmessage_clear", "CLEARED - 无法扩展表空间 {1} 中的 {0} 个段。"
    }
    ,
    {
      "problemSegTbsp_segsMaxExtsCnt_alertmessage", "{1} 表空间中的 {0} 个段已接近最大区数。"
    }
    ,
    {
      "problemSegTbsp_segsMaxExtsCnt_alertmessage_clear", "CLEARED - {1} 表空间中的 {0} 个段已接近最大区数。"
    }
    ,

    {
      "dg_dnr1_alertmessage", "备用数据库 {0} 尚未从主数据库接收到最后 {1} 条日志。"
    }
    ,
    {
      "dg_dnr1_alertmessage_clear", "CLEARED - 备用数据库 {0} 尚未从主数据库接收到最后 {1} 条日志。"
    }
    ,

    {
      "dg_dnr2_alertmessage", "备用数据库 {0} 尚未从主数据库接收到最后 {1} MB 数据。"
    }
    ,
    {
      "dg_dnr2_alertmessage_clear", "CLEARED - 备用数据库 {0} 尚未从主数据库接收到最后 {1} MB 数据。"
    }
    ,

    {
      "dg_dna1_alertmessage", "备用数据库 {0} 尚未应用最后收到的 {1} 条日志。"
    }
    ,
    {
      "dg_dna1_alertmessage_clear", "CLEARED - 备用数据库 {0} 尚未应用最后收到的 {1} 条日志。"
    }
    ,

    {
      "dg_dna2_alertmessage", "备用数据库 {0} 尚未应用最后收到的 {1} MB 数据。"
    }
    ,
    {
      "dg_dna2_alertmessage_clear", "CLEARED - 备用数据库 {0} 尚未应用最后接收的 {1} MB 数据。"
    }
    ,

    {
      "dg_status_alertmessage", "{0} 的 Data Guard 状态是 {1}。"
    }
    ,
    {
      "dg_status_alertmessage_clear", "CLEARED - {0} 的 Data Guard 状态是 {1}。"
    }
    ,

    {
      "dg_fot_alertmessage", "估计进行故障转移的时间大约为 {0} 秒。"
    }
    ,

    {
      "dg_fot_alertmessage_clear", "CLEARED - 估计进行故障转移的时间大约为 {0} 秒。"
    }
    ,

    {
      "dg_lag_alertmessage", "备用数据库比主数据库大约落后 {0} 秒。"
    }
    ,
    {
      "dg_lag_alertmessage_clear", "CLEARED - 备用数据库比主数据库大约落后 {0} 秒。"
    }
    ,
    {
      "dg_pdl_alertmessage", "大约有 {0} 秒重做在此备用数据库还不可用。"
    }
    ,

    {
      "dg_pdl_alertmessage_clear", "CLEARED - 大约有 {0} 秒重做在此备用数据库还不可用。"
    }
    ,

    {
      "dg_rar_alertmessage", "重做应用速率为 {0} KB/秒"
    }
    ,

    {
      "dg_rar_alertmessage_clear", "CLEARED - 重做应用速率为 {0} KB/秒"
    }
    ,

    {
      "dg_rr_alertmessage", "重做生成速率为 {0} KB/秒"
    }
    ,

    {
      "dg_rr_alertmessage_clear", "CLEARED - 重做生成速率为 {0} KB/秒"
    }
    ,
    {
      "dg_fsfo_alertmessage", "快速启动故障转移发生于 {0}。"
    }
    ,

    {
      "dg_fsfo_alertmessage_clear", "CLEARED - 快速启动故障转移"
    }
    ,

    {
      "suspended_session_count_alertmessage", "{0} 个会话已挂起。"
    }
    ,

    {
      "suspended_session_count_alertmessage_clear", "CLEARED - {0} 个会话已挂起。"
    }
    ,
    {
      "invalid_objects_count_alertmessage", "{1} 方案中存在 {0} 个无效对象。"
    }
    ,

    {
      "invalid_objects_count_alertmessage_clear", "CLEARED - {1} 方案中存在 {0} 个无效对象。"
    }
    ,
    {
      "all_invalid_objects_total_count_alertmessage", "数据库中存在 {0} 个无效对象。"
    }
    ,

    {
      "all_invalid_objects_total_count_alertmessage_clear", "CLEARED - 数据库中存在 {0} 个无效对象。"
    }
    ,
    {
      "dbjob_status_broken_alertmessage", "{0} 个作业中断。"
    }
    ,

    {
      "dbjob_status_broken_alertmessage_clear", "CLEARED - {0} 个作业中断。"
    }
    ,
    {
      "dbjob_status_failed_alertmessage", "{0} 个作业失败。"
    }
    ,

    {
      "dbjob_status_failed_alertmessage_clear", "CLEARED - {0} 个作业失败。"
    }
    ,
    //For HA
    {
      "ha_missing_media_files_alertmessage", "缺失介质文件的数目是 {0}。"
    }
    ,

    {
      "ha_missing_media_files_alertmessage_clear", "CLEARED - 缺失介质文件的数目是 {0}。"
    }
    ,
    {
      "ha_corrupt_data_blocks_alertmessage", "损坏数据块的数目是 {0}。"
    }
    ,

    {
      "ha_corrupt_data_blocks_alertmessage_clear", "CLEARED - 损坏数据块的数目是 {0}。"
    }
    ,

    {
      "ha_datafiles_need_recovery_alertmessage", "需要介质恢复的数据文件数为 {0}。"
    }
    ,
    {
      "ha_datafiles_need_recovery_alertmessage_clear", "CLEARED - 需要介质恢复的数据文件数为 {0}。"
    }
    ,
    {
      "Response_Status_alertmessage", "无法连接到数据库实例: {0}。"
    }
    ,
    {
      "Response_Status_clearalertmessage", "数据库已启动。"
    }
    ,
    {
      "Response_userLogon_alertmessage", "用户登录时间是 {0} 毫秒。"
    }
    ,
    {
      "Response_userLogon_alertmessage_clear", "CLEARED - 用户登录时间是 {0} 毫秒。"
    }
    ,
    {
      "Response_state_alertmessage", "数据库状态是 {0}。"
    }
    ,
    {
      "Response_state_alertmessage_clear", "CLEARED - 数据库状态是 {0}。"
    }
    ,
    {
      "health_check_Status_alertmessage", "实例已关闭, 并报告了健康检查: {0}。"
    }
    ,
    {
      "health_check_Status_alertmessage_clear", "CLEARED - 实例已关闭, 并报告了健康检查: {0}。"
    }
    ,

    {
      "health_check_Unmounted_alertmessage", "实例已启动, 并处于未装载状态。"
    }
    ,
    {
      "health_check_Unmounted_alertmessage_clear", "CLEARED - 实例已启动, 并处于未装载状态。"
    }
    ,
    {
      "health_check_Mounted_alertmessage", "数据库已启动, 并且处于已装载状态。"
    }
    ,
    {
      "health_check_Mounted_alertmessage_clear", "CLEARED - 数据库已启动, 并且处于已装载状态。"
    }
    ,
    {
      "health_check_Unavailable_alertmessage", "由于以下情况之一, 数据库不可用: {0}。"
    }
    ,
    {
      "health_check_Unavailable_alertmessage_clear", "CLEARED - 由于以下情况之一, 数据库不可用: {0}。"
    }
    ,
    {
      "health_check_Maintenance_alertmessage", "数据库处于以下维护状态: {0}。"
    }
    ,
    {
      "health_check_Maintenance_alertmessage_clear", "CLEARED - 数据库处于以下维护状态: {0}。"
    }
    ,
    {
      "sql_response_time_alertmessage", "SQL 响应时间是基线的 {0}%。"
    }
    ,
    {
      "sql_response_time_alertmessage_clear", "CLEARED - SQL 响应时间是基线的 {0}%。"
    }
    ,
    {
      "inst_thruput_transactions_ps_alertmessage", "事务处理速率是 {0}/秒。"
    }
    ,
    {
      "inst_thruput_transactions_ps_alertmessage_clear", "CLEARED - 事务处理速率是 {0}/秒。"
    }
    ,
    {
      "inst_thruput_physreads_ps_alertmessage", "物理读取速率是 {0}/秒。"
    }
    ,
    {
      "inst_thruput_physreads_ps_alertmessage_clear", "CLEARED - 物理读取速率是 {0}/秒。"
    }
    ,
    {
      "inst_thruput_physreads_pt_alertmessage", "物理读取速率是 {0}/事务处理。"
    }
    ,
    {
      "inst_thruput_physreads_pt_alertmessage_clear", "CLEARED - 物理读取速率是 {0}/事务处理。"
    }
    ,
    {
      "inst_thruput_physwrites_ps_alertmessage", "物理写入速率是 {0}/秒。"
    }
    ,
    {
      "inst_thruput_physwrites_ps_alertmessage_clear", "CLEARED - 物理写入速率是 {0}/秒。"
    }
    ,
    {
      "inst_thruput_physwrites_pt_alertmessage", "物理写入速率是 {0}/事务处理。"
    }
    ,
    {
      "inst_thruput_physwrites_pt_alertmessage_clear", "CLEARED - 物理写入速率是 {0}/事务处理。"
    }
    ,
    {
      "inst_thruput_redosize_ps_alertmessage", "每秒发生 {0} 次重做。"
    }
    ,
    {
      "inst_thruput_redosize_ps_alertmessage_clear", "CLEARED - 每秒发生 {0} 次重做。"
    }
    ,
    {
      "inst_thruput_redosize_pt_alertmessage", "每一事务处理发生 {0} 次重做。"
    }
    ,
    {
      "inst_thruput_redosize_pt_alertmessage_clear", "CLEARED - 每一事务处理发生 {0} 次重做。"
    }
    ,
    {
      "inst_thruput_logons_ps_alertmessage", "累积登录速率是 {0}/秒。"
    }
    ,
    {
      "inst_thruput_logons_ps_alertmessage_clear", "CLEARED - 累积登录速率是 {0}/秒。"
    }
    ,
    {
      "inst_thruput_logons_pt_alertmessage", "累积登录速率是 {0}/事务处理。"
    }
    ,
    {
      "inst_thruput_logons_pt_alertmessage_clear", "CLEARED - 累积登录速率是 {0}/事务处理。"
    }
    ,
    {
      "inst_thruput_commits_ps_alertmessage", "用户提交速率是 {0}/秒。"
    }
    ,
    {
      "inst_thruput_commits_ps_alertmessage_clear", "CLEARED - 用户提交速率是 {0}/秒。"
    }
    ,
    {
      "inst_thruput_commits_pt_alertmessage", "用户提交速率是 {0}/事务处理。"
    }
    ,
    {
      "inst_thruput_commits_pt_alertmessage_clear", "CLEARED - 用户提交速率是 {0}/事务处理。"
    }
    ,
    {
      "inst_thruput_rollbacks_ps_alertmessage", "用户回退速率是 {0}/秒。"
    }
    ,
    {
      "inst_thruput_rollbacks_ps_alertmessage_clear", "CLEARED - 用户回退速率是 {0}/秒。"
    }
    ,
    {
      "inst_thruput_rollbacks_pt_alertmessage", "用户回退速率是 {0}/事务处理。"
    }
    ,
    {
      "inst_thruput_rollbacks_pt_alertmessage_clear", "CLEARED - 用户回退速率是 {0}/事务处理。"
    }
    ,
    {
      "inst_thruput_usercalls_ps_alertmessage", "用户调用速率是 {0}/秒。"
    }
    ,
    {
      "inst_thruput_usercalls_ps_alertmessage_clear", "CLEARED - 用户调用速率是 {0}/秒。"
    }
    ,
    {
      "inst_thruput_usercalls_pt_alertmessage", "用户调用速率是 {0}/事务处理。"
    }
    ,
    {
      "inst_thruput_usercalls_pt_alertmessage_clear", "CLEARED - 用户调用速率是 {0}/事务处理。"
    }
    ,
    {
      "inst_thruput_recurscalls_ps_alertmessage", "递归调用速率是 {0}/秒。"
    }
    ,
    {
      "inst_thruput_recurscalls_ps_alertmessage_clear", "CLEARED - 递归调用速率是 {0}/秒。"
    }
    ,
    {
      "inst_thruput_recurscalls_pt_alertmessage", "递归调用速率是 {0}/事务处理。"
    }
    ,
    {
      "inst_thruput_recurscalls_pt_alertmessage_clear", "CLEARED - 递归调用速率是 {0}/事务处理。"
    }
    ,
    {
      "inst_thruput_logreads_ps_alertmessage", "会话逻辑读取速率是 {0}/秒。"
    }
    ,
    {
      "inst_thruput_logreads_ps_alertmessage_clear", "CLEARED - 会话逻辑读取速率是 {0}/秒。"
    }
    ,
    {
      "inst_thruput_logreads_pt_alertmessage", "会话逻辑读取速率是 {0}/事务处理。"
    }
    ,
    {
      "inst_thruput_logreads_pt_alertmessage_clear", "CLEARED - 会话逻辑读取速率是 {0}/事务处理。"
    }
    ,
    {
      "inst_thruput_dbwrcheckpoints_ps_alertmessage", "DBWR 检查点速率是 {0}/秒。"
    }
    ,
    {
      "inst_thruput_dbwrcheckpoints_ps_alertmessage_clear", "CLEARED - DBWR 检查点速率是 {0}/秒。"
    }
    ,
    {
      "inst_thruput_redowrites_ps_alertmessage", "重做写入速率是 {0}/秒。"
    }
    ,
    {
      "inst_thruput_redowrites_ps_alertmessage_clear", "CLEARED - 重做写入速率是 {0}/秒。"
    }
    ,
    {
      "inst_thruput_redowrites_pt_alertmessage", "重做写入速率是 {0}/事务处理。"
    }
    ,
    {
      "inst_thruput_redowrites_pt_alertmessage_clear", "CLEARED - 重做写入速率是 {0}/事务处理。"
    }
    ,
    {
      "inst_thruput_tabscanslong_ps_alertmessage", "长表扫描速率是 {0}/秒。"
    }
    ,
    {
      "inst_thruput_tabscanslong_ps_alertmessage_clear", "CLEARED - 长表扫描速率是 {0}/秒。"
    }
    ,

    {
      "inst_thruput_tabscanslong_pt_alertmessage", "长表扫描速率是 {0}/事务处理。"
    }
    ,
    {
      "inst_thruput_tabscanslong_pt_alertmessage_clear", "CLEARED - 长表扫描速率是 {0}/事务处理。"
    }
    ,
    {
      "inst_thruput_parses_ps_alertmessage", "语法分析总速率是 {0}/秒。"
    }
    ,
    {
      "inst_thruput_parses_ps_alertmessage_clear", "CLEARED - 语法分析总速率是 {0}/秒。"
    }
    ,

    {
      "inst_thruput_parses_pt_alertmessage", "语法分析总速率是 {0}/事务处理。"
    }
    ,
    {
      "inst_thruput_parses_pt_alertmessage_clear", "CLEARED - 语法分析总速率是 {0}/事务处理。"
    }
    ,
    {
      "inst_thruput_hardparses_ps_alertmessage", "硬性语法分析速率是 {0}/秒。"
    }
    ,
    {
      "inst_thruput_hardparses_ps_alertmessage_clear", "CLEARED - 硬性语法分析速率是 {0}/秒。"
    }
    ,

    {
      "inst_thruput_hardparses_pt_alertmessage", "硬性语法分析速率是 {0}/事务处理。"
    }
    ,
    {
      "inst_thruput_hardparses_pt_alertmessage_clear", "CLEARED - 硬性语法分析速率是 {0}/事务处理。"
    }
    ,
    {
      "inst_thruput_sortsdisk_ps_alertmessage", "磁盘排序速率是 {0}/秒。"
    }
    ,
    {
      "inst_thruput_sortsdisk_ps_alertmessage_clear", "CLEARED - 磁盘排序速率是 {0}/秒。"
    }
    ,
    {
      "inst_thruput_sortsdisk_pt_alertmessage", "磁盘排序速率是 {0}/事务处理。"
    }
    ,
    {
      "inst_thruput_sortsdisk_pt_alertmessage_clear", "CLEARED - 磁盘排序速率是 {0}/事务处理。"
    }
    ,
    {
      "inst_thruput_rows_psort_alertmessage", "平均排序大小是 {0} 行。"
    }
    ,
    {
      "inst_thruput_rows_psort_alertmessage_clear", "CLEARED - 平均排序大小是 {0} 行。"
    }
    ,
    {
      "inst_thruput_executeswoparse_pct_alertmessage", "只有 {0}% 的执行未经语法分析而直接执行。"
    }
    ,
    {
      "inst_thruput_executeswoparse_pct_alertmessage_clear", "CLEARED - 只有 {0}% 的执行未经语法分析而直接执行。"
    }
    ,
    {
      "inst_thruput_softparse_pct_alertmessage", "只有 {0}% 的语法分析为软性语法分析。"
    }
    ,
    {
      "inst_thruput_softparse_pct_alertmessage_clear", "CLEARED - 只有 {0}% 的语法分析为软性语法分析。"
    }
    ,
    {
      "inst_thruput_usercall_pct_alertmessage", "{0}% 的调用为用户调用。"
    }
    ,
    {
      "inst_thruput_usercall_pct_alertmessage_clear", "CLEARED - {0}% 的调用为用户调用。"
    }
    ,
    {
      "inst_thruput_tabscanall_ps_alertmessage", "表扫描总速率是 {0}/秒。"
    }
    ,
    {
      "inst_thruput_tabscanall_ps_alertmessage_clear", "CLEARED - 表扫描总速率是 {0}/秒。"
    }
    ,
    {
      "inst_thruput_tabscanall_pt_alertmessage", "表扫描总速率是 {0}/事务处理。"
    }
    ,
    {
      "inst_thruput_tabscanall_pt_alertmessage_clear", "CLEARED - 表扫描总速率是 {0}/事务处理。"
    }
    ,
    {
      "inst_thruput_networkbytes_ps_alertmessage", "SQL*Net 的传输率是 {0} 字节/秒。"
    }
    ,
    {
      "inst_thruput_networkbytes_ps_alertmessage_clear", "CLEARED - SQL*Net 的传输率是 {0} 字节/秒。"
    }
    ,
    {
      "instance_efficiency_bufcachehit_pct_alertmessage", "缓冲区高速缓存命中率是 {0}%。"
    }
    ,
    {
      "instance_efficiency_bufcachehit_pct_alertmessage_clear", "CLEARED - 缓冲区高速缓存命中率是 {0}%。"
    }
    ,
    {
      "instance_efficiency_libcache_hit_pct_alertmessage", "库高速缓存命中率是 {0}%。"
    }
    ,
    {
      "instance_efficiency_libcache_hit_pct_alertmessage_clear", "CLEARED - 库高速缓存命中率是 {0}%。"
    }
    ,
    {
      "instance_efficiency_dictionaryhit_pct_alertmessage", "数据字典命中率是 {0}%。"
    }
    ,
    {
      "instance_efficiency_dictionaryhit_pct_alertmessage_clear", "CLEARED - 数据字典命中率是 {0}%。"
    }
    ,
    {
      "instance_efficiency_inmem_sort_pct_alertmessage", "{0}% 的排序是在内存中执行的。"
    }
    ,
    {
      "instance_efficiency_inmem_sort_pct_alertmessage_clear", "CLEARED - {0}% 的排序是在内存中执行的。"
    }
    ,
    {
      "instance_eff_redologalloc_hit_pct_alertmessage", "重做日志分配命中率是 {0}%。"
    }
    ,
    {
      "instance_eff_redologalloc_hit_pct_alertmessage_clear", "CLEARED - 重做日志分配命中率是 {0}%。"
    }
    ,
    {
      "wait_pcts_local_write_wait_pct_alertmessage", "{0}% 的服务时间用于等待 ''本地写入等待'' 事件。"
    }
    ,
    {
      "wait_pcts_local_write_wait_pct_alertmessage_clear", "CLEARED - {0}% 的服务时间用于等待 ''本地写入等待'' 事件。"
    }
    ,
    {
      "wait_pcts_net_reset_to_client_pct_alertmessage", "{0}% 的服务时间用于等待 ''SQL*Net 到客户机的中断/重置'' 事件。"
    }
    ,
    {
      "wait_pcts_net_reset_to_client_pct_alertmessage_clear", "CLEARED - {0}% 的服务时间用于等待 ''SQL*Net 到客户机的中断/重置'' 事件。"
    }
    ,
    {
      "wait_pcts_net_reset_to_dblink_pct_alertmessage", "{0}% 的服务时间用于等待''SQL*Net 到数据库链接的中断/重置'' 事件。"
    }
    ,
    {
      "wait_pcts_net_reset_to_dblink_pct_alertmessage_clear", "CLEARED - {0}% 的服务时间用于等待 ''SQL*Net 到数据库链接的中断/重置'' 事件。"
    }
    ,
    {
      "wait_pcts_enqueue_dml_pct_alertmessage", "{0}% 的服务时间用于等待 ''入队: DML - 争用'' 事件。"
    }
    ,
    {
      "wait_pcts_enqueue_dml_pct_alertmessage_clear", "CLEARED - {0}% 的服务时间用于等待 ''入队: DML - 争用'' 事件。"
    }
    ,
    {
      "wait_pcts_enqueue_row_lock_pct_alertmessage", "{0}% 的服务时间用于等待 ''入队: TM,TX, 事务处理 - 行锁争用'' 事件。"
    }
    ,
    {
      "wait_pcts_enqueue_row_lock_pct_alertmessage_clear", "CLEARED - {0}% 的服务时间用于等待 ''入队: TM,TX, 事务处理 - 行锁争用'' 事件。"
    }
    ,
    {
      "wait_pcts_enqueue_userdef_pct_alertmessage", "{0}% 的服务时间用于等待 ''入队: UL: 用户定义 - 争用'' 事件。"
    }
    ,
    {
      "wait_pcts_enqueue_userdef_pct_alertmessage_clear", "CLEARED - {0}% 的服务时间用于等待 ''入队: UL: 用户定义 - 争用'' 事件。"
    }
    ,
    {
      "wait_pcts_log_file_sync_pct_alertmessage", "{0}% 的服务时间用于等待 ''日志文件同步'' 事件。"
    }
    ,
    {
      "wait_pcts_log_file_sync_pct_alertmessage_clear", "CLEARED - {0}% 的服务时间用于等待 ''日志文件同步'' 事件。"
    }
    ,
    {
      "wait_pcts_buffer_busy_waits_pct_alertmessage", "{0}% 的服务时间用于等待 ''缓冲区忙等待'' 事件。"
    }
    ,
    {
      "wait_pcts_buffer_busy_waits_pct_alertmessage_clear", "CLEARED - {0}% 的服务时间用于等待 ''缓冲区忙等待'' 事件。"
    }
    ,
    {
      "wait_pcts_latch_cache_buffer_chains_pct_alertmsg", "{0}% 的服务时间用于等待 ''闩锁: 高速缓存缓冲区链接'' 事件。"
    }
    ,
    {
      "wait_pcts_latch_cache_buffer_chains_pct_alertmsg_clear", "CLEARED - {0}% 的服务时间用于等待 ''闩锁: 高速缓存缓冲区链接'' 事件。"
    }
    ,
    {
      "wait_pcts_latch_library_cache_pct_alertmessage", "{0}% 的服务时间用于等待 ''闩锁: 库高速缓存'' 事件。"
    }
    ,
    {
      "wait_pcts_latch_library_cache_pct_alertmessage_clear", "CLEARED - {0}% 的服务时间用于等待 ''闩锁: 库高速缓存'' 事件。"
    }
    ,
    {
      "wait_pcts_library_cache_load_lock_pct_alertmessage", "{0}% 的服务时间用于等待 ''库高速缓存加载锁'' 事件。"
    }
    ,
    {
      "wait_pcts_library_cache_load_lock_pct_alertmessage_clear", "CLEARED - {0}% 的服务时间用于等待 ''库高速缓存加载锁'' 事件。"
    }
    ,
    {
      "wait_pcts_library_cache_lock_pct_alertmessage", "{0}% 的服务时间用于等待 ''库高速缓存锁'' 事件。"
    }
    ,
    {
      "wait_pcts_library_cache_lock_pct_alertmessage_clear", "CLEARED - {0}% 的服务时间用于等待 ''库高速缓存锁'' 事件。"
    }
    ,
    {
      "wait_pcts_library_cache_pin_pct_alertmessage", "{0}% 的服务时间用于等待 ''库高速缓存连接'' 事件。"
    }
    ,
    {
      "wait_pcts_library_cache_pin_pct_alertmessage_clear", "CLEARED - {0}% 的服务时间用于等待 ''库高速缓存连接'' 事件。"
    }
    ,
    {
      "wait_pcts_pipe_put_pct_alertmessage", "{0}% 的服务时间用于等待 ''管道写入'' 事件。"
    }
    ,
    {
      "wait_pcts_pipe_put_pct_alertmessage_clear", "CLEARED - {0}% 的服务时间用于等待 ''管道写入'' 事件。"
    }
    ,
    {
      "wait_pcts_row_cache_lock_pct_alertmessage", "{0}% 的服务时间用于等待 ''行高速缓存锁'' 事件。"
    }
    ,
    {
      "wait_pcts_row_cache_lock_pct_alertmessage_clear", "CLEARED - {0}% 的服务时间用于等待 ''行高速缓存锁'' 事件。"
    }
    ,
    {
      "wait_pcts_enqueue_hw_pct_alertmessage", "{0}% 的服务时间用于等待 ''入队: HW, 段高水位标记 - 争用'' 事件。"
    }
    ,
    {
      "wait_pcts_enqueue_hw_pct_alertmessage_clear", "CLEARED - {0}% 的服务时间用于等待 ''入队: HW, 段高水位标记 - 争用'' 事件。"
    }
    ,
    {
      "wait_pcts_enqueue_st_pct_alertmessage", "{0}% 的服务时间用于等待 ''入队: ST, 空间事务处理 - 争用'' 事件。"
    }
    ,
    {
      "wait_pcts_enqueue_st_pct_alertmessage_clear", "CLEARED - {0}% 的服务时间用于等待 ''入队: ST, 空间事务处理 - 争用'' 事件。"
    }
    ,
    {
      "wait_pcts_enqueue_alloc_itl_pct_alertmessage", "{0}% 的服务时间用于等待 ''入队: TX 模式 4, 事务处理 - 分配 ITL 项'' 事件。"
    }
    ,
    {
      "wait_pcts_enqueue_alloc_itl_pct_alertmessage_clear", "CLEARED - {0}% 的服务时间用于等待 ''入队: TX 模式 4, 事务处理 - 分配 ITL 项'' 事件。"
    }
    ,
    {
      "wait_pcts_free_buffer_waits_pct_alertmessage", "{0}% 的服务时间用于等待 ''空闲缓冲区等待'' 事件。"
    }
    ,
    {
      "wait_pcts_free_buffer_waits_pct_alertmessage_clear", "CLEARED - {0}% 的服务时间用于等待 ''空闲缓冲区等待'' 事件。"
    }
    ,
    {
      "wait_pcts_latch_redo_copy_pct_alertmessage", "{0}% 的服务时间用于等待 ''闩锁: 重做复制'' 事件。"
    }
    ,
    {
      "wait_pcts_latch_redo_copy_pct_alertmessage_clear", "CLEARED - {0}% 的服务时间用于等待 ''闩锁: 重做复制'' 事件。"
    }
    ,
    {
      "wait_pcts_latch_shared_pool_pct_alertmessage", "{0}% 的服务时间用于等待 ''闩锁: 共享池'' 事件。"
    }
    ,
    {
      "wait_pcts_latch_shared_pool_pct_alertmessage_clear", "CLEARED - {0}% 的服务时间用于等待 ''闩锁: 共享池'' 事件。"
    }
    ,
    {
      "wait_pcts_log_buffer_space_pct_alertmessage", "{0}% 的服务时间用于等待 ''日志缓冲区空间'' 事件。"
    }
    ,
    {
      "wait_pcts_log_buffer_space_pct_alertmessage_clear", "CLEARED - {0}% 的服务时间用于等待 ''日志缓冲区空间'' 事件。"
    }
    ,
    {
      "wait_pcts_log_file_switch_arch_pct_alertmessage", "{0}% 的服务时间用于等待 ''日志文件切换 (需要归档)'' 事件。"
    }
    ,
    {
      "wait_pcts_log_file_switch_arch_pct_alertmessage_clear", "CLEARED - {0}% 的服务时间用于等待 ''日志文件切换 (需要归档)'' 事件。"
    }
    ,
    {
      "wait_pcts_log_file_switch_ckpt_pct_alertmessage", "{0}% 的服务时间用于等待 ''日志文件切换 (检查点完成)'' 事件。"
    }
    ,
    {
      "wait_pcts_log_file_switch_ckpt_pct_alertmessage_clear", "CLEARED - {0}% 的服务时间用于等待 ''日志文件切换 (检查点完成)'' 事件。"
    }
    ,
    {
      "wait_pcts_log_file_switch_complete_pct_alertmsg", "{0}% 的服务时间用于等待 ''日志文件切换完成'' 事件。"
    }
    ,
    {
      "wait_pcts_log_file_switch_complete_pct_alertmsg_clear", "CLEARED - {0}% 的服务时间用于等待 ''日志文件切换完成'' 事件。"
    }
    ,
    {
      "wait_pcts_log_switch_arch_pct_alertmessage", "{0}% 的服务时间用于等待 ''日志切换/归档'' 事件。"
    }
    ,
    {
      "wait_pcts_log_switch_arch_pct_alertmessage_clear", "CLEARED - {0}% 的服务时间用于等待 ''日志切换/归档'' 事件。"
    }
    ,
    {
      "wait_pcts_write_complete_waits_pct_alertmessage", "{0}% 的服务时间用于等待 ''写入完成等待'' 事件。"
    }
    ,
    {
      "wait_pcts_write_complete_waits_pct_alertmessage_clear", "CLEARED - {0}% 的服务时间用于等待 ''写入完成等待'' 事件。"
    }
    ,
    {
      "wait_pcts_net_msg_to_client_pct_alertmessage", "{0}% 的服务时间用于等待 ''传输到客户机的 SQL*Net 消息'' 事件。"
    }
    ,
    {
      "wait_pcts_net_msg_to_client_pct_alertmessage_clear", "CLEARED - {0}% 的服务时间用于等待 ''传输到客户机的 SQL*Net 消息'' 事件。"
    }
    ,
    {
      "wait_pcts_net_msg_to_dblink_pct_alertmessage", "{0}% 的服务时间用于等待 ''传输到数据库链接的 SQL*Net 消息'' 事件。"
    }
    ,
    {
      "wait_pcts_net_msg_to_dblink_pct_alertmessage_clear", "CLEARED - {0}% 的服务时间用于等待 ''传输到数据库链接的 SQL*Net 消息'' 事件。"
    }
    ,
    {
      "wait_pcts_net_more_from_client_pct_alertmessage", "{0}% 的服务时间用于等待 ''传输自客户机的 SQL*Net 更多数据'' 事件。"
    }
    ,
    {
      "wait_pcts_net_more_from_client_pct_alertmessage_clear", "CLEARED - {0}% 的服务时间用于等待 ''传输自客户机的 SQL*Net 更多数据'' 事件。"
    }
    ,
    {
      "wait_pcts_net_more_from_dblink_pct_alertmessage", "{0}% 的服务时间用于等待 ''传输自数据库链接的 SQL*Net 更多数据'' 事件。"
    }
    ,
    {
      "wait_pcts_net_more_from_dblink_pct_alertmessage_clear", "CLEARED - {0}% 的服务时间用于等待 ''传输自数据库链接的 SQL*Net 更多数据'' 事件。"
    }
    ,
    {
      "wait_pcts_net_more_to_client_pct_alertmessage", "{0}% 的服务时间用于等待 ''传输到客户机的 SQL*Net 更多数据'' 事件。"
    }
    ,
    {
      "wait_pcts_net_more_to_client_pct_alertmessage_clear", "CLEARED - {0}% 的服务时间用于等待 ''传输到客户机的 SQL*Net 更多数据'' 事件。"
    }
    ,
    {
      "wait_pcts_net_more_to_dblink_pct_alertmessage", "{0}% 的服务时间用于等待 ''传输到数据库链接的 SQL*Net 更多数据'' 事件。"
    }
    ,
    {
      "wait_pcts_net_more_to_dblink_pct_alertmessage_clear", "CLEARED - {0}% 的服务时间用于等待 ''传输到数据库链接的 SQL*Net 更多数据'' 事件。"
    }
    ,
    {
      "wait_pcts_db_file_scattered_read_pct_alertmessage", "{0}% 的服务时间用于等待 ''数据库文件分散读取'' 事件。"
    }
    ,
    {
      "wait_pcts_db_file_scattered_read_pct_alertmessage_clear", "CLEARED - {0}% 的服务时间用于等待 ''数据库文件分散读取'' 事件。"
    }
    ,
    {
      "wait_pcts_db_file_sequential_read_pct_alertmessage", "{0}% 的服务时间用于等待 ''数据库文件连续读取'' 事件。"
    }
    ,
    {
      "wait_pcts_db_file_sequential_read_pct_alertmessage_clear", "CLEARED - {0}% 的服务时间用于等待 ''数据库文件连续读取'' 事件。"
    }
    ,
    {
      "wait_pcts_db_file_single_write_pct_alertmessage", "{0}% 的服务时间用于等待 ''数据库文件单个写入'' 事件。"
    }
    ,
    {
      "wait_pcts_db_file_single_write_pct_alertmessage_clear", "CLEARED - {0}% 的服务时间用于等待 ''数据库文件单个写入'' 事件。"
    }
    ,
    {
      "wait_pcts_direct_path_read_pct_alertmessage", "{0}% 的服务时间用于等待 ''直接路径读取'' 事件。"
    }
    ,
    {
      "wait_pcts_direct_path_read_pct_alertmessage_clear", "CLEARED - {0}% 的服务时间用于等待 ''直接路径读取'' 事件。"
    }
    ,
    {
      "wait_pcts_direct_path_read_lob_pct_alertmessage", "{0}% 的服务时间用于等待 ''直接路径读取 (lob)'' 事件。"
    }
    ,
    {
      "wait_pcts_direct_path_read_lob_pct_alertmessage_clear", "CLEARED - {0}% 的服务时间用于等待 ''直接路径读取 (lob)'' 事件。"
    }
    ,
    {
      "wait_pcts_direct_path_write_pct_alertmessage", "{0}% 的服务时间用于等待 ''直接路径写入'' 事件。"
    }
    ,
    {
      "wait_pcts_direct_path_write_pct_alertmessage_clear", "CLEARED - {0}% 的服务时间用于等待 ''直接路径写入'' 事件。"
    }
    ,
    {
      "wait_pcts_direct_path_write_lob_pct_alertmessage", "{0}% 的服务时间用于等待 ''直接路径写入 (lob)'' 事件。"
    }
    ,
    {
      "wait_pcts_direct_path_write_lob_pct_alertmessage_clear", "CLEARED - {0}% 的服务时间用于等待 ''直接路径写入 (lob)'' 事件。"
    }
    ,
    {
      "wait_pcts_latch_free_pct_alertmessage", "{0}% 的服务时间用于等待 ''闩锁释放'' 事件。"
    }
    ,
    {
      "wait_pcts_latch_free_pct_alertmessage_clear", "CLEARED - {0}% 的服务时间用于等待 ''闩锁释放'' 事件。"
    }
    ,
    {
      "wait_pcts_enqueue_pct_alertmessage", "{0}% 的服务时间用于等待 ''入队'' 事件。"
    }
    ,
    {
      "wait_pcts_enqueue_pct_alertmessage_clear", "CLEARED - {0}% 的服务时间用于等待 ''入队'' 事件。"
    }
    ,
    {
      "wait_pcts_user_wait_time_pct_alertmessage", "{0}% 的数据库服务时间用于等待。"
    }
    ,
    {
      "wait_pcts_user_wait_time_pct_alertmessage_clear", "CLEARED - {0}% 的数据库服务时间用于等待。"
    }
    ,
    {
      "sga_pool_wastage_shared_free_pct_alertmessage", "{0}% 的共享池空闲。"
    }
    ,
    {
      "sga_pool_wastage_shared_free_pct_alertmessage_clear", "CLEARED - {0}% 的共享池空闲。"
    }
    ,
    {
      "sga_pool_wastage_large_free_pct_alertmessage", "{0}% 的大型池空闲。"
    }
    ,
    {
      "sga_pool_wastage_large_free_pct_alertmessage_clear", "CLEARED - {0}% 的大型池空闲。"
    }
    ,
    {
      "sga_pool_wastage_java_free_pct_alertmessage", "{0}% 的 Java 池空闲。"
    }
    ,
    {
      "sga_pool_wastage_java_free_pct_alertmessage_clear", "CLEARED - {0}% 的 Java 池空闲。"
    }
    ,
    {
      "Database_Resource_Usage_lock_usage_alertmessage", "{0} 已达到锁限制的 {1}%。"
    }
    ,
    {
      "Database_Resource_Usage_lock_usage_alertmessage_clear", "CLEARED - {0} 已达到锁限制的 {1}%。"
    }
    ,
    {
      "Database_Resource_Usage_process_usage_alertmessage", "{0} 已达到进程限制的 {1}%。"
    }
    ,
    {
      "Database_Resource_Usage_process_usage_alertmessage_clear", "CLEARED - {0} 已达到进程限制的 {1}%。"
    }
    ,
    {
      "Database_Resource_Usage_session_usage_alertmessage", "{0} 已达到会话限制的 {1}%。"
    }
    ,
    {
      "Database_Resource_Usage_session_usage_alertmessage_clear", "CLEARED - {0} 已达到会话限制的 {1}%。"
    }
    ,
    {
      "Database_Resource_Usage_user_limit_alertmessage", "{0} 已达到用户限制的 {1}%。"
    }
    ,
    {
      "Database_Resource_Usage_user_limit_alertmessage_clear", "CLEARED - {0} 已达到用户限制的 {1}%。"
    }
    ,
    // ALERT LOG metric messages
    {
      "alertLog_genericErrStack_alertmessage", "ORA 错误堆栈 ({0}) 记录在 {1} 中。"
    }
    ,
    {
      "alertLog_genericErrStack_alertmessage_clear", "CLEARED - ORA 错误堆栈 ({0}) 记录在 {1} 中。"
    }

    ,
    {
      "alertLog_archiveHungErrStack_alertmessage", "归档程序在以下时间/行号处暂停: {0}。"
    }
    ,
    {
      "alertLog_archiveHungErrStack_alertmessage_clear", "CLEARED - 归档程序在以下时间/行号处暂停: {0}。"
    }
    ,

    {
      "alertLog_blockCorruptErrStack_alertmessage", "数据块在以下时间/行号处损坏: {0}。"
    }
    ,
    {
      "alertLog_blockCorruptErrStack_alertmessage_clear", "CLEARED - 数据块在以下时间/行号处损坏: {0}。"
    }
    ,

    {
      "alertLog_sessTerminateErrStack_alertmessage", "会话在以下时间/行号终止: {0}。"
    }
    ,
    {
      "alertLog_sessTerminateErrStack_alertmessage_clear", "CLEARED - 会话在以下时间/行号终止: {0}。"
    }
    ,

    {
      "alertLog_mediaFailureErrStack_alertmessage", "在以下时间/行号处检测到介质故障: {0}。"
    }
    ,
    {
      "alertLog_mediaFailureErrStack_alertmessage_clear", "CLEARED - 在以下时间/行号处检测到介质故障: {0}。"
    }
    ,

    {
      "alertLogStatus_genericErrors_alertmessage", "预警日志中发现 {0} 个不同类型的 ORA 错误。"
    }
    ,
    {
      "alertLogStatus_genericErrors_alertmessage_clear", "CLEARED - 预警日志中发现 {0} 个不同类型的 ORA 错误。"
    }
    ,

    {
      "alertLogStatus_archiveHungErrors_alertmessage", "预警日志中发现归档程序暂停错误。"
    }
    ,
    {
      "alertLogStatus_archiveHungErrors_alertmessage_clear", "CLEARED - 预警日志中发现归档程序暂停错误。"
    }
    ,
    {
      "alertLogStatus_blockCorruptErrors_alertmessage", "预警日志中发现数据块损坏错误。"
    }
    ,
    {
      "alertLogStatus_blockCorruptErrors_alertmessage_clear", "CLEARED - 预警日志中发现数据块损坏错误。"
    }
    ,
    {
      "alertLogStatus_sessTerminateErrors_alertmessage", "预警日志中发现多次会话终止。"
    }
    ,
    {
      "alertLogStatus_sessTerminateErrors_alertmessage_clear", "CLEARED - 预警日志中发现多次会话终止。"
    }
    ,
    {
      "alertLogStatus_mediaFailureErrors_alertmessage", "预警日志中发现介质故障错误。"
    }
    ,
    {
      "alertLogStatus_mediaFailureErrors_alertmessage_clear", "CLEARED - 预警日志中发现介质故障错误。"
    }
    ,
    {
      "dumpFull_dumpUsedPercent_alertmessage", "{1} 转储区的使用率是 {0}%。"
    }
    ,
    {
      "dumpFull_dumpUsedPercent_alertmessage_clear", "CLEARED - {1} 转储区的使用率是 {0}%。"
    }
    ,
    {
      "dumpFull_dumpAvail_alertmessage", "{1} 转储区中剩余 {0} KB 空闲空间。"
    }
    ,
    {
      "dumpFull_dumpAvail_alertmessage_clear", "CLEARED - {1} 转储区中剩余 {0} KB 空闲空间。"
    }
    ,
    {
      "archFull_archUsedPercent_alertmessage", "归档区 {1} 的使用率是 {0}%。"
    }
    ,
    {
      "archFull_archUsedPercent_alertmessage_clear", "CLEARED - 归档区 {1} 的使用率是 {0}%。"
    }
    ,
    {
      "archFull_archAvail_alertmessage", "归档区 {0} 中剩余 {1} KB 空闲空间。"
    }
    ,
    {
      "archFull_archAvail_alertmessage_clear", "CLEARED - 归档区 {0} 中剩余 {1} KB 空闲空间。"
    }
    ,
    {
      "UserBlock_count_alertmessage", "会话 {0} 阻塞 {1} 个其他会话。"
    }
    ,
    {
      "UserBlock_count_alertmessage_clear", "CLEARED - 会话 {0} 阻塞 {1} 个其他会话。"
    }
    ,
    {
      "UserBlockChain_dbtime_alertmessage", "被会话 {2} 阻塞的 {1} 个会话使用的数据库总时间为 {0} 秒。"
    }
    ,
    {
      "UserBlockChain_dbtime_alertmessage_clear", "CLEARED - 被会话 {2} 阻塞的 {1} 个会话使用的数据库总时间为 {0} 秒。"
    }
    ,
    {
      "UserAudit_username_alertmessage", "用户 {0} 是从 {1} 登录的。"
    }
    ,
    {
      "UserAudit_username_alertmessage_clear", "CLEARED - 用户 {0} 是从 {1} 登录的。"
    }
    ,

    {
      "wait_sess_count_alertmessage", "{0} 个会话正在等待事件 {1}。"
    }
    ,
    {
      "wait_sess_count_alertmessage_clear", "CLEARED - {0} 个会话正在等待事件 {1}。"
    }
    ,
    {
      "sessions_in_wait_total_count_alertmessage", "{0} 个会话正在等待。"
    }
    ,
    {
      "sessions_in_wait_total_count_alertmessage_clear", "CLEARED - {0} 个会话正在等待。"
    }
    ,
    {
      "rac_global_cache_lost_alertmessage", "丢失的全局高速缓存块总数是 {0}。"
    }
    ,
    {
      "rac_global_cache_lost_alertmessage_clear", "CLEARED - 丢失的全局高速缓存块总数是 {0}。"
    }
    ,
    {
      "rac_global_cache_corrupt_alertmessage", "损坏的全局高速缓存块总数是 {0}。"
    }
    ,
    {
      "rac_global_cache_corrupt_alertmessage_clear", "CLEARED - 损坏的全局高速缓存块总数是 {0}。"
    }
    ,
    {
      "rac_global_cache_converts_cs_alertmessage", "全局高速缓存转换时间是 {0} 厘秒。"
    }
    ,
    {
      "rac_global_cache_converts_cs_alertmessage_clear", "CLEARED - 全局高速缓存转换时间是 {0} 厘秒。"
    }
    ,
    {
      "rac_global_cache_cr_request_cs_alertmessage", "全局高速缓存 CR 块请求时间是 {0} 厘秒。"
    }
    ,
    {
      "rac_global_cache_cr_request_cs_alertmessage_clear", "CLEARED - 全局高速缓存 CR 块请求时间是 {0} 厘秒。"
    }
    ,
    {
      "rac_global_cache_currentgets_cs_alertmessage", "全局高速缓存当前块请求时间是 {0} 厘秒。"
    }
    ,
    {
      "rac_global_cache_currentgets_cs_alertmessage_clear", "CLEARED - 全局高速缓存当前块请求时间是 {0} 厘秒。"
    }
    ,
    {
      "rac_global_cache_gets_cs_alertmessage", "全局高速缓存获取时间是 {0} 厘秒。"
    }
    ,
    {
      "rac_global_cache_gets_cs_alertmessage_clear", "CLEARED -高速缓存获取时间是 {0} 厘秒。"
    }
    ,

    {
      "rac_interface_non_public", "实例正在使用类型为 ''{1}'' 的接口 ''{0}''。"
    }
    ,
    {
      "rac_interface_non_public_clear", "CLEARED - 实例正在使用类型为 ''{1}'' 的接口 ''{0}''。"
    }
    ,

    // Credential labels
    {
      "CREDS_DATABASE_DBCREDS", "数据库身份证明"
    }
    ,
    {
      "CREDS_DATABASE_USERNAME", "用户名"
    }
    ,
    {
      "CREDS_DATABASE_PASSWORD", "口令"
    }
    ,
    {
      "CREDS_DATABASE_ROLE", "角色"
    }
    ,
    {
      "CREDS_DATABASE_DBHOSTCREDS_TYPE", "数据库主机身份证明"
    }
    ,
    {
      "CREDS_DATABASE_DBCREDS_NORMAL", "普通数据库身份证明"
    }
    ,
    {
      "CREDS_NORMAL_USER", "用户名"
    }
    ,
    {
      "CREDS_NORMAL_PASSWORD", "口令"
    }
    ,
    {
      "CREDS_NORMAL_ROLE", "角色"
    }
    ,
    {
      "CREDS_DATABASE_DBCREDS_SYSDBA", "SYSDBA 数据库身份证明"
    }
    ,
    {
      "CREDS_SYSDBA_USER", "SYSDBA 用户名"
    }
    ,
    {
      "CREDS_SYSDBA_PASSWORD", "SYSDBA 口令"
    }
    ,
    {
      "CREDS_SYSDBA_ROLE", "SYSDBA 角色"
    }
    ,
    {
      "CREDS_DATABASE_DBCREDS_MON", "监视数据库身份证明"
    }
    ,
    {
      "CREDS_MON_USER", "监视用户名"
    }
    ,
    {
      "CREDS_MON_PASSWORD", "监视口令"
    }
    ,
    {
      "CREDS_MON_ROLE", "监视角色"
    }
    ,
    {
      "CREDS_DATABASE_DBHOSTCREDS", "数据库主机身份证明"
    }
    ,
    {
      "CREDS_HOST_USER", "主机用户名"
    }
    ,
    {
      "CREDS_HOST_PASSWORD", "主机口令"
    }
    ,
    {
      "CREDS_DATABASE_DBCREDS_UDM", "数据库 UDM 身份证明"
    }
    ,
    {
      "CREDS_UDM_USER", "UDM 用户名"
    }
    ,
    {
      "CREDS_UDM_PASSWORD", "UDM 口令"
    }
    ,
    {
      "CREDS_UDM_ROLE", "UDM 角色"
    }
    ,
    {
      "primary_db_name", "主数据库"
    }
    ,
    {
      "dg_primary_db", "Data Guard 主数据库名"
    }
    ,
    {
      "dg_observer", "Data Guard 快速启动故障转移观察程序"
    }
    ,
    {
      "dg_observer_status", "观察程序状态"
    }
    ,
    {
      "dg_observer_alertmessage", "Data Guard 快速启动故障转移观察程序的状态为 {0}。 "
    }
    ,

    // ADR alert log messages
    {
      "adrAlertLogIncidentError", "意外事件"
    }
    ,
    {
      "adrAlertLog_timeLine", "时间/行号"
    }
    ,
    {
      "adrAlertLog_genericIncidentErrStack", "一般意外事件"
    }
    ,
    {
      "adrAlertLog_genericInternalErrStack", "一般内部错误"
    }
    ,
    {
      "adrAlertLog_sessTerminateErrStack", "会话终止"
    }
    ,
    {
      "adrAlertLog_internalSqlErrStack", "内部 SQL 错误"
    }
    ,
    {
      "adrAlertLog_accessViolationErrStack", "访问违规"
    }
    ,
    {
      "adrAlertLog_redoLogCorruptErrStack", "重做日志损坏"
    }
    ,
    {
      "adrAlertLog_fileAccessErrStack", "文件访问错误"
    }
    ,
    {
      "adrAlertLog_inconsistentDbStateErrStack", "数据库状态不一致"
    }
    ,
    {
      "adrAlertLog_oraBlockCorruptErrStack", "Oracle 数据块损坏"
    }
    ,
    {
      "adrAlertLog_deadlockErrStack", "死锁"
    }
    ,
    {
      "adrAlertLog_outOfMemoryErrStack", "内存不足"
    }
    ,
    {
      "adrAlertLog_clusterErrStack", "集群错误"
    }
    ,
    {
      "adrAlertLog_traceFileName", "预警日志错误跟踪文件"
    }
    ,
    {
      "adrAlertLog_errCodes", "标识的错误代码"
    }
    ,
    {
      "adrAlertLog_fileName", "预警日志名称"
    }
    ,
    {
      "adrAlertLog_impact", "影响"
    }
    ,
    {
      "adrAlertLog_incidentId", "意外事件 ID"
    }
    ,
    {
      "adrAlertLogOperationalError", "操作错误"
    }
    ,
    {
      "adrAlertLog_genericOperationalErrStack", "一般操作错误"
    }
    ,
    {
      "adrAlertLog_archiveHungErrStack", "归档程序挂起"
    }
    ,
    {
      "adrAlertLog_blockCorruptErrStack", "数据块损坏"
    }
    ,
    {
      "adrAlertLog_mediaFailureErrStack", "介质故障"
    }
    ,
    {
      "adrAlertLogDataFailure", "数据故障"
    }
    ,
    {
      "adrAlertLog_dataFailureErrStack", "检测到数据故障"
    }
    ,
    {
      "adrAlertLog_numberOfFailures", "故障数"
    }
    ,
    {
      "adrAlertLogIncidentErrorStatus", "意外事件状态"
    }
    ,
    {
      "adrAlertLogStatus_genericIncidentErrors", "一般意外事件状态"
    }
    ,
    {
      "adrAlertLogStatus_genericInternalErrors", "一般内部错误状态"
    }
    ,
    {
      "adrAlertLogStatus_sessTerminateErrors", "会话终止状态"
    }
    ,
    {
      "adrAlertLogStatus_internalSqlErrors", "内部 SQL 错误状态"
    }
    ,
    {
      "adrAlertLogStatus_accessViolationErrors", "访问违规状态"
    }
    ,
    {
      "adrAlertLogStatus_redoLogCorruptErrors", "重做日志损坏状态"
    }
    ,
    {
      "adrAlertLogStatus_fileAccessErrors", "文件访问错误状态"
    }
    ,
    {
      "adrAlertLogStatus_inconsistentDbStateErrors", "数据库状态不一致状态"
    }
    ,
    {
      "adrAlertLogStatus_oraBlockCorruptErrors", "Oracle 数据块损坏状态"
    }
    ,
    {
      "adrAlertLogStatus_deadlockErrors", "死锁状态"
    }
    ,
    {
      "adrAlertLogStatus_outOfMemoryErrors", "内存不足状态"
    }
    ,
    {
      "adrAlertLogStatus_clusterErrors", "集群错误状态"
    }
    ,
    {
      "adrAlertLogOperationalErrorStatus", "操作错误状态"
    }
    ,
    {
      "adrAlertLogStatus_genericOperationalErrors", "一般操作错误状态"
    }
    ,
    {
      "adrAlertLogStatus_archiveHungErrors", "归档程序挂起状态"
    }
    ,
    {
      "adrAlertLogStatus_blockCorruptErrors", "数据块损坏状态"
    }
    ,
    {
      "adrAlertLogStatus_mediaFailureErrors", "介质故障状态"
    }
    ,
    {
      "adrAlertLog_genericIncidentErrStack_alertmessage", "在以下时间/行号处的 {1} 中检测到意外事件 ({0}): {2}。"
    }
    ,
    {
      "adrAlertLog_genericInternalErrStack_alertmessage", "在以下时间/行号处的 {1} 中检测到内部错误 ({0}): {2}。"
    }
    ,
    {
      "adrAlertLog_sessTerminateErrStack_alertmessage", "在以下时间/行号处的 {0} 中检测到会话终止: {1}。"
    }
    ,
    {
      "adrAlertLog_internalSqlErrStack_alertmessage", "在以下时间/行号处的 {0} 中检测到内部 SQL 错误: {1}。"
    }
    ,
    {
      "adrAlertLog_accessViolationErrStack_alertmessage", "在以下时间/行号处的 {0} 中检测到访问违规: {1}。"
    }
    ,
    {
      "adrAlertLog_redoLogCorruptErrStack_alertmessage", "在以下时间/行号处的 {0} 中检测到重做日志损坏: {1}。"
    }
    ,
    {
      "adrAlertLog_fileAccessErrStack_alertmessage", "在以下时间/行号处的 {0} 中检测到文件访问错误: {1}。"
    }
    ,
    {
      "adrAlertLog_inconsistentDbStateErrStack_alertmessage", "在以下时间/行号处的 {0} 中检测到不一致的数据库状态: {1}。"
    }
    ,
    {
      "adrAlertLog_oraBlockCorruptErrStack_alertmessage", "在以下时间/行号处的 {0} 中检测到 Oracle 数据块损坏: {1}。"
    }
    ,
    {
      "adrAlertLog_deadlockErrStack_alertmessage", "在以下时间/行号处的 {0} 中检测到死锁: {1}。"
    }
    ,
    {
      "adrAlertLog_outOfMemoryErrStack_alertmessage", "在以下时间/行号处的 {0} 中检测到内存不足: {1}。"
    }
    ,
    {
      "adrAlertLog_clusterErrStack_alertmessage", "在以下时间/行号处的 {0} 中检测到集群错误: {1}。"
    }
    ,
    {
      "adrAlertLog_genericOperationalErrStack_alertmessage", "在以下时间/行号处的 {1} 中检测到操作错误 ({0}): {2}。"
    }
    ,
    {
      "adrAlertLog_archiveHungErrStack_alertmessage", "在以下时间/行号处的 {0} 中检测到归档程序暂停: {1}。"
    }
    ,
    {
      "adrAlertLog_mediaFailureErrStack_alertmessage", "在以下时间/行号处的 {0} 中检测到介质故障: {1}。"
    }
    ,
    {
      "adrAlertLog_blockCorruptErrStack_alertmessage", "在以下时间/行号处的 {0} 中检测到数据块损坏: {1}。"
    }
    ,
    {
      "adrAlertLog_dataFailuresErrStack_alertmessage", "检查器运行找到 {0} 个新的持久数据故障。"
    }
    ,
    {
      "adrAlertLogStatus_genericIncidentErrors_alertmessage", "已在预警日志中找到 {0} 种不同类型的意外事件。"
    }
    ,
    {
      "adrAlertLogStatus_genericInternalErrors_alertmessage", "预警日志中发现一般内部错误。"
    }
    ,
    {
      "adrAlertLogStatus_sessTerminateErrors_alertmessage", "预警日志中发现多次会话终止。"
    }
    ,
    {
      "adrAlertLogStatus_internalSqlErrors_alertmessage", "预警日志中发现内部 SQL 错误。"
    }
    ,
    {
      "adrAlertLogStatus_accessViolationErrors_alertmessage", "预警日志中发现访问违规错误。"
    }
    ,
    {
      "adrAlertLogStatus_redoLogCorruptErrors_alertmessage", "预警日志中发现重做日志损坏错误。"
    }
    ,
    {
      "adrAlertLogStatus_fileAccessErrors_alertmessage", "预警日志中发现文件访问错误。"
    }
    ,
    {
      "adrAlertLogStatus_inconsistentDbStateErrors_alertmessage", "预警日志中发现数据库状态不一致错误。"
    }
    ,
    {
      "adrAlertLogStatus_oraBlockCorruptErrors_alertmessage", "预警日志中发现 Oracle 数据块损坏错误。"
    }
    ,
    {
      "adrAlertLogStatus_deadlockErrors_alertmessage", "预警日志中发现死锁。"
    }
    ,
    {
      "adrAlertLogStatus_outOfMemoryErrors_alertmessage", "预警日志中发现内存不足错误。"
    }
    ,
    {
      "adrAlertLogStatus_clusterErrors_alertmessage", "预警日志中发现集群错误。"
    }
    ,
    {
      "adrAlertLogStatus_genericOperationalErrors_alertmessage", "预警日志中发现 {0} 个不同类型的操作错误。"
    }
    ,
    {
      "adrAlertLogStatus_archiveHungErrors_alertmessage", "预警日志中发现归档程序暂停错误。"
    }
    ,
    {
      "adrAlertLogStatus_blockCorruptErrors_alertmessage", "预警日志中发现数据块损坏错误。"
    }
    ,
    {
      "adrAlertLogStatus_mediaFailureErrors_alertmessage", "预警日志中发现介质故障错误。"
    }
    ,
    {
      "aq_msgs_per_queue", "每个队列的消息数"
    }
    ,
    {
      "schema", "方案名"
    }
    ,
    {
      "queue_name", "队列名"
    }
    ,
    {
      "average_msg_age", "每个队列的平均消息存活时间 (秒)"
    }
    ,
    {
      "totalProcessed", "处理的消息总数"
    }
    ,
    {
      "totalReceived", "接收的消息总数"
    }
    ,
    {
      "proc_perc", "每个队列处理的消息数百分比 (%) "
    }
    ,
    {
      "totalProcessed_interval", "上一个时间间隔内每分钟处理的消息总数"
    }
    ,
    {
      "totalReceived_interval", "上一个时间间隔内每分钟接收的消息总数"
    }
    ,
    {
      "proc_perc_interval", "上一个时间间隔内每分钟每个队列处理的消息数百分比 (%)"
    }
    ,
    {
      "subs_name", "订户名"
    }
    ,
    {
      "subs_address", "订户地址"
    }
    ,
    {
      "average_msg_age_subs", "每个订户每个队列的平均消息存活时间 (秒)"
    }
    ,
    {
      "totalProcessed_subs_interval", "上一个时间间隔内每分钟每个订户每个队列处理的消息总数"
    }
    ,
    {
      "totalReceived_subs_interval", "上一个时间间隔内每分钟每个订户每个队列接收的消息总数"
    }
    ,
    {
      "proc_perc_subs", "每个订户每个队列处理的消息数百分比 (%)"
    }
    ,
    {
      "proc_perc_subs_interval", "上一个时间间隔内每分钟每个订户每个队列处理的消息数百分比 (%)"
    }
    ,
    {
      "first_message_age", "每个队列的持久队列中第一个消息的存活时间 (秒)"
    }
    ,
    {
      "first_message_state", "每个队列的持久队列中第一个消息的状态"
    }
    ,
    {
      "first_message_age_subs", "每个订户的持久队列中第一个消息的存活时间 (秒)"
    }
    ,
    {
      "first_message_state_subs", "每个订户的持久队列中第一个消息的状态"
    }
    ,
    {
      "aq_msgs_persistentqueue", "持久队列中的消息"
    }
    ,
    {
      "aq_msgs_persistentq_per_subscriber", "每个订户的持久队列中的消息"
    }
    ,
    {
      "aq_msgs_per_queue_per_subscriber", "每个订户每个队列的消息"
    }
    ,
    {
      "aq_msgs_bufferedqueue", "缓冲队列中的消息"
    }
    ,
    {
      "buffq_first_message_age", "每个队列的缓冲队列中第一个消息的存活时间 "
    }
    ,
    {
      "buffq_first_message_state", "每个队列的缓冲队列中第一个消息的状态"
    }
    ,
    // Streams process status and statistics
    {
      "streams_proc_status", "流进程状态"
    }
    ,
    {
      "streams_process_name", "流进程名"
    }
    ,
    {
      "streams_process_status", "流进程状态"
    }
    ,
    {
      "streams_process_type", "流进程类型"
    }
    ,
    {
      "streams_process_errors", "流进程错误"
    }
    ,
    {
      "alert_capture_error_count", "存在 {0} 个捕获错误。"
    }
    ,
    {
      "alert_capture_error_count_clear", "CLEARED - 存在 {0} 个捕获错误。"
    }
    ,
    {
      "alert_apply_error_count", "存在 {0} 个应用错误。"
    }
    ,
    {
      "alert_apply_error_count_clear", "CLEARED - 存在 {0} 个应用错误。"
    }
    ,
    {
      "alert_propagation_errors_count", "存在 {0} 个传播错误。"
    }
    ,
    {
      "alert_propagation_errors_count_clear", "CLEARED - 存在 {0} 个传播错误。"
    }
    ,
    {
      "alert_capture_queue_perc_spilled_msgs", "捕获进程 {0} 队列的溢出消息数为 {1}%。"
    }
    ,
    {
      "alert_capture_queue_perc_spilled_msgs_clear", "CLEARED - 捕获进程 {0} 队列的溢出消息数为 {1}%。"
    }
    ,
    {
      "alert_propagation_persq_perc_waiting", "{0} 队列的等待消息数为 {1}%。"
    }
    ,
    {
      "alert_propagation_persq_perc_waiting_clear", "CLEARED - {0} 队列的等待消息数为 {1}%。"
    }
    ,
    {
      "alert_propagation_msgstate_stats_perc_waiting", "{0} 队列的等待消息数为 {1}%。"
    }
    ,
    {
      "alert_propagation_msgstate_stats_perc_waiting_clear", "CLEARED - {0} 队列的等待消息数为 {1}%。"
    }
    ,
    {
      "alert_apply_persq_perc_waiting", "应用进程 [{0}] 队列的等待消息数为 {1}%。"
    }
    ,
    {
      "alert_apply_persq_perc_waiting_clear", "CLEARED - 应用进程 [{0}] 队列的等待消息数为 {1}%。"
    }
    ,
    {
      "alert_apply_queue_perc_spilled_msgs", "应用进程 [{0}] 队列的溢出消息数为 {1}%。"
    }
    ,
    {
      "alert_apply_queue_perc_spilled_msgs_clear", "CLEARED - 应用进程 [{0}] 队列的溢出消息数为 {1}%。"
    }
    ,
    {
      "alert_apply_reader_total_spilled", "应用进程 [{0}] 的溢出消息总数为 {1}。"
    }
    ,
    {
      "alert_apply_reader_total_spilled_clear", "CLEARED - 应用进程 [{0}] 的溢出消息总数为 {1}。"
    }
    ,
    {
      "streams_latency_alertmessage", "流进程 {1} 的等待时间 {0} 超过了设置的阈值。"
    }
    ,
    {
      "streams_latency_alertmessage_clear", "CLEARED - 流进程 {1} 的等待时间 {0} 超过了设置的阈值。"
    }
    ,
    {
      "streams_throughput_alertmessage", "流进程 {1} 的吞吐量 {0} 低于设置的阈值。"
    }
    ,
    {
      "streams_throughput_alertmessage_clear", "CLEARED - 流进程 {1} 的吞吐量 {0} 低于设置的阈值。"
    }
    ,
    {
      "alert_streams_process_status", "流进程 {0} 的状态为 {1}。"
    }
    ,
    {
      "alert_streams_process_status_clear", "CLEARED - 流进程 {0} 的状态为 {1}。"
    }
    ,
    {
      "streams_throughput", "流 - 吞吐量 (消息数/秒)"
    }
    ,
    {
      "streams_latency_throughput", "流等待时间和吞吐量"
    }
    ,
    {
      "streams_latency", "流 - 等待时间 (秒)"
    }
    ,
    {
      "streams_total_messages", "消息总数"
    }
    ,
    {
      "propagation_sender_stats", "流传播 - 队列传播"
    }
    ,
    {
      "propagation_sender_stats_propagation_name", "传播名称"
    }
    ,
    {
      "propagation_sender_stats_mode", "消息传送模式"
    }
    ,
    {
      "propagation_sender_stats_nomsgs", "传播的消息总数"
    }
    ,
    {
      "propagation_sender_stats_kbytes", "传播的总 KB 数"
    }
    ,
    {
      "propagation_sender_stats_ratemsgs", "消息传播速率 (每分钟)"
    }
    ,
    {
      "propagation_sender_stats_ratekbs", "传播的 KB 速率 (每分钟)"
    }
    ,
    {
      "apply_errors", "流应用错误"
    }
    ,
    {
      "apply_errors_apply_name", "应用名称"
    }
    ,
    {
      "apply_errors_queue_name", "应用队列名"
    }
    ,
    {
      "apply_errors_srcdb", "源数据库"
    }
    ,
    {
      "apply_errors_ltxnid", "本地事务处理 ID"
    }
    ,
    {
      "apply_errors_stxnid", "源事务处理 ID"
    }
    ,
    {
      "apply_errors_msgcnt", "消息计数"
    }
    ,
    {
      "apply_errors_error_number", "错误号"
    }
    ,
    {
      "apply_errors_error_msg", "错误消息"
    }
    ,
    {
      "apply_coord", "流应用协调程序统计信息"
    }
    ,
    {
      "apply_coord_apply_name", "应用名称"
    }
    ,
    {
      "apply_coord_total_received", "接收的事务处理总数"
    }
    ,
    {
      "apply_coord_total_assigned", "分配的事务处理总数"
    }
    ,
    {
      "apply_coord_total_applied", "应用的事务处理总数"
    }
    ,
    {
      "apply_coord_received_rate", "已接收事务处理的速率 (每秒)"
    }
    ,
    {
      "apply_coord_assigned_rate", "已分配事务处理的速率 (每秒)"
    }
    ,
    {
      "apply_coord_applied_rate", "已应用事务处理的速率 (每秒)"
    }
    ,
    {
      "apply_reader_total_spilled", "溢出消息总数"
    }
    ,
    {
      "apply_reader_spilled_rate", "消息溢出的速率 (每秒)"
    }
    ,
    {
      "apply_reader_dequeued_rate", "消息出队的速率 (每秒)"
    }
    ,
    {
      "apply_queue_buffq_nomsgs", "应用队列 - 消息数"
    }
    ,
    {
      "apply_queue_buffq_nospillmsgs", "应用队列 - 溢出消息数"
    }
    ,
    {
      "apply_queue_perc_spilled_msgs", "流应用 - 溢出消息数百分比 (%)"
    }
    ,
    {
      "apply_queue_buffq_cnomsgs", "应用队列 - 累积的消息数"
    }
    ,
    {
      "apply_queue_buffq_cnospillmsgs", "应用队列 - 累积的溢出消息数"
    }
    ,
    {
      "apply_queue_perc_cspilled_msgs", "流应用 - 累积的溢出消息数百分比 (%)"
    }
    ,
    {
      "apply_queue_persq", "流应用队列 - 永久的"
    }
    ,
    {
      "apply_queue_persq_apply_name", "应用名称"
    }
    ,
    {
      "apply_queue_persq_stats_ready", "消息传送模式"
    }
    ,
    {
      "apply_queue_persq_ready", "就绪消息数"
    }
    ,
    {
      "apply_queue_persq_waiting", "等待消息数"
    }
    ,
    {
      "apply_persq_perc_waiting", "流应用 - 处于等待状态的消息数百分比 (%)"
    }
    ,
    {
      "propagation_msgstate_stats", "流传播 - 消息状态统计信息"
    }
    ,
    {
      "propagation_msgstate_stats_name", "传播名称"
    }
    ,
    {
      "propagation_msgstate_stats_mode", "消息传送模式"
    }
    ,
    {
      "propagation_msgstate_stats_ready", "就绪消息数"
    }
    ,
    {
      "propagation_msgstate_stats_waiting", "等待消息数"
    }
    ,
    {
      "propagation_msgstate_stats_perc", "流传播 - 处于等待状态的消息数百分比 (%)"
    }
    ,
    {
      "capture_queue", "流捕获队列统计信息"
    }
    ,
    {
      "capture_queue_capture_name", "捕获名称"
    }
    ,
    {
      "capture_queue_num_msgs", "捕获队列 - 消息数"
    }
    ,
    {
      "capture_queue_spill_msgs", "捕获队列 - 溢出消息数"
    }
    ,
    {
      "capture_queue_perc_spilled_msgs", "流捕获 - 溢出消息数百分比 (%)"
    }
    ,
    {
      "capture_queue_cnum_msgs", "捕获队列 - 累积的消息数"
    }
    ,
    {
      "capture_queue_cspill_msgs", "捕获队列 - 累积的溢出消息数"
    }
    ,
    {
      "capture_queue_perc_cspilled_msgs", "流捕获 - 累积的溢出消息数百分比 (%)"
    }
    ,
    {
      "capture_message", "流捕获消息统计信息"
    }
    ,
    {
      "capture_message_capture_name", "捕获名称"
    }
    ,
    {
      "capture_message_total_messages_captured", "捕获的消息总数"
    }
    ,
    {
      "capture_message_total_messages_enqueued", "入队的消息总数"
    }
    ,
    {
      "capture_message_total_msgs_captured_permin", "消息捕获速率 (每秒)"
    }
    ,
    {
      "capture_message_total_msgs_enqueued_permin", "消息入队速率 (每秒)"
    }
    ,
    // Database Vault
    {
      "dv_status_nlsid", "Database Vault 状态"
    }
    ,
    {
      "dv_realm_violation_nlsid", "Database Vault 已尝试的违规 - 领域"
    }
    ,
    {
      "dv_realm_nlsid", "Database Vault 领域"
    }
    ,
    {
      "dv_realm_violations_nlsid", "已尝试的违规 - 领域"
    }
    ,
    {
      "dv_realm_violation_short_nlsid", "已尝试的违规 - 领域"
    }
    ,
    {
      "dv_violation_timestamp_nlsid", "已尝试的违规时间"
    }
    ,
    {
      "dv_command_rule_violation_nlsid", "Database Vault 已尝试的违规 - 命令规则"
    }
    ,
    {
      "dv_command_rule_nlsid", "Database Vault 命令规则"
    }
    ,
    {
      "dv_command_rule_violations_nlsid", "已尝试的违规 - 命令规则"
    }
    ,
    {
      "dv_command_rule_violation_short_nlsid", "已尝试的违规 - 命令规则"
    }
    ,
    {
      "dv_realm_configuration_issue_nlsid", "Database Vault 配置问题 - 领域"
    }
    ,
    {
      "dv_realm_configuration_issues_nlsid", "Database Vault 配置问题计数 - 领域"
    }
    ,
    {
      "dv_command_rule_configuration_issue_nlsid", "Database Vault 配置问题 - 命令规则"
    }
    ,
    {
      "dv_command_rule_configuration_issues_nlsid", "Database Vault 配置问题计数 - 命令规则"
    }
    ,
    {
      "DatabaseVaultRealmViolation_alertmessage", "在 {1} 上尝试在领域 \"{0}\" 中违规"
    }
    ,
    {
      "DatabaseVaultCommandRuleViolation_alertmessage", "在 {1} 上尝试违反命令规则 \"{0}\""
    }
    ,
    {
      "DatabaseVaultRealmConfigurationIssue_alertmessage", "领域 \"{0}\" 存在配置问题。"
    }
    ,
    {
      "DatabaseVaultCommandRuleConfigurationIssue_alertmessage", "命令规则 \"{0}\" 存在配置问题。"
    }
    ,
    {
      "database_vault_status_enabled", "启用目标 {0} 上的 Database Vault"
    }
    ,
    {
      "database_vault_status_disabled", "禁用目标 {0} 上的 Database Vault"
    }
    ,
    {
      "database_vault_URL", "Database Vault Administrator URL"
    }
    ,
    {
      "dv_policy_changes_nlsid", "Database Vault 策略更改"
    }
    ,
    {
      "dv_policy_category_name_nlsid", "Database Vault 策略更改目录"
    }
    ,
    {
      "dv_policy_change_timestamp_nlsid", "Database Vault 策略更改时间"
    }
    ,
    {
      "dv_policy_changes_count_nlsid", "Database Vault 策略更改总计数"
    }
    ,
    {
      "diff_in_policy_changes_count_nlsid", "Database Vault 策略更改计数"
    }
    ,
    {
      "DatabaseVaultPolicyChanges_alertmessage", "{0} 具有策略更改。"
    }
    ,
    
    {
      "wcr", "数据库重放"
    }
    ,
    {
      "wcr_capture_status", "工作量捕获状态"
    }
    ,
    {
      "wcr_replay_status", "工作量重放状态"
    },
    
    {
      "wrc_client", "数据库重放客户机"
    },
    
    {
      "wrc_client_id", "数据库重放客户机 ID"
    },
    
    {
      "wrc_client_avg_io_lat", "平均 I/O 等待时间 (毫秒)"
    },
    
    {
      "wrc_client_p_cpu", "使用 CPU 的重放线程 (%)"
    },
    
    {
      "wrc_client_p_io", "执行 I/O 的重放线程 (%)"
    } ,
    
     {
      "cluster_resource_name", "集群资源"
    } ,
      
     {
      "resource_name", "资源名称"
    } ,
      
     {
      "isHasManaged", "由单实例 HA 管理的数据库"
    } ,
      
     {
      "crsHome", "CRS 主目录"
    }
    ,
  };
}
