/*
 * Reads the standby's failover histogram over the given connection and reduces its rows to three
 * results: a frequency-weighted average interval, the largest interval, and up to TOP_VALUES rows
 * with the largest intervals. When m_lastDaysSelected is set, rows whose last update is older than
 * m_lastDays before now are dropped. calculate must run before the getters and the table methods
 * are used. Until it runs, the average and maximum are 0 and the table has no rows.
 */
package oracle.sysman.db.dg;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.NumberFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.dg.util.StandbyUtil;
import oracle.sysman.db.dg.util.VxxStandbyException;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The fast-start failover threshold advisor's figures for the failover target: the intervals
 * between the primary's transmissions that the standby measured (its failover histogram: per
 * instance thread, an interval in seconds, how often it was seen and when last), optionally only
 * those seen within the last days; calculate gives their average and maximum and the top values.
 */
public class ThresholdAdvisorStatistics extends SimpleTableUIDataSource
{
  private static final String HISTOGRAM_SQL =
    "select thread#, last_update_time, interval_secs, frequency from v$fs_failover_histogram";
  private static final int TOP_VALUES = 10;

  private Locale m_locale;
  private ResourceBundle m_bundle;
  private EMConnection m_conn;
  private String m_targetName;
  private String m_targetType;
  private int m_lastDays = 7;
  private boolean m_lastDaysSelected = false;
  private double m_average = 0;
  private double m_maximum = 0;
  /** Rows of the top values: { interval, frequency, thread }. */
  private Vector m_top = new Vector();

  public ThresholdAdvisorStatistics(Locale locale, ResourceBundle bundle, EMConnection standbyConn,
                                    String targetName, String targetType)
  {
    // A null locale falls back to the JVM default, so format always has a locale to use.
    m_locale = (locale == null) ? Locale.getDefault() : locale;
    m_bundle = bundle;
    m_conn = standbyConn;
    m_targetName = targetName;
    m_targetType = targetType;
  }

  public void setLastDays(int days)
  {
    m_lastDays = days;
  }

  public int getLastDays()
  {
    return m_lastDays;
  }

  public void setLastDaysSelected(boolean selected)
  {
    m_lastDaysSelected = selected;
  }

  public boolean getLastDaysSelected()
  {
    return m_lastDaysSelected;
  }

  public String getTargetName()
  {
    return m_targetName;
  }

  public String getTargetType()
  {
    return m_targetType;
  }

  /** Reads the standby's histogram and computes the figures. */
  public void calculate() throws VxxStandbyException
  {
    if (m_conn == null)
      throw new VxxStandbyException(StandbyUtil.getMessage("INTERNAL_ERROR", m_bundle));
    Vector rows = new Vector();
    // The cast to long comes before the multiplication so large day counts cannot overflow int;
    // for example, 7 days gives a cutoff 604,800,000 ms before now.
    long oldest = System.currentTimeMillis() - (long) m_lastDays * 24L * 3600L * 1000L;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = m_conn.prepareStatement(HISTOGRAM_SQL);
      rs = stmt.executeQuery();
      while (rs.next())
      {
        Timestamp last = rs.getTimestamp(2);
        // Rows with no timestamp are dropped only while the day filter is on.
        if (m_lastDaysSelected && (last == null || last.getTime() < oldest))
          continue;
        // Each row is stored as interval, frequency, thread, which is not the query's column
        // order; getDataAt and the sums below depend on this order.
        rows.addElement(new double[] { rs.getDouble(3), rs.getDouble(4), rs.getDouble(1) });
      }
    }
    catch (SQLException e)
    {
      throw new VxxStandbyException(e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    double sum = 0;
    double count = 0;
    // The maximum is reset on each call, so an earlier run's value never carries over; with no
    // rows it stays 0.
    m_maximum = 0;
    for (int i = 0; i < rows.size(); i++)
    {
      double[] r = (double[]) rows.elementAt(i);
      // Each interval is weighted by its frequency: rows (2 s, 3) and (5 s, 1) give sum 11 and
      // count 4, so the average is 2.75 and the maximum is 5.
      sum += r[0] * r[1];
      count += r[1];
      m_maximum = Math.max(m_maximum, r[0]);
    }
    // A total frequency of zero yields 0 rather than a division by zero.
    m_average = (count == 0) ? 0 : sum / count;
    Collections.sort(rows, new Comparator()
    {
      public int compare(Object a, Object b)
      {
        // Comparing b before a sorts by interval in descending order; Collections.sort is stable,
        // so equal intervals keep their query order.
        return Double.compare(((double[]) b)[0], ((double[]) a)[0]);
      }
    });
    m_top = new Vector();
    for (int i = 0; i < rows.size() && i < TOP_VALUES; i++)
      m_top.addElement(rows.elementAt(i));
  }

  private String format(double d)
  {
    NumberFormat nf = NumberFormat.getNumberInstance(m_locale);
    nf.setMaximumFractionDigits(2);
    return nf.format(d);
  }

  public String getAverageValue()
  {
    return format(m_average);
  }

  public String getMaxValue()
  {
    return format(m_maximum);
  }

  /** The top values: column 0 the interval (seconds), 1 how often, 2 the instance's thread. */
  public int getColumnCount()
  {
    return 3;
  }

  public int getRowCount()
  {
    return m_top.size();
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    double[] r = (double[]) m_top.elementAt(rowIndex);
    // The thread number is shown as a plain integer, while the other columns use the locale
    // format, so 2.756 becomes "2.76" in English.
    return (columnIndex == 2) ? Long.toString((long) r[2]) : format(r[columnIndex]);
  }
}
