package oracle.sysman.emo.rac.perform.metric.rt;

import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

import oracle.sysman.emSDK.emd.dtd.Metric;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TypeHeader;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emo.perf.metric.eng.MetricColType;

/**
 * Average active sessions of a cluster database by wait class (and CPU), from the instances' wait
 * class metrics: one row a class with the sum of all instances, and one row "class:instance" for
 * each instance. The idle class is left out.
 */
public class RacWait extends RacGVMetric
{
  public static final String WAIT_NAME = "waitName";
  public static final String WAIT_TIME = "waitTime";
  public static final String CPU = "CPU";
  public static final String MARKER = ":";

  protected static TypeHeader s_header = new TypeHeader();

  static
  {
    s_header.addColType(new MetricColType(WAIT_NAME, Metric.TYPES[1]));
    s_header.addColType(new MetricColType(WAIT_TIME, Metric.TYPES[0], 2));
  }

  protected TypeHeader header()
  {
    return s_header;
  }

  protected String currentSql()
  {
    return RacSQLList.getWaitMetrics;
  }

  protected String historySql()
  {
    return RacSQLList.getHistoricalWaitMetrics;
  }

  /** Rows: inst_id, begin_time, class, time waited (cs), interval (cs). */
  protected void addRows(MetricResult result, List rows) throws Exception
  {
    TreeMap byClass = new TreeMap();
    for (int i = 0; i < rows.size(); i++)
    {
      Object[] r = (Object[]) rows.get(i);
      String cls = waitClass((String) r[2]);
      if (cls == null)
        continue;
      double interval = number(r[4]).doubleValue();
      add(byClass, cls, instName(r[0]), (interval <= 0) ? 0 : number(r[3]).doubleValue() / interval);
    }
    addTo(result, byClass);
  }

  /** The class of a row: CPU for the CPU metric, null for the idle class. */
  protected static String waitClass(String cls)
  {
    if (cls == null || "Idle".equals(cls))
      return null;
    return cls.startsWith("CPU Usage") ? CPU : cls;
  }

  protected static void add(TreeMap byClass, String cls, String inst, double value)
  {
    TreeMap byInst = (TreeMap) byClass.get(cls);
    if (byInst == null)
      byClass.put(cls, byInst = new TreeMap());
    Double old = (Double) byInst.get(inst);
    byInst.put(inst, new Double(value + ((old == null) ? 0 : old.doubleValue())));
  }

  protected void addTo(MetricResult result, TreeMap byClass)
  {
    for (Iterator it = byClass.keySet().iterator(); it.hasNext();)
    {
      String cls = (String) it.next();
      TreeMap byInst = (TreeMap) byClass.get(cls);
      double sum = 0;
      for (Iterator i = byInst.keySet().iterator(); i.hasNext();)
      {
        String inst = (String) i.next();
        double v = ((Double) byInst.get(inst)).doubleValue();
        sum += v;
        ValueRow row = addValueRow(result);
        row.setValue(WAIT_NAME, cls + MARKER + inst);
        row.setValue(WAIT_TIME, (float) v);
      }
      ValueRow row = addValueRow(result);
      row.setValue(WAIT_NAME, cls);
      row.setValue(WAIT_TIME, (float) sum);
    }
  }
}
