package oracle.sysman.emo.perf.bean.sql;

import java.sql.SQLException;
import java.util.ArrayList;

import oracle.sysman.emSDK.data.TableUIDataSource;
import oracle.sysman.emo.perf.bean.sql.util.ResultSetWrapper;

/**
 * The results table of the SQL worksheet: the columns of the statement's result set (or given
 * columns, as for a DESCRIBE), and the block of rows fetched so far. Rows are numbered over the
 * whole result; the block holds those from its start index on, and more may follow while the
 * result set is not exhausted.
 */
public class SqlWorksheetResultDS implements TableUIDataSource
{
  /** Columns of the result set (none when it cannot be read). */
  public SqlWorksheetResultDS(ResultSetWrapper rs)
  {
    String[] names;
    try
    {
      int count = (rs == null) ? 0 : rs.getNumColumns();
      names = new String[count];
      for (int i = 0; i < count; i++)
        names[i] = rs.getColumnName(i + 1);
    }
    catch (SQLException e)
    {
      names = new String[0];
    }
    m_columnNames = names;
  }

  /** The given columns. */
  public SqlWorksheetResultDS(int columnCount, String[] columnNames)
  {
    m_columnNames = new String[columnCount];
    for (int i = 0; i < columnCount && columnNames != null && i < columnNames.length; i++)
      m_columnNames[i] = columnNames[i];
  }

  /**
   * The block of rows (lists of cell texts) fetched, the number of the first, whether the table
   * grows as more are fetched, and the number of rows known in all.
   */
  public void populate(ArrayList data, int dataStartIndex, boolean expanding, int totalRowCount)
  {
    m_data = (data == null) ? new ArrayList() : data;
    m_dataStartIndex = dataStartIndex;
    m_expanding = expanding;
    m_totalRowCount = totalRowCount;
  }

  public boolean isExpanding()
  {
    return m_expanding;
  }

  public int getTotalRowCount()
  {
    return m_totalRowCount;
  }

  /** The first row shown, counted from the block's first row. */
  public int getIndexOfFirstVisibleRowInCurrentRange()
  {
    return Math.max(0, m_indexOfFirstVisibleRow - m_dataStartIndex);
  }

  public String[] getColumnNames()
  {
    return m_columnNames;
  }

  public int getColumnCount()
  {
    return m_columnNames.length;
  }

  public int getColumnType(int columnIndex)
  {
    return 0;
  }

  public int getColumnSortingStatus(int columnIndex)
  {
    return 0;
  }

  /** Rows up to the end of the block. */
  public int getRowCount()
  {
    return m_dataStartIndex + m_data.size();
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    int i = rowIndex - m_dataStartIndex;
    if (i < 0 || i >= m_data.size())
      return null;
    ArrayList row = (ArrayList) m_data.get(i);
    return (columnIndex < row.size()) ? row.get(columnIndex) : null;
  }

  public void setDataAt(int rowIndex, int columnIndex, Object value)
  {
  }

  public boolean isReadOnly(int rowIndex, int columnIndex)
  {
    return true;
  }

  public void addRows(int howMany)
  {
  }

  public void insertRowAt(int index)
  {
  }

  public void removeRowAt(int index)
  {
  }

  public void removeAllRows()
  {
  }

  public void moveRow(int oldIndex, int newIndex)
  {
  }

  public void sort(int columnIndex, boolean ascending)
  {
  }

  public int getMaximumLength(int columnIndex)
  {
    return 0;
  }

  public java.text.DateFormat getDateFormat(int columnIndex)
  {
    return null;
  }

  public String[] getEnumValues(int columnIndex)
  {
    return null;
  }

  public int getIndexOfFirstVisibleRow()
  {
    return m_indexOfFirstVisibleRow;
  }

  public void setIndexOfFirstVisibleRow(int index)
  {
    m_indexOfFirstVisibleRow = index;
  }

  public String getShowAll()
  {
    return m_showAll;
  }

  public void setShowAll(String showAll)
  {
    m_showAll = showAll;
  }

  private final String[] m_columnNames;
  private ArrayList m_data = new ArrayList();
  private int m_dataStartIndex = 0;
  private boolean m_expanding = false;
  private int m_totalRowCount = 0;
  private int m_indexOfFirstVisibleRow = 0;
  private String m_showAll = "no";
}
