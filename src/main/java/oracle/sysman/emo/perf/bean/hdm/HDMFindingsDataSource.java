package oracle.sysman.emo.perf.bean.hdm;

import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.ResourceBundle;

import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

/******************************************************************************
 * <p><b>Description:</b>
 * The data model (extends AbstractTwoDDataSource) used by the HDMFindingsModel
 ******************************************************************************/
public class HDMFindingsDataSource extends AbstractTwoDDataSource
{
    /**
     * Row layout. Column 0 is the finding ID String, 2 the impact as a Double, 3 an ArrayList of
     * {type, count} recommendation pairs, 9 the instance count String, and 10 the impact in
     * minutes as a Long.
     */
    final static int FINDING_ID_COLUMN                   = 0; // Finding ID
    public final static int FINDING_MESSAGE_COLUMN            = 1; // Message
    final static int IMPACT_COLUMN                  = 2; // Impact Percentage
    final static int REC_TYPE_COLUMN                = 3; // Recommendation type
    final static int REC_COUNT_COLUMN               = 4; // Recommendation count
    final static int FINDING_COUNT_COLUMN                = 5;// Total Findings count
    public final static int FINDING_MESSAGE_COLUMN_11g = 6;  //Message for 11g and later
    final static int ACTIVE_SESSION_COLUMN          = 7;
    final static int FILTERED_COLUMN          = 8;
    final static int INSTANCE_COUNT_COLUMN    = 9; // instance count information
    final static int IMPACT_MIN_COLUMN    = 10;
    final static int NUM_RESULTS_COLUMNS          = 11;
    // the sorting status of each table column
    private int[] sortingStatus = {
    1, 1, 
    1, 1, 0,
    1
    };
    private int m_rowCount;
    private ArrayList m_findingsList;
    private long m_dbElapsedTime;
    ResourceBundle m_rb = null;
    private boolean m_bFromRepository; // true if called from database findings view
    private NumberFormat m_numberFormat = NumberFormat.getInstance();
    // true if it is 11g
    private boolean m_b11g = false;

    private boolean m_b11g_oldagent = false;

    //Task count represents the number of tasks in HDM
    private String m_taskCount = "";

    // true for a RAC database
    boolean m_bRac = false;

    // total instance count
    int m_totalInstCount = 0;
    protected boolean m_bShowAllFindings = false;

    /**
     * Constructor
     * @param findingsList array of finding
     *        rb Recourcebundle to use
     */
    public HDMFindingsDataSource(ArrayList findingsList, ResourceBundle rb)
    {
        this(findingsList, rb, false);
        // Rebuilds the format with the same settings the delegated constructor already applied.
        m_numberFormat = NumberFormat.getNumberInstance(getLocale());
        m_numberFormat.setMaximumFractionDigits(1);
    }

    /**
     * Constructor
     * @param findingsList array of findings
     * @param rb Recourcebundle to use
     * @param bFromRepository true if the data is from database findings view
     */
    public HDMFindingsDataSource(ArrayList findingsList, ResourceBundle rb, boolean bFromRepository)
    {
        m_findingsList = findingsList;
        m_rb = rb;
        // Sorting by column 0 actually orders rows by the impact in column 2. It must follow the
        // m_findingsList assignment.
        sort(FINDING_ID_COLUMN, false); // initial sort: by impact, descending
        m_bFromRepository = bFromRepository;
        m_numberFormat = NumberFormat.getNumberInstance(getLocale());

        // One fraction digit at most, so 12.34 displays as "12.3" (locale separator).
        m_numberFormat.setMaximumFractionDigits(1);
    }

    /**
     * set up the  Elapsed time for database
     *  @param dbElapsedTime database elapsed time value
     */
    void setDBElapsedTime(long dbElapsedTime)
    {
        m_dbElapsedTime = dbElapsedTime;
    }

    /**
     * Set the database version. For value >= 11g, set m_b11g to true
     * @param version database version
     */
    public void setVersion(String version)
    {


       // Drives the 11g branch in getFindingDetails, which reads the name, message, active session
       // and filtered columns.
       if (HDMResultsInitializer.isGte11g(version))
       {
       m_b11g = true;
       }
       else
       {
       m_b11g = false;
       }

    }

    /**
     * Sets the task Count
     * @param taskCount
     */
    public void setTaskCount(String taskCount)
    {
        m_taskCount = taskCount;
    }

    /**
     * Returns the Task Count
     */
    public String getTaskCount()
    {
        return m_taskCount;
    }

    public void setTotalInstanceCount(int totalInstanceCount)
    {                        
        m_totalInstCount = totalInstanceCount;
    }
    public void setRac(boolean bRac)
    {
        m_bRac = bRac;
    }
    public boolean isRac()
    {
       return m_bRac;
    }

    boolean isGte11g()
    {
      return m_b11g;
    }

    public int getRowCount()
    {
        return m_findingsList.size();
    }

    /**
     * @return column count
     */
    public int getColumnCount()
    {
        return NUM_RESULTS_COLUMNS;

    }

    /**
     * Get a row at a specific row index
     * @param row the row index
     * @return the row data. the sequece of data is the same as what defined in
     *         HDMResults class being added to the list
     */
    public Object[] getRowAt(int row)
    {
        return (Object[])m_findingsList.get(row);
    }

    /**
     * @param rowIndex
     * @param columnIndex
     * @return if columnIndex = FINDING_ID_COLUMN
     *              return the formatted impact percentage
     *         otherwise return the column value or a formatted label
     */
    public Object getDataAt(int rowIndex, int columnIndex)
    {
        // Column 0 shows the formatted impact, not the ID. Column 2 shows the instance count, not
        // the impact.
        Object[] rowData = getRowAt(rowIndex);
        {

            switch (columnIndex)
            {
                case FINDING_ID_COLUMN:
                {
                    double val = ((Double) rowData[IMPACT_COLUMN]).doubleValue();
                    return m_numberFormat.format(val);
                }
                case FINDING_MESSAGE_COLUMN:
                    return rowData[FINDING_MESSAGE_COLUMN];
                case IMPACT_COLUMN:
                {
                    //display instance count
                    String instanceCount = (String) rowData[INSTANCE_COUNT_COLUMN];
                    // OF_LABEL gets the instance count as {0} and the total as {1}; for example,
                    // "2" with a total of 4. The total stays 0 unless setTotalInstanceCount is
                    // called. A null or empty count shows "".
                    if (instanceCount != null && instanceCount.equals("") == false)
                    {
                        MessageFormat mf = new MessageFormat(m_rb.getString("OF_LABEL"));
                        String[] s = {instanceCount, String.valueOf(m_totalInstCount)};
                        return mf.format(s);
                    }
                    return "";
                }
                case REC_TYPE_COLUMN:
                    return rowData[REC_TYPE_COLUMN];
                case REC_COUNT_COLUMN:
                    return rowData[REC_COUNT_COLUMN];
        
               case FINDING_COUNT_COLUMN:
               {
                   // This text may result in "5 of 5"
                   String findingCountOf = (String)rowData[FINDING_COUNT_COLUMN];

                   // The task count is "" unless setTaskCount was called.
                   MessageFormat mf = new MessageFormat(m_rb.getString("OF_LABEL"));
                   String[] s = {findingCountOf, getTaskCount()};

                   return mf.format(s);
               }
                
               case FINDING_MESSAGE_COLUMN_11g:
                   return rowData[FINDING_MESSAGE_COLUMN_11g];

               case ACTIVE_SESSION_COLUMN:
                   return rowData[ACTIVE_SESSION_COLUMN];
               case INSTANCE_COUNT_COLUMN:
                   return rowData[INSTANCE_COUNT_COLUMN];
                default:
                   return rowData[columnIndex];


            }
        }
    }

    /**
     * @return the recommendation count at a specified row and column index
     * @param rowIndex
     * @param columnIndex
     */
    public String getRecCountAt(int rowIndex, int columnIndex)
    {
      // Here columnIndex indexes the row's recommendation summary list, not a table column. Index
      // 1 of each pair is the count.
      Object[] rowData = getRowAt(rowIndex);
      ArrayList recSummaryVector = (ArrayList) rowData[REC_TYPE_COLUMN];
      Object[] recSummaryItem = (Object[]) recSummaryVector.get(columnIndex);
      String recCount = (String) recSummaryItem[1];
      return recCount;
    }

    /**
     * @return the recommendation type at a specified row and column index
     * @param rowIndex
     * @param columnIndex
     */
    public String getRecTypeAt(int rowIndex, int columnIndex)
    {
      // Index 0 of each recommendation pair is the type.
      Object[] rowData = getRowAt(rowIndex);
      ArrayList recSummaryVector = (ArrayList) rowData[REC_TYPE_COLUMN];
      Object[] recSummaryItem = (Object[]) recSummaryVector.get(columnIndex);
      String recType = (String) recSummaryItem[0];
      return recType;
    }

    /**
     * @return the recommendation type count at a specified row
     * @param rowIndex
     */
    public int getRecTypeCountAt(int rowIndex)
    {
      Object[] rowData = getRowAt(rowIndex);
      ArrayList recSummaryVector = (ArrayList) rowData[REC_TYPE_COLUMN];
      return recSummaryVector.size();
    }

    /**
     * @return the finding information for a HDMFindingDetails bean, or null if the finding is not found
     */
    protected FindingInfo getFindingDetails(String findingID)
    {
        // Linear search that returns the first row whose column 0 equals findingID, or null if
        // none matches.
        for (int i = 0; i < m_findingsList.size(); i++)
        {
            Object[] rowData = getRowAt(i);
            if (rowData[0].equals(findingID))
            { // found the finding
                FindingInfo findingDetails = new FindingInfo(m_rb);
                findingDetails.setMessage((String) rowData[1]);
                findingDetails.setImpactInPct(((Double) rowData[2]).doubleValue());
                // Column 10 must hold a Long and column 2 a Double, or these casts throw
                // ClassCastException.
                findingDetails.setImpactInMin(((Long) rowData[IMPACT_MIN_COLUMN]).longValue());

                findingDetails.setDbElapsedTime(m_dbElapsedTime);

                // For 11g and later, column 1 holds the finding name, and the message set above is
                // replaced by column 6.
                if (m_b11g)
                {

                    findingDetails.setFindingName((String) rowData[1]);
                    findingDetails.setMessage((String) rowData[FINDING_MESSAGE_COLUMN_11g]);
                    findingDetails.setActiveSession((String) rowData[ACTIVE_SESSION_COLUMN]);

                    String filtered = (String) rowData[FILTERED_COLUMN];
                    // Only the exact value "Y" counts as filtered; null or anything else is false.
                    findingDetails.setFiltered(filtered != null && filtered.equals("Y"));
                }

               return findingDetails;
            }
        }

        return null;
    }

    public void setShowAllFindings(boolean val)
    {
        m_bShowAllFindings = val;
    }

    public boolean getShowAllFindings()
    {
        return m_bShowAllFindings;
    }

    public void sort(int columnIndex, boolean ascending)
    {
        // sort the row data list based on the columnIndex and ascending
        Collections.sort(m_findingsList, new RowComparator(columnIndex, ascending));

        // now change the column sorting status
        for (int i = 0; i < sortingStatus.length; i++)
            sortingStatus[i] = 1;

        // Same status codes as above: 1 is unsorted, 2 ascending, 3 descending. columnIndex must
        // be 0 to 5, the length of sortingStatus.
        sortingStatus[columnIndex] = ascending ?
          2 : 3;
    }

    public int getColumnSortingStatus(int columnIndex)
    {
        return sortingStatus[columnIndex];
    }

    public void setB11g_oldagent(boolean m_b11g_oldagent)
    {
        this.m_b11g_oldagent = m_b11g_oldagent;
    }

    public boolean isB11g_oldagent()
    {
        return m_b11g_oldagent;
    }

    /**
     * helper class for comparing two table row
     * assume that the column types are in the right order and no checks are made
     */
    class RowComparator implements Comparator
    {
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

            // Columns 0 and 2 sort numerically by the Double impact in column 2. Any other column
            // is cast to String, so it must hold non-null Strings.
            if (m_columnIndex == FINDING_ID_COLUMN || m_columnIndex == IMPACT_COLUMN){
            //Sort by impact
            columnIndex =IMPACT_COLUMN;
            Double s1 = (Double)col1[columnIndex];
            Double s2 = (Double)col2[columnIndex];

            // compare the impact and return the result
            if (m_ascending)
                return s1.compareTo(s2);
            else
                return s2.compareTo(s1);
            
            }else{

            String s1 = (String)col1[columnIndex];
            String s2 = (String)col2[columnIndex];

            // compare the string and return the result
            if (m_ascending)
                return s1.compareTo(s2);
            else
                return s2.compareTo(s1);
        }
       
        }

        /**
         * override of equals operator
         * @param o
         * @return
         */
        public boolean equals(Object o)
        {
            if (! (o instanceof RowComparator))
                return false;
            RowComparator c = (RowComparator)o;
            // Comparators match when both the column and the direction match.
            return (c.m_columnIndex == this.m_columnIndex &&
                    c.m_ascending == this.m_ascending);
        }
    }
}
