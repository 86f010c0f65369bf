package oracle.sysman.emo.cmu;

/**
 * A key and its value in a CMUtilBtree.
 */
public class CMUtilBtreeElement
{
  private Object m_key;
  private Object m_value;

  CMUtilBtreeElement(Object key, Object value)
  {
    m_key = key;
    m_value = value;
  }

  public Object getKey()
  {
    return m_key;
  }

  public Object getValue()
  {
    return m_value;
  }
}
