package oracle.sysman.emo.perf.hist;

import java.sql.Timestamp;

/**
 * A snapshot of an instance: its time and id.
 */
public class TimestampAndSnapIDSet
{
  public TimestampAndSnapIDSet(Timestamp timestamp, int snapId)
  {
    m_timestamp = timestamp;
    m_snapId = snapId;
  }

  public Timestamp getTimestamp()
  {
    return m_timestamp;
  }

  public int getSnapID()
  {
    return m_snapId;
  }

  /** The time of the snapshot with that id, or null. */
  public static Timestamp getTimestampForSnapID(TimestampAndSnapIDSet[] sets, int snapId)
  {
    for (int i = 0; sets != null && i < sets.length; i++)
    {
      if (sets[i].getSnapID() == snapId)
        return sets[i].getTimestamp();
    }
    return null;
  }

  /** The time (ms) from the snapshot before the one with that id to it; 0 when there is none. */
  public static long getSnapIntervalTime(int snapId, TimestampAndSnapIDSet[] sets)
  {
    for (int i = 1; sets != null && i < sets.length; i++)
    {
      if (sets[i].getSnapID() == snapId)
        return sets[i].getTimestamp().getTime() - sets[i - 1].getTimestamp().getTime();
    }
    return 0L;
  }

  public String toString()
  {
    return m_snapId + "@" + m_timestamp;
  }

  private final Timestamp m_timestamp;
  private final int m_snapId;
}
