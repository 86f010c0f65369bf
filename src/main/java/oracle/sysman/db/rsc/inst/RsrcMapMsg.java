/*
 * Supplies the English texts of the consumer group mapping pages as a fixed table of key and text
 * pairs. ListResourceBundle calls getContents the first time the bundle is searched and copies the
 * pairs into its own lookup table. It then answers getString and getKeys from that table. A key
 * that a locale bundle lacks is looked up here, and a key missing here as well makes getString
 * throw MissingResourceException.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * Base bundle of the RsrcMapMsg family (the consumer group mapping pages): ResourceBundle.getBundle
 * falls back to it for a locale without a bundle of its own, and it is the parent of locale
 * bundles such as RsrcMapMsg_de.
 */
public class RsrcMapMsg extends ListResourceBundle {

    /**
     * Returns the static array itself, not a copy. ListResourceBundle reads it once, when it
     * builds its lookup table, so a change made to the array after the first lookup never reaches
     * that table. Key and text edits belong in the initializer below.
     */
    public Object[][] getContents() {
	return contents;
    }

    /**
     * Each row holds a key and then its text, and ListResourceBundle throws NullPointerException
     * while building its table if either is null. Texts holding {0} take one argument when passed
     * to java.text.MessageFormat. For example, "{0} cannot contain empty values." formatted with
     * "Value" becomes "Value cannot contain empty values.". A single quote added to such a text
     * would be read by MessageFormat as a quoting mark rather than printed. The escaped double
     * quotes print as they are.
     */
    static final Object[][] contents = {
			/* Please do not translate any of the following key values */
			{"GENERAL", "General"},
			{"VIEW", "View"},
			{"CONSUMER_GROUP_MAPPING", "Consumer Group Mappings"},
			{"CONSUMER_GROUP_MAPPING_RULE", "Consumer Group Mapping Rules"},
			{"SESSION_LOGIN_ATTRIBUTE_MAPPING", "Session Login Attribute Mapping"},
			{"SESSION_RUNTIME_ATTRIBUTE_MAPPING", "Session Runtime Attribute Mapping"},
			{"ATTRIBUTE_MAPPINGS", "Attribute Mappings"},
			{"CONSUMER_GROUP", "Consumer Group"},
			{"PRIORITY", "Priority"},
			{"MAP_TYPE", "View"},
			{"VALUE", "Value"},
			{"CONSUMER_GROUP_NAME", "Consumer Group Name"},
			{"AVAILABLE_USERS", "Available Users"},
			{"USER", "User"},
			{"ALL", "All"},
			{"ORACLE_USER_MAP", "Oracle User Mapping"},
			{"CLIENT_OS_USER_MAP", "Client OS User Mapping"},
			{"CLIENT_PROGRAM_MAP", "Client Program Mapping"},
			{"CLIENT_MACHINE_MAP", "Client Machine Mapping"},
			{"SERVICE_NAME_MAP", "Service Mapping"},
			{"MODULE_NAME_MAP", "Module Mapping"},
			{"MODULE_NAME_AND_ACTION_MAP", "Module and Action Mapping"},
			{"SERVICE_MODULE_ACTION_MAP", "Service, Module and Action Mapping"},
			{"SERVICE_MODULE_MAP", "Service and Module Mapping"},
			{"EXPLICIT_MAP", "Explicit Mapping"},
			{"ORACLE_USER", "Oracle User"},
			{"CLIENT_OS_USER", "Client OS User"},
			{"CLIENT_PROGRAM", "Client Program"},
			{"CLIENT_MACHINE", "Client Machine"},
			{"SERVICE_NAME", "Service"},
			{"MODULE_NAME", "Module"},
			{"SERVICE_MODULE", "Service and Module"},
			{"MODULE_NAME_ACTION", "Module and Action"},
			{"SERVICE_MODULE_ACTION", "Service, Module and Action"},
			{"EXPLICIT", "Explicit"},
			{"MODULE_NAME_AND_ACTION", "Module and Action"},
			{"PRIORITIES", "Priorities"},
			{"PRIORITY_REORDER_TEXT", "Reorder the list of mappings to set their priorities. Mappings at the top of the list have the highest priority. To decide between conflicting mappings, you can order the attributes from the most to the least important. The priority of each attribute is set to a unique integer from 1 to 10. "},
			{"EXPLICIT_PRIORITY_MSG", "\"Explicit\" must always have the highest priority"},
			{"ADD", "Add"},
			{"ADD_ROWS", "Add 5 Rows"},
			{"REMOVE", "Remove"},
			{"ADD_ROW", "Add Rule for Selected Type"},
			{"SHOW_OTHER", "Show Other"},
			{"MAP_MODIFIED_MSG", "The resource consumer group mappings have been modified successfully."},
			{"DUPLICATE_IN_COLUMN_MSG", "{0} column cannot contain duplicate values."},
			{"EMPTY_IN_COLUMN_MSG", "{0} cannot contain empty values."},
			{"RSRC_GROUP_MAPPING_TITLE", "Oracle Enterprise Manager - Resource Consumer Group Mapping"},
			{"RSRC_GROUP_MAPPING_GENERAL_TITLE", "Oracle Enterprise Manager - Resource Consumer Group Mapping - General"},
			{"RSRC_GROUP_MAPPING_VIEW_TITLE", "Oracle Enterprise Manager - Resource Consumer Group Mapping - View"},
			{"ACTION_NAME", "Action"},
			{"AVAILABLE_SERVICES", "Available Services"},
			{"RSRC_MAPPING_INSTR", "Create rules so that Resource Manager can assign sessions to consumer groups automatically."},
			{"SHUTTLE_AVAIL", "Currently Logged In"},
			{"SHUTTLE_SELECT", "Selected "},
			{"SELECT_CG", "Selected Consumer Group"},
			{"NO_ITEMS_FOUND", "No mappings specified"},
			{"TIP_TEXT", "The separator of service, module and action is \".\", in the form service_name.module_name.action_name"},
			{"AVAILABLE", "Available "},
			{"DELETE", "Delete"},
			{"SEARCH", "Search"},
			{"SEARCH_ICON", "Search Icon"},
			{"EMPTY_ROW", "Click the icon to add mapping values to the consumer group"},
			{"SELECT_PAGE_INSTR", "Use a mapping rule to assign sessions to consumer groups automatically, by mapping session attributes to consumer groups."},
			{"MAP_EDIT_MSG", "The resource consumer group mappings have been modified successfully. Click the \"Apply\" button to save the change. "},
			{"MAP_ADD_MSG", "The resource consumer group mappings have been added successfully. Click the \"Apply\" button to save the change. "},
			{"MAP_DELETE_MSG", "The resource consumer group mappings have been deleted successfully. Click the \"Apply\" button to save the change. "}
    };
}
