package oracle.sysman.emo.perf.metric.rt;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Date;
import java.util.Vector;

import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TypeHeader;
import oracle.sysman.emo.perf.metric.ash.AshHelper;
import oracle.sysman.emo.perf.metric.ash.AshRawData;
import oracle.sysman.emo.perf.metric.eng.MetricCached;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Active sessions by wait state (CPU, then the wait classes) and wait event, from the ASH
 * samples, for the client context (blank: all sessions). Each result's data object is a
 * WaitStateCount of average active sessions over its interval.
 */
public class DbAshWaitEvents extends MetricCached
{
  public DbAshWaitEvents()
  {
  }

  /** Active sessions of one wait event (and SQL plan, and instance). */
  public static class EventCount
  {
    protected EventCount(String eventName, long sqlPlanHash, int instId)
    {
      m_eventName = eventName;
      m_sqlPlanHash = sqlPlanHash;
      m_instId = instId;
    }

    public String getEventName()
    {
      return m_eventName;
    }

    public long getSqlPlanHash()
    {
      return m_sqlPlanHash;
    }

    public int getInstId()
    {
      return m_instId;
    }

    public float getCount()
    {
      return m_count;
    }

    private String m_eventName;
    private long m_sqlPlanHash;
    private int m_instId;
    private float m_count;
  }

  /** The events of each wait state, with their active sessions. */
  public static class WaitStateCount
  {
    public WaitStateCount()
    {
    }

    public void add(long sqlPlanHash, int waitStateIdx, String eventName, float count)
    {
      add(sqlPlanHash, waitStateIdx, eventName, count, 0);
    }

    /** Adds to the event's count (an event first seen starts at 0). */
    public void add(long sqlPlanHash, int waitStateIdx, String eventName, float count, int instId)
    {
      if (m_events[waitStateIdx] == null)
        m_events[waitStateIdx] = new ArrayList();
      ArrayList events = m_events[waitStateIdx];
      EventCount ec = null;
      for (int i = 0; i < events.size() && ec == null; i++)
      {
        EventCount e = (EventCount) events.get(i);
        if (e.m_sqlPlanHash == sqlPlanHash && e.m_instId == instId &&
            (e.m_eventName == null ? eventName == null : e.m_eventName.equals(eventName)))
          ec = e;
      }
      if (ec == null)
      {
        ec = newEventCount(eventName, sqlPlanHash, instId);
        events.add(ec);
      }
      ec.m_count += count;
      m_counts[waitStateIdx] += count;
    }

    protected EventCount newEventCount(String eventName, long sqlPlanHash, int instId)
    {
      return new EventCount(eventName, sqlPlanHash, instId);
    }

    public void incrCpuCount(float count)
    {
      m_cpuCount += count;
    }

    public float getCpuCount()
    {
      return m_cpuCount;
    }

    /** The events (EventCount) of a wait state, or null when it has none. */
    public ArrayList getEventsForWaitState(int waitStateIdx)
    {
      return m_events[waitStateIdx];
    }

    /** The active sessions of a wait state. */
    public float getCount(int waitStateIdx)
    {
      return m_counts[waitStateIdx];
    }

    private ArrayList[] m_events = new ArrayList[AshHelper.IDLE_IDX + 1];
    private float[] m_counts = new float[AshHelper.IDLE_IDX + 1];
    private float m_cpuCount;
  }

  public WaitStateCount getNewWaitStateCount()
  {
    return new WaitStateCount();
  }

  /** An empty result for a time: no active sessions. */
  protected MetricResult _createMetricResult(long time)
  {
    MetricResult result = new MetricResult();
    result.setComputeTime(time);
    result.setDataObject(getNewWaitStateCount());
    return result;
  }

  private AshCtx getAshCtx()
  {
    Object ctx = getContext();
    return (ctx instanceof AshCtx) ? (AshCtx) ctx : AshCtx.getBlankCtx();
  }

  /**
   * The last hour from v$active_session_history, one result per group of 15 samples
   * (PRE_POPULATE_TIME_INTERVAL_SEC seconds).
   */
  protected boolean prePopulate()
  {
    EMConnection conn = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    AshCtx ctx = getAshCtx();
    try
    {
      conn = (EMConnection) getCollectorThread().getConnection();
      if (!conn.isFeatureEnabled(0))
        return false;
      stmt = conn.prepareStatement(ctx.getPrePopulateSql());
      Object[] binds = ctx.getBindVariables();
      for (int i = 0; binds != null && i < binds.length; i++)
        stmt.setObject(i + 1, binds[i]);
      rs = stmt.executeQuery();
      Vector history = new Vector();
      MetricResult result = null;
      long bucket = Long.MIN_VALUE;
      while (rs.next())
      {
        long b = rs.getLong(5);
        if (result == null || b != bucket)
        {
          result = _createMetricResult(rs.getTimestamp(4).getTime());
          history.add(result);
          bucket = b;
        }
        else
          result.setComputeTime(Math.max(result.getComputeTime(), rs.getTimestamp(4).getTime()));
        boolean onCpu = "C".equals(rs.getString(2));
        int eventNum = rs.getInt(1);
        String event = onCpu ? "CPU" : WaitsList.getEventNameFromNum(eventNum, conn);
        int idx = onCpu ? AshHelper.CPU_IDX : AshHelper.getWaitStateIndexForEvent(eventNum, conn);
        float count = rs.getFloat(3) / PRE_POPULATE_TIME_INTERVAL_SEC;
        WaitStateCount wsc = (WaitStateCount) result.getDataObject();
        ctx.incrWaitState(wsc, ctx.getSqlPlanHash(rs), idx, event, count, 0);
        if (idx == AshHelper.CPU_IDX)
          wsc.incrCpuCount(count);
      }
      prePopulateMetricHistory(getCollectorThread().getTarget().getTargetTime(), history);
      return true;
    }
    catch (Exception e)
    {
      return false;
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  /** The latest slice of ASH samples of the context, per second of the slice. */
  protected MetricResult getData(Date collectDate, Object clientContext) throws Exception
  {
    EMConnection conn = (EMConnection) getCollectorThread().getConnection();
    if (!conn.isFeatureEnabled(0))
      return null;
    DbAshSubMetric sub = (DbAshSubMetric)
      getCollectorThread().getThreadState(DbAshSubMetric.class, collectDate);
    AshCtx ctx = getAshCtx();
    AshRawData[] raw = ctx.filter(sub.getAshRawDataSlice(DbAshSubMetric.INCR_SLICE));
    float seconds = Math.max(sub.getIncrementalSliceWidth() / 1000f, 1f);
    MetricResult result = _createMetricResult(collectDate.getTime());
    WaitStateCount wsc = (WaitStateCount) result.getDataObject();
    for (int i = 0; raw != null && i < raw.length; i++)
    {
      float count = raw[i].getCount() / seconds;
      int idx = raw[i].getWaitStateIdx();
      ctx.incrWaitState(wsc, ctx.getSqlPlanHash(raw[i]), idx, raw[i].getWaitEvent(), count, 0);
      if (idx == AshHelper.CPU_IDX)
        wsc.incrCpuCount(count);
    }
    setMetricResult(result);
    return result;
  }

  /** The SQL plan hash of a sample as the context groups it (the cluster metrics' access). */
  protected long getSqlPlanHash(AshCtx ctx, AshRawData rawData)
  {
    return ctx.getSqlPlanHash(rawData);
  }

  /** Adds a sample's active sessions to its wait state as the context counts it. */
  protected void incrWaitState(WaitStateCount waitStateCount, long sqlPlanHash, int waitStateIdx,
                               String eventName, float count, int instId, AshCtx ctx)
  {
    ctx.incrWaitState(waitStateCount, sqlPlanHash, waitStateIdx, eventName, count, instId);
  }

  protected int PRE_POPULATE_TIME_INTERVAL_SEC = 15;

  /** The columns of the results (their data is the data object). */
  protected static TypeHeader s_header = new TypeHeader();

  /** The time (ms) of the last sample, -1 before the first. */
  protected long m_lastSampleTime = -1;
}
