package oracle.sysman.emo.perf.metric.rt;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.ArrayList;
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

/**
 * <p>Title: DbThroughput</p>
 * <p>Description: Throughput Metric for Database</p>
 */
public class DbThroughput extends MetricCached
{

  //Static Consts
  public static final int LOGON_ROW = 0;
  /**
   * The row order is fixed. _addSample and _getSWRFData look up metric names at [2*i] for per
   * second and [2*i+1] for per transaction, so reordering these constants changes which names are
   * read.
   */
  public static final int PHY_READ_ROW = 1;
  public static final int REDO_SIZE_ROW = 2;
  /**
   * The transaction row has only a per-second name, and its per-transaction value is always 1.
   */
  public static final int TXN_ROW = 3;
  public static final int TOTAL_ROWS = TXN_ROW + 1;

  public static final String METRIC_NAME_COL = "metricName";
  public static final String PER_SEC_COL = "perSec";
  public static final String PER_TXN_COL = "perTxn";


  /**
   * <p>Method: prePopulate()</p>
   * @return boolean
   */
  @Override
  protected boolean prePopulate()
  {
    EMConnection conn = null;
    PreparedStatement stmt    = null;
    ResultSet         rs      = null;
    
    try
    {
      
      //Check for handling Metric for SGA Target

      if("oracle_database_sga".equals(getCollectorThread().getTarget().getTargetType()))
        return _getSGAHistoricalData();
      
      Vector history = new Vector( 240 );

      conn = (EMConnection) getCollectorThread().getConnection();
      // When this feature is off, history stays empty, but it is still passed to
      // prePopulateMetricHistory.
      if( conn.isFeatureEnabled( 0 ) )
      {
        stmt = conn.prepareStatement(
          DbThroughputSQLList.getHistoricalThroughputMetrics);

        stmt.setFetchSize(100);
        rs   = stmt.executeQuery();

        String      firstMetricStr = null;
        MetricResult result  = null;
        HashMap metricMap = new HashMap(7);
        Timestamp      date   = null;

        int blockSize = conn.getDBBlockSize();
        while (rs.next())
        {
          // Column 1 holds the sample timestamp, which is read only when a new sample starts.
          int colIdx = 2;
          String metricStr  = rs.getString( colIdx++ );
          float value = rs.getFloat( colIdx++ );

          //A repeat of the first metric name marks the start of a new sample;
          //the previous sample is added to the history first.
          if( firstMetricStr == null || firstMetricStr.equals(metricStr) )
          {
            // The first metric name seen marks each sample boundary; each sample starts with an
            // empty metricMap.
            if( firstMetricStr == null )
              firstMetricStr = metricStr;
            else
            {
              _addSample( history, metricMap, date.getTime(), blockSize );
              metricMap.clear();
            }

            date = rs.getTimestamp(1);
          }
          metricMap.put(metricStr, new Float( value ) );
        }
        //Add last result set
        if( date != null )
          _addSample( history, metricMap, date.getTime(), blockSize );
      }
      MetricCollectorTarget target = getCollectorThread().getTarget();
      prePopulateMetricHistory( target.getTargetTime(), history );
    }
    catch( Exception e )
    {
      // Any failure, including one from the SGA path, makes prepopulation return false. It is
      // logged only at debug level.
      if( s_log.isDebugEnabled() )
        s_log.debug( e, e );
      return false;
    }
    finally
    {
      JDBCUtil.close(conn, stmt, rs);
    }
    return true;
  }
  /**
   * <p>Method: getData </p>
   * @param collectDate Date
   * @param clientContext Object
   * @return MetricResult
   */
  @Override
  protected MetricResult getData( Date collectDate, Object clientContext )
                throws Exception
  {
    MetricResult result = null;

    //Check for SGA Target Type. If it's a SGA, compute diff now, otherwise get data
    // from the database connection
    
    if("oracle_database_sga".equals(getCollectorThread().getTarget().getTargetType()))
      result = _getSGANewData(collectDate);
    else
    {
      EMConnection conn = (EMConnection) getCollectorThread().getConnection();
      // This picks the data source for every collection, so both paths must produce the same four
      // rows in the same order.
      if( !conn.isFeatureEnabled( 0 ) )
        result = _getNonSWRFData( collectDate );
      else
        result = _getSWRFData( collectDate );
    }
    
    // The result is stored before it is returned, including an empty result from the SGA path.
    setMetricResult( result );
    return result ;
  }
  /**
   * <p>Method: createEmptyMetric(long timestamp) </p>
   * Create an empty MetricResult
   * @param timestamp long
   * @return MetricResult
   */
  @Override
  protected MetricResult createEmptyMetric(long timestamp)
  {
    MetricResult result = new MetricResult();

    result.setTypeHdr(s_header);
    result.setComputeTime( timestamp );



    //Create value rows

    for (int i = 0 ; i < TOTAL_ROWS ; i++)
    {
      // Every row is zero, with the same four rows and two columns as a real sample.
      float perSec = 0.0f;
      float perTxn = 0.0f;

      ValueRow row = this.addValueRow(result);
      row.setValue(PER_SEC_COL, perSec);
      row.setValue(PER_TXN_COL, perTxn);
    }
    return result;
  }
  /**
   *  Add a MetricResult sample to history Vector
   * <p>Method: _addSample(Vector history, HashMap metricMap, long timestamp, int blockSize )</p>
   * @param history Vector
   * @param metricMap HashMap
   * @param timestamp long
   * @param blockSize int
   */
  private void _addSample(Vector history, HashMap metricMap, long timestamp, int blockSize )
  {
    MetricResult result = new MetricResult();
    result.setTypeHdr(s_header);
    result.setComputeTime( timestamp );
    // The result goes into history before its rows are filled. The rows are then added to that
    // same object.
    history.addElement(result);

    //Create a ValueRow for each row, and add

    for (int i = 0 ; i < TOTAL_ROWS ; i++)
    {
      float perSec = 0.0f;
      float perTxn = 0.0f;

      // A null map gives a sample with four zero rows.
      if( metricMap != null )
      {
        String perSecMetricName = null;
        String perTxnMetricName = null;

        perSecMetricName = DbThroughputSQLList.HISTORICAL_SYSMETRIC_NAMES[2*i];
        if( i != TXN_ROW )
          perTxnMetricName = DbThroughputSQLList.HISTORICAL_SYSMETRIC_NAMES[2*i+1];

        perSec = metricMap.get(perSecMetricName) == null ? 0f :
                 ((Float)metricMap.get(perSecMetricName)).floatValue();
        if( i == TXN_ROW )
          perTxn = 1;
        else
          perTxn = metricMap.get(perTxnMetricName) == null ? 0f :
                 ((Float)metricMap.get(perTxnMetricName)).floatValue();

        //Scale physical read and redo bytes

        if( i == PHY_READ_ROW )
        {
          // blockSize / 1024 is integer division, so it converts a count of blocks to kilobytes
          // only for block sizes that are multiples of 1024. For example, 8192 gives 8, so 3.5
          // blocks per second becomes 28 KB per second. Any block size below 1024 gives 0.
          perSec *= blockSize / 1024;
          perTxn *= blockSize / 1024;
        }
        else if( i == REDO_SIZE_ROW )
        {
          // Redo is reported in bytes and is shown here in kilobytes. For example, 2048 bytes per
          // second becomes 2.0.
          perSec /= 1024;
          perTxn /= 1024;
        }

        //If logons rate is > 1000000 set it to 0

        if( i == LOGON_ROW )
        {
          // Logon rates above 1000000 are zeroed here and in _getNonSWRFData. _getSWRFData applies
          // no such limit.
          if( perSec > 1000000 )
            perSec = 0f;

          if( perTxn > 1000000 )
            perTxn = 0f;
        }
      }

      ValueRow row = this.addValueRow(result);
      row.setValue(PER_SEC_COL, perSec);
      row.setValue(PER_TXN_COL, perTxn);
    }
  }

/**
 * Method to get the new data for Non-SWRF Database Target
 * <p>Method: _getNonSWRFData(Date collectDate)</p>
 * @param collectDate Date
 * @return MetricResult
 */  
private MetricResult _getNonSWRFData(Date collectDate) throws Exception
{
  MetricResult result = new MetricResult();

  result.setTypeHdr( s_header );

  DbMetricStatsCollector sc =
    (DbMetricStatsCollector) getCollectorThread().getThreadState(
    DbMetricStatsCollector.class, collectDate );
  EMConnection conn = (EMConnection) getCollectorThread().getConnection();
  int blockSize = conn.getDBBlockSize();
  for (int i = 0 ; i < TOTAL_ROWS ; i++)
  {
    float perSec = 0.0f;
    float perTxn = 0.0f;

    switch( i )
    {
    case LOGON_ROW:
      perSec = sc.getRateValueByStatNum( 0 );

      // values above 1000000 are treated as invalid and set to 0.f
      if ( perSec > 1000000 )
      {
        perSec = 0.0f;
      }
      perTxn = sc.getTranValueByStatNum( 0 );
      if ( perTxn > 1000000 )
      {
        perTxn = 0.0f;
      }

      break;
    case PHY_READ_ROW:
      perSec = sc.getRateValueByStatNum( 14 )*
               (blockSize / 1024);
      perTxn = sc.getTranValueByStatNum( 14 )*
               (blockSize / 1024);
      break;
    case REDO_SIZE_ROW:
      perSec = sc.getRateValueByStatNum( 32 ) /
               1024;
      perTxn = sc.getTranValueByStatNum( 32 ) /
               1024;
      break;
    case TXN_ROW:
      // The transaction rate is the sum of two statistics.
      perSec = sc.getRateValueByStatNum( 1 ) +
               sc.getRateValueByStatNum( 2 );
      perTxn = 1;
      break;
    }

    ValueRow row = addValueRow( result );
    row.setValue( PER_SEC_COL, perSec );
    row.setValue( PER_TXN_COL, perTxn );
  }
  return result;
}
 /**
 * Method to get the new data for SWRF Database Target
 * <p>Method: _getSWRFData(Date collectDate)</p>
 * @param collectDate Date
 * @return MetricResult
 */
  private MetricResult _getSWRFData(Date collectDate) throws Exception
  {
    MetricResult result = new MetricResult();
    result.setTypeHdr( s_header );
    EMConnection conn = null;
    PreparedStatement stmt  = null;
    ResultSet rs      = null;

    //Walk through entire result set, setting value in appropriate ValueRow
    try
    {
      conn = (EMConnection) getCollectorThread().getConnection();
      stmt = conn.prepareStatement( DbThroughputSQLList.getThroughputMetrics );
      stmt.setFetchSize(100);
      rs = stmt.executeQuery();

      //Create a HashMap with the metric name and values as (key, value)

      HashMap metricMap = new HashMap( 7 );
      while (rs.next())
      {
        // This query returns the metric name first and then the value, with no timestamp column.
        int colIdx = 1;
        String metricName  = rs.getString( colIdx++ );
        float value = rs.getFloat( colIdx++ );

        metricMap.put(metricName, new Float( value ) );
      }

      int blockSize = conn.getDBBlockSize();

      //Add ValueRows
      for (int i = 0 ; i < TOTAL_ROWS ; i++)
      {
        String perSecMetricName = null;
        String perTxnMetricName = null;

        perSecMetricName = DbThroughputSQLList.SYSMETRIC_NAMES[2*i];
        if( i != TXN_ROW )
          perTxnMetricName = DbThroughputSQLList.SYSMETRIC_NAMES[2*i+1];

        // A metric name missing from the result set gives 0 for that row.
        float perSec = metricMap.get(perSecMetricName) == null ? 0f : ( (
            Float) metricMap.get(perSecMetricName)).floatValue();
        float perTxn;
        if( i == TXN_ROW )
          perTxn = 1;
        else
          perTxn = metricMap.get(perTxnMetricName) == null ?
                   0f :
                   ( (Float) metricMap.get(perTxnMetricName)).floatValue();

        //Scale physical read and redo bytes

        if( i == PHY_READ_ROW )
        {
          perSec *= blockSize / 1024;
          perTxn *= blockSize / 1024;
        }
        else if( i == REDO_SIZE_ROW )
        {
          perSec /= 1024;
          perTxn /= 1024;
        }

        ValueRow row = this.addValueRow(result);
        row.setValue(PER_SEC_COL, perSec);
        row.setValue(PER_TXN_COL, perTxn);

      }
    }
    finally
    {
      // The connection, statement and result set are closed after every collection, whether it
      // succeeds or fails.
      JDBCUtil.close(conn, stmt, rs);
    }
    return result;
  }
  /**
   * <p>Method: _getSGAHistoricalData()</p>
   * <p>Description: Method to handle Pre-population for DB Throughput Metric for a SGA target.
   * </p>
   * @return boolean where it's pre-populated or not.
   */
  private boolean _getSGAHistoricalData() throws Exception
  {
    //Prepare to get the SGAThroughputSubMetric object
    Date collectDate = new Date();

    //Walk through the ArrayList, adding MetricResult to the history vector
    SGAThroughputSubMetric sub =
              (SGAThroughputSubMetric) getCollectorThread().getThreadState( SGAThroughputSubMetric.class, collectDate);
    Vector history = new Vector( 180 );
    ArrayList outList = sub.getTHistoricalData();
    Object[] pair = null;
    MetricResult pairResult = null;
    Date pairDate = null;
    // Each entry is a two-element array holding a MetricResult and its Date. The date replaces the
    // result's compute time.
    for(int i=0; i < outList.size(); i++)
    {
      //Set the time stamp for the MetricResult
      //And add the result to the history vector.
      pair = (Object[])outList.get(i);
      pairResult = (MetricResult)pair[0];
      pairDate = (Date)pair[1];
      pairResult.setComputeTime(pairDate.getTime());
      history.addElement(pairResult);
    } //end of for
    //Pass over the history vector to the target.
    MetricCollectorTarget target = getCollectorThread().getTarget();
    prePopulateMetricHistory( target.getTargetTime(), history );
    // This always returns true when it completes. Exceptions go back to prePopulate, which returns
    // false.
    return true;
  } //_getSGAHistoricalData()

 /**
  * <p>Method: _getSGANewData()</p>
  * <p>Description: Method to create MetricResult from the new data OUTPUT from
  * sub-metric class.</p>
  * @return MetricResult previously created MetricResult or Empty MetricResult.
  */
  private MetricResult _getSGANewData(Date collectDate)throws Exception
  {
    MetricResult metRes = null;
    SGAThroughputSubMetric sub =
        (SGAThroughputSubMetric)getCollectorThread().getThreadState(
                SGAThroughputSubMetric.class, collectDate);
    metRes = sub.getTNewData(collectDate);
    // When no new SGA data is available, an all-zero result stamped with collectDate is returned
    // instead of null.
    if(metRes == null)
      metRes = createEmptyMetric(collectDate.getTime());
    return metRes;
  } //_getSGANewData()
  
  /**
   * <p>Method: getDataWaitPeriod()</p>
   * <p>Description: Metric client defined default time for retrieving updated value
   * from the threadstate
   * </p>
   * @return long time for computing new data.
   */
  @Override
  protected long getDataWaitPeriod()
  {
    return 500L;
  }


  /**
   * The column order set in the static block, per second then per transaction, is the order every
   * ValueRow uses.
   */
  private static TypeHeader s_header = new TypeHeader();

  private static Category s_log;
  static
  {
    s_header.addColType( new
                         MetricColType(PER_SEC_COL, Metric.TYPES[0], 0) );
    s_header.addColType( new
                         MetricColType(PER_TXN_COL, Metric.TYPES[0], 0) );

    s_log = Category.getInstance("em.db.perf.sitemap");
  }

}
