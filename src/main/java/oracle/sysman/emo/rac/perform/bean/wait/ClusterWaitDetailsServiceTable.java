package oracle.sysman.emo.rac.perform.bean.wait;

import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.bean.wait.WaitDetailsServiceTable;

/**
 * Top services of the cluster wait details page, over the samples of all instances.
 */
public class ClusterWaitDetailsServiceTable extends WaitDetailsServiceTable
{
  public ClusterWaitDetailsServiceTable(DBMonitoringObject parentBean)
  {
    super(parentBean);
  }
}
