/*
 * Holds the apply errors of one apply process as a paged, sortable table data source. The
 * constructor sets seven columns, a block size of 25 and a comparator for each column, and records
 * the database name, database type and apply name. populate rebuilds the rows from a vector of
 * ApplyErrorObject beans, storing three numeric columns as Long values and the rest as strings. A
 * renderer reads cells through selectValue, which resolves a key against the current row index.
 * selectValue also returns paging values and builds a link for viewing that error's LCRs.
 */
package oracle.sysman.emo.dist.streams.apply;

import java.util.Hashtable;
import java.util.Vector;

import oracle.cabo.ui.RenderingContext;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.util.UIXDataSource;
import oracle.sysman.emo.util.UIXDataSourceComparatorLong;
import oracle.sysman.emo.util.UIXDataSourceComparatorString;

import org.apache.log4j.Category;

public class ApplyErrorList extends UIXDataSource
{
    private static final Category s_log =
            Category.getInstance("eml.streams.apply");

    public static final int TXNID_INDEX = 0;

    public static final int MSGNO_INDEX = 1;

    public static final int MSGCNT_INDEX = 2;

    public static final int COMMITSCN_INDEX = 3;

    public static final int SRCDB_INDEX = 4;

    public static final int ERRORNO_INDEX = 5;

    public static final int ERRORMSG_INDEX = 6;

    /**
     * Must equal the seven *_INDEX constants 0 to 6 and the length of m_colTypes, since the
     * constructor reads m_colTypes up to index NUM_COLS - 1.
     */
    private static final int NUM_COLS = 7;

    /**
     * Row count set by the last populate call and returned by getSize and by the "numRows" key; it
     * stays 0 until populate runs.
     */
    private int SIZE = 0;

    private String m_dbName = "";

    private String m_applyName = "";

    private String m_dbType = "";

    private String m_lastSCN = "";

    private String m_lastSCNApplyTime = "";

    private String m_lastSCNCreateTime = "";

    // array to contain info about the column types
    // 0 : string ; 1 : long
    private static int m_colTypes[] =
            {0, 1, 1, 0, 0, 1, 0};

    public ApplyErrorList(String dbName, String dbType, String applyName)
    {
        super(NUM_COLS);
        super.setBlockSize(25);

        // 1 : not sorted ; 2 : sorted ascending
        for (int i = 0; i < NUM_COLS; i++)
        {
            setColumnSortingStatus(i, 1);

            // Columns 1, 2 and 5 are type 1 and get the Long comparator, matching populate, which
            // stores Long objects in the message number, message count and error number columns.
            if (m_colTypes[i] == 1)
                setComparator(i, new UIXDataSourceComparatorLong(i));
            else
                setComparator(i, new UIXDataSourceComparatorString(i));
        }

        // Runs after the loop has set every column to 1, so column 0 ends as the only column
        // marked ascending; this sets the status only and does not reorder any rows.
        setColumnSortingStatus(0, 2);
        m_dbName = dbName;
        m_applyName = applyName;
        m_dbType = dbType;
    }

    public void populate(Vector data)
    {
        // Each row is written by index i right after its addARow call, which assumes reset leaves
        // the table empty so that the first new row is row 0.
        reset();

        int size = data.size();
        SIZE = size;

        for (int i = 0; i < size; i++)
        {
            addARow();

            ApplyErrorObject obj = (ApplyErrorObject) data.elementAt(i);

            if (obj.getLocalTxnID() != null)
            {
                setDataAt(i, TXNID_INDEX, obj.getLocalTxnID());
            }
            else
                setDataAt(i, TXNID_INDEX, null);

            if (obj.getMsgNo() != null)
            {
                // The string is parsed as a decimal long, so "42" becomes 42L. A non-numeric
                // string throws NumberFormatException and leaves the rows added so far in place.
                setDataAt(i, MSGNO_INDEX, new Long(obj.getMsgNo()));
            }
            else
                setDataAt(i, MSGNO_INDEX, null);

            if (obj.getMsgCnt() != null)
            {
                setDataAt(i, MSGCNT_INDEX, new Long(obj.getMsgCnt()));
            }
            else
                setDataAt(i, MSGCNT_INDEX, null);

            if (obj.getCommitSCN() != null)
            {
                setDataAt(i, COMMITSCN_INDEX, obj.getCommitSCN());
            }
            else
                setDataAt(i, COMMITSCN_INDEX, null);

            if (obj.getSourceDB() != null)
            {
                setDataAt(i, SRCDB_INDEX, obj.getSourceDB());
            }
            else
                setDataAt(i, SRCDB_INDEX, null);

            if (obj.getErrorNo() != null)
            {
                setDataAt(i, ERRORNO_INDEX, new Long(obj.getErrorNo()));
            }
            else
                setDataAt(i, ERRORNO_INDEX, null);

            if (obj.getErrorMsg() != null)
            {
                setDataAt(i, ERRORMSG_INDEX, obj.getErrorMsg());
            }
            else
                setDataAt(i, ERRORMSG_INDEX, null);

        }
    }

    public int getSize()
    {
        return SIZE;
    }

    /**
     * Selects a value from the table emulating a table model
     * 
     * @param ctx is the rendering context
     * @param select is used to choose the value
     * @return the selected value
     */
    public Object selectValue(RenderingContext ctx, Object select)
    {
        Object retObj = null;
        // A null select throws NullPointerException, and an unknown key falls through and returns
        // null. The cell keys read from the inherited m_rowIndex.
        if (select.equals("txnID"))
        {
            retObj = getDataAt(m_rowIndex, TXNID_INDEX);
        }
        else if (select.equals("msgNo"))
        {
            retObj = getDataAt(m_rowIndex, MSGNO_INDEX);
        }
        else if (select.equals("msgCnt"))
        {
            retObj = getDataAt(m_rowIndex, MSGCNT_INDEX);
        }
        else if (select.equals("commitSCN"))
        {
            retObj = getDataAt(m_rowIndex, COMMITSCN_INDEX);
        }
        else if (select.equals("srcDB"))
        {
            retObj = getDataAt(m_rowIndex, SRCDB_INDEX);
        }
        else if (select.equals("errorNo"))
        {
            retObj = getDataAt(m_rowIndex, ERRORNO_INDEX);
        }
        else if (select.equals("errorMsg"))
        {
            retObj = getDataAt(m_rowIndex, ERRORMSG_INDEX);
        }
        else if (select.equals("blockSize"))
        {
            retObj = super.getBlockSizeInteger();
        }
        else if (select.equals("numRows"))
        {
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
        else if (select.equals("viewLCRs"))
        {
            String baseURL = "/console/database/dist/streams/apply";
            Hashtable hash = new Hashtable();
            hash.put("type", m_dbType);
            hash.put("target", m_dbName);
            hash.put("event", "viewErrorLCRsProgress");
            hash.put("applyName", m_applyName);
            // The row index is passed as text, so row 3 yields rowNum "3". Together with type,
            // target and applyName, it tells the viewErrorLCRsProgress event which error's LCRs to
            // show.
            hash.put("rowNum", String.valueOf(m_rowIndex));

            retObj = URLUtil.getURL(baseURL, hash);

        }
        return retObj;
    }

    public void addARow()
    {
        addRows(1);
    }

    /*
     * gets the String representation of this ApplyErrorList object
     */
    public String toString()
    {
        return "ApplyErrorList:" + m_dbName + ":" + m_applyName;
    }

    public String getDBName()
    {
        return m_dbName;
    }

    public void setDBName(String value)
    {
        m_dbName = value;
    }

    public String getLastSCN()
    {
        return m_lastSCN;
    }

    public void setLastSCN(String value)
    {
        m_lastSCN = value;
    }

    public String getLastSCNApplyTime()
    {
        return m_lastSCNApplyTime;
    }

    public void setLastSCNApplyTime(String value)
    {
        m_lastSCNApplyTime = value;
    }

    public String getLastSCNCreateTime()
    {
        return m_lastSCNCreateTime;
    }

    public void setLastSCNCreateTime(String value)
    {
        m_lastSCNCreateTime = value;
    }
}
