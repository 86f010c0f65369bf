package oracle.sysman.emo.adm.instance.swrf;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emo.adm.DBHistoricalObject;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/** SqlReportBean contains code to retrieve human-readable SQL statistics over 
 *   a range of collected snapshots of the workload repository.
 *
 */
public class SqlReportBean extends DBHistoricalObject
{

  //////////////////////////////////////////////////////////////////////////////
  //
  // Constants and Member Variables 
  //
  //////////////////////////////////////////////////////////////////////////////

  protected boolean m_errors = false;

  // set when the shutdown check in init finds the interval invalid
  private boolean m_intervalError = false;
  
  /**
   * Both IDs are -1 until set. initSqlReport binds whatever values are here, so the setters must
   * run first.
   */
  protected int m_startID = -1;
  protected int m_endID = -1;
  protected String m_sqlID = null;   
  
  //variable to keep the report 
  protected StringBuffer m_report = null;

  //////////////////////////////////////////////////////////////////////////////
  //
  // Public Methods 
  //
  //////////////////////////////////////////////////////////////////////////////

  /** 
  * Retrieves the header which identifies the sql report.
  * @return String containing header information for the sql report.
  */
  @Override
  public String getHeader()
  {
    ResourceBundle rb = _getResourceBundle();
    return rb.getString("SQL_REPORT_RESULTS");
  } 

  /**
   * Initializes the data model and validates that the selected interval
   *  contains no shutdowns.
   *  
   * @param con the EM connection to use.
   * @exception SQLException
   */
  @Override
  public void init( EMConnection con )
    throws SQLException
  {
    // Exceptions from the base init propagate. Only the shutdown check below is caught and
    // recorded in m_errors.
    super.init( con );

    try {
      //make sure we don't have unequal shutdown times over the time range
      validateTimeIntervalWithShutdowns();
    } catch (Exception e) 
      { s_log.error(e, e);  m_errors = true;  m_intervalError = true; }   
  }

  /**
   * Define a routine for collecting data.
   * @exception Exception
   */
  @Override
  public void doGetData() 
    throws Exception
  {
     // no data needed 
  }

  ////////////////////
  //
  // Sql Report methods
  //
  ///////////////////

  /** 
  * Retrieves a flag indicating if a Report should be displayed.
  * @return whether a sql report should be shown.
  * Do not display if the interval selected was not valid
  */
  public boolean getShowReport()
  {
    // A report that came back with no rows is not shown either.
    return !m_errors
      && ( m_report != null && m_report.length() > 0 );
  }  

  ///////////////////////////////////////////////////////////////////////////
  //
  // Emanager Main Page Infrastructure and Baseline Support
  //
  //////////////////////////////////////////////////////////////////////////////

  public void setStartID( int id )
  { m_startID = id; }
  public void setEndID( int id )
  { m_endID = id; }
  public void setSqlID( String id )
  { m_sqlID = id; }

  /** 
    * Retrieves the SQL report over this interval. 
    * @return String containing the report. 
    */
  public String getSqlReport()
  {
    // Built on the first call only; later calls return the same text without querying again.
    if( m_report == null )
    {
      String err = initSqlReport();
      if( m_report == null )
        return (err != null) ? err : "";
    }

    return m_report.toString();
  }

  /** 
   * Builds the HTML SQL report for the selected snapshot range and SQL id.
   * @return the error message, or null if successful.
   */
  public String initSqlReport()
  {
    String result = null;

    PreparedStatement sqlStmt = null;
    ResultSet rs = null;

    try 
    {
      // A null connection takes the same error path as a failed query.
      if (m_connection == null)      
      { throw new SQLException(); }

      sqlStmt = m_connection.prepareStatement(SnapshotsSQLList.getHtmlSqlReport);
      
      // The bind order follows getHtmlSqlReport: DBID, instance, begin snapshot, end snapshot, SQL
      // id.
      sqlStmt.setLong(1, m_oraInstance.getDbId());
      sqlStmt.setInt(2, m_oraInstance.getInstanceNumber());
      sqlStmt.setInt(3, m_startID);
      sqlStmt.setInt(4, m_endID);
      sqlStmt.setString(5, m_sqlID);
      
      rs = sqlStmt.executeQuery();

      //put result into Buffer
      m_report = new StringBuffer();
      while ( rs.next() ) 
      { 
        String line = rs.getString(1);
        // A null output line becomes a single space so each row still adds one line.
        if (line == null)
          line = " ";

        m_report.append(line).append("\n");
      }

      // Success clears m_errors, except for a flag set earlier by the shutdown check in init.
      m_errors = m_intervalError;
    } 
    catch (SQLException e) 
    {
      s_log.error(e, e);
      result = e.getMessage();
      m_errors = true;
    }
    finally 
    { 
      JDBCUtil.close(sqlStmt, rs); 
    }    

    return result;
  } // initSqlReport

  private ResourceBundle _getResourceBundle()
  { return ResourceBundle.getBundle(DBMsg.class.getName(),getLocale()); }

  // define logger derived from System Infrastructure source code + '.inst.swrf'
  private static Category s_log = Category.getInstance("em.db.adm.inst.swrf");
}
