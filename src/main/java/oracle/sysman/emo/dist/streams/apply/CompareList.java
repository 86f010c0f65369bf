/*
 * Holds a five-column table of column comparisons (name, type, old value, new value, current
 * value) that a page reads through selectValue. populate clears the table, fills the first four
 * columns from a Vector of CompareObject and records the row count in SIZE. setCurrentValue then
 * fills the fifth column row by row, so it has to run after populate, which clears every row.
 * selectValue maps string keys to a cell of the current row or to paging data.
 */
package oracle.sysman.emo.dist.streams.apply;

import java.util.Vector;

import oracle.cabo.ui.RenderingContext;
import oracle.sysman.emo.util.UIXDataSource;
import oracle.sysman.emo.util.UIXDataSourceComparatorLong;
import oracle.sysman.emo.util.UIXDataSourceComparatorString;

import org.apache.log4j.Category;

public class CompareList extends UIXDataSource
{
  
  private static final Category s_log = Category.getInstance("eml.streams.apply");
  private static int m_colTypes[] = 
          {0,  // column name  String 
           0, // column type  String
           0, // old lcr value String
           0, // new lcr value String
           0}; // current val   String


  public static final int COLNAME_INDEX = 0;
  public static final int COLTYPE_INDEX = 1;
  public static final int OLDVAL_INDEX = 2;
  public static final int NEWVAL_INDEX = 3;
  public static final int CURRENTVAL_INDEX = 4;

  private static final int NUM_COLS = 5;

  private int SIZE = 0; // set using populate
  
  // constructor
  public CompareList() 
  {
    super(NUM_COLS);
    super.setBlockSize(25);
    super.setStartIndex(0);
    // Every entry in m_colTypes is 0, so each column gets the string comparator; an entry of 1
    // would select the Long comparator instead.
    for ( int i = 0; i < NUM_COLS; i++ )
    {
      // sortable
      setColumnSortingStatus(i,  1);
      // numeric columns
      if ( m_colTypes[i] == 1 )
        setComparator(i, new UIXDataSourceComparatorLong(i));
      else
        // default to string comparison
        setComparator(i, new UIXDataSourceComparatorString(i));
    }
  }

  // given a vector initialize the bean
  // passed vector contains a sequence of CompareObjects
  // be careful to set currentVAl after calling this method
  public void populate(Vector vec)
  {
    reset(); // set numRows = 0 and clear any sort or selectionState
    // A null vector throws here; an empty one leaves zero rows and SIZE 0.
    int size = vec.size();
    SIZE = size ;
    for (int ii=0; ii<size; ii++) {
       // The row is added before its cells are written so that index ii exists; for three objects,
       // rows 0, 1 and 2 are created in that order.
       addARow();

       // Any element that is not a CompareObject throws ClassCastException.
       CompareObject CO  = (CompareObject) vec.elementAt(ii);
       setDataAt(ii, COLNAME_INDEX, CO.getColName());
       setDataAt(ii, COLTYPE_INDEX, CO.getColType());
       setDataAt(ii, OLDVAL_INDEX,  CO.getOldValue());
       setDataAt(ii, NEWVAL_INDEX,  CO.getNewValue());
    }
  }

  public void setCurrentValue(int row, String value)
  {
    // row must be an index created by the last populate call.
    setDataAt(row, CURRENTVAL_INDEX,  value);
  }

  
  public int getSize() {
    return SIZE;
  }


  public Object selectValue(RenderingContext ctx, Object select) 
  {
    Object retObj =  null;
    if ( select.equals("colName"))
    {
      retObj = getDataAt( m_rowIndex, COLNAME_INDEX );
    }
    else if ( select.equals("colType"))
    {
      retObj = getDataAt( m_rowIndex, COLTYPE_INDEX );
    }
    else if ( select.equals("oldVal"))
    {
      retObj = getDataAt( m_rowIndex, OLDVAL_INDEX );      
    }
    else if ( select.equals("newVal"))
    {
      retObj = getDataAt( m_rowIndex, NEWVAL_INDEX );
    }
    else if ( select.equals("currVal"))
    {
      retObj = getDataAt( m_rowIndex, CURRENTVAL_INDEX );
    }
    else if ( select.equals( "blockSize"))
      retObj = super.getBlockSizeInteger();
    
    else if ( select.equals("numRows"))
      retObj = new Integer(SIZE);
    
    else if ( select.equals("startIndex") )
        retObj = new Integer(getStartIndex());
      
    else if ( select.equals( "rowData") )
      retObj = getRowData();

    // Keys that match none of the branches give null.
    return retObj;
  }
  
  public void addARow()
  {
     addRows(1);
  }

    
  public String toString()
  {
      // return something for debug purposes
     StringBuffer retStr = new StringBuffer("CompareList");
    
      return retStr.toString();
  }


  
}
