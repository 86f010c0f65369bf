/*
 * Serves the WLM console pages by dispatching each request's "event" parameter in handleEvent to a
 * load, reload, login-submit or general handler, each of which returns a JSP path or null. Loading
 * first validates host credentials. A HostCredsBean is cached for the target, and a WLMBaseObject
 * is then built from it, cached under the default bean name, and must be able to supply a server
 * proxy. On failure the credentials page is returned with an error box; on success
 * setRequestAttributes prepares the home page. The server proxy, credentials bean, main bean and
 * message bundle are kept in the cached-object store between calls, and handleEvent drops a proxy
 * whose connection is no longer valid before dispatching.
 */
package oracle.sysman.wlm;

import java.io.IOException;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.ServletRenderingContext;
import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.rac.util.ClusterUtil;
import oracle.sysman.emSDK.chart.EmChartBean;
import oracle.sysman.emSDK.creds.HostCredsBean;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.has.HASBaseController;
import oracle.sysman.has.util.HASUtil;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.wlm.client.WLMServerProxy;

import org.apache.log4j.Category;

public class WlmbaseController extends HASBaseController
{
	/**
	 * Same string as the key getWLMBundle caches the message bundle under.
	 */
	public static final String WLM_MSG_BUNDLE_NAME = "wlmmsgbundle";

	/**
	 * Returned by getDefaultBeanName, so it is both the cache key of the WLMBaseObject and the
	 * request attribute name it is published under.
	 */
	public static final String WLM_BEAN_NAME	  = "wlmmainbean";

	/**
	 * Returned by getLoginDestination; getErrorURL builds its link on this same path.
	 */
	public static final String WLM_HOME_PAGE_URL = "/console/wlm/wlmbase";
	public static final String WLM_HOME_JSP		 = "/wlm/wlmhome.jsp";
	public static final String WLM_ERROR_JSP 	 = "/wlm/wlmerror.jsp";

	public WlmbaseController() { }



	/**
	 * Returns null in both outcomes: a non-null page from a handler is set as the file to render,
	 * otherwise the decision is left to getPageForward.
	 */
	protected PageForward handleEvent(PageInfo pageInfo) throws IOException, ServletException
	{
		HttpServletRequest req   = pageInfo.getServletRequest();
		String newPage 		  = null;
		String event  		  = req.getParameter("event");

		// A stale server connection is dropped and the page reloaded with an error message
		WLMServerProxy obj = (WLMServerProxy) getCachedObject(pageInfo, "wlmserverbean");
		if( obj != null)
		{

			if ( ! obj.isValidConnection() )
			{
				try
				{ 
					// A failing close is only logged, so the finally block still clears the cache
					// and forces the reload.
					obj.close();
				} catch (Exception e) {
					ClusterUtil.logStackTrace(s_log,"WLMBaseObject.getWLMServerBean()\n", e);
				}
				finally
				{
					removeCachedObject(pageInfo, "wlmserverbean");

					// Forcing "reload" routes to onLoad with reSubmitLogin true, so a fresh proxy
					// is requested and a failure shows the login page with an error.
					event = "reload";

					HttpServletRequest request = pageInfo.getServletRequest();
					Hashtable errors = new Hashtable();
					ResourceBundle hasBundle = this.getHASBundle(pageInfo);
					ResourceBundle wlmBundle = this.getWLMBundle(pageInfo);

					// An error already stored for this request is kept rather than overwritten.
					if( request.getAttribute("errors") == null)
					{
					       errors.put("titleText",hasBundle.getString("LOGIN_FAILURE"));
					       errors.put("mainText", wlmBundle.getString("OC4J_ERROR"));
					   
					       request.setAttribute("errors", errors);		
					}
				}	
				
			}		

		}

		// "doLoad" and "reload" match ignoring case, "loginSubmit" only exactly; for example
		// "DOLOAD" resets the bean, while "LOGINSUBMIT" falls through to onEvent.
		if("doLoad".equalsIgnoreCase(event))
		{
			// Dropping the cached bean makes getBean rebuild it from the current target and
			// credentials.
			resetBean( pageInfo );
			newPage = onLoad(pageInfo, false);
		}
		else if("reload".equalsIgnoreCase(event))
		{
			newPage = onLoad(pageInfo, true);
		}
		else if("loginSubmit".equals(event))
		{
			newPage = onLoad(pageInfo, true);
		}
		else
		{
			newPage = onEvent(pageInfo);
		}

		// Null here covers the case where getBean stored a forward to the cluster home page
		// instead of building the bean.
		if (newPage != null)
		{
			pageInfo.setFileName(newPage);
			return null;
		}
		else
		{
			return getPageForward( pageInfo );
		}
	}

	/**
	 * Valid only when a credentials bean exists, a WLMBaseObject can be obtained and it yields a
	 * server proxy; errors are filled only when reSubmitLogin is true.
	 */
	protected boolean validateHostCredentials(PageInfo pageInfo, String target, Hashtable errors, boolean reSubmitLogin)
	{
		HttpServletRequest request = pageInfo.getServletRequest();

		boolean valid = true;

		HostCredsBean credsBean = getHostCredsBean(pageInfo);

		if (credsBean == null)
		{
			return false;
		}

		String key = "wlmCredsBean" + target;

		// Must come before getBean, which looks up the credentials under this same "wlmCredsBean"
		// + target key and redirects when they are absent.
		setCachedObject(pageInfo, key, credsBean);

		onSubmitForm(pageInfo, credsBean, errors);

		WLMBaseObject obj = (WLMBaseObject) getBean( pageInfo );
		if( obj == null )
		{
			valid = false;
		}
		else
		{
			WLMServerProxy proxyObj = obj.getWLMServerBean( pageInfo );
			if ( proxyObj == null )  
			{
				valid = false;
			}
		}

		// On a first doLoad reSubmitLogin is false, so a failure leads to the login page without
		// an error box.
		if ((valid == false) && (reSubmitLogin == true))
		{
			ResourceBundle hasBundle = this.getHASBundle(pageInfo);
			ResourceBundle wlmBundle = this.getWLMBundle( pageInfo );

			errors.put("titleText",hasBundle.getString("LOGIN_FAILURE"));
			errors.put("mainText", wlmBundle.getString(WLMMsgID.WLM_SERVER_ERROR));

			request.setAttribute("errors", errors);		
		}

		return valid;
	}

	/**
	 * The bean is looked up by the request's "target" parameter; a new one, with repository mode
	 * off and an empty user and password, is returned but not cached here.
	 */
	protected HostCredsBean getHostCredsBean( PageInfo pageInfo )
	{
		HttpServletRequest req      = pageInfo.getServletRequest();

		String             target   = req.getParameter("target");
		String             key      = "wlmCredsBean" + target;

		HostCredsBean      credsBean =   (HostCredsBean) getCachedObject(pageInfo, key);

		if ( credsBean == null )
		{
			credsBean = new HostCredsBean(pageInfo, target, "cluster");
				
			credsBean.initCreds(pageInfo, target, "cluster");

			credsBean.setRepMode(false);
			credsBean.setUserName("");
			credsBean.setSecretPassword("");
		}

		return credsBean;
	}

	/**
	 * Publishes the WLM bundle, the main bean and any stored errors as request attributes for the
	 * JSP.
	 */
	protected void setRequestAttributes(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();

		ResourceBundle resourcesBundle = this.getWLMBundle(pageInfo);
                
		request.setAttribute("resourcesBundle", new BundleDataObject(resourcesBundle));

		WLMBaseObject bean = (WLMBaseObject) this.getBean(pageInfo);
                
		if (bean != null)
		{
			request.setAttribute( getDefaultBeanName(),  bean );
                        
			bean.setPageInfo( pageInfo );
		}
		
		// Only titleText and mainText are copied into the message box; other entries in errors are
		// not shown.
		Hashtable errors = (Hashtable)request.getAttribute("errors");
		
		if( errors != null )
		{
			Hashtable msg = new Hashtable();
			Hashtable errUrls = new Hashtable();

			msg.put("titleText", errors.get("titleText"));
			msg.put("mainText", errors.get("mainText"));
		        
			StackTraceElement[] errorStack = null;

			if (errorStack != null)
			{
				String errorLink = resourcesBundle.getString("VIEW_ERROR_TRACE");

				msg.put(errorLink, "");

				String errorDest = getErrorURL(pageInfo);

				errUrls.put(errorLink,  errorDest);

				request.setAttribute("errorStack", errorStack);
			        
				request.setAttribute("msgUrls", errUrls);
			        
				if (bean != null)
				{
					bean.setErrorStackTrace(errorStack);
			                
					HttpSession session = request.getSession(true);
			                
					session.setAttribute("errorStackTrace", bean.getErrorStackTrace());
				}
			}
			else
			{
				request.setAttribute("msgUrls", null);
			}

			request.setAttribute("messageType", "error");
			request.setAttribute("msgBox", msg);
		}
	}


    protected String handleSpecificSort(String source)
    {
    	return null;
    }

    public String getDefaultBeanName()
    {
    	return WLM_BEAN_NAME;
    }

    /**
     * After the first lookup, the bundle resolved against the request is reused from the cache.
     */
    protected ResourceBundle getWLMBundle(PageInfo pageInfo)
    {
        ResourceBundle wlmBundle  = (ResourceBundle) getCachedObject( pageInfo, "wlmmsgbundle");
        if (wlmBundle == null)
        {
            wlmBundle =  NLSUtil.getBundle(WLMMsg.class.getName(),
                                         pageInfo.getServletRequest());
            setCachedObject( pageInfo, "wlmmsgbundle", wlmBundle);
        }
	return wlmBundle;
    }

	/**
	 * Leaving WLM goes back to the cluster home page built by getClusterHomePage.
	 */
	protected String getEntryPoint(PageInfo pageInfo)
	{
		return getClusterHomePage(pageInfo);
	}

	public Link[] getNavigatorPath(PageInfo pageInfo)
	{
		return null;
	}


    /**
     * "showErrorStack" returns the error JSP; any other event, including "sort" after sorting,
     * redraws the default page.
     */
    protected String onEvent(PageInfo pageInfo)
    {
	HttpServletRequest req   = pageInfo.getServletRequest();
	String newPage 		  = null;
	String event         = req.getParameter("event");

	if("sort".equals(event))
	{
	    WLMBaseObject baseObj = (WLMBaseObject) getBean(pageInfo);
	    if (baseObj != null)
            baseObj.handleSort(pageInfo);
	}
	else if("showErrorStack".equals(event))
	{
	    this.setRequestAttributes(pageInfo);
	    return getErrorPage();
	}
	newPage = getDefaultPage(pageInfo);

	return newPage;
    }

    /**
     * Null when getBean could not build the bean, so handleEvent defers to getPageForward.
     */
    private String onLoadWLM(PageInfo pageInfo)
    {
    	WLMBaseObject obj = ( WLMBaseObject ) getBean( pageInfo );
	if( obj == null )
	    return null;
	// The refresh time is set on every redraw, before the bean is published as a request
	// attribute.
	obj.setRefreshTime();
	setRequestAttributes(pageInfo);
	return WLM_HOME_JSP;
    }

    public String getDefaultPage()
    {
    	return WLM_HOME_JSP;
    }

    public String getErrorPage()
    {
    	return WLM_ERROR_JSP;
    }

	/**
	 * Returns the cached WLMBaseObject or builds one. Building initializes it with the repository
	 * connection and loads the host user and password from the target's cached credentials.
	 */
	protected Object getBean(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		WLMBaseObject obj = ( WLMBaseObject ) getCachedObject( pageInfo, getDefaultBeanName() );

		if (obj == null)
		{
			ResourceBundle resourcesBundle = this.getWLMBundle(pageInfo);
	
			obj = new WLMBaseObject(pageInfo, resourcesBundle);
	
			if(obj != null)
			{
				EMConnection repConnection = getRepConnection(pageInfo);
	
				obj.initialize(repConnection);
	
				String target = request.getParameter("target");
	
				HostCredsBean credsBean = (HostCredsBean) getCachedObject(pageInfo, "wlmCredsBean" + target);
	
				// No bean is cached on this path, so the next call tries to build it again.
				if (credsBean == null)
				{
					setPageForward(pageInfo, new PageForward(getClusterHomePage( pageInfo ), true));
	
					return null ;
				}
	
				obj.setHostUser(credsBean.getUserName());
	
				obj.setHostPassword(credsBean.getPassword());
	
				obj.setTargetName(target);
	
				// Once cached, this bean is returned for any later target until resetBean or
				// getLoginPage removes it.
				setCachedObject(pageInfo, getDefaultBeanName(), obj);
			}
	
			return obj;
		}
		else
		{
			return obj;
		}
	}

	/**
	 * For target "db1" and type "cluster" the URL points to racClusterSitemap with target=db1,
	 * type=cluster, pageNum=6 and event=doLoad; null or empty message arguments add no parameters.
	 */
	protected String getClusterHomePage(PageInfo pageInfo, String msgBox,
                                        String messageType, String msgURL)
	{
		HttpServletRequest request = pageInfo.getServletRequest();

		Hashtable params = new Hashtable();

		params.put("target", request.getParameter("target"));
		params.put("type", request.getParameter("type"));
		params.put("pageNum", "6");
		params.put("event", "doLoad");
				        
		if (msgBox != null && msgBox.length() > 0)
        {
			params.put("msgBox", msgBox);
        }

		if (messageType != null && messageType.length() > 0)
        {
			params.put("messageType", messageType);
        }

		if (msgURL != null && msgURL.length() > 0)
        {
			params.put("msgUrls", msgURL);
        }

		return URLUtil.getURL(request.getContextPath() + "/console/rac/cluster/racClusterSitemap", params);
	}

	/**
	 * The "showErrorStack" event brings the request back to this controller, where onEvent returns
	 * the error JSP.
	 */
	protected String getErrorURL(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();

		Hashtable params = new Hashtable();
		params.put("target", request.getParameter("target"));
		params.put("type", request.getParameter("type"));
		params.put("event", "showErrorStack");
		return URLUtil.getURL(request.getContextPath() + "/console/wlm/wlmbase", params);
	}
	
	protected String getClusterHomePage( PageInfo pageInfo )
    {
        return getClusterHomePage(pageInfo, null, null, null);
    }

	protected String getLoginDestination()
	{
		return WLM_HOME_PAGE_URL;
	}

	protected void resetBean(PageInfo pageInfo)
    {
    	removeCachedObject(pageInfo, getDefaultBeanName());
    }

    protected String getLoginDescriptionMsg(PageInfo pageInfo)
	{
		ResourceBundle resourcesBundle = this.getWLMBundle(pageInfo);
		return resourcesBundle.getString("SPECIFY_CREDENTIALS");
	}

    public String getDefaultPage( PageInfo pageInfo )
    {
		return onLoadWLM(pageInfo);
    }

    /**
     * The target comes from the request; valid credentials lead to the home page, anything else to
     * the credentials page.
     */
    protected String onLoad(PageInfo pageInfo, boolean reSubmitLogin)
    {
		HttpServletRequest request = pageInfo.getServletRequest();

		String target = request.getParameter("target");

		Hashtable errors = new Hashtable();

		if( validateHostCredentials(pageInfo, target, errors, reSubmitLogin) )
		{
			return getDefaultPage( pageInfo );
		}

		return getLoginPage( pageInfo );	
    }

	protected String getLoginPage(PageInfo pageInfo)
	{
		// Removing the bean here means the next successful login builds it from the newly entered
		// credentials.
		this.removeCachedObject( pageInfo, getDefaultBeanName() );

		HttpServletRequest request = pageInfo.getServletRequest();

		request.setAttribute("returnURL", getReturnURL( pageInfo ));
		request.setAttribute("credsPageDesc", getLoginDescriptionMsg( pageInfo ));
		request.setAttribute("credsBean", getHostCredsBean( pageInfo ));
		request.setAttribute("destination", getLoginDestination());

		ResourceBundle hasBundle = this.getHASBundle(	pageInfo );
		ResourceBundle wlmBundle = this.getWLMBundle( 	pageInfo );

		request.setAttribute("hasBundle", new BundleDataObject(hasBundle));
		request.setAttribute("wlmBundle", new BundleDataObject(wlmBundle));

		// Errors stored by handleEvent or validateHostCredentials are turned into the same message
		// box setRequestAttributes builds, with no links.
		Hashtable errors = (Hashtable) request.getAttribute("errors");
		if(errors != null)
		{
			Hashtable msg = new Hashtable();
	
			msg.put("titleText", errors.get("titleText"));
			msg.put("mainText", errors.get("mainText"));
			request.setAttribute("msgUrls", null);
			request.setAttribute("messageType", "error");
			request.setAttribute("msgBox", msg);
		}

		HASUtil.debug("WLMBaseController:getLoginPage()/wlm/wlmcredentials.jsp");

		return "/wlm/wlmcredentials.jsp";
	}

	/**
	 * Uses the rendering context's request when ctx is given, otherwise the chart's dynamic-update
	 * request, path, parameters and session; any exception, such as both arguments being null,
	 * yields null.
	 */
	public static PageInfo getPageInfo(RenderingContext ctx, EmChartBean chart)
	{
		try
		{
			if(ctx != null)
			{
				HttpServletRequest request = (HttpServletRequest) ServletRenderingContext.getServletRequest(ctx);

				return  new PageInfo( request.getContextPath(),
	   								  null, request.getParameterMap(),
				    				  request.getSession().getServletContext(), request, null);
			}
			else
			{
				HttpServletRequest request = chart.getDynamicUpdateRequest();

				return  new PageInfo( chart.getDynamicUpdateCtxPath(),
	   								  null, chart.getDynamicUpdateCtxQueryParams(),
				    				  chart.getDynamicUpdateSession().getServletContext(), request, null);
			}
		}
		catch(Exception e)
		{
			return null;
		}
	}

	/**
	 * The session attribute name is key followed by className: key "wlm" and className "Bean" give
	 * "wlmBean"; a session is created if none exists.
	 */
	public static void setCachedObject(PageInfo pageInfo, String className,
	                                   String key, Object value)
	{
		HttpServletRequest request = pageInfo.getServletRequest();

		HttpSession session = request.getSession(true);

		session.setAttribute(key + className, value);
	}

	/**
	 * Uses the same key-then-className concatenation as setCachedObject, so both must be given the
	 * arguments in the same roles.
	 */
	protected static Object getCachedObject(PageInfo pageInfo, String className, String key)
	{
		HttpServletRequest request = pageInfo.getServletRequest();

		HttpSession session = request.getSession(true);

		return session.getAttribute(key + className);
	}

	/**
	 * Both arguments are keys into the WLM bundle, not message text. Any errors attribute already
	 * set for the request is replaced.
	 */
	protected void dispErrorMsg( PageInfo pageInfo, String mainTxt, String MsgType )
	{
		HttpServletRequest req   = pageInfo.getServletRequest();
		Hashtable errors = new Hashtable();
			
		ResourceBundle resourcesBundle = this.getWLMBundle(	pageInfo );
		
		errors.put("mainText", resourcesBundle.getString(mainTxt));
		errors.put("titleText",resourcesBundle.getString(MsgType));
		
		req.setAttribute("errors",errors);
	}

	/**
	 * Removes the session attribute named exactly by key, with no className suffix;
	 * getSession(true) creates a session if none exists.
	 */
	protected void removeCachedObject(PageInfo pageInfo, String key)
	{
		HttpServletRequest request = pageInfo.getServletRequest();

		HttpSession session = request.getSession(true);

		session.removeAttribute(key);
	}

	/**
	 * Logger used when closing a stale server proxy fails.
	 */
	private static Category s_log = Category.getInstance("db.rac");
}
