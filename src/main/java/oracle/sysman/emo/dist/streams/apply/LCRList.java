/*
 * Holds an eight-column table of logical change records that a page reads through selectValue,
 * plus a transaction id and a message number kept beside the rows. populate clears the table,
 * copies each LCRObject from a Vector into one row and records the count in SIZE. selectValue
 * answers string keys with a cell of the current row or with paging data. Sorting is set up once
 * in the constructor: message numbers get a Long comparator and every other column gets a string
 * comparator.
 */
package oracle.sysman.emo.dist.streams.apply;

import java.util.Vector;

import oracle.cabo.ui.RenderingContext;
import oracle.sysman.emo.util.UIXDataSource;
import oracle.sysman.emo.util.UIXDataSourceComparatorLong;
import oracle.sysman.emo.util.UIXDataSourceComparatorString;

import org.apache.log4j.Category;

public class LCRList extends UIXDataSource
{
  private static final Category s_log = Category.getInstance("eml.streams.apply");
  private static int m_colTypes[] = 
          {1, //msgnum is a sequence number
           0, // source database 
           0, // object name
           0, // owner
           0, // operation type
           0, // user lcr type          
           0, // old col count
           0}; // new col count

  public static final int MSGNUM_INDEX = 0;
  public static final int SRCDB_INDEX = 1;
  public static final int OBJNAME_INDEX = 2;
  public static final int OWNER_INDEX = 3;
  public static final int OPERTYPE_INDEX = 4;
  public static final int LCRTYPE_INDEX = 5;
  public static final int OLDCOLCNT_INDEX = 6;
  public static final int NEWCOLCNT_INDEX = 7;

  /**
   * localTxnID and messageNumber are changed only by their setters; populate never writes them.
   */
  private String localTxnID = "";
  private int messageNumber = 0;

  private static final int NUM_COLS = 8;

  private int SIZE = 0; // set using populate
  
  // constructor
  public LCRList() 
  {
    super(NUM_COLS);
    super.setBlockSize(25);
    super.setStartIndex(0);
    // Only column 0 has m_colTypes 1, so MSGNUM_INDEX alone gets UIXDataSourceComparatorLong. The
    // status 1 set here is then replaced for the source database column after the loop, so that
    // call must stay after it.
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

    // configure data to be descending
    setColumnSortingStatus(SRCDB_INDEX, 2 );
  }

  
  /**
   * Getter for localTxnID
   * 
   * @return txnid
   */
   
  public String getLocalTxnID() {
    return localTxnID;
  }


  public void setLocalTxnID(String tid){
    localTxnID = tid;
  }
  
  /**
   * Getter for MessageNumber
   * 
   * @return message number
   */
   
  public int getMessageNumber() {
    return messageNumber;
  }


  public void setMessageNumber(int tid){
    messageNumber = tid;
  }
  
  // given a vector initialize the bean
  // passed vector contains a sequence of LCROBjects
  public void populate(Vector vec)
  {
    reset(); // set numRows = 0 and clear any sort or selectionState
    int size = vec.size();
    SIZE = size ;
    for (int ii=0; ii<size; ii++) {
       addARow();
       // Any element that is not an LCRObject throws ClassCastException; a null vector has already
       // thrown at size().
       LCRObject lcr  = (LCRObject) vec.elementAt(ii);
       // The number is stored as a Long so the Long comparator on this column can compare it; the
       // int is widened, so 42 becomes 42L.
       setDataAt(ii, MSGNUM_INDEX,  new Long(lcr.getMessageNumber()));
       setDataAt(ii, SRCDB_INDEX,   lcr.getSrcDB());
       setDataAt(ii, OBJNAME_INDEX, lcr.getObjectName());
       setDataAt(ii, OWNER_INDEX,   lcr.getOwner());
       setDataAt(ii, OPERTYPE_INDEX,lcr.getOperationType());
       setDataAt(ii, LCRTYPE_INDEX, lcr.getLcrType());
       // Column counts are stored as strings, so they are ordered by the string comparator set in
       // the constructor; a count of 0 becomes "0".
       setDataAt(ii, OLDCOLCNT_INDEX, String.valueOf(lcr.getOldColCnt()));
       setDataAt(ii, NEWCOLCNT_INDEX, String.valueOf(lcr.getNewColCnt()));
    }
  }
  
  public int getSize() {
    return SIZE;
  }


  public Object selectValue(RenderingContext ctx, Object select) 
  {
    Object retObj =  null;
    
    if ( select.equals("msgNum"))
    {
      retObj = getDataAt( m_rowIndex, MSGNUM_INDEX );
    }
    else if ( select.equals("srcDB"))
    {
      retObj = getDataAt( m_rowIndex, SRCDB_INDEX );
    }
    else if ( select.equals("objName"))
    {
      retObj = getDataAt( m_rowIndex, OBJNAME_INDEX );
    }
    else if ( select.equals("owner"))
    {
      retObj = getDataAt( m_rowIndex, OWNER_INDEX );
    }
    else if ( select.equals("operationType"))
    {
      retObj = getDataAt( m_rowIndex, OPERTYPE_INDEX );
    }
    else if ( select.equals("lcrType"))
    {
      retObj = getDataAt( m_rowIndex, LCRTYPE_INDEX );
    }
    else if ( select.equals( "blockSize"))
      retObj = super.getBlockSizeInteger();
    
    else if ( select.equals("numRows"))
      retObj = new Integer(SIZE);
    
    else if ( select.equals("startIndex") )
        retObj = new Integer(getStartIndex());
      
    else if ( select.equals( "rowData") )
      retObj = getRowData();

    // The two column-count columns have no key here; unmatched keys return null and "numRows"
    // gives SIZE from populate.
    return retObj;
  }
  
  public void addARow()
  {
     addRows(1);
  }

    public String toString()
    {
        // return something for debug purposes
         StringBuffer retStr = new StringBuffer("TableListBean");
        
          return retStr.toString();
    }


}
