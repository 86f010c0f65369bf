/*
 * Handles the host credential page that is shown when a database target is marked down in the
 * session and there is no EM connection. HostLogin decides between two marker strings and this
 * page's URL, and on the way it stores a session HostLoginBean keyed by the login target's name
 * and type, holding the URL to return to and a credentials bean. The page's hostLogin event goes
 * to CmdHostLogin, which validates the submitted user and password, stores them on that bean and
 * redirects back. needsHostLogin later reads the same bean. A checkType=trace query parameter
 * switches to a separate trace bean and a problem breadcrumb.
 */
package oracle.sysman.dbTarget.swb.console.db;

import java.util.Map;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.db.adm.LoginController;
import oracle.sysman.dbTarget.swb.console.ICommand;
import oracle.sysman.dbTarget.swb.console.ISwbPageView;
import oracle.sysman.dbTarget.swb.console.SwbPageHandlerBase;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.SwbUtil;
import oracle.sysman.dbTarget.swb.console.common.HostCredentialsValidator;
import oracle.sysman.dbTarget.swb.console.problemDetail.PDControllerBase;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagContext;
import oracle.sysman.dbTarget.swb.framework.emcoreAccess.target.ITargetAccess;
import oracle.sysman.dbTarget.swb.framework.emcoreAccess.target.Target;
import oracle.sysman.dbTarget.swb.framework.emcoreAccess.target.TargetManager;
import oracle.sysman.dbTarget.swb.objmanager.Incident;
import oracle.sysman.dbTarget.swb.objmanager.Problem;
import oracle.sysman.dbTarget.swb.objmanager.ProblemManager;
import oracle.sysman.emSDK.creds.DBHostCredsBean;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.smap.HostLoginBean;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Logger;

/**
 * Controller class for host login page.
 */

public class HostLoginController extends SwbPageHandlerBase
{
  private static Logger s_logger = Logger.getLogger(HostLoginController.class);
  private static String EV_HOSTLOGIN = "hostLogin";
  private static String EV_CANCEL = "cancelHostLogin";

  /**
   * Marker values that HostLogin returns instead of a URL; callers test for them with isTargetUp
   * and isTargetDownHostLoggedIn.
   */
  private static String TARGETUP = "targetUp";
  private static String TARGETDOWN_HOSTLOGGEDIN = "TargetDown_Loggein";
  
  public HostLoginController()
  { 
    super(SwbUrlFactory.PageID.HOST_LOGIN);
    addCommand(new CmdCancel());
    addCommand(new CmdHostLogin());
  }

  @Override
  public ISwbPageView createView()
  {
    return new HostLoginView();
  }

  /**
   * Returns false so this page can be shown without a database login.
   */
  @Override
  protected boolean needsLogin(PageInfo pageInfo)
  {
    return false;
  }

  public static boolean needsHostLogin(HttpServletRequest request, String target, String target_type)
  {
    EMConnection emConnection = LoginController.getEMConnection(request);
    HttpSession sess = request.getSession(true);
    // The key is "HostLoginBean" + target + target_type, the same form hostLoginBeanAttr builds,
    // so callers must pass the login target's name and type, as HostLogin does.
    HostLoginBean hostLoginBean = (HostLoginBean) sess.getAttribute("HostLoginBean" + target+target_type);

    // Any request URI that contains "repDown" skips the host credential check entirely.
    boolean isRepositoryHostDown = request.getRequestURI().indexOf("repDown")!=-1;
    if (isRepositoryHostDown)
    {
      // no host credential is needed when repository is down
      return false;
    }
    // Host credentials matter only when there is no EM connection. In that case a missing bean, or
    // a null or empty sgaUser, means a login is still needed. A bean whose sgaUser was set by
    // CmdHostLogin counts as logged in.
    if (emConnection == null)
    {
        if (hostLoginBean == null)
        {
            return true;
        }
        String userName = hostLoginBean.getSgaUser();
        if (userName==null || userName.equals(""))
        {
             return true;
        }
        else 
        {
             if(s_logger.isDebugEnabled())
                s_logger.debug("HostLogin: user already logged in" + userName);
             return false;
        }
    }
    return false;
  }

   @Override
   public String getCurrentLinkRscID(PageInfo pageInfo, Vector<Link> links)
   {
     try
     {
       
       Map queryParams = pageInfo.getQueryParams();
       // In trace mode with an incident id, the breadcrumb is rebuilt from the incident's problem
       // plus an additional-dumps link back to the return URL, and "HOST_CREDS" is returned as the
       // current link id.
       if (queryParams != null && queryParams.get("checkType") != null && "trace".equals((String)queryParams.get("checkType")))
       {
         String incidentId = (String)queryParams.get("id");
           
         if (incidentId != null)
         {
           // A non-numeric id throws NumberFormatException; the catch below logs it and the method
           // falls back to the base class.
           long incId = Long.parseLong(incidentId);

           ProblemManager pm = ProblemManager.getInstance();
           IDiagContext ctx = SwbUrlFactory.getSessionContext(pageInfo);
           Incident inc = pm.getIncident(ctx, incId);
           // An unknown incident returns null without adding links and without calling the base
           // class.
           if (inc == null)
              return null;
           
           long problemID = inc.getProblemID();
           Problem p = pm.getProblem(ctx, problemID);
           PDControllerBase.addProblemBreadCrumb(pageInfo, links, p);
           Link link = new Link();
           String name = SwbUtil.getFormattedStr(pageInfo, "PD_ADDITIONAL_DUMPS_TITLE", "");
           link.setText(name);
           link.setShortDesc(name);
           String returnUrl = SwbUrlFactory.getReturnUrl(pageInfo);
           link.setDestination(returnUrl);
           links.add(link);
           return "HOST_CREDS";
         }         
       }
     }
     catch (Exception e)
     {
       s_logger.error(e);
     }
     return super.getCurrentLinkRscID(pageInfo, links);
   }

  private class CmdCancel implements ICommand
  {
    public boolean match(String path, String event, PageInfo pageInfo)
    {
      return EV_CANCEL.equals(event);
    }

    public PageForward execute(PageInfo pageInfo) throws DiagException
    {
      return new PageForward("/database/home", true);
    }
  }

  private class CmdHostLogin implements ICommand
  {
  
    public boolean match(String path, String event, PageInfo pageInfo)
    {
      return EV_HOSTLOGIN.equals(event);
    }
  
    public PageForward execute(PageInfo pageInfo) throws DiagException
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      HttpSession sess = request.getSession(true);
      String target = SwbUrlFactory.getTargetName(pageInfo);
      String target_type = SwbUrlFactory.getTargetType(pageInfo);
      // The default bean comes from the login target. In trace mode, a "HostLoginBeanForTrace"
      // bean keyed by the page target itself takes precedence when it is present.
      HostLoginBean hostLoginBean = getLoginTargetBean(pageInfo);
      Map queryParams = pageInfo.getQueryParams();

      if (queryParams != null && queryParams.get("checkType") != null && "trace".equals((String)queryParams.get("checkType")))
      {
        if (sess.getAttribute("HostLoginBeanForTrace" + target + target_type) != null)
        {
          hostLoginBean = (HostLoginBean) sess.getAttribute("HostLoginBeanForTrace" + target +
                            target_type);
        }
      }
      if (hostLoginBean == null)
         return new PageForward("/database/home", true);
     
      String svgVersion = request.getParameter("svgVersion");

      if (svgVersion != null)
        sess.setAttribute("svgVersion", svgVersion);
         
      // Check the submitted host credentials
      String sgaUser = request.getParameter("sgaUser");
      String sgaPasswd = request.getParameter("sgaPasswd");

      // The submitted values are copied onto the credentials bean before validation runs.
      DBHostCredsBean dbHostCredsBean  = hostLoginBean.getHostCredsBean();

      dbHostCredsBean.setUserName(sgaUser);
      dbHostCredsBean.setSecretPassword(sgaPasswd);
      HostCredentialsValidator acct_valid = new HostCredentialsValidator(sgaUser, sgaPasswd);
      String error = acct_valid.validateCredentials(pageInfo);
      // A null or empty error string means the credentials passed. On failure the bean is
      // reinitialised, the message goes to the view, which shows it once, and null is returned
      // instead of a forward.
      if (error !=null && error.length()>0)
      {
        if(s_logger.isDebugEnabled())
          s_logger.debug("hostLogin: login failed: " + error);
        hostLoginBean.reinit();
        HostLoginView view = (HostLoginView) getView(pageInfo);
        view.setError(pageInfo, error);
        return null;
      }
      else
      {
      // The stored sgaUser is what needsHostLogin checks. The redirect goes to the referer URL
      // that HostLogin recorded when it created the bean.
      hostLoginBean.setSgaUser(sgaUser);
      hostLoginBean.setSgaPasswd(sgaPasswd);
      String refererURL = hostLoginBean.getRefererURL();
      if(s_logger.isDebugEnabled())
       s_logger.debug("hostLogin: login succeeded, going back to: " + refererURL);
      return new PageForward(refererURL, true);
      }
    }
  }
  /**
   * Returns a URL for HostLogin controller if the target is down and no host login exists.
   * If the target is down and a host login exists, returns the TARGETDOWN_HOSTLOGGEDIN marker;
   * else returns the TARGETUP marker.
   */
  public static String HostLogin(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession sess = request.getSession(true);
    Target currentTarget = new Target(SwbUrlFactory.getTargetName(pageInfo),
                      SwbUrlFactory.getTargetType(pageInfo),
                      null, null);

    // The down flag is read from the session under "isTargetDown" plus the raw target and
    // target_type request parameters. Only the exact string "true" counts.
    boolean isTargetDown = ("true".equals(sess.getAttribute("isTargetDown"+
                            request.getParameter("target")+
                            request.getParameter("target_type"))));

    if (isTargetDown)
    { 
      // The login target is the composite that has this target as a member, or the target itself,
      // so members of the same composite share one bean.
      Target loginTarget = _getLoginTarget(pageInfo, currentTarget);

      // If host credentials already exist for the login target, the caller can skip every login
      // page.
      if (!HostLoginController.needsHostLogin(request, loginTarget.getTargetName(), loginTarget.getTargetType()))
        return TARGETDOWN_HOSTLOGGEDIN;
 
      String hostLoginBeanAttr = hostLoginBeanAttr(loginTarget);
      HostLoginBean hostLoginBean = (HostLoginBean)
        sess.getAttribute(hostLoginBeanAttr);
      // The bean, its referer URL (request URI plus query string) and its credentials bean are set
      // up only once per login target and session. A later down page in the same session keeps the
      // first referer.
      if (hostLoginBean == null)
      {
        hostLoginBean = new HostLoginBean();
        hostLoginBean.init();
        sess.setAttribute(hostLoginBeanAttr, hostLoginBean);
               
        String refererUrl = request.getRequestURI();
        String query = request.getQueryString();
        if (query != null)
          refererUrl = refererUrl + "?" + query;
      
        hostLoginBean.setRefererURL(refererUrl);
        DBHostCredsBean dbHostCredsBean  = hostLoginBean.getHostCredsBean();
        if (dbHostCredsBean == null)
        {
          dbHostCredsBean = new DBHostCredsBean(pageInfo, loginTarget.getTargetName(), loginTarget.getTargetType());
          hostLoginBean.setHostCredsBean(dbHostCredsBean);
        }
             
      }
      return SwbUrlFactory.getUrl(pageInfo.getServletRequest(), SwbUrlFactory.PageID.HOST_LOGIN, null);
    }
    // The target is not marked down, so the caller goes on to its normal database login check.
    return TARGETUP;
  }
  public static boolean isTargetUp(String msg)
  {
     return TARGETUP.equals(msg);
  }
  public static boolean isTargetDownHostLoggedIn(String msg)
  {
     return TARGETDOWN_HOSTLOGGEDIN.equals(msg);
  }

  /**
   * The host login bean of the page's target, kept under its login target as HostLogin stores it;
   * null when there is none.
   */
  static HostLoginBean getLoginTargetBean(PageInfo pageInfo)
  {
    Target loginTarget = _getLoginTarget(pageInfo, new Target(SwbUrlFactory.getTargetName(pageInfo),
                  SwbUrlFactory.getTargetType(pageInfo), null, null));
    return (HostLoginBean) pageInfo.getServletRequest().getSession(true)
                  .getAttribute(hostLoginBeanAttr(loginTarget));
  }

  /** The session key of a login target's host login bean: "HostLoginBean" + name + type. */
  private static String hostLoginBeanAttr(Target loginTarget)
  {
    return "HostLoginBean" + loginTarget.getTargetName() + loginTarget.getTargetType();
  }

  /**
   * Looks up the composite that contains currentTarget. Any exception is logged and treated as no
   * composite, so currentTarget is returned. A null currentTarget returns null.
   */
  private static Target _getLoginTarget(PageInfo pageInfo, Target currentTarget)
  {
    Target loginTarget = null;
    if (currentTarget != null)
    {
      try 
      {
        TargetManager tgtMgr = TargetManager.getInstance();
        ITargetAccess accs = tgtMgr.getTargetAccess(pageInfo.getServletRequest());
        loginTarget = 
          tgtMgr.getTopologyManager().getCompositeByMemberName(accs, 
                                                   currentTarget.getTargetName(),
                                                   currentTarget.getTargetType());
      }
      catch (Exception x)
      {
        s_logger.error(x.getMessage(), x);
      }
    }
      
    return (loginTarget != null) ? loginTarget : currentTarget; 
  }
}
