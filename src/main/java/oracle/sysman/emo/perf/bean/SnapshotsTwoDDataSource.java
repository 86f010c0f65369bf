package oracle.sysman.emo.perf.bean;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * Table of the snapshots to choose from: one row per snapshot time, newest first. Column 0 is the
 * time as the locale shows it, linked to the destination with the time (ms) as parameter
 * "snapshotTime"; column 1 holds the time itself and is hidden.
 */
public class SnapshotsTwoDDataSource extends SimpleTableUIDataSource
{
  /** Parameter of the snapshot time in a row's link. */
  public static final String SNAPSHOT_TIME_PARAM = "snapshotTime";

  private final Locale m_locale;
  private final Timestamp[] m_times;
  private String m_destination = "";

  /**
   * @param locale the locale the times are shown in
   * @param timestamps the snapshot times, in any order; null for none
   */
  public SnapshotsTwoDDataSource(Locale locale, Timestamp[] timestamps)
  {
    m_locale = (locale == null) ? Locale.getDefault() : locale;
    Timestamp[] times = (timestamps == null) ? new Timestamp[0] : timestamps.clone();
    java.util.Arrays.sort(times, java.util.Collections.reverseOrder());
    m_times = times;
    setTwoDDataSource(new Rows());
  }

  /** @return the page the rows link to */
  public String getDestination()
  {
    return m_destination;
  }

  /** @param destination the page the rows link to */
  public void setDestination(String destination)
  {
    m_destination = (destination == null) ? "" : destination;
  }

  /**
   * @param row a row
   * @return the snapshot time of the row
   */
  public Timestamp getSnapshotTime(int row)
  {
    return m_times[row];
  }

  public boolean isColumnHidden(int columnIndex)
  {
    return columnIndex == 1;
  }

  public String getUrlAt(int rowIndex, int columnIndex)
  {
    if (columnIndex != 0 || m_destination.length() == 0)
      return null;
    String sep = m_destination.indexOf('?') >= 0 ? "&" : "?";
    return m_destination + sep + SNAPSHOT_TIME_PARAM + "=" + m_times[rowIndex].getTime();
  }

  private class Rows extends AbstractTwoDDataSource
  {
    private final Map m_text = new HashMap();

    public String[] getColumnNames()
    {
      String label = java.util.ResourceBundle.getBundle(
        oracle.sysman.db.rsc.inst.SQLMsg.class.getName(), m_locale).getString("SS_SNAP_TIME");
      return new String[] { label, label };
    }

    public int getColumnCount()
    {
      return 2;
    }

    public int getRowCount()
    {
      return m_times.length;
    }

    public Object getDataAt(int rowIndex, int columnIndex)
    {
      Timestamp t = m_times[rowIndex];
      if (columnIndex == 1)
        return new Long(t.getTime());
      String text = (String) m_text.get(t);
      if (text == null)
      {
        text = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT, m_locale)
                         .format(t);
        m_text.put(t, text);
      }
      return text;
    }
  }
}
