/*
 * Runs the Search SQL page's searches over four places, numbered 0 to 3 (cursor cache, AWR
 * snapshots, AWR baseline, SQL tuning set). For each place it takes the queries
 * SearchSQLsSQLGenerator builds from the chosen source and conditions, binds that place's values,
 * and reads every row into an Object array whose cells follow attrIDs for the place. The rows then
 * go to the place's data source. All state lives in the SearchSQLsAttributes that init creates, so
 * init must run before search or before the getters that read it.
 */
package oracle.sysman.emo.perf.bean.searchsql;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.rsc.inst.SQLMsg;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.model.OraInstance;
import oracle.sysman.emo.perf.bean.BaseSQLConstants;
import oracle.sysman.emo.perf.bean.BaseSQLFilterCondition;
import oracle.sysman.emo.perf.bean.BaseSQLSearchSource;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Page bean of Search SQL: where to search (BaseSQLSearchSource), the filter conditions
 * (BaseSQLFilterCondition), and the results of each place searched, as rows of values in the order
 * of the place's attributes.
 *
 * <p>The results' first columns are those of the place's query (SearchSQLsSQLGenerator): SQL id,
 * text, plan hash value, parsing schema and elapsed time, then the snapshot (id and time), the
 * baseline (name, id, first and last snapshot) or the tuning set (owner and name); then the shown
 * attributes of the conditions.
 */
public class SearchSQLsBean extends DBMonitoringObject
{
  /**
   * Columns that every place's results start with, in the order the generated queries select them.
   */
  private static final String[] COMMON_ATTRS = {
    BaseSQLConstants.SS_SQL_ID, BaseSQLConstants.SS_SQL_TEXT, BaseSQLConstants.SS_PLAN_HASH_VALUE,
    BaseSQLConstants.SS_PARSING_SCHEMA_NAME, BaseSQLConstants.SS_ELAPSED_TIME
  };
  /**
   * Columns that follow COMMON_ATTRS, indexed by place number: place 0 adds none, 1 adds two, 2
   * adds four and 3 adds two.
   */
  private static final String[][] SOURCE_ATTRS = {
    {},
    { BaseSQLConstants.SS_SNAP_ID, BaseSQLConstants.SS_SNAP_TIME },
    { BaseSQLConstants.SS_BASELINE_NAME, BaseSQLConstants.SS_BASELINE_ID,
      BaseSQLConstants.SS_START_SNAP_ID, BaseSQLConstants.SS_END_SNAP_ID },
    { BaseSQLConstants.SS_STS_OWNER, BaseSQLConstants.SS_STS_NAME }
  };

  private SearchSQLsAttributes m_attr;
  private String m_error;

  public SearchSQLsBean()
  {
  }

  public String getHeader()
  {
    return ResourceBundle.getBundle(SQLMsg.class.getName(), getLocale()).getString("SEARCH_SQL");
  }

  protected void init(EMConnection conn) throws Exception
  {
    OraInstance inst = null;
    // If the instance model cannot be built, the failure is only logged and the attributes receive
    // null for it, so the page still opens.
    try
    {
      inst = new OraInstance(conn);
    }
    catch (Exception e)
    {
      s_log.warn("search SQL without the instance model: " + e.getMessage());
    }
    m_attr = new SearchSQLsAttributes(getLocale(), getTargetName(), getTargetType(), conn, inst);
    SearchSQLsInitializer.initialize(this, conn);
  }

  /** @return the session's state: source, conditions and results */
  public SearchSQLsAttributes getAttributes()
  {
    return m_attr;
  }

  public BaseSQLSearchSource getSearchSource()
  {
    return m_attr == null ? null : m_attr.m_source;
  }

  public BaseSQLFilterCondition getFilterCondition()
  {
    return m_attr == null ? null : m_attr.m_condition;
  }

  /** @return the message of the last search's failure, null when it did not fail */
  public String getError()
  {
    return m_error;
  }

  public SearchSQLsDataSource getCursorCacheDataSource() { return m_attr.m_cursorCacheDataSource; }
  public SearchSQLsDataSource getAWRSnapshotsDataSource() { return m_attr.m_awrSnapshotsDataSource; }
  public SearchSQLsDataSource getAWRBaselineDataSource() { return m_attr.m_awrBaselineDataSource; }
  public SearchSQLsDataSource getSTSDataSource() { return m_attr.m_stsDataSource; }

  /**
   * Searches every place chosen and fills its data source; a failure is kept as the error.
   * @return whether every search succeeded
   */
  public boolean search()
  {
    // Cleared first, so an error from an earlier search is not reported after a later search
    // succeeds.
    m_error = null;
    BaseSQLSearchSource source = getSearchSource();
    BaseSQLFilterCondition condition = getFilterCondition();
    try
    {
      // Places run in order 0 to 3, and the first SQLException ends the search. Places already run
      // keep their new rows, while later places keep the rows of the previous search. Each
      // attribute list is stored only after its place's run returns.
      run(0, SearchSQLsSQLGenerator.getCursorCacheSQLs(source, condition),
          m_attr.m_cursorCacheDataSource);
      m_attr.m_cursorCacheAttrIDs = attrIDs(0);
      run(1, SearchSQLsSQLGenerator.getAWRSnapshotSQLs(source, condition),
          m_attr.m_awrSnapshotsDataSource);
      m_attr.m_awrSnapshotsAttrIDs = attrIDs(1);
      run(2, SearchSQLsSQLGenerator.getAWRBaselineSQLs(source, condition),
          m_attr.m_awrBaselineDataSource);
      m_attr.m_awrBaselineAttrIDs = attrIDs(2);
      run(3, SearchSQLsSQLGenerator.getSQLTuningSetSQLs(source, condition),
          m_attr.m_stsDataSource);
      m_attr.m_stsAttrIDs = attrIDs(3);
      return true;
    }
    catch (SQLException e)
    {
      m_error = e.getMessage();
      s_log.error("search SQL: " + e.getMessage());
      return false;
    }
  }

  /**
   * @param type the place searched, 0 to 3
   * @return the attributes of its results' columns
   */
  public String[] attrIDs(int type)
  {
    // Built fresh on each call from the current conditions. Example: place 1 with two shown
    // condition attributes A and B, neither always shown, gives the five common ids, then SNAP_ID
    // and SNAP_TIME, then A and B, nine in all.
    ArrayList ids = new ArrayList();
    for (int i = 0; i < COMMON_ATTRS.length; i++)
      ids.add(COMMON_ATTRS[i]);
    for (int i = 0; i < SOURCE_ATTRS[type].length; i++)
      ids.add(SOURCE_ATTRS[type][i]);
    DataObjectList rows = getFilterCondition().getConditionsList();
    for (int i = 0; i < rows.getLength(); i++)
    {
      DictionaryData row = (DictionaryData) rows.getItem(i);
      // Each condition row must carry a Boolean under SHOW_COLUMN. Attributes that
      // isAlwaysShownAttribute accepts are never added here, whatever their flag.
      boolean show = ((Boolean) row.selectValue(null, BaseSQLFilterCondition.SHOW_COLUMN)).booleanValue();
      String attrID = (String) row.selectValue(null, BaseSQLFilterCondition.ATTRIBUTE_ID);
      if (show && !BaseSQLConstants.isAlwaysShownAttribute(attrID))
        ids.add(attrID);
    }
    return (String[]) ids.toArray(new String[ids.size()]);
  }

  private void run(int type, Vector sqls, SearchSQLsDataSource ds) throws SQLException
  {
    // The same ids set the data source's columns and drive readRow, so cell i of a row is column
    // i+1 of each query.
    String[] ids = attrIDs(type);
    ds.setAttrIDs(ids);
    ArrayList rows = new ArrayList();
    EMConnection conn = getConnection();
    for (int q = 0; q < sqls.size(); q++)
    {
      String sql = (String) sqls.get(q);
      // Blank queries are skipped. Rows of all the place's other queries go into one list, in
      // query order.
      if (sql.trim().length() == 0)
        continue;
      PreparedStatement stmt = null;
      ResultSet rs = null;
      try
      {
        stmt = conn.prepareStatement(sql);
        bind(type, stmt, conn);
        rs = stmt.executeQuery();
        while (rs.next())
          rows.add(readRow(rs, ids));
      }
      finally
      {
        JDBCUtil.close(stmt, rs);
      }
    }
    // The data source is filled even when no rows came back, which replaces the rows of an earlier
    // search.
    ds.setObjects(rows);
    ds.populate();
  }

  private void bind(int type, PreparedStatement stmt, EMConnection conn) throws SQLException
  {
    BaseSQLSearchSource source = getSearchSource();
    // Placeholders are filled left to right, so each of the place's queries must list them in this
    // order. For 1, the DBID then the instance number; for 2, those two then the baseline names;
    // for 3, the tuning set's owner then its name. Place 0 binds nothing.
    int idx = 1;
    switch (type)
    {
      case 1:
        stmt.setLong(idx++, conn.getDBID());
        stmt.setInt(idx++, conn.getInstanceNumber());
        break;
      case 2:
        stmt.setLong(idx++, conn.getDBID());
        stmt.setInt(idx++, conn.getInstanceNumber());
        // With the all-baselines option, each name in getAllBaselines takes one placeholder; three
        // baselines, for example, fill parameters 3 to 5. Otherwise, or when that list is null,
        // the single baseline option fills parameter 3.
        ArrayList baselines = source.isAllBaselineOption() ? source.getAllBaselines()
                                                           : null;
        if (baselines == null)
          stmt.setString(idx++, source.getBaselineOption());
        else
          for (int i = 0; i < baselines.size(); i++)
            stmt.setString(idx++, (String) baselines.get(i));
        break;
      case 3:
        stmt.setString(idx++, source.getStsOwner());
        stmt.setString(idx++, source.getStsName());
        break;
      default:
        break;
    }
  }

  private static Object[] readRow(ResultSet rs, String[] ids) throws SQLException
  {
    // The read is chosen by attribute id, checked in this order. The command type becomes its
    // command name, and string and CLOB columns become text with null turned into an empty string.
    // Long columns become a Long, and float columns are divided by a million, so 2,500,000 becomes
    // 2.5. The snapshot time stays a Timestamp, and anything else becomes an Integer.
    Object[] row = new Object[ids.length];
    for (int i = 0; i < ids.length; i++)
    {
      String id = ids[i];
      int col = i + 1;
      if (BaseSQLConstants.SS_COMMAND_TYPE.equals(id))
        row[i] = BaseSQLConstants.getCommandName(rs.getInt(col));
      else if (BaseSQLConstants.isStringSQLColumn(id) || BaseSQLConstants.isClobSQLColumn(id))
      {
        String s = rs.getString(col);
        row[i] = s == null ? "" : s;
      }
      else if (BaseSQLConstants.isLongSQLColumn(id))
        row[i] = new Long(rs.getLong(col));
      else if (BaseSQLConstants.isFloatSQLColumn(id))
        row[i] = new Float(rs.getDouble(col) / 1000000.0);
      else if (BaseSQLConstants.SS_SNAP_TIME.equals(id))
        row[i] = rs.getTimestamp(col);
      else
        row[i] = new Integer(rs.getInt(col));
    }
    return row;
  }

  private static final Category s_log = Category.getInstance("em.searchSQLs");
}
