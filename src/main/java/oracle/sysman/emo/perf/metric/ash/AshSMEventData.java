package oracle.sysman.emo.perf.metric.ash;

/**
 * Row of the samples of a service and module (and, for the action rows, an action) in a wait
 * event (at the class and system levels: in a wait state, or in all).
 */
public class AshSMEventData extends AshEventData
{
  public AshSMEventData(AshRawData rData)
  {
    super(rData);
    m_service = rData.getService();
    m_module = rData.getModule();
    m_action = rData.getAction();
  }

  /** A copy of another row; without its action for a module row. */
  public AshSMEventData(AshSMEventData data, boolean withAction)
  {
    super(data);
    m_service = data.getService();
    m_module = data.getModule();
    m_action = withAction ? data.getAction() : null;
  }

  public long getService()
  {
    return m_service;
  }

  public String getModule()
  {
    return m_module;
  }

  public String getAction()
  {
    return m_action;
  }

  protected long m_service;
  protected String m_module;
  protected String m_action;
}
