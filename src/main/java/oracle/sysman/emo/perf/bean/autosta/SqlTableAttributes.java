/*
 * Names the columns, filters and arguments of the SQL tuning report table and holds one request's
 * argument values. Per-instance values sit in sqlTableParam. getTableProperty falls back to a
 * shared static default map for order by, order, result limit and starting row. getColumnName maps
 * a UI column index to its identifier.
 */
package oracle.sysman.emo.perf.bean.autosta;

import java.util.HashMap;

/**
 * This class provides all the constants and the data structure for unique identifying report columns.
 * 
 */
public class SqlTableAttributes
{
  // identification for report columns
  public static final String FINDINGS = "FINDINGS";
  public static final String NOFINDINGS = "NOFINDINGS";
  public static final String ERRORS = "ERRORS";
  public static final String DBTIME_BENEFIT = "DBTIME_BENEFIT";
  public static final String SQL_BENEFIT = "SQL_BENEFIT";
  public static final String PARSING_SCHEMA = "PARSING_SCHEMA";
  public static final String SQL_ID = "SQL_ID";
  public static final String STATS = "STATS";
  public static final String PROFILES = "PROFILES";
  public static final String INDICES = "INDICES";
  public static final String RESTRUCTURE = "RESTRUCTURE";
  public static final String ALTERNATIVE = "ALTERNATIVE";
  public static final String MISC = "MISC";
  public static final String ERROR = "ERROR";
  public static final String TIMEOUT = "TIMEOUT";
  public static final String OTHER_PROFILES = "OTHER_PROFILES";
  public static final String AUTO_PROFILES = "AUTO_PROFILES";
  public static final String ASC = "ASC";
  public static final String DESC = "DESC";
  
  /**
   * Index 0 is null, so getColumnName(0) returns null. Index 3 gives DBTIME_BENEFIT.
   */
  public static final String[] UI_TABLE_COLUMNS = { null, PARSING_SCHEMA, SQL_ID, DBTIME_BENEFIT, SQL_BENEFIT, STATS,
    PROFILES, INDICES, RESTRUCTURE, ALTERNATIVE, MISC, TIMEOUT, ERROR };
  
  // default number of report entries.
  public static final String LIMIT_DEFAULT = "25";
  // default starting row for display.
  public static final String DEFAULT_START = "1";
  
  // keywords for report construction.
  public static final String TASK_ID = "task_id";
  /**
   * These strings match the argument names written into getDetail's report call.
   */
  public static final String BEGIN_EXEC_ID = "begin_exec_id";
  public static final String END_EXEC_ID = "end_exec_id";
  public static final String FINDING_FILTER = "finding_filter";
  
  public static final String ORDER_BY = "order_by";
  public static final String ORDER = "order";
  public static final String RESULT_LIMIT = "result_limit";
  public static final String STARTING_WITH = "starting_with";
  public static final String STATS_FILTER_OBJID = "stats_hash_filter";
  public static final String STATS_FILTER_OBJNAME = "stats_obj_name_filter";
  public static final String INDEX_FILTER_TABLEID = "index_hash_filter";
  public static final String INDEX_FILTER_TABLENAME = "index_tab_name_filter";
  public static final String INDEX_FILTER_IDXNAME = "index_idx_name_filter";
  public static final String INDEX_FILTER_IDXCOLS = "index_idx_cols_filter";
  
  /**
   * Holds per-request values; keys missing here fall back to defaultValues.
   */
  private HashMap sqlTableParam = null;
  // default value
  private static HashMap defaultValues = null;
  
  /**
   * Without overrides, the report is ordered by DBTIME_BENEFIT descending and shows 25 rows
   * starting at row 1.
   */
  static
  {
    defaultValues = new HashMap();
    defaultValues.put(ORDER_BY, DBTIME_BENEFIT);
    defaultValues.put(ORDER, DESC);
    defaultValues.put(RESULT_LIMIT, LIMIT_DEFAULT);
    defaultValues.put(STARTING_WITH, DEFAULT_START);
  }
  
  public SqlTableAttributes()
  {
    sqlTableParam = new HashMap();
  }

  public void setSqlTableParams(HashMap hm)
  {
    // Merges into the existing values: keys in hm overwrite, and other keys stay.
    sqlTableParam.putAll(hm);
  }
  
  public HashMap getSqlTableParams()
  {
    // Returns the live map, so callers' changes alter this object's values.
    return sqlTableParam;
  }
  

  /** get the value of various parameters/arguments of the report. */ 
  public String getTableProperty(String key)
  {
    // A stored null counts as missing. For example, RESULT_LIMIT with no override gives "25", and
    // a key with no default gives null.
    String str = (String)sqlTableParam.get(key);
    if (str == null)
    {
      str = (String)defaultValues.get(key);
    }
    return str;
  }
  
  /** register the various parameters/arguments of the report. */
  public void setTableProperty(String key, String value)
  {
    // Putting null for a key makes getTableProperty return that key's default again.
    sqlTableParam.put(key, value);
  }
  
  /** return the default value of a parameters/argument of the report. */
  static public String getDefaultValue(String key)
  {
    return (String)defaultValues.get(key);
  }
  
  static public String getColumnName(int index)
  {
    // The table has 13 entries, so 0 to 12 are in range; 13 or -1 returns null.
    if ((index < 0) || (index >= UI_TABLE_COLUMNS.length))
    {
      return null;
    }
    else
    {
      return UI_TABLE_COLUMNS[index];
    }
  }
}
