/*
 * Collects, per database service, a DB-time-per-second figure and wraps it in MetricResult rows
 * keyed by the header's column ids. prePopulate reads the history view once, splits its
 * time-ordered rows into one service map per interval, and hands the list of results to
 * prePopulateMetricHistory. getData reads the current view into one map and turns it into a single
 * result. Both paths build rows through createMetric, skip SGA targets and connections where
 * isVersionEqualOrHigher("11") is false, and close connection, statement and result set in a
 * finally block.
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
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 *  This Metric gets the database services and their DB Times 
 */

public class DbServiceSummary extends MetricCached
{
  private static final Category s_log = Category.getInstance("em.db.perf.sitemap");
  
  /**
   * Column ids are the strings "2" and "3"; createMetric writes value i under id i+3, so the first
   * value lands in COL_SERVICE_DBTIMEPERSEC.
   */
  public static final String COL_SERVICE_NAME  = Integer.toString(2);
  public static final String COL_SERVICE_DBTIMEPERSEC  = Integer.toString(3);
  
  /**
   * Shared by every result this class builds; filled once by the static block, service name first.
   */
  private static TypeHeader s_header = new TypeHeader();
  static {
    s_header.addColType(new MetricColType(COL_SERVICE_NAME,  Metric.TYPES[1],0));
    s_header.addColType(new MetricColType(COL_SERVICE_DBTIMEPERSEC,  Metric.TYPES[0],0));
  }

  
  /**
   * Pre-populates prior collected data.
   * @return true if the data was collected for this metric, false if not.
   */
  protected boolean prePopulate()
  {
    EMConnection conn = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;

    try
    {
      String targetType = getCollectorThread().getTarget().getTargetType();
      if ("oracle_database_sga".equals(targetType))
      {
        return false;
      }

      conn = (EMConnection) getCollectorThread().getConnection();
      if(!conn.isVersionEqualOrHigher("11"))
      {
        return false;
      }

      // One MetricResult per interval, appended in end_time order.
      Vector history = new Vector(240);

      stmt = conn.prepareStatement("select end_time, SERVICE_NAME, DBTIMEPERSEC/100 from V$SERVICEMETRIC_HISTORY where intsize_csec > 5900 order by end_time, SERVICE_NAME"); 
      stmt.setFetchSize(100);
        
      rs = stmt.executeQuery();

      String firstMetricStr = null;
      MetricResult result = null;
      HashMap metricMap = new HashMap(16);
      Timestamp date = null;
      // The first service name read marks the start of each interval. Example: rows
      // (t1,A),(t1,B),(t2,A),(t2,B) store A as marker with date t1; the second A flushes {A,B} at
      // t1 and moves date to t2; the loop's end leaves the last interval for the flush below. An
      // interval lacking the marker service merges into the one before, its entries replacing by
      // name.
      while(rs.next())
      {
        int colIdx = 2; // 1 is end_time, we start at 2
        String serviceName        = rs.getString(colIdx++);
        Float[] values = new Float[DbThroughputSQLList.HISTORICAL_SERVICE_METRIC_ID.length - 1];
        for (int i=0; i<values.length; i++)
        {
          // getFloat yields 0 for an SQL NULL, so every slot is non-null here.
          values[i] = new Float(rs.getFloat(colIdx++));
        }
        if (firstMetricStr == null ||
            firstMetricStr.equals(serviceName))
        {
          if (firstMetricStr == null) // first time thru
          {
            firstMetricStr = serviceName;
          }
          else                        // a new interval
          {
            addSample(history, metricMap, date.getTime());
            metricMap.clear();
          }
          
          date = rs.getTimestamp(1);
        }
        metricMap.put(serviceName, values);
   

      }
      // date stays null only when the query returned no rows, so no sample is added then.
      if (date != null)
      {
        addSample(history, metricMap, date.getTime());
      }
      
      
      MetricCollectorTarget target = getCollectorThread().getTarget();
      prePopulateMetricHistory(target.getTargetTime(), history);

    }
    catch(Exception e)
    {
      if (s_log.isDebugEnabled())
      {
        s_log.debug(e, e);
      }
      return false;
    }
    finally{
      JDBCUtil.close(conn, stmt, rs);
    }
    return (true);
  }

  /**
   * Get the data for the metric.
   * @param collectDate the collection time. 
   * @return the result for this metric.
   */
  protected MetricResult getData(Date collectDate , Object clientContext) throws Exception
  {
    MetricResult result = null;

    if (!"oracle_database_sga".equals(getCollectorThread().getTarget().getTargetType()))
    {
      EMConnection conn = (EMConnection) getCollectorThread().getConnection();
      PreparedStatement stmt = null;
      ResultSet rs = null;
  
      try
      {
        // Returning here skips createEmptyMetric and setMetricResult, so the caller gets null; the
        // SGA case instead falls through to an empty placeholder.
        if(!conn.isVersionEqualOrHigher("11"))
        {
          return null;
        }
        stmt = conn.prepareStatement("select SERVICE_NAME, DBTIMEPERSEC/100 from V$SERVICEMETRIC where intsize_csec > 5900 order by SERVICE_NAME");
        rs = stmt.executeQuery();
        
        HashMap metricMap = new HashMap(16);
        while(rs.next())
        {
          int colIdx = 1;
          String serviceName        = rs.getString(colIdx++);
          Float[] values = new Float[DbThroughputSQLList.HISTORICAL_SERVICE_METRIC_ID.length-1];
          for (int i=0; i<values.length; i++)
          {
            values[i] = new Float(rs.getFloat(colIdx++));
          }
          metricMap.put(serviceName, values);
        }
        // An empty row set still gives a non-null result with no rows, so the placeholder below is
        // not used.
        result = createMetric(metricMap, collectDate.getTime());
      }
      finally{
        JDBCUtil.close(conn, stmt, rs);
      }
    }
    
    if (result == null)
    {
      result = createEmptyMetric(collectDate.getTime());
    }

    setMetricResult(result);
    
    return result;
  }

  /**
   * One row with an empty service name and zero DB time, used when no query ran.
   */
  protected MetricResult createEmptyMetric(long timestamp)
  {
    MetricResult result = new MetricResult();
    result.setTypeHdr(s_header);
    result.setComputeTime(timestamp);
    ValueRow row = addValueRow(result);
    row.setValue(COL_SERVICE_NAME,  "");
    row.setValue(COL_SERVICE_DBTIMEPERSEC, 0f);
    
    return result;
  }

  public static void addSample(Vector history, HashMap metricMap, long timestamp)
  {
    history.addElement(createMetric(metricMap, timestamp));
  }
  
  /**
   * Adds one row per map key, in HashMap iteration order, sized to the header's column count; a
   * null array entry is written as 0.
   */
  public static MetricResult createMetric(HashMap metricMap, long timestamp)
  {
    MetricResult result = new MetricResult();
    result.setTypeHdr(s_header);
    result.setComputeTime(timestamp);
    
    Set keys = metricMap.keySet();
    Iterator keyIter = keys.iterator();
    while(keyIter.hasNext())
    {
      ValueRow row = result.addValueRow(result.getTypeHdr().getColTypes().size());
      String key = (String)keyIter.next();
      Float[] vals = (Float[])metricMap.get(key);
      row.setValue(COL_SERVICE_NAME,  key);
      for(int i=0; i < vals.length; i++)
      {
          float value = vals[i] == null ? 0f : vals[i].floatValue();
          row.setValue(Integer.toString(i+3), value);
      }
    }
    return result;
  }

  /**
   * Wait period for the data, in milliseconds.
   */
  protected long getDataWaitPeriod()
  {
    return 200;
  }
}
