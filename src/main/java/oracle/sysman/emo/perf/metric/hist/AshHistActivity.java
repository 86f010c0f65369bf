package oracle.sysman.emo.perf.metric.hist;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Vector;

import oracle.sysman.emSDK.emd.dtd.ColType;
import oracle.sysman.emSDK.emd.dtd.Metric;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TypeHeader;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emo.perf.hist.DataGatherer;
import oracle.sysman.emo.perf.hist.HistoricalDataService;
import oracle.sysman.emo.perf.hist.Interval;
import oracle.sysman.emo.perf.hist.TimestampAndSnapIDSet;
import oracle.sysman.emo.perf.metric.ash.AshEventCount;
import oracle.sysman.emo.perf.metric.ash.AshHelper;
import oracle.sysman.emo.perf.metric.ash.AshWaitClassCount;
import oracle.sysman.emo.util.ValueResolver;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Class <code>AshHistActivity</code /> is the class responsible for
 * whatever piecemeal of data handling needed on the classifying nightmare
 * called "Activity Sampled by Session History." This data collection
 * exercise cannot be solved through a join and a mere aggregation.
 */
public class AshHistActivity extends DataGatherer
{
    /**
     * Seconds between two data points of the timeline
     */
    public static final int TIME_IN_SEC_BET_TWO_DATA_POINTS = 360;
    /**
     * Converts the 360-second step to milliseconds; one step is 360000 ms.
     */
    public static final int MILLISECONDS_IN_SECOND = 1000;

    /**
     * Reads the actual data for the Sampled by Activity History as per
     * the above described logic.
     *
     * @param oFilterCriteria an Object instance expected to hold the
     * additional filter to be charged to the Data Service.
     * @param lTargetId the ID of the target for which we inquire data for.
     * This value is not externally driven, rather, it is established upon
     * context creation
     * @param iInstNumber the instance number for which we inquire data for. This
     * value is not externally driven, rather, it is established upon context
     * creation
     * @param nInterval of time. The interval for which we inquire data for
     * @return Object a Vector of MetricResult data points, or null when no
     * context is given.
     * @exception Exception the application failed to read historical data
     */ 
    @Override
    public Object getData(Object oFilterCriteria,
                          long lTargetId,
                          int iInstNumber,
                          Interval nInterval) throws Exception
    {
        // 240 is only the starting capacity, not a limit.
        Vector v = new Vector(240);

        HistoricalDataService oHistoricalDataService = 
                (HistoricalDataService) m_dataService;

        TimestampAndSnapIDSet[] oTimeStampsAndSnapIDs = 
                oHistoricalDataService.getTimestampAndSnapIDSets(
                        lTargetId, iInstNumber, nInterval, true);

        // With no snapshots an empty Vector is returned, even when the context is null.
        if (null == oTimeStampsAndSnapIDs || 0 == oTimeStampsAndSnapIDs.length)
        {
            return v;
        }

        long lBeginSnapID = oTimeStampsAndSnapIDs[0].getSnapID();
        long lBeginTime = oTimeStampsAndSnapIDs[0].getTimestamp().getTime();
        long lEndSnapID = oTimeStampsAndSnapIDs[oTimeStampsAndSnapIDs.length -1].getSnapID();
        long lEndTime = oTimeStampsAndSnapIDs[oTimeStampsAndSnapIDs.length -1].getTimestamp().getTime();

        AshHistCtx oAshHistActivityCtx = (AshHistCtx)oFilterCriteria;
        // A null context returns null, but only after the snapshot lookup has run.
        if (oAshHistActivityCtx == null)
            return null;
        
        // The caller's context is changed here: its snap range becomes the first and last snapshot
        // of the interval, and the bound query uses that range.
        oAshHistActivityCtx.setBeginSnapId(lBeginSnapID);
        oAshHistActivityCtx.setEndSnapId(lEndSnapID);
        
        String query = oAshHistActivityCtx.getQuery();

        EMConnection oConn = _getConnection();
        ValueResolver oValueResolver = ValueResolver.getValueResolver(oConn);

        // With no connection the empty Vector is returned.
        if (oConn != null)
        {
            ResultSet rs = null;
            PreparedStatement pstmt = null;

            try
            {
                // Create SQL query
                pstmt = oConn.prepareStatement(query);

                // Bind variables
                oAshHistActivityCtx.setBindVariables(pstmt);

                pstmt.setFetchSize(100);
                
                // Execute the query
                rs = pstmt.executeQuery();

                // -1 in these variables means no row has been read yet.
                long lFirstSampleTime = -1;
                long lFirstSampleID   = -1;
                long lFirstSnapID     = -1;
                long lPrevSnapID = -1;
                long lPrevSampleIDBucket = -1;
                long lCurSampleIDBucket = -1;
                long lPrevSampleBucketBeginTime = -1;
                long lCurSampleBucketBeginTime = -1;

                long lCurSampleBucketBeginSampleTime = -1;
                long lCurSampleBucketBeginSampleID = -1;

                long lSnapID = -1;
                MetricResult oMetricResult = null;
                AshWaitClassCount oAshWaitClassCount = null;
                AshEventCount oAshEventCount = null;

                // Now go through events and aggregate per wait class.
                String sEventName;
                while (rs.next())
                {
                    int iBindIndex = 1;
                    
                    // Column order: snap id, bucket index, sample id, sample time, active
                    // sessions, wait class, event id, then any plan hash columns the context reads
                    // from iBindIndex.
                    lSnapID = rs.getLong(iBindIndex++);
                    lCurSampleIDBucket = rs.getLong(iBindIndex++);
                    
                    //
                    // When we pull off data for RAC database targets the sample ID 
                    // and the sample time is the beginning of the bucket instead 
                    // of the actual point. To calculate the proper sample time for 
                    // the point I am using the 'sample_id' and 'sample_time' column
                    // and calculate the beginning of the timeline for the bucket
                    //
                    lCurSampleBucketBeginSampleID = lCurSampleIDBucket * TIME_IN_SEC_BET_TWO_DATA_POINTS;
                    long lTempSampleID =  rs.getLong(iBindIndex++);
                    long lTempSampleTime = rs.getTimestamp(iBindIndex++).getTime();
                    lCurSampleBucketBeginSampleTime = lTempSampleTime - (lTempSampleID - lCurSampleBucketBeginSampleID) * MILLISECONDS_IN_SECOND;
                    
                    // A new data point is started only for the first row or a higher bucket index,
                    // so rows must arrive ordered by bucket. A row with a lower index is added to
                    // the current bucket's counter.
                    if (lPrevSampleIDBucket < 0 || lCurSampleIDBucket > lPrevSampleIDBucket)
                    {
                        if (lPrevSampleIDBucket < 0)
                        {
                            // The first bucket is kept so that _fillGaps can fill the timeline
                            // before it.
                            lFirstSampleTime = lCurSampleBucketBeginSampleTime;
                            lFirstSampleID = lCurSampleBucketBeginSampleID;
                            lFirstSnapID = lSnapID;
                        }

                        //
                        // A new bucket starts: add empty data points for the
                        // buckets skipped since the previous one, then a data
                        // point for the new bucket
                        //
                        oAshWaitClassCount = _addDataPoints(oTimeStampsAndSnapIDs, 
                                                            v, 
                                                            lPrevSnapID,
                                                            lPrevSampleIDBucket, 
                                                            lPrevSampleBucketBeginTime, 
                                                            lCurSampleIDBucket, 
                                                            lSnapID, 
                                                            lCurSampleBucketBeginSampleID, 
                                                            lCurSampleBucketBeginSampleTime);
                    }

                    float fNumberOfActiveSessions = rs.getFloat(iBindIndex++);

                    String sWaitClass = rs.getString(iBindIndex++);
                    // "C" rows count as CPU. The event id column is still stepped over to keep
                    // later column positions aligned.
                    if (sWaitClass.equals("C"))
                    {
                        oAshWaitClassCount.incrCpuCount(fNumberOfActiveSessions);
                        sEventName = "CPU";
                        iBindIndex++; // skip the event id column
                    }
                    else
                    {
                        long lEventID = rs.getLong(iBindIndex++);
                        
                        // Now retrieve the event name given the event_id and database information
                        sEventName = oValueResolver.getEventNameFromId(lTargetId, lEventID);
                    }
                    if (sEventName != null)
                    {
                        // The name may be null when the id cannot be resolved. Interning makes
                        // equal names share one instance.
                        sEventName = sEventName.intern();
                    }

                    int iWaitStateIndex = AshHelper.getWaitStateIndexForEvent(sEventName, oConn);

                    // The base context returns -1 without reading any column; subclasses read from
                    // iBindIndex.
                    long lSqlPlanHashGroupId = oAshHistActivityCtx.getSqlPlanHash(rs, iBindIndex);

                    oAshHistActivityCtx.incrWaitClass(oAshWaitClassCount,
                                                      lSqlPlanHashGroupId, 
                                                      iWaitStateIndex, 
                                                      sEventName, 
                                                      fNumberOfActiveSessions);

                    lPrevSampleBucketBeginTime = lCurSampleBucketBeginSampleTime;
                    lPrevSampleIDBucket = lCurSampleIDBucket;
                    lPrevSnapID = lSnapID;
                }

                //
                // Fill gaps with zeroes, or the whole timeline if no data
                // points were gathered.
                //
                v = _fillGaps(oTimeStampsAndSnapIDs,
                              v,
                              lFirstSampleTime,
                              lFirstSampleID,
                              lFirstSnapID,
                              lCurSampleBucketBeginSampleTime, 
                              lCurSampleBucketBeginSampleID, 
                              lSnapID);
            }
            finally
            {
                // Close request Statement and ResultSet
                JDBCUtil.close(pstmt, rs);
            }
        }
        return v;
    }

    /**
     * _addDataPoints method adds empty data points for the buckets skipped
     * between the previous bucket and the current one, then adds the data
     * point of the current bucket and returns its wait class counter.
     */
    private AshWaitClassCount _addDataPoints(TimestampAndSnapIDSet[] oTimeStampsAndSnapIDs,
                                             Vector v,
                                             long lPrevSnapID,
                                             long lPrevSampleIDBucket, 
                                             long lPrevSampleBucketBeginTime, 
                                             long lCurSampleIDBucket, 
                                             long lSnapID, 
                                             long lCurSampleBucketBeginSampleID, 
                                             long lCurSampleBucketBeginSampleTime) 
    {
        // Gap filling is skipped when there is no previous bucket (-1).
        if (lPrevSampleIDBucket >= 0)
        {
            MetricResult oMetricResult = null;

            long lBucketSnapID = lPrevSnapID;
            long lBucketSampleID = lPrevSampleIDBucket * TIME_IN_SEC_BET_TWO_DATA_POINTS;
            long lBucketBeginTime = lPrevSampleBucketBeginTime;

            int i = 0;
            // The snapshot search always restarts at the first snapshot on each call.
            long lPrevSnapIDInSearch = oTimeStampsAndSnapIDs[i].getSnapID();

            // One empty point is added per missing bucket index. Example: previous bucket 10 and
            // current 13 give buckets 11 and 12, at 360000 ms and 720000 ms after the previous
            // bucket's begin time.
            for (long j = lPrevSampleIDBucket + 1; j < lCurSampleIDBucket; ++j)
            {
                lBucketBeginTime += TIME_IN_SEC_BET_TWO_DATA_POINTS * MILLISECONDS_IN_SECOND;
                lBucketSampleID += TIME_IN_SEC_BET_TWO_DATA_POINTS;

                // Not sure whether this will ever happen, but let's put a safeguard
                // to make sure we don't mess up buckets.
                if (lBucketSampleID >= lCurSampleBucketBeginSampleID ||
                    lBucketBeginTime >= lCurSampleBucketBeginSampleTime)
                {
                    break;
                }

                // looking for the snapshot that corresponds to the data point
                // if not found reuse the last point found (no synchronization
                // with the hourly snapshots)
                if (lBucketSnapID < lSnapID)
                {
                    for (; i < oTimeStampsAndSnapIDs.length; i++)
                    {
                        long lCurSnapTime = oTimeStampsAndSnapIDs[i].getTimestamp().getTime();
                        lBucketSnapID = oTimeStampsAndSnapIDs[i].getSnapID();
                        // Stops at the first snapshot whose time equals the bucket time (taking
                        // its ID) or is earlier (taking the ID seen in the step before). If
                        // neither occurs, the last snapshot's ID remains.
                        if (lBucketBeginTime == lCurSnapTime)
                        {
                            break;
                        }
                        else if (lBucketBeginTime > lCurSnapTime)
                        {
                            lBucketSnapID = lPrevSnapIDInSearch;
                            break;
                        }
                        lPrevSnapIDInSearch = lBucketSnapID;
                    }
                }

                oMetricResult = _createMetricResult(lBucketSnapID,
                                                    lBucketSampleID,
                                                    lBucketBeginTime);
                v.addElement(oMetricResult);
            }
        }
        MetricResult oMetricResult = _createMetricResult(lSnapID,
                                                         lCurSampleBucketBeginSampleID,
                                                         lCurSampleBucketBeginSampleTime);
        v.addElement(oMetricResult);
        // The new bucket's counter is returned so that the caller adds the following rows into it.
        return (AshWaitClassCount)oMetricResult.getDataObject();
    }

    /**
     * Go in the beginning and fill in the timeline with empty MetricResult,
     * and make sure the timeline is complete.
     */
    private Vector _fillGaps(TimestampAndSnapIDSet[] oTimeStampsAndSnapIDs,
                             Vector v,
                             long lFirstSampleTime,
                             long lFirstSampleID,
                             long lFirstSnapID,
                             long lCurSampleBucketBeginSampleTime, 
                             long lCurSampleBucketBeginSampleID, 
                             long lSnapID)
    {
        MetricResult oMetricResult = null;
        int i = 0;
        long lIntervalStep = TIME_IN_SEC_BET_TWO_DATA_POINTS * MILLISECONDS_IN_SECOND;
        // The snapshot array is never empty here, because getData returns before calling this.
        long lBeginTime = oTimeStampsAndSnapIDs[i].getTimestamp().getTime();

        long lSampleTime = -1;
        long lSampleID = -1;
        // No rows were read: empty points are added every 360000 ms from the first snapshot time,
        // up to but excluding the last one. A one-hour range gives 10 points. These points get no
        // type header and no snap or sample values.
        if (v.size() == 0)
        {
            // Fill in zeroes for complete non-collected timeline
            long lEndTime = oTimeStampsAndSnapIDs[oTimeStampsAndSnapIDs.length -1].getTimestamp().getTime();
            for (long j = lBeginTime; j < lEndTime; j += lIntervalStep)
            {
                oMetricResult = new MetricResult();
                oMetricResult.setComputeTime(j);
                AshWaitClassCount oAshWaitClassCount = new AshWaitClassCount();
                oMetricResult.setDataObject(oAshWaitClassCount);
                v.addElement(oMetricResult);
            }
        }
        else
        {
            // If we have history and we have a gap somewhere, then we need to
            // figure out where and fill it in.  Otherwise, just continue
            // filling in the timeline to the very end.
            Vector vTemp = new Vector();
            // A leading gap is filled only when the first bucket starts more than one step after
            // the first snapshot.
            if (lFirstSampleTime - lBeginTime > lIntervalStep)
            {
                //
                // when calculating the time we need to make sure we have an interval
                // that ends at the last point that was collected
                //
                long lNumPoints = (lFirstSampleTime - lBeginTime) / lIntervalStep;
                lBeginTime = lFirstSampleTime - lNumPoints * lIntervalStep;
                lSampleID = lFirstSampleID - lNumPoints * TIME_IN_SEC_BET_TWO_DATA_POINTS;

                long lCurSnapTime;
                long lCurSnapID = oTimeStampsAndSnapIDs[i].getSnapID();
                long lPrevSnapIDInSearch = lCurSnapID;
                for (long j = lBeginTime; j < lFirstSampleTime && lSampleID < lFirstSampleID; j += lIntervalStep, lSampleID += TIME_IN_SEC_BET_TWO_DATA_POINTS)
                {
                    // looking for actual position and data
                    // if not found reuse the last point found (no synchronization
                    // with the hourly snapshot)
                    if (lCurSnapID < lFirstSnapID)
                    {
                        for (; i < oTimeStampsAndSnapIDs.length; i++)
                        {
                            lCurSnapTime = oTimeStampsAndSnapIDs[i].getTimestamp().getTime();
                            lCurSnapID = oTimeStampsAndSnapIDs[i].getSnapID();
                            if (j == lCurSnapTime)
                            {
                                break;
                            }
                            else if (j > lCurSnapTime)
                            {
                                lCurSnapID = lPrevSnapIDInSearch;
                                break;
                            }
                            lPrevSnapIDInSearch = lCurSnapID;
                        }
                    }

                    oMetricResult = _createMetricResult(lCurSnapID, lSampleID, j);
                    vTemp.addElement(oMetricResult);
                }
            }
            // Leading points go before the collected points.
            vTemp.addAll(v);
            v = vTemp;

            long lEndTime = oTimeStampsAndSnapIDs[oTimeStampsAndSnapIDs.length -1].getTimestamp().getTime();
            long lEndSnapID = oTimeStampsAndSnapIDs[oTimeStampsAndSnapIDs.length -1].getSnapID();
            long lCurSnapTime;
            // The trailing fill starts one step after the last bucket and continues while the time
            // is before the last snapshot. i continues from the leading search and is not reset.
            lSampleID = lCurSampleBucketBeginSampleID + TIME_IN_SEC_BET_TWO_DATA_POINTS;
            long lCurSnapID = lSnapID;
            lSampleTime = lCurSampleBucketBeginSampleTime + lIntervalStep;
            while (lSampleTime < lEndTime)
            {
                long lPrevSnapIDInSearch = lSnapID;
                // The search runs only while the snapshot ID is below the last snapshot's ID;
                // after that the ID found last is reused.
                if (lCurSnapID < lEndSnapID)
                {
                    for (; i < oTimeStampsAndSnapIDs.length; i++)
                    {
                        lCurSnapTime = oTimeStampsAndSnapIDs[i].getTimestamp().getTime();
                        lCurSnapID = oTimeStampsAndSnapIDs[i].getSnapID();
                        if (lSampleTime == lCurSnapTime)
                        {
                            break;
                        }
                        else if (lSampleTime > lCurSnapTime)
                        {
                            lCurSnapID = lPrevSnapIDInSearch;
                            break;
                        }
                        lPrevSnapIDInSearch = lCurSnapID;
                    }
                }

                oMetricResult = _createMetricResult(lCurSnapID,
                                                    lSampleID,
                                                    lSampleTime);
                v.addElement(oMetricResult);
                lSampleTime += lIntervalStep;
                lSampleID += TIME_IN_SEC_BET_TWO_DATA_POINTS;
            }
        }

        return v;
    }

    /**
     * Every point shares s_header, has a row with snap_id and sample_id, and gets a fresh, empty
     * counter.
     */
    private MetricResult _createMetricResult(long lSnapID, long lSampleID, 
                                             long lSampleTime)
    {
        MetricResult oMetricResult = new MetricResult();
        oMetricResult.setTypeHdr(s_header);
        ValueRow oValueRow = oMetricResult.addValueRow(oMetricResult.getTypeHdr().getColTypes().size());
        oValueRow.setValue("snap_id",lSnapID);
        oValueRow.setValue("sample_id",lSampleID);
        oMetricResult.setComputeTime(lSampleTime);

        // Empty wait class counters for this data point
        AshWaitClassCount oAshWaitClassCount = new AshWaitClassCount();
        oMetricResult.setDataObject(oAshWaitClassCount);
        return oMetricResult;
    }

    // Class variables
    public static TypeHeader s_header = new TypeHeader();
    /**
     * The column names here must match the names passed to setValue in _createMetricResult.
     */
    static
    {
        s_header.addColType(new ColType("snap_id",Metric.TYPES[0]));
        s_header.addColType(new ColType("sample_id",Metric.TYPES[0]));
    }

    private static Category s_log = Category.getInstance("em.db.perf.metric");

} // end of AshHistActivity
