package oracle.sysman.emo.perf.bean.sqlt;

import java.sql.SQLException;

import oracle.sysman.emo.perf.bean.sql.plan.ExecutionPlanUI;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * A plan of a statement's tuning results shown on its own (the plan of a plan hash value of an
 * execution of the task), with its root step kept for the plan's graph.
 */
public class SQLTunePlanDetailUI
{
  public SQLTunePlanDetailUI(String target, String type)
  {
    m_target = target;
    m_type = type;
  }

  /** The plan of the hash value among the task's plans for the statement; null when not kept. */
  public ExecutionPlanUI getPlanDetails(EMConnection conn, String taskId, String objectId, String execId,
                                        String planHashValue)
  {
    StatementResults results = new StatementResults();
    try
    {
      results.setupConnection(conn);
      results.setTaskId(Integer.parseInt(taskId));
      results.setAdvisorObjectId(Integer.parseInt(objectId));
      if (execId != null && execId.length() > 0)
        results.setAdvisorexecId(Integer.parseInt(execId));
      results.queryPlanSummaryTable();
      java.util.HashMap info = results.getPlanInfoDetails(planHashValue);
      if (info == null)
        return null;
      String attribute = (String) info.get("attribute");
      m_planRootStep = results.getPlanRootStep(attribute);
      return new ExecutionPlanUI(m_planRootStep == null ? null
                                 : _plan(planHashValue, m_planRootStep), results.getLocale());
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }

  private static oracle.sysman.emo.perf.bean.sql.plan.ExecutionPlan _plan(String hash, SqltunePlanStepEntity root)
  {
    oracle.sysman.emo.perf.bean.sql.plan.ExecutionPlan plan = new oracle.sysman.emo.perf.bean.sql.plan.ExecutionPlan(hash);
    plan.setExecutionPlanSteps(root);
    return plan;
  }

  /** The root step of the last plan read. */
  public SqltunePlanStepEntity getPlanRootStep()
  {
    return m_planRootStep;
  }

  private final String m_target;
  private final String m_type;
  private SqltunePlanStepEntity m_planRootStep;
}
