/*
 * Builds the user-actions page for a problem. It owns a PrbUserActionsModel and a UserActionTable
 * whose provider reads the model's incident map. It also stores the all-or-recommended choice set
 * by the controller. That choice is passed to the model as view data when fetching and reported
 * back as the controller's view string. Before rendering, it builds the icon-legend URL.
 */
package oracle.sysman.dbTarget.swb.console.problemDetail;

import java.util.HashMap;
import java.util.Map;

import oracle.sysman.dbTarget.swb.console.SwbTableBean;
import oracle.sysman.dbTarget.swb.console.SwbTableViewBase;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.common.UserActionIncident;
import oracle.sysman.dbTarget.swb.console.common.UserActionTable;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.objmanager.Problem;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

public class PrbUserActionsView extends SwbTableViewBase
{
  private final static String VIEW_BEAN = "prbUserActionView";
  public final static String TABLE_ID = "userActionTbl";
  private static Logger s_logger =
  Logger.getLogger(PrbUserActionsView.class);
  /**
   * Starts as true, so the full list is shown until a change-view event selects otherwise.
   */
  private boolean m_viewAll = true;
  private String m_iconLegendUrl;
  /**
   * Gives the table the incident map built in the current model fetch, read at the moment the
   * table asks for it.
   */
  private class UserActionsProvider extends UserActionTable.UserActionProvider
  {
    public UserActionsProvider()
    {
      super();
    }
    /**
     * Reports that incidents here are the problem's own and not package incidents.
     */
    public boolean usesPkgIncident()
    {
       return false;
    }
    public Map<Long, UserActionIncident> getUserActionIncidents()
    {
      PrbUserActionsModel model =
        (PrbUserActionsModel)PrbUserActionsView.this.getModel();
      return model.getUserActionIncidents();
    }
  }
  /**
   * The model bean must be set before the table is added, because the table's provider reads the
   * model.
   */
  public PrbUserActionsView()
  {
    super(SwbUrlFactory.PageID.PRB_ADDITIONAL_DUMPS, 
          VIEW_BEAN, "PD_ADDITIONAL_DUMPS_TITLE");
    setModelBean(new PrbUserActionsModel());
    addTable(new UserActionTable(TABLE_ID, new UserActionsProvider()));
  }
  public void setCurrentView(boolean all)
  {
    m_viewAll = all;
  }
  protected String getPageDetailStr(PageInfo pageInfo)
  {
    try
    {
      PrbUserActionsModel model = (PrbUserActionsModel)getModel();
      Problem p = model.getProblem();
      // With no problem loaded, there is no page detail string.
      if (p == null)
        return null;
      return p.getProblemKey();
    }
    catch (DiagException e)
    {
      s_logger.error(e);
      return null;
    }
  }
  /**
   * The model's fetchData casts this value to Boolean and negates it to decide the
   * recommended-only filter.
   */
  protected Object getViewData(PageInfo pageInfo)
  {
    return new Boolean(m_viewAll);
  }
  protected String getPageActionTitleRscID(PageInfo pageInfo)
  {
    return "PD_ADDITIONAL_DUMPS_TITLE";
  }
  /**
   * Resets the table on each fetch so it rebuilds from the new incident map.
   */
  protected void onFetchData(PageInfo pageInfo, 
                             SwbTableBean table)
  {
    UserActionTable tbl = (UserActionTable)table;
    tbl.reset();
  }
  /**
   * The legend URL carries src=problem and is set before the base rendering step, so it is ready
   * for getIconLegendUrl.
   */
  public void prepareDataForRendering(PageInfo pageInfo) throws DiagException
  {
    HashMap<String, String> args = new HashMap<String, String>();
    args.put("src", "problem");
    m_iconLegendUrl = 
      SwbUrlFactory.getUrl(pageInfo.getServletRequest(), 
                           SwbUrlFactory.PageID.UA_ICON_KEY, args);
    super.prepareDataForRendering(pageInfo);
  }
  public String getIconLegendUrl()
  {
    return m_iconLegendUrl;
  }
  /**
   * Maps the stored flag back to the same strings that the controller's change-view command
   * accepts.
   */
  public String getCurrentView()
  {
    return (m_viewAll ? PrbUserActionsController.VIEW_ALL :
                        PrbUserActionsController.VIEW_RECOMMENDED);
  }
}
