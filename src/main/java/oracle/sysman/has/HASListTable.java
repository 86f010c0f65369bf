package oracle.sysman.has;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Vector;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * A table of the cluster resource pages over a list of entities (resources, resource types,
 * server pools, servers): the rows shown are the entities, in the order last sorted, or those
 * whose name holds the text last searched for. The subclass gives each column's value of an
 * entity; column 0 is its name.
 */
public abstract class HASListTable extends SimpleTableUIDataSource
{
  private String[] m_columnNames;
  private int[] m_sortingStatus;
  protected Vector m_allRows = new Vector();
  protected Vector m_rows = new Vector();

  protected HASListTable(String[] columnNames, List rows)
  {
    m_columnNames = columnNames;
    m_sortingStatus = new int[columnNames.length];
    for (int i = 0; i < m_sortingStatus.length; i++)
      m_sortingStatus[i] = 1;
    if (rows != null)
      m_allRows.addAll(rows);
    m_rows.addAll(m_allRows);
    setTwoDDataSource(this);
    setIndexOfFirstVisibleRow(0);
  }

  /** The value of a column of an entity. */
  protected abstract String getValue(Object row, int columnIndex);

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

  /** 1 unsorted, 2 ascending, 3 descending. */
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
    return getValue(m_rows.elementAt(rowIndex), columnIndex);
  }

  public void setDataAt(int rowIndex, int columnIndex, Object value)
  {
  }

  public boolean isReadOnly(int rowIndex, int columnIndex)
  {
    return true;
  }

  public void sort(final int columnIndex, final boolean ascending)
  {
    Comparator comparator = new Comparator()
    {
      public int compare(Object o1, Object o2)
      {
        int c = String.valueOf(getValue(o1, columnIndex)).compareToIgnoreCase(String.valueOf(getValue(o2, columnIndex)));
        return ascending ? c : -c;
      }
    };
    Collections.sort(m_rows, comparator);
    Collections.sort(m_allRows, comparator);
    for (int i = 0; i < m_sortingStatus.length; i++)
      m_sortingStatus[i] = 1;
    m_sortingStatus[columnIndex] = ascending ? 2 : 3;
  }

  /** Shows only the entities whose name holds the text, ignoring case. */
  public void searchAndFilter(String searchString)
  {
    Vector filtered = new Vector();
    String s = (searchString == null) ? "" : searchString.trim().toLowerCase();
    for (int i = 0; i < m_allRows.size(); i++)
      if (String.valueOf(getValue(m_allRows.elementAt(i), 0)).toLowerCase().indexOf(s) >= 0)
        filtered.add(m_allRows.elementAt(i));
    m_rows = filtered;
    setIndexOfFirstVisibleRow(0);
  }

  /** Shows all entities again. */
  public void setFilteredResultToFullResult()
  {
    m_rows = new Vector(m_allRows);
    setIndexOfFirstVisibleRow(0);
  }
}
