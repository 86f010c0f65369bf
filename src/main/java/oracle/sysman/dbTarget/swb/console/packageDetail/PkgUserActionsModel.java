/*
 * Loads the package named by the request's ID parameter and groups its user actions by incident
 * for the table, keeping only the result types selected by the view. fetchData gets the package,
 * then setUserActionIncidents rebuilds a TreeMap keyed by incident ID. Incidents therefore come
 * out in ascending ID order, each holding its own matching actions. sort leaves that order
 * unchanged.
 */
package oracle.sysman.dbTarget.swb.console.packageDetail;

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
import oracle.sysman.dbTarget.swb.objmanager.PkgIncident;
import oracle.sysman.dbTarget.swb.objmanager.ProblemManager;
import oracle.sysman.dbTarget.swb.objmanager.UserAction;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

public class PkgUserActionsModel extends SwbModelBase implements ISwbTablePageModel
{
  /**
   * Filter values for the viewData argument of fetchData.
   */
  public static final int VIEW_DUMPS = 0;
  public static final int VIEW_TESTCASES = 1;
  public static final int VIEW_ALL_TYPES = 2;

  private static Logger s_logger = Logger.getLogger(PkgUserActionsModel.class);

  private oracle.sysman.dbTarget.swb.objmanager.Package m_package;
  private Map<Long, UserActionIncident> m_userActionIncidents;

  public oracle.sysman.dbTarget.swb.objmanager.Package getPackage()
  {
    return m_package;
  }

  public Map<Long, UserActionIncident> getUserActionIncidents()
  {
    return m_userActionIncidents;
  }

  public boolean fetchData(PageInfo pageInfo, SwbTableBean tbl, Object viewData)
    throws DiagException
  {
    ProblemManager pm = ProblemManager.getInstance();
    IDiagContext ctx = SwbUrlFactory.getSessionContext(pageInfo);
    long id = SwbUrlFactory.getIDParam(pageInfo);
    m_package = pm.getPackage(ctx, id);
    // Returns false when no package matches the ID, leaving the previous user action map in place.
    if (m_package == null)
      return false;
    Map<UserAction, PkgIncident> userActions = m_package.getUserActions();

    // viewData must be an Integer. A null value throws NullPointerException at intValue, and any
    // other type throws ClassCastException.
    Integer resultType = (Integer)viewData;
    // Passes false for recommendedOnly, so from here the recommendation check never filters
    // anything out.
    return setUserActionIncidents(userActions, resultType.intValue(), false);
  }

  /**
   * Returns true without reordering; rows keep the ascending incident order of the TreeMap.
   */
  public boolean sort(PageInfo pageInfo, SwbTableBean tbl)
    throws DiagException
  {
    return true;
  }

  private boolean setUserActionIncidents(Map<UserAction, PkgIncident> userActions,
    int resultTypeFilter, boolean recommendedOnly)
    throws DiagException
  {
    // A new map replaces the previous result on every call.
    m_userActionIncidents = new TreeMap<Long, UserActionIncident>();
    Iterator<Map.Entry<UserAction, PkgIncident>> it = userActions.entrySet().iterator();
    while (it.hasNext())
    {
      Map.Entry<UserAction, PkgIncident> entry = it.next();
      UserAction userAction = entry.getKey();
      PkgIncident incident = entry.getValue();
      long incidentId = incident.getIncidentID();
      boolean addUserAction = false;
      int resultType = userAction.getResultType();

      // Result type 0 is a dump, 1 a test case
      switch (resultTypeFilter)
      {
        case VIEW_DUMPS:
          addUserAction = (resultType == 0);
          break;
        case VIEW_TESTCASES:
          addUserAction = (resultType == 1);
          break;
        case VIEW_ALL_TYPES:
          addUserAction = (resultType == 0) || (resultType == 1);
          break;
      }
      // When recommendedOnly is true, actions that are not recommended are dropped; when it is
      // false, this line changes nothing.
      addUserAction &= (!recommendedOnly  || userAction.isRecommended());

      if (addUserAction)
      {
        // The first matching action of an incident creates its entry. For example, three matching
        // actions for incident 42 give one entry holding all three.
        UserActionIncident userActionIncident = m_userActionIncidents.get(incidentId);
        if (userActionIncident == null)
        {
          userActionIncident = new UserActionIncident(incidentId, incident.getProblemID(), incident.isMainIncident());
          m_userActionIncidents.put(incidentId, userActionIncident);
        }
        userActionIncident.addUserAction(userAction);
      }
    }
    return true;
  }
}
