/*
 * Holds the SQL text and result-column positions for the masking import and export queries. Each
 * query has *_IDX constants giving positions within a result row and a *_NUMCOL count of selected
 * columns, which callers pass to the query handler; ImpExpHandler, for example, reads rows at
 * DEFGUID_NAME_IDX and DEFGUID_OWNER_IDX. Guid parameters are bound as hex strings and converted
 * with hextoraw. When a select list changes, its indices and column count must change with it.
 */
package oracle.sysman.dbTarget.db.masking.impexp;

/**
 * The SQLList contains sql statements that are used by importing/exporting process.<br/>
 * It has the following constants groups:
 * <ul>
 * <li>toplevel formatting and column indices constants.</li>
 * <li>global (cross-class) sql statements.</li>
 * </ul>
 */
public class SQLList
{
  // toplevel stuff
  public static final String NLS_DATE_FORMAT = "YYYY-MM-DD HH24:MI:SS";
  public static final String DATE_FORMAT_PATTERN = "yyyy-dd-MM HH:mm:ss";

  // Select masking definition name and owner based on guid.
  public static final int DEFGUID_NAME_IDX = 0;
  public static final int DEFGUID_OWNER_IDX = 1;
  /**
   * Two selected columns: ss_name at index 0 and ss_owner at index 1.
   */
  public static final int DEFGUID_NUMCOL = 2;
  public static final String s_getMaskingDefinitionGuid =
      "select ss_name, ss_owner from mgmt_dm_scopespecs where ss_guid = hextoraw(?)";

  // Select defintion information
  public static final int DEFINFO_GUID_IDX = 0;
  public static final int DEFINFO_SRCNAME_IDX = 1;
  public static final int DEFINFO_DESC_IDX = 2;
  public static final int DEFINFO_NUMCOL = 3;

  /**
   * Looked up by ss_name and ss_owner. Its three columns map to indices 0 to 2.
   */
  public static final String s_getMaskingDefinitionInfo =
      "select ss_guid, source_name, description from mgmt_dm_scopespecs " +
      "where ss_name = ? and ss_owner = ?";


  // Select masking definition's masking columns.
  public static final int SSCOLS_GUID_IDX = 0;
  public static final int SSCOLS_OWNER_IDX = 1;
  public static final int SSCOLS_TABLE_IDX = 2;
  public static final int SSCOLS_COLUMN_IDX = 3;
  public static final int SSCOLS_COLUMN_GROUP_IDX = 4;
  public static final int SSCOLS_NUMCOL = 5;

  /**
   * Rows are sorted by schema, table and column, so masking columns come back in a stable order.
   */
  public static final String s_getSSColumns =
      "select rule_guid, table_schema, table_name, column_name, column_group from mgmt_dm_ss_columns " +
      "where ss_guid = hextoraw(?) order by table_schema, table_name, column_name";


  // Select dependent columns
  public static final int DEPCOL_OWNER_IDX = 0;
  public static final int DEPCOL_TABLE_IDX = 1;
  public static final int DEPCOL_COLUMN_IDX = 2;
  public static final int DEPCOL_NUMCOL = 3;

  /**
   * Takes four bind values in order: the definition guid, then the parent column's schema, table
   * and column.
   */
  public static final String s_getDependentColumns =
      "select table_schema, table_name, column_name from mgmt_dm_infcons_columns where " +
      "ss_guid = hextoraw(?) and parent_schema = (?) and " +
      "parent_table = (?) and parent_column = (?)";


  // Select format information
  public static final int FMT_NAME_IDX = 0;
  public static final int FMT_OWNER_IDX = 1;
  public static final int FMT_DESC_IDX = 2;
  public static final int FMT_OUTPUT_IDX = 3;
  public static final int FMT_LIBRARY_IDX = 4;
  public static final int FMT_ORDER_IDX = 5;
  public static final int FMT_CONDITION_IDX = 6;
  public static final int FMT_NUMCOL = 7;

  /**
   * Seven selected columns, from rule_name at 0 to rule_condition at 6, for a single rule guid.
   */
  public static final String s_getFormatInfo =
      "select rule_name, rule_owner, description, output_type, is_library, "+
      "rule_order, rule_condition from mgmt_dm_ruletemplates " +
      "where rule_guid = hextoraw(?)";


  // Select format entries
  public static final int ENTRIES_ORDER_IDX = 0;
  public static final int ENTRIES_TYPE_IDX = 1;
  public static final int ENTRIES_OPTION_IDX = 2;
  public static final int ENTRIES_LOW_IDX = 3;
  public static final int ENTRIES_HIGH_IDX = 4;
  public static final int ENTRIES_STARTDATE_IDX = 5;
  public static final int ENTRIES_ENDDATE_IDX = 6;
  public static final int ENTRIES_FIXEDSTR_IDX = 7;
  public static final int ENTRIES_FIXEDNUM_IDX = 8;
  public static final int ENTRIES_SCHEMA_IDX = 9;
  public static final int ENTRIES_TABLE_IDX = 10;
  public static final int ENTRIES_COLUMN_IDX = 11;
  public static final int ENTRIES_UDF_IDX = 12;
  public static final int ENTRIES_NUMCOL = 13;

  /**
   * Thirteen columns at indices 0 to 12, sorted by entry_order so that entries come back in
   * sequence.
   */
  public static final String s_getFormatEntries =
      "select entry_order, rule_type, rule_option, rule_low, rule_high, " +
      "start_date, end_date, fixed_string, fixed_number, table_schema, table_name, " +
      "column_name, udf_name from mgmt_dm_ruleentry " +
      "where rule_guid = hextoraw (?) order by entry_order";


  // Select arraylist items
  public static final int ALITEMS_ITEM_IDX = 0;
  public static final int ALITEMS_NUMCOL = 1;

  /**
   * Items are selected by both the rule guid and the entry's order number.
   */
  public static final String s_getArrayListItems =
      "select arraylist_item from mgmt_dm_alitems where rule_guid = hextoraw(?) " +
      "and entry_order = (?)";


  // Importer user
  public static final int GETUSER_USER_IDX = 0;
  public static final int GETUSER_NUMCOL = 1;

  /**
   * Returns a single value, the current user, read from dual.
   */
  public static final String s_getImporterUser =
      "select mgmt_user.get_current_em_user() from dual";

  // Library formats
  public static final String s_getLibraryFormats =
      "select rule_guid, rule_name, description from mgmt_dm_ruletemplates " +
      "where is_library = 1 order by rule_name, rule_owner";

  // Column formats
  public static final int COLUMN_RGUID_IDX = 0;
  public static final int COLUMN_RGUIDS_NUMCOL = 1;

  /**
   * Joins the column rules to the rule templates so that a column's format guids come back sorted
   * by rule_order.
   */
  public static final String s_getColumnRuleGuids =
      "select cr.rule_guid from mgmt_dm_column_rules cr, mgmt_dm_ruletemplates rt " +
      "where cr.ss_guid = hextoraw(?) and cr.table_schema = ? and cr.table_name = ? " +
      "and cr.column_name = ? and cr.rule_guid = rt.rule_guid order by rt.rule_order";

}
