package oracle.sysman.emo.perf.bean.hdm;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import oracle.sysman.emSDK.chart.SimpleChartDataSource;
import oracle.sysman.emo.perf.bean.BaseWaitsBean;
import oracle.sysman.emo.perf.bean.SnapshotInfo;
import oracle.sysman.emo.smap.GenericChart;
import oracle.sysman.emo.perf.hist.InstanceShutdownException;
import oracle.sysman.emo.perf.hist.InvalidIntervalException;
import oracle.sysman.emo.perf.hist.NoSuchInstanceException;

/**
 * The waits of a given time range (around a diagnosed incident): the master chart of average
 * active sessions by wait class (BaseWaitsBean), and its points as rows of a chart data source
 * (wait class, time, average active sessions) for pages that draw the chart from rows.
 */
public class HDMWaitsBean extends BaseWaitsBean
{
  /** One row a point of a wait class; null until the data is fetched. */
  protected SimpleChartDataSource m_chartDataSource;

  /**
   * The range from startTimestamp to endTimestamp (ms); it must lie between two snapshots of the
   * instance. Shutdowns of the instance within the range are tolerated.
   */
  public void initDefaultTimeInterval(long startTimestamp, long endTimestamp)
    throws InvalidIntervalException, SQLException, NoSuchInstanceException
  {
    initTimeInterval(startTimestamp, endTimestamp);
    try
    {
      validateTimeInterval();
    }
    catch (InstanceShutdownException e)
    {
      // not reported by the instance's check of a range, which tolerates shutdowns
    }
  }

  /** Fills the chart, then its rows. */
  public void doGetData() throws Exception
  {
    super.doGetData();
    List rows = new ArrayList();
    for (int c = 0; c < m_waitsChart.getCurveCount(); c++)
    {
      for (int p = 0; p < m_waitsChart.getPointCount(c); p++)
      {
        Long time = (Long) m_waitsChart.getCurvePointX(c, p);
        Float value = (Float) m_waitsChart.getCurvePointY(c, p);
        rows.add(new Object[] { m_waitsChart.getCurveLegend(c), new Date(time.longValue()),
                                Double.valueOf(value.doubleValue()) });
      }
    }
    m_chartDataSource = new SimpleChartDataSource(rows);
  }

  public SimpleChartDataSource getChartDataSource()
  {
    return m_chartDataSource;
  }

  /** The highest total of the wait classes at one time. */
  public float getMaxValue()
  {
    return m_waitsChart.getMaxValue();
  }

  /**
   * Reads the ADDM runs of the instance whose end time lies in the range (HDMSQLList.GET_RUNS_TIME)
   * and keeps, for each snapshot icon, the task id of the run that falls on it (null where none).
   */
  public void initHDMRuns() throws SQLException
  {
    HashMap runs = new HashMap();
    if (m_snapshotIcons == null || getTimeInterval() == null)
    {
      m_hdmRunTaskIDs = new String[0];
      return;
    }
    PreparedStatement stmt = m_connection.prepareStatement(HDMSQLList.GET_RUNS_TIME);
    try
    {
      stmt.setTimestamp(1, new Timestamp(getTimeInterval().getInterval().getStartTime().getTime()));
      stmt.setTimestamp(2, new Timestamp(getTimeInterval().getInterval().getEndTime().getTime()));
      stmt.setInt(3, m_connection.getInstanceNumber());
      stmt.setLong(4, m_connection.getDBID());
      ResultSet rs = stmt.executeQuery();
      while (rs.next())
      {
        Timestamp end = rs.getTimestamp(3);
        if (end != null)
          runs.put(SnapshotInfo.getIconDate(end, getTimeInterval()), rs.getString(1));
      }
      rs.close();
    }
    finally
    {
      stmt.close();
    }
    m_hdmRunTaskIDs = new String[m_snapshotIcons.length];
    for (int i = 0; i < m_snapshotIcons.length; i++)
      m_hdmRunTaskIDs[i] = (String) runs.get(m_snapshotIcons[i].iconDate);
  }

  /** The task id of the ADDM run of the snapshot icon at index, or null when it has none. */
  public String getHDMRunTaskID(int index)
  {
    if (m_hdmRunTaskIDs == null || index < 0 || index >= m_hdmRunTaskIDs.length)
      return null;
    return m_hdmRunTaskIDs[index];
  }

  /** The snapshots of the range; null until the data is fetched. */
  public SnapshotInfo[] getSnapshots()
  {
    return m_snapshots;
  }

  /**
   * Sets which snapshot icons are marked: 0 none, 1 every snapshot with snapshotIcon, 2 also the
   * ADDM runs, with runIcon (GenericChart.ICON_HDM_RUN when null). imageDir, when not null, is put
   * before each image name.
   */
  public void setIconsStatus(int status, String runIcon, String snapshotIcon, String imageDir)
  {
    if (m_snapshotIcons == null || status <= 0)
    {
      m_waitsChart.setIconTypes(null);
      return;
    }
    String prefix = (imageDir == null) ? "" : imageDir;
    ArrayList types = new ArrayList();
    for (int i = 0; i < m_snapshotIcons.length; i++)
    {
      String type = snapshotIcon;
      if (status >= 2 && getHDMRunTaskID(i) != null)
        type = (runIcon == null) ? GenericChart.ICON_HDM_RUN : runIcon;
      types.add(type == null ? null : prefix + type);
    }
    m_waitsChart.setIconTypes(types);
  }

  /** Task ids of the ADDM runs, one per snapshot icon (null where none). */
  protected String[] m_hdmRunTaskIDs;
}
