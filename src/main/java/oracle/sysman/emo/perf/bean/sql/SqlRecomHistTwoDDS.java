package oracle.sysman.emo.perf.bean.sql;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emo.perf.bean.sqlt.StatementResults;

public class SqlRecomHistTwoDDS extends AbstractTwoDDataSource 
{ 
   
    /** 
     * Default class constructor that initializes and sorts data.
     */
    public SqlRecomHistTwoDDS(ArrayList tunedSqlList) {
        // The list is kept by reference and sorted in place, so the constructor reorders the
        // caller's list.
        m_tunedSqlList = tunedSqlList;
        // Must run after the list is assigned, because it sorts that list.
        initSorting();
    }

    /** 
     * Answer an int indicating the column count for the table.
     *
     * @return int - the number of columns in the TwoDDataSource
     */
    public int getColumnCount() 
    {
        // Always 7, taken from the header array.
        return getColumnNames().length;
    }

    /** 
     * Answer an int indicating the column data type for the specified column.
     *
     * @return int - the column data type 
     */
    public int getColumnType(int columnIndex) 
    {
        switch (columnIndex) {
            case 0: {
                return 1; 
            }
            case 1:
            case 2:
            case 3: {
                return 0; 
            }
            case 4: {
                return 2; 
            }
            case 5: {
                return 1; 
            }
            case 6: {
                return 1; 
            }
            default: {
                return 0; 
            }
        }
    }

    /** 
     * Answer an Array of all the column names available 
     * in this data source
     *
     * @return String[] - the column list for the table
     */
    public String[] getColumnNames() {
        if (m_columnNames == null) 
        {
            m_columnNames = new String[TABLE_COLUMN_NUMBER];
            ResourceBundle rb =
                ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());
            int i = 0;
            m_columnNames[i++] = rb.getString("PLAN_HASH_VALUE");
            m_columnNames[i++] = rb.getString("ADVISOR_TASK_NAME");
            m_columnNames[i++] = rb.getString("ADVISOR_TASK_OWNER");
            m_columnNames[i++] = rb.getString("ADVISOR_TASK_SCOPE");
            m_columnNames[i++] = rb.getString("TASK_COMPLETION");
            // These two headers are fixed English text and are not localized.
            m_columnNames[i++] = "Object ID";
            m_columnNames[i++] = "Task ID";
            
        }

        return m_columnNames;
    }

    /** 
     * Answer the number of rows in the table.
     * 
     * @return int - the row count
     */
    public int getRowCount() {

        int count = 0 ;
        if(m_tunedSqlList!=null)
        {
            count = m_tunedSqlList.size();
        }

        return count;
    }

    

    public StatementResults getStatementResultsAt(int rowIndex)
    { 
        // the data type might be StatementResults or StatementResultsDetail
        StatementResults res = null;
        if(m_tunedSqlList !=null && m_tunedSqlList.size() > 0)
        {
            // For an empty or null list this returns null; otherwise rowIndex must be in range.
            res = (StatementResults)m_tunedSqlList.get(rowIndex);
        }

        return res;

    }

    /** 
     * Get the data as Object for a specified cell (row and column)
     *
     * @return Object - the data at that row and column
     * @param rowIndex row number
     * @param columnIndex column number
     */
    public Object getDataAt(int rowIndex, int columnIndex) 
    {
        // An empty or null list makes every cell null.
        if(m_tunedSqlList == null || m_tunedSqlList.size() == 0)
        {
            return null;
        }

        StatementResults r = (StatementResults)m_tunedSqlList.get(rowIndex);

        switch (columnIndex) {
            case PLAN_HASH_VALUE_COLUMN: 
                return r.getPlanHashValue();

            case TASK_NAME_COLUMN: {
                String taskName = null;
                try
                {
                    // Any exception from getTaskName is dropped and the cell shows null.
                    taskName = r.getTaskName();
                }
                catch(Exception ex)
                {       
                }   
                return taskName;
            }
            case TASK_OWNER_COLUMN:
                return r.getTaskOwner();

            case TASK_SCOPE_COLUMN:         
                // This column is always an empty string.
                return "";

            case TASK_COMPLETION_COLUMN:    
            {
                Timestamp endTime = r.getExecutionEndTimestamp();
                String endTimeStr = "";
                // A null end time shows as an empty string; otherwise it uses medium date and time
                // styles for getLocale().
                if(endTime !=null)
                {
                    endTimeStr = DateFormat.getDateTimeInstance
                                (DateFormat.MEDIUM,DateFormat.MEDIUM, 
                                getLocale()).format(endTime);
                                   
                }

                return endTimeStr;
            }
            case OBJECT_ID_COLUMN:          
                return new Integer (r.getObjectId());

            case TASK_ID_COLUMN:            
                return new Integer(r.getTaskId());

            default:
                return null;
        }
    }

    /** 
     * Answer an int value indicating if the table is sorted at the
     * specified column.
     *
     * @param columnIndex - the index of the column desired
     * @return int - the sort status for the specified column
     */
    public int getColumnSortingStatus(int columnIndex) 
    {
        // Valid indexes are 0 to 6.
        return m_sortingStatus[columnIndex];
    }

    /** 
     * Sort the table on a specified column and direction. 
     *
     * @param columnIndex column number
     * @param ascending 
     */  
    public void sort(int columnIndex, boolean ascending) 
    {
        // With fewer than two rows the status array is left as it was, which is all 1 straight
        // after construction.
        if (m_tunedSqlList == null || m_tunedSqlList.size() < 2) 
        {
            return;
        }      
        
        Collections.sort(m_tunedSqlList, getRowComparator(columnIndex, ascending));

        // reset all columns, then mark the sorted one (2 = ascending, 3 = descending)
        for(int i=0; i< m_sortingStatus.length; i++)
        {
            m_sortingStatus[i] = 1;
        }
        
        m_sortingStatus[columnIndex] = ascending? 2:3; 
    }

    /**
     * Answer a Comparator used for sorting rows
     */
    protected RowComparator getRowComparator(int columnIndex, boolean ascending) 
    {
        // A single comparator is kept and reconfigured on each sort instead of being created
        // again.
        if (m_rowComparator == null) {
            m_rowComparator = new RowComparator(columnIndex, ascending);
        }
        else {
            m_rowComparator.m_columnIndex = columnIndex;
            m_rowComparator.m_ascending = ascending;
        }
        return m_rowComparator;
    }


    /** 
     * Intialize the sorting 
     */
    protected void initSorting() 
    {
        m_sortingStatus = new int[TABLE_COLUMN_NUMBER];
        for (int i = 0; i < TABLE_COLUMN_NUMBER; i++)
        {
            m_sortingStatus[i] = 1;
        }

        // Sorts by completion time, newest first; rows without an end timestamp come last.
        sort(TASK_COMPLETION_COLUMN, false); // default sorting by End Time desc;
        
    }

    /**
     * These values must match the header order in getColumnNames: 0 plan hash, 1 name, 2 owner, 3
     * scope, 4 completion, 5 object id, 6 task id.
     */
    protected static final int PLAN_HASH_VALUE_COLUMN = 0;
    protected static final int TASK_OWNER_COLUMN = 2;
    protected static final int TASK_NAME_COLUMN = 1;
    protected static final int TASK_SCOPE_COLUMN = 3;
    protected static final int TASK_COMPLETION_COLUMN = 4;
    protected static final int OBJECT_ID_COLUMN = 5;
    protected static final int TASK_ID_COLUMN = 6;

    protected RowComparator m_rowComparator;
    protected int[] m_sortingStatus;
    private String[] m_columnNames = null;
    private ArrayList m_tunedSqlList;

    // ============================
    private static final int TABLE_COLUMN_NUMBER = 7;

    /**
     * Private class implementing a java.util.Comparator.
     * Used when resorting the table data.
     **/
    private class RowComparator implements Comparator 
    {
        public RowComparator(int columnIndex, boolean ascending) 
        {
            m_columnIndex = columnIndex;
            m_ascending = ascending;
        }

        public void setRowComparator(int columnIndex, boolean ascending) 
        {
            m_columnIndex = columnIndex;
            m_ascending = ascending;
        }

        public int compare(Object o1, Object o2) 
        {
            // Null rows sort last in both directions.
            if (o1 == null && o2 == null) {
                return 0;
            }
            if (o1 == null  && o2 != null) {
                return 1;
            }
            if (o1 != null  && o2 == null) {
                return -1;
            }

            StatementResults obj1 = (StatementResults)o1;
            StatementResults obj2 = (StatementResults)o2;

            int res = 0;

            if (m_columnIndex == PLAN_HASH_VALUE_COLUMN) 
            {
                String phv1Str = obj1.getPlanHashValue();
                String phv2Str = obj2.getPlanHashValue();
                
                // Compared as numbers, not text, so "45" comes before "123" in ascending order. A
                // null or non-numeric value throws NumberFormatException.
                long d1 = Long.valueOf(phv1Str).longValue();
                long d2 = Long.valueOf(phv2Str).longValue();
                
                if (m_ascending) 
                {
                    res = (d1 > d2? 1 : (d1 < d2 ? -1 : 0));
                }
                else 
                {
                    res = (d2 > d1? 1 : (d2 < d1 ? -1 : 0));
                }
            }
            else if (m_columnIndex == TASK_OWNER_COLUMN || m_columnIndex == TASK_NAME_COLUMN) 
            {
                String s1 = null;
                String s2 = null;
            
                if (m_columnIndex == TASK_OWNER_COLUMN)
                {
                    s1 = obj1.getTaskOwner();
                    s2 = obj2.getTaskOwner();
                }
                else
                {
                    // If either getter throws, at least one string stays null and the rows compare
                    // as equal.
                    try
                    {
                        s1 = obj1.getTaskName();
                        s2 = obj2.getTaskName();
                    }
                    catch(Exception ex)
                    {
                    }
                }
                
                // A null on either side gives 0, which leaves those rows in their current order.
                if (s1 != null && s2 != null) 
                {
                    if (m_ascending) 
                    {
                        res = s1.compareTo(s2);
                    }
                    else 
                    {
                        res = s2.compareTo(s1);
                    }
                }

            }
            else if (m_columnIndex == TASK_COMPLETION_COLUMN) 
            {
                // A null timestamp sorts last in both directions.
                Timestamp t1 = obj1.getExecutionEndTimestamp();
                Timestamp t2 = obj2.getExecutionEndTimestamp();
                
                if (t1 == null || t2 == null) {
                    res = (t1 == null ? (t2 == null ? 0 : 1) : -1);
                }
                else if (m_ascending) {
                    res = t1.compareTo(t2);
                }
                else {
                    res = t2.compareTo(t1);
                }
            }

            // Columns 3, 5 and 6 always return 0. Collections.sort is stable, so the order stays
            // the same while the column is still marked as sorted.
            return res;
        }

        public boolean equals(Object obj) 
        {
            if (!(obj instanceof RowComparator)) 
            {
                return false;
            }
            RowComparator c = (RowComparator)obj;
            
            return c.m_columnIndex == m_columnIndex &&
            c.m_ascending == m_ascending;
        }

        
        private int m_columnIndex;
        private boolean m_ascending;
    }

}//CLS
