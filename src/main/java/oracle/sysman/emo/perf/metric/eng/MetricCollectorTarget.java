package oracle.sysman.emo.perf.metric.eng;

import java.lang.reflect.Constructor;
import java.util.Date;
import java.util.Hashtable;
import java.util.Vector;

import javax.servlet.http.HttpSession;

import oracle.sysman.emSDK.emd.dtd.MetricResult;

import org.apache.log4j.Category;

/**
 * A target (database, cluster, ...) whose metrics the engine collects. Its metrics are listed in
 * getMetricDetails(), one row each:
 * { metric id, class (short names take getPackagePrefix()), collector thread id,
 *   cached ("true"/"false"), seconds the metric keeps being collected after its last use,
 *   pre-populate the history ("true"/"false"), [minutes of history kept] }.
 * Metrics of one thread id share one MetricCollectorThread.
 */
public abstract class MetricCollectorTarget
{
  /** The connection (or agent client) through which the thread's metrics collect. */
  public abstract Object getConnection(MetricCollectorThread thread) throws Exception;

  public String[][] getMetricDetails()
  {
    return new String[0][];
  }

  public String getPackagePrefix()
  {
    return "";
  }

  public String getDefaultThreadId()
  {
    return "COLL";
  }

  /** Seconds between collections of a thread. */
  public int getThreadInterval(String threadId)
  {
    return 30;
  }

  /** The row of getMetricDetails() for the metric, or null. */
  protected String[] getMetricDetail(String metricId)
  {
    String[][] details = getMetricDetails();
    for (int i = 0; details != null && i < details.length; i++)
    {
      if (details[i][0].equals(metricId))
        return details[i];
    }
    return null;
  }

  public String getThreadId(String metricId)
  {
    String[] detail = getMetricDetail(metricId);
    return (detail == null) ? getDefaultThreadId() : detail[2];
  }

  /** History samples the metric keeps at that collection interval (1 without a history time). */
  public int calcCacheSize(String metricId, int collectionIntervalSec)
  {
    String[] detail = getMetricDetail(metricId);
    if (detail == null || detail.length < 7 || collectionIntervalSec <= 0)
      return 1;
    return Math.max(1, Integer.parseInt(detail[6]) * 60 / collectionIntervalSec);
  }

  /**
   * Creates the metric of getMetricDetails() for the thread; null for a metric the target does
   * not know or whose class cannot be made.
   */
  public MetricCached createMetric(MetricCollectorThread thread, String metricId, Object context)
  {
    String[] detail = getMetricDetail(metricId);
    if (detail == null)
      return null;
    String className = (detail[1].indexOf('.') >= 0) ? detail[1] : getPackagePrefix() + detail[1];
    MetricCached metric;
    try
    {
      Class c = Class.forName(className);
      try
      {
        Constructor k = c.getConstructor(String.class, MetricCollectorThread.class);
        metric = (MetricCached) k.newInstance(metricId, thread);
      }
      catch (NoSuchMethodException e)
      {
        metric = (MetricCached) c.getConstructor().newInstance();
      }
    }
    catch (Exception e)
    {
      s_log.error("metric " + metricId + " of " + m_targetName + ": class " + className +
                  " cannot be created", e);
      return null;
    }
    metric.setMetricId(metricId);
    metric.setCollectorThread(thread);
    metric.setContext(context);
    metric.setCacheAvailable("true".equals(detail[3]));
    metric.setCacheDuration(Integer.parseInt(detail[4]));
    metric.setPrePopulate("true".equals(detail[5]));
    metric.setCacheSize(calcCacheSize(metricId, thread.getCollectionInterval()));
    return metric;
  }

  protected MetricCollectorThread createThread(String threadId, int periodSec, int internalId)
  {
    return new MetricCollectorThread(this, threadId, periodSec, internalId);
  }

  /** The thread that holds the metric, or null when there is none yet. */
  public MetricCollectorThread getCollectorThread(String metricId)
  {
    return (MetricCollectorThread) m_threads.get(getThreadId(metricId));
  }

  private synchronized MetricCollectorThread getThread(String threadId, int collInterval)
  {
    MetricCollectorThread thread = (MetricCollectorThread) m_threads.get(threadId);
    if (thread == null)
    {
      int period = (collInterval > 0) ? collInterval : getThreadInterval(threadId);
      thread = createThread(threadId, period, m_nextThreadNumber++);
      m_threads.put(threadId, thread);
    }
    return thread;
  }

  /** The metric for the context, created and registered with its thread on first use. */
  protected MetricCached getMetric(String metricId, Object context, int collInterval)
    throws Exception
  {
    MetricCollectorThread thread = getThread(getThreadId(metricId), collInterval);
    MetricCached metric;
    synchronized (thread.getMetrics())
    {
      metric = thread.findMetric(metricId, context);
      if (metric == null)
      {
        metric = createMetric(thread, metricId, context);
        if (metric == null)
          throw new Exception("Unknown metric " + metricId + " for target " + m_targetName);
        metric.touch();
        thread.addMetric(metric);
      }
    }
    metric.touch();
    return metric;
  }

  private Date now()
  {
    return new Date(getTargetTime());
  }

  public MetricResult getMetricResult(MetricCollectorSession session, String metricId,
                                      Object context)
    throws Exception
  {
    return getMetric(metricId, context, -1).getMetricResult(now());
  }

  /**
   * Collects several metrics; each MetricCollRequest of the answer holds the result or the error
   * of one metric.
   */
  public Vector getMetricResults(MetricCollectorSession session, String[] metricIds,
                                 Object[] contexts)
  {
    Vector results = new Vector(metricIds.length);
    for (int i = 0; i < metricIds.length; i++)
    {
      Object context = (contexts == null) ? null : contexts[i];
      MetricCollRequest request = new MetricCollRequest(metricIds[i], context);
      try
      {
        request.setResult(getMetricResult(session, metricIds[i], context));
      }
      catch (Exception e)
      {
        request.setError(e);
        handleCollectionException(e);
      }
      results.add(request);
    }
    return results;
  }

  /** The history of a metric that takes no context. */
  public Vector getMetricHistory(MetricCollectorSession session, String metricId)
    throws Exception
  {
    return getMetricHistory(session, metricId, null);
  }

  public Vector getMetricHistory(MetricCollectorSession session, String metricId, Object context)
    throws Exception
  {
    return getMetricHistory(session, metricId, context, -1);
  }

  /** The metric's history; collInterval (seconds, if positive) sets the period of a new thread. */
  public Vector getMetricHistory(MetricCollectorSession session, String metricId, Object context,
                                 int collInterval)
    throws Exception
  {
    return getMetric(metricId, context, collInterval).getMetricHistory(now());
  }

  public MetricResult getMetricResultAtTime(MetricCollectorSession session, String metricId,
                                            Object context, long desiredTime)
    throws Exception
  {
    MetricCached metric = getMetric(metricId, context, -1);
    return metric.getMetricResultAtTime(context, desiredTime);
  }

  public void setMetricOption(HttpSession session, String metricId, Object clientContext,
                              Object metricOption)
    throws Exception
  {
    getMetric(metricId, clientContext, -1).setOption(metricOption);
  }

  /** The time now on the target's clock (ms). */
  public long getTargetTime()
  {
    return System.currentTimeMillis();
  }

  /** Whether the target's credentials let the engine in. */
  public boolean authenticate() throws Exception
  {
    return true;
  }

  /** Drops the connections of a thread. */
  public void disconnect(MetricCollectorThread thread, boolean shutdown) throws Exception
  {
  }

  /** Drops the connections of all threads; on shutdown the threads also stop. */
  public void disconnectAll(boolean shutdown) throws Exception
  {
    Object[] threads = m_threads.values().toArray();
    for (int i = 0; i < threads.length; i++)
      ((MetricCollectorThread) threads[i]).disconnect(shutdown);
  }

  /** Forgets a thread that ended; true when the target has no thread left. */
  public boolean cleanup(String threadId)
  {
    synchronized (this)
    {
      m_threads.remove(threadId);
      return m_threads.isEmpty();
    }
  }

  /** A failed background collection: logged. */
  public void handleCollectionException(Exception collectException)
  {
    if (s_log.isDebugEnabled())
      s_log.debug("collection failed for " + m_targetName, collectException);
  }

  public String getVersionString() throws Exception
  {
    return m_versionString;
  }

  public int getVersion() throws Exception
  {
    return m_version;
  }

  protected void setVersion(String versionString, int version)
  {
    m_versionString = versionString;
    m_version = version;
  }

  public void setTargetDetails(String targetName, String targetType, String[] credentials)
  {
    m_targetName = targetName;
    m_targetType = targetType;
    m_credentials = credentials;
  }

  public String getTargetName()
  {
    return m_targetName;
  }

  public String getTargetType()
  {
    return m_targetType;
  }

  /**
   * For a database: user name, password, role, connect descriptor; for an agent-monitored target:
   * its agent and what the target type adds.
   */
  public String[] getCredentials()
  {
    return m_credentials;
  }

  public MetricCollectorTargetFactory getTargetFactory()
  {
    return m_factory;
  }

  void setTargetFactory(MetricCollectorTargetFactory factory)
  {
    m_factory = factory;
  }

  private String m_targetName;
  private String m_targetType;
  private String[] m_credentials;
  private MetricCollectorTargetFactory m_factory;
  private String m_versionString;
  private int m_version;
  private int m_nextThreadNumber;
  private final Hashtable m_threads = new Hashtable();

  private static Category s_log = Category.getInstance("em.db.perf.metric");
}
