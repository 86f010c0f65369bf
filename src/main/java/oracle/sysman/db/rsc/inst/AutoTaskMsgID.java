/*
 * Defines the string keys shared by the AutoTask message bundles. Each constant is the key that a
 * localized ListResourceBundle in this package pairs with display text, and UI code passes the
 * same constant to ResourceBundle.getString to fetch that text. The keys form two groups: one for
 * automated maintenance tasks and one for Scheduler Central. Each field is a static final String
 * set from a literal, so it is a compile-time constant that javac copies into every class that
 * refers to it. Changing a value therefore means recompiling those bundles as well.
 */
package oracle.sysman.db.rsc.inst;

/**
 * The message IDs used as keys in the AutoTask UI resource bundles.
 */
public class AutoTaskMsgID
{
/*---------------------------------------------------------------------*/
/** Auto Task ID */
  public static final String AUTOTASK           = "AUTOTASK";
  /**
   * AUTOTASK_STATUS and STATUS are separate keys even though the German, Spanish and French
   * bundles give them the same text, so each one has to stay in every bundle.
   */
  public static final String AUTOTASK_STATUS    = "AUTOTASK_STATUS";
  public static final String STATUS             = "STATUS";
  public static final String ENABLED            = "ENABLED";
  public static final String DISABLED           = "DISABLED";
  public static final String CONFIGURE          = "CONFIGURE";
  public static final String BEGIN_DATE         = "BEGIN_DATE";
  public static final String TIME               = "TIME";
  public static final String AM                 = "AM";
  public static final String PM                 = "PM";
  public static final String INTERVAL           = "INTERVAL";
  /**
   * In each shown bundle, the text for these three interval keys begins with a space, and
   * getString returns that space unchanged.
   */
  public static final String HOURS_24           = "HOURS_24";
  public static final String DAYS_7             = "DAYS_7";
  public static final String DAYS_31            = "DAYS_31";
  public static final String GO                 = "GO";
  public static final String TASK_NAME          = "TASK_NAME";
  public static final String OPT_STATS_GATHER   = "OPT_STATS_GATHER";
  public static final String HEALTH_MONITOR     = "HEALTH_MONITOR";
  public static final String SEGMENT_ADVISOR    = "SEGMENT_ADVISOR";
  public static final String AUTO_SQL_TUNING    = "AUTO_SQL_TUNING";
  public static final String STATUS_LEGEND      = "STATUS_LEGEND";
  public static final String SCHEDULED          = "SCHEDULED";
  public static final String RUNNING            = "RUNNING";
  public static final String EXECUTED           = "EXECUTED";
  /**
   * AUTO_TASK and AUTOTASK differ only by the underscore, and the bundles map them to different
   * texts: a singular task label versus the plural heading.
   */
  public static final String AUTO_TASK          = "AUTO_TASK";
  public static final String AUTOTASK_CONFIG    = "AUTOTASK_CONFIG";
  public static final String GLOBAL_SETTING     = "GLOBAL_SETTING";
  public static final String TASK_LEVEL_SETTING = "TASK_LEVEL_SETTING";
  public static final String MAIN_GRP_ASSIGN    = "MAIN_GRP_ASSIGN";
  public static final String WINDOW             = "WINDOW";
  public static final String EDIT_WIN_GROUP     = "EDIT_WIN_GROUP";
  public static final String SELECT_ALL         = "SELECT_ALL";
  public static final String SELECT_NONE        = "SELECT_NONE";
  public static final String HIDE_ADV_OPTS      = "HIDE_ADV_OPTS";
  public static final String SHOW_ADV_OPTS      = "SHOW_ADV_OPTS";
  public static final String RESOURCES_PCT      = "RESOURCES_PCT";
  public static final String SERVICE_NAME       = "SERVICE_NAME";
  public static final String OK                 = "OK";
  public static final String CANCEL             = "CANCEL";


/*---------------------------------------------------------------------*/
/** Scheduler Central ID */
  public static final String SCHEDULER_CENTRAL  = "SCHEDULER_CENTRAL";
  public static final String SCHEDULERS         = "SCHEDULERS";
  public static final String SCHEDULER_NOTE     = "SCHEDULER_NOTE";
  public static final String ORACLE_SCHEDULER   = "ORACLE_SCHEDULER";
  public static final String JOBS               = "JOBS";
  public static final String AUTO_TASK_NOTE     = "AUTO_TASK_NOTE";
  public static final String ORACLE_SCHEDULER_NOTE     = "ORACLE_SCHEDULER_NOTE";
  public static final String JOBS_NOTE          = "JOBS_NOTE";
  public static final String REFRESH            = "REFRESH";
  public static final String SCHEDULER_TASK     = "SCHEDULER_TASK";
  public static final String ALL                = "ALL";
  public static final String NAME               = "NAME";
  public static final String SCHEDULER_TYPE     = "SCHEDULER_TYPE";
  public static final String SCHEMA             = "SCHEMA";
  public static final String TYPE               = "TYPE";
  public static final String SCHEDULED_DATE     = "SCHEDULED_DATE";
  public static final String PREVIOUS           = "PREVIOUS";
  public static final String NEXT               = "NEXT";
  /**
   * In the German, Spanish and French bundles, ERROR maps to the same untranslated text ERROR.
   */
  public static final String ERROR              = "ERROR";
  public static final String NO_ITEM_FOUND      = "NO_ITEM_FOUND";

  public static final String WINDOW_NAME        = "WINDOW_NAME";
  public static final String OPEN_AT            = "OPEN_AT";
  public static final String DURATION           = "DURATION";
  /**
   * RSC_TOTAL names a message saying that the resource percentages of all clients must add up to
   * at most 100. The text only states this limit, and no class here checks it.
   */
  public static final String RSC_TOTAL          = "RSC_TOTAL";


  public static final String FAILED             = "FAILED";
  public static final String SUCCEEDED          = "SUCCEEDED";
  public static final String ELAPSED_WINDOW     = "ELAPSED_WINDOW";
  public static final String SCHEDULED_WINDOW   = "SCHEDULED_WINDOW";
  public static final String NO_WINDOW          = "NO_WINDOW";
  public static final String VIEW               = "VIEW";

  public static final String COLLECTED_TARGET               = "COLLECTED_TARGET";
  /**
   * DISABLED_TIP and ENABLED_INSTR are both shown for a disabled task. The first says that no
   * future windows exist, and the second points the user to the configuration page.
   */
  public static final String DISABLED_TIP       = "DISABLED_TIP";
// instruction when task disabled
  public static final String ENABLED_INSTR       = "ENABLED_INSTR";
 // Key SQL Profile
  public static final String KEY_SQL_PROFILES_ENABLE = "KEY_SQL_PROFILE_ENABLE";
  /**
   * KEY_SQL_PROFILES_OK also has a singular value, KEY_SQL_PROFILE_OK. It is the message for when
   * automatic SQL tuning is already enabled but no key SQL profile exists, while the key above
   * offers to enable tuning.
   */
  public static final String KEY_SQL_PROFILES_OK     = "KEY_SQL_PROFILE_OK";  

  
}
