/*
 * Controls the package's additional dumps page. It registers under the PKG_ADDITIONAL_DUMPS page
 * ID, creates PkgUserActionsView, adds the package breadcrumb and title, and handles the
 * changeView event. That event reads the selectedView query parameter and passes it to the view.
 */
package oracle.sysman.dbTarget.swb.console.packageDetail;

import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.dbTarget.swb.console.ICommand;
import oracle.sysman.dbTarget.swb.console.ISwbPageView;
import oracle.sysman.dbTarget.swb.console.SwbMsg;
import oracle.sysman.dbTarget.swb.console.SwbTableControllerBase;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

public class PkgUserActionsController extends SwbTableControllerBase
{
  private static Logger s_logger = Logger.getLogger(PkgUserActionsController.class);
  private static String EV_CHANGE_VIEW = "changeView";
  private static String SELECTED_VIEW_KEY = "selectedView";
  public static String VIEW_ALL = "all";
  public static String VIEW_RECOMMENDED = "recommended";

  public PkgUserActionsController()
  {
    super(SwbUrlFactory.PageID.PKG_ADDITIONAL_DUMPS);
    // Registering the command here routes every request whose event is changeView to
    // CmdChangeView.
    addCommand(new CmdChangeView());
  }

  public ISwbPageView createView()
  {
    return new PkgUserActionsView();
  }

  /**
   * Adds the package breadcrumb before returning the title key. If loading the model throws, the
   * error is logged and null is returned.
   */
  public String getCurrentLinkRscID(PageInfo pageInfo, Vector<Link> links)
  {
    try
    {
      PkgUserActionsModel model = (PkgUserActionsModel) getModel(pageInfo);
      oracle.sysman.dbTarget.swb.objmanager.Package pkg = model.getPackage();
      PkgDialogController.addPackgeBreadCrumb(pageInfo, links, pkg);
      return "PD_ADDITIONAL_DUMPS_TITLE";
    }
    catch (DiagException e)
    {
      s_logger.error(e);
    }
    return null;
  }

  public String getCurrentLinkName(PageInfo pageInfo, Vector links)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rsc = ResourceBundle.getBundle(SwbMsg.class.getName(),
      request.getLocale());
    return rsc.getString("PD_ADDITIONAL_DUMPS_TITLE");
  }

  private class CmdChangeView implements ICommand
  {
    public boolean match(String path, String event, PageInfo pageInfo)
    {
      return EV_CHANGE_VIEW.equals(event);
    }

    public PageForward execute(PageInfo pageInfo)
      throws DiagException
    {
      Map params = pageInfo.getQueryParams();
      // A missing parameter yields null, which is passed to the view unchanged.
      String selview = (String) params.get(SELECTED_VIEW_KEY);
      PkgUserActionsView view = (PkgUserActionsView)getView(pageInfo);
      view.setCurrentView(selview);
      // Returns no forward after updating the view.
      return null;
    }
  }
}
