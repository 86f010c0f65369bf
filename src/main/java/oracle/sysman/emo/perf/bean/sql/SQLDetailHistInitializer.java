/*
 * Loads the stored history of one SQL statement into a SQLDetail and chooses each query by the
 * connected database's release: dba_hist views from 10.0 on, and perfstat stats$ tables before
 * that. Text, command type, plan hash values, statistics and the execution plan tree are each read
 * by their own method, and every method writes its result back onto the same SQLDetail.
 * doInitExplainPlan may first call findExecutionPlanInfo to fill in a missing plan hash value,
 * because that value is bound into the plan query. It loads XML plan info through initXmlInfo only
 * when step 1 of the plan reports it. Every statement and result set is closed through
 * JDBCUtil.close in a finally block, so failures still release them.
 */
package oracle.sysman.emo.perf.bean.sql;

import java.sql.Clob;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.ListIterator;

import oracle.sysman.emo.adm.TimeInterval;
import oracle.sysman.emo.model.OraInstance;
import oracle.sysman.emo.perf.bean.SnapshotInfo;
import oracle.sysman.emo.perf.bean.sql.plan.ExecutionPlan;
import oracle.sysman.emo.perf.bean.sql.plan.SqlPlanStepEntity;
import oracle.sysman.emo.perf.hist.HistoricalDataService;
import oracle.sysman.emo.rep.sql.SqlEntity;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * No version or feature result is cached in a field; each method asks the connection again, so one
 * instance can serve connections to databases of different releases.
 */
public class SQLDetailHistInitializer extends SQLDetailInitializer
{

    /**
     * Bound as the :4 of "sysdate - :4" in findExecutionPlanInfo, so the value 1 limits the search
     * to snapshots that began within the last day when no master time interval is set.
     */
    protected static final int DEFAULT_INTERVAL = 1; // days from now


    /**
     * The result of feature 0 decides the source: when it is enabled the text is read by sql_id
     * from dba_hist_sqltext, and otherwise it is read by hash value from stats$sqltext, piece by
     * piece.
     */
    @Override
    protected void doInitSqlText(SQLDetail sqlDetail,
                                 EMConnection conn)
         throws Exception
    {
        conn.isFeatureEnabled(0);
        if (conn.isFeatureEnabled(0))
        {
            initSqlText10i(conn, sqlDetail);
        }
        else
        {
            initSqlTextPre10i(conn, sqlDetail);
        }
    }


    /**
     * Collects the plan hash values recorded for the statement between the first and last snapshot
     * of the activity chart, then stores them with setPlanHashList as a Long array, or as null
     * when no row matches.
     */
    private void initPlanHashListFromStats(SQLDetail sqlDetail,
                                           EMConnection conn)
         throws Exception
    {
        ExecActivityBean chart;
        PreparedStatement stmt = null;
        ResultSet rs = null;

        chart = sqlDetail.getExecActivityBean();

        try
        {
            // A release of 10.0 or higher also passes the 9.2 check, so b92 is true whenever b10g
            // is; the dbid and instance binds below therefore apply to the 10g queries too.
            boolean b10g = conn.isVersionEqualOrHigher("10.0");
            boolean b92 = conn.isVersionEqualOrHigher("9.2");
            conn.isVersionEqualOrHigher("9.0");
            // These stay -1 when the chart has no snapshots, and the range -1 to -1 is then bound
            // as it is.
            long bSnapId = -1;
            long eSnapId = -1;

            String query;
            if (b10g)
            {
                boolean isAsh = sqlDetail.getIsAsh();
                // GROUP BY gives one row per plan hash value, and only the first column is read
                // into the list.
                if (isAsh)
                    query = "SELECT  sql_plan_hash_value, MAX(snap_id) FROM dba_hist_active_sess_history WHERE dbid=:1 AND instance_number=:2 AND sql_id=:3 AND snap_id >= :4 AND snap_id <= :5 GROUP BY sql_plan_hash_value";
                else
                    query = "SELECT  plan_hash_value, MAX(snap_id) FROM dba_hist_sqlstat WHERE dbid=:1 AND instance_number=:2 AND sql_id =:3 "
                            + "AND snap_id >= :4 AND snap_id <= :5 GROUP BY plan_hash_value";
            }
            else if (b92)    // 9.2 specific logic, include
            // instance_number, dbid
            {
                query = "SELECT distinct s.plan_hash_value FROM perfstat.stats$sql_plan_usage s "
                        + "WHERE s.dbid=:1 AND s.instance_number=:2 AND s.hash_value = :3 AND s.snap_id >= :4 AND s.snap_id <= :5";
            }
            else
            // earlier releases: no dbid, instance or snapshot check
            {
                // This form has a single placeholder, so only the hash value is bound below.
                query = "SELECT distinct s.plan_hash_value FROM perfstat.stats$sql_plan_usage s "
                        + "WHERE s.hash_value = :1";
            }

            stmt = conn.prepareStatement(query);

            // idx moves forward with each bind so the values line up with the placeholders; for
            // 10g the order is dbid at 1, instance at 2, sql_id at 3 and the snapshot range at 4
            // and 5, while before 9.2 only the hash value at 1 is bound.
            int idx = 1;

            // bind dbid and instance number for 9.2 and later
            if (b92)
            {
                stmt.setLong(idx++, conn.getDBID());
                stmt.setInt(idx++, conn.getInstanceNumber());
            }
            if (b10g)
                stmt.setString(idx++, sqlDetail.getSqlId());
            else
                stmt.setString(idx++, sqlDetail.getHashValue());

            // Since b10g implies b92, this is true exactly when b92 is, which matches the queries
            // that carry :4 and :5.
            if (b92 || b10g)
            {
                SnapshotInfo[] snapshots;
                snapshots = chart.getSnapshots();

                // The range runs from the first array entry to the last; for snapshots 120, 121
                // and 125 it is 120 to 125, and a single snapshot of 120 gives 120 to 120.
                if (snapshots.length >= 2)
                {
                    bSnapId = snapshots[0].snapid;
                    eSnapId = snapshots[snapshots.length - 1].snapid;
                }
                else if (snapshots.length == 1)
                {
                    bSnapId = snapshots[0].snapid;
                    eSnapId = bSnapId;
                }
                stmt.setLong(idx++, bSnapId);
                stmt.setLong(idx++, eSnapId);
            }

            rs = stmt.executeQuery();

            ArrayList list = new ArrayList();

            while ((rs != null) && (rs.next()))
            {
                list.add(new Long(rs.getLong(1)));
            }

            Long[] plans = null;

            // An empty result is stored as null rather than as an empty array.
            if (list.size() > 0)
                plans = (Long[]) list.toArray(new Long[0]);

            sqlDetail.setPlanHashList(plans);
        }
        finally
        {
            JDBCUtil.close(stmt, rs);
        }
    }


    /**
     * Builds the context array passed to the historical data service for "SQL_STATS": the
     * SqlEntity at 0, the begin and end snapshot ids at 1 and 2, the sql_id or hash value at 3,
     * and, on 10g, the plan hash value at 4 when it parses to a number that is not negative.
     */
    @Override
    protected void doInitStatistics(SQLDetail sqlDetail,
                                    EMConnection conn)
         throws Exception
    {
        int bsnap = -1;
        int esnap;
        OraInstance instance;
        Object[] context = null; // sql_id/plan_hash_value and begin and end
                                 // Snapshot Id's

        ExecActivityBean execAct = sqlDetail.getExecActivityBean();

        // This check uses "10", while other methods in this class pass "10.0".
        if (conn.isVersionEqualOrHigher("10"))
        {
            // shouldexists = true if plan_hash value string exists and it is
            // converted into a long value > -1.
            boolean shouldexists = false;

            String planHash = sqlDetail.getPlanHashValue();

            // A null, unparsable or negative value leaves shouldexists false; "12345" gives a
            // five-element context, while null, "abc" or "-1" give four elements.
            try
            {
                if (planHash != null)
                    shouldexists = (Long.parseLong(planHash) > -1);
            }
            catch (Exception e)
            {
                // ignore
            }

            if (shouldexists == true)
            {
                context = new Object[5];
                context[4] = planHash;
            }
            else
            {
                context = new Object[4];
            }

            context[3] = sqlDetail.getSqlId();
            // On 10g the begin snapshot comes from getStartSnapId, whereas the pre-10g branch uses
            // getBeginSnapId.
            bsnap = execAct.getStartSnapId();
        }
        else
        // pre10g show stats for the entire timeperiod selected
        {
            context = new Object[4];
            context[3] = sqlDetail.getHashValue();
            bsnap = execAct.getBeginSnapId();
        }

        esnap = execAct.getEndSnapId();

        SqlEntity sql = sqlDetail.getSqlEntity();

        // Slots 0 to 2 are filled after the branch because both array sizes share the same first
        // four positions.
        context[0] = sql;
        context[1] = new Integer(bsnap);
        context[2] = new Integer(esnap);

        // if no snapshots exist, don't retrieve data.
        if (bsnap == -1 || esnap == -1)
        {
            sql.setIsStatsFound(false);
        }
        else
        {
            try
            {
                instance = execAct.getInstance();

                // The data service comes from the activity bean's instance, and the call also
                // passes the connection's dbid, its instance number and the chart's icon interval.
                HistoricalDataService ds =
                       instance.getHistoricalDataService();

                // An exception from the data service marks the statistics not found; it is not
                // propagated to the caller.
                ds.getData("SQL_STATS", context,
                           conn.getDBID(), conn.getInstanceNumber(),
                           execAct.getIconInterval());
            }
            catch (Exception e)
            {
                sql.setIsStatsFound(false);
            }
        }
    }


    protected void doInitExecActivity(SQLDetail sqlDetail,
                                      EMConnection conn)
         throws Exception
    {
        // nothing to initialize for historical data
    }


    /**
     * Concatenates the text pieces in piece order; the command type comes from the first row only,
     * and the SQL type name is resolved only when at least one row came back.
     */
    protected void initSqlTextPre10i(EMConnection conn,
                                     SQLDetail sqlDetail)
         throws java.sql.SQLException
    {
        StringBuffer sqlText = new StringBuffer(); // initial capacity expand
                                                   // automatically

        PreparedStatement stmt = null;
        ResultSet rset = null;

        try
        {
            String cmd =
                   "SELECT sql_text, command_type FROM perfstat.stats$sqltext "
                           + "WHERE hash_value = ? ORDER BY piece";

            stmt = conn.prepareStatement(cmd);
            stmt.setString(1, sqlDetail.getHashValue());
            rset = stmt.executeQuery();

            boolean isCommandSet = false;

            while (rset.next())
            {
                sqlText.append(rset.getString(1));

                // Every piece repeats the command type, so reading it once is enough.
                if (!isCommandSet)
                {
                    sqlDetail.setCommandType(rset.getInt(2));
                    isCommandSet = true;
                }
            }

            if (isCommandSet)
            {
                String type = conn.getSqlType(sqlDetail.getCommandType());
                sqlDetail.setSqlTypeName(type);
            }
        }
        finally
        {
            JDBCUtil.close(stmt, rset);
        }

        // This runs after the finally block, so the text is set even when there are no rows (as an
        // empty string) but is not set when the query throws.
        sqlDetail.setSqlText(sqlText.toString());
    }


    /**
     * Reads only the first matching row; when none matches, the text and command type on sqlDetail
     * stay as they were, and unlike the pre-10 path no SQL type name is set here.
     */
    static void initSqlText10i(EMConnection conn,
                               SQLDetail sqlDetail)
         throws Exception
    {

        PreparedStatement stmt = null;
        ResultSet rset = null;
        try
        {
            String cmd =
                   "SELECT sql_text, command_type FROM dba_hist_sqltext "
                           + "WHERE sql_id = :1 AND dbid = :2";

            stmt = conn.prepareStatement(cmd);
            stmt.setString(1, sqlDetail.getSqlId());
            stmt.setLong(2, conn.getDBID());
            rset = stmt.executeQuery();

            boolean isCommandSet = false;

            if (rset.next())
            {
                Clob sqltextLob = rset.getClob(1);
                // CLOB positions start at 1, so this reads the whole CLOB; the length is cast to
                // int.
                String sqltext =
                       sqltextLob.getSubString(1L, (int) sqltextLob.length());
                sqlDetail.setSqlText(sqltext);
                sqlDetail.setCommandType(rset.getInt(2));
            }
        }

        finally
        {
            JDBCUtil.close(stmt, rset);
        }
    }


    /**
     * Finds the most recent sqlstat snapshot of the statement and records its plan as an
     * ExecutionPlan carrying capture time, snapshot id and parsing schema. It also sets the plan
     * hash value and adds it to the list, then returns true; it returns false without querying
     * when feature 0 is disabled, and false when no row matches.
     */
    protected boolean findExecutionPlanInfo(SQLDetail sqlDetail,
                                            EMConnection conn)
         throws SQLException
    {
        PreparedStatement stmt = null;
        ResultSet rset = null;
        boolean b10g = false;
        boolean found = false;
        try
        {
            b10g = conn.isFeatureEnabled(0);
            if (!b10g)
                return found;

            TimeInterval interval = sqlDetail.getMasterTimeInterval();

            String planHashValueStr = sqlDetail.getPlanHashValue();
            // An empty string is treated the same as no known plan, so the plan hash filter is
            // left out.
            boolean bPlanExisted = planHashValueStr != null
                    && planHashValueStr.length() > 0;

            // Get the latest plan hash value, either within the master time
            // interval or within the last DEFAULT_INTERVAL days, optionally
            // restricted to the known plan hash value.

            StringBuffer query = new StringBuffer();

            query.append("SELECT p.plan_hash_value, p.parsing_schema_id, ");

            query.append("p.snap_id, p.end_interval_time ");
            query.append("from (");

            query.append("SELECT s.plan_hash_value, s.parsing_schema_id, ");

            query.append("s.snap_id, t.end_interval_time ");
            query.append("FROM dba_hist_sqlstat s, dba_hist_snapshot t ");
            query.append("WHERE s.dbid = :1 AND s.instance_number = :2 ");
            query.append("AND s.sql_id = :3 ");

            query.append("AND s.snap_id = t.snap_id ");

            query.append("AND s.dbid = t.dbid ");
            query.append("AND s.instance_number = t.instance_number ");

            // The placeholder numbers depend on this branch: with an interval, :4 and :5 are the
            // begin and end timestamps and the plan hash is :6; without one, :4 is the day count
            // and the plan hash is :5.
            if (interval != null)
            {
                query.append("AND t.begin_interval_time >= :4 ");
                query.append("AND t.end_interval_time <= :5 ");
                // one more parameter for plan hash value
                if (bPlanExisted)
                    query.append("AND s.plan_hash_value = :6 ");
            }
            else
            {
                query.append("AND t.begin_interval_time >= sysdate - :4 ");
                // one more parameter for plan hash value
                if (bPlanExisted)
                    query.append("AND s.plan_hash_value = :5 ");
            }
            // The sort sits inside the inline view because Oracle assigns rownum before an ORDER
            // BY in the same query block; with it here, rownum = 1 outside picks the highest
            // snap_id and, within that snapshot, the row with the largest elapsed_time_total.
            query.append("ORDER BY s.snap_id desc, elapsed_time_total desc");
            query.append(") p ");
            query.append("WHERE rownum = 1");

            stmt = conn.prepareStatement(query.toString());

            int idx = 1;
            long dbId = conn.getDBID();
            stmt.setLong(idx++, dbId);
            int instanceNumber = conn.getInstanceNumber();
            stmt.setInt(idx++, instanceNumber);
            stmt.setString(idx++, sqlDetail.getSqlId());

            if (interval != null)
            {
                // The bounds come from the master begin and end timestamps on sqlDetail, while the
                // interval object only decides whether this branch is taken.
                stmt.setTimestamp(idx++, sqlDetail.getMasterBeginTimestamp());
                stmt.setTimestamp(idx++, sqlDetail.getMasterEndTimestamp());
                if (bPlanExisted)
                    stmt.setString(idx++, sqlDetail.getPlanHashValue());
            }
            else
            {
                // The day count binds as an integer, so the window is "sysdate - 1".
                stmt.setInt(idx++, DEFAULT_INTERVAL);
                if (bPlanExisted)
                    stmt.setString(idx++, sqlDetail.getPlanHashValue());
            }

            rset = stmt.executeQuery();

            long planHashValue;
            String parsingSchemaId; // id for parsing schema
            String parsingSchema = null; // the schema name
            long snapId;
            Timestamp endingTime;
            ExecutionPlan plan;

            if (rset.next())
            {
                idx = 1;
                planHashValue = rset.getLong(idx++);
                planHashValueStr = new Long(planHashValue).toString();
                parsingSchemaId = rset.getString(idx++);
                snapId = rset.getLong(idx++);
                endingTime = rset.getTimestamp(idx++);

                // Populate ExecutionPlan
                plan = new ExecutionPlan(planHashValueStr);

                plan.setPlanCaptureTime(endingTime);
                plan.setSnapId(snapId);
                // A failed schema lookup is swallowed, and the plan is then stored without a
                // parsing schema.
                try
                {
                    parsingSchema =
                           findSchemaName(parsingSchemaId, sqlDetail, conn);
                }
                catch (Exception e)
                {
                    parsingSchema = null;
                }
                if (parsingSchema != null)
                    plan.setParsingSchema(parsingSchema);

                sqlDetail.addExecutionPlan(plan);
                sqlDetail.setPlanHashValue(planHashValueStr);
                sqlDetail.addPlanHash(planHashValue);
                found = true;
            }

        }
        finally
        {
            JDBCUtil.close(stmt, rset);
        }
        return found;
    }


    /**
     * Looks up the user name for a numeric schema id in all_users and returns null when no user
     * has that id.
     */
    protected String findSchemaName(String schemaId,
                                    SQLDetail sqlDetail,
                                    EMConnection conn)
         throws SQLException
    {

        PreparedStatement stmt = null;
        ResultSet rset = null;
        String schemaName = null;

        try
        {
            // Schemaname
            StringBuffer query = new StringBuffer();
            query.append("SELECT username FROM all_users ");
            query.append("WHERE user_id = :1");

            stmt = conn.prepareStatement(query.toString());
            stmt.setString(1, schemaId);
            rset = stmt.executeQuery();

            if (rset.next())
                schemaName = rset.getString(1);
        }
        finally
        {
            JDBCUtil.close(stmt, rset);
        }
        return schemaName;
    }


    /**
     * Builds the execution plan step tree for the statement's current plan and attaches it to the
     * SQLDetail's ExecutionPlan; the query, its binds and whether the plan hash value must be
     * found first all depend on the release, and nothing is done before 9.0.
     */
    @Override
    protected void doInitExplainPlan(SQLDetail sqlDetail,
                                     EMConnection conn)
         throws SQLException
    {
        SqlPlanStepEntity planRoot = null;
        PreparedStatement stmt = null;
        ResultSet rset = null;

        boolean b9i = false;
        boolean hasXmlInfo = false;

        try
        {
            b9i = conn.isVersionEqualOrHigher("9.0");

            if (!b9i)
            {
                return;
            }

            boolean b92 = conn.isVersionEqualOrHigher("9.2");
            boolean b10i = conn.isVersionEqualOrHigher("10.0");
            boolean b10gR2 = conn.isVersionEqualOrHigher("10.2");

            // A negative plan hash value on 10.0 or later is filled in by findExecutionPlanInfo;
            // when that finds nothing, the method returns with no plan, because the 10g query
            // needs a plan hash bind.
            long planHashValue = sqlDetail.getPlanHashValueLong();
            if (planHashValue < 0 && b10i)
            {
                if (findExecutionPlanInfo(sqlDetail, conn) == false)
                    return;
            }

            String cmd;

            // All four queries return the same 29 columns in the same order so the loop below can
            // read by position; column 29 is a flag that is positive only when XML info exists,
            // and columns 17 and 18 carry real snapshot data only in the 9.2 query.
            if (b10gR2)
            {

                // query for distribution now fetched from dba_hist_sql_plan in
                // 10g
                cmd =
                  "SELECT p.cost, p.cardinality, p.bytes,  p.operation, p.options, "
                          + "p.object_owner, p.object_name, p.id, p.parent_id, "
                          + "p.object_node, p.cpu_cost, p.io_cost, time, p.plan_hash_value, "
                          + "p.optimizer, p.object_type, '' snapId, '' ending_interval_time, "
                          + "p.other_tag, p.distribution, p.partition_start, p.partition_stop, "
                          + "p.temp_space, p.access_predicates, p.filter_predicates, "
                          + "p.projection, p.qblock_name, p.object_alias, "
                          + "(case when p.other_xml is null then -1 else 1 end) has_other_xml "
                          + "FROM dba_hist_sql_plan p "
                          + "WHERE p.dbid = :1 AND p.sql_id = :2 AND p.plan_hash_value =:3 "
                          + "ORDER BY p.parent_id NULLS FIRST, p.position";
            }
            else
            {
                if (b10i)
                {
                    // query for distribution now fetched from dba_hist_sql_plan
                    // in 10g
                    cmd =
                      "SELECT p.cost, p.cardinality, p.bytes,  p.operation, p.options, "
                              + "p.object_owner, p.object_name, p.id, p.parent_id, "
                              + "p.object_node, p.cpu_cost, p.io_cost, time, p.plan_hash_value, "
                              + "p.optimizer, p.object_type, '' snapId, '' ending_interval_time, "
                              + "p.other_tag, p.distribution, p.partition_start, p.partition_stop, "
                              + "p.temp_space, p.access_predicates, p.filter_predicates, "
                              + "p.projection, p.qblock_name, p.object_alias, "
                              + "(case when p.remarks is null then 0 else 1 end) has_remarks "
                              + "FROM dba_hist_sql_plan p "
                              + "WHERE p.dbid = :1 AND p.sql_id = :2 AND p.plan_hash_value =:3 "
                              + "ORDER BY p.parent_id NULLS FIRST, p.position";
                }
                else if (b92)
                {
                    // Joins plan rows with the usage of this hash value and text subset, limited
                    // to snapshots of this dbid and instance; ordering by snap_id descending puts
                    // the most recent plan's rows first, and within each plan the root comes
                    // first.
                    cmd =
                      "SELECT p.cost, p.cardinality, p.bytes,  p.operation, p.options, "
                              + "p.object_owner, p.object_name, p.id, p.parent_id, "
                              + "p.object_node, p.cpu_cost, p.io_cost, -1 time, pu.plan_hash_value, "
                              + "p.optimizer, '' object_type, pu.snap_id, pu.capture_time, "
                              + "p.other_tag, p.distribution, p.partition_start, p.partition_stop, "
                              + "nvl(p.temp_space, -1), p.access_predicates, p.filter_predicates, "
                              + "null projection, null qblock_name, null object_alias, "
                              + "-1 other_xml "
                              + "FROM perfstat.stats$sql_plan p, ("
                              + "SELECT u.plan_hash_value, u.hash_value, u.snap_id snap_id, "
                              + "MAX(u.cost), MAX(s.snap_time) capture_time "
                              + "FROM perfstat.stats$sql_plan_usage u, perfstat.stats$snapshot s "
                              + "WHERE s.dbid = :1 AND s.instance_number = :2 "
                              + "AND s.dbid = u.dbid "
                              + "AND s.instance_number = u.instance_number "
                              + "AND s.snap_id = u.snap_id "
                              + "AND u.hash_value = :3 "
                              + "AND u.text_subset = :4 "
                              + "GROUP BY u.dbid, u.instance_number, u.snap_id, u.hash_value, u.text_subset, u.plan_hash_value"
                              + ") pu "
                              + "WHERE p.plan_hash_value = pu.plan_hash_value "
                              + "ORDER BY pu.snap_id desc, p.plan_hash_value, p.parent_id NULLS FIRST, p.position";
                }
                else
                // Query same as above for 9iR2 except that there is no
                // dbid and instance check
                {
                    // rownum = 1 keeps a single usage row, so only one plan hash value is joined.
                    cmd =
                      "SELECT p.cost, p.cardinality, p.bytes,  p.operation, p.options, "
                              + "p.object_owner, p.object_name, p.id, p.parent_id, "
                              + "p.object_node, p.cpu_cost, p.io_cost, -1 time, pu.plan_hash_value, "
                              + "p.optimizer, '' object_type, -1 snap_id, null capture_time, "
                              + "p.other_tag, p.distribution, p.partition_start, p.partition_stop, "
                              + "-1 temp_space, null access_predicates, null filter_predicates, "
                              + "null projection, null qblock_name, null object_alias, "
                              + "-1 other_xml "
                              + "FROM perfstat.stats$sql_plan p, ("
                              + "SELECT u.plan_hash_value, u.hash_value, cost "
                              + "FROM perfstat.stats$sql_plan_usage u "
                              + "WHERE u.hash_value = :1 AND u.text_subset = :2 AND rownum = 1"
                              + ") pu " + "WHERE p.plan_hash_value = pu.plan_hash_value "
                              + "ORDER BY p.parent_id NULLS FIRST, p.position";
                }
            }

            stmt = conn.prepareStatement(cmd);

            int idx = 1;

            // The 10g binds are dbid, sql_id and plan hash at 1 to 3; 9.2 binds dbid, instance,
            // hash value and text subset at 1 to 4; earlier releases bind the hash value and text
            // subset at 1 and 2.
            if (b10i)
            {
                long dbId = conn.getDBID();
                stmt.setLong(idx++, dbId);
                stmt.setString(idx++, sqlDetail.getSqlId());
                stmt.setString(idx, sqlDetail.getPlanHashValue());
            }
            else
            {
                // bind for dbid and instance Id only for 9.2
                if (b92)
                {
                    long dbId = conn.getDBID();
                    int instanceNumber = conn.getInstanceNumber();
                    stmt.setLong(idx++, dbId);
                    stmt.setInt(idx++, instanceNumber);
                }

                stmt.setString(idx++, sqlDetail.getHashValue());

                // Without a stored text subset, the first 31 characters of the SQL text stand in
                // for it; a 50-character text binds characters 0 to 30, and a 20-character text
                // binds whole.
                if (sqlDetail.getSqlTextSubset() != null
                        && sqlDetail.getSqlTextSubset().length() > 0)
                {
                    stmt.setString(idx, sqlDetail.getSqlTextSubset());
                }
                else
                {
                    if (sqlDetail.getSqlText().length() > 31)
                    {
                        stmt.setString(idx, sqlDetail.getSqlText().substring(0,
                                                                             31));
                    }
                    // the 31 char limitation should only exist if sql text
                    // exceeds 31 chars
                    else
                    {
                        stmt.setString(idx, sqlDetail.getSqlText());
                    }
                }
            }

            rset = stmt.executeQuery();

            long cost;
            ExecutionPlan plan;

            // plan steps indexed by step id
            ArrayList steps = new ArrayList(32);

            // hold child/parent relation ships in case parent is later in the
            // result set

            LinkedList deferrals = new LinkedList();

            SqlPlanStepEntity step, parent;
            int id, parentId;

            int PARENTID_POS = 0;
            int CHILD_POS = 1;

            // there could be more than one plan_hash in the result; we only
            // want the first
            boolean isRootOfFirstPlan = false;

            while (rset.next())
            {
                String operation = rset.getString(4);

                id = rset.getInt(8);

                // process all roots...
                if (id != 0)
                {
                    // The parent is found only if its id has already been placed in steps; a null
                    // slot leads to a deferral, and an id beyond the current list size is not
                    // guarded here.
                    parentId = rset.getInt(9);

                    // may be null to begin; will fillin after all are obtained
                    // this is because the
                    // oracle optimizer ids are ordered by depth, but not
                    // necesserily ordered by
                    // position
                    parent = (SqlPlanStepEntity) steps.get(parentId);

                    step = new SqlPlanStepEntity(null, parent, id, operation);

                    // The pair holds the parent id at position 0 and the child at position 1,
                    // matching PARENTID_POS and CHILD_POS used when deferrals are resolved.
                    if (parent == null)
                    {
                        Object[] parentChildRel = { new Integer(parentId),
                                step };
                        deferrals.add(parentChildRel);
                    }
                }
                else
                {
                    // quit the loop if this is the root node of the second
                    // plan.  root node is id 0
                    if (isRootOfFirstPlan)
                    {
                        break;
                    }

                    isRootOfFirstPlan = true;
                    step = new SqlPlanStepEntity(null, id, operation);

                    planRoot = step;

                    // now that we have a new root, we know it's  plan_hash id
                    // /time
                    planHashValue = rset.getLong(14);
                    String planHashValueStr = new Long(planHashValue).toString();
                    sqlDetail.setPlanHashValue(planHashValueStr); // may be
                                                                  // redundant
                                                                  // for 10G,
                                                                  // but ok..
                    // Populate ExecutionPlan
                    plan = sqlDetail.getExecutionPlan();
                    if (plan == null)
                    {
                        plan = new ExecutionPlan(planHashValueStr);
                        sqlDetail.addExecutionPlan(plan);
                        if (b92 && !b10i)
                        {
                            plan.setSnapId(rset.getLong(17));
                            plan.setPlanCaptureTime(rset.getTimestamp(18));
                        }
                        else if (b10i)
                        {
                            findExecutionPlanInfo(sqlDetail, conn);
                        }
                    }
                }

                // continue to populate step properties....
                step.setOptions(rset.getString(5));

                // JDBC getLong returns 0 for NULL, so costs, times and CPU or I/O costs are stored
                // only when positive, and NULL or zero leaves them unset.
                cost = rset.getLong(1);
                if (cost > 0)
                    step.setCost(cost);

                step.setCardinality(rset.getLong(2));
                step.setBytes(rset.getLong(3));
                step.setObjectOwner(rset.getString(6));
                step.setObjectName(rset.getString(7));
                step.setOptimizer(rset.getString(15));
                step.setObjectType(rset.getString(16));

                step.setObjectNode(rset.getString(10));

                long cpuCost = rset.getLong(11);
                if (cpuCost > 0)
                    step.setCpuCost(cpuCost);
                long ioCost = rset.getLong(12);
                if (ioCost > 0)
                    step.setIoCost(ioCost);
                long time = rset.getLong(13);
                if (time > 0)
                    step.setTime(time);

                step.setOtherTag(rset.getString(19));
                step.setDistribution(rset.getString(20));
                step.setPartitionStart(rset.getString(21));
                step.setPartitionStop(rset.getString(22));
                step.setTempSpace(rset.getLong(23));
                step.setAccessPredicates(rset.getString(24));
                step.setFilterPredicates(rset.getString(25));
                // 10gR2 content fields
                step.setProjection(rset.getString(26));
                step.setQblockName(rset.getString(27));
                step.setObjectAlias(rset.getString(28));
                // Column 29 is -1 or 1 on 10.2 and 0 or 1 on 10.0, so only a row with XML info or
                // remarks yields true.
                step.setHasXmlInfo(rset.getInt(29) > 0);

                // Only the flag of step 1 is kept, because initXmlInfo reads the XML of the row
                // with id = 1.
                if (id == 1)
                    hasXmlInfo = step.getHasXmlInfo();

                // The list is padded with nulls up to the id; with size 2 and id 5, nulls go into
                // slots 2, 3 and 4 and the step into slot 5.
                int stepCount = steps.size();
                if (id < stepCount)
                {
                    steps.set(id, step);
                }
                else
                {
                    while (stepCount++ < id)
                    {
                        steps.add(null);
                    }
                    steps.add(step);
                }
            }

            // After all rows are read, each deferred child gets the step now found at its parent
            // id; a parent that never appeared leaves a null slot, so the child keeps a null
            // parent.
            ListIterator deferralIter = deferrals.listIterator();
            while (deferralIter.hasNext())
            {
                Object[] parentChildRel = (Object[]) deferralIter.next();
                SqlPlanStepEntity child =
                       (SqlPlanStepEntity) parentChildRel[CHILD_POS];
                parent =
                       (SqlPlanStepEntity) steps.get(((Integer) parentChildRel[PARENTID_POS]).intValue());
                // deferrals can be orphaned if thier parent is missing
                // in the plan (which is quite possible in in terms of shared
                // SQL pool and optmizer panning maneurvers..)
                child.setParent(parent);
            }

            // Steps are attached only when a root was read and an ExecutionPlan exists, and the
            // plan's optimizer mode is taken from the root step.
            plan = sqlDetail.getExecutionPlan();
            if (plan != null && planRoot != null)
            {
                if (hasXmlInfo)
                    planRoot.setHasXmlInfo(hasXmlInfo);

                plan.setExecutionPlanSteps(planRoot);
                plan.setOptimizerMode(planRoot.getOptimizer());

                if (hasXmlInfo)
                    initXmlInfo(sqlDetail.getSqlId(), plan, conn);
            }
        }
        finally
        {
            JDBCUtil.close(stmt, rset);
        }
    }


    /**
     * Reads the SQL profile name, outline name, dynamic sampling flag and index size from the XML
     * of plan step 1 for the sql_id, using other_xml on 10.2 and remarks on 10.0, and sets them
     * from the first row only; releases before 10.0 return at once.
     */
    protected void initXmlInfo(String sqlId,
                               ExecutionPlan plan,
                               EMConnection conn)
         throws SQLException
    {
        boolean b10g = false;
        boolean b10gR2 = false;

        PreparedStatement stmt = null;
        ResultSet rset = null;

        try
        {
            b10g = conn.isVersionEqualOrHigher("10.0");
            b10gR2 = conn.isVersionEqualOrHigher("10.2");

            if (!b10g)
                return;

            String query =
                   b10gR2 ?
                            "SELECT "
                                    + "extractvalue(xmlval, '/*/info[@type = \"sql_profile\"]'), "
                                    + "extractvalue(xmlval, '/*/info[@type = \"outline\"]'), "
                                    + "extractvalue(xmlval, '/*/info[@type = \"dynamic_sampling\"]'), "
                                    // -1 if index_size doesn't exist
                                    + "nvl(extractvalue(xmlval, '/*/info[@type = \"index_size\"]'), -1) "
                                    + "from (select xmltype(other_xml) xmlval "
                                    + "from dba_hist_sql_plan "
                                    + "where sql_id = :1 "
                                    + "and other_xml is not null "
                                    + "and id = 1)" : "SELECT "
                                    + "extractvalue(xmlval, '/*/info[@type = \"sql_profile\"]'), "
                                    + "extractvalue(xmlval, '/*/info[@type = \"outline\"]'), "
                                    + "extractvalue(xmlval, '/*/info[@type = \"dynamic_sampling\"]'), "
                                    // -1 if index_size doesn't exist
                                    + "nvl(extractvalue(xmlval, '/*/info[@type = \"index_size\"]'), -1) "
                                    + "from (select xmltype(remarks) xmlval "
                                    + "from dba_hist_sql_plan "
                                    + "where sql_id = :1 "
                                    + "and remarks is not null "
                                    + "and id = 1)";

            stmt = conn.prepareStatement(query);
            stmt.setString(1, sqlId);

            rset = stmt.executeQuery();

            if (rset.next())
            {
                plan.setSqlProfileName(rset.getString(1));
                plan.setOutlineName(rset.getString(2));
                // Only the exact string "yes" turns dynamic sampling on; null or any other value
                // gives false.
                plan.setDynamicSampling("yes".equals(rset.getString(3)));
                // nvl in the query returns -1 when index_size is missing, so -1 reaches the plan
                // in that case.
                plan.setIndexSize(rset.getLong(4));
            }
        }
        finally
        {
            JDBCUtil.close(stmt, rset);
        }

    }


    /**
     * Builds the plan hash list only when bit 4 or bit 0x100 of flag is set and the release is 9.0
     * or later; flag 0x104 passes, while flag 2 does nothing.
     */
    @Override
    protected void initPlanHashList(SQLDetail sqlDetail,
                                    EMConnection conn,
                                    int flag)
         throws Exception

    {

        if (((flag & 4) > 0)
                || ((flag & 0x100) > 0))
        {
            if (conn.isVersionEqualOrHigher("9.0"))
            {
                initPlanHashListFromStats(sqlDetail, conn);
            }
        }
    }

}
