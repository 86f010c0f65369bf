/*
 * Loads the logged-on replay client sessions from the database into an in-memory list of 5-slot
 * Object[] rows and serves them to a table by row and column index. populate gets the request's
 * connection and runs one query. It turns each result row into a ClientConnection and then into an
 * array in COLUMN_INDEX order. sort reorders the list in place and records one direction in
 * m_sortingStatus. populate does not sort again, so after a reload the rows are in query order
 * while the earlier sort status remains.
 */
package oracle.sysman.emo.util.workload;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.LoginController;
import oracle.sysman.db.rsc.workload.WorkloadMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public class ClientConnectionsDataSource 
  extends AbstractTwoDDataSource
{  
  public static final int COLUMN_SIZE = 5;

  // column indices
  public static final int COLUMN_INDEX_SID = 0;
  public static final int COLUMN_INDEX_HOST = 1;
  public static final int COLUMN_INDEX_OS_PROCESS_ID = 2;
  public static final int COLUMN_INDEX_OS_USER_NAME = 3;
  public static final int COLUMN_INDEX_CLIENT_PROGRAM = 4;
  
  /**
   * Resource keys looked up in the workload message bundle by getColumnNames, in column order.
   */
  private static final String s_columnNames[] = 
  { "SID", "HOST", "OS_PROCESS_ID", "OS_USER_NAME", "CLIENT_PROGRAM"
  };
  
  /**
   * Type codes for columns 0 to 4, returned by getColumnType; other indices fall back to the
   * superclass.
   */
  private static final int s_columnTypes[] = 
    { 1, 0, 1, 0, 0
    };
 
  /* sorting status: 0 not sortable, 1 sortable, 2 ascending, 3 descending */
  private int m_sortingStatus[] = 
  { 1,                
    1,
    1,     
    1,
    1,
    1 
  };
  
  /**
   * Each element is an Object[] built by getRow; getDataAt casts elements back to that type.
   */
  private List m_dataSource;
  
  public ClientConnectionsDataSource()
  {
    super();
    m_dataSource = new ArrayList();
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
     // The bundle is resolved on each call with the current locale; no entry of s_columnNames is
     // null, so every header comes from the bundle.
     ResourceBundle resourceBundle = ResourceBundle.getBundle(WorkloadMsg.class.getName(), getLocale());
     // create the columnNames array and initialize it

     String columnNames[] = new String[s_columnNames.length];

     for (int i = 0; i < columnNames.length; i++)
     {
       if (s_columnNames[i] == null)
       {
         columnNames[i] = "";
       }
       else
       {
         columnNames[i] = resourceBundle.getString(s_columnNames[i]);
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
    // An out-of-range row or column yields null instead of an exception.
    if (rowIndex >=0 && rowIndex < m_dataSource.size())
    {
       Object[] rowData = (Object[])m_dataSource.get(rowIndex);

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
 
  public void sort(final int columnIndex,
                final boolean increasing)
 {
   // Out-of-range and unsortable columns leave the order and status untouched; otherwise one
   // column ends up marked 2 (ascending) or 3 (descending) and the rest are reset to 1.
   if (columnIndex < 0 || columnIndex >=m_sortingStatus.length ||
       m_sortingStatus[columnIndex] == 0)
   {
     return;
   }
   
   Collections.sort(m_dataSource, new RowComparator(columnIndex, increasing));
  resetSortingStatus();
  m_sortingStatus[columnIndex] = increasing ? 2 : 3;
 }
  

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


  public void populate(PageInfo pageInfo) 
         throws SQLException
  {
    // A null PageInfo or a missing connection leaves the current rows as they were.
    if (pageInfo == null)
    {
      return;
    }
    
    HttpServletRequest request = (HttpServletRequest) (pageInfo.getServletRequest());
    EMConnection con = LoginController.getEMConnection(request);
    if (con == null)
    {
      return;
    }
    
    /* querying data */
    
    PreparedStatement pstmt = null;
    ResultSet rs            = null;
    
   
    try
    {
      /*
       * Retrieve the replay client connections
       */
      String sql =
      "SELECT sid, client_host, client_pid, client_os_user, program "+
        "FROM gv$workload_replay_thread "+
        "WHERE session_type = 'LOGON' AND (event = 'WCR: replay client notify' OR wrc_id = 4294967295)";
      
      // Selects only logon sessions that are waiting on the replay client notify event or that
      // carry the given wrc_id.
      pstmt = con.prepareStatement(sql);
      if (pstmt != null)
      {
        rs = pstmt.executeQuery();
        if (rs != null)
        {
          // The list is cleared only once a result set exists, so if preparing or executing the
          // query throws, the previous rows remain.
          m_dataSource.clear();
          while(rs.next())
          {
            // client_pid is read as a String to match the String field in ClientConnection.
            addClientConnection(new ClientConnection(rs.getInt(1), rs.getString(2), rs.getString(3), 
                                                     rs.getString(4), rs.getString(5)));
          }
        }
      }
    }
    finally
    {
      // Closes the statement and result set whether the query succeeds or throws.
      JDBCUtil.close(pstmt, rs);
    }
  }

  private void addClientConnection(ClientConnection clientConnection)
  {
    m_dataSource.add(getRow(clientConnection));
  }
   
  /**
   * Each slot is assigned through its COLUMN_INDEX constant, so the order of these statements does
   * not affect the row layout.
   */
  private Object[] getRow(ClientConnection clientConnection)
    {
    int length = COLUMN_SIZE;
    Object[] rowData = new Object[length];

    rowData[COLUMN_INDEX_SID] = clientConnection.m_sid;
    rowData[COLUMN_INDEX_HOST] = clientConnection.m_host;
    rowData[COLUMN_INDEX_OS_PROCESS_ID] = clientConnection.m_os_process_id;
    rowData[COLUMN_INDEX_OS_USER_NAME] = clientConnection.m_os_user_name;
    rowData[COLUMN_INDEX_CLIENT_PROGRAM] = clientConnection.m_program;
    return rowData;
  }
   
  /**
   * Carries one query result row from populate to getRow; its fields are read directly.
   */
  private static class ClientConnection
  {
    ClientConnection(final int sid, final String host, final String os_process_id, 
                     final String os_user_name, final String program)
    {
      m_sid = sid;
      m_host = host;
      m_os_process_id = os_process_id;
      m_os_user_name = os_user_name;
      m_program = program;
    }
    
    int m_sid;
    String m_host;
    String m_os_process_id;
    String m_os_user_name;
    String m_program;
   }
   
}
