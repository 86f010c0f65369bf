package oracle.sysman.emo.txt;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Locale;

import oracle.cabo.ui.RenderingContext;
import oracle.sysman.emo.util.UIXDataSource;
import oracle.sysman.emo.util.UIXDataSourceComparatorString;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Errors of a Text index (CTXSYS.CTX_INDEX_ERRORS), or of one of its partitions: one row per
 * error with its time, the key of the failed document (a ROWID) and the error text. Selected
 * errors, or all of them, can be deleted.
 */
public class TextIndexErrorViewDataSource extends UIXDataSource
{
  public static final int BLOCK_SIZE = 10;
  public static final int TIME_COL = 0;
  public static final int TEXT_KEY_COL = 1;
  public static final int ERROR_TEXT_COL = 2;
  private static final int NUM_COLS = 3;

  private final String m_indexName;
  private final String m_indexOwner;
  private final String m_partitionName;

  /**
   * @param locale the locale of the page
   * @param indexName the index
   * @param indexOwner its owner
   * @param partitionName the table partition whose errors are shown; null for all errors
   */
  public TextIndexErrorViewDataSource(Locale locale, String indexName, String indexOwner,
                                      String partitionName)
  {
    super(NUM_COLS);
    setLocale(locale);
    m_indexName = indexName;
    m_indexOwner = indexOwner;
    m_partitionName = partitionName;
    setBlockSize(BLOCK_SIZE);
    for (int i = 0; i < NUM_COLS; i++)
    {
      setColumnSortingStatus(i, 1);
      setComparator(i, new UIXDataSourceComparatorString(i));
    }
    setColumnSortingStatus(TIME_COL, 2);
  }

  public String getIndexName() { return m_indexName; }
  public String getIndexOwner() { return m_indexOwner; }
  public String getPartitionName() { return m_partitionName; }

  public Object selectValue(RenderingContext context, Object select)
  {
    if ("errTime".equals(select))
      return getDataAt(m_rowIndex, TIME_COL);
    if ("errKey".equals(select))
      return getDataAt(m_rowIndex, TEXT_KEY_COL);
    if ("errText".equals(select))
      return getDataAt(m_rowIndex, ERROR_TEXT_COL);
    if ("selectedItems".equals(select))
      return Boolean.valueOf(getSelected(m_rowIndex));
    return super.selectValue(context, select);
  }

  /**
   * Reads the errors.
   * @param conn connection to the database
   * @throws SQLException when they cannot be read
   */
  public void populate(Connection conn) throws SQLException
  {
    removeAllRows();
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      if (m_partitionName == null)
      {
        stmt = conn.prepareStatement(TextIndexSQLs.GET_INDEX_ERRORS);
        stmt.setString(1, m_indexName);
        stmt.setString(2, m_indexOwner);
      }
      else
      {
        stmt = conn.prepareStatement(TextIndexSQLs.GET_PARTIITON_INDEX_ERRORS);
        stmt.setString(1, m_indexName);
        stmt.setString(2, m_indexOwner);
        stmt.setString(3, m_partitionName);
      }
      rs = stmt.executeQuery();
      int row = -1;
      while (rs.next())
      {
        row++;
        addRows(1);
        setDataAt(row, TIME_COL, rs.getString(1));
        setDataAt(row, TEXT_KEY_COL, rs.getString(2));
        setDataAt(row, ERROR_TEXT_COL, rs.getString(3));
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  /**
   * Deletes the selected errors (matched by time, key and text) and reads the errors again.
   * @param conn connection to the database
   * @return the number of errors deleted
   * @throws SQLException when they cannot be deleted
   */
  public int deleteSelected(Connection conn) throws SQLException
  {
    int deleted = 0;
    PreparedStatement stmt = null;
    try
    {
      stmt = conn.prepareStatement(TextIndexSQLs.DELETE_INDEX_ERRORS);
      for (int i = 0; i < getRowCount(); i++)
      {
        if (!getSelected(i))
          continue;
        stmt.setString(1, (String) getDataAt(i, TIME_COL));
        stmt.setString(2, (String) getDataAt(i, TEXT_KEY_COL));
        stmt.setString(3, (String) getDataAt(i, ERROR_TEXT_COL));
        deleted += stmt.executeUpdate();
      }
    }
    finally
    {
      JDBCUtil.close(stmt);
    }
    populate(conn);
    return deleted;
  }

  /**
   * Deletes all errors shown (of the index, or of the partition) and reads the errors again.
   * @param conn connection to the database
   * @return the number of errors deleted
   * @throws SQLException when they cannot be deleted
   */
  public int deleteAll(Connection conn) throws SQLException
  {
    PreparedStatement stmt = null;
    int deleted;
    try
    {
      if (m_partitionName == null)
      {
        stmt = conn.prepareStatement(TextIndexSQLs.DELETE_ALL_INDEX_ERRORS);
        stmt.setString(1, m_indexName);
        stmt.setString(2, m_indexOwner);
      }
      else
      {
        stmt = conn.prepareStatement(TextIndexSQLs.DELETE_ALL_PARTITION_INDEX_ERRORS);
        stmt.setString(1, m_indexName);
        stmt.setString(2, m_indexOwner);
        stmt.setString(3, m_partitionName);
      }
      deleted = stmt.executeUpdate();
    }
    finally
    {
      JDBCUtil.close(stmt);
    }
    populate(conn);
    return deleted;
  }
}
