package oracle.sysman.emo.util.data;

import java.text.DateFormat;
import java.util.Collections;
import java.util.Vector;

import oracle.sysman.emSDK.data.TwoDDataSource;

/**
 * Implementation of TwoDData Source.
 *
 * 
 * A table data source delegates to a table bean to get the values
 * based on the column index.
 */

/*
 * Sorting status of the columns:
 * * Column 0 is sorted ascending by default, all other columns are not sorted.
 * * When a column gets sorted, it is set in ASC or DESC sortingStatus
 *    and all the other columns go back to NOT_SORTED sortingStatus.
 * Status values: 1 = not sorted, 2 = ascending, 3 = descending.
 */


public class SelTableDataSource
  implements TwoDDataSource
{

  /**
	 * Data for the table.
	 */
	private Vector m_tableData;

	/**
	 * Bean to give format specific information
	 */
  private SelTableBean m_bean = null;
  

  /**
   * indicates whether the table is view only
   */
  private boolean m_viewOnly = false;

  /**
   * sortedColumnIndex stays -1 only while there are no columns. Otherwise column 0 is recorded as
   * sorted ascending at construction, though the data itself is never sorted there.
   */
  protected int[] sortingStatus = null;
  protected int sortedColumnIndex = -1;
  protected boolean sortedColumnAscending = true;

	/**
	 * Constructor
	 */
	public SelTableDataSource(Vector tableData, SelTableBean bean)
	{
	  // The bean must be set first, because initializeColumnSortStatus reads the column names
	  // through m_bean.
	  m_bean = bean;
    initializeColumnSortStatus();
    setColumnComparators();
		setTableData(tableData);
  }

	/**
	 * Get data for the table.
	 *
	 * @return		data for the table
	 */
	public Vector getTableData()
	{
		return m_tableData;
	}

  /**
   * Set the data for the table.
   *
   * @param		tableData		data for table
   */
  public void setTableData(Vector tableData)
  {
    m_tableData = tableData;
  }

	/**
	 * Returns the column count for the table
	 *
	 * @return	column count
	 */
	public int getColumnCount()
	{
		return m_bean.getColumnCount();
	}

	/**
	 * Returns the column type
	 *
	 * @return	column type
	 */
	public int getColumnType(int columnIndex)
	{
		return 0;
	}


	/**
	 * Returns the column names be displayed in the title line of the table
	 *
	 * @return	column names
	 */
	public String[] getColumnNames()
	{
		return m_bean.getColumnNames();
	}

	/**
	 * Returns the row count for the table
	 *
	 * @return	row count
	 */
	public int getRowCount()
	{
		int count = 0;

    // A table with no data vector reports zero rows instead of failing.
    if(null != m_tableData)
			count = m_tableData.size();

		return count;
	}

	/**
	 * Returns the string value at the given position
   *
	 * @param		rowIndex		index of the row
	 * @param		columnIndex		index of the column
   *
	 * @return	value at the given postition
	 */
	public Object getDataAt(int rowIndex, int columnIndex)
	{
		// The row object is handed to the bean, which extracts the value for the column; no null
		// check is made on m_tableData here.
		Object data = m_tableData.get(rowIndex);

    return m_bean.getDataAt(data, columnIndex);
	}

	/**
	 * Sets the string value at the given position
   *
	 * @param		rowIndex		index of the row
	 * @param		columnIndex		index of the column
   * @param   obj             Object
	 */
	public void setDataAt(int rowIndex, int columnIndex, Object obj)
	{
	  // Indices at or past the row count are ignored. The whole row object at rowIndex is
	  // replaced, and columnIndex is not used.
	  if(rowIndex+1 > this.getRowCount())
	    return;
	     
    m_tableData.setElementAt(obj, rowIndex);
	}


  /**
   * Indicate that the table view only (no data is modifiable)
   *
   * @param   viewOnly                true => view only
   */
  public void setViewOnly(boolean viewOnly)
  {
    m_viewOnly = viewOnly;
  }

  /**
   * Returns true if the table is view only
   *
   * @return    value for view only
   */
  public boolean getViewOnly()
  {
    return m_viewOnly;
  }

  /**
   * Get boolean object matching the data passed in.
   *
   * @param   data    data to extract boolean info from
   *
   * @return    boolean object capturing the data passed in
   */
  private Boolean getBooleanData(String data)
  {
    Boolean result = new Boolean(false);

    // Only the exact, case-sensitive string "on" yields true; a null argument throws
    // NullPointerException.
    if (data.equals("on"))
      result = new Boolean(true);

    return result;
  }


	/**
	 * Return true if the data for the given cell is read only.
	 *
	 * @param		rowIndex		index of the row
	 * @param		columnIndex		index of the column
	 *
	 * @return		true if data is read only
	 */
	public boolean isReadOnly(int rowIndex, int columnIndex)
	{
	  // Every cell reports read only, whatever m_viewOnly holds.
	  return true;
	}

	/**
	 * Add the given number of rows
	 *
	 * @param		howMany		number of rows to add
	 */
	public void addRows(int howMany)
	{
	}
	
		/**
		 * Add a new row at the position specified by the given index
		 * 
		 * @param index Position the row needs to be added at.
		 */
	public void insertRowAt(int index) 
		{
			
		}	
			
		/**
		 * Remove a row at the position by the given index
		 * 
		 * @param index Position the row needs to be removed from.
		 */
	public void removeRowAt(int index)
    {
      m_tableData.remove(index);
  }

  /**
   * Remove all the rows from the table
   */
  public void removeAllRows()
  {
    m_tableData.removeAllElements();
  }


    /**
 	 * Move the row specified by the given oldIndex to the position newIndex.
 	 * 
 	 * @param oldIndex Position the row needs to be removed from.
 	 * @param newIndex Position the row needs to be inserted at.
	 */
  public void moveRow(int oldIndex, int newIndex)
  {
  	;
  }

  /**
   * Hook for subclasses. It runs from the constructor before the table data is set, so an override
   * sees m_tableData as null.
   */
  protected void setColumnComparators()
  {
  }

    /**
   * Sort the table data, then hand the sorted data back to the bean.
   *
   * @param   columnIndex  index of the column to sort by
   * @param   ascending    order of the sort
   */
  public void sort(int columnIndex, boolean ascending)
  {

    // Re-sorting the same column assumes the list is still in the order the last sort left it, so
    // reversing is enough. setTableData and resetSortStatus do not re-sort the list, and
    // setTableData does not clear sortedColumnIndex.
    if ( columnIndex == sortedColumnIndex)
    {
      if ( sortedColumnAscending != ascending)
        //Simply reverting the list
        Collections.reverse(m_tableData);
    }
    else
    {
      // The bean's comparator must be a TableComparator, or this cast throws ClassCastException.
      TableComparator comp = (TableComparator)m_bean.getComparator();

      // Without a comparator, the row objects must implement Comparable.
      if ( comp != null )
      {
        // Column 0 sorts by user.
       	comp.setSortByUser((columnIndex == 0));


        comp.setAscending(ascending);
        Collections.sort(m_tableData, comp);
      }
      else if (ascending)
        Collections.sort(m_tableData);
      else // descending order
      	Collections.sort(m_tableData, Collections.reverseOrder());
    }

    // The bean receives the sorted list. SelTablespacesTableBean also passes the same list back
    // through setTableData.
    m_bean.setSelObjects(m_tableData);

    // Set sorting status of columns
    sortedColumnIndex = columnIndex;
    sortedColumnAscending = ascending;
    // Every column is reset before one is marked, so at most one column is sorted at a time. A
    // columnIndex outside the array throws only after the list has been sorted and the index and
    // direction recorded.
    for (int i=0; i<sortingStatus.length; i++)
    {
      sortingStatus[i] = 1;
    }
    sortingStatus[columnIndex] = ascending ? 2 : 3;
  }

  protected void initializeColumnSortStatus()
  {
    // The array length is fixed from the bean's column names at construction and is never resized
    // later.
    int numCols = getColumnNames().length;
    sortingStatus = new int[numCols];
    if (numCols > 0)
    {
      sortingStatus[0] = 2;
      sortedColumnIndex = 0;
    }
    for (int i=1; i<numCols; i++)
    {
      sortingStatus[i] = 1;
    }
  }

  /**
   * This method returns integer indicating the sorting status
   * ascending, descending or not sorted
   * of the given table column.
   */

  public int getColumnSortingStatus(int columnIndex)
  {
    // No bounds check is made; an index outside the column range throws
    // ArrayIndexOutOfBoundsException.
    int status = sortingStatus[columnIndex];
    return status;
  }

  /**
   * This method resets each of the column sorting
   * status to NOT_SORTED and the first column to ASCENDING.
   */
  public void resetSortStatus()
  {
    // Only the status fields change; the list is not re-sorted. If the bean now reports more
    // columns than at construction, the loop runs past the array and throws.
    int numCols = getColumnNames().length;
    if (numCols > 0)
    {
      sortingStatus[0] = 2;
      sortedColumnIndex = 0;
      sortedColumnAscending = true;
    }
    for (int i=1; i<numCols; i++)
    {
      sortingStatus[i] = 1;
    }
  }

/**
 * Returns the maximum allowed string length of the cells for a column.
 *
 * @param columnIndex index of the column considered
 */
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


}
