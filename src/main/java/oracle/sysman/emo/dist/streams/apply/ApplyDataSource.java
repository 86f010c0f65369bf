package oracle.sysman.emo.dist.streams.apply;

import java.util.Collections;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.streams.ApplyMsg;
import oracle.sysman.db.rsc.streams.StreamsMsg;
import oracle.sysman.emo.dist.streams.BaseDataSource;

import org.apache.log4j.Category;

/**
 * This class implements the tabular data model needed by Apply for rendering data within its
 * UITable
 */
public class ApplyDataSource extends BaseDataSource
{
    //
    // Private class level variables
    //
    private static final Category s_log =
            Category.getInstance("eml.streams.apply");

    // Represents the Apply data to be displayed.
    private String[] columnNameIDs =
            {
                "INSTANCE_NAME", "NAME", "SRDB", "PVERULESET", "NVERULESET", "QUEUE",
                "HANDLER", "APPLY_CAPTURED", "APPLY_TAG", "STATUS", "STATE" };

    /**
     * Column indexes across this class follow the order of columnNameIDs: 0 is the instance name,
     * 6 is the handler column and 10 is the state. Moving an entry means updating getColumnType,
     * isColumnHidden, both getDataAt methods, the comparator branches and the non-sortable list
     * together.
     */
    private ApplyUIDataSource uiDS = null;
    private Vector vData = null;
    private boolean isDBVersion92 = false;
    private boolean isRacDB = false;

    public ApplyDataSource(Locale locale, boolean b92Ver, boolean isRacDB)
    {
        setLocale(locale);
        isDBVersion92 = b92Ver;
        this.isRacDB = isRacDB;
        // This must run after both flags are set, because the header chosen for column 3 depends
        // on isDBVersion92.
        initDataSource();
    }


    /*
     * Populates data for the data source.  This method needs to be called every time data 
     * changes (data source is refreshed).
     * 
     * @param vResult a vector containing instances of <code>ApplyData</code> objects
     */

    public void populateData(Vector vResult)
    {
        // The previous vector is emptied before it is dropped, so anyone still holding it sees no
        // rows. vResult must not be null, because getRowCount and isValidRowIndex call size() on
        // it. Sort status is left as it was, and the new rows are not sorted here.
        if (vData.size() > 0)
        {
            vData.removeAllElements();
        }
        vData = vResult;
    }

    /**
     * Initializes the data source. It must be called once before the data model is put in use
     */

    private void initDataSource()
    {
        // initialize the column names
        columnNames = new String[getColumnCount()];
        // Column 0 always takes its header from StreamsMsg. The other columns take theirs from
        // ApplyMsg by column ID, except as noted below.
        ResourceBundle rb =
                ResourceBundle.getBundle(ApplyMsg.class.getName(), getLocale());
        ResourceBundle rbs =
                ResourceBundle.getBundle(StreamsMsg.class.getName(), getLocale());

        for (int i = 0; i < columnNameIDs.length; i++)
        {
            if (isDBVersion92)
            {
                if (i == 0)
                {
                    columnNames[i] = rbs.getString("INSTANCE_NAME");
                }
                else if (i == 3)
                {
                    // For 9.2 databases, column 3 gets the RULE_SET_NAME header from StreamsMsg
                    // instead of ApplyMsg's PVERULESET. Column 4 is hidden there; see
                    // isColumnHidden.
                    columnNames[i] = rbs.getString("RULE_SET_NAME");
                }
                else
                {
                    columnNames[i] = rb.getString(columnNameIDs[i]);
                }

            }
            else
            {
                if (i == 0)
                {
                    columnNames[i] = rbs.getString("INSTANCE_NAME");
                }
                else
                {
                    columnNames[i] = rb.getString(columnNameIDs[i]);
                }
            }
        }

        // initialize data
        if (vData == null)
        {
            // The vector is created before the sort setup so getRowCount never meets null.
            // populateData replaces it later.
            vData = new Vector();
        }

        initializeColumnSortStatus();

        // Column 6 holds the handler list and has no branch in ApplyStringComparator, so its
        // comparator would have nothing to compare. Listing it here makes sort() return before
        // that comparator is used.
        setNotSortableColumns(new int[]
            { 6 });

        // This needs columnNames already allocated, because the comparator array is sized from it.
        setColumnComparators();

    }

    /**
     * Returns the number of columns the data source should have
     * 
     */

    public int getColumnCount()
    {

        return columnNameIDs.length;

    }

    /**
     * Returns the column type for the specified column.
     * Column types are as follows:
     * <li>100 for the columns holding string data
     * <li>103 for the handler column
     * <li>0 for all other columns
     * 
     * @param columnIndex the index of the column whose type is to be returned
     * @return the type of column denoted by the above values
     */

    public int getColumnType(int columnIndex)
    {

        // Columns 1, 2, 3, 4 and 8 are type 100, column 6 is 103, and columns 0, 5, 7, 9 and 10
        // are 0.
        if (!(columnIndex == 1 || columnIndex == 2 || columnIndex == 3 || columnIndex == 4 || columnIndex == 8))
        {
            return columnIndex == 6 ? 103 : 0;
        }
        else
        {
            return 100;
        }

    }

    /**
     * Returns a boolean indicating if a column is hidden or not
     * 
     */

    public boolean isColumnHidden(int columnIndex)
    {
        // On 9.2, column 4 is always hidden and column 0 is shown only for RAC. On other versions
        // only column 0 can be hidden, and again not for RAC.
        if (isDBVersion92)
        {
            if (!isRacDB && columnIndex == 0)
                return true;
            else if (columnIndex == 4)
                return true;
            else
                return false;
        }
        if (!isDBVersion92)
        {
            if (!isRacDB)
            {
                if (columnIndex == 0)
                {
                    return true;
                }
                else
                {
                    return false;
                }
            }
            else
            // return false for RAC DB
            {
                return false;
            }
        }

        return false;

    }

    /**
     * Returns the names of all the columns in this model. These names will be used in the
     * header of UITable
     * 
     */

    public String[] getColumnNames()
    {

        return columnNames;

    }

    /**
     * Returns the number of rows the data model should have
     * 
     */

    public int getRowCount()
    {

        return vData.size();

    }

    /**
     * Returns the String representation of the handler item at the indicated row and column indexes
     * 
     * @param rowIndex the zero based row index of the data item to be returned
     * @param colIndex the zero based column index of the data item to be returned
     * @param itemIndex the zero based index of the handler item within the cell
     * @return String representation of the data item
     */

    public Object getDataAt(int rowIndex, int colIndex, int itemIndex)
    {
        // Returns "" for an invalid row, for any column other than 6, or for an itemIndex outside
        // 0 to 4. A null result means the row has no handler of that kind.
        Object cellValue = "";

        if (isValidRowIndex(rowIndex) && (colIndex == 6))
        {
            ResourceBundle rb =
                    ResourceBundle.getBundle(ApplyMsg.class.getName(), getLocale());

            ApplyData data = (ApplyData) vData.get(rowIndex);
            switch (itemIndex)
            {
                case 0:
                {
                    
                    String ddlHandler = data.getDdlHandler();
                    if (ddlHandler == null)
                    {
                        ddlHandler = "";
                    }

                    String dmlHandler = data.getDmlHandler();
                    if (dmlHandler == null)
                    {
                        dmlHandler = "";
                    }

                    String preCommitHandler = data.getPrecommitHandler();
                    if (preCommitHandler == null)
                    {
                        preCommitHandler = "";
                    }

                    String messageHandler = data.getMessageHandler();
                    if (messageHandler == null)
                    {
                        messageHandler = "";
                    }

                    String errorHandler = data.getErrorHandler();
                    if (errorHandler == null)
                    {
                        errorHandler = "";
                    }

                    // When no handler is set, item 0 carries the single NA label. Items 1 to 4
                    // then all return null, since each of their handlers is null or empty.
                    if (ddlHandler.equals("")
                            && dmlHandler.equals("")
                            && preCommitHandler.equals("")
                            && messageHandler.equals("")
                            && errorHandler.equals(""))
                    {
                        return cellValue = rb.getString("NA");
                    }
                    
                    if ((data.getDdlHandler() != null) && (!data.getDdlHandler().equals("")))
                    {
                        cellValue = rb.getString("DDL");
                    }
                    else
                    {
                        cellValue = null;
                    }

                }
                    break;

                case 1:

                {
                    if ((data.getDmlHandler() != null)
                            && (!data.getDmlHandler().equals("")))
                    {
                        cellValue = rb.getString("DML");
                    }
                    else
                    {
                        cellValue = null;
                    }
                }
                    break;

                case 2:

                {
                    if ((data.getPrecommitHandler() != null)
                            && (!data.getPrecommitHandler().equals("")))
                    {
                        cellValue = rb.getString("PRECOMMIT");
                    }
                    else
                    {
                        cellValue = null;
                    }
                }
                    break;

                case 3:

                {
                    if ((data.getMessageHandler() != null)
                            && (!data.getMessageHandler().equals("")))
                    {
                        cellValue = rb.getString("MESSAGE");
                    }
                    else
                    {
                        cellValue = null;
                    }
                }
                    break;

                case 4:

                {
                    if ((data.getErrorHandler() != null)
                            && (!data.getErrorHandler().equals("")))
                    {
                        cellValue = rb.getString("ERROR");
                    }
                    else
                    {
                        cellValue = null;
                    }
                }
                    break;

            } // end switch

        } // end if isRowAndColumnValid

        return (cellValue);

    }

    /**
     * Returns the String representation of the data item at the indicated row and column indexes
     * 
     * @param rowIndex the zero based row index of the data item to be returned
     * @param colIndex the zero based column index of the data item to be returned
     * @return String representation of the data item
     */

    public Object getDataAt(int rowIndex, int colIndex)
    {
        // Column 6 has no case here and yields ""; its content comes from the three-argument
        // getDataAt. Other cells return whatever the ApplyData getter gives, including null.
        Object cellValue = "";

        if (isValidColIndex(colIndex) && isValidRowIndex(rowIndex))
        {
            ApplyData data = (ApplyData) vData.get(rowIndex);
           
            switch (colIndex)
            {
                case 0:
                    cellValue = data.getInstanceName();
                    break;

                case 1:
                    cellValue = data.getApplyName();
                    break;

                case 2:
                    cellValue = data.getSrcDb();
                    break;

                case 3:
                    cellValue = data.getPveRuleset();
                    break;

                case 4:
                    cellValue = data.getNveRuleset();
                    break;

                case 5:
                    cellValue = data.getQueue();
                    break;

                case 7:
                    cellValue = data.getApplyCaptured();
                    break;

                case 8:
                    cellValue = data.getApplyTag();
                    break;

                case 9:
                    cellValue = data.getStatus();
                    break;

                case 10:
                    cellValue = data.getState();
                    break;
            } // end switch
        } // end is Row and Col valid

        return (cellValue);
    }

    public oracle.sysman.emo.dist.streams.apply.ApplyUIDataSource getUIDataSource()
    {
        return uiDS;
    }

    public void
            setUIDataSource(oracle.sysman.emo.dist.streams.apply.ApplyUIDataSource ds)
    {
        uiDS = ds;
    }

    /**
     * Returns true if the specified row index does correspond to a valid row else false
     * 
     * @param index the row index to be used to check whether it does correspond to a valid row
     * @return true if the row index corresponds to a valid row else false
     */

    private boolean isValidRowIndex(int index)
    {

        // Valid rows run from 0 to size()-1, so an empty vector makes every index invalid.
        return index > -1 && index < vData.size();

    }

    /**
     * Returns true if the specified column index does correspond to a valid column else false
     * 
     * @param index the column index to be used to check whether it does correspond to a valid column
     * @return true if the column index corresponds to a valid column else false
     */

    private boolean isValidColIndex(int index)
    {

        return index > -1 && index < getColumnCount();

    }

    protected void setColumnComparators()
    {
        if (s_log.isDebugEnabled())
        {
            s_log.debug("ApplyDataSource.setColumnComparators() -> IN");
        }

        // One comparator is made per column, including column 6, so columnComparator[columnIndex]
        // in sort() is in range for any valid column.
        columnComparator = new BaseComparator[columnNames.length];
        for (int columnIndex = 0; columnIndex < columnNames.length; columnIndex++)
        {
            columnComparator[columnIndex] = new ApplyStringComparator(columnIndex);
        }
    }

    class ApplyStringComparator extends BaseDataSource.BaseComparator
    {
        public ApplyStringComparator(int columnIndex, boolean ascending)
        {
            super(columnIndex, ascending);
        }

        public ApplyStringComparator(int columnIndex)
        {
            super(columnIndex);
        }

        /**
         * Both rows must be ApplyData. A null value compares as an empty string, so for a column
         * with no branch, such as 6, both values are equal; sort() excludes column 6, so that case
         * is not reached from there. String.compareTo
         * is case-sensitive and orders by UTF-16 code unit, so "Z" sorts before "a".
         */
        public int compare(Object o1, Object o2)
        {
            if (s_log.isDebugEnabled())
            {
                s_log.debug("PropagateDataSource.PropagateStringComparator.compare() -> IN");
            }

            ApplyData row1 = (ApplyData) o1;
            ApplyData row2 = (ApplyData) o2;

            String value1 = null, value2 = null;

            if (columnIndex == 0)
            {
                value1 = row1.getInstanceName();
                value2 = row2.getInstanceName();
            }
            else if (columnIndex == 1)
            {
                value1 = row1.getApplyName();
                value2 = row2.getApplyName();
            }
            else if (columnIndex == 2)
            {
                value1 = row1.getSrcDb();
                value2 = row2.getSrcDb();
            }
            else if (columnIndex == 3)
            {
                value1 = row1.getPveRuleset();
                value2 = row2.getPveRuleset();
            }
            else if (columnIndex == 4)
            {
                value1 = row1.getNveRuleset();
                value2 = row2.getNveRuleset();
            }
            else if (columnIndex == 5)
            {
                value1 = row1.getQueue();
                value2 = row2.getQueue();
            }
            else if (columnIndex == 7)
            {
                value1 = row1.getApplyCaptured();
                value2 = row2.getApplyCaptured();
            }
            else if (columnIndex == 8)
            {
                value1 = row1.getApplyTag();
                value2 = row2.getApplyTag();
            }
            else if (columnIndex == 9)
            {
                value1 = row1.getStatus();
                value2 = row2.getStatus();
            }
            else if (columnIndex == 10)
            {
                value1 = row1.getState();
                value2 = row2.getState();
            }

            if (value1 == null)
            {
                value1 = "";
            }
            if (value2 == null)
            {
                value2 = "";
            }

            // The descending order swaps the operands.
            if (ascending)
            {
                return value1.compareTo(value2);
            }
            else
            {
                return value2.compareTo(value1);
            }
        }
    }

    public void sort(int columnIndex, boolean ascending)
    {
        if (s_log.isDebugEnabled())
        {
            s_log.debug("ApplyDataSource.sort() -> IN");
        }

        // With no non-sortable list set, no column can be sorted at all. initDataSource always
        // sets one.
        if (notSortableColumns == null)
        {
            return;
        }

        for (int i = 0; i < notSortableColumns.length; i++)
        {
            if (columnIndex == notSortableColumns[i])
            {
                return;
            }
        }

        // The same column in the opposite direction is handled by reversing the vector instead of
        // sorting again. This assumes vData still holds the order of the previous sort on that
        // column.
        if (columnIndex == sortedColumnIndex)
        {
            if (sortedColumnAscending == ascending)
            {
                return;
            }

            Collections.reverse(vData);
        }
        else
        {
            // The direction is stored on this column's comparator before sorting. Collections.sort
            // is stable, so rows with equal values keep their current relative order.
            columnComparator[columnIndex].setAscending(ascending);
            Collections.sort(vData, columnComparator[columnIndex]);
        }

        // 1 : not sorted ; 2 : sorted ascending ; 3 : sorted descending
        for (int i = 0; i < sortingStatus.length; i++)
        {
            // Every column is reset to "not sorted", and only the requested column is then marked
            // ascending or descending.
            sortingStatus[i] = 1;
        }

        sortingStatus[columnIndex] =
                ascending
                    ? 2
                    : 3;

    }
    
    
}
