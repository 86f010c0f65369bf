package oracle.sysman.emo.perf.metric.eng;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpSession;

import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.EMServletUtil;

/**
 * The collector targets of a web application, one per target name and type, shared by all
 * sessions. The target type picks the collector class.
 */
public class MetricCollectorTargetFactory
{
  private static final String ATTRIBUTE = MetricCollectorTargetFactory.class.getName();

  /** Collector class of each target type. */
  private static final Map s_targetClasses = new HashMap();
  static
  {
    s_targetClasses.put("oracle_database", "oracle.sysman.emo.perf.metric.rt.DbMetricCollectorTarget");
    s_targetClasses.put("oracle_database_sga", "oracle.sysman.emo.perf.metric.rt.SgaMetricCollectorTarget");
    s_targetClasses.put("oracle_database_ha", "oracle.sysman.emo.perf.metric.rt.HangAnalyzeMetricCollectorTarget");
    s_targetClasses.put("rac_database", "oracle.sysman.emo.rac.perform.metric.rt.RacMetricCollectorTarget");
    s_targetClasses.put("cluster", "oracle.sysman.emo.rac.perform.metric.rt.RacEmdTarget");
  }

  /** Setting: monitoring credentials are tried before the target credentials. */
  private static final String USE_MONITORING_CRED_PROP = "oracle.sysman.db.perf.useMonitoringCredentials";

  protected MetricCollectorTargetFactory(ServletContext context)
  {
    m_context = context;
  }

  /** The factory of the web application, made on first use. */
  public static MetricCollectorTargetFactory getFactory(ServletContext context)
  {
    synchronized (MetricCollectorTargetFactory.class)
    {
      MetricCollectorTargetFactory factory =
        (MetricCollectorTargetFactory) ((context == null) ? s_noContextFactory : context.getAttribute(ATTRIBUTE));
      if (factory == null)
      {
        factory = new MetricCollectorTargetFactory(context);
        if (context == null)
          s_noContextFactory = factory;
        else
          context.setAttribute(ATTRIBUTE, factory);
      }
      return factory;
    }
  }

  public MetricCollectorTarget getTarget(HttpSession session, String targetName, String targetType,
                                         String[] credentials, boolean create)
    throws Exception
  {
    return getTarget(session, targetName, targetType, credentials, create, true);
  }

  /**
   * The collector of the target. A new one is made when create is true (and, when authenticate is
   * true, only if the credentials let it in); other credentials than the known ones replace
   * them. Null when there is none and create is false.
   */
  public MetricCollectorTarget getTarget(HttpSession session, String targetName, String targetType,
                                         String[] credentials, boolean create, boolean authenticate)
    throws Exception
  {
    String key = targetType + "/" + targetName;
    MetricCollectorTarget target;
    synchronized (m_targets)
    {
      target = (MetricCollectorTarget) m_targets.get(key);
    }
    if (target != null)
    {
      if (credentials != null && !Arrays.equals(credentials, target.getCredentials()))
        target.setTargetDetails(targetName, targetType, credentials);
      return target;
    }
    if (!create)
      return null;

    String className = (String) s_targetClasses.get(targetType);
    if (className == null)
      throw new Exception("No metric collector for target type " + targetType);
    target = (MetricCollectorTarget) Class.forName(className).getConstructor().newInstance();
    target.setTargetFactory(this);
    target.setTargetDetails(targetName, targetType, credentials);
    // with no credentials of the session, the collector logs on with the monitoring credentials
    if (authenticate && (credentials != null || !getUseMonitoringCred()) && !target.authenticate())
      throw new Exception("The credentials of " + targetName + " are not accepted");
    synchronized (m_targets)
    {
      MetricCollectorTarget other = (MetricCollectorTarget) m_targets.get(key);
      if (other != null)
        return other;
      m_targets.put(key, target);
    }
    return target;
  }

  public ServletContext getServletContext()
  {
    return m_context;
  }

  /** The console's connection service (repository), or null outside the console. */
  public ConnectionService getConnectionService()
  {
    return (ConnectionService) ServiceUtil.getService(m_context, ConnectionService.class.getName());
  }

  /**
   * Whether the monitoring credentials that the repository keeps are tried first: in a console with
   * a repository (its home pages open before any database login), or where the setting asks for it.
   */
  public boolean getUseMonitoringCred()
  {
    return "true".equalsIgnoreCase(ConfigManager.getInstance(m_context).getProperty(USE_MONITORING_CRED_PROP))
      || (m_context != null && !EMServletUtil.isDBStandaloneMode(m_context));
  }

  private final ServletContext m_context;
  private final Hashtable m_targets = new Hashtable();
  private static MetricCollectorTargetFactory s_noContextFactory;
}
