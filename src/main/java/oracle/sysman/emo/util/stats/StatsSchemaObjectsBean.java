/*
 * Builds a five-column table of tables, indexes, partitions or subpartitions for the statistics
 * wizard on top of StatsUID. init turns the search keys of the statistics bean into one or two
 * queries, chosen by search type, by whether a subpartition key was typed, and by whether the
 * database is 10.0 or later. It runs them in order through readRows, which appends to this same
 * table until the shared cap, and then sorts by name. Errors and warnings are put into the
 * caller's map. copySelectedRows and selectValue work as in the schema table but carry all five
 * columns.
 */
package oracle.sysman.emo.util.stats;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Map;

import oracle.cabo.ui.RenderingContext;
import oracle.sysman.db.adm.util.SearchKeyUtils;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.sysman.util.jdk.VersionUtil;

import org.apache.log4j.Category;

/**
 * The tables or indexes (or their partitions and subpartitions) found by the search of the
 * statistics wizard, or the ones the user selected: the qualified name ("OWNER"."NAME"...), the
 * kind (the page's label), whether it is partitioned, whether its statistics are locked and when
 * it was last analyzed. At most StatsConstants.MAX_RESULTSET_SIZE rows are read.
 */
public class StatsSchemaObjectsBean extends StatsUID
{
  /**
   * Query failures are logged here with the database message only.
   */
  private static final Category s_log = Category.getInstance(StatsSchemaObjectsBean.class);

  public static final int NAME_COL = 0;
  public static final int TYPE_COL = 1;
  public static final int PARTITIONED_COL = 2;
  public static final int LOCKED_COL = 3;
  public static final int LAST_ANALYZED_COL = 4;

  /**
   * Five text columns of one item each; copySelectedRows uses this length as its column count.
   */
  private static final int[] m_colTypes = { 0, 0, 0, 0, 0 };
  private static final int[] m_colItemCount = { 1, 1, 1, 1, 1 };

  private String m_targetName;
  private String m_targetType;
  private String m_alternateText;

  /**
   * Every column starts sortable (status 1) with a string comparator, and 25 rows are shown per
   * block.
   */
  public StatsSchemaObjectsBean(String selectType, String targetName, String targetType)
  {
    super(m_colTypes, m_colItemCount, selectType);
    m_targetName = targetName;
    m_targetType = targetType;
    m_blockSize = 25;
    for (int i = 0; i < m_colTypes.length; i++)
    {
      setColumnSortingStatus(i, 1);
      setComparator(i, new StatsUIDComparatorString(i));
    }
  }

  /** The text shown when the table has no rows. */
  public void setAlternateText(String alternateText)
  {
    m_alternateText = alternateText;
  }

  /**
   * Reads the objects that match the search of the statistics bean (its search type: "tables",
   * "indexes", "tableParts" or "indexParts", and the schema, name, partition and subpartition
   * keys). Returns null, or the message type ("warning" when rows were cut off, "error") of what
   * was put into errors.
   */
  public String init(PageInfo pageInfo, Map errors, StatsBean bean)
  {
    removeAllRows();
    m_alternateText = bean.getMessage("NO_OBJECT_FOUND");

    // A search type other than "tables" or "indexes" falls through to the partition branches
    // below. Only "indexParts" makes it an index search, so "tableParts" and any unknown type
    // search table partitions.
    String type = bean.getSearchType();
    String schema = SearchKeyUtils.convertSearchKey(bean.getSearchSchema());
    String name = SearchKeyUtils.convertSearchKey(bean.getSearchObjectName());
    String partition = SearchKeyUtils.convertSearchKey(bean.getSearchPartitionName());
    // The subpartition key is tested before conversion, so a blank or whitespace-only key gives a
    // partition search rather than a subpartition one.
    String subPartition = bean.getSearchSubPartitionName();
    boolean bySubPartition = subPartition != null && subPartition.trim().length() > 0;
    subPartition = SearchKeyUtils.convertSearchKey(subPartition);
    // One more than the cap, so reading an extra row shows that the results were cut off.
    String cap = Integer.toString(StatsConstants.MAX_RESULTSET_SIZE + 1);

    EMConnection conn = getEMConnection(pageInfo);
    // If the version check fails, the database is treated as older than 10.0, and the queries
    // without the lock column are used.
    boolean v10 = isVersion10(conn);
    // Each entry pairs a SQL text with its bind values, listed in bind order.
    ArrayList queries = new ArrayList();
    boolean index = "indexes".equals(type) || "indexParts".equals(type);
    if ("tables".equals(type) || "indexes".equals(type))
    {
      String sql = index ? (v10 ? StatsSQLList.SQL_SEARCH_INDEXES10i : StatsSQLList.SQL_SEARCH_INDEXES)
                         : (v10 ? StatsSQLList.SQL_SEARCH_TABLES10i : StatsSQLList.SQL_SEARCH_TABLES);
      // Tables and indexes bind the schema, the name and the cap; the partition and subpartition
      // keys are not used for these types.
      queries.add(new Object[] { sql, new String[] { schema, name, cap } });
    }
    else if (bySubPartition)
    {
      String sql = index ? (v10 ? StatsSQLList.SQL_SEARCH_INDEX_SUBPARTITIONS10i
                                : StatsSQLList.SQL_SEARCH_INDEX_SUBPARTITIONS)
                         : (v10 ? StatsSQLList.SQL_SEARCH_TABLE_SUBPARTITIONS10i
                                : StatsSQLList.SQL_SEARCH_TABLE_SUBPARTITIONS);
      // Subpartition searches bind the schema, the name, the subpartition, the partition and the
      // cap, in that order.
      queries.add(new Object[] { sql, new String[] { schema, name, subPartition, partition, cap } });
    }
    else
    {
      // A partition search with no subpartition key runs two queries with the same binds:
      // partitions without subpartitions first, then partitions with them. Both append to the same
      // table.
      String[] binds = new String[] { schema, name, partition, cap };
      if (index)
      {
        queries.add(new Object[] { v10 ? StatsSQLList.SQL_SEARCH_INDEX_PARTITIONS_WOSUBPRTS10i
                                       : StatsSQLList.SQL_SEARCH_INDEX_PARTITIONS_WOSUBPRTS, binds });
        queries.add(new Object[] { v10 ? StatsSQLList.SQL_SEARCH_INDEX_PARTITIONS_WSUBPRTS10i
                                       : StatsSQLList.SQL_SEARCH_INDEX_PARTITIONS_WSUBPRTS, binds });
      }
      else
      {
        queries.add(new Object[] { v10 ? StatsSQLList.SQL_SEARCH_TABLE_PARTITIONS_WOSUBPRTS10i
                                       : StatsSQLList.SQL_SEARCH_TABLE_PARTITIONS_WOSUBPRTS, binds });
        queries.add(new Object[] { v10 ? StatsSQLList.SQL_SEARCH_TABLE_PARTITIONS_WSUBPRTS10i
                                       : StatsSQLList.SQL_SEARCH_TABLE_PARTITIONS_WSUBPRTS, binds });
      }
    }

    // Stops at the first query that returns a message. A warning from the first query means the
    // second never runs, and the rows read so far are left unsorted.
    for (int q = 0; q < queries.size(); q++)
    {
      Object[] query = (Object[])queries.get(q);
      String returnType = readRows(conn, (String)query[0], (String[])query[1], v10, errors, bean);
      if (returnType != null)
        return returnType;
    }
    // Sorting also marks the name column ascending (status 2) for the header.
    sort(NAME_COL, true);
    return null;
  }

  /**
   * Binds each value as a string, starting at position 1, and appends one row per result row. It
   * returns null, the warning type once a row beyond the cap appears, or the error type on
   * SQLException. The cap counts every row already in the table, so a second query adds rows only
   * until the combined total reaches the cap.
   */
  private String readRows(EMConnection conn, String sql, String[] binds, boolean v10, Map errors,
                          StatsBean bean)
  {
    PreparedStatement stmt = null;
    ResultSet result = null;
    try
    {
      stmt = conn.prepareStatement(sql);
      for (int i = 0; i < binds.length; i++)
        stmt.setString(i + 1, binds[i]);
      result = stmt.executeQuery();
      while (result.next())
      {
        if (getLength() >= StatsConstants.MAX_RESULTSET_SIZE)
        {
          String[] args = { Integer.toString(StatsConstants.MAX_RESULTSET_SIZE),
                            Integer.toString(StatsConstants.MAX_RESULTSET_SIZE) };
          errors.put(StatsConstants.MAIN_TEXT_ATTR,
                     MessageFormat.format(bean.getMessage("RESULTSET_SIZE_EXCEEDED"), args));
          return StatsConstants.MESSAGE_TYPE_WARNING;
        }
        int row = getLength();
        addRows(1);
        setDataAt(row, NAME_COL, result.getString(1));
        setDataAt(row, TYPE_COL, typeLabel(result.getString(2), bean));
        setDataAt(row, PARTITIONED_COL, result.getString(3));
        // Only the 10.0-and-later queries are read for a fifth column. Before 10.0, locked stays
        // null and every row shows the NO label; any non-null value shows YES.
        String locked = v10 ? result.getString(5) : null;
        setDataAt(row, LOCKED_COL, bean.getMessage(locked != null ? "YES" : "NO"));
        // Unlike the other columns, this one is stored as the Timestamp object rather than as
        // text.
        setDataAt(row, LAST_ANALYZED_COL, result.getTimestamp(4));
      }
      return null;
    }
    catch (SQLException e)
    {
      s_log.error(e.getMessage());
      errors.put(StatsConstants.TITLE_TEXT_ATTR, bean.getMessage("ERROR"));
      errors.put(StatsConstants.MAIN_TEXT_ATTR, e.getMessage());
      return StatsConstants.MESSAGE_TYPE_ERROR;
    }
    finally
    {
      // Runs on every path, including the early returns, so the statement and result set are
      // closed.
      JDBCUtil.close(stmt, result);
    }
  }

  /** The page's label of the kind of object the query names. */
  private static String typeLabel(String kind, StatsBean bean)
  {
    if ("Table".equals(kind))
      return bean.getMessage("TABLES");
    if ("Table Partition".equals(kind))
      return bean.getMessage("TABLE_PARTS");
    if ("Table Subpartition".equals(kind))
      return bean.getMessage("TABLE_SUB_PARTS");
    if ("Index".equals(kind))
      return bean.getMessage("INDEXES");
    if ("Index Partition".equals(kind))
      return bean.getMessage("INDEX_PARTS");
    if ("Index Subpartition".equals(kind))
      return bean.getMessage("INDEX_SUB_PARTS");
    // Kinds not listed, null included, are shown as the query returned them.
    return kind;
  }

  /**
   * Any exception, including one from the version lookup itself, gives false.
   */
  private static boolean isVersion10(EMConnection conn)
  {
    try
    {
      return VersionUtil.compareVersion(conn.getDBVersion(), "10.0") >= 0;
    }
    catch (Exception e)
    {
      return false;
    }
  }

  /** The row whose qualified name is the given one, or -1. */
  public int getRowId(String name)
  {
    for (int i = 0; i < getLength(); i++)
    {
      // A null name matches no row, so the method returns -1 for it.
      if (name != null && name.equals(getDataAt(i, NAME_COL)))
        return i;
    }
    return -1;
  }

  /** Adds the selected rows to the other table, those it does not hold yet. */
  public void copySelectedRows(PageInfo pageInfo, StatsSchemaObjectsBean target)
  {
    ArrayList selected = getSelectedRowsList();
    for (int i = 0; i < selected.size(); i++)
    {
      int row = ((Integer)selected.get(i)).intValue();
      // Skips indexes outside the table and names the target already holds, so no duplicates are
      // added. Each copied row carries all five column values and is appended unsorted.
      if (row < 0 || row >= getLength()
          || target.getRowId((String)getDataAt(row, NAME_COL)) >= 0)
        continue;
      int newRow = target.getLength();
      target.addRows(1);
      for (int c = 0; c < m_colTypes.length; c++)
        target.setDataAt(newRow, c, getDataAt(row, c));
    }
  }

  public Object selectValue(RenderingContext context, Object select)
  {
    if (StatsConstants.ROW_DATA_ATTR.equals(select))
      return getRowData();
    if (StatsConstants.NUM_ROWS_ATTR.equals(select))
      return Integer.valueOf(getLength());
    if (StatsConstants.START_INDEX_ATTR.equals(select))
      return Integer.valueOf(getStartIndex());
    if (StatsConstants.BLOCK_SIZE_ATTR.equals(select))
      return Integer.valueOf(m_blockSize);
    if (StatsConstants.SELECT_TYPE_ATTR.equals(select))
      return getSelectType();
    if (StatsConstants.SELECTED_ATTR.equals(select))
      return Boolean.valueOf(isSelected(m_rowIndex));
    if (StatsConstants.SELECTED_INDEX.equals(select))
      return Integer.valueOf(getSelectedRowIndex());
    if (StatsConstants.ALTERNATE_TEXT.equals(select))
      return m_alternateText;
    // This and the column attributes below answer for the row last passed to getItem.
    if (StatsConstants.NAME_ATTR.equals(select))
      return getDataAt(m_rowIndex, NAME_COL);
    if (StatsConstants.TYPE_ATTR.equals(select))
      return getDataAt(m_rowIndex, TYPE_COL);
    if (StatsConstants.PARTITIONED_ATTR.equals(select))
      return getDataAt(m_rowIndex, PARTITIONED_COL);
    if (StatsConstants.STATS_LOCKED_ATTR.equals(select))
      return getDataAt(m_rowIndex, LOCKED_COL);
    if (StatsConstants.LAST_ANALYZED_ATTR.equals(select))
      return getDataAt(m_rowIndex, LAST_ANALYZED_COL);
    if (StatsConstants.SORT_NAME_ATTR.equals(select))
      return getColumnSortingStatusString(NAME_COL);
    if (StatsConstants.SORT_TYPE_ATTR.equals(select))
      return getColumnSortingStatusString(TYPE_COL);
    if (StatsConstants.SORT_PARTITIONED_ATTR.equals(select))
      return getColumnSortingStatusString(PARTITIONED_COL);
    if (StatsConstants.SORT_STATS_LOCKED_ATTR.equals(select))
      return getColumnSortingStatusString(LOCKED_COL);
    if (StatsConstants.SORT_LAST_ANALYZED_ATTR.equals(select))
      return getColumnSortingStatusString(LAST_ANALYZED_COL);
    return null;
  }

  public String getTargetName()
  {
    return m_targetName;
  }

  public String getTargetType()
  {
    return m_targetType;
  }
}
