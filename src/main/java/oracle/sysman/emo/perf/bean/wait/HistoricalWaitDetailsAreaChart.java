package oracle.sysman.emo.perf.bean.wait;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.TreeMap;

import oracle.sysman.emo.model.OraWaitClass;
import oracle.sysman.emo.model.OraWaitProfile;
import oracle.sysman.emo.perf.hist.Interval;
import oracle.sysman.emo.perf.hist.IntervalDataSeries;

/**
 * The master chart of the historical wait details page: the average active sessions of each wait
 * class (overview) or of each wait event of the page's class over the master interval's
 * snapshots, from the instance model's wait totals.
 */
public class HistoricalWaitDetailsAreaChart extends WaitDetailsAreaChartJspBean
{
  public HistoricalWaitDetailsAreaChart(HistoricalWaitDetails parentBean)
  {
    super(parentBean);
    m_detailWindowMilli = HistoricalWaitDetails.HIST_DETAIL_WINDOW_MILLI;
  }

  public boolean isOverview()
  {
    return ((HistoricalWaitDetails) m_parentBean).isOverview();
  }

  public boolean isCpu()
  {
    return ((HistoricalWaitDetails) m_parentBean).isCpu();
  }

  public Interval getInterval()
  {
    return m_interval;
  }

  /** The master interval; the chart's time range. */
  public void setInterval(Interval interval)
  {
    m_interval = interval;
    if (interval != null)
      setSlider(false, new Long(interval.getStartTime().getTime()),
                new Long(interval.getEndTime().getTime()), null, null);
  }

  /**
   * The slider stays within the snapshots, as the page's feed bounds it (lastAvailableDate): one
   * that ends after the last snapshot (a time that no snapshot bounds yet, as the default last half
   * hour of a range ending now) is moved back onto it, keeping its width, so that the details are
   * read between two snapshots.
   */
  public Long setSlider(boolean moveSlider, Long rangeStart, Long rangeEnd, Long leftEdge, Long rightEdge)
  {
    Long last = ((HistoricalWaitDetails) m_parentBean).getLastAvailabelDate();
    if (moveSlider && last != null && leftEdge != null && rightEdge != null && rightEdge.longValue() > last.longValue())
    {
      leftEdge = new Long(leftEdge.longValue() - (rightEdge.longValue() - last.longValue()));
      rightEdge = last;
    }
    return super.setSlider(moveSlider, rangeStart, rangeEnd, leftEdge, rightEdge);
  }

  /** One curve a wait class. */
  public void setWaitClasses(OraWaitClass[] classes)
  {
    _setProfiles(classes);
  }

  /** One curve a wait event of the class (or the class itself for CPU). */
  public void setClassifiedWaits(OraWaitProfile[] waits)
  {
    _setProfiles(waits);
  }

  /** The master data is read by the page bean; the chart only redraws it. */
  public void updateWaitAreaChart(javax.servlet.ServletContext context,
                                  javax.servlet.http.HttpServletRequest request)
  {
  }

  private void _setProfiles(OraWaitProfile[] profiles)
  {
    ArrayList names = new ArrayList();
    TreeMap points = new TreeMap();
    double[][] rates = new double[profiles == null ? 0 : profiles.length][];
    Timestamp[][] times = new Timestamp[rates.length][];
    for (int i = 0; i < rates.length; i++)
    {
      names.add(profiles[i].getName());
      IntervalDataSeries series = profiles[i].getTotalTime(m_interval);
      // CPU is counted in centiseconds, waits in seconds
      if ("CPU Used".equals(profiles[i].getName()))
        series = IntervalDataSeries.divideValues(series, 100d);
      rates[i] = series.getRates();
      times[i] = series.getTimestamps();
      // rate t is of the period ending at timestamp t + 1; timestamp 0 only opens the first
      for (int t = 1; t < times[i].length; t++)
        points.put(new Long(times[i][t].getTime()), Boolean.TRUE);
    }
    ArrayList pointTimes = new ArrayList(points.keySet());
    ArrayList values = new ArrayList();
    for (int i = 0; i < rates.length; i++)
    {
      java.util.HashMap byTime = new java.util.HashMap();
      for (int t = 0; t < rates[i].length; t++)
        byTime.put(new Long(times[i][t + 1].getTime()), new Double(rates[i][t]));
      for (int p = 0; p < pointTimes.size(); p++)
      {
        Double v = (Double) byTime.get(pointTimes.get(p));
        values.add(new Float((v == null || v.isNaN()) ? 0f : v.floatValue()));
      }
    }
    WaitEventAreaChart chart = getWaitAreaChart();
    chart.setHistorical(true);
    chart.setNames(names);
    chart.setTimes(pointTimes);
    chart.setCurveCount(names.size());
    chart.setValues(values);
    m_actualMaxValue = -1.0f;
  }

  private Interval m_interval;
}
