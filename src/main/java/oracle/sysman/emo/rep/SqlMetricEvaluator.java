/*
 * Evaluates per-target SQL statistics gathered in the repository, records the problems it finds in
 * mgmt_sql_evaluation and two factor tables, and then purges collection data older than what was
 * just evaluated. A run has two passes, top activity (type 1) and SQL reuse (type 2), each
 * following the same path: read the database time, list each target's latest collection, drop
 * targets already evaluated at that time, evaluate the rest, write a placeholder row for targets
 * left in the list, commit, and close the statements. Both passes share one connection, the
 * prepared statements, the current-target fields and the target list. Each pass also fills a
 * per-type map that removeOldData reads afterwards, so a purge must follow the evaluation of the
 * same type.
 */
package oracle.sysman.emo.rep;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.ListIterator;
import java.util.Properties;

import oracle.jdbc.OracleDriver;
import oracle.sysman.emo.rep.sql.SqlEntity;
import oracle.sysman.emo.rep.sql.SqlEvaluator;
import oracle.sysman.emo.rep.sql.SqlPlanStepEntity;
import oracle.sysman.emo.rep.sql.SqlProblem;
import oracle.sysman.emo.rep.sql.SqlProblemClass;
import oracle.sysman.emo.rep.sql.SqlProblemConstants;
import oracle.sysman.emo.rep.sql.SqlProblemFactor;
import oracle.sysman.util.jdbc.ConnectionHelper;

public class SqlMetricEvaluator implements SqlMetricEvaluatorSql, SqlProblemConstants {
    private static final String HIGH_LOAD_METRIC_NAME = "mgmt_sql_summary";

    private static final String BIND_VARS_METRIC_NAME = "mgmt_sql_reuse";

    /**
     * Slot positions in the String[4] rows built by getNewCollectionTargets; the two
     * collection-time slots equal the pass types 1 and 2, which removeTargetsWithLatestEvaluation
     * relies on when it indexes a row by type.
     */
    private static final int TARGET_GUID_IDX = 0;

    private static final int HIGH_LOAD_COLL_TIME_IDX = 1;

    private static final int BIND_VARS_COLL_TIME_IDX = 2;

    private static final int SNAP_ID_IDX = 3;

    /**
     * Written as both the plan id and the reason code of placeholder rows, and as the plan id of
     * bind-variable rows.
     */
    private static final int NO_SQL_PROBLEMS = -1;

    /**
     * Problem class codes handed to SqlProblemClass; evalRecentSql registers eight of them for
     * each target.
     */
    private static final int INEFFICIENT_BIND_VARIABLE_USE = 1;

    private static final int SHARABLE_MEM_TOO_HIGH = 2;

    private static final int PARSE_RATE_TOO_HIGH = 3;

    private static final int LARGE_TABLE_SCANS = 4;

    private static final int LARGE_INDEX_SCANS = 5;

    private static final int INEFFICIENT_CARTESIAN_JOINS = 6;

    private static final int INEFFICIENT_OUTER_JOINS = 7;

    private static final int UNANALYZED_OBJECTS_IN_CBO = 8;

    private static final int ELAPSED_TIME_TOO_HIGH = 9;

    private static final int NONMERGEABLE_VIEWS = 10;

    private static final int BIND_VARIABLE_WARNING_THRESHOLD = 5;

    private static final int BIND_VARIABLE_CRITICAL_THRESHOLD = 100;

    private static final int SHARABLE_MEM_WARNING_THRESHOLD = 1;

    private static final int SHARABLE_MEM_CRITICAL_THRESHOLD = 2;

    private static final double PARSE_RATIO_WARNING_THRESHOLD = 0.2;

    private static final double PARSE_RATIO_CRITICAL_THRESHOLD = 0.8;

    private static final double ELAPSED_TIME_WARNING_THRESHOLD = 60.0;

    private static final double ELAPSED_TIME_CRITICAL_THRESHOLD = 60.0;

    private static final int TABLE_SCANS_WARNING_THRESHOLD = 10240;

    private static final int TABLE_SCANS_CRITICAL_THRESHOLD = 20485760;

    private static final int INDEX_SCANS_WARNING_THRESHOLD = 100000;

    private static final int INDEX_SCANS_CRITICAL_THRESHOLD = 1048576;

    private static final int DB_DEFAULT_BLOCK_SIZE = 2048;

    private static final long PARSE_RATE_EXECUTIONS_THRESHOLD = 100000L;

    private static final double PARSE_RATE_PARSE_CALL_RATIO_THRESHOLD = 0.2;

    private static final long SHARABLE_MEM_THRESHOLD = 1048576L;

    private static final long LARGE_JOIN_THRESHOLD = 1048576L;

    private static final int BUFFER_GET_SPEEDUP_FACTOR = 100;

    private static final int DISK_ACCESS_CONCURRENCY = 1;

    private static final int MEMORY_ACCESS_CONCURRENCY = 1;

    private static final int RESPONSE_TIME_APPROX_SECONDS = 5000;

    private static final int RESPONSE_TIME_EXECUTIONS_THRESHOLD = 0;

    private static final int RESPONSE_TIME_THRESHOLD = 60;

    private static final int UNANALYZED_TABLE_CARDINALITY = 2000;

    private static final int UNANALYZED_TABLE_ROW_SIZE = 100;

    private static final int UNANALYZED_INDEX_SCAN_CARDINALITY = 100000;

    /**
     * Job name passed to mgmt_log.log_error with every logged error.
     */
    public static final String EVAL_JOB_NAME = "SQL Evaluation";

    /**
     * Rows of String[4] for the current pass; evalRecentSql removes targets that had problems
     * written, and every entry still present gets a placeholder row from addDummyRecords.
     */
    private ArrayList m_targetsList = null;

    private boolean m_printDebug = false;

    private Connection m_connection = null;

    /**
     * Database SYSDATE text from getLastEvalTime, stamped as eval_timestamp on every row written
     * during the run.
     */
    private String m_currEvalTime = null;

    private String m_lastEvalTime = null;

    private SqlEvaluator m_sqlEvaluator = null;

    /**
     * Context of the target being evaluated, set by setMetricContext and read by readSqlEntity and
     * writeSqlProblem.
     */
    private String m_targetGuid = "";

    private String m_collectTime = "";

    private String m_snapId = null;

    //  JDBC statements
    private PreparedStatement m_bindVarMetricCmd = null;

    private PreparedStatement m_sqlEntitySelectStmt = null;

    /**
     * Open cursor over the current target's summary rows; each readSqlEntity call advances it by
     * one row.
     */
    private ResultSet m_sqlEntityRset = null;

    private PreparedStatement m_planSelectStmt = null;

    private PreparedStatement m_problemInsertStmt = null;

    private PreparedStatement m_sqlFactorInsertStmt = null;

    private PreparedStatement m_planFactorInsertStmt = null;

    /**
     * Keyed by target guid with values {guid, collection time, marker}; removeOldData acts only on
     * entries whose marker is non-null, and a later put for the same guid replaces the earlier
     * entry.
     */
    private HashMap m_removeTopSqlTargetsMap = new HashMap();

    private HashMap m_removeSqlReuseTargetsMap = new HashMap();

    public boolean getPrintDebug() {
        return m_printDebug;
    }

    public void setPrintDebug(boolean printDebug) {
        m_printDebug = printDebug;
    }

    public SqlEvaluator getSqlEvaluator() {
        return m_sqlEvaluator;
    }

    /**
     * Runs the top-activity pass: each target's latest summary snapshot is evaluated SQL by SQL
     * through the shared SqlEvaluator, and every problem found becomes an evaluation row plus its
     * factor rows.
     */
    public void evalRecentSql() throws SQLException {
        short numTargets;

        getLastEvalTime();
        // Reads evaluation times first, so every row of this pass shares m_currEvalTime.
        m_targetsList = getNewCollectionTargets(1);
        numTargets = (short) m_targetsList.size();
        if (numTargets > 0) {
            // skip targets whose latest collection has already been evaluated
            removeTargetsWithLatestEvaluation(m_targetsList, 1);
        }
        numTargets = (short) m_targetsList.size();
        if (numTargets == 0) {
            return;
        }

        try {
            m_problemInsertStmt = m_connection.prepareStatement("INSERT INTO mgmt_sql_evaluation (target_guid, collection_timestamp, eval_timestamp, snap_id, address, hash_value, plan_hash_value, reason_code, derived_metric, severity, sql_text, eval_type) VALUES (HEXTORAW(:1), TO_DATE(:2, 'YYYY-MM-DD HH24:MI:SS'), TO_DATE(:3, 'YYYY-MM-DD HH24:MI:SS'), :4, :5, :6, :7, :8, :9, :10, :11, :12)");
            if (numTargets > 0) {
                prepareSqlMetricCmds();
                // Walks the list backwards so that remove(i) shifts only entries already visited.
                for (int i = numTargets - 1; i >= 0; i--) {
                    boolean bRemoveTarget = false;
                    String[] evalData = (String[]) m_targetsList.get(i);

                    if (evalData[HIGH_LOAD_COLL_TIME_IDX] != null) {
                        setMetricContext(evalData[TARGET_GUID_IDX], evalData[HIGH_LOAD_COLL_TIME_IDX],
                                evalData[SNAP_ID_IDX]);

                        // Problem classes are registered per target and cleared after it, so the
                        // evaluator always holds exactly this set while the target's SQL is read.
                        m_sqlEvaluator.addProblemClass(new SqlProblemClass(LARGE_TABLE_SCANS));
                        m_sqlEvaluator.addProblemClass(new SqlProblemClass(LARGE_INDEX_SCANS));
                        m_sqlEvaluator.addProblemClass(new SqlProblemClass(INEFFICIENT_CARTESIAN_JOINS));
                        m_sqlEvaluator.addProblemClass(new SqlProblemClass(INEFFICIENT_OUTER_JOINS));
                        m_sqlEvaluator.addProblemClass(new SqlProblemClass(UNANALYZED_OBJECTS_IN_CBO));
                        m_sqlEvaluator.addProblemClass(new SqlProblemClass(NONMERGEABLE_VIEWS));
                        m_sqlEvaluator.addProblemClass(new SqlProblemClass(SHARABLE_MEM_TOO_HIGH));
                        m_sqlEvaluator.addProblemClass(new SqlProblemClass(PARSE_RATE_TOO_HIGH));

                        // readSqlEntity returns null once the target's cursor is exhausted, which
                        // ends the loop.
                        for (SqlEntity sql = readSqlEntity(); sql != null; sql = readSqlEntity()) {
                            LinkedList problems = m_sqlEvaluator.evaluate(sql);

                            while (problems.size() > 0) {
                                SqlProblem inst = (SqlProblem) problems.removeFirst();
                                try {
                                    // writeSqlProblem logs its own SQL errors and returns
                                    // normally, so the flag is set for any target that had at
                                    // least one problem to write.
                                    writeSqlProblem(inst);
                                    bRemoveTarget = true;
                                } catch (SQLException se) {
                                    logJobError(se);
                                }
                            }
                        }
                        // Without this, the next target would add another eight classes on top of
                        // these.
                        m_sqlEvaluator.removeAllProblemClasses();
                    }
                    // Targets that had problems are dropped here, so the placeholder rows below go
                    // only to targets with nothing to report.
                    if (bRemoveTarget) {
                        m_targetsList.remove(i);
                    }
                }
            }

            // Placeholder rows are written before the commit so that they are committed with it;
            // they mark the collection as evaluated, and removeTargetsWithLatestEvaluation then
            // skips it next time.
            addDummyRecords(1);

            m_connection.commit();

            // Placeholder entries enter the map with a null marker; they become eligible for
            // removeOldData only once the commit above has succeeded.
            Iterator targets = m_removeTopSqlTargetsMap.values().iterator();
            while (targets.hasNext()) {
                String[] target = (String[]) targets.next();
                target[2] = "commited";
            }

        } finally {
            // Close the prepared statements
            closeSqlMetricCmds();
            if (m_problemInsertStmt != null) {
                m_problemInsertStmt.close();
            }
        }
    }

    /**
     * Runs the SQL-reuse pass: for each target's latest reuse collection it writes one row per
     * group of identical normalized SQL text.
     */
    public void evalRecentSqlBindVars() throws SQLException {
        short numTargets;

        getLastEvalTime();
        m_targetsList = getNewCollectionTargets(2);
        numTargets = (short) m_targetsList.size();
        if (numTargets > 0) {
            // skip targets whose latest collection has already been evaluated
            removeTargetsWithLatestEvaluation(m_targetsList, 2);
        }
        numTargets = (short) m_targetsList.size();
        if (numTargets == 0) {
            return;
        }

        try {
            m_problemInsertStmt = m_connection.prepareStatement("INSERT INTO mgmt_sql_evaluation (target_guid, collection_timestamp, eval_timestamp, snap_id, address, hash_value, plan_hash_value, reason_code, derived_metric, severity, sql_text, eval_type) VALUES (HEXTORAW(:1), TO_DATE(:2, 'YYYY-MM-DD HH24:MI:SS'), TO_DATE(:3, 'YYYY-MM-DD HH24:MI:SS'), :4, :5, :6, :7, :8, :9, :10, :11, :12)");

            if (numTargets > 0) {
                prepareSqlMetricCmds();
                // Walks forward with no removal, so every target in the list later gets a
                // placeholder row as well, even one that had group rows.
                for (int i = 0; i < numTargets; i++) {
                    String[] evalData = (String[]) m_targetsList.get(i);

                    if (evalData[BIND_VARS_COLL_TIME_IDX] != null) {
                        try {
                            evalBindVarsMetric(evalData[TARGET_GUID_IDX], evalData[BIND_VARS_COLL_TIME_IDX]);
                        } catch (MetricProcessingException me) {
                            //  move on to next metric
                        }
                    }
                }
            }
            // The placeholder rows and the group rows are committed together.
            addDummyRecords(2);
            m_connection.commit();

            Iterator targets = m_removeSqlReuseTargetsMap.values().iterator();
            while (targets.hasNext()) {
                String[] target = (String[]) targets.next();
                target[2] = "commited";
            }
        } finally {
            // Close the prepared statements
            closeSqlMetricCmds();
            if (m_problemInsertStmt != null) {
                m_problemInsertStmt.close();
            }
        }
    }

    /**
     * Requires prepareSqlMetricCmds to have run; it opens the summary cursor for the target's
     * latest snapshot, restricted to piece 0 rows.
     */
    private void setMetricContext(String targetGuid, String collectTime, String snapId) throws SQLException {
        m_targetGuid = targetGuid;
        m_collectTime = collectTime;
        m_snapId = snapId;

        m_sqlEntitySelectStmt.clearParameters();
        m_sqlEntitySelectStmt.setString(1, m_targetGuid);
        m_sqlEntitySelectStmt.setString(2, m_snapId);
        m_sqlEntityRset = m_sqlEntitySelectStmt.executeQuery();
    }

    /**
     * Builds one SqlEntity from the next summary row and attaches its execution plan as a tree of
     * SqlPlanStepEntity nodes whose root is plan step id 0. SQL errors are logged and rethrown;
     * any other exception is logged and the entity built so far is returned.
     */
    private SqlEntity readSqlEntity() throws SQLException {
        SqlEntity sql = null;
        ResultSet rset;
        int steps = 0;

        try {
            if (m_sqlEntityRset.next()) {
                // The third column, sql_text, is not read; the entity is built from address and
                // hash value.
                sql = new SqlEntity(m_sqlEntityRset.getString(1), m_sqlEntityRset.getString(2), 0);
                sql.setPlanHashValue(m_sqlEntityRset.getLong(4));
                sql.setSharableMem(m_sqlEntityRset.getLong(5));
                sql.setExecutions(m_sqlEntityRset.getLong(6));
                sql.setParseCalls(m_sqlEntityRset.getLong(7));
                sql.setOpenVersions(m_sqlEntityRset.getInt(8));
                sql.setDiskReads(m_sqlEntityRset.getLong(9));
                sql.setBufferGets(m_sqlEntityRset.getLong(10));
                sql.setRowsProcessed(m_sqlEntityRset.getLong(11));
                sql.setSorts(m_sqlEntityRset.getInt(12));
                sql.setApplication(m_sqlEntityRset.getString(13));
                sql.setModule(m_sqlEntityRset.getString(14));
                sql.setParsingUser(m_sqlEntityRset.getString(15));

                m_planSelectStmt.clearParameters();
                m_planSelectStmt.setString(1, m_targetGuid);
                m_planSelectStmt.setString(2, m_snapId);
                m_planSelectStmt.setString(3, sql.getAddress());
                m_planSelectStmt.setString(4, sql.getHashValue());
                m_planSelectStmt.setLong(5, sql.getPlanHashValue());
                rset = m_planSelectStmt.executeQuery();

                // Indexed by plan step id, so a child can find its parent through parent_id.
                ArrayList planSteps = new ArrayList(32);
                while (rset.next()) {
                    int id = rset.getInt(1);
                    boolean isRoot = id == 0;
                    SqlPlanStepEntity planStep;

                    steps++;

                    if (isRoot) {
                        planStep = new SqlPlanStepEntity(sql, id, rset.getString(3));
                    } else {
                        // The parent must already sit at index parent_id; the query returns steps
                        // ordered by id.
                        SqlPlanStepEntity parent = (SqlPlanStepEntity) planSteps.get(rset.getInt(2));

                        planStep = new SqlPlanStepEntity(sql, parent, id, rset.getString(3));
                    }

                    // plan steps are indexed by their id
                    int increaseBy = id - planSteps.size();
                    for (int i = 0; i < increaseBy; i++) {
                        planSteps.add(null);
                    }
                    planSteps.add(planStep);

                    planStep.setOptions(rset.getString(4));
                    planStep.setCost(rset.getLong(5));
                    planStep.setCardinality(rset.getLong(6));
                    planStep.setBytes(rset.getLong(7));
                    planStep.setObjectOwner(rset.getString(8));
                    planStep.setObjectName(rset.getString(9));
                    planStep.setOptimizer(rset.getString(10));

                    if (isRoot) {
                        sql.setPlan(planStep);
                    }
                }
                rset.close();
            }
        } catch (SQLException se) {
            logJobError(se);
            throw se;
        } catch (Exception e) {
            logJobError(e);
        }
        return sql;
    }

    /**
     * Writes one problem and its factors in two commits: the evaluation row is committed first,
     * then all factor rows together. A factor failure rolls back only the factor rows, and the
     * outer catch logs the error, so no SQLException reaches the caller.
     */
    private void writeSqlProblem(SqlProblem sqlProblem) throws SQLException {
        try {
            m_problemInsertStmt.clearParameters();
            m_problemInsertStmt.setString(1, m_targetGuid);
            m_problemInsertStmt.setString(2, m_collectTime);
            m_problemInsertStmt.setString(3, m_currEvalTime);
            m_problemInsertStmt.setString(4, m_snapId);
            m_problemInsertStmt.setString(5, sqlProblem.getSql().getAddress());
            m_problemInsertStmt.setString(6, sqlProblem.getSql().getHashValue());
            m_problemInsertStmt.setLong(7, sqlProblem.getSql().getPlanHashValue());
            m_problemInsertStmt.setInt(8, sqlProblem.getProblemClassCode());
            m_problemInsertStmt.setDouble(9, sqlProblem.getProblemDerivedValue());
            m_problemInsertStmt.setDouble(10, sqlProblem.getProblemSeverity());
            //note that the normalized_sql column is empty for 
            //entries inserted from the Top Activity
            m_problemInsertStmt.setString(11, " ");
            // Marks the row as type 1, top activity.
            m_problemInsertStmt.setInt(12, 1);
            m_problemInsertStmt.execute();
            m_connection.commit();

            // The target is entered with a non-null marker because its row is already committed,
            // making its older data eligible for removeOldData(1).
            String[] target = new String[3];
            target[0] = m_targetGuid;
            target[1] = m_collectTime;
            target[2] = "commited";
            m_removeTopSqlTargetsMap.put(m_targetGuid, target);

            try {
                ListIterator iter = sqlProblem.getProblemFactors().listIterator(0);

                while (iter.hasNext()) {
                    SqlProblemFactor factor = (SqlProblemFactor) iter.next();
                    Object indicator = factor.getIndicator();

                    // Factors are routed by indicator type: SQL-level ones to
                    // mgmt_sqlproblem_factors, plan-step ones to mgmt_planproblem_factors with the
                    // step id; any other indicator is skipped.
                    if (indicator instanceof SqlEntity) {
                        SqlEntity sql = (SqlEntity) indicator;

                        m_sqlFactorInsertStmt.clearParameters();
                        m_sqlFactorInsertStmt.setString(1, m_targetGuid);
                        m_sqlFactorInsertStmt.setString(2, m_currEvalTime);
                        m_sqlFactorInsertStmt.setString(3, sql.getAddress());
                        m_sqlFactorInsertStmt.setString(4, sql.getHashValue());
                        m_sqlFactorInsertStmt.setLong(5, sql.getPlanHashValue());
                        m_sqlFactorInsertStmt.setInt(6, sqlProblem.getProblemClassCode());
                        m_sqlFactorInsertStmt.setString(7, factor.getAttribute());
                        m_sqlFactorInsertStmt.setString(8, factor.getImportance());
                        m_sqlFactorInsertStmt.setString(9, factor.getConfidence());
                        m_sqlFactorInsertStmt.execute();
                    } else if (indicator instanceof SqlPlanStepEntity) {
                        SqlPlanStepEntity planStep = (SqlPlanStepEntity) indicator;
                        SqlEntity sql = planStep.getSql();

                        m_planFactorInsertStmt.clearParameters();
                        m_planFactorInsertStmt.setString(1, m_targetGuid);
                        m_planFactorInsertStmt.setString(2, m_currEvalTime);
                        m_planFactorInsertStmt.setString(3, sql.getAddress());
                        m_planFactorInsertStmt.setString(4, sql.getHashValue());
                        m_planFactorInsertStmt.setLong(5, sql.getPlanHashValue());
                        m_planFactorInsertStmt.setInt(6, planStep.getId());
                        m_planFactorInsertStmt.setInt(7, sqlProblem.getProblemClassCode());
                        m_planFactorInsertStmt.setString(8, factor.getAttribute());
                        m_planFactorInsertStmt.setString(9, factor.getImportance());
                        m_planFactorInsertStmt.setString(10, factor.getConfidence());
                        m_planFactorInsertStmt.execute();
                    }
                }
                m_connection.commit();
            } catch (SQLException se) {
                m_connection.rollback();
                throw se;
            }
        } catch (SQLException se) {
            logJobError(se);
        }

    }

    //      populate array list with all target guid,  collection_timestamp, 
    //      snap_id for building up the data cache
    private ArrayList getNewCollectionTargets(int type) throws SQLException {
        PreparedStatement stmt = null;
        ResultSet rset = null;
        String[] oneEvalSet = null;
        ArrayList targetsToEval = new ArrayList(10);

        if (type == 1) {
            //  TOP ACTIVITY
            stmt = m_connection.prepareStatement("SELECT s.target_guid, TO_CHAR(MAX(s.collection_timestamp), 'YYYY-MM-DD HH24:MI:SS'), MAX(snap_id) FROM mgmt_sql_summary s GROUP BY s.target_guid");
        } else {
            //  SQL REUSE
            stmt = m_connection.prepareStatement("SELECT s.target_guid, TO_CHAR(MAX(s.collection_timestamp), 'YYYY-MM-DD HH24:MI:SS')  FROM mgmt_sql_reuse s GROUP BY s.target_guid");
        }
        rset = stmt.executeQuery();
        while (rset.next()) {
            oneEvalSet = new String[4];
            oneEvalSet[0] = rset.getString(1);

            if (type == 1) {
                oneEvalSet[HIGH_LOAD_COLL_TIME_IDX] = rset.getString(2);
                oneEvalSet[BIND_VARS_COLL_TIME_IDX] = null;
                oneEvalSet[SNAP_ID_IDX] = rset.getString(3);
            } else {
                oneEvalSet[HIGH_LOAD_COLL_TIME_IDX] = null;
                oneEvalSet[BIND_VARS_COLL_TIME_IDX] = rset.getString(2);
                oneEvalSet[SNAP_ID_IDX] = null;
            }

            targetsToEval.add(oneEvalSet);
        }
        // Close errors are logged and not thrown, so the list is still returned.
        try {
            if (rset != null) {
                rset.close();
            }
            if (stmt != null) {
                stmt.close();
            }
        } catch (Exception ee) {
            logJobError(ee);
        }
        return targetsToEval;
    }

    //      get timestamps needed for the evaluation for this run
    private void getLastEvalTime() throws SQLException {
        PreparedStatement stmt = null;
        ResultSet rset = null;

        try {
            stmt = m_connection.prepareStatement("SELECT TO_CHAR(SYSDATE, 'YYYY-MM-DD HH24:MI:SS'), TO_CHAR(MAX(eval_timestamp), 'YYYY-MM-DD HH24:MI:SS') FROM mgmt_sql_evaluation WHERE eval_type = :1");
            stmt.clearParameters();
            // Type 1 is bound in both passes.
            stmt.setInt(1, 1);
            rset = stmt.executeQuery();
            if (rset.next()) {
                m_currEvalTime = rset.getString(1);
                m_lastEvalTime = rset.getString(2);
            }
        } finally {
            try {
                if (rset != null) {
                    rset.close();
                }
            } finally {
                if (stmt != null) {
                    stmt.close();
                }
            }
        }
    }

    //    Prepares the statements used to read the collected metrics and
    //    to record the evaluation results.
    private void prepareSqlMetricCmds() throws SQLException {

        m_bindVarMetricCmd = m_connection.prepareStatement("SELECT COUNT(*), normalized_sql FROM mgmt_sql_reuse WHERE target_guid = HEXTORAW(:1) AND collection_timestamp = TO_DATE(:2, 'YYYY-MM-DD HH24:MI:SS') GROUP BY target_guid, collection_timestamp, normalized_sql");
        m_sqlEntitySelectStmt = m_connection.prepareStatement("SELECT q.address, q.hash_value, q.sql_text, q.plan_hash_value, q.sharable_mem, q.executions, q.parse_calls, q.version_count, q.disk_reads, q.buffer_gets, q.rows_processed, q.sorts, q.application, q.module, q.parsing_user FROM mgmt_sql_summary q WHERE q.target_guid = HEXTORAW(:1) AND q.snap_id = :2 AND q.piece = 0");
        m_planSelectStmt = m_connection.prepareStatement("SELECT /*+ NO_MERGE */ id, parent_id, operation, options, cost, cardinality, bytes, object_owner, object_name, optimizer, position FROM (SELECT p.id, p.parent_id, p.operation, p.options, p.cost, p.cardinality, p.bytes, p.object_owner, p.object_name, p.optimizer, p.position FROM mgmt_sql_plan p WHERE p.target_guid = HEXTORAW(:1) AND p.snap_id = :2 AND p.address = :3 AND p.hash_value = :4 AND p.plan_hash_value = :5) START WITH id = 0 CONNECT BY PRIOR id = parent_id ORDER BY id, position");
        m_sqlFactorInsertStmt = m_connection.prepareStatement("INSERT INTO mgmt_sqlproblem_factors (target_guid, eval_timestamp, address, hash_value, plan_hash_value, reason_code, attribute, importance, confidence) VALUES (HEXTORAW(:1), TO_DATE(:2, 'YYYY-MM-DD HH24:MI:SS'), :3, :4, :5, :6, :7, :8, :9)");
        m_planFactorInsertStmt = m_connection.prepareStatement("INSERT INTO mgmt_planproblem_factors (target_guid, eval_timestamp, address, hash_value, plan_hash_value, id, reason_code, attribute, importance, confidence) VALUES (HEXTORAW(:1), TO_DATE(:2, 'YYYY-MM-DD HH24:MI:SS'), :3, :4, :5, :6, :7, :8, :9, :10)");
    }

    //    Closes the SQL statements used by the Metric Evaluator
    private void closeSqlMetricCmds() {
        try {
            if (m_bindVarMetricCmd != null) {
                m_bindVarMetricCmd.close();
                m_bindVarMetricCmd = null;
            }
        } catch (SQLException se) {
            logJobError(se);
        }
        try {
            if (m_sqlEntitySelectStmt != null) {
                m_sqlEntitySelectStmt.close();
                m_sqlEntitySelectStmt = null;
            }
        } catch (SQLException se) {
            logJobError(se);
        }
        try {
            if (m_planSelectStmt != null) {
                m_planSelectStmt.close();
                m_planSelectStmt = null;
            }
        } catch (SQLException se) {
            logJobError(se);
        }
        try {
            if (m_problemInsertStmt != null) {
                m_problemInsertStmt.close();
                m_problemInsertStmt = null;
            }
        } catch (SQLException se) {
            logJobError(se);
        }
        try {
            if (m_sqlFactorInsertStmt != null) {
                m_sqlFactorInsertStmt.close();
                m_sqlFactorInsertStmt = null;
            }
        } catch (SQLException se) {
            logJobError(se);
        }
        try {
            if (m_planFactorInsertStmt != null) {
                m_planFactorInsertStmt.close();
                m_planFactorInsertStmt = null;
            }
        } catch (SQLException se) {
            logJobError(se);
        }
    }

    //    Clears the collection time of the given type for targets whose latest
    //    collection has already been evaluated, and drops targets that are left
    //    with nothing to evaluate.
    private void removeTargetsWithLatestEvaluation(ArrayList targetsToEval, int type) throws SQLException {
        PreparedStatement stmt = null;
        ResultSet rset = null;
        String[] oneEvalSet = null;

        try {
            stmt = m_connection.prepareStatement("SELECT target_guid, MAX(collection_timestamp) FROM mgmt_sql_evaluation WHERE eval_type = :1 GROUP BY target_guid");
            stmt.clearParameters();
            stmt.setInt(1, type);
            rset = stmt.executeQuery();
            while (rset.next()) {
                // Re-read for every row because the list can shrink inside the loop.
                int size = targetsToEval.size();
                String targetId = rset.getString(1);

                for (int i = 0; i < size; i++) {
                    oneEvalSet = (String[]) targetsToEval.get(i);

                    if (oneEvalSet[TARGET_GUID_IDX].equals(targetId)) {
                        // oneEvalSet[type] is the collection-time slot of this type, since the
                        // slot indexes equal the type codes.
                        Timestamp latestCollTimestamp = Timestamp.valueOf(oneEvalSet[type]);
                        Timestamp latestCollTimestampEvaluated = rset.getTimestamp(2);
                        if (!latestCollTimestampEvaluated.before(latestCollTimestamp)) {
                            oneEvalSet[type] = null;

                            // In a single pass the other type's slot is always null, so clearing
                            // this slot drops the target.
                            if ((oneEvalSet[HIGH_LOAD_COLL_TIME_IDX] == null) && (oneEvalSet[BIND_VARS_COLL_TIME_IDX] == null)) {
                                targetsToEval.remove(i);
                            }
                        }
                        // Guids are unique in the list because it was grouped by target_guid;
                        // leaving at once also keeps the removal at i from disturbing the loop.
                        break;
                    }
                }
            }

        } finally {
            // Close errors are ignored here, so an exception from the query itself is the one that
            // propagates.
            try {
                if (rset != null) {
                    rset.close();
                }
            } catch (SQLException se) {
            }
            rset = null;

            try {
                if (stmt != null) {
                    stmt.close();
                }
            } catch (SQLException se) {
            }
            stmt = null;
        }
    }

    //         read what are the latest collect times in general and for
    //        a specific metric for all the targets 
    private void checkLastCollectionTimes(ArrayList targetsToEval, short numTargets) throws SQLException {
        PreparedStatement stmt = null;
        ResultSet rset = null;
        String[] oneEvalSet = null;

        try {
            stmt = m_connection.prepareStatement("SELECT target_guid, MAX(collection_timestamp) FROM mgmt_sql_evaluation WHERE eval_type = :1 GROUP BY target_guid");

            for (int i = 0; i < numTargets; i++) {
                oneEvalSet = (String[]) targetsToEval.get(i);

                stmt.clearParameters();
                stmt.setString(1, oneEvalSet[TARGET_GUID_IDX]);

                try {
                    rset = stmt.executeQuery();

                    while (rset.next()) {

                        String metricName = rset.getString(2);

                        if (HIGH_LOAD_METRIC_NAME.equals(metricName)) {
                            if ((oneEvalSet[HIGH_LOAD_COLL_TIME_IDX] != null) && rset.getTimestamp(1).after(Timestamp.valueOf(oneEvalSet[HIGH_LOAD_COLL_TIME_IDX]))) {
                                oneEvalSet[HIGH_LOAD_COLL_TIME_IDX] = null;
                            }
                        }
                    }
                }

                finally {
                    if (rset != null) {
                        rset.close();
                        rset = null;
                    }
                }

            }
        } finally {
            if (stmt != null) {
                stmt.close();
            }
        }
    }

    /**
     * Takes the default connection of the server-side Oracle JDBC driver, the session that the
     * code is already running in; evalSQLMetrics uses this form.
     */
    private void openConnection() throws SQLException {
        m_connection = new OracleDriver().defaultConnection();
        initConnection();
    }

    private void openConnection(Properties props) throws SQLException {

        // Builds a thin-driver URL; for example, MachineName dbhost, Port 1521 and SID orcl give
        // jdbc:oracle:thin:@dbhost:1521:orcl.
        StringBuffer connectStr = new StringBuffer("jdbc:oracle:thin:@");
        connectStr.append(props.getProperty("MachineName"));
        connectStr.append(":");
        connectStr.append(props.getProperty("Port"));
        connectStr.append(":");
        connectStr.append(props.getProperty("SID"));
        m_connection = ConnectionHelper.getConnection(connectStr.toString(), props.getProperty("UserName"), props
                .getProperty("password"));
        initConnection();
    }

    private void initConnection() throws SQLException {
        // Autocommit is off, so only the explicit commits in this class make rows permanent, and a
        // pass's placeholder rows stay pending until its commit.
        m_connection.setAutoCommit(false);

        CallableStatement stmt = null;

        try {
            // Tags the session with the module name; any failure is ignored, so this never stops a
            // run.
            stmt = m_connection.prepareCall("CALL DBMS_APPLICATION_INFO.SET_MODULE(:1, :2)");
            stmt.clearParameters();
            StringBuffer moduleName = new StringBuffer("Oracle Enterprise Manager");

            moduleName.append('.');
            moduleName.append("Metric Evaluator");
            stmt.setString(1, moduleName.toString());
            stmt.setString(2, "");
            stmt.execute();
        } catch (SQLException ee) {
        } finally {
            if (stmt != null) {
                try {
                    stmt.close();
                } catch (SQLException se) {
                }
                stmt = null;
            }
        }
    }

    private void closeConnection() throws SQLException {
        if (m_connection != null) {
            m_connection.close();
        }
    }

    /**
     * Writes one evaluation row without committing; the caller commits. SQL errors are passed on,
     * and the target enters the map of its type only after a successful insert, with a null
     * marker.
     */
    private void insertIntoSqlEvaluation(String targetGuid, String collectionTime, String snap_id, String address,
            String hashValue, int planId, int reason, double derivedSeverity, double severityRank,
            String normalized_sql, int type, boolean removeFromTargetList) throws SQLException {
        // A null collection time, for example a bind-variable slot that was never set, falls back
        // to the evaluation time.
        String collectTime = (collectionTime != null) ? collectionTime : m_currEvalTime;

        m_problemInsertStmt.clearParameters();
        m_problemInsertStmt.setString(1, targetGuid);
        m_problemInsertStmt.setString(2, collectTime);
        m_problemInsertStmt.setString(3, m_currEvalTime);
        m_problemInsertStmt.setString(4, snap_id);
        m_problemInsertStmt.setString(5, address);
        m_problemInsertStmt.setString(6, hashValue);
        m_problemInsertStmt.setInt(7, planId);
        m_problemInsertStmt.setInt(8, reason);
        m_problemInsertStmt.setDouble(9, derivedSeverity);
        m_problemInsertStmt.setDouble(10, severityRank);
        m_problemInsertStmt.setString(11, normalized_sql);
        m_problemInsertStmt.setInt(12, type);
        m_problemInsertStmt.execute();

        String[] target = new String[3];
        target[0] = targetGuid;
        target[1] = collectTime;
        // A null marker keeps removeOldData from acting on this target until the pass replaces the
        // marker after its commit.
        target[2] = null;
        if (type == 1) {
            m_removeTopSqlTargetsMap.put(targetGuid, target);
        } else if (type == 2) {
            m_removeSqlReuseTargetsMap.put(targetGuid, target);
        }
    }

    /**
     * Writes one placeholder row per remaining target, with address and hash "0", reason and plan
     * id -1, values -1, and snap id "0" when the slot is empty, as it always is in the reuse pass.
     * A failing insert is logged and the loop goes on.
     */
    private void addDummyRecords(int type) {
        for (int i = 0; i < m_targetsList.size(); i++) {
            try {
                String[] evalData = (String[]) m_targetsList.get(i);
                String collectionTime = (type == 1) ? evalData[HIGH_LOAD_COLL_TIME_IDX]
                        : evalData[BIND_VARS_COLL_TIME_IDX];
                insertIntoSqlEvaluation(evalData[TARGET_GUID_IDX], collectionTime,
                        (evalData[SNAP_ID_IDX] == null) ? "0" : evalData[SNAP_ID_IDX], "0", "0", NO_SQL_PROBLEMS,
                        NO_SQL_PROBLEMS, -1, -1, " ", type, false);
            } catch (SQLException se) {
                logJobError(se);
            }
        }
    }

    /**
     * Logs through mgmt_log.log_error, using facility ORA and the vendor error code for SQL errors
     * and MGMT with code 0 otherwise. Errors raised while logging are swallowed, so this method
     * never throws.
     */
    private void logJobError(Throwable t) {
        String facility = "MGMT";
        int errno = 0;

        if (t instanceof SQLException) {
            facility = "ORA";
            errno = ((SQLException) t).getErrorCode();
        }

        CallableStatement stmt = null;

        try {
            stmt = m_connection.prepareCall("CALL mgmt_log.log_error(:1, :2, :3, :4)");
            stmt.setString(1, EVAL_JOB_NAME);
            stmt.setInt(2, errno);
            stmt.setString(3, t.getMessage());
            stmt.setString(4, facility);
            stmt.execute();
        } catch (SQLException ee) {
        } finally {
            if (stmt != null) {
                try {
                    stmt.close();
                } catch (SQLException se) {
                }
                stmt = null;
            }
        }
    }

    /**
     * Counts the reuse rows of one collection per normalized SQL text and writes one row per
     * group, with snap id "-1", reason code 2, derived value -1 and the group size as rank. For
     * example, three rows sharing one text yield a single row ranked 3.
     */
    private void evalBindVarsMetric(String targetGuid, String collection_time) throws SQLException,
            MetricProcessingException {
        ResultSet rset = null;

        try {
            m_bindVarMetricCmd.clearParameters();
            try {
                m_bindVarMetricCmd.setString(1, targetGuid);
                m_bindVarMetricCmd.setString(2, collection_time);
                rset = m_bindVarMetricCmd.executeQuery();
            } catch (Throwable me) {
                logJobError(me);
                throw new MetricProcessingException("input errors", BIND_VARS_METRIC_NAME, me);
            }
            while (rset.next()) {
                int groupSize = rset.getInt(1);
                try {
                    insertIntoSqlEvaluation(targetGuid, collection_time, "-1", "0", "0",
                            NO_SQL_PROBLEMS, 2, -1, groupSize, rset.getString(2),
                            2, false);
                } catch (Exception e) {
                    logJobError(e);
                }
            }
        } finally {
            if (rset != null) {
                rset.close();
            }
        }
    }

    /**
     * For each committed target in this type's map, deletes that type's evaluation rows and its
     * source rows collected strictly before the stored collection time, so the rows of the latest
     * collection survive. Each delete commits on its own.
     */
    private void removeOldData(int type) {
        PreparedStatement deleteStmt = null;
        HashMap deleteList = null;
        if (type == 1) {
            deleteList = m_removeTopSqlTargetsMap;
        } else {
            deleteList = m_removeSqlReuseTargetsMap;
        }
        try {
            Iterator targets = deleteList.values().iterator();
            while (targets.hasNext()) {
                String[] target = (String[]) targets.next();
                // Placeholder entries whose pass commit failed keep a null marker and are skipped.
                if (target[2] != null) {
                    deleteStmt = m_connection.prepareStatement("DELETE FROM mgmt_sql_evaluation WHERE target_guid = HEXTORAW(:1) and collection_timestamp < TO_DATE(:2, 'YYYY-MM-DD HH24:MI:SS') and eval_type = :3");
                    deleteStmt.setString(1, target[0]);
                    deleteStmt.setString(2, target[1]);
                    deleteStmt.setInt(3, type);
                    deleteStmt.execute();
                    m_connection.commit();
                    deleteStmt.close();

                    if (type == 1) {
                        deleteStmt = m_connection.prepareStatement("DELETE FROM mgmt_sql_summary WHERE target_guid = HEXTORAW(:1) and collection_timestamp < TO_DATE(:2, 'YYYY-MM-DD HH24:MI:SS')");
                        deleteStmt.clearParameters();
                        deleteStmt.setString(1, target[0]);
                        deleteStmt.setString(2, target[1]);
                        deleteStmt.execute();
                        m_connection.commit();
                        deleteStmt.close();

                        deleteStmt = m_connection.prepareStatement("DELETE FROM mgmt_sql_plan WHERE target_guid = HEXTORAW(:1) and collection_timestamp < TO_DATE(:2, 'YYYY-MM-DD HH24:MI:SS')");
                        deleteStmt.clearParameters();
                        deleteStmt.setString(1, target[0]);
                        deleteStmt.setString(2, target[1]);
                        deleteStmt.execute();
                        m_connection.commit();
                        deleteStmt.close();
                    } else if (type == 2) {
                        deleteStmt = m_connection.prepareStatement("DELETE FROM mgmt_sql_reuse WHERE target_guid = HEXTORAW(:1) and collection_timestamp < TO_DATE(:2, 'YYYY-MM-DD HH24:MI:SS')");
                        deleteStmt.clearParameters();
                        deleteStmt.setString(1, target[0]);
                        deleteStmt.setString(2, target[1]);
                        deleteStmt.execute();
                        m_connection.commit();
                        deleteStmt.close();
                    }

                }
            }
        } catch (SQLException se) {
        } finally {
            try {
                if (deleteStmt != null) {
                    deleteStmt.close();
                }
            } catch (SQLException se) {
            }

        }
    }

    //Combined evaluation of SQLs for high load metric, excessive bind var etc
    public static void main(String[] args) {
        Properties props = new Properties();
        props.setProperty("UserName", args[0]);
        props.setProperty("password", args[1]);
        props.setProperty("MachineName", args[2]);
        props.setProperty("Port", args[3]);
        props.setProperty("SID", args[4]);
        SqlMetricEvaluator evaluator = new SqlMetricEvaluator();
        evaluator.setPrintDebug(true);
        try {
            evaluator.openConnection(props);
            evaluator.evalRecentSql();
            evaluator.removeOldData(1);
            evaluator.evalRecentSqlBindVars();
            evaluator.removeOldData(2);
        } catch (SQLException se) {
            se.printStackTrace();
        } finally {
            try {
                evaluator.closeConnection();
            } catch (SQLException se) {

            }
        }
    }

    /**
     * Same sequence on the server-side default connection, with errors sent to the job log instead
     * of printed.
     */
    public static void evalSQLMetrics() {
        SqlMetricEvaluator evaluator = new SqlMetricEvaluator();
        evaluator.setPrintDebug(false);
        try {
            evaluator.openConnection();
            evaluator.evalRecentSql();
            evaluator.removeOldData(1);
            evaluator.evalRecentSqlBindVars();
            evaluator.removeOldData(2);
        } catch (SQLException se) {
            evaluator.logJobError(se);
        }
    }

    /**
     * The target list built here is replaced by getNewCollectionTargets at the start of each pass.
     */
    public SqlMetricEvaluator() {
        m_targetsList = new ArrayList(15);
        m_sqlEvaluator = new SqlEvaluator();
    }
}
