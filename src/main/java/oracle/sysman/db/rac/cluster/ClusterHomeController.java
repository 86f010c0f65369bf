/*
 * Sends the browser to the cluster sitemap page of the cluster that the console's repository
 * database belongs to. handleEvent asks getClusterSitemapUrl for the URL and wraps it in a
 * PageForward. The database name is resolved only in embedded DB console mode: first from the
 * session, otherwise from the ConfigManager property, which is then stored in the session. The
 * cluster name comes from that database's "ClusterName" property, and getClusterPageUrl turns it
 * into a sitemap URL for page 1.
 */
package oracle.sysman.db.rac.cluster;

import java.io.IOException;
import java.util.Hashtable;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.db.rac.util.ClusterUtil;
import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.URLUtil;

public class ClusterHomeController extends PageHandler {
  protected PageForward handleEvent(PageInfo pageInfo) throws IOException, ServletException {
    String redirectedPath = getClusterSitemapUrl(pageInfo);
    return new PageForward(redirectedPath, true);
  }

  public static String getClusterSitemapUrl(PageInfo pageInfo) {
    String dbName = null;
    if (EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext())) {
      HttpServletRequest request = pageInfo.getServletRequest();
      HttpSession session = request.getSession();
      dbName = (String)session.getAttribute("oracle.sysman.eml.mntr.emdRepDBName");
      // A session lookup miss reads the configuration once; storing the value in the session lets
      // later requests in the same session skip ConfigManager.
      if (dbName == null) {
        ConfigManager mgr = ConfigManager.getInstance(pageInfo.getServletContext());
        dbName = mgr.getProperty("oracle.sysman.eml.mntr.emdRepDBName");
        session.setAttribute("oracle.sysman.eml.mntr.emdRepDBName", dbName);
      }
    }
    // Outside embedded console mode, or when no name is configured, no URL is built and null is
    // returned; handleEvent passes that null into its PageForward.
    if (dbName == null) {
      return dbName;
    }
    String clsName = ClusterUtil.getPropValue(pageInfo, dbName, "rac_database", "ClusterName");
    String url = getClusterPageUrl(pageInfo.getServletRequest(), clsName, 1);
    return url;
  }

  /**
   * For example, clsName "crs1" and pageNum 1 give target=crs1, type=cluster, pageNum=1 and
   * event=doLoad on the console servlet path plus "/rac/cluster/racClusterSitemap". clsName must
   * be non-null, because Hashtable.put throws NullPointerException on null values.
   */
  public static String getClusterPageUrl(HttpServletRequest req, String clsName, int pageNum) {
    Hashtable params = new Hashtable();
    params.put("target", clsName);
    params.put("type", "cluster");
    params.put("pageNum", String.valueOf(pageNum));
    params.put("event", "doLoad");
    ServletContext context = req.getSession().getServletContext();
    String clsSitemapUrl = "/rac/cluster/racClusterSitemap";
    String url = URLUtil.getURL(EMServletUtil.getConsoleServletPath(context) + clsSitemapUrl, params);
    return url;
  }
}
