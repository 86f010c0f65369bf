package oracle.sysman.emo.adm.instance.baseline;

import java.util.Calendar;

/**
 * A repeating baseline's settings: the hour of the day it begins at (with AM or PM), how many
 * hours it lasts and is kept, the days it repeats on (frequency type 0 every day, else the days
 * named), and from when to when it repeats.
 */
public class BaselineRepeatingSettingBean extends BaselineSettingBean
{
  private int m_repeatHour = 12;
  private boolean m_repeatAM = true;
  private int m_durationHour = 1;
  private int m_retentionHour = 24;
  private int m_frequencyType = 0;
  private String m_frequencyDayString = "ALL";
  private Calendar m_startTime = Calendar.getInstance();
  private Calendar m_endTime = Calendar.getInstance();

  public int getRepeatHour() { return m_repeatHour; }
  public void setRepeatHour(int hour) { m_repeatHour = hour; }
  public boolean isRepeatAM() { return m_repeatAM; }
  public void setRepeatAM(boolean am) { m_repeatAM = am; }
  public int getDurationHour() { return m_durationHour; }
  public void setDurationHour(int hours) { m_durationHour = hours; }
  public int getRetentionHour() { return m_retentionHour; }
  public void setRetentionHour(int hours) { m_retentionHour = hours; }
  public int getFrequencyType() { return m_frequencyType; }
  public void setFrequencyType(int type) { m_frequencyType = type; }
  public String getFrequencyDayString() { return m_frequencyDayString; }
  public void setFrequencyDayString(String days) { m_frequencyDayString = days; }
  public Calendar getStartTime() { return m_startTime; }
  public void setStartTime(Calendar startTime) { m_startTime = startTime; }
  public Calendar getEndTime() { return m_endTime; }
  public void setEndTime(Calendar endTime) { m_endTime = endTime; }
}
