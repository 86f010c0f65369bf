/*
 * Reads database performance metrics by querying a management agent through an EMDClient, not by
 * logging in to the database. getMetricLine is the one query path: it sends a MetricQuery for the
 * represented type and target name and keeps only the first value. A shared static SgaStatus
 * caches an enable flag per target. getMetricHistory checks that flag before each collection, and
 * setEnable sends the agent a resume or stop command before updating it. Collection failures go
 * through handleCollectionException and getError: timeouts are always suppressed, agent metric
 * errors are suppressed for five minutes after enabling, and a recorded error is reported for two
 * minutes.
 */
package oracle.sysman.emo.perf.metric.rt;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.db.uix.DBUtil;
import oracle.sysman.db.util.EMDLocator;
import oracle.sysman.dbTarget.swb.framework.dbAccess.target.ConfigFileTargetAccess;
import oracle.sysman.dbTarget.swb.framework.emcoreAccess.target.ITargetAccess;
import oracle.sysman.dbTarget.swb.framework.emcoreAccess.target.ITargetTopologyManager;
import oracle.sysman.dbTarget.swb.framework.emcoreAccess.target.Target;
import oracle.sysman.dbTarget.swb.framework.emcoreAccess.target.TargetManager;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.MetricGetException;
import oracle.sysman.emSDK.emd.comm.MetricQuery;
import oracle.sysman.emSDK.emd.comm.NoSuchMetricException;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.perf.metric.eng.MetricCollectorSession;
import oracle.sysman.emo.perf.metric.eng.MetricCollectorTargetFactory;
import oracle.sysman.emo.perf.metric.eng.MetricCollectorThread;
import oracle.sysman.emo.perf.metric.eng.MetricCollectorTimeoutException;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

public class SgaMetricCollectorTarget extends DbMetricCollectorTarget
{
    /**
     * Filled on first use from the agent's target properties. It stays null if that lookup fails,
     * so the next call tries again.
     */
    private String m_targetVersionCategory = null;

    /**
     * Type sent in every agent query; getSgaCollector replaces it with the caller's target type.
     */
    private String m_representedType = "oracle_database";

    private Exception   m_lastError = null;
    /**
     * Lock that lets this collector run only one agent query at a time in getMetricLine.
     */
    private Object      m_emdClientGate = new Object();
    /**
     * Host name and CPU count stay null until a read succeeds; after a failed read the next call
     * queries again.
     */
    private String      m_hostname = null;
    private String      m_cpucount = null;

    // SGA may start while monitored DB is down or unreachable.. first sample collection
    // will sortof ramp up the SGA so leave it enough time to stabilize
    private long    m_enableTime = 0;

    // error period for DB availability
    private long    m_errorTime = 0;
    /**
     * Created on demand by getStatus and shared by every collector.
     */
    private static SgaStatus s_status = null;

    // collection errors are ignored for this long after the SGA has been enabled
    private static final long SGA_DATA_DELAY = 5*60*1000L;

    /**
     * How long a recorded collection error is still reported; getError drops older errors.
     */
    private static final long SGA_ERROR_DURATION = 2*60*1000L;

    /**
     * Version categories for which supportsSGAAccess returns false.
     */
    public static final String [] UNSUPPORTED_VERSION_CATEGORIES =
    {"pre8", "8i", "8iR2", "9i",
        "9iR2", "10gR1", "10gR2"};

    public static final String SUPPORTED_VERSION_CATEGORY_10GR203 = "10gR203";
    public static final String SUPPORTED_VERSION_CATEGORY_11GR1 = "11gR1";

    public static final String UNSUPPORTED_VERSION_TARGET = "10.2.0.2";
    public static final String UNSUPPORTED_VERSION_METADATA = "4.1";

    /**
     * Cache of per-target enable flags, keyed by target name and type; all public methods
     * synchronize on the one shared instance.
     */
    public static class SgaStatus
    {
        public SgaStatus()
        {
            m_enableMap = new HashMap<String, Boolean>();
        }

        /**
         * Both database type names map to one key, so ("orcl", "oracle_database_sga") and ("orcl",
         * "oracle_database") both give "orcl_oracle_database".
         */
        private String getId(String targetName, String targetType)
        {
            if ("oracle_database_sga".equals(targetType))
                targetType = "oracle_database";

            return targetName + "_" + targetType;
        }

        private Boolean get(String targetName, String targetType)
        {
            return m_enableMap.get(getId(targetName, targetType));
        }

        /**
         * Returns the stored Boolean so that callers can return the cached value directly.
         */
        private Boolean set(String targetName, String targetType, boolean b)
        {
            Boolean enabled = new Boolean(b);

            m_enableMap.put(getId(targetName, targetType), enabled);

            return enabled;
        }

        /**
         * With a null request there is no collector, so an uncached target counts as enabled. An
         * agent reply that the status metric does not exist counts as disabled, but that answer is
         * not cached.
         */
        public synchronized boolean isEnable(HttpServletRequest request, String targetName, String targetType) throws Exception
        {
            boolean enabled = false;

            SgaMetricCollectorTarget sgaTarget = null;

            if (request != null)
                sgaTarget = getSgaCollector(request, targetName, targetType);

            try
            {
                enabled = isEnableForTarget(sgaTarget, targetName, targetType);
            }
            catch (NoSuchMetricException nsmx)
            {
                if (s_log.isDebugEnabled())
                    s_log.debug("considering SGA monitoring on " + targetType + " " + targetName + " disabled (reason: " + nsmx.getMessage() + ")");
                enabled = false;
            }

            return enabled;
        }

        public synchronized boolean isEnableForTarget(SgaMetricCollectorTarget sgaTarget, String targetName, String targetType) throws Exception
        {
            // A cached value always wins. An uncached target with no collector returns true
            // without caching anything. Otherwise the agent's sga_status is cached as true only
            // when it equals "enable", so a null status is cached as false. Other agent exceptions
            // propagate and leave the cache empty.
            Boolean enabled = get(targetName, targetType);

            if (enabled == null)
                if (sgaTarget == null)
                {
                    return true;
                }
                else
                {
                    // ask the agent for the current SGA status and cache it
                    String status = sgaTarget.getMetricLine(GETSGASTATUS_MET_NAME);

                    enabled = set(targetName, targetType, _SGA_STATUS_ENABLED.equals(status));
                }

            return enabled;
        }

        public synchronized void setEnable(HttpServletRequest request, String targetName, String targetType, boolean enable) throws Exception
        {
            Boolean enabled = get(targetName, targetType);

            // Nothing is sent when the cached flag already matches the request.
            if (enabled == null || enabled.booleanValue() != enable)
            {
                SgaMetricCollectorTarget sga = getSgaCollector(request, targetName, targetType);
                if (sga == null)
                    throw new Exception("Unable to getSgaCollector for " + targetType + " " + targetName);

                // The agent command goes first, so if it throws, the cache and the collector keep
                // their old state. After it succeeds, the cache, the collector's enable time and,
                // when disabling, its connections are updated in turn.
                sga.getMetricLine(enable ? SGARESUME_MET_NAME : SGASTOP_MET_NAME);
                set(targetName, targetType, enable);
                sga.setEnabled(enable);
                if (!enable)
                    sga.disconnectAll(true);
            }
        }

        private Map<String, Boolean> m_enableMap = null;
    }

    /**
     * Synchronized on the class, so concurrent first calls still create only one SgaStatus.
     */
    public static synchronized SgaStatus getStatus()
    {
        if (s_status == null)
            s_status = new SgaStatus();

        return s_status;
    }

    public boolean supportsSGAAccess (PageInfo pageInfo)
    {
        // A null category (lookup failed) means unsupported. "11gR1" and "10gR203" are supported.
        // Any other category is supported unless it appears in UNSUPPORTED_VERSION_CATEGORIES, so
        // "9iR2" gives false.
        String   versionCategory = _getTargetVersionCategory();
        boolean  supported = (versionCategory != null);

        if (supported && (! SUPPORTED_VERSION_CATEGORY_11GR1.equals(versionCategory) &&
                          ! SUPPORTED_VERSION_CATEGORY_10GR203.equals(versionCategory)))
        {
            // The loop ends at the first match because supported becomes false.
            for (int vci = UNSUPPORTED_VERSION_CATEGORIES.length - 1; supported && vci >= 0; vci--)
                if (UNSUPPORTED_VERSION_CATEGORIES[vci].equals(versionCategory))
                    supported = false;
        }

        return supported;
    }

    private String _getTargetVersionCategory()
    {
        if (m_targetVersionCategory == null)
        {
            String targetName = getTargetName();
            String targetType = getRepresentedType();

            try
            {
                // Asks the agent for the target and reads its VersionCategory property. Failures
                // are logged, with the stack trace only at debug level.
                m_targetVersionCategory =
                        getEMDClient().getTarget(targetType, targetName, true).getProperty(_VERSIONCATEGORY_PROPERTY);
            }
            catch (Exception x)
            {
                if (s_log.isDebugEnabled())
                    s_log.error(x.getMessage(), x);
                else
                    s_log.error(x.getMessage());
            }
        }

        return m_targetVersionCategory;
    }

    public String getRepresentedType()
    {
        return m_representedType;
    }

    // fixed metric details collected through the SGA thread
    @Override
    public String[][] getMetricDetails()
    { return s_metricDetails; }

    @Override
    public synchronized Object getConnection(MetricCollectorThread thread) throws Exception
    {
        // Returns null for every thread, because this collector keeps no database connection.
        return null;
    }

    /**
     * Nothing to log in to: the values are read through the agent, so the collector has no
     * database credentials to try.
     */
    @Override
    public boolean authenticate() throws Exception
    {
        return true;
    }

    public static SgaMetricCollectorTarget getSgaCollector(HttpServletRequest request, String targetName, String targetType)
    {
        SgaMetricCollectorTarget tgt = null;

        try
        {
            // The collector is registered under the type "oracle_database_sga". The caller's type
            // is then written into it, so its later agent queries use that type. Any failure,
            // including a failed cast, is logged and gives null.
            tgt = (SgaMetricCollectorTarget) DBUtil.getCollectorTarget(request, targetName, "oracle_database_sga");
            if (tgt != null)
                tgt.m_representedType = targetType;
        }
        catch (Exception x)
        {
            if (s_log.isDebugEnabled())
                s_log.error("Unable to getSgaCollector: " + x.getMessage(), x);
            else if (s_log.isEnabledFor(Priority.ERROR))
                s_log.error("Unable to getSgaCollector: " + x.getMessage());
        }

        return tgt;
    }

    public static boolean isSGAMode(HttpServletRequest request)
    {
        String dsrc = SgaMetricCollectorTarget.getDatasource(request);

        // True only when the resolved datasource is exactly "SGA".
        return dsrc != null && "SGA".equals(dsrc);
    }

    public static String getDatasource(HttpServletRequest request)
    {
        // A request parameter takes precedence over the session value.
        String dsrc = request.getParameter("datasource");

        if (dsrc != null)
        {
            return(dsrc);
        }

        // Creates a session if none exists.
        HttpSession sess = request.getSession(true);

        // The key joins "viewMode" with the target and target_type parameters; target "orcl" with
        // type "oracle_database" gives "viewModeorcloracle_database".
        return ((String) sess.getAttribute("viewMode" + request.getParameter("target") + request.getParameter("target_type")));
    }

    /**
     * Seven rows of seven entries each, all bound to SGA_THREAD; only DB_WAIT differs, with
     * "false" in its sixth entry.
     */
    private static final String[][] s_metricDetails = {{"DB_WAIT_CLASS", "DbWaitClass", "SGA_THREAD", "true", "180", "true", "60"},
                                          {"DB_THROUGHPUT", "DbThroughput", "SGA_THREAD", "true", "180", "true", "60"},
                                          {"DB_HOST", "DbHost", "SGA_THREAD", "true", "180", "true", "60"},
                                          {"DB_WAIT", "DbWait", "SGA_THREAD", "true", "180", "false", "60"},
                                          {"WAIT_EVENTS_BY_CLASS", "DbWaitEventsByClass", "SGA_THREAD", "true", "180", "true", "60"},
                                          {"WAIT_ROLLUP", "DbWaitRollup", "SGA_THREAD", "true", "180", "true", "60"},
                                          {"DB_IO", "DbIO", "SGA_THREAD", "true", "180", "true", "60"},
                                          };

    /**
     * Metric names sent to the agent through getMetricLine, which acts on some of them as commands
     * (resume, stop) and answers others as queries (host name, CPU count, status).
     */
    private static final String SGA_MET_NAME = "sga_hostname";
    private static final String CPU_MET_NAME = "sga_physicalcpu";
    private static final String SGASTART_MET_NAME = "sga_start";
    private static final String SGARESUME_MET_NAME = "sga_resume";
    private static final String SGASTOP_MET_NAME = "sga_stop";
    private static final String GETSGASTATUS_MET_NAME = "sga_status";

    /**
     * Any other sga_status value, including null, counts as disabled.
     */
    private static final String _SGA_STATUS_ENABLED = "enable";
    private static final String _VERSIONCATEGORY_PROPERTY = "VersionCategory";

    @Override
    EMDClient getEMDClient()
    {
        // Built once and cached. In embedded DB Console mode the agent URL comes from the local
        // target configuration; otherwise, or if that gives none, it is located through the
        // connection service. With no URL the error is logged, null is returned and the next call
        // tries again.
        if (m_emdClient == null)
        {
            String targetName = getTargetName();

            MetricCollectorTargetFactory factory = getTargetFactory();
            String emdUrl = null;

            // in embedded DB Console mode, take the agent URL from the local target configuration
            ServletContext context = factory.getServletContext();
            if (context != null && EMServletUtil.isEmbeddedDBConsoleMode(context))
            {
                ITargetAccess accs = new ConfigFileTargetAccess(context);
                ITargetTopologyManager tgtTopoMgr = TargetManager.getInstance().getTopologyManager();
                try
                {
                    Target tgt = tgtTopoMgr.getTarget(accs, targetName, getRepresentedType());
                    if (tgt != null)
                        emdUrl = tgt.getEmdUrl();
                }
                catch (Exception x)
                {
                    s_log.error(x.getMessage(), x);
                }
            }

            if (emdUrl == null)
            {
                ConnectionService connSvc = factory.getConnectionService();
                if (connSvc != null)
                    emdUrl = EMDLocator.locateEMD(connSvc, targetName, m_representedType);
            }

            if (emdUrl == null)
            {
                if (s_log.isEnabledFor(Priority.ERROR))
                    s_log.error("Failed to retrieve Agent URL for SGA Metric Collector Target");
            }
            else
                m_emdClient = EMDClient.createRemoteEMDClient(emdUrl);
        }

        return m_emdClient;
    }

    // returns the first value (as a string) of the specified metric
    public String getMetricLine(String metric) throws Exception
    {
        String result = null;

        synchronized(m_emdClientGate)
        {
            // Building the query and reading the reply both happen under the lock.
            MetricQuery metQuery = new MetricQuery(m_representedType, getTargetName(), metric);
            MetricResult metResult = getEMDClient().getMetric(metQuery, false);
            Vector rows = metResult.getValueRows();

            // An empty result yields null rather than an exception.
            if (rows.size() > 0)
            {
                ValueRow row = (ValueRow) rows.elementAt(0);
                result = row.getValue(0);
            }
        }

        return result;
    }

    @Override
    String getHostName()
    {
        // Cached after the first successful read; a failure is logged and null is returned.
        if (m_hostname != null)
            return m_hostname;

        try
        {
            m_hostname = getMetricLine(SGA_MET_NAME);
        }
        catch (Exception x)
        {
            if (s_log.isDebugEnabled())
                s_log.error("Unable to getHostName: " + x.getMessage(), x);
            else if (s_log.isEnabledFor(Priority.ERROR))
                s_log.error("Unable to getHostName: " + x.getMessage());
        }

        return m_hostname;
    }

    public String getCpuCount()
    {
        // Same caching and retry behaviour as getHostName, using the physical CPU metric.
        if (m_cpucount != null)
            return m_cpucount;

        try
        {
            m_cpucount = getMetricLine(CPU_MET_NAME);
        }
        catch (Exception x)
        {
            if (s_log.isDebugEnabled())
                s_log.error("Unable to getCpuCount: " + x.getMessage(), x);
            else if (s_log.isEnabledFor(Priority.ERROR))
                s_log.error("Unable to getCpuCount: " + x.getMessage());
        }

        return m_cpucount;
    }

    public synchronized void setEnabled(boolean enable)
    {
        // Enabling records the start of the five-minute grace period. Disabling stores 0, which
        // _needToHandleErr treats as no grace period. Both clear any stored error.
        m_enableTime = enable ? System.currentTimeMillis() : 0;
        _clearError();
    }

    // traps collection exceptions; only errors that are still current get rethrown
    @Override
    public Vector getMetricHistory(MetricCollectorSession session, String metricId, Object context, int collInterval) throws Exception
    {
        // Returns null when the target is disabled or when a failure is suppressed. Only an error
        // recorded by handleCollectionException is rethrown.
        Vector history = null;

        if (getStatus().isEnableForTarget(this,getTargetName(), getRepresentedType()))
        {
            // Cleared first so that getError can only return an error from this attempt.
            _clearError();

            try
            {
                history = super.getMetricHistory(session, metricId, context, collInterval);
            }
            catch (Exception x)
            {
                // For example, a MetricCollectorTimeoutException is suppressed, getError then
                // returns null, and the caller gets a null history instead of an exception.
                handleCollectionException(x);

                Exception unhandledX = getError();

                if (unhandledX != null)
                    throw unhandledX;
            }
        }
        else
            disconnectAll(true);

        return history;
    }

    @Override
    public void handleCollectionException(Exception collectException)
    {
        if (collectException != null)
        {
            synchronized(this)
            {
                // Timeouts are always ignored. A MetricGetException is ignored during the grace
                // period: enabled at t, an error at t+3 min is ignored but one at t+6 min is
                // recorded. Everything else is recorded with its time.
                if (collectException instanceof MetricCollectorTimeoutException ||
                    (collectException instanceof MetricGetException && ! _needToHandleErr()))
                {
                    if (s_log.isInfoEnabled())
                        s_log.info("SGA collector ramping up: suppressing collection exception [" + collectException.getMessage() + "]");
                }
                else
                {
                    m_lastError = collectException;
                    m_errorTime = System.currentTimeMillis();
                }
            }
        }
    }

    private synchronized boolean _needToHandleErr()
    {
        // Zero means never enabled or disabled, so errors are handled at once.
        if (m_enableTime == 0)
            return true;

        long    currentTime = System.currentTimeMillis();

        // For example, enabled 4 minutes ago gives 240000 ms, which is below 300000, so the error
        // is not handled yet.
        return ((currentTime - m_enableTime) >= SGA_DATA_DELAY);
    }

    public synchronized Exception getError()
    {
        long    currentTime = System.currentTimeMillis();

        // An error recorded at time t is returned until t+2 min and dropped from then on.
        if (m_lastError != null && (currentTime - m_errorTime) >= SGA_ERROR_DURATION)
            m_lastError = null;

        return m_lastError;
    }

    private synchronized void _clearError()
    {
        m_lastError = null;
    }

    /**
     * Log4j category shared by all instances and by SgaStatus.
     */
    private static Category s_log = Category.getInstance("em.db.perf.sgatarget");

}//class
