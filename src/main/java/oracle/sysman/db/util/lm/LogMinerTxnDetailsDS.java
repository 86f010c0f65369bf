package oracle.sysman.db.util.lm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.ResourceBundle;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emo.util.lm.LogMinerRec;
import oracle.sysman.emo.util.lm.LogMinerTxn;

import org.apache.log4j.Category;

/**
 * Data source for the Logminer Details Table
 */

public class LogMinerTxnDetailsDS extends SimpleTableUIDataSource
{
    private static Category s_log = Category.getInstance("em.logminer");

    /**
     * Every column has code 0, so sort() compares all of them as text, SCN included. For example,
     * "9" sorts after "10".
     */
    private static final int[] s_columnTypes = new int[] {
         0      // SCN_COL_IDX
        ,0      // OPERATION_COL_IDX
        ,0      // TABLE_OWNER_COL_IDX
        ,0      // TABLE_NAME_COL_IDX
        ,0      // REDO_SQL_COL_IDX
    };
    protected static final int SCN_COL_IDX = 0;
    protected static final int OPERATION_COL_IDX = 1;
    protected static final int TABLE_OWNER_COL_IDX = 2;
    protected static final int TABLE_NAME_COL_IDX = 3;
    protected static final int REDO_SQL_COL_IDX = 4;    
    protected static final int MAX_COL = 5;

    private LogMinerTxnDetailsUI m_tableUI = null;

    private LogMinerTxn m_object = null;
    private String[] m_columnNames = null;
    private SimpleTableUIDataSource m_uiDataSource = null;
    private ArrayList m_operations = null;
    private int[] m_sortingStatus;

    public LogMinerTxnDetailsDS(LogMinerTxn object, ResourceBundle rb)
    {
        // The SCN column starts as ascending (2); the others start unsorted.
        m_sortingStatus = new int[] {2, 1, 1, 1, 1, 1};
 
        m_object = object;

        // Missing or empty operations leave m_operations null, and getRowCount then reports 0.
        if (m_object != null && 
            m_object.getOperations() != null &&
            m_object.getOperations().size() > 0)
        {
            m_operations = m_object.getOperations();
        }

        m_columnNames = new String[MAX_COL];
        m_columnNames[SCN_COL_IDX]= rb.getString("SCN");        
        m_columnNames[OPERATION_COL_IDX]= rb.getString("OPERATION");
        m_columnNames[TABLE_OWNER_COL_IDX]= rb.getString("OWNER");
        m_columnNames[TABLE_NAME_COL_IDX]= rb.getString("TABLE");
        m_columnNames[REDO_SQL_COL_IDX]= rb.getString("REDO_SQL");        
    }

    /**
     * get the Transaction Details UI
     * @return the UI
     */
    public LogMinerTxnDetailsUI getTxDetailsTableUI()
    {
        if (m_tableUI == null)
            m_tableUI = new LogMinerTxnDetailsUI(this);

        return m_tableUI;
    }

    /**
     * get the column type
     * @param columnIndex 
     * @return the column type
     */
    public int getColumnType(int columnIndex)
    {
        return s_columnTypes[columnIndex];
    }

    /**
     * get the column names
     * @return the column names
     */
    public String[] getColumnNames()
    {
        return m_columnNames;
    }

    /**
     * get the number of rows
     * @return the number of rows
     */
    public int getRowCount()
    {
        return (m_operations == null? 0 : m_operations.size());
    }

    /**
     * get the number of columns
     * @return the number of columns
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

        if (columnIndex == SCN_COL_IDX)
        {
            buffer.append(operation.getSCN());
        }
        else if (columnIndex == OPERATION_COL_IDX)
            buffer.append(operation.getOper());
        else if (columnIndex == TABLE_OWNER_COL_IDX)
            buffer.append(operation.getTableOwner());
        else if (columnIndex == TABLE_NAME_COL_IDX)
            buffer.append(operation.getTableName());
        else if (columnIndex == REDO_SQL_COL_IDX)
            buffer.append(operation.getSQLRedo());

        return buffer.toString();
    }

    /**
     * get the items in the collection
     * @return the collection items
     */
    protected ArrayList getAllItems()
    {
        return m_operations;
    }

    /**
     * determine the column ordering status
     * @param columnIndex 
     * @return the column ordering
     */
    public int getColumnSortingStatus(int columnIndex)
    {
        return m_sortingStatus[columnIndex];
    }

    /**
     * sort the data on the specified column
     * @param columnIndex 
     * @param ascending 
     */
    public void sort(int columnIndex, boolean ascending)
    {
        // string comparator
        if (s_columnTypes[columnIndex] == 0 ||
            s_columnTypes[columnIndex] == 100)
        {
            // Sorts the list held in m_operations in place, which is the list returned by the
            // transaction's getOperations.
            Collections.sort(getAllItems(), new TxnStringComparator(columnIndex, ascending, this));
        }

        //reset all to be unsorted
        for (int x = 0; x < m_sortingStatus.length; x++)
            m_sortingStatus[x] = 1;

        //set the sort state for the specified column
        m_sortingStatus[columnIndex] = (ascending? 2 : 3);
    }
}
