package oracle.sysman.emo.adm;

import java.util.Collections;
import java.util.Comparator;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

/**
 * The SelectValueDataSource is the 2D datasource used for the select values page.
 */
public class SelectValueDataSource extends AbstractTwoDDataSource
{
  /**
   * The array that defines column types.
   */
  private static final int[] columnTypes =
                                           {
                                             0,
                                             105
                                           };

  /**
   * The Strings that define column names. To be filled dynamically
   * with a resource bundle. 
   */
  private String[] columnNames = null;
  
  /**
   * The IDs for the columns. 
   */
  private static final String[] columnNameIDs =
                                                {
	                                              "VALUE"
                                                };

  /**
   * The sorting status of each column.
   */
  private int[] sortingStatus =
                                {
		                          1,
                                  1,
                                };
  
  /**
   * The values to display.
   */
  private Vector m_values;

  /**
   * The locale for the DataSource.
   */
  private Locale m_locale = Locale.getDefault();
  
  /**
   * The constructor for this class.
   * @param values The list of values to use.
   */
  public SelectValueDataSource(Vector values, Locale locale)
  {
    // The Vector is used as given, so sort and setDataAt change the caller's list in place.
    m_values = values;
    m_locale = locale;
  }
  
  /**
   * Sets the list of values of this datasource to be the specified values.
   * @param values The list of values to use.
   */
  public void setValues(Vector values)
  {
    // resort reapplies the last chosen sort to the new list; an unsorted source keeps the given
    // order.
    m_values = values; 
    resort();
  }
  
  /**
   * Returns the number of columns in this datasource.
   * @return The number of columns in this datasource.
   */
  public int getColumnCount()
  {
    // One value column plus a second column whose header is the empty string, matching the
    // two-element columnTypes and sortingStatus arrays.
    return 2;
  }

  /**
   * Returns the column type for the given column index.
   * @param columnIndex The column index whose column type is of interest.
   * @return The type of the column indicated by <code>columnIndex</code>.
   */
  public int getColumnType(int columnIndex)
  {
    // Only indexes 0 and 1 are valid; others throw ArrayIndexOutOfBoundsException.
    return columnTypes[columnIndex];
  }
  
  /**
   * Returns all column names for this two-D data source.
   * @return A String array containing the names of all columns in this two-D
   * data source.
   */
  public String[] getColumnNames()
  {
    // Names are looked up once, with the locale given to the constructor, and then cached.
    if(columnNames == null)
    {
      // One slot more than the IDs; the extra last slot is the blank header, so the length is 2.
      columnNames = new String[columnNameIDs.length+1];
      ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(),m_locale);
      for(int i=0; i<columnNameIDs.length;i++)
      {
        columnNames[i] = rb.getString(columnNameIDs[i]);
      }
      columnNames[columnNameIDs.length] = "";
    }
    return columnNames;
  }
  
  /**
   * Gets the sorting status of the specified column.
   * @return Always 0.
   */
  public int getColumnSortingStatus(int columnIndex)
  {
    return 0;
  }
  
  /**
   * Gets the number of rows in this datasource.
   * @return The number of rows.
   */
  public int getRowCount()
  {
    // m_values must not be null.
    return m_values.size();
  }
  
  /**
   * Gets the data object at specified coordinates. The column index is ignored.
   * @param rowIndex The row index to identify the row.
   * @param columnIndex The column index to identify the column.
   * @return The value at the given row.
   */
  public Object getDataAt(int rowIndex, int columnIndex)
  {
	// Every column of a row returns the same element.
	return m_values.elementAt(rowIndex);
  }
  
  /**
   * Sets the value of a cell. The column index is ignored.
   */
  public void setDataAt(int rowIndex, int columnIndex, Object obj)
  {
    m_values.setElementAt(obj, rowIndex);
  }
  
  /**
   * Checks if a cell is read only.
   * @return If the cell is read only.
   * @see #getDataAt
   * @see #setDataAt
   */
  public boolean isReadOnly(int rowIndex, int columnIndex)
  {
    return true;
  }
  

  /**
   * RowComparator is used by Collections.sort to sort this datasource.
   */
  class RowComparator implements Comparator
  {
    private int columnIndex;
    private boolean ascending;
    
    /**
     * The constructor.
     * @param columnIndex The column to sort on.
     * @param ascending Indicates if the sort should be ascending or not.
     */
    public RowComparator(int columnIndex, boolean ascending)
    {
      this.columnIndex = columnIndex;
      this.ascending = ascending;
    }
    
    /**
     * Compares its two arguments for order. Returns a negative integer, zero,
     * or a positive integer as the first argument is less than, equal to, or
     * greater than the second.
     * @param o1 The first object to be compared.
     * @param o2 The second object to be compared.
     */
    public int compare(Object o1, Object o2)
    {
      // Elements must be non-null Strings, or the cast or compareTo throws. compareTo orders by
      // character code, so case matters and the locale is not used.
      String value1 = (String)o1;
      String value2  = (String)o2;
      
      // Only the direction is used; columnIndex has no effect on the order.
      if(ascending)
        return value1.compareTo(value2);
      else
        return value2.compareTo(value1);
    }
    
    /**
     * Indicates whether some other object is "equal to" this one.
     * Returns true if the object is a RowComparator that has the same sort column
     * and sort direction as this RowComparator.
     * @param obj The object to compare to.
     * @return true if the two is equal, false otherwise.
     */
    public boolean equals(Object obj)
    {
      if(!(obj instanceof RowComparator))
        return false;
      RowComparator c = (RowComparator) obj;
      return c.columnIndex == columnIndex && c.ascending == ascending;
    }
  }
  
  /**
   * Sorts this datasource on the given column index.
   * @param columnIndex The column to sort on.
   * @param ascending Indicates if the sort should be ascending or not.
   */
  public void sort(int columnIndex, boolean ascending)
  {
    // Sorts m_values itself, not a copy.
    Collections.sort(m_values, new RowComparator(columnIndex, ascending));
    // Marks every column 1, then only the sorted column 2 for ascending or 3 for descending; for
    // example, sort(0, false) leaves {3, 1}.
    for (int i=0; i<sortingStatus.length; i++)
      sortingStatus[i] = 1;

    // columnIndex must be 0 or 1.
    sortingStatus[columnIndex] =
                                 ascending?
                                     2:
                                       3;
  }
  
  /**
   * Re-sorts the data in this datasource if necessary.
   */
  private void resort()
  {
    // Since sort marks at most one column, this reapplies that single sort; if all entries are 1,
    // the order is left unchanged.
    for (int i=0; i<sortingStatus.length; i++)
    {
      if (sortingStatus[i]!=1)
      {
        sort(i, sortingStatus[i]==2);
        break;
      }
    }
  }
}
