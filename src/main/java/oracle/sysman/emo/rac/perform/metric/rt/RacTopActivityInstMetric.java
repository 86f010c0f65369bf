/*
 * Builds per-instance or per-service activity rates from active session history for a cluster
 * sitemap chart. prePopulate loads the last hour from gv$active_session_history into 15-second
 * buckets, each a MetricResult holding an InstCntDataObj, and hands the gap-filled list to
 * setMetricHistory. getData then adds one result per collection from the incremental raw slice of
 * the RacTopActivitySubMetric thread state, dividing counts by the seconds since the previous
 * collection. Both paths read the aggregation choice at position 0 and the service hash at
 * position 1 of a list context, where a hash of 0 means all services.
 */
package oracle.sysman.emo.rac.perform.metric.rt;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Vector;

import oracle.sysman.db.rac.util.RacCustomization;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emo.perf.metric.ash.AshRawData;
import oracle.sysman.emo.rac.perform.metric.ash.RacAshRawData;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

public class RacTopActivityInstMetric extends RacAshWaitEvents
{

	/**
	 * Column positions of the pre-populate query: the grouping key (instance id or service hash),
	 * the sample count, the latest sample time of the group, and the literal 1 that every variant
	 * selects.
	 */
	public static final int INST_ID_COL = 1;
	public static final int VALUE_COL = 2;
	public static final int SAMPLE_TIME_COL = 3;
	public static final int SAMPLE_ID_COL = 4;

	private static Category		s_log			= Category.getInstance("em.db.perf.sitemap");

	/**
	 * prePopulate replaces this with an empty map on each run.
	 */
	HashMap< Long, MetricResult > metHistory = new HashMap< Long, MetricResult >();

    /**
     * Returns true only when the history was built; a disabled feature, a null context, an unknown
     * aggregation choice or any exception returns false. Each row is added to the bucket most
     * recently opened or looked up in the loop.
     */
    protected boolean prePopulate()
    {
        EMConnection conn = null;
        PreparedStatement stmt = null;
        ResultSet resultSet = null;
        // Bucket width in seconds; it also sets the gap-filling step and the per-second divisor
        // below.
        PRE_POPULATE_TIME_INTERVAL_SEC = 15; // 15 seconds is the sampling time intervel.

        try {
            conn = (EMConnection) getCollectorThread().getConnection();
            if (!conn.isFeatureEnabled(0))
            {
                return false;
            }
            metHistory = new HashMap<Long, MetricResult>();

            // Time window of the last hour.
            String sqlTime =
                    "select sysdate- 1/24 minTime,sysdate maxTime from dual";

            // The window ends are kept as epoch milliseconds for fillUp; dual yields one row, and
            // with no row both stay 0.
            stmt = conn.prepareStatement(sqlTime);
            resultSet = stmt.executeQuery();

            long minDBTime = 0;
            long maxDBTime = 0;
            while(resultSet.next())
            {
                minDBTime = resultSet.getTimestamp(1).getTime();
                maxDBTime = resultSet.getTimestamp(2).getTime();
            }
            // Closed here because stmt and resultSet are reused for the main query, and the
            // finally block closes only the last pair.
            JDBCUtil.close(stmt, resultSet);

            // Context holds the aggregation choice and the service hash.
            ArrayList context = (ArrayList) getContext();
            if (context == null)
                return false;

            // A null hash element fails on unboxing, which the catch turns into a false return.
            String aggregationChoice = (String) context.get(0);
            long servicehash = (Long) context.get(1);
            String sql = "";

            // First decide what type of sql to get.
            if (aggregationChoice.equals(RacCustomization.AGGREGATION_BY_INSTANCES))
            {
                // Both variants group by each distinct sample_time, so one row is the number of
                // sessions sampled at one instant on one instance; only the filtered variant
                // carries a placeholder.
                if (servicehash == 0)
                sql =
                        "SELECT INST_ID, COUNT(*) ,MAX(sample_time) end_time, 1  " +
                                "FROM gv$active_session_history  " +
                                "WHERE sample_time > sysdate - 1/24  " +
                                "GROUP BY sample_time,INST_ID  " +
                                "ORDER BY end_time asc" ;
                else
                    sql =
                            "SELECT INST_ID, COUNT(*) ,MAX(sample_time) end_time, 1  " +
                                    "FROM gv$active_session_history  " +
                                    "WHERE sample_time > sysdate - 1/24  " +
                                    "and service_hash = ?  " +
                                    "GROUP BY sample_time, INST_ID  " +
                                    "ORDER BY end_time asc" ;
            }
            else if (aggregationChoice.equals(RacCustomization.AGGREGATION_BY_SERVICES))
            {
                // Same shape keyed by service hash, so the key column holds a hash rather than an
                // instance number.
                if (servicehash == 0)
                    sql =
                            "SELECT SERVICE_HASH, COUNT(*) ,MAX(sample_time) end_time,1  " +
                                    "FROM gv$active_session_history  " +
                                    "WHERE sample_time > sysdate - 1/24  " +
                                    "GROUP BY sample_time,SERVICE_HASH  " +
                                    "ORDER BY end_time asc" ;
                else
                    sql =
                            "SELECT SERVICE_HASH, COUNT(*) ,MAX(sample_time) end_time, 1  " +
                                    "FROM gv$active_session_history  " +
                                    "WHERE sample_time > sysdate - 1/24  " +
                                    "and service_hash = ?  " +
                                    "GROUP BY  sample_time,SERVICE_HASH  " +
                                    "ORDER BY end_time asc" ;
            }
            else
            {
                return false;
            }

            stmt = conn.prepareStatement(sql);
            stmt.setFetchSize(100);
            // Bound only when nonzero, matching the variant that has the placeholder.
            if (servicehash != 0)
            {
                stmt.setLong(1, servicehash);
            }
            resultSet = stmt.executeQuery() ;

            Timestamp maxTimestamp = null;

            Timestamp currTimestamp = null;
            long currSample = -1;

            // Ordered bucket list passed to fillUp; 240 buckets of 15 seconds cover one hour.
            Vector history =  new Vector(240);
            MetricResult metResult = null;

            long instId = 0;
            String instname= "";
            InstCntDataObj dataObj = null;

            long prevTime = -1;
            // Buckets are looked up here by bucket time; this local map shadows the field of the
            // same name.
            HashMap<Long,MetricResult> metHistory = new HashMap<Long,MetricResult>();
            while (resultSet.next())
            {
                // populate each record
                currTimestamp = resultSet.getTimestamp(SAMPLE_TIME_COL);
                currSample = resultSet.getLong(SAMPLE_ID_COL);

                // The bucket time picks the branch: the first row opens a bucket, a later time
                // steps forward, and an equal time reuses the existing bucket.
                long currTimeVal = computeGrpTime(currTimestamp.getTime());
                if (prevTime == -1)
                {
                    metResult = _createMetricResult(currTimeVal);
                    dataObj = (InstCntDataObj) metResult.getDataObject();
                    history.addElement(metResult);
                    metHistory.put(new Long(currTimeVal),metResult);
                    prevTime = currTimeVal;
                }
                else if (prevTime < currTimeVal)
                {
                    // Steps in 15000 ms increments, creating an empty bucket for each skipped
                    // interval; for example prevTime 0 and currTimeVal 45000 create buckets at
                    // 15000, 30000 and 45000, and the row lands in the last one.
                    while(prevTime < currTimeVal)
                    {
                        prevTime += (long) (PRE_POPULATE_TIME_INTERVAL_SEC * 1000);

                        metResult = _createMetricResult(prevTime);
                        dataObj = (InstCntDataObj) metResult.getDataObject();
                        history.addElement(metResult);
                        metHistory.put(new Long(prevTime),metResult);
                    }

                }
                else if (prevTime == currTimeVal)
                {
                    // Rows with the same bucket time accumulate into one InstCntDataObj.
                    metResult = metHistory.get(prevTime);
                    dataObj = (InstCntDataObj) metResult.getDataObject();
                }
                double val = 1.0 *resultSet. getShort(2);  // value is the number of samples for that metric.

                // Turns samples into a per-second rate over the bucket: rows of 15 and 30 samples
                // for one key in one bucket add 1.0 and 2.0 for a total of 3.0.
                float count = (float)val/PRE_POPULATE_TIME_INTERVAL_SEC;

	            if (aggregationChoice.equals(RacCustomization.AGGREGATION_BY_INSTANCES))
	            {
	            	// Instance ids are read as int and service hashes as long; both become string
	            	// keys, and an unknown choice never reaches here because it returned earlier.
	            	instId = resultSet.getInt(INST_ID_COL);
	            }
	            else if (aggregationChoice.equals(RacCustomization.AGGREGATION_BY_SERVICES))
	            {
	            	instId = resultSet.getLong(INST_ID_COL);
	            }
                dataObj.add( instId +"", count);
            }
            //For values which do not have any samples, populating with dummy values.
            //The objective of this is to show the data completeness on the plot that is seen in sitemap.
            history = fillUp(history, minDBTime, maxDBTime);

            // Reached only when every row was processed without an exception.
            setMetricHistory(history);


        } catch (Exception e)
        {
            if (s_log.isEnabledFor(Priority.ERROR))
            {
                s_log.error(" Pre-populate ", e);
            }
            return false;

        } finally
        {
            // Closes the connection with the last statement and result set on both success and
            // failure.
            JDBCUtil.close(conn, stmt, resultSet);
        }
        return true;

    }

    /**
     * Returns null when the feature is disabled or the sub-metric has no incremental slice.
     * Otherwise each raw row becomes a rate, rows outside the requested service are dropped, and
     * the result is stored through setMetricResult as well as returned; exceptions are logged and
     * rethrown.
     */
    protected MetricResult getData( Date collectDate, Object clientContext) throws Exception
    {

        MetricResult metResult = new MetricResult();

        metResult.setTypeHdr(s_header);
        EMConnection conn = null;
        PreparedStatement stmt = null;
        ResultSet resultSet = null;

        try
        {
            conn= (EMConnection) getCollectorThread().getConnection();
            if (!conn.isFeatureEnabled(0))
            {
                return null;
            }

            RacTopActivitySubMetric subMetric = (RacTopActivitySubMetric) getCollectorThread().getThreadState( RacTopActivitySubMetric.class, collectDate) ;
            AshRawData[] rawData = subMetric.getAshRawDataSlice(0) ;
            if (rawData == null)
                return null;

            ArrayList context = (ArrayList)clientContext;
            String aggregationChoice = (String)context.get(0);
            long servicehashParam = (Long)context.get(1);

            // Seconds since the last successful collection, falling back to the bucket width on
            // the first call; collections 12000 ms apart turn a raw count of 24 into 2.0.
            float deltaTime =  (m_lastSampleTime == -1)?PRE_POPULATE_TIME_INTERVAL_SEC : ((collectDate.getTime() - m_lastSampleTime)/1000.0f);
            InstCntDataObj dataObj = new InstCntDataObj();
            for( int i= 0 ;i< rawData.length; i++ )
            {
                float count = (1.0f * rawData[i].getCount() / deltaTime);
                String key= "";
                // Rows under an unknown aggregation choice are skipped rather than failing the
                // collection.
                if (aggregationChoice.equals(RacCustomization.AGGREGATION_BY_INSTANCES))
                {
                    key = (( RacAshRawData )rawData[i]).getInstID();

                }
                else if (aggregationChoice.equals(RacCustomization.AGGREGATION_BY_SERVICES))
                {
                    key = (( RacAshRawData )rawData[i]).getService() + "";
                }
                else
                    continue;

                long serviceHash= ((RacAshRawData)rawData[i]).getService();
                // A parameter of 0 keeps every service; otherwise only matching hashes are added,
                // and rows with equal keys sum.
                if ((servicehashParam == 0) || (servicehashParam == serviceHash))
                    dataObj.add( key, count) ;
            }
            metResult.setComputeTime(collectDate.getTime());
            metResult.setDataObject(dataObj);
            super.setMetricResult(metResult);
            // Updated only after the result is stored, so after a failed collection the next delta
            // is measured from the last success.
            m_lastSampleTime = collectDate.getTime();
        }
        catch (Exception e)
        {
            if(s_log.isEnabledFor(Priority.ERROR))
            {
                s_log.error(" Pre-populate ", e);
            }
            throw e;
        }
        finally{
            // stmt and resultSet stay null on this path; only the connection needs closing.
            JDBCUtil.close(conn, stmt, resultSet);
        }
        return metResult;
    }

    /**
     * Empty result with the class header, ready for counts to be added.
     */
    protected MetricResult _createMetricResult()
    {
        MetricResult metResult = new MetricResult();
        metResult.setTypeHdr(s_header);
        metResult.setDataObject(new InstCntDataObj());
        return metResult;
    }

    protected long getDataWaitPeriod()
    {
        return 1000L;
    }


    //  The DataObject that is returned is a hashmap with the
    //  keys being the instance id or service hash and data being the sample count per second

    public class InstCntDataObj
    {
        public InstCntDataObj()
        {
            instIdCntMap = new HashMap();
        }
        /**
         * Maps each instance id or service hash string to its running Float total.
         */
        HashMap instIdCntMap = null ;

//     Add a new value at the instID. If this instID already exists then we modify
//     Its old value and put the new one in

        public void add(String instId, float Cnt)
        {

            // A missing key starts at 0, so repeated adds for one key sum: adding 1.0 then 2.0
            // leaves 3.0.
            Float value = (Float) instIdCntMap.get(instId);

            float fVal = 0.0f;
            if(value != null)
                fVal = value.floatValue();
            fVal += Cnt ;
            value = new Float(fVal);
            instIdCntMap.put(instId, value);
        }

        /**
         * Returns the field itself, so callers see later adds and their changes reach this object.
         */
        public HashMap getInstIDValueMap()
        {
            return instIdCntMap;
        }
    }



}
