package oracle.sysman.emo.perf.ds.hist;

import java.sql.Timestamp;

/**
 * A snapshot of the historical data of an instance: its id, its time and the startup time of the
 * instance it was taken of.
 */
public class SnapshotDescriptor
{
  public SnapshotDescriptor(int snapId, Timestamp time, Timestamp startupTime)
  {
    m_snapId = snapId;
    m_time = time;
    m_startupTime = startupTime;
  }

  public int getSnapId()
  {
    return m_snapId;
  }

  public Timestamp getTime()
  {
    return m_time;
  }

  public Timestamp getStartupTime()
  {
    return m_startupTime;
  }

  public String toString()
  {
    return String.valueOf(m_snapId);
  }

  private final int m_snapId;
  private final Timestamp m_time;
  private final Timestamp m_startupTime;
}
