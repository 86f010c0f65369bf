package oracle.sysman.db.adm.inst;

import javax.servlet.http.HttpSession;

import oracle.sysman.emo.perf.metric.eng.MetricCollectorTargetFactory;

import org.apache.log4j.Category;

/**
 * Loads the metric collector of a target in the background (the home page starts it on a thread
 * when the session has none yet), so that the collector is cached in the session when the page's
 * charts ask for it.
 */
public class MetricCollectorPreloader implements Runnable
{
  private static final Category s_log = Category.getInstance(MetricCollectorPreloader.class);

  private final MetricCollectorTargetFactory m_factory;
  private final HttpSession m_session;
  private final String m_targetName;
  private final String m_targetType;
  private final String[] m_credentials;

  public MetricCollectorPreloader(MetricCollectorTargetFactory factory, HttpSession session, String targetName,
                                  String targetType, String[] credentials)
  {
    m_factory = factory;
    m_session = session;
    m_targetName = targetName;
    m_targetType = targetType;
    m_credentials = credentials;
  }

  public void run()
  {
    try
    {
      m_factory.getTarget(m_session, m_targetName, m_targetType, m_credentials, true);
    }
    catch (Exception e)
    {
      s_log.warn("metrics of " + m_targetName + " not preloaded: " + e.getMessage());
    }
  }
}
