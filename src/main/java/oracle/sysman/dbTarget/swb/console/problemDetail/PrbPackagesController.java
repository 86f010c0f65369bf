/*
 * Controller for the page that lists a problem's packages and lets one be opened. The constructor
 * registers a CmdSelection for the "view" event that targets the package detail page. validate
 * requires a problem ID only when the request has no event parameter: a plain page load without an
 * ID gets an error page, while event requests go straight to the base validation.
 * getCurrentLinkRscID adds a breadcrumb to the problem when one is loaded and returns the page
 * header resource.
 */
package oracle.sysman.dbTarget.swb.console.problemDetail;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.servlet.ServletException;

import oracle.sysman.dbTarget.swb.console.ISwbPageView;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.common.CmdSelection;
import oracle.sysman.dbTarget.swb.console.common.SwbDialogController;
import oracle.sysman.dbTarget.swb.framework.DiagErrCode;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.objmanager.Problem;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

public class PrbPackagesController extends SwbDialogController  
{
  private static Logger s_logger = Logger.getLogger(PrbPackagesController.class );
  
  private static final String EV_VIEW = "view";

  public PrbPackagesController()
  {  
    super(SwbUrlFactory.PageID.PRB_SEL_PACKAGE);
    
    // Maps the "view" event to SwbUrlFactory.PACKAGE_DETAIL through the shared selection command.
    addCommand(new CmdSelection(this, EV_VIEW, SwbUrlFactory.PACKAGE_DETAIL, null, "ID", "id", null));
  }

  public ISwbPageView createView()
  {
    return new PrbPackagesView();
  }
  

  /*
   *  Verify that data is valid before proceeding with processing of a page request. 
   *  (non-Javadoc)
   * @see oracle.sysman.dbTarget.swb.console.SwbControllerBase#validate(oracle.sysman.emSDK.svlt.PageInfo)
   */
  protected PageForward validate(PageInfo pageInfo)
    throws IOException, ServletException
  {
    //
    // Do additional validation, if needed
    //
    Map params = pageInfo.getQueryParams();
    String eventValue = (String) params.get("event");
    
    // Only requests without an event parameter are checked for an ID; a request carrying
    // event=view skips this check.
    if (eventValue == null)
    {      
      //
      // Make sure there's a problem ID present
      //
      List<Long> ids = SwbUrlFactory.getIDParams(pageInfo);
      if (ids == null || ids.size() == 0)
      {
        PageForward pg = null;
        ISwbPageView view = getView(pageInfo);
        if (view != null)
          pg = getView(pageInfo).handleError(pageInfo,
                                           DiagErrCode.INVALID_PARAMETER, "ERRMSG_ID_REQUIRED",
                                           null, null);
        // If the view is missing or handleError yields no forward, execution falls through to the
        // normal validation rather than stopping here.
        if (pg != null)
          return pg;
      }
    }
    //
    // Do normal validation processing
    //
    return super.validate(pageInfo);
    
  }

  public String getCurrentLinkRscID(PageInfo pageInfo, Vector<Link> links)
  {
    try 
    { 
      ProblemModel model = (ProblemModel) getModel(pageInfo);
      Problem problem = model.getProblem();
      // Without a loaded problem no breadcrumb is added, but the same header resource is still
      // returned.
      if (problem == null)
        return "PD_PACKAGES_HEADER";
      
      PDControllerBase.addProblemBreadCrumb(pageInfo, links, problem);
      return "PD_PACKAGES_HEADER";
    }
    catch (DiagException e)
    {
      s_logger.error(e);
    }
    // Reached only after a DiagException from the model has been logged; the method then returns
    // null in place of a resource ID.
    return null;
  }
}
