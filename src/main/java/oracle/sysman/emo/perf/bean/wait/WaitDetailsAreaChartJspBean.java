package oracle.sysman.emo.perf.bean.wait;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.bean.ActivityDetails;
import oracle.sysman.emo.perf.bean.activity.chart.AshHistChartUpdater;
import oracle.sysman.emo.perf.metric.ash.AshHelper;
import oracle.sysman.emo.perf.metric.rt.DbAshWaitEvents;
import oracle.sysman.emo.util.ValueResolver;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * The master chart of a wait details or activity page: a WaitEventAreaChart of active sessions over
 * time (one curve a wait event, or a wait class), the slider marking the detail window, and the
 * CPU count drawn as the chart's maximum level. The subclass fills the chart for its page.
 */
public abstract class WaitDetailsAreaChartJspBean
{
  protected WaitDetailsAreaChartJspBean(DBMonitoringObject parentBean)
  {
    m_parentBean = parentBean;
  }

  /**
   * Fills the chart for the request. Without a chart updater the page's own activity history is
   * charted; a subclass with a history of its own overrides this.
   */
  public void updateWaitAreaChart(ServletContext context, HttpServletRequest request)
  {
    if (!(m_parentBean instanceof ActivityDetails))
      return;
    try
    {
      if (m_chartUpdater != null)
        m_chartUpdater.update(this, (ActivityDetails) m_parentBean, context, request);
      else
        setChartData(((ActivityDetails) m_parentBean).getActivityChartMetric(context, request),
                     isChartByClass());
    }
    catch (Exception e)
    {
      _setError(e);
    }
  }

  /** Keeps the failure to read the chart's data on the chart, which then shows it. */
  protected void _setError(Exception e)
  {
    s_log.error("chart " + getWaitAreaChart().getChartName(), e);
    java.util.Hashtable errors = new java.util.Hashtable();
    errors.put("error", String.valueOf(e.getMessage()));
    getWaitAreaChart().setErrors(errors);
  }

  /** Curves are wait classes on the overview and on pages of no wait class, else wait events. */
  public boolean isChartByClass()
  {
    return m_waitClass == null || isOverview();
  }

  /** The chart, made on first use. */
  public WaitEventAreaChart getWaitAreaChart()
  {
    if (m_waitAreaChart == null)
      m_waitAreaChart = new WaitEventAreaChart(this);
    return m_waitAreaChart;
  }

  public Locale getLocale()
  {
    return m_parentBean.getLocale();
  }

  public String getTargetName()
  {
    return m_parentBean.getTargetName();
  }

  public String getTargetType()
  {
    return m_parentBean.getTargetType();
  }

  public EMConnection getEMConnection()
  {
    return (m_conn != null) ? m_conn : m_parentBean.getConnection();
  }

  public void setEMConnection(EMConnection conn)
  {
    m_conn = conn;
  }

  public String getWaitClass()
  {
    return m_waitClass;
  }

  public void setWaitClass(String waitClass)
  {
    m_waitClass = waitClass;
  }

  public boolean isOverview()
  {
    return AshHelper.OVERVIEW.equals(m_waitClass);
  }

  public boolean isCpu()
  {
    return WaitDetails.isCpuClass(m_waitClass);
  }

  /** CPUs of the instance (cpu_count unless set), the chart's maximum level; 0 when unknown. */
  public int getCpuCount()
  {
    if (m_cpuCount <= 0)
    {
      EMConnection conn = getEMConnection();
      try
      {
        Integer count = (conn == null) ? null : conn.getDatabaseParameterInt("cpu_count");
        if (count != null)
          m_cpuCount = count.intValue();
      }
      catch (Exception e)
      {
        // the level stays unknown
      }
    }
    return Math.max(m_cpuCount, 0);
  }

  public void setCpuCount(int cpuCount)
  {
    m_cpuCount = cpuCount;
  }

  /** Largest total of active sessions at a point of the chart. */
  public String getActualMaxValue()
  {
    return String.valueOf(Math.max(m_actualMaxValue, 0f));
  }

  public long getDetailWindowMilli()
  {
    return m_detailWindowMilli;
  }

  public void setDetailWindowMilli(long detailWindowMilli)
  {
    m_detailWindowMilli = detailWindowMilli;
  }

  public void setDisplayActivityPct(boolean displayActivityPct)
  {
    m_displayActivityPct = displayActivityPct;
  }

  public boolean getDisplayActivityPct()
  {
    return m_displayActivityPct;
  }

  public void setChartUpdater(AshHistChartUpdater chartUpdater)
  {
    m_chartUpdater = chartUpdater;
  }

  public boolean isStuckRight()
  {
    return m_stuckRight;
  }

  public void setStuckRight(boolean stuckRight)
  {
    m_stuckRight = stuckRight;
  }

  /** The chart is shown unless its data could not be read. */
  public boolean getShowChart()
  {
    return getWaitAreaChart().getErrors() == null;
  }

  /**
   * Places the slider. With moveSlider false the chart's time range becomes [rangeStart, rangeEnd]
   * and a slider outside it is put on the range's last detail window. With moveSlider true the
   * slider is put on [leftEdge, rightEdge]; a missing right edge is the chart's end, a missing left
   * edge one detail window before the right one. Returns the slider's right edge, the time the
   * details are read at (null when the slider has none).
   */
  public Long setSlider(boolean moveSlider, Long rangeStart, Long rangeEnd, Long leftEdge, Long rightEdge)
  {
    WaitEventAreaChart chart = getWaitAreaChart();
    if (rangeStart != null)
      m_rangeStart = rangeStart;
    if (rangeEnd != null)
      m_rangeEnd = rangeEnd;
    if (!moveSlider)
    {
      Object left = chart.getSliderLeft(), right = chart.getSliderRight();
      boolean outside = !(left instanceof Long) || !(right instanceof Long)
        || (m_rangeStart != null && ((Long) left).longValue() < m_rangeStart.longValue())
        || (m_rangeEnd != null && ((Long) right).longValue() > m_rangeEnd.longValue());
      if (outside && m_rangeEnd != null)
      {
        long end = m_rangeEnd.longValue();
        long start = end - m_detailWindowMilli;
        if (m_rangeStart != null)
          start = Math.max(start, m_rangeStart.longValue());
        chart.setSliderLeft(new Long(start));
        chart.setSliderRight(new Long(end));
      }
      Object r = chart.getSliderRight();
      return (r instanceof Long) ? (Long) r : null;
    }
    long right = (rightEdge != null) ? rightEdge.longValue()
                 : (m_rangeEnd != null) ? m_rangeEnd.longValue() : chart.getEndDate().getTime();
    long left = (leftEdge != null) ? leftEdge.longValue() : right - m_detailWindowMilli;
    if (left > right)
    {
      long t = left;
      left = right;
      right = t;
    }
    chart.setSliderLeft(new Long(left));
    chart.setSliderRight(new Long(right));
    return new Long(right);
  }

  /**
   * Charts a history of ASH samples (MetricResults of DbAshWaitEvents.WaitStateCount by time):
   * with byClass one curve a wait class (all classes on the overview, else the page's class), else
   * one curve a wait event (of all classes on the overview, else of the page's class). Values are
   * average active sessions.
   */
  public void setChartData(Vector history, boolean byClass)
  {
    int waitIdx = (m_waitClass == null || isOverview()) ? AshHelper.OVERVIEW_IDX
                  : AshHelper.getWaitStateIndexForClass(m_waitClass);
    ArrayList names = new ArrayList();
    ArrayList times = new ArrayList();
    ArrayList perTime = new ArrayList();
    for (int t = 0; history != null && t < history.size(); t++)
    {
      MetricResult result = (MetricResult) history.elementAt(t);
      Object data = result.getDataObject();
      if (!(data instanceof DbAshWaitEvents.WaitStateCount))
        continue;
      DbAshWaitEvents.WaitStateCount counts = (DbAshWaitEvents.WaitStateCount) data;
      java.util.HashMap values = new java.util.HashMap();
      for (int idx = 0; idx < AshHelper.NON_IDLE_WAIT_STATES; idx++)
      {
        if (waitIdx != AshHelper.OVERVIEW_IDX && idx != waitIdx)
          continue;
        if (waitIdx == AshHelper.OVERVIEW_IDX && idx == AshHelper.CLUSTER_IDX && !hasClusterClass())
          continue;
        if (byClass)
        {
          float count = counts.getCount(idx);
          _add(names, values, AshHelper.getClassForWaitStateIndex(idx), count);
        }
        else
        {
          ArrayList events = counts.getEventsForWaitState(idx);
          for (int e = 0; events != null && e < events.size(); e++)
          {
            DbAshWaitEvents.EventCount event = (DbAshWaitEvents.EventCount) events.get(e);
            _add(names, values, event.getEventName(), event.getCount());
          }
        }
      }
      times.add(new Long(result.getComputeTime()));
      perTime.add(values);
    }
    ArrayList values = new ArrayList();
    for (int t = 0; t < perTime.size(); t++)
      for (int c = 0; c < names.size(); c++)
      {
        Float v = (Float) ((java.util.HashMap) perTime.get(t)).get(names.get(c));
        values.add((v == null) ? new Float(0f) : v);
      }
    // each curve gets its color in the resolver's colors of the page's wait state, where the chart
    // looks its curves up (WaitEventAreaChart)
    try
    {
      ValueResolver resolver = ValueResolver.getValueResolver(getEMConnection());
      if (resolver != null)
        resolver.addToWaitColorsMap(waitIdx, (String[]) names.toArray(new String[names.size()]));
    }
    catch (Exception e)
    {
      s_log.error(e, e);
    }
    WaitEventAreaChart chart = getWaitAreaChart();
    chart.setHistorical(false);
    chart.setNames(names);
    chart.setTimes(times);
    chart.setCurveCount(names.size());
    chart.setValues(values);
    chart.setErrors(null);
    m_actualMaxValue = chart.calculateMaxValue();
  }

  /** Whether the overview charts the Cluster class; the charts here chart each class. */
  protected boolean hasClusterClass()
  {
    return true;
  }

  private static void _add(ArrayList names, java.util.HashMap values, String name, float count)
  {
    if (name == null)
      return;
    if (!names.contains(name))
      names.add(name);
    Float old = (Float) values.get(name);
    values.put(name, new Float(count + ((old == null) ? 0f : old.floatValue())));
  }

  /** The page bean the chart belongs to. */
  protected DBMonitoringObject m_parentBean;
  protected WaitEventAreaChart m_waitAreaChart;
  protected String m_waitClass;
  /** True when the CPU count is that of the cores of a hyperthreaded host. */
  protected boolean m_hyperThreaded = false;
  /** Largest total of the chart; -1 until computed. */
  protected float m_actualMaxValue = -1.0f;
  protected long m_detailWindowMilli = 5 * 60 * 1000L;
  private EMConnection m_conn;
  private int m_cpuCount = 0;
  private boolean m_displayActivityPct = false;
  private boolean m_stuckRight = false;
  private Long m_rangeStart;
  private Long m_rangeEnd;
  private AshHistChartUpdater m_chartUpdater;
  private static org.apache.log4j.Category s_log =
    org.apache.log4j.Category.getInstance(WaitDetailsAreaChartJspBean.class.getName());
}
