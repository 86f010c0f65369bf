/* Stand-in for oracle.sysman.eml.mntr.util.GenDataObjectList: the rows of a table held in memory,
   shown a block at a time from a start row (piecemeal) or all at once, and sorted by the
   comparators of its columns. getItem counts from the start of the shown block, getActualItem from
   the first row. */
package oracle.sysman.eml.mntr.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;

public class GenDataObjectList implements DataObjectList
{
  private static final int DEFAULT_BLOCK_SIZE = 10;

  private final List m_items = new ArrayList();
  private boolean m_pieceMeal;
  private int m_blockSize;
  private boolean m_showAll;
  private int m_start;
  private ColumnInfo[] m_columnInfo;
  private int m_sortColumn = -1;
  private boolean m_sortAscending = true;

  public GenDataObjectList()
  {
    this(true);
  }

  public GenDataObjectList(boolean pieceMeal)
  {
    this(pieceMeal, DEFAULT_BLOCK_SIZE);
  }

  public GenDataObjectList(boolean pieceMeal, int blockSize)
  {
    m_pieceMeal = pieceMeal;
    m_blockSize = blockSize;
  }

  /** The number of rows shown: the rows of the block from the start row, or all from it. */
  public int getLength()
  {
    int rest = Math.max(0, m_items.size() - m_start);
    return (m_pieceMeal && !m_showAll) ? Math.min(m_blockSize, rest) : rest;
  }

  public DataObject getItem(int index)
  {
    return (DataObject)m_items.get(m_start + index);
  }

  public DataObject getActualItem(int index)
  {
    return (DataObject)m_items.get(index);
  }

  /** The number of rows held. */
  public int getRowCount()
  {
    return m_items.size();
  }

  /** Moves the row to the position, the rows between shifting by one. */
  public void moveRowTo(int from, int to)
  {
    m_items.add(to, m_items.remove(from));
  }

  /** Swaps the two rows. */
  public void reOrderRow(int row1, int row2)
  {
    m_items.set(row1, m_items.set(row2, m_items.get(row1)));
  }

  public void addItem(DataObject item)
  {
    m_items.add(item);
  }

  public void setItem(DataObject item, int index)
  {
    m_items.set(m_start + index, item);
  }

  public void insertActualItem(DataObject item, int index)
  {
    m_items.add(index, item);
  }

  /** Inserts the item at the index counted, like getItem, from the start of the shown block. */
  public void insertItem(DataObject item, int index)
  {
    m_items.add(m_start + index, item);
  }

  public void removeItem(int index)
  {
    m_items.remove(m_start + index);
  }

  public void removeActualItem(int index)
  {
    m_items.remove(index);
  }

  public void clear()
  {
    m_items.clear();
    m_start = 0;
  }

  /** The number of rows held. */
  public int getMax()
  {
    return m_items.size();
  }

  /** The index of the first row. */
  public int getMin()
  {
    return 0;
  }

  public int getStart()
  {
    return m_start;
  }

  public void setStart(int start)
  {
    m_start = Math.max(0, start);
  }

  public int getBlockSize()
  {
    return m_blockSize;
  }

  /** The number of rows a block shows. */
  public void setBlockSize(int blockSize)
  {
    m_blockSize = blockSize;
  }

  public void setPieceMeal(boolean pieceMeal)
  {
    m_pieceMeal = pieceMeal;
    if (pieceMeal)
      m_showAll = false;
  }

  public void setShowAll(boolean showAll)
  {
    m_showAll = showAll;
    if (showAll)
      m_start = 0;
  }

  public void setColumnInfo(ColumnInfo[] columnInfo)
  {
    m_columnInfo = columnInfo;
  }

  public ColumnInfo[] getColumnInfo()
  {
    return m_columnInfo;
  }

  /** The column whose key is the given one, or -1. */
  public int getColumnIndex(String key)
  {
    for (int i = 0; m_columnInfo != null && i < m_columnInfo.length; i++)
    {
      if (key != null && key.equals(m_columnInfo[i].getKey()))
        return i;
    }
    return -1;
  }

  /** Sorts by the column in the order its ColumnInfo gives first. */
  public void sort(int column)
  {
    sort(column, m_columnInfo[column].isAscending());
  }

  public void sort(int column, boolean ascending)
  {
    final Comparator c = m_columnInfo[column].getComparator();
    if (c == null)
      return;
    Collections.sort(m_items, ascending ? c : Collections.reverseOrder(c));
    setSortState(column, ascending);
  }

  public void setSortState(int column, boolean ascending)
  {
    m_sortColumn = column;
    m_sortAscending = ascending;
  }

  /** The column headings: for each column its text, whether it sorts and its sort state. */
  public DataObjectList getColumnData()
  {
    int n = (m_columnInfo == null) ? 0 : m_columnInfo.length;
    final DataObject[] columns = new DataObject[n];
    for (int i = 0; i < n; i++)
    {
      final Map values = new HashMap();
      values.put("text", m_columnInfo[i].getName());
      values.put("sortable", Boolean.valueOf(m_columnInfo[i].getComparator() != null));
      values.put("sortState", (i != m_sortColumn) ? null : (m_sortAscending ? "ascending" : "descending"));
      columns[i] = new DataObject()
      {
        public Object selectValue(RenderingContext context, Object select)
        {
          return values.get(select);
        }
      };
    }
    return new DataObjectList()
    {
      public int getLength()
      {
        return columns.length;
      }

      public DataObject getItem(int index)
      {
        return columns[index];
      }
    };
  }
}
