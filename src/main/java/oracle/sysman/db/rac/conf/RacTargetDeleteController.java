/*
 * Drives a delete confirmation page for cluster, RAC database and RAC instance targets, and
 * performs the delete once it is confirmed. handleEvent reads target, type and event, then fills
 * request attributes with message bundles, a delete message, a "notRemoveable" flag and bulleted
 * lists of components and unreachable agents. Event "refresh" renders the confirmation page and
 * saves returnUrl in the session. "continue" deletes a rac_database or cluster target and
 * redirects back, and "cancel" only redirects. Continue and cancel fall back to the session's
 * returnUrl, so a request that lacks returnUrl relies on an earlier refresh in the same session.
 */
package oracle.sysman.db.rac.conf;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.beans.StyledTextBean;
import oracle.cabo.ui.beans.layout.BulletedListBean;
import oracle.cabo.ui.data.BundleDataObject;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.rac.RacLinkFactory;
import oracle.sysman.db.rac.util.ClusterUtil;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.rac.RacCommonMsg;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.cache.CacheManager;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;

public class RacTargetDeleteController extends PageHandler
{
  protected String getDefaultPage()
  {
    return "/rac/conf/delete";
  }

  protected PageForward handleEvent(PageInfo pageInfo)
    throws ServletException, IOException
  {
    pageInfo.getServletContext();
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession();

    String target = request.getParameter("target");
    // type must be present; each branch below calls type.equals, so a missing type throws
    // NullPointerException.
    String type = request.getParameter("type");

    request.setAttribute("DBMsgBundle", new BundleDataObject(NLSUtil.getBundle(DBMsg.class.getName(), request)));

    request.setAttribute("racMsgBundle", new BundleDataObject(NLSUtil.getBundle(RacCommonMsg.class.getName(), request)));

    String event = request.getParameter("event");

    // A request without an event is treated as the first display of the page.
    if (event == null) {
      event = "refresh";
    }

    boolean agentDown = false;
    boolean noSuchTarget = false;
    DictionaryData dd = new DictionaryData();
    ResourceBundle bundle = NLSUtil.getBundle(RacCommonMsg.class.getName(), request);
    String deleteMsg = "";

    if (type.equals("cluster"))
    {
      CacheManager cacheManager = (CacheManager)ServiceUtil.getService(pageInfo.getServletContext(), CacheManager.class.getName());

      // For target "crs1" and type "cluster" the key is "crs1clusterComponents"; that cache entry
      // is removed before the component lookup below.
      String key = target + type + "Components";
      cacheManager.removeCachedObject(key);
      Vector hosts = RacTargetUtil.getComps(pageInfo, target, type);
      // A cluster that still has any hosts is marked not removable, and those hosts are listed. A
      // null or empty list gives the ready-to-delete message instead.
      if (hosts != null && hosts.size() != 0)
      {
        request.setAttribute("notRemoveable", "true");
        deleteMsg = MessageFormat.format(bundle.getString("CLUSTER_DELETE"), new Object[] { target });

        BulletedListBean hostsList = getBulletedList(hosts);
        request.setAttribute("instList", hostsList);
      }
      else {
        deleteMsg = MessageFormat.format(bundle.getString("CLUSTER_READY_DELETE"), new Object[] { target });

        request.setAttribute("notRemoveable", "false");
      }
    }
    else if (type.equals("oracle_database")) {
      // An instance is always marked not removable, and its message names the parent. The continue
      // branch performs no delete for this type.
      String parent = RacTargetUtil.getParent(pageInfo, target, type);

      deleteMsg = MessageFormat.format(bundle.getString("RAC_INSTANCE_DELETE"), new Object[] { target, parent });

      request.setAttribute("notRemoveable", "true");
    }
    else if (type.equals("rac_database")) {
      request.setAttribute("notRemoveable", "false");
      BulletedListBean instList = getCompsList(pageInfo, target, type);

      deleteMsg = MessageFormat.format(bundle.getString("RAC_DATABASE_DELETE"), new Object[] { target });

      request.setAttribute("instList", instList);

      // Any unreachable agent sets agentDown, lists the agents and starts the "forced" attribute
      // at false for the page.
      BulletedListBean downEmds = getDownEmdsList(pageInfo, target, type);

      if ((downEmds != null) && (downEmds.getRows() != 0)) {
        agentDown = true;
        request.setAttribute("downEmdList", downEmds);
        request.setAttribute("agentDown", "true");
        request.setAttribute("forced", new Boolean(false)); } 
    }
    // agentMsg is always set, as an empty string when no agent is down, so the page never reads a
    // missing attribute.
    if (agentDown)
      request.setAttribute("agentMsg", bundle.getString("RAC_COMP_DELETE_AGENT_ERROR_MSG"));
    else {
      request.setAttribute("agentMsg", "");
    }
    request.setAttribute("deleteMsg", deleteMsg);
    String returnUrl = request.getParameter("returnUrl");

    String newPage = null;
    if (event.equals("refresh")) {
      newPage = getDefaultPage();
      // The session copy of returnUrl serves later continue or cancel requests that omit the
      // parameter.
      session.setAttribute("returnUrl", returnUrl);
    }
    else if (event.equals("continue"))
    {
      if (!type.equals("oracle_database")) {
        if (type.equals("rac_database"))
        {
          String forced = request.getParameter("forced");

          // Only the exact value "on" selects the forced delete overload; any other value or a
          // missing parameter uses the plain delete.
          if ((forced != null) && (forced.equals("on")))
            RacTargetUtil.deleteRacTarget(pageInfo, target, true);
          else
            RacTargetUtil.deleteRacTarget(pageInfo, target);
        }
        else if (type.equals("cluster"))
        {
          RacTargetUtil.deleteClusterTarget(pageInfo, target); }
      }
      if (returnUrl == null) {
        returnUrl = (String)session.getAttribute("returnUrl");
      }
      // The redirect is context path plus servlet path plus "/" plus returnUrl, with no extra
      // parameters.
      return new PageForward(URLUtil.getURL(request.getContextPath() + request.getServletPath() + "/" + returnUrl, null), true);
    }

    else if (event.equals("cancel")) {
      if (returnUrl == null) {
        returnUrl = (String)session.getAttribute("returnUrl");
      }
      return new PageForward(URLUtil.getURL(request.getContextPath() + request.getServletPath() + "/" + returnUrl, null), true);
    }

    // An event other than refresh, continue or cancel leaves newPage null, so no file name is set
    // and null is returned.
    if (newPage != null)
      pageInfo.setFileName(newPage);
    return null;
  }

  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    Vector links = new Vector();
    // The navigator path holds only the RAC tab links, copied from the Vector into an array of the
    // same size.
    RacLinkFactory.addTabsInfo(pageInfo.getServletContext(), pageInfo.getServletRequest(), null, links);
    Link[] path = new Link[links.size()];
    links.copyInto(path);

    return path;
  }

  public BulletedListBean getCompsList(PageInfo pageInfo, String target, String type) {
    Vector comps = RacTargetUtil.getComps(pageInfo, target, type);
    return getBulletedList(comps);
  }

  public BulletedListBean getDownEmdsList(PageInfo pageInfo, String target, String type) {
    Vector downEmds = getDownEmds(pageInfo, target, type);
    return getBulletedList(downEmds);
  }

  /**
   * A null or empty Vector gives null rather than an empty list, which is why handleEvent checks
   * downEmds for null. Each element is cast to String and shown as one OraDataText row.
   */
  private BulletedListBean getBulletedList(Vector comps)
  {
    if ((comps == null) || (comps.size() == 0)) {
      return null;
    }

    BulletedListBean uiNode = new BulletedListBean();
    uiNode.setRows(comps.size());
    for (int i = 0; i < comps.size(); i++)
    {
      StyledTextBean textBean = new StyledTextBean();
      textBean.setText((String)comps.elementAt(i));
      textBean.setStyleClass("OraDataText");
      uiNode.addIndexedChild(textBean);
    }
    return uiNode;
  }

  /**
   * Each agent URL for the target is pinged; a negative status marks it down. For example,
   * statuses 0 and -1 list only the second agent.
   */
  private Vector getDownEmds(PageInfo pageInfo, String target, String type)
  {
    Vector downEmds = new Vector();
    Vector emds = ClusterUtil.getAllEMDs(pageInfo.getServletContext(), pageInfo.getServletRequest(), target, type);

    for (int i = 0; i < emds.size(); i++)
    {
      String emd = (String)emds.elementAt(i);
      int status = ClusterUtil.pingEMDURL(emd);
      if (status < 0) {
        downEmds.addElement(emd);
      }
    }
    return downEmds;
  }
}
