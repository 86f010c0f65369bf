package oracle.sysman.emo.util.reorg;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import oracle.sysman.emSDK.data.TableUIDataSource;

/**
 * A table of a page held in memory: rows (Object[]) under named columns of the given types, each
 * column with its sort comparator (see ReorgUIDSComparatorString) and sorting status (1 sortable,
 * 2 ascending, 3 descending). The page shows the rows from indexOfFirstVisibleRow on.
 */
public class ReorgUIDS implements TableUIDataSource
{
  private final int[] m_columnTypes;
  private String[] m_columnNames;
  private final Comparator[] m_comparators;
  private final int[] m_sortingStatus;
  private final List m_rows = new ArrayList();
  private String m_showAll = "no";

  /** The first row shown. */
  protected int indexOfFirstVisibleRow = 0;

  public ReorgUIDS(int[] columnTypes)
  {
    m_columnTypes = columnTypes;
    m_columnNames = new String[columnTypes.length];
    m_comparators = new Comparator[columnTypes.length];
    m_sortingStatus = new int[columnTypes.length];
  }

  public void setColumnNames(String[] columnNames)
  {
    m_columnNames = columnNames;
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

  public void setColumnSortingStatus(int columnIndex, int status)
  {
    m_sortingStatus[columnIndex] = status;
  }

  public int getColumnSortingStatus(int columnIndex)
  {
    return m_sortingStatus[columnIndex];
  }

  public void setComparator(int columnIndex, Comparator comparator)
  {
    m_comparators[columnIndex] = comparator;
  }

  public int getRowCount()
  {
    return m_rows.size();
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    return ((Object[])m_rows.get(rowIndex))[columnIndex];
  }

  public void setDataAt(int rowIndex, int columnIndex, Object value)
  {
    ((Object[])m_rows.get(rowIndex))[columnIndex] = value;
  }

  public boolean isReadOnly(int rowIndex, int columnIndex)
  {
    return true;
  }

  public void addRows(int howMany)
  {
    for (int i = 0; i < howMany; i++)
      m_rows.add(new Object[m_columnTypes.length]);
  }

  public void insertRowAt(int index)
  {
    m_rows.add(index, new Object[m_columnTypes.length]);
  }

  public void removeRowAt(int index)
  {
    m_rows.remove(index);
  }

  public void removeAllRows()
  {
    m_rows.clear();
  }

  public void moveRow(int oldIndex, int newIndex)
  {
    m_rows.add(newIndex, m_rows.remove(oldIndex));
  }

  /**
   * Sorts the rows by the column's comparator; the column becomes the sorted one and the others
   * that were sorted become sortable. A column without a comparator is not sorted.
   */
  public void sort(int columnIndex, boolean ascending)
  {
    Comparator c = m_comparators[columnIndex];
    if (c == null)
      return;
    Collections.sort(m_rows, ascending ? c : Collections.reverseOrder(c));
    for (int i = 0; i < m_sortingStatus.length; i++)
    {
      if (m_sortingStatus[i] > 1)
        m_sortingStatus[i] = 1;
    }
    m_sortingStatus[columnIndex] = ascending ? 2 : 3;
  }

  public int getMaximumLength(int columnIndex)
  {
    return 0;
  }

  public DateFormat getDateFormat(int columnIndex)
  {
    return null;
  }

  public String[] getEnumValues(int columnIndex)
  {
    return null;
  }

  public int getIndexOfFirstVisibleRow()
  {
    return indexOfFirstVisibleRow;
  }

  public void setIndexOfFirstVisibleRow(int index)
  {
    indexOfFirstVisibleRow = index;
  }

  public String getShowAll()
  {
    return m_showAll;
  }

  public void setShowAll(String showAll)
  {
    m_showAll = showAll;
  }
}
