package oracle.sysman.emo.rac.perform.bean.wait;

import java.util.Hashtable;

import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.bean.wait.WaitDetailsSqlTable;

/**
 * Top SQL of the cluster wait details page; keeps the cluster's instance names, by which the
 * consumer pages keep the rows of the instances chosen.
 */
public class ClusterWaitDetailsSqlTable extends WaitDetailsSqlTable
{
  public ClusterWaitDetailsSqlTable(DBMonitoringObject parentBean)
  {
    super(parentBean);
    try
    {
      m_instsNameTable = ClusterWaitDetailsInstanceTable.readInstsNameTable(parentBean);
    }
    catch (Exception e)
    {
      m_instsNameTable = new Hashtable();
    }
  }

  /** Instance number (Integer) to instance name. */
  public Hashtable getInstsNameTable()
  {
    return m_instsNameTable;
  }

  private Hashtable m_instsNameTable;
}
