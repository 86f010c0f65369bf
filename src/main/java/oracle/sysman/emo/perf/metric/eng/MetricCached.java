package oracle.sysman.emo.perf.metric.eng;

import java.util.Date;
import java.util.Vector;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TypeHeader;
import oracle.sysman.emSDK.emd.dtd.ValueRow;

import org.apache.log4j.Category;

/**
 * A metric of the collection engine. The collector thread that holds it calls collect() every
 * period while the metric is cached and in use; a client that asks for it when it has no value
 * yet (or is not cached) has it collected at once. Each collected result is kept as the latest
 * result and, for a cached metric, in a history of at most the cache size.
 *
 * A subclass implements getData(); it may call setMetricResult() itself, or just return the result.
 */
public abstract class MetricCached
{
  public MetricCached()
  {
  }

  public MetricCached(String metricId, MetricCollectorThread thread)
  {
    m_metricId = metricId;
    m_thread = thread;
  }

  /**
   * Collects the data of this metric for the given time.
   *
   * @param collectDate the time of the sample, on the target's clock
   * @param clientContext the context the metric was requested with
   * @return the result, or null when there is none for this time
   */
  protected abstract MetricResult getData(Date collectDate, Object clientContext)
    throws Exception;

  /**
   * Fills the history with past samples before the first collection. Returns true when it did.
   */
  protected boolean prePopulate()
  {
    return false;
  }

  /**
   * Calls prePopulate() the first time only.
   */
  protected synchronized void prePopulateOnce()
  {
    if (!m_prePopulated)
    {
      m_prePopulated = true;
      prePopulate();
    }
  }

  /**
   * A blank result for a time at which the collection failed, so the history has no hole; null
   * when the metric has none.
   */
  protected MetricResult createEmptyMetric(long timestamp)
  {
    return null;
  }

  /**
   * How long (ms) a client waits for a collection that is already under way before it gives up;
   * 0 waits as long as it takes.
   */
  protected long getDataWaitPeriod()
  {
    return 0L;
  }

  /**
   * The result for a past time: the sample of the history closest to it.
   */
  protected MetricResult getMetricResultAtTime(Object context, long desiredTime)
    throws Exception
  {
    MetricResult best = null;
    synchronized (m_history)
    {
      for (int i = 0; i < m_history.size(); i++)
      {
        MetricResult r = (MetricResult) m_history.elementAt(i);
        if (best == null || Math.abs(r.getComputeTime() - desiredTime) <
                            Math.abs(best.getComputeTime() - desiredTime))
          best = r;
      }
    }
    return best;
  }

  /** Called when the metric stops being collected. */
  public void suspending()
  {
  }

  /** Takes an option that a client sets for this metric; a metric without options ignores it. */
  public void setOption(Object metricOption)
  {
  }

  /**
   * True when nobody has asked for this metric within its cache duration (or, for a context with
   * its own timeout, within that timeout).
   */
  protected boolean _hasTimedOut()
  {
    long now = System.currentTimeMillis();
    if (m_context instanceof PrivateTimeoutCtx)
    {
      PrivateTimeoutCtx ctx = (PrivateTimeoutCtx) m_context;
      Date last = ctx.getLastAccessTime();
      return last == null || now - last.getTime() > ctx.getTimeout() * 1000L;
    }
    Date last = m_lastAccessTime[0];
    return last == null || now - last.getTime() > m_cacheDuration * 1000L;
  }

  /** Whether a collection (a client's or the thread's) is under way. */
  boolean isCollecting()
  {
    return m_collectLock.isLocked();
  }

  /** Records that a client has asked for the metric now. */
  void touch()
  {
    Date now = new Date();
    m_lastAccessTime[0] = now;
    if (m_context instanceof PrivateTimeoutCtx)
      ((PrivateTimeoutCtx) m_context).setLastAccessTime(now);
  }

  /**
   * One collection: getData for the time, the result kept. A failure is passed on; a metric with
   * a blank result keeps that instead for the time.
   */
  void collect(Date collectDate) throws Exception
  {
    m_collectLock.lock();
    try
    {
      if (m_isPrePopulate)
        prePopulateOnce();
      m_collectionDate = collectDate;
      MetricResult result;
      try
      {
        result = getData(collectDate, m_context);
      }
      catch (Exception e)
      {
        MetricResult empty = createEmptyMetric(collectDate.getTime());
        if (empty != null)
          setMetricResult(empty);
        throw e;
      }
      if (result != null && result != m_result)
        setMetricResult(result);
      m_collected = true;
    }
    finally
    {
      m_collectLock.unlock();
    }
  }

  /**
   * The latest result for a client: collected now when the metric is not cached or has no value
   * yet.
   */
  MetricResult getMetricResult(Date collectDate) throws Exception
  {
    lockForClient();
    try
    {
      if (!m_cacheAvailable || !m_collected)
        collect(collectDate);
      return m_result;
    }
    finally
    {
      m_collectLock.unlock();
    }
  }

  /** The history for a client, collected first if nothing is known yet. */
  Vector getMetricHistory(Date collectDate) throws Exception
  {
    lockForClient();
    try
    {
      if (!m_collected)
        collect(collectDate);
    }
    finally
    {
      m_collectLock.unlock();
    }
    synchronized (getHistoryLock())
    {
      return new Vector(getMetricHistory());
    }
  }

  private void lockForClient() throws Exception
  {
    long wait = getDataWaitPeriod();
    if (wait <= 0)
      m_collectLock.lock();
    else if (!m_collectLock.tryLock(wait, TimeUnit.MILLISECONDS))
      throw new MetricCollectorTimeoutException("metric " + m_metricId + " is still being collected");
  }

  /**
   * The collected history (MetricResult, oldest first). Callers that walk it hold
   * getHistoryLock(). Throws MetricCollectorTimeoutException when no collection has begun yet.
   */
  public Vector getMetricHistory() throws Exception
  {
    if (m_collectionDate == null && m_history.isEmpty())
      throw new MetricCollectorTimeoutException("no data collected yet for metric " + m_metricId);
    return m_history;
  }

  /** Replaces the history; its last sample becomes the latest result. */
  protected void setMetricHistory(Vector history)
  {
    synchronized (m_history)
    {
      m_history.clear();
      if (history != null)
        m_history.addAll(history);
      trimHistory();
      if (!m_history.isEmpty())
        m_result = (MetricResult) m_history.lastElement();
    }
  }

  /**
   * Takes samples read from the target's own history: those within the cache window ending at
   * targetTime become the history.
   */
  protected void prePopulateMetricHistory(long targetTime, Vector history)
  {
    long window = (long) m_cacheSize * getCollectionIntervalSec() * 1000L;
    Vector kept = new Vector();
    for (int i = 0; history != null && i < history.size(); i++)
    {
      MetricResult r = (MetricResult) history.elementAt(i);
      if (r != null && (window <= 0 || r.getComputeTime() > targetTime - window))
        kept.add(r);
    }
    setMetricHistory(kept);
  }

  public Object getHistoryLock()
  {
    return m_history;
  }

  /** Keeps the result as the latest one and, for a cached metric, adds it to the history. */
  protected void setMetricResult(MetricResult result)
  {
    if (result == null)
      return;
    if (result.getComputeTime() == 0 && m_collectionDate != null)
      result.setComputeTime(m_collectionDate.getTime());
    synchronized (m_history)
    {
      m_result = result;
      if (m_cacheAvailable)
      {
        m_history.add(result);
        trimHistory();
      }
    }
  }

  protected void setMetricResultAtTime(MetricResult result, long time)
  {
    if (result != null)
      result.setComputeTime(time);
    setMetricResult(result);
  }

  private void trimHistory()
  {
    int max = Math.max(m_cacheSize, 1);
    while (m_history.size() > max)
      m_history.remove(0);
  }

  /** Forgets the collected data. */
  protected void reset()
  {
    synchronized (m_history)
    {
      m_history.clear();
      m_result = null;
      m_collected = false;
    }
  }

  /** Adds a row with a value for each column of the result's type header. */
  protected ValueRow addValueRow(MetricResult result)
  {
    TypeHeader hdr = result.getTypeHdr();
    int size = (hdr == null) ? 0 : hdr.getColTypes().size();
    return result.addValueRow(size);
  }

  private int getCollectionIntervalSec()
  {
    return (m_thread == null) ? 0 : m_thread.getCollectionInterval();
  }

  public MetricCollectorThread getCollectorThread()
  {
    return m_thread;
  }

  public void setCollectorThread(MetricCollectorThread thread)
  {
    m_thread = thread;
  }

  public String getMetricId()
  {
    return m_metricId;
  }

  void setMetricId(String metricId)
  {
    m_metricId = metricId;
  }

  public Object getContext()
  {
    return m_context;
  }

  public void setContext(Object context)
  {
    m_context = context;
  }

  public boolean isCacheAvailable()
  {
    return m_cacheAvailable;
  }

  public void setCacheAvailable(boolean cacheAvailable)
  {
    m_cacheAvailable = cacheAvailable;
  }

  /** Seconds the metric keeps being collected after its last use. */
  public void setCacheDuration(int seconds)
  {
    m_cacheDuration = seconds;
  }

  /** The number of samples the history keeps. */
  public void setCacheSize(int size)
  {
    m_cacheSize = size;
  }

  public void setPrePopulate(boolean prePopulate)
  {
    m_isPrePopulate = prePopulate;
  }

  /**
   * Shares one last-access holder with other metrics, so that using any of them keeps all of them
   * collected.
   */
  public void shareLastAccessTime(Date[] lastAccessTime)
  {
    if (lastAccessTime[0] == null)
      lastAccessTime[0] = m_lastAccessTime[0];
    m_lastAccessTime = lastAccessTime;
  }

  /** The time of the collection under way or last made. */
  protected Date getCollectionDate()
  {
    return m_collectionDate;
  }

  protected Category getTracingCategory()
  {
    return (m_thread == null) ? s_log : m_thread.getTracingCategory();
  }

  /** Same metric for the same context. */
  boolean isFor(String metricId, Object context)
  {
    return m_metricId != null && m_metricId.equals(metricId) &&
           (m_context == null ? context == null : m_context.equals(context));
  }

  private String m_metricId;
  private MetricCollectorThread m_thread;
  private Object m_context;
  private boolean m_cacheAvailable;
  private int m_cacheDuration;
  private int m_cacheSize = 1;
  private boolean m_isPrePopulate;
  private boolean m_prePopulated;
  private boolean m_collected;
  private Date[] m_lastAccessTime = { new Date() };
  private Date m_collectionDate;
  private MetricResult m_result;
  private final Vector m_history = new Vector();
  private final ReentrantLock m_collectLock = new ReentrantLock();

  private static Category s_log = Category.getInstance("em.db.perf.metric");
}
