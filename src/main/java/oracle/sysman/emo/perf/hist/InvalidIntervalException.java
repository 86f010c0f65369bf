package oracle.sysman.emo.perf.hist;

/**
 * The interval is not bounded by two snapshots of the instance.
 */
public class InvalidIntervalException extends Exception
{
  public InvalidIntervalException(Interval interval)
  {
    super("invalid interval " + interval);
    m_interval = interval;
  }

  public Interval getInterval()
  {
    return m_interval;
  }

  private final Interval m_interval;
}
