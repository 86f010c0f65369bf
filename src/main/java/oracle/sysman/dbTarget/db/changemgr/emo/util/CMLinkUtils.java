package oracle.sysman.dbTarget.db.changemgr.emo.util;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rsc.cm.ChangeMgrCommonMsg;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.SpecType;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;

/**
 * URLs of the change manager's pages.
 */
public class CMLinkUtils
{
  /** The spec list page, below the console servlet path. */
  private static final String SPEC_LIST_PATH = "/database/changemgr/specList";

  /**
   * The list of baselines, comparisons or synchronizations (specType) of a target within its
   * context type (cmCtxType, such as "instance" or "central"); event is left out when null.
   */
  public static String getSpecListURL(ServletContext context, String target, String type,
                                      String cmCtxType, SpecType specType, String event)
  {
    Map props = new LinkedHashMap();
    if (event != null)
      props.put("event", event);
    if (target != null)
      props.put("target", target);
    if (type != null)
      props.put("type", type);
    if (cmCtxType != null)
      props.put("cmCtxType", cmCtxType);
    if (specType != null)
      props.put("specType", specType.name());
    return URLUtil.getURL(EMServletUtil.getConsoleServletPath(context) + SPEC_LIST_PATH, props);
  }

  /** The message key (ChangeMgrCommonMsg) of the link to the list of a spec type. */
  public static String getLinkStringId(SpecType specType)
  {
    return "METADATA_" + specType.name();
  }

  /**
   * The trail of an object page opened from a baseline (to show the object's captured
   * definition): the target's home page, the baselines list of the target, then the object,
   * named by the request's "oname" or else by its type.
   */
  public static Link[] getCMNavigatorPath(PageInfo pageInfo, String objectType)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Vector links = new Vector();
    String target = request.getParameter("target");
    String type = request.getParameter("type");
    Map props = new LinkedHashMap();
    props.put("event", "doLoad");
    if (target != null)
      props.put("target", target);
    if (type != null)
      props.put("type", type);
    Link home = new Link();
    home.setText(target);
    home.setDestination(URLUtil.getURL(EMServletUtil.getConsoleServletPath(pageInfo.getServletContext())
                                       + "/database/instance/sitemap", props));
    links.add(home);

    String ctx = request.getParameter("cmCtxType");
    if (ctx == null || ctx.length() == 0)
      ctx = "instance";
    ResourceBundle rb = NLSUtil.getBundle(ChangeMgrCommonMsg.class.getName(), request);
    Link list = new Link();
    list.setText(rb.getString(getLinkStringId(SpecType.BASELINES)));
    list.setDestination(getSpecListURL(pageInfo.getServletContext(), target, type, ctx,
                                       SpecType.BASELINES, "refreshSpec"));
    links.add(list);

    Link object = new Link();
    String name = request.getParameter("oname");
    object.setText(name != null && name.length() > 0 ? name : objectType);
    object.setDestination("");
    links.add(object);

    Link[] path = new Link[links.size()];
    links.copyInto(path);
    return path;
  }

  /**
   * The home page of a database target (the instance home of the database pages).
   */
  public static String getDatabaseHomeURL(HttpServletRequest request, ServletContext context,
                                          String target, String type)
  {
    Map props = new LinkedHashMap();
    props.put("event", "doLoad");
    if (target != null)
      props.put("target", target);
    if (type != null)
      props.put("type", type);
    return URLUtil.getURL(EMServletUtil.getConsoleServletPath(context) + "/database/instance/sitemap",
                          props);
  }

  /**
   * The run details page of the job execution.
   */
  public static String getCMJobNameURL(ServletContext context, String execId, String jobName)
  {
    Map props = new LinkedHashMap();
    props.put("runsOrExecutionsChoice", "exec");
    if (execId != null)
      props.put("execId", execId);
    if (jobName != null)
      props.put("jobName", jobName);
    return URLUtil.getURL(EMServletUtil.getConsoleServletPath(context) + "/jobs/runDetails", props);
  }

  /**
   * The URL the request was made with, with its query (to come back to after a login); null
   * without a request.
   */
  public static String getReConstructedURL(HttpServletRequest request)
  {
    if (request == null || request.getRequestURL() == null)
      return null;
    String query = request.getQueryString();
    return request.getRequestURL().toString() + ((query == null || query.length() == 0) ? "" : "?" + query);
  }
}
