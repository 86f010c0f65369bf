/*
 * Defines the string keys shared by the message bundle table and the code that looks texts up.
 * Callers pass one of these constants to ResourceBundle.getString and receive the text for the
 * current locale. Every value except CONFIRM_EDIT_SP_MSG is spelled exactly like its constant
 * name. Because each field is a static final String initialised with a literal, javac inlines the
 * value into every class that reads it, so changing a value needs those classes recompiled. The
 * bundle row must change to match, or getString throws MissingResourceException.
 */
package oracle.sysman.has.rsc;

/**
 * Message keys for the messages of the Server Pools pages.
 */
public class ServerGroupsMsgID 
{
  /**
   * Keeping value and name identical lets a key seen in a bundle row or an exception message be
   * traced straight back to its constant. Values must stay distinct, since two constants with
   * equal values would read the same bundle row.
   */
  public static final String SPECIFY_CLUSTER_CREDENTIALS_DESC = "SPECIFY_CLUSTER_CREDENTIALS_DESC";
  public static final String SG_NAME = "SG_NAME";
  public static final String MIN_SIZE = "MIN_SIZE";
  public static final String MAX_SIZE = "MAX_SIZE";
  public static final String IMPORTANCE = "IMPORTANCE";
  public static final String OWNER = "OWNER";
  public static final String PARENT_SERVER_GROUPS = "PARENT_SERVER_GROUPS";
  public static final String PARENT_SERVER_GROUP = "PARENT_SERVER_GROUP";
  public static final String MEMBERS = "MEMBERS";
  public static final String OVERLAPPING_GROUPS = "OVERLAPPING_GROUPS";
  public static final String EXCLUSIVE_GROUPS = "EXCLUSIVE_GROUPS";
  public static final String NO_SG_DATA = "NO_SG_DATA";
  public static final String ADD = "ADD";
  public static final String EDIT = "EDIT";
  public static final String REMOVE = "REMOVE";
  public static final String SERVER_GROUPS_LIST = "SERVER_GROUPS_LIST";
  public static final String SERVER_GROUP = "SERVER_GROUP";
  public static final String SERVER_POOLS = "SERVER_POOLS";
  public static final String SG_INTRO = "SG_INTRO";
  public static final String FREE_SP_INTRO = "FREE_SP_INTRO";
  public static final String GENERIC_SP_INTRO = "GENERIC_SP_INTRO";
  public static final String DEFAULT_TIP = "DEFAULT_TIP";

  /**
   * Progress keys come in HEADER, MSG and STEP triplets: this load triplet plus add, remove,
   * relocate and edit below. Each key of each triplet has its own row in the bundle, so all three
   * texts of one operation can be fetched together.
   */
  public static final String LOAD_PP_HEADER = "LOAD_PP_HEADER";
  public static final String LOAD_PP_MSG = "LOAD_PP_MSG";
  public static final String LOAD_PP_STEP = "LOAD_PP_STEP";
  
  public static final String ADD_SG_PP_HEADER = "ADD_SG_PP_HEADER";
  public static final String ADD_SG_PP_MSG = "ADD_SG_PP_MSG";
  public static final String ADD_SG_PP_STEP = "ADD_SG_PP_STEP";
  
  public static final String REMOVE_SG_PP_HEADER = "REMOVE_SG_PP_HEADER";
  public static final String REMOVE_SG_PP_MSG = "REMOVE_SG_PP_MSG";
  public static final String REMOVE_SG_PP_STEP = "REMOVE_SG_PP_STEP";
  
  public static final String RELOCATE_SG_PP_HEADER = "RELOCATE_SG_PP_HEADER";
  public static final String RELOCATE_SG_PP_MSG = "RELOCATE_SG_PP_MSG";
  public static final String RELOCATE_SG_PP_STEP = "RELOCATE_SG_PP_STEP";

  public static final String EDIT_SG_PP_HEADER = "EDIT_SG_PP_HEADER";
  public static final String EDIT_SG_PP_MSG = "EDIT_SG_PP_MSG";
  public static final String EDIT_SG_PP_STEP = "EDIT_SG_PP_STEP";
  
  public static final String ADD_SG = "ADD_SG";
  public static final String EDIT_SG = "EDIT_SG";
  /**
   * The matching text tells the user that -1 means the entire cluster, which agrees with
   * MAX_SIZE_ERROR_MSG treating -1 as the special whole-cluster value.
   */
  public static final String MAX_SIZE_TIP = "MAX_SIZE_TIP";
  public static final String NEW_VALUE = "NEW_VALUE";
  public static final String CREATE_NEW = "CREATE_NEW";
  public static final String CHOOSE_FROM_EXISTING = "CHOOSE_FROM_EXISTING";
  public static final String ADD_SG_SERVERS_SELECTION_INTRO = "ADD_SG_SERVERS_SELECTION_INTRO";
  public static final String ADD_SG_SERVERS_INTRO = "ADD_SG_SERVERS_INTRO";
  
  public static final String SERVERS = "SERVERS";
  public static final String SERVERS_SELECTION = "SERVERS_SELECTION";
  public static final String ADVANCED = "ADVANCED";
  public static final String AVAILABLE_SGS = "AVAILABLE_SGS";
  public static final String SELECTED_SGS = "SELECTED_SGS";
  public static final String AVAILABLE_SERVERS = "AVAILABLE_SERVERS";
  public static final String SELECTED_SERVERS = "SELECTED_SERVERS";
  public static final String ADDITIONAL_SERVERS = "ADDITIONAL_SERVERS";
  
  public static final String PARENT_GROUPS_INTRO = "PARENT_GROUPS_INTRO";
  public static final String PARENT_GROUPS_TIP = "PARENT_GROUPS_TIP";
  public static final String ADDITIONAL_SERVERS_TIP = "ADDITIONAL_SERVERS_TIP";
  public static final String EXCLUSIVE_GROUPS_INTRO = "EXCLUSIVE_GROUPS_INTRO";
  public static final String OVERLAPPING_GROUPS_INTRO = "OVERLAPPING_GROUPS_INTRO";
  public static final String IMPORTANCE_TIP = "IMPORTANCE_TIP";
  public static final String MIN_SIZE_TIP = "MIN_SIZE_TIP";
  /**
   * The text for this key contains apostrophes around ora., so it is meant to be read with
   * getString alone. Passing it through MessageFormat would strip them.
   */
  public static final String NAME_TIP = "NAME_TIP";
  public static final String CONTAINER_NON_INTERNAL_TIP = "CONTAINER_NON_INTERNAL_TIP";

  public static final String NAME_ERROR_MSG = "NAME_ERROR_MSG";
  public static final String MIN_SIZE_ERROR_MSG = "MIN_SIZE_ERROR_MSG";
  public static final String MAX_SIZE_ERROR_MSG = "MAX_SIZE_ERROR_MSG";
  public static final String MAX_LT_MIN_ERROR = "MAX_LT_MIN_ERROR";
  public static final String NO_SELECTION_MSG = "NO_SELECTION_MSG";
  public static final String MULTIPLE_SELECTION_ERROR = "MULTIPLE_SELECTION_ERROR";
  public static final String IMPORTANCE_ERROR_MSG = "IMPORTANCE_ERROR_MSG";
  public static final String CONFIRM_REMOVE_HEADER = "CONFIRM_REMOVE_HEADER";
  public static final String CONFIRM_REMOVE_MSG = "CONFIRM_REMOVE_MSG";
  public static final String CONFIRM_REMOVE_MSG_NO_CREDS = "CONFIRM_REMOVE_MSG_NO_CREDS";
  /**
   * The name and the value both contain a double underscore, and callers must use that exact
   * spelling. No CONFIRM_EDIT_SP_HEADER key exists.
   */
  public static final String CONFIRM_EDIT_SP__HEADER = "CONFIRM_EDIT_SP__HEADER";
  public static final String CONFIRM_EDIT_SP_GENERIC_MSG = "CONFIRM_EDIT_SP_GENERIC_MSG";
  public static final String CONFIRM_EDIT_SP_GENERIC_INFO_MSG = "CONFIRM_EDIT_SP_GENERIC_INFO_MSG";
  public static final String CONFIRM_ADD_SP_HEADER = "CONFIRM_ADD_SP_HEADER";
  public static final String CONFIRM_ADD_SP_GENERIC_MSG = "CONFIRM_ADD_SP_GENERIC_MSG";
  public static final String CONFIRM_EDIT_SP_WARNING_MSG = "CONFIRM_EDIT_SP_WARNING_MSG";
  public static final String CONFIRM_EDIT_SP_MAXSIZE_INFO_MSG = "CONFIRM_EDIT_SP_MAXSIZE_INFO_MSG";
  /**
   * The text for this key holds a {0} placeholder inside an anchor tag and a \n line break. The
   * caller fills {0} with MessageFormat before showing the text.
   */
  public static final String CONFIRM_EDIT_SP_ADVICE_MSG = "CONFIRM_EDIT_SP_ADVICE_MSG";
  /**
   * The value here is "OBSOLETE" rather than the constant's name. The bundle table has no row for
   * that key, so getString with this constant throws MissingResourceException unless a parent
   * bundle supplies one.
   */
  public static final String CONFIRM_EDIT_SP_MSG = "OBSOLETE";
  public static final String LEGACY_NOT_EDITABLE = "LEGACY_NOT_EDITABLE";
  public static final String DEFAULT_SP_REMOVE_ERROR = "DEFAULT_SP_REMOVE_ERROR";
  public static final String ENTIRE_CLUSTER = "ENTIRE_CLUSTER";
  public static final String SPECIFY_MAX_SIZE ="SPECIFY_MAX_SIZE";
  public static final String VIEW = "VIEW";
  public static final String MULTIPLE_SELECTION_VIEW_ERROR = "MULTIPLE_SELECTION_VIEW_ERROR";
  public static final String ACTIVE_SERVERS = "ACTIVE_SERVERS";
  public static final String ADD_SP = "ADD_SP";
  public static final String ORCL_SP = "ORCL_SP";
  public static final String NON_ORCL_SP = "NON_ORCL_SP";
  public static final String CONTAINER_FOR = "CONTAINER_FOR";
  public static final String SP_TIP = "SP_TIP";
  public static final String PG_REQUIRED = "PG_REQUIRED";
  public static final String SERVER_PSG_MSG = "SERVER_PSG_MSG";
  public static final String CURRENT_SIZE = "CURRENT_SIZE";
  public static final String SHOW_INTERNAL_POOLS = "SHOW_INTERNAL_POOLS";
  /**
   * The text for this key starts with a space, " (Default)", so it can be appended straight after
   * a pool name. For example, "Free" plus the text gives "Free (Default)".
   */
  public static final String DEFAULT = "DEFAULT";
  public static final String AMP_NOT_EDITABLE = "AMP_NOT_EDITABLE";
  public static final String NO_CHANGES_MADE_MSG = "NO_CHANGES_MADE_MSG";
  public static final String SUBMIT_MSG = "SUBMIT_MSG";
  public static final String RELOCATE_SERVERS = "RELOCATE_SERVERS";
  public static final String RELOCATE_SERVER_INTRO = "RELOCATE_SERVER_INTRO";
  public static final String RELOCATE_SERVER_TIP1 = "RELOCATE_SERVER_TIP1";
  public static final String RELOCATE_SERVER_TIP2 = "RELOCATE_SERVER_TIP2";
  /**
   * The text for this key ends with a {0} placeholder for the target pool name. Formatting it
   * through MessageFormat with "pool1" gives "Relocate servers to Server Pool : pool1".
   */
  public static final String RELOCATE_SERVERS_TO_SERVER_POOL = "RELOCATE_SERVERS_TO_SERVER_POOL";
  public static final String MULTIPLE_SELECTION_RELOCATE_ERROR = "MULTIPLE_SELECTION_RELOCATE_ERROR";
  public static final String REMOVE_EXISTING_SERVERS_RELOCATE_ERROR = "REMOVE_EXISTING_SERVERS_RELOCATE_ERROR";
  public static final String CONFIRM_RELOCATE_SERVER_HEADER = "CONFIRM_RELOCATE_SERVER_HEADER";
  public static final String CONFIRM_RELOCATE_SERVER_MSG = "CONFIRM_RELOCATE_SERVER_MSG";
  public static final String RELOCATE_ERROR_NOTHING_NEW_TO_RELOCATE = "RELOCATE_ERROR_NOTHING_NEW_TO_RELOCATE";

  // tooltips and descriptions for -i, -f for SP commands
  public static final String SP_ADD_I_DESC = "SP_ADD_I_DESC";
  /**
   * Every _I_DESC and _I_TIP text in the bundle is the same sentence. Separate keys per command
   * let one command's wording change without touching the others.
   */
  public static final String SP_EDIT_I_DESC = "SP_EDIT_I_DESC";
  public static final String SP_DELETE_I_DESC = "SP_DELETE_I_DESC";
  public static final String SP_ADD_I_TIP = "SP_ADD_I_TIP";
  public static final String SP_EDIT_I_TIP = "SP_EDIT_I_TIP";
  public static final String SP_DELETE_I_TIP = "SP_DELETE_I_TIP";
  public static final String SP_ADD_FORCE_TIP = "SP_ADD_FORCE_TIP";
  public static final String SP_EDIT_FORCE_TIP = "SP_EDIT_FORCE_TIP";
  public static final String SP_DELETE_FORCE_TIP = "SP_DELETE_FORCE_TIP";
  public static final String SP_ADD_FORCE_DESC = "SP_ADD_FORCE_DESC";
  public static final String SP_EDIT_FORCE_DESC = "SP_EDIT_FORCE_DESC";
  public static final String SP_DELETE_FORCE_DESC = "SP_DELETE_FORCE_DESC";
  /**
   * The relocate flag keys sit at the end of the group but follow the same DESC/TIP pattern as the
   * add, edit and delete keys. Each has its own row in the bundle table.
   */
  public static final String SP_RELOCATE_FORCE_DESC = "SP_RELOCATE_FORCE_DESC";
  public static final String SP_RELOCATE_FORCE_TIP = "SP_RELOCATE_FORCE_TIP";
  public static final String SP_RELOCATE_I_DESC = "SP_RELOCATE_I_DESC";
  public static final String SP_RELOCATE_I_TIP = "SP_RELOCATE_I_TIP";
}
