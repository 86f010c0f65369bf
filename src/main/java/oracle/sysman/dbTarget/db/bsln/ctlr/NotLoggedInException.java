/*
 * Signals that the request has no database login for a target, and builds the redirect to the
 * login page. redirectToLoginPage saves the current URL as the login referer and a cancel URL
 * through RootController's cache, then returns a forward to the login page carrying the target
 * name and type. The em2go app gets its own login and sitemap pages. A null pageInfo gives a null
 * forward.
 */
package oracle.sysman.dbTarget.db.bsln.ctlr;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.adm.RootController;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.URLUtil;

public class NotLoggedInException extends Exception
{
  private String m_targetName;
  private String m_targetType;

  public NotLoggedInException(String targetName, String targetType)
  {
    this.m_targetName = targetName;
    this.m_targetType = targetType;
  }

  public PageForward redirectToLoginPage(PageInfo pageInfo)
  {
    PageForward pageForward = null;

    if (pageInfo != null) {
      HttpServletRequest req = pageInfo.getServletRequest();
      // The query string is kept so that the exact original request can be returned to after
      // login.
      String refererUrl = req.getRequestURI();
      String queryString = req.getQueryString();
      if (queryString != null) {
        refererUrl = refererUrl + "?" + queryString;
      }
      RootController.setCachedObject(pageInfo, DBController.class
        .getName(), DBController.LOGIN_REFERER_ATTR, refererUrl);
      String em = req.getContextPath();
      Map urlProps = new HashMap();
      urlProps.put("target", this.m_targetName);
      urlProps.put("type", this.m_targetType);

      String loginPage = "";
      String cancelPage = "";
      Map cancelProps = new HashMap(urlProps);
      cancelProps.put("event", "doLoad");

      // Outside em2go, cancelling returns to page 1 of the instance sitemap; both variants send
      // event doLoad with target and type.
      if (!EMServletUtil.isEm2goApp(req)) {
        loginPage = "/console/database/login";
        cancelPage = "/console/database/instance/sitemap";
        cancelProps.put("pageNum", "1");
      } else {
        loginPage = "/console/database/em2go/login";
        cancelPage = "/console/database/em2go/instance/sitemap";
      }

      RootController.setCachedObject(pageInfo, "", "cancelURL", URLUtil.getURL(new StringBuilder().append(em).append(cancelPage).toString(), cancelProps));

      pageForward = new PageForward(URLUtil.getURL(new StringBuilder().append(em).append(loginPage).toString(), urlProps), true);
    }

    return pageForward;
  }
}
