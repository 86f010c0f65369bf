package oracle.sysman.emo.rac.perform.metric.rt;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.MetricQuery;
import oracle.sysman.emSDK.emd.comm.MetricResultSet;
import oracle.sysman.emSDK.emd.comm.NVProperty;
import oracle.sysman.emSDK.emd.dtd.ColType;
import oracle.sysman.emSDK.emd.dtd.Metric;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TypeHeader;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emo.perf.metric.eng.MetricCached;
import oracle.sysman.emo.perf.metric.eng.MetricColType;
import oracle.sysman.emo.perf.metric.eng.MetricCollectorTarget;
import oracle.sysman.emo.perf.metric.eng.MetricCollectorThread;

import org.apache.log4j.Category;

/**
 * Reads per-host OS load rows and adds three derived columns, cpuUtil, memUsedPct and totIO,
 * computed on the client from the previous and current samples.
 */
public class RacEmdTargetClusterLoadMetric extends MetricCached {

    /**
     * Constructor RacEmdTargetClusterLoadMetric
     *
     * @param metricId
     * @param thd
     */
    public RacEmdTargetClusterLoadMetric(String metricId, MetricCollectorThread thd) {
        super(metricId, thd);
    }

    /**
     * Warm up the metric by collecting a few samples, so that later
     * collections have previous values to compute diffs from.
     * Errors during the warm-up are ignored.
     *
     * @return always true
     */
    public boolean prePopulate() {
        try {
            /**Collect several samples right away; the first call only stores
             * the previous result needed for the diffs.
             */
            MetricCollectorTarget target = getCollectorThread().getTarget();
            // Each sample asks for a new target time, so the collect date normally differs from
            // the saved one and a new collection is made instead of reusing stored batch results.
            long currTime = target.getTargetTime();
            MetricResult result = getData(new java.util.Date(currTime), null);
            currTime = target.getTargetTime();
            result = getData(new java.util.Date(currTime), null);
            currTime = target.getTargetTime();
            result = getData(new java.util.Date(currTime), null);
        } catch (Exception e) {}
        return true;
    }

    /**
     * Get a fresh data collection from the target, and interpret it (storing the
     * original result and the interpreted results).
     *
     * @return the collected result, or null for the first single-metric
     *         collection since no diffs can be computed yet
     */
    protected MetricResult getData(Date collectDate, Object clientContext)
    throws Exception {
        MetricCollectorThread thd = getCollectorThread();

        /**Determine whether a batch command has already been executed for this
         * collect date and reuse the results if so.
         */
        Date savedCollectDate = (Date) thd.getThreadState("COLLECT_DATE");
        Vector metricQueries = null;
        RacEmdTargetClusterLoadMetric[] EmdTargetMetrics = null;

        if (thd.isAlive())
        /**See if there is a batch execution plan to collect metrics for multiple threads
         * with a single call to the target. This is done so that the collection threads
         * become synchronized.
         */
        {
            // Another metric on this thread has already run the batch for this date, so this
            // metric takes its own result from the shared table.
            if (savedCollectDate != null
                    && savedCollectDate.equals(collectDate)) {
                Hashtable batchResults = (Hashtable) thd.getThreadState("BATCH_RESULTS");
                MetricResult result = (MetricResult) batchResults.get(this);
                setResultHeader(result);
                setMetricResult(result);
                return result;
            }
            Vector metrics = thd.getMetrics();
            MetricCollectorTarget target = getCollectorThread().getTarget();
            // A batch is built only when the thread holds more than one metric; every metric on
            // the thread must be a RacEmdTargetClusterLoadMetric or the cast fails.
            if (metrics.size() > 1) {
                /**create a set of queries ready for execution as the
                 * batch execution plan
                 */
                EmdTargetMetrics = new RacEmdTargetClusterLoadMetric[metrics.size()];
                for (int i = 0; i < metrics.size(); i++) {
                    MetricCached metric = (MetricCached) metrics.elementAt(i);
                    EmdTargetMetrics[i] = (RacEmdTargetClusterLoadMetric) metric;
                    if (i == 0) {
                        metricQueries = new Vector();
                    }
                    // Query i belongs to EmdTargetMetrics[i]; the batch results are matched back
                    // to metrics by this index.
                    MetricQuery query = new MetricQuery(target.getTargetType(),
                            target.getTargetName(),
                            metric.getMetricId());
                    query.addNVProperty(new NVProperty("PERL_FILENAME", "osLoad"));
                    query.addNVProperty(new NVProperty("HOSTNAME_LIST", target.getCredentials()[1]));
                    metricQueries.addElement(query);
                }
            }
        }
        Boolean cached = (Boolean) getCollectorThread().getThreadState("CACHED_" + getMetricId());

        // Only the first fetch for a metric id asks getMetric for cached data; the flag is stored
        // as false, so every later fetch asks for fresh data.
        if (cached == null) {
            cached = Boolean.TRUE;
            getCollectorThread().setThreadState("CACHED_" + getMetricId(), Boolean.FALSE);
        }
        /**Retrieve the data and cache/interpret as necessary if not already done
         */
        MetricResult result = new MetricResult();
        boolean firstTime = false;
        try {
            if (metricQueries == null && m_metricQuery == null) {
                /** Create the MetricQuery object only if it has not been created.
                 * Derived values are computed on the client.
                 */
                MetricCollectorTarget target = getCollectorThread().getTarget();
                m_metricQuery = new MetricQuery(target.getTargetType(),
                        target.getTargetName(),
                        getMetricId());

                NVProperty perlFileName = new NVProperty("PERL_FILENAME", "osLoad");
                m_metricQuery.addNVProperty(perlFileName);
                // Also add the host names from the credentials.
                String hostNameStr = target.getCredentials()[1];
                NVProperty hostNameProp = new NVProperty("HOSTNAME_LIST", hostNameStr);
                m_metricQuery.addNVProperty(hostNameProp);

                firstTime = true;
            }
            MetricCollectorTarget target = getCollectorThread().getTarget();
            EMDClient connection =
                    (EMDClient) getCollectorThread().getDedicatedConnection();
            if (connection == null) { //if a client connection is not already established
                String m_emdURL = (this.m_emdURL != null) ? this.m_emdURL : target.getCredentials()[2];
                connection = EMDClient.createRemoteEMDClient(m_emdURL);
            }
            if (metricQueries == null) {
                result = connection.getMetric(m_metricQuery,
                        cached.booleanValue());
                // The header must be rebuilt before the diffs, because calculateDiffsAndUpdate
                // looks up the positions of the appended computed columns.
                setResultHeader(result);
                // calculate diffs before setting the result for the metric.
                if (m_prevResult == null) {
                    m_prevResult = result;
                    return null; // since the first time. not enough values to calculate diffs
                }
                // The compute dates are in milliseconds, so this gives seconds; for example,
                // 15,000 ms apart gives 15.
                int collectionInterval =
                        (int) (result.getComputeDate().getTime() - m_prevResult.getComputeDate().getTime()) / 1000;
                // Derived columns are filled only on this single-query path; batch results are
                // returned without diffs.
                calculateDiffsAndUpdate(m_prevResult,
                        result,
                        collectionInterval);
                //the next interval it uses the current result for m_prevResult
                m_prevResult = result;
            } else { // many metrics with metricQueries
                MetricResultSet results =
                        connection.getMetrics(metricQueries,
                        cached.booleanValue());
                Hashtable batchResults =
                        new Hashtable(EmdTargetMetrics.length);
                // the metric results gets set when the metrics wants the actual result.
                for (int i = 0; i < EmdTargetMetrics.length; i++) {
                    RacEmdTargetClusterLoadMetric metric =
                            EmdTargetMetrics[i];
                    MetricResult res = results.getResult(i);
                    batchResults.put(metric, res);
                    // If this metric is not in the thread's list, the empty MetricResult created
                    // above is returned.
                    if (this.equals(metric)) {
                        result = res; // this is for the current metricId object.
                    }
                }
                // stash the results in the thread for the other metrics to look up in this interval.
                thd.setThreadState("BATCH_RESULTS", batchResults);
                thd.setThreadState("COLLECT_DATE", collectDate);
                setResultHeader(result);
            }
            setMetricResult(result); //This retains the column header info, etc.
            return result;
        } catch (Exception e) {
            // The error is logged and rethrown so the collector still sees the failure.
            m_log.error("ERROR in RacEmdTargetClusterLoadMetric.getData(): " + e.toString());
            throw e;
        }
    }

    /**
     * Rebuilds the column types of the result: columns of type Metric.TYPES[0]
     * get cached column types, and the computed columns are appended.
     * @param result
     */
    protected void setResultHeader(MetricResult result) {
        // Columns of type Metric.TYPES[0] get the cached column type for their name, other columns
        // are kept as they are, and the three computed columns are appended last in a fixed order.
        TypeHeader typeHeader = result.getTypeHdr();
        Vector colTypes = typeHeader.getColTypes();
        TypeHeader newHeader = new TypeHeader();
        for (int i = 0; i < colTypes.size(); i++) {
            ColType colType = (ColType) colTypes.elementAt(i);
            if (colType.getType().equals(Metric.TYPES[0])) {
                newHeader.addColType(getColType(colType.getName(), 0));
            } else {
                newHeader.addColType(colType);
            }
        }
        //Add the extra computed metrics
        newHeader.addColType(this.getColType(this.CPU_UTIL, 0));
        newHeader.addColType(this.getColType(this.MEM_USED_PCT, 0));
        newHeader.addColType(this.getColType(this.TOT_IO, 0));
        result.setTypeHdr(newHeader);
        // The rows are pointed at this result so that they resolve columns through the new header.
        Vector rows = result.getValueRows();
        if(rows != null) {
            for (int i = 0; i < rows.size(); i++) {
                ((ValueRow)rows.elementAt(i)).setResult(result);
            }
        }
    }

    /**
     * Column types are cached by name, so the type created first for a name is reused whatever
     * typeId later calls pass.
     */
    private MetricColType getColType(String colName, int typeId)
    {
        MetricColType colType = null;
        if(m_colTypes != null) {
            colType = (MetricColType)m_colTypes.get(colName);
        }
        if(colType == null) { // Create a new MetricColType
            if (typeId == 0)
                colType =  new MetricColType(colName, Metric.TYPES[0],
                        2);
            else
                colType = new MetricColType(colName, Metric.TYPES[typeId]);
            if(m_colTypes == null) {
                m_colTypes = new Hashtable();
            }
            m_colTypes.put(colName, colType);
        }
        return colType;
    }

    protected boolean _hasTimedOut() {
        boolean timedOut = super._hasTimedOut();
        return timedOut;
    }

    /**
     * There is no streaming mechanism for this API.
     */
    public void stopStreaming() {
    }

    /**
     * Rows are matched on the host name in column 0. memUsedPct is set for every current row, but
     * cpuUtil and totIO only for hosts also present in the previous sample.
     */
    public void calculateDiffsAndUpdate(MetricResult prevResult,
                                        MetricResult currResult, int interval) {
        Vector prevRows = prevResult.getValueRows();
        Vector currentRows = currResult.getValueRows();
        int cpuUtilPos = currResult.getTypeHdr().getColTypePos(CPU_UTIL);
        int memUsedPctPos = currResult.getTypeHdr().getColTypePos(MEM_USED_PCT);
        int totIOPos = currResult.getTypeHdr().getColTypePos(TOT_IO);
        for (int current = 0; current < currentRows.size(); current++) {
            ValueRow currentValueRow = (ValueRow) currentRows.get(current);
            String currentHostName = (String) currentValueRow.getValue(0); //hardcoded as host name is the first metric
            float memUsedPct = 0;
            float activeMem = currentValueRow.getNumValue(this.ACTIVE_MEM);
            float realMem = currentValueRow.getNumValue(this.REAL_MEM);
            // For example, 2,048 active and 8,192 real gives 25. This is float division, so a
            // realMem of 0 yields Infinity or NaN rather than an exception.
            memUsedPct = (activeMem * 100) / realMem;
            //set it in current Row for new colName
            currentValueRow.setValue(memUsedPctPos, memUsedPct);

            for (int prev = 0; prev < prevRows.size(); prev++) {
                ValueRow prevValueRow = (ValueRow) prevRows.get(prev);
                String prevHostName = (String) prevValueRow.getValue(0); //hardcoded as host name is the first metric
                if (prevHostName.equals(currentHostName)) //compare hostnames
                {
                    float cpuUtil = 0;
                    float idleTimeRawDiff =
                            calculateDiff(currentValueRow.getNumValue(this.IDLE_TIME_RAW),
                                          prevValueRow.getNumValue(this.IDLE_TIME_RAW));
                    float userTimeRawDiff =
                            calculateDiff(currentValueRow.getNumValue(this.USER_TIME_RAW),
                                          prevValueRow.getNumValue(this.USER_TIME_RAW));
                    float sysTimeRawDiff =
                            calculateDiff(currentValueRow.getNumValue(this.SYS_TIME_RAW),
                                          prevValueRow.getNumValue(this.SYS_TIME_RAW));
                    float waitTimeRawDiff =
                            calculateDiff(currentValueRow.getNumValue(this.WAIT_TIME_RAW),
                                          prevValueRow.getNumValue(this.WAIT_TIME_RAW));
                    float totalTimeRawDiff = idleTimeRawDiff + userTimeRawDiff + sysTimeRawDiff +
                                             waitTimeRawDiff;
                    // For example, diffs of idle 600, user 300, system 100 and wait 0 give 400 /
                    // 1000 * 100 = 40. A total of 0 gives NaN.
                    cpuUtil = ((userTimeRawDiff + sysTimeRawDiff) / totalTimeRawDiff) * 100;
                    // set current too with the new column name
                    currentValueRow.setValue(cpuUtilPos, cpuUtil);
                    float totIO = 0;
                    float prevTransfersValue =
                            prevValueRow.getNumValue(this.TRANSFERS);
                    float currTransfersValue =
                            currentValueRow.getNumValue(this.TRANSFERS);
                    // An interval of 0 becomes 1 and a negative interval its absolute value, so
                    // the rate never divides by zero; for example, 1,000 to 1,600 transfers over
                    // 30 s gives 20 per second.
                    interval = (interval == 0 ? 1 : Math.abs(interval));
                    totIO =
                            calculateDiff(currTransfersValue, prevTransfersValue) / interval;
                    // set current too with the new column name
                    currentValueRow.setValue(totIOPos,totIO);

                    //since match was found break out of the inner for loop
                    break;
                }
            }
        }
    }

    private float calculateDiff(float currentValue, float prevValue)
    {
        double diffValue = 0;
        // A smaller current value is treated as a single counter wrap, and the counter maximum is
        // added back. Ignoring float rounding, a previous value of 4,294,967,000 and a current
        // value of 200 give 495.
        if (currentValue >= prevValue) {
            diffValue = (currentValue - prevValue);
        } else {
            // this means that there is a roll over of the counter value.
            if (prevValue > 4.2949672950E9F) {
                // we are still dealing with 64 bits values.
                BigDecimal bigValue = new BigDecimal("18446744073709551615");
                diffValue = currentValue - prevValue + bigValue.doubleValue();
            } else {
                // We are dealing with 32 bit counters.
                diffValue = currentValue - prevValue + 4294967295.0000F;
            }
        }
        return (float) diffValue;
    }

    /**
     * The options are the host names at index 0 and the EMD URL at index 1; a null option leaves
     * both fields unchanged.
     */
    public void setOption(Object metricOption) {
        String[] options = (String[])metricOption;
        if(options != null) {
            m_hostNames = options[0];
            m_emdURL = options[1];
        }
    }

    /**fields - a DCC API object to run back end command and
     * retrieve the result.
     */
    private MetricQuery m_metricQuery = null;
    /**
     * This is the last single-query result; the next collection computes its diffs against it.
     */
    private MetricResult m_prevResult = null;
    private Hashtable m_colTypes = null;
    private TypeHeader m_newHeader = null;
    private static final String CPU_UTIL = "cpuUtil";
    private static final String MEM_USED_PCT = "memUsedPct";
    private static final String TOT_IO = "totIO";
    private static final String IDLE_TIME_RAW = "idleTimeRaw";
    private static final String USER_TIME_RAW = "userTimeRaw";
    private static final String SYS_TIME_RAW = "systemTimeRaw";
    private static final String WAIT_TIME_RAW = "waitTimeRaw";
    private static final String ACTIVE_MEM = "activeMem";
    private static final String REAL_MEM = "realMem";
    private static final String TRANSFERS = "transfers";
    private String m_hostNames = null;
    private String m_emdURL = null;
    private static Category m_log =
            Category.getInstance(RacEmdTargetClusterLoadMetric.class);
}
