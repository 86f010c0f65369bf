package oracle.sysman.emo.perf.bean;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import oracle.sysman.emo.adm.DBHistoricalObject;
import oracle.sysman.emo.adm.ErrorBean;
import oracle.sysman.emo.adm.TimeInterval;
import oracle.sysman.emo.perf.hist.InvalidIntervalException;
import oracle.sysman.emo.perf.hist.NoSuchInstanceException;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

public class TimePickerImpl extends DBHistoricalObject implements TimePicker
{
  static private final String[] s_hours = new String[12];
  static private final String[] s_0_60;
  static
  {
    // Index 0 is 12 so that a 12-hour clock shows 12 rather than 0.
    for (int i = 1; i < 12; ++i)
    {
      s_hours[i] = new Integer(i).toString();
    }
    s_hours[0] = "12";

      s_0_60= new String[60];
      for (int i = 0; i < 60; ++i)
      {
        s_0_60[i] = new Integer(i).toString();
        // Minutes are zero-padded, from 00 to 59.
        if (i < 10) {s_0_60[i] = "0" + s_0_60[i];}
      }
  }

  /**
   * Returns the shared static array itself, so any change by a caller affects every instance.
   */
  public String[] getHours()
  {
    return s_hours;
  }

  public String[] getMinutes()
  {
    return s_0_60;
  }


  /**
   * Get the start time for run time range.
   */
  public Calendar getStartTime()
  {
    if (m_startTime == null)
    {
      setDefaultTime();
    }
    return m_startTime;
  }

  /**
   * Set the start time for run time range.
   */
  public void setStartTime(Calendar cal)
  {
    m_startTime = cal;
  }

  /**
   * Get the start time string to show up in jsp page.
   */
  public String getStartTimeString()
  {
    if (m_startTime == null)
    {
      setDefaultTime();
    }
    DateFormat dtf = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.FULL, getLocale());
    return dtf.format(m_startTime.getTime());
  }

  /**
   * Set the start time from a string
   */
  public void setStartTimeString(String startTime) throws Exception, SQLException, ParseException, InvalidIntervalException, NoSuchInstanceException
  {
    // The string must use the MEDIUM date and FULL time format of getStartTimeString. Only a
    // snapshot whose formatted text equals it exactly is taken; with no match m_startTime is left
    // unchanged, and with several matches the last one wins.
    Date startDate = parseDate(startTime);
    ArrayList snapshots = m_waitsBean.getCloseSnapshotTimes(startDate);
    DateFormat formatter = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.FULL, getLocale());

    for (int i = 0; i < snapshots.size(); i++){
      String curDateString = formatter.format((Date)snapshots.get(i));
      if (curDateString.equals(startTime)){
        Calendar cal = Calendar.getInstance();
        cal.setTime((Date)snapshots.get(i));
        m_startTime = cal;
      }
    }
  }

  /**
   * Get the choices string array for start time
   */
  public String[] getStartTimeChoices() throws Exception, SQLException, ParseException, InvalidIntervalException, NoSuchInstanceException
  {
    // Unlike the getters, this does not fill in defaults, so m_startTime must already be set.
    return m_waitsBean.getCloseSnapshotTimeStrings(m_startTime.getTime());
  }

  /**
   * Get the end time for run time range.
   */
  public Calendar getEndTime()
  {
    if (m_endTime == null)
    {
      setDefaultTime();
    }
    return m_endTime;
  }

  /**
   * Set the end time
   */
  public void setEndTime(Calendar cal)
  {
    m_endTime = cal;
  }

  /**
   * Get the end time string to show up in jsp page.
   */
  public String getEndTimeString()
  {
    if (m_endTime == null)
    {
      setDefaultTime();
    }
    DateFormat dtf = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.FULL, getLocale());
    return dtf.format(m_endTime.getTime());
  }

  /**
   * Set the end time from a string
   */
  public void setEndTimeString(String endTime) throws Exception, SQLException, ParseException, InvalidIntervalException, NoSuchInstanceException
  {
    // Same matching rule as setStartTimeString: an exact formatted match is required, and
    // m_endTime is unchanged when nothing matches.
    Date endDate = parseDate(endTime);
    ArrayList snapshots = m_waitsBean.getCloseSnapshotTimes(endDate);
    DateFormat formatter = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.FULL, getLocale());

    for (int i = 0; i < snapshots.size(); i++){
      String curDateString = formatter.format((Date)snapshots.get(i));
      if (curDateString.equals(endTime)){
        Calendar cal = Calendar.getInstance();
        cal.setTime((Date)snapshots.get(i));
        m_endTime = cal;
      }
    }
  }

  /**
   * Get the choices string array for end time
   */
  public String[] getEndTimeChoices() throws Exception, SQLException, ParseException, InvalidIntervalException, NoSuchInstanceException
  {
    // m_endTime must already be set; no defaults are applied here.
    return m_waitsBean.getCloseSnapshotTimeStrings(m_endTime.getTime());
  }

  /**
   * Reset the start and end time to the default range
   */
  public void resetStartAndEndTime()
  {
    m_startTime = null;
    m_endTime = null;
    setDefaultTime();

    // onClick back to default <Date> and <STime ETime>
    setWhichDate("startDate");
  }

  /**
   * Get which date is selected to edit
   */
  public String getWhichDate()
  {
    return m_whichDate;
  }

  /**
   * Set which date will be selected to edit
   */
  public void setWhichDate(String s)
  {
    m_whichDate = s;
  }

  /**
   * Validate the start time and end time
   */
  public boolean validateDuration()
  {
    // Both times must be set. Equal start and end are rejected.
    long startTimeInMilliSec = m_startTime.getTime().getTime();
    long endTimeInMilliSec = m_endTime.getTime().getTime();

    return (startTimeInMilliSec < endTimeInMilliSec);
  }

  /**
   *
   * @return true if there are more than only one choice for start time
   */
  public boolean isMoreThanOneChoicesForStartTime() throws Exception, SQLException, ParseException, InvalidIntervalException, NoSuchInstanceException
  {
    return m_waitsBean.getCloseSnapshotTimeStrings(m_startTime.getTime()).length > 1;
  }

  /**
   *
   * @return true if there are more than only one choice for end time
   */
  public boolean isMoreThanOneChoicesForEndTime() throws Exception, SQLException, ParseException, InvalidIntervalException, NoSuchInstanceException
  {
    return m_waitsBean.getCloseSnapshotTimeStrings(m_endTime.getTime()).length > 1;
  }

  public TimePickerWaitsBean getWaitsBean()
  {
    return m_waitsBean;
  }

  public void setWaitsBean(TimePickerWaitsBean b)
  {
    m_waitsBean = b;
  }

  public boolean getShowChartTimePeriodSection()
  {
    return m_showChartTimePeriodSection;
  }

  public void setShowChartTimePeriodSection(boolean b)
  {
    m_showChartTimePeriodSection = b;
  }

  public String getChartStartDateString() throws ParseException {
    if (m_chartStartDateString == null) {
      TimeInterval timeInterval = getWaitsBean().getTimeInterval();
      m_chartStartDateString = timeInterval.getStartDate();
    }
    return m_chartStartDateString;
  }

  public void setChartStartDateString(String date) throws ParseException
  {
    // For validation only
    DateFormat df = DateFormat.getDateInstance(DateFormat.SHORT, getLocale());
    // An unparsable date throws here, before the field is assigned, so the previous value is kept.
    df.parse(date);

    m_chartStartDateString = date;
  }

  public String getChartEndDateString() throws ParseException
  {
    if (m_chartEndDateString == null) {
      TimeInterval timeInterval = getWaitsBean().getTimeInterval();
      m_chartEndDateString = timeInterval.getEndDate();
    }
    return m_chartEndDateString;
  }

  public void setChartEndDateString(String date) throws ParseException
  {
    // For validation only
    DateFormat df = DateFormat.getDateInstance(DateFormat.SHORT, getLocale());
    // As with the start date, an invalid value throws and leaves the stored end date unchanged.
    df.parse(date);

    m_chartEndDateString = date;
  }

  public ErrorBean getErrors()
  {
    return m_errors;
  }

  public void setErrors(ErrorBean e)
  {
    m_errors = e;
  }

  @Override
  public void setLocale(Locale l)
  {
    // m_waitsBean must be set before setLocale or init, which forward to it first.
    m_waitsBean.setLocale(l);
    super.setLocale(l);
  }

  @Override
  public void init(EMConnection conn) throws SQLException
  {
    m_waitsBean.init(conn);
    super.init(conn);
  }

  @Override
  public void doGetData()
  {
  }

  @Override
  public String getHeader()
  {
    return new String();
  }

  // Defaults to the last two snapshots, or to the last ten minutes if they are not available;
  // a time already chosen stays
  protected void setDefaultTime()
  {
    try
    {
      Timestamp[] allTimestamps = m_oraInstance.getSnapshotTimestamps();
      int size = allTimestamps.length;

      Calendar cal = GregorianCalendar.getInstance();

      // With fewer than two snapshots the index goes out of range and the catch below supplies the
      // fallback.
      cal.setTime(allTimestamps[size-1]);
      // Clones keep start and end from sharing one mutable Calendar.
      Calendar end = (Calendar) cal.clone();
      cal.setTime(allTimestamps[size-2]);
      if (m_endTime == null)
        setEndTime(end);
      if (m_startTime == null)
        setStartTime((Calendar) cal.clone());
    }
    catch (Exception e)
    {
      //use current time
      Calendar cal = GregorianCalendar.getInstance();
      if (m_endTime == null)
        setEndTime(cal);
      // A lenient GregorianCalendar rolls a negative minute back into the previous hour. For
      // example, 09:05:42 gives start 08:55:00 and end 09:05:42.
      if (m_startTime == null)
        setStartTime(new GregorianCalendar(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
          cal.get(Calendar.DAY_OF_MONTH), cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE) - 10, 0));
    }
  }

  private Date parseDate(String date)
  {
    try
    {
      DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.FULL, getLocale());
      return (df.parse(date));
    }
    catch (ParseException e)
    {
      // An unparsable string yields null rather than an exception.
      return (null);
    }
  }

  private static Category s_log = Category.getInstance( TimePickerImpl.class );

  private boolean m_showChartTimePeriodSection = false;
  private String m_chartStartDateString;
  private String m_chartEndDateString;



  private Calendar m_startTime;

  private Calendar m_endTime;

  private String m_whichDate = "startDate";

  private TimePickerWaitsBean m_waitsBean = null;
  private ErrorBean m_errors = null;
}
