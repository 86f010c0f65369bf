package oracle.sysman.dbTarget.db.bsln.view;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import oracle.cabo.ui.RenderingContext;
import oracle.sysman.dbTarget.db.bsln.ctlr.BaselineConstants;
import oracle.sysman.dbTarget.db.bsln.model.Baseline;
import oracle.sysman.dbTarget.db.bsln.model.BaselineMES;
import oracle.sysman.dbTarget.db.bsln.model.BaselineMetric;
import oracle.sysman.dbTarget.db.bsln.model.MetricThresholdSetting;
import oracle.sysman.dbTarget.db.bsln.model.MetricTrend;

/**
 * The metric calendar of the edit thresholds page: a week (Saturday to Friday) of a metric's
 * values, one small chart (master pane) a day, and the chosen day in a larger chart (detail
 * pane), each with the warning and critical thresholds that the setting being edited would give.
 * The panes are kept in the session and drawn by BaselineImageFactory when the page's images ask
 * for them.
 */
public class MetricCalendar
{
  /** Name under which BaselineImageFactory is registered. */
  private static final String _IMAGE_FACTORY = "database/awrbaselines/calendarImage"; //$NON-NLS-1$

  private static final int _MASTER_WIDTH = 100;
  private static final int _MASTER_HEIGHT = 50;
  private static final int _DETAIL_WIDTH = 500;
  private static final int _DETAIL_HEIGHT = 200;

  private static final Color _WARNING_COLOR = new Color(0xff, 0x99, 0x00);
  private static final Color _CRITICAL_COLOR = new Color(0xff, 0x00, 0x00);

  private Baseline m_baseline;
  private BaselineMetric m_metric;
  private final BaselinePage m_page;
  private MetricThresholdSetting m_setting;
  private final Calendar m_day;
  private Timestamp m_firstDay;
  private Timestamp m_lastDay;
  private MetricTrend m_masterTrend;
  private MetricTrend m_detailTrend;
  private boolean m_accessible;
  private String m_imageServletPath;
  private String m_changeDateBaseURL;

  public MetricCalendar(Baseline baseline, BaselineMetric metric, BaselinePage page)
  {
    m_baseline = baseline;
    m_metric = metric;
    m_page = page;
    // the day shown starts as today
    m_day = Calendar.getInstance(page.getLocale());
    m_day.set(Calendar.HOUR_OF_DAY, 0);
    m_day.set(Calendar.MINUTE, 0);
    m_day.set(Calendar.SECOND, 0);
    m_day.set(Calendar.MILLISECOND, 0);
  }

  public BaselineMetric getMetric()
  {
    return m_metric;
  }

  public Baseline getBaseline()
  {
    return m_baseline;
  }

  /** Takes the metric, baseline and thresholds of the setting being edited. */
  public void attachThresholdSetting(MetricThresholdSetting setting)
  {
    m_setting = setting;
    m_metric = setting.getMetric();
    if (setting.getBaseline() != null)
      m_baseline = setting.getBaseline();
  }

  /** The day shown, in the page's short date format. */
  public String getDate()
  {
    return m_page.format(m_day.getTime());
  }

  /** Shows the day given in the page's short date format. */
  public void setDate(String date) throws ParseException
  {
    m_day.setTime(m_page.parseDate(date));
  }

  /** The first moment of the day shown. */
  public Timestamp getDay()
  {
    return new Timestamp(m_day.getTimeInMillis());
  }

  public boolean isAccessible()
  {
    return m_accessible;
  }

  /** In accessibility mode the page shows the values as text instead of the images. */
  public void setAccessible(boolean accessible)
  {
    m_accessible = accessible;
  }

  public Timestamp getFirstDay()
  {
    return m_firstDay;
  }

  public void setFirstDay(Timestamp firstDay)
  {
    m_firstDay = firstDay;
  }

  public Timestamp getLastDay()
  {
    return m_lastDay;
  }

  public void setLastDay(Timestamp lastDay)
  {
    m_lastDay = lastDay;
  }

  /** The week's values (with the baseline statistics that apply to them). */
  public void attachMasterTrend(MetricTrend trend)
  {
    m_masterTrend = trend;
  }

  /** The day's values (with the baseline statistics that apply to them). */
  public void attachDetailTrend(MetricTrend trend)
  {
    m_detailTrend = trend;
  }

  public void setImageServletPath(String path)
  {
    m_imageServletPath = path;
  }

  public void setChangeDateBaseURL(String url)
  {
    m_changeDateBaseURL = url;
  }

  /**
   * One pane for each day of the week, Saturday first; null for a day without values. All panes
   * share the week's largest value as their scale.
   */
  public Object[] renderMasterPanes()
  {
    if (m_masterTrend == null)
      return null;
    double[] maxValue = new double[] { 0.0 };
    MetricTrend[] days = m_masterTrend.splitWeek(Calendar.SATURDAY, maxValue);
    Object[] panes = new Object[days.length];
    for (int d = 0; d < days.length; d++)
    {
      if (days[d] != null)
        panes[d] = new Pane(days[d], m_setting, Math.max(maxValue[0], _maxThreshold(days[d], m_setting)));
    }
    return panes;
  }

  /** The pane of the day shown; null without values. */
  public Object renderDetailPane()
  {
    if (m_detailTrend == null)
      return null;
    return new Pane(m_detailTrend, m_setting,
                    Math.max(m_detailTrend.getMaximumObservation(), _maxThreshold(m_detailTrend, m_setting)));
  }

  /** The URLs of the master images, one for each day of the week (Saturday first). */
  public List<String> getMasterImageURLs()
  {
    List<String> urls = new ArrayList<String>();
    Calendar c = (Calendar)m_day.clone();
    c.setFirstDayOfWeek(Calendar.SATURDAY);
    c.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
    for (int d = 0; d < 7; d++)
    {
      urls.add(_imageURL(c.getTime(), "master")); //$NON-NLS-1$
      c.add(Calendar.DAY_OF_WEEK, 1);
    }
    return urls;
  }

  public String getDetailImageURL()
  {
    return _imageURL(m_day.getTime(), "detail"); //$NON-NLS-1$
  }

  /** The URL that shows another day once the day (stdt) is added to it. */
  public String getChangeDateBaseURL()
  {
    return m_changeDateBaseURL;
  }

  private String _imageURL(Date day, String paneType)
  {
    if (m_imageServletPath == null || m_baseline == null || m_metric == null)
      return null;
    return new StringBuffer(m_imageServletPath).append('/').append(_IMAGE_FACTORY)
      .append('?').append("bsln").append('=').append(m_baseline.getGuid())
      .append('&').append("mtrc").append('=').append(m_metric.getId())
      .append('&').append("stdt").append('=').append(m_page.format(day))
      .append('&').append("pntp").append('=').append(paneType).toString();
  }

  /** The small chart of a day of the week. */
  public static BufferedImage toMasterImage(Object pane, Date date, RenderingContext context)
  {
    return (pane instanceof Pane) ? ((Pane)pane).draw(_MASTER_WIDTH, _MASTER_HEIGHT) : null;
  }

  /** The large chart of the day shown. */
  public static BufferedImage toDetailImage(Object pane, RenderingContext context)
  {
    return (pane instanceof Pane) ? ((Pane)pane).draw(_DETAIL_WIDTH, _DETAIL_HEIGHT) : null;
  }

  /**
   * The threshold that the parameter gives at a time: the value itself (ABSVAL), a percent of
   * the baseline's maximum (PCTMAX) or the baseline's percentile of that level (SIGLVL); -1.0 for
   * none.
   */
  static double threshold(double param, String method, MetricTrend trend, Timestamp time)
  {
    if (param == -1.0 || method == null)
      return -1.0;
    if ("ABSVAL".equals(method)) //$NON-NLS-1$
      return param;
    BaselineMES mes = trend.findApplicableMES(time);
    if (mes == null)
      return -1.0;
    if ("PCTMAX".equals(method)) //$NON-NLS-1$
      return mes.getMaximum() * param / 100.0;
    if ("SIGLVL".equals(method)) //$NON-NLS-1$
    {
      if (param == 0.95)
        return mes.getPctile95();
      if (param == 0.99)
        return mes.getPctile99();
      if (param == 0.999)
        return mes.getEstPctile999();
      if (param == 0.9999)
        return mes.getEstPctile9999();
    }
    return -1.0;
  }

  private static double _maxThreshold(MetricTrend trend, MetricThresholdSetting setting)
  {
    double max = 0.0;
    if (setting == null)
      return max;
    ArrayList<Timestamp> times = new ArrayList<Timestamp>();
    ArrayList<Double> values = new ArrayList<Double>();
    trend.getObservations(times, values);
    for (Timestamp t : times)
    {
      max = Math.max(max, threshold(setting.getWarningParam(), setting.getThresholdingMethod(), trend, t));
      max = Math.max(max, threshold(setting.getCriticalParam(), setting.getThresholdingMethod(), trend, t));
    }
    return max;
  }

  /** A day's values and thresholds, with the value at the top of the chart. */
  static class Pane
  {
    private final MetricTrend m_trend;
    private final MetricThresholdSetting m_setting;
    private final double m_scale;

    Pane(MetricTrend trend, MetricThresholdSetting setting, double scale)
    {
      m_trend = trend;
      m_setting = setting;
      m_scale = (scale > 0.0) ? scale : 1.0;
    }

    BufferedImage draw(int width, int height)
    {
      BufferedImage img = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
      Graphics2D g = img.createGraphics();
      g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
      g.setColor(Color.WHITE);
      g.fillRect(0, 0, width, height);
      g.setColor(Color.LIGHT_GRAY);
      g.drawRect(0, 0, width - 1, height - 1);

      ArrayList<Timestamp> times = new ArrayList<Timestamp>();
      ArrayList<Double> values = new ArrayList<Double>();
      m_trend.getObservations(times, values);
      if (!times.isEmpty())
      {
        // the day runs from midnight of the first value's day across the chart's width
        Calendar c = Calendar.getInstance();
        c.setTime(times.get(0));
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        long start = c.getTimeInMillis();
        double dayMs = 24.0 * 3600 * 1000;

        int n = times.size();
        int[] xs = new int[n];
        int[] ys = new int[n];
        int[] warn = new int[n];
        int[] crit = new int[n];
        for (int i = 0; i < n; i++)
        {
          Timestamp t = times.get(i);
          xs[i] = (int)Math.round((t.getTime() - start) / dayMs * (width - 1));
          ys[i] = _y(values.get(i).doubleValue(), height);
          warn[i] = (m_setting == null) ? -1
            : _y(threshold(m_setting.getWarningParam(), m_setting.getThresholdingMethod(), m_trend, t), height);
          crit[i] = (m_setting == null) ? -1
            : _y(threshold(m_setting.getCriticalParam(), m_setting.getThresholdingMethod(), m_trend, t), height);
        }
        g.setStroke(new BasicStroke(1.0f));
        _drawSteps(g, xs, warn, _WARNING_COLOR);
        _drawSteps(g, xs, crit, _CRITICAL_COLOR);
        g.setColor(BaselineConstants.COLOR_RAWTREND);
        g.drawPolyline(xs, ys, n);
      }
      g.dispose();
      return img;
    }

    /** y of a value; -1 for a value below 0 (no threshold) */
    private int _y(double value, int height)
    {
      if (value < 0.0)
        return -1;
      return (height - 1) - (int)Math.round(Math.min(value, m_scale) / m_scale * (height - 2));
    }

    private static void _drawSteps(Graphics2D g, int[] xs, int[] ys, Color color)
    {
      g.setColor(color);
      for (int i = 1; i < xs.length; i++)
      {
        if (ys[i - 1] >= 0 && ys[i] >= 0)
          g.drawLine(xs[i - 1], ys[i - 1], xs[i], ys[i]);
      }
    }
  }
}
