package oracle.sysman.emo.util;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.ImageBean;
import oracle.cabo.ui.beans.layout.FlowLayoutBean;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DataSet;
import oracle.cabo.ui.data.PagedDataObjectList;
import oracle.sysman.emSDK.data.TwoDDataSource;

/**
 * The rows and columns of a table of a database page, held in memory. Each row is a
 * UIXDataSourceRow (m_rows) that the user can select; rows are shown a block at a time from a
 * 1-based start row, or all at once. Each column has a sort comparator and a sorting status
 * (0 not sortable, COLUMN_ANY sortable, COLUMN_ASCENDING or descending for the sorted column).
 * <p>
 * For the page the data source is a list of rows (a DataSet, as which its callers read a row):
 * getItem(i) makes row i the current row (m_rowIndex), and a subclass answers selectValue for the
 * current row under its own names; getRowData hands the rows of the shown block to the table.
 */
public class UIXDataSource implements TwoDDataSource, DataSet
{
  /** Column types (m_colTypes of the subclasses). */
  public static final int STR_DATATYPE = 0;
  public static final int LONG_DATATYPE = 1;

  /** Sorting status of a column that can be sorted and is not. */
  public static final int COLUMN_ANY = 1;
  /** Sorting status of the column the rows are sorted by, ascending. */
  public static final int COLUMN_ASCENDING = 2;
  private static final int COLUMN_DESCENDING = 3;

  private static final int DEFAULT_BLOCK_SIZE = 10;

  private final int m_numCols;
  private final int[] m_colTypes;
  private final Comparator[] m_comparators;
  private final int[] m_sortingStatus;

  /** The rows, each a UIXDataSourceRow. */
  protected List m_rows = new ArrayList();

  /** The row selectValue answers for. */
  protected int m_rowIndex;

  /** The first row shown, counted from 1. */
  protected int m_startIndex = 1;

  /** The values of the selected rows a page keeps (setSelectedItems). */
  private Vector m_selectedItems = new Vector();

  private int m_blockSize = DEFAULT_BLOCK_SIZE;
  private boolean m_showAll;
  private Locale m_locale = Locale.getDefault();

  /** A table without columns (a subclass that sets none). */
  public UIXDataSource()
  {
    this(0);
  }

  public UIXDataSource(int numCols)
  {
    this(new int[numCols]);
  }

  /** colTypes gives the type of each column; its length is the number of columns. */
  public UIXDataSource(int[] colTypes)
  {
    m_numCols = colTypes.length;
    m_colTypes = colTypes.clone();
    m_comparators = new Comparator[m_numCols];
    m_sortingStatus = new int[m_numCols];
  }

  //------------------------------------------------------------------
  // Rows and values
  //------------------------------------------------------------------

  public int getNumCols()
  {
    return m_numCols;
  }

  /** The number of rows. */
  public int getLength()
  {
    return m_rows.size();
  }

  public int getRowCount()
  {
    return m_rows.size();
  }

  /** Appends rows without values. */
  public void addRows(int howMany)
  {
    for (int i = 0; i < howMany; i++)
      m_rows.add(new UIXDataSourceRow(m_numCols));
  }

  /** Adds or drops rows at the end until there are the given number. */
  public void setRowCountInteger(int rows)
  {
    if (rows > m_rows.size())
      addRows(rows - m_rows.size());
    while (m_rows.size() > Math.max(rows, 0))
      m_rows.remove(m_rows.size() - 1);
  }

  public void insertRowAt(int index)
  {
    m_rows.add(index, new UIXDataSourceRow(m_numCols));
  }

  public void removeRow(int index)
  {
    m_rows.remove(index);
  }

  public void removeRowAt(int index)
  {
    removeRow(index);
  }

  public void removeAllRows()
  {
    m_rows.clear();
  }

  public void moveRow(int oldIndex, int newIndex)
  {
    m_rows.add(newIndex, m_rows.remove(oldIndex));
  }

  /** Drops every row and shows the first block again. */
  protected void reset()
  {
    m_rows.clear();
    m_startIndex = 1;
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    return ((UIXDataSourceRow)m_rows.get(rowIndex)).getColumnData(columnIndex);
  }

  public void setDataAt(int rowIndex, int columnIndex, Object value)
  {
    ((UIXDataSourceRow)m_rows.get(rowIndex)).setColumnData(columnIndex, value);
  }

  public void setDataAt(int rowIndex, int columnIndex, boolean value)
  {
    setDataAt(rowIndex, columnIndex, Boolean.valueOf(value));
  }

  public boolean isReadOnly(int rowIndex, int columnIndex)
  {
    return false;
  }

  //------------------------------------------------------------------
  // Columns and sorting
  //------------------------------------------------------------------

  public String[] getColumnNames()
  {
    return null;
  }

  public int getColumnCount()
  {
    return m_numCols;
  }

  public int getColumnType(int columnIndex)
  {
    return m_colTypes[columnIndex];
  }

  public int getMaximumLength(int columnIndex)
  {
    return 0;
  }

  public DateFormat getDateFormat(int columnIndex)
  {
    return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, m_locale);
  }

  public String[] getEnumValues(int columnIndex)
  {
    return null;
  }

  public void setComparator(int columnIndex, Comparator comparator)
  {
    m_comparators[columnIndex] = comparator;
  }

  public void setColumnSortingStatus(int columnIndex, int status)
  {
    m_sortingStatus[columnIndex] = status;
  }

  public int getColumnSortingStatus(int columnIndex)
  {
    return m_sortingStatus[columnIndex];
  }

  /** The sorting status for the table header: "ascending", "descending", "sortable" or null. */
  public String getColumnSortingStatusString(int columnIndex)
  {
    switch (m_sortingStatus[columnIndex])
    {
      case COLUMN_ANY:
        return "sortable";
      case COLUMN_ASCENDING:
        return "ascending";
      case COLUMN_DESCENDING:
        return "descending";
      default:
        return null;
    }
  }

  /**
   * Sorts the rows by the column's comparator and marks the column as the sorted one; the other
   * sorted column becomes sortable again. A column without a comparator is not sorted.
   */
  public void sort(int columnIndex, boolean ascending)
  {
    Comparator c = m_comparators[columnIndex];
    if (c == null)
      return;
    Collections.sort(m_rows, ascending ? c : Collections.reverseOrder(c));
    for (int i = 0; i < m_numCols; i++)
    {
      if (m_sortingStatus[i] == COLUMN_ASCENDING || m_sortingStatus[i] == COLUMN_DESCENDING)
        m_sortingStatus[i] = COLUMN_ANY;
    }
    m_sortingStatus[columnIndex] = ascending ? COLUMN_ASCENDING : COLUMN_DESCENDING;
  }

  //------------------------------------------------------------------
  // Selection
  //------------------------------------------------------------------

  public boolean getSelected(int rowIndex)
  {
    return ((UIXDataSourceRow)m_rows.get(rowIndex)).getSelected();
  }

  /**
   * Selects the rows of the shown block at the given indexes (counted from the first row shown);
   * the other rows of the block are no longer selected. Indexes past the rows are left out.
   */
  public void setSelected(int[] indexes)
  {
    int first = m_showAll ? 0 : m_startIndex - 1;
    int last = m_showAll ? m_rows.size() : Math.min(m_rows.size(), first + m_blockSize);
    for (int i = first; i < last; i++)
      ((UIXDataSourceRow)m_rows.get(i)).setSelected(false);
    for (int i = 0; indexes != null && i < indexes.length; i++)
    {
      int row = first + indexes[i];
      if (indexes[i] >= 0 && row < last)
        ((UIXDataSourceRow)m_rows.get(row)).setSelected(true);
    }
  }

  /**
   * Selects only the row at the index of the shown block (counted from the first row shown), as a
   * single-selection table posts it; no other row stays selected.
   */
  public void setSelected(int index)
  {
    resetSelectedIndexes();
    setSelected(new int[] { index });
  }

  /** Whether the row is selected, for the page's selection column; false past the rows. */
  public Boolean getSelectStatus(int rowIndex)
  {
    return Boolean.valueOf(rowIndex >= 0 && rowIndex < m_rows.size() && getSelected(rowIndex));
  }

  /** Whether any row is selected. */
  public boolean hasSelection()
  {
    return getNumSelected() > 0;
  }

  public int getNumSelected()
  {
    return getSelectedIndexes().size();
  }

  /** The indexes of the selected rows (Integer, counted from the first row). */
  public Vector getSelectedIndexes()
  {
    Vector indexes = new Vector();
    for (int i = 0; i < m_rows.size(); i++)
    {
      if (getSelected(i))
        indexes.add(Integer.valueOf(i));
    }
    return indexes;
  }

  /** Selects the rows at the indexes (Integer, counted from the first row) and no others. */
  public void setSelectedIndexes(Vector indexes)
  {
    resetSelectedIndexes();
    if (indexes == null)
      return;
    for (int i = 0; i < indexes.size(); i++)
    {
      int row = ((Integer)indexes.get(i)).intValue();
      if (row >= 0 && row < m_rows.size())
        ((UIXDataSourceRow)m_rows.get(row)).setSelected(true);
    }
  }

  public void resetSelectedIndexes()
  {
    for (int i = 0; i < m_rows.size(); i++)
      ((UIXDataSourceRow)m_rows.get(i)).setSelected(false);
  }

  /** The values of the selected rows (such as their names) that a page keeps with the table. */
  public void setSelectedItems(Vector items)
  {
    m_selectedItems = items;
  }

  public Vector getSelectedItems()
  {
    return m_selectedItems;
  }

  //------------------------------------------------------------------
  // Blocks of rows
  //------------------------------------------------------------------

  public int getBlockSize()
  {
    return m_blockSize;
  }

  public Integer getBlockSizeInteger()
  {
    return Integer.valueOf(m_blockSize);
  }

  public void setBlockSize(int blockSize)
  {
    m_blockSize = blockSize;
  }

  public boolean isShowAll()
  {
    return m_showAll;
  }

  public void setShowAll(boolean showAll)
  {
    m_showAll = showAll;
  }

  public int getStartIndex()
  {
    return m_startIndex;
  }

  public void setStartIndex(int startIndex)
  {
    m_startIndex = Math.max(1, startIndex);
  }

  public void resetStartIndex()
  {
    m_startIndex = 1;
  }

  /** The rows of the shown block, for the table. */
  protected PagedDataObjectList getRowData()
  {
    return new PagedDataObjectList(this, m_showAll ? getLength() : m_blockSize,
                                   m_showAll ? 0 : m_startIndex - 1);
  }

  //------------------------------------------------------------------
  // The rows for the page
  //------------------------------------------------------------------

  /** Row index as the current row. */
  public DataObject getItem(int index)
  {
    m_rowIndex = index;
    return this;
  }

  public int getRowIndex()
  {
    return m_rowIndex;
  }

  /** A subclass answers for the current row; here there is nothing. */
  public Object selectValue(RenderingContext context, Object select)
  {
    return null;
  }

  public Locale getLocale()
  {
    return m_locale;
  }

  public void setLocale(Locale locale)
  {
    m_locale = (locale == null) ? Locale.getDefault() : locale;
  }

  /**
   * The images of a usage bar side by side, from the values Cigar puts into the table (img0Src,
   * img0Width, img0Height ... img3Height).
   */
  protected UINode getCigarImage(Hashtable data)
  {
    FlowLayoutBean bar = new FlowLayoutBean();
    for (int i = 0; data.get("img" + i + "Src") != null; i++)
    {
      ImageBean image = new ImageBean((String)data.get("img" + i + "Src"));
      image.setAttributeValue(AttributeKey.getAttributeKey("width"), data.get("img" + i + "Width"));
      image.setAttributeValue(AttributeKey.getAttributeKey("height"), data.get("img" + i + "Height"));
      bar.addIndexedChild(image);
    }
    return bar;
  }
}
