/*
 * Builds an hour of per-module activity history for one database service from
 * v$active_session_history and hands it to the cached-metric base class. prePopulate and getData
 * run the same steps. They resolve the service hash from the context's service name, find the
 * busiest named modules, and query averaged sample counts per bucket. Rows are folded into one
 * MetricResult per bucket through addSample and createMetric, gaps and an empty result are padded
 * with zero entries, and the list goes to prePopulateMetricHistory. Every result shares the static
 * header m_header built in the static block.
 */
package oracle.sysman.emo.perf.metric.rt;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

import oracle.sysman.emSDK.emd.dtd.Metric;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TypeHeader;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emo.perf.metric.eng.MetricCached;
import oracle.sysman.emo.perf.metric.eng.MetricColType;
import oracle.sysman.emo.perf.metric.eng.MetricCollectorTarget;
import oracle.sysman.emo.util.ValueResolver;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public class DbModuleSummary extends MetricCached
{
  protected boolean prePopulate()
  {
    EMConnection conn = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      String targetType = getCollectorThread().getTarget().getTargetType();
      // Targets of type oracle_database_sga get no history: false is returned before any
      // connection is taken.
      if("oracle_database_sga".equals(targetType))
      {
        return false;
      }
      conn = (EMConnection)getCollectorThread().getConnection();
      String serviceName = (String)getContext();
      // The resolved hash is bound as the service_hash filter of both queries, so every row
      // belongs to the context's service.
      long serviceHash = ValueResolver.getServiceHash(serviceName, conn);
      stmt = conn.prepareStatement("select module, count(*) from v$active_session_history where sample_time > sysdate - 1/24 and service_hash = ? group by module order by count(*) desc");
      stmt.setLong(1, serviceHash);
      stmt.setFetchSize(100);
      rs = stmt.executeQuery();
      // collect up to ten busiest named modules of the service
      int m_count = 0;
      String[] t_modules = new String[10];
      // rs.next() is tested before the counter, so the scan ends after the tenth name is stored.
      // Null or blank names are skipped and not counted: rows null, "A", " ", "B" fill only "A"
      // and "B".
      for (;rs.next() && (m_count < 10);)
      {
        String t_module = rs.getString(1);
        if ((t_module == null) || (t_module.trim().equals("")))
        {
          continue;
        }
        t_modules[m_count] = t_module;
        m_count++;
      }
      // The first statement and result set are closed with their connection and a new connection
      // is taken for the second query. Nulling stmt and rs keeps the finally block from closing
      // them again if preparing the second query fails.
      JDBCUtil.close(conn, stmt, rs);
      stmt = null;
      rs = null;
      conn = (EMConnection)getCollectorThread().getConnection();
      Vector history = new Vector(240);
      // With exactly ten names the query is restricted to them, bound at parameters 2 to 11. With
      // fewer, every module is returned and null or blank names come back as 'Unnamed'.
      if (m_count == 10)
      {
        // Rows are bucketed by trunc(sample_id/15): sample ids 30 to 44 fall in bucket 2.
        // count(*)/15 averages over the bucket, so 30 rows for a module in one bucket give 2.0.
        stmt = conn.prepareStatement("select MAX(sample_time) end_time, module, count(*)/15, trunc(sample_id/15) from v$active_session_history where sample_time > sysdate - 1/24 and service_hash = ? and (module = ? or module = ? or module = ? or module = ? or module = ? or module = ? or module = ? or module = ? or module = ? or module = ?) group by trunc(sample_id/15), module order by end_time, module"); 
        stmt.setLong(1, serviceHash);
        for (int i = 0; i < 10; i++)
        {
          stmt.setString(i+2, t_modules[i]);
        }
      }
      else
      {
          stmt = conn.prepareStatement("select MAX(sample_time) end_time, case when (TRIM(module) is null) then 'Unnamed' else module end, count(*)/15, trunc(sample_id/15) from v$active_session_history where sample_time > sysdate - 1/24 and service_hash = ? group by trunc(sample_id/15), module order by end_time, module"); 
          stmt.setLong(1, serviceHash);
      }
      stmt.setFetchSize(100);
      rs = stmt.executeQuery();
      MetricResult result = null;
      HashMap metricMap = new HashMap(16);
      Timestamp date = null;
      Timestamp odate = null;
      // odate starts null and sample starts at -1, so the first row can never close a bucket.
      long osample = -1;
      long sample = -1;
      for (; rs.next();)
      {
        int colIdx = 2;
        String moduleName = rs.getString(colIdx++);
        // Reads result columns 3 onward into the per-module array. Its length comes from
        // AshSQLList.HISTORICAL_MODULE_METRIC_ID minus one.
        Float[] values = new Float[AshSQLList.HISTORICAL_MODULE_METRIC_ID.length - 1];
        for(int i=0;i<values.length;i++)
        {
          values[i] = new Float(rs.getFloat(colIdx++));
        }
        // The previous row's end time and bucket are kept before the current row's are read, so a
        // bucket change can be detected and the closed bucket stamped.
        odate = date;
        date = rs.getTimestamp(1);
        osample = sample;
        sample = rs.getLong(4);
        // A new bucket number closes the previous bucket. That bucket is stored under the end time
        // of its last row before the current row starts a fresh map.
        if(((odate!=null) && (sample!=osample)))
        {
          addSample(history, metricMap, odate.getTime());
          // fill missing sample intervals with empty entries
          long emptyTime = odate.getTime() + TIME_INTERVAL_SEC*1000;
          // One zero entry is added per skipped bucket, each 15 s after the last. Going from
          // bucket 3 to bucket 6 adds entries for 4 and 5 at odate+15 s and odate+30 s.
          for(long emptysample=osample+1;emptysample<sample;emptysample++)
          {
            metricMap = new HashMap(16);
            Float[] emptyValues = { new Float(0) };
            metricMap.put("", emptyValues);
            addSample(history, metricMap, emptyTime);
            emptyTime = emptyTime + TIME_INTERVAL_SEC*1000;
          }
          // The current row opens the new bucket's map, so its module is not lost when the old map
          // is stored.
          metricMap = new HashMap(16);
          metricMap.put(moduleName, values);
        }
        else
        {
          metricMap.put(moduleName, values);
        }
      }
      // The last bucket is never closed inside the loop, so it is stored here. date stays null
      // only when the query returned no rows.
      if(date!=null)
      {
        addSample(history, metricMap, date.getTime());
      }
      if(history.size()==0)
      {
        // Placeholder entries cover the last hour in the target's clock, the local time minus the
        // connection's delta. Stepping 15 s from one hour back up to but not including that time
        // gives 3600000 / 15000 = 240 entries, one blank module each.
        long deltaTime = conn.getDeltaTime();
        long omsTime = System.currentTimeMillis();
        long tgtTime = omsTime - deltaTime;
        long stepTime = tgtTime-60*60*1000;
        for(;stepTime<tgtTime;stepTime=stepTime+TIME_INTERVAL_SEC*1000)
        {
          metricMap = new HashMap(16);
          Float[] emptyValues = { new Float(0) };
          metricMap.put("", emptyValues);
          addSample(history, metricMap, stepTime);
        }
      }
      MetricCollectorTarget target = getCollectorThread().getTarget();
      // The history is stored against the target's current time; prePopulate reports true only
      // when this is reached.
      prePopulateMetricHistory(target.getTargetTime(), history);
    }
    catch (Exception ex)
    {
      // Any failure in resolving, querying or storing abandons the history and reports false.
      return false;
    } finally
    {
      JDBCUtil.close(conn, stmt, rs);
    }
    return true;
  }
  
  /**
   * Repeats prePopulate's collection and history refresh and returns null on every path, including
   * when an exception is caught.
   */
  protected MetricResult getData(Date collectDate, Object clientContext) throws Exception
  {
    EMConnection conn = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      String targetType = getCollectorThread().getTarget().getTargetType();
      if("oracle_database_sga".equals(targetType))
      {
        return null;
      }
      conn = (EMConnection)getCollectorThread().getConnection();
      String serviceName = (String)getContext();
      long serviceHash = ValueResolver.getServiceHash(serviceName, conn);
      stmt = conn.prepareStatement("select module, count(*) from v$active_session_history where sample_time > sysdate - 1/24 and service_hash = ? group by module order by count(*) desc");
      stmt.setLong(1, serviceHash);
      stmt.setFetchSize(100);
      rs = stmt.executeQuery();
      // collect up to ten busiest named modules of the service
      int m_count = 0;
      String[] t_modules = new String[10];
      for (;rs.next() && (m_count < 10);)
      {
        String t_module = rs.getString(1);
        if ((t_module == null) || (t_module.trim().equals("")))
        {
          continue;
        }
        t_modules[m_count] = t_module;
        m_count++;
      }
      JDBCUtil.close(conn, stmt, rs);
      stmt = null;
      rs = null;
      conn = (EMConnection)getCollectorThread().getConnection();
      Vector history = new Vector(240);
      if (m_count == 10)
      {
        stmt = conn.prepareStatement("select MAX(sample_time) end_time, module, count(*)/15, trunc(sample_id/15) from v$active_session_history where sample_time > sysdate - 1/24 and service_hash = ? and (module = ? or module = ? or module = ? or module = ? or module = ? or module = ? or module = ? or module = ? or module = ? or module = ?) group by trunc(sample_id/15), module order by end_time, module"); 
        stmt.setLong(1, serviceHash);
        for (int i = 0; i < 10; i++)
        {
          stmt.setString(i+2, t_modules[i]);
        }
      }
      else
      {
          stmt = conn.prepareStatement("select MAX(sample_time) end_time, case when (TRIM(module) is null) then 'Unnamed' else module end, count(*)/15, trunc(sample_id/15) from v$active_session_history where sample_time > sysdate - 1/24 and service_hash = ? group by trunc(sample_id/15), module order by end_time, module"); 
          stmt.setLong(1, serviceHash);
      }
      stmt.setFetchSize(100);
      rs = stmt.executeQuery();
      MetricResult result = null;
      HashMap metricMap = new HashMap(16);
      Timestamp date = null;
      Timestamp odate = null;
      long osample = -1;
      long sample = -1;
      for (; rs.next();)
      {
        int colIdx = 2;
        String moduleName = rs.getString(colIdx++);
        Float[] values = new Float[AshSQLList.HISTORICAL_MODULE_METRIC_ID.length - 1];
        for(int i=0;i<values.length;i++)
        {
          values[i] = new Float(rs.getFloat(colIdx++));
        }
        odate = date;
        date = rs.getTimestamp(1);
        osample = sample;
        sample = rs.getLong(4);
        // A bucket number differing from the previous row's closes the previous bucket at its end
        // time, as in prePopulate.
        if(((odate!=null) && (sample!=osample)))
        {
          addSample(history, metricMap, odate.getTime());
          // fill missing sample intervals with empty entries
          long emptyTime = odate.getTime() + TIME_INTERVAL_SEC*1000;
          for(long emptysample=osample+1;emptysample<sample;emptysample++)
          {
            metricMap = new HashMap(16);
            Float[] emptyValues = { new Float(0) };
            metricMap.put("", emptyValues);
            addSample(history, metricMap, emptyTime);
            emptyTime = emptyTime + TIME_INTERVAL_SEC*1000;
          }
          metricMap = new HashMap(16);
          metricMap.put(moduleName, values);
        }
        else
        {
          metricMap.put(moduleName, values);
        }
      }
      if(date!=null)
      {
        addSample(history, metricMap, date.getTime());
      }
      // No rows at all are replaced by 240 zero entries spanning the last hour of target time.
      if(history.size()==0)
      {
        long deltaTime = conn.getDeltaTime();
        long omsTime = System.currentTimeMillis();
        long tgtTime = omsTime - deltaTime;
        long stepTime = tgtTime-60*60*1000;
        for(;stepTime<tgtTime;stepTime=stepTime+TIME_INTERVAL_SEC*1000)
        {
          metricMap = new HashMap(16);
          Float[] emptyValues = { new Float(0) };
          metricMap.put("", emptyValues);
          addSample(history, metricMap, stepTime);
        }
      }
      MetricCollectorTarget target = getCollectorThread().getTarget();
      prePopulateMetricHistory(target.getTargetTime(), history);
    }
    catch (Exception ex)
    {
      return null;
    } finally
    {
      JDBCUtil.close(conn, stmt, rs);
    }
    return null;
  }
  
  /**
   * A single row with a blank module name and zero in column "3", stamped with the given time.
   */
  protected MetricResult createEmptyMetric(long timestamp)
  {
    MetricResult result = new MetricResult();
    result.setTypeHdr(m_header);
    result.setComputeTime(timestamp);
    ValueRow row = addValueRow(result);
    row.setValue(COL_MODULE_NAME, "");
    row.setValue(COL_MODULE_TIME, 0.0F);
    return result;
  }
  
  /**
   * Entries are appended in call order, so the history stays ordered by bucket end time as the
   * query delivers them.
   */
  public static void addSample(Vector history, HashMap metricMap, long timestamp)
  {
    MetricResult metric = createMetric(metricMap, timestamp);
    history.addElement(metric);
  }
  
  /**
   * Builds one row per map key: the key goes in column "2" and the array values go in columns "3",
   * "4" and so on, with null elements written as 0.
   */
  public static MetricResult createMetric(HashMap metricMap, long timestamp)
  {
    MetricResult result = new MetricResult();
    result.setTypeHdr(m_header);
    result.setComputeTime(timestamp);
    Set keys = metricMap.keySet();
    Iterator keyIter = keys.iterator();
    while (keyIter.hasNext())
    {
      // Each row is sized to the header's column count.
      ValueRow row = result.addValueRow(result.getTypeHdr().getColTypes().size());
      String key = (String)keyIter.next();
      Float[] vals = (Float[])metricMap.get(key);
      row.setValue(COL_MODULE_NAME, key);
      for (int i = 0; i < vals.length; i++)
      {
        float value = vals[i] == null ? 0.0F : vals[i].floatValue();
        row.setValue(Integer.toString(i+3), value);
      }
    }
    return result;
  }
  
  protected long getDataWaitPeriod()
  {
    return 200L;
  }
  
  /**
   * Column names are decimal strings of their position: "2" holds the module name and "3" the
   * first value.
   */
  public static final String COL_MODULE_NAME = Integer.toString(2);
  public static final String COL_MODULE_TIME = Integer.toString(3);
  /**
   * Spacing in seconds between gap and placeholder entries, the same 15 used in the query's
   * bucketing and per-bucket division.
   */
  private static int TIME_INTERVAL_SEC = 15;
  /**
   * Shared by every result from this class; its two columns are added once in the static block
   * below.
   */
  private static TypeHeader m_header = new TypeHeader();
  
  static
  {
    m_header.addColType(new MetricColType(COL_MODULE_NAME, Metric.TYPES[1], 0));
    m_header.addColType(new MetricColType(COL_MODULE_TIME, Metric.TYPES[0], 0));
  }
}
