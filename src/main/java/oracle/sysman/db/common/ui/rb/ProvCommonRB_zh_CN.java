/*
 * Supplies Simplified Chinese text for the provisioning screens as a Java resource bundle, a fixed
 * table of string keys paired with translated messages. The table is one static array that
 * getContents hands to ListResourceBundle, which turns the pairs into a lookup map the first time
 * any key is requested. Callers reach the text through ResourceBundle.getBundle, which picks this
 * class when the requested locale matches the zh_CN suffix of its name, and then getString with
 * one of the keys. The keys cover scheduling, cluster configuration file upload, host credentials,
 * network bonding input hints, cluster identification tables and excluded files.
 */
package oracle.sysman.db.common.ui.rb;

import java.util.ListResourceBundle;

/**
 * Locale resolution depends only on the class name. The part before the locale suffix must match
 * the base name passed to getBundle, and zh_CN ties the class to Chinese as used in China. A key
 * not found in this table is looked up in the parent bundle chain when ResourceBundle has set one.
 * If no bundle in the chain has the key, getString throws MissingResourceException.
 */
public class ProvCommonRB_zh_CN extends ListResourceBundle
{
  /**
   * Each row must be a two-element array with a String key first and a non-null value second.
   * While building its map, ListResourceBundle casts the key to String and throws
   * NullPointerException if the key or the value is null. If a key appears in two rows, the later
   * row replaces the earlier one in that map.
   */
  protected Object[][] getContents()
  {
    // Returns the shared static array itself rather than a copy, so every instance of the class
    // serves the same rows. Values come back exactly as written, including leading or trailing
    // spaces, such as the sample-text entries that start with a space, and escaped double quotes.
    // Any spacing a screen needs must therefore be kept inside the value. Keys are case-sensitive
    // and must be used exactly as spelled, for example CREDS_SEG_PREF_CHOICE_PREVILEGED.
    return contents;
  }
  /** ENGLISH -> CHINESE  */
  static final Object[][] contents =
    {
  
    { "SCH_SEG_HEADER", "调度"},
    { "SCH_SEG_HEADER_IMMEDIATELY", "调度 (立即)"},
    { "SCH_SEG_HEADER_LATER", "调度 (以后)"},
    { "CCF_PAGE_HEADER", "上载集群配置文件"},
    { "CCF_HEADER_TEXT", "从文件导入"},
    { "CCF_SELECTION_TEXT", "选择包含新节点的配置文件和可选的 Oracle Real Application Clusters (RAC) 应该扩展到的虚拟主机名和虚拟 IP 地址。" },
    { "CCF_VIP_PRIV_TEXT", "仅当虚拟主机名是固定的并且不是基于 DHCP 时才需要它们。" },
    { "CCF_IGNORE_TEXT", "如果节点已经是 Oracle Real Application Clusters (RAC) 系统的一部分, 则忽略它。如果节点是 Oracle Grid Infrastructure 的一部分, 则忽略专用网络和虚拟主机信息。" },
    { "CCF_FILEUPLOAD_LBL", "集群配置文件位置" },
    { "CCF_FILEUPLOAD_TIP", "单击 '浏览', 在浏览器文件系统上定位集群配置文件。" },
    { "CCF_LBL_TEXT", "浏览并选择具有集群配置定义的文件, 然后单击 '确定' 按钮。将对文件进行语法分析并显示有效的目标节点。" },
    { "CCF_SAMPLE_TEXT", "示例集群配置文件" },
    { "CCF_SAMPLE_TEXT_CCF", "# 集群配置文件" },
    { "CCF_SAMPLE_TEXT_NODE", "# 节点信息" },
    { "CCF_SAMPLE_TEXT_PUBLIC", "# 公共节点名称" },
    { "CCF_SAMPLE_TEXT_PRIV_NODE", " 专用节点名称" },
    { "CCF_SAMPLE_TEXT_PRIV_IP", " 专用 IP (可选)" },
    { "CCF_SAMPLE_TEXT_VIP_NODE", " 虚拟主机名" },
    { "CCF_SAMPLE_TEXT_VIP_IP", " 虚拟 IP (可选)" },
    { "CCF_MISSING", "集群配置文件" },
    { "CCF_MISSING_ERROR", "未指定 CCF。请指定有效的集群配置文件" },
    { "CCF_IS_EMPTY", "集群配置文件不正确" },
    { "CCF_IS_EMPTY_ERROR", "请至少指定一个已注册到 Enterprise Manager 的节点。" }, 
    { "CCF_INCORRECT_NODE_INFO", "集群配置文件不正确" }, 
    { "CCF_INCORRECT_NODE_INFO_ERROR", "请确保公共和 VIP 名称不为空。对于可选字段, 如果不希望提供相同值, 请确保输入 \"-\"" }, 

    { "CREDS_SEG_RADIO_USE_PREFERRED", "使用首选身份证明"},
    { "CREDS_SEG_RADIO_OVERRIDE_PREFERRED", "覆盖首选身份证明"},
    { "CREDS_SEG_HOME_CHOICE_TEXT", "主机身份证明"},
    { "CREDS_SEG_HOME_CHOICE_ALL_HOMES", "所有 Oracle 主目录"},
    { "CREDS_SEG_HOME_CHOICE_EACH_HOME", "每个 Oracle 主目录"},
    { "CREDS_SEG_HOME_CHOICE_ALL_HOSTS", "所有主机"},
    { "CREDS_SEG_HOME_CHOICE_EACH_HOSTS", "每个主机"},
    { "CREDS_SEG_PREF_CHOICE_TEXT", "选择要使用的首选身份证明类型"},
    { "CREDS_SEG_PREF_CHOICE_NORMAL", "正常"},
    { "CREDS_SEG_PREF_CHOICE_PREVILEGED", "有权限的"},
    { "CREDS_SEG_ALL_HOMES_USERNAME", "用户名"},
    { "CREDS_SEG_ALL_HOMES_PASSWORD", "口令"},
    { "CREDS_SEG_EACH_HOME_TABLE_COLUMN_HOST", "主机名"},
    { "CREDS_SEG_EACH_HOME_TABLE_COLUMN_LOCATION", "主目录位置"},
    { "CREDS_SEG_EACH_HOME_TABLE_COLUMN_USERNAME", "用户名"},
    { "CREDS_SEG_EACH_HOME_TABLE_COLUMN_PASSWORD", "口令"},
    { "CREDS_SEG_EACH_PRODUCT_TABLE_COLUMN_HOST", "产品"},
    { "BONDING_DEVICES_LIST_DESC", "请输入以冒号分隔的关联设备名称。例如 bond0:bond1"},
    { "HOST_NAMES_LIST_DESC", "请为每个关联设备输入以冒号分隔的主机名。例如 hostname1:hostname2"},
    { "DOMAIN_NAMES_LIST_DESC", "请为主机名输入以冒号分隔的域名。例如 us.corp.example:corp.example"},
    { "IP_ADDRESSES_LIST_DESC", "请为每个关联设备输入以冒号分隔的 IP 地址。例如 10.1.0.34:11.1.1.1"},
    { "SUBNET_MASKS_LIST_DESC", "请为每个 IP 地址输入以冒号分隔的子网掩码。例如 255.155.155.2:222.111.112.202"},
    { "DEFAULT_GATEWAYS_LIST_DESC", "请为每个关联设备输入以冒号分隔的默认网关。例如 10.1.2.3:10.1.2.0"},
    { "DNS_SERVERS_LIST_DESC", "请为每个关联设备输入以冒号分隔的域名服务器 (DNS) 列表。对于接口的多个 DNS 服务器条目, 应使用逗号分隔各个值。例如 1.1.1.1,2.2.2.2:3.3.3.3,4.4.4.4"},
    { "SLAVE_DEVICES_LIST_DESC", "请为每个关联接口输入以冒号分隔的从属设备列表。对于接口的多个从属设备, 应使用逗号分隔各个值。例如 eth0,eth1,eth2:eth32,eth13,eth21"},
    { "PRIMARY_SLAVE_DEVICES_LIST_DESC", "请为每个关联设备输入以冒号分隔的主从设备。例如 eth0:eth32"},
    { "BONDING_MODES_LIST_DESC", "请为每个关联设备输入以冒号分隔的关联模式。例如 3:5"},
    { "ARP_INTERVALS_LIST_DESC", "请为每个关联设备输入以冒号分隔的地址解析协议 (ARP) 时间间隔。例如 100:120"},
    { "ARP_IP_TARGETS_LIST_DESC", "请为每个关联设备输入以冒号分隔的地址解析协议 (ARP) IP 目标。例如 1.2.3.4:2.3.4.5"},
    { "MII_INTERVALS_LIST_DESC", "请为每个关联设备输入以冒号分隔的介质独立接口 (MII) 时间间隔。例如 100:220"}, 
    { "MII_INTERVALS_DOWN_DELAY_LIST_DESC", "请为每个关联设备输入以冒号分隔的介质独立接口 (MII) 关闭等待时间。例如 23:11 "}, 
    { "MII_INTERVALS_UP_DELAY_LIST_DESC", "请为每个关联设备输入以冒号分隔的介质独立接口 (MII) 启动等待时间。例如 21:10"}, 

    { "MODE_DESC", "请输入 'append' 以附加当前 sysctl.conf 文件, 或 'edit' 以修改当前 sysctl.conf 文件"}, 
    { "REFERENCE_FILE_DESC", "请输入引用文件的路径。"}, 
    
    { "CREDS_SEG_TITLE_ALL_USERNAME", "所有主目录的用户名"},
    { "CREDS_SEG_TITLE_ALL_PASSWORD", "所有主目录的口令"},
    { "CREDS_SEG_ERROR_ALL_USERNAME_EMPTY", "指定 Oracle 主目录的用户名。"},
    { "CREDS_SEG_ERROR_ALL_PASSWORD_EMPTY", "指定 Oracle 主目录的口令。"},
    { "CREDS_SEG_FIELD_ERROR_ALL_USERNAME_EMPTY", "用户名为空。"},
    { "CREDS_SEG_FIELD_ERROR_ALL_PASSWORD_EMPTY", "口令为空。"},
    { "CREDS_SEG_ERROR_ALL_USERNAME_INVALID", "用户名无效。"},
    { "CREDS_SEG_ERROR_ALL_PASSWORD_INVALID", "口令无效。"},
    { "CREDS_SEG_FIELD_ERROR_ALL_USERNAME_INVALID", "用户名无效。"},
    { "CREDS_SEG_FIELD_ERROR_ALL_PASSWORD_INVALID", "口令无效。"},
    { "CREDS_SEG_TITLE_EACH_USERNAME", "每个主目录的用户名"},
    { "CREDS_SEG_TITLE_EACH_PASSWORD", "每个主目录的口令"},
    { "CREDS_SEG_ERROR_EACH_USERNAME_EMPTY", "指定 Oracle 主目录的用户名。"},
    { "CREDS_SEG_ERROR_EACH_PASSWORD_EMPTY", "指定 Oracle 主目录的口令。"},
    { "CREDS_SEG_ERROR_EACH_USERNAME_INVALID", "用户名无效。"},
    { "CREDS_SEG_ERROR_EACH_PASSWORD_INVALID", "口令无效。"},
    
    { "CLUSTER_IDENTIFICATION_HGRID_COLUMN_NAME","名称" },
    { "CLUSTER_IDENTIFICATION_HGRID_COLUMN_NODES","成员节点" },
    { "CLUSTER_IDENTIFICATION_HGRID_COLUMN_PDT","产品" },
    { "CLUSTER_IDENTIFICATION_HGRID_COLUMN_HOME","Oracle 主目录" },
    { "CLUSTER_IDENTIFICATION_HGRID_COLUMN_PTFORM","平台" },
    { "CLUSTER_IDENTIFICATION_HGRID_AVAILABLE_DB","可用集群数据库" },
    { "CLUSTER_IDENTIFICATION_HGRID_ALT_TEXT","没有可用的集群数据库。" },
    { "CLUSTER_IDENTIFICATION_TABLE_COLUMN_DB_NAME", "要扩展的集群数据库" },
    { "CLUSTER_IDENTIFICATION_TABLE_COLUMN_CRS_NAME", "要扩展的网格基础结构" },
    { "CLUSTER_IDENTIFICATION_TABLE_COLUMN_HOME_EXTEND", "要扩展的 Oracle 主目录" },

    { "CLUSTER_IDENTIFICATION_TABLE_COLUMN_DB_NAME_DELETE", "要缩减的集群数据库" },
    { "CLUSTER_IDENTIFICATION_TABLE_COLUMN_CRS_NAME_DELETE", "要缩减的网格基础结构" },
    { "CLUSTER_IDENTIFICATION_TABLE_COLUMN_HOME_DELETE", "要缩减的 Oracle 主目录" },
    
    { "SCH_SEG_TITLE_START_DATE", "开始日期" },
    { "SCH_SEG_TITLE_START_TIME", "开始时间" },
    { "SCH_SEG_TITLE_GRACE_PERIOD", "宽限期" },

    { "SCH_SEG_ERROR_INVALID_START_DATE", "日期无效。请以 \"mon dd, yyyy\" 格式输入日期。也可以使用日历来选择所需日期。" },
    { "SCH_SEG_ERROR_INVALID_START_HOUR", "小时无效。请为小时输入 1 到 12 之间的有效数值。" },
    { "SCH_SEG_ERROR_INVALID_START_MIN", "分钟无效。请为分钟输入 0 到 59 之间的有效数值。" },
    { "SCH_SEG_ERROR_INVALID_GRACE_HOUR", "小时无效。请为小时输入 1 到 24 之间的有效数值。" },
    { "SCH_SEG_ERROR_INVALID_GRACE_MIN", "分钟无效。请为分钟输入 0 到 59 之间的有效数值。" },
    { "SCH_SEG_ERROR_INVALID_GRACE_MAXMIN", "宽限期无效。宽限期必须大于 0 分钟, 小于 24 小时。" },
    { "SCH_SEG_ERROR_INVALID_DATE", "日期无效。" },
    { "SCH_SEG_ERROR_INVALID_HOUR", "小时无效。" },
    { "SCH_SEG_ERROR_INVALID_MIN", "分钟无效。" },
    { "EXCL_FILES_TABLE_COLUMN_HEADER_OH", "主目录位置"},
    { "EXCL_FILES_TABLE_COLUMN_HEADER_TYPE", "主目录类型"},
    { "EXCL_FILES_TABLE_COLUMN_HEADER_PATTERN", "要排除的文件"},
    
    { "EXCL_FILES_HOME_TYPE_CRS", "Oracle Grid Infrastructure"},
    { "EXCL_FILES_HOME_TYPE_RAC", "Oracle Real Application Clusters (RAC)"},
    { "EXCL_FILES_HOME_TYPE_ASM", "Oracle 自动存储管理 (ASM)"},
    
    { "CLUSTER_IDENTIFICATION_ADVANCED_HEADER", "引用主机选项 (可选)"}

    };
  
}
