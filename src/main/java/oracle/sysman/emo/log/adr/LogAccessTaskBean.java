package oracle.sysman.emo.log.adr;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import oracle.sysman.db.rsc.inst.AdrAlertLogMsg;
import oracle.sysman.dbTarget.swb.framework.emcoreAccess.target.Target;
import oracle.sysman.emSDK.emd.comm.AgentException;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.MetricQuery;
import oracle.sysman.emSDK.emd.comm.NVProperty;
import oracle.sysman.emSDK.emd.dtd.ColType;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TypeHeader;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emo.log.adr.query.AdrAlertLogQueryConstants;

import org.apache.log4j.Logger;

/**
 * LogAccessTaskBean submits log access tasks to a thread pool and keeps their results
 */
public class LogAccessTaskBean implements AdrAlertLogConstants,
                AdrAlertLogQueryConstants {

    private static final Logger s_logger = Logger.getLogger(LogAccessTaskBean.class);

    private Locale m_locale;

    private List<Future<LogAccessResult>> m_taskResults = new ArrayList<Future<LogAccessResult>>();
    /**
     * Each bean owns its own executor. reset() discards it and replaces it with a fresh one.
     */
    private ThreadPoolExecutor m_taskExecutor = createExecutor();

    private static ThreadPoolExecutor createExecutor() {
        // The core size is 0 and the queue is bounded. ThreadPoolExecutor starts one thread for
        // queued work and adds more only when the queue is full, so tasks normally run one at a
        // time. Up to 5 run only once 1024 are waiting. With a keep-alive of 0, every thread exits
        // as soon as it goes idle.
        return new ThreadPoolExecutor(0, MAX_RUNNING_TASKS, 0, TimeUnit.SECONDS,
                        new ArrayBlockingQueue<Runnable>(MAX_QUEUED_TASKS));
    }

    /**
     * Set Locale
     * @param locale Locale
     */
    public void setLocale(Locale locale) {
        m_locale = locale;
    }

    /**
     * Get Locale
     * @return Locale
     */
    public Locale getLocale() {
        return m_locale;
    }

    /**
     * Submit a log access task
     * @param request The log access request
     * @param errors Receives an error message if the task could not be submitted
     */
    public void submitTask(LogAccessRequest request, Hashtable<String, String> errors) {
        Future<LogAccessResult> result = null;
        try {
            // Rejection happens when both the pool and the queue are full, or if the executor has
            // been shut down.
            result = m_taskExecutor.submit(new LogAccessTask(request));
        }
        catch (RejectedExecutionException ree) {
            result = null;
        }

        if (result == null) {
            // setLocale must have been called first, since a null locale makes getBundle throw
            // NullPointerException.
            ResourceBundle bundle = ResourceBundle.getBundle(
                            AdrAlertLogMsg.class.getName(), getLocale());
            if (errors == null) {
                errors = new Hashtable<String, String>();
            }
            errors.put(MAIN_TEXT, bundle.getString("ERROR_SUBMIT_LOG_ACCESS_TASK"));
        }
        else {
            // Futures are kept in submission order until reset() clears them.
            m_taskResults.add(result);
        }
    }

    /**
     * Get number of active tasks (from the Thread pool...)
     * @return The count
     */
    public int getActiveCount() {
        // This counts only tasks that are running, not those still queued.
        return (m_taskExecutor != null) ? m_taskExecutor.getActiveCount() : 0;
    }

    public List<Future<LogAccessResult>> getResults() {
        return m_taskResults;
    }

    /**
     * Attempt to terminate any running tasks and reset
     */
    public void reset() {
        // shutdownNow interrupts running tasks and drops queued ones. Futures of dropped tasks
        // never complete, but they are discarded below anyway.
        m_taskExecutor.shutdownNow();
        try {
            // A task that ignores interruption may still be running after this wait, but it writes
            // only to its own result.
            m_taskExecutor.awaitTermination(EXECUTOR_SHUTDOWN_WAIT_TIME,
                            TimeUnit.SECONDS);
        }
        catch (InterruptedException ie) {
            s_logger.error("Failed to terminate active log access tasks", ie);
        }

        // Recreate the executor and clear the results list
        m_taskExecutor = createExecutor();
        // Completed results are discarded too. Callers must read them before resetting.
        m_taskResults.clear();
    }

    /**
     * Callable that reads log content through the agent metric "adrAlertLogContent"
     */
    static class LogAccessTask implements Callable<LogAccessResult> {
        LogAccessRequest m_request;

        LogAccessTask() {
            super();
        }

        LogAccessTask(LogAccessRequest request) {
            this();
            m_request = request;
        }

        void setRequest(LogAccessRequest request) {
            m_request = request;
        }

        LogAccessRequest getRequest() {
            return m_request;
        }

        /**
         * Agent and content failures are reported through the result's error message rather than
         * thrown. Any other runtime exception reaches the caller as an ExecutionException from
         * Future.get.
         */
        public LogAccessResult call() {
            LogAccessResult taskResult = new LogAccessResult(getRequest());

            // Set up the Agent query
            Target target = getRequest().getTarget();
            EMDClient emdClient = EMDClient.createRemoteEMDClient(target.getEmdUrl());

            MetricQuery metricQuery = new MetricQuery(target.getTargetType(),
                            target.getTargetName(), "adrAlertLogContent");

            // Queries longer than 256 characters are passed in a separate
            // LARGE_ARGS property
            String args = getRequest().getQuery();
            // A query of 257 characters or more puts the literal marker "LARGE_ARGS" in ARGS and
            // the query itself in the LARGE_ARGS property. Exactly 256 characters still goes
            // inline.
            if (args.length() > 256) {
                metricQuery.addNVProperty(new NVProperty("ARGS", "LARGE_ARGS"));
                metricQuery.addNVProperty(new NVProperty("LARGE_ARGS", args));
            }
            else {
                metricQuery.addNVProperty(new NVProperty("ARGS", args));
            }

            MetricResult metricResult = null;
            try {
                metricResult = emdClient.getMetric(metricQuery, false);
            }
            catch (AgentException ae) {
                taskResult.setErrorMessage(ae.getMessage());
                return taskResult;
            }

            if (metricResult == null) {
                ResourceBundle bundle = ResourceBundle.getBundle(
                                AdrAlertLogMsg.class.getName(), getRequest().getLocale());
                taskResult.setErrorMessage(bundle.getString("ERROR_GET_LOG_CONTENT"));
                return taskResult;
            }

            processMetricResult(metricResult, taskResult);
            return taskResult;
        }

        /**
         * Process metric result
         * @param metricResult EMD MetricResult
         * @param taskResult Receives the log content or an error message
         */
        private void processMetricResult(MetricResult metricResult,
                        LogAccessResult taskResult) {

            // First, find the column for the actual log content
            TypeHeader typeHeader = metricResult.getTypeHdr();
            Vector columnTypes = typeHeader.getColTypes();
            // A missing column list is treated as zero columns, which ends in
            // ERROR_NO_CONTENT_COLUMN.
            int columns = (columnTypes == null) ? 0 : columnTypes.size();
            int contentColumnIndex = -1;
            for (int i = 0; i < columns; i++) {
                ColType ctype = (ColType) columnTypes.elementAt(i);
                // The first column named "logContent" is used, and later duplicates are ignored.
                if ("logContent".equals(ctype.getName())) {
                    contentColumnIndex = i;
                    break;
                }
            }

            if (contentColumnIndex < 0) {
                ResourceBundle bundle = ResourceBundle.getBundle(
                                AdrAlertLogMsg.class.getName(), getRequest().getLocale());
                taskResult.setErrorMessage(bundle.getString("ERROR_NO_CONTENT_COLUMN"));
                return;
            }

            // Get log content
            Vector rows = metricResult.getValueRows();
            // With no rows, the result gets ERROR_GET_LOG_CONTENT.
            if ((rows != null) && (rows.size() >= 1)) {
                // Only the first row is used
                ValueRow row = (ValueRow) rows.elementAt(0);
                if (row != null) {
                    String logContent = row.getValue(contentColumnIndex);
                    if (logContent != null) {
                        // Content that is only whitespace counts as missing and produces
                        // ERROR_GET_LOG_CONTENT.
                        logContent = logContent.trim();
                        if (!logContent.equals("")) {
                            taskResult.setLogContent(logContent);
                        }
                    }
                }

            }

            if (taskResult.getLogContent() == null) {
                ResourceBundle bundle = ResourceBundle.getBundle(
                                AdrAlertLogMsg.class.getName(), getRequest().getLocale());
                taskResult.setErrorMessage(bundle.getString("ERROR_GET_LOG_CONTENT"));
            }
        }
    }

}
