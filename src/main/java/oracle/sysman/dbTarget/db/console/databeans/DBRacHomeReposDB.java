package oracle.sysman.dbTarget.db.console.databeans;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

import oracle.sysman.dbTarget.db.emSDKOverride.page.mtrx.GetDataException;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The cluster database home page's databean over the console's repository: the alerts in force
 * on the cluster database and on its member instances
 * (SYSMAN.MGMT$ALERT_CURRENT), most severe and newest first.
 */
public class DBRacHomeReposDB extends DBRacHomeBaseDB
{
  private static final String s_alertsSQL =
    "select violation_level, message, collection_timestamp, value, load_timestamp, metric_name, " +
    "metric_column, key_value, metric_label, column_label, metric_label_nlsid, column_label_nlsid, " +
    "a.target_name, message_nlsid, message_params, impact, a.target_type, y.type_display_name " +
    "from sysman.mgmt$alert_current a, sysman.mgmt_target_types y " +
    "where y.target_type = a.target_type and ((a.target_name = ? and a.target_type = ?) " +
    "or (a.target_name, a.target_type) in (select m.member_target_name, m.member_target_type " +
    "from sysman.mgmt_target_memberships m where m.composite_target_name = ? " +
    "and m.composite_target_type = ?)) " +
    "order by violation_level desc, collection_timestamp desc";

  private Connection m_conn;
  private PreparedStatement m_stmt;
  private ResultSet m_rs;

  public boolean populate() throws GetDataException
  {
    try
    {
      ConnectionService connSrv =
        (ConnectionService)ServiceUtil.getService(m_context, ConnectionService.class.getName());
      m_conn = connSrv.getConnection(m_request);
      m_stmt = m_conn.prepareStatement(s_alertsSQL);
      m_stmt.setString(1, m_targetName);
      m_stmt.setString(2, m_targetType);
      m_stmt.setString(3, m_targetName);
      m_stmt.setString(4, m_targetType);
      m_rs = m_stmt.executeQuery();
      return true;
    }
    catch (SQLException e)
    {
      setException(e);
      throw new GetDataException(e);
    }
  }

  public void close()
  {
    JDBCUtil.close(m_conn, m_stmt, m_rs);
  }

  public DBRacHomeBaseDB.AlertData getAlertData()
  {
    return new AlertData();
  }

  /** The rows of the query, columns by position. */
  class AlertData extends DBRacHomeBaseDB.AlertData
  {
    public boolean next()
    {
      try
      {
        return m_rs != null && m_rs.next();
      }
      catch (SQLException e)
      {
        setException(e);
        return false;
      }
    }

    private String str(int i)
    {
      try
      {
        return m_rs.getString(i);
      }
      catch (SQLException e)
      {
        setException(e);
        return null;
      }
    }

    private Timestamp time(int i)
    {
      try
      {
        return m_rs.getTimestamp(i);
      }
      catch (SQLException e)
      {
        setException(e);
        return null;
      }
    }

    public int getSeverity()
    {
      try
      {
        return m_rs.getInt(1);
      }
      catch (SQLException e)
      {
        setException(e);
        return 0;
      }
    }

    public String getMessage() { return str(2); }
    public Timestamp getTimestamp() { return time(3); }

    public float getValue()
    {
      try
      {
        return m_rs.getFloat(4);
      }
      catch (SQLException e)
      {
        setException(e);
        return 0;
      }
    }

    public Timestamp getLoadTime() { return time(5); }
    public String getMetricName() { return str(6); }
    public String getMetricCol() { return str(7); }
    public String getKeyVal() { return str(8); }
    public String getMetLabel() { return str(9); }
    public String getColLabel() { return str(10); }
    public String getMetLabelNlsid() { return str(11); }
    public String getColLabelNlsid() { return str(12); }
    public String getTargetName() { return str(13); }
    public String getMessageId() { return str(14); }
    public String getMessageParams() { return str(15); }
    public String getImpact() { return str(16); }
    public String getTargetType() { return str(17); }
    public String getTargetDisplayType() { return str(18); }
  }
}
