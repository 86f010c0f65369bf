/*
 * Serves the SQL detail pages. It turns request parameters into a per-statement SQLDetailUI bean,
 * loads whichever tab the pageNum parameter selects, and publishes the results as request
 * attributes for the views. handleEvent first forwards cluster targets to one instance, handles
 * the redirect and invalid-SQL events, and re-requests any URL that lacks planHashValue; only then
 * does it pass the request to the base class. The bean is cached under a key built from sql_id or
 * sqlHash and created by getBean on a miss. setBeanProperties refreshes it from the request, and
 * every handler in the request reads it from there. Profile, outline and plan baseline actions run
 * in two steps: a first handler stores the table selection in the cached bean and shows a
 * confirmation page whose URL carries a do-event, and the do-handler acts on that stored selection
 * and then reloads the table.
 */
package oracle.sysman.db.adm.inst;

import java.beans.IntrospectionException;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.MessageFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.Servlet;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.share.config.AccessibilityMode;
import oracle.cabo.share.config.Configuration;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.ServletRenderingContext;
import oracle.cabo.ui.data.BundleDataObject;
import oracle.cabo.ui.data.tree.ClientStateHGridDataProxy;
import oracle.cabo.ui.data.tree.HGridDataProxy;
import oracle.sysman.db.adm.BaseController;
import oracle.sysman.db.adm.DBMonitoringLinkFactory;
import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.adm.LoginController;
import oracle.sysman.db.adm.RootController;
import oracle.sysman.db.rac.util.ClusterUtil;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.inst.SQLMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.chart.ChartMsg;
import oracle.sysman.emSDK.chart.EmChartBean;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.cache.CacheManager;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.adm.TimeInterval;
import oracle.sysman.emo.perf.bean.BaseHistActivityBean;
import oracle.sysman.emo.perf.bean.BaseWaitsBean;
import oracle.sysman.emo.perf.bean.sql.ExecActivityBean;
import oracle.sysman.emo.perf.bean.sql.SQLDetail;
import oracle.sysman.emo.perf.bean.sql.SQLDetailUI;
import oracle.sysman.emo.perf.bean.sql.SQLPOtnIF;
import oracle.sysman.emo.perf.bean.sql.SQLPOtnsTableUIDS;
import oracle.sysman.emo.perf.bean.sql.SQLPlanBaseline;
import oracle.sysman.emo.perf.bean.sql.SQLPlanBaselineUIDS;
import oracle.sysman.emo.perf.bean.sql.SessActivityDetails;
import oracle.sysman.emo.perf.bean.sql.SessActivityHistBean;
import oracle.sysman.emo.rep.sql.SqlEntity;
import oracle.sysman.emo.perf.bean.sql.SqlUtil;
import oracle.sysman.emo.perf.bean.sql.SqlWorksheetUI;
import oracle.sysman.emo.perf.bean.sql.plan.ExecutionPlanUI;
import oracle.sysman.emo.perf.bean.sql.plan.topo.SqlPlanTopoUtil;
import oracle.sysman.emo.perf.bean.wait.ActivityDetailsAreaChart;
import oracle.sysman.emo.perf.bean.wait.WaitEventAreaChart;
import oracle.sysman.emo.perf.hist.ExceptionLogger;
import oracle.sysman.emo.perf.hist.Interval;
import oracle.sysman.emo.perf.hist.InvalidIntervalException;
import oracle.sysman.emo.perf.hist.NoSuchInstanceException;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * The controller for the sql details pages.
 * 
 */

public class SqlDetailController extends BaseController 
{
  // tab numbers 
  private static final String EXEC_STATS_TAB  = "1";
  /**
   * Every tab comparison in this class goes through the get...TabNum methods, never these
   * constants directly, so a subclass can renumber tabs by overriding the getters. The value
   * travels in the pageNum request parameter.
   */
  private static final String SESS_ACT_TAB    = "2";   
  private static final String EXEC_PLAN_TAB   = "3";
  private static final String PLAN_CONTROL_TAB   = "4";
  private static final String TUNING_TAB      = "5";
  private static final String MONITOR_TAB     = "6";  
  protected static final String NOT_AVAILABLE = "NOT_AVAILABLE";
  /** Target and type under which a page's objects are cached when the request names none. */
  static final String DEFAULT_TARGET = "";
  static final String DEFAULT_TYPE = "oracle_database";
  
  /**
   * Used twice: as the source name that getSourceObject maps to the profile and outline data
   * source, and as the prefix of the "sqlprofoutlines:selected" parameter that getSelectedIndex
   * reads.
   */
  private static final String SQLP_OTN_TBL_NAME = "sqlprofoutlines";
  private static final String TUNING_RECOMMS_TBL_NAME = "tuningrecomms";
  
  /**
   * The long cast makes the product 300000 ms long arithmetic. This width serves as the detail
   * window and the report interval in real-time mode; the 30-minute value, 1800000 ms, is used
   * when the refresh choice is historical.
   */
  private static final long TIME_5_MINUTES  = (long) 5  * 60 * 1000;
  private static final long TIME_30_MINUTES = (long) 30 * 60 * 1000;

  /**
   * Event names compared in onEvent. A moveSlider event only updates the slider and renders the
   * default page; scrollChart is routed by tab.
   */
  private static final String MOVE_SLIDER_EVENT    = "moveSlider";
  private static final String SCROLL_CHART_EVENT   = "scrollChart"; 
  /**
   * Both edges are millisecond times. Every reader parses them as Double and truncates to long, so
   * a fractional value such as "1234.9" becomes 1234.
   */
  private static final String LEFT_EDGE_PARAM      = "leftEdge";
  private static final String RIGHT_EDGE_PARAM     = "rightEdge";
  /**
   * Request attribute under which the execution plan view bean is published, set both by onLoad
   * and by setRequestAttributes on the plan tab.
   */
  private static final String EXEC_PLAN_UI_BEAN    = "executionPlanUI";
  protected static final String PAGENUM            = "pageNum";
  /**
   * Base of every bean cache key; getBeanKey appends "_" plus the sql id or hash value.
   */
  private static final String SQLDETAIL_BEAN      = "SQLDetailBean";
  private static final String SQL_DETAIL            = "sqlDetail";  
  private static final String SQL_DETAIL_UI        = "sqlDetailUI";
  private static final String SHOW                 = "show";
  private static final String HIDE                 = "hide";
  /**
   * Request parameter naming which disclosure a show or hide event toggles: explain rewrite,
   * statistics, or by default the SQL text.
   */
  protected static final String SOURCE              = "source";
  private static final String HIDE_SHOW_EXPLAIN_REWRITE           = "hideShowExplainRewrite";  
  private static final String HIDE_SHOW_STATS      = "hideShowStats";
  private static final String HIDE_SHOW_SQL        = "hideShowSql";
  /**
   * Request parameter holding the refresh choice; the request value wins over the bean's stored
   * one wherever both are read.
   */
  protected static final String REFRESH_CHOICE     = "refreshChoice";
  private static final String VIEW_CHART           = "viewChart";  
  private static final String DELETE               = "delete";  //Deletes SQL Profiles and SQL Outlines in the SQL Profiles and Outlines all in one Table
  private static final String DISABLE_ENABLE       = "disableEnable";
  /**
   * Second-step events. They are written into the confirmation page's URL by the first-step
   * handlers and perform the actual change when that URL is followed.
   */
  private static final String DO_DELETE            = "doDeletePO"; 
  private static final String DO_DISABLE_ENABLE    = "doDisableEnablePO";  
  private static final String CHANGE_CATEGORY      = "changeCategory";  
  private static final String GET_NEW_CATEGORY     = "getNewCategory";  
  private static final String DO_CHANGE_CATEGORY   = "doChangeCategory";  
  /**
   * Public request attribute names read by the plan view. setExecutionPlanAttributes fills them on
   * the plan tab; onLoad, onEvent and onSwitchDisplay set EXEC_PLAN_PROXY.
   */
  public static final String EXEC_PLAN_SUMMARY     = "execPlanSummary";
  public static final String EXEC_PLAN_COL_HDR_DATA = "execPlanColHeaderData";
  public static final String EXEC_PLAN_COL_FMT_DATA = "execPlanColFormatData";
  public static final String EXEC_PLAN_TREE_DATA   = "execPlanTreeData";
  public static final String EXEC_PLAN_PROXY       = "execPlanProxy";
  public static final String EXEC_PLAN_SHOW_STEP_ID = "execPlanShowStepID";
  public static final String EXEC_PLAN_SHOW_OBJ    = "execPlanShowObj";
  public static final String EXEC_PLAN_SHOW_OBJ_TYPE = "execPlanShowObjType";
  public static final String EXEC_PLAN_SHOW_OBJ_NODE   = "execPlanShowObjNode";
  public static final String EXEC_PLAN_SHOW_ORDER      = "execPlanShowOrder";
  public static final String EXEC_PLAN_SHOW_CARD       = "execPlanShowCard";
  public static final String EXEC_PLAN_SHOW_BYTES      = "execPlanShowBytes";
  public static final String EXEC_PLAN_SHOW_ORIG_ICON  = "execPlanShowOrigIcon";
  public static final String EXEC_PLAN_SHOW_TEMP_SPACE = "execPlanShowTempSpace";
  public static final String EXEC_PLAN_SHOW_COST       = "execPlanShowCost";
  public static final String EXEC_PLAN_SHOW_PCT_CPU_COST = "execPlanShowPctCpuCost";
  public static final String EXEC_PLAN_SHOW_TIME       = "execPlanShowTime";
  public static final String EXEC_PLAN_SHOW_CPU_COST   = "execPlanShowCPUCost";
  public static final String EXEC_PLAN_SHOW_IO_COST    = "execPlanShowIOCost";
  public static final String EXEC_PLAN_SHOW_ACCESS_PREDICATES = "execPlanShowAccessPredicates";
  public static final String EXEC_PLAN_SHOW_PSTART     = "execPlanShowPStart";
  public static final String EXEC_PLAN_SHOW_PSTOP      = "execPlanShowPStop";
  public static final String EXEC_PLAN_SHOW_TQ         = "execPlanShowTq";
  public static final String EXEC_PLAN_SHOW_IN_OUT     = "execPlanShowInOut";
  public static final String EXEC_PLAN_SHOW_PQ_DIST    = "execPlanShowPqDist";
  public static final String EXEC_PLAN_SHOW_QBN_OA     = "execPlanShowQbnOa";
  public static final String EXEC_PLAN_SHOW_PREDICATE  = "execPlanShowPredicate";
  public static final String EXEC_PLAN_SHOW_FILTER     = "execPlanShowFilter";
  public static final String EXEC_PLAN_SHOW_PROJECTION = "execPlanShowProjection";
  private static final String CHANGE_VIEW_DATA       = "changeViewData";
  private static final String CHANGE_VIEW_CHART      = "changeViewChart";
  private static final String SWITCH_DISPLAY         = "switchDisplay";
  private static final String SHOW_PQ  = "showPQ";
  private static final String EXEC_ACT_IMAGE_MAP     = "execActivityImageMap";
  private static final String EXEC_ACT_BEAN          = "execActivityBean";

  /**
   * Returned by getURLPath and appended after the context and servlet paths to build confirmation
   * and switch-ID URLs.
   */
  protected static final String SQL_DETAIL_PATH      = "/database/instance/sqlDetail";
  protected static final String SQL_REPAIR_PATH      = "/database/instance/sqldiag";
    
  private static final String TUNING_TEXT            = "tuningText";
  private static final String SQL_TUNABLE            = "sqlTunable";
  /**
   * Comma-separated parameter names that ParamUtil.appendParams copies from the current request
   * onto confirmation and back URLs, so the statement, interval and tab survive the round trip.
   */
  private static final String COPY_PARAMETERS        = 
    "target,type,sql_id,planHashValue,beginTimestamp,endTimestamp,leftEdge,rightEdge,refreshChoice,pageNum";
  private static final String DISPLAY_TYPE = "displayType";
 
  private static final String HAS_PLAN = "hasPlan";
  private static final String SHOW_PQ_CHECKBOX = "showPQ";
  // refresh choices
  private static final String REAL_TIME_15       = "RT_15";
  /**
   * REAL_TIME_MANUAL is the fallback whenever neither the request nor the bean supplies a refresh
   * choice. HISTORICAL is the only value _isHistorical treats as historical mode.
   */
  private static final String REAL_TIME_MANUAL   = "RT_MAN";
  private final static String HISTORICAL                  = "HIST_CUST";

  /**
   * Parameter name for the cursor child number; setSQLDetailIdentity copies it onto the SQLDetail
   * only when it is non-empty.
   */
  protected static final String CHILD_NUMBER         = "childNumber";    
  
  /**
   * Builds the navigator path links.
   * 
   * @return navigator path links
   */
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
      // Links are collected in display order and copied into an array at the end, so the order of
      // the add calls below is the order of the navigator path.
      Vector links = new Vector();
      SQLDetailUI bean = getSQLDetailUIBean( pageInfo );
      HttpServletRequest request = pageInfo.getServletRequest();
      // The request parameter takes precedence; the attribute is consulted only when the parameter
      // is absent, which lets a forwarded request carry the flag.
      String breadCrumb = request.getParameter(SqlUtil.BREAD_CRUMB);
      if (breadCrumb == null)
          breadCrumb = (String)request.getAttribute(SqlUtil.BREAD_CRUMB);      
      // Only the exact value "1" selects the bean's stored breadcrumb trail; any other value or
      // absence builds target and activity-details links instead.
      if ("1".equals(breadCrumb))
      {
         DBMonitoringLinkFactory.addTabsInfo(pageInfo, links);
         
         HashMap bmap = bean.getBreadCrumbs();
         // get the breadcrumbs
         if (bmap != null)
         {
            try
            {
               // The map holds a count under SqlUtil.URL_NUM and 1-based pairs under SqlUtil.URL +
               // i and SqlUtil.URL_NAME + i. A count of "2" therefore adds two links, from the
               // pairs with suffixes 1 and 2. A missing or non-numeric count ends the loop in the
               // empty catch, keeping whatever links were already added.
               int len = Integer.parseInt((String)bmap.get(SqlUtil.URL_NUM));
               for (int i = 1; i <= len; i++)
               {
                  String urlKey = SqlUtil.URL + i;
                  String urlKeyVal = (String)bmap.get(urlKey);
                  
                  String urlnameKey = SqlUtil.URL_NAME + i;
                  String urlnameKeyVal = (String)bmap.get(urlnameKey);
                  DBMonitoringLinkFactory.addNormalLink(pageInfo, links, urlnameKeyVal, urlKeyVal);
               }
            }
            catch (Exception e)
            {} 
         }
      }
      else
      {
         // The detail interval comes from the bean's detail time interval and stays null when none
         // was set; the activity details link receives it either way.
         Interval detailInterval = null;
         TimeInterval mti = bean.getDetailTimeInterval();
         if (mti != null)
            detailInterval = mti.getInterval();
        
         Interval masterInterval = null; 
         String refreshChoice = null;
         // In real-time mode target links get depth 2 and no interval, and the refresh choice
         // comes from the request or, failing that, the bean.
         if (!_isHistorical(pageInfo))
         {
            DBMonitoringLinkFactory.addTargetLinks(pageInfo, links, 2);
            refreshChoice = pageInfo.getServletRequest().getParameter(REFRESH_CHOICE);
            if (refreshChoice == null || refreshChoice.length() == 0)
               refreshChoice = bean.getRefreshChoice();
         }
         else
         {
            // In historical mode the refresh choice is forced to HISTORICAL, and the master
            // interval, when present, is passed to the target links so they keep the same time
            // window.
            refreshChoice = HISTORICAL; // designated for historical access

            TimeInterval ti = bean.getMasterTimeInterval();
            if (ti != null)
               masterInterval = ti.getInterval();
            
            if (masterInterval == null)
               DBMonitoringLinkFactory.addTargetLinks(pageInfo, links, 2);
            else          
               DBMonitoringLinkFactory.addTargetLinks(pageInfo, links, 2, masterInterval);
         }  
      
         // masterInterval is still null on the real-time path, so the link then carries only the
         // detail interval and refresh choice.
         DBMonitoringLinkFactory.addActivityDetailsLink(pageInfo, links, masterInterval, detailInterval, refreshChoice);
      }

      // The final crumb is the bean's header as plain text, added in both branches.
      if (bean != null)
      {
         String name = bean.getHeader();
         DBMonitoringLinkFactory.addPlainTextLink(pageInfo, links, name);
      }
      Link path[] = new Link[links.size()];
      links.copyInto(path);
      return path;
  }
    
  /**
   * Default page
   * 
   * @return Default page
   */
  public String getDefaultPage(PageInfo pageInfo)
  {
      // A missing pageNum falls back to getDefaultTabNum, the statistics tab unless overridden.
      // The tab only selects a help topic; the view path returned is the same for every tab.
      HttpServletRequest request = pageInfo.getServletRequest();
      String pagenum = request.getParameter(PAGENUM);
      if (pagenum == null)
         pagenum = getDefaultTabNum();
      
      if (pagenum.equals(getPlanTabNum()))
      {
          Help.setHelpTopic(request, "oemdba_consens_sql_details_execution_plan_page");
      }
      else if (pagenum.equals(getSessActTabNum()))
      {
          Help.setHelpTopic(request, "oemdba_consens_sql_details_session_activity_page");
      }
      else if (pagenum.equals(getTuningTabNum()))
      {
	  // the help topic depends on whether the connection has the tuning feature
         EMConnection conn = getDBConnection(pageInfo);
         // isFeatureEnabled(0) on the database connection picks one of two help topics for the
         // tuning tab.
         if (conn.isFeatureEnabled(0))
         {
             Help.setHelpTopic(request, "oemdba_consens_sql_details_tuning_information_page");
         }
         else
         {
             Help.setHelpTopic(request, "oemdba_consens_sql_details_assessment_page");
         }
      } else if (pagenum.equals(getPlanControlTabNum())) {
    	  Help.setHelpTopic(request, "oemdba_consens_sql_details_plan_control_page");
      } else if (pagenum.equals(getMonitorTabNum())) {
    	  Help.setHelpTopic(request, "oemdba_consens_sql_details_sql_monitoring");
      }
      else
      {  // here default is execution statistics
         // Any tab number not matched above, including an unknown one, gets the execution
         // statistics topic.
         Help.setHelpTopic(request, "oemdba_consens_sql_details_execution_statistics_page");
      }
      // One view serves all tabs; it tells them apart through the pageNum request attribute set in
      // setRequestAttributes.
      return "/database/instance/sql/sqlDetail";
  }
  
  /**
   * Returns the bean class.
   * 
   * @return class of bean associated with this controller
   */
  public Class getBeanClass(PageInfo pageInfo)
  { 
     // Delegates to the no-argument form, which getBean also calls directly when instantiating, so
     // overriding that form changes both.
     return getBeanClass();
  }

  public Class getBeanClass()
  {
    // getBean creates this class with newInstance and casts the result to SQLDetailUI, so an
    // override must return SQLDetailUI or a subclass with a public no-argument constructor.
    return SQLDetailUI.class;
  }
  
  /**
   * Hook through which most handlers obtain the connection; several methods call getEMConnection
   * directly, so an override of this method does not reach those calls.
   */
  protected EMConnection getDBConnection(PageInfo pageInfo)
  {
    return getEMConnection( pageInfo );
  }

  /**
   * @return the name the page uses for the bean
   */
  protected String getDefaultBeanName(PageInfo pageInfo)
  {
     return getDefaultBeanName();
  }
 
  /**
   * Static so that the static getBeanKey variants, including the one used by chart callbacks,
   * build the same prefix.
   */
  protected static String getDefaultBeanName()
  {
     return SQLDETAIL_BEAN;
  }
  
  /**
   * Resolves the cache key for the current request. sql_id is read from the request attribute
   * first and then the parameter. A non-empty value gives "SQLDetailBean_" plus the id, e.g.
   * sql_id "abc" gives "SQLDetailBean_abc". Otherwise sqlHash, looked up the same way, is appended
   * when non-null. With neither, the bare "SQLDetailBean" is used, so all such requests share one
   * bean.
   */
  protected static String getBeanKey(PageInfo pageInfo)
  {
     HttpServletRequest request = pageInfo.getServletRequest();
     
     String beanKey = getDefaultBeanName();
     String sqlId = (String)request.getAttribute("sql_id");
     if (sqlId == null)
        sqlId = request.getParameter("sql_id");
     
     if (sqlId != null && sqlId.length() > 0)
     {
        beanKey += "_" + sqlId;
     }
     else
     {
        String sqlHash = (String)request.getAttribute("sqlHash");
        if (sqlHash == null)
           sqlHash = request.getParameter("sqlHash");
        
        String addr = (String)request.getAttribute("sqlAddr");
        if (addr == null)
           addr = request.getParameter("sqlAddr");
        if (sqlHash != null)
        {
           beanKey += "_" + sqlHash;
        }
      }
      
     return beanKey;
  }
  
  /**
   * Builds the bean key from a map of request parameters.
   */
  protected static String getBeanKey(Map parameterMap) {
    String sqlId;
    String sqlHash;
    String addr;

    StringBuffer beanKey = new StringBuffer(getDefaultBeanName());

    sqlId = null;
    sqlHash = null;
    addr = null;

    if (parameterMap != null) {
      sqlId = (String) parameterMap.get("sql_id");
    }

    if (sqlId != null && sqlId.length() > 0) {
      beanKey.append('_').append(sqlId);
    } else if (parameterMap != null) {
      sqlHash = (String) parameterMap.get("sqlHash");
      addr = (String) parameterMap.get("sqlAddr");
      if (sqlHash != null) {
        beanKey.append('_').append(sqlHash);
      }
    }

    return beanKey.toString();
  }
  
  /**
   * Login required ?
   * 
   * @return true if login required
   */
  public boolean isLoginRequired(PageInfo pageInfo)
  {
     return isLoginRequired();
  }
  
  /**
   * Always true, so the REDIRECT branch of handleEvent always checks the login before building the
   * redirect.
   */
  public boolean isLoginRequired()
  {
	return true;
  }
  
  /**
   * @return page header
   */
  protected String getPageHeader(PageInfo pageInfo)
  {
    // The header comes from the bean, which getBean creates on a cache miss, so this never sees a
    // missing bean unless creation failed.
    SQLDetailUI s = getSQLDetailUIBean(pageInfo);
    return s.getHeader();
  }

  protected SQLDetailUI getSQLDetailUIBean(PageInfo pageInfo) {
    // Every handler reaches the bean through here; each call goes back to getBean, which also
    // re-applies the breadcrumbs.
    SQLDetailUI bean = (SQLDetailUI) getBean(pageInfo);
    return bean;
  }
 
  /**
   * Returns a bean for initial display or for processing an event. The bean is 
   * obtained from shared cache or created using reflection if non-existent.
   * 
   * @return the bean.
   */
  protected Object getBean(PageInfo pageInfo)
  {
     // The session is created up front so that the session-based lookups later in this call,
     // including setBreadCrumbs, have a session to read.
     HttpServletRequest request = pageInfo.getServletRequest();
     request.getSession(true);
    
     // Cache lookup by the key from getBeanKey; a hit skips creation and session-activity setup
     // entirely.
     SQLDetailUI object = 
       (SQLDetailUI) getCachedObject(pageInfo, getBeanKey(pageInfo));
       
     // On a miss the bean is built, version-initialized only when a connection exists, and given
     // its identity from the request. Any exception is logged. object stays null only if
     // newInstance failed; a failure in a later step still leaves a partly set up bean that is
     // cached below.
     if (object == null)
     {
        try
        {
           object = (SQLDetailUI) getBeanClass().newInstance();
           EMConnection conn = getDBConnection(pageInfo);
           if (conn != null)
              object.initVersion(conn);
           setSQLDetailIdentity(pageInfo, object);

        }
        catch (Exception e)
        {
           if (s_log.isEnabledFor(Priority.ERROR))
              s_log.error(e, e);
        } 

        if (object != null)
        {
           // The bean is cached before the session activity bean is prepared, so a failure in that
           // preparation does not prevent reuse of the bean.
           setCachedObject (pageInfo, getBeanKey(pageInfo), object);
           SQLDetailUI sqlDetailUI = object;
           String pagenum = request.getParameter(PAGENUM);
           // Session activity is prepared on creation only for version 10 or higher and only when
           // the request is for the session activity tab; other tabs get it later through
           // setBeanProperties.
           if (sqlDetailUI.getIsVer10Higher()
               && getSessActTabNum().equals(pagenum))
           {
              DBMonitoringObject actBean =
                 (DBMonitoringObject) sqlDetailUI
                      .getSessionActivity(getEMConnection(pageInfo));

              super.setBeanProperties(pageInfo, actBean);

              try
              {
                 actBean.initialize( getEMConnection(pageInfo));
              }
              catch (Exception e)
              {
                 if (s_log.isEnabledFor(Priority.ERROR))
                    s_log.error(e, e);
              }
           }
        }
     }
    
     // Runs on every call, hit or miss. Because setBreadCrumbs removes its cache entry after the
     // first read, only the first call in a request that carries the key applies the trail.
     setBreadCrumbs(pageInfo, object);
    
     return object;
  }  
  
  /**
   * Moves a breadcrumb map, which other pages place in the session cache under the key given by
   * the SqlUtil.SQL_KEY parameter, onto the bean. The map is consumed once: it is removed from the
   * cache after reading, even when object is null. A missing, empty or stale key leaves the bean's
   * breadcrumbs as they were.
   */
  private void setBreadCrumbs(PageInfo pageInfo, SQLDetailUI object)
  {
     HttpServletRequest request = pageInfo.getServletRequest();
     HttpSession sess = request.getSession(true);
     
     // set up bread crumb
     String sqlKey = request.getParameter(SqlUtil.SQL_KEY);
     if (sqlKey != null && !sqlKey.equals(""))
     {
        ServletContext context = pageInfo.getServletContext();
        CacheManager cacheMgr = (CacheManager)ServiceUtil.getService(context, "oracle.sysman.emSDK.svc.cache.CacheManager");
        // The cached value must be a HashMap; the cast fails with ClassCastException for any other
        // type.
        HashMap keys = (HashMap)cacheMgr.getCachedObject(sess, sqlKey);
        if (keys != null)
        {
           // remove the actual text, since it is too long for the url
           keys.remove(SqlUtil.SQL_TEXT);
           
           if (object != null)
              object.setBreadCrumbs(keys);
           // remove from cache
           cacheMgr.removeCachedObject(sess, sqlKey);
        }
     }
  }
  
  /**
   * Copies the statement identity from request parameters onto the bean's SQLDetail; getBean calls
   * it once, when it creates the bean. A null bean is ignored.
   */
  protected void setSQLDetailIdentity(PageInfo pageInfo, 
                                      SQLDetailUI bean)
  {
     if (bean != null)
     {
        HttpServletRequest request = pageInfo.getServletRequest();

        String sqlHash = request.getParameter("sqlHash");
        String sqlAddr = request.getParameter("sqlAddr");
        
        String sqlId = request.getParameter("sql_id");
        String planHashValue = request.getParameter("planHashValue");
        String childNumber = request.getParameter(CHILD_NUMBER);
   
        SQLDetail sqlDetail = bean.getSQLDetail();

        // sql_id is copied whenever present, even when empty.
        if (sqlId != null)
           sqlDetail.setSqlId(sqlId);
        
        // Only a non-empty all-digit value is accepted: "12345" is stored, while the "-1" that
        // handleEvent and onSwitchID put in URLs fails the [0-9]* match and leaves the plan hash
        // unset.
        if (planHashValue != null && planHashValue.length() > 0
            && planHashValue.matches("[0-9]*"))
        {
           sqlDetail.setPlanHashValue(planHashValue);
        }

        if (childNumber != null && childNumber.length() > 0)
        {
        	sqlDetail.setChildNumber(childNumber);
        }
        
        if (sqlHash != null)
        {
           sqlDetail.setHashValue(sqlHash);
           // Without an address parameter the address is looked up from the hash over the database
           // connection. A lookup result equal to the string "null" is not stored, so the address
           // stays unset.
           if (sqlAddr == null || sqlAddr.length() == 0)
              sqlAddr = SqlUtil.getAddr(sqlHash, getDBConnection(pageInfo));
           if (!"null".equals(sqlAddr))
           {
              sqlDetail.setAddress(sqlAddr);
           }
        }              
     }  
  }
  
  /**
   * Set the supplied database monitoring object with common properties: 
   * target_name, type etc.
   *   
   * @param pageInfo  the pageInfo
   * @param dbObject    a db monitoring object
   */
  protected void setBeanProperties(PageInfo pageInfo, 
                                  DBMonitoringObject dbObject)
  {
    // Only a SQLDetailUI with a SQLDetail is handled; any other object returns here without even
    // the base-class properties being applied.
    if (!(dbObject instanceof SQLDetailUI))
       return;
     
    SQLDetailUI sqlDetailUI = (SQLDetailUI)dbObject;
    SQLDetail sqlDetail = sqlDetailUI.getSQLDetail();
    if (sqlDetail == null)
       return;
    
    HttpServletRequest request = pageInfo.getServletRequest();
    String dbUser = request.getParameter("dbUser");
    String refreshChoice = request.getParameter(REFRESH_CHOICE);
    String beginTimestamp = request.getParameter("beginTimestamp");
    String endTimestamp = request.getParameter("endTimestamp");
    String leftEdge = request.getParameter(LEFT_EDGE_PARAM);
    String rightEdge = request.getParameter(RIGHT_EDGE_PARAM);    
            
    // Request values overwrite bean values only when non-empty, so a page without dbUser or
    // refreshChoice keeps what the bean already holds.
    if (dbUser != null && dbUser.length() > 0)
    {
       sqlDetail.setDbUser(dbUser);
    }
    if (refreshChoice != null && refreshChoice.length() > 0)
    {
       sqlDetailUI.setRefreshChoice(refreshChoice);
    }
        
    // The master interval comes from beginTimestamp and endTimestamp, the detail interval from
    // leftEdge and rightEdge. Each is replaced only when both of its ends parse, otherwise the
    // bean keeps its previous interval.
    TimeInterval ti = _getTimeInterval(beginTimestamp, endTimestamp, request.getLocale());
    if (ti != null)
       sqlDetailUI.setMasterTimeInterval(ti);
      
    TimeInterval dti = _getTimeInterval(leftEdge, rightEdge, request.getLocale());
    if (dti != null)   
       sqlDetailUI.setDetailTimeInterval(dti);
   
    // The current URL keeps its query string so the bean can later link back to exactly this
    // request.
    String currentUrl = request.getRequestURI();
    String queryString = request.getQueryString();
    if (queryString != null)
       currentUrl += "?" + queryString;
 
    sqlDetailUI.setCurrentUrl(currentUrl);   
    sqlDetailUI.setUseSVG(usingSVG(pageInfo));
    
    // Base properties are applied to the SQLDetail and to the UI bean separately, the detail
    // first.
    super.setBeanProperties(pageInfo,(DBMonitoringObject)sqlDetail);
    super.setBeanProperties(pageInfo, sqlDetailUI);
   
    // For version 10 or higher the session activity bean is refreshed and initialized on every
    // call, so onEvent, onDoLoad, onFormatSql and onSubmitForm all pay that cost. Exceptions are
    // logged through logStackTrace and not rethrown.
    if (sqlDetailUI.getIsVer10Higher())
    {
       SessActivityDetails actBean = 
         sqlDetailUI.getSessionActivity( getEMConnection(pageInfo));
       super.setBeanProperties(pageInfo, (DBMonitoringObject)actBean);
      
       Locale locale = NLSUtil.getClientLocale(request);
       if (actBean instanceof DBMonitoringObject)
       {
          ((DBMonitoringObject)actBean).setLocale(locale); 
       
          // need to initialize dbobject even if not using sessionActivity tab
          try 
          {
             ((DBMonitoringObject)actBean).initialize( getEMConnection(pageInfo));
          }
          catch (Exception e)
          {
             logStackTrace(e);
          }
       }
    }    
  }
  
  /**
   * Delegates to RootController.usingSVG; onLoad and setRequestAttributes use it to decide whether
   * the plan can be drawn graphically.
   */
  public static boolean usingSVGforXP(PageInfo pageInfo)
  {
     return RootController.usingSVG(pageInfo);
  }
  
  /**
   * Expects the servlet to be stored in the request attribute
   * "oracle.sysman.emSDK.svlt.EMServlet". A rendering context is built from the request, the
   * response and that servlet's config. The result is true unless the context's configuration is
   * in inaccessible mode.
   */
  public static boolean isAccessibilityOn(PageInfo pageInfo)
  {    
     HttpServletRequest request = pageInfo.getServletRequest();   
       
     // Create request context
     Servlet svlt = (Servlet)request.getAttribute("oracle.sysman.emSDK.svlt.EMServlet");
     ServletRenderingContext ctx = new ServletRenderingContext(request, pageInfo.getServletResponse(), svlt.getServletConfig());

     // see if accessibility is turned on
     Configuration config = ctx.getConfiguration();
   
     return (!AccessibilityMode.isInaccessibleMode(config));
  }
   
  /**
   * set attributes to be used by SQL Detail's jsp
   */
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    // The base attributes are set first; this method then adds or overwrites attributes such as
    // destURI.
    super.setRequestAttributes(pageInfo); 
    HttpServletRequest request = pageInfo.getServletRequest();  
    
    request.getSession(true);
    
    request.setAttribute("destURI", request.getRequestURI());
    
    SQLDetailUI bean = getSQLDetailUIBean(pageInfo);
    // The bean and its SQLDetail are published for the views. The identity attributes mirror what
    // getBeanKey reads: sql_id when the detail has one, otherwise sqlHash plus sqlAddr, with a
    // null address published as "".
    if (bean != null)
    { 
       request.setAttribute(SQL_DETAIL_UI, bean);
       SQLDetail sqlDetail = bean.getSQLDetail();
       request.setAttribute(SQL_DETAIL, sqlDetail);
       String sqlId = sqlDetail.getSqlId();
       if (sqlId != null)
          request.setAttribute("sql_id", sqlId);
       else
       {
          request.setAttribute("sqlHash", sqlDetail.getHashValue());
          String addr = sqlDetail.getAddress();
          if (addr == null)
             addr = "";
          request.setAttribute("sqlAddr", addr);
       }       
    
       // The tunable flag is computed over the live connection on every render and published as a
       // Boolean.
       boolean sqltunable = bean.getSqlTunable( getEMConnection(pageInfo));
       request.setAttribute(SQL_TUNABLE, new Boolean(sqltunable));
       
       // get the target and name and pass it on
       String targetName = request.getParameter("target");
       String targetType = request.getParameter("type");
       String sqlID = request.getParameter("sql_id");
       String planHashValue = request.getParameter("planHashValue");
       String url = LinkingUtil.getSQLWorksheetURL(request.getContextPath(), SitemapController.getRepDBID(pageInfo), targetName, targetType, sqlID, planHashValue, "doLoadFromSQLDetail");
       request.setAttribute("sqlWorksheetURL", url);
       
	   String formatSqlUrl = LinkingUtil.getFormatSqlURL(request.getContextPath(), SitemapController.getRepDBID(pageInfo), targetName, targetType, sqlID, planHashValue, "onFormatSql");
       request.setAttribute("formatSqlURL", formatSqlUrl);
    
    }
    
    // The default tab is published too, so the view always finds a pageNum attribute.
    String pagenum = request.getParameter(PAGENUM);
    if (pagenum == null)
       pagenum = getDefaultTabNum();
    
    request.setAttribute(PAGENUM, pagenum);
    
    if (getPlanTabNum().equals(pagenum))
    {
        // On the plan tab, when SVG drawing is not in use the display type is forced to tabular
        // before the plan bean is published, so the graphical view is never chosen without SVG.
        request.setAttribute("usingSVG", 
           new Boolean( usingSVGforXP(pageInfo)));
       
        if (!usingSVGforXP(pageInfo))
        {
           bean.getExecutionPlanUI().setDisplayType("tabular");
        }
    	   request.setAttribute(EXEC_PLAN_UI_BEAN, bean.getExecutionPlanUI());
    
    	   // hasPlan tells the view whether a plan was loaded; onLoad's bean.init for the plan tab
    	   // fills it.
    	   if (bean.getExecutionPlanUI().getExecutionPlan() == null)
    	   {
        		request.setAttribute(HAS_PLAN, new Boolean(false));
    	   }
    	   else
    	   {
        		request.setAttribute(HAS_PLAN, new Boolean(true));
    	   }
    // link to the icon legend page
    request.setAttribute("iconLegendUrl", request.getContextPath() +
                        "/console/database/instance/executionPlanLegend");

        // Column flags and raw plan data go out only on the plan tab.
        setExecutionPlanAttributes(request, bean.getExecutionPlanUI());
    }
   
    request.setAttribute(TUNING_TEXT, getTuningText(pageInfo));
   
    // sets the breadcrumb and url base for tabs
    setLinkRequestAttributesForTabs(pageInfo);
    
    // sets attributes for the sql details pages other tabs
    // some of the requests are set from _setRefreshChoice
    if (!(bean instanceof SqlWorksheetUI))
    {
       // A SqlWorksheetUI bean skips the activity attributes, which also skips the refresh choice
       // attributes set by _setRefreshChoice.
       setRequestAttributesForActivityPage(pageInfo);
    }
    
    // show errors left in the cache by a SQL tuning request
    Hashtable errorsSqlTuning = 
        (Hashtable) getCachedObject(pageInfo, SqltuneController.class
            .getName(), "sqlTuningTask_error");
    // The cached tuning errors are published once and then removed, so they appear on a single
    // render. An empty table is left in the cache untouched.
    if (errorsSqlTuning != null && errorsSqlTuning.size() > 0)
    {
        request.setAttribute("errors", errorsSqlTuning);
        // remove error cache
        removeCachedObject(pageInfo, SqltuneController.class.getName(),
                           "sqlTuningTask_error");
    }       
  }
  
  /**
   * Loads the statistics portion of an initial set of data.
   * 
   * @param initPlanHashList flag to init the plan hash list
   * 
   */
  private void loadExecStats(PageInfo pageInfo, boolean initPlanHashList)
  {
     // Loads the execution statistics tab: the historical chart first, then the SQLDetail
     // statistics. Any exception becomes a DB error box and is logged.
     HttpServletRequest request = pageInfo.getServletRequest();

     EMConnection conn = getDBConnection(pageInfo);
    
     try
     {
        SQLDetailUI bean = getSQLDetailUIBean(pageInfo);

        SQLDetail sqlDetail = bean.getSQLDetail();
        // The error flag is cleared before initHistoricalChart, which may set it again.
        bean.setStatsDBErr(false);

        // historical chart
        initHistoricalChart(pageInfo);
	
        // execution statistics
        int flag = 4;

        // check if we need to init the plan hash value list
        if (initPlanHashList)
        {
        	flag |= 0x400;
        }

        sqlDetail.init(conn, flag);

        // The image map and chart bean are published only after a successful init; on failure the
        // catch leaves them unset.
        request.setAttribute(EXEC_ACT_IMAGE_MAP, bean.getExecActivityImageMap(pageInfo));
        request.setAttribute(EXEC_ACT_BEAN, bean.getExecActivityBean());
     }
     catch (Exception e)
     {
        if (e != null)
           setDBError(e.getMessage(), pageInfo);
        if (s_log.isEnabledFor(Priority.ERROR))
           s_log.error(e, e);
     }
  }
  
  /**
   * Initializes the historical chart.
   */
  private void initHistoricalChart(PageInfo pageInfo) 
  {
    // Prepares the historical execution activity chart. A real-time detail returns at once and
    // leaves the chart untouched.
    HttpServletRequest request = pageInfo.getServletRequest();
    EMConnection conn = getDBConnection(pageInfo);
    
    try
    {
      SQLDetailUI bean = getSQLDetailUIBean(pageInfo);

      SQLDetail sqlDetail = bean.getSQLDetail();
      bean.setStatsDBErr(false);
    	
      if (sqlDetail.isRealtime())
      {
    	  return;
      }

      ExecActivityBean chart = bean.getExecActivityBean();
    
      // Base properties go onto the chart bean each time, and it is initialized only once, guarded
      // by getIsInit.
      super.setBeanProperties(pageInfo, chart);

      // ensure the bean is initialized
      // in case the chart has not been painted yet, time to init it
      if (!chart.getIsInit())
      {
        chart.init(getEMConnection(pageInfo));
      }

      // A null or empty view-chart choice falls back to "ELAPSED_EXEC"; the CHANGE_VIEW_CHART
      // event sets other values on the bean.
      String chartType = bean.getViewChart();

      try {
        if (chartType == null || chartType.equals(""))
        {
          chartType = "ELAPSED_EXEC";
				}

        chart.setupData(chartType);
      }
      catch (InvalidIntervalException iie)
      {
        setIntervalWarningsOrErrors("INTERVAL_INVALID_SNAP_NUM",
          "warning", pageInfo);
        bean.setStatsDBErr(true);
      }
      catch (NoSuchInstanceException e)
      {
		setIntervalWarningsOrErrors("NO_STATSPACK_FOUND",
					 "error", pageInfo); 
	    bean.setStatsDBErr(true);
      }
      catch (Exception e)
      {
          if (e != null)
          {
              String errMsg = e.getMessage();
              // Example: a SQLException with error code 942 on a connection below version "10.0"
              // shows the localized NO_STATSPACK_FOUND text. The same code on a 10.2 connection
              // keeps the driver's message.
              if (e instanceof SQLException)
              {
                  SQLException sqlE = (SQLException)e;
                  
                  // missing table on a pre-10g target: no Statspack data
                  if ((sqlE.getErrorCode() == 942) &&
                      (!conn.isVersionEqualOrHigher("10.0")))
                  {
                      ResourceBundle dbrb = NLSUtil.getBundle(DBMsg.class.getName(),
                          request);

                      errMsg = dbrb.getString("NO_STATSPACK_FOUND");
                  }
              }

              setDBError(errMsg, pageInfo);
          }
          
          bean.setStatsDBErr(true);
      }
    }
    catch (Exception e)
    {
        if (e != null)
           setDBError(e.getMessage(), pageInfo);
        if (s_log.isEnabledFor(Priority.ERROR))
           s_log.error(e, e);
    }
  }
  
  /**
  * Handles the format SQL event.
  * 
  * @return page navigation string
  */
  protected String onFormatSql(PageInfo pageInfo)
  {
     // Copies request values onto the bean so the format-SQL view sees the current statement, then
     // returns that view without loading any tab.
     SQLDetailUI bean = getSQLDetailUIBean(pageInfo);
     if (bean != null)
     {
        setBeanProperties(pageInfo, bean);
     }
     return "/database/instance/sql/formatSql";
  }
  
  /**
   * do doLoad , bean set property. For cases where the bean hasn't been set
   * yet.
   * 
   * @return page navigation string
   */
  protected String onDoLoad(PageInfo pageInfo)
  {
     // Used by links that arrive with event=doLoad, which this class builds in onSqlTuning,
     // onSwitchID and getBackURL. The bean is refreshed from the request before the tab is loaded.
     SQLDetailUI bean = getSQLDetailUIBean(pageInfo);
     if (bean != null)
     {
        setBeanProperties(pageInfo, bean);
     }
     return onLoad(pageInfo);
  }

  protected String onLoad(PageInfo pageInfo)        
  {
      // A plain load also reinitializes the plan hash list; see loadExecStats.
      return onLoad(pageInfo, true);
  }

  /**
   * Loads the data of the tab named by pageNum, then checks text availability and returns the
   * shared view. A tab number matching none of the getters loads nothing but still reaches the
   * check and the view.
   */
  protected String onLoad(PageInfo pageInfo, 
                          boolean initPlanHashList)
  {
       HttpServletRequest request = pageInfo.getServletRequest();
       String pagenum = request.getParameter (PAGENUM);
       if (pagenum == null)
          pagenum = getDefaultTabNum();

       EMConnection conn = getDBConnection(pageInfo);

       if (pagenum.equals(getPlanTabNum()))
       {
          try
          {
             SQLDetailUI bean = getSQLDetailUIBean(pageInfo);
             // The plan tab initializes the bean with 2 and resets the explain-rewrite state on
             // every load.
             bean.init(conn, 2);
             bean.resetExplainRewrite();
            
             request.setAttribute(EXEC_PLAN_UI_BEAN, bean.getExecutionPlanUI());
             
             // set plan in cache for svg for XP.
             if (bean.getExecutionPlanUI().getExecutionPlan() != null &&
                 usingSVGforXP(pageInfo))
             {
                String key = 
                    SqlPlanTopoUtil.getSqlPlanTopoKey(request);
                SqlPlanTopoUtil.setCachedObject(pageInfo, key,
                        bean.getExecutionPlanUI().getExecutionPlan());
                
                // stuff the back url
                String url = getBackURL(pageInfo);
                key = 
                    SqlPlanTopoUtil.getSqlPlanTopoKey(request, "", 
                            "cancelURL");
                SqlPlanTopoUtil.setCachedObject(pageInfo, key, url);
             }
          }
          catch (Exception e)
          {
             if (s_log.isEnabledFor(Priority.ERROR))
                s_log.error(e, e);   
          }
          // The plan view always gets a fresh HGrid proxy with breadcrumbs disabled, even when
          // loading the plan failed above.
          ClientStateHGridDataProxy proxy =
            new ClientStateHGridDataProxy();
          proxy.setBreadCrumbsEnabled(false);
          request.setAttribute(EXEC_PLAN_PROXY, proxy);

        }

        else if (pagenum.equals(getSessActTabNum()))
        {
           initSessActivityTab(pageInfo);
        }
        else if (pagenum.equals(getPlanControlTabNum()))
        {
           initTuningTab(pageInfo);
        }
        else if (pagenum.equals(getTuningTabNum()))
        {
           initTuningTab(pageInfo);
        } else if (pagenum.equals(getMonitorTabNum())) {
        	initMonitorTab(pageInfo);
        }
        else if (pagenum.equals(getStatisticsTabNum()))
        {
            // default page...execution statistics
            loadExecStats(pageInfo, initPlanHashList);
        }
        // Runs after every tab load. Its information box replaces any "info" attribute set earlier
        // in the request.
        checkSQLTextAvailability(pageInfo); 
        return getDefaultPage(pageInfo);
  }
  
  /**
   * Check whether SQL text can be retrieved or not;
   * when sql text is unavailable, show information "SQL_TEXT_NOT_FOUND";
   * otherwise no notification;
   * 
   * @param pageInfo
   */
  protected void checkSQLTextAvailability(PageInfo pageInfo)
  {
      // Handle the exception that none of SQL text can be retrieved
      HttpServletRequest request = pageInfo.getServletRequest();
      // Only the bean's own isSQLTextAvailable result matters; no database call is made here.
      SQLDetailUI bean = getSQLDetailUIBean(pageInfo);
      if (!bean.isSQLTextAvailable())
      {
          ResourceBundle rb =
                     NLSUtil.getBundle(SQLMsg.class.getName(), request);
          setInformation(
                         rb.getString("SQL_TEXT_NOT_FOUND"), 
                         pageInfo); 
      }                      
  }

  /**
   * Dispatches all non-load events. Bean properties are refreshed from the request first, so every
   * branch sees current parameters. Branches that return a view name keep the request on this
   * page, and branches that set a PageForward return null.
   */
  protected String onEvent(String event, 
                           PageInfo pageInfo)
    throws ServletException, IOException
  {
     SQLDetailUI bean = getSQLDetailUIBean(pageInfo);
     setBeanProperties(pageInfo, bean);
     
     HttpServletRequest request = pageInfo.getServletRequest();
     String pagenum = request.getParameter(PAGENUM);
     
     if ("onFormatSql".equals(event))
     {
        return onFormatSql(pageInfo);
     }
     // show and hide toggle the disclosure named by the source parameter. show calls
     // setDiscloseExplainRewrite(true), setHideStats(true) or, for any other source,
     // setShowTextState(false); hide calls the same setters with the opposite value. Both then
     // reload the tab.
     if (SHOW.equals(event))
     {
        String source = request.getParameter(SOURCE);
        if (HIDE_SHOW_EXPLAIN_REWRITE.equals(source))
          bean.setDiscloseExplainRewrite(true);
        else if (HIDE_SHOW_STATS.equals(source))
           bean.setHideStats(true);
        else
           bean.setShowTextState(false);
			
        return onLoad(pageInfo);
     }
     else if (HIDE.equals(event))
     {
        String source = request.getParameter(SOURCE);
        if (HIDE_SHOW_EXPLAIN_REWRITE.equals(source))
          bean.setDiscloseExplainRewrite(false);
        else if (HIDE_SHOW_STATS.equals(source))
           bean.setHideStats(false);
        else
           bean.setShowTextState(true);
        return onLoad(pageInfo);
     }
     else if ("changePlanHash".equals(event)) {
       String planHash = request.getParameter("planHashValue");
       if (planHash != null && planHash.length() > 0
           && planHash.matches("[0-9]*"))
       {
          bean.setPlanHashValue(planHash);
       }
          
       return onLoad(pageInfo, false);
     }
     else if (CHANGE_VIEW_DATA.equals(event))
     {
        // The refresh choice is stored as given, null included, before the reload.
        String viewData = request.getParameter(REFRESH_CHOICE);
        bean.setRefreshChoice(viewData);
        return onLoad(pageInfo);
     }
     else if (CHANGE_VIEW_CHART.equals(event))
     {
        String viewChart = request.getParameter(VIEW_CHART);
        bean.setViewChart(viewChart);
        return onLoad(pageInfo);
     } 
     else if ("iconClicked".equals(event))
     {
        onIconClicked(pageInfo);
        return onLoad(pageInfo); 
     }
     else if (SCROLL_CHART_EVENT.equals(event) &&
       getSessActTabNum().equals(pagenum))
     {
        return handleScrollChart(pageInfo, event);
     }
     else if (SCROLL_CHART_EVENT.equals(event))
     {
        onScrollChart(pageInfo);
        return onLoad(pageInfo); 
     }
     else if ("go".equals(event))
     {
        // A blank switch ID makes onSwitchID return null, so control falls out of the chain into
        // the HGrid proxy code below and renders the current page with the warning box.
        String url = onSwitchID(pageInfo);
        if (url != null)
        {
           setPageForward(pageInfo, new PageForward(url, true));
           return null;
        } 
     }
     else if (MOVE_SLIDER_EVENT.equals(event))
     {
     	// Moving the slider only updates the activity bean; no tab data is reloaded.
     	handleMoveSlider(pageInfo, event);
     	return getDefaultPage(pageInfo); 
     }
     else if ( event.equals("sqlTuning") )
     {
     	return onSqlTuning(pageInfo);
     }
     else if ( event.equals("sqlDiag"))
     {
       // diag
       return onSqlDiag(pageInfo);
     }
     else if ( event.equals("oneStepTune") )
     {
        return onOneStepSqlTuning(pageInfo);
     }
     else if ( event.equals(DELETE) )
     {
        return onDeletePO(pageInfo);
     }
     else if ( event.equals("deletePlanBaseline") )
     {
    	 return onPlanBaselineAction(pageInfo, "DELETE");
     }
     else if ( event.equals(CHANGE_CATEGORY) )
     {
        return onChangeCategoryForPO(pageInfo);
     }
     else if ( event.equals("disableEnablePlanBaseline"))
     {
    	 return onPlanBaselineAction(pageInfo, "CHANGE_STATUS");
     }
     else if ( event.equals(DISABLE_ENABLE)) 
     {
        return onDisableEnablePO(pageInfo);
     }
     else if ( event.equals(DO_DELETE) )
     {
        return onDoDeletePO(pageInfo);
     }
     else if ( event.equals(GET_NEW_CATEGORY) )
     {
        return onGetNewCategoryForPO(pageInfo);
     }
     else if ( event.equals(DO_CHANGE_CATEGORY) )
     {
        return onDoChangeCategoryForPO(pageInfo);
     }
     else if ( event.equals(DO_DISABLE_ENABLE) )
     {
        return onDoDisableEnablePO(pageInfo);
     }  
     else if ( event.equals(SWITCH_DISPLAY) )
     {
        return onSwitchDisplay(pageInfo);
     }  
     // Events not matched above, including expand, focus, expandAll, collapseAll and any unknown
     // name, build an HGrid proxy. root falls back to the "_root" parameter, and an unknown event
     // gets a default proxy.
     String state = request.getParameter("state");
     String root  = request.getParameter("root");
     String node  = request.getParameter("node");

     if ( root == null )
         root  = request.getParameter("_root");
     
     HGridDataProxy proxy = null;

     if ("expand".equals(event))
         proxy = new ClientStateHGridDataProxy(state, root, node);
     else if ("focus".equals(event))
         proxy = new ClientStateHGridDataProxy(state, root);
     else if ("expandAll".equals(event))
         proxy = new ClientStateHGridDataProxy(state, root, true);
     else if ("collapseAll".equals(event))
         proxy = new ClientStateHGridDataProxy(state, root, false);
     else
         proxy = new ClientStateHGridDataProxy();
     
     ((ClientStateHGridDataProxy)proxy).setBreadCrumbsEnabled( false );
     request.setAttribute(EXEC_PLAN_PROXY, proxy);    

    return getDefaultPage(pageInfo);
  }
  
  protected Object getSourceObject(PageInfo pageInfo, String source) 
    throws IntrospectionException, InvocationTargetException, 
              IllegalAccessException
  {
       // Maps a table source name to the bean's data source for it. Unknown names and any
       // exception while fetching give null.
       SQLDetailUI bean = getSQLDetailUIBean(pageInfo);
       EMConnection conn = getEMConnection(pageInfo);       
       try
       {
    	   
          if (source.equals("aggregatedDetailsTable"))
          {
             return bean.getSessionActivity(conn).getAggregatedDetailsTable();
          }
          else if (source.equals(TUNING_RECOMMS_TBL_NAME))
          {
             return bean.getTuningRecommsTableUIDS();
          }
          else if (source.equals(SQLP_OTN_TBL_NAME))
          {
             return bean.getSQLPOtnsTableUIDS();
          }
          else if (source.equals("addmFindingUI"))
          {
             return bean.getADDMFindingUIDS();  
          }
       }
       catch (Exception e)
       {
          return null;
       }
       
       return null;
  }
  
  private String onSqlTuning(PageInfo pageInfo)
  {
      HttpServletRequest request = pageInfo.getServletRequest();
      NLSUtil.getBundle(DBMsg.class.getName(), request);
        
      SQLDetailUI bean = getSQLDetailUIBean( pageInfo );
      // The return link is the detail page with event=doLoad and the fragment from
      // getTargetInfoForLink, so finishing the tuning flow reloads this statement. The bean builds
      // the tuning URL around it, and the null return means the forward set here is used.
      String link = request.getContextPath() + "/console/database/instance/sqlDetail?event=doLoad" +
          getTargetInfoForLink(pageInfo);
      String tuningUrl = bean.getSqlTuningUrl(link);
    
      // set forward for prop/unprop
      setPageForward(pageInfo, new PageForward(tuningUrl, true));
      return null;
  }
  
  private String onSqlDiag(PageInfo pageInfo)
  {
      HttpServletRequest request = pageInfo.getServletRequest();
      ResourceBundle rb =
          NLSUtil.getBundle(DBMsg.class.getName(), request);
        
      SQLDetailUI bean = getSQLDetailUIBean( pageInfo );
      // Same pattern as onSqlTuning, with the diagnosis URL from the bean.
      String link = request.getContextPath() + "/console/database/instance/sqlDetail?event=doLoad" +
          getTargetInfoForLink(pageInfo);
      String diagUrl = bean.getSqlDiagUrl(link);
    
      // set forward for prop/unprop
      setPageForward(pageInfo, new PageForward(diagUrl, true));
      return null;
  }

  private String onOneStepSqlTuning(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb =
      NLSUtil.getBundle(DBMsg.class.getName(), request);
      
    SQLDetailUI bean = getSQLDetailUIBean( pageInfo );
    
// Same return link again, passed to the bean's one-step tuning URL.
String link = request.getContextPath() + "/console/database/instance/sqlDetail?event=doLoad" +
getTargetInfoForLink(pageInfo);
    String tuningUrl = bean.getOneStepSqlTuningUrl(link);
    setPageForward(pageInfo, new PageForward(tuningUrl, true));
    return null;
  }
  
  /**
   * Invoked for deleting a sql profile or outline.
   */
   
  private String onDeletePO(PageInfo pageInfo)
   throws ServletException, IOException
  {
     // First step of deleting a profile or outline. It stores the selected row in the cached data
     // source and renders a confirmation page whose delete URL sends doDeletePO.
     HttpServletRequest request = pageInfo.getServletRequest();
     
     SQLDetailUI bean = getSQLDetailUIBean(pageInfo);
     // isInitialized(128) tests for the same value passed to bean.init when the table is reloaded;
     // if it is missing, the tuning tab is loaded first so the table has rows to select from.
     if (!bean.isInitialized(128))
     {
        initTuningTab(pageInfo);
     } 
     SQLPOtnsTableUIDS ds = bean.getSQLPOtnsTableUIDS();
     // The selection comes from "sqlprofoutlines:selected" and defaults to row 0. It is kept in
     // the data source, and onDoDeletePO reads it from there without reading the index again.
     ds.setSelectedIndex(getSelectedIndex(pageInfo));
     SQLPOtnIF object = ds.getSelectedSQLProfOrOutline();
     if (object == null)
     {
        setNoSelectionInfo(pageInfo);
        return getDefaultPage(pageInfo);
     }
     
     ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
     
     ResourceBundle rb2 =  NLSUtil.getBundle(DBMsg.class.getName(), request);
     
     ResourceBundle rb3 = NLSUtil.getBundle(SQLMsg.class.getName(), request);

     // The action URL is context path + servlet path + getURLPath with event=doDeletePO, followed
     // by the COPY_PARAMETERS values of this request; the back URL reloads the page.
     StringBuffer urlBuf = new StringBuffer(request.getContextPath());
     urlBuf.append(request.getServletPath());
     urlBuf.append(getURLPath());
     String url = urlBuf.toString();
     HashMap deleteProps = new HashMap();
     deleteProps.put("event", DO_DELETE);

     String deleteBaseURL = URLUtil.getURL(url, deleteProps);
     String deleteURL =
        ParamUtil.appendParams(deleteBaseURL, getCopyParameters(), request); 
     
     String backURL = getBackURL(pageInfo);
     
     MessageFormat msgFmt = 
         new MessageFormat(rb.getString("SURE_DELETE"));
     
     // SURE_DELETE is formatted with the object's type message id as argument 0 and its qualified
     // name as argument 1.
     Object[] args = {object.getTypeMsgId(), object.getQualifiedName()};
     String deleteMsg = msgFmt.format(args);
     
     Hashtable hashtable = new Hashtable();
     hashtable.put("titleText", rb.getString("CONFIRMATION"));
     hashtable.put("msgText", deleteMsg);
     request.setAttribute("msgTable", hashtable);
     request.setAttribute("deleteURL", deleteURL);
     request.setAttribute("backURL", backURL);
     
     return "/database/confirmation";
  }
  
  private String onDoDeletePO(PageInfo pageInfo)
  {
     HttpServletRequest request = pageInfo.getServletRequest();
     
     // Second step of a delete. The sqlType parameter, added only by onPlanBaselineAction, selects
     // the plan baseline branch; without it the stored profile or outline selection is deleted.
     SQLDetailUI bean = getSQLDetailUIBean(pageInfo);
     String sqlType = request.getParameter("sqlType");
     if (!bean.isInitialized(128))
     {
        initTuningTab(pageInfo);
     } 
     
     ResourceBundle rb =
       NLSUtil.getBundle(SQLMsg.class.getName(), request);
     ResourceBundle rb2 = 
       NLSUtil.getBundle(DBMsg.class.getName(), request);     
     MessageFormat msgFmt = null;
     
     if ("OPM_PLN_BASELINE_TAB".equals(sqlType))
     {
     	Hashtable info = new Hashtable ();
     	String errorMsg = "";
     	String mainText = null;
       
     	SQLPlanBaselineUIDS baselineUIDS = bean.getSqlPlanBaselineUIDS();
     	// The baseline selection was stored by onPlanBaselineAction; this branch reads it without
     	// checking for null.
     	SQLPlanBaseline sqlPlanBaseline = baselineUIDS.getSelectedObject();
     	Object[] args = {rb.getString("OPM_PLN_BASELINE_TAB"), sqlPlanBaseline.getPlanName()};

     	try
     	{
     		// On success the row is removed from the data source and the tuning tab reloaded. On
     		// SQLException the failure text plus the driver message goes into an "errors" table
     		// instead.
     		sqlPlanBaseline.delete(getDBConnection(pageInfo));
         
         msgFmt = new MessageFormat(rb.getString("SUCC_DELETE"));
         info.put("titleText", rb2.getString("CONFIRMATION"));
         request.setAttribute("info", info);
         baselineUIDS.removeSelectedObject();
         // reload the table 
         initTuningTab(pageInfo);
       }
	   catch (SQLException e) 
	   {
	   	 msgFmt = new MessageFormat(rb.getString("FAIL_DELETE"));
	     info.put("titleText", rb2.getString("SQL_ERROR"));
	     request.setAttribute("errors", info);
	     errorMsg = e.getMessage();
	   }
     	// info was already published as a request attribute, so putting mainText afterwards still
     	// reaches the view through the same table. On success errorMsg is "", so only the
     	// formatted message shows.
     	mainText = msgFmt.format(args);
     	info.put("mainText", mainText + errorMsg);
     }
     else
     {
       SQLPOtnsTableUIDS ds = bean.getSQLPOtnsTableUIDS();
       SQLPOtnIF object = ds.getSelectedSQLProfOrOutline();
       if (object == null)
       {
          // With no stored selection the no-selection error is shown and nothing is deleted.
          setNoSelectionInfo(pageInfo);
          return getDefaultPage(pageInfo);
       }
       Hashtable info = new Hashtable();
       try
       {
          object.delete(getDBConnection(pageInfo));
          setOperationInfo(request, object, "SUCC_DELETE", true, null);
       }
       catch (SQLException e)
       {
       		setOperationInfo(request, object, "FAIL_DELETE", false, e.getMessage());
       }
     }
     
     // reload the table
     try
     {
        // The table is reloaded with 128 after every outcome; reload failures are ignored so the
        // result message still renders.
        bean.init(getDBConnection(pageInfo), 128);
     }
     catch (Exception e)
     {
     }
     return getDefaultPage(pageInfo);
  }
    
  /**
   * Second step of changing a category. It shows a confirmation page for the profile or outline
   * selected earlier, whose URL carries doChangeCategory and the new category from the request.
   */
  private String onChangeCategoryForPO(PageInfo pageInfo)
   throws ServletException, IOException
  {
     HttpServletRequest request = pageInfo.getServletRequest();
     
     SQLDetailUI bean = getSQLDetailUIBean(pageInfo);
     if (!bean.isInitialized(128))
     {
        initTuningTab(pageInfo);
     } 

     // No index is read here; the selection stored by onGetNewCategoryForPO is used.
     SQLPOtnsTableUIDS ds = bean.getSQLPOtnsTableUIDS();
     SQLPOtnIF object = ds.getSelectedSQLProfOrOutline();
     if (object == null)
     {
        setNoSelectionInfo(pageInfo);
        return getDefaultPage(pageInfo);
     }
     ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
     
     ResourceBundle rb2 =  NLSUtil.getBundle(DBMsg.class.getName(), request);
    
     ResourceBundle rb3 = NLSUtil.getBundle(SQLMsg.class.getName(), request);
     
     StringBuffer urlBuf = new StringBuffer(request.getContextPath());
     urlBuf.append(request.getServletPath());
     urlBuf.append(getURLPath());
     String url = urlBuf.toString();
     HashMap deleteProps = new HashMap();
     deleteProps.put("event", DO_CHANGE_CATEGORY);
     
     // we need to append the category in the url
     String category = request.getParameter("category");
     // The category parameter travels in the URL to onDoChangeCategoryForPO, which applies it.
     deleteProps.put("category", category);
     
     String deleteBaseURL = URLUtil.getURL(url, deleteProps);
     String deleteURL =
        ParamUtil.appendParams(deleteBaseURL, getCopyParameters(), request); 
   
    
     String backURL = getBackURL(pageInfo);
    
     String status = object.getStatus();
     MessageFormat msgFmt = 
         new MessageFormat(rb3.getString("SURE_CHANGE_CATE"));
     // SURE_CHANGE_CATE arguments: 0 type message id, 1 qualified name, 2 current category, 3
     // requested category.
     Object[] args = {object.getTypeMsgId(), object.getQualifiedName(), object.getCategory(), category};
     String deleteMsg = msgFmt.format(args);
      
     Hashtable hashtable = new Hashtable();
     hashtable.put("titleText", rb.getString("CONFIRMATION"));
     hashtable.put("msgText", deleteMsg);
     request.setAttribute("msgTable", hashtable);
     request.setAttribute("deleteURL", deleteURL);
     request.setAttribute("backURL", backURL);
     
     return "/database/confirmation";
  }
  
  /**
   * Invoked when user click on the category field to get a new category.
   * 
   * @param pageInfo
   * @return String name of the displayed page
   */
  private String onGetNewCategoryForPO(PageInfo pageInfo)
  {
     // First step of the three-step category change. It stores the selection and renders the
     // category form; the form's URL sends changeCategory with the current category, which leads
     // to the confirmation page and then to doChangeCategory.
     HttpServletRequest request = pageInfo.getServletRequest();
     
     SQLDetailUI bean = getSQLDetailUIBean(pageInfo);
     if (!bean.isInitialized(128))
     {
        initTuningTab(pageInfo);
     } 
     SQLPOtnsTableUIDS ds = bean.getSQLPOtnsTableUIDS();
     ds.setSelectedIndex(getSelectedIndex(pageInfo));
     SQLPOtnIF object = ds.getSelectedSQLProfOrOutline();
     if (object == null)
     {
        setNoSelectionInfo(pageInfo);
        return getDefaultPage(pageInfo);
     }
     ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
     ResourceBundle rb2 =  NLSUtil.getBundle(DBMsg.class.getName(), request);
    
     ResourceBundle rb3 = NLSUtil.getBundle(SQLMsg.class.getName(), request);
     
     StringBuffer urlBuf = new StringBuffer(request.getContextPath());
     urlBuf.append(request.getServletPath());
     urlBuf.append(getURLPath());
     String url = urlBuf.toString();
     HashMap deleteProps = new HashMap();
     deleteProps.put("event", CHANGE_CATEGORY);
     deleteProps.put("category", object.getCategory());
     String deleteBaseURL = URLUtil.getURL(url, deleteProps);
     String deleteURL =
        ParamUtil.appendParams(deleteBaseURL, getCopyParameters(), request); 
     
     String backURL = getBackURL(pageInfo);
    
     String status = object.getStatus();
     MessageFormat msgFmt = 
                   new MessageFormat(rb3.getString("CHANGE_CATEG_HDR"));
     // The form header uses the plain name, unlike the confirmation messages, which use the
     // qualified name.
     Object[] args = {object.getTypeMsgId(), object.getName()};
     String hdr = msgFmt.format(args);
      
     request.setAttribute("hdr", hdr);
     request.setAttribute("category", object.getCategory());
     request.setAttribute("deleteURL", deleteURL);
     request.setAttribute("backURL", backURL);
     Help.setHelpTopic(request, "oemdba_consens_sql_details_change_category_page");
     
     return "/database/instance/sql/changeCategory";
  }
    
  private String onDoChangeCategoryForPO(PageInfo pageInfo)
  {
     HttpServletRequest request = pageInfo.getServletRequest();
     // Final step of the category change: it applies the category parameter to the stored
     // selection and reports success or the driver's message through setOperationInfo.
     SQLDetailUI bean = getSQLDetailUIBean(pageInfo);
     if (!bean.isInitialized(128))
     {
        initTuningTab(pageInfo);
     } 
     SQLPOtnsTableUIDS ds = bean.getSQLPOtnsTableUIDS();
     SQLPOtnIF object = ds.getSelectedSQLProfOrOutline();
     if (object == null)
     {
        setNoSelectionInfo(pageInfo);
        return getDefaultPage(pageInfo);
     }
     Hashtable info = new Hashtable();
     ResourceBundle rb =
       NLSUtil.getBundle(SQLMsg.class.getName(), request);
     ResourceBundle rb2 = 
            NLSUtil.getBundle(DBMsg.class.getName(), request);
            
     String category = request.getParameter("category");
     
     try
     {
        object.changeCategory(getDBConnection(pageInfo), category);
        setOperationInfo(request, object, "SUCC_CHANGE_CAT", true, null);
     }
     catch (SQLException e)
     { 
        setOperationInfo(request, object, "FAIL_CHANGE_CAT", false, e.getMessage());
     }
    
     // Finally reload the table
     try
     {
        // Reloaded regardless of outcome, with reload failures ignored, as in the other
        // do-handlers.
        bean.init(getDBConnection(pageInfo), 128);
     }
     catch (Exception e)
     {
     }
    
     return getDefaultPage(pageInfo);
  }
    
  /**
   * Shows the confirmation page for deleting or enabling/disabling
   * the selected plan baseline.
   */
   
  private String onPlanBaselineAction(PageInfo pageInfo, String action)
    throws ServletException, IOException
  {
	  
	  // First step for a plan baseline action; action is "DELETE" or "CHANGE_STATUS". It stores
	  // the selection, reads the row's status and name, and renders a confirmation page whose URL
	  // carries sqlType=OPM_PLN_BASELINE_TAB so the do-handlers take their baseline branch.
	  HttpServletRequest request = pageInfo.getServletRequest();
	  
	  SQLDetailUI bean = getSQLDetailUIBean(pageInfo);
	  SQLPlanBaselineUIDS baselineUIDS = bean.getSqlPlanBaselineUIDS();
	  int selectedIndex = getSelectedIndexForPlanBaseline(pageInfo);
	  baselineUIDS.setSelected(selectedIndex);
	  int startIndex = baselineUIDS.getStartIndex();
	  // The submitted index counts from 1 within the visible page, so the data row is selected +
	  // start - 1. For example selection 3 on a page starting at 11 reads row 13.
	  int dataIndex = selectedIndex + startIndex - 1;
	  // The tuning tab is loaded, if needed, after the selection is stored but before the row data
	  // is read.
	  if (!bean.isInitialized(128))
	  {
	    initTuningTab(pageInfo);
	  } 

	  // Get selected record status
	  String status = (String) baselineUIDS.getDataAt(dataIndex, 4);
	  // Get selected record plan name
	  String name = (String) baselineUIDS.getDataAt(dataIndex, 0);
    
	  ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
	  ResourceBundle rb2 =  NLSUtil.getBundle(DBMsg.class.getName(), request);

	  ResourceBundle rb3 = NLSUtil.getBundle(SQLMsg.class.getName(), request);

	  StringBuffer urlBuf = new StringBuffer(request.getContextPath());
	  urlBuf.append(request.getServletPath());
	  urlBuf.append(getURLPath());
	  String url = urlBuf.toString();
	  HashMap deleteProps = new HashMap();
    
	  MessageFormat msgFmt = null;
	  // For a status change, a status of "YES" in column 4 asks to disable and any other value
	  // asks to enable; column 0 gives the plan name used in the message.
	  if ("CHANGE_STATUS".equals(action))
	  {
		  deleteProps.put("event", DO_DISABLE_ENABLE);
		  if ("YES".equals(status))
		  {
			  msgFmt = new MessageFormat(rb3.getString("SURE_DISABLE"));
		  }
		  else
		  {
			  msgFmt = new MessageFormat(rb3.getString("SURE_ENABLE"));
		  }
	  }
	  else if ("DELETE".equals(action))
	  {
		  deleteProps.put("event", DO_DELETE);
		  msgFmt = new MessageFormat(rb3.getString("SURE_DELETE"));
	  }
    
	  Object[] args = {rb3.getString("OPM_PLN_BASELINE_TAB"), name};
	  String deleteMsg = msgFmt.format(args);     
      
    // Marks the confirmation URL for the baseline branch of onDoDeletePO and onDoDisableEnablePO.
    deleteProps.put("sqlType", "OPM_PLN_BASELINE_TAB");
	  String deleteBaseURL = URLUtil.getURL(url, deleteProps);
	  String deleteURL =
		ParamUtil.appendParams(deleteBaseURL, getCopyParameters(), request); 
     
	  String backURL = getBackURL(pageInfo);
     
	  Hashtable hashtable = new Hashtable();
	  hashtable.put("titleText", rb.getString("CONFIRMATION"));
	  hashtable.put("msgText", deleteMsg);
	  request.setAttribute("msgTable", hashtable);
	  request.setAttribute("deleteURL", deleteURL);
	  request.setAttribute("backURL", backURL);
     
	  return "/database/confirmation";
  }
  
  
  /**
   * Shows the confirmation page for enabling or disabling the selected
   * sql profile or outline.
   */
  private String onDisableEnablePO(PageInfo pageInfo)
   throws ServletException, IOException
  {
     // First step of enabling or disabling a profile or outline. A status of exactly "ENABLED"
     // asks to disable; anything else asks to enable.
     HttpServletRequest request = pageInfo.getServletRequest();
     
     SQLDetailUI bean = getSQLDetailUIBean(pageInfo);
     if (!bean.isInitialized(128))
     {
        initTuningTab(pageInfo);
     } 
     SQLPOtnsTableUIDS ds = bean.getSQLPOtnsTableUIDS();
     ds.setSelectedIndex(getSelectedIndex(pageInfo));
     SQLPOtnIF object = ds.getSelectedSQLProfOrOutline();
     if (object == null)
     {
        setNoSelectionInfo(pageInfo);
        return getDefaultPage(pageInfo);
     }
     ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
     ResourceBundle rb2 =  NLSUtil.getBundle(DBMsg.class.getName(), request);
    
     ResourceBundle rb3 = NLSUtil.getBundle(SQLMsg.class.getName(), request);
    
     StringBuffer urlBuf = new StringBuffer(request.getContextPath());
     urlBuf.append(request.getServletPath());
     urlBuf.append(getURLPath());
     String url = urlBuf.toString();
     HashMap deleteProps = new HashMap();
     deleteProps.put("event", DO_DISABLE_ENABLE);
     String deleteBaseURL = URLUtil.getURL(url, deleteProps);
     String deleteURL =
        ParamUtil.appendParams(deleteBaseURL, getCopyParameters(), request); 
    
    
     String backURL = getBackURL(pageInfo);
    
     String status = object.getStatus();
     MessageFormat msgFmt = null;
     if ("ENABLED".equals(status))
     {
        msgFmt = new MessageFormat(rb3.getString("SURE_DISABLE"));
     }
     else
     {
        msgFmt = new MessageFormat(rb3.getString("SURE_ENABLE"));
     }
    
     Object[] args = {object.getTypeMsgId(), object.getQualifiedName()};
     String deleteMsg = msgFmt.format(args);
  
     Hashtable hashtable = new Hashtable();
     hashtable.put("titleText", rb.getString("CONFIRMATION"));
     hashtable.put("msgText", deleteMsg);
     request.setAttribute("msgTable", hashtable);
     request.setAttribute("deleteURL", deleteURL);
     request.setAttribute("backURL", backURL);
    
     return "/database/confirmation";
 }
 
 /**
  * Switches the display type of the execution plan.
  * 
  * @param pageInfo
  * @return String name of the displayed page
  */
 private String onSwitchDisplay(PageInfo pageInfo)
 {
    // Stores the requested display type on the plan bean and rebuilds the HGrid proxy. The proxy
    // keeps the expansion state only when state, root (or "_root") and node are all non-empty;
    // otherwise it is a default proxy.
    HttpServletRequest request = pageInfo.getServletRequest();
    
    SQLDetailUI bean = getSQLDetailUIBean( pageInfo );
    ExecutionPlanUI planBean = bean.getExecutionPlanUI();
    
    String type = request.getParameter(DISPLAY_TYPE);
    planBean.setDisplayType( type );
    
    String state = request.getParameter("state");
    String root  = request.getParameter("root");
    String node = request.getParameter("node");
    
    if ( root == null )
        root = request.getParameter("_root");
      
    HGridDataProxy proxy = null;
      
    if (state != null && root != null && node != null
        && !state.equals("") && !root.equals("")
        && !node.equals(""))
    {
    	proxy = new ClientStateHGridDataProxy(state, root, node);
    }
    else
        proxy = new ClientStateHGridDataProxy();
      
    ((ClientStateHGridDataProxy)proxy).setBreadCrumbsEnabled( false );
    request.setAttribute(EXEC_PLAN_PROXY, proxy);    
      
    return getDefaultPage(pageInfo);
 }
 
 private String onDoDisableEnablePO(PageInfo pageInfo)
 {
    // Second step of enabling or disabling. The baseline branch toggles the stored baseline; the
    // other branch flips the stored profile or outline to the opposite of its current state.
    HttpServletRequest request = pageInfo.getServletRequest();
    Hashtable errors = new Hashtable();
    ResourceBundle rb =
       NLSUtil.getBundle(SQLMsg.class.getName(), request);
    ResourceBundle rb2 = 
      NLSUtil.getBundle(DBMsg.class.getName(), request);
    
    SQLDetailUI bean = getSQLDetailUIBean(pageInfo);
    String sqlType = request.getParameter("sqlType");
    if (!bean.isInitialized(128))
    {
       initTuningTab(pageInfo); 
    } 
    
    if ("OPM_PLN_BASELINE_TAB".equals(sqlType))
    {
    	MessageFormat msgFmt = null;
    	String errorMsg = "";
    	String mainText = null;
    	
    	SQLPlanBaselineUIDS baselineUIDS = bean.getSqlPlanBaselineUIDS();
    	SQLPlanBaseline sqlPlanBaseline = baselineUIDS.getSelectedObject();
    	Object[] args = {rb.getString("OPM_PLN_BASELINE_TAB"), sqlPlanBaseline.getPlanName()};

    	try
    	{
            // disableEnable toggles the baseline, and the data source row is updated with the
            // result. The success message is chosen from the state after the call, e.g. a baseline
            // that ends enabled gives SUCC_ENABLE.
            sqlPlanBaseline.disableEnable(getDBConnection(pageInfo));
            baselineUIDS.updateData(sqlPlanBaseline);
            
            if (sqlPlanBaseline.isEnabled())
            {
            	msgFmt = new MessageFormat(rb.getString("SUCC_ENABLE"));
            }
            else
            {
            	msgFmt = new MessageFormat(rb.getString("SUCC_DISABLE"));
            }
            
            errors.put("titleText", rb2.getString("CONFIRMATION"));
            request.setAttribute("info", errors);
    	}
    	catch (SQLException e)
    	{
    		// The failed call left the old state, so enabling was asked when it is disabled.
    		if (!sqlPlanBaseline.isEnabled())
    		{
    			msgFmt = new MessageFormat(rb.getString("FAIL_ENABLE"));
    		}
    		else
    		{
    			msgFmt = new MessageFormat(rb.getString("FAIL_DISABLE"));
    		}
    		
	    	errors.put("titleText", rb2.getString("SQL_ERROR"));
	        request.setAttribute("errors", errors);
	        errorMsg = e.getMessage(); 
    	}
    	
    	mainText = msgFmt.format(args);
    	// The table was already published as "info" or "errors" above, so this put still reaches
    	// the view.
    	errors.put("mainText", mainText + errorMsg);
    	
    }
    else
    {
    	SQLPOtnsTableUIDS ds = bean.getSQLPOtnsTableUIDS();
    	SQLPOtnIF object = ds.getSelectedSQLProfOrOutline();
    	
        if (object == null)
        {
            setNoSelectionInfo(pageInfo);
            return getDefaultPage(pageInfo);
        }
        
        // The state is read before the call. The requested state is its inverse, e.g. an enabled
        // object is asked to disable and a success reports SUCC_DISABLE.
        boolean enabled = object.isEnabled();
        
        try
        {
            // setDisableEnableSuccessInfo and setDisableEnableFailedInfo both get the
            // requested state.
            object.disableEnable(getDBConnection(pageInfo), 
                                 !enabled);
            setDisableEnableSuccessInfo(request, object, !enabled);
        }
        catch (SQLException e)
        {
        	setDisableEnableFailedInfo(request, object, e.getMessage(), !enabled);
        }
    }

    // Finally reload the table (Whether enable/disable succeeded of not)
    try
    {
       // Reload with 128 even after a failure, ignoring reload errors, so the table shows the
       // database's actual state.
       bean.init(getDBConnection(pageInfo), 128);
    }
    catch (Exception e)
    {
    }
    return getDefaultPage(pageInfo);
  }

    
  /**
   * The enabled argument is the requested state: true reports FAIL_ENABLE, false FAIL_DISABLE. The
   * driver message is appended directly after the formatted text, and the table goes out as
   * "errors" with the SQL_ERROR title.
   */
  private void setDisableEnableFailedInfo(HttpServletRequest request,
                                          SQLPOtnIF object, 
                                          String errMsg,
                                          boolean enabled)
  {
     MessageFormat msgFmt = null;
     ResourceBundle rb =
       NLSUtil.getBundle(SQLMsg.class.getName(), request);
     ResourceBundle rb2 = 
       NLSUtil.getBundle(DBMsg.class.getName(), request);
     if (enabled)
     {
      msgFmt = new MessageFormat(rb.getString("FAIL_ENABLE"));
     }
     else
     {
      msgFmt = new MessageFormat(rb.getString("FAIL_DISABLE"));
     }
     Object[] args = {object.getTypeMsgId(), object.getQualifiedName()};
     String mainText = msgFmt.format(args) +  errMsg;
    
     Hashtable errors = new Hashtable();
     errors.put("titleText", rb2.getString("SQL_ERROR"));
     errors.put("mainText", mainText);
     request.setAttribute("errors", errors);
  }


  /**
   * The enabled argument is the requested state, which after success is the new one; the table
   * goes out as "info" with the CONFIRMATION title.
   */
  private void setDisableEnableSuccessInfo(HttpServletRequest request,
                                           SQLPOtnIF object,
                                           boolean enabled)
  {
     ResourceBundle rb =
       NLSUtil.getBundle(SQLMsg.class.getName(), request);
     ResourceBundle rb2 = 
       NLSUtil.getBundle(DBMsg.class.getName(), request);
     MessageFormat msgFmt = null;
     if (enabled)
     {
      msgFmt = new MessageFormat(rb.getString("SUCC_ENABLE"));
     }
     else
     {
      msgFmt = new MessageFormat(rb.getString("SUCC_DISABLE"));
     }
     Object[] args = {object.getTypeMsgId(), object.getQualifiedName()};
     String mainText = msgFmt.format(args);
    
     Hashtable info = new Hashtable();
     info.put("titleText", rb2.getString("CONFIRMATION"));
     info.put("mainText", mainText);
     request.setAttribute("info", info);
  }
  
  /**
   * Formats the SQLMsg key operationMsg with type and qualified name. On success it publishes an
   * "info" table titled CONFIRMATION. On failure it appends errormsg to the text and publishes an
   * "errors" table titled SQL_ERROR.
   */
  private void setOperationInfo(HttpServletRequest request,
          SQLPOtnIF object,
          String operationMsg,
          boolean succ, 
          String errormsg)
 {
 ResourceBundle rb = NLSUtil.getBundle(SQLMsg.class.getName(), request);
 ResourceBundle rb2 = NLSUtil.getBundle(DBMsg.class.getName(), request);
 MessageFormat msgFmt = null;

 msgFmt = new MessageFormat(rb.getString(operationMsg));

 Object[] args = {object.getTypeMsgId(), object.getQualifiedName()};
 String mainText = msgFmt.format(args);

 if (!succ)
 {
	mainText = mainText + errormsg;
 }

 Hashtable info = new Hashtable();
 if (succ)
 {
	 info.put("titleText", rb2.getString("CONFIRMATION"));
 }
 else
 {
	 info.put("titleText", rb2.getString("SQL_ERROR"));
 }
 
 info.put("mainText", mainText);
 
 if (succ)
 {
	 request.setAttribute("info", info);
 }
 else
 {
	 request.setAttribute("errors", info); 
 }
}

  
  /**
   * Publishes an "errors" table with the SDK's generic error title and the NO_PO_SELECTION text;
   * it replaces any earlier "errors" attribute.
   */
  private void setNoSelectionInfo(PageInfo pageInfo)
  {
     HttpServletRequest request = pageInfo.getServletRequest();
     MessageFormat msgFmt = null;
     ResourceBundle rb = NLSUtil.getBundle(SQLMsg.class.getName(), request);
     ResourceBundle emsdkrb = NLSUtil.getBundle(SDKUIMsg.class.getName(), request);
     String mainText = rb.getString("NO_PO_SELECTION");
    
     Hashtable errors = new Hashtable();
     errors.put("titleText", emsdkrb.getString("ERROR"));
     errors.put("mainText", mainText);
     request.setAttribute("errors", errors);
  }
  
  private String onSwitchID(PageInfo pageInfo)
  {
     // Builds the URL for jumping to another statement from the switchID parameter. For example "
     // abc " is trimmed to sql_id=abc with planHashValue=-1, the current pageNum if any,
     // event=doLoad and the refresh choice. The URL ends with the target and type parameters.
     HttpServletRequest request = pageInfo.getServletRequest();
     
     String sqlId = request.getParameter("switchID");
     if (sqlId != null)
        sqlId = sqlId.trim();
     
     if (sqlId != null && !sqlId.equals(""))
     {
        HashMap props = new HashMap();
        props.put("sql_id", sqlId);
        // The -1 fails the digit check in setSQLDetailIdentity, so the new statement's bean starts
        // without a plan hash.
        props.put("planHashValue", "-1");
        String pagenum = request.getParameter(PAGENUM);
        if (pagenum != null && !pagenum.equals(""))
           props.put (PAGENUM, pagenum);
        props.put("event", "doLoad");
    
        // if no record found, we want to remain in the same refresh choice
        // value in case there is an override by the sql id.
        String choice = request.getParameter(REFRESH_CHOICE);
        // The refresh choice comes from the request, else the current bean, else RT_MAN, so the
        // jump keeps the current mode.
        if (choice == null)
        {
            SQLDetailUI bean =  getSQLDetailUIBean(pageInfo);
            if (bean != null)
                choice = bean.getRefreshChoice();
        }
        if (choice == null)
            choice = REAL_TIME_MANUAL;
        props.put(REFRESH_CHOICE, choice);

        String url = URLUtil.getURL( request.getContextPath() + 
                   request.getServletPath() + getURLPath(), 
                   props, null, true);

        url = ParamUtil.appendParams(url, "target,type", request);
        
        return url;
     }
     else
     {  // give warning message
        // A blank or missing ID shows the SWITCH_ID_WARN information box and returns null; the
        // caller then stays on the current page.
        ResourceBundle rb = NLSUtil.getBundle(SQLMsg.class.getName(), request);
        setInformation(rb.getString("SWITCH_ID_WARN"), pageInfo);
     }
     return null;
  }
  
  /**
   * Initialize for the tuning tab
   */
  private void initTuningTab(PageInfo pageInfo)
  {
	   
     // Loads the tuning and plan control tabs. When isFeatureEnabled(0) holds, the historical
     // chart is loaded too and the bean is initialized with 1 + 1504 = 1505; otherwise with 1 + 14
     // = 15. Exceptions are logged only.
     EMConnection conn = getDBConnection(pageInfo);      
     try
     {
        SQLDetailUI bean = getSQLDetailUIBean(pageInfo);
        
        int initFlag = 1;
        
        if (conn.isFeatureEnabled(0))
        {
           // load exec stats for chart
           initHistoricalChart(pageInfo);      
           
           initFlag += 1504;
        }
        else
        {
           // use for assessment stuff
           initFlag += 14;
        }
           
        bean.init(conn, initFlag);
     }
     catch (Exception e)
     {
        if (s_log.isEnabledFor(Priority.ERROR))
           s_log.error(e, e);
     }
  }
  
  /**
   * Initialize for the monitor tab
   */
  private void initMonitorTab(PageInfo pageInfo)
  {
	  // Puts the bean in the HTTP session under the key the bean supplies, so other requests in
	  // the same session can reach it; nothing is loaded from the database here.
	  HttpServletRequest request = pageInfo.getServletRequest();
	  SQLDetailUI bean = getSQLDetailUIBean(pageInfo);
	  
	  if (bean != null) {
		  HttpSession sess = request.getSession(true);
		  sess.setAttribute(bean.getSqlMonitorKey(), bean);
	  }
  }

  
  /**
   * Builds a query fragment that starts with "&" and is meant to follow a URL already holding
   * "?event=...". Order: type, target, breadCrumb, then either sql_id with planHashValue (-1 when
   * unset) or sqlHash with sqlAddr, then leftEdge, rightEdge and pageNum when present. Example:
   * target db1, sql_id abc, no plan hash gives "&type=...&target=db1&sql_id=abc&planHashValue=-1".
   */
  protected String getTargetInfoForLink(PageInfo pageInfo)
  {
     SQLDetailUI bean = getSQLDetailUIBean(pageInfo);
     SQLDetail sqlDetail = bean.getSQLDetail();
     
     StringBuffer buf = new StringBuffer();
     buf.append("&type=").append(sqlDetail.getTargetType());
     buf.append("&target=").append(sqlDetail.getTargetName());
        
     SqlEntity sqlEntity = sqlDetail.getSqlEntity();
     
     // retain bread crumb
     HttpServletRequest request = pageInfo.getServletRequest();
     String breadCrumb = request.getParameter(SqlUtil.BREAD_CRUMB);
     // A non-empty breadcrumb flag is carried over so the reloaded page rebuilds the same
     // navigator path.
     if (breadCrumb != null && breadCrumb.length() > 0)
     {
        buf.append("&").append(SqlUtil.BREAD_CRUMB).append("=").append(breadCrumb);
     }
    
     // add sql id and plan hash
     String sqlid = sqlDetail.getSqlId();
     if (sqlid != null && sqlid.length() > 0)
     {
        buf.append("&").append("sql_id").append("=").append(sqlid);
        String planHashValue = sqlDetail.getPlanHashValue();
        if (planHashValue != null)
        {
           buf.append("&").append("planHashValue").append("=").append(planHashValue);
        }
        else
        {
           buf.append("&").append("planHashValue").append("=").append("-1");
        }
     }
     else
     {  
        String hashValue = sqlDetail.getHashValue();
        if (hashValue != null)
        {
           buf.append("&").append("sqlHash").append("=").append(hashValue);
        }
        String address = sqlDetail.getAddress();
        if (address != null && address.length() > 0)
        {
           buf.append("&").append("sqlAddr").append("=").append(address);
        }
     }
     
     // for breadcrumb, need to add chart drilldown timestamps for validation
     String leftEdge = request.getParameter(LEFT_EDGE_PARAM);
     // The drilldown edges are copied from the request as given, so the return trip restores the
     // same slider window.
     if (leftEdge != null)
     {
        buf.append('&').append(LEFT_EDGE_PARAM).append('=').append(leftEdge);
     }
    
     String rightEdge = request.getParameter(RIGHT_EDGE_PARAM);
     if (rightEdge != null)
     {
        buf.append('&').append(RIGHT_EDGE_PARAM).append('=').append(rightEdge);
     }
     
     String pagenum = request.getParameter(PAGENUM);
     if (pagenum != null)
     {
        buf.append('&').append(PAGENUM).append('=').append(pagenum);
     }     
     
     return buf.toString(); 
  }
  
  
  /**
   *  Initialize the activity details areachart.
   * 
   * @param pageInfo
   * @param sessionActivity
   */
  private void handleInitWaitAreaChart(PageInfo pageInfo, SessActivityDetails sessionActivity)
  throws Exception 
  {
	  
     // Sets the time interval of a historical activity bean and then populates the wait area
     // chart. Both timestamps from the request, parsed as longs, take precedence, then the bean's
     // master interval, and a default interval is used only when the activity bean has none. The
     // catches cover only interval, SQL and instance exceptions, so a non-integer timestamp
     // propagates out as NumberFormatException. A timestamp of exactly -1 counts as absent.
     HttpServletRequest request = pageInfo.getServletRequest();
     
     if (sessionActivity != null && sessionActivity instanceof BaseHistActivityBean) {
          // Following handles the case where there is a valid interval update request.
          try {
               long startTimestamp = -1 , endTimestamp = -1;
               String startTimestampStr = request.getParameter("beginTimestamp");
               if (startTimestampStr != null)
               {
                  startTimestamp = Long.valueOf(startTimestampStr).longValue();
               }
               String endTimestampStr = request.getParameter("endTimestamp");
               if (endTimestampStr != null)
               {
                  endTimestamp = Long.valueOf(endTimestampStr).longValue();
               }
               
               SQLDetailUI bean = getSQLDetailUIBean(pageInfo);
               
               if (startTimestamp != -1 && endTimestamp != -1) 
               {
                  ((BaseHistActivityBean)sessionActivity).initTimeInterval(startTimestamp,  endTimestamp ); 
               } 
               else if (bean.getMasterTimeInterval() != null)
               {
                  Interval masterInterval = bean.getMasterTimeInterval().getInterval();
                  ((BaseHistActivityBean)sessionActivity).initTimeInterval(masterInterval.getStartTime().getTime(), masterInterval.getEndTime().getTime());
               } 
               else 
               {
                  TimeInterval timeInterval = ((BaseHistActivityBean)sessionActivity).getTimeInterval();
                  String exceptionType = null; 
                  if (timeInterval == null)
                  {
                     ((BaseHistActivityBean)sessionActivity).initDefaultTimeInterval(); 
                  }
               }
              	 
             
          } 
          catch (InvalidIntervalException iie) 
          {
               setIntervalWarningsOrErrors("INTERVAL_INVALID_SNAP_NUM", 
               "warning", pageInfo); 
          }
          catch(SQLException e)
          { 
            setDBError(e.getMessage(), pageInfo);          
          }    
          catch (NoSuchInstanceException e)
          {
             setIntervalWarningsOrErrors("NO_STATSPACK_FOUND", 
                                         "error", pageInfo);
          }
     }
     
     // The chart is populated for any activity bean, historical or not, after the interval
     // handling.
     sessionActivity.getWaitAreaChart().populate(pageInfo.getServletContext(), request); 
        
  }
  
  private void initSessActivityTab(PageInfo pageInfo) 
  {
     // Loads the session activity tab: it initializes the bean with 1, prepares the activity bean,
     // sets up the chart interval and positions the slider. When isFeatureEnabled(0) is false
     // nothing is loaded and the tab shows no activity data.
     HttpServletRequest request = pageInfo.getServletRequest();
     
     SQLDetailUI bean = getSQLDetailUIBean(pageInfo);
     
     EMConnection conn = getDBConnection(pageInfo);

     if (!conn.isFeatureEnabled(0))
     {
     	return;
     }
     else
     {
        int initFlag = 1;
 
        try
        {
           bean.init(conn, initFlag);
        }
        catch (Exception e)
        {
           s_log.error(e, e);
        }
        SessActivityDetails sessionActivity =
                 bean.getSessionActivity(getEMConnection(pageInfo));
        
        // Locale and initialize are applied only when the activity bean is a DBMonitoringObject;
        // failures are logged and loading continues.
        if (sessionActivity instanceof DBMonitoringObject)
        {
           super.setBeanProperties(pageInfo,
                                   (DBMonitoringObject)sessionActivity);

           Locale locale = NLSUtil.getClientLocale(request);
           try
           {
        	  ((DBMonitoringObject)sessionActivity).setLocale(locale);
              ((DBMonitoringObject)sessionActivity).initialize( getEMConnection(pageInfo));
           }
           catch (Exception e)
           {
              logStackTrace(e);
           }
        }
        
        try {
            handleInitWaitAreaChart(pageInfo, sessionActivity);
            String leftEdge = request.getParameter(LEFT_EDGE_PARAM);
            String rightEdge = request.getParameter(RIGHT_EDGE_PARAM);
            // set the slider from the drilldown edges or the stored detail interval
            if ((leftEdge != null && !leftEdge.equals(""))
                || (bean.getDetailTimeInterval() != null)) {
              // The slider is positioned only when leftEdge is non-empty or a detail interval is
              // stored. leftEdge wins over the stored interval's start.
              long beginTime = -1;
              if ((leftEdge != null && !leftEdge.equals("")) ) {
                 Double leftDouble = new Double(leftEdge);
                 beginTime = leftDouble.longValue();
              } else {
                  beginTime = 
                      bean.getDetailTimeInterval()
                          .getInterval()
                          .getStartTime()
                          .getTime();
              }
                            
              // The window is 5 minutes in real time and 30 minutes in historical mode, and a
              // non-empty rightEdge replaces the computed end.
              long detailWindowWidth = TIME_5_MINUTES;
              if ( _isHistorical(pageInfo) ) {
                detailWindowWidth = TIME_30_MINUTES;
              }
              
              long endTime = beginTime + detailWindowWidth;
              
              if (rightEdge != null && !rightEdge.equals("")) {
                Double rightDouble = new Double(rightEdge);
                endTime = rightDouble.longValue();
              }
            
              WaitEventAreaChart chart = sessionActivity.getWaitAreaChart();
              
              //make sure the drilldown time line is in range of the wait area chart
              if (chart.getBeginDate().before(new Date(endTime)) || chart.getEndDate().after(new Date(beginTime)))
              {
            	  // The window is clamped into the chart's range without changing its width.
            	  // Example, real time, chart 10:00 to 11:00: a begin of 9:58 moves to 10:00 to
            	  // 10:05. A window of 10:58 to 11:03 moves back to 10:55 to 11:00.
            	  if (chart.getBeginDate().getTime() > beginTime)
            	  {
            		  beginTime = chart.getBeginDate().getTime();
            		  endTime = beginTime + detailWindowWidth;
            	  }
            	  
            	  if (chart.getEndDate().getTime() < endTime)
            	  {
            		  endTime = chart.getEndDate().getTime();
            		  beginTime = endTime - detailWindowWidth;
            	  }
            	  
                  sessionActivity.updateSlider(new Long(beginTime),
                                               new Long(endTime));
              }
            }
            //Add session activity bean to cache
            HttpSession sess = request.getSession(true);
            // The session slot is keyed by target name only, so two statements on the same target
            // share it and the last one stored wins. updateChartData(ServletContext, ...) writes
            // the same key.
            String flexKey = "sqlDetailsBean@@"+bean.getTargetName();
            sess.setAttribute(flexKey, bean);
        } catch (Exception e) {
          s_log.error(e, e);
        }
     }   
  }
  
  /**
   * Update chart data in FlexCallBack
   * @param ctx
   * @param chart
   *                   chart
   * @return Vector
   *           Vector
   */
  public static Vector updateChartData (final RenderingContext ctx, EmChartBean chart) {
    // Chart refresh callback returning the wait chart's data. The bean is found in the cache by
    // the chart's query parameters when there is no rendering context, and by the current request
    // otherwise. The chart is repopulated, and the chart bean is told either to call the page's
    // sliderOffLeft function or to update its axis bounds. A null PageInfo or any exception
    // returns the vector built so far, empty if failure came before the data was read.
    PageInfo pageInfo = getPageInfo(ctx, chart);
    Vector result = new Vector();
    if (pageInfo != null) {
      try {
        SQLDetailUI bean = null;
        if (ctx == null) {
          bean = (SQLDetailUI) getCachedObject(pageInfo,
              chart.getDynamicUpdateCtxQueryParams(), SqlDetailController.class
                  .getName(), getBeanKey(chart.getDynamicUpdateCtxQueryParams()));
        } else {
          bean = (SQLDetailUI) getCachedObject(pageInfo,
              SqlDetailController.class.getName(), getBeanKey(pageInfo));
        }

        HttpServletRequest request = pageInfo.getServletRequest();
        EMConnection conn = LoginController.getEMConnection(request);
        SessActivityDetails sessionActivity = bean.getSessionActivity(conn);
        WaitEventAreaChart waitEventAreaChart = sessionActivity.getWaitAreaChart();
        waitEventAreaChart.populate(null, pageInfo.getServletRequest());

        result = waitEventAreaChart.getChartTagDataSource();

        // The default callback target is the session activity URL for this bean, with no edges.
        chart.setDynamicUpdateMethod(
            "function sliderOffLeft(loc){ \n  parent.sliderOffLeft(loc); }",
                  "sliderOffLeft", getSessionActivityURL(pageInfo, bean));

        // if date in slider is 0, no need to call js method
        if (waitEventAreaChart.getSliderLeft() != null
            && (waitEventAreaChart.getBeginDate().getTime() > ((Long)waitEventAreaChart.getSliderLeft()).longValue())) {
          chart.setCallDynamicUpdateMethod(true);
        } else {
          chart.setCallDynamicUpdateMethod(false);
          chart.setDynamicUpdateProperty(EmChartBean.XAXISMIN_ATTR, waitEventAreaChart
              .getBeginDate());
          chart.setDynamicUpdateProperty(EmChartBean.XAXISMAX_ATTR, waitEventAreaChart
              .getEndDate());
          chart.setDynamicUpdateProperty(EmChartBean.AXISMAX_ATTR, waitEventAreaChart
              .getActualMaxValue());
        }

        // update slider only when event count changed.
        if (waitEventAreaChart.checkEventCountChanged()) {
          long centerTime = (waitEventAreaChart.getBeginDate().getTime() + waitEventAreaChart
              .getEndDate().getTime()) / 2;
          chart.setDynamicUpdateMethod(
              "function sliderOffLeft(loc){ \n  parent.sliderOffLeft(loc); }",
              "sliderOffLeft", getSessionActivityURL(pageInfo, bean)
                  + "&" + LEFT_EDGE_PARAM + "="
                  + String.valueOf(waitEventAreaChart.getBeginDate().getTime())
                  + "&" + RIGHT_EDGE_PARAM + "="
                  + String.valueOf(waitEventAreaChart.getEndDate().getTime()));

          chart.setCallDynamicUpdateMethod(true);
        } 
      
      } catch (Exception e) {
    	  s_log.error(e, e);
      }
    }
    return result;
  }

  /**
   * Update chart data
   * @param context
   *          ServletContext
   * @param request
   *          HttpServletRequest
   * @param bean
   *          SQLDetailUI
   */
  public static void updateChartData(final ServletContext context, final HttpServletRequest request,
      final SQLDetailUI bean) {
    // Variant of the chart refresh used with a servlet context and request. It repopulates the
    // wait chart and stores the bean in the session slot keyed by target name. When the slider's
    // left edge precedes the chart's begin, it writes the session activity URL into the bean's
    // m_dynamicUpdateUrl field. Exceptions are logged through BaseController.
    try {
      SessActivityDetails sessionActivity = bean.getSessionActivity(LoginController
          .getEMConnection(request));
      WaitEventAreaChart waitEventAreaChart = sessionActivity.getWaitAreaChart();
      waitEventAreaChart.populate(null, request);
      
      //Add session activity bean to cache
      HttpSession sess = request.getSession(true);
      String flexKey = "sqlDetailsBean@@"+bean.getTargetName();
      sess.setAttribute(flexKey, bean);
      
      String tempStr1 = getSessionActivityURL(request, bean);
      if (waitEventAreaChart.getSliderLeft() != null
          && (waitEventAreaChart.getBeginDate().getTime() > ((Long) waitEventAreaChart
              .getSliderLeft()).longValue())) {
        //set parameter, use dynamic update url instead of dynamic property
        bean.m_dynamicUpdateUrl = tempStr1;
      }
    } catch (Exception e) {
      BaseController.logErrorMessage(e);
    }
  }

  /**
   * Generate Session Activity URL.
   * 
   * @param request
   * @param bean
   * @return String Session Activity url
   */
  public static String getSessionActivityURL(final HttpServletRequest request, final SQLDetailUI bean) {
    // Builds the 10g detail URL for the session activity tab with event doLoad. The refresh choice
    // is RT_15 for a real-time bean and HIST_CUST otherwise, and all four timestamps are left
    // null.
    String url = LinkingUtil.getSQLDetailsURL10g(request.getContextPath(), 
                                           bean.getTargetName(), 
                                           bean.getTargetType(), 
                                           bean.getSQLDetail().getSqlId(),
                                           bean.getPlanHashValue(),
                                           bean.isRealtime()?REAL_TIME_15:HISTORICAL, 
                                           null, null, null, null, "doLoad", SESS_ACT_TAB, true);
    return url;
  }
  
  /**
   * Generate Session Activity URL.
   * 
   * @param pageInfo
   * @param bean
   * @return String Session Activity url
   */
  public static String getSessionActivityURL(final PageInfo pageInfo, final SQLDetailUI bean) {
	return getSessionActivityURL (pageInfo.getServletRequest(), bean);
  }
  
  protected void setRequestAttributePre10g(PageInfo pageInfo)
  {
     // Sets the refresh attributes for pre-10 pages. The choice comes from the request, else the
     // bean, else RT_MAN. RT_MAN and HIST_CUST turn off both SVG updates and page refresh. With
     // SVG in use, any choice other than RT_15 gets a 15-second SVG update. Everything else,
     // including RT_15, gets a full page refresh.
     HttpServletRequest request = pageInfo.getServletRequest();
     String choice  = request.getParameter (REFRESH_CHOICE);
     SQLDetailUI bean = getSQLDetailUIBean(pageInfo);
     if (choice == null)
        choice = bean.getRefreshChoice();
     
     if (choice == null)
        choice = REAL_TIME_MANUAL;
    
     request.setAttribute("refreshChoiceSelected", choice);
     String pagenum = request.getParameter (PAGENUM);
    
     if (choice.equals(REAL_TIME_MANUAL) || choice.equals(HISTORICAL))
     {
        request.setAttribute("svgUpdateRate", "-1");
        request.setAttribute("autoRefresh", "false");
     }
     else if ( getUseSVG(pageInfo) && !choice.equals(REAL_TIME_15) )
     {
        request.setAttribute("svgUpdateRate", "15");        
        request.setAttribute("autoRefresh", "false");
     }
     else
     {
        request.setAttribute("svgUpdateRate", "-1");
        request.setAttribute("autoRefresh", "true");
     }
    
     // breadCrumb is published as "" when encoding yields null.
     String breadCrumb = URLUtil.encode(request.getParameter("breadCrumb"));
     if (breadCrumb == null)
        breadCrumb = "";

     // The refresh URL identifies the statement by hash and address with the fixed database type
     // and always asks for RT_15.
     request.setAttribute("sqlDetailRefreshURLpre10g", 
	   new StringBuilder()
        .append(request.getContextPath())
	    .append("/console/database/instance/sqlDetail?event=doLoad&pageNum=")
	    .append(URLUtil.encode(request.getParameter(PAGENUM)))
	    .append("&sqlHash=").append(URLUtil.encode(request.getParameter("sqlHash")))
	    .append("&sqlAddr=").append(URLUtil.encode(request.getParameter("sqlAddr")))
	    .append("&target=").append(URLUtil.encode(request.getParameter("target")))
	    .append("&type=oracle_database")
	    .append("&breadCrumb=").append(breadCrumb)
	    .append( "&refreshChoice=").append(REAL_TIME_15).toString());
  }

  /**
  * Adds request attributes that are associated with the session activity page.
  */
  protected void setRequestAttributesForActivityPage(PageInfo pageInfo)
  {      
      // Publishes what the session activity view needs: the activity bean, message bundles,
      // refresh attributes, the selected time range and report links. Connections below version
      // "10" get none of it.
      EMConnection conn = getEMConnection(pageInfo);
      // No need for this for pre-10g 
      if (!conn.isVersionEqualOrHigher("10"))
           return;
    
      HttpServletRequest request = pageInfo.getServletRequest();
      SQLDetailUI bean = getSQLDetailUIBean(pageInfo);

      SessActivityDetails sessionActivity = bean.getSessionActivity(conn);
      request.setAttribute("sessionActivityBean", sessionActivity);

      request.setAttribute("DBMsgBundle",
          new BundleDataObject( NLSUtil.getBundle(DBMsg.class.getName(),
          request)));
    
      request.setAttribute("ChartMsgBundle",
          new BundleDataObject( NLSUtil.getBundle(ChartMsg.class.getName(),
          request)));
               
      request.setAttribute("destURI", request.getRequestURI());
      
      request.setAttribute("uixDBObjectBundle",
          new BundleDataObject(NLSUtil.getBundle(DBObjectMsg.class.getName(), request)));
      
      _setRefreshChoice(pageInfo, bean, sessionActivity);
            
      // determine whether or not to show details                 
      request.getSession(true);
      WaitEventAreaChart waitEventAreaChart = sessionActivity.getWaitAreaChart();
      ActivityDetailsAreaChart activityDetailsAreaChart = 
         (ActivityDetailsAreaChart)sessionActivity.getActivityDetailsChart();
   
    // && binds tighter than ||, so details are hidden when the feature test fails in historical
    // mode, or whenever the details chart is switched off.
    if (!getEMConnection(pageInfo).isFeatureEnabled(0) && _isHistorical(pageInfo) ||
           !activityDetailsAreaChart.getShowChart())
    {
        request.setAttribute("showDetails", Boolean.FALSE);
    }
    else
    {
      request.setAttribute("showDetails", Boolean.TRUE);
    }

    // Without a slider the whole chart range is reported as one band, and the activity report link
    // filters by the statement's SQL_ID over the default range.
    if (waitEventAreaChart.getSliderLeft() == null
        || waitEventAreaChart.getSliderRight() == null)
    {
        // With no slider, the whole chart range is selected. The division is done in long
        // arithmetic, so 3600000 ms gives 3600.
        long interval = waitEventAreaChart.getEndDate().getTime() -
                        waitEventAreaChart.getBeginDate().getTime();
        request.setAttribute("selectedMinDate", 
                             waitEventAreaChart.getBeginDate());
        request.setAttribute("selectedMaxDate", 
                             waitEventAreaChart.getEndDate());
        request.setAttribute("intervalTimeSec", 
                             Long.toString(interval/1000));
        request.setAttribute("numBandsSelected", "1");
        
        // make the report link
        request.setAttribute("ashReportLink",
            LinkingUtil.getAshReportURL(request.getContextPath(),
            bean.getTargetName(), 
            bean.getTargetType(),
            "SQL_ID", 
            bean.getSQLDetail().getSqlId()));         
    } 
    else 
    {
      // With a slider, historical mode reports 900 seconds in 2 bands with a 30-minute report
      // window; real time reports 60 seconds in 5 bands with a 5-minute window. The report starts
      // at the slider's left edge.
      long intervalTimeLong = TIME_5_MINUTES; // 5 minutes
      
      if ( _isHistorical(pageInfo) )
      {
         request.setAttribute("intervalTimeSec", "900");        // 15 minutes
         request.setAttribute("numBandsSelected", "2");
         intervalTimeLong = TIME_30_MINUTES; // 30 minutes
      }
      else
      {
         request.setAttribute("intervalTimeSec", "60");
         request.setAttribute("numBandsSelected", "5");
      }
      request.setAttribute("selectedMinDate", 
                           new Date(((Long)waitEventAreaChart.
                                      getSliderLeft()).longValue()));
      request.setAttribute("selectedMaxDate", 
                           new Date(((Long)waitEventAreaChart.
                                      getSliderRight()).longValue()));
      
      // make the report link
      request.setAttribute("ashReportLink",
            LinkingUtil.getAshReportURL(request.getContextPath(),
            bean.getTargetName(), 
            bean.getTargetType(),
            ((Long)waitEventAreaChart.getSliderLeft()).longValue(), 
            intervalTimeLong,
            "SQL_ID", 
            bean.getSQLDetail().getSqlId()));      
     }
     
     // make the report link
     String cancelSqlReport = request.getContextPath()
                              + "/console/database/instance/sqlDetail?event=doLoad"
                              + getTargetInfoForLink(pageInfo);
     request.setAttribute("sqlReportLink",
        LinkingUtil.getSqlReportURL(request.getContextPath(),
           bean.getTargetName(), bean.getTargetType(), bean.getSQLDetail().
           getSqlId(),cancelSqlReport));

     // Both report links are shown only for version 10.2 or higher.
     request.setAttribute("showAshReportLink", 
           ( getEMConnection(pageInfo).isVersionEqualOrHigher(
             "10.2")) ? Boolean.TRUE : Boolean.FALSE);
     request.setAttribute("showSqlReportLink", 
           ( getEMConnection(pageInfo).isVersionEqualOrHigher(
             "10.2")) ? Boolean.TRUE : Boolean.FALSE);
  }
  
  /**
   * Sets the refresh attributes for the session activity page and two refresh URLs. The choice is
   * resolved as in setRequestAttributePre10g. RT_MAN and HIST_CUST turn refresh off. On any other
   * tab the page simply reloads. On the activity tab a slider stuck to the right edge forces page
   * reloads. SVG updates run every 15 seconds unless there is no right slider edge and the choice
   * is RT_15, which also falls back to page reloads.
   */
  private void _setRefreshChoice(PageInfo pageInfo, SQLDetailUI bean, 
                                 SessActivityDetails sessionActivity)
  {
     HttpServletRequest request = pageInfo.getServletRequest();
    
     String choice  = request.getParameter (REFRESH_CHOICE);
     if (choice == null)
        choice = bean.getRefreshChoice();
     
     if (choice == null)
        choice = REAL_TIME_MANUAL;
    
     request.setAttribute("refreshChoiceSelected", choice);
     String pagenum = request.getParameter (PAGENUM);
    
     if (choice.equals(REAL_TIME_MANUAL) || choice.equals(HISTORICAL))
     {
        request.setAttribute("svgUpdateRate", "-1");
        request.setAttribute("autoRefresh", "false");
     }
     else if (!getSessActTabNum().equals(pagenum))
     {  // on another tab: just refresh the page
        request.setAttribute("svgUpdateRate", "-1");
        request.setAttribute("autoRefresh", "true");
     }    
     else
     {
        WaitEventAreaChart waitEventAreaChart = sessionActivity.getWaitAreaChart();
             
        if ( sessionActivity.isStuckRight() )
        {
           request.setAttribute("svgUpdateRate", "-1");        
           request.setAttribute("autoRefresh", "true");
        }
        else if ( getUseSVG(pageInfo) &&
             !(waitEventAreaChart.getSliderRight() == null && choice.equals(REAL_TIME_15)))
        {           
           request.setAttribute("svgUpdateRate", "15");        
           request.setAttribute("autoRefresh", "false");
        }
        else
        {
           request.setAttribute("svgUpdateRate", "-1");        
           request.setAttribute("autoRefresh", "true");
        }
     }
    
     // The 10g URL identifies the statement by sql_id and the pre-10 URL by hash and address. Both
     // always request RT_15, and blank values become empty parameters through getEncodedValue.
     request.setAttribute("sqlDetailRefreshURL", 
                          request.getContextPath() + "/console/database/instance/sqlDetail?event=doLoad&" + PAGENUM +
                          "=" + getEncodedValue(request.getParameter(PAGENUM)) +
                          "&sql_id=" + getEncodedValue(request.getParameter("sql_id")) +                        
                          "&target=" + getEncodedValue(request.getParameter("target")) +
                          "&type=" + getEncodedValue(request.getParameter("type")) +
                          "&breadCrumb=" + getEncodedValue(request.getParameter("breadCrumb")) +
                          "&" + REFRESH_CHOICE+ "=" + REAL_TIME_15 
                          ); 

    request.setAttribute("sqlDetailRefreshURLpre10g", 
                         request.getContextPath() + "/console/database/instance/sqlDetail?event=doLoad&" + PAGENUM +
                         "=" + getEncodedValue(request.getParameter(PAGENUM)) +
                         "&sqlHash=" + getEncodedValue(request.getParameter("sqlHash")) +                        
                         "&sqlAddr=" + getEncodedValue(request.getParameter("sqlAddr")) +                        
                         "&target=" + getEncodedValue(request.getParameter("target")) +
                         "&type=" + getEncodedValue(request.getParameter("type")) +
                         "&breadCrumb=" + getEncodedValue(request.getParameter("breadCrumb")) +
                         "&" + REFRESH_CHOICE+ "=" + REAL_TIME_15
                         ); 
  }
  
  /**
   * Null or whitespace-only values, e.g. "  ", encode to ""; anything else is URL-encoded as
   * given, untrimmed.
   */
  private String getEncodedValue(String param)
  {
    if ( param == null || "".equals(param.trim()) )
        return  "";
    
    return URLUtil.encode( param );
  }
  
  // returns true when the associated target is historical, otherwise false.
  private boolean _isHistorical(PageInfo pageInfo)
  {
     // The request's refresh choice wins when non-empty, otherwise the bean's; only HIST_CUST
     // counts as historical.
     String refreshChoice = pageInfo.getServletRequest().getParameter(REFRESH_CHOICE);
     if (refreshChoice == null || refreshChoice.length() == 0)
     {
        SQLDetailUI bean = getSQLDetailUIBean(pageInfo);
        if (bean != null)
        {
          refreshChoice = bean.getRefreshChoice();
        }
     }
   
     return HISTORICAL.equals(refreshChoice);
  }
  
  /**
   * Handles the MoveSlider event.
   * 
   * @param pageInfo
   * @param event
   */
  private void handleMoveSlider(PageInfo pageInfo, String event)
  {
     // Moves the activity slider to the leftEdge and rightEdge parameters, truncated to longs,
     // e.g. "1234.9" becomes 1234. A missing or non-numeric edge throws inside the try, is logged,
     // and leaves the slider where it was.
     HttpServletRequest request = pageInfo.getServletRequest();
   
     SQLDetailUI bean = getSQLDetailUIBean(pageInfo);
     SessActivityDetails sessionActivity =
                 bean.getSessionActivity(getEMConnection(pageInfo));
     String leftEdge = request.getParameter(LEFT_EDGE_PARAM);
     String rightEdge = request.getParameter(RIGHT_EDGE_PARAM);
     
     try
     { 
        
        // initialize range in time based on interval if necessary
        Double leftDouble = new Double(leftEdge);
        Double rightDouble = new Double(rightEdge);
        new Long(leftDouble.longValue());
        new Long(rightDouble.longValue());          
        
        // A historical activity bean without an interval gets its chart initialized first, so the
        // slider is set against a populated chart.
        if ( sessionActivity != null && 
           sessionActivity instanceof BaseHistActivityBean && 
           ((BaseHistActivityBean)sessionActivity).getTimeInterval() == null ) 
        {
            handleInitWaitAreaChart(pageInfo, sessionActivity);
        }
        sessionActivity.updateSlider(new Long(leftDouble.longValue()),
                                                  new Long(rightDouble.longValue()));
     } catch (Exception e) {
        if (s_log.isEnabledFor(Priority.ERROR))
          s_log.error(e, e);
     }
  }
  
  /**
   * Handles the Icon clicked event.
   * 
   * @param pageInfo
   */
  private void onIconClicked(PageInfo pageInfo)
  {
     // A missing or non-integer iconIndex leaves the index at -1 and changes nothing.
     HttpServletRequest request = pageInfo.getServletRequest();
    
     String iconIndex = request.getParameter ("iconIndex");
     int selectedIndex = -1;
     if (iconIndex != null)
     {
        try
        { 
           selectedIndex = Integer.parseInt(iconIndex);
        }
        catch (Exception e)
        {
          // ignore
        }
     }
    
     if (selectedIndex == -1)
        return;
     
     SQLDetailUI bean = getSQLDetailUIBean(pageInfo);
     SQLDetail sqlDetail = bean.getSQLDetail();
    
     // get the icon index and update the row index. Make dirty
     sqlDetail.setSelectedIndex(selectedIndex);
     // Resetting the 4 that loadExecStats passes to SQLDetail.init forces the statistics to reload
     // for the new row; onEvent reloads the tab right after this call.
     sqlDetail.resetInitialized(4);
  }
  
  /**
   * Handles the ScrollChart event for the historical 
   * activity chart
   * 
   * @param pageInfo
   */
  private void onScrollChart(PageInfo pageInfo)
  {
     // Scrolls the historical execution activity chart left or right. Any other direction scrolls
     // nothing but still shows the bean's scroll message, if it has one. SQL, interval and
     // instance failures are reported through the usual boxes.
     HttpServletRequest request = pageInfo.getServletRequest();

     String direction = request.getParameter ("direction");
     SQLDetailUI bean = getSQLDetailUIBean(pageInfo);
     SQLDetail sqlDetail = bean.getSQLDetail();
     ExecActivityBean execActBean = sqlDetail.getExecActivityBean();
     ResourceBundle rb = NLSUtil.getBundle(SQLMsg.class.getName(), request);
     
     try
     {    
        if (BaseWaitsBean.SCROLL_LEFT.equals(direction))
        {
           execActBean.scrollLeft();
        }
        else if (BaseWaitsBean.SCROLL_RIGHT.equals(direction))
        {
           execActBean.scrollRight();
        }
      
        String msg = execActBean.getScrollInfoMsg();
        if (msg != null)
        {
           setInformation(msg, pageInfo);
        }
     }
     catch (SQLException e)
     {
       setDBError(e.getMessage(), pageInfo);
     }
     catch (InvalidIntervalException iie) 
     {
          setIntervalWarningsOrErrors("INTERVAL_INVALID_SNAP_NUM", 
                                      "warning", pageInfo); 
     }   
     catch (NoSuchInstanceException e)
     {
          setIntervalWarningsOrErrors("NO_STATSPACK_FOUND", 
                                      "error", pageInfo); 
     }
  }
  
  /**
  * Sets the specified msg as the msg to be displayed within a normal information icon box.
  *
  * @param msg The msg 
  * @param pageInfo The page info
  */
  public static void setInformation(String msg, PageInfo pageInfo)
  {
      // A null message does nothing. Otherwise the "info" table, titled INFORMATION, replaces any
      // set earlier in the request, so the last caller wins.
      if (msg == null)
         return;
    
      Hashtable info = new Hashtable();
      HttpServletRequest request = pageInfo.getServletRequest();
      ResourceBundle rb =
        NLSUtil.getBundle(DBObjectMsg.class.getName(), request);

      info.put("titleText", rb.getString("INFORMATION"));   

      if (msg != null)
         info.put("mainText", msg);
    
      request.setAttribute("info", info);
  }
  
  /**
  * Sets the specified msg as the msg to be displayed within a red X icon box.
  *
  * @param msg The msg 
  * @param pageInfo The page info
  */
  public static void setDBError(String msg, PageInfo pageInfo)
  {
      // A null message becomes "". The "errors" table, titled DB_ERROR, replaces any set earlier
      // in the request, so the last error reported is the one shown.
      Hashtable info = new Hashtable();
      HttpServletRequest request = pageInfo.getServletRequest();
  
      ResourceBundle rb =
        NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
      
      info.put("titleText", rb.getString("DB_ERROR"));    
   
      if (msg == null)
          msg = "";
      info.put("mainText", msg);  

      request.setAttribute("errors", info);
  }
    
  /**
  * Specify the exception text in a Hashtable and cache it in the request.
  *
  * @param msgID msgID in DBMsg for the exception
  * @param exceptionType the type of exception
  * @param pageInfo the page info, its request is used for cache
  */
  public static void setIntervalWarningsOrErrors (String msgID, String exceptionType, PageInfo pageInfo) {
    // A null exceptionType does nothing. The text comes from ResourceBundle.getBundle with the
    // client locale, and a missing key throws MissingResourceException. "warning" publishes
    // intervalWarning; any other type publishes intervalError.
    if (exceptionType != null) {
      HttpServletRequest request = pageInfo.getServletRequest();

      // Resource bundle for the errors page is used to get localized error messages
      Locale locale = NLSUtil.getClientLocale(request);
      ResourceBundle resBundle = ResourceBundle.getBundle(
                            DBMsg.class.getName(), locale);
                            
      String exceptionText = resBundle.getString(msgID);

      Hashtable invalidInterval = new Hashtable();
      invalidInterval.put("exceptionText", exceptionText);

      // Validation error will be shown differently than DB error
      if (exceptionType.equals("warning"))
         request.setAttribute("intervalWarning", invalidInterval);
      else
         request.setAttribute("intervalError", invalidInterval);
    }
  }
  
  /**
   * Builds the appropriate TimeInterval from the given string begin and end timestamps
   * 
   * @param beginTimestamp String begin Timestamp (may be null)
   * @param endTimestamp String end Timestamp (may be null)
   * @param locale Locale
   * @return TimeInterval if successfully construct, may return null
   */
  private TimeInterval _getTimeInterval(String beginTimestamp, 
                                        String endTimestamp,
                                        Locale locale)
  {
     // Both values must be non-empty and parse as numbers. They are truncated to long
     // milliseconds, e.g. "1000.9" and "2000" give 1000 and 2000. A parse failure, or a value that
     // truncates to -1, returns null and callers keep their previous interval.
     TimeInterval timeInterval = null;
     
     if (beginTimestamp != null && beginTimestamp.length() > 0 &&
         endTimestamp != null && endTimestamp.length() > 0)
     {
        long bTimestamp = -1;
        long eTimestamp = -1;       
       
        try  
        {
           Double beginDouble = new Double(beginTimestamp);
           Double endDouble = new Double(endTimestamp);
           bTimestamp = beginDouble.longValue();
           eTimestamp = endDouble.longValue();
        } 
        catch (Exception e)
        {
           bTimestamp = -1;
           eTimestamp = -1;
        }
       
        if (bTimestamp != -1 && eTimestamp != -1)
           timeInterval = new TimeInterval(locale,
                                           new Timestamp(bTimestamp),
                                           new Timestamp(eTimestamp));
     }
     return timeInterval;
  }
  
  protected void setLinkRequestAttributesForTabs(PageInfo pageInfo)
  {
     // Builds one base URL for the tab links from the bean's master and detail timestamps,
     // converted to millisecond strings, and publishes one link per tab. Version 10 or higher uses
     // the 10g URL with sql id and intervals. Older versions use the real-time URL with hash and
     // address unless the refresh choice is HIST_CUST, which uses the historical URL with
     // intervals.
     HttpServletRequest request = pageInfo.getServletRequest();
    
     SQLDetailUI uiBean = getSQLDetailUIBean(pageInfo);
     SQLDetail bean = uiBean.getSQLDetail();
    
     // convert the times to a long
     String beginTime = null;
     Timestamp beginTimestamp = bean.getMasterBeginTimestamp();
     if (beginTimestamp != null)
        beginTime = Long.toString(beginTimestamp.getTime());
    
     String endTime = null;
     Timestamp endTimestamp   = bean.getMasterEndTimestamp();
     if (endTimestamp != null)
        endTime = Long.toString(endTimestamp.getTime());
    
     String detailBeginTime = null;
     Timestamp detailBeginTimestamp = bean.getDetailBeginTimestamp();
     if (detailBeginTimestamp != null)
        detailBeginTime = Long.toString(detailBeginTimestamp.getTime());
    
     String detailEndTime   = null;
     Timestamp detailEndTimestamp = bean.getDetailEndTimestamp();
     if (detailEndTimestamp != null)
        detailEndTime = Long.toString(detailEndTimestamp.getTime());

     String url = null;
     if (uiBean.getIsVer10Higher())
     {
           url = LinkingUtil.getSQLDetailsURL10g(request.getContextPath(),
                                                 uiBean.getTargetName(),
                                                 uiBean.getTargetType(),
                                                 bean.getSqlId(),
                                                 uiBean.getPlanHashValue(),
                                                 uiBean.getRefreshChoice(),
                                                 beginTime,
                                                 endTime,
                                                 detailBeginTime,
                                                 detailEndTime,
                                                 null,
                                                 null, true);
     }
     else
     {
         String refreshChoice = request.getParameter(REFRESH_CHOICE);  
         if (refreshChoice == null || refreshChoice.length() == 0)
         {
            refreshChoice = uiBean.getRefreshChoice();
         }

         if (!HISTORICAL.equals(refreshChoice))
         {
            url = LinkingUtil.getRTSQLDetailsURLPre10g(
                                     request.getContextPath(),
                                     uiBean.getTargetName(),
                                     uiBean.getTargetType(),
                                     null,
                                     bean.getHashValue(),
                                     bean.getAddress(),
                                     null,                                  
                                     uiBean.getPlanHashValue(),
                                     uiBean.getRefreshChoice(),
                                     null,
                                     null, true);
         }
         else
         {
            url = LinkingUtil.getHistSQLDetailsURLPre10g(
                                    request.getContextPath(),
                                    uiBean.getTargetName(),
                                    uiBean.getTargetType(),
                                    bean.getHashValue(),
                                    bean.getPlanHashValue(),
                                    beginTime,
                                    endTime,
                                    detailBeginTime,
                                    detailEndTime,
                                    null,
                                    null);
         }
     }
    
     // The breadcrumb flag is appended only when it is "1". The base then ends in "&pageNum=", so
     // each attribute is the base plus its tab number, e.g. exeDest ends "&pageNum=1" with the
     // default numbering.
     String breadCrumb = request.getParameter(SqlUtil.BREAD_CRUMB);
     if (breadCrumb != null && "1".equals(breadCrumb))
        url = url + "&breadCrumb=" + breadCrumb;
     url = url + "&" + PAGENUM + "=";
     request.setAttribute("exeDest", url + getStatisticsTabNum());
     request.setAttribute("actDest", url + getSessActTabNum());
     request.setAttribute("plnDest", url + getPlanTabNum());
     request.setAttribute("plnControlDest", url + getPlanControlTabNum());
     request.setAttribute("tunDest", url + getTuningTabNum());
     request.setAttribute("monitorDest", url + getMonitorTabNum());
  }

  private String handleScrollChart(PageInfo pageInfo, String event)
  {
     // Scrolls the session activity chart and returns the current page without reloading tab data.
     // Only historical activity beans scroll, and they are cast to SessActivityHistBean. An
     // invalid interval is shown here as an error rather than a warning, and a missing instance is
     // ignored.
     HttpServletRequest request = pageInfo.getServletRequest();
     String direction = request.getParameter("direction");
     SQLDetailUI bean = getSQLDetailUIBean(pageInfo);
     SessActivityDetails sessionActivity =
                 bean.getSessionActivity(getEMConnection(pageInfo));
    
     if (sessionActivity instanceof BaseHistActivityBean)
     {  
        try
        {    
           if (BaseWaitsBean.SCROLL_LEFT.equals(direction))
           {
              ((SessActivityHistBean)sessionActivity).scrollLeft();
           }
           else if (BaseWaitsBean.SCROLL_RIGHT.equals(direction))
           {
              ((SessActivityHistBean)sessionActivity).scrollRight();
           }
        
           String msg = ((SessActivityHistBean)sessionActivity).getScrollInfoMsg();
           if (msg != null)
           {
              setInformation(msg, pageInfo);
           }
         
        }
        catch (InvalidIntervalException iie) 
        {
            setIntervalWarningsOrErrors("INTERVAL_INVALID_SNAP_NUM", 
                                          "error", pageInfo);  
                    
        }    
        catch (SQLException e)
        {
         setDBError(e.getMessage(), pageInfo);
        }
        catch (NoSuchInstanceException e)
        {}   
     }
    
     return getDefaultPage(pageInfo);
  }

  private String getTuningText(PageInfo pageInfo)
  {
      // Connections at version 10 or higher get the TUNING_INFO label; older ones get
      // SQL_ASSESSMENT.
      HttpServletRequest request = pageInfo.getServletRequest();
      EMConnection conn = getEMConnection(pageInfo);
      
      if (conn.isVersionEqualOrHigher("10"))
      {
          ResourceBundle sqlrb =
              NLSUtil.getBundle(SQLMsg.class.getName(), request);
          return sqlrb.getString("TUNING_INFO");
      }
      else
      {
          ResourceBundle dbrb =
              NLSUtil.getBundle(DBMsg.class.getName(), request);
          return dbrb.getString("SQL_ASSESSMENT");
      }
  }
  
  /*
   * Returns the error page.
   * @return error page
   */
  public String getErrorPage(PageInfo pageInfo)
  {
      // Sets the error page help topic as a side effect, so callers that set the file name from
      // this also get the matching help.
      HttpServletRequest request =
          pageInfo.getServletRequest();
      
      Help.setHelpTopic(request, "oemdba_consens_sql_details_error_page");
      
      return "/database/instance/sql/error";
  }
  
  protected boolean willingToShowInstList()
  {
    // Always true for these pages.
    return true;
  }
  
  /**
   * Runs before the base class's event handling and can end the request early. Cluster targets are
   * forwarded to one instance, the redirect and invalid-SQL events are answered here, and a
   * request without planHashValue is re-requested with it. Only requests passing all checks reach
   * super.handleEvent.
   */
  protected PageForward handleEvent(PageInfo pageInfo)
    throws ServletException, IOException
  {    
      HttpServletRequest request = pageInfo.getServletRequest();
      String event = request.getParameter("event");
      String targetName = request.getParameter("target");     
      // RAC targets are forwarded to the details of one of their instances
      String targetType = request.getParameter("type");
      String instId = request.getParameter("instId");      
      // For targets of type rac_database, an instId picks that instance's target. Without one, the
      // first cluster member is used, replaced by the instance where the statement is found when
      // sql_id is given and that lookup yields a non-empty target. The rebuilt URL keeps the
      // remaining parameters and the event.
      if (targetType != null && targetType.equals("rac_database"))
      {	    	
         String sqlId = request.getParameter("sql_id");
    	
         if (instId != null && instId.length() > 0)     
         {     
            targetName = SqlUtil.getEMInstName(pageInfo, getEMConnection(pageInfo), 
        	                               targetName, targetType, instId);
            targetType = "oracle_database";
         }
         else
         {
            // default to the first cluster member
            Vector instances = ClusterUtil.getMembers(pageInfo, targetName, "rac_database");

            if (instances != null && instances.size() > 0)
            {
               targetName = (String)instances.elementAt(0);
               targetType = "oracle_database";
            }    
    	    
            if (sqlId != null)
            {
               String instanceName = SqlUtil.getCorrectInstance(sqlId, getEMConnection(pageInfo));
               String correctTarget = SqlUtil.getCorrectTarget(instanceName, ClusterUtil.getRepConnection(pageInfo));
               if (correctTarget != null && !correctTarget.equals(""))
               {
                  targetName = correctTarget;
                  targetType = "oracle_database";
               }
            }
         }
    	
         String sqlUrl = LinkingUtil.getSQLDetailsURL10g(request.getContextPath(), 
                                                      targetName, 
                                                      targetType, 
                                                      sqlId,
                                                      request.getParameter("planHashValue"),
	                                                  request.getParameter(REFRESH_CHOICE), 
	                                                  request.getParameter("beginTimestamp"),
                                                      request.getParameter("endTimestamp"),    
                                                      request.getParameter(LEFT_EDGE_PARAM), // leftEdge
                                                      request.getParameter(RIGHT_EDGE_PARAM), // rightEdge
	                                                  event,
	                                                  request.getParameter(PAGENUM)
                                                     );
            return new PageForward(sqlUrl, true); // always forward
    }
    
    // A redirect event first honours an invalid-URL page and then the login check. If building the
    // redirect reports errors, the breadcrumbs are applied and the error page is shown by setting
    // the file name and returning null.
    if (SqlUtil.REDIRECT.equals(event))
    {
       PageForward invalidPage = SqlUtil.getInvalidURL(pageInfo);
       if (invalidPage != null)
          return invalidPage;
      
       if (isLoginRequired(pageInfo))
       {
          PageForward loginPage = redirectIfNotLoggedIn(pageInfo);
          if (loginPage != null)
             return loginPage;
       }
      
       Hashtable errors = new Hashtable();
       PageForward redirectPage = 
                    SqlUtil.getRedirectURL(pageInfo, errors);
       if (!errors.isEmpty())
       {
          SQLDetailUI object = getSQLDetailUIBean(pageInfo);
          setBreadCrumbs(pageInfo, object); 
          request.setAttribute(SqlUtil.ERRORS, errors);
          pageInfo.setFileName(getErrorPage(pageInfo));
          return null;
       }
       else
          return redirectPage;
    }
    
    // Shows the error page with SQL_NOT_SUPPORT; the bundle uses the request's locale rather than
    // the client locale used elsewhere.
    if (SqlUtil.INVALID_SQL.equals(event))
    {
       // get message's family
       ResourceBundle rb =
                  ResourceBundle.getBundle(DBMsg.class.getName(),request.getLocale());
      
       Hashtable errors = new Hashtable();
       errors.put(SqlUtil.TITLE_TEXT, rb.getString("ERROR_HEADER"));
       errors.put(SqlUtil.MSG_TEXT, rb.getString("SQL_NOT_SUPPORT"));
      
       request.setAttribute(SqlUtil.ERRORS, errors);
      
       pageInfo.setFileName(getErrorPage(pageInfo));
       return null;
    }
    
    // Every request reaching super.handleEvent has planHashValue. Without it, the same URL (a
    // posted form's fields as its query) is re-requested with "&planHashValue=-1", and
    // "&sql_id=-1" is added too when sql_id is absent.
    // For example "?target=db1&type=oracle_database" becomes
    // "?target=db1&type=oracle_database&sql_id=-1&planHashValue=-1".
    String planHash = request.getParameter("planHashValue");
    if (planHash == null)
    {
      // redirect to the -1
      StringBuffer url =
        request.getRequestURL();
        
      String queryString = request.getQueryString();
      if (queryString == null)
      {
        // a posted form: its fields go into the new URL's query
        HashMap fields = new HashMap();
        // Each field keeps only its first value, since getParameter returns one value per name.
        for (java.util.Enumeration names = request.getParameterNames(); names.hasMoreElements(); )
        {
          String name = (String) names.nextElement();
          fields.put(name, request.getParameter(name));
        }
        // Any leading "?" from URLUtil.getURL is stripped, because one is appended below.
        queryString = URLUtil.getURL("", fields).replaceFirst("^\\?", "");
      }
      url.append("?");
      url.append(queryString);
      if (request.getParameter("sql_id") == null)
      {
        url.append("&");
        url.append("sql_id");
        url.append("=-1");
      }
      url.append("&");
      url.append("planHashValue");
      url.append("=-1");
      return new PageForward(url.toString(), true);
    }

    // From here on planHashValue is present, though it may be the "-1" that setSQLDetailIdentity
    // ignores.
    return super.handleEvent(pageInfo);      
  }
  
  protected Hashtable onSubmitForm(PageInfo pageInfo)
  {
     // Like onEvent, refreshes the bean from the request before the base class processes the
     // submitted form.
     SQLDetailUI bean = getSQLDetailUIBean(pageInfo);
     setBeanProperties(pageInfo, bean);
     return super.onSubmitForm(pageInfo);
  }
  
  private static final void logStackTrace(Throwable t)
  {
    // The whole stack trace is written into one string and logged as a single error message, only
    // when error logging is enabled.
    StringWriter stack = new StringWriter(1000);
    t.printStackTrace(new PrintWriter(stack));
    ExceptionLogger log = new ExceptionLogger(s_log);
    if (log.isErrorEnabled()) 
    {
      s_log.error(stack.toString());
    }
  }  
  
  protected int getSelectedIndex(PageInfo pageInfo)
  {
     HttpServletRequest request = pageInfo.getServletRequest();
     // Reads "sqlprofoutlines:selected"; a missing or non-integer value gives row 0, so a
     // selection always exists when the table has rows.
     String sSelectedIndex = request.getParameter(SQLP_OTN_TBL_NAME+
                                                 ":selected");
     int selectedIndex = 0;
     if (sSelectedIndex != null)
     {
        try 
        {
           selectedIndex = Integer.parseInt(sSelectedIndex);
        } catch (Exception e)
        {
        }
     }
     return selectedIndex;
  }
  
  protected int getSelectedIndexForPlanBaseline(PageInfo pageInfo)
  {
     HttpServletRequest request = pageInfo.getServletRequest();
     // Same parsing for the baseline table's selection parameter. The value counts from 1 within
     // the visible page; see onPlanBaselineAction.
     String sSelectedIndex = request.getParameter("sqlPlanBaselineUIDS:selected");
     int selectedIndex = 0;
     if (sSelectedIndex != null)
     {
        try 
        {
           selectedIndex = Integer.parseInt(sSelectedIndex);
        } catch (Exception e)
        {
        }
     }
     return selectedIndex;
  }

  
  protected String getBackURL(PageInfo pageInfo)
  {
     // The back URL is this request's URI with event=doLoad plus the COPY_PARAMETERS values
     // present, so cancelling a confirmation reloads the same statement, interval and tab.
     HttpServletRequest request = pageInfo.getServletRequest();
     Hashtable props = new Hashtable();
     props.put("event", "doLoad");

     String backURL =
        ParamUtil.appendParams(URLUtil.getURL(request.getRequestURI(), props),
                               getCopyParameters(), request);
     return backURL;
  }
  
  /**
   * Tab numbers 1 to 6 in this class. Subclasses override these getters to renumber tabs, and
   * every comparison and link here uses them.
   */
  protected String getStatisticsTabNum()
  {
     return EXEC_STATS_TAB;
  }
  
  protected String getSessActTabNum()
  {
     return SESS_ACT_TAB;
  }
  
  protected String getPlanTabNum()
  {
     return EXEC_PLAN_TAB;
  }

  protected String getPlanControlTabNum() {
	  return PLAN_CONTROL_TAB;
  }
  
  protected String getTuningTabNum()
  {
     return TUNING_TAB;
  }
  
  protected String getMonitorTabNum() {
	  return MONITOR_TAB;
  }
  
  /**
   * Subclasses can move the page; the confirmation and switch-ID URLs follow this value.
   */
  protected String getURLPath()
  {
     return SQL_DETAIL_PATH;
  }
  
  protected String getCopyParameters()
  {
     return COPY_PARAMETERS;
  }
  
  /**
   * The statistics tab is the default wherever pageNum is absent.
   */
  protected String getDefaultTabNum()
  {
     return getStatisticsTabNum();
  }

  protected void setExecutionPlanAttributes(HttpServletRequest request,
                                            ExecutionPlanUI execPlan)
  {
      // Some plan columns are always shown or hidden and the rest follow the plan's data. The TQ,
      // in/out and distribution columns all follow getPQ; the partition start and stop columns
      // both follow getPartition.
      request.setAttribute(EXEC_PLAN_SUMMARY,
          NLSUtil.getBundle(SQLMsg.class.getName(), request).
          getString("EXEC_PLAN"));
      
      // Pass the raw plan data to hgrid
      request.setAttribute(EXEC_PLAN_COL_HDR_DATA, execPlan.getColumnHeaderData());
      request.setAttribute(EXEC_PLAN_COL_FMT_DATA, execPlan.getColumnFormatData());
      request.setAttribute(EXEC_PLAN_TREE_DATA, execPlan.getTreeData());
      
      request.setAttribute(EXEC_PLAN_SHOW_STEP_ID, Boolean.FALSE);
      request.setAttribute(EXEC_PLAN_SHOW_OBJ, Boolean.TRUE);
      request.setAttribute(EXEC_PLAN_SHOW_OBJ_TYPE, Boolean.FALSE);
      request.setAttribute(EXEC_PLAN_SHOW_OBJ_NODE, execPlan.getShowObjectNode());
      request.setAttribute(EXEC_PLAN_SHOW_ORDER, Boolean.TRUE);
      request.setAttribute(EXEC_PLAN_SHOW_CARD, Boolean.TRUE);
      request.setAttribute(EXEC_PLAN_SHOW_BYTES, Boolean.TRUE);      
      request.setAttribute(EXEC_PLAN_SHOW_ORIG_ICON, Boolean.FALSE);
      request.setAttribute(EXEC_PLAN_SHOW_TEMP_SPACE, execPlan.getTempSpace());
      request.setAttribute(EXEC_PLAN_SHOW_COST, Boolean.TRUE);
      request.setAttribute(EXEC_PLAN_SHOW_PCT_CPU_COST, Boolean.TRUE);
      request.setAttribute(EXEC_PLAN_SHOW_TIME, Boolean.TRUE);
      request.setAttribute(EXEC_PLAN_SHOW_CPU_COST, Boolean.FALSE);
      request.setAttribute(EXEC_PLAN_SHOW_IO_COST, Boolean.FALSE);
      request.setAttribute(EXEC_PLAN_SHOW_ACCESS_PREDICATES, Boolean.FALSE);
      request.setAttribute(EXEC_PLAN_SHOW_PSTART, execPlan.getPartition());
      request.setAttribute(EXEC_PLAN_SHOW_PSTOP, execPlan.getPartition());
      request.setAttribute(EXEC_PLAN_SHOW_TQ, execPlan.getPQ());
      request.setAttribute(EXEC_PLAN_SHOW_IN_OUT, execPlan.getPQ());
      request.setAttribute(EXEC_PLAN_SHOW_PQ_DIST, execPlan.getPQ());
      request.setAttribute(EXEC_PLAN_SHOW_QBN_OA, execPlan.getHasQBlockOAliasData());
      request.setAttribute(EXEC_PLAN_SHOW_PREDICATE, execPlan.getHasPredicateData());
      request.setAttribute(EXEC_PLAN_SHOW_FILTER, execPlan.getHasFilterData());    
      request.setAttribute(EXEC_PLAN_SHOW_PROJECTION, execPlan.getHasProjectionData());
  }
  
  /**
   * Overrides BaseController method to support column sorting of the plan baseline table itself
   * @param pageInfo
   * @throws ServletException
   * @throws IOException
   */
 protected void onSort(PageInfo pageInfo)
    throws ServletException, IOException
   {
     // Sorts the plan baseline table by the column index in value. A state of "descending" or ""
     // sorts with true, "ascending" with false, and any other state leaves the order as it was. A
     // missing or non-numeric value throws NumberFormatException.
     HttpServletRequest request = pageInfo.getServletRequest();
     String state = request.getParameter("state");
     String value = request.getParameter("value");
   
     if (("descending".equals(state)) ||
         ("".equals(state)))
     {
        getSQLDetailUIBean(pageInfo).getSqlPlanBaselineUIDS().sort(Integer.parseInt(value), true);
     }
     else if ("ascending".equals(state))
     {
        getSQLDetailUIBean(pageInfo).getSqlPlanBaselineUIDS().sort(Integer.parseInt(value), false);
     }

   }
  
  /**
   * Shared by instance and static methods, including the chart callbacks and logStackTrace.
   */
  private static Category s_log = Category.getInstance(SqlDetailController.class);
  
}
