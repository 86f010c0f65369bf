package oracle.sysman.emo.rac.perform;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.ResourceBundle;

import oracle.sysman.db.adm.BaseController;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.uix.DBUtil;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emo.adm.TimeInterval;
import oracle.sysman.emo.perf.bean.wait.WaitEventAreaChart;
import oracle.sysman.emo.perf.hist.ExceptionLogger;
import oracle.sysman.emo.perf.hist.Interval;
import oracle.sysman.emo.perf.metric.eng.MetricCollectorTimeoutException;
import oracle.sysman.emo.perf.metric.rt.SgaMetricCollectorTarget;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Historical cluster cache coherency wait details: agent metric lookup, master/detail slider
 * intervals, and XML output for the chart.
 */
public class RacHistCCCBean extends ClusterWaitDetails
{

    /**
     * This constructor simply calls ClusterWaitDetails class's super
     * constructor. Various parameters are provided in super class.
     *
     */
    public RacHistCCCBean() {
        super();
        // Each interval lives in a one-element final array. The array is both the holder and the
        // lock object, so the lock identity never changes while its content is replaced.
        m_waitAreaChart = new RacHistCCCWaitAreaChart(this);
        m_waitClass = "Cluster";
        m_metricConstant = "RAC_HIST_CCC_DTL_METRIC";
        m_masterInterval = new Interval[1];
        m_detailInterval = new Interval[1];
    }

    /**
     * Collects the metric result for Instance Activity metric. The drop down
     * box at the main page have values which only correspond to Instances.
     * So there is no point in querying the agent for Global Cache in that case.
     * It collects the result from agent only when SGA is not in picture.
     * @returns Latest collected metric. For SGA returns null always.
     * @throws Exception
     */
    public MetricResult collectMetricResult() throws Exception
    {
        // In SGA mode this always returns null, even though the SGA target type is chosen below.
        boolean isSGA = SgaMetricCollectorTarget.isSGAMode(getServletRequest());
        String targetType;

        targetType = (isSGA) ? "oracle_database_sga" : getTargetType();

        ArrayList context = new ArrayList();
        // The metric context carries the database id from the request's controller.
        context.add(new Long(BaseController.getInstance(getServletRequest()).getDbId()));

        /***
        This returns at the detailed page from agent. We will never reach here.
        Though this is just an extra measure.
        ****/
        if (m_isSvrMan && !isSGA)
            return DBUtil.getMetricResult(getServletRequest(), getTargetName(), targetType,
                    m_metricConstant, context);
        else
            return null;
    }

    /**
     * Retruns the metric result for the given timestamp radomly or
     * sequentially depending on the context in which it is called. If the
     * this function is getting called while Master SlideBar moves, it will
     * collect only cached metric and populate correct Detail SlideBar. If the
     * Cached metric not found at that Timestamp (Master slide bar timestamp)
     * return null. Otherwise, if called while detail Slide bar adjustmets it
     * will query the same method docache look up amd the cache miss will be
     * supported by querying the agent tableset and returning the metric.
     * @param timestamp right edge(end) of Detail slide bar (1/2 hr)
     * @returns metric result for that timestamp; null if it is for SGA
     * @throws Exception
     */
    protected MetricResult _getMetricResult(Long timestamp) throws Exception
    {
        MetricResult metResult = null;

        final String datasource = getDatasource();
        final String targetType =
            "SGA".equals(datasource) ? "oracle_database_sga" : getTargetType();

        // In cmd mode, we are not planning to get this data at detail page.
        // We can return the already queried metric result from _getMetricResultCached method.
        // But since its a detailed page we dont expect that so just skip the following block.

        if (m_isSvrMan && (datasource == null || !datasource.equals("SGA")))
        {
            ArrayList context = new ArrayList();
            context.add(new Long(BaseController.getInstance(getServletRequest()).getDbId()));

            // Query cached metirc only from DB and populate the detail slide bar accordingly
            if (timestamp != null)
            {
                // Tries the stored metric nearest the timestamp first, using the short slider
                // granularity. The agent is asked only if nothing is found.
                metResult =
                    DBUtil.getMetricForTimestamp(getServletRequest(), getTargetName(), targetType,
                        m_metricConstant, context, timestamp,
                        SLIDER_GRANULARITY_SHORT_MILLI);
            }
            /**
               If not found. Lets query the agent window. Try a maximum of 3 times.
            **/
            if (metResult == null && timestamp != null)
            {
                // Get (synchronously) the latest Component metric
                for (int i = 1; i <= 3; ++i)
                {
                    try {
                        // Up to 3 attempts, and only timeouts are retried. Other exceptions
                        // propagate. If all three attempts time out, null is returned.
                        metResult =
                            DBUtil.getMetricResultAtTime(getServletRequest(), getTargetName(),
                                targetType, m_metricConstant, context, timestamp);
                        // Stops after the first call that does not time out, even when it returns
                        // null.
                        break;
                    }
                    catch (MetricCollectorTimeoutException e)
                    {
                        // NOP - we'll retry the get a few times
                    }
                }
            }
        }
        return metResult;
    }

    /**
     * @return the EM chart object
     */
    public WaitEventAreaChart getWaitAreaChart()
    {
        WaitEventAreaChart chart = null;
        if (m_waitAreaChart != null)
        {
            chart = m_waitAreaChart.getWaitAreaChart();
            // The name is reset on every call. The result is null when no wrapper chart exists.
            chart.setChartName("historical CCC waitEventAreaChart");
        }
        return chart;
    }


    // Implementation of the TimeInterval wrapper bean for the detail slider bar
    public Interval getMasterInterval()
    {
        // The master and detail intervals use separate locks, so updates to one do not block the
        // other.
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
            ExceptionLogger log = new ExceptionLogger(_LOG_CATEGORY);
            if (log.isDebugEnabled())
            {
                log.debug("New detail interval selection is [" + detailInterval + "]");
            }
        }
    }

    /**
     * This returns the TimeInterval object. Caller not only gets startTime
     * but it endTime too.
     */
    public TimeInterval getTimeInterval()
    {
        long start, end;
        synchronized (_getMasterLock())
        {
            // Re-entering the master lock through getMasterInterval is allowed because Java
            // monitors are reentrant.
            final Interval interval = getMasterInterval();
            if (interval != null)
            {
                end = interval.getEndTime().getTime();
                start = interval.getStartTime().getTime();
            }
            else
            {
                // With no master interval, the read here throws, and the catch sets the window to
                // end now and start 24 hours earlier.
                try{
                    //Problem in assigning either of the interval and then get the endTime and startTime
                    //So lets try to get the endTime and stratTime again
                    end = interval.getEndTime().getTime();
                    start = interval.getStartTime().getTime(); 
                }catch(Exception e){
                    // Assume that start time is (end time - one day);
                    // end time is the "time now"
                    end = System.currentTimeMillis();
                    start = end - HIST_MASTER_WINDOW_MILLI;
                }
            }
        }
        return new TimeInterval(getLocale(), new Timestamp(start), new Timestamp(end));
    }

    public void setTimeInterval(TimeInterval timeInterval)
    {
        setMasterInterval(timeInterval.getInterval());
    }

    public static long getIntervalLengthInMilliSec(Date date1, Date date2)
    {
                long date1InMilliSec = date1.getTime();
        long date2InMilliSec = date2.getTime();

        // Absolute difference, so argument order does not matter. For example, 10:00 and 09:30
        // give 1,800,000 either way.
        return date1InMilliSec > date2InMilliSec ? date1InMilliSec - date2InMilliSec
                                                 : date2InMilliSec - date1InMilliSec;
    }

    /**
     * This method returns a "old date" shifted by "milliSec" milli-seconds.
     *
     * @param oldDate date from which the time value is taken
     * @param milliSec amount of time to roll
     */
    public static Date roll(Date oldDate, long milliSec)
    {
        // A negative milliSec moves the date earlier.
        return new Date(oldDate.getTime() + milliSec);
    }

    /**
     * Lock objects are the interval arrays themselves; see the constructor.
     */
    Object _getMasterLock()
    {
        return m_masterInterval;
    }

    Object _getDetailLock()
    {
        return m_detailInterval;
    }
    
    public String getDetailIntervalHeader() {
        final ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());
        return rb.getString("HIST_30MIN_DETAIL_HDR");
    }

    public String getDetailStartTime() {
        final DateFormat formatter =
            DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.FULL, getLocale());

        // Without a slider position, the detail window is taken as the 30 minutes ending at
        // getDate().
        if (getWaitAreaChart().getSliderLeft() == null) {
            return formatter.format(new Date(getDate().getTime() - HIST_DETAIL_WINDOW_MILLI));
        }
        else
            return formatter.format(new Date(((Long) getWaitAreaChart().getSliderLeft()).longValue()));
    }
    
    // This returns the long format of the detail slide bar start time  
    public long getDetailStartLong() {

        // Same fallback as getDetailStartTime, as epoch milliseconds.
        if (getWaitAreaChart().getSliderLeft() == null) {
            return getDate().getTime() - HIST_DETAIL_WINDOW_MILLI;
        }
        else
            return ((Long) getWaitAreaChart().getSliderLeft()).longValue();
    }
    
    public long getDetailIntervalLength() {
        return HIST_DETAIL_WINDOW_MILLI;
    }

    // For History , the master slide bar can move in between the first and last available date
    // and this loads those first and last available dates
    public void initHistoricalFirstAndLastAvailableDate(EMConnection conn)
    {
        PreparedStatement pstmt = null;
        ResultSet rs = null;       
        try {
            // This aggregate query always returns one row. Both columns are null when there are no
            // snapshots, and then the fields keep their previous values.
            String sql = "select min(BEGIN_INTERVAL_TIME), max(END_INTERVAL_TIME) from dba_hist_snapshot";
            pstmt = conn.prepareStatement(sql);
            rs = pstmt.executeQuery();

            if (rs.next()) {
                Timestamp ts = rs.getTimestamp(1);
                if (ts != null) {
                    Date d = new Date(ts.getTime());
                    // Formatted with m_df, so only the date is kept, in the default locale's
                    // MEDIUM style.
                    m_historicalFirstAvailableDate = m_df.format(d);
                }
                
                ts = rs.getTimestamp(2);
                if (ts != null) {
                    Date d = new Date(ts.getTime());
                    m_historicalLastAvailableDate = m_df.format(d);
                }
            }
       } catch (SQLException e) {
            // NOP
       } finally {
            // Statement and result set are closed whether or not the query succeeded. A SQL error
            // leaves both dates unchanged.
            JDBCUtil.close(pstmt, rs);
       }
       
    }

    // This sets the first available date 
    public void setHistoricalFirstAvailableDate(String date)
    {
        m_historicalFirstAvailableDate = date;
    }

    // This sets the last available date 
    public void setHistoricalLastAvailableDate(String date)
    {
        m_historicalLastAvailableDate = date;
    }

    public String outputXML()
    {
        StringBuffer buf = new StringBuffer();

        buf.append("<data>\n");
        getWaitAreaChart().outputXML("sd", buf);
        // SGA mode takes its offset from the SGA source; otherwise the target's offset is used. -1
        // means unknown and is not emitted.
        if ("SGA".equals(getDatasource()))
        {
            if (getSgaTZOffset() != -1)
            {
                buf.append("<timezoneOffset>" + getSgaTZOffset() + "</timezoneOffset>");
            }
        }
        else
        {
            if (getTimeZoneOffset() != -1)
            {
                buf.append("<timezoneOffset>" + getTimeZoneOffset() + "</timezoneOffset>");
            }
        }
        // send out slider information
        buf.append("<sliderLeft>" + getWaitAreaChart().getSliderLeft() + "</sliderLeft>");
        buf.append("<sliderRight>" + getWaitAreaChart().getSliderRight() + "</sliderRight>");

        // send out self update information if applicable
        if (m_dynamicUpdateUrl != null)
        {
            buf.append("<updateUrl>" + m_dynamicUpdateUrl + "</updateUrl>");
            // Cleared after being written, so the update URL is sent in one response only.
            m_dynamicUpdateUrl = null;
        }
        // Master slidebar width specifics
        buf.append("<intervalLeft>" + getTimeInterval().getInterval().getStartTime().getTime() +
                   "</intervalLeft>");
        buf.append("<intervalRight>" + getTimeInterval().getInterval().getEndTime().getTime() +
                   "</intervalRight>");
        // First Available date --  
        String firstAvailableDate; 
        String lastAvailableDate;

        // Stored history bounds are used only when both are known. Otherwise the chart's own begin
        // and end dates are used, so the two values always come from the same source.
        if ((m_historicalFirstAvailableDate != null) && (m_historicalLastAvailableDate != null))
        {
            firstAvailableDate = m_historicalFirstAvailableDate;
            buf.append("<firstAvailableDate>" + firstAvailableDate + "</firstAvailableDate>");
            
            lastAvailableDate = m_historicalLastAvailableDate;
            buf.append("<lastAvailableDate>" + lastAvailableDate + "</lastAvailableDate>");
        }
        else
        {
            firstAvailableDate = m_df.format(getWaitAreaChart().getBeginDate());
            buf.append("<firstAvailableDate>" + firstAvailableDate + "</firstAvailableDate>");
            
            lastAvailableDate = m_df.format(getWaitAreaChart().getEndDate());
            buf.append("<lastAvailableDate>" + lastAvailableDate + "</lastAvailableDate>");
 
        }
        buf.append("</data>\n");
        return buf.toString();
    }
    
    /**
     * DateFormat is not thread-safe. This instance is shared by every caller of this bean.
     */
    protected DateFormat    m_df = DateFormat.getDateInstance(DateFormat.MEDIUM);
    protected final Interval[] m_masterInterval;
    protected final Interval[] m_detailInterval;
    protected String m_historicalFirstAvailableDate;
    protected String m_historicalLastAvailableDate;
    /**
     * 30 * 60 * 1000 = 1,800,000 ms. This stays within int range before widening to long.
     */
    static final long HIST_DETAIL_WINDOW_MILLI = 30 * 60 * 1000; // 30 minutes
    /**
     * 24 * 60 * 60 * 1000 = 86,400,000 ms. This also fits in int arithmetic.
     */
    static final long HIST_MASTER_WINDOW_MILLI = 24 * 60 * 60 * 1000; // 24 hours
    // This is for log
    static final String _LOG_CATEGORY = "em.database.RacHistCCCBean";
}
