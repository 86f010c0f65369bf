package oracle.sysman.db.util.lm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.ResourceBundle;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emo.util.lm.LogMinerBean;
import oracle.sysman.emo.util.lm.LogMinerUser;

import org.apache.log4j.Category;

/**
 * Data source for the Logminer Summary Table
 */

public class LogMinerSummaryDS extends SimpleTableUIDataSource
{
    private static Category s_log = Category.getInstance("em.logminer");

    /**
     * Type code per column, in *_COL_IDX order: 0 for the user name, 1 for the two counts. sort()
     * acts only on codes 0 and 1.
     */
    private static final int[] s_columnTypes = new int[] {
          0        // USER_COL_IDX
        ,1         // TXN_COL_IDX
        ,1         // REC_COL_IDX
    };
    protected static final int USER_COL_IDX = 0;
    protected static final int TXN_COL_IDX = 1;
    protected static final int REC_COL_IDX = 2;
    protected static final int MAX_COL = 3;

    private LogMinerSummaryUI m_tableUI = null;

    private LogMinerBean m_object = null;
    private String[] m_columnNames = null;
    private ArrayList m_summary = null;
    private ResourceBundle m_rb;
    private int[] m_sortingStatus;

    public LogMinerSummaryDS(LogMinerBean obj, ResourceBundle rb)
    {
        // Sorting status codes are 1 for unsorted, 2 for ascending and 3 for descending. All
        // columns start unsorted.
        m_sortingStatus  = new int[] {1, 1, 1};

        m_object = obj;
        m_rb = rb;

        // A missing or empty user summary leaves m_summary null, and getRowCount then reports 1.
        if (m_object != null && 
            m_object.getUserSummary() != null &&
            m_object.getUserSummary().size() > 0)
        {
            m_summary = m_object.getUserSummary();
        }

        m_columnNames = new String[MAX_COL];
        m_columnNames[USER_COL_IDX]= rb.getString("USER");
        m_columnNames[TXN_COL_IDX]= rb.getString("TRANSACTIONS_COL");
        m_columnNames[REC_COL_IDX]= rb.getString("RECORDS_COL");
    }

    /**
     * return the UI side of this data source
     * @return a UI for the DS
     */
    public LogMinerSummaryUI getLogMinerSummaryUI()
    {
        if (m_tableUI == null)
            m_tableUI = new LogMinerSummaryUI(this);

        return m_tableUI;
    }

    /**
     * get the column type for the specified column
     * @param columnIndex 
     * @return the column type
     */
    public int getColumnType(int columnIndex)
    {
        return s_columnTypes[columnIndex];
    }

    /**
     * get the column names
     * @return the list of column names
     */
    public String[] getColumnNames()
    {
        return m_columnNames;
    }

    /**
     * return the number of rows
     * @return number of rows
     */
    public int getRowCount()
    {
        return (m_summary == null? 1 : m_summary.size());
    }

    /**
     * get the number of columns
     * @return number of columns
     */
    public int getColumnCount()
    {
        return MAX_COL;
    }

    /**
     * get the data at the specified row and column
     * @param rowIndex 
     * @param columnIndex 
     * @return the data
     */
    public Object getDataAt(int rowIndex, int columnIndex)
    {
        if (m_summary == null)
            return "";

        LogMinerUser user = (LogMinerUser)m_summary.get(rowIndex);
        StringBuffer buffer = new StringBuffer();

        if (columnIndex == USER_COL_IDX)
        {
            // A null or empty user name is shown as the localized INTERNAL text.
            if (user.getUser() == null || user.getUser().equals(""))
	    {
              return m_rb.getString("INTERNAL");	
	    } 
	    else 
	    {
                buffer.append(user.getUser());
	    }
        }
        else if (columnIndex == TXN_COL_IDX)
            buffer.append(user.getNumTxns());
        else if (columnIndex == REC_COL_IDX)
            buffer.append(user.getNumRecs());
        
        return buffer.toString();
    }

    /**
     * get the collection items
     * @return this collection's items
     */
    protected ArrayList getAllItems()
    {
        return m_summary;
    }

    /**
     * get column ordering status
     * @param columnIndex 
     * @return sort direction or ordering status
     */
    public int getColumnSortingStatus(int columnIndex)
    {
        return m_sortingStatus[columnIndex];
    }

    /**
     * order data by the specified column
     * @param columnIndex 
     * @param ascending 
     */
    public void sort(int columnIndex, boolean ascending)
    {
        // string or numeric column
        if (getAllItems() != null &&
            (s_columnTypes[columnIndex] == 0 ||
             s_columnTypes[columnIndex] == 1))
        {
            // Sorts the list held in m_summary in place, so row indexes change after this call.
            // The comparator orders the counts numerically and the user name as text.
            Collections.sort(getAllItems(), new TxnStringComparator(columnIndex, ascending, this));
        }

        //reset all to be unsorted
        for (int x = 0; x < m_sortingStatus.length; x++)
            m_sortingStatus[x] = 1;

        //set the sort state for the specified column
        m_sortingStatus[columnIndex] = (ascending? 2 : 3);
    }
}
