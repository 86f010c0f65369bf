package oracle.sysman.emo.net.manager;

/**
 * An operation that ListenerManager runs on a listener: the listener, the action's code (status,
 * start, stop, reload, trace and log changes, ...), its arguments, the listener's target (when it
 * is one) and, for a trace change, the trace level.
 */
public class ListenerActionObject
{
  private final String m_listenerName;
  private final int m_actionType;
  private String m_arguments;
  private String m_targetName;
  private String m_traceLevel;

  public ListenerActionObject(String listenerName, int actionType)
  {
    m_listenerName = listenerName;
    m_actionType = actionType;
  }

  public String getListenerName()
  {
    return m_listenerName;
  }

  public int getActionType()
  {
    return m_actionType;
  }

  public String getArguments()
  {
    return m_arguments;
  }

  public void setArguments(String arguments)
  {
    m_arguments = arguments;
  }

  /** The listener's target name, or null when the listener is not a target. */
  public String getTargetName()
  {
    return m_targetName;
  }

  public void setTargetName(String targetName)
  {
    m_targetName = targetName;
  }

  /** The trace level (as shown to the user) of a trace change. */
  public String getTraceLevel()
  {
    return m_traceLevel;
  }

  public void setTraceLevel(String traceLevel)
  {
    m_traceLevel = traceLevel;
  }
}
