/*
 * Adapts a list of checker runs to a seven-column, read-only table for the UI framework. The outer
 * class keeps the locale and the run-detail base URI. It formats cells, extracts raw values for
 * sorting, and turns status and run-type codes into localized labels. The inner data source keeps
 * the run list, per-column sort state and one comparator per column, and sort reorders the run
 * list in place. Comparators compare raw values from _getData, while cells display strings from
 * _getFormattedData. Only the run-name column carries a link, and only once a base URI is set.
 */
package oracle.sysman.dbTarget.swb.console.hm;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import oracle.sysman.dbTarget.swb.console.SwbUtil;
import oracle.sysman.dbTarget.swb.console.common.CheckerType;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.objmanager.Checker;
import oracle.sysman.dbTarget.swb.objmanager.CheckerRun;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.data.TwoDDataSource;
import oracle.sysman.emSDK.util.jdk.URLUtil;

import org.apache.log4j.Logger;

public class CheckerCentralTable extends SimpleTableUIDataSource {
    private Map<String, CheckerType> m_checkerTypes;
    private Locale              m_locale;
    private String              m_baseURI;

    /**
     * Sizes the sort-state, column-name and comparator arrays. Adding a column also means
     * extending the switches in getColumnType, getColumnNames, _getFormattedData and _getData.
     */
    private final static int COLUMN_NUM = 7;

    /**
     * @param checkerRuns - the list of CheckerRuns
     */
    public CheckerCentralTable(List<CheckerRun> checkerRuns,
        Map<String, CheckerType> checkerTypes,
        Locale locale)
    {
        indexOfFirstVisibleRow = 0; // field in SimpleTableUIDataSource

        m_locale = locale;

        // While this is null, getUrlAt returns null for every cell.
        m_baseURI = null;
        
        m_checkerTypes = checkerTypes;

        // twoDDataSource is a superclass field. getCheckerRuns casts it back to
        // CheckerCentralTableDataSource, so it must keep this type.
        twoDDataSource = new CheckerCentralTableDataSource(checkerRuns, checkerTypes);
    }
    

    public void setBaseURI(String baseURI) {
        m_baseURI = baseURI;
    }

    public class CheckerCentralTableDataSource implements TwoDDataSource
    {
        List<CheckerRun>    m_checkerRuns;
        Map<String, CheckerType>  m_checkerTypes;
        /**
         * The sorted column index and direction let a repeated sort on the same column reverse the
         * list instead of sorting it again.
         */
        int                 m_sortedColumnIndex;
        boolean             m_sortedColumnAscending;
        String[]            m_columnNames       = null;
        int[]               m_sortingStatus;    // status of every column.
        BaseComparator[]    m_columnComparator;

        public CheckerCentralTableDataSource(List<CheckerRun> checkerRuns, Map<String, CheckerType> checkerTypes)
        {
            // A null list becomes an empty one, so getRowCount returns 0. A non-null list is kept
            // rather than copied, so sort reorders the caller's list.
            m_checkerRuns = checkerRuns == null ? new ArrayList<CheckerRun>() : checkerRuns;
            m_checkerTypes = checkerTypes;
            // Status codes are 1 for unsorted, 2 for ascending and 3 for descending, the same
            // codes that sort writes.
            m_sortingStatus = new int[COLUMN_NUM];

            // default sort order : start time, descending
            m_sortingStatus[4]      = 3;
            // Only the sort state is set here; the runs stay in the order they were given.
            m_sortedColumnIndex     = 4;
            m_sortedColumnAscending = false;

            for (int i = 0; i < COLUMN_NUM; i++)
            {
                if (i != 4)
                    m_sortingStatus[i] = 1;
            }

            // Comparators are created once, indexed by column. The method returns early if they
            // already exist.
            _setColumnComparators();
        }

        public List<CheckerRun> getCheckerRuns()
        {
            return m_checkerRuns;
        }

        public int getColumnCount()
        {
            return COLUMN_NUM;
        }

        /**
         * Codes are 0 for the text columns 0, 2 and 3, 100 for the run-name column, 2 for the
         * start and end time columns, and 1 for the findings count. _setColumnComparators picks a
         * comparator from these codes.
         */
        public int getColumnType(int i)
        {
            switch (i)
            {
                case 0:
                case 2:
                case 3:
                    return 0;
                case 1:
                    return 100;
                case 4:
                case 5:
                    return 2;
                case 6:
                    return 1;
                default:
                    return 0;
            }
        }

        public String[] getColumnNames()
        {
            // Names are built on first call and cached, so later calls reuse the labels of the
            // locale in effect at that first call.
            if (m_columnNames == null)
            {
                ResourceBundle bundle = ResourceBundle.getBundle(HMMsg.class.getName(), getLocale());

                m_columnNames = new String[COLUMN_NUM];
                m_columnNames[0] = bundle.getString("LABEL_CHECKER_NAME"); // checker name
                m_columnNames[1] = bundle.getString("LABEL_RUN_NAME"); // run name
                m_columnNames[2] = bundle.getString("LABEL_RUN_TYPE");
                m_columnNames[3] = bundle.getString("LABEL_FINDING_STATUS");
                m_columnNames[4] = bundle.getString("LABEL_START_TIME");
                m_columnNames[5] = bundle.getString("LABEL_END_TIME");
                m_columnNames[6] = bundle.getString("LABEL_FINDINGS_COUNT");
            }

            return m_columnNames;
        }

        public int getColumnSortingStatus(int i)
        {
            return m_sortingStatus[i];
        }

        public int getRowCount()
        {
            return m_checkerRuns.size();
        }

        public Object getDataAt(int rowIndex, int columnIndex)
        {
            // Asking for a row past the end returns null instead of reading the list.
            if (rowIndex >= m_checkerRuns.size())
                return null;

            CheckerRun cr = m_checkerRuns.get(rowIndex);
            return _getFormattedData(cr, columnIndex);
        }

        /**
         * This and the row-changing methods below do nothing, and isReadOnly is always true, so
         * the table never changes the runs except through sort.
         */
        public void setDataAt(int rowIndex, int columnIndex, Object obj)
        {
        }

        public boolean isReadOnly(int rowIndex, int columnIndex)
        {
            return true;
        }

        public void addRows(int numberOfRows)
        {
        }

        public void insertRowAt(int rowIndex)
        {
        }

        public void removeRowAt(int rowIndex)
        {
        }

        public void removeAllRows()
        {
        }

        public void moveRow(int sourceRowIndex, int destRowIndex)
        {
        }

        public void sort(int column, boolean ascending)
        {
            // Re-sorting the same column relies on the list already being ordered by it. For
            // example, after the default start-time-descending state, sort(4, true) just reverses
            // the list with no comparisons. The same direction returns at once, leaving the sort
            // state as it was.
            if (column == m_sortedColumnIndex)
            {
                if (m_sortedColumnAscending == ascending)
                {
                    // nothing changed
                    return;
                }
                else
                {
                    // just reverse it
                    Collections.reverse(m_checkerRuns);
                }
            }
            else
            {
                // A different column sets that column's comparator direction first, because
                // comparators keep their direction between calls. If SwbUtil.sort throws
                // DiagException, the message is logged and the sort-state update below still runs.
                try
                {
                    // #1: set the sort direction of the column comparator
                    m_columnComparator[column].setAscending(ascending);

                    // #2: sort the checkerruns.
                    SwbUtil.sort(m_checkerRuns, m_columnComparator[column]);
                }
                catch (DiagException dx)
                {
                    s_logger.error(dx.getMessage());
                }
            }

            // update the sortingstatus array.
            for (int i = 0; i < m_sortingStatus.length; i++)
                m_sortingStatus[i] = 1;
            // Example: sort(6, false) leaves entry 6 at 3 (descending) and every other entry at 1
            // (unsorted).
            m_sortingStatus[column] = ascending ? 2 : 3;

            m_sortedColumnAscending = ascending;
            m_sortedColumnIndex = column;
        }

        public int getMaximumLength(int colIndex)
        {
            // The same limit of 20 applies to every column.
            return 20;
        }

        public DateFormat getDateFormat(int columnIndex)
        {
            // Every column gets a MEDIUM date and MEDIUM time format in the table locale.
            return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, getLocale());
        }

        public String[] getEnumValues(int colIndex)
        {
            return null;
        }

        private void _setColumnComparators()
        {
            if (m_columnComparator != null)
                return;

            int colCount = getColumnCount();
            m_columnComparator = new BaseComparator[colCount];

            for (int i = 0; i < colCount; i++)
            {
                // Type 1 gets numeric order and type 2 gets chronological order. Every other type,
                // including 100, gets string order.
                if (this.getColumnType(i) == 1)
                    m_columnComparator[i] = new NumericComparator(i /* column num */);
                else if (this.getColumnType(i) == 2)
                    m_columnComparator[i] = new DateComparator(i /* column num */);
                else
                    m_columnComparator[i] = new StringComparator(i /* column num */);
            }
        }
    }

    /**
     * @return - the list of checker runs from which data is extracted
     */
    public List<CheckerRun> getCheckerRuns()
    {
        return ((CheckerCentralTableDataSource) twoDDataSource).getCheckerRuns();
    }

    public Locale getLocale()
    {
        return m_locale;
    }

    public String getFormValueName(int colIndex)
    {
        // Every column reports the same form value name.
        return "checkerRunTable:selected";
    }

    public String getUrlAt(int rowIndex, int columnIndex)
    {
        // Only column 1 (run name) is linked. The run's ID becomes the runId parameter, so ID 42
        // gives the base URI plus runId=42. The row index is used directly, without the bound
        // check that getDataAt has.
        if (columnIndex == 1 && m_baseURI != null)
        {
            CheckerRun cr = this.getCheckerRuns().get(rowIndex);
            HashMap   queryParams = new HashMap();
            String    checkerId = "" + cr.getID();
            
            queryParams.put("runId", checkerId);  
            return URLUtil.appendQueryParams(m_baseURI, queryParams);
        }
        else
        {
            return null;
        }
    }

    private Object _getFormattedData(CheckerRun cr, int columnIndex) {
        // A new LONG date-time formatter is built on every cell call, in the table locale.
        DateFormat df = DateFormat.getDateTimeInstance(
            DateFormat.LONG, DateFormat.LONG, getLocale());
        switch (columnIndex) {
            case 0:
                // Column 0 calls through the run's checker, so each run needs a non-null checker.
                Checker checker = cr.getChecker();
                return checker.getName();
            case 1:
                return cr.getName();
            case 2:
                return _convertRunType(cr.getRunType());
            case 3:
                return _convertStatus(cr.getStatus());
            case 4:
                return df.format(cr.getStartTime());
            case 5:
                // A run with no end time shows a null cell instead of a formatted string.
                return cr.getEndTime() == null ? null : df.format(cr.getEndTime());
            case 6:
                // The count is returned as is, not as text; it belongs to the column typed as
                // numeric.
                return cr.getFindingCount();
            default:
                return null;
        }
    }

    /**
     * Returns unformatted values for the comparators. Time columns stay Timestamp objects, so they
     * compare chronologically rather than by formatted text.
     */
    private Object _getData(CheckerRun cr, int columnIndex)
    {
        switch (columnIndex)
        {
            case 0:
                return cr.getChecker().getName();
            case 1:
                return cr.getName();
            case 2:
                return _convertRunType(cr.getRunType());
            case 3:
                return _convertStatus(cr.getStatus());
            case 4:
                return cr.getStartTime();
            case 5:
                return cr.getEndTime();
            case 6:
                return cr.getFindingCount();
            default:
                return null;
        }
    }

    /**
     * Maps run-type codes to labels; unknown codes give null. The codes match the option values in
     * CheckerCentralPageView.getRunTypeOptions.
     */
    private String _convertRunType(int runType)
    {
        ResourceBundle bundle = ResourceBundle.getBundle(HMMsg.class.getName(), getLocale());
        if (runType == 3)
            return bundle.getString("ATTRVAL_CHECKER_RUN_TYPE_RUNNING");
        else if (runType == 2)
            return bundle.getString("ATTRVAL_CHECKER_RUN_TYPE_COMPLETED");
        else if (runType == 4)
            return bundle.getString("ATTRVAL_CHECKER_RUN_TYPE_ALL");
        else
            return null;
    }

    /**
     * Maps status codes 1, 3, 4 and 5 to labels; any other code gives null. StringComparator then
     * treats that null as an empty string.
     */
    private String _convertStatus(int status)
    {
        ResourceBundle bundle = ResourceBundle.getBundle(HMMsg.class.getName(), getLocale());
        if (status == 1)
            return bundle.getString("ATTRVAL_CHECKER_RUN_STATUS_RUNNING");
        else if (status == 3)
            return bundle.getString("ATTRVAL_CHECKER_RUN_STATUS_COMPLETED");
        else if (status == 4)
            return bundle.getString("ATTRVAL_CHECKER_RUN_STATUS_ERROR");
        else if (status == 5)
            return bundle.getString("ATTRVAL_CHECKER_RUN_STATUS_ALL");
        else
            return null;
    }

    // //////////////////////////////////////////////////////////
    // sort functionality
    // /////////////////////////////////////////////////////////

    abstract class BaseComparator implements Comparator
    {
        /**
         * Selects which value _getData supplies for both runs.
         */
        protected int       columnIndex;
        protected boolean   ascending;

        public BaseComparator(int columnIndex, boolean ascending)
        {
            this.columnIndex = columnIndex;
            this.ascending = ascending;
        }

        public BaseComparator(int columnIndex)
        {
            // Comparators start out ascending; sort sets the direction before each use.
            this(columnIndex, true);
        }

        public void setAscending(boolean value)
        {
            ascending = value;
        }

        abstract public int compare(Object o1, Object o2);
    }

    class StringComparator extends BaseComparator
    {
        public StringComparator(int columnIndex, boolean ascending)
        {
            super(columnIndex, ascending);
        }

        public StringComparator(int columnIndex)
        {
            super(columnIndex);
        }

        public int compare(Object o1, Object o2)
        {
            CheckerRun checkerRun1 = (CheckerRun) o1;
            CheckerRun checkerRun2 = (CheckerRun) o2;

            // Columns 0 to 3 produce strings or null from _getData, so this cast holds for the
            // columns that get this comparator.
            String value1 = (String) _getData(checkerRun1, columnIndex);
            String value2 = (String) _getData(checkerRun2, columnIndex);

            // Null values count as empty strings, so they come first in ascending order and last
            // in descending order.
            if (value1 == null)
                value1 = "";

            if (value2 == null)
                value2 = "";

            // Descending order swaps the operands rather than negating the result.
            if (ascending)
                return value1.compareTo(value2);
            else
                return value2.compareTo(value1);
        }
    }

    class NumericComparator extends BaseComparator
    {
        public NumericComparator(int columnIndex, boolean ascending)
        {
            super(columnIndex, ascending);
        }

        public NumericComparator(int columnIndex)
        {
            super(columnIndex);
        }

        public int compare(Object o1, Object o2)
        {
            CheckerRun checkerRun1 = (CheckerRun) o1;
            CheckerRun checkerRun2 = (CheckerRun) o2;

            // The findings count must come back from _getData as an Integer for this cast to
            // succeed.
            Integer value1 = (Integer) _getData(checkerRun1, columnIndex);
            Integer value2 = (Integer) _getData(checkerRun2, columnIndex);

            // When exactly one value is null, that null sorts first in ascending order and last in
            // descending order.
            if (ascending)
            {
                if (value1 != null && value2 != null)
                    return value1.compareTo(value2);
                else
                    return value1 == null ? -1 : 1;
            }
            else
            {
                if (value2 != null && value1 != null)
                    return value2.compareTo(value1);
                else
                    return value2 == null ? -1 : 1;
            }
        }
    }

    class DateComparator extends BaseComparator
    {
        public DateComparator(int columnIndex, boolean ascending)
        {
            super(columnIndex, ascending);
        }

        public DateComparator(int columnIndex)
        {
            super(columnIndex);
        }

        public int compare(Object o1, Object o2)
        {
            CheckerRun checkerRun1 = (CheckerRun) o1;
            CheckerRun checkerRun2 = (CheckerRun) o2;

            // the start and end times are timestamps.
            Timestamp date1 = (Timestamp) _getData(checkerRun1, columnIndex);
            Timestamp date2 = (Timestamp) _getData(checkerRun2, columnIndex);

            // Two missing times compare equal. Otherwise a missing time sorts first in ascending
            // order and last in descending order, so runs without an end time collect at one end.
            if (date1 == null && date2 == null)
                return 0;

            if (ascending)
            {
                if (date1 == null)
                    return -1;
                else if (date2 == null)
                    return 1;
                else
                    return date1.compareTo(date2);
            }
            else
            {
                if (date1 == null)
                    return 1;
                else if (date2 == null)
                    return -1;
                else
                    return date2.compareTo(date1);
            }
        }
    }
    /**
     * Used only in sort, to log a DiagException thrown while sorting.
     */
    private static final Logger s_logger = Logger.getLogger(CheckerCentralTable.class.getName());
}
