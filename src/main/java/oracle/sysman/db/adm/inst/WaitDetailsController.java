package oracle.sysman.db.adm.inst;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.beans.table.SelectionUtils;
import oracle.cabo.ui.data.BundleDataObject;
import oracle.cabo.ui.data.ServletRequestDataSet;
import oracle.sysman.db.adm.BaseController;
import oracle.sysman.db.adm.DBMonitoringLinkFactory;
import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.adm.RootController;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.inst.HDMMsg;
import oracle.sysman.emSDK.chart.ChartMsg;
import oracle.sysman.emSDK.chart.EmChartBean;
import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.adm.ErrorBean;
import oracle.sysman.emo.adm.MasterDetail;
import oracle.sysman.emo.model.OraSQL;
import oracle.sysman.emo.perf.bean.BaseWaitsBean;
import oracle.sysman.emo.perf.bean.sqlt.SQLStmt;
import oracle.sysman.emo.perf.bean.sqlt.SQLTuningSet;
import oracle.sysman.emo.perf.bean.wait.HistoricalWaitDetails;
import oracle.sysman.emo.perf.bean.wait.HistoricalWaitDetailsTable;
import oracle.sysman.emo.perf.bean.wait.WaitDetails;
import oracle.sysman.emo.perf.bean.wait.WaitDetailsJspBean;
import oracle.sysman.emo.perf.bean.wait.WaitDetailsSqlTable;
import oracle.sysman.emo.perf.bean.wait.WaitEventAreaChart;
import oracle.sysman.emo.perf.hist.Interval;
import oracle.sysman.emo.perf.hist.InvalidIntervalException;
import oracle.sysman.emo.perf.hist.NoSuchInstanceException;
import oracle.sysman.emo.perf.metric.ash.AshData;
import oracle.sysman.emo.perf.metric.ash.AshSqlClassData;
import oracle.sysman.emo.perf.metric.ash.AshSqlEventData;
import oracle.sysman.emo.perf.metric.rt.SgaMetricCollectorTarget;
import oracle.sysman.emo.rac.perform.RacHistCCCBean;
import oracle.sysman.emo.rac.perform.bean.wait.RacHistWaitDetails;
import oracle.sysman.util.gui.TimeUtil;

import org.apache.log4j.Category;

/** 
 * This is the controller for the Power User UI Wait Detail page.
 */
public class WaitDetailsController extends BaseController
{
  private static Category s_log = Category.getInstance("em.db.perf.waits");

  //time intervals
  private static final long TIME_5_MINUTES = 5 * 60 * 1000;
  private static final long TIME_30_MINUTES = 30 * 60 * 1000;
  private static final long TIME_6_HOURS = 360 * 60 * 1000;

  // Wait detail report tab values, should be in sync with
  // string[] aTabs in ../joc/tld/waitDetailUtils.jst.

  private static final String OVERVIEW_TAB   = "overview";    // Waits   Tab
  private static final String SESSION_TAB    = "session";     // Sessions Tab
  private static final String SQL_TAB        = "sql";         // SQL Tab(s)
  private static final String SERVICE_TAB    = "service";     // Service Tab
  private static final String MODULE_TAB     = "module";      // Module  Tab
  private static final String ACTION_TAB     = "action";      // Action  Tab
  private static final String CLIENT_TAB     = "client";      // Client  Tab
  private static final String USERIO_FILE_TAB = "userIOFile";  // Files_for_user_IO Tab
  private static final String USERIO_OBJ_TAB  = "userIOObj";   // Objects_with_waits Tab
  private static final String PLSQL_TAB      = "plsql";        // PLSQL Tab

  // Wait detail report tab names.
  private static final Integer OVERVIEW_TAB_INDEX = new Integer(0);
  private static final Integer SQL_TAB_INDEX = new Integer(1);
  private static final Integer SESSION_TAB_INDEX = new Integer(2);
  private static final Integer USERIO_FILE_TAB_INDEX = new Integer(3);
  private static final Integer USERIO_OBJ_TAB_INDEX = new Integer(4);
  private static final Integer MODULE_TAB_INDEX  = new Integer(5);
  private static final Integer ACTION_TAB_INDEX  = new Integer(6);
  private static final Integer SERVICE_TAB_INDEX = new Integer(7);
  private static final Integer CLIENT_TAB_INDEX  = new Integer(8);
  private static final Integer PLSQL_TAB_INDEX   = new Integer(9);

  // User event actions.
  private static final String CHOOSE_ACTION = "chooseAction";
  private static final String ACTION_RUN_TUNING_ADVISOR = "runSTA";
  private static final String ACTION_CREATE_STS = "createSTS";
  private static final String MOVE_SLIDER_EVENT = "moveSlider";
  private static final String CHANGE_TAB_EVENT = "changeTab";
  private static final String CHANGE_REF_CHOICE_EVENT = "updateRefreshChoice";
  private static final String SCROLL_CHART_EVENT = "scrollChart";

  // HTTP request parameter names.
  private static final String WAIT_CLASS_PARAM = "waitClass";
  protected static final String TAB_NAME_PARAM = "tabName";
  private static final String USERIO_TAB_NAME_PARAM = "userIOTabName";
  private static final String LEFT_EDGE_PARAM = "leftEdge";
  private static final String RIGHT_EDGE_PARAM = "rightEdge";
  protected static final String TAB_INDEX_ATTR = "tabIndex";
  private static final String REF_CHOICE_SEL_ATTR = "refreshChoiceSelected";

  private static final String REAL_TIME_15    = "RT_15";
  private static final String REAL_TIME_MANUAL = "RT_MAN";
  private static final String HISTORICAL      = "HIST_CUST";

  // View mode (OEM/ASH or SQL/SGA).
  private static final String SGA_VIEW_MODE = "SGA";
  private static final String SQL_VIEW_MODE = "SQL";
  
  /**
   * Gets the default page to display prior to any event processing.
   * @value "/database/instance/waitevent/waitDetails"
   */
  public String getDefaultPage(PageInfo pageInfo)
  {
    return "/database/instance/waitevent/waitDetails";
  }

  /**
   * Gets the default bean class: HistoricalWaitDetails for the historical
   * refresh choice, WaitDetails otherwise.
   */
  public Class getBeanClass(PageInfo pageInfo)
  {
    // The bean class depends only on whether refreshChoice is HIST_CUST, matching the historical
    // or current part of the bean name.
    return (_isHistorical(pageInfo)) ? HistoricalWaitDetails.class : WaitDetails.class;
  }

  /**
   * The page's bean, kept in the session, on this request: its details read the metrics through the
   * request's session, its session links the request's refresh choice.
   */
  protected Object getBean(PageInfo pageInfo)
  {
    Object bean = super.getBean(pageInfo);
    if (bean instanceof DBMonitoringObject)
      setCredentials(pageInfo, (DBMonitoringObject) bean);
    return bean;
  }

  /**
   * Gets the default bean name
   */
  public String getDefaultBeanName(PageInfo pageInfo)
  {
    return getStaticDefaultBeanName(pageInfo);
  }


  /**
   * Gets the default bean name for this controller's bean
   * It returns the wait class as prefix of the BeanName
   * This is the only way to allow session to have separate beans for multiple wait Classes and instances
   * at same time. This BeanName looks like "Commit.current.waitDetailsBean". Since this is
   * being used for session value Key, it is OK
   */
  public static String getStaticDefaultBeanName(PageInfo pageInfo)
  {
    String waitClass = null;
    try
    {
      // Any failure reading the parameter is swallowed, and the finally block falls back to an
      // empty wait class, so this method never returns a null prefix.
      waitClass = pageInfo.getServletRequest().getParameter(WAIT_CLASS_PARAM);
    }
    catch (Exception x)
    {

    }
    finally
    {
      if (waitClass == null)
      {
        waitClass = "";
      }
    }

    // The session key combines the wait class and the refresh mode. Example: waitClass "Commit"
    // with refreshChoice "HIST_CUST" gives "Commit.historical.waitDetailsBean". A missing wait
    // class gives ".current.waitDetailsBean".
    return new StringBuffer(waitClass).append('.').append(
            _isHistorical(pageInfo) ? "historical.":"current."
    ).append("waitDetailsBean").toString();
  }


  /**
   * Gets the default bean name for this controller's bean given GET/POST parameters
   * It returns the wait class as prefix of the BeanName
   * This is the only way to allow session to have separate beans for multiple wait
   * Classes and instances at same time. This BeanName looks like
   * "Commit.current.waitDetailsBean". Since this is being used for session value Key,
   * it is OK.
   *
   * @param parameterMap Map of parameter name to value.
   * @return String default bean name.
   */
  public static String getDefaultBeanName(Map parameterMap)
  {
    String waitClass = null;
    try
    {
      waitClass = (String)parameterMap.get(WAIT_CLASS_PARAM);
    }
    catch (Exception x)
    {
 // fall through
    }
    finally
    {
      if (waitClass == null)
     {
        waitClass = "";
      }  
    } 
    boolean isHistorical = HISTORICAL.equals((String)parameterMap.get("refreshChoice"));
    // This must build the same key as getStaticDefaultBeanName. The dynamic chart update finds the
    // bean through this overload, and the page finds it through the other one.
    return new StringBuffer(waitClass).append('.').append(
            isHistorical ? "historical.":"current."
    ).append("waitDetailsBean").toString();
  }


/**
   * Sets the request attributes to be used by the wait Detail summary page
   */
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    super.setRequestAttributes(pageInfo);
    
    /* VIEW_MODE */
    setupViewModeChoices(pageInfo);
 
     HttpServletRequest request = pageInfo.getServletRequest();
     HttpSession sess = request.getSession(true);
    if (SgaMetricCollectorTarget.isSGAMode(request))
    {
        //set the cancelURL
        String cancelUrl = null;
        // The cancel URL returns to this same request. The SGA datasource is appended only when
        // the request does not already select it.
        String tempStr = request.getRequestURI() + "?" + request.getQueryString();

        //also set the data source as SGA
       String dsrc = request.getParameter("datasource");
       if (dsrc != null && "SGA".equals(dsrc))
       {
          cancelUrl = tempStr;
        }
        else
       {
          cancelUrl = tempStr + "&datasource=SGA";
       }
       sess.setAttribute("cancelURL", cancelUrl);
       request.setAttribute("cancelURL", cancelUrl);
    }

  /* SWITCH_VIEW */

    boolean sgaMode = SgaMetricCollectorTarget.isSGAMode(request);
    request.setAttribute("sgaMode" , new Boolean(sgaMode));
    request.setAttribute("notSgaMode" , new Boolean(!sgaMode));
    
    if (sgaMode)
    {
        
       
       // In SGA mode the page offers a link back to the same wait class with the SQL datasource.
       request.setAttribute("SwitchToSQLURL", LinkingUtil.getWaitDetailsURL(
                         request.getContextPath(),
                          request.getParameter("target"),
                          request.getParameter("type"),
                          request.getParameter("waitClass")
                          )+ "&datasource=SQL" 
       );

    }
    
    if (!_isHistorical(pageInfo))
    {
      request.setAttribute("displaySGA", Boolean.TRUE);
    }
    else
    {
      request.setAttribute("displaySGA", Boolean.FALSE);
    }
     //the help attributes
    if ("Overview".equals(request.getParameter("waitClass")))
    {
        Help.setHelpTopic(request, "oemdba_consens_top_activity_page");
    }
    else if
    ( WaitDetails.isCpuClass(request.getParameter("waitClass")))
    {
        Help.setHelpTopic(request, "oemdba_consens_work_details_page");   
    }
    else
    {
      Help.setHelpTopic(request, "oemdba_consens_wait_details_page");
    }
    //errors result
     Hashtable errorsSqlTuning = (Hashtable)getCachedObject(pageInfo, SqltuneController.class.getName(), "sqlTuningTask_error");
     // Tuning-task errors and information are read once and then removed, so each message shows on
     // only one page view.
     if (errorsSqlTuning != null)
     {
         setDBError((String)errorsSqlTuning.get("mainText"), pageInfo);
        removeCachedObject(pageInfo, SqltuneController.class.getName(), "sqlTuningTask_error");
     }

    //information on sql tuning advisory task
    Hashtable infoSqlTuning = (Hashtable)getCachedObject(pageInfo, SqltuneController.class.getName(), "sqlTuningTask_info");
    if (infoSqlTuning != null)
    { 
     request.setAttribute("info", infoSqlTuning);
        removeCachedObject(pageInfo, SqltuneController.class.getName(), "sqlTuningTask_info");
    }

    try
    {
      //the bean name
      WaitDetailsJspBean waitDetails = (WaitDetailsJspBean)getBean(pageInfo);
      request.setAttribute("waitDetailsBean", waitDetails);

      //the message bundles      
      request.setAttribute("DBMsgBundle", new BundleDataObject(NLSUtil.getBundle(DBMsg.class.getName(), request)));
      request.setAttribute("ChartMsgBundle", new BundleDataObject(NLSUtil.getBundle(ChartMsg.class.getName(), request)));
      
      //destination URI
      request.setAttribute("destURI", request.getRequestURI());

      String waitDetailsDest = LinkingUtil.getWaitDetailsURL(  request.getContextPath(),
                                                               waitDetails.getTargetName(),
                                                               waitDetails.getTargetType(),
                                                               waitDetails.getWaitClass());

      //disable sql tuning buttons if no SQL exists.
      request.setAttribute("disableSqlTuningButtons",
                           (waitDetails.getSqlTable().getRowCount() < 1) ? Boolean.TRUE : Boolean.FALSE);

      //for SGA link data source
      if (SgaMetricCollectorTarget.isSGAMode(request))
      {
        // In SGA mode the page's own destination URL carries the SGA datasource, so links built
        // from it stay in SGA mode.
        waitDetailsDest = waitDetailsDest + "&datasource=" + SGA_VIEW_MODE;
      }
      request.setAttribute("waitDetailsDest", waitDetailsDest);

      _setRefreshChoice(pageInfo, waitDetails);

      //Page for the details
      if (_isHistorical(pageInfo) && waitDetails instanceof MasterDetail)
      {                                
        setupMonitoringLinks(pageInfo, (HistoricalWaitDetails)waitDetails, ((HistoricalWaitDetails)waitDetails).getTimeInterval());
     //to set the tab name hidden variable              
     ((HistoricalWaitDetails)waitDetails).setTabName(request.getParameter("tabName"));
      }
      else
      {
         setupMonitoringLinks(pageInfo, (WaitDetails)waitDetails, null);
       //to set the tab name hidden variable              
     ((WaitDetails)waitDetails).setTabName(request.getParameter("tabName"));           
      }

    //tips image
    request.setAttribute("tipImage", request.getContextPath() + "/images/tipicon_status.gif");
    
    //linkings for the ASH report
     if ("Overview".equals(waitDetails.getWaitClass()))
     {
       request.setAttribute("ashReportLink", LinkingUtil.getAshReportURL(  request.getContextPath(),
                                                               waitDetails.getTargetName(),
                                                               waitDetails.getTargetType(),
                        waitDetails.getDetailStartLong(),
               waitDetails.getDetailIntervalLength()));
        
     }
     else
     {
         request.setAttribute("ashReportLink", LinkingUtil.getAshReportURL(  request.getContextPath(),
                                                                                    waitDetails.getTargetName(),
                                                                                    waitDetails.getTargetType(),
                                                                                    waitDetails.getDetailStartLong(),
                                                                                    waitDetails.getDetailIntervalLength(),
                                                                                    "WAIT_CLASS",
                                                                                    waitDetails.getWaitClass()));
     }

   // The ASH report link is hidden for CPU classes and in SGA mode. Otherwise it is shown only for
   // connections at version 10.2 or higher.
   if (WaitDetails.isCpuClass(waitDetails.getWaitClass())) 
   {
 // hide it for CPU and CPU wait class
     request.setAttribute("showAshReportLink", Boolean.FALSE);
   }
   else if (SgaMetricCollectorTarget.isSGAMode(request))
    {
       request.setAttribute("showAshReportLink", Boolean.FALSE);
    }
    else
    {
      request.setAttribute("showAshReportLink", (getEMConnection(pageInfo).isVersionEqualOrHigher("10.2") ? Boolean.TRUE : Boolean.FALSE));
    }
    HttpSession session = request.getSession(true);
    // The chart is stored in the session under its own key, so it can be fetched later by that
    // key.
    WaitEventAreaChart waitEventAreaChart = waitDetails.getWaitAreaChart();
    //add the chart to session
    session.setAttribute(waitEventAreaChart.getKey(),waitEventAreaChart);
    request.setAttribute("waitChartYAxisFormat", waitEventAreaChart.getYAxisLabelFormat());


    TimeUtil.setCollectedFromTo(request, waitDetails.getDate(), waitDetails.getDate(), waitDetailsDest);

        _setTabDestinations(request, request.getContextPath(), waitDetails.getTargetName(), waitDetails.getTargetType(), waitDetails.getWaitClass(),request.getParameter("refreshChoice"));

        _setTabIndex(request);

      //details about session, sqlid, file name, objects are hidden
      //for historical data when the feature is not enabled

     if(getEMConnection(pageInfo)==null)
      {
          // Without an EM connection the details are shown. They are hidden only for historical
          // data when feature 0 is not enabled.
          request.setAttribute("showDetails", Boolean.TRUE);
        }
      else if( !getEMConnection(pageInfo).isFeatureEnabled(0) && _isHistorical(pageInfo))
      {
          request.setAttribute("showDetails", Boolean.FALSE);
      }
      else
      {
            request.setAttribute("showDetails", Boolean.TRUE);
      }      
       //this is to get the master slider bar initial value
    if (waitEventAreaChart.getSliderLeft() != null && waitEventAreaChart.getSliderRight() != null)
      {
        // Historical sliders select two 900-second bands (30 minutes). Real-time sliders select
        // five 60-second bands (5 minutes).
        if (_isHistorical(pageInfo))
        {
          request.setAttribute("intervalTimeSec", "900"); //15 mins
      request.setAttribute("numBandsSelected", "2"); //30 minutes in total
        }
        else
        {
          request.setAttribute("intervalTimeSec", "60"); //1 mins
          request.setAttribute("numBandsSelected", "5");
        }
        request.setAttribute("selectedMinDate",new Date(((Long)waitEventAreaChart.getSliderLeft()).longValue()));
      request.setAttribute("selectedMaxDate",new Date(((Long)waitEventAreaChart.getSliderRight()).longValue()));
      }
      else //no slider set, select the whole chart range
      {
        // With no slider set, the whole chart range becomes a single band. Example: a one-hour
        // range gives 3600000 ms and intervalTimeSec "3600".
        long  interval = waitEventAreaChart.getEndDate().getTime() - waitEventAreaChart.getBeginDate().getTime();
        request.setAttribute("selectedMinDate", waitEventAreaChart.getBeginDate());
      request.setAttribute("selectedMaxDate",waitEventAreaChart.getEndDate());
      request.setAttribute("intervalTimeSec", Integer.toString((int)(interval/1000))); //in seconds
      request.setAttribute("numBandsSelected", "1");
      }
  
    // Create flexKey and add it to session
    String flexKey = null;
    // RAC database targets use a different key prefix, so their top activity bean is kept apart
    // from the single-instance one under the same target name.
    if(waitDetails.getTargetType().equals("rac_database")) {
      flexKey = "racTopActivityBean" + "@@" + waitDetails.getTargetName();
    } else {
      flexKey = "waitDetailsBean" + "@@" + waitDetails.getTargetName();
    }
    request.setAttribute("flexKey", flexKey);
      // set session
      request.getSession(true).setAttribute(flexKey,waitDetails);
        
    }
    catch(Exception e)
    {
      s_log.error(e, e);
    }
  }
  
  // Chart PC methods and datasource

  public static Vector updateChartData(RenderingContext ctx, EmChartBean chart)
  {
    PageInfo pageInfo = getPageInfo(ctx, chart);
    Vector result = new Vector();      


    if (pageInfo != null)
    {
      try
      {
        WaitDetailsJspBean waitDetails = null;
        // A null rendering context means a dynamic chart update. The bean name then comes from the
        // update's saved query parameters, because the current request may not carry waitClass or
        // refreshChoice.
        if (ctx == null)
        {
          waitDetails = (WaitDetailsJspBean)getCachedObject(pageInfo, chart.getDynamicUpdateCtxQueryParams(), WaitDetailsController.class.getName(), getDefaultBeanName(chart.getDynamicUpdateCtxQueryParams()));
        }
        else
        {
          waitDetails = (WaitDetailsJspBean)getCachedObject(pageInfo, WaitDetailsController.class.getName(), getStaticDefaultBeanName(pageInfo));
        }

        // if we get Null pointer exception here it means we lost the db session, and only way to fix this is to refresh the page, and get redirected to the login page
        WaitEventAreaChart waitEventAreaChart = waitDetails.getWaitAreaChart();
        waitEventAreaChart.populate(null, pageInfo.getServletRequest());
        result = waitEventAreaChart.getChartTagDataSource();

        // update the dynamic url with the change tab string since they seem to be lost.  why are they lost?
        // because dynamic url is bean not charttag. the dynamic update code no longer uses the old beans. (which had dynamic urls)

        // this chart has excess time on right side so dynamic update controller can give us updated view which slides the right
        // and makes the min date on left change to +5 mins, since we can still slide right. to correct this we set the url here
        // which we will intercept in onevent where we know what the one mins refresh is
        String tempStr1 = LinkingUtil.getWaitDetailsURL(
                                              pageInfo.getServletRequest().getContextPath(),
                                              waitDetails.getTargetName(),
                                              waitDetails.getTargetType(),
                                              waitDetails.getWaitClass());
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession sess = request.getSession(true);

        if (SgaMetricCollectorTarget.isSGAMode(request))
        {
          tempStr1 = tempStr1 + "&datasource=" + SGA_VIEW_MODE;
        }

        chart.setDynamicUpdateMethod("function sliderOffLeft(loc){ \n  parent.sliderOffLeft(loc); }", "sliderOffLeft", tempStr1);


        // The update method is called only when the left slider lies before the chart's begin
        // date, which means the chart has scrolled past the user's selection. After a zoom-out the
        // slider is null and this branch is skipped.
        if (
        (waitEventAreaChart.getSliderLeft() != null) && // the user has not changed this. after zoom out these are null. strange. else we lose track of the scrolled state using slider 0
        (waitEventAreaChart.getBeginDate().getTime() > ((Long)waitEventAreaChart.getSliderLeft()).longValue())) // left slider is to the left of the begin date
        {
          chart.setCallDynamicUpdateMethod(true);
        }
        else
        {
          // No callback is needed, so the new axis bounds and maximum go straight into the dynamic
          // update. This keeps the chart on its current range instead of jumping to a future one.
          chart.setCallDynamicUpdateMethod(false);
          
          // set the xAxis min and max values for the dynamic update so that the chart has not problem in handling them, since they are in future
          // just don't call that dynamic url if it does not change the view
          chart.setDynamicUpdateProperty(EmChartBean.XAXISMIN_ATTR,waitEventAreaChart.getBeginDate());
          chart.setDynamicUpdateProperty(EmChartBean.XAXISMAX_ATTR,waitEventAreaChart.getEndDate());
          chart.setDynamicUpdateProperty(EmChartBean.AXISMAX_ATTR,waitEventAreaChart.getActualMaxValue());               
        }               
        

         // there has been a change in the count of events, we need to call back to keep slider bars at 5 minutes
         if (waitEventAreaChart.checkEventCountChanged())
         {
          
            // When the event count changes, the callback URL carries the chart's centre time as
            // timeClick, and onDoLoad re-centres a five-minute slider on it. Example: chart
            // 10:00–11:00 gives centerTime 10:30.
            long centerTime = (waitEventAreaChart.getBeginDate().getTime() + waitEventAreaChart.getEndDate().getTime() )/2;
            String tempStr2 = LinkingUtil.getWaitDetailsURL(
                                              pageInfo.getServletRequest().getContextPath(),
                                              waitDetails.getTargetName(),
                                              waitDetails.getTargetType(),
                                              waitDetails.getWaitClass())
                            + "&timeClick=" + String.valueOf(centerTime);

            if (SgaMetricCollectorTarget.isSGAMode(request))
            {
              tempStr2 = tempStr2 + "&datasource=" + SGA_VIEW_MODE;
            }
            // This replaces the URL set above, so the timeClick version wins whenever both
            // conditions hold.
            chart.setDynamicUpdateMethod("function sliderOffLeft(loc){ \n  parent.sliderOffLeft(loc); }", "sliderOffLeft", tempStr2);
           chart.setCallDynamicUpdateMethod(true);
        }

      }
      catch (Exception e)
      {
          s_log.error(e, e);
      }
    }
    return result;
  }

  /**
   * Refreshes the area chart and stores the updated bean in the session.
   *
   */
  public static void updateChartData(ServletContext context, HttpServletRequest request, WaitDetails waitDetails)
  {
    try
    {
       WaitEventAreaChart waitEventAreaChart = waitDetails.getWaitAreaChart();
     //populate sets the timer for next update
     waitEventAreaChart.populate(null, request);

     HttpSession sess = request.getSession(true);

     // This key always uses the "waitDetailsBean" prefix, unlike setRequestAttributes, which uses
     // "racTopActivityBean" for rac_database targets.
     String flexKey = "waitDetailsBean" + "@@" + waitDetails.getTargetName();

     //set the updated wait detail bean
     sess.setAttribute(flexKey, waitDetails);

     String tempStr1 = LinkingUtil.getWaitDetailsURL(request.getContextPath(),
                                              waitDetails.getTargetName(),
                                              waitDetails.getTargetType(),
                                              waitDetails.getWaitClass());

    if (SgaMetricCollectorTarget.isSGAMode(request))
    {
       tempStr1 = tempStr1 + "&datasource=" + SGA_VIEW_MODE;
    }

    // Only a slider that has fallen before the chart's begin date makes the bean record a dynamic
    // update URL. Otherwise m_dynamicUpdateUrl keeps its previous value.
    if ((waitEventAreaChart.getSliderLeft() != null) && // the user has not changed this. else we lose track of the scrolled state using slider 0
        (waitEventAreaChart.getBeginDate().getTime() > ((Long)waitEventAreaChart.getSliderLeft()).longValue())) // left slider is to the left of the begin date
    {
      //set the dynamicUpdate URL
      waitDetails.m_dynamicUpdateUrl = tempStr1;
    }

    }
    catch (Exception e)
    {
        BaseController.logErrorMessage(e);
    }
  }
  

 /**
  * Set the refreshChoice attribute
  *
  * @param pageInfo PageInfo
  * @param waitDetails WaitDetailsJspBean
  */
  private void _setRefreshChoice(PageInfo pageInfo, WaitDetailsJspBean waitDetails)
  {
    HttpServletRequest  request = pageInfo.getServletRequest();
    String choice = request.getParameter("refreshChoice");
    // The choice is taken from the request parameter first, then the bean's stored choice. If both
    // are missing, the default is manual refresh when accessibility is on and the 15-second
    // real-time refresh otherwise.
    if (choice == null)
    {
      choice = waitDetails.getRefreshChoice();
    }
    if(choice == null)
    {
      if(isAccessibilityOn(pageInfo))
      {
        choice = REAL_TIME_MANUAL;
      }
      else
      {
        choice = REAL_TIME_15;
      }
    }

    request.setAttribute("refreshChoiceSelected", choice);



    if ( !choice.equals(REAL_TIME_MANUAL) && !choice.equals(HISTORICAL)  && !choice.equals("-1")) // for manual dont want this
    {
        // Auto-refreshing choices fall back to full-page refresh when the chart is stuck to the
        // right edge or SVG is off. Otherwise the SVG chart updates itself every 15 seconds and
        // page refresh stays off.
        if (waitDetails.isStuckRight() || !getUseSVG(pageInfo))
        {
           // set to XML and set auto refresh according to choice
            request.setAttribute("svgUpdateRate", "-1");
            request.setAttribute("autoRefresh", "true");
        }
        else
        {
            request.setAttribute("svgUpdateRate", "15");
            request.setAttribute("autoRefresh", "false");
        }
    }
    else
     {
         // Manual, historical and "-1" choices turn off both kinds of automatic refresh.
         request.setAttribute("svgUpdateRate", "-1");
         request.setAttribute("autoRefresh", "false");
     }
     // isSvrMan stays true unless a real-time choice lets the bean report otherwise. If the bean
     // cannot be cast to WaitDetails, the error is logged and the value stays true.
     boolean isSvrMan = true;
     if((choice.equals(REAL_TIME_15) || choice.equals(REAL_TIME_MANUAL)) || choice.equals("15") || choice.equals("-1"))
     {
       try
        {
            WaitDetails rtWaitDetails = (WaitDetails)waitDetails;
            isSvrMan = rtWaitDetails.isSvrMan();
        }
        catch (Exception e)
        {
             s_log.error(e, e);
        }
    }
    if(isSvrMan)
    {
      request.setAttribute("isSvrMan", "true");
    }
    else
    {
        request.setAttribute("isSvrMan", "false");
    }
     if (choice.equals(HISTORICAL))
      {
        request.setAttribute("historical", Boolean.TRUE);
      }
      else
      {
        request.setAttribute("historical", Boolean.FALSE);
      }

  }

  /**
   * Sets request attributes regarding tab destinations, tab selection
   *
   * @param request HttpServletRequest
   * @param contextPath String context path
   * @param targetName String target Name
   * @param targetType String target Type
   * @param waitClass String wait class
   */
  private void _setTabDestinations(HttpServletRequest request, String contextPath, String targetName, String targetType, String waitClass, String refreshChoice )
  {
    // Tab control.
    request.setAttribute("overviewTabDest", _getURLForTab(contextPath, targetName, targetType, waitClass, OVERVIEW_TAB,refreshChoice));
    request.setAttribute("sessionTabDest", _getURLForTab(contextPath, targetName, targetType, waitClass, SESSION_TAB,refreshChoice));
    request.setAttribute("sqlTabDest", _getURLForTab(contextPath, targetName, targetType, waitClass, SQL_TAB,refreshChoice));
    request.setAttribute("serviceTabDest", _getURLForTab(contextPath, targetName, targetType, waitClass, SERVICE_TAB,refreshChoice));
    request.setAttribute("moduleTabDest", _getURLForTab(contextPath, targetName, targetType, waitClass, MODULE_TAB,refreshChoice));
    request.setAttribute("actionTabDest", _getURLForTab(contextPath, targetName, targetType, waitClass, ACTION_TAB,refreshChoice));
    request.setAttribute("clientTabDest", _getURLForTab(contextPath, targetName, targetType, waitClass, CLIENT_TAB,refreshChoice));
    request.setAttribute("plsqlTabDest", _getURLForTab(contextPath, targetName, targetType, waitClass, PLSQL_TAB,refreshChoice));    

    // File and object tabs only for user I/O wait class.
    if ("User I/O".equals(waitClass))
    {
      // File and object tabs exist only for the User I/O wait class, so their destinations are set
      // only for it.
      String userIOTabName = request.getParameter(TAB_NAME_PARAM);
      // but no need to keep track, static in pageflows here.
      request.setAttribute("fileTabDest", _getURLForTab(contextPath, targetName, targetType, waitClass, USERIO_FILE_TAB, refreshChoice));

      request.setAttribute("objTabDest", _getURLForTab(contextPath, targetName, targetType, waitClass, USERIO_OBJ_TAB,refreshChoice));
    }

    // The tab name is echoed back for the hidden field. A missing parameter leaves the attribute
    // null.
    request.setAttribute("tabName", request.getParameter(TAB_NAME_PARAM));
 }

/**
 * Sets attribute to indicate which tab is selected
 *
 * @param request HttpServletRequest
 */
  private void _setTabIndex(HttpServletRequest request)
  {
   String waitClass = request.getParameter(WAIT_CLASS_PARAM);
    String tabName = request.getParameter(TAB_NAME_PARAM);

   Integer tabIndex = null;
   // Any missing or unknown tab name selects the overview tab. The indexes are Integer values read
   // by the page's tab control.
   if (SQL_TAB.equals(tabName))
   {
      tabIndex = SQL_TAB_INDEX;
   }
   else if (SESSION_TAB.equals(tabName))
   {
     tabIndex = SESSION_TAB_INDEX;
   }
   else if (SERVICE_TAB.equals(tabName))
   {
     tabIndex = SERVICE_TAB_INDEX;
   }
   else if (MODULE_TAB.equals(tabName))
   {
     tabIndex = MODULE_TAB_INDEX;
   }
   else if (ACTION_TAB.equals(tabName))
   {
     tabIndex = ACTION_TAB_INDEX;
   }
   else if (CLIENT_TAB.equals(tabName))
   {
     tabIndex = CLIENT_TAB_INDEX;
   }
   else if (USERIO_FILE_TAB.equals(tabName))
   {
    tabIndex = USERIO_FILE_TAB_INDEX;
   }
   else if (USERIO_OBJ_TAB.equals(tabName))
   {
     tabIndex = USERIO_OBJ_TAB_INDEX;
   }
   else if (PLSQL_TAB.equals(tabName))
   {
    tabIndex = PLSQL_TAB_INDEX;
   }
   else
   {
     tabIndex = OVERVIEW_TAB_INDEX;
     tabName = OVERVIEW_TAB;
   }

   request.setAttribute("tabIndex", tabIndex);
  }

/**
 * Gets the URL request string for the specified wait details tab name.
 * @param String contextPath context path
 * @param String targetName target name
 * @param String targetType target type
 * @param String waitClass name of wait class
 * @param String tabName name of tab
 */

 private static String _getURLForTab(String contextPath, String target, String type,
                                      String waitClass, String tabName, String refreshChoice)
  {
    // refreshChoice is added only when it is non-empty, so a tab click keeps the current real-time
    // or historical mode. Example:
    // "/ctx/console/database/instance/waitDetails?event=changeTab&target=db1&type=t&waitClass=Commit&tabName=sql".
    String url =  contextPath + "/console/database/instance/waitDetails" +
                  "?event=" + CHANGE_TAB_EVENT +
                  "&target=" + target +
                  "&type=" + type +
                  (( refreshChoice != null && refreshChoice.length() > 0 )?"&refreshChoice="+ refreshChoice:"")+ 
                  "&" + WAIT_CLASS_PARAM + "=" + waitClass;
    // A null tab name leaves the tabName parameter out, which _setTabIndex treats as the overview
    // tab.
    if (tabName != null)
    {
      url = url + "&" + TAB_NAME_PARAM + "=" + tabName;
    }

    return url;
  }

  /**
  * Populates navigation links
  *
  * @param  pageInfo  PageInfo object
  * @return Link[]
  * @see    {@link oracle.sysman.emo.adm.DBMonitoringLinkFactory}
  */
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession sess = request.getSession(true);

    //if theres an error with host credentials
    if (pageInfo.getFileName().indexOf("/database/instance/hostLogin") != -1)
    {
      // On host credential failures, the login page's breadcrumbs replace this page's path.
      return getHostLoginBreadcrumbs(pageInfo);
    }
    Vector links = new Vector();
    WaitDetailsJspBean waitDetails = (WaitDetailsJspBean)getBean(pageInfo);

    // for db targets or rac cluster targets
    if (_isHistorical(pageInfo) && waitDetails instanceof MasterDetail
                 && ((MasterDetail)waitDetails).getMasterInterval() !=null)
     {
       // A historical master-detail bean with a master interval passes that interval into the
       // target links, so going back keeps the same time range.
       DBMonitoringLinkFactory.addTargetLinks(pageInfo, links, 2, ((MasterDetail)waitDetails).getMasterInterval());
    }
    else
    {
      DBMonitoringLinkFactory.addTargetLinks(pageInfo,links,2);
    }

    // The last target link gets the SGA datasource appended. This relies on addTargetLinks having
    // added at least one link.
    if (SgaMetricCollectorTarget.isSGAMode(request))
    {
      //setting the dest for the last link
      Link dbLink = (Link)links.get(links.size() - 1);
      //re do the destination content
      dbLink.setDestination(dbLink.getDestination()+ "&datasource=" + SGA_VIEW_MODE);
    }
    Link link = new Link();

    //should not link to itself, like in other controllers
    link.setName(getPageHeader(pageInfo));
    // The final crumb is this page, so it has an empty destination and does not link to itself.
    link.setDestination("");
    link.setText(getPageHeader(pageInfo));
    links.add(link);

    Link[] path = new Link[links.size()];
    links.copyInto(path);

    return path;
  }

  /**
   * Get the page header
   */
  protected String getPageHeader(PageInfo pageInfo)
  {
     return ((WaitDetailsJspBean)getBean(pageInfo)).getHeader();
  }

  //#ifda
  /**
   * Sets the search parameters
   *
   * @param  pageInfo  PageInfo object
   */
  protected void setBeanProperties(PageInfo pageInfo, DBMonitoringObject dbObject)
  {
    super.setBeanProperties(pageInfo, dbObject);

    HttpServletRequest request = pageInfo.getServletRequest();
    String target = request.getParameter("target");

    try
    {
      // The top count comes from oracle.sysman.db.ashPurgeSize (default 10) and must be set before
      // initTables builds the tables.
      if (dbObject instanceof HistoricalWaitDetails)
      {
        ((HistoricalWaitDetails)dbObject).setTopCount(ConfigManager.getInstance(pageInfo.getServletContext()).getIntProperty("oracle.sysman.db.ashPurgeSize", 10));
        ((HistoricalWaitDetails)dbObject).initTables();
      }
      if(dbObject instanceof WaitDetailsJspBean)
      {
        WaitDetailsJspBean waitDetails = (WaitDetailsJspBean)dbObject;
        waitDetails.setUseSVG(usingSVG(pageInfo));
        String waitClass = request.getParameter(WaitDetailsController.WAIT_CLASS_PARAM);
        if (waitClass != null)
        {
          waitDetails.setWaitClass(waitClass);
        }
        // The instance-down flag is reset on every request, so it always reflects the current
        // target.
        if (isRacInstanceDown(target, pageInfo))
        {
          waitDetails.setInstDown(true);
        }
        else
        {
          waitDetails.setInstDown(false);
        }
      }
    }
    catch(Exception e)
    {
      s_log.error(e, e);
    }
 }
  //#endifda

  /**
   * Handle events posted by the page.
   *
   * @param String event - name of event request parameter.
   * @param PageInfo pageInfo - PageInfo object.
   *
   * @value next page based on event posted.
   */
  protected String onEvent(String event, PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    // A null or empty event also falls through to the slider branch. With no edge parameters, the
    // parse fails and is only logged, leaving the slider unchanged.
    if (!MOVE_SLIDER_EVENT.equals(event) && event != null && !event.equals(""))
    {
      if (SCROLL_CHART_EVENT.equals(event))              
      {
        String direction = request.getParameter("direction");

        //scroll left button or right button is pressed

        WaitDetailsJspBean waitDetails = (WaitDetailsJspBean)getBean(pageInfo);

        if (waitDetails instanceof HistoricalWaitDetails)
        {
          ResourceBundle rb = NLSUtil.getBundle(HDMMsg.class.getName(), request);
          try
          {
            // A scroll that cannot move further reports an information message instead of an
            // error.
            if (direction.equals(BaseWaitsBean.SCROLL_LEFT))
            {
              if (!((HistoricalWaitDetails)waitDetails).scrollLeft())
              {
                setInformation(rb.getString("NO_SCROLL_LEFT"), pageInfo);
              }
            }
            else if (direction.equals(BaseWaitsBean.SCROLL_RIGHT))
            {
              if (!((HistoricalWaitDetails)waitDetails).scrollRight())
              {
                setInformation(rb.getString("NO_SCROLL_RIGHT"), pageInfo);
              }
            }
          }
          catch(SQLException e)
          {
            setDBError(e.getMessage(), pageInfo);
          }
          catch(InvalidIntervalException iie)
          {
            setIntervalWarningsOrErrors("INTERVAL_INVALID_SNAP_NUM", "warning", pageInfo);
          }
          catch(NoSuchInstanceException e)
          {
            setIntervalWarningsOrErrors("NO_STATSPACK_FOUND", "error", pageInfo);
          }
        }

      } // end if
      else if (CHANGE_REF_CHOICE_EVENT.equals(event))
      {
        try
        {
          String refChoice = request.getParameter("refreshChoice");

         // SGA mode is honoured only for real-time views. A historical refresh choice always keeps
         // the SQL datasource.
         boolean sgaMode = SgaMetricCollectorTarget.isSGAMode(request) && !_isHistorical(pageInfo);

         //reset bean to SGA iff current mode is SGA
         if (sgaMode)
         {
           // The bean is reset before it is fetched, so the SGA datasource is applied to a new
           // bean rather than one left over from the SQL view.
           resetBean(pageInfo);
         }
         WaitDetailsJspBean waitDetails = (WaitDetailsJspBean)getBean(pageInfo);
         if(sgaMode && waitDetails instanceof WaitDetails)
         {
           ((WaitDetails)waitDetails).setDatasource("SGA");
         }
         waitDetails.setRefreshChoice(refChoice);

         // Clearing the master interval makes the next populate choose a range suited to the new
         // refresh choice.
         if (waitDetails instanceof MasterDetail)
         {
           ((MasterDetail)waitDetails).setMasterInterval(null);
         }    
      
         WaitEventAreaChart areaChart = waitDetails.getWaitAreaChart();
         areaChart.populate(pageInfo.getServletContext(), request);

         // The slider is synced only when the chart has both edges. A chart without a selection
         // keeps the bean's slider unchanged.
         if (areaChart.getSliderLeft() != null && areaChart.getSliderRight() != null)
         {
            waitDetails.updateSlider((Long)areaChart.getSliderLeft(), (Long)areaChart.getSliderRight());
         }
        }
           catch(Exception e)
           {
            s_log.error(e, e);
           }
      }
            else if (CHANGE_TAB_EVENT.equals(event))
      {
        //A user clicks on a wait details page tab.
        //Do nothing. Redisplay the default page, as the tab will be set for it.
      }
      else if(CHOOSE_ACTION.equals(event))
      {
        onSubmitForm(pageInfo);

        WaitDetailsJspBean bean =(WaitDetailsJspBean)getBean(pageInfo);
        // CHOOSE_ACTION goes through onSubmitForm first, so the bean holds the submitted action
        // name before it is read.
        String actionName = bean.getActionEventName();
        // Matching actions return null after setting a page forward. Any other action falls
        // through to the default page.
        if(actionName.equals(ACTION_RUN_TUNING_ADVISOR))
        {                
          return onSqlTuning(pageInfo);
        }
        //#ifda
        else if (actionName.equals(ACTION_CREATE_STS))
        {
          return onCreateSTS(pageInfo);                                       
        }
        //#endifda
      }
    }//ends null check
    else //move_slider_event 
    {    
         // the slider range is set on the bean kept in the session
         WaitDetailsJspBean waitDetails = (WaitDetailsJspBean)getBean(pageInfo);
    
         String leftEdge = request.getParameter("leftEdge");
         String rightEdge = request.getParameter("rightEdge");
          try
          {
             // this parses values submitted from movesliderEvent from chart img map anchors
             Double leftDouble = new Double(leftEdge);
            Double rightDouble = new Double(rightEdge);
            // The edges may arrive as decimals from the chart image map anchors, so they are
            // parsed as Double and truncated to whole milliseconds.
            Long leftLong = new Long(leftDouble.longValue());
            Long rightLong = new Long(rightDouble.longValue());

          // For master-detail beans the detail interval follows the slider, so the tables cover
          // the selected range.
          if(waitDetails instanceof MasterDetail)
          {
            ((MasterDetail)waitDetails).setDetailInterval( new Interval(new Timestamp(leftLong.longValue()), new Timestamp(rightLong.longValue())));
          }
          //set the slider range
          waitDetails.updateSlider(new Long(leftDouble.longValue()),new Long(rightDouble.longValue()));
        }
        catch(Exception e)
        {
            s_log.error(e, e);
        }
    }        
    // Default.
  
    return getDefaultPage(pageInfo);
  }
  
 
  /**
   * Handle the "DoLoad" event on the wait details page. This is called when the
   * page is first displayed.
   *
   * @param pageInfo Indexer page information.
   */
  protected String onDoLoad(PageInfo pageInfo)
  {   
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession sess = request.getSession(true);
   
    WaitDetailsJspBean waitDetails = (WaitDetailsJspBean)getBean(pageInfo);

    // The master interval comes from the request on every load, replacing any interval kept in the
    // session bean.
    if(waitDetails instanceof MasterDetail)
    {
      ((MasterDetail)waitDetails).setMasterInterval(getIntervalFromRequest(pageInfo));
    }

    // The RAC historical beans are excluded here, so they are handled only by the historical
    // branch below.
    if (waitDetails instanceof WaitDetails && !(waitDetails instanceof RacHistWaitDetails) && !(waitDetails instanceof RacHistCCCBean)) 
    {
   
     if(SgaMetricCollectorTarget.isSGAMode(request))
     {
        // The session key is "viewMode" followed by the target and target_type parameters, so each
        // target remembers its own SGA or SQL mode.
        sess.setAttribute("viewMode" + request.getParameter("target") + request.getParameter("target_type"), SGA_VIEW_MODE);
          ((WaitDetails)waitDetails).setDatasource("SGA");
     }
     else
     {
       sess.setAttribute("viewMode" + request.getParameter("target") + request.getParameter("target_type"), SQL_VIEW_MODE);     
     }

    
     try
      {
        //populate sets the timer for next update
       waitDetails.getWaitAreaChart().populate(pageInfo.getServletContext(), request);
     
       //The Tuning link is clicked from CCC.updateChartData
       String timeClick = request.getParameter("timeClick");
       if (timeClick != null && !timeClick.equals("") )
       {
         //it the time click is ly in chart date range, update the wait details
         long time = Long.parseLong(timeClick);
         //get the chart bean to find its view date range
         WaitEventAreaChart chart = waitDetails.getWaitAreaChart();
         // The comparisons are strict, so a click exactly on the chart's begin or end date leaves
         // the slider unchanged.
         if (chart.getBeginDate().before(new Date(time)) && chart.getEndDate().after(new Date(time)))
         {
           // The five-minute window is centred on the clicked time and then shifted to stay inside
           // the chart, keeping its width. Example: chart 10:00–11:00, click at 10:01 gives
           // 09:58:30–10:03:30, which the first clamp moves to 10:00–10:05.
           long beginTime = time - TIME_5_MINUTES / 2;
           long endTime = time + TIME_5_MINUTES / 2;
           //in case the beginTime is before its begin date,
           //we will restrict this to Begin Date of chart
           if ( chart.getBeginDate().getTime() > beginTime)
           {
              beginTime = chart.getBeginDate().getTime();
              endTime = beginTime + TIME_5_MINUTES;
           }
          //in case the endTIme is beyond its EndDate,
          //we will restrict this to the EndDate of chart
          if ( chart.getEndDate().getTime() < endTime)
          {
             // The end clamp runs after the begin clamp, so when both apply the window ends at the
             // chart's end date.
             endTime = chart.getEndDate().getTime();
             beginTime = endTime - TIME_5_MINUTES;
          }           
           //update the slider
        waitDetails.updateSlider(new Long(beginTime),new Long(endTime));
         }
       }
      }
      catch(Exception e)
      {
          s_log.error(e, e);
      }
    }

    // historical wait details bean. Populate, if applicable, for a time
    // passed in the request (timeClick=<milliseconds>), given slider limits on the chart
    // Once populate on the chart is done, we set the slider bar positions for the table.
    if ( (waitDetails instanceof HistoricalWaitDetails) ||
         (waitDetails instanceof RacHistWaitDetails )   ||
         (waitDetails instanceof RacHistCCCBean )
       )
    {
      try
      {
        WaitEventAreaChart areaChart = waitDetails.getWaitAreaChart();
        areaChart.populate(pageInfo.getServletContext(), request);

        //The Tuning link is clicked from CCC.updateChartData
        String timeClick = request.getParameter("timeClick");
        if (timeClick != null && !timeClick.equals("") )
        {
          //it the time click is ly in chart date range, update the wait details
          long time = Long.parseLong(timeClick);
          //get the chart bean to find its view date range
          WaitEventAreaChart chart = waitDetails.getWaitAreaChart();
          if (chart.getBeginDate().before(new Date(time)) && chart.getEndDate().after(new Date(time)))
          {
            // This uses the same centring and clamping as the real-time branch, with a
            // thirty-minute window. Example: chart 00:00–06:00, click at 05:50 gives 05:35–06:05,
            // which the end clamp moves to 05:30–06:00.
            long beginTime = time - TIME_30_MINUTES / 2;
            long endTime = time + TIME_30_MINUTES / 2;
            //in case the beginTime is before its begin date,
            //we will restrict this to Begin Date of chart
            if (chart.getBeginDate().getTime() > beginTime)
            {
              beginTime = chart.getBeginDate().getTime();
              endTime = beginTime + TIME_30_MINUTES;
            }
            //in case the endTIme is beyond its EndDate,
            //we will restrict this to the EndDate of chart
            if (chart.getEndDate().getTime() < endTime)
            {
              endTime = chart.getEndDate().getTime();
              beginTime = endTime - TIME_30_MINUTES;
            }
            //update the slider
            waitDetails.updateSlider(new Long(beginTime), new Long(endTime));
          }
        }
        else if (areaChart.getSliderLeft() != null && areaChart.getSliderRight() != null)
        {
          // Without a timeClick, the slider is re-synced from the positions the chart kept after
          // populate.
          waitDetails.updateSlider((Long)areaChart.getSliderLeft(), (Long)areaChart.getSliderRight());
        }
      }
      catch(Exception e)
      {
        s_log.error(e, e);
      }
    }
   
    return getDefaultPage(pageInfo);
  }
  
  public boolean isLoginRequired(PageInfo pageInfo)
  {
    // SGA mode reads data without a database login, so a login is required only for the SQL view.
    return !(SgaMetricCollectorTarget.isSGAMode(pageInfo.getServletRequest()));
  }   


/**
  * A utility method to test whether the selected refresh choice is HISTORICAL.
  *
  * @param pageInfo PageInfo
  * @return boolean true if the historical refresh choice is selected
  */
  private static boolean _isHistorical(PageInfo pageInfo)
  {
    return HISTORICAL.equals(pageInfo.getServletRequest().getParameter("refreshChoice"));
  }

  /**
  * Sets the request attribute viewModeChoiceSelected
  *
  * @param  pageInfo  PageInfo object
  * @return void
  */
  protected void setupViewModeChoices(PageInfo pageInfo)
  {
      HttpServletRequest request = pageInfo.getServletRequest();
      String choice = request.getParameter("viewModeChoice");
    if (choice == null )
    {
           //default to the SQL view mode
      choice = SQL_VIEW_MODE;
    }
    HttpSession sess = request.getSession(true);

    // SGA mode overrides whatever view mode the request asked for, and a missing choice defaults
    // to SQL.
    if(SgaMetricCollectorTarget.isSGAMode(request))
    {
        //this is to override the requested value in case of SGA
    choice = SGA_VIEW_MODE;
    }
    request.setAttribute("viewModeChoiceSelected", choice);
  }
  //#ifda

  /**
    * Event handler for event from separate sql tuning button on Top Activity.
    * Allows for multi-select on table
    */
  private String onSqlTuning(PageInfo pageInfo)
  {
    HttpServletRequest request  = pageInfo.getServletRequest();
    WaitDetailsJspBean waitDetails = (WaitDetailsJspBean)getBean(pageInfo);
    ServletRequestDataSet  tableRows = new ServletRequestDataSet(request, "sqlTable");
    int[] indices = SelectionUtils.getSelectedIndices(tableRows);
    // With no rows selected, the page is redisplayed with an error and nothing is forwarded.
    if (indices.length <= 0)
    {
      ResourceBundle dbmsg = NLSUtil.getBundle(DBMsg.class.getName(), request);
      setDBError(dbmsg.getString("NO_STATEMENTS_SELECTED_ERROR"), pageInfo);
      return getDefaultPage(pageInfo);
    }

    String url = null;
    //get the selected SQLs
    if (indices.length > 1)
    {
      // Several statements need a tuning set. It is cached under "sts_bean@" plus its name so that
      // SqltuneController can pick it up on the options page.
      try
      {
          // Set the sql tuning set bean here
          SQLTuningSet sts = createSQLTuningSetBean(pageInfo);

          //set the sts_bean on the cache object
          RootController.setCachedObject(pageInfo, SqltuneController.class.getName(), "sts_bean@" + sts.getSTSName(), sts);

          // sqltuning options link gets redirected to sts_options page
          // this will be meant for both new sts and existing sts
          url = LinkingUtil.getSqlTuningOptionsURL(
                                                          request.getContextPath(),
                               request.getParameter("target"),
                               request.getParameter("type"),
                               sts.getSTSName(),getBackURL(pageInfo));
      }
      catch (SQLException e)
      {
        setDBError(e.getMessage(), pageInfo);
        // for some reason,  couldn't create sql tuning set
        return getDefaultPage(pageInfo);
      }
    }
    else // just one sql selected, running on one sql needs no STS
    {
      if(_isHistorical(pageInfo) && waitDetails instanceof MasterDetail)
      {   
        HistoricalWaitDetails bean = (HistoricalWaitDetails)getBean(pageInfo);
        OraSQL sql = ((HistoricalWaitDetailsTable)bean.getSqlTable()).getOraSQLAt(indices[0]);
        // The tuning run is bounded by the first and last snapshot ids of the detail interval, so
        // the array is expected to hold at least one id.
        long[] snapIds = bean.getSnapIdsForDetailInterval();
         url = LinkingUtil.getSqlTuningOneStmtURLHist(request.getContextPath(),
                                                               request.getParameter("target"),
                                                                request.getParameter("type"),
                                                                sql.getHashValue(),
                                                                sql.getPlanHashValue(),
                                                                getBackURL(pageInfo),
                                                                Long.toString(snapIds[0]),
                                                                Long.toString(snapIds[snapIds.length - 1])
       );
      }
      else
      {
       WaitDetails bean = (WaitDetails)getBean(pageInfo);
       // ASH rows come in two forms, and the SQL id and plan hash are read from whichever type the
       // row holds.
       AshData ashData = ((WaitDetailsSqlTable)bean.getSqlTable()).getAshData(indices[0]);

        url = LinkingUtil.getSqlTuningOneStmtURL(  request.getContextPath(),
                                             bean.getTargetName(),
                                             bean.getTargetType(),
                                             ashData instanceof AshSqlClassData ? 
                                              ((AshSqlClassData)ashData).getSqlId() : ((AshSqlEventData)ashData).getSqlId(),
                                              ashData instanceof AshSqlClassData ? 
                                              Long.toString( ((AshSqlClassData)ashData).getSqlPlanHash()):
                                              Long.toString(  ((AshSqlEventData)ashData).getSqlPlanHash()),
                                              getBackURL(pageInfo)
                                           );
      }
    }

    // Returning null tells the caller to follow the page forward instead of rendering a page.
    PageForward pf = new PageForward(url, true);
    setPageForward(pageInfo, pf);
    return null;
  }

   /**
    * This method is used to create a sql tuning set bean on wait details
    */
   protected SQLTuningSet createSQLTuningSetBean(PageInfo pageInfo) throws SQLException
   {
       // The name is "TOP_SQL_" followed by the current epoch milliseconds, so two sets created in
       // the same millisecond would share a name.
       String stsName = "TOP_SQL_" + (new Date()).getTime();
       SQLTuningSet sts=null;
       HttpServletRequest request = pageInfo.getServletRequest();
       ResourceBundle rb = NLSUtil.getBundle(DBMsg.class.getName(), request);
       ServletRequestDataSet  tableRows = new ServletRequestDataSet(request, "sqlTable");
       int[] indices      = SelectionUtils.getSelectedIndices(tableRows);

        if(!_isHistorical(pageInfo))
       {
         WaitDetails bean = (WaitDetails)getBean(pageInfo);
         Vector sqlStmts = new Vector();
         for (int i = 0; i < indices.length; i++)
         {
           AshData ashData =  ((WaitDetailsSqlTable)bean.getSqlTable()).getAshData(indices[i]);
          String sqlId =  ashData instanceof AshSqlClassData ?  ((AshSqlClassData)ashData).getSqlId():((AshSqlEventData)ashData).getSqlId();
          long planHash = ashData instanceof AshSqlClassData ? ((AshSqlClassData)ashData).getSqlPlanHash(): ((AshSqlEventData)ashData).getSqlPlanHash();
           // create sql object
          SQLStmt statement = new SQLStmt(sqlId, null, planHash);
          statement.setDataSource(0);
          sqlStmts.addElement(statement);
        }
         SQLStmt.initAll(getEMConnection(pageInfo), (SQLStmt[])sqlStmts.toArray(new SQLStmt[0]));
        //create SQL tuning set object
        sts = new SQLTuningSet();
        sts.setSTSName(stsName);
        sts.setSTSOwner(getEMConnection(pageInfo).getUserName());
        //save the desc
       sts.setSTSDescription(rb.getString("STS_DESC_BY_TOP_SQL"));
      //set the SQL stmts to be used in sts
        sts.setStatements(sqlStmts);
      }
      else  //it is historical
      {
          
          HistoricalWaitDetails bean = (HistoricalWaitDetails)getBean(pageInfo);
          long[] snapIds = bean.getSnapIdsForDetailInterval();
          
          //walk table row to parse sql id
           Vector sqlStmts = new Vector();
            
           for (int i=0; i<indices.length; i++) 
           {
               OraSQL sql = ((HistoricalWaitDetailsTable)bean.getSqlTable()).getOraSQLAt(indices[i]);
               
                // Rows with no SQL object are skipped, so the set may hold fewer statements than
                // were selected.
                if (sql != null)
                {  
                    String sqlId = sql.getHashValue();            
                    String planHash = sql.getPlanHashValue(); 
                    // An empty or missing plan hash becomes 0, so Long.parseLong never sees an
                    // empty string.
                    if (planHash == null || planHash.equals(""))
                     planHash = "0";
                    // create sql object                
                    SQLStmt statement = new SQLStmt(sqlId, null, Long.parseLong(planHash));
                    statement.setDataSource(1);
                    //initialize sql stmt
                    statement.setBeginSnapId((int) snapIds[0]);
                    statement.setEndSnapId((int) snapIds[snapIds.length-1]);
                    
                    sqlStmts.addElement(statement);
                }
           }
             // All statements are initialised in one call after the loop, then attached to the
             // set.
             SQLStmt.initAll(getEMConnection(pageInfo), (SQLStmt[])sqlStmts.toArray(new SQLStmt[0]));
             //create sql tuning set object
             sts = new SQLTuningSet();  
             sts.setSTSName(stsName);
             sts.setSTSOwner(getEMConnection(pageInfo).getUserName());
             sts.setSTSDescription(rb.getString("STS_DESC_BY_TOP_SQL"));        
             //save the snapids
             sts.setStartSnapID(Long.toString(snapIds[0]));
             sts.setEndSnapID(Long.toString(snapIds[snapIds.length-1]));

             //set the SQL stmts to be used in sts
             sts.setStatements(sqlStmts);
      }
     return sts;
   }

    /**
    * Event handler for event from separate sql set button on Top Activity.
    * Allows for multi-select on table
    */
   //#ifda
  private String onCreateSTS(PageInfo pageInfo)
   {
    HttpServletRequest request  = pageInfo.getServletRequest();
    WaitDetailsJspBean waitDetails = (WaitDetailsJspBean)getBean(pageInfo);
    ServletRequestDataSet  tableRows = new ServletRequestDataSet(request, "sqlTable");
    int[] indices = SelectionUtils.getSelectedIndices(tableRows);
    if (indices.length <= 0)
    {
      ResourceBundle dbmsg = NLSUtil.getBundle(DBMsg.class.getName(), request);
      setDBError(dbmsg.getString("NO_STATEMENTS_SELECTED_ERROR"), pageInfo);
      return getDefaultPage(pageInfo);
     }  
     String url = null;
       try
      {
          // Set the sql tuning set bean here
          SQLTuningSet sts = createSQLTuningSetBean(pageInfo);
          // The set is handed to SqlSetController through the cache under the fixed key "stsObj",
          // so only one pending set exists per cache scope.
          RootController.setCachedObject(pageInfo, SqlSetController.class.getName(), "stsObj", sts);
          //Let's redirect this to creating a new STS for create_sql_tuning_set
          url = LinkingUtil.getCreateStsURL(request.getContextPath(),
                request.getParameter("target"),
                request.getParameter("type"),
		getBackURL(pageInfo));

       }
        catch (SQLException e)
        {
            setDBError(e.getMessage(), pageInfo);
            // couldn't create sql tuning set, stay on this page
            return getDefaultPage(pageInfo);
        }
     PageForward pf = new PageForward(url, true);
     setPageForward(pageInfo, pf);  
     return null;
   }
   //#endifda

   // Check instance states only

   protected boolean willingToShowInstList()
   {
	  return true;
   }

   /**
    * Sets information message in the error bean.
    *
    * @param msg String information message
    * @param pageInfo PageInfo
    */
   public static void setInformation(String msg, PageInfo pageInfo)
   {
     HttpServletRequest request = pageInfo.getServletRequest();
    //set the information
    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
     ErrorBean errorBean = new ErrorBean(msg, rb.getString("INFORMATION"));
     errorBean.setMessageType("info");
     setErrorBean(request, errorBean);
   }
   
    /**
    * Sets database error message in the error bean.
    *
    * @param msg String information message
    * @param pageInfo PageInfo
    */
   public static void setDBError(String msg, PageInfo pageInfo)
   {
     HttpServletRequest request = pageInfo.getServletRequest();
    //set the error bean
    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
    ErrorBean errorBean = new ErrorBean(msg, rb.getString("DB_ERROR"));
    errorBean.setMessageType("error");
    setErrorBean(request, errorBean);
   }


   public static void setIntervalWarningsOrErrors(String msgID, String exceptionType, PageInfo pageInfo)
   {   
   // A null exception type shows nothing. Any type other than "warning" gets the error title but
   // keeps its own value as the message type.
   if (exceptionType != null)
   {
    //for the warning
    HttpServletRequest request = pageInfo.getServletRequest();
    Locale locale = NLSUtil.getClientLocale(request);
    ResourceBundle resBundle = ResourceBundle.getBundle (DBMsg.class.getName(), locale);
    String exceptionText = resBundle.getString(msgID);
    String title = null;
    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
     //set the information
     if (exceptionType.equals("warning"))
     {
        title = rb.getString("WARNING");   
      }
     else
     {
        title = rb.getString("ERROR");
     }
    ErrorBean errorBean = new ErrorBean(exceptionText, title);
    errorBean.setMessageType(exceptionType);
    setErrorBean(request, errorBean);
    }
  }

 /**
  * Gets the URL leading back to the wait details page
  *
  * @param pageInfo PageInfo
  * @return String
  */
  public String getBackURL(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String backURL = null;
    //just get the wait Details URL, to go back to
    Object waitDetails = getBean(pageInfo);
    // The back URL goes to the historical page only when the refresh choice is historical and the
    // bean is master-detail. Every other case casts the bean to WaitDetails.
    if (_isHistorical(pageInfo) && waitDetails instanceof MasterDetail)
    {
      HistoricalWaitDetails bean = (HistoricalWaitDetails)getBean(pageInfo);
      backURL = LinkingUtil.getWaitDetailsHistoricURL(
           request.getContextPath(),
            request.getParameter("target"),
                      request.getParameter("type"),
                      bean.getWaitClass());
    }
    else
    {
      WaitDetails bean = (WaitDetails)getBean(pageInfo);
       backURL =  LinkingUtil.getWaitDetailsURL(
           request.getContextPath(),
            request.getParameter("target"),
                      request.getParameter("type"),
                      bean.getWaitClass());
    }

    return backURL;
  }
}
