package oracle.sysman.emo.perf.bean.hdm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.ResourceBundle;

import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

/******************************************************************************
* <p><b>Description:</b>
* The data model (extends AbstractTwoDDataSource) used by the HDMFindingInstancesTable
******************************************************************************/
public class HDMFindingInstancesDataSource extends AbstractTwoDDataSource
{
    /**
     * Only columns 0 and 1 are visible. Each row array also holds task info at index 2 and finding
     * info at index 3.
     */
    final static int INSTANCE_NAME_COLUMN = 0;
    final static int METER_COLUMN         = 1;
    final static int NUM_COLUMNS          = 2;

    // the sorting status of each table column
    private int[] sortingStatus =
      {1, 1};
    ResourceBundle m_rb = null;
    /**
     *  a list whose each element is a table row represented as string array
     */
    RowDataList m_rowDataList;

    /**
     * Constructor, create the list of finding instances from the per-instance lists.
     * @param instanceList list of instance names
     * @param instanceImpactPctList list of impact percentages, one per instance
     * @param instanceTaskList list of task info, one per instance
     * @param instanceFindingList list of finding info, one per instance
     * @param rb Resource Bundle for labels
     */
    public HDMFindingInstancesDataSource(ArrayList instanceList,
            ArrayList instanceImpactPctList,
            ArrayList instanceTaskList ,
            ArrayList instanceFindingList,
                                         ResourceBundle rb)
    {


        // The four lists are read in parallel by position, driven by instanceList's size. The
        // impact and task lists must be at least that long; the finding list may be shorter.
        m_rowDataList = new RowDataList(instanceList, instanceImpactPctList, instanceTaskList,instanceFindingList);

        m_rb = rb;
        // Sorting must follow row construction because it reorders m_rowDataList in place.
        sort(INSTANCE_NAME_COLUMN, true);   // sort by instance name
    }

    /**
     * @return row count
     */
    public int getRowCount()
    {
        return m_rowDataList.size();
    }

    /**
     * @return column count
     */
    public int getColumnCount()
    {
        return NUM_COLUMNS;
    }

    public Object getDataAt(int rowIndex, int columnIndex)
    {
        String[] rowData = (String[])m_rowDataList.get(rowIndex);
        {

            // Indexes 2 and 3 reach the hidden task and finding info beyond getColumnCount. Index
            // 4 and above return null.
            if (columnIndex < 4)
            {
                String val = rowData[columnIndex];
                return val;
            }

            return null;
        }
    }

    public void sort(int columnIndex, boolean ascending)
    {
        // sort the row data list based on the columnIndex and ascending
        Collections.sort(m_rowDataList, new RowComparator(columnIndex, ascending));

        // now change the column sorting status
        for (int i = 0; i < sortingStatus.length; i++)
            sortingStatus[i] = 1;

        // Status codes: 1 is unsorted, 2 is ascending, 3 is descending. Only the most recent sort
        // column is marked.
        sortingStatus[columnIndex] = ascending
          ? 2 : 3;
    }

    /**
     * Valid only for columns 0 and 1, the length of sortingStatus.
     */
    public int getColumnSortingStatus(int columnIndex)
    {
        return sortingStatus[columnIndex];
    }

    /**
     * helper class for comparing two table row
     * assume that the column types are in the right order and no checks are made
     */
    class RowComparator implements Comparator
    {
        /**
         * Compares one column of two row arrays as Strings. A null cell throws
         * NullPointerException.
         */
        private int m_columnIndex = 0;
        private boolean m_ascending = false;

        /**
         * Constructor
         * @param columnIndex column index to use for sorting
         * @param ascending  if true, the sorting would be ascending, otherwise descending
         */
        public RowComparator(int columnIndex, boolean ascending)
        {
            m_columnIndex = columnIndex;
            m_ascending = ascending;
        }

        /**
         * compare 2 object
         * @param o1
         * @param o2
         * @return positive if o1 > o2
         *         zero if o1 == o2
         *         negative if o1 < o2
         */
        public int compare(Object o1, Object o2)
        {
            Object[] col1 = (Object[])o1;
            Object[] col2 = (Object[])o2;

            int columnIndex = m_columnIndex;

            String s1 = (String)col1[columnIndex];
            String s2 = (String)col2[columnIndex];

            // compare the string and return the result
            if (m_ascending)
                return s1.compareTo(s2);
            else
                return s2.compareTo(s1);
        }

        /**
         * override of equals operator
         * @param o
         * @return
         */
        public boolean equals(Object o)
        {
            if (! (o instanceof RowComparator))
            {
                return false;
            }

            RowComparator c = (RowComparator)o;

            // Comparators match when both the column and the direction match.
            return (c.m_columnIndex == this.m_columnIndex &&
                    c.m_ascending == this.m_ascending);
        }
    }

    /******************************************************************************
     * <p><b>Description:</b>
     * The RowDataList is an ArrayList containing the model information for the table.
     * Each element of the list represents a row of the table and is itself an array of
     * table contents for that row.
     ******************************************************************************/
    class RowDataList extends ArrayList
    {
        /**
         * Constructor of RowDataList
         * @param instanceList list of instance names
         * @param instanceImpactPctList list of impact percentages
         * @param instanceTaskList list of task info
         * @param instanceFindingList list of finding info
         */
        RowDataList(ArrayList instanceList, ArrayList instanceImpactPctList, ArrayList instanceTaskList, ArrayList instanceFindingList)
        {
            

                // Builds one row per instance name.
                for (int i = 0; i < instanceList.size(); i++)
                {
                    //the content of a row data 
                    String[] rowData = new String[NUM_COLUMNS + 2]; //the last 2 columns in rowData hold the task info and the finding info

                    // set instance name
                    rowData[INSTANCE_NAME_COLUMN] = (String) instanceList.get(i);

                    // set impact
                    rowData[METER_COLUMN] = (String) instanceImpactPctList.get(i);
                    // set task info and finding info
                    rowData[NUM_COLUMNS] = (String) instanceTaskList.get(i);
                    
                    if(i < instanceFindingList.size())
                    {                        
                        rowData[NUM_COLUMNS+1] = (String) instanceFindingList.get(i);                        
                    }
                    else
                    {                        
                        // "-1" marks an instance with no entry in the finding list.
                        rowData[NUM_COLUMNS+1] = "-1";
                    }

                    // add the string arry to this list
                    add(rowData);
                }
            }   
        }
}
