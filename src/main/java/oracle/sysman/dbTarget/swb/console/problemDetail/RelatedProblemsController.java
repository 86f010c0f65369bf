/*
 * Drives the related-problems page for one problem. The constructor registers two commands, which
 * are matched by event name: one chooses an incident and one changes the time proximity. Each
 * command reads its query parameter, parses it and passes the number to the RelatedProblemsView.
 * If the parameter is null or empty, the command instead returns the error forward from that view.
 * validate requires an ID parameter only when the request carries no event, and
 * getCurrentLinkRscID adds a problem breadcrumb when the model holds a problem.
 */
package oracle.sysman.dbTarget.swb.console.problemDetail;

import java.io.IOException;
import java.util.Map;
import java.util.Vector;

import javax.servlet.ServletException;

import oracle.sysman.dbTarget.swb.console.ICommand;
import oracle.sysman.dbTarget.swb.console.ISwbPageView;
import oracle.sysman.dbTarget.swb.console.SwbTableControllerBase;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.framework.DiagErrCode;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.objmanager.Problem;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

public class RelatedProblemsController extends SwbTableControllerBase
{

  private static Logger s_logger = Logger.getLogger(RelatedProblemsController.class);
  /**
   * The first two constants are the event names the commands match. The last two are the query
   * parameter names the commands read.
   */
  private static String EV_SEL_INCIDENT = "changeIncident";
  private static String EV_CHANGE_TIME = "changeProximity";
  private static String SELECTED_INCIDENT = "incident";
  private static String SELECTED_TIMERANGE = "proximity";

  public RelatedProblemsController()
  {
    super(SwbUrlFactory.PageID.PRB_RELATED_PROBLEMS);

    addCommand(new CmdSelectIncident());
    addCommand(new CmdChangeTimeProximity());
  }

  public ISwbPageView createView()
  {
    return new RelatedProblemsView();
  }

  protected PageForward validate(PageInfo pageInfo) throws IOException, ServletException
  {
    Map params = pageInfo.getQueryParams();
    String eventValue = (String) params.get("event");
	// Only a request without an event needs the problem ID; event requests go straight to the base
	// validation.
	if (eventValue == null)
	{
      // Verify we have the problem id
      long id = SwbUrlFactory.getIDParam(pageInfo);
      if (id == -1)
	  {
		ISwbPageView view = this.getView(pageInfo);
		// When no view is available, the missing ID is not reported here and the request falls
		// through to super.validate.
		if (view != null)
			return view.handleError(pageInfo, DiagErrCode.INVALID_PARAMETER, "ERRMSG_ID_REQUIRED", null, null);
      }
    }

    return super.validate(pageInfo);
  }

  public String getCurrentLinkRscID(PageInfo pageInfo, Vector<Link> links)
  {
    try
	{
    	RelatedProblemsModel model = (RelatedProblemsModel) getModel(pageInfo);
	    Problem problem = model.getProblem();
		
        // Both branches return the same title key; they differ only in whether the breadcrumb is
        // added.
        if (problem == null)
        {
          // No problem yet: skip the breadcrumb
          return "PD_RELATED_TITLE";
        }
		PDControllerBase.addProblemBreadCrumb(pageInfo, links, problem);
		return "PD_RELATED_TITLE";
	}
	catch (DiagException e) 
	{
		s_logger.error(e);
		// A DiagException from getModel or getProblem is logged, and null is returned so no title
		// key is supplied.
		return null;
	}
  }

  private class CmdSelectIncident implements ICommand
  {
    public boolean match(String path, String event, PageInfo pageInfo)
    {
      return EV_SEL_INCIDENT.equals(event);
    }

    public PageForward execute(PageInfo pageInfo) throws DiagException
    {
      // Get the selected incident id and pass it down to the view.
      RelatedProblemsView view = (RelatedProblemsView) getView(pageInfo);
      Map params = pageInfo.getQueryParams();
      // An empty string is handled like a missing parameter and produces the no-incident error.
      String selIncident = (String) params.get(SELECTED_INCIDENT);
      if (selIncident != null && !selIncident.equals(""))
      {
        // Long.parseLong throws NumberFormatException for non-numeric text or values beyond long
        // range. Nothing here catches it.
        long incid = Long.parseLong(selIncident);
        view.setIncident(pageInfo, incid);
      }
      else
      {
        // User didn't select an incident, so just return the error (goes back to the same page)
        return view
          .handleError(pageInfo, DiagErrCode.INVALID_PARAMETER, "ERRMSG_NO_INCIDENTS_SEL", null, null);
      }
      // A successful selection returns no PageForward, unlike the error branch.
      return null;
    }
  }

  private class CmdChangeTimeProximity implements ICommand
  {
    public boolean match(String path, String event, PageInfo pageInfo)
    {
      return EV_CHANGE_TIME.equals(event);
    }

    public PageForward execute(PageInfo pageInfo) throws DiagException
    {
      Map params = pageInfo.getQueryParams();

      RelatedProblemsView view = (RelatedProblemsView) getView(pageInfo);
      String selTime = (String) params.get(SELECTED_TIMERANGE);
      if (selTime != null && !selTime.equals(""))
      {
        // As with the incident ID, text that is not an int, or is outside int range, throws
        // NumberFormatException, which is not caught here.
        int tf = Integer.parseInt(selTime);

        view.setTimeProximity(pageInfo, tf);
      }
      else
      {
        // User didn't select a time range, so just return the error (goes back to the same page)
        return view.handleError(pageInfo, DiagErrCode.INVALID_PARAMETER,
          "ERRMSG_NO_TIMEPROXYMITY_SEL", null, null);
      }
      return null;
    }
  }
}
