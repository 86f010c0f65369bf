package oracle.sysman.emo.adm.instance.scheduler;

import oracle.sysman.emSDK.admObj.Attributes;

/**
 * How a scheduler object is scheduled on its page: the choice ("1" immediately or at a time, "2"
 * repeating, "3" by a named schedule, "4" in a window or window group) and the named schedule or
 * window.
 */
public class ScheduleTypeAttributes extends Attributes
{
  public String m_uiScheduleType = "1";
  public String m_scheduleSchema = "";
  public String m_scheduleName = "";
  public String m_windowName = "";
}
