/*
 * Supplies the Simplified Chinese display text for the resource manager configuration pages: page
 * titles, field labels, tooltips, instructions, status and error messages, and I/O calibration
 * prompts. ResourceBundle.getBundle picks this class for the zh_CN locale because its name ends in
 * the _zh_CN suffix. ListResourceBundle then calls getContents for the key/value table, indexes
 * it, and serves getString lookups by key.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * Simplified Chinese resource bundle
 */
public class RsrcConfigMsg_zh_CN extends ListResourceBundle
{

    /**
     * ListResourceBundle calls this, rather than application code, the first time a key is looked
     * up on the bundle. It loads the returned rows into a lookup map keyed by the first element of
     * each row. A key missing from this table is searched for in the parent bundle chain. If no
     * bundle in that chain has the key, getString throws MissingResourceException.
     */
    public Object[][] getContents(){
        // Returns the static array itself rather than a copy. Every instance of this bundle
        // therefore shares one table, and any change made through the returned reference would be
        // seen by all of them.
        return contents;    
    }

    /**
     * Each row is a two-element pair: a String key, matched case-sensitively (for example
     * "IO_SHARES_TIP"), followed by its translated text. ListResourceBundle requires a String key
     * and a non-null value, and throws NullPointerException on a null in either place. getString
     * casts each value to String, which holds here because every value is a string literal. Values
     * are returned verbatim. The trailing space in the timed_statistics and filesystemio_options
     * entries and the escaped quotes around the privilege name stay part of the text.
     */
    static final Object[][] contents = {
      {"TITLE", "资源管理器设置"},
      
      {"CPU_MGMT", "启用 CPU 资源管理"},
      
      {"IO_MGMT", "I/O 资源管理的类型"},
      
      {"TABLE_HEADER", "I/O 资源管理功能管理的文件"},
      
      {"ASM_HEADER", "ASM 磁盘组"},
      {"MANAGED_DISK_GROUP", "管理的磁盘组"},
      {"UNMANAGED_DISK_GROUP", "未管理的磁盘组"},      
      
      {"PARAMETER", "状态"},
      {"VALUE", "值"},
      {"FILE_TYPE", "文件类型"},
      
      {"RSRC_CONFIG_INSTR", "配置适用于所有资源计划的资源管理属性。"},
      
      {"DB_LEVEL_MGMT", "数据库级管理"},
      {"INST_LEVEL_MGMT", "实例级管理"},
      
      {"INSTANCE_NUMBER", "实例号"},
      {"IO_SHARES", "I/O 共享"},
      {"MAX_INSTANCE", "由于已达到配置的最大实例数, 无法添加实例"},
      
      {"SQL_ERROR_MSG", "无法初始化配置页:"},
      {"CONFIG_MODIFIED_MSG", "已成功修改资源配置"},           

      {"IO_INSTR", "请指定应由 I/O 资源管理功能管理的文件。未管理文件的 I/O 请求将不受约束。"},
      {"INSTANCE_INSTR", "请指定每个数据库实例的 I/O 共享数。在默认情况下, RAC 数据库中的所有实例所获得的共享数为 100。将为每个实例分配一部分数据库 I/O 资源, 具体额度是按照其共享数除以总共享数计算的。增加此值将增加分配给此实例的 I/O 资源量。如果将 I/O 共享数设置为零, 则将移去该 RAC 实例"},
      
      {"NO_ASM", "管理对这些文件类型的 I/O 请求"},
      {"ASM", "管理对此 ASM 磁盘组中文件的 I/O 请求"},
      {"CHOICE_ASM", "请选择要将其状态设置为“管理的”状态的 ASM 磁盘组"},
      
      {"IO_SHARES_MSG", "I/O 共享数应为正数值。"},
      {"IO_SHARES_TIP", "请为 I/O 共享数输入正数值"},
      
      {"LOG_FILES_TEXT", "日志文件"},
      {"TEMP_FILES_TEXT", "临时文件"},
      {"RECOVERY_AREA_TEXT", "恢复区"},
      {"ASM_DISK_GROUP_TEXT", "ASM 磁盘组"},
      {"DEDICATED_TEXT", "专用存储"},
      {"SHARED_TEXT", "共享存储"},
      {"NONE_TEXT", "禁用"},
      {"NONE", "无"},
      {"TRUE_TEXT", "真"},
      {"FALSE_TEXT", "假"},
      {"MANAGED_TEXT", "管理的"},
      {"UNMANAGED_TEXT", "未管理的"},
      
      {"RSRC_IO_MGMT_TIP", "共享存储模式表示数据库将与其他数据库或应用程序共享存储。专用存储模式表示数据库是存储的唯一用户。要启用这两种模式之一, 必须在每个计划中指定按数据库的 I/O 限制。在共享存储模式下, 将对所有 I/O 请求实施 I/O 限制。而在专用存储模式下, 关键的后台 I/O 将进行记录但不受约束。"},
      {"RSRC_FILE_IO_MGMT_TIP", "如果数据库文件分布在多个存储设备上, 您可以将 I/O 资源管理限定为驻留在存储设备上的具有最高关键性能要求的文件。如果此存储设备不包含日志文件, 临时文件或恢复区, 则可以选择将这些文件类型排除在 I/O 资源管理之外。"},

      {"ASM_TIP", "如果数据库文件分布在多个存储设备上, 您可以将 I/O 资源管理限定为驻留在存储设备上的具有最高关键性能要求的文件。如果此存储设备映射到 ASM 磁盘组, 则可以选择将 I/O 资源管理限定在此 ASM 磁盘组上。如果此存储设备不包含日志文件, 临时文件或恢复区, 则可以选择将这些文件类型排除在 I/O 资源管理之外。"},
      {"ACTIVE_PLAN_PROMPT", "活动资源计划"},
      {"AVAILABLE_PLANS_PROMPT", "可用资源计划"},
      
      {"NO_ACTIVE_PLAN", "无活动计划"},
      {"ACTIVATE", "激活所选资源计划"},
      {"VIEW", "查看所选资源计划"},
      {"NO_ACTIVE_PLAN_NAME", "<无活动计划>"},
      
      {"NO_ACTIVE_PLAN_MSG", "请选择有效的资源计划名"},
      {"NO_ITEMS_FOUND", "未找到任何项"},
      
      {"CALIB_TITLE", "I/O 校准"},
      {"MAX_IOPS", "每秒最大 I/O"},
      {"MAX_MBPS", "每秒最大 MB"},
      {"MAX_LATENCY", "单个块 I/O 请求的等待时间最大容限 (毫秒)"},
      {"CALIB_DATE", "校准日期"},
      {"PHYSICAL_DISKS", "数据库的存储系统中近似的物理磁盘数"},
      {"CALIBRATE", "提交"},
      {"MAX_TOL_LATENCY", "单个块 I/O 请求的延迟时间最大容限, 以毫秒为单位"},
      {"CALIB_TIP", "使用 I/O 校准确定存储系统的最大 I/O 速率。校准将向所有实例中的全部数据文件发出异步读取 I/O 请求。"},
      {"CALIB_WARNING", "运行 I/O 校准工具将给存储系统带来极高的 I/O 负载, 并对所有活动会话的性能产生负面影响。要获得最佳效果, 请在没有其他活动会话时运行 I/O 校准。完成校准需要大约 10 分钟。"},
      {"CALIB_SUCCESS", "已成功调度 I/O 校准。在“作业”页上可以检查调度作业 (IOCalibration) 的状态。"},
      {"PLAN_ACTIVATED_MSG", "已成功激活该资源计划。"},
      {"PLAN_DEACTIVATED_MSG", "已成功取消激活该资源计划。"},
      
      {"SCHEDULE", "调度"},
      {"TIMEZONE", "时区"},
      {"NOW", "立即"},
      {"LATER", "以后"},
      {"DATE", "日期"},
      {"TIME", "时间"},
      {"AM", "上午"},
      {"PM", "下午"},
      
      {"INSTR_TEXT", "此页包含一个简介, 其后为配置步骤的有序核对清单。核对清单上的每一项均为到上述 4 页之一的链接。内容如下:"},
      {"DESC", "使用数据库资源管理器可以帮助管理资源 (如 CPU 和还原空间) 在用户会话间的分配方式。继续执行以下步骤可以配置资源管理器: "},
      {"SHORT_DESC", "此页包含一个简介, 其后为配置步骤的有序核对清单。"},
      
      
      {"ADMIN_PRIV", "管理权限"},
      {"ADMIN_PRIV_DESC", "指定具有系统权限 \"管理资源管理器\" 的用户或角色, 配置资源管理器需要此权限。"},
      
      {"CONSUMER_GROUP_MAP", "使用者组映射"},
      {"CONSUMER_GROUP_MAP_SHORT_DESC", "定义使用者组映射规则, 此规则基于会话属性 (如用户名, 服务名, 模块名等) 将用户会话映射到使用者组。"},
      {"CONSUMER_GROUP_MAP_DESC", "定义使用者组映射规则, 此规则基于会话属性 (如用户名, 服务名, 模块名等) 将用户会话映射到使用者组。要解决映射冲突, 请按映射规则优先级的顺序应用映射规则。"},
      
      {"CONSUMER_GROUP", "使用者组"},
      {"CONSUMER_GROUP_SHORT_DESC", "定义根据资源处理需求将用户会话分组的使用者组。"},
      {"CONSUMER_GROUP_DESC", "定义根据资源处理需求将用户会话分组的使用者组。资源计划将资源分配给使用者组。指定一些用户和角色, 他们可以在每个使用者组中开始会话, 或者将他们的会话切换到每个使用者组。"},
    
      {"PLAN", "计划"},
      {"PLAN_SHORT_DESC", "定义资源计划, 其中包含指定将资源分配给使用者组方式的指令。"},
      {"PLAN_DESC", "定义资源计划, 其中包含指定将资源分配给使用者组方式的指令。例如, 对于每个计划, 需要指定分配给每个使用者组的 CPU 资源百分比。可以选择指定其他限制, 如使用者组中的会话可以执行或保持空闲的最大时间, 或者会话在自动切换到低优先级的使用者组之前消耗的 CPU 或 I/O 资源的最大量。"},
          
      {"SETTINGS", "设置"},
      {"CANCEL", "取消"},        
      {"CANCEL", "取消"},
      
      {"SETTINGS_SHORT_DESC", "查看当前活动的资源计划。激活资源计划。"},      
      {"SETTINGS_DESC", "查看当前活动的资源计划。激活资源计划。"},
      
      {"PERF_STATS", "性能统计信息"},
      {"PERF_STATS_SHORT_DESC", "监视当前启用的资源计划的统计信息。"},
      {"PERF_STATS_DESC", "监视当前启用的资源计划的统计信息。按使用者组监视 CPU 和 I/O 的使用情况, 并按使用者组监视资源管理器为 CPU 执行的约束数。"},
      
      {"STARTED_TITLE", "数据库资源管理器入门"},
      {"INPUTS_HEADER", "新建校准的输入"},
      {"EXISTING_CALIB_RESULTS", "现有校准结果"},
      {"INPUTS", "输入"},
      {"MEASUREMENTS", "度量"},
      {"STATUS", "状态"},
      
      {"JOB_SUBMIT_INFO1", "为了成功地运行 I/O 校准工具, 需要将以下初始化参数设置为指定的值:"},
      {"TIMED_STATISTICS", "timed_statistics "},
      {"TRUE_VAL", "TRUE"},
      {"FILE_SYSTEM_IO", "filesystemio_options "},
      {"JOB_SUBMIT_INFO2", "ASYNCH 或 SETALL"},
      {"JOB_SUBMIT_INFO3", "为了成功地运行校准工具, 应将初始化参数 timed_statistics 设置为 'TRUE' 并将 filesystemio_options 设置为 'asynch' 和 'setall'。"},
      
      {"INFORMATION", "信息"},
      
      {"ERROR", "错误"},
      
      {"SCRIPT_INJECT_MSG", "不是有效的计划名。"}
    };
}
