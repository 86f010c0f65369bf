package oracle.sysman.emo.perf.metric.ash;

import oracle.sysman.emo.perf.metric.rt.DbAshWaitEvents;

/**
 * Active sessions of one wait event (and SQL plan) in a data point of the ASH history.
 */
public class AshEventCount extends DbAshWaitEvents.EventCount
{
  AshEventCount(String eventName, long sqlPlanHash, int instId)
  {
    super(eventName, sqlPlanHash, instId);
  }
}
