/*
 * Stand-in for the console framework's table data source held in memory: rows of values under
 * named columns of the given types, editable and sortable.
 */
package oracle.sysman.emSDK.data;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class TableUIDataSourceImpl implements TableUIDataSource
{
  private final int[] m_types;
  private String[] m_names;
  private final List m_rows = new ArrayList();
  private int[] m_sortingStatus;
  private int m_firstVisibleRow = 0;
  private String m_showAll = "no";

  public TableUIDataSourceImpl(int[] columnTypes)
  {
    m_types = columnTypes;
    m_names = new String[columnTypes.length];
    m_sortingStatus = new int[columnTypes.length];
    java.util.Arrays.fill(m_sortingStatus, 1);
  }

  public void setColumnNames(String[] names)
  {
    m_names = names;
  }

  public String[] getColumnNames()
  {
    return m_names;
  }

  public int getColumnCount()
  {
    return m_types.length;
  }

  public int getColumnType(int columnIndex)
  {
    return m_types[columnIndex];
  }

  public int getColumnSortingStatus(int columnIndex)
  {
    return m_sortingStatus[columnIndex];
  }

  public int getRowCount()
  {
    return m_rows.size();
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    return ((Object[]) m_rows.get(rowIndex))[columnIndex];
  }

  public void setDataAt(int rowIndex, int columnIndex, Object value)
  {
    ((Object[]) m_rows.get(rowIndex))[columnIndex] = value;
  }

  public boolean isReadOnly(int rowIndex, int columnIndex)
  {
    return false;
  }

  public void addRows(int howMany)
  {
    for (int i = 0; i < howMany; i++)
      m_rows.add(new Object[m_types.length]);
  }

  public void insertRowAt(int index)
  {
    m_rows.add(index, new Object[m_types.length]);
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

  public void sort(final int columnIndex, final boolean ascending)
  {
    Collections.sort(m_rows, new Comparator()
    {
      public int compare(Object a, Object b)
      {
        Object x = ((Object[]) a)[columnIndex];
        Object y = ((Object[]) b)[columnIndex];
        int c = (x == null) ? (y == null ? 0 : -1) : (y == null) ? 1
              : (x instanceof Comparable && x.getClass().isInstance(y)) ? ((Comparable) x).compareTo(y)
              : x.toString().compareTo(y.toString());
        return ascending ? c : -c;
      }
    });
    java.util.Arrays.fill(m_sortingStatus, 1);
    m_sortingStatus[columnIndex] = ascending ? 2 : 3;
  }

  public int getMaximumLength(int columnIndex)
  {
    return 0;
  }

  public DateFormat getDateFormat(int columnIndex)
  {
    return DateFormat.getDateTimeInstance();
  }

  public String[] getEnumValues(int columnIndex)
  {
    return null;
  }

  public int getIndexOfFirstVisibleRow()
  {
    return m_firstVisibleRow;
  }

  public void setIndexOfFirstVisibleRow(int index)
  {
    m_firstVisibleRow = index;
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
