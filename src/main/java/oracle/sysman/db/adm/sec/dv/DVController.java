/*
 * Servlet controller for the DV home and administration pages. It keeps one DVHome bean per HTTP
 * session in the CacheManager under the key "dvHomeBean" and fills the request attributes those
 * pages render. onEvent routes each event name. "reload" discards and rebuilds the bean, "refresh"
 * and "doLoad" rebuild the charts (and, for refresh, the alerts and counts) for a checked time
 * window, and the other events change the view or type, regenerate charts or return a page path.
 * Most failures are caught and passed to setError, which gathers them into a session-cached
 * Hashtable that setRequestAttributes moves onto the request at the end of each render. The DVA
 * URL is also prompted for, validated, saved to the repository through DVSQLUtil and turned into
 * launch links.
 */
package oracle.sysman.db.adm.sec.dv;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.MalformedURLException;
import java.net.URL;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.beans.table.MultipleSelectionBean;
import oracle.cabo.ui.data.BundleDataObject;
import oracle.cabo.ui.data.ServletRequestDataSet;
import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.conf.DBConfigMsg;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.sec.dv.DVMsg;
import oracle.sysman.db.util.DBLoginUtil;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.AdminObjectFactory;
import oracle.sysman.emSDK.data.TwoDDataSource;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.cache.CacheManager;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.security.dv.DVException;
import oracle.sysman.emo.adm.security.dv.DVHome;
import oracle.sysman.emo.adm.security.dv.DVSQLUtil;
import oracle.sysman.emo.util.UIXDataSource;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * Supplies the DBController hooks (event handling, data preparation, request attributes,
 * navigation, help, paging and sorting) for the DV pages. All per-user state lives in the session
 * cache or the request, not in fields of this class.
 */
public class DVController extends DBController
{
  /**
   * Shared logger. Most debug calls are wrapped in isDebugEnabled so the message strings are only
   * built when debug output is on.
   */
  private static final Category s_log = Category.getInstance("dv.DVController");
  
  /**
   * Class name handed to AdminObjectFactory.getExistingObject each time a new DVHome bean is
   * built.
   */
  public static final String DV_HOME_CLASS = DVHome.class.getName();

  /**
   * Home page path. onEvent returns it by default, and setRequestAttributes compares it with
   * pageInfo.getFileName() to decide which sections to prepare.
   */
  public static final String DV_HOME_PAGE = "/database/security/dv/dvHomePage";

  /**
   * Servlet path that buildURL, getDVHomePageURL and getLaunchDVAURL use as the base for event
   * URLs. Only buildURL adds the context path in front of it.
   */
  public static final String DV_CONTROLLER_PAGE =  "/console/database/security/dv/DV";
  
  /**
   * Page returned while a DVA URL entry is missing, malformed, needs a duplicate confirmation or
   * could not be saved.
   */
  public static final String DVA_URL_PROMPT_PAGE = "/database/security/dv/dvaURLPromptPage";
  
  /**
   * Administration page path. onEvent returns it for "showAdminTab", and setRequestAttributes uses
   * it to select the admin-page links.
   */
  public static final String DV_ADMIN_PAGE = "/database/security/dv/dvAdmin";
  
  /**
   * Base path that setupGeneralSection links to for policy changes, with its own event and an
   * "over" parameter added.
   */
  public static final String DV_POLICY_CHANGES_PAGE = "/console/database/security/dv/DVPolicyChanges";
  
  /**
   * Base path that setupGeneralSection links to for the violation summary.
   */
  public static final String DV_VIOLATIONS_SUMMARY_PAGE = "/console/database/security/dv/DVViolationSummary";
  
  /**
   * Complete URL including its event. onCancelDVAUrl redirects to it, after adding the context
   * path, when the prompt was opened from the policy changes page.
   */
  public static final String POLICY_CHANGES_PAGE =  "/console/database/security/dv/DVPolicyChanges?event=showPolicyChangesPage" ;             
  
  /**
   * Redirect target for onCancelDVAUrl when the prompt came from the violations summary page.
   */
  public static final String VIOLATIONS_SUMMARY_PAGE = "/console/database/security/dv/DVViolationSummary?event=showViolationsPage";
  
  /**
   * Redirect target for onCancelDVAUrl when the prompt came from the admin page. The event
   * parameter is already present, so appendParams adds target and type after it.
   */
  public static final String ADMIN_PAGE = "/console/database/security/dv/DV?event=showAdminTab";

  /**
   * Session cache key for the DVHome bean. It is read and written by every reload method,
   * getDVHomeBean and resetDataInCache, and is also the request attribute name the home page reads
   * the bean from.
   */
  public static String DV_HOME_BEAN  = "dvHomeBean";
  
  //	Image file name
  public static final String enabledStatusImage = "images/database/dv/dvenabled.gif";
  /**
   * Image shown for any status other than "STATUS_ENABLED". getImagePath resolves it against the
   * context path.
   */
  public static final String disabledStatusImage = "images/database/dv/dvdisabled.gif";
  
  /**
   * Key inside the errors and info Hashtables for the heading text.
   */
  public static final String TITLE_TEXT = "titleText";
  /**
   * Key inside the errors and info Hashtables for the first or only message. setError stores later
   * errors under their own labels instead.
   */
  public static final String MAIN_TEXT = "mainText";
  public static final String MSG_TYPE = "messageType";
  /**
   * Serves two purposes: the session cache key for pending errors and the request attribute they
   * are moved to in setRequestAttributes.
   */
  public static final String ERRORS = "errors";
  /**
   * Request attribute holding an informational Hashtable, such as a session-expired, saved or
   * duplicate-URL message, or the missing-privilege notice.
   */
  public static final String INFO = "info";
  
  /**
   * Delegates to the base handleEvent and catches every Throwable, including Errors. The full
   * stack trace becomes the error text, and a null PageForward is returned on that path.
   */
  protected PageForward handleEvent(PageInfo pageInfo)
    throws ServletException, IOException
  {
     if (s_log.isDebugEnabled()) 
       s_log.debug("DVController : handleEvent - IN");
     PageForward pageForward=null;
      try
      {
        pageForward = super.handleEvent(pageInfo);
      }
      catch (Throwable t)
      {
        s_log.debug("DVController : -  Exception class" + t.getClass().getName());
        // logStackTrace both logs the trace at error level and returns it, so the page shows the
        // full trace as the main error text.
        setError(pageInfo.getServletRequest(), "handleEvent", logStackTrace(t));
      }
      if (s_log.isDebugEnabled()) 
        s_log.debug("DVController : handleEvent - OUT");
      return pageForward;
  }

  /**
   * Adds nothing to the base behaviour and returns its PageForward unchanged.
   */
  protected PageForward prepareData(PageInfo pageInfo)
      throws IOException, ServletException
   {  
      PageForward pF = null;
      pF = super.prepareData(pageInfo);
      return pF;
   }
   
   /**
    * Removes the cached bean from the session so that nothing from the previous bean survives. The
    * "reload" event calls it just before the full rebuild.
    */
   private void resetDataInCache(PageInfo pageInfo)
   {
       HttpServletRequest request = null;
       HttpSession session = null;
       CacheManager cacheMgr = null;
	
       request = pageInfo.getServletRequest();
       // The cache service is looked up by its class-name string from the servlet context on every
       // call. No reference is kept in a field.
       cacheMgr =  (CacheManager)ServiceUtil.getService(pageInfo.getServletContext(), "oracle.sysman.emSDK.svc.cache.CacheManager");

       session = request.getSession(true);
       cacheMgr.removeCachedObject(session, DV_HOME_BEAN);
   }
   
   // Get target Type from the request
   private String getTargetType(HttpServletRequest request)
   {
	 // Resolves the target type in this order: the "type" request parameter, then the "type"
	 // session attribute, then the login connect string. For example, a request without "type" in
	 // a session whose "type" is "X" gives "X". getSession(true) creates a session when there is
	 // none, so the session lookup never dereferences null.
	 HttpSession session = request.getSession(true);
	 String targetType = request.getParameter("type");
	 if(targetType==null)
	    targetType = (String)session.getAttribute("type"); 
	 
	// fall back to the connect string when neither request nor session has it
	if(targetType==null)
	  targetType = DBLoginUtil.getConnectString(request);
	
	return targetType;
   }

   // Get target name from the request
   private String getTargetName(HttpServletRequest request)
   {
      // Resolves the target name the same way as getTargetType: the "target" request parameter,
      // then the "target" session attribute, then the connect string. getDVHomeBean compares this
      // value with the cached bean's target name to decide whether to rebuild.
      HttpSession session = request.getSession(true);
      String targetName = request.getParameter("target");
      if(targetName==null)
	    targetName = (String)session.getAttribute("target");
      
      // fall back to the connect string when neither request nor session has it
	  if(targetName==null)
		targetName = DBLoginUtil.getConnectString(request);
	 
      return targetName;
   } 
   
   /**
    * Builds a new DVHome bean without looking at the cache. It attaches both connections, the
    * context, request, target and locale, calls initialize, sets both time windows to 24 hours,
    * and then fills the violation and violator charts, alerts and counts. After that it records
    * the login user, re-evaluates the metric when the live status differs from the request's
    * "status", stores cancelURL in the session and caches the bean. The three checked exceptions
    * are recorded with setError. The bean is cached after the try block whether or not a step
    * failed, so callers get whatever state was reached.
    */
   private DVHome reloadAllDataFromDB(PageInfo pageInfo)
   {
       HttpServletRequest request = null;
       HttpSession session = null;
       CacheManager cacheMgr = null;
       DVHome dvHomeBean = null;
       String targetType = null;
       String targetName = null;
         
       // Step timings for the debug log. Integer division by 1000 truncates to whole seconds, so a
       // 2500 ms step is logged as 2.
       long beginTime = 0L, startTime = 0L;
       long overallTime = 0L, beanTime=0L, violationsChartTime=0L, violatorsChartTime=0L;
       long alertsTime=0L, countTime=0L;
       long metricReValTime=0L;
       
       beginTime = System.currentTimeMillis();
       
       request = pageInfo.getServletRequest();
       cacheMgr =  (CacheManager)ServiceUtil.getService(pageInfo.getServletContext(), "oracle.sysman.emSDK.svc.cache.CacheManager");

       session = request.getSession(true);
       targetType = getTargetType(request);
       targetName = getTargetName(request);       
     
       if (s_log.isDebugEnabled()) 
         s_log.debug("DVController : - reloadAllDataFromDB - Initializing a new DVHomeBean");
    
       try
       {
         startTime = System.currentTimeMillis();
         // Create the instance of DVHome        
         AdminObjectContext ctx = new AdminObjectContext();
         // The factory result is cast to DVHome. A ClassCastException here is not one of the
         // exceptions this method catches.
         dvHomeBean = (DVHome)AdminObjectFactory.getExistingObject(DV_HOME_CLASS, "", ctx, false);
         
         // Set the em connection
         dvHomeBean.setEMConnection(getEMConnection(pageInfo));
         // Also set the rep connection                  
         ConnectionService connSrv  = (ConnectionService)ServiceUtil.getService(pageInfo.getServletContext(), ConnectionService.class.getName());
         // The repository connection comes from the ConnectionService for this request and is
         // separate from the EM connection set just above. DVHome receives both.
         dvHomeBean.setRepConn((EMConnection) connSrv.getConnection(request));
         dvHomeBean.setContext(pageInfo.getServletContext());
         dvHomeBean.setRequest(request);
         
         // Target name and type are set only when non-null. Because of the connect-string
         // fallback, they are null only if that fallback is null too.
         if (targetName != null)
           dvHomeBean.setTargetName(targetName);
         if (targetType != null)
           dvHomeBean.setTargetType(targetType);
       
         dvHomeBean.setLocale(NLSUtil.getClientLocale(pageInfo.getServletRequest()));
         // initialize runs only after the connections, context, request, target and locale have
         // all been set on the bean.
         dvHomeBean.initialize();
                
         // A full reload always starts both windows at "LAST24HRS", which convertOverStringToInt
         // maps to 1.0. This applies even when the request carries a refreshHome choice.
         dvHomeBean.setLastViolationOver(convertOverStringToInt("LAST24HRS"));
         dvHomeBean.setLastViolatorOver(convertOverStringToInt("LAST24HRS"));
         
         beanTime = (System.currentTimeMillis() - startTime)/1000L;
         
         startTime = System.currentTimeMillis();
         dvHomeBean.initViolationChart();
         violationsChartTime = (System.currentTimeMillis() - startTime)/1000L;

         startTime = System.currentTimeMillis();
         dvHomeBean.initViolatorChart();
         violatorsChartTime = (System.currentTimeMillis() - startTime)/1000L;

         startTime = System.currentTimeMillis();
         dvHomeBean.initAlerts(request);
         alertsTime = (System.currentTimeMillis() - startTime)/1000L;
         
         startTime = System.currentTimeMillis();
         dvHomeBean.initCounts();
         countTime = (System.currentTimeMillis() - startTime)/1000L;

         // set dvhome's loggedInUser 
	     String user = DBLoginUtil.getUsername(pageInfo);
		  // A name wrapped in double quotes is kept exactly as given, and any other name is
		  // upper-cased. For example, scott becomes SCOTT, while "Mixed" with its quotes stays
		  // unchanged.
		  user = isDoubleQuoted(user) ? user : user.toUpperCase();
		   dvHomeBean.setLoginUserName(user);

		 startTime = System.currentTimeMillis();
       
		//check if DV is enabled or disabled after reloading. If it is different
		 // from what was read from the metric, then force a re-evaluation of the metric
		 String dvStatusFromMetric = pageInfo.getServletRequest().getParameter("status");
		 String dvStatusLive = dvHomeBean.getStatus();
		 if(s_log.isDebugEnabled())
		 {
		  	s_log.debug("DVController : reloadAllDataFromDB dvStatusFromMetric - " + dvStatusFromMetric);
            s_log.debug("DVController : reloadAllDataFromDB dvStatusLive - " + dvStatusLive);
         }
		 
		 // The comparison ignores case and runs only when both values exist. A request without a
		 // "status" parameter therefore never triggers re-evaluation, and "STATUS_ENABLED" against
		 // "status_enabled" counts as equal.
		 if(dvStatusFromMetric!=null && dvStatusLive!=null && !dvStatusFromMetric.equalsIgnoreCase(dvStatusLive))
		 {
			if(s_log.isDebugEnabled())
		  	 s_log.debug("DVController : reloadAllDataFromDB - forcing a re-evaluation of the metric");
		 
		 	DVSQLUtil sqlUtil = DVSQLUtil.getInstance();
		 	// Asks DVSQLUtil to re-evaluate the named metric for the bean's target, using a
		 	// separately obtained repository connection. If that connection cannot be obtained, it
		 	// arrives here as null.
		 	sqlUtil.reEvaluateMetric(dvHomeBean.getTargetName(), 
				      					dvHomeBean.getTargetType(), 
										"oracle_dbconfig", getReposConnection(pageInfo));
		 }

		 metricReValTime = (System.currentTimeMillis() - startTime)/1000L;
		 		
         // Overwrites the session's cancelURL with this request's parameter. Under the servlet
         // API, a null value removes the attribute, so a reload without cancelURL clears it.
         session.setAttribute("cancelURL",request.getParameter("cancelURL"));
       }
       catch (AdminObjectException e)
       {
         setError(pageInfo.getServletRequest(), "reloadAllDataFromDB", e.getMessage());
       }
       catch (DVException dve)
       {
            setError(pageInfo.getServletRequest(), "reloadAllDataFromDB", dve.getMessage());
       }
       catch (SQLException sqle)
       {
          setError(pageInfo.getServletRequest(), "reloadAllDataFromDB", sqle.getMessage());
       }
                 
       // The same cache lifetime value, 900000, is used by all three reload methods.
       cacheMgr.setCachedObject(session, DV_HOME_BEAN, dvHomeBean, 900000L);
       
       overallTime = (System.currentTimeMillis() - beginTime)/1000L;
       if (s_log.isDebugEnabled()) 
       {
         s_log.debug("DVController : reloadAllDataFromDB() Time taken 'All' - " + overallTime);
         s_log.debug("DVController : reloadAllDataFromDB() Time taken 'Bean' - " + beanTime);
         s_log.debug("DVController : reloadAllDataFromDB() Time taken 'violationsChartTime' - " + violationsChartTime);
         s_log.debug("DVController : reloadAllDataFromDB() Time taken 'violatorsChartTime' - " + violatorsChartTime);
         s_log.debug("DVController : reloadAllDataFromDB() Time taken 'alertsTime' - " + alertsTime);
         s_log.debug("DVController : reloadAllDataFromDB() Time taken 'countTime' - " + countTime);
		 s_log.debug("DVController : reloadAllDataFromDB() Time taken 'metricReValTime' - " + metricReValTime);
	   }
       if (s_log.isDebugEnabled())
         s_log.debug("DVController : - reloadAllDataFromDB - OUT");
       return dvHomeBean;  
   }
   
   /**
    * Chooses the reload scope. 1 rebuilds everything, 2 refreshes the home page data (charts,
    * alerts, counts) and 3 refreshes only the charts. Any other value returns null and leaves the
    * cache alone. Cases 2 and 3 apply the same refreshHome window to both charts; for example,
    * "LAST7DAYS" sets 7.0 for violations and violators. onEvent calls cases 2 and 3 only after
    * isValid has accepted refreshHome, which keeps a null value away from convertOverStringToInt.
    * onEvent ignores the returned bean because it is already cached.
    */
   private DVHome initDataFromDB(PageInfo pageInfo, int initParam)
   {
       DVHome bean = null;
       switch(initParam)
       {
           //complete intialization
           case 1 : 
               bean = reloadAllDataFromDB(pageInfo);
               break;
           //load home page
           case 2 : 
               String choice2 = pageInfo.getServletRequest().getParameter("refreshHome");
               double violationOver2 = convertOverStringToInt(choice2);
               double violatorOver2 = convertOverStringToInt(choice2);
               bean = reloadHomePageDataFromDB(pageInfo, violationOver2, violatorOver2);
               break;
           //only charts
           case 3 : 
               String choice3 = pageInfo.getServletRequest().getParameter("refreshHome");
               double violationOver3 = convertOverStringToInt(choice3);
               double violatorOver3 = convertOverStringToInt(choice3);
               bean = reloadChartDataFromDB(pageInfo, violationOver3, violatorOver3);
               break;
           default :
       }
       return bean;   
   }
   
   /**
    * Regenerates only the two charts for the given windows. It reuses the cached bean when there
    * is one, and otherwise builds and initializes a new bean the same way reloadAllDataFromDB
    * does, without the alerts, counts, user or status steps. Every Throwable is logged and
    * recorded with setError, and the bean is written back to the cache afterwards.
    */
   private DVHome reloadChartDataFromDB(PageInfo pageInfo, double violationOver, double violatorOver)
   {
     if (s_log.isDebugEnabled())
       s_log.debug("DVController : - reloadChartDataFromDB - IN");
     
     HttpServletRequest request = null;
     HttpSession session = null;
     CacheManager cacheMgr = null;
     DVHome bean = null;
     String targetType = null;
     String targetName = null;
         
     long beginTime = 0L, startTime = 0L;
     long overallTime = 0L, beanTime=0L, violationsChartTime=0L, violatorsChartTime=0L;
       
     beginTime = System.currentTimeMillis();
     // startTime is set here, so on the cached-bean path beanTime measures the cache lookup and
     // the reattachment of the connection, context and request.
     startTime = System.currentTimeMillis();
       
     try
     {
       cacheMgr =  (CacheManager)ServiceUtil.getService(pageInfo.getServletContext(), "oracle.sysman.emSDK.svc.cache.CacheManager");
       // getSession() without an argument creates a session when none exists, just as
       // getSession(true) does elsewhere in this class.
       session = pageInfo.getServletRequest().getSession();
       request = pageInfo.getServletRequest();
       bean = (DVHome)cacheMgr.getCachedObject(session, DV_HOME_BEAN);
     
       if (bean == null)
       {
         if (s_log.isDebugEnabled()) 
           s_log.debug("DVController : - reloadChartDataFromDB - DVHome bean is null in cache");
         
         targetType = getTargetType(request);
         targetName = getTargetName(request);             
         if (s_log.isDebugEnabled()) 
           s_log.debug("DVController : - reloadChartDataFromDB - Initializing a new DVHomeBean");
         startTime = System.currentTimeMillis();

         AdminObjectContext ctx = new AdminObjectContext();
         bean = (DVHome)AdminObjectFactory.getExistingObject(DV_HOME_CLASS, "", ctx, false);
         // Set the em connection
         bean.setEMConnection(getEMConnection(pageInfo));
         // Also set the rep connection 
         ConnectionService connSrv  = (ConnectionService)ServiceUtil.getService(pageInfo.getServletContext(), ConnectionService.class.getName());
         bean.setRepConn((EMConnection)connSrv.getConnection(request));
         bean.setContext(pageInfo.getServletContext());
         bean.setRequest(request);
          
         if (targetName != null)
           bean.setTargetName(targetName);
         if (targetType != null)
           bean.setTargetType(targetType);
     
         bean.setLocale(NLSUtil.getClientLocale(pageInfo.getServletRequest()));
         bean.initialize();
       }
       else
       {
         ConnectionService connSrv  = (ConnectionService)ServiceUtil.getService(pageInfo.getServletContext(), ConnectionService.class.getName());
         // A cached bean still holds the connection, context and request of the earlier request
         // that built it. These three are replaced with the current ones before the charts query
         // again, but the EM connection set at creation is kept.
         bean.setRepConn((EMConnection) connSrv.getConnection(request));
         bean.setContext(pageInfo.getServletContext());
         bean.setRequest(request);
       }
         
       beanTime = (System.currentTimeMillis() - startTime)/1000L;
         
       // The windows are set before the charts are built, because initViolationChart and
       // initViolatorChart are called right after with the new values.
       bean.setLastViolationOver(violationOver);
       bean.setLastViolatorOver(violatorOver);         
       
       startTime = System.currentTimeMillis();
       bean.initViolationChart();
       violationsChartTime = (System.currentTimeMillis() - startTime)/1000L;

       startTime = System.currentTimeMillis();
       bean.initViolatorChart();
       violatorsChartTime = (System.currentTimeMillis() - startTime)/1000L;
       
     }
     catch (DVException dve)
     {
       logException(dve);
       setError(pageInfo.getServletRequest(), "reloadChartDataFromDB", dve.getMessage());
     }
     catch (AdminObjectException aoe)
     {
       logException(aoe);
       setError(pageInfo.getServletRequest(), "reloadChartDataFromDB", aoe.getMessage());
     }
     catch (SQLException sqle)
     {
       logException(sqle);
       setError(pageInfo.getServletRequest(), "reloadChartDataFromDB", sqle.getMessage());
     }
     catch (Exception e)
     {
       logException(e);
       setError(pageInfo.getServletRequest(), "reloadChartDataFromDB", e.getMessage());
     }
     catch(Throwable t)
     {
       logException(t);
       setError(pageInfo.getServletRequest(), "reloadChartDataFromDB", t.getMessage());
     }

     // The bean is written back even when it was reused, and even after a caught failure.
     cacheMgr.setCachedObject(session, DV_HOME_BEAN, bean, 900000L);
       
     overallTime = (System.currentTimeMillis() - beginTime)/1000L;
       
     if (s_log.isDebugEnabled()) 
     {
       s_log.debug("DVController : onEvent(event:doLoad) Time taken 'All' - " + overallTime);
       s_log.debug("DVController : onEvent(event:doLoad) Time taken 'Bean' - " + beanTime);
       s_log.debug("DVController : onEvent(event:doLoad) Time taken 'violationsChartTime' - " + violationsChartTime);
       s_log.debug("DVController : onEvent(event:doLoad) Time taken 'violatorsChartTime' - " + violatorsChartTime);
     }
     if (s_log.isDebugEnabled())
       s_log.debug("DVController : - reloadChartDataFromDB - OUT");
     return bean;
   }

   /**
    * Like reloadChartDataFromDB (reuse the cached bean or build a new one, then set both windows
    * and rebuild both charts), but it also reloads alerts and counts. The "refresh" event uses it.
    * Unlike reloadAllDataFromDB, it takes the windows from the caller, does not compare the status
    * and does not touch the login user or cancelURL.
    */
   private DVHome reloadHomePageDataFromDB(PageInfo pageInfo, double violationOver, double violatorOver)
   {
     if (s_log.isDebugEnabled())
       s_log.debug("DVController : - reloadHomePageDataFromDB - IN");
					
     HttpServletRequest request = null;
     HttpSession session = null;
     CacheManager cacheMgr = null;
     DVHome bean = null;
     String targetType = null;
     String targetName = null;
         
     long beginTime = 0L, startTime = 0L;
     long overallTime = 0L, beanTime=0L, violationsChartTime=0L, violatorsChartTime=0L;
     long alertsTime=0L, countTime=0L;
       
     beginTime = System.currentTimeMillis();
     startTime = System.currentTimeMillis();
       
     try
     {
       cacheMgr =  (CacheManager)ServiceUtil.getService(pageInfo.getServletContext(), "oracle.sysman.emSDK.svc.cache.CacheManager");
       session = pageInfo.getServletRequest().getSession();
       request = pageInfo.getServletRequest();
       bean = (DVHome)cacheMgr.getCachedObject(session, DV_HOME_BEAN);
     
       if (bean == null)
       {
         if (s_log.isDebugEnabled()) 
           s_log.debug("DVController : - reloadHomePageDataFromDB - DVHome bean is null in cache");
         
         targetType = getTargetType(request);
         targetName = getTargetName(request);             
          
         if (s_log.isDebugEnabled()) 
           s_log.debug("DVController : - reloadHomePageDataFromDB - Initializing a new DVHomeBean");
         startTime = System.currentTimeMillis();

         AdminObjectContext ctx = new AdminObjectContext();
         bean = (DVHome)AdminObjectFactory.getExistingObject(DV_HOME_CLASS, "", ctx, false);
          // Set the em connection
         bean.setEMConnection(getEMConnection(pageInfo));
          // Also set the rep connection 
         ConnectionService connSrv  = (ConnectionService)ServiceUtil.getService(pageInfo.getServletContext(), ConnectionService.class.getName());
         bean.setRepConn((EMConnection) connSrv.getConnection(request));
         bean.setContext(pageInfo.getServletContext());
         bean.setRequest(request);
          
         if (targetName != null)
           bean.setTargetName(targetName);
         if (targetType != null)
           bean.setTargetType(targetType);
     
         bean.setLocale(NLSUtil.getClientLocale(pageInfo.getServletRequest()));
         bean.initialize();
       }
       else
       {
         // Same reattachment as in reloadChartDataFromDB: the repository connection, context and
         // request are refreshed, while the EM connection stays as created.
         ConnectionService connSrv  = (ConnectionService)ServiceUtil.getService(pageInfo.getServletContext(), ConnectionService.class.getName());
         bean.setRepConn((EMConnection) connSrv.getConnection(request));
         bean.setContext(pageInfo.getServletContext());
         bean.setRequest(request);
     
       }
         
       beanTime = (System.currentTimeMillis() - startTime)/1000L;
         
       bean.setLastViolationOver(violationOver);
       bean.setLastViolatorOver(violatorOver);         
       
       startTime = System.currentTimeMillis();
       bean.initViolationChart();
       violationsChartTime = (System.currentTimeMillis() - startTime)/1000L;

       startTime = System.currentTimeMillis();
       bean.initViolatorChart();
       violatorsChartTime = (System.currentTimeMillis() - startTime)/1000L;

       startTime = System.currentTimeMillis();
       // The alerts are given the current request rather than the request stored on the bean.
       bean.initAlerts(pageInfo.getServletRequest());
       alertsTime = (System.currentTimeMillis() - startTime)/1000L;
         
       startTime = System.currentTimeMillis();
       bean.initCounts();
       countTime = (System.currentTimeMillis() - startTime)/1000L;
     }
     catch (DVException dve)
     {
       logException(dve);
       setError(pageInfo.getServletRequest(), "reloadHomePageDataFromDB", dve.getMessage());
     }
     catch (AdminObjectException aoe)
     {
       logException(aoe);
       setError(pageInfo.getServletRequest(), "reloadHomePageDataFromDB", aoe.getMessage());
     }
     catch (SQLException sqle)
     {
       logException(sqle);
       setError(pageInfo.getServletRequest(), "reloadHomePageDataFromDB", sqle.getMessage());
     }
     catch (Exception e)
     {
       logException(e);
       setError(pageInfo.getServletRequest(), "reloadHomePageDataFromDB", e.getMessage());
     }
     catch(Throwable t)
     {
       logException(t);
       setError(pageInfo.getServletRequest(), "reloadHomePageDataFromDB", t.getMessage());
     }
     cacheMgr.setCachedObject(session, DV_HOME_BEAN, bean, 900000L);
       
     overallTime = (System.currentTimeMillis() - beginTime)/1000L;
       
     if (s_log.isDebugEnabled()) 
     {
       s_log.debug("DVController : onEvent(event:refresh) Time taken 'All' - " + overallTime);
       s_log.debug("DVController : onEvent(event:refresh) Time taken 'Bean' - " + beanTime);
       s_log.debug("DVController : onEvent(event:refresh) Time taken 'violationsChartTime' - " + violationsChartTime);
       s_log.debug("DVController : onEvent(event:refresh) Time taken 'violatorsChartTime' - " + violatorsChartTime);
       s_log.debug("DVController : onEvent(event:refresh) Time taken 'alertsTime' - " + alertsTime);
       s_log.debug("DVController : onEvent(event:refresh) Time taken 'countTime' - " + countTime);
     }  
     return bean;

   }

  /**
   * Dispatches on the event name and returns the page path to show. Data events (reload, refresh,
   * doLoad, changeView, violationsGo, violatorsGo) update the cached bean and fall through to the
   * home page. Navigation events return their page directly. onCancelDVAUrl may return null after
   * setting a redirect. A blank or unknown event returns the home page. Any Exception or Error is
   * recorded with setError, and the home page is returned.
   */
  protected String onEvent(String event, PageInfo pageInfo)
    throws ServletException, IOException
  {
     HttpServletRequest request = pageInfo.getServletRequest();
     if (s_log.isDebugEnabled()) 
       s_log.debug("DVController : onEvent - IN");
     if (s_log.isDebugEnabled()) 
       s_log.debug("DVController : event - " + event);

     try
     {
        // isNullOrEmpty trims, so an event made only of spaces is treated as no event.
        if (!isNullOrEmpty(event))
        {
           long beginTime = 0L, startTime = 0L;
           long overallTime = 0L, beanTime=0L;
           if(event.equals("reload"))
           {
              // Clears the cached bean before the full rebuild, which then caches the new bean
              // under the same key.
              beginTime = System.currentTimeMillis();
              // Reset the cache  
              resetDataInCache(pageInfo);
              startTime = System.currentTimeMillis();
              initDataFromDB(pageInfo, 1);
              beanTime = (System.currentTimeMillis() - startTime)/1000L;
              overallTime = (System.currentTimeMillis() - beginTime)/1000L;
              if (s_log.isDebugEnabled())
              {
                s_log.debug("DVController : onEvent(event:reload) Time taken 'All' - " + overallTime);
                s_log.debug("DVController : onEvent(event:reload) Time taken 'Bean' - " + beanTime);
              }
           }
          else if(event.equals("refresh"))
          {
                // The refreshHome choice must be one of the four window names. Otherwise an error
                // is recorded and the cached bean is left unchanged.
                beginTime = System.currentTimeMillis();
                String choice = request.getParameter("refreshHome");
                if (s_log.isDebugEnabled())
                    s_log.debug("DVController : choice - " + choice);
                if(!isValid("refreshHome", choice))
                    setError(request, "refreshHome", "Invalid parameter value : " + choice);               
                else
                {     
                    startTime = System.currentTimeMillis();
                    initDataFromDB(pageInfo, 2);
                    beanTime = (System.currentTimeMillis() - startTime)/1000L;
                    overallTime = (System.currentTimeMillis() - beginTime)/1000L;
                    if (s_log.isDebugEnabled())
                    {
                        s_log.debug("DVController : onEvent(event:refresh) Time taken 'All' - " + overallTime);
                        s_log.debug("DVController : onEvent(event:refresh) Time taken 'Bean' - " + beanTime);
                    }
                }
          } 
          else if(event.equals("doLoad"))
          {
                // Same check as "refresh", but only the charts are rebuilt through case 3, which
                // keeps the cached alerts and counts.
                beginTime = System.currentTimeMillis();
                String choice = request.getParameter("refreshHome");
                if (s_log.isDebugEnabled())
                     s_log.debug("DVController : choice - " + choice);
                if(!isValid("refreshHome", choice))
                     setError(request, "refreshHome", "Invalid parameter value : " + choice);
                else
                {   
                    startTime = System.currentTimeMillis();
                    initDataFromDB(pageInfo, 3);
                    beanTime = (System.currentTimeMillis() - startTime)/1000L;
                    overallTime = (System.currentTimeMillis() - beginTime)/1000L;               
                    if (s_log.isDebugEnabled())         
                    {         
                        s_log.debug("DVController : onEvent(event:doLoad) Time taken 'All' - " + overallTime); 
                        s_log.debug("DVController : onEvent(event:doLoad) Time taken 'Bean' - " + beanTime); 
                    }          
                }
          }
        else if(event.equals("changeView"))
        {
          // isValid accepts only "0" or "1", so the parseInt below cannot throw for an accepted
          // value. getDVHomeBean may rebuild the bean first if it is missing or belongs to another
          // target.
          String strValue = request.getParameter("view");
          if(s_log.isDebugEnabled())
              s_log.debug("DVController : view - " + strValue);
          if(!isValid("view", strValue))
            setError(request, "view", "Invalid parameter value : " + strValue);
          else
          {
            int intValue = Integer.parseInt(strValue);
            DVHome bean = getDVHomeBean(pageInfo);
            bean.setView(intValue);
            // Need to re-generate the violations and violators charts
            try
            { 
              // Each chart has its own try block, so a failure in the violations chart still lets
              // the violators chart be regenerated. Each failure is recorded under its own label.
              bean.initViolationChart();
            }
            catch (DVException dve)
            {
                  setError(request, "Violation", dve.getMessage());
            }
            try
            {
              bean.initViolatorChart();
            }
              catch (DVException dve)
            {
                setError(request, "Violator", dve.getMessage());
            }
          }
        }
        else if(event.equals("violationsGo"))
        {
            // Only "REALM" or "COMMAND_RULE" is accepted, and only the violations chart is rebuilt
            // with the new type.
            String violationType = request.getParameter("violationType");
            if(s_log.isDebugEnabled())
                s_log.debug("DVController : violationType - " + violationType);
            if(!isValid("violationType", violationType))
                setError(request, "violationType", "Invalid parameter value : " + violationType);
            else
            {
                DVHome bean = getDVHomeBean(pageInfo);
                bean.setLastViolationType(violationType);
                // Need to re-generate the violations chart
                try
                { 
                   bean.initViolationChart();
                }
                catch (DVException dve)
                {
                   setError(request, "Violation", dve.getMessage());
                 }
            }
          }
          else if(event.equals("violatorsGo"))
          {
              // Only "USERS" or "MACHINES" is accepted, and only the violators chart is rebuilt.
              String violatorType = request.getParameter("violatorType");
              if(s_log.isDebugEnabled())
                s_log.debug("DVController : violatorType - " + violatorType);
              if(!isValid("violatorType", violatorType))
                setError(request, "violatorType", "Invalid parameter value : " + violatorType);
              else
              {
                DVHome bean = getDVHomeBean(pageInfo);
                bean.setLastViolatorType(violatorType);
                // Need to re-generate the violators chart
                try
                { 
                   bean.initViolatorChart();
                }
                catch (DVException dve)
                {
                   setError(request, "Violator", dve.getMessage());
                }
              }
          }
          else if(event.equals("showHomeTab"))
            return DV_HOME_PAGE;
          else if(event.equals("showAdminTab"))
              return DV_ADMIN_PAGE;
          else if(event.equals("dvHomePage"))
            return DV_HOME_PAGE;
          else if (event.equals("promptDVAURL"))
              return onPromptDVAURL(pageInfo);
          else if (event.equals("cancelDVAUrl"))
              return onCancelDVAUrl(pageInfo);
          else if (event.equals("saveDVAUrl"))
            return onSaveDVAURL(pageInfo);    
        }
        
        if (s_log.isDebugEnabled())                                                                                     
          s_log.debug("DVController : onEvent - OUT");
        // Every data event ends here and redisplays the home page.
        return DV_HOME_PAGE;
     }
     catch (Exception e)
     {
        // Catches everything thrown by the handlers that was not caught inside them, including a
        // failure of setError itself.
        setError(request, "setRequestAttributes - ", e.getMessage());
     }
     catch (Throwable t)
     {
        setError(request, "setRequestAttributes - ", t.getMessage());
     }   
     return DV_HOME_PAGE;                   
  }
  
     /**
      * Whitelist check for request values. Null or blank values are always rejected. "view" must
      * parse as the integer 0 or 1; for example, "1" is accepted, while "2" and " 1" are rejected
      * because parseInt does not trim. The other parameters must match exactly and
      * case-sensitively: refreshHome LAST1HR, LAST24HRS, LAST7DAYS or LAST31DAYS, violationType
      * REALM or COMMAND_RULE, violatorType USERS or MACHINES. Any other parameter name returns
      * false.
      */
     private boolean isValid(String param, String value)
  {
    if(isNullOrEmpty(value))
      return false;
    if(param.equals("view"))
    {
      int intValue=0;
      try
      {
         intValue = Integer.parseInt(value);
         if(intValue!=0 && intValue!=1)
         return false;
         else
            return true;
      }
      catch (NumberFormatException nfe)
      {
        // A value that is not numeric is logged at error level with an empty message and treated
        // as invalid rather than thrown.
        s_log.error("", nfe);
            return false;
      }
    }
    
    if(param.equals("refreshHome"))
    {
         if(value.equals("LAST24HRS") || value.equals("LAST7DAYS") ||value.equals("LAST31DAYS") || value.equals("LAST1HR"))
             return true;
     }
    else if(param.equals("violationType"))
    {
       if(value.equals("REALM") || value.equals("COMMAND_RULE"))
       return true;
    }
    else if(param.equals("violatorType"))
    {
      if(value.equals("USERS") || value.equals("MACHINES"))
      return true;
    }
    return false;
  }
  
  /**
   * The home page is the default, with no further checks.
   */
  protected String getDefaultPage()
  {
    if (s_log.isDebugEnabled()) 
        s_log.debug("DVController : getDefaultPage - IN");
    
    return DV_HOME_PAGE;
  }
  
  /**
   * Returns the session's bean through getDVHomeBean, so asking for it can trigger a full rebuild.
   */
  protected Object getBean(PageInfo pageInfo)
  {
    return getDVHomeBean(pageInfo);
  }

  /**
   * Builds the home link as the controller path plus "?event=showHomeTab", with the request's
   * target and type appended by ParamUtil. The context path is not added here.
   */
  protected String getDVHomePageURL(PageInfo pageInfo) 
  { 
    if (s_log.isDebugEnabled()) 
    {
      s_log.debug("DVController : getDVHomePageURL - IN");
    }
    HttpServletRequest request = pageInfo.getServletRequest();
    HashMap props = new HashMap();  
    props.put("event", "redisplay");
    props.put("objectType","DV");
    props.put("otype","DV");

    String url = DV_CONTROLLER_PAGE + "?event=showHomeTab";
    
    url =  ParamUtil.appendParams(url, "target,type", request);
    
    if (s_log.isDebugEnabled())
      s_log.debug("DVController : URL - " + url);
    if (s_log.isDebugEnabled())
      s_log.debug("DVController : getDVHomePageURL - OUT");
     
    return url;
  }
    
  /**
   * Builds the breadcrumb list. First come the database target links from DBObjectLinkFactory,
   * then the DV home link from addNavigatorPath. The Vector is copied into an array in the same
   * order.
   */
  public Link[] getNavigatorPath(PageInfo pageInfo)
  { 
    if (s_log.isDebugEnabled()) 
      s_log.debug("DVController : getNavigatorPath - IN");    
    
    Vector links = new Vector();
    DBObjectLinkFactory.addTargetLinks (pageInfo, links, 4);
    addNavigatorPath(pageInfo, links);
    Link[] path = new Link[links.size()];
    links.copyInto (path);
   
    
    if (s_log.isDebugEnabled()) 
      s_log.debug("DVController : getNavigatorPath - OUT");
     
    return path;
  }

  /**
   * Adds one link that points at getDVHomePageURL and is labelled with the localized header.
   */
  protected void addNavigatorPath(PageInfo pageInfo, Vector path)
  {
    if (s_log.isDebugEnabled()) 
        s_log.debug("DVController : addNavigatorPath - IN");
    
      String dvHomePageUrl = getDVHomePageURL(pageInfo);
      String header = getHeader(pageInfo);
      
      if (s_log.isDebugEnabled()) 
      {
        s_log.debug("DVController : dvHomePageUrl - " + dvHomePageUrl);
        s_log.debug("DVController : header - " + header); 
      } 
      
      DBObjectLinkFactory.addLink(pageInfo.getServletRequest(), path, "Database Vault 1", dvHomePageUrl, null, null, header);
      
      if (s_log.isDebugEnabled())
        s_log.debug("DVController : addNavigatorPath - OUT");
  }

  /**
   * Reads the header text from the DVMsg bundle for the client locale. A missing key raises
   * MissingResourceException from ResourceBundle.
   */
  protected String getHeader(PageInfo pageInfo)
  {
    String header = null;
    ResourceBundle rb = null;
    
    rb=ResourceBundle.getBundle(DVMsg.class.getName(),NLSUtil.getClientLocale (pageInfo.getServletRequest()));
    header = rb.getString("DATABASE_VAULT");
    
    return header;
  }
  
  /**
   * Formats a DVMsg pattern with the logged-in user name as argument {0}. setRequestAttributes
   * appends the header to the result to form the page title.
   */
  protected String getWindowTitleText(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();     
    ResourceBundle rb = NLSUtil.getBundle(DVMsg.class.getName(), request);
    MessageFormat msgFmt = new MessageFormat(rb.getString("OEM"));
    Object[] args = {LoginUtil.getUserName(request)};
    String msg = msgFmt.format(args);
    return msg;
  }
  
  /**
   * Looks up the stored DVA URL for the "target" and "type" request parameters, without the
   * session fallback. A null repository connection is turned into an SQLException so it goes
   * through the same catch. Any failure records the stack trace as an error and returns null. One
   * render can reach this method more than once (setRequestAttributes and setupGeneralSection each
   * call it), and each call queries again.
   */
  protected String getDVAURL(PageInfo pageInfo)
  {
	  HttpServletRequest request = pageInfo.getServletRequest();
	  String target = request.getParameter("target");
	  String type = request.getParameter("type");
	  s_log.debug("type"+type+"target="+target);
	  String dvaURL = null;
	
	  EMConnection conn = null;
	
	  try
	  {
		  conn = getReposConnection(pageInfo);
		  if (conn == null)
			throw new SQLException("Could not get Repository Connection");
	
		  DVSQLUtil sqlUtil = DVSQLUtil.getInstance();
		  dvaURL = sqlUtil.getDVAURL(target, type, conn);
	  }
	  catch(Exception e)
	  {
		  logStackTrace(e);
	      setError(pageInfo.getServletRequest(), "DVA URL", logStackTrace(e));
	  }
	  return dvaURL;
  }
  
  /**
   * Builds the link that opens the prompt. The current page's file name goes in backURL, so
   * onPromptDVAURL can remember where Cancel should return. The context path is not added.
   */
  protected String getLaunchDVAURL(PageInfo pageInfo)
  {
    String pageName = pageInfo.getFileName();
    String launchURL = null;
    
    HashMap propMap = new HashMap();
    propMap.put("event", "promptDVAURL");
    propMap.put("backURL",pageName);
    launchURL = URLUtil.getURL(DV_CONTROLLER_PAGE,propMap);
    
    return launchURL;
  }
  
  /**
   * Checks the user's target privileges first. When validateUserPrivs returns a non-empty table,
   * it is shown as INFO and the admin page is returned through onEvent. Otherwise the backURL
   * parameter is cached as DVA_PROMPT_BACK_URL for onCancelDVAUrl, and the prompt page is shown.
   */
  private String onPromptDVAURL(PageInfo pageInfo) throws Exception
  {
	   HttpServletRequest request = pageInfo.getServletRequest();
	   
	   Hashtable errors = validateUserPrivs(pageInfo);
	   
       // validateUserPrivs returns an empty table when the user has the privilege, so isEmpty is
       // what separates allowed from denied.
       if (errors != null && !errors.isEmpty())
       {
         request.setAttribute(INFO, errors);		 
         return onEvent("showAdminTab",pageInfo);		
       }
       
       s_log.debug("settin page Name for back url in cache.." + request.getParameter("backURL"));
     
       setCachedObject(pageInfo,"DVA_PROMPT_BACK_URL", request.getParameter("backURL")); 
    
	   return DVA_URL_PROMPT_PAGE;
  }
  
  /**
   * Returns from the prompt to the page that opened it. Three known back pages are mapped to their
   * full event URLs, the target and type are appended, a redirect PageForward is set and null is
   * returned. A missing or unknown back page returns the home page instead. The cached back URL is
   * left in place.
   */
  private String onCancelDVAUrl(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String returnStr = null;
    
    //  get value of pagename from cache and use that for back url
    String backUrlStr = (String)getCachedObject(pageInfo,"DVA_PROMPT_BACK_URL");
    if(backUrlStr!= null) {
        String baseURL = null;  
        // The cached value is compared with page file names, not controller URLs. For example,
        // "/database/security/dv/dvAdmin" maps to the context path plus ADMIN_PAGE.
        if(backUrlStr.equals("/database/security/dv/dvPolicyChanges")) {
            baseURL = URLUtil.getURL(request.getContextPath() + POLICY_CHANGES_PAGE,null);
        }
        else if(backUrlStr.equals("/database/security/dv/dvViolationsSummary")) {
            baseURL = URLUtil.getURL(request.getContextPath() + VIOLATIONS_SUMMARY_PAGE,null);
        }
        else if (backUrlStr.equals("/database/security/dv/dvAdmin")) {
            baseURL = URLUtil.getURL(request.getContextPath() + ADMIN_PAGE,null);
        }
        else {
            return DV_HOME_PAGE;
        }
        
        //append target and type params
        returnStr = ParamUtil.appendParams(baseURL, "target,type", request);
        // The redirect is handed over through setPageForward, and the null return tells onEvent's
        // caller that no page name is chosen here.
        setPageForward(pageInfo, new PageForward(returnStr, true));
        return null;       
    }else{
        returnStr = DV_HOME_PAGE;
        s_log.debug("on cancel URL returning ..."+returnStr);
    }
	return returnStr;
}
  
  /**
   * Validates and saves the DVA URL entered on the prompt page. The order is: blank check, URL
   * parse, protocol, host and port checks, then the duplicate check against other targets, with a
   * confirmation round-trip, and finally the save. Each failure records an error, puts the entered
   * value back in DVA_URL_IN_REPOS and returns the prompt page. Success shows a saved message on
   * the home page.
   */
  private String onSaveDVAURL(PageInfo pageInfo)
  {
     HttpServletRequest request = pageInfo.getServletRequest();
     String dvaURL = request.getParameter("dvaURL");
	 String target = request.getParameter("target");
	 String type = request.getParameter("type");
	 URL dvaURL_URL = null;
	 String isDupDVAChecked = request.getParameter("isCheckDone");
	 EMConnection conn = null;
	 Hashtable info = new Hashtable();
	 ResourceBundle rb = NLSUtil.getBundle(DVMsg.class.getName(),request);
	    
	 // Only a present but blank value is rejected here. A missing parameter (null) skips this
	 // check and the URL checks below.
	 if(dvaURL != null && dvaURL.trim().equals(""))
     {
            setError(pageInfo.getServletRequest(), "DVA URL", rb.getString("DVA_URL_REQUIRED"));
            request.setAttribute("DVA_URL_IN_REPOS", dvaURL);
            return DVA_URL_PROMPT_PAGE;
     }
	   
     try
	 {
       // java.net.URL rejects a string without a known protocol with MalformedURLException, which
       // is reported with the message text appended to the prompt text.
       if(dvaURL!=null)
         dvaURL_URL = new URL(dvaURL);
    }
    catch(MalformedURLException e)
    {
        setError(pageInfo.getServletRequest(), "DVA URL", rb.getString("DVA_URL_PROMPT_TEXT") + " - " + e.getMessage());
        request.setAttribute("DVA_URL_IN_REPOS", dvaURL );
        s_log.debug("some exception....");
        return DVA_URL_PROMPT_PAGE;
    }
    
    if(dvaURL_URL != null)
    {
       int msgCount = -1;
       if(dvaURL_URL.getProtocol().equals(""))
       {
         setError(pageInfo.getServletRequest(), "DVA URL", rb.getString("DVA_URL_PROTOCOL_REQUIRED"));
         msgCount++;
       }
       if(dvaURL_URL.getHost().equals(""))
       {
           setError(pageInfo.getServletRequest(), "DVA URL", rb.getString("DVA_URL_HOSTNAME_REQUIRED"));
               msgCount++;
       }
           if(dvaURL_URL.getPort() == -1)
           {
             setError(pageInfo.getServletRequest(), "DVA URL", rb.getString("DVA_URL_PORT_REQUIRED"));
                 msgCount++;
           }
           if(msgCount > -1)
           {
                 request.setAttribute("DVA_URL_IN_REPOS", dvaURL );
               return DVA_URL_PROMPT_PAGE;
           }
    }
    try
	{
	  conn = getReposConnection(pageInfo);
	  if (conn == null)
		    throw new SQLException("Could not get Repository Connection");
      DVSQLUtil sqlUtil = DVSQLUtil.getInstance();
      // Looks for other entries that use the same URL. The list elements are cast to String when
      // joined below.
      List ls = sqlUtil.getListOfDuplicateDVAURL(target, dvaURL, conn);
      StringBuffer strBuf = null;
      // Warns only when duplicates exist and the form has not confirmed with isCheckDone=yes. The
      // page receives IS_DUPLICATE_CHECK_DONE=yes, so a second submit of the same form saves
      // despite the duplicates.
      if((ls != null && !ls.isEmpty()) && (isDupDVAChecked == null || !isDupDVAChecked.equals("yes")))
      {
    	  strBuf = new StringBuffer();
    	  // Joins the names with a trailing comma that is removed afterwards. For example, [a, b]
    	  // becomes "a,b," and then "a,b", which fills argument {0} of the duplicate message.
    	  for(int i=0; i<ls.size(); i++)
    	  {
    	    strBuf = strBuf.append((String)ls.get(i)).append(",");
    	  }
    	  // this is to remove the last character "," in the string buffer.
    	  strBuf = strBuf.deleteCharAt(strBuf.length()-1);
          MessageFormat msgFmt = new MessageFormat(rb.getString("DVA_URL_DUPLICATE_DETECTED_MSG"));
          String paramName = strBuf.toString();
          Object[] args = {paramName};
          String msg = msgFmt.format(args);
          info.put(MAIN_TEXT, msg);
          request.setAttribute(INFO, info);
          request.setAttribute("DVA_URL_IN_REPOS", dvaURL);
          request.setAttribute("IS_DUPLICATE_CHECK_DONE", "yes");
          return DVA_URL_PROMPT_PAGE;
        }
        // Writes the URL for the target and type. Only SQLException is caught here; other
        // exceptions propagate to onEvent's catch.
        sqlUtil.saveDVAURL(target, type, dvaURL, conn);
    }
    catch(SQLException e)
    {
        logStackTrace(e);
        setError(pageInfo.getServletRequest(), "DVA URL", logStackTrace(e));
        return DVA_URL_PROMPT_PAGE;
    }
    
    // The success message is put on the request, and the home page is returned.
    info.put(MAIN_TEXT, rb.getString("DVA_URL_SAVED_MSG"));
    request.setAttribute(INFO, info);
    return DV_HOME_PAGE; 
  }
  
   /**
    * Returns the repository connection for this request, or null when the service or connection
    * lookup throws. The exception is logged, and callers test for null.
    */
   private EMConnection getReposConnection(PageInfo pageInfo)
  {
    EMConnection conn = null;
    
    try
    {
       ConnectionService connSrv  = (ConnectionService)ServiceUtil.getService(pageInfo.getServletContext(), ConnectionService.class.getName());
       conn = (EMConnection)connSrv.getConnection(pageInfo.getServletRequest());
    }
    catch(Exception e)
    {
      s_log.error(e);
    }
    
    return conn;
  }
	
  /**
   * Locale chosen by NLSUtil from the request. It is used for the refresh timestamp format.
   */
  protected Locale getClientLocale(PageInfo pageInfo)
  {
    return NLSUtil.getClientLocale (pageInfo.getServletRequest());
  }
  
  /**
   * Prepares the attributes for every DV page. The base attributes and the DBMsg bundle come
   * first. The admin page gets a home-tab link and eight DVA launch links, and the home page gets
   * its refresh, general, chart and alert sections plus the bean. Every page then gets the DVA URL
   * availability flag, header, title, launch link and a normalized propogateJobSubmitted. Last,
   * pending errors are moved from the session cache to the request, so errors raised during this
   * render are included.
   */
  protected void setRequestAttributes(PageInfo pageInfo)
  {
     if (s_log.isDebugEnabled()) 
        s_log.debug("DVController : setRequestAttributes - IN");
    
     HttpServletRequest request = pageInfo.getServletRequest();
     String pageName = pageInfo.getFileName();
     
    try
    {
       super.setRequestAttributes(pageInfo);
       
       request.setAttribute("DBMsgBundle", new BundleDataObject(NLSUtil.getBundle(DBMsg.class.getName (), request)));
       
       String event = request.getParameter("event");
       
       // Selection uses the page file name, so only these two pages get page-specific attributes.
       if(pageName.equals(DV_ADMIN_PAGE))
       {
    	  if (s_log.isDebugEnabled())
    	     s_log.debug("Setting request attributes for Administration Page.");
          String showHomeTabUrl = buildURL(request, DV_CONTROLLER_PAGE, "showHomeTab");       
          request.setAttribute("showHomeTabUrl","please('" + showHomeTabUrl + "')");
          
          String dvaurl =  getDVAURL(pageInfo);
          // The eight links are built only when a DVA URL is stored. Each is the stored URL plus a
          // fixed suffix, run through escapeJs so quotes or angle brackets in it cannot end the
          // script string inside LaunchDVA('...').
          if (!isNullOrEmpty(dvaurl))
          {
             String realmsUrl = dvaurl + "/mac/admin/realm";
             String commandRulesUrl = dvaurl + "/mac/admin/command";
             String factorsUrl = dvaurl + "/mac/admin/factors"; 
             String ruleSetsUrl = dvaurl + "/mac/admin/ruleset";
             String secureApplicationRolesUrl = dvaurl + "/mac/admin/role";
             String labelSecurityIntegrationUrl = dvaurl + "/mac/admin/policy";
             String configurationIssuesAndAuditingUrl = dvaurl + "/mac/report";
             String generalSecurityUrl = dvaurl + "/mac/protect";
             
             request.setAttribute("realmUrl", "LaunchDVA('" + escapeJs(realmsUrl) + "')");
             request.setAttribute("commandRulesUrl", "LaunchDVA('" + escapeJs(commandRulesUrl) + "')");
             request.setAttribute("factorsUrl", "LaunchDVA('" + escapeJs(factorsUrl) + "')");
             request.setAttribute("ruleSetsUrl", "LaunchDVA('" + escapeJs(ruleSetsUrl) + "')");
             request.setAttribute("secureApplicationRolesUrl", "LaunchDVA('" + escapeJs(secureApplicationRolesUrl) + "')");
             request.setAttribute("labelSecurityIntegrationUrl", "LaunchDVA('" + escapeJs(labelSecurityIntegrationUrl) + "')");
             request.setAttribute("configurationIssuesAndAuditingUrl", "LaunchDVA('" + escapeJs(configurationIssuesAndAuditingUrl) + "')");
             request.setAttribute("generalSecurityUrl", "LaunchDVA('" + escapeJs(generalSecurityUrl) + "')");
          }
       }
       else if(pageName.equals(DV_HOME_PAGE))
       {
          // getDVHomeBean runs before the setup methods, so a missing bean is rebuilt once here.
          // The setup methods then each fetch the cached bean again.
          DVHome bean = getDVHomeBean(pageInfo);
          
          setupHomeRefreshChoices(pageInfo);
          setupGeneralSection(pageInfo);
          setupHomeCharts(pageInfo);
          setupHomeAlerts(pageInfo);

          request.setAttribute(DV_HOME_BEAN, bean);
          request.setAttribute("SDKBundle", new BundleDataObject(NLSUtil.getBundle(SDKUIMsg.class.getName(), request)));
       }
       
       request.setAttribute("pageName", pageName);
       
       // "isDVAUrlNotAvailable" is the string "true" when no DVA URL is stored or the lookup
       // failed, and "false" otherwise. In the false case the URL is also exposed for the related
       // link.
       String dvaurl = getDVAURL(pageInfo);
       if(isNullOrEmpty(dvaurl))
       {
           request.setAttribute("isDVAUrlNotAvailable", "true");
       }
       else
       {
           request.setAttribute("isDVAUrlNotAvailable", "false");
           request.setAttribute("DVA_URL_FOR_RELATED_LINK", dvaurl);
           
       }
       
       String header = getHeader(pageInfo);
       request.setAttribute("header", header);
       request.setAttribute("title", getWindowTitleText(pageInfo) + header);
       
       // Only a render whose request event is promptDVAURL pre-fills the prompt field with the
       // stored URL. onSaveDVAURL sets the same attribute itself.
       if (event != null && event.equals("promptDVAURL"))
           request.setAttribute("DVA_URL_IN_REPOS", dvaurl);
       
       request.setAttribute("DVA_URL",getLaunchDVAURL(pageInfo));
       
       // Normalizes the attribute: any value whose string form equals "true" ignoring case becomes
       // "true", and an absent or other value becomes "false". For example, Boolean.TRUE becomes
       // "true".
       if (request.getAttribute("propogateJobSubmitted") != null && String.valueOf(request.getAttribute("propogateJobSubmitted")).equalsIgnoreCase("true"))
     	  request.setAttribute("propogateJobSubmitted", "true");
       else
     	  request.setAttribute("propogateJobSubmitted", "false");
       
    } 
    catch (Exception e)
    {
        setError(request, "setRequestAttributes - ", e.getMessage());
    }
    catch (Throwable t)
    {
    	setError(request, "setRequestAttributes - ", t.getMessage());
    }

    // move errors collected in the session cache onto the request
    HttpSession session = request.getSession();
    // Errors recorded by setError during this or an earlier request of the same session are read
    // here. They are removed after being copied, so each set is shown once.
    CacheManager cacheMgr =  (CacheManager)ServiceUtil.getService(session.getServletContext(), "oracle.sysman.emSDK.svc.cache.CacheManager");
    Hashtable errors = (Hashtable)cacheMgr.getCachedObject(session, ERRORS);
    
    if (errors != null && !errors.isEmpty())
    {
      request.setAttribute(ERRORS, errors);
      cacheMgr.removeCachedObject(session, ERRORS);
    }
  
    if (s_log.isDebugEnabled()) 
       s_log.debug("DVController : setRequestAttributes - OUT");
  }
  
  /**
   * Returns "&target=X&type=Y" built from the raw request parameters. Values are appended as
   * received, and a missing parameter appears as the text null.
   */
  public static String getTargetAndType(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    StringBuffer strBuf = new StringBuffer();
    String target = request.getParameter("target");
    String type = request.getParameter("type");
    strBuf = strBuf.append("&target=").append(target).append("&type=").append(type);
    return strBuf.toString();
  }
  
  /**
   * Reloads the alerts only when the bean reports that a patch is required. A DVException is
   * logged and not shown to the user.
   */
  protected void setupHomeAlerts(PageInfo pageInfo)
  {
     if (s_log.isDebugEnabled()) 
        s_log.debug("DVController : setupHomeAlerts - IN");
     HttpServletRequest request = pageInfo.getServletRequest();
     DVHome bean = getDVHomeBean(pageInfo);
     
     if(bean.isPatchRequired())
     {
       try
       {
          bean.initAlerts(request);
       }
       catch(DVException dve)
       {s_log.error(dve.getMessage(),dve);}
     }
     if (s_log.isDebugEnabled()) 
        s_log.debug("DVController : setupHomeAlerts - OUT");
  }
  
  /**
   * Sets the status icon, the violations and policy-change labels and links, and the active realm
   * and command links. The label is chosen from getLastViolationOver: 1 gives the 24-hour text, 7
   * and 31 their day texts, and any other value, including the one-hour 0.0416667, the one-hour
   * text.
   */
  protected void setupGeneralSection(PageInfo pageInfo)
  {
     if (s_log.isDebugEnabled()) 
       s_log.debug("DVController : setupGeneralSection - IN");
  
     HttpServletRequest request = pageInfo.getServletRequest();
     DVHome bean = getDVHomeBean(pageInfo);
  
     String status = bean.getStatus();
     if (s_log.isDebugEnabled()) 
       s_log.debug("DVController : status - " + status);
       
     request.setAttribute("trafficImage", getStatusIcon(pageInfo, status));
    
     String violationsInLast = "VIOLATIONS_IN_LAST_1_HR";
     if(bean.getLastViolationOver()==1)
        violationsInLast = "VIOLATIONS_IN_LAST_24_HRS";
     else if(bean.getLastViolationOver()==7)
        violationsInLast = "VIOLATIONS_IN_LAST_7_DAYS";
     else if(bean.getLastViolationOver()==31)
        violationsInLast = "VIOLATIONS_IN_LAST_31_DAYS";

     // The summary link always carries over=1, whatever window is selected on the home page.
     String violationsInLastDest = buildURL(request, DV_VIOLATIONS_SUMMARY_PAGE, "searchViolations","over","1");
         
     request.setAttribute("violationsInLast", getMsg(request,violationsInLast));
     request.setAttribute("violationsInLastDest", violationsInLastDest);

     // The VIOLATIONS pattern is formatted with the localized window label as argument {0}.
     String violationsHeader=getMsg(request, "VIOLATIONS");
     MessageFormat msgFmt = new MessageFormat(violationsHeader);    
     Object[] args = {getMsg(request,violationsInLast)};
     violationsHeader = msgFmt.format(args);
     request.setAttribute("violationsHeader", violationsHeader);         
  
     // Policy-change labels follow the violation window, since the bean's violation window value
     // is tested here as well.
     String policyChangesInLast = "POLICY_CHANGES_IN_LAST_1_HR";
     if(bean.getLastViolationOver()==1)
       policyChangesInLast = "POLICY_CHANGES_IN_LAST_24_HRS";
     else if(bean.getLastViolationOver()==7)
       policyChangesInLast = "POLICY_CHANGES_IN_LAST_7_DAYS";
     else if(bean.getLastViolationOver()==31)
       policyChangesInLast = "POLICY_CHANGES_IN_LAST_31_DAYS";                                                                                                                                                                                                                 
     // Like the violations link, this always passes over=1.
     String policyChangesInLastDest = buildURL(request, DV_POLICY_CHANGES_PAGE, "searchPolicyChanges","over","1");

     request.setAttribute("policyChangesInLast", getMsg(request,policyChangesInLast));
     request.setAttribute("policyChangesInLastDest", policyChangesInLastDest);
     
    
     // Realm and command links are added only when a DVA URL is stored, and are escaped the same
     // way as the admin-page links.
     String dvaurl = getDVAURL(pageInfo);
     if (!isNullOrEmpty(dvaurl))
     {
        String activeRealmUrl = dvaurl + "/mac/admin/realm";
        String activeCommandUrl = dvaurl + "/mac/admin/command";
        request.setAttribute("activeRealmUrl", "LaunchDVA('" + escapeJs(activeRealmUrl) + "')");
        request.setAttribute("activeCommandUrl", "LaunchDVA('" + escapeJs(activeCommandUrl) + "')");
     }
   
     if (s_log.isDebugEnabled()) 
       s_log.debug("DVController : setupGeneralSection - OUT");
  }
  
  /**
   * Exposes the chart data to the page: pieData1 and pieImageMap1 for violations, pieData2 and
   * pieImageMap2 for violators, and the selected types. It also builds the doLoad, violationsGo
   * and violatorsGo URLs, each wrapped in a please('...') script call. The event parameter is read
   * only for logging.
   */
  protected void setupHomeCharts(PageInfo pageInfo)
  {
     if (s_log.isDebugEnabled()) 
       s_log.debug("DVController : setupHomeCharts - IN");
     
     HttpServletRequest request = pageInfo.getServletRequest();
     String event = request.getParameter("event");
     if (s_log.isDebugEnabled()) 
       s_log.debug("DVController : event - " + event);
  
     DVHome bean = getDVHomeBean(pageInfo);
     
     request.setAttribute("pieData1", bean.getViolationsDataSource());
     request.setAttribute("pieImageMap1", bean.getSqlViolationsChartImageMap());
     request.setAttribute("pieData2", bean.getViolatorsDataSource());
     request.setAttribute("pieImageMap2", bean.getSqlViolatorsChartImageMap());
     
     request.setAttribute("violationTypeSelected", bean.getLastViolationType());
     request.setAttribute("violatorTypeSelected", bean.getLastViolatorType()); 
     
     String doLoadUrl = buildURL(request, DV_CONTROLLER_PAGE, "doLoad");
     String violationsGoUrl = buildURL(request, DV_CONTROLLER_PAGE, "violationsGo");
     String violatorsGoUrl = buildURL(request, DV_CONTROLLER_PAGE, "violatorsGo");
     
     request.setAttribute("doLoadUrl","please('" + doLoadUrl + "')");
     request.setAttribute("violationsGoUrl","please('" + violationsGoUrl + "')");
     request.setAttribute("violatorsGoUrl","please('" + violatorsGoUrl + "')");
     
     if (s_log.isDebugEnabled())
        s_log.debug("DVController : setupHomeCharts - OUT");
  }
  
  /**
   * Maps a window name to a length in days: LAST1HR to 0.0416667 (1/24 rounded), LAST24HRS to 1.0,
   * LAST7DAYS to 7.0 and LAST31DAYS to 31.0. Any other non-null string falls back to the one-hour
   * value. The argument must not be null, because equals is called on it.
   */
  private double convertOverStringToInt(String over)
  {
    if(over.equals("LAST1HR"))
        return 0.0416667;
    else if(over.equals("LAST24HRS"))
        return 1.0;
    else if(over.equals("LAST31DAYS"))
        return 31.0;
    else if(over.equals("LAST7DAYS"))
        return 7.0;
    else return 0.0416667;
  }
  
  /**
   * Reverse of convertOverStringToInt. Exact == comparisons match only the four values that method
   * returns, and anything else yields "LAST1HR".
   */
  private String convertOverIntToString(double over)
  {
    if(over==0.0416667)
    return "LAST1HR";
    else if(over==1.0)
    return "LAST24HRS";
    else if(over==31.0)
    return "LAST31DAYS";
    else if(over==7.0)
    return "LAST7DAYS";
    else return "LAST1HR";
  }
    
  /**
   * True for null, empty or whitespace-only text. For example, "  " counts as empty.
   */
  public boolean isNullOrEmpty(String value)
  {
    if (value==null || value.trim().length() == 0)
         return true;
    return false;
  }
  
  /**
   * Exposes the selected refresh window, derived from the violation window, and the current view
   * as a string. It also sets the refresh timestamp and the admin-tab and refresh URLs, each
   * wrapped in please('...'). The choice and event parameters are read only for logging.
   */
  protected void setupHomeRefreshChoices(PageInfo pageInfo)
  {
     HttpServletRequest request = pageInfo.getServletRequest();
     String choice = request.getParameter("refreshHome");
     String event = request.getParameter("event");
     if (s_log.isDebugEnabled()) 
     {
       s_log.debug("DVController : event - " + event);
       s_log.debug("DVController : choice - " + choice);
     }
     DVHome bean = getDVHomeBean(pageInfo);
     String refreshHomeSelected = convertOverIntToString(bean.getLastViolationOver());
     if (s_log.isDebugEnabled())
       s_log.debug("DVController : refreshHomeSelected - " + refreshHomeSelected);
     String strView = Integer.toString(bean.getView());
     request.setAttribute("strView", strView);
     
     request.setAttribute("refreshTime",getRefreshDateTime(pageInfo));
     request.setAttribute("refreshHomeSelected",refreshHomeSelected);
     
     String adminTabUrl = buildURL(request, DV_CONTROLLER_PAGE, "showAdminTab");
     String refreshUrl = buildURL(request, DV_CONTROLLER_PAGE, "refresh");
     
     request.setAttribute("adminTabUrl","please('" + adminTabUrl + "')");                                                                              
     request.setAttribute("refreshUrl","please('" + refreshUrl + "')");  
  }
  
  /**
   * Formats the current server time with a medium date style and a full time style in the client
   * locale.
   */
  public String getRefreshDateTime(PageInfo pageInfo)
  {
    Date dtNow = new Date();
    DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.FULL, getClientLocale(pageInfo));
    return df.format(dtNow);
  }
  
  /**
   * Returns the session's cached bean, rebuilding it with reloadAllDataFromDB when it is missing
   * or belongs to a different target. The target check runs only when both request-derived values
   * are non-blank and ignores case; for example, a bean built for "db1" is reused for a request
   * naming "DB1".
   */
  private DVHome getDVHomeBean(PageInfo pageInfo)
  {
    if (s_log.isDebugEnabled()) 
      s_log.debug("DVController : - getDVHomeBean - IN");
    
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    boolean isNewBeanRequired = false;
    
    // Both values use the request, session and connect-string fallbacks, so a request without
    // "target" is compared using the session's target.
    String targetName= getTargetName(request);
    String targetType = getTargetType(request);
    CacheManager cacheMgr = (CacheManager)ServiceUtil.getService(pageInfo.getServletContext(), "oracle.sysman.emSDK.svc.cache.CacheManager");
    DVHome dvHomeBean = (DVHome)cacheMgr.getCachedObject(session, DV_HOME_BEAN);

    // reload when the cached bean belongs to a different target
    if(!isNullOrEmpty(targetName) && !isNullOrEmpty(targetType) && dvHomeBean!=null && 
       (!targetName.equalsIgnoreCase(dvHomeBean.getTargetName()) 
        || !targetType.equalsIgnoreCase(dvHomeBean.getTargetType())) )
    {  
       isNewBeanRequired = true;
    }
    
    // a missing bean means the cached session data has expired;
    // tell the user with a 'Session Expired' message
    if(dvHomeBean==null)
    {
        // This replaces any INFO table already on the request with the session-expired message.
        isNewBeanRequired = true;
        Hashtable info = new Hashtable();
        info.put(MAIN_TEXT, getMsg(request,"SESSION_EXPIRED"));
        request.setAttribute(INFO,info);
    }
    
    if(isNewBeanRequired)
    {
       dvHomeBean = reloadAllDataFromDB(pageInfo);
    }
    
     return dvHomeBean;
  }
  
  /**
   * Returns "&target=...&type=..." with both values URL-encoded, or an empty string unless both
   * parameters are present.
   */
  private String getTargetInfoForLink(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String targetInfo = "";
    String target = request.getParameter("target");
    String type = request.getParameter("type");
    if(target != null && type!=null)
     targetInfo = "&target=" + URLUtil.encode(target) + "&type=" + URLUtil.encode(type); 
    return targetInfo;
  }
  /**
   * Joins the context path and a relative image path. For example, "/ctx" and "images/x.gif" give
   * "/ctx/images/x.gif".
   */
  protected String getImagePath(PageInfo pageInfo, String image)
  {
       HttpServletRequest request = pageInfo.getServletRequest();
	   return request.getContextPath () + "/" + image;
  }
  
  // true if the string starts and ends with a double-quote char
  private boolean isDoubleQuoted(String str)
  {
    // A lone " character both starts and ends with a quote, so it counts as quoted.
    if (str == null||str.equals(""))
      return false;

    if (!str.startsWith("\""))
      return false;

    if (!str.endsWith("\""))
      return false;

    return true;
  }

  // escapes a value for use inside a single-quoted script string
  private static String escapeJs(String s)
  {
    // A null argument is not accepted; s.length() dereferences it.
    StringBuffer buf = new StringBuffer();
    for (int i = 0; i < s.length(); i++)
    {
      char c = s.charAt(i);
      if (c == '\\' || c == '\'' || c == '"' || c == '<' || c == '>' || c == '&' || c < 0x20)
        buf.append("\\u").append(Integer.toHexString(0x10000 + c).substring(1));
      else
        buf.append(c);
    }
    return buf.toString();
  }
  /**
   * Captures the printed stack trace in a StringWriter, logs it at error level and returns the
   * same text so callers can show it as the error message.
   */
  public static final String logStackTrace(Throwable t)
  {
      StringWriter stack = new StringWriter(100);
      t.printStackTrace(new PrintWriter(stack));
      s_log.error(stack.toString());
      return stack.toString();
  }	
  
  /**
   * Looks up a DVMsg key using request.getLocale(), the locale the client sent. getHeader and the
   * NLSUtil lookups use NLSUtil's client locale instead. An unknown key raises
   * MissingResourceException.
   */
  private String getMsg(HttpServletRequest request, String msgID)
  {
    ResourceBundle rb =  ResourceBundle.getBundle(DVMsg.class.getName(), request.getLocale());  
    return rb.getString(msgID);
  }
  
  /**
   * Adds an error to the session-cached table and re-caches it with lifetime 10000 on every call.
   * The first error of a fresh table becomes MAIN_TEXT under a localized ERRORS title, and its
   * label is dropped. Later errors are stored under their label, so a second error with the same
   * label replaces the first. For example, setError(r, "view", "bad") followed by setError(r,
   * "Violation", "x") gives title, mainText "bad" and Violation "x". Hashtable rejects null
   * values, so error must be non-null.
   */
  private void setError(HttpServletRequest request, String msg, String error)
  {
    Hashtable errors = null;
    HttpSession session = request.getSession();
    ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), request.getLocale());
    CacheManager cacheMgr = (CacheManager)ServiceUtil.getService(session.getServletContext(), "oracle.sysman.emSDK.svc.cache.CacheManager");
    errors = (Hashtable)cacheMgr.getCachedObject(session, ERRORS);  

    if (errors != null && !errors.isEmpty())
    {
      // An existing table is given the title only if it lacks one, so an existing title is kept.
      if (!errors.containsKey(TITLE_TEXT))
        errors.put(TITLE_TEXT, rb.getString("ERRORS"));
   
        if (!errors.containsKey(MAIN_TEXT))
         {
                 errors.put(MAIN_TEXT, error);
                 if (s_log.isDebugEnabled())
                   s_log.debug("DVController : setError - " + error);
         }
         
         else
         {
           errors.put(msg, error);
           if (s_log.isDebugEnabled())
             s_log.debug("DVController : setError - " + msg  + " - " + error);
         }
    }
    else
    {
      errors = new Hashtable();
      errors.put(TITLE_TEXT, rb.getString("ERRORS"));
      errors.put(MAIN_TEXT, error);
      
      if (s_log.isDebugEnabled())
        s_log.debug("DVController : setError - " + error);
    }
        
    cacheMgr.setCachedObject(session, ERRORS, errors, 10000L);
    
  } 
  
  /**
   * Handles paging for a UIX data source. It does nothing when source is blank, and hands over to
   * the base onGoto when getUIXDataSource returns null, which it always does unless a subclass
   * overrides it. When multiple selection is posted, the selected rows' first-column values are
   * recorded. The start index is set from "value", or reset to 1 when absent. Any exception is
   * logged and rethrown as ServletException.
   */
  protected void onGoto(PageInfo pageInfo)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    
    String source = null, value = null;
    String mulitipleselectionUIDS= null, datasourceName= null;
    UIXDataSource uiDS = null;
    
    try
    {
      source = request.getParameter("source");
      value = request.getParameter("value");
      mulitipleselectionUIDS = (String)request.getAttribute("mulitipleselectionUIDS");
      datasourceName =(String)request.getAttribute("uixDSName");
      if (s_log.isDebugEnabled())
        s_log.debug("source: " + source + ", value: " + value + ", mulitipleselectionUIDS: " +mulitipleselectionUIDS + ", datasourceName: " + datasourceName);
      
      if (isNullOrEmpty(source))
           return;
      uiDS = getUIXDataSource(pageInfo);
      if (uiDS == null) {
            super.onGoto(pageInfo);
           return;
      }

      if (!isNullOrEmpty(mulitipleselectionUIDS) && !isNullOrEmpty(datasourceName))
      {
        ServletRequestDataSet dset = new ServletRequestDataSet(request, datasourceName.trim());
        //set the selected items
        int[] selIndices = MultipleSelectionBean.getSelectedIndices(dset);
        if (s_log.isDebugEnabled())
          s_log.debug("Selected Indexes: " + selIndices + ", Length: " + selIndices.length);
        Vector data = new Vector();
        for (int i = 0; i < selIndices.length; i++)
        {data.addElement((String) uiDS.getDataAt(uiDS.getStartIndex() + selIndices[i] -1, 0)); }  
        uiDS.setSelected(selIndices);            
        uiDS.setSelectedItems(data); 
        
        if (s_log.isDebugEnabled())
        {
          s_log.debug("data " + data);
          s_log.debug("selected items" + uiDS.getSelectedItems());
        }
      }
     
      if (!isNullOrEmpty(value))
             uiDS.setStartIndex(Integer.parseInt(value));
      else uiDS.setStartIndex(1);
    }
    catch (Exception e)
    {
      logException(e);   
      throw new ServletException(e.toString());
    }
  }
  
  /**
   * Returns null in this class, which sends onGoto to the base handler and makes onSort skip
   * doSort. Subclasses supply a data source by overriding it.
   */
  protected UIXDataSource getUIXDataSource(PageInfo pageInfo) throws Exception
  {
    return null;
  }
  
  /**
   * Sorts either through the base class, when the named source object is a TwoDDataSource, or
   * through doSort on the UIX data source. A blank source does nothing, and failures become
   * ServletException.
   */
  protected void onSort(PageInfo pageInfo) throws ServletException,
      IOException {
    HttpServletRequest request = pageInfo.getServletRequest();

    try {
        String source = request.getParameter("source");
        if (source != null && !source.equals("")) {
            Object sourceObject = getSourceObject(pageInfo,source);
            if (sourceObject instanceof TwoDDataSource)
                super.onSort(pageInfo);
            else if (getUIXDataSource(pageInfo) != null) {
                UIXDataSource uiDS = getUIXDataSource(pageInfo);
                doSort(pageInfo, uiDS);
            }
        }
    } catch (Exception e) {
        logException(e);
        throw new ServletException(e.toString());
    }
  }
  
  /**
   * Reads the column index from "value" and passes true to sort unless that column's status is
   * already "ascending", so repeated sorts alternate the flag. A non-numeric value throws
   * NumberFormatException. It returns the pageName parameter, which onSort does not use.
   */
  protected String doSort(PageInfo pageInfo, UIXDataSource ds) {
    HttpServletRequest request = pageInfo.getServletRequest();
    String value = request.getParameter("value");
    if (value != null && value.length()>0) {
        int colIndex = Integer.parseInt(value);
        String state = ds.getColumnSortingStatusString(colIndex);
        ds.sort(colIndex, state == null || !state.equals("ascending"));
    }
    return request.getParameter("pageName");        
  }
  
  public static String buildURL(HttpServletRequest request,
          String url,
          String eventName)
  {
      // Convenience overload with no extra parameters.
      return buildURL(request, url, eventName, null, null, null, null);
  }

  public static String buildURL(HttpServletRequest request,
          String url,
          String eventName,
          String param1Name,
          String param1Value)
  {
      // Convenience overload with one extra parameter.
      return buildURL(request, url, eventName, param1Name, param1Value, null, null);
  }

  /**
   * Builds context path + url + "?", then the encoded event, then each extra parameter whose name
   * and value are both non-null, with the value encoded and the name not, and finally the
   * request's target and type through ParamUtil. For example, (DV_VIOLATIONS_SUMMARY_PAGE,
   * "searchViolations", "over", "1") gives ".../DVViolationSummary?event=searchViolations&over=1"
   * followed by target and type. "?" is always added, even when eventName is null.
   */
  public static String buildURL(HttpServletRequest request,
          String url,
          String eventName,
          String param1Name,
          String param1Value,
          String param2Name,
          String param2Value)
  {
	 boolean hasParams = false;
	 StringBuffer urlBuf = new StringBuffer(request.getContextPath () + url);

	 urlBuf.append ("?");
	 
	 if (eventName != null)
      {
          urlBuf.append("event=").append(URLUtil.encode(eventName));
          hasParams = true;
      }
      if (param1Name != null && param1Value != null)
      {
          urlBuf.append("&");
          urlBuf.append(param1Name).append("=").append(URLUtil.encode(param1Value));
      }
      if (param2Name != null && param2Value != null)
      {
          urlBuf.append("&");
          urlBuf.append(param2Name).append("=").append(URLUtil.encode(param2Value));
      }
      
      String urlStr = ParamUtil.appendParams(urlBuf.toString(), "target,type", request);
      return urlStr;
  }
  
  /**
   * Only the exact string "STATUS_ENABLED" selects the enabled image; every other status shows the
   * disabled one. status must not be null.
   */
  public String getStatusIcon(PageInfo pageInfo, String status)
  { 
    if(status.equals("STATUS_ENABLED"))
        return getImagePath(pageInfo, enabledStatusImage);
    else return getImagePath(pageInfo, disabledStatusImage);
  }
  
  /**
   * Chooses the help topic from the pageName request parameter. A blank value, the home page or
   * the admin page gives the home topic, the prompt page gives the URL topic, and any other page
   * uses the base class choice.
   */
  public String getHelpTopic(PageInfo pageInfo)
  {
    HttpServletRequest request  = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");
    String topic = null;
    
    if(isNullOrEmpty(pageName) || pageName.equals(DV_HOME_PAGE))
    {
      topic = "dvadm_cs_dbvault_home_page";
    }
    else 
    {
      if(pageName.equals(DV_ADMIN_PAGE))
      {
        topic = "dvadm_cs_dbvault_home_page";
      }
      else if(pageName.equals(DVA_URL_PROMPT_PAGE))
      {
        topic = "dvadm_cs_admin_url_page";
      }
      else 
       topic = super.getHelpTopic(pageInfo);
    }
    return topic;
  }

  /**
   * Returns an empty table when DVSQLUtil reports operator target privileges. Otherwise it returns
   * a table with the INFORMATION title from DBObjectMsg and the TGT_NO_PRIV text from DBConfigMsg,
   * which onPromptDVAURL shows as INFO.
   */
  private Hashtable validateUserPrivs(PageInfo pageInfo)
  {
	  Hashtable errors = new Hashtable();
      DVSQLUtil util =  DVSQLUtil.getInstance();
      
      HttpServletRequest request = pageInfo.getServletRequest();
      boolean validateUserPriv = util.doesUserHasOperatorTargetPrivs(pageInfo);
      
      if(!validateUserPriv) 
      {
          ResourceBundle rb = NLSUtil.getBundle(DBConfigMsg.class.getName(), request);
          ResourceBundle rb1 = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
          errors = new Hashtable();
          errors.put(TITLE_TEXT, rb1.getString("INFORMATION"));
          errors.put(MAIN_TEXT, rb.getString("TGT_NO_PRIV"));
      }     
      return errors;
  }
}
