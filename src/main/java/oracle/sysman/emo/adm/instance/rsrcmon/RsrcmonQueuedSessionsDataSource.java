package oracle.sysman.emo.adm.instance.rsrcmon;

import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * The queued sessions table of the resource monitor: each consumer group's session limit and queue timeout, the sessions queued now and in all, the time in the queue and the timeouts.
 */
public class RsrcmonQueuedSessionsDataSource extends RsrcmonStatRowsDataSource
{
  public RsrcmonQueuedSessionsDataSource(PageInfo pageInfo, RsrcmonMonitorBean bean)
  {
    super(pageInfo, bean, new String[] { "maxRunningSessions", "queueTimeout", "queuedSessions", "cummulativeQueuedSessions", "timeInQueue", "queueTimeOuts" }, new String[] { "MAX_RUN_SESSIONS", "QUEUE_TIMEOUT", "CURRENT_QUEUED_SESSIONS", "TOTAL_QUEUED_SESSIONS", "TIME_IN_QUEUE", "QUEUE_TIMEOUTS" });
  }
}
