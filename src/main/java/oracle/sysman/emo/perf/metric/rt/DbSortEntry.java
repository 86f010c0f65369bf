package oracle.sysman.emo.perf.metric.rt;

/**
 * One named entry of a sampled statistics list (a wait event, a client, an instance pair...):
 * its cumulative values at the last sample, the change since the sample before, and that change
 * per second. Entries are equal when their names are.
 */
public class DbSortEntry
{
  /** An entry to look up by name. */
  public DbSortEntry(String name)
  {
    this(name, (String) null);
  }

  /** An entry to look up by name and secondary name. */
  public DbSortEntry(String name, String secondaryName)
  {
    m_name = name;
    m_secondaryName = secondaryName;
  }

  public DbSortEntry(String name, long[] values, long sampleTime)
  {
    this(name, null, values, values.length, sampleTime);
  }

  public DbSortEntry(String name, long[] values, int count, long sampleTime)
  {
    this(name, null, values, count, sampleTime);
  }

  /** The first sample of an entry: its values, no change yet. */
  public DbSortEntry(String name, String secondaryName, long[] values, int count,
                     long sampleTime)
  {
    this(name, secondaryName);
    m_values = new long[count];
    System.arraycopy(values, 0, m_values, 0, count);
    m_delta_values = new long[count];
    m_rate_values = new float[count];
    m_sampleTime = sampleTime;
  }

  public void updateSortEntry(long[] values, long sampleTime)
  {
    updateSortEntry(values, values.length, sampleTime);
  }

  /**
   * A new sample: the change since the last one and its rate per second (no rate when no time
   * passed); the new values become the current ones.
   */
  public void updateSortEntry(long[] values, int count, long sampleTime)
  {
    float seconds = (sampleTime - m_sampleTime) / 1000f;
    for (int i = 0; i < count && i < m_values.length; i++)
    {
      m_delta_values[i] = values[i] - m_values[i];
      m_rate_values[i] = (seconds > 0) ? m_delta_values[i] / seconds : 0f;
      m_values[i] = values[i];
    }
    m_sampleTime = sampleTime;
  }

  /** Clears the change (for an entry that was not in the latest sample). */
  public void resetDeltas()
  {
    for (int i = 0; i < m_delta_values.length; i++)
    {
      m_delta_values[i] = 0;
      m_rate_values[i] = 0f;
    }
  }

  public float[] getRateValues()
  {
    return m_rate_values;
  }

  /**
   * Orders two entries by one column, largest first: orderType 0 compares the changes, 1 the
   * rates, 2 the current values.
   */
  public int compareStats(int index, int orderType, DbSortEntry other)
  {
    double mine, theirs;
    if (orderType == 1)
    {
      mine = m_rate_values[index];
      theirs = other.m_rate_values[index];
    }
    else if (orderType == 2)
    {
      mine = m_values[index];
      theirs = other.m_values[index];
    }
    else
    {
      mine = m_delta_values[index];
      theirs = other.m_delta_values[index];
    }
    return Double.compare(theirs, mine);
  }

  public boolean equals(Object o)
  {
    if (!(o instanceof DbSortEntry))
      return false;
    DbSortEntry e = (DbSortEntry) o;
    return equal(m_name, e.m_name) && equal(m_secondaryName, e.m_secondaryName);
  }

  public int hashCode()
  {
    return ((m_name == null) ? 0 : m_name.hashCode()) * 31 +
           ((m_secondaryName == null) ? 0 : m_secondaryName.hashCode());
  }

  private static boolean equal(String a, String b)
  {
    return (a == null) ? b == null : a.equals(b);
  }

  public String m_name;
  public String m_secondaryName;
  public long[] m_values;
  public long[] m_delta_values;
  public float[] m_rate_values;
  public long m_sampleTime;
}
