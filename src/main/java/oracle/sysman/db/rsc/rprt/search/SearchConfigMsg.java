/*
 * Supplies the English display text for the configuration search pages as a Java resource bundle,
 * in which each row of a two-column table pairs a key from SearchConfigMsgID with the text shown
 * for it. ResourceBundle.getBundle finds the class by its fully qualified name. The name carries
 * no locale suffix, so the class serves as the root bundle that locale-specific variants fall back
 * to. Callers pass a SearchConfigMsgID constant to getString, and the inherited lookup reads the
 * table through getContents. The table is filled in when an instance is constructed, and the class
 * keeps no other state.
 */
package oracle.sysman.db.rsc.rprt.search;

import java.util.ListResourceBundle;

/**
 * Because the class extends ListResourceBundle, it only has to supply getContents. The superclass
 * turns the returned pairs into a lookup map and answers getString, getObject and getKeys from
 * that map. A key that is not in the table makes getString throw MissingResourceException instead
 * of returning null. For example, the literal "OLD_VALUE" is not a key, because the constant of
 * that name holds a different string.
 */
public class SearchConfigMsg extends ListResourceBundle
{

    /**
     * Returns the key/value pairs that the superclass builds its lookup map from. It returns the
     * field itself, not a copy, and every call yields the same array object for this instance.
     */
    public Object[][] getContents()
    {
        // The field is declared below this method, but that does not matter. The superclass calls
        // getContents only when a lookup is made, and by then the constructor has already run the
        // field initialiser, so the returned array is never null.
        return contents;
    }

    /**
     * Each inner array must have exactly two elements, a String key at index 0 and its text at
     * index 1. The superclass throws NullPointerException if either element is null, and
     * ClassCastException if a key is not a String. If two rows share a key, the later row replaces
     * the earlier one in the map. Some texts appear under several keys: "Search Using SQL" is
     * stored under SEARCH_USING_SQL_BUTTON_TEXT, BTN_SEARCHSQL and HDR_SQLSEARCH, and "ONLINE"
     * under both TBSP_ONLINE and DF_ONLINE. Keeping the keys separate lets a translated bundle
     * word each of them differently. The trailing space in "Refreshed At " is part of the value.
     */
    public final Object contents[][] =
    {
        {
            SearchConfigMsgID.TITLE_SEARCH_DATABASE_CONFIG_DATA, "Search Database Configuration Data"
        }, {
            SearchConfigMsgID.LINK_INIT_PARAMS, "Initialization Parameter Settings"
        }, {
            SearchConfigMsgID.LINK_INIT_PARAMS_DELTA, "Initialization Parameter Setting Changes"
        }, {
            SearchConfigMsgID.LINK_TABLESPACES, "Tablespaces"
        }, {
            SearchConfigMsgID.LINK_DATAFILES, "Datafiles"
        }, {
            SearchConfigMsgID.LINK_RULES, "Configuration Advice"
        }, {
            SearchConfigMsgID.FEATURE_USAGE, "Database Feature Usage"
        }, {
            SearchConfigMsgID.SEARCH_CONFIGURATIONS_BREADCRUMB, "Search Configurations"
        }, {
            SearchConfigMsgID.INIT_PARAMS_BREADCRUMB, "Search Initialization Parameter Settings"
        }, {
            SearchConfigMsgID.INIT_PARAMS_DELTA_BREADCRUMB, "Search Initialization Parameter Setting Changes"
        }, {
            SearchConfigMsgID.TBSP_BREADCRUMB, "Search Tablespace Configuration"
        }, {
            SearchConfigMsgID.DATAFILE_BREADCRUMB, "Search Datafile Configuration"
        }, {
            SearchConfigMsgID.RULES_BREADCRUMB, "Search Configuration Advice"
        }, {
            SearchConfigMsgID.INIT_PARAMS_TITLE, "Oracle Enterprise Manager - Search Initialization Parameter Settings"
        }, {
            SearchConfigMsgID.INIT_PARAMS_DELTA_TITLE, "Oracle Enterprise Manager - Search Initialization Parameter Setting Changes"
        }, {
            SearchConfigMsgID.TBSP_TITLE, "Oracle Enterprise Manager - Search Tablespace Configuration"
        }, {
            SearchConfigMsgID.DATAFILE_TITLE, "Oracle Enterprise Manager - Search Datafile Configuration"
        }, {
            SearchConfigMsgID.RULES_TITLE, "Oracle Enterprise Manager - Search Configuration Advice"
        }, {
            SearchConfigMsgID.INIT_PARAMS_HEADER, "Search Initialization Parameter Settings"
        }, {
            SearchConfigMsgID.INIT_PARAMS_DELTA_HEADER, "Search Initialization Parameter Setting Changes"
        }, {
            SearchConfigMsgID.TBSP_HEADER, "Search Tablespace Configuration"
        }, {
            SearchConfigMsgID.DATAFILE_HEADER, "Search Datafile Configuration"
        }, {
            SearchConfigMsgID.RULES_HEADER, "Search Configuration Advice"
        }, {
            SearchConfigMsgID.SEARCH_CRITERIA_TEXT, "Search Criteria"
        }, {
            SearchConfigMsgID.SEARCH_RESULTS_TEXT, "Search Results"
        }, {
            SearchConfigMsgID.PARAMETER_NAME, "Parameter Name"
        }, {
            SearchConfigMsgID.LAST_COLLECTED_VALUE, "Last Collected Value"
        }, {
            SearchConfigMsgID.DATABASE_NAME, "Database Name"
        }, {
            SearchConfigMsgID.HOST_NAME, "Host Name"
        }, {
            SearchConfigMsgID.UPDATE_TIME_PERIOD, "Update Time Period"
        }, {
            SearchConfigMsgID.TABLESPACE_NAME, "Tablespace Name"
        }, {
            SearchConfigMsgID.STATUS, "Status"
        }, {
            SearchConfigMsgID.EXTENT_MANAGEMENT, "Extent Management"
        }, {
            SearchConfigMsgID.USED_SPACE_PCT, "Used Space (%)"
        }, {
            SearchConfigMsgID.DATAFILE_NAME, "File Name (Full Path)"
        }, {
            SearchConfigMsgID.RULES_NAME, "Rule Name"
        }, {
            SearchConfigMsgID.SEARCH_BUTTON_TEXT, "Search"
        }, {
            SearchConfigMsgID.CLEAR_BUTTON_TEXT, "Clear"
        }, {
            SearchConfigMsgID.SEARCH_USING_SQL_BUTTON_TEXT, "Search Using SQL"
        }, {
            SearchConfigMsgID.SAVE_TO_FILE_BUTTON_TEXT, "Save to File"
        }, {
            SearchConfigMsgID.REFRESH_BUTTON_TEXT, "Refresh"
        }, {
            SearchConfigMsgID.ANY, "any"
        }, {
            SearchConfigMsgID.CONTAINS, "contains"
        }, {
            SearchConfigMsgID.MATCHES, "exactly matches"
        }, {
            SearchConfigMsgID.NOT_CONTAIN, "does not contain"
        }, {
            SearchConfigMsgID.NOT_MATCH, "does not match"
        }, {
            SearchConfigMsgID.LESS_THAN, "less than"
        }, {
            SearchConfigMsgID.LESS_THAN_EQUAL_TO, "less than or equal to"
        }, {
            SearchConfigMsgID.GREATER_THAN, "greater than"
        }, {
            SearchConfigMsgID.GREATER_THAN_EQUAL_TO, "greater than or equal to"
        }, {
            SearchConfigMsgID.STARTS_WITH, "starts with"
        }, {
            SearchConfigMsgID.NOT_START_WITH, "does not start with"
        }, {
            SearchConfigMsgID.TBSP_ONLINE, "ONLINE"
        }, {
            SearchConfigMsgID.TBSP_OFFLINE, "OFFLINE"
        }, {
            SearchConfigMsgID.TBSP_READ_ONLY, "READ ONLY"
        }, {
            SearchConfigMsgID.TBSP_LOCAL, "LOCAL"
        }, {
            SearchConfigMsgID.TBSP_DICTIONARY, "DICTIONARY"
        }, {
            SearchConfigMsgID.DF_ONLINE, "ONLINE"
        }, {
            SearchConfigMsgID.DF_OFFLINE, "OFFLINE"
        }, {
            SearchConfigMsgID.DF_SYSTEM, "SYSTEM"
        }, {
            SearchConfigMsgID.DF_RECOVER, "RECOVER"
        }, {
            SearchConfigMsgID.DF_SYSOFF, "SYSOFF"
        }, {
            SearchConfigMsgID.LAST_COLLECTED_AT, "Last Collected At"
        }, {
            SearchConfigMsgID.OLD_VALUE, "Old Value"
        }, {
            SearchConfigMsgID.LAST_UPDATED_AT, "Last Updated At"
        }, {
            SearchConfigMsgID.TBSP_TYPE, "Type"
        }, {
            SearchConfigMsgID.TBSP_ALLOCATION, "Allocation"
        }, {
            SearchConfigMsgID.TBSP_ENABLE_LOGGING, "Enable Logging"
        }, {
            SearchConfigMsgID.TBSP_SIZE_M, "Size(M)"
        }, {
            SearchConfigMsgID.TBSP_INIT_EXT_K, "Init Ext(K)"
        }, {
            SearchConfigMsgID.TBSP_INC_PCT, "Increase (%)"
        }, {
            SearchConfigMsgID.TBSP_MAX_EXT, "Max Ext"
        }, {
            SearchConfigMsgID.TBSP_COLUMN, "Tablespace"
        }, {
            SearchConfigMsgID.AUTOEXTENSIBLE, "Autoextensible"
        }, {
            SearchConfigMsgID.INCREMENT, "Increment"
        }, {
            SearchConfigMsgID.MAX_SIZE_M, "Max Size(M)"
        }, {
            SearchConfigMsgID.INIT_PARAMS_INSTRUCTION_TEXT, "This search page allows you to ask specific questions about initialization parameter settings in all Oracle databases installed and monitored by Oracle Enterprise Manager.  For example, you can search for 'all undocumented initialization parameters' by specifying that parameter name start with '_'."
        }, {
            SearchConfigMsgID.INIT_PARAMS_DELTA_INSTRUCTION_TEXT, "This search page allows you to ask specific questions about initialization parameter setting changes, during a specified time interval, in all Oracle databases installed and monitored by Oracle Enterprise Manager."
        }, {
            SearchConfigMsgID.TBSP_INSTRUCTION_TEXT, "This search page allows you to ask specific questions about tablespace configuration in all Oracle databases installed and monitored by Oracle Enterprise Manager. For example, you can search for 'all tablespaces that are currently OFFLINE', 'all tablespaces that are locally managed', or 'all tablespaces whose used space has exceeded 80%'."
        }, {
            SearchConfigMsgID.DATAFILE_INSTRUCTION_TEXT, "This search page allows you to ask specific questions about datafile configuration in all Oracle databases installed and monitored by Oracle Enterprise Manager. For example, you can search for 'all datafiles whose status is RECOVER' or 'all datafiles whose used space has exceeded 80%."
        }, {
            SearchConfigMsgID.RULES_INSTRUCTION_TEXT, "This search page allows you to search for all recommended configuration settings that are not being used in all Oracle databases installed and monitored by Oracle Enterprise Manager.  For example, you can search for 'all databases that do not have sufficient control files'."
        }, {
            SearchConfigMsgID.INTERNAL_ERROR, "Internal Error"
        }, {
            SearchConfigMsgID.INVALID_REP, "Invalid repository connection."
        }, {
            SearchConfigMsgID.INVALID_QUY, "Invalid query."
        }, {
            SearchConfigMsgID.INVALID_OBJ, "Invalid search object or query generator."
        }, {
            SearchConfigMsgID.SEARCH_ERROR_SQL, "Search Error: SQLException"
        }, {
            SearchConfigMsgID.SEARCH_STATUS, "Search Status"
        }, {
            SearchConfigMsgID.NO_SEARCH_RESULTS_INFO, "No Search Results found matching the criteria specified."
        }, {
            SearchConfigMsgID.SAVE_TO_FILE_ERR, "Save to File Error."
        }, {
            SearchConfigMsgID.HSW_CONFIG_PAGE_HDR, "Hardward & Software"
        }, {
            SearchConfigMsgID.JOBS_HDR, "Jobs"
        }, {
            SearchConfigMsgID.REFRESHED_AT, "Refreshed At "
        }, {
            SearchConfigMsgID.NO_RESULTS_TO_SAVE, "No Results to Save"
        }, {
            SearchConfigMsgID.NO_RESULTS_TO_SAVE_MSG, "Press Search to populate results table, then press Save to File."
        }, {
            SearchConfigMsgID.CRITICAL, "Critical"
        }, {
            SearchConfigMsgID.WARNING, "Warning"
        }, {
            SearchConfigMsgID.INFORMATION, "Information"
        }, {
            SearchConfigMsgID.IS_DEFAULT, "Default"
        }, {
            SearchConfigMsgID.RULE_LEVEL, "Level"
        }, {
            SearchConfigMsgID.RULE_NAME, "Name"
        }, {
            SearchConfigMsgID.RULE_VALUE, "Value"
        }, {
            SearchConfigMsgID.RULE_MESSAGE, "Message"
        }, {
            SearchConfigMsgID.PAGE_REFRESHED, "Page Refreshed"
        }, {
            SearchConfigMsgID.NO_RESULT_FOUND, "(No Results Found)"
        }, {
            SearchConfigMsgID.ADVICE_NAME, "Advice Name"
        }, {
            SearchConfigMsgID.ADVICE_LEVEL, "Advice Level"
        }, {
            SearchConfigMsgID.ADVICE_VALUE, "Advice Value"
        }, {
            SearchConfigMsgID.TARGET_TYPE, "Target Type"
        }, {
            SearchConfigMsgID.NEW_VALUE, "New Value"
        }, {
            SearchConfigMsgID.SIZE_MB, "Size(MB)"
        }, {
            SearchConfigMsgID.INITIAL_EXTENT, "Initial Extent(KB)"
        }, {
            SearchConfigMsgID.MAXIMUM_EXTENTS, "Maximum Extents"
        }, {
            SearchConfigMsgID.MAXIMUM_SIZE, "Maximum Size(MB)"
        }, {
            SearchConfigMsgID.INCREMENT_BLOCKS, "Increment(Blocks)"
        }, {
            SearchConfigMsgID.LAST_UPDATED, "Last Updated"
        }, {
            SearchConfigMsgID.PCT_INCREASE, "PCT Increase"
        }, {
            SearchConfigMsgID.TIME_DETECTED, "Time Detected"
        }, {
            SearchConfigMsgID.LBL_BEGINDATE, "Begin Date"
        }, {
            SearchConfigMsgID.LBL_ENDDATE, "End Date"
        }, {
            SearchConfigMsgID.ANY_NAME, "Any"
        }, {
            SearchConfigMsgID.ALT_NODATA, "(No Data Found)"
        }, {
            SearchConfigMsgID.BTN_SEARCHSQL, "Search Using SQL"
        }, {
            SearchConfigMsgID.BTN_SAVETOFILE, "Save to File"
        }, {
            SearchConfigMsgID.BREADCRUMB_STRING, "Search Configurations"
        }, {
            SearchConfigMsgID.DATABASE_NAME$LBL_TARGETTYPE, "Member Of"
        }, {
            SearchConfigMsgID.LBL_HOSTNAME, "Host Name"
        }, {
            SearchConfigMsgID.LBL_MEMBEROF, "Member Of"
        }, {
            SearchConfigMsgID.HDR_SQLSEARCH, "Search Using SQL"
        }, {
            SearchConfigMsgID.LBL_NEWVALUE, "New Value"
        }, {
            SearchConfigMsgID.LBL_OLDVALUE, "Old Value"
        }
    };
}
