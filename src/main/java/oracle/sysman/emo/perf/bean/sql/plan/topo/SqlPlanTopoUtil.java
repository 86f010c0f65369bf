package oracle.sysman.emo.perf.bean.sql.plan.topo;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * Hands what the graphical view of an execution plan shows (the plan, its root step, the URL to
 * go back to) from the page that has it to the view, through the session. A key names the
 * request's target and, when given, the plan type and what is kept (for example "cancelURL").
 */
public final class SqlPlanTopoUtil
{
  /** Prefix of the session attributes. */
  public static final String KEY_PREFIX = "sqlPlanTopo";

  private SqlPlanTopoUtil()
  {
  }

  /** @return the key of the request's target's plan */
  public static String getSqlPlanTopoKey(HttpServletRequest request)
  {
    return getSqlPlanTopoKey(request, null, null);
  }

  /** @return the key of the request's target's plan of the plan type */
  public static String getSqlPlanTopoKey(HttpServletRequest request, String planType)
  {
    return getSqlPlanTopoKey(request, planType, null);
  }

  /**
   * @param request the request, whose "target" and "type" parameters name the target
   * @param planType the plan type, null or "" for none
   * @param what what is kept, null or "" for the plan itself
   * @return the key
   */
  public static String getSqlPlanTopoKey(HttpServletRequest request, String planType, String what)
  {
    StringBuffer key = new StringBuffer(KEY_PREFIX);
    key.append('.').append(param(request, "target")).append('.').append(param(request, "type"));
    if (planType != null && planType.length() > 0)
      key.append('.').append(planType);
    if (what != null && what.length() > 0)
      key.append('.').append(what);
    return key.toString();
  }

  private static String param(HttpServletRequest request, String name)
  {
    String v = (request == null) ? null : request.getParameter(name);
    return v == null ? "" : v;
  }

  /**
   * Keeps an object for the view in the session of the page's request.
   * @param pageInfo the page
   * @param key its key
   * @param object the object; null removes the key
   */
  public static void setCachedObject(PageInfo pageInfo, String key, Object object)
  {
    HttpSession session = pageInfo.getServletRequest().getSession(true);
    if (object == null)
      session.removeAttribute(key);
    else
      session.setAttribute(key, object);
  }

  /**
   * @param pageInfo the page
   * @param key the key
   * @return the object kept under the key, null when there is none
   */
  public static Object getCachedObject(PageInfo pageInfo, String key)
  {
    HttpSession session = pageInfo.getServletRequest().getSession(false);
    return session == null ? null : session.getAttribute(key);
  }
}
