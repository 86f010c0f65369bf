package oracle.sysman.emo.perf.metric.ash;

/**
 * Event-level row: the samples of one wait event (and the dimension's key) with its wait state.
 */
public class AshEventData extends AshData
{
  public AshEventData(AshRawData rData)
  {
    super(rData);
    m_waitEvent = rData.getWaitEvent();
    m_waitStateIdx = rData.getWaitStateIdx();
  }

  /** A copy of another event row. */
  protected AshEventData(AshEventData eData)
  {
    super(eData);
    m_waitEvent = eData.getWaitEvent();
    m_waitStateIdx = eData.getWaitStateIdx();
  }

  public String getWaitEvent()
  {
    return m_waitEvent;
  }

  public int getWaitStateIdx()
  {
    return m_waitStateIdx;
  }

  protected String m_waitEvent;
  protected int m_waitStateIdx;
}
