/*
 * Reads one metric column's history by key through a single stored-procedure call. The caller gets
 * a subclass from construct, hands the page's values to init, then calls populate, which opens a
 * connection for the request and runs the call. The subclass reads the call's OUT values and key
 * cursor through getStmt and getKeyData. close then releases the statement and connection, so it
 * must come after the key rows are read.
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
 * Databean of a metric column's history by key (the metric's keys with their summary, current
 * value, severity and times): populate reads it with one call of the repository's monitoring
 * package, and the subclass of each source reads the keys (its KeyData) from that call.
 */
public abstract class ColumnHistoryBaseDB extends DatabeanBase
{
  /**
   * Maps a source name to the class name for this databean kind. registerClass fills it and
   * construct reads it; registering a source again replaces its class.
   */
  private static final Map<String, String> s_classes = new HashMap<String, String>();

  /**
   * Nine placeholders that match the indexes populate uses: 1 to 5 are bound as IN and 6 to 9 are
   * registered as OUT.
   */
  private static final String s_historyCall =
    "begin emd_mntr.get_metric_column_history(?,?,?,?,?,?,?,?,?); end;";

  private ServletContext m_context;
  private HttpServletRequest m_request;
  private String m_targetName;
  private String m_targetType;
  private String m_metricName;
  private String m_metricColumn;
  private String m_pageType;
  private java.sql.Connection m_conn;
  protected OracleCallableStatement m_stmt;

  public static synchronized void registerClass(String source, String className)
  {
    s_classes.put(source, className);
  }

  /**
   * Only the metric, column, period and mode choose the class. The AWR class is used when the mode
   * is not MODE_REPOS and AWR serves the column for that period; otherwise the EM_REPOS class is
   * used. The result is null when that source has no registered class or it cannot be
   * instantiated.
   */
  public static synchronized DatabeanBase construct(ServletContext context, HttpServletRequest request,
                                                    String targetName, String targetType,
                                                    String metricName, String metricColumn,
                                                    int timePeriod, int mode)
  {
    return construct(s_classes, metricName, metricColumn, timePeriod, mode);
  }

  public void init(ServletContext context, HttpServletRequest request, String targetName,
                   String targetType, String metricName, String metricColumn, String pageType)
  {
    m_context = context;
    m_request = request;
    m_targetName = targetName;
    m_targetType = targetType;
    m_metricName = metricName;
    m_metricColumn = metricColumn;
    m_pageType = pageType;
  }

  /**
   * Calls the repository: IN 1-5 target, type, metric, column, page type; OUT 6-8 the metric's
   * description, 9 the keys cursor.
   */
  public boolean populate() throws GetDataException
  {
    try
    {
      ConnectionService connSrv =
        (ConnectionService)ServiceUtil.getService(m_context, ConnectionService.class.getName());
      m_conn = connSrv.getConnection(m_request);
      m_stmt = (OracleCallableStatement)m_conn.prepareCall(s_historyCall);
      m_stmt.setString(1, m_targetName);
      m_stmt.setString(2, m_targetType);
      m_stmt.setString(3, m_metricName);
      m_stmt.setString(4, m_metricColumn);
      m_stmt.setString(5, m_pageType);
      for (int i = 6; i <= 8; i++)
        m_stmt.registerOutParameter(i, java.sql.Types.VARCHAR);
      // The keys come back as a ref cursor. populate reads none of the OUT values 6 to 9; they
      // stay on the statement for the subclass to fetch through getStmt.
      m_stmt.registerOutParameter(9, OracleTypes.CURSOR);
      m_stmt.execute();
      return true;
    }
    catch (SQLException e)
    {
      // setException logs the failure and keeps it for getException before it is rethrown. A
      // connection and statement opened before the failure stay in their fields, where close can
      // reach them.
      setException(e);
      throw new GetDataException(e);
    }
  }

  public OracleCallableStatement getStmt()
  {
    return m_stmt;
  }

  public void close()
  {
    JDBCUtil.close(m_stmt, m_conn);
  }

  public abstract KeyData getKeyData() throws GetDataException;

  /** The metric's keys. */
  public abstract class KeyData
  {
    public abstract boolean next() throws GetDataException;

    /** The rows are of a string metric (no summary values). */
    public abstract void setStringType();

    public abstract String getKeyValue();

    public abstract String getAvgValue();

    public abstract String getMinValue();

    public abstract String getMaxValue();

    public abstract String getCurVal();

    public abstract String getSeverity();

    public abstract String getSeverityGuid();

    public abstract Timestamp getLastCollectionTime();

    public abstract Timestamp getLastAlertTime();

    public abstract void close();
  }
}
