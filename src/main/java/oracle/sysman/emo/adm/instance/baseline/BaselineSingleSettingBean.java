package oracle.sysman.emo.adm.instance.baseline;

import java.util.Calendar;

/**
 * A single baseline's settings: over the time the time picker shows (range type 0), or from a
 * start to an end time (1).
 */
public class BaselineSingleSettingBean extends BaselineSettingBean
{
  private int m_rangeType = 0;
  private Calendar m_startTime = Calendar.getInstance();
  private Calendar m_endTime = Calendar.getInstance();

  public int getRangeType() { return m_rangeType; }
  public void setRangeType(int rangeType) { m_rangeType = rangeType; }
  public Calendar getStartTime() { return m_startTime; }
  public void setStartTime(Calendar startTime) { m_startTime = startTime; }
  public Calendar getEndTime() { return m_endTime; }
  public void setEndTime(Calendar endTime) { m_endTime = endTime; }
}
