/*
 * Collects parallel-execution statistics for a database target as 14 numeric columns, one per
 * metric id. prePopulate reads a historical query, groups its rows into samples and passes them to
 * prePopulateMetricHistory. getData reads the current values once, stores the result with
 * setMetricResult and returns it. Both build rows through createMetric, which maps each id in
 * DbThroughputSQLList.HISTORICAL_PQ_METRIC_ID onto the column of the same name.
 * oracle_database_sga targets and connections below version 11 are skipped.
 */
package oracle.sysman.emo.perf.metric.rt;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.Date;
import java.util.HashMap;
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

public class DbPQ extends MetricCached
{
  protected boolean prePopulate()
  {
    EMConnection conn = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      String targetType = getCollectorThread().getTarget().getTargetType();
      if("oracle_database_sga".equals(targetType))
      {
        return false;
      }
      conn = (EMConnection)getCollectorThread().getConnection();
      // Connections below version 11 report false and build no history.
      if(!conn.isVersionEqualOrHigher("11"))
      {
          return false;
      }    
      Vector history = new Vector(240);
      stmt = conn.prepareStatement(DbThroughputSQLList.getHistoricalPQMetrics); 
      stmt.setFetchSize(100);
      rs = stmt.executeQuery();
      Integer firstMetricInt = null;
      MetricResult result = null;
      HashMap metricMap = new HashMap(7);
      Timestamp date = null;
      // Rows are read as timestamp in column 1, metric id in column 2 and value in column 3.
      for (; rs.next();)
      {
        int colIdx = 2;
        Integer metricId = new Integer(rs.getInt(colIdx++));
        float value = rs.getFloat(colIdx++);
        // a repeat of the first metric id starts a new sample
        if((firstMetricInt==null)||(firstMetricInt.equals(metricId)))
        {
          if(firstMetricInt==null)
          {
            firstMetricInt = metricId;
          }
          else
          {
            // The closed sample is stamped with the timestamp of the row that opened it. The map
            // can be cleared and reused because createMetric has already copied each value into
            // the row.
            addSample(history, metricMap, date.getTime());
            metricMap.clear();
          }
          // Only a sample's first row sets the timestamp; later rows of the same sample leave it
          // unchanged.
          date = rs.getTimestamp(1);
        }
        metricMap.put(metricId,new Float(value));
      }
      // The last sample has no following repeat to close it, so it is stored here; date is null
      // only when no rows came back.
      if(date!=null)
      {
        addSample(history, metricMap, date.getTime());
      }
      MetricCollectorTarget target = getCollectorThread().getTarget();
      prePopulateMetricHistory(target.getTargetTime(), history);
    }
    catch (Exception ex)
    {
      // Failures are logged at debug level only and abandon the history with false.
      if (s_log.isDebugEnabled())
      {
        s_log.debug(ex, ex);
      }
      return false; 
    } finally
    {
      JDBCUtil.close(conn, stmt, rs);
    }
    return true;
  }
  
  protected MetricResult getData(Date collectDate, Object clientContext) throws Exception
  {
    MetricResult result = null;
    String targetType = getCollectorThread().getTarget().getTargetType();
    // oracle_database_sga targets skip the query and get the all-zero row below.
    if(!"oracle_database_sga".equals(targetType))
    {
      EMConnection conn = (EMConnection)getCollectorThread().getConnection();
      PreparedStatement stmt = null;
      ResultSet rs = null;
      try
      {
        // Below version 11 null is returned straight away, without an empty row or
        // setMetricResult. The finally block still closes the connection.
        if(!conn.isVersionEqualOrHigher("11"))
        {
          return null;
        }
        stmt = conn.prepareStatement(DbThroughputSQLList.getPQMetrics);
        rs = stmt.executeQuery();
        HashMap metricMap = new HashMap(7);
        for (; rs.next();)
        {
          // The live query's columns start at 1: metric id, then value.
          int colIdx = 1;
          Integer metricId = new Integer(rs.getInt(colIdx++));
          float value = rs.getFloat(colIdx++);
          metricMap.put(metricId,new Float(value));
        }        
        // Ids the query does not return become 0 in createMetric. Exceptions from the query
        // propagate to the caller after the finally block closes the resources.
        result = createMetric(metricMap ,collectDate.getTime());
      } finally
      {
        JDBCUtil.close(conn, stmt, rs);
      }
    }
    if(result==null)
    {
      result = createEmptyMetric(collectDate.getTime());
    }
    // The result is stored and returned, whether read from the database or the all-zero fallback.
    setMetricResult(result);
    return result;
  }
  
  /**
   * Sets all 14 declared columns to 0 in a single row at the given time.
   */
  protected MetricResult createEmptyMetric(long timestamp)
  {
    MetricResult result = new MetricResult();
    result.setTypeHdr(s_header);
    result.setComputeTime(timestamp);
    ValueRow row = addValueRow(result);
    row.setValue(ACTIVE_SERIAL_SESSIONS_METRICID, 0.0F);
    row.setValue(ACTIVE_PARALLEL_SESSIONS_METRICID, 0.0F);
    row.setValue(PARALLEL_QC_METRICID, 0.0F);
    row.setValue(PARALLEL_SLAVES_METRICID, 0.0F);
    row.setValue(DDL_PARALLELIZED_METRICID, 0.0F);
    row.setValue(DML_PARALLELIZED_METRICID, 0.0F);
    row.setValue(QUERIES_PARALLELIZED_METRICID, 0.0F);
    row.setValue(SERIALIZED_METRICID, 0.0F);
    row.setValue(DOWNGRADED_100_METRICID, 0.0F);
    row.setValue(DOWNGRADED_75_METRICID, 0.0F);
    row.setValue(DOWNGRADED_50_METRICID, 0.0F);
    row.setValue(DOWNGRADED_25_METRICID, 0.0F);
    row.setValue(DOWNGRADED_0_METRICID, 0.0F);
    row.setValue(LATENCY_METRICID, 0.0F);
    return result;
  }
  
  public static void addSample(Vector history, HashMap metricMap, long timestamp)
  {
    MetricResult metric = createMetric(metricMap, timestamp);
    history.addElement(metric);
  }
  
  /**
   * Writes one row per call. For each id in HISTORICAL_PQ_METRIC_ID, the map's value goes into the
   * column with the same number, or 0 when the id is absent. A map holding only 2087 to 1.5 gives
   * column "2087" 1.5 and 0 in every other matched column.
   */
  public static MetricResult createMetric(HashMap metricMap, long timestamp)
  {
    MetricResult result = new MetricResult();
    result.setTypeHdr(s_header);
    result.setComputeTime(timestamp);
    ValueRow row = result.addValueRow(result.getTypeHdr().getColTypes().size());
    for(int i=0;i<DbThroughputSQLList.HISTORICAL_PQ_METRIC_ID.length;i++)
    {
      Integer metricId = DbThroughputSQLList.HISTORICAL_PQ_METRIC_ID[i];
      Float f = (Float)metricMap.get(metricId);
      float value = f == null ? 0.0F : f.floatValue();
      // Ids in the array without a case here are not written.
      switch(metricId.intValue())
      {
        case 2087 : row.setValue(DOWNGRADED_25_METRICID, value);
                    break;
        case 2088 : row.setValue(DOWNGRADED_50_METRICID, value);
                    break;
        case 2089 : row.setValue(DOWNGRADED_75_METRICID, value);
                    break;
        case 2090 : row.setValue(DOWNGRADED_100_METRICID, value);
                    break;
        case 2091 : row.setValue(SERIALIZED_METRICID, value);
                    break;
        case 2137 : row.setValue(PARALLEL_QC_METRICID, value);
                    break;
        case 2138 : row.setValue(PARALLEL_SLAVES_METRICID, value);
                    break;
        case 2139 : row.setValue(QUERIES_PARALLELIZED_METRICID, value);
                    break;
        case 2140 : row.setValue(DML_PARALLELIZED_METRICID, value);
                    break;
        case 2141 : row.setValue(DDL_PARALLELIZED_METRICID, value);
                    break;
        case 2142 : row.setValue(DOWNGRADED_0_METRICID, value);
                    break;
        case 2144 : row.setValue(LATENCY_METRICID, value);
                    break;
        case 2148 : row.setValue(ACTIVE_SERIAL_SESSIONS_METRICID, value);
                    break;
        case 2149 : row.setValue(ACTIVE_PARALLEL_SESSIONS_METRICID, value);
                    break;
      }
    }
    return result;
  }
  
  protected long getDataWaitPeriod()
  {
    return 200L;
  }
  
  /**
   * Each column name is the decimal string of its metric id, so createMetric's switch cases and
   * the header columns share the same numbers.
   */
  public static final String ACTIVE_SERIAL_SESSIONS_METRICID = Integer.toString(2148);
  public static final String ACTIVE_PARALLEL_SESSIONS_METRICID = Integer.toString(2149);
  public static final String PARALLEL_QC_METRICID = Integer.toString(2137);
  public static final String PARALLEL_SLAVES_METRICID = Integer.toString(2138);
  public static final String DDL_PARALLELIZED_METRICID = Integer.toString(2141);
  public static final String DML_PARALLELIZED_METRICID = Integer.toString(2140);
  public static final String QUERIES_PARALLELIZED_METRICID = Integer.toString(2139);
  public static final String SERIALIZED_METRICID = Integer.toString(2091);
  public static final String DOWNGRADED_100_METRICID = Integer.toString(2090);
  public static final String DOWNGRADED_75_METRICID = Integer.toString(2089);
  public static final String DOWNGRADED_50_METRICID = Integer.toString(2088);
  public static final String DOWNGRADED_25_METRICID = Integer.toString(2087);
  public static final String DOWNGRADED_0_METRICID = Integer.toString(2142);
  public static final String LATENCY_METRICID = Integer.toString(2144);
  /**
   * Shared by every result from this class; the static block adds the 14 columns in the order
   * listed.
   */
  private static TypeHeader s_header = new TypeHeader();
  private static Category s_log;   
  /**
   * Builds the header once and obtains the debug logger used by prePopulate.
   */
  static
  {
    s_header.addColType(new MetricColType(ACTIVE_SERIAL_SESSIONS_METRICID, Metric.TYPES[0], 0));
    s_header.addColType(new MetricColType(ACTIVE_PARALLEL_SESSIONS_METRICID, Metric.TYPES[0], 0));
    s_header.addColType(new MetricColType(PARALLEL_QC_METRICID, Metric.TYPES[0], 0));
    s_header.addColType(new MetricColType(PARALLEL_SLAVES_METRICID, Metric.TYPES[0], 0));
    s_header.addColType(new MetricColType(DDL_PARALLELIZED_METRICID, Metric.TYPES[0], 0));
    s_header.addColType(new MetricColType(DML_PARALLELIZED_METRICID, Metric.TYPES[0], 0));
    s_header.addColType(new MetricColType(QUERIES_PARALLELIZED_METRICID, Metric.TYPES[0], 0));
    s_header.addColType(new MetricColType(SERIALIZED_METRICID, Metric.TYPES[0], 0));
    s_header.addColType(new MetricColType(DOWNGRADED_100_METRICID, Metric.TYPES[0], 0));
    s_header.addColType(new MetricColType(DOWNGRADED_75_METRICID, Metric.TYPES[0], 0));
    s_header.addColType(new MetricColType(DOWNGRADED_50_METRICID, Metric.TYPES[0], 0));
    s_header.addColType(new MetricColType(DOWNGRADED_25_METRICID, Metric.TYPES[0], 0));
    s_header.addColType(new MetricColType(DOWNGRADED_0_METRICID, Metric.TYPES[0], 0));
    s_header.addColType(new MetricColType(LATENCY_METRICID, Metric.TYPES[0], 0));
    s_log = Category.getInstance("em.db.perf.sitemap");  
  }
}
