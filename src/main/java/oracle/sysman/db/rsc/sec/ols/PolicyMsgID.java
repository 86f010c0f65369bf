/*
 * Holds the string keys used to look up the policy screens' text in the PolicyMsg resource bundle,
 * one public constant per message. Each constant's value is spelled exactly like its own field
 * name. Java field names in a class are distinct, so every key is distinct too, and no two rows in
 * the bundle table can collide.
 */
package oracle.sysman.db.rsc.sec.ols;

/**
 * Callers and PolicyMsg refer to these fields rather than to string literals, so each key is
 * written once. Each field is a compile-time constant, so its value is copied into every class
 * that reads it. A changed value reaches those classes only after they are recompiled.
 */
public class PolicyMsgID
{
  /**
   * Changing a quoted value changes the bundle key itself. PolicyMsg follows automatically because
   * it references the constant, but any text keyed by the old literal would then go unfound.
   */
  public static final String NAME = "NAME";
  public static final String POLICY_NAME = "POLICY_NAME";
  public static final String ENABLED = "ENABLED";
  public static final String LABEL_COL = "LABEL_COL";
  public static final String POLICY_SEARCH_TIP = "POLICY_SEARCH_TIP";
  public static final String POLICY_DELETE_WARN = "POLICY_DELETE_WARN";
  /**
   * This key maps to the one text in PolicyMsg that is HTML rather than plain text.
   */
  public static final String POLICY_OVERVIEW = "POLICY_OVERVIEW";
  public static final String OLS = "OLS";
  public static final String CREATE_LIKE = "CREATE_LIKE";
  public static final String AUTHORIZATION = "AUTHORIZATION";
  public static final String APPLY = "APPLY";
  public static final String ENABLE_DISABLE = "ENABLE_DISABLE";
  public static final String DATA_LABELS = "DATA_LABELS";
  /**
   * Summary keys, here and in the LEVELS_LIST_SUMMARY group below, map to sentences describing
   * what a table lists rather than to visible captions.
   */
  public static final String POLICY_LIST_SUMMARY = "POLICY_LIST_SUMMARY";
  public static final String POLICY_SELECT = "POLICY_SELECT";
  public static final String NO_SEARCH_DONE = "NO_SEARCH_DONE";
  public static final String NO_POLICIES_FOUND = "NO_POLICIES_FOUND";
  public static final String GENERAL = "GENERAL";
  public static final String LABEL_COMPS = "LABEL_COMPS";
  public static final String ADVANCED = "ADVANCED";
  public static final String LABEL_COL_TIP = "LABEL_COL_TIP";
  public static final String HIDE_POLICY_COL = "HIDE_POLICY_COL";
  public static final String HIDE_POLICY_COL_TIP = "HIDE_POLICY_COL_TIP";
  /**
   * The enforcement option texts mostly end with the option token in parentheses. For example,
   * READ_CONTROL displays "For all queries (READ_CONTROL)", so the key and the shown token match.
   */
  public static final String DEF_POL_ENFORC_OPTIONS = "DEF_POL_ENFORC_OPTIONS";
  public static final String NO_ENFORC = "NO_ENFORC";
  public static final String APPLY_ENFORC_OPTIONS = "APPLY_ENFORC_OPTIONS";
  public static final String READ_CONTROL = "READ_CONTROL";
  public static final String INSERT_CONTROL = "INSERT_CONTROL";
  public static final String UPDATE_CONTROL = "UPDATE_CONTROL";
  public static final String DELETE_CONTROL = "DELETE_CONTROL";
  public static final String LABEL_DEFAULT = "LABEL_DEFAULT";
  public static final String LABEL_UPDATE = "LABEL_UPDATE";
  public static final String CHECK_CONTROL = "CHECK_CONTROL";
  public static final String INVERSE_GROUP = "INVERSE_GROUP";
  public static final String LEVELS = "LEVELS";
  /**
   * Keys ending in INSTR map to multi-sentence instruction paragraphs rather than short labels.
   */
  public static final String LEVEL_INSTR = "LEVEL_INSTR";
  public static final String ADD_5_ROWS = "ADD_5_ROWS";
  public static final String COMPARTMENTS = "COMPARTMENTS";
  public static final String COMPARTMENT_INSTR = "COMPARTMENT_INSTR";
  public static final String GROUPS = "GROUPS";
  public static final String GROUP_INSTR = "GROUP_INSTR";
  public static final String AUDITING = "AUDITING";
  public static final String AUDIT_INSTR = "AUDIT_INSTR";
  public static final String POLICY_ADMINS = "POLICY_ADMINS";
  public static final String POLICY_ADMIN_INSTR = "POLICY_ADMIN_INSTR";
  /**
   * OEM maps to a title prefix containing {0}. The bundle returns it with the placeholder still
   * present, so the caller must supply the value.
   */
  public static final String OEM = "OEM";
  public static final String OLS_POLICIES = "OLS_POLICIES";
  public static final String OLS_POLICY = "OLS_POLICY";
  public static final String LONG_NAME = "LONG_NAME";
  public static final String SHORT_NAME = "SHORT_NAME";
  public static final String NUM_TAG = "NUM_TAG";
  public static final String PARENT_GROUP = "PARENT_GROUP";
  /**
   * These keys map to the messages shown when a search or list yields no rows.
   */
  public static final String NO_LEVELS_FOUND = "NO_LEVELS_FOUND";
  public static final String NO_COMPARTMENTS_FOUND = "NO_COMPARTMENTS_FOUND";
  public static final String NO_GROUPS_FOUND = "NO_GROUPS_FOUND";
  public static final String LEVELS_LIST_SUMMARY = "LEVELS_LIST_SUMMARY";
  public static final String COMPARTMENTS_LIST_SUMMARY = "COMPARTMENTS_LIST_SUMMARY";
  public static final String GROUPS_LIST_SUMMARY = "GROUPS_LIST_SUMMARY";
  public static final String AUDIT_USERS_SUMMARY = "AUDIT_USERS_SUMMARY";
  public static final String POLICY_ADMINS_SUMMARY = "POLICY_ADMINS_SUMMARY";
  public static final String POLICY_TABLES_SUMMARY = "POLICY_TABLES_SUMMARY";
  public static final String POLICY_SCHEMAS_SUMMARY = "POLICY_SCHEMAS_SUMMARY";
  public static final String POLICY_PROG_UNITS_SUMMARY = "POLICY_PROG_UNITS_SUMMARY";
  public static final String POLICY_AUTH_USERS_SUMMARY = "POLICY_AUTH_USERS_SUMMARY";
  public static final String DB_USERS_SUMMARY = "DB_USERS_SUMMARY";
  /**
   * These audit keys map to the labels and instructions of the audit settings page, including
   * AUDIT_USR_INSTR, which explains the All Users choice.
   */
  public static final String AUDIT_LABEL = "AUDIT_LABEL";
  public static final String AUDIT_LABEL_INSTR = "AUDIT_LABEL_INSTR";
  public static final String AUDIT_LABEL_IN_TRAIL = "AUDIT_LABEL_IN_TRAIL";
  public static final String OPTIONS = "OPTIONS";
  public static final String SPECIFY_OPTIONS = "SPECIFY_OPTIONS";
  public static final String AUDIT_USR_INSTR = "AUDIT_USR_INSTR";
  public static final String OPERATION = "OPERATION";
  public static final String POLICY_APPLIED = "POLICY_APPLIED";
  public static final String POLICY_REMOVED = "POLICY_REMOVED";
  public static final String LABEL_PRIVS_SET = "LABEL_PRIVS_SET";
  public static final String ALL_PRIVS = "ALL_PRIVS";
  /**
   * These keys head the success and failure audit columns.
   */
  public static final String AUDIT_ON_SUC_BY = "AUDIT_ON_SUC_BY";
  public static final String AUDIT_ON_FAIL_BY = "AUDIT_ON_FAIL_BY";
  public static final String ALL_USERS = "ALL_USERS";
  public static final String SESSION = "SESSION";
  public static final String ACCESS = "ACCESS";
  public static final String NO_POLICY_ADMINS_FOUND = "NO_POLICY_ADMINS_FOUND";
  public static final String NO_USERS_FOUND = "NO_USERS_FOUND";
  public static final String SHOW_USERS = "SHOW_USERS";
  public static final String SCHEMA = "SCHEMA";
  public static final String ENFORCEMENT_OPTIONS = "ENFORCEMENT_OPTIONS";
  public static final String TYPE = "TYPE";
  public static final String PRIVILEGES = "PRIVILEGES";
  public static final String MAX_READ_LABEL = "MAX_READ_LABEL";
  public static final String MAX_WRITE_LABEL = "MAX_WRITE_LABEL";
  public static final String FUNCTION = "FUNCTION";
  public static final String PROCEDURE = "PROCEDURE";
  public static final String PACKAGE = "PACKAGE";
  public static final String SCHEMAS = "SCHEMAS";
  public static final String TRUSTED_PROG_UNITS = "TRUSTED_PROG_UNITS";
  public static final String NONE = "NONE";
  public static final String FINISH = "FINISH";
  /**
   * The two confirmation keys here carry no placeholder. The success and subscription texts that
   * follow, from POLICY_DISABLE_SUC through POLICY_UNSUBS_CONF, each need a {0} value from the
   * caller.
   */
  public static final String POLICY_ENABLE_CONF = "POLICY_ENABLE_CONF";
  public static final String POLICY_DISABLE_CONF = "POLICY_DISABLE_CONF";
  public static final String POLICY_DISABLE_SUC = "POLICY_DISABLE_SUC";
  public static final String POLICY_ENABLE_SUC = "POLICY_ENABLE_SUC";
  /**
   * SUBSCRIBE_UNSUBSCRIBE is a plain caption, unlike the keys after it that carry a placeholder.
   */
  public static final String SUBSCRIBE_UNSUBSCRIBE = "SUBSCRIBE_UNSUBSCRIBE";
  public static final String SUBSCRIBE_SUC = "SUBSCRIBE_SUC";
  public static final String UNSUBSCRIBE_SUC = "UNSUBSCRIBE_SUC";
  public static final String POLICY_SUBS_CONF = "POLICY_SUBS_CONF";
  public static final String POLICY_UNSUBS_CONF = "POLICY_UNSUBS_CONF";
  public static final String TABLE_APPLY_INSTR = "TABLE_APPLY_INSTR";
  public static final String SCHEMA_APPLY_INSTR = "SCHEMA_APPLY_INSTR";
  public static final String USER_AUTH_INSTR = "USER_AUTH_INSTR";
  public static final String PROG_UNIT_AUTH_INSTR = "PROG_UNIT_AUTH_INSTR";
  public static final String DATA_LABELS_INSTR = "DATA_LABELS_INSTR";
  public static final String SEARCH_AND_SELECT_USER = "SEARCH_AND_SELECT_USER";
  /**
   * Both warning texts begin with a leading space, which stays in the string returned by the
   * bundle.
   */
  public static final String APPLIED_TABLE_LIST_WARN = "APPLIED_TABLE_LIST_WARN";
  public static final String APPLIED_SCHEMA_LIST_WARN = "APPLIED_SCHEMA_LIST_WARN";
  /**
   * These validation keys map to messages for empty required fields. COMP_NUM_FORMAT maps to the
   * message for a numeric tag that is not a number.
   */
  public static final String POL_NAME_NOTNULL = "POL_NAME_NOTNULL";
  public static final String LABEL_COL_NOTNULL = "LABEL_COL_NOTNULL";
  public static final String ENFORC_OPTIONS_NOTNULL = "ENFORC_OPTIONS_NOTNULL";
  public static final String LONG_NAME_NOTNULL = "LONG_NAME_NOTNULL";
  public static final String SHORT_NAME_NOTNULL = "SHORT_NAME_NOTNULL";
  public static final String COMP_NUM_FORMAT = "COMP_NUM_FORMAT";
}
