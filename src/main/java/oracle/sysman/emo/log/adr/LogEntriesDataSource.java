package oracle.sysman.emo.log.adr;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.AdrAlertLogMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emSDK.util.jdk.NLSUtil;

/**
 * LogEntriesDataSource Data source for log message entries
 */
public class LogEntriesDataSource extends AbstractTwoDDataSource {

    /**
     * This must equal the length of s_columnNames, s_columnTypes and m_sortingStatus (all 13), and
     * the index constants must cover 0 to 12 exactly once.
     */
    public static final int COLUMN_SIZE = 13;

    public static final int COLUMN_INDEX_TIMESTAMP = 0;
    public static final int COLUMN_INDEX_TYPE = 1;
    public static final int COLUMN_INDEX_LEVEL = 2;
    public static final int COLUMN_INDEX_INCIDENT = 3;
    public static final int COLUMN_INDEX_GROUP = 4;
    public static final int COLUMN_INDEX_MESSAGE_ID = 5;
    public static final int COLUMN_INDEX_TEXT = 6;
    public static final int COLUMN_INDEX_HOST_NAME = 7;
    public static final int COLUMN_INDEX_HOST_ADDRESS = 8;
    public static final int COLUMN_INDEX_COMPONENT = 9;
    public static final int COLUMN_INDEX_MODULE = 10;
    public static final int COLUMN_INDEX_ECID = 11;
    public static final int COLUMN_INDEX_TIMEZONE = 12;

    /**
     * A null name marks a hidden column. getColumnNames turns it into an empty string instead of a
     * bundle lookup.
     */
    private static final String[] s_columnNames = {
                    "TIMESTAMP", // COLUMN_INDEX_TIMESTAMP
                    "TYPE", // COLUMN_INDEX_TYPE
                    "LEVEL", // COLUMN_INDEX_LEVEL
                    "INCIDENT", // COLUMN_INDEX_INCIDENT
                    "GROUP", // COLUMN_INDEX_GROUP
                    "MESSAGE_ID", // COLUMN_INDEX_MESSAGE_ID
                    "MESSAGE_TEXT", // COLUMN_INDEX_TEXT

                    /* Hidden columns */
                    null, // COLUMN_INDEX_HOST_NAME
                    null, // COLUMN_INDEX_HOST_ADDRESS
                    null, // COLUMN_INDEX_COMPONENT
                    null, // COLUMN_INDEX_MODULE
                    null, // COLUMN_INDEX_ECID
                    null, // COLUMN_INDEX_TIMEZONE
    };

    /**
     * There is one type code per column index. LogEntriesUIDataSource.getDataAt formats any column
     * with code 2 as a timestamp, so only index 0 may carry it.
     */
    private static final int[] s_columnTypes = { 2, 0, 1, 100, 0, 0, 109, 0, 0, 0, 0,
                    0, 0 };

    /**
     * Column sorting status: 0 = not sortable, 1 = unsorted, 2 = ascending, 3 = descending
     */
    private int[] m_sortingStatus = { 1, 1, 1, 1, 1, 1, 1, 0, 0, 0, 0, 0, 0 };

    /**
     * The actual data
     */
    private List<Object[]> m_dataSource = new ArrayList<Object[]>();

    /**
     * Retrieve the total number of columns for this data source
     * @return int
     */
    @Override
    public int getColumnCount() {
        return COLUMN_SIZE;
    }

    /**
     * Retrieves the type of the object stored in the specified column.
     * @param columnIndex The column index.
     * @return int The column type
     */
    @Override
    public int getColumnType(int columnIndex) {
        // Indexes outside 0 to 12 fall back to the superclass.
        if (columnIndex >= 0 && columnIndex < s_columnTypes.length) {
            return s_columnTypes[columnIndex];
        }
        return super.getColumnType(columnIndex);
    }

    /**
     * Retrieves the localized name for each of the columns. Hidden columns get an empty name.
     *
     * @return the name of each column
     */
    @Override
    public String[] getColumnNames() {
        // Uses the data source's locale. A visible column whose key is absent from the bundle
        // makes getString throw MissingResourceException.
        ResourceBundle resourceBundle = getResourceBundle(AdrAlertLogMsg.class.getName());
        String[] columnNames = new String[s_columnNames.length];
        for (int i = 0; i < columnNames.length; i++) {
            if (s_columnNames[i] == null) {
                columnNames[i] = "";
            }
            else {
                columnNames[i] = resourceBundle.getString(s_columnNames[i]);
            }
        }
        return columnNames;
    }

    /**
     * Returns the sorting status tracked by this data source
     */
    @Override
    public int getColumnSortingStatus(int columnIndex) {
        if (columnIndex >= 0 && columnIndex < m_sortingStatus.length) {
            return m_sortingStatus[columnIndex];
        }
        return super.getColumnSortingStatus(columnIndex);
    }

    /**
     * Retrieves the number of rows this data source contains.
     * @return int
     */
    @Override
    public int getRowCount() {
        return m_dataSource.size();
    }

    /**
     * Retrieves the object located at the specified position.
     * @param rowIndex The row index, starting from zero.
     * @param columnIndex The column index, starting from zero.
     * @return the object located at the specified position.
     */
    @Override
    public Object getDataAt(int rowIndex, int columnIndex) {
        // Out-of-range row or column indexes yield null rather than an exception.
        if (rowIndex >= 0 && rowIndex < m_dataSource.size()) {
            Object[] row = m_dataSource.get(rowIndex);
            if (columnIndex >= 0 && columnIndex < row.length) {
                return row[columnIndex];
            }
            else {
                return null;
            }
        }
        else {
            return null;
        }
    }

    /**
     * Sort entries by column
     * @param columnIndex
     * @param isAscending
     */
    @SuppressWarnings("unchecked")
    public void sort(int columnIndex, boolean isAscending) {
        // Hidden columns 7 to 12 have status 0, so requests to sort them are ignored.
        if (columnIndex < 0 || columnIndex >= m_sortingStatus.length
                        || m_sortingStatus[columnIndex] == 0) {
            // Bad column or disabled
            return;
        }

        // Collections.sort is stable, so rows that are equal in this column keep their order from
        // the previous sort.
        Collections.sort(m_dataSource, new LogEntriesDataSource.RowComparator(
                        columnIndex, isAscending));

        // Update column sorting status
        resetSortingStatus();

        // resetSortingStatus above ensures that at most one column is marked ascending or
        // descending.
        m_sortingStatus[columnIndex] = isAscending ? 2 : 3;
    }

    /**
     * Resort the table based on current column sorting status
     */
    public void resort() {
        // The first column marked 2 or 3 wins. If none is marked, the row order stays as inserted.
        int sortColumn = -1;
        boolean ascending = false;
        for (int i = 0; i < m_sortingStatus.length; i++) {
            if (m_sortingStatus[i] == 2) {
                sortColumn = i;
                ascending = true;
                break;
            }
            else if (m_sortingStatus[i] == 3) {
                sortColumn = i;
                break;
            }
        }

        if (sortColumn != -1) {
            sort(sortColumn, ascending);
        }
    }

    /**
     * Reset column sorting status
     */
    public void resetSortingStatus() {
        for (int i = 0; i < m_sortingStatus.length; i++) {
            // Status 0 is preserved, so non-sortable columns never become sortable.
            if (m_sortingStatus[i] != 0) {
                m_sortingStatus[i] = 1;
            }
        }
    }

    /**
     * Clear data source
     */
    public void clear() {
        m_dataSource.clear();
        // After clearing, no column is marked sorted, so resort() does nothing until sort() is
        // called again.
        resetSortingStatus();
    }

    /**
     * Get resource bundle
     * @param bundleName String
     * @return ResourceBundle
     */
    public ResourceBundle getResourceBundle(String bundleName) {
        return ResourceBundle.getBundle(bundleName, getLocale());
    }

    /**
     * Get formatted time
     * @param date Date
     * @param timeZoneId String
     * @return String
     */
    public String getTimeFormatted(Date date, String timeZoneId) {
        return NLSUtil.getFormattedDateWithTZ(getLocale(), date, timeZoneId);
    }

    /**
     * Add alert log entry
     * @param logEntry LogEntry
     */
    public void addLogEntry(LogEntry logEntry) {
        // The row is appended at the end. Callers must call resort() to restore the current
        // ordering.
        m_dataSource.add(getRow(logEntry));
    }

    /**
     * Get table row from LogEntry
     * @param logEntry LogEntry
     * @return Object[]
     */
    private Object[] getRow(LogEntry logEntry) {
        // Level and incident are boxed as Integer and Long so the comparator orders them
        // numerically. For example, incident 10 sorts after 9, not before as strings would.
        Object[] row = new Object[COLUMN_SIZE];
        row[COLUMN_INDEX_MESSAGE_ID] = logEntry.m_messageId;
        row[COLUMN_INDEX_LEVEL] = Integer.valueOf(logEntry.m_level);
        row[COLUMN_INDEX_TYPE] = logEntry.m_type;
        row[COLUMN_INDEX_GROUP] = logEntry.m_group;
        row[COLUMN_INDEX_TIMESTAMP] = logEntry.m_timestamp;
        row[COLUMN_INDEX_INCIDENT] = Long.valueOf(logEntry.m_incident);
        row[COLUMN_INDEX_TEXT] = logEntry.m_text;
        row[COLUMN_INDEX_HOST_NAME] = logEntry.m_hostName;
        row[COLUMN_INDEX_HOST_ADDRESS] = logEntry.m_hostAddress;
        row[COLUMN_INDEX_COMPONENT] = logEntry.m_component;
        row[COLUMN_INDEX_MODULE] = logEntry.m_module;
        row[COLUMN_INDEX_ECID] = logEntry.m_ecid;
        row[COLUMN_INDEX_TIMEZONE] = logEntry.m_timezone;
        return row;
    }

    /**
     * LogEntry has no accessors. Its fields are read only by getRow in the enclosing class.
     */
    public static class LogEntry {
        private String m_messageId;
        private int m_level;
        private String m_type;
        private String m_group;
        private Date m_timestamp;
        private long m_incident;
        private String m_text;
        private String m_hostName;
        private String m_hostAddress;
        private String m_component;
        private String m_module;
        private String m_ecid;
        private String m_timezone;

        public LogEntry(String messageId, int level, String type, String group,
                        Date timestamp, long incident, String text, String hostName,
                        String hostAddress, String component, String module, String ecid,
                        String timezone) {
            m_messageId = messageId;
            m_level = level;
            m_type = type;
            m_group = group;
            m_timestamp = timestamp;
            m_incident = incident;
            m_text = text;
            m_hostName = hostName;
            m_hostAddress = hostAddress;
            m_component = component;
            m_module = module;
            m_ecid = ecid;
            m_timezone = timezone;
        }
    }

    /**
     * RowComparator
     */
    private static class RowComparator<T> implements Comparator<T> {
        int m_columnIndex;
        boolean m_ascending;

        RowComparator(int columnIndex, boolean ascending) {
            super();
            m_columnIndex = columnIndex;
            m_ascending = ascending;
        }

        @SuppressWarnings("unchecked")
        public int compare(T o1, T o2) {
            int comparison = 0;
            Object[] row1 = (Object[]) o1;
            Object[] row2 = (Object[]) o2;
            Object cell1 = null;
            Object cell2 = null;

            // For an index outside either row, both cells stay null and the rows compare equal.
            if (0 <= m_columnIndex && m_columnIndex < row1.length
                            && m_columnIndex < row2.length) {
                cell1 = row1[m_columnIndex];
                cell2 = row2[m_columnIndex];
            }

            // Compare the objects if both are non-null
            if (cell1 != null && cell2 != null) {

                // A non-Comparable cell is compared by its toString value. Each column must hold
                // one mutually comparable type, or compareTo throws ClassCastException.
                if (!(cell1 instanceof Comparable)) {
                    cell1 = cell1.toString();
                }
                if (!(cell2 instanceof Comparable)) {
                    cell2 = cell2.toString();
                }

                comparison = m_ascending ? ((Comparable) cell1).compareTo(cell2)
                                : ((Comparable) cell2).compareTo(cell1);
            }

            // Compare the references
            else if (cell1 == null) {
                // Nulls sort first when ascending and last when descending.
                comparison = (cell2 == null) ? 0 : (m_ascending ? -1 : 1);
            }
            else {
                // Here only cell2 is null, so cell1 goes after it when ascending.
                comparison = m_ascending ? 1 : -1;
            }
            return comparison;
        }
    }
}
