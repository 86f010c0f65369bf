package oracle.sysman.emo.dist.advRepl.util;

import java.text.NumberFormat;
import java.text.ParseException;

import oracle.sysman.emSDK.sch.ScheduleBean;

/**
 * A schedule of advanced replication (of a database link's propagation, of a purge, of a refresh):
 * the console's schedule with the start second, the repeat count as entered, and the choices its
 * pages offer for hours, minutes, seconds and interval units.
 */
public class ARScheduleBean extends ScheduleBean
{
  /** The repeat intervals (in minutes) offered. */
  static final String[] INTERVALS = { "1", "5", "10", "15", "30", "60", "120", "720", "1440" };

  private String m_startSecondSB = "00";
  private Integer m_repeatCountSB;

  public ARScheduleBean()
  {
    super();
  }

  private static String[] range(int from, int to, int step, boolean twoDigits)
  {
    String[] values = new String[(to - from) / step + 1];
    for (int i = 0; i < values.length; i++)
    {
      int v = from + i * step;
      values[i] = (twoDigits && v < 10) ? "0" + v : String.valueOf(v);
    }
    return values;
  }

  /** The hours to start at: 1 to 12. */
  public String[] getHoursSB()
  {
    return range(1, 12, 1, false);
  }

  /** The minutes to start at, in the schedule's minute steps. */
  public String[] getMinutesSB()
  {
    return range(0, 59, Math.max(1, getMinuteAccuracy()), true);
  }

  /** The seconds to start at. */
  public String[] getSecondsSB()
  {
    return range(0, 59, 1, true);
  }

  /** The repeat intervals (in minutes) to choose from. */
  public String[] getIntervalsSB()
  {
    return INTERVALS.clone();
  }

  public String getStartSecondSB()
  {
    return m_startSecondSB;
  }

  public void setStartSecondSB(String second)
  {
    m_startSecondSB = second;
  }

  /** The repeat interval as entered; a text that is no number is refused. */
  public void setRepeatIntervalSB(String interval) throws ParseException
  {
    setRepeatIntervalSB(NumberFormat.getIntegerInstance(getLocale()).parse(interval.trim()).intValue());
  }

  /** How often the schedule repeats: as entered, else as it was set up. */
  public int getRepeatCountSB()
  {
    return (m_repeatCountSB != null) ? m_repeatCountSB.intValue() : getRepeatCount();
  }

  public void setRepeatCountSB(Integer count)
  {
    m_repeatCountSB = count;
  }
}
