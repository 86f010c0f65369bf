package oracle.sysman.emo.perf.metric.rt;

import java.util.Date;

import oracle.sysman.emSDK.emd.dtd.MetricResult;

/**
 * The locks of the instance but the media recovery (MR) ones, with their blocking chains (the
 * USER_LOCKS and MOST_LOCKS metrics of the locks page).
 */
public class DbUserLocksQuery extends DbLockManagerQuery
{
  protected MetricResult getData(Date collectDate, Object clientContext) throws Exception
  {
    return getData(collectDate, clientContext, USER_LOCKS);
  }
}
