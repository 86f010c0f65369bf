/*
 * Serves a list of alert rows, each an Object array, as a read-only nine-column table. Each
 * display column is mapped through _DATA_INDEXES to a slot in the raw row, so getDataAt, setDataAt
 * and RowComparator all read the same slot for a given column. Values are localized on the way
 * out: target types become bundle labels, and dates and floats are formatted in the current
 * locale. Sorting reorders the shared list in place and records the direction per column in
 * sortingStatus, which getColumnSortingStatus reads back.
 */
package oracle.sysman.emo.smap;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.cell.CellMsg;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

public class RelatedAlertsDataSource extends AbstractTwoDDataSource
{
  /**
   * Display column i reads raw row slot _DATA_INDEXES[i]. For example, column 1 (TARGET_NAME)
   * reads row[10] and column 5 (MESSAGE) reads row[1]. Column indexes past this array fall through
   * to the raw slot of the same number.
   */
  private static final int[] _DATA_INDEXES = new int[] {0, 10, 11, 8, 9, 1, 2, 3, 4};

  // 101 = image cell, 100 = link cell, 0 = text cell
  private int[] columnTypes = new int[] {
    101,
    0,
    0,
    0,
    0,
    100,
    0,
    0,
    0};

  // 1 = unsorted, 2 = ascending, 3 = descending
  private int[] sortingStatus = {
    1,
    1,
    1,
    1,
    1,
    1,
    1,
    1,
    1};

  /**
   * Entries serve as keys into the DBMsg bundle and as the names checked by isColumnHidden. An
   * empty entry stays an empty header.
   */
  private String[] columnNames = {"SEVERITY", "TARGET_NAME", "TARGET_TYPE", "CATEGORY", "NAME", "MESSAGE", "ALERT_TRIGGERED", "LAST_VALUE", "LAST_TIME"};
  private ArrayList m_objects;

  private boolean m_isEm2goApp = false;

  public RelatedAlertsDataSource(ArrayList objs)
  {
    m_objects = objs;
    if(objs != null)
    {
      // Collections.sort is stable, so sorting by trigger time first and then by severity orders
      // rows by severity descending, with ties kept in descending trigger-time order. Afterwards
      // sortingStatus shows column 0 as descending.
      sort(6, false);
      sort(0, false);
    }
  }

  public void setObjects(ArrayList objs)
  {
    // The new list is not sorted here, and sortingStatus keeps whatever the last sort recorded.
    m_objects = objs;
  }
  public DateFormat getDateFormat(int columnIndex)
  {
    return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, getLocale());
  }

  public DecimalFormat getNumberFormat(int columnIndex)
  {
    // Float cells get at most two decimals, so 3.14159 is shown as 3.14 with the locale's
    // separator.
    DecimalFormat numFormatter = (DecimalFormat)DecimalFormat.getInstance(getLocale());
    numFormatter.setMaximumFractionDigits(2);
    return numFormatter;
  }
  
  public void setIsEm2goApp(boolean em2go)
  {
    m_isEm2goApp = em2go;
  }

  public boolean getIsEm2goApp()
  {
    return m_isEm2goApp;
  }

  public int getColumnCount()
  {
    return columnTypes.length;
  }

  public int getColumnType(int columnIndex)
  {
    return columnTypes[columnIndex];
  }

  public String[] getColumnNames()
  {
    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());
    String[] newcol = new String[columnNames.length];
    for(int i = 0; i< columnNames.length; i++)
	{
      if(columnNames[i].equals(""))
        newcol[i] = "";
	  else
        newcol[i] = rb.getString(columnNames[i]);
	}
    return newcol;
  }

  public int getColumnSortingStatus(int columnIndex)
  {
    return sortingStatus[columnIndex];
  }

  public int getRowCount()
  {
    return m_objects == null ? 0 : m_objects.size();
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    Object data = null;
    Object[] row = (Object[])m_objects.get(rowIndex);
    if(0 <= columnIndex && columnIndex < _DATA_INDEXES.length)
    {
      data = row[_DATA_INDEXES[columnIndex]];
      if(columnIndex == 2 && data != null) //column 2 is the TARGET TYPE column
        data = convertType(data.toString());
    }
    else if(0 <= columnIndex && columnIndex < row.length)
    {
      data = row[columnIndex];
    }

    // Dates and Floats come back as formatted strings, so callers never see those raw objects.
    // Other types come back unchanged.
    if(data instanceof Date)
      data = getDateFormat(columnIndex).format((Date)data);
    else if(data instanceof Float)
      data = getNumberFormat(columnIndex).format((Float)data);
    return data;
  }

  public void setDataAt(int rowIndex, int columnIndex, Object obj)
  {
    Object[] row = (Object[])m_objects.get(rowIndex);
    if(0 <= columnIndex && columnIndex < _DATA_INDEXES.length)
    {
      row[_DATA_INDEXES[columnIndex]] = obj;
    }
    else if(0 <= columnIndex && columnIndex < row.length)
    {
      row[columnIndex] = obj;
    }
  }

  public Object[] getObjectAt(int row)
  {
    return (Object[])m_objects.get(row);
  }

  public boolean isReadOnly(int rowIndex, int columnIndex)
  {
    return true;
  }

  // Maps known target types to their localized labels.
  private String convertType(String type)
  {
    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());
    if("oracle_listener".equals(type))
    {
      return rb.getString("LISTENER");
    }
    if("host".equals(type))
    {
      return rb.getString("HOST");
    }
    if("oracle_cell".equals(type))
    {
      ResourceBundle cellBundle = ResourceBundle.getBundle(CellMsg.class.getName(), getLocale());
      return cellBundle.getString("ORACLE_CELL");
    }
    return type;
  }

  public boolean isColumnHidden(int column)
  {
    // In em2go mode only the SEVERITY, MESSAGE and ALERT_TRIGGERED columns stay visible; otherwise
    // no column is hidden.
    if(m_isEm2goApp && (!"SEVERITY".equals(columnNames[column])) && (!"MESSAGE".equals(columnNames[column]))
       && (!"ALERT_TRIGGERED".equals(columnNames[column])))
      return true;
    else
      return false;
  }

  /**
   * Orders raw rows by the slot that a display column maps to, which is the same value getDataAt
   * shows for that column before formatting.
   */
  class RowComparator implements Comparator
  {
    private int columnIndex;
    private boolean ascending;

    public RowComparator(int columnIndex, boolean ascending)
    {
      this.columnIndex = columnIndex;
      this.ascending = ascending;
    }

    public boolean equals(Object obj)
    {
      if( !(obj instanceof RowComparator) )
        return false;

      RowComparator c = (RowComparator)obj;
      return c.columnIndex == columnIndex && c.ascending == ascending;
    }

    public int compare(Object o1, Object o2)
    {
      int comparison = 0;

      Object[] row1 = (Object[])o1;
      Object[] row2 = (Object[])o2;

      Object cell1 = null;
      Object cell2 = null;

      if(0 <= columnIndex && columnIndex < _DATA_INDEXES.length)
      {
        cell1 = row1[_DATA_INDEXES[columnIndex]];
        cell2 = row2[_DATA_INDEXES[columnIndex]];
      }
      else if(0 <= columnIndex && columnIndex < row1.length)
      {
        cell1 = row1[columnIndex];
        cell2 = row2[columnIndex];
      }

      if(cell1 != null && cell2 != null)
      {
        // Values that are not Comparable are compared by their string form.
        if(!(cell1 instanceof Comparable))
          cell1 = cell1.toString();

        if(!(cell2 instanceof Comparable))
          cell2 = cell2.toString();

        comparison = ascending ? ((Comparable)cell1).compareTo(cell2) : ((Comparable)cell2).compareTo(cell1);
      }
      else if(cell1 == null)
      {
        // A null sorts before a non-null value when ascending and after it when descending. Two
        // nulls count as equal.
        comparison = cell2 == null ? 0 : ascending ? -1 : 1;
      }
      else
      {
        comparison = ascending ? 1 : -1;
      }

      return comparison;
    }
  }

  public void sort(int columnIndex, boolean ascending)
  {
    // Reorders m_objects in place, so the row indexes used by getObjectAt and the UI layer change
    // after each call.
    Collections.sort(m_objects, new RowComparator(columnIndex, ascending));

    // Only one column is ever marked sorted: all columns are reset to unsorted before the chosen
    // column gets 2 or 3.
    for(int i = 0; i < sortingStatus.length; i++)
      sortingStatus[i] = 1;

    sortingStatus[columnIndex] = ascending ?
      2 : 3;
  }
}
