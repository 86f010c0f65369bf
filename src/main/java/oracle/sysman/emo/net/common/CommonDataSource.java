package oracle.sysman.emo.net.common;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emSDK.data.TableUIDataSource;

/**
 * Base of the network pages' tables (Oracle homes, listeners, alerts, net services): rows are
 * arrays of column values in m_rows, under the column names and types the subclass gives. Keeps
 * the selected row and the first row shown, and sorts the rows by a column; a subclass that fills
 * its rows lazily completes them in initializeBeforeSorting.
 */
public abstract class CommonDataSource extends AbstractTwoDDataSource implements TableUIDataSource
{
  /** The rows: one array of column values per row (a subclass may hold null until it is built). */
  protected List m_rows = new ArrayList();
  protected String[] m_columnNames = new String[0];
  protected int[] m_columnTypes;

  private int[] m_sortingStatus;
  private Comparator[] m_comparators;
  private int m_firstVisibleRow = 0;
  private String m_showAll = "no";
  private int m_selectedIndex = 0;
  private int m_blockSize = 0;
  private boolean[] m_notSortable;

  protected CommonDataSource(int[] columnTypes)
  {
    m_columnTypes = columnTypes;
    initializeColumnSortStatus();
    setColumnComparators();
  }

  public String[] getColumnNames()
  {
    return m_columnNames;
  }

  public int getColumnCount()
  {
    return m_columnTypes.length;
  }

  public int getColumnType(int columnIndex)
  {
    return m_columnTypes[columnIndex];
  }

  public int getRowCount()
  {
    return (m_rows == null) ? 0 : m_rows.size();
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    Object[] row = (Object[]) m_rows.get(rowIndex);
    return (row == null) ? null : row[columnIndex];
  }

  public void setDataAt(int rowIndex, int columnIndex, Object value)
  {
    ((Object[]) m_rows.get(rowIndex))[columnIndex] = value;
  }

  public boolean isReadOnly(int rowIndex, int columnIndex)
  {
    return false;
  }

  /** The row selected in the table. */
  public int getSelectedIndex()
  {
    return m_selectedIndex;
  }

  public void setSelectedIndex(int index)
  {
    m_selectedIndex = index;
  }

  public int getIndexOfFirstVisibleRow()
  {
    return m_firstVisibleRow;
  }

  public void setIndexOfFirstVisibleRow(int index)
  {
    m_firstVisibleRow = index;
  }

  /** The number of rows shown at a time (0: all). */
  public int getBlockSize()
  {
    return m_blockSize;
  }

  public void setBlockSize(int blockSize)
  {
    m_blockSize = blockSize;
  }

  /** Removes a row. */
  public void removeItemAt(int rowIndex)
  {
    m_rows.remove(rowIndex);
  }

  /** Columns that cannot be sorted: their sorting status is 0 and sort() leaves the rows. */
  public void setNotSortableColumns(int[] columns)
  {
    m_notSortable = new boolean[m_columnTypes.length];
    for (int i = 0; i < columns.length; i++)
    {
      m_notSortable[columns[i]] = true;
      m_sortingStatus[columns[i]] = 0;
    }
  }

  private boolean isSortable(int columnIndex)
  {
    return (m_notSortable == null) || !m_notSortable[columnIndex];
  }

  public String getShowAll()
  {
    return m_showAll;
  }

  public void setShowAll(String showAll)
  {
    m_showAll = showAll;
  }

  /** Every column unsorted (status 1). */
  protected void initializeColumnSortStatus()
  {
    m_sortingStatus = new int[m_columnTypes.length];
    for (int i = 0; i < m_sortingStatus.length; i++)
      m_sortingStatus[i] = isSortable(i) ? 1 : 0;
  }

  /** One comparator per column, on the column's values (comparable values, else their text). */
  protected void setColumnComparators()
  {
    m_comparators = new Comparator[m_columnTypes.length];
    for (int i = 0; i < m_comparators.length; i++)
    {
      final int col = i;
      m_comparators[i] = new Comparator()
      {
        public int compare(Object a, Object b)
        {
          Object x = (a == null) ? null : ((Object[]) a)[col];
          Object y = (b == null) ? null : ((Object[]) b)[col];
          if (x == null || y == null)
            return (x == null) ? ((y == null) ? 0 : -1) : 1;
          if (x instanceof Comparable && x.getClass().isInstance(y))
            return ((Comparable) x).compareTo(y);
          return x.toString().compareToIgnoreCase(y.toString());
        }
      };
    }
  }

  public int getColumnSortingStatus(int columnIndex)
  {
    return m_sortingStatus[columnIndex];
  }

  /** Called before the rows are sorted by the column. */
  public void initializeBeforeSorting(int columnIndex)
  {
  }

  /** Sorts the rows by the column, descending where asked (the caller's isDescending). */
  public void sort(int columnIndex, boolean descending)
  {
    if (!isSortable(columnIndex))
      return;
    initializeBeforeSorting(columnIndex);
    Comparator c = m_comparators[columnIndex];
    Collections.sort(m_rows, descending ? Collections.reverseOrder(c) : c);
    for (int i = 0; i < m_sortingStatus.length; i++)
      m_sortingStatus[i] = isSortable(i) ? 1 : 0;
    m_sortingStatus[columnIndex] = descending ? 3 : 2;
  }
}
