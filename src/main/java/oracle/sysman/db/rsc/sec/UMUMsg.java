/*
 * Supplies the English display texts for a five-step user migration wizard as a
 * ListResourceBundle, which is a table of key/text pairs that ResourceBundle lookups read. Each
 * pair's key is a String constant from UMUMsgID and its value is the text shown for it, so a
 * screen asks the bundle for a key and gets back the matching string. The table is built once in a
 * static field and handed out by getContents, which ListResourceBundle reads to build its key
 * lookup. To change a text, edit it here and leave its key in UMUMsgID alone. To add a message,
 * add a new constant in UMUMsgID and a new pair here.
 */
package oracle.sysman.db.rsc.sec;

import java.util.ListResourceBundle;

/**
 * Because the class extends ListResourceBundle, getString on this bundle returns the text paired
 * with the key. It throws MissingResourceException for a key with no pair, for example a constant
 * added to UMUMsgID without a matching row below. Keys are compared by exact, case-sensitive
 * string value, not by the Java constant name. Several keys carry identical text, such as
 * PAGE4_LAYOUT_TITLE and REVIEW_HEADER, or CONFIRMATION_HEADER and MIGRATED_USERS_HEADER. Each is
 * its own entry, so editing one leaves the other unchanged.
 */
public class UMUMsg extends ListResourceBundle
{

  /**
   * The constructor is public and takes no parameters so that ResourceBundle.getBundle can create
   * the bundle by reflection when it resolves this class by name. It holds no state of its own,
   * because all texts live in the static table.
   */
  public UMUMsg()
  {
  }


  /**
   * Returns the key/text table in the shape ListResourceBundle requires: an array of two-element
   * rows, each with a String key first and its display text second. The same rows serve every
   * instance of this class, because the table is static and final. Row order does not decide which
   * text a key finds, since lookup goes by key and not by position.
   */
  public Object[][] getContents()
  {
    // Hands back the static array itself rather than a copy, so all callers share the same rows.
    // The key UMUMsgID.SCHEMA appears in two rows, both with the text "Schema", so a lookup of
    // that key yields "Schema" whichever row is kept. Giving the two rows different texts would
    // make the result depend on how ListResourceBundle treats duplicate keys.
    return contents;
  }
  /**
   * Rows are grouped by wizard page and dialog under the inline headings, but the grouping is only
   * for reading and does not change how a key is found. Four texts contain {0}: FIELD_REQUIRED,
   * NUMBER_FIELD and the two SELECTED_SHARED_SCHEMAS_MESSAGE variants. These follow MessageFormat
   * pattern syntax, so formatting FIELD_REQUIRED with the argument Host yields Host in double
   * quotes followed by is a required field. In a MessageFormat pattern a single quote starts
   * quoted text, so an apostrophe added to these four texts must be written as two quotes. Texts
   * without {0} are plain strings.
   */
  static final Object contents[][] = {
		//	Page Layout Titles
		{
		  UMUMsgID.PAGE1_LAYOUT_TITLE,
		  "Migrate Users : Users"
		},

		{
		  UMUMsgID.PAGE2_LAYOUT_TITLE,
		  "Migrate Users : Set User Location and Security"
		},

		{
		  UMUMsgID.PAGE3_LAYOUT_TITLE,
		  "Migrate Users : Schema and Mappings"
		},

		{
		  UMUMsgID.PAGE4_LAYOUT_TITLE,
		  "Migrate Users : Review and Error Resolution"
		},

		{
		  UMUMsgID.PAGE5_LAYOUT_TITLE,
		  "Migrate Users : Final Review"
		},

		//	Wizard step texts	
		{
		  UMUMsgID.WIZARD_STEP1,
		  "Users"
		},

		{
		  UMUMsgID.WIZARD_STEP2,
		  "Set User Location and Security"
		},

		{
		  UMUMsgID.WIZARD_STEP3,
		  "Schema and Mappings"
		},

		{
		  UMUMsgID.WIZARD_STEP4,
		  "Review and Error Resolution"
		},

		{
		  UMUMsgID.WIZARD_STEP5,
		  "Final Review"
		},

		//	OID Login headers, information and field prompts	
		{
		  UMUMsgID.OID_LOGIN_HEADER,
		  "Oracle Internet Directory Login"
		},

		{
		  UMUMsgID.USER,
		  "User"
		},

		{
		  UMUMsgID.PASSWORD,
		  "Password"
		},

		{
		  UMUMsgID.PORT,
		  "Port"
		},

		{
		  UMUMsgID.HOST,
		  "Host"
		},

		//	Set realm and user create base page texts
		{
		  UMUMsgID.SET_REALM_AND_UCB,
		  "Set the realm and user create base values to determine where " +
		  "users will be created in the directory during user migration. " +
		  "You can also decide whether to enable these users for kerberos-based" +
		  " enterprise user authentication to the database."
		},

		{
		  UMUMsgID.IM_REALM_SETTING,
		  "Identity Management Realm : This setting determines which " +
		  "Identity Management Realm in OID will contain the migrated users. " +
		  "You can choose the default IM realm or select one of the other " +
		  "realms in the directory. Many enterprise require only one IM realm."
		},

		{
		  UMUMsgID.IM_REALM_PROMPT,
		  "Identity Management Realm"
		},

		{
		  UMUMsgID.UCB_SETTING,
		  "User Create Base: This setting determines where users will be " +
		  "created within chosen IM realm. Each IM realm may have one or more " +
		  "user create bases. Users must be placed under a user create base " +
		  "recognized by the realm in order for the database to find the " +
		  "correct user during enterprise user login."
		},

		{
		  UMUMsgID.UCB_PROMPT,
		  "User Create Base"
		},

		{
		  UMUMsgID.KERBEROS_SETTING,
		  "Kerberos Authentication: Password-based authentication for enterprise " +
		  "users is enabled by default but you can also enable Kerberos-based " +
		  "authentication. If this is enabled, Kerberos Principal Names will be " +
		  "generated for the kerberos-authenticated external users during " +
		  "migration and stored in the users' OID entries. The Kerberos " +
		  "Principal Names will be generated based on the users' current database " +
		  "schema names and the chosen Kerberos realm."
		},

		{
		  UMUMsgID.ENABLE_KERBEROS,
		  "Enable Kerberos"
		},

		{
		  UMUMsgID.KERBEROS_REALM,
		  "Kerberos Realm"
		},

		//	Field validation error strings
		{
		  UMUMsgID.FIELD_REQUIRED,
		  "\"{0}\" is a required field"
		},

		{
		  UMUMsgID.NUMBER_FIELD,
		  "\"{0}\" should be a number"
		},

		{
		  UMUMsgID.ERROR_TITLE_TEXT,
		  "Error"
		},

		{
		  UMUMsgID.SELECT_REALM_BEFORE_CREATE_BASE,
		  "Please select an \"Identity Management Realm\" before selecting a " +
		  "User Create Base"
		},

		//	Schema and mappings page texts
		{
		  UMUMsgID.SCHEMA_MAPPINGS_INFO,
		  "Users being migrated to enterprise users can either retain their existing " +
		  "database(private) schema or they can be mapped to a shared schema. " +
		  "A shared schema is a global schema defined in the database to which " +
		  "multiple enterprise users can connect. If users are to be mapped to a " +
		  "shared schema, their existing schema must be empty for migration to " +
		  "proceed, since their schema will be dropped."
		},

		{
		  UMUMsgID.SCHEMA_HEADER,
		  "Schema"
		},

		{
		  UMUMsgID.SCHEMA_PRIVATE_TEXT,
		  "Private"
		},

		{
		  UMUMsgID.SCHEMA_PRIVATE_INFO,
		  "Choosing this option will retain the " +
		  "users' existing database schema. These will " +
		  "become private(exclusive) global schema, each " +
		  "allocated exclusivesly to its specific user. " +
		  "In this case, user-schema mapping are not used. " +
		  "If desired in the future, these schema can be altered " +
		  "into shared schemas through database control tab."
		},

		{
		  UMUMsgID.SCHEMA_SHARED_TEXT,
		  "Shared"
		},

		{
		  UMUMsgID.SCHEMA_SHARED_INFO,
		  "Choosing this option will result in all these migrated users being " +
		  "mapped to the same shared schema. The migration process will drop " +
		  "the user's existing database schema - if they are empty. " +
		  "Users with schemas with objects still in them will " +
		  "not be migrated, and their schema will not be dropped or modified."
		},

		{
		  UMUMsgID.SHARED_SCHEMA_PROMPT,
		  "Shared Schema"
		},

		{
		  UMUMsgID.SHARED_SCHEMA_NAME_PROMPT,
		  "Shared Schema Name"
		},

		{
		  UMUMsgID.SCHEMA_MAPPINGS_HEADER,
		  "User Schema Mappings"
		},

		{
		  UMUMsgID.SCHEMA_MAPPING_SCOPE_TEXT,
		  "Scope"
		},

		{
		  UMUMsgID.SCHEMA_MAPPING_SCOPE_DB,
		  "Database"
		},

		{
		  UMUMsgID.SCHEMA_MAPPING_SCOPE_DB_INFO,
		  "Choosing this option means that the migrated users will be " +
		  "mapped to the designated shared schema for this database only. " +
		  "Other databases will not recognize this mapping and they will " +
		  "not be able to connect to those databases unless another mapping " +
		  "is created for them using the enterprise user security tab in GRID."
		},

		{
		  UMUMsgID.SCHEMA_MAPPING_SCOPE_DOMAIN,
		  "Domain"
		},

		{
		  UMUMsgID.SCHEMA_MAPPING_SCOPE_DOMAIN_INFO,
		  "Choosing this option means that the migrated users will be " +
		  "designated to the designated shared schema for the entire enterprise " +
		  "domain that this database is a member of. All databases in the domain, " +
		  "including this one will honor this."
		},

		{
		  UMUMsgID.SCHEMA_MAPPING_LEVEL_TEXT,
		  "User Set"
		},

		{
		  UMUMsgID.SCHEMA_MAPPING_LEVEL_SINGLE_USER,
		  "Single User"
		},

		{
		  UMUMsgID.SCHEMA_MAPPING_LEVEL_SINGLE_USER_INFO,
		  "Choosing this option means that there will be a single user-schema " +
		  "mapping created in the directory for each enterprise user. If you are " +
		  "migrating a large number of users, this will create a large number " +
		  "of directory entries.However, if you anticipate altering the schema " +
		  "assignments for some users in the future, this option micght be preferable."
		},

		{
		  UMUMsgID.SCHEMA_MAPPING_LEVEL_SUBTREE,
		  "Subtree"
		},

		{
		  UMUMsgID.SCHEMA_MAPPING_LEVEL_SUBTREE_INFO,
		  "Choosing this option means that there will be a single user-schema " +
		  "mapping created in the directory for all migrated users and all other " +
		  "users that already reside under that user create base(subtree) in the " +
		  "directory. If there are existing users in that subtree, this may " +
		  "not be what you want."
		},

		//	Schema and Mapping page error messages
		{
		  UMUMsgID.MAPPING_LEVEL_NOT_SELECTED,
		  "Please select a \"User Set\""
		},

		{
		  UMUMsgID.MAPPING_TYPE_NOT_SELECTED,
		  "Please select a \"Scope\""
		},

		{
		  UMUMsgID.SCHEMA_NOT_SELECTED,
		  "Please select a \"Schema\""
		},

		{
		  UMUMsgID.SHARED_SCHEMA_NOT_SELECTED,
		  "Please select a \"Shared Schema\""
		},

		{
		  UMUMsgID.KERBEROS_REALM_NOT_SELECTED,
		  "Please enter a \"Kerberos Realm\". This is required when " +
		  "Kerberos is enabled. "
		},

		//	Common error messages
		{
		  UMUMsgID.NO_SELECTION_DETECTED,
		  "No selection detected. Please select and retry"
		},

		//	Review page texts
		{
		  UMUMsgID.REVIEW_HEADER,
		  "Migrate Users : Review and Error Resolution"
		},

		{
		  UMUMsgID.REVIEW_INFO,
		  "Following is a summary of users to be migrated. All errors " +
		  "must be corrected for migration to proceed. If all errors are " +
		  "resolved, choosing next will move you to the final review page. " +
		  "If errors are not fully resolved, choosing next will return " +
		  "you to this page, with relevant errors listed."
		},

		//	Review table headers
		{
		  UMUMsgID.USERNAME,
		  "UserName"
		},

		{
		  UMUMsgID.SCHEMA,
		  "Schema"
		},

		{
		  UMUMsgID.DIR_ENTRY_CN,
		  "Directory Entry CN"
		},

		{
		  UMUMsgID.USER_DN,
		  "User DN"
		},

		{
		  UMUMsgID.USER_DN_EXISTS,
		  "User DN Exists"
		},

		{
		  UMUMsgID.DB_PWD_SET,
		  "DB Pwd Set"
		},

		{
		  UMUMsgID.ERRORS,
		  "Errors"
		},

		{
		  UMUMsgID.BUTTON_REMOVE,
		  "Remove"
		},

		{
		  UMUMsgID.BUTTON_LOGOUT,
		  "Logout"
		},

		//	Prompts for the values that user enters
		{
		  UMUMsgID.USERS_PROMPT,
		  "Users"
		},

		{
		  UMUMsgID.DATABASE_PROMPT,
		  "Database"
		},

		{
		  UMUMsgID.SCHEMA_PROMPT,
		  "Schema"
		},

		{
		  UMUMsgID.MAPPING_SCOPE_PROMPT,
		  "Mapping Scope"
		},

		{
		  UMUMsgID.KERBEROS_PROMPT,
		  "Kerberos"
		},

		{
		  UMUMsgID.MAPPING_LEVEL_PROMPT,
		  "Mapping Level"
		},

		{
		  UMUMsgID.REALM_PROMPT,
		  "Realm"
		},

		//	Header texts
		{
		  UMUMsgID.USERS_TO_BE_MIGRATED_HEADER,
		  "Users to be Migrated"
		},

		{
		  UMUMsgID.FINAL_REVIEW_HEADER,
		  "Migrate Users : Final Review"
		},

		{
		  UMUMsgID.CONFIRMATION_HEADER,
		  "Migrate Users : Confirmation"
		},

		{
		  UMUMsgID.MIGRATED_USERS_HEADER,
		  "Migrate Users : Confirmation"
		},

		//	Realm drop down list page texts
		{
		  UMUMsgID.REALM_SELECTION_PAGE_TITLE,
		  "Search and Select: IM Realm"
		},

		{
		  UMUMsgID.BUTTON_SELECT,
		  "Select"
		},

		{
		  UMUMsgID.BUTTON_FINISH,
		  "Finish"
		},

		//	User Create Base drop down list page texts 
		{
		  UMUMsgID.UCB_SELECTION_PAGE_TITLE,
		  "Search and Select: User CreateBase"
		},

		{
		  UMUMsgID.USER_CREATE_BASE,
		  "User Create Base"
		},

		//	Add Shared Schema drop down list page texts
		{
		  UMUMsgID.SHARED_SCHEMA_SELECTION_PAGE_TITLE,
		  "Search and Select: Shared Schema"
		},

		{
		  UMUMsgID.SHARED_SCHEMAS,
		  "Shared Schema"
		},

		//	Shared Schema creation page texts
		{
		  UMUMsgID.CREATE_SHARED_SCHEMA_HEADER,
		  "Create Shared Schema"
		},

		{
		  UMUMsgID.BUTTON_CREATE,
		  "Create"
		},

		{
		  UMUMsgID.SINGLE_SEL_SHORT_DESC,
		  "Select"
		},

		{
		  UMUMsgID.MULTIPLE_SEL_SHORT_DESC,
		  "Select"
		},

		//	Schema and mapping attributes texts
		{
		  UMUMsgID.PRIVATE,
		  "Private"
		},

		{
		  UMUMsgID.SHARED,
		  "Shared"
		},

		{
		  UMUMsgID.DB,
		  "Database"
		},

		{
		  UMUMsgID.DOMAIN,
		  "Domain"
		},

		{
		  UMUMsgID.ENTRY,
		  "Single User"
		},

		{
		  UMUMsgID.SUBTREE,
		  "Subtree"
		},

		{
		  UMUMsgID.TRUE,
		  "Enabled"
		},

		{
		  UMUMsgID.FALSE,
		  "Not Enabled"
		},

		//	Messages for the Overall Wizard errors
		{
		  UMUMsgID.USERS_REQUIRED_FOR_MIGRATION,
		  "Users are required for migration"
		},

		//	OID login page
		{
		  UMUMsgID.OID_LOGIN_INFO,
		  "Enter the User, Password , Host and Port of the Oracle Internet " +
		  "Directory."
		},

		//	Dbobjects warning message for Review page
		{
		  UMUMsgID.DB_OBJECTS_INFO,
		  "User Schema with objects still in them will also be dropped. If " +
		  "you do not want such schema to be dropped, please remove such users " +
		  "from the migration list. The following users' schema are found to " +
		  "contain objects still in them."
		},

		//	Final Review page texts
		{
		  UMUMsgID.FINAL_REVIEW_INFO,
		  "At the end of this migration session, the passwords will be " +
		  "of the form <USERNAME>_"
		},

		{
		  UMUMsgID.PASSWORD_COL_HEADER,
		  "Password"
		},

		//	Shared schemas that were selected for the migration
		{
		  UMUMsgID.SELECTED_SHARED_SCHEMAS_MESSAGE,
		  "Shared Schemas should not be migrated.So, the Shared Schemas " +
		  "\"{0}\" which were selected for migration are removed " +
		  "from the migration list"
		},

		{
		  UMUMsgID.SELECTED_SHARED_SCHEMAS_MESSAGE_SINGLE,
		  "Shared Schemas should not be migrated.So, the Shared Schema " +
		  "\"{0}\" which was selected for migration is removed " +
		  "from the migration list"
		},

		//	DropdownList to show realm name
		{
		  UMUMsgID.REALM_NAME,
		  "Realm"
		},

		{
		  UMUMsgID.NO_ITEMS_FOUND,
		  "No Items Found"
		},

		{
		  UMUMsgID.REALM_SELECTION_DESC,
		  "Select from the existing Identity Management Realms"
		},

		{
		  UMUMsgID.REALM_SEARCH_DESC,
		  "Search the existing Identity Management Realms"
		},

		{
		  UMUMsgID.UCB_SELECTION_DESC,
		  "Select from the existing User Create Bases"
		},

		{
		  UMUMsgID.UCB_SEARCH_DESC,
		  "Search the existing User Create Bases"
		},

		{
		  UMUMsgID.SEARCH,
		  "Search"
		},

		{
		  UMUMsgID.SHARED_SCHEMA_SELECTION_DESC,
		  "Select from the existing shared Schemas"
		},

		{
		  UMUMsgID.SHARED_SCHEMA_SEARCH_DESC,
		  "Search the existing Shared Schemas"
		},

		{
		  UMUMsgID.SEARCH_BUTTON,
		  "Search"
		},

		{
		  UMUMsgID.SEARCH_PROMPT,
		  "Search By"
		},

		{
		  UMUMsgID.SCHEMA, "Schema"
		},

		{
		  UMUMsgID.OBJECT_COUNT_HEADER,
		  "Object Count"
		},

		{
		  UMUMsgID.MIGRATION_HEADER,
		  "Migration"
		},

		{
		  UMUMsgID.SELECT_HEADER,
		  "Select"
		},

		{
		  UMUMsgID.IMREALM_LIST_SUMMARY,
		  "List of Identity Management Realms "
		},

		{
		  UMUMsgID.UCB_LIST_SUMMARY,
		  "List of User Create Bases"
		},

		{
		  UMUMsgID.SCHEMAS_WITH_DBOBJECTS_LIST_SUMMARY,
		  "List of Schemas having Database Objects"
		},

		{
		  UMUMsgID.SHARED_SCHEMA_LIST_SUMMARY,
		  "List of Shared Schemas"
		},

		{
		  UMUMsgID.MIG_USERS_LIST_SUMMARY,
		  "List of Users to be migrated"
		},

		{
		  UMUMsgID.MIGRATED_USERS_LIST_SUMMARY,
		  "List of Migrated Users"
		},

		{
		  UMUMsgID.IM_REALM_SEARCH_DESC,
		  "Click to add Identity Management Realm"
		},

		{
		  UMUMsgID.UCB_SEARCH_DESC_BINDING,
		  "Click to add User Create Base"
		},

		{
		  UMUMsgID.SHARED_SCHEMA_SEARCH_DESC_BINDING,
		  "Click to add a Shared Schema"
		},

		{
		  UMUMsgID.WILD_CHAR_USAGE_TIP,
		 "please use '%' as the wild char"
		}

	};
}
