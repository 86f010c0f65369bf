package oracle.sysman.dbTarget.db.console.databeans;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.dbTarget.db.emSDKOverride.page.mtrx.DatabeanBase;

/**
 * Databean of the cluster database home page: the alerts in force on the cluster database and its instances.
 */
public abstract class DBRacHomeBaseDB extends DatabeanBase
{
  private static final Map<String, String> s_classes = new HashMap<String, String>();

  protected ServletContext m_context;
  protected HttpServletRequest m_request;
  protected String m_targetName;
  protected String m_targetType;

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
                   String targetType)
  {
    m_context = context;
    m_request = request;
    m_targetName = targetName;
    m_targetType = targetType;
  }

  public abstract AlertData getAlertData();

  /** A cursor over the alerts in force. */
  public abstract class AlertData
  {
    public abstract boolean next();

    public abstract int getSeverity();

    public abstract String getMessage();

    public abstract Timestamp getTimestamp();

    public abstract float getValue();

    public abstract Timestamp getLoadTime();

    public abstract String getMetricName();

    public abstract String getMetricCol();

    public abstract String getKeyVal();

    public abstract String getMetLabel();

    public abstract String getColLabel();

    public abstract String getMetLabelNlsid();

    public abstract String getColLabelNlsid();

    public abstract String getTargetName();

    public abstract String getMessageId();

    public abstract String getMessageParams();

    public abstract String getImpact();

    public abstract String getTargetType();

    public abstract String getTargetDisplayType();
  }
}
