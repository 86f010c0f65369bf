package oracle.sysman.emo.perf.hist;

/**
 * The instance was restarted within the interval: the data before and after cannot be compared.
 */
public class InstanceShutdownException extends Exception
{
  public InstanceShutdownException(String message, Interval interval, TimestampAndSnapIDSet[] restarts)
  {
    super(message);
    m_interval = interval;
    m_restarts = restarts;
  }

  public Interval getInterval()
  {
    return m_interval;
  }

  /** The restart times (a snapshot id of -1 where none is known). */
  public TimestampAndSnapIDSet[] getRestarts()
  {
    return m_restarts;
  }

  private final Interval m_interval;
  private final TimestampAndSnapIDSet[] m_restarts;
}
