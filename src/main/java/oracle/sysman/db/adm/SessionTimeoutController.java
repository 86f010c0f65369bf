/*
 * Builds the session-timeout page: it picks a home-page link for returning, fills a title and
 * message from the DBObjectMsg resource bundle, and sets the view file to
 * /database/sessionTimeout. When an error string was cached under the controller's error key, the
 * page shows that text after a timeout error message instead of the plain timeout notice.
 */
package oracle.sysman.db.adm;

import java.io.IOException;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;

/**
 * Controller which shows the session timeout page and links back to the home page
 */
public class SessionTimeoutController extends RootController
{
  public static final String SESSIONCTRL_ERRORKEY = "sessionctrller_mainerrorkey";

  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    return null;
  }

  protected Object getBean(PageInfo pageInfo)
  {
    return null;
  }

  protected PageForward handleEvent(PageInfo pageInfo) throws ServletException,
                                                      IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String destinationURL;
    // Outside enterprise mode the link targets the database home page, otherwise the console home
    // page, both under the request's context path.
    if (!EMServletUtil.isEnterpriseMode(pageInfo.getServletContext()))
      destinationURL = request.getContextPath()
          + "/console/database/home";
    else
      destinationURL = request.getContextPath()
          + "/console/home";

    request.setAttribute("destinationURL", destinationURL);

    Hashtable hashtable = new Hashtable();
    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class
        .getName(), request);
    String errortext = (String) getCachedError(pageInfo,
        SESSIONCTRL_ERRORKEY);

    // An empty cached string counts as no error, so the plain timeout title and message are shown.
    if (errortext != null && errortext.length() != 0)
    {
      hashtable.put("titleText", rb.getString("ERRORS"));
      hashtable.put("msgText", rb.getString("SESSION_TIMEOUT_ERRORMSG")
          + errortext);
      // The flag is stored as the text "true" or "false", not as a Boolean.
      request.setAttribute("errorMsgTable", "true");
    }
    else
    {
      hashtable.put("titleText", rb.getString("SESSION_TIMEOUT_TITLE"));
      hashtable.put("msgText", rb.getString("SESSION_TIMEOUT"));
      request.setAttribute("errorMsgTable", "false");
    }

    //  Set the bundle data object so that it can be used in the method
    //  below to read the resource bundle.
    request.setAttribute("uixDBObjectBundle",
        new BundleDataObject(NLSUtil.getBundle(DBObjectMsg.class
            .getName(), request)));
    request.setAttribute("msgTable", hashtable);
    pageInfo.setFileName("/database/sessionTimeout");
    // getSession(false) is used, so no new session is started just to clear the "errors"
    // attribute.
    request.getSession(false).setAttribute("errors", null);
    return (null);
  }
}
