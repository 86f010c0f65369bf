/*
 * Supplies Simplified Chinese display strings for the Streams performance advisor screens, keyed
 * by the identifiers the UI looks up. ResourceBundle.getBundle selects this class for a zh_CN
 * locale by its name suffix. ListResourceBundle then calls getContents once and builds a cached
 * key-to-text map from the returned pairs. A key not found here falls back along the parent bundle
 * chain.
 */
package oracle.sysman.db.rsc.streams;

import java.util.ListResourceBundle;

/**
 * Must stay public with an implicit no-argument constructor, since the bundle loader instantiates
 * it by reflection.
 */
public class
PerfAdvisorMsg_zh_CN extends ListResourceBundle
{ 
  /**
   * ListResourceBundle calls this lazily on the first getObject or getString and caches the
   * resulting map, so later changes to the array are not seen.
   */
  public Object[][]
  getContents()
  { 
    // Returns the shared static array itself rather than a copy, so callers must not modify it.
    return contents; 
  }

  /**
   * Each row is a {key, value} pair. The loader throws NullPointerException if either is null, and
   * a repeated key keeps only the later value. STATUS and STATE map to the same text here, so a
   * screen showing both shows identical labels.
   */
  static final Object contents[][] = {
  { "SETUP_PROPAGATION", "流性能指导" },
  { "STREAMS_COMPONENTS", "流组件" },
  { "STREAMS_PERF_ADVISOR_TEXT", "流性能指导提供流基础结构中每个组件的性能的准确说明, 并建议如何提高总体流性能。这包括提供每个组件的吞吐量和等待时间度量, 以及有关每个组件的统计信息, 如它是否为拓扑流的瓶颈, 它是否正在受到流控制以及它是否被中止。" },
  { "COMPONENTS_LIST_TEXT", "下表列出属于此数据库和其他相关数据库的流配置的流组件。选择流组件并单击 '查看详细资料' 以查看该组件的性能分析, 或单击 '查看所有详细资料' 以查看此数据库所属的整个流配置的详细资料。" },
  { "NO_COMPONENTS_FOUND", "没有流组件。如果您认为有问题, 请检查当前登录的用户 (流管理员) 是否具有指向所有参与数据库的有效数据库连接。" },
  { "COMPONENTS_LIST_TABLE", "流组件表" },
  { "ADVISOR_CENTRAL", "指导中心" },
  { "NAME", "名称" },
  { "PATH_NAME", "路径/组件名" },
  { "TYPE", "类型" },
  { "STREAMS_PATH_ID", "路径 ID" },
  { "COMPONENT_DB", "组件数据库" },
  { "BOTTLENECK", "瓶颈" },
  { "LATENCY", "等待时间 (秒)" },
  { "THROUGHPUT", "吞吐量 (消息/秒)" },
  { "TABLE_SELECTION", "单击以选择对象" },
  { "VIEW_DETAILS", "查看详细资料" },
  { "VIEW_ALL_DETAILS", "查看所有详细资料" },
  { "PREREQUISITE_CHECK_FAIL", "先决条件检查失败。当前登录用户不是流管理员。" },
  { "PAGE_REFRESHED", "页刷新" },
  { "MANUAL_REFRESH", "手动刷新" },
  { "AUTOMATIC_REFRESH", "自动 (60 秒)" },
  { "CAPTURE", "捕获" },
  { "PROPAGATION", "传播" },
  { "APPLY", "应用" },
  { "QUEUE", "队列" },
  { "CAPTURE_RATE", "捕获速率 (消息/秒)" },
  { "ENQUEUE_RATE", "入队速率 (消息/秒)" },
  { "BYTES_SEND", "通过 SQL*Net 发送到 DBLink 的字节数" },
  { "SEND_RATE_TO_APPLY", "要应用的发送速率 (字节/秒)" },
  { "SEND_RATE", "发送速率 (消息/秒)" },
  { "BANDWIDTH", "带宽 (字节/秒)" },
  { "MESSAGE_APPLY_RATE", "消息应用速率 (消息/秒)" },
  { "TRANSACTION_APPLY_RATE", "事务处理应用速率 (事务处理/秒)" },
  { "SPILL_RATE", "溢出速率 (消息/秒)" },
  { "CURRENT_QUEUE_SIZE", "当前队列大小 (消息数)" },
  { "COMPONENT_LEVEL_STATISTICS", "组件级统计信息" },
  { "SESSION_LEVEL_STATISTICS", "会话级统计信息" },
  { "SUB_COMPONENT_TYPE", "子组件类型" },
  { "SESSION_ID", "会话 ID" },
  { "SESSION_SERIAL_NUM", "会话序列号" },
  { "IDLE", "空闲百分比 (%)" },
  { "FLOW_CONTROL", "流控制百分比 (%)" },
  { "TOP_WAIT_EVENT", "顶级等待事件百分比 (%)" },
  { "TOP_WAIT_EVENT_I", "I" },
  { "TOP_WAIT_EVENT_II", "II" },
  { "TOP_WAIT_EVENT_III", "III" },
  { "PATH_IDS", "路径名" },
  { "COMPONENT_LEVEL", "组件级别" },
  { "PATH_LEVEL", "路径级别" },
  { "STATUS", "状态" },
  { "STATE", "状态" },
  { "PATH_KEY", "路径密钥" },
  { "ERROR", "错误" },
  { "TXNCOUNT", "当前事务处理" },
  { "TXNCOUNT_ACTIVE", "活动" },
  { "TXNCOUNT_SPILLED", "已溢出" },
  { "COMPONENT_SPLIT", "进程拆分状态" },
  { "COMPONENT_SPLIT_TIP", "进程拆分/合并详细资料" },
  { "LATENCY_ALERT_STATUS", "此组件的等待时间已超过阈值设置" },
  { "THROUGHPUT_ALERT_STATUS", "此组件的吞吐量低于阈值设置" },
  { "COMPONENT_ALERT_STATUS", "组件预警状态" },
  { "COMPONENT_ALERT_MESSAGE", "存在此组件的暂挂预警消息" }
 };
}
