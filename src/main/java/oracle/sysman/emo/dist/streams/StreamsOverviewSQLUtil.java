/*
 * Collects Oracle Streams overview data for one database target, reading both the target database
 * and the management repository, and writes it into a StreamsOverviewBean or a ComponentsList.
 * populateOverviewStats is the main entry. It takes the overall status and component counts from
 * StreamsStatusUtil, fills streams pool allocation, usage and alert severity through
 * populateStreamsPoolUsage, and then derives the setup, chart and checkmark flags from those
 * results and from version checks. populateComponentsList builds a single UNION ALL query whose
 * branches depend on the component type filter and the database version. It then adds latency and
 * throughput from StreamsMetricUtil and, from 11.2.0 on, the split status of each row. The class
 * keeps no per-call state: every method opens and closes its own statements.
 */
package oracle.sysman.emo.dist.streams;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Hashtable;
import java.util.Vector;

import oracle.jdbc.OracleCallableStatement;
import oracle.sysman.emSDK.emd.comm.MetricQuery;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.dist.streams.perfadv.ComponentsList;
import oracle.sysman.emo.dist.streams.perfadv.PerfAdvisorSQLUtil;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.sysman.util.jdk.VersionUtil;

import org.apache.log4j.Category;

/**
 * A singleton with no mutable fields besides its instance; all SQL sits in static strings, so one
 * shared instance can serve concurrent requests that pass their own connections and beans.
 */
public class StreamsOverviewSQLUtil {
    /**
     * Created lazily by getInstance, which is synchronized so two first callers cannot create two
     * instances.
     */
    private static StreamsOverviewSQLUtil thisInstance = null;

    /*     Category instance  */
    public static final Category s_log = Category.getInstance("emo.streams");

    /**
     * Allocated streams pool per instance, converting bytes to megabytes by dividing by 1024
     * twice, so 67108864 bytes reads as 64. The join on inst_id attaches the instance name;
     * populateStreamsPoolUsage reads only the first returned row.
     */
    private static String m_strPoolAllocSQL_ORIG     = " select instance_name, current_size/1024/1024 allocated_pool_size "+
                                                       " FROM gv$sga_dynamic_components a, gv$instance b "+
                                                       " WHERE a.inst_id = b.inst_id and " +
                                                       " a.component = 'streams pool'";


    private static String m_strPoolAllocSQL          = " select b.instance_name, a.bytes/1024/1024 allocated_pool_size "+
                                                       " FROM gv$sgainfo a, gv$instance b "+
                                                       " WHERE a.inst_id = b.inst_id and " +
                                                       " a.name = 'Streams Pool Size'";

    /**
     * Buffered memory use for queues that any capture, apply or propagation (as source) refers to;
     * rownum <= 1 limits the result to at most one row, and the caller reads instance name and
     * memory_usage from it.
     */
    private static String m_strPoolUsedSQL           = " select instance_name, a.queue_name, memory_usage "+
                                                       " FROM gv$buffered_publishers a, gv$instance b "+
                                                       " WHERE a.inst_id = b.inst_id and " +
                                                       " a.queue_name in (select queue_name "+
                                                       "from dba_capture "+
                                                       "union all " +
                                                       " \t             select queue_name "+
                                                       "from dba_apply "+
                                                       "  union all " +
                                                       " \t             select source_queue_name "+
                                                       "from dba_propagation) " +
                                                       " and rownum <= 1 order by queue_name";


    /**
     * Repository lookup of a target guid; bind 1 is the target name and bind 2 the target type.
     */
    private static String m_tgtGuidSQL               = " select target_guid from mgmt_targets"+
                                                       " where target_name = ?"+
                                                       " and target_type = ?";

    /**
     * Current streams_pool alerts at warning or critical level from the repository. All three
     * binds receive the same target guid: the first narrows the InstanceName property subquery,
     * the second selects member targets of that composite target that carry no
     * TargetDeleteTimestamp property, and the third matches the target itself. The caller reads
     * only the instance name (column 1) and violation level (column 4).
     */
    private static String m_strPoolAlertSQL      =     " select b.instance_name, "+
                                                       " metric_name, metric_column, "+
                                                       " violation_level, key_value, key_value2 "+
                                                       " from mgmt$alert_current, "+
                                                       " (select target_guid bguid, property_value instance_name "+
                                                       "  from mgmt_target_properties "+
                                                       "  where property_name = 'InstanceName' and target_guid = ? ) b " +
                                                       " where  metric_name = 'streams_pool' and "+
                                                       "  violation_level in ( 20, 25) and "+
                                                       "  b.bguid = target_guid "+
                                                       " and   target_guid IN "+
                                                       " (SELECT member_target_guid FROM mgmt_target_memberships "+
                                                       "  WHERE composite_target_guid= ? " +
                                                       "  AND member_target_guid not in (select target_guid from "+
                                                       "  mgmt_target_properties where property_name='TargetDeleteTimestamp')) " +
                                                       "  or ( target_guid = ? and metric_name='streams_pool') ";

     /**
      * Joins current latency rows (t1, with the composite key split into process name and type)
      * with current throughput rows (t2) of the streams_latency_throughput metric on target guid
      * and equal key value. Binds are target type, target name, target type; the throughput side
      * is filtered by type only and tied to the named target through the guid join. A category
      * property matches when equal or when the metric row holds a single blank. Values are rounded
      * to two decimals.
      */
     private static String m_strLatThrSQL            = " SELECT t1.procname, t1.proctype, t1.collTime, ROUND(t1.latency, 2), ROUND(t2.throughput, 2), t1.latKey " +
                                                       " FROM" +
                                                       "   ( SELECT t.target_guid, curmet.key_value latKey, curmet.value latency, " +
                                                       "   TO_CHAR(curmet.collection_timestamp, 'YYYY/MM/DD HH24-MI-SS') as collTime, " +
                                                       "   metkey.key_part1_value procname, metkey.key_part2_value proctype " +
                                                       "   FROM mgmt_metrics met, mgmt_current_metrics curmet, mgmt_targets t, " +
                                                       "        mgmt_metrics_composite_keys metkey " +
                                                       "   WHERE  t.target_type = ? AND met.metric_name = 'streams_latency_throughput' " +
                                                       " AND t.target_name = ? AND t.target_guid = metkey.target_guid " +
                                                       " AND met.metric_column = 'streams_latency' AND met.target_type = t.target_type " +
                                                       " AND met.type_meta_ver = t.type_meta_ver " +
                                                       " AND (met.category_prop_1 = t.category_prop_1 OR met.category_prop_1 = ' ') " +
                                                       " AND (met.category_prop_2 = t.category_prop_2 OR met.category_prop_2 = ' ') " +
                                                       " AND (met.category_prop_3 = t.category_prop_3 OR met.category_prop_3 = ' ') " +
                                                       " AND (met.category_prop_4 = t.category_prop_4 OR met.category_prop_4 = ' ') " +
                                                       " AND (met.category_prop_5 = t.category_prop_5 OR met.category_prop_5 = ' ') " +
                                                       " AND (met.metric_guid = curmet.metric_guid) " +
                                                       " AND (curmet.target_guid = t.target_guid)   " +
                                                       " AND (curmet.key_value = metkey.composite_key) ) t1," +
                                                       " ( SELECT t.target_guid, curmet.key_value thrKey, curmet.value throughput " +
                                                       " FROM mgmt_metrics met, mgmt_current_metrics curmet, mgmt_targets t " +
                                                       " WHERE t.target_type = ? " +
                                                       " AND met.metric_name = 'streams_latency_throughput' " +
                                                       " AND met.metric_column = 'streams_throughput' " +
                                                       " AND met.target_type = t.target_type " +
                                                       " AND met.type_meta_ver = t.type_meta_ver " +
                                                       " AND (met.category_prop_1 = t.category_prop_1 OR met.category_prop_1 = ' ') " +
                                                       " AND (met.category_prop_2 = t.category_prop_2 OR met.category_prop_2 = ' ') " +
                                                       " AND (met.category_prop_3 = t.category_prop_3 OR met.category_prop_3 = ' ') " +
                                                       " AND (met.category_prop_4 = t.category_prop_4 OR met.category_prop_4 = ' ') " +
                                                       " AND (met.category_prop_5 = t.category_prop_5 OR met.category_prop_5 = ' ') " +
                                                       " AND (met.metric_guid = curmet.metric_guid) " +
                                                       " AND (curmet.target_guid = t.target_guid) ) t2 " +
                                                       " WHERE " +
                                                       " t1.target_guid  = t2.target_guid " +
                                                       " AND t1.latKey = t2.thrKey";

    /**
     * Newest split/merge status row for a component: the inner query sorts by status_update_time
     * descending and the outer rownum = 1 keeps only the top row. Both binds take the same name,
     * because it may appear as either the original capture name or the original streams name.
     */
    private static String m_splitStatusSQL             = "SELECT * FROM (SELECT original_capture_name, "+
                                                         " original_streams_name, status_update_time, status "+
                                                         " FROM dba_streams_split_merge "+
                                                         " WHERE  (original_capture_name = ? "+
                                                         " or original_streams_name = ?) "+
                                                         " ORDER by status_update_time desc) WHERE rownum = 1 ";
    /*
     * Private Constructor
     */

    private StreamsOverviewSQLUtil() {
    }

    /**
     * Retrieve existing StreamsOverviewSQLUtil instance
     */
    public static synchronized StreamsOverviewSQLUtil getInstance() {
        // Lazy creation on first use; later calls return the same object.
        if (thisInstance == null)
            thisInstance = new StreamsOverviewSQLUtil();
        // Always non-null after the check above.
        return thisInstance;
    }

    /**
     * Populates the overview bean with the overall status, component counts, streams pool usage
     * and the setup and checkmark flags
     *
     * @param overviewBean The bean holding the overview data
     * @param conn The database connection
     * @param reposConn The repository connection
     * @param targetName The target name
     * @param targetType The target type string
     * @param targetVersion The database version at the target
     */
    public void populateOverviewStats(StreamsOverviewBean overviewBean, EMConnection conn, EMConnection reposConn,
            String targetName, String targetType, String targetVersion) throws SQLException
    {
        //  Retrieve the status object
        StreamsStatusUtil statutil = StreamsStatusUtil.getInstance();
        // The status object supplies the counts used below, so populateStreamsPoolUsage and the
        // setup test run after the bean already holds them.
        StreamsStatusInfo statusObj = statutil.getOverallStatus(conn, reposConn, targetName, targetType, targetVersion);

        //  Initialize the overview bean with the status object
        overviewBean.setStreamsStatusInfo(statusObj);

        //  Initialize the overview bean with the object counts from the status object
        overviewBean.setCaptureProcs(statusObj.getCaptureCount());
        // Counts come from the status object here, not from this class's own count queries.
        overviewBean.setPropagationJobs(statusObj.getPropagationCount());
        // These three counts are read back from the bean by the setup test further down.
        overviewBean.setApplyProcs(statusObj.getApplyCount());

        // Determine strPool metric thresholds and retrieve alert data for related instances at the host

        populateStreamsPoolUsage(overviewBean, conn, reposConn);

        // populateStreamsRole ignores the connection and writes a fixed role string into the bean.
        populateStreamsRole(overviewBean, conn);

        //  If there is any capture, propagation or apply, then we set the isStreamsSetup attribute to true

        if (overviewBean.getCaptureProcs() + overviewBean.getPropagationJobs() + overviewBean.getApplyProcs()  > 0)
        {
            // Any component at all means Streams is set up; for example 1 capture and 0
            // propagations or applies gives a sum of 1, which is greater than 0.
            overviewBean.setIsStreamsSetup(true);
        }

        // From 11.1 on, also check whether the performance advisor knows any paths
        else if(conn.isVersionEqualOrHigher("11.1") && PerfAdvisorSQLUtil.getInstance().getPathCount(conn) > 0)
        {
            // Reached only when all three counts are zero; the && short-circuits, so getPathCount
            // is never called on databases older than 11.1. For example, an 11.2 database with no
            // components but 2 advisor paths is still marked as set up.
            overviewBean.setIsStreamsSetup(true);
        }
        //  If we did not find components or paths, then we set the isStreamsSetup attribute to false
        else
        {
            // No components, and either a pre-11.1 database or zero advisor paths.
            overviewBean.setIsStreamsSetup(false);
        }

        // The chart bean is optional; when it is absent the chart setup is skipped entirely.
        StreamsDashboardChartDS chartBean = overviewBean.getChartBean();
        if (chartBean != null) {
            // Marks the advisor as run and hands the chart the same status object the bean uses,
            // so chart and overview show the same state.
            chartBean.setHasAdvisorRun(true);
            chartBean.setStatusObj(statusObj);
            // Passes both connections so the chart can query the repository and the target
            // database itself.
            chartBean.setTarget(reposConn, conn, targetName, targetType);
        }

        //  Check to see if the emdversion is less than 10.2.0.5
        //  If the emd version is less than 10.2.0.5 the checkmarks will not show up

        //  In case the user is using embedded db console mode, the conn will be on the console repository and hence
        //  it is no use to get agent version from the same repository.
        boolean agent_gt1025 = false;

        // In embedded console mode the agent flag is forced to true without a repository lookup.
        if(EMServletUtil.isEmbeddedDBConsoleMode(overviewBean.getPageInfo().getServletContext()))
            agent_gt1025 = true;
        else
        {
            // Static lookup that yields null on no match or on any error.
            String agentVersion = getAgentVersionFromRep(reposConn, targetName, targetType);

            if(agentVersion != null && !agentVersion.equals("") && VersionUtil.compareVersion(agentVersion,"10.2.0.5") < 0)
                agent_gt1025 = false;
            else
                agent_gt1025 = true;
        }

        // Checkmarks need both a 10.2.0 or later database and the agent flag; failing either one
        // hides them.
        if (conn.isVersionEqualOrHigher("10.2.0") && agent_gt1025)
        {
            overviewBean.setShowCheckMarks(true);
        }
        else
        {
            overviewBean.setShowCheckMarks(false);
        }
    }

    /**
     * This method populates the counts for Capture processes and populates the ERROR icons if necessary
     *
     * @param overviewBean The component data bean
     * @param conn The Database connection
     */
    private void populateCaptureProcStats(StreamsOverviewBean overviewBean, EMConnection conn)
        throws SQLException
    {
        // Counts capture processes and those in error, either for one RAC instance or for the
        // whole database, and writes both counts into the bean.
        Statement stmt = null;
        ResultSet result = null;
        // A non-blank instance name switches both queries to per-instance filtering.
        String instanceName = null;
        try
        {
            // The plain Statement serves the unfiltered queries; the filtered ones use prepared
            // statements instead.
            stmt = conn.createStatement();

            instanceName = overviewBean.getInstanceName();
            // A blank or whitespace-only name is treated the same as null, so all captures are
            // counted.
            if(instanceName != null && !instanceName.trim().equals(""))
            {
                // A capture belongs to the instance that owns its queue's queue table: queue owner
                // and name lead to DBA_QUEUES, the queue table leads to DBA_QUEUE_TABLES, and
                // OWNER_INSTANCE is matched to the instance number of the named instance. An
                // unknown instance name gives a count of 0.
                String query = "SELECT count(A.CAPTURE_NAME)" +
                               " FROM DBA_CAPTURE A," +
                               " DBA_QUEUE_TABLES T," +
                               " DBA_QUEUES Q" +
                               " WHERE A.QUEUE_OWNER = Q.OWNER" +
                               " AND A.QUEUE_NAME = Q.NAME" +
                               " AND Q.QUEUE_TABLE = T.QUEUE_TABLE" +
                               " AND Q.OWNER = T.OWNER" +
                               " AND T.OWNER_INSTANCE = (SELECT INSTANCE_NUMBER" +
                                                       " FROM GV$INSTANCE" +
                                                       " WHERE INSTANCE_NAME = ?)";
                PreparedStatement pstmt = conn.prepareStatement(query);
                pstmt.setString(1, instanceName);
                result = pstmt.executeQuery();
            }
            else
                result = stmt.executeQuery("SELECT COUNT(*) FROM SYS.DBA_CAPTURE");
            // COUNT always returns one row, so next() is true and the count is stored.
            if (result.next())
                overviewBean.setCaptureProcs(result.getInt(1));
            // The first result set is closed and nulled before reuse, so the finally block only
            // deals with the second one.
            JDBCUtil.close(result);
            result = null;

            if(instanceName != null && !instanceName.trim().equals(""))
            {
                String query = "";
                // From 10.1.0 on, an error shows up as a non-null ERROR_NUMBER; older releases use
                // STATUS = 'ABORTED' instead.
                if (conn.isVersionEqualOrHigher("10.1.0"))
                {
                    // Same instance filter as the first query, plus the error condition.
                    query = "SELECT COUNT(*) FROM SYS.DBA_CAPTURE A, " +
                            "DBA_QUEUE_TABLES T, " +
                            "DBA_QUEUES Q" +
                            " WHERE A.QUEUE_OWNER = Q.OWNER" +
                            " AND A.QUEUE_NAME = Q.NAME" +
                            " AND Q.QUEUE_TABLE = T.QUEUE_TABLE" +
                            " AND Q.OWNER = T.OWNER" +
                            " AND T.OWNER_INSTANCE = "+
                            "(SELECT INSTANCE_NUMBER " +
                            "FROM GV$INSTANCE " +
                            "WHERE INSTANCE_NAME = ?)" +
                            " AND ERROR_NUMBER IS NOT NULL";
                }
                else
                {
                    // Pre-10.1.0 variant that counts aborted captures on the instance.
                    query = "SELECT COUNT(*) FROM SYS.DBA_CAPTURE A, " +
                            "DBA_QUEUE_TABLES T, " +
                            "DBA_QUEUES Q" +
                            " WHERE A.QUEUE_OWNER = Q.OWNER" +
                            " AND A.QUEUE_NAME = Q.NAME" +
                            " AND Q.QUEUE_TABLE = T.QUEUE_TABLE" +
                            " AND Q.OWNER = T.OWNER" +
                            " AND T.OWNER_INSTANCE = "+
                            "(SELECT INSTANCE_NUMBER " +
                            "FROM GV$INSTANCE " +
                            "WHERE INSTANCE_NAME = ?)" +
                            " AND STATUS = 'ABORTED'";
                }
                PreparedStatement pstmt = conn.prepareStatement(query);
                pstmt.setString(1, instanceName);
                result = pstmt.executeQuery();
            }
            else
            {
                // Same version rule as above, applied to every capture in the database.
                if (conn.isVersionEqualOrHigher("10.1.0"))
                    result = stmt.executeQuery("SELECT COUNT(*) FROM SYS.DBA_CAPTURE WHERE ERROR_NUMBER IS NOT NULL");
                else
                    result = stmt.executeQuery("SELECT COUNT(*) FROM SYS.DBA_CAPTURE WHERE STATUS = 'ABORTED'");
            }

            // Stored separately from the total, so the page can show both the count and an error
            // indicator.
            if (result.next())
                overviewBean.setCaptureErrors(result.getInt(1));
        }
        catch (SQLException e)
        {
            // Rethrown unchanged; the catch adds nothing, and the finally still runs.
            throw e;
        }
        finally
        {
            // Closes the shared Statement and whichever result set is still open.
            JDBCUtil.close(stmt, result);
        }
    }

    /**
     * This method populates the counts for Propagation Jobs and populates the ERROR icons if necessary
     *
     * @param overviewBean The component data bean
     * @param conn The Database connection
     */
    private void populatePropagationJobStats(StreamsOverviewBean overviewBean, EMConnection conn)
        throws SQLException
    {
        // Counts propagation jobs and failing propagations, either for one instance or for the
        // whole database, following the same pattern as the capture counts.
        Statement stmt = null;
        ResultSet result = null;
        String instanceName = null;
        try
        {
            stmt = conn.createStatement();

            instanceName = overviewBean.getInstanceName();
            // A non-blank instance name restricts propagations to those whose source queue table
            // the instance owns.
            if(instanceName != null && !instanceName.trim().equals(""))
            {
                // Joins on SOURCE_QUEUE_OWNER and SOURCE_QUEUE_NAME, because a propagation is tied
                // to its source queue.
                String query = "SELECT count(A.PROPAGATION_NAME)" +
                               " FROM DBA_PROPAGATION A," +
                               " DBA_QUEUE_TABLES T," +
                               " DBA_QUEUES Q" +
                               " WHERE A.SOURCE_QUEUE_OWNER = Q.OWNER" +
                               " AND A.SOURCE_QUEUE_NAME = Q.NAME" +
                               " AND Q.QUEUE_TABLE = T.QUEUE_TABLE" +
                               " AND Q.OWNER = T.OWNER" +
                               " AND T.OWNER_INSTANCE = (SELECT INSTANCE_NUMBER" +
                                                       " FROM GV$INSTANCE" +
                                                       " WHERE INSTANCE_NAME = ?)";
                PreparedStatement pstmt = conn.prepareStatement(query);
                pstmt.setString(1, instanceName);
                result = pstmt.executeQuery();
            }
            else
                result = stmt.executeQuery("SELECT COUNT(*) FROM SYS.DBA_PROPAGATION");
            // Total propagation count; the next query reuses the same variable once this result
            // set is closed.
            if (result.next())
                overviewBean.setPropagationJobs(result.getInt(1));
            JDBCUtil.close(result);
            result = null;

            if(instanceName != null && !instanceName.trim().equals(""))
            {
                // A propagation may have several schedules, so COUNT(DISTINCT) counts each failing
                // propagation once; NVL treats a null FAILURES value as 0, so such schedules do
                // not count. For example, one propagation whose two schedules have 3 and 1
                // failures contributes 1.
                String query = "SELECT COUNT(DISTINCT(PROPAGATION_NAME)) FROM DBA_PROPAGATION P,DBA_QUEUE_SCHEDULES S, " +
                               "DBA_QUEUE_TABLES T, " +
                               "DBA_QUEUES Q " +
                               "WHERE P.SOURCE_QUEUE_NAME=S.QNAME AND P.SOURCE_QUEUE_OWNER=S.SCHEMA AND P.SOURCE_QUEUE_OWNER = Q.OWNER " +
                               "AND P.SOURCE_QUEUE_NAME = Q.NAME " +
                               "AND Q.QUEUE_TABLE = T.QUEUE_TABLE " +
                               "AND Q.OWNER = T.OWNER " +
                               "AND T.OWNER_INSTANCE = " +
                               "(SELECT INSTANCE_NUMBER " +
                               "FROM GV$INSTANCE " +
                               "WHERE INSTANCE_NAME = ?)" +
                               " AND NVL(FAILURES, 0) > 0 ";
                PreparedStatement pstmt = conn.prepareStatement(query);
                pstmt.setString(1, instanceName);
                result = pstmt.executeQuery();
            }
            else
                result = stmt.executeQuery("select count(distinct(propagation_name)) from dba_propagation,dba_queue_schedules " +
                                           "where dba_propagation.SOURCE_QUEUE_NAME=dba_queue_schedules.QNAME " +
                                           "and dba_propagation.SOURCE_QUEUE_OWNER=dba_queue_schedules.SCHEMA " +
                                           "and NVL(FAILURES, 0) > 0");
            // Number of distinct propagations with at least one failure, not the sum of their
            // failures.
            if (result.next())
                overviewBean.setPropagationErrors(result.getInt(1));
        }
        catch (SQLException e)
        {
            // Rethrown as is; cleanup happens in the finally block.
            throw e;
        }
        finally
        {
            // Releases the Statement and the last result set.
            JDBCUtil.close(stmt, result);
        }
    }

    /**
     * This method populates the counts for Apply Processes and populates the ERROR icons if necessary
     *
     * @param overviewBean The component data bean
     * @param conn The Database connection
     */
    private void populateApplyProcStats(StreamsOverviewBean overviewBean, EMConnection conn)
        throws SQLException
    {
        // Counts apply processes and those in error, using the same instance-filter and version
        // rules as the capture counts.
        Statement stmt = null;
        ResultSet result = null;
        String instanceName = null;
        try
        {
            stmt = conn.createStatement();

            instanceName = overviewBean.getInstanceName();
            // Instance filtering goes through the apply queue's queue table owner.
            if(instanceName != null && !instanceName.trim().equals(""))
            {
                // An unknown instance name matches no GV$INSTANCE row, so the count is 0.
                String query = "SELECT count(A.APPLY_NAME)" +
                               " FROM DBA_APPLY A," +
                               " DBA_QUEUE_TABLES T," +
                               " DBA_QUEUES Q" +
                               " WHERE A.QUEUE_OWNER = Q.OWNER" +
                               " AND A.QUEUE_NAME = Q.NAME" +
                               " AND Q.QUEUE_TABLE = T.QUEUE_TABLE" +
                               " AND Q.OWNER = T.OWNER" +
                               " AND T.OWNER_INSTANCE = (SELECT INSTANCE_NUMBER" +
                                                       " FROM GV$INSTANCE" +
                                                       " WHERE INSTANCE_NAME = ?)";
                PreparedStatement pstmt = conn.prepareStatement(query);
                pstmt.setString(1, instanceName);
                result = pstmt.executeQuery();
            }
            else
                result = stmt.executeQuery("SELECT COUNT(*) FROM SYS.DBA_APPLY");
            // One row is always returned by COUNT.
            if (result.next())
                overviewBean.setApplyProcs(result.getInt(1));
            // Closed and nulled so that only the error-count result set remains for the finally
            // block.
            JDBCUtil.close(result);
            result = null;

            if(instanceName != null && !instanceName.trim().equals(""))
            {
                String query = "";
                // From 10.1.0 on, errors are recognized by ERROR_NUMBER; older releases use the
                // ABORTED status.
                if (conn.isVersionEqualOrHigher("10.1.0"))
                {
                    query = "SELECT COUNT(*) FROM SYS.DBA_APPLY A, " +
                            "DBA_QUEUE_TABLES T, " +
                            "DBA_QUEUES Q" +
                            " WHERE A.QUEUE_OWNER = Q.OWNER" +
                            " AND A.QUEUE_NAME = Q.NAME" +
                            " AND Q.QUEUE_TABLE = T.QUEUE_TABLE" +
                            " AND Q.OWNER = T.OWNER" +
                            " AND T.OWNER_INSTANCE = "+
                            "(SELECT INSTANCE_NUMBER " +
                            "FROM GV$INSTANCE " +
                            "WHERE INSTANCE_NAME = ?)" +
                            " AND ERROR_NUMBER IS NOT NULL";
                }
                else
                {
                    query = "SELECT COUNT(*) FROM SYS.DBA_APPLY A, " +
                            "DBA_QUEUE_TABLES T, " +
                            "DBA_QUEUES Q" +
                            " WHERE A.QUEUE_OWNER = Q.OWNER" +
                            " AND A.QUEUE_NAME = Q.NAME" +
                            " AND Q.QUEUE_TABLE = T.QUEUE_TABLE" +
                            " AND Q.OWNER = T.OWNER" +
                            " AND T.OWNER_INSTANCE = "+
                            "(SELECT INSTANCE_NUMBER " +
                            "FROM GV$INSTANCE " +
                            "WHERE INSTANCE_NAME = ?)" +
                            " AND STATUS = 'ABORTED'";
                }
                PreparedStatement pstmt = conn.prepareStatement(query);
                pstmt.setString(1, instanceName);
                result = pstmt.executeQuery();
            }
            else
            {
                // Database-wide error count, with the same version split.
                if (conn.isVersionEqualOrHigher("10.1.0"))
                    result = stmt.executeQuery("SELECT COUNT(*) FROM SYS.DBA_APPLY WHERE ERROR_NUMBER IS NOT NULL");
                else
                    result = stmt.executeQuery("SELECT COUNT(*) FROM SYS.DBA_APPLY WHERE STATUS = 'ABORTED'");
            }
            // Error count stored apart from the total.
            if (result.next())
                overviewBean.setApplyErrors(result.getInt(1));
        }
        catch (SQLException e)
        {
            // Rethrown as is.
            throw e;
        }
        finally
        {
            // Closes the statement and the remaining result set.
            JDBCUtil.close(stmt, result);
        }
    }

    /**
     * This method populates the messaging stats - tables, queues, queue propagation errors
     *
     * @param overviewBean The component data bean
     * @param conn The Database connection
     */
    private void populateMessagingStats(StreamsOverviewBean overviewBean, EMConnection conn)
        throws SQLException
    {
        // Reads three database-wide messaging figures through one Statement, closing each result
        // set before the next query runs.
        Statement stmt = null;
        ResultSet result = null;
        try
        {
            stmt = conn.createStatement();

            // Populate QTables
            result = stmt.executeQuery("SELECT COUNT(*) FROM SYS.DBA_QUEUE_TABLES");
            // Number of queue tables.
            if (result.next())
                overviewBean.setQTables(result.getInt(1));
            JDBCUtil.close(result);
            result = null;

            // Populate queues
            result = stmt.executeQuery("SELECT COUNT(*) FROM SYS.DBA_QUEUES");
            // Number of queues.
            if (result.next())
                overviewBean.setQueues(result.getInt(1));
            // Closed and nulled before the third query reuses the variable.
            JDBCUtil.close(result);
            result = null;

            // Populate qpropagation errors
            result = stmt.executeQuery("SELECT NVL(SUM(FAILURES), 0) FROM SYS.DBA_QUEUE_SCHEDULES");
            // SUM over no rows yields NULL, and NVL turns that into 0; with schedules having 2 and
            // 3 failures the value is 5. Unlike propagation errors, this adds up failures rather
            // than counting schedules.
            if (result.next())
                overviewBean.setQPropagationErrors(result.getInt(1));
        }
        catch (SQLException e)
        {
            // Rethrown as is.
            throw e;
        }
        finally
        {
            // Closes the statement and the last result set.
            JDBCUtil.close(stmt, result);
        }
    }

    /**
     *  This method sets the streams role for the target instance
     *
     * @param overviewBean The component data bean
     * @param conn The Database connection
     */
    private void populateStreamsRole(StreamsOverviewBean overviewBean, EMConnection conn) throws SQLException
    {
        // for now we use a default value of CRIPPLED
        overviewBean.setStreamsRole("CRIPPLED");
    }

    /**
     * Method that populates the components list with the capture, propagation, apply names and info
     * @param compType - component type filter (capture, propagation, apply or all)
     * @param compName - component name filter
     * @param conn - the database connection
     * @param reposConn - the repository connection
     * @param compsList - the list to fill
     * @param targetName - the target name
     * @param targetType - the target type
     * @throws SQLException
     */
    public void populateComponentsList(String compType, String compName,
                                       EMConnection conn, EMConnection reposConn, ComponentsList compsList,
                                       String targetName, String targetType) throws SQLException {

        // stmt1 runs the combined component query; stmt3 is prepared again for each row to read
        // its split status.
        PreparedStatement stmt1 = null;
        ResultSet result1 = null;

        OracleCallableStatement stmt2 = null;
        ResultSet result2 = null;

        OracleCallableStatement stmt3 = null;
        ResultSet result3 = null;

        // Bind values in the order their ? placeholders are appended; each branch adds its ? and
        // its value together, so the order always matches.
        Vector params = new Vector();

        try {

            // Maps the release to one of three query styles: 10.2.0 and later (including 11.x)
            // gives "10g", 10.1.x gives "10.1.0", and anything older gives "9i".
            String dbversion = "";

            if (conn.isVersionEqualOrHigher("10.1.0")) {
                if (conn.isVersionEqualOrHigher("10.2.0"))
                    dbversion = "10g";
                else
                    dbversion = "10.1.0";
            } else
                dbversion = "9i";

            // A null, blank or "%" type filter means every component type.
            if ((compType == null) || (compType.trim().equals("")) || (compType.equals("%"))) {
                compType = "all";
            }

            // A blank name filter is dropped; a real one is wrapped in % for a contains match, so
            // "CAP" matches "MY_CAPTURE_1".
            if ((compName == null) || (compName.trim().equals("")))
                compName = null;

            // Lowercased after the default is applied, so "Capture" and "CAPTURE" pick the capture
            // branch.
            compType = compType.toLowerCase();
            StringBuffer query1 = new StringBuffer();

            // Transaction view shared by the capture and apply branches for counting active
            // transactions.
            String txnTable = "gv$streams_transaction";

            // Every branch must return the same seven columns, in this order: name, type, status,
            // state, error, active transaction count and spilled transaction count. UNION ALL
            // requires matching columns, and the reading loop reads columns 1 to 7.
            if (compType.equals("all") || compType.equals("capture")) {

                String stateTable = "gv$streams_capture";
                // 10.1.0 has error_message but no transaction views here, so both counts are the
                // literal 0.
                if(dbversion.equals("10.1.0")) {
                    query1.append("SELECT a.capture_name AS streams_name, 'capture' AS streams_type, a.status, b.state, a.error_message, 0, 0 ");
                    query1.append(" FROM dba_capture a ,  v$streams_capture b ");
                    // The outer join keeps captures that have no runtime row in v$streams_capture,
                    // with a null state.
                    query1.append(" WHERE b.capture_name (+)=a.capture_name ");
                    if (compName != null) {
                        query1.append(" and a.capture_name like ? ");
                        params.add("%" + compName + "%");
                    }
                 }else
                 if(dbversion.equals("9i")) {
                     // The 9i capture branch returns the literal 'n/a' as the error text.
                     query1.append("SELECT a.capture_name AS streams_name, 'capture' AS streams_type, a.status, b.state, 'n/a', 0, 0 ");
                     query1.append(" FROM dba_capture a ,  v$streams_capture b ");
                     query1.append(" WHERE b.capture_name (+)=a.capture_name ");
                     if (compName != null) {
                         query1.append(" and a.capture_name like ? ");
                         params.add("%" + compName + "%");
                     }
                  }else {
                      // Active transactions are those whose first message is more than one minute
                      // old: 1/(60*24) of a day is one minute. They are grouped per capture name.
                      query1.append("select a.capture_name as streams_name,'capture' as streams_type, a.status,b.state, " +
                                  " a.error_message," +
                                  " d.txnCount, 0 from dba_capture a," + stateTable + " b," +
                                  " (select streams_name, count(*) txnCount from " + txnTable +
                                  " where streams_type='CAPTURE' and (SYSDATE - FIRST_MESSAGE_TIME) > 1/(60*24) " +
                                  " group by streams_name)d ");

                      query1.append(" where b.capture_name (+)=a.capture_name ");
                      // Outer join, so a capture without such transactions gets a null count,
                      // which getInt later reads as 0.
                      query1.append(" and d.streams_name (+)=a.capture_name ");

                      if (compName != null) {
                          query1.append(" and a.capture_name like ? ");
                          params.add("%" + compName + "%");
                      }
                  }
              }
            if (compType.equals("all") || compType.equals("propagation")) {

                String stateTable = "gv$propagation_sender";
                // Joined to any earlier branch with UNION ALL.
                if (query1.length() > 0)
                    query1.append(" union all ");


               // Older releases derive both status and state from the schedule: 'Y' maps to
               // DISABLED and 'N' to ENABLED, and any other value gives null.
               if(dbversion.equals("10.1.0") || dbversion.equals("9i")) {
                    query1.append("select distinct(prop.propagation_name) as streams_name, 'propagation' as streams_type, ");
                    query1.append(" decode(schedule_disabled,'Y', 'DISABLED','N', 'ENABLED'),");
                    query1.append(" decode(schedule_disabled,'Y', 'DISABLED','N', 'ENABLED') as state,");
                    query1.append(" sch.LAST_ERROR_MSG, 0, 0");
                    query1.append(" from dba_propagation prop, dba_queue_schedules sch ");
                    query1.append(" where sch.schema = prop.source_queue_owner and");
                    query1.append(" sch.qname =  prop.source_queue_name     and");
                    // Matches the schedule to the propagation by source queue and destination
                    // link; DISTINCT removes duplicate names.
                    query1.append(" sch.destination = prop.destination_dblink  ");
                    if (compName != null) {
                        query1.append(" and prop.propagation_name like ? ");
                        params.add("%" + compName + "%");
                    }
               }else  {
                    // Newer releases read status and error_message straight from dba_propagation,
                    // and state repeats the status.
                    query1.append("select distinct(prop.propagation_name) as streams_name, 'propagation' as streams_type, prop.status,  ");
                    query1.append("prop.status as state ,prop.error_message, ");
                    query1.append(" 0, 0 from ");
                    query1.append(" dba_propagation prop ");
                    if (compName != null) {
                        // WHERE is added only with a name filter, because this branch has no other
                        // conditions.
                        query1.append(" where prop.propagation_name like ? ");
                        params.add("%" + compName + "%");
                    }
               }
            }
            if (compType.equals("all") || compType.equals("apply")) {

                String coordTable = "gv$streams_apply_coordinator";
                String stateTable = "gv$streams_apply_reader ";
                // Same view as before; the reassignment does not change the value.
                txnTable = "gv$streams_transaction";

                // Appended after capture and/or propagation rows when those branches ran.
                if (query1.length() > 0)
                    query1.append(" union all ");

                if(dbversion.equals("10.1.0") || dbversion.equals("9i")) {

                    // Old-release error column is the number of apply errors converted to text,
                    // for example "3"; "0" is later treated as no error.
                    query1.append("SELECT ap.apply_name AS streams_name, 'apply' AS streams_type, ap.status, aps.state, TO_CHAR(COUNT(ae.error_message)), 0,0 ");
                    query1.append(" FROM dba_apply ap, v$streams_apply_coordinator apc, dba_apply_error ae, v$streams_apply_reader aps ");
                    query1.append(" WHERE apc.apply_name (+)=ap.apply_name ");
                    query1.append(" AND ae.apply_name (+)= ap.apply_name ");
                    query1.append(" AND aps.apply_name (+)=ap.apply_name ");
                    if (compName != null) {
                        query1.append(" and ap.apply_name like ? ");
                        params.add("%" + compName + "%");
                    }
                    // The GROUP BY follows the optional name filter, because COUNT needs grouping
                    // by the non-aggregated columns.
                    query1.append(" GROUP BY ap.apply_name, ap.status, aps.state ");
                }else {
                    // Newer release: error count as text, plus active and spilled transaction
                    // counts.
                    query1.append(" select ap.apply_name as streams_name,'apply' as streams_type, ap.status, appState.state, to_char(count(ae.error_message)), " +
                                 " d.txnCount, e.spillTxnCount ");
                    query1.append(" from dba_apply ap, ");
                    query1.append(" (select streams_name, count(*) txnCount from " + txnTable);
                    query1.append(" where streams_type ='APPLY' and (SYSDATE - FIRST_MESSAGE_TIME) > 1/(60*24) ");
                    query1.append(" group by streams_name )d, ");
                    // Spilled transactions are counted per apply process from dba_apply_spill_txn.
                    query1.append(" (select apply_name, count(*) spillTxnCount from dba_apply_spill_txn");
                    query1.append(" group by apply_name )e, ");
                    query1.append(" (SELECT a.apply_name apply_name, ");
                    // Picks a state in this order: any non-idle apply server state (the MAX over
                    // servers), else the coordinator state if it is not IDLE, else the reader
                    // state. For example, with all servers idle and the coordinator IDLE, the
                    // reader's state is shown.
                    query1.append("\t\tCASE   WHEN aps.state IS NOT NULL THEN aps.state ");
                    query1.append("\t\t\t   WHEN apc.state != 'IDLE' THEN apc.state ");
                    query1.append("\t\t\t   ELSE apr.state ");
                    query1.append("\t\tEND AS state ");
                    query1.append("  FROM sys.streams$_apply_process a, ");
                    query1.append("       ( SELECT apply_name, MAX(state) state ");
                    query1.append("         FROM ( SELECT apply_name, state ");
                    query1.append("                FROM gv$streams_apply_server ");
                    query1.append("                WHERE state != 'IDLE' ) ");
                    query1.append("         GROUP BY apply_name ) aps, ");
                    query1.append("        ( SELECT apply_name, state ");
                    query1.append("          FROM gv$streams_apply_coordinator ) apc, ");
                    query1.append("        ( SELECT apply_name, state ");
                    query1.append("          FROM gv$streams_apply_reader ) apr ");
                    // These are inner joins, so an apply without both coordinator and reader rows
                    // drops out of appState and later gets a null state through the outer join
                    // below.
                    query1.append("  WHERE a.apply_name = apc.apply_name AND ");
                    query1.append("        apc.apply_name = apr.apply_name AND ");
                    query1.append("        apr.apply_name = aps.apply_name (+))appState , ");
                    query1.append(coordTable + " apc,dba_apply_error ae ");
                    query1.append(" where apc.apply_name (+)=ap.apply_name and  ae.apply_name (+)= ap.apply_name AND appState.apply_name (+) = ap.apply_name ");
                    query1.append(" and d.streams_name (+)= ap.apply_name ");
                    query1.append(" and e.apply_name (+)= ap.apply_name ");
                    if (compName != null) {
                        query1.append(" and ap.apply_name like ? ");
                        params.add("%" + compName + "%");
                    }
                    // Groups by every non-aggregated column, including both counts, so the error
                    // COUNT is taken per apply process.
                    query1.append(" group by ap.apply_name, ap.status, appState.state, d.txnCount, e.spillTxnCount");
                }
            }
            if (s_log.isDebugEnabled())
                s_log.debug("query1.toString(): " + query1.toString());

            // An unrecognized type filter leaves the query empty, because no branch appended
            // anything.
            stmt1 = conn.prepareStatement(query1.toString());

            for(int i=0; i<params.size(); i++) {
                // JDBC parameters start at 1, so list index i binds placeholder i+1.
                stmt1.setString(i+1, (String)params.get(i));
            }
            result1 = stmt1.executeQuery();

            // rowNum is the index of the row just added: 0 for the first result row, 1 for the
            // second, and so on.
            int rowNum = -1;
            while (result1.next()) {
                compsList.addARow();
                rowNum++;

                compsList.putDataAt(rowNum, compsList.NAME, result1.getString(1));
                compsList.putDataAt(rowNum, compsList.TYPE, result1.getString(2));
                compsList.putDataAt(rowNum, compsList.STATUS, result1.getString(3));
                compsList.putDataAt(rowNum, compsList.STATE, result1.getString(4));


                String error = result1.getString(5);

                // A null error or the text "0" (an apply with no errors) leaves the ERROR cell
                // unset.
                if (error != null && !error.equals("0"))
                        compsList.putDataAt(rowNum, compsList.ERROR, error);
                // getInt returns 0 for SQL NULL, so components without transactions show 0.
                compsList.putDataAt(rowNum, compsList.TXNCOUNT_ACTIVE, result1.getInt(6));
                compsList.putDataAt(rowNum, compsList.TXNCOUNT_SPILLED, result1.getInt(7));
            }

            String query2 = m_strLatThrSQL;

            // Metrics are fetched only when at least one component was found.
            if (compsList.getLength() > 0) {
                StreamsMetricUtil util = StreamsMetricUtil.getInstance();

                MetricQuery latColl = new MetricQuery(targetType, targetName, "streams_latency_throughput");
                // Recalculates the latency/throughput metric from the repository; the results are
                // keyed by component name.
                Hashtable metResHash = util.recalcMetrics(compsList.getPageInfo(),reposConn,targetName, targetType, latColl, false);

                // A null result leaves latency and throughput unset for every row.
                if (metResHash != null) {
                    //update Latency to list
                    for (int i = 0; i < compsList.getLength(); i++) {
                        String nm = (String)compsList.getDataAt(i, compsList.NAME);
                        String typ = (String)compsList.getDataAt(i, compsList.TYPE);
                        // Rows without a name or type are skipped.
                        if ((nm == null) || (typ == null))
                            continue;

                       // Lookup is by name only, so components of different types with the same
                       // name receive the same values.
                       StreamsMetricUtil.LatThrRec rec = (StreamsMetricUtil.LatThrRec)metResHash.get(nm);
                        if (rec == null)
                            continue;

                        // Stored as Float objects.
                        compsList.putDataAt(i, compsList.LATENCY, new Float(rec.latency));
                        compsList.putDataAt(i, compsList.THROUGHPUT, new Float(rec.throughput));
                    }
                }
            }

            if (compsList.getLength() > 0) {
                for (int i = 0; i < compsList.getLength(); i++) {

                    String nm = (String)compsList.getDataAt(i, compsList.NAME);
                    String typ = (String)compsList.getDataAt(i, compsList.TYPE);
                    if ((nm == null) || (typ == null))
                        continue;

                   // Split status exists only from 11.2.0 on; older databases get "n/a" in every
                   // row.
                   if(conn.isVersionEqualOrHigher("11.2.0")) {
                        String splitQry = m_splitStatusSQL;
                        // A new statement is prepared for each row and closed at the end of that
                        // iteration, so none is left open across rows.
                        stmt3 = (OracleCallableStatement)conn.prepareCall(splitQry);
                        stmt3.clearParameters();
                        stmt3.setString(1, nm);
                        stmt3.setString(2, nm);
                        result3 = stmt3.executeQuery();

                        // No split/merge row leaves COMPONENT_SPLIT unset; the first three columns
                        // are read and discarded.
                        if (result3.next()) {
                            result3.getString(1);
                            result3.getString(2);
                            result3.getString(3);
                            String status = result3.getString(4);
                            // "Y" when the newest row has a non-null status, "N" when its status
                            // is null.
                            if(status != null)
                                compsList.putDataAt(i, compsList.COMPONENT_SPLIT, "Y");
                            else
                                compsList.putDataAt(i, compsList.COMPONENT_SPLIT, "N");

                        }
                        JDBCUtil.close(stmt3, result3);
                    } else
                        compsList.putDataAt(i, compsList.COMPONENT_SPLIT, "n/a");
                }
            }

        }

        catch (SQLException sqlEx) {
            // SQL errors are logged at debug level and rethrown to the caller.
            if (s_log.isDebugEnabled())
                s_log.debug("Exception " + sqlEx);

            throw sqlEx;

        } catch (Exception ex) {
            // Other exceptions are logged at debug level only and not rethrown, so the caller
            // keeps whatever rows were filled before the failure.
            if (s_log.isDebugEnabled())
                s_log.debug("Exception " + ex);

        } finally {
            // Each statement/result pair is closed on every exit path.
            JDBCUtil.close(stmt1, result1);
            JDBCUtil.close(stmt2, result2);
            JDBCUtil.close(stmt3, result3);
        }
    }


    /**
     * This method populates the overall streams pool usage for the target
     *
     * @param overviewBean The component data bean
     * @param conn The Database connection
     * @param reposConn The repository connection
     */

    private void populateStreamsPoolUsage(StreamsOverviewBean overviewBean, EMConnection conn, EMConnection reposConn) throws SQLException
    {
        // Two target-database queries (allocation and usage) and two repository queries (target
        // guid and alerts), each with its own statement and result set, all closed in finally.
        Statement stmt1 = null;
        ResultSet result1 = null;

        Statement stmt2 = null;
        ResultSet result2 = null;

        OracleCallableStatement guidStmt = null;
        OracleCallableStatement alertStmt = null;

        ResultSet alertResult = null;
        ResultSet guidResult = null;

        // Both stay 0 when no row is found or when the usage query fails.
        int poolAlloc = 0;
        int poolUsed = 0;
        // Relative page paths, rewritten below with query parameters.
        String backUrl = "/em/console/database/dist/streams/streamsOverview";
        String url = "/em/console/database/instance/initParameters";

        // Per-instance pool information keyed by instance name; the alert loop looks entries up by
        // the instance name of each alert.
        Hashtable strPoolInstHT = new Hashtable();

        try
        {
            String query1 = null;

            // determine the allocated streams pool size from the first instance row
            query1 = m_strPoolAllocSQL_ORIG;

            stmt1 = conn.createStatement();
            result1 = stmt1.executeQuery(query1);

            // Only the first row is used, so at most one instance entry is created.
            if (result1.next())
            {
                String iname = result1.getString(1);
                poolAlloc = result1.getInt(2);

                StreamsOverviewBean.StrPoolInstInfo instInfo  = overviewBean.new StrPoolInstInfo();
                instInfo.instance_name    = iname;
                instInfo.streamsPoolAllocated = poolAlloc;

                // A second put with the same instance name would replace the entry.
                strPoolInstHT.put(iname, instInfo);
            }

            // determine the streams pool usage
            if(conn.isVersionEqualOrHigher("10.2.0"))
            {
                // Usage is read only on 10.2.0 and later; the inner catch keeps a failure here
                // from stopping the alert lookup.
                try
                {
                    query1 =
                            m_strPoolUsedSQL;

                    stmt2 = conn.createStatement();
                    result2 = stmt2.executeQuery(query1);

                    // Usage is attached only when its instance matches the one in the hash table;
                    // it is still reported overall through poolUsed.
                    if (result2.next())
                    {
                        String iname = result2.getString(1);
                        result2.getString(2);
                        poolUsed = result2.getInt(3);

                        // Null when the usage row's instance differs from the allocation row's
                        // instance.
                        StreamsOverviewBean.StrPoolInstInfo instInfo  = (StreamsOverviewBean.StrPoolInstInfo)strPoolInstHT.get(iname);
                        if(instInfo != null)
                            instInfo.streamsPoolUsed = poolUsed;
                    }
                } catch(SQLException mse)
                {
                    // usage is optional; failures leave it unset
                }
            }

            // Builds the return link to the overview page first, because it is embedded below as
            // the backURL parameter.
            Hashtable params = new Hashtable();
            params.put("target", overviewBean.getTargetName());
            params.put("type",   overviewBean.getTargetType());
            backUrl = URLUtil.getURL(backUrl,params);

            // Link to the initialization parameters page, preset to find streams_pool_size, so a
            // user can change the pool and return.
            params = new Hashtable();
            params.put("target", overviewBean.getTargetName());
            params.put("type",   overviewBean.getTargetType());
            params.put("initParamName",   "streams_pool_size");
            params.put("event",   "findParameter");
            params.put("backURL", backUrl);

            url = URLUtil.getURL(url,params);

            // Overall severity starts at Normal and can only rise.
            String strPoolSeverity = "Normal";

            // look up the target guid, then read the current streams pool alerts
            String guidQuery = m_tgtGuidSQL;

            // Uses the target name and type stored in the bean, not the caller's parameters.
            guidStmt = (OracleCallableStatement)reposConn.prepareCall (guidQuery);
            guidStmt.clearParameters ();
            guidStmt.setString (1, overviewBean.getTargetName());
            guidStmt.setString (2, overviewBean.getTargetType());
            guidResult = guidStmt.executeQuery ();

            String target_guid = null;

            // An unknown target leaves the guid null, so no alerts are read and the severity stays
            // Normal.
            if (guidResult.next())
                target_guid = guidResult.getString (1);

            if(target_guid != null)
            {
                String alertQuery = m_strPoolAlertSQL;

                alertStmt = (OracleCallableStatement)reposConn.prepareCall (alertQuery);
                alertStmt.clearParameters ();
                alertStmt.setString (1, target_guid);
                alertStmt.setString (2, target_guid);
                // The same guid fills all three placeholders of the alert query.
                alertStmt.setString (3, target_guid);
                alertResult = alertStmt.executeQuery ();

                while (alertResult.next ())
                {
                    String iname = alertResult.getString (1);
                    alertResult.getString (2);
                    alertResult.getString (3);
                    int sev_code =  alertResult.getInt (4);
                    alertResult.getString (5);
                    alertResult.getString (6);

                    // When one instance has several alerts, the last row read sets its
                    // severity_value.
                    StreamsOverviewBean.StrPoolInstInfo instInfo  = (StreamsOverviewBean.StrPoolInstInfo)strPoolInstHT.get(iname);
                    if(instInfo != null)
                        instInfo.severity_value = sev_code;

                    // 20 is a warning, 25 is critical
                    if (sev_code == 20)
                    {
                        // A warning raises Normal to Warning but never lowers Critical.
                        if (strPoolSeverity.equalsIgnoreCase ("normal"))
                            strPoolSeverity = "Warning";
                    }
                    else if (sev_code == 25)
                    {
                        // A critical alert raises either lower level to Critical. For example,
                        // levels 25 then 20 end as Critical, and 20 then 25 also end as Critical.
                        if (strPoolSeverity.equalsIgnoreCase ("warning") ||
                            strPoolSeverity.equalsIgnoreCase ("normal"))
                            strPoolSeverity = "Critical";

                    }
                }
            }

            // The bean is updated only after all queries succeed; on SQLException the catch
            // rethrows before this point.
            overviewBean.setStrPoolInstHash(strPoolInstHT);
            overviewBean.setStreamsPoolAlertSeverity(strPoolSeverity);

        }
        catch (SQLException sqlEx) {
           if (s_log.isDebugEnabled())
              s_log.debug("Exception " + sqlEx);

            // After logging, the error goes back to populateOverviewStats.
            throw sqlEx;
        }
        finally
        {
            // Closes all four statement/result pairs, whether or not the queries succeeded.
            JDBCUtil.close(stmt1, result1);
            JDBCUtil.close(stmt2, result2);
            JDBCUtil.close(guidStmt, guidResult);
            JDBCUtil.close(alertStmt, alertResult);
        }

        // Reached only when no SQLException escaped, so the totals and link are set only on
        // success.
        overviewBean.setStreamsPoolAllocated(poolAlloc);
        overviewBean.setStreamsPoolUsed(poolUsed);
        overviewBean.setStreamsPoolAllocURL(url);
    }

      /*
       * API to get the agent version of the target from the repository
       */
      public static String getAgentVersionFromRep(EMConnection conn, String target, String type)
      {
       // Static, so callers do not need the singleton.
       PreparedStatement stmt1 = null;
       ResultSet result = null;
       String ver = null;
       try
       {
         // Finds the agent target (type oracle_emd) on the same host as the given target and
         // returns its Version property.
         stmt1 = conn.prepareStatement("select property_value from mgmt_targets t1, mgmt_targets t2, mgmt_target_properties p where t1.target_name=? and t1.target_type=? and t1.host_name = t2.host_name and t2.target_type='oracle_emd' and t2.target_guid = p.target_guid and p.property_name='Version' ");
         stmt1.setString(1, target);
         stmt1.setString(2, type);
         result = stmt1.executeQuery();
         // Only the first matching row is used; with no match the result stays null.
         if(result.next())
          ver = result.getString(1);
         }
         catch(Exception e)
         {
         // Any exception is logged and swallowed, so callers see null, which populateOverviewStats
         // treats as new enough.
         s_log.error(e,e);
       }
       finally
       {
          JDBCUtil.close(stmt1, result);
       }

       // Null when no row is found or on any error.
       return ver;
       }
}
