package oracle.sysman.emo.perf.metric.ash;

/**
 * Class-level row: the samples of the dimension's key in one wait state (wait class or CPU),
 * summed over its events; the system level copies these rows for all wait states together.
 */
public class AshClassData extends AshData
{
  public AshClassData(AshEventData eData)
  {
    super(eData);
    m_waitStateIdx = eData.getWaitStateIdx();
  }

  public AshClassData(AshClassData cData)
  {
    super(cData);
    m_waitStateIdx = cData.getWaitStateIdx();
  }

  public int getWaitStateIdx()
  {
    return m_waitStateIdx;
  }

  protected int m_waitStateIdx;
}
