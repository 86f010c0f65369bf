/*
 * Loads into a SQLDetail the parts of a cursor-cache statement that a bit flag asks for.
 * initialize runs the reads in a fixed order: text, then plan hash list, then statistics, then
 * plan. This order lets the plan read fall back to a freshly read hash list. Each read binds the
 * statement's SQL ID to one query, copies the results into the SQLDetail or its SqlEntity, and
 * closes its result set and statement in a finally block.
 */
package oracle.sysman.emo.perf.bean.sql;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import oracle.sysman.emo.perf.bean.sql.plan.ExecutionPlan;
import oracle.sysman.emo.perf.bean.sql.plan.SqlPlanStepEntity;
import oracle.sysman.emo.rep.sql.SqlEntity;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Reads the parts of a SQL statement of the SQL details pages from the cursor cache (V$SQL,
 * V$SQL_PLAN): the text, command type and signatures, the execution statistics of its cursors, the
 * plan hash values of its cursors and the execution plan of the selected one. The historical
 * initializer reads the same parts from the snapshots.
 */
public class SQLDetailInitializer
{
  /** Reads the parts of the flags (SQLDetail.INIT_...). */
  public void initialize(SQLDetail sqlDetail, EMConnection conn, int flag) throws Exception
  {
    // the statistics are shown with the statement's text: it is read with them when not yet read
    if ((flag & SQLDetail.INIT_SQL_TEXT) != 0
        || ((flag & SQLDetail.INIT_STATISTICS) != 0 && !sqlDetail.isInitialized(SQLDetail.INIT_SQL_TEXT)))
      doInitSqlText(sqlDetail, conn);
    // The statistics flag and the 0x100 bit also refresh the plan hash list, and this happens
    // before the plan read, which may take its first entry.
    if ((flag & (SQLDetail.INIT_STATISTICS | SQLDetail.INIT_PLAN_HASH_LIST | 0x100)) != 0)
      initPlanHashList(sqlDetail, conn, flag);
    if ((flag & SQLDetail.INIT_STATISTICS) != 0)
      doInitStatistics(sqlDetail, conn);
    // This runs last so that the plan read sees the hash list just loaded.
    if ((flag & SQLDetail.INIT_EXPLAIN_PLAN) != 0)
      doInitExplainPlan(sqlDetail, conn);
  }

  /** Text, command type and signatures of the statement's first cursor. */
  protected void doInitSqlText(SQLDetail sqlDetail, EMConnection conn) throws Exception
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(SQL_TEXT);
      stmt.setString(1, sqlDetail.getSqlId());
      rs = stmt.executeQuery();
      // Only the first cursor, the one with the lowest child number, is used; when V$SQL has no
      // cursor, the detail is left unchanged.
      if (rs.next())
      {
        sqlDetail.setSqlText(rs.getString(1));
        sqlDetail.setCommandType(rs.getInt(2));
        sqlDetail.m_signature = rs.getString(3);
        sqlDetail.m_signatureForce = rs.getString(4);
        // The type name is looked up from the command type that was just set.
        sqlDetail.setSqlTypeName(conn.getSqlType(sqlDetail.getCommandType()));
      }
    }
    finally
    {
      JDBCUtil.close(rs, stmt);
    }
  }

  /** Executions and times of the statement's cursors of the selected plan (all without one). */
  protected void doInitStatistics(SQLDetail sqlDetail, EMConnection conn) throws Exception
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(SQL_STATISTICS);
      stmt.setString(1, sqlDetail.getSqlId());
      // The same hash is bound twice. A negative value makes the query's first test true and sums
      // every cursor, for example -1; any other value counts only the cursors with that plan.
      stmt.setLong(2, sqlDetail.getPlanHashValueLong());
      stmt.setLong(3, sqlDetail.getPlanHashValueLong());
      rs = stmt.executeQuery();
      if (rs.next())
      {
        SqlEntity sql = sqlDetail.getSqlEntity();
        long executions = rs.getLong(1);
        sql.setExecutions(executions);
        sql.setElapsedTime(rs.getLong(2));
        sql.setCpuTime(rs.getLong(3));
        // Per-execution figures use integer division and are 0 when there were no executions; for
        // example, 1000 buffer gets over 3 executions gives 333.
        sql.setBufferGetsPerExec(executions == 0 ? 0 : rs.getLong(4) / executions);
        sql.setDiskReadsPerExec(executions == 0 ? 0 : rs.getLong(5) / executions);
      }
    }
    finally
    {
      JDBCUtil.close(rs, stmt);
    }
  }

  /** The plan of the selected plan hash value (the first cursor's when none is selected). */
  protected void doInitExplainPlan(SQLDetail sqlDetail, EMConnection conn) throws SQLException
  {
    long planHash = sqlDetail.getPlanHashValueLong();
    // With no plan selected (a negative hash), the first entry of the hash list is used; when the
    // list is also empty, nothing is read.
    if (planHash < 0 && !sqlDetail.getPlanHashList().isEmpty())
      planHash = ((Long) sqlDetail.getPlanHashList().get(0)).longValue();
    if (planHash < 0)
      return;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(SQL_PLAN);
      stmt.setString(1, sqlDetail.getSqlId());
      stmt.setLong(2, planHash);
      rs = stmt.executeQuery();
      ArrayList steps = new ArrayList();
      SqlPlanStepEntity root = null;
      SqlEntity sql = sqlDetail.getSqlEntity();
      while (rs.next())
      {
        int id = rs.getInt(1);
        int parentId = rs.getInt(2);
        // wasNull after getInt separates a root step, whose parent_id is NULL, from a step whose
        // parent has id 0.
        boolean hasParent = !rs.wasNull();
        SqlPlanStepEntity parent = null;
        // This is a linear search over the steps read so far; because rows are ordered by id, a
        // parent whose id is below its child's has already been read.
        if (hasParent)
          for (int i = 0; i < steps.size() && parent == null; i++)
            if (((SqlPlanStepEntity) steps.get(i)).getId() == parentId)
              parent = (SqlPlanStepEntity) steps.get(i);
        SqlPlanStepEntity step = new SqlPlanStepEntity(sql, parent, id, rs.getString(3));
        step.setOptions(rs.getString(4));
        step.setObjectOwner(rs.getString(5));
        step.setObjectName(rs.getString(6));
        step.setCost(rs.getLong(7));
        step.setCardinality(rs.getLong(8));
        step.setBytes(rs.getLong(9));
        step.setAccessPredicates(rs.getString(10));
        step.setFilterPredicates(rs.getString(11));
        steps.add(step);
        // The first row, the one with the lowest id, becomes the root of the tree.
        if (root == null)
          root = step;
      }
      // With no rows, no plan is added and the SqlEntity keeps its earlier plan.
      if (root != null)
      {
        ExecutionPlan plan = new ExecutionPlan(String.valueOf(planHash));
        plan.setExecutionPlanSteps(root);
        plan.setCursorCacheDS();
        sqlDetail.addExecutionPlan(plan);
        // The hash is recorded here as well, including when it was the fallback taken from the
        // list.
        sqlDetail.addPlanHash(planHash);
        sql.setPlan(root);
      }
    }
    finally
    {
      JDBCUtil.close(rs, stmt);
    }
  }

  /** The plan hash values of the statement's cursors. */
  protected void initPlanHashList(SQLDetail sqlDetail, EMConnection conn, int flag) throws Exception
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(SQL_PLAN_HASHES);
      stmt.setString(1, sqlDetail.getSqlId());
      rs = stmt.executeQuery();
      ArrayList hashes = new ArrayList();
      // The query's DISTINCT and ORDER BY give each hash once, in ascending order.
      while (rs.next())
        hashes.add(new Long(rs.getLong(1)));
      // Each call replaces the whole list.
      sqlDetail.setPlanHashList((Long[]) hashes.toArray(new Long[hashes.size()]));
    }
    finally
    {
      JDBCUtil.close(rs, stmt);
    }
  }

  private static final String SQL_TEXT =
    "SELECT sql_fulltext, command_type, exact_matching_signature, force_matching_signature "
    + "FROM v$sql WHERE sql_id = ? ORDER BY child_number";

  private static final String SQL_STATISTICS =
    "SELECT SUM(executions), SUM(elapsed_time), SUM(cpu_time), SUM(buffer_gets), SUM(disk_reads) "
    + "FROM v$sql WHERE sql_id = ? AND (? < 0 OR plan_hash_value = ?)";

  /**
   * Restricting to the lowest child number that carries the hash means cursors sharing a plan
   * yield one set of steps rather than repeated ones.
   */
  private static final String SQL_PLAN =
    "SELECT id, parent_id, operation, options, object_owner, object_name, cost, cardinality, bytes, "
    + "access_predicates, filter_predicates FROM v$sql_plan "
    + "WHERE sql_id = ? AND plan_hash_value = ? "
    + "AND child_number = (SELECT MIN(child_number) FROM v$sql_plan p "
    + "WHERE p.sql_id = v$sql_plan.sql_id AND p.plan_hash_value = v$sql_plan.plan_hash_value) "
    + "ORDER BY id";

  private static final String SQL_PLAN_HASHES =
    "SELECT DISTINCT plan_hash_value FROM v$sql WHERE sql_id = ? ORDER BY plan_hash_value";
}
