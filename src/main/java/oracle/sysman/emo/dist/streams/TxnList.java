/*
 * Holds a pageable table of transactions: populate copies each TxnObject from a Vector into a
 * nine-column row, and selectValue maps data-binding keys to cells of the current row or to paging
 * values. The constructor gives each column a comparator chosen from m_colTypes and sets the
 * default sort column. The database, component name and component type are kept in plain fields,
 * and three of them appear in toString. The show-session-id and allow-details flags are only
 * stored and returned through their accessors; the table code never reads them.
 */
package oracle.sysman.emo.dist.streams;

import java.util.Vector;

import oracle.cabo.ui.RenderingContext;
import oracle.sysman.emo.util.UIXDataSource;
import oracle.sysman.emo.util.UIXDataSourceComparatorLong;
import oracle.sysman.emo.util.UIXDataSourceComparatorString;

import org.apache.log4j.Category;

/**
 * Class for Transaction List.
 */
public class TxnList extends UIXDataSource
{
    private static final Category s_log =
            Category.getInstance("eml.streams.apply");

    /**
     * Column positions used by setDataAt and getDataAt. populate writes each row by these indexes
     * and selectValue reads them back, so each index must lie in 0..NUM_COLS-1 and agree with its
     * entry in m_colTypes.
     */
    public final static int TXNID_INDEX = 0;

    public final static int TOTAL_MSGCNT_INDEX = 1;

    public final static int CUM_MSGCNT_INDEX = 2;

    public final static int FIRST_SCN_INDEX = 3;

    public final static int FIRST_MSGTIME_INDEX = 4;

    public final static int LAST_SCN_INDEX = 5;

    public final static int LAST_MSGTIME_INDEX = 6;

    public final static int SESSIONID_INDEX = 7;

    public final static int SESSIONIDURL_INDEX = 8;

    /**
     * Column count passed to the base constructor. m_colTypes must have exactly this many entries
     * because the constructor indexes it from 0 to NUM_COLS-1.
     */
    private final static int NUM_COLS = 9;

    /**
     * Row count recorded by the last populate call and returned by getSize and the numRows key. A
     * call to addARow on its own does not change it.
     */
    private int SIZE = 0;

    /**
     * Database Name
     */
    private String m_dbName = "";

    /**
     * Component Name
     */
    private String m_compName = "";

    /**
     * Component Type
     */
    private String m_compType = "";

    /**
     * Database Type
     */
    private String m_dbType = "";

    /**
     * Should the Root Session ID be shown for each Transaction
     */
    private boolean m_showSid = false;

    /**
     * Whether or Not Transaction Details are allowed
     */
    private boolean m_allowTxnDetails = true;

    /**
     * Column types: 1 is compared as Long, anything else as String
     */
    private static int[] m_colTypes = {
      0,
      1,
      1,
      0,
      0,
      0,
      0,
      0,
      0
    };


    /**
     * Sets a block size of 25 and picks a comparator for every column from m_colTypes. The two
     * message-count columns (1 and 2) compare as Long and all others as String. It then stores the
     * identity fields.
     */
    public TxnList(String dbName, String dbType, String name, String type)
    {
        super(NUM_COLS);
        super.setBlockSize(25);

        for (int x = 0; x < NUM_COLS; x++)
        {
            // All columns are sortable
            setColumnSortingStatus(x, 1);

            if (m_colTypes[x] == 1)
                setComparator(x, new UIXDataSourceComparatorLong(x));
            else
                setComparator(x, new UIXDataSourceComparatorString(x));
        }

        // Default sort on Transaction ID
        setColumnSortingStatus(TXNID_INDEX, 2);

        m_dbName = dbName;
        m_compName = name;
        m_compType = type;
        m_dbType = dbType;

        // Default is dont show it and dont allow transaction details
        m_showSid = false;
        // Overrides the field initializer of true, so getAllowTxnDetails returns false until
        // setAllowTxnDetails(true) is called.
        m_allowTxnDetails = false;
    }

    // Populate table with data
    public void populate(Vector data)
    {
        // reset the table
        reset();

        // Remember the number of rows
        int size = data.size();
        // SIZE takes the Vector's size before any row is filled. An empty Vector leaves SIZE at 0
        // and adds no rows.
        SIZE = size;

        // Get All the rows
        for (int ii = 0; ii < size; ii++)
        {
            // add a row
            addARow();

            // Need to grab each item and assign it
           TxnObject obj = (TxnObject)data.elementAt(ii);

           // Cells are filled at index ii, the row addARow has just added. Each element must be a
           // TxnObject, or the cast throws ClassCastException partway through the fill.
           setDataAt(ii, TXNID_INDEX, obj.getTxnID());
           // The message counts are wrapped in Long so the Long comparators set for these two
           // columns can order them. A total stored as -1 is later shown as n/a by selectValue.
           setDataAt(ii, TOTAL_MSGCNT_INDEX, new Long(obj.getTotalMsgCount()));
           setDataAt(ii, CUM_MSGCNT_INDEX, new Long(obj.getCumulativeMsgCount()));
           setDataAt(ii, FIRST_SCN_INDEX, obj.getFirstSCN());
           setDataAt(ii, FIRST_MSGTIME_INDEX, obj.getFirstMsgTime());
           setDataAt(ii, LAST_SCN_INDEX, obj.getLastSCN());
           setDataAt(ii, LAST_MSGTIME_INDEX, obj.getLastMsgTime());

           setDataAt(ii, SESSIONID_INDEX, obj.getSessionId());
           setDataAt(ii, SESSIONIDURL_INDEX, obj.getSessionIdUrl());
        } // for
    }

    /**
     *  Return the Size
     */
    public int getSize()
    {
        return(SIZE);
    }

    /**
     * Answers a binding key for the row at m_rowIndex, the base class's current row. The
     * blockSize, numRows, startIndex and rowData keys return table-level values instead, and any
     * unmatched key returns null.
     */
    @Override
    public Object selectValue(RenderingContext ctx, Object select)
    {
        Object retObj = null;

        if (select.equals("txnID"))
        {
            retObj = getDataAt(m_rowIndex, TXNID_INDEX);
        }
        else if (select.equals("firstSCN"))
        {
            retObj = getDataAt(m_rowIndex, FIRST_SCN_INDEX);
        }
        else if (select.equals("totalMsgCnt"))
        {
           Object l = getDataAt(m_rowIndex, TOTAL_MSGCNT_INDEX);

           // Only a Long equal to -1 is replaced. For example, a stored Long -1 yields the string
           // n/a, a Long 42 is returned as is, and null or a non-Long value passes through
           // unchanged.
           if((l == null) || !(l instanceof Long))
             retObj = l;
           else
           {
             Long l1 = (Long)l;
             if(l1.longValue() == -1)
               retObj = "n/a";
             else
               retObj = l;
           }
        }
        else if (select.equals("cumMsgCnt"))
        {
            retObj = getDataAt(m_rowIndex, CUM_MSGCNT_INDEX);
        }
        else if (select.equals("firstMsgTime"))
        {
            retObj = getDataAt(m_rowIndex, FIRST_MSGTIME_INDEX);
        }
        else if (select.equals("lastSCN"))
        {
            retObj = getDataAt(m_rowIndex, LAST_SCN_INDEX);
        }
        else if (select.equals("lastMsgTime"))
        {
            retObj = getDataAt(m_rowIndex, LAST_MSGTIME_INDEX);
        }
        else if (select.equals("sessionId"))
        {
            retObj = getDataAt(m_rowIndex, SESSIONID_INDEX);
        }
        else if (select.equals("sessionIdUrl"))
        {
            retObj = getDataAt(m_rowIndex, SESSIONIDURL_INDEX);
        }
        else if (select.equals("blockSize"))
        {
            retObj = super.getBlockSizeInteger();
        }
        else if (select.equals("numRows"))
        {
            // Reports the count saved by the last populate, not a fresh count of rows.
            retObj = new Integer(SIZE);
        }
        else if (select.equals("startIndex"))
        {
            retObj = new Integer(getStartIndex());
        }
        else if (select.equals("rowData"))
        {
            retObj = getRowData();
        }
        return(retObj);
    }

    /**
     * Appends one row; populate calls it once per element before filling that row.
     */
    public void addARow()
    {
        addRows(1);
    }

    @Override
    public String toString()
    {
        // Joins the database, component name and component type with colons; m_dbType is not
        // included.
        return("TxnList:" + m_dbName + ":" + m_compName + ":" + m_compType);
    }

    public String getDBName()
    {
        return(m_dbName);
    }

    public void setDBName(String dbName)
    {
        m_dbName = dbName;
    }

    public String getCompName()
    {
        return(m_compName);
    }

    public void setCompName(String compName)
    {
        m_compName = compName;
    }

    public String getCompType()
    {
        return(m_compType);
    }

    public void setCompType(String compType)
    {
        m_compType = compType;
    }

    public boolean getShowSid()
    {
        return(m_showSid);
    }

    public void setShowSid(boolean showSid)
    {
        m_showSid = showSid;
    }

    public boolean getAllowTxnDetails()
    {
        return(m_allowTxnDetails);
    }

    public void setAllowTxnDetails(boolean allowTxnDetails)
    {
        m_allowTxnDetails = allowTxnDetails;
    }
}
