/*
 * Guards console requests while the repository is reported down, using a console status attribute
 * in the servlet context. When that status is "2" and the console runs in embedded mode, it marks
 * the target as down in the session. It then either lets the request through, when
 * isSpecialUrlForDBDown accepts the URL, or saves the requested URL and redirects to the page
 * built by getDBDownRedirectUrl. Any other status marks the target as up and passes the request
 * on. init must run before doFilter, because doFilter reads the stored filter config.
 */
package oracle.sysman.db.adm.inst;

import java.io.IOException;
import java.util.HashMap;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.sysman.db.rac.cluster.ClusterHomeController;
import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;

import org.apache.log4j.Category;

public class HandleRepDownFilter implements Filter
{

  private static final Category m_log               = Category.getInstance("eml");

  /**
   * Set only by init; doFilter dereferences it without a check, so a call before init throws
   * NullPointerException.
   */
  private FilterConfig          m_config            = null;

  public void init(FilterConfig config) throws ServletException
  {
    m_config    = config;
  }  

  public void doFilter(ServletRequest req, ServletResponse res, FilterChain chain) throws IOException, ServletException
  {
    ServletContext ctxt         = m_config.getServletContext();
    String      ctxtInitStr = (String)ctxt.getAttribute("oracle.sysman.emSDK.svlt.ConsoleInitStatus");

    // Any other value, including a missing attribute, goes to the else branch.
    if (ctxtInitStr !=null && ctxtInitStr.equals("2"))
    {
      // Do the rest of the processing if repository is down

      if (EMServletUtil.isEmbeddedDBConsoleMode(ctxt))
      {
        // Repository Target is down in embedded console

        HttpServletRequest  request     = (HttpServletRequest)req;
        HttpServletResponse response    = (HttpServletResponse)res;

        String changeStateUrl = null;

        // Record that URL request is because Rep Target was down
        request.getSession().setAttribute("isTargetDown" + request.getParameter("target") + request.getParameter("target_type"), "true");

        // Do nothing if special conditions for which redirection is
        // not needed

        if (isSpecialUrlForDBDown(request))
          chain.doFilter(req, res);
        else
        {
          // Redirect to Database Instance Down page
          changeStateUrl = getDBDownRedirectUrl(ctxt, request);

          // Save the page the user requested
          String url = request.getRequestURI();
          String query = request.getQueryString();
          if (query != null)
            url += "?" + query;
          // The requested URL is stored before the redirect, so the down page can lead back to it;
          // for example, URI /em/console/x with query a=1 is saved as "/em/console/x?a=1".
          request.getSession().setAttribute("cancelURL", url);

          // The chain is not called on this path, so the requested page itself is never served.
          response.sendRedirect(response.encodeRedirectURL(changeStateUrl));
        }
      }
      else
        chain.doFilter(req, res);
    }
    else
    {
      // The session key joins the prefix with the raw parameters, for example
      // "isTargetDownorcloracle_database"; absent parameters are concatenated as the text "null".
      HttpServletRequest  request     = (HttpServletRequest)req;

      //record the last status of target
      request.getSession().setAttribute("isTargetDown" + request.getParameter("target") + request.getParameter("target_type"), "false");
      chain.doFilter(req, res);
    }
  }

  public void destroy()
  {
  }

  /**
   * A missing or empty tabType is treated as "database"; any value other than "database" or
   * "cluster" returns null.
   */
  protected final String getDBDownRedirectUrl(ServletContext ctxt, HttpServletRequest req)
  {
    ConfigManager mgr = ConfigManager.getInstance(ctxt);
    String url = null;
    String tabType = req.getParameter("tabType");
    if (tabType == null || "".equals(tabType))
    {
      tabType = "database";
    }
    if ("database".equals(tabType))
    {
      // With context /em, servlet /console and a configured name orcl, the URL is
      // "/em/console/database/instance/repDown?target=orcl&type=oracle_database".
      String dbName = mgr.getProperty("oracle.sysman.eml.mntr.emdRepDBName");
      url = req.getContextPath() + req.getServletPath()
        + "/database/instance/repDown"
        + "?target=" + dbName
        + "&type=oracle_database";
    }
    else if ("cluster".equals(tabType))
    {
      String clsName = null;
      String emdUrl = mgr.getProperty("EMD_URL");
      // Asks the agent at the configured EMD_URL for its cluster targets and uses the first one's
      // name.
      EMDClient clnt = EMDClient.createRemoteEMDClient(emdUrl);
      try
      {
        TargetInstance[] tgts = clnt.getTargetInstances("cluster");
        if (tgts != null && tgts.length > 0)
        {
          clsName = tgts[0].getName();
        }
      }
      catch (Exception e)
      {
        /* In case, we could not get the cluster target's name...
         * lets just go ahead by using the host target name
         */
        m_log.error("Could not get cluster target name. Using host target name", e);
      }
      // clsName is still null here when the lookup failed or returned no targets, and it is passed
      // on as is.
      url = ClusterHomeController.getClusterPageUrl(req, clsName, 6);
      HashMap<String, String> queryMap = new HashMap<String, String>();
      // The flag is appended to the cluster page URL so that page can tell it was reached because
      // the repository is down.
      queryMap.put("isRepDown", "true");
      url = URLUtil.appendQueryParams(url, queryMap);
    }
    return url;
  }

  /**
   * Returns true when the request should pass through unredirected. Each test is a substring match
   * against the full request URL, host and context included, so a path fragment anywhere in it
   * qualifies.
   */
  protected boolean isSpecialUrlForDBDown(HttpServletRequest request)
  {
    // Do nothing if special conditions for which redirection is not needed

    String reqName = request.getRequestURL().toString();
    m_log.debug("URL request for DBDown: "+reqName);
    
    if (reqName.indexOf("/database/instance/changeState")      != -1 ||
        reqName.indexOf("/database/instance/repDown")          != -1 ||
        reqName.indexOf("/console/database/rec/recovery")      != -1 ||
        reqName.indexOf("/console/database/rec/idr/idr")       != -1 ||
        reqName.indexOf("/console/rac/racState")               != -1 ||
        reqName.indexOf("/console/page/progressPage")          != -1 ||
        reqName.indexOf("/console/page/confirmationPage")      != -1 ||
        reqName.indexOf("/console/help")                       != -1 ||  //OK to show these pages
        reqName.indexOf("/console/has/stateChange")            != -1 ||  //OK to show these pages
        reqName.indexOf("/console/has/resources")              != -1 ||  //OK to show these pages
        reqName.indexOf("/console/has/serverGroups")           != -1 ||  //OK to show these pages
        reqName.indexOf("/console/has/resourceTypes")          != -1     //OK to show these pages   
        
        )
    {
      return true;
    }

    // Further pages that are shown without redirection
    if (reqName.indexOf("/console/database/login")                  != -1 ||
        reqName.indexOf("/console/database/instance/recovery")      != -1 ||
        reqName.indexOf("/console/rac/racRecovery")                 != -1 ||
        reqName.indexOf("/console/database/rec/mnt")                != -1 ||
        reqName.indexOf("/console/database/lov")                    != -1 ||
        reqName.indexOf("/console/database/instance/adrAlertLogContent") != -1 ||
        reqName.indexOf("/console/rac/cluster/racClusterSitemap")   != -1 ||
        reqName.indexOf("/console/rac/racDBServerPools")            != -1 ||    // For Rac Flex cluster
        reqName.indexOf("/console/rac/util/RacFlex")                != -1 ||         // For Rac Flex cluster
        reqName.indexOf("/console/wlm/wlmpolicy")                   != -1 ||
        reqName.indexOf("/console/wlm/wlmRecommendation")           != -1 ||
        reqName.indexOf("/console/wlm/recommend/WhatIfAnalysis")    !=-1 ||
        reqName.indexOf("/console/wlm/wlmMetrics")                  !=-1
        )
    {
      return true;
    }
    
    if (reqName.indexOf("/console/swb")                            != -1) 
    {
      return true;
    }
    
    // Sitemap pages pass only in SGA mode and only when the query has pageNum=2 or no pageNum at
    // all; a query with pageNum=3 falls through to the later checks.
    if (reqName.indexOf("/console/database/instance/sitemap")       != -1)
    {
      //only the sga advisor pages of the sitemap are shown without redirection
      String query = request.getQueryString();
      m_log.debug("QUERY for DBDOWN is: "+query);
      if (SitemapController.isSGAMode(request)) 
      {
      if (query.indexOf("pageNum=2") != -1)
        return true;
      else if(query.indexOf("pageNum") == -1)
        return true;
      }
    }
    
    // These wait and hang pages pass only in SGA mode; their query string is only logged.
    if (reqName.indexOf("/console/database/instance/waitDetails")   != -1 ||
        reqName.indexOf("/console/database/instance/hangDrilldown") != -1 ||
        reqName.indexOf("/console/database/instance/hangAnalysis")  != -1  )
    {
      String query = request.getQueryString();
      m_log.debug("QUERY for DBDOWN is: "+query);
      if (SitemapController.isSGAMode(request))
      {
        return true;
      }
    }
    // Listener and net login pages always pass. They also leave a session flag that this filter
    // never clears, so it stays set for the rest of the session.
    if ((reqName.indexOf("/console/net/listener/listener")       != -1 || reqName.indexOf("/console/net/login")
             != -1))
    {
         String param = "HandleRepLsnrDn";
         request.getSession().setAttribute(param, "LSNR_DOWN");
         m_log.debug("@@@@@@ HANDLE_REP_LSNR_DOWN @@@@@@");
         return true;
    }
    
    // Reaching here means no allowed path matched, and doFilter redirects to the down page.
    return false;
  }
}
