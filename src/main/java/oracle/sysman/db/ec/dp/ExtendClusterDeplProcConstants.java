package oracle.sysman.db.ec.dp;

/**
 * Every value here is a key into runtime data, target lists or header properties. Lookups match
 * the string value, not the field name, so changing a value strands data stored under the old key.
 */
public interface ExtendClusterDeplProcConstants
{
  // Target list names
  public final static String DEPL_TARGETS_LIST_NAME_ALL_TGTS = "ALL_TGTS";
  
  public final static String DEPL_TARGETS_LIST_NAME_CRS_HOME_ONE_TGT = "CRS_HOME_ONE_TGT";
  
  public final static String DEPL_TARGETS_LIST_NAME_CRS_HOME_TGTS = "CRS_HOME_TGTS";
  
  /**
   * A separate key from CRS_ADD_TGTS below; the two names are not interchangeable.
   */
  public final static String DEPL_TARGETS_LIST_NAME_CRS_ADD_NODE_TGTS = "CRS_ADD_NODE_TGTS"; 

  public final static String DEPL_TARGETS_LIST_NAME_ASM_HOME_TGTS = "ASM_HOME_TGTS";

  public final static String DEPL_TARGETS_LIST_NAME_RAC_HOME_TGTS = "RAC_HOME_TGTS";

  /**
   * General reference list; the CRS, RAC and ASM reference lists that follow are distinct keys,
   * not aliases of this one.
   */
  public final static String DEPL_TARGETS_LIST_NAME_REF_TGT = "REF_TGT";

  public final static String DEPL_TARGETS_LIST_NAME_CRS_REF_TGT = "CRS_REF_TGT";

  public final static String DEPL_TARGETS_LIST_NAME_RAC_REF_TGT = "RAC_REF_TGT";

  public final static String DEPL_TARGETS_LIST_NAME_ASM_REF_TGT = "ASM_REF_TGT";

  /**
   * The key is the abbreviated "SEL_RAC_TGTS", unlike the field name; anything looking this list
   * up by its text must use the abbreviation.
   */
  public final static String DEPL_TARGETS_LIST_NAME_SELECTED_RAC_TGTS = "SEL_RAC_TGTS";

  public final static String DEPL_TARGETS_LIST_NAME_CLUSTER_TGTS = "CLUSTER_TGTS";

  public final static String DEPL_TARGETS_LIST_NAME_NON_AP_TGTS = "NON_AP_TGTS";

  public final static String DEPL_TARGETS_LIST_NAME_AP_TGTS = "AP_TGTS";

  public final static String DEPL_TARGETS_LIST_NAME_ARCHIVE_TGTS = "ARCHIVE_TGTS";

  public final static String DEPL_TARGETS_LIST_NAME_COPY_TGTS = "COPY_TGTS";

  public final static String DEPL_TARGETS_LIST_NAME_CRS_ADD_TGTS = "CRS_ADD_TGTS";

  public final static String DEPL_TARGETS_LIST_NAME_RAC_ADD_TGTS = "RAC_ADD_TGTS";

  public final static String DEPL_TARGETS_LIST_NAME_ASM_ADD_TGTS = "ASM_ADD_TGTS";

  // Target list binding name
  public final static String DEPL_TARGETS_BINDING_CRS_VERSION = "CRS_VERSION" ;

  /**
   * Distinct from REF_WORK_DIR_LOC below, which holds the reference host's work directory under
   * its own key.
   */
  public final static String DEPL_TARGETS_BINDING_WORK_DIR = "WORK_DIR_LOC";

  /**
   * This constant is only the binding name; it holds no password.
   */
  public final static String DEPL_TARGETS_BINDING_OBFUSCATED_PASSWORD = "OBFUSCATED_PASSWORD";

  /**
   * The field name and key differ: the binding is stored as "TARGET_PREREQ_MAPPINGS".
   */
  public final static String DEPL_TARGETS_BINDING_PREREQ_ENTRY_POINT = "TARGET_PREREQ_MAPPINGS";

  public final static String DEPL_TARGETS_BINDING_USERNAME = "USERNAME";

  public final static String DEPL_TARGETS_BINDING_PASSWORD = "PASSWORD";

  public final static String DEPL_TARGETS_BINDING_REP_USERNAME = "REP_USERNAME";

  public final static String DEPL_TARGETS_BINDING_REP_PASSWORD = "REP_PASSWORD";

  public final static String DEPL_TARGETS_BINDING_REF_TGT_USERNAME = "REF_USERNAME";

  public final static String DEPL_TARGETS_BINDING_REF_TGT_PASSWORD = "REF_PASSWORD";

  public final static String DEPL_TARGETS_BINDING_CRS_NODE_NAME = "CRS_NODE_NAME";

  public final static String DEPL_TARGETS_BINDING_CRS_NIC_LIST = "CRS_NODE_NIC_LIST";

  public final static String DEPL_TARGETS_BINDING_PUB_NODELIST_CRS_NODES = "PUB_NODELIST_CRS_NODES";

  public final static String DEPL_TARGETS_BINDING_PUB_NODELIST_RAC_NODES = "PUB_NODELIST_RAC_NODES";

  public final static String DEPL_TARGETS_BINDING_PUB_NODELIST_ASM_NODES = "PUB_NODELIST_ASM_NODES";

  public final static String DEPL_TARGETS_BINDING_CLUSTER_NODE_PUBLIC_NAME = "CLUSTER_NODE_PUBLIC_NAME";

  public final static String DEPL_TARGETS_BINDING_CLUSTER_NODE_PRIVATE_NAME = "CLUSTER_NODE_PRIVATE_NAME";

  public final static String DEPL_TARGETS_BINDING_CLUSTER_NODE_VIP_NAME = "CLUSTER_NODE_VIP_NAME";
  
  public final static String DEPL_TARGETS_BINDING_INSTALL_USER = "INSTALL_USER";

  /**
   * Target-list binding, distinct from the runtime key PRIV_NODELIST_VALUE. The same split holds
   * for the private IP, virtual node and virtual IP lists that follow.
   */
  public final static String DEPL_TARGETS_BINDING_PRIV_NODE_LIST = "PRIV_NODELIST_PREREQS";

  public final static String DEPL_TARGETS_BINDING_PRIV_IP_LIST = "PRIV_IP_LIST_PREREQS";

  public final static String DEPL_TARGETS_BINDING_VIP_NODE_LIST = "VIRTUAL_NODELIST_PREREQS";

  public final static String DEPL_TARGETS_BINDING_VIP_IP_LIST = "VIRTUAL_IP_LIST_PREREQS";
  
  /**
   * Shares its prefix with the per-product runtime keys FILE_EXCLUDE_PATTERN_CRS, _RAC and _ASM,
   * but is a separate key.
   */
  public final static String DEPL_TARGETS_BINDING_FILE_EXCLUDE_PATTERN = "FILE_EXCLUDE_PATTERN";
  
  public final static String DEPL_TARGETS_BINDING_PRODUCT_DIR = "PRODUCT_DIR";
  
  public final static String DEPL_TARGETS_BINDING_ORACLE_HOME_LOC = "ORACLE_HOME_LOC";
  
  public final static String DEPL_TARGETS_BINDING_PRODUCT_ARCHIVE_PATH = "PRODUCT_ARCHIVE_PATH";

  /**
   * Stored as "PRODUCT_ARCHIVE", without the _FILE suffix of the field name.
   */
  public final static String DEPL_TARGETS_BINDING_PRODUCT_ARCHIVE_FILE = "PRODUCT_ARCHIVE";

  public final static String DEPL_TARGETS_BINDING_PRODUCT_TYPE = "PRODUCT_TYPE";
  
  public final static String DEPL_TARGETS_BINDING_ = "";
  
  public final static String DEPL_TARGETS_BINDING_REF_HOST_WORK_DIR = "REF_WORK_DIR_LOC";
 
  public final static String DEPL_DATA_BINDING_DB_INSTANCE_NAME = "DB_INSTANCE_NAME";
  
  public final static String DEPL_DATA_SHARED_RAC_HOME = "SHARED_RAC_HOME";
  
  public final static String DEPL_DATA_SHARED_CRS_HOME = "SHARED_CRS_HOME";
  
  public final static String DEPL_DATA_SHARED_ASM_HOME = "SHARED_ASM_HOME";  

  // Runtime data bindings  
  
  /**
   * For reference node name -- for...
   *    1. Get listener ORACLE_HOME via repository query
   */
  public final static String DEPL_DATA_BINDING_REF_TGT_HOSTNAME = "REF_NODENAME";
  
  /**
   * public hostnames of all nodes
   */
  public final static String DEPL_DATA_BINDING_PUBLIC_NODE_LIST_ALL_NODES = "PUB_NODELIST_ALL_NODES";
  
  /**
   * public hostnames of nodes on which to extend only DB instances
   */
  public final static String DEPL_DATA_BINDING_PUBLIC_NODELIST_ADD_INSTANCE_NODES = "PUB_NODELIST_ADD_INSTANCE_NODES";
  
  /**
   * clusterware home location
   */
  public final static String DEPL_DATA_BINDING_CLUSTERWARE_HOME_LOC = "CLUSTERWARE_ORACLE_HOME_LOC";
      
  /**
   * to know what the cwh home name is
   */
  public final static String DEPL_DATA_BINDING_CLUSTERWARE_HOME_NAME = "CLUSTER_ORACLE_HOME_NAME";

  /**
   * oradata location
   */
  public final static String DEPL_DATA_BINDING_ORADATA_LOC = "ORADATA_LOC";

  /**
   * ocr partition name: raw clusters
   */  
  public final static String DEPL_DATA_BINDING_OCR_PARTITION_VALUE = "OCR_PARTITION_VALUE";
  
  /**
   * vote disk partition name: raw clusters
   */
  public final static String DEPL_DATA_BINDING_VDSK_PARTITION_VALUE = "VDSK_PARTITION_VALUE";
  
  /**
   * ocr mirror partition name: raw clusters
   */  
  public final static String DEPL_DATA_BINDING_OCR_MIRROR_PARTITION_VALUE = "OCR_MIRROR_PARTITION_VALUE";
  
  /**
   * vote disk mirror partition name: raw clusters
   */
  public final static String DEPL_DATA_BINDING_VDSK_MIRROR_1_PARTITION_VALUE = "VDSK_MIRROR_1_PARTITION_VALUE";
  
  /**
   * vote disk mirror partition name: raw clusters
   */
  public final static String DEPL_DATA_BINDING_VDSK_MIRROR_2_PARTITION_VALUE = "VDSK_MIRROR_2_PARTITION_VALUE";
  
  /**
   * database sid
   */
  public final static String DEPL_DATA_BINDING_DB_SID = "DB_SID";
  
  /**
   * RAC database oracle home location
   */
  public final static String DEPL_DATA_BINDING_DB_ORACLE_HOME_LOC = "DB_ORACLE_HOME_LOC";
  
  /**
   * RAC database target name
   */
  public final static String DEPL_DATA_BINDING_DB_TARGET = "DB_TARGET";

  /**
   * RAC database oracle home name
   */
  public final static String DEPL_DATA_BINDING_DB_ORACLE_HOME_NAME = "DB_ORACLE_HOME_NAME";
  
  /**
   * ASM oracle home location
   */
  public final static String DEPL_DATA_BINDING_ASM_ORACLE_HOME_LOC = "ASM_ORACLE_HOME_LOC";
  
  /**
   * ASM oracle home name
   */
  public final static String DEPL_DATA_BINDING_ASM_ORACLE_HOME_NAME = "ASM_ORACLE_HOME_NAME";

  /**
   * All public hostnames selected by the user on the Targets Step - all new nodes + old nodes 
   */
  public final static String DEPL_DATA_BINDING_PUB_NODE_LIST = "PUB_NODE_LIST";
  
  /**
   * All private hostnames of all selected public hostanmes by the user
   */
  public final static String DEPL_DATA_BINDING_PRIV_NODE_LIST = "PRIV_NODELIST_VALUE";  
  
  /**
   * All private ip addresses of all selected public hostanmes by the user
   */
  public final static String DEPL_DATA_BINDING_PRIV_IP_LIST = "PRIV_IP_LIST_VALUE"; 
  
  /**
   * All virtual hostnames of all selected public hostanmes by the user 
   */
  public final static String DEPL_DATA_BINDING_VIP_NODE_LIST = "VIRTUAL_NODELIST_VALUE";
  
  /**
   * All virtual ip addresses of all selected public hostanmes by the user
   */
  public final static String DEPL_DATA_BINDING_VIP_IP_LIST = "VIRTUAL_IP_LIST_VALUE";
  
  public final static String DEPL_DATA_BINDING_DEVICES = "DEVICES";
  
  public final static String DEPL_DATA_BINDING_NICS = "NICS";
  
  /**
   * Deployment Procedure Input bindings
   */
  public final static String DEPL_DATA_BINDING_DB_SNMP_PASSWORD = "DBPASSWORD";
  
  /**
   * The field name and key differ: the ASM password input is read under "ASMPASSWORD", just as the
   * database one is read under "DBPASSWORD".
   */
  public final static String DEPL_DATA_BINDING_ASM_SYS_PASSWORD = "ASMPASSWORD";
  
  /**
   * Deployment Procedure Extension Parameters
   */
  public final static String DEPL_DATA_BINDING_CRS_EXCLUDE_LIST = "FILE_EXCLUDE_PATTERN_CRS";
  
  public final static String DEPL_DATA_BINDING_RAC_EXCLUDE_LIST = "FILE_EXCLUDE_PATTERN_RAC";
  
  public final static String DEPL_DATA_BINDING_ASM_EXCLUDE_LIST = "FILE_EXCLUDE_PATTERN_ASM";
  
  
  public final static String DEPL_DATA_BINDING_CLUSTER_NAME = "CLUSTER_NAME";
  
  public final static String DEPL_DATA_BINDING_SESSION_TS_LOCATION = "SESSION_TS_LOC";
  
  /**
   * ExtendClusterInitializeDeplProc reads this key. A value containing the lowercase text "win"
   * marks the run as Windows.
   */
  public final static String DEPL_DATA_BINDING_PLATFORM_FOLDER = "PLATFORM";
  
  /**
   * Set by ExtendClusterInitializeDeplProc from a repository lookup; left unset when that lookup
   * throws.
   */
  public final static String DEPL_DATA_BINDING_LISTENER_ORACLE_HOME = "LISTENER_ORACLE_HOME";
  
  public final static String DEPL_DATA_BINDING_AGENT_VERSION = "AGENT_VERSION";
  
  public final static String DEPL_DATA_BINDING_EM_USER_NAME = "EM_REP_USER_NAME";
  
  /**
   * Set together with IS_WINDOWS as its Boolean complement. Both exist because
   * ExtendClusterIsStepEnabled only enables on true and cannot negate, so a non-Windows step needs
   * its own key.
   */
  public final static String DEPL_DATA_BINDING_IS_NOT_WINDOWS = "IS_NOT_WINDOWS";
  
  public final static String DEPL_DATA_BINDING_IS_WINDOWS = "IS_WINDOWS";
  
  /**
   * Used by private nw config step to know if to configure bonding or not
   */
  public final static String DEPL_DATA_BINDING_BONDING_ENABLED = "BONDING_ENABLED";
  
  public final static String DEPL_DATA_BINDING_BONDING_DEVICE_NAME = "BONDING_DEVICE_NAME";
  
  public final static String DEPL_DATA_BINDING_BONDING_MODE = "BONDING_MODE";
  
  public final static String DEPL_DATA_BINDING_HOST_NAME = "HOST_NAME";
    
  public final static String DEPL_DATA_BINDING_PRIV_IP_ADDRESS = "PRIV_IP_ADDRESS"; 
  
  public final static String DEPL_DATA_BINDING_SUBNET_MASK = "SUBNET_MASK";
  
  public final static String DEPL_DATA_BINDING_PRIMARY_SLAVE_DEVICE = "PRIMARY_SLAVE_DEVICE";
  
  /**
   * comma separated list of slave devices (for eg. eth0,eth1)
   */
  public final static String DEPL_DATA_BINDING_SLAVE_DEVICES_LIST = "SLAVE_DEVICES_LIST";
    
  public final static String DEPL_DATA_BINDING_DOMAIN_NAME = "DOMAIN_NAME";
  
  public final static String DEPL_DATA_BINDING_DNS_SERVERS = "DNS_SERVERS";
  
  public final static String DEPL_DATA_BINDING_DEFAULT_GATEWAY = "DEFAULT_GATEWAY";
  
  /**
   * the specific ip address which needs to be monitored by the arp for the device to be active (in arp mode)-
   *that is is the ip on the switch
   */
  public final static String DEPL_DATA_BINDING_ARP_IP_TARGET = "ARP_IP_TARGET";  
  
  public final static String DEPL_DATA_BINDING_ARP_INTERVAL = "ARP_INTERVAL";
  
  /**
   * MII link monitoring frequency - how often the link between the current active slave and a backup slave has to be inspected.
   */
  public final static String DEPL_DATA_BINDING_MII_INTERVAL = "MII_INTERVAL";
  
  /**
   * the number of MII inspections that the newly recovered link should remain up before reenabling it after a link failure.
   */
  public final static String DEPL_DATA_BINDING_MII_INTERVALS_UP_DELAY = "MII_INTERVALS_UP_DELAY";
        
  /**
   * the number of MII inspections that the newly failed link should remain up before disabling it after a link failure.
   */
  public final static String DEPL_DATA_BINDING_MII_INTERVALS_DOWN_DELAY = "MII_INTERVALS_DOWN_DELAY";
  
  /**
   * NTP server
   */
  public final static String DEPL_DATA_BINDING_NTP_SERVER = "NTP_SERVER";
  
  public final static String DEPL_DATA_BINDING_MODE = "MODE";
  
  /**
   * ref file
   */
  public final static String DEPL_DATA_BINDING_REFERENCE_FILE = "REFERENCE_FILE";
  
  // header property names
  public final static String DEPL_HEADER_CRS_EXCLUDE_LIST = "crsExcludePattern";
  
  /**
   * Header property names are camelCase and form their own namespace; they are not the same
   * strings as the FILE_EXCLUDE_PATTERN_* binding keys.
   */
  public final static String DEPL_HEADER_RAC_EXCLUDE_LIST = "racExcludePattern";
  
  public final static String DEPL_HEADER_ASM_EXCLUDE_LIST = "asmExcludePattern";
  
  public final static String DEPL_HEADER_PLATFORM_LIST = "platforms";
  
  public final static String DEPL_HEADER_PLATFORM_DIR_LIST = "platformDirectories";
  
  public final static String DEPL_HEADER_PLATFORM_WORK_DIR = "platformWorkDirs";

  // transient Group bindings 
  
  public final static String RUN_FIX_VARIFY = "RUN_FIX_VARIFY" ;
  
  /**
   * When named as an argument to ExtendClusterIsStepEnabled, flags like these enable a step only
   * as Boolean true or as a String equal to "true", ignoring case. A missing binding disables the
   * step.
   */
  public final static String CRS_ADDNODE_SUCCESSFUL = "CRS_ADDNODE_SUCCESSFUL" ;
  
  public final static String RAC_ADDNODE_SUCCESSFUL = "RAC_ADDNODE_SUCCESSFUL" ;
  
  public final static String DEPL_DATA_BINDING_IS_GPNP_CLUSTER = "IS_GPNP_CLUSTER";
  
  public final static String DEPL_DATA_BINDING_IS_OCFS2_APPLICABLE = "IS_OCFS2_APPLICABLE";
  
  public final static String DEPL_DATA_BINDING_PUBLIC_NODE_LIST_OCFS2_CONFIGURED_NODES = "PUB_NODELIST_OCFS2_CONFIGURED_NODES";
  
  public final static String DEPL_DATA_BINDING_PUBLIC_NODE_LIST_OCFS2_TO_BE_CONFIGURED_NODES = "PUB_NODELIST_OCFS2_TO_BE_CONFIGURED_NODES";
  
  public final static String DEPL_DATA_BINDING_PUBLIC_HOSTNAME_OCFS2_CONFIG_NODES = "PUBLIC_HOSTNAME_OCFS2_CONFIG_NODES";
  
  public final static String DEPL_DATA_BINDING_PUBLIC_IP_OCFS2_CONFIG_NODES = "PUBLIC_IP_OCFS2_CONFIG_NODES";
    
  public final static String DEPL_DATA_BINDING_PRIV_IP_OCFS2_CONFIG_NODES = "PRIV_IP_OCFS2_CONFIG_NODES";
  
  public final static String DEPL_DATA_BINDING_IS_REBOOT_REQUIRED_FOR_PLATFORM = "IS_REBOOT_REQUIRED_FOR_PLATFORM";
  
  /**
   * Always set by ExtendClusterInitializeDeplProc from the procedure staging area, even when the
   * listener lookup fails.
   */
  public final static String DEPL_DATA_BINDING_JOB_STAGE_LOC = "JOB_STAGE_LOC";
  
  public final static String DEPL_DATA_BINDING_IS_SERVICE_CENTRIC = "IS_SERVICE_CENTRIC";
    
  public final static String DEPL_DATA_BINDING_CVU_FIXUP_LOC = "CVU_FIXUP_LOC";
  
  public final static String DEPL_DATA_BINDING_DB_PORTS_TO_CHECK = "DB_PORTS_TO_CHECK";
  
  public final static String DEPL_DATA_BINDING_CRS_EXTEND = "CRS_EXTEND";
  
  /**
   * The field name and key differ: the key is "IS_PRE_REQ_ENABLED", with an extra underscore. It
   * holds a Boolean.
   */
  public final static String DEPL_DATA_BINDING_IS_PREREQ_ENABLED = "IS_PRE_REQ_ENABLED";

}
