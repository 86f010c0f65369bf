package oracle.sysman.emo.adm.instance.rsrcmon;

import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * The idle sessions table of the resource monitor: each consumer group's idle time limits and the sessions killed for them.
 */
public class RsrcmonIdleDataSource extends RsrcmonStatRowsDataSource
{
  public RsrcmonIdleDataSource(PageInfo pageInfo, RsrcmonMonitorBean bean)
  {
    super(pageInfo, bean, new String[] { "maxIdleTime", "idleSessionsKilled", "maxIdleTimeBlockingSessions", "blockingSessionsKilled" }, new String[] { "MAX_IDLE_TIME", "IDLE_SESSIONS_KILLED", "MAX_IDLE_BLOCKER_TIME", "BLOCKER_SESSIONS_KILLED" });
  }
}
