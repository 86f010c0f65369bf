package oracle.sysman.emo.perf.bean.cnsmr;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import oracle.sysman.emo.model.OraInstance;
import oracle.sysman.emo.perf.hist.Interval;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Reads the top modules of a service over the historical page's time range from the snapshots'
 * ASH samples: for each snapshot, a module's average active sessions (samples of 10 seconds over
 * the snapshot's length). The modules with the most samples are charted.
 */
public class HistTopModulesChartInitializer
{
  /** How many modules are charted. */
  public static final int TOP_MODULES = 5;

  /** Seconds one historical ASH sample stands for. */
  private static final int SAMPLE_SECONDS = 10;

  private static final Category s_log = Category.getInstance("em.db.perf.cnsmr");

  private static final String MODULE_SAMPLES_SQL =
    "SELECT s.snap_id, s.begin_interval_time, s.end_interval_time, a.module, COUNT(*) " +
    "  FROM dba_hist_snapshot s, dba_hist_active_sess_history a " +
    " WHERE s.dbid = ? AND s.instance_number = ? " +
    "   AND s.end_interval_time > ? AND s.begin_interval_time < ? " +
    "   AND a.dbid = s.dbid AND a.instance_number = s.instance_number AND a.snap_id = s.snap_id " +
    "   AND a.service_hash IN (SELECT name_hash FROM dba_services WHERE name = ?) " +
    " GROUP BY s.snap_id, s.begin_interval_time, s.end_interval_time, a.module " +
    " ORDER BY s.snap_id";

  private HistTopModulesChartInitializer()
  {
  }

  /** Fills the bean's chart: one curve a top module, a point a snapshot (its end time). */
  public static void initializeModules(HistServiceModuleBean bean, EMConnection conn)
  {
    ArrayList rows = initializeModulesGIF(bean, conn);
    ArrayList names = new ArrayList();
    ArrayList times = new ArrayList();
    Map byTime = new LinkedHashMap();
    for (int i = 0; i < rows.size(); i++)
    {
      Object[] row = (Object[]) rows.get(i);
      if (!names.contains(row[0]))
        names.add(row[0]);
      Long time = new Long(((Timestamp) row[1]).getTime());
      Map values = (Map) byTime.get(time);
      if (values == null)
      {
        values = new HashMap();
        byTime.put(time, values);
        times.add(time);
      }
      values.put(row[0], row[2]);
    }
    ArrayList values = new ArrayList();
    for (Iterator t = byTime.values().iterator(); t.hasNext(); )
    {
      Map atTime = (Map) t.next();
      for (int c = 0; c < names.size(); c++)
      {
        Float v = (Float) atTime.get(names.get(c));
        values.add((v == null) ? new Float(0f) : v);
      }
    }
    TopModulesChart chart = (TopModulesChart) bean.getTopModulesChart();
    chart.setNames(names);
    chart.setTimes(times);
    chart.setCurveCount(names.size());
    chart.setValues(values);
  }

  /**
   * The chart's rows: {module, snapshot end time, average active sessions} of the top modules,
   * by snapshot; empty when they cannot be read (the failure is logged).
   */
  public static ArrayList initializeModulesGIF(HistServiceModuleBean bean, EMConnection conn)
  {
    ArrayList rows = new ArrayList();
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      OraInstance instance = bean.getInstance();
      Interval interval = bean.getTimeInterval().getInterval();
      stmt = conn.prepareStatement(MODULE_SAMPLES_SQL);
      stmt.setLong(1, instance.getDbId());
      stmt.setInt(2, instance.getInstanceNumber());
      stmt.setTimestamp(3, interval.getStartTime());
      stmt.setTimestamp(4, interval.getEndTime());
      stmt.setString(5, bean.getParentBean().getService());
      rs = stmt.executeQuery();
      ArrayList all = new ArrayList();
      Map samples = new HashMap();
      while (rs.next())
      {
        Timestamp begin = rs.getTimestamp(2);
        Timestamp end = rs.getTimestamp(3);
        String module = rs.getString(4);
        if (module == null)
          module = "";
        int count = rs.getInt(5);
        double seconds = Math.max(1, (end.getTime() - begin.getTime()) / 1000.0);
        all.add(new Object[] { module, end, new Float(count * SAMPLE_SECONDS / seconds) });
        Integer total = (Integer) samples.get(module);
        samples.put(module, new Integer(count + ((total == null) ? 0 : total.intValue())));
      }
      ArrayList top = topModules(samples);
      for (int i = 0; i < all.size(); i++)
        if (top.contains(((Object[]) all.get(i))[0]))
          rows.add(all.get(i));
    }
    catch (Exception e)
    {
      s_log.error("top modules of service " + bean.getParentBean().getService(), e);
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    return rows;
  }

  /** The modules with the most samples, most first. */
  private static ArrayList topModules(Map samples)
  {
    ArrayList modules = new ArrayList(samples.keySet());
    final Map counts = samples;
    java.util.Collections.sort(modules, new java.util.Comparator()
    {
      public int compare(Object a, Object b)
      {
        return ((Integer) counts.get(b)).compareTo((Integer) counts.get(a));
      }
    });
    return new ArrayList(modules.subList(0, Math.min(TOP_MODULES, modules.size())));
  }
}
