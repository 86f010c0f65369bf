/*
 * Backs an activity-detail page by wrapping a wait-area chart bean and keeping its slider state.
 * At the slider's right edge it reads the ASH_ROLLUP metric and hands the result to a subclass,
 * which fills the details table. Subclasses supply the AshCtx that scopes every metric read, plus
 * the chart name and headers. m_waitAreaChart is never assigned here, so a subclass must set it
 * before any chart method runs. outputXML packs chart data, slider edges, the time zone offset and
 * a one-shot update URL into a single data element.
 */
package oracle.sysman.emo.perf.bean;

import java.text.DateFormat;
import java.util.HashMap;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.uix.DBUtil;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.bean.wait.WaitDetailsAreaChartJspBean;
import oracle.sysman.emo.perf.bean.wait.WaitEventAreaChart;
import oracle.sysman.emo.perf.metric.rt.AshCtx;
import oracle.sysman.util.jdbc.EMConnection;

public abstract class BaseActivityBean extends DBMonitoringObject implements ActivityDetails
{
  public boolean isHistorical() {
    return false;
  }
  
  /**
   * Maps each curve legend to its curve index, for example legends CPU and I/O give {CPU=0,
   * I/O=1}; a repeated legend keeps its last index.
   */
  public HashMap getMasterChartColors()
  {
    int count = m_waitAreaChart.getWaitAreaChart().getCurveCount();
    HashMap colors = new HashMap();
    for (int x=0; x < count; ++x)
    {
      String name = m_waitAreaChart.getWaitAreaChart().getCurveLegend(x);
      colors.put(name, new Integer(x));
    }
    return colors;
  }  
  
  protected void init(EMConnection conn) throws Exception
  {
    // Caches the connection's feature 0 flag, which isSvrMan returns later.
    m_isSvrMan = conn.isFeatureEnabled(0);
    m_waitAreaChart.setEMConnection(conn);
  } // init()


  public void setRefreshChoice(String refreshChoice)
  {
    m_refreshChoice = refreshChoice;
  }
  
  public String getRefreshChoice()
  {
    return m_refreshChoice;
  }

  protected ResourceBundle getBundle()
  {
    // Loaded on first use with the bean's locale at that moment; later locale changes do not
    // reload it.
    if (m_resBundle == null)
    {
      m_resBundle = ResourceBundle.getBundle(DBMsg.class.getName(),
                                             getLocale());
    }
    return m_resBundle;
  }


  public java.util.Date getDate()
  {
    return new java.util.Date();
  } // getDate()

  public WaitEventAreaChart getWaitAreaChart()
  {
    // The chart name is set again on every fetch, so it always follows the subclass's
    // getChartName.
    WaitEventAreaChart chart = m_waitAreaChart.getWaitAreaChart();
    chart.setChartName(getChartName());
    return chart;
  } // getWaitAreaChart()

  public WaitDetailsAreaChartJspBean getActivityDetailsChart()
  {
    return m_waitAreaChart;
  }
  
  public boolean isStuckRight()
  {
    return m_waitAreaChart.isStuckRight();
  }
  
  public void setStuckRight(boolean bStuckRight)
  {
    m_waitAreaChart.setStuckRight(bStuckRight);
  }
  
  public void updateSlider(Long leftEdge, Long rightEdge) throws Exception
  {
    // setSlider returns the right edge to load details for; a null result leaves the current
    // details table unchanged.
    rightEdge = m_waitAreaChart.setSlider(true, null, null, leftEdge, rightEdge);
    if (rightEdge != null)
       setupDetailsTable(getDetailMetricResult(rightEdge));
  }

  public boolean isSvrMan()
  {
    return m_isSvrMan;
  }
  
  public String getDetailStartTime()
  {
    DateFormat formatter =
      DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, 
                                     getLocale());
    // With no left slider edge, the start is now minus RT_DETAIL_WINDOW_MILLI, so at 12:05:00 it
    // shows 12:00:00.
    if (getWaitAreaChart().getSliderLeft() == null)
      return formatter.format(new java.util.Date(getDate().getTime()
                                                 - RT_DETAIL_WINDOW_MILLI));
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
    return m_waitAreaChart.getShowChart();
  }
  
  public void updateDetailsTable(long endTime, Vector metricHist)
  {
    try
    {
      // When update mode is off, the table stays fixed; any exception from the fetch or setup is
      // dropped, and the old table remains.
      if (m_bUpdateDetailsMode)
        setupDetailsTable(getDetailMetricResult(new Long(endTime)));
    }
    catch(Exception e){}
  }
  
  public void setUpdateDetailsMode(boolean updateDetailsMode)
  {
    m_bUpdateDetailsMode = updateDetailsMode;
  }
  
  /** The page's rollup (ASH_ROLLUP) of its context now. */
  protected MetricResult collectDetailMetricResult() throws Exception
  {
    return DBUtil.getMetricResult(getServletRequest(), getTargetName(), getTargetType(),
                                  "ASH_ROLLUP", getAshCtx());
  }

  /** The page's rollup of its context at the slider's right edge (near it first, else at that time). */
  protected MetricResult getDetailMetricResult(Long rightEdge) throws Exception
  {
    // First looks for a rollup within SLIDER_GRANULARITY_SHORT_MILLI (15000 ms) of rightEdge, then
    // falls back to the value at exactly that time; the result may still be null.
    MetricResult result = DBUtil.getMetricForTimestamp(getServletRequest(), getTargetName(),
                                                       getTargetType(), "ASH_ROLLUP", getAshCtx(),
                                                       rightEdge, SLIDER_GRANULARITY_SHORT_MILLI);
    if (result == null)
      result = DBUtil.getMetricResultAtTime(getServletRequest(), getTargetName(), getTargetType(),
                                            "ASH_ROLLUP", getAshCtx(), rightEdge);
    return result;
  }

  protected abstract void setupDetailsTable(MetricResult metricResult);

  public abstract String getHeader();

  protected abstract String getChartName();
  public abstract String getDetailIntervalHeader();

  public String m_dynamicUpdateUrl = null;
  
  public String outputXML()
  {
    StringBuffer buf = new StringBuffer();
    buf.append("<data>\n");

    getWaitAreaChart().outputXML("sd", buf);

    buf.append("<sliderLeft>" + getWaitAreaChart().getSliderLeft() +
               "</sliderLeft>");

    buf.append("<sliderRight>" + getWaitAreaChart().getSliderRight() +
               "</sliderRight>");

    // An offset of -1 means none, and the tag is left out.
    if (getTimeZoneOffset() !=-1 )
    {
      buf.append("<timezoneOffset>" + getTimeZoneOffset() + 
                 "</timezoneOffset>");
    }

    if (m_dynamicUpdateUrl != null)
    {
      buf.append("<updateUrl>" + m_dynamicUpdateUrl + 
                 "</updateUrl>");
      // Cleared after writing, so the update URL goes out in one response only until it is set
      // again.
      m_dynamicUpdateUrl = null;
    }
    
    buf.append("</data>\n");

    return buf.toString();
  }  

  /** The samples of the page's context over time (ASH_WAIT_EVENTS), read through the request of the caller. */
  public Vector getActivityChartMetric(ServletContext application, HttpServletRequest request) throws Exception
  {
    // Stores the caller's context and request as credentials, which getServletRequest uses for the
    // history read that follows.
    setCredentials(new Object[] { application, request, null });
    return DBUtil.getMetricHistory(getServletRequest(), getTargetName(), getTargetType(),
                                   "ASH_WAIT_EVENTS", getAshCtx());
  }

  public abstract AshCtx getAshCtx();
    
  protected boolean m_useSVG = true;
  protected String m_refreshChoice;
  protected boolean m_isSvrMan  = false;  
  protected ResourceBundle m_resBundle = null;

  protected WaitDetailsAreaChartJspBean m_waitAreaChart;  

  /**
   * Default detail window of 300000 ms, that is five minutes.
   */
  public static final long RT_DETAIL_WINDOW_MILLI  = 300000;
  protected static long SLIDER_GRANULARITY_SHORT_MILLI = 15000;
  /**
   * True by default, so updateDetailsTable refreshes the table until it is switched off.
   */
  protected boolean m_bUpdateDetailsMode = true;
}
