package oracle.sysman.db.rac;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;
import java.util.ResourceBundle;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.layout.FlowLayoutBean;
import oracle.cabo.ui.beans.layout.SpacerBean;
import oracle.cabo.ui.beans.nav.LinkBean;
import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.rac.util.RacChartDataSource;
import oracle.sysman.db.rsc.rac.RacCommonMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.TimeInterval;
import oracle.sysman.emo.perf.bean.BaseWaitsAreaChart;
import oracle.sysman.emo.perf.hist.InvalidIntervalException;
import oracle.sysman.emo.perf.hist.NoSuchInstanceException;
import oracle.sysman.emo.rac.RacBaseWaitsBean;
import oracle.sysman.emo.rac.RacCompDataSource;
import oracle.sysman.emo.rac.RacDB;
import oracle.sysman.emo.rac.RacHistPerfPageBean;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/***
 *  Note: this class relies heavily on the RacBaseController class.
 *  Please consult that class as well to fully understand this one.
 ***/

public class RacSitemapController extends RacBaseController
{
  /**
   * Helper method for setting some common attributes required for viewing
   * the RacHistPerfPageBean
   *
   * @param pageInfo the request context
   */
  private void setViewDataHistoricalAttributes(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    HttpSession session = request.getSession(true);
    RacHistPerfPageBean historicalBean = getHistoricalBean(pageInfo);
    RacBaseWaitsBean waitsBean = getWaitsBean(pageInfo);
    historicalBean.m_baseWaitsBean = waitsBean;
    BaseWaitsAreaChart waitsChart = waitsBean.getWaitsChart();
    ResourceBundle racrb = NLSUtil.getBundle(RacCommonMsg.class.getName(), request);
    ResourceBundle rb    = NLSUtil.getBundle(oracle.sysman.db.rsc.inst.DBMsg.class.getName(), request);

    RacDB racBean = (RacDB) getDatabaseBean(pageInfo);

    // Initialize the chart data source
    RacChartDataSource racChartDS = new RacChartDataSource(racBean.getTargetName(), racBean.getTargetType(), pageInfo);
    racChartDS.setLocale(NLSUtil.getClientLocale(request));
    // Inject the charts DS into the RacDB bean
    racBean.setRacChartDataSource(racChartDS);

    request.setAttribute("legendVisible", "external");

    // Set the prefsbean on the request so that we can use the beans together
    request.setAttribute(getHistoricalBeanName(), historicalBean);

    request.setAttribute(getWaitsBeanName(), waitsBean);

    request.setAttribute("customizeDest", EMServletUtil.getConsoleServletPath(pageInfo.getServletContext()) + "/rac/racCustPerfPage?event=doLoad" + getTargetInfoForLink(pageInfo) + "&refreshChoice=" + "HIST_CUST");
    setupMonitoringLinks(pageInfo, racBean, null);
    request.setAttribute("showTopActivityLinks", "false");

    setRacBaseWaitsBean(pageInfo,waitsBean);

    waitsChart.setSliderAvailable(true);

    // A non-null left slider edge means the user has picked a detail range, so the interval comes
    // from the slider. Either branch must leave a TimeInterval in place, because the next lines
    // dereference it.
    if ( waitsChart.getSliderLeft() != null)
    {
      // pull detail interval from slider
      _setDetailIntervalFromSlider(waitsChart, historicalBean);
    }
    else
    {
      // Trust the TimeInterval that the WaitsBean set
      historicalBean.setTimeInterval(waitsBean.getTimeInterval());
    }
    // Begin and end go onto the RAC bean as epoch-millisecond strings, the same form
    // onSliderChangedEvent copies from the startLong and endLong parameters.
    Date startInterval = historicalBean.getTimeInterval().getBeginInterval();
    Date endInterval = historicalBean.getTimeInterval().getEndInterval();
    racBean.setStartLong( String.valueOf( startInterval.getTime() ));
    racBean.setEndLong( String.valueOf( endInterval.getTime() ));
        
    // This runs only after the interval and the RAC bean's start and end values are set, so the
    // page bean is built from the final range.
    setupHistPerfPageBean(pageInfo, historicalBean, racBean);

    // Make sure the waits bean has the begin and end dates set, if not
    // check to see if they are available via the selected snapshots
    if (waitsBean.getBeginDate() == null || waitsBean.getEndDate() == null)
      waitsBean.checkBeginEndDates();

    // Interval time may have been previously written to request by the tab
    // view (PWWC, e.g) that spawned us; overwrite that value here if necessary
    if (null != waitsChart.getSliderLeft() &&
        !(null == waitsChart.getSliderRight())  )
    {
      // When both slider edges exist, this replaces any intervalTimeSec and numBandsSelected the
      // spawning tab view wrote. 10800 is 3 × 3600 seconds.
      request.setAttribute("intervalTimeSec", "10800"); // hardcode to 3 hr
      request.setAttribute("numBandsSelected", "8");
      // Both slider edges must hold Long values for these casts to succeed.
      request.setAttribute("selectedMinDate", new Date(((Long)waitsChart.getSliderLeft()).longValue()));
      request.setAttribute("selectedMaxDate", new Date(((Long)waitsChart.getSliderRight()).longValue()));
    }
    else
    {
      Date beginDate = waitsBean.getBeginDate();
      Date endDate = waitsBean.getEndDate();
      request.setAttribute("selectedMinDate", beginDate);
      request.setAttribute("selectedMaxDate", endDate);

      // Update the the chart interval - if end and begin are invalid
      // (1969-12-31 and null), don't show a vaguely valid interval.
      if (null != endDate && null != beginDate)
      {
        // Values are in milliseconds. Only a positive span sets intervalTimeSec; otherwise any
        // value already on the request stays. For example, 86400000 ms becomes "86400".
        long interval = endDate.getTime() - beginDate.getTime();
        if (interval > 0)
        {
          request.setAttribute("intervalTimeSec", Integer.toString((int)interval/1000));
        }
      }
      request.setAttribute("numBandsSelected", "1");
    }
    request.setAttribute("clusterHostLoadAverageHeader", racrb.getString("HOSTS_LOAD_AVERAGE_R2"));
    request.setAttribute("clusterHostLoadAverageYAxisLabel",
                         ((historicalBean.hasLoad()) ? 
                          rb.getString("RUNNABLE_PROCESSES") : rb.getString("PERCENT")));
    request.setAttribute("globalCacheLatencyHeader", racrb.getString("TIME_HEADER"));
    request.setAttribute("globalCacheLatencyYAxisLabel", racrb.getString("MS_UNIT"));
    request.setAttribute("averageActiveSessionsHeader", rb.getString("AVERAGE_ACTIVE_SESSIONS"));
    request.setAttribute("averageActiveSessionsYAxisLabel", rb.getString("ACTIVE_SESSIONS"));
 
    historicalBean.setUseSVG(usingSVG(pageInfo));
    // In SVG mode the historical bean is also stored in the session under its flex key, so it
    // outlives this request. Every handler here repeats this after changing the interval.
    if (usingSVG(pageInfo)) 
    {
      session.setAttribute(historicalBean.getFlexKey(), historicalBean);
    }
  } // end setViewDataHistoricalAttributes()

  /**
   * Convenience method for parsing a string into an integer.  If there was a problem parsing
   * the string, we use a default value instead.
   *
   * @param stringValue the string to parse out the integer from.
   * @param defaultValue the default integer value 
   */
  private final static int parseInt(final String stringValue, final int defaultValue)
  {
    // Any exception, including NumberFormatException for null, empty or non-numeric text, yields
    // defaultValue. For example, "12x" returns the default.
    int value = defaultValue;
    try 
    { 
      value = Integer.parseInt(stringValue); 
    } 
    catch (Exception e)
    {
    }

    return value;
  }

  /**
   * Helper method to handle chart scrolling button clicks
   *
   * @param pageInfo the request context
   * @return the master default page URL
   */
  private String onScrollChartEvent(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    RacBaseWaitsBean waitsBean = getWaitsBean(pageInfo);
    BaseWaitsAreaChart chart = waitsBean.getWaitsChart();

    String direction = request.getParameter("direction");
    // A missing direction means scroll left. Any value other than SCROLL_LEFT or SCROLL_RIGHT
    // leaves the date unchanged, and it is still passed on to setNewStartDateForChart.
    if (null == direction)
      direction = RacBaseWaitsBean.SCROLL_LEFT;

    Calendar newStartDate = Calendar.getInstance(NLSUtil.getClientLocale(request));
    // This assumes the slider already has a left edge holding a Long. The calendar uses the client
    // locale.
    newStartDate.setTime(new Date(((Long)chart.getSliderLeft()).longValue()));

    // Calendar.add on DAY_OF_MONTH rolls across month and year boundaries. For example, one day
    // before March 1 is the last day of February.
    if (direction.equals(RacBaseWaitsBean.SCROLL_LEFT))
    {
      // pop back one day
      newStartDate.add(java.util.Calendar.DAY_OF_MONTH, -1);
    }
    else if (direction.equals(RacBaseWaitsBean.SCROLL_RIGHT))
    {
      // advance one day
      newStartDate.add(java.util.Calendar.DAY_OF_MONTH, 1);
    }
    // Clock hasn't been advanced if scroll to end and no real direction

    setNewStartDateForChart(pageInfo, newStartDate, chart, waitsBean);
    return getDefaultPage(pageInfo);
  } // end onScrollChartEvent()

  /**
   * Xponse callback to handle slider changes
   *
   * @param pageInfo request context
   * @return the master default page URL
   */
  private String onSliderChangedEvent(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    RacHistPerfPageBean historicalBean = getHistoricalBean(pageInfo);
    RacBaseWaitsBean waitsBean = getWaitsBean(pageInfo);
    BaseWaitsAreaChart waitsChart = waitsBean.getWaitsChart();
    RacDB racBean = (RacDB) getDatabaseBean(pageInfo);
    
    String startLong = request.getParameter("startLong");
    String endLong = request.getParameter("endLong");

    // The slider moves only when both parameters are present and non-empty. Otherwise the existing
    // slider is kept and the detail interval is re-derived from it.
    if (!(startLong == null || startLong.equals("") || endLong == null || endLong.equals("")))
    {
        // Parsing through Double accepts forms such as "1.2E12" and drops any fraction.
        // Non-numeric text throws NumberFormatException out of this handler.
        Long startTime = new Long(Double.valueOf(startLong).longValue());
        Long endTime = new Long(Double.valueOf(endLong).longValue());

        waitsChart.setSliderStartTime(startTime);
        waitsChart.setSliderEndTime(endTime);
        racBean.setStartLong(startLong);
        racBean.setEndLong(endLong);
    }

    waitsChart.setSliderAvailable(true);

    _setDetailIntervalFromSlider(waitsChart, historicalBean);
    
    historicalBean.setUseSVG(usingSVG(pageInfo));

    if (usingSVG(pageInfo)) 
    {
      HttpSession session = request.getSession(true);
      session.setAttribute(historicalBean.getFlexKey(), historicalBean);
    }
    return getDefaultPage(pageInfo);
  } // end onSliderChangedEvent()

  /**
   * Handler for the "gotoSelectedDate" button custom event.
   *
   * @param pageInfo request context
   * @return the master default page URL
   */
  private String onGotoSelectedDateEvent(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    RacBaseWaitsBean waitsBean = getWaitsBean(pageInfo);
    BaseWaitsAreaChart chart = waitsBean.getWaitsChart();

    String selectedDate = request.getParameter("selectedDate");
    Calendar newStartDate = waitsBean.getStartDateCal(selectedDate);

    setNewStartDateForChart(pageInfo,newStartDate,chart,waitsBean);
    return getDefaultPage(pageInfo);
  } // end onGotoSelectedDateEvent()

  /**
   *  This method will set the new date for the chart
   *
   * @param pageInfo request context
   * @param newStartDate the new start Date for the chart
   * @param chart the waits chart
   * @param waitsBean the waits sub bean
   */
  private void setNewStartDateForChart(PageInfo pageInfo,
                                       Calendar newStartDate,
                                       BaseWaitsAreaChart chart,
                                       RacBaseWaitsBean waitsBean)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    try
    {
      // The result of scrollToDate selects the slider placement. 1 or 5 gives one day from the
      // begin date. 2 or 6 gives one day ending at the end date. 3 spans begin to end. 4 gives one
      // day from the requested date. Anything else clears the slider.
      int nScrolled = waitsBean.scrollToDate( newStartDate );
      if (nScrolled == 1 || nScrolled == 5)
      {
        // Don't shift the slider when we scroll past the end.
        if (waitsBean.getBeginDate() != null)
        {
          long startTime = waitsBean.getBeginDate().getTime();
          // 86400000 ms is 24 × 60 × 60 × 1000, one day. For example, a begin of 00:00 puts the
          // right edge at 00:00 the next day.
          long endTime = startTime + 86400000L;

          chart.setSliderStartTime(new Long(startTime));
          chart.setSliderEndTime(new Long(endTime));
        }
        else
        {
          chart.setSliderStartTime(null);
          chart.setSliderEndTime(null);
        }
      }
      else if (nScrolled == 2 || nScrolled == 6 )
      {
        // Don't shift the slider when we scroll past the end.
        if (waitsBean.getEndDate() != null)
        {
          long endTime = waitsBean.getEndDate().getTime();
          long startTime = endTime - 86400000L;

          chart.setSliderStartTime(new Long(startTime));
          chart.setSliderEndTime(new Long(endTime));
        }
        else
        {
          chart.setSliderStartTime(null);
          chart.setSliderEndTime(null);
        }
      }
      else if (nScrolled == 3 )
      {
        // Spanning the entire chart is special. Set the slider to start at begin date
        // and end at end date

        long startTime = waitsBean.getBeginDate().getTime();
        // Unlike the other branches, this one reads both dates without a null check, so it relies
        // on the bean having both set.
        long endTime = waitsBean.getEndDate().getTime();

        chart.setSliderStartTime(new Long(startTime));
        chart.setSliderEndTime( new Long(endTime));
      }
      else if (nScrolled == 4)
      {
        // The bean gives us the new date in the proper timezone, use it for the slider

        long startTime = newStartDate.getTimeInMillis();

        if(waitsBean.getBeginDate() != null)
        {
          // The start is clamped only at the begin date. The computed end is not limited to the
          // end date.
          if (startTime < waitsBean.getBeginDate().getTime())
          {
            // the clock can be slightly off, so worst case put it on the first snapshot
            startTime = waitsBean.getBeginDate().getTime();
          }
        }

        // The slider is one day wide, as in the begin-anchored and end-anchored cases.
        long endTime = startTime + 86400000L;

        chart.setSliderStartTime(new Long( startTime ));
        chart.setSliderEndTime(  new Long( endTime ));
      }
      else
      {
        // there are no snapshots to scroll to ... just clear the slider
        chart.setSliderStartTime(null);
        chart.setSliderEndTime(null);
      }
      // This runs even when the slider was cleared, so the chart still offers a slider.
      chart.setSliderAvailable(true);

      // This stuff matches onSliderChanged
      RacHistPerfPageBean historicalBean = getHistoricalBean(pageInfo);
      
      // Let the bean read the begin/end time from the slider
      if(chart.getSliderRight() == null)
        historicalBean.setTimeInterval(new TimeInterval(historicalBean.getInstance().getInstanceTimeZone(),NLSUtil.getClientLocale(request), 1));
      else
        _setDetailIntervalFromSlider(chart, historicalBean);      
      // If the slider has no right edge, the bean gets a fresh TimeInterval in the instance time
      // zone and client locale instead of one read from the slider.
      historicalBean.setUseSVG(usingSVG(pageInfo));
      if (usingSVG(pageInfo)) 
      {
        HttpSession session = request.getSession(true);
        session.setAttribute(historicalBean.getFlexKey(), historicalBean);
      }    
    }
    catch (SQLException ex)
    {
      // Each failure becomes a message on the request instead of propagating. SQL and interval
      // problems are warnings; a missing instance is an error. Any slider changes made before the
      // exception remain.
      ResourceBundle dbrb = NLSUtil.getBundle(oracle.sysman.db.rsc.DBObjectMsg.class.getName(), request);
      putErrorOnRequest(request, "warning", dbrb.getString("DB_ERROR") + " (" + ex.getMessage() + ")");
    }
    catch (InvalidIntervalException ex)
    {
      // set error table with info and set on request
      ResourceBundle dbrb = NLSUtil.getBundle(oracle.sysman.db.rsc.inst.DBMsg.class.getName(), request);
      putErrorOnRequest(request, "warning", dbrb.getString("INTERVAL_INVALID_SNAP_NUM"));
    }
    catch (NoSuchInstanceException ex)
    {
     // set error table with info and set on request
      ResourceBundle dbrb = NLSUtil.getBundle(oracle.sysman.db.rsc.inst.DBMsg.class.getName(), request);
      putErrorOnRequest(request, "error", dbrb.getString("NO_STATSPACK_FOUND") + " (" + ex.getMessage() + ")");
    }
  } // end setNewStartDateForChart()

  /**
   * a utility to construct a proper errorTable to give the user a pretty
   * error message.
   *
   * @param request the servlet request context
   * @param messageType String indicating title
   * @param error String indicating body text
   */
  private void putErrorOnRequest(HttpServletRequest request, String messageType, String error)
  {
    ResourceBundle sdkrb = NLSUtil.getBundle(oracle.sysman.emSDK.eml.SDKUIMsg.class.getName(), request);
    String titleText;
    // A messageType other than "error" or "warning" gets the ERROR title, but the raw messageType
    // is still put on the request.
    if (messageType.equals("error"))
    {
      titleText = sdkrb.getString("ERROR");
    }
    else if (messageType.equals("warning"))
    {
      titleText = sdkrb.getString("WARNING");
    }
    else
    {
      titleText = sdkrb.getString("ERROR");
    } 

    java.util.Hashtable errorTable = new java.util.Hashtable();
    errorTable.put("titleText", titleText);
    errorTable.put("mainText", error);

    request.setAttribute("messageType", messageType);
    request.setAttribute("errorTable", errorTable);
  }

  /**
   * Helper method to get the cluster problem services
   *
   * @param racDb the racdb bean
   * @return the UI node of links for the services that have problems
   */
  private UINode getProblemServicesDataNode(PageInfo pageInfo, RacDB racDb)
  {
    // err records whether any problem link was added. The output is critical link, then spacer,
    // then warning link. The spacer appears only when both links are shown.
    boolean err = false;
    FlowLayoutBean fl = new FlowLayoutBean();
    if (racDb.getShowCriticalProblemServices())
    {
      err = true;
      LinkBean clb = new LinkBean();
      clb.setText(racDb.getCriticalProblemServices());
      clb.setDestination(getClusterPageLinkWithServicesFocus(pageInfo, racDb));
      clb.setShortDesc(racDb.getCriticalProblemServicesShortDesc());
      racDb.getRacCompDataSource();
      clb.setInlineStyle(RacCompDataSource.getCriticalStyle());
      fl.addIndexedChild(clb);
      if (racDb.getShowWarningProblemServices())
      {
        SpacerBean sb = new SpacerBean();
        sb.setWidth(10);
        fl.addIndexedChild(sb);
      }
    }
    if (racDb.getShowWarningProblemServices())
    {
      err = true;
      LinkBean wlb = new LinkBean();
      wlb.setText(racDb.getWarningProblemServices());
      wlb.setDestination(getClusterPageLinkWithServicesFocus(pageInfo, racDb));
      wlb.setShortDesc(racDb.getWarningProblemServicesShortDesc());
      racDb.getRacCompDataSource();
      wlb.setInlineStyle(RacCompDataSource.getWarningStyle());
      fl.addIndexedChild(wlb);
    }
    // If services are defined but none has a problem, just put out a 0 that links to the cluster page
    if (racDb.getServicesDefined() > 0 && !err)
    {
      LinkBean wlb = new LinkBean();
      wlb.setText("0");
      wlb.setDestination(getClusterPageLinkWithServicesFocus(pageInfo, racDb));
      fl.addIndexedChild(wlb);
    }

    return fl;
  }

  /**
   * Helper method to get the cluster page link with focus on 
   * services belonging to this instance and its cluster
   *
   * @param racDb the racDb bean
   * @return the cluster page link
   */
  private String getClusterPageLinkWithServicesFocus(PageInfo pageInfo,
                                                     RacDB racDb)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // Hashtable rejects null values with NullPointerException, so the cluster name and target name
    // must be non-null here.
    Hashtable params = new Hashtable();
    params.put("target",racDb.getClusterName());
    params.put("type","cluster");
    params.put("focusDB",racDb.getTargetName());
    params.put("pageNum","1");
    params.put("event","doLoad");
    String url = URLUtil.getURL(request.getContextPath()+"/console/rac/cluster/racClusterSitemap" ,params);
    return url;
  }

  /**
   * Helper method to get the cluster services page url
   *
   * @param racDb the racDb bean
   * @return the cluster page link with focus on services of this instance
   */
  private String getServicesPageUrl(PageInfo pageInfo,
                                    RacDB racDb)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String url = request.getContextPath() + "/console/rac/racServices?target=" + URLUtil.encode(racDb.getTargetName()) + "&type=" + racDb.getTargetType() + "&clusterName=" + URLUtil.encode(racDb.getClusterName());
    return url;
  }

  
  /**
   * Helper method to get the enable QOS URL
   * 
   * @param pageInfo
   * @param racDb
   * @return QOS Url
   */
  private String getEnableQOSURL(PageInfo pageInfo, RacDB racDb)
  {
    String wlmURL = EMServletUtil.getConsoleServletPath(pageInfo.getServletContext()) + "/wlm/wlmConfigure";
    HttpServletRequest request = pageInfo.getServletRequest();
    // As above, each value put into the Hashtable must be non-null.
    Hashtable params = new Hashtable();
    params.put("target", racDb.getClusterName());
    params.put("type","cluster");
    params.put("event","doLoad");
    params.put("dbTargetName", racDb.getTargetName());
    params.put("dbTargetType", racDb.getTargetType());
    return URLUtil.getURL(wlmURL,params);         
  }
  
  /**
   * Helper method to get the create policyset URL
   * 
   * @param pageInfo
   * @param racDb
   * @return policyset url
   */
  private String getCreatePolicySetURL(PageInfo pageInfo, RacDB racDb)
  {
    String wlmURL = EMServletUtil.getConsoleServletPath(pageInfo.getServletContext()) + "/wlm/wlmpolicy";
    HttpServletRequest request = pageInfo.getServletRequest();
    Hashtable params = new Hashtable();
    params.put("target", racDb.getClusterName());
    params.put("type","cluster");
    params.put("event","doLoad");
    params.put("create","true");
    return URLUtil.getURL(wlmURL,params);    
  }
  
  /**
   * Helper method to check whether option to enable QOS should dsplayed or not
   * @param racDb
   * @return
   */
  private boolean showEnableQOS(RacDB racDb)
  {
    return racDb.isServiceCentric();
  }

  public String getKeySqlProfileUrl(PageInfo pageInfo)
  {
    
    HttpServletRequest request = pageInfo.getServletRequest();
    String keyProfileUrl = ""; 
    RacDB instance  = (RacDB) getDatabaseBean(pageInfo);
    int keyProfileCount = instance.getRacKeyProfileCount();

    // Only a positive count links to the filter page. Zero or a negative count gives the
    // confirmation prompt. Both URLs use target and type from the request parameters, not from the
    // bean.
    if (keyProfileCount > 0)
    {
      keyProfileUrl = LinkingUtil.getAutoSqlTuneFilterURL(request.getContextPath(), request.getParameter("target"),
                                                   request.getParameter("type"));
    }
    else
    {
      keyProfileUrl = LinkingUtil.getConfirmationPromptURL(request.getContextPath(), request.getParameter("target"),
                                                     request.getParameter("type"));
    }
    return keyProfileUrl;
  }
  
  /**
   * Set the Master Agent URL for current Instance
   * @param pageInfo            
   * @param racDb               
   */
  private void getMasterAgent(PageInfo pageInfo, RacDB racDb) 
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    PreparedStatement stmt = null;
    ResultSet rs = null;
    String masterAgentHost;
    try
    {
      EMConnection  conn = getRepConnection(pageInfo);
      
      // Bind order follows masterAgentSQL: 1 is the target type, 2 is the target name. Only rows
      // with a non-null emd_url match.
      stmt = conn.prepareStatement(masterAgentSQL);
      stmt.setString(1, "rac_database");
      stmt.setString(2, racDb.getTargetName());
      rs = stmt.executeQuery();      
      
      // Each row overwrites the same two attributes, so with several rows the last one wins. With
      // no rows, neither attribute is set.
      while(rs.next())
      {
        masterAgentHost = rs.getString(1);
        String masterAgentURL = getDestUrl(masterAgentHost, pageInfo);
        request.setAttribute("masterAgentURL",masterAgentURL);
        request.setAttribute("masterAgentHost",masterAgentHost);
      }
                 
    }
    catch (SQLException sqlEx)
    {
      // SQL errors are printed and swallowed, so the page renders without the master agent
      // attributes.
      sqlEx.printStackTrace();
    }
    finally
    {
      // The statement and result set are closed whether or not the query succeeded.
      JDBCUtil.close(stmt, rs);
    }
  }
  
  protected String getDestUrl(String target, PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String url = new StringBuilder().append(request.getContextPath()).append("/console/").append("monitoring/hostOverview").append("$target=").append(target).append("$type=host").toString();
    return url;
  }

    private void setHomePageURL(PageInfo pageInfo)
{
HttpServletRequest request = pageInfo.getServletRequest();
dbHomePageURL = request.getContextPath()+"/console/rac/racSitemap";
// Only target and type are carried over from the request. The "#instances" fragment is appended
// last because a fragment must follow the query string.
dbHomePageURL = ParamUtil.appendParams(dbHomePageURL,"target,type",request);
dbHomePageURL += "#instances";
request.setAttribute("homePageURL",dbHomePageURL);
}

  /**
   * Placeholders: 1 is TARGET_TYPE, 2 is TARGET_NAME.
   */
  public String masterAgentSQL = "select HOST_NAME from mgmt_targets where TARGET_TYPE = ? and TARGET_NAME = ? and emd_url IS NOT NULL";

  public String dbHomePageURL="";
}
