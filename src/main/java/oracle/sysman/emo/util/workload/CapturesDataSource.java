/*
 * Loads finished workload captures from the database into an in-memory table of Object[] rows and
 * serves them to a table UI by row and column index. populate gets the request's connection and
 * records the locale and time zone. It then runs one query and turns each result row into a
 * Capture and then into a 12-slot array in COLUMN_INDEX order. Last, it re-applies the previous
 * sort or sorts by start time, descending. The m_sortingStatus array is the shared sort state:
 * sort writes it, while isSorted and resort read it, so a sort chosen before a reload survives
 * populate.
 */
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

public class CapturesDataSource 
  extends    AbstractTwoDDataSource
{
   /**
    * Number of slots in every row built by getRow; the COLUMN_INDEX constants are positions in
    * that array and must stay in step with the order in which getRow assigns values.
    */
   public static final int COLUMN_SIZE = 12;

   // column indices
   public static final int COLUMN_INDEX_CAPTURE_ID = 0;
   public static final int COLUMN_INDEX_CAPTURE_NAME = 1;
   public static final int COLUMN_INDEX_STATUS = 2;
   public static final int COLUMN_INDEX_DIRECTORY = 3;
   public static final int COLUMN_INDEX_START_SCN = 4;
   public static final int COLUMN_INDEX_DURATION = 5;
   public static final int COLUMN_INDEX_START_TIME = 6;
   public static final int COLUMN_INDEX_AWR_EXPORTED = 7;
   public static final int COLUMN_INDEX_AWR_DBID = 8;
   public static final int COLUMN_INDEX_AWR_BEGIN_SNAP = 9;
   public static final int COLUMN_INDEX_AWR_END_SNAP = 10;
   /**
    * getRow copies the same awr_exported string here as into column 7, giving a second column that
    * a UI layer can treat as a form value instead of a displayed cell.
    */
   public static final int COLUMN_INDEX_AWR_EXPORTED_FORM_VALUE = 11;
   
   /**
    * Per-column pairs of {resource key, bundle class name} used by getColumnNames; a null entry
    * yields an empty header, which is how the ID and the four trailing AWR columns get no visible
    * label.
    */
   private static final String s_columnNames[][] = 
   { null,  // ID, hidden column
     {"CAPTURE_NAME",    WorkloadMsg.class.getName()}, 
     {"STATUS",          WorkloadMsg.class.getName()}, 
     {"DIRECTORY_OBJECT",WorkloadMsg.class.getName()},
     {"START_SCN",       WorkloadMsg.class.getName()},
     {"DURATION",        WorkloadMsg.class.getName()},
     {"START_TIME",      WorkloadMsg.class.getName()},
     {"AWR_DATA_EXPORTED",WorkloadMsg.class.getName()},
     null, // AWR_DBID
     null, // AWR_BEGIN_SNAP
     null, // AWR_END_SNAP
     null  // AWR_DATA_EXPORTED FORM VALUE 
   };
   
   
   /**
    * Column type codes returned by getColumnType for indices 0 to 11; indices outside this array
    * fall back to the superclass.
    */
   private static final int s_columnTypes[] = 
   { 1, 108, 0, 0, 1,
     1, 2, 108, 1, 1, 1,
     105
   };
   
   
   /* sorting status: 0 not sortable, 1 sortable, 2 ascending, 3 descending */
   private int m_sortingStatus[] = { 0,
                                     1,      // name
                                     1,      // status
                                     1,      // directory
                                     1,      // startSCN
                                     1,      // duration
                                     1,      // startTime
                                     0,      // AWR_DATA_EXPORTED
                                     0,      // AWR_DBID
                                     0,      // AWR_BEGIN_SNAP
                                     0,      // AWR_END_SNAP
                                     0       // AWR_DATA_EXPORTED FORM VALUE
                                   };
   
   
   /**
    * Database time zone ID, or the JVM default ID when the connection reports none; set by
    * populate and only read back through getTargetTimeZone in this class.
    */
   private String m_targetTimeZone;
   /**
    * One Object[] of COLUMN_SIZE entries per capture, reordered in place by sort and shrunk by
    * removeRowAt.
    */
   private List<Object[]> m_dataSource;

   /**
    * Carries one query result row from populate to getRow; the constructor fills the fields, and
    * getRow reads them directly.
    */
   private static class Capture
   {
     Capture(int captureId, String captureName, String status, String directory, 
             long startSCN, long duration, Timestamp startTime, 
             String awrExported, long awrDbId, int awrBeginSnap, int awrEndSnap) 
     {
       m_captureId = captureId;
       m_captureName = captureName; 
       m_status = status;
       m_directory = directory;
       m_startSCN = startSCN;
       m_duration = duration;
       m_startTime = startTime;
       m_awrExported = awrExported;
       m_awrDbId = awrDbId;
       m_awrBeginSnap = awrBeginSnap;
       m_awrEndSnap = awrEndSnap;
     }

     int m_captureId;
     String m_captureName;
     String m_status;
     String m_directory;
     long m_startSCN;
     long m_duration;
     Timestamp m_startTime;
     String m_awrExported;
     long m_awrDbId;
     int m_awrBeginSnap;
     int m_awrEndSnap;
    }

   
    public CapturesDataSource () 
    {
      super();
      // Starts with an empty list, so getRowCount returns 0 until populate runs.
      m_dataSource = new ArrayList<Object[]>();
    }
   
    public int getColumnCount()
    {
      return COLUMN_SIZE;
    }

    
    public int getColumnType(int columnIndex)
    {
      if (columnIndex >=0 && columnIndex < s_columnTypes.length)
      {
        return s_columnTypes[columnIndex];
      }
      else
      {
        return super.getColumnType(columnIndex);
      }
    }

    public String[] getColumnNames()
    {
      // Headers are built fresh on each call with the current locale through getResourceBundle; a
      // key absent from the bundle makes ResourceBundle.getString throw MissingResourceException.
      String columnNames[] = new String[s_columnNames.length];

      for (int i = 0; i < columnNames.length; i++)
      {
        if (s_columnNames[i] == null)
        {
          columnNames[i] = "";
        }
        else
        {
           ResourceBundle resourceBundle = getResourceBundle(s_columnNames[i][1]);
           columnNames[i] = resourceBundle.getString(s_columnNames[i][0]);
        }
      }
      return columnNames; 
    }

   

    /**
     * get the sorting status of the specified column
     * 
     * @param columnIndex the column
     * @return the sorting status of the specified column
     */
    public int getColumnSortingStatus(int columnIndex)
    {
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
      // An out-of-range row or column yields null rather than an exception, so callers must handle
      // null cells.
      if (rowIndex >=0 && rowIndex < m_dataSource.size())
      {
         Object[] rowData = m_dataSource.get(rowIndex);
 
         if (columnIndex >=0 && columnIndex < rowData.length)
         {
            return rowData[columnIndex];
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
     * Out-of-range columns and columns marked 0 are ignored, leaving both the order and the status
     * untouched. Otherwise the rows are sorted in place, every other sortable column is cleared
     * back to 1, and this column is marked 2 for ascending or 3 for descending. After a successful
     * call, exactly one column carries a direction.
     */
    public void sort(final int columnIndex, final boolean increasing)
    {
      if (columnIndex < 0 || columnIndex >=m_sortingStatus.length
          || m_sortingStatus[columnIndex] == 0)
      {
        return;
      }

      Collections.sort(m_dataSource, new RowComparator(columnIndex, increasing));
      resetSortingStatus();
      m_sortingStatus[columnIndex] = increasing ? 2 : 3;
    }
    
    /**
     * populate uses this to choose between resort and the default start-time sort.
     */
    public boolean isSorted()
    {
      for (int sortingStatus : m_sortingStatus) 
      {
        if (sortingStatus == 2 ||
            sortingStatus == 3) 
        {
          return true;
        }
      }
      
      return false;
    }

    /**
     * Finds the first column marked 2 or 3 and sorts it again in that direction; for example,
     * status 3 on column 6 calls sort(6, false). Does nothing when no column is marked.
     */
    public void resort()
    {
      int columnIndex = -1;
      boolean isIncreasing = false;
     
      for (int i = 0; i < m_sortingStatus.length; i++)
      {
         if (m_sortingStatus[i] == 2)
         {
           columnIndex = i;
           isIncreasing = true;
           break;
         }
         else if (m_sortingStatus[i] == 3)
         { 
           columnIndex = i;
           break;
         }
      }
      
      if (columnIndex != -1)
      {
        sort(columnIndex, isIncreasing);
      }
    }

    /**
     * reset sorting status
     */
    public void resetSortingStatus()
    {
      for (int i = 0; i < m_sortingStatus.length; i++)
      {
        // Columns marked 0 stay unsortable; only directional marks are cleared back to 1.
        if (m_sortingStatus[i] != 0)
        {
          m_sortingStatus[i] = 1;
        }
      }
    }

      /**
       * Writes into the stored row array in place; invalid indices or a null row are ignored
       * without error.
       */
      public void setDataAt(int rowIndex, int columnIndex, Object dataAt)
  {
    if (rowIndex >=0 && rowIndex < m_dataSource.size())
    {
      Object[] row = m_dataSource.get(rowIndex);
      if (row != null)
      {
          if (columnIndex >= 0 && columnIndex < row.length)
          {
            row[columnIndex] = dataAt;
          }
      }
    }
  }

  /**
   * Delegates to List.remove, so an index outside 0 to size-1 throws IndexOutOfBoundsException,
   * unlike the range-checked getters.
   */
  public void removeRowAt(int index)
  {
    m_dataSource.remove(index); 
  }
  
  /**
   * The capture ID is read before the row is removed, because removal shifts later rows down and
   * the index would then point at another capture. The delete runs first, so if it throws
   * SQLException the row stays in the list.
   */
  public void removeRowAt(int index, PageInfo pageInfo) throws SQLException
  {
    HttpServletRequest request = (HttpServletRequest) (pageInfo.getServletRequest());
    EMConnection con = LoginController.getEMConnection(request);
    Integer captureId = (Integer)getDataAt(index, COLUMN_INDEX_CAPTURE_ID);
    if (captureId != null)
    {
      CaptureBean.deleteCaptureInfo(con, captureId);
    }
    removeRowAt(index);
  }
  
  
  public void populate(PageInfo pageInfo) 
         throws SQLException
      {
    HttpServletRequest request = (HttpServletRequest) (pageInfo.getServletRequest());
    EMConnection con = LoginController.getEMConnection(request);
    // Without a connection the method returns early and the existing rows are kept.
    if (con == null) 
    {
      return;
    }
    // The locale set here drives getResourceBundle and the status and date formatting for every
    // later call.
    this.setLocale(request.getLocale());
    
    String targetTimeZone = con.getDBTimeZone();
    if (targetTimeZone == null)
    {
      targetTimeZone = TimeZone.getDefault().getID();
    }
    this.setTargetTimeZone(targetTimeZone);

        
    /* querying data */

    m_dataSource.clear();
    PreparedStatement pstmt = null;
    ResultSet rs            = null;
    try
    {
      // nvl maps a missing SCN, duration, AWR dbid or snapshot to -1, so the primitive getters
      // below never see SQL NULL, and -1 later means absent. Only captures of the current database
      // whose dbid equals their AWR dbid and whose status is not IN PROGRESS are kept. start_time
      // is re-expressed as a timestamp in the database time zone.
      String stmt = "SELECT c.id, c.name, c.status, c.directory, nvl(c.start_scn, -1), "+
                            "nvl(c.duration_secs, -1), "+
                            " FROM_TZ(TO_TIMESTAMP(TO_CHAR(c.start_time, "+
                            "  'YYYY-MM-DD HH24:MI:SS'), 'YYYY-MM-DD HH24:MI:SS'), DBTIMEZONE), "+
                     "c.awr_exported, nvl(c.awr_dbid, -1), nvl(c.awr_begin_snap, -1), nvl(c.awr_end_snap, -1) " +
                    "FROM dba_workload_captures c, v$database vd WHERE c.dbid = vd.dbid AND c.dbid = c.awr_dbid "+
                            "AND NOT c.status = 'IN PROGRESS'";

      pstmt = con.prepareStatement(stmt);
      if (pstmt != null) 
      {
        rs = pstmt.executeQuery();
        if (rs != null)
      {
        // Result columns 1 to 11 map by position onto the Capture constructor parameters.
        while (rs.next())
        {
            addCapture(new Capture(rs.getInt(1), 
                                   rs.getString(2),
                   rs.getString(3), 
                   rs.getString(4),
                   rs.getLong(5), 
                   rs.getLong(6), 
                   rs.getTimestamp(7), 
                   rs.getString(8),
                   rs.getLong(9), 
                   rs.getInt(10), 
                   rs.getInt(11)));
          }
        }
      }
    }
    finally
      {
      // Closes the statement and result set whether the query succeeds or throws.
      JDBCUtil.close(pstmt, rs);
      }
    
    // An empty result skips sorting; otherwise a sort chosen before this reload is re-applied, and
    // a first load sorts descending by start time.
    if (m_dataSource.size() > 0)
    {
        if (isSorted()) 
      {
          resort();
        }
        else
        {
          sort(COLUMN_INDEX_START_TIME, false); // sort by start_time
        }
    }
  }


   /**
   * sets the target timezone.
   * @param timeZone
   */
  public void setTargetTimeZone(final String timeZone)
  {
    m_targetTimeZone = timeZone;
  }

  /**
   * 
   * @return the target timezone
   */
  public String getTargetTimeZone()
  {
    return m_targetTimeZone;
  }
  
  
  
  /**
   * Delegates to CaptureReplayBaseBean with the locale that populate set.
   */
  public String getStatusFormatted(String status)
  {
    return CaptureReplayBaseBean.getStatusFormatted(status, getLocale());
  }

  
   public String getTimeFormatted(Timestamp date)
  {
    return CaptureReplayBaseBean.formatDate(date, getLocale()); 
  }
  
  /**
   * The bundle is looked up on every call with the current locale; both the column headers and the
   * UI wrapper's image labels use it.
   */
  public ResourceBundle getResourceBundle(String resourceBundleName)
  {
      return ResourceBundle.getBundle(resourceBundleName, getLocale());
  }


  private void addCapture(Capture capture)
   {
     m_dataSource.add(getRow(capture));
   }
   
   /**
    * Fills the slots in COLUMN_INDEX order with autoboxed values: Integer for the ID and
    * snapshots, and Long for the SCN, duration and dbid. The UI layer casts cells back to exactly
    * these types. The awr_exported string is written twice, into columns 7 and 11.
    */
   private Object[] getRow(Capture capture)
   {
     int length = COLUMN_SIZE;
     Object[] rowData = new Object[length];
     int columnIndex = 0;
     
     rowData[columnIndex++] = capture.m_captureId;
     rowData[columnIndex++] = capture.m_captureName;
      rowData[columnIndex++] = capture.m_status;
     rowData[columnIndex++] = capture.m_directory;
     rowData[columnIndex++] = capture.m_startSCN;
     rowData[columnIndex++] = capture.m_duration;
     rowData[columnIndex++] = capture.m_startTime;
     rowData[columnIndex++] = capture.m_awrExported; 
     rowData[columnIndex++] = capture.m_awrDbId;
     rowData[columnIndex++] = capture.m_awrBeginSnap;
     rowData[columnIndex++] = capture.m_awrEndSnap;
     rowData[columnIndex++] = capture.m_awrExported;
     
     return rowData;
   }
   
}
