/*
 * Supplies the English display text for the Database Vault pages as key/value pairs that Java's
 * ResourceBundle machinery looks up by key. DVMsg is a ListResourceBundle: getContents hands over
 * the static contents table, and the base class turns it into a lookup map the first time any key
 * is requested. A caller such as ResourceBundle.getBundle with base name
 * oracle.sysman.db.rsc.sec.dv.DVMsg resolves this class as the default-locale bundle. By the
 * standard naming rule, locale-specific classes named DVMsg_<locale> would be tried before it.
 * Entries that contain {0} are message patterns, so the caller fills in the argument after looking
 * the text up.
 */
package oracle.sysman.db.rsc.sec.dv;

import java.util.ListResourceBundle;

/**
 * Adds no lookup logic of its own and relies on ListResourceBundle for handleGetObject and
 * getKeys. A key missing here, and from any parent bundle, makes getString throw
 * MissingResourceException rather than return null. It also implements DVMsgID, so it carries
 * whatever members that type declares.
 */
public class DVMsg extends ListResourceBundle  implements DVMsgID
{ 	
	/**
	 * ListResourceBundle calls this once, lazily, on the first lookup and caches the result in a
	 * map. Editing the table therefore takes effect only for bundles loaded after the class
	 * changes, not for an instance already in use.
	 */
	public Object[][] getContents()
	{
		// Returns the shared static table itself rather than a copy. The base class reads each row
		// into its own map, so the bundle's answers do not depend on this array staying unchanged
		// after loading.
		return contents;
	}

	final static Object[][] contents = {
		{"DATABASE_VAULT","Database Vault"},
		{"OEM","Oracle Enterprise Manager ({0}) - "},
		{"TOP5VIOLATIONS","Top 5 Attempted Violations"},
		{"TOP5VIOLATORS","Top 5 Attempted Violators"},
		{"STATUS","Status"},
		{"ENABLED_SINCE","Enabled Since"},
		{"ACTIVE_REALM_COUNT","Realms"},
		{"ACTIVE_COMMAND_RULE_COUNT","Command Rules"},
		{"ACTIVE_REALMS","Active Realms"},
		{"DISABLED_REALMS","Disabled Realms"},
		{"ACTIVE_COMMAND","Active Command Rules"},
		{"DISABLED_COMMAND","Disabled Command Rules"},
		{"ATTEMPTED_VIOLATIONS","Attempted Violations"},
		{"VIOLATIONS","Attempted Violations {0}"},
		{"VIOLATIONS_COUNT","Attempted Violations"},
		{"POLICY_CHANGES_COUNT","Database Vault Policy Changes"},
		{"VIOLATIONS_IN_LAST_1_HR","(Last 1 Hour)"},
		{"VIOLATIONS_IN_LAST_24_HRS","(Last 24 Hours)"},
		{"VIOLATIONS_IN_LAST_7_DAYS","(Last 7 Days)"},
		{"VIOLATIONS_IN_LAST_31_DAYS","(Last 31 Days)"},
		{"POLICY_CHANGES_IN","Policy Changes {0}"},
		{"POLICY_CHANGES_IN_LAST_1_HR","Policy Changes"},
		{"POLICY_CHANGES_IN_LAST_24_HRS","Policy Changes"},
		{"POLICY_CHANGES_IN_LAST_7_DAYS","Policy Changes"},
		{"POLICY_CHANGES_IN_LAST_31_DAYS","Policy Changes"},
		{"DATABASE_VAULT_ALERTS","Database Vault Alerts"},
		{"POLICY_CHANGES_COLUMN_HEADER_DATETIME","Time"},
		{"POLICY_CHANGES_COLUMN_HEADER_DB_USER_NAME","Database User"},
		{"POLICY_CHANGES_COLUMN_HEADER_CLIENT_HOST","Client Host"},
        {"POLICY_CHANGES_COLUMN_HEADER_ACTION_NAME","Action Name"},
        {"POLICY_CHANGES_COLUMN_HEADER_OBJ_NAME","Object Name"},
        {"POLICY_CHANGES_COLUMN_HEADER_CLIENT_HOST_USER_NAME","Client Host User Name"},
		{"POLICY_CHANGES_COLUMN_HEADER_OWNER","Object Owner"},
		{"POLICY_CHANGES_REPORT_DESC","Displays a report on Database Vault Policy Changes. Any change to Database Vault Components like Realm,Command Rule etc is considered a Database Vault Policy Change."},
		{"POLICY_CHANGES_REPORT_HEADER","Database Vault Policy Changes Report"},
		{"TYPE","Type"},
		{"REALM","Realms"},
		{"COMMAND_RULE","Command Rules"},
		{"USERS","Users"},
		{"MACHINES","Client Host"},
		{"LAST1HR","Last 1 hour"},
		{"LAST24HRS","Last 24 hours"},
		{"LAST31DAYS","Last 31 days"},
		{"LAST7DAYS","Last 7 days"},
		{"GO","Go"},
		{"NOVIOLATIONS", "No Attempted Violations" },
		{"NO_VIOLATIONS_IN", "No Attempted Violations {0}" },
		{"NO_VIOLATORS_IN", "No Attempted Violators {0}" },
		{"DATABASE_VAULT_POLICY_MGMT","Database Vault Policy Propagation"},
		{"DATABASE_VAULT_ADMINISTRATOR","Launch Database Vault Administrator"},
		{"CONFIGURE_ALERTS","Metric and Policy Settings"},
		{"ENABLED","Enabled"},
		{"DISABLED","Disabled"},
		{"STATUS_ENABLED", "Enabled"},
		{"STATUS_DISABLED", "Disabled"},
		{"STATUS_NOT_INSTALLED", "Not Installed"},
		{"STATUS_NOT_CONFIGURED", "Not Configured"},
		{"NOT_INSTALLED_NOT_CONFIGURED_TIP", "(Opens a window with OTN information specific to Database Vault)"},
		{"DATABASE_VAULT_STATUS_TEXT","Database Vault"},
		{"DVA_URL_PROMPT_PAGE_TITLE", "Database Vault Administrator URL"},
		{"STEPS_TO_ENABLE_DV", "Oracle Database Vault is currently disabled, follow the steps below to enable it:"}, 
		{"STEPS_TO_ENABLE_DV_1", "  Using DVCA re-enable Oracle Database Vault  "},
		{"STEPS_TO_ENABLE_DV_2", "  Shutdown DBConsole and Database instance  "},
		{"STEPS_TO_ENABLE_DV_3", "  Relink the oracle executable to turn on the Oracle Database Vault option  "},
		{"STEPS_TO_ENABLE_DV_4", "  Start Database instance and DBConsole  "},
		{"DVA_URL_PROMPT_TEXT", "Database Vault Administrator URL"},
		{"DVA_URL_PROMPT_MSG", "The Database Vault URL provided here would be saved. On subsequent request for the DVA, the value will be fetched automatically"},
		{"STEPS_TO_ADD_DVA_URL", "Links to Database Vault Administrator(DVA) application are disabled as the DVA URL is not set. Use the link below to set the DVA URL." },
		{"ATTEMPTED_VIOLATIONS_REPORT","Attempted Violations"},
		{"POLICY_CHANGES_REPORT", "Database Vault Policy Changes" },
		{"POLICY_ADMINISTRATION", "Policy Administration" },
		{"POLICY_PROPAGATION","Policy Propagation"},
		{"POLICY_PROPAGATION_TEXT","(Grid control feature to securely propagate Database Vault Policies to multiple databases)"},
		{"REALMS","Realms" },
		{"COMMAND_RULES","Command rules"},
		{"FACTORS","Factors"},
		{"RULE_SETS","Rule Sets"},
		{"SECURE_APLICATION_ROLES","Secure Application Roles"},
		{"LABEL_SECURITY_INTEGRATION","Label Security Integration"},
		{"CONFIGURATION_ISSUES_AND_AUDITING","Configuration Issues and Auditing"},
		{"GENERAL_SECURITY","General Security"},
		{"COMPONENTS","Policy"},
		{"REPORTS","Browse"},
		{"DVA_URL_SAVED_MSG","Database Vault Administrator URL is saved successfully"},
		{"USERS_LINK_TEXT","Users"},
		{"PROFILES_LINK_TEXT","Profiles"},
		{"DATAVAULT_LINK_TEXT", "Database Vault"},
		// Violations reports page		
		{"VIOLATIONS_REPORT_HEADER", "Attempted Violations Report" },
		{"VIOLATIONS_REPORT_HRS_TEXT","hrs (1-24)"},
		{"FROM_DATE_PROMPT_TEXT", "From"},
		{"TO_DATE_PROMPT_TEXT","To"},
		{"VIOLATION_TYPE_PROMPT_TEXT","Violation Type"},
		{"VIOLATION_TYPE_TEXT_ALL", "All" },
		{"VIOLATION_TYPE_TEXT_REALM","Realm"},
		{"VIOLATION_TYPE_TEXT_CMD_RULE","Command rule"},
		{"VIOLATION_TYPE_TEXT_SEC_APP_ROLE","Secure Application Role"},
		{"VIOLATION_REPORT_PROMPT_NAME", "Name"},
		{"VIOLATION_REPORT_LAST", "Last" },
		{"VIOLATION_TABLE_SUMMARY","Summary"},
		{"VIOLATION_COLUMN_HEADER_DATETIME","Time"},
		{"VIOLATION_COLUMN_HEADER_DB_USER_NAME","Database User "},
		{"VIOLATION_COLUMN_HEADER_CLIENT_HOST","Client Host"},
		{"VIOLATION_COLUMN_HEADER_CLIENT_HOST_USER_NAME","Client Host User Name"},
		{"VIOLATION_COLUMN_HEADER_CLIENT_ACT_CMD","Action Command"},
		{"VIOLATION_REPORT_DESC", "Displays a report on the Attempted Database Vault Violations." },
		// common strings for Reports in Database vault
		{"REPORT_SHORT_DESC_FROM_DATE","From Date" },
		{"REPORT_SHORT_DESC_TO_DATE","To Date"},
		{"REPORT_SHORT_DESC_HRS", "Hours" },
		{"REPORT_SHORT_DESC_MINS","Minutes" },
		{"REPORT_SHORT_AMPM", "AM / PM"},
		{"REPORT_TEXT_AM","AM"},
		{"REPORT_TEXT_PM","PM"},
		{"REPORT_SHORT_DESC_MAX_RESULTS_SIZE", "Maximum Results "},
		{"REPORT_PROMPT_TIME", "Time" },
		{"REPORT_SHORT_DESC_GO_BUTTON", "Go" },
		{"REPORT_NO_ITEMS_FOUND", "No Items Found" },
		{"MSG_FOR_USERS_WITH_DV_ROLES","You have been logged in to a Database with Database Vault installed on it. As Database Vault enforces separation of duty you may not be able to use all the areas in EM. Please click the link below which will forward you to the area which you have access to."},
		{"MSG_FOR_USERS_WITHOUT_DV_ROLES","You have been logged in to a Database with Database Vault installed on it. You do not have sufficient privileges to access the Database Vault features on Enterprise Manager. Please contact your administrator"},
		{"DISCLAIMER_TEXT","This is a Database Vault enabled Database and hence enforces access control restrictions. Please ensure you have sufficient privileges."},
		{"REQUIRED_VALIDATION","\"{0}\" is required"},
		{"LAST_HRS","Last Hrs"},
		{"NOT_VALID_VALUE","Not a valid value"},
		{"NEGATIVE_VALUE_NOT_ALLOWED","Negative value not allowed"},
		{"NOT_GREATER_THAN_24","Should not be greater than 24"},
		{"FROM_DATE","From Date"},
		{"TO_DATE","To Date"},
		{"DATES","Dates"},
		{"TO_DATE_LESS_THAN_FROM","'To' date cannot be lesser than 'From' date"},
		{"FROM_HRS","From Hours" },
		{"TO_HRS","To Hours" },
		{"FROM_MIN","From Minutes"},
		{"TO_MIN", "To Minutes" },
		{"INVALID_HRS","Invalid Hours. Enter a valid numeric value for Hours"},
		{"INVALID_MIN","Invalid Minutes. Enter a valid numeric value for Minutes"},
		{"FROM_AM_PM","From AM PM"},
		{"TO_AM_PM","To AM PM"},
		{"SELECT_AM_PM","Please select AM or PM"},
		{"DATE_TIME", "Date Time" },
		{"TO_DATETIME_NOT_LESS_THAN_FROMDATETIME", "'To' Date Time cannot be lesser than 'From' Date Time"},
		{"OVERVIEW","Chart View"},
		{"DETAILED","Time Series"},
		{"DVA_URL_REQUIRED","Database Vault Administrator URL is required"},
		{"DVA_URL_PROTOCOL_REQUIRED","Database Vault Administrator URL - Protocol required"},
		{"DVA_URL_HOSTNAME_REQUIRED","Database Vault Administrator URL - Hostname required"},
		{"DVA_URL_PORT_REQUIRED","Database Vault Administrator URL - Port is required"},
		{"DVA_URL_DUPLICATE_DETECTED_MSG","This Database Vault Administrator(DVA) URL is already configured for the target(s) \"{0}\". Configuring the same DVA URL for multiple targets will make the DVA session to persist across targets and may display inconsistent information. Oracle recommends logging out and re-launching DVA whenever you switch targets. Clicking ''Save'' would save it anyway."},
		{"DVA_URL_LAUNCH","Launch to test URL"},
		{"DVA_URL_SAVED_MSG","Database Vault Administrator URL is saved successfully"},
		{"DATABASE_VAULT_LINK","Database Vault"},
		{"INVALID_SEARCH_QUERY_MSG","Search parameter \"{0}\" is invalid. Returning all results."},
		{"SHOWING_TXT","Showing"},
		{"OF_TXT","of"},
		{"FAILED_TO_RETRIVE","Failed to retrieve \"{0}\". To diagnose the problem view the Enterprise Manager log files."},
		{"PATCH_7319691","\"Database Vault Manageability patch for Enterprise Manager\" has not been applied to this database. Refer to support note 760748.1 for more details"},
		{"PATCH_7329736","\"Database Vault Manageability patch for Enterprise Manager\" has not been applied to this database. Refer to support note 760748.1 for more details"},
		{"UNKNOWN","<unknown>"},
		{"SESSION_EXPIRED","Restored default data on the Database Vault Home Page. "+
				"The most likely cause of this is that the browser session has been inactive for more than 15 minutes or the bookmark used in invalid."}
	};
}
