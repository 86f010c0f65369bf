package oracle.sysman.emo.perf.bean;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import oracle.sysman.emo.adm.TimeInterval;

import org.apache.log4j.Category;

public class SnapshotInfo
{
  private static Category s_log = Category.getInstance("em.db.inst");

  private static final long NUMBER_OF_MILLISECOND_IN_A_MIN = (1000 * 60);

  public int snapid;
  public Long time;
  public Date date;
  public String url;
  public Date iconDate;
  public Long iconTime;

  /**
   * Both time and iconTime hold the millisecond values of date and iconDate.
   */
  public SnapshotInfo (int id, Date date, String url, TimeInterval timeInterval) {
    this.snapid = id;
    this.time = new Long(date.getTime());
    this.date = date;
    this.url = url;
    this.iconDate = getIconDate(date, timeInterval);
    this.iconTime = new Long(iconDate.getTime());
  }


  // Given a snapshot time, return the icon
  // time of this snapshot mark on the timeline
  // This is based on the time interval selected
  public static Date getIconDate(Date baseTime, TimeInterval timeInterval) {
    // Both times are truncated to whole minutes, so seconds and milliseconds are dropped before
    // snapping.
    long timeIntervalStartTimeInMin = timeInterval.getBeginInterval().getTime()/SnapshotInfo.NUMBER_OF_MILLISECOND_IN_A_MIN;
    long baseTimeInMin = baseTime.getTime()/SnapshotInfo.NUMBER_OF_MILLISECOND_IN_A_MIN;

    long unit = BaseWaitsBean.getIconTimePeriodInMin(timeInterval);
    // A zero period would divide by zero below; the snapshot time is returned as is, without
    // second rounding.
    if(unit == 0)
      return(baseTime);

    // This snaps to the nearest multiple of unit counted from the interval start, with an exact
    // halfway value going up. For example, with unit 60 and minutes from the start 75 goes to 60,
    // 89 goes to 60, and 90 goes to 120.
    long mode = (baseTimeInMin - timeIntervalStartTimeInMin + unit/2) % unit;

    long iconTimeInMin = 0;
    if(mode >= unit/2)
      iconTimeInMin = baseTimeInMin - (mode - unit/2);
    else
      iconTimeInMin = baseTimeInMin + (unit/2 - mode);

    Date iconTime = new Date(iconTimeInMin*SnapshotInfo.NUMBER_OF_MILLISECOND_IN_A_MIN);
    // The snapped time is a whole minute, so this always lands exactly one second after the slot
    // boundary.
    iconTime = roundUpToSecond(iconTime);

    return iconTime;
  }

  // Keeps the icon time within the first and last snapshot times,
  // compared at seconds level
  public static Date getIconDate(Date baseDate, Date firstSnapshotTime, Date lastSnapshotTime, TimeInterval timeInterval) {
    Calendar iconCal = Calendar.getInstance();
    iconCal.setTime(getIconDate(baseDate, timeInterval));

    if (firstSnapshotTime != null && iconCal.getTime().before(firstSnapshotTime)) {
      iconCal.setTime(roundUpToSecond(firstSnapshotTime));
    }
    if (lastSnapshotTime != null && iconCal.getTime().after(lastSnapshotTime)) {
      iconCal.setTime(roundUpToSecond(lastSnapshotTime));
    }

    return (iconCal.getTime());
  }

  // Same as above, additionally keeping the icon within the first and last
  // snapshots drawn on the chart
  public static Date getIconDate(Date baseDate, Date firstSnapshotTime, Date lastSnapshotTime,
                                 Date firstSnapshotInChart, Date lastSnapshotInChart, TimeInterval timeInterval) {
    return adjustIconsToAvoidMissingSnapshotsInChart(getIconDate(baseDate, firstSnapshotTime, lastSnapshotTime, timeInterval),
                                                     firstSnapshotInChart, lastSnapshotInChart);
  }


  /**
   * Orders by snapshot time; equal millisecond times compare as 0.
   */
  public int compareTo(SnapshotInfo another)
  {
    if(date.getTime() == another.date.getTime())
      return 0;
    if(date.getTime() < another.date.getTime())
      return -1;
    if(date.getTime() > another.date.getTime())
      return 1;

    return -1;  // Default case
  }



  // When two special snapshots (first and last) are too close, it is possible that the chart only draw
  // one snapshot icon. We need to adjust icons in this case in order to customize the chart properly
  public static Date adjustIconsToAvoidMissingSnapshotsInChart(Date iconDate, Date firstSnapshotInChart, Date lastSnapshotInChart) {
    // We double-check and make sure the icon time is within the bound of first
    // and last snapshot, otherwise the chart won't be properly customized
    // Note: since the chart is drawn at "seconds" level, we need to strip
    // down the milliseconds in order to make comparison apple-to-apple
    if (firstSnapshotInChart != null && iconDate.before(firstSnapshotInChart)) {
      iconDate = roundUpToSecond(firstSnapshotInChart);
    }

    if (lastSnapshotInChart != null && iconDate.after(lastSnapshotInChart)) {
      iconDate = roundUpToSecond(lastSnapshotInChart);
    }

    return iconDate;
  }

  // Simply roundup the timestamp to the (seconds) level
  private static Date roundUpToSecond(Date time) {
    long s = time.getTime();

    // millisecond remained after second
    long m = s%1000;

    return new Date(s - m + 1000);
  }


  public static String dateToString(Date d) {
    SimpleDateFormat sdfInput = new SimpleDateFormat ("MM-dd-yyyy HH:mm:ss");
    return(sdfInput.format(d));
  }



}
