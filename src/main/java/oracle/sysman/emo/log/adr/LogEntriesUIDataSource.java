package oracle.sysman.emo.log.adr;

import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagContext;
import oracle.sysman.dbTarget.swb.objmanager.Incident;
import oracle.sysman.dbTarget.swb.objmanager.ProblemManager;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.URLUtil;

import org.apache.log4j.Logger;

/**
 * LogEntriesUIDataSource
 *
 */
public class LogEntriesUIDataSource extends SimpleTableUIDataSource {

    public final static String SOURCE_NAME = "logEntriesUIDataSource";
    /**
     * The same maximum is returned for every column.
     */
    public final static int MAX_COLUMN_LENGTH = 30;

    public static final int BLOCK_SIZE = 25;

    private static final Logger s_logger = Logger.getLogger(LogEntriesUIDataSource.class);

    private final static String SPACE = " ";
    private final static String NBSP = "&nbsp;";
    /**
     * This is the two-character sequence backslash followed by n, not a line-feed character. Only
     * that literal pair in the message text becomes a line break.
     */
    private final static String NEWLINE = "\\n";
    private final static String BR = "<br/>";

    /**
     * Block size
     */
    private int m_blockSize = BLOCK_SIZE;

    /**
     * Underlying data source
     */
    private LogEntriesDataSource m_dataSource = null;

    /**
     * PageInfo
     */
    private PageInfo m_pageInfo = null;

    /**
     * Constructor
     *
     * @param dataSource LogEntriesDataSource
     */
    public LogEntriesUIDataSource(LogEntriesDataSource dataSource) {
        super(dataSource);
        // A typed reference is kept for the sort, add, clear and time-formatting calls that the
        // superclass does not offer.
        m_dataSource = dataSource;
        // Start at beginning
        setIndexOfFirstVisibleRow(0);
    }

    /**
     * Get data source
     *
     * @return LogEntriesUIDataSource
     */
    public LogEntriesUIDataSource getLogEntriesUIDataSource() {
        return this;
    }

    /**
     * @param columnIndex
     * @return int
     */
    @Override
    public int getMaximumLength(int columnIndex) {
        return MAX_COLUMN_LENGTH;
    }

    public void resetBlockSize() {
        m_blockSize = BLOCK_SIZE;
    }

    public void setBlockSize(int blockSize) {
        m_blockSize = blockSize;
    }

    public int getBlockSize() {
        return m_blockSize;
    }

    /**
     * isColumnHidden
     *
     * @param columnIndex int
     * @return boolean
     */
    @Override
    public boolean isColumnHidden(int columnIndex) {
        // Host, component, module, ECID and timezone columns are hidden
        if ((columnIndex == LogEntriesDataSource.COLUMN_INDEX_HOST_NAME)
                        || (columnIndex == LogEntriesDataSource.COLUMN_INDEX_HOST_ADDRESS)
                        || (columnIndex == LogEntriesDataSource.COLUMN_INDEX_COMPONENT)
                        || (columnIndex == LogEntriesDataSource.COLUMN_INDEX_MODULE)
                        || (columnIndex == LogEntriesDataSource.COLUMN_INDEX_ECID)
                        || (columnIndex == LogEntriesDataSource.COLUMN_INDEX_TIMEZONE)) {
            return true;
        }
        return false;
    }

    /**
     * Retrieves the data object from the base tabular data source and prepares it for display.
     * 1. Timestamps are formatted in the entry's time zone, or the default time zone if none is set.
     * 2. A negative incident number is returned as null to display an empty cell.
     * 3. In the message text, spaces and "\n" sequences are converted for HTML display.
     * @param rowIndex int
     * @param columnIndex int
     * @return Object
     */
    @Override
    public Object getDataAt(int rowIndex, int columnIndex) {
        Object column = m_dataSource.getDataAt(rowIndex, columnIndex);
        // The time zone is read through this same method. This does not loop only because the
        // time-zone column's type code is not 2.
        if (getColumnType(columnIndex) == 2) { // Timestamp column
            if (column != null) {
                String timeZoneId = (String) getDataAt(rowIndex, LogEntriesDataSource.COLUMN_INDEX_TIMEZONE);
                // A null or empty zone falls back to the server JVM's default time zone.
                if (timeZoneId == null || "".equals(timeZoneId)) {
                    timeZoneId = TimeZone.getDefault().getID();
                }
                return m_dataSource.getTimeFormatted((Date) column, timeZoneId);
            }
        }
        else if (columnIndex == LogEntriesDataSource.COLUMN_INDEX_INCIDENT) {
            // A negative incident is returned as null, which also makes getUrlAt return "" for
            // that row.
            if ((column instanceof Long) && ((Long) column).longValue() < 0) {
                return null;
            }
        }
        else if (columnIndex == LogEntriesDataSource.COLUMN_INDEX_TEXT) {
            if (column != null) {
                // Escaping must come first. Otherwise the &nbsp; and <br/> inserted here would
                // themselves be escaped into visible text.
                return escapeHtml((String) column).replace(SPACE, NBSP).replace(NEWLINE, BR);
            }
        }
        return column;
    }

    /**
     * Escape HTML special characters in plain text
     * @param text String
     * @return String
     */
    private static String escapeHtml(String text) {
        // Escapes the five characters & < > " ' and copies every other character unchanged.
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '&':
                    sb.append("&amp;");
                    break;
                case '<':
                    sb.append("&lt;");
                    break;
                case '>':
                    sb.append("&gt;");
                    break;
                case '"':
                    sb.append("&quot;");
                    break;
                case '\'':
                    sb.append("&#39;");
                    break;
                default:
                    sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Retrieves the URL.
     *
     * @param rowIndex The row index, starting from zero.
     * @param columnIndex The column index, starting from zero.
     * @return For the incident column, the problem detail URL of the incident's problem; an empty string when no
     *         link is shown, or null when the problem could not be determined.
     */
    @Override
    public String getUrlAt(int rowIndex, int columnIndex) {
        // Only the incident column is linked. "" means no link is shown, and null means the
        // problem could not be determined.
        if (columnIndex != LogEntriesDataSource.COLUMN_INDEX_INCIDENT) {
            return "";
        }
        PageInfo pageInfo = getPageInfo();
        if (pageInfo == null) {
            return "";
        }
        // This goes through getDataAt so that negative incidents arrive as null and get no link. A
        // non-null value here is always a Long.
        Object incidentId = getDataAt(rowIndex, columnIndex);
        if (incidentId == null) {
            return "";
        }

        HttpServletRequest request = pageInfo.getServletRequest();
        // The target name and type come from the current request's parameters and are passed on
        // unchanged into the problem detail URL.
        String targetName = request.getParameter("target");
        String targetType = request.getParameter("type");
        ProblemManager problemManager = ProblemManager.getInstance();
        long problemId = -1;
        try {
            IDiagContext diagContext = problemManager.createSessionContext(request, targetType, targetName);
            Incident incident = problemManager.getIncident(diagContext, (Long) incidentId);
            if (incident == null) {
                s_logger.error("Unknown incident ID: " + incidentId);
                // An incident the problem manager does not know is logged and yields null, not "".
                return null;
            }
            problemId = incident.getProblemID();
        }
        catch (DiagException de) {
            // After a DiagException, problemId stays -1, so null is returned below.
            s_logger.error(de.getMessage(), de);
        }
        if (problemId < 0) {
            return null;
        }
        HashMap<String, String> props = new HashMap<String, String>();
        props.put("target", targetName);
        props.put("type", targetType);
        props.put("id", String.valueOf(problemId));
        // For example, problem 42 gives context path + PROBLEM_DETAIL_DEST with target, type and
        // id=42 as parameters.
        return URLUtil.getURL(request.getContextPath() + AdrAlertLogConstants.PROBLEM_DETAIL_DEST,
                        props);
    }

    /**
     * Retrieves the alignment for the specified column.
     *
     * @param columnIndex int The column index.
     * @return int The alignment
     */
    @Override
    public int getColumnAlignment(int columnIndex) {
        // Only the incident column overrides the superclass alignment.
        if (columnIndex == LogEntriesDataSource.COLUMN_INDEX_INCIDENT) {
            return 202;
        }
        return super.getColumnAlignment(columnIndex);
    }

    /**
     * Resort data
     */
    public void resort() {
        m_dataSource.resort();
    }

    /**
     * Add alert log entry
     * @param logEntry LogEntry
     */
    public void addLogEntry(LogEntriesDataSource.LogEntry logEntry) {
        m_dataSource.addLogEntry(logEntry);
    }

    /**
     * Clear log entries
     */
    public void clear() {
        m_dataSource.clear();
    }

    /**
     * Sort by timestamp, descending, unless a column is already sorted
     */

    public void sortDefault() {
        // An existing ascending or descending sort chosen by the user is kept. Otherwise the table
        // is sorted by timestamp in descending order, latest entry first.
        boolean sorted = false;
        int columnCount = m_dataSource.getColumnCount();
        for(int i=0; i<columnCount; i++) {
            int sortingStatus = getColumnSortingStatus(i);
            // 2 = ascending, 3 = descending
            if (sortingStatus == 2
                    || sortingStatus == 3) {
                sorted = true;
                break;
            }
        }

        if (!sorted) {
            sort(LogEntriesDataSource.COLUMN_INDEX_TIMESTAMP, false);
        }
    }

    /**
     * Set PageInfo
     * @param pageInfo PageInfo
     */
    public void setPageInfo(PageInfo pageInfo) {
        m_pageInfo = pageInfo;
    }

    /**
     * Get PageInfo
     * @return PageInfo
     */
    public PageInfo getPageInfo() {
        return m_pageInfo;
    }

}
