package oracle.sysman.emo.adm.instance.scheduler;

import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.AdminObjectFactory;

/**
 * A scheduler window as a job's schedule page shows it: its row of dba_scheduler_windows, and
 * the named schedule it opens by, when it has one.
 */
public class Window extends SchedulerObject
{
  protected String getQuery()
  {
    return "SELECT window_name, schedule_owner, schedule_name, repeat_interval, duration, window_priority, "
      + "enabled, comments FROM dba_scheduler_windows WHERE window_name = ?";
  }

  public String getScheduleOwner() { return column("schedule_owner"); }
  public String getScheduleName() { return column("schedule_name"); }
  public String getRepeatInterval() { return column("repeat_interval"); }
  public String getDuration() { return column("duration"); }
  public String getWindowPriority() { return column("window_priority"); }
  public String getComments() { return column("comments"); }

  /** The window's named schedule, read; null when it has none. */
  public Object getNamedSchedule() throws AdminObjectException
  {
    if (getScheduleName() == null || getScheduleName().length() == 0)
      return null;
    Schedule schedule = (Schedule) AdminObjectFactory.getExistingObject(Schedule.class.getName(), getScheduleName(),
                                                                         new AdminObjectContext(), false);
    schedule.setEMConnection(getEMConnection());
    schedule.setSchemaName(getScheduleOwner());
    schedule.setLocale(getLocale());
    schedule.initializeAll();
    return schedule;
  }
}
