package oracle.sysman.emo.perf.bean.sql;

import java.sql.SQLException;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emo.perf.bean.BaseWaitsBean;
import oracle.sysman.emo.perf.bean.SnapshotInfo;
import oracle.sysman.emo.perf.hist.InstanceShutdownException;
import oracle.sysman.emo.perf.hist.Interval;
import oracle.sysman.emo.perf.hist.InvalidIntervalException;
import oracle.sysman.emo.perf.hist.NoSuchInstanceException;

/**
 * The historical statistics chart of the SQL details page: the snapshots of the chosen time range
 * (their ids bound the statement's statistics read from the snapshots), the statistic charted
 * (ELAPSED_EXEC unless chosen), and the range moved left or right with a message when it cannot
 * move.
 */
public class ExecActivityBean extends BaseWaitsBean
{
  public ExecActivityBean()
  {
  }

  public boolean getIsInit()
  {
    return getInit();
  }

  /** Checks the range and reads its snapshots for the chart of the given statistic. */
  public void setupData(String chartType)
    throws InvalidIntervalException, NoSuchInstanceException, InstanceShutdownException, SQLException
  {
    m_chartType = chartType;
    if (getTimeInterval() == null)
      initDefaultTimeInterval();
    validateTimeInterval();
    setupSnapshotsIcons();
  }

  public String getChartType()
  {
    return m_chartType;
  }

  /** The snapshots of the range, oldest first (none before setupData). */
  public SnapshotInfo[] getSnapshots()
  {
    return (m_snapshots == null) ? new SnapshotInfo[0] : m_snapshots;
  }

  /** Id of the first snapshot of the range; -1 without snapshots. */
  public int getBeginSnapId()
  {
    SnapshotInfo[] s = getSnapshots();
    return (s.length == 0) ? -1 : s[0].snapid;
  }

  /** Id of the last snapshot of the range; -1 without snapshots. */
  public int getEndSnapId()
  {
    SnapshotInfo[] s = getSnapshots();
    return (s.length == 0) ? -1 : s[s.length - 1].snapid;
  }

  /**
   * Id of the snapshot before the first of the range, where the statistics of the range's first
   * interval start (the first snapshot's own id when none is older).
   */
  public int getStartSnapId()
  {
    int begin = getBeginSnapId();
    try
    {
      int[] ids = m_oraInstance.getSnapshotIDs();
      int start = begin;
      for (int i = 0; i < ids.length; i++)
        if (ids[i] < begin && (start == begin || ids[i] > start))
          start = ids[i];
      return start;
    }
    catch (Exception e)
    {
      return begin;
    }
  }

  /** The range the snapshot icons stand in. */
  public Interval getIconInterval()
  {
    return (getTimeInterval() == null) ? null : getTimeInterval().getInterval();
  }

  public boolean scrollLeft() throws InvalidIntervalException, SQLException, NoSuchInstanceException
  {
    boolean moved = super.scrollLeft();
    m_scrollInfoMsg = moved ? null : _message("NO_SCROLL_LEFT");
    return moved;
  }

  public boolean scrollRight() throws InvalidIntervalException, SQLException, NoSuchInstanceException
  {
    boolean moved = super.scrollRight();
    m_scrollInfoMsg = moved ? null : _message("NO_SCROLL_RIGHT");
    return moved;
  }

  /** Why the last scroll did not move the range; null when it moved. */
  public String getScrollInfoMsg()
  {
    return m_scrollInfoMsg;
  }

  private String _message(String key)
  {
    return ResourceBundle.getBundle(DBMsg.class.getName(), getLocale()).getString(key);
  }

  private String m_chartType = "ELAPSED_EXEC";
  private String m_scrollInfoMsg;
}
