package oracle.sysman.emo.model;

import oracle.sysman.emo.perf.hist.Interval;
import oracle.sysman.emo.perf.hist.IntervalDataSeries;

/**
 * CPU used, charted as a wait class of its own: it has no wait events; its time is the CPU used
 * (statistic "CPU used when call started", as the instance reads it: OraInstance.getCpuUsed).
 */
public class OraCPUWaitClass extends OraWaitClass
{
  OraCPUWaitClass(OraInstance instance)
  {
    super(instance, "CPU Used", new String[0]);
  }

  public IntervalDataSeries getTotalTime(Interval interval)
  {
    try
    {
      return m_instance.getCpuUsed(interval);
    }
    catch (Exception e)
    {
      logStackTrace(e);
      return new IntervalDataSeries(interval);
    }
  }

  public IntervalDataSeries getCount(Interval interval)
  {
    return new IntervalDataSeries(interval);
  }
}
