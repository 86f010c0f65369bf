package oracle.sysman.emo.adm.instance.rsrcmon;

import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * The thresholds table of the resource monitor: each consumer group's execution time and I/O limits, the switches into and out of the group, the calls cancelled and sessions killed.
 */
public class RsrcmonThresholdDataSource extends RsrcmonStatRowsDataSource
{
  public RsrcmonThresholdDataSource(PageInfo pageInfo, RsrcmonMonitorBean bean)
  {
    super(pageInfo, bean, new String[] { "limitForExecTime", "switchesIntoCG", "switchesOutCG", "callsCancelled", "sessionsKilled", "ioRequests", "ioMegabytes" }, new String[] { "SWITCH_TIME", "SWITCH_INTO_GROUP", "SWITCH_OUT_GROUP", "CALL_CANCELLED", "ACTIVE_SESSIONS_KILLED", "IO_REQUEST_LIMIT", "IO_MEGABYTES_LIMIT" });
  }
}
