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
 * Logs of the operations on a Text index that the console started with logging, as the
 * repository records them (MGMT_TEXTINDEX_LOGS_INFO): one row per log with its file, directory,
 * start time and the operation. A log's record can be removed.
 */
public class TextIndexLogViewDataSource extends UIXDataSource
{
  public static final int BLOCK_SIZE = 10;
  public static final int FILE_COL = 0;
  public static final int DIRECTORY_COL = 1;
  public static final int START_COL = 2;
  public static final int ACTION_COL = 3;
  private static final int NUM_COLS = 4;

  private final String m_indexName;
  private final String m_indexOwner;
  private final String m_targetName;
  private final String m_targetType;

  /**
   * @param locale the locale of the page
   * @param indexName the index
   * @param indexOwner its owner
   * @param targetName the database
   * @param targetType its type
   */
  public TextIndexLogViewDataSource(Locale locale, String indexName, String indexOwner,
                                    String targetName, String targetType)
  {
    super(NUM_COLS);
    setLocale(locale);
    m_indexName = indexName;
    m_indexOwner = indexOwner;
    m_targetName = targetName;
    m_targetType = targetType;
    setBlockSize(BLOCK_SIZE);
    for (int i = 0; i < NUM_COLS; i++)
    {
      setColumnSortingStatus(i, 1);
      setComparator(i, new UIXDataSourceComparatorString(i));
    }
    setColumnSortingStatus(START_COL, 2);
  }

  public Object selectValue(RenderingContext context, Object select)
  {
    if ("logFile".equals(select))
      return getDataAt(m_rowIndex, FILE_COL);
    if ("logDir".equals(select))
      return getDataAt(m_rowIndex, DIRECTORY_COL);
    if ("startDate".equals(select))
      return getDataAt(m_rowIndex, START_COL);
    if ("action".equals(select))
      return getDataAt(m_rowIndex, ACTION_COL);
    if ("selectedItems".equals(select))
      return Boolean.valueOf(getSelected(m_rowIndex));
    return super.selectValue(context, select);
  }

  /**
   * Reads the logs from the repository.
   * @param repConn connection to the repository
   * @throws SQLException when they cannot be read
   */
  public void populate(Connection repConn) throws SQLException
  {
    removeAllRows();
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = repConn.prepareStatement(TextIndexSQLs.GET_LOG_DETAILS);
      stmt.setString(1, m_indexName);
      stmt.setString(2, m_indexOwner);
      stmt.setString(3, m_targetName);
      stmt.setString(4, m_targetType);
      rs = stmt.executeQuery();
      int row = -1;
      while (rs.next())
      {
        row++;
        addRows(1);
        for (int c = 0; c < NUM_COLS; c++)
          setDataAt(row, c, rs.getString(c + 1));
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  /**
   * Removes the records of the selected logs and reads the logs again.
   * @param repConn connection to the repository
   * @return the number of records removed
   * @throws SQLException when they cannot be removed
   */
  public int removeSelected(Connection repConn) throws SQLException
  {
    int removed = 0;
    PreparedStatement stmt = null;
    try
    {
      stmt = repConn.prepareStatement(TextIndexSQLs.DELETE_LOG_RECORD);
      for (int i = 0; i < getRowCount(); i++)
      {
        if (!getSelected(i))
          continue;
        stmt.setString(1, (String) getDataAt(i, DIRECTORY_COL));
        stmt.setString(2, (String) getDataAt(i, FILE_COL));
        stmt.setString(3, m_indexOwner);
        stmt.setString(4, m_indexName);
        stmt.setString(5, m_targetName);
        stmt.setString(6, m_targetType);
        removed += stmt.executeUpdate();
      }
    }
    finally
    {
      JDBCUtil.close(stmt);
    }
    populate(repConn);
    return removed;
  }
}
