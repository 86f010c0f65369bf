/*
 * Stand-in for oracle.sysman.emSDK.schl.ScheduleSegmentBean: the bean of the schedule segment of a
 * job page. It keeps what the page gives it: run now or later (with the start time), the repeat
 * frequency, the time zones offered and the one chosen, and how the segment shows durations.
 * getErrors reports what keeps the schedule from being used (a later start with no start time).
 */
package oracle.sysman.emSDK.schl;

import java.util.Calendar;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.emSDK.sch.TimeZoneInfo;
import oracle.sysman.eml.mntr.util.GenDataObjectList;

public class ScheduleSegmentBean
{
  public static final String NOW = "now";
  public static final String LATER = "later";

  private String m_formName;
  private String m_startType = NOW;
  private Calendar m_startDate;
  private int m_frequencyCode;
  private TimeZoneInfo[] m_timezoneList;
  private String m_selectedTimeZoneSB;
  private boolean m_showDurationAsGracePeriod;
  private boolean m_showDurationOptions = true;
  private int m_minimumAllowableGracePeriod;
  private boolean m_readOnlyMode;

  public ScheduleSegmentBean()
  {
  }

  public String getFormName()
  {
    return m_formName;
  }

  public void setFormName(String formName)
  {
    m_formName = formName;
  }

  /** "now" or "later". */
  public String getStartType()
  {
    return m_startType;
  }

  public void setStartType(String startType)
  {
    m_startType = startType;
  }

  /** The start time of a later start, or null. */
  public Calendar getStartDate()
  {
    return m_startDate;
  }

  public void setStartDate(Calendar startDate)
  {
    m_startDate = startDate;
  }

  /** The repeat frequency code (the job system's frequency codes; 0: once). */
  public int getFrequencyCode()
  {
    return m_frequencyCode;
  }

  public void setFrequencyCode(int frequencyCode)
  {
    m_frequencyCode = frequencyCode;
  }

  public TimeZoneInfo[] getTimezoneList()
  {
    return m_timezoneList;
  }

  public void setTimezoneList(TimeZoneInfo[] timezoneList)
  {
    m_timezoneList = timezoneList;
  }

  /** The region of the time zone chosen. */
  public String getSelectedTimeZoneSB()
  {
    return m_selectedTimeZoneSB;
  }

  public void setSelectedTimeZoneSB(String region)
  {
    m_selectedTimeZoneSB = region;
  }

  public boolean getShowDurationAsGracePeriod()
  {
    return m_showDurationAsGracePeriod;
  }

  public void setShowDurationAsGracePeriod(boolean show)
  {
    m_showDurationAsGracePeriod = show;
  }

  public boolean getShowDurationOptions()
  {
    return m_showDurationOptions;
  }

  public void setShowDurationOptions(boolean show)
  {
    m_showDurationOptions = show;
  }

  public int getMinimumAllowableGracePeriod()
  {
    return m_minimumAllowableGracePeriod;
  }

  public void setminimumAllowableGracePeriod(int minutes)
  {
    m_minimumAllowableGracePeriod = minutes;
  }

  public boolean getReadOnlyMode()
  {
    return m_readOnlyMode;
  }

  public void setReadOnlyMode(boolean readOnlyMode)
  {
    m_readOnlyMode = readOnlyMode;
  }

  /**
   * The errors of the schedule, or null if there are none: a data object whose "errorList" holds
   * one row (label, message) per error.
   */
  public DataObject getErrors()
  {
    if (LATER.equals(m_startType) && m_startDate == null)
      return errors("startDate", "A job that starts later needs a start time.");
    return null;
  }

  public DataObject getErrors(HttpServletRequest request)
  {
    return getErrors();
  }

  private static DataObject errors(String label, String message)
  {
    GenDataObjectList list = new GenDataObjectList(false);
    DictionaryData row = new DictionaryData();
    row.put("label", label);
    row.put("message", message);
    list.addItem(row);
    return new DictionaryData("errorList", list);
  }
}
