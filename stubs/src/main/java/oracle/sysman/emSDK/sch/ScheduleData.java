/*
 * Stand-in for oracle.sysman.emSDK.sch.ScheduleData: turns the schedule form (ScheduleBean) into
 * a Schedule, or reads back the schedule the job system keeps under an id and fills a form with it.
 */
package oracle.sysman.emSDK.sch;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Calendar;

import oracle.sysman.emSDK.job.JobManager;

public class ScheduleData
{
  private Schedule m_schedule;

  public ScheduleData(ScheduleBean bean)
  {
    Timestamp start = ScheduleBean.NOW.equals(bean.getScheduleTypeSB()) ? null
                      : new Timestamp(bean.getStartDate().getTimeInMillis());
    Calendar end = bean.getEndDate();
    m_schedule = new Schedule(start, new TimeZoneInfo(bean.zone().getID()), bean.getRepeatTypeSB(),
                              bean.getRepeatIntervalSB(), bean.getRepeatIntervalConstSB(),
                              end == null ? null : new Timestamp(end.getTimeInMillis()));
  }

  /** The schedule the job system keeps under that id. */
  public ScheduleData(Connection conn, String scheduleId) throws SQLException
  {
    m_schedule = JobManager.instance().getSchedule(scheduleId);
    if (m_schedule == null)
      throw new SQLException("no job schedule " + scheduleId);
  }

  public Schedule getSchedule()
  {
    return m_schedule;
  }

  /** Sets the form's fields to this schedule. */
  public void initBean(ScheduleBean bean)
  {
    TimeZoneInfo tz = m_schedule.getTimeZone();
    if (tz != null && tz.getTimezoneRegion() != null)
      bean.setStartTimeZoneRegionSB(tz.getTimezoneRegion());
    bean.setScheduleTypeSB(m_schedule.isImmediate() ? ScheduleBean.NOW : ScheduleBean.LATER);
    bean.setRepeatTypeSB(m_schedule.getRepeatType());
    bean.setRepeatIntervalSB(m_schedule.getRepeatInterval());
    bean.setRepeatIntervalConstSB(m_schedule.getRepeatIntervalUnit());
    bean.setRepeatUntilTypeSB(m_schedule.getEndTime() == null ? "indefinite" : "custom");
    Calendar c = Calendar.getInstance();
    if (!m_schedule.isImmediate())
      c.setTimeInMillis(m_schedule.getStartTime().getTime());
    bean.setStart(c);
  }

  /** True for a schedule that runs once and whose time has passed. */
  public boolean isOnceAndPast()
  {
    if (m_schedule.isRepeated())
      return false;
    return m_schedule.isImmediate() || m_schedule.getStartTime().getTime() < System.currentTimeMillis();
  }
}
