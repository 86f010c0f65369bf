package oracle.sysman.emo.rac.perform.metric.rt;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

import oracle.sysman.emSDK.emd.dtd.MetricResult;

/**
 * The waits of a cluster database from 11.2 on: the foreground time of each wait class, the
 * foreground CPU, and the "CPU Wait" (active sessions that wait for a CPU: the average active
 * sessions less the foreground waits and CPU).
 */
public class RacWait112 extends RacWait
{
  public static final String CPU_WAIT = "CPU Wait";

  protected String currentSql()
  {
    return RacSQLList.getWaitMetrics112;
  }

  protected String historySql()
  {
    return RacSQLList.getHistoricalWaitMetrics112;
  }

  /** Rows: inst_id, begin_time, class, foreground, all, active sessions, interval (cs). */
  protected void addRows(MetricResult result, List rows) throws Exception
  {
    TreeMap byClass = new TreeMap();
    HashMap busy = new HashMap();
    HashMap aas = new HashMap();
    for (int i = 0; i < rows.size(); i++)
    {
      Object[] r = (Object[]) rows.get(i);
      String cls = waitClass((String) r[2]);
      if (cls == null)
        continue;
      String inst = instName(r[0]);
      double interval = number(r[6]).doubleValue();
      double v = (interval <= 0) ? 0 : number(r[3]).doubleValue() / interval;
      add(byClass, cls, inst, v);
      Double b = (Double) busy.get(inst);
      busy.put(inst, new Double(v + ((b == null) ? 0 : b.doubleValue())));
      if (CPU.equals(cls))
        aas.put(inst, new Double(number(r[5]).doubleValue()));
    }
    for (Iterator it = aas.keySet().iterator(); it.hasNext();)
    {
      String inst = (String) it.next();
      double wait = ((Double) aas.get(inst)).doubleValue() - ((Double) busy.get(inst)).doubleValue();
      add(byClass, CPU_WAIT, inst, Math.max(0, wait));
    }
    addTo(result, byClass);
  }
}
