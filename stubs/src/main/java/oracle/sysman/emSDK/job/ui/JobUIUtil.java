/* Stand-in for oracle.sysman.emSDK.job.ui.JobUIUtil: helpers of the job pages: the schedule of a schedule segment, the display label of a job type. */
package oracle.sysman.emSDK.job.ui;

import java.sql.Timestamp;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.sch.Schedule;
import oracle.sysman.emSDK.sch.TimeZoneInfo;
import oracle.sysman.emSDK.schl.ScheduleSegmentBean;

public class JobUIUtil
{
  /** The schedule the segment describes: immediately, or from its start time, in the time zone chosen. */
  public static Schedule getSchedule(ScheduleSegmentBean bean)
  {
    TimeZoneInfo tz = (bean.getSelectedTimeZoneSB() != null) ? new TimeZoneInfo(bean.getSelectedTimeZoneSB())
                      : (bean.getTimezoneList() != null && bean.getTimezoneList().length > 0)
                        ? bean.getTimezoneList()[0] : new TimeZoneInfo();
    Timestamp start = (ScheduleSegmentBean.LATER.equals(bean.getStartType()) && bean.getStartDate() != null)
                      ? new Timestamp(bean.getStartDate().getTimeInMillis()) : null;
    String repeat = (bean.getFrequencyCode() == 0) ? Schedule.ONE_TIME_ONLY : "frequency" + bean.getFrequencyCode();
    return new Schedule(start, tz, repeat, 0, bean.getFrequencyCode(), null);
  }

  /** The display label of the job type; the job system's labels are not part of this source, so null (the caller shows the type). */
  public static String getLocalizedJobTypeLabel(HttpServletRequest request, String jobType)
  {
    return null;
  }
}
