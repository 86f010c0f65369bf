package oracle.sysman.emo.perf.metric.ash;

/**
 * Row of the samples of a client identifier in a wait event, wait state or all of them.
 */
public class AshClientEventData extends AshEventData
{
  public AshClientEventData(AshRawData rData)
  {
    super(rData);
    m_clientID = rData.getClientID();
  }

  public AshClientEventData(AshClientEventData data)
  {
    super(data);
    m_clientID = data.getClientID();
  }

  public String getClientID()
  {
    return m_clientID;
  }

  protected String m_clientID;
}
