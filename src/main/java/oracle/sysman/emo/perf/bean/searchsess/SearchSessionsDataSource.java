package oracle.sysman.emo.perf.bean.searchsess;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

/**
 * This class is responsible for providing data to be displayed in the tables of the
 * search sessions page.
 *
 */

public class SearchSessionsDataSource extends AbstractTwoDDataSource
{
  // the column datatypes.
  private int[] columnTypes       = {100, 100 , 0 , 100 , 100, 100, 100, 0, 0, 0};
  // the column sorting status; 1 corresponds to not sorted,
  //2 corresponds to ascending and 3 corresponds to descending
  private int[] sortingStatus     = {1,1,1,1,1,1,1,1,1,1};
  //columnNames now we have 10 column .
  private String[] columnNames  = {"TS_SID", "TS_DBUSER", "TS_PROGRAM", "SERVICE", "MODULE", "ACTION", "CLIENT", "TS_MACHINE", "TS_OSUSER", "SERIAL"};
  
  //the arraylist containing the result
  private ArrayList m_objects;

  /**
   * Constructor for SearchSessionsDataSource.
   * @param objs ArrayList to contain the data for the table
   */

  public SearchSessionsDataSource(ArrayList objs)
  {
    m_objects = objs;
  }
  
  /**
   * Set the objects generated as a result after query.
   * @param objs ArrayList to contain the data for the table
   */
   
  public void setObjects(ArrayList objs)
  {
    m_objects = objs;
  }

  /**
   * The total number of columns in the table.
   * @return int number of columns
   */
  public int getColumnCount()
  {
    return columnTypes.length;
  }

  /**
   * The column datatypes.
   * @return the types for the columns
   */
  
  public int getColumnType(int columnIndex)
  {
    return columnTypes[columnIndex];
  }

  /**
   * The column names
   * @return the names for the columns
   */
  
  public String[] getColumnNames()
  {
    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());
    String [] newcol = new String [columnNames.length];
    for(int i=0; i<columnNames.length;i++)
    {
      if (columnNames[i].equals(""))
        newcol[i]="";
      else
        newcol[i] =rb.getString(columnNames[i]);
    }
    return newcol;
  }
  
  /**
   * The column sorting status: 1 is unsorted, 2 is ascending and 3 is descending
   * @return int the sorting status for the columns
   */
  public int getColumnSortingStatus(int columnIndex)
  {
    return sortingStatus[columnIndex];
  }
  
  /**
   * The number of rows in the table.
   * @return int number of rows in the table
   */

  public int getRowCount()
  {
    return (m_objects == null) ? 0 : m_objects.size();
  }

  /**
   * Get the value at the specified row and column.
   * @param rowIndex int row index
   * @param columnIndex int column index
   * @return the object at the specified row and column
   */

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    return (getObjectAt(rowIndex))[columnIndex];
  }

  /**
   * Returns the object at the specified row;
   * @param row int  the row number of the object to be returned
   */
  
  public Object[] getObjectAt(int row)
  {
    return ((Object[])m_objects.get(row));
  }

  
  /**
   * Is this column read-only?  If a column is read-only and cannot be
   * updated by the user then the value can be displayed as just a
   * plain string.
   * @param rowIndex int row index
   * @param columnIndex int column index
   * @return boolean is this column read-only?
   */

  public boolean isReadOnly(int rowIndex, int columnIndex)
  {
    return true;
  }

  /**
   * Sorts the table by the specified column.
   * @param columnIndex int index of the column to sort.
   * @param ascending If true, the sort order is ascending; otherwise
   *     the sort order is descending.
   */

  public void sort(int columnIndex, boolean ascending)
  {
    Collections.sort(m_objects, new RowComparator(columnIndex, ascending));
    for(int i=0;i<sortingStatus.length;i++)
      sortingStatus[i] = 1;
    sortingStatus[columnIndex] = (ascending? 2 : 3);
  }
  
  /**
   * Row Comparator.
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
      if ( !(obj instanceof RowComparator) )
      {
        return false;
      }

      RowComparator c = (RowComparator)obj;
      return c.columnIndex == this.columnIndex &&
             c.ascending == this.ascending;
    }

    public int compare(Object o1, Object o2)
    {
      Object[] col1 = (Object[])o1;
      Object[] col2 = (Object[])o2;

      if (columnIndex==0)
      {
        Integer s1 = (Integer)col1[columnIndex];
        Integer s2 = (Integer)col2[columnIndex];
        if ( ascending )
        {
          return s1.compareTo(s2);
        }
        else
        {
          return s2.compareTo(s1);
        }
      } else {
      String s1 = (String)col1[columnIndex];
      String s2 = (String)col2[columnIndex];
      if ( ascending )
      {
        return s1.compareTo(s2);
      }
      else
      {
        return s2.compareTo(s1);
      }
      }
    }
  }
}
