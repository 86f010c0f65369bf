/*
 * Defines string constants, one per public static final field, whose values are the keys used to
 * look up display text for the disk group screens. The class has no methods and no state beyond
 * these constants. It declares no constructor, so Java supplies a public no-argument one, but an
 * instance adds nothing because every field is static. Most values repeat the field name letter
 * for letter. A few do not, and six fields share the value of OBSOLETE_MSG, so a bundle entry has
 * to match the string value, not the field name. Every initializer is a literal or OBSOLETE_MSG,
 * which makes each field a compile-time constant that the compiler copies into each class reading
 * it; after a value changes, those classes must be recompiled or they keep the old text.
 */
package oracle.sysman.db.rsc.osm;

/**
 *  Constant Values for Resource Bundle Keys for:
 *  - OSM diskgroup page
 */
public class OsmObjectMsgID
{
  /**
   * TOTAL_MB, FREE_MB, DISKGROUP_USAGE_IN_MB, DISKGROUP_USAGE_HIST, SPACE_USED_MB and
   * TOTAL_SIZE_MB are all initialized from this field, so all six resolve to this one key and read
   * the same single entry. This declaration must stay above every field that uses it: Java rejects
   * a static field initializer that names a later static field by its simple name, even when that
   * field is a constant. Those six are also constant expressions, so a new value here reaches
   * their callers only after the callers are recompiled.
   */
  public static final String OBSOLETE_MSG = "OBSOLETE_MSG";

  /**
   * The value equals the field name, as it does for most fields below; where the two differ, the
   * value is what a lookup uses.
   */
  public static final String OSM = "OSM";
  /**
   * From here on, renaming a field alone leaves its key unchanged, because callers compiled
   * against it hold the literal; editing the literal changes which bundle entry is read, and the
   * entry must be renamed to match.
   */
  public static final String SELECT                                    = "SELECT";
  public static final String NAME                                      = "NAME";
  public static final String STATUS                                    = "STATUS";
  public static final String STATE                                     = "STATE";
  public static final String REDUNDANCY                                = "REDUNDANCY";
  /**
   * SIZE_MB and USED_MB are distinct keys from SIZE_GB and USED_GB further down, so a screen that
   * changes units has to switch to the other key as well.
   */
  public static final String SIZE_MB                                   = "SIZE_MB";
  public static final String USED_MB                                   = "USED_MB";
  public static final String USED_PERCENT                              = "USED_PERCENT";
  public static final String STRIPED                                   = "STRIPED";

  public static final String SYSTEM                                    = "SYSTEM";
  /**
   * FREE and USABLE_FREE are separate keys, and the GB forms FREE_GB and USABLE_FREE_GB are two
   * more separate keys, so changing the text of one leaves the other three as they are.
   */
  public static final String FREE                                      = "FREE";
  public static final String USABLE_FREE                               = "USABLE_FREE";
  /**
   * FRAGMENTATION and FRAGMENTATION_LBL are two independent keys; each needs its own bundle entry.
   */
  public static final String FRAGMENTATION                             = "FRAGMENTATION";
  public static final String FRAGMENTATION_LBL                         = "FRAGMENTATION_LBL";

  /**
   * The unit is part of the key, so OS_SIZE_GB cannot share an entry with the MB or unit-free size
   * keys.
   */
  public static final String OS_SIZE_GB                                = "OS_SIZE_GB";

  /**
   * REPAIR_TIME_HR, REMAINING_REPAIR_TIME_SEC and REPAIR_TIME_SEC carry their units in the key.
   * REPAIR_TIME, DISK_REPAIR_TIME, DISK_REPAIR_TIME_HOURS, REPAIR_TIME_TIP and REPAIR_TIME_DESC
   * appear elsewhere as further distinct keys.
   */
  public static final String REPAIR_TIME_HR                            = "REPAIR_TIME_HR";
  public static final String REMAINING_REPAIR_TIME_SEC                 = "REMAINING_REPAIR_TIME_SEC";

  public static final String REPAIR_TIME_SEC                           = "REPAIR_TIME_SEC";
  /**
   * FAILURE_GROUP, FAILGROUP, FAILURE_GROUPS and FAILGROUP_TYPE are four different key strings;
   * spelling differences between them matter when adding bundle entries.
   */
  public static final String FAILURE_GROUP                             = "FAILURE_GROUP";
  public static final String OSM_DISK_NAME                             = "OSM_DISK_NAME";
  /**
   * DISKGROUP, DISKGROUPS and DISKGROUP_S are three separate keys, and DISKGROUP_S has the value
   * "DISKGROUP(S)".
   */
  public static final String DISKGROUP                                 = "DISKGROUP";

  public static final String PERFORMANCE                               = "PERFORMANCE";
  /**
   * TEMPLATE, TEMPLATES and TEMPLATE_NAME are separate keys.
   */
  public static final String TEMPLATE                                  = "TEMPLATE";
  /**
   * FILE, FILES, OSM_FILE and FILE_FILENAME are separate keys.
   */
  public static final String FILE                                      = "FILE";
  public static final String DIRECTORY                                 = "DIRECTORY";

  /**
   * ALIAS, ALIAS1 and ALIAS_NAME are three separate keys, each with its own entry.
   */
  public static final String ALIAS                                     = "ALIAS";
  /**
   * DISK and DISKS are separate keys, and ALL_DISKS, MEMBER_DISK and MEMBER_DISKS are further
   * distinct keys.
   */
  public static final String DISK                                      = "DISK";
  public static final String DISKS                                     = "DISKS";
  public static final String FAILGROUP                                 = "FAILGROUP";
  /**
   * ATTRIBUTES, ADVANCED_ATTRIBUTES and ATTRIBUTES_SUCC_MSG are independent keys.
   */
  public static final String ATTRIBUTES                                = "ATTRIBUTES";

  public static final String UNALLOCATED                               = "UNALLOCATED";

  //ROLLING_MIGRATION
  public static final String ROLLING_MIGRATION_REBAL_MESSAGE           = "ROLLING_MIGRATION_REBAL_MESSAGE";
  /**
   * ROLLING_MIGRATION, the plain key for this group, is declared much further down; moving it next
   * to these fields would not change its value.
   */
  public static final String ROLLING_MIGRATION_PERF_MESSAGE            = "ROLLING_MIGRATION_PERF_MESSAGE";
  /**
   * UPGRADE and DOWNGRADE form a pair of keys; each needs its own entry.
   */
  public static final String ROLLING_MIGRATION_UPGRADE                 = "ROLLING_MIGRATION_UPGRADE";
  public static final String ROLLING_MIGRATION_DOWNGRADE               = "ROLLING_MIGRATION_DOWNGRADE";

  // Common
  public static final String NA                                        = "NA";
  public static final String EXADATA                                   = "EXADATA";
  /**
   * CREATE, EDIT and REMOVE are plain action keys. DELETE is declared far below as a separate key,
   * so REMOVE and DELETE never share text.
   */
  public static final String CREATE                                    = "CREATE";
  public static final String EDIT                                      = "EDIT";
  public static final String REMOVE                                    = "REMOVE";
  public static final String GO                                        = "GO";
  public static final String REFRESH                                   = "REFRESH";
  /**
   * APPLY and REVERT are separate from APPLY_SUCCESSFUL, which is declared further down.
   */
  public static final String APPLY                                     = "APPLY";
  public static final String REVERT                                    = "REVERT";
  /**
   * OK and CANCEL are separate from CONTINUE, which is declared further down.
   */
  public static final String OK                                        = "OK";
  public static final String CANCEL                                    = "CANCEL";
  /**
   * SHOW_SQL and HIDE_SQL form a pair; anything that toggles between the two states needs both
   * entries.
   */
  public static final String SHOW_SQL                                  = "SHOW_SQL";
  public static final String HIDE_SQL                                  = "HIDE_SQL";

  /**
   * The value "N_A" differs from the field name, and it also differs from NA above, whose value is
   * "NA". The two fields read two different entries.
   */
  public static final String NOT_AVAILABLE                             = "N_A";
  public static final String NOT_MONITORED                             = "NOT_MONITORED";

  /**
   * MOUNT_ALL and DISMOUNT_ALL are plain labels, distinct from MOUNT_ALL_TIP,
   * MOUNT_ALL_DISKGROUPS, DISMOUNT_ALL_DISKGROUPS and the DISMOUNT_ALL_INFO and DISMOUNT_ALL_TEXT
   * pair.
   */
  public static final String MOUNT_ALL                                 = "MOUNT_ALL";
  public static final String DISMOUNT_ALL                              = "DISMOUNT_ALL";
  public static final String DETAILS                                   = "DETAILS";
  public static final String ACTIONS                                   = "ACTIONS";

  public static final String DISKGROUPS                                = "DISKGROUPS";
  /**
   * DB_INSTANCES is independent of CLUSTER_ASM_INSTANCES, AVAILABLE_INSTANCES and
   * SELECTED_INSTANCES declared near the end.
   */
  public static final String DB_INSTANCES                              = "DB_INSTANCES";
  public static final String VIEW_OPERATIONS                           = "VIEW_OPERATIONS";
  /**
   * MOUNT and DISMOUNT are plain keys; MOUNT_DISKGROUP, MOUNT_STATUS, MOUNT_DESC and
   * MOUNT_ONLY_DESC elsewhere are each separate.
   */
  public static final String MOUNT                                     = "MOUNT";
  public static final String DISMOUNT                                  = "DISMOUNT";
  /**
   * CHECK, CHECK_DISKGROUP and CHECK_JOB_INSTR are three separate keys. CHECK_INSTR,
   * CHECK_DG_INSTR and CHECK_PENDING appear later as further distinct ones.
   */
  public static final String CHECK                                     = "CHECK";
  public static final String CHECK_DISKGROUP                           = "CHECK_DISKGROUP";
  public static final String CHECK_JOB_INSTR                           = "CHECK_JOB_INSTR";
  public static final String REPAIR                                    = "REPAIR";
  /**
   * REBALANCE and REQUIRES_REBALANCE are separate keys; REBALANCE_DESC, REBALANCE_INST and
   * REBALANCE_POWER come later.
   */
  public static final String REBALANCE                                 = "REBALANCE";
  public static final String REQUIRES_REBALANCE                        = "REQUIRES_REBALANCE";
  /**
   * PENDING_OPERATIONS and PENDING_OPERATIONS_HEADER, declared later, are two separate keys.
   */
  public static final String PENDING_OPERATIONS                        = "PENDING_OPERATIONS";
  public static final String OPERATIONS_IN_PROGRESS                    = "OPERATIONS_IN_PROGRESS";

  // -------- Tool Tip Texts --------
  public static final String DISMOUNT_INFO                             = "DISMOUNT_INFO";
  /**
   * Each of the nine _INFO keys in this block (dismount, dismount all, check, repair, rebalance,
   * take offline, resize, online, offline) has a matching _TEXT key below, so adding an action
   * here needs two bundle entries.
   */
  public static final String DISMOUNT_ALL_INFO                         = "DISMOUNT_ALL_INFO";
  public static final String CHECK_INFO                                = "CHECK_INFO";
  public static final String REPAIR_INFO                               = "REPAIR_INFO";
  public static final String REBALANCE_INFO                            = "REBALANCE_INFO";
  public static final String TAKE_OFFLINE_INFO                         = "TAKE_OFFLINE_INFO";
  public static final String RESIZE_INFO                               = "RESIZE_INFO";
  /**
   * This key begins the _TEXT half of the _INFO/_TEXT pairs; keep the two halves in step when
   * adding or removing an action.
   */
  public static final String DISMOUNT_TEXT                             = "DISMOUNT_TEXT";

  public static final String DISMOUNT_ALL_TEXT                         = "DISMOUNT_ALL_TEXT";
  public static final String CHECK_TEXT                                = "CHECK_TEXT";
  public static final String REPAIR_TEXT                               = "REPAIR_TEXT";
  public static final String REBALANCE_TEXT                            = "REBALANCE_TEXT";
  public static final String TAKE_OFFLINE_TEXT                         = "TAKE_OFFLINE_TEXT";
  public static final String RESIZE_TEXT                               = "RESIZE_TEXT";
  /**
   * ONLINE_INFO and OFFLINE_INFO are independent of ONLINE_TIP, OFFLINE_TIP, ONLINE_INSTR and
   * OFFLINE_INSTR declared further down.
   */
  public static final String ONLINE_INFO                               = "ONLINE_INFO";
  public static final String OFFLINE_INFO                              = "OFFLINE_INFO";
  public static final String ONLINE_TEXT                               = "ONLINE_TEXT";
  public static final String OFFLINE_TEXT                              = "OFFLINE_TEXT";

  //tooltip
  public static final String SHOW_ADVANCED_OPTIONS                     = "SHOW_ADVANCED_OPTIONS";
  /**
   * This key pairs with SHOW_ADVANCED_OPTIONS; both are separate from ADVANCED_OPTIONS declared
   * later.
   */
  public static final String HIDE_ADVANCED_OPTIONS                     = "HIDE_ADVANCED_OPTIONS";

  // msgs
  public static final String ADD_DISK_SUCC_MSG                         = "ADD_DISK_SUCC_MSG";
  /**
   * DELETE_SUCC_MSG and DG_DELETE_SUCC_MSG are two different keys. DELETE_USERGROUP_SUCC_MSG and
   * SMART_SCAN_DELETE_SUCC_MSG later are two more, so each delete success case reads its own
   * entry.
   */
  public static final String DELETE_SUCC_MSG                           = "DELETE_SUCC_MSG";
  public static final String DG_DELETE_SUCC_MSG                        = "DG_DELETE_SUCC_MSG";
  /**
   * MOUNT_SUCC_MSG and DISMOUNT_SUCC_MSG are separate from the DISKGROUP_ forms below and from
   * ALL_MOUNT_SUCC_MSG and ALL_DISMOUNT_SUCC_MSG declared later.
   */
  public static final String MOUNT_SUCC_MSG                            = "MOUNT_SUCC_MSG";
  public static final String DISMOUNT_SUCC_MSG                         = "DISMOUNT_SUCC_MSG";
  public static final String DISKGROUP_MOUNT_SUCC_MSG                  = "DISKGROUP_MOUNT_SUCC_MSG";
  public static final String DISKGROUP_DISMOUNT_SUCC_MSG               = "DISKGROUP_DISMOUNT_SUCC_MSG";
  public static final String CHECK_SUCC_MSG                            = "CHECK_SUCC_MSG";
  /**
   * CHECK_JOB_SUBMITTED_W_NAME is independent of BLCK_RCVY_JOB_SUBMITTED_W_NAME declared near the
   * end.
   */
  public static final String CHECK_JOB_SUBMITTED_W_NAME                = "CHECK_JOB_SUBMITTED_W_NAME";
  public static final String REPAIR_SUCC_MSG                           = "REPAIR_SUCC_MSG";
  public static final String REBALANCE_SUCC_MSG                        = "REBALANCE_SUCC_MSG";
  public static final String RESIZE_SUCC_MSG                           = "RESIZE_SUCC_MSG";
  /**
   * TAKE_OFFLINE_SUCC_MSG and PLACE_ONLINE_SUCC_MSG are different keys from OFFLINE_SUCC_MSG and
   * ONLINE_SUCC_MSG declared a few groups below; the two sets read separate entries.
   */
  public static final String TAKE_OFFLINE_SUCC_MSG                     = "TAKE_OFFLINE_SUCC_MSG";
  public static final String PLACE_ONLINE_SUCC_MSG                     = "PLACE_ONLINE_SUCC_MSG";
  /**
   * Create and rename messages come as directory/alias pairs: CREATE_DIRECTORY_SUCC_MSG with
   * CREATE_ALIAS_SUCC_MSG, and RENAME_DIRECTORY_SUCC_MSG with RENAME_ALIAS_SUCC_MSG.
   */
  public static final String CREATE_DIRECTORY_SUCC_MSG                 = "CREATE_DIRECTORY_SUCC_MSG";
  public static final String CREATE_ALIAS_SUCC_MSG                     = "CREATE_ALIAS_SUCC_MSG";
  public static final String RENAME_DIRECTORY_SUCC_MSG                 = "RENAME_DIRECTORY_SUCC_MSG";
  public static final String RENAME_ALIAS_SUCC_MSG                     = "RENAME_ALIAS_SUCC_MSG";
  public static final String EDIT_FILE_SUCC_MSG                        = "EDIT_FILE_SUCC_MSG";
  public static final String ATTRIBUTES_SUCC_MSG                       = "ATTRIBUTES_SUCC_MSG";

  // confirmation
  public static final String DELETE_SURE_MSG                           = "DELETE_SURE_MSG";
  /**
   * DELETE_INFG_SURE_MSG is a separate key from DELETE_SURE_MSG. Each INFG key here and in the
   * DROPDISK_INFG group needs its own entry.
   */
  public static final String DELETE_INFG_SURE_MSG                      = "DELETE_INFG_SURE_MSG";
  public static final String TAKE_OFFLINE_SURE_MSG                     = "TAKE_OFFLINE_SURE_MSG";
  /**
   * CHECK_SURE_MSG and CHECK_DG_SURE_MSG are distinct keys for the two check confirmations.
   */
  public static final String CHECK_SURE_MSG                            = "CHECK_SURE_MSG";
  public static final String CHECK_DG_SURE_MSG                         = "CHECK_DG_SURE_MSG";
  public static final String MOUNT_DG_SURE_MSG                         = "MOUNT_DG_SURE_MSG";
  public static final String DISMOUNT_DG_SURE_MSG                      = "DISMOUNT_DG_SURE_MSG";
  /**
   * RESIZE_SURE_MSG is independent of RESIZE_CONF and RESIZE_CONF_GB declared later.
   */
  public static final String RESIZE_SURE_MSG                           = "RESIZE_SURE_MSG";
  public static final String ONLINE_SURE_MSG                           = "ONLINE_SURE_MSG";
  public static final String OFFLINE_SURE_MSG                          = "OFFLINE_SURE_MSG";
  /**
   * DELETE_DG_SURE_MSG and DELETE_DG_RESTRICTED_MSG are separate keys, so each delete confirmation
   * reads its own entry.
   */
  public static final String DELETE_DG_SURE_MSG                        = "DELETE_DG_SURE_MSG";
  public static final String DELETE_DG_RESTRICTED_MSG                  = "DELETE_DG_RESTRICTED_MSG";

  // others
  public static final String ONLINE_SUCC_MSG                           = "ONLINE_SUCC_MSG";
  /**
   * OFFLINE_SUCC_MSG and ONLINE_SUCC_MSG do not share entries with TAKE_OFFLINE_SUCC_MSG and
   * PLACE_ONLINE_SUCC_MSG above.
   */
  public static final String OFFLINE_SUCC_MSG                          = "OFFLINE_SUCC_MSG";
  /**
   * ALL, CAPITALIZED_ALL and ALL_DISKS are three independent keys. Nothing here changes case, so
   * any capitalized form comes from its own entry.
   */
  public static final String ALL                                       = "ALL";
  public static final String CAPITALIZED_ALL                           = "CAPITALIZED_ALL";
  public static final String ALL_DISKS                                 = "ALL_DISKS";

  // Hint for addDisk_Dialog
  public static final String REPAIR_TIME_TIP                           = "REPAIR_TIME_TIP";

  // Check Dialog
  public static final String CHECK_INSTR                               = "CHECK_INSTR";
  /**
   * CHECK_OPTIONS and CHECK_DG_INSTR are separate from CHECK_INSTR and from CHECK_JOB_INSTR above.
   */
  public static final String CHECK_OPTIONS                             = "CHECK_OPTIONS";
  public static final String CHECK_DG_INSTR                            = "CHECK_DG_INSTR";

  /**
   * Each check choice has a matching _HINT key: CHECK_AND_REPAIR with CHECK_AND_REPAIR_HINT, and
   * CHECK_WITHOUT_REPAIR with CHECK_WITHOUT_REPAIR_HINT.
   */
  public static final String CHECK_AND_REPAIR                          = "CHECK_AND_REPAIR";
  public static final String CHECK_WITHOUT_REPAIR                      = "CHECK_WITHOUT_REPAIR";
  public static final String CHECK_AND_REPAIR_HINT                     = "CHECK_AND_REPAIR_HINT";
  public static final String CHECK_WITHOUT_REPAIR_HINT                 = "CHECK_WITHOUT_REPAIR_HINT";

  // Mount Diskgroup Dialog
  public static final String MOUNT_DG_NOFORCE_HINT                     = "MOUNT_DG_NOFORCE_HINT";
  /**
   * The mount and dismount hints are separate keys for the force, no-force and restricted choices;
   * RESTRICTED itself is declared later as another key.
   */
  public static final String MOUNT_DG_FORCE_HINT                       = "MOUNT_DG_FORCE_HINT";
  /**
   * DISMOUNT_DG_FORCE_HINT has no NOFORCE partner in this block; DISMOUNT_NOFORCE_DESC is declared
   * later as a separate key.
   */
  public static final String DISMOUNT_DG_FORCE_HINT                    = "DISMOUNT_DG_FORCE_HINT";
  public static final String MOUNT_DG_RESTRICTED_HINT                  = "MOUNT_DG_RESTRICTED_HINT";

  //Online Offline Dialog
  public static final String ONLINE_INSTR                              = "ONLINE_INSTR";
  /**
   * ONLINE_INSTR and OFFLINE_INSTR form a pair of keys.
   */
  public static final String OFFLINE_INSTR                             = "OFFLINE_INSTR";

  // Delete Figure
  public static final String DELETE_INSTR                              = "DELETE_INSTR";
  /**
   * ONLINE_TIP and OFFLINE_TIP are independent of the _INFO and _TEXT keys for the same actions.
   */
  public static final String ONLINE_TIP                                = "ONLINE_TIP";
  public static final String OFFLINE_TIP                               = "OFFLINE_TIP";
  /**
   * DELETE_FORCE_TIP and DELETE_NOFORCE_TIP form a pair; FORCE_TIP and DELETE_FORCE_DESC later are
   * separate keys.
   */
  public static final String DELETE_FORCE_TIP                          = "DELETE_FORCE_TIP";
  public static final String DELETE_NOFORCE_TIP                        = "DELETE_NOFORCE_TIP";
  public static final String OFFLINE_DISKS                             = "OFFLINE_DISKS";

  /**
   * USABLE_INSTR is independent of USABLE_FREE and USABLE_FREE_GB.
   */
  public static final String USABLE_INSTR                              = "USABLE_INSTR";

  // Figure
  public static final String LEFT_PAREN                                = "LEFT_PAREN";
  /**
   * The values of LEFT_PAREN and RIGHT_PAREN are the words "LEFT_PAREN" and "RIGHT_PAREN", not
   * bracket characters; the characters shown come from the bundle entries.
   */
  public static final String RIGHT_PAREN                               = "RIGHT_PAREN";

  /**
   * MOUNT_ALL_TIP is separate from the MOUNT_ALL label key.
   */
  public static final String MOUNT_ALL_TIP                             = "MOUNT_ALL_TIP";

  public static final String DISKGROUP_SUMMARY                         = "DISKGROUP_SUMMARY";
  /**
   * MEMBER_DISK_SELECTION_LOST_MSG is independent of the MEMBER_DISK, MEMBER_DISKS and
   * CANDIDATE_MEMBER_DISKS keys declared later.
   */
  public static final String MEMBER_DISK_SELECTION_LOST_MSG            = "MEMBER_DISK_SELECTION_LOST_MSG";
  public static final String ADVANCED_ATTRIBUTES                       = "ADVANCED_ATTRIBUTES";
  /**
   * The three compatibility kinds, DATABASE, ASM and ADVM, each have a label key here, a _HINT key
   * a few lines below and a NEED_ key near the end. Only ADVM and DATABASE have a _GREATER key.
   */
  public static final String DATABASE_COMPATIBILITY                    = "DATABASE_COMPATIBILITY";
  public static final String ASM_COMPATIBILITY                         = "ASM_COMPATIBILITY";
  public static final String ADVM_COMPATIBILITY                        = "ADVM_COMPATIBILITY";
  /**
   * DISK_REPAIR_TIME_HOURS is a different key from DISK_REPAIR_TIME and from REPAIR_TIME_HR.
   */
  public static final String DISK_REPAIR_TIME_HOURS                    = "DISK_REPAIR_TIME_HOURS";
  public static final String EDIT_ADVANCE_ATTR_HEADER                  = "EDIT_ADVANCE_ATTR_HEADER";
  public static final String DISKGROUP_COMPATIBILITY                   = "DISKGROUP_COMPATIBILITY";
  public static final String DISKGROUP_COMPATIBILITY_INSTR             = "DISKGROUP_COMPATIBILITY_INSTR";
  public static final String DISKGROUP_COMPATIBILITY_TIP               = "DISKGROUP_COMPATIBILITY_TIP";
  /**
   * This key spells AVDM while the neighbouring compatibility keys spell ADVM. Its value repeats
   * the field name, so the bundle entry has to use the AVDM spelling to be found.
   */
  public static final String DISKGROUP_AVDM_COMPATIBILITY_TIP          = "DISKGROUP_AVDM_COMPATIBILITY_TIP";
  public static final String DATABASE_COMPATIBILITY_HINT               = "DATABASE_COMPATIBILITY_HINT";
  public static final String ASM_COMPATIBILITY_HINT                    = "ASM_COMPATIBILITY_HINT";
  public static final String ADVM_COMPATIBILITY_HINT                   = "ADVM_COMPATIBILITY_HINT";
  /**
   * DISK_REPAIR_TIME_INSTR and DISK_REPAIR_TIME_HINT are separate from DISK_REPAIR_TIME and
   * REPAIR_TIME_DESC.
   */
  public static final String DISK_REPAIR_TIME_INSTR                    = "DISK_REPAIR_TIME_INSTR";
  public static final String DISK_REPAIR_TIME_HINT                     = "DISK_REPAIR_TIME_HINT";
  /**
   * FILE_ACCESS_CONTROL and FILE_ACCESS_CONTROL_INSTR are separate keys; ACCESS_CONTROL and
   * ACCESS_CONTROL_USER_INSTR are declared later as distinct ones.
   */
  public static final String FILE_ACCESS_CONTROL                       = "FILE_ACCESS_CONTROL";
  public static final String FILE_ACCESS_CONTROL_INSTR                 = "FILE_ACCESS_CONTROL_INSTR";
  /**
   * ENABLED and DISABLED each pair with a file access control _HINT key. SMART_SCAN_ENABLED and
   * SMART_SCAN_DISABLED near the end are separate keys.
   */
  public static final String ENABLED                                   = "ENABLED";
  public static final String ENABLE_FILE_ACCESS_CONTROL_HINT           = "ENABLE_FILE_ACCESS_CONTROL_HINT";
  public static final String DISABLED                                  = "DISABLED";
  public static final String DISABLE_FILE_ACCESS_CONTROL_HINT          = "DISABLE_FILE_ACCESS_CONTROL_HINT";
  /**
   * DEFAULT_FILE_PERMISSION and its _HINT are independent of PERMISSIONS and PERMISSIONS_INSTR
   * declared later.
   */
  public static final String DEFAULT_FILE_PERMISSION                   = "DEFAULT_FILE_PERMISSION";
  public static final String DEFAULT_FILE_PERMISSION_HINT              = "DEFAULT_FILE_PERMISSION_HINT";
  /**
   * The value "DISKGROUP(S)" contains parentheses, which a Java identifier cannot, so the field
   * name can never match it; a bundle entry must use the parenthesized form.
   */
  public static final String DISKGROUP_S                               = "DISKGROUP(S)";
  public static final String SID                                       = "SID";
  public static final String DB_NAME                                   = "DB_NAME";
  /**
   * PENDING_OPERATIONS_HEADER and the column keys after it, from OPERATION_TYPE to REMAINING_MINS,
   * are each independent entries.
   */
  public static final String PENDING_OPERATIONS_HEADER                 = "PENDING_OPERATIONS_HEADER";
  public static final String OPERATION_TYPE                            = "OPERATION_TYPE";
  /**
   * DESIRED_POWER and ACTUAL_POWER are separate keys from REBALANCE_POWER and REBALANCE_POWER_DESC
   * declared later.
   */
  public static final String DESIRED_POWER                             = "DESIRED_POWER";
  public static final String ACTUAL_POWER                              = "ACTUAL_POWER";
  public static final String OPERATION_RATE                            = "OPERATION_RATE";
  public static final String PERCENT_COMPLETE                          = "PERCENT_COMPLETE";
  public static final String REMAINING_MINS                            = "REMAINING_MINS";
  /**
   * CREATE_DG is a separate key from CREATE and CREATE_DISKGROUP_WITH_NAME.
   */
  public static final String CREATE_DG                                 = "CREATE_DG";
  /**
   * HIGH, NORM and EXTERN are three keys, and HIGH_REDUND further down is a fourth, separate from
   * HIGH.
   */
  public static final String HIGH                                      = "HIGH";
  public static final String NORM                                      = "NORM";
  public static final String EXTERN                                    = "EXTERN";
  /**
   * AUTO_STARTUP and MOUNT_TO_ALL_INSTANCES are independent of AUTO_MOUNT_DGS and
   * AUTO_MOUNT_DGS_DESC declared later.
   */
  public static final String AUTO_STARTUP                              = "AUTO_STARTUP";
  public static final String MOUNT_TO_ALL_INSTANCES                    = "MOUNT_TO_ALL_INSTANCES";
  /**
   * CREATEDG_COMPATIBILITY_INSTR is separate from DISKGROUP_COMPATIBILITY_INSTR above.
   */
  public static final String CREATEDG_COMPATIBILITY_INSTR              = "CREATEDG_COMPATIBILITY_INSTR";
  /**
   * ALLOCATION_UNIT_MB and ALLOCATION_UNIT_HINT form a label-and-hint pair.
   */
  public static final String ALLOCATION_UNIT_MB                        = "ALLOCATION_UNIT_MB";
  public static final String ALLOCATION_UNIT_HINT                      = "ALLOCATION_UNIT_HINT";
  /**
   * CREATE_QUORUM_DG_TIP and ADD_QUORUM_DG_TIP, declared later, are two distinct keys.
   */
  public static final String CREATE_QUORUM_DG_TIP                      = "CREATE_QUORUM_DG_TIP";
  public static final String SELECT_DISKS                              = "SELECT_DISKS";
  /**
   * SHOW_CANDIDATES and SHOW_ALL form a pair of keys.
   */
  public static final String SHOW_CANDIDATES                           = "SHOW_CANDIDATES";
  public static final String SHOW_ALL                                  = "SHOW_ALL";
  /**
   * PATH, SIZE_UNIT, HEADER_STATUS, LIBRARY and LABEL are five separate keys. LIBRARY is also
   * distinct from OSM_LIBRARY declared later.
   */
  public static final String PATH                                      = "PATH";
  public static final String SIZE_UNIT                                 = "SIZE_UNIT";
  public static final String HEADER_STATUS                             = "HEADER_STATUS";
  public static final String LIBRARY                                   = "LIBRARY";
  public static final String LABEL                                     = "LABEL";
  /**
   * FORCE_USAGE and FORCE_REUSE differ only in their last word and read separate entries; FORCE,
   * NOFORCE and DO_NOT_FORCE later are further keys.
   */
  public static final String FORCE_USAGE                               = "FORCE_USAGE";
  public static final String FORCE_REUSE                               = "FORCE_REUSE";
  /**
   * QUORUM and FAILGROUP_TYPE are independent of the quorum _TIP keys.
   */
  public static final String QUORUM                                    = "QUORUM";
  public static final String FAILGROUP_TYPE                            = "FAILGROUP_TYPE";
  public static final String ADD                                       = "ADD";
  public static final String GRID_DISK                                 = "GRID_DISK";

  public static final String GROUP_BY                                  = "GROUP_BY";

  /**
   * EDIT_DG is separate from EDIT. GENERAL through VOLUMES are individual keys in the same group.
   */
  public static final String EDIT_DG                                   = "EDIT_DG";
  /**
   * MEMBER_DISK, CANDIDATE_MEMBER_DISKS and MEMBER_DISKS are three separate keys, distinct from
   * MEMBER_DISK_COUNT declared later.
   */
  public static final String MEMBER_DISK                               = "MEMBER_DISK";
  public static final String CANDIDATE_MEMBER_DISKS                    = "CANDIDATE_MEMBER_DISKS";
  public static final String MEMBER_DISKS                              = "MEMBER_DISKS";
  public static final String GENERAL                                   = "GENERAL";
  public static final String TEMPLATES                                 = "TEMPLATES";
  public static final String FILES                                     = "FILES";
  public static final String VOLUMES                                   = "VOLUMES";

  /**
   * PLACE_ONLINE and TAKE_OFFLINE are separate from ONLINE and OFFLINE just below; each pair reads
   * its own entries.
   */
  public static final String PLACE_ONLINE                              = "PLACE_ONLINE";
  public static final String TAKE_OFFLINE                              = "TAKE_OFFLINE";
  public static final String ONLINE                                    = "ONLINE";
  public static final String OFFLINE                                   = "OFFLINE";
  /**
   * RESIZE is a plain key; RESIZE_OPTIONS, RESIZE_CAPACITY and the RESIZE_DISK_ and
   * RESIZE_FAILGROUP_ groups later are all separate.
   */
  public static final String RESIZE                                    = "RESIZE";

  /**
   * OSM_LIBRARY is a different key from LIBRARY above.
   */
  public static final String OSM_LIBRARY                               = "OSM_LIBRARY";
  /**
   * READ_WRITE_ERR is independent of READ_ERRORS and WRITE_ERRORS just below and of
   * TOTAL_READ_ERRS and TOTAL_WRITE_ERRS later.
   */
  public static final String READ_WRITE_ERR                            = "READ_WRITE_ERR";
  public static final String MOUNT_STATUS                              = "MOUNT_STATUS";
  /**
   * MODE_STATUS and MODE are separate keys, and MOUNT_STATUS above is another.
   */
  public static final String MODE_STATUS                               = "MODE_STATUS";
  public static final String MODE                                      = "MODE";
  public static final String DISK_PROPERTIES_HEADER                    = "DISK_PROPERTIES_HEADER";
  /**
   * READS and WRITES are plain counts keys, distinct from READS_PS, WRITES_PS, READS_UOM,
   * WRITES_UOM, TOTAL_READS and TOTAL_WRITES declared later.
   */
  public static final String READS                                     = "READS";
  public static final String WRITES                                    = "WRITES";
  public static final String READ_ERRORS                               = "READ_ERRORS";
  public static final String WRITE_ERRORS                              = "WRITE_ERRORS";
  /**
   * READ_TIME and WRITE_TIME are separate from the RESPONSE_TIME family of keys declared later.
   */
  public static final String READ_TIME                                 = "READ_TIME";
  public static final String WRITE_TIME                                = "WRITE_TIME";
  /**
   * TOTAL_MB takes the value of OBSOLETE_MSG, so it reads that shared entry. A bundle entry
   * spelled TOTAL_MB is never reached through this field; TOTAL_GB further down has its own key.
   */
  public static final String TOTAL_MB                                  = OBSOLETE_MSG;
  /**
   * FREE_MB takes the value of OBSOLETE_MSG as well. FREE_GB further down carries its own key, and
   * FREE above is a third, unrelated key.
   */
  public static final String FREE_MB                                   = OBSOLETE_MSG;
  /**
   * MOUNT_DATE is independent of CREATE_DATE and MODIFY_DATE declared later.
   */
  public static final String MOUNT_DATE                                = "MOUNT_DATE";

  // IO Stats
  public static final String DISK_RESPONSE_TIME                        = "DISK_RESPONSE_TIME";
  /**
   * DISK_RESPONSE_TIME, DISK_IO_ACTIVITY, DISK_THROUGHPUT and DISK_IO_PS are per-disk keys,
   * distinct from the DG_ keys declared later with similar words.
   */
  public static final String DISK_IO_ACTIVITY                          = "DISK_IO_ACTIVITY";
  public static final String DISK_THROUGHPUT                           = "DISK_THROUGHPUT";
  public static final String DISK_IO_PS                                = "DISK_IO_PS";
  /**
   * ADD_DISK_S, ADD_DISK_DESC, ADD_DISKS_CONF and ADD_DISK_IN_PROGRESS are four separate keys.
   */
  public static final String ADD_DISK_S                                = "ADD_DISK_S";
  public static final String ADD_QUORUM_DG_TIP                         = "ADD_QUORUM_DG_TIP";
  /**
   * CREATE_TEMPLATE and EDIT_TEMPLATE form a pair; TEMPLATE_DESC and TEMPLATE_CONF later are
   * separate keys.
   */
  public static final String CREATE_TEMPLATE                           = "CREATE_TEMPLATE";
  public static final String EDIT_TEMPLATE                             = "EDIT_TEMPLATE";

  /**
   * MIRROR, TWO_WAY, THREE_WAY, HIGH_REDUND, UNPROTECTED and PARITY are six separate keys;
   * MIRROR_DESC and MIRROR_EXTENT are further distinct keys.
   */
  public static final String MIRROR                                    = "MIRROR";
  public static final String TWO_WAY                                   = "TWO_WAY";
  public static final String THREE_WAY                                 = "THREE_WAY";
  public static final String HIGH_REDUND                               = "HIGH_REDUND";
  public static final String UNPROTECTED                               = "UNPROTECTED";
  public static final String PARITY                                    = "PARITY";
  /**
   * YES and NO form a pair. IN_PROGRESS and UNKNOWN are separate from CREATE_DG_IN_PROGRESS and
   * ADD_DISK_IN_PROGRESS.
   */
  public static final String YES                                       = "YES";
  public static final String NO                                        = "NO";
  public static final String IN_PROGRESS                               = "IN_PROGRESS";
  public static final String UNKNOWN                                   = "UNKNOWN";
  /**
   * TEMPLATE_NAME is separate from ERROR_NEED_TEMPLATE_NAME declared later.
   */
  public static final String TEMPLATE_NAME                             = "TEMPLATE_NAME";
  /**
   * FINE and COARSE form a pair of keys, separate from STRIPING_DESC.
   */
  public static final String FINE                                      = "FINE";
  public static final String COARSE                                    = "COARSE";
  /**
   * EXTENT_ZONES has _INSTR and _TIP partners. PRIMARY_EXTENT and MIRROR_EXTENT are distinct from
   * PRIMARY_EXTENT_ZONE and MIRROR_EXTENT_ZONE declared later.
   */
  public static final String EXTENT_ZONES                              = "EXTENT_ZONES";
  public static final String EXTENT_ZONES_INSTR                        = "EXTENT_ZONES_INSTR";
  public static final String EXTENT_ZONES_TIP                          = "EXTENT_ZONES_TIP";
  public static final String PRIMARY_EXTENT                            = "PRIMARY_EXTENT";
  public static final String MIRROR_EXTENT                             = "MIRROR_EXTENT";
  /**
   * HOT and COLD are plain keys; HOT_READS, COLD_READS, HOT_WRITES and COLD_WRITES later are four
   * further keys.
   */
  public static final String HOT                                       = "HOT";
  public static final String COLD                                      = "COLD";

  /**
   * PROPERTIES_HEADER is separate from PROPERTIES and DISK_PROPERTIES_HEADER.
   */
  public static final String PROPERTIES_HEADER                         = "PROPERTIES_HEADER";
  /**
   * CURRENT_DIRECTORY, CREATE_DIRECTORY and NEW_DIRECTORY are distinct keys, and CREATE_DIR later
   * is yet another.
   */
  public static final String CURRENT_DIRECTORY                         = "CURRENT_DIRECTORY";
  public static final String CREATE_DIRECTORY                          = "CREATE_DIRECTORY";
  public static final String NEW_DIRECTORY                             = "NEW_DIRECTORY";
  public static final String CREATE_ALIAS                              = "CREATE_ALIAS";
  /**
   * RENAME, RENAME_DIRECTORY and RENAME_ALIAS are separate keys; RENAME_NOT_ALLOWED later is
   * another.
   */
  public static final String RENAME                                    = "RENAME";
  public static final String RENAME_DIRECTORY                          = "RENAME_DIRECTORY";
  public static final String RENAME_ALIAS                              = "RENAME_ALIAS";
  /**
   * EDIT_FILE and EDIT_FILE_HEADER are separate keys from EDIT_FILE_SUCC_MSG and
   * EDIT_FILE_NOT_ALLOWED.
   */
  public static final String EDIT_FILE                                 = "EDIT_FILE";
  public static final String EDIT_FILE_HEADER                          = "EDIT_FILE_HEADER";
  /**
   * Rename prompts come in ORIG and NEW forms for both directory and alias, four keys in total.
   */
  public static final String RENAME_DIRECTORY_ORIG_PROMPT              = "RENAME_DIRECTORY_ORIG_PROMPT";
  public static final String RENAME_ALIAS_ORIG_PROMPT                  = "RENAME_ALIAS_ORIG_PROMPT";
  public static final String RENAME_DIRECTORY_NEW_PROMPT               = "RENAME_DIRECTORY_NEW_PROMPT";
  public static final String RENAME_ALIAS_NEW_PROMPT                   = "RENAME_ALIAS_NEW_PROMPT";

  /**
   * INST_FILE_TAB is independent of the FILES tab key.
   */
  public static final String INST_FILE_TAB                             = "INST_FILE_TAB";
  /**
   * USER, USERS, USER_USERS and CURRENT_USERS are four different keys, and USER_NAME below is a
   * fifth.
   */
  public static final String USER                                      = "USER";
  public static final String USERS                                     = "USERS";
  /**
   * GROUPS, GROUP, GROUP_NAME, GROUP_INSTR and GROUP_HINT are separate keys spread over this
   * block.
   */
  public static final String GROUPS                                    = "GROUPS";
  public static final String ACCESS_CONTROL                            = "ACCESS_CONTROL";
  public static final String ACCESS_CONTROL_USER_INSTR                 = "ACCESS_CONTROL_USER_INSTR";
  public static final String CURRENT_USERS                             = "CURRENT_USERS";
  public static final String USER_USERS                                = "USER_USERS";
  public static final String USER_NAME                                 = "USER_NAME";
  public static final String GROUP_NAME                                = "GROUP_NAME";
  /**
   * PRIVILEGES is separate from AVAILABLE_PRIVILEGES and GRANTED_PRIVILEGES declared a few lines
   * below.
   */
  public static final String PRIVILEGES                                = "PRIVILEGES";
  /**
   * USERS_DESC and GROUPS_DESC form a pair; MEMBERS_DESC later is a separate key.
   */
  public static final String USERS_DESC                                = "USERS_DESC";
  public static final String GROUPS_DESC                               = "GROUPS_DESC";
  /**
   * OWNERSHIP and PERMISSIONS are headings. OWNER, GROUP and OTHER name the three subjects, and
   * READ_ONLY, READ_WRITE and NONE name the three levels, each a separate entry.
   */
  public static final String OWNERSHIP                                 = "OWNERSHIP";
  public static final String PERMISSIONS                               = "PERMISSIONS";
  public static final String OWNER                                     = "OWNER";
  public static final String GROUP                                     = "GROUP";
  public static final String OTHER                                     = "OTHER";
  public static final String READ_ONLY                                 = "READ_ONLY";
  /**
   * READ_WRITE is separate from READ_WRITE_ERR above.
   */
  public static final String READ_WRITE                                = "READ_WRITE";
  public static final String NONE                                      = "NONE";
  /**
   * OWNER_INSTR, GROUP_INSTR and PERMISSIONS_INSTR are the instruction keys matching the three
   * headings above.
   */
  public static final String OWNER_INSTR                               = "OWNER_INSTR";
  public static final String GROUP_INSTR                               = "GROUP_INSTR";
  public static final String PERMISSIONS_INSTR                         = "PERMISSIONS_INSTR";
  /**
   * SEARCH is a plain key; USERS_NOT_FOUND and USERS_SUMMARY are separate from FILES_SUMMARY and
   * DISKGROUP_SUMMARY.
   */
  public static final String SEARCH                                    = "SEARCH";
  public static final String USERS_NOT_FOUND                           = "USERS_NOT_FOUND";
  public static final String USERS_SUMMARY                             = "USERS_SUMMARY";
  /**
   * CREATE_USER and EDIT_USER pair with CREATE_USER_SUCC_MSG and EDIT_USER_SUCC_MSG further down.
   */
  public static final String CREATE_USER                               = "CREATE_USER";
  public static final String EDIT_USER                                 = "EDIT_USER";
  public static final String AVAILABLE_PRIVILEGES                      = "AVAILABLE_PRIVILEGES";
  public static final String GRANTED_PRIVILEGES                        = "GRANTED_PRIVILEGES";
  /**
   * OLD_PASSWORD, NEW_PASSWORD and CONFIRM_NEW_PASSWORD are separate from PASSWORD and
   * CONFIRM_PASSWORD just below.
   */
  public static final String OLD_PASSWORD                              = "OLD_PASSWORD";
  public static final String NEW_PASSWORD                              = "NEW_PASSWORD";
  public static final String CONFIRM_NEW_PASSWORD                      = "CONFIRM_NEW_PASSWORD";
  public static final String PASSWORD                                  = "PASSWORD";
  public static final String CONFIRM_PASSWORD                          = "CONFIRM_PASSWORD";
  /**
   * DELETE_USER_INSTR, SURE_DELETE_USER and DELETE_USER are three independent keys.
   */
  public static final String DELETE_USER_INSTR                         = "DELETE_USER_INSTR";
  public static final String SURE_DELETE_USER                          = "SURE_DELETE_USER";
  public static final String CREATE_USER_SUCC_MSG                      = "CREATE_USER_SUCC_MSG";
  public static final String EDIT_USER_SUCC_MSG                        = "EDIT_USER_SUCC_MSG";
  /**
   * PASSWORD_NOT_SAME is a single key with no field value to fill in.
   */
  public static final String PASSWORD_NOT_SAME                         = "PASSWORD_NOT_SAME";
  public static final String MEMBERS                                   = "MEMBERS";
  /**
   * CREATE_USER_GROUP and EDIT_USER_GROUP pair with CREATE_USERGROUP_SUCC_MSG and
   * EDIT_USERGROUP_SUCC_MSG. The USERGROUP form has no underscore in the middle, and each spelling
   * is a separate key.
   */
  public static final String CREATE_USER_GROUP                         = "CREATE_USER_GROUP";
  public static final String EDIT_USER_GROUP                           = "EDIT_USER_GROUP";
  /**
   * AVAILABLE_USERS and SELECTED_USERS form a pair, separate from AVAILABLE_INSTANCES and
   * SELECTED_INSTANCES.
   */
  public static final String AVAILABLE_USERS                           = "AVAILABLE_USERS";
  public static final String SELECTED_USERS                            = "SELECTED_USERS";
  public static final String MEMBERS_DESC                              = "MEMBERS_DESC";
  /**
   * ADDITIONAL_USERS and ADDITIONAL_USERS_TIP form a label-and-tip pair.
   */
  public static final String ADDITIONAL_USERS                          = "ADDITIONAL_USERS";
  public static final String ADDITIONAL_USERS_TIP                      = "ADDITIONAL_USERS_TIP";
  public static final String CREATE_USERGROUP_SUCC_MSG                 = "CREATE_USERGROUP_SUCC_MSG";
  public static final String EDIT_USERGROUP_SUCC_MSG                   = "EDIT_USERGROUP_SUCC_MSG";
  /**
   * DELETE_SURE_USERGROUP_MSG puts SURE before USERGROUP, unlike DELETE_SURE_MSG; each spelling is
   * its own key.
   */
  public static final String DELETE_SURE_USERGROUP_MSG                 = "DELETE_SURE_USERGROUP_MSG";
  public static final String DELETE_USERGROUP_SUCC_MSG                 = "DELETE_USERGROUP_SUCC_MSG";
  /**
   * DG_ADD_OS_USER and DG_ADD_OS_USER_INSTR are separate from ADD_USER, REMOVE_USER and the OS
   * user success keys below.
   */
  public static final String DG_ADD_OS_USER                            = "DG_ADD_OS_USER";
  public static final String DG_ADD_OS_USER_INSTR                      = "DG_ADD_OS_USER_INSTR";
  public static final String OPERATING_SYSTEM_USERS                    = "OPERATING_SYSTEM_USERS";
  /**
   * The value repeats the field name letter for letter, spelled OPEARTING rather than OPERATING,
   * so a bundle entry must use that spelling to match. It is distinct from OPERATING_SYSTEM_USERS
   * just above.
   */
  public static final String OPEARTING_SYSTEM_USERS_TIP                = "OPEARTING_SYSTEM_USERS_TIP";
  public static final String ADD_USER                                  = "ADD_USER";
  public static final String REMOVE_USER                               = "REMOVE_USER";
  public static final String REMOVE_USER_INSTR                         = "REMOVE_USER_INSTR";
  /**
   * ADD_OS_USER_SUCC_MSG and REMOVE_OS_USER_SUCC_MSG form a pair of keys.
   */
  public static final String ADD_OS_USER_SUCC_MSG                      = "ADD_OS_USER_SUCC_MSG";
  public static final String REMOVE_OS_USER_SUCC_MSG                   = "REMOVE_OS_USER_SUCC_MSG";
  public static final String GROUP_HINT                                = "GROUP_HINT";
  /**
   * FILES_SUMMARY is separate from USERS_SUMMARY and DISKGROUP_SUMMARY.
   */
  public static final String FILES_SUMMARY                             = "FILES_SUMMARY";
  public static final String PROPERTIES                                = "PROPERTIES";
  /**
   * PHYSICAL_SIZE and LOGICAL_SIZE form a pair of keys.
   */
  public static final String PHYSICAL_SIZE                             = "PHYSICAL_SIZE";
  public static final String LOGICAL_SIZE                              = "LOGICAL_SIZE";
  /**
   * OSM_FILE, ALIAS_NAME, SYSTEM_NAME, DIR_NAME and PARENT_DIRECTORY are file property keys, each
   * with its own entry.
   */
  public static final String OSM_FILE                                  = "OSM_FILE";
  public static final String ALIAS_NAME                                = "ALIAS_NAME";
  public static final String SYSTEM_NAME                               = "SYSTEM_NAME";
  public static final String DIR_NAME                                  = "DIR_NAME";
  public static final String PARENT_DIRECTORY                          = "PARENT_DIRECTORY";
  public static final String CREATE_DATE                               = "CREATE_DATE";
  public static final String MODIFY_DATE                               = "MODIFY_DATE";
  /**
   * TYPE, BLOCK_SIZE and BLOCKS are separate keys; PHYSICAL_BLOCK_NUM, FROM_BLOCK_NUM and
   * TO_BLOCK_NUM later are further ones.
   */
  public static final String TYPE                                      = "TYPE";
  public static final String BLOCK_SIZE                                = "BLOCK_SIZE";
  public static final String BLOCKS                                    = "BLOCKS";
  /**
   * SYSTEM_DIR and USER_DIR form a pair, separate from SYSTEM above.
   */
  public static final String SYSTEM_DIR                                = "SYSTEM_DIR";
  public static final String USER_DIR                                  = "USER_DIR";
  /**
   * Each ERROR_NEED_ key names one missing input and reads its own entry.
   * ERROR_NEED_ATLEAST_ONE_DISK and ERROR_NEED_ATLEAST_TWO_DISKS are separate, so each threshold
   * has its own wording.
   */
  public static final String ERROR_NEED_DISKGROUP_NAME                 = "ERROR_NEED_DISKGROUP_NAME";
  public static final String ERROR_NEED_TEMPLATE_NAME                  = "ERROR_NEED_TEMPLATE_NAME";
  public static final String ERROR_NEED_ATLEAST_ONE_DISK               = "ERROR_NEED_ATLEAST_ONE_DISK";
  public static final String ERROR_NEED_ATLEAST_TWO_DISKS              = "ERROR_NEED_ATLEAST_TWO_DISKS";
  public static final String ERROR_NEED_ALIAS_NAME                     = "ERROR_NEED_ALIAS_NAME";
  public static final String ERROR_NEED_DIRECTORY_NAME                 = "ERROR_NEED_DIRECTORY_NAME";
  /**
   * ERROR_NEED_OLD_PWD and HINT_NEED_OLD_PWD form an error-and-hint pair.
   */
  public static final String ERROR_NEED_OLD_PWD                        = "ERROR_NEED_OLD_PWD";
  public static final String HINT_NEED_OLD_PWD                         = "HINT_NEED_OLD_PWD";
  /**
   * OSM_LOGIN is separate from LOGIN_CREDS and SPECIFY_LOGIN_CREDS declared later.
   */
  public static final String OSM_LOGIN                                 = "OSM_LOGIN";
  /**
   * ERROR_POSITIVE_DISK_SIZE and ERROR_POSITIVE_DISK_REPAIR_TIME are two separate validation keys.
   */
  public static final String ERROR_POSITIVE_DISK_SIZE                  = "ERROR_POSITIVE_DISK_SIZE";
  public static final String ERROR_POSITIVE_DISK_REPAIR_TIME           = "ERROR_POSITIVE_DISK_REPAIR_TIME";

  /**
   * SELECT_SAME_OBJECT, SELECT_SINGLE_OBJECT and the two delete restrictions between them are
   * independent keys. SINGLE_SELECTION_ONLY and its relatives later are further ones.
   */
  public static final String SELECT_SAME_OBJECT                        = "SELECT_SAME_OBJECT";
  public static final String SYSTEM_FILE_NO_DELETE                     = "SYSTEM_FILE_NO_DELETE";
  public static final String DIRECTORY_NO_MULTI_DELETE                 = "DIRECTORY_NO_MULTI_DELETE";
  public static final String SELECT_SINGLE_OBJECT                      = "SELECT_SINGLE_OBJECT";

  /**
   * NO_SERVICED_DBS and SERVICED_DBS form a pair of keys.
   */
  public static final String NO_SERVICED_DBS                           = "NO_SERVICED_DBS";
  /**
   * DISKGROUP_USAGE_IN_MB takes OBSOLETE_MSG's value and reads that shared entry;
   * DISKGROUP_USAGE_IN_GB and CURRENT_DISKGROUP_USAGE_IN_GB further down carry their own keys.
   */
  public static final String DISKGROUP_USAGE_IN_MB                     = OBSOLETE_MSG;
  public static final String SERVICED_DBS                              = "SERVICED_DBS";
  /**
   * DISKGROUP_USAGE_HIST also takes OBSOLETE_MSG's value. DISKGROUP_USAGE_HIST_GB and
   * LAST_7DAYS_DISKGROUP_USAGE_HIST_GB further down are their own keys.
   */
  public static final String DISKGROUP_USAGE_HIST                      = OBSOLETE_MSG;
  /**
   * DISK_IO_RESPONSE is separate from DG_IO_RESPONSE and DISK_RESPONSE_TIME.
   */
  public static final String DISK_IO_RESPONSE                          = "DISK_IO_RESPONSE";

  // File Gridlink Table
  public static final String AVAILABILITY                              = "AVAILABILITY";
  /**
   * ALERTS is separate from CRITICAL_LEGEND and WARNING_LEGEND.
   */
  public static final String ALERTS                                    = "ALERTS";

  // dgdetails
  public static final String MANUAL                                    = "MANUAL";
  /**
   * AUTO30 is a different key from REALTIME_AUTO30 declared later, and MANUAL differs from
   * REALTIME_MANUAL.
   */
  public static final String AUTO30                                    = "AUTO30";
  public static final String VIEW                                      = "VIEW";
  /**
   * DEFAULT and DETAILED form a pair; DEFAULT_SIZE and DEFAULT_FILE_PERMISSION are separate keys.
   */
  public static final String DEFAULT                                   = "DEFAULT";
  public static final String DETAILED                                  = "DETAILED";
  /**
   * The DG_ chart keys come as a total plus read and write forms: DG_IO_RESPONSE with
   * DG_READ_RESPONSE and DG_WRITE_RESPONSE, DG_IO_PS with DG_READS_PS and DG_WRITES_PS, and
   * DG_IO_THROUGHPUT with its read and write pair.
   */
  public static final String DG_USAGE                                  = "DG_USAGE";
  public static final String DG_IO_RESPONSE                            = "DG_IO_RESPONSE";
  public static final String RESPONSE_TIME                             = "RESPONSE_TIME";
  public static final String DG_READ_RESPONSE                          = "DG_READ_RESPONSE";
  public static final String DG_WRITE_RESPONSE                         = "DG_WRITE_RESPONSE";
  public static final String DG_IO_PS                                  = "DG_IO_PS";
  public static final String DG_READS_PS                               = "DG_READS_PS";
  public static final String DG_WRITES_PS                              = "DG_WRITES_PS";
  public static final String DG_IO_THROUGHPUT                          = "DG_IO_THROUGHPUT";
  public static final String THROUGHPUT                                = "THROUGHPUT";
  public static final String DG_READ_THROUGHPUT                        = "DG_READ_THROUGHPUT";
  public static final String DG_WRITE_THROUGHPUT                       = "DG_WRITE_THROUGHPUT";
  /**
   * IO_RESPONSE_TIME, READ_RESPONSE_TIME and WRITE_RESPONSE_TIME are the non-DG versions and read
   * their own entries.
   */
  public static final String IO_RESPONSE_TIME                          = "IO_RESPONSE_TIME";
  public static final String READ_RESPONSE_TIME                        = "READ_RESPONSE_TIME";
  public static final String WRITE_RESPONSE_TIME                       = "WRITE_RESPONSE_TIME";
  /**
   * OPERATIONS_PS_TITLE is separate from OPERATIONS_PS and IOPS declared later.
   */
  public static final String OPERATIONS_PS_TITLE                       = "OPERATIONS_PS_TITLE";
  public static final String IO_PS                                     = "IO_PS";
  /**
   * OP_SIZE and SIZE are separate from IO_SIZE, READ_SIZE and WRITE_SIZE further down.
   */
  public static final String OP_SIZE                                   = "OP_SIZE";
  public static final String SIZE                                      = "SIZE";
  public static final String READS_PS                                  = "READS_PS";
  public static final String WRITES_PS                                 = "WRITES_PS";
  /**
   * IO_THROUGHPUT, READ_THROUGHPUT and WRITE_THROUGHPUT differ from THROUGHPUT and the DG_ forms
   * above.
   */
  public static final String IO_THROUGHPUT                             = "IO_THROUGHPUT";
  public static final String READ_THROUGHPUT                           = "READ_THROUGHPUT";
  public static final String WRITE_THROUGHPUT                          = "WRITE_THROUGHPUT";
  public static final String DG_CLUSTER_EXPLANATION                    = "DG_CLUSTER_EXPLANATION";
  /**
   * ERR_GET_DISK_IO_DATA is an error key among chart labels.
   */
  public static final String ERR_GET_DISK_IO_DATA                      = "ERR_GET_DISK_IO_DATA";
  /**
   * DG_IO_ALT_TEXT, DG_IO_SUMMARY and DG_IO_CUMULATIVE_SUMMARY are three separate keys.
   */
  public static final String DG_IO_ALT_TEXT                            = "DG_IO_ALT_TEXT";
  public static final String DG_IO_SUMMARY                             = "DG_IO_SUMMARY";
  public static final String DG_IO_CUMULATIVE_SUMMARY                  = "DG_IO_CUMULATIVE_SUMMARY";
  /**
   * ACCUMULATED_SINCE, the AVG_ keys and the TOTAL_ keys are separate entries; TOTAL_IO is
   * distinct from IO and IO_STATISTICS.
   */
  public static final String ACCUMULATED_SINCE                         = "ACCUMULATED_SINCE";
  public static final String AVG_RESPONSE_TIME                         = "AVG_RESPONSE_TIME";
  public static final String AVG_THROUGHPUT                            = "AVG_THROUGHPUT";
  public static final String TOTAL_READS                               = "TOTAL_READS";
  public static final String TOTAL_WRITES                              = "TOTAL_WRITES";
  public static final String TOTAL_IO                                  = "TOTAL_IO";
  public static final String TOTAL_READ_ERRS                           = "TOTAL_READ_ERRS";
  public static final String TOTAL_WRITE_ERRS                          = "TOTAL_WRITE_ERRS";
  /**
   * Unit phrases come as MS_PER_ and MB_PER_ keys per operation, read and write, plus
   * MB_PER_SECOND. MB_PER_OPERATION and MB_PER_IO are two different keys.
   */
  public static final String MS_PER_OPERATION                          = "MS_PER_OPERATION";
  public static final String MS_PER_READ                               = "MS_PER_READ";
  public static final String MS_PER_WRITE                              = "MS_PER_WRITE";
  public static final String MB_PER_SECOND                             = "MB_PER_SECOND";
  public static final String MB_PER_OPERATION                          = "MB_PER_OPERATION";
  /**
   * The _UOM keys are short unit labels: MS_UOM, IO_UOM, READS_UOM, WRITES_UOM, MB_PS_UOM and
   * MB_UOM, each its own entry.
   */
  public static final String MS_UOM                                    = "MS_UOM";
  public static final String IO_UOM                                    = "IO_UOM";
  public static final String READS_UOM                                 = "READS_UOM";
  public static final String WRITES_UOM                                = "WRITES_UOM";
  public static final String MB_PS_UOM                                 = "MB_PS_UOM";
  public static final String MB_UOM                                    = "MB_UOM";
  public static final String MB_PER_IO                                 = "MB_PER_IO";
  public static final String MB_PER_READ                               = "MB_PER_READ";
  public static final String MB_PER_WRITE                              = "MB_PER_WRITE";

  /**
   * IO_SIZE, READ_SIZE and WRITE_SIZE form a set; TOTAL and ERRORS are plain keys.
   */
  public static final String IO_SIZE                                   = "IO_SIZE";
  public static final String READ_SIZE                                 = "READ_SIZE";
  public static final String WRITE_SIZE                                = "WRITE_SIZE";
  public static final String TOTAL                                     = "TOTAL";
  public static final String ERRORS                                    = "ERRORS";
  /**
   * DISK_IO_STATISTICS is separate from IO_STATISTICS and CUMULATIVE_STATISTICS.
   */
  public static final String DISK_IO_STATISTICS                        = "DISK_IO_STATISTICS";

  public static final String IO_STATISTICS                             = "IO_STATISTICS";
  public static final String CUMULATIVE_STATISTICS                     = "CUMULATIVE_STATISTICS";

  /**
   * IO, READ and WRITE are plain keys, distinct from READS, WRITES, IO_PS and the HOT_ and COLD_
   * read and write keys.
   */
  public static final String IO                                        = "IO";
  public static final String READ                                      = "READ";
  public static final String HOT_READS                                 = "HOT_READS";
  public static final String COLD_READS                                = "COLD_READS";
  public static final String HOT_WRITES                                = "HOT_WRITES";
  public static final String COLD_WRITES                               = "COLD_WRITES";
  public static final String WRITE                                     = "WRITE";
  /**
   * ZONE_IO_DETAILS and ZONE_READ_WRITE_DETAILS form a pair; PRIMARY_EXTENT_ZONE and
   * MIRROR_EXTENT_ZONE differ from PRIMARY_EXTENT and MIRROR_EXTENT.
   */
  public static final String ZONE_IO_DETAILS                           = "ZONE_IO_DETAILS";
  public static final String ZONE_READ_WRITE_DETAILS                   = "ZONE_READ_WRITE_DETAILS";
  public static final String PRIMARY_EXTENT_ZONE                       = "PRIMARY_EXTENT_ZONE";
  public static final String MIRROR_EXTENT_ZONE                        = "MIRROR_EXTENT_ZONE";

  /**
   * PARAMETERS is separate from CONFIG_PARAMETERS below.
   */
  public static final String PARAMETERS                                = "PARAMETERS";
  /**
   * DISK_STRING, AUTO_MOUNT_DGS, REPAIR_TIME and REBALANCE_POWER each have a _DESC key a few lines
   * below; DISK_REPAIR_TIME has none.
   */
  public static final String DISK_STRING                               = "DISK_STRING";
  public static final String AUTO_MOUNT_DGS                            = "AUTO_MOUNT_DGS";
  public static final String REPAIR_TIME                               = "REPAIR_TIME";
  public static final String DISK_REPAIR_TIME                          = "DISK_REPAIR_TIME";
  public static final String REBALANCE_POWER                           = "REBALANCE_POWER";

  /**
   * APPLY_SUCCESSFUL is separate from APPLY.
   */
  public static final String APPLY_SUCCESSFUL                          = "APPLY_SUCCESSFUL";
  /**
   * PREFERRED_READ_FGS and PREFERRED_READ_FGS_DESC form a label-and-description pair.
   */
  public static final String PREFERRED_READ_FGS                        = "PREFERRED_READ_FGS";
  public static final String PREFERRED_READ_FGS_DESC                   = "PREFERRED_READ_FGS_DESC";

  public static final String CONFIG_PARAMETERS                         = "CONFIG_PARAMETERS";
  public static final String DISK_STRING_DESC                          = "DISK_STRING_DESC";
  public static final String AUTO_MOUNT_DGS_DESC                       = "AUTO_MOUNT_DGS_DESC";
  public static final String REPAIR_TIME_DESC                          = "REPAIR_TIME_DESC";
  public static final String REBALANCE_POWER_DESC                      = "REBALANCE_POWER_DESC";

  // specify credentials
  public static final String CREDENTIALS_HEADER                        = "CREDENTIALS_HEADER";
  /**
   * Credential descriptions come as separate keys for the plain, restart and host cases.
   */
  public static final String SPECIFY_CREDENTIALS_DESC                  = "SPECIFY_CREDENTIALS_DESC";
  public static final String SPECIFY_CREDENTIALS_RESTART_DESC          = "SPECIFY_CREDENTIALS_RESTART_DESC";
  public static final String SPECIFY_HOST_CREDENTIALS_DESC             = "SPECIFY_HOST_CREDENTIALS_DESC";

  /**
   * SPECIFY_OSM_CREDENTIALS and its _DESC are separate from SPECIFY_OSM_PASSWORD declared later.
   */
  public static final String SPECIFY_OSM_CREDENTIALS                   = "SPECIFY_OSM_CREDENTIALS";
  public static final String SPECIFY_OSM_CREDENTIALS_DESC              = "SPECIFY_OSM_CREDENTIALS_DESC";

  /**
   * The credential labels come as a SYSDBA pair and a SYSASM pair, each with a plain and a
   * _RESTART_ form, four keys in total.
   */
  public static final String SYSDBA_OSM_CREDENTIALS_LABEL              = "SYSDBA_OSM_CREDENTIALS_LABEL";
  public static final String SYSDBA_OSM_CREDENTIALS_RESTART_LABEL      = "SYSDBA_OSM_CREDENTIALS_RESTART_LABEL";
  public static final String SYSASM_OSM_CREDENTIALS_LABEL              = "SYSASM_OSM_CREDENTIALS_LABEL";
  public static final String SYSASM_OSM_CREDENTIALS_RESTART_LABEL      = "SYSASM_OSM_CREDENTIALS_RESTART_LABEL";
  /**
   * CURRENT_STATE_INFO is not part of the _INFO/_TEXT pairs higher up.
   */
  public static final String CURRENT_STATE_INFO                        = "CURRENT_STATE_INFO";

  // specify operation
  public static final String SYSOPER_OPERATION_DESC                    = "SYSOPER_OPERATION_DESC";
  /**
   * SYSOPER_OPERATION_DESC and SPECIFY_OPERATION_DESC are separate keys; SHUTDOWN and MOUNT_DESC
   * are independent of SHUTDOWN_DESC and MOUNT_ONLY_DESC declared later.
   */
  public static final String SPECIFY_OPERATION_DESC                    = "SPECIFY_OPERATION_DESC";
  public static final String SHUTDOWN                                  = "SHUTDOWN";
  public static final String MOUNT_DESC                                = "MOUNT_DESC";
  /**
   * STATUS_MISMATCH_WARNING is a single independent key.
   */
  public static final String STATUS_MISMATCH_WARNING                   = "STATUS_MISMATCH_WARNING";

  /**
   * One description key exists per shutdown mode: NORMAL, IMMEDIATE, TRANSACTIONAL and ABORT.
   */
  public static final String SHUTDOWN_NORMAL_DESC                      = "SHUTDOWN_NORMAL_DESC";
  public static final String SHUTDOWN_IMMEDIATE_DESC                   = "SHUTDOWN_IMMEDIATE_DESC";
  public static final String SHUTDOWN_TRANSACTIONAL_DESC               = "SHUTDOWN_TRANSACTIONAL_DESC";
  public static final String SHUTDOWN_ABORT_DESC                       = "SHUTDOWN_ABORT_DESC";
  /**
   * The _ACTIVITY keys (bouncing, startup, shutdown, mount, general) are five separate entries.
   */
  public static final String BOUNCING_ACTIVITY                         = "BOUNCING_ACTIVITY";
  public static final String STARTUP_ACTIVITY                          = "STARTUP_ACTIVITY";
  public static final String SHUTDOWN_ACTIVITY                         = "SHUTDOWN_ACTIVITY";
  public static final String MOUNT_ACTIVITY                            = "MOUNT_ACTIVITY";
  public static final String GENERAL_ACTIVITY                          = "GENERAL_ACTIVITY";
  /**
   * LONG_OPERATION_DESC and MOUNT_DISKGROUP are independent keys.
   */
  public static final String LONG_OPERATION_DESC                       = "LONG_OPERATION_DESC";
  public static final String MOUNT_DISKGROUP                           = "MOUNT_DISKGROUP";

  /**
   * START is a plain key; each startup option, RESTRICT and FORCE, has a label key and a _DESC
   * key.
   */
  public static final String START                                     = "START";
  public static final String STARTUP_OPTIONS_RESTRICT                  = "STARTUP_OPTIONS_RESTRICT";
  public static final String STARTUP_OPTIONS_RESTRICT_DESC             = "STARTUP_OPTIONS_RESTRICT_DESC";
  public static final String STARTUP_OPTIONS_FORCE                     = "STARTUP_OPTIONS_FORCE";
  public static final String STARTUP_OPTIONS_FORCE_DESC                = "STARTUP_OPTIONS_FORCE_DESC";

  /**
   * CHANGE_STATE_UPDATE_MESSAGE_TEXT and its SYSOPER form are separate keys;
   * RESTART_OSM_UPDATE_MESSAGE_TEXT is a third.
   */
  public static final String CHANGE_STATE_UPDATE_MESSAGE_TEXT          = "CHANGE_STATE_UPDATE_MESSAGE_TEXT";
  public static final String CHANGE_STATE_SYSOPER_UPDATE_MESSAGE_TEXT  = "CHANGE_STATE_SYSOPER_UPDATE_MESSAGE_TEXT";
  public static final String RESTART_OSM_UPDATE_MESSAGE_TEXT           = "RESTART_OSM_UPDATE_MESSAGE_TEXT";
  /**
   * INVALID_OSM_CREDENTIALS and ERROR_RETRIEVE_OSM_STATUS are separate error keys.
   */
  public static final String INVALID_OSM_CREDENTIALS                   = "INVALID_OSM_CREDENTIALS";
  public static final String ERROR_RETRIEVE_OSM_STATUS                 = "ERROR_RETRIEVE_OSM_STATUS";

  public static final String SPECIFY_OSM_PASSWORD                      = "SPECIFY_OSM_PASSWORD";

  /**
   * CHANGE_STATUS is separate from CHANGE_STATE_UPDATE_MESSAGE_TEXT. SHUTDOWN_DESC, STARTUP_DESC
   * and MOUNT_ONLY_DESC form a set.
   */
  public static final String CHANGE_STATUS                             = "CHANGE_STATUS";
  public static final String SHUTDOWN_DESC                             = "SHUTDOWN_DESC";
  public static final String STARTUP_DESC                              = "STARTUP_DESC";
  public static final String MOUNT_ONLY_DESC                           = "MOUNT_ONLY_DESC";

  /**
   * MISSING_DISK_GROUP_TITLE and MISSING_DISK_GROUP_MESSAGE form a title-and-body pair.
   */
  public static final String MISSING_DISK_GROUP_TITLE                  = "MISSING_DISK_GROUP_TITLE";
  public static final String MISSING_DISK_GROUP_MESSAGE                = "MISSING_DISK_GROUP_MESSAGE";
  /**
   * OPERATION_NOT_ALLOWED and each specific _NOT_ALLOWED key read separate entries, so a generic
   * and a specific message can differ.
   */
  public static final String OPERATION_NOT_ALLOWED                     = "OPERATION_NOT_ALLOWED";
  public static final String RENAME_NOT_ALLOWED                        = "RENAME_NOT_ALLOWED";
  public static final String CREATE_ALIAS_NOT_ALLOWED                  = "CREATE_ALIAS_NOT_ALLOWED";

  public static final String EDIT_FILE_NOT_ALLOWED                     = "EDIT_FILE_NOT_ALLOWED";

  public static final String ROOT_DELETE_NOT_ALLOWED                   = "ROOT_DELETE_NOT_ALLOWED";
  public static final String CREATE_DIR_NOT_ALLOWED                    = "CREATE_DIR_NOT_ALLOWED";

  /**
   * The NEED_ compatibility keys pair with the labels above. ADVM_COMPATIBILITY_GREATER and
   * DATABASE_COMPATIBILITY_GREATER have no ASM counterpart here.
   */
  public static final String NEED_DATABASE_COMPATIBILITY               = "NEED_DATABASE_COMPATIBILITY";
  public static final String NEED_ASM_COMPATIBILITY                    = "NEED_ASM_COMPATIBILITY";
  public static final String NEED_ADVM_COMPATIBILITY                   = "NEED_ADVM_COMPATIBILITY";
  public static final String ADVM_COMPATIBILITY_GREATER                = "ADVM_COMPATIBILITY_GREATER";
  public static final String DATABASE_COMPATIBILITY_GREATER            = "DATABASE_COMPATIBILITY_GREATER";
  /**
   * CURRENT_VERSION_LESS_THAN_EXISTING is a single independent key.
   */
  public static final String CURRENT_VERSION_LESS_THAN_EXISTING        = "CURRENT_VERSION_LESS_THAN_EXISTING";

  //-----------Messages for dismount/mount/drop API's----------------

  public static final String DISMOUNT_DG_OPTIONS                       = "DISMOUNT_DG_OPTIONS";
  /**
   * DISMOUNT_DG_OPTIONS and DISMOUNT_DG_OPTIONS_INSTRUCTION form a heading-and-instruction pair.
   */
  public static final String DISMOUNT_DG_OPTIONS_INSTRUCTION           = "DISMOUNT_DG_OPTIONS_INSTRUCTION";    ;
  /**
   * FORCE, DO_NOT_FORCE and NOFORCE are three separate keys, and REMOVE_FORCE and REMOVE_NOFORCE
   * later are two more.
   */
  public static final String FORCE                                     = "FORCE";
  public static final String DO_NOT_FORCE                              = "DO_NOT_FORCE";
  public static final String NOFORCE                                   = "NOFORCE";

  /**
   * RESTRICTED is separate from MOUNT_DG_RESTRICTED_HINT and DELETE_DG_RESTRICTED_MSG.
   */
  public static final String RESTRICTED                                = "RESTRICTED";
  /**
   * DISMOUNT_FORCE_DESC and DISMOUNT_NOFORCE_DESC form a pair, separate from
   * DISMOUNT_DG_FORCE_HINT above.
   */
  public static final String DISMOUNT_FORCE_DESC                       = "DISMOUNT_FORCE_DESC";
  public static final String DISMOUNT_NOFORCE_DESC                     = "DISMOUNT_NOFORCE_DESC";

  /**
   * CONTINUE is independent of OK and CANCEL.
   */
  public static final String CONTINUE                                  = "CONTINUE";

  // Resources for table columns in the OSM page
  public static final String MEMBER_DISK_COUNT                         = "MEMBER_DISK_COUNT";
  /**
   * AVAILABLE_FG_COUNT and OFFLINE_FG_COUNT have values that spell out FAILGROUP, for example
   * "AVAILABLE_FAILGROUP_COUNT". Bundle entries must use the long form, while MEMBER_DISK_COUNT
   * above keeps its field name as its value.
   */
  public static final String AVAILABLE_FG_COUNT                        = "AVAILABLE_FAILGROUP_COUNT";
  public static final String OFFLINE_FG_COUNT                          = "OFFLINE_FAILGROUP_COUNT";

  /**
   * CONFIRMATION and ADVANCED_OPTIONS are separate from the REMOVE_CONF, RESIZE_CONF and
   * SHOW_ADVANCED_OPTIONS keys.
   */
  public static final String CONFIRMATION                              = "CONFIRMATION";
  public static final String ADVANCED_OPTIONS                          = "ADVANCED_OPTIONS";
  /**
   * ALL_MOUNT_SUCC_MSG keeps its field name as its value.
   */
  public static final String ALL_MOUNT_SUCC_MSG                        = "ALL_MOUNT_SUCC_MSG";
  /**
   * Unlike the line before, the value here is "DISMOUNT_ALL_SUCC_MSG", not the field name, so the
   * bundle entry must use that order of words.
   */
  public static final String ALL_DISMOUNT_SUCC_MSG                     = "DISMOUNT_ALL_SUCC_MSG";
  /**
   * DROPDG_OPTIONS and DROPDG_OPTIONS_INSTRUCTION form a heading-and-instruction pair.
   */
  public static final String DROPDG_OPTIONS                            = "DROPDG_OPTIONS";
  public static final String DROPDG_OPTIONS_INSTRUCTION                = "DROPDG_OPTIONS_INSTRUCTION";

  /**
   * INCLUDE_CONTENTS and EXCLUDE_CONTENTS each have a _DESC key; INCLUDE_CONTENTS_HINT later is a
   * separate third key for the include case.
   */
  public static final String INCLUDE_CONTENTS                          = "INCLUDE_CONTENTS";
  public static final String EXCLUDE_CONTENTS                          = "EXCLUDE_CONTENTS";
  public static final String INCLUDE_CONTENTS_DESC                     = "INCLUDE_CONTENTS_DESC";
  public static final String EXCLUDE_CONTENTS_DESC                     = "EXCLUDE_CONTENTS_DESC";
  /**
   * DELETE_FORCE_DESC is separate from DELETE_FORCE_TIP.
   */
  public static final String DELETE_FORCE_DESC                         = "DELETE_FORCE_DESC";

  /**
   * DROPDISK_OPTIONS and its instruction key pair with the FORCE and NOFORCE _DESC keys just
   * below.
   */
  public static final String DROPDISK_OPTIONS                          = "DROPDISK_OPTIONS";
  public static final String DROPDISK_OPTIONS_INSTRUCTION              = "DROPDISK_OPTIONS_INSTRUCTION";

  public static final String DROPDISK_FORCE_DESC                       = "DROPDISK_FORCE_DESC";
  public static final String DROPDISK_NOFORCE_DESC                     = "DROPDISK_NOFORCE_DESC";

  /**
   * The DROPDISK_INFG_ keys form their own group of options, instruction, force and no-force keys,
   * separate from the plain DROPDISK_ ones.
   */
  public static final String DROPDISK_INFG_OPTIONS                     = "DROPDISK_INFG_OPTIONS";
  /**
   * The value spells IINFG with a doubled I, unlike the field name and its neighbours. A lookup
   * uses the value, so the bundle entry must carry that exact text.
   */
  public static final String DROPDISK_INFG_OPTIONS_INSTRUCTION         = "DROPDISK_IINFG_OPTIONS_INSTRUCTION";
  public static final String DROPDISK_INFG_FORCE_DESC                  = "DROPDISK_INFG_FORCE_DESC";
  public static final String DROPDISK_INFG_NOFORCE_DESC                = "DROPDISK_INFG_NOFORCE_DESC";

  /**
   * The DROP_DIRECTORY_ keys follow the same options, instruction, force and no-force layout as
   * the drop disk groups above.
   */
  public static final String DROP_DIRECTORY_OPTIONS                    = "DROP_DIRECTORY_OPTIONS";
  public static final String DROP_DIRECTORY_OPTIONS_INSTRUCTION        = "DROP_DIRECTORY_OPTIONS_INSTRUCTION";
  public static final String DROP_DIRECTORY_FORCE_DESC                 = "DROP_DIRECTORY_FORCE_DESC";
  public static final String DROP_DIRECTORY_NOFORCE_DESC               = "DROP_DIRECTORY_NOFORCE_DESC";

  /**
   * DEFAULT_SIZE and SPECIFIED_SIZE are the two resize choices; KBYTES, MBYTES, GBYTES and TBYTES
   * are four unit keys.
   */
  public static final String DEFAULT_SIZE                              = "DEFAULT_SIZE";
  public static final String SPECIFIED_SIZE                            = "SPECIFIED_SIZE";
  public static final String KBYTES                                    = "KBYTES";
  public static final String MBYTES                                    = "MBYTES";
  public static final String GBYTES                                    = "GBYTES";
  public static final String TBYTES                                    = "TBYTES";
  /**
   * RESIZE_DISK_OPTIONS and its instruction key go with RESIZE_DEFAULT_DESC and
   * RESIZE_SPECIFIED_DESC.
   */
  public static final String RESIZE_DISK_OPTIONS                       = "RESIZE_DISK_OPTIONS";
  public static final String RESIZE_DISK_OPTIONS_INSTRUCTION           = "RESIZE_DISK_OPTIONS_INSTRUCTION";

  public static final String RESIZE_DEFAULT_DESC                       = "RESIZE_DEFAULT_DESC";
  public static final String RESIZE_SPECIFIED_DESC                     = "RESIZE_SPECIFIED_DESC";

  /**
   * The RESIZE_FAILGROUP_ keys repeat the disk resize layout with separate entries, so the
   * failgroup texts can differ from the disk ones.
   */
  public static final String RESIZE_FAILGROUP_OPTIONS                  = "RESIZE_FAILGROUP_OPTIONS";
  public static final String RESIZE_FAILGROUP_OPTIONS_INSTRUCTION      = "RESIZE_FAILGROUP_OPTIONS_INSTRUCTION";

  public static final String RESIZE_FAILGROUP_DEFAULT_DESC             = "RESIZE_FAILGROUP_DEFAULT_DESC";
  public static final String RESIZE_FAILGROUP_SPECIFIED_DESC           = "RESIZE_FAILGROUP_SPECIFIED_DESC";

  // strings mainly for jobs
  public static final String CREATE_DG_IN_PROGRESS                     = "CREATE_DG_IN_PROGRESS";
  /**
   * CREATE_DG_IN_PROGRESS and ADD_DISK_IN_PROGRESS are separate from IN_PROGRESS.
   */
  public static final String ADD_DISK_IN_PROGRESS                      = "ADD_DISK_IN_PROGRESS";
  /**
   * OPERATION_ON_INSTANCE and the _WITH_NAME keys are separate entries for mount, check, dismount
   * and create.
   */
  public static final String OPERATION_ON_INSTANCE                     = "OPERATION_ON_INSTANCE";
  public static final String MOUNT_DISKGROUP_WITH_NAME                 = "MOUNT_DISKGROUP_WITH_NAME";
  public static final String CHECK_DISKGROUP_WITH_NAME                 = "CHECK_DISKGROUP_WITH_NAME";
  public static final String DISMOUNT_DISKGROUP_WITH_NAME              = "DISMOUNT_DISKGROUP_WITH_NAME";
  public static final String CREATE_DISKGROUP_WITH_NAME                = "CREATE_DISKGROUP_WITH_NAME";
  /**
   * MOUNT_ALL_DISKGROUPS and DISMOUNT_ALL_DISKGROUPS are separate from MOUNT_ALL and DISMOUNT_ALL.
   */
  public static final String MOUNT_ALL_DISKGROUPS                      = "MOUNT_ALL_DISKGROUPS";
  public static final String DISMOUNT_ALL_DISKGROUPS                   = "DISMOUNT_ALL_DISKGROUPS";

  // Strings for the process display page
  public static final String PROCESSING                                = "PROCESSING";
  /**
   * ERROR_NO_CONNECTION and ERROR_CANCELED are error keys among the progress keys here.
   */
  public static final String ERROR_NO_CONNECTION                       = "ERROR_NO_CONNECTION";
  public static final String PROCESS_PLEASE_WAIT                       = "PROCESS_PLEASE_WAIT";
  /**
   * The PROCESS_ keys cover mounting, dismounting, mounting all, dismounting all and creating,
   * each its own entry.
   */
  public static final String PROCESS_MOUNTING_DISKGROUP                = "PROCESS_MOUNTING_DISKGROUP";
  public static final String PROCESS_DISMOUNTING_DISKGROUP             = "PROCESS_DISMOUNTING_DISKGROUP";
  public static final String PROCESS_MOUNTING_ALL_DISKGROUPS           = "PROCESS_MOUNTING_ALL_DISKGROUPS";
  public static final String PROCESS_DISMOUNTING_ALL_DISKGROUPS        = "PROCESS_DISMOUNTING_ALL_DISKGROUPS";
  public static final String PROCESS_CREATING_DISKGROUP                = "PROCESS_CREATING_DISKGROUP";
  /**
   * PROCESS_TO_CANCEL is separate from CANCEL and ERROR_CANCELED.
   */
  public static final String PROCESS_TO_CANCEL                         = "PROCESS_TO_CANCEL";
  public static final String ERROR_CANCELED                            = "ERROR_CANCELED";

  /**
   * CRITICAL_LEGEND and WARNING_LEGEND form a pair of keys.
   */
  public static final String CRITICAL_LEGEND                           = "CRITICAL_LEGEND";
  public static final String WARNING_LEGEND                            = "WARNING_LEGEND";

  // Warning message for diskgroup minimum disks
  public static final String OSM_DG_MINIMUM_DISKS                      = "OSM_DG_MINIMUM_DISKS";
  /**
   * The minimum disks warnings come as one key for the plain case plus _HIGH and _EXTERNAL forms.
   */
  public static final String OSM_DG_MINIMUM_DISKS_HIGH                 = "OSM_DG_MINIMUM_DISKS_HIGH";
  public static final String OSM_DG_MINIMUM_DISKS_EXTERNAL             = "OSM_DG_MINIMUM_DISKS_EXTERNAL";

  /**
   * OSM_NOFAILURE_WITH_EXTERNAL_DG is a single independent key.
   */
  public static final String OSM_NOFAILURE_WITH_EXTERNAL_DG            = "OSM_NOFAILURE_WITH_EXTERNAL_DG";

  // to specify the instances from the cluster asm instances list
  public static final String CLUSTER_ASM_INSTANCES                     = "CLUSTER_ASM_INSTANCES";
  /**
   * AVAILABLE_INSTANCES and SELECTED_INSTANCES form a pair, distinct from AVAILABLE_USERS and
   * SELECTED_USERS.
   */
  public static final String AVAILABLE_INSTANCES                       = "AVAILABLE_INSTANCES";
  public static final String SELECTED_INSTANCES                        = "SELECTED_INSTANCES";
  /**
   * SPECIFY_RAC_ keys come as a header, a plain instruction and MOUNT and DISMOUNT forms; the two
   * _TITLE keys below add a title for each.
   */
  public static final String SPECIFY_RAC_HEADER                        = "SPECIFY_RAC_HEADER";
  public static final String SPECIFY_RAC_INSTANCES                     = "SPECIFY_RAC_INSTANCES";
  public static final String SPECIFY_RAC_INSTANCES_MOUNT               = "SPECIFY_RAC_INSTANCES_MOUNT";
  public static final String SPECIFY_RAC_INSTANCES_DISMOUNT            = "SPECIFY_RAC_INSTANCES_DISMOUNT";
  public static final String MOUNT_SPECIFY_RAC_INSTANCES_TITLE         = "MOUNT_SPECIFY_RAC_INSTANCES_TITLE";
  public static final String DISMOUNT_SPECIFY_RAC_INSTANCES_TITLE      = "DISMOUNT_SPECIFY_RAC_INSTANCES_TITLE";

  /**
   * OSMPAGE_HEADER is a single independent key.
   */
  public static final String OSMPAGE_HEADER                            = "OSMPAGE_HEADER";
  /**
   * SPACE_USED_MB takes OBSOLETE_MSG's value; SPACE_USED_GB further down has its own key.
   */
  public static final String SPACE_USED_MB                             = OBSOLETE_MSG;
  /**
   * TOTAL_SIZE_MB takes OBSOLETE_MSG's value, while TOTAL_SIZE_GB on the next line has a key of
   * its own.
   */
  public static final String TOTAL_SIZE_MB                             = OBSOLETE_MSG;
  public static final String TOTAL_SIZE_GB                             = "TOTAL_SIZE_GB";
  /**
   * VIEW_DATA is separate from VIEW.
   */
  public static final String VIEW_DATA                                 = "VIEW_DATA";

  /**
   * REALTIME_MANUAL, REALTIME_AUTO15 and REALTIME_AUTO30 are separate from MANUAL and AUTO30.
   * LAST24, LAST7 and LAST31 are three further range keys.
   */
  public static final String REALTIME_MANUAL                           = "REALTIME_MANUAL";
  public static final String REALTIME_AUTO15                           = "REALTIME_AUTO15";
  public static final String REALTIME_AUTO30                           = "REALTIME_AUTO30";
  public static final String LAST24                                    = "LAST24";
  public static final String LAST7                                     = "LAST7";
  public static final String LAST31                                    = "LAST31";
  /**
   * DISKGROUPS_DISKS is separate from DISKGROUPS and DISKS.
   */
  public static final String DISKGROUPS_DISKS                          = "DISKGROUPS_DISKS";
  /**
   * INCLUDE_CONTENTS_HINT is separate from INCLUDE_CONTENTS_DESC.
   */
  public static final String INCLUDE_CONTENTS_HINT                     = "INCLUDE_CONTENTS_HINT";

  /**
   * BY_DISK, IOPS and OPERATIONS_PS are separate keys, and OPERATIONS_PS differs from
   * OPERATIONS_PS_TITLE.
   */
  public static final String BY_DISK                                   = "BY_DISK";
  public static final String IOPS                                      = "IOPS";
  public static final String OPERATIONS_PS                             = "OPERATIONS_PS";
  public static final String ADD_DISK_DESC                             = "ADD_DISK_DESC";
  /**
   * ASM_NAME is separate from OSM_DISK_NAME.
   */
  public static final String ASM_NAME                                  = "ASM_NAME";
  /**
   * DISK_GROUP_USAGE_SIZE spells DISK_GROUP with an underscore, unlike the DISKGROUP_ keys; each
   * spelling is a separate key.
   */
  public static final String DISK_GROUP_USAGE_SIZE                     = "DISK_GROUP_USAGE_SIZE";
  public static final String ADD_DISKS_CONF                            = "ADD_DISKS_CONF";
  /**
   * REMOVE_OPTIONS, REMOVE_NOFORCE, REMOVE_FORCE, REMOVE_FORCE_DESC and REMOVE_CONF form one
   * group; REMOVE_INSTR and REMOVE_REBAL later belong with them but are separate entries.
   */
  public static final String REMOVE_OPTIONS                            = "REMOVE_OPTIONS";
  public static final String REMOVE_NOFORCE                            = "REMOVE_NOFORCE";
  public static final String REMOVE_FORCE                              = "REMOVE_FORCE";
  public static final String REMOVE_FORCE_DESC                         = "REMOVE_FORCE_DESC";
  public static final String REMOVE_CONF                               = "REMOVE_CONF";
  /**
   * RESIZE_OPTIONS, RESIZE_CAPACITY and RESIZE_CONF are separate from RESIZE_DISK_OPTIONS, and
   * RESIZE_CONF_GB later is a GB form of RESIZE_CONF.
   */
  public static final String RESIZE_OPTIONS                            = "RESIZE_OPTIONS";
  public static final String RESIZE_CAPACITY                           = "RESIZE_CAPACITY";
  public static final String RESIZE_CONF                               = "RESIZE_CONF";
  /**
   * TEMPLATE_DESC, NO_EDIT and TEMPLATE_CONF are independent keys.
   */
  public static final String TEMPLATE_DESC                             = "TEMPLATE_DESC";
  public static final String NO_EDIT                                   = "NO_EDIT";
  public static final String TEMPLATE_CONF                             = "TEMPLATE_CONF";
  /**
   * MOUNTED_INST is separate from the instance list keys.
   */
  public static final String MOUNTED_INST                              = "MOUNTED_INST";
  /**
   * MIRROR_DESC and STRIPING_DESC form a pair; STRIPED near the top is a different key.
   */
  public static final String MIRROR_DESC                               = "MIRROR_DESC";
  public static final String STRIPING_DESC                             = "STRIPING_DESC";
  /**
   * CREATE_DIR is separate from CREATE_DIRECTORY.
   */
  public static final String CREATE_DIR                                = "CREATE_DIR";
  public static final String FILE_FILENAME                             = "FILE_FILENAME";
  public static final String ALIAS1                                    = "ALIAS1";
  /**
   * DELETE and DELETE_USER are plain keys, distinct from REMOVE and DELETE_USER_INSTR.
   */
  public static final String DELETE                                    = "DELETE";
  public static final String DELETE_USER                               = "DELETE_USER";
  /**
   * REBALANCE_DESC and REBALANCE_INST are separate from REBALANCE_INFO and REBALANCE_TEXT.
   */
  public static final String REBALANCE_DESC                            = "REBALANCE_DESC";
  public static final String REBALANCE_INST                            = "REBALANCE_INST";
  /**
   * OPTIONS is a plain key; CHECK_PENDING is separate from CHECK and PENDING_OPERATIONS.
   */
  public static final String OPTIONS                                   = "OPTIONS";
  public static final String CHECK_PENDING                             = "CHECK_PENDING";
  /**
   * SIZE_GB, USED_GB, TOTAL_GB, USABLE_FREE_GB and FREE_GB are the GB keys with their own entries,
   * while several MB counterparts take OBSOLETE_MSG's value.
   */
  public static final String SIZE_GB                                   = "SIZE_GB";
  public static final String USED_GB                                   = "USED_GB";
  public static final String TOTAL_GB                                  = "TOTAL_GB";
  public static final String USABLE_FREE_GB                            = "USABLE_FREE_GB";
  public static final String FREE_GB                                   = "FREE_GB";
  /**
   * CURRENT_DISKGROUP_USAGE_IN_GB and DISKGROUP_USAGE_IN_GB are two separate keys.
   */
  public static final String CURRENT_DISKGROUP_USAGE_IN_GB             = "CURRENT_DISKGROUP_USAGE_IN_GB";
  public static final String DISKGROUP_USAGE_IN_GB                     = "DISKGROUP_USAGE_IN_GB";
  /**
   * SPACE_USED_GB, DISKGROUP_USAGE_HIST_GB and LAST_7DAYS_DISKGROUP_USAGE_HIST_GB each have their
   * own entry.
   */
  public static final String SPACE_USED_GB                             = "SPACE_USED_GB";
  public static final String DISKGROUP_USAGE_HIST_GB                   = "DISKGROUP_USAGE_HIST_GB";
  public static final String LAST_7DAYS_DISKGROUP_USAGE_HIST_GB        = "LAST_7DAYS_DISKGROUP_USAGE_HIST_GB";
  public static final String RESIZE_CONF_GB                            = "RESIZE_CONF_GB";
  /**
   * REMOVE_INSTR, FORCE_TIP and REMOVE_REBAL are independent keys.
   */
  public static final String REMOVE_INSTR                              = "REMOVE_INSTR";
  public static final String FORCE_TIP                                 = "FORCE_TIP";
  public static final String REMOVE_REBAL                              = "REMOVE_REBAL";
  /**
   * BAD_BLOCK_RECOVERY_HEADER and BAD_BLOCK_RECOVERY_INSTR form a pair; BAD_BLOCK_RECOVERY and
   * BAD_BLOCK_RECOVERY_JOB_INSTR later are two more keys.
   */
  public static final String BAD_BLOCK_RECOVERY_HEADER                 = "BAD_BLOCK_RECOVERY_HEADER";
  public static final String BAD_BLOCK_RECOVERY_INSTR                  = "BAD_BLOCK_RECOVERY_INSTR";
  /**
   * PHYSICAL_BLOCK_NUM, FROM_BLOCK_NUM and TO_BLOCK_NUM are separate keys; INVALID_BLOCK_RANGE is
   * the matching error key.
   */
  public static final String PHYSICAL_BLOCK_NUM                        = "PHYSICAL_BLOCK_NUM";
  /**
   * USE_PREF_CREDS and OVERRIDE_PREF_CREDS form a pair; NO_PREF_CRED_SET is a third key.
   */
  public static final String USE_PREF_CREDS                            = "USE_PREF_CREDS";
  public static final String FROM_BLOCK_NUM                            = "FROM_BLOCK_NUM";
  public static final String TO_BLOCK_NUM                              = "TO_BLOCK_NUM";
  public static final String OVERRIDE_PREF_CREDS                       = "OVERRIDE_PREF_CREDS";
  /**
   * SPECIFY_LOGIN_CREDS is separate from LOGIN_CREDS and HOST_CREDS.
   */
  public static final String SPECIFY_LOGIN_CREDS                       = "SPECIFY_LOGIN_CREDS";
  /**
   * NEED_HOST_USER_NAME and NEED_HOST_PWD are the two host credential validation keys.
   */
  public static final String NEED_HOST_USER_NAME                       = "NEED_HOST_USER_NAME";
  public static final String NEED_HOST_PWD                             = "NEED_HOST_PWD";
  public static final String INVALID_BLOCK_RANGE                       = "INVALID_BLOCK_RANGE";
  public static final String BAD_BLOCK_RECOVERY_JOB_INSTR              = "BAD_BLOCK_RECOVERY_JOB_INSTR";
  /**
   * NO_SELECTION and the SINGLE_SELECTION_ keys for only, diskgroup and user are separate entries.
   */
  public static final String NO_SELECTION                              = "NO_SELECTION";
  public static final String SINGLE_SELECTION_ONLY                     = "SINGLE_SELECTION_ONLY";
  public static final String SINGLE_SELECTION_DISKGROUP                = "SINGLE_SELECTION_DISKGROUP";
  /**
   * ALREADY_MOUNTED and ALREADY_DISMOUNTED form a pair; INVALID_OP_FOR_DG is separate.
   */
  public static final String ALREADY_MOUNTED                           = "ALREADY_MOUNTED";
  public static final String ALREADY_DISMOUNTED                        = "ALREADY_DISMOUNTED";
  public static final String INVALID_OP_FOR_DG                         = "INVALID_OP_FOR_DG";
  /**
   * BACKUP_CONFIGURATION and RESTORE_CONFIGURATION form a pair.
   */
  public static final String BACKUP_CONFIGURATION                      = "BACKUP_CONFIGURATION";
  public static final String RESTORE_CONFIGURATION                     = "RESTORE_CONFIGURATION";
  public static final String BAD_BLOCK_RECOVERY                        = "BAD_BLOCK_RECOVERY";
  /**
   * HOST_CREDS, LOGIN_CREDS and HOST_LOGIN_INST are three separate keys.
   */
  public static final String HOST_CREDS                                = "HOST_CREDS";
  public static final String LOGIN_CREDS                               = "LOGIN_CREDS";
  public static final String HOST_LOGIN_INST                           = "HOST_LOGIN_INST";
  /**
   * EXECUTE_CMD and OEM_SHOW_CMD are separate from SHOW_SQL.
   */
  public static final String EXECUTE_CMD                               = "EXECUTE_CMD";
  public static final String OEM_SHOW_CMD                              = "OEM_SHOW_CMD";
  public static final String SINGLE_SELECTION_USER                     = "SINGLE_SELECTION_USER";
  public static final String NO_PREF_CRED_SET                          = "NO_PREF_CRED_SET";
  /**
   * VIEW_JOB_DETAILS is separate from VIEW and DETAILS.
   */
  public static final String VIEW_JOB_DETAILS                          = "VIEW_JOB_DETAILS";
  /**
   * BLCK_RCVY_JOB_SUBMITTED_W_NAME is separate from CHECK_JOB_SUBMITTED_W_NAME.
   */
  public static final String BLCK_RCVY_JOB_SUBMITTED_W_NAME            = "BLCK_RCVY_JOB_SUBMITTED_W_NAME";
  /**
   * SECONDS, MINUTES, HOURS and DAYS are four unit keys, separate from the unit suffixes in the
   * REPAIR_TIME_ keys.
   */
  public static final String SECONDS                                   = "SECONDS";
  public static final String MINUTES                                   = "MINUTES";
  public static final String HOURS                                     = "HOURS";
  public static final String DAYS                                      = "DAYS";
  /**
   * The two LOGGED_AS_ warnings, SYSDBA and NORMAL, are separate keys.
   */
  public static final String LOGGED_AS_SYSDBA_FROM_DB_WARNING_MSG      = "LOGGED_AS_SYSDBA_FROM_DB_WARNING_MSG";
  public static final String LOGGED_AS_NORMAL_FROM_DB_WARNING_MSG      = "LOGGED_AS_NORMAL_FROM_DB_WARNING_MSG";
  /**
   * ROLLING_MIGRATION is a plain key; the ROLLING_MIGRATION_ message keys near the top are
   * separate.
   */
  public static final String ROLLING_MIGRATION                         = "ROLLING_MIGRATION";
  /**
   * ASM_NOT_CONFIGURED_DESC is a single independent key.
   */
  public static final String ASM_NOT_CONFIGURED_DESC                   = "ASM_NOT_CONFIGURED_DESC";

  /**
   * FAILURE_GROUPS, FAILURE_GROUP_STATUS, FG_DOWN and FG_TABLE_SUMMARY are separate keys.
   */
  public static final String FAILURE_GROUPS                            = "FAILURE_GROUPS";
  public static final String FAILURE_GROUP_STATUS                      = "FAILURE_GROUP_STATUS";
  public static final String FG_DOWN                                   = "FG_DOWN";
  public static final String FG_TABLE_SUMMARY                          = "FG_TABLE_SUMMARY";
  /**
   * SCHEDULE_JOB is a single independent key.
   */
  public static final String SCHEDULE_JOB                              = "SCHEDULE_JOB";
  /**
   * SUCCESS_CREATE_DISKGROUP_WITH_CELL_DISKS and ERROR_CREATE_DISKGROUP_WITH_MIXED_DISKS are a
   * success key and an error key for disk group creation.
   */
  public static final String SUCCESS_CREATE_DISKGROUP_WITH_CELL_DISKS  = "SUCCESS_CREATE_DISKGROUP_WITH_CELL_DISKS";
  public static final String ERROR_CREATE_DISKGROUP_WITH_MIXED_DISKS   = "ERROR_CREATE_DISKGROUP_WITH_MIXED_DISKS";

  /**
   * SMART_SCAN_CAPABILITY_HEADER heads the three states NOT_DEFINED, ENABLED and DISABLED, each
   * with a _HINT key.
   */
  public static final String SMART_SCAN_CAPABILITY_HEADER              = "SMART_SCAN_CAPABILITY_HEADER";
  public static final String SMART_SCAN_NOT_DEFINED                    = "SMART_SCAN_NOT_DEFINED";
  /**
   * This key spells DEINFED while its label key above spells DEFINED. The value repeats the field
   * name, so the bundle entry must use DEINFED to match.
   */
  public static final String SMART_SCAN_NOT_DEINFED_HINT               = "SMART_SCAN_NOT_DEINFED_HINT";
  public static final String SMART_SCAN_ENABLED                        = "SMART_SCAN_ENABLED";
  public static final String SMART_SCAN_ENABLED_HINT                   = "SMART_SCAN_ENABLED_HINT";
  public static final String SMART_SCAN_DISABLED                       = "SMART_SCAN_DISABLED";
  public static final String SMART_SCAN_DISABLED_HINT                  = "SMART_SCAN_DISABLED_HINT";

  /**
   * SMART_SCAN_CELL_TO_MIXED and SMART_SCAN_SYSTEM_TO_MIXED are separate keys for the two
   * conversions to mixed.
   */
  public static final String SMART_SCAN_CELL_TO_MIXED                  = "SMART_SCAN_CELL_TO_MIXED";
  public static final String SMART_SCAN_SYSTEM_TO_MIXED                = "SMART_SCAN_SYSTEM_TO_MIXED";

  /**
   * SMART_SCAN_DELETE_SUCC_MSG is separate from DELETE_SUCC_MSG and DG_DELETE_SUCC_MSG.
   */
  public static final String SMART_SCAN_DELETE_SUCC_MSG                = "SMART_SCAN_DELETE_SUCC_MSG";
  //  end of string members list
}
