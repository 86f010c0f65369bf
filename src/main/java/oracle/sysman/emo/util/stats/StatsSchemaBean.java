/*
 * Builds a one-column table of schema names for the statistics wizard on top of StatsUID's rows,
 * selection and sorting. init clears the table, fills it from the schema search query until a cap
 * is reached, and sorts the names ascending. copySelectedRows moves chosen names from the search
 * table into the selection table. selectValue answers the page for the row last set by getItem.
 * Errors and warnings are put into the caller's map instead of being thrown.
 */
package oracle.sysman.emo.util.stats;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Map;

import oracle.cabo.ui.RenderingContext;
import oracle.sysman.db.adm.util.SearchKeyUtils;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * The schemas (database users) found by the search of the statistics wizard, or the ones the user
 * selected, by name. At most StatsConstants.MAX_RESULTSET_SIZE rows are read.
 */
public class StatsSchemaBean extends StatsUID
{
  /**
   * Query failures are logged here with the database message only.
   */
  private static final Category s_log = Category.getInstance(StatsSchemaBean.class);

  public static final int NAME_COL = 0;

  /**
   * A single text column (type 0) holding one item.
   */
  private static final int[] m_colTypes = { 0 };
  private static final int[] m_colItemCount = { 1 };

  private String m_targetName;
  private String m_targetType;
  private String m_alternateText;

  /**
   * Starts with 25 rows per block and the name column sortable (status 1) with a string
   * comparator, so sort(NAME_COL, ...) in init has a comparator to use.
   */
  public StatsSchemaBean(String selectType, String targetName, String targetType)
  {
    super(m_colTypes, m_colItemCount, selectType);
    m_targetName = targetName;
    m_targetType = targetType;
    m_blockSize = 25;
    setColumnSortingStatus(NAME_COL, 1);
    setComparator(NAME_COL, new StatsUIDComparatorString(NAME_COL));
  }

  public void setAlternateText(String alternateText)
  {
    m_alternateText = alternateText;
  }

  /**
   * Reads the schemas whose names match the schema key of the statistics bean. Returns null, or
   * the message type ("warning" when rows were cut off, "error") of what was put into errors.
   */
  public String init(PageInfo pageInfo, Map errors, StatsBean bean)
  {
    // Clearing first also drops the selection and resets the start row to 1, so a new search never
    // keeps indexes from the old rows.
    removeAllRows();
    // Set before the query runs, so an empty result shows the not-found text.
    m_alternateText = bean.getMessage("NO_OBJECT_FOUND");
    EMConnection conn = getEMConnection(pageInfo);
    PreparedStatement stmt = null;
    ResultSet result = null;
    try
    {
      stmt = conn.prepareStatement(StatsSQLList.SQL_SCHEMA_LIST);
      stmt.setString(1, SearchKeyUtils.convertSearchKey(bean.getSearchSchema()));
      // Asks for one row more than the cap; reading that extra row is how a cut-off result is
      // found. If the cap were 100, up to 101 rows could come back, and the loop would stop at the
      // 101st.
      stmt.setString(2, Integer.toString(StatsConstants.MAX_RESULTSET_SIZE + 1));
      result = stmt.executeQuery();
      while (result.next())
      {
        // Reached only when a row beyond the cap exists. The rows already read stay in the table
        // but are not sorted, because the method returns before the sort.
        if (getLength() >= StatsConstants.MAX_RESULTSET_SIZE)
        {
          // The message pattern receives the cap in both of its arguments.
          String[] args = { Integer.toString(StatsConstants.MAX_RESULTSET_SIZE),
                            Integer.toString(StatsConstants.MAX_RESULTSET_SIZE) };
          errors.put(StatsConstants.MAIN_TEXT_ATTR,
                     MessageFormat.format(bean.getMessage("RESULTSET_SIZE_EXCEEDED"), args));
          return StatsConstants.MESSAGE_TYPE_WARNING;
        }
        int row = getLength();
        addRows(1);
        setDataAt(row, NAME_COL, result.getString(1));
      }
      // Sorting also marks the name column ascending (status 2) for the table header.
      sort(NAME_COL, true);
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
      // Runs on every path, including the early warning and error returns, so the statement and
      // result set are always closed.
      JDBCUtil.close(stmt, result);
    }
  }

  /** The row of the schema, or -1. */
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

  /** Adds the selected schemas to the other table, those it does not hold yet. */
  public void copySelectedRows(PageInfo pageInfo, StatsSchemaBean target)
  {
    ArrayList selected = getSelectedRowsList();
    for (int i = 0; i < selected.size(); i++)
    {
      int row = ((Integer)selected.get(i)).intValue();
      // Skips indexes outside the table and names the target already holds, so copying the same
      // selection twice adds no duplicates; new rows are appended unsorted.
      if (row < 0 || row >= getLength() || target.getRowId((String)getDataAt(row, NAME_COL)) >= 0)
        continue;
      int newRow = target.getLength();
      target.addRows(1);
      target.setDataAt(newRow, NAME_COL, getDataAt(row, NAME_COL));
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
    // Both attribute names read the same column, so a page that uses either one gets the schema of
    // the current row.
    if (StatsConstants.SCHEMA_ATTR.equals(select) || StatsConstants.NAME_ATTR.equals(select))
      return getDataAt(m_rowIndex, NAME_COL);
    if (StatsConstants.SORT_SCHEMA_ATTR.equals(select) || StatsConstants.SORT_NAME_ATTR.equals(select))
      return getColumnSortingStatusString(NAME_COL);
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
