package oracle.sysman.emo.rac.perform.metric.rt;

import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.MetricQuery;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emo.perf.metric.eng.EmdTarget;
import oracle.sysman.emo.perf.metric.eng.MetricCached;
import oracle.sysman.emo.perf.metric.eng.MetricCollectorThread;

/**
 * Overriding EmdTarget to support caching of metrics.
 */
public class RacEmdTarget extends EmdTarget
{

    /**
     * Create a metric for the specified thread to collect.
     *
     * @param thd     - thread that will store the metric
     * @param context - some data that can be used by the metric to access the target.
     * @return the new metric which must not be null.
     */
    public MetricCached createMetric(MetricCollectorThread thd, String metricId, Object context)
    {
        // Every metric on this target is a cluster load metric, whatever metricId is, warmed up
        // (prePopulate) before its first collection; the cache size comes from the metric id and
        // the thread's collection interval.
        MetricCached metric = new RacEmdTargetClusterLoadMetric(metricId, thd);
        metric.setCacheAvailable(true);
        metric.setPrePopulate(true);
        metric.setCacheSize(this.calcCacheSize(metricId, thd.getCollectionInterval()));
        metric.setContext(context);
        return metric;
    }

    /** Returns the current time on this target. The difference between the
     * client clock and the target clock is fetched only once and reused afterwards.
     * @return time (millisecs) according to target*/
    public long getTargetTime()
    {
        // When the query fails or returns nothing, the delta is cached as 0 and never re-fetched,
        // so target time then equals client time for the life of this object.
        if (m_deltaTime == null)
        {
            MetricResult result = null;
            try
            {
                EMDClient emdClient = (EMDClient) getConnection(null);
                MetricQuery query = new MetricQuery(getTargetType(),
                        getTargetName(), "ClusterGeneric");
                result = emdClient.getMetric(query, false);
            } catch (Exception e) {}
            if (result != null)
            {
                long tgtTime = result.getComputeTime();
                // For example, a client clock of 1,000,500 ms and a target compute time of
                // 1,000,000 ms give a delta of 500, and later calls return client time minus 500.
                m_deltaTime = new Long(System.currentTimeMillis() - tgtTime);
            } else
            {
                m_deltaTime = new Long(0L);
            }
        }
        return System.currentTimeMillis() - m_deltaTime.longValue();
    }

    /**
     * This method creates new MetricCollectorThread for the collection
     * of metrics.
     */
    protected MetricCollectorThread createThread( String name, int period,
                int order )
    {
        // The collector threads for this target are created as RacMetricCollectorThread.
        return new RacMetricCollectorThread( this, name, period, order );
    }

    /** This stores the difference between the client and target */
    private Long m_deltaTime = null;
}
