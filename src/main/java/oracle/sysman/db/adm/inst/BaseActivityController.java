/*
 * Drives a database activity page that shows a wait-event area chart, with a slider selecting a
 * detail window, in either real-time or historical mode. Requests enter through onDoLoad or
 * onEvent, which dispatches moveSlider, scrollChart, changeRefreshChoice and reload to handlers
 * that update the page's ActivityDetails bean before returning the page from getDefaultPage.
 * setRequestAttributes then copies the bean's chart state, the refresh choice and the data source
 * mode into request attributes for rendering. The refreshChoice request parameter decides
 * historical versus real-time, and the bean name, detail window width and band counts follow from
 * it. The bean is also kept in the HTTP session under the flex key, "@@" and the target name, so
 * that a separate chart feed can read it.
 */
package oracle.sysman.db.adm.inst;

import java.sql.SQLException;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.BaseController;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.chart.ChartMsg;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.adm.ErrorBean;
import oracle.sysman.emo.adm.TimeInterval;
import oracle.sysman.emo.perf.bean.ActivityDetails;
import oracle.sysman.emo.perf.bean.BaseActivityBean;
import oracle.sysman.emo.perf.bean.BaseHistActivityBean;
import oracle.sysman.emo.perf.bean.BaseWaitsBean;
import oracle.sysman.emo.perf.bean.wait.WaitDetailsAreaChartJspBean;
import oracle.sysman.emo.perf.bean.wait.WaitEventAreaChart;
import oracle.sysman.emo.perf.hist.InvalidIntervalException;
import oracle.sysman.emo.perf.hist.NoSuchInstanceException;
import oracle.sysman.emo.perf.metric.rt.SgaMetricCollectorTarget;

import org.apache.log4j.Category;

public abstract class BaseActivityController extends BaseController
{
  /**
   * Shared by all subclasses; the handlers log exceptions here and still return the default page.
   */
  protected static Category s_log = Category.getInstance ("em.db.perf.waits");
  /**
   * Detail window widths in milliseconds: 5 × 60 × 1000 = 300000 for real-time and 30 × 60 × 1000
   * = 1800000 for historical, which match the literals onDoLoad uses.
   */
  private static final long TIME_5_MINUTES = 300000L;
  private static final long TIME_30_MINUTES = 1800000L;
  /**
   * Event names, parameter names and refresh choice values; the methods below spell the same
   * strings as literals, so changing a value here means changing it there too.
   */
  private static final String MOVE_SLIDER_EVENT = "moveSlider";
  private static final String CHANGE_REF_CHOICE_EVENT = "changeRefreshChoice";
  private static final String SCROLL_CHART_EVENT = "scrollChart";
  private static final String RELOAD_EVENT = "reload";
  private static final String LEFT_EDGE_PARAM = "leftEdge";
  private static final String RIGHT_EDGE_PARAM = "rightEdge";
  private static final String REF_CHOICE_SEL_ATTR = "refreshChoiceSelected";
  /**
   * RT_15 is the default choice, RT_MAN the default under accessibility, and HIST_CUST the only
   * value that makes a page historical.
   */
  private static final String REAL_TIME_15 = "RT_15";
  private static final String REAL_TIME_MANUAL = "RT_MAN";
  private static final String HISTORICAL = "HIST_CUST";
  protected static String HIST = "HIST";
  protected static String RT = "RT";
  private static final String SGA_VIEW_MODE = "SGA";
  private static final String SQL_VIEW_MODE = "SQL";

  public abstract String getDefaultPage(PageInfo pageInfo);

  protected void setBeanProperties(PageInfo pageInfo, DBMonitoringObject bean)
  {
    super.setBeanProperties(pageInfo, bean);

    // Any bean that is not an ActivityDetails fails here with a ClassCastException.
    ActivityDetails dbBean = (ActivityDetails)bean;
    dbBean.setUseSVG(usingSVG(pageInfo));
  }

  /**
   * The prefix of the session key under which the chart page's feed (FlexController) finds the
   * page's bean: the prefix, "@@" and the target name.
   */
  protected abstract String getFlexKey();

  /** The page that opened this one ("cancelURL"). */
  protected String getBackURL(PageInfo pageInfo)
  {
    // Read from the request parameter only, so this is null when the link carried none; the
    // cancelURL stored by setRequestAttributes is not consulted.
    return pageInfo.getServletRequest().getParameter("cancelURL");
  }

  /** This page with the data of the database (SQL) instead of the agent's memory access (SGA). */
  protected String getSwitchToSQLURL(HttpServletRequest request)
  {
    String query = request.getQueryString();
    if (query != null)
      query = query.replaceAll("&?datasource=SGA", "");
    // When nothing is left, no "?" is added, so a query of only "datasource=SGA" yields the bare
    // URI.
    return request.getRequestURI() + ((query == null || query.length() == 0) ? "" : "?" + query);
  }

  /** The page's bean on this request: the real-time one reads the metrics through its session. */
  protected Object getBean(PageInfo pageInfo)
  {
    Object bean = super.getBean(pageInfo);
    // Only monitoring beans get credentials; any other bean is returned unchanged.
    if (bean instanceof DBMonitoringObject)
      setCredentials(pageInfo, (DBMonitoringObject) bean);
    return bean;
  }

  /**
   * The bean of the refresh choice ("historical." or "current." and the flex key, as the wait
   * details name theirs), so that switching the choice gives the bean of the chosen one.
   */
  protected String getDefaultBeanName(PageInfo pageInfo)
  {
    // Keyed on this request's refreshChoice parameter, so a request without it always gets the
    // "current." bean.
    return getBeanName(_isHistorical(pageInfo));
  }

  private String getBeanName(boolean historical)
  {
    // Example: a flex key "activity" gives "historical.activity" or "current.activity"; onDoLoad
    // discards both names.
    return (historical ? "historical." : "current.") + getFlexKey();
  }

  /** Reads the chart data afresh and keeps the bean for the chart page under the flex key. */
  protected static void updateChartData(ServletContext context, HttpServletRequest request,
                                        BaseActivityBean bean, String flexKey)
  {
    try
    {
      // If populate throws, the session attribute is not written, so the chart feed keeps whatever
      // bean was stored under that key before.
      bean.getWaitAreaChart().populate(context, request);
      request.getSession(true).setAttribute(flexKey + "@@" + bean.getTargetName(), bean);
    }
    catch (Exception e)
    {
      BaseController.logErrorMessage(e);
    }
  }

  protected void setRequestAttributes(PageInfo pageInfo)
  {
    setupViewModeChoices(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();

    HttpSession sess = request.getSession(true);

    if (SgaMetricCollectorTarget.isSGAMode(request))
    {
      // Built from the current URI and query, so following it reopens this same page.
      String cancelUrl = request.getRequestURI() + "?" + request.getQueryString();
      String dsrc = request.getParameter("datasource");

      // Adds datasource=SGA unless the request already names it, so going back stays in SGA mode;
      // "?target=db1" becomes "?target=db1&datasource=SGA".
      if ((dsrc == null) || (!("SGA".equals(dsrc))))
      {
        cancelUrl = cancelUrl + "&datasource=SGA";
      }

      sess.setAttribute("cancelURL", cancelUrl);

      request.setAttribute("cancelURL", cancelUrl);
    }

    if (SgaMetricCollectorTarget.isSGAMode(request))
    {
      request.setAttribute("sgaMode", Boolean.FALSE);
      request.setAttribute("notSgaMode", Boolean.TRUE);
      request.setAttribute("SwitchToSQLURL", getSwitchToSQLURL(request));
    }
    else
    {
      request.setAttribute("sgaMode", Boolean.TRUE);
      request.setAttribute("notSgaMode", Boolean.FALSE);
    }

    // The SGA display is offered only on real-time pages.
    if (!(_isHistorical(pageInfo)))
    {
      request.setAttribute("displaySGA", Boolean.TRUE);
    }
    else
    {
      request.setAttribute("displaySGA", Boolean.FALSE);
    }

    request.setAttribute("DBMsgBundle", new BundleDataObject(NLSUtil.getBundle(DBMsg.class.getName(), request)));

    request.setAttribute("ChartMsgBundle", new BundleDataObject(NLSUtil.getBundle(ChartMsg.class.getName(), request)));

    request.setAttribute("destURI", request.getRequestURI());

    // Goes through getBean, so the bean already carries the connection credentials.
    ActivityDetails activityBean = (ActivityDetails)getBean(pageInfo);

    WaitDetailsAreaChartJspBean activityDetailsAreaChart = activityBean.getActivityDetailsChart();

    // Resolves the refresh choice (parameter, then bean, then a default), records it on the bean
    // for later requests and sets the refresh attributes.
    _setRefreshChoice(pageInfo, activityBean);

    if (SgaMetricCollectorTarget.isSGAMode(request))
    {
      request.setAttribute("showAshReportLink", Boolean.FALSE);
    }
    else
    {
      // The ASH report link appears only outside SGA mode and on databases at version 10.2 or
      // higher.
      request.setAttribute("showAshReportLink", getEMConnection(pageInfo).isVersionEqualOrHigher("10.2") ? Boolean.TRUE : Boolean.FALSE);
    }

    // make sure a session exists
    request.getSession(true);

    WaitEventAreaChart waitEventAreaChart = activityBean.getWaitAreaChart();

    request.setAttribute("waitChartYAxisFormat", waitEventAreaChart.getYAxisLabelFormat());

    // Details show when there is no connection; otherwise the details chart must be shown and
    // either feature 0 is enabled or the page is real-time, so a historical page without that
    // feature hides them.
    if (getEMConnection(pageInfo) == null)
    {
      request.setAttribute("showDetails", Boolean.TRUE);
    }
    else if ((((getEMConnection(pageInfo).isFeatureEnabled(0)) || (!(_isHistorical(pageInfo))))) && (activityDetailsAreaChart.getShowChart()))
      request.setAttribute("showDetails", Boolean.TRUE);
    else {
      request.setAttribute("showDetails", Boolean.FALSE);
    }

    // Without a slider the whole chart range is selected as one band; a chart spanning one hour
    // gives intervalTimeSec "3600".
    if ((waitEventAreaChart.getSliderLeft() == null) || (waitEventAreaChart.getSliderRight() == null))
    {
      long interval = waitEventAreaChart.getEndDate().getTime() - waitEventAreaChart.getBeginDate().getTime();
      request.setAttribute("selectedMinDate", waitEventAreaChart.getBeginDate());
      request.setAttribute("selectedMaxDate", waitEventAreaChart.getEndDate());
      request.setAttribute("intervalTimeSec", Integer.toString((int)(interval / 1000)));
      request.setAttribute("numBandsSelected", "1");
    }
    else {
      // With a slider the bands have fixed sizes that add up to the detail window: 900 s × 2 = 30
      // minutes historical, 60 s × 5 = 5 minutes real-time.
      if (_isHistorical(pageInfo))
      {
        request.setAttribute("intervalTimeSec", "900");
        request.setAttribute("numBandsSelected", "2");
      }
      else
      {
        request.setAttribute("intervalTimeSec", "60");
        request.setAttribute("numBandsSelected", "5");
      }
      // The slider edges are held as Long milliseconds; any other type fails this cast.
      request.setAttribute("selectedMinDate", new Date(((Long)waitEventAreaChart.getSliderLeft()).longValue()));
      request.setAttribute("selectedMaxDate", new Date(((Long)waitEventAreaChart.getSliderRight()).longValue()));
    }

    // the bean for the chart page's feed, and for the page under the flex key
    String key = getFlexKey() + "@@" + activityBean.getTargetName();
    // Same key form as updateChartData, so the chart feed and this page find one bean; beanKey
    // hands the key to the page.
    sess.setAttribute(key, activityBean);
    request.setAttribute("beanKey", key);
    request.setAttribute(getFlexKey(), activityBean);
  }

  protected String onEvent(String event, PageInfo pageInfo)
  {
    // A null or unknown event changes nothing and just shows the default page.
    if ("moveSlider".equals(event))
      return handleMoveSlider(pageInfo);
    if ("scrollChart".equals(event))
      return handleScrollChart(pageInfo);
    if ("changeRefreshChoice".equals(event))
      return handleChangeRefreshChoice(pageInfo);
    if ("reload".equals(event)) {
      // Reload runs the full load, which discards both cached beans and starts afresh.
      return onDoLoad(pageInfo);
    }

    return getDefaultPage(pageInfo);
  }

  protected String onDoLoad(PageInfo pageInfo)
  {
    // a link loads the page of its own subject: the beans kept of the page opened before are made anew
    removeCachedObject(pageInfo, getBeanName(true));
    removeCachedObject(pageInfo, getBeanName(false));
    HttpServletRequest request = pageInfo.getServletRequest();
    ActivityDetails activity = (ActivityDetails)getBean(pageInfo);

    boolean bSliderContext = false;

    long beginTime = 0L;

    long endTime = 0L;
    long detailWindowWidth = 300000L;
    try
    {
      HttpSession sess = request.getSession(true);
      // The view mode is kept per target and type, e.g. target "db1" of type "t" gives the key
      // "viewModedb1t".
      if (SgaMetricCollectorTarget.isSGAMode(request))
        sess.setAttribute("viewMode" + request.getParameter("target") + request.getParameter("target_type"), "SGA");
      else
      {
        sess.setAttribute("viewMode" + request.getParameter("target") + request.getParameter("target_type"), "SQL");
      }

      // The chart is populated first so its begin and end dates are known when the slider edges
      // are clamped below.
      handleInitWaitAreaChart(pageInfo, activity);

      String leftEdge = request.getParameter("leftEdge");
      String rightEdge = request.getParameter("rightEdge");

      // An empty or missing leftEdge means no slider context was passed.
      if ((leftEdge == null) || (leftEdge.equals("")))
      {
        bSliderContext = false;
      }
      else {
        bSliderContext = true;

        // A non-numeric edge throws here; the catch logs it and the page is still shown with the
        // chart already populated.
        beginTime = Long.parseLong(leftEdge);

        if (_isHistorical(pageInfo))
        {
          detailWindowWidth = 1800000L;
        }

        // Without rightEdge the window keeps its default width: leftEdge 1000000 on a real-time
        // page gives an end of 1300000.
        endTime = beginTime + detailWindowWidth;

        if ((rightEdge != null) && (!(rightEdge.equals(""))))
        {
          endTime = Long.parseLong(rightEdge);
        }
      }

      activity.setUpdateDetailsMode(!(bSliderContext));

      WaitEventAreaChart chart = activity.getWaitAreaChart();

      if (bSliderContext)
      {
        activity.setUpdateDetailsMode(true);

        // Shifts the window inside the chart while keeping its width: for a chart from 10:00 to
        // 11:00, a real-time window starting 9:58 becomes 10:00–10:05, and one ending 11:03
        // becomes 10:55–11:00.
        if ((chart.getBeginDate().before(new Date(endTime))) || (chart.getEndDate().after(new Date(beginTime))))
        {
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
          activity.updateSlider(new Long(beginTime), new Long(endTime));
        }

      }
      else if ((activity instanceof BaseHistActivityBean) && (chart.getSliderLeft() != null) && (chart.getSliderRight() != null))
      {
        activity.updateSlider((Long)chart.getSliderLeft(), (Long)chart.getSliderRight());
      }

    }
    catch (Exception e)
    {
      s_log.error(e, e);
    }
    return getDefaultPage(pageInfo);
  }

  protected String handleChangeRefreshChoice(PageInfo pageInfo)
  {
    pageInfo.getServletRequest();
    try
    {
      // getBean picks the bean named by the new refreshChoice parameter, so switching choice gets,
      // and populates, the other mode's bean.
      ActivityDetails activity = (ActivityDetails)getBean(pageInfo);
      handleInitWaitAreaChart(pageInfo, activity);
    }
    catch (Exception e)
    {
      s_log.error(e, e);
    }

    return getDefaultPage(pageInfo);
  }

  protected String handleMoveSlider(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ActivityDetails activity = (ActivityDetails)getBean(pageInfo);

    String leftEdge = request.getParameter("leftEdge");
    String rightEdge = request.getParameter("rightEdge");
    try
    {
      // Edges may arrive as decimals and are truncated: "1200000.7" becomes 1200000; a missing
      // edge throws, is logged and leaves the slider unchanged.
      Double leftDouble = new Double(leftEdge);
      Double rightDouble = new Double(rightEdge);
      activity.updateSlider(new Long(leftDouble.longValue()), new Long(rightDouble.longValue()));
    } catch (Exception e) {
      s_log.error(e, e);
    }

    return getDefaultPage(pageInfo);
  }

  protected String handleScrollChart(PageInfo pageInfo)
  {
    ResourceBundle rb;
    HttpServletRequest request = pageInfo.getServletRequest();
    String direction = request.getParameter("direction");

    ActivityDetails activity = (ActivityDetails)getBean(pageInfo);

    // Only historical beans scroll; on a real-time page the request just redisplays it.
    if (activity instanceof BaseHistActivityBean)
    {
      BaseHistActivityBean b = (BaseHistActivityBean)activity;
      rb = NLSUtil.getBundle(DBMsg.class.getName(), request);
      try
      {
        if (direction.equals(BaseWaitsBean.SCROLL_LEFT))
        {
          // A false result means the chart cannot move further that way, which is shown as
          // information rather than an error.
          if (!(b.scrollLeft()))
          {
            setInformation(rb.getString("NO_SCROLL_LEFT"), pageInfo);
          }
        }
        else if ((direction.equals(BaseWaitsBean.SCROLL_RIGHT)) && 
          (!(b.scrollRight())))
        {
          setInformation(rb.getString("NO_SCROLL_RIGHT"), pageInfo);
        }
      }
      catch (SQLException e)
      {
        // Database, interval and instance failures map to page messages the same way as in
        // handleInitWaitAreaChart.
        setDBError(e.getMessage(), pageInfo);
      } catch (InvalidIntervalException iie) {
        setIntervalWarningsOrErrors("INTERVAL_INVALID_SNAP_NUM", "warning", pageInfo);
      } catch (NoSuchInstanceException e) {
        setIntervalWarningsOrErrors("NO_STATSPACK_FOUND", "error", pageInfo);
      }
    }

    return getDefaultPage(pageInfo);
  }

  protected void handleInitWaitAreaChart(PageInfo pageInfo, ActivityDetails activity)
    throws Exception
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    // Real-time beans skip interval setup and go straight to populating the chart.
    if ((activity != null) && 
      (activity instanceof BaseHistActivityBean))
    {
      try
      {
        // -1 marks an absent timestamp; both must be given, otherwise the bean's existing interval
        // is used.
        long startTimestamp = -1L;
        long endTimestamp = -1L;

        String startTimestampStr = request.getParameter("startTimestamp");
        if (startTimestampStr != null) {
          // Parsed as a double and truncated, so exponent forms such as "1.2E12" are accepted.
          startTimestamp = Double.valueOf(startTimestampStr).longValue();
        }

        String endTimestampStr = request.getParameter("endTimestamp");
        if (endTimestampStr != null) {
          endTimestamp = Double.valueOf(endTimestampStr).longValue();
        }

        if ((startTimestamp != -1L) && (endTimestamp != -1L))
        {
          ((BaseHistActivityBean)activity).initTimeInterval(startTimestamp, endTimestamp);
        }
        else
        {
          TimeInterval timeInterval = ((BaseHistActivityBean)activity).getTimeInterval();

          // A default interval is set only when the bean has none, so an interval chosen earlier
          // survives reloads without timestamps.
          if (timeInterval == null)
            ((BaseHistActivityBean)activity).initDefaultTimeInterval();
        }
      }
      catch (InvalidIntervalException iie) {
        // Interval failures become page messages and do not stop the chart from being populated
        // below.
        setIntervalWarningsOrErrors("INTERVAL_INVALID_SNAP_NUM", "warning", pageInfo);
      } catch (SQLException e) {
        setDBError(e.getMessage(), pageInfo);
      } catch (NoSuchInstanceException e) {
        setIntervalWarningsOrErrors("NO_STATSPACK_FOUND", "error", pageInfo);
      }
    }

    // Runs for every bean; exceptions from populate propagate to the caller, which logs them.
    activity.getWaitAreaChart().populate(pageInfo.getServletContext(), request);
  }

  protected void _setRefreshChoice(PageInfo pageInfo, ActivityDetails activityBean)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // Choice order: request parameter, then the bean's stored choice, then RT_MAN under
    // accessibility or RT_15 otherwise.
    String choice = request.getParameter("refreshChoice");
    if (choice == null) {
      choice = activityBean.getRefreshChoice();
    }
    if (choice == null) {
      if (isAccessibilityOn(pageInfo))
        choice = "RT_MAN";
      else {
        choice = "RT_15";
      }
    }
    request.setAttribute("refreshChoiceSelected", choice);
    request.setAttribute("refreshChoice", choice);
    activityBean.setRefreshChoice(choice);

    // Manual and historical pages get no automatic updates; when stuck right or without SVG the
    // whole page refreshes; otherwise only the SVG chart updates at rate 15.
    if ((choice.equals("RT_MAN")) || (choice.equals("HIST_CUST")))
    {
      request.setAttribute("svgUpdateRate", "-1");
      request.setAttribute("autoRefresh", "false");
    }
    else if ((activityBean.isStuckRight()) || (!(getUseSVG(pageInfo))))
    {
      request.setAttribute("svgUpdateRate", "-1");
      request.setAttribute("autoRefresh", "true");
    }
    else
    {
      request.setAttribute("svgUpdateRate", "15");
      request.setAttribute("autoRefresh", "false");
    }

    // Historical choices always report true; only the real-time choices ask the bean.
    boolean isSvrMan = true;

    if ((choice.equals("RT_15")) || (choice.equals("RT_MAN")))
    {
      isSvrMan = activityBean.isSvrMan();
    }

    if (isSvrMan)
      request.setAttribute("isSvrMan", "true");
    else {
      request.setAttribute("isSvrMan", "false");
    }

    // Taken from the resolved choice, which can come from the bean, whereas _isHistorical reads
    // only the request parameter, so the two can differ on a request without refreshChoice.
    if (choice.equals("HIST_CUST"))
      request.setAttribute("historical", Boolean.TRUE);
    else
      request.setAttribute("historical", Boolean.FALSE);
  }

  protected static boolean _isHistorical(PageInfo pageInfo)
  {
    // The parameter map form below serves callers that hold the parameters without a PageInfo; the
    // value is cast to String.
    return "HIST_CUST".equals(pageInfo.getServletRequest().getParameter("refreshChoice"));
  }

  protected static boolean _isHistorical(Map parameterMap)
  {
    return "HIST_CUST".equals((String)parameterMap.get("refreshChoice"));
  }

  protected void setupViewModeChoices(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // Defaults to SQL; SGA mode overrides whatever the parameter says.
    String choice = request.getParameter("viewModeChoice");
    if (choice == null) {
      choice = "SQL";
    }
    // make sure a session exists
    request.getSession(true);

    if (SgaMetricCollectorTarget.isSGAMode(request))
    {
      choice = "SGA";
    }

    request.setAttribute("viewModeChoiceSelected", choice);
  }

  public static void setInformation(String msg, PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // Only the title comes from the bundle; the message text is shown as passed.
    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
    ErrorBean errorBean = new ErrorBean(msg, rb.getString("INFORMATION"));
    errorBean.setMessageType("info");
    setErrorBean(request, errorBean);
  }

  public static void setDBError(String msg, PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
    // The database's own exception text is shown under a localized database-error title.
    ErrorBean errorBean = new ErrorBean(msg, rb.getString("DB_ERROR"));
    errorBean.setMessageType("error");
    setErrorBean(request, errorBean);
  }

  public static void setIntervalWarningsOrErrors(String msgID, String exceptionType, PageInfo pageInfo)
  {
    // A null type does nothing; a missing key in either bundle throws MissingResourceException.
    if (exceptionType != null) {
      HttpServletRequest request = pageInfo.getServletRequest();
      Locale locale = NLSUtil.getClientLocale(request);
      ResourceBundle resBundle = ResourceBundle.getBundle(DBMsg.class.getName(), locale);
      String exceptionText = resBundle.getString(msgID);

      String title = null;
      ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
      // Any type other than "warning" gets the error title, but the type string itself is still
      // set as the message type.
      if (exceptionType.equals("warning"))
        title = rb.getString("WARNING");
      else {
        title = rb.getString("ERROR");
      }
      ErrorBean errorBean = new ErrorBean(exceptionText, title);
      errorBean.setMessageType(exceptionType);
      setErrorBean(request, errorBean);
    }
  }
}
