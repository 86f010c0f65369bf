/*
 * Runs the login page for network configuration by keeping a login bean in the HTTP session under
 * "netLoginBean". getBean reuses that bean or builds one: an LDAP-based login when the session
 * flag "DirectoryLogin" is "yes", a host login otherwise. It builds a new bean only when a config
 * context is already in the session. onApply fetches the bean through getBean, calls its login
 * with the context and an I/O handler, and on success forwards to the stored referer and clears
 * the bean. resetCache drops the bean when the user cancels on the login page.
 */
package oracle.sysman.db.net;

import java.io.IOException;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.db.rsc.net.NetMsg;
import oracle.sysman.emSDK.creds.OracleHomeCredsBean;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.cache.CacheManager;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.net.LDAPLogin;
import oracle.sysman.emo.net.LoginBean;
import oracle.sysman.emo.net.NetAdminLogin;
import oracle.sysman.emo.net.common.IOHandlerFactory;
import oracle.sysman.emo.net.common.WebConfigContext;
import oracle.sysman.emo.net.common.WebIOHandler;
import oracle.sysman.emo.net.util.NetUtil;
import oracle.sysman.emo.net.util.ServiceNameFeatureInterface;

import org.apache.log4j.Category;

public class LoginController extends NetController
{

  /**
   * Every debug call is guarded by isDebugEnabled, so messages are built only when debug logging
   * is on.
   */
  private static final Category s_log = Category.getInstance ("eml.net");



  /**
   * Compared with both the request's "pageName" parameter and the PageInfo file name, and also
   * returned as the default page.
   */
  private static final String LOGIN_PAGE = "/net/login";

  /**
   * Returns "net_cs_login" only when the file name equals the login page, and null for any other
   * name or a null name.
   */
  protected String getHelpTopic (PageInfo a_pageInfo)
  {
    String l_helpTopic = null;
    HttpServletRequest l_request = a_pageInfo.getServletRequest ();
    l_request.getSession (true);
    
    String l_pageName = a_pageInfo.getFileName ();
    if( l_pageName != null )
    {
      if( l_pageName.equals (LOGIN_PAGE) )
        l_helpTopic = "net_cs_login";
    }
    
    return l_helpTopic;
  }

  protected Object getBean (PageInfo a_pageInfo)
  {
    // The "pageName" parameter may be absent; null counts as not the login page, so a newly built
    // bean gets an empty password.
    return getBean (a_pageInfo,a_pageInfo.getServletRequest().getParameter ("pageName"));
  }
  
  /**
   * Returns the stored bean, a newly built one, or null when neither a bean nor a context is in
   * the session.
   */
  protected Object getBean (PageInfo a_pageInfo, String a_pageName)
  {

	  if (s_log.isDebugEnabled())
          s_log.debug(" kvoss LoginController getBean called");
    HttpServletRequest l_request = a_pageInfo.getServletRequest ();
    HttpSession l_session = l_request.getSession (true);
    String l_defUrl = getServletContextPath( l_request, getDefaultControllerPath() );

    Object l_obj = l_session.getAttribute ("netLoginBean");
    LoginBean l_logBean = (LoginBean) l_obj;
    WebConfigContext l_context = (WebConfigContext)
        l_session.getAttribute (CONTEXT_ATTR);

    String l_isDirectoryLogin = (String)l_session.getAttribute("DirectoryLogin");
    // Each request rebinds an existing bean to the current session and cache manager before it is
    // returned.
    if( l_logBean != null )
	{
		if (s_log.isDebugEnabled())
            s_log.debug(" kvoss 1 LoginController logBean "+l_session + " cache Manager" + (CacheManager)ServiceUtil.getService((a_pageInfo.getServletContext()),"oracle.sysman.emSDK.svc.cache.CacheManager"));
		l_logBean.setSession(l_session);
        l_logBean.setCacheManager((CacheManager)ServiceUtil.getService((a_pageInfo.getServletContext()),"oracle.sysman.emSDK.svc.cache.CacheManager"));
	}

	// A missing flag is read as "no", so host login is the default.
	if( l_isDirectoryLogin == null )
      l_isDirectoryLogin = "no";
    
    // Without a context nothing is built and null is returned, so onApply skips the login.
    if( l_logBean == null && l_context!= null )
    {
      if( l_isDirectoryLogin.equals("yes") )
      {
	    if (s_log.isDebugEnabled())
            s_log.debug(" kvoss 2 LoginController logBean "+l_session);
        l_logBean = NetUtil.getLDAPLogin(NLSUtil.getClientLocale (l_request));
		l_logBean.setSession(l_session);
		l_logBean.setCacheManager((CacheManager)ServiceUtil.getService((a_pageInfo.getServletContext()),"oracle.sysman.emSDK.svc.cache.CacheManager"));	
      }
      else
      {
        l_logBean = new NetAdminLogin ();
      }
      // The bean is stored before it is set up, and the same object is configured afterwards, so
      // the session ends up holding the configured bean.
      l_session.setAttribute ("netLoginBean",l_logBean);
      l_logBean.setLocale (NLSUtil.getClientLocale (l_request));
      l_logBean.setDefaultControllerURL( l_defUrl );
      // For example, context path "/em" and servlet path "/console" give the prefix
      // "/em/console/".
      l_logBean.setURLPrefix (l_request.getContextPath () +
                              l_request.getServletPath () + "/" );
      // clear the password if the page is not login
      if( ( a_pageName == null || !a_pageName.equals (LOGIN_PAGE) ) )
        l_logBean.setPassword ("");
      
      
        
      // set the host context
      if( l_logBean instanceof NetAdminLogin )
      {
        // A host login labels its context with the localized HOST_CONTEXT text and uses the
        // context's host name as the value.
        ResourceBundle l_rb = ResourceBundle.getBundle
          (NetMsg.class.getName(),NLSUtil.getClientLocale (l_request));
        
        l_logBean.setContextType( l_rb.getString ("HOST_CONTEXT"));
        l_logBean.setContextValue( l_context.getHost().getHostName() );
      }
      else if( l_logBean instanceof LDAPLogin )
      {
		// A directory login uses the directory server from the context's service-name feature as
		// its context value.
		ServiceNameFeatureInterface serviceNameFeatureObj = l_context.getServiceNameFeatureInterface();
        
		l_logBean.setContextValue( serviceNameFeatureObj.getDirectoryServer() );
		if (s_log.isDebugEnabled())
            s_log.debug(" kvoss LoginController logBean.setSession "+l_session);
		l_logBean.setSession(l_session);
        l_logBean.setCacheManager((CacheManager)ServiceUtil.getService((a_pageInfo.getServletContext()),"oracle.sysman.emSDK.svc.cache.CacheManager"));	

      }
      
    }

    return l_logBean;
  }

  /**
   * Returns the error table that login fills; it is empty, and no forward is set, when the session
   * holds no context.
   */
  protected Hashtable onApply (PageInfo a_pageInfo) throws
  ServletException, IOException
  {
    HttpServletRequest l_request = a_pageInfo.getServletRequest ();
    Hashtable l_errors = new Hashtable ();
    HttpSession l_session = l_request.getSession (true);
    WebConfigContext l_context = (WebConfigContext)
      l_session.getAttribute (CONTEXT_ATTR);
    if( l_context == null )
      return l_errors;
    WebIOHandler l_ioHandler =
      IOHandlerFactory.getWebIOHandler (l_context.getHost(),
                                        a_pageInfo.getServletContext(),
                                        l_request);

    Object l_obj = getBean (a_pageInfo);
    LoginBean l_logBean = (LoginBean ) l_obj;
    
	if (s_log.isDebugEnabled())
        s_log.debug("Checing login");
    // If login fails, the bean stays in the session, so the page is shown again with the same bean
    // and the errors.
    if( l_logBean != null &&
        l_logBean.login( l_context,l_errors,l_ioHandler ) )
    {
      // When "savePrefCreds" is present, the host credentials are saved through the bean's
      // credentials bean.
      if( l_request.getParameter ("savePrefCreds") != null )
      {
        NetAdminLogin l_netBean = (NetAdminLogin)l_logBean;
        OracleHomeCredsBean l_credsBean = l_netBean.getHostCredsBean( a_pageInfo );
        l_credsBean.saveCreds( a_pageInfo );
      }
      String l_hostName   = l_context.getHost().getHostName();
      String l_oHome      = l_context.getOracleHome();
      // Clears the retry flag that is keyed by host and home, for example LOGIN_AGAIN + "_" + host
      // + "_" + home.
      l_session.removeAttribute(LOGIN_AGAIN+"_"+l_hostName+"_"+l_oHome);
      String l_refererUrl = getRefererUrl( a_pageInfo );
      
      // Forwards to the root "/" when no referer was stored.
      if( l_refererUrl == null )
        l_refererUrl = "/";
      setPageForward( a_pageInfo,
                      new PageForward( l_refererUrl,
                                       true ) );
    	if (s_log.isDebugEnabled())
            s_log.debug("Login successfull removing from session : "+l_session.getAttribute("netLoginBean"));
      // The bean and the directory flag are removed after the forward is set, so the next visit
      // builds a new bean that defaults to host login.
      l_session.removeAttribute("netLoginBean");
      l_session.removeAttribute("DirectoryLogin");
    }
    return l_errors;
  }

  /**
   * Reads the URL saved under LOGIN_REFERER_ATTR; the result is null if nothing was stored.
   */
  protected String getRefererUrl (PageInfo a_pageInfo)
  {
    HttpServletRequest l_request = a_pageInfo.getServletRequest ();
    HttpSession l_session = l_request.getSession (true);
    String l_refererUrl = (String) l_session.getAttribute (LOGIN_REFERER_ATTR);
    return l_refererUrl;
  }

  /**
   * Returns the path from the session's login bean, or null when no bean is stored.
   */
  public Link[] getNavigatorPath( PageInfo a_pageInfo )
  {
    HttpServletRequest l_request = a_pageInfo.getServletRequest ();
    HttpSession l_session = l_request.getSession (true);
    LoginBean l_loginBean =
      (LoginBean) l_session.getAttribute ("netLoginBean");
    if (l_loginBean != null)
      return l_loginBean.getNavigatorPath (a_pageInfo);
    return null;
  }
  
  protected String getDefaultPage ()
  {
    return LOGIN_PAGE;
  }

  /**
   * Unlike LOGIN_PAGE, this path has no leading slash; getBean passes it to getServletContextPath
   * to build the default controller URL.
   */
  public String getDefaultControllerPath()
  {
    return "net/login";
  }
  
  /**
   * After the parent reset, removes the bean only when the event is "cancel" and the page name is
   * absent or is the login page; the next getBean then builds a new bean.
   */
  protected void resetCache (PageInfo pageInfo)
  {
    super.resetCache(pageInfo);
    if (s_log.isDebugEnabled())
        s_log.debug("In LoginController: resetCache");
    HttpServletRequest l_request = pageInfo.getServletRequest ();
    HttpSession l_session = l_request.getSession ();

    String l_pageName= l_request.getParameter ("pageName");
    if( l_pageName == null || l_pageName.equals (LOGIN_PAGE) )
    {
      String l_event  =  l_request.getParameter ("event");
      if ("cancel".equals (l_event))
      {
	  	if (s_log.isDebugEnabled())
             s_log.debug("Removing from session:netLoginBean");

        l_session.removeAttribute ("netLoginBean");
      }
    }
  }

}
