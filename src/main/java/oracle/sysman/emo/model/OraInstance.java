package oracle.sysman.emo.model;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeSet;

import oracle.sysman.emo.perf.ds.DataSource;
import oracle.sysman.emo.perf.ds.SQLDataSource;
import oracle.sysman.emo.perf.ds.hist.SnapshotDescriptor;
import oracle.sysman.emo.perf.ds.hist.SnapshotSQLDataSource;
import oracle.sysman.emo.perf.hist.ExceptionLogger;
import oracle.sysman.emo.perf.hist.HistoricalDataService;
import oracle.sysman.emo.perf.hist.InstanceShutdownException;
import oracle.sysman.emo.perf.hist.Interval;
import oracle.sysman.emo.perf.hist.IntervalData;
import oracle.sysman.emo.perf.hist.IntervalDataSeries;
import oracle.sysman.emo.perf.hist.InvalidIntervalException;
import oracle.sysman.emo.perf.hist.MetadataConstants;
import oracle.sysman.emo.perf.hist.MetadataFacility;
import oracle.sysman.emo.perf.hist.MetricDefinition;
import oracle.sysman.emo.perf.hist.MetricNotFoundException;
import oracle.sysman.emo.perf.hist.NoSuchInstanceException;
import oracle.sysman.emo.perf.hist.ObjectArrayMap;
import oracle.sysman.emo.perf.hist.OraTypeId;
import oracle.sysman.emo.perf.hist.ParameterMet;
import oracle.sysman.emo.perf.hist.SnapshotCache;
import oracle.sysman.emo.perf.hist.TimestampAndSnapIDSet;
import oracle.sysman.emo.perf.hist.Timestamped;
import oracle.sysman.emo.perf.metric.DeltaMetricComputation;
import oracle.sysman.emo.perf.metric.Measurable;
import oracle.sysman.emo.perf.metric.OrderingSpecification;
import oracle.sysman.emo.perf.metric.ash.AshHelper;
import oracle.sysman.emo.perf.metric.impl.MonitoredInstance;
import oracle.sysman.emo.perf.metric.impl.OraInstanceMeasurables;
import oracle.sysman.emo.perf.metric.impl.OraWaitMeasurables;
import oracle.sysman.emo.util.ValueResolver;
import oracle.sysman.util.jdbc.ConnectionFactory;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.Priority;

/**
 * Represents the Oracle Instance and provides access to various resources related
 * to the Instance; it implements the Instance "root" in the model
 */

public class OraInstance extends OraConcept {
    /**
     * Column indexes into the arrays returned by getTimeSelector and getDBTimeSelector. They must
     * follow the order of the measurables listed in those methods: CPU 0, DB time 1, I/O 2.
     */
    public static final int TIMESELECTOR_COL_CPU = 0;
    public static final int TIMESELECTOR_COL_DBTIME = TIMESELECTOR_COL_CPU + 1;
    public static final int TIMESELECTOR_COL_IO = TIMESELECTOR_COL_DBTIME + 1;
    protected MonitoredInstance m_monitoredInstance;
    private String m_instanceName;
    private TimeZone m_timeZone;
    protected ArrayList m_waitClassification;
    protected OraCPUWaitClass m_cpuWaitClass;
    private OraSharedPool m_sharedPool;
    private OraBufferCache m_bufferCache;
    private HashMap m_latches;
    private ArrayList m_sessions;
    protected Interval m_interval;
    protected HashMap m_metricProfile;
    protected HashMap m_waitProfile;
    private HistoricalDataService m_histSvc;
    protected HashMap m_statisticProfile;

    /**
     * Built without a connection: m_metadata, m_histSvc, m_latches and m_sessions stay null.
     * getLatch, refreshConnection and the metric-definition lookups need one of the
     * connection-based constructors. The time zone falls back to the local zone on first request.
     */
    public OraInstance(MonitoredInstance monitoredInstance) throws Exception {
        super(OraTypeId.INSTANCE, null);
        m_monitoredInstance = monitoredInstance;
        _initializeContentionData();
        _initializeConsumptionData();
    }

    /**
     * Order matters: m_monitoredInstance must be set before _locateHistoricalDataService, which
     * asks it for a data source, the database ID and the instance number.
     */
    public OraInstance(EMConnection conn, String statspackSchema, long dbId, int instanceNumber) throws Exception {
        super(OraTypeId.INSTANCE, MetadataFacility.getMetadataFacility(conn));
        m_timeZone = conn.getInstanceTimeZone();
        m_monitoredInstance = new MonitoredInstance(conn, statspackSchema, dbId, instanceNumber);
        _locateHistoricalDataService(conn, statspackSchema);
        _initializeContentionData();
        _initializeConsumptionData();
        m_latches = new HashMap(205);
        m_sessions = new ArrayList(20);
    }

    public OraInstance(EMConnection conn, long dbId, int instanceNumber) throws Exception {
        // Uses "PERFSTAT" as the statspack schema.
        this(conn, "PERFSTAT", dbId, instanceNumber);
    }

    public OraInstance(EMConnection conn, String statspackSchema) throws Exception {
        super(OraTypeId.INSTANCE, MetadataFacility.getMetadataFacility(conn));
        m_timeZone = conn.getInstanceTimeZone();
        m_monitoredInstance = new MonitoredInstance(conn, statspackSchema);
        _locateHistoricalDataService(conn, statspackSchema);
        _initializeContentionData();
        _initializeConsumptionData();
        m_latches = new HashMap(205);
        m_sessions = new ArrayList(20);
    }

    public OraInstance(EMConnection conn) throws Exception {
        // Uses "PERFSTAT" as the statspack schema, with the database and instance taken from the
        // connection's MonitoredInstance.
        this(conn, "PERFSTAT");
    }

    /**
     * Retrieves the "key" of this Instance; this is the set of components that uniquely identify
     * this Instance
     * @return the empty array
     */

    public String[] getKey() {
        // The empty key stands for the instance as a whole. It is passed as the key to
        // computeMetric and getMetricDeltaValue for instance-level values.
        return new String[0];
    }

    /**
     * Retrieves the Database ID for this Instance
     * @return the Database ID 
     */

    public long getDbId() {
        return m_monitoredInstance.getId();
    }

    /**
     * Retrieves the number for this Instance
     * @return the Instance number
     */

    public int getInstanceNumber() {
        return m_monitoredInstance.getNumber();
    }

    /**
     * Retrieves the name of this Instance
     * @return the Instance name
     */

    public String getInstanceName() {
        return m_instanceName;
    }

    /**
     * Retrieves the timezone for this instance; defaults to the local time zone if unknown
     * @return the time zone 
     */

    public TimeZone getInstanceTimeZone() {
        // Resolved once and cached, so a later change to the default zone does not affect this
        // instance.
        if (null == m_timeZone) {
            m_timeZone = Calendar.getInstance().getTimeZone();
        }
        return m_timeZone;
    }

    /**
     * Retrieves the parent Instance
     * @return the parent Instance
     */

    public OraInstance getInstance() {
        return this;
    }

    /**
     * A null connection is ignored.
     */
    public void refreshConnection(EMConnection cxn) {
        if (null != cxn) {
            long now = System.currentTimeMillis();
            // The instance's snapshot source is chosen with a window of the last 24 hours:
            // 24*60*60*1000 = 86,400,000 ms back from now. The same window is used wherever this
            // class needs that source, whatever interval the caller is interested in.
            DataSource ds = getDataSource(new Interval(new Timestamp(now - 24 * 60 * 60 * 1000), new Timestamp(now)));
            if (ds instanceof SQLDataSource) {
                ((SQLDataSource)ds).refreshConnection( cxn );
            }
            // m_histSvc is set only by the connection-based constructors.
            m_histSvc.refreshConnection(cxn);
        }
    }

    public void validate(Interval interval) throws InvalidIntervalException, NoSuchInstanceException, InstanceShutdownException {
        try {
            // Shutdowns are still looked up here, and the InstanceShutdownException they raise is
            // caught below. Invalid intervals and missing instances still propagate.
            validateAvailable(interval, false);
        }
        /*
         *  Instance shutdowns within the interval are tolerated here; only an invalid interval
         *  or an unavailable instance is reported.
         */ catch (InstanceShutdownException isx) {
            if (s_log.isEnabledFor(Priority.INFO)) {
                s_log.info("ignoring instance shutdowns, at caller's bequest");
            }
            //  return silently
        }
    }

    /**
     * Ensures that the Instance is available and the given Interval of interest is valid and supported.
     * @param interval an Interval of samples
     * @exception InvalidIntervalException thrown if the Interval of interest is invalid; it
     * is invalid if it is not bounded by exactly two snapshots
     * @exception NoSuchInstanceException thrown if the Instance is unavailable for historical
     * mining at this moment in time
     * @exception InstanceShutdownException thrown if some part of the interval spans an instance shutdown
     */

    public void validateAvailable(Interval interval) throws InvalidIntervalException, NoSuchInstanceException, InstanceShutdownException {
        validateAvailable(interval, false);
    }

    /**
     * Ensures that the Instance is available and the Interval of interest is valid and supported.
     * @param interval an Interval of samples
     * @param ignoreInstanceShutdown if true, then instance shutdowns within the interval are not reported
     * @exception InvalidIntervalException thrown if the Interval of interest is not bounded by exactly
     * two snapshots
     * @exception NoSuchInstanceException thrown if the Instance is unavailable for historical
     * mining at this moment in time
     * @exception InstanceShutdownException if an instance shutdown is encountered, then the thrown exception wraps
     *             the restart times found in the interval
     */

    public void validateAvailable(Interval interval, boolean ignoreInstanceShutdown) throws InvalidIntervalException, NoSuchInstanceException, InstanceShutdownException {
        try {
            DataSource ds = m_monitoredInstance.supplyDataSource(interval);
            // Only snapshot-based data sources are checked; for any other source the method
            // returns without error.
            if (ds instanceof SnapshotSQLDataSource) {
                SnapshotDescriptor[] snapshots = ((SnapshotSQLDataSource)ds).getBoundingSnapshots(interval);
                // Exactly two bounding snapshots are required; zero, one or more are all rejected.
                if (snapshots.length != 2) {
                    throw new InvalidIntervalException(interval);
                }
                if (!ignoreInstanceShutdown) {
                    Timestamp[] restartTimes = ((SnapshotSQLDataSource)ds).getRestartsIn(interval);
                    int restartCount = restartTimes.length;
                    if (restartCount > 0) {
                        TimestampAndSnapIDSet[] snapshotDescriptors = new TimestampAndSnapIDSet[restartCount];
                        for (int restartI = 0; restartI < restartCount; restartI++) {
                            // Only restart times are known here, so each descriptor carries -1 as
                            // its snapshot ID.
                            snapshotDescriptors[restartI] = new TimestampAndSnapIDSet(restartTimes[restartI], -1);
                        }
                        throw new InstanceShutdownException("", interval, snapshotDescriptors);
                    }
                }
            }
        }
        catch (SQLException sqlx) {
            // An SQLException raised while checking is logged and not rethrown, so the interval
            // passes.
            if (s_log.isEnabledFor(Priority.ERROR)) {
                logStackTrace(sqlx);
            }
        }
    }

    /**
     * Locates a model representation for the object having the given key and type ID
     * @param typeId the type ID of wait or latch we want to locate
     * @param key key of wait or latch of interest
     * @return instance of OraConcept that represents the wait or latch
     */

    public OraConcept identify(OraTypeId typeId, String[] key) {
        OraConcept concept = null;
        if (OraTypeId.WAIT.equals(typeId)) {
            // Only key[0] is read, so for waits and latches key must have at least one element.
            // Shared memory areas and any other type yield null.
            concept = getWait(key[0]);
        } else if (OraTypeId.LATCH.equals(typeId)) {
            concept = getLatch(key[0]);
        } else if (OraTypeId.SHAREDMEMORYAREA.equals(typeId)) {
        }
        return concept;
    }

    /**
     * Retrieves the Shared Pool for this Instance
     * @return the Shared Pool
     */

    public OraSharedPool getSharedPool() {
        // Created on first use and reused afterwards.
        if (null == m_sharedPool) {
            m_sharedPool = new OraSharedPool(this, m_metadata);
        }
        return m_sharedPool;
    }

    /**
     * Retrieves the Buffer Cache for this Instance
     * @return the Buffer Cache
     */

    public OraBufferCache getBufferCache() {
        if (null == m_bufferCache) {
            m_bufferCache = new OraBufferCache(this, m_metadata);
        }
        return m_bufferCache;
    }

    /**
     * Retrieves the classification data of wait events
     * @return array of OraWaitClass instances, one for each class
     */

    public OraWaitClass[] getWaitClassification() {
        // Returned in the order the classification map produced, unsorted.
        ArrayList classification = _getWaitClassification();
        return (OraWaitClass[])classification.toArray(new OraWaitClass[classification.size()]);
    }

    public OraWaitClass[] getWaitClassificationWithCPU() {
        // The cached list is copied before sorting, so the order seen by getWaitClassification and
        // getWaitClass does not change. The CPU class goes first, ahead of the classes sorted by
        // AshHelper's wait-state index.
        ArrayList classification = new ArrayList(_getWaitClassification());
        Collections.sort(classification, new WaitClassComparator());
        classification.add(0,m_cpuWaitClass);
        OraWaitClass[] classes = (OraWaitClass[])classification.toArray(new OraWaitClass[classification.size()]);
        
        return classes;
    }

    class WaitClassComparator implements Comparator {
        public boolean equals(Object obj) {
            if (!(obj instanceof WaitClassComparator)) {
                return false;
            }
            return true;
        }
        
        public int compare(Object o1, Object o2) {
            OraWaitClass class1 = (OraWaitClass)o1;
            OraWaitClass class2 = (OraWaitClass)o2;
            // Orders by the difference of the two indexes. For example, indexes 3 and 1 give 2, so
            // the first class sorts after the second.
            return AshHelper.getWaitStateIndexForClass(class1.getName()) - 
                AshHelper.getWaitStateIndexForClass(class2.getName());        
        }
    }
    
    /**
     * Retrieves the classification for a wait class having a given name
     * @param className the name of the waitclass
     * @return the OraWaitClass instance that represents the wait classification specified by name
     */

    public OraWaitClass getWaitClass(String className) {
        OraWaitClass waitClass = null;
        // "CPU Used" maps to the CPU class, which is not kept in the classification list, and a
        // null name returns null. Otherwise the first class whose name matches is returned, or
        // null if none does.
        if ("CPU Used".equals(className)) {
            waitClass = m_cpuWaitClass;
        } else if (className != null) {
            Iterator waitClassIter = _getWaitClassification().iterator();
            while (waitClassIter.hasNext() && (null == waitClass)) {
                waitClass = (OraWaitClass)waitClassIter.next();
                if (!className.equals(waitClass.getName())) {
                    waitClass = null;
                }
            }
        }
        return waitClass;
    }

    /**
     * Retrieves the list of wait events for a give class
     * @param waitClass the OraWaitClass instance that represents the class
     * @param interval the interval of interest of samples
     * @return array of OraWait instances that represent the contained wait events
     */

    public OraWait[] getClassifiedWaits(OraWaitClass waitClass, Interval interval) throws Exception {
        return getClassifiedWaits(waitClass, interval, null);
    }

    public OraWait[] getClassifiedWaits(OraWaitClass waitClass, Interval interval, OraActCtx ctx) throws Exception {
        return OraWait.getClassifiedWaits(this, waitClass, interval, ctx);
    }

    public OraActionableWait[] getActionableClassifiedWaitsOverview(Interval interval, OraActCtx ctx) throws Exception {
        Interval actionableWaitInterval = m_actionableWaitIntervalOverview; // cache
        // The cache is checked by interval equality only; ctx takes no part. A call with the same
        // interval and a different context returns the waits computed earlier. The cached list and
        // its interval are assigned together at the end, so a computation that throws leaves the
        // previous cache in place.
        if ((null == actionableWaitInterval) || !actionableWaitInterval.equals(interval)) {
            //  metrics to be computed
            Measurable moduleOccurrences = null;
            Measurable actionOccurrences = null;
            //  keep track of other concepts encountered while processing
            ObjectArrayMap services = new ObjectArrayMap();
            // Shared by the FREQ and TIME file measurables, so both reuse one OraFile per file
            // number. Each measurable still adds its own OraActionableWait, one carrying frequency
            // and one carrying average time.
            ObjectArrayMap files = new ObjectArrayMap();
            //  collect new actionable waits
            ArrayList newActionableWaits = new ArrayList();
            DeltaMetricComputation comp = null;
            // One computation returns all the ASH overview measurables handled in the loop below.
            // Any measurable that does not come back is skipped.
            comp = m_monitoredInstance.computeMetric(OraWaitMeasurables.ASH_WAIT_SESSION_FREQ_OVERVIEW, interval, null, ctx);
            Iterator measurableIter = comp.getMeasurables().iterator();
            while (measurableIter.hasNext()) {
                Measurable measurable = (Measurable)measurableIter.next();
                if (OraWaitMeasurables.ASH_WAIT_SESSION_FREQ_OVERVIEW.equals(measurable)) {
                    ObjectArrayMap sessions = new ObjectArrayMap();
                    Iterator sessionWaitIter = comp.getKeys(measurable).iterator();
                    while (sessionWaitIter.hasNext()) {
                        String[] sessionWait = (String[])sessionWaitIter.next();
                        // Rows for this measurable hold the wait class at index 0 and a two-part
                        // session key at indexes 1 and 2. User ID and program are read once per
                        // session, when it is first seen.
                        String[] sessionKey = { sessionWait[1], sessionWait[2] };
                        OraSession session = (OraSession)sessions.get(sessionKey);
                        if (session == null) {
                            session = new OraSession(this, sessionKey[0], sessionKey[1]);
                            sessions.put(sessionKey, session);
                            //  user ID attribute
                            session.setUserId(comp.getAttributeDelta("user_id", session.getTypeId().getComponents(), session.getKey()).getLatestValue());
                            session.setProgram(comp.getAttributeDelta("program", session.getTypeId().getComponents(), session.getKey()).getLatestValue());
                        }
                        IntervalData data = comp.getMetricDeltaValue(measurable, sessionWait);
                        // Rows with null or empty data produce no wait. The session concept and
                        // its attributes are still created.
                        if ((data != null) && !data.isEmpty()) {
                            OraActionableWait wait = new OraActionableWait(this, sessionWait[0], session);
                            wait._setFrequency(data);
                            session._addActionableWait(wait, interval);
                            newActionableWaits.add(wait);
                        }
                    }
                } else if (OraWaitMeasurables.ASH_WAIT_SQL_FREQ_OVERVIEW.equals(measurable)) {
                    ObjectArrayMap sqls = new ObjectArrayMap();
                    Iterator sqlWaitIter = comp.getKeys(measurable).iterator();
                    while (sqlWaitIter.hasNext()) {
                        String[] sqlWait = (String[])sqlWaitIter.next();
                        String[] sqlKey = { sqlWait[1] };
                        OraSQL sql = (OraSQL)sqls.get(sqlKey);
                        if (sql == null) {
                            sql = new OraSQL(this, sqlKey[0]);
                            sqls.put(sqlKey, sql);
                            // The SQL opcode is read once per statement, keyed by its hash value.
                            sql.setSqlOpcode(comp.getAttributeDelta("sql_opcode", sql.getTypeId().getComponents(), new String[] { sql.getHashValue() } )
                                                 .getLatestValue());
                        }
                        IntervalData data = comp.getMetricDeltaValue(measurable, sqlWait);
                        if ((data != null) && !data.isEmpty()) {
                            OraActionableWait wait = new OraActionableWait(this, sqlWait[0], sql);
                            wait._setFrequency(data);
                            sql._addActionableWait(wait, interval);
                            newActionableWaits.add(wait);
                        }
                    }
                } else if (OraWaitMeasurables.ASH_WAIT_CLIENT_FREQ_OVERVIEW.equals(measurable)) {
                    ObjectArrayMap clients = new ObjectArrayMap();
                    Iterator clientWaitIter = comp.getKeys(measurable).iterator();
                    while (clientWaitIter.hasNext()) {
                        String[] clientWait = (String[])clientWaitIter.next();
                        String[] clientKey = { clientWait[1] };
                        OraClient client = (OraClient)clients.get(clientKey);
                        if (client == null) {
                            client = new OraClient(this, clientKey[0]);
                            clients.put(clientKey, client);
                        }
                        IntervalData data = comp.getMetricDeltaValue(measurable, clientWait);
                        if ((data != null) && !data.isEmpty()) {
                            OraActionableWait wait = new OraActionableWait(this, clientWait[0], client);
                            wait._setFrequency(data);
                            client._addActionableWait(wait, interval);
                            newActionableWaits.add(wait);
                        }
                    }
                } else if (OraWaitMeasurables.ASH_WAIT_SERVICE_FREQ_OVERVIEW.equals(measurable)) {
                    Iterator serviceWaitIter = comp.getKeys(measurable).iterator();
                    while (serviceWaitIter.hasNext()) {
                        String[] serviceWait = (String[])serviceWaitIter.next();
                        String[] serviceKey = { serviceWait[1] };
                        // Taken from the shared map, so a module met after the loop reuses this
                        // OraService.
                        OraService service = (OraService)services.get(serviceKey);
                        if (service == null) {
                            service = new OraService(this, serviceKey[0]);
                            services.put(serviceKey, service);
                        }
                        IntervalData data = comp.getMetricDeltaValue(measurable, serviceWait);
                        if ((data != null) && !data.isEmpty()) {
                            OraActionableWait wait = new OraActionableWait(this, serviceWait[0], service);
                            wait._setFrequency(data);
                            service._addActionableWait(wait, interval);
                            newActionableWaits.add(wait);
                        }
                    }
                } else if (OraWaitMeasurables.ASH_WAIT_MODULE_FREQ_OVERVIEW.equals(measurable)) {
                    // Module and action measurables are only remembered here. They are walked
                    // after the loop, once every service has been seen.
                    moduleOccurrences = measurable;
                } else if (OraWaitMeasurables.ASH_WAIT_ACTION_FREQ_OVERVIEW.equals(measurable)) {
                    actionOccurrences = measurable;
                } else if (OraWaitMeasurables.ASH_WAIT_FILE_FREQ_OVERVIEW.equals(measurable) || OraWaitMeasurables.ASH_WAIT_FILE_TIME_OVERVIEW.equals(measurable)) {
                    Iterator fileWaitIter = comp.getKeys(measurable).iterator();
                    while (fileWaitIter.hasNext()) {
                        String[] fileWait = (String[])fileWaitIter.next();
                        String[] fileKey = { fileWait[1] };
                        long fileNum = Long.parseLong(fileKey[0]);
                        // Only file numbers above zero under the "User I/O" wait class become file
                        // concepts. The number is parsed before this check, so a non-numeric key
                        // throws NumberFormatException out of the method.
                        if ((fileNum > 0) && "User I/O".equals(fileWait[0])) {
                            OraFile file = (OraFile)files.get(fileKey);
                            if (file == null) {
                                file = new OraFile(this, fileNum);
                                files.put(fileKey, file);
                            }
                            IntervalData data = comp.getMetricDeltaValue(measurable, fileWait);
                            if ((data != null) && !data.isEmpty()) {
                                OraActionableWait wait = new OraActionableWait(this, fileWait[0], file);
                                // In the overview each file measurable makes its own wait:
                                // frequency for FREQ, average time for TIME.
                                if (OraWaitMeasurables.ASH_WAIT_FILE_FREQ_OVERVIEW.equals(measurable)) {
                                    wait._setFrequency(data);
                                } else {
                                    wait._setAverageTime(data);
                                }
                                file._addActionableWait(wait, interval);
                                newActionableWaits.add(wait);
                            }
                        }
                    }
                } else if (OraWaitMeasurables.ASH_WAIT_OBJECT_FREQ_OVERVIEW.equals(measurable)) {
                    ObjectArrayMap objects = new ObjectArrayMap();
                    Iterator objectWaitIter = comp.getKeys(measurable).iterator();
                    while (objectWaitIter.hasNext()) {
                        String[] objectWait = (String[])objectWaitIter.next();
                        String[] objectKey = { objectWait[1] };
                        long objNum = Long.parseLong(objectKey[0]);
                        // Same filter as for files: object numbers above zero under "User I/O"
                        // only.
                        if ((objNum > 0) && "User I/O".equals(objectWait[0])) {
                            OraSegment object = (OraSegment)objects.get(objectKey);
                            if (object == null) {
                                object = new OraSegment(this, objNum);
                                objects.put(objectKey, object);
                            }
                            IntervalData data = comp.getMetricDeltaValue(measurable, objectWait);
                            if ((data != null) && !data.isEmpty()) {
                                OraActionableWait wait = new OraActionableWait(this, objectWait[0], object);
                                wait._setFrequency(data);
                                object._addActionableWait(wait, interval);
                                newActionableWaits.add(wait);
                            }
                        }
                    }
                } else if (OraWaitMeasurables.ASH_WAIT_PLSQL_FREQ_OVERVIEW.equals(measurable)) {
                    ObjectArrayMap plsqls = new ObjectArrayMap();
                    Iterator plsqlWaitIter = comp.getKeys(measurable).iterator();
                    while (plsqlWaitIter.hasNext()) {
                        String[] plsqlWait = (String[])plsqlWaitIter.next();
                        // PL/SQL keys have two parts, at indexes 1 and 2.
                        String[] plsqlKey = { plsqlWait[1], plsqlWait[2] };
                        OraPlsql plsql = (OraPlsql)plsqls.get(plsqlKey);
                        if (plsql == null) {
                            plsql = new OraPlsql(this, plsqlKey[0], plsqlKey[1]);
                            plsqls.put(plsqlKey, plsql);
                        }
                        IntervalData data = comp.getMetricDeltaValue(measurable, plsqlWait);
                        if ((data != null) && !data.isEmpty()) {
                            OraActionableWait wait = new OraActionableWait(this, plsqlWait[0], plsql);
                            wait._setFrequency(data);
                            plsql._addActionableWait(wait, interval);
                            newActionableWaits.add(wait);
                        }
                    }
                }
            }
            // As in the class-level variant, modules and actions wait until the loop is done so
            // they can reuse OraService objects from the shared services map.
            if (moduleOccurrences != null) {
                ObjectArrayMap modules = new ObjectArrayMap();
                Iterator moduleWaitIter = comp.getKeys(moduleOccurrences).iterator();
                while (moduleWaitIter.hasNext()) {
                    String[] moduleWait = (String[])moduleWaitIter.next();
                    String[] serviceKey = { moduleWait[1] };
                    String[] moduleKey = { serviceKey[0], moduleWait[2] };
                    OraService parentService = (OraService)services.get(serviceKey);
                    if (parentService == null) {
                        parentService = new OraService(this, serviceKey[0]);
                        services.put(serviceKey, parentService);
                    }
                    OraModule module = (OraModule)modules.get(moduleKey);
                    if (module == null) {
                        module = new OraModule(this, parentService, moduleKey[1]);
                        modules.put(moduleKey, module);
                    }
                    IntervalData data = comp.getMetricDeltaValue(moduleOccurrences, moduleWait);
                    if ((data != null) && !data.isEmpty()) {
                        OraActionableWait wait = new OraActionableWait(this, moduleWait[0], module);
                        wait._setFrequency(data);
                        module._addActionableWait(wait, interval);
                        newActionableWaits.add(wait);
                    }
                }
                // Actions are read only when module rows were returned too. A parent module or
                // service not seen yet is created and registered so that sibling actions share it.
                if (actionOccurrences != null) {
                    ObjectArrayMap actions = new ObjectArrayMap();
                    Iterator actionWaitIter = comp.getKeys(actionOccurrences).iterator();
                    while (actionWaitIter.hasNext()) {
                        String[] actionWait = (String[])actionWaitIter.next();
                        String[] serviceKey = { actionWait[1] };
                        String[] moduleKey = { serviceKey[0], actionWait[2] };
                        // Same layout as the class-level variant: [wait class, service, module,
                        // action], with each key built from a prefix of the previous one.
                        String[] actionKey = { moduleKey[0], moduleKey[1], actionWait[3] };
                        OraModule parentModule = (OraModule)modules.get(moduleKey);
                        if (parentModule == null) {
                            OraService parentService = (OraService)services.get(serviceKey);
                            if (parentService == null) {
                                parentService = new OraService(this, serviceKey[0]);
                                services.put(serviceKey, parentService);
                            }
                            parentModule = new OraModule(this, parentService, moduleKey[1]);
                            modules.put(moduleKey, parentModule);
                        }
                        OraAction action = (OraAction)actions.get(actionKey);
                        if (action == null) {
                            action = new OraAction(this, parentModule, actionKey[2]);
                            actions.put(actionKey, action);
                        }
                        IntervalData data = comp.getMetricDeltaValue(actionOccurrences, actionWait);
                        if ((data != null) && !data.isEmpty()) {
                            OraActionableWait wait = new OraActionableWait(this, actionWait[0], action);
                            wait._setFrequency(data);
                            action._addActionableWait(wait, interval);
                            newActionableWaits.add(wait);
                        }
                    }
                }
            }
            m_actionableWaitsOverview = newActionableWaits;
            m_actionableWaitIntervalOverview = interval;
        }
        // A new array is built on each call; the cached list itself is not handed out.
        return (OraActionableWait[])m_actionableWaitsOverview.toArray(new OraActionableWait[0]);
    }

    public OraActionableWait[] getActionableClassifiedWaitsOverview(Interval interval) throws Exception {
        return getActionableClassifiedWaitsOverview(interval,null);
    }

    public OraActionableWait[] getActionableClassifiedWaits(OraWaitClass waitClass, Interval interval) throws Exception {
        return getActionableClassifiedWaits(waitClass, interval, null);
    }

    public OraActionableWait[] getActionableClassifiedWaits(OraWaitClass waitClass, Interval interval, OraActCtx ctx) throws Exception {
        Interval actionableWaitInterval = waitClass._getActionableWaitInterval(); // cache
        // Each wait class keeps its own cache. When the interval equals the last one computed for
        // this class, the stored waits are returned without querying. ctx is not compared.
        if ((null == actionableWaitInterval) || !actionableWaitInterval.equals(interval)) {
            //  metrics to be computed
            Measurable moduleOccurrences = null;
            Measurable actionOccurrences = null;
            //  keep track of other concepts encountered while processing
            ObjectArrayMap services = new ObjectArrayMap();
            ObjectArrayMap actionableWaits = new ObjectArrayMap();
            //  collect new actionable waits
            ArrayList newActionableWaits = new ArrayList();
            // Session frequencies are requested for this class's key. The other ASH measurables
            // handled below are expected in the same computation, and any that are absent are
            // skipped.
            DeltaMetricComputation comp = m_monitoredInstance.computeMetric(OraWaitMeasurables.ASH_WAIT_SESSION_FREQ, interval, waitClass.getKey(), ctx);
            Iterator measurableIter = comp.getMeasurables().iterator();
            while (measurableIter.hasNext()) {
                Measurable measurable = (Measurable)measurableIter.next();
                if (OraWaitMeasurables.ASH_WAIT_SESSION_FREQ.equals(measurable)) {
                    ObjectArrayMap sessions = new ObjectArrayMap();
                    Iterator sessionWaitIter = comp.getKeys(measurable).iterator();
                    while (sessionWaitIter.hasNext()) {
                        String[] sessionWait = (String[])sessionWaitIter.next();
                        String[] sessionKey = { sessionWait[1], sessionWait[2] };
                        OraSession session = (OraSession)sessions.get(sessionKey);
                        if (session == null) {
                            session = new OraSession(this, sessionKey[0], sessionKey[1]);
                            sessions.put(sessionKey, session);
                            //  user ID attribute
                            session.setUserId(comp.getAttributeDelta("user_id", session.getTypeId().getComponents(), session.getKey()).getLatestValue());
                            session.setProgram(comp.getAttributeDelta("program", session.getTypeId().getComponents(), session.getKey()).getLatestValue());
                        }
                        IntervalData data = comp.getMetricDeltaValue(measurable, sessionWait);
                        if ((data != null) && !data.isEmpty()) {
                            OraActionableWait wait = new OraActionableWait(this, sessionWait[0], session);
                            wait._setFrequency(data);
                            session._addActionableWait(wait, interval);
                            newActionableWaits.add(wait);
                        }
                    }
                } else if (OraWaitMeasurables.ASH_WAIT_SQL_FREQ.equals(measurable)) {
                    ObjectArrayMap sqls = new ObjectArrayMap();
                    Iterator sqlWaitIter = comp.getKeys(measurable).iterator();
                    while (sqlWaitIter.hasNext()) {
                        String[] sqlWait = (String[])sqlWaitIter.next();
                        String[] sqlKey = { sqlWait[1] };
                        OraSQL sql = (OraSQL)sqls.get(sqlKey);
                        if (sql == null) {
                            sql = new OraSQL(this, sqlKey[0]);
                            sqls.put(sqlKey, sql);
                            sql.setSqlOpcode(comp.getAttributeDelta("sql_opcode", sql.getTypeId().getComponents(), new String[] { sql.getHashValue() })
                                                 .getLatestValue());
                        }
                        IntervalData data = comp.getMetricDeltaValue(measurable, sqlWait);
                        if ((data != null) && !data.isEmpty()) {
                            OraActionableWait wait = new OraActionableWait(this, sqlWait[0], sql);
                            wait._setFrequency(data);
                            sql._addActionableWait(wait, interval);
                            newActionableWaits.add(wait);
                        }
                    }
                } else if (OraWaitMeasurables.ASH_WAIT_CLIENT_FREQ.equals(measurable)) {
                    ObjectArrayMap clients = new ObjectArrayMap();
                    Iterator clientWaitIter = comp.getKeys(measurable).iterator();
                    while (clientWaitIter.hasNext()) {
                        String[] clientWait = (String[])clientWaitIter.next();
                        String[] clientKey = { clientWait[1] };
                        OraClient client = (OraClient)clients.get(clientKey);
                        if (client == null) {
                            client = new OraClient(this, clientKey[0]);
                            clients.put(clientKey, client);
                        }
                        IntervalData data = comp.getMetricDeltaValue(measurable, clientWait);
                        if ((data != null) && !data.isEmpty()) {
                            OraActionableWait wait = new OraActionableWait(this, clientWait[0], client);
                            wait._setFrequency(data);
                            client._addActionableWait(wait, interval);
                            newActionableWaits.add(wait);
                        }
                    }
                } else if (OraWaitMeasurables.ASH_WAIT_SERVICE_FREQ.equals(measurable)) {
                    Iterator serviceWaitIter = comp.getKeys(measurable).iterator();
                    while (serviceWaitIter.hasNext()) {
                        String[] serviceWait = (String[])serviceWaitIter.next();
                        String[] serviceKey = { serviceWait[1] };
                        OraService service = (OraService)services.get(serviceKey);
                        if (service == null) {
                            service = new OraService(this, serviceKey[0]);
                            services.put(serviceKey, service);
                        }
                        IntervalData data = comp.getMetricDeltaValue(measurable, serviceWait);
                        if ((data != null) && !data.isEmpty()) {
                            OraActionableWait wait = new OraActionableWait(this, serviceWait[0], service);
                            wait._setFrequency(data);
                            service._addActionableWait(wait, interval);
                            newActionableWaits.add(wait);
                        }
                    }
                } else if (OraWaitMeasurables.ASH_WAIT_MODULE_FREQ.equals(measurable)) {
                    moduleOccurrences = measurable;
                } else if (OraWaitMeasurables.ASH_WAIT_ACTION_FREQ.equals(measurable)) {
                    actionOccurrences = measurable;
                } else if (OraWaitMeasurables.ASH_WAIT_FILE_FREQ.equals(measurable) || OraWaitMeasurables.ASH_WAIT_FILE_TIME.equals(measurable)) {
                    // This files map is local to the branch, so each of the two file measurables
                    // gets a fresh one, while actionableWaits spans the whole method. The wait is
                    // found again through actionableWaits, so it stays attached to the OraFile of
                    // the pass that created it.
                    ObjectArrayMap files = new ObjectArrayMap();
                    Iterator fileWaitIter = comp.getKeys(measurable).iterator();
                    while (fileWaitIter.hasNext()) {
                        String[] fileWait = (String[])fileWaitIter.next();
                        // Frequency and average time for one file are rolled into a single wait
                        // here. The key pairs a fixed "%" with fileWait[0], so the FREQ and TIME
                        // rows for the same file map to the same entry in actionableWaits, and the
                        // wait carries "%" where other waits carry a wait class name. In this
                        // method fileWait[0] is the file number; in the overview the file number
                        // sits at index 1.
                        String[] rollupFileWait = { "%", fileWait[0] };
                        String[] fileKey = { rollupFileWait[1] };
                        OraFile file = (OraFile)files.get(fileKey);
                        if (file == null) {
                            file = new OraFile(this, Long.parseLong(fileKey[0]));
                            files.put(fileKey, file);
                        }
                        IntervalData data = comp.getMetricDeltaValue(measurable, fileWait);
                        if ((data != null) && !data.isEmpty()) {
                            // created marks the first measurable to reach this file. Only that
                            // pass attaches the wait to the file and to the result list. The
                            // second measurable only fills in its half, frequency or average time,
                            // on the wait that already exists.
                            boolean created = false;
                            OraActionableWait wait = (OraActionableWait)actionableWaits.get(rollupFileWait);
                            if (wait == null) {
                                wait = new OraActionableWait(this, rollupFileWait[0], file);
                                created = true;
                                actionableWaits.put(rollupFileWait, wait);
                            }
                            if (OraWaitMeasurables.ASH_WAIT_FILE_FREQ.equals(measurable)) {
                                wait._setFrequency(data);
                            } else {
                                wait._setAverageTime(data);
                            }
                            if (created) {
                                file._addActionableWait(wait, interval);
                                newActionableWaits.add(wait);
                            }
                        }
                    }
                } else if (OraWaitMeasurables.ASH_WAIT_OBJECT_FREQ.equals(measurable)) {
                    ObjectArrayMap objects = new ObjectArrayMap();
                    Iterator objectWaitIter = comp.getKeys(measurable).iterator();
                    while (objectWaitIter.hasNext()) {
                        String[] objectWait = (String[])objectWaitIter.next();
                        String[] objectKey = { objectWait[1] };
                        OraSegment object = (OraSegment)objects.get(objectKey);
                        if (object == null) {
                            object = new OraSegment(this, Long.parseLong(objectKey[0]));
                            objects.put(objectKey, object);
                        }
                        IntervalData data = comp.getMetricDeltaValue(measurable, objectWait);
                        if ((data != null) && !data.isEmpty()) {
                            OraActionableWait wait = new OraActionableWait(this, objectWait[0], object);
                            wait._setFrequency(data);
                            object._addActionableWait(wait, interval);
                            newActionableWaits.add(wait);
                        }
                    }
                } else if (OraWaitMeasurables.ASH_WAIT_PLSQL_FREQ.equals(measurable)) {
                    ObjectArrayMap plsqls = new ObjectArrayMap();
                    Iterator plsqlWaitIter = comp.getKeys(measurable).iterator();
                    while (plsqlWaitIter.hasNext()) {
                        String[] plsqlWait = (String[])plsqlWaitIter.next();
                        String[] plsqlKey = { plsqlWait[1], plsqlWait[2] };
                        OraPlsql plsql = (OraPlsql)plsqls.get(plsqlKey);
                        if (plsql == null) {
                            plsql = new OraPlsql(this, plsqlKey[0], plsqlKey[1]);
                            plsqls.put(plsqlKey, plsql);
                        }
                        IntervalData data = comp.getMetricDeltaValue(measurable, plsqlWait);
                        if ((data != null) && !data.isEmpty()) {
                            OraActionableWait wait = new OraActionableWait(this, plsqlWait[0], plsql);
                            wait._setFrequency(data);
                            plsql._addActionableWait(wait, interval);
                            newActionableWaits.add(wait);
                        }
                    }
                }
            }
            // Modules and actions are handled only after every measurable has been seen. That way
            // a module reuses, from the shared services map, the OraService that holds its
            // service's own waits, whatever order getMeasurables() returns.
            if (moduleOccurrences != null) {
                ObjectArrayMap modules = new ObjectArrayMap();
                Iterator moduleWaitIter = comp.getKeys(moduleOccurrences).iterator();
                while (moduleWaitIter.hasNext()) {
                    String[] moduleWait = (String[])moduleWaitIter.next();
                    String[] serviceKey = { moduleWait[1] };
                    String[] moduleKey = { serviceKey[0], moduleWait[2] };
                    OraService parentService = (OraService)services.get(serviceKey);
                    if (parentService == null) {
                        parentService = new OraService(this, serviceKey[0]);
                        services.put(serviceKey, parentService);
                    }
                    OraModule module = (OraModule)modules.get(moduleKey);
                    if (module == null) {
                        module = new OraModule(this, parentService, moduleKey[1]);
                        modules.put(moduleKey, module);
                    }
                    IntervalData data = comp.getMetricDeltaValue(moduleOccurrences, moduleWait);
                    if ((data != null) && !data.isEmpty()) {
                        OraActionableWait wait = new OraActionableWait(this, moduleWait[0], module);
                        wait._setFrequency(data);
                        module._addActionableWait(wait, interval);
                        newActionableWaits.add(wait);
                    }
                }
                // Action waits are built only when module waits were also returned, because this
                // block is nested inside the module check. Actions look up their parent module in
                // the modules map filled just above. A missing module, and its service, are
                // created here under the same keys, so later actions under the same pair share
                // them.
                if (actionOccurrences != null) {
                    ObjectArrayMap actions = new ObjectArrayMap();
                    Iterator actionWaitIter = comp.getKeys(actionOccurrences).iterator();
                    while (actionWaitIter.hasNext()) {
                        String[] actionWait = (String[])actionWaitIter.next();
                        String[] serviceKey = { actionWait[1] };
                        String[] moduleKey = { serviceKey[0], actionWait[2] };
                        // Action rows are laid out as [wait class, service, module, action]. For
                        // example {"User I/O", "svc", "mod", "act"} gives serviceKey {"svc"},
                        // moduleKey {"svc", "mod"} and actionKey {"svc", "mod", "act"}.
                        String[] actionKey = { moduleKey[0], moduleKey[1], actionWait[3] };
                        OraModule parentModule = (OraModule)modules.get(moduleKey);
                        if (parentModule == null) {
                            OraService parentService = (OraService)services.get(serviceKey);
                            if (parentService == null) {
                                parentService = new OraService(this, serviceKey[0]);
                                services.put(serviceKey, parentService);
                            }
                            parentModule = new OraModule(this, parentService, moduleKey[1]);
                            modules.put(moduleKey, parentModule);
                        }
                        OraAction action = (OraAction)actions.get(actionKey);
                        if (action == null) {
                            action = new OraAction(this, parentModule, actionKey[2]);
                            actions.put(actionKey, action);
                        }
                        IntervalData data = comp.getMetricDeltaValue(actionOccurrences, actionWait);
                        if ((data != null) && !data.isEmpty()) {
                            OraActionableWait wait = new OraActionableWait(this, actionWait[0], action);
                            wait._setFrequency(data);
                            action._addActionableWait(wait, interval);
                            newActionableWaits.add(wait);
                        }
                    }
                }
                waitClass._countActionableWaits(comp);
            }
            // The class's waits are replaced only after the whole computation succeeds, and the
            // interval is recorded last. An exception earlier leaves the old waits and old
            // interval, so the next call recomputes.
            waitClass._clearActionableWaits();
            for (int waitI = 0; waitI < newActionableWaits.size(); waitI++) {
                waitClass._addActionableWait((OraActionableWait)newActionableWaits.get(waitI));
            }
            waitClass._setActionableWaitInterval(interval);
        }
        // Returns what the class holds, either just rebuilt or from its cache.
        return waitClass.getActionableWaits();
    }

    /**
     * Returns samples in which wait class was waited for
     * @param waitClass wait class we want to count samples for
     * @param interval interval of samples
     * @return timestamped data representing the samples of interest
     */

    public IntervalData getWaitSamples(OraWaitClass waitClass, Interval interval) {
        return waitClass.getActionableWaitCount(interval);
    }

    /**
     * Retrieves the data source for this Instance
     * @return the data source
     */

    public DataSource getDataSource(Interval interval) {
        DataSource src = null;
        if (m_monitoredInstance != null) {
            src = m_monitoredInstance.supplyDataSource(interval);
        }
        return src;
    }

    /**
     * Invalidate a snapshot cache related to data source for this Instance
     */

    public void invalidateSnapshots() {
        if (m_monitoredInstance != null) {
            long now = System.currentTimeMillis();
            DataSource ds = m_monitoredInstance.supplyDataSource(new Interval(new Timestamp(now - 24 * 60 * 60 * 1000), new Timestamp(now)));
            if (ds instanceof SnapshotSQLDataSource) {
                ((SnapshotSQLDataSource)ds)._getSnapshotDescriptorCache().invalidate();
            }
        }
    }

    /**
     * Retrieves the Timestamp of the last snapshot taken before the given Interval of interest.
     * @param interval Interval of interest
     * @return the Timestamp of the previous snapshot, or null if there is none
     */

    public Timestamp getPrevSnapshotTimestamp(Interval interval) throws SQLException, NoSuchInstanceException {
        SnapshotDescriptor[] snapshots = _getAllSnapshots();
        int snapCount = snapshots.length;
        Timestamp prevTimestamp = null;
        Timestamp time = null;
        int snapI = 0;
        // Snapshots are scanned in array order. Worked example: with snapshots at 10:00, 11:00 and
        // 12:00, an interval covering only 11:00 returns 10:00, and an interval covering 10:00
        // returns null.
        while (snapI < snapCount) {
            time = snapshots[snapI].getTime();
            if (interval.includes(time) || interval.before(time)) {
                return prevTimestamp;
            }
            prevTimestamp = time;
            snapI++;
        }
        // The loop only ends normally with snapI equal to snapCount. This therefore returns the
        // last snapshot time when all snapshots precede the interval, and null when there are no
        // snapshots.
        return  snapI == snapCount? prevTimestamp: null;
    }

    /**
     * Retrieves the Timestamp of the first snapshot taken after the given Interval of interest.
     * @param interval Interval of interest
     * @return the Timestamp of the next snapshot, or null if there is none
     */

    public Timestamp getNextSnapshotTimestamp(Interval interval) throws SQLException, NoSuchInstanceException {
        SnapshotDescriptor[] snapshots = _getAllSnapshots();
        int snapCount = snapshots.length;
        Timestamp prevTimestamp = null;
        Timestamp time = null;
        int snapI = 0;
        while (snapI < snapCount) {
            time = snapshots[snapI].getTime();
            // Returns the first snapshot, in array order, for which interval.before(time) holds,
            // or null when there is none.
            if (interval.before(time)) {
                return time;
            }
            prevTimestamp = time;
            snapI++;
        }
        return null;
    }

    /**
     * Retrieves the list of snapshot Timestamps recorded for this Instance
     * @param interval Interval of interest
     * @return the array of Timestamps for the snapshots taken during this instance's activity
     * @exception SQLException thrown if a problem is encountered accessing the data source
     * @exception NoSuchInstanceException thrown if the data source is unavailable for some reason
     */

    public Timestamp[] getSnapshotTimestamps(Interval interval) throws SQLException, NoSuchInstanceException {
        SnapshotDescriptor[] snapshots = _getAllSnapshots();
        int snapCount = snapshots.length;
        ArrayList times = new ArrayList();
        Timestamp time;
        for (int snapI = 0; snapI < snapCount; snapI++) {
            time = snapshots[snapI].getTime();
            if (interval.includes(time)) {
                times.add(time);
            }
        }
        return (Timestamp[])times.toArray(new Timestamp[0]);
    }

    /**
     * Retrieves the list of ending snapshots in the interval for this Instance
     * @param interval Interval of interest
     * @return the array of SnapshotDescriptors for the ending snapshots taken within the interval
     * @exception SQLException thrown if a problem is encountered accessing the data source
     * @exception NoSuchInstanceException thrown if the data source is unavailable for some reason
     */

    public SnapshotDescriptor[] getEndingSnapshots(Interval interval) throws SQLException, NoSuchInstanceException {
        SnapshotDescriptor[] allSnapshots = _getAllEndingSnapshots();
        int snapCount = allSnapshots.length;
        ArrayList snapshots = new ArrayList();
        Timestamp time;
        for (int snapI = 0; snapI < snapCount; snapI++) {
            time = allSnapshots[snapI].getTime();
            if (interval.includes(time)) {
                snapshots.add(allSnapshots[snapI]);
            }
        }
        return (SnapshotDescriptor[])snapshots.toArray(new SnapshotDescriptor[0]);
    }

    /**
     * Retrieves the list of snapshot Timestamps recorded for this Instance
     * @return the array of Timestamps for the snapshots taken during this instance's activity
     * @exception SQLException thrown if a problem is encountered accessing the data source
     * @exception NoSuchInstanceException thrown if the data source is unavailable for some reason
     */

    public Timestamp[] getSnapshotTimestamps() throws SQLException, NoSuchInstanceException {
        SnapshotDescriptor[] snapshots = _getAllSnapshots();
        int snapCount = snapshots.length;
        Timestamp[] snapTimes = new Timestamp[snapCount];
        for (int snapI = 0; snapI < snapCount; snapI++) {
            snapTimes[snapI] = snapshots[snapI].getTime();
        }
        return snapTimes;
    }

    /**
     * Retrieves the list of snapshot IDs for this Instance
     * @return the array of snapshot IDs for this instance's activity
     * @exception SQLException thrown if a problem is encountered accessing the data source
     * @exception NoSuchInstanceException thrown if the data source is unavailable for some reason
     */

    public int[] getSnapshotIDs() throws SQLException, NoSuchInstanceException {
        SnapshotDescriptor[] snapshots = _getAllSnapshots();
        int snapCount = snapshots.length;
        int[] snapIds = new int[snapCount];
        for (int snapI = 0; snapI < snapCount; snapI++) {
            snapIds[snapI] = snapshots[snapI].getSnapId();
        }
        return snapIds;
    }

    /**
     * Retrieves the snapshot ID for a given timestamp for this Instance
     * @return the valid snapshot ID at the given timestamp
     * @exception SQLException thrown if a problem is encountered accessing the data source
     * @exception NoSuchInstanceException thrown if no snapshot is found for the given timestamp
     */

    public int getSnapIdForTimestamp(Timestamp t) throws SQLException, NoSuchInstanceException {
        SnapshotDescriptor snapshot = _getSnapshot(t);
        if (null == snapshot) {
            // A timestamp with no snapshot, or a source that is not snapshot-based, is reported as
            // NoSuchInstanceException.
            throw new NoSuchInstanceException();
        }
        int snapId = snapshot.getSnapId();
        return snapId;
    }

    public Timestamp getLatestSnapshotTime() throws SQLException {
        SnapshotDescriptor snapDesc = _getLatestSnapshot();
        Timestamp latest = null;
        if (null != snapDesc) {
            latest = snapDesc.getTime();
        }
        return latest;
    }

    public int getLatestSnapshotId() throws SQLException {
        SnapshotDescriptor snapDesc = _getLatestSnapshot();
        // -1 when there is no snapshot or no snapshot-based source.
        int latest = -1;
        if (null != snapDesc) {
            latest = snapDesc.getSnapId();
        }
        return latest;
    }

    /**
     * Returns the timestamps of all recorded instance startups
     * @return the array of timestamps for instance startups; this is empty if there were none
     * @exception SQLException thrown if a problem is encountered accessing the data source
     * @exception NoSuchInstanceException thrown if the data source is unavailable for some reason
     */

    public Timestamp[] getStartupTimestamps(Interval interval) throws SQLException, NoSuchInstanceException {
        Timestamp[] restarts = new Timestamp[0];
        if (m_monitoredInstance != null) {
            long now = System.currentTimeMillis();
            DataSource ds = m_monitoredInstance.supplyDataSource(new Interval(new Timestamp(now - 24 * 60 * 60 * 1000), new Timestamp(now)));
            if (ds instanceof SnapshotSQLDataSource) {
                restarts = ((SnapshotSQLDataSource)ds).getAllRestarts();
            }
        }
        return restarts;
    }

    /**
     * Retrieves the top SQL statements based on a SQL ordering statistic
     * @param statistic statistic category used to rank the SQL statements by
     * @param limit maximum number of SQL statements to return
     * @param interval Interval of interest
     * @return the array of SQL statements representing the retrieved statements
     */

    public OraSQL[] getTopSQL(String statistic, int limit, Interval interval) throws MetricNotFoundException, InvalidIntervalException, InstanceShutdownException {
        return getSharedPool().getTopSQL(statistic, limit, interval);
    }

    /**
     * Retrieves the top waits 
     * @param statistic statistic category used to rank the wait events by; "TOPEVENT_TOTALWAITS"
     * ranks by total waits, anything else by time waited
     * @param limit maximum number of wait events to return (-1 for no limit)
     * @param interval Interval of interest
     * @return the array of wait events representing the retrieved wait events
     */

    public OraWait[] getTopWaits(String statistic, int limit, Interval interval) throws MetricNotFoundException, InvalidIntervalException, InstanceShutdownException {
        // A limit of -1 is passed on as 0; isUnlimited() on the ordering then decides whether the
        // result is cut. "TOPEVENT_TOTALWAITS" ranks by total waits, and any other value, null
        // included, ranks by time waited.
        OrderingSpecification ordering = new OrderingSpecification("TOPEVENT_TOTALWAITS".equals(statistic)?
                                                                   OraWaitMeasurables.SYSTEM_EVENT_TOTAL_WAITS: OraWaitMeasurables.SYSTEM_EVENT_TIME_WAITED,
                                                                   interval, limit == -1? 0: limit);
        Collection waitValues;
        synchronized (m_waitProfile) {
            // The profile is keyed by the snapshot-bounded interval, so two requested intervals
            // that snap to the same pair of snapshots share it. The statistic only picks the
            // measurable fetched on a recompute. A call with another statistic and the same
            // bounding interval reuses the cached waits and only re-sorts them.
            if ((null == m_interval) || !_toBoundingInterval(m_interval).equals(_toBoundingInterval(interval))) {
                //  recompute profile
                try {
                    // Nothing changes until getAllWaits returns. Exceptions other than the two
                    // rethrown below are logged, the profile is emptied and m_interval reset, so
                    // the method returns no waits and the next call fetches again.
                    OraWait[] allWaits = OraWait.getAllWaits(this, ordering.getMeasurable(), interval);
                    int waitCount = allWaits.length;
                    m_interval = interval;
                    m_waitProfile.clear();
                    for (int waitI = 0; waitI < waitCount; waitI++) {
                        // Keyed by event name, the same key getWait uses.
                        m_waitProfile.put(allWaits[waitI].getEvent(), allWaits[waitI]);
                    }
                }
                catch (MetricNotFoundException mnfx) {
                    throw mnfx;
                }
                catch (InvalidIntervalException iix) {
                    throw iix;
                }
                catch (Exception x) {
                    if (s_log.isEnabledFor(Priority.ERROR)) {
                        logStackTrace(x);
                    }
                    m_interval = null;
                    m_waitProfile.clear();
                }
            }
            // The values are copied under the lock so the sort below runs without holding it. The
            // copy also includes waits added by getWait since the last recompute.
            waitValues = new LinkedList(m_waitProfile.values());
        }
        int waitCount = waitValues.size();
        // Worked example: with 40 waits in the profile, a limit of 5 gives an array of 5 and a
        // limit of 60 gives 40.
        int waitLimit = ordering.isUnlimited() ? waitCount : Math.min(waitCount, ordering.getLimit());
        // The ordering also serves as the comparator. If it ranks two waits as equal, the TreeSet
        // keeps only the first one added.
        TreeSet orderedWaits = new TreeSet(ordering);
        orderedWaits.addAll(waitValues);
        int waitI = 0;
        OraWait[] waits = new OraWait[waitLimit];
        Iterator waitIter = orderedWaits.iterator();
        while ((waitI < waits.length) && waitIter.hasNext()) {
            waits[waitI++] = (OraWait)waitIter.next();
        }
        return waits;
    }

    /**
     * Retrieves the all waits
     * @param statistic statistic category used to rank the wait events by; "TOPEVENT_TOTALWAITS"
     * ranks by total waits, anything else by time waited
     * @param interval Interval of interest
     * @return the array of wait events representing the retrieved wait events
     */

    public OraWait[] getTopWaits(String statistic, Interval interval) throws MetricNotFoundException, InvalidIntervalException, InstanceShutdownException {
        return getTopWaits(statistic, -1, interval);
    }

    /**
     * Retrieves the named latch
     * @param latchName the name of the latch
     * @return a OraLatch representing the named latch
     */

    public OraLatch getLatch(String latchName) {
        Object latch = m_latches.get(latchName);
        // The instanceof test also covers an absent entry, which get returns as null. One OraLatch
        // per name is then kept for the life of this instance.
        if (!(latch instanceof OraLatch)) {
            latch = new OraLatch(this, latchName, m_metadata);
            m_latches.put(latchName, latch);
        }
        return (OraLatch)latch;
    }

    /**
     * Retrieves the named wait
     * @param eventName the name of the wait event
     * @return a OraWait representing the named wait event
     */

    public OraWait getWait(String eventName) {
        synchronized (m_waitProfile) {
            Object wait = m_waitProfile.get(eventName);
            // Waits created here go into m_waitProfile, the map getTopWaits fills. They appear in
            // top-wait results until the next recompute clears the map.
            if (!(wait instanceof OraWait)) {
                wait = new OraWait(this, eventName);
                m_waitProfile.put(eventName, wait);
            }
            return (OraWait)wait;
        }
    }

    /**
     * Retrieves the specified Instance level statistic
     * @return a IntervalDataSeries containing the data for the
     * statistic during an interval
     * @exception Exception thrown if an exception is encountered when retrieving the statistic
     */

    public IntervalDataSeries getStatistic(String statName, Interval interval) throws Exception {
        Object data = null;
        synchronized (m_statisticProfile) {
            data = m_statisticProfile.get(statName);
            Interval boundingInterval = _toBoundingInterval(interval);
            // m_statisticProfile holds String keys from the sysstat path and Measurable keys from
            // getStatisticData. A name that resolves to a Measurable is never stored under the
            // name, so this lookup misses every time for it and caching is left to
            // getStatisticData.
            if ((!(data instanceof IntervalDataSeries)) || !_toBoundingInterval(((IntervalDataSeries)data).getInterval()).equals(_toBoundingInterval(interval))) {
                // The measurable is looked up in the categorization for this instance's version. A
                // name not known there goes to the sysstat path.
                Measurable metric = OraInstanceMeasurables.getMeasurableCategorization(m_monitoredInstance.getVersion()).getMeasurableByName(statName);
                if (metric != null) {
                    data = getStatisticData(metric, interval);
                } else {
                    // The sysstat result is cached under the name itself.
                    data = _getDataSeriesForSysstat(statName, interval);
                    m_statisticProfile.put(statName, data);
                }
            }
        }
        // Anything that is not a series, null included, becomes an empty series for the interval,
        // so the cast below always holds.
        if (!(data instanceof IntervalDataSeries)) {
            data = new IntervalDataSeries(interval);
        }
        return (IntervalDataSeries)data;
    }

    /**
     * Set the context to be used for CPU Wait data, values created out of context will be flushed
     * @param ctx the Context to use for CPU Wait computations
     */

    public void setCpuWaitCtx(OraActCtx ctx) {
        m_cpuWaitCtx = ctx;
    }

    /**
     * Set the context to be used for Class Wait data, values created out of context will be flushed
     * @param ctx the Context to use for Class Wait computations
     */

    public void setClassWaitCtx(OraActCtx ctx) {
        m_classWaitCtx = ctx;
    }

    private boolean _isStatTPCPUCtxChanged(OraActCtx ctx) {
        return isCtxChanged(m_statTPCPUCtx, ctx);
    }

    private void _setStatCtx(OraActCtx ctx, Measurable metric) {
        if (metric == OraInstanceMeasurables.THROUGHPUTSTAT_CPUUSAGE) {
            m_statTPCPUCtx = ctx;
        }
    }

    boolean isCpuWaitCtxChanged(OraActCtx ctx) {
        return isCtxChanged(m_cpuWaitCtx, ctx);
    }

    boolean isClassWaitCtxChanged(OraActCtx ctx) {
        return isCtxChanged(m_classWaitCtx, ctx);
    }

    protected boolean isCtxChanged(OraActCtx bCtx, OraActCtx aCtx) {
        // Contexts are compared by identity. Previous null and new null: unchanged. Previous A and
        // new A: unchanged. Previous A and new null, or a different object B: changed.
        return (null == aCtx ? (null != bCtx) : (aCtx != bCtx));
    }

    private boolean _isStatTPCPUCtxChanged(OraActCtx ctx, Measurable metric) {
        if (metric == OraInstanceMeasurables.THROUGHPUTSTAT_CPUUSAGE) {
            return (_isStatTPCPUCtxChanged(ctx));
        }
        return false;
    }

    /**
     * Retrieves the data for a given statistic category during an interval
     * @return the IntervalData for the given metric
     * @exception Exception thrown if an exception is encountered when retrieving the data
     */

    public IntervalData getStatisticData(Measurable metric, Interval interval) throws Exception {
        return getStatisticData(metric, interval, null);
    }

    public IntervalData getStatisticData(Measurable metric, Interval interval, OraActCtx ctx) throws Exception {
        IntervalData metricData = (IntervalData)m_statisticProfile.get(metric);
        // For THROUGHPUTSTAT_CPUUSAGE, a change of context also forces a recompute even when the
        // bounding interval matches. Other metrics are cached by bounding interval alone.
        if ((null == metricData) || !_toBoundingInterval(metricData.getInterval()).equals(_toBoundingInterval(interval)) || _isStatTPCPUCtxChanged(ctx, metric)) {
            _setStatCtx(ctx, metric);
            // The computation may return several measurables. All of them are stored in
            // m_statisticProfile, so a later call for any of them can hit the cache.
            _processComputation(m_monitoredInstance.computeMetric(metric, interval, getKey(), ctx), m_statisticProfile);
            metricData = (IntervalData)m_statisticProfile.get(metric);
        }
        // Never returns null; with no data, an empty series for the requested interval is
        // returned.
        if (null == metricData) {
            metricData = new IntervalDataSeries(interval);
        }
        return metricData;
    }

    /**
     * Retrieves the metric data for redo size
     * @return the IntervalData for redo size
     * @exception Exception thrown if an exception is encountered when retrieving the data
     */

    public IntervalDataSeries getRedoSize(Interval interval) throws Exception {
        Measurable metric = OraInstanceMeasurables.THROUGHPUTSTAT_REDOSIZE;
        // Falls back to the sysstat value when the throughput metric is not supported for this
        // interval. Logons, commits and rollbacks follow the same rule.
        if (!m_monitoredInstance.supportsMetric(metric, interval)) {
            metric = OraInstanceMeasurables.SYSSTATISTICS_REDOSIZE;
        }
        return (IntervalDataSeries)getStatisticData(metric, interval);
    }

    /**
     * Retrieves the metric data for logical reads
     * @return the IntervalData for logical reads
     * @exception Exception thrown if an exception is encountered when retrieving the data
     */

    public IntervalDataSeries getLogicalReads(Interval interval) throws Exception {
        return getBufferCache().getLogicalReads(interval);
    }

    /**
     * Retrieves the metric data for db block changes
     * @return the IntervalData for db block changes
     * @exception Exception thrown if an exception is encountered when retrieving the data
     */

    public IntervalDataSeries getDBBlockChanges(Interval interval) throws Exception {
        return (IntervalDataSeries)getStatisticData(OraInstanceMeasurables.SYSSTATISTICS_DBBLOCKCHANGES, interval);
    }

    /**
     * Retrieves the metric data for physical reads
     * @return the IntervalData for physical reads
     * @exception Exception thrown if an exception is encountered when retrieving the data
     */

    public IntervalDataSeries getPhysicalReads(Interval interval) throws Exception {
        return getBufferCache().getPhysicalReads(interval);
    }

    /**
     * Retrieves the metric data for physical writes
     * @return the IntervalData for physical writes
     * @exception Exception thrown if an exception is encountered when retrieving the data
     */

    public IntervalDataSeries getPhysicalWrites(Interval interval) throws Exception {
        return (IntervalDataSeries)getStatisticData(OraInstanceMeasurables.SYSSTATISTICS_PHYSICALWRITES, interval);
    }

    /**
     * Retrieves the metric data for user calls
     * @return the IntervalData for user calls
     * @exception Exception thrown if an exception is encountered when retrieving the data
     */

    public IntervalDataSeries getUserCalls(Interval interval) throws Exception {
        return (IntervalDataSeries)getStatisticData(OraInstanceMeasurables.SYSSTATISTICS_USERCALLS, interval);
    }

    /**
     * Retrieves the metric data for parses
     * @return the IntervalData for parses
     * @exception Exception thrown if an exception is encountered when retrieving the data
     */

    public IntervalDataSeries getParses(Interval interval) throws Exception {
        return getSharedPool().getLibraryCache().getParses(interval);
    }

    /**
     * Retrieves the metric data for hard parses
     * @return the IntervalData for hard parses
     * @exception Exception thrown if an exception is encountered when retrieving the data
     */

    public IntervalDataSeries getHardParses(Interval interval) throws Exception {
        return getSharedPool().getLibraryCache().getHardParses(interval);
    }

    /**
     * Retrieves the metric data for memory sorts
     * @return the IntervalData for memory sorts
     * @exception Exception thrown if an exception is encountered when retrieving the data
     */

    public IntervalDataSeries getMemorySorts(Interval interval) throws Exception {
        return (IntervalDataSeries)getStatisticData(OraInstanceMeasurables.SYSSTATISTICS_MEMORYSORTS, interval);
    }

    /**
     * Retrieves the metric data for disk sorts
     * @return the IntervalData for disk sorts
     * @exception Exception thrown if an exception is encountered when retrieving the data
     */

    public IntervalDataSeries getDiskSorts(Interval interval) throws Exception {
        return (IntervalDataSeries)getStatisticData(OraInstanceMeasurables.SYSSTATISTICS_DISKSORTS, interval);
    }

    /**
     * Retrieves the metric data for total sorts (disk+memory)
     * @return the IntervalData for total sorts
     * @exception Exception thrown if an exception is encountered when retrieving the data
     */

    public IntervalDataSeries getSorts(Interval interval) throws Exception {
        // The sum is kept in a single field per bounding interval; asking for another interval
        // replaces it.
        if ((m_sorts == null) || !_toBoundingInterval(m_sorts.getInterval()).equals(_toBoundingInterval(interval))) {
            m_sorts = IntervalDataSeries.addValues(getMemorySorts(interval), getDiskSorts(interval));
        }
        return m_sorts;
    }

    /**
     * Retrieves the metric data for total "logons" on an instance-wide level
     * @return the IntervalData for the metric regarding total number of "logons" 
     * @exception Exception thrown if an exception is encountered when retrieving the data
     */

    public IntervalDataSeries getLogons(Interval interval) throws Exception {
        Measurable metric = OraInstanceMeasurables.THROUGHPUTSTAT_LOGONS;
        if (!m_monitoredInstance.supportsMetric(metric, interval)) {
            metric = OraInstanceMeasurables.SYSSTATISTICS_LOGONS;
        }
        return (IntervalDataSeries)getStatisticData(metric, interval);
    }

    /**
     * Retrieves the metric data for executions
     * @return the IntervalData for executions
     * @exception Exception thrown if an exception is encountered when retrieving the data
     */

    public IntervalDataSeries getExecutions(Interval interval) throws Exception {
        return (IntervalDataSeries)getStatisticData(OraInstanceMeasurables.SYSSTATISTICS_EXECUTIONS, interval);
    }

    /**
     * Retrieves the metric data for user commits
     * @return the IntervalData for user commits
     * @exception Exception thrown if an exception is encountered when retrieving the data
     */

    public IntervalDataSeries getUserCommits(Interval interval) throws Exception {
        Measurable metric = OraInstanceMeasurables.THROUGHPUTSTAT_COMMITS;
        if (!m_monitoredInstance.supportsMetric(metric, interval)) {
            metric = OraInstanceMeasurables.SYSSTATISTICS_COMMITS;
        }
        return (IntervalDataSeries)getStatisticData(metric, interval);
    }

    /**
     * Retrieves the metric data for user rollbacks
     * @return the IntervalData for user rollbacks
     * @exception Exception thrown if an exception is encountered when retrieving the data
     */

    public IntervalDataSeries getUserRollbacks(Interval interval) throws Exception {
        Measurable metric = OraInstanceMeasurables.THROUGHPUTSTAT_ROLLBACKS;
        if (!m_monitoredInstance.supportsMetric(metric, interval)) {
            metric = OraInstanceMeasurables.SYSSTATISTICS_ROLLBACKS;
        }
        return (IntervalDataSeries)getStatisticData(metric, interval);
    }

    /**
     * Retrieves the metric data for physical reads direct
     * @return the IntervalData for physical reads direct
     * @exception Exception thrown if an exception is encountered when retrieving the data
     */

    public IntervalDataSeries getPhysicalReadsDirect(Interval interval) throws Exception {
        return getStatistic("physical reads direct", interval);
    }

    /**
     * Retrieves the metric data for physical writes direct
     * @return the IntervalData for physical writes direct
     * @exception Exception thrown if an exception is encountered when retrieving the data
     */

    public IntervalDataSeries getPhysicalWritesDirect(Interval interval) throws Exception {
        return getStatistic("physical writes direct", interval);
    }

    /**
     * Retrieves the metric data for consistent changes
     * @return the IntervalData for consistent changes
     * @exception Exception thrown if an exception is encountered when retrieving the data
     */

    public IntervalDataSeries getConsistentChanges(Interval interval) throws Exception {
        return (IntervalDataSeries)getStatisticData(OraInstanceMeasurables.SYSSTATISTICS_CONSISTENTCHANGES, interval);
    }

    /**
     * Retrieves the metric data for CPU Used
     * @return the IntervalData for CPU Used
     * @exception Exception thrown if an exception is encountered when retrieving the data
     */

    public IntervalDataSeries getCpuUsed(Interval interval) throws Exception {
        return getCpuUsed(interval, null);
    }

    public IntervalDataSeries getCpuUsed(Interval interval, OraActCtx ctx) throws Exception {
        Measurable metric = OraInstanceMeasurables.THROUGHPUTSTAT_CPUUSAGE;
        // Here the context is passed to supportsMetric as well, and on to getStatisticData.
        if (!m_monitoredInstance.supportsMetric(metric, interval, ctx)) {
            metric = OraInstanceMeasurables.SYSSTATISTICS_CPUUSAGE;
        }
        return (IntervalDataSeries)getStatisticData(metric, interval, ctx);
    }

    /**
     * Retrieves the metric data for total transactions (user commits + user rollbacks)
     * @return the IntervalData for total transactions
     * @exception Exception thrown if an exception is encountered when retrieving the data
     */

    public IntervalDataSeries getTransactions(Interval interval) throws Exception {
        if ((m_transactions == null) || !_toBoundingInterval(m_transactions.getInterval()).equals(_toBoundingInterval(interval))) {
            // Same single-field cache as getSorts: commits plus rollbacks, kept until the bounding
            // interval changes.
            m_transactions = IntervalDataSeries.addValues(getUserCommits(interval), getUserRollbacks(interval));
        }
        return m_transactions;
    }

    /**
     * Retrieves the metric data for a given metric
     * @return the IntervalData for the given metric
     * @exception Exception thrown if an exception is encountered when retrieving the data
     */

    public IntervalData getMetricData(Measurable metric, Interval interval) throws Exception {
        IntervalData metricData = null;
        synchronized (m_metricProfile) {
            metricData = (IntervalData)m_metricProfile.get(metric);
            // Unlike getStatisticData, this returns null when the computation yields nothing for
            // the metric.
            if ((metricData == null) || !_toBoundingInterval(metricData.getInterval()).equals(_toBoundingInterval(interval))) {
                _processComputation(m_monitoredInstance.computeMetric(metric, interval, getKey()), m_metricProfile);
                metricData = (IntervalData)m_metricProfile.get(metric);
            }
        }
        return metricData;
    }

    /*
     * Fetches user names for a set of user Id values
     * @param userIds an array of user IDs as read from the data source
     * @param interval an interval of interest
     * @return an array of equal size containing user names corresponding to the given IDs
     */

    public String[] userNamesFromUserIds(long[] userIds, Interval interval) {
        // A null array is treated as empty, and the result always has the input's length. The user
        // map is updated once for all IDs before any name is read.
        int userCount = (userIds == null ? 0 : userIds.length);
        String[] userNames = new String[userCount];
        try {
            EMConnection cxn = _getConnection();
            ValueResolver r = ValueResolver.getValueResolver(cxn);
            r.updateUsersMap(userIds, cxn);
            for (int userI = 0; userI < userCount; userI++) {
                userNames[userI] = r.getUserName(userIds[userI]);
            }
        }
        catch (Exception x) {
            // nothing to do here --- leave userName as null
        }
        // If any step throws, names not yet filled stay null and the exception is not reported.
        return userNames;
    }

    /**
     * Get timeselector data
     */

    public IntervalDataSeries[] getTimeSelector(Interval interval) throws Exception {
        // Array positions match TIMESELECTOR_COL_CPU, TIMESELECTOR_COL_DBTIME and
        // TIMESELECTOR_COL_IO, so this order must not change.
        Measurable[] measurables = { OraInstanceMeasurables.TIMESELECTOR_CPU, OraInstanceMeasurables.TIMESELECTOR_DBTIME, OraInstanceMeasurables.TIMESELECTOR_IO };
        IntervalDataSeries[] metricData = new IntervalDataSeries[measurables.length];
        synchronized (m_metricProfile) {
            for (int measureCounter = 0; measureCounter < measurables.length; measureCounter++) {
                metricData[measureCounter] = (IntervalDataSeries)m_metricProfile.get(measurables[measureCounter]);
                if ((metricData[measureCounter] == null) ||
                    !_toBoundingInterval(metricData[measureCounter].getInterval()).equals(_toBoundingInterval(interval))) {
                    // One computation may store several of these measurables, so a later pass of
                    // this loop can find its entry already filled. An entry can still be null if
                    // nothing came back for it.
                    _processComputation(m_monitoredInstance.computeMetric(measurables[measureCounter], interval, getKey()), m_metricProfile);
                    metricData[measureCounter] = (IntervalDataSeries)m_metricProfile.get(measurables[measureCounter]);
                }
            }
        }
        return metricData;
    }

    /**
     * Retrieves the metric data for service time per call (response time per execution)
     * @return the IntervalData for service time per call
     * @exception Exception thrown if an exception is encountered when retrieving the data
     */

    public IntervalData getServiceTimePerCall(Interval interval) throws Exception {
        return getMetricData(OraInstanceMeasurables.SYSMETRICS_RESPONSETIME_PE, interval);
    }

    /**
     * Retrieves the metric data for service time per transaction (response time per txn)
     * @return the IntervalData for service time per transaction
     * @exception Exception thrown if an exception is encountered when retrieving the data
     */

    public IntervalData getServiceTimePerTransaction(Interval interval) throws Exception {
        return getMetricData(OraInstanceMeasurables.SYSMETRICS_RESPONSETIME_PT, interval);
    }

    /**
     * Retrieves the parameter data for a given parameter name
     * @return the relevant String data for the given metric
     * @exception Exception thrown if an exception is encountered when retrieving the data
     */

    public String getParameterData(String parameterName, Interval interval) throws Exception {
        // The definition is looked up as "PARAMETER_" plus the parameter name and must be a
        // ParameterMet. It is pointed at this instance's historical data service before each
        // query.
        ParameterMet metDef = (ParameterMet)m_metadata.getMetricDefinition("PARAMETER_" + parameterName);
        // Initialize the HistoricalDataService
        metDef.setDataService(getHistoricalDataService());
        return metDef.getParameterData(interval, getDbId(), getInstanceNumber());
    }

    /**
     * Returns the snapshot Interval that the given interval of interest translates to
     * @return the snapshot bounding Interval for the given retrieval interval
     * @exception InvalidIntervalException thrown if it is not possible to construct a valid bounding interval
     */

    public Interval getBoundingInterval(Interval requested) throws InvalidIntervalException {
        return _toBoundingInterval(requested);
    }

    public static void main(String[] args) {
        BasicConfigurator.configure();
        OraConcept.s_log.setPriority(Priority.DEBUG);
        // Needs exactly five arguments; otherwise only the usage is logged. Times are parsed with
        // Timestamp.valueOf.
        if (args.length == 5) {
            String username = args[0];
            String password = args[1];
            String service = args[2];
            String tsStart = args[3];
            String tsStop = args[4];
            Connection cxn = null;
            try {
                Interval interval = new Interval(Timestamp.valueOf(tsStart), Timestamp.valueOf(tsStop));
                OraConcept.s_log.debug(interval.getStartTime());
                OraConcept.s_log.debug(interval.getEndTime());
                // connect to data repository
                ConnectionFactory cxnFac = new ConnectionFactory();
                cxn = cxnFac.createConnection(service, username, password, "NORMAL");
                // create data manager
                OraInstance instance = new OraInstance((EMConnection)cxn, username);
                OraConcept.s_log.debug("=== Load Overview ===");
                OraConcept.s_log.debug("redo size: " + instance.getRedoSize(interval));
                OraConcept.s_log.debug("session logical reads: " + instance.getLogicalReads(interval));
                OraConcept.s_log.debug("db block changes: " + instance.getDBBlockChanges(interval));
                OraConcept.s_log.debug("physical reads: " + instance.getPhysicalReads(interval));
                OraConcept.s_log.debug("physical writes: " + instance.getPhysicalWrites(interval));
                OraConcept.s_log.debug("user calls: " + instance.getUserCalls(interval));
                OraConcept.s_log.debug("parse count (total): " + instance.getParses(interval));
                OraConcept.s_log.debug("parse count (hard): " + instance.getHardParses(interval));
                OraConcept.s_log.debug("logons cumulative: " + instance.getLogons(interval));
                OraConcept.s_log.debug("execute count: " + instance.getExecutions(interval));
                OraConcept.s_log.debug("=== Top Waits by Wait Count ===");
                final int TOPWAITS_LIMIT = 5;
                OraWait[] top5Waits = instance.getTopWaits("TOPEVENT_TIMEWAITEDMICRO", TOPWAITS_LIMIT, interval);
                for (int waitI = 0; waitI < top5Waits.length; waitI++) {
                    OraWait topWait = top5Waits[waitI];
                    OraConcept.s_log.debug(topWait.getEvent() + ": counts - " + topWait.getCount(interval) + ", time - " + topWait.getTotalTime(interval));
                }
                OraConcept.s_log.debug("=== Top SQL by Disk Reads ===");
                final int TOPSQL_LIMIT = 10;
                OraSQL[] top10SQL = instance.getTopSQL(MetadataConstants.TOPSQL_DISK_READS, TOPSQL_LIMIT, interval);
                for (int sqlI = 0; sqlI < top10SQL.length; sqlI++) {
                    OraSQL topSQL = top10SQL[sqlI];
                    OraConcept.s_log.debug(topSQL.getHashValue() + ": reads - " + topSQL.getDiskReads(interval) + ", executions - " + topSQL.getExecutions(interval) +
                                           ", text [" + topSQL.getText() + "]");
                }
            }
            catch (Exception e) {
                logStackTrace(e);
            }
            finally {
                if (cxn != null) {
                    try {
                        // Errors on close are ignored; any earlier exception has already been
                        // logged.
                        cxn.close();
                    }
                    catch (Throwable t) {
                    } // ignore
                }
            }
        } else {
            OraConcept.s_log.warn("Usage: OraInstance <username> <password> <service> <startTime> <endTime>");
            OraConcept.s_log.warn("Time format: yyyy-mm-dd hh:mm:ss.fffffffff");
        }
    }

    MonitoredInstance _getMonitoredInstance() {
        return m_monitoredInstance;
    }

    IntervalDataSeries _getDataSeriesForSysstat(String statName, Interval interval) throws Exception {
        // For example, "physical writes direct" is looked up as "SYSSTAT_physical writes direct".
        return _getDataSeriesFor("SYSSTAT_" + statName, interval);
    }

    IntervalDataSeries _getDataSeriesFor(String statName, Interval interval) throws Exception {
        IntervalDataSeries data = null;
        MetricDefinition metDef = m_metadata.getMetricDefinition(statName);
        // Initialize the HistoricalDataService
        metDef.setDataService(getHistoricalDataService());
        // The series goes through _encodeStartups before it is returned, as in
        // _processComputation.
        return _encodeStartups(metDef.getIntervalData(interval, getDbId(), getInstanceNumber()));
    }

    String _toTablespaceName(String fileNumber, Timestamped timeReference) {
        String tablespaceName = null;
        try {
            // Any failure, including a file number that is not numeric, is logged and yields null.
            tablespaceName = m_monitoredInstance.toTablespaceName(Long.parseLong(fileNumber), timeReference);
        }
        catch (Throwable t) {
            if (s_log.isEnabledFor(Priority.ERROR)) {
                s_log.error("Unable to lookup tablepace name for file# " + fileNumber);
                logStackTrace(t);
            }
        }
        return tablespaceName;
    }

    String _toFileName(String fileNumber, Timestamped timeReference) {
        String fileName = null;
        try {
            // Failures are logged and yield null, as in _toTablespaceName.
            fileName = m_monitoredInstance.toFileName(Long.parseLong(fileNumber), timeReference);
        }
        catch (Throwable t) {
            if (s_log.isEnabledFor(Priority.ERROR)) {
                s_log.error("Unable to lookup file name for file# " + fileNumber);
                logStackTrace(t);
            }
        }
        return fileName;
    }

    Map _toFileNames(ArrayList fileNumbers, Timestamped timeReference) {
        // Unlike the single-name lookups, failures here are not caught.
        return m_monitoredInstance.toFileNames(fileNumbers, timeReference);
    }

    String[] _toObjectName(String objectNumber, Timestamped timeReference) {
        String[] objectName = null;
        try {
            objectName = m_monitoredInstance.toObjectName(Long.parseLong(objectNumber), timeReference);
        }
        catch (Throwable t) {
            if (s_log.isEnabledFor(Priority.ERROR)) {
                s_log.error("Unable to lookup object name for obj# " + objectNumber);
                logStackTrace(t);
            }
        }
        return objectName;
    }

    Map _toObjectNames(ArrayList objectNumbers, Timestamped timeReference) {
        return m_monitoredInstance.toObjectNames(objectNumbers, timeReference);
    }

    String _toUserName(String userId, Timestamped timeReference) {
        String userName = null;
        try {
            userName = m_monitoredInstance.toUserName(Long.parseLong(userId), timeReference);
        }
        catch (Throwable t) {
            if (s_log.isEnabledFor(Priority.ERROR)) {
                s_log.error("Unable to lookup user name for userid " + userId);
                logStackTrace(t);
            }
        }
        return userName;
    }

    public HistoricalDataService getHistoricalDataService() {
        return m_histSvc;
    }

    /**
     * Get database timeselector data
     */

    public IntervalDataSeries[] getDBTimeSelector(Interval interval) throws Exception {
        // Same column order as getTimeSelector; the TIMESELECTOR_COL_* constants index this array
        // too.
        Measurable[] measurables = { OraInstanceMeasurables.DB_TIMESELECTOR_CPU, OraInstanceMeasurables.DB_TIMESELECTOR_DBTIME, OraInstanceMeasurables.DB_TIMESELECTOR_IO };
        IntervalDataSeries[] metricData = new IntervalDataSeries[measurables.length];
        synchronized (m_metricProfile) {
            for (int measureCounter = 0; measureCounter < measurables.length; measureCounter++) {
                metricData[measureCounter] = (IntervalDataSeries)m_metricProfile.get(measurables[measureCounter]);
                if ((metricData[measureCounter] == null) ||
                    !_toBoundingInterval(metricData[measureCounter].getInterval()).equals(_toBoundingInterval(interval))) {
                    _processComputation(m_monitoredInstance.computeMetric(measurables[measureCounter], interval, getKey()), m_metricProfile);
                    metricData[measureCounter] = (IntervalDataSeries)m_metricProfile.get(measurables[measureCounter]);
                }
            }
        }
        return metricData;
    }

    MetadataFacility getMetadata() {
        return m_metadata;
    }

    Interval _toBoundingInterval(Interval requested) throws InvalidIntervalException {
        Interval boundingInterval = null;
        if (m_monitoredInstance != null) {
            long now = System.currentTimeMillis();
            DataSource ds = m_monitoredInstance.supplyDataSource(new Interval(new Timestamp(now - 24 * 60 * 60 * 1000), new Timestamp(now)));
            if (ds instanceof SnapshotSQLDataSource) {
                try {
                    // Returns null when the source is not snapshot-based or the instance is not
                    // found. InvalidIntervalException from the source propagates.
                    boundingInterval = ((SnapshotSQLDataSource)ds).getBoundingInterval(requested);
                }
                catch (NoSuchInstanceException nsix) {
                    if (s_log.isEnabledFor(Priority.ERROR)) {
                        s_log.error(nsix.getMessage());
                        logStackTrace(nsix);
                    }
                }
            }
        }
        return boundingInterval;
    }

    private void _initializeContentionData() throws Exception {
        m_waitClassification = new ArrayList(12);
        // Created once; this is the object getWaitClass returns for "CPU Used".
        m_cpuWaitClass = new OraCPUWaitClass(this);
        m_waitProfile = new HashMap(45);
    }

    private void _initializeConsumptionData() {
        m_statisticProfile = new HashMap(100);
        m_metricProfile = new HashMap(100);
    }

    EMConnection _getConnection() {
        EMConnection cxn = null;
        if (m_monitoredInstance != null) {
            long now = System.currentTimeMillis();
            DataSource ds = m_monitoredInstance.supplyDataSource(new Interval(new Timestamp(now - 24 * 60 * 60 * 1000), new Timestamp(now)));
            // Null when the source is not snapshot-based.
            if (ds instanceof SnapshotSQLDataSource) {
                cxn = ((SnapshotSQLDataSource)ds).getConnection();
            }
        }
        return cxn;
    }

    private void _locateHistoricalDataService(EMConnection cxn, String schema) {
        // The service is kept even if registering the snapshot cache below fails; such failures
        // are logged and construction goes on.
        m_histSvc = (HistoricalDataService)HistoricalDataService.getDataService(cxn, schema);
        try {
            long now = System.currentTimeMillis();
            DataSource ds = m_monitoredInstance.supplyDataSource(new Interval(new Timestamp(now - 24 * 60 * 60 * 1000), new Timestamp(now)));
            if (ds instanceof SnapshotSQLDataSource) {
                // Registers this instance's snapshot descriptor cache with the service under its
                // database ID and instance number.
                m_histSvc.getHistoricalDBTargets(false).setInstanceSnapshots(getDbId(), getInstanceNumber(), new SnapshotCache(((SnapshotSQLDataSource)ds)._getSnapshotDescriptorCache()));
            }
        }
        catch (Exception x) {
            ExceptionLogger logger = new ExceptionLogger("em.database.historical");
            if (logger.isErrorEnabled()) {
                logger.error(x + ": " + x.getMessage());
                logger.logStackTrace(x);
            }
        }
    }

    private ArrayList _getWaitClassification() {
        synchronized (m_waitClassification) {
            // Filled once, on first use. If classification fails or returns nothing, the list
            // stays empty and the next call tries again.
            if (m_waitClassification.isEmpty()) {
                Map classification = null;
                try {
                    classification = m_monitoredInstance.classifyWaits();
                }
                catch (Exception e) {
                    if (s_log.isEnabledFor(Priority.ERROR)) {
                        s_log.error("unable to classify waits");
                    }
                }
                if (classification != null) {
                    Iterator classIter = classification.keySet().iterator();
                    while (classIter.hasNext()) {
                        String className = classIter.next().toString();
                        // Each value must be a Set of event names; class and event names are taken
                        // through toString().
                        Set classEvents = (Set)classification.get(className);
                        int eventCount = classEvents.size();
                        String[] events = new String[eventCount];
                        Iterator eventIter = classEvents.iterator();
                        int eventI = 0;
                        while (eventIter.hasNext()) {
                            events[eventI++] = eventIter.next().toString();
                        }
                        m_waitClassification.add(new OraWaitClass(this, className, events));
                    }
                }
            }
            return m_waitClassification;
        }
    }

    private void _processComputation(DeltaMetricComputation comp, Map metricProfile) {
        Iterator metricIter = comp.getMeasurables().iterator();
        while (metricIter.hasNext()) {
            Measurable metric = (Measurable)metricIter.next();
            // Every measurable the computation returned is stored, not just the one asked for,
            // under its Measurable and for the instance-level key. Series pass through
            // _encodeStartups first; other IntervalData is stored as returned.
            IntervalData oneComp = comp.getMetricDeltaValue(metric, getKey());
            if (oneComp instanceof IntervalDataSeries) {
                oneComp = _encodeStartups((IntervalDataSeries)oneComp);
            }
            metricProfile.put(metric, oneComp);
        }
    }

    private SnapshotDescriptor _getLatestSnapshot() throws SQLException {
        SnapshotDescriptor[] snapshots = _getAllSnapshots();
        // Relies on the order from getAllSnapshots: the last element is taken as the latest. An
        // empty array gives null.
        return snapshots.length > 0 ? snapshots[snapshots.length - 1] : null;
    }

    private SnapshotDescriptor[] _getAllSnapshots() throws SQLException {
        SnapshotDescriptor[] snapshots = new SnapshotDescriptor[0];
        if (m_monitoredInstance != null) {
            long now = System.currentTimeMillis();
            DataSource ds = m_monitoredInstance.supplyDataSource(new Interval(new Timestamp(now - 24 * 60 * 60 * 1000), new Timestamp(now)));
            if (ds instanceof SnapshotSQLDataSource) {
                snapshots = ((SnapshotSQLDataSource)ds).getAllSnapshots();
            }
        }
        return snapshots;
    }

    private SnapshotDescriptor[] _getAllEndingSnapshots() throws SQLException {
        SnapshotDescriptor[] snapshots = new SnapshotDescriptor[0];
        if (m_monitoredInstance != null) {
            long now = System.currentTimeMillis();
            DataSource ds = m_monitoredInstance.supplyDataSource(new Interval(new Timestamp(now - 24 * 60 * 60 * 1000), new Timestamp(now)));
            if (ds instanceof SnapshotSQLDataSource) {
                snapshots = ((SnapshotSQLDataSource)ds).getAllEndingSnapshots();
            }
        }
        return snapshots;
    }

    private SnapshotDescriptor _getSnapshot(Timestamp time) throws SQLException {
        SnapshotDescriptor snapshot = null;
        if (m_monitoredInstance != null) {
            long now = System.currentTimeMillis();
            DataSource ds = m_monitoredInstance.supplyDataSource(new Interval(new Timestamp(now - 24 * 60 * 60 * 1000), new Timestamp(now)));
            if (ds instanceof SnapshotSQLDataSource) {
                snapshot = ((SnapshotSQLDataSource)ds).getSnapshot(time);
            }
        }
        return snapshot;
    }

    private SnapshotDescriptor _getSnapshot(int snapId) throws SQLException {
        SnapshotDescriptor snapshot = null;
        if (m_monitoredInstance != null) {
            long now = System.currentTimeMillis();
            DataSource ds = m_monitoredInstance.supplyDataSource(new Interval(new Timestamp(now - 24 * 60 * 60 * 1000), new Timestamp(now)));
            if (ds instanceof SnapshotSQLDataSource) {
                snapshot = ((SnapshotSQLDataSource)ds).getSnapshot(snapId);
            }
        }
        return snapshot;
    }

    private OraInstance() {
        super(OraTypeId.INSTANCE, null);
    }

    // per-instance statistic data, keyed by the (Integer) instance ID; Hashtable does not allow null keys or values
    protected Hashtable m_statisticProfileByInstance =
        new Hashtable();
    private IntervalDataSeries m_sorts;
    private IntervalDataSeries m_transactions;
    private IntervalDataSeries m_dbTransactions;
    protected ArrayList m_actionableWaitsOverview;
    protected Interval   m_actionableWaitIntervalOverview;
    private OraActCtx m_cpuWaitCtx;
    private OraActCtx m_classWaitCtx;
    private OraActCtx m_statTPCPUCtx;

    public IntervalDataSeries getDBCpuUsed(Interval interval, OraActCtx ctx) throws Exception {
        Measurable metric = OraInstanceMeasurables.DB_THROUGHPUTSTAT_CPUUSAGE;
        if ( !m_monitoredInstance.supportsMetric(metric, interval, ctx) ) {
            metric = OraInstanceMeasurables.SYSSTATISTICS_CPUUSAGE;
        }
        return (IntervalDataSeries)getDBStatisticData(metric, interval, ctx);
    }

    /**<pre>
     * Retrieves the metric data for database cumulative logons
     * @return the IntervalData for database cumulative logons
     * @exception Exception thrown if an exception is encountered when retrieving the data
     </pre>*/
    public IntervalDataSeries getDBLogons(Interval interval) throws Exception {
        Measurable metric = OraInstanceMeasurables.DB_THROUGHPUTSTAT_LOGONS;
        if (!m_monitoredInstance.supportsMetric(metric,interval)) {
            metric = OraInstanceMeasurables.SYSSTATISTICS_LOGONS;
        }
        return (IntervalDataSeries)getDBStatisticData(metric, interval);
    }

    public IntervalDataSeries getDBTransactions(Interval interval) throws Exception {
        // Kept in its own field, apart from the instance-level sum of getTransactions.
        if ((m_dbTransactions == null) || !_toBoundingInterval(m_dbTransactions.getInterval()).equals(_toBoundingInterval(interval))) {
            m_dbTransactions = IntervalDataSeries.addValues(getDBUserCommits(interval), getDBUserRollbacks(interval));
        }
        return m_dbTransactions;
    }

    public IntervalDataSeries getDBUserCommits(Interval interval) throws Exception {
        Measurable metric = OraInstanceMeasurables.DB_THROUGHPUTSTAT_COMMITS;
        if (!m_monitoredInstance.supportsMetric(metric, interval)) {
            metric = OraInstanceMeasurables.SYSSTATISTICS_COMMITS;
        }
        return (IntervalDataSeries)getDBStatisticData(metric, interval);
    }

    public IntervalDataSeries getDBUserRollbacks(Interval interval) throws Exception {
        Measurable metric = OraInstanceMeasurables.DB_THROUGHPUTSTAT_ROLLBACKS;
        if (!m_monitoredInstance.supportsMetric(metric, interval)) {
            metric = OraInstanceMeasurables.SYSSTATISTICS_ROLLBACKS;
        }
        return (IntervalDataSeries)getDBStatisticData(metric, interval);
    }

    /**<pre>
     * Retrieves the metric data for database physical reads
     * @return the IntervalData for database physical reads
     * @exception Exception thrown if an exception is encountered when retrieving the data
     </pre>*/

    public IntervalDataSeries getDBPhysicalReads(Interval interval) throws Exception {
        return getBufferCache().getDBPhysicalReads(interval);
    }

    public IntervalDataSeries getDBRedoSize(Interval interval) throws Exception {
        Measurable metric = OraInstanceMeasurables.DB_THROUGHPUTSTAT_REDOSIZE;
        if (!m_monitoredInstance.supportsMetric(metric, interval)) {
            metric = OraInstanceMeasurables.SYSSTATISTICS_REDOSIZE;
        }
        return (IntervalDataSeries)getDBStatisticData(metric, interval);
    }

    private void _setDBStatCtx(OraActCtx ctx, Measurable metric) {
        if (metric == OraInstanceMeasurables.DB_THROUGHPUTSTAT_CPUUSAGE) {
            m_statTPCPUCtx = ctx;
        }
    }

    private boolean _isDBStatTPCPUCtxChanged(OraActCtx ctx, Measurable metric) {
        if (metric == OraInstanceMeasurables.DB_THROUGHPUTSTAT_CPUUSAGE) {
            return (_isStatTPCPUCtxChanged(ctx));
        }
        return false;
    }

    public IntervalData getDBStatisticData(Measurable metric, Interval interval) throws Exception {
        return getDBStatisticData( metric, interval, null );
    }

    public IntervalData getDBStatisticData(Measurable metric, Interval interval, OraActCtx ctx) throws Exception {
        IntervalData metricData = (IntervalData)m_statisticProfile.get(metric);
        // Shares m_statisticProfile and m_statTPCPUCtx with getStatisticData. The context recorded
        // for one CPU metric is the one compared for the other.
        if ((null == metricData) || !_toBoundingInterval(metricData.getInterval()).equals(_toBoundingInterval(interval)) || _isDBStatTPCPUCtxChanged(ctx, metric)) {
            _setDBStatCtx(ctx, metric);
            _processComputation(m_monitoredInstance.computeMetric(metric, interval, getKey() , ctx ), m_statisticProfile);
            metricData = (IntervalData)m_statisticProfile.get(metric);
        }
        if (null == metricData) {
            metricData = new IntervalDataSeries(interval);
        }
        return  metricData;
    }

    /**<pre>
     * Retrieves the metric data for the instance-level CPU used metric for a given instance
     * @param interval the Timestamp interval of the time to be retrieved
     * @param ctx context identifying the instance
     * @return the IntervalDataSeries for the instance-level CPU used metric across the given interval
     </pre>*/
    public IntervalDataSeries getDBInstCpuUsed(Interval interval, OraActInstCtx ctx) throws Exception {
        Measurable metric = OraInstanceMeasurables.DB_INST_THROUGHPUTSTAT_CPUUSAGE;
        // Only the CPU getter passes ctx to supportsMetric; the other per-instance getters check
        // support without it.
        if ( !m_monitoredInstance.supportsMetric(metric, interval, ctx) ) {
            metric = OraInstanceMeasurables.SYSSTATISTICS_CPUUSAGE;
        }
        return (IntervalDataSeries)getDBInstStatisticData(metric, interval, ctx);
    }

    public IntervalDataSeries getDBInstLogons(Interval interval, OraActInstCtx ctx) throws Exception {
        Measurable metric = OraInstanceMeasurables.DB_INST_THROUGHPUTSTAT_LOGONS;
        if (!m_monitoredInstance.supportsMetric(metric,interval)) {
            metric = OraInstanceMeasurables.SYSSTATISTICS_LOGONS;
        }
        return (IntervalDataSeries)getDBInstStatisticData(metric, interval, ctx);
    }

    public IntervalDataSeries getDBInstTransactions(Interval interval, OraActInstCtx ctx) throws Exception {
        // Not cached here; each call sums the two per-instance series again.
        return IntervalDataSeries.addValues( getDBInstUserCommits(interval, ctx), getDBInstUserRollbacks(interval, ctx) );
    }
    public IntervalDataSeries getDBInstUserCommits(Interval interval, OraActInstCtx ctx) throws Exception {
        Measurable metric = OraInstanceMeasurables.DB_INST_THROUGHPUTSTAT_COMMITS;
        if (!m_monitoredInstance.supportsMetric(metric, interval)) {
            metric = OraInstanceMeasurables.SYSSTATISTICS_COMMITS;
        }
        return (IntervalDataSeries)getDBInstStatisticData(metric, interval, ctx);
    }
    public IntervalDataSeries getDBInstUserRollbacks(Interval interval, OraActInstCtx ctx) throws Exception {
        Measurable metric = OraInstanceMeasurables.DB_INST_THROUGHPUTSTAT_ROLLBACKS;
        if (!m_monitoredInstance.supportsMetric(metric, interval)) {
            metric = OraInstanceMeasurables.SYSSTATISTICS_ROLLBACKS;
        }
        return (IntervalDataSeries)getDBInstStatisticData(metric, interval, ctx);
    }
    public IntervalDataSeries getDBInstPhysicalReads(Interval interval, OraActInstCtx ctx) throws Exception {
        Measurable metric = OraInstanceMeasurables.DB_INST_THROUGHPUTSTAT_PHYSICALREADS;
        if (!m_monitoredInstance.supportsMetric(metric, interval)) {
            metric = OraInstanceMeasurables.SYSSTATISTICS_PHYSICALREADS;
        }
        return (IntervalDataSeries)getDBInstStatisticData(metric, interval, ctx);
    }
    public IntervalDataSeries getDBInstRedoSize(Interval interval, OraActInstCtx ctx) throws Exception {
        Measurable metric = OraInstanceMeasurables.DB_INST_THROUGHPUTSTAT_REDOSIZE;
        if (!m_monitoredInstance.supportsMetric(metric, interval)) {
            metric = OraInstanceMeasurables.SYSSTATISTICS_REDOSIZE;
        }
        return (IntervalDataSeries)getDBInstStatisticData(metric, interval, ctx);
    }

    // generic per-instance statistic retrieval, cached by instance ID
    public IntervalData getDBInstStatisticData(Measurable metric, Interval interval, OraActInstCtx ctx) throws Exception {
        HashMap stats = null;
        // ctx must not be null, since it is dereferenced here.
        Integer instanceID = ctx.getInstanceID();
        // With a null instance ID the per-instance cache is skipped both here and below, so every
        // such call recomputes.
        if ( null != instanceID )
            stats = (HashMap)m_statisticProfileByInstance.get(instanceID);
        
        IntervalData metricData = null;
        if ( null != stats ) {
            metricData = (IntervalData)stats.get( metric );
        }

        if ( (null == metricData) || !_toBoundingInterval(metricData.getInterval()).equals(_toBoundingInterval(interval)) ) {
            // The instance's whole map is replaced by this computation's results. Other
            // measurables cached earlier for the same instance are dropped unless this computation
            // returned them too.
            HashMap map = new HashMap();
            _processComputation(m_monitoredInstance.computeMetric(metric, interval, getKey() , ctx ), map );
            metricData = (IntervalData)map.get(metric);
            if ( null != instanceID ) {
                m_statisticProfileByInstance.put( instanceID, map );
            }
        }

        if ( null == metricData ) {
            metricData = new IntervalDataSeries( interval );
        }

        return metricData;
    }
}
