package oracle.sysman.db.adm;

import java.beans.IntrospectionException;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.servlet.Servlet;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import oracle.cabo.share.config.AccessibilityMode;
import oracle.cabo.share.config.Configuration;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.ServletRenderingContext;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.conn.DBMetaConnection;
import oracle.sysman.db.conn.DBMetaConnectionMgr;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.chart.EmChartBean;
import oracle.sysman.emSDK.data.TableUIDataSource;
import oracle.sysman.emSDK.data.TwoDDataSource;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.nav.LinkUtil;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.cache.CacheManager;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.http.Em2goUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.eml.mntr.util.GenDataObjectList;
import oracle.sysman.emo.adm.ErrorBean;
import oracle.sysman.emo.adm.security.advanced.UserPwdExpiryUtility;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public abstract class RootController extends PageHandler 
{
  /**
   * Time to keep the cache objects.
   * Value is specified by the system property <code>rtctrlcacheexptime</code>
   * and if not specified defaults to 15 minutes = 15 * 60 * 1000.
   */
  public static final int CACHE_EXPIRATION_TIME = 
	Integer.valueOf(System.getProperty("rtctrlcacheexptime","900000")).intValue();

  public static final String PAGE_FORWARD_ATTR = "fwdRqd";
  
  // Meta data for compartmentalized storage of error information in the cache
  public static final String DB_ERROR_KEY = "dbError";
  static final String RECONNECT_ATTR = "dbReconnect";
  
  static final String DB_ERROR_COMPARTMENT = "dbErrorCompartment";
  
  
  public PageForward handleRequest(String path, Map properties, Map queryParams,
                                   ServletContext context, HttpServletRequest request, HttpServletResponse response)
                                   throws IOException, ServletException
  {

  	PageInfo pageInfo=new PageInfo(path, properties, queryParams,
                                        context, request, response);
  	
  	// If the em console is running in embedded DB console mode and if accounts in the target are about to expire, just show the password change screen
	if (EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext())) {
		boolean bFwdToPasswordChangePage = doesTargetHaveUsersWithPwdAbtToExpire(pageInfo);
		if (bFwdToPasswordChangePage) {
			return forwardToPasswordChangePage(pageInfo);
		}
	}
	
    saveCurrentURL(pageInfo);
    return super.handleRequest(path, properties, queryParams,
                               context, request, response);
  }
  
  protected void saveCurrentURL(PageInfo pageInfo){
      HttpServletRequest request = pageInfo.getServletRequest();
      String target = request.getParameter("target");
      String targetType = request.getParameter("type");
      EMConnection conn = null;
      if(target != null && targetType != null){
        DBMetaConnection metaConn = getMetaConnection(pageInfo, target, targetType);
        if (metaConn != null){
          conn = (EMConnection) metaConn.lookupDBConnection();
        }
      }
      if(conn != null)
        conn.setCurrentURL(request.getPathInfo().toString());
  }  
  
  protected PageForward prepareData(PageInfo pageInfo) 
                                   throws IOException, ServletException
  {
  	ServletContext context = pageInfo.getServletContext();;
  	HttpServletRequest request = pageInfo.getServletRequest();
  	HttpServletResponse response = pageInfo.getServletResponse();
  	request.getSession();
  	    
    PageForward forward = super.prepareData(pageInfo);

    if ((!EMServletUtil.isDBStandaloneMode(context)) && !(EMServletUtil.isEmbeddedDBConsoleMode(context))) 
    { // only valid in enterprise mode
        // check if log-out is required and set the appropriate
        // URL for the logout button.
    	
    	String target = request.getParameter("target");
    	String targetType = request.getParameter("type");
    	
    	DBMetaConnection cxn = getMetaConnection(pageInfo, target, targetType);
    	
    	boolean connected = cxn != null;
    	
    	if (connected)
    	{
    	    // Obtain current set of navigation links
      		Link[] buttons = LinkUtil.getGlobalButtons(context, request , response); 
      		
      		// Look through the links for the logout button
      		int numButtons = buttons.length;
      		for(int i = 0; i < numButtons; i++)
      		{
                    if ("logout".equals(buttons[i].getName()))
                    {
      		        // Set the destination for the button
      		        String dest = "";
                        if(EMServletUtil.isEm2goApp(request)) {
      		            dest = EMServletUtil.getConsoleServletPath(context) + "/database/em2go/logout";
                        } else {
                            dest = EMServletUtil.getConsoleServletPath(context) + "/database/logout";
                        }
                        if(target != null && targetType != null){
                            dest += "?target=" + URLUtil.encode(target) + "&type=" + targetType;
      		        }
      		        buttons[i].setDestination(dest);

      		        // Set the attribute to pass to em2go if needed
                        if(EMServletUtil.isEm2goApp(request)) {
      		            String em2go_logout = dest;
      		            request.setAttribute("em2go_logout", em2go_logout);
      		        }
      		        break;
      		    }
      		}
    	}
    }

    return forward;
  }
  
  
  
  /**
   * Creates the compartment key used for storing error information in the cache
   * <p>
   * The compartment is keyed by the target name, target type and class name.
   * @param map contains the parameters "target" and "type"
   * @param className the name of the compartment class
   * @return compartment key in the form compartment@@target@@type@@classname
   */
  protected static String getCompartmentKey(HashMap map, String className)
  {
  	String target = (String)map.get("target");
  	if (target == null)
  		target = "defaultTarget";
  	String targetType = (String)map.get("type");
  	if (targetType == null)
  		targetType = "defaultType";
  	return "compartment@@" + target + "@@" + targetType + "@@" + className;
  }
  
  /**
   * Creates the compartment key used for storing error information in the cache
   * <p>
   * The compartment is keyed by the current target name, current target type and class name.
   * @param pageInfo the pageInfo
   * @param className the name of the compartment class
   * @return compartment key in the form compartment@@target@@type@@classname
   */
  protected static String getCompartmentKey(PageInfo pageInfo, String className)
  {
  	return getCompartmentKey(pageInfo.getServletRequest(), className);
  }
  
  /**
   * Creates the compartment key used for storing error information in the cache
   * <p>
   * @param request the current request
   * @param className the name of the compartment class
   * @return compartment key in the form compartment@@target@@type@@classname
   */
  protected static String getCompartmentKey(HttpServletRequest request, String className) 
  {
  	HttpSession session = request.getSession(true);
  	String target = request.getParameter("target");
  	if ((target == null) || target.length() == 0) 
  	{
		// Fall back to the request attributes
		target = (String)request.getAttribute("target");
	}
  	String targetType = request.getParameter("type");
  	if ((targetType == null) || targetType.length() == 0) 
    {
         // Fall back to the request attributes
         targetType = (String)request.getAttribute("type");       
    }
    
    if(EMServletUtil.isEm2goApp(request)) 
    {
      if(target == null || target.equals("")) 
		  target = (String)session.getAttribute("target");
      if(targetType == null || targetType.equals("")) 
		  targetType = (String)session.getAttribute("type");
    }
  	if (target == null)
  		target = "defaultTarget";
  	if (targetType == null)
  		targetType = "defaultType";
  	return "compartment@@" + target + "@@" + targetType + "@@" + className;
  }
  
  	
  /**
   * Creates the compartment key used for storing error information in the cache
   * <p>
   * The compartment is keyed by the current target name, current target type and current rootController class name
   * @return compartment key in the form compartment@@target@@type@@rootControllerClassName
   */
  protected String getCompartmentKey(PageInfo pageInfo)
  {
  	return getCompartmentKey(pageInfo, this.getClass().getName());
  }
   
  /**
   * Obtains the compartment for storing error information from the cache
   * @param pageInfo the page info
   * @param compartmentKey the key of the compartment
   * @return a new Compartment or cached one
   */
  protected static Compartment getCompartment(PageInfo pageInfo, String compartmentKey)
  {
    return getCompartment(pageInfo, compartmentKey, CACHE_EXPIRATION_TIME);
  }
  
  
  /**
   * Obtains the compartment for storing error information from the cache
   * 
   * @param pageInfo the page info
   * @param compartmentKey the key of the compartment
   * @param cacheExpirationTime the expiration time of a new compartment
   * @return a new Compartment or cached one
   */
  protected static Compartment getCompartment(PageInfo pageInfo, String compartmentKey, int cacheExpirationTime)
  {
    return getCompartment(pageInfo.getServletContext(),
    					pageInfo.getServletRequest(),
    					compartmentKey, 
    					cacheExpirationTime);
  }
  
  /**
   * Obtains the compartment for storing error information from the cache
   * @param context the ServletContext
   * @param request the HttpServletRequest
   * @param compartmentKey the key of the compartment
   * @return a new Compartment or cached one
   */
  public static Compartment getCompartment(ServletContext context, HttpServletRequest request, String compartmentKey)
  {
    return getCompartment(context, request, compartmentKey, CACHE_EXPIRATION_TIME);
  }
  
  /**
   * Obtains the compartment for storing error information from the cache
   * @param context the ServletContext
   * @param request the HttpServletRequest
   * @param compartmentKey the key of the compartment
   * @param cacheExpirationTime the expiration time of a new compartment
   * @return a new Compartment or cached one
   */
  public static Compartment getCompartment(ServletContext context, HttpServletRequest request, String compartmentKey, int cacheExpirationTime)
  {
    HttpSession session = request.getSession();;

    CacheManager cacheManager = (CacheManager) ServiceUtil.getService(context, "oracle.sysman.emSDK.svc.cache.CacheManager");
    Compartment compartment = (Compartment) cacheManager.getCachedObject(session, compartmentKey);
    if(compartment == null)
    {
      compartment = new Compartment(compartmentKey);
      cacheManager.setCachedObject(session, compartmentKey, compartment, cacheExpirationTime);

      String target = request.getParameter("target");
      String targetType = request.getParameter("type");
      DBMetaConnection cxn = getMetaConnection(context, request, target, targetType);
      if (cxn != null){
        cxn.addCacheKey(compartmentKey);
      }
      
    }

    return compartment;
  }
  
  /**
   * Obtain a DBMetaConnection for the specified target
   * @param pageInfo the page info
   * @param target the current target name
   * @param type db instance type can be oracle_database or rac_database or osm_instance 
   * @return a DBMetaConnection for the given target database. 
  */
  public static DBMetaConnection getMetaConnection(PageInfo pageInfo, String target, String type) 
  {
    return getMetaConnection(pageInfo.getServletContext(),
           pageInfo.getServletRequest(),
           target,
           type);
  }
  
  
  
  /**
   * Obtain a DBMetaConnection for the specified target
   * @param context the ServletContext
   * @param request the HttpServletRequest
   * @param target_ the current target name
   * @param type_ db instance type can be oracle_database or rac_database or osm_instance 
   * @return a DBMetaConnection for the given target database. 
   */
  public static DBMetaConnection getMetaConnection(ServletContext context, HttpServletRequest request, String target_, String type_) 
  {
    DBMetaConnection cxn = null;
    HttpSession session = request.getSession();
    String target = target_;
    String type = type_;
    
    // Check if the current target is valid database instance type 
    if("oracle_database".equals(type)|| "rac_database".equals(type) || "osm_instance".equals(type))
    {
      // If oracle_database determine if it is a RAC membership
      if ("oracle_database".equals(type) && RacTargetUtil.isRac(context,request,target, type, false))
      {
        target = RacTargetUtil.getRacTargetName(context,request,target, type, false); 
	    type = "rac_database";
      }
      DBMetaConnectionMgr connMgr = DBMetaConnectionMgr.getMetaConnectionMgr(session);
      cxn = connMgr.getMetaConnection(target, type);
    }

      return cxn;
  }
  
  
  
  /**
   * Returns PageInfo object needed to construct page context from within EmChartBean.
   * Used for accessing information about transient model or cache entries.
   * @param ctx RenderingContext instance
   * @param chart EmChartBean instance, used when ctx is null.
   * @return PageInfo instance.
   */
  public static PageInfo getPageInfo(RenderingContext ctx, EmChartBean chart)
  {
    try
    {
      if(ctx != null)
      {
        HttpServletRequest req = (HttpServletRequest) ServletRenderingContext.getServletRequest(ctx);
        return new PageInfo(req.getContextPath(),
                            null,
                            req.getParameterMap(),
                            req.getSession().getServletContext(),
                            req,
                            null);
      }
      else
      {
        HttpServletRequest req = chart.getDynamicUpdateRequest();
        return new PageInfo(chart.getDynamicUpdateCtxPath(),
                            null,
                            chart.getDynamicUpdateCtxQueryParams(),
                            chart.getDynamicUpdateSession().getServletContext(),
                            req,
                            null);
      }
    }
    catch(Exception e)
    {
      logger.error(e, e);
      return null;
    }
  }
  
    
 
  /**
   * Use this method to access an object in the cache.
   * Objects are stored in compartments in order to segregate objects between targets and rootControllers
   * @param pageInfo PageInfo instance
   * @param className the name of the rootController for which the key refers.  
   * @param key the key of the cached object
   * @return the object from cache if it exists or null if it doesn't
   */
  public static Object getCachedObject(PageInfo pageInfo, String className, String key)
  {
  	String compartmentKey = getCompartmentKey(pageInfo, className);
  	Compartment compartment = getCompartment(pageInfo, compartmentKey);
    return compartment.get(key);
  }
  
  
  
  /**
   * Use this method to access an object in the cache.
   * Objects are stored in compartments in order to segregate objects between targets and rootControllers.
   * Cache access key is current target name, current target type and current rootcontroller and supplied key
   * @param key the key of the cached object
   * @return the object from cache if it exists or null if it doesn't
   */
  protected Object getCachedObject(HttpServletRequest httpServlet, String key) 
  {
    return getCachedObject(httpServlet, this.getClass().getName(), key);
  }
  
  /**
   * Use this method to access an object in the cache.
   * Objects are stored in compartments in order to segregate objects between targets and rootControllers.
   * Cache access key is current target name, current target type and current rootcontroller and supplied key
   * @param className the name of the class from which getCachedObject is called
   * @param key the key of the cached object
   * @return the object from cache if it exists or null if it doesn't
   */
  public static Object getCachedObject(HttpServletRequest request, String className, String key) 
  {
    HttpSession session = request.getSession();
    ServletContext context = session.getServletContext();

    return getCachedObject(context, request, className, key);
  }

  /**
   * Use this method to access an object in the cache.
   * Objects are stored in compartments in order to segregate objects between targets and rootControllers.
   * Cache access key is current target name, current target type and current rootcontroller and supplied key
   * @param className the name of the class from which getCachedObject is called
   * @param key the key of the cached object
   * @return the object from cache if it exists or null if it doesn't
   */
  public static Object getCachedObject(ServletContext context, HttpServletRequest request, String className, String key)
  {
    String compartmentKey = getCompartmentKey(request, className);
    Compartment compartment = getCompartment(context, request, compartmentKey);
    return compartment.get(key);
  }
  
 
  
  /**
   * Use this method to access an object in the cache.
   * Objects are stored in compartments in order to segregate objects between targets and rootControllers.
   * Cache access key is target name, target type and rootcontroller and supplied key
   * @param parameters contains parameters for "target" , "type"
   * @param className the name of the rootController for which the key refers
   * @param key the key of the cached object
   * @return the object from cache if it exists or null if it doesn't
   */
  public static Object getCachedObject(PageInfo pageInfo, HashMap parameters, String className, String key) 
  {
  	String compartmentKey = getCompartmentKey(parameters, className);
  	Compartment compartment = getCompartment(pageInfo, compartmentKey);
  	return compartment.get(key);
  }
  
  

  /**
   * Use this method to access an object in the cache.
   * Objects are stored in compartments in order to segregate objects between targets and rootControllers.
   * Cache access key is current target name, current target type and current rootcontroller and supplied key
   * @param key the key of the cached object
   * @return the object from cache if it exists or null if it doesn't
   */
  protected Object getCachedObject(PageInfo pageInfo, String key) 
  {
  	String compartmentKey = getCompartmentKey(pageInfo);
  	Compartment compartment = getCompartment(pageInfo, compartmentKey);
    return compartment.get(key);
  }

  /**
   * Use this method to cache an object in the cache.
   * The object is cached in a compartment in order to segregate objects between targets and rootControllers
   * Compartment Cache Key is target name, target type and rootController name
   * @param className the name of the rootController from which the cache key is assumed
   * @param key the key of the cached object
   * @param value the object to cache
   */
  public static void setCachedObject(PageInfo pageInfo, String className, String key, Object value) 
  {
  	String compartmentKey = getCompartmentKey(pageInfo, className);
  	Compartment compartment = getCompartment(pageInfo, compartmentKey);
    compartment.put(key, value);
  }

  /**
   * Use this method to cache an object in the cache.
   * The object is cached in a compartment in order to segregate objects between targets and rootControllers
   * based on current target ,current target type and rootController name
   * @param key the key of the cached object
   * @param value the object to cache
   */
  protected void setCachedObject(PageInfo pageInfo, String key, Object value) 
  {
  	String compartmentKey = getCompartmentKey(pageInfo);
  	Compartment compartment = getCompartment(pageInfo, compartmentKey);
    compartment.put(key, value);
  }

  /**
   * Use this method to cache an object in the cache.
   * The object is cached in a compartment in order to segregate objects between targets and rootControllers
   * Compartment Cache Key is current target name, current target type and rootController name
   * @param className the name of the rootController from which the cache key is assumed
   * @param key the key of the cached object
   * @param value the object to cache
   */
  public static void setCachedObject(ServletContext context, HttpServletRequest request, String className, String key, Object value) 
  {
  	String compartmentKey = getCompartmentKey(request, className);
  	Compartment compartment = getCompartment(context, request, compartmentKey);
    compartment.put(key, value);
  }

  /**
   * Use this method to remove an object from the cache.
   * The object is cached in a compartment in order to segregate objects between targets and rootControllers
   * Compartment Cache Key is current target name, current target type and rootController name
   * @param className the name of the rootController from which the cache key is assumed
   * @param key the key of the cached object
   */
  public static void removeCachedObject(ServletContext context, HttpServletRequest request, String className, String key) 
  {
  	String compartmentKey = getCompartmentKey(request, className);
  	Compartment compartment = getCompartment(context, request, compartmentKey);
  	compartment.remove(key);
  }
  
  /**
   * Use this method to remove an object from the cache.
   * The object is cached in a compartment in order to segregate objects between targets and rootControllers
   * Compartment Cache Key is current target name, current target type and rootController name
   * @param className the name of the rootController from which the cache key is assumed
   * @param key the key of the cached object
   */
  public static void removeCachedObject(PageInfo pageInfo, String className, String key) 
  {
  	String compartmentKey = getCompartmentKey(pageInfo, className);
  	Compartment compartment = getCompartment(pageInfo, compartmentKey);
  	compartment.remove(key);
  }

  /**
   * Use this method to remove an object from the cache.
   * The object is cached in a compartment in order to segregate objects between targets and rootControllers
   * based on current target, current target type and rootController name
   * @param key the key of the cached object
  */
  protected void removeCachedObject(PageInfo pageInfo, String key) 
  {
	  removeCachedObject(pageInfo,key, CACHE_EXPIRATION_TIME);
  }
  
  /**
   * Use this method to remove an object from the cache.
   * The object is cached in a compartment in order to segregate objects between targets and rootControllers
   * based on current target, current target type and rootController name
   * @param key the key of the cached object
   * @param cacheExpirationTime the expiration time of a new compartment
   */
  protected void removeCachedObject(PageInfo pageInfo, String key, int cacheExpirationTime) 
  {
  	String compartmentKey = getCompartmentKey(pageInfo);
  	Compartment compartment = getCompartment(pageInfo, compartmentKey, cacheExpirationTime);
  	compartment.remove(key);
  }
  
  public String appendSharedKeyParamToURL( String url , String key ) 
  {
	  return appendURLParam( url , "sharedKey" , key ) ;
  }
  
  /**
   * Caches error information for viewing on the error page
   * <p>
   * The error object is cached in a compartment in order to segregate objects between targets and rootControllers.
   * Compartment Cache Key is current target name, current target type and rootController name. The object is associated to entry using
   * the rootController name as the key.
   * @param pageInfo the page info
   */
  protected void setCachedError(PageInfo pageInfo, Object value)
  {
  	Compartment compartment = getCompartment(pageInfo, getCompartmentKey(pageInfo, DB_ERROR_COMPARTMENT));
  	compartment.put(getErrorKey(pageInfo), value);
  }
  
  /**
   * Caches an object for viewing on the error page
   * <p>
   * The error object is cached in a compartment in order to segregate objects between targets and rootControllers.
   * Compartment Cache Key is current target name, current target type and rootController name.
   * @param pageInfo the page info
   * @param key the key for object
   * @param value the object
   */
  protected void setCachedError(PageInfo pageInfo, String key, Object value)
  {
  	Compartment compartment = getCompartment(pageInfo, getCompartmentKey(pageInfo, DB_ERROR_COMPARTMENT));
  	compartment.put(key, value);
  }
  
  /**
   *  Obtains a cached error object and then removes it from the cache.
   * @param pageInfo the page info object
   * @return error object specified by key
   */
  protected Object getCachedError(PageInfo pageInfo)
  {
  	return getCachedError(pageInfo, getErrorKey(pageInfo));
  }
  
  /**
   * Obtain a cached object and then removes it from the cache.
   * @param pageInfo the page info object
   * @param key the key for the object 
   * @return object specified by key
   */
  protected Object getCachedError(PageInfo pageInfo, String key)
  {
  	Compartment compartment = getCompartment(pageInfo, getCompartmentKey(pageInfo, DB_ERROR_COMPARTMENT));
  	Object error = compartment.get(key);
  	compartment.remove(key);
  	return error;
  }
  
  /**
   * Determines if current Error type is cached.
   * @param pageInfo the page info 
   * @return true if an object is cached else false
   */
  protected boolean isCachedError(PageInfo pageInfo)
  {
  	return isCachedError(pageInfo, getErrorKey(pageInfo));

  }
  
  /**
   * Determines if a cache entry with the given key exists.
   * @param pageInfo the page info 
   * @param key the key in the cache entry
   * @return true if an entry with the given key exists, else false
   */
  protected boolean isCachedError(PageInfo pageInfo, String key)
  {
  	Compartment compartment = getCompartment(pageInfo, getCompartmentKey(pageInfo, DB_ERROR_COMPARTMENT));
    return null != compartment.get(key);
  }
  
  /**
   * Obtains the key to object in cache.
   * <p>
   * Keyed by the name of the class.
   * @param pageInfo the page info 
   * @return the cache key in the form dbError@@rootControllerName
   */
  protected String getErrorKey(PageInfo pageInfo)
  {
  	return DB_ERROR_KEY + "@@" + this.getClass().getName();
  }
  
  /**
   * Caches info object for viewing on the info page
   * <p>
   * This calls setCachedError
   * @param pageInfo the page info
   */
  protected void setCachedInfo(PageInfo pageInfo, Object value)
  {
  	setCachedError(pageInfo, value);
  }
  
  /**
   * Caches an object for viewing on the info page
   * <p>
   * This calls setCachedError
   * @param pageInfo the page info
   * @param key the key for object
   * @param value the object
   */
  protected void setCachedInfo(PageInfo pageInfo, String key, Object value)
  {
  	setCachedError(pageInfo, key, value);
  }
  
  /**
   *  Obtains a cached info object and then removes it from the cache.
   * <p>
   * This calls getCachedError
   * @param pageInfo the page info object
   * @return error object specified by key
   */
  protected Object getCachedInfo(PageInfo pageInfo)
  {
  	return getCachedError(pageInfo);
  }
  
  /**
   * Obtains a cached info object and then removes it from the cache.
   * <p>
   * This calls getCachedError
   * @param pageInfo the page info object
   * @param key the key for the object 
   * @return object specified by key
   */
  protected Object getCachedInfo(PageInfo pageInfo, String key)
  {
  	return getCachedError(pageInfo, key);
  }
  
  /**
   * Utility method to add parameters to a URL
   * @param url the url to append parameters to
   * @param paramName the name of a parameter in the form of regular java name
   * @param paramValue the value of the parameter and will be URL encoded
   * @return the new end point for a URL with the appropriate querystring
   */
  public String appendURLParam(String url, String paramName, Object paramValue)
  {
    StringBuffer newURL = new StringBuffer(url);
    boolean hasParams = url.indexOf('?') != -1;

    if (hasParams)
    {
      newURL = newURL.append("&");
    }
    else
    {
      newURL = newURL.append("?");
    }

    newURL = newURL.append(paramName).append("=").append(URLUtil.encode((String) paramValue));

    return newURL.toString();
  }
    
  protected abstract Object getBean(PageInfo pageInfo);
  
  protected Object getSourceObject(PageInfo pageInfo, String source)
  throws IntrospectionException, InvocationTargetException, IllegalAccessException
  {
    Object bean = getBean(pageInfo);
    
    if (bean == null)
      return null;
    
    return BeanUtils.readBeanProperty(bean, source);
  }
  
  
  protected void onGoto(PageInfo pageInfo)
  throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    
    try
    {
      String source = request.getParameter("source");
      
      if(EMServletUtil.isEm2goApp(request)) {
        source = Em2goUtil.getParameterFromRequest(request, "source");
      }

      if ((source == null) || source.equals(""))
        return;
      
      Object sourceObject = getSourceObject(pageInfo, source);
      
      if (sourceObject != null)
      {
        if (sourceObject instanceof TableUIDataSource)
        {
          TableUIDataSource tableUIDataSource = (TableUIDataSource) sourceObject;
          String   value = request.getParameter("value");
          
          // If request is from em2go, we need to extract the value from the tunnel parameter
          if(EMServletUtil.isEm2goApp(request)) {
            value = Em2goUtil.getParameterFromRequest(request, "value");
          }

          if ((value == null) || value.equals(""))
            return;
          
          if (value.equals("all"))
          {
            tableUIDataSource.setIndexOfFirstVisibleRow(0);
             
            tableUIDataSource.setShowAll("yes");  
            return;
          }
          
          int rowIndex = Integer.parseInt(value) - 1; // 1-based values to 0-based
          
          tableUIDataSource.setIndexOfFirstVisibleRow(rowIndex);
          
          tableUIDataSource.setShowAll("no");
        }
        else if(sourceObject instanceof GenDataObjectList)
        {
          GenDataObjectList tableData =  (GenDataObjectList) sourceObject;
          String valueStr = request.getParameter("value");
          int value = Integer.parseInt(valueStr); 
          tableData.setStart(value-1);
        }
      }
      
    }
    catch (Exception e)
    {
      logException(e);
      throw new ServletException(e.toString());
    }
  }


  /**
   * Retrieves all the selected rows (indices into the data model) from the request
   * @param pageInfo the current pageInfo
   * @param tableName the tableId (data source name)
   * @return for each row, whether it is checked
   */
  protected List getSelectedTableIndices(PageInfo pageInfo, String tableName)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    int tableSize = Integer.parseInt(request.getParameter(tableName + ":length"));
    List selectedRows = new ArrayList(tableSize);
    String selectedItem;
    for (int i = 0; i < tableSize; i++)
    {
      selectedItem = request.getParameter(tableName + ":selected:" + i);
      boolean selected = (selectedItem != null);
      selectedRows.add(selected);
    }
    return selectedRows;
  }




  protected void onSort(PageInfo pageInfo) 
                          throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    
    try
    {
      String source = request.getParameter("source");
      
      if ((source == null) || source.equals(""))
        return;
     
      // get the objet from the source
      Object sourceObject = getSourceObject(pageInfo, source);
      
      if (sourceObject != null)
      {
        if (sourceObject instanceof TwoDDataSource)
        {
          TwoDDataSource twoDDataSource =  (TwoDDataSource) sourceObject;
          String value = request.getParameter("value");
          if ((value == null) || value.equals(""))
            return;
      
          int columnIndex = Integer.parseInt(value);
          String state = request.getParameter("state");
          twoDDataSource.sort(columnIndex, (state == null) ? true : !state.equals("ascending"));
          if(twoDDataSource instanceof TableUIDataSource)
          {
            TableUIDataSource uiDataSource = (TableUIDataSource)twoDDataSource;
            if (uiDataSource.getIndexOfFirstVisibleRow() != -1)
            uiDataSource.setIndexOfFirstVisibleRow(0);
          }
        }
        else if(sourceObject instanceof GenDataObjectList)
        {
          GenDataObjectList tableData =  (GenDataObjectList) sourceObject;
          String value = request.getParameter("value");
          String state = request.getParameter("state");
          int columnIndex = Integer.parseInt(value);
          boolean isCurrentlyDescending = "descending".equals(state);
          tableData.sort(columnIndex,isCurrentlyDescending);
        }
      }
    }
    catch (Exception e)
    {
      logException(e);
      
      throw new ServletException(e.toString());
    }
  }

  
  //-----------------------------------------------------------------
 // Method for Getting EM Connection from the Session Object
 //------------------------------------------------------------------

 public static EMConnection getEMConnection(HttpServletRequest request)
 {
    if (BaseController.isSGADatasource(request)) {
        return null;
    }
    
    EMConnection conn = LoginController.getEMConnection(request);
    
    // A refreshable error was stored for this target: try to refresh the connection
    ErrorBean errorBean = _getErrorBean(request);
    if (errorBean != null && errorBean != ErrorBean.NO_ERROR)
    {
      try
      {
    	if(conn!=null){
    	  conn.refresh();
    	}
        _clearErrorBean(request);
      }
      catch (SQLException e)
      {
        setErrorBean(request, new ErrorBean(request.getLocale(), e));
      }
    }
    else if (conn != null && conn.getLocale() != request.getLocale())
    {
      conn.setLocale(request.getLocale());
    }
    return conn;
 
  }
  
  
  protected EMConnection getEMConnection(PageInfo pageInfo)
  {
  	 EMConnection conn = getEMConnection(pageInfo.getServletRequest());
  	 // conn could be null
  	 if (conn != null) {
  	     if(pageInfo != null && pageInfo.getServletRequest() != null && pageInfo.getServletRequest().getPathInfo() != null) {
  	         String currentURL = pageInfo.getServletRequest().getPathInfo().toString();
  	         conn.setCurrentURL(currentURL);
  	     }
  	 }
  	 
	
	 return conn;
		 
  }
  
  /**
   * Obtain the cached PageForward within the current request obtianed from pageInfo 
   *  
   * @param pageInfo the PageInfo to cache the PageForward 
   * @return the PageForward specified by key
   */
   protected PageForward getPageForward(PageInfo pageInfo)
   {
   	HttpServletRequest request = pageInfo.getServletRequest();
   	PageForward pageFwd = (PageForward)request.getAttribute(PAGE_FORWARD_ATTR);
   	return pageFwd;

   }
   
   /**
    * Caches the PageForward within the current request obtained from pageInfo
    * @param pageInfo the page info
    * @param pageFwd the value of  pageFwd object
    */
   protected void setPageForward(PageInfo pageInfo, PageForward pageFwd)
   {
   	 	HttpServletRequest request = pageInfo.getServletRequest();
   		request.setAttribute(PAGE_FORWARD_ATTR, pageFwd);
   }
   
   protected void setPostLoginRedirect(PageInfo pageInfo, String url)
   {
     setCachedObject(pageInfo, DBController.class.getName(), DBController.LOGIN_REFERER_ATTR, url);
   }
  

  private static Category logger = Category.getInstance("em.db.adm.misc");
  
  private static final String EMCONNECTION_ATTR = EMConnection.class.getName();
  
  private static final String s_ERROR_BEAN_KEY = "errorBean";
  
  private static final String IS_PWD_ABT_TO_EXPIRE_CACHED = "IS_PWD_ABT_TO_EXPIRE_";
  private static final String AFTER_PWD_SCREEN_RETURN_URL_CACHED = "AFTER_PWD_SCREEN_RETURN_URL_CACHED";

  

  protected static void logException(Throwable t)
  {
    StringWriter stack = new StringWriter(1000);
    t.printStackTrace(new PrintWriter(stack)); 
    logger.error(stack.toString());
  }

  protected String getLoggedInUserName(PageInfo pageInfo)
  {
  	 return LoginController.getLoggedinUserName(pageInfo);
  }
  
 
  

  protected void setLoggedInUserNameInRequest(PageInfo pageInfo)
  {
      HttpServletRequest request = pageInfo.getServletRequest();

      String loggedInUserName;
      String targetType = request.getParameter("type");

      if (EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()) && (targetType==null||!targetType.equals("osm_instance")))
      {
          loggedInUserName = LoginUtil.getUserName(request);
      } 
      else
          loggedInUserName = getLoggedInUserName(pageInfo);

      if(loggedInUserName != null && !loggedInUserName.equals(""))
      {
          ResourceBundle bundle = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
          String loggedInAsLabel = bundle.getString("LOGGED_IN_AS");
          Object [] arg = {loggedInUserName.toUpperCase()};
          request.setAttribute("loggedInAsLabel",MessageFormat.format(loggedInAsLabel,arg));			
          request.setAttribute("loggedInUserNameAvailable",Boolean.TRUE);
          request.setAttribute("loggedInUserName",loggedInUserName.toUpperCase());
      }
      setErrorBean(request, ErrorBean.NO_ERROR);
  }
  
  public static void setErrorBean(HttpServletRequest request, ErrorBean b)
  {
  	 // Do not overwrite existing error bean
  	 ErrorBean existingBean = (ErrorBean)request.getAttribute(s_ERROR_BEAN_KEY);
  	 if(existingBean == null || existingBean == ErrorBean.NO_ERROR)
  	 {
	    request.setAttribute(s_ERROR_BEAN_KEY, b);
	    if (b.isRefreshable())
	    {
	      String targetType = request.getParameter("type");
	      String targetName = request.getParameter("target");
	      HttpSession session = request.getSession();
	      session.setAttribute(targetName+targetType + s_ERROR_BEAN_KEY, b);
	    }
  	 }

  }
  
  private static ErrorBean _getErrorBean(HttpServletRequest request)
  {
    String targetType = request.getParameter("type");
    String targetName = request.getParameter("target");
    HttpSession session = request.getSession();
    return (ErrorBean)session.getAttribute(targetName+targetType + s_ERROR_BEAN_KEY);
  }

  private static void _clearErrorBean(HttpServletRequest request)
  {
    request.removeAttribute(s_ERROR_BEAN_KEY);
    String targetType = request.getParameter("type");
    String targetName = request.getParameter("target");
    HttpSession session = request.getSession();
    session.removeAttribute(targetName+targetType + s_ERROR_BEAN_KEY);
  }

  /**
   * Determines whether the underlying db query should issued as sysdba based on
   * user's role permissions
   *
   * @return true to use query with sysdba priviliges else false
   */
  protected boolean useSYSDBACreds()
  {
    return false;
  }
  
  /**
   * Determines whether to use SVG or the static image
   * @param pageInfo The PageInfo object for this context
   * @return true if SVG should be used, false otherwise.
   */
  public static boolean getUseSVG(PageInfo pageInfo)
  {
      return (!isAccessibilityOn(pageInfo));
  }
  
  /**
   * Determines whether to use SVG or the static image
   * @param pageInfo The PageInfo object for this context
   * @return true if SVG should be used, false otherwise.
   */
  public static boolean usingSVG(PageInfo pageInfo)
  {
    return getUseSVG(pageInfo);
  }
  
  /**
   * Determines whether accessibilty mode display is on
   * @param pageInfo The PageInfo object for this context
   * @return true if accessibilty display mode is on, false otherwise.
   */
  public static boolean isAccessibilityOn(PageInfo pageInfo)
  {
      HttpServletRequest request = pageInfo.getServletRequest();
      Servlet svlt = (Servlet) request.getAttribute("oracle.sysman.emSDK.svlt.EMServlet");
      ServletRenderingContext ctx =
        new ServletRenderingContext(request, pageInfo.getServletResponse(), svlt.getServletConfig());
      Configuration config = ctx.getConfiguration();

      return !AccessibilityMode.isInaccessibleMode(config);

  }
  
  /**Method to check whether the CacheMgr has timed out, if so
   * the page should be displayed using the timeout message
   * @param pageInfo The pageinfo object
   * @param objectType to be created or edited
   * @return true if redirected with the timeout message.
   */
  protected boolean handleCacheMgrTimeout(PageInfo pageInfo,String objectType)
  {
    // Check if CacheMgrTimeout has occured and forward with the appropriate message       
    HttpServletRequest request = pageInfo.getServletRequest();       
    HttpSession session = request.getSession();
    request.getParameter("pageName");
    String classname = this.getClass().getName();       
    
    if(logger.isDebugEnabled())
    {
      logger.debug(classname + ": session last accessed time " + new Date(request.getSession().getLastAccessedTime()).toString());
      logger.debug(classname + ": current time in milliseconds is " + System.currentTimeMillis());
      logger.debug(classname + ": cachemgr timeout time " + RootController.CACHE_EXPIRATION_TIME);
      logger.debug(classname + ": current time in string format " + new Date().toString());
      logger.debug(classname + ": session id is " + session.getId());
    }
    
    if (System.currentTimeMillis() - session.getLastAccessedTime() > RootController.CACHE_EXPIRATION_TIME) 
    {
      // Cached objects have expired: forward to the object search or the sitemap page
      if (logger.isDebugEnabled()) logger.debug("Objects in the cachemgr have expired after cachemgrtimeout.");
      String forwardUrl="";
      
      if ((request.getParameter("otype")!=null)&&(request.getParameter("oname")!=null)) {
	HashMap hmForwardUrl = new HashMap();
	ResourceBundle rb  = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
	hmForwardUrl.put ("operation_successful", rb.getString("OBJECT_TIMEOUT_MSG"));
	hmForwardUrl.put ("oname", request.getParameter("oname"));
	hmForwardUrl.put ("otype", request.getParameter("otype"));
	if ((request.getParameter("sname")!=null)) {
	  hmForwardUrl.put ("sname", request.getParameter("sname"));
	}
	hmForwardUrl.put ("event", "redisplay");
	forwardUrl = URLUtil.getURL(pageInfo.getServletRequest().getContextPath()+"/console/database/databaseObjectsSearch",
				    hmForwardUrl);
      }
      else {
	HashMap hmForwardUrl = new HashMap();
	ResourceBundle rb  = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
	hmForwardUrl.put ("timeout_msg", rb.getString("OBJECT_TIMEOUT_MSG"));
	hmForwardUrl.put ("event","doLoad");
	hmForwardUrl.put ("ctxType","Databases");
	forwardUrl = URLUtil.getURL(pageInfo.getServletRequest().getContextPath()+"/console/database/instance/sitemap",
				    hmForwardUrl);
      }
      if (logger.isDebugEnabled())  logger.debug("forwardURL is " + forwardUrl);	
      PageForward pageFwd = new PageForward(ParamUtil.appendParams(forwardUrl, "target,type", request), 
					    true);
      setPageForward(pageInfo, pageFwd);		
      return true;			
    }
    return false; 
  }
  
  
  /**
   * Display the contents of output to the user as a file.
   * 
   */
  protected PageForward handleSaveToFileHelper(String filename, String output, String path, Map properties,
						    Map queryParams, ServletContext context,
						    HttpServletRequest req, HttpServletResponse resp) 
  {
    req.getContentType();
    req.getHeader("Content-Disposition");
    
    PageForward pf = null;
    
    try {
      if(output == null || output.length() == 0)
      {
	return super.handleRequest(path, properties, queryParams, context, req, resp);
      }
      output = "<meta http-equiv=\"content-type\" content=\"text/html; charset=UTF-8\">" + output;
      
      resp.setContentType("application/text/plain; charset=UTF-8");
      resp.setHeader("Content-Disposition", "attachment;filename=" + filename);

      OutputStreamWriter osw = new OutputStreamWriter(resp.getOutputStream(), "UTF-8");
      PrintWriter out = new PrintWriter(osw);
      
      out.write(output);
      out.flush();
      out.close();
    } 
    catch (Exception e) {
      String errorMessage = e.getMessage();
      
      Hashtable errors = new Hashtable();
      
      errors.put("titleText", "error");
      errors.put("mainText", errorMessage);
      req.setAttribute("errors", errors);			
      
      
    }
    return pf;
  }

  
	/**
	 * 
	 *  Here we find if the target has one or more users whose password is about expire.
	 * 
	 *  The logged in user, the user associated with the Em Repos (if the target is the repository)
	 *  and the monitoring user (dbsnmp) are checked once per target; the result is stored
	 *  in the user session as IS_PWD_ABT_TO_EXPIRE__<target>_<type>.
	 * 
	 * @param pageInfo page info
	 * @return true if the password change page has to be shown
	 */
	private boolean doesTargetHaveUsersWithPwdAbtToExpire(PageInfo pageInfo) {
		
		HttpSession session = pageInfo.getServletRequest().getSession();
		HttpServletRequest request = pageInfo.getServletRequest();
		boolean bFwdToPasswordChangePage = false;
		String target = null;
		String targetType = null;
		if (request.getParameter("target") != null
				&& !request.getParameter("target").equals(""))
			target = request.getParameter("target");
		if (request.getParameter("type") != null
				&& !request.getParameter("type").equals(""))
			targetType = request.getParameter("type");

		String sPasswordAbtToExpireCachedStr = IS_PWD_ABT_TO_EXPIRE_CACHED + "_" + target + "_" + targetType;

		// Em connection objects
		EMConnection conn = null, reposConn = null;

		try {
			if (target != null && targetType != null  ) {
				
				if ( session.getAttribute(sPasswordAbtToExpireCachedStr) == null ) {
				
					String sLoggedInuserName = null;
					boolean bIsLoggedInUsersPwdAbtToExpire = false;
					boolean bIsReposUsersPwdAbtToExpire = false;
					boolean bIsMonitorUsersPwdAbtToExpire =false;
				
					// Obtain ConnectionService from the ServiceUtil
					ConnectionService connSrv = (ConnectionService) ServiceUtil.getService(pageInfo.getServletContext(), ConnectionService.class.getName());
					
					reposConn = (EMConnection) connSrv.getConnection(request);
					
					if (EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext())) {
						conn = (EMConnection) connSrv.getConnection(request);
					} else if (EMServletUtil.isEnterpriseMode(pageInfo.getServletContext())) {
						conn = getEMConnection(pageInfo);
					}

					if (conn != null) { // The same connection is used for the logged in user, the Em Repos user and dbsnmp

						UserPwdExpiryUtility userPwdExpiryUtility = UserPwdExpiryUtility
								.getInstance(reposConn);

						if (EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext())) {
							sLoggedInuserName = LoginUtil.getUserName(request);
						} else if (EMServletUtil.isEnterpriseMode(pageInfo.getServletContext())) {
							sLoggedInuserName = LoginController.getLoggedinUserName(pageInfo);
						}

						bIsLoggedInUsersPwdAbtToExpire = UserPwdExpiryUtility
								.isLoggedInUsersPwdAbtToExpire(sLoggedInuserName, conn);

						if (target
								.equalsIgnoreCase(userPwdExpiryUtility
										.getSReposDBName())) {
							bIsReposUsersPwdAbtToExpire = UserPwdExpiryUtility 
									.isLoggedInUsersPwdAbtToExpire(userPwdExpiryUtility.getSReposDBUser(), conn);
						}

						// Check for Monitor user dbsnmp
						bIsMonitorUsersPwdAbtToExpire = UserPwdExpiryUtility
						.isLoggedInUsersPwdAbtToExpire("dbsnmp", conn);
						
						if (bIsLoggedInUsersPwdAbtToExpire
								|| bIsReposUsersPwdAbtToExpire || bIsMonitorUsersPwdAbtToExpire) {
							bFwdToPasswordChangePage = true;
						}

						//the sessionflag whether target has any users with pwds about to expire whould be stored per target  
						if (bFwdToPasswordChangePage) {
							session.setAttribute(sPasswordAbtToExpireCachedStr, new Boolean("true"));
						} else {
							session.setAttribute(sPasswordAbtToExpireCachedStr, new Boolean("false"));
						}

					}
				}
			}

		} catch (Exception e) {
		} finally {
			
			JDBCUtil.close(reposConn);
			
			if (EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext())) 
			{
				JDBCUtil.close(conn); 
			}
			
		}

		if (request.getSession().getAttribute("IS_PWD_MODIFIED_SUCCESFULLY") != null
				&& request.getSession().getAttribute(
						"IS_PWD_MODIFIED_SUCCESFULLY").toString()
						.equalsIgnoreCase("true")) {
			// Success Screen
			UserPwdExpiryUtility.putSuccessMsgOnRequest(request);
			request.getSession().removeAttribute(
					"IS_PWD_MODIFIED_SUCCESFULLY");

		}

		return bFwdToPasswordChangePage;

	
	}
	
	/**
	 * 
	 * This method forwards to password security advanced page
	 * where the user can pick which all accounts in target's
	 * db has to manage
	 * 
	 * @param pageInfo page info
	 * @return Pageforward to password management  page
	 */
	public PageForward forwardToPasswordChangePage( PageInfo pageInfo )
	{
		HttpServletRequest request=pageInfo.getServletRequest();
		HttpSession session = request.getSession();
		
		// Keep path,map params and PageInfo in a session, so that
		// the same pageInfo can be used later to forward to the page
		// that the user wishes to work with
		PageInfo returnTopageInfo = new PageInfo(pageInfo.getPath() , pageInfo.getProperties() , 
													pageInfo.getQueryParams() , 
													pageInfo.getServletContext() , request ,
													pageInfo.getServletResponse());

		session.setAttribute(AFTER_PWD_SCREEN_RETURN_URL_CACHED, returnTopageInfo);
		String sURL = request.getContextPath() + request.getServletPath()
				+ "/database/security/advanced/pwdexpiry";

		Map properties = pageInfo.getProperties();
		Map queryParams = new HashMap();
		queryParams.put("event", "listusers");

		PageForward pageForward = new PageForward(URLUtil.getURL(sURL, properties,   queryParams));
		pageForward.setRedirect(true);
		return pageForward;

	}

    public void setNoCachingOnResponse(PageInfo pageInfo)
    {
     HttpServletResponse response = pageInfo.getServletResponse();
     response.setHeader("Pragma", "no-cache");
     response.setDateHeader("Expires", 0);
    }

}
