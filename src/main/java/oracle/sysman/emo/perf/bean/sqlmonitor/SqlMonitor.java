package oracle.sysman.emo.perf.bean.sqlmonitor;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.rsc.inst.SqlMonitorMsg;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Page bean of the monitored SQL executions (V$SQL_MONITOR): the executions refreshed within the
 * last minutes (60 by default), one row each, as SqlMonitorSQLList.monitorList reads them. Each
 * row's keys are the query's columns in lower case ("sql_id", "sql_exec_id", "start", ...).
 */
public class SqlMonitor extends DBMonitoringObject
{
  /** Keys of a row, the columns of monitorList in order. */
  public static final String[] COLUMNS = {
    "sql_id", "sql_exec_id", "start", "sql_exec_start", "refresh_count", "plan_loaded", "status",
    "sql_text", "last_refresh_text", "last_refresh", "duration", "elapsed_time", "cpu_time",
    "java_exec_time", "plsql_exec_time", "user_io_wait_time", "concurrency_wait_time",
    "cluster_wait_time", "application_wait_time", "other_wait_time", "buffer_gets", "disk_reads",
    "direct_writes", "fetches", "dop", "inst_count", "io_count", "session_id", "session_serial",
    "plan_hash_value", "now"
  };

  private int m_minutes = 60;
  private final List m_rows = new ArrayList();

  public SqlMonitor()
  {
  }

  public String getHeader()
  {
    return ResourceBundle.getBundle(SqlMonitorMsg.class.getName(), getLocale())
                         .getString("MONITOR_EXEC");
  }

  protected void init(EMConnection conn) throws Exception
  {
    refreshList(conn);
  }

  /** @return the key the page keeps this bean under in the session */
  public String getFlexKey()
  {
    return "SqlMonitorBean@@" + URLUtil.encode(String.valueOf(getTargetName()));
  }

  /** @return the minutes within which the executions shown were refreshed */
  public int getMinutes()
  {
    return m_minutes;
  }

  public void setMinutes(int minutes)
  {
    m_minutes = Math.max(1, minutes);
  }

  /**
   * Reads the executions again.
   * @param conn connection to the database
   * @throws SQLException when V$SQL_MONITOR cannot be read
   */
  public void refreshList(EMConnection conn) throws SQLException
  {
    m_rows.clear();
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(SqlMonitorSQLList.monitorList + SqlMonitorSQLList.filterList
                                   + " ORDER BY 4 DESC");
      // no statement, session or serial filter: all the executions of the last minutes
      stmt.setNull(1, java.sql.Types.VARCHAR);
      stmt.setNull(2, java.sql.Types.NUMERIC);
      stmt.setNull(3, java.sql.Types.NUMERIC);
      stmt.setInt(4, m_minutes);
      rs = stmt.executeQuery();
      int n = Math.min(COLUMNS.length, rs.getMetaData().getColumnCount());
      while (rs.next())
      {
        DictionaryData row = new DictionaryData();
        for (int i = 0; i < n; i++)
        {
          Object v = rs.getObject(i + 1);
          row.put(COLUMNS[i], v == null ? "" : v);
        }
        m_rows.add(row);
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  /** @return the executions */
  public DataObjectList getExecutions()
  {
    return new DataObjectList()
    {
      public int getLength()
      {
        return m_rows.size();
      }

      public DataObject getItem(int index)
      {
        return (DataObject) m_rows.get(index);
      }
    };
  }

  /** @return the number of executions */
  public int getExecutionCount()
  {
    return m_rows.size();
  }
}
