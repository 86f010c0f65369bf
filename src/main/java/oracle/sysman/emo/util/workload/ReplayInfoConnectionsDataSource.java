package oracle.sysman.emo.util.workload;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.LoginController;
import oracle.sysman.db.rsc.workload.WorkloadMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Data source for replay connection mapping input.
 *
 */
public class ReplayInfoConnectionsDataSource extends AbstractTwoDDataSource
{

    /**
     * Number of columns
     */
    public static final int COLUMN_SIZE = 3;

    // column index's at the data source
    /**
     * Connection id column index
     */
    public static final int COLUMN_INDEX_ID             = 0;

    /**
     * Captured connection info column index
     */
    public static final int COLUMN_INDEX_CAPTURE_VALUE  = 1;

    /**
     * Replay connection info column index
     */
    public static final int COLUMN_INDEX_REPLAY_VALUE   = 2;


    /**
     * Column names
     */
    private static final String[] s_columnNames =
    {
        null,
        "CAPTURE_SYSTEM_VALUE",
        "REPLAY_SYSTEM_VALUE"
    };

    /**
     * Column types
     */
    private static final int[] s_columnTypes =
    {
        1,
        0,
        108
    };

    /**
     * Sorting status: the id column is not sortable, the others start unsorted
     */
    private int[] m_sortingStatus =
    {
        0,
        1,
        1
    };

    /* * * * * * * * * * * * * * * * * * * * * * * * * * * * * * *
     *
     * Private vars
     *
     * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * */
    
    /**
     * Holds rows
     */
    private List<Object[]> m_dataSource = new ArrayList<Object[]>();

    /**
     * Replay id
     */
    private int m_id;

    /**
     * The max length for replay values
     */
    private int m_replayValueMaxLength;

    /* * * * * * * * * * * * * * * * * * * * * * * * * * * * * * *
     *
     *  Constant connection mapping class
     *
     * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * */
    private static class ConnectionMapping
    {
        int m_id;
        String m_captureValue;
        String m_replayValue;

        ConnectionMapping(int id, String captureValue)
        {
            // Without an explicit replay value, the replay side starts as a copy of the captured
            // value.
            this(id, captureValue, captureValue);
        }

        ConnectionMapping(int id, String captureValue, String replayValue)
        {
            m_id = id;
            m_captureValue = captureValue;
            m_replayValue = replayValue;
        }
    }

    /* * * * * * * * * * * * * * * * * * * * * * * * * * * * * * *
     *
     *  Results interface methods
     *
     * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * */

    /**
     * Returns the number of columns in the data source.
     * @return The number of columns.
     */
    public int getColumnCount()
    {
        return COLUMN_SIZE;
    }


    /**
     * Returns the type of values in the column at <code>columnIndex</code>.
     * Valid index values are between <code>0</code> (the first) and
     * <code>ITwoDDataSource.getColumnCount() - 1</code> (the last).
     * Other indexes are passed on to the parent class.
     * @param columnIndex The index.
     * @return See ITDS_ROW_TYPE_* constant for possible values.
     */
    public int getColumnType(int columnIndex)
    {
        // Indexes outside this table's three columns are passed to the parent class.
        if ((columnIndex >= 0) && (columnIndex < s_columnTypes.length))
        {
            return s_columnTypes[columnIndex];
        }

        return super.getColumnType(columnIndex);
    }


    /**
     * Returns the column names for the columns in the data source.
     * Valid index values are between <code>0</code> (the first) and
     * <code>ITwoDDataSource.getColumnCount() - 1</code> (the last).
     * @return The array of column names.
     */
    public String[] getColumnNames()
    {
        final ResourceBundle resourceBundle = getResourceBundle(WorkloadMsg.class.getName());
        final String[] columnNames = new String[s_columnNames.length];
        
        // The id column has no bundle key, so its header is an empty string. Every other header is
        // looked up in the WorkloadMsg bundle, which throws if the key is missing.
        for (int i = 0; i < columnNames.length; ++i)
            columnNames[i] = s_columnNames[i] == null ? "" : resourceBundle.getString(s_columnNames[i]);
        
        return columnNames;
    }

    /**
     * Returns status for the given column.  One of
     * <ul>
     * <li>DS_NOT_SORTABLE</li>
     * <li>DS_NOT_SORTED_ASCENDING</li>
     * <li>DS_NOT_SORTED_DESCENDING</li>
     * <li>DS_SORTED_ASCENDING</li>
     * <li>DS_SORTED_DESCENDING</li>
     * </ul>
     * Valid column indexes values are between <code>0</code> (the first) and
     * <code>ITwoDDataSource.getColumnCount() - 1</code> (the last).
     * Other indexes are passed on to the parent class.
     * @param columnIndex The index.
     * @return See DS_* constant for possible return values.
     */
    public int getColumnSortingStatus(int columnIndex)
    {
        if ((columnIndex >= 0) && (columnIndex < m_sortingStatus.length))
        {
            return m_sortingStatus[columnIndex];
        }

        return super.getColumnSortingStatus(columnIndex);
    }


    /**
     * Returns the number of rows.
     * Row indexes are between <code>0</code> (the first) and
     * <code>ITwoDDataSource.getRowCount() - 1</code> (the last).
     * @return The number of rows.
     */
    public int getRowCount()
    {
        return m_dataSource.size();
    }


    /**
     * Returns the data located at <code>rowIndex</code> and <code>columnIndex</code>.
     * <code>rowIndex</code> is between <code>0</code> (the first row) and
     * <code>ITwoDDataSource.getRowCount() - 1</code> (the last row).
     * <code>columnIndex</code> is between <code>0</code> (the first column) and
     * <code>ITwoDDataSource.getColumnCount() - 1</code> (the last column).
     * Returns <code>null</code> if one of the indexes is invalid.
     * @param rowIndex Row index.
     * @param columnIndex Column index.
     * @return The corrresponding object.
     */
    public Object getDataAt(int rowIndex, int columnIndex)
    {
        Object[] row;
        
        // Row and column indexes out of range give null instead of an exception.
        if ( (rowIndex < 0) || (rowIndex >= m_dataSource.size()) )
        {
            return null;
        }

        row = m_dataSource.get(rowIndex);
        if ( (columnIndex < 0) || (columnIndex >= row.length) )
        {
            return null;
        }
        
        return row[columnIndex];
    }


    /**
     * Sort the datasource in ascending or descending order on given column.
     * Valid column indexes values are between <code>0</code> (the first) and
     * <code>ITwoDDataSource.getColumnCount() - 1</code> (the last).
     * If the index is invalid or the column is not sortable, then no sorting will occur.
     * @param columnIndex The index of the column.
     * @param ascending Sorting order.
     */
    public void sort(int columnIndex, boolean ascending)
    {
        if ( (columnIndex >= 0) && (columnIndex < m_sortingStatus.length) )
        {
            // check sort status of the column
            if (m_sortingStatus[columnIndex] != 0)
            {
                Collections.sort(m_dataSource, new RowComparator(columnIndex, ascending));
                // Statuses are reset before the sorted column is marked. Only one column is shown
                // as sorted: 2 for ascending, 3 for descending, and every other sortable column
                // goes back to 1.
                resetSortingStatus();
                m_sortingStatus[columnIndex] = ascending ? 2 : 3;

                return;
            }
        }

        return;
    }

    /**
     * Reset the sorting status for every columns.
     * Every sortable column gets the not-sorted-ascending status.
     */
    public void resetSortingStatus()
    {
        for (int i = 0; i < m_sortingStatus.length; i++)
        {
            if (m_sortingStatus[i] != 0)
            {
                // Columns with status 0 keep it, so a column that cannot be sorted never becomes
                // sortable.
                m_sortingStatus[i] = 1;
            }
        }

        return;
    }

    /* * * * * * * * * * * * * * * * * * * * * * * * * * * * * * *
     *
     * Model interface methods
     *
     * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * */

    /**
     * Set the data at <code>rowIndex</code> and <code>columnIndex</code>.
     * <code>rowIndex</code> is between <code>0</code> (the first row) and
     * <code>ITwoDDataSource.getRowCount() - 1</code> (the last row).
     * <code>columnIndex</code> is between <code>0</code> (the first column) and
     * <code>ITwoDDataSource.getColumnCount() - 1</code> (the last column).
     * Nothing is set if one of the indexes is invalid.
     * @param rowIndex Row index.
     * @param columnIndex Column index.
     * @param obj The object to be inserted.
     */
    public void setDataAt(int rowIndex, int columnIndex, Object obj)
    {
        Object[] row;
        
        if ( (rowIndex < 0) || (rowIndex >= m_dataSource.size()) )
        {
            return;
        }

        row = m_dataSource.get(rowIndex);
        if (row != null)
        {
            if ( (columnIndex < 0) || (columnIndex >= row.length) )
            {
                return;
            }

            row[columnIndex] = obj;
            // Values written to the replay column must be Strings, because of the cast. A null
            // value leaves the tracked maximum length unchanged.
            if ( (columnIndex == COLUMN_INDEX_REPLAY_VALUE) && (obj != null) )
            {
                setReplayValueMaxLength(((String) obj).length());
            }
        }
        
    }

    /**
     * Populates the data source.
     * @param pageInfo PageInfo
     * @throws SQLException
     */
    public void populate(PageInfo pageInfo) throws SQLException {
        // With no page info, nothing is queried and the current rows are kept.
        if (pageInfo == null)
        {
            return;
        }
        final HttpServletRequest request = pageInfo.getServletRequest();
        final EMConnection conn = LoginController.getEMConnection(request);
        // A negative replay id, or no connection, skips the query and leaves the current rows as
        // they are.
        if (conn != null && getId() >= 0)
        {
            PreparedStatement stmt = null;
            ResultSet rs = null;
            try
            {

                stmt = conn.prepareStatement("SELECT conn_id, capture_conn, replay_conn FROM dba_workload_connection_map WHERE replay_id = ?");

                if (stmt != null)
                {
                    stmt.setInt(1, getId());
                    rs = stmt.executeQuery();
                    if (rs != null)
                    {
                        // Rows are cleared only after the query has run, so a query that throws
                        // leaves the earlier rows in place. The maximum replay length is not reset
                        // here and keeps the largest value from earlier loads.
                        m_dataSource.clear();
                        while (rs.next())
                        {
                            // stuff to the array
                            final int connId = rs.getInt(1);
                            final String captureValue = rs.getString(2);
                            final String replayValue = rs.getString(3);
                            m_dataSource.add(getRow(replayValue == null
                                ? new ConnectionMapping(connId, captureValue)
                                : new ConnectionMapping(connId, captureValue, replayValue)));
                        }
                    }
                }
            }
            finally
            {
                // The statement and result set are closed whether the load finishes or throws.
                JDBCUtil.close(stmt, rs);
            }
        }
    }


    /**
     * Sets replay id.
     * @param id int
     */
    public void setId(int id)
    {
        m_id = id;
    }


    /**
     * Gets replay id.
     * @return int
     */
    public int getId()
    {
        return m_id;
    }

    /**
     * Validate replay system column. If there is any illegal data, add it on <code>errors</code>.
     * @param pageInfo PageInfo
     * @param errors on validation error add to <code>errors</code>
     */
    public void validate(PageInfo pageInfo, Hashtable errors)
    {
        final int rows;

        rows = getRowCount();

        // Only the first empty replay value is reported. The loop stops there, and the error is
        // keyed by the column name.
        for (int i = 0; i < rows; i++)
        {
            final String value;

            value = (String) getDataAt(i, COLUMN_INDEX_REPLAY_VALUE);

            if ( (value == null) || ("".equals(value)) )
            {
                final HttpServletRequest request;
                final Locale locale;
                final ResourceBundle resourceBundle;
                final String columnName;
                final String messageFormat;
                final Object[] arguments;

                // The message uses the request locale, while getColumnNames uses getLocale().
                request = pageInfo.getServletRequest();
                locale = request.getLocale();
                resourceBundle = ResourceBundle.getBundle(WorkloadMsg.class.getName(), locale);
                columnName = resourceBundle.getString(s_columnNames[2]);
                messageFormat = resourceBundle.getString("MESSAGE_EMPTY_VALUE");
                arguments = new Object[]{columnName};

                errors.put(columnName, MessageFormat.format(messageFormat, arguments));

                break;
            }
        }
    }


    /**
     * Sets the max length for a replay value
     * @param replayValueMaxLength
     */
    public void setReplayValueMaxLength(int replayValueMaxLength)
    {
        // The stored maximum only grows, so smaller or negative lengths are ignored.
        if (replayValueMaxLength > m_replayValueMaxLength)
        {
            m_replayValueMaxLength = replayValueMaxLength;
        }
    }


    /**
     * Gets the max length for a replay value
     * @return An int
     */
    public int getReplayValueMaxLength()
    {
        return m_replayValueMaxLength;
    }

    /**
     * Gets the resource bundle
     * @return The resource bundle
     */
    public ResourceBundle getResourceBundle(String bundleName)
    {
        return ResourceBundle.getBundle(bundleName, getLocale());
    }

    /**
     * Builds a table row from the given connection mapping
     * @param mapping The connection mapping
     * @return The row values
     */
    private Object[] getRow(final ConnectionMapping mapping) {
        final Object[] row = new Object[COLUMN_SIZE];
        // The id is stored as a String, so sorting or comparing this column works on its text
        // form.
        row[COLUMN_INDEX_ID] = String.valueOf(mapping.m_id);
        row[COLUMN_INDEX_CAPTURE_VALUE] = mapping.m_captureValue;
        row[COLUMN_INDEX_REPLAY_VALUE] = mapping.m_replayValue;
        // update max length for replay value
        if (mapping.m_replayValue != null && !"".equals(mapping.m_replayValue))
        {
            setReplayValueMaxLength(mapping.m_replayValue.length());
        }
        else if (mapping.m_captureValue != null)
        {
            setReplayValueMaxLength(mapping.m_captureValue.length());
        }
        
        return row;
    }

}
