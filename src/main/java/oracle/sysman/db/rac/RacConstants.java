package oracle.sysman.db.rac;

/**
 * Settings and names shared by the cluster database pages. The settings are set once from the
 * console's configuration when the cluster integration starts (RacIntegration.init); the srvctl
 * version of the cluster database is kept here once it has been asked of the agent.
 */
public class RacConstants
{
  /** The console servlet's path, such as "/em/console". */
  public static String CONSOLE_SERVELET_PATH = "/em/console";

  /** The number of instances (or hosts) shown in a chart unless the user chose another. */
  public static int DEFAULT_NUM = 4;

  /** The cluster database target administered by this console (database control mode). */
  public static String DBCONTROL_DBTARGET_NAME = null;

  /** The srvctl version of the cluster database, once asked of the agent. */
  public static String DBCONTROL_DBCLS_SRVCTL_VER = null;

  /** The folder of the console's perl scripts. */
  public static String OMS_PERL_PATH = null;

  /** Whether cluster reconfiguration events are processed. */
  public static boolean RECONFIG_PROCESSING_ENABLE = true;

  /** The event that asks for a collection of the configuration metrics. */
  public static final String CONFIG_METRIC_COLL_TRIGGER = "configMetricCollTrigger";

  /** Cluster events: a server pool's size changed; a database's server pools changed. */
  public static final String SERVER_POOL_SIZE_CHANGE = "server_pool_size_change";
  public static final String DB_SERVER_POOL_ADD_REMOVE = "db_server_pool_add_remove";

  /** The hint names that cluster discovery accepts. */
  public static final String[] DISCOVERY_VALID_HINTS =
    { "db_target_prefix", "db_target_suffix", "discovery_timeout", "no_db_domain" };

  /** Database roles of a service, as srvctl names them. */
  public static final String SERVICE_ROLES_PRIMARY = "PRIMARY";
  public static final String SERVICE_ROLES_PHYSICAL_STANDBY = "PHYSICAL_STANDBY";
  public static final String SERVICE_ROLES_LOGICAL_STANDBY = "LOGICAL_STANDBY";
  public static final String SERVICE_ROLES_SNAPSHOT_STANDBY = "SNAPSHOT_STANDBY";

  /** Failover types and methods of a service, as srvctl names them. */
  public static final String FAILOVER_TYPE_NONE = "NONE";
  public static final String FAILOVER_TYPE_SESSION = "SESSION";
  public static final String FAILOVER_TYPE_SELECT = "SELECT";
  public static final String FAILOVER_METHOD_NONE = "NONE";
  public static final String FAILOVER_METHOD_BASIC = "BASIC";
}
