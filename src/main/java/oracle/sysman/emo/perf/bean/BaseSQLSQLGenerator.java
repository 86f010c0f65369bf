package oracle.sysman.emo.perf.bean;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;

/**
 * SQL text of the SQL search and of SQL tuning set loads: the column (expression) of an
 * attribute in each place searched, the conditions of a BaseSQLFilterCondition as SQL, and the
 * PL/SQL blocks that load a SQL tuning set.
 *
 * <p>Types of the place searched:
 * <ul>
 * <li>0: V$SQL (cursor cache);</li>
 * <li>1: DBA_HIST_SQLSTAT STAT joined with DBA_HIST_SQLTEXT TXT (AWR snapshots; statistics are
 * the deltas of a snapshot);</li>
 * <li>2: AWR baselines: an inner query sums the deltas of DBA_HIST_SQLSTAT over the baseline
 * (rollUp names, "SUM(X_DELTA) AS X_DELTA"), and the outer query over it and DBA_HIST_SQLTEXT
 * uses the plain names;</li>
 * <li>3: DBA_SQLSET_STATEMENTS (SQL tuning sets);</li>
 * <li>4: the attributes of SQLSET_ROW, for the basic filter of DBMS_SQLTUNE.</li>
 * </ul>
 * Times are microseconds in the database; condition values of times are seconds and are turned
 * into microseconds. Values of text attributes become quoted literals; "=" and "!=" on the SQL
 * text (a CLOB) are written as LIKE and NOT LIKE.
 */
public class BaseSQLSQLGenerator
{
  public static final int CURSOR_CACHE = 0;
  public static final int AWR_SNAPSHOTS = 1;
  public static final int AWR_BASELINE = 2;
  public static final int SQL_TUNING_SET = 3;
  public static final int STS_FILTER = 4;

  /** Attribute -> { V$SQL, snapshots, baseline, baseline rolled up, tuning set, filter }. */
  private static final Map s_columns = new HashMap();
  /** Attributes whose snapshot columns are deltas. */
  private static final java.util.Set s_deltas = new java.util.HashSet();

  static
  {
    col(BaseSQLConstants.SS_SQL_TEXT, "SQL_FULLTEXT", "TXT.SQL_TEXT", "SQL_TEXT", "SQL_TEXT",
        "SQL_TEXT", "sql_text");
    plain(BaseSQLConstants.SS_SQL_ID, "SQL_ID");
    plain(BaseSQLConstants.SS_PARSING_SCHEMA_NAME, "PARSING_SCHEMA_NAME");
    plain(BaseSQLConstants.SS_PLAN_HASH_VALUE, "PLAN_HASH_VALUE");
    plain(BaseSQLConstants.SS_MODULE, "MODULE");
    plain(BaseSQLConstants.SS_ACTION, "ACTION");
    plain(BaseSQLConstants.SS_OPTIMIZER_COST, "OPTIMIZER_COST");
    col(BaseSQLConstants.SS_COMMAND_TYPE, "COMMAND_TYPE", "TXT.COMMAND_TYPE", "COMMAND_TYPE",
        "COMMAND_TYPE", "COMMAND_TYPE", "command_type");
    delta(BaseSQLConstants.SS_ELAPSED_TIME, "ELAPSED_TIME", "ELAPSED_TIME_DELTA", "ELAPSED_TIME",
          "elapsed_time");
    delta(BaseSQLConstants.SS_CPU_TIME, "CPU_TIME", "CPU_TIME_DELTA", "CPU_TIME", "cpu_time");
    delta(BaseSQLConstants.SS_USER_IO_TIME, "USER_IO_WAIT_TIME", "IOWAIT_DELTA", "0", null);
    delta(BaseSQLConstants.SS_BUFFER_GETS, "BUFFER_GETS", "BUFFER_GETS_DELTA", "BUFFER_GETS",
          "buffer_gets");
    delta(BaseSQLConstants.SS_DISK_READS, "DISK_READS", "DISK_READS_DELTA", "DISK_READS",
          "disk_reads");
    delta(BaseSQLConstants.SS_DIRECT_WRITES, "DIRECT_WRITES", "DIRECT_WRITES_DELTA",
          "DIRECT_WRITES", "direct_writes");
    delta(BaseSQLConstants.SS_ROWS_PROCESSED, "ROWS_PROCESSED", "ROWS_PROCESSED_DELTA",
          "ROWS_PROCESSED", "rows_processed");
    delta(BaseSQLConstants.SS_FETCHES, "FETCHES", "FETCHES_DELTA", "FETCHES", "fetches");
    delta(BaseSQLConstants.SS_EXECUTIONS, "EXECUTIONS", "EXECUTIONS_DELTA", "EXECUTIONS",
          "executions");
    delta(BaseSQLConstants.SS_END_OF_FETCH_COUNT, "END_OF_FETCH_COUNT",
          "END_OF_FETCH_COUNT_DELTA", "END_OF_FETCH_COUNT", "end_of_fetch_count");
    delta(BaseSQLConstants.SS_IO_INTERCONNECT, "IO_INTERCONNECT_BYTES",
          "IO_INTERCONNECT_BYTES_DELTA", "0", null);
    col(BaseSQLConstants.SS_PHYSICAL_IOS, "(DISK_READS + DIRECT_WRITES)",
        "(STAT.DISK_READS_DELTA + STAT.DIRECT_WRITES_DELTA)", "PHYSICAL_IOS",
        "SUM(DISK_READS_DELTA + DIRECT_WRITES_DELTA) AS PHYSICAL_IOS",
        "(DISK_READS + DIRECT_WRITES)", "(disk_reads + direct_writes)");
    s_deltas.add(BaseSQLConstants.SS_PHYSICAL_IOS);
    perExec(BaseSQLConstants.SS_EXECUTE_ELAPSED_TIME, "ELAPSED_TIME", "EXECUTE_ELAPSED_TIME");
    perExec(BaseSQLConstants.SS_EXECUTE_CPU_TIME, "CPU_TIME", "EXECUTE_CPU_TIME");
  }

  private static void col(String attr, String vsql, String hist, String base, String baseRollUp,
                          String sts, String filter)
  {
    s_columns.put(attr, new String[] { vsql, hist, base, baseRollUp, sts, filter });
  }

  private static void plain(String attr, String name)
  {
    col(attr, name, "STAT." + name, name, name, name, name.toLowerCase());
  }

  private static void delta(String attr, String vsql, String histDelta, String sts, String filter)
  {
    col(attr, vsql, "STAT." + histDelta, histDelta, "SUM(" + histDelta + ") AS " + histDelta, sts,
        filter);
    s_deltas.add(attr);
  }

  private static void perExec(String attr, String time, String alias)
  {
    col(attr, time + " / GREATEST(EXECUTIONS, 1)",
        "STAT." + time + "_DELTA / GREATEST(STAT.EXECUTIONS_DELTA, 1)", alias,
        "SUM(" + time + "_DELTA) / GREATEST(SUM(EXECUTIONS_DELTA), 1) AS " + alias,
        time + " / GREATEST(EXECUTIONS, 1)",
        time.toLowerCase() + " / greatest(executions, 1)");
    s_deltas.add(attr);
  }

  protected BaseSQLSQLGenerator()
  {
  }

  /**
   * @param attrID an attribute
   * @param type the place searched
   * @return its column (expression) there; null when the place has none
   */
  public static String getSQLColumnName(String attrID, int type)
  {
    return getSQLColumnName(attrID, type, false);
  }

  /**
   * @param attrID an attribute
   * @param type the place searched
   * @param rollUp for type 2, the rolled-up column of the inner query
   * @return its column (expression) there; null when the place has none
   */
  public static String getSQLColumnName(String attrID, int type, boolean rollUp)
  {
    String[] cols = (String[]) s_columns.get(attrID);
    if (cols == null)
      return null;
    switch (type)
    {
      case CURSOR_CACHE: return cols[0];
      case AWR_SNAPSHOTS: return cols[1];
      case AWR_BASELINE: return rollUp ? cols[3] : cols[2];
      case SQL_TUNING_SET: return cols[4];
      case STS_FILTER: return cols[5];
      default: return null;
    }
  }

  /**
   * @param attrID an attribute
   * @return whether its AWR column is a delta, summed over a baseline
   */
  public static boolean isDeltaSQLColumn(String attrID)
  {
    return s_deltas.contains(attrID);
  }

  /**
   * @return whether a condition on the attribute belongs to the outer query of type 2: deltas
   *         (summed in the inner query) and the SQL text and command type (of DBA_HIST_SQLTEXT)
   */
  static boolean isOuterCondition(String attrID)
  {
    return isDeltaSQLColumn(attrID) || BaseSQLConstants.SS_SQL_TEXT.equals(attrID)
      || BaseSQLConstants.SS_COMMAND_TYPE.equals(attrID);
  }

  /**
   * @see #getWhereConditions(BaseSQLFilterCondition, int, boolean, boolean, boolean, boolean)
   */
  public static String getWhereConditions(BaseSQLFilterCondition condition, int type,
                                          boolean first)
    throws SQLException
  {
    return getWhereConditions(condition, type, first, false, true, true);
  }

  /**
   * @see #getWhereConditions(BaseSQLFilterCondition, int, boolean, boolean, boolean, boolean)
   */
  public static String getWhereConditions(BaseSQLFilterCondition condition, int type,
                                          boolean first, boolean rollUp)
    throws SQLException
  {
    return getWhereConditions(condition, type, first, rollUp, true, true);
  }

  /**
   * The conditions with a value, as SQL joined by AND. For types 0 to 3 the text starts with
   * " WHERE " when first, " AND " otherwise; for type 4 (a basic filter) it starts with nothing
   * when first, " AND " otherwise. No condition gives "".
   * @param condition the conditions
   * @param type the place searched
   * @param first whether these are the first conditions of the statement
   * @param rollUp unused: conditions use the plain names of each query
   * @param inner include conditions of the inner query of type 2 (the other places: all but
   *          outer ones)
   * @param outer include conditions of the outer query of type 2 (deltas, SQL text, command type)
   * @return the SQL
   * @throws SQLException when a value is not one of its attribute (a number, a command)
   */
  public static String getWhereConditions(BaseSQLFilterCondition condition, int type,
                                          boolean first, boolean rollUp, boolean inner,
                                          boolean outer)
    throws SQLException
  {
    StringBuffer buf = new StringBuffer();
    DataObjectList rows = condition == null ? null : condition.getConditionsList();
    int length = rows == null ? 0 : rows.getLength();
    for (int i = 0; i < length; i++)
    {
      DictionaryData row = (DictionaryData) rows.getItem(i);
      String attrID = (String) row.selectValue(null, BaseSQLFilterCondition.ATTRIBUTE_ID);
      String op = (String) row.selectValue(null, BaseSQLFilterCondition.OPERATOR);
      String value = (String) row.selectValue(null, BaseSQLFilterCondition.VALUE);
      if (attrID == null || value == null || value.trim().length() == 0)
        continue;
      boolean isOuter = isOuterCondition(attrID);
      if ((isOuter && !outer) || (!isOuter && !inner))
        continue;
      String column = getSQLColumnName(attrID, type);
      if (column == null || "0".equals(column))
        continue;
      String term = getCondition(attrID, column, op, value.trim());
      if (buf.length() == 0)
        buf.append(first ? (type == STS_FILTER ? "" : " WHERE ") : " AND ");
      else
        buf.append(" AND ");
      buf.append(term);
    }
    return buf.toString();
  }

  /**
   * @return one condition as SQL: column, operator and the value as a literal of the attribute
   * @throws SQLException when the value is not one of the attribute
   */
  static String getCondition(String attrID, String column, String op, String value)
    throws SQLException
  {
    if (op == null || !BaseSQLConstants.isOperator(op))
      op = BaseSQLConstants.getOperators(attrID)[0];
    if (BaseSQLConstants.isTextAttribute(attrID))
    {
      if (BaseSQLConstants.isClobSQLColumn(attrID))
      {
        if (BaseSQLConstants.OP_EQUALS.equals(op))
          op = BaseSQLConstants.OP_LIKE;
        else if (BaseSQLConstants.OP_NOT_EQUALS.equals(op))
          op = BaseSQLConstants.OP_NOT_LIKE;
      }
      return column + " " + op + " " + quote(value);
    }
    if (op.indexOf("LIKE") >= 0)
      op = op.startsWith("NOT") ? BaseSQLConstants.OP_NOT_EQUALS : BaseSQLConstants.OP_EQUALS;
    String literal;
    if (BaseSQLConstants.SS_COMMAND_TYPE.equals(attrID))
    {
      int code = BaseSQLConstants.getCommandType(value);
      if (code < 0)
        throw new SQLException("Invalid command type: " + value);
      literal = String.valueOf(code);
    }
    else
    {
      BigDecimal number;
      try
      {
        number = new BigDecimal(value);
      }
      catch (NumberFormatException e)
      {
        throw new SQLException("Invalid number for " + attrID + ": " + value);
      }
      if (BaseSQLConstants.isFloatSQLColumn(attrID))
        number = number.multiply(new BigDecimal(1000000)).setScale(0, BigDecimal.ROUND_HALF_UP);
      literal = number.toPlainString();
    }
    return column + " " + op + " " + literal;
  }

  /** @return the text as a SQL literal, quotes doubled */
  static String quote(String text)
  {
    StringBuffer buf = new StringBuffer(text.length() + 2).append('\'');
    for (int i = 0; i < text.length(); i++)
    {
      char c = text.charAt(i);
      buf.append(c);
      if (c == '\'')
        buf.append('\'');
    }
    return buf.append('\'').toString();
  }

  /**
   * Load of a set from the cursor cache.
   * @param stsName name of the set, ready for a literal
   * @param owner owner of the set, ready for a literal; null for the user's own
   * @param source what the load does with statements already in the set
   * @param condition the statements loaded
   * @return the PL/SQL block
   * @throws SQLException when a condition's value is not valid
   */
  public static Vector getCursorCacheLoadSTSSQLs(String stsName, String owner,
                                                 BaseSQLSearchSource source,
                                                 BaseSQLFilterCondition condition)
    throws SQLException
  {
    return load("DBMS_SQLTUNE.SELECT_CURSOR_CACHE(" + selectArgs(null, condition) + ")",
                stsName, owner, source);
  }

  /**
   * Load of a set from the AWR snapshots of the source's time period.
   * @throws SQLException when a condition's value is not valid, the snapshots cannot be read or
   *           the period has none
   * @see #getCursorCacheLoadSTSSQLs(String, String, BaseSQLSearchSource, BaseSQLFilterCondition)
   */
  public static Vector getAWRSnapshotsLoadSTSSQLs(String stsName, String owner,
                                                  BaseSQLSearchSource source,
                                                  BaseSQLFilterCondition condition)
    throws SQLException
  {
    long[] range = source.getAWRSnapshotRange();
    if (range[0] < 0 || range[1] < 0)
      throw new SQLException("No AWR snapshots in the time period "
                             + source.getAWRTimePeriodOptionID());
    String snaps = "begin_snap => " + range[0] + ", end_snap => " + range[1];
    return load("DBMS_SQLTUNE.SELECT_WORKLOAD_REPOSITORY(" + selectArgs(snaps, condition) + ")",
                stsName, owner, source);
  }

  /**
   * Load of a set from an AWR baseline.
   * @param baseline name of the baseline, ready for a literal
   * @see #getCursorCacheLoadSTSSQLs(String, String, BaseSQLSearchSource, BaseSQLFilterCondition)
   */
  public static Vector getAWRBaselineLoadSTSSQLs(String baseline, String stsName, String owner,
                                                 BaseSQLSearchSource source,
                                                 BaseSQLFilterCondition condition)
    throws SQLException
  {
    String name = "baseline_name => '" + baseline + "'";
    return load("DBMS_SQLTUNE.SELECT_WORKLOAD_REPOSITORY(" + selectArgs(name, condition) + ")",
                stsName, owner, source);
  }

  /**
   * Load of a set from the user's workload table, an object table of SQLSET_ROW; the conditions
   * apply to its rows.
   * @throws SQLException when a condition's value is not valid or no table is given
   * @see #getCursorCacheLoadSTSSQLs(String, String, BaseSQLSearchSource, BaseSQLFilterCondition)
   */
  public static Vector getUserWorkloadLoadSTSSQLs(String stsName, String owner,
                                                  BaseSQLSearchSource source,
                                                  BaseSQLFilterCondition condition)
    throws SQLException
  {
    String table = source.getUserWorkloadTable();
    if (table == null || table.length() == 0)
      throw new SQLException("No user workload table");
    String filter = getWhereConditions(condition, STS_FILTER, true);
    Vector v = new Vector();
    v.add("DECLARE cur DBMS_SQLTUNE.SQLSET_CURSOR; BEGIN OPEN cur FOR SELECT VALUE(W) FROM "
          + table + " W" + (filter.length() > 0 ? " WHERE " + filter : "") + "; "
          + loadCall(stsName, owner, source) + " END;");
    return v;
  }

  private static String selectArgs(String leading, BaseSQLFilterCondition condition)
    throws SQLException
  {
    StringBuffer args = new StringBuffer();
    if (leading != null)
      args.append(leading);
    String filter = getWhereConditions(condition, STS_FILTER, true);
    if (filter.length() > 0)
    {
      if (args.length() > 0)
        args.append(", ");
      args.append("basic_filter => ").append(quote(filter + " "));
    }
    if (condition != null)
      args.append(condition.getTopNClause(args.length() == 0));
    return args.toString();
  }

  private static Vector load(String select, String stsName, String owner,
                             BaseSQLSearchSource source)
  {
    Vector v = new Vector();
    v.add("DECLARE cur DBMS_SQLTUNE.SQLSET_CURSOR; BEGIN OPEN cur FOR SELECT VALUE(P) FROM TABLE("
          + select + ") P; " + loadCall(stsName, owner, source) + " END;");
    return v;
  }

  private static String loadCall(String stsName, String owner, BaseSQLSearchSource source)
  {
    return "DBMS_SQLTUNE.LOAD_SQLSET(sqlset_name => '" + stsName + "', populate_cursor => cur,"
      + " load_option => '" + source.getLoadOption() + "'"
      + (owner != null && owner.length() > 0 ? ", sqlset_owner => '" + owner + "'" : "")
      + "); CLOSE cur;";
  }
}
