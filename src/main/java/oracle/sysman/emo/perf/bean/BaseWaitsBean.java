package oracle.sysman.emo.perf.bean;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;

import oracle.sysman.emSDK.chart.EmChartTimebandItem;
import oracle.sysman.emo.adm.DBHistoricalObject;
import oracle.sysman.emo.adm.TimeInterval;
import oracle.sysman.emo.model.OraInstance;
import oracle.sysman.emo.model.OraWaitClass;
import oracle.sysman.emo.perf.hist.InvalidIntervalException;
import oracle.sysman.emo.perf.hist.IntervalDataSeries;
import oracle.sysman.emo.perf.hist.NoSuchInstanceException;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * The waits of the historical performance pages over a time range of the instance's snapshots:
 * the master chart of average active sessions by wait class with the snapshots on its time axis,
 * and the moving of the range (scrolling, jumping to a date) within the snapshots there are.
 */
public class BaseWaitsBean extends DBHistoricalObject
{
  public static final String SCROLL_LEFT = "left";
  public static final String SCROLL_RIGHT = "right";

  public BaseWaitsBean()
  {
  }

  public String getHeader()
  {
    return null;
  }

  /** Keeps the connection and models the connection's instance. */
  public void init(EMConnection conn) throws SQLException
  {
    super.init(conn);
    if (m_oraInstance == null && conn != null)
      setInstance(conn.getDBID(), conn.getInstanceNumber());
  }

  /** The default length of a range: amount of a Calendar field (e.g. 7 of Calendar.DATE). */
  public void setDefaultTimeRange(int unit, int amount)
  {
    m_defaultTimeUnit = unit;
    m_defaultTimeAmount = amount;
  }

  public BaseWaitsAreaChart getWaitsChart()
  {
    return m_waitsChart;
  }

  /** The time of the chart's first point when the bean's data set it, else the range's start. */
  public Date getBeginDate()
  {
    if (m_beginDate != null)
      return m_beginDate;
    return (getTimeInterval() == null) ? null : getTimeInterval().getInterval().getStartTime();
  }

  /** The time of the chart's last point when the bean's data set it, else the range's end. */
  public Date getEndDate()
  {
    if (m_endDate != null)
      return m_endDate;
    return (getTimeInterval() == null) ? null : getTimeInterval().getInterval().getEndTime();
  }

  /** Fills the master chart with the range's waits and snapshots. */
  public void doGetData() throws Exception
  {
    validateTimeInterval();
    OraWaitClass[] classes = m_oraInstance.getWaitClassificationWithCPU();
    ArrayList names = new ArrayList();
    IntervalDataSeries[] series = new IntervalDataSeries[classes.length];
    for (int i = 0; i < classes.length; i++)
    {
      names.add(classes[i].getName());
      series[i] = classes[i].getTotalTime(getTimeInterval().getInterval());
      // CPU is counted in centiseconds, waits in seconds
      if ("CPU Used".equals(classes[i].getName()))
        series[i] = IntervalDataSeries.divideValues(series[i], 100d);
    }
    // one point per time that ends a period of any class: rate t is of the period ending at
    // timestamp t + 1, as timestamp 0 only opens the first period
    LinkedHashMap points = new LinkedHashMap();
    for (int i = 0; i < series.length; i++)
    {
      Timestamp[] times = series[i].getTimestamps();
      for (int t = 1; t < times.length; t++)
        if (!points.containsKey(times[t]))
          points.put(times[t], new float[classes.length]);
    }
    for (int i = 0; i < series.length; i++)
    {
      Timestamp[] times = series[i].getTimestamps();
      double[] rates = _replaceNaNs(series[i].getRates());
      for (int t = 0; t < rates.length; t++)
        ((float[]) points.get(times[t + 1]))[i] = (float) rates[t];
    }
    ArrayList times = new ArrayList(new java.util.TreeSet(points.keySet()));
    ArrayList values = new ArrayList();
    float max = 0f;
    for (int p = 0; p < times.size(); p++)
    {
      float[] v = (float[]) points.get(times.get(p));
      float total = 0f;
      for (int i = 0; i < v.length; i++)
      {
        values.add(new Float(v[i]));
        total += v[i];
      }
      max = Math.max(max, total);
      times.set(p, new Long(((Timestamp) times.get(p)).getTime()));
    }
    m_waitsChart.setCurveCount(classes.length);
    m_waitsChart.setNames(names);
    m_waitsChart.setTimes(times);
    m_waitsChart.setValues(values);
    m_waitsChart.setMaxValue(max);
    setupSnapshotsIcons();
    setupSnapshotsIconsURL();
  }

  /** The snapshots of the range, and their icons on the time axis (one per icon period). */
  public void setupSnapshotsIcons() throws InvalidIntervalException, SQLException, NoSuchInstanceException
  {
    Timestamp[] times = m_oraInstance.getSnapshotTimestamps(getTimeInterval().getInterval());
    int[] ids = m_oraInstance.getSnapshotIDs();
    Timestamp[] all = m_oraInstance.getSnapshotTimestamps();
    ArrayList snapshots = new ArrayList();
    LinkedHashMap icons = new LinkedHashMap();
    for (int i = 0; i < times.length; i++)
    {
      int id = -1;
      for (int a = 0; a < all.length && a < ids.length; a++)
        if (all[a].equals(times[i]))
          id = ids[a];
      SnapshotInfo info = new SnapshotInfo(id, times[i], null, getTimeInterval());
      snapshots.add(info);
      icons.put(info.iconTime, info);
    }
    m_snapshots = (SnapshotInfo[]) snapshots.toArray(new SnapshotInfo[snapshots.size()]);
    m_snapshotIcons = (SnapshotInfo[]) icons.values().toArray(new SnapshotInfo[icons.size()]);
    Long[] positions = new Long[m_snapshotIcons.length];
    for (int i = 0; i < positions.length; i++)
      positions[i] = m_snapshotIcons[i].iconTime;
    m_waitsChart.setIconPositions(positions);
  }

  /** The links of the snapshot icons (those the snapshots have). */
  public void setupSnapshotsIconsURL()
  {
    if (m_snapshotIcons == null)
      return;
    String[] urls = new String[m_snapshotIcons.length];
    for (int i = 0; i < urls.length; i++)
      urls[i] = m_snapshotIcons[i].url;
    m_waitsChart.setIconURLs(urls);
  }

  /** The text shown for selecting the snapshot of an icon: its time. */
  protected void setSelectionAltText(EmChartTimebandItem item, Date iconDate)
  {
    item.setSelectionAltText(DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT,
                                                            getLocale()).format(iconDate));
  }

  /** The icon period (minutes) of a range: about a hundredth of its length. */
  public static long getIconTimePeriodInMin(TimeInterval timeInterval)
  {
    long lengthMs = timeInterval.getInterval().getEndTime().getTime() -
                    timeInterval.getInterval().getStartTime().getTime();
    return lengthMs / (60L * 1000L) / 96L;
  }

  /** The snapshot times whose icon falls where that of the date does. */
  public ArrayList getCloseSnapshotTimes(Date date)
    throws InvalidIntervalException, SQLException, NoSuchInstanceException
  {
    if (m_snapshots == null)
      setupSnapshotsIcons();
    Date icon = SnapshotInfo.getIconDate(date, getTimeInterval());
    ArrayList close = new ArrayList();
    for (int i = 0; i < m_snapshots.length; i++)
    {
      if (m_snapshots[i].iconDate.equals(icon))
        close.add(m_snapshots[i].date);
    }
    return close;
  }

  public String[] getCloseSnapshotTimeStrings(Date date)
    throws InvalidIntervalException, SQLException, NoSuchInstanceException
  {
    ArrayList close = getCloseSnapshotTimes(date);
    DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.FULL, getLocale());
    String[] s = new String[close.size()];
    for (int i = 0; i < s.length; i++)
      s[i] = df.format((Date) close.get(i));
    return s;
  }

  private void _loadSnapshotTimes() throws InvalidIntervalException, SQLException, NoSuchInstanceException
  {
    if (m_firstSnapshotTime != null)
      return;
    Timestamp[] all = m_oraInstance.getSnapshotTimestamps();
    if (all.length < 2)
      throw new InvalidIntervalException(null);
    m_firstSnapshotTime = all[0];
    m_secondSnapshotTime = all[1];
    m_lastSnapshotTime = all[all.length - 1];
  }

  public Date getFirstSnapshotTime() throws InvalidIntervalException, SQLException, NoSuchInstanceException
  {
    _loadSnapshotTimes();
    return m_firstSnapshotTime;
  }

  public Date getSecondSnapshotTime() throws InvalidIntervalException, SQLException, NoSuchInstanceException
  {
    _loadSnapshotTimes();
    return m_secondSnapshotTime;
  }

  public Date getLastSnapshotTime() throws InvalidIntervalException, SQLException, NoSuchInstanceException
  {
    _loadSnapshotTimes();
    return m_lastSnapshotTime;
  }

  /** The time (ms) of the first snapshot there is, or null when there is none. */
  public Long getFirstAvailabelDate()
  {
    try
    {
      return new Long(getFirstSnapshotTime().getTime());
    }
    catch (Exception e)
    {
      return null;
    }
  }

  public Long getLastAvailabelDate()
  {
    try
    {
      return new Long(getLastSnapshotTime().getTime());
    }
    catch (Exception e)
    {
      return null;
    }
  }

  /** The date moved by an amount of a Calendar field. */
  public Date roll(Date date, int unit, long amount)
  {
    Calendar c = Calendar.getInstance();
    c.setTime(date);
    c.add(unit, (int) amount);
    return c.getTime();
  }

  public void initTimeInterval(long start, long end)
  {
    setTimeInterval(new TimeInterval(getLocale(), new Timestamp(start), new Timestamp(end)));
  }

  /** The default length of range, ending at the last snapshot. */
  public void initDefaultTimeInterval() throws InvalidIntervalException, SQLException, NoSuchInstanceException
  {
    Date last = getLastSnapshotTime();
    Date start = roll(last, m_defaultTimeUnit, -m_defaultTimeAmount);
    initTimeInterval(start.getTime(), _lastRangeEnd());
  }

  /**
   * Where a range that ends at the last snapshot ends: the minute after it, as a range keeps whole
   * minutes (one ending at 13:55 would leave out a snapshot of 13:55:58).
   */
  private long _lastRangeEnd() throws InvalidIntervalException, SQLException, NoSuchInstanceException
  {
    return roll(getLastSnapshotTime(), Calendar.MINUTE, 1).getTime();
  }

  /** Moves the range back by its length; false when it could not move. */
  public boolean scrollLeft() throws InvalidIntervalException, SQLException, NoSuchInstanceException
  {
    return scrollLeft(1d);
  }

  /** Moves the range forward by its length; false when it could not move. */
  public boolean scrollRight() throws InvalidIntervalException, SQLException, NoSuchInstanceException
  {
    return scrollRight(1d);
  }

  /** Moves the range back by that part of its length, not before the first snapshot. */
  public boolean scrollLeft(double part) throws InvalidIntervalException, SQLException, NoSuchInstanceException
  {
    return roll(-part);
  }

  public boolean scrollRight(double part) throws InvalidIntervalException, SQLException, NoSuchInstanceException
  {
    return roll(part);
  }

  /**
   * Moves the range by that part of its length (back when negative), within the snapshots; false
   * when the range stays where it was.
   */
  protected boolean roll(double part) throws InvalidIntervalException, SQLException, NoSuchInstanceException
  {
    long start = _rangeStart(), end = _rangeEnd();
    long length = end - start;
    long shift = (long) (length * part);
    return _moveTo(start + shift, length);
  }

  /** Moves the range by an amount of a Calendar field (back when negative), within the snapshots. */
  protected void roll(int unit, long amount) throws InvalidIntervalException, SQLException, NoSuchInstanceException
  {
    long start = _rangeStart(), end = _rangeEnd();
    _moveTo(roll(new Date(start), unit, amount).getTime(), end - start);
  }

  private long _rangeStart()
  {
    return getTimeInterval().getInterval().getStartTime().getTime();
  }

  private long _rangeEnd()
  {
    return getTimeInterval().getInterval().getEndTime().getTime();
  }

  private boolean _moveTo(long start, long length) throws InvalidIntervalException, SQLException, NoSuchInstanceException
  {
    long oldStart = _rangeStart();
    long first = getFirstSnapshotTime().getTime(), last = _lastRangeEnd();
    if (start + length > last)
      start = last - length;
    if (start < first)
      start = first;
    initTimeInterval(start, start + length);
    // the start as the range keeps it (whole minutes): a start moved by seconds has not moved
    return _rangeStart() != oldStart;
  }

  /**
   * Moves the range to start at the date, within the snapshots. Returns 1 when the date lies
   * before the first snapshot (the range starts there), 2 when after the last (the range ends
   * there), 3 when all snapshots fit in the range with room to spare (a range they fill moves on),
   * 4 when the range starts at the date, 6 when it had to end at the last snapshot instead.
   */
  public int scrollToDate(Calendar date) throws InvalidIntervalException, SQLException, NoSuchInstanceException
  {
    long length = _rangeEnd() - _rangeStart();
    long first = getFirstSnapshotTime().getTime(), last = _lastRangeEnd();
    long at = date.getTimeInMillis();
    if (last - first < length)
    {
      initTimeInterval(first, last);
      return 3;
    }
    if (at < first)
    {
      initTimeInterval(first, first + length);
      return 1;
    }
    if (at > last)
    {
      initTimeInterval(last - length, last);
      return 2;
    }
    if (at + length > last)
    {
      initTimeInterval(last - length, last);
      return 6;
    }
    initTimeInterval(at, at + length);
    return 4;
  }

  /**
   * The date the user chose, in the locale's medium date form as the page shows it
   * (HistPerfPageBean.getSelectedDate) or in its short form; null when it is no date, or no day
   * of the calendar (Dec 32).
   */
  public Calendar getStartDateCal(String selectedDate)
  {
    if (selectedDate == null)
      return null;
    int[] styles = { DateFormat.MEDIUM, DateFormat.SHORT };
    for (int i = 0; i < styles.length; i++)
    {
      DateFormat df = DateFormat.getDateInstance(styles[i], getLocale());
      df.setLenient(false);
      try
      {
        Calendar c = Calendar.getInstance();
        c.setTime(df.parse(selectedDate.trim()));
        return c;
      }
      catch (ParseException e)
      {
      }
    }
    return null;
  }

  protected BaseWaitsAreaChart m_waitsChart = new BaseWaitsAreaChart();
  /** First and last point of the chart's data, when the data set them. */
  protected Date m_beginDate;
  protected Date m_endDate;
  protected SnapshotInfo[] m_snapshots;
  protected SnapshotInfo[] m_snapshotIcons;
  protected Date m_firstSnapshotTime;
  protected Date m_secondSnapshotTime;
  protected Date m_lastSnapshotTime;
  protected int m_defaultTimeUnit = Calendar.DATE;
  protected long m_defaultTimeAmount = 1;
}
