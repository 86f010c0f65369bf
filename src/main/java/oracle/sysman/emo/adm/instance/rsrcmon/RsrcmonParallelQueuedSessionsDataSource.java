package oracle.sysman.emo.adm.instance.rsrcmon;

import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * The parallel statements' queue table of the resource monitor: each consumer group's session limit and queue timeout, the sessions queued now and their time in the queue.
 */
public class RsrcmonParallelQueuedSessionsDataSource extends RsrcmonStatRowsDataSource
{
  public RsrcmonParallelQueuedSessionsDataSource(PageInfo pageInfo, RsrcmonMonitorBean bean)
  {
    super(pageInfo, bean, new String[] { "maxRunningSessions", "queueTimeout", "queuedSessions", "timeInQueue" }, new String[] { "MAX_RUN_SESSIONS", "QUEUE_TIMEOUT", "CURRENT_QUEUED_SESSIONS", "TIME_IN_QUEUE" });
  }
}
