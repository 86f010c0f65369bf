package oracle.sysman.db.util.lm;

import oracle.sysman.db.rprt.BaseComparator;
import oracle.sysman.emo.util.lm.LogMinerRec;
import oracle.sysman.emo.util.lm.LogMinerTxn;
import oracle.sysman.emo.util.lm.LogMinerUser;

/**
 * Compares strings within the tree table
 */
public class TxnStringComparator extends BaseComparator
{
    String columnKey;
    Object ds;

    /**
     * comparator constructor
     * @param columnIndex
     * @param ascending
     * @param _ds
     */
    public TxnStringComparator(int columnIndex,boolean ascending, Object _ds)
    {
        // Only this constructor sets ds, and the column mapping in compare depends on it.
        super(columnIndex, ascending);
        ds=_ds;
    }

    /**
     * text comparator constructor
     * @param columnIndex
     * @param columnKey
     */
    public TxnStringComparator(int columnIndex, String columnKey)
    {
        super(columnIndex);
        this.columnKey = columnKey;
    }

    /**
     * comparator constructor using column index
     * @param columnIndex
     */
    public TxnStringComparator(int columnIndex)
    {
        super(columnIndex);
    }

    /**
     * compare the values in two rows
     * @param o1 first set of row values
     * @param o2 second set of row values
     * @return negative, zero or positive depending on the comparison
     */
    public int compare(Object o1, Object o2)
    {
        String value1 = "";
        String value2 = "";

        // The class of o1 decides the branch, and o2 is cast to the same class.
        if (o1 instanceof LogMinerTxn)
        {
            LogMinerTxn row1 = (LogMinerTxn) o1;
            LogMinerTxn row2 = (LogMinerTxn) o2;

            if (ds != null && ds instanceof LogMinerTxnDS)
            {
                // number of records column
                if (columnIndex == 3)
                    return compareNumeric(row1.getNumRecs(), row2.getNumRecs());

                value1 = getTxnDSRowValue(row1);
                value2 = getTxnDSRowValue(row2);
            }
        } 
        else if (o1 instanceof LogMinerUser)
        {
            LogMinerUser row1 = (LogMinerUser)o1;
            LogMinerUser row2 = (LogMinerUser)o2;

            if (ds != null && ds instanceof LogMinerSummaryDS)
            {
                // order numbers
                if (columnIndex == LogMinerSummaryDS.REC_COL_IDX)
                    return compareNumeric(row1.getNumRecs(), row2.getNumRecs());
                if (columnIndex == LogMinerSummaryDS.TXN_COL_IDX)
                    return compareNumeric(row1.getNumTxns(), row2.getNumTxns());

                value1 = getSummaryRowValue(row1);
                value2 = getSummaryRowValue(row2);
            }
        } 
        else
        {
            // Any row that is not a LogMinerTxn or a LogMinerUser is treated as a LogMinerRec.
            LogMinerRec row1 = (LogMinerRec)o1;
            LogMinerRec row2 = (LogMinerRec)o2;                

            if (ds != null && ds instanceof LogMinerTxnDetailsDS)
            {
                value1 = getTxnDetailsDSRowValue(row1);
                value2 = getTxnDetailsDSRowValue(row2);
            }

            if (ds != null && ds instanceof LogMinerTxnDSAll )
            {
                value1 = getTxnDSAllRowValue(row1);
                value2 = getTxnDSAllRowValue(row2);
            }
        }

        // The getters map null fields to "", so in ascending order those rows come first.
        if (ascending)
            return value1.compareTo(value2);
        else
            return value2.compareTo(value1);
    }

    /**
     * Compare the absolute numeric values (ascending or descending)
     *
     * @param i1 first int 
     * @param i2 second int
     * @return the difference of the absolute values in the sort direction
     */
    public int compareNumeric(int i1, int i2)
    {
        // Compares absolute values. For -5 and 3 this gives 5 - 3 = 2, so -5 sorts after 3 in
        // ascending order.
        if (ascending)
            return Math.abs(i1) - Math.abs(i2);
        else
            return Math.abs(i2) - Math.abs(i1);
    }

    /**
     * get the transaction row value
     * @param row1 the row to process
     * @return the row value
     */
    public String getTxnDetailsDSRowValue(LogMinerRec row1)
    {
        String value1 = null;

        // The operation value set here is kept, because OPERATION_COL_IDX matches none of the
        // else-if branches below.
        if (columnIndex == LogMinerTxnDetailsDS.OPERATION_COL_IDX)
            value1 = row1.getOper();                    
        if (columnIndex == LogMinerTxnDetailsDS.SCN_COL_IDX)
            value1 = row1.getSCN();
        else if (columnIndex == LogMinerTxnDetailsDS.TABLE_OWNER_COL_IDX)
            value1 = row1.getTableOwner();
        else if (columnIndex == LogMinerTxnDetailsDS.TABLE_NAME_COL_IDX)
            value1 = row1.getTableName();
        else if (columnIndex == LogMinerTxnDetailsDS.REDO_SQL_COL_IDX)
            value1 = row1.getSQLRedo();  

        if (value1 == null)
            value1 = "";

        return value1;
    }

    /**
     * get the all transaction row value
     * @param row1 the row to process
     * @return the row value
     */
    public String getTxnDSAllRowValue(LogMinerRec row1)
    {
        String value1 = null;

        // The transaction id comes from the parent transaction of the record.
        if (columnIndex == LogMinerTxnDSAll.TXN_IDX)
            value1 = row1.getParent().getXIDStr();

        if (columnIndex == LogMinerTxnDSAll.OPERATION_COL_IDX)
            value1 = row1.getOper();                    
        if (columnIndex == LogMinerTxnDSAll.SCN_COL_IDX)
            value1 = row1.getSCN();            
        else if (columnIndex == LogMinerTxnDSAll.TABLE_OWNER_COL_IDX)
            value1 = row1.getTableOwner();
        else if (columnIndex == LogMinerTxnDSAll.TABLE_NAME_COL_IDX)
            value1 = row1.getTableName();
        else if (columnIndex == LogMinerTxnDSAll.REDO_SQL_COL_IDX)
            value1 = row1.getSQLRedo();    

        if (value1 == null)
            value1 = "";

        return value1;
    }

    /**
     * get the summary row value
     * @param row1 the row to process
     * @return the row value
     */
    public String getSummaryRowValue(LogMinerUser row1)
    {
        String value1 = null;

        // Only the user column is text; the summary count columns are compared numerically in
        // compare.
        if (columnIndex == LogMinerSummaryDS.USER_COL_IDX)
            value1 = row1.getUser();

        if (value1 == null)
            value1 = "";

        return value1;
    }

    /**
     * get the Transaction DS row value
     * @param row1 the row to process
     * @return the row value
     */
    public String getTxnDSRowValue(LogMinerTxn row1)
    {
        String value1 = null;

        // columns: 0 transaction id, 1 user, 2 commit time, 4 summary text
        if (columnIndex == 0)
            value1 = row1.getXIDStr() ;
        else if (columnIndex == 1)
            value1 = row1.getUser();
        else if (columnIndex == 2)
            value1 = row1.getCommitTime().toString();
        else if (columnIndex == 4)
        {
            // Column 4 requires ds to be a LogMinerTxnDS. Its resource bundle localizes the
            // summary text.
            LogMinerTxnDS lmDS = (LogMinerTxnDS)ds;

            value1 = row1.getTxnSummary(lmDS.getRB());
        }

        if (value1 == null)
            value1 = "";

        return value1;
    }
}
