/*
 * Static helpers for alert log pages, each working from a PageInfo that wraps the request,
 * response and servlet context. An AlertLogContent bean is kept per session through the
 * CacheManager service, under a key built from the request's target and type parameters, so that
 * different targets get separate beans. The helpers look up, create and remove that bean, build
 * console URLs carrying target, type and context type, pick a return page by target type, test
 * accessibility mode and append navigation links to a caller's vector.
 */
package oracle.sysman.emo.log;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.Servlet;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.share.config.AccessibilityMode;
import oracle.cabo.share.config.Configuration;
import oracle.cabo.ui.ServletRenderingContext;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.cache.CacheManager;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.eml.mntr.target.TargetUtil;

/**
 * utility class for alert log related target
 */

public class AlertLogUtil
{

  //-----------------------------------------------------------------------------

  public static AlertLogContent getAlertLogContentBean( PageInfo pageInfo)
  {
    return getAlertLogContentBean(pageInfo,true);
  }

  /**
   * Blank or missing parameters are left out of the key, but a value that is kept is appended
   * untrimmed; target "orcl" with type "oracle_database" gives
   * "alertLogContent_orcl_oracle_database", and with neither parameter the key is just
   * "alertLogContent".
   */
  private static String getAlertLogContentBeanName (PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String name = "alertLogContent";
    String target = request.getParameter(AlertLogConstants.TARGET);
    if (target != null && target.trim().length() > 0)
      name += "_" + target;

    String type = request.getParameter(AlertLogConstants.TYPE);
    if (type != null && type.trim().length() > 0)
      name += "_" + type;

    return name;
  }

  /**
   * With useCached false the cache lookup is skipped, so a new bean always replaces whatever is
   * stored under this request's key.
   */
  public static AlertLogContent getAlertLogContentBean( PageInfo pageInfo, boolean useCached)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ServletContext mc = pageInfo.getServletContext();

    HttpSession session = request.getSession();
    CacheManager
    mngr=  (CacheManager)ServiceUtil.getService(mc, "oracle.sysman.emSDK.svc.cache.CacheManager");

    AlertLogContent alBean = null;
    if(useCached) {
      alBean =(AlertLogContent)mngr.getCachedObject(session,
                                                    getAlertLogContentBeanName(pageInfo));
    }
    // On a miss, createAlertLogContentBean has already registered the bean in the cache before its
    // table is attached here.
    if (alBean == null)
    {
      alBean = createAlertLogContentBean(pageInfo);

      // create alert log table bean
      AlertLogContentTable table = new AlertLogContentTable(pageInfo);
      alBean.setAlertLogContentTable(table);
    }

    // The locale is set on every call, whether the bean was cached or new, so it follows the
    // client's current locale.
    if(alBean !=null) {
      alBean.setLocale(NLSUtil.getClientLocale(request));
    }
    return alBean;
  }

  public static void removeAlertLogContentBean( PageInfo pageInfo)
  {
    ServletContext mc = pageInfo.getServletContext();
    HttpServletRequest request = pageInfo.getServletRequest();
    CacheManager
    mngr=  (CacheManager)ServiceUtil.getService(mc, "oracle.sysman.emSDK.svc.cache.CacheManager");

    HttpSession session = request.getSession();
    mngr.removeCachedObject(session,
                            getAlertLogContentBeanName(pageInfo));
  }

  /**
   * Any entry under the same key is removed before the new bean is stored. The last argument,
   * 20*60*1000 = 1,200,000, is twenty minutes in milliseconds.
   */
  public static AlertLogContent createAlertLogContentBean( PageInfo pageInfo)
  {
    ServletContext mc = pageInfo.getServletContext();
    HttpServletRequest request = pageInfo.getServletRequest();
    CacheManager
    mngr=  (CacheManager)ServiceUtil.getService(mc, "oracle.sysman.emSDK.svc.cache.CacheManager");
    AlertLogContent alBean = new AlertLogContent();
    removeAlertLogContentBean(pageInfo);

    HttpSession session = request.getSession();
    mngr.setCachedObject(session,
                         getAlertLogContentBeanName(pageInfo),
                         alBean,
                         20l*60l*1000l);
    return alBean;
  }

  /**
   * Null target, type or ctxType become empty strings, because Hashtable rejects null values; this
   * means those three parameters always appear in the URL. The event parameter is added only when
   * it is non-null. The uixURL flag selects URLUtil.getUixURL, which also takes the request,
   * response and context, over the plain URLUtil.getURL.
   */
  public static String getTargetURL(PageInfo pageInfo,
          String page,
          String target,
          String type,
          String ctxType,
          String event,
          boolean uixURL) {
    String url = EMServletUtil.getConsoleServletPath(pageInfo.getServletContext())
      + "/"+page;
    Hashtable params = new Hashtable();
    if(target == null) target = "";
    if(type == null) type = "";
    if(ctxType == null) ctxType = "";
    params.put(AlertLogConstants.TARGET, target);
    params.put(AlertLogConstants.TYPE, type);
    params.put(AlertLogConstants.CTXTYPE, ctxType);
    if(event!=null) {
      params.put("event", event);
    }
    if (uixURL) {
      return URLUtil.getUixURL(pageInfo.getServletRequest(),
        pageInfo.getServletResponse(), 
        pageInfo.getServletContext(), url, params, null);
    }
    else
      return URLUtil.getURL(url, params);
  }
  
  /**
   * The servlet is read from a request attribute and its config is used to build a rendering
   * context. The method returns true unless that context's configuration is in inaccessible mode.
   */
  public static boolean isAccessibilityOn (PageInfo pageInfo) {
    HttpServletRequest req = pageInfo.getServletRequest();
    Servlet servlet =  (Servlet)req.getAttribute("oracle.sysman.emSDK.svlt.EMServlet");
    ServletRenderingContext ctx = new ServletRenderingContext(req, pageInfo.getServletResponse(), servlet.getServletConfig());
    Configuration cfg = ctx.getConfiguration();
    return !AccessibilityMode.isInaccessibleMode(cfg);
  }

  public static String getConsoleHomeURL(PageInfo pageInfo) {
        String url = EMServletUtil.getConsoleServletPath(pageInfo.getServletContext())
            + "/home";
        return URLUtil.getURL(url, null);

  }

  /**
   * Composite targets return to the group page with event "Refresh", and oracle_database targets
   * return to the database page with "doLoad". Every other type returns to the console home. The
   * type parameter must be present, because calling equals on a null targetType throws
   * NullPointerException.
   */
  public static String getReturnURL(PageInfo pageInfo) {
    HttpServletRequest request = pageInfo.getServletRequest();
    String targetName = request.getParameter(AlertLogConstants.TARGET);
    String targetType = request.getParameter(AlertLogConstants.TYPE);
    String ctxType = request.getParameter(AlertLogConstants.CTXTYPE);

    if (targetType.equals("composite")) {
      return getTargetURL(pageInfo, AlertLogConstants.GROUP_UI_PATH, targetName, targetType, ctxType, "Refresh", false);
    }
    else if (targetType.equals("oracle_database")) {
      return getTargetURL(pageInfo, AlertLogConstants.DB_UI_PATH, targetName, targetType, ctxType, "doLoad", false);
    }
    else {
      return getConsoleHomeURL(pageInfo);
    }
  }

  /**
   * Tab information is always added first. Unless the current file is the progress page, three
   * links follow in order: the target link, then the alert log content link (on the show-more page
   * only), then an empty trailing link. Every added link carries the current page path as its
   * name.
   */
  public static void addTargetLinks(PageInfo pageInfo, Vector v) {

    HttpServletRequest request = pageInfo.getServletRequest();
    ServletContext mc = pageInfo.getServletContext();
    Link myLink = new Link();
    myLink.setName(pageInfo.getPath());

    DBObjectLinkFactory.addTabsInfo(mc,request, myLink, v);

    String progressFile = AlertLogConstants.PAGE_PATH + AlertLogConstants.ALERT_LOG_CONTENT_PROCESS_PAGE;
    String showMoreFile = AlertLogConstants.PAGE_PATH + AlertLogConstants.ALERT_LOG_CONTENT_SHOWMORE_PAGE;

    String fileName =  pageInfo.getFileName();

    if  (!progressFile.equals(fileName)) {
      request.getSession();
      CacheManager
      mngr=  (CacheManager)ServiceUtil.getService(mc, "oracle.sysman.emSDK.svc.cache.CacheManager");

      // Using HashMap instead of Properties will ensure null values are handled fine
      HashMap params = new HashMap();

      String targetName = request.getParameter(AlertLogConstants.TARGET);
      String targetType = request.getParameter(AlertLogConstants.TYPE);
      String ctxType = request.getParameter(AlertLogConstants.CTXTYPE);
      // A missing context type defaults to "Databases". That value is used both in the target
      // destination and in the alert log URL built below.
      if(ctxType==null) ctxType = "Databases";

      params.put(AlertLogConstants.CTXTYPE, ctxType);

      Link tmpLink = new Link();
      tmpLink.setName(myLink.getName());

      String dest  = TargetUtil.getTargetDest(mc, request, null, targetName, targetType, params, null);

      // Link text joins the type's display name and the target name, for example "<type name>:
      // orcl".
      String target =  TargetUtil.getTypeName(mc, request, targetName, targetType) + ": " + targetName;
      tmpLink.setText(target);
      tmpLink.setDestination(dest);
      v.addElement(tmpLink);

      if (showMoreFile.equals(fileName)) {
        // Add link to alert log detail page
        String url = getTargetURL(pageInfo, AlertLogConstants.ALERT_LOG_UI_PATH, targetName, targetType, ctxType, null, false);
        // The label comes from the DBMsg resource bundle in the client's locale, under the key
        // ALERT_LOG_CONTENT.
        ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), NLSUtil.getClientLocale(request));

        Link alink = new Link();
        alink.setName(myLink.getName());
        alink.setText(rb.getString("ALERT_LOG_CONTENT"));
        alink.setDestination(url);
        v.addElement(alink);
      }

      // create dummy link to render at the end
      Link dummylink = new Link();
      dummylink.setName(myLink.getName());
      dummylink.setText("");
      v.addElement(dummylink);
    }

  }

}
