/*
 * Presents schema and table name pairs as a sortable, paged UIX table data source. The constructor
 * sets a block size of 25 and a start index of 1, and attaches string comparators to the first two
 * columns. populate fills those two columns from a Vector of TableObject. selectValue serves cell
 * values and paging values, and for four keys a script string that opens a list of values for the
 * current row's field.
 */
package oracle.sysman.emo.dist.streams.apply;

import java.util.Vector;

import oracle.cabo.ui.RenderingContext;
import oracle.sysman.emo.util.UIXDataSource;
import oracle.sysman.emo.util.UIXDataSourceComparatorLong;
import oracle.sysman.emo.util.UIXDataSourceComparatorString;

import org.apache.log4j.Category;

public class TableList extends UIXDataSource
{
  ///////////////////////////////////////////////////////////////
  // Define logging
  ///////////////////////////////////////////////////////////////
  private static final Category s_log = Category.getInstance("emo.streams");


  ///////////////////////////////////////////////////////////////
  // Defines corresponding types of each of the columns
  // 0 -> String, 1 -> long
  ///////////////////////////////////////////////////////////////
  private static int m_colTypes[]       = { 0, 0 };

  ///////////////////////////////////////////////////////////////
  // Definition to access columns within the table
  ///////////////////////////////////////////////////////////////
  public static final int SCHEMA_INDEX             = 0;
  public static final int TABLE_INDEX              = 1;

  ///////////////////////////////////////////////////////////////
  // Define the views for page navigation
  ///////////////////////////////////////////////////////////////
  public static final String blockSize             = "blockTab";
  public static final String startIndex            = "startIndex";

  ///////////////////////////////////////////////////////////////
  // Number of columns for this TabList
  ///////////////////////////////////////////////////////////////
  private static final int NUM_COLS                = 6;

  /**
   * Row count from the last populate call, returned under "numRows".
   */
  private int SIZE = 0;


  ///////////////////////////////////////////////////////////////
  //Public constructors
  ///////////////////////////////////////////////////////////////
  public TableList()
  {
      super(NUM_COLS);
      super.setBlockSize(25);
      super.setStartIndex(1);

      // The bound 2 matches the length of m_colTypes; looping to NUM_COLS without widening
      // m_colTypes would throw ArrayIndexOutOfBoundsException at index 2.
      for (int i = 0; i < 2; i++)
      {
          setColumnSortingStatus(i, 1);

          if (m_colTypes[i] == 1)
          {
              setComparator(i, new UIXDataSourceComparatorLong(i));
          }
          else
          {
              setComparator(i, new UIXDataSourceComparatorString(i));
          }
      }

  }


  /////////////////////////////////////////////////////////////////
  //Accessors to populate data for the list
  /////////////////////////////////////////////////////////////////
  public void populate(Vector data)
  {
    // reset() runs first; a null data then throws NullPointerException at data.size().
    reset();

    int size = data.size();
    SIZE = size;
    for (int i = 0; i < size; i++)
    {
      // Row i is appended before putDataAt writes its two cells, and an empty Vector leaves SIZE
      // at 0. An element that is not a TableObject throws ClassCastException at the cast.
      addARow();
      TableObject obj  = (TableObject)data.elementAt(i);
      putDataAt(i, SCHEMA_INDEX,      obj.getOwner());
      putDataAt(i, TABLE_INDEX,       obj.getName());
    }
  }

  /////////////////////////////////////////////////////////////////
  //Accessors to populate a row of information
  /////////////////////////////////////////////////////////////////
  public Object selectValue(RenderingContext ctx, Object select)
  {
    Object retObj = null;
    // select must be non-null because equals is called on it; unknown keys return null.
    if (select.equals("schemaIndex"))
       retObj = getDataAt(m_rowIndex, SCHEMA_INDEX);
    else if (select.equals("tableIndex"))
       retObj = getDataAt(m_rowIndex, TABLE_INDEX);
    else if (select.equals("startLovInsert"))
      retObj = "setSearchFilter('owner');startLov('tablesList:insertLovName:" + m_rowIndex + "', 'ListAllProcedures')";
    else if (select.equals("startLovUpdate"))
      retObj = "setSearchFilter('owner');startLov('tablesList:updateLovName:" + m_rowIndex + "', 'ListAllProcedures')";
    else if (select.equals("startLovDelete"))
      retObj = "setSearchFilter('owner');startLov('tablesList:deleteLovName:" + m_rowIndex + "', 'ListAllProcedures')";
    else if (select.equals("startLobUpdateLov"))
      retObj = "setSearchFilter('owner');startLov('tablesList:lobUpdateLovName:" + m_rowIndex + "', 'ListAllProcedures')";
    else if (select.equals("blockTab"))
      retObj = super.getBlockSizeInteger();
    else if (select.equals("numRows"))
      retObj = new Integer(SIZE);
    else if (select.equals("startIndex"))
      retObj = new Integer(getStartIndex());
    else if (select.equals("rowData"))
      retObj = getRowData();

    return retObj;
  }

  //////////////////////////////////////////////////////////////////////////
  //Accessors to populate a row of information to the list table
  //////////////////////////////////////////////////////////////////////////
  public void putDataAt(int row, int column, Object data)
  {
    // Public wrapper over setDataAt that populate uses for each cell.
    setDataAt(row, column, data);
  }

  //////////////////////////////////////////////////////////////////////////
  //This routine adds a row to the list
  //////////////////////////////////////////////////////////////////////////
  public void addARow()
  {
    addRows(1);
  }



  //////////////////////////////////////////////////////////////////////////
  //return the string value of an object
  //////////////////////////////////////////////////////////////////////////
  public String toString()
  {
    return("TableListBean");
  }

}
