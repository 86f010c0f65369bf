/*
 * Reads a metric column's current values through a single stored-procedure call. construct picks
 * the subclass for the source and init stores the page's values. populate then opens a connection
 * for the request and runs the call. The subclass reads the OUT description values and the numeric
 * and string cursors through getStmt, and close then releases the statement and connection.
 */
package oracle.sysman.dbTarget.db.emSDKOverride.page.mtrx;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleTypes;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Databean of a metric column's current values (the metric's last collection): populate reads
 * them with one call of the repository's monitoring package, and the subclass of each source
 * reads the numeric and the string values (its PointData) from that call.
 */
public abstract class DetailCurrentBaseDB extends DatabeanBase
{
  /**
   * Maps a source name to the class name for this databean kind. registerClass fills it, construct
   * reads it, and registering a source again replaces its class.
   */
  private static final Map<String, String> s_classes = new HashMap<String, String>();

  /**
   * Thirteen placeholders that match populate's indexes: 1 to 5 are IN and 6 to 13 are OUT.
   */
  private static final String s_currentCall =
    "begin emd_mntr.get_metric_current(?,?,?,?,?,?,?,?,?,?,?,?,?); end;";

  private ServletContext m_context;
  private HttpServletRequest m_request;
  private String m_targetName;
  private String m_targetType;
  private String m_metricName;
  private String m_metricColumn;
  private String m_keyValue;
  private java.sql.Connection m_conn;
  protected OracleCallableStatement m_stmt;

  public static synchronized void registerClass(String source, String className)
  {
    s_classes.put(source, className);
  }

  /**
   * The metric, column, period and mode choose between the AWR and EM_REPOS classes. The result is
   * null when the chosen source has no registered class or the class cannot be instantiated.
   */
  public static synchronized DatabeanBase construct(ServletContext context, HttpServletRequest request,
                                                    String targetName, String targetType,
                                                    String metricName, String metricColumn,
                                                    int timePeriod, int mode)
  {
    return construct(s_classes, metricName, metricColumn, timePeriod, mode);
  }

  public void init(ServletContext context, HttpServletRequest request, String targetName,
                   String targetType, String metricName, String metricColumn, String keyValue)
  {
    m_context = context;
    m_request = request;
    m_targetName = targetName;
    m_targetType = targetType;
    m_metricName = metricName;
    m_metricColumn = metricColumn;
    m_keyValue = keyValue;
  }

  /**
   * Calls the repository: IN 1-5 target, type, metric, column, key; OUT 6-11 the metric's
   * description, 12 numeric values cursor, 13 string values cursor.
   */
  public boolean populate() throws GetDataException
  {
    try
    {
      ConnectionService connSrv =
        (ConnectionService)ServiceUtil.getService(m_context, ConnectionService.class.getName());
      m_conn = connSrv.getConnection(m_request);
      m_stmt = (OracleCallableStatement)m_conn.prepareCall(s_currentCall);
      m_stmt.setString(1, m_targetName);
      m_stmt.setString(2, m_targetType);
      m_stmt.setString(3, m_metricName);
      m_stmt.setString(4, m_metricColumn);
      m_stmt.setString(5, m_keyValue);
      // Six VARCHAR OUT values describe the metric. populate reads none of them, nor the cursors
      // at 12 and 13; all of 6 to 13 stay on the statement for getStmt.
      for (int i = 6; i <= 11; i++)
        m_stmt.registerOutParameter(i, java.sql.Types.VARCHAR);
      m_stmt.registerOutParameter(12, OracleTypes.CURSOR);
      m_stmt.registerOutParameter(13, OracleTypes.CURSOR);
      m_stmt.execute();
      return true;
    }
    catch (SQLException e)
    {
      // The failure is logged and kept for getException, then rethrown. A connection and statement
      // opened before the failure stay in their fields, where close can reach them.
      setException(e);
      throw new GetDataException(e);
    }
  }

  public OracleCallableStatement getStmt()
  {
    return m_stmt;
  }

  /**
   * Releases only the statement and connection. Cursors fetched from OUT 12 and 13 are not closed
   * here, and PointData has its own close.
   */
  public void close()
  {
    JDBCUtil.close(m_stmt, m_conn);
  }

  public abstract PointData getPointData() throws GetDataException;

  /** The current values: numeric or string rows. */
  public abstract class PointData
  {
    public abstract boolean nextString() throws GetDataException;

    public abstract boolean nextNumeric() throws GetDataException;

    public abstract String getStringValue();

    public abstract Timestamp getStringTimestamp();

    public abstract String getNumericValue();

    public abstract Timestamp getNumericTimestamp();

    public abstract void close();
  }
}
