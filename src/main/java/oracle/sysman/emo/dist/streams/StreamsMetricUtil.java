package oracle.sysman.emo.dist.streams;

import java.util.Hashtable;
import java.util.Vector;

import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.OracleResultSet;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.MetricQuery;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * This class contains utility methods for Streams Metric dashboard
 * and table pages.  In particular, method recalcMetrics() will
 * recollect the streams metrics and return a hashtable of processes
 * with the metric values.
 */
public class StreamsMetricUtil {

    /**
     * The instance is created lazily. Because getInstance is synchronized, concurrent first calls
     * still produce one instance.
     */
    private static StreamsMetricUtil singleInstance = null;
    private static final Category s_log =
        Category.getInstance("emo.streams");

    // constants for column/metric names
    public static final String PROCESS_NAME_COL = "streams_process_name";
    public static final String PROCESS_TYPE_COL = "streams_process_type";
    public static final String LATENCY_COL      = "streams_latency";
    public static final String TOTAL_MSG_COL    = "TOTAL_MESSAGES";
    public static final String THROUGHPUT_COL   = "streams_throughput";

    /**
     * A value of -1 means the metric result had no such column or the value could not be read.
     * Names stay null when their column is absent.
     */
    public class LatThrRec {
        public     float latency  = -1;
        public     float throughput = -1;
        public     float totalMsg = -1;

        public     String procName = null;
        public     String procType = null;
    }

    /**
     * The constructor is private, so callers must go through getInstance.
     */
    private StreamsMetricUtil() {
    }

    //return singleInstance of this class
    public static synchronized StreamsMetricUtil getInstance() {
        if (singleInstance == null)
            singleInstance = new StreamsMetricUtil();
        return singleInstance;
    }

    // Generic method to recollect streams latency/throughput
    // metric for a given streams collection name, and return 
    // hashtable of results, keyed by the process name.
    public Hashtable recalcMetrics(PageInfo pageInfo, EMConnection conn, String targetName,
                               String targetType, MetricQuery query,
                               boolean uploadFlag) {
        // The result is never null. It is empty when the URL lookup fails, finds no row, or the
        // query is null.
        if (s_log.isDebugEnabled())
            s_log.debug(" StreamsMetricUtil:recalcMetrics() ");

        OraclePreparedStatement stmt = null;
        OracleResultSet result = null;
        String emdUrl = null;
        MetricResult metResult = null;

        // retrieve url from repository
        try {
            // Only the first matching row's URL is used.
            String sql =
                "select emd_url from mgmt_targets where target_name = ? and target_type = ? ";
            stmt = (OraclePreparedStatement) conn.prepareStatement(sql);
            stmt.setString(1, targetName);
            stmt.setString(2, targetType);

            result = (OracleResultSet) stmt.executeQuery();
            if (result.next()) {
                emdUrl = result.getString(1);
                if (s_log.isDebugEnabled())
                    s_log.debug("target " + targetType + ":" + targetName +
                                 " emd url : " + emdUrl);
            }
        } catch (Exception e) {
            // The failure is only logged. emdUrl stays null, so the collection below is skipped
            // and an empty table is returned.
            s_log.error("Exception retrieving EMDClient url" + e.getMessage());
        } finally {
            // The statement and result set are closed on both success and failure.
            JDBCUtil.close(stmt, result);
        }

        // recollect metrics from the EMD url
        Hashtable metResHash = new Hashtable();
        try {
            // create EMDClient from the URL
            if (emdUrl != null && query != null) {
                EMDClient emdClient = EMDClient.createRemoteEMDClient(emdUrl);

                // collect metric and get data
                s_log.debug("Recollecting " + targetName + ", " + targetType +
                             ": " + query + ", from " + emdUrl);
                metResult = emdClient.getMetric(query, false);
            }

            // convert result from a Vector of ValueRows to a Hashtable
            if (metResult != null && metResult.getValueRows() != null) {
                Vector rowVec = metResult.getValueRows();
                for (int j = 0; j < rowVec.size(); j++) {
                    ValueRow row = (ValueRow) rowVec.get(j);

                    if (row != null) {
                        // Each row is keyed by procName, so a later row with the same process name
                        // replaces an earlier one.
                        LatThrRec rec = new LatThrRec();

                        // get the process name
                        if (metResult.findColPos(PROCESS_NAME_COL) > -1) {
                            rec.procName = row.getValue(PROCESS_NAME_COL);
                        }

                        // get the process type
                        if (metResult.findColPos(PROCESS_TYPE_COL) > -1) {
                            rec.procType = row.getValue(PROCESS_TYPE_COL);
                        }

                        // get TOTAL_MESSAGES
                        if (metResult.findColPos(TOTAL_MSG_COL) > -1) {
                            // TOTAL_MESSAGES has no try of its own. If it fails, the outer catch
                            // ends the loop and returns only the rows stored so far.
                            rec.totalMsg = row.getNumValue(TOTAL_MSG_COL);
                        }

                        // get the latency value
                        try {
                            // Latency and throughput each have their own try, so a bad value
                            // leaves -1 in that field without losing the row.
                            if (metResult.findColPos(LATENCY_COL) >-1) {
                                rec.latency = row.getNumValue(LATENCY_COL);
                            }
                        } catch (Exception ex) {
                            s_log.error(ex, ex);
                        }

                        // get the throughput value
                        try {
                            if (metResult.findColPos(THROUGHPUT_COL) > -1) {
                                rec.throughput = row.getNumValue(THROUGHPUT_COL);
                            }
                        } catch (Exception ex) {
                            s_log.error(ex, ex);
                        }
                        // put in hashtable
                        if (rec.procName != null)
                            metResHash.put(rec.procName, rec);
                    }
                }
            }

        } catch (Exception e) {
            // collection failed
            s_log.error(e, e);
            // After this failure the table still holds any rows put before the exception.
            s_log.error("Metric Recollection failed, " + targetName + ", " + targetType +
                         " : " + query + ", from " + emdUrl, e);
        }

        return metResHash;
    }

    // Generic method to start a thread that recollects streams latency/throughput
    // metrics for a given streams collection name, and stores the metric data in the
    // management repository.
    public void reevaluateMetrics(EMConnection conn, String targetName,
                               String targetType, Vector queries,
                               boolean uploadFlag, String refreshType, Object refreshParent) {
        // This returns at once, before collection ends. Completion is signalled by setting
        // metricReevalComplete on refreshParent, which must be a StrRefreshBean.
        if (s_log.isDebugEnabled())
            s_log.debug(" StreamsMetricUtil:reevaluateMetrics() -- starting metric thread ");

        // start a thread that runs an EMDClient query to recollect
        // the metrics
        MetricThread metricThread = new MetricThread(conn, targetName, targetType, queries,
                                                   uploadFlag, refreshType, refreshParent);
        metricThread.start();
    }

    // Recollects the given metrics for a target through its EMD url; if uploadFlag
    // is set the collections are uploaded to the management repository.
    public void runReevalMetrics(EMConnection conn, String targetName,
                               String targetType, Vector queries,
                               boolean uploadFlag) {

        // The URL lookup repeats recalcMetrics: first row only, and failure leaves emdUrl null,
        // which skips collection.
        OraclePreparedStatement stmt = null;
        OracleResultSet result = null;
        String emdUrl = null;

        // retrieve url from repository
        try {
            String sql =
                "select emd_url from mgmt_targets where target_name = ? and target_type = ? ";
            stmt = (OraclePreparedStatement) conn.prepareStatement(sql);
            stmt.setString(1, targetName);
            stmt.setString(2, targetType);

            result = (OracleResultSet) stmt.executeQuery();
            if (result.next()) {
                emdUrl = result.getString(1);
                if (s_log.isDebugEnabled())
                    s_log.debug("target " + targetType + ":" + targetName +
                                 " emd url : " + emdUrl);
            }
        } catch (Exception e) {
            s_log.error("Exception retrieving EMDClient url" + e.getMessage());
        } finally {
            JDBCUtil.close(stmt, result);
        }

        // recollect metrics from the EMD url
        try {
            // create EMDClient from the URL
            if (emdUrl != null && queries != null) {
                EMDClient emdClient = EMDClient.createRemoteEMDClient(emdUrl);

                // collect metric and get data
                if (s_log.isDebugEnabled())
                    s_log.debug("Recollecting requested metrics for " + targetName +
                                 ", " + targetType + " from " + emdUrl);

                // if uploadFlag true, then upload metrics to repository
                if (uploadFlag) {
                    // With uploadFlag set, the collections are uploaded to the repository.
                    // Otherwise the metrics are fetched and the result is discarded.
                    emdClient.collectDefinedColls(queries);
                } else {
                    emdClient.getMetrics(queries,
                                              false);
                }
            }

        } catch (Exception e) {
            // collection failed
            s_log.error(e, e);
            // Errors are logged, not rethrown, so the calling thread always returns normally.
            s_log.error("Metric Recollection failed, " + targetName + ", " + targetType +
                         " from " + emdUrl, e);
        }

        if (s_log.isDebugEnabled())
            s_log.debug(" StreamsMetricUtil:reevaluateMetrics() -- exit metric thread  procedure ");
    }

    /**
     This class provides a thread to run the EMDClient Query in a separate
     thread from the class data.
     */
    public class MetricThread extends Thread {
        /**
         * The class is an inner, non-static class so run can call the enclosing instance's
         * runReevalMetrics.
         */
        private EMConnection conn;
        private String targetName;
        private String targetType;
        private boolean uploadFlag;
        private Vector queryList;
        private String refreshType;
        private Object refreshParent;

        // Constructor
        public MetricThread(EMConnection conn, String targetName,
                             String targetType, Vector queries,
                             boolean uploadFlag, String refreshType, Object refreshParent) {
            this.conn = conn;
            this.targetName = targetName;
            this.targetType = targetType;
            this.uploadFlag = uploadFlag;
            this.queryList = queries;
            this.refreshType = refreshType;
            this.refreshParent = refreshParent;
        }

        // execution thread for uploading metric data
        public void run() {
            // runReevalMetrics catches its own exceptions, so the completion flag below is set
            // even when collection fails.
            runReevalMetrics(conn, targetName, targetType, queryList, uploadFlag);
            // The cast throws ClassCastException unless the parent passed to reevaluateMetrics is
            // a StrRefreshBean.
            StrRefreshBean parent =  (StrRefreshBean) this.refreshParent;
            parent.metricReevalComplete = true;
        }

    }

}
