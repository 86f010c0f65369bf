/*
 * Defines the lookup keys for the user migration wizard texts as public String constants. UMUMsg
 * uses each one as the first element of a key/text row, and screens pass it to the bundle to fetch
 * that text. A key's identity is the constant's string value, not its Java name; every value
 * repeats its name except FALSE, which holds lowercase "false". Each constant is a compile-time
 * constant, so javac copies its value into every class that reads it. Changing a value therefore
 * requires recompiling UMUMsg and all callers together, or their keys no longer agree.
 */
package oracle.sysman.db.rsc.sec;

/**
 * Holds only static constants, grouped loosely by wizard page; their order here need not match the
 * row order in UMUMsg.
 */
public class UMUMsgID
{
  /**
   * Page title keys for the wizard pages; PAGE1_LAYOUT_TITLE and PAGE2_LAYOUT_TITLE are declared
   * further down, beside the keys of the pages they head.
   */
  public static final String PAGE3_LAYOUT_TITLE = "PAGE3_LAYOUT_TITLE";
  public static final String PAGE4_LAYOUT_TITLE = "PAGE4_LAYOUT_TITLE";
  public static final String PAGE5_LAYOUT_TITLE = "PAGE5_LAYOUT_TITLE";
  /**
   * Step labels for the five wizard steps, numbered in the same order as the PAGE layout title
   * keys.
   */
  public static final String WIZARD_STEP1 = "WIZARD_STEP1";
  public static final String WIZARD_STEP2 = "WIZARD_STEP2";
  public static final String WIZARD_STEP3 = "WIZARD_STEP3";
  public static final String WIZARD_STEP4 = "WIZARD_STEP4";
  public static final String WIZARD_STEP5 = "WIZARD_STEP5";

  public static final String PAGE1_LAYOUT_TITLE = "PAGE1_LAYOUT_TITLE";

  /**
   * Keys for the Oracle Internet Directory login form: the header, its instructions, and the
   * prompts for user, password, port and host.
   */
  public static final String OID_LOGIN_HEADER = "OID_LOGIN_HEADER";
  public static final String OID_LOGIN_INFO = "OID_LOGIN_INFO";
  public static final String USER = "USER";
  public static final String PASSWORD = "PASSWORD";
  public static final String PORT = "PORT";
  public static final String HOST = "HOST";

  public static final String PAGE2_LAYOUT_TITLE = "PAGE2_LAYOUT_TITLE";

  /**
   * Keys for the page that sets the identity management realm, user create base and Kerberos
   * option; the two trailing keys name the click hints for adding a realm or a create base.
   */
  public static final String SET_REALM_AND_UCB = "SET_REALM_AND_UCB";
  public static final String IM_REALM_SETTING = "IM_REALM_SETTING";
  public static final String IM_REALM_PROMPT = "IM_REALM_PROMPT";
  public static final String UCB_SETTING = "UCB_SETTING";
  public static final String UCB_PROMPT = "UCB_PROMPT";
  public static final String KERBEROS_SETTING = "KERBEROS_SETTING";
  public static final String ENABLE_KERBEROS = "ENABLE_KERBEROS";
  public static final String KERBEROS_REALM = "KERBEROS_REALM";
  public static final String IM_REALM_SEARCH_DESC = "IM_REALM_SEARCH_DESC";
  public static final String UCB_SEARCH_DESC_BINDING = "UCB_SEARCH_DESC_BINDING";


  /**
   * Keys for the private or shared schema choice and the shared schema prompts on the schema and
   * mappings page.
   */
  public static final String SCHEMA_MAPPINGS_INFO = "SCHEMA_MAPPINGS_INFO";
  public static final String SCHEMA_HEADER = "SCHEMA_HEADER";
  public static final String SCHEMA_PRIVATE_TEXT = "SCHEMA_PRIVATE_TEXT";
  public static final String SCHEMA_PRIVATE_INFO = "SCHEMA_PRIVATE_INFO";
  public static final String SCHEMA_SHARED_TEXT = "SCHEMA_SHARED_TEXT";
  public static final String SCHEMA_SHARED_INFO = "SCHEMA_SHARED_INFO";
  public static final String SHARED_SCHEMA_PROMPT = "SHARED_SCHEMA_PROMPT";
  public static final String SCHEMA_MAPPINGS_HEADER = "SCHEMA_MAPPINGS_HEADER";

  /**
   * Keys for the mapping scope choice (database or domain) and the mapping level choice (single
   * user or subtree), each with a short label and a longer explanation whose key ends in _INFO.
   */
  public static final String SCHEMA_MAPPING_SCOPE_TEXT = "SCHEMA_MAPPING_SCOPE_TEXT";
  public static final String SCHEMA_MAPPING_SCOPE_DB = "SCHEMA_MAPPING_SCOPE_DB";
  public static final String SCHEMA_MAPPING_SCOPE_DB_INFO = "SCHEMA_MAPPING_SCOPE_DB_INFO";
  public static final String SCHEMA_MAPPING_SCOPE_DOMAIN = "SCHEMA_MAPPING_SCOPE_DOMAIN";
  public static final String SCHEMA_MAPPING_SCOPE_DOMAIN_INFO = "SCHEMA_MAPPING_SCOPE_DOMAIN_INFO";
  public static final String SCHEMA_MAPPING_LEVEL_TEXT = "SCHEMA_MAPPING_LEVEL_TEXT";
  public static final String SCHEMA_MAPPING_LEVEL_SINGLE_USER = "SCHEMA_MAPPING_LEVEL_SINGLE_USER";
  public static final String SCHEMA_MAPPING_LEVEL_SINGLE_USER_INFO = "SCHEMA_MAPPING_LEVEL_SINGLE_USER_INFO";
  public static final String SCHEMA_MAPPING_LEVEL_SUBTREE = "SCHEMA_MAPPING_LEVEL_SUBTREE";
  public static final String SCHEMA_MAPPING_LEVEL_SUBTREE_INFO = "SCHEMA_MAPPING_LEVEL_SUBTREE_INFO";
  public static final String SHARED_SCHEMA_NAME_PROMPT = "SHARED_SCHEMA_NAME_PROMPT";

  public static final String SCHEMAS_WITH_DBOBJECTS_LIST_SUMMARY = "SCHEMAS_WITH_DBOBJECTS_LIST_SUMMARY";
  public static final String SHARED_SCHEMA_SEARCH_DESC_BINDING = "SHARED_SCHEMA_SEARCH_DESC_BINDING";

  /**
   * REVIEW_HEADER has the same text as PAGE4_LAYOUT_TITLE in UMUMsg, but the two remain separate
   * keys.
   */
  public static final String REVIEW_INFO = "REVIEW_INFO";
  public static final String REVIEW_HEADER = "REVIEW_HEADER";
  public static final String BUTTON_REMOVE = "BUTTON_REMOVE";

  public static final String FINAL_REVIEW_HEADER = "FINAL_REVIEW_HEADER";


  public static final String BUTTON_FINISH = "BUTTON_FINISH";

  /**
   * Both confirmation keys map to the same text in UMUMsg.
   */
  public static final String CONFIRMATION_HEADER = "CONFIRMATION_HEADER";
  public static final String MIGRATED_USERS_HEADER = "MIGRATED_USERS_HEADER";
  public static final String MIGRATED_USERS_LIST_SUMMARY = "MIGRATED_USERS_LIST_SUMMARY";


  /**
   * Keys for the realm search and select dialog: page title, select hint, search hint and table
   * summary. Matching sets follow for user create bases and shared schemas.
   */
  public static final String REALM_SELECTION_PAGE_TITLE = "REALM_SELECTION_PAGE_TITLE";
  public static final String REALM_SELECTION_DESC = "REALM_SELECTION_DESC";
  public static final String REALM_SEARCH_DESC = "REALM_SEARCH_DESC";
  public static final String IMREALM_LIST_SUMMARY = "IMREALM_LIST_SUMMARY";


  public static final String UCB_SELECTION_PAGE_TITLE = "UCB_SELECTION_PAGE_TITLE";
  public static final String UCB_SELECTION_DESC = "UCB_SELECTION_DESC";
  public static final String UCB_SEARCH_DESC = "UCB_SEARCH_DESC";
  public static final String UCB_LIST_SUMMARY = "UCB_LIST_SUMMARY";

  public static final String SHARED_SCHEMA_SELECTION_PAGE_TITLE = "SHARED_SCHEMA_SELECTION_PAGE_TITLE";
  public static final String CREATE_SHARED_SCHEMA_HEADER = "CREATE_SHARED_SCHEMA_HEADER";
  public static final String BUTTON_CREATE = "BUTTON_CREATE";
  public static final String SHARED_SCHEMA_SELECTION_DESC = "SHARED_SCHEMA_SELECTION_DESC";
  public static final String SHARED_SCHEMA_SEARCH_DESC = "SHARED_SCHEMA_SEARCH_DESC";
  public static final String SHARED_SCHEMA_LIST_SUMMARY = "SHARED_SCHEMA_LIST_SUMMARY";

  public static final String BUTTON_LOGOUT = "BUTTON_LOGOUT";
  public static final String BUTTON_SELECT = "BUTTON_SELECT";

  public static final String USERS_TO_BE_MIGRATED_HEADER = "USERS_TO_BE_MIGRATED_HEADER";
  public static final String SINGLE_SEL_SHORT_DESC = "SINGLE_SEL_SHORT_DESC";
  public static final String SEARCH = "SEARCH";
  public static final String SEARCH_BUTTON = "SEARCH_BUTTON";
  public static final String MIG_USERS_LIST_SUMMARY = "MIG_USERS_LIST_SUMMARY";
  public static final String WILD_CHAR_USAGE_TIP = "WILD_CHAR_USAGE_TIP";

  /**
   * Short prompt keys used as labels for values the user entered, such as users, database, schema,
   * mapping scope and level, and realm.
   */
  public static final String USERS_PROMPT =
    "USERS_PROMPT";
  public static final String DATABASE_PROMPT =
    "DATABASE_PROMPT";
  public static final String REALM_PROMPT =
    "REALM_PROMPT";
  public static final String SCHEMA_PROMPT =
    "SCHEMA_PROMPT";
  public static final String MAPPING_SCOPE_PROMPT =
    "MAPPING_SCOPE_PROMPT";
  public static final String KERBEROS_PROMPT =
    "KERBEROS_PROMPT";
  public static final String MAPPING_LEVEL_PROMPT =
    "MAPPING_LEVEL_PROMPT";
  public static final String SEARCH_PROMPT =
    "SEARCH_PROMPT";
  /**
   * Keys whose texts name the selectable values: PRIVATE and SHARED for schema type, DB and DOMAIN
   * for scope, ENTRY and SUBTREE for mapping level, and TRUE and FALSE, shown as Enabled and Not
   * Enabled.
   */
  public static final String PRIVATE =
    "PRIVATE";
  public static final String SHARED =
    "SHARED";
  public static final String DB =
    "DB";
  public static final String DOMAIN =
    "DOMAIN";
  public static final String ENTRY =
    "ENTRY";
  public static final String SUBTREE =
    "SUBTREE";
  public static final String TRUE =
    "TRUE";
  /**
   * The value is lowercase "false", unlike the uppercase values around it. Bundle keys are
   * case-sensitive, so "Not Enabled" is reached through this constant or the exact string "false",
   * and a lookup by "FALSE" does not reach it.
   */
  public static final String FALSE =
    "false";
  public static final String USERNAME =
    "USERNAME";
  /**
   * SCHEMA is registered twice in UMUMsg, both times with the text "Schema"; SCHEMA_HEADER and
   * SCHEMA_PROMPT are separate keys with their own rows.
   */
  public static final String SCHEMA =
    "SCHEMA";
  public static final String DIR_ENTRY_CN =
    "DIR_ENTRY_CN";
  public static final String USER_DN =
    "USER_DN";
  public static final String USER_DN_EXISTS =
    "USER_DN_EXISTS";
  public static final String DB_PWD_SET =
    "DB_PWD_SET";
  public static final String ERRORS =
    "ERRORS";
  public static final String REALM_NAME =
    "REALM_NAME";
  public static final String USER_CREATE_BASE =
    "USER_CREATE_BASE";
  public static final String SHARED_SCHEMAS =
    "SHARED_SCHEMAS";
  public static final String PASSWORD_COL_HEADER =
    "PASSWORD_COL_HEADER";
  public static final String OBJECT_COUNT_HEADER =
    "OBJECT_COUNT_HEADER";
  public static final String MIGRATION_HEADER =
    "MIGRATION_HEADER";
  public static final String SELECT_HEADER =
    "SELECT_HEADER";


  /**
   * Validation keys: the texts for FIELD_REQUIRED and NUMBER_FIELD carry a {0} slot, so the caller
   * must supply one argument, which appears in double quotes.
   */
  public static final String ERROR_TITLE_TEXT =
    "ERROR_TITLE_TEXT";
  public static final String FIELD_REQUIRED =
    "FIELD_REQUIRED";
  public static final String NUMBER_FIELD =
    "NUMBER_FIELD";




  public static final String SELECT_REALM_BEFORE_CREATE_BASE =
    "SELECT_REALM_BEFORE_CREATE_BASE";

  /**
   * Error keys for the schema and mappings page, each asking the user to supply a selection that
   * was not made.
   */
  public static final String MAPPING_LEVEL_NOT_SELECTED =
    "MAPPING_LEVEL_NOT_SELECTED";
  public static final String MAPPING_TYPE_NOT_SELECTED =
    "MAPPING_TYPE_NOT_SELECTED";
  public static final String SCHEMA_NOT_SELECTED =
    "SCHEMA_NOT_SELECTED";
  public static final String SHARED_SCHEMA_NOT_SELECTED =
    "SHARED_SCHEMA_NOT_SELECTED";
  public static final String KERBEROS_REALM_NOT_SELECTED =
    "KERBEROS_REALM_NOT_SELECTED";

  public static final String NO_SELECTION_DETECTED =
    "NO_SELECTION_DETECTED";

  public static final String USERS_REQUIRED_FOR_MIGRATION =
    "USERS_REQUIRED_FOR_MIGRATION";

  public static final String DB_OBJECTS_INFO =
    "DB_OBJECTS_INFO";
  public static final String FINAL_REVIEW_INFO =
    "FINAL_REVIEW_INFO";

  public static final String MULTIPLE_SEL_SHORT_DESC =
    "MULTIPLE_SEL_SHORT_DESC";

  /**
   * Plural and singular forms of one message, each with a {0} slot shown in double quotes. The
   * bundle does not pick between them; the caller asks for one key or the other.
   */
  public static final String SELECTED_SHARED_SCHEMAS_MESSAGE =
    "SELECTED_SHARED_SCHEMAS_MESSAGE";
  public static final String SELECTED_SHARED_SCHEMAS_MESSAGE_SINGLE =
    "SELECTED_SHARED_SCHEMAS_MESSAGE_SINGLE";
  /**
   * Key for the "No Items Found" text.
   */
  public static final String NO_ITEMS_FOUND =
    "NO_ITEMS_FOUND";

}
