/*
 * Marks the snapshot icons on the waits chart for the time range picker. It first lets the base
 * class build the icons, then tags each one as the start icon, the end icon or a plain snapshot. A
 * plain icon is one whose time does not match where the chosen start or end time snaps on the
 * chart. It also leaves the icons without URLs and sets each icon's hover text to the time window
 * that icon covers.
 */
package oracle.sysman.emo.perf.bean;

import java.sql.SQLException;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.chart.EmChartTimebandItem;
import oracle.sysman.emo.perf.hist.InvalidIntervalException;
import oracle.sysman.emo.perf.hist.NoSuchInstanceException;

import org.apache.log4j.Category;

// Waits bean used by Timerange Picker jsp page
public class TimePickerWaitsBean extends BaseWaitsBean
{

  public static String ICON_START_SNAPSHOT = "start_snapshot.gif";
  public static String ICON_END_SNAPSHOT = "end_snapshot.gif";
  public static String ICON_SNAPSHOT = "snapshot.gif";


  public void setupSnapshotsIcons(Date startTime, Date endTime)
    throws InvalidIntervalException, SQLException, NoSuchInstanceException
  {
    // This must run first: it fills m_snapshotIcons and m_snapshots, which the rest of this method
    // reads.
    setupSnapshotsIcons();

    if (m_snapshotIcons == null)
      return;

      // A start icon is computed only when startTime lies inside the interval, bounds included;
      // otherwise it stays null and no icon is tagged as the start. The time is snapped to the
      // icon grid and then clamped between the second and last snapshot times and the first and
      // last charted snapshots. Because of that, m_snapshots must hold at least one element.
      Date startIcon = null;
      if (!startTime.before(getTimeInterval().getInterval().getStartTime()) &&
          !startTime.after(getTimeInterval().getInterval().getEndTime())) {
        startIcon = SnapshotInfo.getIconDate(startTime, getSecondSnapshotTime(),
                                                        getLastSnapshotTime(),
                                                        m_snapshots[0].date, m_snapshots[m_snapshots.length - 1].date,
                                                        getTimeInterval());
      }

      Date endIcon = null;
      if (!endTime.before(getTimeInterval().getInterval().getStartTime()) &&
          !endTime.after(getTimeInterval().getInterval().getEndTime())) {
        endIcon = SnapshotInfo.getIconDate(endTime, getSecondSnapshotTime(),
                                                    getLastSnapshotTime(),
                                                    m_snapshots[0].date, m_snapshots[m_snapshots.length - 1].date,
                                                    getTimeInterval());
      }

    // Mark the icon types; the end icon wins over the start icon
    ArrayList iconTypes = new ArrayList();
    // One type is added per icon, in the same order as m_snapshotIcons, so list index i matches
    // icon i. Times are matched to the exact millisecond.
    for (int i =0; i < m_snapshotIcons.length; i++) {
      Date s = m_snapshotIcons[i].iconDate;
      if ( (endIcon != null) && (s.getTime() == endIcon.getTime())) {
        iconTypes.add(ICON_END_SNAPSHOT);
      }
      else if ((startIcon != null) && (s.getTime() == startIcon.getTime())) {
        iconTypes.add(ICON_START_SNAPSHOT);
      }
      else {
        iconTypes.add(ICON_SNAPSHOT);
      }
    }



    m_waitsChart.setIconTypes(iconTypes);
  }

  @Override
  public void setupSnapshotsIconsURL()
  {
    m_waitsChart.setIconURLs((String[]) null);
  }


  @Override
  protected void setSelectionAltText(EmChartTimebandItem item, Date iconDate)
  {
    // The icon period is converted from minutes to milliseconds, and the window is centred on the
    // icon. For example, a 60-minute period is 3,600,000 ms, so an icon at 10:30 covers 10:00 to
    // 11:00.
    long iconTimePeriod = getIconTimePeriodInMin(getTimeInterval())*60*1000;
    long iconTime = iconDate.getTime();
    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());
    DateFormat df = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, getLocale());

    Date startDate = new Date(iconTime - (iconTimePeriod/2));
    Date endDate = new Date(iconTime + (iconTimePeriod/2));
    String startTime = df.format(startDate);
    String endTime = df.format(endDate);

    // The message is formatted with {0} as the window start and {1} as the window end.
    MessageFormat mf = new MessageFormat(rb.getString("CLICK_TO_SELECT_SNAPSHOT"));
    String[] s = { startTime, endTime };
    String msg = mf.format(s);
    item.setSelectionAltText(msg);
  }


  /**
   * The pattern is fixed rather than taken from the locale, and it uses the default time zone.
   */
  protected static String dateToString(Date d) {
    SimpleDateFormat sdfInput = new SimpleDateFormat ("MM-dd-yyyy HH:mm:ss");
    return(sdfInput.format(d));
  }




  private static Category s_log = Category.getInstance( "em.db.inst" );

}
