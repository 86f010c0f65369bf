package oracle.sysman.emo.adm.instance.rsrcmon;

import java.sql.SQLException;
import java.util.Vector;

import oracle.sysman.emo.adm.instance.rsrcutil.SQLHelper;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * This class define a SQL query helper for the resource manager. It is intended
 * to be used in the monitoring part.
 */
public class RsrcmonSQLMonitorHelper extends SQLHelper
{

  /**
   * Recreated on every result read, so rows from an earlier execution never accumulate.
   */
  private Vector m_groupStatistics = null;

  /**
   * Constructor
   */
  public RsrcmonSQLMonitorHelper()
  {
    super();    
  }

  /**
   * Constructor
   * @param conn EMConnection on which queries will be executed.
   */
  public RsrcmonSQLMonitorHelper(EMConnection conn)
  {
    super(conn);
  }
  /**
   * Reads the consumer group statistics from the result set.
   * @return Vector of RsrcmonMonitorAttributes, one per consumer group
   */
  protected Object getFromResultSet() throws SQLException
  {
    m_groupStatistics = new Vector();
    
    while(m_result.next())
    {
      RsrcmonMonitorAttributes attr = new RsrcmonMonitorAttributes();
      
      attr.consumer_group = m_result.getString(1);
      // Long.parseLong throws NumberFormatException on a null cell or on decimal text such as
      // "1.5".
      attr.active_sessions = Long.parseLong(m_result.getString(2));
      attr.sessions_waiting = Long.parseLong(m_result.getString(3));
      attr.requests = Long.parseLong(m_result.getString(4));
      attr.cpu_wait_time = Long.parseLong(m_result.getString(5));
      attr.cpu_waits = Long.parseLong(m_result.getString(6));
      attr.consumed_cpu_time = Long.parseLong(m_result.getString(7));
      attr.yields = Long.parseLong(m_result.getString(8));
      
      m_groupStatistics.addElement(attr);
    }
    // When the query returns no rows, an empty vector is returned, not null.
    return m_groupStatistics;
  }
}
