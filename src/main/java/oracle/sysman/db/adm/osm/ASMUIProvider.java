/*
 * Adapts the database diagnostic console's UI provider for ASM targets. It trims the inherited
 * related links to alert-log, user-reported-problem and service entries, then adds a checker link
 * and, in embedded console mode, a home link for a dependent target. Problem-detail task links are
 * built from the static s_taskLinks table, filled with values taken from the current problem.
 * Several hooks return null. The user-reported issue types depend on whether isTargetRepUp reports
 * the target as up.
 */
package oracle.sysman.db.adm.osm;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.ListDataObjectList;
import oracle.sysman.dbTarget.swb.console.ISwbHomeChart;
import oracle.sysman.dbTarget.swb.console.SwbMsg;
import oracle.sysman.dbTarget.swb.console.SwbPageViewBase;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory.PageID;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory.TaskLink;
import oracle.sysman.dbTarget.swb.console.common.UrpIssueType;
import oracle.sysman.dbTarget.swb.console.db.DBUIProvider;
import oracle.sysman.dbTarget.swb.console.problemDetail.ProblemModel;
import oracle.sysman.dbTarget.swb.framework.DiagErrCode;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.emcoreAccess.target.Target;
import oracle.sysman.dbTarget.swb.framework.emcoreAccess.target.TargetManager;
import oracle.sysman.dbTarget.swb.objmanager.Problem;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;

public class ASMUIProvider extends DBUIProvider
{
  public String getLoginAsLabel(PageInfo pageInfo) throws DiagException
  {
    // No login-as label for the ASM target
    return null;
  }

  public java.util.List<UrpIssueType> getURPIssueTypes(PageInfo pageInfo)
  {
    // Starts false, so a DiagException from the check only drops the resource-usage type; the
    // "other" type is added in every case.
    boolean targetUp = false;
    try
    {
      targetUp = isTargetRepUp(pageInfo);
    }
    catch (DiagException e)
    {
      s_logger.error(e,e);
    }
    java.util.List<UrpIssueType> issueTypes = new ArrayList<UrpIssueType>();
    if (targetUp)         // Show resource usage section only if target is up
    {      
      issueTypes.add(new UrpIssueType("resource_usage",
                                      "CREATE_URP_RES_USAGE",
                                      "CREATE_URP_RES_USAGE_DESC",
                                      "","")); // Not using keys
                                        
    }
    issueTypes.add(new UrpIssueType("other",
                                    "CREATE_URP_OTHER","CREATE_URP_OTHER_DESC","","")); //Not using keys

    return issueTypes;
  }

  public String getPageUri(String pageName)
  {
    return null;
  }

  public Link[] getRelatedLinks(PageInfo pageInfo,
                                PageID pageId,
                                String returnUrl) throws DiagException
  {
    // The inherited links are the starting set; this method only filters them and appends to them.
    Link[] dbLinks = super.getRelatedLinks(pageInfo, pageId, returnUrl);

    ArrayList<Link> asmLinks = new ArrayList<Link>();
    for (Link link : dbLinks)
    {
      // A link is kept when its destination contains any of the four substrings, and the inherited
      // order is preserved.
      String dest = (String) link.getDestination();

      // List of links under "Related Links" which are retained in ASM (rest are removed)
      // adrAlertLogContent          -> View Alert Log Content
      // adrAlertLogIncidentError    -> View Alert Log Errors
      // createUrp...                -> Create User Reported Problem
      // ipsConfig                   -> EMOE Services

      if (dest.indexOf("adrAlertLogContent")         >= 0 ||
          dest.indexOf("adrAlertLogIncidentError")   >= 0 ||
          dest.indexOf("createUrp")                  >= 0 ||
          dest.indexOf("ipsConfig")                  >= 0 )
      {
        asmLinks.add(link);
      }
    }

    // Add Automatic Diagnostic Repository link
    HttpServletRequest servletRequest = pageInfo.getServletRequest();
    // The bundle is loaded for the request's locale and supplies the localized text of the checker
    // link.
    ResourceBundle bundle = ResourceBundle.getBundle(
                            oracle.sysman.dbTarget.swb.console.SwbMsg.class.getName(),
                            servletRequest.getLocale());

    boolean targetUp = true;
    if (targetUp)
    {
      // Because targetUp is fixed to true just above, the checker link is appended after the
      // retained links on every call.
      Link link = new Link();
      link.setText(bundle.getString("CHECKER_CENTRAL"));
      link.setDestination(SwbUrlFactory.getUrl(servletRequest,
                                               PageID.CHECKER_CENTRAL,
                                               null));
      asmLinks.add(link);
    }

     // Adding a link to the db home if embedded mode
    if (EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
    {
      try
      {
        HttpServletRequest request = pageInfo.getServletRequest();
        TargetManager tgtMgr = TargetManager.getInstance();
        // Asks the topology manager for targets that depend on this target, looked up by its name
        // and type from the page.
        Target[] deps = tgtMgr.getTopologyManager().getDependentsByEssentialName(
                            tgtMgr.getTargetAccess(request),
                            SwbUrlFactory.getTargetName(pageInfo),
                            SwbUrlFactory.getTargetType(pageInfo));

        // Only the first dependent gets a home link; with none, a warning is logged and nothing is
        // added.
        if (deps.length > 0)
        {
          asmLinks.add(SwbUrlFactory.getSwbHomeLink(pageInfo, deps[0]));
        }
        else
        {
            s_logger.warn("expected the dbcontrol target, found none");
        }
      }
      catch (RuntimeException re)
      {
        // Runtime exceptions pass through unchanged, while checked ones are wrapped in a
        // DiagException with code UNKNOWN that keeps the original as its cause.
        throw re;
      }
      catch (Exception e)
      {
        DiagException diagException = new DiagException(DiagErrCode.UNKNOWN);
        diagException.initCause(e);
        throw diagException;
      }
    }

    // Passing a zero-length array makes toArray return a new array sized to the list.
    return asmLinks.toArray(new Link[0]);
  }

  public void setTargetBreadCrumb(PageInfo pageInfo, Vector<Link> links)
  {
    OsmLinkFactory.addTargetLinks(pageInfo, links);
  }

  public ListDataObjectList[] getProblemTaskLinks(PageInfo pageInfo,
                                                  SwbPageViewBase view,
                                                  ProblemModel model,
                                                  String curUrl) throws DiagException
  {
    // The keys put here match names used in the s_taskLinks parameter strings, such as LAST_IID in
    // "id,LAST_IID", so the map supplies the values for those links.
    HashMap<String,String> values = new HashMap<String, String>();

    try
    {
      Problem p = model.getProblem();
      values.put("PID", Long.toString(p.getID()));
      values.put("LAST_IID",Long.toString(p.getLastIncidentID()));
      values.put("SRC","problem");
      values.put("SEARCH_LOG_EVENT","searchLog");

      //find the latest pkg id
      long lastpkgId = -1L;
      List<oracle.sysman.dbTarget.swb.objmanager.Package> packages = p.getPackages();
      // The package list is locked while it is iterated, so the loop does not overlap with other
      // code that locks the same list.
      synchronized (packages)
      {
        for (oracle.sysman.dbTarget.swb.objmanager.Package pkg : packages)
        {
          // Each pass overwrites the ID, so after the loop it holds the ID of the last package in
          // list order.
          lastpkgId=pkg.getID();
        }
      }
      // With no packages the ID stays -1, and IDs of zero or below also skip this step, so PKGID
      // is then absent from the map.
      if (lastpkgId>0L)
      {
        values.put("PKGID", Long.toString(lastpkgId));
      }

      Date creationDate = p.getLastIncidentTime();
      if (creationDate != null)
      {
        // Builds a window of one minute on each side of the last incident. For example, a time of
        // 1,000,000 ms gives a start of 940,000 and an end of 1,060,000.
        values.put("LAST_ITIME_START", String.valueOf(creationDate.getTime() - (1*60*1000) ));  // milliseconds
        values.put("LAST_ITIME_END",   String.valueOf(creationDate.getTime() + (1*60*1000) ));  // milliseconds
      }

      // disable showing the tip on the problem detail page
      HttpServletRequest req = pageInfo.getServletRequest();
      req.setAttribute("showDRATip", Boolean.FALSE);
    }
    catch (DiagException e)
    {
      // The error is only logged, so task links are still prepared with whatever values were
      // stored before the failure.
      s_logger.error(e);
    }

    return(SwbUrlFactory.TaskLink.prepare(view, pageInfo, s_taskLinks, 5, values));
  }
  
  public String[] getSqlIncidentInfo(PageInfo pageInfo, long incId) throws DiagException
  {
    return null;
  }

  public ISwbHomeChart getHomeChart(PageInfo pageInfo) throws DiagException
  {
    return null;
  }

  /**
   * Shared by all instances and passed to TaskLink.prepare. Parameter strings refer to keys of the
   * values map, and the PKG_UPLOAD_PHYFILE entry names PKGID a second time, a key that is present
   * only when a package was found.
   */
  private static TaskLink[] s_taskLinks = {
    new TaskLink(1, "PD_VIEW_ALERT_LOG",
                 PageID.VIEW_ALERT_LOG,
                 "event,SEARCH_LOG_EVENT,startMillis,LAST_ITIME_START,endMillis,LAST_ITIME_END"),

    new TaskLink(1, "PD_VIEW_RELATED_PROBLEMS",
                 PageID.PRB_RELATED_PROBLEMS,
                 null),

    new TaskLink(1, "PD_VIEW_DIAGNOSTIC_DUMPS",
                 PageID.INC_TAB_DUMPS,
                 "id,LAST_IID"),

    new TaskLink(1, "PD_METALINK",
                 PageID.METALINK,
                 null),

    new TaskLink(3, "PD_CREATE_SR",
                 PageID.METALINK,
                 null),

    new TaskLink(3, "PD_RECORD_SR",
                 PageID.PRB_RECORD_SR,
                 "@javascript:onEditSr()"),

    new TaskLink(3, "PD_ADDITIONAL_DUMPS",
                 PageID.PRB_ADDITIONAL_DUMPS,
                 null),

    new TaskLink(3, "PD_PACKAGE_PROBLEM",
                 PageID.PRB_PACKAGE,
                 null),

    new TaskLink(3, "PKG_UPLOAD_PHYFILE",
                 PageID.PKG_PHYSICAL_FILES,
                 "id,PKGID","PKGID"),

    new TaskLink(4, "PD_CHECK_SR",
                 PageID.METALINK,
                 null),

    new TaskLink(4, "PD_CLOSE_PROBLEM",
                 PageID.PRB_CLOSE,
                 "src,SRC")
  };}
