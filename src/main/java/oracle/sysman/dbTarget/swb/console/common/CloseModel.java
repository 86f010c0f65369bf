/*
 * Model behind the close dialog. fetchData loads the problems or incidents named by the id
 * parameter so the view can list them, and loads nothing for a user-action source. close closes
 * the ids through ProblemManager, passing the logged-in user's name and the comment. For incidents
 * it then adds one comment to each parent problem listing its closed incidents.
 */
package oracle.sysman.dbTarget.swb.console.common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import oracle.sysman.dbTarget.swb.console.SwbModelBase;
import oracle.sysman.dbTarget.swb.console.SwbUIManager;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.SwbUtil;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagContext;
import oracle.sysman.dbTarget.swb.objmanager.Incident;
import oracle.sysman.dbTarget.swb.objmanager.Problem;
import oracle.sysman.dbTarget.swb.objmanager.ProblemManager;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

public class CloseModel extends SwbModelBase
{
  private static Logger s_logger = Logger.getLogger(CloseModel.class);
  /**
   * Set only by fetchData for a problem source; otherwise it stays null.
   */
  private List<Problem> m_problems;
  private List<Incident> m_incidents;

  @Override
  public boolean fetchData(PageInfo pageInfo, Object viewData) throws DiagException
  {
    String src = CloseController.getSrc(pageInfo);
    // Stays true for a user action or an unknown source, so such a fetch succeeds with both lists
    // null.
    boolean result = true;
    if (!CloseController.isSrcUserAction(src))
    {
      ProblemManager pm = ProblemManager.getInstance();
      IDiagContext ctx = SwbUrlFactory.getSessionContext(pageInfo);
      List<Long> ids = SwbUrlFactory.getIDParams(pageInfo);
      if (CloseController.isSrcProblem(src))
      {
        m_problems = pm.getProblems(ctx, ids);
        // Reports failure only when the manager returned null.
        return (m_problems != null);
      } 
      else if (CloseController.isSrcIncident(src))
      {
        m_incidents = pm.getIncidents(ctx, ids);
        return (m_incidents != null);
      }
    }
    return result;
  }

  public List<Problem> getProblems()
  {
    return m_problems;
  }

  public List<Incident> getIncidents()
  {
    return m_incidents;
  }

  public void close(PageInfo pageInfo, String src, List<Long> idlist, String comment) throws DiagException
  {
    ProblemManager pm = ProblemManager.getInstance();
    IDiagContext ctx = SwbUrlFactory.getSessionContext(pageInfo);
    String[] logininfo = SwbUIManager.getLoggedInUser(pageInfo);
    // The first element of the login info is used as the user name.
    String userName = logininfo[0];
    // Sources other than problem and incident, such as a user action, close nothing.
    if (CloseController.isSrcProblem(src))
    {
      pm.closeProblems(ctx, idlist, userName, comment);
    } 
    else if (CloseController.isSrcIncident(src))
    {
      pm.closeIncidents(ctx, idlist, userName, comment);
      // Runs after closeIncidents returns, so an exception there adds no comments.
      addIncComments(pageInfo, ctx, idlist, userName);
    }
  }

  /**
   * Groups ids by parent problem: idlist [11, 12, 20], with 11 and 12 under problem 5 and 20 under
   * problem 7, gives 5 to [11, 12] and 7 to [20].
   */
  private void addIncComments(PageInfo pageInfo, IDiagContext ctx, List<Long> idlist, String userName) throws DiagException
  {
    ProblemManager pm = ProblemManager.getInstance();
    HashMap<Long, List<Long>> pid2IncId = new HashMap<Long, List<Long>>();
    for (Long id : idlist)
    {
      Incident inc = pm.getIncident(ctx, id);
      Long pid = inc.getProblemID();
      List<Long> ids = pid2IncId.get(pid);
      if (ids == null)
      {
        ids = new ArrayList<Long>();
      }

      ids.add(id);
      pid2IncId.put(pid, ids);
    }

    Set<Long> pids = pid2IncId.keySet();
    // Iterates in HashMap key order, so the order in which problems get their comments is not
    // fixed.
    for (Long pid : pids)
    {
      Problem p = pm.getProblem(ctx, pid);
      List<Long> ids = pid2IncId.get(pid);
      // Joins the ids in idlist order with commas: [11, 12] becomes "11,12".
      StringBuffer sb = new StringBuffer(ids.get(0).toString());
      for (int i = 1; i < ids.size(); i++)
      {
        sb.append(",");
        sb.append(ids.get(i));
      }
      String msg = null;
      // One id uses the singular message; two or more use the plural one.
      if (ids.size() == 1)
      {
        msg = SwbUtil.getFormattedStr(pageInfo, "ACTLOG_PROBLEM_CLOSEINC_DESC", sb.toString());
      } 
      else
      {
        msg = SwbUtil.getFormattedStr(pageInfo, "ACTLOG_PROBLEM_CLOSEINCS_DESC", sb.toString());
      }
      p.addComment(userName, msg);
      pm.flushObject(ctx, 0, pid);
    }
  }
}
