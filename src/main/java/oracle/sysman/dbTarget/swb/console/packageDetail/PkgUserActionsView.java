/*
 * Shows a table of user-action incidents for one package, with a PkgUserActionsModel as its model.
 * The inner provider reads the incident map from the view's model each time the table asks for it.
 * setCurrentView turns a filter name into an index, and getViewData passes that index to the page.
 * prepareDataForRendering builds the icon legend URL and then runs the base preparation.
 */
package oracle.sysman.dbTarget.swb.console.packageDetail;

import java.util.HashMap;
import java.util.Map;

import oracle.sysman.dbTarget.swb.console.SwbTableViewBase;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.common.UserActionIncident;
import oracle.sysman.dbTarget.swb.console.common.UserActionTable;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

public class PkgUserActionsView extends SwbTableViewBase
{
  private static final String VIEW_BEAN = "pkgUserActionView";
  public static final String TABLE_ID = "userActionTbl";

  // valid view choices; the index is the view result type.
  private final static String[] s_viewChoices = new String[] { "dump", "testcase", "all" };
 
  private static Logger s_logger = Logger.getLogger(PkgUserActionsView.class);
  
  /**
   * Defaults to 2, which is "all" in s_viewChoices, so the filter starts as "all" until
   * setCurrentView finds a match.
   */
  private int m_viewResultType = 2;
  private String m_iconLegendUrl;
  

  public PkgUserActionsView()
  {
    super(SwbUrlFactory.PageID.PKG_ADDITIONAL_DUMPS, VIEW_BEAN, "PD_ADDITIONAL_DUMPS_TITLE");
    setModelBean(new PkgUserActionsModel());
    addTable(new UserActionTable(TABLE_ID, new UserActionsProvider()));
  }
  
  /**
   * Only an exact, case-sensitive match changes the index, so "testcase" sets 1. Null, empty or
   * unknown names keep whatever value was set before.
   */
  public void setCurrentView(String view)
  {
    if (view == null || view.length() == 0)
      return;

    for (int i = 0; i < s_viewChoices.length; i++)
    {
      if (view.equals(s_viewChoices[i]))
      {
        m_viewResultType = i;
        break;
      }
    }
  }

  protected Object getViewData(PageInfo pi)
  {
    // The boxed index is the view data for the page, so its meaning follows the order of
    // s_viewChoices.
    return new Integer(m_viewResultType);
  }
  @Override
  protected String getPageDetailStr(PageInfo pageInfo)
  {
    try
    {
      PkgUserActionsModel model = (PkgUserActionsModel) getModel();
      oracle.sysman.dbTarget.swb.objmanager.Package p = model.getPackage();
      // A model without a package gives no detail string rather than an error.
      if (p == null) return null;
      return p.getName();
    }
    catch(DiagException e)
    {
      // A failure while reading the package is logged and the page gets no detail string.
      s_logger.error(e);
      return null;
    }
  }
  
  private class UserActionsProvider extends UserActionTable.UserActionProvider
  {
    public boolean usesPkgIncident()
    {
      return true;
    }
    public Map<Long, UserActionIncident> getUserActionIncidents()
    {
      // Goes through the outer view's getModel on every call, so the map comes from the model in
      // place at that moment.
      PkgUserActionsModel model = (PkgUserActionsModel) PkgUserActionsView.this.getModel();
      return model.getUserActionIncidents();
    }
  }
  
   @Override
   public void prepareDataForRendering(PageInfo pageInfo) throws DiagException
   {
     HashMap<String,String> args = new HashMap<String,String>();
     // The legend URL always carries src=package.
     args.put("src", "package");
     m_iconLegendUrl = SwbUrlFactory.getUrl(pageInfo.getServletRequest(), 
       SwbUrlFactory.PageID.UA_ICON_KEY, args);
     // The legend URL is stored before the base class prepares the data.
     super.prepareDataForRendering(pageInfo);
   }
   
   public String getIconLegendUrl()
   {
     return m_iconLegendUrl;
   }
   /**
    * This cannot go out of range, because m_viewResultType only ever holds the default 2 or a loop
    * index below s_viewChoices.length.
    */
   public String getCurrentView() { return s_viewChoices[m_viewResultType]; }
}
