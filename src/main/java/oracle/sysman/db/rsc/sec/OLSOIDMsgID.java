/*
 * Defines a flat set of String constants with no methods or state, grouped by the screens and
 * actions they serve: policies, data labels, user profiles, audit options, controller buttons and
 * errors, and the login and directory pages. In most cases each value repeats the constant's own
 * name. Callers read the fields directly, or implement the interface to use the names unqualified.
 * Every field is initialized from literals, so each is a compile-time constant that the Java
 * compiler copies into every class that refers to it, and a changed value takes effect only once
 * those classes are recompiled.
 */
package oracle.sysman.db.rsc.sec;

/**
 * Every field in an interface is implicitly public, static and final, whether or not the modifiers
 * are written. The repeated modifiers below therefore change nothing, and no field can be
 * reassigned at run time.
 */
public interface OLSOIDMsgID
{
	public static final String POLICY_TITLE = "POLICY_PAGE_TITILE";

	/**
	 * The "final static" order and the tab alignment differ from the other declarations only in
	 * layout; this field is as public, static and final as its neighbours.
	 */
	public final static String						OLS_HEADER_INSTRUCTION_TEXT 	= "OLS_HEADER_INSTRUCTION_TEXT";


	/**
	 * Keys for the policy list page: header text, table summaries for the policy and policy
	 * creator tables, and the instruction line above them.
	 */
	public static final String POLICY_HEADER_TEXT = "POLICY_HEADER_TEXT";
	public static final String POLICY_TABLE_SUMMARY = "POLICY_TABLE_SUMMARY";
	public static final String POLICY_CREATOR_TABLE_SUMMARY = "POLICY_CREATOR_TABLE_SUMMARY";
	public static final String POLICY_HEADER_INSTRUCTION_TEXT = "POLICY_HEADER_INSTRUCTION_TEXT";

	/**
	 * NO_OBJECT_FOUND and NO_ITEMS_FOUND below are separate keys with different values, so each
	 * can be given its own text.
	 */
	public static final String NO_OBJECT_FOUND = "NO_OBJECT_FOUND";


	/**
	 * The plural form SELECT_ITEMS_AND and the singular form SELECT_AN_ITEM_AND are two
	 * independent keys; neither is derived from the other.
	 */
	public static final String SELECT_ITEMS_AND = "SELECT_ITEMS_AND";
	public static final String SELECT_AN_ITEM_AND = "SELECT_AN_ITEM_AND";
	public static final String NO_ITEMS_FOUND = "NO_ITEMS_FOUND";


	/**
	 * Keys for the policy create and edit form. Several entries pair a label with a companion
	 * ending in _TIP or _MSG, for example LABEL_UPDATE and LABEL_UPDATE_TIP. Each companion is a
	 * separate literal, so changing one value leaves its partner as it was.
	 */
	public static final String POLICY_NAME = "POLICY_NAME";
	public static final String COLUMN_NAME = "COLUMN_NAME";
	public static final String GENERAL = "GENERAL";
	public static final String ADVANCED = "ADVANCED";
	public static final String HIDE_COLUMN = "HIDE_COLUMN";
	public static final String HIDE_COLUMN_MSG = "HIDE_COLUMN_MSG";
	/**
	 * Enforcement option keys. READ_CONTROL through DELETE_CONTROL are independent strings, and
	 * ALL_CONTROL and NO_CONTROL are keys of their own rather than being built from the others.
	 */
	public static final String ENFORCEMENT_OPTIONS_HEADER = "ENFORCEMENT_OPTIONS_HEADER";
	public static final String READ_CONTROL = "READ_CONTROL";
	public static final String INSERT_CONTROL = "INSERT_CONTROL";
	public static final String UPDATE_CONTROL = "UPDATE_CONTROL";
	public static final String DELETE_CONTROL = "DELETE_CONTROL";
	public static final String LABEL_DEFAULT = "LABEL_DEFAULT";
	public static final String LABEL_UPDATE = "LABEL_UPDATE";
	public static final String LABEL_UPDATE_TIP  = "LABEL_UPDATE_TIP";
	public static final String CHECK_CONTROL = "CHECK_CONTROL";
	public static final String CHECK_CONTROL_TIP = "CHECK_CONTROL_TIP";
	public static final String INVERSE_GROUP = "INVERSE_GROUP";
	public static final String INVERSE_GROUP_TIP = "INVERSE_GROUP_TIP";
	public static final String ALL_CONTROL = "ALL_CONTROL";
	public static final String NO_CONTROL = "NO_CONTROL";
	public static final String APPLY_ENFORCEMENT = "APPLY_ENFORCEMENT";
	public static final String POLICY_ADMINISTRATOR = "POLICY_ADMINISTRATOR";
	public static final String POLICY_ADMINISTRATOR_TIP = "POLICY_ADMINISTRATOR_TIP";
	public static final String AUDIT_OPTIONS_INST_TEXT = "AUDIT_OPTIONS_INST_TEXT";
	public static final String AUDIT_OPTIONS_INST_TEXT_1 = "AUDIT_OPTIONS_INST_TEXT_1";

	/**
	 * Keys for the administrators and creators tables and for the view page title. The 5 in
	 * ADD_5_ROWS exists only inside the name and value; no count is defined here.
	 */
	public static final String ADD_5_ROWS = "ADD_5_ROWS";
	public static final String SHOW_USERS = "SHOW_USERS";
	public static final String USER_NAME = "USER_NAME";
	public static final String POLICY_ADMINISTRATORS = "POLICY_ADMINISTRATORS";
	public static final String POLICY_CREATORS = "POLICY_CREATORS";
	public static final String POLICY_ADMINS_GROUP_HEADER_TEXT = "POLICY_ADMINS_GROUP_HEADER_TEXT";
	public static final String VIEW_POLICY_PAGE_TITLE = "VIEW_POLICY_PAGE_TITLE";


	/**
	 * Keys naming the sections of a policy. MAXIMUM_READ_LABEL and its write-label neighbours are
	 * long forms. MAX_READ, MAX_WRITE and MIN_WRITE further down are separate keys with different
	 * values, so the two sets are not interchangeable.
	 */
	public static final String LEVELS = "LEVELS";
	public static final String PROFILE_NAME = "PROFILE_NAME";
	public static final String MAXIMUM_READ_LABEL = "MAXIMUM_READ_LABEL";

	public static final String MAXIMUM_WRITE_LABEL = "MAXIMUM_WRITE_LABEL";
	public static final String MINIMUM_WRITE_LABEL = "MINIMUM_WRITE_LABEL";

	public static final String PRIVILEGES = "PRIVILEGES";
	public static final String AUDIT_OPTIONS = "AUDIT_OPTIONS";
	public static final String LABEL_COMPONENTS = "LABEL_COMPONENTS";


	/**
	 * One instruction-text key per listing, matched by name with a LIST_OF_ key below; the match
	 * exists only in the naming, and nothing here links the two fields.
	 */
	public static final String SUBSCRIBED_DATABASES_INSTRUCTION_TEXT = "SUBSCRIBED_DATABASES_INSTRUCTION_TEXT";

	public static final String LEVELS_INSTRUCTION_TEXT = "LEVELS_INSTRUCTION_TEXT";
	public static final String COMPARTMENTS_INSTRUCTION_TEXT = "COMPARTMENTS_INSTRUCTION_TEXT";
	public static final String GROUPS_INSTRUCTION_TEXT = "GROUPS_INSTRUCTION_TEXT";
	public static final String USER_PROFILES_INSTRUCTION_TEXT = "USER_PROFILES_INSTRUCTION_TEXT";
	public static final String POLICY_ADMINS_INSTRUCTION_TEXT = "POLICY_ADMINS_INSTRUCTION_TEXT";
	public static final String AUDIT_OPTIONS_INSTRUCTION_TEXT = "AUDIT_OPTIONS_INSTRUCTION_TEXT";

	/**
	 * Column keys for search and audit option tables; AUDIT_BY and AUDIT_ON are distinct keys.
	 */
	public static final String SEARCH_BASE = "SEARCH_BASE";
	public static final String OPERATION = "OPERATION";
	public static final String ENABLED = "ENABLED";
	public static final String AUDIT_BY = "AUDIT_BY";
	public static final String AUDIT_ON = "AUDIT_ON";

	/**
	 * LIST_OF_ keys, one per listing. LIST_OF_ENTERPRISE_USERS has no matching _INSTRUCTION_TEXT
	 * key in the block above.
	 */
	public static final String LIST_OF_SUBSCRIBED_DATABASES = "LIST_OF_SUBSCRIBED_DATABASES";
	public static final String LIST_OF_LEVELS = "LIST_OF_LEVELS";
	public static final String LIST_OF_COMPARTMENTS = "LIST_OF_COMPARTMENTS";
	public static final String LIST_OF_GROUPS = "LIST_OF_GROUPS";
	public static final String LIST_OF_USER_PROFILES = "LIST_OF_USER_PROFILES";
	public static final String LIST_OF_POLICY_ADMINS = "LIST_OF_POLICY_ADMINS";
	public static final String LIST_OF_AUDIT_OPTIONS = "LIST_OF_AUDIT_OPTIONS";
	public static final String LIST_OF_ENTERPRISE_USERS = "LIST_OF_ENTERPRISE_USERS";


	/**
	 * CREATE_, EDIT_ and VIEW_POLICY_PAGE_TITLE are three separate keys, so each mode of the
	 * policy page can carry its own title.
	 */
	public static final String EDIT_POLICY_PAGE_TITLE = "EDIT_POLICY_PAGE_TITLE";
	public static final String CREATE_POLICY_PAGE_TITLE = "CREATE_POLICY_PAGE_TITLE";
	public static final String POLICY_COLUMN_MSG_TIP = " POLICY_COLUMN_MSG_TIP";
	public static final String AUDITING = "AUDITING";


	/**
	 * Keys for the data label list and its view, edit and create pages, following the same
	 * VIEW_/EDIT_/CREATE_ naming as the policy titles.
	 */
	public static final String DATA_LABEL_PAGE_TITLE = "DATA_LABEL_PAGE_TITLE";
	public static final String DATA_LABEL_HEADER_INSTRUCTION_TEXT = "DATA_LABEL_HEADER_INSTRUCTION_TEXT";
	public static final String LIST_OF_DATA_LABELS = "LIST_OF_DATA_LABELS";

	public static final String LABEL = "LABEL";

	public static final String VIEW_DATA_LABEL_PAGE_TITLE = "VIEW_DATA_LABEL_PAGE_TITLE";
	public static final String EDIT_DATA_LABEL_PAGE_TITLE = "EDIT_DATA_LABEL_PAGE_TITLE";
	public static final String CREATE_DATA_LABEL_PAGE_TITLE = "CREATE_DATA_LABEL_PAGE_TITLE";
	public static final String CREATE_DATA_LABEL_INSTRUCTION_TEXT = "CREATE_DATA_LABEL_INSTRUCTION_TEXT";

	/**
	 * Each part of a data label (level, compartments, groups) has a heading key and a
	 * CREATE_DATA_LABEL_..._INSTRUCTION_TEXT key. V_LEVEL_IS_REQUIRED and SELECT_VALUE sit with
	 * the same form.
	 */
	public static final String LEVEL = "LEVEL";
	public static final String CREATE_DATA_LABEL_LEVEL_INSTRUCTION_TEXT = "CREATE_DATA_LABEL_LEVEL_INSTRUCTION_TEXT";
	public static final String COMPARTMENTS = "COMPARTMENTS";
	public static final String CREATE_DATA_LABEL_COMPARTMENTS_INSTRUCTION_TEXT = "CREATE_DATA_LABEL_COMPARTMENTS_INSTRUCTION_TEXT";
	public static final String GROUPS = "GROUPS";
	public static final String CREATE_DATA_LABEL_GROUPS_INSTRUCTION_TEXT = "CREATE_DATA_LABEL_GROUPS_INSTRUCTION_TEXT";
	public static final String V_LEVEL_IS_REQUIRED = "V_LEVEL_IS_REQUIRED";
	public static final String SELECT_VALUE = "SELECT_VALUE";


	/**
	 * User profile keys use the same list, view, edit and create title naming as policies and data
	 * labels, plus keys for the list of users in a profile.
	 */
	public static final String USER_PROFILE_PAGE_TITLE = "USER_PROFILE_PAGE_TITLE";
	public static final String VIEW_USER_PROFILE_PAGE_TITLE = "VIEW_USER_PROFILE_PAGE_TITLE";
	public static final String USER_PROFILE_USER_INSTRUCTION_TEXT = "USER_PROFILE_USER_INSTRUCTION_TEXT";
	public static final String LIST_OF_USERS_IN_PROFILE = "LIST_OF_USERS_IN_PROFILE";
	public static final String EDIT_USER_PROFILE_PAGE_TITLE = "EDIT_USER_PROFILE_PAGE_TITLE";

	public static final String CREATE_USER_PROFILE_PAGE_TITLE = "CREATE_USER_PROFILE_PAGE_TITLE";

	/**
	 * USERS, AUTHORIZATION_TYPES, LABELS and REVIEW are followed by the authorization-type
	 * choices. GRANT_PRIV_ONLY and GRANT_LABEL_ONLY each have a matching _MSG key, while
	 * GRANT_BOTH has none.
	 */
	public static final String USERS = "USERS";
	public static final String AUTHORIZATION_TYPES = "AUTHORIZATION_TYPES";
	public static final String LABELS = "LABELS";
	public static final String REVIEW = "REVIEW";
	public static final String AUTH_TYPES_INST_TEXT = "AUTH_TYPES_INST_TEXT";
	public static final String GRANT_PRIV_ONLY = "GRANT_PRIV_ONLY";
	public static final String GRANT_LABEL_ONLY = "GRANT_LABEL_ONLY";
	public static final String GRANT_BOTH = "GRANT_BOTH";
	public static final String GRANT_PRIV_ONLY_MSG = "GRANT_PRIV_ONLY_MSG";
	public static final String GRANT_LABEL_ONLY_MSG = "GRANT_LABEL_ONLY_MSG";
	public static final String PRIV_INST_TEXT = "PRIV_INST_TEXT";
	public static final String PRIV_INST_TEXT_1 = "PRIV_INST_TEXT_1";
	/**
	 * Privilege keys, one per privilege name, each with a value equal to its constant name.
	 */
	public static final String READ = "READ";
	public static final String FULL = "FULL";
	public static final String WRITE_UP = "WRITE_UP";
	public static final String WRITE_DOWN = "WRITE_DOWN";
	public static final String WRITE_ACROSS = "WRITE_ACROSS";
	public static final String PROFILE_ACCESS = "PROFILE_ACCESS";
	public static final String COMP_ACCESS = "COMP_ACCESS";

	/* Maximum Read Label */
	public static final String MAX_READ_INST_TEXT = "MAX_READ_INST_TEXT";
	/**
	 * Maximum read label keys come as a header and an instruction pair for each label part (level,
	 * compartments, groups), plus one SHOW_MAX_READ_ key per part.
	 */
	public static final String MAX_READ_LEVEL_HEADER = "MAX_READ_LEVEL_HEADER";
	public static final String MAX_READ_LEVEL_INST_TEXT = "MAX_READ_LEVEL_INST_TEXT";
	public static final String MAX_READ_COMP_HEADER = "MAX_READ_COMP_HEADER";
	public static final String MAX_READ_COMP_INST_TEXT = "MAX_READ_COMP_INST_TEXT";
	public static final String MAX_READ_GROUP_HEADER = "MAX_READ_GROUP_HEADER";
	public static final String MAX_READ_GROUP_INST_TEXT = "MAX_READ_GROUP_INST_TEXT";
	public static final String SHOW_MAX_READ_LEVEL = "SHOW_MAX_READ_LEVEL";
	public static final String SHOW_MAX_READ_COMPARTMENTS = "SHOW_MAX_READ_COMPARTMENTS";
	public static final String SHOW_MAX_READ_GROUPS = "SHOW_MAX_READ_GROUPS";

	/**
	 * DEFAULT_READ_LABEL and DEFAULT_ROW_LABEL are the long forms; DEF_READ and DEF_ROW below are
	 * separate keys with different values.
	 */
	public static final String LABEL_CONTENT_CONTAINER_HEADER = "LABEL_CONTENT_CONTAINER_HEADER";
	public static final String LABEL_CONTENT_CONTAINER_TEXT = "LABEL_CONTENT_CONTAINER_TEXT";
	public static final String DEFAULT_READ_LABEL = "DEFAULT_READ_LABEL";
	public static final String DEFAULT_ROW_LABEL = "DEFAULT_ROW_LABEL";

	/**
	 * Short forms of the five label names. MAX_READ has the value "MAX_READ", not
	 * "MAXIMUM_READ_LABEL", so code matching on one set will not match the other.
	 */
	public static final String MAX_READ = "MAX_READ";
	public static final String MAX_WRITE = "MAX_WRITE";
	public static final String MIN_WRITE = "MIN_WRITE";
	public static final String DEF_READ = "DEF_READ";
	public static final String DEF_ROW = "DEF_ROW";

	/*******************************************************************
	 * Controller used message
	 *******************************************************************/
	public static final String DOES_NOT_EXIST = "DOES_NOT_EXIST";

	/**
	 * Action and button keys. As compile-time String constants they can appear directly as case
	 * labels in a switch on a String.
	 */
	public static final String GO = "GO";
	public static final String CREATE = "CREATE";
	public static final String VIEW = "VIEW";
	public static final String EDIT = "EDIT";
	public static final String DELETE = "DELETE";
	public static final String DATA_LABELS = "DATA_LABELS";
	public static final String USER_PROFILES = "USER_PROFILES";
	public static final String CREATE_LIKE = "CREATE_LIKE";
	public static final String ADD = "ADD";
	public static final String REMOVE = "REMOVE";
	public static final String CANCEL = "CANCEL";
	public static final String SELECT = "SELECT";
	public static final String OK = "OK";
	public static final String APPLY = "APPLY";
	public static final String REVERT = "REVERT";
	public static final String FINISH = "FINISH";
	public static final String NAME = "NAME";
	public static final String LABEL_COLUMN = "LABEL COLUMN";
	public static final String SUBSCRIBED_DATABASES = "SUBSCRIBED_DATABASES";

	/**
	 * ADMINISTRATORS and POLICY_ADMINISTRATORS are distinct keys with different values.
	 */
	public static final String ADMINISTRATORS = "ADMINISTRATORS";

	public static final String RELATED_LINKS = "RELATED_LINKS";

	/**
	 * Keys for the enterprise users link and the policy creators group, each paired with header or
	 * tip text by name.
	 */
	public static final String MANAGE_ENTERPRISE_USERS_INSTRCTION_TEXT = "MANAGE_ENTERPRISE_USERS_INSTRCTION_TEXT";
	public static final String MANAGE_ENTERPRISE_USERS = "MANAGE_ENTERPRISE_USERS";
	public static final String POLICY_CREATORS_GROUP ="POLICY_CREATORS_GROUP";
	public static final String POLICY_CREATORS_GROUP_HEADER_TEXT = "POLICY_CREATORS_GROUP_HEADER_TEXT";
	public static final String POLICY_CREATORS_GROUP_TIP_TEXT = "POLICY_CREATORS_GROUP_TIP_TEXT";
	public static final String STATUS = "STATUS";
	public static final String USER = "USER";
	public static final String SELECT_USER = "SELECT_USER";
	/*******************************************************************
	 * Controller used message ends here
	 *******************************************************************/

	/*******************************************************************
	 *
	 *Controller error messages
	 *******************************************************************/

	public static final String VALIDATION_ERROR = "VALIDATION_ERROR";
	/**
	 * Generic status keys for validation, errors and information; UNABLE_TO_CONNECT_TO_OID is
	 * grouped with them.
	 */
	public static final String EXAMINE_AND_CORRECT = "EXAMINE_AND_CORRECT";
	public static final String ERROR = "ERROR";
	public static final String SUCCESS_MOD_OBJ = "SUCCESS_MOD_OBJ";
	public static final String UNABLE_TO_CONNECT_TO_OID = "UNABLE_TO_CONNECT_TO_OID";
	public static final String INFORMATION = "INFORMATION";
	/**
	 * The value is written as two literals. "POLICY" + "_CREATED_SUCCESSFULLY" is a constant
	 * expression that the compiler folds into the single string POLICY_CREATED_SUCCESSFULLY, so
	 * the field stays a compile-time constant and equals its name. The same holds for the two
	 * declarations that follow.
	 */
	public static final String POLICY_CREATED_SUCCESSFULLY = "POLICY"
			+ "_CREATED_SUCCESSFULLY";
	public static final String POLICY_UPDATED_SUCCESSFULLY = "POLICY"
			+ "_UPDATED_SUCCESSFULLY";
	public static final String POLICY_DELETED_SUCCESSFULLY = "POLICY"
			+ "_DELETED_SUCCESSFULLY";
	/**
	 * Success, delete confirmation and failure keys come in matching sets for policy creators,
	 * data labels and user profiles. Each set is a separate literal, so no key is shared across
	 * object types.
	 */
	public static final String POLICY_CREATORS_ADDED_SUCCESSFULLY = "POLICY_CREATORS_ADDED_SUCCESSFULLY";
	public static final String POLICY_CREATORS_REMOVED_SUCCESSFULLY = "POLICY_CREATORS_REMOVED_SUCCESSFULLY";
	public static final String DATA_LABEL_CREATED_SUCCESSFULLY = "DATA_LABEL_CREATED_SUCCESSFULLY";
	public static final String DATA_LABEL_UPDATED_SUCCESSFULLY = "DATA_LABEL_UPDATED_SUCCESSFULLY";
	public static final String DATA_LABEL_DELETED_SUCCESSFULLY = "DATA_LABEL_DELETED_SUCCESSFULLY";
	public static final String DATA_LABEL_CONFIRMATION_ON_DELETE = "DATA_LABEL_CONFIRMATION_ON_DELETE";
	public static final String DATA_LABEL_UNABLE_TO_DELETE = "DATA_LABEL_UNABLE_TO_DELETE";
	public static final String USER_PROFILE_CREATED_SUCCESSFULLY = "USER_PROFILE_CREATED_SUCCESSFULLY";
	public static final String USER_PROFILE_UPDATED_SUCCESSFULLY = "USER_PROFILE_UPDATED_SUCCESSFULLY";
	public static final String USER_PROFILE_DELETED_SUCCESSFULLY = "USER_PROFILE_DELETED_SUCCESSFULLY";
	public static final String USER_PROFILE_CONFIRMATION_ON_DELETE = "USER_PROFILE_CONFIRMATION_ON_DELETE";
	public static final String USER_PROFILE_UNABLE_TO_DELETE = "USER_PROFILE_UNABLE_TO_DELETE";
	public static final String CONFIRMATION_REMOVE_POLICY_CREATORS = "CONFIRMATION_REMOVE_POLICY_CREATORS";
	public static final String CONFIRMATION_DELETE_POLICY = "CONFIRMATION_DELETE_POLICY";
	/**
	 * Keys with the V_ prefix are mixed here with field-name keys such as LONG_NAME, SHORT_NAME,
	 * NUM_TAG and PARENT_SHORT_NAME.
	 */
	public static final String V_CANNOT_BE_EMPTY = "V_CANNOT_BE_EMPTY";
	public static final String V_ALREADY_EXISTS = "V_ALREADY_EXISTS";
	public static final String LONG_NAME = "LONG_NAME";
	public static final String SHORT_NAME = "SHORT_NAME";
	public static final String NUM_TAG ="NUM_TAG";
	public static final String PARENT_SHORT_NAME ="PARENT_SHORT_NAME";
	public static final String ENFORCEMENT_OPTION ="ENFORCEMENT_OPTION";
	public static final String V_ENFORCEMENT_OPTION ="V_ENFORCEMENT_OPTION";
	public static final String UNABLE_TO_ADD_POLICY_CREATOR = "UNABLE_TO_ADD_POLICY_CREATOR";
	public static final String UNABLE_TO_REMOVE_POLICY_CREATOR = "UNABLE_TO_REMOVE_POLICY_CREATOR";
	public static final String UNABLE_TO_DELETE_POLICY = "UNABLE_TO_DELETE_POLICY";
	/**
	 * Further V_ keys covering length, tag limits, uniqueness, number format and no-op cases;
	 * V_NUM_TAG_LIMIT and V_TAG_LIMIT are two distinct keys.
	 */
	public static final String V_EXCEEDS_MAX_LENGTH = "V_EXCEEDS_MAX_LENGTH";
	public static final String V_NUM_TAG_LIMIT = "V_NUM_TAG_LIMIT";
	public static final String V_HAS_TO_BE_UNIQUE = "V_HAS_TO_BE_UNIQUE";
	public static final String V_NO_ACTION_PERFORMED = "V_NO_ACTION_PERFORMED";
	public static final String V_TAG_LIMIT = "V_TAG_LIMIT";
	public static final String V_NOT_A_NUMBER = "V_NOT_A_NUMBER";

	public static final String V_PRIVILEGES = "V_PRIVILEGES";

	public static final String V_IS_REQUIRED="V_IS_REQUIRED";


	/*******************************************************************
	 * CREDENTIAL PAGE TEXT
	*******************************************************************/
	public static final String EUS_LOGIN_PAGE_INST_TEXT = "EUS_LOGIN_PAGE_INST_TEXT";
	/**
	 * Login instruction keys, one each for EUS, OLS and APPCTX, followed by the field labels HOST,
	 * PORT, PASSWORD and REALM. PASSWORD holds only the string "PASSWORD", not any credential.
	 */
	public static final String OLS_LOGIN_PAGE_INST_TEXT = "OLS_LOGIN_PAGE_INST_TEXT";
	public static final String APPCTX_LOGIN_PAGE_INST_TEXT = "APPCTX_LOGIN_PAGE_INST_TEXT";
	public static final String HOST = "HOST";
	public static final String PORT = "PORT";
	public static final String PASSWORD = "PASSWORD";
	public static final String REALM = "REALM";
	public static final String CONFIGURE = "CONFIGURE";
	/**
	 * Keys with the C_ prefix, one per area that CONFIGURE applies to, plus two directory keys.
	 */
	public static final String C_LABEL_SECURITY = "C_LABEL_SECURITY";
	public static final String C_ENTERPRISE_USERS = "C_ENTERPRISE_USERS";
	public static final String C_APPLICATION_CONTEXT = "C_APPLICATION_CONTEXT";
	public static final String C_ORACLE_INTERNET_DIRECTORY_LOGIN = "C_ORACLE_INTERNET_DIRECTORY_LOGIN";
	public static final String C_ORACLE_INTERNET_DIRECTORY = "C_ORACLE_INTERNET_DIRECTORY";
	/**
	 * V_INVALID_CREDENTIALS, CONTINUE, LOG_OUT_OF_OID and LOGIN close the login block.
	 */
	public static final String V_INVALID_CREDENTIALS = "V_INVALID_CREDENTIALS";
	public static final String CONTINUE = "CONTINUE";
	public static final String LOG_OUT_OF_OID = "LOG_OUT_OF_OID";
	public static final String LOGIN = "LOGIN";
	/*******************************************************************
	 * CREDENTIAL PAGE TEXT ENDS HERE
	 *******************************************************************/
	/*******************************************************************
	 * OID TEXT
	*******************************************************************/
	public static final String ENTERPRISE_DATABASE_SECURITY = "ENTERPRISE_DATABASE_SECURITY";
	/**
	 * Directory browsing keys for realms, policies and distinguished names.
	 */
	public static final String REALMS = "REALMS";
	public static final String POLICIES = "POLICIES";
	public static final String DISTINGUISHED_NAME = "DISTINGUISHED_NAME";
	/**
	 * EXAMPLE_COLON closes the interface and, like most fields here, holds a value equal to its
	 * own name.
	 */
	public static final String EXAMPLE_COLON = "EXAMPLE_COLON";
}
