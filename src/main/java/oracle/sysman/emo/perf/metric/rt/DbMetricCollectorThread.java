package oracle.sysman.emo.perf.metric.rt;

import java.util.Date;

import oracle.sysman.emo.perf.metric.eng.MetricCollectorTarget;
import oracle.sysman.emo.perf.metric.eng.MetricCollectorThread;

/**
 * Collector thread of a database target. A thread may have a master (the site map thread for the
 * top-consumer thread): it then shares the master's sub-metrics, so that both see one sample of
 * each statistic per time.
 */
public class DbMetricCollectorThread extends MetricCollectorThread
{
  public DbMetricCollectorThread(MetricCollectorTarget target, String threadId, int periodSec,
                                 int internalId)
  {
    super(target, threadId, periodSec, internalId);
  }

  public void setMasterThread(DbMetricCollectorThread master)
  {
    m_master = master;
  }

  public Object getThreadState(Class subMetricClass, Date sampleDate, boolean sample)
    throws Exception
  {
    if (m_master != null)
      return m_master.getThreadState(subMetricClass, sampleDate, sample);
    return super.getThreadState(subMetricClass, sampleDate, sample);
  }

  private DbMetricCollectorThread m_master;
}
