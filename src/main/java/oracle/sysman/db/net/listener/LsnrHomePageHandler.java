/*
 * Serves a listener target's home page by choosing a help topic for each page name, building the
 * page model and handling page events. The "viewDetail" event takes the target name and type from
 * the request or from session fallbacks, saves them and a return URL in the session, and forwards
 * to the listener detail page. "changeRange" returns null at once. Any other event first puts
 * policy data and pending remote-operation results on the request, then hands off to the parent
 * handler.
 */
package oracle.sysman.db.net.listener;

import java.io.IOException;
import java.util.Hashtable;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.UINode;
import oracle.sysman.db.rac.util.ClusterUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.tgt.home.HomePageHandler;
import oracle.sysman.emSDK.tgt.home.HomePageModel;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.eml.ecm.policy.TargetPolicyBean;
import oracle.sysman.util.servlet.ServletUtil;

import org.apache.log4j.Category;

public class LsnrHomePageHandler extends HomePageHandler
{
  /**
   * These page names are matched against PageInfo.getFileName() in getHelpTopic, and the home page
   * name is also used to build the cancel URL for the detail view.
   */
  public static final String LISTENER_HOME_PAGE          = "net/lsnr/home";
  public static final String LISTENER_SERVICED_DBS_PAGE  = "net/lsnr/databasesSubTab";
  public static final String LISTENER_PERFORMANCE_PAGE   = "net/lsnr/performanceSubTab";
  public static final String LISTENER_VIEW_DETAIL_PAGE   = "net/lsnr/listener";
  public static final String LISTENER_TARGET_TYPE        = "oracle_listener";

  private static final Category s_log = Category.getInstance("eml.net");

  /**
   * Returns the help topic based on the page.
   * @param pInfo PageInfo object for the page
   * @return help topic for the page.
   */
  protected String getHelpTopic(PageInfo pInfo)
  {
    String helpTopic = null;
    HttpServletRequest hsreq = pInfo.getServletRequest();
    // Creates a session if none exists yet; the returned session is not used in this method.
    hsreq.getSession(true);

    String pageName = pInfo.getFileName();
    if (pageName != null)
    {
      if(pageName.equals(LISTENER_HOME_PAGE)) 
      {
        helpTopic = "net_cs_list_home";
      }
      else if(pageName.equals(LISTENER_SERVICED_DBS_PAGE)) 
      {
        helpTopic = "net_cs_list_databasesSubtTab";
      } 
      else if(pageName.equals(LISTENER_PERFORMANCE_PAGE)) 
      {
        helpTopic = "";
      }
    }

    // Null when the page name is null or matches none of the three pages.
    return helpTopic;
  }

  /**
   * Creates the model for the listener home page.
   * @param pInfo PageInfo object for the page
   * @return the model for the page
   */
  public HomePageModel getHomePageModel(PageInfo pInfo)
  {
    if (s_log.isDebugEnabled())
    {
      s_log.debug("in constructor LsnrHomePageHandler");
    }

    // A marked-for-delete target gets its message set on the page first, but the model is still
    // built and returned either way.
    if(ClusterUtil.isMarkedForDelete(pInfo))
    {
        ClusterUtil.serMarkedDelMsg(pInfo);
    }
  
    return new LsnrHomePageModel(pInfo);
  }

  /*
   * Handles the events
   * @params pInfo PageInfo
   * @return forward to page
   */
  @Override
  protected PageForward handleEvent(PageInfo pInfo) throws ServletException, IOException
  {
    HttpServletRequest hsreq = pInfo.getServletRequest();
    String event = hsreq.getParameter("event");
    if (s_log.isDebugEnabled())
    {
      s_log.debug("LsnrHomePageHandler: handleEvent IN  event is "+event);
    }
    // Returning null here skips the request attribute setup and the parent handling that other
    // events get.
    if (event != null && event.equals("changeRange"))
    {
      return null;
    }
    else if (event != null && event.equals("viewDetail"))
    {
        String targetName = hsreq.getParameter("lsnTName");
        String targetType = hsreq.getParameter("lsnTType");

  	  // Set on every viewDetail event, before the target values are resolved.
  	  hsreq.getSession(true).setAttribute("listenerTargetAdmin", "yes");

  	  // Fall back to the target stored in the session
  	  if (targetName == null && hsreq.getSession().getAttribute("LSN_TARGET_NAME1") != null)
  	  {
  		  targetName = (String) hsreq.getSession().getAttribute("LSN_TARGET_NAME1");
  	  }
  	  if (targetType == null && hsreq.getSession().getAttribute("LSN_TARGET_TYPE1") != null)
  	  {
  		  targetType = (String) hsreq.getSession().getAttribute("LSN_TARGET_TYPE1");
  	  }

      if (s_log.isDebugEnabled())
      {
          s_log.debug("@@@@@@@ handleEvent LSN_TARGET_NAME1 : " + (String) hsreq.getSession().getAttribute("LSN_TARGET_NAME1"));
          s_log.debug("@@@@@@@ handleEvent LSN_TARGET_TYPE1 : " + (String) hsreq.getSession().getAttribute("LSN_TARGET_TYPE1"));
      }
      // Stored under the parameter names even when null; the fallback above reads only the
      // LSN_TARGET_*1 keys, never these.
      hsreq.getSession().setAttribute("lsnTName", targetName);
      hsreq.getSession().setAttribute("lsnTType", targetType);

      // Hashtable rejects null values, so only non-null targetName and targetType are added.
      Hashtable params = new Hashtable();
      if (targetName != null)
        params.put("target", targetName);
      if (targetType != null)
        params.put("type", targetType);

      // Builds a link back to the listener home page carrying the resolved target and type, so
      // that, for example, target "L1" of type oracle_listener returns to that listener's home
      // page.
      hsreq.getSession().setAttribute("viewDetailCancelURL", URLUtil.getURL(ServletUtil.getServletContextPath(pInfo.getServletRequest(), LISTENER_HOME_PAGE), params));

      if (s_log.isDebugEnabled())
      {
        s_log.debug("LsnrHomePageHandler: targetName "+targetName);
        s_log.debug("LsnrHomePageHandler: targetType "+targetType);
        s_log.debug("LsnrHomePageHandler: handleEvent OUT ");
      }
      // The event parameter is added to the path by hand, so the detail page receives
      // event=viewDetail.
      return new PageForward(ServletUtil.getServletContextPath(pInfo.getServletRequest(), "net/listener/listener")+"?event="+"viewDetail", true);
    }
    else
    {
      // Runs before super.handleEvent so the policy node and any message attributes are already on
      // the request when the parent handles the event.
      setRequestAttributes(pInfo);
      if (s_log.isDebugEnabled())
        s_log.debug("LsnrHomePageHandler: handleEvent OUT ");

      return super.handleEvent(pInfo);
    }
  }


  /**
   * Puts the policy section on the request and turns stored remote-operation results into an error
   * message box.
   */
  protected void setRequestAttributes(PageInfo pInfo)
  {
    if (s_log.isDebugEnabled())
    {
      s_log.debug("LsnrHomePageHandler: setRequestAttributes IN ");
    }

    ServletContext servletContext = pInfo.getServletContext();
    HttpServletRequest hsreq = pInfo.getServletRequest();

    integratePoliciesSection(hsreq, servletContext);

    HttpSession hs = hsreq.getSession(true);
    // The results are a one-time message: they are copied to the request and then removed from the
    // session, so they appear on only one page load.
    Hashtable hSihaRemoteOpResults = (Hashtable) hs.getAttribute("Siha_Results_For_LSNR_Home_Page");
    if ((hSihaRemoteOpResults != null) && !hSihaRemoteOpResults.isEmpty())
    {
      hsreq.setAttribute("siha_msg", "true");
      hsreq.setAttribute("sihaMessageType", "error");
      // No URLs are attached to this error message; only the results table is passed on, as
      // sihaMsgBox.
      hsreq.setAttribute("sihaMsgUrls", null);
      hsreq.setAttribute("sihaMsgBox", hSihaRemoteOpResults);
      hs.removeAttribute("Siha_Results_For_LSNR_Home_Page");
    }

    if (s_log.isDebugEnabled())
    {
      s_log.debug("LsnrHomePageHandler: setRequestAttributes OUT ");
    }
  }

  /**
   * Integrates Policies section
   *
   */
  private void integratePoliciesSection(HttpServletRequest hreq, ServletContext servletContext)
  {
    if (s_log.isDebugEnabled())
    {
      s_log.debug("LsnrHomePageHandler: integratePoliciesSection IN ");
    }
    // Any of these three parameters may be null when absent and is passed unchanged to the policy
    // bean.
    String targetName = hreq.getParameter("target");
    String targetType = hreq.getParameter("type");
    String targetTypeDisplay = hreq.getParameter("ctxType");
    if (s_log.isDebugEnabled())
    {
      s_log.debug("Target: "+targetName+", Type:"+targetType+",ctxType:"+targetTypeDisplay);
    }
	TargetPolicyBean polBean = new TargetPolicyBean (targetName,targetType,targetTypeDisplay);
	UINode node = polBean.getPolicyData(hreq,servletContext);
	// The page reads the built policy UI under "policyNode"; it may be null if the bean returns
	// nothing.
	hreq.setAttribute("policyNode", node);

    if (s_log.isDebugEnabled())
    {
      s_log.debug("LsnrHomePageHandler: integratePoliciesSection OUT ");
    }
  }
}
