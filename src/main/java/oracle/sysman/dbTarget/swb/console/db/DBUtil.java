package oracle.sysman.dbTarget.swb.console.db;

import java.io.IOException;
import java.util.Collections;
import java.util.Hashtable;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.adm.DBMonitoringLinkFactory;
import oracle.sysman.db.adm.LoginController;
import oracle.sysman.db.adm.RootController;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.framework.DiagFramework;
import oracle.sysman.dbTarget.swb.framework.emcoreAccess.EMDClientAccess;
import oracle.sysman.dbTarget.swb.framework.emcoreAccess.IEMDClient;
import oracle.sysman.dbTarget.swb.framework.emcoreAccess.target.ITargetAccess;
import oracle.sysman.dbTarget.swb.framework.emcoreAccess.target.ITargetStatusManager;
import oracle.sysman.dbTarget.swb.framework.emcoreAccess.target.ITargetTopologyManager;
import oracle.sysman.dbTarget.swb.framework.emcoreAccess.target.Target;
import oracle.sysman.dbTarget.swb.framework.emcoreAccess.target.TargetManager;
import oracle.sysman.dbTarget.swb.framework.emcoreAccess.target.TargetStatus;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.adm.LoginBean;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdk.VersionUtil;

import org.apache.log4j.Logger;

/**
 * Common DB utilities.
 */
public class DBUtil
{
  /**
   * Returns null when the request has no database login yet; callers treat null as "not logged
   * in".
   */
  private static Logger s_logger = Logger.getLogger(DBUtil.class);
 
  /**
   * Return the EMConnection object.
   * If we are not yet logged in, returns null.
   */
  public static EMConnection getEMConnection(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    return LoginController.getEMConnection(request);
  }

  /**
   * If not logged in, redirect to login page, else returns null.
   */
  public static PageForward redirectIfNotLoggedIn(PageInfo pageInfo)
    throws ServletException, IOException
  {
    // A non-null URL means a login is needed. Absolute paths are used as given. A relative one is
    // put under the console path: context "/em" and "database/login" give
    // "/em/console/database/login".
    String loginUrl = checkAndGetLoginUrl(pageInfo);
    if (loginUrl != null)
    {
      if (loginUrl.startsWith("/"))
        return new PageForward(loginUrl, true);
      // relative login URL: prefix it with the console path
      HttpServletRequest request = pageInfo.getServletRequest();
      loginUrl = request.getContextPath() + "/console/" + loginUrl;
      return new PageForward(loginUrl, true);
    }
    else
      return null;
  }

  /**
   * If not logged in, returns the URL of the login page.
   * Else returns null.
   */
  public static String checkAndGetLoginUrl(PageInfo pageInfo)
    throws ServletException, IOException
  {
    EMConnection cn = getEMConnection(pageInfo);
    if (cn == null)
    {
      // check if we have logged in agent for this host.
      String hostLoginUrl = HostLoginController.HostLogin(pageInfo);
      // HostLogin answers with a page URL or one of two markers. A TARGETUP marker falls through
      // to the normal database login below.
      if (hostLoginUrl != null)
      {
        // if target is down, but a host login exists, no need to login.
        if (HostLoginController.isTargetDownHostLoggedIn(hostLoginUrl))
          return null;

        // if target is down and no host login exists, go to the host login page.
        if (!HostLoginController.isTargetUp(hostLoginUrl))
          return (hostLoginUrl);
      }
      
      HttpServletRequest request = pageInfo.getServletRequest();
      // The query string is kept so that after login the user comes back to the same page with the
      // same parameters.
      String refererUrl = request.getRequestURI();
      String query = request.getQueryString();
      if (query != null)
        refererUrl = refererUrl + "?" + query;

      // Tell the login-controller where to go back to.
      RootController.setCachedObject(pageInfo, DBController.class.getName(), 
                                     DBController.LOGIN_REFERER_ATTR, refererUrl);

      // for embedded DB console mode, try to login without password. If successful, no need to send user to login page.
      if (EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
      {
        // The bean is looked up again after doLogin rather than reusing lb, so the restore applies
        // to the bean current after the attempt.
        LoginBean lb = (LoginBean) LoginController.getLoginBean(pageInfo);    
        lb.setSavePrefCreds(false);  // Don't save DB creds as preferred creds for the user
        Hashtable errors = LoginController.doLogin(pageInfo);
        lb = (LoginBean) LoginController.getLoginBean(pageInfo);    
        lb.setSavePrefCreds(true);  // Restore saving of preferred creds
        
        // Only an empty error table counts as a successful silent login; a null table goes on to
        // the login page.
        if (errors != null && errors.size() == 0)
          return null;
      }

      String cancelURL;
      if (LoginUtil.isDBAdminOnly(pageInfo.getServletContext(), request))
      {
        cancelURL = request.getContextPath() + "/console/database/home" +
          "?event=doLoad&pageNum=1";
      }
      else
      {
        String target = request.getParameter("target");
        if (target == null)
          target = "";
        String type = request.getParameter("type");
        if (type == null)
          type = "";
        // RAC databases cancel back to the RAC sitemap; every other type goes to the instance
        // sitemap.
        if ("rac_database".equals(type))
        {
          cancelURL = request.getContextPath() + "/console/rac/racSitemap" +
            "?event=doLoad" +
            "&target=" + target + "&type=" + type + "&pageNum=1";
        }
        else
        {
          cancelURL = request.getContextPath() + "/console/database/instance/sitemap" +
            "?event=doLoad" +
            "&target=" + target + "&type=" + type + "&pageNum=1";
        }
      }

      // Relative "database/login" URL carrying the target and type request parameters and the
      // computed cancel URL; redirectIfNotLoggedIn adds the console path.
      String loginUrl = ParamUtil.appendParams("database/login", "target,type", request);
      return ParamUtil.appendParams(loginUrl, Collections.singletonMap("cancelURL", cancelURL));
    }

    return null;
  }


  /**
   * Takes the target name and type from the page's URL parameters.
   */
  public static boolean isTargetAvailable(PageInfo pageInfo)
  {
    return isTargetAvailable(
          pageInfo.getServletRequest(), 
          SwbUrlFactory.getTargetName(pageInfo),
          SwbUrlFactory.getTargetType(pageInfo));
  }

  /**
   * Returns whether the target is available.
   */
  public static boolean isTargetAvailable(
    HttpServletRequest request,
    String targetName,
    String targetType)
  {
    TargetManager tm = TargetManager.getInstance();
    ITargetStatusManager sm = tm.getStatusManager();
    ITargetAccess accs = tm.getTargetAccess(request);
    TargetStatus status = sm.getStatusByTargetName(accs, targetName, targetType);
    return status.isAvailable();
  }

  public static void addHostLoginTarget(PageInfo pageInfo, Vector<Link> links)
  {
    DBMonitoringLinkFactory.addTargetLinks(pageInfo, links, 1);
  }
  
  /** Returns whether the DB is older than 11.1.0.7 and so needs the
   *  IPS copy-in workaround.
   */
  public static boolean needIpsCopyInWorkaround(PageInfo pageInfo)
  {
    // Embedded DB console mode never needs the workaround.
    if (EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
    {
     return false;
    }
    String targetName = SwbUrlFactory.getTargetName(pageInfo);
    String targetType = SwbUrlFactory.getTargetType(pageInfo);
    // A null type still goes on to the version check; only a non-null type other than
    // oracle_database skips it.
    if (targetType != null && !"oracle_database".equals(targetType))
    {
      // only oracle_database targets have their version checked
      return false;
    }
    // The returned instance is discarded; the call stays ahead of the target lookups below.
    DiagFramework.getInstance();
    try
    {
      ITargetAccess accs = TargetManager.getInstance().getTargetAccess(pageInfo.getServletRequest());
      ITargetTopologyManager topologyManager = TargetManager.getInstance().getTopologyManager();
      Target target = topologyManager.getTarget(accs, targetName, targetType);
      IEMDClient client = EMDClientAccess.createRemoteEMDClient(target.getEmdUrl());
      TargetInstance targetInst = client.getTarget(targetType, targetName);
      targetInst.getProperties();
      String dbVersion = targetInst.getProperty("DBVersion");
      s_logger.debug("target DB version: " + dbVersion);
      // A missing DBVersion property is treated like an old database.
      if (dbVersion == null)
        return true;
      return (VersionUtil.compareVersion(dbVersion, "11.1.0.7") < 0);
    }
    catch (Exception ex)
    {
      // Any failure answers true, the same as an unknown version.
      s_logger.error("Failed to get target property", ex);
      // assume the worst
      return true;
    }
  }
}
