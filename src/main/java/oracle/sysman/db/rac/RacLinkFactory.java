package oracle.sysman.db.rac;

import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.rac.RacCommonMsg;
import oracle.sysman.emSDK.nav.BaseLinkFactory;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.URLUtil;

/**
 * Builds the navigator trail (bread crumbs) of the pages of a cluster database and its instances:
 * the fixed root crumbs, the cluster database's home page and, for an instance, the instance's
 * home page. Every add* method appends to the caller's Vector.
 */
public class RacLinkFactory extends BaseLinkFactory
{
  /** Registered (RacIntegration) for the links named "rac...". */
  public RacLinkFactory()
  {
    setName("rac");
  }

  /** The trail of the request's cluster database followed by the link. */
  public Link[] getNavigatorPath(ServletContext context, HttpServletRequest request, Link link)
  {
    Vector links = new Vector();
    addRACTargetLinks(context, request, links, 1);
    if (link != null)
      links.addElement(link);
    Link[] path = new Link[links.size()];
    links.copyInto(path);
    return path;
  }

  public static boolean isLaunchedFromRac(PageInfo pageInfo)
  {
    return RacTargetUtil.isLaunchedFromRac(pageInfo);
  }

  public static boolean isLaunchedFromRacInstance(PageInfo pageInfo)
  {
    return RacTargetUtil.isLaunchedFromRacInstance(pageInfo);
  }

  /**
   * The fixed root crumbs of a database page: "/", "targets" and "db".
   */
  public static void addTabsInfo(ServletContext context, HttpServletRequest request, Link link, Vector links)
  {
    links.addElement(new Link("/"));
    links.addElement(new Link("targets"));
    links.addElement(new Link("db"));
  }

  /**
   * The trail of a page of the cluster database the request is on: the root crumbs and the
   * cluster database's home page.
   */
  public static void addRACTargetLinks(PageInfo pageInfo, Vector links, int pageNum)
  {
    addRACTargetLinks(pageInfo.getServletContext(), pageInfo.getServletRequest(), links, pageNum);
  }

  public static void addRACTargetLinks(ServletContext context, HttpServletRequest request, Vector links,
                                       int pageNum)
  {
    String[] target = getTarget(request);
    addTabsInfo(context, request, null, links);
    links.addElement(getClusterDatabaseLink(request, target[0], pageNum));
  }

  /**
   * The trail of a page of an instance of a cluster database: the root crumbs, the cluster
   * database's home page and the instance's home page.
   */
  public static void addCompositeLinks(PageInfo pageInfo, Vector links, int pageNum)
  {
    addCompositeLinks(pageInfo.getServletContext(), pageInfo.getServletRequest(), links, pageNum);
  }

  public static void addCompositeLinks(ServletContext context, HttpServletRequest request, Vector links,
                                       int pageNum)
  {
    String[] target = getTarget(request);
    addCompositeLinks(context, request, target[0], target[1], pageNum, links);
  }

  /** As addCompositeLinks, with the instance crumb leading to the instance's home page. */
  public static void addCompositeLinks(ServletContext context, HttpServletRequest request, Vector links)
  {
    addCompositeLinks(context, request, links, 1);
  }

  /**
   * The trail of a page of a cluster database within its cluster: the root crumbs, the cluster's
   * home page and the cluster database's home page.
   */
  public static void addTargetLinks(ServletContext context, HttpServletRequest request, String clusterName,
                                    String racTargetName, int pageNum, Vector links)
  {
    addTabsInfo(context, request, null, links);
    ResourceBundle rb = ResourceBundle.getBundle(RacCommonMsg.class.getName(), request.getLocale());
    Link clusterLink = new Link(clusterName);
    clusterLink.setText(rb.getString("CLUSTER_TYPE") + ": " + clusterName);
    clusterLink.setDestination(request.getContextPath() + "/console/rac/cluster/racClusterSitemap?event=doLoad"
                               + "&target=" + URLUtil.encode(clusterName) + "&type=cluster");
    links.addElement(clusterLink);
    links.addElement(getClusterDatabaseLink(request, racTargetName, pageNum));
  }

  /** As above, with the cluster database crumb leading to its home page. */
  public static void addTargetLinks(ServletContext context, HttpServletRequest request, String clusterName,
                                    String racTargetName, Vector links)
  {
    addTargetLinks(context, request, clusterName, racTargetName, 1, links);
  }

  /** The trail of a page of the given cluster database: the root crumbs and its home page. */
  public static void addRacLinks(ServletContext context, HttpServletRequest request, String racTargetName,
                                 int pageNum, Vector links)
  {
    addTabsInfo(context, request, null, links);
    links.addElement(getClusterDatabaseLink(request, racTargetName, pageNum));
  }

  /**
   * As addCompositeLinks, for the given instance target.
   */
  public static void addCompositeLinks(PageInfo pageInfo, String targetName, String targetType, int pageNum,
                                       Vector links)
  {
    addCompositeLinks(pageInfo.getServletContext(), pageInfo.getServletRequest(), targetName, targetType,
                      pageNum, links);
  }

  private static void addCompositeLinks(ServletContext context, HttpServletRequest request, String targetName,
                                        String targetType, int pageNum, Vector links)
  {
    String[] target = { targetName, targetType };
    String racTargetName = RacTargetUtil.getRacTargetName(context, request, target[0], target[1], false);
    addTabsInfo(context, request, null, links);
    if (racTargetName != null)
      links.addElement(getClusterDatabaseLink(request, racTargetName, pageNum));

    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), request.getLocale());
    Link instLink = new Link(target[0]);
    instLink.setText(MessageFormat.format(rb.getString("HOMEPAGE_HEADER_RAC"), new Object[] { target[0] }));
    instLink.setDestination(request.getContextPath() + "/console/database/instance/sitemap?event=doLoad"
                            + "&target=" + URLUtil.encode(target[0]) + "&type=" + target[1]
                            + "&pageNum=" + pageNum);
    links.addElement(instLink);
  }

  /**
   * The trail of a sessions page of a cluster database: within one of its instances the composite
   * trail, else the cluster database's trail.
   */
  public static void addRACSessionTargetLinks(PageInfo pageInfo, Vector links, int pageNum)
  {
    addRACConsumerTargetLinks(pageInfo, links, pageNum);
  }

  /** As addRACSessionTargetLinks, for the sessions of a consumer group. */
  public static void addRACSessionAsConsumerTargetLinks(PageInfo pageInfo, Vector links, int pageNum)
  {
    addRACConsumerTargetLinks(pageInfo, links, pageNum);
  }

  /** As addRACSessionTargetLinks, for the locks page. */
  public static void addRACLockTargetLinks(PageInfo pageInfo, Vector links, int pageNum)
  {
    addRACConsumerTargetLinks(pageInfo, links, pageNum);
  }

  /**
   * The trail of a page of a consumer (service, module, session) of a cluster database: within one
   * of its instances the composite trail, else the cluster database's trail.
   */
  public static void addRACConsumerTargetLinks(PageInfo pageInfo, Vector links, int pageNum)
  {
    if (isLaunchedFromRacInstance(pageInfo))
      addCompositeLinks(pageInfo, links, pageNum);
    else
      addRACTargetLinks(pageInfo, links, pageNum);
  }

  private static Link getClusterDatabaseLink(HttpServletRequest request, String racTargetName, int pageNum)
  {
    ResourceBundle rb = ResourceBundle.getBundle(RacCommonMsg.class.getName(), request.getLocale());
    Link link = new Link(racTargetName);
    link.setText(rb.getString("RAC_DATABASE") + ": " + racTargetName);
    link.setDestination(request.getContextPath() + "/console/rac/racSitemap?event=doLoad"
                        + "&target=" + URLUtil.encode(racTargetName) + "&type=rac_database"
                        + "&pageNum=" + pageNum);
    return link;
  }

  /** The target name and type of the request, or of the session when the request has none. */
  private static String[] getTarget(HttpServletRequest request)
  {
    HttpSession session = request.getSession(true);
    String target = request.getParameter("target");
    if (target == null)
      target = (String) session.getAttribute("target");
    String type = request.getParameter("type");
    if (type == null)
      type = (String) session.getAttribute("type");
    return new String[] { target, type };
  }
}
