/*
 * View for the user-activity-log tab of the problem details page, passing TAB_USERACTLOGS to
 * PDTabViewBase as the active tab. It owns a ProblemModel bean and one ActLogsTable. The table's
 * rows come from the inner provider, which reads the activity logs of the problem held by that
 * same model.
 */
package oracle.sysman.dbTarget.swb.console.problemDetail;

import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.common.ActLogsTable;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.objmanager.ActivityLogs;
import oracle.sysman.dbTarget.swb.objmanager.Problem;

import org.apache.log4j.Logger;

public class PrbActLogsView extends PDTabViewBase  
{
  /**
   * Table ID that PrbActLogsController passes to setNeedRefresh to force this table to reload
   * after a comment is added.
   */
  public static final String         ACTLOGTABLE_ID              = "actLogTbl";
  private        ProblemModel m_modelBean = new ProblemModel(); 

  private static Logger s_logger = Logger.getLogger(PrbActLogsView.class );

  
  public PrbActLogsView()
  {
    super(SwbUrlFactory.PageID.PRB_TAB_ACTLOGS, "PROBLEM_DETAIL", TAB_USERACTLOGS); 
    setModelBean(m_modelBean);
    
    addTable(new ActLogsTable(ACTLOGTABLE_ID, new ProblemActLogs()));
  }


  /*-----------------------------------------------------------------------------
   * 
   *               ACTIVITY LOG PROVIDER INTERFACE FOR PROBLEMS
   *
   *----------------------------------------------------------------------------*/

  private class ProblemActLogs implements ActLogsTable.ActLogProvider
  {
    public ActivityLogs getActivityLogs() throws DiagException
    {
      Problem problem = m_modelBean.getProblem();
      // When no problem is loaded, the provider returns null logs instead of throwing.
      if (problem == null)
        return null;
      return problem.getActivityLogs();
    }
  }
}
