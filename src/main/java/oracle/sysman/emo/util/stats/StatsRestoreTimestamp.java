package oracle.sysman.emo.util.stats;

import java.util.Calendar;

import oracle.sysman.emSDK.sch.ScheduleBean;

/**
 * The point in time to which statistics are restored: a date and time the user picks as on a
 * schedule, given to DBMS_STATS as a timestamp with time zone (getStartTIMESTAMPTZStr).
 */
public class StatsRestoreTimestamp extends ScheduleBean
{
  public StatsRestoreTimestamp()
  {
  }

  /** A single point in time: startDate, or now when null. */
  public void init(int repeatCount, Calendar startDate, boolean hideTimeZone)
  {
    init(LATER, "oneTimeOnly", "indefinite", repeatCount, startDate, null, 0, 0, hideTimeZone);
  }
}
