package oracle.sysman.emo.perf.bean.sql.plan;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import oracle.sysman.emo.rep.sql.SqlEntity;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Makes the execution plan of a statement in a session: a subclass has the database work out
 * and store the plan, this class reads the stored steps into an ExecutionPlan, and the subclass
 * then takes the stored plan back.
 */
public abstract class PlanFactory
{
  protected static final Category m_log = Category.getInstance("em.db.perf.sql.plan");

  /** The text of the statement whose plan is made. */
  public abstract String getSqlText();

  /**
   * The statement's plan in the session of det: the plan store is made ready, the plan worked
   * out and read, then taken back (also when reading fails). Null when no step was stored.
   */
  public ExecutionPlan getExecutionPlan(FeatureDeterminant det) throws SQLException
  {
    establishPlanTable(det);
    doExplainPlan(det);
    try
    {
      return readPlan(det);
    }
    finally
    {
      undoExplainPlan(det);
    }
  }

  /** Reads the stored steps, each under its parent step. */
  protected ExecutionPlan readPlan(FeatureDeterminant det) throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = det.getConnection().prepareStatement(getPlanSelectCommand(det));
      String[] vars = getPlanSelectVariables();
      for (int i = 0; vars != null && i < vars.length; i++)
        stmt.setString(i + 1, vars[i]);
      SqlCollectionUtils.debugJdbc(getPlanSelectCommand(det));
      rs = stmt.executeQuery();
      SqlEntity sql = new SqlEntity(getSqlText());
      ArrayList steps = new ArrayList();
      SqlPlanStepEntity root = null;
      while (rs.next())
      {
        int id = rs.getInt(1);
        int parentId = rs.getInt(2);
        boolean hasParent = !rs.wasNull();
        SqlPlanStepEntity parent = null;
        for (int i = 0; hasParent && i < steps.size() && parent == null; i++)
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
        if (root == null)
          root = step;
      }
      if (root == null)
        return null;
      // an explained statement has no plan hash value of its own
      ExecutionPlan plan = new ExecutionPlan(null);
      plan.setExecutionPlanSteps(root);
      sql.setPlan(root);
      return plan;
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  /** Makes the store of plans ready in the session (nothing by default). */
  protected void establishPlanTable(FeatureDeterminant det) throws SQLException
  {
  }

  /** Has the database work out and store the statement's plan. */
  protected abstract void doExplainPlan(FeatureDeterminant det) throws SQLException;

  /** The query of the stored plan's steps (see FeatureDeterminant.getPlanSelectCommand). */
  protected abstract String getPlanSelectCommand(FeatureDeterminant det);

  /** The values the query's binds take, in order. */
  protected abstract String[] getPlanSelectVariables();

  /** Takes the stored plan back. */
  protected abstract void undoExplainPlan(FeatureDeterminant det) throws SQLException;

  /** Frees the factory's database resources. */
  public void dispose()
  {
  }
}
