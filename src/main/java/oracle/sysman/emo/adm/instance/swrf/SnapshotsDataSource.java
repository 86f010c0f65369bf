package oracle.sysman.emo.adm.instance.swrf;

import java.sql.Timestamp;
import java.util.ArrayList;

import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

/**
 * The snapshots of the workload repository, oldest first, a row each of snapshot id, instance,
 * capture time, level, baseline and startup time.
 */
public class SnapshotsDataSource extends AbstractTwoDDataSource
{
  private final ArrayList m_rows;

  public SnapshotsDataSource(ArrayList rows)
  {
    m_rows = (rows == null) ? new ArrayList() : rows;
  }

  public String[] getColumnNames()
  {
    return new String[] { "SNAP_ID", "INSTANCE", "CAPTURE_TIME", "LEVEL", "BASELINE", "STARTUP_TIME" };
  }

  public int getRowCount()
  {
    return m_rows.size();
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    return ((Object[]) m_rows.get(rowIndex))[columnIndex];
  }

  /** The first snapshot captured at or after the time; the row count when none is. */
  public int findIndexForTime(Timestamp time)
  {
    for (int i = 0; i < m_rows.size(); i++)
    {
      Timestamp captured = (Timestamp) ((Object[]) m_rows.get(i))[2];
      if (captured != null && !captured.before(time))
        return i;
    }
    return m_rows.size();
  }
}
