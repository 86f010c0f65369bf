/*
 * Base for historical activity beans whose master interval comes from getTimeInterval rather than
 * the current time. setTimeInterval keeps a 30-minute detail interval inside that master interval
 * and then calls updateSlider. updateSlider positions the slider on the master bounds, then on the
 * requested edges, recomputes m_detailInterval from the resulting right edge and rebuilds the
 * details table from the cached m_metricHist. adjustTimeInterval clamps a requested interval to
 * the database's snapshot timestamps, and canScrollLeft and canScrollRight report whether more
 * than a minute of snapshots lies beyond each edge. The refresh choice is fixed and writes to it
 * are ignored.
 */
package oracle.sysman.emo.perf.bean;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.data.TableUIDataSource;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emo.adm.TimeInterval;
import oracle.sysman.emo.perf.bean.wait.WaitDetailsAreaChartJspBean;
import oracle.sysman.emo.perf.bean.wait.WaitEventAreaChart;
import oracle.sysman.emo.perf.hist.Interval;
import oracle.sysman.emo.perf.hist.InvalidIntervalException;
import oracle.sysman.emo.perf.hist.NoSuchInstanceException;
import oracle.sysman.emo.perf.metric.hist.AshHistCtx;
import oracle.sysman.emo.perf.metric.rt.AshCtx;
import oracle.sysman.util.jdbc.EMConnection;

public abstract class BaseHistActivityBean extends BaseWaitsBean 
                                implements ActivityDetails
{
  static final String _LOG_CATEGORY = "em.database.HistSessionActivity";

  public boolean isHistorical() {
    return true;
  }
  
  public WaitDetailsAreaChartJspBean getActivityDetailsChart()
  {
    return m_waitAreaChart;
  }

  /**
   * After the superclass setup, records conn.isFeatureEnabled(0) as isSvrMan and hands the
   * connection to the chart bean held in this class's m_waitAreaChart.
   */
  public void init(EMConnection conn) throws SQLException
  {  
    super.init(conn);
    m_isSvrMan = conn.isFeatureEnabled(0);
    m_waitAreaChart.setEMConnection(conn);
  }
  
  /**
   * Same legend-to-index map as the real-time bean, but read through getWaitAreaChart, which also
   * reapplies the chart name.
   */
  public HashMap getMasterChartColors()
  {
    int count = getWaitAreaChart().getCurveCount();
    HashMap colors = new HashMap();
    for (int x=0; x < count; ++x)
    {
      String eventName = getWaitAreaChart().getCurveLegend(x);
      colors.put(eventName, new Integer(x));
    }
    return colors;
  }  
  
  public java.util.Date getDate()
  {
    return new java.util.Date();
  } // getDate()

  public WaitEventAreaChart getWaitAreaChart()
  {
    WaitEventAreaChart chart = getActivityDetailsChart().getWaitAreaChart();
    chart.setChartName(getChartName());
    return chart;
  } // getWaitAreaChart()  

  public String getHeader()
  {
    ResourceBundle msgs = ResourceBundle.getBundle(DBMsg.class.getName(), 
                                                   getLocale());
    return msgs.getString("ACTIVITY_DETAILS");  
  }

  public String getRefreshChoice()
  {
    // Always reports "HIST_CUST"; the setter below discards its argument, so this value cannot be
    // changed.
    return "HIST_CUST";
  }
  
  public void setRefreshChoice(String refreshChoice)
  {
    return;
  }

  public Interval getDetailInterval()
  {
    return m_detailInterval;
  }

  public void updateSlider(Long leftEdge, Long rightEdge)  throws Exception
  {
    // first reset the slider so that it is positioned grossly to the new
    // master interval, then reset more tightly the within the new masterinterval.
    Interval newMasterInterval = getTimeInterval().getInterval();
    // Master bounds in epoch milliseconds, used for the coarse first positioning.
    long earliest = newMasterInterval.getStartTime().getTime();
    long latest   = newMasterInterval.getEndTime().getTime();
    getActivityDetailsChart().setSlider(false, new Long(earliest), new Long(latest), null, null);
    Long newRightEdge = getActivityDetailsChart().setSlider(true, null, null, leftEdge, rightEdge);
    
    // Force m_detailInterval to be reset to update the details table.
    m_detailInterval = _computeDetailInterval(newRightEdge.longValue());
    // The table is rebuilt from the cached m_metricHist, not refetched.
    setupDetailsTable(m_metricHist);
  }

  public boolean isStuckRight()
  {
    // Always false in this mode, even though setStuckRight still forwards the flag to the chart
    // bean.
    return false;
  }
  
  public void setStuckRight(boolean bStuckRight)
  {
    getActivityDetailsChart().setStuckRight(bStuckRight);
  }

  public AshCtx getAshCtx()
  {
    // No real-time context exists in historical mode; getHistAshCtx supplies the data context.
    return null; 
  }


  public void setTimeInterval(TimeInterval timeInterval)
  {
    super.setTimeInterval(timeInterval);
    // Reset the detail interval.  It must be contained within the master interval
    Interval masterInterval = getTimeInterval().getInterval();
    // An existing detail window is kept while it lies inside the master interval; otherwise it
    // becomes the last 30 minutes of the master, e.g. master 08:00–20:00 with old detail
    // 06:00–06:30 gives 19:30–20:00.
    if ((m_detailInterval == null)
        || !masterInterval.includes(m_detailInterval))
    {
      m_detailInterval = _computeDetailInterval(masterInterval.getEndTime().getTime());
    }
    // Exceptions from the slider update are discarded, so setting the interval itself never fails.
    try
    {
      updateSlider(new Long(m_detailInterval.getStartTime().getTime()),
                    new Long(m_detailInterval.getEndTime().getTime()));
    }
    catch(Exception e){}
  }
  /**
   * Same layout as the real-time XML without an update URL, plus the first and last available
   * dates from the inherited getFirstAvailabelDate and getLastAvailabelDate.
   */
  public String outputXML()
  {
    StringBuffer buf = new StringBuffer();
    buf.append("<data>\n");

    getWaitAreaChart().outputXML("sd", buf);

    buf.append("<sliderLeft>" + getWaitAreaChart().getSliderLeft() +
               "</sliderLeft>");

    buf.append("<sliderRight>" + getWaitAreaChart().getSliderRight() +
               "</sliderRight>");

    if (getTimeZoneOffset() !=-1 )
    {
      buf.append("<timezoneOffset>" + getTimeZoneOffset() + 
                 "</timezoneOffset>");
    }

    // pass first and last avaliable date
    buf.append( "<firstAvailableDate>" + getFirstAvailabelDate()+"</firstAvailableDate>");
    buf.append( "<lastAvailableDate>" + getLastAvailabelDate()+"</lastAvailableDate>");

    buf.append("</data>\n");

    return buf.toString();
  }  

  protected Interval _computeDetailInterval(long endTime)
  {
    // The detail window spans HIST_DETAIL_WINDOW_MILLI back from endTime, e.g. 12:00 gives 11:30
    // to 12:00.
    return new Interval(new Timestamp(endTime - HIST_DETAIL_WINDOW_MILLI), 
                        new Timestamp(endTime));
  }
  
  public String getDetailIntervalHeader()
  {
    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());
    return rb.getString("HIST_30MIN_DETAIL_HDR");
  }
  
  public String getDetailStartTime()
  {
    DateFormat formatter =
      DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, 
                                     getLocale());
    // With no slider yet, the start shown is now minus 30 minutes.
    if (getWaitAreaChart().getSliderLeft() == null)
      return formatter.format(new java.util.Date(getDate().getTime()
                                                 - HIST_DETAIL_WINDOW_MILLI));
    else
      return formatter.format(new java.util.Date(((Long)getWaitAreaChart().getSliderLeft()).longValue()));
    
  }
  
  public boolean getUseSVG()
  {
    return m_useSVG;
  }
  
  public void setUseSVG(boolean useSVG)
  {
     m_useSVG = useSVG;
  }
  
  public boolean getNotUseSVG()
  {
    return !m_useSVG;
  }
  
  public boolean getShowChart()
  {
    // Calling this getter refreshes the chart data as a side effect, and the chart is always
    // reported as shown.
    getActivityDetailsChart().updateWaitAreaChart(null, null);
    return true;
  }
  
  public TableUIDataSource getDetailsTable()
  {
    return null;
  }
  
  public boolean isSvrMan()
  {
    return m_isSvrMan;
  }
  
  /**
   * Finds the first history entry whose compute time is at or after time; for a start bound that
   * is not an exact hit it steps back one so the range covers time. With times 100, 200, 300 and
   * time 250, bStart gives 1 and otherwise 2. An empty m_metricHist makes elementAt(0) throw, and
   * the result brackets time only when entries are in ascending compute-time order.
   */
  protected int getMetricDetailElemIndex(long time, boolean bStart)
  {
    MetricResult metricResult, earlyMetricResult, lateMetricResult;
    long earlyTime, lateTime, elemTime;
    int i;
    earlyMetricResult = (MetricResult)m_metricHist.elementAt(0);
    earlyTime = earlyMetricResult.getComputeTime();
    lateMetricResult = (MetricResult)m_metricHist.elementAt(m_metricHist.size()-1);
    lateTime = lateMetricResult.getComputeTime();
        
    for (i=0; i<m_metricHist.size(); i++)
    {
      metricResult = (MetricResult)m_metricHist.elementAt(i);
      elemTime = metricResult.getComputeTime();
      if (elemTime >= time)
      {
        if ((bStart) && (elemTime != time))
          return (i >= 1 ? i-1 : 0);
        else
          return i;
      }
    }
    
    // Reached when every compute time precedes time, so the last index is returned, e.g. time 350
    // gives 2 in the example above.
    return (time > lateTime) ? (m_metricHist.size()-1) : 0;
  } // getMetricDetailElemIndex()

  protected int getMinIconCount()
  {
    return -1;
  }

  /**
   * A null interval passes through unchanged. The method records the first, second and last
   * snapshot times, then moves interval edges that lie more than two minutes outside the snapshot
   * range back inside it. It applies m_defaultTimeAmount of m_defaultTimeUnit as the span from the
   * clamped edge. Edges are written as SHORT date and time strings, so seconds are not kept.
   */
  protected TimeInterval adjustTimeInterval(TimeInterval timeInterval)
    throws  InvalidIntervalException, SQLException,NoSuchInstanceException
  {
    if (timeInterval == null) 
      {
        return timeInterval;
      }

    Timestamp[] allTimestamps = m_oraInstance.getSnapshotTimestamps();
    // Fewer than three snapshots overall rejects the interval with InvalidIntervalException.
    if (allTimestamps.length < 3) 
      {
          throw new InvalidIntervalException(null);
      }
    
    m_firstSnapshotTime = allTimestamps[0];
    m_secondSnapshotTime = allTimestamps[1];
    m_lastSnapshotTime = allTimestamps[allTimestamps.length-1];
    
    DateFormat df = DateFormat.getDateInstance(DateFormat.SHORT, getLocale());
    DateFormat tf = DateFormat.getTimeInstance(DateFormat.SHORT, getLocale());
    
    Timestamp[] timestamps = m_oraInstance.getSnapshotTimestamps(timeInterval.getInterval());
    // When fewer than two snapshots fall inside the requested interval, it is returned untouched.
    if (timestamps == null || timestamps.length < 2 ) 
      {
        return timeInterval;
      }

    // Edges are clamped to one minute outside the first and last snapshot, and only edges beyond
    // two minutes are treated as out of range.
    Date firstTimestamp = roll(allTimestamps[0], Calendar.MINUTE, -1L);
    Date lastTimestamp =  roll(allTimestamps[allTimestamps.length-1], Calendar.MINUTE, 1L);
    
    Date firstLimit = roll(allTimestamps[0], Calendar.MINUTE, -2L);
    Date lastLimit =  roll(allTimestamps[allTimestamps.length-1], Calendar.MINUTE, 2L);

    // at least one snapshot within time interval  

    if (timeInterval.getInterval().getStartTime().before(firstLimit) || 
        timeInterval.getInterval().getEndTime().after(lastLimit)) 
      {
        // if any interval boundary is outside limits
        int count = timestamps.length;
        if (timeInterval.getInterval().getStartTime().before(firstLimit)) 
          {
            // if start time before first snapshot, set interval from
            // first snapshot to X minutes after
            timeInterval.setStartDate(df.format(firstTimestamp));
            timeInterval.setStartTime(tf.format(firstTimestamp));
            
            // E.g. snapshots 09:00–17:00 with a one-hour default span: a request starting 08:00
            // becomes 08:59 to 09:59, and the end is left alone if the span would reach past
            // 17:01.
            Date t = roll(firstTimestamp, 
                          m_defaultTimeUnit, m_defaultTimeAmount);
            if (t.before(lastTimestamp)) 
              {
                timeInterval.setEndDate(df.format(t));
                timeInterval.setEndTime(tf.format(t));              
              }
          } 
        else if (timeInterval.getInterval().getEndTime().after(lastLimit)) 
          {
            // if end time after last snapshot, set interval from last snap
            // back to X minutes prior
            timeInterval.setEndDate(df.format(lastTimestamp));
            timeInterval.setEndTime(tf.format(lastTimestamp));
            
            Date t = roll(lastTimestamp, 
                          m_defaultTimeUnit, -1*m_defaultTimeAmount);
            
            // The start is moved back by the default span only when that stays after the first
            // snapshot minus one minute.
            if (t.after(firstTimestamp)) 
              {
                timeInterval.setStartDate(df.format(t));
                timeInterval.setStartTime(tf.format(t));
              }
          } 
      } 
    else 
      {
        // if both edges are inside limits, 
        // reset boundaries to within snapshot range 
        timeInterval.setStartDate(df.format(timestamps[0]));
        // With both edges in range, the interval is tightened to the first and last snapshots it
        // contains.
        timeInterval.setStartTime(tf.format(timestamps[0]));
        timeInterval.setEndDate(df.format(timestamps[timestamps.length-1]));
        timeInterval.setEndTime(tf.format(timestamps[timestamps.length-1]));
        return timeInterval;
      } 
    
    return timeInterval;      
  }  
  
  protected boolean canScrollRight( ) throws InvalidIntervalException, SQLException,
  NoSuchInstanceException
  {
    // True only when the last snapshot is more than one minute after the interval end, e.g. last
    // 17:00 with end 16:58 gives true and end 16:59:30 gives false.
    if (getLastSnapshotTime().getTime()-
        getTimeInterval().getInterval().getEndTime().getTime() > 60000L)
       return true; 
    else
       return false;
  }

  protected boolean canScrollLeft( ) throws InvalidIntervalException, SQLException,
  NoSuchInstanceException
  {
    // Mirror of canScrollRight: true only when the first snapshot is more than a minute before the
    // interval start.
    if (getTimeInterval().getInterval().getStartTime().getTime()-
        getFirstSnapshotTime().getTime() > 60000L)
       return true; 
    else
       return false;
  }
  
  public void updateDetailsTable(long endTime, Vector metricHist)
  {
    // The detail window moves even when update mode is off; only the table rebuild is skipped.
    m_detailInterval = _computeDetailInterval(endTime);
    if (m_bUpdateDetailsMode)
      setupDetailsTable(metricHist);
  }
  public void setUpdateDetailsMode(boolean updateDetailsMode)
  {
    m_bUpdateDetailsMode = updateDetailsMode;
  }
  protected abstract void setupDetailsTable(Vector metricHist);

  protected abstract String getChartName();
  public abstract Vector getActivityChartMetric(ServletContext sc, HttpServletRequest request) throws Exception;
  public abstract AshHistCtx getHistAshCtx() throws SQLException;
  /**
   * Private to this class and true by default; only the SVG getters and setter above read or write
   * it.
   */
  private boolean m_useSVG = true;
  
  protected Interval m_masterInterval;
  protected WaitDetailsAreaChartJspBean m_waitAreaChart;  

  /**
   * Null until setTimeInterval first runs; after that, setTimeInterval keeps it inside the master
   * interval.
   */
  protected    Interval                  m_detailInterval;
  /**
   * 1,800,000 ms, used both for detail windows and for the default detail start time.
   */
  public static final long HIST_DETAIL_WINDOW_MILLI  = 30*60*1000; // 30 minutes
  static final long HIST_MASTER_WINDOW_MILLI  = 24*60*60*1000; // 24 hours
  protected boolean m_isSvrMan  = false;  
  /**
   * Cached metric history that getMetricDetailElemIndex scans and updateSlider passes to
   * setupDetailsTable.
   */
  protected Vector m_metricHist;
  protected boolean m_bUpdateDetailsMode = true;
}
