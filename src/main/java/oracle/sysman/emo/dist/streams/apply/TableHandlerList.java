/*
 * Exposes table handler records as a six-column, sortable, paged UIX table data source. The
 * constructor sets a block size of 25 and a start index of 1, and puts a string comparator on
 * every column. populate rebuilds the rows from a Vector of TableHandlerObject. selectValue hands
 * cell and paging values to the renderer by string key, reading cells from the row at m_rowIndex.
 */
package oracle.sysman.emo.dist.streams.apply;

import java.util.Vector;

import oracle.cabo.ui.RenderingContext;
import oracle.sysman.emo.util.UIXDataSource;
import oracle.sysman.emo.util.UIXDataSourceComparatorLong;
import oracle.sysman.emo.util.UIXDataSourceComparatorString;

import org.apache.log4j.Category;

public class TableHandlerList extends UIXDataSource
{

  /////////////////////////////////////////////////////////////////
  //Define logging
  /////////////////////////////////////////////////////////////////
  private static final Category s_log = Category.getInstance("emo.streams.apply");


  /////////////////////////////////////////////////////////////////
  //Defines corresponding types of each of the columns
  //0 -> String, 1 -> long
  /////////////////////////////////////////////////////////////////
  private static int m_colTypes[]       = { 0, 0, 0, 0, 0, 0 };

  //////////////////////////////////////////////////////////////////
  //Definition to access columns within the table
  //////////////////////////////////////////////////////////////////
  public static final int OWNER_INDEX           = 0;
  public static final int TABLE_INDEX           = 1;
  public static final int OPERATION_INDEX       = 2;
  public static final int PROCEDURE_INDEX       = 3;
  public static final int ERROR_HANDLER_INDEX   = 4;
  public static final int GENERAL_HANDLER_INDEX = 5;

  //////////////////////////////////////////////////////////////////
  //Define the views for page navigation
  //////////////////////////////////////////////////////////////////
  public static final String blockSize          = "blockTab";
  public static final String startIndex         = "startIndex";

  //////////////////////////////////////////////////////////////////
  //Number of columns for this TabHandlerList
  //////////////////////////////////////////////////////////////////
  private static final int NUM_COLS             = 6;

  /**
   * Element count from the last populate call, returned under "numRows"; addARow on its own leaves
   * it unchanged.
   */
  private int SIZE = 0;

  //////////////////////////////////////////////////////////////////
  //Public constructors
  //////////////////////////////////////////////////////////////////
  public TableHandlerList()
  {
    super(NUM_COLS);
    super.setBlockSize(25);
    super.setStartIndex(1);

    for (int i = 0; i < NUM_COLS; i++)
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
  //Accessors to populate data for the list of table handlers
  /////////////////////////////////////////////////////////////////
  public void populate(Vector data)
  {
    // reset() runs before the loop; a null data then throws NullPointerException at data.size().
    reset();

    int size = data.size();
    SIZE = size;
    for (int i = 0; i < size; i++)
    {
      // Row i is appended before putDataAt writes its cells, and an empty Vector leaves no rows
      // and SIZE at 0. An element that is not a TableHandlerObject throws ClassCastException at
      // the cast, leaving the rows added before it.
      addARow();
      TableHandlerObject obj  = (TableHandlerObject)data.elementAt(i);
      putDataAt(i, OWNER_INDEX,           obj.getOwner());
      putDataAt(i, TABLE_INDEX,           obj.getObject());
      putDataAt(i, OPERATION_INDEX,       obj.getHandlerDetails());
      putDataAt(i, PROCEDURE_INDEX,       obj.getHandlerDetails());
      putDataAt(i, ERROR_HANDLER_INDEX,   obj.getHandlerDetails());
    }
  }

  /////////////////////////////////////////////////////////////////
  //Accessors to populate a row of information
  /////////////////////////////////////////////////////////////////
  public Object selectValue(RenderingContext ctx, Object select)
  {
    Object retObj = null;

    // select must be non-null because equals is called on it, and unmatched keys return null. The
    // key "dmlHandlerIndex" reads the ERROR_HANDLER_INDEX column, and "numRows" wraps SIZE in a
    // new Integer.
    if (select.equals("ownerIndex"))
       retObj = getDataAt(m_rowIndex, OWNER_INDEX);
    else if (select.equals("tableIndex"))
       retObj = getDataAt(m_rowIndex, TABLE_INDEX);
    else if (select.equals("operationIndex"))
       retObj = getDataAt(m_rowIndex, OPERATION_INDEX);
    else if (select.equals("procedureIndex"))
       retObj = getDataAt(m_rowIndex, PROCEDURE_INDEX);
    else if (select.equals("dmlHandlerIndex"))
       retObj = getDataAt(m_rowIndex, ERROR_HANDLER_INDEX);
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
    // Public wrapper over setDataAt that populate uses for every cell write.
    setDataAt(row, column, data);
  }

  //////////////////////////////////////////////////////////////////////////
  //This routine adds a row to the list
  //////////////////////////////////////////////////////////////////////////
  public void addARow()
  {
    // Appends exactly one row per call.
    addRows(1);
  }


  //////////////////////////////////////////////////////////////////////////
  //return the string value of the table handler list
  //////////////////////////////////////////////////////////////////////////

  public String toString()
  {
    return("TableHandlerList");
  }

}
