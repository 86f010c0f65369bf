/*
 * Supplies the English text for the materialized view log create, edit and view pages. Because its
 * name has no locale suffix, ResourceBundle.getBundle uses it as the root of the lookup chain, so
 * MViewLogMsg_de and any other locale bundle fall back to it for keys they lack. Its keys are
 * named by the constants in MViewLogMsgID.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/**
 * This base bundle is the last stop for a lookup. A key missing here, and from every bundle in
 * front of it, makes getString throw MissingResourceException.
 */
public class MViewLogMsg extends ListResourceBundle {
	/**
	 * ListResourceBundle calls this method once to read the table into its lookup map.
	 */
	public Object[][] getContents() {
		return contents;
	}
	
	/**
	 * SELECT_TABLE_INST is split with + and joined at compile time; the space at the start of its
	 * second piece keeps "master table," apart from "then". EDIT_MVLOG_HEADER and
	 * VIEW_MVLOG_HEADER fill {0}.{1} in the Schema.Table form of SCHEMA_TABLE_LABEL, for example
	 * "View Materialized View Log: SALES.ORDERS".
	 */
	static final Object[][] contents = {
        {"SCHEMA_TABLE_LABEL", "Schema.Table"}
        , {"LOG_TABLE", "Log Table"}
        , {"MASTER_TABLE", "Master Table"}
        , {"REFRESH_TYPES", "Refresh Types"}
        , {"VALUE_OPTIONS", "Value Options"}
        , {"SELECT_COLUMN_INST", "Select columns from the source table column list that need to be filtered"}
        , {"SELECT_TABLE_INST", "Use the flash light to select the master table," +
                " then hit Go button to setup the proper state"}
        , {"ROW_ID", "Row ID"}
        , {"PRIMARY_KEY", "Primary Key"}
        , {"INCLUDE_NEW_VALUES", "Include New Values"}
        , {"WITH_SEQUENCE_VALUES", "With Sequence Values"}
        , {"FILTER_COLUMNS", "Filter Columns"}
        , {"DEFAULT", "default"}
        , {"CREATE_HEADER", "Create Materialized View Log"}
        , {"EDIT_HEADER", "Edit Materialized View Log:"}
        , {"VIEW_HEADER", "View Materialized View Log:"}
        , {"PARALLEL_OPTION", "Parellel - Allow you to create a materialized view log and load it in parallel."}
        , {"LOGGING_OPTION", "Logging - Generate redo logs. Updates are slower, but recoverable."}
        , {"CACHE_OPTION", "Cache - Place frequently accessed data to the top of the buffer cache."}
        , {"MVLOG_NEW_VALUE_OPT", "Can't change use new values option unless new filter columns has been added."}
        , {"MVLOG_NEED_MTABLE_NAME", "Secify the master table name."}
        , {"MVLOG_NEED_SCHEMA_NAME", "Secify the schema name."}
        , {"MVLOG_NEED_TBSP_NAME", "Secify the tablespace name."}
        , {"MVLOG_NEED_REFRESH_TYPE", "Select at least one of the refresh types."}
        , {"MVLOG_NEED_FILTER_COLUMNS", "Specify some filter columns first."}
        , {"MVLOG_POPULATE_COLUMNS", "Populate Columns"}
        , {"EDIT_MVLOG_HEADER", "Edit Materialized View Log: {0}.{1}"}
        , {"VIEW_MVLOG_HEADER", "View Materialized View Log: {0}.{1}"}
        , {"MVLOG_NO_REMOVE_FILTER_COLUMNS", "Filter columns can not be removed."}

    };
}
