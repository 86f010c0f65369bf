package oracle.sysman.db.util.lm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.ResourceBundle;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emo.util.lm.LogMinerBean;
import oracle.sysman.emo.util.lm.LogMinerConstants;
import oracle.sysman.emo.util.lm.LogMinerRec;
import oracle.sysman.emo.util.lm.LogMinerTxn;
import oracle.sysman.emo.util.lm.LogMinerUtil;

import org.apache.log4j.Category;

/**
 * Data source for the Logminer Combined Transactions and Operations Tables
 */

public class LogMinerTxnDSAll extends SimpleTableUIDataSource
{
    private static Category s_log = Category.getInstance("em.logminer");

    /**
     * Type code per column: 100 marks the transaction id column and 0 the text columns. sort()
     * accepts both codes.
     */
    protected static int[] s_columnTypes = new int[] {
         100   // TXN_IDX
        ,0     // SCN_COL_IDX
        ,0     // OPERATION_COL_IDX
        ,0     // TABLE_OWNER_COL_IDX
        ,0     // TABLE_NAME_COL_IDX
        ,0     // REDO_SQL_COL_IDX
    };
    protected static final int TXN_IDX = 0;
    protected static final int SCN_COL_IDX = 1;
    protected static final int OPERATION_COL_IDX = 2;
    protected static final int TABLE_OWNER_COL_IDX = 3;
    protected static final int TABLE_NAME_COL_IDX = 4;
    protected static final int REDO_SQL_COL_IDX = 5;    
    protected static final int MAX_COL = 6;

    protected LogMinerBean m_obj;
    private LogMinerTxnUIAll m_tableUI = null;
    private String[] m_columnNames = null;
    private SimpleTableUIDataSource m_uiDataSource = null;
    private ArrayList m_operations = null;
    protected ArrayList m_logMinerTxns;
    private String m_filter;
    private int[] m_sortingStatus;

    public LogMinerTxnDSAll(LogMinerBean obj, String filter, ResourceBundle rb)
    {
        // The SCN column starts as ascending (2); the others start unsorted (1).
        m_sortingStatus = new int[] {1, 2, 1, 1, 1, 1, 1};
        m_obj = obj;
        m_filter = filter;

        m_columnNames = new String[MAX_COL];
        m_columnNames[TXN_IDX]= rb.getString("TRANSACTION_ID");
        m_columnNames[SCN_COL_IDX]= rb.getString("SCN");
        m_columnNames[OPERATION_COL_IDX]= rb.getString("OPERATION");
        m_columnNames[TABLE_OWNER_COL_IDX]= rb.getString("OWNER");
        m_columnNames[TABLE_NAME_COL_IDX]= rb.getString("TABLE");
        m_columnNames[REDO_SQL_COL_IDX]= rb.getString("REDO_SQL");
    }
    
    /**
     * Once the list is cleared, the next populateIfNecessary call populates again, and the cached
     * UI is rebuilt on demand.
     */
    public void clearLM()
    {
      m_logMinerTxns = null;
      m_tableUI = null;
    }
    /**
     * Populate if this is the first run
     * @param showAll 
     * @throws Exception
     */
    public void populateIfNecessary(boolean showAll) throws Exception
    {
        // Populates only on first use or after clearLM, keeping the previous showAll choice
        // otherwise.
        if (m_logMinerTxns == null)
            populate(showAll);
    }

    /**
     * Populate the Transactions without filters
     * @throws Exception
     */
    public void populate() throws Exception
    {
        populate(false);
    }

    /**
     * populate the TranDataSource
     * @param showAll 
     * @throws Exception
     */
    public void populate(boolean showAll) throws Exception
     {
        // The return value is not used. This call comes before the search filter and the
        // transaction list are read from the bean.
        m_obj.getLogMinerTxnDataSource();
     
        // filter condition
        m_filter = m_obj.getSearchFilter();

        // The filter from the constructor or setFilter has just been replaced by the bean's search
        // filter. The list must be non-null, since size() is called on it below.
        m_logMinerTxns = m_obj.getLogMinerTxns();
        
        // make to uppercase
        if (m_filter != null)
            m_filter = m_filter.toUpperCase();
                
        // Rebuilt on every populate, so repeated calls do not pile up rows.
        m_operations = new ArrayList();

        for (int i = 0; i < m_logMinerTxns.size(); i++)
        {
            LogMinerTxn txn = (LogMinerTxn)m_logMinerTxns.get(i);

            ArrayList operations = txn.getOperations();
            
            // if there are no operations continue
            if (operations == null || operations.size() == 0)
                continue;

            // Set only in showAll mode, when at least one operation of this transaction passes the
            // filter.
            boolean match = false;

            for (int j = 0; j < operations.size(); j++)
            {
                LogMinerRec rec = (LogMinerRec)operations.get(j);
                
                String sqlRedo = rec.getSQLRedo();
            
                // skip records that don't match the filter
                if (m_filter != null && 
                    (sqlRedo == null || sqlRedo.toUpperCase().indexOf(m_filter) == -1))
                    continue;

                // In showAll mode one match is enough to take the whole transaction, so the scan
                // stops. Otherwise only matching records are added. Example: filter "emp", and 3
                // operations of which 1 mentions EMP. Without showAll 1 row is added; with showAll
                // all 3 are.
                if (showAll)
                {
                    match = true;
                    break;
                }

                m_operations.add(rec);
            }

            // Without showAll the matches were already added above. With showAll but no match, the
            // transaction is skipped.
            if (!(showAll && match))
                continue;

            // Adds every operation of a matching transaction, including those that fail the
            // filter.
            for (int j = 0; j < operations.size(); j++)
            {
                LogMinerRec rec = (LogMinerRec)operations.get(j);
                
                m_operations.add(rec);
            }
        }
    }

    /**
     * get the UI data souce
     * @return the data source
     */
    public SimpleTableUIDataSource getLogMinerTxnUIAll()
    {
        if (m_tableUI == null)
            m_tableUI = new LogMinerTxnUIAll(this);

        return m_tableUI;
    }

    /**
     * set the filter
     * @param filter 
     */
    public void setFilter(String filter)
    {
        m_filter = filter;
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
        // Before populate, one row is reported.
        return (m_operations == null? 1 : m_operations.size());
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
        LogMinerRec operation = (LogMinerRec)m_operations.get(rowIndex);
        StringBuffer buffer = new StringBuffer();

        if (columnIndex == TXN_IDX)
            buffer.append(operation.getParent().getXIDStr());            
        
        else if (columnIndex == SCN_COL_IDX)
            buffer.append(operation.getSCN());
        else if (columnIndex == OPERATION_COL_IDX)
            buffer.append(operation.getOper());
        else if (columnIndex == TABLE_OWNER_COL_IDX)
            buffer.append(operation.getTableOwner());
        else if (columnIndex == TABLE_NAME_COL_IDX)
            buffer.append(operation.getTableName());
        else if (columnIndex == REDO_SQL_COL_IDX)
        {
            String sqlRedo = operation.getSQLRedo();
            
            // Long redo SQL is cut to LOGMINER_SQL_COL_LEN characters plus "...". With a limit of
            // 10, a 25-character statement shows its first 10 characters and then "...". A null
            // value is appended as the text "null".
            if (sqlRedo != null && sqlRedo.length() > LogMinerConstants.LOGMINER_SQL_COL_LEN)
                sqlRedo = sqlRedo.substring(0, LogMinerConstants.LOGMINER_SQL_COL_LEN) + "...";

            buffer.append(sqlRedo);
        }

        return buffer.toString();
    }

    /**
     * get the collection items
     * @return this collection's items
     */
    protected ArrayList getAllItems()
    {
        return m_operations;
    }

    /**
     * get the URL at the specified row and column location
     * @param rowIndex 
     * @param columnIndex 
     * @return the URL text
     */
    public String getUrlAt(int rowIndex, int columnIndex)
    {
        String dest = null;

        // Only the transaction id column carries a link; every other column returns null.
        if (columnIndex == TXN_IDX)
        {
            Hashtable props = new Hashtable();

            // rowIdx is the position in the current m_operations order, and sort() changes that
            // order.
            props.put("rowIdx", Integer.toString(rowIndex));

            dest = LogMinerUtil.getTargetURL(
                m_obj.getPageInfo(),
                "database/lm/logminer",
                m_obj.getTargetName(),
                m_obj.getTargetType(),
                getDataAt(rowIndex, TXN_IDX).toString(),
                "showTxnDetails",
                false,
                props);
        }

        return dest;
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
     * Sort the data by the specified column
     * @param columnIndex 
     * @param ascending 
     */
    public void sort(int columnIndex, boolean ascending)
    {
        // string comparator
        if (s_columnTypes[columnIndex] == 0 ||
            s_columnTypes[columnIndex] == 100)
        {
            // Sorts m_operations in place. The SCN column has code 0, so SCNs compare as text.
            Collections.sort(getAllItems(), new TxnStringComparator(columnIndex, ascending, this));
        }

        //reset all to be unsorted
        for (int x = 0; x < m_sortingStatus.length; x++)
            m_sortingStatus[x] = 1;

        //set the sort state for the specified column
        m_sortingStatus[columnIndex] = (ascending? 2 : 3);
    }
}
