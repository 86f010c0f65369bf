package oracle.sysman.emo.util.workload;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ResourceBundle;
import java.util.TimeZone;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.LoginController;
import oracle.sysman.db.rsc.workload.WorkloadMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Data source that stores data of active capture or active replay operations.
 *
 */

public class ActiveOperationDataSource extends AbstractTwoDDataSource
{
  /**
   * Number of columns
   */
  public static final int COLUMN_SIZE                               = 5;

  /**
   * Column Index: id 
   */
  public static final int COLUMN_INDEX_ID                           = 0; 

  /**
   * Column Index: name 
   */
  public static final int COLUMN_INDEX_NAME                         = 1;

  /**
   * Column Index: type 
   */
  public static final int COLUMN_INDEX_TYPE                         = 2;

  /**
   * Column Index: directory 
   */
  public static final int COLUMN_INDEX_DIRECTORY                    = 3;

  /**
   * Column Index: start time 
   */
  public static final int COLUMN_INDEX_START_TIME                   = 4;

  /**
   * Value for Capture operation 
   */
  public static final int TYPE_CAPTURE                              = 0;

  /**
   * Value for Replay operation 
   */
  public static final int TYPE_REPLAY                               = 1;

  /**
   * Resource key and bundle name of each column title
   */
  private static final String[][] s_columnNames                     =
  { null, { "NAME", WorkloadMsg.class.getName() }, {"TYPE", WorkloadMsg.class.getName() },
      { "DIRECTORY_OBJECT", WorkloadMsg.class.getName() }, { "START_TIME", WorkloadMsg.class.getName() } };

  /**
   * The data type of each column 
   */
   private static final int[] s_columnTypes =
  { 1, 100, 0, 0, 2 };

  /**
   * Sorting status of each column: 0 not sortable, 1 unsorted, 2 ascending, 3 descending
   */
  private int[] m_sortingStatus =
  { 0, 1, 1, 1, 1 };

  /**
   * Target database time zone.
   */
  private String        m_targetTimeZone;

  /**
   * Data source of the table.
   */
  private List<Object[]> m_dataSource         =  new ArrayList<Object[]>();

  /**
   * Number of columns
   */
  public int getColumnCount()
  {
    // Includes the id column at index 0, which the UI data source hides.
    return COLUMN_SIZE;
  }

  /**
   * Get the type of a particular column. This property maybe used when rendering a
   * column - for example, a numeric column will be right-justified by default and a
   * string by default will be left justified.
   */
  public int getColumnType(int columnIndex)
  {
    // Index 4 has type 2, which the UI data source checks to format start times as text.
    if (columnIndex >= 0 && columnIndex < s_columnTypes.length)
    {
      return s_columnTypes[columnIndex];
    }
    else
    {
      return super.getColumnType(columnIndex);
    }
  }

  /**
   * Gets an array of column names.
   * 
   * @return Array of column names
   */
  public String[] getColumnNames()
  {
    // A null entry in s_columnNames produces an empty header, as for the id column. Every other
    // title is looked up in the request locale, and a missing key throws MissingResourceException.
    String[] columnNames = new String[s_columnNames.length];

    for (int i = 0; i < columnNames.length; i++)
    {
      if (s_columnNames[i] == null)
      {
        columnNames[i] = "";
      }
      else
      {
        ResourceBundle resourceBundle = ResourceBundle.getBundle(s_columnNames[i][1], getLocale());
        columnNames[i] = resourceBundle.getString(s_columnNames[i][0]);
      }
    }

    return columnNames;
  }

  /**
   * Returns the sorting status of the given column.
   * 
   * @return int The sorting status of the column.
   */
  public int getColumnSortingStatus(int columnIndex)
  {
    // Index 0 is 0, so the id column can never be sorted.
    if (columnIndex >= 0 && columnIndex < m_sortingStatus.length)
    {
      return m_sortingStatus[columnIndex];
    }
    else
    {
      return super.getColumnSortingStatus(columnIndex);
    }
  }

  public int getRowCount()
  {
    return m_dataSource.size();
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    // Returns null for a row or column out of range rather than throwing.
    if (rowIndex >= 0 && rowIndex < m_dataSource.size())
    {
      Object[] row = m_dataSource.get(rowIndex);

      if (columnIndex >= 0 && columnIndex < row.length)
      {
        return row[columnIndex];
      }
      else
      {
        return null;
      }
    }
    else
    {
      return null;
    }
  }

  /**
   * Sort the rows by the column and set the sorting status of the column.
   * 
   * @param columnIndex 
   * @param ascending
   */
  public void sort(int columnIndex, boolean ascending)
  {
    // Out-of-range or non-sortable columns are ignored, and the sorting status stays unchanged.
    if (!(columnIndex < 0 || columnIndex >= m_sortingStatus.length)
        && m_sortingStatus[columnIndex] != 0)
    {
      Collections.sort(m_dataSource, new RowComparator(columnIndex, ascending));
      // Resetting first leaves only one column marked as sorted, which resort relies on when it
      // picks the first marked column.
      resetSortingStatus();
      m_sortingStatus[columnIndex] = ascending ? 2 : 3;
    }
  }

  /**
   * Resort the table by the last sorted column and in the same direction
   */
  public void resort()
  {
    // If no column is marked ascending or descending, the rows keep their query order.
    int sortColumn = -1;
    boolean ascending = false;
    for (int i = 0; i < m_sortingStatus.length; i++)
    {
      if (m_sortingStatus[i] == 2)
      {
        sortColumn = i;
        ascending = true;
        break;
      }
      else if (m_sortingStatus[i] == 3)
      {
        sortColumn = i;
        break;
      }
    }

    if (sortColumn != -1)
    {
      sort(sortColumn, ascending);
    }
  }

  /**
   * Clear all the sorting status of the columns.
   */
  public void resetSortingStatus()
  {
    for (int i = 0; i < m_sortingStatus.length; i++)
    {
      if (m_sortingStatus[i] != 0)
      {
        m_sortingStatus[i] = 1;
      }
    }
  }

  /**
   * Populate data source with the active operations from the database. 
   * 
   * @param pageInfo      Current page 
   */
  public void populate(PageInfo pageInfo) throws SQLException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    EMConnection emConn = LoginController.getEMConnection(request);
    if (emConn == null)
    {
      // With no connection, the method returns before clearing, so rows from the previous populate
      // are kept.
      return;
    }

    //Set locale
    setLocale(request.getLocale());

    //Set target time zone
    String timeZone = emConn.getDBTimeZone();
    if (timeZone == null)
    {
      // If the database time zone is unknown, the JVM default time zone is used.
      timeZone = TimeZone.getDefault().getID();
    }
    setTargetTimeZone(timeZone);

    m_dataSource.clear();

    PreparedStatement pstmt = null;
    ResultSet rs = null;
    try
    {
      // The literal 0 and 1 in each branch match TYPE_CAPTURE and TYPE_REPLAY. The start time is
      // tagged with DBTIMEZONE. UNION also drops any rows that are exact duplicates.
      pstmt = emConn.prepareStatement("SELECT id, name, 0, directory, "
          + "FROM_TZ(TO_TIMESTAMP(TO_CHAR(start_time,  "
          + " 'YYYY-MM-DD HH24:MI:SS'), 'YYYY-MM-DD HH24:MI:SS'), " + "DBTIMEZONE) "
          + "FROM dba_workload_captures " + "WHERE status = 'IN PROGRESS' " + "UNION "
          + "SELECT id, name, 1, directory, "
          + "FROM_TZ(TO_TIMESTAMP(TO_CHAR(start_time,  "
          + " 'YYYY-MM-DD HH24:MI:SS'), " + "'YYYY-MM-DD HH24:MI:SS'), " + "DBTIMEZONE) "
          + "FROM dba_workload_replays " + "WHERE status = 'IN PROGRESS'");

      if (pstmt != null)
      {
        rs = pstmt.executeQuery();
        if (rs != null)
        {
          while (rs.next())
          {
            // Column order here must match the Operation constructor: id, name, type, directory,
            // start time.
            addOperation(new Operation(rs.getInt(1), rs.getString(2), rs.getInt(3), rs.getString(4),
                rs.getTimestamp(5)));
          }
        }
      }
    }
    finally
    {
      JDBCUtil.close(pstmt, rs);
    }

    // Reapplies the user's last sort to the fresh rows.
    resort();
  }

  /**
   * Set the target database time zone
   * 
   * @param targetTimeZone   Target database time zone.
   */
  public void setTargetTimeZone(String targetTimeZone)
  {
    m_targetTimeZone = targetTimeZone;
  }

  /**
   * Get the target database time zone
   * 
   * @return Target database time zone.
   */
  public String getTargetTimeZone()
  {
    return m_targetTimeZone;
  }

  /**
   * Format the type of a specified row.
   * 
   * @param type    type value to get readable string for
   * @return String Type of specified row
   */
  public String getTypeFormatted(int type)
  {
    // Any type other than 0 or 1 shows the UNKNOWN text.
    ResourceBundle bundle = ResourceBundle.getBundle(WorkloadMsg.class.getName(), getLocale());
    if (type == TYPE_CAPTURE)
    {
      return bundle.getString("CAPTURE");
    }
    else if (type == TYPE_REPLAY)
    {
      return bundle.getString("REPLAY");
    }
    else
    {
      return bundle.getString("UNKNOWN");
    }
  }

  /**
   * Get the human readable display of the status. 
   * 
   * @param status    status to get readable string for
   * @return String   the string for status
   */
  public String getStatusFormatted(String status)
  {
    return CaptureReplayBaseBean.getStatusFormatted(status, getLocale());
  }

  /**
   * Get the human readable display of a timestamp. 
   * 
   * @param timestamp timestamp to get readable string for
   * @return String   the formatted timestamp
   */
  public String getTimeFormatted(Timestamp timestamp)
  {
    return CaptureReplayBaseBean.formatDate(timestamp, getLocale());
  }

  /**
   * Create a Object[] from an <code>ActiveOperationDataSource.Operation</code> and 
   * add it into the data source.
   * 
   * @param operation
   */
  private void addOperation(Operation operation)
  {
    m_dataSource.add(getRow(operation));
  }

  /**
   * Create a Object[] from an <code>ActiveOperationDataSource.Operation</code>.
   * 
   * @param operation
   */
  private Object[] getRow(Operation operation)
  {
    // Create a Row
    Object[] row = new Object[COLUMN_SIZE];

    // The int fields are autoboxed to Integer, which the UI data source casts to and checks with
    // instanceof.
    row[COLUMN_INDEX_ID] = operation.m_id;
    row[COLUMN_INDEX_NAME] = operation.m_name;
    row[COLUMN_INDEX_TYPE] = operation.m_type;
    row[COLUMN_INDEX_DIRECTORY] = operation.m_directory;
    row[COLUMN_INDEX_START_TIME] = operation.m_startTime;

    return row;
  }

  /**
   * Holds one result row before it is copied into an Object[].
   */
  private static class Operation
  {
    int m_id;

    String m_name;

    int m_type;

    String m_directory;

    Timestamp m_startTime;

    Operation(int id, String name, int type, String directory, Timestamp startTime)
    {
      m_id = id;
      m_name = name;
      m_type = type;
      m_directory = directory;
      m_startTime = startTime;
    }
  }

}
