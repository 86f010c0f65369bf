/*
 * Reads three things from the repository during init: the Exadata cell rows, a map from target
 * name to metric composite key, and the realm report titles. It serves the cell rows through a
 * lazily built CellListDataSource. Each query stores what it read when it finishes, and SQL errors
 * are logged, not rethrown, so any rows read before the error are kept. The cell list and key map
 * are static, so one bean's init replaces what every bean's data source picks up on its next
 * getCellListDataSource call. The realm reports and selected report belong to each instance.
 */
package oracle.sysman.emo.cell;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.cell.CellMsg;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * The CellsBean is a concrete implementation of the
 * DBMonitoringObject class which provides the data source
 * used to show the list of cells.
 *
 **/
public class CellsBean extends DBMonitoringObject
{  
  /**
   * Each of c1 to c4 selects one Cell_Summary_Statistics column. The outer joins (+) keep cells
   * that have no metric or severity rows, and NVL turns missing values into 0. Severity codes 20
   * and 25 are counted into warning_count and critical_count, and GROUP BY collapses the severity
   * rows into those counts. The availability join is an inner join, so a cell without an
   * availability row is not listed.
   */
  public static final String CELL_LIST_SQL= 
    "WITH c1 as " +         
      "(SELECT  target_guid, value "            +         
      "FROM mgmt$metric_current "             + 
      "WHERE target_type = 'oracle_cell' "    +
      "AND metric_name='Cell_Summary_Statistics' "  +
      "AND metric_column = 'max_celldisk_reads' ), "  +                 

     "c2 as "   +
     "(SELECT  target_guid, value "           +
     "FROM mgmt$metric_current "          +
     "WHERE target_type = 'oracle_cell' "    +
     "AND metric_name='Cell_Summary_Statistics' " +
     "AND metric_column = 'avg_celldisk_reads' ), " +

     "c3 as " +
     "(SELECT  target_guid, value "  +
     "FROM mgmt$metric_current "        +
     "WHERE target_type = 'oracle_cell' " + 
     "AND metric_name='Cell_Summary_Statistics' " +
     "AND metric_column = 'max_celldisk_writes' ), " +

     "c4 as " +
     "(SELECT  target_guid, value "          +
     "FROM mgmt$metric_current "        +
     "WHERE target_type = 'oracle_cell' " + 
     "AND metric_name='Cell_Summary_Statistics' " +
     "AND metric_column = 'avg_celldisk_writes' ) " +

     "SELECT tgt.target_name, a.current_status, NVL(SUM(DECODE(sev.severity_code,20,1,0)), 0) AS warning_count, " +
     "NVL(SUM(DECODE(sev.severity_code,25,1,0)), 0) AS critical_count, " +
     "NVL( c1.value,0) AS top_reads , NVL(c2.value,0) AS avg_reads, " + 
     "NVL( c3.value,0) AS top_writes, NVL(c4.value,0) AS avg_writes " +
     "FROM mgmt_targets tgt, mgmt_current_availability a, mgmt_current_severity sev, c1, c2, c3, c4 " +
     "WHERE  tgt.target_type='oracle_cell' AND " +
     "tgt.target_guid=a.target_guid AND " +
     "tgt.target_guid=sev.target_guid(+) AND " +
     "tgt.target_guid = c1.target_guid(+) "  +
     "AND tgt.target_guid=c2.target_guid(+) " +
     "AND tgt.target_guid=c3.target_guid(+) " + 
     "AND tgt.target_guid=c4.target_guid(+) " + 
     "GROUP BY tgt.target_name, a.current_status, c1.value, c2.value, c3.value, c4.value ";
       
  /**
   * Returns pairs of target name and composite key. If one target has several keys, initMetricKey
   * keeps whichever row it reads last.
   */
  public static final String METRIC_KEY_SQL= 
    "select distinct t.target_name, k.composite_key " +
    "from mgmt_metrics_composite_keys k, " +
    "mgmt$metric_current m, " +
    "mgmt_targets t " +
    "where m.key_value2 = k.key_part2_value AND m.key_value = k.key_part1_value  AND m.target_guid = k.target_guid  AND k.target_guid =t.target_guid " +
    "AND m.metric_name='Cell_Summary_Statistics'";

  /**
   * Selects titles of oracle_cell home page reports that start with "Realm".
   */
  public static final String REALM_REPORTS_SQL= 
    "select report_title from sysman.mgmt_mp_homepage_reports "+
    "where target_type='oracle_cell' and "+
    "Report_title like 'Realm%'";

  // Cell list.
  public static volatile ArrayList<Object[]> m_cellList;
  /**
   * Replaced as a whole by each init and never modified after it is published.
   */
  private static volatile HashMap<String, String> s_metricKeyMap;
  private static Category s_log = Category.getInstance("emo.cell");


  /**
   * 
   * Instance variables for this class
   *
   **/
  private CellListDataSource m_cellListDS = null;
  private ResourceBundle     m_resBundle  = null;
  private String             m_selectedReport;
  private ArrayList          m_realmReports;
  

  /**
   * Runs the queries in this order. Each method catches its own SQLException, so a failure in one
   * does not stop the next. A null connection leaves an empty cell list, key map and report list.
   */
  @Override
  public void init(EMConnection conn) 
                  throws Exception
  {
    initCellList(conn);
    initMetricKey(conn);
    initRealmReports(conn);
  }    

  /**
   * Cached on first use with the locale in effect then, so a later locale change does not affect
   * this bean's header.
   */
  protected ResourceBundle getBundle()
  {
    if(m_resBundle==null)
      m_resBundle = ResourceBundle.getBundle(CellMsg.class.getName(), getLocale());
    return m_resBundle;
  }
 
  public CellListDataSource getCellListDataSource()
  {
    if(m_cellListDS == null)
    {
      if ( m_cellList != null )
      {
        // Wraps the static list itself, so the sort below reorders the shared list in place.
        m_cellListDS = new CellListDataSource(m_cellList);
        m_cellListDS.setLocale(getLocale());
        m_cellListDS.setIndexOfFirstVisibleRow(0);
        m_cellListDS.setContextPath(getContextPath());
        m_cellListDS.setServletContext(getServletContext());
        m_cellListDS.setServletRequest(getServletRequest());
        m_cellListDS.setMetricKeyMap(s_metricKeyMap);

        // Sorted by the cell name.
        m_cellListDS.sort(0, true);
      }
      else
      {
        // This fallback receives no locale, context path, servlet objects or key map. Later calls
        // only swap in the list and map, so its links use the defaults.
        m_cellListDS = new CellListDataSource(new ArrayList<Object []>()); 
      }
    }
    else
    {
      // Later calls swap in the current static list and key map. No sort is applied here, so a
      // reloaded list keeps query order.
      m_cellListDS.setObjects(m_cellList);
      m_cellListDS.setMetricKeyMap(s_metricKeyMap);
    }
    return m_cellListDS;
  }
    

  private void initCellList(EMConnection conn)
  {    
    // A null connection still replaces the list, so it leaves an empty list rather than rows from
    // an earlier load.
    ArrayList<Object[]> cellList = new ArrayList<Object[]>();    
    PreparedStatement stmt  = null;
    ResultSet         result = null;
   
    if(conn == null)
    {
      m_cellList = cellList;
      return;
    }
   
    String sql;
    sql= CELL_LIST_SQL;
    try
    {
      stmt = conn.prepareStatement(sql);
      result= stmt.executeQuery();
      while(result.next())
      {
        // Each slot matches a CellListDataSource column constant. The alert slot puts
        // critical_count before warning_count, so item 0 is the critical count and gets the
        // critical style. For example, 2 critical and 5 warning alerts give "2|5".
        Object[] row = new Object[7];
        row[0] = result.getString(1);
        // Stored as text so that getImageAt can parse it back; an SQL NULL comes back from getInt
        // as 0 and becomes "0".
        row[1] = String.valueOf(result.getInt(2));
        row[2] = result.getInt(4)+CellListDataSource.DELIMITER+result.getInt(3); //critical | warning
        // Metric values are kept as Strings, and RowComparator parses them back to numbers for
        // sorting.
        row[3] = result.getString(5);
        row[4] = result.getString(6);
        row[5] = result.getString(7);
        row[6] = result.getString(8);
        cellList.add(row);
      }
      JDBCUtil.close(stmt, result);
    }
    catch (SQLException e)
    {
      s_log.error(e, e);
    }
    finally
    {
      JDBCUtil.close(stmt, result);
      // Published even after an SQL error, so the list may hold only the rows read before the
      // failure.
      m_cellList = cellList;
    }
  }
   

  /*
   * Initializes the map storing mapping between target names and metric composite keys
  */
  
  private void initMetricKey(EMConnection conn)
  {
    HashMap<String, String> metricKeyMap = new HashMap<String, String>();
    PreparedStatement stmt  = null;
    ResultSet         result = null;    
    if(conn == null)
    {
      s_metricKeyMap = metricKeyMap;
      return;
    }
    String sql;
    sql= METRIC_KEY_SQL;

    String target=null;
    String key=null;
    
    try
    {
      stmt = conn.prepareStatement(sql);
      result= stmt.executeQuery();
      while(result.next())
      {
        target=result.getString(1);
        key= result.getString(2);
        // put overwrites, so for a duplicate target name the last key read wins.
        metricKeyMap.put(target,key);
      }
      JDBCUtil.close(stmt, result);
    }
    catch (SQLException e)
    {
      s_log.error(e, e);
    }
    finally
    {
      JDBCUtil.close(stmt, result);
      s_metricKeyMap = metricKeyMap;
    }
  }
  
  /**
   * Get the Realm Reports from the sysman schema.
   */

  private void initRealmReports(EMConnection conn)
  {
    // Replaced before the null check, so a null connection yields an empty list. m_selectedReport
    // keeps its earlier value when no rows are found.
    m_realmReports = new ArrayList(); 
    PreparedStatement stmt  = null;
    ResultSet         result = null;
    if(conn == null)
      return;
    String sql;
    sql= REALM_REPORTS_SQL;

    try
    {
      stmt = conn.prepareStatement(sql);
      result= stmt.executeQuery();
      while(result.next())
      {
        String report=result.getString(1);
        m_realmReports.add(report);
      }
      // The first title read becomes the default selection.
      if(!m_realmReports.isEmpty() && m_realmReports.get(0)!=null)
      {
        m_selectedReport=m_realmReports.get(0).toString();
      }
      JDBCUtil.close(stmt, result);
    }
    catch (SQLException e)
    {
      s_log.error(e, e);
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }
  } 
  

  public ArrayList getRealmReports()
  {
    return m_realmReports;
  }
   

  public String getSelectedReport()
  {
      return m_selectedReport;
  }

  public void setSelectedReport(String report)
  {
      m_selectedReport=report;
  }
  

  /**
   * The header text comes from the EXADATA_LIST key in the cached CellMsg bundle.
   */
  @Override
  public String getHeader()
  {
    return getBundle().getString("EXADATA_LIST");
  }
}
