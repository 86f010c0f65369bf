/*
 * Controls a problem-detail page. It registers one command that, on the change-view event, reads
 * the selected view from the query parameters and switches the page view between showing all
 * entries and the recommended ones. It also adds the problem breadcrumb to the links when the
 * model holds a problem.
 */
package oracle.sysman.dbTarget.swb.console.problemDetail;

import java.util.Map;
import java.util.Vector;

import oracle.sysman.dbTarget.swb.console.ICommand;
import oracle.sysman.dbTarget.swb.console.ISwbPageView;
import oracle.sysman.dbTarget.swb.console.SwbTableControllerBase;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.objmanager.Problem;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

public class PrbUserActionsController extends SwbTableControllerBase
{
  private static Logger s_logger =
    Logger.getLogger(PrbUserActionsController.class);
  private class CmdChangeView implements ICommand
  {
    /**
     * Matches on the event name alone; path and page info are ignored.
     */
    public boolean match(String path, String event, PageInfo pageInfo)
    {
      return (EV_CHANGE_VIEW.equals(event));
    }
    public PageForward execute(PageInfo pageInfo) throws DiagException
    {
      Map params = pageInfo.getQueryParams();
      String selview = (String)params.get(SELECTED_VIEW_KEY);
      // A missing or empty selection leaves the view unchanged; returning null means no page
      // forward.
      if (selview == null || selview.equals(""))
        return null;
      // Any value other than "all", including "recommended", selects the non-all view.
      boolean viewall = selview.equals(VIEW_ALL) ? true:false;
      PrbUserActionsView view =
        (PrbUserActionsView)getView(pageInfo);
      view.setCurrentView(viewall);
      return null;
    }
  }
  private static String EV_CHANGE_VIEW = "changeView";
  private static String SELECTED_VIEW_KEY = "selectedView";
  public static String VIEW_ALL = "all";
  public static String VIEW_RECOMMENDED = "recommended";
  public PrbUserActionsController()
  {
    super(SwbUrlFactory.PageID.PRB_ADDITIONAL_DUMPS);
    addCommand(new CmdChangeView());
  }
  public ISwbPageView createView()
  {
    return new PrbUserActionsView();
  }
  public String getCurrentLinkRscID(PageInfo pageInfo, Vector<Link> links)
  {
    try
    {
      PrbUserActionsModel model = (PrbUserActionsModel)getModel(pageInfo);
      Problem problem = model.getProblem();
      // With no problem, the title is returned without a breadcrumb.
      if (problem == null)
      {
        return "PD_ADDITIONAL_DUMPS_TITLE";
      }
      PDControllerBase.addProblemBreadCrumb(pageInfo, links, problem);
    }
    catch (DiagException e)
    {
      // On model failure, the error is logged and null is returned instead of the title resource
      // ID.
      s_logger.error(e);
      return null;
    }
    return "PD_ADDITIONAL_DUMPS_TITLE";
  }
}
