/* Stand-in for oracle.sysman.eml.ecm.util.table.UIXDataSource: a table of rows and columns held in
   memory for a page. Rows are shown a block at a time from a 1-based start row, or all at once.
   For the renderer it is a list of rows: getItem(i) makes the i-th shown row current (m_rowIndex)
   and selectValue answers for that row: "columnN" is the value of column N and "columnNSortable"
   its sort state. A subclass answers its own names and hands the rest to this class. A cell may
   also have an image and a link (setImageAt, setUrlAt), kept with its row. */
package oracle.sysman.eml.ecm.util.table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;

public class UIXDataSource implements DataObjectList, DataObject
{
  private static final int DEFAULT_BLOCK_SIZE = 10;

  private final int[] m_columnTypes;
  private final List m_rows = new ArrayList();
  private final Comparator[] m_comparators;
  private final boolean[] m_columnRendered;
  private int m_blockSize = DEFAULT_BLOCK_SIZE;
  private boolean m_showAll = true;
  private int m_startIndex = 1;
  private int m_sortColumn = -1;
  private boolean m_sortAscending = true;

  /** The current row for selectValue. */
  protected int m_rowIndex;

  /** columnTypes gives the type code of each column; its length is the number of columns. */
  public UIXDataSource(int[] columnTypes)
  {
    m_columnTypes = columnTypes;
    m_comparators = new Comparator[columnTypes.length];
    m_columnRendered = new boolean[columnTypes.length];
    for (int i = 0; i < m_columnRendered.length; i++)
      m_columnRendered[i] = true;
  }

  public int getColumnCount()
  {
    return m_columnTypes.length;
  }

  public int getColumnType(int column)
  {
    return m_columnTypes[column];
  }

  /** The number of rows held. */
  public int getLength()
  {
    return m_rows.size();
  }

  /** The i-th row shown, as the current row. */
  public DataObject getItem(int index)
  {
    m_rowIndex = (m_showAll ? 0 : m_startIndex - 1) + index;
    return this;
  }

  public Object selectValue(RenderingContext context, Object select)
  {
    String key = (select == null) ? "" : select.toString();
    if (key.startsWith("column"))
    {
      String rest = key.substring("column".length());
      boolean sortable = rest.endsWith("Sortable");
      if (sortable)
        rest = rest.substring(0, rest.length() - "Sortable".length());
      try
      {
        int column = Integer.parseInt(rest);
        return sortable ? getColumnSortingStatusString(column) : getDataAt(m_rowIndex, column);
      }
      catch (NumberFormatException e)
      {
        // not a column name
      }
    }
    return null;
  }

  /** Appends count empty rows. */
  public void addRows(int count)
  {
    for (int i = 0; i < count; i++)
      m_rows.add(new Object[3 * m_columnTypes.length]);
  }

  /** Inserts count empty rows before the row at the index. */
  public void addRows(int count, int index)
  {
    for (int i = 0; i < count; i++)
      m_rows.add(index, new Object[3 * m_columnTypes.length]);
  }

  public void removeRow(int row)
  {
    m_rows.remove(row);
  }

  /** Drops every row. */
  public void reset()
  {
    m_rows.clear();
    m_startIndex = 1;
  }

  public Object getDataAt(int row, int column)
  {
    return ((Object[])m_rows.get(row))[column];
  }

  public void setDataAt(int row, int column, Object value)
  {
    ((Object[])m_rows.get(row))[column] = value;
  }

  /** Adds empty rows or drops rows at the end until there are the given number. */
  public void setRowCountInteger(int rows)
  {
    if (rows > m_rows.size())
      addRows(rows - m_rows.size());
    while (m_rows.size() > Math.max(rows, 0))
      m_rows.remove(m_rows.size() - 1);
  }

  /** The image of a cell. */
  public String getImageAt(int row, int column)
  {
    return (String)((Object[])m_rows.get(row))[m_columnTypes.length + column];
  }

  public void setImageAt(int row, int column, String image)
  {
    ((Object[])m_rows.get(row))[m_columnTypes.length + column] = image;
  }

  /** The link of a cell. */
  public String getUrlAt(int row, int column)
  {
    return (String)((Object[])m_rows.get(row))[2 * m_columnTypes.length + column];
  }

  public void setUrlAt(int row, int column, String url)
  {
    ((Object[])m_rows.get(row))[2 * m_columnTypes.length + column] = url;
  }

  public void setComparator(int column, Comparator comparator)
  {
    m_comparators[column] = comparator;
  }

  /** Sorts the rows by the column: with its comparator, or by the natural order of its values. */
  public void sort(int column, boolean ascending)
  {
    Comparator c = m_comparators[column];
    if (c == null)
      c = new ValueComparator(column);
    Collections.sort(m_rows, ascending ? c : Collections.reverseOrder(c));
    m_sortColumn = column;
    m_sortAscending = ascending;
  }

  /** "ascending" or "descending" for the sorted column, "sortable" for the others. */
  public String getColumnSortingStatusString(int column)
  {
    if (column != m_sortColumn)
      return "sortable";
    return m_sortAscending ? "ascending" : "descending";
  }

  public int getBlockSize()
  {
    return m_blockSize;
  }

  public void setBlockSize(int blockSize)
  {
    m_blockSize = blockSize;
  }

  public void setShowAll(boolean showAll)
  {
    m_showAll = showAll;
  }

  public boolean isShowAll()
  {
    return m_showAll;
  }

  /** The first row shown, counted from 1. */
  public int getStartIndex()
  {
    return m_startIndex;
  }

  public void setStartIndex(int startIndex)
  {
    m_startIndex = Math.max(1, startIndex);
  }

  public void setColumnRendered(int column, boolean rendered)
  {
    m_columnRendered[column] = rendered;
  }

  public boolean isColumnRendered(int column)
  {
    return m_columnRendered[column];
  }

  /** Orders rows by the values of a column; values that are not Comparable by their text. */
  private static class ValueComparator implements Comparator
  {
    private final int m_column;

    ValueComparator(int column)
    {
      m_column = column;
    }

    public int compare(Object r1, Object r2)
    {
      Object v1 = ((Object[])r1)[m_column];
      Object v2 = ((Object[])r2)[m_column];
      if (v1 == null)
        return (v2 == null) ? 0 : -1;
      if (v2 == null)
        return 1;
      if (v1 instanceof Comparable && v1.getClass().isInstance(v2))
        return ((Comparable)v1).compareTo(v2);
      return v1.toString().compareTo(v2.toString());
    }
  }
}
