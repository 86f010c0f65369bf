/*
 * Loads and presents historical wait-event activity details for a cluster database, optionally
 * narrowed to one service. The two metric methods hash the service name through the area chart,
 * pair the hash with the database id, and fetch results through DBUtil only in server-managed,
 * non-SGA mode. A master interval and a detail interval each sit in a one-slot final array that is
 * also the monitor guarding it. outputXML serialises the chart, slider edges, the master interval
 * and the available-date range. That range comes from the snapshot table query when it has run,
 * otherwise from the chart's own begin and end dates.
 */
package oracle.sysman.emo.rac.perform.bean.wait;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.adm.BaseController;
import oracle.sysman.db.rac.util.RacCustomization;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.uix.DBUtil;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.TimeInterval;
import oracle.sysman.emo.perf.bean.wait.WaitEventAreaChart;
import oracle.sysman.emo.perf.hist.ExceptionLogger;
import oracle.sysman.emo.perf.hist.Interval;
import oracle.sysman.emo.perf.metric.rt.SgaMetricCollectorTarget;
import oracle.sysman.emo.rac.perform.cnsmr.RacConsumerActivity;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public class RacHistWaitDetails extends RacConsumerActivity
{

  /**
   * Starts as aggregation by waits until a caller sets another choice.
   */
  private String m_aggregationChoice = RacCustomization.AGGREGATION_BY_WAITS;

  public RacHistWaitDetails()
  {
    // collectMetricResult and _getMetricResult cast m_waitAreaChart to RacHistWaitDetailsAreaChart
    // to get service hashes, so replacing this chart with another type breaks both.
    m_waitAreaChart = new RacHistWaitDetailsAreaChart(this);
    m_waitClass = "Overview";
    m_metricConstant = "RAC_HIST_ACT_DTL_METRIC";
    // One-element arrays give a fixed object to synchronise on while the interval reference inside
    // them is swapped.
    m_masterInterval = new Interval[1];
    m_detailInterval = new Interval[1];
  }

  @Override
  public void setAggregationChoice(String choice)
  {
    m_aggregationChoice = choice;
  }

  @Override
  public String getAggregationChoice()
  {
    return m_aggregationChoice;
  }

  @Override
  public MetricResult collectMetricResult() throws Exception
  {

    // The SGA check reads the request here, whereas _getMetricResult decides from getDatasource();
    // the two paths can therefore disagree for the same request.
    boolean isSGA = SgaMetricCollectorTarget.isSGAMode(getServletRequest());
    String targetType = isSGA ? "oracle_database_sga" : getTargetType();

    // A non-empty request parameter wins over the bean's own service name; with neither present,
    // the hash stays 0.
    String service = getServletRequest().getParameter("service");
    if (service == null || service.length() == 0)
    {
      service = getServiceName();
    }

    long serviceHash = 0L;
    if (service != null && service.length() > 0)
    {
      serviceHash = ((RacHistWaitDetailsAreaChart) m_waitAreaChart)
          .getServiceHash(service);
    }

    // Context order is service hash first, then database id; both metric calls build it
    // identically.
    Vector context = new Vector();
    context.add(new Long(serviceHash));
    context.add(new Long(BaseController.getInstance(getServletRequest()).getDbId()));

    // Outside server-managed mode, or in SGA mode, no query runs and null is returned.
    if (m_isSvrMan && !isSGA)
    {
      return DBUtil.getMetricResult(getServletRequest(), getTargetName(),
          targetType, m_metricConstant, context);
    }
    return null;

  }

  @Override
  protected MetricResult _getMetricResult(Long rightEdge) throws Exception
  {

    MetricResult metResult = null;

    String datasource = getDatasource();
    String targetType = (("SGA").equals(datasource)) ? "oracle_database_sga"
        : getTargetType();

    String service = getServletRequest().getParameter(
        "service");
    if (service == null || service.length() == 0)
      service = getServiceName();

    long serviceHash = 0;
    if (service != null && service.length() > 0)
    {
      serviceHash = ((RacHistWaitDetailsAreaChart) m_waitAreaChart)
          .getServiceHash(service);
    }

    Vector context = new Vector();
    context.add(new Long(serviceHash));
    context.add(new Long(BaseController.getInstance(getServletRequest()).getDbId()));
    // A null rightEdge also yields null, as does datasource "SGA"; a null datasource counts as
    // non-SGA.
    if (m_isSvrMan
        && rightEdge != null &&
        (
          (datasource == null) || 
          (!datasource.equals("SGA"))
        )
       )
      metResult = DBUtil.getMetricResultAtTime(getServletRequest(),
          getTargetName(), targetType, m_metricConstant, context,
          rightEdge);
    return metResult;
  }

  @Override
  public String getHeader()
  {
    ResourceBundle rb = NLSUtil.getBundle(DBMsg.class.getName(),
        getServletRequest());
    // The bundle is resolved from the request's locale, unlike getDetailIntervalHeader, which uses
    // getLocale().
    return rb.getString("ACTIVITY_DETAILS");
  }

  @Override
  public void updateSlider(Long leftEdge, Long rightEdge) throws Exception
  {
    super.updateSlider(leftEdge, rightEdge);
  }

  @Override
  public WaitEventAreaChart getWaitAreaChart()
  {

    WaitEventAreaChart chart = null;
    // Without an area chart this returns null, and callers such as getDetailStartTime and
    // outputXML dereference the result directly.
    if (m_waitAreaChart != null)
    {
      chart =
      m_waitAreaChart.getWaitAreaChart();
      // The name is reassigned on every call, so any name set elsewhere on the returned chart is
      // overwritten here.
      chart.setChartName("historical.waitEventAreaChart");
    }
    return chart;
  }

  /**
   * @return May return a null value, which indicates no interval has been set.
   *         Lazy calculation must be done by the consumer activity depending on
   *         own criteria. Refresh may occur before or after interval has been
   *         set, depending on the circumstances.
   */
  public Interval getMasterInterval()
  {

    synchronized (_getMasterLock())
    {
      return m_masterInterval[0];
    }
  }

  public void setMasterInterval(Interval masterInterval)
  {

    synchronized (_getMasterLock())
    {
      m_masterInterval[0] = masterInterval;
    }
  }

  /**
   * @return May return a null value, which indicates no interval has been set.
   *         Lazy calculation must be done by the consumer activity depending on
   *         own criteria. Refresh may occur before or after interval has been
   *         set, depending on the circumstances.
   */
  public Interval getDetailInterval()
  {

    synchronized (_getDetailLock())
    {
      return m_detailInterval[0];
    }
  }

  public void setDetailInterval(Interval detailInterval)
  {

    synchronized (_getDetailLock())
    {
      m_detailInterval[0] = detailInterval;
      // The logger is created on each call and only formats the message when debug output is
      // enabled.
      final ExceptionLogger log = new ExceptionLogger(_LOG_CATEGORY);
      if (log.isDebugEnabled())
        log.debug("New detail interval selection is [" + detailInterval + "]");
    }
  }

  /**
   * @return Time interval representation of current master interval.
   */
  public TimeInterval getTimeInterval()
  {

    long endTime;
    long beginTime;

    // getMasterInterval locks the same monitor again; Java monitors are reentrant, so the nested
    // lock is allowed.
    synchronized (_getMasterLock())
    {
      final Interval masterInterval = getMasterInterval();
      if (masterInterval != null)
      {
        endTime = masterInterval.getEndTime().getTime();
        beginTime = masterInterval.getStartTime().getTime();
      }

      else
      {

        // Return a default past 24 hour interval:

        try
        {
          // masterInterval is null on this branch, so the access throws and the catch supplies the
          // default range.
          endTime = masterInterval.getEndTime().getTime();
          beginTime = masterInterval.getStartTime().getTime();
        } catch (Exception e)
        {
          endTime = System.currentTimeMillis();
          // For example, endTime 90,000,000 gives beginTime 90,000,000 − 86,400,000 = 3,600,000, a
          // fixed 24 hours rather than a calendar day.
          beginTime = endTime - (1000L * 60 * 60 * 24);
        }
      }
    }

    return new TimeInterval(getLocale(), new Timestamp(beginTime),
        new Timestamp(endTime));
  }

  public void setTimeInterval(TimeInterval timeInterval)
  {

    // Only the wrapped Interval is stored; a null timeInterval throws here.
    setMasterInterval(timeInterval.getInterval());
  }

  /**
   * Calculates current interval length:
   * 
   * @param date1
   * @param date2
   * @return Length of interval choice.
   */
  public static long getIntervalLengthInMilliSec(Date date1, Date date2)
  {
    // get milliseconds since GMT..
    final long date1InMilliSec = date1.getTime();
    final long date2InMilliSec = date2.getTime();

    // Argument order does not matter: dates at 1,000 and 4,000 ms give 3,000 either way.
    return date1InMilliSec > date2InMilliSec ? date1InMilliSec
        - date2InMilliSec : date2InMilliSec - date1InMilliSec;
  }

  public static Date roll(Date oldDate, long milliSec)
  {

    // A negative milliSec moves the date backwards; the original Date is left unchanged.
    return new Date(oldDate.getTime() + milliSec);
  }

  /**
   * @return Master lock object for this consumer.
   */
  Object _getMasterLock()
  {
    // Package-private so code in this package can share the master monitor.
    return m_masterInterval;
  }

  /**
   * @return Detail lock object for this consumer.
   */
  Object _getDetailLock()
  {
    return m_detailInterval;
  }

  @Override
  public String getDetailIntervalHeader()
  {
    ResourceBundle rb = ResourceBundle.getBundle(oracle.sysman.db.rsc.inst.DBMsg.class.getName(), this.getLocale());
    return rb.getString("HIST_30MIN_DETAIL_HDR");    
  }
  
  @Override
  public String getDetailStartTime()
  {
    DateFormat formatter = DateFormat.getDateTimeInstance(DateFormat.MEDIUM,
        DateFormat.FULL, getLocale());
    // With no slider position the detail window is the 30 minutes ending at getDate(); for
    // example, 12:00 yields a start of 11:30.
    if (getWaitAreaChart().getSliderLeft() == null)
    {
      // Medium date with full time style, in the bean's locale.
      return formatter.format(new Date(getDate().getTime() - HIST_DETAIL_WINDOW_MILLI));
    }
    return formatter.format(new Date(((Long) getWaitAreaChart().getSliderLeft()).longValue()));
  }

  @Override
  public long getDetailStartLong()
  {
    // Returns the same instant that getDetailStartTime formats, as epoch milliseconds.
    if (getWaitAreaChart().getSliderLeft() == null)
    {
      return (getDate().getTime() - HIST_DETAIL_WINDOW_MILLI);
    }
    return ((Long) getWaitAreaChart().getSliderLeft()).longValue();
  }
  
  @Override
  public long getDetailIntervalLength()
  {
    // The detail window is always 30 minutes, independent of slider positions.
    return HIST_DETAIL_WINDOW_MILLI;
  }
  
  @Override
  public String outputXML()
  {
    StringBuffer buf = new StringBuffer();
    buf.append("<data>\n");
    getWaitAreaChart().outputXML("sd", buf);
    buf.append("<sliderLeft>" + getWaitAreaChart().getSliderLeft() +  "</sliderLeft>");
    buf.append("<sliderRight>" + getWaitAreaChart().getSliderRight() + "</sliderRight>");
    // An offset of -1 is treated as unknown, and the element is omitted.
    if (getTimeZoneOffset() != -1)
      buf.append("<timezoneOffset>" + getTimeZoneOffset() + "</timezoneOffset>");
    if (m_dynamicUpdateUrl != null)
    {
      buf.append(
        "<updateUrl>" + m_dynamicUpdateUrl + "</updateUrl>");
      // Clearing the URL after writing means the update URL is sent in one response only.
      m_dynamicUpdateUrl = null;
    }
    // With no master interval set, each getTimeInterval call reads the clock again, so
    // intervalLeft and intervalRight come from two separate calls.
    buf.append(
      "<intervalLeft>" +
      getTimeInterval().getInterval().getStartTime().getTime() +
      "</intervalLeft>");
    buf.append(
      "<intervalRight>" +
      getTimeInterval().getInterval().getEndTime().getTime() +
      "</intervalRight>");
    // Both query-derived dates must be present; otherwise both fall back to the chart range, so
    // the pair is never mixed.
    if (m_historicalFirstAvailableDate != null && m_historicalLastAvailableDate != null)
    {
      String firstAvailableDate = m_historicalFirstAvailableDate;
      buf.append("<firstAvailableDate>" + firstAvailableDate + "</firstAvailableDate>");
      String lastAvailableDate = m_historicalLastAvailableDate;
      buf.append("<lastAvailableDate>" + lastAvailableDate + "</lastAvailableDate>");
    }
    else
    {
      String firstAvailableDate = m_df.format(getWaitAreaChart().getBeginDate());
      buf.append("<firstAvailableDate>" + firstAvailableDate + "</firstAvailableDate>");
      String lastAvailableDate = m_df.format(getWaitAreaChart().getEndDate());
      buf.append("<lastAvailableDate>" + lastAvailableDate + "</lastAvailableDate>");
    }
    
    buf.append("</data>\n");
    return buf.toString();
  }

  public void initHistoricalFirstAndLastAvailableDate(EMConnection conn)
  {
    PreparedStatement pstmt = null;
    ResultSet rs = null;
    try
    {
      // An aggregate query without GROUP BY returns one row; an empty table gives null MIN and
      // MAX.
      String sql = 
        "select min(BEGIN_INTERVAL_TIME), " +
        "max(END_INTERVAL_TIME) from dba_hist_snapshot";
      pstmt = conn.prepareStatement(sql);
      rs = pstmt.executeQuery();
      if (rs.next())
      {
        Timestamp ts = rs.getTimestamp(1);
        Timestamp ts2 = rs.getTimestamp(2);
        // On null values or an SQLException the fields keep their previous contents, and outputXML
        // then uses the chart dates.
        if (ts != null && ts2 != null)
        {
          Date d = new Date(ts.getTime());
          m_historicalFirstAvailableDate = m_df.format(d);
          d = new Date(ts2.getTime());
          m_historicalLastAvailableDate = m_df.format(d);
        }
      }   
    } 
    catch (SQLException e)
    {
    
    } 
    finally
    {
      // Runs on every path, including after an SQLException.
      JDBCUtil.close(pstmt, rs);
    }
  }

  public void setHistoricalFirstAvailableDate(String date)
  {
    m_historicalFirstAvailableDate = date;
  }

  public void setHistoricalLastAvailableDate(String date)
  {
    m_historicalLastAvailableDate = date;
  }
  
  public void setStartTime(long startTime)
  {
	  m_startTime = startTime;	  
  }
  
  public long getStartTime()
  {
	  // Zero means unset. Either getter then fills the unset ends with the day ending now; an
	  // explicitly set end is kept. Calendar.add steps back one calendar day rather than a fixed
	  // 24 hours.
	  if( m_startTime == 0)
	  {
		  Calendar cal = Calendar.getInstance();		  
		  if( m_endTime == 0)
			  m_endTime  = cal.getTimeInMillis();		  
		  cal.add(Calendar.DATE,-1);
		  m_startTime = cal.getTimeInMillis();
	  }
	  return m_startTime;
  }
  public void setEndTime(long startTime)
  {
	  m_endTime = startTime;	  
  }
  
  public long getEndTime()
  {
	  // Same default as getStartTime, but an explicitly set start time is kept.
	  if( m_endTime == 0)
	  {
		  Calendar cal = Calendar.getInstance();		  
		  m_endTime  = cal.getTimeInMillis();		  
		  cal.add(Calendar.DATE,-1);
		  if( m_startTime == 0)
			  m_startTime = cal.getTimeInMillis();
	  }
	  return m_endTime;
  }
  /**
   * Epoch milliseconds; the getters treat 0 as unset, so explicitly setting 0 is replaced on the
   * next read.
   */
  long m_startTime = 0L;
  long m_endTime = 0L;

  /**
   * Final, so the monitor identity returned by _getMasterLock never changes.
   */
  protected final Interval[] m_masterInterval;

  // detail interval must be initialized to non-null reference.
  protected final Interval[] m_detailInterval;

  /**
   * Width in milli seconds of a histogram snapshot detail area.
   */
  static final long HIST_DETAIL_WINDOW_MILLI = 30L * 60L * 1000L;

  /**
   * Width in milli second of the master historical interval screen has been set
   * to.
   */
  static final long HIST_MASTER_WINDOW_MILLI = 24L * 60L * 60L * 1000L;

  static final String _LOG_CATEGORY = "em.database.RacHistWaitDetails";

  /**
   * Formats dates only, in the default locale, for both available-date fields.
   */
  protected DateFormat m_df = DateFormat.getDateInstance(DateFormat.MEDIUM);
  protected String m_historicalFirstAvailableDate;
  protected String m_historicalLastAvailableDate;
}
