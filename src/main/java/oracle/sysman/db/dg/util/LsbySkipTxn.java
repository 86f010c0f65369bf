package oracle.sysman.db.dg.util;

import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.db.dg.ConfigBean;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The transaction that stopped SQL Apply on a logical standby database, if any: read from the
 * standby's SQL Apply events (the newest event that names a transaction and reports a status);
 * skipTransaction has SQL Apply skip it.
 */
public class LsbySkipTxn
{
  private static final String FAILED_TXN_SQL =
    "select xidusn, xidslt, xidsqn, status from dba_logstdby_events"
    + " where xidusn is not null and status is not null order by event_time desc";
  private static final String SKIP_TXN_PLSQL =
    "begin dbms_logstdby.skip_transaction(?, ?, ?); end;";

  private DBInfo m_dbInfo;
  private ConfigBean m_configBean;
  private String[] m_xid = null;
  private String m_status = null;

  public LsbySkipTxn(DBInfo dbInfo, ConfigBean configBean)
  {
    m_dbInfo = dbInfo;
    m_configBean = configBean;
    load();
  }

  private EMConnection connection()
  {
    return ConnectionUtil.getDBConnection(m_configBean.getPageInfo(), m_configBean, m_dbInfo);
  }

  private void load()
  {
    EMConnection conn = connection();
    if (conn == null)
      return;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(FAILED_TXN_SQL);
      rs = stmt.executeQuery();
      if (rs.next())
      {
        m_xid = new String[] { rs.getString(1), rs.getString(2), rs.getString(3) };
        m_status = rs.getString(4);
      }
    }
    catch (SQLException e)
    {
      StandbyUtil.logger.error("LsbySkipTxn: " + e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  /** Whether SQL Apply stopped on a transaction. */
  public boolean getShowFailedTxn()
  {
    return m_xid != null;
  }

  /** "Redo apply services stopped due to failed transaction (usn,slot,seq)". */
  public String getFailedTxnText()
  {
    if (m_xid == null)
      return "";
    return StandbyUtil.getMessage("LOGICAL_APPLY_FAILED_TXN", (Object[]) m_xid,
                                  m_configBean.getBundle());
  }

  public String getStatus()
  {
    return m_status;
  }

  /** Has SQL Apply skip the failed transaction. */
  public void skipTransaction()
  {
    if (m_xid == null)
      return;
    EMConnection conn = connection();
    if (conn == null)
      return;
    CallableStatement stmt = null;
    try
    {
      stmt = conn.prepareCall(SKIP_TXN_PLSQL);
      for (int i = 0; i < 3; i++)
        stmt.setLong(i + 1, Long.parseLong(m_xid[i].trim()));
      stmt.execute();
      m_xid = null;
      m_status = null;
    }
    catch (SQLException e)
    {
      StandbyUtil.handleError(m_configBean.getPageInfo(), e, m_configBean.getBundle());
    }
    finally
    {
      JDBCUtil.close(stmt);
    }
  }
}
