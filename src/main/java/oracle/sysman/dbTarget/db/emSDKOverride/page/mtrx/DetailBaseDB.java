/*
 * Reads everything the detail page of one metric column needs through a single 21-parameter
 * stored-procedure call. After construct picks the subclass and init stores the page's values,
 * populate opens a connection for the request and runs the call. It copies the threshold,
 * occurrence and privilege OUT values into fields and wraps four returned cursors (target, metric,
 * alert history, current alerts) in Rows cursors. The latest value, its time and the two values
 * cursors stay on the statement for the subclass to read through getStmt. close releases the
 * wrapped cursors and then the statement and connection, so it must follow all reading.
 */
package oracle.sysman.dbTarget.db.emSDKOverride.page.mtrx;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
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
 * Databean of one metric column of a target over a time period (the metric detail page): the
 * target's collection times, the metric's description, its thresholds, its alert history and
 * current alerts, and its values. populate reads them all with one call of the repository's
 * monitoring package; the subclass of each source reads the values (its PointData) and the
 * latest value from that call.
 */
public abstract class DetailBaseDB extends DatabeanBase
{
  /**
   * Maps a source name to the class name for this databean kind. registerClass fills it, construct
   * reads it, and registering a source again replaces its class.
   */
  private static final Map<String, String> s_classes = new HashMap<String, String>();

  /**
   * Twenty-one placeholders: populate binds 1 to 6 and 20 to 21 as IN and registers 7 to 19 as
   * OUT. These indexes and the parameter list in the call text must change together.
   */
  private static final String s_detailsCall =
    "begin emd_mntr.get_metric_details(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?); end;";

  private ServletContext m_context;
  private HttpServletRequest m_request;
  private String m_targetName;
  private String m_targetType;
  private String m_metricName;
  private String m_metricColumn;
  private String m_keyValue;
  private String m_pageType;
  private String m_startDate;
  private String m_endDate;

  private java.sql.Connection m_conn;
  protected OracleCallableStatement m_stmt;

  /**
   * These are set only by populate; before it runs they hold null or 0.
   */
  private String m_warning;
  private String m_critical;
  private String m_occurrences;
  private int m_caAssociatedOn;
  private int m_hasPrivilege;
  private TargetInfo m_targetInfo;
  private MetricInfo m_metricInfo;
  private AlertData m_alertData;
  private CurrentAlertData m_currentAlertData;

  public static synchronized void registerClass(String source, String className)
  {
    s_classes.put(source, className);
  }

  public static synchronized DatabeanBase construct(ServletContext context, HttpServletRequest request,
                                                    String targetName, String targetType,
                                                    String metricName, String metricColumn,
                                                    int timePeriod, int mode)
  {
    return construct(s_classes, metricName, metricColumn, timePeriod, mode);
  }

  public void init(ServletContext context, HttpServletRequest request, String targetName,
                   String targetType, String metricName, String metricColumn, String keyValue,
                   int timePeriod, String pageType, int mode, String startDate, String endDate)
  {
    m_context = context;
    m_request = request;
    m_targetName = targetName;
    m_targetType = targetType;
    m_metricName = metricName;
    m_metricColumn = metricColumn;
    m_keyValue = keyValue;
    m_pageType = pageType;
    m_startDate = startDate;
    m_endDate = endDate;
  }

  /**
   * Calls the repository: IN 1-6 target, type, metric, column, key, page type; OUT 7 latest
   * value, 8 its time, 9 target cursor, 10 metric cursor, 11 warning, 12 critical, 13
   * occurrences, 14 alert history cursor, 15 numeric values cursor, 16 string values cursor, 17
   * current alerts cursor, 18 privilege (1: may change the thresholds), 19 severities the
   * corrective actions are associated with; IN 20-21 custom range.
   */
  public boolean populate() throws GetDataException
  {
    try
    {
      ConnectionService connSrv =
        (ConnectionService)ServiceUtil.getService(m_context, ConnectionService.class.getName());
      m_conn = connSrv.getConnection(m_request);
      m_stmt = (OracleCallableStatement)m_conn.prepareCall(s_detailsCall);
      m_stmt.setString(1, m_targetName);
      m_stmt.setString(2, m_targetType);
      m_stmt.setString(3, m_metricName);
      m_stmt.setString(4, m_metricColumn);
      m_stmt.setString(5, m_keyValue);
      m_stmt.setString(6, m_pageType);
      m_stmt.registerOutParameter(7, Types.VARCHAR);
      m_stmt.registerOutParameter(8, Types.TIMESTAMP);
      m_stmt.registerOutParameter(9, OracleTypes.CURSOR);
      m_stmt.registerOutParameter(10, OracleTypes.CURSOR);
      m_stmt.registerOutParameter(11, Types.VARCHAR);
      m_stmt.registerOutParameter(12, Types.VARCHAR);
      m_stmt.registerOutParameter(13, Types.VARCHAR);
      m_stmt.registerOutParameter(14, OracleTypes.CURSOR);
      m_stmt.registerOutParameter(15, OracleTypes.CURSOR);
      m_stmt.registerOutParameter(16, OracleTypes.CURSOR);
      m_stmt.registerOutParameter(17, OracleTypes.CURSOR);
      m_stmt.registerOutParameter(18, Types.NUMERIC);
      m_stmt.registerOutParameter(19, Types.NUMERIC);
      // The custom range is passed through as text, with no parsing or checking here.
      m_stmt.setString(20, m_startDate);
      m_stmt.setString(21, m_endDate);
      m_stmt.execute();

      // After the call, OUT 11 to 13 are read as strings and 18 and 19 as ints; getInt gives 0 for
      // a SQL NULL, which reads as no privilege and no associated severities.
      m_warning = m_stmt.getString(11);
      m_critical = m_stmt.getString(12);
      m_occurrences = m_stmt.getString(13);
      m_hasPrivilege = m_stmt.getInt(18);
      m_caAssociatedOn = m_stmt.getInt(19);
      // Each wrapper holds the cursor as the statement returned it. Once close has run, next
      // throws GetDataException and the getters give null or 0.
      m_targetInfo = new TargetInfo(m_stmt.getCursor(9));
      m_metricInfo = new MetricInfo(m_stmt.getCursor(10));
      m_alertData = new AlertData(m_stmt.getCursor(14));
      m_currentAlertData = new CurrentAlertData(m_stmt.getCursor(17));
      return true;
    }
    catch (SQLException e)
    {
      // The fields set before a failure keep their values; close checks each wrapper for null
      // before closing its cursor.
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
    // Wrapped cursors are closed first, then the statement and connection. The values cursors at
    // 15 and 16 are not closed here.
    if (m_targetInfo != null)
      JDBCUtil.close(m_targetInfo.m_rs);
    if (m_metricInfo != null)
      JDBCUtil.close(m_metricInfo.m_rs);
    if (m_alertData != null)
      JDBCUtil.close(m_alertData.m_rs);
    if (m_currentAlertData != null)
      JDBCUtil.close(m_currentAlertData.m_rs);
    JDBCUtil.close(m_stmt, m_conn);
  }

  /** 1 when the user may change the metric's thresholds, else 0. */
  public int hasPrivilege()
  {
    return m_hasPrivilege;
  }

  public String getWarningThresholdValue()
  {
    return m_warning;
  }

  public String getCriticalThresholdValue()
  {
    return m_critical;
  }

  public String getNumberOfThresholdOccurences()
  {
    return m_occurrences;
  }

  /** The severities (bits) that corrective actions are associated with. */
  public int getAssociatedCAOnThresholds()
  {
    return m_caAssociatedOn;
  }

  /** The parts of the composite key of the page's key value. */
  public String[] getCompKey()
  {
    // Splits the page's key on semicolons, with String.split dropping trailing empty parts:
    // "db1;users;" gives ["db1", "users"]. A null key gives null rather than an empty array.
    return (m_keyValue == null) ? null : m_keyValue.split(";");
  }

  public TargetInfo getTargetData()
  {
    return m_targetInfo;
  }

  public MetricInfo getMetricData()
  {
    return m_metricInfo;
  }

  public AlertData getAlertData()
  {
    return m_alertData;
  }

  public CurrentAlertData getCurrentAlertData()
  {
    return m_currentAlertData;
  }

  /**
   * populate registers OUT 7 and 8 but does not read them; they remain on the statement returned
   * by getStmt.
   */
  public abstract String getLatestValue();

  public abstract Timestamp getLatestTime();

  /**
   * The values cursors (OUT 15 numeric, 16 string) are left on the statement in the same way and
   * are not wrapped or closed by this class.
   */
  public abstract PointData getPointData() throws GetDataException;

  /** Rows of a cursor of the call. */
  abstract class Rows
  {
    /**
     * May be null when the procedure returns no cursor. Because the class is inner, read failures
     * go to the enclosing databean's setException and show in its getException.
     */
    final ResultSet m_rs;

    Rows(ResultSet rs)
    {
      m_rs = rs;
    }

    public boolean next() throws GetDataException
    {
      try
      {
        // A null cursor reads as empty: the first call returns false and throws nothing.
        return m_rs != null && m_rs.next();
      }
      catch (SQLException e)
      {
        // A failed next is logged, kept as the databean's exception and rethrown, which ends the
        // caller's reading loop.
        setException(e);
        throw new GetDataException(e);
      }
    }

    /**
     * The getters read the current row, so next must have returned true first. A failed read, such
     * as a column the cursor lacks, is logged and kept as the databean's exception, and the getter
     * returns null instead of throwing.
     */
    String str(String column)
    {
      try
      {
        return m_rs.getString(column);
      }
      catch (SQLException e)
      {
        setException(e);
        return null;
      }
    }

    /**
     * ResultSet.getInt gives 0 for SQL NULL, so 0 can mean a NULL column, a real zero or a failed
     * read. Only getException tells a failed read apart.
     */
    int num(String column)
    {
      try
      {
        return m_rs.getInt(column);
      }
      catch (SQLException e)
      {
        setException(e);
        return 0;
      }
    }

    Timestamp time(String column)
    {
      try
      {
        return m_rs.getTimestamp(column);
      }
      catch (SQLException e)
      {
        setException(e);
        return null;
      }
    }
  }

  /** The target's load time, last collection time (milliseconds) and time zone. */
  public class TargetInfo extends Rows
  {
    TargetInfo(ResultSet rs)
    {
      super(rs);
    }

    /**
     * Returns the column as epoch milliseconds, or 0 when the column is NULL or cannot be read.
     */
    public long getTargetLoadTime()
    {
      Timestamp t = time("load_timestamp");
      return (t == null) ? 0 : t.getTime();
    }

    public long getLastDataCollectedTime()
    {
      Timestamp t = time("last_load_time");
      return (t == null) ? 0 : t.getTime();
    }

    public String getTimezoneRegion()
    {
      return str("timezone_region");
    }
  }

  /** One row for each column of the metric. */
  public class MetricInfo extends Rows
  {
    MetricInfo(ResultSet rs)
    {
      super(rs);
    }

    /**
     * Each getter reads one named column of the current row: string columns give null and number
     * columns give 0 when the value is NULL or unreadable.
     */
    public String getMetricLabel() { return str("metric_label"); }
    public String getMetricLabelNLSid() { return str("metric_label_nlsid"); }
    public String getColumnLabel() { return str("column_label"); }
    public String getColumnLabelNLSid() { return str("column_label_nlsid"); }
    public String getMetricColumn() { return str("metric_column"); }
    public String getKeyColumn() { return str("key_column"); }
    public int getKeyOrder() { return num("key_order"); }
    public int getNumKeys() { return num("num_keys"); }
    public int getMetricTypeID() { return num("metric_type"); }
    public String getMetricType() { return str("metric_type_name"); }
    public int getStateful() { return num("is_stateful"); }
  }

  /** The metric's alerts, newest first. */
  public class AlertData extends Rows
  {
    AlertData(ResultSet rs)
    {
      super(rs);
    }

    public Timestamp getTimestampValue() { return time("collection_timestamp"); }
    public String getMessage() { return str("message"); }
    public String getMessageNLSid() { return str("message_nlsid"); }
    public String getMessageParams() { return str("message_params"); }
    public String getLastComment() { return str("last_comment"); }
    public String getSeverityGuid() { return str("severity_guid"); }
    /**
     * violation_level is read as an int, so a NULL or unreadable level gives 0, as
     * annotation_count does.
     */
    public int getSeverityCode() { return num("violation_level"); }
    public String getUserName() { return str("user_name"); }
    public int getAnnotCount() { return num("annotation_count"); }
  }

  /** The metric's alerts in force. */
  public class CurrentAlertData extends Rows
  {
    CurrentAlertData(ResultSet rs)
    {
      super(rs);
    }

    /**
     * Read from the current row after next, like the other wrappers; a failed read gives null or 0
     * and is recorded on the databean.
     */
    public int getSeverityCode() { return num("violation_level"); }
    public String getActionMessage() { return str("action_message"); }
    public String getActionNLSid() { return str("action_message_nlsid"); }
    public String getActionMessageParams() { return str("action_message_params"); }
    public String getAdvisoryID() { return str("advisory_id"); }
  }

  /** The metric's values: numeric summary rows and string rows. */
  public abstract class PointData
  {
    public abstract boolean nextString() throws GetDataException;

    public abstract boolean nextNumeric() throws GetDataException;

    public abstract String getStringValue();

    public abstract Timestamp getStringTimestamp();

    public abstract String getAvgValue();

    public abstract String getMinValue();

    public abstract String getMaxValue();

    /**
     * This close is separate from the databean's close, which does not touch the values cursors.
     */
    public abstract void close();
  }
}
