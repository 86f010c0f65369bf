package oracle.sysman.emo.perf.bean.sqldiag;

import oracle.sysman.emo.perf.bean.sqlt.TuningResults;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * The results of a SQL repair advisor task, as the tuning results of a task: the statement's
 * results page reads its task through it.
 */
public class SqlDiagTaskResult extends TuningResults
{
  /** Uses the connection for the task's queries. */
  public void init(EMConnection conn) throws Exception
  {
    setupConnection(conn);
  }
}
