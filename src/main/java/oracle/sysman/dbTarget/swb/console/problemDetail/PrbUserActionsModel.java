/*
 * Loads a problem by the ID in the URL and groups its user actions by incident for the
 * user-actions table. fetchData gets the problem, then rebuilds the incident map from the
 * problem's user-action-to-incident pairs. It always uses the all-types filter, and turns on the
 * recommended-only filter when the view data is false. The map is a TreeMap, so the table lists
 * incidents in ascending ID order, and sort has no reordering of its own to do.
 */
package oracle.sysman.dbTarget.swb.console.problemDetail;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import oracle.sysman.dbTarget.swb.console.ISwbTablePageModel;
import oracle.sysman.dbTarget.swb.console.SwbModelBase;
import oracle.sysman.dbTarget.swb.console.SwbTableBean;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.common.UserActionIncident;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagContext;
import oracle.sysman.dbTarget.swb.objmanager.Incident;
import oracle.sysman.dbTarget.swb.objmanager.Problem;
import oracle.sysman.dbTarget.swb.objmanager.ProblemManager;
import oracle.sysman.dbTarget.swb.objmanager.UserAction;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

public class PrbUserActionsModel
  extends SwbModelBase
  implements ISwbTablePageModel
{
  /**
   * These are the values accepted by the result-type filter of setUserActionIncidents; any other
   * value admits nothing.
   */
  public final static int VIEW_DUMPS = 0;
  public final static int VIEW_TESTCASES = 1;
  public final static int VIEW_ALL_TYPES = 2;
  private Problem m_problem;
  /**
   * Keyed by incident ID, and replaced on every fetch, so no entries carry over between requests.
   */
  private Map<Long, UserActionIncident> m_userActionIncidents;
  private static Logger s_logger =
    Logger.getLogger(PrbUserActionsModel.class);
  public PrbUserActionsModel()
  {
  }
  /**
   * Returns false only when no problem exists for the ID; otherwise it returns true even if no
   * user action passes the filters.
   */
  public boolean fetchData(PageInfo pageInfo, 
                           SwbTableBean tbl, 
                           Object viewData) throws DiagException
  {
    ProblemManager pm = ProblemManager.getInstance();
    IDiagContext ctx = SwbUrlFactory.getSessionContext(pageInfo);
    long id = SwbUrlFactory.getIDParam(pageInfo);
    m_problem = pm.getProblem(ctx, id);
    if (m_problem == null)
      return false;
    // Get the user actions
    Map<UserAction, Incident> userActions = m_problem.getUserActions();
    // The view data is the Boolean produced by the view's getViewData, and is true when all
    // actions are wanted.
    Boolean viewAll = (Boolean)viewData;
    return setUserActionIncidents(userActions, VIEW_ALL_TYPES, !viewAll);
  }
  /**
   * Rows already come out in incident-ID order from the TreeMap, so sorting has nothing to do and
   * reports success.
   */
  public boolean sort(PageInfo pageInfo, SwbTableBean tbl) throws DiagException
  {
    return true;
  }
  public Problem getProblem()
  {
    return m_problem;
  }
  public Map<Long, UserActionIncident> getUserActionIncidents()
  {
    return m_userActionIncidents;
  }
  /**
   * Starts from a new map, so the filters apply to exactly the given pairs, and always returns
   * true.
   */
  private boolean setUserActionIncidents(Map<UserAction, Incident> userActions, 
                                         int resultTypeFilter,
                                         boolean recommendedOnly) throws DiagException
  {
    m_userActionIncidents = new TreeMap<Long, UserActionIncident>();
    Iterator iter = userActions.entrySet().iterator();
    while (iter.hasNext() == true)
    {
      Map.Entry<UserAction, Incident> entry = (Map.Entry<UserAction, Incident>) iter.next();
      UserAction userAction = entry.getKey();
      Incident incident = entry.getValue();
      long incidentId = incident.getID();
      boolean addUserAction = false;
      int resultType = userAction.getResultType();
      // result type 0 is a dump, 1 is a test case
      switch (resultTypeFilter)
      {
      case VIEW_DUMPS:
        {
          addUserAction = (resultType == 0);
          break;
        }
      case VIEW_TESTCASES:
        {
          addUserAction = (resultType == 1);
          break;
        }
      // An action with a result type other than 0 or 1 is skipped under every filter.
      case VIEW_ALL_TYPES:
        {
          addUserAction = (resultType == 0) ||
                          (resultType == 1);
          break;
        }
      }
      // Example: with recommendedOnly true, a dump action that is not recommended becomes false
      // here and is dropped; with recommendedOnly false, the filter has no effect.
      addUserAction &= (!recommendedOnly || userAction.isRecommended());
      if (addUserAction)
      {
        // Several actions can share one incident; the first one creates its entry, and later ones
        // are added to that same entry.
        UserActionIncident userActionIncident = m_userActionIncidents.get(incidentId);
        if (userActionIncident == null)
        {
          userActionIncident =
            new UserActionIncident(incidentId, incident.getProblemID());
          m_userActionIncidents.put(incidentId, userActionIncident);
        }
        userActionIncident.addUserAction(userAction);
      }
    }
    return true;
  }
}
