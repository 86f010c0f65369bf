package oracle.sysman.emo.perf.metric.ash;

/**
 * Row of the samples of a service (by service hash) in a wait event, wait state or all of them.
 */
public class AshServiceEventData extends AshEventData
{
  public AshServiceEventData(AshRawData rData)
  {
    super(rData);
    m_service = rData.getService();
  }

  /** The service row of a service and module row. */
  public AshServiceEventData(AshSMEventData data)
  {
    super(data);
    m_service = data.getService();
  }

  public AshServiceEventData(AshServiceEventData data)
  {
    super(data);
    m_service = data.getService();
  }

  public long getService()
  {
    return m_service;
  }

  protected long m_service;
}
