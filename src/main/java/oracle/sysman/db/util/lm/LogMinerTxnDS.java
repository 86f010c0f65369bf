/*
 * Turns the LogMinerBean's transactions into the rows of the transactions table. populate must run
 * first: it copies the bean's transactions that match the search into m_logMinerTxns, which
 * getRowCount, getDataAt, getUrlAt and sort all read; before it the table has no rows. sort
 * reorders that same list in place, so a row index, and the rowIdx put into each transaction link,
 * names the transaction at that position in the current order. The table UI is built lazily over
 * this source and dropped on each populate.
 */
package oracle.sysman.db.util.lm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.ResourceBundle;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emo.util.lm.LogMinerBean;
import oracle.sysman.emo.util.lm.LogMinerRec;
import oracle.sysman.emo.util.lm.LogMinerTxn;
import oracle.sysman.emo.util.lm.LogMinerUtil;

/**
 * Data source for the Logminer Transactions Table: transaction id (linked to its details), user,
 * commit time, records and the transaction's summary, over the transactions of which a record
 * matches the search.
 */
public class LogMinerTxnDS extends SimpleTableUIDataSource
{
    protected static final int TXN_COL_IDX = 0;
    protected static final int USER_COL_IDX = 1;
    protected static final int COMMIT_TIME_COL_IDX = 2;
    protected static final int RECORDS_COL_IDX = 3;
    protected static final int SUMMARY_COL_IDX = 4;
    protected static final int MAX_COL = 5;

    /** 100 marks the linked transaction id, 1 the record count, 0 text. */
    private static final int[] s_columnTypes = new int[] { 100, 0, 0, 1, 0 };

    protected LogMinerBean m_obj;
    protected ResourceBundle m_rb;
    protected ArrayList m_logMinerTxns = null;
    private final String[] m_columnNames;
    /**
     * One entry per column: sort sets the sorted column to 2 (ascending) or 3 (descending) and
     * every other column back to 1.
     */
    private final int[] m_sortingStatus = new int[] { 1, 1, 1, 1, 1 };
    private LogMinerTxnUI m_tableUI = null;

    public LogMinerTxnDS(LogMinerBean obj, ResourceBundle rb)
    {
        m_obj = obj;
        m_rb = rb;
        m_columnNames = new String[MAX_COL];
        m_columnNames[TXN_COL_IDX] = rb.getString("TRANSACTION_ID");
        m_columnNames[USER_COL_IDX] = rb.getString("USER");
        m_columnNames[COMMIT_TIME_COL_IDX] = rb.getString("COMMIT_TIMESTAMP");
        m_columnNames[RECORDS_COL_IDX] = rb.getString("TOTAL_RECORDS");
        m_columnNames[SUMMARY_COL_IDX] = rb.getString("TRANSACTION_SUMMARY");
    }

    public ResourceBundle getRB()
    {
        return m_rb;
    }

    /** The bean's transactions of which a record's redo SQL holds the search text (any case). */
    public void populate() throws Exception
    {
        ArrayList all = m_obj.getLogMinerTxns();
        String filter = m_obj.getSearchFilter();
        // A fresh list, so the rows of an earlier search do not carry over.
        m_logMinerTxns = new ArrayList();
        for (int i = 0; i < all.size(); i++)
        {
            LogMinerTxn txn = (LogMinerTxn) all.get(i);
            // A null filter keeps every transaction. Both sides are uppercased, so the match
            // ignores case: filter "emp" matches the redo "insert into EMP". An empty filter keeps
            // each transaction with at least one non-null redo, since indexOf("") is 0.
            if (filter == null || matches(txn, filter.toUpperCase()))
                m_logMinerTxns.add(txn);
        }
        // Dropped so that the next getLogMinerTxnUI call wraps the new rows, not the old ones.
        m_tableUI = null;
    }

    private static boolean matches(LogMinerTxn txn, String filter)
    {
        ArrayList operations = txn.getOperations();
        for (int j = 0; j < operations.size(); j++)
        {
            String sqlRedo = ((LogMinerRec) operations.get(j)).getSQLRedo();
            // Records without redo SQL never match; a transaction with no operations never matches
            // any non-null filter.
            if (sqlRedo != null && sqlRedo.toUpperCase().indexOf(filter) != -1)
                return true;
        }
        return false;
    }

    /** The transaction of the given row. */
    public LogMinerTxn getTxn(int rowIndex)
    {
        return (LogMinerTxn) m_logMinerTxns.get(rowIndex);
    }

    public SimpleTableUIDataSource getLogMinerTxnUI()
    {
        // Built once per populate and then reused by later calls.
        if (m_tableUI == null)
            m_tableUI = new LogMinerTxnUI(this);
        return m_tableUI;
    }

    public int getColumnType(int columnIndex)
    {
        return s_columnTypes[columnIndex];
    }

    public String[] getColumnNames()
    {
        return m_columnNames;
    }

    public int getColumnCount()
    {
        return MAX_COL;
    }

    public int getRowCount()
    {
        return (m_logMinerTxns == null) ? 0 : m_logMinerTxns.size();
    }

    public Object getDataAt(int rowIndex, int columnIndex)
    {
        LogMinerTxn txn = getTxn(rowIndex);
        switch (columnIndex)
        {
            case TXN_COL_IDX: return txn.getXIDStr();
            // A transaction without a user shows an empty cell.
            case USER_COL_IDX: return txn.getUser() == null ? "" : txn.getUser();
            case COMMIT_TIME_COL_IDX: return txn.getCommitTime().toString();
            case RECORDS_COL_IDX: return Integer.toString(txn.getNumRecs());
            default: return txn.getTxnSummary(m_rb);
        }
    }

    /** The transaction id leads to the transaction's details. */
    public String getUrlAt(int rowIndex, int columnIndex)
    {
        if (columnIndex != TXN_COL_IDX)
            return null;
        Hashtable props = new Hashtable();
        // The index is the row's position in the current, possibly sorted, list; sorting or
        // repopulating after the link is drawn changes which transaction it names.
        props.put("rowIdx", Integer.toString(rowIndex));
        return LogMinerUtil.getTargetURL(m_obj.getPageInfo(), "database/lm/logminer", m_obj.getTargetName(),
            m_obj.getTargetType(), getDataAt(rowIndex, TXN_COL_IDX).toString(), "showTxnDetails", false, props);
    }

    public int getColumnSortingStatus(int columnIndex)
    {
        return m_sortingStatus[columnIndex];
    }

    public void sort(int columnIndex, boolean ascending)
    {
        if (m_logMinerTxns == null)
            return;
        Collections.sort(m_logMinerTxns, new TxnStringComparator(columnIndex, ascending, this));
        // Every status is reset first, so only the last sorted column is marked; sort(2, false)
        // leaves {1, 1, 3, 1, 1}.
        for (int x = 0; x < m_sortingStatus.length; x++)
            m_sortingStatus[x] = 1;
        m_sortingStatus[columnIndex] = (ascending ? 2 : 3);
    }
}
