package oracle.sysman.emo.perf.metric.ash;

import oracle.sysman.emo.perf.metric.rt.DbAshWaitEvents;

/**
 * The active sessions of a data point of the ASH history by wait state and event (AshEventCount).
 */
public class AshWaitClassCount extends DbAshWaitEvents.WaitStateCount
{
  public AshWaitClassCount()
  {
  }

  protected DbAshWaitEvents.EventCount newEventCount(String eventName, long sqlPlanHash, int instId)
  {
    return new AshEventCount(eventName, sqlPlanHash, instId);
  }
}
