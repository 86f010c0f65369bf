package oracle.sysman.emo.rac.perform.bean.wait;

import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.bean.wait.WaitDetailsClientTable;

/**
 * Top clients of the cluster wait details page, over the samples of all instances.
 */
public class ClusterWaitDetailsClientTable extends WaitDetailsClientTable
{
  public ClusterWaitDetailsClientTable(DBMonitoringObject parentBean)
  {
    super(parentBean);
  }
}
