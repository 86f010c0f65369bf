/*
 * Builds breadcrumb navigator paths for the health-monitor pages. getNavigatorPath returns an
 * empty path for any page name it does not know and hands the known ones to _getNavigatorPath.
 * Each known path starts with fixed root links and the target's own links, may then add a parent
 * page (problems home or checker central) with problem breadcrumbs, and ends with the current
 * page's title. A single Vector is passed through every helper and converted to an array at the
 * end. Some branches read page views from the request attributes "pageView" or "incidentView", so
 * these must be set before the path is built.
 */
package oracle.sysman.dbTarget.swb.console.hm;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.dbTarget.swb.console.SwbMsg;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.incidentDetail.IDFindingsView;
import oracle.sysman.dbTarget.swb.console.incidentDetail.IncidentModel;
import oracle.sysman.dbTarget.swb.console.problemDetail.PDControllerBase;
import oracle.sysman.dbTarget.swb.objmanager.Problem;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.nav.LinkUtil;
import oracle.sysman.emSDK.nav.SelectionLink;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.mtrx.TargetMetricUtil;

//=========================================
// HMLinkFactory Helper Methods...
//=========================================

public class HMLinkFactory 
{
  //=================================
  //  Navigator Path Methods...
  //=================================

  // Returns the navigator path for the HM pages; empty for any other page

  public static Link[] getNavigatorPath(PageInfo pageInfo, Link link)
  {
    Link[] path = null;
    Vector<Link> vect = new Vector<Link>();
    String linkName   = link.getName();

    // These eight names are the ones _getNavigatorPath handles, so a new page name must be added
    // both here and there or it will get an empty path.
    if(   !("swb/hm/runDetailRuns".equals(linkName))
       && !("swb/hm/runDetailFindings".equals(linkName))
       && !("swb/hm/runChecker".equals(linkName))
       && !("swb/hm/runCheckerReview".equals(linkName) )
       && !("swb/homeCheckers".equals(linkName))
       && !("swb/hm/runAssessments".equals(linkName))
       && !("swb/incCheckers".equals(linkName))
       && !("swb/hm/checkerCentral".equals(linkName)) )   
    {    
      // Convert Vector to an Array and then return
      path = new Link[vect.size()];
      // vect is still empty at this point, so the caller gets a zero-length array, not null.
      vect.copyInto(path);

      return(path);
    }

    else
       return(_getNavigatorPath(pageInfo, link, vect));
  }

  /**
   * Each branch tests a different name, so at most one branch runs per call; a name that matches
   * none of them returns whatever vect already holds.
   */
  protected static Link[] _getNavigatorPath(PageInfo pageInfo, Link link, Vector<Link> vect)
  {
    Link[] path         = null;
    String linkName     = link.getName();
    HttpServletRequest request = pageInfo.getServletRequest();
    // Both bundles use the request locale, so breadcrumb text follows the browser's language.
    ResourceBundle msgs = ResourceBundle.getBundle(HMMsg.class.getName(),
                                          request.getLocale());
    ResourceBundle swbMsgs = ResourceBundle.getBundle(SwbMsg.class.getName(),
                                          request.getLocale());

    // =======================================================================
    // For HM Central Page...
    // =======================================================================
    if("swb/hm/checkerCentral".equals(linkName))
    {
      // Add to path...
      _addPreviousLinks(pageInfo, link, vect);
      _addCurrentLink(link, vect, msgs.getString("TITLE_CHECKER_CENTRAL_PAGE"));
    }

    // =======================================================================
    // For HM from Home Page...
    // =======================================================================
    if("swb/homeCheckers".equals(linkName))
    {
      _addPreviousLinks(pageInfo, link, vect);

      String title = swbMsgs.getString("CHECKERS_TITLE");
      _addCurrentLink(link, vect, title);
    }

    if("swb/hm/runDetailRuns".equals(linkName))
    {
      // Add to path...
      _addPreviousLinks(pageInfo, link, vect);

      // Add the link to the parent page...
      RunDetailRunPageView view = (RunDetailRunPageView)
      pageInfo.getServletRequest().getAttribute("pageView");
      // The "pageView" request attribute must hold a RunDetailRunPageView; a view of another type
      // fails the cast, and a missing one fails here.
      Problem p = view.getProblem();
      // With a problem, the path goes through the problems home page and the problem's
      // breadcrumbs; without one, it goes through the checker central page.
      if (p != null)
      {

        _addPreviousLink(pageInfo, link, vect, swbMsgs.getString("TITLE"),false);
        try
        {
          // Any failure while adding the problem breadcrumbs is logged and swallowed, so the path
          // still ends with the current page's link.
          PDControllerBase.addProblemBreadCrumb(pageInfo,vect,p);
        }
        catch (Exception e1)
        {
          HMController.s_log.error(e1.getMessage(), e1);
        }
      }
      else
        _addPreviousLink(pageInfo, link, vect, msgs.getString("TITLE_CHECKER_CENTRAL_PAGE"), true);

      // Add to path...
      _addCurrentLink(link, vect, view.getTitle());
    }

    if("swb/hm/runDetailFindings".equals(linkName))
    {
      // Add to path...
      _addPreviousLinks(pageInfo, link, vect);

      // Add the link to the parent page...
      RunDetailFindingPageView view = (RunDetailFindingPageView)
      pageInfo.getServletRequest().getAttribute("pageView");
      // Same layout as the run-details branch, but the view comes from a RunDetailFindingPageView.
      Problem p = view.getProblem();
      if (p != null)
      {
        _addPreviousLink(pageInfo, link, vect, swbMsgs.getString("TITLE"),false);
        try
        {
          PDControllerBase.addProblemBreadCrumb(pageInfo,vect,p);
        }
        catch (Exception e1)
        {
          HMController.s_log.error(e1.getMessage(), e1);
        }
      }
      else
        _addPreviousLink(pageInfo, link, vect, msgs.getString("TITLE_CHECKER_CENTRAL_PAGE"),true);

      // Add to path...
      _addCurrentLink(link, vect, view.getTitle());
    }

    if("swb/hm/runChecker".equals(linkName))
    {
      // Add to path...
      _addPreviousLinks(pageInfo, link, vect);

      // Add the link to the parent page...
      _addPreviousLink(pageInfo, link, vect, msgs.getString("TITLE_CHECKER_CENTRAL_PAGE"), true);

      // Add to path...
      String checkerName = request.getParameter("checkerName");
      // A missing checkerName parameter becomes an empty string, so the link text is never null.
      checkerName = (checkerName == null) ? "" : checkerName;
      _addCurrentLink(link, vect, checkerName);
    }

    if("swb/hm/runCheckerReview".equals(linkName))
    {
      // Add to path...
      _addPreviousLinks(pageInfo, link, vect);

      // Add the link to the parent page...
      _addPreviousLink(pageInfo, link, vect, msgs.getString("TITLE_CHECKER_CENTRAL_PAGE"), true);

      // Add to path...
      String checkerName = request.getParameter("checkerName");
      // The checker name then fills argument 0 of the localized review title pattern.
      checkerName = (checkerName == null) ? "" : checkerName;

      // Add to path...
      String title = MessageFormat.format(msgs.getString("TITLE_RUN_CHECKER_REVIEW"),checkerName);
      _addCurrentLink(link, vect, title);
    }

    if("swb/hm/runAssessments".equals(linkName))
    {
      // Add to path...
      _addPreviousLinks(pageInfo, link, vect);

      // Add the link to the parent page...
      RunFurtherAssessmentsPageView view = (RunFurtherAssessmentsPageView)
      pageInfo.getServletRequest().getAttribute("pageView");
      Problem p = view.getProblem();

      // Unlike the run-details branches, this one always links back to the problems home page
      // without testing whether a problem was found.
      _addPreviousLink(pageInfo, link, vect, swbMsgs.getString("TITLE"),false);

      try
      {
        PDControllerBase.addProblemBreadCrumb(pageInfo,vect, p);
      }
      catch (Exception e1)
      {
        HMController.s_log.error(e1.getMessage(), e1);
      }

      _addCurrentLink(link, vect, msgs.getString("TITLE_RUN_FURTHER_ASSESSMENTS"));
    }
    
    if("swb/incCheckers".equals(linkName))
    {
    	//Add to path...
    	_addPreviousLinks(pageInfo, link, vect);
    	
    	//Add the link to the parent page...
    	_addPreviousLink(pageInfo, link, vect, swbMsgs.getString("TITLE"),false);
    	// Get the problem
    	IDFindingsView inciView = (IDFindingsView) request.getAttribute("incidentView");
    	// The "incidentView" attribute must hold an IDFindingsView whose model is an
    	// IncidentModel; the problem is taken from that incident.
    	IncidentModel model = (IncidentModel)inciView.getModel();
    	Problem p = model.getIncident().getProblem();
    	try
      {
        PDControllerBase.addProblemBreadCrumb(pageInfo,vect, p);
      }
    	catch (Exception e1)
    	{
        HMController.s_log.error(e1.getMessage(), e1);
    	}
      // Add to path...
    	String name = swbMsgs.getString("INCD_BREADCRUMB_NAME");
      // The incident id from the request is wrapped as a Long and fills argument 0 of the
      // localized incident breadcrumb pattern.
      name = MessageFormat.format(name, Long.valueOf(SwbUrlFactory.getIDParam(pageInfo)));
      _addCurrentLink(link, vect, name);
    }

    // Convert Vector to an Array and then return
    path = new Link[vect.size()];
    vect.copyInto(path);

    return(path);
  }

  //====================================
  // Helpers for adding PageFlow Links
  //====================================

  protected static void _addPreviousLinks(PageInfo pageInfo, Link link, Vector<Link> vect)
  {
    // These three fixed links always take positions 0 to 2, which is why the relabel step below
    // runs only when more than three links exist.
    vect.addElement(new SelectionLink("/"));
    vect.addElement(new SelectionLink("targets"));
    vect.addElement(new  SelectionLink("pref" ) );

    HttpServletRequest request = pageInfo.getServletRequest();
    ServletContext context = pageInfo.getServletContext();

    // Add the target links which we need
    LinkUtil.addTargetLinks(context, request, link, vect);

    // Now resolve the links to the proper targetname
    int linkCount = vect.size();
    // For example, if addTargetLinks appended one link, the size is 4 and element 3 gets the text
    // "<localized type label>: <target>".
    if (linkCount > 3) 
    {
      String targetName = request.getParameter("target");
      String targetType = request.getParameter("type");
      vect.elementAt(linkCount - 1).setText(
                                            TargetMetricUtil.getLocalizedTargetTypeLabel(request, targetType) 
                                                    + ": " + targetName);
    }
  }

  /**
   * Adds a parent-page link with the given text, then points it either at checker central or at
   * the problems home page. The link's type and target properties are carried along so the
   * destination stays on the same target.
   */
  protected static void _addPreviousLink(PageInfo pageInfo, Link link, Vector<Link> vect, 
                                                 String text, boolean checkerCentral)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    // Add the link with the given text...
    _addCurrentLink(link, vect, text);

    // propNames tells _getPageDestination which entries of the properties map to use.
    String[] propNames = {"type", "target"};
    Map<String,String> properties = new HashMap<String,String>();
    properties.put("type", link.getProperty("type"));
    properties.put("target", link.getProperty("target"));

    // _addCurrentLink has just appended to the end of vect, so lastElement is the link added
    // above.
    if (checkerCentral)
    {
      // set the url
      vect.lastElement().setDestination(
         HMController._getPageDestination(request, "swb/hm/checkerCentral", 
                                                  properties, propNames, "doLoad"));
    }
    else
    {
      // set the url
      vect.lastElement().setDestination(
         HMController._getPageDestination(request, "swb/homeProblems", 
                                                  properties, propNames, "doLoad"));
    }
  }

  /**
   * Every breadcrumb entry, both parent and current, is appended through this one helper.
   */
  protected static void _addCurrentLink(Link link, Vector vect, String text)
  {
    LinkUtil.addLink(link, vect, text);
  }
}
