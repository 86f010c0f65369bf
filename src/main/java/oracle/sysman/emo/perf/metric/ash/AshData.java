package oracle.sysman.emo.perf.metric.ash;

/**
 * A row of ASH data: a number of samples and the time they waited (microseconds). Rows are
 * copied (clone) when a level's data is handed out, so later collections leave the copy alone.
 */
public class AshData implements Cloneable
{
  public AshData(int count)
  {
    m_count = count;
  }

  public AshData(AshData data)
  {
    m_count = data.getCount();
    m_waitTime = data.getTime();
  }

  public int getCount()
  {
    return m_count;
  }

  public void setCount(int count)
  {
    m_count = count;
  }

  /** The time waited by the samples of the row. */
  public long getTime()
  {
    return m_waitTime;
  }

  /** Adds (sign 1) or takes away (sign -1) the samples of another row. */
  void merge(AshData data, int sign)
  {
    m_count += sign * data.getCount();
    m_waitTime += sign * data.getTime();
  }

  AshData copy()
  {
    try
    {
      return (AshData) clone();
    }
    catch (CloneNotSupportedException e)
    {
      throw new IllegalStateException(e.toString());
    }
  }

  protected int m_count;
  private long m_waitTime;
}
