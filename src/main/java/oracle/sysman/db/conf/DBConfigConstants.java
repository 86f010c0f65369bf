package oracle.sysman.db.conf;

/**
 * Class containing constants for the configuration pages
 * 
 */
public class DBConfigConstants
{
  // Base path of the configuration pages
  public final static String PAGE_PATH = "database/config/";

  /**
   * Full page path on its own; it is not relative to PAGE_PATH.
   */
  public final static String ADD_TARGET_PAGE = "admin/rep/emdConfig/targetAddSelectHost";

  // Constants to get to the correct pages
  public final static int PROPERTIES_PAGE_NO = 0;

  public final static int MONITOR_PAGE_NO = 1;

  public final static int PACKAGES_PAGE_NO = 2;

  public final static int PARAMETERS_PAGE_NO = 3;

  public final static int CREDENTIALS_PAGE_NO = 4;

  public final static int SUMMARY_PAGE_NO = 5;

  public final static int PROGRESS_PAGE_NO = 6;

  public final static int METRICS_PAGE_NO = 7;

  public final static int TABLE_SPACE_PAGE_NO = 8;

  public final static int DISCOVER_PAGE_NO = 9;

  public final static int DISCOVERY_PROGRESS_PAGE_NO = 10;

  public final static int METRICST_PAGE_NO = 11;

  public final static int ERROR_PAGE_NO = 12;

  public final static int RAC_INST_PROPERTIES_PAGE_NO = 13;

  public final static int CLUSTER_PAGE_NO = 14;

  public final static int CONFIRM_CONTINUE_PAGE_NO = 15;

  public final static int SYNC_DRILLDOWN_PAGE_NO = 16;

  public final static int ASM_CONFIG_PAGE_NO = 17;

  public final static int SAVING_PROGRESS_PAGE_NO = 18;

  /**
   * Page numbers run from 0 to 19 with no gaps, in the same order as the page name strings below.
   * A new page takes 20 and a matching string.
   */
  public final static int DISCOVERY_WARNING_PAGE_NO = 19;

  // Constants to get to the query string to get to the correct pages
  public final static String PROPERTIES_PAGE = "properties";

  public final static String MONITOR_PAGE = "monitor";

  public final static String PACKAGES_PAGE = "packages";

  public final static String PARAMETERS_PAGE = "parameters";

  public final static String CREDENTIALS_PAGE = "credentials";

  public final static String SUMMARY_PAGE = "summary";

  public final static String PROGRESS_PAGE = "progress";

  public final static String METRICS_PAGE = "metrics";

  public final static String TABLE_SPACE_PAGE = "selectTablespace";

  public final static String DISCOVER_PAGE = "discover";

  public final static String DISCOVERY_PROGRESS_PAGE = "discoveryProgress";

  public final static String METRICST_PAGE = "metricst";

  public final static String ERROR_PAGE = "error";

  public final static String RAC_INST_PROPERTIES_PAGE = "racInstProperties";

  public final static String CLUSTER_PAGE = "cluster";

  public final static String CONFIRM_CONTINUE_PAGE = "confirmContinue";

  public final static String SYNC_DRILLDOWN_PAGE = "syncDrilldown";

  public final static String ASM_CONFIG_PAGE = "asmConfig";

  public final static String SAVING_PROGRESS_PAGE = "savingProgress";

  public final static String DISCOVERY_WARNING_PAGE = "discoveryWarning";

  public final static String REFRESH = "refresh";

  public final static String SYNC = "sync";

  /**
   * Same value as SYNC_DRILLDOWN_PAGE, so a check on the value alone cannot tell this event from
   * that page name.
   */
  public final static String SYNC_DRILLDOWN = "syncDrilldown";

  //Constants used for query sting

  // Key for default bean in session
  public final static String DEFAULT_BEAN = "defaultBean";

  // Key for the CloneBundle object in session
  public final static String CONFIG_BUNDLE = "configBundle";

  // Key for SyncCloneBundle object in session
  public final static String CONFIG_SYNC_BUNDLE = "configSyncBundle";

  // Will contain either configuration or synchronization or uncofiguration bundle
  public final static String DBCONFIG = "DBConfig";

  // Step that the configuration is in
  public final static String STEP = "step";

  // progress of configuration
  public final static String PROGRESS = "progress";

  // Should the perfstat package be installed as part of the clone operation
  public final static String INSTALL_SP = "installSP";

  // Database version is above 9.2
  public final static String ISGE92 = "isGT92";

  public final static String ISPJOB = "ispjob";

  // Cancel url
  public final static String CANCEL_URL = "returnUrl";

  // Is in job config mode
  public final static String IS_JOB = "isJob";

  // Should show tip
  public final static String ISTIP = "isTip";

  // TIP message
  public final static String ISTIP_MSG = "isTipMsg";

  // Database version is at least 9.0
  public final static String ISGE90 = "isGE90";

  // Should the dbtune packages be installed
  public final static String INSTALL_DM = "installDM";

  // Should the dbmaint package be installed
  public final static String INSTALL_DMO = "installDMO";

  // Table space selected in the Tablespace page
  public final static String TABLESPACE = "tablespace";

  // Error messages for a page
  public final static String ERRORS = "errors";

  public final static String INFO = "info";

  public final static String WARNING = "warning";

  public final static String WARNING_URL = "warningUrl";

  // Error type for the error page
  public final static String ERROR_ERRORTYPE = "error";

  /**
   * Pairs with ERROR_ERRORTYPE. Note that "error" is also the value of ERROR_PAGE.
   */
  public final static String NOERROR_ERRORTYPE = "none";

  // Error text for an error page
  public final static String TITLE_TEXT = "titleText";

  // Error tetx for the error page
  public final static String MSG_TEXT = "mainText";

  /**
   * Constatnts for credentials meta data
   */
  // Password - data stored in the database
  public final static String PASSWORD = "Password";

  // Password for monitoring - Data stored only in the credentials store
  public final static String DBSNMP_PASSWORD = "dbmPassword";

  // Password for the PERFSTAT account (if it needs to be installed)
  public final static String PERFSTAT_Password = "spPassword";

  // Password for the PERFSTAT account (if it needs to be installed)
  public final static String PERFSTAT_CONFIRMPWD = "spConfirmPassword";

  // Default Tablespacec
  // specified for the
  // PERFSTAT account (if it needs to be installed) - data stored in the DB
  public final static String Default_Tablespace = "spDefTbsp";

  // Temporary Tablespacec
  // specified for the
  // PERFSTAT account (if it needs to be installed) - data stored in the DB
  public final static String Temporary_Tablespace = "spTmpTbsp";

  // Collection Interval specified for the PERFSTAT account (if it needs to be installed) -
  // data
  // stored in the DB
  public final static String Collection_Interval = "spColInterval";

  // Purge Interval specified for the PERFSTAT account (if it needs to be installed) - data
  // stored in the DB
  public final static String Purge_Interval = "spPurgeInterval";

  // Username on the host machine - data stored only in the credentials store
  public final static String Host_Username = "hostUserName";

  // Password on the host machine - data stored only in the credentials store
  public final static String Host_Password = "hostPassword";

  // prop attrib name constant
  public final static String NAME = "name";

  public final static String CONFIG_DEST = "configDest";

  public final static String CONFIG_ICON = "configIcon";

  public final static String METRIC_DEST = "metricDest";

  //use this constant for checking the validity of Grid Control level
  public final static int DEFAULT_LEVEL = 0;

  /**
   * Equal to DEFAULT_LEVEL, so the default level is also the lowest one.
   */
  public final static int MIN_LEVEL = 0;

  /**
   * MONITORED PROPERTY FOR CONFIGURATION
   * 
   */

  //For Multi-Monitoring password
  public final static String DB_TYPE_DISPLAY_NAME = "Database Instance";

  /**
   * Same value as MACHINENAME_ATTR; changing one without the other makes the two keys differ.
   */
  public final static String DATABASE_HOST = "MachineName";

  /**
   * Same value as PORT.
   */
  public final static String DATABASE_PORT = "Port";

  public final static String DATABASE_SID = "SID";

  /**
   * Same value as USER_NAME.
   */
  public final static String DATABASE_USERNAME = "UserName";

  /**
   * Lower case, unlike PASSWORD ("Password"), so the two keys are distinct in any case-sensitive
   * lookup.
   */
  public final static String DATABASE_PASSWORD = "password";

  public final static String DATABASE_ROLE = "Role";

  public final static String DATABASE_VERSION = "DBVersion";

  public final static String PREFERRED_CONN_STR = "PreferredConnectString";

  //types of operation
  public final static String OPERATION_CONFIG = "CONFIG";

  public final static String OPERATION_UNCONFIG = "UNCONFIG";

  public final static String USER = "user";

  public final static String SYS_PASSWORD = "sysUserPassword";

  public final static int JOB_QUEUE_PROCESSES = 2;

  // Request parameter names
  public final static String CTXTYPE = "ctxType";

  public final static String EVENT = "event";

  public final static String PAGENAME = "pageName";

  public final static String TARGET = "target";

  public final static String VALUE = "value";

  public final static String MODE = "mode";

  public final static String ADD = "add";

  public final static String EDIT = "edit";

  public final static String EMD_URL = "emdUrl";

  public final static String PROPS_TABLE_UI = ":propTab:";

  /**
   * Same value as LENGTH.
   */
  public final static String PROPS_TABLE_UI_LEN = ":length";

  public final static String SELECTED = ":selected:";

  /** Common Constants for events */
  public final static String LENGTH = ":length";

  public final static String CONFIG = ":c";

  public final static String SIZE = "size";

  public final static String SOURCE = "source";

  public final static String GOTO = "goto";

  public final static String FINISH = "finish";

  public final static String FINISH_PROPS = "finish_props";

  public final static String CANCEL = "cancel";

  public final static String TEST_CONN = "testConn";

  public final static String VIEW_JOB = "viewJob";

  public final static String VIEW_THRES = "view_thres";

  public final static String VIEW_REC_THRES = "view_rec_thres";

  public final static String VIEW_COMP_THRES = "view_comp_thres";

  public final static String OK = "ok";

  public final static String SELECT_DEF_TBSP = "selectDefTbsp";

  public final static String SELECT_TMP_TBSP = "selectTmpTbsp";

  public final static String SHOW_METRICS = "showMetrics";

  public final static String DB = "db";

  public final static String LISTENER = "listener";

  public final static String OSM = "osm";

  public final static String OK_T = "ok_t";

  public final static String GOTO_INST = "gotoInst";

  public final static String SHOW_CLUSTER_FOUND_PAGE = "showClusterFoundPage";

  public final static String TARGET_DISPLAY_NAME = "targetName";

  public final static String HOST_NAME = "hostName";

  public final static String TARGET_DISPLAY_TYPE = "targetType";

  public final static String INSTANCE_TYPE = "INSTANCE";

  public final static String PROP_SECRET = "propSecret";

  public final static String IS_SECRET = "isSecret";

  public final static String PROP_VALUE = "propValue";

  public final static String IS_REQUIRED = "isRequired";

  public final static String IS_READONLY = "isReadOnly";

  public final static String DISP_NAME = "dispName";

  public final static String PROP_NAME = "propName";

  public final static String DBSNMP = "dbsnmp";

  /**
   * Constants needed for suppliedTargetProperties
   */
  public final static String TARGET_PROPERTY_LIST_TYPE = "MGMT_TARGET_PROPERTY_LIST";

  public final static String TARGET_PROPERTY_TYPE = "MGMT_TARGET_PROPERTY";

  public final static String COLLECTION_IDS = "MGMT_COLLECTION_IDS";

  public final static String COLLECTION_ID = "MGMT_COLLECTION_ID";

  /**
   * Flags are the strings "1" and "0", not booleans, and must be compared with equals.
   */
  public final static String YES = "1";

  public final static String NO = "0";

  public final static String EXPANDED_KEY = "expanded";

  public final static String COLLAPSED_KEY = "collapsed";

  /**
   * Leaf nodes are marked with "no", which is not the same as NO ("0").
   */
  public final static String LEAF_KEY = "no";

  public final static String TYPE = "type";

  public final static String INT_NAME = "int_name";

  public final static String CTEXT = "ctext";

  public final static String CVAL = "cval";

  public final static String CNAME = "cname";

  public final static String CSELVAL = "cselval";

  public final static String CDATA = "cdata";

  public final static String VAL = "val";

  public final static String MVAL = "mval";

  public final static String POS = "POS";

  // Enum for Drilldown options (DB)
  public final static String SELECT = "select";

  public final static String MANUAL_CONF = "manual_conf";

  // For Manual config of Instance target

  public final static String ORACLE_DB = "oracle_database";

  /**
   * Same value as DATABASE_USERNAME.
   */
  public final static String USER_NAME = "UserName";
  
  /**
   * Role names. SYSOPER is declared further down with the change role mode.
   */
  public final static String SYSDBA = "SYSDBA";
  public final static String NORMAL = "NORMAL";
  
  public final static String ORACLE_LISTENER = "oracle_listener";

  public final static String LSNRNAME = "LsnrName";

  public final static String ORACLE_HOME = "OracleHome";

  /**
   * Same value as DATABASE_PORT.
   */
  public final static String PORT = "Port";

  public final static String LISTENER_ORA_DIR = "ListenerOraDir";

  public final static String ERROR_DEST = "errorDest";

  public final static String CONFPRIV_EDIT = "ConfPrivEdit_";

  public final static String CONFPRIV_ADD = "ConfPrivAdd_";

  /**
   * Fixed six-character mask shown in place of a secret value, whatever the real value's length.
   */
  public final static String SECRET_STR = "******";

  public final static String IS_EMPTY = "isEmpty";

  public final static String PRIV_MSG = "privMsg";

  //Error types for discovery
  public final static String HOST_TYPE = "host";

  /**
   * Same value as CLUSTER_PAGE.
   */
  public final static String CLUSTER_TYPE = "cluster";

  public final static String RACDB_TYPE = "rac_database";

  public final static String RAC_DISCOVERY_ERROR_TYPE = "rac_discovery_error";

  /**
   * Same value as DATABASE_HOST.
   */
  public final static String MACHINENAME_ATTR = "MachineName";

  public final static String MESSAGE_ATTR = "Message";

  // Different db setups that can be added (single instance and cluster databases)
  public final static String DBTYPE_SINGLE = "singledb";

  public final static String DBTYPE_RACDB = "racdb";

  public final static String DBTYPE_RACINST = "racinst";

  // OsmConfig Constants
  public final static String MONITOR_USERNAME = "Monitor Username";

  public final static String MONITOR_PASSWORD = "Monitor Passoword";

  public final static String ORACLE_STGMGER_TYPE = "osm_instance";

  public final static String DEFAULT_TBS = "TOOLS";

  public final static String TEMP_TBS = "TEMP";

  // Enum SnapshotLevels
  public final static int SNAP_LEVEL = 6;

  // Enum PerfEvents
  public final static String NOTHING = "0";

  public final static String PARTIAL = "1";

  public final static String COMPLETE = "2";

  /**
   * Shares the value "2" with COMPLETE, so a stored "2" can only be read as one or the other from
   * context.
   */
  public final static String UNINSTALL = "2";

  /**
   * Constatnts for Radiobutton Names
   */

  public final static String RTEXT = "rtext";

  public final static String RVAL = "rval";

  //Mode name for change role
  public final static String SYSOPER = "SYSOPER";

  public final static String CHANGE_ROLE = "changeRole";

  //type of script for rmanconfig

  public final static String SCRIPT_ORACLEDB = "ORACLEDB";

  //The DB Target property name for cluster name
  public final static String OMSENV_CLUSTER_NAME = "CLUSTER_NAME";

  public final static String OMSENV_WARN_CLUSTER_FOUND = "OMSENV_WARN_CLUSTER_FOUND";
}
