package oracle.sysman.emo.rac.commands;

/**
 * What a cluster event is about: its action (add, update, relocate, ...) on a target type. Event
 * handlers and callbacks are registered under it (EventBasedProcessing); two interests with the
 * same action and type are equal.
 */
public class Interest
{
  private Interest(String action, String targetType)
  {
    m_action = action;
    m_targetType = targetType;
  }

  public static Interest getInstance(String action, String targetType)
  {
    return new Interest(action, targetType);
  }

  public boolean equals(Object o)
  {
    if (!(o instanceof Interest))
      return false;
    Interest i = (Interest) o;
    return same(m_action, i.m_action) && same(m_targetType, i.m_targetType);
  }

  public int hashCode()
  {
    return ((m_action == null) ? 0 : m_action.hashCode()) * 31 +
           ((m_targetType == null) ? 0 : m_targetType.hashCode());
  }

  public String toString()
  {
    return m_action + ":" + m_targetType;
  }

  private static boolean same(String a, String b)
  {
    return (a == null) ? (b == null) : a.equals(b);
  }

  private final String m_action;
  private final String m_targetType;
}
