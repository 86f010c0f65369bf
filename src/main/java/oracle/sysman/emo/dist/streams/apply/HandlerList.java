/*
 * Holds a three-column table of apply handlers (operation, handler name, handler type) that a page
 * reads through selectValue. populate clears the table, copies each HandlerObject from a Vector
 * into one row and records the count in SIZE. selectValue then answers string keys with a cell of
 * the current row or with paging data.
 */
package oracle.sysman.emo.dist.streams.apply;

import java.util.Vector;

import oracle.cabo.ui.RenderingContext;
import oracle.sysman.emo.util.UIXDataSource;

import org.apache.log4j.Category;

public class HandlerList extends UIXDataSource
{
  
  private static final Category s_log = Category.getInstance("eml.streams.apply");
  private static int m_colTypes[] = 
          {0,  // operationType
           0}; // handlerName 


  public static final int OPERATION_INDEX = 0;
  public static final int HANDLER_NAME_INDEX = 1;
  public static final int HANDLER_TYPE_INDEX = 2;

  private static final int NUM_COLS = 3;

  private int SIZE = 0; // set using populate
  
  // constructor
  public HandlerList() 
  {
    super(NUM_COLS);
    super.setBlockSize(25);
    super.setStartIndex(0);
    // no column is sortable
    super.setColumnSortingStatus(OPERATION_INDEX,  0);
    super.setColumnSortingStatus(HANDLER_NAME_INDEX,  0);
    super.setColumnSortingStatus(HANDLER_TYPE_INDEX,  0);
  }

  // given a vector initialize the bean
  // passed vector contains a sequence of HandlerObjects
  public void populate(Vector vec)
  {
    reset(); // set numRows = 0 and clear any sort or selectionState
    int size = vec.size();
    SIZE = size ;
    for (int ii=0; ii<size; ii++) {
       // Row ii is added before its cells are written; a null vector has already thrown at size(),
       // and an empty one leaves no rows.
       addARow();

       // Any element that is not a HandlerObject throws ClassCastException.
       HandlerObject HO  = (HandlerObject) vec.elementAt(ii);
       setDataAt(ii, OPERATION_INDEX, HO.getOperationType());
       setDataAt(ii, HANDLER_NAME_INDEX, HO.getHandlerName());
       setDataAt(ii, HANDLER_TYPE_INDEX, HO.getHandlerType());
    }
  }


  public Object selectValue(RenderingContext ctx, Object select) 
  {
    Object retObj =  null;
    if ( select.equals("operationIndex"))
    {
      retObj = getDataAt( m_rowIndex, OPERATION_INDEX );
    }
    else if ( select.equals("handlerName"))
    {
      retObj = getDataAt( m_rowIndex, HANDLER_NAME_INDEX );
    }
    else if ( select.equals("handlerNameLov"))
    {
      // Builds a script call that names the handler-name field of the current row, so row 2 yields
      // 'handlersList:handlerName:2'.
      String lovstr = "setSearchFilter('owner');startLov('handlersList:handlerName:" + m_rowIndex + "', 'ListAllProcedures')";      
      retObj = lovstr; 
    }
    else if ( select.equals("handlerType"))
    {      
      retObj = getDataAt( m_rowIndex, HANDLER_TYPE_INDEX );     
    }
    else if ( select.equals( "blockSize"))
      retObj = super.getBlockSizeInteger();
    
    else if ( select.equals("numRows"))
      retObj = new Integer(SIZE);
    
    else if ( select.equals("startIndex") )
        retObj = new Integer(getStartIndex());
      
    else if ( select.equals( "rowData") )
      retObj = getRowData();
    
    // Keys not listed return null; "numRows" reports SIZE as set by populate.
    return retObj;
  }
  
  public void addARow()
  {
     addRows(1);
  }

  /**
   * Returns a fixed label whatever the table holds.
   */
  public String toString() {
    // return something for debug purposes
    StringBuffer retStr = new StringBuffer("TableListBean");
    
    return retStr.toString();
  }


  
}
