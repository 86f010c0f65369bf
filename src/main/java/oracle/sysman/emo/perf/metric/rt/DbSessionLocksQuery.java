package oracle.sysman.emo.perf.metric.rt;

import java.util.Date;

import oracle.sysman.emSDK.emd.dtd.MetricResult;

/**
 * The locks a session holds or waits for, with the sessions that block it (the SESSION_LOCKS
 * metric; its context is the session id, an Integer).
 */
public class DbSessionLocksQuery extends DbLockManagerQuery
{
  protected MetricResult getData(Date collectDate, Object clientContext) throws Exception
  {
    return getData(collectDate, clientContext, SESSION_LOCKS);
  }
}
