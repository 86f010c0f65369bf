/*
 * Adapts a list of spilled-transaction records into a sortable, paged UIX table data source with
 * five columns. The constructor sets the column count, a block size of 25 and one comparator per
 * column. populate then rebuilds the rows from a Vector of SpillTxnObject, one row per element in
 * Vector order. The renderer reads cells and paging values back through selectValue, which
 * resolves string keys against the row at m_rowIndex.
 */
package oracle.sysman.emo.dist.streams.apply;

import java.util.Vector;

import oracle.cabo.ui.RenderingContext;
import oracle.sysman.emo.util.UIXDataSource;
import oracle.sysman.emo.util.UIXDataSourceComparatorLong;
import oracle.sysman.emo.util.UIXDataSourceComparatorString;

import org.apache.log4j.Category;

public class SpillTxnList extends UIXDataSource
{
  private static final Category s_log = Category.getInstance("eml.streams.apply");
  //////////////////////////////////////////////////////////////////////////
  // Definition to access columns within the table
  //////////////////////////////////////////////////////////////////////////
  public static final int TXNID_INDEX  = 0;
  public static final int SCN_INDEX      = 1;
  public static final int MSGCNT_INDEX = 2;
  public static final int MSGCREATE_INDEX= 3;
  public static final int SPILLCREATE_INDEX = 4;

  //////////////////////////////////////////////////////////////////////////
  // Number of columns for this SpillTxnList
  //////////////////////////////////////////////////////////////////////////
  private static final int NUM_COLS              = 5;


  /**
   * Element count from the last populate call, reported by getSize and the "numRows" key; addARow
   * on its own leaves it unchanged.
   */
  private int SIZE = 0;

  private String m_dbName = "";
  private String m_applyName = "";
  private String m_dbType = "";
  /**
   * Starts true and the constructor sets it true again, so a new list allows transaction details
   * until setAllowTxnDetails(false) is called.
   */
  private boolean m_allowTxnDetails = true;

  //////////////////////////////////////////////////////////////////////////
  // Defines corresponding types of each of the columns
  // 0 -> String, 1 -> long
  //////////////////////////////////////////////////////////////////////////
  private static int m_colTypes[]       = { 0,
                                            0,
                                            1,
                                            0,
                                            0
                                          };

  //////////////////////////////////////////////////////////////////////////
  // Public constructors
  //////////////////////////////////////////////////////////////////////////
  public SpillTxnList(String dbName,
                      String dbType,
                      String applyName)
  {
    super(NUM_COLS);
    super.setBlockSize(25);

    for (int i = 0; i < NUM_COLS; ++i)
    {
      setColumnSortingStatus(i, 1);

      // Only column 2 is typed 1, so only it gets a Long comparator, which matches the Long that
      // populate stores there; the other four are compared as strings.
      if (m_colTypes[i] == 1)
      {
        setComparator(i, new UIXDataSourceComparatorLong(i));
      }
      else
      {
        setComparator(i, new UIXDataSourceComparatorString(i));
      }
    }
    // Runs after the loop, so column 0 ends with sorting status 2 while columns 1 to 4 keep the 1
    // set in the loop.
    setColumnSortingStatus(0, 2);

    m_dbName       = dbName;
    m_applyName    = applyName;
    m_dbType       = dbType;
    m_allowTxnDetails = true;
  }

  //////////////////////////////////////////////////////////////////////////
  //Accessors to populate data for the list of transaction
  //////////////////////////////////////////////////////////////////////////

  public void populate(Vector data)
  {
    // reset() runs before any row is added; a null data then throws NullPointerException at
    // data.size().
    reset();

    int size = data.size();
    SIZE = size;
    for (int i = 0; i < size; i++)
    {
      // Row i is appended before its cells are written, so setDataAt(i, ...) addresses the row
      // just added; an empty Vector adds no rows and sets SIZE to 0.
      addARow();

      // An element that is not a SpillTxnObject throws ClassCastException here, leaving the rows
      // added before it.
      SpillTxnObject obj  = (SpillTxnObject)data.elementAt(i);

      setDataAt(i, TXNID_INDEX,   obj.getTxnID());
      setDataAt(i, SCN_INDEX , obj.getFirstSCN());
      setDataAt(i, MSGCNT_INDEX,  new Long(obj.getMsgCount()));
      setDataAt(i, MSGCREATE_INDEX,  obj.getMsgCreateTime());
      setDataAt(i, SPILLCREATE_INDEX,  obj.getSpillCreateTime());
    }
  }

  //////////////////////////////////////////////////////////////////////////
  // Return the number of rows in the table
  //////////////////////////////////////////////////////////////////////////
  public int getSize()
  {
    return SIZE;
  }

  //////////////////////////////////////////////////////////////////////////
  // Accessors to populate a row of information to the table
  //////////////////////////////////////////////////////////////////////////
  public Object selectValue(RenderingContext ctx, Object select)
  {
    Object retObj = null;

    // select must be non-null because equals is called on it, and a key matching no branch returns
    // null. For example "msgCnt" returns the Long stored in column 2 of row m_rowIndex, and
    // "numRows" returns SIZE wrapped in a new Integer.
    if (select.equals("txnID"))
       retObj = getDataAt(m_rowIndex, TXNID_INDEX);
    else if (select.equals("firstSCN"))
       retObj = getDataAt(m_rowIndex, SCN_INDEX);
    else if (select.equals("msgCnt"))
       retObj = getDataAt(m_rowIndex, MSGCNT_INDEX);
    else if (select.equals("msgCreate"))
       retObj = getDataAt(m_rowIndex, MSGCREATE_INDEX);
    else if (select.equals("spillCreate"))
       retObj = getDataAt(m_rowIndex, SPILLCREATE_INDEX);
    else if (select.equals("blockSize"))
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
  // This routine adds rows to the list of transaction
  //////////////////////////////////////////////////////////////////////////
  public void addARow()
  {
    addRows(1);
  }

  //////////////////////////////////////////////////////////////////////////
  // Return string representation of the object
  //////////////////////////////////////////////////////////////////////////
  public String toString()
  {
    // For dbName "db1" and apply name "app" this gives "SpillTxnList:db1:app".
    return("SpillTxnList:" + m_dbName + ":" + m_applyName);
  }

  //////////////////////////////////////////////////////////////////////////
  // Accessors & Mutators
  //////////////////////////////////////////////////////////////////////////
  public String getDBName()
  {
    return(m_dbName);
  }

  public void setDBName(String dbName)
  {
    m_dbName = dbName;
  }

  public boolean getAllowTxnDetails()
  {
    return m_allowTxnDetails;
  }

  public void setAllowTxnDetails(boolean allowTxnDetails)
  {
    m_allowTxnDetails = allowTxnDetails;
  }
}
