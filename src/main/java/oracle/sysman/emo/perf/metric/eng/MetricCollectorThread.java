package oracle.sysman.emo.perf.metric.eng;

import java.lang.reflect.Constructor;
import java.util.Date;
import java.util.Hashtable;
import java.util.Vector;

import org.apache.log4j.Category;

/**
 * A collector thread of a target: it holds the metrics of one thread id and, while any of them
 * is cached and in use, collects them every period. It also keeps the thread's shared state: the
 * sub-metrics (by class), sampled once per collection time, and named values the metrics share.
 */
public class MetricCollectorThread implements Runnable
{
  public MetricCollectorThread(MetricCollectorTarget target, String threadId, int periodSec,
                               int internalId)
  {
    m_target = target;
    m_threadId = threadId;
    m_periodSec = periodSec;
    m_internalId = internalId;
  }

  /** The name of the thread: target, thread id and number. */
  public String getName()
  {
    return m_target.getTargetName() + "/" + m_threadId + "#" + m_internalId;
  }

  public String getThreadId()
  {
    return m_threadId;
  }

  public MetricCollectorTarget getTarget()
  {
    return m_target;
  }

  /** Seconds between collections. */
  public int getCollectionInterval()
  {
    return m_periodSec;
  }

  /** The metrics this thread holds (MetricCached). */
  public Vector getMetrics()
  {
    return m_collectedMetrics;
  }

  /** The target's connection for this thread's metrics. */
  public Object getConnection() throws Exception
  {
    return m_target.getConnection(this);
  }

  /** A connection of this thread alone, opened through the target on first use. */
  public Object getDedicatedConnection()
    throws Exception
  {
    return getDedicatedConnection(true);
  }

  public synchronized Object getDedicatedConnection(boolean create)
    throws Exception
  {
    if (m_dedicatedConnection == null && create)
      m_dedicatedConnection = m_target.getConnection(this);
    return m_dedicatedConnection;
  }

  public synchronized void setDedicatedConnection(Object connection)
  {
    m_dedicatedConnection = connection;
  }

  public Category getTracingCategory()
  {
    return s_log;
  }

  /** True while the collecting thread runs. */
  public boolean isAlive()
  {
    return m_thread != null && m_thread.isAlive();
  }

  public boolean isCollectorThread(Thread thread)
  {
    return m_thread != null && m_thread == thread;
  }

  /**
   * The sub-metric of that class of this thread, sampled for the given time.
   */
  public Object getThreadState(Class subMetricClass, Date sampleDate) throws Exception
  {
    return getThreadState(subMetricClass, sampleDate, true);
  }

  /**
   * The sub-metric of that class of this thread, created on first use; sampled for the given time
   * when sample is true (a collection of the thread), else handed back as it is (an on-demand
   * request, which must not move the thread's incremental state).
   */
  public Object getThreadState(Class subMetricClass, Date sampleDate, boolean sample)
    throws Exception
  {
    SubMetric subMetric;
    synchronized (m_subMetrics)
    {
      subMetric = (SubMetric) m_subMetrics.get(subMetricClass);
      if (subMetric == null)
      {
        Constructor c = subMetricClass.getDeclaredConstructor(MetricCollectorThread.class);
        c.setAccessible(true);
        subMetric = (SubMetric) c.newInstance(this);
        m_subMetrics.put(subMetricClass, subMetric);
      }
    }
    if (sample && sampleDate != null)
    {
      synchronized (subMetric)
      {
        subMetric.sample(sampleDate);
      }
    }
    return subMetric;
  }

  public void clearThreadState(Class subMetricClass)
  {
    m_subMetrics.remove(subMetricClass);
  }

  public Object getThreadState(String key)
  {
    return m_state.get(key);
  }

  public void setThreadState(String key, Object value)
  {
    if (value == null)
      m_state.remove(key);
    else
      m_state.put(key, value);
  }

  /** Adds a metric that is collected with the others although no client asked for it yet. */
  public void addNonRequestedMetric(MetricCached metric)
  {
    synchronized (m_collectedMetrics)
    {
      if (findMetric(metric.getMetricId(), metric.getContext()) == null)
        m_collectedMetrics.add(metric);
    }
  }

  MetricCached findMetric(String metricId, Object context)
  {
    synchronized (m_collectedMetrics)
    {
      for (int i = 0; i < m_collectedMetrics.size(); i++)
      {
        MetricCached m = (MetricCached) m_collectedMetrics.get(i);
        if (m.isFor(metricId, context))
          return m;
      }
    }
    return null;
  }

  /** Adds a requested metric; a cached one starts the collecting thread. */
  void addMetric(MetricCached metric)
  {
    synchronized (m_collectedMetrics)
    {
      m_collectedMetrics.add(metric);
      if (metric.isCacheAvailable() && !isAlive() && !m_shutdown)
        _startThread();
    }
  }

  private void _startThread()
  {
    m_thread = new Thread(this, "MetricCollectorThread[" + getName() + "]");
    m_thread.setDaemon(true);
    m_thread.start();
  }

  /** Asks the collecting thread to stop after its current collection. */
  public void setShutdown()
  {
    m_shutdown = true;
    synchronized (this)
    {
      notifyAll();
    }
  }

  /**
   * Lets the target drop this thread's connections; on shutdown the thread also stops.
   */
  protected void disconnect(boolean shutdown) throws Exception
  {
    m_target.disconnect(this, shutdown);
    if (shutdown)
      setShutdown();
  }

  /**
   * Collects the cached metrics in use every period; metrics nobody used within their duration
   * are dropped. Ends when no metric is left or on shutdown, and then leaves the target.
   */
  public void run()
  {
    try
    {
      while (!m_shutdown)
      {
        Date collectDate = new Date(m_target.getTargetTime());
        Object[] metrics;
        synchronized (m_collectedMetrics)
        {
          metrics = m_collectedMetrics.toArray();
        }
        boolean active = false;
        for (int i = 0; i < metrics.length && !m_shutdown; i++)
        {
          MetricCached metric = (MetricCached) metrics[i];
          // one that a client collects now keeps the thread up: the thread that ends closes the
          // target's connection, which that collection reads on
          if (metric.isCollecting())
          {
            active = true;
            continue;
          }
          if (metric._hasTimedOut())
          {
            m_collectedMetrics.remove(metric);
            metric.suspending();
            continue;
          }
          if (!metric.isCacheAvailable())
            continue;
          active = true;
          try
          {
            metric.collect(collectDate);
          }
          catch (Exception e)
          {
            if (s_log.isDebugEnabled())
              s_log.debug(getName() + ": collection of " + metric.getMetricId() + " failed", e);
            m_target.handleCollectionException(e);
          }
        }
        if (!active)
          break;
        synchronized (this)
        {
          if (!m_shutdown)
            wait(m_periodSec * 1000L);
        }
      }
    }
    catch (InterruptedException e)
    {
      // stop collecting
    }
    finally
    {
      // a cached metric added while the loop ended is collected by a new thread, which keeps
      // this thread's place in the target and its connections
      boolean restarted = false;
      synchronized (m_collectedMetrics)
      {
        for (int i = 0; i < m_collectedMetrics.size() && !m_shutdown && !restarted; i++)
        {
          if (((MetricCached) m_collectedMetrics.get(i)).isCacheAvailable())
          {
            _startThread();
            restarted = true;
          }
        }
      }
      if (!restarted)
      {
        try
        {
          m_target.disconnect(this, true);
        }
        catch (Exception e)
        {
          s_log.debug(e, e);
        }
        m_target.cleanup(m_threadId);
      }
    }
  }

  protected MetricCollectorTarget m_target;
  protected Thread m_thread;
  protected Vector m_collectedMetrics = new Vector();
  protected static Category s_log = Category.getInstance("em.db.perf.metric.thread");

  private String m_threadId;
  private int m_periodSec;
  private int m_internalId;
  private volatile boolean m_shutdown;
  private Object m_dedicatedConnection;
  private Hashtable m_subMetrics = new Hashtable();
  private Hashtable m_state = new Hashtable();
}
