/*
 * Plugs a database target into the metric collection engine. It owns one lazily opened monitoring
 * connection that getConnection hands to every caller, and it maps metric ids to metric classes
 * and collector threads through s_metricDetails. getConnection builds that connection from
 * repository monitoring credentials when they are enabled, and otherwise from the target
 * credentials. It wraps the connection in a MonitoringConnection whose close() does nothing, so
 * only cleanup and the error path of handleCollectionException really close it and clear the
 * field. disconnect keeps the SQL history of a thread's dedicated connection so the next
 * getConnection can restore it. Version, host name, agent time delta and the agent client are
 * cached on first use, the agent client for five minutes.
 */
package oracle.sysman.emo.perf.metric.rt;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;

import javax.servlet.ServletContext;

import oracle.jdbc.OracleConnection;
import oracle.sysman.db.util.EMDLocator;
import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emSDK.creds.CredentialManager;
import oracle.sysman.emSDK.creds.TargetCredRecord;
import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.MetricGetException;
import oracle.sysman.emSDK.emd.comm.MetricQuery;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.eml.creds.CredsUtil;
import oracle.sysman.emo.perf.metric.eng.MetricCached;
import oracle.sysman.emo.perf.metric.eng.MetricCollectorTarget;
import oracle.sysman.emo.perf.metric.eng.MetricCollectorTargetFactory;
import oracle.sysman.emo.perf.metric.eng.MetricCollectorThread;
import oracle.sysman.emo.perf.metric.eng.MetricCollectorWarningException;
import oracle.sysman.util.jdbc.ConnectionFactory;
import oracle.sysman.util.jdbc.ConnectionListenerManager;
import oracle.sysman.util.jdbc.ConnectionWrapper;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.sysman.util.jdk.RingBuffer;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * This represents a database target for the metric collection engine.
 */
public class DbMetricCollectorTarget extends MetricCollectorTarget
{

    private static final int INITIAL_CONNECTION_COUNT = 2;

    /**
     * Local minus target clock in milliseconds, set by getTargetTimeFromAgent; null until that
     * method first runs, and not recomputed afterwards.
     */
    private Long m_deltaTime = null;

    private static Category s_log = Category.getInstance(
            "oracle.sysman.emo.perf.metric.rt.DbMetricCollectorTarget");

    /**
     * Ids with this prefix name single system statistics; getThreadId and createMetric route them
     * all through the SYSTATS_ALL metric.
     */
    private static final String SYSTAT_PREFIX = "SYSTAT_";

    //The corresponding metric class will collect all the system statistics
    private static final String SYSTATS_ALL_METRIC = "SYSTATS_ALL";


    /**
     * Synchronized so concurrent collector threads open the shared connection only once; later
     * calls return the same object until cleanup or handleCollectionException set m_connection
     * back to null.
     */
    public synchronized Object getConnection(MetricCollectorThread thread) throws Exception
    {
        if (m_connection == null)
        {
            //Get the monitoring credentials
            String username = null;
            String password = null;
            String role = null;

            // Read up front because the target credentials give the connect string and the
            // fallback login; going by the createConnection calls below, index 0 is the user, 1
            // the password, 2 the role and 3 the connect string.
            String[] credentials = getCredentials();
            String connectString = null;

            MetricCollectorTargetFactory factory = getTargetFactory();
            if (factory.getUseMonitoringCred())
            {
                ConnectionService connSvc = factory.getConnectionService();
                if (connSvc != null)
                {
                    Connection conn = null;
                    try
                    {
                        // The private repository connection is needed only to read the monitoring
                        // credentials and the address, and the finally block closes it whatever
                        // happens.
                        conn = (Connection) connSvc.getPrivateConnection();
                        CredentialManager credMgr = CredentialManager.getInstance();
                        // Columns are matched without regard to case and any other column is
                        // ignored; a missing record leaves username and password null, so the
                        // target credentials are used.
                        TargetCredRecord record = credMgr.getTargetCredentials(conn, getTargetName(), getTargetType(), "DBCredsMonitoring", null);
                        if (record != null && record.m_values != null)
                        {
                            //Populate the connection properties
                            for (int i = 0; i < record.m_values.length; i++)
                            {
                                String col = record.m_values[i].m_credentialSetColumn;
                                String val = record.m_values[i].m_credentialValue;
                                if ("username".equalsIgnoreCase(col))
                                {
                                    username = val;
                                }
                                else if ("password".equalsIgnoreCase(col))
                                {
                                    password = val;
                                }
                                else if ("role".equalsIgnoreCase(col))
                                {
                                    role = val;
                                }
                            }
                        }

                        // The connect string comes from the target credentials when present,
                        // otherwise from the address the repository holds for this target name and
                        // type.
                        if (credentials != null)
                        {
                            connectString = credentials[3];
                        }
                        else
                        {
                            connectString = CredsUtil.getTNSAddr(conn, getTargetName(), getTargetType());
                        }
                    }
                    finally
                    {
                        JDBCUtil.close(conn);
                    }
                }
            }

            ConnectionFactory cFactory = MonitoringConnectionFactory.getSharedFactory();
            // The monitoring login is tried only when both a user name and a password were found.
            if (username != null & password != null)
            {
                try
                {
                    // The shared factory wraps each physical connection in a MonitoringConnection,
                    // which is what makes this cast hold.
                    m_connection = (MonitoringConnection) cFactory.createConnection(connectString,
                            username, password, role);
                }
                catch (SQLException e)
                {
                    //Try using the configured credentials. If that also fails
                    //then throw the exception
                    if (s_log.isDebugEnabled())
                    {
                        s_log.debug("first try failed");
                        s_log.debug(e, e);
                    }
                }
            }

            //If monitoring credentials don't exist, use the target credentials
            if (m_connection == null)
            {
                // Reached when monitoring credentials are off, absent or rejected; an SQLException
                // here goes to the caller with m_connection still null, so the next call tries the
                // whole sequence again.
                m_connection = (MonitoringConnection) cFactory.createConnection(
                        credentials[3], credentials[0],
                        credentials[1],
                        credentials[2]);
            }

            //Set the e2e metrics.
            String[] e2eMetrics = {"Realtime Connection", EMConnection.E2E_METRIC_NOCHANGE, EMConnection.E2E_METRIC_NOCHANGE,
                                  EMConnection.E2E_METRIC_NOCHANGE};
            // Tags the session with the label Realtime Connection in its first end-to-end slot and
            // passes the no-change marker for the other three.
            m_connection.setE2EMetrics(e2eMetrics);

            // Without a servlet context the statement cache size and session_cached_cursors are
            // left as they are.
            ServletContext context = factory.getServletContext();
            if(context != null)
            {
                ConfigManager mgr = ConfigManager.getInstance(context);
                // Statement cache size from configuration, 25 when the property is not set.
                int stmtCacheSize = mgr.getIntProperty(PERF_STMT_CACHE_SIZE_PROP, 25);
                m_connection.setStmtCacheSize(stmtCacheSize, true);
                if(s_log.isDebugEnabled())
                {
                    s_log.debug("Realtime Perf Connection Statement Cache Size = " + m_connection.getStmtCacheSize());
                }

                // Make sure session_cached_cursors is at least s_PERF_SESSION_CACHED_CURSORS
                Integer cursorInt = m_connection.getDatabaseParameterInt("session_cached_cursors");
                // The setting is raised when missing or lower, never lowered: for example 50
                // becomes 100 while 300 stays 300.
                if(cursorInt == null || cursorInt.intValue() < s_PERF_SESSION_CACHED_CURSORS)
                {
                    m_connection.setSessionParameter("session_cached_cursors", String.valueOf(s_PERF_SESSION_CACHED_CURSORS));
                }
                if(s_log.isDebugEnabled())
                {
                    s_log.debug("Realtime Perf session_cached_cursors = " + m_connection.getDatabaseParameterInt("session_cached_cursors"));
                }
            }

            // Restores the history saved by disconnect, so statements recorded before a reconnect
            // remain available on the new connection.
            if (m_sqlHistory != null)
            {
                m_connection.setSqlHistory(m_sqlHistory);
            }
        }

        return m_connection;
    }

    /**
     * Closes the shared connection only when super.cleanup returns true for this thread id. Close
     * errors are swallowed and the field is cleared anyway, so the next getConnection opens a
     * fresh connection.
     */
    public boolean cleanup(String threadId)
    {
        boolean isEmpty = super.cleanup(threadId);
        if (isEmpty)
        {
            synchronized (this)
            {
                try
                {
                    if (m_connection != null)
                    {
                        //Note this will close the physical connection
                        m_connection.closeMonitoringConnection();
                        if (s_log.isDebugEnabled())
                        {
                            s_log.debug("Realtime connection for " + getTargetName() + " closed");
                        }
                    }
                }
                catch (Exception sqle)
                {
                    //Ignore
                }
                m_connection = null;
            }
        }

        return isEmpty;
    }

    /**
     * Detaches the thread's dedicated connection before closing it, and keeps its SQL history in
     * m_sqlHistory so getConnection can hand it to the next shared connection.
     */
    public void disconnect(MetricCollectorThread thread, boolean shutdown) throws Exception
    {
        EMConnection connection = (EMConnection) thread.getDedicatedConnection(false);
        thread.setDedicatedConnection(null);

        if (connection != null)
        {
            m_sqlHistory = connection.getSqlHistory();
            connection.close();
        }
    }

    /**
     * Authenticate the target using the credentials; connecting
     * to the target
     */
    public boolean authenticate() throws Exception
    {
        // A plain ConnectionFactory is used rather than the shared monitoring one whose
        // connections ignore close(); the test connection is opened with the target credentials
        // only.
        final ConnectionFactory factory = new ConnectionFactory();
        String[] credentials = getCredentials();
        final Connection connection = factory.createConnection(
                credentials[3], credentials[0],
                credentials[1],
                credentials[2]);

        if (connection != null)
        {
            connection.close();
            return true;
        }

        return false;
    }

    /**
     * Returns the version string, reading it from the database if not yet known
     */
    public String getVersionString() throws Exception
    {
        getDBVersion();
        return super.getVersionString();
    }

    /**
     * Returns the version number, reading it from the database if not yet known
     */
    public int getVersion() throws Exception
    {
        getDBVersion();
        return super.getVersion();
    }

    /**
     * Get the target's time. The difference between target and local time
     * is taken from the connection, and the current time minus that delta
     * is returned
     */
    public long getTargetTime()
    {
        EMConnection conn = null;
        long deltaTime = 0;

        try
        {
            // This is the shared MonitoringConnection, whose close() is a no-op, so the close in
            // the finally block does not end it.
            conn =
                    (EMConnection) getConnection(null);
            if (conn != null)
            {
                deltaTime = conn.getDeltaTime();
            }
        }
        catch (Exception e)
        {
        }
        finally
        {
            JDBCUtil.close(conn);
        }

        // Any failure leaves the delta at 0, which gives local time; a delta of 2000 returns the
        // local clock minus two seconds.
        return (System.currentTimeMillis() - deltaTime);
    }

    /**
     * Gets the target's time based on the compute time reported by the target's agent
     */
    public long getTargetTimeFromAgent()
    {
        // Worked out once per target object; after that, including when it fell back to 0, no
        // agent call is made.
        if (m_deltaTime == null)
        {
            MetricResult result = null;

            try
            {
                EMDClient emdClient = null;
                MetricCollectorTargetFactory factory = getTargetFactory();
                ConnectionService connSvc = factory.getConnectionService();
                if (connSvc != null)
                {
                    //Find the Agent Url
                    String emdUrl = EMDLocator.locateEMD(connSvc, getTargetName(), getTargetType());
                    emdClient = EMDClient.createRemoteEMDClient(emdUrl);
                }

                //Pick a collection name
                MetricQuery query = new MetricQuery(getTargetType(), getTargetName(), "Load");
                // Asks the agent for the Load collection only to read its compute time. Any
                // exception, including one from having no client when no connection service
                // exists, is swallowed and leads to a delta of 0.
                result = emdClient.getMetric(query, false);
            }
            catch (Exception e)
            {
            }

            if (result != null)
            {
                //Deduce the delta between emagent and us
                long tgtTime = result.getComputeTime(); //in millis
                // Example: a local clock of 1,000,000 and a compute time of 997,000 give a delta
                // of 3,000, so later calls return local time minus 3,000 ms.
                m_deltaTime = new Long(System.currentTimeMillis() - tgtTime);
            }
            else
            {
                m_deltaTime = new Long(0);
            }
        }

        //Return the time on target
        return (System.currentTimeMillis() - m_deltaTime.longValue());
    }

    /**
     * Runs only while the superclass has no version string. It joins the first three dot-separated
     * parts of the connection's version text without dots, so 10.2.0.1.0 gives the string "1020"
     * and the number 1020; shorter text uses the parts it has. A part that is not numeric makes
     * parseInt throw, and the version stays unset.
     */
    private void getDBVersion() throws Exception
    {
        if (super.getVersionString() == null)
        {
            EMConnection connection = null;
            try
            {
                connection =
                        (EMConnection) getConnection(null);
                String banner = connection.getDBVersion();
                StringTokenizer versionst = new StringTokenizer(banner.trim(), ".");
                String versStr = "";
                int versInt = 0;
                int i = 0;
                // Join the first three version components without dots
                while (versionst.hasMoreTokens() && i < 3)
                {
                    versStr = versStr + versionst.nextToken();
                    i++;
                }
                versInt = Integer.parseInt(versStr);
                setVersion(versStr, versInt);
            }
            finally
            {
                JDBCUtil.close(connection);
            }
        }
    }


    // Default collection interval for a thread
    public int getThreadInterval(String threadId)
    {
        // Ids are matched exactly, so any other id, including one that only starts with
        // E2E_THREAD, gets 30.
        if (threadId.equals("E2E_THREAD"))
        {
            return 15;
        }
        if (threadId.equals("SITEMAP_THREAD"))
        {
            return 15;
        }
        if (threadId.equals("HOMETAB_THREAD"))
        {
            return 60;
        }
        if (threadId.equals("DATASOURCES_THREAD"))
        {
            return 60;
        }
        if (threadId.equals("HOST_THREAD"))
        {
            return 15;
        }

// All other threads collect every 30 seconds
        return 30;
    }


    public String getPackagePrefix()
    {
        // Same package as this class; the short class names in s_metricDetails, such as DbWait
        // used without import in createMetric, live here.
        return "oracle.sysman.emo.perf.metric.rt.";
    }

    public String getDefaultThreadId()
    {
        return "DBCOLL";
    }


    /**
     * The two integers and the boolean are written into the PL/SQL text, for example
     * (12,345,true). The connection is the shared MonitoringConnection, so the close() in finally
     * is ignored and it stays open for the collectors.
     */
    public void setSqlTraceInSession(int session_id, int serial_number, boolean on_off) throws Exception
    {
        PreparedStatement statement = null;
        Connection connection = null;
        try
        {
            connection = (Connection) getConnection(null);
            String SqlTraceSql = "begin sys.dbms_system.set_sql_trace_in_session(" + session_id + "," + serial_number + "," + on_off + "); end;";
            statement = connection.prepareStatement(SqlTraceSql);
            statement.execute();
        }
        finally
        {
            if (statement != null)
            {
                statement.close();
            }
            if (connection != null)
            {
                connection.close();
            }
        }
    }


    public String getThreadId(String metricId)
    {
        String threadId = null;
        // Every single-statistic id maps to the thread registered for SYSTATS_ALL, which is
        // SITEMAP_THREAD in s_metricDetails; other ids are looked up as given.
        if (metricId.startsWith(DbMetricCollectorTarget.SYSTAT_PREFIX))
        {
            //Collect all system stats under one thread
            threadId = super.getThreadId(SYSTATS_ALL_METRIC);
        }
        else
        {
            threadId = super.getThreadId(metricId);
        }

        return threadId;
    }

    /**
     * Per row: metric id, class name (short names from this package, the last row fully
     * qualified), thread id and cache values, with a seventh retain-time value on some
     * SITEMAP_THREAD rows.
     */
    public String[][] getMetricDetails()
    {
        return s_metricDetails;
    }

    /**
     * One system-statistic request builds the whole family: a DbSystatAll per statistic name plus
     * a SYSTATS_ALL one, each cached for 60 with a size from the requested id and the thread's
     * interval. Only the metric whose id was requested is returned, so a SYSTAT_ name missing from
     * the stat table yields null.
     */
    public MetricCached createMetric(MetricCollectorThread thread, String metricId, Object context)
    {
        MetricCached retMetric = null;

        // create system stats metric
        if (metricId.startsWith(DbMetricCollectorTarget.SYSTAT_PREFIX) || metricId.equals(SYSTATS_ALL_METRIC))
        {
            MetricCached metric = null;
            //Register a metric for each system statistic. The id is the
            //SYSTAT_ prefix followed by the stat name
            Hashtable statsNames = DbMetricStatsCollector.getStatNameTable();
            Enumeration e = statsNames.keys();
            while (e.hasMoreElements())
            {
                String statName = (String) e.nextElement();
                String metricName = DbMetricCollectorTarget.SYSTAT_PREFIX + statName;
                MetricCached met = new DbSystatAll(metricName, thread);

                met.setCacheAvailable(true);
                met.setContext(context);
                met.setCacheDuration(60);
                met.setCacheSize(this.calcCacheSize(metricId, thread.getCollectionInterval()));

                // Example: a request for SYSTAT_x returns the x metric and gives every other
                // statistic to the thread through addNonRequestedMetric, so they are collected
                // without being asked for.
                if (metricName.equals(metricId))
                {
                    //This is the metric actually requested
                    metric = met;
                }
                else
                {
                    //Add to the thread to get collected
                    thread.addNonRequestedMetric(met);
                }
            }
            //Also create SYSTATS_ALL metric
            MetricCached met = new DbSystatAll(SYSTATS_ALL_METRIC, thread);
            // This metric becomes the result only when SYSTATS_ALL itself was the requested id.
            met.setCacheAvailable(true);
            met.setContext(context);
            met.setCacheDuration(60);
            met.setCacheSize(this.calcCacheSize(metricId, thread.getCollectionInterval()));

            if (metricId.equals(SYSTATS_ALL_METRIC))
            {
                //This is the metric actually requested
                metric = met;
            }

            retMetric = metric;
        }
        else
        {
            //create metric as usual
            retMetric = super.createMetric(thread, metricId, context);
        }
        //Sitemap metrics share one last access time
        if (retMetric != null)
        {
            // Each of these metric types receives the same m_sitemapSharedAccessTime array object,
            // which is how they share one last access time.
            if (retMetric instanceof DbWait ||
                    retMetric instanceof DbWaitClass ||
                    retMetric instanceof DbThroughput ||
                    retMetric instanceof DbHost ||
                    retMetric instanceof DbWaitEventsByClass ||
                    retMetric instanceof DbWaitRollup ||
                    retMetric instanceof DbAshRollupMetric ||
                    retMetric instanceof DbAshWaitEvents ||
                    retMetric instanceof DbAshRawMetric)
            {
                retMetric.shareLastAccessTime(m_sitemapSharedAccessTime);
            }
        }
        return retMetric;
    }

    public void handleCollectionException(Exception collectException)
    {

        try
        {
            // Any other SQL error, and any exception type not listed below, makes
            // disconnectAll(false) drop the connections.
            if (collectException instanceof SQLException)
            {
                int errorCode = ((SQLException) collectException).getErrorCode();
                // don't close connection upon catching SQLException containing ORA-904 or
                // ORA-942; metrics continue to be collected

                if (errorCode != 904 && errorCode != 942)
                {
                    disconnectAll(false);
                }
            }
            else if (collectException instanceof MetricCollectorWarningException ||
                    collectException instanceof MetricGetException ||
                    collectException instanceof CommException)
            {
                // keep the connections for these types of error, just continue.
            }
            else
            {
                disconnectAll(false);
            }
        }
        catch (Exception e)
        {
            // If disconnecting itself fails, the shared connection is closed directly and cleared
            // under the object lock, so the next getConnection starts over.
            if (s_log.isEnabledFor(Priority.DEBUG))
            {
                s_log.debug(e, e);
            }

            synchronized (this)
            {
                try
                {
                    if (m_connection != null)
                    {
                        m_connection.closeMonitoringConnection();
                    }
                }
                catch (Exception exc)
                {
                }
                m_connection = null;
            }
        }

    }

    protected MetricCollectorThread createThread(String threadId, int periodSec, int internalId)
    {
        DbMetricCollectorThread thread = new DbMetricCollectorThread(this, threadId, periodSec, internalId);
        // E2E threads are matched by prefix here, unlike in getThreadInterval. The thread returned
        // for DB_WAIT_CLASS becomes the master; if that lookup throws or returns null the thread
        // runs without one.
        if (threadId != null && threadId.startsWith("E2E_THREAD"))
        {
            DbMetricCollectorThread sitemapThread = null;
            try
            {
                sitemapThread = (DbMetricCollectorThread) getCollectorThread("DB_WAIT_CLASS");
            }
            catch (Exception e)
            {
            }
            if (sitemapThread != null)
            {
                // Use the DB_WAIT_CLASS thread as master of the E2E_THREAD
                thread.setMasterThread(sitemapThread);
            }
        }

        return thread;

    }

    /**
     * Reads the host name from mgmt_targets for this target name and type and caches it. Without a
     * connection service, or when no row matches or the query fails (logged as an error), null is
     * returned and the next call queries again.
     */
    String getHostName()
    {
        //Cache for future
        if (m_hostName == null)
        {
            //Get the host name
            MetricCollectorTargetFactory factory = getTargetFactory();
            ConnectionService connSvc = factory.getConnectionService();
            if (connSvc == null)
            {
                return m_hostName;
            }
            Connection conn = null;
            PreparedStatement stmt = null;
            ResultSet rs = null;
            try
            {
                conn = (Connection) connSvc.getPrivateConnection();
                stmt = conn.prepareStatement("select host_name from mgmt_targets where target_name = ? and target_type = ?");
                int i = 1;
                stmt.setString(i++, getTargetName());
                stmt.setString(i++, getTargetType());
                rs = stmt.executeQuery();
                if (rs.next())
                {
                    m_hostName = rs.getString(1);
                }
            }
            catch (SQLException e)
            {
                if (s_log.isEnabledFor(Priority.ERROR))
                {
                    s_log.error(e, e);
                }
            }
            finally
            {
                JDBCUtil.close(conn, stmt, rs);
            }
        }
        return m_hostName;
    }

    EMDClient getEMDClient()
    {

// check if it has been more than 5 minutes since last agent refresh
        long currentTime = System.currentTimeMillis();
        // Every five minutes (300,000 ms) the cached client is dropped so the agent URL is located
        // again; since m_emdRefreshTime starts at 0, the first call always resets it.
        if (currentTime - m_emdRefreshTime >= LONG_5_MINUTES)
        {
            m_emdClient = null;
            m_emdRefreshTime = currentTime;
        }

        if (m_emdClient == null)
        {
            //Get the emdclient again
            MetricCollectorTargetFactory factory = getTargetFactory();
            ConnectionService connSvc = factory.getConnectionService();
            // Without a connection service m_emdClient stays null and null is returned.
            if (connSvc != null)
            {
                //Find the Agent Url
                String emdUrl = EMDLocator.locateEMD(connSvc, getTargetName(), getTargetType());
                m_emdClient = EMDClient.createRemoteEMDClient(emdUrl);
            }
        }

        return m_emdClient;
    }


    // Connection factory that creates MonitoringConnections
    private static class MonitoringConnectionFactory extends ConnectionFactory
    {
        private static MonitoringConnectionFactory s_sharedFactory = null;

        /**
         * Created on first use and then reused by every DbMetricCollectorTarget.
         */
        public static ConnectionFactory getSharedFactory()
        {
            if (s_sharedFactory == null)
            {
                s_sharedFactory = new MonitoringConnectionFactory();
            }
            return s_sharedFactory;
        }

        /**
         * Wraps the driver connection as a MonitoringConnection, which lets getConnection cast the
         * factory's result to that type.
         */
        protected ConnectionWrapper getWrappedConnection(Connection c)
        {
            return new MonitoringConnection((OracleConnection) c, this);

        }
    }


    // MonitoringConnection.
    // Caches the CPU_COUNT parameter and ignores close(); the physical
    // connection is closed through closeMonitoringConnection()

    private static class MonitoringConnection extends ConnectionWrapper
    {
        private Integer m_cpuCount = null;

        public MonitoringConnection(OracleConnection conn, ConnectionListenerManager mgr)
        {
            super(conn, mgr);
        }

        /**
         * cpu_count, in any case, is read once per connection and then served from m_cpuCount; a
         * null result is not kept, so it is read again. Every other parameter is read on each
         * call.
         */
        public Integer getDatabaseParameterInt(String name) throws SQLException
        {
            if ("cpu_count".equalsIgnoreCase(name))
            {
                if (m_cpuCount == null)
                {
                    m_cpuCount = super.getDatabaseParameterInt(name);
                }
                return m_cpuCount;
            }
            return super.getDatabaseParameterInt(name);
        }

        /**
         * Callers in this class that close the connection after use leave the shared physical
         * connection open; only closeMonitoringConnection ends it.
         */
        public void close() throws SQLException
        {
            //Keep it open, ignore
        }

        void closeMonitoringConnection() throws SQLException
        {
            super.close();
        }
    }

    //Shared connection for different engines
    private MonitoringConnection m_connection = null;

    protected EMDClient m_emdClient;
    /**
     * Time m_emdClient was last reset; 0 forces a reset on the first getEMDClient call.
     */
    private long m_emdRefreshTime = 0L;

    private String m_hostName;
    /**
     * SQL history carried from a closed dedicated connection to the next shared connection.
     */
    private RingBuffer m_sqlHistory = null;
    /**
     * One-element array so every sitemap metric holds the same reference and sees one shared Date.
     */
    protected Date[] m_sitemapSharedAccessTime = { new Date() };

    private static final String getVersionSql = "select banner from v$version";

    /**
     * Configuration key getConnection reads for the statement cache size.
     */
    private final static String PERF_STMT_CACHE_SIZE_PROP = "oracle.sysman.db.perf.conn.statementCacheSize";

    //Use the following constants for KILL SESSION operation
    public static final int KILL_SESSION_IMMEDIATE = 0;
    public static final int KILL_SESSION_POST_TRANSACTION = 1;
    /**
     * Seventh value on the SITEMAP_THREAD rows of s_metricDetails that carry one.
     */
    protected static final String s_WAIT_DATA_RETAIN_TIME = "60";
    /**
     * Lowest session_cached_cursors value getConnection accepts; smaller settings are raised to
     * it.
     */
    private static final int s_PERF_SESSION_CACHED_CURSORS = 100;
    /**
     * Refresh period of the agent client in getEMDClient: 1000 × 60 × 5 = 300,000 ms.
     */
    private static final long LONG_5_MINUTES = 1000 * 60 * 5;

    //This is an array of all metrics that should be registered with the DB plugin.
    //Each row holds the metric id, the metric class and the thread id,
    //followed by the cache settings of the metric.

    private final static String[][] s_metricDetails =
            {

                    {"DB_WAIT_CLASS", "DbWaitClass", "SITEMAP_THREAD", "true", "180", "true",
                     s_WAIT_DATA_RETAIN_TIME},
                    {"DB_HOST", "DbHost", "SITEMAP_THREAD", "true", "180", "true", s_WAIT_DATA_RETAIN_TIME},
                    {"DB_HOST_112", "DbHost112", "SITEMAP_THREAD", "true", "180", "true", s_WAIT_DATA_RETAIN_TIME},
                    {"DB_THROUGHPUT","DbThroughput","SITEMAP_THREAD","true","180","true",s_WAIT_DATA_RETAIN_TIME},
                    {"DB_IO", "DbIO", "SITEMAP_THREAD", "true", "180", "true", s_WAIT_DATA_RETAIN_TIME},
                    {"DB_IO_FUNCTION", "DbIOFunction", "SITEMAP_THREAD", "true", "180", "true", s_WAIT_DATA_RETAIN_TIME},
                    {"DB_IO_CONSUMER_GROUP", "DbIOConsumerGroup", "SITEMAP_THREAD", "true", "180", "true", s_WAIT_DATA_RETAIN_TIME},
                    {"DB_PQ", "DbPQ", "SITEMAP_THREAD", "true", "180", "true", s_WAIT_DATA_RETAIN_TIME},
                    {"SERVICE_METRIC", "DbServiceSummary", "SITEMAP_THREAD", "true", "180", "true", s_WAIT_DATA_RETAIN_TIME},
                    {"MODULE_METRIC", "DbModuleSummary", "SITEMAP_THREAD", "true", "180", "true", s_WAIT_DATA_RETAIN_TIME},
                    {"HOMETAB_METRIC", "DbHomeTab", "HOMETAB_THREAD", "true", "1", "true"},
                    {"TOP_SESS_DELTA", "DbTopSessDelta", "E2E_THREAD", "true", "0", "false"},
                    {"TOP_SERVICE","DbTopServ", "E2E_THREAD", "true","0","false"},
                    {"TOP_SM", "DbTopSM", "E2E_THREAD", "true", "0", "false"},
                    {"TOP_SMA", "DbTopSMA", "E2E_THREAD", "true", "0", "false"},
                    {"TOP_CLIENTS", "DbTopClients", "E2E_THREAD", "true", "0", "false"},
                    {"SERVICE_STATS", "DbServiceStats", "E2E_THREAD", "true", "0", "false"},
                    {"SM_STATS", "DbSMStats", "E2E_THREAD", "true", "0", "false"},
                    {"SMA_STATS", "DbSMAStats", "E2E_THREAD", "true", "0", "false"},
                    {"CLIENT_STATS", "DbClientStats", "E2E_THREAD", "true", "0", "false"},
                    {"SQL_TRACE_ENABLED_SERVICE", "DbSQLTraceEnabledServices", "E2E_THREAD", "false", "0", "false"},
                    {"SQL_TRACE_ENABLED_SM", "DbSQLTraceEnabledSM", "E2E_THREAD", "false", "0", "false"},
                    {"SQL_TRACE_ENABLED_SMA", "DbSQLTraceEnabledSMA", "E2E_THREAD", "false", "0", "false"},
                    {"SQL_TRACE_ENABLED_CLIENT", "DbSQLTraceEnabledClient", "E2E_THREAD", "false", "0", "false"},
                    {"SQL_TRACE_ENABLED_SESSION", "DbSQLTraceEnabledSession", "E2E_THREAD", "false", "0", "false"},
                    {"STAT_AGGR_ENABLED_SM", "DbStatAggrEnabledSM", "E2E_THREAD", "false", "0", "false"},
                    {"STAT_AGGR_ENABLED_SMA", "DbStatAggrEnabledSMA", "E2E_THREAD", "false", "0", "false"},
                    {"STAT_AGGR_ENABLED_CLIENT", "DbStatAggrEnabledClient", "E2E_THREAD", "false", "0", "false"},
                    {"ALL_LOCKS", "DbLockManagerQuery", "LOCK_THREAD", "false", "0", "false"},
                    {"USER_LOCKS", "DbUserLocksQuery", "LOCK_THREAD", "false", "0", "false"},
		            {"BLOCKING_LOCKS", "DbBlockingLocksQuery", "LOCK_THREAD", "false", "0", "false"},
		            {"SESSION_LOCKS", "DbSessionLocksQuery", "LOCK_THREAD", "false", "0", "false"},
                    {"MOST_LOCKS", "DbUserLocksQuery", "LOCK_THREAD", "false", "0", "false"},
                    {"SESSION_DETAILS", "DbSessDetail", "SESSION_THREAD", "false", "0", "false"},
                    {"SESSION_STATS_DELTA", "DbSessionStatsDelta", "E2E_THREAD", "true", "0", "false"},
                    {"SESSION_SQL", "DbSqlTextQuery", "SQL_THREAD", "false", "0", "false"},
                    {"SESSION_CURSOR_STATS", "DbSqlCursorStats", "SQL_THREAD", "false", "0", "false"},
                    {"SQL_RECOM_HISTORY", "DbSqlRecomHistory", "SQL_THREAD", "false", "0", "false"},
                    {"EXPLAIN_PLAN", "DbExplainPlan", "SQL_THREAD", "false", "0", "false"},
                    {"SQL_PROFILE_STATUS", "DbSqlProfileStatus", "SQL_THREAD", "false", "0", "false"},
                    {"TOP_SQL", "DbTopSql", "SQL_THREAD", "false", "0", "false"},
                    {"DELTA_TOP_SQL", "DbTopSqlDelta", "SQL_THREAD", "false", "0", "false"},
                    {"GET_USERNAMES", "DbUserNames", "SQL_THREAD", "false", "0", "false"},
                    {"TOP_SQL_SUMMARY", "DbTopSqlSummary", "SQL_THREAD", "false", "0", "false"},
                    {SYSTATS_ALL_METRIC, "DbSystatAll", "SITEMAP_THREAD", "true", "30", "false"},
                    {"SESS_OPEN_CUR", "DbSessOpenCursors", "E2E_THREAD", "false", "0", "false"},
                    {"DB_WAIT", "DbWait", "SITEMAP_THREAD", "true", "180", "false", s_WAIT_DATA_RETAIN_TIME},

                    {"WAIT_EVENTS_BY_CLASS", "DbWaitEventsByClass", "SITEMAP_THREAD", "true", "180", "true", s_WAIT_DATA_RETAIN_TIME},
                    {"WAIT_ROLLUP", "DbWaitRollup", "SITEMAP_THREAD", "true", "180", "true", s_WAIT_DATA_RETAIN_TIME},
                    {"WAITING_SESS_DETAILS", "DbWaitingSessDetails", "SESSION_THREAD", "false", "0", "false"},
                    {"BLOCKING_SESSIONS", "DbBlockingSessions", "SESSION_THREAD", "false", "0", "false"},
                    {"WAIT_EVENT_HISTOGRAM", "DbWaitEventHistogram", "E2E_THREAD", "true", "0", "false"},
                    {"SESS_WAIT_DETAILS", "DbSessionWaitDetails", "SESSION_THREAD", "false", "0", "false"},
                    {"TOTAL_STATS_VALUES", "DbTotalStatsValues", "SQL_THREAD", "false", "0", "false"},
                    {"ASH_ROLLUP", "DbAshRollupMetric", "SITEMAP_THREAD", "true", "240", "true", s_WAIT_DATA_RETAIN_TIME},
                    {"ASH_WAIT_EVENTS", "DbAshWaitEvents", "SITEMAP_THREAD", "true", "240", "true", s_WAIT_DATA_RETAIN_TIME},
                    {"ASH_RAW", "DbAshRawMetric", "SITEMAP_THREAD", "true", "1", "false"},
                    {"DUPLICATE_SQL", "DbDuplicateSql", "SQL_THREAD", "false", "0", "false"},
                    {"TARGET_DOWN_METRIC", "DbTargetDown", "TARGET_DOWN_THREAD", "false", "0", "false"},

                    {"REGISTERED_DATASOURCES", "oracle.sysman.dbTarget.metrics.bsln.model.RdbmsRegisteredDataSources",
                     "DATASOURCES_THREAD", "true", "60", "true"},
            };

}
