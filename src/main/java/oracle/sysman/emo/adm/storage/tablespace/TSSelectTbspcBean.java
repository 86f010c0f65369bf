/*
 * Lists the tablespaces a user may pick on a selection page, with each one's allocated size, used
 * size and percent used, and loads them row by row into a TSSelectTbspcUIDS table. The same data
 * dictionary query runs in two places: getTablespaceLovDataSource builds the table once and caches
 * it, while search reruns the query and refills the table in place. Both read the shared
 * connection, the search criteria, the selection type and the request. setEMConnection must be
 * called before either of them, because both call prepareStatement on the connection.
 */
package oracle.sysman.emo.adm.storage.tablespace;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.util.SearchKeyUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.emSDK.admObj.AdminObject;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public class TSSelectTbspcBean extends AdminObject
{
  /**
   * Supplies the database session for both queries; it is null until setEMConnection is called.
   */
  private EMConnection m_emConnection = null;
  private String m_destination = null;
  private String m_selectionType = null;
  private String m_selectionDestination = null;
  private String m_tablespaceSearchCriteria = null;
  /**
   * The cached result table, shared by both loaders; getTablespaceLovDataSource builds it only
   * while it is still null.
   */
  private TSSelectTbspcUIDS m_tablespaceUIDS = null;
  /**
   * The request's locale chooses the resource bundle language for the yes/no labels, and the
   * request is also handed to the result table.
   */
  private HttpServletRequest m_request = null;

  public TSSelectTbspcBean(HttpServletRequest request)
  {
    setRequest(request);
  }

  public EMConnection getEMConnection() { return m_emConnection; }

  public void setEMConnection(EMConnection emConnection) { m_emConnection = emConnection;}

    public void setRequest(HttpServletRequest request) {
        m_request = request;
    }


   /**
    * Returns null when no request has been set, and ResourceBundle.getBundle throws
    * NullPointerException on a null locale, so rows can only be loaded once a request is present.
    */
   public Locale getLocale() {
        if (m_request != null) {
            return m_request.getLocale();
        }
        else {
            return null;
        }
    }

  public String getDestination() { return m_destination; }

  public void setDestination(String destination) { m_destination = destination;}

  public String getSelectionType() { return m_selectionType; }

  public void setSelectionType(String type) { m_selectionType = type;}

  public String getSelectionDestination() { return m_selectionDestination; }

  public void setSelectionDestination(String destination) { m_selectionDestination = destination;}

  public String getTablespaceSearchCriteria() { return m_tablespaceSearchCriteria; }

  public void setTablespaceSearchCriteria(String tablespaceSearchCriteria) { m_tablespaceSearchCriteria = tablespaceSearchCriteria; }

  /**
   * Builds the table on the first call only, and later calls return the cached rows unchanged
   * until search refills them.
   */
  public TSSelectTbspcUIDS getTablespaceLovDataSource()
  {
   if (m_tablespaceUIDS == null)
    {
       m_tablespaceUIDS = new TSSelectTbspcUIDS (m_selectionType, m_request);
      PreparedStatement ps = null;
      ResultSet rset = null;

      try
      {
        Vector autoExtTbps = new Vector();

        // The outer joins (+) keep a tablespace that has no data files or no free space, and NVL
        // turns the missing sums into 0. For example, 200 MB allocated with 50 MB free gives
        // 200.000, 150.000 and 75.00. Temporary and undo tablespaces are excluded, as are SYSTEM
        // and SYSAUX.
        ps = getEMConnection().prepareStatement("SELECT d.tablespace_name, d.contents, " +
                                                "d.extent_management, " +
                                                "TO_CHAR(NVL(a.bytes / 1024 / 1024, 0),'99,999,990.900'), " +
                                                "TO_CHAR(NVL(a.bytes - NVL(f.bytes, 0), 0)/1024/1024,'99,999,999.999'), " +
                                                "TO_CHAR(NVL((a.bytes - NVL(f.bytes, 0)) / a.bytes * 100, 0), '990.00') "+
                                                "FROM sys.dba_tablespaces d, " +
                                                  "(select tablespace_name, sum(bytes) bytes from dba_data_files group by tablespace_name) a, " +
                                                  "(select tablespace_name, sum(bytes) bytes from dba_free_space group by tablespace_name) f " +
                                                  "WHERE d.tablespace_name = a.tablespace_name(+) " +
                                                  "AND d.tablespace_name = f.tablespace_name(+) " +
                                                  "AND d.tablespace_name like ? "+
                                                  "AND d.contents != 'TEMPORARY' " +
                                                  "AND d.contents != 'UNDO' "+
                                                  "AND d.tablespace_name != 'SYSAUX' " +
                                                  "AND d.tablespace_name != 'SYSTEM' order by d.tablespace_name");



         // A non-empty criteria string is converted by SearchKeyUtils.convertSearchKey into the
         // LIKE pattern, while null or "" binds "%", which matches every name.
         if (null != m_tablespaceSearchCriteria &&
             !m_tablespaceSearchCriteria.equals(""))
           ps.setString(1, SearchKeyUtils.convertSearchKey(m_tablespaceSearchCriteria));
         else
           ps.setString(1, "%");
         rset = ps.executeQuery();
         // Starts at -1 because it is incremented before use, so the first fetched row lands at
         // index 0.
         int row = -1;
        while (rset.next())
        {
           String tablespace = rset.getString(1);
           // Result column 2 is d.contents and column 3 is d.extent_management, and they are
           // stored in that order as table columns 1 and 2.
           String extentmgmt = rset.getString(2);
           String autoextensible = rset.getString(3);
           String AvailableSizeMB = rset.getString(4);
           String UsedSizeMB = rset.getString(5);
           String UsedSizePct = rset.getString(6);
           String autoextendable = null;
           // Looks up the bundle for each row with the request locale, and the label from it fills
           // table column 3.
           ResourceBundle rb =
                             ResourceBundle.getBundle(DBObjectMsg.class.getName(),getLocale());
           autoextendable = rb.getString("NO");
           if(autoExtTbps.isEmpty() == false)
           {
             String tblspc = (String)autoExtTbps.elementAt(0);
             if(tablespace.equals(tblspc))
             {
               autoextendable = rb.getString("YES");
               autoExtTbps.removeElementAt(0);
             }
           }

          row++;
          int col = 0;
          // Grows the table by one row before any setDataAt call, so that the row index is valid.
          // Columns are then filled in fixed order 0 to 6.
          m_tablespaceUIDS.addRows(1);
          m_tablespaceUIDS.setDataAt (row, col++, tablespace);
          m_tablespaceUIDS.setDataAt (row, col++, extentmgmt);
          m_tablespaceUIDS.setDataAt (row, col++, autoextensible );
          m_tablespaceUIDS.setDataAt (row, col++, autoextendable );
          m_tablespaceUIDS.setDataAt (row, col++, AvailableSizeMB );
          m_tablespaceUIDS.setDataAt (row, col++, UsedSizeMB);
          m_tablespaceUIDS.setDataAt (row, col++, UsedSizePct);
        }
        // Sorts column 0 in ascending order, then gives it sorting status 2.
        m_tablespaceUIDS.sort(0,true);
        m_tablespaceUIDS.setColumnSortingStatus(0, 2);
      }
      catch (SQLException sqlException)
      {
        // a failed query is not cached, so the next call queries again
        m_tablespaceUIDS = null;
        throw new RuntimeException("Tablespace query failed", sqlException);
      }
      finally
      {
        JDBCUtil.close(ps, rset);
      }
    }
    // Runs on cached results too, so the table always carries the current request.
    m_tablespaceUIDS.setRequest(m_request);
    return m_tablespaceUIDS;
  }


 /**
  * Reruns the query on every call and reuses the existing table, so callers holding the table see
  * the new rows. SQL errors propagate unchanged, and the table may then already have been cleared.
  */
 public void search() throws SQLException
  {
      PreparedStatement ps = null;
      ResultSet rset = null;
      try
      {
        Vector autoExtTbps = new Vector();

        ps = getEMConnection().prepareStatement("SELECT d.tablespace_name, d.contents, " +
                                                "d.extent_management, " +
                                                "TO_CHAR(NVL(a.bytes / 1024 / 1024, 0),'99,999,990.900'), " +
                                                "TO_CHAR(NVL(a.bytes - NVL(f.bytes, 0), 0)/1024/1024,'99,999,999.999'), " +
                                                "TO_CHAR(NVL((a.bytes - NVL(f.bytes, 0)) / a.bytes * 100, 0), '990.00') "+
                                                "FROM sys.dba_tablespaces d, " +
                                                  "(select tablespace_name, sum(bytes) bytes from dba_data_files group by tablespace_name) a, " +
                                                  "(select tablespace_name, sum(bytes) bytes from dba_free_space group by tablespace_name) f " +
                                                  "WHERE d.tablespace_name = a.tablespace_name(+) " +
                                                  "AND d.tablespace_name = f.tablespace_name(+) " +
                                                  "AND d.tablespace_name like ? "+
                                                  "AND d.contents != 'TEMPORARY' " +
                                                  "AND d.contents != 'UNDO' "+
                                                  "AND d.tablespace_name != 'SYSAUX' " +
                                                  "AND d.tablespace_name != 'SYSTEM' order by d.tablespace_name");


         if (null != m_tablespaceSearchCriteria &&
             !m_tablespaceSearchCriteria.equals(""))
           ps.setString(1, SearchKeyUtils.convertSearchKey(m_tablespaceSearchCriteria));
         else
           ps.setString(1, "%");
        rset = ps.executeQuery();
        // When no table exists yet, it is created here and its sort settings are applied before
        // any rows are added. Otherwise any old rows are removed, so the row index below again
        // starts from 0.
        if (m_tablespaceUIDS == null)
        {
          m_tablespaceUIDS = new TSSelectTbspcUIDS(m_selectionType, m_request);
          m_tablespaceUIDS.sort(0,true);
          m_tablespaceUIDS.setColumnSortingStatus(0, 2);
        }
        else
        {
          if (m_tablespaceUIDS.getRowCount() > 0)
          {
            // The request is refreshed only when old rows exist.
            m_tablespaceUIDS.setRequest(m_request );
            m_tablespaceUIDS.removeAllRows();
          }
        }
        int row = -1;

        while (rset.next())
        {
           String tablespace = rset.getString(1);
           String extentmgmt = rset.getString(2);
           String autoextensible = rset.getString(3);
           String AvailableSizeMB = rset.getString(4);
           String UsedSizeMB = rset.getString(5);
           String UsedSizePct = rset.getString(6);
           String autoextendable = null;
           ResourceBundle rb =
                          ResourceBundle.getBundle(DBObjectMsg.class.getName(),
                          getLocale());
           autoextendable = rb.getString("NO");
           if(autoExtTbps.isEmpty() == false)
           {
             String tblspc = (String)autoExtTbps.elementAt(0);
             if(tablespace.equals(tblspc))
             {
               autoextendable = rb.getString("YES");
               autoExtTbps.removeElementAt(0);
             }
           }

          row ++;
          int col = 0;
          m_tablespaceUIDS.addRows (1);
          m_tablespaceUIDS.setDataAt (row, col++, tablespace);
          m_tablespaceUIDS.setDataAt (row, col++, extentmgmt);
          m_tablespaceUIDS.setDataAt (row, col++, autoextensible);
          m_tablespaceUIDS.setDataAt (row, col++, autoextendable);
          m_tablespaceUIDS.setDataAt (row, col++, AvailableSizeMB);
          m_tablespaceUIDS.setDataAt (row, col++, UsedSizeMB);
          m_tablespaceUIDS.setDataAt (row, col++, UsedSizePct);
        }
        int cols = m_tablespaceUIDS.getColumnCount();
        // Every column first gets sorting status 1, which clears any sort marking left from an
        // earlier view. Column 0 is then sorted and set to 2, matching the state the cached loader
        // produces.
        for(int i = 0; i < cols; i++)
        {
          m_tablespaceUIDS.setColumnSortingStatus(i, 1);
        }

        m_tablespaceUIDS.sort(0,true);
        m_tablespaceUIDS.setColumnSortingStatus(0, 2);
        // Scrolls back to the first row, because an earlier page position may lie past the end of
        // the new result.
        m_tablespaceUIDS.setIndexOfFirstVisibleRow(0);
      }

      catch (SQLException sqlException)
      {
        throw sqlException;
      }
      finally
      {
        // Closes the statement and result set whether or not the query succeeded, and it runs
        // after a rethrown exception as well.
        JDBCUtil.close(ps, rset);
      }
  }
}
