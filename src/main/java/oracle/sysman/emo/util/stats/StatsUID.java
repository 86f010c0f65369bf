package oracle.sysman.emo.util.stats;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Vector;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.PagedDataObjectList;
import oracle.sysman.db.adm.RootController;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * A table of the statistics pages: rows (Object[]) the subclass reads from the database, columns
 * with names, types, a sort comparator and a sorting status (1 sortable, 2 ascending, 3
 * descending), rows shown a block at a time from a 1-based start row, and the rows the user
 * selected (one, for the "singleSelect" type, or several). For the page it is a list of rows:
 * getItem(i) gives row i, which makes itself current (m_rowIndex) and the subclass answers selectValue for it.
 */
public class StatsUID implements DataObjectList, DataObject
{
  /** The rows, each an Object[]. */
  protected Vector rows = new Vector();

  /** The row selectValue answers for. */
  protected int m_rowIndex;

  /** Rows shown at a time. */
  protected int m_blockSize = 10;

  /** The indexes (Integer) of the selected rows. */
  protected ArrayList m_selectedRowsList = new ArrayList();

  private int[] m_colTypes = new int[0];
  private int[] m_colItemCount = new int[0];
  private String m_selectType;
  private String[] m_columnNames = new String[0];
  private Comparator[] m_comparators = new Comparator[0];
  private int[] m_sortingStatus = new int[0];
  private int m_startIndex = 1;

  public StatsUID()
  {
  }

  /**
   * colTypes gives each column's type (0 text, 1 number), colItemCount the items of each column,
   * selectType how rows are selected ("singleSelect" or "multiSelect").
   */
  public StatsUID(int[] colTypes, int[] colItemCount, String selectType)
  {
    m_colTypes = colTypes;
    m_colItemCount = colItemCount;
    m_selectType = selectType;
    m_comparators = new Comparator[colTypes.length];
    m_sortingStatus = new int[colTypes.length];
  }

  public String getSelectType()
  {
    return m_selectType;
  }

  public void setColumnNames(String[] columnNames)
  {
    m_columnNames = columnNames;
  }

  public String[] getColumnNames()
  {
    return m_columnNames;
  }

  public void setComparator(int column, Comparator comparator)
  {
    m_comparators[column] = comparator;
  }

  public void setColumnSortingStatus(int column, int status)
  {
    m_sortingStatus[column] = status;
  }

  /** "ascending", "descending", "sortable" or null (not sortable) for the table header. */
  public String getColumnSortingStatusString(int column)
  {
    switch (m_sortingStatus[column])
    {
      case 1:
        return "sortable";
      case 2:
        return "ascending";
      case 3:
        return "descending";
      default:
        return null;
    }
  }

  /**
   * Sorts the rows by the column's comparator; the column becomes the sorted one. The selection
   * stays with its rows.
   */
  public void sort(int column, boolean ascending)
  {
    Comparator c = m_comparators[column];
    if (c == null)
      return;
    ArrayList selected = new ArrayList();
    for (int i = 0; i < m_selectedRowsList.size(); i++)
    {
      int row = ((Integer)m_selectedRowsList.get(i)).intValue();
      if (row >= 0 && row < rows.size())
        selected.add(rows.get(row));
    }
    Collections.sort(rows, ascending ? c : Collections.reverseOrder(c));
    m_selectedRowsList = new ArrayList();
    for (int i = 0; i < selected.size(); i++)
      m_selectedRowsList.add(Integer.valueOf(rows.indexOf(selected.get(i))));
    for (int i = 0; i < m_sortingStatus.length; i++)
    {
      if (m_sortingStatus[i] > 1)
        m_sortingStatus[i] = 1;
    }
    m_sortingStatus[column] = ascending ? 2 : 3;
  }

  public void addRows(int count)
  {
    for (int i = 0; i < count; i++)
      rows.add(new Object[m_colTypes.length]);
  }

  public Object getDataAt(int row, int column)
  {
    return ((Object[])rows.get(row))[column];
  }

  public void setDataAt(int row, int column, Object value)
  {
    ((Object[])rows.get(row))[column] = value;
  }

  public void removeRowAt(int row)
  {
    rows.remove(row);
    ArrayList selected = new ArrayList();
    for (int i = 0; i < m_selectedRowsList.size(); i++)
    {
      int r = ((Integer)m_selectedRowsList.get(i)).intValue();
      if (r != row)
        selected.add(Integer.valueOf(r > row ? r - 1 : r));
    }
    m_selectedRowsList = selected;
  }

  public void removeAllRows()
  {
    rows.clear();
    m_selectedRowsList.clear();
    m_startIndex = 1;
  }

  /** The number of rows. */
  public int getLength()
  {
    return rows.size();
  }

  public int getRowCount()
  {
    return rows.size();
  }

  public int getStartIndex()
  {
    return m_startIndex;
  }

  public void setStartIndex(int startIndex)
  {
    m_startIndex = Math.max(1, startIndex);
  }

  /** The rows of the block shown. */
  public PagedDataObjectList getRowData()
  {
    return new PagedDataObjectList(this, m_blockSize, m_startIndex - 1);
  }

  //------------------------------------------------------------------
  // Selection
  //------------------------------------------------------------------

  public boolean isSelected(int row)
  {
    return m_selectedRowsList.contains(Integer.valueOf(row));
  }

  /** Whether the row cannot be selected; every row can by default. */
  public boolean isDisabled(int row)
  {
    return false;
  }

  /** Marks or unmarks the row; one row only for a single selection. */
  public void setIsSelected(int row, boolean selected)
  {
    if (selected)
      addSelectedRow(row);
    else
      removeSelectedRow(row);
  }

  public void addSelectedRow(int row)
  {
    Integer r = Integer.valueOf(row);
    if ("singleSelect".equals(m_selectType))
      m_selectedRowsList.clear();
    if (!m_selectedRowsList.contains(r))
      m_selectedRowsList.add(r);
  }

  public void removeSelectedRow(int row)
  {
    m_selectedRowsList.remove(Integer.valueOf(row));
  }

  public ArrayList getSelectedRowsList()
  {
    return m_selectedRowsList;
  }

  /** Makes the row the only selected one. */
  public void setSelectedRowIndex(int row)
  {
    m_selectedRowsList.clear();
    m_selectedRowsList.add(Integer.valueOf(row));
  }

  /** The (first) selected row, or -1. */
  public int getSelectedRowIndex()
  {
    return m_selectedRowsList.isEmpty() ? -1 : ((Integer)m_selectedRowsList.get(0)).intValue();
  }

  //------------------------------------------------------------------
  // The rows for the page
  //------------------------------------------------------------------

  public DataObject getItem(int index)
  {
    m_rowIndex = index;
    return new Row(index);
  }

  /** Row index of the table: makes its row current for each value asked of it. */
  private class Row implements DataObject
  {
    private final int m_index;

    Row(int index)
    {
      m_index = index;
    }

    public Object selectValue(RenderingContext context, Object select)
    {
      m_rowIndex = m_index;
      return StatsUID.this.selectValue(context, select);
    }

    public String toString()
    {
      return java.util.Arrays.asList((Object[])rows.get(m_index)).toString();
    }
  }

  public Object selectValue(RenderingContext context, Object select)
  {
    return null;
  }

  /** The login connection to the page's database. */
  protected EMConnection getEMConnection(PageInfo pageInfo)
  {
    return RootController.getEMConnection(pageInfo.getServletRequest());
  }
}
