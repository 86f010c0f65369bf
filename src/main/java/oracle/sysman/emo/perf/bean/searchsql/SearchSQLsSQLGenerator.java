/*
 * Builds the text of the queries that search each source for statements. The type numbers are 0
 * for cursor cache (V$SQL), 1 for AWR snapshots, 2 for AWR baselines and 3 for STS
 * (DBA_SQLSET_STATEMENTS). Each builder returns an empty Vector when its source is not selected.
 * Otherwise it returns one query made of fixed columns, extra columns from the condition rows
 * marked showColumn, and WHERE text from the inherited getWhereConditions, ordered by elapsed time
 * descending. Every query except the cursor-cache one carries ? placeholders that the executing
 * code binds in order.
 */
package oracle.sysman.emo.perf.bean.searchsql;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Vector;

import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.emo.perf.bean.BaseSQLConstants;
import oracle.sysman.emo.perf.bean.BaseSQLFilterCondition;
import oracle.sysman.emo.perf.bean.BaseSQLSQLGenerator;
import oracle.sysman.emo.perf.bean.BaseSQLSearchSource;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

public class SearchSQLsSQLGenerator extends BaseSQLSQLGenerator
{
  /**
   * The fixed text has no WHERE keyword and no ? placeholders, so its WHERE text comes wholly from
   * getWhereConditions. That call passes true here, where the other sources pass false.
   */
  public static Vector getCursorCacheSQLs(BaseSQLSearchSource source, BaseSQLFilterCondition condition)
    throws SQLException
  {
    Vector v = new Vector();

    if (source.getSearchCursorCache())
    {
      String selectClause = "SELECT SQL_ID, SQL_FULLTEXT, PLAN_HASH_VALUE, PARSING_SCHEMA_NAME, ELAPSED_TIME";
      selectClause = selectClause + getSelectColumnList(condition, 0);
      String fromClause = " FROM V$SQL ";
      String whereClause = getWhereConditions(condition, 0, true);
      String orderByClause = " ORDER BY ELAPSED_TIME DESC";
      v.add(selectClause + fromClause + whereClause + orderByClause);
    }
    return v;
  }

  public static Vector getAWRSnapshotSQLs(BaseSQLSearchSource source, BaseSQLFilterCondition condition) throws SQLException
  {
    Vector v = new Vector();

    if (source.getSearchAWRSnapshots())
    {
      String selectClause = "SELECT STAT.SQL_ID, SQL_TEXT, PLAN_HASH_VALUE, PARSING_SCHEMA_NAME, ELAPSED_TIME_DELTA, STAT.SNAP_ID, SS.END_INTERVAL_TIME";
      selectClause = selectClause + getSelectColumnList(condition, 1);

      String fromClause = " FROM DBA_HIST_SQLSTAT STAT, DBA_HIST_SQLTEXT TXT, DBA_HIST_SNAPSHOT SS";


      String awrTimePeriodOptionID = source.getAWRTimePeriodOptionID();
      source.getConnection();
      // The placeholders are bound as DBID first, then instance number.
      String whereClause = " WHERE STAT.SQL_ID = TXT.SQL_ID AND STAT.DBID = TXT.DBID AND SS.DBID = STAT.DBID AND SS.INSTANCE_NUMBER = STAT.INSTANCE_NUMBER AND STAT.SNAP_ID = SS.SNAP_ID AND STAT.DBID = ? AND STAT.INSTANCE_NUMBER = ?";
      // The preset periods compare the interval start with sysdate minus 1, 7 or 31 days.
      // CUSTOMIZE_TIME_PERIOD instead bounds SNAP_ID inclusively by the start and end snapshot
      // IDs, which are written into the text directly. Any other option ID adds no time limit.
      if (awrTimePeriodOptionID.equals("LAST_24_HOURS")) {
        whereClause = whereClause + " AND SS.BEGIN_INTERVAL_TIME >= sysdate-1";
      }
      else if (awrTimePeriodOptionID.equals("LAST_7_DAYS")) {
        whereClause = whereClause + " AND SS.BEGIN_INTERVAL_TIME >= sysdate-7";
      }
      else if (awrTimePeriodOptionID.equals("LAST_31_DAYS")) {
        whereClause = whereClause + " AND SS.BEGIN_INTERVAL_TIME >= sysdate-31";
      }
      else if (awrTimePeriodOptionID.equals("CUSTOMIZE_TIME_PERIOD"))
      {
        whereClause = whereClause + " AND SS.SNAP_ID >= " + source.getAWRStartSnapID();
        whereClause = whereClause + " AND SS.SNAP_ID <= " + source.getAWREndSnapID();
      }

      whereClause = whereClause + getWhereConditions(condition, 1, false);

      String orderByClause = " ORDER BY ELAPSED_TIME_DELTA DESC";
      v.add(selectClause + fromClause + whereClause + orderByClause);
    }

    return v;
  }

  /**
   * An inner query sums ELAPSED_TIME_DELTA per statement, plan, schema and baseline over each
   * baseline's snapshot range. The outer query then joins those grouped rows to DBA_HIST_SQLTEXT
   * to add the SQL text.
   */
  public static Vector getAWRBaselineSQLs(BaseSQLSearchSource source, BaseSQLFilterCondition condition)
    throws SQLException
  {
    Vector v = new Vector();

    if (source.getSearchAWRBaseline())
    {
      EMConnection conn = source.getConnection();
      conn.getDBID();
      conn.getInstanceNumber();
      String innerSelectClause = "SELECT STAT.DBID, STAT.SQL_ID, PLAN_HASH_VALUE, PARSING_SCHEMA_NAME, SUM(ELAPSED_TIME_DELTA) AS ELAPSED_TIME_DELTA, BASELINE_NAME, BASELINE_ID, START_SNAP_ID, END_SNAP_ID";
      innerSelectClause = innerSelectClause + getSelectColumnList(condition, 2, true);
      String innerFromClause = " FROM DBA_HIST_SQLSTAT STAT, DBA_HIST_BASELINE B";
      // Binds start with DBID and instance number, followed by one baseline name for each ? added
      // below.
      String innerWhereClause = " WHERE STAT.DBID = ? AND STAT.INSTANCE_NUMBER = ? AND B.DBID = STAT.DBID";


      boolean isAllBaselineOption = source.isAllBaselineOption();
      if (isAllBaselineOption) {
        ArrayList allBaselines = source.getAllBaselines();
        // For baselines X and Y the clause becomes AND ((B.BASELINE_NAME = ? AND range) OR
        // (B.BASELINE_NAME = ? AND range)). The outer parentheses keep the OR inside the AND. A
        // single baseline gets no parentheses, and an empty list adds nothing.
        for (int i = 0; i < allBaselines.size(); i++) {
          String b = (String)allBaselines.get(i);
          if (i == 0) {
            innerWhereClause = innerWhereClause + " AND ";
            if (allBaselines.size() > 1)
              innerWhereClause = innerWhereClause + "(";
          }
          else {
            innerWhereClause = innerWhereClause + " OR ";
          }
          if (allBaselines.size() > 1)
            innerWhereClause = innerWhereClause + "(";
          innerWhereClause = innerWhereClause + "B.BASELINE_NAME = ? AND STAT.SNAP_ID >= B.START_SNAP_ID AND STAT.SNAP_ID <= B.END_SNAP_ID";
          if (allBaselines.size() > 1)
            innerWhereClause = innerWhereClause + ")";
          if ((i > 0) && (i == allBaselines.size() - 1)) {
            innerWhereClause = innerWhereClause + ")";
          }
        }

      }
      else
      {
        source.getBaselineOption();
        innerWhereClause = innerWhereClause + " AND B.BASELINE_NAME = ? AND STAT.SNAP_ID >= B.START_SNAP_ID AND STAT.SNAP_ID <= B.END_SNAP_ID";
      }


      innerWhereClause = innerWhereClause + getWhereConditions(condition, 2, false, true, true, false);
      innerWhereClause = innerWhereClause + " GROUP BY STAT.DBID, STAT.SQL_ID, PLAN_HASH_VALUE, PARSING_SCHEMA_NAME, BASELINE_NAME, BASELINE_ID, START_SNAP_ID, END_SNAP_ID ";
      // Extra shown columns are grouped too, so each plain extra column in the inner select also
      // appears in GROUP BY.
      innerWhereClause = innerWhereClause + getGroupbyColumns(condition, 2);

      String innerSQL = innerSelectClause + innerFromClause + innerWhereClause;

      // Grouped columns are read through alias A, and the text comes from TXT, joined on SQL_ID
      // and DBID.
      String selectClause = "SELECT A.SQL_ID, SQL_TEXT, PLAN_HASH_VALUE, PARSING_SCHEMA_NAME, ELAPSED_TIME_DELTA, BASELINE_NAME, BASELINE_ID, START_SNAP_ID, END_SNAP_ID";
      selectClause = selectClause + getSelectColumnList(condition, 2);
      String fromClause = " FROM (" + innerSQL + ") A, " + "DBA_HIST_SQLTEXT TXT";
      String whereClause = " WHERE A.SQL_ID = TXT.SQL_ID AND A.DBID = TXT.DBID";
      whereClause = whereClause + getWhereConditions(condition, 2, false, true, false, true);
      String orderByClause = " ORDER BY ELAPSED_TIME_DELTA DESC";
      v.add(selectClause + fromClause + whereClause + orderByClause);
    }

    return v;
  }

  public static Vector getSQLTuningSetSQLs(BaseSQLSearchSource source, BaseSQLFilterCondition condition)
    throws SQLException
  {
    Vector v = new Vector();

    if (source.getSearchSTS())
    {
      String selectClause = "SELECT SQL_ID, SQL_TEXT, PLAN_HASH_VALUE, PARSING_SCHEMA_NAME, ELAPSED_TIME, SQLSET_OWNER, SQLSET_NAME";
      selectClause = selectClause + getSelectColumnList(condition, 3);
      String fromClause = " FROM DBA_SQLSET_STATEMENTS";


      // Both placeholders use LIKE, owner first and set name second, so a bound % matches any
      // value.
      String whereClause = " WHERE SQLSET_OWNER LIKE ? AND SQLSET_NAME LIKE ?";
      whereClause = whereClause + getWhereConditions(condition, 3, false);
      String orderByClause = " ORDER BY ELAPSED_TIME DESC";
      v.add(selectClause + fromClause + whereClause + orderByClause);
    }

    return v;
  }

  public static Vector getAllSQLs(BaseSQLSearchSource source, BaseSQLFilterCondition condition) throws SQLException
  {
    // The result always holds four source slots separated by three " " entries, even when a source
    // adds nothing. Example: with only AWR snapshots selected, the result is [" ", query, " ", "
    // "].
    Vector v = new Vector();
    v.addAll(getCursorCacheSQLs(source, condition));
    v.add(new String(" "));
    v.addAll(getAWRSnapshotSQLs(source, condition));
    v.add(new String(" "));
    v.addAll(getAWRBaselineSQLs(source, condition));
    v.add(new String(" "));
    v.addAll(getSQLTuningSetSQLs(source, condition));

    return v;
  }

  private static String getSelectColumnList(BaseSQLFilterCondition condition, int type)
  {
    return getSelectColumnList(condition, type, false);
  }

  /**
   * Walks the condition rows in order. For each row with showColumn true whose attribute is not
   * always shown, it appends ", " and the column name mapped for the type. With rollUp,
   * SS_COMMAND_TYPE is left out as well. The result is an empty string when no row qualifies.
   */
  private static String getSelectColumnList(BaseSQLFilterCondition condition, int type, boolean rollUp) {
    String str = new String();

    DataObjectList conditionsList = condition.getConditionsList();
    int length = conditionsList.getLength();
    for (int i = 0; i < length; i++)
    {
      DictionaryData oneRow = (DictionaryData)conditionsList.getItem(i);
      boolean showColumn = ((Boolean)oneRow.selectValue(null, "showColumn")).booleanValue();
      String attrID = (String)oneRow.selectValue(null, "attributeID");
      String operator = (String)oneRow.selectValue(null, "operator");
      ((String)oneRow.selectValue(null, "value")).trim();

      if ((showColumn) && (!BaseSQLConstants.isAlwaysShownAttribute(attrID)) && ((!rollUp) || (!attrID.equals("SS_COMMAND_TYPE"))))
      {
        str = str + ", ";
        str = str + getSQLColumnName(attrID, type, rollUp);
      }
    }

    return str;
  }

  /**
   * Uses the same row test as the rollUp select list, but also skips attributes that
   * isDeltaSQLColumn accepts. Each name comes from the two-argument getSQLColumnName.
   */
  private static String getGroupbyColumns(BaseSQLFilterCondition condition, int type) {
    String str = new String();

    DataObjectList conditionsList = condition.getConditionsList();
    int length = conditionsList.getLength();
    for (int i = 0; i < length; i++)
    {
      DictionaryData oneRow = (DictionaryData)conditionsList.getItem(i);
      boolean showColumn = ((Boolean)oneRow.selectValue(null, "showColumn")).booleanValue();
      String attrID = (String)oneRow.selectValue(null, "attributeID");
      String operator = (String)oneRow.selectValue(null, "operator");
      ((String)oneRow.selectValue(null, "value")).trim();
      if ((showColumn) && (!BaseSQLConstants.isAlwaysShownAttribute(attrID)) && (!isDeltaSQLColumn(attrID)) && (!attrID.equals("SS_COMMAND_TYPE")))
      {
        str = str + ", ";
        str = str + getSQLColumnName(attrID, type);
      }
    }

    return str;
  }

  private static Category s_log = Category.getInstance("em.searchSQLs");
}
